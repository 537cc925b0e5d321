package com.veltera.lib;

import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

@SuppressWarnings({"all"})
public class COBFILEIOXMLwalker implements VelteraClass {
    // Static declarations
    static final NumericLiteralAll $30$;
    static final PicX $127$;
    static final NumericVar $11$;
    static final NumericVar $13$;
    static final PicX $132$;
    static final NumericVar $48$;
    static final NumericVar $98$;
    static final NumericVar $142$;
    static final PicX $149$;
    static final PicX $131$;
    static final PicX $139$;
    static final PicX $147$;
    static final PicX $143$;
    static final PicX $14$;
    static final PicX $140$;
    static final PicX $128$;
    static final PicX $146$;
    static final PicX $145$;
    static final PicX $135$;
    static final PicX $136$;
    static final PicX $49$;
    static final PicX $148$;
    static final PicX $50$;
    static final PicX $120$;
    static final PicX $52$;
    static final PicX $141$;
    static final PicX $144$;
    static final PicX $134$;
    static final PicX $133$;
    static final PicX $129$;
    static final PicX $150$;
    static final PicX $138$;
    static final PicX $126$;
    static final PicX $130$;
    static final PicX $137$;

    class _2 implements VelteraModule {
        // Record definitions
        public NumericVar XML_ITEM_IDX;
        public NumericVar XML_LEVEL;
        public PicX ITEM_NAME;
        public NumericVar ITEM_OFFSET;
        public PicX ITEM_TYPE;
        public NumericVar ITEM_SIZE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
        public NumericVar ITEM_OCCURS_DIM;
        public NumericVar ITEM_OCCURS_1;
        public NumericVar ITEM_OCCURS_2;
        public NumericVar ITEM_OCCURS_3;
        public NumericVar ITEM_OCCURS_4;
        public NumericVar ITEM_OCCURS_5;
        public NumericVar ITEM_OCCURS_6;
        public NumericVar XML_REC_DEF_LAST_OCCURS;
        public NumericVar XML_REC_DEF_IDX;
        public NumericVar XML_REC_DEF_COUNT;
        public NumericVar XML_RD_LEVEL;
        public PicX XML_RD_NAME;
        public PicX XML_RD_PIC;
        public NumericVar XML_RD_OCCURS;
        public NumericVar XML_RD_OCCURS_SIZE;
        public NumericVar XML_RD_ORIGINAL_SIZE;
        public NumericVar XML_RD_ORIGINAL_OFFSET;
        public NumericVar XML_RD_PRIOR_FILLER_SIZE;

        // Local declarations
        private NumericVar RETURN_CODE;
        /**
         * The ZZZZZ9 mask prints leading zeros as spaces, so zero becomes five spaces and 0.
         */
        private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM$0, 0, 6, false, null, null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9", false, '\u0024');
        /**
         * This field overlays the six bytes of SIZE_EDITED_NUM, so each move into the edited
         * number changes this text too.
         */
        private PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM, 0, 6, false, null, null, null, "SIZE-EDITED-STR", false, false);
        private PicX SIGN_STR;
        private PicX COMP_STR;
        private PicX SCALE_STR;
        private PicX DECIMALS_STR;
        private NumericVar INT_DIGITS;
        private PicX INTEGER_STR;
        private PicX NUM_PIC;
        private NumericVar TMP_NEXT_OFFSET;
        private NumericVar TMP_PRIOR_SIZE;
        private NumericVar TMP_SIZE;

