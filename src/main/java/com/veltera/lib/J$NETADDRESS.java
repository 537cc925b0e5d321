/*
 * Looks up the local host's name and IP address through InetAddress.getLocalHost and copies them
 * into the caller's two text arguments. call binds the arguments and runs paragraph MAIN through
 * perform. MAIN demands exactly two parameters and ends by GobackException. RETURN_CODE is 0 on
 * success, or -1 for a wrong count or a failed lookup.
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

public class J$NETADDRESS implements
		Finalizable,
		IsInitial,
		VelteraCall,
		VelteraClass
{
	String[]  gArgs;

	public static final String $comp_flags$[] = {"J$NETADDRESS","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib","-jc","-cghv","-g","-jj" };

	private static byte[] $classUID$ = {115,120,118,113,115,121,118,114,115,115,115,116,115,117,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};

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
	private java.net.InetAddress WHOAMI;
	/**
	 * Fixed 32-byte text fields that stage the host name and address before they are copied to the
	 * caller.
	 */
	private byte[] NAME_BYTES = Factory.getMem(32);
	private PicX NAME = Factory.getVarAlphanum(
		NAME_BYTES,0,32,false,null,null,
		null,"NAME",false,false);
	private byte[] ADR_BYTES = Factory.getMem(32);
	private PicX ADR = Factory.getVarAlphanum(
		ADR_BYTES,0,32,false,null,null,
		null,"ADR",false,false);
	private byte[] NUM_PARA_BYTES = Factory.getMem(1);
	/**
	 * Parameter count from c$narg; only exactly 2 lets MAIN continue.
	 */
	private NumericVar NUM_PARA = Factory.getVarDisplayAcu(
		NUM_PARA_BYTES,0,1,false,null,null,
		null,"NUM-PARA",false,
		1,0,false,false,false);

	// ----------------------------------------------------------------
	// parameter variable(s)
	public PicX LK_NAME;
	public PicX LK_ADR;
	// ----------------------------------------------------------------
	// nonconditional literal(s)
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);

	// ----------------------------------------------------------------
	// constructor
	public J$NETADDRESS()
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
		// Returns null, so main's first call binds neither LK_NAME nor LK_ADR.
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
		mainProgram = new J$NETADDRESS();
		programArgs = ((J$NETADDRESS) mainProgram)._setCommandLineArgs(args);

		logger = LoggerFactory.get(2);

		// Reruns only for a NewRunUnitException, swapping in the program and arguments it carries.
		// Every other outcome exits the JVM: with call's result, with the STOP RUN code, or with
		// 255 after logging and showing an unexpected failure.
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
					logger.info("ENTER PROGRAM 'J$NETADDRESS' {");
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
					logger.info("EXIT PROGRAM 'J$NETADDRESS' }");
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
		// The flag is cleared before programFinalize, so that runs at most once for this object.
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
		// Two or more arguments bind LK_ADR and LK_NAME, and one binds only LK_NAME. Each is cast
		// to PicX, so any other argument type fails with ClassCastException here.
		switch(args == null? 0 : args.length)
		{
		default:
			this.LK_ADR                 = (PicX)       args[1];
		case 1:
			this.LK_NAME                = (PicX)       args[0];
		case 0:
		}
		try
		{
			// MAIN is the only paragraph, so perform(1,1) just runs it; on each normal path it
			// leaves through GobackException.
			perform(1,1);
		}
		catch(GobackException e)
		{
			if (e.getReturnValue() != null)
			{
				// When the exception carries no value, RETURN_CODE (0 or -1) is returned.
				return e.getReturnValue();
			}
		}
		finally
		{
			myFinalize();
		}
		return this.RETURN_CODE;
	}

	// -----------------------------------------------------------------------
	public void perform(int paragraphNumber,int endParagraphNumber)
	{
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
			this.RETURN_CODE.set(Factory.call("c$narg",null,new CobolVar[]
			{
				NUM_PARA.byRef()
			}));
		}
		catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
		// Anything but exactly two parameters, e.g. 1 or 3, returns -1 before either argument is
		// touched.
		if (NUM_PARA.tolong() != NUM_TWO.theValue.lnUnscValue)
		{
			this.RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		try
		{
			// getLocalHost throws when the local host name cannot be resolved, which leads to the
			// catch below.
			this.WHOAMI = java.net.InetAddress.getLocalHost();
			// Both values are staged first and copied to the caller's arguments only after
			// getHostName and getHostAddress have returned.
			this.NAME.set(this.WHOAMI.getHostName());
			this.ADR.set(this.WHOAMI.getHostAddress());
			this.LK_NAME.set(this.NAME);
			this.LK_ADR.set(this.ADR);
		}
		catch(java.lang.Exception exc)
		{
			// If the lookup fails, NAME and ADR are set to spaces, passed to the caller's
			// arguments, and the routine returns -1.
			this.EXCEPTION_OBJECT = exc;
			this.NAME.setSpace();
			this.ADR.setSpace();
			this.LK_NAME.set(this.NAME);
			this.LK_ADR.set(this.ADR);
			this.RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		// Success returns 0 through RETURN_CODE.
		RETURN_CODE.set(NUM_ZERO);
		throw GobackException.go;
	}

}
