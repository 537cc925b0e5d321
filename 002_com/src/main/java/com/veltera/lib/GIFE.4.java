package com.veltera.lib;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Builds the main menu bar from literal labels and ids. Bitmap strips are loaded first so menu
 * items can be linked to images as they are added.
 */
public class GIFE implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE;
	private NumericVar SUB_HANDLE_1;
	private NumericVar SUB_HANDLE_2;
	private NumericVar H_MENU;
	private NumericVar H_TOOL;
	private NumericVar H_TREE;
	private NumericVar RECENT_MENU_HANDLE;

	/**
	 * Each "\\t" in these labels is a backslash followed by t, not a tab character. The text after
	 * it names the item's shortcut key.
	 */
	static final PicX $489$ = Factory.getStrLiteral("&Info \\t F11");
	static final PicX $500$ = Factory.getStrLiteral("&Clone \\t Ctrl+C");
	/**
	 * The second argument matches the digit count of each value: 1 for 0 to 9, 2 for 10 to 16 and
	 * 3 for 201 to 222. A new id outside a literal's range needs a matching width.
	 */
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar $48$ = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar $49$ = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX $488$ = Factory.getStrLiteral("Recent &Files");
	static final PicX $506$ = Factory.getStrLiteral("&View");
	static final PicX $510$ = Factory.getStrLiteral("&Help");
	static final PicX $509$ = Factory.getStrLiteral("&Field");
	static final PicX $507$ = Factory.getStrLiteral("Byte (&ASCII)");
	static final PicX $501$ = Factory.getStrLiteral("&Update \\t Ctrl+S");
	static final PicX $496$ = Factory.getStrLiteral("&Previous \\t F6");
	static final PicX $499$ = Factory.getStrLiteral("Ne&w \\t Ctrl+N");
	static final PicX $497$ = Factory.getStrLiteral("&Next \\t F7");
	static final PicX $491$ = Factory.getStrLiteral("E&xit \\t Esc");
	static final PicX $511$ = Factory.getStrLiteral("&About \\t F1");
	static final PicX $492$ = Factory.getStrLiteral("&Record");
	static final PicX $498$ = Factory.getStrLiteral("&Last \\t F8");
	/**
	 * These are command ids for menu items. Each one is used twice: once in the call that adds the
	 * item and once in the following $95$ call, which matches that item to an image in H_TOOL.
	 */
	static final NumericVar $251$ = Factory.getNumLiteral(201L, 3, 0, false);
	static final NumericVar $252$ = Factory.getNumLiteral(202L, 3, 0, false);
	static final NumericVar $253$ = Factory.getNumLiteral(204L, 3, 0, false);
	static final NumericVar $254$ = Factory.getNumLiteral(205L, 3, 0, false);
	static final NumericVar $255$ = Factory.getNumLiteral(206L, 3, 0, false);
	static final NumericVar $256$ = Factory.getNumLiteral(207L, 3, 0, false);
	static final NumericVar $257$ = Factory.getNumLiteral(208L, 3, 0, false);
	static final NumericVar $258$ = Factory.getNumLiteral(209L, 3, 0, false);
	static final NumericVar $259$ = Factory.getNumLiteral(210L, 3, 0, false);
	static final NumericVar $260$ = Factory.getNumLiteral(211L, 3, 0, false);
	static final NumericVar $261$ = Factory.getNumLiteral(212L, 3, 0, false);
	static final NumericVar $262$ = Factory.getNumLiteral(213L, 3, 0, false);
	static final NumericVar $263$ = Factory.getNumLiteral(214L, 3, 0, false);
	static final NumericVar $264$ = Factory.getNumLiteral(215L, 3, 0, false);
	static final NumericVar $267$ = Factory.getNumLiteral(220L, 3, 0, false);
	static final NumericVar $268$ = Factory.getNumLiteral(221L, 3, 0, false);
	static final NumericVar $269$ = Factory.getNumLiteral(222L, 3, 0, false);
	static final PicX $493$ = Factory.getStrLiteral("&Start \\t F2");
	static final PicX $487$ = Factory.getStrLiteral("&Open \\t Ctrl+O");
	static final PicX $505$ = Factory.getStrLiteral("Find &Next \\t F3");
	static final NumericVar $50$ = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar $51$ = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar $52$ = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar $53$ = Factory.getNumLiteral(13L, 2, 0, false);
	static final NumericVar $55$ = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar $56$ = Factory.getNumLiteral(16L, 2, 0, false);
	static final PicX $483$ = Factory.getStrLiteral("gifetool.png");

	/**
	 * Always returns 0. A failed library call is not reported here; it leaves through the
	 * WrapperException thrown by the surrounding catch.
	 */
	private final int LOAD_MENU_AND_IMAGE() throws GotoException {
		{
			// H_TOOL must be loaded before the first $95$ call, because every image link passes it
			// by reference.
			try {
				((CobolVar) Factory.call("w$bitmap", null, new Object[] {
						$43$.byVal(),
						$483$.byVal()
					})).moveTo(H_TOOL);
			}
			catch (CallOverflowException e) {
				// Every call uses this same wrapping, so a CallOverflowException from any step
				// aborts the whole build at that point.
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("w$bitmap", null, new Object[] {
						$43$.byVal(),
						$484$.byVal()
					})).moveTo(H_TREE);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// H_MENU stays zero until the last step. If the build throws partway, H_MENU still
			// reads zero, not a half-built menu.
			H_MENU.setZero();
			// A W$MENU call with 1 returns a new handle. The bar is created here and the first
			// submenu just after, before the call that attaches it.
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(MENU_HANDLE);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The seven-argument form attaches SUB_HANDLE_1 under MENU_HANDLE with the label
				// $486$. It must run after SUB_HANDLE_1 holds its new handle.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$486$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// RETURN_CODE is overwritten by each call and never tested between calls, so after
				// the method ends it holds only the last call's result.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$487$.byVal(),
					$251$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The id here must equal the id of the item just added ($251$). A mismatch links
				// the image to a different item, or to none.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$251$.byVal(),
					H_TOOL.byRef(),
					$41$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The submenu for recent files is nested inside SUB_HANDLE_1, not under the bar.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$488$.byVal(),
					$270$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// The recent-files handle is copied out here. SUB_HANDLE_2 is reused for the Record
			// menu further down, and the copy keeps the handle after that. It is also set before
			// LOAD_RECENT_LIST runs.
			SUB_HANDLE_2.moveTo(RECENT_MENU_HANDLE);
			this.LOAD_RECENT_LIST();
			try {
				// This item uses $51$ (11) as its id. Find Next, further down, uses $51$ as the
				// fifth argument of its image call. The two uses are separate, so changing this
				// literal affects both places.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$489$.byVal(),
					$51$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$51$.byVal(),
					H_TOOL.byRef(),
					$89$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$490$.byVal(),
					$252$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$252$.byVal(),
					H_TOOL.byRef(),
					$42$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// This four-argument call passes $64$ with no label or id, so it adds an entry
				// that has no command of its own.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The Exit item's id is $94$. The next call must pass the same id.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$491$.byVal(),
					$94$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$94$.byVal(),
					H_TOOL.byRef(),
					$56$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// A fresh handle is created before the Record menu is built. Attaching the old
			// SUB_HANDLE_2 value would nest the Record items under the recent-files submenu.
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$492$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The items from here to $260$ go into the Record menu. The image call after each
				// one repeats that item's id and passes its own fifth argument ($52$, $88$, $43$,
				// $44$, $45$, $46$, $47$, $55$, $48$, $49$).
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$493$.byVal(),
					$253$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$253$.byVal(),
					H_TOOL.byRef(),
					$52$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$494$.byVal(),
					$269$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$269$.byVal(),
					H_TOOL.byRef(),
					$88$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$495$.byVal(),
					$254$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$254$.byVal(),
					H_TOOL.byRef(),
					$43$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$496$.byVal(),
					$255$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$255$.byVal(),
					H_TOOL.byRef(),
					$44$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$497$.byVal(),
					$256$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$256$.byVal(),
					H_TOOL.byRef(),
					$45$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$498$.byVal(),
					$257$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$257$.byVal(),
					H_TOOL.byRef(),
					$46$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$499$.byVal(),
					$258$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$258$.byVal(),
					H_TOOL.byRef(),
					$47$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The ids do not follow the order of the labels: Clone uses $268$ (221) between
				// $258$ (209) and $259$ (210). Each image call must use the id of its own item,
				// not the next id in sequence.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$500$.byVal(),
					$268$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$268$.byVal(),
					H_TOOL.byRef(),
					$55$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$501$.byVal(),
					$259$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$259$.byVal(),
					H_TOOL.byRef(),
					$48$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$502$.byVal(),
					$260$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$260$.byVal(),
					H_TOOL.byRef(),
					$49$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// SUB_HANDLE_1 is reused for a third top-level menu. Its earlier handle is no longer
			// held by any field, so later changes to the first submenu have no handle to work with
			// here.
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$503$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$504$.byVal(),
					$263$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$263$.byVal(),
					H_TOOL.byRef(),
					$50$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$505$.byVal(),
					$264$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$264$.byVal(),
					H_TOOL.byRef(),
					$51$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$506$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The View items get no $95$ call, so no image is linked to them.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$507$.byVal(),
					$261$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$508$.byVal(),
					$262$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$509$.byVal(),
					$267$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The last top-level menu is attached before its About item. After that item,
				// MENU_HANDLE is copied to H_MENU.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$510$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// About uses id $41$ (1). The image call that follows must use the same value.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$511$.byVal(),
					$41$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$41$.byVal(),
					H_TOOL.byRef(),
					$53$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// This runs only after every call above has finished without an exception, so a
			// nonzero H_MENU means the whole menu was built.
			MENU_HANDLE.moveTo(H_MENU);
			return 0;
		}
	}

}
