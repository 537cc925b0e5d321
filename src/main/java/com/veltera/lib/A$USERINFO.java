package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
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

/**
 * Stores, reads or clears per-thread user info. Operation 1 sets, 2 gets and 3 clears. Return code
 * 0 means success and -1 means failure or a bad operation.
 */
public class A$USERINFO implements VelteraCall, VelteraClass {
    public static final String [] $comp_flags$ = {
"A$USERINFO", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"};
	/**
	 * The class id bytes are kept as they stand.
	 */
	private static byte [] $classUID$ = new byte[] {118,118,118,118,115,113,115,114,118,114,115,119,118,118,118,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte[] returnCodeMem;
	private NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte[] defThIdMem;
    private NumericVar DEF_TH_ID;
    private byte[] numParaMem;
    private NumericVar NUM_PARA;
    private byte[] opCodeMem;
    private NumericVar OP_CODE;
    private byte[] infoValueMem;
    private PicX INFO_VALUE;
    private byte[] thIdMem;
    private NumericVar TH_ID;
    public CobolVar LK_OP_CODE;
    public PicX LK_INFO_VALUE;
    public CobolVar LK_TH_ID;
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	public A$USERINFO() {
		returnCodeMem = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(returnCodeMem, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		transactionStatusMem = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(transactionStatusMem, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		// DEF-TH-ID starts at 0 and is resolved through A$GETTHREAD on first use. It is then
		// reused by later calls on this instance.
		defThIdMem = Factory.getMem(10);
    	DEF_TH_ID=Factory.getVarDisplayAcu(defThIdMem,0,10,false,ZERO,null,null,"DEF-TH-ID",false,10,0,false,false,false);
		numParaMem = Factory.getMem(2);
    	NUM_PARA=Factory.getVarDisplayAcu(numParaMem,0,2,false,null,null,null,"NUM-PARA",false,2,0,false,false,false);
		opCodeMem = Factory.getMem(1);
    	OP_CODE=Factory.getVarDisplayAcu(opCodeMem,0,1,false,null,null,null,"OP-CODE",false,1,0,false,false,false);
		infoValueMem = Factory.getMem(0);
    	INFO_VALUE=Factory.getVarXAnyLength(infoValueMem,0,0,false,null,null,null,"INFO-VALUE",false,false);
		thIdMem = Factory.getMem(10);
    	TH_ID=Factory.getVarDisplayAcu(thIdMem,0,10,false,null,null,null,"TH-ID",false,10,0,false,false,false);
	}
	String [] gArgs;
	public Object[] _setCommandLineArgs(String[] argv) {
		Factory f = Factory.get();
		gArgs = argv;
		f.gArgs = argv;
		return null;
	}
	public static void main(String [] actArgv) {
		Object[] argv = actArgv;
		ScreenUtility.setGuiFactory();
		VelteraCall cs = new A$USERINFO();
		Object[] callArgv = ((A$USERINFO)cs)._setCommandLineArgs(actArgv);
		Logger log = LoggerFactory.get(2);
		int ex = 0;
		for (;;) {
			try {
				cs = Factory.activeCallsPush(cs, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'A$USERINFO' {"); 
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
					log.info("EXIT PROGRAM 'A$USERINFO' }");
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
	/**
	 * Fall-through binds up to three linkage arguments from the highest index down. Every argument
	 * count, including zero, then runs MAIN.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		switch (argv == null ? 0 : argv.length) {
			default:
			case 3: LK_TH_ID = (CobolVar)argv[2];
			case 2: LK_INFO_VALUE = (PicX)argv[1];
			case 1: LK_OP_CODE = (CobolVar)argv[0];
			case 0: {
				try {
					// The exit paragraph is 5, but every path ends in GOBACK first, so only MAIN's
					// own calls decide which paragraphs run.
					perform(1, 5);
				} catch (GobackException g) {
					if (g.getReturnValue() != null) {
						return g.getReturnValue();
					}
				}
			} break;
		}
		return RETURN_CODE;
	}
	/**
	 * Paragraphs fall through in order until the chosen exit paragraph is reached. GotoException
	 * jumps to another paragraph number.
	 */
	public void perform(int paragraph, int exitparagraph) {
		for (boolean run = true; run;) {
			try {
				switch (paragraph) {
					case 1: 
						paragraph = MAIN();
						if (exitparagraph == 1) break;
					case 2: 
						paragraph = PARA_SET();
						if (exitparagraph == 2) break;
					case 3: 
						paragraph = PARA_GET();
						if (exitparagraph == 3) break;
					case 4: 
						paragraph = PARA_CLEAR();
						if (exitparagraph == 4) break;
					case 5: 
						paragraph = SHOW_ERROR();
						if (exitparagraph == 5) break;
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
	/**
	 * With no arguments it fails with -1. Otherwise it dispatches on the operation code and sets
	 * return code 0 unless a paragraph has already gone back.
	 */
	private final int MAIN() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {
				NUM_PARA.byRef()
			}));
		} catch (CallOverflowException cof) {
			throw new WrapperException(cof);
		}
//		#COB#		if NUM-PARA < 1
		if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
//		#COB#			perform SHOW-ERROR
			SHOW_ERROR();
//		#COB#		else
		} else {
//		#COB#			move LK-OP-CODE to OP-CODE
			OP_CODE.set(LK_OP_CODE.toint());
//		#COB#			if DEF-TH-ID = 0
			if (DEF_TH_ID.tolong() == ZERO.theValue.lnUnscValue) {
//		#COB#				call "A$GETTHREAD" giving DEF-TH-ID
				try {
					((CobolVar)Factory.call("A$GETTHREAD", null, null)).moveTo(DEF_TH_ID);
				} catch (CallOverflowException cof) {
					throw new WrapperException(cof);
				}
			}
//		#COB#			end-if
//		#COB#			evaluate OP-CODE
			switch (OP_CODE.toint()) {
				case 1: 
//		#COB#				when 1
//		#COB#					perform PARA-SET
					PARA_SET();
				break; 
				case 2: 
//		#COB#				when 2
//		#COB#					perform PARA-GET
					PARA_GET();
				break; 
				case 3: 
//		#COB#				when 3
//		#COB#					perform PARA-CLEAR
					PARA_CLEAR();
				break; 
				default: 
//		#COB#				when other
//		#COB#					perform SHOW-ERROR
					SHOW_ERROR();
				break; 
			}
//		#COB#			end-evaluate
//		#COB#		end-if
		}
//		#COB#		move 0 to return-code
		RETURN_CODE.set(ZERO);
//		#COB#		goback
		throw GobackException.go;
	}
	/**
	 * With only the operation code, there is no value and this fails. With two arguments the
	 * default thread is used. With three, the thread id comes from LK-TH-ID.
	 */
	private final int PARA_SET() throws GotoException {
//		#COB#		if NUM-PARA = 1
		if (NUM_PARA.tolong() == ONE.theValue.lnUnscValue) {
//		#COB#			perform SHOW-ERROR
			SHOW_ERROR();
//		#COB#		end-if
		}
//		#COB#		move LK-INFO-VALUE to INFO-VALUE
		INFO_VALUE.set(LK_INFO_VALUE);
//		#COB#		if NUM-PARA = 2
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue) {
//		#COB#			if DEF-TH-ID > 0
			if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
//		#COB#				set ASUSERINFO (DEF-TH-ID) to INFO-VALUE
				try {
					ASUSERINFO.set(DEF_TH_ID, INFO_VALUE);
				} catch (Exception bse) {
					// Any exception from the user info store is kept and turned into return code
					// -1.
					EXCEPTION_OBJECT = bse;
//		#COB#				move -1 to return-code
					RETURN_CODE.set(MINUS_ONE);
//		#COB#				goback
					throw GobackException.go;
				}
//		#COB#			end-if
			}
//		#COB#		else
		} else {
//		#COB#			move LK-TH-ID to TH-ID
			TH_ID.set(LK_TH_ID.toint());
//		#COB#			set ASUSERINFO (TH-ID) to INFO-VALUE
			try {
				ASUSERINFO.set(TH_ID, INFO_VALUE);
			} catch (Exception bse) {
				EXCEPTION_OBJECT = bse;
//		#COB#			move -1 to return-code
				RETURN_CODE.set(MINUS_ONE);
//		#COB#			goback
				throw GobackException.go;
			}
//		#COB#		end-if
		}
		return 0;
	}
	/**
	 * The argument rules match PARA-SET. The value read is copied back to LK-INFO-VALUE only when
	 * no error occurred.
	 */
	private final int PARA_GET() throws GotoException {
//		#COB#		if NUM-PARA = 1
		if (NUM_PARA.tolong() == ONE.theValue.lnUnscValue) {
//		#COB#			perform SHOW-ERROR
			SHOW_ERROR();
//		#COB#		end-if
		}
//		#COB#		if NUM-PARA = 2
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue) {
//		#COB#			if DEF-TH-ID > 0
			if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
//		#COB#				get ASUSERINFO in DEF-TH-ID into INFO-VALUE
				try {
					ASUSERINFO.get(DEF_TH_ID, INFO_VALUE);
				} catch (Exception bse) {
					EXCEPTION_OBJECT = bse;
//		#COB#				move -1 to return-code
					RETURN_CODE.set(MINUS_ONE);
//		#COB#				goback
					throw GobackException.go;
				}
//		#COB#			end-if
			}
//		#COB#		else
		} else {
//		#COB#			move LK-TH-ID to TH-ID
			TH_ID.set(LK_TH_ID.toint());
//		#COB#			get ASUSERINFO in TH-ID into INFO-VALUE
			try {
				ASUSERINFO.get(TH_ID, INFO_VALUE);
			} catch (Exception bse) {
				EXCEPTION_OBJECT = bse;
//		#COB#			move -1 to return-code
				RETURN_CODE.set(MINUS_ONE);
//		#COB#			goback
				throw GobackException.go;
			}
//		#COB#		end-if
		}
//		#COB#		move INFO-VALUE to LK-INFO-VALUE
		LK_INFO_VALUE.setValue(INFO_VALUE);
		return 0;
	}
	/**
	 * Clearing acts on the thread id argument when one is passed, else on the default thread.
	 */
	private final int PARA_CLEAR() throws GotoException {
		if (NUM_PARA.tolong() > TWO.theValue.lnUnscValue) {
			TH_ID.set(LK_TH_ID.toint());
			try {
				ASUSERINFO.clear(TH_ID);
			} catch (Exception bse) {
				EXCEPTION_OBJECT = bse;
				RETURN_CODE.set(MINUS_ONE);
				throw GobackException.go;
			}
//		#COB#		if DEF-TH-ID > 0
		} else if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
//		#COB#			clear ASUSERINFO in DEF-TH-ID
			try {
				ASUSERINFO.clear(DEF_TH_ID);
			} catch (Exception bse) {
				EXCEPTION_OBJECT = bse;
//		#COB#			move -1 to return-code
				RETURN_CODE.set(MINUS_ONE);
//		#COB#			goback
				throw GobackException.go;
			}
//		#COB#		end-if
		}
		return 0;
	}
	/**
	 * Always ends the program with -1. It never returns to its caller.
	 */
	private final int SHOW_ERROR() throws GotoException {
//		#COB#		move -1 to return-code.
		RETURN_CODE.set(MINUS_ONE);
//		#COB#		goback.
		throw GobackException.go;
	}
}
