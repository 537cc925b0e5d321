package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicNumEdit;
import com.veltera.types_n.PicX;

/**
 * Migrates the files ticked in GDLIST from the input handler chosen in IN_FINDEX to the one chosen
 * in OUT_FINDEX. It makes one ISMIGRATECMD call per file and lists each result in GDMGR.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
  private NumericVar RETURN_CODE;
  private NumericVar CTREE_AVAILABLE;
  private NumericVar CTREESTD_AVAILABLE;
  private PicX IN_FINDEX;
  private PicX OUT_FINDEX;
  private PicX INPUT_DIR;
  private PicX OUTPUT_DIR;
  private PicX LISTDIR_FILENAME;
  private PicX FULL_INP_FILENAME;
  private PicX FULL_OUT_FILENAME;
  private NumericVar GD_LAST_ROW;
  private NumericVar CURR_ROW;
  private NumericVar INPUT_ENC_ENABLED;
  private NumericVar OUTPUT_ENC_ENABLED;
  private PicX INPUT_ENC_KEY;
  private PicX OUTPUT_ENC_KEY;
  private PicX INPUT_CONNECTOR_PROGRAM;
  private PicX OUTPUT_CONNECTOR_PROGRAM;
  private NumericVar BMPOKKO;
  private NumericVar SEL_COUNT;
  private NumericVar GDCKVAL;
  private NumericVar W_TRACE;
  private NumericVar W_DUMP;
  private NumericVar W_SKIP_22;
  private NumericVar W_OPEN_EXTEND;
  private NumericVar W_CHECK_REC;
  private NumericVar W_STRIP_EXT;
  private NumericVar W_INCREASE;
  private NumericVar W_HOOK;
  private NumericVar W_NEW_BYTES;
  private PicX W_LOGFILE;
  private PicX W_HOOKPRG;
  private PicX ISMIGRATE_ERROR;
  private PicX ERR_1;
  private PicX ERR_2;
  private PicX GD_ERROR;
  private NumericVar MIGR_OK;
  private NumericVar MIGR_FAILED;
  private NumericVar MIGR_INC;
  private NumericVar MIGR_DIFF;
  private NumericVar LK_LABEL_OP;
  private NumericVar LK_LABEL_PROGRESS;
  private NumericVar LK_LABEL_PERC;
  private NumericVar LK_LABEL_ETA;
  private NumericVar MIGR_ROW;
  private PicX CTREE_LIBRARY;
  private CobolGUIJavaBean OBJ_PROGRESS_BAR;
  private PicX JISAM_INPUT_ENCRYPTION_DATA;
  private PicX JISAM_ENCRYPTION_DATA;
  private PicX INPUT_CLASS_DATA;
  private PicX ISMIGRATE_ADD_BYTES_DATA;
  private PicX ISMIGRATE_HOOK_DATA;
  private PicX ATTR_FILE;
  private PicX ISMIGRATE_LOG_DATA;
  private PicX ISMIGRATE_SKIP_DUPS_DATA;
  private PicX ISMIGRATE_OPEN_EXTEND_DATA;
  private PicX ISMIGRATE_CHECK_REC_DATA;
  private PicX ISMIGRATE_STRIP_EXT_DATA;
  private PicX MFC_PROG_DATA;
  private PicX OUTPUT_CLASS_DATA;
  private PicX VFC_PROG_DATA;
  private PicX RMC_PROG_DATA;
  private PicX INPUT_DATA;
  private PicX OUTPUT_DATA;
  private PicX TIME_START;
  private PicX TIME_END;
  private PicX TIMEDIFF_MSG;
  private PicNumEdit ZETA;
  private PicX VALX;
  private PicX SUMMARY;
  private PicX LBPROGR_TITLE;
  private PicX WRK_MORE_INFO;
  private NumericVar WRK_READ_COUNT;
  private NumericVar WRK_WRITE_COUNT;
  private NumericVar WRK_SKIP_COUNT;
  private NumericVar WRK_CHECK_COUNT;
  private PicX NUM_WITH_SEP;
  private BaseGUIControl GDLIST;
  private BaseGUIControl LBOP;
  private BaseGUIControl LBPERC;
  private CobolGUIJavaBean JBPROGRESS;
  private BaseGUIControl LBPROGRESS;
  private BaseGUIControl LBETA;
  private BaseGUIControl BRSEP;
  private BaseGUIControl LBRESULTS;
  private BaseGUIControl GDMGR;
  private BaseGUIControl LBPROGR;
  private BaseGUIControl PBBACK48;
  private BaseGUIControl PBEXIT;

  static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
  static final NumericVar $20$ = Factory.getNumLiteral((long)0, 1, 0, false);
  static final NumericVar $22$ = Factory.getNumLiteral((long)1, 1, 0, false);
  static final NumericVar $23$ = Factory.getNumLiteral((long)2, 1, 0, false);
  static final NumericVar $24$ = Factory.getNumLiteral((long)3, 1, 0, false);
  static final NumericVar $25$ = Factory.getNumLiteral((long)4, 1, 0, false);
  static final NumericVar $26$ = Factory.getNumLiteral((long)5, 1, 0, false);
  static final NumericVar $27$ = Factory.getNumLiteral((long)6, 1, 0, false);

  /**
   * Sets the runtime environment for the input and output handlers and for each option, then
   * migrates every ticked row, fills the results grid and shows a summary. It always returns 0;
   * per-file errors appear in the grid and summary, not in the return value.
   */
  private final int  DO_MIGRATION() throws GotoException {
    // These counters tally one run, and they drive the summary text and the message icon at the
    // end, so a second run must start them from zero.
    MIGR_OK.setZero();
    MIGR_FAILED.setZero();
    MIGR_INC.setZero();
    MIGR_DIFF.setZero();
    // TYPE DEFINITION
    if ( IN_FINDEX.compareTo( $263$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$698$.toString()});
      $698$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $264$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$621$.toString()});
      $621$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $273$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$609$.toString()});
      $609$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $265$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$531$.toString()});
      $531$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $266$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$532$.toString()});
      $532$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $267$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$625$.toString()});
      $625$.moveTo( INPUT_CLASS_DATA );
      // This pair runs for $267$ on either side, so it runs twice when both input and output are
      // $267$.
      SAVE_EDBI_CFG();
      REMOVE_CONNECTION_NAMES();
    } else
    if ( IN_FINDEX.compareTo( $268$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$627$.toString()});
      $627$.moveTo( INPUT_CLASS_DATA );
      // The key is set only when the flag is exactly 1. Any other value leaves $613$ and $767$ as
      // they were.
      if ( INPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
        Factory.setEnv(
            new String[]{$613$.toString()}, new String[]{INPUT_ENC_KEY.toString()});
        Factory.setEnv(
            new String[]{$767$.toString()}, new String[]{$22$.toString()});
        INPUT_ENC_KEY.moveTo( JISAM_INPUT_ENCRYPTION_DATA );
      }
    } else
    if ( IN_FINDEX.compareTo( $269$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$616$.toString()});
      $616$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $270$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$617$.toString()});
      $617$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $271$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$632$.toString()});
      $632$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $272$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$633$.toString()});
      $633$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $274$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$606$.toString()});
      Factory.setEnv(
          new String[]{$604$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
      $606$.moveTo( INPUT_CLASS_DATA );
      INPUT_CONNECTOR_PROGRAM.moveTo( MFC_PROG_DATA );
    } else
    if ( IN_FINDEX.compareTo( $275$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$600$.toString()});
      Factory.setEnv(
          new String[]{$598$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
      $600$.moveTo( INPUT_CLASS_DATA );
      INPUT_CONNECTOR_PROGRAM.moveTo( VFC_PROG_DATA );
    } else
    if ( IN_FINDEX.compareTo( $276$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$603$.toString()});
      Factory.setEnv(
          new String[]{$601$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
      $603$.moveTo( INPUT_CLASS_DATA );
      INPUT_CONNECTOR_PROGRAM.moveTo( RMC_PROG_DATA );
    } else 
    if ( IN_FINDEX.compareTo( $277$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$619$.toString()});
      $619$.moveTo( INPUT_CLASS_DATA );
    } else {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{IN_FINDEX.toString()});
      IN_FINDEX.moveTo( INPUT_CLASS_DATA );
    }
    // The output side follows the same mapping under $636$. It has no $269$, $271$ or $272$
    // branch, so those values reach the final branch and are passed through as they stand.
    if ( OUT_FINDEX.compareTo( $263$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$698$.toString()});
      $698$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $264$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$621$.toString()});
      $621$.moveTo( OUTPUT_CLASS_DATA );
      // When the output is the ctreej interface, CTREE_LIBRARY decides which availability flag is
      // cleared. Any other value clears neither.
      if ( CTREE_LIBRARY.compareTo( $293$ ) == 0 ) {
        CTREESTD_AVAILABLE.setZero();
      } else if ( CTREE_LIBRARY.compareTo( $294$ ) == 0 ) {
        CTREE_AVAILABLE.setZero();
      }
    } else
    if ( OUT_FINDEX.compareTo( $270$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$617$.toString()});
      $617$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $273$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$609$.toString()});
      $609$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $265$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$531$.toString()});
      $531$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $266$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$532$.toString()});
      $532$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $267$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$625$.toString()});
      $625$.moveTo( OUTPUT_CLASS_DATA );
      SAVE_EDBI_CFG();
      REMOVE_CONNECTION_NAMES();
    } else
    if ( OUT_FINDEX.compareTo( $268$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$627$.toString()});
      $627$.moveTo( OUTPUT_CLASS_DATA );
      if ( OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
         Factory.setEnv(
             new String[]{$635$.toString()}, new String[]{OUTPUT_ENC_KEY.toString()});
         Factory.setEnv(
             new String[]{$768$.toString()}, new String[]{$22$.toString()});
         OUTPUT_ENC_KEY.moveTo( JISAM_ENCRYPTION_DATA );
      }
    } else
    if ( OUT_FINDEX.compareTo( $274$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$606$.toString()});
      Factory.setEnv(
          new String[]{$604$.toString()}, new String[]{OUTPUT_CONNECTOR_PROGRAM.toString()});
      $606$.moveTo( OUTPUT_CLASS_DATA );
      OUTPUT_CONNECTOR_PROGRAM.moveTo( MFC_PROG_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $275$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$600$.toString()});
      Factory.setEnv(
          new String[]{$598$.toString()}, new String[]{OUTPUT_CONNECTOR_PROGRAM.toString()});
      $600$.moveTo( OUTPUT_CLASS_DATA );
      OUTPUT_CONNECTOR_PROGRAM.moveTo( VFC_PROG_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $276$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$603$.toString()});
      Factory.setEnv(
          new String[]{$601$.toString()}, new String[]{OUTPUT_CONNECTOR_PROGRAM.toString()});
      $603$.moveTo( OUTPUT_CLASS_DATA );
      OUTPUT_CONNECTOR_PROGRAM.moveTo( RMC_PROG_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $277$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$619$.toString()});
      $619$.moveTo( OUTPUT_CLASS_DATA );
    } else 
    {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{OUT_FINDEX.toString()});
      OUT_FINDEX.moveTo( OUTPUT_CLASS_DATA );
    }
    // $550$ is set on every run, whatever options are chosen.
    Factory.setEnv(
        new String[]{$550$.toString()}, new String[]{$583$.toString()});
    // With trace on, $670$ is set to $583$, or to $769$ when W_DUMP is also 1, so
    // ISMIGRATE_LOG_DATA ends at 1 or 2. W_DUMP is ignored when trace is off. $671$ is set only
    // when W_LOGFILE differs from $260$ over its 256 bytes.
    if ( W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$670$.toString()}, new String[]{$583$.toString()});
      if ( Factory.cmp(W_LOGFILE.getMemory(),0,256,$260$.getMemory(),0,$260$.length()) != 0) {
        Factory.setEnv(
            new String[]{$671$.toString()}, new String[]{W_LOGFILE.toString()});
      }
      $22$.moveTo( ISMIGRATE_LOG_DATA );
      W_LOGFILE.moveTo( ATTR_FILE );
      if ( W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
        Factory.setEnv(
            new String[]{$670$.toString()}, new String[]{$769$.toString()});
        $23$.moveTo( ISMIGRATE_LOG_DATA );
      }
    } else {
      // Each option that is off is removed with C$UNSET rather than left alone, so a value set by
      // an earlier run does not carry into this one. The RETURN_CODE it leaves is overwritten
      // before it is tested. CallOverflowException is rethrown as WrapperException because the
      // method declares only GotoException.
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$670$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$671$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_LOG_DATA.setSpace();
      ATTR_FILE.setSpace();
    }
    if ( W_SKIP_22.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$770$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_SKIP_DUPS_DATA );
    } else { 
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$770$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_SKIP_DUPS_DATA.setSpace();
    }
    if ( W_OPEN_EXTEND.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$354$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_OPEN_EXTEND_DATA );
    }   else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$354$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_OPEN_EXTEND_DATA.setSpace();
    }
    if ( W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$771$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_CHECK_REC_DATA );
    }  else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$771$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_CHECK_REC_DATA.setSpace();
    }
    if ( W_STRIP_EXT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$772$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_STRIP_EXT_DATA );
    }   else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$772$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_STRIP_EXT_DATA.setSpace();
    }
    if ( W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$669$.toString()}, new String[]{W_NEW_BYTES.toString()});
      W_NEW_BYTES.moveTo( ISMIGRATE_ADD_BYTES_DATA );
    }  else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$669$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_ADD_BYTES_DATA.setSpace();
    }
    if ( W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$350$.toString()}, new String[]{W_HOOKPRG.toString()});
      W_HOOKPRG.moveTo( ISMIGRATE_HOOK_DATA );
    }  else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$350$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_HOOK_DATA.setSpace();
    }
    // $551$ is set for output types $265$, $266` and $267$, and $552$ only for $267$.
    if (( OUT_FINDEX.compareTo( $265$ ) == 0) 
      || ( OUT_FINDEX.compareTo( $266$ ) == 0)) {
      Factory.setEnv(
          new String[]{$551$.toString()}, new String[]{$583$.toString()});
    } else if ( OUT_FINDEX.compareTo( $267$ ) == 0) {
      Factory.setEnv(
          new String[]{$551$.toString()}, new String[]{$583$.toString()});
      Factory.setEnv(
          new String[]{$552$.toString()}, new String[]{$583$.toString()});
    }
    // The results grid is reset on every run before header row 1 is filled. The first header
    // depends on whether the input is $265$, $266$ or $267$.
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
    .modifyProp("RESET-GRID",$22$)
    .endModify();
    if ( Factory.cmp(IN_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length()) != 0
        && Factory.cmp(IN_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length()) != 0
        && Factory.cmp(IN_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length()) != 0) {
      ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 1}))
      .modifyProp("CELL-DATA",$774$).endModify();
    } else {
      ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 1}))
      .modifyProp("CELL-DATA",$773$).endModify();
    }
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 2}))
    .modifyProp("CELL-DATA",$775$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 3}))
    .modifyProp("CELL-DATA",$776$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 4}))
    .modifyProp("CELL-DATA",$777$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 5}))
    .modifyProp("CELL-DATA",$778$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 6}))
    .modifyProp("CELL-DATA",$779$).endModify();
    // This W$MOUSE call with 5 and 4 pairs with the call with 5 and 1 after the loop, bracketing
    // the whole migration.
    try {RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{$26$.byVal(),$25$.byVal()}));
    } catch(CallOverflowException ex) {throw new WrapperException(ex);}
    Factory.acceptFromTime().moveTo(TIME_START); 
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
    .getProp("LAST-ROW",GD_LAST_ROW).endInquire();
    // MIGR_ROW starts at 1 because row 1 of GDMGR holds the headers set above. It is bumped before
    // each file's results are written, so the first migrated file lands on row 2.
    MIGR_ROW.set((long)1);
    $22$.moveTo( CURR_ROW );
    // Walks every GDLIST row from 1 to LAST-ROW. When LAST-ROW is 0, nothing is migrated, and the
    // summary still appears with all counters at zero, which gives the all-clear icon.
    while ( CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[]{CURR_ROW.theValue.intValue(), 1}))
      .getProp("CELL-DATA",GDCKVAL).endInquire();
      if ( GDCKVAL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
        // Column 2 of GDLIST carries the full input path as hidden data and the displayed name as
        // cell data. The displayed name is reused for the output path and for the result row.
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[]{CURR_ROW.theValue.intValue(), 2}))
        .getProp("HIDDEN-DATA",FULL_INP_FILENAME).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[]{CURR_ROW.theValue.intValue(), 2}))
        .getProp("CELL-DATA",LISTDIR_FILENAME).endInquire();
