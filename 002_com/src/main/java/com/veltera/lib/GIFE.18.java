package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Find dialog logic: keeps an ASCII and a hex form of one search string in step, and searches
 * either W_REC_BUFFER (TAB_C_PAGE = 1) or the GDFIELD grid (any other page).
 */
public class GIFE implements VelteraCall,VelteraClass {

   private NumericVar RETURN_CODE;
   private Throwable EXCEPTION_OBJECT;
   private PicX EVENT_STATUS;
   private NumericVar EVENT_TYPE;
   private PicX SCREEN_CONTROL;
   private NumericVar ACCEPT_CONTROL;
   private NumericVar CONTROL_ID;
   /**
    * SEARCH_IN_GDFIELD resets every GRID_SEARCH_* field below and then sends this field as
    * SEARCH-OPTIONS, so no option carries over from an earlier search.
    */
   private PicX GRID_SEARCH_OPTIONS;
   private NumericVar GRID_SEARCH_DIRECTION;
   private NumericVar GRID_SEARCH_WRAP_FLAG;
   private NumericVar GRID_SEARCH_CASE_FLAG;
   private NumericVar GRID_SEARCH_MATCH_FLAG;
   private NumericVar GRID_SEARCH_LOCATION_FLAG;
   private NumericVar GRID_SEARCH_SKIP_FLAG;
   private NumericVar GRID_SEARCH_CURSOR_FLAG;
   /**
    * Always set to 3 before a grid search.
    */
   private NumericVar GRID_SEARCH_COLUMN;
   private PicX HH1000;
   private PicX HH100;
   private PicX HH10;
   private PicX SPACE1000;
   private PicX SPACE100;
   private PicX SPACE10;
   /**
    * The grid search sets its skip flag unless this is 215.
    */
   private NumericVar CRT_STATUS;
   private NumericVar VIS_CHECK_IGNORE;
   private NumericVar EN_UPDATE;
   private NumericVar EN_EF_FIND_ASCII;
   private NumericVar EN_EF_FIND_HEX;
   private NumericVar W_RADIO_FIND;
   /**
    * Outcome of one search. -1 means the search string is empty, 0 means not found, and 1 or 2
    * closes the Find window (1 comes from the buffer search, and the grid search writes its own
    * value through SEARCH-TEXT).
    */
   private NumericVar RES_SEARCH;
   /**
    * When 1, the next FIND_NEXT searches from the current W_OFFSET_DEC without advancing it, then
    * clears the flag. Later calls first move one byte forward.
    */
   private NumericVar FIRST_FIND_NEXT;
   private PicX W_ASCII_STRING_FIND;
   private PicX W_HEX_STRING_FIND;
   private PicX W_FORMAT_STR_FIND;
   private NumericVar W_CHECK_WRAP;
   /**
    * Read only by the grid search. The buffer search uses INSPECT, which matches bytes exactly.
    */
   private NumericVar W_CHECK_IGNORE;
   private PicX W_REC_BUFFER;
   private NumericVar W_REC_SIZE;
   private NumericVar W_NUM_STRING;
   /**
    * Length of the buffer tail that is searched: W_REC_SIZE - W_OFFSET_DEC + 1. For example, size
    * 100 and offset 40 give 61 bytes (positions 40 to 100).
    */
   private NumericVar W_REC_END;
   /**
    * 1-based start position of the buffer search within W_REC_BUFFER. It wraps back to 1 only when
    * W_CHECK_WRAP is not 0.
    */
   private NumericVar W_OFFSET_DEC;
   /**
    * Number of characters in W_ASCII_STRING_FIND before its first space, so the search text stops
    * at an embedded space. A leading space gives 0, which is reported as "String empty".
    */
   private NumericVar STRING_FIND_SIZE;
   /**
    * The smaller of W_REC_SIZE and 128. It caps how many groups SET_EF_FIND_MAX_TEXT builds.
    */
   private NumericVar W_FIND_SIZE;
   /**
    * Tally from the last inspection. After FIND_SEARCH it counts occurrences, so more than 0 means
    * found. After FIND_NEXT it counts the characters before the first match, so a value equal to
    * W_REC_END means the tail holds no match.
    */
   private NumericVar W_CHAR_COUNT1;
   private PicX W_FL_TITLE;
   private NumericVar W_FL_SIZE;
   private NumericVar W_FL_LINES;
   private NumericVar TAB_C_PAGE;
   private BaseGUIControl GDFIELD;
   private BaseGUIControl S_FIND;
   private BaseGUIControl EF_FIND_ASCII;
   private BaseGUIControl EF_FIND_HEX;

