/*
 * Stores, reads or clears a text value keyed by thread id through ASUSERINFO, as chosen by the
 * operation code in the first parameter: 1 stores, 2 reads back and 3 clears. call binds up to
 * three parameters and runs the paragraphs from MAIN through SHOW_ERROR. MAIN counts the
 * parameters, fetches the current thread id once into DEF_TH_ID and dispatches to one paragraph.
 * It always leaves by GobackException, so the sequential fall-through in perform never reaches the
 * later paragraphs. RETURN_CODE is 0 unless a paragraph or SHOW_ERROR sets -1.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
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
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class A$USERINFO implements VelteraCall, VelteraClass {
	String[] gArgs;
	public static final java.lang.String $comp_flags$[] = {"A$USERINFO","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib","-jc","-xms","-cp","-g","-jj","-xmsn"};
	private static byte $classUID$[]={118,118,118,118,115,113,115,114,118,114,115,119,118,118,118,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private Memory RETURN_CODE_MEMORY;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEMORY;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * DEF_TH_ID starts at zero and, once filled from A$GETTHREAD, is kept for later calls on the
	 * same instance. It is the thread id used when no third parameter is passed.
	 */
	private Memory  DEF_TH_ID_MEMORY;
	private NumericVar DEF_TH_ID;
	/**
	 * NUM_PARA is passed by reference to C$NARG in MAIN and then decides which thread id each
	 * paragraph uses.
	 */
	private Memory  NUM_PARA_MEMORY;
	private NumericVar NUM_PARA;
	private Memory  OP_CODE_MEMORY;
	private NumericVar OP_CODE;
	/**
	 * INFO_VALUE is an any-length text field that carries the value between the caller and
	 * ASUSERINFO in both directions.
	 */
	private Memory  INFO_VALUE_MEMORY;
	private PicX INFO_VALUE;
	private Memory  TH_ID_MEMORY;
	private NumericVar TH_ID;
	/**
	 * LK_INFO_VALUE must be a PicX, because call casts the second argument to that type and throws
	 * ClassCastException otherwise.
	 */
	public CobolVar LK_OP_CODE;
	public PicX LK_INFO_VALUE;
	public CobolVar LK_TH_ID;
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);

	public A$USERINFO() {
		RETURN_CODE_MEMORY=Factory.getNotOptmzdMem(8);
	RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEMORY,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEMORY=Factory.getNotOptmzdMem(2);
	TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEMORY,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		DEF_TH_ID_MEMORY=Factory.getNotOptmzdMem(10);
	DEF_TH_ID=Factory.getVarDisplayAcu(DEF_TH_ID_MEMORY,0,10,false,A$USERINFO.ZERO,null,null,"DEF-TH-ID",false,10,0,false,false,false);
		NUM_PARA_MEMORY=Factory.getNotOptmzdMem(2);
	NUM_PARA=Factory.getVarDisplayAcu(NUM_PARA_MEMORY,0,2,false,null,null,null,"NUM-PARA",false,2,0,false,false,false);
		OP_CODE_MEMORY=Factory.getNotOptmzdMem(1);
	OP_CODE=Factory.getVarDisplayAcu(OP_CODE_MEMORY,0,1,false,null,null,null,"OP-CODE",false,1,0,false,false,false);
		INFO_VALUE_MEMORY=Factory.getNotOptmzdMem(0);
	INFO_VALUE=Factory.getVarXAnyLength(INFO_VALUE_MEMORY,0,0,false,null,null,null,"INFO-VALUE",false,false);
		TH_ID_MEMORY=Factory.getNotOptmzdMem(10);
	TH_ID=Factory.getVarDisplayAcu(TH_ID_MEMORY,0,10,false,null,null,null,"TH-ID",false,10,0,false,false,false);
	}

