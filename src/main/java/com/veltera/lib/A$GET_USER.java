/*
 * Finds the connected client whose thread id equals the caller's and copies its user id, user
 * name, host address, host name and start program into the caller's variables. It drives
 * A$LIST-USERS through op 1 for a list handle, op 2 in a loop until a match or the end, and op 3
 * to free the handle. call binds up to six arguments to linkage fields, perform runs the single
 * MAIN paragraph, and MAIN ends by throwing GobackException, whose value or RETURN-CODE becomes
 * the result. main runs the same program as a standalone run unit.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class A$GET_USER implements IsInitial, VelteraCall, VelteraClass {
    public static final String [] $comp_flags$ = {
"A$GET_USER", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"};
	private static byte [] $classUID$ = new byte[] {115,120,115,118,115,120,115,112,115,119,115,112,115,115,115,119,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte[] returnCodeMem;
	private NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte[] lTidMem;
    private PicX L_TID;
    private byte[] uidMem;
    private PicX UID;
    private byte[] unameMem;
    private PicX UNAME;
    private byte[] uaddrMem;
    private PicX UADDR;
    private byte[] ucompMem;
    private PicX UCOMP;
    private byte[] tidMem;
    private PicX TID;
    private byte[] progMem;
    private PicX PROG;
    private byte[] ulistMem;
    private NumericVar ULIST;
    private byte[] wParamsMem;
    private NumericVar W_PARAMS;
    /**
     * call stores the caller's own CobolVar objects in these fields, so setValue on them changes
     * the caller's variables.
     */
    public CobolVar LK_TID;
    public CobolVar L_UID;
    public CobolVar L_UNAME;
    public CobolVar L_UADDR;
    public CobolVar L_UCOMP;
    public CobolVar L_PROG;
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
	/**
	 * Each working item gets its own byte array: RETURN-CODE an 8-byte binary of 18 digits
	 * starting at ZERO, W-PARAMS two display digits, ULIST a 4-byte object slot for the list
	 * handle, and the text items zero-length any-length fields.
	 */
	public A$GET_USER() {
		returnCodeMem = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(returnCodeMem, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		transactionStatusMem = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(transactionStatusMem, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
			lTidMem = Factory.getMem(0);
    	L_TID=Factory.getVarXAnyLength(lTidMem,0,0,false,null,null,null,"L-TID",false,false);
			uidMem = Factory.getMem(0);
    	UID=Factory.getVarXAnyLength(uidMem,0,0,false,null,null,null,"UID",false,false);
			unameMem = Factory.getMem(0);
    	UNAME=Factory.getVarXAnyLength(unameMem,0,0,false,null,null,null,"UNAME",false,false);
			uaddrMem = Factory.getMem(0);
    	UADDR=Factory.getVarXAnyLength(uaddrMem,0,0,false,null,null,null,"UADDR",false,false);
			ucompMem = Factory.getMem(0);
    	UCOMP=Factory.getVarXAnyLength(ucompMem,0,0,false,null,null,null,"UCOMP",false,false);
			tidMem = Factory.getMem(0);
    	TID=Factory.getVarXAnyLength(tidMem,0,0,false,null,null,null,"TID",false,false);
			progMem = Factory.getMem(0);
    	PROG=Factory.getVarXAnyLength(progMem,0,0,false,null,null,null,"PROG",false,false);
			ulistMem = Factory.getMem(4);
    	ULIST=Factory.getVarObject(ulistMem,0,4,false,null,null,null,"ULIST",false,10,0,false,false,false);
			wParamsMem = Factory.getMem(2);
    	W_PARAMS=Factory.getVarDisplayAcu(wParamsMem,0,2,false,null,null,null,"W-PARAMS",false,2,0,false,false,false);
	}
	String [] gArgs;
	/**
	 * Returns null, so main's first call reaches call() with no arguments and binds no linkage
	 * field.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = argv;
		return null;
	}
	/**
	 * Each pass pushes the program on the active-call stack and calls it; a NewRunUnitException
	 * pops it and restarts the loop with the program and arguments it carries, and any other
	 * outcome ends after one pass. StopRunException supplies the exit code, while other throwables
	 * are logged, shown in an ErrorBox and give 255.
	 */
	public static void main(String [] actArgv) {
		Object[] argv = actArgv;
		ScreenUtility.setGuiFactory();
		VelteraCall cs = new A$GET_USER();
		Object[] callArgv = ((A$GET_USER)cs)._setCommandLineArgs(actArgv);
		Logger log = LoggerFactory.get(2);
		int ex = 0;
		for (;;) {
			try {
				cs = Factory.activeCallsPush(cs, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'A$GET_USER' {"); 
				}
				ex = ((CobolVar)cs.call(callArgv)).toint();
			} catch (NewRunUnitException ne) {
				Factory.activeCallsPop();
				cs = ne.call;
				callArgv = argv = ne.argv;
				continue;
			} catch (StopRunException ste) {
				ex = ste.getExitCode();
			} catch (Throwable e) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				ex = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'A$GET_USER' }");
				}
			}
			break;
		}
		Factory.stopRun(ex);
		System.exit(ex);
	}

	public int velteraVersion() {
		return 1090;
	}

	public int velteraRequired() {
		return 1089;
	}

	public void finalize() {
	}
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Fall-through binds from the highest argument down: six or more start at argv[5] for
		// L_PROG, three bind L_UNAME, L_UID and LK_TID, and none binds nothing. Fields left
		// unbound keep what an earlier call stored.
		switch (argv == null ? 0 : argv.length) {
			case 0: break;
			default: L_PROG = (CobolVar)argv[5];
			case 5: L_UCOMP = (CobolVar)argv[4];
			case 4: L_UADDR = (CobolVar)argv[3];
			case 3: L_UNAME = (CobolVar)argv[2];
			case 2: L_UID = (CobolVar)argv[1];
			case 1: LK_TID = (CobolVar)argv[0];
		}
		try {
			// MAIN throws GobackException on both of its exits, so this returns through the catch,
			// with RETURN-CODE when the exception carries no value.
			perform(1, 1);
		} catch (GobackException g) {
			if (g.getReturnValue() != null) {
				return g.getReturnValue();
			}
        } finally {
			finalize();
		}
		return RETURN_CODE;
	}
	public void perform(int paragraph, int exitparagraph) {
		// Only paragraph 1 exists; a GotoException switches to its paragraph number and loops
		// again, and an ExitSectionException stops.
		for (boolean run = true; run;) {
			try {
				switch (paragraph) {
					case 1: 
						paragraph = MAIN();
						if (exitparagraph == 1) run = false;
					default:
						break;
				}
				run = false;
			} catch (GotoException ge) {
				paragraph = ge.parNum;
			} catch (ExitSectionException e) {
				run = false;
			}
		}
	}
	private final int MAIN() throws GotoException {
		try {
			// C$NARG fills W-PARAMS by reference; unless it equals six, RETURN-CODE becomes -1 and
			// the program gobacks before any output is written.
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {
				W_PARAMS.byRef()
			}));
		} catch (CallOverflowException cof) {
			throw new WrapperException(cof);
		}
