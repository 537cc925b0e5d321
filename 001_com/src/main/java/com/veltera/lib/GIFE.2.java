package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.io.CobolFile;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

/**
 * One program's state for the velteRa runtime, reachable both as a call target and as a class.
 * Instance fields hold per-instance data and controls, while the static literals below are shared
 * by every instance.
 */
public class GIFE implements VelteraCall, VelteraClass {
  private PicX XML_RECS;
  private PicX XML_REC_NAME;
  private PicX XML_TABLENAME;
  private NumericVar XML_REC_FIELD_IND;
  private NumericVar XML_REC_LEVEL_COND;
  private PicX XML_REC_COND_STRING;
  private PicX XML_REC_COND_STRING_AR;
  private NumericVar XML_REC_COND_IDX;
  private NumericVar XML_REC_COND_TRUE;
  /**
   * From here on, many items come as a byte[] named with "$0" followed by a variable of the same
   * name without it. Keep each pair together and rename both if one is renamed, since the shown
   * code links them only by name.
   */
  private byte[] MAX_REC_CONDS$0;
  private NumericVar MAX_REC_CONDS;
  private PicX XML_REC_COND_OCC;
  private NumericVar XML_REC_COND_PART_TRUE;
  private PicX XML_REC_COND_OP;
  private PicX XML_REC_COND_VALUE_NOQ;
  private NumericVar XML_REC_COND_FIELD_IND;
  private byte[] H_FONT_AWSOME_SOLID$0;
  private NumericVar H_FONT_AWSOME_SOLID;
  private byte[] H_FONT_AWSOME_REGULAR$0;
  private NumericVar H_FONT_AWSOME_REGULAR;
  private byte[] TOOLBAR_CHARACTERS$0;
  private PicN TOOLBAR_CHARACTERS;
  private byte[] WRK_FONT_NAME$0;
  private PicX WRK_FONT_NAME;
  private byte[] WRK_PANEL$0;
  private PicX WRK_PANEL;
  private byte[] MSG_STRING$0;
  private PicX MSG_STRING;
  /**
   * The numeric suffixes keep the two FILLER fields distinct, because Java field names must be
   * unique. LABEL$n, PUSH_BUTTON$n, BAR$n and CHECK_BOX$n follow the same rule, so the suffix
   * carries no meaning beyond uniqueness.
   */
  private byte[] FILLER$984$0;
  private NumericVar FILLER$984;
  private byte[] LOADING_THREAD$0;
  private NumericVar LOADING_THREAD;
  private byte[] FILLER$985$0;
  private NumericVar FILLER$985;
  private byte[] HIDDEN_CELL_TYPE$0;
  private PicX HIDDEN_CELL_TYPE;
  private byte[] RESULT_GETFROMLAF$0;
  private NumericVar RESULT_GETFROMLAF;
  private byte[] CURRENT_LAF$0;
  private PicX CURRENT_LAF;
  private byte[] S_MAIN$0;
  /**
   * Only some controls have a "$0" array beside them; most are declared bare.
   */
  private BaseGUIControl S_MAIN;
  private BaseGUIControl TAB_FAKE;
  private BaseGUIControl TV1;
  private BaseGUIControl TAB_C;
  private byte[] PAGE1$0;
  private BaseGUIControl PAGE1;
  private BaseGUIControl LABEL;
  private BaseGUIControl LB_A;
  private BaseGUIControl LB_H;
  private BaseGUIControl GD1;
  private byte[] PAGE2$0;
  private BaseGUIControl PAGE2;
  private BaseGUIControl GDFIELD;
  private byte[] PAGE3$0;
  private BaseGUIControl PAGE3;
  private BaseGUIControl GDLIST;
  private BaseGUIControl LABEL$1;
  private BaseGUIControl EF_GRID_REC_MAX;
  private BaseGUIControl LABEL$2;
  private BaseGUIControl LB_LOADED_ROWS;
  private BaseGUIControl BAR;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PUSH_BUTTON$1;
  private BaseGUIControl PUSH_BUTTON$2;
  private BaseGUIControl BAR$1;
  private BaseGUIControl PUSH_BUTTON$3;
  private BaseGUIControl PUSH_BUTTON$4;
  private BaseGUIControl PUSH_BUTTON$5;
  private BaseGUIControl PUSH_BUTTON$6;
  private byte[] S_OPEN$0;
  private BaseGUIControl S_OPEN;
  private BaseGUIControl LABEL$3;
  private BaseGUIControl CB_FTYPE;
  private BaseGUIControl LAB_RELRECSIZE;
  private BaseGUIControl EF_RELRECSIZE;
  private BaseGUIControl LABEL$4;
  private BaseGUIControl EF_FPATH;
  private BaseGUIControl P_BOX;
  private BaseGUIControl LABEL$5;
  private BaseGUIControl EF_XMLPATH;
  private BaseGUIControl P2_BOX;
  private BaseGUIControl LABEL$6;
  private BaseGUIControl CB_OPENM;
  private BaseGUIControl LAB_CONV;
  private BaseGUIControl CB_CONV;
  private BaseGUIControl LABEL$7;
  private BaseGUIControl CHECK_BOX;
  private BaseGUIControl ENTRY_FIELD;
  private BaseGUIControl PUSH_BUTTON$7;
  private BaseGUIControl PUSH_BUTTON$8;
  private byte[] S_START$0;
  private BaseGUIControl S_START;
  private BaseGUIControl LABEL$8;
  private BaseGUIControl CB_KEYN;
  private BaseGUIControl LABEL$9;
  private BaseGUIControl CB_STARTM;
  private byte[] G_INDEX$0;
  private BaseGUIControl G_INDEX;
  private BaseGUIControl LABEL$10;
  private BaseGUIControl EF_KEY_NAME;
  private BaseGUIControl GDSTART;
  private byte[] G_RELATIVE$0;
  private BaseGUIControl G_RELATIVE;
  private BaseGUIControl LABEL$11;
  private BaseGUIControl EF_START_KEYVAL;
  private BaseGUIControl PUSH_BUTTON$9;
  private BaseGUIControl PUSH_BUTTON$10;
  private byte[] S_FIND$0;
  private BaseGUIControl S_FIND;
  private BaseGUIControl CHECK_BOX$1;
  private BaseGUIControl CHECK_BOX$2;
  private BaseGUIControl RADIO_BUTTON;
  private BaseGUIControl EF_FIND_ASCII;
  private BaseGUIControl RADIO_BUTTON$1;
  private BaseGUIControl EF_FIND_HEX;
  private BaseGUIControl PUSH_BUTTON$11;
  private BaseGUIControl PUSH_BUTTON$12;
  private byte[] S_TOOL$0;
  private BaseGUIControl S_TOOL;
  private BaseGUIControl PUSH_BUTTON$13;
  private BaseGUIControl PUSH_BUTTON$14;
  private BaseGUIControl PUSH_BUTTON$15;
  private BaseGUIControl BAR$2;
  private BaseGUIControl PUSH_BUTTON$16;
  private BaseGUIControl CHECK_LOCK;
  private BaseGUIControl PUSH_BUTTON$17;
  private BaseGUIControl PUSH_BUTTON$18;
  private BaseGUIControl PUSH_BUTTON$19;
  private BaseGUIControl PUSH_BUTTON$20;
  private BaseGUIControl BAR$3;
  private BaseGUIControl PUSH_BUTTON$21;
  private BaseGUIControl PUSH_BUTTON$22;
  private BaseGUIControl PB_UPD;
  private BaseGUIControl PUSH_BUTTON$23;
  private BaseGUIControl BAR$4;
  private BaseGUIControl PUSH_BUTTON$24;
  private BaseGUIControl PB_FIND_NEXT;
  private BaseGUIControl BAR$5;
  private byte[] RBVIEW$0;
  private BaseGUIControl RBVIEW;
  private BaseGUIControl RB1;
  private BaseGUIControl RB2;
  private BaseGUIControl BAR$6;
  private BaseGUIControl PUSH_BUTTON$25;
  private byte[] S_FILEINFO$0;
  private BaseGUIControl S_FILEINFO;
  private BaseGUIControl G_FILEINFO;
  private BaseGUIControl G_KEY;
  private BaseGUIControl PUSH_BUTTON$26;
  private BaseGUIControl PUSH_BUTTON$27;
  private byte[] S_CONDITIONS$0;
  private BaseGUIControl S_CONDITIONS;
  private BaseGUIControl G_COND;
  private BaseGUIControl PB_COND_SELECT;
  private BaseGUIControl PUSH_BUTTON$28;

