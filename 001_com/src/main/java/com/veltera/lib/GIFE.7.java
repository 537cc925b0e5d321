package com.veltera.lib;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Callable program whose entry point is call(). The numbered sections run through perform(), which
 * maps each section number to one method.
 */
public class GIFE implements VelteraCall,VelteraClass {

	/**
	 * Value handed back by call() when no GOBACK supplies its own return value.
	 */
	private NumericVar RETURN_CODE ;
	private PicX W_FILE_PATH ;
	private PicX W_XML_FILE_PATH ;

    /**
     * args[0] goes to W_FILE_PATH and args[1] goes to W_XML_FILE_PATH. Any further entries are
     * ignored. A null or empty array copies nothing, so both fields keep whatever they held before
     * this call.
     */
    public Object call(Object args[]) {
        com.veltera.rts.Version.checkVersion(this);
        veltera_assign : {
            // copy the passed parameters into the linkage fields
            if (args != null) {
                // Switching on length minus one separates an empty array (-1), a single argument
                // (0), and two or more arguments (default).
                switch(args.length-1) {
                case -1:
                    // Leaving the labeled block also skips the args[0] copy below, because there
                    // is no element to read.
                    break veltera_assign;
                case 0:
                    // Only the first parameter was passed. W_XML_FILE_PATH is left as it was, and
                    // execution drops to the args[0] copy.
                    break;
                default:
                    // A CobolVar is passed to the typed overload of set(). Anything else goes
                    // through the Object overload. The same rule applies to args[0] below.
                    if(args[1] instanceof com.veltera.types.CobolVar)
                         W_XML_FILE_PATH.set((com.veltera.types.CobolVar)args[1]);
                     else W_XML_FILE_PATH.set(args[1]);
                }
                // Reached only with one or more arguments, so args[0] always exists here. When
                // both are passed, the second parameter is copied before the first.
                if(args[0] instanceof com.veltera.types.CobolVar)
                     W_FILE_PATH.set((com.veltera.types.CobolVar)args[0]);
                else W_FILE_PATH.set(args[0]);
            }
        }
            
        try {
            // Runs sections 1 through 135 in order as a single range. Every section is reached by
            // fall-through unless one jumps elsewhere or ends the run.
            perform(1, 135 );
        } catch (GobackException gobx) {
            // A GOBACK carrying a non-null value overrides RETURN_CODE. With a null value, control
            // falls through to return RETURN_CODE. Other exceptions are not caught here and reach
            // the caller.
            if (gobx.getReturnValue()!= null) {
                return gobx.getReturnValue();
            }
        }
        // Returned when the run ends normally or the GOBACK carries no value.
        return RETURN_CODE;
    }
    /**
     * Runs sections from section up to and including endWith. For example, perform(5, 7) runs 5, 6
     * and 7, then returns. A starting number above endWith never meets its stop test and runs on
     * through 135. A number outside 1..135 matches no case and returns at once.
     */
    public void perform(int section, int endWith) {
         boolean veltera_continue = false;
         while (true) {
             try {
                 // Cleared on each pass so that only a GotoException caught in this pass restarts
                 // the loop.
                 veltera_continue = false;
                 // The cases have no break, so after one section finishes, control falls into the
                 // next one. This is how a range of sections runs in source order. The next
                 // section is chosen by case order, not by the number each method returns.
                 switch (section) {
                     case 1 :
                        section = MAIN();
                        // Each stop test comes after its section's method call, so the endWith
                        // section itself is always executed before returning.
                        if (endWith == 1) return;
                     case 2 :
                        section = DISP_USAGE();
                        if (endWith == 2) return;
                     case 3 :
                        section = SHOW_ABOUT();
                        if (endWith == 3) return;
                     case 4 :
                        section = CHANGE_TAB_PAGE();
                        if (endWith == 4) return;
                     case 5 :
                        section = DISPLAY_REC_FROM_LIST();
                        if (endWith == 5) return;
                     case 6 :
                        section = START_REC_FROM_LIST();
                        if (endWith == 6) return;
                     case 7 :
                        section = SHOW_S_MAIN_VISIBLE();
                        if (endWith == 7) return;
                     case 8 :
                        section = INIT_GDLIST_VIEW();
                        if (endWith == 8) return;
                     case 9 :
                        section = SET_KEY_ENV();
                        if (endWith == 9) return;
                     case 10 :
                        section = SET_KEYSTROKE();
                        if (endWith == 10) return;
                     case 11 :
                        section = SET_DEFAULT_TAB();
                        if (endWith == 11) return;
                     case 12 :
                        section = LOAD_MENU_AND_IMAGE();
                        if (endWith == 12) return;
                     case 13 :
                        section = LOAD_IMAGES();
                        if (endWith == 13) return;
                     case 14 :
                        section = LOAD_RECENT_LIST();
                        if (endWith == 14) return;
                     case 15 :
                        section = SAVE_GIFE_PROP();
                        if (endWith == 15) return;
                     case 16 :
                        section = WRITE_REC_PROP();
                        if (endWith == 16) return;
                     case 17 :
                        section = UPDATE_MENU_RECENT();
                        if (endWith == 17) return;
                     case 18 :
                        section = ANALYZE_PROP_NAME();
                        if (endWith == 18) return;
                     case 19 :
                        section = CLEAR_RECENT_LIST();
                        if (endWith == 19) return;
                     case 20 :
                        section = UPDATE_RECENT();
                        if (endWith == 20) return;
                     case 21 :
                        section = ABILITATION_BUTTON();
                        if (endWith == 21) return;
                     case 22 :
                        section = ABILITATION_BUTTON_UPDATE();
                        if (endWith == 22) return;
                     case 23 :
                        section = ABILITATION_BUTTON_FIND_NEXT();
                        if (endWith == 23) return;
                     case 24 :
                        section = CLICK_ON_LOCK();
                        if (endWith == 24) return;
                     case 25 :
                        section = REPEAT_NO_LOCK();
                        if (endWith == 25) return;
                     case 26 :
                        section = CLICK_ON_RADIO();
                        if (endWith == 26) return;
                     case 27 :
                        section = CHANGE_CURR_GD();
                        if (endWith == 27) return;
                     case 28 :
                        section = SET_REGION_COLOR();
                        if (endWith == 28) return;
                     case 29 :
                        section = SET_GD1_COLUMNS();
                        if (endWith == 29) return;
                     case 30 :
                        section = SET_GDFIELD_COLUMNS();
                        if (endWith == 30) return;
                     case 31 :
                        section = RESET_AND_LOAD_GRID();
                        if (endWith == 31) return;
                     case 32 :
                        section = SET_CURSOR_FIRST_CELL();
                        if (endWith == 32) return;
                     case 33 :
                        section = COLOR_KEY_GRIDS();
                        if (endWith == 33) return;
                     case 34 :
                        section = LOAD_GRIDS();
                        if (endWith == 34) return;
                     case 35 :
                        section = GET_W_GRID_REC_MAX();
                        if (endWith == 35) return;
                     case 36 :
                        section = GDL_TOGGLE_TOOLBAR();
                        if (endWith == 36) return;
                     case 37 :
                        section = GRID_LIST_HEADERS();
                        if (endWith == 37) return;
                     case 38 :
                        section = FILL_GRID_LIST_NEXT_LOD();
                        if (endWith == 38) return;
                     case 39 :
                        section = SHOW_LOADED_ROWS();
                        if (endWith == 39) return;
                     case 40 :
                        section = FILL_GRID_LIST_NEXT();
                        if (endWith == 40) return;
                     case 41 :
                        section = FILL_GRID_LIST_PREV();
                        if (endWith == 41) return;
                     case 42 :
                        section = CONVERT_FIELD_FOR_GRID_LIST();
                        if (endWith == 42) return;
                     case 43 :
                        section = CONVERT_FIELD_TYPES();
                        if (endWith == 43) return;
                     case 44 :
                        section = FORMAT_FIRST_LOAD_GRID();
                        if (endWith == 44) return;
                     case 45 :
                        section = CHECK_FIELD_CONDITION();
                        if (endWith == 45) return;
                     case 46 :
                        section = CHECK_CONDITIONS();
                        if (endWith == 46) return;
                     case 47 :
                        section = GD_MODIFY_RECORD_DATA();
                        if (endWith == 47) return;
                     case 48 :
                        section = UPDATE_REC_BUFFER();
                        if (endWith == 48) return;
                     case 49 :
                        section = MOVE_STRING_START_TO_REC_BUFFER();
                        if (endWith == 49) return;
                     case 50 :
                        section = GD_INQUIRE_RECORD_DATA();
                        if (endWith == 50) return;
                     case 51 :
                        section = GD_BEFORE();
                        if (endWith == 51) return;
                     case 52 :
                        section = GD_SET_CELL_COLOR();
                        if (endWith == 52) return;
                     case 53 :
                        section = GD_UNSET_CELL_COLOR();
                        if (endWith == 53) return;
                     case 54 :
                        section = SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                        if (endWith == 54) return;
                     case 55 :
                        section = GD_EVENT();
                        if (endWith == 55) return;
                     case 56 :
                        section = GD1_MANAGE_ASCII_VALUE();
                        if (endWith == 56) return;
                     case 57 :
                        section = GD1_MANAGE_HEX_VALUE();
                        if (endWith == 57) return;
                     case 58 :
                        section = GDFIELD_EVENT();
                        if (endWith == 58) return;
                     case 59 :
                        section = GDSTART_EVENT();
                        if (endWith == 59) return;
                     case 60 :
                        section = GDLIST_EVENT();
                        if (endWith == 60) return;
                     case 61 :
                        section = GDLIST_LOD();
                        if (endWith == 61) return;
                     case 62 :
                        section = RESET_AFTER_START_OR_UPDATE();
                        if (endWith == 62) return;
                     case 63 :
                        section = VERIFY_HEX_VALUE();
                        if (endWith == 63) return;
                     case 64 :
                        section = CHANGE_LABEL_COLOR_AND_RADIO();
                        if (endWith == 64) return;
                     case 65 :
                        section = UPDATE_OFFSET_AND_REGION();
                        if (endWith == 65) return;
                     case 66 :
                        section = CREATE_FLOATING_WINDOW();
                        if (endWith == 66) return;
                     case 67 :
                        section = DESTROY_FLOATING_WINDOW();
                        if (endWith == 67) return;
                     case 68 :
                        section = OPEN_FILE_WINDOW();
                        if (endWith == 68) return;
                     case 69 :
                        section = CLEAN_GIFE_WINDOW();
                        if (endWith == 69) return;
                     case 70 :
                        section = EV_CBFTYPE();
                        if (endWith == 70) return;
                     case 71 :
                        section = ABILITATION_P_BOX();
                        if (endWith == 71) return;
                     case 72 :
                        section = VERIFY_EN_UPDATE();
                        if (endWith == 72) return;
                     case 73 :
                        section = CLOSE_FILE();
                        if (endWith == 73) return;
                     case 74 :
                        section = INFO_WINDOW();
                        if (endWith == 74) return;
                     case 75 :
                        section = CONDITIONS_WINDOW();
                        if (endWith == 75) return;
                     case 76 :
                        section = G_COND_EVENT();
                        if (endWith == 76) return;
                     case 77 :
                        section = DO_SELECT_COND();
                        if (endWith == 77) return;
                     case 78 :
                        section = ADD_REC_GD_FILEINFO();
                        if (endWith == 78) return;
                     case 79 :
                        section = START_WINDOW();
                        if (endWith == 79) return;
                     case 80 :
                        section = LOAD_GDSTART();
                        if (endWith == 80) return;
                     case 81 :
                        section = EV_CB_KEYN();
                        if (endWith == 81) return;
                     case 82 :
                        section = SET_EF_FIND_MAX_TEXT();
                        if (endWith == 82) return;
                     case 83 :
                        section = FIND_WINDOW();
                        if (endWith == 83) return;
                     case 84 :
                        section = AFT_EF_FIND_ASCII();
                        if (endWith == 84) return;
                     case 85 :
                        section = AFT_EF_FIND_HEX();
                        if (endWith == 85) return;
                     case 86 :
                        section = FIND_SEARCH();
                        if (endWith == 86) return;
                     case 87 :
                        section = SEARCH_IN_GDFIELD();
                        if (endWith == 87) return;
                     case 88 :
                        section = INSPECT_STRING_FIND();
                        if (endWith == 88) return;
                     case 89 :
                        section = SET_STRING_FIND_SIZE();
                        if (endWith == 89) return;
                     case 90 :
                        section = FIND_NEXT();
                        if (endWith == 90) return;
                     case 91 :
                        section = INSPECT_STRING_FIND_NEXT();
                        if (endWith == 91) return;
                     case 92 :
                        section = FIND_OK_MOVE_CURSOR();
                        if (endWith == 92) return;
                     case 93 :
                        section = MSG_STRING_NOT_FOUND();
                        if (endWith == 93) return;
                     case 94 :
                        section = FIRST_REC();
                        if (endWith == 94) return;
                     case 95 :
                        section = PREV_REC();
                        if (endWith == 95) return;
                     case 96 :
                        section = NEXT_REC();
                        if (endWith == 96) return;
                     case 97 :
                        section = LAST_REC();
                        if (endWith == 97) return;
                     case 98 :
                        section = DO_START_FIRST();
                        if (endWith == 98) return;
                     case 99 :
                        section = DO_START_LAST();
                        if (endWith == 99) return;
                     case 100 :
                        section = NEW_OR_CLONE_REC();
                        if (endWith == 100) return;
                     case 101 :
                        section = UPDATE_REC();
                        if (endWith == 101) return;
                     case 102 :
                        section = DELETE_REC();
                        if (endWith == 102) return;
                     case 103 :
                        section = IIO_OPEN();
                        if (endWith == 103) return;
                     case 104 :
                        section = IIO_CLOSE();
                        if (endWith == 104) return;
                     case 105 :
                        section = IIO_READ();
                        if (endWith == 105) return;
                     case 106 :
                        section = IIO_NEXT();
                        if (endWith == 106) return;
                     case 107 :
                        section = IIO_PREV();
                        if (endWith == 107) return;
                     case 108 :
                        section = IIO_START();
                        if (endWith == 108) return;
                     case 109 :
                        section = IIO_WRITE();
                        if (endWith == 109) return;
                     case 110 :
                        section = IIO_REWRITE();
                        if (endWith == 110) return;
                     case 111 :
                        section = IIO_DELETE();
                        if (endWith == 111) return;
                     case 112 :
                        section = GET_NUMBER_OF_RECORDS();
                        if (endWith == 112) return;
                     case 113 :
                        section = GET_COLLATINGSEQUENCE();
                        if (endWith == 113) return;
                     case 114 :
                        section = ERROR_IO();
                        if (endWith == 114) return;
                     case 115 :
                        section = DO_UNSET_INDEX_FILENAME();
                        if (endWith == 115) return;
                     case 116 :
                        section = LOAD_TV();
                        if (endWith == 116) return;
                     case 117 :
                        section = LOAD_TV_BY_REC();
                        if (endWith == 117) return;
                     case 118 :
                        section = SVUOTA_OCC_DYN();
                        if (endWith == 118) return;
                     case 119 :
                        section = TV_ADD_ITEM();
                        if (endWith == 119) return;
                     case 120 :
                        section = TV_EVENT();
                        if (endWith == 120) return;
                     case 121 :
                        section = TV_SELCHANGE_OK();
                        if (endWith == 121) return;
                     case 122 :
                        section = SELECT_AREA_FIELD();
                        if (endWith == 122) return;
                     case 123 :
                        section = VERIFY_MSG();
                        if (endWith == 123) return;
                     case 124 :
                        section = PRESS_BACKSPACE();
                        if (endWith == 124) return;
                     case 125 :
                        section = CONVERT_NUM();
                        if (endWith == 125) return;
                     case 126 :
                        section = AFT_FPATH();
                        if (endWith == 126) return;
                     case 127 :
                        section = CHECK_FILE_PATH();
                        if (endWith == 127) return;
                     case 128 :
                        section = AFT_XMLPATH();
                        if (endWith == 128) return;
                     case 129 :
                        section = SHOW_NO_MORE_RECORD();
                        if (endWith == 129) return;
                     case 130 :
                        section = SHOW_LOADING();
                        if (endWith == 130) return;
                     case 131 :
                        section = SHOW_LOADING_THREAD();
                        if (endWith == 131) return;
                     case 132 :
                        section = HIDE_LOADING();
                        if (endWith == 132) return;
                     case 133 :
                        section = SET_COLOR_AND_FONTS();
                        if (endWith == 133) return;
                     case 134 :
                        section = REMOVE_CURR_BCOLOR();
                        if (endWith == 134) return;
                     case 135 :
                        section = SET_CURR_BCOLOR();
                        if (endWith == 135) return;
                }
            } catch (GotoException veltera_xgoto) {
                // A jump restarts dispatch at the target section with the same endWith. A target
                // at or below endWith still stops there. A target past endWith runs on through
                // 135.
                section = veltera_xgoto.parNum;
                veltera_continue = true;
            } catch (ExitSectionException ex) { // used by exit section command to exit from a PERFORM
            }
            // Reached after section 135 finishes without a jump, or after an exit-section. In both
            // cases the whole perform range ends, not just the current section.
            if (!veltera_continue) return;
        }
    }

}