        /**
         * Appends one record-definition entry built from the item at XML_ITEM_IDX. It copies size,
         * offset, name and level, builds a picture string, and computes the filler before the item
         * from earlier entries. It always returns 0.
         */
        private final int PROCESS_REC_DEFINITION() throws GotoException {
            // The count is raised first, so every XML_RD_* write below that is indexed by
            // XML_REC_DEF_COUNT fills the newly added entry.
            XML_REC_DEF_COUNT.addToMe(1L);
            // The occurs size is the element size times every dimension's count. Example: size 4,
            // two dimensions of 3 and 5 gives 60. A dimension count outside 1 to 6 leaves this
            // slot's occurs size unchanged.
            switch (ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).toint()) {
            case 1:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 2:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 3:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 4:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 5:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_5.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 6:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_5.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_6.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            }
            ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_SIZE.at(XML_REC_DEF_COUNT.num().intValue()));
            ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()));
            // The pending occurs count is given to this entry and then zeroed, so it cannot carry
            // over to the next entry.
            XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.at(XML_REC_DEF_COUNT.num().intValue()));
            XML_REC_DEF_LAST_OCCURS.setAllZero();
            XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_LEVEL.tolong() * ($98$.theValue.lnUnscValue), 0, false, false);
            ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_NAME.at(XML_REC_DEF_COUNT.num().intValue()));
            if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() == ($30$.theValue.lnUnscValue)) {

                ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                try {
                    RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
                } catch (CallOverflowException e) {
                    // Call overflow is rethrown wrapped, so only GotoException appears in this
                    // method's throws clause.
                    throw new WrapperException(e);
                }
                // Cleared first because STRING writes only the bytes it produces, leaving the rest
                // of the old picture otherwise.
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).setSpace();
                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($127$) == 0) {

                    TMP_SIZE.set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().divide(true, ($48$.theValue)), false, false);
                    TMP_SIZE.moveTo(SIZE_EDITED_NUM);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{$128$, SIZE_EDITED_STR, $52$}, new CobolVar[]{null, $14$, null}, new boolean[]{false, false, false}, null, false);
                } else {

                    XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{$129$, SIZE_EDITED_STR, $52$}, new CobolVar[]{null, $14$, null}, new boolean[]{false, false, false}, null, false);
                }
            } else {

                if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ($11$.theValue.lnUnscValue)) {

                    ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).moveTo(SCALE_STR);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SCALE_STR.byRef(), $126$.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    DECIMALS_STR.string(new CobolVar[]{$130$, SCALE_STR, $52$}, new CobolVar[]{null, $14$, null}, new boolean[]{false, false, false}, null, false);
                    // Integer digits are total digits minus scale. Example: 7 digits with scale 2
                    // gives 5.
                    INT_DIGITS.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                } else {

                    DECIMALS_STR.setSpace();
                    ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).moveTo(INT_DIGITS);
                }
                // NUM_PIC is reset here. Only the $140$ branch with size not above $142$ replaces
                // it with $143$.
                Factory.cp($120$.getMemory(), NUM_PIC.getMemory(), 0);
                INT_DIGITS.moveTo(INTEGER_STR);
                // Sign and comp are blanked so an item type matching no branch below gets neither
                // part.
                SIGN_STR.setSpace();
                COMP_STR.setSpace();
                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($131$) == 0) {

                    SIGN_STR.setSpace();
                    Factory.cp($132$.getMemory(), COMP_STR.getMemory(), 0, 30);
                } else {

                    if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($133$) == 0) {

                        Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                        Factory.cp($132$.getMemory(), COMP_STR.getMemory(), 0, 30);
                    } else {

                        if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($135$) == 0) {

                            SIGN_STR.setSpace();
                            Factory.cp($136$.getMemory(), COMP_STR.getMemory(), 0, 30);
                        } else {

                            if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($137$) == 0) {

                                SIGN_STR.setSpace();
                                Factory.cp($138$.getMemory(), COMP_STR.getMemory(), 0, 30);
                            } else {

                                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($139$) == 0) {

                                    Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                    Factory.cp($138$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                } else {

                                    if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($140$) == 0) {

                                        SIGN_STR.setSpace();
                                        // Neither this test nor the next one matches a scale below
                                        // $11$. In that case INTEGER_STR keeps the digit count
                                        // moved in before the type tests.
                                        if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == ($11$.theValue.lnUnscValue)) {

                                            Factory.cp($141$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            // Above $142$ the digit count, not the byte size, goes
                                            // into the integer part.
                                            if (ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() > ($142$.theValue.lnUnscValue)) {

                                                Factory.cp($120$.getMemory(), NUM_PIC.getMemory(), 0);
                                                ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                                            } else {

                                                Factory.cp($143$.getMemory(), NUM_PIC.getMemory(), 0);
                                                ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                                            }
                                            // INTEGER_STR is rebuilt as the six edited characters
                                            // followed by nine spaces, replacing the value moved
                                            // in earlier.
                                            System.arraycopy(SIZE_EDITED_STR.getMemory(), 0, INTEGER_STR.getMemory(), 0, 6);
                                            System.arraycopy(Factory.spaces, 0, INTEGER_STR.getMemory(), 6, 9);
                                        }
                                        if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ($11$.theValue.lnUnscValue)) {

                                            Factory.cp($144$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            TMP_SIZE.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                                            TMP_SIZE.moveTo(SIZE_EDITED_NUM);
                                            System.arraycopy(SIZE_EDITED_STR.getMemory(), 0, INTEGER_STR.getMemory(), 0, 6);
                                            System.arraycopy(Factory.spaces, 0, INTEGER_STR.getMemory(), 6, 9);
                                        }
                                    } else {

                                        if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($145$) == 0) {

                                            Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                            Factory.cp($144$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            // This one digits and size combination overrides the
                                            // comp text set just above.
                                            if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() == ($98$.theValue.lnUnscValue) && ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() == ($48$.theValue.lnUnscValue)) {

                                                Factory.cp($146$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            }
                                        } else {

                                            if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($147$) == 0) {

                                                SIGN_STR.setSpace();
                                                COMP_STR.setSpace();
                                            } else {

                                                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($148$) == 0) {

                                                    Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                                    COMP_STR.setSpace();
                                                } else {

                                                    if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($149$) == 0) {

                                                        Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                                        Factory.cp($150$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Justified before STRING, so that delimiting it by $14$ yields the digit text in
                // place of the edited field's padding.
                try {
                    RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{INTEGER_STR.byRef(), $126$.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).setSpace();
                // Pieces delimited by $14$ are copied only up to that delimiter, so blanked sign,
                // decimals or comp parts can drop out of the picture.
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{SIGN_STR, NUM_PIC, $49$, INTEGER_STR, $52$, DECIMALS_STR, $50$, COMP_STR}, new CobolVar[]{$14$, null, null, $14$, null, $14$, null, $14$}, new boolean[]{false, false, false, false, false, false, false, true}, null, false);
            }
            // The filler defaults to zero and is set only when the scan below finds a gap.
            XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).setAllZero();
            // The backward scan starts at the entry added just before this one.
            XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.tolong() - ($13$.theValue.lnUnscValue), 0, false, false);
            XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
            // Each pass either steps back one entry or breaks, so the scan always ends. If it runs
            // past the first entry without a match, the filler stays zero.
            while_1: while (XML_REC_DEF_IDX.tolong() >= ($13$.theValue.lnUnscValue)) {
                // A sibling at the same level ends at its offset plus its length. The filler is
                // the gap up to this entry's offset. Example: sibling at offset 10 with size 4
                // ends at 14, so an entry at offset 20 gets a filler of 6.
                if (XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).tolong() == (XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                    // When the sibling's occurs is above $13$, the whole table's length
                    // (XML_RD_OCCURS_SIZE) is used instead of one element's size. Otherwise a
                    // repeated sibling would make the gap look too large.
                    if (XML_RD_OCCURS.at(XML_REC_DEF_IDX.num().intValue()).tolong() > ($13$.theValue.lnUnscValue)) {

                        XML_RD_OCCURS_SIZE.at(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
                    } else {

                        XML_RD_ORIGINAL_SIZE.at(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
                    }
                    TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.theValue.lnUnscValue + (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong()), 0, false, false);
                    // Only a positive gap is recorded. An adjacent or overlapping sibling leaves
                    // the filler at zero.
                    if (TMP_NEXT_OFFSET.theValue.lnUnscValue < (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                        XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong() - (TMP_NEXT_OFFSET.theValue.lnUnscValue), 0, false, false);
                    }
                    break while_1;
                } else {

                    // Deeper entries belong to an earlier sibling's subtree and are skipped while
                    // scanning backward.
                    if (XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).tolong() >= (XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                        XML_REC_DEF_IDX.addToMe(-1L);
                    } else {

                        // A shallower entry is the enclosing group, so the filler is the distance
                        // from the group's start. Example: group at offset 8 and entry at 11 gives
                        // 3.
                        if (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong() < (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                            XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong() - (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong()), 0, false, false);
                        }
                        break while_1;
                    }
                }
            }

            return 0;
        }
    }

}
