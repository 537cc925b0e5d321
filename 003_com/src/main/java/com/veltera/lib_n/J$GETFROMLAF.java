/*
 * Looks up an item through Factory.clientCall("GETFROMLAF") and gives the caller either a font
 * handle or a numeric value, chosen by an operation code. call binds up to three linkage
 * arguments. perform then runs MAIN and falls through to EXIT_PROGRAM, which ends the call by
 * throwing a GobackException that carries RC. MAIN checks the argument count with C$NARG and
 * copies the operation code and item name out of linkage. Code 1 clears the 62-byte WFONT_DATA
 * buffer, lets the client call fill it and turns it into HFONT through W$FONT, while code 2 uses
 * the client result itself. Bad counts or codes go to INVALID_PARM, which sets RETURN_CODE to -1.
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
import com.veltera.types_n.NumericLiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class J$GETFROMLAF implements VelteraCall , VelteraClass {
  String[] gArgs;
    public static final String[] $comp_flags$ = { "J$GETFROMLAF", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };

    private static byte[] $classUID$ = { 118, 118, 118, 116, 115, 121, 115, 116, 118, 118, 115, 114, 115, 114, 118, 114, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

    /**
     * INVALID_PARM sets RETURN_CODE to -1. call returns it when the GobackException that ends the
     * run carries no value of its own.
     */
    private Memory RETURN_CODE_MEM;

    private NumericVar RETURN_CODE;

    private Memory TRANSACTION_STATUS_MEM;

    private PicX TRANSACTION_STATUS;

    private Throwable EXCEPTION_OBJECT = null;

    private Memory LNK_NULL_MEM = null;
    private PicX LNK_NULL;

    private Memory OP_CODE_MEM;

    private NumericVar OP_CODE;

    /**
     * LAF_ITEM_MEM is created with length 0 for the any-length LAF_ITEM. MAIN fills LAF_ITEM from
     * LK_LAF_ITEM before each client call.
     */
    private Memory LAF_ITEM_MEM;

    private PicX LAF_ITEM;

    /**
     * HFONT is a 4-byte object item that W$FONT receives by reference. When W$FONT succeeds, its
     * numeric value is copied into LK_ITEM_VAL.
     */
    private Memory HFONT_MEM;

    private NumericVar HFONT;

    /**
     * WFONT_STATUS is a signed 1-digit result from W$FONT, and MAIN treats only a value above zero
     * as success.
     */
    private Memory WFONT_STATUS_MEM;

    private NumericVar WFONT_STATUS;

    /**
     * NUM_PARA is a 3-digit count filled by C$NARG, and MAIN requires it to be at least 3.
     */
    private Memory NUM_PARA_MEM;

    private NumericVar NUM_PARA;

    /**
     * RC is a signed 9-digit result: 0 on success and -1 on failure. EXIT_PROGRAM hands it back as
     * the program's value.
     */
    private Memory RC_MEM;

    private NumericVar RC;

    /**
     * WFONT_DATA is a 62-byte buffer that all WFONT_* fields below overlay. The offsets add up as
     * follows: 45 bytes of face data, 7 bytes of choose data from offset 45, the angle at 52 (2
     * bytes), scale X at 54 and scale Y at 58 (4 bytes each), ending at 62.
     */
    private Memory WFONT_DATA_MEM;

    private PicX WFONT_DATA;

    /**
     * WFONT_FACE_DATA covers bytes 0 to 44. The device handle sits at 0-3 and the name at 4-36 (33
     * bytes), followed by one byte each for the char set (37) through the family (44).
     */
    private PicX WFONT_FACE_DATA;

    private NumericVar WFONT_DEVICE;

    private PicX WFONT_NAME;

    private NumericVar WFONT_CHAR_SET;

    private NumericVar WFONT_SIZE;

    private NumericVar WFONT_BOLD_STATE;

    private NumericVar WFONT_ITALIC_STATE;

    private NumericVar WFONT_UNDERLINE_STATE;

    private NumericVar WFONT_STRIKEOUT_STATE;

    private NumericVar WFONT_PITCH_STATE;

    private NumericVar WFONT_FAMILY;

    /**
     * The choose fields are built with offsets 45 to 51, the same numbers as the 7 bytes that
     * WFONT_CHOOSE_DATA spans inside WFONT_DATA, one byte per field.
     */
    private PicX WFONT_CHOOSE_DATA;

    private NumericVar WFONT_CHOOSE_FLAGS;

    private NumericVar WFONT_CHOOSE_MIN_SIZE;

    private NumericVar WFONT_CHOOSE_MAX_SIZE;

    private NumericVar WFONT_CHOOSE_RED;

    private NumericVar WFONT_CHOOSE_GREEN;

    private NumericVar WFONT_CHOOSE_BLUE;

    private NumericVar WFONT_CHOOSE_COLOR_NUM;

    private NumericVar WFONT_ANGLE;

    private NumericVar WFONT_SCALE_X;

    private NumericVar WFONT_SCALE_Y;

  /**
   * call binds these linkage parameters and sets any that were not passed to null. For both
   * operation codes, LK_ITEM_VAL receives the result.
   */
  public CobolVar LK_OP_CODE;

  public CobolVar LK_LAF_ITEM;

  public CobolVar LK_ITEM_VAL;

  final NumericLiteralAll FIGURATIVE_ZERO;

  /**
   * MAIN compares against these literals through theValue.lnUnscValue, their unscaled long value.
   * ONE_HUNDRED_ONE is passed by value as the first W$FONT argument.
   */
  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

  static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

  static final NumericVar ONE_HUNDRED_ONE = Factory.getNumLiteral(101L, 3, 0, false);

  static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);

  static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);

  /**
   * Each top-level item gets its own memory, and each sub-field is built over its parent item with
   * an offset. A parent must therefore be created before its children: WFONT_DATA before
   * WFONT_FACE_DATA and WFONT_CHOOSE_DATA, and those before their fields.
   */
  public J$GETFROMLAF() {
    // Set first because it is passed when WFONT_DEVICE is built a few lines below.
    this.FIGURATIVE_ZERO = Factory.getFigurativeZero(false);

    this.OP_CODE_MEM = Factory.getNotOptmzdMem(1);
    this.OP_CODE = Factory.getVarDisplayAcu(this.OP_CODE_MEM, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);

    this.LAF_ITEM_MEM = Factory.getNotOptmzdMem(0);
    this.LAF_ITEM = Factory.getVarXAnyLength(this.LAF_ITEM_MEM, 0, 0, false, null, null, null, "LAF-ITEM", false, false);

    this.HFONT_MEM = Factory.getNotOptmzdMem(4);
    this.HFONT = Factory.getVarObject(this.HFONT_MEM, 0, 4, false, null, null, null, "HFONT", false, 0, 0, false, false, false);

    this.WFONT_STATUS_MEM = Factory.getNotOptmzdMem(1);
    this.WFONT_STATUS = Factory.getVarDisplayAcu(this.WFONT_STATUS_MEM, 0, 1, false, null, null, null, "WFONT-STATUS", false, 1, 0, true, false, false);

    this.NUM_PARA_MEM = Factory.getNotOptmzdMem(3);
    this.NUM_PARA = Factory.getVarDisplayAcu(this.NUM_PARA_MEM, 0, 3, false, null, null, null, "NUM-PARA", false, 3, 0, false, false, false);

    this.RC_MEM = Factory.getNotOptmzdMem(9);
    this.RC = Factory.getVarDisplayAcu(this.RC_MEM, 0, 9, false, null, null, null, "RC", false, 9, 0, true, false, false);

    this.WFONT_DATA_MEM = Factory.getNotOptmzdMem(62);
    this.WFONT_DATA = Factory.getVarAlphanum(this.WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);

    this.WFONT_FACE_DATA = Factory.getVarAlphanum(this.WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
    this.WFONT_DEVICE = Factory.getVarObject(this.WFONT_FACE_DATA, 0, 4, false, this.FIGURATIVE_ZERO, null, null, "WFONT-DEVICE", false, 0, 0, false, false, false);

    this.WFONT_NAME = Factory.getVarAlphanum(this.WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
    this.WFONT_CHAR_SET = Factory.getVarCompX(this.WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);

    this.WFONT_SIZE = Factory.getVarCompX(this.WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);

    this.WFONT_BOLD_STATE = Factory.getVarCompX(this.WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);

    this.WFONT_ITALIC_STATE = Factory.getVarCompX(this.WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);

    this.WFONT_UNDERLINE_STATE = Factory.getVarCompX(this.WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);

    this.WFONT_STRIKEOUT_STATE = Factory.getVarCompX(this.WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);

    this.WFONT_PITCH_STATE = Factory.getVarCompX(this.WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);

    this.WFONT_FAMILY = Factory.getVarCompX(this.WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_DATA = Factory.getVarAlphanum(this.WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
    this.WFONT_CHOOSE_FLAGS = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_RED = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_GREEN = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_BLUE = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);

    this.WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(this.WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);

    this.WFONT_ANGLE = Factory.getVarCompX(this.WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);

    this.WFONT_SCALE_X = Factory.getVarFloat(this.WFONT_DATA, 54, 4, false, this.ZERO, null, null, "WFONT-SCALE-X", false, 0, 0, true, false, false);

    this.WFONT_SCALE_Y = Factory.getVarFloat(this.WFONT_DATA, 58, 4, false, this.ZERO, null, null, "WFONT-SCALE-Y", false, 0, 0, true, false, false);

    this.RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
    this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, this.ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

    this.TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
    this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);

    this.LNK_NULL_MEM = null;
    this.LNK_NULL = Factory.getVarAlphanumPrv(this.LNK_NULL_MEM, 0, 1, false, null, null, null, "$lnkNull$", false, false);
  }

  /**
   * Stores the arguments on this instance and in the shared FactoryData from Factory.get(). It
   * returns null, so main starts the first call with argc 0 and every linkage field null.
   */
  public Object[] _setCommandLineArgs(String[] gArgs) {
    FactoryData data = Factory.get();

    this.gArgs = gArgs;
    data.gArgs = gArgs;

    return null;
  }

   /**
    * Runs the program as its own run unit. The loop repeats only on NewRunUnitException, which
    * pops the current call and restarts with the program and arguments the exception names. STOP
    * RUN supplies its exit code. Any other Throwable is logged with its stack trace when a current
    * logger exists, shown through ErrorBox, and ends with code 255. The finally block logs EXIT on
    * every pass, including the repeated ones.
    */
   public static void main(String[] args) {
     Object[] callArgs;
     int ret;
     VelteraCall retCall;
     Logger log;
     Object[] argv = args;

     ret = 0;

     ScreenUtility.setGuiFactory();

     retCall = new J$GETFROMLAF();
     callArgs = ((J$GETFROMLAF)retCall)._setCommandLineArgs(args);
     log = LoggerFactory.get(2);

     do {
       try {
         retCall = Factory.activeCallsPush(retCall, argv);

         if(log != null) {
           log.info("ENTER PROGRAM 'J$GETFROMLAF' {");
         }

         // The result of call is cast to CobolVar and converted to int to become the exit code.
         // That result is RC, RETURN_CODE or the value carried by the GobackException.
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
           log.info("EXIT PROGRAM 'J$GETFROMLAF' }");
         }
       }
     } while(true);

     // Factory.stopRun receives the same code that System.exit then uses, whichever branch of the
     // loop set it.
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

   /**
    * Calls getMemory on the top-level items only. The WFONT_* fields are reached through
    * WFONT_DATA, whose bytes they overlay.
    */
   public void syncMemory() {
     this.OP_CODE.getMemory();
     this.LAF_ITEM.getMemory();
     this.HFONT.getMemory();
     this.WFONT_STATUS.getMemory();
     this.NUM_PARA.getMemory();
     this.RC.getMemory();
     this.WFONT_DATA.getMemory();
   }

   /**
    * Checks the version, binds linkage, then runs paragraphs 1 to 3. RC comes back from the
    * GobackException of EXIT_PROGRAM. INVALID_PARM throws GobackException.go after setting
    * RETURN_CODE, and call returns that exception's value or, when it carries none, RETURN_CODE.
    */
   public Object call(Object[] args) {
     Version.checkVersion(this);

     int argc = args == null ? 0 : args.length;

     // bind the passed parameters
     switch(argc) {
     case 0:
       break;
     // With three or more arguments, the default case binds args[2] and falls through to bind
     // args[1] and args[0]. Any further arguments are ignored.
     default:
       this.LK_ITEM_VAL = (CobolVar)args[2];
     case 2:
       this.LK_LAF_ITEM = (CobolVar)args[1];
     case 1:
       this.LK_OP_CODE = (CobolVar)args[0];
       break;
     }

     // clear the parameters that were not passed
     switch(argc) {
     // This switch falls through like the binding switch. argc 0 nulls all three fields, 1 nulls
     // the last two, and 2 nulls only LK_ITEM_VAL. Example: two arguments bind LK_OP_CODE and
     // LK_LAF_ITEM above, and this switch enters at case 2 to null LK_ITEM_VAL.
     case 0:
       this.LK_OP_CODE = null;
     case 1:
       this.LK_LAF_ITEM = null;
     case 2:
       this.LK_ITEM_VAL = null;
       break;
     default:
       break;
     }

      try {
        // MAIN returns normally, so the switch in perform falls through to EXIT_PROGRAM. Its
        // GobackException ends the run before INVALID_PARM is reached as a paragraph.
        perform(1, 3);
      } catch(GobackException e) {
        if(e.getReturnValue() != null) {
          return e.getReturnValue();
        }
      } catch(Throwable e) {
        throw e;
      }

      return this.RETURN_CODE;
    }

   /**
    * Runs paragraphs s through e by fall-through of the switch. Each case calls its paragraph and
    * stops the loop only when that paragraph number equals e. A GotoException restarts the switch
    * at ex.parNum, and an ExitSectionException ends the loop. The int that a paragraph returns is
    * stored in p but never drives dispatch, because the loop repeats only after a GotoException
    * has reset p.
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
          case 2:
            p = EXIT_PROGRAM();
            if(e == 2) {
              flQuit = false;
              continue;
            }
          case 3:
          p = INVALID_PARM();
          if(e == 3) {
            flQuit = false;
            continue;
          }
          }

          // Reached after the last case, or when p matches no case, and it ends the loop.
          flQuit = false;
        } catch(GotoException ex) {
          p = ex.parNum;
        } catch(ExitSectionException ex) {
          flQuit = false;
        }
      }
    }

    /**
     * Validates the argument count and then dispatches on OP_CODE, writing the outcome to RC. The
     * invalid-parameter paths throw out of here.
     */
    private final int MAIN() throws GotoException {
      try {
        // C$NARG writes the caller's argument count into NUM_PARA by reference, and its own result
        // goes to RETURN_CODE. A CallOverflowException is rethrown wrapped in the unchecked
        // WrapperException.
        this.RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { this.NUM_PARA.byRef() }));
      } catch(CallOverflowException ex) {
        throw new WrapperException(ex);
      }

      // Example: two arguments give NUM_PARA 2, which is below 3, so INVALID_PARM runs. It always
      // throws, so the lines below are never reached with a count under three.
      if(this.NUM_PARA.tolong() < THREE.theValue.lnUnscValue) { INVALID_PARM();
      }
      // The operation code and item name are copied into working storage, so the by-reference
      // client calls below work on these copies rather than on the caller's fields.
      this.LAF_ITEM.set(this.LK_LAF_ITEM);

      this.OP_CODE.set(this.LK_OP_CODE);

      switch(this.OP_CODE.toint())
      {
        case 1:
          // Every font field is reset to its default before the client call, so values from an
          // earlier call on this instance do not remain in WFONT_DATA.
          this.WFONT_DEVICE.defaultInitialize();
          this.WFONT_NAME.defaultInitialize();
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

          // The client call receives WFONT_DATA by reference, and its result is moved into RC.
          // Only a nonzero RC goes on to W$FONT, while zero sets RC to -1.
          try { ((CobolVar)Factory.clientCall("GETFROMLAF", new CobolVar[] { this.OP_CODE
              .byRef(), this.LAF_ITEM.byRef(), this.WFONT_DATA .byRef() })).moveTo(this.RC); } catch(CallOverflowException ex_2) { throw new WrapperException(ex_2); }
          if(this.RC.tolong() != ZERO.theValue.lnUnscValue)
          {
            // W$FONT gets 101 by value and HFONT and WFONT_DATA by reference. Only a status above
            // zero copies HFONT into LK_ITEM_VAL and sets RC to 0.
            try { ((CobolVar)Factory.call("W$FONT", null, new Object[] { ONE_HUNDRED_ONE
                .byVal(), this.HFONT.byRef(), this.WFONT_DATA .byRef() })).moveTo(this.WFONT_STATUS); } catch(CallOverflowException ex_3) { throw new WrapperException(ex_3); }
            if(this.WFONT_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue)
            {
              this.LK_ITEM_VAL.set(this.HFONT
                .todouble());

              this.RC.setZero();
            }
            else
            {
              this.RC.set(-1L);
            }

          }
          else
          {
            this.RC.set(-1L);
          }
          break;

        case 2:
          // Code 2 passes only OP_CODE and LAF_ITEM, and the client result in RC is itself the
          // value. Example: an RC of 0 or less is copied to LK_ITEM_VAL and RC becomes 0. An RC of
          // 1 or more becomes -1 and leaves LK_ITEM_VAL unchanged.
          try { ((CobolVar)Factory.clientCall("GETFROMLAF", new CobolVar[] { this.OP_CODE
              .byRef(), this.LAF_ITEM.byRef() })).moveTo(this.RC); } catch(CallOverflowException ex_4) { throw new WrapperException(ex_4); }
          if(this.RC.tolong() < ONE.theValue.lnUnscValue)
          {
            this.LK_ITEM_VAL.set(this.RC
              .todouble());

            this.RC.setZero();
          }
          else
          {
            this.RC.set(-1L);
          }
          break;

        default:
          // Any code other than 1 or 2 ends the call here through the throw in INVALID_PARM, with
          // RETURN_CODE -1.
          INVALID_PARM();

      }

      // perform ignores this value and falls through to EXIT_PROGRAM.
      return 0;
    }

    private final int EXIT_PROGRAM() throws GotoException {
      // Never returns normally. The GobackException carries RC, and call returns that as the
      // program's result.
      throw new GobackException(this.RC);

   }

    /**
     * Sets RETURN_CODE to -1 and throws the shared GobackException.go, so no caller sees it
     * return.
     */
    private final int INVALID_PARM() throws GotoException {
      this.RETURN_CODE.set(MINUS_ONE);
      throw GobackException.go;

   }

 }
