package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Runs either standalone through main or as a called program through call. The paragraphs are
 * numbered 1 to 64 and are dispatched by perform.
 */
public class JUTIL implements IsInitial, VelteraCall, VelteraClass {
    String[] gArgs;
    private NumericVar RETURN_CODE;
    private PicX PARA_1;
    private PicX PARA_2;
    private PicX PARA_3;
    private PicX PARA_4;
    private PicX PARA_5;
    private PicX PARA_6;
    private PicX PARA_7;
    CobolFile file$SEQ;
    
   	/**
   	 * Stores the arguments on this instance and on the shared Factory, and returns the same array
   	 * so main can pass it as the call parameters.
   	 */
   	public Object[] _setCommandLineArgs(String[] args) { 
			Factory factory = Factory.get();
			gArgs = args;
			factory.gArgs = gArgs;
			return gArgs;
   	}


	/**
	 * Standalone entry point. The process exit status is the returned RETURN-CODE, a STOP RUN exit
	 * code, or 255 for any other failure.
	 */
	public static void main(String[] args) {
		Object [] rtArgs = args;
		int rtStatus;
		ScreenUtility.setGuiFactory();
		VelteraCall rtObj = new JUTIL();
		// The command-line strings are also the call parameters, so the first seven of them land
		// in PARA_1 to PARA_7.
		Object [] rtParameters = ((JUTIL)rtObj)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		// This only loops when the running program hands over to a new run unit. Every other
		// outcome reaches the break.
		while(true) {
			try {
				rtObj = Factory.activeCallsPush(rtObj, rtArgs);
				if (log != null) {
					log.info("ENTER PROGRAM 'JUTIL' {");
				}
				rtStatus = ((CobolVar)rtObj.call(rtParameters)).toint();
			} catch (NewRunUnitException nrue) {
				// Pop the entry pushed at the top of this pass before the replacement program and
				// its arguments are pushed on the next pass.
				Factory.activeCallsPop();
				rtObj = nrue.call;
				rtArgs = nrue.argv;
				rtParameters = nrue.argv;
				continue;
			} catch (StopRunException sre) {
				rtStatus = sre.getExitCode();
			} catch (Throwable t) {
				Logger log2 = LoggerFactory.getCurrLog();
				if (log2 != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					log2.info(sw.toString());
				}
				ErrorBox.show(t);
				// Any failure other than STOP RUN is logged, shown, and ends the process with
				// status 255.
				rtStatus = 255;
			} finally {
				// This runs on every pass, including a new-run-unit handover, so each ENTER line
				// gets a matching EXIT line.
				if (log != null) {
					log.info("EXIT PROGRAM 'JUTIL' }");
				}
			}
			break;
		}
		// The runtime stop comes before System.exit, because System.exit does not return.
		Factory.stopRun(rtStatus);
		System.exit(rtStatus);
	}


    
    public int velteraVersion() {
    	return 1060;
    }   
    public int velteraRequired() {
    	return 1057;
    }   
    /**
     * Besides garbage collection, this is also called from the finally in call, so file$SEQ is
     * finalized after every call, whatever the outcome.
     */
    public void finalize() {
    	try {
    		file$SEQ.finalize();
    	} catch (Throwable undeclared) {
    		throw rethrow$(undeclared);
    	}
    }
    