//		#COB#		IF W-PARAMS NOT = 6
		if (W_PARAMS.tolong() != SIX.theValue.lnUnscValue) {
//		#COB#			MOVE -1 TO RETURN-CODE
			RETURN_CODE.set(MINUS_ONE);
//		#COB#			GOBACK
			throw GobackException.go;
		}
//		#COB#		MOVE LK-TID TO L-TID
		L_TID.set(LK_TID);

//		#COB#		CALL "A$LIST-USERS" USING 1 GIVING ULIST
		try {
			((CobolVar)Factory.call("A$LIST-USERS", null, new Object[] {
				ONE.byVal()
			})).moveTo(ULIST);
		} catch (CallOverflowException cof) {
			// Past this call the OPEN result sits in ULIST; when it is not greater than zero,
			// neither NEXT nor CLOSE is called and the program still returns 0.
			throw new WrapperException(cof);
		}
//		#COB#		if ULIST > 0
		if (ULIST.tolong() > ZERO.theValue.lnUnscValue) {
//		#COB#			perform until 1 = 2
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
//		#COB#			CALL "A$LIST-USERS" USING 2, ULIST, UID, UNAME, UADDR,
				try {
					// Eight arguments map onto A$LIST-USERS slots: UID gets the user id, UNAME the
					// user name, UADDR the host address, UCOMP the host name, TID the thread id
					// and PROG the start program. The test 1 != 2 never fails, so the loop ends
					// only through a break, on a 0 result at the end of the list or on a match.
					RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[] {
				TWO.byVal(), 	ULIST.byRef(), UID.byRef(), UNAME.byRef(), UADDR.byRef(),
				UCOMP.byRef(), 	TID.byRef(), PROG.byRef()
					}));
				} catch (CallOverflowException cof) {
					throw new WrapperException(cof);
				}
//		#COB#			 UCOMP, TID, PROG
//		#COB#				if RETURN-CODE = 0 exit perform
				if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) break;
//		#COB#				if TID = L-TID
				if (Functions.numVal(TID).num().compareTo(Functions.numVal(L_TID).num()) != 0) continue;
//		#COB#					move UID to L-UID
				L_UID.setValue(UID);
//		#COB#					move UNAME to L-UNAME
				L_UNAME.setValue(UNAME);
//		#COB#					move UADDR to L-UADDR
				L_UADDR.setValue(UADDR);
//		#COB#					move UCOMP to L-UCOMP
				L_UCOMP.setValue(UCOMP);
//		#COB#					move PROG to L-PROG
				L_PROG.setValue(PROG);
				// A match is a TID equal to L-TID as numbers, so text such as 007 and 7 matches; a
				// mismatch continues with the next entry, and only the first match is copied out.
				break;
			}
//		#COB#			end-perform
//		#COB#			CALL "A$LIST-USERS" USING 3, ULIST
			try {
				// CLOSE runs after either break and frees the handle; its result is overwritten by
				// the final move of 0, so the caller gets 0 whether or not a client matched.
				RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[] {
					THREE.byVal(), ULIST.byRef()
				}));
			} catch (CallOverflowException cof) {
				throw new WrapperException(cof);
			}
		}
//		#COB#		end-if
//		#COB#		move 0 to return-code
		RETURN_CODE.set(ZERO);
//		#COB#		goback
		throw GobackException.go;
	}
}
