/*
 * Looks up the local host's name and IP address with InetAddress.getLocalHost and copies them into
 * two caller-supplied alphanumeric fields. call binds the two linkage fields, then MAIN requires
 * exactly two arguments, fills the 32-byte NAME and ADR work fields and moves them to the caller's
 * fields. RETURN-CODE is 0 on success and -1 when the argument count is wrong or the lookup
 * throws. A wrong count leaves the caller's fields untouched, while a failed lookup blanks them.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;

public class J$NETADDRESS implements Finalizable, IsInitial, VelteraCall, VelteraClass {

	String[] gArgs;	
	public static final String[] $comp_flags$ = { "J$NETADDRESS", "-m1", "-oe", "-sysc",
			"-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-cghv", "-xms", "-g", "-cp", "-jj", "-xmsn" };
	private static byte[] $classUID$ = {115,120,118,113,115,121,118,114,115,115,115,116,115,117,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
	private boolean atProgramEnd = true;
	private Memory RETURN_CODE$0;
	private NumericVar RETURN_CODE;	
	private Memory TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;

	public J$NETADDRESS( ) {
		RETURN_CODE$0 = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public Object[] _setCommandLineArgs(String[] p0) {
		FactoryData THE_DATA = Factory.get();
		gArgs = p0;
		THE_DATA.gArgs =  p0;
		return null;
	}

	public static void _preload() {
		Factory.preload();
	}

	/**
	 * Same standalone launcher as in the other programs: it loops only for a NewRunUnitException,
	 * and any unexpected Throwable ends the process with exit code 255.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int t = 0;
		ScreenUtility.getGuiFactory();
		VelteraCall theMainA = new J$NETADDRESS();
		Object[] aa = ((J$NETADDRESS)theMainA)._setCommandLineArgs(args);
		Logger theLog = LoggerFactory.get(2);
		boolean doVersionCheck = true;
		do {
			try {
				if (doVersionCheck) {
					Version.checkVersion((VelteraClass)theMainA);
				}
				_preload();
				theMainA = Factory.activeCallsPush(theMainA, argv);
				if (theLog != null) {
					theLog.info("ENTER PROGRAM 'J$NETADDRESS' {");
				}
				CobolVar retVar = (CobolVar)theMainA.call(aa);
				t = retVar.toint();
			} catch (NewRunUnitException newRun) {
				Factory.activeCallsPop();
				theMainA = newRun.call;
				argv = newRun.argv;
				aa = argv;
				doVersionCheck = false;
				continue;
			} catch (StopRunException se) {
				t = se.getExitCode();
			} catch (Throwable e) {
				Logger _theLog = LoggerFactory.getCurrLog();
				if (_theLog != null) {
					StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					_theLog.info(writer.toString());
				}
				ErrorBox.show(e);
				t = 255;
			} finally {
				if (theLog != null) {
					theLog.info("EXIT PROGRAM 'J$NETADDRESS' }");
				}
			}
			break;
		} while (true);

		Factory.stopRun(t);
		System.exit(t);
	}

	public int velteraVersion() {
		return 1188;
	}

	public int velteraRequired() {
		return 1180;
	}

	private void programFinalize() {
	}

	public void finalize()  {
	}

	public void myFinalize() {
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}	

	/**
	 * NAME occupies offsets 1-32, ADR 33-64 and NUM-PARA 65, for 66 bytes; offset 0 is not used by
	 * any field.
	 */
	public Memory wsMem = Factory.getNotOptmzdMem(66/* Allocate 66 bytes explicitly  */);

	public void syncMemory() {
		this.NAME.getMemory();
		this.ADR.getMemory();
		this.NUM_PARA.getMemory();
	}

	/**
	 * The arguments are cast to PicX, so a caller passing any other CobolVar type gets a
	 * ClassCastException here, before MAIN runs.
	 */
	public Object call(Object[] theArgs) {
		Version.checkVersion(this);
		int nargs = theArgs == null ? 0 : theArgs.length;
		switch (nargs) {
		case 0:
			break;
		default:
		case 2:
			LK_ADR = (PicX)theArgs[1];
		case 1:
			LK_NAME = (PicX)theArgs[0];
		}
		try {
			// MAIN is the only paragraph, and it ends through GobackException.
			perform(1, 1 /*LAST_PARAGRAPH*/);

		} catch (GobackException go) {
			if (go.getReturnValue() != null) {
				return go.getReturnValue();
			}
		} finally {
			myFinalize();
		}
		return RETURN_CODE;

	}

	public void perform(int paraNum, int lastParaNum) {
		boolean cont = true;
		while (cont) {
			try {
				switch (paraNum) {

				case MAIN: 
					paraNum = MAIN(); 
					if (lastParaNum == MAIN) {
						cont = false;
						break;
					}

				default:  cont = false; break;
				}
			} catch (GotoException go) {
				paraNum = go.parNum;
			} catch (ExitSectionException exit) {
				cont = false;
			}
		}
	}

	private InetAddress WHOAMI;
	private PicX NAME = Factory.getVarAlphanum(wsMem, 1, 32, false, null, null, null, "NAME", false, false);
	/**
	 * A fixed 32-byte field, so longer host names or address text are cut to 32 characters; for
	 * example, a full IPv6 address can be up to 39 characters.
	 */
	private PicX ADR = Factory.getVarAlphanum(wsMem, 33, 32, false, null, null, null, "ADR", false, false);
	private NumericVar NUM_PARA = Factory.getVarDisplayAcu(wsMem, 65, 1, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);

	public PicX LK_NAME;
	public PicX LK_ADR;

	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);


	private static final int MAIN = 1;

	private final int MAIN() throws GotoException {
		/* call C$NARG using NUM-PARA */
		try {
			RETURN_CODE.set(Factory.call("c$narg", null, new CobolVar[] { NUM_PARA.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// Exactly two arguments are required, since both results are written. One or three
		// arguments give -1 without changing the caller's fields.
		if (NUM_PARA.tolong() != NUM_TWO.tolong()) {
			RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		try {
			// getLocalHost throws UnknownHostException when the local name cannot be resolved,
			// which takes the catch branch below.
			WHOAMI = InetAddress.getLocalHost();
			NAME.set(WHOAMI.getHostName());
			ADR.set(WHOAMI.getHostAddress());
			// The values pass through NAME and ADR, so the caller receives them padded or
			// truncated to 32 characters, whatever the size of its own field.
			LK_NAME.set(NAME);
			LK_ADR.set(ADR);
		} catch (Exception e) {
			// If the lookup fails, the local copies are blanked and passed to the caller's fields,
			// and RETURN-CODE is set to -1.
			EXCEPTION_OBJECT = e;
			NAME.setSpace();
			ADR.setSpace();
			LK_NAME.set(NAME);
			LK_ADR.set(ADR);
			RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		// Success is reported through RETURN-CODE, which call returns after the goback.
		RETURN_CODE.set(NUM_ZERO);
		throw GobackException.go; 
	}
}
