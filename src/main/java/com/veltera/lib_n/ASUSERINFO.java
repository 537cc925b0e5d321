/*
 * Keeps one process-wide table of entries, indexed by a number the caller supplies, behind static
 * get, set and clear entry points. Each entry point builds a fresh module, links the caller's
 * fields to its TH_ID and, for get and set, its P1, then runs methodPerform from paragraph 1. MAIN
 * does the table access and leaves with GobackException.go, which the entry point catches and
 * drops. Every access in the three modules locks on the shared USER_INFO_TABLE, so calls from
 * different threads do not interleave on it.
 */
package com.veltera.lib_n;

import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

public class ASUSERINFO implements VelteraClass {
		public static final String[] $comp_flags$ = new String[] {"ASUSERINFO", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn"};
  static final NumericVar ZERO = Factory.getNumLiteral(0l, 1, 0, false);

 /**
  * The table is static, so every module instance and every caller share it. It starts at length 0
  * and is marked dynamic with setDynamic when the class initialises, before any module runs.
  */
 private static Memory USER_INFO_TABLE$0 = Factory.getNotOptmzdMem(0); private static PicX USER_INFO_TABLE;
   static { USER_INFO_TABLE = Factory.getVarXAnyLength(USER_INFO_TABLE$0, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "VAR1", false, false);
 USER_INFO_TABLE.setDynamic(null, 0, false, null); 
 }
 public int velteraVersion() { return 1090; }
 public int velteraRequired() { return 1089; }
 public void finalize() { } 
 /**
  * GetModule copies the table entry at TH_ID into P1.
  */
 static class GetModule implements VelteraModule {
 private Memory RETURN_CODE$0; private NumericVar RETURN_CODE;
 private Memory TRANSACTION_STATUS$0; private PicX TRANSACTION_STATUS;
 private Throwable EXCEPTION_OBJECT;
 public Memory TH_ID$0 = null; public NumericVar TH_ID;
 public Memory P1$0 = null; public PicX P1;
 GetModule(){
 RETURN_CODE$0 = Factory.getNotOptmzdMem(8); RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
 TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2); TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 // TH_ID is a 10-digit display number whose integer value selects the table entry.
 TH_ID = Factory.getVarDisplayAcu(TH_ID$0, 0, 10, false, null, null, null, "TH-ID", false, 10, 0, false, false, false);
 P1 = Factory.getVarXAnyLength(P1$0, 0, 0, false, null, null, null, "P1", false, false);
 }
 /**
  * Drops any Throwable from methodPerform, GobackException included, so perform always returns
  * normally; the static entry points call methodPerform directly instead.
  */
 public void perform(int _p, int e){
 try 
 { methodPerform(_p, e);
 } catch (Throwable t){
 }
}
/**
 * Paragraph 1 runs MAIN, and a positive return re-enters the switch with that number. Any other
 * paragraph number throws StopRunException with RETURN_CODE, which starts at 0. MAIN's
 * GobackException escapes first, because this method catches only GotoException and
 * ExitSectionException.
 */
private final void  methodPerform(int _p, int e){
 int no = _p;
 boolean run = true;
 while(run){
 try {
 switch(no){
 case 1:
 no = MAIN();
 if(no > 0) continue;
 if(e == 1) { run = false; continue; }
 break;
 default:
 break;
 }
 throw new StopRunException(RETURN_CODE.toint());
 } catch(GotoException gotoEx) { no = gotoEx.parNum; }
 catch(ExitSectionException exitSection) { run = false; }
 }
 }
 // MAIN 
 private final int MAIN() throws GotoException{
 // The lock on the shared table keeps this read from interleaving with a set or clear on another
 // thread.
 synchronized(USER_INFO_TABLE){USER_INFO_TABLE.at(TH_ID.num().intValue()).moveTo(P1);}
 throw GobackException.go;
 }
 } // END PROGRAM UNIT 

