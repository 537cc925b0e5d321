package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

/**
 * Holds the screen fields and helpers for the GDSTART grid, where each row shows a field as text
 * in column 3 and as hex in column 4. All state is kept in instance fields shared by these
 * routines.
 */
public class GIFE
    implements VelteraCall, VelteraClass {

    /**
     * Each external call below overwrites RETURN_CODE, so it keeps only the result of the last
     * call.
     */
    private NumericVar RETURN_CODE;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_DATA_1;
    private NumericVar EVENT_DATA_2;
    private NumericVar EVENT_ACTION;
    private NumericVar H_MENU;
    private NumericVar HEX_VALUE_OK;
    private PicX CHAR_HEX;
    private NumericVar W_KEY_N_CB;
    private NumericVar VAR_RADIO_VIEW;
    private PicX W_REC_BUFFER;
    private NumericVar W_REC_END;
    private NumericVar CURR_GD;
    private NumericVar MY_NUM_SEGS;
    private NumericVar TAB_C_PAGE;
    private PicX GDSTART_VALUE;
    private PicN GDSTART_VALUE_N;
    private PicX GDSTART_VALUEHEX;
    private BaseGUIControl GDSTART;
    private NumericVar W_GDSTART_OFFSET;
    private NumericVar W_GDSTART_SIZE;
    private NumericVar W_GDSTART_TYPE;
    private NumericVar W_GDSTART_DIGITS;
    private NumericVar W_GDSTART_SCALE;
    private NumericVar W_GDSTART_MAXTEXT;
    private NumericVar IDX_GDSTART;
    private PicX CONVERT_NAME;
    private PicX VALUE_NUM_X;
    private NumericVar W_CONV_OFFSET;
    private NumericVar W_CONV_SIZE;
    private NumericVar W_CONV_TYPE;
    private NumericVar W_CONV_DIGITS;
    private NumericVar W_CONV_SCALE;
    private BaseGUIControl LB_A;
    private BaseGUIControl LB_H;
    private BaseGUIControl RBVIEW;
    static final PicX HEX_CHAR_D = Factory.getStrLiteral("D");
    static final PicX CONVERT_NAME_RCONVERT = Factory.getStrLiteral("C$RCONVERT");
    static final PicX HEX_CHAR_E = Factory.getStrLiteral("E");
    /**
     * One-digit unsigned literals, used both as numbers and as property values such as cursor
     * columns and colours.
     */
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
    static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
    static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
    static final PicX HEX_CHAR_F = Factory.getStrLiteral("F");
    static final NumericVar EV_ENTRY_END = Factory.getNumLiteral(16393L, 5, 0, false);
    static final NumericVar EV_ENTRY_START = Factory.getNumLiteral(16392L, 5, 0, false);
    static final PicX CHAR_ZERO = Factory.getStrLiteral("0");
    static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
    static final PicX CONVERT_NAME_LCONVERT = Factory.getStrLiteral("C$LCONVERT");
    static final PicX CHAR_ONE = Factory.getStrLiteral("1");
    static final PicX CHAR_TWO = Factory.getStrLiteral("2");
    static final NumericVar MENU_ITEM_212 = Factory.getNumLiteral(212L, 3, 0, false);
    static final NumericVar MENU_ITEM_213 = Factory.getNumLiteral(213L, 3, 0, false);
    static final PicX CHAR_THREE = Factory.getStrLiteral("3");
    static final PicX CHAR_FOUR = Factory.getStrLiteral("4");
    static final PicX CHAR_FIVE = Factory.getStrLiteral("5");
    static final PicX CHAR_SIX = Factory.getStrLiteral("6");
    static final PicX CHAR_SEVEN = Factory.getStrLiteral("7");
    static final PicX CHAR_EIGHT = Factory.getStrLiteral("8");
    static final PicX CHAR_NINE = Factory.getStrLiteral("9");
    static final NumericVar EV_CURSOR_PREV = Factory.getNumLiteral(16439L, 5, 0, false);
    static final NumericVar EV_CURSOR_NEXT = Factory.getNumLiteral(16440L, 5, 0, false);
    static final PicX HEX_CHAR_A = Factory.getStrLiteral("A");
    static final PicX HEX_CHAR_B = Factory.getStrLiteral("B");
    static final PicX HEX_CHAR_C = Factory.getStrLiteral("C");

    // Grid events: keeps the value column (3) and the hex column (4) of a row in step,
    // and moves the cursor between rows.
    private final int GDSTART_EVENT()
        throws GotoException {
        
        // IDX_GDSTART is set only here, from column 1 HIDDEN-DATA of the entered row. The
        // entry-end branch indexes the W_GDSTART tables with it, so an entry end is correct only
        // after an entry start on the same row.
        if (EVENT_TYPE.num().compareTo(EV_ENTRY_START.theValue) == 0) {
            ScrFactory
                .getGUIEnviroment()
                .inquireControl(GDSTART.at(new int[] { EVENT_DATA_2.num().intValue(), 1}))
                .getProp("HIDDEN-DATA", IDX_GDSTART)
                .endInquire();
            // W_REC_END carries a length from entry start to entry end. Column 3 uses the display
            // width (MAXTEXT) and column 4 uses the byte size (SIZE). Other columns leave it as it
            // was.
            switch (EVENT_DATA_1.toint()) {
            case 3:
                W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
                break;
            case 4:
                W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
                break;
            default:
                break;
            }
        } else {
            if (EVENT_TYPE.num().compareTo(EV_ENTRY_END.theValue) == 0) {
                switch (EVENT_DATA_1.toint()) {
                case 3:
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue) {
                        ScrFactory
                            .getGUIEnviroment()
                            .inquireControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .getProp("CELL-DATA",
                                GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()))
                            .endInquire();
                    } else {
                        ScrFactory
                            .getGUIEnviroment()
                            .inquireControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .getProp("CELL-DATA",
                                GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
                            .endInquire();
                    }
                    // The type -1 hex is taken from GDSTART_VALUE over twice W_REC_END bytes,
                    // while the read above filled GDSTART_VALUE_N with W_REC_END characters. For
                    // example, 10 characters give 20 bytes and 40 hex digits. The hex length here
                    // must stay at four times W_REC_END.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
                        try {
                            // A call overflow is rethrown wrapped, so it leaves through this
                            // method's throws clause. The same is done at each call site.
                            RETURN_CODE.set(Factory.call("ascii2hex", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(FOUR.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(FOUR.theValue).intValue()))
                            .endModify();
                        // These breaks leave the switch, so a matched type never falls into the
                        // later type tests.
                        break;
                    }
                    // For type 0 each byte gives two hex digits: 5 bytes of text give 10 digits in
                    // column 4.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
                        try {
                            RETURN_CODE.set(Factory.call("ascii2hex", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()))
                            .endModify();
                        break;
                    }
                    // Any positive type is treated as numeric. The conversion parameters are
                    // copied from the table entry selected by IDX_GDSTART.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                        // The table offset counts from 1, and W_CONV_OFFSET is one less. An offset
                        // of 7 gives 6.
                        W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong()
                            - ONE.theValue.lnUnscValue, 0, false, false);
                        W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE);
                        W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE);
                        W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS);
                        W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE);
                        Factory
                            .subMv(GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
                                W_REC_END.theValue.intValue(), false);
                        // Exactly 10 bytes are copied, the length of both routine names.
                        // CONVERT_NAME must hold at least 10 bytes.
                        Factory.cp(
                            CONVERT_NAME_RCONVERT.getMemory(),
                            CONVERT_NAME.getMemory(), 0, 10);
                        // C$RCONVERT runs before C$LCONVERT. The text copied back to column 3 is
                        // whatever VALUE_NUM_X holds after both passes.
                        CONVERT_NUM();
                        Factory.cp(
                            CONVERT_NAME_LCONVERT.getMemory(),
                            CONVERT_NAME.getMemory(), 0, 10);
                        CONVERT_NUM();
                        Factory
                            .subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1,
                                W_REC_END.theValue.intValue(), false);
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
                            .endModify();
                        // Column 4 is built from SIZE bytes of W_REC_BUFFER at the field offset,
                        // read after both passes, not from the typed text. For example, SIZE 4
                        // gives 8 hex digits.
                        try {
                            RETURN_CODE.set(Factory.call("ascii2hex", null,
                                new CobolVar[] {
                                    W_REC_BUFFER
                                        .sub(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).num().intValue(),
                                            W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num()
                                        .multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num()
                                    .multiply(TWO.theValue).intValue()))
                            .endModify();
                    }
                    break;
                case 4:
                    // At this point W_REC_END is the field SIZE from entry start, so twice that
                    // many hex digits are read back.
                    ScrFactory
                        .getGUIEnviroment()
                        .inquireControl(
                            GDSTART.at(
                                new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                        .getProp("CELL-DATA",
                            GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()))
                        .endInquire();
                    // The decoded bytes fill SIZE bytes of GDSTART_VALUE. Column 3 is then shown
                    // from GDSTART_VALUE_N at MAXTEXT characters, not at SIZE.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
                        try {
                            RETURN_CODE.set(Factory.call("hex2ascii", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUE_N.subN(1, W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).num().intValue()))
                            .endModify();
                        break;
                    }
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
                        try {
                            RETURN_CODE.set(Factory.call("hex2ascii", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUE.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()))
                            .endModify();
                        break;
                    }
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                        W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong()
                            - ONE.theValue.lnUnscValue, 0, false, false);
                        W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE);
                        W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE);
                        W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS);
                        W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE);
                        // This copy uses W_REC_END while it still holds SIZE. The next line
                        // changes it to MAXTEXT, and the copy back and column 3 update below use
                        // that width. Swapping the two lines changes both lengths.
                        Factory
                            .subMv(GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
                                W_REC_END.theValue.intValue(), false);
                        W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
                        try {
                            // Here hex2ascii writes the decoded bytes into W_REC_BUFFER at the
                            // field offset, not into GDSTART_VALUE. Only C$LCONVERT follows.
                            RETURN_CODE.set(Factory.call("hex2ascii", null,
                                new CobolVar[] {
                                    W_REC_BUFFER
                                        .sub(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).num().intValue(), W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num()
                                        .multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        Factory.cp(
                            CONVERT_NAME_LCONVERT.getMemory(),
                            CONVERT_NAME.getMemory(), 0, 10);
                        CONVERT_NUM();
                        Factory
                            .subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1,
                                W_REC_END.theValue.intValue(), false);
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
                            .endModify();
                    }
                    break;
                default:
                    break;
                }
            } else {
                if (EVENT_TYPE.num().compareTo(EV_CURSOR_PREV.theValue) == 0) {
                    // Row 2 is the lowest row this moves from. Above it the event sets
                    // EVENT_ACTION to 1 instead of moving the cursor.
                    if (EVENT_DATA_2.tolong() == TWO.theValue.lnUnscValue) {
                        ONE.moveTo(EVENT_ACTION);
                    } else {
                        // Going back lands on the hex column (4) of the previous row, so stepping
                        // backwards passes through both columns of each row.
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(GDSTART)
                            .modifyProp(
                                "CURSOR-Y",
                                Factory.getNumLiteral(
                                    EVENT_DATA_2.num().subtract(ONE.theValue).intValue(), 18, 0,
                                    false))
                            .modifyProp("CURSOR-X", FOUR)
                            .endModify();
                    }
                } else {
                    if (EVENT_TYPE.num().compareTo(EV_CURSOR_NEXT.theValue) == 0) {
                        // Segment rows are offset by one from the count, so with 5 segments the
                        // last row is 6. On that row EVENT_ACTION is set to 1 instead of moving.
                        if (EVENT_DATA_2.tolong() == MY_NUM_SEGS.atNC(W_KEY_N_CB.theValue.intValue()).tolong()
                            + ONE.theValue.lnUnscValue) {
                            ONE.moveTo(EVENT_ACTION);
                        } else {
                            // Going forward lands on the value column (3) of the next row.
                            ScrFactory
                                .getGUIEnviroment()
                                .modifyControl(GDSTART)
                                .modifyProp(
                                    "CURSOR-Y",
                                    Factory.getNumLiteral(
                                        EVENT_DATA_2.num().add(ONE.theValue).intValue(), 18, 0,
                                        false))
                                .modifyProp("CURSOR-X", THREE)
                                .endModify();
                        }
                    }
                }
            }
        }
        // Always returns 0; every outcome is passed back through the fields and the grid.
        return 0;
    }
    
    // Sets HEX_VALUE_OK to 1 when CHAR_HEX is 0-9 or A-F, otherwise to zero.
    private final int VERIFY_HEX_VALUE()
        throws GotoException {
        
        // Only the first byte of CHAR_HEX is tested. Only upper case A-F pass, so lower case a-f
        // and a space give zero.
        if (Factory.cmp(
            CHAR_HEX.getMemory(), 0, 1, CHAR_ZERO.getMemory(),
            0, CHAR_ZERO.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_ONE.getMemory(),
                0, CHAR_ONE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_TWO.getMemory(),
                0, CHAR_TWO.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_THREE.getMemory(),
                0, CHAR_THREE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_FOUR.getMemory(),
                0, CHAR_FOUR.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_FIVE.getMemory(),
                0, CHAR_FIVE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_SIX.getMemory(),
                0, CHAR_SIX.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_SEVEN.getMemory(),
                0, CHAR_SEVEN.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_EIGHT.getMemory(),
                0, CHAR_EIGHT.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_NINE.getMemory(),
                0, CHAR_NINE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_A.getMemory(),
                0, HEX_CHAR_A.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_B.getMemory(),
                0, HEX_CHAR_B.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_C.getMemory(),
                0, HEX_CHAR_C.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_D.getMemory(),
                0, HEX_CHAR_D.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_E.getMemory(),
                0, HEX_CHAR_E.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_F.getMemory(),
                0, HEX_CHAR_F.length()) != 0) {
            HEX_VALUE_OK.setZero();
        } else {
            HEX_VALUE_OK.set(1L);
        }
        return 0;
    }
    
    /**
     * Shows which grid is current through the radio value, the label colours and the two menu
     * items. It changes them only when TAB_C_PAGE is 1.
     */
    private final int CHANGE_LABEL_COLOR_AND_RADIO()
        throws GotoException {
        
        // These tests compare unscaled values, which is enough for these one-digit integer fields.
        if (TAB_C_PAGE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
            if (CURR_GD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
                VAR_RADIO_VIEW.set(1L);
                // The current grid's label gets colour 3 and the other gets colour 1. The else
                // branch swaps the labels.
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_A)
                    .modifyColor(THREE.theValue.intValue())
                    .endModify();
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_H)
                    .modifyColor(ONE.theValue.intValue())
                    .endModify();
                try {
                    // Items 212 and 213 get opposite codes (6 and 7), and the else branch swaps
                    // them, so the two items never share a setting.
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SIX.byVal(), H_MENU.byRef(),
                            MENU_ITEM_212.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SEVEN.byVal(), H_MENU.byRef(),
                            MENU_ITEM_213.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            } else {
                VAR_RADIO_VIEW.set(2L);
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_H)
                    .modifyColor(THREE.theValue.intValue())
                    .endModify();
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_A)
                    .modifyColor(ONE.theValue.intValue())
                    .endModify();
                try {
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SEVEN.byVal(), H_MENU.byRef(),
                            MENU_ITEM_212.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SIX.byVal(), H_MENU.byRef(),
                            MENU_ITEM_213.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
        }
        // RBVIEW is redisplayed on every call, even when TAB_C_PAGE is not 1 and VAR_RADIO_VIEW
        // was left unchanged.
        ScrFactory
            .getGUIEnviroment()
            .display(RBVIEW)
            .endDisplay();
        return 0;
    }
}