   static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
   static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
   static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
   static final NumericVar $335$ = Factory.getNumLiteral(1000L, 4, 0, false);
   static final PicX $385$ = Factory.getStrLiteral("Find");
   static final NumericVar $264$ = Factory.getNumLiteral(215L, 3, 0, false);
   static final NumericVar $234$ = Factory.getNumLiteral(100L, 3, 0, false);
   static final NumericVar $50$ = Factory.getNumLiteral(10L, 2, 0, false);
   static final PicX $552$ = Factory.getStrLiteral("HH ");
   static final NumericVar $60$ = Factory.getNumLiteral(128L, 3, 0, false);
   static final PicX $637$ = Factory.getStrLiteral("20");
   static final PicX $394$ = Factory.getFigurativeSpace();
   /**
    * A single zero byte. SET_STRING_FIND_SIZE replaces trailing ones with spaces after hex2ascii,
    * so the size count stops at the real end of the text.
    */
   static final PicX $695$ = Factory.getStrLiteral(new byte[]{0});
   static final PicX $246$ = Factory.getStrLiteral("GIFE utility");
   static final PicX $638$ = Factory.getStrLiteral("String empty");
   static final PicX $553$ = Factory.getStrLiteral("HH");

   /**
    * Prepara il formato e la stringa HEX di ricerca
    */
   private final int SET_EF_FIND_MAX_TEXT() throws GotoException {
//    clear w-format-str-find.
      W_FORMAT_STR_FIND.defaultInitialize();
//    clear w-hex-string-find.
      W_HEX_STRING_FIND.defaultInitialize();

//    if w-rec-size > 128
      if (W_REC_SIZE.theValue.lnUnscValue > $60$.theValue.lnUnscValue) {
//       move 128 to w-find-size
         W_FIND_SIZE.set(128L);
//    else
      } else {
//       move w-rec-size to w-find-size
         W_REC_SIZE.moveTo(W_FIND_SIZE);
      }
//    move w-find-size to w-num-string
      W_FIND_SIZE.moveTo(W_NUM_STRING);
      // Builds one format group and one hex group per byte, up to W_FIND_SIZE bytes, taking the
      // largest chunk that is strictly smaller than the remaining count. Because the tests are
      // strict, an exact 100 is taken as nine tens and ten singles. Example for 128: HH100 (28
      // left), HH10 (18), HH10 (8), seven "HH " (1), then a final "HH" with no trailing space,
      // which makes 128.
      OUTER:
      while (true) {
//    until false
         if (null != null) {
            // This test is always false, so the loop ends only through the labelled breaks below.
            break;
         }
//       if w-num-string > 1000
         if (W_NUM_STRING.theValue.lnUnscValue > $335$.theValue.lnUnscValue) {
//          string w-format-str-find, hh1000
            W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,HH1000},
                       new CobolVar[]{null,null},
                       new boolean[]{false,false},null,false);
//          string w-hex-string-find, space1000
            W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,SPACE1000},
                       new CobolVar[]{$394$,null},
                       new boolean[]{true,false},null,false);
//          subtract 1000 from w-num-string
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $335$.theValue.lnUnscValue, 0, false, false);
//       else
         } else {
//          if w-num-string > 100
            if (W_NUM_STRING.theValue.lnUnscValue > $234$.theValue.lnUnscValue) {
//             string w-format-str-find, hh100
               W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,HH100},
                          new CobolVar[]{null,null},
                          new boolean[]{false,false},null,false);
//             string w-hex-string-find, space100
               W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,SPACE100},
                          new CobolVar[]{$394$,null},
                          new boolean[]{true,false},null,false);
//             subtract 100 from w-num-string
               W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $234$.theValue.lnUnscValue, 0, false, false);
//          else
            } else {
//             if w-num-string > 10
               if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
//                string w-format-str-find, hh10
                  W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,HH10},
                             new CobolVar[]{null,null},
                             new boolean[]{false,false},null,false);
