package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolSort;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL 
         implements Finalizable, IsInitial, VelteraCall, VelteraClass {
   private NumericVar RETURN_CODE;
   private NumericVar ACCEPT_CONTROL;
   private NumericVar CONTROL_ID;
   private NumericVar IO_FUNCTION;
   private NumericVar F_ERRNO;
   private PicX F_SYSERR;
   private PicX F_ERRMSG;
   private NumericVar OPEN_MODE;
   private PicX LOGICAL_INFO;
   private PicX PHYSICAL_INFO;
   private PicX SEP;
   private PicX IN_FINDEX;
   private PicX FINDEX;
   private PicX IN_FILE_INDEX_BK;
   private PicX FILE_INDEX_IN;
   private PicX IN_FILE_CFGNAME;
   private PicX IN_FILE_INDEX_BK_2;
   private PicX FILE_INDEX_IN_2;
   private PicX IN_FILE_CFGNAME_2;
   private PicX LOG_LCK;
   private PicX ERRMSG;
   private PicX INPUT_DIR;
   private NumericVar HDIR;
   private PicX PATTERN;
   private PicX LISTDIR_FILENAME;
   private PicX FULL_INP_FILENAME;
   private NumericVar HFILE;
   private NumericVar GD_LAST_ROW;
   private NumericVar I;
   private NumericVar INPUT_ENC_ENABLED;
   private PicX INPUT_ENC_KEY;
   private NumericVar W_SEL_ALL;
   private NumericVar SEL_COUNT;
   private NumericVar SEARCH_RESULT;
   private NumericVar ITEMS_COUNT;
   private NumericVar ITEMS_OFFS;
   private PicX GDLIST_REC;
   private PicX GDLIST_FILENAME;
   private NumericVar LISTDIR_I;
   private NumericVar LISTDIR_COUNT;
   private PicX LISTDIR_OCCURS;
   private PicX LISTDIR_NAME;
   private BaseGUIControl GDLIST;
   static final PicX $290$ = 
      Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
   static final NumericVar $19$ = 
      Factory.getNumLiteral(0L, 1, 0, false);
   static final NumericVar $21$ = 
      Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar $22$ = 
      Factory.getNumLiteral(2L, 1, 0, false);
   static final NumericVar $23$ = 
      Factory.getNumLiteral(3L, 1, 0, false);
   static final PicX $292$ = 
      Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
   static final PicX $299$ = 
      Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
   static final PicX $291$ = 
      Factory.getStrLiteral("CASEMaker DBMaker (dci)");
   static final PicX $755$ = 
      Factory.getStrLiteral(".");
   static final PicX $570$ = 
      Factory.getStrLiteral("/");
   static final PicX $294$ = 
      Factory.getStrLiteral("velteRa JISAM (jisam)");
   static final PicX $637$ = 
      Factory.getStrLiteral("file.encryption.key");
   static final PicX $286$ = Factory.getFigurativeSpace();
   static final PicX $289$ = 
      Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
   static final PicX $571$ = 
      Factory.getStrLiteral("\\");
   static final PicX $758$ = 
      Factory.getStrLiteral(" files found can be opened by ");
   static final PicX $756$ = 
      Factory.getStrLiteral("..");
   static final PicX $757$ = 
      Factory.getStrLiteral("None of the ");

   private final int LOAD_DISC_FILES() throws GotoException {
      ITEMS_COUNT.setZero();
      ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $21$).endModify();
      try {
         ((CobolVar)Factory.call("C$LIST-DIRECTORY", null, new Object[] { $21$.byVal(), INPUT_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      if(HDIR.tolong() < $21$.theValue.lnUnscValue) {
         ScrFactory.getGUIMessageBox().setText("Invalid directory!").setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
         ACCEPT_CONTROL.set(4L);
         CONTROL_ID.set(701L);
         return 0;
      }
      LISTDIR_OCCURS.dynInitialize(null);
      for(;null == null;) {
         try {
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { $22$.byVal(), HDIR.byRef(), LISTDIR_FILENAME.byRef() }));
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
         if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , $286$.getMemory(), 0, $286$.length()) == 0) {
             break;
         }
         LISTDIR_FILENAME.moveTo(LISTDIR_NAME.at((int)(LISTDIR_COUNT.tolong() + $21$.theValue.lnUnscValue)));
      }
      new CobolSort(LISTDIR_OCCURS).keyAdd(LISTDIR_NAME, false).tableSort();
      $21$.moveTo(LISTDIR_I);
      for(;LISTDIR_I.theValue.lnUnscValue <= LISTDIR_COUNT.tolong();) {
         LISTDIR_NAME.at((int)LISTDIR_I.theValue.lnUnscValue).moveTo(LISTDIR_FILENAME);
         if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , $755$.getMemory(), 0, $755$.length()) != 0 && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , $756$.getMemory(), 0, $756$.length()) != 0 && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , LOG_LCK.getMemory(), 0, 256) != 0) {
            FULL_INP_FILENAME.setSpace();
            FULL_INP_FILENAME.stringByte(new CobolVar[] { INPUT_DIR, SEP, LISTDIR_FILENAME } , new CobolVar[] { $286$, null, $286$ } , new boolean[] {true, false, true} , null, false);
            SET_INPUT_FILE_INDEX();
            CHECK_AND_ADD();
            RESTORE_INPUT_FILE_INDEX();
            if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $289$.getMemory(), 0, $289$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $290$.getMemory(), 0, $290$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $299$.getMemory(), 0, $299$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $291$.getMemory(), 0, $291$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $292$.getMemory(), 0, $292$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue) {
                break;
            }
         }
         LISTDIR_I.addToMe(1L);
      }
      try {
         RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { $23$.byVal(), HDIR.byRef() }));
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
      if(GD_LAST_ROW.theValue.lnUnscValue < $21$.theValue.lnUnscValue) {
         GET_COUNT_OFFSET();
         ERRMSG.defaultInitialize();
         ERRMSG.stringByte(new CobolVar[] { $757$, ITEMS_COUNT.sub((int)ITEMS_OFFS.theValue.lnUnscValue), $758$, IN_FINDEX } , new CobolVar[] { null, null, null, $286$ } , new boolean[] {false, false, false, true} , null, false);
         ScrFactory.getGUIMessageBox().setText(""+ERRMSG).setIcon($21$).setAcceptTimeout(null).isCp(false).show(null);
      }
      return 0;
   }

   private final int CHECK_AND_ADD() throws GotoException {
      ITEMS_COUNT.addToMe(1L);
      IO_FUNCTION.set(1L);
      OPEN_MODE.setZero();
      if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $294$.getMemory(), 0, $294$.length()) == 0 && INPUT_ENC_ENABLED.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
         Factory.setEnv(new String[] { $637$.toString() }, new String[] { INPUT_ENC_KEY.toString() });
         OPEN_MODE.addToMe(4096L);
      }
      try {
         ((CobolVar)Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      if(HFILE.tolong() == $19$.theValue.lnUnscValue) {
         // retry without the file extension
         I.defaultInitialize();
         FULL_INP_FILENAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
         I.moveTo(I);
         for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $755$.getMemory(), 0, $755$.length()) != 0;) {
            I.addToMe(-1L);
         }
         if(I.theValue.lnUnscValue <= $21$.theValue.lnUnscValue) {
            PRINT_OPEN_FAILED();
            return 0;
         }
         Factory.subMv(Factory.SPACE, FULL_INP_FILENAME, (int)I.theValue.lnUnscValue, 0, true);
         try {
            ((CobolVar)Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
         if(HFILE.tolong() == $19$.theValue.lnUnscValue) {
            PRINT_OPEN_FAILED();
            return 0;
         }
         I.defaultInitialize();
         LISTDIR_FILENAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
         I.moveTo(I);
         for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $755$.getMemory(), 0, $755$.length()) != 0;) {
            I.addToMe(-1L);
         }
         Factory.subMv(Factory.SPACE, LISTDIR_FILENAME, (int)I.theValue.lnUnscValue, 0, true);
      }
      IO_FUNCTION.set(2L);
      try {
         RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HFILE.byRef() }));
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyPropGiving("SEARCH-TEXT", SEARCH_RESULT).modifyProp("SEARCH-TEXT", LISTDIR_FILENAME).endModify();
      if(SEARCH_RESULT.theValue.lnUnscValue == $19$.theValue.lnUnscValue) {
         System.arraycopy(LISTDIR_FILENAME.getMemory() 
                        ,0
                        ,GDLIST_FILENAME.getMemory() 
                        ,1
                        ,128 );
         System.arraycopy(Factory.spaces
                        ,0
                        ,GDLIST_FILENAME.getMemory() 
                        ,129
                        ,128 );
         ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD", GDLIST_REC).endModify();
         ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
         ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)GD_LAST_ROW.theValue.lnUnscValue, 2 })).modifyProp("HIDDEN-DATA", FULL_INP_FILENAME).endModify();
         if(W_SEL_ALL.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)GD_LAST_ROW.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", $21$).endModify();
            SEL_COUNT.addToMe(1L);
         } else {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)GD_LAST_ROW.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", $19$).endModify();
         }
      }
      return 0;
   }

   private final int SET_INPUT_FILE_INDEX() throws GotoException {
      I.setZero();
      FULL_INP_FILENAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
      I.moveTo(I);
      for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue;) {
         if(Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $571$.getMemory(), 0, $571$.length()) == 0 || Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $570$.getMemory(), 0, $570$.length()) == 0) {
            Factory.subMv(FULL_INP_FILENAME, (int)(I.theValue.lnUnscValue+$21$.theValue.lnUnscValue), 0, true, IN_FILE_CFGNAME, 1, 0, true);
             break;
         }
         I.addToMe(-1L);
      }
      if(I.theValue.lnUnscValue == $21$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1 , $571$.getMemory(), 0, $571$.length()) != 0 && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1 , $570$.getMemory(), 0, $570$.length()) != 0) {
         System.arraycopy(FULL_INP_FILENAME.getMemory() 
                        ,0
                        ,IN_FILE_CFGNAME.getMemory() 
                        ,11
                        ,128 );
      }
      IN_FILE_INDEX_BK.setSpace();
      IN_FILE_INDEX_BK.set(Factory.acceptFromEnv(FILE_INDEX_IN.toString(), false));
      Factory.setEnv(new String[] { FILE_INDEX_IN.toString() }, new String[] { FINDEX.toString() });
      I.defaultInitialize();
      IN_FILE_CFGNAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
      I.moveTo(I);
      for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue && Factory.cmp(IN_FILE_CFGNAME.getMemory(), 11+(int)I.theValue.lnUnscValue-1, 1 , $755$.getMemory(), 0, $755$.length()) != 0;) {
         I.addToMe(-1L);
      }
      if(I.theValue.lnUnscValue > $21$.theValue.lnUnscValue) {
         Factory.subMv(IN_FILE_CFGNAME, 1, (int)(I.theValue.lnUnscValue-$21$.theValue.lnUnscValue), false, IN_FILE_CFGNAME_2, 1, 0, true);
         IN_FILE_INDEX_BK_2.setSpace();
         IN_FILE_INDEX_BK_2.set(Factory.acceptFromEnv(FILE_INDEX_IN_2.toString(), false));
         Factory.setEnv(new String[] { FILE_INDEX_IN_2.toString() }, new String[] { FINDEX.toString() });
      }
      return 0;
   }

   private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
      if(IN_FILE_INDEX_BK.compareTo($286$) == 0) {
         try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN.byRef() }));
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
      } else {
         Factory.setEnv(new String[] { FILE_INDEX_IN.toString() }, new String[] { IN_FILE_INDEX_BK.toString() });
      }
      if(IN_FILE_INDEX_BK_2.compareTo($286$) == 0) {
         try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN_2.byRef() }));
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
      } else {
         Factory.setEnv(new String[] { FILE_INDEX_IN_2.toString() }, new String[] { IN_FILE_INDEX_BK_2.toString() });
      }
      return 0;
   }

   private final int PRINT_OPEN_FAILED() throws GotoException {
      Factory.displayUponSysErr(true, "Fail to open "+Functions.trimr(LISTDIR_FILENAME)+", ferrno="+F_ERRNO, false);
      if(Factory.cmp(F_SYSERR.getMemory(), 0, 16 , $286$.getMemory(), 0, $286$.length()) != 0) {
         Factory.displayUponSysErr(true, ", fsyserr="+F_SYSERR, false);
      }
      if(Factory.cmp(F_ERRMSG.getMemory(), 0, 256 , $286$.getMemory(), 0, $286$.length()) != 0) {
         Factory.displayUponSysErr(true, " > "+Functions.trimr(F_ERRMSG), false);
      }
      Factory.displayUponSysErr(true, "", true);
      return 0;
   }

}
