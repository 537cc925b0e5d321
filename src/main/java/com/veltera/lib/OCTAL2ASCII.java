/*
 * Turns an 8-digit octal number into a 2-byte character value as a callable program. call links
 * the caller's arguments to the linkage fields and perform runs the MAIN section. MAIN checks the
 * argument count and sizes, converts the value, copies the two bytes into the first argument and
 * ends with a GobackException that call absorbs before returning RETURN_CODE. main lets the class
 * run on its own, wrapping the same call with version checks, logging and run-unit handling.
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
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 *  Converts the octal number passed as second argument (8 digits) to the equivalent
 *  character value and stores it in the first argument (2 bytes).
 *  The return code is 1 on success, 0 if fewer than two arguments are passed
 *  or their sizes do not match.
 */
public class OCTAL2ASCII implements
  Finalizable,
  VelteraCall,
  VelteraClass {

  String[] gArgs;

  /* Settings used to compile the class. */
  public static final String[] $comp_flags$ = { "OCTAL2ASCII", "-oe", "-sysc", "-b",
      "-sp="
          + "c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;"
          + "c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib", "-jc",
      "-cghv", "-g", "-jj" };
  private static byte[] $classUID$ = { (byte)118, (byte)118, (byte)115, (byte)117, (byte)118,
      (byte)116, (byte)115, (byte)115, (byte)115, (byte)115, (byte)115, (byte)115, (byte)115,
      (byte)114, (byte)118, (byte)113, (byte)114, (byte)124, (byte)115, (byte)121, (byte)115,
      (byte)121, (byte)115, (byte)121, (byte)115, (byte)121, (byte)115, (byte)113, (byte)115,
      (byte)114, (byte)115, (byte)115, (byte)115, (byte)113, (byte)114, (byte)124, (byte)115,
      (byte)113, (byte)115, (byte)121, (byte)115, (byte)119, (byte)115, (byte)112, (byte)115,
      (byte)112, (byte)115, (byte)113, (byte)115, (byte)112, (byte)115, (byte)113, };

  /**
   * Guards myFinalize so programFinalize runs at most once.
   */
  private boolean atProgramEnd = true;
  private byte[] RETURN_CODE_MEM;
  /**
   * Holds the program's result: 1 after a successful conversion, 0 when an argument check fails;
   * call returns it unless a GOBACK carries its own value.
   */
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte[] NUM_PARA_MEM = Factory.getMem(2);
  /**
   * Receives the argument count from the C$NARG call in MAIN.
   */
  private NumericVar NUM_PARA = Factory.getVarShortBinary(NUM_PARA_MEM, 0, 2, false, null,
      null, null, "NUM-PARA", false, 1, 0, false, false, false);
  private byte[] PARAM_SIZE_MEM = Factory.getMem(5);
  /**
   * Reused for both C$PARAMSIZE results, so each check must read it before the next call
   * overwrites it.
   */
  private NumericVar PARAM_SIZE = Factory.getVarDisplayAcu(PARAM_SIZE_MEM, 0, 5, false, null,
      null, null, "PARAM-SIZE", false, 5, 0, false, false, false);
  private byte[] TEMP_COMP_X_MEM = Factory.getMem(2);
  /**
   * Two-byte binary that receives the decimal value of the octal input; TEMP_VAR redefines the
   * same memory as two characters.
   */
  private NumericVar TEMP_COMP_X = Factory.getVarCompX(TEMP_COMP_X_MEM, 0, 2, false, null,
      null, null, "TEMP-COMP-X", false, 4, 0, false, false, false);
  private PicX TEMP_VAR = Factory.getVarAlphanum(TEMP_COMP_X, 0, 2, false, null, null, null,
      "TEMP-VAR", false, false);

  // Linkage Section.
  public byte[] ASCII_VAL$0;
  public PicX ASCII_VAL;
  public byte[] OCTAL_VAL$0;
  public NumericVar OCTAL_VAL;

  public OCTAL2ASCII() {
    // Marks TEMP_VAR as sharing TEMP_COMP_X's bytes rather than owning its own.
    TEMP_VAR.setAsRedefines();

    // Linkage Section.
    ASCII_VAL$0 = null;
    // Linkage fields are built over null memory here and point at the caller's storage only after
    // call links them.
    ASCII_VAL = Factory.getVarAlphanum(ASCII_VAL$0, 0, 2, false, null, null, null, "ASCII-VAL",
        false, false);
    OCTAL_VAL$0 = null;
    OCTAL_VAL = Factory.getVarDisplayAcu(OCTAL_VAL$0, 0, 8, false, null, null, null, "OCTAL-VAL",
        false, 8, 0, false, false, false);

    // Built-in Registers and Special Registers.
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null,
        "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null,
        null, "TRANSACTION-STATUS", false, false);
  }

  public Object[] _setCommandLineArgs(String[] args) {
    Factory factory = Factory.get();
    gArgs = args;
    factory.gArgs = args;
    return null;
  }

  public static void _preload() {
    Factory.preload();
  }

  /**
   * The loop runs once unless a NewRunUnitException hands over another program and arguments; then
   * the current call is popped and the new one runs without a second version check. A stop run
   * supplies the exit code, and any other Throwable is logged, shown and mapped to 255.
   */
  public static void main(String[] args) {
    int exitCode = 0;
    Object[] argv = args;
    ScreenUtility.getGuiFactory();
    VelteraCall program = new OCTAL2ASCII();
    Object[] eoa = ((OCTAL2ASCII)program)._setCommandLineArgs(args);
    Logger logger = LoggerFactory.get(2);
    boolean checkVersion = true;
    do {
      try {
        if (checkVersion) {
          Version.checkVersion((VelteraClass)program);
        }
        _preload();
        program = Factory.activeCallsPush(program, argv);
        if (logger != null) {
          logger.info("ENTER PROGRAM 'OCTAL2ASCII' {");
        }
        // The program's returned value, normally RETURN_CODE, becomes the process exit code.
        exitCode = ((CobolVar)program.call(eoa)).toint();
      } catch (NewRunUnitException nrue) {
        Factory.activeCallsPop();
        program = nrue.call;
        argv = nrue.argv;
        eoa = argv;
        checkVersion = false;
        continue;
      } catch (StopRunException stop) {
        exitCode = stop.getExitCode();
      } catch (Throwable t) {
        Logger currLog = LoggerFactory.getCurrLog();
        if (currLog != null) {
          StringWriter sw = new StringWriter();
          PrintWriter pw = new PrintWriter(sw);
          t.printStackTrace(pw);
          currLog.info(sw.toString());
        }
        ErrorBox.show(t);
        exitCode = 255;
      } finally {
        if (logger != null) {
          logger.info("EXIT PROGRAM 'OCTAL2ASCII' }");
        }
      }
      break;
    } while (true);
    Factory.stopRun(exitCode);
    System.exit(exitCode);
  }

  public int velteraVersion() {
    return 1188;
  }

  public int velteraRequired() {
    return 1180;
  }

  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);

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

  public Object call(Object[] args) {
    Version.checkVersion(this);
    // Arguments are linked by position and the switch falls through: two or more arguments link
    // both fields, one links only ASCII_VAL, and none links nothing, leaving MAIN's count check to
    // reject the call.
    switch (args == null ? 0 : args.length) {
      case 0:
        break;
      default:
        OCTAL_VAL.link((CobolVar)args[1]);
      case 1:
        ASCII_VAL.link((CobolVar)args[0]);
    }
    try {
      try {
        // MAIN always ends by throwing GobackException; one without a return value falls through
        // to return RETURN_CODE.
        perform(1, 1);
      } catch (GobackException gbe) {
        if (gbe.getReturnValue() != null) {
          return gbe.getReturnValue();
        }
      }
    } catch (Throwable t) {
      throw t;
    }
    return RETURN_CODE;
  }

  /**
   * pn is the paragraph to start from and lpn the last to run; a GotoException restarts the loop
   * at its target paragraph, and an ExitSectionException ends it. Only paragraph 1 exists, so
   * perform(1, 1) runs MAIN once.
   */
  public void perform(int pn, int lpn) {
    boolean loop = true;
    while (loop) {
      try {
        switch (pn) {
          case 1:
            pn = MAIN();
            if (lpn == 1) {
              loop = false;
              break;
            }
          default:
            loop = false;
        }
      } catch (GotoException g) {
        pn = g.parNum;
      } catch (ExitSectionException e) {
        loop = false;
      }
    }
  }

  // Section 'MAIN' Paragraphs.
  private final int MAIN() throws GotoException {
    try {
      // C$NARG writes the number of arguments passed to this call into NUM_PARA by reference; a
      // call overflow is rethrown unchecked as WrapperException.
      RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA
          .byRef() }));
    } catch (CallOverflowException cof) {
      throw new WrapperException(cof);
    }
    // Fewer than two arguments returns 0 without touching either argument.
    if (NUM_PARA.tolong() < TWO.theValue.lnUnscValue) {
      RETURN_CODE.set(ZERO);
      throw GobackException.go;
    }
    try {
      ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] { ONE
          .byVal() })).moveTo(PARAM_SIZE);
    } catch (CallOverflowException cof) {
      throw new WrapperException(cof);
    }
    // The first argument must be exactly 2 bytes, the size the copy below writes.
    if (PARAM_SIZE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
      RETURN_CODE.set(ZERO);
      throw GobackException.go;
    }
    try {
      ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] { TWO
          .byVal() })).moveTo(PARAM_SIZE);
    } catch (CallOverflowException cof) {
      throw new WrapperException(cof);
    }
    // The second argument must be exactly 8 bytes, matching OCTAL_VAL's 8 digits.
    if (PARAM_SIZE.theValue.lnUnscValue != EIGHT.theValue.lnUnscValue) {
      RETURN_CODE.set(ZERO);
      throw GobackException.go;
    }
    // The 2-byte COMP-X result is copied byte for byte through its alphanumeric redefinition
    Functions.oct2Dec(OCTAL_VAL).moveTo(TEMP_COMP_X);
    // Writes at ASCII_VAL's offset in the caller's memory, so the caller's field receives the raw
    // bytes directly.
    System.arraycopy(TEMP_VAR.getMemory(), 0, ASCII_VAL.getMemory(), ASCII_VAL.getOffset(), 2);
    // 1 signals success; GobackException then leaves perform and is caught in call.
    RETURN_CODE.set(ONE);
    throw GobackException.go;
  }

}
