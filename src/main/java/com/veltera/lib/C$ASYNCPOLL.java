/*
 * Checks, without blocking, whether an asynchronous call identified by a handle has finished, and
 * reports the outcome to the caller. A caller enters through call(), which binds the passed
 * arguments to the linkage items, runs the single paragraph through perform(), and returns
 * RETURN-CODE unless a GOBACK carries its own value. MAIN asks for the argument count, checks the
 * handle type, then reads the call's wait result with a zero timeout and maps it into CALL-STATUS
 * or RETURN-CODE. main() runs the routine standalone as a run unit, switching to another program
 * when the runtime requests a new run unit.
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
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
* Polls the asynchronous call referenced by CALL-HANDLE without waiting.
* CALL-STATUS is set to 1 for wait status "10" or when the handle is not a call handle,
* and to 0 for wait status "99"; RETURN-CODE is set to -1 when fewer than two
* parameters are passed or the wait status is anything else.
**/
public class C$ASYNCPOLL implements Finalizable, IsInitial, VelteraCall, VelteraClass
{

  public static final String[] $comp_flags$ = {"C$ASYNCPOLL", "-oe", "-sysc", "-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-cghv", "-g", "-jj"};
  private static byte $classUID$[] = new byte[]{115, 121, 115, 114, 115, 120, 118, 113, 118, 114, 118, 115, 118, 118, 118, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 113, 115, 121, 115, 119, 115, 112, 115, 112, 115, 113, 115, 112, 115, 113};
  /**
   * Guards myFinalize so programFinalize runs at most once per instance; nothing here sets it back
   * to true.
   */
  private boolean atProgramEnd = true;
  private byte RETURN_CODE_MEM[];
  private NumericVar RETURN_CODE;
  private byte TRANSACTION_STATUS_MEM[];
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte NUM_PARA_MEM[];
  private NumericVar NUM_PARA;
  private byte WAIT_STATUS_MEM[];
  private PicX WAIT_STATUS;
  public byte CALL_HANDLE$0[];
  public NumericVar CALL_HANDLE;
  public byte CALL_STATUS$0[];
  public NumericVar CALL_STATUS;
  final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
  static final NumericVar LIT_0$ = Factory.getNumLiteral(0L, 1, 0, false);
  static final PicX LIT_99 = Factory.getStrLiteral("99");
  static final PicX LIT_10 = Factory.getStrLiteral("10");
  static final NumericVar LIT_2$ = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar LIT_MINUS_1$ = Factory.getNumLiteral(-1L, 1, 0, false);
  static final NumericVar LIT_4$ = Factory.getNumLiteral(4L, 1, 0, false);
  String gArgs[];

  public C$ASYNCPOLL()
  {
    NUM_PARA_MEM = Factory.getMem(3);
    // Three-digit display field that receives the argument count written by C$NARG.
    NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 3, false, null, null, null, "NUM-PARA", false, 3, 0, false, false, false);
    WAIT_STATUS_MEM = Factory.getMem(2);
    WAIT_STATUS = Factory.getVarAlphanumPrv(WAIT_STATUS_MEM, 0, 2, false, null, null, null, "WAIT-STATUS", false, false);
    // linkage items get their memory when linked in call()
    CALL_HANDLE$0 = null;
    // Object-reference item of four bytes; it has no memory of its own until call() links the
    // caller's argument.
    CALL_HANDLE = Factory.getVarObject(CALL_HANDLE$0, 0, 4, false, null, null, null, "CALL-HANDLE", false, 10, 0, false, false, false);
    CALL_STATUS$0 = null;
    CALL_STATUS = Factory.getVarDisplayAcu(CALL_STATUS$0, 0, 1, false, null, null, null, "CALL-STATUS", false, 1, 0, true, false, false);
    RETURN_CODE_MEM = Factory.getMem(8);
    // Eight-byte binary item whose initial value is LIT_0$, so it starts at zero.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, LIT_0$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }

  public Object[] _setCommandLineArgs(String args[])
  {
    Factory factory = Factory.get();
    // The arguments are kept both on this instance and on the shared Factory; returning null means
    // main's first call() receives no arguments and links no linkage items.
    gArgs = args;
    factory.gArgs = args;
    return null;
  }

  public static void _preload()
  {
    Factory.preload();
  }