// progress bar title
        LBPROGR_TITLE.defaultInitialize();
        // Before the call, MIGR_ROW minus 1 equals the files already done, so the first file shows
        // 0 against SEL_COUNT. VALX is read after TRIM_NUM each time ZETA is loaded.
        ZETA.set(MIGR_ROW.num().subtract($22$.num()),false,false);
        TRIM_NUM();
        LBPROGR_TITLE.string(
            new CobolVar[]{ VALX, $765$ },
            new CobolVar[]{null, null},
            new boolean[]{ false, false },
             null, false);
        SEL_COUNT.moveTo( ZETA );
        TRIM_NUM();
        LBPROGR_TITLE.string(
            new CobolVar[]{ LBPROGR_TITLE, VALX, $780$, $781$ },
            new CobolVar[]{null, null, null, null},
            new boolean[]{ false, false, false, false },
             null, false);
        ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
          .modifyTitle(LBPROGR_TITLE)
          .endModify();

// OUTPUT_DIR or INPUT_DIR?
        if (( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length()) != 0)
            && ( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length()) != 0)
              && ( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length()) != 0)
                  && ( Factory.cmp(OUTPUT_DIR.getMemory(),0,256,$260$.getMemory(),0,$260$.length()) != 0)) {
          FULL_OUT_FILENAME.defaultInitialize();
          // The directory is cut at its first $260$, and then $544$ and the listed name are
          // appended.
          FULL_OUT_FILENAME.string(
              new CobolVar[]{ OUTPUT_DIR, $544$, LISTDIR_FILENAME},
              new CobolVar[]{ $260$, null, null},
              new boolean[]{ true, false, false },
               null, false);
        } else {
          FULL_OUT_FILENAME.defaultInitialize();
          FULL_OUT_FILENAME.string(
              new CobolVar[]{ INPUT_DIR, $544$, LISTDIR_FILENAME},
              new CobolVar[]{ $260$, null, null},
              new boolean[]{ true, false, false },
               null, false);
        }
