/*
 * Fetches a look-and-feel value from the client through Factory.clientCall("GETFROMLAF") and
 * returns it to the caller in a form chosen by OP-CODE: a font for op 1, a number for op 2, a name
 * for op 3 and red, green, blue and alpha values for op 4. call binds up to six linkage arguments,
 * then perform runs MAIN. MAIN checks the argument count for the operation, copies the op code and
 * item name into working storage, makes the client call and converts its result into RC, which is
 * 0 on success and -1 on failure. When MAIN returns, perform falls through to EXIT_PROGRAM, which
 * ends with a GobackException carrying RC. Argument errors go instead to INVALID_PARM, which ends
 * the program with RETURN-CODE -1.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericLiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class J$GETFROMLAF implements Finalizable, VelteraCall, VelteraClass {

	String[] gArgs;	
	public static final String[] $comp_flags$ = { "J$GETFROMLAF", "-m1", "-oe", "-sysc",
			"-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-cghv", "-xms", "-g", "-cp", "-jj", "-xmsn" };
	private static byte[] $classUID$ = {118,118,118,116,115,121,115,116,118,118,115,114,115,114,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
	private boolean atProgramEnd = true;
	private Memory RETURN_CODE$0;
	private NumericVar RETURN_CODE;	
	private Memory TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;

	public J$GETFROMLAF( ) {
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

	public static void main(String[] args) {
		Object[] argv = args;
		int t = 0;
		ScreenUtility.getGuiFactory();
		VelteraCall theMainA = new J$GETFROMLAF();
		Object[] aa = ((J$GETFROMLAF)theMainA)._setCommandLineArgs(args);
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
					theLog.info("ENTER PROGRAM 'J$GETFROMLAF' {");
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
					theLog.info("EXIT PROGRAM 'J$GETFROMLAF' }");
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
	 * Layout: OP-CODE 0, HFONT 1-4, WFONT-STATUS 5, NUM-PARA 6-8, RC 9-17, I 19-22, WFONT-DATA
	 * 23-84 and the four color work fields 109-120, for 121 bytes.
	 */
	public Memory wsMem = Factory.getNotOptmzdMem(121/* Allocate 121 bytes explicitly  */);

	public void syncMemory() {
		this.OP_CODE.getMemory();
		this.LAF_ITEM.getMemory();
		this.HFONT.getMemory();
		this.WFONT_STATUS.getMemory();
		this.NUM_PARA.getMemory();
		this.RC.getMemory();
		this.I.getMemory();
		this.WFONT_DATA.getMemory();
		this.WRK_RED.getMemory();
		this.WRK_GREEN.getMemory();
		this.WRK_BLUE.getMemory();
		this.WRK_ALPHA.getMemory();
	}

	/**
	 * Arguments bind from the highest count down, so with four arguments LK_ITEM_VAL_B and
	 * LK_ITEM_VAL_A stay unassigned; MAIN reads them only for op 4 with enough arguments. Unlike
	 * the other programs in this library, there is no finalize step, and any Throwable is rethrown
	 * unchanged.
	 */
	public Object call(Object[] theArgs) {
		Version.checkVersion(this);
		int nargs = theArgs == null ? 0 : theArgs.length;
		switch (nargs) {
		case 0:
			break;
		default:
		case 6:
			LK_ITEM_VAL_A = (CobolVar)theArgs[5];
		case 5:
			LK_ITEM_VAL_B = (CobolVar)theArgs[4];
		case 4:
			LK_ITEM_VAL_G = (CobolVar)theArgs[3];
		case 3:
			LK_ITEM_VAL = (CobolVar)theArgs[2];
		case 2:
			LK_LAF_ITEM = (CobolVar)theArgs[1];
		case 1:
			LK_OP_CODE = (CobolVar)theArgs[0];
		}
		try {
			// perform(1, 3) runs MAIN and then falls through to EXIT_PROGRAM, whose
			// GobackException carries RC. That value is what call returns.
			perform(1, 3 /*LAST_PARAGRAPH*/);

		} catch (GobackException go) {
			if (go.getReturnValue() != null) {
				return go.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;

	}

	/**
	 * Same fall-through dispatcher as in the other programs. Because MAIN returns normally on
	 * success, EXIT_PROGRAM always follows it, and INVALID_PARM is reached only when MAIN calls it
	 * directly.
	 */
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

				case EXIT_PROGRAM:
					paraNum = EXIT_PROGRAM(); 
					if (lastParaNum == EXIT_PROGRAM) {
						cont = false;
						break;
					}

				case INVALID_PARM:
					paraNum = INVALID_PARM(); 
					if (lastParaNum == INVALID_PARM) {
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

	/**
	 * Serves as the initial value of WFONT-DEVICE, which defaultInitialize in op 1 presumably
	 * restores.
	 */
	final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);

	private NumericVar OP_CODE = Factory.getVarDisplayAcu(wsMem, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);
	private PicX LAF_ITEM = Factory.getVarXAnyLength(wsMem, 1, 0, false, null, null, null, "LAF-ITEM", false, false);
	private NumericVar HFONT = Factory.getVarObject(wsMem, 1, 4, false, null, null, null, "HFONT", false, 10, 0, false, false, false);
	private NumericVar WFONT_STATUS = Factory.getVarDisplayAcu(wsMem, 5, 1, false, null, null, null, "WFONT-STATUS", false, 1, 0, true, false, false);
	private NumericVar NUM_PARA = Factory.getVarDisplayAcu(wsMem, 6, 3, false, null, null, null, "NUM-PARA", false, 3, 0, false, false, false);
	private NumericVar RC = Factory.getVarDisplayAcu(wsMem, 9, 9, false, null, null, null, "RC", false, 9, 0, true, false, false);
	/**
	 * Rebuilt on each op 1 call that returns raw font data, sized to the length of WFONT-DATA.
	 */
	private byte[] WFONT_DATA_BYTES;
	private NumericVar I = Factory.getVarInt(wsMem, 19, 4, false, null, null, null, "I", false, 10, 0, true, false, false);
	/**
	 * 62 bytes made up of face data (45), choose data (7), angle (2) and two 4-byte float scales
	 * (45 + 7 + 2 + 4 + 4 = 62). Both the client call and W$FONT read and write this layout by
	 * reference.
	 */
	private PicX WFONT_DATA = Factory.getVarAlphanum(wsMem, 23, 62, false, null, null, null, "WFONT-DATA", false, false);
	private PicX WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 23, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
	private NumericVar WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 23, 4, false, FIG_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
	private PicX WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 27, 33, false, null, null, null, "WFONT-NAME", false, false);
	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 60, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
	private NumericVar WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 61, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 62, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 63, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 64, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 65, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 66, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 67, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
	private PicX WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 68, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
	private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 68, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 69, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 70, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 71, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 72, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 73, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 74, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
	private NumericVar WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 75, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
	private NumericVar WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 77, 4, false, NUM_ZERO, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 81, 4, false, NUM_ZERO, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
	/**
	 * Three-digit work fields that the op 4 client call fills by reference with red, green, blue
	 * and alpha.
	 */
	private NumericVar WRK_RED = Factory.getVarDisplayAcu(wsMem, 109, 3, false, null, null, null, "WRK-RED", false, 3, 0, false, false, false);
	private NumericVar WRK_GREEN = Factory.getVarDisplayAcu(wsMem, 112, 3, false, null, null, null, "WRK-GREEN", false, 3, 0, false, false, false);
	private NumericVar WRK_BLUE = Factory.getVarDisplayAcu(wsMem, 115, 3, false, null, null, null, "WRK-BLUE", false, 3, 0, false, false, false);
	private NumericVar WRK_ALPHA = Factory.getVarDisplayAcu(wsMem, 118, 3, false, null, null, null, "WRK-ALPHA", false, 3, 0, false, false, false);

	public CobolVar LK_OP_CODE;
	public CobolVar LK_LAF_ITEM;
	public CobolVar LK_ITEM_VAL;
	public CobolVar LK_ITEM_VAL_G;
	public CobolVar LK_ITEM_VAL_B;
	public CobolVar LK_ITEM_VAL_A;

	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar NUM_THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar NUM_FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar NUM_SIX = Factory.getNumLiteral(6L, 1, 0, false);


	private static final int MAIN = 1;

	private final int MAIN() throws GotoException {
		/* call C$NARG using NUM-PARA */
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// INVALID_PARM throws, so none of the following code runs when fewer than two arguments
		// are passed.
		if (NUM_PARA.tolong() < NUM_TWO.tolong()) {
			INVALID_PARM();
		}
		LAF_ITEM.set(LK_LAF_ITEM);
		OP_CODE.set(LK_OP_CODE);
		// Minimum argument counts per operation: ops 1 and 2 need LK-ITEM-VAL (3 arguments), and
		// op 4 also needs the green and blue fields (5 arguments). Op 3 needs only 2 because it
		// writes its result back into LK-LAF-ITEM. Unknown op codes pass this check and are
		// rejected by the default case of the next switch.
		switch (OP_CODE.toint()) {
		case 1: 
		case 2: 
			if (NUM_PARA.tolong() < NUM_THREE.tolong()) {
				INVALID_PARM();
			}
			break;
		case 4: 
			if (NUM_PARA.tolong() < NUM_FIVE.tolong()) {
				INVALID_PARM();
			}
			break;
		default: break;
		}
		switch (OP_CODE.toint()) {
		// Every font field is reset before the call, so any field the client does not set reads as
		// its initial value rather than leftover contents.
		case 1: 
				// clear the font description before asking the client for it
				WFONT_DEVICE.defaultInitialize();
				WFONT_NAME.setSpace();
				WFONT_CHAR_SET.defaultInitialize();
				WFONT_SIZE.defaultInitialize();
				WFONT_BOLD_STATE.defaultInitialize();
				WFONT_ITALIC_STATE.defaultInitialize();
				WFONT_UNDERLINE_STATE.defaultInitialize();
				WFONT_STRIKEOUT_STATE.defaultInitialize();
				WFONT_PITCH_STATE.defaultInitialize();
				WFONT_FAMILY.defaultInitialize();
				WFONT_CHOOSE_FLAGS.defaultInitialize();
				WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
				WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
				WFONT_CHOOSE_RED.defaultInitialize();
				WFONT_CHOOSE_GREEN.defaultInitialize();
				WFONT_CHOOSE_BLUE.defaultInitialize();
				WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
				WFONT_ANGLE.defaultInitialize();
				WFONT_SCALE_X.defaultInitialize();
				WFONT_SCALE_Y.defaultInitialize();
				try {
					((CobolVar) Factory.clientCall("GETFROMLAF", new CobolVar[] { OP_CODE.byRef(), LAF_ITEM.byRef(), WFONT_DATA.byRef() })).moveTo(RC);
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				// the result is returned either as a font handle (W$FONT 101)
				// or as the raw WFONT-DATA bytes, depending on the size of LK-ITEM-VAL
				if (RC.tolong() != NUM_ZERO.tolong()) {
				// The length of the caller's field chooses the form of the result. If it matches
				// HFONT (4 bytes), W$FONT opcode 101 builds a font handle from WFONT-DATA, and a
				// status above zero returns that handle. If it matches WFONT-DATA (62 bytes), the
				// raw bytes are copied. Any other length gives -1.
				if (1 == (LK_ITEM_VAL.length() == Functions.length(HFONT).tolong() ? 1 : 0)) {
					try {
						((CobolVar) Factory.call("W$FONT", null, new Object[] { NUM_101.byVal(), HFONT.byRef(), WFONT_DATA.byRef() })).moveTo(WFONT_STATUS);
					} catch (CallOverflowException coe) {
						throw new WrapperException(coe);
					}
					if (WFONT_STATUS.tolong() > NUM_ZERO.tolong()) {
						LK_ITEM_VAL.set(HFONT.todouble());
						RC.setZero();
					} else {
						RC.set(-1L);
					}
				} else {
					if (1 == (LK_ITEM_VAL.length() == Functions.length(WFONT_DATA).tolong() ? 1 : 0)) {
						WFONT_DATA_BYTES = new byte[Functions.length(WFONT_DATA).toint()];
						NUM_ONE.moveTo(I);
						while (!(I.tolong() > Functions.length(WFONT_DATA).tolong())) {
							WFONT_DATA_BYTES[(int)(I.tolong() - NUM_ONE.tolong())] = WFONT_DATA.sub((int)(I.tolong()),1).tobyte();
							I.addToMe(1L);
						}
						LK_ITEM_VAL.set(WFONT_DATA_BYTES);
						RC.setZero();
					} else {
						RC.set(-1L);
					}
				}
				} else {
					RC.set(-1L);
				}
				break;
		case 2: 
			try {
				((CobolVar) Factory.clientCall("GETFROMLAF", new CobolVar[] { OP_CODE.byRef(), LAF_ITEM.byRef() })).moveTo(RC);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			// For op 2, the client's RC is the value itself when it is zero or negative. For
			// example, -5 is stored in LK-ITEM-VAL and RC becomes 0, while any positive RC gives
			// -1.
			if (RC.tolong() < NUM_ONE.tolong()) {
				LK_ITEM_VAL.set(RC.todouble());
				RC.setZero();
			} else {
				RC.set(-1L);
			}
			break;
		case 3: 
			try {
				((CobolVar) Factory.clientCall("GETFROMLAF", new CobolVar[] { OP_CODE.byRef(), LAF_ITEM.byRef() })).moveTo(RC);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			// For op 3, the client rewrites LAF-ITEM by reference and signals success with RC 1.
			// The trimmed name is copied back into the caller's item field.
			if (RC.tolong() == NUM_ONE.tolong()) {
				LK_LAF_ITEM.set(LAF_ITEM.toString().trim());
				RC.setZero();
			} else {
				RC.set(-1L);
			}
			break;
		case 4: 
			try {
				((CobolVar) Factory.clientCall("GETFROMLAF", new CobolVar[] { OP_CODE.byRef(), LAF_ITEM.byRef(), WFONT_DATA.byRef(), WRK_RED.byRef(), WRK_GREEN.byRef(), WRK_BLUE.byRef(), WRK_ALPHA.byRef() })).moveTo(RC);
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			// Red, green and blue go to arguments 3 to 5. Alpha is written only when exactly six
			// arguments were passed, since only then is LK_ITEM_VAL_A known to be bound.
			if (RC.tolong() < NUM_ONE.tolong()) {
				LK_ITEM_VAL.set(WRK_RED.todouble());
				LK_ITEM_VAL_G.set(WRK_GREEN.todouble());
				LK_ITEM_VAL_B.set(WRK_BLUE.todouble());
				if (NUM_PARA.tolong() == NUM_SIX.tolong()) {
					LK_ITEM_VAL_A.set(WRK_ALPHA.todouble());
				}
				RC.setZero();
			} else {
				RC.set(-1L);
			}
			break;
		default: 
			// Op codes other than 1 to 4, including 0, end through INVALID_PARM.
			INVALID_PARM();
			break;
		}
		// The return value is ignored by perform, which continues into EXIT_PROGRAM because
		// lastParaNum is 3.
		return 0;
	}

	private static final int EXIT_PROGRAM = 2;

	/**
	 * Hands RC, not RETURN-CODE, to call as the program's result.
	 */
	private final int EXIT_PROGRAM() throws GotoException {
		throw new GobackException(RC); 
	}

	private static final int INVALID_PARM = 3;

	/**
	 * Argument errors report through RETURN-CODE; call returns it when this GobackException
	 * carries no value.
	 */
	private final int INVALID_PARM() throws GotoException {
		RETURN_CODE.set(NUM_MINUS_ONE);
		throw GobackException.go; 
	}
}
