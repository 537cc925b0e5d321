package com.veltera.lib;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.NumericVar;

/**
 * Program class for ASA$GPANEL: each COBOL paragraph is a method, and perform() runs them in
 * source order between an entry and an exit paragraph number.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
    /**
     * Holds the string form of the first non-null argument array passed to call(); later calls
     * keep it unchanged.
     */
    String[] gArgs;
    private NumericVar RETURN_CODE;

    @Override
    public Object call(Object[] _gargs_) {
        // The version check runs on every call, before any argument handling or paragraph.
        Version.checkVersion(this);
        // Arguments are captured only once. A later call with different arguments does not replace
        // gArgs or the Factory copy.
        if (gArgs == null && _gargs_ != null) {
            gArgs = new String[_gargs_.length];
            for (int i = 0; i < _gargs_.length; i++) {
                // Null arguments stay null in gArgs rather than becoming a string.
                if (_gargs_[i] != null) {
                    gArgs[i] = _gargs_[i].toString();
                }
            }
            // Publishes the same array through the Factory, so it must be set before any paragraph
            // runs.
            Factory.get().gArgs = gArgs;
        }
        try {
            // Paragraphs 1 through 79 cover the whole program, MAIN through PLAY-BEEP, unless a
            // goto, exit-section or goback ends the run early.
            perform(1, 79);
        } catch (GobackException e) {
            // A goback with no return value falls through to return RETURN_CODE.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        } finally {
            // finalize() runs on every exit path, including the early return above and any
            // uncaught exception, before the value reaches the caller.
            finalize();
        }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs from _entrypoint_ onward, falling through to each following case until the
     * paragraph numbered _exitpoint_ has run. For example, perform(3, 5) runs EXECUTE-REFRESH,
     * ABILITATION-BUTTON and ABIL-SAVE-PWD. If _exitpoint_ is below _entrypoint_, as in perform(5,
     * 3), the check never matches and the run continues to PLAY-BEEP. A value outside 1 to 79
     * matches no case and nothing runs.
     */
    @Override
    public void perform(int _entrypoint_, int _exitpoint_) {
        int _paragraph_ = _entrypoint_;
        boolean _run_ = true;
        
        while (_run_) {
          try {
            // Cases have no break of their own, so control drops into the next paragraph. The
            // number each paragraph method returns is stored, but it does not pick the next case.
            switch (_paragraph_) {
		case 1:
		{
		   	// MAIN
			_paragraph_ = MAIN();
			// This break only leaves the switch. The run then ends at the shared _run_ = false
			// after the switch.
			if (_exitpoint_ == 1) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 2:
		{
		   	// EF-SPIN-EVENTS
			_paragraph_ = EF_SPIN_EVENTS();
			if (_exitpoint_ == 2) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 3:
		{
		   	// EXECUTE-REFRESH
			_paragraph_ = EXECUTE_REFRESH();
			if (_exitpoint_ == 3) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 4:
		{
		   	// ABILITATION-BUTTON
			_paragraph_ = ABILITATION_BUTTON();
			if (_exitpoint_ == 4) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 5:
		{
		   	// ABIL-SAVE-PWD
			_paragraph_ = ABIL_SAVE_PWD();
			if (_exitpoint_ == 5) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 6:
		{
		   	// DELETE-PWD-ROW
			_paragraph_ = DELETE_PWD_ROW();
			if (_exitpoint_ == 6) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 7:
		{
		   	// ADD-PWD-ROW
			_paragraph_ = ADD_PWD_ROW();
			if (_exitpoint_ == 7) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 8:
		{
		   	// EXIT-PGM
			_paragraph_ = EXIT_PGM();
			if (_exitpoint_ == 8) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 9:
		{
		   	// SAVE-INFOGUI
			_paragraph_ = SAVE_INFOGUI();
			if (_exitpoint_ == 9) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 10:
		{
		   	// ADD-TO-INFOGUI
			_paragraph_ = ADD_TO_INFOGUI();
			if (_exitpoint_ == 10) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 11:
		{
		   	// APPLY-ALL-INFOGUI
			_paragraph_ = APPLY_ALL_INFOGUI();
			if (_exitpoint_ == 11) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 12:
		{
		   	// APPLY-INFOGUI
			_paragraph_ = APPLY_INFOGUI();
			if (_exitpoint_ == 12) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 13:
		{
		   	// FLOATING-INIT
			_paragraph_ = FLOATING_INIT();
			if (_exitpoint_ == 13) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 14:
		{
		   	// FLOATING-END
			_paragraph_ = FLOATING_END();
			if (_exitpoint_ == 14) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 15:
		{
		   	// ASK-PWD
			_paragraph_ = ASK_PWD();
			if (_exitpoint_ == 15) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 16:
		{
		   	// EVENTS-WINDOW
			_paragraph_ = EVENTS_WINDOW();
			if (_exitpoint_ == 16) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 17:
		{
		   	// REFRESH-AUTO
			_paragraph_ = REFRESH_AUTO();
			if (_exitpoint_ == 17) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 18:
		{
		   	// LOAD-LIST
			_paragraph_ = LOAD_LIST();
			if (_exitpoint_ == 18) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 19:
		{
		   	// LOAD-GD-FILES
			_paragraph_ = LOAD_GD_FILES();
			if (_exitpoint_ == 19) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 20:
		{
		   	// REFRESH-GD-PWD
			_paragraph_ = REFRESH_GD_PWD();
			if (_exitpoint_ == 20) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 21:
		{
		   	// LOAD-GD-PWD
			_paragraph_ = LOAD_GD_PWD();
			if (_exitpoint_ == 21) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 22:
		{
		   	// LOAD-GD-LOCK-FILES
			_paragraph_ = LOAD_GD_LOCK_FILES();
			if (_exitpoint_ == 22) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 23:
		{
		   	// LOAD-GD-LOCK-REC
			_paragraph_ = LOAD_GD_LOCK_REC();
			if (_exitpoint_ == 23) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 24:
		{
		   	// LOAD-GD-THREADS
			_paragraph_ = LOAD_GD_THREADS();
			if (_exitpoint_ == 24) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 25:
		{
		   	// GD-USERS-EVT
			_paragraph_ = GD_USERS_EVT();
			if (_exitpoint_ == 25) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 26:
		{
		   	// GD-LOCK-FILES-EVT
			_paragraph_ = GD_LOCK_FILES_EVT();
			if (_exitpoint_ == 26) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 27:
		{
		   	// GD-PWD-EVT
			_paragraph_ = GD_PWD_EVT();
			if (_exitpoint_ == 27) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 28:
		{
		   	// CHANGE-BITMAP
			_paragraph_ = CHANGE_BITMAP();
			if (_exitpoint_ == 28) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 29:
		{
		   	// SELEZIONA-GD-USERS
			_paragraph_ = SELEZIONA_GD_USERS();
			if (_exitpoint_ == 29) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 30:
		{
		   	// MSG-TO-CLIENT
			_paragraph_ = MSG_TO_CLIENT();
			if (_exitpoint_ == 30) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 31:
		{
		   	// KILL-CLIENT
			_paragraph_ = KILL_CLIENT();
			if (_exitpoint_ == 31) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 32:
		{
		   	// KILL-1-CLIENT
			_paragraph_ = KILL_1_CLIENT();
			if (_exitpoint_ == 32) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 33:
		{
		   	// KILL-MULTI-CLIENT
			_paragraph_ = KILL_MULTI_CLIENT();
			if (_exitpoint_ == 33) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 34:
		{
		   	// PERFORM-GARBAGE
			_paragraph_ = PERFORM_GARBAGE();
			if (_exitpoint_ == 34) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 35:
		{
		   	// POWER-OFF
			_paragraph_ = POWER_OFF();
			if (_exitpoint_ == 35) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 36:
		{
		   	// CONFIRM-UNLOAD
			_paragraph_ = CONFIRM_UNLOAD();
			if (_exitpoint_ == 36) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 37:
		{
		   	// CK-SD-EVENT
			_paragraph_ = CK_SD_EVENT();
			if (_exitpoint_ == 37) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 38:
		{
		   	// CK-UL-EVENT
			_paragraph_ = CK_UL_EVENT();
			if (_exitpoint_ == 38) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 39:
		{
		   	// CK-KLL-EVENT
			_paragraph_ = CK_KLL_EVENT();
			if (_exitpoint_ == 39) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 40:
		{
		   	// KILL
			_paragraph_ = KILL();
			if (_exitpoint_ == 40) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 41:
		{
		   	// GC
			_paragraph_ = GC();
			if (_exitpoint_ == 41) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 42:
		{
		   	// CHANGE-VIEW
			_paragraph_ = CHANGE_VIEW();
			if (_exitpoint_ == 42) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 43:
		{
		   	// SEND-DISABLED
			_paragraph_ = SEND_DISABLED();
			if (_exitpoint_ == 43) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 44:
		{
		   	// SEND-ENABLED
			_paragraph_ = SEND_ENABLED();
			if (_exitpoint_ == 44) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 45:
		{
		   	// WALL-DISABLED
			_paragraph_ = WALL_DISABLED();
			if (_exitpoint_ == 45) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 46:
		{
		   	// WALL-ENABLED
			_paragraph_ = WALL_ENABLED();
			if (_exitpoint_ == 46) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 47:
		{
		   	// KILL-DISABLED
			_paragraph_ = KILL_DISABLED();
			if (_exitpoint_ == 47) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 48:
		{
		   	// KILL-ENABLED
			_paragraph_ = KILL_ENABLED();
			if (_exitpoint_ == 48) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 49:
		{
		   	// GET-LIC-INFO
			_paragraph_ = GET_LIC_INFO();
			if (_exitpoint_ == 49) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 50:
		{
		   	// GET-SETTINGS
			_paragraph_ = GET_SETTINGS();
			if (_exitpoint_ == 50) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 51:
		{
		   	// UNSTRING-LIC-DATA
			_paragraph_ = UNSTRING_LIC_DATA();
			if (_exitpoint_ == 51) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 52:
		{
		   	// SHOW-SETTINGS
			_paragraph_ = SHOW_SETTINGS();
			if (_exitpoint_ == 52) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 53:
		{
		   	// UPDATE-USED-LIC
			_paragraph_ = UPDATE_USED_LIC();
			if (_exitpoint_ == 53) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 54:
		{
		   	// UPDATE-USED-LIC-WC
			_paragraph_ = UPDATE_USED_LIC_WC();
			if (_exitpoint_ == 54) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 55:
		{
		   	// COPY-TO-CLIP
			_paragraph_ = COPY_TO_CLIP();
			if (_exitpoint_ == 55) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 56:
		{
		   	// BMP-EVT
			_paragraph_ = BMP_EVT();
			if (_exitpoint_ == 56) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 57:
		{
		   	// GEN-MENU
			_paragraph_ = GEN_MENU();
			if (_exitpoint_ == 57) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 58:
		{
		   	// SAVE-USERS
			_paragraph_ = SAVE_USERS();
			if (_exitpoint_ == 58) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 59:
		{
		   	// TIMEOUT-AUTOREFRESH
			_paragraph_ = TIMEOUT_AUTOREFRESH();
			if (_exitpoint_ == 59) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 60:
		{
		   	// GET-CMDLINE
			_paragraph_ = GET_CMDLINE();
			if (_exitpoint_ == 60) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 61:
		{
		   	// CB-TH-FILTERS-EVENT
			_paragraph_ = CB_TH_FILTERS_EVENT();
			if (_exitpoint_ == 61) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 62:
		{
		   	// FILTER-ADD-THREAD
			_paragraph_ = FILTER_ADD_THREAD();
			if (_exitpoint_ == 62) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 63:
		{
		   	// GD-THR-EVT
			_paragraph_ = GD_THR_EVT();
			if (_exitpoint_ == 63) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 64:
		{
		   	// SHOW-STACK
			_paragraph_ = SHOW_STACK();
			if (_exitpoint_ == 64) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 65:
		{
		   	// SHOW-CLIENT-THREADS
			_paragraph_ = SHOW_CLIENT_THREADS();
			if (_exitpoint_ == 65) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 66:
		{
		   	// LOAD-CLIENT-THREADS
			_paragraph_ = LOAD_CLIENT_THREADS();
			if (_exitpoint_ == 66) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 67:
		{
		   	// THR-LIST-EVT
			_paragraph_ = THR_LIST_EVT();
			if (_exitpoint_ == 67) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 68:
		{
		   	// SHOW-CLIENT-THREAD-STACK
			_paragraph_ = SHOW_CLIENT_THREAD_STACK();
			if (_exitpoint_ == 68) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 69:
		{
		   	// KILL-THREAD
			_paragraph_ = KILL_THREAD();
			if (_exitpoint_ == 69) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 70:
		{
		   	// UNLOAD-PROGRAMS
			_paragraph_ = UNLOAD_PROGRAMS();
			if (_exitpoint_ == 70) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 71:
		{
		   	// UNLOAD-RELOAD-2
			_paragraph_ = UNLOAD_RELOAD_2();
			if (_exitpoint_ == 71) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 72:
		{
		   	// UNLOAD-RELOAD-0
			_paragraph_ = UNLOAD_RELOAD_0();
			if (_exitpoint_ == 72) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 73:
		{
		   	// LOAD-PRG-LIST-1
			_paragraph_ = LOAD_PRG_LIST_1();
			if (_exitpoint_ == 73) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 74:
		{
		   	// GET-PROG-FULLPATH
			_paragraph_ = GET_PROG_FULLPATH();
			if (_exitpoint_ == 74) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 75:
		{
		   	// ISOLATE-PROGRAM-NAME
			_paragraph_ = ISOLATE_PROGRAM_NAME();
			if (_exitpoint_ == 75) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 76:
		{
		   	// LOAD-PRG-LIST-2
			_paragraph_ = LOAD_PRG_LIST_2();
			if (_exitpoint_ == 76) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 77:
		{
		   	// DO-UNLOAD-PROGRAMS
			_paragraph_ = DO_UNLOAD_PROGRAMS();
			if (_exitpoint_ == 77) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 78:
		{
		   	// CHECK-BEFORE-EXIT
			_paragraph_ = CHECK_BEFORE_EXIT();
			if (_exitpoint_ == 78) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 79:
		{
		   	// PLAY-BEEP
			_paragraph_ = PLAY_BEEP();
			if (_exitpoint_ == 79) {
			    _run_ = false;
			    break; // exit
			}
		}
		// PLAY-BEEP is the last paragraph, so running past it ends the perform whatever the exit
		// point was.
		break;
            }
            // only a GotoException runs the loop again
            _run_ = false;
    	  } catch (GotoException _go_) {
    	    // Restarts the switch at the goto target while keeping the original exit point. A
    	    // target past _exitpoint_ therefore runs through to PLAY-BEEP.
    	    _paragraph_ = _go_.parNum;
    	  } catch (ExitSectionException _exit_) {
    	    // Leaving a section ends this whole perform, not just the current paragraph, and no
    	    // later paragraph runs.
    	    _run_ = false;
    	  }	
        }    
    }

}
