/*
 * Converts a key-and-value configuration file written for another COBOL runtime into a properties
 * file for this runtime, one line at a time. main, or any other caller, enters through call, which
 * takes a source name and an optional destination name; MAIN checks them, and TEST_EXISTS,
 * TEST_DIR and TRANSLATE open the two line files and run the read loop. Each non-comment line goes
 * through CONVERTI_RIGA, which finds the keyword, asks CHECK_IF_SUPPORTED whether
 * VARIABLE-MATCH-TABLE rejects it, and lets ECCEZIONI and its helpers rewrite it. The paragraphs
 * share state only through instance fields: the two records, the keyword length I, the last-word
 * bounds K and J, and the flags HOST, FSTAT, FWRAP and FCURR, which decide which default settings
 * TRANSLATE appends at the end. Their order of calls therefore matters, because each paragraph
 * reads what the one before it left in those fields.
 */
package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.File;
import com.veltera.gui.ScreenUtility;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.WrapperException;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Functions;
import com.veltera.types.CobolNum;
import com.veltera.types.NumericLiteralAll;

/**
 * Implements VelteraCall through call, Finalizable through myFinalize and VelteraClass through the
 * two version methods. Every data item is an instance field built in the constructor, and
 * paragraphs pass values to each other only through these fields. One instance therefore carries
 * the state of one conversion from MAIN to the last write, and two conversions running on the same
 * instance would overwrite each other's records, counters and flags.
 */
public class ISCONFIG implements Finalizable, VelteraCall, VelteraClass {


	/** Command line arguments */
	String gArgs[];


	/** The compile flags used to compile this program */
	public final static String $comp_flags$[] = {"ISCONFIG","-sf","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy","-jc","-cghv","-g","-jj","-flsu"};


	private static byte[] $classUID$ = {
			0x73,0x73,0x76,0x73,0x76,0x71,0x76,0x74,0x73,0x77,0x73,0x78,0x76,0x75,0x76,0x73,0x72,0x7c,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x79,0x73,0x71,0x73,0x72,0x73,0x73,0x73,0x71,0x72,0x7c,0x73,0x71,0x73,0x79,0x73,0x77,0x73,0x70,0x73,0x70,0x73,0x71,0x73,0x70,0x73,0x71 };


	/**
	 * Starts true and is cleared by the first myFinalize. Both file objects are therefore
	 * finalized once, even if myFinalize is reached again later in the run.
	 */
	private boolean atProgramEnd = true;


	/**
	 * Backing bytes for RETURN_CODE: eight bytes holding a binary value.
	 */
	private byte[] RETURN_CODE$0;

	/**
	 * Each library call stores its result here, so after C$UNSET, c$justify, C$TOLOWER and C$TRIM
	 * the value left is that of the last call made. MAIN ends the run with StopRunException
	 * carrying this value, which main then uses as the process exit code.
	 */
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	/**
	 * Keeps the end-of-file exception that stopped TRANSLATE's read loop. Nothing shown reads it
	 * after that.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * Record storage of the input file: 512 bytes, which INPUT_STREAM and REC_INPUT_STREAM both
	 * cover from offset 0.
	 */
	byte[] file$INPUT_STREAM$0 = Factory.getMem(512);

	private PicX INPUT_STREAM;

	/**
	 * The current line. It is read into by readNext and then edited in place by almost every
	 * paragraph: left-justified, lower-cased in its keyword, trimmed, rewritten by ECCEZIONI.
	 * CONVERTI_RIGA finally copies it, behind a prefix, into REC_OUTPUT_STREAM.
	 */
	private PicX REC_INPUT_STREAM;

	/**
	 * Record storage of the output file, 512 bytes, covered by OUTPUT_STREAM and
	 * REC_OUTPUT_STREAM.
	 */
	byte[] file$OUTPUT_STREAM$0 = Factory.getMem(512);

	private PicX OUTPUT_STREAM;

	/**
	 * Holds each output line just before a write. Paragraphs that emit extra lines of their own
	 * fill this record, write it and blank it again, so that a later fill by CONVERTI_RIGA starts
	 * from spaces.
	 */
	private PicX REC_OUTPUT_STREAM;

	private byte[] SYSTEM_INFORMATION$0;

	/**
	 * 68 bytes filled by MAIN from the runtime's system information. Only the digits at offsets 38
	 * to 41, mapped by the two version fields below, are read.
	 */
	private PicX SYSTEM_INFORMATION;

	private NumericVar RUNTIME_MAJOR_VERSION;

	private NumericVar RUNTIME_MINOR_VERSION;

	private byte[] NAME_AND_VERSION$0;

	/**
	 * 16-byte banner MAIN displays. It is built from 11 fixed bytes, two major-version digits, two
	 * more fixed bytes and one minor-version digit.
	 */
	private PicX NAME_AND_VERSION;

	private PicX FILLER$992;

	private NumericVar MAJOR_VERSION;

	private PicX FILLER$993;

	private NumericVar MINOR_VERSION;

	/**
	 * File object for the trimmed FILEIN. TEST_EXISTS creates it and TEST_DIR asks it whether the
	 * path is a directory, so TEST_DIR must run only after TEST_EXISTS.
	 */
	private File HANDLE_FILE;

	/**
	 * Java string used where the line is trimmed or edited with String methods (trim, replaceAll,
	 * replaceFirst) before it is stored back in REC_INPUT_STREAM.
	 */
	private String BUFFER;

	private byte[] REC_INPUT_STREAM_BUFF$0;

	/**
	 * Scratch record where a rewritten line is built and then copied over REC_INPUT_STREAM.
	 * Building it here means every part taken from REC_INPUT_STREAM is read before the record
	 * changes.
	 */
	private PicX REC_INPUT_STREAM_BUFF;

	private byte[] FILEIN$0;

	/**
	 * Source file name, 128 bytes, set from the first argument of call. When it is still blank,
	 * MAIN shows the usage line instead of converting.
	 */
	private PicX FILEIN;

	private byte[] FILEOUT$0;

	/**
	 * Destination file name from the second argument of call. MAIN puts $729$ here when it is
	 * blank.
	 */
	private PicX FILEOUT;

	private byte[] RIGA$0;

	/**
	 * 64-byte message line used for the not-found and directory messages. Text beyond its 64 bytes
	 * is not kept, so a long FILEIN shows truncated.
	 */
	private PicX RIGA;

	private byte[] NOME_TASTO$0;

	/**
	 * Key name taken from a keystroke line and replaced in place by its translation.
	 * CONVERTI_TASTO ends by putting $852$ in front of it.
	 */
	private PicX NOME_TASTO;

	private byte[] NOME_STATUS$0;

	/**
	 * The file status word of a file_status_codes line, replaced in place by the class name
	 * CONVERTI_STATUS chooses for it.
	 */
	private PicX NOME_STATUS;

	private byte[] CONT_SPACE$0;

	/**
	 * CONT_SPACE, CONT_EQUAL and CONT_TAB tally the characters that come before the first space,
	 * the first '=' and the first tab of the line. CONVERTI_RIGA takes the smallest of the three
	 * as I.
	 */
	private NumericVar CONT_SPACE;

	private byte[] CONT_TAB$0;

	private NumericVar CONT_TAB;

	private byte[] CONT_EQUAL$0;

	private NumericVar CONT_EQUAL;

	private byte[] I$0;

	/**
	 * Length of the line's leading keyword, set by CONVERTI_RIGA. Paragraphs compare
	 * REC_INPUT_STREAM(1:I) with keyword literals and read the value from I+1 onward. TROVA_OFFSET
	 * adds one to it, which the keystroke branch depends on.
	 */
	private NumericVar I;

	private byte[] K$0;

	/**
	 * Start position of the last word of the line, set by TROVA_OFFSET. Callers read the word,
	 * then blank the record from K to its end.
	 */
	private NumericVar K;

	private byte[] J$0;

	/**
	 * Length of that last word, counted by TROVA_OFFSET; together with K it gives
	 * REC_INPUT_STREAM(K:J).
	 */
	private NumericVar J;

	private byte[] IND$0;

	/**
	 * Subscript for the key, VISION and variable-match tables and for the hot_key word loop. It
	 * has three digits, enough for the 343 entries of the largest table.
	 */
	private NumericVar IND;

	private byte[] HOST$0;

	/**
	 * Set to 1 when a default_host line is rewritten. TRANSLATE writes its two file.index hint
	 * lines, $756$ and $757$, only while this is still 0.
	 */
	private NumericVar HOST;

	private byte[] FSTAT$0;

	/**
	 * Set to 1 once a file_status_codes line is converted. The default file status line $759$ is
	 * then left out at the end.
	 */
	private NumericVar FSTAT;

	private byte[] FWRAP$0;

	/**
	 * Set to 1 by a wrap line. The default autowrap line $792$ is then left out at the end.
	 */
	private NumericVar FWRAP;

	private byte[] FCURR$0;

	/**
	 * Set to 1 by a cursor_type line. The default cursor line $793$ is then left out at the end.
	 */
	private NumericVar FCURR;

	private byte[] TRADOTTO$0;

	/**
	 * Becomes 1 when CONVERTI_TASTO, TEST_ASCII_VALUE or CONVERTI_CTRL finds a translation for
	 * NOME_TASTO. Each later helper in that chain runs only while it is still not 1.
	 */
	private NumericVar TRADOTTO;

	private byte[] WRITE_AS_COMMENT$0;

	/**
	 * Set by CONVERTI_TASTO for a key it could not translate. CONVERTI_RIGA then writes the line
	 * behind $801$, so the setting stays commented, and clears the flag.
	 */
	private NumericVar WRITE_AS_COMMENT;

	private byte[] VAR_IS_SUPPORTED$0;

	/**
	 * Result of CHECK_IF_SUPPORTED. It is 1 unless the keyword matches a VARIABLE-MATCH-TABLE
	 * entry whose target is blank, or the line is a keyboard line with neither auto-return= nor
	 * case= in it.
	 */
	private NumericVar VAR_IS_SUPPORTED;

	private byte[] ACU_FILE_CASE$0;

	/**
	 * One digit read from the value of a file_case line. 1 and 2 select the letters L and U; any
	 * other digit leaves the value as it is.
	 */
	private NumericVar ACU_FILE_CASE;

	private byte[] C1$0;

	/**
	 * Tally and position counter used for the auto-return= and case= parts of a keyboard line,
	 * both in ECCEZIONI and in CHECK_IF_SUPPORTED.
	 */
	private NumericVar C1;

	private byte[] FILLER$994$0;

	/**
	 * Write flag for the current line. TRANSLATE sets it to 1 before each read and writes
	 * REC_OUTPUT_STREAM only if it is still 1. Branches that consume a line (recursion,
	 * upper_lower_map, screen, v_buffers, max_locks) set it to 0.
	 */
	private NumericVar FILLER$994;

	private byte[] VALUE_RECURSION$0;

	/**
	 * Trimmed value of a recursion line, cut to 10 bytes and kept until the end of the input, so
	 * that TRANSLATE can write one combined setting. It stays spaces if the input has no such
	 * line.
	 */
	private PicX VALUE_RECURSION;

	private byte[] VALUE_RECURSION_DATA_GLOBAL$0;

	/**
	 * Trimmed value of a recursion_data_global line, kept the same way, with spaces when the input
	 * has none.
	 */
	private PicX VALUE_RECURSION_DATA_GLOBAL;

	private byte[] FILLER$995$0;

	/**
	 * Quote state for ECCEZIONI's value scan: 1 between an opening and a closing quote character,
	 * 0 outside quotes.
	 */
	private NumericVar FILLER$995;

	private byte[] IDX$0;

	/**
	 * Scan position for the screen-size parse, the quote scan and the KS word search.
	 */
	private NumericVar IDX;

	private byte[] START_POSITION$0;

	/**
	 * First position after the keyword that is not a blank or tab; the quote scan starts there.
	 */
	private NumericVar START_POSITION;

	private byte[] END_POSITION$0;

	/**
	 * Last position the quote scan visits. It drops by one when a character is removed, and rises
	 * by one when a blank is replaced by two characters.
	 */
	private NumericVar END_POSITION;

	private byte[] KS$0;

	/**
	 * Up to 50 words of 100 bytes each, split from the line on spaces. DEPURA_KEYSTROKE fills all
	 * 50; the hot_key branch fills the first 10.
	 */
	private PicX KS;

	private byte[] KS_TASTO$0;

	/**
	 * First KS word that is neither the keyword nor one of the action words DEPURA_KEYSTROKE
	 * skips; that paragraph treats it as the key name.
	 */
	private PicX KS_TASTO;

	private byte[] SIZE_TASTO$0;

	/**
	 * Length of the KS_TASTO word, used to find it in the line.
	 */
	private NumericVar SIZE_TASTO;

	private byte[] POS_TASTO$0;

	/**
	 * Position in the line just past the KS_TASTO word; everything from there on is moved to
	 * KEY_STROKE_COMMENT.
	 */
	private NumericVar POS_TASTO;

	private byte[] KEY_STROKE_COMMENT$0;

	/**
	 * Text that followed the key name on a keystroke line, of any length. TRANSLATE clears it for
	 * each line and, when it is not blank, writes it after the converted line as a separate line
	 * starting with '#'.
	 */
	private PicX KEY_STROKE_COMMENT;

	private byte[] WRK_SCREEN_SIZE$0;

	/**
	 * The value part of a screen line, of any length, which the screen branch parses into rows and
	 * columns.
	 */
	private PicX WRK_SCREEN_SIZE;

	private byte[] SIZE_WRK_SCREEN$0;

	/**
	 * Length of WRK_SCREEN_SIZE, the upper bound of the screen parse loop.
	 */
	private NumericVar SIZE_WRK_SCREEN;

	private byte[] CRT_TYPE$0;

	/**
	 * The single character of WRK_SCREEN_SIZE under test in the screen parse.
	 */
	private PicX CRT_TYPE;

	private byte[] FILLER$996$0;

	/**
	 * State of the screen parse: the letter in $137$ while digits go to the rows, the letter in
	 * $138$ after the comma.
	 */
	private PicX FILLER$996;

	private byte[] WRK_STR_ROWS$0;

	/**
	 * Digits collected for the rows, appended one at a time.
	 */
	private PicX WRK_STR_ROWS;

	private byte[] WRK_STR_COLS$0;

	/**
	 * Digits collected for the columns, appended one at a time.
	 */
	private PicX WRK_STR_COLS;

	private byte[] TASTI_REDEFINES$0;

	/**
	 * 1344 bytes filled by the fillers below as 96 entries of 14 bytes: a 5-byte source key name
	 * followed by the 9-byte name it translates to. TABELLA_TASTI views the same bytes as a table.
	 */
	private PicX TASTI_REDEFINES;

	private PicX FILLER$997;

	private PicX FILLER$998;

	private PicX FILLER$999;

	private PicX FILLER$1000;

	private PicX FILLER$1001;

	private PicX FILLER$1002;

	private PicX FILLER$1003;

	private PicX FILLER$1004;

	private PicX FILLER$1005;

	private PicX FILLER$1006;

	private PicX FILLER$1007;

	private PicX FILLER$1008;

	private PicX FILLER$1009;

	private PicX FILLER$1010;

	private PicX FILLER$1011;

	private PicX FILLER$1012;

	private PicX FILLER$1013;

	private PicX FILLER$1014;

	private PicX FILLER$1015;

	private PicX FILLER$1016;

	private PicX FILLER$1017;

	private PicX FILLER$1018;

	private PicX FILLER$1019;

	private PicX FILLER$1020;

	private PicX FILLER$1021;

	private PicX FILLER$1022;

	private PicX FILLER$1023;

	private PicX FILLER$1024;

	private PicX FILLER$1025;

	private PicX FILLER$1026;

	private PicX FILLER$1027;

	private PicX FILLER$1028;

	private PicX FILLER$1029;

	private PicX FILLER$1030;

	private PicX FILLER$1031;

	private PicX FILLER$1032;

	private PicX FILLER$1033;

	private PicX FILLER$1034;

	private PicX FILLER$1035;

	private PicX FILLER$1036;

	private PicX FILLER$1037;

	private PicX FILLER$1038;

	private PicX FILLER$1039;

	private PicX FILLER$1040;

	private PicX FILLER$1041;

	private PicX FILLER$1042;

	private PicX FILLER$1043;

	private PicX FILLER$1044;

	private PicX FILLER$1045;

	private PicX FILLER$1046;

	private PicX FILLER$1047;

	private PicX FILLER$1048;

	private PicX FILLER$1049;

	private PicX FILLER$1050;

	private PicX FILLER$1051;

	private PicX FILLER$1052;

	private PicX FILLER$1053;

	private PicX FILLER$1054;

	private PicX FILLER$1055;

	private PicX FILLER$1056;

	private PicX FILLER$1057;

	private PicX FILLER$1058;

	private PicX FILLER$1059;

	private PicX FILLER$1060;

	private PicX FILLER$1061;

	private PicX FILLER$1062;

	private PicX FILLER$1063;

	private PicX FILLER$1064;

	private PicX FILLER$1065;

	private PicX FILLER$1066;

	private PicX FILLER$1067;

	private PicX FILLER$1068;

	private PicX FILLER$1069;

	private PicX FILLER$1070;

	private PicX FILLER$1071;

	private PicX FILLER$1072;

	private PicX FILLER$1073;

	private PicX FILLER$1074;

	private PicX FILLER$1075;

	private PicX FILLER$1076;

	private PicX FILLER$1077;

	private PicX FILLER$1078;

	private PicX FILLER$1079;

	private PicX FILLER$1080;

	private PicX FILLER$1081;

	private PicX FILLER$1082;

	private PicX FILLER$1083;

	private PicX FILLER$1084;

	private PicX FILLER$1085;

	private PicX FILLER$1086;

	private PicX FILLER$1087;

	private PicX FILLER$1088;

	private PicX FILLER$1089;

	private PicX FILLER$1090;

	private PicX FILLER$1091;

	private PicX FILLER$1092;

	private PicX FILLER$1093;

	private PicX FILLER$1094;

	private PicX FILLER$1095;

	private PicX FILLER$1096;

	private PicX FILLER$1097;

	private PicX FILLER$1098;

	private PicX FILLER$1099;

	private PicX FILLER$1100;

	private PicX FILLER$1101;

	private PicX FILLER$1102;

	private PicX FILLER$1103;

	private PicX FILLER$1104;

	private PicX FILLER$1105;

	private PicX FILLER$1106;

	private PicX FILLER$1107;

	private PicX FILLER$1108;

	private PicX FILLER$1109;

	private PicX FILLER$1110;

	private PicX FILLER$1111;

	private PicX FILLER$1112;

	private PicX FILLER$1113;

	private PicX FILLER$1114;

	private PicX FILLER$1115;

	private PicX FILLER$1116;

	private PicX FILLER$1117;

	private PicX FILLER$1118;

	private PicX FILLER$1119;

	private PicX FILLER$1120;

	private PicX FILLER$1121;

	private PicX FILLER$1122;

	private PicX FILLER$1123;

	private PicX FILLER$1124;

	private PicX FILLER$1125;

	private PicX FILLER$1126;

	private PicX FILLER$1127;

	private PicX FILLER$1128;

	private PicX FILLER$1129;

	private PicX FILLER$1130;

	private PicX FILLER$1131;

	private PicX FILLER$1132;

	private PicX FILLER$1133;

	private PicX FILLER$1134;

	private PicX FILLER$1135;

	private PicX FILLER$1136;

	private PicX FILLER$1137;

	private PicX FILLER$1138;

	private PicX FILLER$1139;

	private PicX FILLER$1140;

	private PicX FILLER$1141;

	private PicX FILLER$1142;

	private PicX FILLER$1143;

	private PicX FILLER$1144;

	private PicX FILLER$1145;

	private PicX FILLER$1146;

	private PicX FILLER$1147;

	private PicX FILLER$1148;

	private PicX FILLER$1149;

	private PicX FILLER$1150;

	private PicX FILLER$1151;

	private PicX FILLER$1152;

	private PicX FILLER$1153;

	private PicX FILLER$1154;

	private PicX FILLER$1155;

	private PicX FILLER$1156;

	private PicX FILLER$1157;

	private PicX FILLER$1158;

	private PicX FILLER$1159;

	private PicX FILLER$1160;

	private PicX FILLER$1161;

	private PicX FILLER$1162;

	private PicX FILLER$1163;

	private PicX FILLER$1164;

	private PicX FILLER$1165;

	private PicX FILLER$1166;

	private PicX FILLER$1167;

	private PicX FILLER$1168;

	private PicX FILLER$1169;

	private PicX FILLER$1170;

	private PicX FILLER$1171;

	private PicX FILLER$1172;

	private PicX FILLER$1173;

	private PicX FILLER$1174;

	private PicX FILLER$1175;

	private PicX FILLER$1176;

	private PicX FILLER$1177;

	private PicX FILLER$1178;

	private PicX FILLER$1179;

	private PicX FILLER$1180;

	private PicX FILLER$1181;

	private PicX FILLER$1182;

	private PicX FILLER$1183;

	private PicX FILLER$1184;

	private PicX FILLER$1185;

	private PicX FILLER$1186;

	private PicX FILLER$1187;

	private PicX FILLER$1188;

	/**
	 * Same 1344 bytes as TASTI_REDEFINES, so CONVERTI_TASTO can subscript what the fillers put
	 * there.
	 */
	private PicX TABELLA_TASTI;

	/**
	 * Entry n starts at byte 14*(n-1). Entry 1 pairs k1 with f1, entry 2 pairs k2 with f2, and so
	 * on.
	 */
	private PicX ELEM_TASTI;

	/**
	 * Source key name, the first 5 bytes of an entry; CONVERTI_TASTO matches NOME_TASTO against
	 * it.
	 */
	private PicX KEY_ACU;

	/**
	 * Target key name, bytes 5 to 13 of an entry, copied into NOME_TASTO on a match.
	 */
	private PicX KEY_IS;

	private byte[] VISION_REDEFINES$0;

	/**
	 * 770 bytes filled as 14 entries of 55 bytes: a 25-byte source setting name and a 30-byte
	 * target name. Entries 5 and 6 hold SPACE in both parts, so they match no non-blank keyword.
	 */
	private PicX VISION_REDEFINES;

	private PicX FILLER$1189;

	private PicX FILLER$1190;

	private PicX FILLER$1191;

	private PicX FILLER$1192;

	private PicX FILLER$1193;

	private PicX FILLER$1194;

	private PicX FILLER$1195;

	private PicX FILLER$1196;

	private PicX FILLER$1197;

	private PicX FILLER$1198;

	private PicX FILLER$1199;

	private PicX FILLER$1200;

	private PicX FILLER$1201;

	private PicX FILLER$1202;

	private PicX FILLER$1203;

	private PicX FILLER$1204;

	private PicX FILLER$1205;

	private PicX FILLER$1206;

	private PicX FILLER$1207;

	private PicX FILLER$1208;

	private PicX FILLER$1209;

	private PicX FILLER$1210;

	private PicX FILLER$1211;

	private PicX FILLER$1212;

	private PicX FILLER$1213;

	private PicX FILLER$1214;

	private PicX FILLER$1215;

	private PicX FILLER$1216;

	/**
	 * Same bytes viewed as a table for CONVERTI_VISION.
	 */
	private PicX TABELLA_VISION;

	/**
	 * Entry n starts at byte 55*(n-1).
	 */
	private PicX ELEM_VISION;

	/**
	 * Source setting name compared with the keyword.
	 */
	private PicX VAR_ACU;

	/**
	 * Name that replaces the keyword when the source name matches.
	 */
	private PicX VAR_IS;

	private byte[] VARIABLE_MATCH_TABLE_REDEFINES$0;

	/**
	 * View over the first 20460 bytes of the variable-match storage, where the fillers sit.
	 * VARIABLE_MATCH_TABLE later covers all 20580 bytes.
	 */
	private PicX VARIABLE_MATCH_TABLE_REDEFINES;

	private PicX FILLER$1217;

	private PicX FILLER$1218;

	private PicX FILLER$1219;

	private PicX FILLER$1220;

	private PicX FILLER$1221;

	private PicX FILLER$1222;

	private PicX FILLER$1223;

	private PicX FILLER$1224;

	private PicX FILLER$1225;

	private PicX FILLER$1226;

	private PicX FILLER$1227;

	private PicX FILLER$1228;

	private PicX FILLER$1229;

	private PicX FILLER$1230;

	private PicX FILLER$1231;

	private PicX FILLER$1232;

	private PicX FILLER$1233;

	private PicX FILLER$1234;

	private PicX FILLER$1235;

	private PicX FILLER$1236;

	private PicX FILLER$1237;

	private PicX FILLER$1238;

	private PicX FILLER$1239;

	private PicX FILLER$1240;

	private PicX FILLER$1241;

	private PicX FILLER$1242;

	private PicX FILLER$1243;

	private PicX FILLER$1244;

	private PicX FILLER$1245;

	private PicX FILLER$1246;

	private PicX FILLER$1247;

	private PicX FILLER$1248;

	private PicX FILLER$1249;

	private PicX FILLER$1250;

	private PicX FILLER$1251;

	private PicX FILLER$1252;

	private PicX FILLER$1253;

	private PicX FILLER$1254;

	private PicX FILLER$1255;

	private PicX FILLER$1256;

	private PicX FILLER$1257;

	private PicX FILLER$1258;

	private PicX FILLER$1259;

	private PicX FILLER$1260;

	private PicX FILLER$1261;

	private PicX FILLER$1262;

	private PicX FILLER$1263;

	private PicX FILLER$1264;

	private PicX FILLER$1265;

	private PicX FILLER$1266;

	private PicX FILLER$1267;

	private PicX FILLER$1268;

	private PicX FILLER$1269;

	private PicX FILLER$1270;

	private PicX FILLER$1271;

	private PicX FILLER$1272;

	private PicX FILLER$1273;

	private PicX FILLER$1274;

	private PicX FILLER$1275;

	private PicX FILLER$1276;

	private PicX FILLER$1277;

	private PicX FILLER$1278;

	private PicX FILLER$1279;

	private PicX FILLER$1280;

	private PicX FILLER$1281;

	private PicX FILLER$1282;

	private PicX FILLER$1283;

	private PicX FILLER$1284;

	private PicX FILLER$1285;

	private PicX FILLER$1286;

	private PicX FILLER$1287;

	private PicX FILLER$1288;

	private PicX FILLER$1289;

	private PicX FILLER$1290;

	private PicX FILLER$1291;

	private PicX FILLER$1292;

	private PicX FILLER$1293;

	private PicX FILLER$1294;

	private PicX FILLER$1295;

	private PicX FILLER$1296;

	private PicX FILLER$1297;

	private PicX FILLER$1298;

	private PicX FILLER$1299;

