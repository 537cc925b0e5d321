package com.veltera.compiler;

/**
 * Token numbers. Characters are their own numbers (below 256); reserved words are numbered from 256
 * (their table is Token.reservedWords); the kinds of token the preprocessor makes are numbered from
 * 10000. Only the numbers that callers name stand here.
 */
public interface CobolToken {
	/** line end of the generated Java and listings */
	String eol = System.getProperty("line.separator", "\n");

	/** The reserved words' texts, index = token number - 256 ("" where no word has the number). */
	String[] tokDesc = Token.getTokDesc();
	/** Same index as tokDesc: the word begins a statement (MOVE, ADD, PERFORM, IF ...). */
	boolean[] isStat = Token.getIsStat();

	/**
	 * NONUMERIC_LITERAL and LITERAL share the number 10001, so either name matches the same token.
	 */
	int NONUMERIC_LITERAL = 10001;
	int LITERAL = 10001;
	int NUMERIC_LIT = 10002;
	/**
	 * USER_DEFINED_WORD and ID share the number 10009, so either name matches the same token.
	 */
	int USER_DEFINED_WORD = 10009;
	int ID = 10009;

	/**
	 * Reserved word numbers index tokDesc at number - 256. For example, ALL = 262 reads
	 * tokDesc[6].
	 */
	int ALL = 262;
	int BY = 312;
	int COUNT = 382;
	int DELIMITED = 399;
	int DELIMITER = 400;
	int END_MULTIPLY = 440;
	int END_UNSTRING = 454;
	int EXCEPTION = 474;
	int FOR = 496;
	int GIVING = 507;
	int IN = 528;
	int INTO = 545;
	int NOT = 601;
	int ON = 616;
	int ONLY = 617;
	int OR = 620;
	int OVERFLOW = 627;
	int POINTER = 641;
	int ROUNDED = 705;
	int TALLYING = 760;
	int THREAD = 766;
	int WITH = 816;
}
