/*
 * Implements a callable routine that turns an 8-digit octal number into a 2-byte value. It checks
 * that it received two parameters of sizes 2 and 8, converts the octal value to binary and copies
 * those two bytes into the first parameter, returning 1 on success and 0 when any check fails.
 * main runs the routine as a standalone run unit, call links the caller's parameters, perform
 * dispatches to the MAIN paragraph, and MAIN leaves through a GobackException that call turns into
 * the RETURN-CODE value.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.rts.Finalizable;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

public class OCTAL2ASCII implements Finalizable,VelteraCall,com.veltera.rts.VelteraClass {

	String gArgs[];

	public static final String $comp_flags$[]={"OCTAL2ASCII","-m1","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib","-jc","-cghv","-xms","-g","-cp","-jj","-xmsn"};

	private static byte[] $classUID$={118,118,115,117,118,116,115,115,115,115,115,115,115,114,118,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};

	@Override
	public int velteraVersion() {		return (1188);	}

	@Override
	public int velteraRequired() {		return (1180);	}

	private boolean atProgramEnd = true;





	//
	// Working storage non-contiguous mems
	//
	public com.veltera.rts.Memory wsMem = com.veltera.rts_n.Factory.getNotOptmzdMem(9);
	/**
	 * The working fields sit back to back in wsMem: 2 bytes at offset 0, 5 digits at offset 2 and
	 * 2 bytes at offset 7, which add up to the 9 bytes allocated above.
	 */
	private com.veltera.types_n.NumericVar NUM_PARA = com.veltera.rts_n.Factory.getVarShortBinary(wsMem,0x0,2,false,null,null,null,"NUM-PARA",false,1,0,false,false,false);
	private com.veltera.types_n.NumericVar PARAM_SIZE = com.veltera.rts_n.Factory.getVarDisplayAcu(wsMem,0x2,5,false,null,null,null,"PARAM-SIZE",false,5,0,false,false,false);
	private com.veltera.types_n.NumericVar TEMP_COMP_X = com.veltera.rts_n.Factory.getVarCompX(wsMem,0x7,2,false,null,null,null,"TEMP-COMP-X",false,4,0,false,false,false);
	/**
	 * TEMP-VAR redefines the same two bytes as TEMP-COMP-X, so a number stored in one can be read
	 * as raw characters through the other.
	 */
	private com.veltera.types_n.PicX TEMP_VAR = com.veltera.rts_n.Factory.getVarAlphanum(TEMP_COMP_X,0x7,2,false,null,null,null,"TEMP-VAR",false,false);
	{ TEMP_VAR.setAsRedefines(); }  

	//
	// LINKAGE non-contiguous mems
	//
	public com.veltera.rts.Memory ASCII_VAL$0 = null;
	/**
	 * The linkage fields start with no memory of their own and are bound to the caller's variables
	 * in call.
	 */
	public com.veltera.types_n.PicX ASCII_VAL = com.veltera.rts_n.Factory.getVarAlphanum(ASCII_VAL$0,0x0,2,false,null,null,null,"ASCII-VAL",false,false);
	public com.veltera.rts.Memory OCTAL_VAL$0 = null;
	public com.veltera.types_n.NumericVar OCTAL_VAL = com.veltera.rts_n.Factory.getVarDisplayAcu(OCTAL_VAL$0,0x0,8,false,null,null,null,"OCTAL-VAL",false,8,0,false,false,false);

	//
	// RETURNING non-contiguous mems
	//
	private com.veltera.rts.Memory returnCodeMem = com.veltera.rts_n.Factory.getNotOptmzdMem(8);
	private com.veltera.types_n.NumericVar RETURN_CODE = com.veltera.rts_n.Factory.getVarBinary(returnCodeMem,0x0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);

	//
	// TRANSACTION-STATUS non-contiguous mems
	//
	private com.veltera.rts.Memory transactionStatusMem = com.veltera.rts_n.Factory.getNotOptmzdMem(2);
	private com.veltera.types_n.PicX TRANSACTION_STATUS = com.veltera.rts_n.Factory.getVarAlphanumPrv(transactionStatusMem,0x0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

	public Object[] _setCommandLineArgs(String argv[]) {
		com.veltera.rts.FactoryData data = com.veltera.rts_n.Factory.get();
		gArgs = argv;
		data.gArgs = argv;
		return (null);	
	}

	public static void _preload() {
		com.veltera.rts_n.Factory.preload();
	}

	public static void main(String argv[])
	{
		int local_exit_code = 0;   
		ScreenUtility.getGuiFactory();
		VelteraCall program = new OCTAL2ASCII();
		// _setCommandLineArgs returns null, so a command-line run calls the routine with no linked
		// parameters.
		Object args[] = ((OCTAL2ASCII)program)._setCommandLineArgs(argv);

		boolean stopRun = true;
		Object PLI_TMP_ARGS[] = argv;

		boolean chk_version=true;

		com.veltera.logger.Logger log=com.veltera.logger.LoggerFactory.get(2);
		// The loop runs once unless a NewRunUnitException asks for a new run unit; the current
		// program is then popped, and the replacement runs with the arguments carried by the
		// exception.
		while (stopRun)
		{
			try
			{
				stopRun = false;
				//execute initial program
				if (chk_version) {
					chk_version=false;
					// The version check runs only on the first pass, not for each replacement
					// program.
					com.veltera.rts.Version.checkVersion((com.veltera.rts.VelteraClass)program);
				}
				_preload();
				com.veltera.rts.VelteraCall tmp_program = com.veltera.rts_n.Factory.activeCallsPush(program,PLI_TMP_ARGS);
				if (log!=null) {
					log.info("ENTER PROGRAM 'OCTAL2ASCII' {");
				}
				local_exit_code = ((com.veltera.types_n.CobolVar)tmp_program.call(args)).toint();
			}
			// Exception section to management new_run_unit
			catch(com.veltera.rts_n.NewRunUnitException e)
			{
				//replacing the active program
				com.veltera.rts_n.Factory.activeCallsPop();
				stopRun = true;
				program = e.call;
				PLI_TMP_ARGS = e.argv;
				args = PLI_TMP_ARGS;
			}
			// Exception section program
			catch(com.veltera.rts.StopRunException e)
			{
				local_exit_code = e.getExitCode();
			}
			catch(java.lang.Throwable e) 
			{ 
				com.veltera.logger.Logger tmp_log=com.veltera.logger.LoggerFactory.getCurrLog();
				if (tmp_log!=null) {
					java.io.StringWriter sw = new java.io.StringWriter();
					e.printStackTrace(new java.io.PrintWriter(sw));
					tmp_log.info(sw.toString());
				}
				com.veltera.rts_n.ErrorBox.show(e);
				// Any other throwable is logged with its stack trace when a log is active, shown
				// in an error box, and becomes exit code 255.
				local_exit_code = 255;
			}
			finally
			{
				if (log!=null) {
					log.info("EXIT PROGRAM 'OCTAL2ASCII' }");
				}
			}
		}
		// end the run unit and exit with its code
		com.veltera.rts_n.Factory.stopRun(local_exit_code);
		System.exit(local_exit_code);
	}

	public void finalize() {
	}

	// Program initialization / finalization methods

	public void myFinalize() {
		// The flag lets programFinalize run at most once per instance, however often myFinalize is
		// called.
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}

	private void programFinalize() {

	}



	public void syncMemory() {
		NUM_PARA.getMemory();
		PARAM_SIZE.getMemory();
		TEMP_COMP_X.getMemory();
		TEMP_VAR.getMemory();
		ASCII_VAL.getMemory();
		OCTAL_VAL.getMemory();
	}


	// ==============================
	// = MAIN- Subroutine main logic
	// ------------------------------

	public Object call(Object ARGUMENT_LIST[]) {

		com.veltera.rts.Version.checkVersion((VelteraClass)this);
		//
		// Assign received arguments to local variables
		//
		switch(ARGUMENT_LIST==null?0:ARGUMENT_LIST.length)
		{
		case 0:
			break;
		default:
			OCTAL_VAL.link((com.veltera.types_n.CobolVar)ARGUMENT_LIST[1]);
		case 1:
			ASCII_VAL.link((com.veltera.types_n.CobolVar)ARGUMENT_LIST[0]);
		}



		try{
			int paraNumber=1,typeRetCode = 1;
			perform(paraNumber,typeRetCode);
		} catch(com.veltera.rts_n.GobackException e) {
			// MAIN sets RETURN-CODE before every goback, so when the exception carries no value
			// the caller receives RETURN-CODE, which is 1 or 0.
			if (e.getReturnValue() != null)
				return (e.getReturnValue());
		}
		//choice program return value
		return(RETURN_CODE);
	}

	public void perform(int paraNumber,int typeRetCode) {
		boolean again=true;
		while(again) {
			again=false;
			try {
				switch(paraNumber) {
				case 1:
					paraNumber = MAIN(); 
					// With typeRetCode 1 the dispatch stops after MAIN; a GotoException caught
					// below restarts the loop at the paragraph number it carries, and an
					// ExitSectionException ends it.
					if(typeRetCode==1) {
						again=false;
						break;
					}
				default:
					again=false;
					break;
				}
			}
			catch(com.veltera.rts.GotoException e){
				paraNumber = e.parNum;
				again = true;
			}
			catch(com.veltera.rts_n.ExitSectionException esec_ex){
				again = false;
			}
		}
	}

	private final int MAIN() throws com.veltera.rts.GotoException
	{
		try {
			// C$NARG stores the number of arguments passed into NUM-PARA; fewer than two rejects
			// the call with RETURN-CODE 0.
			RETURN_CODE.set(com.veltera.rts_n.Factory.call("C$NARG",null,new com.veltera.types_n.CobolVar[] {NUM_PARA.byRef()}));
		} catch(com.veltera.rts.CallOverflowException ce) {
			throw new com.veltera.rts_n.WrapperException(ce);
		}
		{
			boolean tooFewParams = (NUM_PARA.tolong()<TWO.theValue.lnUnscValue);
			if(tooFewParams)
			{
				{
					RETURN_CODE.set(ZERO);
					throw com.veltera.rts_n.GobackException.go;
				}
			}
		}
		// The first parameter must be exactly 2 bytes, and in the next check the second must be
		// exactly 8, matching the field layouts above; any other size returns 0.
		try {
			((com.veltera.types_n.CobolVar)com.veltera.rts_n.Factory.call("C$PARAMSIZE",null,new Object[] {ONE.byVal()})).moveTo(PARAM_SIZE);
		} catch(com.veltera.rts.CallOverflowException ce) {
			throw new com.veltera.rts_n.WrapperException(ce);
		}
		{
			boolean badAsciiSize = (PARAM_SIZE.theValue.compareTo(TWO.theValue)!=0);
			if(badAsciiSize)
			{
				{
					RETURN_CODE.set(ZERO);
					throw com.veltera.rts_n.GobackException.go;
				}
			}
		}
		try {
			((com.veltera.types_n.CobolVar)com.veltera.rts_n.Factory.call("C$PARAMSIZE",null,new Object[] {TWO.byVal()})).moveTo(PARAM_SIZE);
		} catch(com.veltera.rts.CallOverflowException ce) {
			throw new com.veltera.rts_n.WrapperException(ce);
		}
		{
			boolean badOctalSize = (PARAM_SIZE.theValue.compareTo(EIGHT.theValue)!=0);
			if(badOctalSize)
			{
				{
					RETURN_CODE.set(ZERO);
					throw com.veltera.rts_n.GobackException.go;
				}
			}
		}
		{
			// oct2Dec reads the eight digits as octal: for example, 00040502 is 4·4096 + 5·64 + 2
			// = 16706, which is stored in the two-byte binary field.
			com.veltera.rts_n.Functions.oct2Dec(OCTAL_VAL).moveTo(TEMP_COMP_X);
		}
		{
			// The two bytes at wsMem offset 7, shared by TEMP-COMP-X and TEMP-VAR, are copied into
			// the caller's ASCII-VAL storage at its offset, so the converted number arrives as its
			// raw binary bytes.
			TEMP_VAR.getMemory().copy(7,ASCII_VAL.getMemory(),ASCII_VAL.getOffset(),2);
		}
		{
			// Reaching this point means every check passed, so the caller receives 1.
			RETURN_CODE.set(ONE);
			throw com.veltera.rts_n.GobackException.go;
		}
	}
	
	static final com.veltera.types_n.NumericVar ZERO = com.veltera.rts_n.Factory.getNumLiteral(0L,1,0,false);

	static final com.veltera.types_n.NumericVar ONE = com.veltera.rts_n.Factory.getNumLiteral(1L,1,0,false);

	static final com.veltera.types_n.NumericVar TWO = com.veltera.rts_n.Factory.getNumLiteral(2L,1,0,false);

	static final com.veltera.types_n.NumericVar EIGHT = com.veltera.rts_n.Factory.getNumLiteral(8L,1,0,false);
}
