package com.veltera.lib;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	private PicX PARA_1;
	private PicX PARA_2;
	private NumericVar NUM_PARA;
	private NumericVar PARAM_SIZE;
	private NumericVar MORE_INFO_SIZE;
	private PicX MAIN_OR_CALLED;
	private PicX ISMIGRATE_ERROR;
	private NumericVar LK_LABEL_OP;
	private NumericVar LK_LABEL_PROGRESS;
	private NumericVar LK_LABEL_PERC;
	private NumericVar LK_LABEL_ETA;
	private NumericVar MIGR_ROW;
	private NumericVar OBJ_PROGRESS_BAR;
	private PicX WRK_MORE_INFO;
	private NumericVar WRK_READ_COUNT;
	private NumericVar WRK_WRITE_COUNT;
	private NumericVar WRK_SKIP_COUNT;
	private PicX WRK_ERR_1;
	private PicX WRK_ERR_2;
	private PicX WRK_MORE_INFO_OLD;
	private NumericVar WRK_READ_COUNT$1;
	private NumericVar WRK_WRITE_COUNT$1;
	private NumericVar WRK_SKIP_COUNT$1;
	private PicX WRK_ERR_1$1;
	private PicX WRK_ERR_2$1;
	public PicX LK_PARA_1;
	public PicX LK_PARA_2;
	public PicX LK_MORE_INFO;

	static final NumericVar $19$ = Factory.getNumLiteral (0L, 1, 0, false);
	static final NumericVar $21$ = Factory.getNumLiteral (1L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral (2L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral (3L, 1, 0, false);
	static final PicX $541$ = Factory.getStrLiteral ("jdbc.autocommit");
	static final PicX $287$ = Factory.getStrLiteral ("M");
	static final NumericVar $285$ = Factory.getNumLiteral (408L, 3, 0, false);
	static final NumericVar $215$ = Factory.getNumLiteral (416L, 3, 0, false);
	static final NumericVar $38$ = Factory.getNumLiteral (-1L, 1, 0, false);
	static final PicX $286$ = Factory.getFigurativeSpace ();
	static final PicX $545$ = Factory.getStrLiteral ("-silent:");
	static final PicX $544$ = Factory.getStrLiteral ("-v");

	public Object call (Object [] argv) {
		
		Version.checkVersion (this);
		switch ((argv == null) ? 0 : argv.length) {
			default:
				LK_MORE_INFO.link ((CobolVar) argv [2]);
			case 2:
				LK_PARA_2.link ((CobolVar) argv [1]);
			case 1:
				LK_PARA_1.link ((CobolVar) argv [0]);
			case 0:
					break;
		}
		try {
			perform (1 /*MAIN*/, 74 /*CALL-OR-CMDLINE*/);
		} catch (GobackException e) {
			if (e.getReturnValue () != null) {
				return e.getReturnValue ();
			}
		} finally {
			myFinalize ();
		}
		return RETURN_CODE;
	}

	// Runs the paragraphs from para_num onward, falling through in order until
	// exit_after has run; a GotoException restarts at the target paragraph.
	public void perform (int para_num, int exit_after) {
		boolean continue_ = true;
		
		while (continue_) {
			try {
				switch (para_num) {
					case 1 : para_num = MAIN (); 
						 if (exit_after == 1) { continue_ = false; break; }
					case 2 : para_num = CONSOLE_MODE (); 
						 if (exit_after == 2) { continue_ = false; break; }
					case 3 : para_num = LIB_AVAILABILITY (); 
						 if (exit_after == 3) { continue_ = false; break; }
					case 4 : para_num = GUI (); 
						 if (exit_after == 4) { continue_ = false; break; }
					case 5 : para_num = UPDATE_ALL_GD_CHECKBOXES (); 
						 if (exit_after == 5) { continue_ = false; break; }
					case 6 : para_num = SCREEN_INIT (); 
						 if (exit_after == 6) { continue_ = false; break; }
					case 7 : para_num = PREV_PAGE (); 
						 if (exit_after == 7) { continue_ = false; break; }
					case 8 : para_num = NEXT_PAGE (); 
						 if (exit_after == 8) { continue_ = false; break; }
					case 9 : para_num = SHOW_PAGE (); 
						 if (exit_after == 9) { continue_ = false; break; }
					case 10 : para_num = CTREE_CS_SETTINGS (); 
						 if (exit_after == 10) { continue_ = false; break; }
					case 11 : para_num = CTREE_STD_SETTINGS (); 
						 if (exit_after == 11) { continue_ = false; break; }
					case 12 : para_num = CTR_RB_EVENTS (); 
						 if (exit_after == 12) { continue_ = false; break; }
					case 13 : para_num = CHECK_OUT_DIR_CONTENT (); 
						 if (exit_after == 13) { continue_ = false; break; }
					case 14 : para_num = CHECK_OUT_DIR (); 
						 if (exit_after == 14) { continue_ = false; break; }
					case 15 : para_num = CHECK_LOG_DIR (); 
						 if (exit_after == 15) { continue_ = false; break; }
					case 16 : para_num = CHECK_INPUT_CONNECTOR (); 
						 if (exit_after == 16) { continue_ = false; break; }
					case 17 : para_num = CHECK_OUTPUT_CONNECTOR (); 
						 if (exit_after == 17) { continue_ = false; break; }
					case 18 : para_num = CHECK_ISS_DIR (); 
						 if (exit_after == 18) { continue_ = false; break; }
					case 19 : para_num = CHECK_EFD_DIR (); 
						 if (exit_after == 19) { continue_ = false; break; }
					case 20 : para_num = CHECK_DIR (); 
						 if (exit_after == 20) { continue_ = false; break; }
					case 21 : para_num = CHECK_MIGR_ALLOWED (); 
						 if (exit_after == 21) { continue_ = false; break; }
					case 22 : para_num = SHOW_OPTIONAL_FIELDS (); 
						 if (exit_after == 22) { continue_ = false; break; }
					case 23 : para_num = INPUT_SELCHANGE (); 
						 if (exit_after == 23) { continue_ = false; break; }
					case 24 : para_num = OUTPUT_SELCHANGE (); 
						 if (exit_after == 24) { continue_ = false; break; }
					case 25 : para_num = CHECK_CONTENT (); 
						 if (exit_after == 25) { continue_ = false; break; }
					case 26 : para_num = CHECK_FINDEX (); 
						 if (exit_after == 26) { continue_ = false; break; }
					case 27 : para_num = TEST_JDBC (); 
						 if (exit_after == 27) { continue_ = false; break; }
					case 28 : para_num = DO_TEST_JDBC (); 
						 if (exit_after == 28) { continue_ = false; break; }
					case 29 : para_num = JDBC_AFTER (); 
						 if (exit_after == 29) { continue_ = false; break; }
					case 30 : para_num = BROWSE_FOLDER (); 
						 if (exit_after == 30) { continue_ = false; break; }
					case 31 : para_num = GET_DIRECTORY (); 
						 if (exit_after == 31) { continue_ = false; break; }
					case 32 : para_num = CTREE_FORCE_LOCALHOST (); 
						 if (exit_after == 32) { continue_ = false; break; }
					case 33 : para_num = LOAD_FILE_LIST (); 
						 if (exit_after == 33) { continue_ = false; break; }
					case 34 : para_num = LOAD_DISC_FILES (); 
						 if (exit_after == 34) { continue_ = false; break; }
					case 35 : para_num = CHECK_AND_ADD (); 
						 if (exit_after == 35) { continue_ = false; break; }
					case 36 : para_num = SET_INPUT_FILE_INDEX (); 
						 if (exit_after == 36) { continue_ = false; break; }
					case 37 : para_num = RESTORE_INPUT_FILE_INDEX (); 
						 if (exit_after == 37) { continue_ = false; break; }
					case 38 : para_num = PRINT_OPEN_FAILED (); 
						 if (exit_after == 38) { continue_ = false; break; }
					case 39 : para_num = LOAD_DB_TABLES (); 
						 if (exit_after == 39) { continue_ = false; break; }
					case 40 : para_num = GET_COUNT_OFFSET (); 
						 if (exit_after == 40) { continue_ = false; break; }
					case 41 : para_num = UPDATE_SEL_LABEL (); 
						 if (exit_after == 41) { continue_ = false; break; }
					case 42 : para_num = GDLIST_EVENTS (); 
						 if (exit_after == 42) { continue_ = false; break; }
					case 43 : para_num = SWITCH_CHECK (); 
						 if (exit_after == 43) { continue_ = false; break; }
					case 44 : para_num = DO_MIGRATION (); 
						 if (exit_after == 44) { continue_ = false; break; }
					case 45 : para_num = CK_ADDBYTES_EVENTS (); 
						 if (exit_after == 45) { continue_ = false; break; }
					case 46 : para_num = CK_HOOK_EVENTS (); 
						 if (exit_after == 46) { continue_ = false; break; }
					case 47 : para_num = CK_TRACE_EVENTS (); 
						 if (exit_after == 47) { continue_ = false; break; }
					case 48 : para_num = CK_DUMP_EVENTS (); 
						 if (exit_after == 48) { continue_ = false; break; }
					case 49 : para_num = GET_CTREE_CFG (); 
						 if (exit_after == 49) { continue_ = false; break; }
					case 50 : para_num = SET_CTREE_CFG (); 
						 if (exit_after == 50) { continue_ = false; break; }
					case 51 : para_num = SAVE_CTREE_CFG (); 
						 if (exit_after == 51) { continue_ = false; break; }
					case 52 : para_num = GET_DCI_CFG (); 
						 if (exit_after == 52) { continue_ = false; break; }
					case 53 : para_num = SET_DCI_CFG (); 
						 if (exit_after == 53) { continue_ = false; break; }
					case 54 : para_num = SAVE_DCI_CFG (); 
						 if (exit_after == 54) { continue_ = false; break; }
					case 55 : para_num = GET_ISS_CFG (); 
						 if (exit_after == 55) { continue_ = false; break; }
					case 56 : para_num = SET_EDBI_CFG (); 
						 if (exit_after == 56) { continue_ = false; break; }
					case 57 : para_num = SAVE_EDBI_CFG (); 
						 if (exit_after == 57) { continue_ = false; break; }
					case 58 : para_num = SET_ISS_CFG (); 
						 if (exit_after == 58) { continue_ = false; break; }
					case 59 : para_num = SAVE_ISS_CFG (); 
						 if (exit_after == 59) { continue_ = false; break; }
					case 60 : para_num = ENABLE_CTREE_BROWSE (); 
						 if (exit_after == 60) { continue_ = false; break; }
					case 61 : para_num = CTREE_CK_EVENTS (); 
						 if (exit_after == 61) { continue_ = false; break; }
					case 62 : para_num = ISS_GRID_EVENTS (); 
						 if (exit_after == 62) { continue_ = false; break; }
					case 63 : para_num = DCI_GRID_EVENTS (); 
						 if (exit_after == 63) { continue_ = false; break; }
					case 64 : para_num = EDBI_GRID_EVENTS (); 
						 if (exit_after == 64) { continue_ = false; break; }
					case 65 : para_num = CK_ENC_EVENTS (); 
						 if (exit_after == 65) { continue_ = false; break; }
					case 66 : para_num = CB_PERM_EVENTS (); 
						 if (exit_after == 66) { continue_ = false; break; }
					case 67 : para_num = STAY_FOREGROUND (); 
						 if (exit_after == 67) { continue_ = false; break; }
					case 68 : para_num = SILENT_MODE (); 
						 if (exit_after == 68) { continue_ = false; break; }
					case 69 : para_num = CALC_TIME (); 
						 if (exit_after == 69) { continue_ = false; break; }
					case 70 : para_num = TRIM_NUM (); 
						 if (exit_after == 70) { continue_ = false; break; }
					case 71 : para_num = CHECK_EXE (); 
						 if (exit_after == 71) { continue_ = false; break; }
					case 72 : para_num = REMOVE_CONNECTION_NAMES (); 
						 if (exit_after == 72) { continue_ = false; break; }
					case 73 : para_num = PRINT_VERSION (); 
						 if (exit_after == 73) { continue_ = false; break; }
					case 74 : para_num = CALL_OR_CMDLINE (); 
						 if (exit_after == 74) { continue_ = false; break; }
					default : continue_ = false;
				}
			} catch (GotoException e) {
				para_num = e.parNum;
			} catch (ExitSectionException e) {
				continue_ = false;
			}
		}
	}

	private final int MAIN () throws GotoException {
	
	    Factory.setEnv (new String[]
	                    {$541$.toString ()},
	                    new String[]
	                    {$19$.toString ()});
	    CALL_OR_CMDLINE ();
	    try {
	    	RETURN_CODE.set (Factory.call ("C$NARG", null, 
	    			new CobolVar[]
	    			{NUM_PARA.byRef ()}));
	    } catch (CallOverflowException e) {
	    	throw new WrapperException (e);
	    }
	
	    if (NUM_PARA.tolong () < $22$.theValue.lnUnscValue &&
	        MAIN_OR_CALLED.compareTo ($287$) != 0) {
	        RETURN_CODE.set ($38$);
	        throw GobackException.go;
	    }
	    try {
	    	((CobolVar) Factory.call ("C$PARAMSIZE", null, new Object[] {$21$.byVal ()}))
	    		.moveTo (PARAM_SIZE);
	    } catch (CallOverflowException e) {
	    	throw new WrapperException (e);
	    }
	    if (PARAM_SIZE.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
	        Factory.subMv (LK_PARA_1, 1, (int) PARAM_SIZE.theValue.lnUnscValue, false, PARA_1, 1, 0, true);
	    }
	
	    if (Functions.lowerCase (PARA_1.sub (1, 8))
	                 .compareTo ($544$) == 0) {  
	        PRINT_VERSION ();                               
	    } else if (Functions.lowerCase (PARA_1.sub (1, 8))
	                        .compareTo ($545$) == 0) {
	        SILENT_MODE ();                                 
	    } else if (Functions.lowerCase (PARA_1.sub (1, 8))
	                        .compareTo ($286$) == 0) {
	        OBJ_RUNTIMEIMPL = new RuntimeImpl ();
	        GUI ();                                       
	        OBJ_RUNTIMEIMPL = null;
	    } else {                                            
	                                                        
	
	        try {
	        	((CobolVar) Factory.call ("C$PARAMSIZE", null, new Object[] {$22$.byVal ()}))
	        		.moveTo (PARAM_SIZE);
	        } catch (CallOverflowException e) {
	        	throw new WrapperException (e);
	        }
	        if (PARAM_SIZE.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
	            Factory.subMv (LK_PARA_2, 1, (int) PARAM_SIZE.theValue.lnUnscValue, false, PARA_2, 1, 0, true);
	        }
	
	        if (NUM_PARA.tolong () > $22$.theValue.lnUnscValue) {
	            try {
	            	((CobolVar) Factory.call ("C$PARAMSIZE", null, new Object[] {$23$.byVal ()}))
	            		.moveTo (PARAM_SIZE);
	            } catch (CallOverflowException e) {
	            	throw new WrapperException (e);
	            }
	            PARAM_SIZE.moveTo (MORE_INFO_SIZE);
	            if (MORE_INFO_SIZE.tolong () != $285$.theValue.lnUnscValue &&
	                MORE_INFO_SIZE.tolong () != $215$.theValue.lnUnscValue) {
	                RETURN_CODE.set ($38$);
	                throw GobackException.go;
	            }
	        }
	
	        CONSOLE_MODE ();
	    }
	    throw GobackException.go; 
	}
	private final int CONSOLE_MODE () throws GotoException {
	
	    OBJ_PROGRESS_BAR.setZero ();
	    LK_LABEL_OP.setZero ();
	    LK_LABEL_PERC.setZero ();
	    LK_LABEL_PROGRESS.setZero ();
	    LK_LABEL_ETA.setZero ();
	    MIGR_ROW.setZero ();
	    try {
	    	RETURN_CODE.set (Factory.call ("ISMIGRATECMD", null, 
	    			new CobolVar[]
	    			{PARA_1.byRef (),
	                        PARA_2.byRef (),
	                        LK_LABEL_OP.byRef (),
	                        OBJ_PROGRESS_BAR.byRef (),
	                        LK_LABEL_PERC.byRef (),
	                        LK_LABEL_PROGRESS.byRef (),
	                        LK_LABEL_ETA.byRef (),
	                        ISMIGRATE_ERROR.byRef (),
	                        WRK_MORE_INFO.byRef ()}));
	    } catch (CallOverflowException e) {
	    	throw new WrapperException (e);
	    }
	
	    if (NUM_PARA.tolong () > $22$.theValue.lnUnscValue) {
	
	        // A 408-byte caller area gets the older layout of the extra info
	        if (MORE_INFO_SIZE.tolong () == $285$.theValue.lnUnscValue) {
	
	            WRK_READ_COUNT.moveTo (WRK_READ_COUNT$1);
	            WRK_WRITE_COUNT.moveTo (WRK_WRITE_COUNT$1);
	            WRK_SKIP_COUNT.moveTo (WRK_SKIP_COUNT$1);
	            WRK_ERR_1.moveTo (WRK_ERR_1$1);
	            WRK_ERR_2.moveTo (WRK_ERR_2$1);
	            System.arraycopy (WRK_MORE_INFO_OLD.getMemory (),
	                              0,
	                              LK_MORE_INFO.getMemory (),
	                              LK_MORE_INFO.getOffset () 
					+ 1 - 1,
	                              408);
	        } else {
	            System.arraycopy (WRK_MORE_INFO.getMemory (),
	                              0,
	                              LK_MORE_INFO.getMemory (),
	                              LK_MORE_INFO.getOffset (),
	                              416);
	        }
	    }
	    return 0;
	}
}