//                string w-hex-string-find, space10
                  W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,SPACE10},
                             new CobolVar[]{$394$,null},
                             new boolean[]{true,false},null,false);
//                subtract 10 from w-num-string
                  W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue, 0, false, false);
//             else
               } else {
//                if w-num-string > 1
                  if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
//                   string w-format-str-find, 'HH '
                     W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,$552$},
                                new CobolVar[]{null,null},
                                new boolean[]{false,false},null,false);
//                   string w-hex-string-find, '20'
                     W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,$637$},
                                new CobolVar[]{$394$,null},
                                new boolean[]{true,false},null,false);
//                   subtract 1 from w-num-string
                     W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
//                else
                  } else {
//                   if w-num-string = 1
                     if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//                      string w-format-str-find, 'HH'
                        W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,$553$},
                                   new CobolVar[]{null,null},
                                   new boolean[]{false,false},null,false);
//                      string w-hex-string-find, '20'
                        W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,$637$},
                                   new CobolVar[]{$394$,null},
                                   new boolean[]{true,false},null,false);
                        // The last byte is written without a trailing space and the loop stops
                        // here. The count is not decremented, so W_NUM_STRING is left at 1.
                        break OUTER;
//                   else
                     } else {
//                      if w-num-string = 0
                        if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                           // Every subtraction above leaves at least 1, so the count is 0 here
                           // only when W_REC_SIZE was 0 on entry. Both strings then stay as
                           // cleared at the top.
                           break OUTER;
                        }
                     }
                  }
               }
            }
         }
      }
      // Always returns 0. The results are left in W_FORMAT_STR_FIND and W_HEX_STRING_FIND.
      return 0;
   } /* SET-EF-FIND-MAX-TEXT */

   /**
    * Finestra di ricerca
    */
   private final int FIND_WINDOW() throws GotoException {
//    perform GD-SET-CELL-COLOR
      GD_SET_CELL_COLOR();
//    move "Find" to w-fl-title
      Factory.cp($385$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
//    move 60 to w-fl-size
      W_FL_SIZE.set(60L);
//    move 10 to w-fl-lines
      W_FL_LINES.set(10L);
//    perform CREATE-FLOATING-WINDOW
      CREATE_FLOATING_WINDOW();
//    if tab-c-page = 1
      if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       move 0 to vis-check-ignore
         VIS_CHECK_IGNORE.setZero();
//    else
      } else {
//       move 1 to vis-check-ignore
         VIS_CHECK_IGNORE.set(1L);
      }
//    display s-find
      ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
//    if w-radio-find = 1
      if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       move 1001 to control-id
        CONTROL_ID.set(1001L);
//    else
      } else {
//       move 1002 to control-id
         CONTROL_ID.set(1002L);
      }
//    perform until false
      WHILE:
      while (true) {
         // Always false. The accept loop is left only through break WHILE.
         if (null != null) {
            break;
         }
//       move 4 to accept-control
         ACCEPT_CONTROL.set(4L);

         // Accepts S_FIND with no timeout, repeating until the runtime reports the accept as
         // terminated. Events whose action is 2 are not answered here.
         try {
            CobolRecordAccept recAccept = null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
               recAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
                  ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_FIND,true,
                     null,recAccept,false),true,false);
               if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recAccept) != 2) {
                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recAccept);
                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recAccept,true);
               }
            } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recAccept,true));
         }
         catch(AcceptException acceptException) {
            // The exception is only kept. Execution goes on to the CRT_STATUS switch, so the
            // status it left is still acted on.
            EXCEPTION_OBJECT = acceptException;
         }

//       evaluate crt-status
         switch (CRT_STATUS.toint()) {
            // Only event type 1 closes the window. Other events of this status re-enter the
            // accept.
            case 96:
//          if event-type = 1
               if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
//             exit perform
                  break WHILE;
               }
               break;
//       when 27
            case 27:
//          exit perform
               RES_SEARCH.setZero();
               // RES_SEARCH is cleared so the caller sees no match. The current mode's conversion
               // still runs and the floating window is still destroyed after the loop.
               break WHILE;
//       when 13
            case 13:
//          perform FIND-SEARCH
               FIND_SEARCH();