	private PicX FILLER$1300;

	private PicX FILLER$1301;

	private PicX FILLER$1302;

	private PicX FILLER$1303;

	private PicX FILLER$1304;

	private PicX FILLER$1305;

	private PicX FILLER$1306;

	private PicX FILLER$1307;

	private PicX FILLER$1308;

	private PicX FILLER$1309;

	private PicX FILLER$1310;

	private PicX FILLER$1311;

	private PicX FILLER$1312;

	private PicX FILLER$1313;

	private PicX FILLER$1314;

	private PicX FILLER$1315;

	private PicX FILLER$1316;

	private PicX FILLER$1317;

	private PicX FILLER$1318;

	private PicX FILLER$1319;

	private PicX FILLER$1320;

	private PicX FILLER$1321;

	private PicX FILLER$1322;

	private PicX FILLER$1323;

	private PicX FILLER$1324;

	private PicX FILLER$1325;

	private PicX FILLER$1326;

	private PicX FILLER$1327;

	private PicX FILLER$1328;

	private PicX FILLER$1329;

	private PicX FILLER$1330;

	private PicX FILLER$1331;

	private PicX FILLER$1332;

	private PicX FILLER$1333;

	private PicX FILLER$1334;

	private PicX FILLER$1335;

	private PicX FILLER$1336;

	private PicX FILLER$1337;

	private PicX FILLER$1338;

	private PicX FILLER$1339;

	private PicX FILLER$1340;

	private PicX FILLER$1341;

	private PicX FILLER$1342;

	private PicX FILLER$1343;

	private PicX FILLER$1344;

	private PicX FILLER$1345;

	private PicX FILLER$1346;

	private PicX FILLER$1347;

	private PicX FILLER$1348;

	private PicX FILLER$1349;

	private PicX FILLER$1350;

	private PicX FILLER$1351;

	private PicX FILLER$1352;

	private PicX FILLER$1353;

	private PicX FILLER$1354;

	private PicX FILLER$1355;

	private PicX FILLER$1356;

	private PicX FILLER$1357;

	private PicX FILLER$1358;

	private PicX FILLER$1359;

	private PicX FILLER$1360;

	private PicX FILLER$1361;

	private PicX FILLER$1362;

	private PicX FILLER$1363;

	private PicX FILLER$1364;

	private PicX FILLER$1365;

	private PicX FILLER$1366;

	private PicX FILLER$1367;

	private PicX FILLER$1368;

	private PicX FILLER$1369;

	private PicX FILLER$1370;

	private PicX FILLER$1371;

	private PicX FILLER$1372;

	private PicX FILLER$1373;

	private PicX FILLER$1374;

	private PicX FILLER$1375;

	private PicX FILLER$1376;

	private PicX FILLER$1377;

	private PicX FILLER$1378;

	private PicX FILLER$1379;

	private PicX FILLER$1380;

	private PicX FILLER$1381;

	private PicX FILLER$1382;

	private PicX FILLER$1383;

	private PicX FILLER$1384;

	private PicX FILLER$1385;

	private PicX FILLER$1386;

	private PicX FILLER$1387;

	private PicX FILLER$1388;

	private PicX FILLER$1389;

	private PicX FILLER$1390;

	static final PicX $271$ = Factory.getStrLiteral("@f7");

	static final PicX $451$ = Factory.getStrLiteral("default_filesystem");

	static final PicX $610$ = Factory.getStrLiteral("restricted_video_mode");

	static final PicX $699$ = Factory.getStrLiteral("v43_printer_cells");

	static final PicX $255$ = Factory.getStrLiteral("^*f11");

	static final PicX $380$ = Factory.getStrLiteral("accept_auto");

	/**
	 * Default destination name, used when call gets no second argument or a blank one.
	 */
	static final PicX $729$ = Factory.getStrLiteral("veltera.properties");

	/**
	 * Commented form of the setting prefix, used when WRITE_AS_COMMENT asks for the line to stay
	 * disabled.
	 */
	static final PicX $801$ = Factory.getStrLiteral("# veltera.");

	static final PicX $865$ = Factory.getStrLiteral("85");

	static final PicX $640$ = Factory.getStrLiteral("tc_auto_update_query_title");

	static final PicX $576$ = Factory.getStrLiteral("message_box_color");

	static final PicX $414$ = Factory.getStrLiteral("btrv_mass_update");

	static final PicX $233$ = Factory.getStrLiteral("*f8");

	static final PicX $440$ = Factory.getStrLiteral("color_model");

	static final PicX $694$ = Factory.getStrLiteral("vision.f_version");

	static final PicX $169$ = Factory.getStrLiteral("^f5");

	static final PicX $571$ = Factory.getStrLiteral("max_error_and_exit_procs");

	static final PicX $449$ = Factory.getStrLiteral("debug_newcopy");

	static final PicX $141$ = Factory.getStrLiteral("f1");

	static final PicX $671$ = Factory.getStrLiteral("temporary_controls");

	static final PicX $269$ = Factory.getStrLiteral("@f6");

	static final PicX $441$ = Factory.getStrLiteral("color_table");

	static final PicX $603$ = Factory.getStrLiteral("recursion_data_global");

	static final PicX $535$ = Factory.getStrLiteral("io_read_lock_test");

	static final PicX $632$ = Factory.getStrLiteral("strip_trailing_spaces");

	static final PicX $416$ = Factory.getStrLiteral("btrv_use_repeat_dups");

	static final PicX $654$ = Factory.getStrLiteral("tc_event_list");

	static final PicX $137$ = Factory.getStrLiteral("r");

	static final PicX $861$ = Factory.getStrLiteral("74");

	static final PicX $207$ = Factory.getStrLiteral("up");

	static final PicX $126$ = Factory.getStrLiteral("0");

	static final PicX $211$ = Factory.getStrLiteral("pageup");

	static final PicX $348$ = Factory.getStrLiteral("v_open_strict");

	static final PicX $572$ = Factory.getStrLiteral("max_error_lines");

	static final PicX $231$ = Factory.getStrLiteral("*f7");

	static final PicX $171$ = Factory.getStrLiteral("^f6");

	static final PicX $355$ = Factory.getStrLiteral("visionj.v_version");

	static final PicX $591$ = Factory.getStrLiteral("paged_list_scroll_bar");

	static final PicX $497$ = Factory.getStrLiteral("vision.f_trace");

	static final PicX $464$ = Factory.getStrLiteral("dos_sys_emulate");

	static final PicX $512$ = Factory.getStrLiteral("foreground_intensity");

	static final PicX $613$ = Factory.getStrLiteral("screen_trace");

	static final PicX $385$ = Factory.getStrLiteral("acu_dump_width");

	static final PicX $143$ = Factory.getStrLiteral("f2");

	static final PicX $747$ = Factory.getStrLiteral("off");

	static final PicX $267$ = Factory.getStrLiteral("@f5");

	static final PicX $426$ = Factory.getStrLiteral("cgi_strip_cr");

	static final PicX $685$ = Factory.getStrLiteral("use_mqseries");

	static final PicX $782$ = Factory.getStrLiteral("veltera.font.small.cell=7,13");

	/**
	 * A single tab byte. Every place that splits or scans the line treats it like a blank.
	 */
	final static PicX $797$ = Factory.getStrLiteral(new byte[] { 0x09 });

	static final PicX $455$ = Factory.getStrLiteral("default_map_file");

	static final PicX $862$ = Factory
			.getStrLiteral("com.veltera.io.FileStatus74");

	static final PicX $364$ = Factory.getStrLiteral("a_checkdiv");

	static final PicX $127$ = Factory.getStrLiteral("1");

	static final PicX $790$ = Factory.getStrLiteral("veltera.font.fixed=Fixedsys Excelsior 2.00-11");

	static final PicX $634$ = Factory.getStrLiteral("sysintr_name");

	static final PicX $256$ = Factory.getStrLiteral("U0");

	static final PicX $540$ = Factory.getStrLiteral("justify_num_fields");

	static final PicX $611$ = Factory.getStrLiteral("rms_native_keys");

	static final PicX $229$ = Factory.getStrLiteral("*f6");

	static final PicX $795$ = Factory.getStrLiteral("veltera.ccopy.client_temp_as_base_dir=true");

	static final PicX $173$ = Factory.getStrLiteral("^f7");

	static final PicX $681$ = Factory.getStrLiteral("use_extsm");

	static final PicX $644$ = Factory.getStrLiteral("tc_continuity_window");

	static final PicX $536$ = Factory.getStrLiteral("io_switch_period");

	static final PicX $527$ = Factory.getStrLiteral("import_uses_cell_size");

	static final PicX $599$ = Factory.getStrLiteral("quit_on_fatal_error");

	static final PicX $145$ = Factory.getStrLiteral("f3");

	static final PicX $187$ = Factory.getStrLiteral("escape");

	static final PicX $265$ = Factory.getStrLiteral("@f4");

	static final PicX $128$ = Factory.getStrLiteral("2");

	static final PicX $215$ = Factory.getStrLiteral("*left");

	static final PicX $489$ = Factory.getStrLiteral("file_io_peeks_messages");

	static final PicX $238$ = Factory.getStrLiteral("U1");

	static final PicX $227$ = Factory.getStrLiteral("*f5");

	static final PicX $628$ = Factory.getStrLiteral("spaces_zero");

	static final PicX $529$ = Factory.getStrLiteral("include_pgm_info");

	static final PicX $586$ = Factory.getStrLiteral("nested_ax_events");

	static final PicX $595$ = Factory.getStrLiteral("profile_type");

	static final PicX $175$ = Factory.getStrLiteral("^f8");

	static final PicX $217$ = Factory.getStrLiteral("*right");

	static final PicX $147$ = Factory.getStrLiteral("f4");

	static final PicX $713$ = Factory.getStrLiteral("win_error_handling");

	static final PicX $718$ = Factory.getStrLiteral("win3_grid");

	static final PicX $263$ = Factory.getStrLiteral("@f3");

	static final PicX $721$ = Factory.getStrLiteral("window_intensity");

	static final PicX $752$ = Factory.getStrLiteral("true");

	static final PicX $493$ = Factory.getStrLiteral("file_status_codes");

	static final PicX $691$ = Factory.getStrLiteral("v_buffer_data");

	static final PicX $129$ = Factory.getStrLiteral("3");

	static final PicX $201$ = Factory.getStrLiteral("help");

	/**
	 * Entry count of VARIABLE-MATCH-TABLE, the upper bound of CHECK_IF_SUPPORTED's loop; it equals
	 * the 343 of ELEM-VARIABLE-MATCH's OCCURS.
	 */
	static final NumericVar $139$ = Factory.getNumLiteral(
			(long) 343, 3, 0,
			false);

	static final PicX $240$ = Factory.getStrLiteral("U2");

	static final PicX $589$ = Factory.getStrLiteral("open_files_once");

	static final PicX $177$ = Factory.getStrLiteral("^f9");

	static final PicX $631$ = Factory.getStrLiteral("stop_run_rollback");

	static final PicX $200$ = Factory.getStrLiteral("K?");

	static final PicX $225$ = Factory.getStrLiteral("*f4");

	static final PicX $149$ = Factory.getStrLiteral("f5");

	static final PicX $236$ = Factory.getStrLiteral("C0");

	static final PicX $261$ = Factory.getStrLiteral("@f2");

	static final PicX $705$ = Factory.getStrLiteral("v71_aligned_entry_field");

	static final PicX $335$ = Factory.getStrLiteral("visionj.v_force_open");

	/**
	 * Prefix that TRANSLATE joins with the trimmed recursion_data_global value.
	 */
	static final PicX $754$ = Factory.getStrLiteral("veltera.recursion_data_global=");

	static final PicX $111$ = Factory.getStrLiteral("U");

	static final PicX $645$ = Factory.getStrLiteral("tc_control_sync_level");

	static final PicX $130$ = Factory.getStrLiteral("4");

	static final PicX $242$ = Factory.getStrLiteral("U3");

	static final PicX $334$ = Factory.getStrLiteral("v_force_open");

	static final PicX $545$ = Factory.getStrLiteral("keystroke");

	static final PicX $652$ = Factory.getStrLiteral("tc_download_dialog");

	static final PicX $794$ = Factory.getStrLiteral("# routines behavior settings");

	static final PicX $483$ = Factory.getStrLiteral("fast_escape");

	static final PicX $511$ = Factory.getStrLiteral("font_wide_size_adjust");

	static final PicX $213$ = Factory.getStrLiteral("pagedown");

	static final PicX $597$ = Factory.getStrLiteral("queue_readers");

	static final PicX $223$ = Factory.getStrLiteral("*f3");

	/**
	 * Last KS word the hot_key branch appends, since that branch splits the line into 10 words.
	 */
	static final NumericVar $47$ = Factory.getNumLiteral(10L, 2, 0, false);

	static final PicX $151$ = Factory.getStrLiteral("f6");

	static final PicX $478$ = Factory.getStrLiteral("extfh_keep_trailing_spaces");

	static final PicX $824$ = Factory.getStrLiteral("keyboard.kbd_auto_return ");

	static final PicX $218$ = Factory.getStrLiteral("C1");

	static final PicX $386$ = Factory.getStrLiteral("acu_dump_table_limit");

	static final PicX $389$ = Factory.getStrLiteral("ags_max_send_size");

	/**
	 * Offset from C1 to the text after auto-return=. C1 counts the characters before that
	 * 12-character tag, so the value starts at C1+13.
	 */
	static final NumericVar $50$ = Factory.getNumLiteral(13L, 2, 0, false);

	/**
	 * Number of entries in TABELLA_VISION.
	 */
	static final NumericVar $51$ = Factory.getNumLiteral(
			(long) 14, 2, 0,
			false);

	static final PicX $259$ = Factory.getStrLiteral("@f1");

	static final PicX $557$ = Factory.getStrLiteral("vision.f_log_buffer_size");

	static final PicX $696$ = Factory.getStrLiteral("v30_measurements");

	static final PicX $382$ = Factory.getStrLiteral("active_border_color");

	static final PicX $465$ = Factory.getStrLiteral("double_click_time");

	static final PicX $616$ = Factory.getStrLiteral("scroll");

	static final PicX $131$ = Factory.getStrLiteral("5");

	static final PicX $244$ = Factory.getStrLiteral("U4");

	static final PicX $415$ = Factory.getStrLiteral("btrv_nowrite_wait");

	static final PicX $587$ = Factory.getStrLiteral("numeric_validation");

	static final PicX $296$ = Factory.getStrLiteral("S0");

	/**
	 * The fixed first 11 bytes of the banner.
	 */
	static final PicX $120$ = Factory.getStrLiteral("ISCONFIG 20");

	static final PicX $548$ = Factory.getStrLiteral("lists_unboxed");

	static final PicX $582$ = Factory.getStrLiteral("no_console");

	static final PicX $858$ = Factory.getStrLiteral("127");

	static final PicX $637$ = Factory.getStrLiteral("tc_auto_update_notify_fail");

	static final PicX $467$ = Factory.getStrLiteral("dynamic_function_calls");

	static final PicX $568$ = Factory.getStrLiteral("logical_cancels");

	static final PicX $221$ = Factory.getStrLiteral("*f2");

	static final PicX $669$ = Factory.getStrLiteral("tc_tv_selchanging");

	static final PicX $203$ = Factory.getStrLiteral("left");

	static final PicX $220$ = Factory.getStrLiteral("C2");

	static final PicX $357$ = Factory.getStrLiteral("visionj.v_read_ahead");

	static final PicX $458$ = Factory.getStrLiteral("disabled_control_color");

	static final PicX $629$ = Factory.getStrLiteral("spool_file");

	static final PicX $356$ = Factory.getStrLiteral("v_read_ahead");

	static final PicX $564$ = Factory.getStrLiteral("log_file");

	static final PicX $605$ = Factory.getStrLiteral("rel_lock_read_through");

	static final PicX $823$ = Factory.getStrLiteral("auto-return=");

	static final PicX $132$ = Factory.getStrLiteral("6");

	static final PicX $866$ = Factory
			.getStrLiteral("com.veltera.io.FileStatus85");

	static final PicX $248$ = Factory.getStrLiteral("U6");

	static final PicX $246$ = Factory.getStrLiteral("U5");

	static final PicX $278$ = Factory.getStrLiteral("S1");

	static final PicX $570$ = Factory.getStrLiteral("mass_update");

	static final PicX $453$ = Factory.getStrLiteral("default_host");

	static final PicX $726$ = Factory.getStrLiteral("xfd_directory");

	static final PicX $437$ = Factory.getStrLiteral("code_system");

	static final PicX $717$ = Factory.getStrLiteral("win3_ef_padded");

	static final PicX $310$ = Factory.getStrLiteral("KB");

	static final PicX $476$ = Factory.getStrLiteral("expand_env_vars");

	static final PicX $482$ = Factory.getStrLiteral("f10_is_menu");

	static final PicX $759$ = Factory.getStrLiteral("veltera.file.status=com.veltera.io.FileStatus85");

	static final PicX $298$ = Factory.getStrLiteral("kA");

	static final PicX $219$ = Factory.getStrLiteral("*f1");

	static final PicX $593$ = Factory.getStrLiteral("perform_stack");

	static final PicX $505$ = Factory.getStrLiteral("flush_on_commit");

	static final PicX $153$ = Factory.getStrLiteral("f7");

	static final PicX $847$ = Factory.getStrLiteral("at-end");

	static final PicX $222$ = Factory.getStrLiteral("C3");

	static final PicX $763$ = Factory.getStrLiteral("veltera.file.sequential=seqacu");

	static final PicX $774$ = Factory.getStrLiteral("veltera.gui.messagebox.font=Segoe Ui-8");

	static final PicX $560$ = Factory.getStrLiteral("log_dir");

	static final PicX $182$ = Factory.getStrLiteral("^I");

	static final PicX $344$ = Factory.getStrLiteral("v_mark_read_corrupt");

	static final PicX $706$ = Factory.getStrLiteral("v71_font_widths");

	static final PicX $189$ = Factory.getStrLiteral("backspace");

	static final PicX $301$ = Factory.getStrLiteral("*end");

	static final PicX $332$ = Factory.getStrLiteral("f_no_lock");

	static final PicX $498$ = Factory.getStrLiteral("file_trace_flush");

	static final PicX $551$ = Factory.getStrLiteral("lock_output");

	static final PicX $307$ = Factory.getStrLiteral("*up");

	static final PicX $538$ = Factory.getStrLiteral("java_library_name");

	static final PicX $687$ = Factory.getStrLiteral("use_winsysfiles");

	static final PicX $133$ = Factory.getStrLiteral("7");

	/**
	 * Figurative SPACE. It is used for blank tests, as a delimiter and to mark table entries that
	 * match nothing or are unsupported.
	 */
	static final PicX $124$ = Factory.getFigurativeSpace();

	/*
	 * Literals the table fillers below name. Values follow
	 * the tables' own sequences (key names f1.., *f1.., @f1.., ^*f1..; termcap key codes as kh,
	 * kl, kd, kN; mouse names ml/mm/mr with dw/up/dc; visionj.v_ names). Where the value can't be
	 * read from the tables it is SPACE, like the table's own empty entries ($124$): such an entry
	 * matches no key or variable name of a configuration.
	 */
	static final PicX $140$ = Factory.getStrLiteral("k1");
	static final PicX $142$ = Factory.getStrLiteral("k2");
	static final PicX $144$ = Factory.getStrLiteral("k3");
	static final PicX $146$ = Factory.getStrLiteral("k4");
	static final PicX $148$ = Factory.getStrLiteral("k5");
	static final PicX $150$ = Factory.getStrLiteral("k6");
	static final PicX $152$ = Factory.getStrLiteral("k7");
	static final PicX $154$ = Factory.getStrLiteral("k8");
	static final PicX $156$ = Factory.getStrLiteral("k9");
	static final PicX $158$ = Factory.getStrLiteral("k0");
	static final PicX $159$ = Factory.getStrLiteral("f10");
	static final PicX $160$ = Factory.getFigurativeSpace();
	static final PicX $161$ = Factory.getStrLiteral("^f1");
	static final PicX $162$ = Factory.getFigurativeSpace();
	static final PicX $163$ = Factory.getStrLiteral("^f2");
	static final PicX $164$ = Factory.getFigurativeSpace();
	static final PicX $165$ = Factory.getStrLiteral("^f3");
	static final PicX $166$ = Factory.getFigurativeSpace();
	static final PicX $167$ = Factory.getStrLiteral("^f4");
	static final PicX $168$ = Factory.getFigurativeSpace();
	static final PicX $170$ = Factory.getFigurativeSpace();
	static final PicX $172$ = Factory.getFigurativeSpace();
	static final PicX $174$ = Factory.getFigurativeSpace();
	static final PicX $176$ = Factory.getFigurativeSpace();
	static final PicX $178$ = Factory.getFigurativeSpace();
	static final PicX $179$ = Factory.getStrLiteral("^f10");
	static final PicX $186$ = Factory.getStrLiteral("^[");
	static final PicX $196$ = Factory.getFigurativeSpace();
	static final PicX $204$ = Factory.getStrLiteral("kr");
	static final PicX $206$ = Factory.getStrLiteral("ku");
	static final PicX $210$ = Factory.getStrLiteral("kP");
	static final PicX $216$ = Factory.getStrLiteral("Kr");
	static final PicX $235$ = Factory.getStrLiteral("*f9");
	static final PicX $237$ = Factory.getStrLiteral("*f10");
	static final PicX $239$ = Factory.getStrLiteral("f11");
	static final PicX $241$ = Factory.getStrLiteral("f12");
	static final PicX $243$ = Factory.getStrLiteral("*f11");
	static final PicX $245$ = Factory.getStrLiteral("*f12");
	static final PicX $247$ = Factory.getStrLiteral("^f11");
	static final PicX $249$ = Factory.getStrLiteral("^f12");
	static final PicX $251$ = Factory.getStrLiteral("@f11");
	static final PicX $253$ = Factory.getStrLiteral("@f12");
	static final PicX $257$ = Factory.getStrLiteral("^*f12");
	static final PicX $273$ = Factory.getStrLiteral("@f8");
	static final PicX $275$ = Factory.getStrLiteral("@f9");
	static final PicX $277$ = Factory.getStrLiteral("@f10");
	static final PicX $279$ = Factory.getStrLiteral("^*f1");
	static final PicX $281$ = Factory.getStrLiteral("^*f2");
	static final PicX $283$ = Factory.getStrLiteral("^*f3");
	static final PicX $285$ = Factory.getStrLiteral("^*f4");
	static final PicX $287$ = Factory.getStrLiteral("^*f5");
	static final PicX $289$ = Factory.getStrLiteral("^*f6");
	static final PicX $291$ = Factory.getStrLiteral("^*f7");
	static final PicX $293$ = Factory.getStrLiteral("^*f8");
	static final PicX $306$ = Factory.getStrLiteral("Ku");
	static final PicX $308$ = Factory.getStrLiteral("KP");
	static final PicX $311$ = Factory.getStrLiteral("*pagedown");
	static final PicX $312$ = Factory.getFigurativeSpace();
	static final PicX $315$ = Factory.getStrLiteral("mldw");
	static final PicX $317$ = Factory.getStrLiteral("mlup");
	static final PicX $321$ = Factory.getStrLiteral("mmdw");
	static final PicX $323$ = Factory.getStrLiteral("mmup");
	static final PicX $331$ = Factory.getStrLiteral("mrdc");
	static final PicX $333$ = Factory.getStrLiteral("visionj.v_no_lock");
	static final PicX $336$ = Factory.getStrLiteral("v_index_block_percent");
	static final PicX $339$ = Factory.getStrLiteral("visionj.v_internal_locks");
	static final PicX $340$ = Factory.getFigurativeSpace();
	static final PicX $341$ = Factory.getFigurativeSpace();
	static final PicX $342$ = Factory.getFigurativeSpace();
	static final PicX $343$ = Factory.getFigurativeSpace();
	static final PicX $347$ = Factory.getStrLiteral("visionj.v_max_files");
	static final PicX $349$ = Factory.getStrLiteral("visionj.v_open_strict");
	static final PicX $351$ = Factory.getStrLiteral("visionj.v_seg_size");
	static final PicX $353$ = Factory.getStrLiteral("visionj.v_strip_dot_extension");
	static final PicX $365$ = Factory.getFigurativeSpace();
	static final PicX $368$ = Factory.getFigurativeSpace();
	static final PicX $369$ = Factory.getFigurativeSpace();
	static final PicX $370$ = Factory.getFigurativeSpace();
	static final PicX $374$ = Factory.getFigurativeSpace();
	static final PicX $376$ = Factory.getFigurativeSpace();
	static final PicX $378$ = Factory.getFigurativeSpace();
	static final PicX $379$ = Factory.getFigurativeSpace();
	static final PicX $381$ = Factory.getFigurativeSpace();
	static final PicX $383$ = Factory.getFigurativeSpace();
	static final PicX $388$ = Factory.getFigurativeSpace();
	static final PicX $391$ = Factory.getFigurativeSpace();
	static final PicX $394$ = Factory.getFigurativeSpace();
	static final PicX $397$ = Factory.getFigurativeSpace();
	static final PicX $400$ = Factory.getFigurativeSpace();
	static final PicX $403$ = Factory.getFigurativeSpace();
	static final PicX $405$ = Factory.getFigurativeSpace();
	static final PicX $406$ = Factory.getFigurativeSpace();
	static final PicX $408$ = Factory.getFigurativeSpace();
	static final PicX $409$ = Factory.getFigurativeSpace();
	static final PicX $410$ = Factory.getFigurativeSpace();
	static final PicX $411$ = Factory.getFigurativeSpace();
	static final PicX $418$ = Factory.getFigurativeSpace();
	static final PicX $419$ = Factory.getFigurativeSpace();
	static final PicX $421$ = Factory.getFigurativeSpace();
	static final PicX $425$ = Factory.getFigurativeSpace();
	static final PicX $429$ = Factory.getFigurativeSpace();
	static final PicX $433$ = Factory.getFigurativeSpace();
	static final PicX $436$ = Factory.getFigurativeSpace();
	static final PicX $438$ = Factory.getFigurativeSpace();
	static final PicX $439$ = Factory.getFigurativeSpace();
	static final PicX $442$ = Factory.getFigurativeSpace();
	static final PicX $443$ = Factory.getFigurativeSpace();


	static final PicX $250$ = Factory.getStrLiteral("U7");

	static final PicX $617$ = Factory.getStrLiteral("shared_code");

	static final PicX $594$ = Factory.getStrLiteral("preload_java_library");

	static final PicX $484$ = Factory.getStrLiteral("fields_unboxed");

	static final PicX $280$ = Factory.getStrLiteral("S2");

	static final PicX $466$ = Factory.getStrLiteral("duplicates_log");

