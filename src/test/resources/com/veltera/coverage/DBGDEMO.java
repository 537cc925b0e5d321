// Hand-written stand-in for what Pcc generates for examples/debugger/DBGDEMO.cbl without -d (the
// compiler does not build yet). "//#N" marks the Java line of COBOL line N: CoverageTest writes
// the compiler's SMAP attribute from these marks.
import com.veltera.rts.*;
import com.veltera.types.*;

public class DBGDEMO implements com.veltera.rts.VelteraClass, com.veltera.rts.VelteraCall {
   public int velteraVersion () { return 2026; }
   public int velteraRequired () { return 2026; }
   /**
    * 14 bytes hold WS-COUNT (4 bytes at offset 0) and WS-NAME (10 bytes at offset 4).
    */
   byte[] $mem = Factory.getMem(14);
   NumericVar WS_COUNT = Factory.getVarDisplayAcu($mem, 0, 4, false, null, null, null, "WS-COUNT", false, 4, 0, false, false, false);
   PicX WS_NAME = Factory.getVarAlphanum($mem, 4, 10, false, Factory.getStrLiteral("START"), null, null, "WS-NAME", false, false);
   /**
    * RETURN-CODE has its own 4-byte memory outside $mem.
    */
   NumericVar RETURN_CODE = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "RETURN-CODE", false, 9, 0, true, false, false);

   public static void main (String args[]) {
      int exitCode = 0;
      VelteraCall theProgram = new DBGDEMO();
      try {
         Factory.activeCallsPush(theProgram, args);
         exitCode = ((CobolVar) theProgram.call(null)).toint();
      } catch (StopRunException sre) {
         exitCode = sre.getExitCode();
      }
      Factory.stopRun(exitCode);
      System.exit(exitCode);
   }
   public Object call(Object[] args) {
      perform(1, 3);
      return RETURN_CODE;
   }
   public void perform(int from, int to) {
      if (from <= 1) MAIN_PAR();
   }
   void MAIN_PAR() {
      WS_COUNT.set(5); //#9
      ADD_PAR(); //#10
      System.out.println("NAME=" + WS_NAME + " COUNT=" + WS_COUNT); //#11
      // STOP RUN ends the program by throwing, so call never reaches its return; main takes the
      // exit code from the exception.
      throw new StopRunException(0); //#12
   }
   void ADD_PAR() {
      WS_COUNT.set(WS_COUNT.toint() + 1); //#14
      WS_NAME.set("ADDED"); //#15
   }
   void NEVER_PAR() {
      WS_COUNT.set(0); //#17
   }
   public void finalize() { }
}