//          evaluate res-search
               switch (RES_SEARCH.toint()) {
//          when -1
                  case -1:
//             message "String empty"
//                           title "GIFE utility"
                     ScrFactory.getGUIMessageBox().setText($638$+"")
                     		 .setTitle($246$)
                     		 .setIcon($42$)
                     		 .setAcceptTimeout(null)
                     		 .isCp(false)
                     		 .show(null);
                     // The window stays open so the string can be corrected.
                     break;
//          when 0
                  case 0:
//             perform MSG-STRING-NOT-FOUND
                     MSG_STRING_NOT_FOUND();
                     // The window stays open for another attempt.
                     break;
//          when 1
                  case 1:
//          when 2
                  case 2:
//             exit perform
                     break WHILE;
//          end-evaluate
               }
               // This leaves only the inner switch. The accept loop goes on.
               break;
//       when 401
            case 401:
//          move 1 to w-radio-find
               W_RADIO_FIND.set(1L);
//          move 1 to en-ef-find-ascii
               EN_EF_FIND_ASCII.set(1L);
//          move 0 to en-ef-find-hex
               EN_EF_FIND_HEX.setZero();
//          display s-find
               ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
//          move 1001 to control-id
               CONTROL_ID.set(1001L);
               // Switches to ASCII entry and points CONTROL_ID at 1001, the same pairing used when
               // the window opens with W_RADIO_FIND = 1.
               break;
//       when 402
            case 402:
//          move 2 to w-radio-find
               W_RADIO_FIND.set(2L);
//          move 1 to en-ef-find-hex
               EN_EF_FIND_HEX.set(1L);
//          move 0 to en-ef-find-ascii
               EN_EF_FIND_ASCII.setZero();
//          display s-find
               ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
//          move 1002 to control-id
               CONTROL_ID.set(1002L);
               // Hex counterpart of 401, using CONTROL_ID 1002.
               break;
//       when other
            default:
//          continue
//       end-evaluate
         }
//    end-perform
      }
//    if w-radio-find = 1
      if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       perform AFT-EF-FIND-ASCII
         AFT_EF_FIND_ASCII();
//    else
      } else {
//       perform AFT-EF-FIND-HEX
         AFT_EF_FIND_HEX();
//    end-if
      }
//    perform destroy-floating-window
      DESTROY_FLOATING_WINDOW();
//    .
      return 0;
   } /* FIND-WINDOW */

   /**
    * Trasforma ASCII in HEX
    */
   private final int AFT_EF_FIND_ASCII() throws GotoException {
//    call "ascii2hex" using w-ascii-string-find, w-hex-string-find returning return-code.
      try {
         // RETURN_CODE is not checked. The hex field is refreshed with whatever W_HEX_STRING_FIND
         // now holds.
         RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
      } catch (com.veltera.rts.CallOverflowException x) {
         // Rethrown wrapped so it can leave a method that declares only GotoException.
         throw new com.veltera.rts.WrapperException(x);
      }
//    modify ef-find-hex using w-hex-string-find
      ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_HEX)
      		.modifyUsing(W_HEX_STRING_FIND,"NO_TABLE")
             .endModify();
//    .
      return 0;
   } /* AFT-EF-FIND-ASCII */

   /**
    * Trasforma HEX in ASCII
    */
   private final int AFT_EF_FIND_HEX() throws GotoException {
//    call "hex2ascii" using w-ascii-string-find, w-hex-string-find returning return-code.
      try {
         // Same argument order as ascii2hex (ASCII first, hex second). Here the ASCII field is the
         // one refreshed.
         RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
      } catch (com.veltera.rts.CallOverflowException x) {
         // Same wrapping as in AFT_EF_FIND_ASCII.
         throw new com.veltera.rts.WrapperException(x);
      }
//    modify ef-find-ascii using w-ascii-string-find
      ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_ASCII)
	  		.modifyUsing(W_ASCII_STRING_FIND,"NO_TABLE")
         .endModify();
//    .
      return 0;
   } /* AFT-EF-FIND-HEX */

   /**
    * Esegue la ricerca
    */
   private final int FIND_SEARCH() throws GotoException {
//    if tab-c-page = 1
      if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       if en-update = 1
         if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//          perform UPDATE-REC-BUFFER
            UPDATE_REC_BUFFER();
//       end-if
         }
//       perform SET-STRING-FIND-SIZE
         SET_STRING_FIND_SIZE();
