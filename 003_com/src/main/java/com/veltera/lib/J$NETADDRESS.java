/*
 * Returns the local host's name and IP address to the caller through LK-NAME and LK-ADR, with
 * RETURN-CODE set to 0 on success and -1 otherwise. call binds the two arguments and runs MAIN
 * once through perform. Every exit from MAIN is a go-back, so call returns RETURN-CODE unless the
 * go-back carries a value. MAIN needs exactly two arguments. It looks the host up with
 * InetAddress.getLocalHost and copies the name and address through the 32-byte working fields NAME
 * and ADR.
 */
package com.veltera.lib;

public class J$NETADDRESS implements com.veltera.rts.IsInitial, com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass {

	String[] gArgs;
	public static final String[] $comp_flags$ =
	{
		"J$NETADDRESS","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc"
	};

	private static byte[] $classUID$ = {115,120,118,113,115,121,118,114,115,115,115,116,115,117,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
					114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	private byte[] returnCodeMem;
	private com.veltera.types.NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private com.veltera.types.PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private java.net.InetAddress WHOAMI;
	/**
	 * These working fields are created by their declarations when the instance is built. NAME and
	 * ADR are 32 bytes each, and NUM-PARA holds a single digit.
	 */
	private byte[] nameMem = com.veltera.rts.Factory.getMem(32);
	private com.veltera.types.PicX NAME = com.veltera.rts.Factory.getVarAlphanum(nameMem,0,32,false,null,null,null,"NAME",
						  false,false);
	private byte[] adrMem = com.veltera.rts.Factory.getMem(32);
	private com.veltera.types.PicX ADR = com.veltera.rts.Factory.getVarAlphanum(adrMem,0,32,false,null,null,null,"ADR",
						  false,false);
	private byte[] numParaMem = com.veltera.rts.Factory.getMem(1);
	private com.veltera.types.NumericVar NUM_PARA = com.veltera.rts.Factory.getVarDisplayAcu(numParaMem,0,1,false,null,null,null,"NUM-PARA",
						  false,1,0,false,false,false);

	// Linkage Vars
	public com.veltera.types.PicX LK_NAME;
	public com.veltera.types.PicX LK_ADR;

	// Constants
	static final com.veltera.types.NumericVar zeroLiteral = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.NumericVar twoLiteral = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
	static final com.veltera.types.NumericVar minusOneLiteral = com.veltera.rts.Factory.getNumLiteral(-1L,1,0,false);



	/**
	 * Only RETURN-CODE and TRANSACTION-STATUS are built here; the fields with initializers are
	 * already set before this body runs.
	 */
	public J$NETADDRESS()
	{

	//
	//  Constructs for RETURN-CODE
	//
		this.returnCodeMem = com.veltera.rts.Factory.getMem(8);
		this.RETURN_CODE = com.veltera.rts.Factory.getVarBinary(returnCodeMem,0,8,false,zeroLiteral,null,null,"RETURN-CODE",
						  false,18,0,true,false,false);

	//
	//  Constructs for TRANSACTION-STATUS
	//
		this.transactionStatusMem = com.veltera.rts.Factory.getMem(2);
		this.TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(transactionStatusMem,0,2,false,null,null,null,"TRANSACTION-STATUS",
						  false,false);

    } // End J$NETADDRESS Initializations


	/**
	 * Stores the command-line arguments.
	 *
	 * @param argv	main args.
	 */
	public Object[] _setCommandLineArgs(String argv[])
	{

		// The arguments are kept on the shared runtime Factory as well as on this instance.
		com.veltera.rts.Factory f = com.veltera.rts.Factory.get();
		this.gArgs = argv;
		f.gArgs = argv;

		return null;
	}


	/**
	 * Runs the program as a run unit. A NewRunUnitException switches to the program it carries and
	 * loops again. Any other throwable exits with 255 after being logged and shown, and a stop-run
	 * exits with its own code.
	 */
	public static void main(String argv[])
	{
		int    exitCode;
		Object[] args = argv;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall call = new J$NETADDRESS();
		
		Object[] params = ((J$NETADDRESS)call)._setCommandLineArgs(argv);

		com.veltera.logger.Logger log = com.veltera.logger.LoggerFactory.get(2);

		for (;;) 
		{
			try 
			{
				call = com.veltera.rts.Factory.activeCallsPush(call, args);
				if (log != null) log.info("ENTER PROGRAM 'J$NETADDRESS' {");
				exitCode = ((com.veltera.types.CobolVar)call.call(params)).toint();
			} 
			catch (com.veltera.rts.NewRunUnitException nru) 
			{
				// The finished program's frame is popped before the new one is pushed, and the
				// finally block still logs EXIT.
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
				if (log != null) log.info("EXIT PROGRAM 'J$NETADDRESS' }");
			}
			break;
		}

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

	public Object call(Object argv[])
	{
		com.veltera.rts.Version.checkVersion(this);

		// The cases fall through. Two or more arguments set LK-ADR and then LK-NAME, and arguments
		// past the second are ignored. One argument sets only LK-NAME, and none leaves both as an
		// earlier call left them.
		switch(argv == null ? 0 : argv.length) {
			case 0:
				break;
			default:
				LK_ADR = (com.veltera.types.PicX)argv[1];
			case 1:
				LK_NAME = (com.veltera.types.PicX)argv[0];
				break;
		}
		try {
			perform(1,1);

		} 
		catch (com.veltera.rts.GobackException ge) 
		{
			if (ge.getReturnValue() != null) {
				return ge.getReturnValue();
			}
		} 
		finally 
		{
			// finalize has an empty body here, so the working fields keep their contents into the
			// next call on this instance.
			finalize();
		}

		return RETURN_CODE;
	}
	/**
	 * Only paragraph 1 exists. MAIN ends every path by throwing a go-back, and any other start
	 * number ends the loop at once.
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
	private final int MAIN() throws com.veltera.rts.GotoException
	{
		// CALL C$NARG USING NUM-PARA RETURNING RETURN-CODE.
		try {
			// NUM-PARA receives the caller's argument count. Anything other than exactly two, for
			// example one or three, gives -1 and leaves LK-NAME and LK-ADR untouched.
			RETURN_CODE.set(com.veltera.rts.Factory.call("c$narg",null,new com.veltera.types.CobolVar[]{NUM_PARA.byRef()}));
		} catch(com.veltera.rts.CallOverflowException coe) {
			throw new com.veltera.rts.WrapperException(coe);
		}

		//IF NUM-PARA NOT EQUAL TWO
		if(NUM_PARA.tolong()!=twoLiteral.theValue.lnUnscValue)
		{
			// MOVE -1 TO RETURN-CODE
			RETURN_CODE.set(minusOneLiteral);

			// GOBACK
			throw com.veltera.rts.GobackException.go;
		}

		// If the host lookup fails, only the local NAME and ADR are blanked; LK-NAME and LK-ADR
		// keep what they held, and RETURN-CODE is set to -1.
		try
		{
			// look up the local host, then its name and address
			WHOAMI = java.net.InetAddress.getLocalHost();
			// The name and address are written to the working fields first and only then moved to
			// the caller, so nothing reaches LK-NAME or LK-ADR unless both lookups succeed.
			NAME.set(WHOAMI.getHostName());
			ADR.set(WHOAMI.getHostAddress());

			// MOVE NAME TO LK-NAME
			LK_NAME.set(NAME);

			// MOVE ADR TO LK-ADR
			LK_ADR.set(ADR);

		}
		catch (java.lang.Exception ex)
		{
			// The caught exception is kept in EXCEPTION-OBJECT; no other statement here reads it.
			EXCEPTION_OBJECT = ex;
			NAME.setSpace();
			ADR.setSpace();
			// MOVE -1 TO RETURN-CODE
			RETURN_CODE.set(minusOneLiteral);

			// GOBACK
			throw com.veltera.rts.GobackException.go;
		}
		// MOVE 0 TO RETURN-CODE
		RETURN_CODE.set(zeroLiteral);

		// GOBACK
		throw com.veltera.rts.GobackException.go;
	}


} // End of J$NETADDRESS.
