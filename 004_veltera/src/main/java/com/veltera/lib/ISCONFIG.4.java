package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ISCONFIG implements Finalizable, VelteraCall, VelteraClass {
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	CobolFile file$INPUT_STREAM;

	byte[] file$INPUT_STREAM$0 = Factory.getMem(512);
	private PicX INPUT_STREAM;
	private PicX REC_INPUT_STREAM;
	CobolFile file$OUTPUT_STREAM;

	byte[] file$OUTPUT_STREAM$0 = Factory.getMem(512);
	private PicX OUTPUT_STREAM;
	private PicX REC_OUTPUT_STREAM;
	private byte[] SYSTEM_INFORMATION$0;
	private PicX SYSTEM_INFORMATION;
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	private byte[] NAME_AND_VERSION$0;
	private PicX NAME_AND_VERSION;
	private PicX FILLER$992;
	private NumericVar MAJOR_VERSION;
	private PicX FILLER$993;
	private NumericVar MINOR_VERSION;
	private byte[] REC_INPUT_STREAM_BUFF$0;
	private PicX REC_INPUT_STREAM_BUFF;
	private byte[] FILEIN$0;
	private PicX FILEIN;
	private byte[] FILEOUT$0;
	private PicX FILEOUT;
	private byte[] RIGA$0;
	private PicX RIGA;
	private byte[] NOME_TASTO$0;
	private PicX NOME_TASTO;
	private byte[] NOME_STATUS$0;
	private PicX NOME_STATUS;
	private byte[] CONT_SPACE$0;
	private NumericVar CONT_SPACE;
	private byte[] CONT_TAB$0;
	private NumericVar CONT_TAB;
	private byte[] CONT_EQUAL$0;
	private NumericVar CONT_EQUAL;
	private byte[] I$0;
	private NumericVar I;
	private byte[] K$0;
	private NumericVar K;
	private byte[] J$0;
	private NumericVar J;
	private byte[] IND$0;
	private NumericVar IND;
	private byte[] HOST$0;
	private NumericVar HOST;
	private byte[] FSTAT$0;
	private NumericVar FSTAT;
	private byte[] FWRAP$0;
	private NumericVar FWRAP;
	private byte[] FCURR$0;
	private NumericVar FCURR;
	private byte[] TRADOTTO$0;
	private NumericVar TRADOTTO;
	private byte[] WRITE_AS_COMMENT$0;
	private NumericVar WRITE_AS_COMMENT;
	private byte[] VAR_IS_SUPPORTED$0;
	private NumericVar VAR_IS_SUPPORTED;
	private byte[] ACU_FILE_CASE$0;
	private NumericVar ACU_FILE_CASE;
	private byte[] C1$0;
	private NumericVar C1;
	private byte[] FILLER$994$0;
	private NumericVar FILLER$994;
	private byte[] VALUE_RECURSION$0;
	private PicX VALUE_RECURSION;
	private byte[] VALUE_RECURSION_DATA_GLOBAL$0;
	private PicX VALUE_RECURSION_DATA_GLOBAL;
	private byte[] FILLER$995$0;
	private NumericVar FILLER$995;
	private byte[] IDX$0;
	private NumericVar IDX;
	private byte[] START_POSITION$0;
	private NumericVar START_POSITION;
	private byte[] END_POSITION$0;
	private NumericVar END_POSITION;
	private byte[] KS$0;
	private PicX KS;
	private byte[] KS_TASTO$0;
	private PicX KS_TASTO;
	private byte[] SIZE_TASTO$0;
	private NumericVar SIZE_TASTO;
	private byte[] POS_TASTO$0;
	private NumericVar POS_TASTO;
	private byte[] KEY_STROKE_COMMENT$0;
	private PicX KEY_STROKE_COMMENT;
	private byte[] WRK_SCREEN_SIZE$0;
	private PicX WRK_SCREEN_SIZE;
	private byte[] SIZE_WRK_SCREEN$0;
	private NumericVar SIZE_WRK_SCREEN;
	private byte[] CRT_TYPE$0;
	private PicX CRT_TYPE;
	private byte[] FILLER$996$0;
	private PicX FILLER$996;
	private byte[] WRK_STR_ROWS$0;
	private PicX WRK_STR_ROWS;
	private byte[] WRK_STR_COLS$0;
	private PicX WRK_STR_COLS;
	private byte[] TASTI_REDEFINES$0;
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

	String[] gArgs;
	private boolean atProgramEnd = true;

	public ISCONFIG() {
		INPUT_STREAM = Factory.getVarAlphanum(file$INPUT_STREAM$0, 0, 512, 
			false, null, null, null, "INPUT-STREAM", false, false);
		REC_INPUT_STREAM = Factory.getVarAlphanum(INPUT_STREAM, 0, 512, 
			false, null, null, null, "REC-INPUT-STREAM", false, false);
		OUTPUT_STREAM = Factory.getVarAlphanum(file$OUTPUT_STREAM$0, 0, 512, 
			false, null, null, null, "OUTPUT-STREAM", false, false);
		REC_OUTPUT_STREAM = Factory.getVarAlphanum(OUTPUT_STREAM, 0, 512, 
			false, null, null, null, "REC-OUTPUT-STREAM", false, false);
		SYSTEM_INFORMATION$0 = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 68, 
			false, null, null, null, "SYSTEM-INFORMATION", false, false);
		RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, 
			false, null, null, null, "RUNTIME-MAJOR-VERSION", 
			false, 2, 0, false, false, false);
		RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, 
			false, null, null, null, "RUNTIME-MINOR-VERSION", 
			false, 2, 0, false, false, false);
		NAME_AND_VERSION$0 = Factory.getMem(16);
		NAME_AND_VERSION = Factory.getVarAlphanum(NAME_AND_VERSION$0, 0, 16, 
			false, null, null, null, "NAME-AND-VERSION", false, false);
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
			
		REC_INPUT_STREAM_BUFF$0 = Factory.getMem(512);
		REC_INPUT_STREAM_BUFF = Factory.getVarAlphanumPrv(REC_INPUT_STREAM_BUFF$0, 0, 512, 
			false, null, null, null, "REC-INPUT-STREAM-BUFF", false, false);
			
			
		FILEIN$0 = Factory.getMem(128);
		FILEIN = Factory.getVarAlphanum(FILEIN$0, 0, 128, 
			false, null, null, null, "FILEIN", false, false);
		FILEOUT$0 = Factory.getMem(128);
		FILEOUT = Factory.getVarAlphanumPrv(FILEOUT$0, 0, 128, 
			false, null, null, null, "FILEOUT", false, false);
		RIGA$0 = Factory.getMem(64);
		RIGA = Factory.getVarAlphanumPrv(RIGA$0, 0, 64, 
			false, null, null, null, "RIGA", false, false);
		NOME_TASTO$0 = Factory.getMem(15);
		NOME_TASTO = Factory.getVarAlphanum(NOME_TASTO$0, 0, 15, 
			false, null, null, null, "NOME-TASTO", false, false);
		NOME_STATUS$0 = Factory.getMem(50);
		NOME_STATUS = Factory.getVarAlphanumPrv(NOME_STATUS$0, 0, 50, 
			false, null, null, null, "NOME-STATUS", false, false);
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
		IND$0 = Factory.getMem(3);
		IND = Factory.getVarDisplayAcu(IND$0, 0, 3, 
			false, null, null, null, "IND", 
			false, 3, 0, false, false, false);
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
		FILLER$994$0 = Factory.getMem(1);
		FILLER$994 = Factory.getVarDisplayAcu(FILLER$994$0, 0, 1, 
			false, null, null, null, null, 
			false, 1, 0, false, false, false);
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
		TASTI_REDEFINES$0 = Factory.getMem(1344);
		TASTI_REDEFINES = Factory.getVarAlphanum(TASTI_REDEFINES$0, 0, 1344, 
			false, null, null, null, "TASTI-REDEFINES", false, false);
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
		TABELLA_TASTI = Factory.getVarAlphanum(TASTI_REDEFINES, 0, 1344, 
			false, null, null, null, "TABELLA-TASTI", false, false);
		TABELLA_TASTI.setAsRedefines();
		ELEM_TASTI = Factory.getVarAlphanum(TABELLA_TASTI, 0, 14, 
			false, null, new int[]{14}, new int[]{96}, "ELEM-TASTI", false, false);
		KEY_ACU = Factory.getVarAlphanum(ELEM_TASTI, 0, 5, 
			false, null, new int[]{14}, new int[]{96}, "KEY-ACU", false, false);
		KEY_IS = Factory.getVarAlphanum(ELEM_TASTI, 5, 9, 
			false, null, new int[]{14}, new int[]{96}, "KEY-IS", false, false);
		VISION_REDEFINES$0 = Factory.getMem(770);
		VISION_REDEFINES = Factory.getVarAlphanum(VISION_REDEFINES$0, 0, 770, 
			false, null, null, null, "VISION-REDEFINES", false, false);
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
		TABELLA_VISION.setAsRedefines();
		ELEM_VISION = Factory.getVarAlphanum(TABELLA_VISION, 0, 55, 
			false, null, new int[]{55}, new int[]{14}, "ELEM-VISION", false, false);
		VAR_ACU = Factory.getVarAlphanum(ELEM_VISION, 0, 25, 
			false, null, new int[]{55}, new int[]{14}, "VAR-ACU", false, false);
		VAR_IS = Factory.getVarAlphanum(ELEM_VISION, 25, 30, 
			false, null, new int[]{55}, new int[]{14}, "VAR-IS", false, false);
		
		VARIABLE_MATCH_TABLE_REDEFINES$0 = Factory.getMem(20580);
		VARIABLE_MATCH_TABLE_REDEFINES = Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES$0, 0, 20460, 
			false, null, null, null, "VARIABLE-MATCH-TABLE-REDEFINES", false, false);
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
		init$500();
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, 
			false, $3$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, 
			false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return args;
	}

	public static void _preload() {
		Factory.preload();
	}

	public static void main(String[] args) {
		int exitCode = 0;
		boolean mainCall = true;
		Object[] callArgs = null;
		ScreenUtility.getGuiFactory();
		VelteraCall mainIscob = new ISCONFIG();
		callArgs = ((ISCONFIG)mainIscob)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		while (true) {
			try {
				if (mainCall) {
					Version.checkVersion((VelteraClass)mainIscob);
				}
				_preload();
				mainIscob = Factory.activeCallsPush(
					mainIscob, callArgs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ISCONFIG' {");
				}
				exitCode = ((CobolVar)mainIscob.call(callArgs)).toint();
			} catch (NewRunUnitException ex) {
				Factory.activeCallsPop();
				mainIscob = ex.call;
				callArgs = ex.argv;
				mainCall = false;
				continue;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
			} catch (Throwable ex) {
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
			break;
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	@Override
	public int velteraVersion() {
		return 1188;
	}

	@Override
	public int velteraRequired() {
		return 1180;
	}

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
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}
}