	static final PicX $765$ = Factory.getStrLiteral("veltera.file.env_naming=true");

	static final PicX $304$ = Factory.getStrLiteral("Kd");

	static final PicX $554$ = Factory.getStrLiteral("locks_per_file");

	static final PicX $184$ = Factory.getStrLiteral("kB");

	static final PicX $198$ = Factory.getStrLiteral("KC");

	static final PicX $494$ = Factory.getStrLiteral("file.status");

	static final PicX $756$ = Factory
			.getStrLiteral("# uncomment the below setting if you want to continue using Vision");

	static final PicX $329$ = Factory.getStrLiteral("mrup");

	static final PicX $375$ = Factory.getStrLiteral("a_remove_empty_error_file");

	static final PicX $428$ = Factory.getStrLiteral("check_using");

	static final PicX $553$ = Factory.getStrLiteral("locking_retries");

	static final PicX $423$ = Factory.getStrLiteral("cgi_clear_missing_values");

	static final PicX $155$ = Factory.getStrLiteral("f8");

	static final PicX $784$ = Factory.getStrLiteral("veltera.font.traditional.cell=8,12");

	static final PicX $832$ = Factory.getStrLiteral("#upper_lower_map translated to veltera.upper_lower_method (see details on documentation)");

	static final PicX $830$ = Factory.getStrLiteral("file.page_eject_on_close");

	static final PicX $404$ = Factory.getStrLiteral("axml_exact_table_match");

	static final PicX $188$ = Factory.getStrLiteral("ZB");

	static final PicX $575$ = Factory.getStrLiteral("menu_item");

	static final PicX $618$ = Factory.getStrLiteral("shared_library_extension");

	static final PicX $384$ = Factory.getStrLiteral("acu_dump_file");

	static final PicX $528$ = Factory.getStrLiteral("inactive_border_color");

	static final PicX $779$ = Factory.getStrLiteral("veltera.font.large=Microsoft Sans Serif-Bold-10");

	static final PicX $134$ = Factory.getStrLiteral("8");

	static final PicX $252$ = Factory.getStrLiteral("U8");

	static final PicX $284$ = Factory.getStrLiteral("S4");

	static final PicX $282$ = Factory.getStrLiteral("S3");

	static final PicX $371$ = Factory.getStrLiteral("a_extfh_variable_rel");

	static final PicX $297$ = Factory.getStrLiteral("^*f10");

	static final PicX $309$ = Factory.getStrLiteral("*pageup");

	static final PicX $319$ = Factory.getStrLiteral("mldc");

	static final PicX $208$ = Factory.getStrLiteral("kd");

	static final PicX $723$ = Factory.getStrLiteral("winprint_names_only");

	static final PicX $775$ = Factory.getStrLiteral("veltera.font.default=Microsoft Sans Serif-Bold-08");

	/**
	 * Number of KS words DEPURA_KEYSTROKE searches for the key name.
	 */
	static final NumericVar $125$ = Factory.getNumLiteral(
			(long) 50, 2, 0,
			false);

	static final PicX $157$ = Factory.getStrLiteral("f9");

	static final PicX $461$ = Factory.getStrLiteral("dll_sub_interface");

	static final PicX $224$ = Factory.getStrLiteral("C4");

	static final PicX $276$ = Factory.getStrLiteral("a0");

	static final PicX $313$ = Factory.getStrLiteral("mmov");

	static final PicX $516$ = Factory.getStrLiteral("grid_no_cell_drag");

	static final PicX $413$ = Factory.getStrLiteral("boxed_floating_windows");

	static final PicX $491$ = Factory.getStrLiteral("file_prefix");

	static final PicX $195$ = Factory.getStrLiteral("insert");

	static final PicX $716$ = Factory.getStrLiteral("win3_clip_controls");

	static final PicX $725$ = Factory.getStrLiteral("veltera.terminal.autowrap");

	static final PicX $135$ = Factory.getStrLiteral("9");

	static final PicX $254$ = Factory.getStrLiteral("U9");

	static final PicX $807$ = Factory.getStrLiteral("\"");

	static final PicX $286$ = Factory.getStrLiteral("S5");

	static final PicX $661$ = Factory.getStrLiteral("tc_installer_ui_level");

	static final PicX $769$ = Factory.getStrLiteral("veltera.properties.acu_compat=1");

	static final PicX $828$ = Factory.getStrLiteral("conf.copy");

	static final PicX $860$ = Factory
			.getStrLiteral("com.veltera.io.FileStatusDG");

	static final PicX $444$ = Factory.getStrLiteral("compress_files");

	static final PicX $456$ = Factory.getStrLiteral("default_program");

	static final PicX $641$ = Factory.getStrLiteral("tc_ax_event_list");

	static final PicX $454$ = Factory.getStrLiteral("file.index");

	static final PicX $523$ = Factory.getStrLiteral("hp_terminal_attribute_handling");

	static final PicX $190$ = Factory.getStrLiteral("KE");

	static final PicX $600$ = Factory.getStrLiteral("quit_to_exit");

	static final PicX $615$ = Factory.getStrLiteral("scrn");

	static final PicX $226$ = Factory.getStrLiteral("C5");

	static final PicX $755$ = Factory.getStrLiteral("### AcuCobol compatibility ###");

	static final PicX $258$ = Factory.getStrLiteral("a1");

	/**
	 * The two fixed bytes placed between the major and the minor version digits in the banner.
	 */
	static final PicX $121$ = Factory.getStrLiteral(" R");

	static final PicX $608$ = Factory.getStrLiteral("resize_frames");

	static final PicX $607$ = Factory.getStrLiteral("gui.accept.before_time.repeat");

	static final PicX $377$ = Factory.getStrLiteral("a_seq_default_block_size");

	static final PicX $664$ = Factory.getStrLiteral("tc_quit_mode");

	static final PicX $833$ = Factory.getStrLiteral("veltera.upper_lower_method=1");

	static final PicX $651$ = Factory.getStrLiteral("tc_download_description");

	static final PicX $624$ = Factory.getStrLiteral("sort_files");

	static final PicX $288$ = Factory.getStrLiteral("S6");

	static final PicX $601$ = Factory.getStrLiteral("recursion");

	static final PicX $185$ = Factory.getStrLiteral("^tab");

	static final PicX $856$ = Factory.getStrLiteral("13");

	static final PicX $519$ = Factory.getStrLiteral("hints_off");

	static final PicX $710$ = Factory.getStrLiteral("warnings");

	static final PicX $751$ = Factory.getStrLiteral("on");

	static final PicX $424$ = Factory.getStrLiteral("cgi_content_type");

	static final PicX $596$ = Factory.getStrLiteral("prompting");

	static final PicX $300$ = Factory.getStrLiteral("kE");

	static final PicX $354$ = Factory.getStrLiteral("v_version");

	static final PicX $228$ = Factory.getStrLiteral("C6");

	static final PicX $481$ = Factory.getStrLiteral("file.extra_keys_ok");

	static final PicX $180$ = Factory.getStrLiteral("^M");

	static final PicX $827$ = Factory.getStrLiteral("!copy");

	static final PicX $503$ = Factory.getStrLiteral("flush_on_accept");

	static final PicX $697$ = Factory.getStrLiteral("v31_floating_point");

	static final PicX $392$ = Factory.getStrLiteral("ags_socket_compress");

	static final PicX $290$ = Factory.getStrLiteral("S7");

	static final PicX $701$ = Factory.getStrLiteral("v52_bitmaps");

	static final PicX $786$ = Factory.getStrLiteral("#veltera.key.left=edit=up");

	static final PicX $352$ = Factory.getStrLiteral("v_strip_dot_extension");

	static final PicX $660$ = Factory.getStrLiteral("tc_installer_target_dir");

	static final PicX $724$ = Factory.getStrLiteral("wrap");

	static final PicX $314$ = Factory.getStrLiteral("Ml");

	static final PicX $432$ = Factory.getStrLiteral("coblpform");

	static final PicX $722$ = Factory.getStrLiteral("window_title");

	static final PicX $584$ = Factory.getStrLiteral("no_transactions");

	static final PicX $612$ = Factory.getStrLiteral("screen_col_plus_base");

	static final PicX $656$ = Factory.getStrLiteral("tc_installer_args");

	static final PicX $230$ = Factory.getStrLiteral("C7");

	static final PicX $636$ = Factory.getStrLiteral("tc_auto_update_failed_title");

	static final PicX $776$ = Factory.getStrLiteral("veltera.font.default.cell=7,13");

	static final PicX $303$ = Factory.getStrLiteral("*delete");

	static final PicX $704$ = Factory.getStrLiteral("v62_max_window");

	static final PicX $260$ = Factory.getStrLiteral("a2");

	static final PicX $362$ = Factory.getStrLiteral("4gl_column_case");

	static final PicX $686$ = Factory.getStrLiteral("use_system_qsort");

	static final PicX $412$ = Factory.getStrLiteral("bell");

	static final PicX $627$ = Factory.getStrLiteral("sort.memsize");

	static final PicX $719$ = Factory.getStrLiteral("win32_3d");

	static final PicX $292$ = Factory.getStrLiteral("S8");

	static final PicX $509$ = Factory.getStrLiteral("font_auto_adjust");

	static final PicX $781$ = Factory.getStrLiteral("veltera.font.small=Microsoft Sans Serif-08");

	static final PicX $857$ = Factory.getStrLiteral("27");

	static final PicX $698$ = Factory.getStrLiteral("v42_floating_point");

	static final PicX $787$ = Factory.getStrLiteral("#veltera.key.right=edit=down");

	static final PicX $746$ = Factory.getStrLiteral("no");

	static final PicX $320$ = Factory.getStrLiteral("Mm");

	static final PicX $316$ = Factory.getStrLiteral("ML");

	static final PicX $733$ = Factory.getStrLiteral(" not found");

	static final PicX $192$ = Factory.getStrLiteral("kh");

	static final PicX $402$ = Factory.getStrLiteral("axml_create_style");

	static final PicX $604$ = Factory.getStrLiteral("rel_deleted_value");

	static final PicX $232$ = Factory.getStrLiteral("C8");

	static final PicX $663$ = Factory.getStrLiteral("tc_nested_ax_events");

	/**
	 * Number of entries in TABELLA_TASTI.
	 */
	static final NumericVar $56$ = Factory.getNumLiteral(
			(long) 96, 2, 0,
			false);

	static final PicX $262$ = Factory.getStrLiteral("a3");

	static final PicX $345$ = Factory.getStrLiteral("visionj.v_mark_read_corrupt");

	static final PicX $602$ = Factory.getStrLiteral("supported");

	/**
	 * One-byte marker. TROVA_OFFSET puts it in place of trailing blanks, and CONVERTI_TASTO stops
	 * copying the line at it.
	 */
	static final PicX $869$ = Factory.getStrLiteral(new byte[]{(byte)0});

	static final PicX $567$ = Factory.getStrLiteral("vision.f_logging");

	static final PicX $435$ = Factory.getStrLiteral("code_prefix");

	static final PicX $720$ = Factory.getStrLiteral("win32_ctl_input_status");

	static final PicX $853$ = Factory.getStrLiteral("^");

	/**
	 * Separator between keyword and value, counted by CONVERTI_RIGA and treated as a word boundary
	 * by TROVA_OFFSET.
	 */
	static final PicX $796$ = Factory.getStrLiteral("=");

	static final PicX $294$ = Factory.getStrLiteral("S9");

	static final PicX $750$ = Factory.getStrLiteral("yes");

	static final PicX $829$ = Factory.getStrLiteral("page_eject_on_close");

	static final PicX $322$ = Factory.getStrLiteral("MM");

	static final PicX $194$ = Factory.getStrLiteral("KI");

	static final PicX $532$ = Factory.getStrLiteral("intensity_flags");

	static final PicX $764$ = Factory.getStrLiteral("veltera.file.env_naming=1");

	static final PicX $325$ = Factory.getStrLiteral("mmdc");

	static final PicX $434$ = Factory.getStrLiteral("code_mapping");

	static final PicX $495$ = Factory.getStrLiteral("file_suffix");

	static final PicX $735$ = Factory.getStrLiteral("(!) ");

	static final PicX $398$ = Factory.getStrLiteral("apply_file_path");

	static final PicX $234$ = Factory.getStrLiteral("C9");

	static final PicX $205$ = Factory.getStrLiteral("right");

	static final PicX $838$ = Factory.getStrLiteral("#v_buffers translated to veltera.visionj.v_buffers_per_file (see details "
			+ "on documentation)");

	static final PicX $264$ = Factory.getStrLiteral("a4");

	static final PicX $399$ = Factory.getStrLiteral("auto_decimal");

	static final PicX $470$ = Factory.getStrLiteral("ef_upper_wide");

	static final PicX $534$ = Factory.getStrLiteral("io_flush_count");

	static final PicX $546$ = Factory.getStrLiteral("key.keyname");

	/**
	 * Replaces each '-' in the keyword, so that, for example, file-prefix and file_prefix are
	 * handled alike.
	 */
	static final PicX $798$ = Factory.getStrLiteral("_");

	static final PicX $780$ = Factory.getStrLiteral("veltera.font.large.cell=8,16");

	static final PicX $295$ = Factory.getStrLiteral("^*f9");

	static final PicX $646$ = Factory.getStrLiteral("tc_delay_activate");

	static final PicX $675$ = Factory.getStrLiteral("translate_to_ansi");

	static final PicX $522$ = Factory.getStrLiteral("hot_key.");

	static final PicX $566$ = Factory.getStrLiteral("logging");

	static final PicX $665$ = Factory.getStrLiteral("tc_requires_build_number");

	static final PicX $214$ = Factory.getStrLiteral("Kl");

	static final PicX $359$ = Factory.getStrLiteral("visionj.v_compress_factor");

	static final PicX $387$ = Factory.getStrLiteral("acu_user_dir");

	static final PicX $621$ = Factory.getStrLiteral("shutdown_message_box");

	static final PicX $659$ = Factory.getStrLiteral("tc_installer_server_file");

	static final PicX $266$ = Factory.getStrLiteral("a5");

	static final PicX $496$ = Factory.getStrLiteral("file_trace");

	static final PicX $850$ = Factory.getStrLiteral("exception");

	static final PicX $459$ = Factory.getStrLiteral("display_switch_period");

	static final PicX $703$ = Factory.getStrLiteral("v60_list_value");

	static final PicX $864$ = Factory
			.getStrLiteral("com.veltera.io.FileStatusVax");

	static final PicX $431$ = Factory.getStrLiteral("file.close_on_exit");

	static final PicX $480$ = Factory.getStrLiteral("extra_keys_ok");

	static final PicX $367$ = Factory.getStrLiteral("a_extfh_func");

	static final PicX $209$ = Factory.getStrLiteral("down");

	static final PicX $662$ = Factory.getStrLiteral("tc_map_file");

	static final PicX $202$ = Factory.getStrLiteral("kl");

	static final PicX $327$ = Factory.getStrLiteral("mrdw");

	static final PicX $338$ = Factory.getStrLiteral("v_internal_locks");

	static final PicX $268$ = Factory.getStrLiteral("a6");

	static final PicX $682$ = Factory.getStrLiteral("use_large_file_api");

	static final PicX $689$ = Factory.getStrLiteral("v_buffers");

	/**
	 * The two characters backslash and n. The quote scan replaces a blank outside quotes with
	 * them, and removes any further blanks right after them.
	 */
	static final PicX $808$ = Factory.getStrLiteral("\\n");

	static final PicX $373$ = Factory.getStrLiteral("a_license_retries");

	static final PicX $360$ = Factory.getStrLiteral("3d_lines");

	static final PicX $504$ = Factory.getStrLiteral("flush_on_close");

	static final PicX $363$ = Factory.getStrLiteral("7_bit");

	static final PicX $510$ = Factory.getStrLiteral("font_size_adjust");

	static final PicX $653$ = Factory.getStrLiteral("tc_download_dialog_title");

	static final PicX $372$ = Factory.getStrLiteral("a_extfh_variable_seq");

	static final PicX $326$ = Factory.getStrLiteral("Mr");

	static final PicX $305$ = Factory.getStrLiteral("*down");

	static final PicX $302$ = Factory.getStrLiteral("kL");

	static final PicX $565$ = Factory.getStrLiteral("vision.f_log_file");

	static final PicX $358$ = Factory.getStrLiteral("compress_factor");

	static final PicX $684$ = Factory.getStrLiteral("use_mpe_redirection");

	static final PicX $270$ = Factory.getStrLiteral("a7");

	static final PicX $556$ = Factory.getStrLiteral("log_buffer_size");

	static final PicX $643$ = Factory.getStrLiteral("tc_check_installer_timestamp");

	static final PicX $649$ = Factory.getStrLiteral("tc_disable_server_log");

	static final PicX $693$ = Factory.getStrLiteral("v_no_async_cache_data");

	static final PicX $692$ = Factory.getStrLiteral("v_bulk_memory");

	static final PicX $863$ = Factory.getStrLiteral("vax");

	static final PicX $855$ = Factory.getStrLiteral("A");

	/**
	 * A single space. It is the replacement for leading zeros in TEST_ASCII_VALUE and the
	 * separator between hot_key words.
	 */
	static final PicX $113$ = Factory.getStrLiteral(" ");

	/**
	 * Two blanks then file.index: 12 characters, exactly the length of default_host, so it
	 * overwrites that keyword without shifting the value.
	 */
	static final PicX $810$ = Factory.getStrLiteral("  file.index");

	static final PicX $328$ = Factory.getStrLiteral("MR");

	static final PicX $445$ = Factory.getStrLiteral("control_creation_events");

	static final PicX $318$ = Factory.getStrLiteral("M1");

	static final PicX $550$ = Factory.getStrLiteral("lock_dir");

	static final PicX $500$ = Factory.getStrLiteral("filename_spaces");

	static final PicX $543$ = Factory.getStrLiteral("keyboard");

	static final PicX $193$ = Factory.getStrLiteral("home");

	static final PicX $199$ = Factory.getStrLiteral("clear");

	static final PicX $544$ = Factory.getStrLiteral("keyboard.kbd_");

	static final PicX $521$ = Factory.getStrLiteral("hot_key");

	static final PicX $773$ = Factory.getStrLiteral("veltera.gui.grid.lm_on_columns=0");

	static final PicX $849$ = Factory.getStrLiteral("edit");

	static final PicX $337$ = Factory.getStrLiteral("visionj.v_index_block_percent");

	static final PicX $272$ = Factory.getStrLiteral("a8");

	static final PicX $395$ = Factory.getStrLiteral("allow_fs_override");

	static final PicX $417$ = Factory.getStrLiteral("buffered_screen");

	static final PicX $138$ = Factory.getStrLiteral("c");

	static final PicX $407$ = Factory.getStrLiteral("axml_schema_name");

	/**
	 * Setting written when recursion is on and no recursion_data_global value was given.
	 */
	static final PicX $753$ = Factory.getStrLiteral("veltera.recursion_data_global=0");

	/**
	 * Prefix of the commented copy of an unsupported line.
	 */
	static final PicX $800$ = Factory.getStrLiteral("#   ");

	static final PicX $592$ = Factory.getStrLiteral("paragraph_trace");

	static final PicX $191$ = Factory.getStrLiteral("end");

	static final PicX $674$ = Factory.getStrLiteral("trace_style");

	static final PicX $324$ = Factory.getStrLiteral("M2");

	static final PicX $212$ = Factory.getStrLiteral("kN");

	static final PicX $427$ = Factory.getStrLiteral("chain_menus");

	static final PicX $448$ = Factory.getStrLiteral("cursor_type");

	static final PicX $558$ = Factory.getStrLiteral("log_device");

	static final PicX $422$ = Factory.getStrLiteral("cgi_auto_header");

	static final PicX $274$ = Factory.getStrLiteral("a9");

	static final PicX $390$ = Factory.getStrLiteral("ags_receive_buffer_size");

	static final PicX $561$ = Factory.getStrLiteral("vision.f_logdir");

	static final PicX $181$ = Factory.getStrLiteral("enter");

	static final PicX $472$ = Factory.getStrLiteral("eof_aborts");

	static final PicX $396$ = Factory.getStrLiteral("ansi_output_in_debug");

	static final PicX $517$ = Factory.getStrLiteral("gui_chars");

	static final PicX $578$ = Factory.getStrLiteral("min_rec_size");

	static final PicX $817$ = Factory.getStrLiteral("terminate");

	/**
	 * Setting written when recursion is absent, blank or has one of the off values.
	 */
	static final PicX $749$ = Factory.getStrLiteral("veltera.recursion_data_global=1");

	static final PicX $393$ = Factory.getStrLiteral("ags_socket_encrypt");

	static final PicX $450$ = Factory.getStrLiteral("decimal_point");

	static final PicX $619$ = Factory.getStrLiteral("shared_library_list");

	static final PicX $330$ = Factory.getStrLiteral("M3");

	static final PicX $809$ = Factory.getStrLiteral("# If you prefer to use CLASSPATH for your programs, comment the "
			+ "line below");

	static final PicX $562$ = Factory.getStrLiteral("log_encryption");

	static final PicX $299$ = Factory.getStrLiteral("*insert");

	static final PicX $492$ = Factory.getStrLiteral("file.prefix");

	static final PicX $346$ = Factory.getStrLiteral("max_files");

	static final PicX $350$ = Factory.getStrLiteral("v_seg_size");

	static final PicX $457$ = Factory.getStrLiteral("default_timeout");

	static final PicX $623$ = Factory.getStrLiteral("sort.dir");

	static final PicX $401$ = Factory.getStrLiteral("axml_create_schema");

	static final PicX $366$ = Factory.getStrLiteral("a_display");

	static final PicX $714$ = Factory.getStrLiteral("win_f4_drops_combobox");

	static final PicX $670$ = Factory.getStrLiteral("temp_dir");

	static final PicX $758$ = Factory.getStrLiteral("# settings for file behaviours");

	static final PicX $741$ = Factory.getStrLiteral("# the veltera.recursion_data_global property is generated using "
			+ "the following AcuCobol configuration variables found:");

	static final PicX $420$ = Factory.getStrLiteral("carriage_control_filter");

	CobolFile file$INPUT_STREAM;

	CobolFile file$OUTPUT_STREAM;


