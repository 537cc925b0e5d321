package com.veltera.easydb;

/**
 * What the database bridge generator shares between EdbiIs, its option list and the writers: the
 * database kinds (EdbiIs.dbt, chosen by one database option; generic when none is given) and the
 * organizations of an EFD table (its type attribute idx, rel or seq).
 */
public interface EdbiIsCommon {
    /**
     * These are the values of EdbiIs.dbt; OptionList maps each database option to one of them.
     */
    int DB_GENERIC = 1;
    int DB_DB2 = 2;
    int DB_DB2_AS400 = 3;
    int DB_INFORMIX = 4;
    int DB_ORACLE = 5;
    int DB_MYSQL = 6;
    int DB_POSTGRES = 7;
    int DB_SQLSERVER = 8;

    int INDEXED = 1;
    int RELATIVE = 2;
    int SEQUENTIAL = 3;
}