// migrate the selected file
        try {RETURN_CODE.set(Factory.call("ISMIGRATECMD",null,new Object[]{FULL_INP_FILENAME.byRef(), FULL_OUT_FILENAME.byRef(), LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR, LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(), LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(), WRK_MORE_INFO.byRef()}));
        } catch(CallOverflowException ex) {throw new WrapperException(ex);}
        MIGR_ROW.addToMe((long)1);
// filename
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 1}))
        .modifyProp("CELL-DATA",LISTDIR_FILENAME)
        .endModify();
// num_s_read
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_READ_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 2}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
// num_s_written
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_WRITE_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 3}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
// num_s_skipped
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_SKIP_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 4}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
// num_s_checked
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_CHECK_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 5}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
        // Moving CURSOR-Y to the row just written keeps the latest result in view.
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
          .modifyProp("CURSOR-Y",MIGR_ROW)
          .endModify();
        // A negative RETURN_CODE counts as failed. Otherwise, any skipped record marks the file
        // incomplete before the check test runs. With no skips, a check count that differs from
        // the read count is a difference only when W_CHECK_REC is 1. Bitmap number 1 marks only a
        // clean file; every other outcome uses 2.
        if ( RETURN_CODE.tolong() >= $20$.theValue.lnUnscValue ) {
          if ( WRK_SKIP_COUNT.tolong() == $20$.theValue.lnUnscValue ) {
            if (( W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue) 
              && ( WRK_CHECK_COUNT.tolong() != WRK_READ_COUNT.tolong())) {
              MIGR_DIFF.addToMe((long)1);
              ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
              .modifyProp("CELL-DATA",$784$)
              .modifyProp("BITMAP",BMPOKKO)
              .modifyProp("BITMAP-WIDTH",$220$)
              .modifyProp("BITMAP-NUMBER",$23$)
              .endModify();
            } else {
              MIGR_OK.addToMe((long)1);
              ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
              .modifyProp("CELL-DATA",$785$)
              .modifyProp("BITMAP",BMPOKKO)
              .modifyProp("BITMAP-WIDTH",$220$)
              .modifyProp("BITMAP-NUMBER",$22$)
              .endModify();
            }
          } else {
            MIGR_INC.addToMe((long)1);
            ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
            .modifyProp("CELL-DATA",$786$)
            .modifyProp("BITMAP",BMPOKKO)
            .modifyProp("BITMAP-WIDTH",$220$)
            .modifyProp("BITMAP-NUMBER",$23$)
            .endModify();
          }
        } else {
          MIGR_FAILED.addToMe((long)1);
          GD_ERROR.defaultInitialize();
          if ( Factory.cmp(ERR_2.getMemory(),128,256,$260$.getMemory(),0,$260$.length()) != 0) {
            GD_ERROR.string(
                new CobolVar[]{ $787$, ERR_1.sub(5), $788$, ERR_2},
                new CobolVar[]{null, $260$, $260$, $260$},
                new boolean[]{ false, true, true, true },
                 null, false);
          } else {
            GD_ERROR.string(
                new CobolVar[]{ $787$, ERR_1.sub(5)},
                new CobolVar[]{null, $260$},
                new boolean[]{ false, true },
                 null, false);
          }
          ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
          .modifyProp("CELL-DATA",GD_ERROR)
          .modifyProp("BITMAP",BMPOKKO)
          .modifyProp("BITMAP-WIDTH",$220$)
          .modifyProp("BITMAP-NUMBER",$23$)
          .endModify();
        }
