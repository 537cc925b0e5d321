/*
 * Collects, formats and counts the compiler's diagnostic messages, and prints each one to standard
 * error. Every report goes through the seven-argument print, which works out the severity, builds
 * a text line from a static table of code descriptions, drops exact repeats, and then passes the
 * line to addMessage and raises one of four per-severity counters. Each counter has a saved copy
 * set by saveErrors, so the unit counts and printEndMessage cover only what was reported since the
 * last save. Once the count of severe errors reaches a positive maxErrors, print writes the
 * summary and throws ErrorLimitReachedException.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IErrors;
import com.veltera.interfaces.compiler.IToken;
import com.veltera.rts.Config;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps all its state per instance except errorDesc, which is static and so shared by every
 * instance; as a static field it is also left out of Java serialization.
 */
public class Errors implements ErrorsNumbers, IErrors, Serializable {

	/**
	 * Every line this instance has printed, in order: diagnostics, task lines and summary lines;
	 * repeated diagnostics appear once.
	 */
	protected Vector<String> allMessages = new Vector<String>();
	/**
	 * Full formatted diagnostic texts seen so far, used only to drop repeats; two reports differ
	 * here if any part of the text differs, such as the file, line or column.
	 */
	protected HashSet<String> msgHash = new HashSet<String>();

	/**
	 * Count of new level-1 (informational) messages; each counter below has a Save twin that holds
	 * its value at the last saveErrors call.
	 */
	protected int info;
	/**
	 * Baseline for info taken by saveErrors; info minus infoSave is the informational count for
	 * the current unit.
	 */
	protected int infoSave;
	protected int warning;
	protected int warningSave;
	/**
	 * Count of new level-3 messages, shown with the "--E: " prefix.
	 */
	protected int rErrors;
	protected int rErrorsSave;
	/**
	 * Count of new level-4 messages, shown with "--S: "; this cumulative count, not the unit
	 * count, is the one compared with maxErrors.
	 */
	protected int sErrors;
	protected int sErrorsSave;
	/**
	 * When true, the seven-argument print returns at once, so nothing is formatted, stored or
	 * counted and the limit check is skipped; printTask does not check it.
	 */
	protected boolean ignoreErrors;
	/**
	 * Makes printEndMessage print every summary line, even those whose count is zero.
	 */
	protected boolean verbose;
	/**
	 * Severe-error limit; zero or a negative value means no limit, since print only checks it when
	 * it is greater than zero.
	 */
	protected int maxErrors;

