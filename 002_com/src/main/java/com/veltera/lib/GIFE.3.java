package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Main program class. Its MAIN reads settings from the environment and runtime properties, builds
 * the window, menu, toolbar and status bar, dispatches events until the exit status arrives, then
 * saves properties and stops the run unit.
 */
public class GIFE implements VelteraCall, VelteraClass {

  private NumericVar RETURN_CODE;
  private Throwable EXCEPTION_OBJECT;
  private PicX TERMINAL_ABILITIES;
  private PicX FILLER$973;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_CONTROL_ID;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private NumericVar CONTROL_ID;
  private NumericVar LM_RESIZE;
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
  /***************************************************************
   * UTILITY FOR EVENTS MANAGEMENT                               *
   ***************************************************************/
  private NumericVar CRT_STATUS;
  private NumericVar GIFE_FONT;
  private NumericVar WIN_MAIN;
  private NumericVar H_TOOLBAR;
  private NumericVar H_MENU;
  private NumericVar HST;
  private NumericVar H_TOOL;
  private NumericVar H_TREE;
  /************************************
   * USED FOR THE CUSTOM FONT.         *
   ************************************/
  private PicX CUSTOM_FONT;
  private PicX CUSTOM_FONT_NAME;
  private PicX CUSTOM_FONT_SIZE;
  private PicX W_PARA_HELP;
  private NumericVar W_PARA_OPENFILE;
  private NumericVar W_OPEN_FILE_OK;
  private NumericVar VIS_PAGE_1;
  private NumericVar VIS_PAGE_2;
  private NumericVar VIS_S_MAIN;
  private NumericVar EN_FILE_OPENED;
  private NumericVar EN_LOCK;
  private NumericVar EN_NOT_READ_ONLY;
  private NumericVar EN_UPDATE;
  private NumericVar EN_FIND_NEXT;
  private NumericVar EN_OPEN_SAVE_BOX;
  private NumericVar EN_OPEN_SAVE_BOX2;
  private NumericVar EN_CH_ENCRYPT;
  private NumericVar EN_EF_ENCRYPT;
  private RuntimeImpl OBJ_RUNTIMEIMPL;
  private PicX W_PATH_SEP;
  private PicX W_FILE_PREFIX;
  private PicX W_FILE_PATH;
  private PicX W_XML_DIR;
  private PicX W_XML_FILE_PATH;
  private PicX W_FILE_TYPE;
  private PicX W_OPEN_M;
  private PicX W_OPEN_CONV;
  private PicX W_VAR_ENV_X;
  private NumericVar W_REL_REC_SIZE;
  private NumericVar W_ENCRYPT;
  private PicX W_ENCRYPTION_KEY;
  private NumericVar RES_SEARCH;
  private NumericVar FIRST_FIND_NEXT;
  private NumericVar VAR_RADIO_VIEW;
  private NumericVar STRING_FIND_SIZE;
  private NumericVar W_CHAR_COUNT1;
  private NumericVar CURR_GD;
  private NumericVar F;
  private NumericVar W_EV_ITEM_SEL;
  private NumericVar W_IS_RELATIVE;
  private NumericVar TH_MAIN;
  private NumericVar TH_VERIFY;
  private PicX MSG1;
  private NumericVar TAB_C_PAGE;
  private NumericVar CURRENT_PAGE;
  private PicX REC_FILE_TYPE;
  private NumericVar REC_REL_REC_SIZE;
  private PicX REC_FILE_PATH;
  private PicX REC_EFD_FILE_PATH;
  private PicX REC_OPEN_MODE;
  private PicX REC_NUM_CONV;
  private NumericVar REC_ENCRYPTION;
  private PicX REC_ENCRYPTION_KEY;
  private NumericVar W_PROP_NUM;
  private NumericVar SEL_BG_COLOR;
  private NumericVar SEL_FG_COLOR;
  private BaseGUIControl S_MAIN;
  private BaseGUIControl TAB_FAKE;
  private BaseGUIControl TV1;
  private BaseGUIControl TAB_C;
  private BaseGUIControl S_TOOL;
  private BaseGUIControl RB1;

