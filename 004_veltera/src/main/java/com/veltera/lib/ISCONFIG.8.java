package com.veltera.lib;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISCONFIG implements Finalizable, VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
    private PicX REC_INPUT_STREAM;
    private PicX REC_OUTPUT_STREAM;
    private String BUFFER;
    private PicX REC_INPUT_STREAM_BUFF;
    private PicX NOME_TASTO;
    private PicX NOME_STATUS;
    private NumericVar I;
    private NumericVar K;
    private NumericVar IND;
    private NumericVar HOST;
    private NumericVar FSTAT;
    private NumericVar FWRAP;
    private NumericVar FCURR;
    private NumericVar ACU_FILE_CASE;
    private NumericVar C1;
    private NumericVar FILLER$994;
    private PicX VALUE_RECURSION;
    private PicX VALUE_RECURSION_DATA_GLOBAL;
    private NumericVar FILLER$995;
    private NumericVar IDX;
    private NumericVar START_POSITION;
    private NumericVar END_POSITION;
    private PicX KS;
    private PicX WRK_SCREEN_SIZE;
    private NumericVar SIZE_WRK_SCREEN;
    private PicX CRT_TYPE;
    private PicX FILLER$996;
    private PicX WRK_STR_ROWS;
    private PicX WRK_STR_COLS;
    CobolFile file$OUTPUT_STREAM;
    static final PicX $487$ = Factory.getStrLiteral("file.case");
    static final NumericVar $3$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $38$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $39$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $40$ = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar $42$ = Factory.getNumLiteral(5L, 1, 0, false);
    static final NumericVar $43$ = Factory.getNumLiteral(6L, 1, 0, false);
    static final PicX $822$ = Factory.getStrLiteral("terminal.cursor_type");
    static final PicX $361$ = Factory.getStrLiteral("terminal.lines_3d");
    static final PicX $825$ = Factory.getStrLiteral("case=");
    static final PicX $814$ = Factory.getStrLiteral("file.");
    static final PicX $835$ = Factory.getStrLiteral("veltera.gui.scrn_size_rows=");
    static final PicX $841$ = Factory.getStrLiteral("#veltera.visionj.v_locks_per_file=");
    static final PicX $815$ = Factory.getStrLiteral("      file.status");
    static final PicX $834$ = Factory.getStrLiteral("screen");
    static final PicX $573$ = Factory.getStrLiteral("max_locks");
    static final PicX $806$ = Factory.getStrLiteral("'");
    static final PicX $840$ = Factory.getStrLiteral("#max_locks translated to veltera.visionj.v_locks_per_file (see details on documentation)");
    static final PicX $430$ = Factory.getStrLiteral("close_on_exit");
    static final PicX $831$ = Factory.getStrLiteral("upper_lower_map");
    static final PicX $836$ = Factory.getStrLiteral("veltera.gui.scrn_size_cols=");
    static final PicX $821$ = Factory.getStrLiteral("terminal.autowrap");
    static final PicX $826$ = Factory.getStrLiteral("keyboard.kbd_case ");
    static final PicX $813$ = Factory.getStrLiteral("file.index.");
    static final PicX $739$ = Factory.getStrLiteral("L");
    static final PicX $136$ = Factory.getStrLiteral(",");
    static final PicX $606$ = Factory.getStrLiteral("renew_timeout");
    static final PicX $839$ = Factory.getStrLiteral("#veltera.visionj.v_buffers_per_file=");
    static final PicX $486$ = Factory.getStrLiteral("file_case");
    static final PicX $603$ = Factory.getStrLiteral("recursion_data_global");
    static final PicX $137$ = Factory.getStrLiteral("r");
    static final PicX $126$ = Factory.getStrLiteral("0");
    static final PicX $797$ = Factory.getStrLiteral(new byte[]{9});
    static final PicX $127$ = Factory.getStrLiteral("1");
    static final PicX $128$ = Factory.getStrLiteral("2");
    static final PicX $493$ = Factory.getStrLiteral("file_status_codes");
    static final PicX $129$ = Factory.getStrLiteral("3");
    static final PicX $111$ = Factory.getStrLiteral("U");
    static final PicX $130$ = Factory.getStrLiteral("4");
    static final PicX $545$ = Factory.getStrLiteral("keystroke");
    static final NumericVar $47$ = Factory.getNumLiteral(10L, 2, 0, false);
    static final PicX $824$ = Factory.getStrLiteral("keyboard.kbd_auto_return ");
    static final NumericVar $50$ = Factory.getNumLiteral(13L, 2, 0, false);
    static final PicX $131$ = Factory.getStrLiteral("5");
    static final PicX $823$ = Factory.getStrLiteral("auto-return=");
    static final PicX $132$ = Factory.getStrLiteral("6");

    // Rewrites a configuration line whose keyword needs special translation.
    private final int ECCEZIONI() throws GotoException {
        if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($491$) != 0) {
            if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($435$) != 0) {
                if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($453$) == 0) {
                    HOST.set(1L);
                    Factory.subMv($810$, 1, 0, true, REC_INPUT_STREAM, 1, (int) I.theValue.lnUnscValue, false);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{REC_INPUT_STREAM.byRef(), $739$.byVal()}));
                        return 0;
                    } catch (CallOverflowException ex) {
                        throw new WrapperException(ex);
                    }
                } else {
                    BUFFER = new String(REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).toString().trim());
                    if (BUFFER.endsWith("_host")) {
                        REC_INPUT_STREAM_BUFF.setSpace();
                        REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{$813$, REC_INPUT_STREAM.sub(1, (int) (I.theValue.lnUnscValue - $42$.theValue.lnUnscValue)), REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))}, new CobolVar[]{null, null, $124$}, new boolean[]{false, false, true}, null, false);
                        REC_INPUT_STREAM.setSpace();
                        System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0, REC_INPUT_STREAM.getMemory(), 0, 512);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($430$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$814$, REC_INPUT_STREAM.sub(1).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($480$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$814$, REC_INPUT_STREAM.sub(1).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($601$) == 0) {
                        FILLER$994.set(0L);
                        Functions.trim(REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))).moveTo(VALUE_RECURSION);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($603$) == 0) {
                        FILLER$994.set(0L);
                        Functions.trim(REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))).moveTo(VALUE_RECURSION_DATA_GLOBAL);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($493$) == 0) {
                        FSTAT.set(1L);
                        Factory.subMv($815$, 1, 0, true, REC_INPUT_STREAM, 1, (int) I.theValue.lnUnscValue, false);
                        TROVA_OFFSET();
                        CONVERTI_STATUS();
                        Factory.subMv(Factory.SPACE, REC_INPUT_STREAM, (int) K.theValue.lnUnscValue, 0, true);
                        Factory.subMv(NOME_STATUS, 1, 0, true, REC_INPUT_STREAM, (int) K.theValue.lnUnscValue, 0, true);
                        try {
                            RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{REC_INPUT_STREAM.byRef(), $739$.byVal()}));
                        } catch (CallOverflowException ex) {
                            throw new WrapperException(ex);
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($545$) == 0) {
                        DEPURA_KEYSTROKE();
                        TROVA_OFFSET();
                        CONVERTI_TASTO();
                        Factory.subMv(Factory.SPACE, REC_INPUT_STREAM, (int) K.theValue.lnUnscValue, 0, true);
                        Functions.lowerCase(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue)).moveTo(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue));
                        BUFFER = new String(REC_INPUT_STREAM.toString().trim());
                        BUFFER = BUFFER.replaceFirst("keystroke", NOME_TASTO.toString().trim());
                        BUFFER = BUFFER.replaceFirst("terminate", "termination");
                        BUFFER = BUFFER.replaceFirst("hot-key", "hotkey");
                        REC_INPUT_STREAM.set(BUFFER);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($724$) == 0) {
                        FWRAP.set(1L);
                        REC_INPUT_STREAM_BUFF.setSpace();
                        REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{$821$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        REC_INPUT_STREAM.setSpace();
                        System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0, REC_INPUT_STREAM.getMemory(), 0, 512);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($448$) == 0) {
                        FCURR.set(1L);
                        REC_INPUT_STREAM_BUFF.setSpace();
                        REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{$822$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        REC_INPUT_STREAM.setSpace();
                        System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0, REC_INPUT_STREAM.getMemory(), 0, 512);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($486$) == 0) {
                        Factory.subMv($487$, 1, 0, true, REC_INPUT_STREAM, 1, (int) I.theValue.lnUnscValue, false);
                        REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).moveConv(ACU_FILE_CASE);
                        switch (ACU_FILE_CASE.toint()) {
                            default:
                                break;
                            case 1:
                                Factory.subMv($739$, 1, 0, true, REC_INPUT_STREAM, (int) (I.theValue.lnUnscValue + $39$.theValue.lnUnscValue), 0, true);
                                break;
                            case 2:
                                Factory.subMv($111$, 1, 0, true, REC_INPUT_STREAM, (int) (I.theValue.lnUnscValue + $39$.theValue.lnUnscValue), 0, true);
                                break;
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($543$) == 0) {
                        C1.defaultInitialize();
                        Functions.lowerCase(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue)).inspectByteOpt(C1, 1, $823$);
                        if (C1.theValue.lnUnscValue > $3$.theValue.lnUnscValue) {
                            C1.defaultInitialize();
                            Functions.lowerCase(REC_INPUT_STREAM).inspectByte(new NumericVar[]{C1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$823$}, new CobolVar[]{null}, new boolean[]{false});
                            REC_INPUT_STREAM.stringByte(new CobolVar[]{$824$, REC_INPUT_STREAM.sub((int) (C1.theValue.lnUnscValue + $50$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                            C1.setZero();
                        }
                        Functions.lowerCase(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue)).inspectByteOpt(C1, 1, $825$);
                        if (C1.theValue.lnUnscValue > $3$.theValue.lnUnscValue) {
                            C1.defaultInitialize();
                            Functions.lowerCase(REC_INPUT_STREAM).inspectByte(new NumericVar[]{C1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$825$}, new CobolVar[]{null}, new boolean[]{false});
                            REC_INPUT_STREAM.stringByte(new CobolVar[]{$826$, REC_INPUT_STREAM.sub((int) (C1.theValue.lnUnscValue + $43$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                            C1.setZero();
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($360$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$361$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                    }
                    if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($606$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$607$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($827$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$828$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($829$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$830$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($831$) == 0) {
                        $832$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        $833$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        FILLER$994.set(0L);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($834$) == 0) {
                        REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).moveTo(WRK_SCREEN_SIZE);
                        SIZE_WRK_SCREEN.set(WRK_SCREEN_SIZE.length());
                        Factory.cp($137$.getMemory(), FILLER$996.getMemory(), 0);
                        WRK_STR_ROWS.defaultInitialize();
                        WRK_STR_COLS.defaultInitialize();
                        $38$.moveTo(IDX);
                        // Digits before the comma go to the rows, digits after it to the columns.
                        while (IDX.theValue.lnUnscValue <= SIZE_WRK_SCREEN.theValue.lnUnscValue) {
                            WRK_SCREEN_SIZE.sub((int) IDX.theValue.lnUnscValue, 1).moveTo(CRT_TYPE);
                            if (1 == ((CRT_TYPE.compareTo($126$) != 0 && CRT_TYPE.compareTo($127$) != 0 && CRT_TYPE.compareTo($128$) != 0 && CRT_TYPE.compareTo($129$) != 0 && CRT_TYPE.compareTo($130$) != 0 && CRT_TYPE.compareTo($131$) != 0 && CRT_TYPE.compareTo($132$) != 0 && CRT_TYPE.compareTo($133$) != 0 && CRT_TYPE.compareTo($134$) != 0 && CRT_TYPE.compareTo($135$) != 0) ? 0 : 1)) {
                                if (FILLER$996.compareTo($137$) == 0) {
                                    WRK_STR_ROWS.stringByte(new CobolVar[]{WRK_STR_ROWS, CRT_TYPE}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                                } else {
                                    WRK_STR_COLS.stringByte(new CobolVar[]{WRK_STR_COLS, CRT_TYPE}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                                }
                            } else if (1 != (CRT_TYPE.compareTo($136$) == 0 ? 1 : 0)) {
                                if (Factory.cmp(CRT_TYPE.getMemory(), 0, 1, $124$.getMemory(), 0, $124$.length()) != 0 && FILLER$996.compareTo($138$) == 0) {
                                    break;
                                }
                            } else if (FILLER$996.compareTo($137$) == 0) {
                                Factory.cp($138$.getMemory(), FILLER$996.getMemory(), 0);
                            } else {
                                break;
                            }
                            IDX.addToMe(1L);
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        REC_OUTPUT_STREAM.stringByte(new CobolVar[]{$835$, WRK_STR_ROWS}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        REC_OUTPUT_STREAM.stringByte(new CobolVar[]{$836$, WRK_STR_COLS}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        FILLER$994.set(0L);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($521$) == 0) {
                        REC_INPUT_STREAM.inspectByteOpt(1, $797$, $124$);
                        REC_INPUT_STREAM.unstringByte(new CobolVar[]{$124$}, new boolean[]{false}, new CobolVar[]{KS.at(1), KS.at(2), KS.at(3), KS.at(4), KS.at(5), KS.at(6), KS.at(7), KS.at(8), KS.at(9), KS.at(10)}, new CobolVar[]{null, null, null, null, null, null, null, null, null, null}, new NumericVar[]{null, null, null, null, null, null, null, null, null, null}, null, null, false);
                        REC_INPUT_STREAM.setSpace();
                        KS.at(2).inspectByteOpt(1, $807$, $124$);
                        KS.at(2).inspectByteOpt(1, $806$, $124$);
                        try {
                            RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[]{KS.at(2).byRef(), $739$.byVal()}));
                        } catch (CallOverflowException ex) {
                            throw new WrapperException(ex);
                        }
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$522$, KS.at(2)}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        $40$.moveTo(IND);
                        while (IND.theValue.lnUnscValue <= $47$.theValue.lnUnscValue) {
                            if (Factory.cmp(KS.getMemory(), KS.getOffset((int) IND.theValue.lnUnscValue), 100, $796$.getMemory(), 0, $796$.length()) != 0 && Factory.cmp(KS.getMemory(), KS.getOffset((int) IND.theValue.lnUnscValue), 100, $124$.getMemory(), 0, $124$.length()) != 0) {
                                REC_INPUT_STREAM.stringByte(new CobolVar[]{REC_INPUT_STREAM.copy(), $113$, KS.at((int) IND.theValue.lnUnscValue)}, new CobolVar[]{$124$, null, $124$}, new boolean[]{true, false, true}, null, false);
                            }
                            IND.addToMe(1L);
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($689$) == 0) {
                        $838$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        $839$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        FILLER$994.set(0L);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($573$) == 0) {
                        $840$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        $841$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        FILLER$994.set(0L);
                        return 0;
                    } else {
                        CONVERTI_VISION();
                        return 0;
                    }
                }
            }
        }
        FILLER$995.set(0L);
        START_POSITION.set(I.num().add($39$.num()), false, false);
        while (null == null && (Factory.cmp(REC_INPUT_STREAM.getMemory(), 0 + (int) START_POSITION.theValue.lnUnscValue - 1, 1, $124$.getMemory(), 0, $124$.length()) == 0 || Factory.cmp(REC_INPUT_STREAM.getMemory(), 0 + (int) START_POSITION.theValue.lnUnscValue - 1, 1, $797$.getMemory(), 0, $797$.length()) == 0)) {
            START_POSITION.addToMe(1L);
        }
        END_POSITION.setAllZero();
        REC_INPUT_STREAM.inspectByte(new NumericVar[]{END_POSITION}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$124$}, new CobolVar[]{null}, new boolean[]{true});
        START_POSITION.moveTo(IDX);
        // Drop quote characters and mark the blanks that lie outside quotes.
        while (IDX.theValue.lnUnscValue <= END_POSITION.theValue.lnUnscValue) {
            if (REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($806$) == 0 || REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($807$) == 0) {
                if (FILLER$995.tolong() == $38$.theValue.lnUnscValue) {
                    FILLER$995.set(0L);
                } else {
                    FILLER$995.set(1L);
                }
                REC_INPUT_STREAM.stringByte(new CobolVar[]{REC_INPUT_STREAM.sub(1, (int) (IDX.theValue.lnUnscValue - $38$.theValue.lnUnscValue)).copy(), REC_INPUT_STREAM.sub((int) (IDX.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                END_POSITION.subFromMe(1L);
                IDX.subFromMe(1L);
            } else if (REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($124$) == 0 || REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($797$) == 0) {
                if (FILLER$995.tolong() != $38$.theValue.lnUnscValue) {
                    if (Factory.cmp(REC_INPUT_STREAM.getMemory(), 0 + (int) (IDX.theValue.lnUnscValue - $39$.theValue.lnUnscValue) - 1, 2, $808$.getMemory(), 0, $808$.length()) == 0) {
                        Factory.subMv(REC_INPUT_STREAM, (int) (IDX.theValue.lnUnscValue + $38$.theValue.lnUnscValue), 0, true, REC_INPUT_STREAM, (int) IDX.theValue.lnUnscValue, 0, true);
                        END_POSITION.subFromMe(1L);
                        IDX.subFromMe(1L);
                    } else {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{REC_INPUT_STREAM.sub(1, (int) (IDX.theValue.lnUnscValue - $38$.theValue.lnUnscValue)).copy(), $808$, REC_INPUT_STREAM.sub((int) (IDX.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);
                        END_POSITION.addToMe(1L);
                    }
                }
            }
            IDX.addToMe(1L);
        }
        if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($435$) == 0) {
            $809$.moveTo(REC_OUTPUT_STREAM);
            try {
                file$OUTPUT_STREAM.write(false, 512);
            } catch (CobolIOException ex) {
                if (!CobolIOException.isErrorsOk(false, "")) {
                    throw new CobolIOException(ex);
                }
            }
            REC_OUTPUT_STREAM.setSpace();
        }
        return 0;
    }
}