 /**
  * SetModule is the mirror of GetModule and writes P1 into the entry at TH_ID.
  */
 static class SetModule implements VelteraModule {
 private Memory RETURN_CODE$0; private NumericVar RETURN_CODE;
 private Memory TRANSACTION_STATUS$0; private PicX TRANSACTION_STATUS;
 private Throwable EXCEPTION_OBJECT;
 public Memory TH_ID$0 = null; public NumericVar TH_ID;
 public Memory P1$0 = null; public PicX P1;
 SetModule(){
 RETURN_CODE$0 = Factory.getNotOptmzdMem(8); RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
 TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2); TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 TH_ID = Factory.getVarDisplayAcu(TH_ID$0, 0, 10, false, null, null, null, "TH-ID", false, 10, 0, false, false, false);
 P1 = Factory.getVarXAnyLength(P1$0, 0, 0, false, null, null, null, "P1", false, false);
 }
 public void perform(int _p, int e){
 try 
 { methodPerform(_p, e);
 } catch (Throwable t){
 }
}
private final void  methodPerform(int _p, int e){
 int no = _p;
 boolean run = true;
 while(run){
 try {
 switch(no){
 case 1:
 no = MAIN();
 if(no > 0) continue;
 if(e == 1) { run = false; continue; }
 break;
 default:
 break;
 }
 throw new StopRunException(RETURN_CODE.toint());
 } catch(GotoException gotoEx) { no = gotoEx.parNum; }
 catch(ExitSectionException exitSection) { run = false; }
 }
 }
 // MAIN 
 private final int MAIN() throws GotoException{
{ //MOVE
 // This takes the same lock as get, so a reader holding the lock never sees this write half done.
 synchronized(USER_INFO_TABLE){P1.moveTo(USER_INFO_TABLE.at(TH_ID.num().intValue()));}
}
 throw GobackException.go;
 }
 } // END PROGRAM UNIT 

 /**
  * ClearModule takes only TH_ID and resets that one entry.
  */
 static class ClearModule implements VelteraModule {
 private Memory RETURN_CODE$0; private NumericVar RETURN_CODE;
 private Memory TRANSACTION_STATUS$0; private PicX TRANSACTION_STATUS;
 private Throwable EXCEPTION_OBJECT;
 public Memory TH_ID$0 = null; public NumericVar TH_ID;
 ClearModule(){
 RETURN_CODE$0 = Factory.getNotOptmzdMem(8); RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
 TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2); TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 TH_ID = Factory.getVarDisplayAcu(TH_ID$0, 0, 10, false, null, null, null, "TH-ID", false, 10, 0, false, false, false);
 }
 public void perform(int _p, int e){
 try 
 { methodPerform(_p, e);
 } catch (Throwable t){
 }
}
private final void  methodPerform(int _p, int e){
 int no = _p;
 boolean run = true;
 while(run){
 try {
 switch(no){
 case 1:
 no = MAIN();
 if(no > 0) continue;
 if(e == 1) { run = false; continue; }
 break;
 default:
 break;
 }
 throw new StopRunException(RETURN_CODE.toint());
 } catch(GotoException gotoEx) { no = gotoEx.parNum; }
 catch(ExitSectionException exitSection) { run = false; }
 }
 }
 // MAIN 
 private final int MAIN() throws GotoException{
 // atNC receives the index in an array, and atDefaultInitialize then resets the entry at that same
 // index. Both run inside one lock, so no get or set slips between them.
 int[] indexes_ = new int[1];
 indexes_[0] = TH_ID.num().intValue();
 synchronized(USER_INFO_TABLE){
 USER_INFO_TABLE.atNC(indexes_);
 USER_INFO_TABLE.atDefaultInitialize(indexes_[0]);
 }
 throw GobackException.go;
 }
 } // END PROGRAM UNIT 

 /**
  * Runs SetModule's MAIN on the caller's fields; the GobackException that ends MAIN is expected
  * and dropped.
  */
 public static void set(NumericVar TH_ID, PicX P1) {
 final SetModule mod = new SetModule();
 mod.TH_ID.link(TH_ID);
 mod.P1.link(P1);
 try {
 mod.methodPerform(1, 1);
 } catch (GobackException ge) {
 }
 }

 /**
  * Follows the same flow as set with the copy reversed, so P1 receives the entry.
  */
 public static void get(NumericVar TH_ID, PicX P1) {
 final GetModule mod = new GetModule();
 mod.TH_ID.link(TH_ID);
 mod.P1.link(P1);
 try {
 mod.methodPerform(1, 1);
 } catch (GobackException ge) {
 }
 }

 /**
  * Follows the same flow with no P1 to link; only the index reaches ClearModule.
  */
 public static void clear(NumericVar TH_ID) {
 final ClearModule mod = new ClearModule();
 mod.TH_ID.link(TH_ID);
 try {
 mod.methodPerform(1, 1);
 } catch (GobackException ge) {
 }
 }

}