	/**
	 * Maps a message code to its description; print, printEndMessage and getErrorDescription all
	 * read it.
	 */
	protected static Hashtable<Integer, String> errorDesc = new Hashtable<Integer, String>();
	static {
		// Codes are not contiguous and are put in no numeric order; any code missing from the
		// table makes get return null.
		errorDesc.put(new Integer(0), "No errors");
		errorDesc.put(new Integer(1), "Incorrect string literal");
		errorDesc.put(new Integer(2), "Unknown token");
		errorDesc.put(new Integer(3), "Cannot open file");
		errorDesc.put(new Integer(285), "Missing resource file");
		errorDesc.put(new Integer(4), "Unexpected compiler directive");
		errorDesc.put(new Integer(100), "Wrong compiler directive");
		errorDesc.put(new Integer(5), "Unsupported compiler directive");
		errorDesc.put(new Integer(111), "Undefined constant");
		errorDesc.put(new Integer(112), "User defined error:");
		errorDesc.put(new Integer(6), "Incomplete copy statement");
		errorDesc.put(new Integer(7), "Incomplete replace statement");
		errorDesc.put(new Integer(8), "Wrong copy statement:");
		errorDesc.put(new Integer(9), "Wrong replace statement");
		errorDesc.put(new Integer(10), "File not found");
		errorDesc.put(new Integer(11), "Syntax error");
		errorDesc.put(new Integer(12), "Unexpected end of program");
		errorDesc.put(new Integer(73), "Missing Procedure Division");
		errorDesc.put(new Integer(13), "Missing dot");
		errorDesc.put(new Integer(14), "Missing SECTION keyword");
		errorDesc.put(new Integer(15), "Unexpected token");
		errorDesc.put(new Integer(16), "Invalid currency sign");
		errorDesc.put(new Integer(17), "Identifier expected, found ");
		errorDesc.put(new Integer(18), "Missing keyword ");
		errorDesc.put(new Integer(19), "Unsupported feature ");
		errorDesc.put(new Integer(271), "Deprecated feature");
		errorDesc.put(new Integer(20), "Malformed variable name");
		errorDesc.put(new Integer(21), "String value expected found");
		errorDesc.put(new Integer(22), "Integer value expected found");
		errorDesc.put(new Integer(23), "Numeric value expected found");
		errorDesc.put(new Integer(24), "Data name expected found");
		errorDesc.put(new Integer(25), "Missing clause ");
		errorDesc.put(new Integer(26), "Undefined file ");
		errorDesc.put(new Integer(27), "Invalid level number");
		errorDesc.put(new Integer(28), "Missing picture clause");
		errorDesc.put(new Integer(29), "Invalid clause ");
		errorDesc.put(new Integer(196), "Invalid host variable: ");
		errorDesc.put(new Integer(30), "Invalid value:");
		errorDesc.put(new Integer(31), "Expected/found token mismatch:");
		errorDesc.put(new Integer(32), "Illegal picture:");
		errorDesc.put(new Integer(90), "'S' ignored:");
		errorDesc.put(new Integer(33), "Missing");
		errorDesc.put(new Integer(34), "Picture too big");
		errorDesc.put(new Integer(35), "Undefined data item");
		errorDesc.put(new Integer(36), "Ambiguous identifier");
		errorDesc.put(new Integer(37), "Must be a GROUP item:");
		errorDesc.put(new Integer(38), "Invalid file name:");
		errorDesc.put(new Integer(39), "Cannot open file:");
		errorDesc.put(new Integer(40), "Cannot write file:");
		errorDesc.put(new Integer(41), "Subscript required:");
		errorDesc.put(new Integer(55), "Subscript not allowed here:");
		errorDesc.put(new Integer(42), "Program-Id differs from source name:");
		errorDesc.put(new Integer(281), "Class-Id differs from source name:");
		errorDesc.put(new Integer(282), "Interface-Id differs from source name:");
		errorDesc.put(new Integer(43), "Illegal condition");
		errorDesc.put(new Integer(44), "Unbalanced parenthesis");
		errorDesc.put(new Integer(45), "Unmatched");
		errorDesc.put(new Integer(46), "Integer variable expected:");
		errorDesc.put(new Integer(256), "ANY LENGTH variable expected:");
		errorDesc.put(new Integer(68), "Usage must be DISPLAY:");
		errorDesc.put(new Integer(288), "Usage should be DISPLAY:");
		errorDesc.put(new Integer(47), "Procedure name required");
		errorDesc.put(new Integer(48), "Clause clash ");
		errorDesc.put(new Integer(49), "Numeric expression expected:");
		errorDesc.put(new Integer(50), "Invalid THRU clause");
		errorDesc.put(new Integer(51), "Missing FD for file:");
		errorDesc.put(new Integer(52), "Picture should be XX:");
		errorDesc.put(new Integer(284), "Picture should be NUMERIC SIGNED:");
		errorDesc.put(new Integer(53), "Missing SELECT for file:");
		errorDesc.put(new Integer(54), "Invalid open mode:");
		errorDesc.put(new Integer(56), "Invalid key:");
		errorDesc.put(new Integer(57), "Missing relative key");
		errorDesc.put(new Integer(58), "Missing primary key");
		errorDesc.put(new Integer(59), "Illegal receiver from source type:");
		errorDesc.put(new Integer(241), "Illegal sending item:");
		errorDesc.put(new Integer(61), "Internal error");
		errorDesc.put(new Integer(62), "Object wrong type for subject");
		errorDesc.put(new Integer(63), "Class already specified:");
		errorDesc.put(new Integer(64), "a USE phrase cannot be here");
		errorDesc.put(new Integer(65), "duplicate USE phrase");
		errorDesc.put(new Integer(66), "String variable expected:");
		errorDesc.put(new Integer(67), "Duplicate procedure name:");
		errorDesc.put(new Integer(69), "Must be size 1 in this context:");
		errorDesc.put(new Integer(70), "Illegal size:");
		errorDesc.put(new Integer(233), "Illegal MOVE CONVERT size:");
		errorDesc.put(new Integer(234), "MOVE from alphanum to numeric:");
		errorDesc.put(new Integer(259), "Source and destination of MOVE POSITIONAL DELIMITED DEFAULT must have the same structure:");
		errorDesc.put(new Integer(262), "Data item without VALUE involved in MOVE POSITIONAL DELIMITED DEFAULT:");
		errorDesc.put(new Integer(263), "OCCURS DYNAMIC data item without INITIALIZED involved in MOVE POSITIONAL DELIMITED DEFAULT:");
		errorDesc.put(new Integer(71), "Unknown OBJECT value");
		errorDesc.put(new Integer(72), "Positive integer required");
		errorDesc.put(new Integer(74), "Class not found");
		errorDesc.put(new Integer(75), "Type clash");
		errorDesc.put(new Integer(76), "Invalid constructor");
		errorDesc.put(new Integer(274), "Invalid lambda expression");
		errorDesc.put(new Integer(275), "Ambiguous lambda method name:");
		errorDesc.put(new Integer(77), "Method not found");
		errorDesc.put(new Integer(113), "Function not found");
		errorDesc.put(new Integer(78), "Exception block required");
		errorDesc.put(new Integer(79), "Invalid return type");
		errorDesc.put(new Integer(80), "Invalid argument(s)");
		errorDesc.put(new Integer(81), "Object reference variable expected");
		errorDesc.put(new Integer(82), "Invalid class name");
		errorDesc.put(new Integer(83), "Invalid method name");
		errorDesc.put(new Integer(84), "Cannot invoke an instance method from a factory method");
		errorDesc.put(new Integer(85), "EXIT PERFORM outside of PERFORM");
		errorDesc.put(new Integer(86), "Invalid Program/Class Id");
		errorDesc.put(new Integer(87), "REDEFINES too long");
		errorDesc.put(new Integer(88), "SUPER not allowed here");
		errorDesc.put(new Integer(89), "Invoke with SUPER must be the first statement");
		errorDesc.put(new Integer(91), "Duplicate statement:");
		errorDesc.put(new Integer(92), "Repeated or conflicting option:");
		errorDesc.put(new Integer(93), "Undeclared cursor:");
		errorDesc.put(new Integer(94), "Undeclared prepare:");
		errorDesc.put(new Integer(95), "Unsupported fetch:");
		errorDesc.put(new Integer(96), "Handle variable expected:");
		errorDesc.put(new Integer(97), "String literal expected, found ");
		errorDesc.put(new Integer(98), "Statement not allowed here");
		errorDesc.put(new Integer(279), "Syntax not allowed in object reference:");
		errorDesc.put(new Integer(246), "Syntax not allowed in interface:");
		errorDesc.put(new Integer(248), "Procedural statements not allowed in interface, use the DEFAULT clause in the METHOD-ID:");
		errorDesc.put(new Integer(249), "Data items not allowed in interface:");
		errorDesc.put(new Integer(99), "Record len is not equal to declared size:");
		errorDesc.put(new Integer(101), "Missing record for file:");
		errorDesc.put(new Integer(102), "Wrong SELECT for sort file.");
		errorDesc.put(new Integer(289), "Wrong SELECT for xml file.");
		errorDesc.put(new Integer(290), "SD expected for sort file.");
		errorDesc.put(new Integer(291), "XD expected for xml file.");
		errorDesc.put(new Integer(103), "Invalid operation on sort file");
		errorDesc.put(new Integer(104), "Not a sort file");
		errorDesc.put(new Integer(105), "Procedure name not found:");
		errorDesc.put(new Integer(109), "Numeric variable required, found:");
		errorDesc.put(new Integer(110), "Statement not allowed on pointer:");
		errorDesc.put(new Integer(198), "Source literal not numeric:");
		errorDesc.put(new Integer(106), "Directive ignored:");
		errorDesc.put(new Integer(107), "Parameters differs from ACU's:");
		errorDesc.put(new Integer(114), "VALUE in REDEFINES ignored:");
		errorDesc.put(new Integer(115), "Clause not allowed here:");
		errorDesc.put(new Integer(116), "Incompatible options:");
		errorDesc.put(new Integer(117), "Missing linage clause");
		errorDesc.put(new Integer(118), "WHEN OTHER not last");
		errorDesc.put(new Integer(119), "$EFD directive required:");
		errorDesc.put(new Integer(120), "$EFD directive in wrong format:");
		errorDesc.put(new Integer(121), "Only levels 01 & 77 allowed in this context:");
		errorDesc.put(new Integer(122), "Illegal expression");
		errorDesc.put(new Integer(123), "Conflicting phrases:");
		errorDesc.put(new Integer(124), "Invalid resource name");
		errorDesc.put(new Integer(125), "Illegal DEPENDING ON");
		errorDesc.put(new Integer(261), "DEPENDING ON subsidiary to OCCURS only allowed under -cod1");
		errorDesc.put(new Integer(126), "OCCURS DEPENDING must be last in group: ");
		errorDesc.put(new Integer(108), "Variable not used:");
		errorDesc.put(new Integer(127), "Only 2 level of OCCURS allowed.");
		errorDesc.put(new Integer(128), "USAGE conflict:");
		errorDesc.put(new Integer(129), "Different number of SYMBOLIC names and values");
		errorDesc.put(new Integer(235), "SYMBOLIC value must be between 1 and 256");
		errorDesc.put(new Integer(130), "Missing method name");
		errorDesc.put(new Integer(131), "Exception already caught:");
		errorDesc.put(new Integer(132), "Exception not raised:");
		errorDesc.put(new Integer(133), "EXCEPTION not last");
		errorDesc.put(new Integer(134), "OPEN INPUT with LOCK may not work!");
		errorDesc.put(new Integer(135), "Procedure name not unique");
		errorDesc.put(new Integer(136), "ESQL statement not allowed here:");
		errorDesc.put(new Integer(137), "ESQL cursor already declared:");
		errorDesc.put(new Integer(164), "ESQL invalid STRLITERAL:");
		errorDesc.put(new Integer(197), "ESQL invalid end statement:");
		errorDesc.put(new Integer(138), "Dynamic-capacity tables and standards tables cannot be mixed:");
		errorDesc.put(new Integer(255), "Dynamic table expected:");
		errorDesc.put(new Integer(139), "Symbol not in linkage:");
		errorDesc.put(new Integer(140), "Invalid XML structure:");
		errorDesc.put(new Integer(141), "Numeric literal too large:");
		errorDesc.put(new Integer(142), "Operation not permitted on:");
		errorDesc.put(new Integer(144), "Invalid name:");
		errorDesc.put(new Integer(145), "Duplicate method signature:");
		errorDesc.put(new Integer(146), "Unsupported option:");
		errorDesc.put(new Integer(147), "Option(s) requires WORKING-STORAGE SECTION. on a single line");
		errorDesc.put(new Integer(148), "Behavior differs from ACU's:");
		errorDesc.put(new Integer(149), "'void' type not allowed here:");
		errorDesc.put(new Integer(150), "Static context: expression evaluated only once!");
		errorDesc.put(new Integer(151), "National with -b option may not work!");
		errorDesc.put(new Integer(152), "Variable has zero length:");
		errorDesc.put(new Integer(153), "File in multiple areas:");
		errorDesc.put(new Integer(154), "End statement required");
		errorDesc.put(new Integer(155), "Duplicate");
		errorDesc.put(new Integer(156), "Missing receiver:");
		errorDesc.put(new Integer(157), "Constant already defined:");
		errorDesc.put(new Integer(191), "Constant already defined with different value:");
		errorDesc.put(new Integer(158), "Invalid concatenation:");
		errorDesc.put(new Integer(159), "Option has no effect:");
		errorDesc.put(new Integer(160), "SIZE or LINES phrase required");
		errorDesc.put(new Integer(161), "Attempting to override a method");
		errorDesc.put(new Integer(162), "Attempting to use incompatible return type:");
		errorDesc.put(new Integer(163), "Only one-dimensional table allowed here:");
		errorDesc.put(new Integer(165), "Screen name not allowed in this context:");
		errorDesc.put(new Integer(166), "Stack overflow:");
		errorDesc.put(new Integer(143), "Native character specified twice:");
		errorDesc.put(new Integer(167), "Redefines not allowed as key:");
		errorDesc.put(new Integer(168), "RECORD KEY not in FD:");
		errorDesc.put(new Integer(169), "LOCK not supported:");
		errorDesc.put(new Integer(170), "VALUE size error");
		errorDesc.put(new Integer(171), "variable record len not supported for relative file:");
		errorDesc.put(new Integer(173), "Reference modifier out of range");
		errorDesc.put(new Integer(174), "Incomplete statement:");
		errorDesc.put(new Integer(175), "Duplicate primary key");
		errorDesc.put(new Integer(176), "Duplicate attribute");
		errorDesc.put(new Integer(177), "Invalid OCCURS KEY");
		errorDesc.put(new Integer(178), "RECORD KEY outside smallest record:");
		errorDesc.put(new Integer(180), "Variable not allowed here:");
		errorDesc.put(new Integer(181), "Operand not declared:");
		errorDesc.put(new Integer(182), "Not a detail group:");
		errorDesc.put(new Integer(183), "Invalid line: ");
		errorDesc.put(new Integer(184), "Invalid column: ");
		errorDesc.put(new Integer(185), "Not a CONTROL:");
		errorDesc.put(new Integer(186), "Not with CONTROL FOOTING group:");
		errorDesc.put(new Integer(187), "Missing clause in RD:");
		errorDesc.put(new Integer(188), "Period missing. Period Assumed." );
		errorDesc.put(new Integer(189), "Wrong subscript(s):");
		errorDesc.put(new Integer(190), "Undeclared database:" );
		errorDesc.put(new Integer(192), "Directive not closed:" );
		errorDesc.put(new Integer(193), "With decimal point comma, comma can not be separator between two digits:" );
		errorDesc.put(new Integer(194), "The ALTER statement encourages the use of unstructured programming practices.");
		errorDesc.put(new Integer(195), "The ALTER statement is only supported with the -aa compiler option." );
		errorDesc.put(new Integer(199), "Illegal redefines." );
		errorDesc.put(new Integer(200), "Maybe a directive:");
		errorDesc.put(new Integer(201), "Reference modification not allowed here:");
		errorDesc.put(new Integer(202), "Data item too long:");
		errorDesc.put(new Integer(203), "Malformed option:");
		errorDesc.put(new Integer(204), "Too many options:");
		errorDesc.put(new Integer(205), "Not allowed in a nested program:");
		errorDesc.put(new Integer(206), "Not allowed in an unnamed method :");
		errorDesc.put(new Integer(208), "Invalid regular-expression pattern:");
		errorDesc.put(new Integer(209), "Not allowed in class:");
		errorDesc.put(new Integer(219), "Invalid ALL phrase, ALL removed:");
		errorDesc.put(new Integer(225), "Duplicate definition: ");
		errorDesc.put(new Integer(222), "The method signature might be ambiguous:");
		errorDesc.put(new Integer(223), "Nested COPY ... REPLACING may cause unexpected results");
		errorDesc.put(new Integer(228), "Only a host variable or a literal is allowed here:");
		errorDesc.put(new Integer(247), "STATIC clause required");
		// Codes 100000 to 100004 are the heading and the four per-level labels printed by
		// printEndMessage, not diagnostic codes.
		errorDesc.put(new Integer(100000), "Compiling result");
		errorDesc.put(new Integer(100001), "Informational(s)");
		errorDesc.put(new Integer(100002), "Warning(s)");
		errorDesc.put(new Integer(100003), "Error(s)");
		errorDesc.put(new Integer(100004), "Severe error(s)");
		errorDesc.put(new Integer(179), "WD2: Unsupported ");
		errorDesc.put(new Integer(232), "EIS/Mobile: Unsupported ");
		errorDesc.put(new Integer(207), "Duplicate EFD/EFC name ");
		errorDesc.put(new Integer(229), "Missing EFD/EFC key name ");
		errorDesc.put(new Integer(217), "WHEN EFD/EFC name not found ");
		errorDesc.put(new Integer(210), "Duplicate key definition:");
		errorDesc.put(new Integer(211), "Variable(s) declared in LINKAGE isn't in the USING clause:");
		errorDesc.put(new Integer(212), "Assumed to be a paragraph without final dot:");
		errorDesc.put(new Integer(213), "Condition name not allowed here:");
		errorDesc.put(new Integer(214), "Not an interface:");
		errorDesc.put(new Integer(215), "Must be public:");
		errorDesc.put(new Integer(216), "Interface method missing:");
		errorDesc.put(new Integer(218), "Numeric literal treated as alphanumeric:");
		errorDesc.put(new Integer(220), "Possible divide by ZERO without ON SIZE ERROR");
		errorDesc.put(new Integer(221), "duplicated $EFD directives not allowed, only the last is considered.");
		errorDesc.put(new Integer(224), "This variable contains a KEY that will be lost in iss file, because in REDEFINE:");
		errorDesc.put(new Integer(226), "$ELK directive in wrong format:");
		errorDesc.put(new Integer(227), "ELK Directive ignored:");
		errorDesc.put(new Integer(230), "$ELK directive has wrong value:");
		errorDesc.put(new Integer(236), "VALUE has already been specified");
		errorDesc.put(new Integer(237), "SET PROPERTY must have a single USING parameter");
		errorDesc.put(new Integer(238), "SET PROPERTY must not have the RETURNING phrase");
		errorDesc.put(new Integer(240), "GET PROPERTY must have the RETURNING phrase");
		errorDesc.put(new Integer(239), "GET PROPERTY must not have the USING phrase");
		errorDesc.put(new Integer(242), "Incorrect optional parameters for OUTDD, defaults will be used:");
		errorDesc.put(new Integer(243), "Invalid SQL directive:");
		errorDesc.put(new Integer(244), "$SQL directive in wrong format:");
		errorDesc.put(new Integer(245), "XML file is invalid and easydb can not be activated!");
		errorDesc.put(new Integer(250), "Too many parameters the bean code will be generated with only one 'run' method!");
		errorDesc.put(new Integer(251), "Line truncated");
		errorDesc.put(new Integer(252), "Ignored color name:");
		errorDesc.put(new Integer(253), "Paragraph name found in Area B:");
		errorDesc.put(new Integer(254), "Procedure name same as data name:");
		errorDesc.put(new Integer(257), "Dynamic items will be ignored:");
		errorDesc.put(new Integer(258), "Gradient settings will be ignored");
		errorDesc.put(new Integer(258), "Gradient settings will be ignored");
		errorDesc.put(new Integer(280), "Background Bitmap settings will be ignored");
		errorDesc.put(new Integer(278), "Missing CLSID");
		errorDesc.put(new Integer(266), "SELECTION-MODE will be ignored with TABLE-VIEW style");
		errorDesc.put(new Integer(260), "$EFD date string shorter than field:");
		errorDesc.put(new Integer(264), "Subscript out of bounds:");
		errorDesc.put(new Integer(265), "Sql indicator not declared:");
		errorDesc.put(new Integer(267), "Error: no Java compiler, ensure you're running with a JDK");
		errorDesc.put(new Integer(268), "Missing out directory:");
		errorDesc.put(new Integer(269), "option -jj: SMAP information not included");
		errorDesc.put(new Integer(270), "Since OCCURS DYNAMIC the bean code will be generated with only one 'run' method!");
		errorDesc.put(new Integer(272), "servicebridge not generated due to OCCURS DYNAMIC without CAPACITY");
		errorDesc.put(new Integer(286), "servicebridge bean not generated because more than 48 levels used in linkage");
		errorDesc.put(new Integer(273), "Group items cannot be used except in INTO or VALUES clause");
		errorDesc.put(new Integer(277), "NO-BOX style will be ignored in TAB-CONTROL allow-container/accordion");
		errorDesc.put(new Integer(283), "open IO not supported");
		errorDesc.put(new Integer(287), "Continuation character expected, end of literal assumed");
		errorDesc.put(new Integer(292), "Ignored for a floating window:");
		errorDesc.put(new Integer(294), "THREAD-LOCAL ignored for an EXTERNAL file:");
		errorDesc.put(new Integer(299), "Missing subscripts, first occurrence assumed:");
		errorDesc.put(new Integer(300), "Varargs item not used as last USING parameter, array assumed:");
		errorDesc.put(new Integer(321), "Comment entry continued after '/'");
		errorDesc.put(new Integer(327), "STOP literal pauses only when debugging (-d)");
	}

