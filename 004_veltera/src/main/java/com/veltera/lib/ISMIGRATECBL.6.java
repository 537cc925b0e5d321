package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.rts.XMLStream;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;

/**
 * GUI start-up of the migration tool: environment setup, font and colour
 * lookup, bitmap loading, window creation and the main accept loop.
 */
public class ISMIGRATECBL implements Finalizable, IsInitial, 
									 VelteraCall, VelteraClass {
  private NumericVar RETURN_CODE;
  private Throwable EXCEPTION_OBJECT;
  private PicX TERMINAL_ABILITIES;
  private PicX FILLER$1899;
  private PicX SYSTEM_INFORMATION;
  private NumericVar RUNTIME_MAJOR_VERSION;
  private NumericVar RUNTIME_MINOR_VERSION;
  private PicX EVENT_STATUS;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private NumericVar CONTROL_ID;
  private PicX WFONT_DATA;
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
  private PicX OPENSAVE_DATA;
  private PicX OPNSAV_FILENAME;
  private NumericVar OPNSAV_FLAGS;
  private PicX OPNSAV_DEFAULT_EXT;
  private PicX OPNSAV_TITLE;
  private PicX OPNSAV_FILTERS;
  private NumericVar OPNSAV_DEFAULT_FILTER;
  private PicX OPNSAV_DEFAULT_DIR;
  private PicX OPNSAV_BASENAME;
  private NumericVar LM_RESIZE;
  private NumericVar CRT_STATUS;
  private NumericVar CURRENT_STEP;
  private PicX SEP;
  private NumericVar HWIN;
  private NumericVar SEL_BG_COLOR;
  private NumericVar SEL_FG_COLOR;
  private PicX ISC_LOG;
  private PicX LOG_LCK;
  private PicX CURRENT_DIR;
  private NumericVar GD_LAST_ROW;
  private NumericVar CURR_ROW;
  private NumericVar I;
  private NumericVar BMPMAIN;
  private NumericVar BMPLOGO;
  private NumericVar BMPOKKO;
  private NumericVar W_SAVE;
  private NumericVar SEL_COUNT;
  private NumericVar GDCKVAL;
  private NumericVar GDCKEMU;
  private NumericVar SEARCH_RESULT;
  private PicX CUSTOM_FONT;
  private PicX CUSTOM_FONT_NAME;
  private PicX CUSTOM_FONT_SIZE;
  private NumericVar LABEL_FONT;
  private NumericVar LABEL_FONT_LARGE;
  private NumericVar LABEL_FONT_BOLD;
  private NumericVar EF_FONT;
  private NumericVar PB_FONT;
  private NumericVar LK_LABEL_OP;
  private NumericVar LK_LABEL_PROGRESS;
  private NumericVar LK_LABEL_PERC;
  private NumericVar LK_LABEL_ETA;
  private NumericVar BROWSE_ENABLED;
  private PicX THIN_HINT;
  private PicX WIN_TITLE;
  private NumericVar MAJOR_VERSION;
  private NumericVar MINOR_VERSION;
  private XMLStream OBJ_STREAM;
  private PicX ISMIGRATE_XML;
  private NumericVar GDMGR_MENU_POPUP;
  private BaseGUIControl SCREEN1;
  private BaseGUIControl GDLIST;
  private BaseGUIControl PBNEXT5;
  private BaseGUIControl LBOP;
  private BaseGUIControl LBPERC;
  private BaseGUIControl LBPROGRESS;
  private BaseGUIControl LBETA;
  static final PicX $587$ = Factory.getStrLiteral("termination=13");
  static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);
  static final PicX $599$ = Factory.getStrLiteral("MEDIUM-FONT");
  static final NumericVar $22$ = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar $23$ = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar $24$ = Factory.getNumLiteral(4L, 1, 0, false);
  static final PicX $584$ = Factory.getStrLiteral("colormap.high");

  private final int GUI() throws GotoException {

    Factory.setEnv(new String[] { $566$.toString() }, new String[] { $19$.toString() });

    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
    // copy the runtime version digits into the local version fields
    System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION.getMemory(), 23, 2);
    MINOR_VERSION.getMemory()[27] = RUNTIME_MINOR_VERSION.getMemory()[41];
    try {
      RETURN_CODE.set(Factory.call("C$GETENV", null,
              new Object[] { $568$.byVal(), SEP.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    // derive the lock file name from the directory part of the log file name
    try {
      ISC_LOG.set(Factory.acceptFromEnv($569$.toString(), true));
      I.defaultInitialize();
      ISC_LOG.inspectByte(
              new NumericVar[] { I }, 
              new int[] { 4 }, 
              new CobolVar[] { null }, 
              new CobolVar[] { $286$ }, 
              new CobolVar[] { null }, 
              new boolean[] { true });
      I.moveTo(I);
      while (I.theValue.lnUnscValue != $19$.theValue.lnUnscValue
              && Factory.cmp(ISC_LOG.getMemory(),
                      0 + (int) I.theValue.lnUnscValue - 1, 
                      1, 
                      $570$.getMemory(), 0, $570$.length()) != 0
              && Factory.cmp(ISC_LOG.getMemory(),
                      0 + (int) I.theValue.lnUnscValue - 1, 
                      1, 
                      $571$.getMemory(), 0, $571$.length()) != 0) {
        I.addToMe(-1L);
      }
      LOG_LCK.stringByte(
              new CobolVar[] { ISC_LOG.sub((int) (I.theValue.lnUnscValue + $21$.theValue.lnUnscValue)), $572$ },
              new CobolVar[] { $286$, null }, 
              new boolean[] { true, false }, 
              null, 
              false);
    } catch (AcceptException ae) {}
    LIB_AVAILABILITY();

    try {
      RETURN_CODE.set(Factory.call("C$CHDIR", null,
              new CobolVar[] { CURRENT_DIR.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $575$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $576$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $577$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $578$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $579$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $580$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $581$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $582$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $583$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $584$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $585$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    Factory.setEnv(new String[] { $586$.toString() }, 
            new String[] { $587$.toString() });
    if (FILLER$1899.compareTo($179$) == 0) {
      $588$.moveTo(THIN_HINT);
      BROWSE_ENABLED.setZero();
    } else {
      THIN_HINT.setSpace();
      BROWSE_ENABLED.set(1L);
    }

    CUSTOM_FONT.set(Factory.acceptFromEnv($589$.toString(), false));
    if (CUSTOM_FONT.compareTo($286$) != 0) {
      // split the custom font setting into name and size
      CUSTOM_FONT.unstringByte(
              new CobolVar[] { $590$ },
              new boolean[] { false }, 
              new CobolVar[] { CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE }, 
              new CobolVar[] { null,                 null }, 
              new NumericVar[] { null,                 null }, 
              null, 
              null, 
              false);
      WFONT_DEVICE.defaultInitialize();
      WFONT_NAME.setSpace();
      WFONT_CHAR_SET.defaultInitialize();
      WFONT_SIZE.defaultInitialize();
      WFONT_BOLD_STATE.defaultInitialize();
      WFONT_ITALIC_STATE.defaultInitialize();
      WFONT_UNDERLINE_STATE.defaultInitialize();
      WFONT_STRIKEOUT_STATE.defaultInitialize();
      WFONT_PITCH_STATE.defaultInitialize();
      WFONT_FAMILY.defaultInitialize();
      WFONT_CHOOSE_FLAGS.defaultInitialize();
      WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
      WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
      WFONT_CHOOSE_RED.defaultInitialize();
      WFONT_CHOOSE_GREEN.defaultInitialize();
      WFONT_CHOOSE_BLUE.defaultInitialize();
      WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
      WFONT_ANGLE.defaultInitialize();
      WFONT_SCALE_X.defaultInitialize();
      WFONT_SCALE_Y.defaultInitialize();
      CUSTOM_FONT_NAME.moveTo(WFONT_NAME);
      CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
      try {
        RETURN_CODE.set(Factory.call("W$FONT", null,
                new Object[] { $253$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        Factory.displayUponSysErr(true, "Couldn't load " + CUSTOM_FONT + ", using default font", true);
        CUSTOM_FONT.setSpace();
      } else {

        System.arraycopy(LABEL_FONT.getMemory(), 0, EF_FONT.getMemory(), 0, 4);
        System.arraycopy(LABEL_FONT.getMemory(), 0, PB_FONT.getMemory(), 0, 4);

        WFONT_SIZE.addToMe(2L);
        try {
          RETURN_CODE.set(Factory.call("W$FONT", null,
                  new Object[] { $253$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }

        CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
        WFONT_BOLD_STATE.set(1L);
        try {
          RETURN_CODE.set(Factory.call("W$FONT", null,
                  new Object[] { $253$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
      }
    }
    if (CUSTOM_FONT.compareTo($286$) == 0) {
      //Get system default font size
      try {
        RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $21$.byVal(), $595$.byVal(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (WFONT_SIZE.tolong() < $40$.theValue.lnUnscValue) {
        WFONT_SIZE.set(9L);
      }
      try {
        RETURN_CODE.set(Factory.call("w$font", null,
                new Object[] { $253$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }
      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        LABEL_FONT.setId(ScrFactory.acceptFromStandardObject($597$));

        WFONT_DEVICE.defaultInitialize();
        WFONT_NAME.setSpace();
        WFONT_CHAR_SET.defaultInitialize();
        WFONT_SIZE.defaultInitialize();
        WFONT_BOLD_STATE.defaultInitialize();
        WFONT_ITALIC_STATE.defaultInitialize();
        WFONT_UNDERLINE_STATE.defaultInitialize();
        WFONT_STRIKEOUT_STATE.defaultInitialize();
        WFONT_PITCH_STATE.defaultInitialize();
        WFONT_FAMILY.defaultInitialize();
        WFONT_CHOOSE_FLAGS.defaultInitialize();
        WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
        WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
        WFONT_CHOOSE_RED.defaultInitialize();
        WFONT_CHOOSE_GREEN.defaultInitialize();
        WFONT_CHOOSE_BLUE.defaultInitialize();
        WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
        WFONT_ANGLE.defaultInitialize();
        WFONT_SCALE_X.defaultInitialize();
        WFONT_SCALE_Y.defaultInitialize();

        try {
          RETURN_CODE.set(Factory.call("W$FONT", null,
                  new Object[] { $261$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
      }

      WFONT_BOLD_STATE.set(1L);
      try {
        RETURN_CODE.set(Factory.call("W$FONT", null,
                new Object[] { $253$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      WFONT_SIZE.set(10L);
      try {
        RETURN_CODE.set(Factory.call("W$FONT", null,
                new Object[] { $253$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      try {
        RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $21$.byVal(), $598$.byVal(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (WFONT_SIZE.tolong() < $40$.theValue.lnUnscValue) {
        WFONT_SIZE.set(9L);
      }

      try {
        RETURN_CODE.set(Factory.call("w$font", null,
                new Object[] { $253$.byVal(), EF_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }
      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        EF_FONT.setId(ScrFactory.acceptFromStandardObject($599$));
      }
      try {
        RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $21$.byVal(), $600$.byVal(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (WFONT_SIZE.tolong() < $40$.theValue.lnUnscValue) {
        WFONT_SIZE.set(9L);
      }

      try {
        RETURN_CODE.set(Factory.call("w$font", null,
                new Object[] { $253$.byVal(), PB_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }
      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        PB_FONT.setId(ScrFactory.acceptFromStandardObject($599$));
      }
    }

    //Get color setting
    try {
      RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
              new Object[] { $22$.byVal(), $601$.byVal(), SEL_BG_COLOR.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $22$.byVal(), $602$.byVal(), SEL_FG_COLOR.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }


    try {
      ((CobolVar) Factory.call("W$BITMAP", null,
              new Object[] { $23$.byVal(), $604$.byVal() }))
                      .moveTo(BMPMAIN);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    try {
      ((CobolVar) Factory.call("W$BITMAP", null,
              new Object[] { $23$.byVal(), $605$.byVal() }))
                      .moveTo(BMPLOGO);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      ((CobolVar) Factory.call("W$BITMAP", null,
              new Object[] { $23$.byVal(), $606$.byVal() }))
                      .moveTo(BMPOKKO);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    Factory.setEnv(new String[] { $607$.toString() }, new String[] { $264$.toString() });

    synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD")
              .setGraphical(true).setSize($55$.theValue.floatValue(), $262$.theValue.floatValue())
              .setTitle(WIN_TITLE).setTitlePosition(2)
              .setBackLow(true).setControlFont(LABEL_FONT)
              .setResizable(true).setMinSize($262$).setMinLines($55$)
              .setLayoutManager(LM_RESIZE).setHandle(HWIN).endDisplay();
    }

    // the grid popup menu offers the extra entry only when Apache POI is available
    try {
      Class.forName("org.apache.poi.ss.usermodel.Workbook");
      GDMGR_MENU_POPUP.set(
              $60$.theValue.lnUnscValue
              + $39$.theValue.lnUnscValue
              + $47$.theValue.lnUnscValue
              + $24$.theValue.lnUnscValue, 0, false, false);
    } catch (ClassNotFoundException cnfe) {
      EXCEPTION_OBJECT = cnfe;
      GDMGR_MENU_POPUP.set(
              $60$.theValue.lnUnscValue
              + $47$.theValue.lnUnscValue, 0, false, false);
    }
    ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
    SCREEN_INIT();

    LK_LABEL_OP.setId(LBOP);
    LK_LABEL_PROGRESS.setId(LBPROGRESS);
    LK_LABEL_PERC.setId(LBPERC);
    LK_LABEL_ETA.setId(LBETA);

    while (true) {
      if (CRT_STATUS.theValue.lnUnscValue == $55$.theValue.lnUnscValue) {
        saveBlock: {
          if (W_SAVE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
            do {
              if (null != null) {
                break saveBlock;
              }
              OPNSAV_FILENAME.setSpace();
              OPNSAV_FLAGS.defaultInitialize();
              OPNSAV_DEFAULT_EXT.setSpace();
              OPNSAV_TITLE.setSpace();
              OPNSAV_FILTERS.setSpace();
              OPNSAV_DEFAULT_FILTER.defaultInitialize();
              OPNSAV_DEFAULT_DIR.setSpace();
              OPNSAV_BASENAME.setSpace();
              Factory.cp($610$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
              Factory.cp($611$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
              Factory.cp($612$.getMemory(), OPNSAV_DEFAULT_EXT.getMemory(), 258, 12);
              try {
                RETURN_CODE.set(
                        Factory.call("C$OPENSAVEBOX", null, 
                                new Object[] { $23$.byVal(), OPENSAVE_DATA.byRef() }));
              } catch (CallOverflowException coe) {
                throw new WrapperException(coe);
              }
              if (RETURN_CODE.tolong() <= $19$.theValue.lnUnscValue) {
                break saveBlock;
              }
              if (new File(OPNSAV_FILENAME.toString().trim()).exists()) {
                ScrFactory.getGUIMessageBox().setText("File already exists. Overwrite?")
                .setType($22$)
                .setIcon($22$)
                .setAcceptTimeout(null)
                .isCp(false).show(SEARCH_RESULT);
              } else {
                SEARCH_RESULT.set(1L);
              }
            } while (SEARCH_RESULT.theValue.lnUnscValue != $21$.theValue.lnUnscValue);
            OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
            OBJ_STREAM.setOutputProperty("encoding", System.getProperty("file.encoding"));
            OBJ_STREAM.write(OPNSAV_FILENAME.toString().trim());
          }
        }
        ScrFactory.getGUIEnviroment().destroy(SCREEN1);

        try {
          RETURN_CODE.set(Factory.call("W$BITMAP", null,
                  new Object[] { $22$.byVal(), BMPMAIN.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
        try {
          RETURN_CODE.set(Factory.call("W$BITMAP", null,
                  new Object[] { $22$.byVal(), BMPLOGO.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
        try {
          RETURN_CODE.set(Factory.call("W$BITMAP", null,
                  new Object[] { $22$.byVal(), BMPOKKO.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }

        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_BOLD);
        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_LARGE);
        ScrFactory.getGUIEnviroment().destroy(EF_FONT);
        ScrFactory.getGUIEnviroment().destroy(PB_FONT);
        return 0;
      }
      ACCEPT_CONTROL.set(4L);
      try {
        CobolRecordAccept cobolRecordAccept = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, 
                  SCREEN_CONTROL, 
                  EVENT_STATUS, 
                  null, 
                  ScrFactory.getGUIEnviroment(), 
                  ScrFactory.getGUIEnviroment().accept(CRT_STATUS, 
                          SCREEN_CONTROL, 
                          EVENT_STATUS, 
                          null, 
                          null, 
                          SCREEN1, 
                          true, 
                          null, 
                          cobolRecordAccept, 
                          false), 
                  true, 
                  false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(
                    CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
            ScrFactory.getGUIEnviroment().manageAcceptException(
                    CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, 
                SCREEN_CONTROL, 
                EVENT_STATUS, 
                null, 
                cobolRecordAccept, true));
      } catch (AcceptException ae) {
        EXCEPTION_OBJECT = ae;
        if (CRT_STATUS.theValue.lnUnscValue
                == $75$.theValue.lnUnscValue) {
          try {
            CobolRecordAccept cobolRecordAccept = null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
              cobolRecordAccept =
                  CobolGUIEnvironment.manageAccept(CRT_STATUS, 
                          SCREEN_CONTROL, 
                          EVENT_STATUS, 
                          null, 
                          ScrFactory.getGUIEnviroment(), 
                          ScrFactory.getGUIEnviroment().accept(CRT_STATUS, 
                                  SCREEN_CONTROL, 
                                  EVENT_STATUS, 
                                  null, 
                                  null, 
                                  NullControl.getInstance().setLocationAt("0101", false, true), 
                                  true, 
                                  null, 
                                  cobolRecordAccept, 
                                  false), 
                          true, 
                          false);
              if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
                ScrFactory.getGUIEnviroment().responseAccept(
                        CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
                ScrFactory.getGUIEnviroment().manageAcceptException(
                        CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
              }
            } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, 
                    SCREEN_CONTROL, 
                    EVENT_STATUS, 
                    null, 
                    cobolRecordAccept, 
                    true));
          } catch (AcceptException ae1) {
            EXCEPTION_OBJECT = ae1;
          }
        }
      }
      switch (CRT_STATUS.toint()) {
      case 13:
        if (CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue
                && CONTROL_ID.tolong() == $331$.theValue.lnUnscValue) {
          LOAD_FILE_LIST();
        }
        continue;
      case 100:
        PREV_PAGE();
        continue;
      case 101:
        NEXT_PAGE();
        continue;
      case 103:
        BROWSE_FOLDER();
        continue;
      case 104:
        TEST_JDBC();
        continue;
      case 105:
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", CURR_ROW).endInquire();
        GDCKEMU.set(0L);
        SWITCH_CHECK();
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(1001L);
        continue;
      case 106:
        ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
        GD_LAST_ROW.moveTo(SEL_COUNT);
        GDCKVAL.set(1L);
        UPDATE_ALL_GD_CHECKBOXES();
        UPDATE_SEL_LABEL();
        continue;
      case 107:
        ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
        GDCKVAL.setZero();
        SEL_COUNT.setZero();
        UPDATE_ALL_GD_CHECKBOXES();
        UPDATE_SEL_LABEL();
        continue;
      case 108:
        LOAD_FILE_LIST();
        continue;
      default :
        continue;
      }
    }
  }
}
