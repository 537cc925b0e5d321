/*
 * Parses one ACCEPT statement from the token stream and later emits the Java statements that run
 * it. The constructor reads tokens through tm, sorts the source into one of the TYPE_ codes (or
 * the raw token number 766) and stores the pieces it found in fields: the receiving item, screen
 * attributes, timeout, mouse flags, key destination, UNTIL condition and exception blocks. check
 * validates only the screen attributes, and getCode turns the stored fields into source text.
 * getCode hands GUI-driven accepts to getScreenCode and screen-position reads to the nested
 * AcceptFromScreen. A static counter gives each instance its own suffix for the generated record
 * variable, and resetCounters sets that counter back to zero.
 */
package com.veltera.compiler;

import com.veltera.rts.AcceptException;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Parser object for generic ACCEPT verbs.
 */
public class Accept extends Verb implements CobolToken, ErrorsNumbers {

   /**
    * Codes stored in type; getCode picks the generated call by comparing type against them, and a
    * few parse branches store the token number 766 instead of one of these.
    */
   public static final int TYPE_OMITTED              = 0;
   public static final int TYPE_FROMTIME             = 1;
   public static final int TYPE_FROMDATE             = 2;
   public static final int TYPE_FROMDAY              = 3;
   public static final int TYPE_FROMDAYOFWEEK        = 4;
   public static final int TYPE_FROM_CONSOLE         = 5;
   public static final int TYPE_FROM_SYSTEMINFO      = 6;
   public static final int TYPE_FROM_TERMINALINFO    = 7;
   public static final int TYPE_FROM_ENVIRONM        = 8;
   public static final int TYPE_FROM_COMMAND_LINE    = 9;
   public static final int TYPE_STANDARD_OBJECT      = 10;
   public static final int TYPE_FROM_SCREEN          = 11;
   public static final int TYPE_FROM_ESCAPE          = 12;
   public static final int TYPE_FROM_WINDOW_HDL      = 13;
   public static final int TYPE_FROM_CENTURYDATE     = 14;
   public static final int TYPE_FROM_CENTURYDAY      = 15;
   public static final int TYPE_FROM_CONTROL_HDL     = 16;
   public static final int TYPE_FROM_INPUT_STATUS    = 17;
   public static final int TYPE_GUI_OR_CONSOLE       = 18;
   public static final int TYPE_FROM_LINE_NUMBER     = 19;
   public static final int TYPE_FROM_ENVIRONMENT_VALUE = 20;
   public static final int TYPE_FROM_ENVIRONMENT_NAME  = 21;
   public static final int TYPE_FROMDATEANDTIME      = 22; 
   public static final int TYPE_CGI                  = 23; // acceptCGI
   public static final int TYPE_FROM_WINDOW_OF_THREAD = 24;
   public static final int TYPE_FROM_EXCEPTION_STATUS = 25;
   public static final int TYPE_FROM_SYSIN           = 26;
   public static final int TYPE_FROM_DATE_COMPILED   = 27;

   /**
    * Set by the constructor; getCode may overwrite it with TYPE_FROM_CONSOLE under -vansi, so
    * getType reports the converted value once code has been generated.
    */
   int                type;
   /**
    * Receiving item; stays null when the statement opens with token 615, 470 or 373, because those
    * paths never read an item.
    */
   VariableName       var;
   /**
    * Set only when the statement starts with token 373; getScreenCode then targets a control
    * located by the screen attributes and wraps the loop in a null check on that control.
    */
   private boolean          control = false;
   /**
    * Item that receives the key code; the KEY phrase requires it to be numeric and not edited, and
    * its presence turns on the try block and the true exception flags in getScreenCode.
    */
   VariableName       keyDest;

   /**
    * Filled by loadAcceptToken; either one being present makes getCode wrap the accept in
    * try/catch AcceptException, with the NOT ON code placed inside the try after the accept.
    */
   BlockException     onException;
   Block              notOnException;

   /**
    * For TYPE_FROM_ENVIRONM only one of these is set: envToken for a literal (token 10001) or
    * envVar for a non-numeric item.
    */
   Token envToken; 
   VariableName envVar;

   /**
    * Operand of the standard-object source, chosen the same way as the environment operand:
    * literal token or non-numeric item.
    */
   Token standardObjectToken;
   VariableName standardObjectVar;
   
   /**
    * True when token 601 came before the exception keyword; it decides whether the block parsed
    * next becomes notOnException or onException.
    */
   private boolean          not;
   /**
    * True when pc resolves var to a VariableDeclarationScreen; getCode sends such items through
    * getScreenCode unless -vansi is set.
    */
   private boolean isscreenname;

   /**
    * Shared by every instance; each constructor takes the current value and increments it, so the
    * first Accept gets 0, the next 1, and so on until resetCounters.
    */
   private static int countAccept = 0; //accept with screen counter
   /**
    * Suffix of the generated local __cra_N, so that several ACCEPTs emitted into the same Java
    * method declare distinct variables.
    */
   int currcountAccept = 0;

   /**
    * sa stays null for most FROM sources, which makes loadAcceptToken skip attribute parsing; afs
    * is created only for TYPE_FROM_SCREEN.
    */
   ScreenAttribute  sa;
   AcceptFromScreen afs;
   
   /**
    * Timeout operand read after token 772: a numeric literal or an item. At most one is set, and
    * beforeTime records that the phrase was present.
    */
   Token            tk_timeout;
   VariableName    vn_timeout;
   
   /**
    * Mouse flags operand: a literal token of kind 10002 or 10017, or an item; either one makes
    * getScreenCode emit setMouseFlags.
    */
   Token            tk_mouseFlags;
   VariableName    vn_mouseFlags;
   
   /**
    * Set when var is a control or generic handle. The source branches clear it again, so it stays
    * true only for an item accepted directly.
    */
   private boolean          ishandle;
   private boolean          beforeTime;
   private Condition        untilCond;
   /**
    * Value of option -vx; only whether it is null is used. A non-null value forces the exception
    * flags to true and the try/catch in getScreenCode.
    */
   private String onexceptionexit = null;
   
   /**
    * These mirror the -wd2 and -whttp options; when set, the parser prints warnings 179 and 232 at
    * severity 2 for features the target does not support.
    */
   private boolean guiWd2UnsupportedLog;
   private boolean httpUnsupportedLog;
   
   /**
    * Thread handle for TYPE_FROM_WINDOW_OF_THREAD; it must pass isValidThreadHandle or a
    * ClauseClashException is raised.
    */
   VariableName    threadvar;
   
   /**
    * Computed in getCode: true when -vansi is set and the item is not a screen name.
    */
   private boolean vansi = false;
   /**
    * Cleared by most FROM sources. It only matters under -ca, because without that option the
    * constructor sets it back to true before checking the trailing token 425.
    */
   private boolean endacceptpermitted = true;
   
   private boolean optionCA = false;
   