    public Object call(Object [] p) {
    	Version.checkVersion(this);
		// copy the passed parameters into the linkage items, from the last one down
		if (p != null)
			switch (p.length - 1) { 
				// p.length - 1 selects the highest filled slot, and the cases fall through
				// downwards. With three arguments, entry is at case 2 and PARA_3, PARA_2 and
				// PARA_1 are set. More than seven arguments enter here and the extras are ignored.
				// When p is null nothing is copied and the items keep their earlier values.
				default:
					// CobolVar arguments use the typed set. Anything else, such as a command-line
					// String, uses the generic one.
					if (p[6] instanceof CobolVar)
						PARA_7.set((CobolVar)p[6]);
					else
						PARA_7.set(p[6]);
				case 5:
					if (p[5] instanceof CobolVar)
						PARA_6.set((CobolVar)p[5]);
					else
						PARA_6.set(p[5]);
				case 4:
					if (p[4] instanceof CobolVar)
						PARA_5.set((CobolVar)p[4]);
					else
						PARA_5.set(p[4]);
				case 3:
					if (p[3] instanceof CobolVar)
						PARA_4.set((CobolVar)p[3]);
					else
						PARA_4.set(p[3]);
				case 2:
					if (p[2] instanceof CobolVar)
						PARA_3.set((CobolVar)p[2]);
					else
						PARA_3.set(p[2]);
				case 1:
					if (p[1] instanceof CobolVar)
						PARA_2.set((CobolVar)p[1]);
					else
						PARA_2.set(p[1]);
				case 0:
					if (p[0] instanceof CobolVar)
						PARA_1.set((CobolVar)p[0]);
					else
						PARA_1.set(p[0]);
				// An empty array lands here and sets nothing.
				case -1:
					break;
			}
		try {
			// Run from MAIN (1) through the last paragraph (64) unless a paragraph jumps, exits
			// the section or ends the run.
			this.perform(1, 64);
		} catch(GobackException ge) { if (ge.getReturnValue() != null) { return ge.getReturnValue(); }
		} finally {
			this.finalize();
		}
		// This is also reached when GOBACK carries no return value.
		return RETURN_CODE;
    }
    
