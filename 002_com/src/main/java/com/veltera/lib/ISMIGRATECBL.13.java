package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
  private NumericVar RETURN_CODE;
  private PicX OPERATING_SYSTEM;
  private NumericVar ACCEPT_CONTROL;
  private NumericVar CONTROL_ID;

  private NumericVar INP_CONN_VISIBLE;
  private NumericVar OUT_CONN_VISIBLE;
  private NumericVar INP_ENC_VISIBLE;
  private NumericVar OUT_ENC_VISIBLE;
  private NumericVar INP_CTR_VISIBLE;
  private PicX IN_FINDEX;
  private PicX OUT_FINDEX;
  private NumericVar FINDEX_OK;
  private PicX MESSAGGIO;

  private PicX INPUT_DIR;
  private PicX OUTPUT_DIR;
  private PicX ISS_DIR;
  private PicX EFD_DIR;

  private PicX THE_DIR;
  private NumericVar HDIR;
  private PicX PATTERN;
  private NumericVar I;
  private PicX CONNECTOR_PROGRAM;
  private PicX INPUT_CONNECTOR_PROGRAM;
  private PicX OUTPUT_CONNECTOR_PROGRAM;
  private PicX MFC_EXE;
  private PicX VFC_EXE;
  private PicX RMC_EXE;
  private PicX FSCSC_EXE;
  private PicX DCIC_EXE;
  private NumericVar SEARCH_RESULT;
  private PicX W_LOGFILE;
  private PicX CTREE_HOST;
  private PicX CTREE_LIBRARY;
  private BaseGUIControl INPUTCTREEWARNING;
  private BaseGUIControl INPUTENCRYPTION;
  private BaseGUIControl EFCTROUT;
  private BaseGUIControl EFOUTDIR;
  private BaseGUIControl PBNEXT7;

  static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
  static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
  static final PicX $185$ = Factory.getStrLiteral("Windows 98");
  static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
  static final PicX $696$ = Factory.getStrLiteral("Invalid directory!");
  static final PicX $690$ = Factory.getStrLiteral("Do you wish to continue anyaway?");
  static final PicX $692$ = Factory.getStrLiteral("Please provide file connector program");
  static final PicX $687$ = Factory.getStrLiteral("The input and output directories are thesame folder.");
  static final PicX $186$ = Factory.getStrLiteral("Windows Me");
  static final PicX $693$ = Factory.getStrLiteral("Please provide iss dictionary folder");
  static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
  static final PicX $289$ = Factory.getStrLiteral("L");
  static final PicX $192$ = Factory.getStrLiteral("WINDOWS");
  static final PicX $188$ = Factory.getStrLiteral("Windows 20");
  static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
  static final PicX $196$ = Factory.getStrLiteral("Windows 10");
  static final PicX $544$ = Factory.getStrLiteral("/");
  static final PicX $197$ = Factory.getStrLiteral("Windows 11");
  static final PicX $691$ = Factory.getStrLiteral("Plesae provide log file name");
  static final PicX $694$ = Factory.getStrLiteral("Please provide EFD dictionary folder");
  static final NumericVar $60$ = Factory.getNumLiteral(256L, 3, 0, false);
  static final PicX $187$ = Factory.getStrLiteral("Windows NT");
  static final PicX $260$ = Factory.getFigurativeSpace();
  static final PicX $688$ = Factory.getStrLiteral(new byte[]{13, 10});
  static final PicX $263$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
  static final PicX $545$ = Factory.getStrLiteral("\\");
  static final PicX $190$ = Factory.getStrLiteral("Windows Vi");
  static final PicX $191$ = Factory.getStrLiteral("Windows 7");
  static final PicX $194$ = Factory.getStrLiteral("Windows 8");
  static final PicX $697$ = Factory.getStrLiteral("This kind of migration is not allowed");
  static final PicX $193$ = Factory.getStrLiteral("Windows Se");
  static final PicX $689$ = Factory.getStrLiteral("You should not use the same folder in order to avoid the risk of file overwriting");
  static final PicX $195$ = Factory.getStrLiteral("Windows 8.");
  static final PicX $189$ = Factory.getStrLiteral("Windows XP");
  static final PicX $267$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
  static final PicX $184$ = Factory.getStrLiteral("Windows 95");

  /**
  ** =================================================================
  **  CHECK OUT DIR
  ** =================================================================
  */
  private final int CHECK_OUT_DIR() throws GotoException {
    // The output folder comes from EFCTROUT when the output handler is $263$, $264$ or $273$, and
    // from EFOUTDIR for every other handler.
    if ( Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0 ) {
      ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
    } else {
      ScrFactory.getGUIEnviroment().inquireControl(EFCTROUT).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
    }
    // Folder verification and the same-folder warning run only when CTREE_HOST is "L". Otherwise
    // the value is read into OUTPUT_DIR and nothing is checked.
    if ( CTREE_HOST.compareTo($289$) == 0 ) {
      // CHECK_DIR reads only THE_DIR, so the 256 bytes are copied raw. Both fields must hold at
      // least 256 bytes.
      System.arraycopy(OUTPUT_DIR.getMemory(),0,THE_DIR.getMemory(),0,256);
      CHECK_DIR();
      if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
        // Failures report ACCEPT_CONTROL 4 plus the id of the failing field: 702 for the output
        // folder, 801 for ISS, 802 for EFD and 804 for the log file.
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(702L);
      } else {
        // The next button is enabled on success but never disabled in this paragraph.
        ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
      }
      // Warn when input and output are the same folder (compared case-insensitively on Windows),
      // unless either side is a database-backed handler
      if ( Factory.cmp(INPUT_DIR.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256) == 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && OPERATING_SYSTEM.compareTo($187$) != 0 && OPERATING_SYSTEM.compareTo($184$) != 0
          && OPERATING_SYSTEM.compareTo($185$) != 0 && OPERATING_SYSTEM.compareTo($186$) != 0
          && OPERATING_SYSTEM.compareTo($188$) != 0 && OPERATING_SYSTEM.compareTo($189$) != 0
          && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0
          && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($193$) != 0
          && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0
          && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0
          || Functions.upperCase(INPUT_DIR).compareTo(Functions.upperCase(OUTPUT_DIR)) == 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0
          || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0
          || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0
          || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0
          || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0
          || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0
          || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) ) {
        // The reply to this message box is written into SEARCH_RESULT and replaces the CHECK_DIR
        // result. Code reading SEARCH_RESULT after this paragraph sees the reply, not the folder
        // check.
        ScrFactory.getGUIMessageBox().setText("" + $687$ + $688$ + $689$ + $688$ + $690$).setType($23$).setAcceptTimeout(null).isCp(false).show(SEARCH_RESULT);
      }
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK LOG DIR
  ** =================================================================
  */
  private final int CHECK_LOG_DIR() throws GotoException {
    // A blank log name is reported with control 804 and returns before any folder check.
    if ( Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      ScrFactory.getGUIMessageBox().setText("" + $691$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(804L);
      return 0;
    }
    THE_DIR.setSpace();
    // Scan backwards for the last path separator to extract the log file's folder
    $60$.moveTo(I);
    while ( I.theValue.lnUnscValue != $22$.theValue.lnUnscValue ) {
      if ( Factory.cmp(W_LOGFILE.getMemory(), 0+I.theValue.intValue()-1, 1, $545$.getMemory(), 0, $545$.length()) == 0 || Factory.cmp(W_LOGFILE.getMemory(), 0+I.theValue.intValue()-1, 1, $544$.getMemory(), 0, $544$.length()) == 0 ) {
        // Copies the I-1 characters before the separator into THE_DIR. For "C:\logs\app.log" the
        // last separator is at position 8, so "C:\logs" (7 characters) is checked.
        Factory.subMv(
          W_LOGFILE,
          1,
          I.theValue.subtract($22$.theValue).intValue(),
          false,
          THE_DIR,
          1,
          0,
          true
        );
        break;
      } else {
        I.addToMe(-1L);
      }
    }
    // Skipped when no separator was found, so the folder is checked only for names that contain
    // one.
    if ( Factory.cmp(THE_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0 ) {
      CHECK_DIR();
      if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(804L);
      }
    }
    return 0;
  }
  /**
  ** =================================================================
  **  CHECK INPUT CONNECTOR
  ** =================================================================
  */
  private final int CHECK_INPUT_CONNECTOR() throws GotoException {
    // Starts as OK with an empty message. An empty program name is the only failure that sets
    // MESSAGGIO here; a CHECK_EXE failure leaves it blank.
    FINDEX_OK.set(1L);
    MESSAGGIO.defaultInitialize();
    if ( Factory.cmp(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      $692$.moveTo(MESSAGGIO);
      FINDEX_OK.setZero();
      return 0;
    }
    // CHECK_EXE reads CONNECTOR_PROGRAM, the same slot the output check fills, so only one program
    // can be checked per call.
    System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(),0,CONNECTOR_PROGRAM.getMemory(),0,256);
    CHECK_EXE();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      FINDEX_OK.setZero();
    }
    return 0;
  }
  /**
  ** =================================================================
  **  CHECK OUTPUT CONNECTOR
  ** =================================================================
  */
  private final int CHECK_OUTPUT_CONNECTOR() throws GotoException {
    // Unlike the input check, FINDEX_OK and MESSAGGIO are not reset here. A failure recorded
    // before this call stays in place, and this paragraph can only clear the flag.
    if ( Factory.cmp(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      $692$.moveTo(MESSAGGIO);
      FINDEX_OK.setZero();
      return 0;
    }
    System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(),0,CONNECTOR_PROGRAM.getMemory(),0,256);
    CHECK_EXE();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      FINDEX_OK.setZero();
    }
    return 0;
  }
  /**
  ** =================================================================
  **  CHECK ISS DIR
  ** =================================================================
  */
  private final int CHECK_ISS_DIR() throws GotoException {
    // An empty folder is reported with control 801. A non-empty one is checked for existence and
    // reports the same id on failure.
    if ( Factory.cmp(ISS_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      ScrFactory.getGUIMessageBox().setText("" + $693$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(801L);
      return 0;
    }
    System.arraycopy(ISS_DIR.getMemory(),0,THE_DIR.getMemory(),0,256);
    CHECK_DIR();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(801L);
    }
    return 0;
  }
  /**
  ** =================================================================
  **  CHECK EFD DIR
  ** =================================================================
  */
  private final int CHECK_EFD_DIR() throws GotoException {
    // Same pattern as the ISS check, using control 802.
    if ( Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      ScrFactory.getGUIMessageBox().setText("" + $694$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(802L);
      return 0;
    }
    System.arraycopy(EFD_DIR.getMemory(),0,THE_DIR.getMemory(),0,256);
    CHECK_DIR();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(802L);
    }
    return 0;
  }
  /**
  ** =================================================================
  **  CHECK DIR
  ** =================================================================
  */
  private final int CHECK_DIR() throws GotoException {
    // Preset to 1 so that a 2 left by an earlier check cannot carry over; 2 is the failure value
    // every caller tests.
    SEARCH_RESULT.set(1L);
    // Open a listing of THE_DIR to verify it exists, then close the handle
    try {
      ((CobolVar)Factory.call(
        "C$LIST-DIRECTORY",
        null,
        new Object[]{
          $22$.byVal(),
          THE_DIR.byRef(),
          PATTERN.byRef()
        }
      )).moveTo(HDIR);
    } catch(CallOverflowException __coe) {
      throw new WrapperException(__coe);
    }
    // A handle below 1 means the listing could not be opened. Only a handle that was actually
    // opened is passed to operation 3 to be closed.
    if ( HDIR.tolong() < $22$.theValue.lnUnscValue ) {
      ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      SEARCH_RESULT.set(2L);
    } else {
      try {
        RETURN_CODE.set(
          Factory.call(
            "C$LIST-DIRECTORY",
            null,
            new Object[]{
              $24$.byVal(),
              HDIR.byRef()
            }
          )
        );
      } catch(CallOverflowException __coe) {
        throw new WrapperException(__coe);
      }
    }
    return 0;
  }
  /**
  ** =================================================================
  **  CHECK MIGRATION ALLOWED
  ** =================================================================
  */
  private final int CHECK_MIGR_ALLOWED() throws GotoException {
    FINDEX_OK.set(1L);
    MESSAGGIO.defaultInitialize();
    // The rejected pairs are $265$ or $266$ to $265$ or $266$ (four combinations), and $267$ to
    // $267$. Any other pair leaves FINDEX_OK at 1.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
        && (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
        || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0
        && (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
        || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0
        && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0 ) {
      FINDEX_OK.setZero();
      $697$.moveTo(MESSAGGIO);
    }
    return 0;
  }
  /**
  ** =================================================================
  **  SHOW OPTIONAL FIELDS
  ** =================================================================
  */
  private final int SHOW_OPTIONAL_FIELDS() throws GotoException {
    // Only these five handlers get a connector program field. Each handler's default program is
    // moved in on every call, replacing whatever the field held.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0 ) {
      INP_CONN_VISIBLE.set(1L);
      if ( IN_FINDEX.compareTo($266$) == 0 ) {
        DCIC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($274$) == 0 ) {
        MFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($275$) == 0 ) {
        VFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($273$) == 0 ) {
        FSCSC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($276$) == 0 ) {
        RMC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      }
    } else {
      INP_CONN_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
    if ( Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0 ) {
      OUT_CONN_VISIBLE.set(1L);
      if ( OUT_FINDEX.compareTo($266$) == 0 ) {
        DCIC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($274$) == 0 ) {
        MFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($275$) == 0 ) {
        VFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($273$) == 0 ) {
        FSCSC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($276$) == 0 ) {
        RMC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      }
    } else {
      OUT_CONN_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
    INP_CTR_VISIBLE.setZero();
    // && binds before ||, so the warning shows for $263$ whatever CTREE_LIBRARY holds, but for
    // $264$ only when CTREE_LIBRARY equals $293$.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0 && CTREE_LIBRARY.compareTo($293$) == 0 ) {
      INP_CTR_VISIBLE.set(1L);
    }
    ScrFactory.getGUIEnviroment().display(INPUTCTREEWARNING).endDisplay();
    // The encryption field shows only for handler $268$, decided separately for input and output.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0 ) {
      INP_ENC_VISIBLE.set(1L);
    } else {
      INP_ENC_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
    if ( Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0 ) {
      OUT_ENC_VISIBLE.set(1L);
    } else {
      OUT_ENC_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
    return 0;
  }
}
