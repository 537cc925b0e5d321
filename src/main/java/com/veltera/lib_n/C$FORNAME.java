/*
 * Reports whether a Java class, named by the first argument, can be located by the class loader of
 * that argument's own runtime class, without initializing the class. call binds the linkage
 * arguments and runs perform from paragraph 1. MAIN counts the arguments through C$NARG, attempts
 * Class.forName and ends with a GobackException carrying RC, which call returns as the result.
 * main gives a standalone entry that wraps this call with logging, run-unit switching and the
 * process exit code.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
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

/**
 * <b>C$FORNAME</b> (<i>class name</i>[, <i>exception</i>]).
 * The routine checks whether the named java class can be loaded.
 * Returns 0 if the class is found, 1 if it cannot be loaded and -1 when
 * called without parameters.
 *
 * @calledParameter
 * <li> Name of the class to look for.</li>
 *
  * @optionalCallParameter
 * <li> Receives the description of the exception thrown while loading the class.</li>
 *
*/
public class C$FORNAME implements IsInitial, VelteraCall, VelteraClass
{ /* SYSC */
	
  
   /**
    * Command-line arguments kept by _setCommandLineArgs and also handed to the shared FactoryData.
    */
   String[] gArgs;
         
      
   public static final String[] $comp_flags$ = {
		"C$FORNAME",
		"-sysc",
		"-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../sample-lib/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib",
		"-jc",
		"-xms",
		"-cp",
		"-g",
		"-jj",
		"-xmsn" 
    };
     
   private static byte[] $classUID$ =
   { 's','v','v','r','v','v','v','u','s','v','s','s','s','u','s','s',
     'r','|','s','y','s','y','s','y','s','y','s','q','s','r','s',
     's','s','q','r','|','s','y','s','y','s','y','s','y','s','q',
     's','r','s','s','s','q' };
   private Memory returnCodeMemory;
   /**
    * Created in the constructor with an initial value of zero; call returns it when the goback
    * carries no value, which is where INVALID_PARAM leaves -1.
    */
   private NumericVar RETURN_CODE;
   private Memory transactionStatusMemory;
   private PicX TRANSACTION_STATUS;
         
   /**
    * Holds the Throwable raised by the last failed load, so its text can be copied out.
    */
   private Throwable EXCEPTION_OBJECT;
      
   private Memory numParaMemory = Factory.getNotOptmzdMem(3);
   /**
    * Three-digit field that receives the argument count from C$NARG.
    */
   private NumericVar NUM_PARA =
      Factory.getVarDisplayAcu(numParaMemory,0,3,false,null,
         null,null,"NUM-PARA",false,3,0,false,false,false);
      
   private Memory wClassMemory = Factory.getNotOptmzdMem(0);
   /**
    * Any-length alphanumeric field that starts empty; MAIN copies LK_CLASS into it and uses its
    * trimmed text as the class name.
    */
   private PicX W_CLASS =
      Factory.getVarXAnyLength(wClassMemory,0,
         0,false,null,null,null,"W-CLASS",false,false);
      
   private Memory rcMemory = Factory.getNotOptmzdMem(9);
   /**
    * Result carried back through GobackException: 0 when the class is found, 1 when loading
    * throws.
    */
   private NumericVar RC =
      Factory.getVarDisplayAcu(rcMemory,0,9,false,null,
         null,null,"RC",false,9,0,true,false,false);
   /**
    * Both linkage fields are rebound on each call only for the arguments present, so LK_EXCEPTION
    * keeps an earlier binding when the call passes one argument.
    */
   public PicX LK_CLASS;
      
   public PicX LK_EXCEPTION;
      
 // Literals 
   static final NumericVar ZERO_LITERAL = 
      Factory.getNumLiteral(0,1,0,false);
   static final NumericVar ONE_LITERAL = 
      Factory.getNumLiteral(1,1,0,false);
   static final NumericVar MINUS_ONE_LITERAL = 
      Factory.getNumLiteral(-1,1,0,false);
  
    public C$FORNAME()
    {  /* SYSC */
      returnCodeMemory = Factory.getNotOptmzdMem(8);
      RETURN_CODE = Factory.getVarBinary(returnCodeMemory,0,8,false,ZERO_LITERAL,
         null,null,"RETURN-CODE",false,18,0,true,false,false);
      transactionStatusMemory = Factory.getNotOptmzdMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(transactionStatusMemory,0,2,false,null,
         null,null,"TRANSACTION-STATUS",false,false);
         
    }
     /**
      * Returns null, so the first call made from main receives no arguments.
      */
     public Object[] _setCommandLineArgs (String[] argv) {
        FactoryData fd = Factory.get ();
        gArgs = argv;
        fd.gArgs = gArgs;
        return (Object[])null;
     }
      

