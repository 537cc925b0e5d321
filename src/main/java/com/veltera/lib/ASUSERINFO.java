/*
 * Keeps one shared table of info strings, indexed by a numeric thread id, behind three static
 * entry points that store, read back and reset an entry. Each entry point builds a fresh worker
 * object, links the caller's variables into its TH_ID and P1 fields, and runs the worker's MAIN
 * through methodPerform. All three workers touch the static USER_INFO table only while holding its
 * monitor. No call order is enforced, so get and clear may be called for an id that was never set.
 */
package com.veltera.lib;

import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASUSERINFO implements VelteraClass {
public final static String[] $comp_flags$ ={"ASUSERINFO","-g","-sysc",
   "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib",
   "-jj",
   "-jc"};
public int velteraVersion(){return 1090;}  
public int velteraRequired(){return 1089;}  
public void finalize(){}

/**
 * Used as the initial value of every worker's RETURN_CODE, so that code starts at zero.
 */
final static NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false); 

// Per-thread user info table, indexed by thread id
static private byte[] USER_INFO$0=Factory.getMem(0);
/**
 * Starts with no storage. The setDynamic call below makes it a dynamic table whose entries the
 * workers reach with at(index), using the thread id as the index.
 */
static private PicX USER_INFO = Factory.getVarXAnyLength(USER_INFO$0,0,0,false,null,new int[]{0},new int[]{0},"VAR1",false,false);
static {USER_INFO.setDynamic(null,0,false,null);}
/**
 * The worker's fields are linked to the caller's variables, not filled with copies of them. MAIN
 * ends by throwing GobackException, and catching it here is the normal way a call returns.
 */
public static void set(NumericVar thId,PicX info){
  SetInfo v=new SetInfo();
  v.TH_ID.link(thId);
  v.P1.link(info);
  try{v.methodPerform(1,1);}catch(GobackException e){}
}
public static void get(NumericVar thId,PicX info){
  GetInfo v=new GetInfo();
  v.TH_ID.link(thId);
  v.P1.link(info);
  try{v.methodPerform(1,1);}catch(GobackException e){}
}
/**
 * Takes only an id, because ClearInfo has no P1 field to link.
 */