   /**
    * Parsing starts right after the ACCEPT keyword and leaves the token manager positioned after
    * everything the statement owns.
    */
   public Accept(Token keyWord, Block parent, Pcc pcc, TokenManager st,
         Errors e) throws GeneralErrorException, EndOfProgramException {
      super(keyWord, parent, pcc, st, e);

      // Only the presence of these options is tested, never their values.
      guiWd2UnsupportedLog = (pcc.getOption("-wd2") != null);
      
      httpUnsupportedLog = (pcc.getOption("-whttp") != null);
      
      // Post-increment: this instance keeps the old value and the shared counter moves on by one.
      currcountAccept = countAccept++;

      onexceptionexit = st.getOptionList().getOption("-vx");
      optionCA = (st.getOptionList().getOption("-ca") != null);

      // The first token picks one of four shapes: token 40 under -cms, an item (10009), token 615
      // or 470 with no item, or token 373 for control mode. Anything else raises error 19 on the
      // keyword.
      Token t = tm.getToken(); 
  
      // In this shape the screen attributes are located by msLocate before the receiving item, and
      // the item must then follow as token 10009.
      if (t.getToknum() == 40 
            && pcc.getOption("-cms") != null) {
         if (guiWd2UnsupportedLog) {
            e.print(179, 2, t,
                  "ACCEPT"); //unsupported log on
         }
         if (httpUnsupportedLog) {
            e.print(232, 2, keyWord, keyWord.getWord());
         }
         sa = new ScreenAttribute(keyWord, parent, null, pc, tm, error,
               (short) 2);
         sa.msLocate();
         if ((t = tm.getToken()).getToknum() != 10009) {
            throw new UnexpectedTokenException(t, error);
         } 
         // The identifier is pushed back so that VariableName.get reads it from its first token.
         tm.ungetToken();
         var = VariableName.get(tm, error, null, pcc, true, true, false, true);
         loadAcceptToken(sa);
         type = TYPE_GUI_OR_CONSOLE;
      }
      else if(t.getToknum() == 10009){
         // Kept so that the -wd2 warning further down can quote the item's name.
         Token tokenword1 = t; 
         tm.ungetToken();
         var = VariableName.get(tm, error, null, pcc, true, true, false, true, new GetVarOpts(this, 2));
         // An external-form item becomes a CGI accept and returns at once. Attribute parsing and
         // the trailing 425 check are skipped, and getCode emits only HTTPHandler.cgiAccept.
         if(var.getVarDecl().isExternalForm()) {
            type = TYPE_CGI;
            return;
         }
         if (var.getVarDecl().isControlHandle() || var.getVarDecl().isGenericHandle()) {
            ishandle = true;
         }
         isscreenname = isScreenName(var);
         // A screen item that is a display group header cannot be accepted as a whole and is
         // rejected with error 19.
         if(isscreenname 
               && ((VariableDeclarationScreen)var.getVarDecl()).isdisplaygroupheader) {
            throw new GeneralErrorException(19, 4,
                  var.getNameToken(), var.getNameToken().getWord() + 
                  " control is group of controls ", error);
         }
         Token tokenword2;
      // Token 500 after the item introduces a source. Otherwise control goes to the else branch,
      // where the following tokens are treated as screen attributes.
      if ((t = tm.getToken()).getToknum() == 500) {
            var.setPropTypeSet();
            tokenword2 = t = tm.getToken();
            // The word is mapped through the program's mnemonic system names, so an alias bound to
            // SYSIN or SYSIPT also selects TYPE_FROM_SYSIN.
            String virtmnemo = pcc.getMnemonicSystem(tokenword2.getWord());
            if(t.getToknum() == 10009 
                  && (virtmnemo.equalsIgnoreCase("SYSIN")
                        ||virtmnemo.equalsIgnoreCase("SYSIPT"))){
               type = TYPE_FROM_SYSIN;
            }
            else if (t.getToknum() == 368) {
               type = TYPE_FROM_CONSOLE;
            }
            else if (t.getToknum() == 389) {
               endacceptpermitted = false;
               // The token after 389 is peeked. For anything but 824, the -zy option picks the
               // century form (14) over the plain date (2), and the peeked token is pushed back; a
               // following 824 always gives the century form.
               if ((t = tm.getToken()).getToknum() != 824) {
                  if (st.getOptionList().getOption("-zy") != null) {
                     type = TYPE_FROM_CENTURYDATE;
                  }
                  else {
                     type = TYPE_FROMDATE;
                  }
                  tm.ungetToken();
               }
               else {
                  type = TYPE_FROM_CENTURYDATE;
               }
            }
            else if (t.getToknum() == 390) {
               type = TYPE_FROM_DATE_COMPILED;
            }
            else if (t.getWord().equals("CENTURY-DATE")) {
               endacceptpermitted = false;
               type = TYPE_FROM_CENTURYDATE;
            }
            else if (t.getToknum() == 392) {
               endacceptpermitted = false;
               // Same pattern as the date branch: 823 after 392 forces the century day, otherwise
               // -zy decides and the peeked token is returned.
               if ((t = tm.getToken()).getToknum() != 823) {
                  if (st.getOptionList().getOption("-zy") != null) {
                     type = TYPE_FROM_CENTURYDAY;
                  }
                  else {
                     type = TYPE_FROMDAY;
                  }
                  tm.ungetToken();
               }
               else {
                  type = TYPE_FROM_CENTURYDAY;
               }
            }
            else if (t.getWord().equals("CENTURY-DAY")) {
               endacceptpermitted = false;
               type = TYPE_FROM_CENTURYDAY;
            }
            else if (t.getWord().equals("DATE-AND-TIME")) {
               endacceptpermitted = false;
               type = TYPE_FROMDATEANDTIME;
            }
            else if (t.getToknum() == 393) {
               endacceptpermitted = false;
               type = TYPE_FROMDAYOFWEEK;
            }
            else if (t.getToknum() == 772) {
               endacceptpermitted = false;
               type = TYPE_FROMTIME;
            }
            else if (t.getToknum() == 568) {
               endacceptpermitted = false;
               // A 605 after 568 is optional and consumed; any other token is returned to the
               // stream.
               if ((t = tm.getToken()).getToknum() != 605) {
                  tm.ungetToken();
               }
               type = TYPE_FROM_LINE_NUMBER;
            }
            else if(t.getToknum() == 761) {
               endacceptpermitted = false;
               type = TYPE_FROM_TERMINALINFO;
               // Marks the program as needing screen support; getCode reads pc.useScreen when it
               // decides how to emit an omitted accept.
               pcc.useScreen = true;
            }
            else if(t.getToknum() == 468) {
               endacceptpermitted = false;
               type = TYPE_FROM_ESCAPE;
               pcc.useScreen = true;
               // An optional 554 after 468 is consumed.
               if ((t = tm.getToken()).getToknum() != 554) {
                  tm.ungetToken();
               }
            }
            else if(t.getToknum() == 708) {
               endacceptpermitted = false;
               type = TYPE_FROM_SCREEN;
               // AcceptFromScreen parses the position and size phrases itself. The early return
               // skips attribute parsing and the trailing 425 check.
               afs = new AcceptFromScreen(keyWord, parent, pcc, tm, error, t);
               return;
            }
            else if(t.getToknum() == 766) {
               endacceptpermitted = false;
               // current thread id; the token number serves as type
               type = 766;
               // An optional 512 after 766 is consumed.
               if ((t = tm.getToken()).getToknum() != 512) {
                  tm.ungetToken();
               }
               ishandle = false;
            }
            else if(t.getToknum() == 757) {
               endacceptpermitted = false;
               type = TYPE_FROM_SYSTEMINFO;
            }            
            else if(t.getToknum() == 340) {
               endacceptpermitted = false;
               type = TYPE_FROM_COMMAND_LINE;
            }
            else if(t.getWord().equalsIgnoreCase("ENVIRONMENT-VALUE")
                           || 
                  t.getWord().equalsIgnoreCase(st.getEnvValue())) {
               endacceptpermitted = false;
               type = TYPE_FROM_ENVIRONMENT_VALUE;
            }
            else if(t.getWord().equalsIgnoreCase("ENVIRONMENT-NAME")
                           ||
                  t.getWord().equalsIgnoreCase(st.getEnvName())) {
               // Unlike the value form, this branch leaves endacceptpermitted unchanged.
               type = TYPE_FROM_ENVIRONMENT_NAME;
            }
            else if(t.getToknum() == 460 
                        ||
                        t.getToknum() == 367
               ){
               type = TYPE_FROM_ENVIRONM;
               // The variable name is a literal (10001) kept as a token, or an item read through
               // localVariableNameGet. A numeric item or any other token raises error 66.
               Token tg = tm.getToken();
               if(tg.getToknum() == 10001){
                  envToken = tg;
               }
               else if(tg.getToknum() == 10009){
                  envVar = localVariableNameGet();
                  
                  if(envVar.getVarDecl().isNumeric()){
                     throw new GeneralErrorException(
                           66,
                           4, tg, tg.getWord(), error);
                  }
               }
               else{
                  throw new GeneralErrorException(
                        66,
                        4, tg, tg.getWord(), error);
               }
            }
            else if(t.getWord().toUpperCase().equalsIgnoreCase("STANDARD")){
               Token token = tm.getToken();
               if(token.getToknum() == 609){
                  endacceptpermitted = false;
                  acceptFromStandardObject(token);
               }
               else{
                  throw new GeneralErrorException(
                        19,
                        4, token, token.getWord(), error);
               }
            }
            else if(t.getWord().toUpperCase().equalsIgnoreCase("OBJECT")){
               endacceptpermitted = false;
               acceptFromStandardObject(t);
            }
            else if (t.getToknum() == 815) {
               endacceptpermitted = false;
               // Token 612 after 815 selects the active window of a thread. The thread operand
               // comes after token 766, whose own token is not pushed back, or directly as an
               // item, which is. With any other token threadvar stays unset.
               if ((t = tm.getToken()).getToknum() == 612) {
                  type = TYPE_FROM_WINDOW_OF_THREAD;
                  Token ttk = t = tm.getToken();
                  if (t.getToknum() == 766 || t.getToknum() == 10009) {
                     if (t.getToknum() == 10009) {
                        tm.ungetToken();
                     }
                     threadvar = VariableName.get(tm, error, pcc);
                     // A null result means no item could be read, so the next token is reported as
                     // unexpected.
                     if (threadvar == null) {
                        t = tm.getToken();
                        throw new UnexpectedTokenException(t, error);
                     }
                     if (!threadvar.getVarDecl().isValidThreadHandle()) {
                        throw new ClauseClashException(ttk, error, threadvar.getName());
                     }
                  }
                  pcc.useScreen = true;
               }
               else {
                  // Without 612 the source is the window handle; t still holds the token that
                  // followed 815, and it is pushed back unless it is 512.
                  type = TYPE_FROM_WINDOW_HDL;
                  pcc.useScreen = true;
                  if (t.getToknum() != 512) {
                     tm.ungetToken();
                  }
               }
            }
            else if(t.getToknum() == 373){
               type = TYPE_FROM_CONTROL_HDL;
               pcc.useScreen = true;
               // Control handle source: an optional 512 is consumed. This branch does not clear
               // endacceptpermitted.
               if ((t = tm.getToken()).getToknum() != 512) {
                  tm.ungetToken();
               }
            }
            else if(t.getToknum() == 536){
               endacceptpermitted = false;
               // Token 536 must be followed by 745, reported as 'STATUS' when missing.
               t = tm.getToken();
               if(t.getToknum() == 745){
                  type = TYPE_FROM_INPUT_STATUS;
               }
               else{
                  throw new ExpectedFoundException(t, error, "'STATUS'");
               }
            }
            else if(t.getToknum() == 383){
               if (httpUnsupportedLog) {
                  e.print(232, 2, keyWord, keyWord.getWord());
               }
               
               // GUI/console source: sa is created here and the shared loadAcceptToken after the
               // branches reads its attributes.
               type = TYPE_GUI_OR_CONSOLE;
               sa = new ScreenAttribute(keyWord, parent, null, pcc, tm, e,
                           (short) 2);
               pcc.useScreen = true;
            }
            else if (t.getToknum() == 474) {
                // An optional 745 after 474 is consumed. The item is later cleared to zero by
                // getCode.
                if ((t = tm.getToken()).getToknum() != 745) {
                   tm.ungetToken();
                }
                type = TYPE_FROM_EXCEPTION_STATUS;
             }
            else {
               throw new GeneralErrorException(19, 4, t, t.getWord(), error);
            }
            // Every branch that reaches this test has either thrown or stored a positive type, so
            // a handle item given a source is accepted as a plain item.
            if (type > 0) {
               ishandle = false;
            }
         }
         else {
            // No source phrase: the item itself is accepted and the tokens that follow are screen
            // attributes. The -wd2 warning is skipped for screen names.
            if (httpUnsupportedLog) {
               e.print(232, 2, keyWord, keyWord.getWord());
            }
            if (!isscreenname && guiWd2UnsupportedLog) {
               e.print(179, 2,
                     tokenword1, "character user interface: "
                     + tokenword1.getWord().toUpperCase() + " in ACCEPT command"); //unsupported log on
            }
            // Returns the token that was tested against 500 so that the attribute parser sees it.
            tm.ungetToken();
            sa = new ScreenAttribute(keyWord, parent, null, pcc, tm, e,
                  (short) 2);
            loadAcceptToken(sa);
            type = TYPE_GUI_OR_CONSOLE;
         }
      }
      else if (t.getToknum() == 615 
            || t.getToknum() == 470) {

         if (httpUnsupportedLog) {
            e.print(232, 2, keyWord, keyWord.getWord());
         }

         if (t.getToknum() == 615 && guiWd2UnsupportedLog) {
            e.print(179, 2,
                  t, t.getWord().toUpperCase() + " in ACCEPT command"); //unsupported log on
         }
         
         // No receiving item: the accept only waits for input. The -wd2 warning applies only to
         // token 615.
         type = TYPE_OMITTED;
         sa = new ScreenAttribute(keyWord, parent, null, pcc, tm, e,
               (short) 2);
         loadAcceptToken(sa);
      }
      else if(t.getToknum() == 373){
         // Control mode: type keeps its default of 0 (TYPE_OMITTED) and var stays null.
         control = true;
         sa = new ScreenAttribute(keyWord, parent, null, pcc, tm, e,
               (short) 2);
         loadAcceptToken(sa);
     }
      else {
         throw new GeneralErrorException(19, 4, keyWord, keyWord.getWord(), error);
      }
     
      // Runs for every path that did not return. For sources without sa it reads no attributes but
      // parses the trailing KEY, UNTIL, exception and 599 phrases.
      loadAcceptToken(sa);
      
      // Without -ca, token 425 is always accepted here, whatever source was parsed.
      if (!optionCA) {
         endacceptpermitted = true;
      }

      Token ttt;
      // Swallows a trailing 425 when allowed; otherwise the peeked token is returned to the
      // enclosing parser.
      if ((ttt = tm.getToken()).getToknum() == 425
            &&  endacceptpermitted)
         ;
      else
         tm.ungetToken();

   }

