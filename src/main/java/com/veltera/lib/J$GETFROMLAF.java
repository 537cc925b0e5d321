/*
 * Reads one look-and-feel item through a client call named GETFROMLAF and hands it back in a form
 * set by the operation code. The result is a string, a number, a font handle or raw font record,
 * or red, green, blue and optional alpha values. call binds up to six arguments and runs
 * paragraphs 1 to 3 through perform, and MAIN checks the parameter count for the chosen operation
 * and leaves its outcome in RC. After MAIN returns, fall-through reaches EXIT_PROGRAM, which makes
 * RC the return value. INVALID_PARM instead ends with -1 in RETURN_CODE.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class J$GETFROMLAF implements
		Finalizable,
		VelteraCall,
		VelteraClass
{
	String[]  gArgs;

	public static final String $comp_flags$[] = {"J$GETFROMLAF","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib","-jc","-cghv","-g","-jj" };

	private static byte[] $classUID$ = {118,118,118,116,115,121,115,116,118,118,115,114,115,114,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};

	// ----------------------------------------------------------------
	// global program state
	private boolean            atProgramEnd = true;              // true until programFinalize has run
	private byte[]             RETURN_CODE_BYTES;
	private NumericVar         RETURN_CODE;
	private byte[]             TRANSACTION_STATUS_BYTES;
	private PicX               TRANSACTION_STATUS;
	private Throwable          EXCEPTION_OBJECT;
	// ----------------------------------------------------------------
	// variable(s)
	// initial value of WFONT-DEVICE, created before the variables that use it
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	private byte[] OP_CODE_BYTES = Factory.getMem(1);
	/**
	 * One digit; MAIN accepts operation codes 1 to 4 and sends anything else to INVALID_PARM.
	 */
	private NumericVar OP_CODE = Factory.getVarDisplayAcu(
		OP_CODE_BYTES,0,1,false,null,null,
		null,"OP-CODE",false,
		1,0,false,false,false);
	private byte[] LAF_ITEM_BYTES = Factory.getMem(0);
	/**
	 * Any-length copy of the item name, passed by reference to GETFROMLAF; for operation 3 the
	 * client's reply text comes back in it.
	 */
	private PicX LAF_ITEM = Factory.getVarXAnyLength(
		LAF_ITEM_BYTES,0,0,false,null,null,
		null,"LAF-ITEM",false,false);
	private byte[] HFONT_BYTES = Factory.getMem(4);
	/**
	 * Font handle filled by W$FONT; its length is what a caller's LK_ITEM_VAL must match to
	 * receive a handle in operation 1.
	 */
	private NumericVar HFONT = Factory.getVarObject(
		HFONT_BYTES,0,4,false,null,null,
		null,"HFONT",false,
		10,0,false,false,false);
	private byte[] WFONT_STATUS_BYTES = Factory.getMem(1);
	/**
	 * Status of the W$FONT call; only a value above zero counts as success.
	 */
	private NumericVar WFONT_STATUS = Factory.getVarDisplayAcu(
		WFONT_STATUS_BYTES,0,1,false,null,null,
		null,"WFONT-STATUS",false,
		1,0,true,false,false);
	private byte[] NUM_PARA_BYTES = Factory.getMem(3);
	/**
	 * Parameter count from C$NARG, three digits; checked against the minimum for each operation
	 * and compared with 6 to decide whether alpha is returned.
	 */
	private NumericVar NUM_PARA = Factory.getVarDisplayAcu(
		NUM_PARA_BYTES,0,3,false,null,null,
		null,"NUM-PARA",false,
		3,0,false,false,false);
	private byte[] RC_BYTES = Factory.getMem(9);
	/**
	 * Signed 9-digit reply of the client call, later rewritten to 0 or -1; EXIT_PROGRAM returns it
	 * to the caller.
	 */
	private NumericVar RC = Factory.getVarDisplayAcu(
		RC_BYTES,0,9,false,null,null,
		null,"RC",false,
		9,0,true,false,false);
	/**
	 * Byte array allocated on each successful raw-record request with the length of WFONT_DATA,
	 * then handed to LK_ITEM_VAL.
	 */
	private byte[] WFONT_DATA_BYTES;
	private byte[] I_BYTES = Factory.getMem(4);
	/**
	 * Loop counter for the byte copy, running from 1 up to the length of WFONT_DATA.
	 */
	private NumericVar I = Factory.getVarInt(
		I_BYTES,0,4,false,null,null,
		null,"I",false,
		10,0,true,false,false);
	private byte[] WFONT_DATA_MEM = Factory.getMem(62);
	/**
	 * 62-byte font record sent to GETFROMLAF and W$FONT. The face fields fill offsets 0 to 44
	 * (device 0-3, name 4-36, one-byte settings 37-44), and the angle and the two scale factors
	 * take 52 to 61.
	 */
	private PicX WFONT_DATA = Factory.getVarAlphanum(
		WFONT_DATA_MEM,0,62,false,null,null,
		null,"WFONT-DATA",false,
		false);
	private PicX WFONT_FACE_DATA = Factory.getVarAlphanum(
		WFONT_DATA,0,45,false,null,null,
		null,"WFONT-FACE-DATA",false,
		false);
	private NumericVar WFONT_DEVICE = Factory.getVarObject(
		WFONT_FACE_DATA,0,4,false,FIGURATIVE_ZERO,null,
		null,"WFONT-DEVICE",false,
		10,0,false,false,false);
	private PicX WFONT_NAME = Factory.getVarAlphanum(
		WFONT_FACE_DATA,4,33,false,null,null,
		null,"WFONT-NAME",false,
		false);
	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX(
		WFONT_FACE_DATA,37,1,false,null,null,
		null,"WFONT-CHAR-SET",false,
		2,0,false,false,false);
	private NumericVar WFONT_SIZE = Factory.getVarCompX(
		WFONT_FACE_DATA,38,1,false,null,null,
		null,"WFONT-SIZE",false,
		2,0,false,false,false);
	private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX(
		WFONT_FACE_DATA,39,1,false,null,null,
		null,"WFONT-BOLD-STATE",false,
		2,0,false,false,false);
	private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX(
		WFONT_FACE_DATA,40,1,false,null,null,
		null,"WFONT-ITALIC-STATE",false,
		2,0,false,false,false);
	private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX(
		WFONT_FACE_DATA,41,1,false,null,null,
		null,"WFONT-UNDERLINE-STATE",false,
		2,0,false,false,false);
	private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX(
		WFONT_FACE_DATA,42,1,false,null,null,
		null,"WFONT-STRIKEOUT-STATE",false,
		2,0,false,false,false);
	private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX(
		WFONT_FACE_DATA,43,1,false,null,null,
		null,"WFONT-PITCH-STATE",false,
		2,0,false,false,false);
	private NumericVar WFONT_FAMILY = Factory.getVarCompX(
		WFONT_FACE_DATA,44,1,false,null,null,
		null,"WFONT-FAMILY",false,
		2,0,false,false,false);
	private PicX WFONT_CHOOSE_DATA = Factory.getVarAlphanum(
		WFONT_DATA,45,7,false,null,null,
		null,"WFONT-CHOOSE-DATA",false,
		false);
	private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,45,1,false,null,null,
		null,"WFONT-CHOOSE-FLAGS",false,
		2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,46,1,false,null,null,
		null,"WFONT-CHOOSE-MIN-SIZE",false,
		2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,47,1,false,null,null,
		null,"WFONT-CHOOSE-MAX-SIZE",false,
		2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,48,1,false,null,null,
		null,"WFONT-CHOOSE-RED",false,
		2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,49,1,false,null,null,
		null,"WFONT-CHOOSE-GREEN",false,
		2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,50,1,false,null,null,
		null,"WFONT-CHOOSE-BLUE",false,
		2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(
		WFONT_CHOOSE_DATA,51,1,false,null,null,
		null,"WFONT-CHOOSE-COLOR-NUM",false,
		2,0,false,false,false);
	private NumericVar WFONT_ANGLE = Factory.getVarCompX(
		WFONT_DATA,52,2,false,null,null,
		null,"WFONT-ANGLE",false,
		4,0,false,false,false);
	private NumericVar WFONT_SCALE_X = Factory.getVarFloat(
		WFONT_DATA,54,4,false,NUM_ZERO,null,
		null,"WFONT-SCALE-X",false,
		13,0,true,false,false);
	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat(
		WFONT_DATA,58,4,false,NUM_ZERO,null,
		null,"WFONT-SCALE-Y",false,
		13,0,true,false,false);
	private byte[] WRK_RED_BYTES = Factory.getMem(3);
	/**
	 * Colour parts written by GETFROMLAF for operation 4, three digits each, and copied out as
	 * numbers when RC is below 1.
	 */
	private NumericVar WRK_RED = Factory.getVarDisplayAcu(
		WRK_RED_BYTES,0,3,false,null,null,
		null,"WRK-RED",false,
		3,0,false,false,false);
	private byte[] WRK_GREEN_BYTES = Factory.getMem(3);
	private NumericVar WRK_GREEN = Factory.getVarDisplayAcu(
		WRK_GREEN_BYTES,0,3,false,null,null,
		null,"WRK-GREEN",false,
		3,0,false,false,false);
	private byte[] WRK_BLUE_BYTES = Factory.getMem(3);
	private NumericVar WRK_BLUE = Factory.getVarDisplayAcu(
		WRK_BLUE_BYTES,0,3,false,null,null,
		null,"WRK-BLUE",false,
		3,0,false,false,false);
	private byte[] WRK_ALPHA_BYTES = Factory.getMem(3);
	private NumericVar WRK_ALPHA = Factory.getVarDisplayAcu(
		WRK_ALPHA_BYTES,0,3,false,null,null,
		null,"WRK-ALPHA",false,
		3,0,false,false,false);

	// ----------------------------------------------------------------
	// parameter variable(s)
	public CobolVar LK_OP_CODE;
	public CobolVar LK_LAF_ITEM;
	/**
	 * Receives the operation's value; for operation 1 its length decides whether a handle or the
	 * raw record is returned.
	 */
	public CobolVar LK_ITEM_VAL;
	public CobolVar LK_ITEM_VAL_G;
	public CobolVar LK_ITEM_VAL_B;
	public CobolVar LK_ITEM_VAL_A;
	// ----------------------------------------------------------------
	// nonconditional literal(s)
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
	static final NumericVar NUM_THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final NumericVar NUM_FIVE = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar NUM_SIX = Factory.getNumLiteral(6L,1,0,false);

	// ----------------------------------------------------------------
	// constructor
	public J$GETFROMLAF()
	{
		RETURN_CODE_BYTES = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(
			RETURN_CODE_BYTES,0,8,false,NUM_ZERO,null,
			null,"RETURN-CODE",false,
			18,0,true,false,false);
		TRANSACTION_STATUS_BYTES = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_BYTES,0,2,false,null,null,
			null,"TRANSACTION-STATUS",false,false);
	}

	// -----------------------------------------------------------------------
	public Object[] _setCommandLineArgs(String[] gArgs)
	{
		// Returns null, so the first call from main binds no linkage fields.
		Factory f = Factory.get();
		this.gArgs = f.gArgs = gArgs;
		return null;
	}

	// -----------------------------------------------------------------------
	public static void _preload()
	{
		Factory.preload();
	}

	// -----------------------------------------------------------------------
	public static void main(String[] args)
	{
		// ----------------------------------------------------------------
		// local variables
		Logger logger;
		int returnCode = 0;
		boolean firstRun = true;
		VelteraCall mainProgram;
		Object[] runUnitArgs = args;
		Object[] programArgs;

		// ----------------------------------------------------------------
		ScreenUtility.getGuiFactory();
		mainProgram = new J$GETFROMLAF();
		programArgs = ((J$GETFROMLAF) mainProgram)._setCommandLineArgs(args);

		logger = LoggerFactory.get(2);

		// Reruns only for a NewRunUnitException, which swaps in the program and arguments it
		// carries. Every other outcome exits the JVM with the resulting code, which is 255 after
		// an unexpected failure.
		while( true )
		{
			try
			{
				if (firstRun)
				{
					Version.checkVersion((VelteraClass) mainProgram);
				}
				_preload();
				mainProgram = Factory.activeCallsPush(mainProgram,runUnitArgs);
				if (logger != null)
				{
					logger.info("ENTER PROGRAM 'J$GETFROMLAF' {");
				}
				Object ret = mainProgram.call(programArgs);
				returnCode = ((CobolVar)ret).toint();
			}
			catch(NewRunUnitException e)
			{
				Factory.activeCallsPop();
				mainProgram = e.call;
				programArgs = runUnitArgs = e.argv;
				firstRun = false;
				continue;
			}
			catch(StopRunException e)
			{
				returnCode = e.getExitCode();
			}
			catch(Throwable throwable)
			{
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null)
				{
					StringWriter sw = new StringWriter();
					throwable.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(throwable);
				returnCode = 255;
			}
			finally
			{
				if (logger != null)
				{
					logger.info("EXIT PROGRAM 'J$GETFROMLAF' }");
				}
			}
			Factory.stopRun(returnCode);
			System.exit(returnCode);

			break;
		}
	}

	// -----------------------------------------------------------------------
	 public int velteraVersion()
	{
		return 1188;
	}

	// -----------------------------------------------------------------------
	public int velteraRequired()
	{
		return 1180;
	}

	// -----------------------------------------------------------------------
	private void programFinalize()
	{
	}

	// -----------------------------------------------------------------------
	public void finalize()
	{
	}

	// -----------------------------------------------------------------------
	public void myFinalize()
	{
		// programFinalize runs once per object, because the flag is cleared first and nothing here
		// sets it again.
		if (this.atProgramEnd)
		{
			this.atProgramEnd = false;
			programFinalize();
		}
	}

	// -----------------------------------------------------------------------
	public Object call(Object [] args)
	{
		Version.checkVersion(this);
		// Arguments bind from the highest index down by fall-through. Six or more bind
		// LK_ITEM_VAL_A through LK_OP_CODE, and three bind LK_ITEM_VAL, LK_LAF_ITEM and
		// LK_OP_CODE. Fields past the count keep their values from earlier calls.
		switch(args == null? 0 : args.length)
		{
		default:
			this.LK_ITEM_VAL_A          = (CobolVar)   args[5];
		case 5:
			this.LK_ITEM_VAL_B          = (CobolVar)   args[4];
		case 4:
			this.LK_ITEM_VAL_G          = (CobolVar)   args[3];
		case 3:
			this.LK_ITEM_VAL            = (CobolVar)   args[2];
		case 2:
			this.LK_LAF_ITEM            = (CobolVar)   args[1];
		case 1:
			this.LK_OP_CODE             = (CobolVar)   args[0];
		case 0:
		}
		try
		{
			// When MAIN returns normally, fall-through runs EXIT_PROGRAM, which throws
			// GobackException carrying RC; INVALID_PARM throws before that with RETURN_CODE set to
			// -1.
			perform(1,3);
		}
		catch(GobackException e)
		{
			// Yields RC after EXIT_PROGRAM; when the exception carries no value, RETURN_CODE is
			// returned instead.
			if (e.getReturnValue() != null)
			{
				return e.getReturnValue();
			}
		}
		return this.RETURN_CODE;
	}

	// -----------------------------------------------------------------------
	public void perform(int paragraphNumber,int endParagraphNumber)
	{
		// Paragraphs run in numbered order from paragraphNumber until endParagraphNumber; returned
		// numbers do not redirect the switch, and only a GotoException does.
		boolean more = true;
		while (more)
		{
			try
			{
				switch(paragraphNumber)
				{
				case 1:
					paragraphNumber = MAIN();
					if (endParagraphNumber == 1) {more = false; break;}
				case 2:
					paragraphNumber = EXIT_PROGRAM();
					if (endParagraphNumber == 2) {more = false; break;}
				case 3:
					paragraphNumber = INVALID_PARM();
					if (endParagraphNumber == 3) {more = false; break;}
					more = false; break;
				default: more = false; break;
				}
			}
			catch(GotoException p)
			{
				paragraphNumber = p.parNum;
			}
			catch(ExitSectionException t)
			{
				more = false;
			}
		}
	}

	private final int MAIN() throws GotoException
	{
		try
		{
			this.RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]
			{
				this.NUM_PARA.byRef()
			}));
		}
		catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
		// Fewer than two parameters means no item name was passed, so the call is rejected with
		// -1.
		if (NUM_PARA.tolong() < NUM_TWO.theValue.lnUnscValue)
		{
			INVALID_PARM();
		}
		this.LAF_ITEM.set(this.LK_LAF_ITEM);
		this.OP_CODE.set(this.LK_OP_CODE);
		// Minimum counts per operation: 1 and 2 need LK_ITEM_VAL (3 parameters), 4 needs the blue
		// output (5), and 3 needs only the first two. Example: operation 4 called with four
		// arguments ends in INVALID_PARM.
		switch(OP_CODE.toint())
		{
		case 1:
		case 2:
			if (NUM_PARA.tolong() < NUM_THREE.theValue.lnUnscValue)
			{
				INVALID_PARM();
			}
			break;
		case 4:
			if (NUM_PARA.tolong() < NUM_FIVE.theValue.lnUnscValue)
			{
				INVALID_PARM();
			}
			break;
		}
		switch(OP_CODE.toint())
		{
		case 3:
			try
			{
				((CobolVar) Factory.clientCall("GETFROMLAF",new CobolVar[]
				{
					this.OP_CODE.byRef(),this.LAF_ITEM.byRef()
				})).moveTo(this.RC);
			}
			catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
			// For operation 3, a reply of 1 means success: the trimmed item text is copied to
			// LK_LAF_ITEM and RC becomes 0. Any other reply gives -1.
			if (RC.tolong() == NUM_ONE.theValue.lnUnscValue)
			{
				this.LK_LAF_ITEM.set(this.LAF_ITEM.toString().trim());
				RC.setZero();
			}
			else
			{
				RC.set(-1L);
			}
			return 0;
		case 2:
			try
			{
				((CobolVar) Factory.clientCall("GETFROMLAF",new CobolVar[]
				{
					this.OP_CODE.byRef(),this.LAF_ITEM.byRef()
				})).moveTo(this.RC);
			}
			catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
			// For operation 2 the value itself comes back as the reply. A reply below 1 is stored
			// in LK_ITEM_VAL and RC becomes 0, while 1 or more gives -1. Example: reply -7 sets
			// LK_ITEM_VAL to -7 and returns 0.
			if (RC.tolong() < NUM_ONE.theValue.lnUnscValue)
			{
				this.LK_ITEM_VAL.set(RC.todouble());
				RC.setZero();
			}
			else
			{
				RC.set(-1L);
			}
			return 0;
		case 1:
			// The font record is reset field by field before the request, so no values from an
			// earlier call reach GETFROMLAF.
			this.WFONT_DEVICE.defaultInitialize();
			this.WFONT_NAME.setSpace();
			this.WFONT_CHAR_SET.defaultInitialize();
			this.WFONT_SIZE.defaultInitialize();
			this.WFONT_BOLD_STATE.defaultInitialize();
			this.WFONT_ITALIC_STATE.defaultInitialize();
			this.WFONT_UNDERLINE_STATE.defaultInitialize();
			this.WFONT_STRIKEOUT_STATE.defaultInitialize();
			this.WFONT_PITCH_STATE.defaultInitialize();
			this.WFONT_FAMILY.defaultInitialize();
			this.WFONT_CHOOSE_FLAGS.defaultInitialize();
			this.WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
			this.WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
			this.WFONT_CHOOSE_RED.defaultInitialize();
			this.WFONT_CHOOSE_GREEN.defaultInitialize();
			this.WFONT_CHOOSE_BLUE.defaultInitialize();
			this.WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
			this.WFONT_ANGLE.defaultInitialize();
			this.WFONT_SCALE_X.defaultInitialize();
			this.WFONT_SCALE_Y.defaultInitialize();
			try
			{
				((CobolVar) Factory.clientCall("GETFROMLAF",new CobolVar[]
				{
					this.OP_CODE.byRef(),this.LAF_ITEM.byRef(),this.WFONT_DATA.byRef()
				})).moveTo(this.RC);
			}
			catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
			// A reply of 0 ends with -1 before anything is written to LK_ITEM_VAL.
			if (RC.tolong() == NUM_ZERO.theValue.lnUnscValue)
			{
				RC.set(-1L);
				return 0;
			}
			// The size of the caller's LK_ITEM_VAL decides the output. The length of HFONT asks
			// for a font handle made by W$FONT from the record, the length of WFONT_DATA (62) asks
			// for the raw record, and any other size returns -1.
			if (1 == (this.LK_ITEM_VAL.length() == Functions.length(this.HFONT).theValue.lnUnscValue?1:0))
			{
				try
				{
					((CobolVar) Factory.call("W$FONT",null,new Object[]
					{
						NUM_101.byVal(),this.HFONT.byRef(),this.WFONT_DATA.byRef()
					})).moveTo(this.WFONT_STATUS);
				}
				catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
				// W$FONT success, a status above zero, stores the handle as a number in
				// LK_ITEM_VAL.
				if (WFONT_STATUS.tolong() > NUM_ZERO.theValue.lnUnscValue)
				{
					this.LK_ITEM_VAL.set(this.HFONT.todouble());
					RC.setZero();
				}
				else
				{
					RC.set(-1L);
				}
			}
			else
			if (1 == (this.LK_ITEM_VAL.length() == Functions.length(this.WFONT_DATA).theValue.lnUnscValue?1:0))
			{
				this.WFONT_DATA_BYTES = new byte[Functions.length(this.WFONT_DATA).toint()];
				NUM_ONE.moveTo(this.I);
				while (this.I.tolong() <= Functions.length(this.WFONT_DATA).theValue.lnUnscValue) 
				{
					this.WFONT_DATA_BYTES[(int)(this.I.tolong() - NUM_ONE.theValue.lnUnscValue)] = this.WFONT_DATA.sub((int)this.I.tolong(),1).tobyte();
					this.I.addToMe(1L);
				}
				this.LK_ITEM_VAL.set(this.WFONT_DATA_BYTES);
				RC.setZero();
			}
			else
			{
				RC.set(-1L);
			}
			return 0;
		case 4:
			try
			{
				((CobolVar) Factory.clientCall("GETFROMLAF",new CobolVar[]
				{
					this.OP_CODE.byRef(),this.LAF_ITEM.byRef(),this.WFONT_DATA.byRef(),this.WRK_RED.byRef(),this.WRK_GREEN.byRef(),this.WRK_BLUE.byRef(),this.WRK_ALPHA.byRef()
				})).moveTo(this.RC);
			}
			catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
			// A reply below 1 counts as success; alpha goes back only when exactly six parameters
			// were passed, since LK_ITEM_VAL_A is the sixth argument.
			if (RC.tolong() < NUM_ONE.theValue.lnUnscValue)
			{
				this.LK_ITEM_VAL.set(this.WRK_RED.todouble());
				this.LK_ITEM_VAL_G.set(this.WRK_GREEN.todouble());
				this.LK_ITEM_VAL_B.set(this.WRK_BLUE.todouble());
				if (NUM_PARA.tolong() == NUM_SIX.theValue.lnUnscValue)
				{
					this.LK_ITEM_VAL_A.set(this.WRK_ALPHA.todouble());
				}
				RC.setZero();
			}
			else
			{
				RC.set(-1L);
			}
			return 0;
		// Operation codes 0 and 5 to 9 are rejected here.
		default: INVALID_PARM();
		}
		return 0;
	}

	private final int EXIT_PROGRAM() throws GotoException
	{
		// Makes RC the program's value through the GobackException; reached by fall-through after
		// MAIN returns.
		throw new GobackException(this.RC);
	}

	private final int INVALID_PARM() throws GotoException
	{
		// Leaves through GobackException.go without touching RC; call returns this RETURN_CODE of
		// -1 when that exception carries no value.
		this.RETURN_CODE.set(NUM_MINUS_ONE);
		throw GobackException.go;
	}

}
