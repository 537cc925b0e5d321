/*
 * Runs an embedded-SQL DISCONNECT and then updates a registry of open connection names kept in
 * environment variables: EDBI.NUM.CONNECTION holds the count, EDBI.CONN.nnn holds each name, and
 * EDBI.CONNECT.<name> holds a per-name entry. The call method links up to two arguments, and
 * perform then starts MAIN, which asks C$NARG how many arguments were passed. No arguments
 * disconnects with flag 0 and removes the name held in EDBI.ACTUAL.CONNECTION, one argument uses
 * flag 1 and clears the whole registry, and two arguments disconnects the named database and
 * removes that name. The registry changes only when SQLCODE is zero, through SET_DISCONNECT_ALL or
 * SET_DISCONNECT_NAME, which share the key buffers STRING-CONUM and STRING-CONAME. MAIN ends by
 * throwing GobackException with RC, which is 0 on success and 1 otherwise.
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
import com.veltera.rts_n.Esql;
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

public class EDBI_DISCONNECT implements VelteraCall, VelteraClass
{

  /**
   * Holds the command-line arguments that _setCommandLineArgs stores when the program is started
   * through main.
   */
  String[] gArgs;

  public static final String[] $comp_flags$ = new String[] {
  "EDBI_DISCONNECT",
  "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };

  private static byte[] $classUID$ = { 115, 118, 115, 115, 118, 117, 115, 114,
                                       118, 113, 115, 113, 115, 117, 115, 117,
                                       114, 124, 115, 121, 115, 121, 115, 121,
                                       115, 121, 115, 113, 115, 114, 115, 115,
                                       115, 113, 114, 124, 115, 121, 115, 121,
                                       115, 121, 115, 121, 115, 113, 115, 114,
                                       115, 115, 115, 113
  };

  private Memory RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;

  private Memory TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  private Throwable EXCEPTION_OBJECT;

  private Memory lnkNull_MEM;
  private PicX lnkNull;

  private Memory ESQL_CURS_HNDL_MEM;
  private NumericVar ESQL_CURS_HNDL;

  private Memory ESQL_BIND_IND_MEM;
  private NumericVar ESQL_BIND_IND;

  private Memory ESQL_BIND_TYPE_MEM;
  private NumericVar ESQL_BIND_TYPE;

  /**
   * SQLCA is a 320-byte communication area that Esql.DISCONNECT fills. The fields below are views
   * into its memory at fixed offsets, and only SQLCODE is read here.
   */
  private Memory SQLCA_MEM = Factory.getNotOptmzdMem(320);
  private PicX SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0, 320, false, null, null,
                                              null, "SQLCA", false, false);
  /**
   * SQLCODE is a 4-byte binary at offset 12. Every branch in MAIN treats zero as success.
   */
  private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null,
                                                          null, "SQLCODE", false, 9, 0, true,
                                                          false, false, false);
  private NumericVar SQLERRML = Factory.getVarNativeBinary(SQLCA, 16, 2, false, null, null,
                                                           null, "SQLERRML", false, 4, 0, true,
                                                           false, false, false);
  private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null,
                                                 "SQLERRMC", false, false);
  /**
   * SQLERRD is a table of six 4-byte entries starting at offset 280, so it ends at byte 304.
   */
  private NumericVar SQLERRD = Factory.getVarNativeBinary(SQLCA, 280, 4, false, null,
                                                          new int[] { 4 }, new int[] { 6 },
                                                          "SQLERRD", false, 9, 0, true, false,
                                                          false, false);
  /**
   * RC is the one-digit result handed back through GobackException: 0 when SQLCODE is zero, 1
   * otherwise.
   */
  private Memory RC_MEM = Factory.getNotOptmzdMem(1);
  private NumericVar RC = Factory.getVarDisplayAcu(RC_MEM, 0, 1, false, null, null, null,
                                                   "RC", false, 1, 0, true, false, false);
  /**
   * C$NARG fills NARG with the number of arguments, and MAIN branches on it.
   */
  private Memory NARG_MEM = Factory.getNotOptmzdMem(2);
  private NumericVar NARG = Factory.getVarShortBinary(NARG_MEM, 0, 2, false, null, null,
                                                      null, "NARG", false, 2, 0, true, false,
                                                      false);
  /**
   * INT-CONAME is the 255-byte name to remove from the registry. SET_DISCONNECT_NAME compares each
   * stored name against it.
   */
  private Memory INT_CONAME_MEM = Factory.getNotOptmzdMem(255);
  private PicX INT_CONAME = Factory.getVarAlphanumPrv(INT_CONAME_MEM, 0, 255, false, null, null,
                                                      null, "INT-CONAME", false, false);
  /**
   * Three-digit counters, so the registry can hold at most 999 numbered entries.
   */
  private Memory MAX_CONAME_MEM = Factory.getNotOptmzdMem(3);
  private NumericVar MAX_CONAME = Factory.getVarDisplayAcu(MAX_CONAME_MEM, 0, 3, false, null,
                                                           null, null, "MAX-CONAME", false, 3, 0,
                                                           false, false, false);
  private Memory NUM_FOUND_MEM = Factory.getNotOptmzdMem(3);
  private NumericVar NUM_FOUND = Factory.getVarDisplayAcu(NUM_FOUND_MEM, 0, 3, false,
                                                          EDBI_DISCONNECT.ZERO_LIT, null, null,
                                                          "NUM-FOUND", false, 3, 0, false, false,
                                                          false);
  private Memory I_MEM = Factory.getNotOptmzdMem(3);
  private NumericVar I = Factory.getVarDisplayAcu(I_MEM, 0, 3, false, EDBI_DISCONNECT.ZERO_LIT,
                                                  null, null, "I", false, 3, 0, false, false,
                                                  false);
  /**
   * Key for a numbered entry: the 10-byte prefix EDBI.CONN. followed by the 3-digit NUM-CONAME.
   * For example, NUM-CONAME 7 gives EDBI.CONN.007, so setting NUM-CONAME changes which key
   * toString builds.
   */
  private Memory STRING_CONUM_MEM = Factory.getNotOptmzdMem(13);
  private PicX STRING_CONUM = Factory.getVarAlphanum(STRING_CONUM_MEM, 0, 13, false, null,
                                                     null, null, "STRING-CONUM", false, false);
  private PicX FILLER_1 = Factory.getVarAlphanum(STRING_CONUM, 0, 10, false,
                                                 EDBI_DISCONNECT.STR_EDBI_CONN, null, null, null,
                                                 false, false);
  private NumericVar NUM_CONAME = Factory.getVarDisplayAcu(STRING_CONUM, 10, 3, false,
                                                           EDBI_DISCONNECT.ZERO_LIT, null, null,
                                                           "NUM-CONAME", false, 3, 0, false,
                                                           false, false);
  /**
   * Key for a per-name entry: the 13-byte prefix EDBI.CONNECT. followed by the 255-byte ACT-CONAME
   * at offset 13. Reading a name into ACT-CONAME therefore also selects this key.
   */
  private Memory STRING_CONAME_MEM = Factory.getNotOptmzdMem(268);
  private PicX STRING_CONAME = Factory.getVarAlphanum(STRING_CONAME_MEM, 0, 268, false, null,
                                                      null, null, "STRING-CONAME", false, false);
  private PicX FILLER_2 = Factory.getVarAlphanum(STRING_CONAME, 0, 13, false,
                                                 EDBI_DISCONNECT.STR_EDBI_CONNECT, null, null,
                                                 null, false, false);
  private PicX ACT_CONAME = Factory.getVarAlphanum(STRING_CONAME, 13, 255, false, null, null,
                                                   null, "ACT-CONAME", false, false);
  /**
   * DB-NAME starts with zero length and is filled from LK-DB-NAME only when more than one argument
   * was passed.
   */
  private Memory DB_NAME_MEM = Factory.getNotOptmzdMem(0);
  private PicX DB_NAME = Factory.getVarXAnyLength(DB_NAME_MEM, 0, 0, false, null, null, null,
                                                  "DB-NAME", false, false);
  /**
   * DISCONNECT-TYPE has no memory of its own. call links it either to the caller's first argument
   * or to lnkNull.
   */
  public Memory DISCONNECT_TYPE$0 = null;
  public NumericVar DISCONNECT_TYPE = Factory.getVarDisplayAcu(DISCONNECT_TYPE$0, 0, 1,
                                                               false, null, null, null,
                                                               "DISCONNECT-TYPE", false, 1, 0,
                                                               false, false, false);
  /**
   * Second caller argument, the database name. call sets it to null when fewer than two arguments
   * arrive.
   */
  public CobolVar LK_DB_NAME;

  static final NumericVar ZERO_LIT = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar ONE_LIT = Factory.getNumLiteral(1L, 1, 0, false);
  /**
   * Environment variable that holds the registry count.
   */
  static final PicX STR_EDBI_NUM_CONNECTION = Factory.getStrLiteral("EDBI.NUM.CONNECTION");
  static final PicX STR_SPACE = Factory.getStrLiteral(" ");
  static final PicX STR_EDBI_CONNECT = Factory.getStrLiteral("EDBI.CONNECT.");
  static final PicX STR_EDBI_ACTUAL_CONNECTION = Factory.getStrLiteral("EDBI.ACTUAL.CONNECTION");
  static final PicX STR_EDBI_CONN = Factory.getStrLiteral("EDBI.CONN.");

  public EDBI_DISCONNECT()
  {

    RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false,
                                       EDBI_DISCONNECT.ZERO_LIT, null, null, "RETURN-CODE",
                                       false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null,
                                                   null, null, "TRANSACTION-STATUS", false, false);
    // One-byte placeholder with null memory. DISCONNECT-TYPE is linked to it when call gets no
    // arguments.
    lnkNull_MEM = null;
    lnkNull = Factory.getVarAlphanumPrv(lnkNull_MEM, 0, 1, false, null, null, null, "$lnkNull$",
                                        false, false);
    ESQL_CURS_HNDL_MEM = Factory.getNotOptmzdMem(4);
    ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM, 0, 4, false,
                                          EDBI_DISCONNECT.ZERO_LIT, null, null,
                                          "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
    ESQL_BIND_IND_MEM = Factory.getNotOptmzdMem(8);
    ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM, 0, 8, false,
                                         EDBI_DISCONNECT.ZERO_LIT, null, null, "ESQL-BIND-IND",
                                         false, 18, 0, true, false, false);
    ESQL_BIND_TYPE_MEM = Factory.getNotOptmzdMem(8);
    ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM, 0, 8, false,
                                          EDBI_DISCONNECT.ZERO_LIT, null, null,
                                          "ESQL-BIND-TYPE", false, 18, 0, true, false, false);

  }

  /**
   * Stores the arguments both on this instance and on the shared FactoryData from Factory.get().
   * It returns null, so main passes null to call.
   */
  public Object[] _setCommandLineArgs(String[] gArgs)
  {
    FactoryData data = Factory.get();
    this.gArgs = gArgs;
    data.gArgs = gArgs;
    return null;
  }

  /**
   * Standalone entry point. It pushes the program onto the active-call stack and runs it in a loop
   * that repeats only when a NewRunUnitException asks for another program. Every other outcome
   * ends the JVM through System.exit.
   */
  public static void main(String[] args)
  {
    Object[] argv = args;

    ScreenUtility.setGuiFactory();

    VelteraCall call = new EDBI_DISCONNECT();
    Object[] argv1 = ((EDBI_DISCONNECT)call)._setCommandLineArgs(args);
    Logger logger = LoggerFactory.get(2);
    for (;;)
    {
      int ret;
      try
      {
        // activeCallsPush receives the raw args, while call gets argv1, which is null on the first
        // pass. call therefore sees zero arguments.
        call = Factory.activeCallsPush(call, argv);
        if (logger != null) logger.info("ENTER PROGRAM 'EDBI_DISCONNECT' {");
        ret = ((CobolVar)call.call(argv1)).toint();
      }
      catch (NewRunUnitException uexc)
      {
        // A new run unit replaces the current one: the old entry is popped and the loop restarts
        // with the program and arguments carried by the exception.
        Factory.activeCallsPop();
        call = uexc.call;
        argv = argv1 = uexc.argv;
        continue;
      }
      catch (StopRunException sexc)
      {
        ret = sexc.getExitCode();
      }
      catch (Throwable t)
      {
        // Any other failure is logged with its full stack trace when a current log exists, shown
        // through ErrorBox, and turned into exit code 255.
        Logger currLog = LoggerFactory.getCurrLog();
        if (currLog != null)
        {
          StringWriter writer = new java.io.StringWriter();
          t.printStackTrace(new java.io.PrintWriter(writer));
          currLog.info(writer.toString());
        }
        ErrorBox.show(t);
        ret = 255;
      }
      finally
      {
        if (logger != null) logger.info("EXIT PROGRAM 'EDBI_DISCONNECT' }");
      }
      // Factory.stopRun runs before System.exit, and both use the same code from the success, STOP
      // RUN or failure path.
      Factory.stopRun(ret);
      System.exit(ret);
    }
  }

  @Override
  public int velteraVersion()
  {
    return 1060;
  }

  @Override
  public int velteraRequired()
  {
    return 1057;
  }

  @Override
  public void finalize()
  {

  } // empty finalize

  /**
   * Calls getMemory on each top-level storage item. Subordinate fields such as SQLCODE, NUM-CONAME
   * and ACT-CONAME are not listed because they live inside SQLCA, STRING-CONUM and STRING-CONAME.
   */
  public void syncMemory()
  {
    SQLCA.getMemory();
    RC.getMemory();
    NARG.getMemory();
    INT_CONAME.getMemory();
    MAX_CONAME.getMemory();
    NUM_FOUND.getMemory();
    I.getMemory();
    STRING_CONUM.getMemory();
    STRING_CONAME.getMemory();
    DB_NAME.getMemory();
    DISCONNECT_TYPE.getMemory();
  }

  @Override
  public Object call(Object[] args)
  {
    Version.checkVersion(this);
    // The first switch falls through: with two or more arguments it takes LK-DB-NAME from args[1]
    // and then links DISCONNECT-TYPE to args[0]. With one argument it only links DISCONNECT-TYPE.
    int argCount = args == null ? 0 : args.length;
    switch (argCount)
    {
      case 0:
        break;
      default:
        LK_DB_NAME = (CobolVar)args[1];
      case 1:
        DISCONNECT_TYPE.link((CobolVar)args[0]);
        break;
    }
    // The second switch also falls through. With no arguments, DISCONNECT-TYPE gets lnkNull and
    // LK-DB-NAME becomes null. With one argument, only LK-DB-NAME is cleared, so a value from an
    // earlier call is not reused.
    switch (argCount)
    {
      case 0:
        DISCONNECT_TYPE.link(lnkNull);
      case 1:
        LK_DB_NAME = null;
      case 2:
      case 3:
    }
    try
    {

      // Runs sections 1 through 3. MAIN ends by throwing GobackException, so control comes back
      // through the catch below rather than by falling into the next sections.
      perform(1, 3);
    }
    catch (GobackException gexc)
    {
      // The GobackException from MAIN carries RC, which is returned as the program's result.
      if (gexc.getReturnValue() != null)
      {
        CobolVar retVal = gexc.getReturnValue();
        return retVal;
      }
    }
    catch (Throwable exc)
    {
      throw exc;
    }
    // Reached only if a GobackException carries no value. In that case the result of the C$NARG
    // call is returned.
    return RETURN_CODE;
  }

  @Override
  public void perform(int section, int parNum)
  {
    boolean inPerform = true;
    while (inPerform)
    {
      try
      {
        switch (section)
        {
          case 1: // MAIN
            section = MAIN();
            if (parNum == 1)
            {
              inPerform = false;
              break;
            }
          case 2: // SET-DISCONNECT-ALL
            section = SET_DISCONNECT_ALL();
            if (parNum == 2)
            {
              inPerform = false;
              break;
            }
          case 3: // SET-DISCONNECT-NAME
            section = SET_DISCONNECT_NAME();
            if (parNum == 3)
            {
              inPerform = false;
              break;
            }
            inPerform = false;
            break;
          default:
            inPerform = false;
            break;
        }
      }
      catch (GotoException ex)
      {
        section = ex.parNum;
      }
      catch (ExitSectionException ex)
      {
        break;
      }
    }
  }

  private final int MAIN() throws GotoException
  {

    try
    {
      // RETURN-CODE gets the result of the C$NARG call, and NARG is passed by reference to receive
      // the count. A call overflow is rethrown wrapped in WrapperException.
      RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NARG
      .byRef() }));
    }
    catch (CallOverflowException exc)
    {
      throw new WrapperException(exc);
    }

    // DB-NAME is copied only when NARG is above 1, because LK-DB-NAME is null otherwise.
    if (NARG.tolong() > ONE_LIT.theValue.lnUnscValue)
    {
      DB_NAME.set(LK_DB_NAME);
    }

    switch (NARG.toint())
    {
      // No arguments: flag 0. On success, the name stored in EDBI.ACTUAL.CONNECTION becomes the
      // one removed from the registry.
      case 0:
        RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO_LIT
        }));

        if (SQLCODE.tolong() == ZERO_LIT.theValue.lnUnscValue)
        {
          INT_CONAME.set(Factory.acceptFromEnv(EDBI_DISCONNECT.STR_EDBI_ACTUAL_CONNECTION
                                               .toString(), false));
          SET_DISCONNECT_NAME();
        }

        break;

      // One argument: flag 1. On success, every registry entry is cleared. The value of
      // DISCONNECT-TYPE is not examined here, only the argument count.
      case 1:
        RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ONE_LIT
        }));

        if (SQLCODE.tolong() == ZERO_LIT.theValue.lnUnscValue)
        {
          SET_DISCONNECT_ALL();
        }

        break;

      // Two arguments: DB-NAME and a zero flag are passed by value. On success, that name is
      // removed from the registry.
      case 2:
        RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO_LIT, DB_NAME
                                        .byVal(), ZERO_LIT
                                        .byVal() }));

        if (SQLCODE.tolong() == ZERO_LIT.theValue.lnUnscValue)
        {
          DB_NAME.moveTo(INT_CONAME);
          SET_DISCONNECT_NAME();
        }

        break;

      // Three or more arguments skip the disconnect and force SQLCODE to 1, so RC becomes 1.
      default:
        SQLCODE.set(1L);
    }

    if (SQLCODE.tolong() == ZERO_LIT.theValue.lnUnscValue)
    {
      RC.setZero();
    }
    else
    {
      RC.set(1L);
    }

    // Ends the program. perform lets this exception reach call, which returns RC.
    throw new GobackException(RC);
  }

  private final int SET_DISCONNECT_ALL() throws GotoException
  {
    // Counts down from the stored total. For each number it reads EDBI.CONN.nnn into ACT-CONAME,
    // which also forms STRING-CONAME, and blanks that name's EDBI.CONNECT entry. The numbered
    // entries themselves are left as they are.
    NUM_CONAME.set(Factory.acceptFromEnv(EDBI_DISCONNECT.STR_EDBI_NUM_CONNECTION
                                         .toString(), false));

    // A count of zero skips the loop and just writes zero back.
    while (!(NUM_CONAME.tolong() == ZERO_LIT.theValue.lnUnscValue))
    {
      ACT_CONAME.set(Factory.acceptFromEnv(STRING_CONUM.toString(), false));
      Factory.setEnv(new String[] { STRING_CONAME.toString() }, new String[] { EDBI_DISCONNECT.STR_SPACE
                                                                               .toString() });
      NUM_CONAME.subFromMe(1L);
    }

    // After the loop NUM-CONAME is zero, so this resets the registry count to zero.
    Factory.setEnv(new String[] { EDBI_DISCONNECT.STR_EDBI_NUM_CONNECTION.toString() }, new String[] { NUM_CONAME
                                                                                                        .toString() });
    return 0;
  }

  private final int SET_DISCONNECT_NAME() throws GotoException
  {
    // MAX-CONAME is the registry count before removal. Every stored entry from 1 to MAX-CONAME is
    // visited.
    MAX_CONAME.set(Factory.acceptFromEnv(EDBI_DISCONNECT.STR_EDBI_NUM_CONNECTION
                                         .toString(), false));
    NUM_FOUND.setZero();
    // Copies the 255-byte INT-CONAME into ACT-CONAME at offset 13 of STRING-CONAME. The following
    // setEnv therefore blanks EDBI.CONNECT.<name> even if no numbered entry matches.
    INT_CONAME.getMemory().copy(0, ACT_CONAME.getMemory(), 13, 255);
    Factory.setEnv(new String[] { STRING_CONAME.toString() }, new String[] { EDBI_DISCONNECT.STR_SPACE
                                                                             .toString() });
    ONE_LIT.moveTo(I);

    // once the named connection is found, each following numbered entry is shifted down by one
    while (!(I.theValue.lnUnscValue > MAX_CONAME.theValue.lnUnscValue))
    {
      // Selects EDBI.CONN.<I> and reads that stored name into ACT-CONAME.
      I.moveTo(NUM_CONAME);
      ACT_CONAME.set(Factory.acceptFromEnv(STRING_CONUM.toString(), false));

      if (Factory.cmp(ACT_CONAME.getMemory(), 13, INT_CONAME.getMemory(), 0, 255) == 0)
      {
        I.moveTo(NUM_FOUND);
        Factory.setEnv(new String[] { STRING_CONAME.toString() }, new String[] { EDBI_DISCONNECT.STR_SPACE
                                                                                 .toString() });
      }

      // From the match onward, the name at I+1 is read and written into slot I. For example, with
      // entries A, B, C and removing B: at I=2, C is copied into slot 2. At I=3, the last slot is
      // blanked, leaving A, C.
      if (NUM_FOUND.theValue.lnUnscValue > ZERO_LIT.theValue.lnUnscValue && I.theValue.lnUnscValue < MAX_CONAME.theValue.lnUnscValue)
      {
        NUM_CONAME.addToMe(1L);
        ACT_CONAME.set(Factory.acceptFromEnv(STRING_CONUM.toString(), false));
        // Points STRING-CONUM back at slot I, because it was advanced to I+1 to read the next
        // name.
        I.moveTo(NUM_CONAME);
        Factory.setEnv(new String[] { STRING_CONUM.toString() }, new String[] { ACT_CONAME
                                                                                .toString() });
      }
      else
      {
        // At the last slot, after a match, the entry is blanked because its name has already moved
        // down one place.
        if (NUM_FOUND.theValue.lnUnscValue > ZERO_LIT.theValue.lnUnscValue && I.theValue.lnUnscValue == MAX_CONAME.theValue.lnUnscValue)
        {
          Factory.setEnv(new String[] { STRING_CONUM.toString() }, new String[] { EDBI_DISCONNECT.STR_SPACE
                                                                                  .toString() });
        }
      }

      I.addToMe(1L);
    }

    // The count is lowered by one and stored, whether or not a matching name was found.
    MAX_CONAME.subFromMe(1L);
    Factory.setEnv(new String[] { EDBI_DISCONNECT.STR_EDBI_NUM_CONNECTION.toString() }, new String[] { MAX_CONAME
                                                                                                        .toString() });
    return 0;
  }

}
