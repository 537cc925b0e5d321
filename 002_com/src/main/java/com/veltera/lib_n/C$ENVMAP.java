/*
 * Saves and restores the process environment variables as a stack of snapshots, driven by one
 * numeric operation code from the caller. call() links the arguments and runs the paragraph
 * dispatcher. Its first paragraph, MAIN, pushes a snapshot through BACKUP_ENV when the code is
 * nonzero and pops one through RESTORE_ENV when it is zero. Both walk the live environment through
 * LIST_ENV, which in "f" mode copies every name and value into the top snapshot, and in "u" mode
 * hands each name missing from the top snapshot to UNSET_VAR. The stack lives in instance fields,
 * so it carries over between calls only while the same instance is used, and a restore pops
 * whatever the latest backup pushed.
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
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class C$ENVMAP implements VelteraCall,VelteraClass {
   String[] gArgs;
   public static final String[] $comp_flags$ =
   {
      "C$ENVMAP",
      "-sysc",
      "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib",
      "-jc",
      "-xms",
      "-cp",
      "-g",
      "-jj",
      "-xmsn"
   };
   private static byte[] $classUID$ =
   {
      115,113,118,113,115,120,115,112,118,117,115,112,118,116,115,112,114,
      124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,
      114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113
   };
   private Memory RETURN_CODE_MEM;
   /**
    * RETURN_CODE is what call() hands back when a GOBACK carries no value. It is overwritten by
    * each runtime routine call below, so its final value is the result of the last such call.
    */
   private NumericVar RETURN_CODE;
   private Memory TRANSACTION_STATUS_MEM;
   private PicX TRANSACTION_STATUS;
   private Throwable EXCEPTION_OBJECT;
   /**
    * Depth of the snapshot stack, and the first subscript used everywhere below. Zero means
    * nothing has been saved. BACKUP_ENV adds one before filling the new level, and RESTORE_ENV
    * subtracts one after clearing the top entry.
    */
   private Memory NUM_SAVES_MEM = Factory.getNotOptmzdMem(4);
   private NumericVar NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM,0,4,false,null,null,null,"NUM-SAVES",false,9,0,false,false,false);
   /**
    * One SAVE_STACK entry per saved level. NUM_VARS overlays its first five bytes as a five-digit
    * display count, and the constructor places SAVED_VARS at offset 5 to hold that level's
    * name/value pairs.
    */
   private Memory SAVE_STACK_MEM = Factory.getNotOptmzdMem(5);
   private PicX SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM,0,5,false,null,new int[] { 0 },new int[] { 0 },"SAVE-STACK",false,false);
   /**
    * NUM_VARS.at(level) counts the pairs stored for that level. BACKUP_ENV zeroes it and LIST_ENV
    * increments it before each store, so pairs are numbered from 1.
    */
   private NumericVar NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK,0,5,false,ZERO,new int[] { 0 },new int[] { 0 },"NUM-VARS",false,5,0,false,false,false);
   /**
    * VAR_NAME and VAR_VALUE take two subscripts, level then pair number. For example, at(new
    * int[]{2,3}) is the third variable saved in the second snapshot.
    */
   private PicX SAVED_VARS;
   private PicX VAR_NAME;
   private PicX VAR_VALUE;
   /**
    * Argument count reported by C$NARG. MAIN uses it to decide whether to run at all and whether
    * RETURN_STATUS may be written.
    */
   private Memory NUM_PARA_MEM;
   private NumericVar NUM_PARA;
   /**
    * Handle returned by the opening C$LIST-ENVIRONMENT call and passed back on every fetch and on
    * the closing call.
    */
   private Memory HENV_MEM;
   private NumericVar HENV;
   /**
    * Current variable name from the listing, where a value of spaces marks the end. UNSET_VAR and
    * INIZIALIZZA_TASTO act on whatever name it holds.
    */
   private Memory ENV_VAR_MEM;
   private PicX ENV_VAR;
   private Memory ENV_VALUE_MEM;
   private PicX ENV_VALUE;
   /**
    * Mode flag read by LIST_ENV for every name: "f" saves each variable, "u" removes each variable
    * not found in the top snapshot.
    */
   private Memory LIST_ENV_OP_MEM;
   private PicX LIST_ENV_OP;
   /**
    * Loop index shared by RESTORE_ENV and the "u" search in LIST_ENV. RESTORE_ENV calls LIST_ENV
    * before starting its own loop, so the two uses never overlap.
    */
   private Memory IDX_MEM;
   private NumericVar IDX;
   /**
    * Set to 1 when the "u" search finds the current name among the top snapshot's names, and reset
    * to zero for each new name.
    */
   private Memory VAR_FOUND_MEM;
   private NumericVar VAR_FOUND;
   /**
    * Local copy of the caller's operation code. Zero selects restore, and any other value selects
    * backup.
    */
   private Memory OP_CODE_MEM;
   private NumericVar OP_CODE;
   /**
    * First caller argument, assigned directly by call() rather than linked into local storage.
    */
   public CobolVar LK_OP_CODE;
   /**
    * RETURN_STATUS has no storage of its own until call() links it to the caller's second
    * argument. For that reason MAIN writes it only when exactly two arguments arrived.
    */
   public Memory RETURN_STATUS$0;
   public NumericVar RETURN_STATUS;
   /**
    * Key names and the values UNSET_VAR writes for them instead of removing them. F_OPCODE and
    * U_OPCODE are the two LIST_ENV modes, and KEY_PREFIX is the lower-case prefix that sends a
    * name to that table.
    */
   static final PicX EXCEPTION_13=Factory.getStrLiteral("exception=13");
   static final PicX KEY_INSERT=Factory.getStrLiteral("key.insert");
   static final PicX EXCEPTION_52_EDIT_UP=Factory.getStrLiteral("exception=52 edit=up");
   static final PicX EXCEPTION_53_EDIT_DOWN=Factory.getStrLiteral("exception=53 edit=down");
   static final PicX EXCEPTION_9=Factory.getStrLiteral("exception=9");
   static final PicX TERMINATION_9_EDIT_NEXT=Factory.getStrLiteral("termination=9 edit=next");
   static final PicX KEY_SUBTRACT=Factory.getStrLiteral("key.subtract");
   static final PicX KEY_F11=Factory.getStrLiteral("key.f11");
   static final PicX KEY_PAGEUP=Factory.getStrLiteral("key.pageup");
   static final PicX TERMINATION_13=Factory.getStrLiteral("termination=13");
   static final PicX KEY_F6=Factory.getStrLiteral("key.f6");
   static final PicX KEY_DIVIDE=Factory.getStrLiteral("key.divide");
   static final PicX KEY_NUMPAD3=Factory.getStrLiteral("key.numpad3");
   static final PicX F_OPCODE=Factory.getStrLiteral("f");
   static final PicX KEY_F19=Factory.getStrLiteral("key.f19");
   static final PicX EDIT_DELETE=Factory.getStrLiteral("edit=delete");
   static final PicX KEY_ENTER=Factory.getStrLiteral("key.enter");
   /**
    * Numeric literals, compared through theValue.lnUnscValue and passed by value as
    * C$LIST-ENVIRONMENT operation codes.
    */
   static final NumericVar ZERO=Factory.getNumLiteral(0L,1,0,false);
   static final NumericVar ONE=Factory.getNumLiteral(1L,1,0,false);
   static final NumericVar TWO=Factory.getNumLiteral(2L,1,0,false);
   static final NumericVar THREE=Factory.getNumLiteral(3L,1,0,false);
   static final PicX EXCEPTION_8=Factory.getStrLiteral("exception=8");
   static final NumericVar FOUR=Factory.getNumLiteral(4L,1,0,false);
   static final PicX KEY_F10=Factory.getStrLiteral("key.f10");
   static final NumericVar FIVE=Factory.getNumLiteral(5L,1,0,false);
   static final PicX KEY_NUMPAD2=Factory.getStrLiteral("key.numpad2");
   static final PicX KEY_F5=Factory.getStrLiteral("key.f5");
   static final PicX KEY_TAB=Factory.getStrLiteral("key.tab");
   static final PicX EXCEPTION_14=Factory.getStrLiteral("exception=14");
   static final PicX KEY_F18=Factory.getStrLiteral("key.f18");
   static final PicX EXCEPTION_11=Factory.getStrLiteral("exception=11");
   static final PicX KEY_F9=Factory.getStrLiteral("key.f9");
   static final PicX KEY_UP=Factory.getStrLiteral("key.up");
   static final PicX KEY_F13=Factory.getStrLiteral("key.f13");
   static final PicX EXCEPTION_7=Factory.getStrLiteral("exception=7");
   static final PicX EXCEPTION_19=Factory.getStrLiteral("exception=19");
   static final PicX KEY_DECIMAL=Factory.getStrLiteral("key.decimal");
   static final PicX KEY_NUMPAD5=Factory.getStrLiteral("key.numpad5");
   static final PicX EXCEPTION_12=Factory.getStrLiteral("exception=12");
   static final PicX KEY_F8=Factory.getStrLiteral("key.f8");
   static final PicX KEY_PREFIX=Factory.getStrLiteral("key.");
   static final PicX KEY_CLEAR=Factory.getStrLiteral("key.clear");
   static final PicX KEY_PAGEDOWN=Factory.getStrLiteral("key.pagedown");
   /**
    * Figurative SPACE, compared against ENV_VAR to detect the end of the listing.
    */
   static final PicX SPACE=Factory.getFigurativeSpace();
   static final PicX KEY_LEFT=Factory.getStrLiteral("key.left");
   static final PicX EXCEPTION_6=Factory.getStrLiteral("exception=6");
   static final PicX KEY_F12=Factory.getStrLiteral("key.f12");
   static final PicX KEY_MULTIPLY=Factory.getStrLiteral("key.multiply");
   static final PicX KEY_ESCAPE=Factory.getStrLiteral("key.escape");
   static final PicX KEY_NUMPAD4=Factory.getStrLiteral("key.numpad4");
   static final PicX KEY_F7=Factory.getStrLiteral("key.f7");
   static final PicX KEY_HOME=Factory.getStrLiteral("key.home");
   static final PicX KEY_DELETE=Factory.getStrLiteral("key.delete");
   static final PicX KEY_F15=Factory.getStrLiteral("key.f15");
   static final PicX KEY_BACKSPACE=Factory.getStrLiteral("key.backspace");
   static final PicX EXCEPTION_5=Factory.getStrLiteral("exception=5");
   static final PicX DATA_EQ=Factory.getStrLiteral("data=");
   static final PicX EDIT_INSERT=Factory.getStrLiteral("edit=insert");
   static final PicX KEY_F2=Factory.getStrLiteral("key.f2");
   static final PicX EXCEPTION_17=Factory.getStrLiteral("exception=17");
   static final PicX KEY_NUMPAD7=Factory.getStrLiteral("key.numpad7");
   static final PicX EXCEPTION_10=Factory.getStrLiteral("exception=10");
   static final PicX EDIT_LAST=Factory.getStrLiteral("edit=last");
   static final PicX EXCEPTION_90=Factory.getStrLiteral("exception=90");
   static final PicX EDIT_PREVIOUS=Factory.getStrLiteral("edit=previous");
   static final PicX EDIT_RIGHT=Factory.getStrLiteral("edit=right");
   static final PicX KEY_F14=Factory.getStrLiteral("key.f14");
   static final PicX EXCEPTION_4=Factory.getStrLiteral("exception=4");
   static final PicX KEY_DOWN=Factory.getStrLiteral("key.down");
   static final PicX EXCEPTION_18=Factory.getStrLiteral("exception=18");
   static final PicX KEY_HELP=Factory.getStrLiteral("key.help");
   static final PicX KEY_NUMPAD6=Factory.getStrLiteral("key.numpad6");
   static final PicX KEY_F1=Factory.getStrLiteral("key.f1");
   static final PicX KEY_CTRL_TAB=Factory.getStrLiteral("key.^tab");
   static final PicX KEY_END=Factory.getStrLiteral("key.end");
   static final PicX EDIT_FIRST=Factory.getStrLiteral("edit=first");
   static final PicX KEY_RIGHT=Factory.getStrLiteral("key.right");
   static final PicX KEY_ADD=Factory.getStrLiteral("key.add");
   static final PicX EXCEPTION_2=Factory.getStrLiteral("exception=2");
   static final PicX EXCEPTION_68_EDIT_PAGEDOWN=Factory.getStrLiteral("exception=68 edit=pagedown");
   static final PicX EDIT_CLEAR=Factory.getStrLiteral("edit=clear");
   static final PicX KEY_NUMPAD9=Factory.getStrLiteral("key.numpad9");
   static final PicX EXCEPTION_3=Factory.getStrLiteral("exception=3");
   static final PicX KEY_F4=Factory.getStrLiteral("key.f4");
   static final PicX KEY_NUMPAD1=Factory.getStrLiteral("key.numpad1");
   static final PicX EXCEPTION_15=Factory.getStrLiteral("exception=15");
   static final PicX KEY_F17=Factory.getStrLiteral("key.f17");
   static final PicX EXCEPTION_27=Factory.getStrLiteral("exception=27");
   static final PicX EXCEPTION_20=Factory.getStrLiteral("exception=20");
   static final PicX KEY_NUMPAD0=Factory.getStrLiteral("key.numpad0");
   static final PicX EXCEPTION_1=Factory.getStrLiteral("exception=1");
   static final PicX EDIT_BACKSPACE=Factory.getStrLiteral("edit=backspace");
   static final PicX EXCEPTION_67_EDIT_PAGEUP=Factory.getStrLiteral("exception=67 edit=pageup");
   static final PicX U_OPCODE=Factory.getStrLiteral("u");
   /**
    * Value INIZIALIZZA_TASTO writes under the name held in ENV_VAR.
    */
   static final PicX EXCEPTION_NULL_TERMINATION_NULL_EDIT_NULL=Factory.getStrLiteral("exception=null termination=null edit=null");
   static final PicX EDIT_LEFT=Factory.getStrLiteral("edit=left");
   static final PicX KEY_F16=Factory.getStrLiteral("key.f16");
   static final PicX KEY_F20=Factory.getStrLiteral("key.f20");
   static final PicX KEY_NUMPAD8=Factory.getStrLiteral("key.numpad8");
   static final PicX KEY_F3=Factory.getStrLiteral("key.f3");
   static final PicX EXCEPTION_16=Factory.getStrLiteral("exception=16");

   /**
    * Builds the remaining storage in order. The nested save-stack layout comes first, because
    * SAVED_VARS, VAR_NAME and VAR_VALUE are defined inside SAVE_STACK. The scalar work items, the
    * linkage item and the special registers follow.
    */
   public C$ENVMAP(){
      NUM_VARS.setInDynamic(null);
      SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK,5,0,false,null,new int[] { 0,0 },new int[] { 0,0 },"SAVED-VARS",false,false);
      VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS,0,0,false,null,new int[] { 0,0 },new int[] { 0,0 },"VAR-NAME",false,false);
      VAR_NAME.setInDynamic(null);
      VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS,0,0,false,null,new int[] { 0,0 },new int[] { 0,0 },"VAR-VALUE",false,false);
      VAR_VALUE.setInDynamic(null);
      // SAVED_VARS is made dynamic before its parent SAVE_STACK, which is given NUM_SAVES as its
      // controlling counter.
      SAVED_VARS.setDynamic(null,0,false,null);
      SAVE_STACK.setDynamic(NUM_SAVES,0,false,null);
      NUM_PARA_MEM = Factory.getNotOptmzdMem(1);
      NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM,0,1,false,null,null,null,"NUM-PARA",false,1,0,false,false,false);
      HENV_MEM = Factory.getNotOptmzdMem(4);
      HENV = Factory.getVarObject(HENV_MEM,0,4,false,null,null,null,"HENV",false,10,0,false,false,false);
      ENV_VAR_MEM = Factory.getNotOptmzdMem(0);
      ENV_VAR = Factory.getVarXAnyLength(ENV_VAR_MEM,0,0,false,null,null,null,"ENV-VAR",false,false);
      ENV_VALUE_MEM = Factory.getNotOptmzdMem(0);
      ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE_MEM,0,0,false,null,null,null,"ENV-VALUE",false,false);
      LIST_ENV_OP_MEM = Factory.getNotOptmzdMem(1);
      LIST_ENV_OP = Factory.getVarAlphanum(LIST_ENV_OP_MEM,0,1,false,null,null,null,"LIST-ENV-OP",false,false);
      IDX_MEM = Factory.getNotOptmzdMem(3);
      IDX = Factory.getVarDisplayAcu(IDX_MEM,0,3,false,ZERO,null,null,"IDX",false,3,0,false,false,false);
      VAR_FOUND_MEM = Factory.getNotOptmzdMem(5);
      VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM,0,5,false,null,null,null,"VAR-FOUND",false,5,0,false,false,false);
      OP_CODE_MEM = Factory.getNotOptmzdMem(1);
      OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM,0,1,false,null,null,null,"OP-CODE",false,1,0,false,false,false);
      RETURN_STATUS$0 = null;
      RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS$0,0,2,false,null,null,null,"RETURN-STATUS",false,2,0,true,false,false);
      RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
   }

   /**
    * Stores the command-line arguments both on this instance and in the shared FactoryData. It
    * returns null, so main() invokes call() with no arguments and no linkage is set up.
    */
   public Object[] _setCommandLineArgs(String[] args){
      FactoryData data = Factory.get();
      this.gArgs=args;
      data.gArgs=args;
      return null;
   }

   /**
    * Standalone entry point. It installs the GUI factory, runs the program in a loop that lets a
    * NewRunUnitException swap in another program and argument list, then ends the run unit with
    * the resulting code.
    */
   public static void main(String args[]){
      Object[] oParams = args;
      ScreenUtility.setGuiFactory();
      VelteraCall call = new C$ENVMAP();
      Object[] callParams = ((C$ENVMAP)call)._setCommandLineArgs(args);
      int rc;
      Logger logger = LoggerFactory.get(2);
      for (;;){
         try {
            // Each attempt pushes the program onto the active-call stack. A new run unit pops it
            // first, so the replacement program is pushed in its place on the next pass.
            call = Factory.activeCallsPush(call,oParams);
            if (logger != null) {
               logger.info("ENTER PROGRAM 'C$ENVMAP' {");
            }
            // A normal return ends the loop, using the program's returned value as the exit code.
            rc = ((CobolVar)call.call(callParams)).toint();
            break;
         } catch (NewRunUnitException nrue){
            Factory.activeCallsPop();
            call = nrue.call;
            callParams = oParams = nrue.argv;
         } catch (StopRunException sre){
            rc = sre.getExitCode();
            break;
         } catch (Throwable t){
            Logger currLog = LoggerFactory.getCurrLog();
            if (currLog != null) {
               StringWriter sw = new StringWriter();
               t.printStackTrace(new PrintWriter(sw));
               currLog.info(sw.toString());
            }
            ErrorBox.show(t);
            rc = 255;
            break;
         } finally {
            if (logger != null) {
              logger.info("EXIT PROGRAM 'C$ENVMAP' }");
            }
         }
      }
      // stopRun receives the same code before the JVM exits with it.
      Factory.stopRun(rc);
      System.exit(rc);
   }

   public int velteraVersion(){
      return 1090;
   }

   public int velteraRequired() {
      return 1089;
   }

   public void finalize(){
   }

   /**
    * Calls getMemory on the save stack, each scalar work item and RETURN_STATUS, discarding the
    * results, so only the side effects of getMemory count. NUM_SAVES, RETURN_CODE and
    * TRANSACTION_STATUS are not in the list.
    */
   public void syncMemory(){
      SAVE_STACK.getMemory();
      NUM_PARA.getMemory();
      HENV.getMemory();
      ENV_VAR.getMemory();
      ENV_VALUE.getMemory();
      LIST_ENV_OP.getMemory();
      IDX.getMemory();
      VAR_FOUND.getMemory();
      OP_CODE.getMemory();
      RETURN_STATUS.getMemory();
   }

   /**
    * Links up to two arguments and runs paragraphs 1 to 6. It returns the GOBACK value when one is
    * given, otherwise RETURN_CODE. That is 0 when there are no arguments, and otherwise the result
    * of the last runtime routine call.
    */
   public Object call(Object[] params){
      Version.checkVersion(this);
      // The switch falls through on purpose. With two or more arguments, the default case links
      // RETURN_STATUS to params[1] and then drops into case 1 to take params[0] as the operation
      // code. Null or empty params leave both untouched.
      switch(params==null?0:params.length){
         case 0:
            break;
         default:
            RETURN_STATUS.link((CobolVar)params[1]);
         case 1:
            LK_OP_CODE=(CobolVar)params[0];
            break;
      }
      try {
         perform(1,6);
      } catch (GobackException ge){
         if (ge.getReturnValue() != null){
            CobolVar ret = ge.getReturnValue();
            return ret;
         }
      } catch (Throwable t){
         throw t;
      }
      return RETURN_CODE;
   }

   /**
    * Runs paragraphs firstPara through lastPara by switch fall-through. Each case runs its
    * paragraph and, unless it was the last one asked for, drops into the next case. A
    * GotoException restarts the loop at its target paragraph. An ExitSectionException, or a number
    * outside 1 to 6, ends the loop. For example, perform(2,2) runs BACKUP_ENV only.
    */
   public void perform(int firstPara, int lastPara){
      for(boolean endPara = true;endPara;){
         try {
            switch(firstPara){
               case  1 : firstPara = MAIN(); if (lastPara == 1) {endPara=false; break;}
               case  2 : firstPara = BACKUP_ENV(); if (lastPara == 2) {endPara=false; break;}
               case  3 : firstPara = RESTORE_ENV(); if (lastPara == 3) {endPara=false; break;}
               case  4 : firstPara = LIST_ENV(); if (lastPara == 4) {endPara=false; break;}
               case  5 : firstPara = UNSET_VAR(); if (lastPara == 5) {endPara=false; break;}
               case  6 : firstPara = INIZIALIZZA_TASTO(); if (lastPara == 6) {endPara=false; break;}
               default : endPara=false; break;
            }
         } catch (GotoException ge){
            firstPara = ge.parNum;
         } catch (ExitSectionException ee){
            endPara=false;
         }
      }
   }

   /**
    * Entry paragraph: it counts the arguments, dispatches on the operation code and always leaves
    * with a GOBACK. Because of that, perform(1,6) never falls through from here into the later
    * paragraphs. A call overflow from C$NARG is rethrown wrapped.
    */
   private final int MAIN() throws GotoException{
      try {
         RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
      } catch (CallOverflowException coe){
         throw new WrapperException(coe);
      }
      // With no arguments there is no operation code to read, so the program returns 0 at once.
      if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue){
         RETURN_CODE.set(ZERO);
         throw GobackException.go;
      }
      // Zero pops the newest snapshot, and any other value, for example 1, pushes a new one.
      OP_CODE.set(LK_OP_CODE.toint());
      if (OP_CODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue){
         // PERFORM
         RESTORE_ENV();
      } else {
         // PERFORM
         BACKUP_ENV();
      }
      // The check uses equality with two, so a third argument also leaves RETURN_STATUS untouched.
      // It reports 1 whichever operation ran, even when RESTORE_ENV found nothing to restore.
      if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue){
         RETURN_STATUS.set(1L);
      }
      throw GobackException.go;
   }

   /**
    * Opens a new snapshot level. With NUM_SAVES at 1 it becomes 2, NUM_VARS(2) is reset to 0, and
    * LIST_ENV in "f" mode then appends every current variable to level 2.
    */
   private final int BACKUP_ENV() throws GotoException{
      NUM_SAVES.addToMe(1L);
      NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
      // Copies the one-character mode into LIST_ENV_OP, which LIST_ENV reads for every name it
      // fetches.
      Factory.cp(F_OPCODE.getMemory(),LIST_ENV_OP.getMemory(),0);
      // PERFORM
      LIST_ENV();
      return 0;
   }

   /**
    * Makes the environment match the top snapshot and then discards it. Variables created since
    * the backup are dealt with first by LIST_ENV in "u" mode. Then every saved pair is written
    * back, which also undoes value changes made since the backup. With nothing saved it returns
    * without touching the environment.
    */
   private final int RESTORE_ENV() throws GotoException{
      if (NUM_SAVES.tolong() == ZERO.theValue.lnUnscValue){
         return 0;
      }
      Factory.cp(U_OPCODE.getMemory(),LIST_ENV_OP.getMemory(),0);
      // PERFORM
      LIST_ENV();
      ONE.moveTo(IDX);
      // Walks pairs 1 through NUM_VARS(level). For example, a level with 3 pairs sets pairs 1, 2
      // and 3 and stops when IDX reaches 4.
      while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()){
         Factory.setEnv(new String[] { VAR_NAME.at(new int[] { NUM_SAVES.num().intValue(),IDX.theValue.intValue() }).toString() },new String[] { VAR_VALUE.at(new int[] { NUM_SAVES.num().intValue(),IDX.theValue.intValue() }).toString() });
         IDX.addToMe(1L);
      }
      // Clears the top entry, count included, then lowers NUM_SAVES by one.
      SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null,null,false);
      NUM_SAVES.addToMe(-1L);
      return 0;
   }

   /**
    * Iterates the current environment names through C$LIST-ENVIRONMENT. Code 1 opens a listing
    * whose result is kept in HENV, code 2 fetches the next name into ENV_VAR, and code 3 closes
    * it. What happens to each name depends on LIST_ENV_OP, and each call overflow is rethrown
    * wrapped.
    */
   private final int LIST_ENV() throws GotoException{
      try {
         ((CobolVar)Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{ONE.byVal()})).moveTo(HENV);
      } catch (CallOverflowException coe){
         throw new WrapperException(coe);
      }
      // The condition compares two distinct constants and is always true. The loop ends only
      // through the break on an empty name.
      while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue){
         try {
            RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{TWO.byVal(),HENV.byRef(),ENV_VAR.byRef()}));
         } catch (CallOverflowException coe){
            throw new WrapperException(coe);
         }
         // A blank ENV_VAR means the listing has no more names.
         if (ENV_VAR.compareTo(SPACE) == 0){
            break;
         }
         // Save mode increments the count first so the new pair gets the next index. It then reads
         // the value from the environment and stores name and value at [level, count]. For
         // example, with the count at 4 the next name goes to pair 5.
         if (1 == (LIST_ENV_OP.compareTo(F_OPCODE) == 0 ?1:0)){
            NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L);
            ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(),false));
            ENV_VAR.moveTo(VAR_NAME.at(new int[] { NUM_SAVES.num().intValue(),NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue() }));
            ENV_VALUE.moveTo(VAR_VALUE.at(new int[] { NUM_SAVES.num().intValue(),NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue() }));
         } else if (1 == (LIST_ENV_OP.compareTo(U_OPCODE) == 0 ?1:0)){
            VAR_FOUND.setZero();
            ONE.moveTo(IDX);
            while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()){
               if (VAR_NAME.at(new int[] { NUM_SAVES.num().intValue(),IDX.theValue.intValue() }).compareTo(ENV_VAR) == 0){
                  VAR_FOUND.set(1L);
                  break;
               }
               IDX.addToMe(1L);
            }
            if (VAR_FOUND.theValue.lnUnscValue == ZERO.theValue.lnUnscValue){
               // PERFORM
               UNSET_VAR();
            }
         }
      }
      // The listing is closed after the loop in either mode. RETURN_CODE then holds the result of
      // this closing call.
      try {
         RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{THREE.byVal(),HENV.byRef()}));
      } catch (CallOverflowException coe){
         throw new WrapperException(coe);
      }
      return 0;
   }

   /**
    * Removes the name in ENV_VAR from the environment, except names longer than four characters
    * whose first four characters are "key." in any case. Those are not removed. A name in the
    * fixed table gets its listed value, and a five-character name such as key.q gets "data="
    * followed by its fifth character. Any other key. name is left as it is.
    */
   private final int UNSET_VAR() throws GotoException{
      // The length must exceed 4 before the four-character prefix is taken. For example, PATH has
      // length 4 and goes straight to C$UNSET.
      if (Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0){
         if (Functions.lowerCase(ENV_VAR.sub(1,4)).compareTo(KEY_PREFIX) == 0){
            // Matching is done on the lower-cased name, but the value is stored under the table's
            // lower-case name. For example, KEY.F1 leads to key.f1 being set to exception=1.
            if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0){
               Factory.setEnv(new String[] { KEY_ENTER.toString() },new String[] { TERMINATION_13.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0){
               Factory.setEnv(new String[] { KEY_TAB.toString() },new String[] { TERMINATION_9_EDIT_NEXT.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CTRL_TAB) == 0){
               Factory.setEnv(new String[] { KEY_CTRL_TAB.toString() },new String[] { EDIT_PREVIOUS.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0){
               Factory.setEnv(new String[] { KEY_ESCAPE.toString() },new String[] { EXCEPTION_27.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0){
               Factory.setEnv(new String[] { KEY_F1.toString() },new String[] { EXCEPTION_1.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0){
               Factory.setEnv(new String[] { KEY_F2.toString() },new String[] { EXCEPTION_2.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0){
               Factory.setEnv(new String[] { KEY_F3.toString() },new String[] { EXCEPTION_3.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0){
               Factory.setEnv(new String[] { KEY_F4.toString() },new String[] { EXCEPTION_4.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0){
               Factory.setEnv(new String[] { KEY_F5.toString() },new String[] { EXCEPTION_5.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0){
               Factory.setEnv(new String[] { KEY_F6.toString() },new String[] { EXCEPTION_6.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0){
               Factory.setEnv(new String[] { KEY_F7.toString() },new String[] { EXCEPTION_7.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0){
               Factory.setEnv(new String[] { KEY_F8.toString() },new String[] { EXCEPTION_8.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0){
               Factory.setEnv(new String[] { KEY_F9.toString() },new String[] { EXCEPTION_9.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0){
               Factory.setEnv(new String[] { KEY_F10.toString() },new String[] { EXCEPTION_10.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0){
               Factory.setEnv(new String[] { KEY_F11.toString() },new String[] { EXCEPTION_11.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0){
               Factory.setEnv(new String[] { KEY_F12.toString() },new String[] { EXCEPTION_12.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0){
               Factory.setEnv(new String[] { KEY_F13.toString() },new String[] { EXCEPTION_13.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0){
               Factory.setEnv(new String[] { KEY_F14.toString() },new String[] { EXCEPTION_14.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0){
               Factory.setEnv(new String[] { KEY_F15.toString() },new String[] { EXCEPTION_15.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0){
               Factory.setEnv(new String[] { KEY_F16.toString() },new String[] { EXCEPTION_16.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0){
               Factory.setEnv(new String[] { KEY_F17.toString() },new String[] { EXCEPTION_17.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0){
               Factory.setEnv(new String[] { KEY_F18.toString() },new String[] { EXCEPTION_18.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0){
               Factory.setEnv(new String[] { KEY_F19.toString() },new String[] { EXCEPTION_19.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0){
               Factory.setEnv(new String[] { KEY_F20.toString() },new String[] { EXCEPTION_20.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0){
               Factory.setEnv(new String[] { KEY_END.toString() },new String[] { EDIT_LAST.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0){
               Factory.setEnv(new String[] { KEY_HOME.toString() },new String[] { EDIT_FIRST.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0){
               Factory.setEnv(new String[] { KEY_HELP.toString() },new String[] { EXCEPTION_90.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0){
               Factory.setEnv(new String[] { KEY_UP.toString() },new String[] { EXCEPTION_52_EDIT_UP.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0){
               Factory.setEnv(new String[] { KEY_DOWN.toString() },new String[] { EXCEPTION_53_EDIT_DOWN.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0){
               Factory.setEnv(new String[] { KEY_LEFT.toString() },new String[] { EDIT_LEFT.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0){
               Factory.setEnv(new String[] { KEY_RIGHT.toString() },new String[] { EDIT_RIGHT.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0){
               Factory.setEnv(new String[] { KEY_PAGEUP.toString() },new String[] { EXCEPTION_67_EDIT_PAGEUP.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0){
               Factory.setEnv(new String[] { KEY_PAGEDOWN.toString() },new String[] { EXCEPTION_68_EDIT_PAGEDOWN.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0){
               Factory.setEnv(new String[] { KEY_DIVIDE.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0){
               Factory.setEnv(new String[] { KEY_MULTIPLY.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0){
               Factory.setEnv(new String[] { KEY_SUBTRACT.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0){
               Factory.setEnv(new String[] { KEY_ADD.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0){
               Factory.setEnv(new String[] { KEY_DECIMAL.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD0.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD1.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD2.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD3.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD4.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD5.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD6.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD7.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD8.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0){
               Factory.setEnv(new String[] { KEY_NUMPAD9.toString() },new String[] { DATA_EQ.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0){
               Factory.setEnv(new String[] { KEY_BACKSPACE.toString() },new String[] { EDIT_BACKSPACE.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0){
               Factory.setEnv(new String[] { KEY_INSERT.toString() },new String[] { EDIT_INSERT.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0){
               Factory.setEnv(new String[] { KEY_DELETE.toString() },new String[] { EDIT_DELETE.toString() });
            } else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0){
               Factory.setEnv(new String[] { KEY_CLEAR.toString() },new String[] { EDIT_CLEAR.toString() });
            } else if (Functions.length(ENV_VAR).num().compareTo(FIVE.theValue) == 0){
               ENV_VALUE.defaultInitialize();
               ENV_VALUE.string(new CobolVar[] { DATA_EQ,ENV_VAR.sub(5,1) },new CobolVar[] { null,null },new boolean[] { false,false },null,false);
               Factory.setEnv(new String[] { ENV_VAR.toString() },new String[] { ENV_VALUE.toString() });
            }
         } else {
            // Names longer than four characters without the key. prefix, such as HOME_DIR, are
            // removed through C$UNSET.
            try {
               RETURN_CODE.set(Factory.call("C$UNSET",null,new CobolVar[]{ENV_VAR.byRef()}));
            } catch (CallOverflowException coe){
               throw new WrapperException(coe);
            }
         }
      } else {
         // Names of four characters or fewer are removed the same way.
         try {
            RETURN_CODE.set(Factory.call("C$UNSET",null,new CobolVar[]{ENV_VAR.byRef()}));
         } catch (CallOverflowException coe){
            throw new WrapperException(coe);
         }
      }
      return 0;
   }

   /**
    * Sets the variable named by ENV_VAR to exception=null termination=null edit=null. It runs only
    * when perform is asked for paragraph 6 directly, since MAIN leaves with a GOBACK before
    * perform(1,6) could fall into it.
    */
   private final int INIZIALIZZA_TASTO() throws GotoException{
      Factory.setEnv(new String[] { ENV_VAR.toString() },new String[] { EXCEPTION_NULL_TERMINATION_NULL_EDIT_NULL.toString() });
      return 0;
   }
}