// INPUT FILE, OUTPUT FILE
        INPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue())
        .string(
             new CobolVar[]{ FULL_INP_FILENAME },
             new CobolVar[]{ $260$ },
             new boolean[]{ true },
             null, false);
        OUTPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue())
        .string(
             new CobolVar[]{ FULL_OUT_FILENAME },
             new CobolVar[]{ $260$ },
             new boolean[]{ true },
             null, false);
      }
      CURR_ROW.addToMe((long)1);
    }
    Factory.acceptFromTime().moveTo(TIME_END); 
    // Once every row is done, the progress controls are hidden, and LBRESULTS and GDMGR are moved
    // to new lines.
    ScrFactory.getGUIEnviroment().modifyControl(LBOP)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBPERC)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBETA)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(BRSEP)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS)
    .modifyAtLine($27$.theValue.floatValue())
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
    .modifyLines($46$.theValue.floatValue(),false,false)
    .modifyAtLine($434$.num().floatValue())
    .endModify();
    try {RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{$26$.byVal(),$22$.byVal()}));
    } catch(CallOverflowException ex) {throw new WrapperException(ex);}
// display results
    SUMMARY.defaultInitialize();
    LBPROGR_TITLE.defaultInitialize();
    MIGR_OK.moveTo( ZETA );
    TRIM_NUM();
    SUMMARY.string(
        new CobolVar[]{ $789$, $704$, VALX, $790$},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    LBPROGR_TITLE.string(
        new CobolVar[]{ $791$, VALX, $792$},
        new CobolVar[]{null, null, null},
        new boolean[]{ false, false, false },
         null, false);
    MIGR_DIFF.moveTo( ZETA );
    TRIM_NUM();
    SUMMARY.string(
        new CobolVar[]{ SUMMARY, $538$, VALX, $793$},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    LBPROGR_TITLE.string(
        new CobolVar[]{ LBPROGR_TITLE, $794$, VALX, $792$},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    if ( MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue) {
      MIGR_FAILED.moveTo( ZETA );
      TRIM_NUM();
      SUMMARY.string(
          new CobolVar[]{ SUMMARY, $538$, VALX, $795$},
          new CobolVar[]{null, null, null, null},
          new boolean[]{ false, false, false, false },
           null, false);
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $796$, VALX, $792$},
          new CobolVar[]{null, null, null, null},
          new boolean[]{ false, false, false, false },
           null, false);
    } else {
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $797$ },
          new CobolVar[]{null, null},
          new boolean[]{ false, false },
           null, false);
    }
    if ( MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue) {
      MIGR_INC.moveTo( ZETA );
      TRIM_NUM();
      SUMMARY.string(
          new CobolVar[]{ SUMMARY, $538$, VALX, $798$},
          new CobolVar[]{null, null, null, null},
          new boolean[]{ false, false, false, false },
           null, false);
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $799$, VALX },
          new CobolVar[]{null, null, null},
          new boolean[]{ false, false, false },
           null, false);
    } else {
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $800$ },
          new CobolVar[]{null, null},
          new boolean[]{ false, false },
           null, false);
    }
    // $801$ is appended when any file failed, was incomplete or differed.
    if (( MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue) 
        || ( MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue) 
        || ( MIGR_DIFF.theValue.lnUnscValue != $20$.theValue.lnUnscValue)) {
      SUMMARY.string(
          new CobolVar[]{ SUMMARY, $704$, $801$},
          new CobolVar[]{null, null, null},
          new boolean[]{ false, false, false },
           null, false);
    }