    /**
     * Runs paragraphs starting at number level and stops once paragraph endLevel has finished.
     * Each case falls into the next, so paragraphs run in source order.
     */
    public void perform(int level, int endLevel) {
    	int paragraph = level;
		boolean running = true;
		while (running) {
			try {

    		switch (paragraph) {

				// MAIN.
			case 1: 
				paragraph = MAIN();
				// A positive result is the number of the paragraph to jump to. A result of zero or
				// less falls into the next paragraph. Only paragraphs with this check can jump
				// this way. For the others, the result is not acted on.
				if (paragraph > 0) {
					continue;
				}
				// Stop when the range ends here; for example, perform(1, 1) runs MAIN alone.
				if (endLevel == 1) { 
					running = false; 
					continue;
				}
				// STOP-RUN.
			case 2: 
				paragraph = STOP_RUN();
				if (endLevel == 2) { 
					running = false; 
					continue;
				}
				// CHECK-INFO-OPTIONS.
			case 3: 
				paragraph = CHECK_INFO_OPTIONS();
				if (endLevel == 3) { 
					running = false; 
					continue;
				}
				// CHECK-SHRINK-OPTIONS.
			case 4: 
				paragraph = CHECK_SHRINK_OPTIONS();
				if (endLevel == 4) { 
					running = false; 
					continue;
				}
				// CHECK-LOAD-OPTIONS.
			case 5: 
				paragraph = CHECK_LOAD_OPTIONS();
				if (endLevel == 5) { 
					running = false; 
					continue;
				}
				// CHECK-LOAD-OPTIONS-1.
			case 6: 
				paragraph = CHECK_LOAD_OPTIONS_1();
				if (endLevel == 6) { 
					running = false; 
					continue;
				}
				// CHECK-UNLOAD-OPTIONS.
			case 7: 
				paragraph = CHECK_UNLOAD_OPTIONS();
				// A positive result restarts the switch at that paragraph number, the same way a
				// GotoException does.
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 7) { 
					running = false; 
					continue;
				}
				// CHECK-REBUILD-OPTIONS.
			case 8: 
				paragraph = CHECK_REBUILD_OPTIONS();
				if (endLevel == 8) { 
					running = false; 
					continue;
				}
				// CHECK-REBUILD-OPTIONS-1.
			case 9: 
				paragraph = CHECK_REBUILD_OPTIONS_1();
				if (endLevel == 9) { 
					running = false; 
					continue;
				}
				// GET-BASEFILE-NAME.
			case 10: 
				paragraph = GET_BASEFILE_NAME();
				if (endLevel == 10) { 
					running = false; 
					continue;
				}
				// SHOW-INFO.
			case 11: 
				paragraph = SHOW_INFO();
				if (endLevel == 11) { 
					running = false; 
					continue;
				}
				// SHOW-THE-INFO.
			case 12: 
				paragraph = SHOW_THE_INFO();
				if (endLevel == 12) { 
					running = false; 
					continue;
				}
				// CHECK-FILE.
			case 13: 
				paragraph = CHECK_FILE();
				if (endLevel == 13) { 
					running = false; 
					continue;
				}
				// CHECK-ENC-KEY.
			case 14: 
				paragraph = CHECK_ENC_KEY();
				if (endLevel == 14) { 
					running = false; 
					continue;
				}
				// CALL-JCHECK.
			case 15: 
				paragraph = CALL_JCHECK();
				if (endLevel == 15) { 
					running = false; 
					continue;
				}
				// SHRINK.
			case 16: 
				paragraph = SHRINK();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 16) { 
					running = false; 
					continue;
				}
				// REMOVE-TEMPFILE.
			case 17: 
				paragraph = REMOVE_TEMPFILE();
				if (endLevel == 17) { 
					running = false; 
					continue;
				}
				// LOAD-FROM-BINARY.
			case 18: 
				paragraph = LOAD_FROM_BINARY();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 18) { 
					running = false; 
					continue;
				}
				// LOAD-FROM-LINESEQ.
			case 19: 
				paragraph = LOAD_FROM_LINESEQ();
				if (endLevel == 19) { 
					running = false; 
					continue;
				}
				// UNLOAD-TO-SEQUENTIAL.
			case 20: 
				paragraph = UNLOAD_TO_SEQUENTIAL();
				if (endLevel == 20) { 
					running = false; 
					continue;
				}
				// CHECK-SEQ-FILE.
			case 21: 
				paragraph = CHECK_SEQ_FILE();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 21) { 
					running = false; 
					continue;
				}
				// RESET-INPUT-FILE.
			case 22: 
				paragraph = RESET_INPUT_FILE();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 22) { 
					running = false; 
					continue;
				}
				// OPEN-INPUT-FILE.
			case 23: 
				paragraph = OPEN_INPUT_FILE();
				if (endLevel == 23) { 
					running = false; 
					continue;
				}
				// GET-NUMBER-OF-RECORDS.
			case 24: 
				paragraph = GET_NUMBER_OF_RECORDS();
				if (endLevel == 24) { 
					running = false; 
					continue;
				}
				// GET-COLLATINGSEQUENCE.
			case 25: 
				paragraph = GET_COLLATINGSEQUENCE();
				if (endLevel == 25) { 
					running = false; 
					continue;
				}
				// GET-LOGICAL-INFO.
			case 26: 
				paragraph = GET_LOGICAL_INFO();
				if (endLevel == 26) { 
					running = false; 
					continue;
				}
				// GET-KEY-DESCRIPTION.
			case 27: 
				paragraph = GET_KEY_DESCRIPTION();
				if (endLevel == 27) { 
					running = false; 
					continue;
				}
				// INPUT-FILE-EXTENSION.
			case 28: 
				paragraph = INPUT_FILE_EXTENSION();
				if (endLevel == 28) { 
					running = false; 
					continue;
				}
				// CREATE-TEMP-FILE.
			case 29: 
				paragraph = CREATE_TEMP_FILE();
				if (endLevel == 29) { 
					running = false; 
					continue;
				}
				// CLOSE-INPUT-FILE.
			case 30: 
				paragraph = CLOSE_INPUT_FILE();
				if (endLevel == 30) { 
					running = false; 
					continue;
				}
				// CLOSE-TEMP-FILE.
			case 31: 
				paragraph = CLOSE_TEMP_FILE();
				if (endLevel == 31) { 
					running = false; 
					continue;
				}
				// IO-NEXT-CICLE.
			case 32: 
				paragraph = IO_NEXT_CICLE();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 32) { 
					running = false; 
					continue;
				}
				// OPEN-INPUT-LSEQ.
			case 33: 
				paragraph = OPEN_INPUT_LSEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 33) { 
					running = false; 
					continue;
				}
				// READ-LSEQ-NEXT.
			case 34: 
				paragraph = READ_LSEQ_NEXT();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 34) { 
					running = false; 
					continue;
				}
				// OPEN-OUTPUT-LSEQ.
			case 35: 
				paragraph = OPEN_OUTPUT_LSEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 35) { 
					running = false; 
					continue;
				}
				// WRITE-REC-LSEQ.
			case 36: 
				paragraph = WRITE_REC_LSEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 36) { 
					running = false; 
					continue;
				}
				// CLOSE-LSEQ.
			case 37: 
				paragraph = CLOSE_LSEQ();
				if (endLevel == 37) { 
					running = false; 
					continue;
				}
				// OPEN-OUTPUT-SEQ.
			case 38: 
				paragraph = OPEN_OUTPUT_SEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 38) { 
					running = false; 
					continue;
				}
				// WRITE-REC-SEQ.
			case 39: 
				paragraph = WRITE_REC_SEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 39) { 
					running = false; 
					continue;
				}
				// CLOSE-SEQ.
			case 40: 
				paragraph = CLOSE_SEQ();
				if (endLevel == 40) { 
					running = false; 
					continue;
				}
				// ERRORE-IO.
			case 41: 
				paragraph = ERRORE_IO();
				if (endLevel == 41) { 
					running = false; 
					continue;
				}
				// GET-FILESIZE.
			case 42: 
				paragraph = GET_FILESIZE();
				if (endLevel == 42) { 
					running = false; 
					continue;
				}
				// SHOW-KEYS-STRUCTURE.
			case 43: 
				paragraph = SHOW_KEYS_STRUCTURE();
				if (endLevel == 43) { 
					running = false; 
					continue;
				}
				// REBUILD.
			case 44: 
				paragraph = REBUILD();
				if (endLevel == 44) { 
					running = false; 
					continue;
				}
				// GET-LASTMODDATE.
			case 45: 
				paragraph = GET_LASTMODDATE();
				if (endLevel == 45) { 
					running = false; 
					continue;
				}
				// CHECK-LASTMODDATE.
			case 46: 
				paragraph = CHECK_LASTMODDATE();
				if (endLevel == 46) { 
					running = false; 
					continue;
				}
				// GET-IMG.
			case 47: 
				paragraph = GET_IMG();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 47) { 
					running = false; 
					continue;
				}
				// MAKE-IMG.
			case 48: 
				paragraph = MAKE_IMG();
				if (endLevel == 48) { 
					running = false; 
					continue;
				}
				// SHOW-ALPHABET.
			case 49: 
				paragraph = SHOW_ALPHABET();
				if (endLevel == 49) { 
					running = false; 
					continue;
				}
				// PRINT-VERSION.
			case 50: 
				paragraph = PRINT_VERSION();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 50) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-FULL.
			case 51: 
				paragraph = SHOW_USAGE_FULL();
				if (endLevel == 51) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-INFO.
			case 52: 
				paragraph = SHOW_USAGE_INFO();
				if (endLevel == 52) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-LOAD.
			case 53: 
				paragraph = SHOW_USAGE_LOAD();
				if (endLevel == 53) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-UNLOAD.
			case 54: 
				paragraph = SHOW_USAGE_UNLOAD();
				if (endLevel == 54) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-LOADTEXT.
			case 55: 
				paragraph = SHOW_USAGE_LOADTEXT();
				if (endLevel == 55) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-UNLOADTEXT.
			case 56: 
				paragraph = SHOW_USAGE_UNLOADTEXT();
				if (endLevel == 56) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-LOADR2.
			case 57: 
				paragraph = SHOW_USAGE_LOADR2();
				if (endLevel == 57) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-SHRINK.
			case 58: 
				paragraph = SHOW_USAGE_SHRINK();
				if (endLevel == 58) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-CHECK.
			case 59: 
				paragraph = SHOW_USAGE_CHECK();
				if (endLevel == 59) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-REBUILD.
			case 60: 
				paragraph = SHOW_USAGE_REBUILD();
				if (endLevel == 60) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-GEN.
			case 61: 
				paragraph = SHOW_USAGE_GEN();
				if (endLevel == 61) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-CONVERT.
			case 62: 
				paragraph = SHOW_USAGE_CONVERT();
				if (endLevel == 62) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-GETIMG.
			case 63: 
				paragraph = SHOW_USAGE_GETIMG();
				if (endLevel == 63) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-MAKEIMG.
			case 64: 
				paragraph = SHOW_USAGE_MAKEIMG();
				if (endLevel == 64) { 
					running = false; 
					continue;
				}
				
				// Any number outside 1 to 64, or falling past 64 when endLevel is larger, ends the
				// loop without error.
				default:
    				running = false;
    		}
			
			} catch(GotoException ge) { paragraph = ge.parNum; 
			} catch(ExitSectionException ese) { running = false; }
    	}
    }
}