public Object[] _setCommandLineArgs (final String[] args) {
   FactoryData fd = Factory.get();
   gArgs = args;
   fd.gArgs = args;
   return null;
}

	public static void main(String[] args) {
		ScreenUtility.setGuiFactory();
		VelteraCall call = new A$USERINFO();
		Logger l = LoggerFactory.get(2);
		Object[] argv = args;
		int exitCode = 0;
		// The first call receives null from _setCommandLineArgs, which counts as zero parameters.
		Object[] myargs = ((A$USERINFO)call)._setCommandLineArgs(args);
		while (true) {
		      try {
			         call = Factory.activeCallsPush(call,argv); 
			         if (l != null) l.info("ENTER PROGRAM 'A$USERINFO' {");
			         exitCode=((CobolVar) call.call(myargs)).toint();
			      }
		      catch (NewRunUnitException ec) {
			         Factory.activeCallsPop();
			         call =(VelteraCall) ec.call;
			         myargs = argv = ec.argv;
			         continue;
			      }
		      catch (StopRunException e) {
			         exitCode = e.getExitCode();
			      }
		      catch (java.lang.Throwable e) {
			         exitCode = 255;
			         Logger logger=LoggerFactory.getCurrLog();
			         if (logger!=null){
			            StringWriter writer=new StringWriter();
			            e.printStackTrace(new PrintWriter(writer));
			            logger.info(writer.toString());
			         }
			         ErrorBox.show(e);
			      }
		      finally {
			         if (l != null) l.info("EXIT PROGRAM 'A$USERINFO' }");
			      }
		      Factory.stopRun(exitCode);
		      System.exit(exitCode);
		   }

	}

	public int velteraVersion() {
		return 1090;
	}

	public int velteraRequired() {
		return 1089;
	}
	public void finalize() {

	}

	public void syncMemory() {
	DEF_TH_ID.getMemory();
	NUM_PARA.getMemory();
	OP_CODE.getMemory();
	INFO_VALUE.getMemory();
	TH_ID.getMemory();
	}

	public Object call(Object[] __paramobj__) {
		Version.checkVersion(this);
		// Falls through from index 2 down. Two arguments leave LK_TH_ID as bound by any earlier
		// call, and arguments beyond the third are ignored.
		switch (__paramobj__ == null ? 0 : __paramobj__.length) {
		         default:
		         case 3:
		         					LK_TH_ID = (CobolVar) __paramobj__[2];
		         case 2:
		         					LK_INFO_VALUE = (PicX) __paramobj__[1];
		         case 1:
		         					LK_OP_CODE = (CobolVar) __paramobj__[0];
		         case 0:break;
		         }
		try {
			// Paragraphs 1 to 5 are requested, but MAIN always throws GobackException, so control
			// returns here after a single dispatch.
			perform(1,5);
		} catch (GobackException e) {
			if (e.getReturnValue() != null) {
				return e.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	public void perform(int parNum, int endParNum) {
		int nextPar = parNum;
		int nextEndParNum = endParNum;
		boolean procSeque = true;
		// Runs from nextPar onward; a GotoException jumps to its paragraph number and an
		// ExitSectionException ends the run.
		while (procSeque) {
			try {
				// paragraphs run in sequence until the end paragraph is reached
				switch (nextPar) {
				case 1:
					nextPar = MAIN();
					if (nextEndParNum == 1) {
						procSeque = false;
						break;
					}
				case 2:
					nextPar = PARA_SET();
					if (nextEndParNum == 2) {
						procSeque = false;
						break;
					}
				case 3:
					nextPar = PARA_GET();
					if (nextEndParNum == 3) {
						procSeque = false;
						break;
					}
				case 4:
					nextPar = PARA_CLEAR();
					if (nextEndParNum == 4) {
						procSeque = false;
						break;
					}
				case 5:
					nextPar = SHOW_ERROR();
					if (nextEndParNum == 5) {
						procSeque = false;
						break;
					}
				default:
					procSeque = false;
				}
			} catch (GotoException e) {
				nextPar = e.parNum;
			} catch (ExitSectionException e) {
				procSeque = false;
			}
		}
	}
	private final int MAIN() throws GotoException{
	    try {
	       RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
	    } catch (CallOverflowException e) {
	       throw new WrapperException(e);
	    }
	    // With no parameters there is no operation code to read, so the call returns -1.
	    if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
	       SHOW_ERROR();
	    }
	    else {
	       OP_CODE.set(LK_OP_CODE.toint());
	       // The current thread id is fetched only while DEF_TH_ID is still zero, so it is looked
	       // up once per instance unless A$GETTHREAD yields zero.
	       if (DEF_TH_ID.tolong() == ZERO.theValue.lnUnscValue) {
		   try {
		      ((CobolVar) Factory.call("A$GETTHREAD",null,null)).moveTo(DEF_TH_ID);
		   } catch (CallOverflowException e) {
		      throw new WrapperException(e);
		   }
	       }
	       // Each paragraph sets -1 and throws GobackException on failure, so the 0 below is
	       // reached whenever no paragraph threw. For example, code 4 goes to SHOW_ERROR and
	       // returns -1.
	       switch(OP_CODE.toint() ) {
	         case 1: PARA_SET();
		   		 break;
	         case 2: PARA_GET();
		   		 break;
	         case 3 : PARA_CLEAR();
		   		 break;
	         default:SHOW_ERROR();
	       }
	    }
	    RETURN_CODE.set(ZERO);
	    throw GobackException.go;
	}

	private final int PARA_SET() throws GotoException{

	    // One parameter carries a code but no value, so storing returns -1.
	    if (NUM_PARA.tolong() == ONE.theValue.lnUnscValue) {
	       SHOW_ERROR();
	    }
	    INFO_VALUE.set(LK_INFO_VALUE);
	    // With two parameters the current thread's id is used, and nothing is stored while it is
	    // zero, yet the call still returns 0. With three or more, the caller's id is used; for
	    // example, (1, "abc", 15) stores "abc" for thread 15.
	    if (NUM_PARA.tolong() ==  TWO.theValue.lnUnscValue) {
	       if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
		      try{
		         ASUSERINFO.set(DEF_TH_ID,INFO_VALUE);
		      }
		      catch (Exception ee) {
		         EXCEPTION_OBJECT = ee;
			     RETURN_CODE.set(MINUS_ONE);
				 throw GobackException.go;
		      }
	       }
	    }
	    else {
	       TH_ID.set(LK_TH_ID.toint());
	       try{
	          ASUSERINFO.set(TH_ID,INFO_VALUE);
	       }
	       catch (Exception ee) {
		      EXCEPTION_OBJECT = ee;
		      RETURN_CODE.set(MINUS_ONE);
			  throw GobackException.go;
	       }
	    }
	    return 0;
	}

	private final int PARA_GET() throws GotoException{

	    // Reading also needs a value buffer, so one parameter gives -1.
	    if (NUM_PARA.tolong() == ONE.theValue.lnUnscValue) {
	       SHOW_ERROR();
	    }
	    if (NUM_PARA.tolong() ==  TWO.theValue.lnUnscValue) {
	       if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
		      try{
		         ASUSERINFO.get(DEF_TH_ID,INFO_VALUE);
		      }
		      catch (Exception ee) {
		         EXCEPTION_OBJECT = ee;
		         RETURN_CODE.set(MINUS_ONE);
		         throw GobackException.go;
		      }
	       }
	    }
	    else {
	       TH_ID.set(LK_TH_ID.toint());
	       try{
	          ASUSERINFO.get(TH_ID,INFO_VALUE);
	       }
	       catch (Exception ee) {
		      EXCEPTION_OBJECT = ee;
		      RETURN_CODE.set(MINUS_ONE);
		      throw GobackException.go;
	       }
	    }	 	    
	    // Copies the value back into the caller's buffer; for example, (2, buf) fills buf with
	    // what was stored for the current thread.
	    LK_INFO_VALUE.setValue(INFO_VALUE);
	    return 0 ;
	}

	private final int PARA_CLEAR() throws GotoException{

	    // Clearing always targets the current thread's id. A third parameter is not consulted and
	    // the count is not checked.
	    if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
	       try{
	          ASUSERINFO.clear(DEF_TH_ID);
	       }
	       catch (Exception ee) {
		      EXCEPTION_OBJECT = ee;
		      RETURN_CODE.set(MINUS_ONE);
		      throw GobackException.go;
	       }
	    }
	    return 0;
	}

	/**
	 * Sets -1 and leaves the program, never returning normally, so nothing after a call to it
	 * runs.
	 */
	private final int SHOW_ERROR() throws GotoException{
	   RETURN_CODE.set(MINUS_ONE);
	   throw GobackException.go;
	}

}
