package com.veltera.compiler;

/**
 * Names of the token numbers that the embedded-SQL statements test (the numbers of Token's
 * reserved-word table; characters are their own numbers).
 */
public interface PccSyms {
	int COLON = ':';
	int LowLev_LPAR = '(';
	int LowLev_RPAR = ')';
	/**
	 * Token classes use numbers above 10000; PreCondition tests 10002 for a numeric literal and
	 * 10001 for an alphanumeric one.
	 */
	int IntNum = 10002;
	/** END-EXEC: the end of the SQL statement */
	int SQL_EOS = 434;

	int CALL = 313;
	int CURSOR = 386;
	int FOR = 496;
	int OF = 612;
	int PROCEDURE = 654;
	int RECURSIVE = 676;
	int RETURN = 696;
	int RETURNING = 697;
	int SCROLL = 709;
	int SELECT = 715;
	int TO = 776;
	int UPDATE = 796;
	int WITH = 816;
}