	/**
	 * Leaves maxErrors at 0, so there is no severe-error limit, and leaves ignoreErrors false.
	 */
	public Errors() {
	}

	/**
	 * Sets the severe-error limit; for example, with 5 the fifth new severe message makes print
	 * throw.
	 */
	public Errors(int maxErrors) {
		this.maxErrors = maxErrors;
	}

	/**
	 * Package-private; with true, every later print call does nothing.
	 */
	Errors(boolean ignoreErrors) {
		this.ignoreErrors = ignoreErrors;
	}

	public int getMaxErrors() {
		return maxErrors;
	}

	/**
	 * Takes effect on the next print call; if the severe count already equals or exceeds the new
	 * limit, the next call to the seven-argument print throws, even one that adds nothing new.
	 */
	public void setMaxErrors(int maxErrors) {
		this.maxErrors = maxErrors;
	}

	public boolean isVerbose() {
		return verbose;
	}

	/**
	 * Affects only later printEndMessage calls.
	 */
	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	/**
	 * Cannot be undone through this class, since nothing here sets ignoreErrors back to false.
	 */
	public void ignoreFurtherErrors() {
		this.ignoreErrors = true;
	}

	/**
	 * Passes the token's getFLN() value as the line, getOffset() as the column and getFileName()
	 * as the file, with no exception; the token must not be null.
	 */
	public void print(int code, int level, IToken token, String str) {
		print(code, level, token.getFLN(), token.getOffset(), str, null, token.getFileName());
	}

