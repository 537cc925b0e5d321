package com.veltera.lib;
import IT.picosoft.isam.JCheck;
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

public class JUTIL implements IsInitial, VelteraCall, VelteraClass
{

private PicX SYSTEM_INFORMATION;
private PicX OPERATING_SYSTEM;
private NumericVar MAX_REC_SIZE;
private NumericVar NUM_KEYS;
private NumericVar NUMBER_OF_RECORDS;
private PicX INPUT_FILENAME;
private PicX SEQ_FILENAME;
private PicX THE_INFO;
private NumericVar ALTERNATE_COLLATING_FLG;
private NumericVar NAMELEN;
private NumericVar ESITO;
private NumericVar DAT_SIZE;
private NumericVar IDX_SIZE;
private NumericVar TOT_SIZE;
private PicX PATH_TYPE;
private PicX BASE_FILE;
private NumericVar BASELEN;
private PicX EXT_DAT;
private PicX DUP_FLAG;
private NumericVar DEL_RECORDS;
private NumericVar RC;
private NumericVar FLG_NEW_FILE;
private PicX REBUILD_A_FLG;
private PicX REBUILD_F_FLG;
private NumericVar SEQ_RC;
private NumericVar K;
private PicX CMDLINE_ERR;
private PicX OPT_1;
private PicX OPT_2;
private PicX OPT_3;
private PicX OPT;
static final PicX $225$ = Factory.getStrLiteral("alt.collating seq.     :  ");
static final PicX $116$ = Factory.getStrLiteral("U");
static final PicX $212$ = Factory.getStrLiteral("-f");
static final PicX $213$ = Factory.getStrLiteral("f");
static final PicX $211$ = Factory.getStrLiteral("(!) invalid key number for this file");
static final PicX $151$ = Factory.getStrLiteral("-x");
static final NumericVar $43$ = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar $45$ = Factory.getNumLiteral(3L,1,0,false);
static final NumericVar $46$ = Factory.getNumLiteral(4L,1,0,false);
static final PicX $115$ = Factory.getStrLiteral("F");
static final PicX $179$ = Factory.getStrLiteral("");
static final PicX $152$ = Factory.getStrLiteral("-X");
static final PicX $24$ = Factory.getStrLiteral("Windows 98");
static final PicX $26$ = Factory.getStrLiteral("Windows NT");
static final PicX $160$ = Factory.getFigurativeSpace();
static final PicX $221$ = Factory.getStrLiteral("record size            :  ");
static final PicX $334$ = Factory.getStrLiteral(new byte[] {0});
static final PicX $224$ = Factory.getStrLiteral("total file size (bytes):  ");
static final PicX $220$ = Factory.getStrLiteral("# of keys              :  ");
static final PicX $25$ = Factory.getStrLiteral("Windows Me");
static final PicX $223$ = Factory.getStrLiteral("index file size (bytes):  ");
static final PicX $209$ = Factory.getStrLiteral("-rs=");
static final PicX $214$ = Factory.getStrLiteral("\\");
static final PicX $207$ = Factory.getStrLiteral("-n");
static final PicX $210$ = Factory.getStrLiteral("-k=");
static final PicX $219$ = Factory.getStrLiteral("# of deleted records   :  ");
static final PicX $218$ = Factory.getStrLiteral("# of records           :  ");
static final PicX $31$ = Factory.getStrLiteral("WINDOWS");
static final PicX $29$ = Factory.getStrLiteral("Windows Vi");
static final PicX $30$ = Factory.getStrLiteral("Windows 7");
static final PicX $227$ = Factory.getStrLiteral("no");
static final PicX $27$ = Factory.getStrLiteral("Windows 20");
static final PicX $226$ = Factory.getStrLiteral("yes");
static final PicX $33$ = Factory.getStrLiteral("Windows 8");
static final PicX $32$ = Factory.getStrLiteral("Windows Se");
static final PicX $35$ = Factory.getStrLiteral("Windows 10");
static final PicX $34$ = Factory.getStrLiteral("Windows 8.");
static final PicX $189$ = Factory.getStrLiteral("(!) invalid option ");
static final PicX $191$ = Factory.getStrLiteral("-r");
static final PicX $215$ = Factory.getStrLiteral("/");
static final PicX $36$ = Factory.getStrLiteral("Windows 11");
static final PicX $153$ = Factory.getStrLiteral("-a");
static final PicX $206$ = Factory.getStrLiteral("a");
static final PicX $205$ = Factory.getStrLiteral("(!) incompatible option ");
static final PicX $190$ = Factory.getStrLiteral("-s");
static final PicX $208$ = Factory.getStrLiteral("r");
static final PicX $28$ = Factory.getStrLiteral("Windows XP");
static final PicX $163$ = Factory.getStrLiteral("A");
static final PicX $204$ = Factory.getStrLiteral("u");
static final PicX $23$ = Factory.getStrLiteral("Windows 95");

/**
 * Applies one load option held in OPT; a blank OPT is ignored. Options are lower-cased before
 * comparing, so "-R" and "U" match too. The -r/u and -s/a pairs set DUP_FLAG to "U" or "A". Asking
 * for the other one after one is set records an incompatible-option error instead of switching,
 * while repeating the same one is accepted. "-rs=N" moves the text after the first four characters
 * into SEQ_RC, e.g. "-rs=100" gives 100. The "-r" test cannot catch it because the comparison
 * takes the whole field.
 */
private final int  CHECK_LOAD_OPTIONS_1() throws GotoException
  {
    if (OPT.compareTo($160$) != 0)
      {
          if (Functions.lowerCase(OPT).compareTo($191$) == 0 || Functions.lowerCase(OPT).compareTo($204$) == 0)
            {
                if (Factory.cmp(DUP_FLAG.getMemory(),0,1,$163$.getMemory(),0,$163$.length()) == 0) CMDLINE_ERR.string(new CobolVar[] {$205$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
                else Factory.cp($116$.getMemory(),DUP_FLAG.getMemory(),0);
            }
          else if (Functions.lowerCase(OPT).compareTo($190$) == 0 || Functions.lowerCase(OPT).compareTo($206$) == 0)
            {
                if (Factory.cmp(DUP_FLAG.getMemory(),0,1,$116$.getMemory(),0,$116$.length()) == 0) CMDLINE_ERR.string(new CobolVar[] {$205$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
                else Factory.cp($163$.getMemory(),DUP_FLAG.getMemory(),0);
            }
          else if (Functions.lowerCase(OPT).compareTo($207$) == 0 || Functions.lowerCase(OPT).compareTo($208$) == 0) FLG_NEW_FILE.set(1L);
          else if (Functions.length(OPT).num().compareTo($46$.theValue) > 0 && Functions.lowerCase(OPT.sub(1,4)).compareTo($209$) == 0) OPT.sub(5).moveConv(SEQ_RC);
          else CMDLINE_ERR.string(new CobolVar[] {$189$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }
/**
 * OPT_1 is always the sequential file name, OPT_2 may be "-k=N", and anything in OPT_3 is an
 * error. Returns 2 with RC 255 only for a key number below 1, e.g. "-k=0". Every other outcome
 * returns 0, with any error left in CMDLINE_ERR.
 */
private final int  CHECK_UNLOAD_OPTIONS() throws GotoException
  {
    OPT_1.moveTo(SEQ_FILENAME);
    if (OPT_2.compareTo($160$) != 0) 
      {
          if (Functions.length(OPT_2).num().compareTo($45$.theValue) > 0 && Functions.lowerCase(OPT_2.sub(1,3)).compareTo($210$) == 0)
            {
               OPT_2.sub(4).moveConv(K);
               if (K.theValue.lnUnscValue < $43$.theValue.lnUnscValue)
                 {
                     System.err.println("" + $211$);
                     RC.set(255L);
                     return 2;
                 }
            }
          else 
            {
               CMDLINE_ERR.string(new CobolVar[] {$189$,OPT_2},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            }
      }
    if (OPT_3.compareTo($160$) != 0) 
      {
          CMDLINE_ERR.string(new CobolVar[] {$189$,OPT_3},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }
/**
 * Checks OPT_1 to OPT_3 in turn and stops at the first one that sets CMDLINE_ERR, so the error
 * names the first bad option. CMDLINE_ERR must be blank on entry, or nothing past OPT_1 is
 * checked.
 */
private final int  CHECK_REBUILD_OPTIONS() throws GotoException
  {
    OPT_1.moveTo(OPT);
    CHECK_REBUILD_OPTIONS_1();
    if (CMDLINE_ERR.compareTo($160$) != 0) return 0;
    OPT_2.moveTo(OPT);
    CHECK_REBUILD_OPTIONS_1();
    if (CMDLINE_ERR.compareTo($160$) != 0) return 0;
    OPT_3.moveTo(OPT);
    CHECK_REBUILD_OPTIONS_1();
    return 0;
  }
/**
 * "-a"/"a" and "-f"/"f" set separate flags, so both can be given together and in any order.
 */
private final int  CHECK_REBUILD_OPTIONS_1() throws GotoException
  {
    if (OPT.compareTo($160$) != 0) 
      {
          if (Functions.lowerCase(OPT).compareTo($153$) == 0 || Functions.lowerCase(OPT).compareTo($206$) == 0) Factory.cp($163$.getMemory(),REBUILD_A_FLG.getMemory(),0);
          else if (Functions.lowerCase(OPT).compareTo($212$) == 0 || Functions.lowerCase(OPT).compareTo($213$) == 0) Factory.cp($115$.getMemory(),REBUILD_F_FLG.getMemory(),0);
          else CMDLINE_ERR.string(new CobolVar[] {$189$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }
private final int  GET_BASEFILE_NAME() throws GotoException
  {
    // path separator depends on the operating system name
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
    // Any operating system name not in this list, including a blank one, gets "/" as the
    // separator.
    if (OPERATING_SYSTEM.compareTo($26$) == 0 || OPERATING_SYSTEM.compareTo($23$) == 0 || OPERATING_SYSTEM.compareTo($24$) == 0 || OPERATING_SYSTEM.compareTo($25$) == 0 || OPERATING_SYSTEM.compareTo($27$) == 0 || OPERATING_SYSTEM.compareTo($28$) == 0 || OPERATING_SYSTEM.compareTo($29$) == 0 || OPERATING_SYSTEM.compareTo($31$) == 0 || OPERATING_SYSTEM.compareTo($30$) == 0 || OPERATING_SYSTEM.compareTo($32$) == 0 || OPERATING_SYSTEM.compareTo($33$) == 0 || OPERATING_SYSTEM.compareTo($34$) == 0 || OPERATING_SYSTEM.compareTo($35$) == 0 || OPERATING_SYSTEM.compareTo($36$) == 0) Factory.cp($214$.getMemory(),PATH_TYPE.getMemory(),0);
    else  Factory.cp($215$.getMemory(),PATH_TYPE.getMemory(),0);
    // strip the 4-character extension and append the data file extension
    SEQ_FILENAME.inspectTrailing($160$,$334$,null,null,false);
    // The trailing spaces were turned into zero bytes just above, so this tally stops at the end
    // of the name. The tally adds to BASELEN, so BASELEN has to be zero beforehand.
    SEQ_FILENAME.inspect(new NumericVar[] {BASELEN},new int[] {4},new CobolVar[] {null},new CobolVar[] {$334$},new CobolVar[] {null},new boolean[] {false});
    // INPUT_FILENAME is cleared first because STRING only overwrites the positions it fills, and a
    // longer earlier name would otherwise show through.
    INPUT_FILENAME.defaultInitialize();
    BASE_FILE.defaultInitialize();
    SEQ_FILENAME.moveTo(BASE_FILE);
    // Worked example: "cust.txt" tallies 8, minus 4 leaves 4, so INPUT_FILENAME becomes "cust"
    // followed by EXT_DAT. A name of four characters or fewer leaves no base to take.
    BASELEN.subFromMe(4L);
    INPUT_FILENAME.string(new CobolVar[] {BASE_FILE.sub(1,BASELEN.theValue.intValue()),EXT_DAT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
    return 0;
  }
private final int  SHOW_INFO() throws GotoException
  {
    // ESITO is primed to 1. The report only runs while it stays 1 through the open and the key
    // description, and the file is closed only when the open left it at 1.
    ESITO.set(1L);
    OPEN_INPUT_FILE();
    if (ESITO.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
      {
          GET_NUMBER_OF_RECORDS();
          GET_LOGICAL_INFO();
          GET_COLLATINGSEQUENCE();
          GET_KEY_DESCRIPTION();
          if (ESITO.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
            {
                GET_FILESIZE();
                // Subtracting 4 from NAMELEN prints the name without its four-character extension.
                Factory.displayUponSysOut(null,0,true,false,"" + INPUT_FILENAME.sub(1,NAMELEN.theValue.subtract($46$.theValue).intValue()) + $216$);
                Factory.displayUponSysOut(null,0,true,false,"" + $217$,false);
                perform(50,50);
                Factory.displayUponSysOut(null,0,true,false,"" + $218$,false);
                NUMBER_OF_RECORDS.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $219$,false);
                DEL_RECORDS.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $220$,false);
                NUM_KEYS.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $221$,false);
                MAX_REC_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $222$,false);
                DAT_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $223$,false);
                IDX_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $224$,false);
                TOT_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $179$);
                SHOW_KEYS_STRUCTURE();
                Factory.displayUponSysOut(null,0,true,false,"" + $179$);
                Factory.displayUponSysOut(null,0,true,false,"" + $225$,false);
                if (ALTERNATE_COLLATING_FLG.compareTo($43$) == 0)
                  {
                      // The text goes into the first 14 bytes, the same width SHOW_THE_INFO tests
                      // for blank.
                      Factory.cp($226$.getMemory(),THE_INFO.getMemory(),0,14);
                      SHOW_THE_INFO();
                      // Here SEQ_FILENAME holds the extra command-line option. "-x" or "-X" adds
                      // the alphabet listing, and only for files with an alternate collating
                      // sequence.
                      if (SEQ_FILENAME.compareTo($151$) == 0 || SEQ_FILENAME.compareTo($152$) == 0) SHOW_ALPHABET();
                  }
                else 
                  {
                      Factory.cp($227$.getMemory(),THE_INFO.getMemory(),0,14);
                      SHOW_THE_INFO();
                  }
            }
          CLOSE_INPUT_FILE();
      }
    return 0;
  }
private final int  SHOW_THE_INFO() throws GotoException
  {
    THE_INFO.inspect(new int[] {2},new CobolVar[] {$335$},new CobolVar[] {$160$},new CobolVar[] {null},new CobolVar[] {null},new boolean[] {false});
    if (Factory.cmp(THE_INFO.getMemory(),0,14,$160$.getMemory(),0,$160$.length()) == 0) Factory.cp($228$.getMemory(),THE_INFO.getMemory(),0,14);
    try
      {
          RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[] {THE_INFO.byRef(),$162$.byVal()}));
      }
    catch(CallOverflowException err)
      {
          // Factory.call can throw the checked CallOverflowException, which this method does not
          // declare, so it is rethrown wrapped.
          throw new WrapperException(err);
      }
    Factory.displayUponSysOut(null,0,true,false,"" + THE_INFO);
    return 0;
  }
/**
 * Builds the JCheck arguments in the 1-based JCHECK_PARMS: slot 1 gets a fixed first argument,
 * then an optional encryption key slot, then the file name cut to NAMELEN. The name lands in slot
 * 2 without a key and in slot 3 with one.
 */
private final int  CHECK_FILE() throws GotoException
  {
    INPUT_FILENAME.inspectTrailing($160$,$334$,null,null,false);
    INPUT_FILE_EXTENSION();
    J.set(1L);
    $192$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
    CHECK_ENC_KEY();
    J.addToMe(1L);
    INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
    CALL_JCHECK();
    return 0;
  }
private final int  CHECK_ENC_KEY() throws GotoException
  {
    if (ENC_KEY.compareTo($160$) != 0)
      {
          J.addToMe(1L);
          // J is advanced before writing so the key takes the slot after the current one.
          JCHECK_PARMS.at(J.theValue.intValue()).string(new CobolVar[] {$230$,ENC_KEY},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }
/**
 * Copies the 1-based JCHECK_PARMS into the 0-based JCPARMS, e.g. slot 1 goes to index 0.
 */
private final int  CALL_JCHECK() throws GotoException
  {
    JCPARMS = new String[NUM_PARMS_JCHECK.toint()];
    $43$.moveTo(J);
    while (J.theValue.lnUnscValue <= NUM_PARMS_JCHECK.tolong())
      {
          JCPARMS[J.theValue.subtract($43$.theValue).intValue()] = JCHECK_PARMS.at(J.theValue.intValue()).toString();
          J.addToMe(1L);
      }
    // With the auto flag, JCheck runs in-process via mainNoExit and a failure arrives as an
    // exception whose message is shown. Otherwise JCheck.call returns a code and only codes above
    // $8$ count as failure. Both failure paths set RC to 3.
    if (REBUILD_AUTO_FLAG.compareTo($43$) == 0)
      {
          try
            {
                JCheck.mainNoExit(JCPARMS);
                ScrFactory.getGUIEnviroment().display(null,0,true,"" + $233$);
            }
          catch(Exception err)
            {
                EXCEPTION_OBJECT = err;
                EXIT_EXC = (JCheck.ExitException)err;
                ScrFactory.getGUIEnviroment().display(null,0,true,"" + EXIT_EXC.msg);
                ScrFactory.getGUIEnviroment().display(null,0,true,"" + $235$);
                RC.set(3L);
            }
      }
    else 
      {
          JCHECK_RC.set(JCheck.call(JCPARMS));
          if (JCHECK_RC.theValue.lnUnscValue > $8$.theValue.lnUnscValue) RC.set(3L);
      }
    return 0;
  }

}
