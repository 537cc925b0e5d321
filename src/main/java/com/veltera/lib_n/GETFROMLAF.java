/*
 * Answers queries about the current Swing look and feel for a COBOL-style caller: a font's name,
 * size and style, a color as one packed negative number or as separate channels, or the
 * look-and-feel class name. call links up to seven caller arguments onto the parameter fields and
 * runs perform from section 1. MAIN dispatches on OP_CODE to one worker section. Each worker sets
 * RC and returns 2, so perform moves on to EXIT_PROGRAM, which ends the call with RC as the
 * result. The working fields in wsMem keep their values from one call to the next on the same
 * instance.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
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
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericLiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.UIManager;

public class GETFROMLAF
	implements
		Finalizable,
		VelteraCall,
		VelteraClass {

	public static final String[] $comp_flags$ = {
		"GETFROMLAF",
		"-m1",
		"-oe",
		"-sysc",
		"-b",
		"-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\" +
			"branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/" +
			"cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\" +
			"veltera\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/" +
			"CobLib",
		"-jc",
		"-cghv",
		"-xms",
		"-g",
		"-cp",
		"-jj",
		"-xmsn"
	};

	private static byte[] $classUID$ = { 118, 116, 115, 116, 115, 113, 115, 114, 115,
		112, 115, 113, 115, 121, 115, 113, 114, 124, 115, 121, 115, 121, 115,
		121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115,
		113, 115, 121, 115, 119, 115, 112, 115, 112, 115, 113, 115, 112, 115,
		113 };

	/**
	 * Guard that makes myFinalize run programFinalize at most once per instance.
	 */
	private boolean atProgramEnd = true;
	private Memory RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	String[] gArgs;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Working storage for the eight locals built in the constructor: DPI at offset 2, W_COLOR at 5
	 * (9 signed digits), the four channels at 14, 17, 20 and 23, FH at 26 and RC at 27 (9 signed
	 * digits).
	 */
	public Memory wsMem = Factory.getNotOptmzdMem(39);
	private Font  OBJ_FONT; 	// Internal use
	private Color OBJ_COLOR; 	// Internal use
	private NumericVar DPI = null;
	private NumericVar W_COLOR = null;
	private NumericVar W_RED = null;
	private NumericVar W_GREEN = null;
	private NumericVar W_BLUE = null;
	private NumericVar W_APLHA = null;
	private NumericVar FH = null;
	private NumericVar RC = null;
	
	
	/********************* PARMS OF INTERFACE ****************************/
	public Memory OP_CODE$0;
	public NumericVar OP_CODE;
	
	public Memory LAF_ITEM$0;
	public PicX LAF_ITEM;
	
	public Memory WFONT_DATA$0;
	public PicX WFONT_DATA;
	
	public PicX  WFONT_FACE_DATA;  
	public NumericVar  WFONT_DEVICE;
	public PicX  WFONT_NAME;  
	public NumericVar  WFONT_CHAR_SET;
	public NumericVar  WFONT_SIZE;
	public NumericVar  WFONT_BOLD_STATE;
	public NumericVar  WFONT_ITALIC_STATE;
	public NumericVar  WFONT_UNDERLINE_STATE;
	public NumericVar  WFONT_STRIKEOUT_STATE;
	public NumericVar  WFONT_PITCH_STATE;
	public NumericVar  WFONT_FAMILY;
	public PicX  WFONT_CHOOSE_DATA;  
	public NumericVar  WFONT_CHOOSE_FLAGS;
	public NumericVar  WFONT_CHOOSE_MIN_SIZE;
	public NumericVar  WFONT_CHOOSE_MAX_SIZE;
	public NumericVar  WFONT_CHOOSE_RED;  
	public NumericVar  WFONT_CHOOSE_GREEN;  
	public NumericVar  WFONT_CHOOSE_BLUE;  
	public NumericVar  WFONT_CHOOSE_COLOR_NUM;  
	public NumericVar  WFONT_ANGLE;   
	public NumericVar  WFONT_SCALE_X;
	public NumericVar  WFONT_SCALE_Y;
	
	public Memory LNK_RED$0;
	public NumericVar LNK_RED;
	
	public Memory LNK_GREEN$0;
	public NumericVar LNK_GREEN;
	
	public Memory LNK_BLUE$0;
	public NumericVar LNK_BLUE;

	public Memory LNK_APLHA$0;
	public NumericVar LNK_APLHA;
	
	/**************************** Constants ******************************/
	final NumericLiteralAll FIGURATIVE_ZERO = Factory
			.getFigurativeZero(false);

	final static NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

	final static NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);

	/**
	 * GREEN_SHIFT and RED_SHIFT are the multipliers GET_COLOR uses to pack green and red above
	 * blue in one integer.
	 */
	final static NumericVar GREEN_SHIFT = Factory.getNumLiteral(256L, 3,
			0, false);
	final static NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1,
			0, false);
	final static NumericVar RED_SHIFT = Factory.getNumLiteral(65536L,5,0, false);
	// points per inch
	final static NumericVar DPI_BASE = Factory.getNumLiteral(72L, 2, 0, false);
	/**
	 * Name of the environment setting that GET_FONT reads into FH.
	 */
	final static PicX FONT_HANDLING_PROP = Factory.getStrLiteral("font.handling");
	
	/**********************************************************************/
	public GETFROMLAF() {
		DPI=Factory.getVarDisplayAcu( wsMem, 2, 3,false, null, null, null, "DPI",false, 3, 0, false, false, false);
		W_COLOR=Factory.getVarDisplayAcu( wsMem, 5, 9,false, null, null, null, "W-COLOR",false, 9, 0, true, false, false);
		W_RED=Factory.getVarDisplayAcu( wsMem, 14, 3,false, null, null, null, "W-RED",false, 3, 0, false, false, false);
		W_GREEN=Factory.getVarDisplayAcu( wsMem, 17, 3,false, null, null, null, "W-GREEN",false, 3, 0, false, false, false);
		W_BLUE=Factory.getVarDisplayAcu( wsMem, 20, 3,false, null, null, null, "W-BLUE",false, 3, 0, false, false, false);
		W_APLHA=Factory.getVarDisplayAcu( wsMem, 23, 3,false, null, null, null, "W-APLHA",false, 3, 0, false, false, false);
		FH=Factory.getVarDisplayAcu( wsMem, 26, 1,false, null, null, null, "FH",false, 1, 0, false, false, false);
		RC=Factory.getVarDisplayAcu( wsMem, 27, 9,false, null, null, null, "RC",false, 9, 0, true, false, false);
		
		// The parameter memories start as null, so these variables have no storage of their own
		// until call links them to the caller's arguments.
		OP_CODE$0=null;
		OP_CODE=Factory.getVarDisplayAcu( OP_CODE$0, 0, 1,false, null, null, null, "OP-CODE",false, 1, 0, false, false, false);
		LAF_ITEM$0=null;
		LAF_ITEM=Factory.getVarXAnyLength( LAF_ITEM$0, 0,0,false, null, null, null, "LAF-ITEM",false, false);
		WFONT_DATA$0=null;
		// WFONT_DATA is a 62-byte record: face data in bytes 0-44 (4-byte device, 33-byte name at
		// offset 4, then eight one-byte fields), the choose bytes from 45, a 2-byte angle at 52
		// and two 4-byte floats at 54 and 58.
		WFONT_DATA=Factory.getVarAlphanum( WFONT_DATA$0, 0,62,false, null, null, null, "WFONT-DATA",false, false);
		WFONT_FACE_DATA=Factory.getVarAlphanum( WFONT_DATA, 0,45,false, null, null, null, "WFONT-FACE-DATA",false, false);
		WFONT_DEVICE=Factory.getVarObject( WFONT_FACE_DATA, 0,4,false, null, null, null, "WFONT-DEVICE",false, 10, 0, false, false, false);
		WFONT_NAME=Factory.getVarAlphanum( WFONT_FACE_DATA, 4,33,false, null, null, null, "WFONT-NAME",false, false);
		WFONT_CHAR_SET=Factory.getVarCompX( WFONT_FACE_DATA, 37,1,false, null, null, null, "WFONT-CHAR-SET",false, 2, 0, false, false, false);
		WFONT_SIZE=Factory.getVarCompX( WFONT_FACE_DATA, 38,1,false, null, null, null, "WFONT-SIZE",false, 2, 0, false, false, false);
		WFONT_BOLD_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 39,1,false, null, null, null, "WFONT-BOLD-STATE",false, 2, 0, false, false, false);
		WFONT_ITALIC_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 40,1,false, null, null, null, "WFONT-ITALIC-STATE",false, 2, 0, false, false, false);
		WFONT_UNDERLINE_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 41,1,false, null, null, null, "WFONT-UNDERLINE-STATE",false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 42,1,false, null, null, null, "WFONT-STRIKEOUT-STATE",false, 2, 0, false, false, false);
		WFONT_PITCH_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 43,1,false, null, null, null, "WFONT-PITCH-STATE",false, 2, 0, false, false, false);
		WFONT_FAMILY=Factory.getVarCompX( WFONT_FACE_DATA, 44,1,false, null, null, null, "WFONT-FAMILY",false, 2, 0, false, false, false);
		WFONT_CHOOSE_DATA=Factory.getVarAlphanum( WFONT_DATA, 45,7,false, null, null, null, "WFONT-CHOOSE-DATA",false, false);
		WFONT_CHOOSE_FLAGS=Factory.getVarCompX( WFONT_CHOOSE_DATA, 45,1,false, null, null, null, "WFONT-CHOOSE-FLAGS",false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE=Factory.getVarCompX( WFONT_CHOOSE_DATA, 46,1,false, null, null, null, "WFONT-CHOOSE-MIN-SIZE",false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE=Factory.getVarCompX( WFONT_CHOOSE_DATA, 47,1,false, null, null, null, "WFONT-CHOOSE-MAX-SIZE",false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED=Factory.getVarCompX( WFONT_CHOOSE_DATA, 48,1,false, null, null, null, "WFONT-CHOOSE-RED",false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN=Factory.getVarCompX( WFONT_CHOOSE_DATA, 49,1,false, null, null, null, "WFONT-CHOOSE-GREEN",false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE=Factory.getVarCompX( WFONT_CHOOSE_DATA, 50,1,false, null, null, null, "WFONT-CHOOSE-BLUE",false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM=Factory.getVarCompX( WFONT_CHOOSE_DATA, 51,1,false, null, null, null, "WFONT-CHOOSE-COLOR-NUM",false, 2, 0, false, false, false);
		WFONT_ANGLE=Factory.getVarCompX( WFONT_DATA, 52,2,false, null, null, null, "WFONT-ANGLE",false, 4, 0, false, false, false);
		WFONT_SCALE_X=Factory.getVarFloat( WFONT_DATA, 54,4,false, null, null, null, "WFONT-SCALE-X",false, 13, 0, true, false, false);
		WFONT_SCALE_Y=Factory.getVarFloat( WFONT_DATA, 58,4,false, null, null, null, "WFONT-SCALE-Y",false, 13, 0, true, false, false);
		LNK_RED$0=null;
		LNK_RED=Factory.getVarDisplayAcu( LNK_RED$0, 0,3,false, null, null, null, "LNK-RED",false, 3, 0, false, false, false);
		LNK_GREEN$0=null;
		LNK_GREEN=Factory.getVarDisplayAcu( LNK_GREEN$0, 0,3,false, null, null, null, "LNK-GREEN",false, 3, 0, false, false, false);
		LNK_BLUE$0=null;
		LNK_BLUE=Factory.getVarDisplayAcu( LNK_BLUE$0, 0,3,false, null, null, null, "LNK-BLUE",false, 3, 0, false, false, false);
		LNK_APLHA$0=null;
		LNK_APLHA=Factory.getVarDisplayAcu( LNK_APLHA$0, 0,3,false, null, null, null, "LNK-APLHA",false, 3, 0, false, false, false);
		ScrFactory.getGUIEnviroment().setProgName("GETFROMLAF");
		// Eight-byte binary return code initialised to ZERO; call returns it only when the
		// GobackException carries no value.
		RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false,
				ZERO, null, null, "RETURN-CODE", false, 18,
				0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM, 0, 2, false, null, null,
				null, "TRANSACTION-STATUS", false, false);
		}

	/**
	 * Stores the arguments on the instance and in the shared FactoryData, and returns null, so
	 * main calls call with no parameters and nothing is linked.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		FactoryData data = Factory.get();

		this.gArgs = gArgs;
		data.gArgs = gArgs;

		return null;
	}

	public static void _preload() {
		Factory.preload();
	}

	/**
	 * Standalone entry point; its exit status is the program's return value, or 255 if anything
	 * was thrown.
	 */
	public static void main(String args[]) {
		Object[] argv = args;
		int ret = 0;
		ScreenUtility.getGuiFactory();
		VelteraCall call = new GETFROMLAF();
		Object callArgs[] = ((GETFROMLAF) call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		boolean first = true;
		while (true) {
			try {
				// The version check runs only on the first pass, not after a switch to a new run
				// unit.
				if (first) {
					Version.checkVersion((VelteraClass) call);
				}
				_preload();
				call = Factory.activeCallsPush(call, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'GETFROMLAF' {");
				}
				ret = ((CobolVar) call.call(callArgs)).toint();
			} catch (NewRunUnitException rue) {
				Factory.activeCallsPop();
				call = rue.call;
				callArgs = argv = rue.argv;
				first = false;
				continue;
			} catch (StopRunException sre) {
				ret = sre.getExitCode();
			} catch (Throwable e) {
				Logger lg = LoggerFactory.getCurrLog();
				if(lg != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter( sw );
					e.printStackTrace(pw);
					lg.info(sw.toString());
				}	
				ErrorBox.show(e);
				ret = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'GETFROMLAF' }");
				}
			}
			// The run-time shutdown happens before the JVM exits, using the same code.
			Factory.stopRun(ret);
			System.exit(ret);
		}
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

	public void myFinalize() {
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}

	/**
	 * Calls getMemory on every local and parameter variable in turn.
	 */
	public void syncMemory() {
		DPI.getMemory();
		 W_COLOR.getMemory();
		 W_RED.getMemory();
		 W_GREEN.getMemory();
		 W_BLUE.getMemory();
		 W_APLHA.getMemory();
		 FH.getMemory();
		 RC.getMemory();
		 OP_CODE.getMemory();
		 LAF_ITEM.getMemory();
		 WFONT_DATA.getMemory();
		 LNK_RED.getMemory();
		 LNK_GREEN.getMemory();
		 LNK_BLUE.getMemory();
		 LNK_APLHA.getMemory();
	}

	
	/* External call 
	 * 	parm-1: OP-CODE
	 *         1 : get font data of the item into WFONT-DATA (RC 1 on success, 0 on failure)
	 *         2 : get the color as a negative RGB number, returned as RC
	 *         3 : get the look and feel class name into LAF-ITEM (RC 1 on success, 0 on failure)
	 *         4 : get the color red, green, blue and alpha into LNK-RED, LNK-GREEN,
	 *             LNK-BLUE and LNK-APLHA (RC 0)
	 *         A color that cannot be read returns RC 1.
	 * 	parm-2: LAF-ITEM, the key of the item in the look and feel defaults
	 *  parm-3: WFONT-DATA
	 *  parm-4 to parm-7: LNK-RED, LNK-GREEN, LNK-BLUE, LNK-APLHA
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Cases fall through on purpose: with n arguments, argv[n-1] down to argv[0] are linked.
		// Seven or more arguments link all seven, and extra ones are ignored. A null or empty argv
		// links nothing.
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			LNK_APLHA.link((CobolVar)argv[6]) ;
		case 6:
			LNK_BLUE.link((CobolVar)argv[5]) ;
		case 5:
			LNK_GREEN.link((CobolVar)argv[4]) ;
		case 4:
			LNK_RED.link((CobolVar)argv[3]) ;
		case 3:
			WFONT_DATA.link((CobolVar)argv[2]) ;
		case 2:
			LAF_ITEM.link((CobolVar)argv[1]) ;
		case 1:
			OP_CODE.link((CobolVar)argv[0]) ;
			break;
		}
		// Sections 1 to 5 are performed. Whichever path is taken, control reaches EXIT_PROGRAM,
		// whose exception holds RC.
		try {
			this.perform(1, 5);
		} catch (GobackException g) {
			if (g.getReturnValue() != null) {
				return g.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Runs sections from section until the last one, falling through the cases in order. A section
	 * that returns a positive number jumps to that section. A GotoException restarts the loop at
	 * its parNum, and an ExitSectionException ends the loop.
	 */
	public void perform(int section, int last) {
		boolean go = true;
		while (go) {
			try {
				switch (section) {
				case 1:
					section = this.MAIN();
					if (last == 1) {
						go = false;
						continue;
					}
				case 2:
					section = this.EXIT_PROGRAM();
					if (last == 2) {
						go = false;
						continue;
					}
				case 3:
					section = this.GET_FONT();
					// The workers return 2, so this continue jumps back to EXIT_PROGRAM even
					// inside the nested perform(3,3) that MAIN starts.
					if ((section > 0)) {
						continue;
					} else if (last == 3) {
						go = false;
						continue;
					}
				case 4:
					section = this.GET_COLOR();
					if ((section > 0)) {
						continue;
					} else if (last == 4) {
						go = false;
						continue;
					}
				case 5:
					section = this.GET_CLASS_NAME();
					if ((section > 0)) {
						continue;
					} else if (last == 5) {
						go = false;
						continue;
					}
					break;
				default:
					break;
				}
				go = false;
			} catch (GotoException e) {
				section = e.parNum;
			} catch (ExitSectionException ese) {
				go = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		// An OP_CODE outside 1 to 4 matches no case, so MAIN returns 0. The outer perform then
		// falls into EXIT_PROGRAM and returns whatever RC held from an earlier call.
		switch (OP_CODE.toint()) {
		// get font
		case 1:
			this.perform(3,3);
			break;
		// get color
		case 4:
		case 2:
			this.perform(4,4);
			break;
		// get look and feel class name
		case 3:
			this.perform(5,5);
			break;
		}
		return 0;
	}

	private final int EXIT_PROGRAM() throws GotoException {
		// Ends the call by carrying RC back to call as the return value.
		throw new GobackException(RC);
	}

	private final int GET_FONT() throws GotoException {
		try {
			// If the setting equals 2, anti-aliased font rendering is switched off. If reading the
			// setting fails, FH keeps its old value and the font is still read.
			FH.set(Factory.acceptFromEnv(FONT_HANDLING_PROP.toString(),true));
			if ((FH.tolong() == TWO.theValue.lnUnscValue)) {
				System.setProperty("awt.useSystemAAFontSettings" ,"off");
			}
		} catch (AcceptException e1) {
		}
		try {
			// If the key is missing, OBJ_FONT is null, and the first use below throws. A value
			// that is not a Font fails this cast. Both cases go to the catch, which sets RC to 0.
			this.OBJ_FONT=(Font) UIManager.getLookAndFeelDefaults().get(LAF_ITEM.toString().trim());
			// reset the font record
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
			// normalize the size to 72 DPI
			WFONT_SIZE.set(OBJ_FONT.getSize());
			DPI.set(Toolkit.getDefaultToolkit().getScreenResolution());
			// The pixel size is rescaled to 72 points per inch: a 12-pixel font on a 96 DPI screen
			// gives 12 * 72 / 96 = 9.
			WFONT_SIZE.set(WFONT_SIZE.num().multiply(DPI_BASE.theValue).divide(true,DPI.theValue),true,false);
			 // Only bold and italic are set from the Font. The other state fields keep the
			 // defaults given above.
			 if(OBJ_FONT.isBold()) {
				 WFONT_BOLD_STATE.set(1L);
			 }
			 if(OBJ_FONT.isItalic()) {
				 WFONT_ITALIC_STATE.set(1L);
			 }							
			this.OBJ_FONT= null;
			 // tell it's a success!
			 RC.set(1L);
		} catch (Exception wsException) {
			this.EXCEPTION_OBJECT = wsException;
			RC.setZero();
		}
		// Returning 2 sends perform on to EXIT_PROGRAM.
		return 2;
	}

	private final int GET_COLOR() throws GotoException {
		try {
			// A missing key or a value that is not a Color throws, and the catch sets RC to 1.
			OBJ_COLOR=(Color) UIManager.getLookAndFeelDefaults().get(LAF_ITEM.toString().trim());
			W_RED.set(OBJ_COLOR.getRed());
			W_GREEN.set(OBJ_COLOR.getGreen());
			W_BLUE.set(OBJ_COLOR.getBlue());
			W_APLHA.set(OBJ_COLOR.getAlpha());
			switch (this.OP_CODE.toint()) {
			case 2:
				// Packs the channels as red*65536 + green*256 + blue and negates the result. For
				// example, (255,128,0) gives -(16711680 + 32768) = -16744448, and black gives 0.
				this.W_COLOR.set( ((this.W_RED.theValue.lnUnscValue
						* this.RED_SHIFT.theValue.lnUnscValue)
						+ (this.W_GREEN.theValue.lnUnscValue
								* this.GREEN_SHIFT.theValue.lnUnscValue) 
								+ this.W_BLUE.theValue.lnUnscValue)
						* this.MINUS_ONE.theValue.lnUnscValue,0,false,false);
				 // Each packed color is zero or negative, so it cannot be confused with the
				 // failure code 1.
				 W_COLOR.moveTo(RC);
				break;

			// Copies each channel, alpha included, to the caller's fields. RC 0 marks success
			// here, unlike the font and class-name paths, which use 1.
			case 4:
				W_RED.moveTo(LNK_RED);
				W_GREEN.moveTo(LNK_GREEN);
				W_BLUE.moveTo(LNK_BLUE);
				W_APLHA.moveTo(LNK_APLHA);
				RC.setZero();
				break;
			}
			this.OBJ_COLOR=null;
		}
		catch (Exception wsException) {
			this.EXCEPTION_OBJECT = wsException;
		    RC.set(1L);
			
		}
		return 2;
	}
	
	private final int GET_CLASS_NAME() throws GotoException {
		try {
			// The caller's LAF_ITEM, which held a lookup key for the other op codes, is
			// overwritten with the class name.
			LAF_ITEM.set(UIManager.getLookAndFeel().getClass().getName());
			RC.set(1L);
		} catch (Exception wsException) {
			this.EXCEPTION_OBJECT = wsException;
			  RC.setZero();
			
		}
		return 2;
	}

}