  /**
   * Each loop pass registers the program as an active call and runs it. On NewRunUnitException it
   * pops that entry and retries with the new program and arguments. StopRunException supplies the
   * exit code. Any other Throwable is logged with its stack trace, shown in an error box and
   * yields exit code 255.
   */
  public static void main( String[] argv )
{ /* SYSC */
   {
      {
      Object[] argv_p = argv;  
      ScreenUtility.setGuiFactory();
      VelteraCall c = new C$FORNAME();
      Object[] argv_r = ((C$FORNAME)c)._setCommandLineArgs (argv);
      Logger _log = LoggerFactory.get(2);
      int retval = 0;
      for (;;) {
         try {
            c = Factory.activeCallsPush(c, argv_p);
      if (_log != null) _log.info("ENTER PROGRAM '" + "C$FORNAME" + "' {");
            retval = ((CobolVar)c.call(argv_r)).toint();
         break;
         } catch (NewRunUnitException e_r) {
            Factory.activeCallsPop();
            c = e_r.call;
            argv_r = e_r.argv;
            argv_p = argv_r;
            continue;
      } catch (StopRunException _sre) {
         retval = _sre.getExitCode();
      } catch (Throwable t) {
            Logger log = LoggerFactory.getCurrLog();
            if (log != null) {
            StringWriter writer = new StringWriter();
            t.printStackTrace ( new PrintWriter (writer));
            log.info(writer.toString());
          }
         retval = 255;
         ErrorBox.show( t );
      } finally {
      if (_log != null) _log.info("EXIT PROGRAM '" + "C$FORNAME" + "' }");
      }
      // This break ends the loop on every path except the continue taken after
      // NewRunUnitException.
      break; }
      Factory.stopRun (retval);
      System.exit( retval );
      }
   }
}

   public int velteraVersion()
   {
      return 1090;
   }
   
   public int velteraRequired()
   {
      return 1089;
   }
   
   public void finalize()
   { /* SYSC */
   }
   
   /**
    * Touches the memory of each working-storage field.
    */
   public void syncMemory()
   { /* SYSC */
      NUM_PARA.getMemory();
      W_CLASS.getMemory();
      RC.getMemory();
   }
   
   public Object call( Object[] argv_r )
   { /* SYSC */
      {
      Version.checkVersion(this);
      int argv_size = argv_r==null ? 0 : argv_r.length;
      // Two or more arguments bind LK_EXCEPTION and then fall into case 1 to bind LK_CLASS;
      // arguments beyond the second are ignored, and zero arguments bind neither.
      switch (argv_size) {
         case 0:
            break;
         default:
            LK_EXCEPTION = (PicX)argv_r[1];
         case 1:
            LK_CLASS = (PicX)argv_r[0];
      }
      try {
         perform( 1, 2 );
      } catch ( GobackException _e_ ) {
         // MAIN's goback carries RC, so that value becomes the result.
         if (_e_.getReturnValue()!= null) return _e_.getReturnValue();
      } finally {
         finalize();
      }
      return RETURN_CODE;
   }
   }
   
   /**
    * Paragraph dispatcher that starts at _pn_ and falls through to the next case unless _EXIT_
    * names the paragraph just run. A GotoException jumps to its paragraph number, and an
    * ExitSectionException stops the loop. The GobackException thrown by MAIN and INVALID_PARAM is
    * not caught here and reaches call.
    */
   public void perform( int _pn_, int _EXIT_ )
   { /* SYSC */
int _NEXT_ =_pn_;
boolean _M ;
_M=true;
while(_M ) {
try {
 switch (_NEXT_) {
  case 1  : 
      _NEXT_=MAIN();
      // The "else if(false) break" branch never runs, so the case always falls through unless this
      // is the exit paragraph.
      if(_EXIT_ == 1) 
         _M=false;
      else if(false) 
         break;
   case 2  : 
      _NEXT_=INVALID_PARAM();
      if(_EXIT_ == 2) 
         _M=false;
      else if(false) 
         break;
   default : 
      _M=false;
   } /*end-switch*/
} catch(GotoException _gotoid) {
_NEXT_ =_gotoid.parNum;
} catch(ExitSectionException _sectionid) {
_M=false;
} /* end-try */
   } /* end-while*/
   }
      
   private final int MAIN()
   throws GotoException /* SYSC */
   {
	{
	      try {
		// C$NARG writes the argument count into NUM_PARA by reference; a CallOverflowException is
		// rethrown wrapped in an unchecked WrapperException.
		RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
	      } catch (CallOverflowException coe) {
		throw new WrapperException(coe);
		}
	    }
      // With no arguments, INVALID_PARAM sets -1 and throws, so the load below is never tried.
      if (NUM_PARA.tolong() == ZERO_LITERAL.theValue.lnUnscValue) 
         INVALID_PARAM();
         
      W_CLASS.set(LK_CLASS);
      RC.setZero();
      try{
         // The false flag skips static initializers. Every Throwable is caught, including linkage
         // errors; for example, "java.util.List   " is trimmed and loads, leaving RC at 0.
         Class.forName(W_CLASS.toString().trim(),false, LK_CLASS.getClass().getClassLoader());
      }catch(Throwable t){
         EXCEPTION_OBJECT = t;
         RC.set(1);
         // The exception text is written only when the caller passed a second argument.
         if (NUM_PARA.tolong() > ONE_LITERAL.theValue.lnUnscValue)
            LK_EXCEPTION.set(EXCEPTION_OBJECT.toString());
            
      }
      throw new GobackException (RC);
   }
   
   private final int INVALID_PARAM()
   throws GotoException /* SYSC */
   {
      // -1 marks a call made without parameters.
      RETURN_CODE.set(MINUS_ONE_LITERAL);
      throw GobackException.go;
   }
   
}