public static void clear(NumericVar thId){
  ClearInfo v=new ClearInfo();
  v.TH_ID.link(thId);
  try{v.methodPerform(1,1);}catch(GobackException e){}
}
static class SetInfo implements VelteraModule {
private byte[] RETURN_CODE$0 ;private NumericVar RETURN_CODE ;
private byte[] TRANSACTION_STATUS$0 ;private PicX TRANSACTION_STATUS ;
private Throwable EXCEPTION_OBJECT;
public byte[] TH_ID$0=null;
/**
 * Gets no memory of its own because TH_ID$0 is null, so it holds a usable value only after link
 * binds it to the caller's id.
 */
public NumericVar TH_ID=Factory.getVarDisplayAcu(TH_ID$0,0,10,false,null,null,null,"TH-ID",false,10,0,false,false,false);
public byte[] P1$0=null;
public PicX P1=Factory.getVarXAnyLength(P1$0,0,0,false,null,null,null,"P1",false,false);
SetInfo(){
RETURN_CODE$0=Factory.getMem(8);RETURN_CODE=Factory.getVarBinary(RETURN_CODE$0,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS$0=Factory.getMem(2);TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
 // Stores the given info in the entry for this thread
 private final int  MAIN() throws GotoException{
// The table is locked so that a concurrent ClearInfo or GetInfo cannot run in the middle of the
// move into the entry at index TH_ID.
synchronized(USER_INFO){P1.moveTo(USER_INFO.at(TH_ID.num().intValue()));}
throw GobackException.go;}
public void perform(int section, int exit) { 
// Swallows every Throwable, including a StopRunException, so a failure here never reaches the
// caller.
try{methodPerform(section,exit);}catch(Throwable e){}}
private final void methodPerform(int section, int exit) {
   // Execution starts at label 1, which is MAIN, the only label.
   int lbl=1;//Label to execute
   boolean breakPerform=false;//true ends the perform loop
   while(!breakPerform){
   try{
     switch(lbl){
       // A positive label returned by MAIN jumps to that label. Zero means MAIN finished, and with
       // exit 1 the loop then ends.
       case 1:lbl=MAIN();if(lbl>0) continue;
       if(exit==1) {breakPerform=true;continue;}
     }
     // This line is reached only when the switch matched no label, or when MAIN returned 0 and
     // exit was not 1. It stops the run with RETURN_CODE.
     throw new StopRunException(RETURN_CODE.toint());
   }catch(GotoException e){
     // A GotoException carries the label to run next in parNum.
     lbl=e.parNum;
   }catch(ExitSectionException e){
     breakPerform=true;
   }
  }
 }
}
static class GetInfo implements VelteraModule {
private byte[] RETURN_CODE$0 ;private NumericVar RETURN_CODE ;
private byte[] TRANSACTION_STATUS$0 ;private PicX TRANSACTION_STATUS ;
private Throwable EXCEPTION_OBJECT;
public byte[] TH_ID$0=null;
public NumericVar TH_ID=Factory.getVarDisplayAcu(TH_ID$0,0,10,false,null,null,null,"TH-ID",false,10,0,false,false,false);
public byte[] P1$0=null;
public PicX P1=Factory.getVarXAnyLength(P1$0,0,0,false,null,null,null,"P1",false,false);
GetInfo(){
RETURN_CODE$0=Factory.getMem(8);RETURN_CODE=Factory.getVarBinary(RETURN_CODE$0,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS$0=Factory.getMem(2);TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
 // Copies the entry for this thread into the given info
 private final int  MAIN() throws GotoException{
// This is the reverse of the move in SetInfo: the table entry is the source and the caller's P1 is
// the target, under the same lock.
synchronized(USER_INFO){USER_INFO.at(TH_ID.num().intValue()).moveTo(P1);}
throw GobackException.go;}
public void perform(int section, int exit) { 
try{methodPerform(section,exit);}catch(Throwable e){}}
private final void methodPerform(int section, int exit) {
   int lbl=1;//Label to execute
   boolean breakPerform=false;//true ends the perform loop
   while(!breakPerform){
   try{
     switch(lbl){
       case 1:lbl=MAIN();if(lbl>0) continue;
       if(exit==1) {breakPerform=true;continue;}
     }
     throw new StopRunException(RETURN_CODE.toint());
   }catch(GotoException e){
     lbl=e.parNum;
   }catch(ExitSectionException e){
     breakPerform=true;
   }
  }
 }
}
static class ClearInfo implements VelteraModule {
private byte[] RETURN_CODE$0 ;private NumericVar RETURN_CODE ;
private byte[] TRANSACTION_STATUS$0 ;private PicX TRANSACTION_STATUS ;
private Throwable EXCEPTION_OBJECT;
public byte[] TH_ID$0=null;
public NumericVar TH_ID=Factory.getVarDisplayAcu(TH_ID$0,0,10,false,null,null,null,"TH-ID",false,10,0,false,false,false);
ClearInfo(){
RETURN_CODE$0=Factory.getMem(8);RETURN_CODE=Factory.getVarBinary(RETURN_CODE$0,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS$0=Factory.getMem(2);TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}
 // Resets the entry for this thread to its default value
 private final int  MAIN() throws GotoException{
// The index goes to atNC as a one-element array, and then the entry at index[0] is reset to its
// default value. Both steps run inside one lock, so no reader can see the entry between them.
int[] index={TH_ID.num().intValue()};synchronized(USER_INFO){USER_INFO.atNC(index);USER_INFO.atDefaultInitialize(index[0]);}
throw GobackException.go;}
public void perform(int section, int exit) { 
try{methodPerform(section,exit);}catch(Throwable e){}}
private final void methodPerform(int section, int exit) {
   int lbl=1;//Label to execute
   boolean breakPerform=false;//true ends the perform loop
   while(!breakPerform){
   try{
     switch(lbl){
       case 1:lbl=MAIN();if(lbl>0) continue;
       if(exit==1) {breakPerform=true;continue;}
     }
     // This is the same fallback as in the other workers: it stops the run with RETURN_CODE, which
     // stays at zero unless the code changes it.
     throw new StopRunException(RETURN_CODE.toint());
   }catch(GotoException e){
     lbl=e.parNum;
   }catch(ExitSectionException e){
     breakPerform=true;
   }
  }
 }
}
}
