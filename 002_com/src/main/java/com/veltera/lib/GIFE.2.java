package com.veltera.lib;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program entry for the runtime. The caller passes up to two paths, and call then runs every
 * paragraph of the procedure through perform.
 */
public class GIFE implements VelteraCall,VelteraClass {
    private NumericVar RETURN_CODE;
    private PicX W_FILE_PATH;
    private PicX W_XML_FILE_PATH;

    /**
     * The array has p[0] for the file path and p[1] for the XML file path, and any further entries
     * are ignored. It returns RETURN_CODE unless a GOBACK carries its own value.
     */
    public Object call(Object[] p) {
        Version.checkVersion(this);

        // The labeled block lets an empty array leave before p[0] is read. A null array skips
        // parsing the same way, so both fields keep their prior contents.
        parse_parameters: {
            if (p != null) {
                // Switching on length minus one gives these cases. Length 0 gives -1 and sets
                // nothing. Length 1 gives 0 and sets only the file path. Length 2 or more sets
                // both paths, so a length of 3 still uses only p[0] and p[1].
                switch(p.length - 1) {
                case -1:
                    break parse_parameters;
                case 0: 
                    break;
                // The default case has no break because it is the last case. Control then reaches
                // the p[0] assignment below, so both paths are filled.
                default:
                    // A runtime variable goes through the CobolVar overload of set, and any other
                    // object goes through the general overload.
                    if (p[1] instanceof CobolVar) {
                        W_XML_FILE_PATH.set((CobolVar)p[1]);
                    } else {
                        W_XML_FILE_PATH.set(p[1]);
                    }
                }
                // This runs for every array of length 1 or more, after p[1] when p[1] is present.
                if (p[0] instanceof CobolVar) {
                    W_FILE_PATH.set((CobolVar)p[0]);
                } else {
                    W_FILE_PATH.set(p[0]);
                }
            }
        }

        try {
            // Paragraph 1 through paragraph 109 covers the whole procedure in source order.
            perform(1,109);
        } catch (GobackException e) {
            // A GOBACK with no value falls through to the RETURN_CODE return below.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }

    // Runs the paragraphs from 'from' through 'to', following GO TO jumps.
    public void perform(int from, int to) {
        int paragraph = from;
        boolean more;
        // One pass normally runs the requested range. The loop repeats only when a GO TO names a
        // new starting paragraph.
        do {
            more = true;
            try {
                // Cases fall through on purpose, and each case breaks only when its paragraph is
                // 'to'. For example, perform(5, 7) runs paragraphs 5, 6 and 7, and the paragraph
                // numbered 'to' is included. A number that matches no case, such as 0 or 110, runs
                // nothing and ends the loop.
                switch(paragraph) {
                case 1:
                paragraph = MAIN();
                if (to == 1) break;
                case 2:
                paragraph = DISP_USAGE();
                if (to == 2) break;
                case 3:
                paragraph = SHOW_ABOUT();
                if (to == 3) break;
                case 4:
                paragraph = CHANGE_TAB_PAGE();
                if (to == 4) break;
                case 5:
                paragraph = SHOW_S_MAIN_VISIBLE();
                if (to == 5) break;
                case 6:
                paragraph = SET_KEY_ENV();
                if (to == 6) break;
                case 7:
                paragraph = SET_KEYSTROKE();
                if (to == 7) break;
                case 8:
                paragraph = SET_DEFAULT_TAB();
                if (to == 8) break;
                case 9:
                paragraph = LOAD_MENU_AND_IMAGE();
                if (to == 9) break;
                case 10:
                paragraph = LOAD_RECENT_LIST();
                if (to == 10) break;
                case 11:
                paragraph = SAVE_GIFE_PROP();
                if (to == 11) break;
                case 12:
                paragraph = WRITE_REC_PROP();
                if (to == 12) break;
                case 13:
                paragraph = UPDATE_MENU_RECENT();
                if (to == 13) break;
                case 14:
                paragraph = ANALYZE_PROP_NAME();
                if (to == 14) break;
                case 15:
                paragraph = CLEAR_RECENT_LIST();
                if (to == 15) break;
                case 16:
                paragraph = UPDATE_RECENT();
                if (to == 16) break;
                case 17:
                paragraph = ABILITATION_BUTTON();
                if (to == 17) break;
                case 18:
                paragraph = ABILITATION_BUTTON_UPDATE();
                if (to == 18) break;
                case 19:
                paragraph = ABILITATION_BUTTON_FIND_NEXT();
                if (to == 19) break;
                case 20:
                paragraph = CLICK_ON_LOCK();
                if (to == 20) break;
                case 21:
                paragraph = REPEAT_NO_LOCK();
                if (to == 21) break;
                case 22:
                paragraph = CLICK_ON_RADIO();
                if (to == 22) break;
                case 23:
                paragraph = CHANGE_CURR_GD();
                if (to == 23) break;
                case 24:
                paragraph = SET_REGION_COLOR();
                if (to == 24) break;
                case 25:
                paragraph = SET_GD1_COLUMNS();
                if (to == 25) break;
                case 26:
                paragraph = SET_GDFIELD_COLUMNS();
                if (to == 26) break;
                case 27:
                paragraph = RESET_AND_LOAD_GRID();
                if (to == 27) break;
                case 28:
                paragraph = SET_CURSOR_FIRST_CELL();
                if (to == 28) break;
                case 29:
                paragraph = COLOR_KEY_GRIDS();
                if (to == 29) break;
                case 30:
                paragraph = LOAD_GRIDS();
                if (to == 30) break;
                case 31:
                paragraph = FORMAT_FIRST_LOAD_GRID();
                if (to == 31) break;
                case 32:
                paragraph = CHECK_FIELD_CONDITION();
                if (to == 32) break;
                case 33:
                paragraph = CHECK_CONDITIONS();
                if (to == 33) break;
                case 34:
                paragraph = GD_MODIFY_RECORD_DATA();
                if (to == 34) break;
                case 35:
                paragraph = UPDATE_REC_BUFFER();
                if (to == 35) break;
                case 36:
                paragraph = MOVE_STRING_START_TO_REC_BUFFER();
                if (to == 36) break;
                case 37:
                paragraph = GD_INQUIRE_RECORD_DATA();
                if (to == 37) break;
                case 38:
                paragraph = GD_BEFORE();
                if (to == 38) break;
                case 39:
                paragraph = GD_SET_CELL_COLOR();
                if (to == 39) break;
                case 40:
                paragraph = GD_UNSET_CELL_COLOR();
                if (to == 40) break;
                case 41:
                paragraph = GD_EVENT();
                if (to == 41) break;
                case 42:
                paragraph = GDFIELD_EVENT();
                if (to == 42) break;
                case 43:
                paragraph = GDSTART_EVENT();
                if (to == 43) break;
                case 44:
                paragraph = VERIFY_HEX_VALUE();
                if (to == 44) break;
                case 45:
                paragraph = CHANGE_LABEL_COLOR_AND_RADIO();
                if (to == 45) break;
                case 46:
                paragraph = UPDATE_OFFSET_AND_REGION();
                if (to == 46) break;
                case 47:
                paragraph = CREATE_FLOATING_WINDOW();
                if (to == 47) break;
                case 48:
                paragraph = DESTROY_FLOATING_WINDOW();
                if (to == 48) break;
                case 49:
                paragraph = OPEN_FILE_WINDOW();
                if (to == 49) break;
                case 50:
                paragraph = CLEAN_GIFE_WINDOW();
                if (to == 50) break;
                case 51:
                paragraph = EV_CBFTYPE();
                if (to == 51) break;
                case 52:
                paragraph = ABILITATION_P_BOX();
                if (to == 52) break;
                case 53:
                paragraph = VERIFY_EN_UPDATE();
                if (to == 53) break;
                case 54:
                paragraph = CLOSE_FILE();
                if (to == 54) break;
                case 55:
                paragraph = INFO_WINDOW();
                if (to == 55) break;
                case 56:
                paragraph = CONDITIONS_WINDOW();
                if (to == 56) break;
                case 57:
                paragraph = G_COND_EVENT();
                if (to == 57) break;
                case 58:
                paragraph = DO_SELECT_COND();
                if (to == 58) break;
                case 59:
                paragraph = ADD_REC_GD_FILEINFO();
                if (to == 59) break;
                case 60:
                paragraph = START_WINDOW();
                if (to == 60) break;
                case 61:
                paragraph = LOAD_GDSTART();
                if (to == 61) break;
                case 62:
                paragraph = EV_CB_KEYN();
                if (to == 62) break;
                case 63:
                paragraph = SET_EF_FIND_MAX_TEXT();
                if (to == 63) break;
                case 64:
                paragraph = FIND_WINDOW();
                if (to == 64) break;
                case 65:
                paragraph = AFT_EF_FIND_ASCII();
                if (to == 65) break;
                case 66:
                paragraph = AFT_EF_FIND_HEX();
                if (to == 66) break;
                case 67:
                paragraph = FIND_SEARCH();
                if (to == 67) break;
                case 68:
                paragraph = SEARCH_IN_GDFIELD();
                if (to == 68) break;
                case 69:
                paragraph = INSPECT_STRING_FIND();
                if (to == 69) break;
                case 70:
                paragraph = SET_STRING_FIND_SIZE();
                if (to == 70) break;
                case 71:
                paragraph = FIND_NEXT();
                if (to == 71) break;
                case 72:
                paragraph = INSPECT_STRING_FIND_NEXT();
                if (to == 72) break;
                case 73:
                paragraph = FIND_OK_MOVE_CURSOR();
                if (to == 73) break;
                case 74:
                paragraph = MSG_STRING_NOT_FOUND();
                if (to == 74) break;
                case 75:
                paragraph = FIRST_REC();
                if (to == 75) break;
                case 76:
                paragraph = PREV_REC();
                if (to == 76) break;
                case 77:
                paragraph = NEXT_REC();
                if (to == 77) break;
                case 78:
                paragraph = LAST_REC();
                if (to == 78) break;
                case 79:
                paragraph = DO_START_FIRST();
                if (to == 79) break;
                case 80:
                paragraph = DO_START_LAST();
                if (to == 80) break;
                case 81:
                paragraph = NEW_OR_CLONE_REC();
                if (to == 81) break;
                case 82:
                paragraph = UPDATE_REC();
                if (to == 82) break;
                case 83:
                paragraph = DELETE_REC();
                if (to == 83) break;
                case 84:
                paragraph = IIO_OPEN();
                if (to == 84) break;
                case 85:
                paragraph = IIO_CLOSE();
                if (to == 85) break;
                case 86:
                paragraph = IIO_READ();
                if (to == 86) break;
                case 87:
                paragraph = IIO_NEXT();
                if (to == 87) break;
                case 88:
                paragraph = IIO_PREV();
                if (to == 88) break;
                case 89:
                paragraph = IIO_START();
                if (to == 89) break;
                case 90:
                paragraph = IIO_WRITE();
                if (to == 90) break;
                case 91:
                paragraph = IIO_REWRITE();
                if (to == 91) break;
                case 92:
                paragraph = IIO_DELETE();
                if (to == 92) break;
                case 93:
                paragraph = GET_NUMBER_OF_RECORDS();
                if (to == 93) break;
                case 94:
                paragraph = GET_COLLATINGSEQUENCE();
                if (to == 94) break;
                case 95:
                paragraph = ERROR_IO();
                if (to == 95) break;
                case 96:
                paragraph = DO_UNSET_INDEX_FILENAME();
                if (to == 96) break;
                case 97:
                paragraph = LOAD_TV();
                if (to == 97) break;
                case 98:
                paragraph = LOAD_TV_BY_REC();
                if (to == 98) break;
                case 99:
                paragraph = SVUOTA_OCC_DYN();
                if (to == 99) break;
                case 100:
                paragraph = TV_ADD_ITEM();
                if (to == 100) break;
                case 101:
                paragraph = TV_EVENT();
                if (to == 101) break;
                case 102:
                paragraph = TV_SELCHANGE_OK();
                if (to == 102) break;
                case 103:
                paragraph = SELECT_AREA_FIELD();
                if (to == 103) break;
                case 104:
                paragraph = VERIFY_MSG();
                if (to == 104) break;
                case 105:
                paragraph = PRESS_BACKSPACE();
                if (to == 105) break;
                case 106:
                paragraph = CONVERT_NUM();
                if (to == 106) break;
                case 107:
                paragraph = AFT_FPATH();
                if (to == 107) break;
                case 108:
                paragraph = CHECK_FILE_PATH();
                if (to == 108) break;
                case 109:
                paragraph = AFT_XMLPATH();
                if (to == 109) break;
                }
                // This point is reached after paragraph 'to' has run, or after falling past
                // paragraph 109.
                more = false;
            } catch (GotoException ge) {
                // A GO TO restarts the switch at its target paragraph, and the stop still happens
                // only at 'to'. A target above 'to' never meets that check and runs through
                // paragraph 109. For example, perform(2, 5) with GO TO 7 runs paragraphs 7 through
                // 109.
                paragraph = ge.parNum;
            } catch (ExitSectionException exex) {
                // EXIT SECTION ends this whole perform, not just the current paragraph, and
                // control returns to the caller of perform.
                more = false;
            }
        } while (more);
    }

}