  public static void main(String args[])
  {
    Object cobrunArgs[] = args;
    int cobrunForm = 0;
    ScreenUtility.getGuiFactory();
    VelteraCall call = new C$ASYNCPOLL();
    Object callArgs[] = ((C$ASYNCPOLL)call)._setCommandLineArgs(args);
    Logger cobrunLog = LoggerFactory.get(2);
    boolean cobrunFirstTime = true;
    do
    {
      try
      {
        if(cobrunFirstTime)
          Version.checkVersion((VelteraClass)call);
        _preload();
        // The pushed entry may be a different object, so the result replaces call before it is
        // invoked.
        call = Factory.activeCallsPush(call, cobrunArgs);
        if(cobrunLog != null)
          cobrunLog.info("ENTER PROGRAM 'C$ASYNCPOLL' {");
        cobrunForm = ((CobolVar)call.call(callArgs)).toint();
      }
      catch(NewRunUnitException ex)
      {
        // A new run unit pops the current entry, adopts the program and arguments carried by the
        // exception, skips the version check and loops again.
        Factory.activeCallsPop();
        call = ex.call;
        cobrunArgs = ex.argv;
        callArgs = cobrunArgs;
        cobrunFirstTime = false;
        continue;
      }
      catch(StopRunException ex)
      {
        cobrunForm = ex.getExitCode();
      }
      catch(Throwable ex)
      {
        Logger cobrunLog1;
        if((cobrunLog1 = LoggerFactory.getCurrLog()) != null)
        {
          StringWriter sw = new StringWriter();
          ex.printStackTrace(new PrintWriter(sw));
          cobrunLog1.info(sw.toString());
        }
        ErrorBox.show(ex);
        // Any other failure is logged with its stack trace, shown in an error box and ends the run
        // with exit code 255.
        cobrunForm = 255;
      }
      finally
      {
        if(cobrunLog != null)
          cobrunLog.info("EXIT PROGRAM 'C$ASYNCPOLL' }");
      }
      // Every path except the new-run-unit continue leaves the loop after one pass.
      break;
    } while(true);
    // The runtime is stopped with the exit code before the JVM exits with the same code.
    Factory.stopRun(cobrunForm);
    System.exit(cobrunForm);
  }

  public int velteraVersion()
  {
    return 1188;
  }

  public int velteraRequired()
  {
    return 1180;
  }

  private void programFinalize()
  {
  }

  public void finalize()
  {
  }

  public void myFinalize()
  {
    if(atProgramEnd)
    {
      atProgramEnd = false;
      programFinalize();
    }
  }

  public Object call(Object args[])
  {
    Version.checkVersion((VelteraClass)this);
    // With two or more arguments, args[1] is linked to CALL-STATUS and control falls through to
    // link args[0] to CALL-HANDLE; extra arguments, such as args[2] of three, are ignored, and a
    // null or empty array links nothing.
    switch(args != null ? ((int) (args.length)) : 0)
    {
    case 0:
      break;
    default:
      CALL_STATUS.link((CobolVar)args[1]);
      // fall through
    case 1:
    {
      CALL_HANDLE.link((CobolVar)args[0]);
      break;
    }
    }
    try
    {
      perform(1, 1);
    }
    catch(GobackException gbe)
    {
      if(gbe.getReturnValue() != null)
      {
        Object obj = gbe.getReturnValue();
        return obj;
      }
    }
    finally
    {
      // Runs on every exit from call(), including exceptions that are not GOBACK.
      myFinalize();
    }
    return RETURN_CODE;
  }

  public void perform(int paraNum, int times)
  {
    // Runs paragraph paraNum; a GotoException switches to the paragraph it names and loops, while
    // a normal return or ExitSectionException stops. Any number other than 1 does nothing.
    boolean b$ = true;
    do
    {
      if(!b$)
        break;
      try
      {
        switch(paraNum)
        {
        case 1: // '\001'
          paraNum = MAIN();
          if(times == 1)
            b$ = false;
          break;

        default:
          break;
        }
        b$ = false;
      }
      catch(GotoException ge)
      {
        paraNum = ge.parNum;
      }
      catch(ExitSectionException ese)
      {
        b$ = false;
      }
    } while(true);
  }

  private final int MAIN() throws GotoException
  {
    try
    {
      // C$NARG writes the count of arguments passed to this routine into NUM-PARA by reference,
      // and its return value lands in RETURN-CODE. The checked CallOverflowException is wrapped
      // because MAIN only declares GotoException.
      RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {
        NUM_PARA.byRef()
      }));
    }
    catch(CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    // This runs before CALL-STATUS is touched, because with fewer than two arguments that item may
    // not be linked.
    if(NUM_PARA.tolong() < LIT_2$.theValue.lnUnscValue)
    {
      RETURN_CODE.set(LIT_MINUS_1$);
      throw GobackException.go;
    }
    // Any handle type other than 4 sets CALL-STATUS to 1 and returns at once.
    if(Functions.handleType(CALL_HANDLE).theValue.lnUnscValue != LIT_4$.theValue.lnUnscValue)
    {
      CALL_STATUS.set(1L);
      throw GobackException.go;
    }
    try
    {
      // A zero timeout makes this a poll rather than a wait; the result code is written into
      // WAIT-STATUS.
      Factory.waitEnd(CALL_HANDLE, false, LIT_0$, null, null, WAIT_STATUS);
    }
    catch(ThreadException thre) { } // the outcome is taken from WAIT-STATUS below
    // On "10" or "99", RETURN-CODE keeps the value C$NARG returned; on any other status,
    // CALL-STATUS is left unchanged.
    if(WAIT_STATUS.compareTo(LIT_10) == 0)
      CALL_STATUS.set(1L);
    else
    if(WAIT_STATUS.compareTo(LIT_99) == 0)
      CALL_STATUS.setZero();
    else
    {
      RETURN_CODE.set(LIT_MINUS_1$);
      throw GobackException.go;
    }
    // MAIN always ends through a GOBACK exception, so its int result is never produced.
    throw GobackException.go;
  }


}
