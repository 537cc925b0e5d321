package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

/**
 * Dialect 14
 */
public final class MF_Rw14 {

	/**
	 * One flag per parser token kind, indexed by the same numbers as
	 * CobolParserConstants.tokenImage. Entries start true, and only the indices cleared below are
	 * false.
	 */
	private final static boolean[] rwFlags;
	
	static {
		// Sizing from tokenImage keeps every token kind addressable, even if the grammar gains
		// tokens. Tokens added that way stay true here unless an index is added below.
		rwFlags = new boolean[CobolParserConstants.tokenImage.length];
		// Every token kind is true by default. The block below lists the exceptions, not the
		// members.
		Arrays.fill(rwFlags, true);
		
		// The indices are literal token numbers, not the named constants. If the token numbering
		// changes, each entry clears whatever token now sits at that number. An index past the
		// array end throws during class initialisation, so the class cannot load.
		rwFlags[3] = false; // "&"		AMPERSAND
		rwFlags[9] = false; // ["ADDRESS"]	ADDRESS
		rwFlags[12] = false; // ["ADVANCING"]	ADVANCING
		rwFlags[13] = false; // ["AFTER"]	AFTER
		rwFlags[15] = false; // ["ALIGNED"]	ALIGNED
		rwFlags[17] = false; // ["ALL"]	ALL
		rwFlags[19] = false; // ["ALPHABET-NAME"]	ALPHABET_NAME
		rwFlags[20] = false; // ["ALPHABETIC"]	ALPHABETIC
		// Index 32 is cleared along with 3. Both are labelled as ampersand forms, so both
		// spellings are treated alike.
		rwFlags[32] = false; // [] AMPERSAND0
		rwFlags[36] = false; // ["ARE"]	ARE
		rwFlags[39] = false; // ["AS"]	AS
		// 42 and 44 are paired bit keywords. In this table both are cleared.
		rwFlags[42] = false; // [BIT_KEYWORD] BIT_KEYWORD
		rwFlags[44] = false; // [BITS_KEYWORD] BITS_KEYWORD
		// Entries are not in strict index order (44 comes before 43). Each one only writes false,
		// so order and repeats never change the result.
		rwFlags[43] = false; // ["BINARY"]	BINARY
		rwFlags[50] = false; // ["BOUNDS"]	BOUNDS
		rwFlags[60] = false; // ["CALL"]	CALL
		rwFlags[61] = false; // ["CANCEL"]	CANCEL
		rwFlags[62] = false; // ["CD"]	CD
		rwFlags[64] = false; // ["CF"]	CF
		rwFlags[65] = false; // ["CH"]	CH
		rwFlags[68] = false; // ["CHANGED"]	CHANGED
		rwFlags[78] = false; // ["CO"]	CO
		rwFlags[83] = false; // ["COMMA"]	COMMA
		rwFlags[88] = false; // ["COMPUTE"]	COMPUTE
		rwFlags[89] = false; // ["COMP"]	COMP
		rwFlags[90] = false; // ["COMP-1"]	COMP_1
		rwFlags[91] = false; // ["COMP-2"]	COMP_2
		rwFlags[92] = false; // ["COMP-3"]	COMP_3
		rwFlags[93] = false; // ["COMP-4"]	COMP_4
		rwFlags[94] = false; // ["COMP-5"]	COMP_5
		rwFlags[95] = false; // ["COMP-6"]	COMP_6
		rwFlags[96] = false; // ["COMPUTATIONAL"]	COMPUTATIONAL
		rwFlags[97] = false; // ["COMPUTATIONAL-1"]	COMPUTATIONAL_1
		rwFlags[98] = false; // ["COMPUTATIONAL-2"]	COMPUTATIONAL_2
		rwFlags[99] = false; // ["COMPUTATIONAL-3"]	COMPUTATIONAL_3
		rwFlags[100] = false; // ["COMPUTATIONAL-4"]	COMPUTATIONAL_4
		rwFlags[104] = false; // ["CONTENT"]	CONTENT
		rwFlags[105] = false; // ["CONTINUE"]	CONTINUE
		rwFlags[106] = false; // ["CONVERTING"]	CONVERTING
		rwFlags[108] = false; // ["COPY"]	COPY
		rwFlags[109] = false; // ["CORR"]	CORR
		rwFlags[110] = false; // ["CORRESPONDING"]	CORRESPONDING
		rwFlags[120] = false; // ["COUNT"]	COUNT
		rwFlags[122] = false; // ["CR"]	CR
		rwFlags[137] = false; // ["DATE"]	DATE
		rwFlags[138] = false; // ["DAY"]	DAY
		rwFlags[139] = false; // ["DAY-OF-WEEK"]	DAY_OF_WEEK
		rwFlags[141] = false; // ["DB"]	DB
		rwFlags[157] = false; // ["DE"]	DE
		// 157 appears before 142. As above, the assignment order has no effect.
		rwFlags[142] = false; // ["DECLARATIVES"]	DECLARATIVES
		rwFlags[168] = false; // ["DEPENDING"]	DEPENDING
		rwFlags[171] = false; // ["DESCENDING"]	DESCENDING
		rwFlags[173] = false; // ["DETAIL"]	DETAIL
		rwFlags[172] = false; // ["DISPLAY"]	DISPLAY
		rwFlags[181] = false; // ["DISPLAY-1"]	DISPLAY_1
		rwFlags[182] = false; // ["DIVIDE"]	DIVIDE
		rwFlags[185] = false; // ["DIVISION"]	DIVISION
		rwFlags[189] = false; // ["DOWN"]	DOWN
		rwFlags[190] = false; // ["DUPLICATES"]	DUPLICATES
		rwFlags[193] = false; // ["DYNAMIC"]	DYNAMIC
		rwFlags[195] = false; // ["EGCS"]	EGCS
		rwFlags[197] = false; // ["ELSE"]	ELSE
		rwFlags[199] = false; // ["END"]	END
		rwFlags[200] = false; // ["END-ADD"]	END_ADD
		rwFlags[203] = false; // ["END-COMPUTE"]	END_COMPUTE
		rwFlags[204] = false; // ["END-DIVIDE"]	END_DIVIDE
		// END-CALL at 202 is cleared here. MF_Rw15 and MF_Rw16 leave this index true.
		rwFlags[202] = false; // ["END-CALL"]	END_CALL
		rwFlags[206] = false; // ["END-CONTINUE"]	END_CONTINUE
		rwFlags[211] = false; // ["END-FUNCTION"]	END_FUNCTION
		rwFlags[218] = false; // ["END-METHOD"]	END_METHOD
		rwFlags[227] = false; // ["END-MULTIPLY"]	END_MULTIPLY
		rwFlags[230] = false; // ["END-OF-PAGE"]	END_OF_PAGE
		rwFlags[233] = false; // ["END-READ"]	END_READ
		rwFlags[234] = false; // ["END-RETURN"]	END_RETURN
		rwFlags[242] = false; // ["END-SUBTRACT"]	END_SUBTRACT
		rwFlags[244] = false; // ["ENTRY"]	ENTRY
		rwFlags[250] = false; // ["ENVIRONMENT"]	ENVIRONMENT
		rwFlags[247] = false; // ["EOP"]	EOP
		rwFlags[258] = false; // ["EQUAL"]	EQUAL
		rwFlags[259] = false; // ["ERROR"]	ERROR
		rwFlags[260] = false; // ["ESCAPE"]	ESCAPE
		rwFlags[264] = false; // ["EXCEPTION"]	EXCEPTION
		rwFlags[263] = false; // ["EVALUATE"]	EVALUATE
		// EXIT at 269 is cleared here and in MF_Rw15, but not in MF_Rw16.
		rwFlags[269] = false; // ["EXIT"]	EXIT
		rwFlags[302] = false; // ["FILE-CONTROL"]	FILE_CONTROL
		rwFlags[276] = false; // ["FILLER"]	FILLER
		rwFlags[283] = false; // ["FINAL"]	FINAL
		rwFlags[284] = false; // ["FIRST"]	FIRST
		rwFlags[296] = false; // ["FOR"]	FOR
		rwFlags[297] = false; // ["FOOTING"]	FOOTING
		rwFlags[305] = false; // ["FROM"]	FROM
		rwFlags[306] = false; // ["FULL"]	FULL
		rwFlags[318] = false; // ["GLOBAL"]	GLOBAL
		rwFlags[321] = false; // ["GO"]	GO
		rwFlags[324] = false; // ["GOBACK"]	GOBACK
		rwFlags[333] = false; // ["GREATER"]	GREATER
		rwFlags[334] = false; // ["GROUP"]	GROUP
		rwFlags[335] = false; // ["GROUP_USAGE"]	GROUP_USAGE
		rwFlags[349] = false; // ["HEADING"]	HEADING
		rwFlags[348] = false; // ["HEADER"]	HEADER
		rwFlags[352] = false; // ["HIGH-VALUE"]	HIGH_VALUE
		rwFlags[363] = false; // ["I_O"]	I_O
		rwFlags[364] = false; // ["INCLUDE"]	INCLUDE
		rwFlags[365] = false; // ["INDEX"]	INDEX
		rwFlags[373] = false; // ["INITIAL"]	INITIAL
		rwFlags[383] = false; // ["INPUT"]	INPUT
		rwFlags[394] = false; // ["INSPECT"]	INSPECT
		rwFlags[399] = false; // ["INTO"]	INTO
		rwFlags[400] = false; // ["INVALID"]	INVALID
		rwFlags[409] = false; // ["IS"]	IS
		rwFlags[413] = false; // ["ISO"]	ISO
		rwFlags[419] = false; // ["JUST"]	JUST
		rwFlags[426] = false; // ["KEY"]	KEY
		rwFlags[427] = false; // ["KANJI"]	KANJI
		rwFlags[429] = false; // ["LABEL"]	LABEL
		rwFlags[431] = false; // ["LAST"]	LAST
		rwFlags[432] = false; // ["LEADING"]	LEADING
		rwFlags[433] = false; // ["LEFT"]	LEFT
		rwFlags[439] = false; // ["LENGTH"]	LENGTH
		rwFlags[443] = false; // ["LINAGE_COUNTER"]	LINAGE_COUNTER
		rwFlags[444] = false; // ["LINE"]	LINE
		rwFlags[445] = false; // ["LINES"]	LINES
		rwFlags[446] = false; // ["LINE_NUMBER"]	LINE_NUMBER
		rwFlags[447] = false; // ["LINE_COUNTER"]	LINE_COUNTER
		rwFlags[448] = false; // ["LOCK"]	LOCK
		rwFlags[449] = false; // ["LOW-VALUE"]	LOW_VALUE
		rwFlags[450] = false; // ["LOW-VALUES"]	LOW_VALUES
		rwFlags[452] = false; // ["MEMORY"]	MEMORY
		rwFlags[461] = false; // ["MODE"]	MODE
		rwFlags[468] = false; // ["MULTIPLE"]	MULTIPLE
		rwFlags[470] = false; // ["MULTIPLY"]	MULTIPLY
		rwFlags[472] = false; // ["NATIVE"]	NATIVE
		rwFlags[475] = false; // ["NEGATIVE"]	NEGATIVE
		rwFlags[481] = false; // ["NEXT"]	NEXT
		rwFlags[485] = false; // ["NEXT_PAGE"]	NEXT_PAGE
		rwFlags[492] = false; // ["NOT"]	NOT
		// NULL and NULLS (499, 500) are cleared here and in MF_Rw15. MF_Rw16 leaves them true.
		rwFlags[499] = false; // ["NULL"]	NULL
		rwFlags[500] = false; // ["NULLS"]	NULLS
		rwFlags[508] = false; // ["NUMERIC"]	NUMERIC
		rwFlags[507] = false; // ["NUMBER"]	NUMBER
		rwFlags[512] = false; // ["OCCURS"]	OCCURS
		rwFlags[513] = false; // ["OF"]	OF
		rwFlags[514] = false; // ["OFF"]	OFF
		rwFlags[515] = false; // ["OFFSET"]	OFFSET
		rwFlags[517] = false; // ["OMITTED"]	OMITTED
		rwFlags[518] = false; // ["ON"]	ON
		rwFlags[520] = false; // ["OPEN"]	OPEN
		rwFlags[523] = false; // ["OPTIONAL"]	OPTIONAL
		// This index has no label. Its token is whatever tokenImage[530] names. Only this table
		// clears it; MF_Rw15 and MF_Rw16 leave it true.
		rwFlags[530] = false;
		rwFlags[540] = false; // ["ORDER"]	ORDER
		rwFlags[541] = false; // ["ORGANIZATION"]	ORGANIZATION
		rwFlags[543] = false; // ["OTHER"]	OTHER
		rwFlags[548] = false; // ["OVERFLOW"]	OVERFLOW
		rwFlags[558] = false; // ["PACKED-BCD"]	PACKED_BCD
		rwFlags[559] = false; // ["PADDING"]	PADDING
		rwFlags[561] = false; // ["PAGE"]	PAGE
		rwFlags[562] = false; // ["PAGE_COUNTER"]	PAGE_COUNTER
		rwFlags[571] = false; // ["PERFORM"]	PERFORM
		rwFlags[574] = false; // ["PF"]	PF
		rwFlags[576] = false; // ["PH"]	PH
		rwFlags[577] = false; // ["PIC"]	PIC
		rwFlags[594] = false; // ["POSITIVE"]	POSITIVE
		rwFlags[595] = false; // ["POINTER"]	POINTER
		rwFlags[603] = false; // ["PROCEDURE"]	PROCEDURE
		rwFlags[604] = false; // ["PROCEDURE-POINTER"]	PROCEDURE_POINTER
		rwFlags[613] = false; // ["PROGRAM-ID"]	PROGRAM_ID
		rwFlags[617] = false; // ["PROGRAM"]	PROGRAM
		rwFlags[623] = false; // ["PURGE"]	PURGE
		rwFlags[626] = false; // ["QUEUE"]	QUEUE
		rwFlags[628] = false; // ["QUOTE"]	QUOTE
		rwFlags[631] = false; // ["QT"]	QT
		rwFlags[640] = false; // ["RD"]	RD
		rwFlags[644] = false; // ["REAL"]	REAL
		rwFlags[647] = false; // ["RECORD"]	RECORD
		rwFlags[648] = false; // ["RECORDING"]	RECORDING
		// The label text and the constant name differ here. The index, 652, is what takes effect.
		rwFlags[652] = false; // ["RECORD_DATA"]	RECORD_OVERFLOW
		rwFlags[667] = false; // ["RELOAD"]	RELOAD
		rwFlags[668] = false; // ["RENAMES"]	RENAMES
		rwFlags[669] = false; // ["REPLACE"]	REPLACE
		rwFlags[670] = false; // ["RESERVE"]	RESERVE
		rwFlags[671] = false; // ["RESET"]	RESET
		rwFlags[676] = false; // ["RETURN"]	RETURN
		rwFlags[680] = false; // ["REVERSED"]	REVERSED
		rwFlags[684] = false; // ["RIGHT"]	RIGHT
		rwFlags[693] = false; // ["ROUNDED"]	ROUNDED
		rwFlags[695] = false; // ["RUN"]	RUN
		rwFlags[697] = false; // ["SAME"]	SAME
		rwFlags[698] = false; // ["SD"]	SD
		rwFlags[709] = false; // ["SEARCH"]	SEARCH
		rwFlags[710] = false; // ["SECTION"]	SECTION
		rwFlags[711] = false; // ["SEGMENT"]	SEGMENT
		rwFlags[713] = false; // ["SELECT"]	SELECT
		rwFlags[714] = false; // ["SEND"]	SEND
		rwFlags[715] = false; // ["SENTENCE"]	SENTENCE
		rwFlags[718] = false; // ["SEPARATE"]	SEPARATE
		rwFlags[717] = false; // ["SEQUENCE"]	SEQUENCE
		rwFlags[721] = false; // ["SEQUENTIAL"]	SEQUENTIAL
		rwFlags[730] = false; // ["SET"]	SET
		rwFlags[733] = false; // ["SHARING"]	SHARING
		rwFlags[735] = false; // ["SIGN"]	SIGN
		rwFlags[738] = false; // ["SIZE"]	SIZE
		rwFlags[752] = false; // ["SORT"]	SORT
		rwFlags[753] = false; // ["SORT-MERGE"]	SORT_MERGE
		// 754 to 759 are a contiguous run of file-organisation related tokens, all cleared
		// together.
		rwFlags[754] = false; // ["BDB"]	BDB
		rwFlags[755] = false; // ["BTREE"]	BTREE
		rwFlags[756] = false; // ["HASH"]	HASH
		rwFlags[757] = false; // ["LINE_SEQUENTIAL"]	LINE_SEQUENTIAL
		rwFlags[758] = false; // ["RANDOM"]	RANDOM
		rwFlags[759] = false; // ["RELATIVE"]	RELATIVE
		rwFlags[761] = false; // ["STANDARD_1"]	STANDARD_1
		rwFlags[764] = false; // ["STANDARD"]	STANDARD
		rwFlags[777] = false; // ["SPECIAL-NAMES"]	SPECIAL_NAMES
		rwFlags[789] = false; // ["START"]	START
		rwFlags[790] = false; // ["SUB-QUEUE"]	SUB_QUEUE
		rwFlags[794] = false; // ["SUB-QUEUE-1"]	SUB_QUEUE_1
		rwFlags[792] = false; // ["SUB-QUEUE-2"]	SUB_QUEUE_2
		rwFlags[793] = false; // ["SUB-QUEUE-3"]	SUB_QUEUE_3
		rwFlags[797] = false; // ["SUBTRACT"]	SUBTRACT
		rwFlags[798] = false; // ["SUM"]	SUM
		rwFlags[800] = false; // ["SUPPRESS"]	SUPPRESS
		rwFlags[804] = false; // ["TABLE"]	TABLE
		rwFlags[808] = false; // ["TALLYING"]	TALLYING
		rwFlags[821] = false; // ["TAB"]	TAB
		rwFlags[822] = false; // ["TAPE"]	TAPE
		rwFlags[823] = false; // ["TERMINAL"]	TERMINAL
		rwFlags[824] = false; // ["TERMINATE"]	TERMINATE
		rwFlags[825] = false; // ["TEXT"]	TEXT
		rwFlags[826] = false; // ["THAN"]	THAN
		rwFlags[827] = false; // ["THROUGH"]	THROUGH
		rwFlags[828] = false; // ["THRU"]	THRU
		rwFlags[832] = false; // ["TIME"]	TIME
		rwFlags[834] = false; // ["TIMES"]	TIMES
		rwFlags[835] = false; // ["TO"]	TO
		rwFlags[838] = false; // ["TRAILING"]	TRAILING
		// This index has no label. Its token is whatever tokenImage[839] names. MF_Rw15 clears it
		// too; MF_Rw16 does not.
		rwFlags[839] = false;
		rwFlags[837] = false; // ["TOP"]	TOP
		rwFlags[842] = false; // ["UNIT"]	UNIT
		rwFlags[843] = false; // ["UNSTRING"]	UNSTRING
		rwFlags[847] = false; // ["UNTIL"]	UNTIL
		rwFlags[851] = false; // ["UP"]	UP
		rwFlags[856] = false; // ["USAGE"]	USAGE
		rwFlags[857] = false; // ["USE"]	USE
		// USING at 861 is cleared here and in MF_Rw15. MF_Rw16 leaves it true.
		rwFlags[861] = false; // ["USING"]	USING
		// VALUE at 864 is cleared here and in MF_Rw15. MF_Rw16 leaves it true, though it still
		// clears VALUES at 866.
		rwFlags[864] = false; // ["VALUE"]	VALUE
		rwFlags[866] = false; // ["VALUES"]	VALUES
	}

	/**
	 * Returns the single shared array, not a copy. Writing to the result changes the flags for
	 * every later caller in the same class loader.
	 */
	public static boolean[] getRWFlags() {
		return rwFlags;
	}
}