//  Display timing
    CALC_TIME();
    SUMMARY.string(
        new CobolVar[]{ SUMMARY, $704$, $802$, TIMEDIFF_MSG},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
      .modifyTitle(LBPROGR_TITLE)
      .endModify();
    // Icon 1 means nothing failed, was incomplete or differed. Icon 2 means some files still
    // passed cleanly, and icon 3 means none did.
    if (( MIGR_FAILED.theValue.lnUnscValue == $20$.theValue.lnUnscValue) 
        && (MIGR_INC.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
        && (MIGR_DIFF.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
      ScrFactory.getGUIMessageBox()
      .setText("" + SUMMARY)
      .setIcon($22$)
      .setAcceptTimeout(null)
      .isCp(true)
      .show(null);
    } else {
      if ( MIGR_OK.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox()
        .setText("" + SUMMARY)
        .setIcon($23$)
        .setAcceptTimeout(null)
        .isCp(true)
        .show(null);
      } else {
        ScrFactory.getGUIMessageBox()
        .setText("" + SUMMARY)
        .setIcon($24$)
        .setAcceptTimeout(null)
        .isCp(true)
        .show(null);
      }
    }
    // Both buttons are enabled again only after the summary box has been shown.
    ScrFactory.getGUIEnviroment().modifyControl(PBBACK48)
    .modifyEnabled(true)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(PBEXIT)
    .modifyEnabled(true)
    .endModify();
    return 0;
  }
}