	/**
	 * Same as the IToken overload, for a Token argument.
	 */
	public void print(int code, int level, Token token, String str) {
		print(code, level, token.getFLN(), token.getOffset(), str, null, token.getFileName());
	}

	public void print(int code, int level, int line, int col, String str, Exception e, String file) {
		// Checked first, so suppressed calls also skip the limit check at the end.
		if(ignoreErrors) {
			return;
		}
		// Level 4 is never passed to Config.a, so a severe report cannot have its level changed;
		// for any other level, the value Config.a returns for the key built from the code replaces
		// the level.
		if(level != 4) {
			level = Config.a(".compiler.messagelevel." + code, level);
		}
		// Any level outside 0 to 4 keeps this prefix and falls through the switch; such a message
		// is still stored but no counter is raised.
		String msgTemp = "--?: ";
		switch(level) {
		// Level 0 drops the message completely: nothing is printed, stored or counted, and the
		// limit is not checked.
		case 0 :
			return;
		case 1 :
			msgTemp = "--I: ";
			break;
		case 2 :
			msgTemp = "--W: ";
			break;
		case 3 :
			msgTemp = "--E: ";
			break;
		case 4 :
			msgTemp = "--S: ";
			break;
		default :
			break;
		}
		// The code always follows the prefix, so even a code missing from errorDesc can be
		// identified in the output.
		msgTemp += "#" + code;
		msgTemp += " ";
		String msg = msgTemp;
		// For a code with no table entry, get returns null and string concatenation appends the
		// text "null".
		msg += Errors.errorDesc.get(new Integer(code));
		// Each optional part is added only when it is present: str and file when not null, line
		// and column only when positive, so 0 or a negative position is left out.
		if(str != null) {
			msg += " " + str;
		}
		if(file != null) {
			msg += "; file = " + file;
		}
		if(line > 0) {
			msg += ", line = " + line;
		}
		if(col > 0) {
			msg += ", col " + col;
		}
		// The exception's toString() is added in parentheses.
		if(e != null) {
			msg += "( " + e + ")";
		}
		// HashSet.add returns false for a text already seen, so an identical report is neither
		// printed again nor counted twice.
		if(msgHash.add(msg)) {
			/* Don't duplicate messages */
			addMessage(code, level, line, col, msg, str, file);
			// Only a new message raises a counter, so the counts match the lines in allMessages
			// for levels 1 to 4.
			switch(level) {
		case 1 :
			info++;
			break;
		case 2 :
			warning++;
			break;
		case 3 :
			rErrors++;
			break;
		case 4 :
			sErrors++;
			break;
			}
		}
		// Runs on every call, including repeats, and compares the cumulative severe count rather
		// than the unit count, so the limit applies across units that follow saveErrors.
		if(maxErrors > 0 && sErrors >= maxErrors) {
			// The summary is written before the throw, so the counts reach the output even though
			// the caller's normal path to printEndMessage is cut off.
			printEndMessage();
			throw new ErrorLimitReachedException();
		}
	}