	/**
	 * Builds every data item as a view over a byte array. Factory.getMem supplies the storage, and
	 * each getVar call names a parent, an offset and a length, so views over the same parent share
	 * bytes; a non-null fifth argument is the item's starting value. Views must be built after
	 * their parents, and init$500 must run after the two file records exist.
	 */
	public ISCONFIG() {
		// INPUT_STREAM and REC_INPUT_STREAM both cover the same 512 bytes of file$INPUT_STREAM$0,
		// so what readNext stores in the file record is exactly what the paragraphs see as
		// REC_INPUT_STREAM.
		INPUT_STREAM = Factory.getVarAlphanum(file$INPUT_STREAM$0, 0, 512, 
			false, null, null, null, "INPUT-STREAM", false, false);
		REC_INPUT_STREAM = Factory.getVarAlphanum(INPUT_STREAM, 0, 512, 
			false, null, null, null, "REC-INPUT-STREAM", false, false);
		// The same sharing on the output side: whatever a paragraph leaves in REC_OUTPUT_STREAM is
		// what the next write sends.
		OUTPUT_STREAM = Factory.getVarAlphanum(file$OUTPUT_STREAM$0, 0, 512, 
			false, null, null, null, "OUTPUT-STREAM", false, false);
		REC_OUTPUT_STREAM = Factory.getVarAlphanum(OUTPUT_STREAM, 0, 512, 
			false, null, null, null, "REC-OUTPUT-STREAM", false, false);
		// 68 bytes; MAIN moves the runtime's system information here.
		SYSTEM_INFORMATION$0 = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 68, 
			false, null, null, null, "SYSTEM-INFORMATION", false, false);
		// Two display digits at offsets 38 and 39 of SYSTEM_INFORMATION. MAIN copies these raw
		// bytes, not the numeric value.
		RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, 
			false, null, null, null, "RUNTIME-MAJOR-VERSION", 
			false, 2, 0, false, false, false);
		// Offsets 40 and 41. MAIN copies only byte 41, the second of the two digits.
		RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, 
			false, null, null, null, "RUNTIME-MINOR-VERSION", 
			false, 2, 0, false, false, false);
		// 16 bytes for the banner.
		NAME_AND_VERSION$0 = Factory.getMem(16);
		NAME_AND_VERSION = Factory.getVarAlphanum(NAME_AND_VERSION$0, 0, 16, 
			false, null, null, null, "NAME-AND-VERSION", false, false);
		// Bytes 0 to 10 start as $120$. With MAJOR_VERSION at 11 to 12, $121$ at 13 to 14 and
		// MINOR_VERSION at 15, runtime digits 12 and 05 give the banner text ISCONFIG 2012 R5.
		FILLER$992 = Factory.getVarAlphanum(NAME_AND_VERSION, 0, 11, 
			false, $120$, null, null, null, false, false);
		MAJOR_VERSION = Factory.getVarDisplayAcu(NAME_AND_VERSION, 11, 2, 
			false, null, null, null, "MAJOR-VERSION", 
			false, 2, 0, false, false, false);
		FILLER$993 = Factory.getVarAlphanum(NAME_AND_VERSION, 13, 2, 
			false, $121$, null, null, null, false, false);
		MINOR_VERSION = Factory.getVarDisplayAcu(NAME_AND_VERSION, 15, 1, 
			false, null, null, null, "MINOR-VERSION", 
			false, 1, 0, false, false, false);
			
		// 512-byte scratch copy of the line, the same size as the record, so the System.arraycopy
		// calls that copy it back move whole records.
		REC_INPUT_STREAM_BUFF$0 = Factory.getMem(512);
		REC_INPUT_STREAM_BUFF = Factory.getVarAlphanumPrv(REC_INPUT_STREAM_BUFF$0, 0, 512, 
			false, null, null, null, "REC-INPUT-STREAM-BUFF", false, false);
			
			
		// 128 bytes, the same length the TRANSLATE open passes for the name.
		FILEIN$0 = Factory.getMem(128);
		FILEIN = Factory.getVarAlphanum(FILEIN$0, 0, 128, 
			false, null, null, null, "FILEIN", false, false);
		FILEOUT$0 = Factory.getMem(128);
		FILEOUT = Factory.getVarAlphanumPrv(FILEOUT$0, 0, 128, 
			false, null, null, null, "FILEOUT", false, false);
		RIGA$0 = Factory.getMem(64);
		RIGA = Factory.getVarAlphanumPrv(RIGA$0, 0, 64, 
			false, null, null, null, "RIGA", false, false);
		// 15 bytes: room for a 9-byte KEY_IS name plus the four characters of $852$.
		NOME_TASTO$0 = Factory.getMem(15);
		NOME_TASTO = Factory.getVarAlphanum(NOME_TASTO$0, 0, 15, 
			false, null, null, null, "NOME-TASTO", false, false);
		NOME_STATUS$0 = Factory.getMem(50);
		NOME_STATUS = Factory.getVarAlphanumPrv(NOME_STATUS$0, 0, 50, 
			false, null, null, null, "NOME-STATUS", false, false);
		// Four-digit counters, enough for positions up to the record's 512.
		CONT_SPACE$0 = Factory.getMem(4);
		CONT_SPACE = Factory.getVarDisplayAcu(CONT_SPACE$0, 0, 4, 
			false, null, null, null, "CONT-SPACE", 
			false, 4, 0, false, false, false);
		CONT_TAB$0 = Factory.getMem(4);
		CONT_TAB = Factory.getVarDisplayAcu(CONT_TAB$0, 0, 4, 
			false, null, null, null, "CONT-TAB", 
			false, 4, 0, false, false, false);
		CONT_EQUAL$0 = Factory.getMem(4);
		CONT_EQUAL = Factory.getVarDisplayAcu(CONT_EQUAL$0, 0, 4, 
			false, null, null, null, "CONT-EQUAL", 
			false, 4, 0, false, false, false);
		I$0 = Factory.getMem(4);
		I = Factory.getVarDisplayAcu(I$0, 0, 4, 
			false, null, null, null, "I", 
			false, 4, 0, false, false, false);
		K$0 = Factory.getMem(4);
		K = Factory.getVarDisplayAcu(K$0, 0, 4, 
			false, null, null, null, "K", 
			false, 4, 0, false, false, false);
		J$0 = Factory.getMem(4);
		J = Factory.getVarDisplayAcu(J$0, 0, 4, 
			false, null, null, null, "J", 
			false, 4, 0, false, false, false);
		// Three digits: subscripts up to 999 cover the 343-entry table.
		IND$0 = Factory.getMem(3);
		IND = Factory.getVarDisplayAcu(IND$0, 0, 3, 
			false, null, null, null, "IND", 
			false, 3, 0, false, false, false);
		// HOST, FSTAT, FWRAP and FCURR are one-digit flags. TRANSLATE sets all four to zero before
		// reading, so their starting bytes do not matter.
		HOST$0 = Factory.getMem(1);
		HOST = Factory.getVarDisplayAcu(HOST$0, 0, 1, 
			false, null, null, null, "HOST", 
			false, 1, 0, false, false, false);
		FSTAT$0 = Factory.getMem(1);
		FSTAT = Factory.getVarDisplayAcu(FSTAT$0, 0, 1, 
			false, null, null, null, "FSTAT", 
			false, 1, 0, false, false, false);
		FWRAP$0 = Factory.getMem(1);
		FWRAP = Factory.getVarDisplayAcu(FWRAP$0, 0, 1, 
			false, null, null, null, "FWRAP", 
			false, 1, 0, false, false, false);
		FCURR$0 = Factory.getMem(1);
		FCURR = Factory.getVarDisplayAcu(FCURR$0, 0, 1, 
			false, null, null, null, "FCURR", 
			false, 1, 0, false, false, false);
		TRADOTTO$0 = Factory.getMem(1);
		TRADOTTO = Factory.getVarDisplayAcu(TRADOTTO$0, 0, 1, 
			false, null, null, null, "TRADOTTO", 
			false, 1, 0, false, false, false);
		WRITE_AS_COMMENT$0 = Factory.getMem(1);
		WRITE_AS_COMMENT = Factory.getVarDisplayAcu(WRITE_AS_COMMENT$0, 0, 1, 
			false, null, null, null, "WRITE-AS-COMMENT", 
			false, 1, 0, false, false, false);
		VAR_IS_SUPPORTED$0 = Factory.getMem(1);
		VAR_IS_SUPPORTED = Factory.getVarDisplayAcu(VAR_IS_SUPPORTED$0, 0, 1, 
			false, null, null, null, "VAR-IS-SUPPORTED", 
			false, 1, 0, false, false, false);
		ACU_FILE_CASE$0 = Factory.getMem(1);
		ACU_FILE_CASE = Factory.getVarDisplayAcu(ACU_FILE_CASE$0, 0, 1, 
			false, null, null, null, "ACU-FILE-CASE", 
			false, 1, 0, false, false, false);
		C1$0 = Factory.getMem(3);
		C1 = Factory.getVarDisplayAcu(C1$0, 0, 3, 
			false, null, null, null, "C1", 
			false, 3, 0, false, false, false);
		// One digit for the write flag; TRANSLATE sets it for every line.
		FILLER$994$0 = Factory.getMem(1);
		FILLER$994 = Factory.getVarDisplayAcu(FILLER$994$0, 0, 1, 
			false, null, null, null, null, 
			false, 1, 0, false, false, false);
		// Starts as spaces, which TRANSLATE reads as no recursion line seen. A longer value is cut
		// to 10 bytes when ECCEZIONI moves it in.
		VALUE_RECURSION$0 = Factory.getMem(10);
		VALUE_RECURSION = Factory.getVarAlphanum(VALUE_RECURSION$0, 0, 10, 
			false, $124$, null, null, "VALUE-RECURSION", false, false);
		VALUE_RECURSION_DATA_GLOBAL$0 = Factory.getMem(10);
		VALUE_RECURSION_DATA_GLOBAL = Factory.getVarAlphanum(VALUE_RECURSION_DATA_GLOBAL$0, 0, 10, 
			false, $124$, null, null, "VALUE-RECURSION-DATA-GLOBAL", false, false);
		FILLER$995$0 = Factory.getMem(1);
		FILLER$995 = Factory.getVarDisplayAcu(FILLER$995$0, 0, 1, 
			false, null, null, null, null, 
			false, 1, 0, false, false, false);
		IDX$0 = Factory.getMem(3);
		IDX = Factory.getVarDisplayAcu(IDX$0, 0, 3, 
			false, null, null, null, "IDX", 
			false, 3, 0, false, false, false);
		START_POSITION$0 = Factory.getMem(3);
		START_POSITION = Factory.getVarDisplayAcu(START_POSITION$0, 0, 3, 
			false, null, null, null, "START-POSITION", 
			false, 3, 0, false, false, false);
		END_POSITION$0 = Factory.getMem(3);
		END_POSITION = Factory.getVarDisplayAcu(END_POSITION$0, 0, 3, 
			false, null, null, null, "END-POSITION", 
			false, 3, 0, false, false, false);
		// 5000 bytes for 50 words: word n starts at byte 100*(n-1).
		KS$0 = Factory.getMem(5000);
		KS = Factory.getVarAlphanum(KS$0, 0, 100, 
			false, null, new int[]{100}, new int[]{50}, "KS", false, false);
		KS_TASTO$0 = Factory.getMem(100);
		KS_TASTO = Factory.getVarAlphanum(KS_TASTO$0, 0, 100, 
			false, null, null, null, "KS-TASTO", false, false);
		SIZE_TASTO$0 = Factory.getMem(3);
		SIZE_TASTO = Factory.getVarDisplayAcu(SIZE_TASTO$0, 0, 3, 
			false, null, null, null, "SIZE-TASTO", 
			false, 3, 0, false, false, false);
		POS_TASTO$0 = Factory.getMem(3);
		POS_TASTO = Factory.getVarDisplayAcu(POS_TASTO$0, 0, 3, 
			false, null, null, null, "POS-TASTO", 
			false, 3, 0, false, false, false);
		// Any-length items start with no storage and take the length of whatever is moved into
		// them; the screen branch relies on this to get the value's length.
		KEY_STROKE_COMMENT$0 = Factory.getMem(0);
		KEY_STROKE_COMMENT = Factory.getVarXAnyLength(KEY_STROKE_COMMENT$0, 0, 0, 
			false, null, null, null, "KEY-STROKE-COMMENT", false, false);
		WRK_SCREEN_SIZE$0 = Factory.getMem(0);
		WRK_SCREEN_SIZE = Factory.getVarXAnyLength(WRK_SCREEN_SIZE$0, 0, 0, 
			false, null, null, null, "WRK-SCREEN-SIZE", false, false);
		SIZE_WRK_SCREEN$0 = Factory.getMem(3);
		SIZE_WRK_SCREEN = Factory.getVarDisplayAcu(SIZE_WRK_SCREEN$0, 0, 3, 
			false, null, null, null, "SIZE-WRK-SCREEN", 
			false, 3, 0, false, false, false);
		// One character, moved into from WRK_SCREEN_SIZE one position at a time.
		CRT_TYPE$0 = Factory.getMem(1);
		CRT_TYPE = Factory.getVarAlphanum(CRT_TYPE$0, 0, 1, 
			false, null, null, null, "CRT-TYPE", false, false);
		FILLER$996$0 = Factory.getMem(1);
		FILLER$996 = Factory.getVarAlphanum(FILLER$996$0, 0, 1, 
			false, null, null, null, null, false, false);
		WRK_STR_ROWS$0 = Factory.getMem(0);
		WRK_STR_ROWS = Factory.getVarXAnyLength(WRK_STR_ROWS$0, 0, 0, 
			false, null, null, null, "WRK-STR-ROWS", false, false);
		WRK_STR_COLS$0 = Factory.getMem(0);
		WRK_STR_COLS = Factory.getVarXAnyLength(WRK_STR_COLS$0, 0, 0, 
			false, null, null, null, "WRK-STR-COLS", false, false);
		// 1344 bytes, which is 96 entries of 14 bytes.
		TASTI_REDEFINES$0 = Factory.getMem(1344);
		TASTI_REDEFINES = Factory.getVarAlphanum(TASTI_REDEFINES$0, 0, 1344, 
			false, null, null, null, "TASTI-REDEFINES", false, false);
		// Fillers alternate: a 5-byte source name, then the 9-byte name it translates to. Entry
		// n's source starts at 14*(n-1); entry 2, for example, starts at 14 and its target at 19.
		FILLER$997 = Factory.getVarAlphanum(TASTI_REDEFINES, 0, 5, 
			false, $140$, null, null, null, false, false);
		FILLER$998 = Factory.getVarAlphanum(TASTI_REDEFINES, 5, 9, 
			false, $141$, null, null, null, false, false);
		FILLER$999 = Factory.getVarAlphanum(TASTI_REDEFINES, 14, 5, 
			false, $142$, null, null, null, false, false);
		FILLER$1000 = Factory.getVarAlphanum(TASTI_REDEFINES, 19, 9, 
			false, $143$, null, null, null, false, false);
		FILLER$1001 = Factory.getVarAlphanum(TASTI_REDEFINES, 28, 5, 
			false, $144$, null, null, null, false, false);
		FILLER$1002 = Factory.getVarAlphanum(TASTI_REDEFINES, 33, 9, 
			false, $145$, null, null, null, false, false);
		FILLER$1003 = Factory.getVarAlphanum(TASTI_REDEFINES, 42, 5, 
			false, $146$, null, null, null, false, false);
		FILLER$1004 = Factory.getVarAlphanum(TASTI_REDEFINES, 47, 9, 
			false, $147$, null, null, null, false, false);
		FILLER$1005 = Factory.getVarAlphanum(TASTI_REDEFINES, 56, 5, 
			false, $148$, null, null, null, false, false);
		FILLER$1006 = Factory.getVarAlphanum(TASTI_REDEFINES, 61, 9, 
			false, $149$, null, null, null, false, false);
		FILLER$1007 = Factory.getVarAlphanum(TASTI_REDEFINES, 70, 5, 
			false, $150$, null, null, null, false, false);
		FILLER$1008 = Factory.getVarAlphanum(TASTI_REDEFINES, 75, 9, 
			false, $151$, null, null, null, false, false);
		FILLER$1009 = Factory.getVarAlphanum(TASTI_REDEFINES, 84, 5, 
			false, $152$, null, null, null, false, false);
		FILLER$1010 = Factory.getVarAlphanum(TASTI_REDEFINES, 89, 9, 
			false, $153$, null, null, null, false, false);
		FILLER$1011 = Factory.getVarAlphanum(TASTI_REDEFINES, 98, 5, 
			false, $154$, null, null, null, false, false);
		FILLER$1012 = Factory.getVarAlphanum(TASTI_REDEFINES, 103, 9, 
			false, $155$, null, null, null, false, false);
		FILLER$1013 = Factory.getVarAlphanum(TASTI_REDEFINES, 112, 5, 
			false, $156$, null, null, null, false, false);
		FILLER$1014 = Factory.getVarAlphanum(TASTI_REDEFINES, 117, 9, 
			false, $157$, null, null, null, false, false);
		FILLER$1015 = Factory.getVarAlphanum(TASTI_REDEFINES, 126, 5, 
			false, $158$, null, null, null, false, false);
		FILLER$1016 = Factory.getVarAlphanum(TASTI_REDEFINES, 131, 9, 
			false, $159$, null, null, null, false, false);
		FILLER$1017 = Factory.getVarAlphanum(TASTI_REDEFINES, 140, 5, 
			false, $160$, null, null, null, false, false);
		FILLER$1018 = Factory.getVarAlphanum(TASTI_REDEFINES, 145, 9, 
			false, $161$, null, null, null, false, false);
		FILLER$1019 = Factory.getVarAlphanum(TASTI_REDEFINES, 154, 5, 
			false, $162$, null, null, null, false, false);
		FILLER$1020 = Factory.getVarAlphanum(TASTI_REDEFINES, 159, 9, 
			false, $163$, null, null, null, false, false);
		FILLER$1021 = Factory.getVarAlphanum(TASTI_REDEFINES, 168, 5, 
			false, $164$, null, null, null, false, false);
		FILLER$1022 = Factory.getVarAlphanum(TASTI_REDEFINES, 173, 9, 
			false, $165$, null, null, null, false, false);
		FILLER$1023 = Factory.getVarAlphanum(TASTI_REDEFINES, 182, 5, 
			false, $166$, null, null, null, false, false);
		FILLER$1024 = Factory.getVarAlphanum(TASTI_REDEFINES, 187, 9, 
			false, $167$, null, null, null, false, false);
		FILLER$1025 = Factory.getVarAlphanum(TASTI_REDEFINES, 196, 5, 
			false, $168$, null, null, null, false, false);
		FILLER$1026 = Factory.getVarAlphanum(TASTI_REDEFINES, 201, 9, 
			false, $169$, null, null, null, false, false);
		FILLER$1027 = Factory.getVarAlphanum(TASTI_REDEFINES, 210, 5, 
			false, $170$, null, null, null, false, false);
		FILLER$1028 = Factory.getVarAlphanum(TASTI_REDEFINES, 215, 9, 
			false, $171$, null, null, null, false, false);
		FILLER$1029 = Factory.getVarAlphanum(TASTI_REDEFINES, 224, 5, 
			false, $172$, null, null, null, false, false);
		FILLER$1030 = Factory.getVarAlphanum(TASTI_REDEFINES, 229, 9, 
			false, $173$, null, null, null, false, false);
		FILLER$1031 = Factory.getVarAlphanum(TASTI_REDEFINES, 238, 5, 
			false, $174$, null, null, null, false, false);
		FILLER$1032 = Factory.getVarAlphanum(TASTI_REDEFINES, 243, 9, 
			false, $175$, null, null, null, false, false);
		FILLER$1033 = Factory.getVarAlphanum(TASTI_REDEFINES, 252, 5, 
			false, $176$, null, null, null, false, false);
		FILLER$1034 = Factory.getVarAlphanum(TASTI_REDEFINES, 257, 9, 
			false, $177$, null, null, null, false, false);
		FILLER$1035 = Factory.getVarAlphanum(TASTI_REDEFINES, 266, 5, 
			false, $178$, null, null, null, false, false);
		FILLER$1036 = Factory.getVarAlphanum(TASTI_REDEFINES, 271, 9, 
			false, $179$, null, null, null, false, false);
		FILLER$1037 = Factory.getVarAlphanum(TASTI_REDEFINES, 280, 5, 
			false, $180$, null, null, null, false, false);
		FILLER$1038 = Factory.getVarAlphanum(TASTI_REDEFINES, 285, 9, 
			false, $181$, null, null, null, false, false);
		FILLER$1039 = Factory.getVarAlphanum(TASTI_REDEFINES, 294, 5, 
			false, $182$, null, null, null, false, false);
		FILLER$1040 = Factory.getVarAlphanum(TASTI_REDEFINES, 299, 9, 
			false, $183$, null, null, null, false, false);
		FILLER$1041 = Factory.getVarAlphanum(TASTI_REDEFINES, 308, 5, 
			false, $184$, null, null, null, false, false);
		FILLER$1042 = Factory.getVarAlphanum(TASTI_REDEFINES, 313, 9, 
			false, $185$, null, null, null, false, false);
		FILLER$1043 = Factory.getVarAlphanum(TASTI_REDEFINES, 322, 5, 
			false, $186$, null, null, null, false, false);
		FILLER$1044 = Factory.getVarAlphanum(TASTI_REDEFINES, 327, 9, 
			false, $187$, null, null, null, false, false);
		FILLER$1045 = Factory.getVarAlphanum(TASTI_REDEFINES, 336, 5, 
			false, $188$, null, null, null, false, false);
		FILLER$1046 = Factory.getVarAlphanum(TASTI_REDEFINES, 341, 9, 
			false, $189$, null, null, null, false, false);
		FILLER$1047 = Factory.getVarAlphanum(TASTI_REDEFINES, 350, 5, 
			false, $190$, null, null, null, false, false);
		FILLER$1048 = Factory.getVarAlphanum(TASTI_REDEFINES, 355, 9, 
			false, $191$, null, null, null, false, false);
		FILLER$1049 = Factory.getVarAlphanum(TASTI_REDEFINES, 364, 5, 
			false, $192$, null, null, null, false, false);
		FILLER$1050 = Factory.getVarAlphanum(TASTI_REDEFINES, 369, 9, 
			false, $193$, null, null, null, false, false);
		FILLER$1051 = Factory.getVarAlphanum(TASTI_REDEFINES, 378, 5, 
			false, $194$, null, null, null, false, false);
		FILLER$1052 = Factory.getVarAlphanum(TASTI_REDEFINES, 383, 9, 
			false, $195$, null, null, null, false, false);
		FILLER$1053 = Factory.getVarAlphanum(TASTI_REDEFINES, 392, 5, 
			false, $196$, null, null, null, false, false);
		FILLER$1054 = Factory.getVarAlphanum(TASTI_REDEFINES, 397, 9, 
			false, $197$, null, null, null, false, false);
		FILLER$1055 = Factory.getVarAlphanum(TASTI_REDEFINES, 406, 5, 
			false, $198$, null, null, null, false, false);
		FILLER$1056 = Factory.getVarAlphanum(TASTI_REDEFINES, 411, 9, 
			false, $199$, null, null, null, false, false);
		FILLER$1057 = Factory.getVarAlphanum(TASTI_REDEFINES, 420, 5, 
			false, $200$, null, null, null, false, false);
		FILLER$1058 = Factory.getVarAlphanum(TASTI_REDEFINES, 425, 9, 
			false, $201$, null, null, null, false, false);
		FILLER$1059 = Factory.getVarAlphanum(TASTI_REDEFINES, 434, 5, 
			false, $202$, null, null, null, false, false);
		FILLER$1060 = Factory.getVarAlphanum(TASTI_REDEFINES, 439, 9, 
			false, $203$, null, null, null, false, false);
		FILLER$1061 = Factory.getVarAlphanum(TASTI_REDEFINES, 448, 5, 
			false, $204$, null, null, null, false, false);
		FILLER$1062 = Factory.getVarAlphanum(TASTI_REDEFINES, 453, 9, 
			false, $205$, null, null, null, false, false);
		FILLER$1063 = Factory.getVarAlphanum(TASTI_REDEFINES, 462, 5, 
			false, $206$, null, null, null, false, false);
		FILLER$1064 = Factory.getVarAlphanum(TASTI_REDEFINES, 467, 9, 
			false, $207$, null, null, null, false, false);
		FILLER$1065 = Factory.getVarAlphanum(TASTI_REDEFINES, 476, 5, 
			false, $208$, null, null, null, false, false);
		FILLER$1066 = Factory.getVarAlphanum(TASTI_REDEFINES, 481, 9, 
			false, $209$, null, null, null, false, false);
		FILLER$1067 = Factory.getVarAlphanum(TASTI_REDEFINES, 490, 5, 
			false, $210$, null, null, null, false, false);
		FILLER$1068 = Factory.getVarAlphanum(TASTI_REDEFINES, 495, 9, 
			false, $211$, null, null, null, false, false);
		FILLER$1069 = Factory.getVarAlphanum(TASTI_REDEFINES, 504, 5, 
			false, $212$, null, null, null, false, false);
		FILLER$1070 = Factory.getVarAlphanum(TASTI_REDEFINES, 509, 9, 
			false, $213$, null, null, null, false, false);
		FILLER$1071 = Factory.getVarAlphanum(TASTI_REDEFINES, 518, 5, 
			false, $214$, null, null, null, false, false);
		FILLER$1072 = Factory.getVarAlphanum(TASTI_REDEFINES, 523, 9, 
			false, $215$, null, null, null, false, false);
		FILLER$1073 = Factory.getVarAlphanum(TASTI_REDEFINES, 532, 5, 
			false, $216$, null, null, null, false, false);
		FILLER$1074 = Factory.getVarAlphanum(TASTI_REDEFINES, 537, 9, 
			false, $217$, null, null, null, false, false);
		FILLER$1075 = Factory.getVarAlphanum(TASTI_REDEFINES, 546, 5, 
			false, $218$, null, null, null, false, false);
		FILLER$1076 = Factory.getVarAlphanum(TASTI_REDEFINES, 551, 9, 
			false, $219$, null, null, null, false, false);
		FILLER$1077 = Factory.getVarAlphanum(TASTI_REDEFINES, 560, 5, 
			false, $220$, null, null, null, false, false);
		FILLER$1078 = Factory.getVarAlphanum(TASTI_REDEFINES, 565, 9, 
			false, $221$, null, null, null, false, false);
		FILLER$1079 = Factory.getVarAlphanum(TASTI_REDEFINES, 574, 5, 
			false, $222$, null, null, null, false, false);
		FILLER$1080 = Factory.getVarAlphanum(TASTI_REDEFINES, 579, 9, 
			false, $223$, null, null, null, false, false);
		FILLER$1081 = Factory.getVarAlphanum(TASTI_REDEFINES, 588, 5, 
			false, $224$, null, null, null, false, false);
		FILLER$1082 = Factory.getVarAlphanum(TASTI_REDEFINES, 593, 9, 
			false, $225$, null, null, null, false, false);
		FILLER$1083 = Factory.getVarAlphanum(TASTI_REDEFINES, 602, 5, 
			false, $226$, null, null, null, false, false);
		FILLER$1084 = Factory.getVarAlphanum(TASTI_REDEFINES, 607, 9, 
			false, $227$, null, null, null, false, false);
		FILLER$1085 = Factory.getVarAlphanum(TASTI_REDEFINES, 616, 5, 
			false, $228$, null, null, null, false, false);
		FILLER$1086 = Factory.getVarAlphanum(TASTI_REDEFINES, 621, 9, 
			false, $229$, null, null, null, false, false);
		FILLER$1087 = Factory.getVarAlphanum(TASTI_REDEFINES, 630, 5, 
			false, $230$, null, null, null, false, false);
		FILLER$1088 = Factory.getVarAlphanum(TASTI_REDEFINES, 635, 9, 
			false, $231$, null, null, null, false, false);
		FILLER$1089 = Factory.getVarAlphanum(TASTI_REDEFINES, 644, 5, 
			false, $232$, null, null, null, false, false);
		FILLER$1090 = Factory.getVarAlphanum(TASTI_REDEFINES, 649, 9, 
			false, $233$, null, null, null, false, false);
		FILLER$1091 = Factory.getVarAlphanum(TASTI_REDEFINES, 658, 5, 
			false, $234$, null, null, null, false, false);
		FILLER$1092 = Factory.getVarAlphanum(TASTI_REDEFINES, 663, 9, 
			false, $235$, null, null, null, false, false);
		FILLER$1093 = Factory.getVarAlphanum(TASTI_REDEFINES, 672, 5, 
			false, $236$, null, null, null, false, false);
		FILLER$1094 = Factory.getVarAlphanum(TASTI_REDEFINES, 677, 9, 
			false, $237$, null, null, null, false, false);
		FILLER$1095 = Factory.getVarAlphanum(TASTI_REDEFINES, 686, 5, 
			false, $238$, null, null, null, false, false);
		FILLER$1096 = Factory.getVarAlphanum(TASTI_REDEFINES, 691, 9, 
			false, $239$, null, null, null, false, false);
		FILLER$1097 = Factory.getVarAlphanum(TASTI_REDEFINES, 700, 5, 
			false, $240$, null, null, null, false, false);
		FILLER$1098 = Factory.getVarAlphanum(TASTI_REDEFINES, 705, 9, 
			false, $241$, null, null, null, false, false);
		FILLER$1099 = Factory.getVarAlphanum(TASTI_REDEFINES, 714, 5, 
			false, $242$, null, null, null, false, false);
		FILLER$1100 = Factory.getVarAlphanum(TASTI_REDEFINES, 719, 9, 
			false, $243$, null, null, null, false, false);
		FILLER$1101 = Factory.getVarAlphanum(TASTI_REDEFINES, 728, 5, 
			false, $244$, null, null, null, false, false);
		FILLER$1102 = Factory.getVarAlphanum(TASTI_REDEFINES, 733, 9, 
			false, $245$, null, null, null, false, false);
		FILLER$1103 = Factory.getVarAlphanum(TASTI_REDEFINES, 742, 5, 
			false, $246$, null, null, null, false, false);
		FILLER$1104 = Factory.getVarAlphanum(TASTI_REDEFINES, 747, 9, 
			false, $247$, null, null, null, false, false);
		FILLER$1105 = Factory.getVarAlphanum(TASTI_REDEFINES, 756, 5, 
			false, $248$, null, null, null, false, false);
		FILLER$1106 = Factory.getVarAlphanum(TASTI_REDEFINES, 761, 9, 
			false, $249$, null, null, null, false, false);
		FILLER$1107 = Factory.getVarAlphanum(TASTI_REDEFINES, 770, 5, 
			false, $250$, null, null, null, false, false);
		FILLER$1108 = Factory.getVarAlphanum(TASTI_REDEFINES, 775, 9, 
			false, $251$, null, null, null, false, false);
		FILLER$1109 = Factory.getVarAlphanum(TASTI_REDEFINES, 784, 5, 
			false, $252$, null, null, null, false, false);
		FILLER$1110 = Factory.getVarAlphanum(TASTI_REDEFINES, 789, 9, 
			false, $253$, null, null, null, false, false);
		FILLER$1111 = Factory.getVarAlphanum(TASTI_REDEFINES, 798, 5, 
			false, $254$, null, null, null, false, false);
		FILLER$1112 = Factory.getVarAlphanum(TASTI_REDEFINES, 803, 9, 
			false, $255$, null, null, null, false, false);
		FILLER$1113 = Factory.getVarAlphanum(TASTI_REDEFINES, 812, 5, 
			false, $256$, null, null, null, false, false);
		FILLER$1114 = Factory.getVarAlphanum(TASTI_REDEFINES, 817, 9, 
			false, $257$, null, null, null, false, false);
		FILLER$1115 = Factory.getVarAlphanum(TASTI_REDEFINES, 826, 5, 
			false, $258$, null, null, null, false, false);
		FILLER$1116 = Factory.getVarAlphanum(TASTI_REDEFINES, 831, 9, 
			false, $259$, null, null, null, false, false);
		FILLER$1117 = Factory.getVarAlphanum(TASTI_REDEFINES, 840, 5, 
			false, $260$, null, null, null, false, false);
		FILLER$1118 = Factory.getVarAlphanum(TASTI_REDEFINES, 845, 9, 
			false, $261$, null, null, null, false, false);
		FILLER$1119 = Factory.getVarAlphanum(TASTI_REDEFINES, 854, 5, 
			false, $262$, null, null, null, false, false);
		FILLER$1120 = Factory.getVarAlphanum(TASTI_REDEFINES, 859, 9, 
			false, $263$, null, null, null, false, false);
		FILLER$1121 = Factory.getVarAlphanum(TASTI_REDEFINES, 868, 5, 
			false, $264$, null, null, null, false, false);
		FILLER$1122 = Factory.getVarAlphanum(TASTI_REDEFINES, 873, 9, 
			false, $265$, null, null, null, false, false);
		FILLER$1123 = Factory.getVarAlphanum(TASTI_REDEFINES, 882, 5, 
			false, $266$, null, null, null, false, false);
		FILLER$1124 = Factory.getVarAlphanum(TASTI_REDEFINES, 887, 9, 
			false, $267$, null, null, null, false, false);
		FILLER$1125 = Factory.getVarAlphanum(TASTI_REDEFINES, 896, 5, 
			false, $268$, null, null, null, false, false);
		FILLER$1126 = Factory.getVarAlphanum(TASTI_REDEFINES, 901, 9, 
			false, $269$, null, null, null, false, false);
		FILLER$1127 = Factory.getVarAlphanum(TASTI_REDEFINES, 910, 5, 
			false, $270$, null, null, null, false, false);
		FILLER$1128 = Factory.getVarAlphanum(TASTI_REDEFINES, 915, 9, 
			false, $271$, null, null, null, false, false);
		FILLER$1129 = Factory.getVarAlphanum(TASTI_REDEFINES, 924, 5, 
			false, $272$, null, null, null, false, false);
		FILLER$1130 = Factory.getVarAlphanum(TASTI_REDEFINES, 929, 9, 
			false, $273$, null, null, null, false, false);
		FILLER$1131 = Factory.getVarAlphanum(TASTI_REDEFINES, 938, 5, 
			false, $274$, null, null, null, false, false);
		FILLER$1132 = Factory.getVarAlphanum(TASTI_REDEFINES, 943, 9, 
			false, $275$, null, null, null, false, false);
		FILLER$1133 = Factory.getVarAlphanum(TASTI_REDEFINES, 952, 5, 
			false, $276$, null, null, null, false, false);
		FILLER$1134 = Factory.getVarAlphanum(TASTI_REDEFINES, 957, 9, 
			false, $277$, null, null, null, false, false);
		FILLER$1135 = Factory.getVarAlphanum(TASTI_REDEFINES, 966, 5, 
			false, $278$, null, null, null, false, false);
		FILLER$1136 = Factory.getVarAlphanum(TASTI_REDEFINES, 971, 9, 
			false, $279$, null, null, null, false, false);
		FILLER$1137 = Factory.getVarAlphanum(TASTI_REDEFINES, 980, 5, 
			false, $280$, null, null, null, false, false);
		FILLER$1138 = Factory.getVarAlphanum(TASTI_REDEFINES, 985, 9, 
			false, $281$, null, null, null, false, false);
		FILLER$1139 = Factory.getVarAlphanum(TASTI_REDEFINES, 994, 5, 
			false, $282$, null, null, null, false, false);
		FILLER$1140 = Factory.getVarAlphanum(TASTI_REDEFINES, 999, 9, 
			false, $283$, null, null, null, false, false);
		FILLER$1141 = Factory.getVarAlphanum(TASTI_REDEFINES, 1008, 5, 
			false, $284$, null, null, null, false, false);
		FILLER$1142 = Factory.getVarAlphanum(TASTI_REDEFINES, 1013, 9, 
			false, $285$, null, null, null, false, false);
		FILLER$1143 = Factory.getVarAlphanum(TASTI_REDEFINES, 1022, 5, 
			false, $286$, null, null, null, false, false);
		FILLER$1144 = Factory.getVarAlphanum(TASTI_REDEFINES, 1027, 9, 
			false, $287$, null, null, null, false, false);
		FILLER$1145 = Factory.getVarAlphanum(TASTI_REDEFINES, 1036, 5, 
			false, $288$, null, null, null, false, false);
		FILLER$1146 = Factory.getVarAlphanum(TASTI_REDEFINES, 1041, 9, 
			false, $289$, null, null, null, false, false);
		FILLER$1147 = Factory.getVarAlphanum(TASTI_REDEFINES, 1050, 5, 
			false, $290$, null, null, null, false, false);
		FILLER$1148 = Factory.getVarAlphanum(TASTI_REDEFINES, 1055, 9, 
			false, $291$, null, null, null, false, false);
		FILLER$1149 = Factory.getVarAlphanum(TASTI_REDEFINES, 1064, 5, 
			false, $292$, null, null, null, false, false);
		FILLER$1150 = Factory.getVarAlphanum(TASTI_REDEFINES, 1069, 9, 
			false, $293$, null, null, null, false, false);
		FILLER$1151 = Factory.getVarAlphanum(TASTI_REDEFINES, 1078, 5, 
			false, $294$, null, null, null, false, false);
		FILLER$1152 = Factory.getVarAlphanum(TASTI_REDEFINES, 1083, 9, 
			false, $295$, null, null, null, false, false);
		FILLER$1153 = Factory.getVarAlphanum(TASTI_REDEFINES, 1092, 5, 
			false, $296$, null, null, null, false, false);
		FILLER$1154 = Factory.getVarAlphanum(TASTI_REDEFINES, 1097, 9, 
			false, $297$, null, null, null, false, false);
		FILLER$1155 = Factory.getVarAlphanum(TASTI_REDEFINES, 1106, 5, 
			false, $298$, null, null, null, false, false);
		FILLER$1156 = Factory.getVarAlphanum(TASTI_REDEFINES, 1111, 9, 
			false, $299$, null, null, null, false, false);
		FILLER$1157 = Factory.getVarAlphanum(TASTI_REDEFINES, 1120, 5, 
			false, $300$, null, null, null, false, false);
		FILLER$1158 = Factory.getVarAlphanum(TASTI_REDEFINES, 1125, 9, 
			false, $301$, null, null, null, false, false);
		FILLER$1159 = Factory.getVarAlphanum(TASTI_REDEFINES, 1134, 5, 
			false, $302$, null, null, null, false, false);
		FILLER$1160 = Factory.getVarAlphanum(TASTI_REDEFINES, 1139, 9, 
			false, $303$, null, null, null, false, false);
		FILLER$1161 = Factory.getVarAlphanum(TASTI_REDEFINES, 1148, 5, 
			false, $304$, null, null, null, false, false);
		FILLER$1162 = Factory.getVarAlphanum(TASTI_REDEFINES, 1153, 9, 
			false, $305$, null, null, null, false, false);
		FILLER$1163 = Factory.getVarAlphanum(TASTI_REDEFINES, 1162, 5, 
			false, $306$, null, null, null, false, false);
		FILLER$1164 = Factory.getVarAlphanum(TASTI_REDEFINES, 1167, 9, 
			false, $307$, null, null, null, false, false);
		FILLER$1165 = Factory.getVarAlphanum(TASTI_REDEFINES, 1176, 5, 
			false, $308$, null, null, null, false, false);
		FILLER$1166 = Factory.getVarAlphanum(TASTI_REDEFINES, 1181, 9, 
			false, $309$, null, null, null, false, false);
		FILLER$1167 = Factory.getVarAlphanum(TASTI_REDEFINES, 1190, 5, 
			false, $310$, null, null, null, false, false);
		FILLER$1168 = Factory.getVarAlphanum(TASTI_REDEFINES, 1195, 9, 
			false, $311$, null, null, null, false, false);
		FILLER$1169 = Factory.getVarAlphanum(TASTI_REDEFINES, 1204, 5, 
			false, $312$, null, null, null, false, false);
		FILLER$1170 = Factory.getVarAlphanum(TASTI_REDEFINES, 1209, 9, 
			false, $313$, null, null, null, false, false);
		FILLER$1171 = Factory.getVarAlphanum(TASTI_REDEFINES, 1218, 5, 
			false, $314$, null, null, null, false, false);
		FILLER$1172 = Factory.getVarAlphanum(TASTI_REDEFINES, 1223, 9, 
			false, $315$, null, null, null, false, false);
		FILLER$1173 = Factory.getVarAlphanum(TASTI_REDEFINES, 1232, 5, 
			false, $316$, null, null, null, false, false);
		FILLER$1174 = Factory.getVarAlphanum(TASTI_REDEFINES, 1237, 9, 
			false, $317$, null, null, null, false, false);
		FILLER$1175 = Factory.getVarAlphanum(TASTI_REDEFINES, 1246, 5, 
			false, $318$, null, null, null, false, false);
		FILLER$1176 = Factory.getVarAlphanum(TASTI_REDEFINES, 1251, 9, 
			false, $319$, null, null, null, false, false);
		FILLER$1177 = Factory.getVarAlphanum(TASTI_REDEFINES, 1260, 5, 
			false, $320$, null, null, null, false, false);
		FILLER$1178 = Factory.getVarAlphanum(TASTI_REDEFINES, 1265, 9, 
			false, $321$, null, null, null, false, false);
		FILLER$1179 = Factory.getVarAlphanum(TASTI_REDEFINES, 1274, 5, 
			false, $322$, null, null, null, false, false);
		FILLER$1180 = Factory.getVarAlphanum(TASTI_REDEFINES, 1279, 9, 
			false, $323$, null, null, null, false, false);
		FILLER$1181 = Factory.getVarAlphanum(TASTI_REDEFINES, 1288, 5, 
			false, $324$, null, null, null, false, false);
		FILLER$1182 = Factory.getVarAlphanum(TASTI_REDEFINES, 1293, 9, 
			false, $325$, null, null, null, false, false);
		FILLER$1183 = Factory.getVarAlphanum(TASTI_REDEFINES, 1302, 5, 
			false, $326$, null, null, null, false, false);
		FILLER$1184 = Factory.getVarAlphanum(TASTI_REDEFINES, 1307, 9, 
			false, $327$, null, null, null, false, false);
		FILLER$1185 = Factory.getVarAlphanum(TASTI_REDEFINES, 1316, 5, 
			false, $328$, null, null, null, false, false);
		FILLER$1186 = Factory.getVarAlphanum(TASTI_REDEFINES, 1321, 9, 
			false, $329$, null, null, null, false, false);
		FILLER$1187 = Factory.getVarAlphanum(TASTI_REDEFINES, 1330, 5, 
			false, $330$, null, null, null, false, false);
		FILLER$1188 = Factory.getVarAlphanum(TASTI_REDEFINES, 1335, 9, 
			false, $331$, null, null, null, false, false);
		// Covers the same 1344 bytes as TASTI_REDEFINES, so the table reads the values the fillers
		// set.
		TABELLA_TASTI = Factory.getVarAlphanum(TASTI_REDEFINES, 0, 1344, 
			false, null, null, null, "TABELLA-TASTI", false, false);
		// Marks the view as a redefinition of storage that is already initialized.
		TABELLA_TASTI.setAsRedefines();
		// 14-byte entries, 96 of them.
		ELEM_TASTI = Factory.getVarAlphanum(TABELLA_TASTI, 0, 14, 
			false, null, new int[]{14}, new int[]{96}, "ELEM-TASTI", false, false);
		// KEY_ACU and KEY_IS carry the same 14-byte stride and 96-entry count, so at(n) and
		// getOffset(n) land in entry n.
		KEY_ACU = Factory.getVarAlphanum(ELEM_TASTI, 0, 5, 
			false, null, new int[]{14}, new int[]{96}, "KEY-ACU", false, false);
		KEY_IS = Factory.getVarAlphanum(ELEM_TASTI, 5, 9, 
			false, null, new int[]{14}, new int[]{96}, "KEY-IS", false, false);
		// 770 bytes, which is 14 entries of 55 bytes.
		VISION_REDEFINES$0 = Factory.getMem(770);
		VISION_REDEFINES = Factory.getVarAlphanum(VISION_REDEFINES$0, 0, 770, 
			false, null, null, null, "VISION-REDEFINES", false, false);
		// Each entry is a 25-byte source name at 55*(n-1) followed by its 30-byte target.
		FILLER$1189 = Factory.getVarAlphanum(VISION_REDEFINES, 0, 25, 
			false, $332$, null, null, null, false, false);
		FILLER$1190 = Factory.getVarAlphanum(VISION_REDEFINES, 25, 30, 
			false, $333$, null, null, null, false, false);
		FILLER$1191 = Factory.getVarAlphanum(VISION_REDEFINES, 55, 25, 
			false, $334$, null, null, null, false, false);
		FILLER$1192 = Factory.getVarAlphanum(VISION_REDEFINES, 80, 30, 
			false, $335$, null, null, null, false, false);
		FILLER$1193 = Factory.getVarAlphanum(VISION_REDEFINES, 110, 25, 
			false, $336$, null, null, null, false, false);
		FILLER$1194 = Factory.getVarAlphanum(VISION_REDEFINES, 135, 30, 
			false, $337$, null, null, null, false, false);
		FILLER$1195 = Factory.getVarAlphanum(VISION_REDEFINES, 165, 25, 
			false, $338$, null, null, null, false, false);
		FILLER$1196 = Factory.getVarAlphanum(VISION_REDEFINES, 190, 30, 
			false, $339$, null, null, null, false, false);
		FILLER$1197 = Factory.getVarAlphanum(VISION_REDEFINES, 220, 25, 
			false, $340$, null, null, null, false, false);
		FILLER$1198 = Factory.getVarAlphanum(VISION_REDEFINES, 245, 30, 
			false, $341$, null, null, null, false, false);
		FILLER$1199 = Factory.getVarAlphanum(VISION_REDEFINES, 275, 25, 
			false, $342$, null, null, null, false, false);
		FILLER$1200 = Factory.getVarAlphanum(VISION_REDEFINES, 300, 30, 
			false, $343$, null, null, null, false, false);
		FILLER$1201 = Factory.getVarAlphanum(VISION_REDEFINES, 330, 25, 
			false, $344$, null, null, null, false, false);
		FILLER$1202 = Factory.getVarAlphanum(VISION_REDEFINES, 355, 30, 
			false, $345$, null, null, null, false, false);
		FILLER$1203 = Factory.getVarAlphanum(VISION_REDEFINES, 385, 25, 
			false, $346$, null, null, null, false, false);
		FILLER$1204 = Factory.getVarAlphanum(VISION_REDEFINES, 410, 30, 
			false, $347$, null, null, null, false, false);
		FILLER$1205 = Factory.getVarAlphanum(VISION_REDEFINES, 440, 25, 
			false, $348$, null, null, null, false, false);
		FILLER$1206 = Factory.getVarAlphanum(VISION_REDEFINES, 465, 30, 
			false, $349$, null, null, null, false, false);
		FILLER$1207 = Factory.getVarAlphanum(VISION_REDEFINES, 495, 25, 
			false, $350$, null, null, null, false, false);
		FILLER$1208 = Factory.getVarAlphanum(VISION_REDEFINES, 520, 30, 
			false, $351$, null, null, null, false, false);
		FILLER$1209 = Factory.getVarAlphanum(VISION_REDEFINES, 550, 25, 
			false, $352$, null, null, null, false, false);
		FILLER$1210 = Factory.getVarAlphanum(VISION_REDEFINES, 575, 30, 
			false, $353$, null, null, null, false, false);
		FILLER$1211 = Factory.getVarAlphanum(VISION_REDEFINES, 605, 25, 
			false, $354$, null, null, null, false, false);
		FILLER$1212 = Factory.getVarAlphanum(VISION_REDEFINES, 630, 30, 
			false, $355$, null, null, null, false, false);
		FILLER$1213 = Factory.getVarAlphanum(VISION_REDEFINES, 660, 25, 
			false, $356$, null, null, null, false, false);
		FILLER$1214 = Factory.getVarAlphanum(VISION_REDEFINES, 685, 30, 
			false, $357$, null, null, null, false, false);
		FILLER$1215 = Factory.getVarAlphanum(VISION_REDEFINES, 715, 25, 
			false, $358$, null, null, null, false, false);
		FILLER$1216 = Factory.getVarAlphanum(VISION_REDEFINES, 740, 30, 
			false, $359$, null, null, null, false, false);
		TABELLA_VISION = Factory.getVarAlphanum(VISION_REDEFINES, 0, 770, 
			false, null, null, null, "TABELLA-VISION", false, false);
		// Marks the table as a redefinition so the filler values stay in place.
		TABELLA_VISION.setAsRedefines();
		// 55-byte entries, 14 of them.
		ELEM_VISION = Factory.getVarAlphanum(TABELLA_VISION, 0, 55, 
			false, null, new int[]{55}, new int[]{14}, "ELEM-VISION", false, false);
		VAR_ACU = Factory.getVarAlphanum(ELEM_VISION, 0, 25, 
			false, null, new int[]{55}, new int[]{14}, "VAR-ACU", false, false);
		VAR_IS = Factory.getVarAlphanum(ELEM_VISION, 25, 30, 
			false, null, new int[]{55}, new int[]{14}, "VAR-IS", false, false);
		
		// 20580 bytes, which is 343 entries of 60 bytes.
		VARIABLE_MATCH_TABLE_REDEFINES$0 = Factory.getMem(20580);
		VARIABLE_MATCH_TABLE_REDEFINES = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES$0, 0, 20460, 
			false, null, null, null, "VARIABLE-MATCH-TABLE-REDEFINES", false, false);
		// Each 60-byte entry is a source name at 60*(n-1) and a target at +30; a target of SPACE
		// marks the name as unsupported. Entry 1 pairs $360$ with $361$, while entry 2 leaves
		// $362$ with a blank target, so a line starting with that name is written out as
		// unsupported.
		FILLER$1217 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 0, 30, 
			false, $360$, null, null, null, false, false);
		FILLER$1218 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 30, 30, 
			false, $361$, null, null, null, false, false);
		FILLER$1219 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 60, 30, 
			false, $362$, null, null, null, false, false);
		FILLER$1220 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 90, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1221 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 120, 30, 
			false, $363$, null, null, null, false, false);
		FILLER$1222 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 150, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1223 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 180, 30, 
			false, $364$, null, null, null, false, false);
		FILLER$1224 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 210, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1225 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 240, 30, 
			false, $365$, null, null, null, false, false);
		FILLER$1226 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 270, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1227 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 300, 30, 
			false, $366$, null, null, null, false, false);
		FILLER$1228 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 330, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1229 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 360, 30, 
			false, $367$, null, null, null, false, false);
		FILLER$1230 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 390, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1231 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 420, 30, 
			false, $368$, null, null, null, false, false);
		FILLER$1232 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 450, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1233 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 480, 30, 
			false, $369$, null, null, null, false, false);
		FILLER$1234 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 510, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1235 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 540, 30, 
			false, $370$, null, null, null, false, false);
		FILLER$1236 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 570, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1237 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 600, 30, 
			false, $371$, null, null, null, false, false);
		FILLER$1238 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 630, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1239 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 660, 30, 
			false, $372$, null, null, null, false, false);
		FILLER$1240 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 690, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1241 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 720, 30, 
			false, $373$, null, null, null, false, false);
		FILLER$1242 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 750, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1243 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 780, 30, 
			false, $374$, null, null, null, false, false);
		FILLER$1244 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 810, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1245 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 840, 30, 
			false, $375$, null, null, null, false, false);
		FILLER$1246 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 870, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1247 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 900, 30, 
			false, $376$, null, null, null, false, false);
		FILLER$1248 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 930, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1249 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 960, 30, 
			false, $377$, null, null, null, false, false);
		FILLER$1250 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 990, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1251 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1020, 30, 
			false, $378$, null, null, null, false, false);
		FILLER$1252 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1050, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1253 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1080, 30, 
			false, $379$, null, null, null, false, false);
		FILLER$1254 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1110, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1255 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1140, 30, 
			false, $380$, null, null, null, false, false);
		FILLER$1256 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1170, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1257 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1200, 30, 
			false, $381$, null, null, null, false, false);
		FILLER$1258 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1230, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1259 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1260, 30, 
			false, $382$, null, null, null, false, false);
		FILLER$1260 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1290, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1261 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1320, 30, 
			false, $383$, null, null, null, false, false);
		FILLER$1262 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1350, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1263 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1380, 30, 
			false, $384$, null, null, null, false, false);
		FILLER$1264 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1410, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1265 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1440, 30, 
			false, $385$, null, null, null, false, false);
		FILLER$1266 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1470, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1267 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1500, 30, 
			false, $386$, null, null, null, false, false);
		FILLER$1268 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1530, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1269 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1560, 30, 
			false, $387$, null, null, null, false, false);
		FILLER$1270 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1590, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1271 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1620, 30, 
			false, $388$, null, null, null, false, false);
		FILLER$1272 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1650, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1273 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1680, 30, 
			false, $389$, null, null, null, false, false);
		FILLER$1274 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1710, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1275 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1740, 30, 
			false, $390$, null, null, null, false, false);
		FILLER$1276 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1770, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1277 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1800, 30, 
			false, $391$, null, null, null, false, false);
		FILLER$1278 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1830, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1279 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1860, 30, 
			false, $392$, null, null, null, false, false);
		FILLER$1280 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1890, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1281 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1920, 30, 
			false, $393$, null, null, null, false, false);
		FILLER$1282 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1950, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1283 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 1980, 30, 
			false, $394$, null, null, null, false, false);
		FILLER$1284 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2010, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1285 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2040, 30, 
			false, $395$, null, null, null, false, false);
		FILLER$1286 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2070, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1287 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2100, 30, 
			false, $396$, null, null, null, false, false);
		FILLER$1288 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2130, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1289 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2160, 30, 
			false, $397$, null, null, null, false, false);
		FILLER$1290 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2190, 30, 
			false, $124$, null, null, null, false, false);
		// Entry 38 has the same name in both halves. The non-blank target only marks the name as
		// supported; it is kept unchanged.
		FILLER$1291 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2220, 30, 
			false, $398$, null, null, null, false, false);
		FILLER$1292 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2250, 30, 
			false, $398$, null, null, null, false, false);
		FILLER$1293 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2280, 30, 
			false, $399$, null, null, null, false, false);
		FILLER$1294 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2310, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1295 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2340, 30, 
			false, $400$, null, null, null, false, false);
		FILLER$1296 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2370, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1297 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2400, 30, 
			false, $401$, null, null, null, false, false);
		FILLER$1298 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2430, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1299 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2460, 30, 
			false, $402$, null, null, null, false, false);
		FILLER$1300 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2490, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1301 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2520, 30, 
			false, $403$, null, null, null, false, false);
		FILLER$1302 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2550, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1303 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2580, 30, 
			false, $404$, null, null, null, false, false);
		FILLER$1304 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2610, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1305 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2640, 30, 
			false, $405$, null, null, null, false, false);
		FILLER$1306 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2670, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1307 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2700, 30, 
			false, $406$, null, null, null, false, false);
		FILLER$1308 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2730, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1309 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2760, 30, 
			false, $407$, null, null, null, false, false);
		FILLER$1310 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2790, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1311 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2820, 30, 
			false, $408$, null, null, null, false, false);
		FILLER$1312 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2850, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1313 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2880, 30, 
			false, $409$, null, null, null, false, false);
		FILLER$1314 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2910, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1315 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2940, 30, 
			false, $410$, null, null, null, false, false);
		FILLER$1316 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 2970, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1317 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3000, 30, 
			false, $411$, null, null, null, false, false);
		FILLER$1318 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3030, 30, 
			false, $411$, null, null, null, false, false);
		FILLER$1319 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3060, 30, 
			false, $412$, null, null, null, false, false);
		FILLER$1320 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3090, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1321 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3120, 30, 
			false, $413$, null, null, null, false, false);
		FILLER$1322 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3150, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1323 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3180, 30, 
			false, $414$, null, null, null, false, false);
		FILLER$1324 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3210, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1325 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3240, 30, 
			false, $415$, null, null, null, false, false);
		FILLER$1326 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3270, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1327 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3300, 30, 
			false, $416$, null, null, null, false, false);
		FILLER$1328 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3330, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1329 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3360, 30, 
			false, $417$, null, null, null, false, false);
		FILLER$1330 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3390, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1331 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3420, 30, 
			false, $418$, null, null, null, false, false);
		FILLER$1332 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3450, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1333 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3480, 30, 
			false, $419$, null, null, null, false, false);
		FILLER$1334 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3510, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1335 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3540, 30, 
			false, $420$, null, null, null, false, false);
		FILLER$1336 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3570, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1337 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3600, 30, 
			false, $421$, null, null, null, false, false);
		FILLER$1338 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3630, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1339 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3660, 30, 
			false, $422$, null, null, null, false, false);
		FILLER$1340 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3690, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1341 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3720, 30, 
			false, $423$, null, null, null, false, false);
		FILLER$1342 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3750, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1343 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3780, 30, 
			false, $424$, null, null, null, false, false);
		FILLER$1344 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3810, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1345 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3840, 30, 
			false, $425$, null, null, null, false, false);
		FILLER$1346 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3870, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1347 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3900, 30, 
			false, $426$, null, null, null, false, false);
		FILLER$1348 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3930, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1349 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3960, 30, 
			false, $427$, null, null, null, false, false);
		FILLER$1350 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 3990, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1351 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4020, 30, 
			false, $428$, null, null, null, false, false);
		FILLER$1352 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4050, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1353 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4080, 30, 
			false, $429$, null, null, null, false, false);
		FILLER$1354 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4110, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1355 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4140, 30, 
			false, $430$, null, null, null, false, false);
		// Entry 70 has a non-blank target, so its name counts as supported. VMT_IS is read only
		// for its blank test, so the actual rewrite is done by ECCEZIONI's own branch for $430$.
		FILLER$1356 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4170, 30, 
			false, $431$, null, null, null, false, false);
		FILLER$1357 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4200, 30, 
			false, $432$, null, null, null, false, false);
		FILLER$1358 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4230, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1359 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4260, 30, 
			false, $433$, null, null, null, false, false);
		FILLER$1360 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4290, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1361 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4320, 30, 
			false, $434$, null, null, null, false, false);
		FILLER$1362 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4350, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1363 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4380, 30, 
			false, $435$, null, null, null, false, false);
		FILLER$1364 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4410, 30, 
			false, $435$, null, null, null, false, false);
		FILLER$1365 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4440, 30, 
			false, $436$, null, null, null, false, false);
		FILLER$1366 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4470, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1367 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4500, 30, 
			false, $437$, null, null, null, false, false);
		FILLER$1368 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4530, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1369 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4560, 30, 
			false, $438$, null, null, null, false, false);
		FILLER$1370 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4590, 30, 
			false, $439$, null, null, null, false, false);
		FILLER$1371 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4620, 30, 
			false, $440$, null, null, null, false, false);
		FILLER$1372 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4650, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1373 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4680, 30, 
			false, $441$, null, null, null, false, false);
		FILLER$1374 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4710, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1375 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4740, 30, 
			false, $442$, null, null, null, false, false);
		FILLER$1376 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4770, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1377 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4800, 30, 
			false, $443$, null, null, null, false, false);
		FILLER$1378 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4830, 30, 
			false, $124$, null, null, null, false, false);
		// Entry 82 reuses the source and target names of TABELLA_VISION's last entry.
		FILLER$1379 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4860, 30, 
			false, $358$, null, null, null, false, false);
		FILLER$1380 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4890, 30, 
			false, $359$, null, null, null, false, false);
		FILLER$1381 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4920, 30, 
			false, $444$, null, null, null, false, false);
		FILLER$1382 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4950, 30, 
			false, $124$, null, null, null, false, false);
		FILLER$1383 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 4980, 30, 
			false, $445$, null, null, null, false, false);
		FILLER$1384 = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 5010, 30, 
			false, $124$, null, null, null, false, false);
		// Must come after REC_INPUT_STREAM and REC_OUTPUT_STREAM exist, because init$1000 binds
		// the two file objects to those records and builds the rest of the variable-match table.
		init$500();
		RETURN_CODE$0 = Factory.getMem(8);
		// 18-digit binary over 8 bytes, starting at $3$, which is zero.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, 
			false, $3$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		// Two bytes; nothing shown writes or reads them after this point.
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, 
			false, null, null, null, "TRANSACTION-STATUS", false, false);
	}


	/**
	 * Stores the arguments both here and in the shared Factory instance, and returns them as the
	 * argument array main then passes to call. The first command-line argument therefore becomes
	 * FILEIN and the second FILEOUT.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return args;
	}


	/**
	 * Lets the runtime load what it needs before the program is called; main calls it on every
	 * pass of its loop.
	 */
	public static void _preload() {
		Factory.preload();
	}


	/**
	 * Command-line entry point. It runs this program, and any program a NewRunUnitException hands
	 * over, until one finishes, then stops the runtime and exits the JVM with that program's exit
	 * code.
	 */
	public static void main(String[] args) {
		int exitCode = 0;
		boolean mainCall = true;
		Object[] callArgs = null;
		// Called before the instance is made, for its effect only; the returned factory is not
		// kept.
		ScreenUtility.getGuiFactory();
		VelteraCall mainIscob = new ISCONFIG();
		callArgs = ((ISCONFIG)mainIscob)._setCommandLineArgs(args);
		// The logger may be null, so every log call below is guarded.
		Logger logger = LoggerFactory.get(2);
		while (true) {
			try {
				// The version check runs only on the first pass. A program handed over by a
				// NewRunUnitException skips it because mainCall is then false.
				if (mainCall) {
					Version.checkVersion((VelteraClass)mainIscob);
				}
				_preload();
				// activeCallsPush registers the program with its arguments and returns the object
				// that is then called; main keeps using that returned reference.
				mainIscob = Factory.activeCallsPush(
					mainIscob, callArgs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ISCONFIG' {");
				}
				// The value call returns is read as a COBOL value and its integer becomes the exit
				// code. This program's MAIN ends with a StopRunException instead, which the branch
				// below handles.
				exitCode = ((CobolVar)mainIscob.call(callArgs)).toint();
			} catch (NewRunUnitException ex) {
				// A new run unit replaces the current one: its entry is popped, the new program
				// and its arguments are taken from the exception, and the loop runs again. The
				// finally block still logs the exit of the program being left.
				Factory.activeCallsPop();
				mainIscob = ex.call;
				callArgs = ex.argv;
				mainCall = false;
				continue;
			} catch (StopRunException e) {
				// The normal end of this program: MAIN throws StopRunException carrying
				// RETURN_CODE.
				exitCode = e.getExitCode();
			} catch (Throwable ex) {
				// Any other failure is written to the current log as a full stack trace, shown in
				// an error box, and turned into exit code 255.
				Logger tmpLog = LoggerFactory.getCurrLog();
				if (tmpLog != null) {
					StringWriter sw = new StringWriter();
					ex.printStackTrace(new PrintWriter(sw));
					tmpLog.info(sw.toString());
				}
				ErrorBox.show(ex);
				exitCode = 255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'ISCONFIG' }");
				}
			}
			// Leaves the loop after any outcome except a new run unit.
			break;
		}
		// Lets the runtime finish with the exit code before the JVM stops.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}


	@Override
	public int velteraVersion() {
		// Fixed number reported through VelteraClass, which main passes to Version.checkVersion.
		return 1188;
	}


	@Override
	public int velteraRequired() {
		// Second fixed number reported through VelteraClass for the same check.
		return 1180;
	}


	/**
	 * Finalizes both file objects. Any Throwable is rethrown unchanged through rethrow$, which
	 * lets checked exceptions pass without being declared here.
	 */
	private void programFinalize() {
		try {
			file$INPUT_STREAM.finalize();
			file$OUTPUT_STREAM.finalize();
		} catch (Throwable __t) { throw rethrow$(__t); }
	}


	@Override
	public void finalize() {
	}


	@Override
	public void myFinalize() {
		// Runs programFinalize at most once per instance; MAIN calls this just before stopping the
		// run.
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}


    /**
     * Entries 169 to 668 of VARIABLE-MATCH-TABLE (bytes 5040 to 20039) are not in the tree: they
     * stay spaces, so CHECK-IF-SUPPORTED finds no setting among them. The rest of the storage
     * (init$1000: the end of the table, its OCCURS view and the files) is built here.
     */
    void init$500()
    {
        // Delegates to init$1000, which finishes the variable-match table and builds the two file
        // objects.
        init$1000();
    }


    /**
     * Finishes construction: sets the last entries of the variable-match table, builds its table
     * views over the whole storage, then binds the two line files to their records. The file
     * objects are created last, after everything else they could use is in place.
     */
    void init$1000()
    {
        // Level 01 VARIABLE-MATCH-TABLE, length 20580
        FILLER$1885 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20040, 30, false, $720$,
            null, null, null,
            false, false);
        // Every second filler here is SPACE, so the source name just before it is unsupported.
        FILLER$1886 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20070, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1887 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20100, 30, false, $721$,
            null, null, null,
            false, false);
        FILLER$1888 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20130, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1889 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20160, 30, false, $722$,
            null, null, null,
            false, false);
        FILLER$1890 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20190, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1891 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20220, 30, false, $723$,
            null, null, null,
            false, false);
        FILLER$1892 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20250, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1893 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20280, 30, false, $724$,
            null, null, null,
            false, false);
        // Entry 339 pairs $724$ with $725$. The non-blank target keeps wrap supported, and
        // ECCEZIONI's wrap branch rewrites the line.
        FILLER$1894 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20310, 30, false, $725$,
            null, null, null,
            false, false);
        FILLER$1895 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20340, 30, false, $726$,
            null, null, null,
            false, false);
        FILLER$1896 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20370, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1897 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20400, 30, false, $727$,
            null, null, null,
            false, false);
        FILLER$1898 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20430, 30, false, $124$,
            null, null, null,
            false, false);
        // Spans all 20580 bytes, 343 entries of 60, including the part the shorter REDEFINES view
        // does not cover.
        VARIABLE_MATCH_TABLE =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 0, 20580, false, null,
            null, null, "VARIABLE-MATCH-TABLE",
            false, false);
        // Marks the table as a redefinition so the values set through the fillers stay in place.
        VARIABLE_MATCH_TABLE.setAsRedefines();
        // ELEM-VARIABLE-MATCH, length 60, occurs 343
        ELEM_VARIABLE_MATCH =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE, 0, 60, false, null,
            new int[] {60}, new int[] {343}, "ELEM-VARIABLE-MATCH",
            false, false);
        // Source name, the first 30 bytes of each entry; CHECK_IF_SUPPORTED compares the keyword
        // with it.
        VMT_ACU =
        Factory.getVarAlphanum(ELEM_VARIABLE_MATCH, 0, 30, false, null,
            new int[] {60}, new int[] {343}, "VMT-ACU",
            false, false);
        // Target, the last 30 bytes; only its blank test is used.
        VMT_IS =
        Factory.getVarAlphanum(ELEM_VARIABLE_MATCH, 30, 30, false, null,
            new int[] {60}, new int[] {343}, "VMT-IS",
            false, false);
        // Line-sequential files with 512-byte records. Each read lands in REC_INPUT_STREAM and
        // each write sends REC_OUTPUT_STREAM.
        file$INPUT_STREAM = Factory.getFileLineSeq("INPUT-STREAM", 512, REC_INPUT_STREAM, 0, false);
        file$OUTPUT_STREAM = Factory.getFileLineSeq("OUTPUT-STREAM", 512, REC_OUTPUT_STREAM, 0, false);
    }


    public Object call(Object[] args)
    {
        // Checks this class's version each time it is called, including calls from other programs.
        Version.checkVersion(this);
        // Switches on the last argument index. null or an empty array gives -1 and leaves FILEIN
        // and FILEOUT unchanged; one argument sets FILEIN; two or more set FILEOUT and then
        // FILEIN. Arguments after the second are ignored.
        switch (args != null ? args.length - 1 : -1)
        {
        case -1:
            break;
        case 0:
            // A CobolVar argument is moved as a COBOL value; anything else, such as a String from
            // main, goes through the Object setter.
            if (args[0] instanceof CobolVar)
                FILEIN.set((CobolVar)args[0]);
            else
                FILEIN.set(args[0]);
            break;
        default:
            if (args[1] instanceof CobolVar)
                FILEOUT.set((CobolVar)args[1]);
            else
                FILEOUT.set(args[1]);
            if (args[0] instanceof CobolVar)
                FILEIN.set((CobolVar)args[0]);
            else
                FILEIN.set(args[0]);
        }
        try
        {
            // Starts at paragraph 1. MAIN ends by throwing StopRunException, so the later
            // paragraphs run only through MAIN's own nested calls, not by falling through in
            // perform.
            perform(1, 16);
        }
        catch (GobackException e)
        {
            // A GOBACK with a value returns that value; otherwise RETURN_CODE is returned.
            if (e.getReturnValue() != null)
                return e.getReturnValue();
        }
        return RETURN_CODE;
    }


    /**
     * Runs paragraphs by number, starting at startPar and falling through case by case until
     * paragraph endPar has finished. A GotoException restarts the switch at its paragraph number,
     * and an ExitSectionException ends the loop. The number each paragraph returns goes into
     * startPar, but the next case is reached by fall-through.
     */
    public void perform(int startPar, int endPar)
    {
        // Paragraphs run in sequence from startPar until endPar has been executed
        for (boolean exit = false; !exit;)
            try
            {
                switch (startPar)
                {
                // Paragraph numbers follow declaration order, from 1 for MAIN to 16 for
                // DISP_USAGE.
                case 1:
                    startPar = MAIN();
                    if (endPar == 1)
                    {
                        exit = true;
                        continue;
                    }

                case 2:
                    startPar = TEST_EXISTS();
                    if (endPar == 2)
                    {
                        exit = true;
                        continue;
                    }

                case 3:
                    startPar = TEST_DIR();
                    if (endPar == 3)
                    {
                        exit = true;
                        continue;
                    }

                case 4:
                    startPar = TRANSLATE();
                    if (endPar == 4)
                    {
                        exit = true;
                        continue;
                    }

                case 5:
                    startPar = CONVERTI_RIGA();
                    if (endPar == 5)
                    {
                        exit = true;
                        continue;
                    }

                case 6:
                    startPar = META_CARETTERI();
                    if (endPar == 6)
                    {
                        exit = true;
                        continue;
                    }

                case 7:
                    startPar = ECCEZIONI();
                    if (endPar == 7)
                    {
                        exit = true;
                        continue;
                    }

                case 8:
                    startPar = TROVA_OFFSET();
                    if (endPar == 8)
                    {
                        exit = true;
                        continue;
                    }

                case 9:
                    startPar = DEPURA_KEYSTROKE();
                    if (endPar == 9)
                    {
                        exit = true;
                        continue;
                    }

                case 10:
                    startPar = CONVERTI_TASTO();
                    if (endPar == 10)
                    {
                        exit = true;
                        continue;
                    }

                case 11:
                    startPar = CONVERTI_CTRL();
                    if (endPar == 11)
                    {
                        exit = true;
                        continue;
                    }

                case 12:
                    startPar = TEST_ASCII_VALUE();
                    if (endPar == 12)
                    {
                        exit = true;
                        continue;
                    }

                case 13:
                    startPar = CONVERTI_STATUS();
                    if (endPar == 13)
                    {
                        exit = true;
                        continue;
                    }

                case 14:
                    startPar = CONVERTI_VISION();
                    if (endPar == 14)
                    {
                        exit = true;
                        continue;
                    }

                case 15:
                    startPar = CHECK_IF_SUPPORTED();
                    if (endPar == 15)
                    {
                        exit = true;
                        continue;
                    }

                case 16:
                    startPar = DISP_USAGE();
                    if (endPar == 16)
                    {
                        exit = true;
                        continue;
                    }
                }
                // Reached after paragraph 16, or when startPar matches no case; either way the
                // loop ends.
                exit = true;
            }
            catch (GotoException e)
            {
                // Jumps to the target paragraph on the next turn of the loop.
                startPar = e.parNum;
            }
            catch (ExitSectionException e)
            {
                exit = true;
            }
    }


    /**
     * Shows the banner, clears two runtime settings, then either shows the usage line or converts
     * FILEIN into FILEOUT. It ends by finalizing the files and throwing StopRunException with
     * RETURN_CODE, so it never returns to perform.
     */
    private final int MAIN()
        throws GotoException
    {
        // Moves the runtime's system information into SYSTEM_INFORMATION before the version bytes
        // are copied from it.
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        // Copies the two raw digit bytes at offset 38 into the banner at offset 11. The offsets
        // are positions in the shared arrays of SYSTEM_INFORMATION and NAME_AND_VERSION, which is
        // why 38 and 11 match the layout the constructor built.
        System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION.getMemory(), 11, 2);
        // Only one minor digit fits: byte 41 goes to the banner's last byte, so minor version 05
        // shows as 5, and 12 would show as 2.
        MINOR_VERSION.getMemory()[15] = RUNTIME_MINOR_VERSION.getMemory()[41];
        ScrFactory.getGUIEnviroment().display(null, 0, true, "" + NAME_AND_VERSION);
        // Call "C$UNSET" using file_prefix, then file.prefix
        try
        {
            // The first call's result is overwritten by the second one below. RETURN_CODE ends up
            // holding the second result unless TRANSLATE makes later calls.
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                $491$.byVal()
            }));
        }
        catch (CallOverflowException e)
        {
            // CallOverflowException is checked, so it is wrapped to leave this paragraph.
            throw new WrapperException(e);
        }
        try
        {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                $492$.byVal()
            }));
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        // A blank FILEIN means call got no arguments. Only the usage line is shown, and the run
        // ends with the RETURN_CODE of the last C$UNSET call.
        if (Factory.cmp(FILEIN.getMemory(), 0, 128, $124$.getMemory(), 0, $124$.length()) == 0)
            DISP_USAGE();
        else
        {
            // Default output file is "veltera.properties"
            if (Factory.cmp(FILEOUT.getMemory(), 0, 128, $124$.getMemory(), 0, $124$.length()) == 0)
                Factory.cp($729$.getMemory(), FILEOUT.getMemory(), 0, 128);
            // Runs the checks and the conversion as a nested chain: TEST_EXISTS calls TEST_DIR,
            // which calls TRANSLATE.
            TEST_EXISTS();
        }
        // Finalizes the two file objects before stopping. They exist from the constructor onward,
        // so this runs even when only the usage line was shown and no file was opened.
        myFinalize();
        // Ends the run with RETURN_CODE. main turns this into the exit code, and other callers
        // receive the exception.
        throw new StopRunException(RETURN_CODE.toint());
    }


    /**
     * Checks that FILEIN names something that exists. If it does not, it displays the not-found
     * line and returns without creating FILEOUT.
     */
    private final int TEST_EXISTS()
        throws GotoException
    {
        // FILEIN is padded with blanks to 128 bytes, so it is trimmed first. A relative path is
        // resolved by java.io.File against the JVM's working directory.
        HANDLE_FILE = new File(FILEIN.toString().trim());
        if (HANDLE_FILE.exists())
            TEST_DIR();
        else
        {
            // Display "(!) File: " FILEIN " not found"
            RIGA.stringByte(new CobolVar[] {
                $732$, FILEIN, $733$
            }, new CobolVar[] {
                null, $124$, null
            }, new boolean[] {
                false, true, false
            }, null, false);
            // The message is built in the 64-byte RIGA, so a long path shows cut short.
            ScrFactory.getGUIEnviroment().display(null, 0, true, "" + RIGA);
        }
        // The returned 0 is not used by the direct callers.
        return 0;
    }


    /**
     * Refuses a directory, otherwise converts. It reads HANDLE_FILE, which TEST_EXISTS set.
     */
    private final int TEST_DIR()
        throws GotoException
    {
        // A directory gets a message and no conversion, so FILEOUT is not opened.
        if (HANDLE_FILE.isDirectory())
        {
            // Display "(!) " FILEIN " is a directory"
            RIGA.stringByte(new CobolVar[] {
                $735$, FILEIN, $736$
            }, new CobolVar[] {
                null, $124$, null
            }, new boolean[] {
                false, true, false
            }, null, false);
            ScrFactory.getGUIEnviroment().display(null, 0, true, "" + RIGA);
        }
        else
        {
            // TRANSLATE opens, converts and closes both files. Done! is shown only if it returns;
            // an I/O error it rethrows skips the message.
            TRANSLATE();
            ScrFactory.getGUIEnviroment().display(null, 0, true, "Done!");
        }
        return 0;
    }

    private PicX FILLER$1885;

    private PicX FILLER$1886;

    private PicX FILLER$1887;

    private PicX FILLER$1888;

    private PicX FILLER$1889;

    private PicX FILLER$1890;

    private PicX FILLER$1891;

    private PicX FILLER$1892;

    private PicX FILLER$1893;

    private PicX FILLER$1894;

    private PicX FILLER$1895;

    private PicX FILLER$1896;

    private PicX FILLER$1897;

    private PicX FILLER$1898;

    /**
     * Whole variable-match table, 343 entries of 60 bytes.
     */
    private PicX VARIABLE_MATCH_TABLE;

    /**
     * Entry n starts at byte 60*(n-1).
     */
    private PicX ELEM_VARIABLE_MATCH;

    /**
     * Source name of an entry.
     */
    private PicX VMT_ACU;

    /**
     * Target of an entry; only its blank test is used.
     */
    private PicX VMT_IS;

    static final PicX $736$ = Factory.getStrLiteral(" is a directory");

    static final PicX $732$ = Factory.getStrLiteral("(!) File: ");

    static final PicX $727$ = Factory.getStrLiteral("xfd_prefix");


	/**
	 * Comment marker: lines starting with it are copied through unchanged, and untranslatable
	 * lines are written behind it.
	 */
	static final PicX $740$ = Factory.getStrLiteral("#");

	static final PicX $771$ = Factory.getStrLiteral("veltera.gui.ignore_invalid_handle=1");

	static final PicX $743$ = Factory.getStrLiteral("#RECURSION_DATA_GLOBAL ");

	static final PicX $748$ = Factory.getStrLiteral("false");

	/**
	 * Zero: the value tested for the flags and for the tally C1.
	 */
	static final NumericVar $3$ = Factory.getNumLiteral(
			0, 1, 0,
			false);

	/**
	 * One: the value that sets and tests flags, and the step for positions.
	 */
	static final NumericVar $38$ = Factory.getNumLiteral(
			(long) 1, 1, 0,
			false);

	/**
	 * Two: the offset from the keyword length to the start of the value, and the constant the read
	 * loop's test compares with 1.
	 */
	static final NumericVar $39$ = Factory.getNumLiteral(2L, 1, 0, false);

	static final PicX $761$ = Factory.getStrLiteral("veltera.file.index.check_all_keys=1");

	static final PicX $778$ = Factory.getStrLiteral("veltera.font.medium.cell=7,13");

	static final PicX $789$ = Factory.getStrLiteral("# settings for character based interface");

	static final PicX $757$ = Factory.getStrLiteral("# veltera.file.index=visionj");

	static final PicX $766$ = Factory.getStrLiteral("veltera.env.trunc_on_null=true");

	static final PicX $792$ = Factory.getStrLiteral("veltera.terminal.autowrap=1");

	static final PicX $777$ = Factory.getStrLiteral("veltera.font.medium=Microsoft Sans Serif-Bold-08");

	static final PicX $767$ = Factory.getStrLiteral("veltera.memory.alpha_edited=true");

	static final PicX $768$ = Factory.getStrLiteral("veltera.key.default_shortcuts_enabled=false");

	static final PicX $783$ = Factory.getStrLiteral("veltera.font.traditional=Fixedsys Excelsior 2.00-11");

	static final PicX $772$ = Factory.getStrLiteral("veltera.gui.click_override_focus_change=0");

	/**
	 * Mode argument for c$justify and C$JUSTIFY, and the letter a file_case value of 1 is turned
	 * into.
	 */
	static final PicX $739$ = Factory.getStrLiteral("L");

	static final PicX $762$ = Factory.getStrLiteral("veltera.file.linesequential=lseqacu");

	static final PicX $742$ = Factory.getStrLiteral("#RECURSION ");

	static final PicX $770$ = Factory.getStrLiteral("# settings for GUI interface");

	static final PicX $785$ = Factory
			.getStrLiteral("#settings useful on graphical application with radio-buttons");

	static final PicX $760$ = Factory.getStrLiteral("veltera.file.input_nolock=1");

	static final PicX $788$ = Factory.getStrLiteral("#veltera.keystroke.updown_like_prevnext=1");

	static final PicX $793$ = Factory.getStrLiteral("veltera.terminal.cursor_type=1");

	static final PicX $791$ = Factory.getStrLiteral("veltera.font.fixed.cell=8,15");


	/* PROCEDURE DIVISION */

	private final int TRANSLATE() throws GotoException {
		// Converts the whole file. It opens FILEIN for reading and FILEOUT for writing, turns each
		// line into zero or more output lines, appends the combined recursion setting and a fixed
		// block of default settings, then closes both files. These four flags are set by ECCEZIONI
		// while lines are read; zeroing them first means each default line is left out only if the
		// input itself set that value.
		this.HOST.setZero();
		this.FSTAT.setZero();
		this.FWRAP.setZero();
		this.FCURR.setZero();
		// Sets the runtime setting named by $632$ to the text of $38$ (1) and the one named by
		// $578$ to the text of $3$ (0). Both are set before the opens below.
		Factory.setEnv(new String[] { com.veltera.lib.ISCONFIG.$632$.toString() },
				new String[] { com.veltera.lib.ISCONFIG.$38$.toString() });
		Factory.setEnv(new String[] { com.veltera.lib.ISCONFIG.$578$.toString() },
				new String[] { com.veltera.lib.ISCONFIG.$3$.toString() });
		try {
			// Open errors are rethrown unless CobolIOException.isErrorsOk(false, "") returns true,
			// in which case execution continues; every write and close below follows the same
			// rule.
			this.file$INPUT_STREAM.open(this.FILEIN, 1, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		try {
			// Opens the destination for writing. Mode 2 is the mode every write below assumes.
			this.file$OUTPUT_STREAM.open(this.FILEOUT, 2, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		for (;;) {
			// Compares the distinct constants 1 and 2, so this test never breaks the loop; the
			// loop ends when readNext raises AtEndException.
			if (!(com.veltera.lib.ISCONFIG.$38$.theValue.lnUnscValue != com.veltera.lib.ISCONFIG.$39$.theValue.lnUnscValue)) {
				break;
			}
			// Each line starts out to be written. Branches that consume the line reset this to 0.
			this.FILLER$994.set(1L);
			// The keystroke comment, and both records, are cleared so that nothing from the
			// previous line is carried into this one.
			this.KEY_STROKE_COMMENT.defaultInitialize();
			this.REC_INPUT_STREAM.setSpace();
			this.REC_OUTPUT_STREAM.setSpace();
			try {
				// An AtEndException leaves through the catch below without running the rest of
				// this body.
				this.file$INPUT_STREAM.readNext(1, null);
				// A blank line skips conversion but is still written as a blank line, because the
				// flag is 1 and the output record holds spaces.
				if (Factory.cmp(this.REC_INPUT_STREAM.getMemory(), 0, 512,
						com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) != 0) {
					try {
						// Left-justifies the line so the keyword starts at position 1; the tallies
						// in CONVERTI_RIGA and the '#' test below both count from there.
						this.RETURN_CODE.set(Factory.call("c$justify", null,
								new Object[] { this.REC_INPUT_STREAM.byRef(), com.veltera.lib.ISCONFIG.$739$.byVal() }));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					// A line whose first character is '#' is copied through unchanged, after
					// justification, so an indented comment is kept without its indent.
					if (Factory.cmp(this.REC_INPUT_STREAM.getMemory(), 0, 1,
							com.veltera.lib.ISCONFIG.$740$.getMemory(), 0, com.veltera.lib.ISCONFIG.$740$.length()) == 0) {
						System.arraycopy(this.REC_INPUT_STREAM.getMemory(), 0, this.REC_OUTPUT_STREAM.getMemory(), 0, 512);
					} else {
						// Any other line is converted. CONVERTI_RIGA may also write extra lines
						// itself, or set the flag to 0 so that this line is dropped.
						this.CONVERTI_RIGA();
					}
				}
				// Writes the converted line unless a branch consumed it.
				if (this.FILLER$994.tolong() == com.veltera.lib.ISCONFIG.$38$.theValue.lnUnscValue) {
					try {
						this.file$OUTPUT_STREAM.write(false, 512);
					} catch (CobolIOException e) {
						if (!CobolIOException.isErrorsOk(false, "")) {
							throw new CobolIOException(e);
						}
					}

				}
				// Text found after a keystroke's key name goes on a line of its own, behind '#',
				// right after the converted line.
				if (this.KEY_STROKE_COMMENT.compareTo(com.veltera.lib.ISCONFIG.$124$) != 0) {
					this.REC_OUTPUT_STREAM.setSpace();
					this.REC_OUTPUT_STREAM.stringByte(new CobolVar[] { com.veltera.lib.ISCONFIG.$740$, this.KEY_STROKE_COMMENT },
							new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
					try {
						this.file$OUTPUT_STREAM.write(false, 512);
					} catch (CobolIOException e) {
						if (!CobolIOException.isErrorsOk(false, "")) {
							throw new CobolIOException(e);
						}
					}

				}
			} catch (AtEndException e) {
				// End of input: keeps the exception and leaves the loop.
				this.EXCEPTION_OBJECT = e;
				break;
			} catch (CobolIOException e) {
				// Any other read or write error is rethrown unless isErrorsOk allows it, in which
				// case the loop continues with the next read.
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}

		// Runs only if a recursion or recursion_data_global line was seen. Their raw values are
		// first written as comment lines, then one combined setting follows.
		if (Factory.cmp(this.VALUE_RECURSION.getMemory(), 0, 10,
				com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) != 0 || Factory
						.cmp(this.VALUE_RECURSION_DATA_GLOBAL.getMemory(), 0, 10,
								com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) != 0) {
			// Blank separator line before the header comment.
			com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			com.veltera.lib.ISCONFIG.$741$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			this.REC_OUTPUT_STREAM.setSpace();
			// Comment line carrying the recursion value as it was read, before any lower-casing or
			// trimming.
			this.REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { com.veltera.lib.ISCONFIG.$742$, this.VALUE_RECURSION },
					new CobolVar[] { null, com.veltera.lib.ISCONFIG.$124$ }, new boolean[] { false, true }, null, false);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			this.REC_OUTPUT_STREAM.setSpace();
			// Comment line carrying the recursion_data_global value as it was read.
			this.REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { com.veltera.lib.ISCONFIG.$743$, this.VALUE_RECURSION_DATA_GLOBAL },
					new CobolVar[] { null, com.veltera.lib.ISCONFIG.$124$ }, new boolean[] { false, true }, null, false);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			try {
				// Lower-cases both values so that the word tests below are case-insensitive; for
				// example YES and yes are treated alike.
				this.RETURN_CODE.set(Factory.call("C$TOLOWER", null, new CobolVar[] { this.VALUE_RECURSION.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				this.RETURN_CODE.set(Factory.call("C$TOLOWER", null, new CobolVar[] { this.VALUE_RECURSION_DATA_GLOBAL.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			this.REC_OUTPUT_STREAM.setSpace();
			try {
				// Trims the recursion value so it can equal the short words it is compared with.
				this.RETURN_CODE.set(Factory.call("C$TRIM", null, new CobolVar[] { this.VALUE_RECURSION.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Splits the recursion value three ways. Blank, no, off, false or 0 writes $749$. One
			// of 1, yes, on or true writes $753$, or the global value behind $754$ when one was
			// given. Any other value writes no setting at all.
			if (this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$124$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$746$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$747$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$748$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$126$) != 0) {
				if (this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$127$) == 0
						|| this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$750$) == 0
						|| this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$751$) == 0
						|| this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$752$) == 0) {
					// Recursion on with no global value gives $753$.
					if (Factory.cmp(this.VALUE_RECURSION_DATA_GLOBAL.getMemory(), 0, 10,
							com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) == 0) {
						Factory.cp(com.veltera.lib.ISCONFIG.$753$.getMemory(), this.REC_OUTPUT_STREAM.getMemory(),
								0, 512);
					} else {
						try {
							// Trims the global value so that no leading blank comes between the
							// '=' and the value.
							this.RETURN_CODE.set(Factory.call("C$TRIM", null,
									new CobolVar[] { this.VALUE_RECURSION_DATA_GLOBAL.byRef() }));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						// For example, recursion yes with global 1 gives $754$ followed by 1.
						this.REC_OUTPUT_STREAM.stringByte(
								new CobolVar[] { com.veltera.lib.ISCONFIG.$754$, this.VALUE_RECURSION_DATA_GLOBAL },
								new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
					}
					try {
						this.file$OUTPUT_STREAM.write(false, 512);
					} catch (CobolIOException e) {
						if (!CobolIOException.isErrorsOk(false, "")) {
							throw new CobolIOException(e);
						}
					}

				}
			} else {
				// Reached for a blank recursion value as well as for a negative one, so an input
				// with only recursion_data_global also gets this line.
				com.veltera.lib.ISCONFIG.$749$.moveTo(this.REC_OUTPUT_STREAM);
				try {
					this.file$OUTPUT_STREAM.write(false, 512);
				} catch (CobolIOException e) {
					if (!CobolIOException.isErrorsOk(false, "")) {
						throw new CobolIOException(e);
					}
				}

			}
		}

		// From here on, the fixed block of default settings follows, each written as one line,
		// with blank lines between the groups.
		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$755$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// The two file.index hint lines appear only when no default_host line set HOST.
		if (this.HOST.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$756$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			com.veltera.lib.ISCONFIG.$757$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$758$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// Written only when no file_status_codes line supplied a status class.
		if (this.FSTAT.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$759$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		// Lines $760$ to $769$ are written in every run.
		com.veltera.lib.ISCONFIG.$760$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$761$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$762$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$763$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$764$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$765$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$766$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$767$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$768$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$769$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// Blank line separating the file group from the GUI group.
		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// GUI group: header $770$, then the settings $771$ to $784$.
		com.veltera.lib.ISCONFIG.$770$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$771$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$772$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$773$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$774$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$775$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$776$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$777$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$778$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$779$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$780$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$781$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$782$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$783$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$784$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// Commented key-mapping examples $785$ to $788$; they stay disabled in the output.
		com.veltera.lib.ISCONFIG.$785$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$786$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$787$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$788$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// Character-interface group: the font lines $790$ and $791$ always, then autowrap and
		// cursor type only if the input did not set them.
		com.veltera.lib.ISCONFIG.$789$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$790$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$791$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// Left out when a wrap line set FWRAP.
		if (this.FWRAP.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$792$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		// Left out when a cursor_type line set FCURR.
		if (this.FCURR.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$793$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// Final group, header $794$ and setting $795$.
		com.veltera.lib.ISCONFIG.$794$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$795$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		try {
			// Closes the output first, then the input; a close error follows the same isErrorsOk
			// rule as the writes.
			this.file$OUTPUT_STREAM.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		try {
			this.file$INPUT_STREAM.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		// The returned 0 is not used by TEST_DIR.
		return 0;
	}

	/**
	 * Figurative zero. Unlike the other literals it is an instance field; CONVERTI_RIGA compares
	 * VAR_IS_SUPPORTED with it.
	 */
	final NumericLiteralAll $123$ = Factory.getFigurativeZero(false);


	/**
	 * Explanatory line written just before the commented copy of an unsupported line.
	 */
	final static PicX $799$ = Factory.getStrLiteral("# This setting is not supported ");

	/**
	 * Prefix of every converted setting.
	 */
	final static PicX $802$ = Factory.getStrLiteral("veltera.");

	final static PicX $868$ = Factory.getStrLiteral("-");


	/**
	 * Normalizes a non-comment line and chooses its output form. It finds the keyword length I,
	 * lower-cases the keyword with '-' turned into '_', lets META_CARETTERI tidy the line and
	 * CHECK_IF_SUPPORTED judge it, then fills REC_OUTPUT_STREAM with either a commented
	 * unsupported line or the rewritten line behind $802$ or $801$.
	 */
	private final int CONVERTI_RIGA() throws GotoException {

		// All counters and flags are reset, because the inspects below add to their counters
		// instead of replacing them.
		CONT_SPACE.setZero();

		CONT_EQUAL.setZero();

		CONT_TAB.setZero();

		WRITE_AS_COMMENT.setZero();

		VAR_IS_SUPPORTED.setZero();

		// Counts the characters before the first space.
		REC_INPUT_STREAM.inspectByte(new NumericVar[] { CONT_SPACE }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { $124$ }, new CobolVar[] { null }, new boolean[] { false });

		// Counts the characters before the first '='.
		REC_INPUT_STREAM.inspectByte(new NumericVar[] { CONT_EQUAL }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { $796$ }, new CobolVar[] { null }, new boolean[] { false });

		// Counts the characters before the first tab.
		REC_INPUT_STREAM.inspectByte(new NumericVar[] { CONT_TAB }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { $797$ }, new CobolVar[] { null }, new boolean[] { false });

		Functions.min(new CobolNum[] { CONT_SPACE.theValue, CONT_EQUAL.theValue, CONT_TAB.theValue }, false).moveTo(I);

		// Turns '-' into '_' only within positions 1 to I, so hyphens in the value stay as they
		// are.
		REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).inspectByteOpt(1, $868$, $798$);
		// Lower-cases only the keyword: FILE-PREFIX becomes file_prefix, and the value keeps its
		// case.
		Functions
			.lowerCase(REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue))
			.moveTo(REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue));

		META_CARETTERI();

		// Runs before ECCEZIONI so that the support decision is made on the keyword as the input
		// wrote it.
		CHECK_IF_SUPPORTED();

		if (VAR_IS_SUPPORTED.theValue.lnUnscValue == $123$.theValue.lnUnscValue) // if this variable is not
																				// supported...
		{
			// The explanation line is written at once; the commented copy is then built for
			// TRANSLATE's own write. For 4gl_column_case 1 the output is $799$ and then $800$
			// followed by the line.
			Factory.cp($799$.getMemory(), REC_OUTPUT_STREAM.getMemory(), 0, 512);
			try {
				file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException ioException) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(ioException);
				}
			}
			// Blanked first so that no part of the explanation line remains under the shorter
			// copy.
			REC_OUTPUT_STREAM.setSpace();

			REC_OUTPUT_STREAM.stringByte(
				new CobolVar[] { $800$, REC_INPUT_STREAM }, new CobolVar[] { null, $124$ }, new boolean[] { false, true },
				null, false);

		} else // if this variable is supported...
		{
			// ECCEZIONI may rewrite the line, write lines of its own, or set the write flag to 0
			// so the line is dropped.
			ECCEZIONI();
			// Set by CONVERTI_TASTO when a key name could not be translated.
			if (WRITE_AS_COMMENT.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
				REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { $801$, REC_INPUT_STREAM }, new CobolVar[] { null, $124$ },
					new boolean[] { false, true }, null, false);
				// Cleared at once so that the next line is not commented too.
				WRITE_AS_COMMENT.setZero();
			} else {
				// The normal case: for example, file_prefix /tmp becomes $802$ followed by
				// file_prefix /tmp.
				REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { $802$, REC_INPUT_STREAM }, new CobolVar[] { null, $124$ },
					new boolean[] { false, true }, null, false);
			}

		}

		// The returned 0 is not used by TRANSLATE.
		return 0;
	}


	// Trims the input line and doubles each backslash in it.
	private final int META_CARETTERI() throws GotoException {

		// REC_INPUT_STREAM.toString returns the whole padded record, so trim leaves only the text.
		BUFFER = new String(REC_INPUT_STREAM.toString().trim());
		// replaceAll takes a regular expression and a replacement that each need their own
		// escaping, hence four and eight backslashes in the source. The effect is that C:\dir
		// becomes C:\\dir, which a Java properties reader reads back as C:\dir, since a backslash
		// there starts an escape.
		BUFFER = BUFFER.replaceAll("\\\\", "\\\\\\\\");
		// Stores the edited text back into the record. Doubling makes the text longer by one
		// character per backslash.
		REC_INPUT_STREAM.set(BUFFER);

		return 0;

	}

    static final PicX $487$ = Factory.getStrLiteral("file.case");

    static final NumericVar $40$ = Factory.getNumLiteral(3L, 1, 0, false);

    static final NumericVar $42$ = Factory.getNumLiteral(5L, 1, 0, false);

    static final NumericVar $43$ = Factory.getNumLiteral(6L, 1, 0, false);

    static final PicX $822$ = Factory.getStrLiteral("terminal.cursor_type");

    static final PicX $361$ = Factory.getStrLiteral("terminal.lines_3d");

    static final PicX $825$ = Factory.getStrLiteral("case=");

    static final PicX $814$ = Factory.getStrLiteral("file.");

    static final PicX $835$ = Factory.getStrLiteral("veltera.gui.scrn_size_rows=");

    static final PicX $841$ = Factory.getStrLiteral("#veltera.visionj.v_locks_per_file=");

    static final PicX $815$ = Factory.getStrLiteral("      file.status");

    static final PicX $834$ = Factory.getStrLiteral("screen");

    static final PicX $573$ = Factory.getStrLiteral("max_locks");

    static final PicX $806$ = Factory.getStrLiteral("'");

    static final PicX $840$ = Factory.getStrLiteral("#max_locks translated to veltera.visionj.v_locks_per_file (see details on documentation)");

    static final PicX $430$ = Factory.getStrLiteral("close_on_exit");

    static final PicX $831$ = Factory.getStrLiteral("upper_lower_map");

    static final PicX $836$ = Factory.getStrLiteral("veltera.gui.scrn_size_cols=");

    static final PicX $821$ = Factory.getStrLiteral("terminal.autowrap");

    static final PicX $826$ = Factory.getStrLiteral("keyboard.kbd_case ");

    static final PicX $813$ = Factory.getStrLiteral("file.index.");

    static final PicX $136$ = Factory.getStrLiteral(",");

    static final PicX $606$ = Factory.getStrLiteral("renew_timeout");

    static final PicX $839$ = Factory.getStrLiteral("#veltera.visionj.v_buffers_per_file=");

    static final PicX $486$ = Factory.getStrLiteral("file_case");


    // Rewrites a configuration line whose keyword needs special translation.
    private final int ECCEZIONI() throws GotoException {
        // Keywords file_prefix ($491$) and code_prefix ($435$) skip every branch below and go
        // straight to the quote scan at the end of this paragraph. Every other keyword is handled
        // in the chain below.
        if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($491$) != 0) {
            if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($435$) != 0) {
                // default_host: the keyword is overwritten by $810$, which has the same
                // 12-character length, and the two leading blanks are then justified away. For
                // example, default_host xyz becomes file.index xyz.
                if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($453$) == 0) {
                    // Records that the input chose an index file system, so TRANSLATE leaves out
                    // its own hint lines.
                    HOST.set(1L);
                    Factory.subMv($810$, 1, 0, true, REC_INPUT_STREAM, 1, (int) I.theValue.lnUnscValue, false);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{REC_INPUT_STREAM.byRef(), $739$.byVal()}));
                        return 0;
                    } catch (CallOverflowException ex) {
                        throw new WrapperException(ex);
                    }
                } else {
                    // default_host was tested first, so a keyword ending in _host here is some
                    // other one.
                    BUFFER = new String(REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).toString().trim());
                    if (BUFFER.endsWith("_host")) {
                        REC_INPUT_STREAM_BUFF.setSpace();
                        REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{$813$, REC_INPUT_STREAM.sub(1, (int) (I.theValue.lnUnscValue - $42$.theValue.lnUnscValue)), REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))}, new CobolVar[]{null, null, $124$}, new boolean[]{false, false, true}, null, false);
                        REC_INPUT_STREAM.setSpace();
                        // The new line is built in the scratch record and then copied back whole.
                        System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0, REC_INPUT_STREAM.getMemory(), 0, 512);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($430$) == 0) {
                        // Puts $814$ in front of the whole line. copy() gives the join a snapshot,
                        // because the record being read is also the target; close_on_exit 1
                        // becomes file.close_on_exit 1.
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$814$, REC_INPUT_STREAM.sub(1).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($480$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$814$, REC_INPUT_STREAM.sub(1).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($601$) == 0) {
                        // A recursion line is not written itself. Its value is kept for the
                        // combined setting TRANSLATE writes after the last line.
                        FILLER$994.set(0L);
                        // The value starts after the keyword and is trimmed, then cut to 10 bytes.
                        Functions.trim(REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))).moveTo(VALUE_RECURSION);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($603$) == 0) {
                        FILLER$994.set(0L);
                        Functions.trim(REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))).moveTo(VALUE_RECURSION_DATA_GLOBAL);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($493$) == 0) {
                        // Records that a status class was given, so TRANSLATE leaves out its
                        // default status line.
                        FSTAT.set(1L);
                        // $815$ is 17 characters long, the same as file_status_codes, so the value
                        // stays in place behind six blanks.
                        Factory.subMv($815$, 1, 0, true, REC_INPUT_STREAM, 1, (int) I.theValue.lnUnscValue, false);
                        // TROVA_OFFSET sets K and J to the last word, for example 19 and 2 for 74
                        // in the 20-character text, and adds one to I.
                        TROVA_OFFSET();
                        // CONVERTI_STATUS leaves the chosen class name in NOME_STATUS.
                        CONVERTI_STATUS();
                        // Blanks from K to the end of the record, which also removes the marker
                        // bytes TROVA_OFFSET put in place of the trailing blanks.
                        Factory.subMv(Factory.SPACE, REC_INPUT_STREAM, (int) K.theValue.lnUnscValue, 0, true);
                        // Puts the class name where the status word was. The left justification
                        // below then removes the six blanks, giving file.status followed by the
                        // class name.
                        Factory.subMv(NOME_STATUS, 1, 0, true, REC_INPUT_STREAM, (int) K.theValue.lnUnscValue, 0, true);
                        try {
                            RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{REC_INPUT_STREAM.byRef(), $739$.byVal()}));
                        } catch (CallOverflowException ex) {
                            throw new WrapperException(ex);
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($545$) == 0) {
                        // DEPURA_KEYSTROKE cuts off any text after the key name, so that
                        // TROVA_OFFSET's last word is the key itself.
                        DEPURA_KEYSTROKE();
                        TROVA_OFFSET();
                        // CONVERTI_TASTO leaves a key. name in NOME_TASTO, or writes the line as a
                        // comment if the key cannot be translated.
                        CONVERTI_TASTO();
                        // Drops the key name from the line; it reappears in place of the keyword.
                        Factory.subMv(Factory.SPACE, REC_INPUT_STREAM, (int) K.theValue.lnUnscValue, 0, true);
                        Functions.lowerCase(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue)).moveTo(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue));
                        BUFFER = new String(REC_INPUT_STREAM.toString().trim());
                        // Replaces the keyword with the key setting name. For keystroke
                        // exception=27 k1 the line becomes key.f1 exception=27. replaceFirst takes
                        // regular expressions, and these plain words match literally.
                        BUFFER = BUFFER.replaceFirst("keystroke", NOME_TASTO.toString().trim());
                        // Replaces the first terminate with termination and the first hot-key with
                        // hotkey, anywhere in the remaining text.
                        BUFFER = BUFFER.replaceFirst("terminate", "termination");
                        BUFFER = BUFFER.replaceFirst("hot-key", "hotkey");
                        REC_INPUT_STREAM.set(BUFFER);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($724$) == 0) {
                        // Records that wrap was given, so TRANSLATE leaves out its default
                        // autowrap line.
                        FWRAP.set(1L);
                        REC_INPUT_STREAM_BUFF.setSpace();
                        // The keyword becomes $821$: wrap 1 becomes terminal.autowrap 1.
                        REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{$821$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        REC_INPUT_STREAM.setSpace();
                        System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0, REC_INPUT_STREAM.getMemory(), 0, 512);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($448$) == 0) {
                        FCURR.set(1L);
                        REC_INPUT_STREAM_BUFF.setSpace();
                        REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{$822$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        REC_INPUT_STREAM.setSpace();
                        System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0, REC_INPUT_STREAM.getMemory(), 0, 512);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($486$) == 0) {
                        // file_case and $487$ are both 9 characters, so the keyword is replaced in
                        // place.
                        Factory.subMv($487$, 1, 0, true, REC_INPUT_STREAM, 1, (int) I.theValue.lnUnscValue, false);
                        // Reads the value after the keyword as one digit.
                        REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).moveConv(ACU_FILE_CASE);
                        switch (ACU_FILE_CASE.toint()) {
                            default:
                                break;
                            case 1:
                                // The value from position I+2 onward is replaced by L; for
                                // example, file_case 1 becomes file.case L.
                                Factory.subMv($739$, 1, 0, true, REC_INPUT_STREAM, (int) (I.theValue.lnUnscValue + $39$.theValue.lnUnscValue), 0, true);
                                break;
                            case 2:
                                // A value of 2 becomes U.
                                Factory.subMv($111$, 1, 0, true, REC_INPUT_STREAM, (int) (I.theValue.lnUnscValue + $39$.theValue.lnUnscValue), 0, true);
                                break;
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($543$) == 0) {
                        C1.defaultInitialize();
                        // Counts auto-return= from the keyword's last character onward, in a
                        // lower-cased copy, so the line itself keeps its case.
                        Functions.lowerCase(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue)).inspectByteOpt(C1, 1, $823$);
                        // If the tag is present, the line is rebuilt as $824$ followed by the text
                        // after the tag.
                        if (C1.theValue.lnUnscValue > $3$.theValue.lnUnscValue) {
                            C1.defaultInitialize();
                            // C1 becomes the count of characters before auto-return=. For keyboard
                            // auto-return=yes that is 9, and the value starts at 9+13, which is
                            // 22.
                            Functions.lowerCase(REC_INPUT_STREAM).inspectByte(new NumericVar[]{C1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$823$}, new CobolVar[]{null}, new boolean[]{false});
                            // Gives keyboard.kbd_auto_return yes. copy() is needed because the
                            // record is both source and target.
                            REC_INPUT_STREAM.stringByte(new CobolVar[]{$824$, REC_INPUT_STREAM.sub((int) (C1.theValue.lnUnscValue + $50$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                            C1.setZero();
                        }
                        // C1 was reset after the first rewrite, so this count starts from zero.
                        Functions.lowerCase(REC_INPUT_STREAM.sub((int) I.theValue.lnUnscValue)).inspectByteOpt(C1, 1, $825$);
                        if (C1.theValue.lnUnscValue > $3$.theValue.lnUnscValue) {
                            C1.defaultInitialize();
                            Functions.lowerCase(REC_INPUT_STREAM).inspectByte(new NumericVar[]{C1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$825$}, new CobolVar[]{null}, new boolean[]{false});
                            // case= is 5 characters, so the value starts at C1+6; for example,
                            // keyboard case=upper becomes $826$ followed by upper.
                            REC_INPUT_STREAM.stringByte(new CobolVar[]{$826$, REC_INPUT_STREAM.sub((int) (C1.theValue.lnUnscValue + $43$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                            C1.setZero();
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($360$) == 0) {
                        // After this rewrite REC_INPUT_STREAM(1:8) reads terminal, which equals
                        // none of the keywords below and no VAR_ACU entry, so the line leaves
                        // unchanged as terminal.lines_3d with its value.
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$361$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                    }
                    // renew_timeout is renamed to $607$, and the value is kept.
                    if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($606$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$607$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($827$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$828$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($829$) == 0) {
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$830$, REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($831$) == 0) {
                        // Both lines are written here, and the flag below keeps TRANSLATE from
                        // also writing the input line.
                        $832$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        $833$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        // The input line is consumed.
                        FILLER$994.set(0L);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($834$) == 0) {
                        // The value after the keyword, of any length, is moved in whole; its
                        // length bounds the scan.
                        REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).moveTo(WRK_SCREEN_SIZE);
                        SIZE_WRK_SCREEN.set(WRK_SCREEN_SIZE.length());
                        // Starts in the rows state; a comma moves the parse to the columns.
                        Factory.cp($137$.getMemory(), FILLER$996.getMemory(), 0);
                        WRK_STR_ROWS.defaultInitialize();
                        WRK_STR_COLS.defaultInitialize();
                        $38$.moveTo(IDX);
                        // Digits before the comma go to the rows, digits after it to the columns.
                        while (IDX.theValue.lnUnscValue <= SIZE_WRK_SCREEN.theValue.lnUnscValue) {
                            // Takes one character at a time. For screen 25,80 the rows get 25 and
                            // the columns 80.
                            WRK_SCREEN_SIZE.sub((int) IDX.theValue.lnUnscValue, 1).moveTo(CRT_TYPE);
                            // True when CRT_TYPE is one of the digits $126$ to $135$.
                            if (1 == ((CRT_TYPE.compareTo($126$) != 0 && CRT_TYPE.compareTo($127$) != 0 && CRT_TYPE.compareTo($128$) != 0 && CRT_TYPE.compareTo($129$) != 0 && CRT_TYPE.compareTo($130$) != 0 && CRT_TYPE.compareTo($131$) != 0 && CRT_TYPE.compareTo($132$) != 0 && CRT_TYPE.compareTo($133$) != 0 && CRT_TYPE.compareTo($134$) != 0 && CRT_TYPE.compareTo($135$) != 0) ? 0 : 1)) {
                                // Digits before the comma go to the rows, and those after it to
                                // the columns.
                                if (FILLER$996.compareTo($137$) == 0) {
                                    WRK_STR_ROWS.stringByte(new CobolVar[]{WRK_STR_ROWS, CRT_TYPE}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                                } else {
                                    WRK_STR_COLS.stringByte(new CobolVar[]{WRK_STR_COLS, CRT_TYPE}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                                }
                            } else if (1 != (CRT_TYPE.compareTo($136$) == 0 ? 1 : 0)) {
                                // A non-blank, non-digit character after the comma ends the parse.
                                // Before the comma such characters are skipped, so in screen
                                // size=25,80 the letters and '=' are ignored.
                                if (Factory.cmp(CRT_TYPE.getMemory(), 0, 1, $124$.getMemory(), 0, $124$.length()) != 0 && FILLER$996.compareTo($138$) == 0) {
                                    break;
                                }
                            } else if (FILLER$996.compareTo($137$) == 0) {
                                // The first comma switches to the columns.
                                Factory.cp($138$.getMemory(), FILLER$996.getMemory(), 0);
                            } else {
                                // A second comma ends the parse.
                                break;
                            }
                            IDX.addToMe(1L);
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        // Writes the rows and then the columns setting; an empty part gives a
                        // setting with nothing after the '='.
                        REC_OUTPUT_STREAM.stringByte(new CobolVar[]{$835$, WRK_STR_ROWS}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        REC_OUTPUT_STREAM.stringByte(new CobolVar[]{$836$, WRK_STR_COLS}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        // The input line is consumed; only the two lines above are written for it.
                        FILLER$994.set(0L);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($521$) == 0) {
                        // Tabs become spaces so the split below sees only one kind of separator.
                        REC_INPUT_STREAM.inspectByteOpt(1, $797$, $124$);
                        // Splits the line on spaces into the first 10 KS words: the keyword, the
                        // target name, then the rest.
                        REC_INPUT_STREAM.unstringByte(new CobolVar[]{$124$}, new boolean[]{false}, new CobolVar[]{KS.at(1), KS.at(2), KS.at(3), KS.at(4), KS.at(5), KS.at(6), KS.at(7), KS.at(8), KS.at(9), KS.at(10)}, new CobolVar[]{null, null, null, null, null, null, null, null, null, null}, new NumericVar[]{null, null, null, null, null, null, null, null, null, null}, null, null, false);
                        // The record is blanked and rebuilt from the words.
                        REC_INPUT_STREAM.setSpace();
                        // Turns double and single quotes in the second word into blanks, and
                        // C$JUSTIFY then shifts the name left, so "myprog" becomes myprog.
                        KS.at(2).inspectByteOpt(1, $807$, $124$);
                        KS.at(2).inspectByteOpt(1, $806$, $124$);
                        try {
                            RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[]{KS.at(2).byRef(), $739$.byVal()}));
                        } catch (CallOverflowException ex) {
                            throw new WrapperException(ex);
                        }
                        // The setting name is $522$ followed by the second word.
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{$522$, KS.at(2)}, new CobolVar[]{null, $124$}, new boolean[]{false, true}, null, false);
                        // Words 3 to 10 follow, each behind a single space. A word that is only
                        // '=' is skipped, as is a blank one, so hot_key "myprog" = k5 becomes
                        // hot_key.myprog k5.
                        $40$.moveTo(IND);
                        while (IND.theValue.lnUnscValue <= $47$.theValue.lnUnscValue) {
                            // Comparing 100 bytes with a one-byte literal counts the literal as
                            // padded with spaces, so each test matches a word that is exactly '='
                            // or entirely blank.
                            if (Factory.cmp(KS.getMemory(), KS.getOffset((int) IND.theValue.lnUnscValue), 100, $796$.getMemory(), 0, $796$.length()) != 0 && Factory.cmp(KS.getMemory(), KS.getOffset((int) IND.theValue.lnUnscValue), 100, $124$.getMemory(), 0, $124$.length()) != 0) {
                                REC_INPUT_STREAM.stringByte(new CobolVar[]{REC_INPUT_STREAM.copy(), $113$, KS.at((int) IND.theValue.lnUnscValue)}, new CobolVar[]{$124$, null, $124$}, new boolean[]{true, false, true}, null, false);
                            }
                            IND.addToMe(1L);
                        }
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($689$) == 0) {
                        // v_buffers: writes the explanation comment $838$ and the disabled setting
                        // $839$. The input value is not carried over, and the line is consumed.
                        $838$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        $839$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        FILLER$994.set(0L);
                        return 0;
                    } else if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($573$) == 0) {
                        $840$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        $841$.moveTo(REC_OUTPUT_STREAM);
                        try {
                            file$OUTPUT_STREAM.write(false, 512);
                        } catch (CobolIOException ex) {
                            if (!CobolIOException.isErrorsOk(false, "")) {
                                throw new CobolIOException(ex);
                            }
                        }
                        REC_OUTPUT_STREAM.setSpace();
                        FILLER$994.set(0L);
                        return 0;
                    } else {
                        // Any keyword not handled above is looked up in TABELLA_VISION and renamed
                        // if found; otherwise it passes through unchanged.
                        CONVERTI_VISION();
                        return 0;
                    }
                }
            }
        }
        // From here on, only file_prefix and code_prefix lines are processed. The scan starts
        // outside quotes.
        FILLER$995.set(0L);
        // I+2 is the first position after the keyword and one separator.
        START_POSITION.set(I.num().add($39$.num()), false, false);
        // Skips further blanks and tabs, stopping at position 512.
        while (START_POSITION.theValue.lnUnscValue <= 512 && (Factory.cmp(REC_INPUT_STREAM.getMemory(), 0 + (int) START_POSITION.theValue.lnUnscValue - 1, 1, $124$.getMemory(), 0, $124$.length()) == 0 || Factory.cmp(REC_INPUT_STREAM.getMemory(), 0 + (int) START_POSITION.theValue.lnUnscValue - 1, 1, $797$.getMemory(), 0, $797$.length()) == 0)) {
            START_POSITION.addToMe(1L);
        }
        END_POSITION.setAllZero();
        // Gives the last position the scan should visit, as counted from the trailing blanks of
        // the record.
        REC_INPUT_STREAM.inspectByte(new NumericVar[]{END_POSITION}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$124$}, new CobolVar[]{null}, new boolean[]{true});
        START_POSITION.moveTo(IDX);
        // Drop quote characters and mark the blanks that lie outside quotes.
        while (IDX.theValue.lnUnscValue <= END_POSITION.theValue.lnUnscValue) {
            // A quote character toggles the quote state and is removed from the line, so quotes
            // never reach the output.
            if (REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($806$) == 0 || REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($807$) == 0) {
                if (FILLER$995.tolong() == $38$.theValue.lnUnscValue) {
                    FILLER$995.set(0L);
                } else {
                    FILLER$995.set(1L);
                }
                // Joins the text before and after position IDX, which shifts the rest of the line
                // one place left.
                REC_INPUT_STREAM.stringByte(new CobolVar[]{REC_INPUT_STREAM.sub(1, (int) (IDX.theValue.lnUnscValue - $38$.theValue.lnUnscValue)).copy(), REC_INPUT_STREAM.sub((int) (IDX.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
                // The line is now one character shorter, and IDX steps back so the character that
                // moved into IDX is tested next.
                END_POSITION.subFromMe(1L);
                IDX.subFromMe(1L);
            } else if (REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($124$) == 0 || REC_INPUT_STREAM.sub((int) IDX.theValue.lnUnscValue, 1).compareTo($797$) == 0) {
                // Blanks inside quotes stay as they are; only those outside quotes are changed.
                if (FILLER$995.tolong() != $38$.theValue.lnUnscValue) {
                    // If the two characters just before this blank are already backslash and n,
                    // the blank is removed by shifting the rest left, so a run of blanks becomes a
                    // single backslash-n.
                    if (Factory.cmp(REC_INPUT_STREAM.getMemory(), 0 + (int) (IDX.theValue.lnUnscValue - $39$.theValue.lnUnscValue) - 1, 2, $808$.getMemory(), 0, $808$.length()) == 0) {
                        Factory.subMv(REC_INPUT_STREAM, (int) (IDX.theValue.lnUnscValue + $38$.theValue.lnUnscValue), 0, true, REC_INPUT_STREAM, (int) IDX.theValue.lnUnscValue, 0, true);
                        END_POSITION.subFromMe(1L);
                        IDX.subFromMe(1L);
                    } else {
                        // Otherwise the blank is replaced by backslash and n, which lengthens the
                        // line by one; for example, /a /b becomes /a\n/b.
                        REC_INPUT_STREAM.stringByte(new CobolVar[]{REC_INPUT_STREAM.sub(1, (int) (IDX.theValue.lnUnscValue - $38$.theValue.lnUnscValue)).copy(), $808$, REC_INPUT_STREAM.sub((int) (IDX.theValue.lnUnscValue + $38$.theValue.lnUnscValue)).copy()}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);
                        END_POSITION.addToMe(1L);
                    }
                }
            }
            IDX.addToMe(1L);
        }
        // A code_prefix line is preceded by the explanation comment $809$. CONVERTI_RIGA then
        // writes the line itself after it.
        if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).compareTo($435$) == 0) {
            $809$.moveTo(REC_OUTPUT_STREAM);
            try {
                file$OUTPUT_STREAM.write(false, 512);
            } catch (CobolIOException ex) {
                if (!CobolIOException.isErrorsOk(false, "")) {
                    throw new CobolIOException(ex);
                }
            }
            // Blanked so that CONVERTI_RIGA fills the output record from spaces.
            REC_OUTPUT_STREAM.setSpace();
        }
        return 0;
    }

	static final PicX $819$ = Factory.getStrLiteral("hot-key");

	static final PicX $183$ = Factory.getStrLiteral("tab");

	static final PicX $859$ = Factory.getStrLiteral("dg");

	static final PicX $854$ = Factory.getStrLiteral("*");

	static final PicX $197$ = Factory.getStrLiteral("delete");

	static final PicX $848$ = Factory.getStrLiteral("data");

	static final PicX $851$ = Factory.getStrLiteral("invalid");

	static final PicX $852$ = Factory.getStrLiteral("key.");

	// Locates the last word of the input line: K is its start, J its length.
	private final int TROVA_OFFSET() throws GotoException {
		// Both counters start at zero because K is filled by a tally that adds to it.
		K.setZero();
		J.setZero();
		// Replaces the trailing blanks with the marker byte $869$, so the tally below stops at the
		// end of the text.
		REC_INPUT_STREAM.inspectByteTrailing($124$, $869$, null,
				null, false);
		// K becomes the number of characters before the first marker, which is the position of the
		// text's last character.
		REC_INPUT_STREAM.inspectByte(new NumericVar[]{K},new int[]{4},new CobolVar[]{null}
		,new CobolVar[]{$869$},new CobolVar[]{null},new boolean[]{
						false});
		while (true) {
			// Steps back from the end until K reaches a blank, tab or '=', or position 0, counting
			// the word's characters in J. For abc 74 that is K=4 and J=2 after the loop.
			if (Factory.cmp(
					REC_INPUT_STREAM.getMemory(),
					0 + (int) K.theValue.lnUnscValue
							- 1, 1,
					$124$.getMemory(), 0,
					$124$.length()) == 0
					|| Factory.cmp(
							REC_INPUT_STREAM
									.getMemory(),
							0 + (int) K.theValue.lnUnscValue
									- 1,
							1, $797$
									.getMemory(), 0,
							$797$.length()) == 0
					|| Factory.cmp(
							REC_INPUT_STREAM
									.getMemory(),
							0 + (int) K.theValue.lnUnscValue
									- 1,
							1, $796$.getMemory(),
							0, $796$.length()) == 0
					|| K.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
				// K now points at the separator before the word, or at 0 for a one-word line.
				break;
			}
			K.subFromMe(1L);
			J.addToMe(1L);
		}
		// Moves K onto the first character of the last word.
		K.addToMe(1L);
		// Also raises I, which the keystroke branch of ECCEZIONI relies on when it lower-cases
		// from position I.
		I.addToMe(1L);
		return 0;
	}


	/**
	 * Finds the key name on a keystroke line and cuts off what follows it. The text after the name
	 * goes to KEY_STROKE_COMMENT, so the key becomes the last word for TROVA_OFFSET.
	 */
	private final int DEPURA_KEYSTROKE() throws GotoException {
		// Tabs become spaces so the split below sees only one kind of separator.
		REC_INPUT_STREAM.inspectByteOpt(1, $797$, $124$);
		// Splits the line on spaces into at most 50 words; words beyond the fiftieth are not
		// looked at.
		REC_INPUT_STREAM.unstringByte(new CobolVar[]{$124$},
				new boolean[]{false},

						new CobolVar[]{
								KS.at(1),
								KS.at(2),
								KS.at(3),
								KS.at(4),
								KS.at(5),
								KS.at(6),
								KS.at(7),
								KS.at(8),
								KS.at(9),
								KS.at(10),
								KS.at(11),
								KS.at(12),
								KS.at(13),
								KS.at(14),
								KS.at(15),
								KS.at(16),
								KS.at(17),
								KS.at(18),
								KS.at(19),
								KS.at(20),
								KS.at(21),
								KS.at(22),
								KS.at(23),
								KS.at(24),
								KS.at(25),
								KS.at(26),
								KS.at(27),
								KS.at(28),
								KS.at(29),
								KS.at(30),
								KS.at(31),
								KS.at(32),
								KS.at(33),
								KS.at(34),
								KS.at(35),
								KS.at(36),
								KS.at(37),
								KS.at(38),
								KS.at(39),
								KS.at(40),
								KS.at(41),
								KS.at(42),
								KS.at(43),
								KS.at(44),
								KS.at(45),
								KS.at(46),
								KS.at(47),
								KS.at(48),
								KS.at(49),
								KS.at(50),
						}, new CobolVar[]{
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,},
						new NumericVar[]{
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
				}, null,null,false);
		// Stays blank if no word qualifies, and then nothing is cut off.
		KS_TASTO.setSpace();
		$38$.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= $125$.theValue.lnUnscValue) {
			// A word qualifies if it is not blank and does not start, ignoring case, with
			// keystroke, at-end, data, edit, exception, hot-key, invalid or terminate. Each test
			// looks only at the first characters, so exception=27 is skipped as well.
			if (Factory
					.cmp(KS.getMemory(),
							KS.getOffset((int) IDX.theValue.lnUnscValue),
							100, $124$.getMemory(), 0,
							$124$.length()) != 0
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 9)).compareTo($545$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 6)).compareTo($847$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 4)).compareTo($848$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 4)).compareTo($849$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 9)).compareTo($850$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 7)).compareTo($819$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 7)).compareTo($851$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 9)).compareTo($817$) == 0 ? 1
							: 0)) {
				// Takes the first qualifying word and stops searching.
				System.arraycopy(KS.getMemory(),
						KS.getOffset((int) IDX.theValue.lnUnscValue),
						KS_TASTO.getMemory(), 0, 100);
				break;
			}
			IDX.addToMe(1L);
		}
		if (Factory.cmp(KS_TASTO.getMemory(), 0, 100,
				$124$.getMemory(), 0, $124$.length()) != 0) {
			// Cleared before the remaining text is moved in.
			KEY_STROKE_COMMENT.defaultInitialize();
			SIZE_TASTO.setAllZero();
			POS_TASTO.setAllZero();
			// SIZE_TASTO is taken as the word's length, so KS_TASTO(1:SIZE_TASTO) is the word
			// without its padding.
			KS_TASTO.inspectByte(new NumericVar[]{SIZE_TASTO},new int[]{4},new CobolVar[]{null}
			,new CobolVar[]{$124$},new CobolVar[]{null},new boolean[]{
							true});
			// Counts the characters before the first place the word appears in the line. If the
			// same text occurs earlier, inside another word, that earlier place is used.
			REC_INPUT_STREAM.inspectByte(new NumericVar[]{POS_TASTO},new int[]{4},new CobolVar[]{null}
			,new CobolVar[]{KS_TASTO.sub(1,  
					(int) SIZE_TASTO.theValue.lnUnscValue)},new CobolVar[]{null},new boolean[]{
							false});
			// Moves past the word and one more position. For keystroke exception=27 k1 spare, 23
			// characters precede k1, so the position becomes 26.
			POS_TASTO.set(POS_TASTO.theValue.lnUnscValue
					+ SIZE_TASTO.theValue.lnUnscValue
					+ $38$.theValue.lnUnscValue, 0, false, false);
			// Everything from that position on becomes the comment text, which TRANSLATE writes
			// behind '#'.
			REC_INPUT_STREAM.sub(
					(int) POS_TASTO.theValue.lnUnscValue).moveTo(
					KEY_STROKE_COMMENT);
			// Blanks the same part of the line, leaving the key name as its last word.
			Factory.subMv(Factory.SPACE, REC_INPUT_STREAM,
					(int) POS_TASTO.theValue.lnUnscValue, 0, true);
		}
		return 0;
	}


	/**
	 * Translates the key name at REC_INPUT_STREAM(K:J). It tries the key table, then numeric codes
	 * in TEST_ASCII_VALUE, then the prefix rules in CONVERTI_CTRL; if all three fail, it writes
	 * the line as a comment and asks CONVERTI_RIGA to comment the setting too. It always ends with
	 * $852$ in front of NOME_TASTO.
	 */
	private final int CONVERTI_TASTO() throws GotoException {
		NOME_TASTO.setSpace();
		TRADOTTO.defaultInitialize();
		// Copies the J characters starting at K, with blank padding; a name longer than 15
		// characters is cut.
		Factory.subMv(REC_INPUT_STREAM,
				(int) K.theValue.lnUnscValue,
				(int) J.theValue.lnUnscValue, false, NOME_TASTO, 1,
				0, true);
		$38$.moveTo(IND);
		while (IND.theValue.lnUnscValue <= $56$.theValue.lnUnscValue) {
			// Compares 15 bytes with the 5-byte KEY_ACU entry, the shorter side counting as padded
			// with spaces, so a name longer than 5 characters matches no entry. For k1, entry 1
			// matches.
			if (Factory
					.cmp(NOME_TASTO.getMemory(),
							0,
							15,
							KEY_ACU.getMemory(),
							KEY_ACU.getOffset((int) IND.theValue.lnUnscValue), 5) == 0) {
				// Copies the 9-byte target, then blanks the last 6 bytes, so NOME_TASTO holds the
				// new name alone.
				System.arraycopy(KEY_IS.getMemory(),
						KEY_IS.getOffset((int) IND.theValue.lnUnscValue),
						NOME_TASTO.getMemory(), 0, 9);
				System.arraycopy(Factory.spaces, 0,
						NOME_TASTO.getMemory(), 9, 6);
				// Marks the name as translated, so neither helper below runs.
				TRADOTTO.set(1L);
				break;
			}
			IND.addToMe(1L);
		}
		// Tried only when the key table had no match.
		if (TRADOTTO.theValue.lnUnscValue != $38$.theValue.lnUnscValue) {
			TEST_ASCII_VALUE();
		}
		// Tried only when the name is still untranslated after TEST_ASCII_VALUE.
		if (TRADOTTO.theValue.lnUnscValue != $38$.theValue.lnUnscValue) {
			CONVERTI_CTRL();
		}
		// Keys that cannot be translated are written out as a comment line.
		if (TRADOTTO.theValue.lnUnscValue != $38$.theValue.lnUnscValue) {
			// The output record starts with '#'.
			Factory.cp($740$.getMemory(),
					REC_OUTPUT_STREAM.getMemory(), 0, 512);
			// Copies the line from position 3 up to the marker TROVA_OFFSET left, so only the text
			// is copied and the record reads # followed by a blank and the line.
			REC_OUTPUT_STREAM.sub(3).stringByte(new CobolVar[]{REC_INPUT_STREAM},
					new CobolVar[]{$869$}, new boolean[]{false},
					null, false);
			try {
				// Written immediately, before the commented setting that CONVERTI_RIGA builds
				// afterwards.
				file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false,
						"")) {
					throw new CobolIOException(e);
				}
			}
			REC_OUTPUT_STREAM.setSpace();
			// Tells CONVERTI_RIGA to use $801$ in place of $802$.
			WRITE_AS_COMMENT.set(1L);
		}
		// Puts key. in front of the name even for an untranslated key, so f1 becomes key.f1.
		NOME_TASTO.stringByte(
				new CobolVar[]{$852$, NOME_TASTO.copy()},
				new CobolVar[]{null, $124$},
				new boolean[]{false, false}, null,false);
		return 0;
	}


	/**
	 * Rewrites a name that starts with a prefix character. A leading '^' becomes '*' and the rest
	 * is lower-cased, so ^X becomes *x; a leading A becomes '*'. Any other name is left
	 * untranslated.
	 */
	private final int CONVERTI_CTRL() throws GotoException {
		if (Factory.cmp(NOME_TASTO.getMemory(), 0, 1,
				$853$.getMemory(), 0, $853$.length()) == 0) {
			Factory.cp($854$.getMemory(), NOME_TASTO.getMemory(),
					0);
			try {
				// Lower-cases the whole name after the '^' has been replaced; '*' is not a letter,
				// so it stays.
				RETURN_CODE.set(Factory.call("C$TOLOWER", null, new CobolVar[]{NOME_TASTO.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			TRADOTTO.set(1L);
		} else if (Factory.cmp(NOME_TASTO.getMemory(), 0, 1,
				$855$.getMemory(), 0, $855$.length()) == 0) {
			// Only the first character changes; the rest keeps its case.
			Factory.cp($854$.getMemory(), NOME_TASTO.getMemory(),
					0);
			TRADOTTO.set(1L);
		}
		return 0;
	}


	/**
	 * Maps a numeric key code to a key name. Leading zeros are first turned into blanks and the
	 * name is justified left, so 027 is compared as 27.
	 */
	private final int TEST_ASCII_VALUE() throws GotoException {
		// Changes only leading zeros; a zero inside the number stays.
		NOME_TASTO.inspectByteOpt(2, $126$, $113$);
		try {
			RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{NOME_TASTO.byRef(),
					$739$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Tests the codes in order: 8 gives $189$, 9 gives $183$, 13 gives $181$, 27 gives $187$
		// and 127 gives $197$. Any other value leaves TRADOTTO unset.
		if (NOME_TASTO.compareTo($134$) == 0) {
			// Copies the name over all 15 bytes, so nothing of the number is left.
			Factory.cp($189$.getMemory(),
					NOME_TASTO.getMemory(), 0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($135$) == 0) {
			Factory.cp($183$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($856$) == 0) {
			Factory.cp($181$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($857$) == 0) {
			Factory.cp($187$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($858$) == 0) {
			// Code 127 is the last mapped value.
			Factory.cp($197$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		}
		return 0;
	}


	/**
	 * Picks the file status class for a file_status_codes value. Any value other than dg, 74 or
	 * vax, including 85 and unknown words, gets $866$.
	 */
	private final int CONVERTI_STATUS() throws GotoException {
		NOME_STATUS.setSpace();
		// Cleared although only CONVERTI_TASTO's chain reads it.
		TRADOTTO.defaultInitialize();
		// Reads the status word from TROVA_OFFSET's K and J, lower-cased, so DG and dg are treated
		// alike.
		Functions.lowerCase(
				REC_INPUT_STREAM.sub(
						(int) K.theValue.lnUnscValue,
						(int) J.theValue.lnUnscValue))
				.moveTo(NOME_STATUS);
		// The class name is copied over the whole 50 bytes, replacing the word.
		if (NOME_STATUS.compareTo($859$) == 0) {
			Factory.cp($860$.getMemory(),
					NOME_STATUS.getMemory(), 0, 50);
			return 0;
		}
		// 74 selects $862$.
		if (NOME_STATUS.compareTo($861$) == 0) {
			Factory.cp($862$.getMemory(),
					NOME_STATUS.getMemory(), 0, 50);
			return 0;
		}
		// vax selects $864$.
		if (NOME_STATUS.compareTo($863$) == 0) {
			Factory.cp($864$.getMemory(),
					NOME_STATUS.getMemory(), 0, 50);
			return 0;
		}
		if (NOME_STATUS.compareTo($865$) != 0) {
		}
		// Reached by every value that did not return above.
		Factory.cp($866$.getMemory(),
				NOME_STATUS.getMemory(), 0, 50);
		return 0;
	}


	/**
	 * Renames the keyword if it appears in TABELLA_VISION, keeping the text from I+1 on. For
	 * example, f_no_lock 1 becomes the name in $333$ followed by 1. If no entry matches, the line
	 * is left unchanged.
	 */
	private final int CONVERTI_VISION() throws GotoException {
		$38$.moveTo(IND);
		while (IND.theValue.lnUnscValue <= $51$.theValue.lnUnscValue) {
			// REC_INPUT_STREAM(1:I) is compared with the 25-byte entry, the shorter side counting
			// as padded with spaces, so only the whole keyword matches.
			if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue)
					.compareTo(
							VAR_ACU.at((int) IND.theValue.lnUnscValue)) != 0) {
				IND.addToMe(1L);
				continue;
			}
			REC_INPUT_STREAM_BUFF.setSpace();
			// The target name is joined with the rest of the line, and its trailing blanks are
			// dropped by its delimiter.
			REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{
					VAR_IS.at((int) IND.theValue.lnUnscValue),
					REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))},
					new CobolVar[]{$124$, $124$},
					new boolean[]{false, true}, null,false);
			REC_INPUT_STREAM.setSpace();
			System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0,
					REC_INPUT_STREAM.getMemory(), 0, 512);
			// Stops at the first match.
			break;
		}
		return 0;
	}


	/**
	 * Decides whether the line's keyword is supported. It starts as supported and is marked
	 * unsupported by a table entry with a blank target, or, for keyboard lines, by the absence of
	 * both tags.
	 */
	private final int CHECK_IF_SUPPORTED() throws GotoException {
		VAR_IS_SUPPORTED.set(1L);
		$38$.moveTo(IND);
		// Scans all 343 entries, including those whose source name is SPACE, which no non-blank
		// keyword matches.
		while (IND.theValue.lnUnscValue <= $139$.theValue.lnUnscValue) {
			// A match whose target is not blank does not stop the loop, so a later entry for the
			// same name with a blank target still marks it unsupported.
			if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue)
					.compareTo(
							VMT_ACU.at((int) IND.theValue.lnUnscValue)) == 0
					&& Factory.cmp(
							VMT_IS.getMemory(),
							VMT_IS.getOffset((int) IND.theValue.lnUnscValue),
							30, $124$.getMemory(), 0,
							$124$.length()) == 0) {
				// For 4gl_column_case, entry 2 matches with a blank target, so the line is written
				// as unsupported.
				VAR_IS_SUPPORTED.setAllZero();
				break;
			}
			IND.addToMe(1L);
		}
		// keyboard lines are judged by their content.
		if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue)
				.compareTo($543$) == 0) {
			// C1 collects both tallies below, so it stays zero only if neither tag occurs.
			C1.defaultInitialize();
			// Counts auto-return= in a lower-cased copy, so the tags match in any case.
			Functions.lowerCase(REC_INPUT_STREAM).inspectByteOpt(C1,
					1,
					$823$);
			Functions.lowerCase(REC_INPUT_STREAM).inspectByteOpt(C1,
					1,
					$825$);
			// A keyboard line with neither auto-return= nor case= has nothing ECCEZIONI can
			// translate.
			if (C1.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
				VAR_IS_SUPPORTED.setAllZero();
			}
		}
		return 0;
	}


	private final int DISP_USAGE() throws GotoException {
		// Shown when call received no source name; MAIN then stops without touching any file.
		ScrFactory.getGUIEnviroment().display(null, 0, true, "usage: ISCONFIG source [destination]");
		return 0;
	}


	/**
	 * Lets programFinalize rethrow any Throwable unchanged. The unchecked cast to T means the
	 * compiler does not require checked exceptions to be declared, and the RuntimeException return
	 * type lets a caller write throw rethrow$(t), although the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
