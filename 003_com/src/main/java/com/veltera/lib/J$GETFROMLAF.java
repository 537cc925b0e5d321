/*
 * Gets a value for the item named in LK-LAF-ITEM and returns it through LK-ITEM-VAL, with RC set
 * to 0 on success or -1 otherwise. call binds up to three caller arguments. perform then runs
 * MAIN, and falls through into EXIT_PROGRAM, which hands RC back to the caller. MAIN needs at
 * least three arguments and copies the op code and item into working fields. For op 1 it has the
 * client call GETFROMLAF fill the 62-byte WFONT-DATA record and passes that record to W$FONT to
 * get HFONT; for op 2 the client call's own result is the value. Too few arguments, or any other
 * op code, go through INVALID_PARM, which sets RETURN-CODE to -1 and ends the program.
 */
package com.veltera.lib;

public class J$GETFROMLAF implements com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass {

	/**
	 * Command-line arguments from main; only _setCommandLineArgs sets this field.
	 */
	String[] gArgs;
	public static final String[] $comp_flags$ =
	{
		"J$GETFROMLAF","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc"
	};

	private static byte[] $classUID$ = {118,118,118,116,115,121,115,116,118,118,115,114,115,114,118,114,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
					114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	/**
	 * Each ...Mem array is the backing storage of the variable declared after it, so the variable
	 * reads and writes those bytes in place.
	 */
	private byte[] returnCodeMem;
	private com.veltera.types.NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private com.veltera.types.PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] opCodeMem;
	private com.veltera.types.NumericVar OP_CODE;
	private byte[] lafItemMem;
	private com.veltera.types.PicX LAF_ITEM;
	private byte[] hfontMem;
	private com.veltera.types.NumericVar HFONT;
	private byte[] wfontStatusMem;
	private com.veltera.types.NumericVar WFONT_STATUS;
	private byte[] numParaMem;
	private com.veltera.types.NumericVar NUM_PARA;
	private byte[] rcMem;
	private com.veltera.types.NumericVar RC;
	private byte[] wfontDataMem;
	private com.veltera.types.PicX WFONT_DATA;
	private com.veltera.types.PicX WFONT_FACE_DATA;
	private com.veltera.types.NumericVar WFONT_DEVICE;
	private com.veltera.types.PicX WFONT_NAME;
	private com.veltera.types.NumericVar WFONT_CHAR_SET;
	private com.veltera.types.NumericVar WFONT_SIZE;
	private com.veltera.types.NumericVar WFONT_BOLD_STATE;
	private com.veltera.types.NumericVar WFONT_ITALIC_STATE;
	private com.veltera.types.NumericVar WFONT_UNDERLINE_STATE;
	private com.veltera.types.NumericVar WFONT_STRIKEOUT_STATE;
	private com.veltera.types.NumericVar WFONT_PITCH_STATE;
	private com.veltera.types.NumericVar WFONT_FAMILY;
	private com.veltera.types.PicX WFONT_CHOOSE_DATA;
	private com.veltera.types.NumericVar WFONT_CHOOSE_FLAGS;
	private com.veltera.types.NumericVar WFONT_CHOOSE_MIN_SIZE;
	private com.veltera.types.NumericVar WFONT_CHOOSE_MAX_SIZE;
	private com.veltera.types.NumericVar WFONT_CHOOSE_RED;
	private com.veltera.types.NumericVar WFONT_CHOOSE_GREEN;
	private com.veltera.types.NumericVar WFONT_CHOOSE_BLUE;
	private com.veltera.types.NumericVar WFONT_CHOOSE_COLOR_NUM;
	private com.veltera.types.NumericVar WFONT_ANGLE;
	private com.veltera.types.NumericVar WFONT_SCALE_X;
	private com.veltera.types.NumericVar WFONT_SCALE_Y;

	// Linkage Vars
	public com.veltera.types.CobolVar LK_OP_CODE;
	public com.veltera.types.CobolVar LK_LAF_ITEM;
	public com.veltera.types.CobolVar LK_ITEM_VAL;