	/**
	 * The one point where a new diagnostic is output; a subclass can override it to route messages
	 * elsewhere, and the extra arguments let it use the parts without parsing the text.
	 */
	protected void addMessage(int code, int level, int line, int col, String message, String str, String file) {
		System.err.println(message);
		allMessages.addElement(message);
	}

	/**
	 * Writes a "--Task: " line with no code, level or description; it skips the repeat check, is
	 * not counted, and ignoreErrors does not stop it.
	 */
	public void printTask(int task, int line, int col, String str, String file) {
		String msgTemp = "--Task: ";
		msgTemp += str;
		String msg = msgTemp;
		// Unlike print, the file is always added, so a null file shows as "file = null".
		msg += "; file = " + file;
		if(line > 0) {
			msg += ", line = " + line;
		}
		if(col > 0) {
			msg += ", col " + col;
		}
		// Printed and stored directly, not through addMessage, so an override of addMessage does
		// not see task lines.
		System.err.println(msg);
		allMessages.addElement(msg);
	}

	/**
	 * Returns the cumulative count for levels 1 to 4 and 0 for any other level, including 0.
	 */
	public int getErrorCount(int level) {
		switch(level) {
		case 1 :
			return info;
		case 2 :
			return warning;
		case 3 :
			return rErrors;
		case 4 :
			return sErrors;
		default :
			return 0;
		}
	}

