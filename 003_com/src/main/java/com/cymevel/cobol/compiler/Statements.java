/*
 * Lists COBOL statement kinds as constants, with PERFORM split into four (PERFORM_JMP,
 * PERFORM_N_TIMES, PERFORM_UNTIL, PERFORM_VARYING) and DELETE kept apart from DELETE_FILE.
 */
package com.cymevel.cobol.compiler;

public enum Statements {

    ACCEPT_OMITTED,
    ACCEPT_TIME,
    ADD,
    BLOCK,
    CLOSE,
    COMPUTE,
    DECLARE,
    DELETE,
    DELETE_FILE,
    DISPLAY,
    DIVIDE,
    EVALUATE,
    EXIT,
    GO,
    GOBACK,
    IF,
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
    WRITE

}
