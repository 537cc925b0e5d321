/*
 * Reads entries from the active Swing look-and-feel defaults table and returns them to a caller
 * through linked parameters. call binds up to seven arguments, then perform(1, 5) runs MAIN, which
 * dispatches on OP-CODE: 1 fills the WFONT-DATA font record, 2 and 4 read a Color, and 3 stores
 * the look-and-feel class name into LAF-ITEM. Each worker paragraph returns 2, so perform moves on
 * to EXIT-PROGRAM, whose GobackException carries RC out as the call result. main runs the same
 * program as a standalone process and turns that result into the exit code.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;
import java.io.StringWriter;

/*
 *  Program           : GETFROMLAF
 */
public class GETFROMLAF implements Finalizable,VelteraCall, VelteraClass {
	public byte[] OP_CODE$0;
	public byte[] LAF_ITEM$0;
	public byte[] WFONT_DATA$0;
	public byte[] LNK_RED$0;
	public byte[] LNK_GREEN$0;
	public byte[] LNK_BLUE$0;
	public byte[] LNK_APLHA$0;
	String[] gArgs;
	private static byte[] $classUID$ = {118,116,115,116,115,113,115,114,115,112,115, 113,115,121,115,113,114,124,115,121,115,121,115,121,115,121,115,113,
			115, 114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
	/**
	 * Guards myFinalize so that programFinalize runs at most once per instance.
	 */
	private boolean atProgramEnd = true;
	private byte[] returnCodeMem;
	private NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception caught by a worker paragraph; the caller learns of the failure only
	 * through RC.
	 */
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Holds the looked-up UI default only while it is being read; each is set back to null after a
	 * successful read.
	 */
	private Font OBJ_FONT;
	private Color OBJ_COLOR;
	private byte[] dpiMem; // Preallocation of: DPI
	private NumericVar DPI;
	private byte[] wColorMem; // Preallocation of: W-COLOR
	private NumericVar W_COLOR;
	private byte[] wRedMem; // Preallocation of: W-RED
	private NumericVar W_RED;
	private byte[] wGreenMem; // Preallocation of: W-GREEN
	private NumericVar W_GREEN;
	private byte[] wBlueMem; // Preallocation of: W-BLUE
	private NumericVar W_BLUE;
	private byte[] wAlphaMem; // Preallocation of: W-APLHA
	private NumericVar W_APLHA;
	/**
	 * One-digit value of the font.handling environment setting, read by GET-FONT; a value of 2
	 * turns off the system anti-aliasing font settings.
	 */
	private byte[] fhMem; // Preallocation of: FH
	private NumericVar FH;
	/**
	 * Program result. GET-FONT and GET-CLASS-NAME set 1 on success and 0 on failure. GET-COLOR op
	 * 2 stores the negated RGB, op 4 sets 0 on success, and any GET-COLOR failure sets 1.
	 */
	private byte[] rcMem; // Preallocation of: RC
	private NumericVar RC;
	/**
	 * Linkage items: the constructor creates them over null memory, and call binds them to the
	 * caller's storage.
	 */
	public NumericVar OP_CODE;
	public PicX       LAF_ITEM;
	public PicX WFONT_DATA;
	public PicX WFONT_FACE_DATA;
	public NumericVar WFONT_DEVICE;
	public PicX WFONT_NAME;
	public NumericVar WFONT_CHAR_SET;
	public NumericVar WFONT_SIZE;
	public NumericVar WFONT_BOLD_STATE;
	public NumericVar WFONT_ITALIC_STATE;
	public NumericVar WFONT_UNDERLINE_STATE;
	public NumericVar WFONT_STRIKEOUT_STATE;
	public NumericVar WFONT_PITCH_STATE;
	public NumericVar WFONT_FAMILY;
	public PicX WFONT_CHOOSE_DATA;
	public NumericVar WFONT_CHOOSE_FLAGS;
	public NumericVar WFONT_CHOOSE_MIN_SIZE;
	public NumericVar WFONT_CHOOSE_MAX_SIZE;
	public NumericVar WFONT_CHOOSE_RED;
	public NumericVar WFONT_CHOOSE_GREEN;
	public NumericVar WFONT_CHOOSE_BLUE;
	public NumericVar WFONT_CHOOSE_COLOR_NUM;
	public NumericVar WFONT_ANGLE;
	public NumericVar WFONT_SCALE_X;
	public NumericVar WFONT_SCALE_Y;
	public NumericVar LNK_RED;
	public NumericVar LNK_GREEN;
	public NumericVar LNK_BLUE;
	public NumericVar LNK_APLHA;
	// Declare the figurative constants used
	final NumericLiteralAll figurativeZero = Factory.getFigurativeZero(false);
	// Declare literals
	static final NumericVar	zeroNum	= Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar	twoNum	= Factory.getNumLiteral(2L, 1, 0, false);
	/**
	 * Weights that pack red, green and blue into one integer in GET-COLOR.
	 */
	static final NumericVar	num256	= Factory.getNumLiteral(256L, 3, 0, false);
	static final NumericVar	minusOne	= Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar	num65536	= Factory.getNumLiteral(65536L, 5, 0, false);
	/**
	 * 72 per inch, the base used to rescale the font size against the screen DPI.
	 */
	static final NumericVar	num72	= Factory.getNumLiteral(72L, 2, 0, false);
	/**
	 * Name of the environment setting that GET-FONT reads.
	 */
	static final PicX fontHandlingName = Factory.getStrLiteral("font.handling");
public static final  String[] $comp_flags$ = new String[] { "GETFROMLAF","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib","-jc","-cghv","-g","-jj" };
	/**
	 * Stores the arguments on this instance and on the shared Factory. Returning null means main's
	 * first call passes no parameters, so call links nothing.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory f = Factory.get();
		this.gArgs = gArgs;
		f.gArgs = gArgs;
		return null;
	}

	public static void _preload() {
		Factory.preload();
	}

	/**
	 * Standalone entry. The loop repeats only when a NewRunUnitException names another program and
	 * its arguments; every other outcome ends the JVM with an exit code.
	 */
	public static void main(String[] argv) {
		ScreenUtility.getGuiFactory();
		VelteraCall call = new GETFROMLAF();
		Object[] callArgs = ((GETFROMLAF)call)._setCommandLineArgs(argv);
		Logger myLogger = LoggerFactory.get(2);
		Object[] programArguments = argv;
		for (boolean firstTime = true; ;) {
			int exitCode = 0;
			try {
				if (firstTime) {
					// The version check runs only for the first program, not for run units started
					// by NewRunUnitException.
					Version.checkVersion((VelteraClass) call);
				}
				_preload();
				// The labeled loop body runs once; break program leaves it after the call returns.
				program: for (;;) {
					call = Factory.activeCallsPush(call, programArguments);
					if (myLogger != null) {
						myLogger.info("ENTER PROGRAM 'GETFROMLAF' {");
					}
					// call returns RC, or the GobackException value, or RETURN-CODE; its integer
					// becomes the process exit code.
					exitCode = ((CobolVar) call.call(callArgs)).toint();
					break program;
				}
			} catch (NewRunUnitException e) {
				// Pops the current program before switching, so the next pass pushes the new
				// program onto a balanced call stack.
				Factory.activeCallsPop();
				call = e.call;
				programArguments = callArgs = e.argv;
				firstTime = false;
				continue;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
			} catch (Throwable t) {
				Logger syslog = LoggerFactory.getCurrLog();
				if (syslog != null) {
					StringWriter w = new StringWriter();
					t.printStackTrace(new PrintWriter(w));
					syslog.info(w.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
			} finally {
				if (myLogger != null) {
					myLogger.info("EXIT PROGRAM 'GETFROMLAF' }");
				}
			}
			// Runs the runtime stop processing before System.exit. The break that follows is never
			// reached because exit does not return.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
			break;
		}
	}

	/**
	 * Gives working storage its own byte buffers, and builds the linkage items over null memory
	 * until call links them.
	 */
	public GETFROMLAF() {
		dpiMem = com.veltera.rts.Factory.getMem(3);
		DPI = com.veltera.rts.Factory.getVarDisplayAcu(dpiMem, 0, 3, false, null, null, null, "DPI", false, 3, 0, false, false, false);
		wColorMem = com.veltera.rts.Factory.getMem(9);
		// Nine digits, wide enough for the packed RGB value of up to 16777215 that GET-COLOR
		// negates.
		W_COLOR = com.veltera.rts.Factory.getVarDisplayAcu(wColorMem, 0, 9, false, null, null, null, "W-COLOR", false, 9, 0, true, false, false);
		wRedMem = com.veltera.rts.Factory.getMem(3);
		W_RED = com.veltera.rts.Factory.getVarDisplayAcu(wRedMem, 0, 3, false, null, null, null, "W-RED", false, 3, 0, false, false, false);
		wGreenMem = com.veltera.rts.Factory.getMem(3);
		W_GREEN = com.veltera.rts.Factory.getVarDisplayAcu(wGreenMem, 0, 3, false, null, null, null, "W-GREEN", false, 3, 0, false, false, false);
		wBlueMem = com.veltera.rts.Factory.getMem(3);
		W_BLUE = com.veltera.rts.Factory.getVarDisplayAcu(wBlueMem, 0, 3, false, null, null, null, "W-BLUE", false, 3, 0, false, false, false);
		wAlphaMem = com.veltera.rts.Factory.getMem(3);
		W_APLHA = com.veltera.rts.Factory.getVarDisplayAcu(wAlphaMem, 0, 3, false, null, null, null, "W-APLHA", false, 3, 0, false, false, false);
		fhMem = com.veltera.rts.Factory.getMem(1);
		FH = com.veltera.rts.Factory.getVarDisplayAcu(fhMem, 0, 1, false, null, null, null, "FH", false, 1, 0, false, false, false);
		rcMem = com.veltera.rts.Factory.getMem(9);
		RC = com.veltera.rts.Factory.getVarDisplayAcu(rcMem, 0, 9, false, null, null, null, "RC", false, 9, 0, true, false, false);

		OP_CODE$0 = null; 
		OP_CODE = com.veltera.rts.Factory.getVarDisplayAcu(OP_CODE$0, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);
		LAF_ITEM$0 = null;
		LAF_ITEM = com.veltera.rts.Factory.getVarXAnyLength(LAF_ITEM$0, 0, 0, false, null, null, null, "LAF-ITEM", false, false);
		WFONT_DATA$0 = null;
		// WFONT-DATA is 62 bytes long. Face data sits at 0–44: device is 4 bytes, name is 33 bytes
		// from offset 4, and one-byte fields follow at 37–44. Choose data sits at 45–51, angle at
		// 52–53, and two 4-byte float scales at 54 and 58. The sub-items are built over WFONT-DATA
		// rather than over memory of their own.
		WFONT_DATA = com.veltera.rts.Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
		this.WFONT_FACE_DATA = com.veltera.rts.Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		this.WFONT_DEVICE = com.veltera.rts.Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, null, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		this.WFONT_NAME = com.veltera.rts.Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
		this.WFONT_CHAR_SET = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
		this.WFONT_SIZE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		this.WFONT_BOLD_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
		this.WFONT_ITALIC_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
		this.WFONT_UNDERLINE_STATE =com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
		this.WFONT_STRIKEOUT_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
		this.WFONT_PITCH_STATE =com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
		this.WFONT_FAMILY = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_DATA = com.veltera.rts.Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		this.WFONT_CHOOSE_FLAGS = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_MIN_SIZE =com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_MAX_SIZE = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_RED =com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_GREEN = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_BLUE = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		this.WFONT_CHOOSE_COLOR_NUM =com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		this.WFONT_ANGLE = com.veltera.rts.Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		this.WFONT_SCALE_X = com.veltera.rts.Factory.getVarFloat(WFONT_DATA, 54, 4, false, null, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		this.WFONT_SCALE_Y = com.veltera.rts.Factory.getVarFloat(WFONT_DATA, 58, 4, false, null, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		LNK_RED$0 = null; 
		LNK_RED = com.veltera.rts.Factory.getVarDisplayAcu(LNK_RED$0, 0, 3, false, null, null, null, "LNK-RED", false, 3, 0, false, false, false);
		LNK_GREEN$0 = null; 
		LNK_GREEN = com.veltera.rts.Factory.getVarDisplayAcu(LNK_GREEN$0, 0, 3, false, null, null, null, "LNK-GREEN", false, 3, 0, false, false, false);
		LNK_BLUE$0 = null; 
		LNK_BLUE =com.veltera.rts.Factory.getVarDisplayAcu(LNK_BLUE$0, 0, 3, false, null, null, null, "LNK-BLUE", false, 3, 0, false, false, false);
		LNK_APLHA$0 = null; 
		LNK_APLHA = com.veltera.rts.Factory.getVarDisplayAcu(LNK_APLHA$0, 0, 3, false, null, null, null, "LNK-APLHA", false, 3, 0, false, false, false);
		// Registers the program name with the GUI environment.
		ScrFactory.getGUIEnviroment().setProgName("GETFROMLAF");
		returnCodeMem = com.veltera.rts.Factory.getMem(8);
		// An 8-byte binary initialised to zero; call returns it only when the GobackException
		// carries no value.
		RETURN_CODE = com.veltera.rts.Factory.getVarBinary(returnCodeMem, 0, 8, false, zeroNum, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		transactionStatusMem = com.veltera.rts.Factory.getMem(2);
		TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(transactionStatusMem, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public int velteraVersion() {
		return 1188;
	}

	public int velteraRequired() {
		return 1180;
	}

	private void programFinalize() {
	}

	public void finalize() {
	}

	/**
	 * Runs programFinalize once; later calls see atProgramEnd as false and do nothing.
	 */
	public void myFinalize() {
		if ( atProgramEnd ) {
			atProgramEnd = false;
			programFinalize();
		}
	}

	// Entry point for external program call
	public Object call(Object[] parms) {
		Version.checkVersion(this);
		// Cases fall through from the highest count down, so n arguments bind the first n linkage
		// items in reverse order. With more than seven, the extras are ignored, and a null array
		// counts as zero.
		switch(parms == null ? 0 : parms.length) {
		case 0:	// 0 parameters
			break;
		default:	// 7 or more parameters
			LNK_APLHA.link((CobolVar) parms[6]);
		case 6:	// 6 parameters
			LNK_BLUE.link((CobolVar) parms[5]);
		case 5:	// 5 parameters
			LNK_GREEN.link((CobolVar) parms[4]);
		case 4:	// 4 parameters
			LNK_RED.link((CobolVar) parms[3]);
		case 3:	// 3 parameters
			WFONT_DATA.link((CobolVar) parms[2]);
		case 2:	// 2 parameters
			LAF_ITEM.link((CobolVar) parms[1]);
		case 1:	// 1 parameters
			OP_CODE.link((CobolVar) parms[0]);
			break;
		}
		try {
			// Starts at MAIN. Because MAIN returns 0, control falls into EXIT-PROGRAM, which
			// throws GobackException carrying RC.
			perform(1, 5);
		} catch(GobackException ge) {
			// A Goback that carries a value returns that value; only a Goback without one falls
			// back to RETURN-CODE.
			if(ge.getReturnValue() != null)
				return ge.getReturnValue();
		} catch(Throwable gobt) {
			throw gobt;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs numbered paragraphs with fall-through. Starting at start, each paragraph runs in turn
	 * until the one numbered exit finishes, unless paragraphs 3–5 return a positive number, which
	 * restarts the switch there. A GotoException jumps to its paragraph number, and an
	 * ExitSectionException ends the loop. Example: perform(4, 4) runs GET-COLOR, which returns 2,
	 * so the loop goes on to EXIT-PROGRAM instead of stopping.
	 */
	public void perform(int start, int exit) {
		boolean go_on = true;
		while (go_on){
			try {
				switch(start) {
				case 1:
					start = MAIN();
					if (exit == 1) {
						go_on = false;
						continue;
					}
				case 2:
					start = EXIT_PROGRAM();
					if (exit == 2) {
						go_on = false;
						continue;
					}
				case 3:
					start = GET_FONT();
					if (start > 0) {
						continue;
					}
					if (exit == 3) {
						go_on = false;
						continue;
					}
				case 4:
					start = GET_COLOR();
					if (start > 0) {
						continue;
					}
					if (exit == 4) {
						go_on = false;
						continue;
					}
				case 5:
					start = GET_CLASS_NAME();
					if (start > 0) {
						continue;
					}
					if (exit == 5) {
						go_on = false;
						continue;
					}
				default:
					go_on = false;
				}
			} catch(GotoException g) { start = g.parNum;
			} catch(ExitSectionException se) { go_on = false; }
		}

		}

	private final int MAIN() throws GotoException {
		// MAIN
		switch(OP_CODE.toint()) {
		case 1:
			perform(3,3);
			break;
		case 2:
			perform(4,4);
			break;
		case 3:
			perform(5,5);
			break;
		case 4:
			perform(4,4);
			break;
		default:
			break;
		}
		return 0;
	}

	/**
	 * Never returns: it always throws GobackException carrying RC, which call turns into its
	 * result.
	 */
	private final int EXIT_PROGRAM() throws GotoException {
		// EXIT-PROGRAM
		throw new GobackException(RC);
	}

	private final int GET_FONT() throws GotoException {
		// GET-FONT
		try {
			// A missing or unreadable font.handling setting raises AcceptException; it is ignored,
			// so the font read still runs.
			FH.set(Factory.acceptFromEnv(fontHandlingName.toString(), true));
			if (FH.tolong()==twoNum.theValue.lnUnscValue) {
				System.setProperty("awt.useSystemAAFontSettings","off");
			}
		}
		catch (com.veltera.rts.AcceptException ae) {}
		try {
			// A missing key yields null, so the later getName throws NullPointerException; a
			// non-Font value throws ClassCastException here. Both land in the catch and set RC to
			// 0.
			OBJ_FONT = (Font) javax.swing.UIManager.getLookAndFeelDefaults().get(LAF_ITEM.toString().trim());
			// Font structures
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
			WFONT_NAME.set(OBJ_FONT.getName());
			WFONT_SIZE.set(OBJ_FONT.getSize());
			// Font size are relative to 72 pixel per inch
			DPI.set(java.awt.Toolkit.getDefaultToolkit().getScreenResolution());
			// Rescales the size to 72 per inch: size times 72 divided by screen DPI. For example,
			// size 12 at 96 DPI gives 864 / 96 = 9.
			WFONT_SIZE.set(WFONT_SIZE.num().multiply(num72.theValue).divide(true, DPI.theValue),true,false);
			// Only bold and italic are taken from the font; the other state fields keep their
			// cleared values.
			if (OBJ_FONT.isBold()) {
				WFONT_BOLD_STATE.set(1L);
			}
			if (OBJ_FONT.isItalic()) {
				WFONT_ITALIC_STATE.set(1L);
			}
			// Releases the looked-up font; RC 1 signals success to the caller.
			OBJ_FONT = null;
			RC.set(1L);
		} catch(Exception e) {
			EXCEPTION_OBJECT = e;
			RC.setZero();
		}
		return 2;
	}

	private final int GET_COLOR() throws GotoException {
		// GET-COLOR
		try {
			// As with fonts, a missing key or a non-Color value throws, so RC becomes 1 and the
			// caller's linked color items are left untouched.
			OBJ_COLOR = (Color) javax.swing.UIManager.getLookAndFeelDefaults().get(LAF_ITEM.toString().trim());
			W_RED.set(OBJ_COLOR.getRed());
			W_GREEN.set(OBJ_COLOR.getGreen());
			W_BLUE.set(OBJ_COLOR.getBlue());
			W_APLHA.set(OBJ_COLOR.getAlpha());
			switch(OP_CODE.toint()) {
			case 2:
				// RGB value returned negated
				W_COLOR.set(((W_RED.theValue.lnUnscValue * num65536.theValue.lnUnscValue) + (W_GREEN.theValue.lnUnscValue * num256.theValue.lnUnscValue) + W_BLUE.theValue.lnUnscValue) * minusOne.theValue.lnUnscValue, 0, false, false);
				W_COLOR.moveTo(RC);
				break;
			case 4:
				// Op 4 returns each channel, alpha included, in the caller's four linked items,
				// then sets RC to 0.
				W_RED.moveTo(LNK_RED);
				W_GREEN.moveTo(LNK_GREEN);
				W_BLUE.moveTo(LNK_BLUE);
				W_APLHA.moveTo(LNK_APLHA);
				RC.setZero();
				break;
			default: 
				break;
			}
				
			OBJ_COLOR = null;
		} catch(Exception e) {
			EXCEPTION_OBJECT = e;
			RC.set(1L);
		}
		return 2;
	}

	private final int GET_CLASS_NAME() throws GotoException {
		// GET-CLASS-NAME
		try {
			// Writes the current look-and-feel class name back into the caller's LAF-ITEM, so for
			// op 3 LAF-ITEM is an output rather than a lookup key.
			LAF_ITEM.set(javax.swing.UIManager.getLookAndFeel().getClass().getName());
			RC.set(1L);
		} catch(Exception e) {
			EXCEPTION_OBJECT = e;
			RC.setZero();
		}
		return 2;
	}

}