  /**
   * These literals are instance fields, so each instance builds its own, unlike the static ones
   * that follow.
   */
  final NumericLiteralAll $129$ = Factory.getFigurativeZero(false);
  /**
   * An ALL literal repeats its pattern to fill the receiving item, as the COBOL figurative ALL
   * does. This one repeats a single zero byte, and $722$ repeats a single 0xFF byte.
   */
  final LiteralAll $242$ = Factory.getAllLiteral(new byte[] {(byte)0});
  /**
   * Repeats the three characters "HH " including the trailing space; dropping the space changes
   * the fill pattern.
   */
  final LiteralAll $789$ = Factory.getAllLiteral("HH ");
  final LiteralAll $790$ = Factory.getAllLiteral("20");
  final LiteralAll $722$ = Factory.getAllLiteral(new byte[] {(byte)-1});
  CobolFile file$GIFE_PROP;

  /**
   * Static and shared by every instance. Changing one of these objects in place would affect every
   * user of the class at once.
   */
  static final NumericVar $427$ = Factory.getNumLiteral(86L, 1, 1, false);
  static final PicX $112$ = Factory.getStrLiteral("D");
  static final PicX $632$ = Factory.getStrLiteral("#");
  static final PicX $432$ = Factory.getStrLiteral("Start");
  static final NumericVar $213$ = Factory.getNumLiteral(17044L, 5, 0, false);
  /**
   * In Java source "\\t" is two characters, a backslash and a 't', not a tab. The same sequence
   * recurs in the other menu labels and stands alone in $607$, so all of them must be edited the
   * same way to stay consistent.
   */
  static final PicX $533$ = Factory.getStrLiteral("&Info \\t F11");
  static final PicX $430$ = Factory.getStrLiteral("Info");
  static final PicN $574$ = Factory.getStrLiteralN(new byte[] {(byte)241,(byte)5});
  static final PicX $758$ = Factory.getStrLiteral("License expired");
  static final PicX $518$ = Factory.getStrLiteral("key.f6");
  static final PicX $774$ = Factory.getStrLiteral("xml");
  static final PicX $642$ = Factory.getStrLiteral("C$RCONVERT");
  static final PicX $652$ = Factory.getStrLiteral("E");
  static final PicN $569$ = Factory.getStrLiteralN(new byte[] {(byte)242,(byte)245});
  static final PicX $333$ = Factory.getStrLiteral("Float");
  static final PicX $339$ = Factory.getStrLiteral("lt");
  static final PicX $326$ = Factory.getStrLiteral("PackedPositive");
  static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
  static final PicX $684$ = Factory.getStrLiteral("Min record size:");
  static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
  static final PicX $704$ = Factory.getStrLiteral("<No conditions defined>");
  static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);
  static final PicX $686$ = Factory.getStrLiteral("Number of keys:");
  static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
  static final PicX $748$ = Factory.getStrLiteral("Disk full");
  static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);
  static final NumericVar $483$ = Factory.getNumLiteral(1486L, 3, 1, false);
  static final NumericVar $48$ = Factory.getNumLiteral(8L, 1, 0, false);
  /**
   * Holds the same backslash-'t' pair used inside the menu labels, not a tab character.
   */
  static final PicX $607$ = Factory.getStrLiteral("\\t");
  static final NumericVar $49$ = Factory.getNumLiteral(9L, 1, 0, false);
  static final PicX $486$ = Factory.getStrLiteral("Fie&ld view");
  static final PicX $517$ = Factory.getStrLiteral("key.f5");
  static final NumericVar $385$ = Factory.getNumLiteral(1020L, 3, 1, false);
  static final PicX $113$ = Factory.getStrLiteral("F");
  /**
   * A single carriage return byte (13). $452$ holds a single line feed byte (10).
   */
  static final NumericVar $371$ = Factory.getNumLiteral(336L, 2, 1, false);
  static final PicX $615$ = Factory.getStrLiteral("file_path");
  static final NumericVar $398$ = Factory.getNumLiteral(1000L, 4, 0, false);
  static final PicX $524$ = Factory.getStrLiteral("key.*d");
  static final PicX $532$ = Factory.getStrLiteral("Recent &Files");
  /**
   * The leading '/' is part of the literal, so a prefix that already ends in a separator would
   * produce a doubled slash.
   */
  static final PicX $592$ = Factory.getStrLiteral("/gife.properties");
  static final PicX $471$ = Factory.getStrLiteral("-dcn");
  static final PicX $324$ = Factory.getStrLiteral("CompSigned");
  static final PicX $754$ = Factory.getStrLiteral("No permission");
  static final PicX $745$ = Factory.getStrLiteral("File empty");
  static final PicX $606$ = Factory.getStrLiteral("&");
  static final NumericVar $362$ = Factory.getNumLiteral(445L, 2, 1, false);
  static final PicX $550$ = Factory.getStrLiteral("&View");
  static final PicX $448$ = Factory.getStrLiteral("&Select");
  static final PicX $457$ = Factory.getStrLiteral("errors_ok");
  static final PicX $520$ = Factory.getStrLiteral("key.f8");
  static final PicX $317$ = Factory.getStrLiteral("Alphanum");
  static final PicX $426$ = Factory.getStrLiteral("&Hex string");
  static final PicX $460$ = Factory.getStrLiteral("colormap.high");
  static final NumericVar $297$ = Factory.getNumLiteral(1007L, 4, 0, false);
  static final NumericVar $296$ = Factory.getNumLiteral(1006L, 4, 0, false);
  static final PicX $469$ = Factory.getStrLiteral("-dcm");
  static final NumericVar $295$ = Factory.getNumLiteral(1005L, 4, 0, false);
  static final PicN $573$ = Factory.getStrLiteralN(new byte[] {(byte)241,(byte)4});
  static final NumericVar $294$ = Factory.getNumLiteral(1004L, 4, 0, false);
  static final NumericVar $293$ = Factory.getNumLiteral(1003L, 4, 0, false);
  static final NumericVar $292$ = Factory.getNumLiteral(1002L, 4, 0, false);
  static final NumericVar $291$ = Factory.getNumLiteral(1001L, 4, 0, false);
  static final PicX $519$ = Factory.getStrLiteral("key.f7");
  static final PicX $369$ = Factory.getStrLiteral("H");
  static final PicX $786$ = Factory.getStrLiteral("Label.font");
  static final NumericVar $153$ = Factory.getNumLiteral(16396L, 5, 0, false);
  static final PicX $456$ = Factory.getStrLiteral("quit_mode");
  static final NumericVar $152$ = Factory.getNumLiteral(16395L, 5, 0, false);
  static final NumericVar $150$ = Factory.getNumLiteral(16393L, 5, 0, false);
  static final PicX $413$ = Factory.getStrLiteral("&Cancel");
  static final PicX $363$ = Factory.getStrLiteral("ASCII view");
  static final PicX $660$ = Factory.getStrLiteral("mfc");
  static final PicX $421$ = Factory.getStrLiteral("Key value");
  static final NumericVar $149$ = Factory.getNumLiteral(16392L, 5, 0, false);
  static final PicN $585$ = Factory.getStrLiteralN(new byte[] {(byte)241,(byte)9});
  static final PicX $515$ = Factory.getStrLiteral("key.*f");
  /**
   * The fully qualified class name of the Swing Motif look and feel. It is looked up by name, so a
   * typo fails only at run time.
   */
  static final PicX $554$ = Factory.getStrLiteral("&Help");
  static final NumericVar $387$ = Factory.getNumLiteral(1160L, 3, 1, false);
  static final PicX $485$ = Factory.getStrLiteral("&Byte view");
  static final NumericVar $394$ = Factory.getNumLiteral(1395L, 3, 1, false);
  /**
   * The trailing space is part of the option text, so anything appended follows without extra
   * spacing.
   */
  static final PicX $449$ = Factory.getStrLiteral("-help ");
  static final PicN $561$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)34});
  static final PicX $438$ = Factory.getStrLiteral("Find");
  static final PicX $630$ = Factory.getStrLiteral("(");
  /**
   * Ends with '.', so a suffix appended directly forms a dotted key such as "gife.recent."
   * followed by an index. $315$ follows the same pattern.
   */
  static final PicX $596$ = Factory.getStrLiteral("gife.recent.");
  static final PicX $661$ = Factory.getStrLiteral("rmc");
  static final PicX $680$ = Factory.getStrLiteral("Record length mode:");
  static final PicX $654$ = Factory.getStrLiteral("edit=previous");
  static final PicN $571$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)35});
  static final PicX $611$ = Factory.getStrLiteral("sep");
  static final PicX $553$ = Factory.getStrLiteral("&Field");
  static final PicN $580$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)2});
  static final NumericVar $376$ = Factory.getNumLiteral(540L, 2, 1, false);
  static final NumericVar $308$ = Factory.getNumLiteral(-12377839L, 8, 0, false);
  static final PicX $600$ = Factory.getStrLiteral(".efd_file_path=");
  static final PicX $631$ = Factory.getStrLiteral(")");
  static final PicX $528$ = Factory.getStrLiteral("key.^tab");
  /**
   * The spaces around the parenthesis are significant in concatenated text. $350$ likewise keeps
   * its leading and trailing spaces.
   */
  static final PicX $771$ = Factory.getStrLiteral(" ( ");
  static final PicX $589$ = Factory.getStrLiteral("progress-go.gif");
  static final PicX $741$ = Factory.getStrLiteral("Too many files opened");
  static final PicX $461$ = Factory.getStrLiteral("colormap.low");
  static final PicX $464$ = Factory.getStrLiteral("-dci");
  static final PicX $436$ = Factory.getStrLiteral("Update");
  static final PicX $399$ = Factory.getStrLiteral("Rel Rec size");
  static final PicX $428$ = Factory.getStrLiteral("&Find");
  static final PicX $370$ = Factory.getStrLiteral("xlsx");
  static final PicX $682$ = Factory.getStrLiteral("Record size:");
  static final PicX $459$ = Factory.getStrLiteral("colormap.default");
  static final NumericVar $378$ = Factory.getNumLiteral(650L, 2, 1, false);
  /**
   * A line beginning with '#' is a comment in the properties file format.
   */
  static final PicX $595$ = Factory.getStrLiteral("#GIFE settings");
  static final NumericVar $303$ = Factory.getNumLiteral(-3735807L, 7, 0, false);
  static final PicX $455$ = Factory.getStrLiteral("gife.efd_directory");
  static final PicX $551$ = Factory.getStrLiteral("Byte (&ASCII)");
  static final PicX $365$ = Factory.getStrLiteral("Hex view");
  static final PicX $323$ = Factory.getStrLiteral("NumLeading");
  static final PicX $322$ = Factory.getStrLiteral("NumSepLead");
  static final PicX $431$ = Factory.getStrLiteral("Close");
  /**
   * Keys under the "gife." prefix are read and written as a group. A renamed key no longer matches
   * values saved under the old name.
   */
  static final PicX $474$ = Factory.getStrLiteral("gife.rel_rec_size");
  static final PicX $749$ = Factory.getStrLiteral("File locked");
  static final PicN $563$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)132});
  static final PicX $752$ = Factory.getStrLiteral("No more memory");
  static final PicX $315$ = Factory.getStrLiteral("file.index.");
  static final PicX $259$ = Factory.getStrLiteral("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
  static final PicX $444$ = Factory.getStrLiteral("L");
  static final PicX $545$ = Factory.getStrLiteral("&Update \\t Ctrl+S");
  /**
   * Negative values. Their sign must be kept when editing.
   */
  static final PicX $452$ = Factory.getStrLiteral(new byte[] {(byte)10});
  static final NumericVar $366$ = Factory.getNumLiteral(45L, 1, 1, false);
  static final PicX $508$ = Factory.getStrLiteral("search=grid,tree-view");
  static final PicX $266$ = Factory.getStrLiteral("-dca (default)");
  static final PicX $401$ = Factory.getStrLiteral("File Path");
  static final NumericVar $268$ = Factory.getNumLiteral(991L, 3, 0, false);
  static final PicX $744$ = Factory.getStrLiteral("Duplicated record");
  static final PicX $241$ = Factory.getStrLiteral(",");
  static final PicX $512$ = Factory.getStrLiteral("key.*f4");
  static final NumericVar $305$ = Factory.getNumLiteral(-16777215L, 8, 0, false);
  static final PicX $540$ = Factory.getStrLiteral("&Previous \\t F6");
  static final PicX $513$ = Factory.getStrLiteral("key.enter");
  static final NumericVar $79$ = Factory.getNumLiteral(65536L, 5, 0, false);
  static final PicX $498$ = Factory.getStrLiteral("Release 20");
  static final PicX $742$ = Factory.getStrLiteral("mode clash");
  static final PicX $695$ = Factory.getStrLiteral("Number of segments");
  static final PicX $479$ = Factory.getStrLiteral("Input");
  static final PicX $543$ = Factory.getStrLiteral("Ne&w \\t Ctrl+N");
  static final PicX $541$ = Factory.getStrLiteral("&Next \\t F7");
  static final PicX $673$ = Factory.getStrLiteral("dcic");
  static final NumericVar $301$ = Factory.getNumLiteral(401L, 3, 0, false);
  static final NumericVar $359$ = Factory.getNumLiteral(31L, 1, 1, false);
  static final NumericVar $302$ = Factory.getNumLiteral(402L, 3, 0, false);
  static final PicX $785$ = Factory.getStrLiteral("-");
  static final NumericVar $356$ = Factory.getNumLiteral(35L, 1, 1, false);
  static final PicX $619$ = Factory.getStrLiteral("encryption");
  static final PicX $325$ = Factory.getStrLiteral("CompUnsigned");
  static final PicX $535$ = Factory.getStrLiteral("E&xit \\t Esc");
  static final PicX $555$ = Factory.getStrLiteral("&About \\t F1");
  static final PicX $678$ = Factory.getStrLiteral("Value");
  static final PicX $536$ = Factory.getStrLiteral("&Record");
  static final PicX $330$ = Factory.getStrLiteral("BinaryUnsigned");
  static final PicX $350$ = Factory.getStrLiteral(" Num. convention: ");
  static final PicN $570$ = Factory.getStrLiteralN(new byte[] {(byte)243,(byte)193});
  static final PicX $728$ = Factory.getStrLiteral(".");
  static final PicX $217$ = Factory.getStrLiteral(new byte[] {(byte)13});
  static final PicX $679$ = Factory.getStrLiteral("Number of records:");
  static final NumericVar $482$ = Factory.getNumLiteral(404L, 2, 1, false);
  static final PicX $473$ = Factory.getStrLiteral("-dcv");
  static final PicX $405$ = Factory.getStrLiteral("Efd File Path");
  static final PicX $507$ = Factory.getStrLiteral("key.*^f");
  static final PicX $338$ = Factory.getStrLiteral("gt");
  static final PicX $693$ = Factory.getStrLiteral("Key number");
  /**
   * Same value and arguments as $41$, but a separate object.
   */
  static final NumericVar $381$ = Factory.getNumLiteral(1L, 1, 0, false);
  static final PicN $583$ = Factory.getStrLiteralN(new byte[] {(byte)245,(byte)111});
  static final PicX $743$ = Factory.getStrLiteral("File broken");
  static final PicX $617$ = Factory.getStrLiteral("open_mode");
  static final PicX $408$ = Factory.getStrLiteral("Encryption");
  static final PicX $463$ = Factory.getStrLiteral("gife.num_convention");
  static final PicX $542$ = Factory.getStrLiteral("&Last \\t F8");
  static final NumericVar $298$ = Factory.getNumLiteral(301L, 3, 0, false);
  static final PicX $115$ = Factory.getStrLiteral("P");
  static final NumericVar $299$ = Factory.getNumLiteral(302L, 3, 0, false);

}