//       if string-find-size = 0
         if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//          move -1 to res-search
            RES_SEARCH.set(-1L);
//       else
         } else {
//          perform INSPECT-STRING-FIND
            INSPECT_STRING_FIND();
//          if w-char-count1 > 0
            if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
//             move 1 to res-search
               RES_SEARCH.set(1L);
//          else
            } else {
//             if w-check-wrap = 0
               if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//                move 0 to res-search
                  RES_SEARCH.setZero();
//             else
               } else {
//                move 1 to w-offset-dec
                  W_OFFSET_DEC.set(1L);
//                perform INSPECT-STRING-FIND
                  INSPECT_STRING_FIND();
//                if w-char-count1 > 0
                  if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
//                   move 1 to res-search
                     RES_SEARCH.set(1L);
//                else
                  } else {
//                   move 0 to res-search
                     RES_SEARCH.setZero();
//                end-if
                  }
//             end-if
               }
//          end-if
            }
//       end-if
         }
//    else
      } else {
//       perform SET-STRING-FIND-SIZE
         SET_STRING_FIND_SIZE();
//       if string-find-size = 0
         if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//          move -1 to res-search
            RES_SEARCH.set(-1L);
//       else
         } else {
//          perform SEARCH-IN-GDFIELD
            SEARCH_IN_GDFIELD();
//       end-if
         }
//    end-if
      }
//    .
      return 0;
   } /* FIND-SEARCH */

   /**
    * Ricerca nella griglia
    */
   private final int SEARCH_IN_GDFIELD() throws GotoException {
//    initialize grid-search-direction
      GRID_SEARCH_DIRECTION.defaultInitialize();
//    initialize grid-search-wrap-flag
      GRID_SEARCH_WRAP_FLAG.defaultInitialize();
//    initialize grid-search-case-flag
      GRID_SEARCH_CASE_FLAG.defaultInitialize();
//    initialize grid-search-match-flag
      GRID_SEARCH_MATCH_FLAG.defaultInitialize();
//    initialize grid-search-location-flag
      GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
//    initialize grid-search-skip-flag
      GRID_SEARCH_SKIP_FLAG.defaultInitialize();
//    initialize grid-search-cursor-flag
      GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
//    initialize grid-search-column
      GRID_SEARCH_COLUMN.defaultInitialize();
//    if w-check-wrap = 0
      if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//       move 1 to grid-search-wrap-flag
         GRID_SEARCH_WRAP_FLAG.set(1L);
//    end-if
      }
//    if crt-status not = 215
      if (CRT_STATUS.theValue.lnUnscValue != $264$.theValue.lnUnscValue) {
//       move 1 to grid-search-skip-flag
         GRID_SEARCH_SKIP_FLAG.set(1L);
//    end-if
      }
//
//    if w-check-ignore = 0
      if (W_CHECK_IGNORE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//       move 1 to grid-search-case-flag
         GRID_SEARCH_CASE_FLAG.set(1L);
//    end-if
      }
//    move 3 to grid-search-column
      GRID_SEARCH_COLUMN.set(3L);
//    modify gdfield, search-options = grid-search-options
      ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
 	    .modifyProp("SEARCH-OPTIONS",GRID_SEARCH_OPTIONS)
        .endModify();
//    modify gdfield, search-text-giving = res-search,
//                    search-text = w-ascii-string-find(1:string-find-size)
      ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
 	    .modifyPropGiving("SEARCH-TEXT",RES_SEARCH)
    	.modifyProp("SEARCH-TEXT",W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue()))
        .endModify();
//    .
      return 0;
   } /* SEARCH-IN-GDFIELD */

   /**
    * Conta le occorrenze della stringa
    */
   private final int INSPECT_STRING_FIND() throws GotoException {
//    initialize w-char-count1
      W_CHAR_COUNT1.defaultInitialize();
//    compute w-rec-end = w-rec-size - w-offset-dec + 1
      W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
//    inspect w-rec-buffer(w-offset-dec:w-rec-end)
      W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(),W_REC_END.theValue.intValue()).inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue())},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
