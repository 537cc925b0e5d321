package com.veltera.easydb;

/**
 * The messages of the database bridge generator, by error number: EdbiIs.printErr prints
 * "file: #n errors[n][: detail][, line = l]", and an option error prints errors[n] with the options.
 */
public class Errors {
    public static final String[] errors = {
        /* 0 */ "No errors",
        /* 1 */ "Unknown option",
        /* 2 */ "Conflicting options",
        /* 3 */ "Integer value expected for option",
        /* 4 */ "Cannot read XML file",
        /* 5 */ "XML syntax error",
        /* 6 */ "Root element is not a table",
        /* 7 */ "Missing attribute",
        /* 8 */ "Integer value expected for attribute",
        /* 9 */ "Unknown table type",
        /* 10 */ "Indexed table without keys",
        /* 11 */ "Key part is not a column",
        /* 12 */ "Duplicate column name",
        /* 13 */ "Field outside the record",
        /* 14 */ "Condition tests an unknown field",
        /* 15 */ "Table without columns",
        /* 16 */ "Cannot write file",
        /* 17 */ "Key segment outside the record",
        /* 18 */ "Occurs without number",
        /* 19 */ "Condition without number",
        /* 20 */ "Minimum record length greater than maximum",
        /* 21 */ "Key count does not match the keys",
        /* 22 */ "Field without name",
        /* 23 */ "Option not allowed",
    };
}
