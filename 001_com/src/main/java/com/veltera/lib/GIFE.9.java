package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * GIFE is the main program of the graphical indexed and relative file editor. The paragraphs below
 * keep the screen, the tab pages, the menu items and the key bindings in step with the loaded
 * file.
 */
public class GIFE 
implements VelteraCall, VelteraClass
{
	private NumericVar RETURN_CODE;
	private PicX SYSTEM_INFORMATION;
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	private NumericVar CONTROL_ID;
	private NumericVar START_MODE;
	private NumericVar WIN_MAIN;
	private NumericVar H_MENU;
	private PicX WIN_TITLE;
	private NumericVar W_CONT;
	private NumericVar VIS_PAGE_1;
	private NumericVar VIS_PAGE_2;
	private NumericVar VIS_PAGE_3;
	private NumericVar VIS_S_MAIN;
	private NumericVar EN_CLOSE;
	private NumericVar EN_OP_FILE_OPENED;
	private NumericVar EN_FILE_OPENED;
	private NumericVar EN_FILEINFO;
	private NumericVar EN_LOCK;
	private NumericVar EN_FIND_NEXT;
	private PicX KEY_ENV_NAME;
	private PicX KEY_ENV_VALUE;
	private PicX KEY_EXC_X;
	private PicX MSG_DESC;
	private PicX W_FILE_PATH;
	private PicX W_XML_FILE_PATH;
	private PicX W_START_M;
	private NumericVar W_RADIO_FIND;
	private NumericVar FIRST_LOAD_GRID;
	private PicX W_ASCII_STRING_START;
	private PicX W_ASCII_STRING_FIND;
	private NumericVar VAR_RADIO_VIEW;
	private NumericVar W_CHECK_WRAP;
	private NumericVar W_CHECK_IGNORE;
	private PicX W_REC_BUFFER;
	private NumericVar GDFIELD_CURSORX;
	private NumericVar GDFIELD_FIRSTVIEW;
	private NumericVar KEY_VAL;
	private NumericVar W_OPEN_IO;
	private NumericVar W_IS_RELATIVE;
	private NumericVar FLAG_UNSUPPORTED;
	private NumericVar FLAG_TV_LOADED;
	private NumericVar TAB_C_PAGE;
	private NumericVar CURRENT_PAGE;
	private NumericVar W_GDLIST_Y;
	private NumericVar W_FIELD_VIEW_UPDATE;
	private NumericVar W_DISABLE_OR_RESTORE_TOOLBAR;
	private PicX W_GRID_REC_A;
	private NumericVar W_REL_KEY_A;
	private NumericVar FILLER$985;
	private BaseGUIControl S_MAIN;
	private BaseGUIControl TAB_C;
	private BaseGUIControl GDFIELD;
	private BaseGUIControl GDLIST;
	static final PicX $518$ = Factory.getStrLiteral("key.f6");
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final PicX $517$ = Factory.getStrLiteral("key.f5");
	static final PicX $524$ = Factory.getStrLiteral("key.*d");
	static final PicX $520$ = Factory.getStrLiteral("key.f8");
	static final PicX $519$ = Factory.getStrLiteral("key.f7");
	static final PicX $515$ = Factory.getStrLiteral("key.*f");
	static final PicX $508$ = Factory.getStrLiteral("search=grid,tree-view");
	static final PicX $512$ = Factory.getStrLiteral("key.*f4");
	static final PicX $513$ = Factory.getStrLiteral("key.enter");
	static final PicX $498$ = Factory.getStrLiteral("Release 20");
	static final PicX $507$ = Factory.getStrLiteral("key.*^f");
	static final NumericVar $279$ = Factory.getNumLiteral(212L, 3, 0, false);
	static final NumericVar $280$ = Factory.getNumLiteral(213L, 3, 0, false);
	static final NumericVar $281$ = Factory.getNumLiteral(214L, 3, 0, false);
	static final NumericVar $285$ = Factory.getNumLiteral(220L, 3, 0, false);
	static final PicX $503$ = Factory.getStrLiteral(" - ");
	static final PicX $262$ = Factory.getStrLiteral("Graphical Indexed and relative File Editor");
	static final PicX $506$ = Factory.getStrLiteral(" search=");
	static final PicX $352$ = Factory.getFigurativeSpace();
	static final PicX $263$ = Factory.getStrLiteral("GIFE utility");
	static final PicX $499$ = Factory.getStrLiteral(" R");
	static final PicX $492$ = Factory.getStrLiteral(new byte[]{13, 10});
	static final PicX $504$ = Factory.getStrLiteral("=");
	static final PicX $505$ = Factory.getStrLiteral("exception=");

	/**
	 * Shows the usage text and then ends the run. It never returns normally: StopRunException
	 * carries RETURN_CODE out as the exit status.
	 */
	private final int DISP_USAGE() throws GotoException{
		{
		 	ScrFactory.getGUIMessageBox().setText("Usage:" + $492$ + "java GIFE [File Path] [Efd File Path]").setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
		}
		{
		 	finalize();
		} 
		{
		 	throw new StopRunException(RETURN_CODE.toint());
		}
	} // DISP_USAGE

	/**
	 * Builds the About text and shows it in a message box.
	 */
	private final int SHOW_ABOUT() throws GotoException{
		{
		 	// STRING does not clear the target, so MSG_DESC is emptied first to keep no text left
		 	// over from an earlier call.
		 	MSG_DESC.defaultInitialize();
		}
		{
		 	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		}
		{
		 	// Only the second character of RUNTIME_MINOR_VERSION is appended after " R".
		 	MSG_DESC.stringByte(new CobolVar[]{$262$, $492$, $498$, RUNTIME_MAJOR_VERSION, $499$, RUNTIME_MINOR_VERSION.sub(2, 1)}, new CobolVar[]{null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false}, null, false);
		}	
		{
		 	ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	} // SHOW_ABOUT

	/**
	 * Reacts to a tab change. With no field layout loaded (FLAG_TV_LOADED 0), only page 1 is
	 * allowed. The user is told why and the tab is forced back to page 1.
	 */
	private final int CHANGE_TAB_PAGE() throws GotoException{
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{ 
				{
				 	GD_SET_CELL_COLOR();
				}
				// The message depends on why the layout is missing: 1 means the JVM cannot provide
				// the field view, otherwise no Efd path was given.
				if (FLAG_UNSUPPORTED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{ 
						{
						 	ScrFactory.getGUIMessageBox().setText("Field view not available in the current JVM!").setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
						}
				}
				else
				{ 
						{
						 	ScrFactory.getGUIMessageBox().setText("To see Field or List view, you need to set Efd File Path!").setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
						}
				}
				{
				 	TAB_C_PAGE.set(1L);
				}
				{
					ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
				}
				{
				 	CONTROL_ID.set(152L);
				}
		}
		else
		{ 
				{
				 	// Pending edits are checked before the page switches.
				 	VERIFY_EN_UPDATE();
				}
				try{
					// Operation 7 is first applied to all three page-dependent items (212, 213,
					// 220). The switch below then applies operation 6 only to the items the new
					// page uses.
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $279$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $280$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $285$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				{
				 	VIS_PAGE_1.setZero();
				}
				{
				 	VIS_PAGE_2.setZero();
				}
				{
				 	VIS_PAGE_3.setZero();
				}
				switch (TAB_C_PAGE.toint())
				{
						case 1:
						{
								{
								 	VIS_PAGE_1.set(1L);
								}
								{
								 	CONTROL_ID.set(152L);
								}
								// On page 1 the radio choice decides which item gets operation 6:
								// 212 when VAR_RADIO_VIEW is 1, 213 otherwise.
								if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
								{ 
										try{
											RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $279$.byVal()}));
										}
										catch(CallOverflowException coe){
											throw new WrapperException(coe);
										}
								}
								else
								{ 
										try{
											RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $280$.byVal()}));
										}
										catch(CallOverflowException coe){
											throw new WrapperException(coe);
										}
								}
								// CURRENT_PAGE still holds the page being left, because it is only
								// updated after the switch. Leaving page 3 loads the row selected
								// in the list and sets the toolbar flag back to 0.
								if (CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
								{ 
										{
										 	DISPLAY_REC_FROM_LIST();
										}
										{
										 	W_DISABLE_OR_RESTORE_TOOLBAR.setZero();
										}
										{
										 	GDL_TOGGLE_TOOLBAR();
										}
								}
						}
						break;
						case 2:
						{
								{
								 	VIS_PAGE_2.set(1L);
								}
								{
								 	CONTROL_ID.set(201L);
								}
								{
								 	try{
										RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $285$.byVal()}));
									}
									catch(CallOverflowException coe){
										throw new WrapperException(coe);
									}
								}
								if (CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
								{ 
										{
										 	DISPLAY_REC_FROM_LIST();
										}
										{
										 	W_DISABLE_OR_RESTORE_TOOLBAR.setZero();
										}
										{
										 	GDL_TOGGLE_TOOLBAR();
										}
								}
						}
						break;
						case 3:
						{
								{
								 	VIS_PAGE_3.set(1L);
								}
								// After an update made in the field view, reading restarts from
								// the file start so the list shows current data.
								if (W_FIELD_VIEW_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
								{ 
										{
										 	FILLER$985.set(1L);
										}
										{
										 	START_MODE.set(1L);
										}
										{
										 	IIO_START();
										}
										{
										 	IIO_NEXT();
										}
										{
										 	RESET_AFTER_START_OR_UPDATE();
										}
								}
								{
								 	// Page 3 is entered with the toolbar flag at 1. Leaving it
								 	// sets the flag to 0, so the two always alternate.
								 	W_DISABLE_OR_RESTORE_TOOLBAR.set(1L);
								}
								{
								 	GDL_TOGGLE_TOOLBAR();
								}
						}
						break;
						default:
						break;
				}
				{
				 	// This must stay after the switch, since the branches above compare against
				 	// the previous page.
				 	TAB_C_PAGE.moveTo(CURRENT_PAGE);
				}
				{
					ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
				}
				// on the first visit of the field page, scroll the field grid to its cursor column
				if (GDFIELD_FIRSTVIEW.theValue.lnUnscValue == $6$.theValue.lnUnscValue && TAB_C_PAGE.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
				{ 
						{
							ScrFactory.getGUIEnviroment().inquireControl(GDFIELD).getProp("CURSOR-X", GDFIELD_CURSORX).endInquire();
						}
						{
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", GDFIELD_CURSORX).modifyProp("HSCROLL-POS", GDFIELD_CURSORX).endModify();
						}
						{
						 	// Set to 1 so the horizontal scroll to CURSOR-X happens only on the
						 	// first visit of page 2.
						 	GDFIELD_FIRSTVIEW.set(1L);
						}
				}
		}
    return 0;
	} // CHANGE_TAB_PAGE

	/**
	 * Loads the list row under the cursor into W_REC_BUFFER and re-reads that record. Example:
	 * CURSOR-Y 3 becomes index 2. CURSOR-Y 1 is the header row; it becomes 0 and nothing is
	 * loaded.
	 */
	private final int DISPLAY_REC_FROM_LIST() throws GotoException{
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", W_GDLIST_Y).endInquire();
		}
		{
		 	W_GDLIST_Y.addToMe(-1L);
		}
		// the first grid row holds the headers
		if (W_GDLIST_Y.theValue.lnUnscValue < $41$.theValue.lnUnscValue)
		{ 
		}
		else
		{ 
				{
				 	W_GRID_REC_A.at((int) W_GDLIST_Y.theValue.lnUnscValue).moveTo(W_REC_BUFFER);
				}
				// Relative files are positioned by record number, so the row's key is copied into
				// KEY_VAL as well.
				if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{ 
						{
						 	W_REL_KEY_A.at((int) W_GDLIST_Y.theValue.lnUnscValue).moveTo(KEY_VAL);
						}
				}
				{
				 	START_MODE.set(1L);
				}
				{
				 	IIO_START();
				}
				{
				 	IIO_NEXT();
				}
				{
				 	LOAD_GRIDS();
				}
		}
    return 0;
	} // DISPLAY_REC_FROM_LIST

	/**
	 * Reads the current page from the tab control itself. Only on page 3 does it copy the selected
	 * row into W_REC_BUFFER; it does not start a read.
	 */
	private final int START_REC_FROM_LIST() throws GotoException{
		{
			ScrFactory.getGUIEnviroment().inquireControl(TAB_C).getUsing(CURRENT_PAGE, "NO_TABLE").endInquire();
		}
		if (CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
		{ 
				{
					ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", W_GDLIST_Y).endInquire();
				}
				{
				 	W_GDLIST_Y.addToMe(-1L);
				}
				if (W_GDLIST_Y.theValue.lnUnscValue < $41$.theValue.lnUnscValue)
				{ 
				}
				else
				{ 
						{
						 	W_GRID_REC_A.at((int) W_GDLIST_Y.theValue.lnUnscValue).moveTo(W_REC_BUFFER);
						}
				}
		}
    return 0;
	} // START_REC_FROM_LIST

	private final int SHOW_S_MAIN_VISIBLE() throws GotoException{
		{
		 	WIN_TITLE.defaultInitialize();
		}
		{
		 	// W_CONT is reset because INSPECT TALLYING adds to the counter instead of replacing
		 	// it. The count then serves as the title length.
		 	W_CONT.defaultInitialize();
		}
		{
		 	// The file path is cut at its first space, so only the part before that space appears
		 	// in the title.
		 	WIN_TITLE.stringByte(new CobolVar[]{$262$, $503$, W_FILE_PATH}, new CobolVar[]{null, null, $352$}, new boolean[]{false, false, true}, null, false);
		}
		{
		 	WIN_TITLE.inspectByte(new NumericVar[]{W_CONT}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$352$}, new CobolVar[]{null}, new boolean[]{true});
		}
		{
			ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN).modifyTitle(WIN_TITLE.sub(1, (int) W_CONT.theValue.lnUnscValue)).endModify();
		}
		{
		 	VIS_S_MAIN.set(1L);
		}
		{
		 	W_RADIO_FIND.set(1L);
		}
		// Page 3 opens first when a field layout is loaded; otherwise page 1 does.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{ 
				{
				 	TAB_C_PAGE.set(3L);
				}
				{
				 	CURRENT_PAGE.set(3L);
				}
		}
		else
		{ 
				{
				 	TAB_C_PAGE.set(1L);
				}
				{
				 	CURRENT_PAGE.set(1L);
				}
		}
		{
			ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
		}
		{
		 	VIS_PAGE_1.setZero();
		}
		{
		 	VIS_PAGE_2.setZero();
		}
		{
		 	VIS_PAGE_3.setZero();
		}
		switch (TAB_C_PAGE.toint())
		{
				case 1:
				{
						{
						 	VIS_PAGE_1.set(1L);
						}
						{
						 	CONTROL_ID.set(152L);
						}
				}
				break;
				case 2:
				{
						{
						 	VIS_PAGE_2.set(1L);
						}
						{
						 	CONTROL_ID.set(201L);
						}
				}
				break;
				case 3:
				{
						{
						 	VIS_PAGE_3.set(1L);
						}
						{
						 	CONTROL_ID.set(202L);
						}
				}
				break;
				default:
				break;
		}
		{
		 	W_ASCII_STRING_START.defaultInitialize();
		}
		{
		 	W_ASCII_STRING_FIND.defaultInitialize();
		}
		{
		 	W_CHECK_WRAP.defaultInitialize();
		}
		{
		 	W_CHECK_IGNORE.defaultInitialize();
		}
		{
		 	EN_FIND_NEXT.defaultInitialize();
		}
		{
		 	EN_FILE_OPENED.set(1L);
		}
		{
		 	EN_OP_FILE_OPENED.set(1L);
		}
		{
		 	EN_CLOSE.set(1L);
		}
		// File info is enabled only for non-relative files. For relative files EN_FILEINFO keeps
		// its current value.
		if (W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{ 
				{
				 	EN_FILEINFO.set(1L);
				}
		}
		{
		 	// Locking follows the open mode.
		 	W_OPEN_IO.moveTo(EN_LOCK);
		}
		{
		 	UPDATE_RECENT();
		}
		{
		 	ABILITATION_BUTTON();
		}
		{
		 	Factory.cp($504$.getMemory(), W_START_M.getMemory(), 0, 5);
		}
		{
		 	ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		}
		// The loading indicator is shown only for page 3, and the same test below hides it again.
		if (TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
		{ 
				{
				 	SHOW_LOADING();
				}
		}
		{
		 	// FIRST_LOAD_GRID stays 1 only while the grids are filled for the first time, and is
		 	// cleared right after.
		 	FIRST_LOAD_GRID.set(1L);
		}
		{
		 	RESET_AND_LOAD_GRID();
		}
		{
		 	INIT_GDLIST_VIEW();
		}
		{
		 	FIRST_LOAD_GRID.setZero();
		}
		{
		 	SET_CURSOR_FIRST_CELL();
		}
		// With a field layout, operation 7 applies to 212 and 213 and operation 6 to 220. Without
		// one, only operation 7 on 220 is done.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{ 
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $279$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $280$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $285$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
		}
		else
		{ 
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $285$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
		}
		if (TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
		{ 
				{
				 	HIDE_LOADING();
				}
		}
    return 0;
	} // SHOW_S_MAIN_VISIBLE

	/**
	 * Fills the list view. The whole 4096-byte path is compared with spaces, so a path that is all
	 * blanks counts as empty.
	 */
	private final int INIT_GDLIST_VIEW() throws GotoException{
		// without an XML file path the list view is not filled
		if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length()) == 0)
		{ 
		}
		else
		{ 
				{
				 	W_DISABLE_OR_RESTORE_TOOLBAR.set(1L);
				}
				{
				 	GDL_TOGGLE_TOOLBAR();
				}
				{
				 	GRID_LIST_HEADERS();
				}
				{
				 	FILL_GRID_LIST_NEXT_LOD();
				}
				{
				 	SHOW_LOADED_ROWS();
				}
		}
    return 0;
	} // INIT_GDLIST_VIEW

	/**
	 * Sets the environment entry named in KEY_ENV_NAME to "exception=" followed by KEY_EXC_X. Both
	 * fields must be set before the call.
	 */
	private final int SET_KEY_ENV() throws GotoException{
		{
		 	KEY_ENV_VALUE.defaultInitialize();
		}
		{
		 	KEY_ENV_VALUE.stringByte(new CobolVar[]{$505$, KEY_EXC_X}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
		}
		if (Factory.cmp(KEY_EXC_X.getMemory(), 0, 5, $281$.getMemory(), 0, $281$.length()) == 0)
		{ 
				{
				 	// A copy is used as the source because KEY_ENV_VALUE is also the target.
				 	// Delimiting by space drops the trailing blanks first, so "214" gives
				 	// "exception=214 search=".
				 	KEY_ENV_VALUE.stringByte(new CobolVar[]{KEY_ENV_VALUE.copy(), $506$}, new CobolVar[]{$352$, null}, new boolean[]{true, false}, null, false);
				}
		}
		{
		 	Factory.setEnv(new String[]{KEY_ENV_NAME.toString()}, new String[]{KEY_ENV_VALUE.toString()});
		}
    return 0;
	} // SET_KEY_ENV

	/**
	 * Binds each key name to an exception value through SET_KEY_ENV. The order within a pair
	 * (value, then name) does not matter, as long as both come before each call.
	 */
	private final int SET_KEYSTROKE() throws GotoException{
		{
		 	Factory.setEnv(new String[]{$507$.toString()}, new String[]{$508$.toString()});
		}
		{
		 	SET_DEFAULT_TAB();
		}
		{
		 	$41$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($509$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$271$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($510$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$287$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($511$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$270$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($512$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$53$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($513$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	Factory.cp($514$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	$94$.moveTo(KEY_EXC_X);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	// This is the only value that matches the test in SET_KEY_ENV, so only the key.*f
		 	// binding gets the " search=" suffix.
		 	$281$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($515$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$282$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($516$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$272$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($517$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$273$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($518$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$274$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($519$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$275$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($520$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$276$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($521$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$286$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($522$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$277$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($523$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$278$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($524$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$269$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($525$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$284$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($526$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
    return 0;
	} // SET_KEYSTROKE
}
