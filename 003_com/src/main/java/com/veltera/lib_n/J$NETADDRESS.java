/*
 * Reports the local machine's host name and IP address to a caller that passes exactly two
 * alphanumeric fields. call binds LK_NAME and LK_ADR, and perform runs only MAIN. MAIN checks the
 * count with c$narg, asks InetAddress.getLocalHost for the address and copies the name and address
 * through the 32-byte NAME and ADR items into the linkage fields. Success leaves RETURN_CODE at 0.
 * A wrong count or any exception leaves -1, and on an exception both fields are filled with
 * spaces. MAIN always ends by throwing GobackException.go.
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
import java.net.InetAddress;

public class J$NETADDRESS implements IsInitial,VelteraCall , VelteraClass {
  String[] gArgs;
    public static final String[] $comp_flags$ = { "J$NETADDRESS", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };

    private static byte[] $classUID$ = { 115, 120, 118, 113, 115, 121, 118, 114, 115, 115, 115, 116, 115, 117, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

    private Memory RETURN_CODE_MEM;

    private NumericVar RETURN_CODE;

    private Memory TRANSACTION_STATUS_MEM;

    private PicX TRANSACTION_STATUS;

    private Throwable EXCEPTION_OBJECT = null;

    private Memory LNK_NULL_MEM = null;
    private PicX LNK_NULL;

    /**
     * NAME and ADR are 32-byte staging items. MAIN fills them from the InetAddress and then moves
     * them to the linkage fields.
     */
    private Memory NAME_MEM = Factory.getNotOptmzdMem(32);

    private PicX NAME = Factory.getVarAlphanum(this.NAME_MEM, 0, 32, false, null, null, null, "NAME", false, false);

    private Memory ADR_MEM = Factory.getNotOptmzdMem(32);

    private PicX ADR = Factory.getVarAlphanum(this.ADR_MEM, 0, 32, false, null, null, null, "ADR", false, false);

    private Memory NUM_PARA_MEM = Factory.getNotOptmzdMem(1);

    private NumericVar NUM_PARA = Factory.getVarDisplayAcu(this.NUM_PARA_MEM, 0, 1, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);

  /**
   * call casts the arguments straight to PicX, so an argument of any other CobolVar type fails
   * there with a ClassCastException.
   */
  public PicX LK_NAME;

  public PicX LK_ADR;
  /**
   * Holds the InetAddress from the last successful getLocalHost call, and only MAIN uses it.
   */
  private InetAddress WHOAMI;
  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

  static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
  public J$NETADDRESS() {
    this.RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
    this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

    this.TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
    this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

    this.LNK_NULL_MEM = null;
    this.LNK_NULL = Factory.getVarAlphanumPrv(this.LNK_NULL_MEM, 0, 1, false, null, null, null, "$lnkNull$", false, false);
  }

  /**
   * Returns null, so a launch through main reaches call with argc 0 and both linkage fields null.
   */
  public Object[] _setCommandLineArgs(String[] gArgs) {
    FactoryData data = Factory.get();

    this.gArgs = gArgs;
    data.gArgs = gArgs;

    return null;
  }

   /**
    * Runs the program as its own run unit and loops only when a NewRunUnitException names another
    * program and arguments. STOP RUN supplies the exit code. Any other Throwable is logged when a
    * current logger exists, shown through ErrorBox, and gives exit code 255.
    */
   public static void main(String[] args) {
     Object[] callArgs;
     int ret;
     VelteraCall retCall;
     Logger log;
     Object[] argv = args;

     ret = 0;

     ScreenUtility.setGuiFactory();

     retCall = new J$NETADDRESS();
     callArgs = ((J$NETADDRESS)retCall)._setCommandLineArgs(args);
     log = LoggerFactory.get(2);

     do {
       try {
         retCall = Factory.activeCallsPush(retCall, argv);

         if(log != null) {
           log.info("ENTER PROGRAM 'J$NETADDRESS' {");
         }

         ret = ((CobolVar) retCall.call(callArgs)).toint();
         break;
       } catch(NewRunUnitException e) {
         Factory.activeCallsPop();

         retCall = e.call;
         argv = e.argv;
         callArgs = argv;
       } catch(StopRunException e) {
         ret = e.getExitCode();
         break;
       } catch(Throwable er) {
         Logger logger = LoggerFactory.getCurrLog();

         if(logger != null) {
           StringWriter s = new StringWriter();
           er.printStackTrace(new PrintWriter(s));
           logger.info(s.toString());
         }

         ErrorBox.show(er);
         ret = 255;
         break;
       } finally {
         if(log != null) {
           log.info("EXIT PROGRAM 'J$NETADDRESS' }");
         }
       }
     } while(true);

     Factory.stopRun(ret);

     System.exit(ret);
   }

   public int velteraVersion() {
     return 1060;
   }

   public int velteraRequired() {
     return 1057;
   }

   public void finalize() {
   }

   public void syncMemory() {
     this.NAME.getMemory();
     this.ADR.getMemory();
     this.NUM_PARA.getMemory();
   }

   /**
    * Example: one argument binds LK_NAME, and the second switch nulls LK_ADR. The finally block
    * calls finalize, which is empty here, on every exit path. That includes exceptions other than
    * GobackException, which propagate to the caller.
    */
   public Object call(Object[] args) {
     Version.checkVersion(this);

     int argc = args == null ? 0 : args.length;

     // bind the passed parameters
     switch(argc) {
     case 0:
       break;
     default:
       this.LK_ADR = (PicX)args[1];
     case 1:
       this.LK_NAME = (PicX)args[0];
       break;
     }

     // clear the parameters that were not passed
     switch(argc) {
     case 0:
       this.LK_NAME = null;
     case 1:
       this.LK_ADR = null;
       break;
     default:
       break;
     }

      try {
        // Runs only MAIN. Because MAIN always throws, the RETURN_CODE return below runs only when
        // the GobackException carries no value.
        perform(1, 1);
      } catch(GobackException e) {
        if(e.getReturnValue() != null) {
          return e.getReturnValue();
        }
      } finally {
        finalize();
      }

      return this.RETURN_CODE;
    }

   /**
    * Single-paragraph dispatcher. A GotoException moves p to ex.parNum, and any number other than
    * 1 simply ends the loop.
    */
   public void perform(int s, int e) {
     int p = s;
     boolean flQuit = true;
    while(flQuit) {
        try {
          switch(p) {
          case 1:
            p = MAIN();
            if(e == 1) {
              flQuit = false;
              continue;
            }
          }

          flQuit = false;
        } catch(GotoException ex) {
          p = ex.parNum;
        } catch(ExitSectionException ex) {
          flQuit = false;
        }
      }
    }

   private final int MAIN()
     throws GotoException
   {
     try
     {
       this.RETURN_CODE.set(Factory.call("c$narg", null, new CobolVar[] { this.NUM_PARA.byRef() }));
     }
     catch(CallOverflowException ex) {
       throw new WrapperException(ex);
     }
     // Requires exactly two arguments. One argument fails, and so do three: for example, NUM_PARA
     // 3 differs from 2, so RETURN_CODE is set to -1 and the program goes back at once.
     if(this.NUM_PARA.tolong() !=
       TWO.theValue.lnUnscValue)
     {
       this.RETURN_CODE.set(MINUS_ONE);

       throw GobackException.go;
     }

     try
     {
       // getLocalHost can throw UnknownHostException. The catch below handles that along with any
       // failure of the four moves that follow.
       this.WHOAMI = InetAddress.getLocalHost();
       this.NAME.set(this.WHOAMI
         .getHostName());
       this.ADR.set(this.WHOAMI
         .getHostAddress());

       this.LK_NAME.set(this.NAME);
       this.LK_ADR.set(this.ADR);
     }
     catch(Exception ex)
     {
       // The exception is kept in EXCEPTION_OBJECT. Both linkage fields receive spaces, so the
       // caller never keeps values from an earlier call.
       this.EXCEPTION_OBJECT = ex;

       this.NAME.setSpace();
       this.ADR.setSpace();

       this.LK_NAME.set(this.NAME);
       this.LK_ADR.set(this.ADR);
       this.RETURN_CODE.set(MINUS_ONE);

       throw GobackException.go;
     }

     // Reached only when the lookup and all four moves succeeded.
     this.RETURN_CODE.set(ZERO);

     throw GobackException.go;

   }

}
