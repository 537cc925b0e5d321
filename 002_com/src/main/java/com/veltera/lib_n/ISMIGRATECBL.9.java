package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.XMLStream;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.File;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX TERMINAL_ABILITIES;
    private PicX FILLER$1951;
    private PicX SYSTEM_INFORMATION;
    private NumericVar RUNTIME_MAJOR_VERSION;
    private NumericVar RUNTIME_MINOR_VERSION;
    private PicX EVENT_STATUS;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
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
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;
    private NumericVar LM_RESIZE;
    private NumericVar CRT_STATUS;
    private NumericVar CURRENT_STEP;
    private PicX SEP;
    private NumericVar SEL_BG_COLOR;
    private NumericVar SEL_FG_COLOR;
    private PicX ISC_LOG;
    private PicX LOG_LCK;
    private PicX CURRENT_DIR;
    private NumericVar GD_LAST_ROW;
    private NumericVar CURR_ROW;
    private NumericVar I;
    private NumericVar BMPMAIN;
    private NumericVar BMPLOGO;
    private NumericVar BMPOKKO;
    private NumericVar W_SAVE;
    private NumericVar SEL_COUNT;
    private NumericVar GDCKVAL;
    private NumericVar GDCKEMU;
    private NumericVar SEARCH_RESULT;
    private PicX CUSTOM_FONT;
    private PicX CUSTOM_FONT_NAME;
    private PicX CUSTOM_FONT_SIZE;
    private NumericVar LABEL_FONT;
    private NumericVar LABEL_FONT_LARGE;
    private NumericVar LABEL_FONT_BOLD;
    private NumericVar EF_FONT;
    private NumericVar PB_FONT;
    private NumericVar LK_LABEL_OP;
    private NumericVar LK_LABEL_PROGRESS;
    private NumericVar LK_LABEL_PERC;
    private NumericVar LK_LABEL_ETA;
    private NumericVar BROWSE_ENABLED;
    private PicX THIN_HINT;
    private NumericVar MAJOR_VERSION;
    private NumericVar MINOR_VERSION;
    private XMLStream OBJ_STREAM;
    private PicX ISMIGRATE_XML;
    private NumericVar GDMGR_MENU_POPUP;
    private BaseGUIControl SCREEN1;
    private BaseGUIControl GDLIST;
    private BaseGUIControl PBNEXT5;
    private BaseGUIControl LBOP;
    private BaseGUIControl LBPERC;
    private BaseGUIControl LBPROGRESS;
    private BaseGUIControl LBETA;

    static final PicX $562$ = Factory.getStrLiteral("termination=13");

    static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final PicX $574$ = Factory.getStrLiteral("MEDIUM-FONT");
    static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);
    static final NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);

    /**
     * This sets up the environment, fonts, colors, bitmaps and the main window, then runs the
     * event loop. It returns 0 only when CRT_STATUS reaches $52$.
     */
    private final int GUI() throws GotoException {
        Factory.setEnv(
                new String[] { $540$.toString() },
                new String[] { $20$.toString() });
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        // These work on the underlying buffers at absolute offsets, so they depend on where the
        // version fields sit in memory.
        RUNTIME_MAJOR_VERSION.getMemory().copy(38, MAJOR_VERSION.getMemory(), 27, 2);
        MINOR_VERSION.getMemory().put(31, RUNTIME_MINOR_VERSION.getMemory().get(41));
        try { RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[] { $542$.byVal(), SEP.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try
        {
            // If reading this variable throws AcceptException, the rest of the block is skipped
            // and LOG_LCK keeps whatever it held before.
            ISC_LOG.set(Factory.acceptFromEnv($543$.toString(), true));
            I.defaultInitialize();
            ISC_LOG.inspect(
                    new NumericVar[] { I },
                    new int[] { 4 },

                    new CobolVar[] { null },
                    new CobolVar[] { $260$ },

                    new CobolVar[] { null },
                    new boolean[] { true });
            I.moveTo(I);
            while (   I.theValue.lnUnscValue != $20$.theValue.lnUnscValue
                   && Factory.cmp(ISC_LOG.getMemory(), 0 + I.theValue.intValue() - (1), 1, $544$.getMemory(), 0, $544$.length()) != 0
                   && Factory.cmp(ISC_LOG.getMemory(), 0 + I.theValue.intValue() - (1), 1, $545$.getMemory(), 0, $545$.length()) != 0
                   ) {
                I.addToMe(-1L);
            }
            // LOG_LCK takes ISC_LOG from position I+1 up to the first $260$, followed by $546$.
            // With I=12 the copy starts at position 13. With I=0 it starts at position 1 and takes
            // the whole value.
            LOG_LCK.string(
                    new CobolVar[] { ISC_LOG.sub(I.theValue.add($22$.theValue).intValue()), $546$ },
                    new CobolVar[] { $260$, null },
                    new boolean[] { true, false },
                    null, false);

        }
        catch (AcceptException e) {
            // nop
        }
        LIB_AVAILABILITY();
        try { RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { CURRENT_DIR.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        // Each C$UNSET overwrites RETURN_CODE, so only the last result survives, and it is never
        // checked.
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $549$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $550$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $551$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $552$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $553$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $554$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $555$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $556$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $557$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $558$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $559$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $560$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        Factory.setEnv(
                new String[] { $561$.toString() },
                new String[] { $562$.toString() });
        // When FILLER$1951 equals $173$, browsing is disabled and THIN_HINT gets $563$. Otherwise
        // the hint is blank and browsing is enabled.
        if (FILLER$1951.compareTo($173$) == 0) {
            $563$.moveTo(THIN_HINT);
            BROWSE_ENABLED.setZero();
        } else {
            THIN_HINT.setSpace();
            BROWSE_ENABLED.set(1L);
        }
        CUSTOM_FONT.set(Factory.acceptFromEnv($564$.toString(), false));
        if (CUSTOM_FONT.compareTo($260$) != 0) {
            // CUSTOM_FONT is split at $565$ into a name and a size. The size is converted to a
            // number when moved into WFONT_SIZE.
            CUSTOM_FONT.unstring(
                    new CobolVar[] { $565$ },
                    new boolean[] { false },
                    new CobolVar[] { CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE },
                    new CobolVar[] { null, null },
                    new NumericVar[] { null, null },
                    null, null, false);
            // Every WFONT field is reset before building a font, so nothing left from an earlier
            // W$FONT call is carried into this one.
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
            CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
            try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            // A result below 1 means W$FONT failed. Blanking CUSTOM_FONT here makes the check
            // further down true, so the look-and-feel fonts are built instead. Moving that check
            // into an else would lose this fallback.
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                System.err.println("" + $567$ + CUSTOM_FONT + $568$);
                CUSTOM_FONT.setSpace();
            } else {
                // EF_FONT and PB_FONT receive the same 4-byte handle as LABEL_FONT, so all three
                // share one font.
                LABEL_FONT.getMemory().copy(0, EF_FONT.getMemory(), 0, 4);
                LABEL_FONT.getMemory().copy(0, PB_FONT.getMemory(), 0, 4);
                // The large font is the custom size plus 2, so a size of 12 gives 14.
                WFONT_SIZE.addToMe(2L);
                try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
                // The size is reset to the custom value, so the bold font is not also enlarged.
                // With a size of 12, bold is 12.
                CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
                WFONT_BOLD_STATE.set(1L);
                try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            }
        }
        if (CUSTOM_FONT.compareTo($260$) == 0) {
            try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $22$.byVal(), $570$.byVal(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(8L);
            try { RETURN_CODE.set(Factory.call("w$font", null, new Object[] { $249$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                // If the look-and-feel font cannot be built, LABEL_FONT falls back to standard
                // object $572$. The bold and large variants below are then built from what the
                // following call leaves in WFONT_DATA.
                LABEL_FONT.setId(ScrFactory.acceptFromStandardObject($572$));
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
                try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $257$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            }
            // The bold font uses the size 8 set above. The large font keeps bold state 1, because
            // nothing resets it before the size changes to 10.
            WFONT_BOLD_STATE.set(1L);
            try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(10L);
            try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            // The entry-field and push-button fonts each come from their own look-and-feel key at
            // size 8. If W$FONT fails, they fall back to the standard MEDIUM-FONT.
            try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $22$.byVal(), $573$.byVal(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(8L);
            try { RETURN_CODE.set(Factory.call("w$font", null, new Object[] { $249$.byVal(), EF_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                EF_FONT.setId(ScrFactory.acceptFromStandardObject($574$));
            }
            try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $22$.byVal(), $575$.byVal(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(8L);
            try { RETURN_CODE.set(Factory.call("w$font", null, new Object[] { $249$.byVal(), PB_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                PB_FONT.setId(ScrFactory.acceptFromStandardObject($574$));
            }
        }
        // J$GETFROMLAF op 2 fills the selection background and foreground colors from the look and
        // feel.
        try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $23$.byVal(), $576$.byVal(), SEL_BG_COLOR.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $23$.byVal(), $577$.byVal(), SEL_FG_COLOR.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        // W$BITMAP op 3 loads each image into a handle. The handles must stay alive until they are
        // freed at exit.
        try { ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $24$.byVal(), $579$.byVal() })).moveTo(BMPMAIN); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $24$.byVal(), $580$.byVal() })).moveTo(BMPLOGO); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $24$.byVal(), $581$.byVal() })).moveTo(BMPOKKO); } catch (CallOverflowException e) { throw new WrapperException(e); }
        Factory.setEnv(
                new String[] { $582$.toString() },
                new String[] { $583$.toString() });
        // The window setup is chained inside a lock on the GUI environment, so all its settings
        // are applied before endDisplay. The minimum size equals the initial size.
        synchronized(ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD")
                      .setGraphical(true)
                      .setSize($52$.theValue.floatValue(), $370$.theValue.floatValue())
                      .setTitle($584$)
                      .setTitlePosition(2)
                      .setBackLow(true)
                      .setControlFont(LABEL_FONT)
                      .setResizable(true)
                      .setMinSize($370$)
                      .setMinLines($52$)
                      .setLayoutManager(LM_RESIZE)
                      .endDisplay();
        }
        // The popup value gets the extra $35$ and 4 only when Apache POI's Workbook class can be
        // loaded. Otherwise only $57$ and $48$ are combined, and the exception is kept in
        // EXCEPTION_OBJECT.
        try {
            Class.forName("org.apache.poi.ss.usermodel.Workbook");
            GDMGR_MENU_POPUP.set($57$.theValue.lnUnscValue + $35$.theValue.lnUnscValue + $48$.theValue.lnUnscValue + $25$.theValue.lnUnscValue, 0, false, false);
        }
        catch (ClassNotFoundException e) {
            EXCEPTION_OBJECT = e;
            GDMGR_MENU_POPUP.set($57$.theValue.lnUnscValue + $48$.theValue.lnUnscValue, 0, false, false);
        }
        // The screen is displayed before its label handles are copied into LK_LABEL_*, so those
        // handles refer to controls that already exist.
        ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
        SCREEN_INIT();
        LK_LABEL_OP.setId(LBOP);
        LK_LABEL_PROGRESS.setId(LBPROGRESS);
        LK_LABEL_PERC.setId(LBPERC);
        LK_LABEL_ETA.setId(LBETA);
        // CRT_STATUS is tested at the top, so an exit status left by one accept ends the program
        // on the next pass. The status value held on entry matters too.
        while (true) {
            if (CRT_STATUS.theValue.lnUnscValue == $52$.theValue.lnUnscValue) {
            saveLoop:
            if (W_SAVE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
              do {
              if (null != null)
                  break saveLoop;
                OPNSAV_FILENAME.defaultInitialize();
                OPNSAV_FLAGS.defaultInitialize();
                OPNSAV_DEFAULT_EXT.defaultInitialize();
                OPNSAV_TITLE.defaultInitialize();
                OPNSAV_FILTERS.defaultInitialize();
                OPNSAV_DEFAULT_FILTER.defaultInitialize();
                OPNSAV_DEFAULT_DIR.defaultInitialize();
                OPNSAV_BASENAME.defaultInitialize();
                // Each copy writes at a fixed offset and length inside OPENSAVE_DATA: title 80
                // bytes at 270, filters 512 at 350, extension 12 at 258. These must match that
                // record's layout.
                Factory.cp($587$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
                Factory.cp($588$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
                Factory.cp($589$.getMemory(), OPNSAV_DEFAULT_EXT.getMemory(), 258, 12);
                try { RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $24$.byVal(), OPENSAVE_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
                // A result of 0 or less leaves the save block without writing ISMIGRATE_XML. The
                // cleanup below still runs and the method still returns.
                if (RETURN_CODE.tolong() <= $20$.theValue.lnUnscValue)
                  break saveLoop;
                // The name is trimmed before the existence check. If the file exists, the message
                // box answer goes into SEARCH_RESULT.
                if ((new File(OPNSAV_FILENAME.toString().trim())).exists()) {
                  ScrFactory.getGUIMessageBox().setText("" + $592$).setType($23$).setIcon($23$).setAcceptTimeout(null).isCp(true).show(SEARCH_RESULT);
                }
                else {
                  SEARCH_RESULT.set(1L);
                }
              } while (SEARCH_RESULT.theValue.lnUnscValue != $22$.theValue.lnUnscValue);
              OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
              // The XML encoding is taken from the JVM default charset.
              OBJ_STREAM.setOutputProperty("encoding", System.getProperty("file.encoding"));
              OBJ_STREAM.write(OPNSAV_FILENAME.toString().trim());
            }
            // This cleanup runs on every exit path, including a cancelled save. The screen, the
            // three bitmaps (op 2) and all five font handles are released before returning 0.
            ScrFactory.getGUIEnviroment().destroy(SCREEN1);
            try { RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { $23$.byVal(), BMPMAIN.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            try { RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { $23$.byVal(), BMPLOGO.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            try { RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { $23$.byVal(), BMPOKKO.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
            ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_BOLD);
            ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_LARGE);
            ScrFactory.getGUIEnviroment().destroy(EF_FONT);
            ScrFactory.getGUIEnviroment().destroy(PB_FONT);
              return 0;
            }
            // ACCEPT_CONTROL is set to 4 before every accept. Events whose action is 2 skip the
            // response and exception handling.
            ACCEPT_CONTROL.set(4L);
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                                                              SCREEN_CONTROL,
                                                              EVENT_STATUS,
                                                              null,
                                                              ScrFactory.getGUIEnviroment(),
                                                              ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCREEN1,
                                                                                                   true, null, accept, false
                                                                                                  ), // ACCEPT
                                                               true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
            } catch(AcceptException exception) {
                EXCEPTION_OBJECT = exception;
                // Only when the exception leaves CRT_STATUS equal to $74$ is a second accept
                // taken, on a null control at 0101. Any exception from it is only recorded.
                if (CRT_STATUS.theValue.lnUnscValue == $74$.theValue.lnUnscValue) {
                    try {
                        CobolRecordAccept accept = null;
                        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                       do {
                            accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                                                                      SCREEN_CONTROL,
                                                                      EVENT_STATUS,
                                                                      null,
                                                                      ScrFactory.getGUIEnviroment(),
                                                                      ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,
                                                                                                           NullControl.getInstance().setLocationAt("0101", false, true),
                                                                                                           true, null, accept, false
                                                                                                          ), // ACCEPT
                                                                       true, false);
                            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                                ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                                ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                            }
                       } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
                    } catch(AcceptException exception1) {
                        EXCEPTION_OBJECT = exception1;
                    }
                }
            }
            // Statuses not listed fall through and simply loop back to another accept.
            switch (CRT_STATUS.toint()) {
            case 13:
                // Status 13 reloads the file list only on step 5 with control $305$ active.
                if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && CONTROL_ID.tolong() == $305$.theValue.lnUnscValue) {
                  LOAD_FILE_LIST();
                }
                break;
            case 100:
                {
                PREV_PAGE();
                }
                break;
            case 101:
                {
                NEXT_PAGE();
                }
                break;
            case 103:
                {
                BROWSE_FOLDER();
                }
                break;
            case 104:
                {
                TEST_JDBC();
                }
                break;
            case 105:
                {
                // The grid cursor row must be read into CURR_ROW before SWITCH_CHECK. CONTROL_ID
                // 1001 applies to the next accept.
                ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", CURR_ROW).endInquire();
                GDCKEMU.set(0L);
                SWITCH_CHECK();
                ACCEPT_CONTROL.set(4L);
                CONTROL_ID.set(1001L);
                }
                break;
            case 106:
                {
                // Select-all enables PBNEXT5 and sets SEL_COUNT to the last grid row. Deselect-all
                // below disables it and zeroes the count, keeping the button, count and checkboxes
                // in step.
                ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
                GD_LAST_ROW.moveTo(SEL_COUNT);
                GDCKVAL.set(1L);
                UPDATE_ALL_GD_CHECKBOXES();
                UPDATE_SEL_LABEL();
                }
                break;
            case 107:
                {
                ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
                GDCKVAL.setZero();
                SEL_COUNT.setZero();
                UPDATE_ALL_GD_CHECKBOXES();
                UPDATE_SEL_LABEL();
                }
                break;
            case 108:
                {
                LOAD_FILE_LIST();
                }
                break;
            }
        }
    }

}
