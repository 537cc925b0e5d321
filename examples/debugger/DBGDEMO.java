// Hand-written stand-in for what Pcc -d generates for DBGDEMO.cbl (the compiler stops at its
// licence check before it writes the .java): the debugger hooks (Debugger.enterProgram/enterPar/
// statement/exitPar/exitProgram/exit), the helper field and the static activeRemoteDebugging call,
// as CobolProgram, Paragraph, Verb and Pcc.writeDebugCode emit them; the debug tables use the
// get$... accessors that DebugUtilities also reads.
import com.veltera.rts.*;
import com.veltera.types.*;
import com.veltera.debugger.*;

public class DBGDEMO implements com.veltera.rts.VelteraCall {
   String gArgs[];
   /**
    * Backs WS_COUNT at offset 0 (4 bytes) and WS_NAME at offset 4 (10 bytes); 4 + 10 = 14, so a
    * field added here needs the size raised.
    */
   byte[] $mem = Factory.getMem(14);
   NumericVar WS_COUNT = Factory.getVarDisplayAcu($mem, 0, 4, false, Factory.getNumLiteral(0L, 4, 0, false), null, null, "WS-COUNT", false, 4, 0, false, false, false);
   PicX WS_NAME = Factory.getVarAlphanum($mem, 4, 10, false, Factory.getStrLiteral("START"), null, null, "WS-NAME", false, false);

   /**
    * Stores the arguments both in the shared Factory instance and in this program, and returns
    * nothing.
    */
   public Object[] _setCommandLineArgs (String args[]) { Factory.get().gArgs = this.gArgs = args; return null; }
   public static void main (String args[]) {
      int exitCode = 0;
      VelteraCall theProgram = new DBGDEMO();
      try {
         Factory.activeCallsPush(theProgram, args);
         // MAIN_PAR always ends with StopRunException(0), so the exit code normally comes from the
         // first catch and not from this return value.
         exitCode = ((CobolVar) theProgram.call(null)).toint();
      } catch (StopRunException sre) {
         exitCode = sre.getExitCode();
      } catch (Throwable ex) {
         // Any other failure is reported to the debugger and ends the run with status 255.
         Debugger.unexpectedException(ex);
         exitCode = 255;
      }
      // Reached on every path, so the run stops with whichever exit code the try or a catch set.
      Factory.stopRun(exitCode);
      Debugger.exit(exitCode);
   }
   /**
    * RETURN-CODE has its own 4-byte memory, apart from $mem, so it is not at any offset within the
    * working-storage fields.
    */
   NumericVar RETURN_CODE = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "RETURN-CODE", false, 9, 0, true, false, false);
   public Object call(Object[] args) {
      try {
         // Entered inside the try so that exitProgram in finally pairs with it even when
         // StopRunException leaves MAIN_PAR.
         Debugger.enterProgram ("DBGDEMO.cbl", this );
         perform(1, 3);
      } finally {
         Debugger.exitProgram ();
      }
      return RETURN_CODE;
   }
   public void perform(int from, int to) {
      // Only MAIN_PAR is started here; ADD_PAR runs only when MAIN_PAR calls it, and a from above
      // 1 runs nothing.
      if (from <= 1) MAIN_PAR();
   }
   void MAIN_PAR() {
      Debugger.enterPar (8, "DBGDEMO.cbl", 0, "MAIN-PAR", 1, DBGDEMO.class, this, null, null);
      Debugger.statement (9, "DBGDEMO.cbl", 0);
      WS_COUNT.set(5);
      Debugger.statement (10, "DBGDEMO.cbl", 0);
      ADD_PAR();
      Debugger.statement (11, "DBGDEMO.cbl", 0);
      System.out.println("NAME=" + WS_NAME + " COUNT=" + WS_COUNT);
      Debugger.statement (12, "DBGDEMO.cbl", 0);
      // Must come before the throw, because nothing after it runs and the enterPar above would
      // stay unpaired.
      Debugger.exitPar ();
      throw new StopRunException(0);
   }
   void ADD_PAR() {
      Debugger.enterPar (13, "DBGDEMO.cbl", 0, "ADD-PAR", 2, DBGDEMO.class, this, null, null);
      Debugger.statement (14, "DBGDEMO.cbl", 0);
      // WS_COUNT is 5 on entry from MAIN_PAR, so it becomes 6 and the line printed is "NAME=ADDED
      // COUNT=6" (padded as the fields hold it).
      WS_COUNT.set(WS_COUNT.toint() + 1);
      Debugger.statement (15, "DBGDEMO.cbl", 0);
      WS_NAME.set("ADDED");
      Debugger.exitPar ();
   }
   void NEVER_PAR() {
      Debugger.enterPar (16, "DBGDEMO.cbl", 0, "NEVER-PAR", 3, DBGDEMO.class, this, null, null);
      Debugger.statement (17, "DBGDEMO.cbl", 0);
      WS_COUNT.set(0);
      Debugger.exitPar ();
   }
   public void finalize() { }
   static final com.veltera.rts.IDebuggerHelper debugger$helper = new DebuggerHelper();
   public static com.veltera.rts.IDebuggerHelper get$DebuggerHelper() { return debugger$helper; }
   static { Debugger.activeRemoteDebugging(); }
   public static String[] get$Filenames() { return new String[] { "DBGDEMO.cbl" }; }
   public static String[] get$FileSeparators() { return new String[] { "/", ":" }; }
   public static String get$Sourcefile() { return "DBGDEMO.cbl"; }
   public static String get$CopyPath() { return ""; }
   public static long get$Timestamp() { return 0L; }
   /**
    * One entry per Debugger.statement call, as the source line followed by the file index passed
    * as its third argument.
    */
   public static String[] get$Lines() { return new String[] { "9 0", "10 0", "11 0", "12 0", "14 0", "15 0", "17 0" }; }
   public static String[] get$Paragraphs() { return new String[] { "MAIN-PAR 8 0", "ADD-PAR 13 0", "NEVER-PAR 16 0" }; }
   public static String[] get$Copyfiles() { return new String[0]; }
   public static final String[] $comp_flags$ = { "-d" };
}