  /**
   * The declared int result is never produced: every path either loops in the event dispatcher or
   * ends in StopRunException.
   */
  private final int MAIN() throws GotoException {
    TH_MAIN.set(Factory.getCurrentThreadId());
    TH_VERIFY.setZero();
    // A W_FILE_PATH that differs from $394$ means a path was supplied before MAIN. Only when none
    // was supplied is the path rebuilt from the environment.
    if (Factory.cmp(
      W_FILE_PATH.getMemory(),
      0,
      4096,
      $394$.getMemory(),
      0,
      $394$.length()
    ) !=
    0) {
      // Only the first 6 characters are lowercased and compared, so the usage switch is matched
      // case-insensitively. Anything longer than 6 characters is judged by its first 6 only.
      Functions
        .lowerCase(W_FILE_PATH.sub(1, 6))
        .moveTo(W_PARA_HELP);
      if (Factory.cmp(
        W_PARA_HELP.getMemory(),
        0,
        6,
        $395$.getMemory(),
        0,
        $395$.length()
      ) ==
      0) {
        DISP_USAGE();
      } else /*
  CHECK THE VALIDITY OF THE PARAMETER
 */
      {
        // Any other value is taken as a file to open once the window exists; the flag is tested
        // after the screen is built.
        W_PARA_OPENFILE.set(1L);
      }
    } else /* LOAD PATH FROM GIFE_PROPERTY */
    {
      W_FILE_PREFIX.defaultInitialize();
      // If the first variable cannot be accepted, the handler reads the name in $397$ instead, so
      // a missing first variable still yields a prefix. The exception is kept in EXCEPTION_OBJECT.
      try
      {
        W_FILE_PREFIX.set(
          Factory.acceptFromEnv(
            $396$.toString(),
            true
          )
        );
      } catch (AcceptException ex) {
        EXCEPTION_OBJECT = ex;
        W_FILE_PREFIX.set(
          Factory.acceptFromEnv(
            $397$.toString(),
            false
          )
        );
      }
      if (Factory.cmp(
        W_FILE_PREFIX.getMemory(),
        0,
        4096,
        $394$.getMemory(),
        0,
        $394$.length()
      ) !=
      0) {
        // INSPECT TALLYING adds to the counter instead of overwriting it, so the counter must be
        // cleared first or the test below would see stale counts.
        W_CHAR_COUNT1.defaultInitialize();
        W_FILE_PREFIX.inspect (
          new NumericVar[] {
            W_CHAR_COUNT1
          },
          new int[] {
            1
          },
          new CobolVar[] {
            $398$
          },
          new CobolVar[] {
            null
          },
          new CobolVar[] {
            null
          },
          new boolean[] {
            false
          }
        );
        if (
          W_CHAR_COUNT1.theValue.lnUnscValue >
          $6$.theValue.lnUnscValue
        ) {
          // STRING with a DELIMITED BY of $398$ moves only the characters before the first $398$,
          // so anything after the first occurrence is dropped from W_FILE_PATH.
          W_FILE_PATH.string (
            new CobolVar[] {
              W_FILE_PREFIX
            },
            new CobolVar[] {
              $398$
            },
            new boolean[] {
              false
            },
            null,
            false
          );
        } else /* CHECK PATH SEPARATOR */
        {
          try /* BEGIN-CALL */
          {
            // C$GETENV fills W_PATH_SEP by reference with the value of the variable named in
            // $400$.
            RETURN_CODE.set(
              Factory.call(
                "C$GETENV",
                null,
                new Object[] {
                  $400$.byVal(),
                  W_PATH_SEP.byRef()
                }
              )
            );
          } catch (CallOverflowException ex) {
            // CallOverflowException is rethrown wrapped, so MAIN's throws clause stays limited to
            // GotoException; every CALL in MAIN does the same.
            throw new WrapperException(ex);
          }
          // W_CHAR_COUNT1 is not reset before this INSPECT, so its tally of W_PATH_SEP adds to the
          // count of $398$ left by the first INSPECT.
          W_FILE_PREFIX.inspect (
            new NumericVar[] {
              W_CHAR_COUNT1
            },
            new int[] {
              1
            },
            new CobolVar[] {
              W_PATH_SEP
            },
            new CobolVar[] {
              null
            },
            new CobolVar[] {
              null
            },
            new boolean[] {
              false
            }
          );
          if (
            W_CHAR_COUNT1.theValue.lnUnscValue >
            $6$.theValue.lnUnscValue
          ) {
            W_FILE_PATH.string (
              new CobolVar[] {
                W_FILE_PREFIX
              },
              new CobolVar[] {
                W_PATH_SEP
              },
              new boolean[] {
                false
              },
              null,
              false
            );
          } else {
            // When neither $398$ nor the path separator occurs, the whole 4096-byte prefix becomes
            // the path unchanged.
            System.arraycopy(
              W_FILE_PREFIX.getMemory(),
              0,
              W_FILE_PATH.getMemory(),
              0,
              4096
            );
          }
        }
      }
      W_XML_DIR.set(
        Factory.acceptFromEnv(
          $401$.toString(),
          false
        )
      );
      // W_XML_FILE_PATH is overwritten only when the variable differs from $394$; otherwise it
      // keeps its previous content.
      if (Factory.cmp(
        W_XML_DIR.getMemory(),
        0,
        4096,
        $394$.getMemory(),
        0,
        $394$.length()
      ) !=
      0) {
        System.arraycopy(
          W_XML_DIR.getMemory(),
          0,
          W_XML_FILE_PATH.getMemory(),
          0,
          4096
        );
      }
    }
    ScrFactory.getGUIEnviroment()
      .acceptFromTerminalInfo(TERMINAL_ABILITIES);
    // FILLER$973 is read right after the terminal information is accepted. When it equals $10$,
    // both open/save box flags are cleared; otherwise both are set.
    if (FILLER$973.compareTo($10$) == 0) {
      EN_OPEN_SAVE_BOX.setZero();
      EN_OPEN_SAVE_BOX2.setZero();
    } else {
      EN_OPEN_SAVE_BOX.set(1L);
      EN_OPEN_SAVE_BOX2.set(1L);
    }
    Factory.setEnv(
      new String[] {
        $402$.toString()
      },
      new String[] {
        $94$.toString()
      }
    );
    Factory.setEnv(
      new String[] {
        $403$.toString()
      },
      new String[] {
        $313$.toString()
      }
    );
    // Each of the three C$UNSET calls removes a different environment variable named by its
    // argument.
    try /* BEGIN-CALL */
    {
      RETURN_CODE.set(
        Factory.call(
          "C$UNSET",
          null,
          new Object[] {
            $405$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* BEGIN-CALL */
    {
      RETURN_CODE.set(
        Factory.call(
          "C$UNSET",
          null,
          new Object[] {
            $406$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* BEGIN-CALL */
    {
      RETURN_CODE.set(
        Factory.call(
          "C$UNSET",
          null,
          new Object[] {
            $407$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* GET THE CONFIGURATION FROM THE ENVIRONMENT VARIABLE */
    {
      W_FILE_TYPE.set(
        Factory.acceptFromEnv(
          $408$.toString(),
          true
        )
      );
    } catch (AcceptException ex) {
      EXCEPTION_OBJECT = ex;
      // A missing file-type variable falls back to $247$, copied over the full 50 bytes. That same
      // value later turns on EN_CH_ENCRYPT.
      Factory.cp(
        $247$.getMemory(),
        W_FILE_TYPE.getMemory(),
        0,
        50
      );
    }
    try /* GET THE CONFIGURATION FROM THE ENVIRONMENT VARIABLE */
    {
      W_VAR_ENV_X.set(
        Factory.acceptFromEnv(
          $409$.toString(),
          true
        )
      );
      // Only values whose lowercase form matches one of the listed constants are kept. Anything
      // else becomes the default $249$ (14 bytes). An accepted value is stored in lowercase.
      if (
        Functions.lowerCase(W_VAR_ENV_X).compareTo($410$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($411$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($412$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($413$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($410$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($414$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($415$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($416$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($417$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($418$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($419$) !=
        0
      ) {
        Factory.cp(
          $249$.getMemory(),
          W_OPEN_CONV.getMemory(),
          0,
          14
        );
      } else
      {
        Functions.lowerCase(W_VAR_ENV_X).moveTo(W_OPEN_CONV);
      }
    } catch (AcceptException ex) {
      EXCEPTION_OBJECT = ex;
      Factory.cp(
        $249$.getMemory(),
        W_OPEN_CONV.getMemory(),
        0,
        14
      );
    }
    try /* GET THE RECORD SIZE FROM ENVIRONMENT VARIABLE */
    {
      W_VAR_ENV_X.set(
        Factory.acceptFromEnv(
          $420$.toString(),
          true
        )
      );
      // The text is converted to a number. Values above $79$ are clamped to 65536, and a missing
      // variable gives a record size of 1.
      W_VAR_ENV_X.moveConv(W_REL_REC_SIZE);
      if (
        W_REL_REC_SIZE.theValue.lnUnscValue >
        $79$.theValue.lnUnscValue
      ) {
        W_REL_REC_SIZE.set(65536L);
      }
    } catch (AcceptException ex) {
      EXCEPTION_OBJECT = ex;
      W_REL_REC_SIZE.set(1L);
    }
    OBJ_RUNTIMEIMPL = new RuntimeImpl();
    // The property defaults to false, in which case the 5-byte open mode comes from $425$ instead
    // of $424$.
    if (
      OBJ_RUNTIMEIMPL.getProperty("veltera.gife.open_mode_io", false)
    ) {
      Factory.cp(
        $424$.getMemory(),
        W_OPEN_M.getMemory(),
        0,
        5
      );
    } else
    {
      Factory.cp(
        $425$.getMemory(),
        W_OPEN_M.getMemory(),
        0,
        5
      );
    }
    if (
      OBJ_RUNTIMEIMPL.getProperty("veltera.gife.encrypt", false)
    ) {
      W_ENCRYPT.set(1L);
      EN_EF_ENCRYPT.set(1L);
    } else
    {
      W_ENCRYPT.setZero();
    }
    // This test runs after the encryption property, so when the file type is not $247$ it clears
    // EN_EF_ENCRYPT even if the property set it. When the property is off and the type is $247$,
    // EN_EF_ENCRYPT keeps whatever value it had before.
    if (
      Functions.lowerCase(W_FILE_TYPE).compareTo($247$) == 0
    ) {
      EN_CH_ENCRYPT.set(1L);
    } else
    {
      EN_CH_ENCRYPT.setZero();
      EN_EF_ENCRYPT.setZero();
    }
    W_ENCRYPTION_KEY.set(
      Factory.acceptFromEnv(
        $427$.toString(),
        false
      )
    );
    SET_KEYSTROKE();
    // The selection background and text colours are fetched once at start-up into SEL_BG_COLOR and
    // SEL_FG_COLOR.
    try /* COLOR OF GRID SELECTION */
    {
      RETURN_CODE.set(
        Factory.call(
          "J$GETFROMLAF",
          null,
          new Object[] {
            $42$.byVal(),
            $429$.byVal(),
            SEL_BG_COLOR.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* TEXT COLOR OF GRID SELECTION */
    {
      RETURN_CODE.set(
        Factory.call(
          "J$GETFROMLAF",
          null,
          new Object[] {
            $42$.byVal(),
            $430$.byVal(),
            SEL_FG_COLOR.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }                                            /* DATA OF CUSTOM FONT */
    CUSTOM_FONT.set(
      Factory.acceptFromEnv(
        $431$.toString(),
        false
      )
    );
    if (
      CUSTOM_FONT.compareTo($394$) != 0
    ) /* NAME AND SIZE OF CUS-FONT */
    {
      // The custom font text is split at $432$ into name and size. With no $432$ present, the
      // whole text goes into CUSTOM_FONT_NAME.
      CUSTOM_FONT.unstring(
        new CobolVar[] {
          $432$
        },
        new boolean[] {
          false
        },
        new CobolVar[] {
          CUSTOM_FONT_NAME,
          CUSTOM_FONT_SIZE
        },
        new CobolVar[] {
          null,
          null
        },
        new NumericVar[] {
          null,
          null
        },
        null,
        null,
        false
      );
      // Every WFONT field is reset before the name and size are moved in, so no value from an
      // earlier W$FONT call reaches this one.
      WFONT_DEVICE.defaultInitialize();
      WFONT_NAME.defaultInitialize();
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
      CUSTOM_FONT_SIZE.moveTo(WFONT_SIZE);
      try /* BEGIN-CALL */
      {
        RETURN_CODE.set(
          Factory.call(
            "W$FONT",
            null,
            new Object[] {
              $235$.byVal(),
              GIFE_FONT.byRef(),
              WFONT_DATA.byRef()
            }
          )
        );
      } catch (CallOverflowException ex) {
        throw new WrapperException(ex);
      }
    } else /* DEFAULT FONT */
    {
      try /* BEGIN-CALL */
      {
        RETURN_CODE.set(
          Factory.call(
            "J$GETFROMLAF",
            null,
            new Object[] {
              $41$.byVal(),
              $434$.byVal(),
              GIFE_FONT.byRef()
            }
          )
        );
      } catch (CallOverflowException ex) {
        throw new WrapperException(ex);
      }
    }
    // The window must be built after GIFE_FONT is settled, because setControlFont reads it. It
    // starts hidden and is shown only after the screen and any start-up open are done.
    synchronized (ScrFactory.getGUIEnviroment()) { /* WINDOW DEFINITION    */
      ScrFactory
        .getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(
          $435$.num().floatValue(),
          $436$.num().floatValue()
        )
        .setTitle($245$)
        .setTitlePosition(2)
        .setBackLow(true)
        .setVisible(false)
        .setControlFont(GIFE_FONT)
        .setResizable(true)
        .setMinSize($436$)
        .setMinLines($435$)
        .setLayoutManager(LM_RESIZE)
        .setHandle(WIN_MAIN)
        .endDisplay();
    }
    // This runs before the w$menu calls that pass H_MENU.
    LOAD_MENU_AND_IMAGE();
    try /* LOAD MENU */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$menu",
          null,
          new Object[] {
            $50$.byVal(),
            H_MENU.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* RESOURCES OF FILE MENU */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$menu",
          null,
          new Object[] {
            $46$.byVal(),
            H_MENU.byRef(),
            $261$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* RESOURCES OF THE VIEW MENU */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$menu",
          null,
          new Object[] {
            $46$.byVal(),
            H_MENU.byRef(),
            $269$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    ScrFactory
      .getGUIDisplayToolBar()
      .setCellHeight($50$)
      .setCellWidth($50$)
      .setLines($43$.theValue.floatValue())
      .setHandle(H_TOOLBAR)
      .endDisplay();
    // The toolbar window has to exist, with its handle in H_TOOLBAR, before S_TOOL is displayed
    // into it.
    ScrFactory
      .getGUIEnviroment()
      .display(ScrFactory.getGUIEnviroment().getControl(S_TOOL, H_TOOLBAR), H_TOOLBAR)
      .endDisplay();
    // Each property is given twelve times in panel order: widths, styles, alignments and texts.
    // The n-th value of each list goes with the n-th panel, so adding or removing a panel means
    // editing all four lists at the same position.
    ScrFactory
      .getGUIEnviroment()
      .display (
        ScrFactory
          .getGUIStatusBar("STATUS-BAR", (BaseGUIControl) null)
          .setOperationTime("DISPLAY")
          .setStyle("GRIP")
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $88$)
          .setProp("PANEL-WIDTHS", $52$)
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $52$)
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $52$)
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $54$)
          .setProp("PANEL-WIDTHS", $50$)
          .setProp("PANEL-WIDTHS", $85$)
          .setProp("PANEL-WIDTHS", $123$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $390$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $390$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $390$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-TEXT", $438$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $439$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $440$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $441$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $442$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $443$)
          .setProp("PANEL-TEXT", $116$)
          .setHandle(HST)
      )
      .endDisplay();
    // All visibility flags start cleared, so the loop begins with the null-control accept. Page 1
    // is both the selected tab and the current page.
    VIS_PAGE_1.setZero();
    VIS_PAGE_2.setZero();
    VIS_S_MAIN.setZero();
    TAB_C_PAGE.set(1L);
    CURRENT_PAGE.set(1L);
    ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
    // TAB_C_PAGE is bound as the value of TAB_C, and TAB_C gets two tabs. TAB_FAKE gets one tab.
    ScrFactory
      .getGUIEnviroment()
      .modifyControl(TAB_C)
      .modifyUsing(TAB_C_PAGE, "NO_TABLE")
      .modifyProp(
        "TAB-TO-ADD",
        $444$
      )
      .modifyProp(
        "TAB-TO-ADD",
        $445$
      )
      .endModify();
    ScrFactory
      .getGUIEnviroment()
      .modifyControl(TAB_FAKE)
      .modifyProp("TAB-TO-ADD", $446$)
      .endModify();
    // Grid columns are defined before any file is opened, so both the start-up open and later
    // opens find them in place.
    SET_GD1_COLUMNS();
    SET_GDFIELD_COLUMNS();
    // A file named at start-up is opened only now, after columns, tabs and status bar exist. If it
    // fails to open, the open dialog is shown instead.
    if (
      W_PARA_OPENFILE.theValue.lnUnscValue ==
      $41$.theValue.lnUnscValue
    ) /* IF THE PARAMETER HAS BEEN PASSED */
    {
      IIO_OPEN();
      if (
        F.tolong() !=
        $6$.theValue.lnUnscValue /* IF IT OPEN OK */
      )
      {
        W_OPEN_FILE_OK.set(1L);
        SHOW_S_MAIN_VISIBLE();
      } else
      {
        OPEN_FILE_WINDOW();
      }
    }
    ScrFactory
      .getGUIEnviroment()
      .modifyWindow(WIN_MAIN)
      .modifyVisible(true)
      .endModify();
    // Main event loop. It repeats until an accept returns CRT_STATUS equal to $94$; every status
    // handled below lands back here.
    while (
      CRT_STATUS.theValue.lnUnscValue !=
      $94$.theValue.lnUnscValue
    ) /* WAIT FOR EVENTS */
    {
      if (
        VIS_S_MAIN.theValue.lnUnscValue ==
        $41$.theValue.lnUnscValue
      ) {
        // ACCEPT_CONTROL is set to 4 before every accept of S_MAIN.
        ACCEPT_CONTROL.set(4L);
        try /* ACCEPT OF S-MAIN SCREEN */
        {
          CobolRecordAccept record = null;
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          // Accept is repeated until the environment reports it terminated. The response and
          // exception handling is skipped when the event action is 2.
          do {
            record =
              CobolGUIEnvironment.manageAccept(
                CRT_STATUS,
                SCREEN_CONTROL,
                EVENT_STATUS,
                null,
                ScrFactory.getGUIEnviroment(),
                ScrFactory
                  .getGUIEnviroment()
                  .setThread(TH_VERIFY, false)
                  .accept (
                    CRT_STATUS,
                    SCREEN_CONTROL,
                    EVENT_STATUS,
                    null,
                    null,
                    S_MAIN,
                    true,
                    null,
                    record,
                    false
                  ),
                true,
                false
              );
            if (
              ScrFactory
                .getGUIEnviroment()
                .getEventActionOfEventStatus(EVENT_STATUS, record) != 2
            ) {
              ScrFactory
                .getGUIEnviroment()
                .responseAccept(
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record
                );
              ScrFactory
                .getGUIEnviroment()
                .manageAcceptException (
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record,
                  true
                );
            }
          } while (!ScrFactory
            .getGUIEnviroment()
            .isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true));
        } catch (AcceptException ex) {
          EXCEPTION_OBJECT = ex;
        }
      } else {
        // While S_MAIN is not visible, events are still collected through an accept on a null
        // control placed at $447$.
        try
        {
          CobolRecordAccept record = null;
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          do {
            record =
              CobolGUIEnvironment.manageAccept(
                CRT_STATUS,
                SCREEN_CONTROL,
                EVENT_STATUS,
                null,
                ScrFactory.getGUIEnviroment(),
                ScrFactory
                  .getGUIEnviroment()
                  .accept (
                    CRT_STATUS,
                    SCREEN_CONTROL,
                    EVENT_STATUS,
                    null,
                    null,
                    NullControl
                      .getInstance()
                      .setAtColumn(
                        $447$.theValue.floatValue()
                      )
                      .setAtLine($447$.theValue.floatValue()),
                    true,
                    null,
                    record,
                    false
                  ),
                true,
                false
              );
            if (
              ScrFactory
                .getGUIEnviroment()
                .getEventActionOfEventStatus(EVENT_STATUS, record) != 2
            ) {
              ScrFactory
                .getGUIEnviroment()
                .responseAccept(
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record
                );
              ScrFactory
                .getGUIEnviroment()
                .manageAcceptException (
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record,
                  true
                );
            }
          } while (!ScrFactory
            .getGUIEnviroment()
            .isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true));
        } catch (AcceptException ex) {
          EXCEPTION_OBJECT = ex;
        }
      }
      switch (CRT_STATUS.toint()) {
        case 95:
          // The verify thread reports through a message. Only a first byte equal to $283$ triggers
          // the handshake: reply with $117$, wait for the thread to end, then clear TH_VERIFY. A
          // ThreadException from waitEnd is ignored, so the handle is still cleared and the tree
          // selection still processed.
          try /* RECEIVE FROM THE THREAD VERIFY MESSAGE */
          {
            Factory.receive(
              TH_VERIFY,
              MSG1,
              false,
              null,
              null,
              null,
              null
            );
            if (
              Factory.cmp(
                MSG1.getMemory(),
                0,
                1,
                $283$.getMemory(),
                0,
                $283$.length()
              ) ==
              0
            ) {
              Factory.send(TH_VERIFY, $117$, false);
              try {
                Factory.waitEnd(TH_VERIFY, false, null, null, null, null);
              } catch (ThreadException ex) {}
              TH_VERIFY.setZero();
              ScrFactory
                .getGUIEnviroment()
                .inquireControl(TV1)
                .getUsing(W_EV_ITEM_SEL, "NO_TABLE")
                .endInquire();
              TV_SELCHANGE_OK();
            }
          } catch (ThreadException ex) {}
          break;
        case 96:
          if (EVENT_TYPE.num().compareTo($47$.theValue) == 0) {
            /* SELECT NEW TAB     */
            CHANGE_TAB_PAGE();
          } else {
            /* TAB-MOVE-FOCUS-EVENT */
            if (
              EVENT_TYPE.num().compareTo($195$.theValue) == 0 ||
              EVENT_TYPE.num().compareTo($194$.theValue) == 0
            ) {
              // A focus move onto control $251$ records CONTROL_ID 151, the id the 101/102
              // branches start from.
              if (
                EVENT_CONTROL_ID.tolong() ==
                $251$
                  .theValue
                  .lnUnscValue
              ) /* === TAB C: FIRST TAB ===     */
              {
                CONTROL_ID.set(151L);
              }
            }
          }
          break;
        case 101:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            // The 101 and 102 branches cycle focus among controls 101, 102, 151, 152 and 201. From
            // 151 the next control is 152 on page $41$ and 201 otherwise. The two statuses mirror
            // each other in which CURR_GD value ($42$ or $41$) makes them switch grids instead of
            // moving on.
            switch (CONTROL_ID.toint()) {
              case 101:
                {
                  CONTROL_ID.set(102L);
                }
                break;
              case 102:
                {
                  CONTROL_ID.set(101L);
                }
                break;
              case 151:
                {
                  if (
                    TAB_C_PAGE.theValue.lnUnscValue ==
                    $41$.theValue.lnUnscValue
                  ) {
                    if (
                      CURR_GD.theValue.lnUnscValue ==
                      $42$.theValue.lnUnscValue
                    ) {
                      CHANGE_CURR_GD();
                    }
                    CONTROL_ID.set(152L);
                  } else {
                    CONTROL_ID.set(201L);
                  }
                }
                break;
              case 152:
                {
                  if (
                    CURR_GD.theValue.lnUnscValue ==
                    $41$.theValue.lnUnscValue
                  ) {
                    CHANGE_CURR_GD();
                  } else {
                    GD_SET_CELL_COLOR();
                    CONTROL_ID.set(151L);
                  }
                }
                break;
              case 201:
                {
                  CONTROL_ID.set(151L);
                }
                break;
              default:
                break;
            }
          }
          break;
        case 102:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            switch (CONTROL_ID.toint()) {
              case 101:
                {
                  CONTROL_ID.set(102L);
                }
                break;
              case 102:
                {
                  CONTROL_ID.set(101L);
                }
                break;
              case 151:
                {
                  if (
                    TAB_C_PAGE.theValue.lnUnscValue ==
                    $41$.theValue.lnUnscValue
                  ) {
                    if (
                      CURR_GD.theValue.lnUnscValue ==
                      $41$.theValue.lnUnscValue
                    ) {
                      CHANGE_CURR_GD();
                    }
                    CONTROL_ID.set(152L);
                  } else {
                    CONTROL_ID.set(201L);
                  }
                }
                break;
              case 152:
                {
                  if (
                    CURR_GD.theValue.lnUnscValue ==
                    $42$.theValue.lnUnscValue
                  ) {
                    CHANGE_CURR_GD();
                  } else {
                    GD_SET_CELL_COLOR();
                    CONTROL_ID.set(151L);
                  }
                }
                break;
              case 201:
                {
                  CONTROL_ID.set(151L);
                }
                break;
              default:
                break;
            }
          }
          break;
        // Statuses 209 and 221 share one handler, which requires an open file that is not
        // read-only.
        case 209:
        case 221:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_NOT_READ_ONLY.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              NEW_OR_CLONE_REC();
            }
          }
          break;
        // OPEN_FILE_WINDOW runs whether or not a file is open; only the cell colour reset depends
        // on an open file.
        case 201:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            GD_SET_CELL_COLOR();
          }
          OPEN_FILE_WINDOW();
          if (
            W_OPEN_FILE_OK.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            SHOW_S_MAIN_VISIBLE();
          }
          break;
        case 202:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            CLOSE_FILE();
            CLEAN_GIFE_WINDOW();
          }
          break;
        case 204:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            START_WINDOW();
          }
          break;
        case 205:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            FIRST_REC();
          }
          break;
        case 206:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            PREV_REC();
          }
          break;
        case 207:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            NEXT_REC();
          }
          break;
        case 208:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            LAST_REC();
          }
          break;
        case 210:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_UPDATE.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              UPDATE_REC();
            }
          }
          break;
        case 211:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_NOT_READ_ONLY.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              GD_SET_CELL_COLOR();
              DELETE_REC();
            }
          }
          break;
        case 212:
          // Statuses 212 and 213 set opposite radio values and pass opposite actions for menu
          // items $261$ and $262$. Both also return from page $42$ to page 1 first.
          VAR_RADIO_VIEW.set(1L);
          CLICK_ON_RADIO();
          if (
            TAB_C_PAGE.theValue.lnUnscValue ==
            $42$.theValue.lnUnscValue
          ) {
            TAB_C_PAGE.set(1L);
            CHANGE_TAB_PAGE();
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $46$.byVal(),
                  H_MENU.byRef(),
                  $261$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $262$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $267$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          break;
        case 213:
          VAR_RADIO_VIEW.set(2L);
          CLICK_ON_RADIO();
          if (
            TAB_C_PAGE.theValue.lnUnscValue ==
            $42$.theValue.lnUnscValue
          ) {
            TAB_C_PAGE.set(1L);
            CHANGE_TAB_PAGE();
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $261$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $46$.byVal(),
                  H_MENU.byRef(),
                  $262$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $267$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          break;
        // From page $41$ this switches to page 2; on any other page it only issues the three menu
        // calls.
        case 220:
          if (
            TAB_C_PAGE.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            TAB_C_PAGE.set(2L);
            CHANGE_TAB_PAGE();
          } else {
            try
            {
              RETURN_CODE.set(
                Factory.call (
                  "w$menu",
                  null,
                  new Object[] {
                    $47$.byVal(),
                    H_MENU.byRef(),
                    $261$.byVal()
                  }
                )
              );
            } catch (CallOverflowException ex) {
              throw new WrapperException(ex);
            }
            try
            {
              RETURN_CODE.set(
                Factory.call (
                  "w$menu",
                  null,
                  new Object[] {
                    $47$.byVal(),
                    H_MENU.byRef(),
                    $262$.byVal()
                  }
                )
              );
            } catch (CallOverflowException ex) {
              throw new WrapperException(ex);
            }
            try
            {
              RETURN_CODE.set(
                Factory.call (
                  "w$menu",
                  null,
                  new Object[] {
                    $46$.byVal(),
                    H_MENU.byRef(),
                    $267$.byVal()
                  }
                )
              );
            } catch (CallOverflowException ex) {
              throw new WrapperException(ex);
            }
          }
          break;
        case 214:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            // After a search that returns $41$ or $42$, find-next is enabled and, on page $41$,
            // run at once as the first find-next. Otherwise the button follows whether a search
            // string is present.
            FIND_WINDOW();
            if (
              RES_SEARCH.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue ||
              RES_SEARCH
                .theValue
                .lnUnscValue ==
              $42$
                .theValue
                .lnUnscValue
            ) {
              EN_FIND_NEXT.set(1L);
              ABILITATION_BUTTON_FIND_NEXT();
              FIRST_FIND_NEXT.set(1L);
              if (
                TAB_C_PAGE.theValue.lnUnscValue ==
                $41$.theValue.lnUnscValue
              ) {
                FIND_NEXT();
              }
            } else {
              SET_STRING_FIND_SIZE();
              if (
                STRING_FIND_SIZE.theValue.lnUnscValue ==
                $6$.theValue.lnUnscValue
              ) {
                EN_FIND_NEXT.setZero();
                ABILITATION_BUTTON_FIND_NEXT();
              } else {
                EN_FIND_NEXT.set(1L);
                ABILITATION_BUTTON_FIND_NEXT();
              }
            }
          }
          break;
        case 215:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_FIND_NEXT.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              FIND_NEXT();
            }
          }
          break;
        case 216:
          // The radio value is read back from RB1 before CLICK_ON_RADIO uses VAR_RADIO_VIEW.
          ScrFactory
            .getGUIEnviroment()
            .inquireControl(RB1)
            .getUsing(VAR_RADIO_VIEW, "NO_TABLE")
            .endInquire();
          CLICK_ON_RADIO();
          break;
        // Backspace handling applies only while CONTROL_ID equals $286$.
        case 217:
          if (
            CONTROL_ID.tolong() ==
            $286$.theValue.lnUnscValue
          ) {
            PRESS_BACKSPACE();
          }
          break;
        case 299:
          CLEAR_RECENT_LIST();
          break;
        case 222:
          if (
            EN_LOCK.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            CLICK_ON_LOCK();
          }
          break;
        case 1:
          GD_SET_CELL_COLOR();
          SHOW_ABOUT();
          break;
        // INFO_WINDOW is reached only for an open file whose W_IS_RELATIVE equals $6$.
        case 11:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              W_IS_RELATIVE.theValue.lnUnscValue ==
              $6$.theValue.lnUnscValue
            ) {
              INFO_WINDOW();
            }
          }
          break;
      }
      // Status codes strictly between $270$ and $271$ select an entry of the recent-files table.
      // The entry number is the status minus $270$; for example a status of $270$ + 3 loads entry
      // 3. Both bounds are exclusive.
      if (
        CRT_STATUS.theValue.lnUnscValue >
          $270$.theValue.lnUnscValue &&
        CRT_STATUS.theValue.lnUnscValue <
          $271$.theValue.lnUnscValue
      ) /* OPEN THE FILE STORED AT THE SELECTED ENTRY OF THE ARRAY */
      {
        W_PROP_NUM.set(
          CRT_STATUS.theValue.lnUnscValue -
          $270$
            .theValue
            .lnUnscValue,
          0,
          false,
          false
        ); /* PASS TO THE WORKING THE FILE TYPE OF THE ARRAY */
        // Each field of the selected entry is copied into the working field that IIO_OPEN uses.
        // The byte counts are 50, 4096, 4096, 5, 14 and 16, and they must stay equal to the widths
        // the same working fields use elsewhere in MAIN.
        System.arraycopy(
          REC_FILE_TYPE.getMemory(),
          REC_FILE_TYPE.getOffset(W_PROP_NUM.num().intValue()),
          W_FILE_TYPE.getMemory(),
          0,
          50
        ); /* PASS TO THE WORKING THE RECORD SIZE OF THE ARRAY */
        REC_REL_REC_SIZE
          .atNC(W_PROP_NUM.num().intValue())
          .moveTo(W_REL_REC_SIZE); /* PASS TO THE WORKING THE PATH OF THE ARRAY */
        System.arraycopy(
          REC_FILE_PATH.getMemory(),
          REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()),
          W_FILE_PATH.getMemory(),
          0,
          4096
        ); /* PASS TO THE WORKING THE PATH OF THE ARRAY EFD */
        System.arraycopy(
          REC_EFD_FILE_PATH.getMemory(),
          REC_EFD_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()),
          W_XML_FILE_PATH.getMemory(),
          0,
          4096
        ); /* PASS TO THE WORKING THE OPEN MODE OF THE ARRAY */
        System.arraycopy(
          REC_OPEN_MODE.getMemory(),
          REC_OPEN_MODE.getOffset(W_PROP_NUM.num().intValue()),
          W_OPEN_M.getMemory(),
          0,
          5
        ); /* PASS TO THE WORKING THE NUM CONV OF THE ARRAY */
        System.arraycopy(
          REC_NUM_CONV.getMemory(),
          REC_NUM_CONV.getOffset(W_PROP_NUM.num().intValue()),
          W_OPEN_CONV.getMemory(),
          0,
          14
        );
        // An entry whose conversion equals $448$ is replaced by the default $249$, the same
        // default the environment lookup uses.
        if (
          Factory.cmp(
            W_OPEN_CONV.getMemory(),
            0,
            14,
            $448$.getMemory(),
            0,
            $448$.length()
          ) ==
          0
        ) {
          Factory.cp(
            $249$.getMemory(),
            W_OPEN_CONV.getMemory(),
            0,
            14
          );
        } /* PASS TO THE WORKING THE ENCRYPTION FLAG OF THE ARRAY */
        REC_ENCRYPTION
          .atNC(W_PROP_NUM.num().intValue())
          .moveTo(W_ENCRYPT); /* PASS TO THE WORKING THE ENCRYPTION KEY OF THE ARRAY */
        System.arraycopy(
          REC_ENCRYPTION_KEY.getMemory(),
          REC_ENCRYPTION_KEY.getOffset(W_PROP_NUM.num().intValue()),
          W_ENCRYPTION_KEY.getMemory(),
          0,
          16
        );
        // Unlike the start-up path, a failed open here does not fall back to OPEN_FILE_WINDOW;
        // only success is acted on.
        IIO_OPEN();
        if (
          F.tolong() !=
          $6$.theValue.lnUnscValue /* IF IT OPEN OK */
        )
        {
          W_OPEN_FILE_OK.set(1L);
          SHOW_S_MAIN_VISIBLE();
        }
      }
    }
    // Shutdown order: check pending updates, save properties, destroy the screen, then release
    // both bitmaps. The screen is destroyed before the bitmaps are released.
    VERIFY_EN_UPDATE();
    SAVE_GIFE_PROP();
    ScrFactory.getGUIEnviroment().destroy(S_MAIN);
    try /* DESTROY THE BITMAP(TOOLBAR) */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$bitmap",
          null,
          new Object[] {
            $42$.byVal(),
            H_TOOL.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* DESTROY THE BITMAP(TREE) */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$bitmap",
          null,
          new Object[] {
            $42$.byVal(),
            H_TREE.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    finalize();
    // RETURN_CODE is overwritten by every CALL, so the run unit ends with the status of the last
    // w$bitmap call, not of any file operation. MAIN never returns normally; it always leaves
    // through this StopRunException.
    throw new StopRunException(
      RETURN_CODE.toint()
    );
  }

}