//    .
      return 0;
   } /* INSPECT-STRING-FIND */

   /**
    * determina la dimensione
    */
   private final int SET_STRING_FIND_SIZE() throws GotoException {
//    if w-radio-find = 2
      if (W_RADIO_FIND.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
//       call "hex2ascii"
//        using w-ascii-string-find, w-hex-string-find
//              returning return-code
         try {
            // In hex mode the ASCII form is rebuilt from the hex text before measuring, so the
            // size always describes the string that will be searched.
            RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
         } catch (com.veltera.rts.CallOverflowException x) {
            // Wrapped for the same reason as in AFT_EF_FIND_ASCII.
            throw new com.veltera.rts.WrapperException(x);
         }
//       inspect w-ascii-string-find
//                  replacing trailing x'00' by space
         W_ASCII_STRING_FIND.inspectTrailing($695$,$394$,null,null,false);
//    end-if
      }
//    initialize string-find-size
      STRING_FIND_SIZE.defaultInitialize();
//    inspect w-ascii-string-find
//             tallying string-find-size
//             for characters before initial space
      W_ASCII_STRING_FIND.inspect(new NumericVar[]{STRING_FIND_SIZE},new int[]{4},new CobolVar[]{null},new CobolVar[]{$394$},new CobolVar[]{null},new boolean[]{true});
//    .
      return 0;
   } /* SET-STRING-FIND-SIZE */

   /**
    * Cerco prossima occorrenza
    */
   private final int FIND_NEXT() throws GotoException {
//    if tab-c-page = 1
      if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       if en-update = 1
         if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//          perform UPDATE-REC-BUFFER
            UPDATE_REC_BUFFER();
//       end-if
         }
//       if first-find-next = 1
         if (FIRST_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//          move 0 to first-find-next
            FIRST_FIND_NEXT.setZero();
//       else
         } else {
//          if w-offset-dec < w-rec-size
            if (W_OFFSET_DEC.theValue.lnUnscValue < W_REC_SIZE.theValue.lnUnscValue) {
//             add 1 to w-offset-dec
               W_OFFSET_DEC.addToMe(1L);
//          else
            } else {
//             if w-check-wrap = 0
               if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//                perform MSG-STRING-NOT-FOUND
                  MSG_STRING_NOT_FOUND();
//             else
               } else {
//                move 1 to w-offset-dec
                  W_OFFSET_DEC.set(1L);
//             end-if
               }
//          end-if
            }
//       end-if
         }
//       perform INSPECT-STRING-FIND-NEXT
         INSPECT_STRING_FIND_NEXT();
//       if w-char-count1 = w-rec-end
         if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
//          if w-check-wrap = 0
            if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//             perform MSG-STRING-NOT-FOUND
               MSG_STRING_NOT_FOUND();
//          else
            } else {
//             move 1 to w-offset-dec
               W_OFFSET_DEC.set(1L);
//             perform INSPECT-STRING-FIND-NEXT
               INSPECT_STRING_FIND_NEXT();
//             if w-char-count1 = w-rec-end
               if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
//                perform MSG-STRING-NOT-FOUND
                  MSG_STRING_NOT_FOUND();
//             else
               } else {
//                perform FIND-OK-MOVE-CURSOR
                  FIND_OK_MOVE_CURSOR();
//             end-if
               }
//          end-if
            }
//       else
         } else {
//          perform FIND-OK-MOVE-CURSOR
            FIND_OK_MOVE_CURSOR();
//       end-if
         }
//    else
      } else {
//       perform SEARCH-IN-GDFIELD
         SEARCH_IN_GDFIELD();
//       if res-search = 0
         if (RES_SEARCH.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//          perform MSG-STRING-NOT-FOUND
            MSG_STRING_NOT_FOUND();
//       end-if
         }
//    end-if
      }
//    .
      return 0;
   } /* FIND-NEXT */

   /**
    * Conta i caratteri prima della stringa cercata
    */
   private final int INSPECT_STRING_FIND_NEXT() throws GotoException {
//    initialize w-char-count1
      W_CHAR_COUNT1.defaultInitialize();
//    compute w-rec-end = w-rec-size - w-offset-dec + 1
      W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
//    inspect w-rec-buffer(w-offset-dec:w-rec-end)
      W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(),W_REC_END.theValue.intValue()).inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{4},new CobolVar[]{null},new CobolVar[]{W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue())},new CobolVar[]{null},new boolean[]{false});
//    .
      return 0;
   } /* INSPECT-STRING-FIND-NEXT */
}