	// Constants
	final com.veltera.types.NumericLiteralAll zeroFigurative = com.veltera.rts.Factory.getFigurativeZero(false);

	/**
	 * Numeric constants that MAIN compares against through their unscaled long value; each is
	 * declared with zero decimals, so that long is the plain number.
	 */
	static final com.veltera.types.NumericVar zeroLiteral = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.NumericVar oneLiteral = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
	static final com.veltera.types.NumericVar literal101 = com.veltera.rts.Factory.getNumLiteral(101L,3,0,false);
	static final com.veltera.types.NumericVar threeLiteral = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);
	static final com.veltera.types.NumericVar minusOneLiteral = com.veltera.rts.Factory.getNumLiteral(-1L,1,0,false);



	/**
	 * Allocates storage for each working item and lays every WFONT-DATA subfield over one 62-byte
	 * array; the linkage fields stay null until call binds them.
	 */
	public J$GETFROMLAF()
	{

	//
	//  Constructs for OP-CODE
	//
		this.opCodeMem = com.veltera.rts.Factory.getMem(1);
		this.OP_CODE = com.veltera.rts.Factory.getVarDisplayAcu(opCodeMem,0,1,false,null,null,null,"OP-CODE",
						  false,1,0,false,false,false);

	//
	//  Constructs for LAF-ITEM
	//
		this.lafItemMem = com.veltera.rts.Factory.getMem(0);
		// LAF-ITEM is built as an any-length item over zero bytes of storage; MAIN fills it from
		// LK-LAF-ITEM before either client call uses it.
		this.LAF_ITEM = com.veltera.rts.Factory.getVarXAnyLength(lafItemMem,0,0,false,null,null,null,"LAF-ITEM",
						  false,false);

	//
	//  Constructs for HFONT
	//
		this.hfontMem = com.veltera.rts.Factory.getMem(4);
		this.HFONT = com.veltera.rts.Factory.getVarObject(hfontMem,0,4,false,null,null,null,"HFONT",
						  false,0,0,false,false,false);

	//
	//  Constructs for WFONT-STATUS
	//
		this.wfontStatusMem = com.veltera.rts.Factory.getMem(1);
		this.WFONT_STATUS = com.veltera.rts.Factory.getVarDisplayAcu(wfontStatusMem,0,1,false,null,null,null,"WFONT-STATUS",
						  false,1,0,true,false,false);

	//
	//  Constructs for NUM-PARA
	//
		this.numParaMem = com.veltera.rts.Factory.getMem(3);
		this.NUM_PARA = com.veltera.rts.Factory.getVarDisplayAcu(numParaMem,0,3,false,null,null,null,"NUM-PARA",
						  false,3,0,false,false,false);

	//
	//  Constructs for RC
	//
		this.rcMem = com.veltera.rts.Factory.getMem(9);
		this.RC = com.veltera.rts.Factory.getVarDisplayAcu(rcMem,0,9,false,null,null,null,"RC",
						  false,9,0,true,false,false);

	//
	//  Constructs for WFONT-DATA
	//
		this.wfontDataMem = com.veltera.rts.Factory.getMem(62);
		// The 62 bytes are 45 bytes of face data, 7 bytes of choose data from position 45, a
		// 2-byte angle at 52, and two 4-byte floats at 54 and 58, so 45 + 7 + 2 + 4 + 4 = 62. The
		// whole record is passed by reference to both GETFROMLAF and W$FONT.
		this.WFONT_DATA = com.veltera.rts.Factory.getVarAlphanum(wfontDataMem,0,62,false,null,null,null,"WFONT-DATA",
						  false,false);
		this.WFONT_FACE_DATA = com.veltera.rts.Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",
						  false,false);
		// The face data holds a 4-byte device at 0 and a 33-byte name at 4. Eight one-byte fields
		// follow at 37 through 44, which fills the 45 bytes exactly.
		this.WFONT_DEVICE = com.veltera.rts.Factory.getVarObject(WFONT_FACE_DATA,0,4,false,zeroFigurative,null,null,"WFONT-DEVICE",
						  false,0,0,false,false,false);
		this.WFONT_NAME = com.veltera.rts.Factory.getVarAlphanum(WFONT_FACE_DATA,4,33,false,null,null,null,"WFONT-NAME",
						  false,false);
		this.WFONT_CHAR_SET = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,37,1,false,null,null,null,"WFONT-CHAR-SET",
						  false,2,0,false,false,false);
		this.WFONT_SIZE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,38,1,false,null,null,null,"WFONT-SIZE",
						  false,2,0,false,false,false);
		this.WFONT_BOLD_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,39,1,false,null,null,null,"WFONT-BOLD-STATE",
						  false,2,0,false,false,false);
		this.WFONT_ITALIC_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,40,1,false,null,null,null,"WFONT-ITALIC-STATE",
						  false,2,0,false,false,false);
		this.WFONT_UNDERLINE_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,41,1,false,null,null,null,"WFONT-UNDERLINE-STATE",
						  false,2,0,false,false,false);
		this.WFONT_STRIKEOUT_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,42,1,false,null,null,null,"WFONT-STRIKEOUT-STATE",
						  false,2,0,false,false,false);
		this.WFONT_PITCH_STATE = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,43,1,false,null,null,null,"WFONT-PITCH-STATE",
						  false,2,0,false,false,false);
		this.WFONT_FAMILY = com.veltera.rts.Factory.getVarCompX(WFONT_FACE_DATA,44,1,false,null,null,null,"WFONT-FAMILY",
						  false,2,0,false,false,false);
		// Covers bytes 45 to 51 of the record, and the seven one-byte fields below are given those
		// positions, 45 through 51.
		this.WFONT_CHOOSE_DATA = com.veltera.rts.Factory.getVarAlphanum(WFONT_DATA,45,7,false,null,null,null,"WFONT-CHOOSE-DATA",
						  false,false);
		this.WFONT_CHOOSE_FLAGS = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",
						  false,2,0,false,false,false);
		this.WFONT_CHOOSE_MIN_SIZE = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",
						  false,2,0,false,false,false);
		this.WFONT_CHOOSE_MAX_SIZE = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",
						  false,2,0,false,false,false);
		this.WFONT_CHOOSE_RED = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",
						  false,2,0,false,false,false);
		this.WFONT_CHOOSE_GREEN = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",
						  false,2,0,false,false,false);
		this.WFONT_CHOOSE_BLUE = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",
						  false,2,0,false,false,false);
		this.WFONT_CHOOSE_COLOR_NUM = com.veltera.rts.Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",
						  false,2,0,false,false,false);
		this.WFONT_ANGLE = com.veltera.rts.Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",
						  false,4,0,false,false,false);
		this.WFONT_SCALE_X = com.veltera.rts.Factory.getVarFloat(WFONT_DATA,54,4,false,zeroLiteral,null,null,"WFONT-SCALE-X",
						  false,0,0,true,false,false);
		this.WFONT_SCALE_Y = com.veltera.rts.Factory.getVarFloat(WFONT_DATA,58,4,false,zeroLiteral,null,null,"WFONT-SCALE-Y",
						  false,0,0,true,false,false);
	//
	//  Constructs for RETURN-CODE
	//
		this.returnCodeMem = com.veltera.rts.Factory.getMem(8);
		// Eight-byte signed binary item with 18 digits. It takes C$NARG's result in MAIN and -1
		// from INVALID_PARM, and call returns it when a go-back carries no value.
		this.RETURN_CODE = com.veltera.rts.Factory.getVarBinary(returnCodeMem,0,8,false,zeroLiteral,null,null,"RETURN-CODE",
						  false,18,0,true,false,false);

	//
	//  Constructs for TRANSACTION-STATUS
	//
		this.transactionStatusMem = com.veltera.rts.Factory.getMem(2);
		this.TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(transactionStatusMem,0,2,false,null,null,null,"TRANSACTION-STATUS",
						  false,false);

    } // End J$GETFROMLAF Initializations


	/**
	 * Stores the command-line arguments.
	 *
	 * @param argv	main args.
	 */
	public Object[] _setCommandLineArgs(String argv[])
	{

		// The arguments are also stored on the shared runtime Factory, so they are reachable
		// outside this instance.
		com.veltera.rts.Factory f = com.veltera.rts.Factory.get();
		this.gArgs = argv;
		f.gArgs = argv;

		// Returning null means main's first call passes no parameters, so no linkage item is bound
		// on that pass.
		return null;
	}


	/**
	 * Runs the program as its own run unit. Each pass pushes the current program and calls it. A
	 * NewRunUnitException replaces the program and its arguments with the ones it carries and
	 * loops again. A stop-run, a normal end or any other failure leaves the loop with an exit
	 * code.
	 */
	public static void main(String argv[])
	{
		int    exitCode;
		Object[] args = argv;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall call = new J$GETFROMLAF();
		
		Object[] params = ((J$GETFROMLAF)call)._setCommandLineArgs(argv);

		// The logger may be null, so each ENTER and EXIT trace below is guarded.
		com.veltera.logger.Logger log = com.veltera.logger.LoggerFactory.get(2);

		for (;;) 
		{
			try 
			{
				call = com.veltera.rts.Factory.activeCallsPush(call, args);
				if (log != null) log.info("ENTER PROGRAM 'J$GETFROMLAF' {");
				// The program's result is converted to an int to become the process exit code.
				exitCode = ((com.veltera.types.CobolVar)call.call(params)).toint();
			} 
			catch (com.veltera.rts.NewRunUnitException nru) 
			{
				// Pops the frame pushed for the program that just ended before the next pass
				// pushes the new one. The finally block still logs EXIT for the ended program
				// before continue takes effect.
				com.veltera.rts.Factory.activeCallsPop();
				call = nru.call;
				params = args = nru.argv;
				continue;
			} 
			catch (com.veltera.rts.StopRunException sre) 
			{
				exitCode = sre.getExitCode();
			} 
			catch(java.lang.Throwable th) 
			{
				// Any other throwable ends the run with exit code 255. Its stack trace goes to the
				// current log when one exists, and the error is shown in a dialog.
				exitCode = 255;
				com.veltera.logger.Logger logger = com.veltera.logger.LoggerFactory.getCurrLog();
				if (logger != null) 
				{
					java.io.StringWriter sw = new java.io.StringWriter();
					th.printStackTrace(new java.io.PrintWriter(sw));
					logger.info(sw.toString());
				}
				com.veltera.rts.ErrorBox.show(th);
			} 
			finally 
			{
				if (log != null) log.info("EXIT PROGRAM 'J$GETFROMLAF' }");
			}
			// Reached after a normal end, a stop-run or a failure. The new-run-unit path skips it
			// through continue.
			break;
		}

		// The runtime's stopRun is given the same exit code that the JVM then exits with.
		com.veltera.rts.Factory.stopRun(exitCode);
	    java.lang.System.exit(exitCode);
	}

	public int velteraVersion()
	{
		return 1060;
	}

	public int velteraRequired()
	{
		return 1057;
	}

	public void finalize()
	{
	}

	/**
	 * Binds the caller's arguments, runs MAIN and then EXIT_PROGRAM through perform, and returns
	 * the value the go-back carries, which is RC after a normal end.
	 */
	public Object call(Object argv[])
	{
		com.veltera.rts.Version.checkVersion(this);

		// The cases fall through. Three or more arguments bind LK-ITEM-VAL, LK-LAF-ITEM and
		// LK-OP-CODE, and any beyond the third are ignored. Two bind LK-LAF-ITEM and LK-OP-CODE,
		// and one binds only LK-OP-CODE. With none, the fields keep whatever an earlier call on
		// this instance bound.
		switch(argv == null ? 0 : argv.length) {
			case 0:
				break;
			default:
				LK_ITEM_VAL = (com.veltera.types.CobolVar)argv[2];
			case 2:
				LK_LAF_ITEM = (com.veltera.types.CobolVar)argv[1];
			case 1:
				LK_OP_CODE = (com.veltera.types.CobolVar)argv[0];
				break;
		}
		try {
			perform(1,3);

		} 
		catch (com.veltera.rts.GobackException ge) 
		{
			// When the go-back carries no value, control leaves the catch and RETURN-CODE is
			// returned below instead.
			if (ge.getReturnValue() != null) {
				return ge.getReturnValue();
			}
		} 
		finally 
		{
		}

		return RETURN_CODE;
	}
	/**
	 * Runs the paragraphs numbered startParNum through endParNum (1 MAIN, 2 EXIT_PROGRAM, 3
	 * INVALID_PARM) by letting the switch cases fall through. A GotoException restarts the switch
	 * at its target paragraph, while an ExitSectionException or reaching endParNum stops the loop.
	 * For perform(1,3), MAIN returns normally and the check against 1 fails, so control falls into
	 * EXIT_PROGRAM, whose go-back ends the run before INVALID_PARM is reached.
	 */
	public void perform(int startParNum, int endParNum)
	{
		int currLevel = 1;
		for (; currLevel != 0;) {
			try {
				switch(startParNum) {
					case 1:
						startParNum = MAIN();
						if (endParNum == 1) {
							currLevel = 0;
							break;
						}
					case 2:
						startParNum = EXIT_PROGRAM();
						if (endParNum == 2) {
							currLevel = 0;
							break;
						}
					case 3:
						startParNum = INVALID_PARM();
						if (endParNum == 3) {
							currLevel = 0;
							break;
						}
					default:
						currLevel = 0;
				}
			} catch (com.veltera.rts.GotoException ge) {
				startParNum = ge.parNum;
			} catch(com.veltera.rts.ExitSectionException exs) {
				currLevel = 0;
			}
		}
	}
	/**
	 * Checks the argument count, copies the inputs and dispatches on the op code. Its return value
	 * is overwritten, because perform falls straight through to the next paragraph.
	 */
	private final int MAIN() throws com.veltera.rts.GotoException
	{
		// CALL "C$NARG" USING NUM-PARA RETURNING RETURN-CODE.
		try {
			// C$NARG stores the caller's argument count in NUM-PARA, and its result overwrites
			// RETURN-CODE.
			RETURN_CODE.set(com.veltera.rts.Factory.call("C$NARG",null,new com.veltera.types.CobolVar[]{NUM_PARA.byRef()}));
		} catch(com.veltera.rts.CallOverflowException coe) {
			// A CallOverflowException is not handled here but rethrown wrapped, so it leaves this
			// program.
			throw new com.veltera.rts.WrapperException(coe);
		}

		//IF NUM-PARA < 3 THEN
		if(NUM_PARA.tolong()<threeLiteral.theValue.lnUnscValue)
		{
			// INVALID_PARM ends the program by throwing. With fewer than three arguments nothing
			// below runs, and the linkage items are never read.
			INVALID_PARM();
		}

		// MOVE LK-LAF-ITEM TO LAF-ITEM.
		LAF_ITEM.set(LK_LAF_ITEM);

		// MOVE LK-OP-CODE TO OP-CODE.
		OP_CODE.set(LK_OP_CODE);

		// EVALUATE OP-CODE
		EVALUATE_1:
		switch(OP_CODE.toint())
		{
			// CALL "GETFROMLAF" USING OP-CODE LAF-ITEM WFONT-DATA
			case 1 :
				// Each WFONT-DATA subfield is reset to its default first, so values left in the
				// record by an earlier call on this instance are not passed to GETFROMLAF.
				WFONT_DEVICE.defaultInitialize();
				WFONT_NAME.defaultInitialize();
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
				// A nonzero RC from the client call leads to W$FONT. A status above zero moves
				// HFONT as a number into LK-ITEM-VAL and clears RC. An RC of zero, or a status of
				// zero or below, leaves RC at -1. Example: the client returns 1 and W$FONT returns
				// 1, so LK-ITEM-VAL gets the handle and RC becomes 0.
				try {
					((com.veltera.types.CobolVar)com.veltera.rts.Factory.clientCall("GETFROMLAF",new com.veltera.types.CobolVar[]{OP_CODE.byRef(),LAF_ITEM.byRef(),WFONT_DATA.byRef()})).moveTo(RC);
				} catch(com.veltera.rts.CallOverflowException coe) {
					throw new com.veltera.rts.WrapperException(coe);
				}

				//IF RC NOT = <ZERO>
				if(RC.tolong()!=zeroLiteral.theValue.lnUnscValue)
				{
					// CALL "W$FONT" USING <101> HFONT WFONT-DATA RETURNING WFONT-STATUS
					try {
						((com.veltera.types.CobolVar)com.veltera.rts.Factory.call("W$FONT",null,new Object[]{literal101.byVal(),HFONT.byRef(),WFONT_DATA.byRef()}))
							.moveTo(WFONT_STATUS);
					} catch(com.veltera.rts.CallOverflowException coe) {
						throw new com.veltera.rts.WrapperException(coe);
					}

					//IF WFONT-STATUS > <ZERO>
					if(WFONT_STATUS.theValue.lnUnscValue>zeroLiteral.theValue.lnUnscValue)
					{
						// MOVE HFONT TO LK-ITEM-VAL
						LK_ITEM_VAL.set(HFONT.todouble());

						// MOVE <ZERO> TO RC
						RC.setZero();
					}
					//ELSE
					else
					{
						// MOVE <-1> TO RC
						RC.set(-1L);
					}
				}
				//ELSE
				else
				{
					// MOVE <-1> TO RC
					RC.set(-1L);
				}
				// Each branch leaves RC at 0 or -1, and EXIT_PROGRAM returns that value to the
				// caller.
				break EVALUATE_1;
			// CALL "GETFROMLAF" USING OP-CODE LAF-ITEM 
			case 2 :
				// Only the op code and the item are passed, and the call's result is itself the
				// value. A result below 1 is copied to LK-ITEM-VAL and RC is cleared, so -4 gives
				// LK-ITEM-VAL -4 and RC 0. A result of 1 or more sets RC to -1 and leaves
				// LK-ITEM-VAL unchanged.
				try {
					((com.veltera.types.CobolVar)com.veltera.rts.Factory.clientCall("GETFROMLAF",new com.veltera.types.CobolVar[]{OP_CODE.byRef(),LAF_ITEM.byRef()}))
						.moveTo(RC);
				} catch(com.veltera.rts.CallOverflowException coe) {
					throw new com.veltera.rts.WrapperException(coe);
				}

				//IF RC < <1>
				if(RC.tolong()<oneLiteral.theValue.lnUnscValue)
				{
					// MOVE RC TO LK-ITEM-VAL
					LK_ITEM_VAL.set(RC.todouble());

					// MOVE <ZERO> TO RC
					RC.setZero();
				}
				//ELSE
				else
				{
					// MOVE <-1> TO RC
					RC.set(-1L);
				}

				break EVALUATE_1;
			// Any op code other than 1 or 2 goes through INVALID_PARM, which throws, so the break
			// below is not reached.
			default :
				// PERFORM INVALID-PARM
				INVALID_PARM();
				break EVALUATE_1;
		}
		// END-EVALUATE

		return 0;
	}

	/**
	 * Ends the program by handing RC to call as the returned value.
	 */
	private final int EXIT_PROGRAM() throws com.veltera.rts.GotoException
	{
		//GOBACK.
		throw new com.veltera.rts.GobackException(RC);
	}

	/**
	 * Sets RETURN-CODE to -1 and ends the program. call returns RETURN-CODE when this go-back
	 * carries no value.
	 */
	private final int INVALID_PARM() throws com.veltera.rts.GotoException
	{
		// MOVE <-1> TO RETURN-CODE
		RETURN_CODE.set(minusOneLiteral);

		// GOBACK.
		throw com.veltera.rts.GobackException.go;
	}


} // End of J$GETFROMLAF.
