package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.rts.XMLStream;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;

/**
 * Screen program driven by the runtime's VelteraCall and IsInitial contracts. Each field is a
 * COBOL data item whose value lives in runtime memory, so byte copies between fields share that
 * storage model.
 */
public class ISMIGRATECBL
				implements
				IsInitial,
				VelteraCall,
				VelteraClass{
	// Working Storage
	private NumericVar			RETURN_CODE				= null;
	private Throwable			EXCEPTION_OBJECT		= null;
	private PicX				TERMINAL_ABILITIES;
	private PicX				FILLER$1890;
	private PicX				SYSTEM_INFORMATION;
	private NumericVar			RUNTIME_MAJOR_VERSION;
	private NumericVar			RUNTIME_MINOR_VERSION;
	private PicX				EVENT_STATUS;
	private PicX				SCREEN_CONTROL;
	private NumericVar			ACCEPT_CONTROL;
	private NumericVar			CONTROL_ID;
	private PicX				WFONT_DATA;
	private NumericVar			WFONT_DEVICE;
	private PicX				WFONT_NAME;
	private NumericVar			WFONT_CHAR_SET;
	private NumericVar			WFONT_SIZE;
	private NumericVar			WFONT_BOLD_STATE;
	private NumericVar			WFONT_ITALIC_STATE;
	private NumericVar			WFONT_UNDERLINE_STATE;
	private NumericVar			WFONT_STRIKEOUT_STATE;
	private NumericVar			WFONT_PITCH_STATE;
	private NumericVar			WFONT_FAMILY;
	private NumericVar			WFONT_CHOOSE_FLAGS;
	private NumericVar			WFONT_CHOOSE_MIN_SIZE;
	private NumericVar			WFONT_CHOOSE_MAX_SIZE;
	private NumericVar			WFONT_CHOOSE_RED;
	private NumericVar			WFONT_CHOOSE_GREEN;
	private NumericVar			WFONT_CHOOSE_BLUE;
	private NumericVar			WFONT_CHOOSE_COLOR_NUM;
	private NumericVar			WFONT_ANGLE;
	private NumericVar			WFONT_SCALE_X;
	private NumericVar			WFONT_SCALE_Y;
	private PicX				OPENSAVE_DATA;
	private PicX				OPNSAV_FILENAME;
	private NumericVar			OPNSAV_FLAGS;
	private PicX				OPNSAV_DEFAULT_EXT;
	private PicX				OPNSAV_TITLE;
	private PicX				OPNSAV_FILTERS;
	private NumericVar			OPNSAV_DEFAULT_FILTER;
	private PicX				OPNSAV_DEFAULT_DIR;
	private PicX				OPNSAV_BASENAME;
	private NumericVar			LM_RESIZE;
	private NumericVar			CRT_STATUS;
	private NumericVar			CURRENT_STEP;
	private PicX				SEP;
	private NumericVar			SEL_BG_COLOR;
	private NumericVar			SEL_FG_COLOR;
	private PicX				ISC_LOG;
	private PicX				LOG_LCK;
	private PicX				CURRENT_DIR;
	private NumericVar			GD_LAST_ROW;
	private NumericVar			CURR_ROW;
	private NumericVar			I;
	private NumericVar			BMPMAIN;
	private NumericVar			BMPLOGO;
	private NumericVar			BMPOKKO;
	private NumericVar			W_SAVE;
	private NumericVar			SEL_COUNT;
	private NumericVar			GDCKVAL;
	private NumericVar			GDCKEMU;
	private NumericVar			SEARCH_RESULT;
	private PicX				CUSTOM_FONT;
	private PicX				CUSTOM_FONT_NAME;
	private PicX				CUSTOM_FONT_SIZE;
	private NumericVar			LABEL_FONT;
	private NumericVar			LABEL_FONT_LARGE;
	private NumericVar			LABEL_FONT_BOLD;
	private NumericVar			EF_FONT;
	private NumericVar			PB_FONT;
	private NumericVar			LK_LABEL_OP;
	private NumericVar			LK_LABEL_PROGRESS;
	private NumericVar			LK_LABEL_PERC;
	private NumericVar			LK_LABEL_ETA;
	private NumericVar			BROWSE_ENABLED;
	private PicX				THIN_HINT;
	private NumericVar			MAJOR_VERSION;
	private NumericVar			MINOR_VERSION;
	private XMLStream			OBJ_STREAM				= null;
	private PicX				ISMIGRATE_XML;
	private NumericVar			GDMGR_MENU_POPUP;

	// Screen Section descriptors
	private BaseGUIControl		SCREEN1					= null;
	private BaseGUIControl		GDLIST					= null;
	private BaseGUIControl		PBNEXT5					= null;
	private BaseGUIControl		LBOP					= null;
	private BaseGUIControl		LBPERC					= null;
	private BaseGUIControl		LBPROGRESS				= null;
	private BaseGUIControl		LBETA					= null;

	// Constants
	static final PicX			$562$					= Factory
																.getStrLiteral("termination=13");
	static final NumericVar		$20$					= Factory
																.getNumLiteral(
																				0L,
																				1,
																				0,
																				false);
	static final NumericVar		$22$					= Factory
																.getNumLiteral(
																				1L,
																				1,
																				0,
																				false);
	static final PicX			$574$					= Factory
																.getStrLiteral("MEDIUM-FONT");
	static final NumericVar		$23$					= Factory
																.getNumLiteral(
																				2L,
																				1,
																				0,
																				false);
	static final NumericVar		$24$					= Factory
																.getNumLiteral(
																				3L,
																				1,
																				0,
																				false);
	static final NumericVar		$25$					= Factory
																.getNumLiteral(
																				4L,
																				1,
																				0,
																				false);
	static final NumericVar		$26$					= Factory
																.getNumLiteral(
																				5L,
																				1,
																				0,
																				false);
	/**
	 * Builds fonts, colours and bitmaps, shows SCREEN1 and handles events until CRT_STATUS equals
	 * $52$. It then may save the XML file and releases what it created. Library overflow errors
	 * leave as WrapperException, and the method always returns 0.
	 */
	private final int GUI()
					throws
					GotoException
	{
		Factory.setEnv(new String[] { $540$.toString() },
						new String[] { $20$.toString() });
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(
						TERMINAL_ABILITIES);
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION
						.getMemory(), 27, 2);
		MINOR_VERSION.getMemory()[31] = RUNTIME_MINOR_VERSION.getMemory()[41];
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$GETENV",
															null,
															new Object[] {
																			$542$
																							.byVal(),
																			SEP.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			ISC_LOG.set(Factory.acceptFromEnv($543$.toString(), true));
			I.defaultInitialize();
			ISC_LOG.inspect(new NumericVar[] { I }, new int[] { 4 },
							new CobolVar[] { null },
							new CobolVar[] { $260$ }, new CobolVar[] { null },
							new boolean[] { true });
			I.moveTo(I);
			// step back from the end of the log path to the last separator
			for (; I.theValue.lnUnscValue != $20$.theValue.lnUnscValue
							&& Factory.cmp(ISC_LOG.getMemory(), 0 + I.theValue
											.intValue() - 1, 1, $544$
											.getMemory(), 0, $544$
							.length()) != 0
							&& Factory
											.cmp(ISC_LOG.getMemory(), 0
															+ I.theValue
																			.intValue() - 1,
															1, $545$
																			.getMemory(),
															0, $545$
																			.length()) != 0; I
							.addToMe(-1L))
				;
			LOG_LCK.string(new CobolVar[] {
							ISC_LOG.sub(I.theValue.add($22$.theValue)
											.intValue()), $546$ },
							new CobolVar[] { $260$, null }, new boolean[] {
											true, false }, null, false);
		}
		catch (AcceptException exc)
		{
		}
		LIB_AVAILABILITY();
		try
		{
			// Results of the directory and unset calls are not inspected; each one overwrites
			// RETURN_CODE.
			RETURN_CODE
							.set(Factory
											.call(
															"C$CHDIR",
															null,
															new CobolVar[] { CURRENT_DIR
																			.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $549$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $550$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $551$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $552$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $553$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $554$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $555$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $556$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $557$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $558$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $559$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $560$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		// The value names status 13, which is the status handled by case 13 in the accept loop.
		Factory.setEnv(new String[] { $561$.toString() },
						new String[] { $562$.toString() });
		// The comparison picks the hint text and whether browsing is enabled (0 or 1).
		if (FILLER$1890.compareTo($173$) == 0)
		{
			$563$.moveTo(THIN_HINT);
			BROWSE_ENABLED.setZero();
		}
		else
		{
			THIN_HINT.setSpace();
			BROWSE_ENABLED.set(1L);
		}
		// This accept passes false, unlike the log-path accept, and sits outside any
		// AcceptException handler.
		CUSTOM_FONT.set(Factory.acceptFromEnv($564$.toString(),
						false));
		if (CUSTOM_FONT.compareTo($260$) != 0)
		{
			// The variable is split on $565$ into name and size; a missing size leaves
			// CUSTOM_FONT_SIZE as unstring leaves it.
			CUSTOM_FONT.unstring(new CobolVar[] { $565$ },
							new boolean[] { false }, new CobolVar[] {
											CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE },
							new CobolVar[] { null, null },
							new NumericVar[] { null, null }, null, null, false);
			// Every font field is reset before use so no value from an earlier W$FONT call carries
			// into this description.
			WFONT_DEVICE.defaultInitialize();
			WFONT_NAME.defaultInitialize();
			WFONT_CHAR_SET.defaultInitialize();
			WFONT_SIZE.defaultInitialize();
			WFONT_BOLD_STATE.defaultInitialize();
			WFONT_ITALIC_STATE.defaultInitialize();
			WFONT_UNDERLINE_STATE.defaultInitialize();
			WFONT_STRIKEOUT_STATE.defaultInitialize();
			WFONT_PITCH_STATE.defaultInitialize();
			WFONT_FAMILY.defaultInitialize();
			WFONT_CHOOSE_FLAGS.defaultInitialize();
			WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
			WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
			WFONT_CHOOSE_RED.defaultInitialize();
			WFONT_CHOOSE_GREEN.defaultInitialize();
			WFONT_CHOOSE_BLUE.defaultInitialize();
			WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
			WFONT_ANGLE.defaultInitialize();
			WFONT_SCALE_X.defaultInitialize();
			WFONT_SCALE_Y.defaultInitialize();
			CUSTOM_FONT_NAME.moveTo(WFONT_NAME);
			// moveConv turns the text size taken from the variable into the numeric WFONT_SIZE.
			CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
			try
			{
				RETURN_CODE.set(Factory.call("W$FONT", null,
								new Object[] {
												$249$.byVal(), LABEL_FONT
																.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			// W$FONT results below 1 count as failure in every check of this method.
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				System.err.println("" + $567$ + CUSTOM_FONT
								+ $568$);
				// Blanking CUSTOM_FONT sends control into the default-font block below, so the
				// label fonts are still created.
				CUSTOM_FONT.setSpace();
			}
			else
			{
				// The first 4 bytes hold the font handle, so EF_FONT and PB_FONT reuse LABEL_FONT
				// rather than getting fonts of their own.
				System.arraycopy(LABEL_FONT.getMemory(), 0, EF_FONT.getMemory(),
								0, 4);
				System.arraycopy(LABEL_FONT.getMemory(), 0, PB_FONT.getMemory(),
								0, 4);
				// The large variant is the custom size plus 2, so a size of 10 gives 12.
				WFONT_SIZE.addToMe(2L);
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"W$FONT",
																	null,
																	new Object[] {
																					$249$
																									.byVal(),
																					LABEL_FONT_LARGE
																									.byRef(),
																					WFONT_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
				// Size is reset to the parsed value before the bold variant, so bold keeps the
				// original size and the large font alone is enlarged.
				CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
				WFONT_BOLD_STATE.set(1L);
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"W$FONT",
																	null,
																	new Object[] {
																					$249$
																									.byVal(),
																					LABEL_FONT_BOLD
																									.byRef(),
																					WFONT_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
			}
		}
		// This test runs after the custom-font block, so a failed custom font, blanked at 465,
		// still falls through to the look-and-feel defaults here.
		if (CUSTOM_FONT.compareTo($260$) == 0)
		{
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"J$GETFROMLAF",
																null,
																new Object[] {
																				$22$
																								.byVal(),
																				$570$
																								.byVal(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			WFONT_SIZE.set(8L);
			try
			{
				RETURN_CODE.set(Factory.call("w$font", null,
								new Object[] {
												$249$.byVal(),
												LABEL_FONT.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				// If the look-and-feel font cannot be built, LABEL_FONT falls back to a standard
				// runtime font.
				LABEL_FONT
								.setId(ScrFactory
												.acceptFromStandardObject($572$));
				// Fields are cleared before the next call so nothing from the failed description
				// is passed on.
				WFONT_DEVICE.defaultInitialize();
				WFONT_NAME.defaultInitialize();
				WFONT_CHAR_SET.defaultInitialize();
				WFONT_SIZE.defaultInitialize();
				WFONT_BOLD_STATE.defaultInitialize();
				WFONT_ITALIC_STATE.defaultInitialize();
				WFONT_UNDERLINE_STATE.defaultInitialize();
				WFONT_STRIKEOUT_STATE.defaultInitialize();
				WFONT_PITCH_STATE.defaultInitialize();
				WFONT_FAMILY.defaultInitialize();
				WFONT_CHOOSE_FLAGS.defaultInitialize();
				WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
				WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
				WFONT_CHOOSE_RED.defaultInitialize();
				WFONT_CHOOSE_GREEN.defaultInitialize();
				WFONT_CHOOSE_BLUE.defaultInitialize();
				WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
				WFONT_ANGLE.defaultInitialize();
				WFONT_SCALE_X.defaultInitialize();
				WFONT_SCALE_Y.defaultInitialize();
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"W$FONT",
																	null,
																	new Object[] {
																					$257$
																									.byVal(),
																					LABEL_FONT
																									.byRef(),
																					WFONT_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
			}
			WFONT_BOLD_STATE.set(1L);
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"W$FONT",
																null,
																new Object[] {
																				$249$
																								.byVal(),
																				LABEL_FONT_BOLD
																								.byRef(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			// WFONT_BOLD_STATE is still 1 from the bold call, so on this path the large font is
			// bold at size 10. On the custom path the large font is made before bold is set.
			WFONT_SIZE.set(10L);
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"W$FONT",
																null,
																new Object[] {
																				$249$
																								.byVal(),
																				LABEL_FONT_LARGE
																								.byRef(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"J$GETFROMLAF",
																null,
																new Object[] {
																				$22$
																								.byVal(),
																				$573$
																								.byVal(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			WFONT_SIZE.set(8L);
			try
			{
				RETURN_CODE.set(Factory.call("w$font", null,
								new Object[] {
												$249$.byVal(),
												EF_FONT.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				// Entry and push-button fonts fall back independently to MEDIUM-FONT when their
				// own W$FONT call fails.
				EF_FONT
								.setId(ScrFactory
												.acceptFromStandardObject($574$));
			}
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"J$GETFROMLAF",
																null,
																new Object[] {
																				$22$
																								.byVal(),
																				$575$
																								.byVal(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			WFONT_SIZE.set(8L);
			try
			{
				RETURN_CODE.set(Factory.call("w$font", null,
								new Object[] {
												$249$.byVal(),
												PB_FONT.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				PB_FONT
								.setId(ScrFactory
												.acceptFromStandardObject($574$));
			}
		}
		try
		{
			// Selection colours come from the look and feel with mode 2.
			RETURN_CODE
							.set(Factory
											.call(
															"J$GETFROMLAF",
															null,
															new Object[] {
																			$23$
																							.byVal(),
																			$576$
																							.byVal(),
																			SEL_BG_COLOR
																							.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"J$GETFROMLAF",
															null,
															new Object[] {
																			$23$
																							.byVal(),
																			$577$
																							.byVal(),
																			SEL_FG_COLOR
																							.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		// Each bitmap loaded with mode 3 is released with mode 2 after the screen is destroyed;
		// the handles must stay untouched until then.
		try
		{
			((CobolVar) Factory
							.call(
											"W$BITMAP",
											null,
											new Object[] { $24$.byVal(),
															$579$
																			.byVal() }))
							.moveTo(BMPMAIN);
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			((CobolVar) Factory
							.call(
											"W$BITMAP",
											null,
											new Object[] { $24$.byVal(),
															$580$
																			.byVal() }))
							.moveTo(BMPLOGO);
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			((CobolVar) Factory
							.call(
											"W$BITMAP",
											null,
											new Object[] { $24$.byVal(),
															$581$
																			.byVal() }))
							.moveTo(BMPOKKO);
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		Factory.setEnv(new String[] { $582$.toString() },
						new String[] { $583$.toString() });
		// The window is built while holding the GUI environment lock.
		synchronized (ScrFactory.getGUIEnviroment())
		{
			ScrFactory
							.getGUIDisplayWindow("STANDARD")
							.setGraphical(true)
							.setSize($52$.theValue.floatValue(),
											$370$.theValue.floatValue())
							.setTitle($584$).setTitlePosition(2)
							.setBackLow(true).setControlFont(LABEL_FONT)
							.setResizable(true).setMinSize($370$)
							.setMinLines($52$)
							.setLayoutManager(LM_RESIZE).endDisplay();
		}
		// the extra popup menu entry is offered only when Apache POI is on the classpath
		try
		{
			Class.forName("org.apache.poi.ss.usermodel.Workbook");
			// Popup flags are combined by addition; the four-term form adds $35$ and $25$ (4) to
			// the two-term base used without POI.
			GDMGR_MENU_POPUP
							.set(
											$57$.theValue.lnUnscValue
															+ $35$.theValue.lnUnscValue
															+ $48$.theValue.lnUnscValue
															+ $25$.theValue.lnUnscValue,
											0, false, false);
		}
		catch (ClassNotFoundException e)
		{
			// The missing class is recorded and the popup gets only the base entries; startup
			// continues.
			EXCEPTION_OBJECT = e;
			GDMGR_MENU_POPUP.set($57$.theValue.lnUnscValue
							+ $48$.theValue.lnUnscValue, 0, false, false);
		}
		// SCREEN1 is displayed before SCREEN_INIT, and the LK_LABEL ids are taken from its
		// controls afterwards.
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		SCREEN_INIT();
		LK_LABEL_OP.setId(LBOP);
		LK_LABEL_PROGRESS.setId(LBPROGRESS);
		LK_LABEL_PERC.setId(LBPERC);
		LK_LABEL_ETA.setId(LBETA);
		// The loop exits only when CRT_STATUS equals $52$. The same constant also sets the window
		// size above, so changing it for one purpose changes the other.
		while (CRT_STATUS.theValue.lnUnscValue != $52$.theValue.lnUnscValue)
		{
			// Reset to 4 before each accept so the next accept starts from the same control
			// setting.
			ACCEPT_CONTROL.set(4L);
			try
			{
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					accept = CobolGUIEnvironment
									.manageAccept(
													CRT_STATUS,
													SCREEN_CONTROL,
													EVENT_STATUS,
													null,
													ScrFactory
																	.getGUIEnviroment(),
													ScrFactory
																	.getGUIEnviroment()
																	.accept(
																					CRT_STATUS,
																					SCREEN_CONTROL,
																					EVENT_STATUS,
																					null,
																					null,
																					SCREEN1,
																					true,
																					null,
																					accept,
																					false),
													true, false);
					// Event action 2 skips the response and exception handling; the do-while still
					// repeats until the runtime reports the accept as terminated.
					if (ScrFactory.getGUIEnviroment()
									.getEventActionOfEventStatus(EVENT_STATUS,
																	accept) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(
										CRT_STATUS, SCREEN_CONTROL,
										EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment()
										.manageAcceptException(CRT_STATUS,
														SCREEN_CONTROL,
														EVENT_STATUS, null,
														accept, true);
					}
				}
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept, true));
			}
			catch (AcceptException exc)
			{
				EXCEPTION_OBJECT = exc;
				// When the first accept ends with status $74$, a second accept on an empty control
				// at 0101 waits for the next event. Its own exception is recorded and otherwise
				// ignored.
				if (CRT_STATUS.theValue.lnUnscValue == $74$.theValue.lnUnscValue)
				{
					try
					{
						CobolRecordAccept accept = null;
						ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
						do
						{
							accept = CobolGUIEnvironment
											.manageAccept(
															CRT_STATUS,
															SCREEN_CONTROL,
															EVENT_STATUS,
															null,
															ScrFactory
																			.getGUIEnviroment(),
															ScrFactory
																			.getGUIEnviroment()
																			.accept(
																							CRT_STATUS,
																							SCREEN_CONTROL,
																							EVENT_STATUS,
																							null,
																							null,
																							NullControl
																											.getInstance()
																											.setLocationAt(
																															"0101",
																															false,
																															true),
																							true,
																							null,
																							accept,
																							false),
															true, false);
							if (ScrFactory
											.getGUIEnviroment()
											.getEventActionOfEventStatus(
															EVENT_STATUS,
															accept) != 2)
							{
								ScrFactory.getGUIEnviroment()
												.responseAccept(CRT_STATUS,
																SCREEN_CONTROL,
																EVENT_STATUS,
																null, accept);
								ScrFactory.getGUIEnviroment()
												.manageAcceptException(
																CRT_STATUS,
																SCREEN_CONTROL,
																EVENT_STATUS,
																null, accept,
																true);
							}
						}
						while (!ScrFactory.getGUIEnviroment()
										.isAcceptTerminated(CRT_STATUS,
														SCREEN_CONTROL,
														EVENT_STATUS, null,
														accept, true));
					}
					catch (AcceptException exc1)
					{
						EXCEPTION_OBJECT = exc1;
					}
				}
			}
			// The labelled do-while(false) lets every case leave with break, and the outer loop
			// then re-tests CRT_STATUS.
			accept_loop_continue: do
			{
				switch (CRT_STATUS.toint())
				{
				case 13:
				{
					// A status of 13 reloads the list only at step 5 and only for control $305$.
					// In every other case it just returns to the accept.
					if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue)
					{
						if (CONTROL_ID.tolong() == $305$.theValue.lnUnscValue)
						{
							LOAD_FILE_LIST();
						}
					}
					break accept_loop_continue;
				}
				// Clear-all zeroes the selection count and disables PBNEXT5.
				case 107:
				{
					ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
									.modifyEnabled(false).endModify();
					GDCKVAL.setZero();
					SEL_COUNT.setZero();
					UPDATE_ALL_GD_CHECKBOXES();
					UPDATE_SEL_LABEL();
					break accept_loop_continue;
				}
				// Select-all sets SEL_COUNT to the last grid row and enables PBNEXT5. Both
				// counters are set before the refresh calls.
				case 106:
				{
					ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
									.modifyEnabled(true).endModify();
					GD_LAST_ROW.moveTo(SEL_COUNT);
					GDCKVAL.set(1L);
					UPDATE_ALL_GD_CHECKBOXES();
					UPDATE_SEL_LABEL();
					break accept_loop_continue;
				}
				case 108:
				{
					LOAD_FILE_LIST();
					break accept_loop_continue;
				}
				case 100:
				{
					PREV_PAGE();
					break accept_loop_continue;
				}
				case 101:
				{
					NEXT_PAGE();
					break accept_loop_continue;
				}
				case 104:
				{
					TEST_JDBC();
					break accept_loop_continue;
				}
				case 103:
				{
					BROWSE_FOLDER();
					break accept_loop_continue;
				}
				case 105:
				{
					// The cursor row is read into CURR_ROW before SWITCH_CHECK runs; the accept
					// settings are restored afterwards.
					ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
									.getProp("CURSOR-Y", CURR_ROW)
									.endInquire();
					GDCKEMU.set(0L);
					SWITCH_CHECK();
					ACCEPT_CONTROL.set(4L);
					CONTROL_ID.set(1001L);
					break accept_loop_continue;
				}
				default:
					break accept_loop_continue;
				}
			}
			while (false);
		}
		// a cancelled save dialog skips writing the XML file
		save_dialog: if (W_SAVE.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			// The dialog reopens until SEARCH_RESULT is 1. A new file sets it directly, and an
			// existing file asks the user, whose answer decides.
			do
			{
				if (null != null)
				{
					break save_dialog;
				}
				OPNSAV_FILENAME.defaultInitialize();
				OPNSAV_FLAGS.defaultInitialize();
				OPNSAV_DEFAULT_EXT.defaultInitialize();
				OPNSAV_TITLE.defaultInitialize();
				OPNSAV_FILTERS.defaultInitialize();
				OPNSAV_DEFAULT_FILTER.defaultInitialize();
				OPNSAV_DEFAULT_DIR.defaultInitialize();
				OPNSAV_BASENAME.defaultInitialize();
				// Title, filters and default extension are copied at fixed offsets of the dialog
				// record; 80, 512 and 12 bound each copy.
				Factory.cp($587$.getMemory(), OPNSAV_TITLE
								.getMemory(), 270, 80);
				Factory.cp($588$.getMemory(), OPNSAV_FILTERS
								.getMemory(), 350, 512);
				Factory.cp($589$.getMemory(), OPNSAV_DEFAULT_EXT
								.getMemory(), 258, 12);
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"C$OPENSAVEBOX",
																	null,
																	new Object[] {
																					$24$
																									.byVal(),
																					OPENSAVE_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
				// Zero and negative results both leave without writing.
				if (RETURN_CODE.tolong() <= $20$.theValue.lnUnscValue)
				{
					break save_dialog;
				}
				// PIC X values are space-padded, so the name is trimmed before the file check and
				// before writing.
				if (new File(OPNSAV_FILENAME.toString().trim()).exists())
				{
					ScrFactory
									.getGUIMessageBox()
									.setText("" + $592$)
									.setType($23$)
									.setIcon($23$)
									.setAcceptTimeout(null)
									.isCp(false)
									.show(
													SEARCH_RESULT);
				}
				else
				{
					SEARCH_RESULT.set(1L);
				}
			}
			while (SEARCH_RESULT.theValue.lnUnscValue != $22$.theValue.lnUnscValue);
			OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
			// The XML is written in the JVM default file encoding.
			OBJ_STREAM.setOutputProperty("encoding", System
							.getProperty("file.encoding"));
			OBJ_STREAM.write(OPNSAV_FILENAME.toString().trim());
		}
		// The screen is destroyed before its bitmaps and fonts are released.
		ScrFactory.getGUIEnviroment().destroy(SCREEN1);
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null,
							new Object[] {
											$23$.byVal(), BMPMAIN.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null,
							new Object[] {
											$23$.byVal(), BMPLOGO.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null,
							new Object[] {
											$23$.byVal(), BMPOKKO.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_BOLD);
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_LARGE);
		ScrFactory.getGUIEnviroment().destroy(EF_FONT);
		ScrFactory.getGUIEnviroment().destroy(PB_FONT);
		return 0;
	}
}
