/*
 * Names the statement kinds as plain constants with no fields or methods; some verbs, such as
 * ACCEPT, DELETE and PERFORM, are split into more than one constant.
 */
package com.cymevel.cobol.compiler;

/**
 * Contains all possible COBOL statements or internal Java generations.
 */
public enum Statements {

	ACCEPT_OMITTED,
	ACCEPT_TIME,
    ADD,
    BLOCK,
    CALL,
    CANCEL,
    CLOSE,
    COMPUTE,
    DECLARE,
	DELETE,
	DELETE_FILE,
	DISPLAY,
	DIVIDE,
    EVALUATE,
	ENTRY,
	EXIT,
	GO,
    GOBACK,
    IF,
    INITIALIZE,
    INSPECT,
	MERGE,
	MOVE,
    MULTIPLY,
    OPEN,
	PERFORM_JMP,
    PERFORM_N_TIMES,
    PERFORM_UNTIL,
    PERFORM_VARYING,
	READ,
    RETURN,
    REWRITE,
    SORT,
    START,
	STOP,
    STRING,
    SUBTRACT,
    UNLOCK,
    UNSTRING,
    WRITE,
}
