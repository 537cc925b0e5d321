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

public class GIFE implements VelteraCall, VelteraClass {

	/**
	 * Literals 1 to 3 are the first argument to J$GETFROMLAF: 3 with CURRENT-LAF, 2 with colour
	 * keys, 1 with "Label.font".
	 */
	static final NumericVar $6$ = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar $43$ = Factory.getNumLiteral(3L,1,0,false);

	private NumericVar RETURN_CODE;
	private NumericVar CONTROL_ID;
	private PicX WFONT_DATA;
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private NumericVar WFONT_CHOOSE_FLAGS;
	private NumericVar WFONT_CHOOSE_MIN_SIZE;
	private NumericVar WFONT_CHOOSE_MAX_SIZE;
	private NumericVar WFONT_CHOOSE_RED;
	private NumericVar WFONT_CHOOSE_GREEN;
	private NumericVar WFONT_CHOOSE_BLUE;
	private NumericVar WFONT_CHOOSE_COLOR_NUM;
	private NumericVar WFONT_ANGLE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
	private NumericVar GIFE_FONT;
	private PicX CUSTOM_FONT;
	private PicX CUSTOM_FONT_NAME;
	private PicX CUSTOM_FONT_SIZE;
	private NumericVar W_OPEN_IO;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private NumericVar RESULT_GETFROMLAF;
	private PicX CURRENT_LAF;
	static final NumericVar $49$ = Factory.getNumLiteral(9L,1,0,false);
	static final PicX $786$ = Factory.getStrLiteral("Label.font");
	static final PicX $259$ = Factory.getStrLiteral("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
	static final PicX $785$ = Factory.getStrLiteral("-");
	static final PicX $781$ = Factory.getStrLiteral("InternalFrame.activeTitleBackground");
	static final NumericVar $123$ = Factory.getNumLiteral(-1L,1,0,false);
	static final PicX $782$ = Factory.getStrLiteral("List.selectionForeground");
	static final NumericVar $269$ = Factory.getNumLiteral(201L,3,0,false);
	static final PicX $342$ = Factory.getStrLiteral("1");
	static final PicX $780$ = Factory.getStrLiteral("List.foreground");
	static final NumericVar $238$ = Factory.getNumLiteral(101L,3,0,false);
	static final PicX $787$ = Factory.getStrLiteral("gui.native_style");
	static final PicX $260$ = Factory.getStrLiteral("javax.swing.plaf.nimbus.NimbusLookAndFeel");
	static final PicX $352$ = Factory.getFigurativeSpace();
	static final PicX $258$ = Factory.getStrLiteral("javax.swing.plaf.metal.MetalLookAndFeel");
	static final PicX $788$ = Factory.getStrLiteral("gui.curr_bcolor");
	static final PicX $783$ = Factory.getStrLiteral("List.selectionBackground");
	static final PicX $778$ = Factory.getStrLiteral("List.dropLineColor");

	static final NumericVar $248$ = Factory.getNumLiteral(-14675438L,8,0,false);
	static final PicX $261$ = Factory.getStrLiteral("com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
	static final PicX $257$ = Factory.getStrLiteral("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	static final PicX $784$ = Factory.getStrLiteral("gife.custom_font");

		/**
		 * Picks selection colours and a font from the current look and feel, sets gui.native_style
		 * and then gui.curr_bcolor, and always returns 0.
		 */
		private final int SET_COLOR_AND_FONTS() throws com.veltera.rts.GotoException {
	/* J$GETFROMLAF(3 CURRENT-LAF) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$43$.byVal(),CURRENT_LAF.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	// fall back to the Windows look and feel when the current one is unknown
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	$257$.moveTo(CURRENT_LAF);
	}
		// Nimbus takes its selection background from List.dropLineColor and its foreground from
		// List.foreground, not from the List.selection* keys used by the other branches.
		if (CURRENT_LAF.compareTo($260$) == 0) {
	/* J$GETFROMLAF(2 "List.dropLineColor" SEL-BG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$778$.byVal(),SEL_BG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	// A result of -1 means the lookup failed, so a fixed colour is used. Comparing unscaled values
	// is correct only because both sides have no decimals.
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_BG_COLOR.set(-30953L);
	}
	/* J$GETFROMLAF(2 "List.foreground" SEL-FG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$780$.byVal(),SEL_FG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_FG_COLOR.set(-16777215L);
	}
		} else if (CURRENT_LAF.compareTo($259$) == 0) {
	/* J$GETFROMLAF(2 "InternalFrame.activeTitleBackground" SEL-BG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$781$.byVal(),SEL_BG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	// The Motif branch takes its background from the internal-frame title colour but shares the
	// fallback values of the other branches.
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_BG_COLOR.set(-30953L);
	}
	/* J$GETFROMLAF(2 "List.selectionForeground" SEL-FG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$782$.byVal(),SEL_FG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_FG_COLOR.set(-16777215L);
	}
		} else {
		if ( 
		CURRENT_LAF.compareTo($257$) != 0 && CURRENT_LAF.compareTo($258$) != 0 &&  		CURRENT_LAF.compareTo($261$) != 0		) {
		}
	/* J$GETFROMLAF(2 "List.selectionBackground" SEL-BG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$783$.byVal(),SEL_BG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_BG_COLOR.set(-30953L);
	}
	/* J$GETFROMLAF(2 "List.selectionForeground" SEL-FG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$782$.byVal(),SEL_FG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_FG_COLOR.set(-16777215L);
	}
		}
		// An unset or blank gife.custom_font compares equal to spaces, so the font then comes from
		// the look and feel's Label.font.
		CUSTOM_FONT.set(Factory.acceptFromEnv($784$.toString(),false));
		if (CUSTOM_FONT.compareTo($352$) != 0) {
		// custom font is given as "name-size"
		CUSTOM_FONT.unstringByte(new CobolVar[] { $785$ }, new boolean[] { false }, new CobolVar[] { CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null, false);
		// Every font attribute is reset first, so W$FONT sees only the name and size from
		// gife.custom_font and defaults for all the rest.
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
		// The size text is moved into a numeric field. For example, "Arial-12" gives name "Arial"
		// and size 12.
		CUSTOM_FONT_SIZE.moveTo(WFONT_SIZE);
	/* W$FONT(101 GIFE-FONT WFONT-DATA) */
	try {
		RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] {$238$.byVal(),GIFE_FONT.byRef(),WFONT_DATA.byRef()}));
	} catch (CallOverflowException e) { throw new WrapperException(e); }
		} else {
	/* J$GETFROMLAF(1 "Label.font" WFONT-DATA) */
	try {
		RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] {$41$.byVal(),$786$.byVal(),WFONT_DATA.byRef()}));
	} catch (CallOverflowException e) { throw new WrapperException(e); }
		// This enforces a minimum size of 9: a Label.font size of 8 becomes 9, while 12 is kept.
		if (WFONT_SIZE.tolong() < $49$.theValue.lnUnscValue) {
		WFONT_SIZE.set(9L);
		}
	/* W$FONT(101 GIFE-FONT WFONT-DATA) */
	try {
		// This is the same W$FONT call as in the custom branch. Only the way WFONT-DATA was filled
		// differs.
		RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] {$238$.byVal(),GIFE_FONT.byRef(),WFONT_DATA.byRef()}));
	} catch (CallOverflowException e) { throw new WrapperException(e); }
		}
		// This is set in both font branches, after the font has been created.
		Factory.setEnv(new String[]{$787$.toString()}, new String[]{$342$.toString()});
		// This runs last, so gui.curr_bcolor is set only after the selection colours have been
		// read.
		SET_CURR_BCOLOR();
		return 0;
	}
	/**
	 * This is skipped only when CONTROL-ID is 201 and W-OPEN-IO is 0 together. Either condition
	 * alone still sets gui.curr_bcolor, here to the selection background read above.
	 */
	private final int REMOVE_CURR_BCOLOR() throws com.veltera.rts.GotoException {
		if (CONTROL_ID.tolong() != $269$.theValue.lnUnscValue 
	|| W_OPEN_IO.tolong() != $6$.theValue.lnUnscValue) {
		Factory.setEnv(new String[]{$788$.toString()}, new String[]{SEL_BG_COLOR.toString()});
		}
	return 0;
	}
	/**
	 * This uses the same guard as REMOVE_CURR_BCOLOR, but it writes a fixed colour value instead
	 * of SEL-BG-COLOR.
	 */
	private final int SET_CURR_BCOLOR() throws com.veltera.rts.GotoException {
		if (CONTROL_ID.tolong() != $269$.theValue.lnUnscValue 
	|| W_OPEN_IO.tolong() != $6$.theValue.lnUnscValue) {
		Factory.setEnv(new String[]{$788$.toString()}, new String[]{$248$.toString()});
		}
	return 0;
	}
	private static <T extends Throwable> RuntimeException rethrow$(Throwable  x) throws T {
		throw (T) x;
	}
}