   /**
    * Reads the operand of a standard-object source: a literal (10001) or a non-numeric item,
    * otherwise error 66. It also marks the program as using the screen.
    */
   private void acceptFromStandardObject (Token t)
      throws GeneralErrorException, EndOfProgramException{
      ishandle = false;
      type = TYPE_STANDARD_OBJECT;
      pc.useScreen = true;
      Token t2 = tm.getToken();
      if(t2.getToknum() == 10001){
         standardObjectToken = t2;
      }
      else if(t2.getToknum() == 10009){
         standardObjectVar = localVariableNameGet();
         if(standardObjectVar.getVarDecl().isNumeric()){
            throw new GeneralErrorException(
                  66,
                  4, standardObjectVar.getNameToken(), standardObjectVar.getName(), error);
         }
      }
      else{
         throw new GeneralErrorException(
               66,
               4, t2, t2.getWord(), error);
      }
   }

   /**
    * Reads optional phrases until the token stream ends or looping turns false. Each pass may read
    * TIME and MOUSE FLAGS, skips tokens 816/377/376, and asks sa whether the next token is a
    * screen attribute. When it is not, or when sa is null, the pass parses the KEY, UNTIL,
    * exception and 599 phrases, and KEY, exception and 599 set looping back to true.
    */
   private void loadAcceptToken(ScreenAttribute sa) 
         throws GeneralErrorException, EndOfProgramException{

      boolean     looping = true;
      Token       t = null;
      
      while (looping && (t = tm.getToken()) != null) {
         
         // A 500 followed by 383 is skipped; if the stream ends right after, parsing stops. A 500
         // followed by anything else is put back.
         if (t.getToknum() == 500) {
            t = tm.getToken();
            if (t.getToknum() != 383) {
               tm.ungetToken();
            }
            else {
               t = tm.getToken();
               if (t == null) {
                  return;
               }
            }
         }
         
         // Token 299 is only valid in front of 772, reported as 'TIME' when missing.
         if (t.getToknum() == 299) {
            t = tm.getToken();
            if (t.getToknum() != 772) {
               throw new ExpectedFoundException(t, error, "'TIME'");
            }
         }
         
         // The timeout operand must be a numeric literal or an item, otherwise error 22; the next
         // token is then read so the later checks see what follows.
         if (t.getToknum() == 772) {
            beforeTime = true; 
            if (Token.isNumLit((t = tm.getToken()))) {
               tk_timeout = t;
            } else if (t.getToknum() == 10009) {
               vn_timeout = localVariableNameGet();
            } else {
               throw new GeneralErrorException (22, 4, t, t.getWord(), error);
            }
            
            t = tm.getToken();
         }
         
         // MOUSE and FLAGS arrive as plain identifiers, matched without regard to case. The value
         // is a literal of kind 10002 or 10017, or an item pushed back and read whole.
         if (t.getToknum() == 10009 && t.getWord().equalsIgnoreCase("MOUSE")) {
            t = tm.getToken();
            if (t.getToknum() != 10009 || !t.getWord().equalsIgnoreCase("FLAGS")) {
               throw new ExpectedFoundException(t, error, "'FLAGS'");
            }
            t = tm.getToken();
            switch (t.getToknum()) {
            case  10002:
            case  10017:
               tk_mouseFlags = t;
               break;
            case  10009:
               tm.ungetToken();
               vn_mouseFlags = VariableName.get(tm, error, pc);
               break;
            default:
               throw new GeneralErrorException (22, 4, t, t.getWord(), error);
            }
            t = tm.getToken();
         }
         
         if(sa != null){
            // Tokens 816, 377 and 376 are skipped before the attribute test.
            while(t.getToknum() == 816 
                  || t.getToknum() == 377 
                  || t.getToknum() == 376 ){
               t = tm.getToken();
            }
            // The token is pushed back in either outcome, so the next pass, or the phrase parsing
            // below, reads it again.
            looping = sa.tokenIsAttrScreen(t, tm, keyWord, -1, isscreenname);
            tm.ungetToken();
         }
         else{
            // Without screen attributes there is nothing to loop over: the token is returned and
            // control falls into the trailing-phrase parsing.
            tm.ungetToken();
            looping = false;
         }

         if (!looping) {
            Token token = tm.getToken();
            if (token != null) {
               // Token 373 is accepted only as a prefix of 554, reported as 'KEY' when missing.
               if (token.getToknum() == 373) {
                  token = tm.getToken();
                  if(token.getToknum() != 554){
                     throw new ExpectedFoundException(token, error, "'KEY'");
                  }
               }    
               
               // After 554 and an optional 528, token holds the item's first token, which
               // localVariableNameGet pushes back and rereads. A missing, non-numeric or edited
               // item raises error 23.
               if (token.getToknum() == 554) {
                  token = tm.getToken();
                  if(token.getToknum() == 528){
                     token = tm.getToken();
                  }
                  
                  keyDest = localVariableNameGet();
                  if(keyDest == null 
                     || !keyDest.getVarDecl().isNumeric()
                     || keyDest.getVarDecl().isEdited()  
                        ){ 
                     throw new GeneralErrorException (23, 4, token, token.getWord(), error);
                  }
                  token = tm.getToken();
                  // After a KEY phrase the loop goes on, so screen attributes may follow it.
                  looping = true;
               }

               // Token 794 starts the UNTIL condition, which must be a full condition. getCode
               // then wraps the whole accept in do { } while(!(condition)), so the accept runs at
               // least once.
               if (token.getToknum() == 794) {
                  untilCond = new Condition(keyWord, parent, pc, tm, error);
                  if (!untilCond.isFullCondition()) {
                     throw new IllegalConditionException(keyWord, error);
                  }
                  token = tm.getToken();
               }

               // Exception phrases are recognised only for sources outside this list. For listed
               // sources, tokens 601, 616, 474 and 468 reach the final else and are pushed back.
               if(type != TYPE_FROMDATEANDTIME && type != TYPE_FROMDATE && type != TYPE_FROMDAY &&
                     type != TYPE_FROM_CENTURYDATE && type != TYPE_FROM_CENTURYDAY && 
                     type != TYPE_FROMTIME && type != TYPE_FROM_TERMINALINFO 
                     && type != TYPE_FROM_SYSTEMINFO && type != TYPE_FROM_INPUT_STATUS
                     && type != TYPE_FROM_ESCAPE
                     && type != TYPE_FROM_LINE_NUMBER
                     && type != TYPE_FROM_COMMAND_LINE
                     && type != TYPE_STANDARD_OBJECT
                     && type != 766
                     && type != TYPE_FROM_WINDOW_HDL
                     && type != TYPE_FROM_WINDOW_OF_THREAD
                     && (token.getToknum() == 601 || 
                     token.getToknum() == 616 || token.getToknum() == 474 ||
                              token.getToknum() == 468)){
            
                  pc.useScreen = true;
                  // condtype records that token 616 was consumed, so it can be returned if no
                  // exception keyword follows.
                  int condtype = 0;
                  if(token.getToknum() == 601){
                     not = true;
                     token = tm.getToken();
                  }
                  if(token.getToknum() == 616){
                     condtype = 1;
                     token = tm.getToken();
                  }
                  
                  Token okt = token;
                  
                  // After the optional 601 and 616 the token must be 474 or 468. Otherwise the
                  // current token is returned, then 616 if seen, then 601 if seen, and the loop
                  // continues so the attribute test sees them again.
                  if(token.getToknum() == 474
                     ||  okt.getToknum() == 468){
                  }
                  else{
                     tm.ungetToken();

                     if(not){
                        tm.ungetToken();
                     }
                     if(condtype != 0){
                        tm.ungetToken();
                     }
                     continue;
                  }
                  
                  // An item right after the exception keyword becomes keyDest. Unlike the KEY
                  // phrase, no numeric check is made here.
                  if((token = tm.getToken()).getToknum() == 10009){
                     keyDest = localVariableNameGet();
                  } else {
                     tm.ungetToken();
                  }
                  
                  looping = true;

                  // With 601 the block becomes notOnException. Otherwise it becomes onException, a
                  // BlockException bound to AcceptException.
                  if(not){
                     notOnException = new Block(parent,
                                             parent.parent,
                                             this, pc, tm, error, parent.nesting + 1, 2);
                  }
                  else{
                     onException = new BlockException(parent,
                                             parent.parent,
                                             this, pc, tm, error,
                                             parent.nesting + 1,
                                             MyClass.getInstance(AcceptException.class));
                  }
               
                  Token okt2 = tm.getToken();
                  // After an ON block, a 601 starts the NOT ON phrase: an optional 616, then the
                  // same keyword as okt (474 or 468), else an error quoting okt's word.
                  if(!not && okt2.getToknum() == 601){ //not on exception
               
                     t = tm.getToken();                                    

                     if(t.getToknum() == 616){
                        t = tm.getToken();
                     }
                     if(t.getToknum() != okt.getToknum()){
                        throw new ExpectedFoundException(t, error, "'"+okt.getWord()+"'");
                     }
                     notOnException = new Block(parent, parent.parent, this, pc, tm, error,
                                        parent.nesting + 1);
                  }
                  else{
                     tm.ungetToken();
                  }
               }
               else if(token.getToknum() == 599){

                  sa.setAttrNOADVANCING(true);
                  looping = true;
               }
               else {
                  tm.ungetToken();
               }            
            }
         }
      }
   }