	/**
	 * Returns the count since the last saveErrors call; for example, with warning 7 and
	 * warningSave 4, level 2 gives 3. Before any save the baselines are 0, so this equals
	 * getErrorCount.
	 */
	public int getUnitErrorCount(int level) {
		switch(level) {
		case 1 :
			return info - infoSave;
		case 2 :
			return warning - warningSave;
		case 3 :
			return rErrors - rErrorsSave;
		case 4 :
			return sErrors - sErrorsSave;
		default :
			return 0;
		}
	}

	/**
	 * Prints and stores a heading and one "label - count" line per level, each only when verbose
	 * is set or that level's unit count is positive.
	 */
	public boolean printEndMessage() {
		String msg;
		// The heading is shown when any level has a unit count above zero; with nothing since the
		// last save and verbose off, nothing is printed.
		int total = info - infoSave + warning - warningSave + rErrors - rErrorsSave + sErrors - sErrorsSave;
		if(verbose || total > 0) {
			System.err.println((msg = Errors.errorDesc.get(new Integer(100000))));
			allMessages.addElement(msg);
		}
		// Each label line shows the unit count, for example "Warning(s) - 3", with the label taken
		// from codes 100001 to 100004.
		int c = info - infoSave;
		if(verbose || c > 0) {
			System.err.println((msg = Errors.errorDesc.get(new Integer(100001)) + " - " + c));
			allMessages.addElement(msg);
		}
		c = warning - warningSave;
		if(verbose || c > 0) {
			System.err.println((msg = Errors.errorDesc.get(new Integer(100002)) + " - " + c));
			allMessages.addElement(msg);
		}
		c = rErrors - rErrorsSave;
		if(verbose || c > 0) {
			System.err.println((msg = Errors.errorDesc.get(new Integer(100003)) + " - " + c));
			allMessages.addElement(msg);
		}
		// c ends as the unit severe count, because the severe line is the last one worked out.
		c = sErrors - sErrorsSave;
		if(verbose || c > 0) {
			System.err.println((msg = Errors.errorDesc.get(new Integer(100004)) + " - " + c));
			allMessages.addElement(msg);
		}
		// The result is true only when severe errors were reported since the last save; level-3
		// errors alone give false.
		return c > 0;
	}

	/**
	 * Records the current counts as the baseline for getUnitErrorCount and printEndMessage; call
	 * it before the messages of a new unit so that later summaries leave out earlier units. It
	 * does not clear msgHash, so a text already reported in an earlier unit is still dropped.
	 */
	protected void saveErrors() {
		infoSave = info;
		warningSave = warning;
		rErrorsSave = rErrors;
		sErrorsSave = sErrors;
	}

	/**
	 * The sum of all four cumulative counters; messages with a level outside 1 to 4 and task lines
	 * are not included.
	 */
	public int getTotalErrorCount() {
		return info + warning + rErrors + sErrors;
	}

	/**
	 * Returns the field itself rather than a copy, so changes made by the caller also change this
	 * instance's list.
	 */
	public Vector<String> getAllMessages() {
		return allMessages;
	}

	/**
	 * Reads the shared static table; returns null for a code with no entry.
	 */
	public static String getErrorDescription(int errno) {
		return errorDesc.get(new Integer(errno));
	}

}