   /**
    * Validates the screen attributes against the grandparent block; a statement without sa has
    * nothing to check.
    */
   public void check () throws GeneralErrorException {
      if (sa != null) {
         sa.check(parent.parent);
      }
   }
   
   /**
    * Resolves the item through pc.getVar; a null item or an unresolved declaration gives false.
    */
   boolean isScreenName(VariableName var) 
         throws GeneralErrorException {
      VariableDeclaration d = null;

      if(var == null){
         return false;
      }

      d = pc.getVar(var);
      if(d != null && d instanceof VariableDeclarationScreen){
         return true;
      }
      return false;

   }

   /**
    * True only for font or generic handles; the instanceof test also rejects a null declaration.
    */
   boolean isFontHandle(VariableName var) 
         throws GeneralErrorException {
      VariableDeclaration d = null;

      if(var == null){
         return false;
      }

      d = pc.getVar(var);
      if(d != null && d instanceof VariableDeclaration){
         return d.isFontHandle() || d.isGenericHandle();
      }
      return false;
   }

   
   /**
    * Emits the statement in this order: CGI short-cut, optional do for UNTIL, the screen-loop or
    * direct-call branch chosen from type and flags, then the closing while.
    */
   public String getCode() {
      
      StringBuffer buffer = new StringBuffer();
      getCodeDebug(buffer);

      // CGI accepts return before the UNTIL wrapper and the other branches, so a CGI statement
      // never loops.
      if(type == TYPE_CGI){
         buffer.append (parent.getIndent())
            .append ("HTTPHandler.cgiAccept (")
            .append(var.getCode())
            .append (");")
            .append(eol);
         getCodeDebugEnd(buffer);
         return buffer.toString();
      }

      if(untilCond != null){
         buffer.append(parent.getIndent()+"do {"+eol);
      }

      // With -d, the command-line source reads its arguments through the debugger.
      int ddebugger = pc.getOption("-d") != null ? 1 : 0;
      
      vansi = pc.getOption("-vansi") != null && !isscreenname;

      // Under -vansi, GUI, omitted and screen accepts become console accepts. The change is stored
      // in type and outlasts this call.
      if (vansi && (type == TYPE_GUI_OR_CONSOLE || type == TYPE_OMITTED || type == TYPE_FROM_SCREEN 
               || type == TYPE_GUI_OR_CONSOLE)) {
         type = TYPE_FROM_CONSOLE;
      }
      
      
      // Screen-name items, and handle items whose source is not a window or control handle, go
      // through the GUI accept loop with the item as target.
      if(!vansi && (isscreenname || (ishandle
             && type != TYPE_FROM_WINDOW_HDL && type != TYPE_FROM_WINDOW_OF_THREAD && type != TYPE_FROM_CONTROL_HDL))){
         buffer.append(getScreenCode(var));
      }
      else if (type == TYPE_OMITTED && 
            (pc.data != null && pc.data.screenSec != null  
                  || (sa != null && sa.getOne())
                  || pc.useScreen
                  || keyDest != null)) {
         buffer.append(getScreenCode((VariableName)null));
      }
      else if(!vansi && control && pc.data != null){
         buffer.append(getScreenCode((VariableName)null));
      }
      else if (type == TYPE_GUI_OR_CONSOLE ){
         // Any single attribute, key destination, -vx or exception block needs the full loop.
         // Otherwise only the timeout is set and the item is accepted directly.
         if (sa != null && (sa.getOne() || keyDest != null || onexceptionexit != null
               || onException != null || notOnException != null)) {
            buffer.append(getScreenCode(var));
         }
         else {
           buffer.append(parent.getIndent());
           buffer.append("ScrFactory.getGUIEnviroment()");
           buffer.append(".setAcceptTimeout(");
           if (beforeTime) {
              if (tk_timeout != null) {
                 buffer.append(getCodeLiteral(tk_timeout));
              } else {
                 buffer.append(vn_timeout.getCode());
              }
           } else {
              buffer.append("null");
           }
           buffer.append(");" + eol);
           buffer.append(parent.getIndent());
           buffer.append("ScrFactory.getGUIEnviroment().accept (");
           buffer.append(pc.getCodeScreenSpecialNames());
           buffer.append(getSNCodeCursor());
           buffer.append(var.getCode());
           buffer.append(");");
           buffer.append(eol);
         }
      }
      else if (type == TYPE_FROM_EXCEPTION_STATUS) {
         // An exception-status accept just sets the item to zero.
         buffer.append(parent.getIndent());
         buffer.append(var.getCode())
             .append(".set(0);")
             .append(eol);
      }
      else{
         String indt;

         boolean acceptHasEnv = false;
         
         indt = parent.getIndent();

         // A try is opened for exception blocks, or for environment name/value accepts under -cm.
         // Because || stops early, acceptHasEnv is assigned only when neither block exists; the
         // later tests check the blocks again, so the emitted code agrees.
         if(onException != null 
               || notOnException != null 
               || (acceptHasEnv = (
                     (
                        (type == TYPE_FROM_ENVIRONM) || (type == TYPE_FROM_ENVIRONMENT_VALUE) )
                     && pc.getOption("-cm") != null))){
            
            buffer.append(parent.getIndent());
            buffer.append("try {").append(eol);
            indt += "   ";
         }

         buffer.append(indt);
         if(type == TYPE_FROM_ESCAPE){
            buffer.append("ScrFactory.getGUIEnviroment()");
            buffer.append(".getEscapeKey(")
               .append(var.getCode())
               .append(");");

         }
         else if (type == TYPE_FROM_SCREEN){
            buffer.append(afs.getCode())
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_OMITTED){
            buffer.append("Factory.acceptOmitted(")
               .append(Pcc.getInddProperty())
               .append(");");
         }
         else if(type == TYPE_FROMTIME) {
            buffer.append("Factory.acceptFromTime().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROM_LINE_NUMBER) {
            buffer.append("Factory.acceptFromLineNumber(")
               .append(tm.getDecimalPointIsComma())
               .append(").moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROMDATE) {
            buffer.append("Factory.acceptFromDate().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROM_CENTURYDATE) {
            buffer.append("Factory.acceptFromCenturyDate().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROMDATEANDTIME) {
            buffer.append("Factory.acceptFromTimestamp().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROMDAY) {
            buffer.append("Factory.acceptFromDay().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROM_CENTURYDAY) {
            buffer.append("Factory.acceptFromCenturyDay().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROMDAYOFWEEK) {
            buffer.append("Factory.acceptFromDayOfWeek().moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if (type == TYPE_FROM_DATE_COMPILED) {
            // The date is taken when the code is generated, not at run time: the year, then a
            // two-digit month and day. For example month 3 and day 7 append 03 and 07.
            buffer.append(var.getCode())
                  .append(".set(");
            
            // The calendar uses the default time zone of the machine that runs the generator.
            GregorianCalendar calendar = new GregorianCalendar();
            buffer.append(calendar.get(Calendar.YEAR));
            int month = calendar.get(Calendar.MONTH) + 1;
            if (month < 10) {
               buffer.append("0");
            }
            buffer.append(month);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 10) {
               buffer.append("0");
            }
            buffer.append(day);
            buffer.append(");");
         }
         else if (type == 766) {
            buffer.append(var.getCode())
               .append(".set (Factory.getCurrentThreadId());");
         }
         else if (type == TYPE_FROM_CONSOLE) {
            // Console accept: with no item it behaves as an omitted accept. Numeric or non-edited
            // items use moveTo, numeric ones with the .sub(1) suffix, and edited non-numeric items
            // use setValue.
            if (var == null) {
               buffer.append("Factory.acceptOmitted(").append(Pcc.getInddProperty()).append(");");
            }
            else if (var.isNumeric() || !var.isEdited()) {
               buffer
                  .append("Factory.acceptFromConsole().moveTo(")
                  .append(var.getCode());
               if (var.isNumeric()) {
                  buffer.append(".sub(1)");
               }
               buffer.append(");");
            }
            else {
              buffer.append(var.getCode())
                 .append(".setValue(Factory.acceptFromConsole());");
            }
         }
         else if (type == TYPE_FROM_SYSIN) {
            // Same split as the console branch, except that the run-time call gets
            // Pcc.getInddProperty as its argument.
            if (var.isNumeric() || !var.isEdited()) {
               buffer
               .append("Factory.acceptFromConsole(")
               .append(Pcc.getInddProperty()).append(")")
                  .append(".moveTo(")
                  .append(var.getCode());

               if (var.isNumeric()) {
                  buffer.append(".sub(1)");
               }
               buffer.append(");");
            }
            else {
               buffer.append(var.getCode())
               .append(".setValue(Factory.acceptFromConsole(")
                  .append(Pcc.getInddProperty())
                  .append("));");
            }
         }
         else if(type == TYPE_FROM_COMMAND_LINE) {
            if (ddebugger != 0) {
               buffer.append("Factory.acceptFromCommandLine(Debugger.getCommandLineArgs(Factory.get().gArgs))");
            }
            else {
               buffer.append("Factory.acceptFromCommandLine(Factory.get().gArgs)");   
            }
            
            buffer.append(".moveTo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROM_ENVIRONM) {
            buffer.append(var.getCode() + ".set(");
            buffer.append("Factory.acceptFromEnv(");
            if(envToken != null){
               buffer.append(getCodeLiteral(envToken));
            }
            else{
               buffer.append(envVar.getCode());
            }
            buffer.append(".toString()");
            // The trailing boolean tells the run-time call whether it runs inside the try opened
            // above.
            if(onException != null 
                  || notOnException != null 
                  || acceptHasEnv){
               buffer.append(", true");
            }
            else{
               buffer.append(", false");
            }
               buffer.append("));");
         }
         else if(type == TYPE_FROM_ENVIRONMENT_VALUE) {
            buffer.append(var.getCode() + ".set(");
            buffer.append("Factory.acceptFromEnvValue(");
            if(onException != null 
                  || notOnException != null 
                  || acceptHasEnv
                  ){
               buffer.append("true));");
            }
            else{
               buffer.append("false));");
            }
         }
         else if(type == TYPE_FROM_ENVIRONMENT_NAME) {
            buffer.append(var.getCode() + ".set(");
            buffer.append("Factory.acceptFromEnvName(");
            // The name form ignores acceptHasEnv, since acceptHasEnv is only computed for the
            // environment and environment-value sources.
            if(onException != null 
                  || notOnException != null ){
               buffer.append("true));");
            }
            else{
               buffer.append("false));");
            }
         }         
         else if(type == TYPE_STANDARD_OBJECT) {
            buffer.append(var.getCode() + ".setId(ScrFactory.acceptFromStandardObject(");
            if(standardObjectToken != null){
               buffer.append(getCodeLiteral(standardObjectToken));
            }
            else{
               buffer.append(standardObjectVar.getCode());
            }
            buffer.append("));");
         }
         else if(type == TYPE_FROM_TERMINALINFO) {
            buffer.append("ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(")
               .append(var.getCode())
               .append(");");
         }
         else if(type == TYPE_FROM_SYSTEMINFO) {
            buffer.append("Factory.acceptFromSystemInfo().moveTo(")
               .append(var.getCode())
               .append(");");
         } else if (type == TYPE_FROM_WINDOW_HDL) {
            buffer.append("ScrFactory.getGUIEnviroment().acceptFromWindowHandle(" + var.getCode() + ");");
         } else if (type == TYPE_FROM_CONTROL_HDL) {
            buffer.append("ScrFactory.getGUIEnviroment().acceptFromControlHandle(" + var.getCode() + ");");
         } else if (type == TYPE_FROM_INPUT_STATUS){
            buffer.append("ScrFactory.getGUIEnviroment().acceptFromInputStatus(" + var.getCode() + ");");
         }
         else if (type == TYPE_FROM_WINDOW_OF_THREAD) {
            buffer.append(var.getCode())
               .append(".set(ScrFactory.getGUIEnviroment().getActiveWindowHandleOfThread(")
               .append(threadvar.getCode())
               .append("));");
         }

         // The NOT ON code is emitted inside the try after the accept, so it runs only when the
         // accept did not throw.
         if(notOnException != null){
            buffer.append(notOnException.getCode());
         }
         
         // A try opened only for an environment accept gets an empty catch. With exception blocks
         // the catch body is the ON block, or empty when only NOT ON exists.
         if(onException == null 
               && notOnException == null){
            if(acceptHasEnv){
               buffer.append("} catch (AcceptException ");
               buffer.append(parent.getExceptName());
               buffer.append(") { }");
            }
         }
         else{
            buffer.append(parent.getIndent());
            buffer.append("} catch (AcceptException ");
            buffer.append(parent.getExceptName());
            buffer.append(")");
            if(onException != null){
               buffer.append(onException.getCode());
            }
            else{
               buffer.append("{ }");
            }
         }                 
         buffer.append(eol);
      }

      if(untilCond != null){
         // Closes the do opened for UNTIL; the loop repeats while the condition is false.
         buffer.append(eol+parent.getIndent()+"} while(!(");
         buffer.append(untilCond.getCode()+"));"+eol);
      }
      getCodeDebugEnd(buffer);
      return buffer.toString();
   }




/**
 * Builds the GUI accept loop: an optional guard for control mode, an optional try, the __cra_N
 * declaration, the timeout and mouse flags, then a do loop. The loop calls manageAccept, runs
 * responseAccept and manageAcceptException when the event action is not 2, and repeats until
 * isAcceptTerminated. The NOT ON code and the catch follow the loop.
 */
public StringBuffer getScreenCode(VariableName varscreenname) {

      StringBuffer buffer = new StringBuffer();
      String indt;

      indt = parent.getIndent();

      // In control mode without an item or with a handle, the whole loop runs only if a control
      // exists at the position taken from the attributes.
      if((varscreenname == null || ishandle ) 
            && control 
            && sa != null){
         buffer.append(parent.getIndent());
         buffer.append("if (ScrFactory.getGUIEnviroment().getControl(");
         buffer.append(sa.getScreenAttributeLINEPOSITION());
         buffer.append(") != null) {"+eol);
      }

      // The try is needed whenever an exception can be observed: exception blocks, a key
      // destination or the -vx option.
      if(onException != null 
            || notOnException != null 
            || onexceptionexit != null 
            || keyDest != null){
         buffer.append(parent.getIndent());
         buffer.append("try {").append(eol);
         indt += "   ";
      }

      buffer.append(indt);
      buffer.append("CobolRecordAccept __cra_"+currcountAccept+" = null;"+eol);
      buffer.append(indt);
      buffer.append("ScrFactory.getGUIEnviroment()");
      buffer.append(".setAcceptTimeout(");
      if (beforeTime) {
         if (tk_timeout != null) {
            buffer.append(getCodeLiteral(tk_timeout));
         } else {
            buffer.append(vn_timeout.getCode());
         }
      } else {
         buffer.append("null");
      }
      buffer.append(");"+eol);
      if (tk_mouseFlags != null || vn_mouseFlags != null) {
         buffer.append(indt);
         buffer.append("ScrFactory.getGUIEnviroment()");
         buffer.append(".setMouseFlags(");
         if (tk_mouseFlags != null) {
            buffer.append(getCodeLiteral(tk_mouseFlags));
         } else {
            buffer.append(vn_mouseFlags.getCode());
         }
         buffer.append(");"+eol);
      }
      buffer.append(indt);
      buffer.append("do {"+eol);
      indt += "   ";
      buffer.append(indt);

      buffer.append(
            "__cra_"+currcountAccept+" = CobolGUIEnvironment.manageAccept("+pc.getCodeScreenSpecialNames()
            + "ScrFactory.getGUIEnviroment()" + ", "
            + "ScrFactory.getGUIEnviroment()");

      // The thread selection is chained onto the environment: an explicit thread item first, then
      // LAST, then ANY.
      if (sa != null) {
         if (sa.vThread != null) {
            buffer
               .append(".setThread (")
               .append (sa.vThread.getCode())
               .append(", false)");
         } else if (sa.attrLAST) {
            buffer
               .append(".setThread (null, true)");
         } else if (sa.attrANY) {
            buffer
               .append(".setThread (null, false)");
         }
      }
      // Chooses the accept target: a non-handle item, the control at the attribute position, a
      // handle, NullControl when sa reports getOne, or a null control.
      if (varscreenname != null && !ishandle) {
         buffer.append(".accept(" + pc.getCodeScreenSpecialNames());
         buffer.append(getSNCodeCursor());
         if (sa != null) {
            if (!isscreenname) {
         buffer
            .append(
               "ScrFactory.getGUITerminalAccept(" +
               (tm.isRmCompFlag() ? "true, " : "") + varscreenname.getCode() + ")");
               buffer.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
               if (pc.getOption ("-cr") != null) {
                  buffer.append(".setOptionCR(true)");
               }
            } else if (sa != null && sa.getOne()) {
               buffer
                  .append("ScrFactory.getGUIEnviroment().getControl(")
                  .append(varscreenname.getCode())
                  .append(")");
               buffer.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set", ".reloc", true));
            } else {
               buffer.append(varscreenname.getCode());
            }
         } else {
            buffer.append(varscreenname.getCode());
         }
         buffer.append(",");
      } else if (control && sa!=null) {
         buffer
            .append(".accept(")
            .append(pc.getCodeScreenSpecialNames())
            .append("ScrFactory.getGUIEnviroment()")
            .append(".getControl(");
         buffer.append(sa.getScreenAttributeLINEPOSITION());
         buffer.append(")");
         buffer.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
         buffer.append(",");
      } else if (ishandle && sa != null) {
         buffer.append(".accept(");
         buffer.append(pc.getCodeScreenSpecialNames());
         // When the handle has no id yet, a temporary prompting control is built as the target.
         buffer
            .append("(")
            .append(varscreenname.getCode())
            .append(".getId() != null ? (BaseGUIControl) ")
            .append(varscreenname.getCode())
            .append(".getId() :" +
            " ScrFactory.getControl(\"FOO\", null, null).setStyle(\"TEMPORARY\").setPrompt(true).endDeclaration())");
         buffer.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
         buffer.append(",");
      } else if ((sa != null) && sa.getOne()) {
         buffer.append(".accept(" + pc.getCodeScreenSpecialNames());
         buffer.append(getSNCodeCursor());
         buffer.append("NullControl.getInstance()");
         buffer.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
         buffer.append(",");
      } else {
         buffer.append(".accept(" + pc.getCodeScreenSpecialNames());
         buffer.append(getSNCodeCursor());
         buffer.append("(BaseGUIControl)null,");
      }

      // The same exception test is emitted for manageAccept, accept, manageAcceptException and
      // isAcceptTerminated, and all four must receive the same value.
      if (onException != null 
            || notOnException != null
            || keyDest != null) {
         buffer.append("true");
      }
      else if (onexceptionexit != null) {
         buffer.append("true");
      }
      else {
         buffer.append("false");
      }
      buffer.append(",");
      if(keyDest != null){
         buffer.append(keyDest.getCode());
      }
      else{
         buffer.append("null");
      }     
      
      buffer.append(",__cra_"+currcountAccept);
      // Tells the run time whether the target came from a handle.
      buffer.append(","+(ishandle && sa != null));

      // The cursor argument is added only when the attributes define one.
      if (sa != null && sa.getAcceptCursor() != null) {
         buffer.append(", " + sa.getAcceptCursor());
      }
      
      buffer.append("),");
      if (onException != null 
            || notOnException != null
            || keyDest != null) {
         buffer.append("true");
      }
      else if (onexceptionexit != null) {
         buffer.append("true");
      }
      else {
         buffer.append("false");
      }

      buffer.append(","+(ishandle && sa != null)+")");

      buffer.append(";"+eol);


      buffer.append(indt);
      // The event-status special name is passed when the program declares it, otherwise a typed
      // null.
      buffer.append("if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(");
      if(pc.getSNEventStatus() != null){
         buffer.append(pc.getSNEventStatus().getUnivoqueName());
      }
      else{
         buffer.append("(CobolVar)null");
      }
      buffer.append(",__cra_"+currcountAccept);
      buffer.append(") != 2) {"+eol);
      indt += "   ";
      buffer.append(indt);
      buffer.append("ScrFactory.getGUIEnviroment().responseAccept("
            + pc.getCodeScreenSpecialNames()
            + "__cra_"+currcountAccept+");"+eol);
      buffer.append(indt);
      buffer.append("ScrFactory.getGUIEnviroment().manageAcceptException("
            + pc.getCodeScreenSpecialNames()
            + "__cra_"+currcountAccept+", ");
      if (onException != null 
            || notOnException != null
            || keyDest != null) {
         buffer.append("true");
      }
      else if (onexceptionexit != null) {
         buffer.append("true");
      }
      else {
         buffer.append("false");
      }
      
      buffer.append(");"+eol);
      // Drops the three spaces added for the if body so the closing brace lines up.
      indt=indt.substring(3);
      buffer.append(indt+"}"+eol);
      indt = parent.getIndent();

      buffer.append(indt+"   ");
      buffer.append("} while ( ! ScrFactory.getGUIEnviroment().isAcceptTerminated(" + pc.getCodeScreenSpecialNames());
      buffer.append("__cra_"+currcountAccept+", ");
      if (onException != null 
            || notOnException != null
            || keyDest != null) {
         buffer.append("true");
      }
      else if (onexceptionexit != null) {
         buffer.append("true");
      }
      else {
         buffer.append("false");
      }
      buffer.append("));"+eol);
      
      // Placed after the loop but inside the try, so it runs only when no AcceptException escaped.
      if(notOnException != null){
         buffer.append(notOnException.getCode());
      }

      if(onException != null 
            || notOnException != null
            || onexceptionexit != null 
            || keyDest != null){
         buffer.append(parent.getIndent());
         buffer.append("} catch (AcceptException ");
         buffer.append(parent.getExceptName());
         buffer.append(")");
         if(onException != null){
            buffer.append(onException.getCode());
         }
         else{
            buffer.append("{ }");
         }
      }                 
      
      // Closes the guard opened at the start under the same test.
      if((varscreenname == null || ishandle) && control && sa != null){
         buffer.append(eol+parent.getIndent());
         buffer.append("}"+eol);
      }
      
      
      return buffer;
   }
   
   /**
    * Parses the AT, LINE, COLUMN and SIZE phrases of ACCEPT FROM SCREEN. Its getCode returns only
    * the opening of a ScrFactory.acceptFromScreen call ending in a comma; Accept.getCode appends
    * the item and the closing parenthesis.
    */
   private class AcceptFromScreen extends Verb implements CobolToken, ErrorsNumbers {
   
      /**
       * Combined AT position, held as a literal token or an item; when set, separate line and
       * column phrases draw warning 92.
       */
      VariableName vn_screen_loc;
      Token        tk_screen_loc;
   
      boolean hasAtPhrase;
      boolean hasLinePhrase;
      boolean hasColumnPhrase;
      boolean hasSize;
      Expression line;
      Expression column;
      Expression length;
   
      public AcceptFromScreen(Token keyWord, Block parent, Pcc pcc,
            TokenManager st, Errors e, Token t)
            throws GeneralErrorException, EndOfProgramException{
         super(keyWord, parent, pcc, st, e);
         
         Token t2;
         
         // The first phrase may be token 284 followed by a literal, item, 568 or a column token.
         // The literal and item forms set the combined position, the others parse a line or column
         // expression.
         if ((t = tm.getToken()).getToknum() == 284) {
            switch ((t2 = tm.getToken()).getToknum()) {
   
            case 10001:
            case 10002:
            case 10017:
               tk_screen_loc = t2;
               hasAtPhrase = true;
               break;
            case 10009:
               vn_screen_loc = Accept.this.localVariableNameGet();
               hasAtPhrase = true;
               break;
            case 568:
               hasLinePhrase = true;
               line = lineColumnPhrase(t2);
               break;
            case 334:
            case 338:
            case 643:
            case 644:
               hasColumnPhrase = true;
               column = lineColumnPhrase(t2);
               break;
            default:
               throw new UnexpectedTokenException(t2, error);
            }
            t = tm.getToken();
         }
   
         // Further position and size phrases may follow in any order. Once a combined position
         // exists, any phrase other than 731 draws warning 92.
         while (t.getToknum() == 500
                  || t.getToknum() ==  284
                  || t.getToknum() ==  568
                  || t.getToknum() ==  334
                  || t.getToknum() ==  338
                  || t.getToknum() ==  644
                  || t.getToknum() ==  643
                  || t.getToknum() ==  731) {

            if (hasAtPhrase && t.getToknum() != 731) {
               error.print(92, 2, t, "");
            }
            if (t.getToknum() == 284
                  || t.getToknum() == 500) {
               t = tm.getToken();
            }

            switch (t.getToknum()) {
            case 568:
               // A second line or column phrase is an error; a second size phrase only draws
               // warning 92.
               if (hasLinePhrase) {
                  throw new UnexpectedTokenException(t, error);
               }
               hasLinePhrase = true;
               line = lineColumnPhrase(t);
               break;
            case 334:
            case 338:
            case 643:
            case 644:
               if (hasColumnPhrase) {
                  throw new UnexpectedTokenException(t, error);
               }
               hasColumnPhrase = true;
               column = lineColumnPhrase(t);
               break;
            case 731 :
               if (hasSize) {
                  error.print(92, 2, t, "");
               }
               hasSize = true;
               // The first token of the size expression is peeked so an error can point at it. The
               // expression must have type 3, else error 23.
               Token tfake = tm.getToken();
               tm.ungetToken();
               length = new Expression(new int[] {0}, keyWord, parent, pcc, tm, error);
               if (length.getType() != 3) {
                  throw new GeneralErrorException(23, 4, tfake, tfake.getWord(), error);
               }
               break;
            default:
               throw new UnexpectedTokenException(t, error);
            }
            t = tm.getToken();
         }
         // The token that ended the phrase list is returned to the stream.
         tm.ungetToken();
      }
   
      /**
       * Skips an optional 605, then parses an expression that must have type 3, else error 23 at
       * the token just read.
       */
      Expression lineColumnPhrase(Token token) 
            throws GeneralErrorException, EndOfProgramException{
         Expression e;
         Token t = tm.getToken();
         if (t.getToknum() != 605) {
            tm.ungetToken();
         }
         e = new Expression (new int[] {0}, keyWord, parent, pc, tm, error);
         if (e.getType() != 3) {
            throw new GeneralErrorException (23,
                  4, t, t.getWord(), error);
         }
         return e;
      }
   
      /**
       * Emits the environment, then either the AT operand or the line and column (0 when a phrase
       * is missing), then the length. For example, with only a line phrase it gives the line's
       * intValue, then 0, then the item's getLength.
       */
      public String getCode() {
         StringBuffer code = new StringBuffer();
         code.append("ScrFactory.acceptFromScreen(").append("ScrFactory.getGUIEnviroment()").append(",");
         if (hasAtPhrase) {
           if (tk_screen_loc != null) {
              code.append(getCodeLiteral(tk_screen_loc));
           } else {
              code.append(vn_screen_loc.getCode());
           }
         } else { // number , number
           if (hasLinePhrase) {
              code.append(line.getCode() + ".intValue()");
           } else {
              code.append("0");
           }
           code.append(" , ");
           if (hasColumnPhrase) {
              code.append(column.getCode() + ".intValue()");
           } else {
              code.append("0");
           }
        }
        code.append(" , ");
        if (length != null) {
           code.append(length.getCode() + ".intValue()");
        } else {
           // Without a size phrase the full length of the enclosing statement's item is used.
           code.append(Accept.this.var.getCode() + ".getLength()");
        }
        code.append(",");
        
         return code.toString();
      }
   
      public void check() throws GeneralErrorException {
         if (line != null) {
            line.check();
         }
         if (column != null) {
            column.check();
         }
         if (length != null) {
            length.check();
         }
      }
      
   }

   /**
    * Pushes back the current token and reads a whole item, so callers invoke it just after reading
    * the item's first token.
    */
   private VariableName localVariableNameGet()
         throws com.veltera.compiler.GeneralErrorException,
         EndOfProgramException {
      tm.ungetToken();

      return VariableName.get(tm, error, null, pc, true, true, true, true);
   }

   /**
    * Returns the cursor special-name code or the word null, followed by ", " so the next argument
    * can be appended.
    */
   private String getSNCodeCursor() {
      String snc = pc.getCodeCursorSpecialNames();
      
      if (snc == null) {
         snc = "null";
      }
      return snc + ", ";
   }
   
   /**
    * @return Returns the accepted variable.
    */
   public VariableName getVariableName() {
      return var;
   }

   /**
    * Restarts the numbering of __cra_N variables; instances built afterwards reuse suffixes from
    * 0.
    */
   public static void resetCounters() {
        countAccept = 0;
   }
   
   /**
    * @return Returns the type.
    */
   public int getType() {
      return type;
   }
   
   
   public VariableName getEnvironmentVariableName(){
      return envVar;
   }

   public Token getEnvironmentVariableToken(){
      return envToken;
   }

   public BlockException getOnException() {
      return onException;
   }
   
   public Block getNotOnException() {
      return notOnException;
   }
}
