package com.veltera.easydb;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The bridge of an INDEXED table. With -sql (outDirScript given) it writes the SQL script that
 * creates the table, prefix + table + ".sql" in outDirScript: one column an EFD column, the
 * first key as PRIMARY KEY (an index when it allows duplicates), an index for each other key
 * (UNIQUE without duplicates); column types follow the database option.
 * The bridge program itself (the COBOL program the compiler then compiles, which does the file's
 * I/O through SQL) is a stand-in: nothing in the tree describes how the runtime hands a file's
 * I/O to it, so it is not written, and the run says so for each table.
 */
public class ModSql implements EdbiIsCommon {
    protected static final String EOL = System.getProperty("line.separator");

    protected final EdbiIs edbi;
    protected final Table tab;

    /**
     * The constructor calls kind, columns and primaryKey, which subclasses override. Those
     * overrides run before the subclass constructor body, so they may use only edbi and tab.
     */
    public ModSql(EdbiIs edbi, Table tab, String outDir, String outDirScript) {
        this.edbi = edbi;
        this.tab = tab;
        if (outDirScript != null) {
            writeScript(outDirScript);
        }
        // The bridge program is named only while getReturnCode is still 0, so an error that
        // writeScript reports through printErr skips it.
        if (edbi.getReturnCode() == 0) {
            bridgeProgram(tab.getName(), kind(), outDir);
        }
    }

    /** The stand-in for the bridge program writer: it names the program it does not write. */
    static void bridgeProgram(String table, String kind, String outDir) {
        System.err.println("table " + table + " (" + kind + "): bridge program " + outDir + EdbiIs.prefix
                + table + EdbiIs.suffix + " not generated; this build writes only the SQL script (-sql)");
    }

    protected String kind() {
        return "INDEXED";
    }

    void writeScript(String dir) {
        // dir is joined as given, so it must end with a separator. For example, dir "out/" with an
        // empty prefix and table CUST gives out/CUST followed by suffixSql.
        String fn = dir + EdbiIs.prefix + tab.getName() + EdbiIs.suffixSql;
        StringBuilder sb = new StringBuilder();
        sb.append("-- ").append(EdbiIs.getFullVersionNumber()).append(": table ").append(tab.getName())
                .append(" (").append(kind()).append("), database ").append(EdbiIs.dbStrType).append(EOL);
        sb.append("-- options: ").append(edbi.getAllOptions()).append(EOL);
        List<String> defs = new ArrayList<String>();
        columns(defs);
        String pk = primaryKey();
        if (pk != null) {
            defs.add("PRIMARY KEY (" + pk + ")");
        }
        sb.append("CREATE TABLE ").append(tab.getName()).append(" (").append(EOL);
        for (int i = 0; i < defs.size(); i++) {
            // Every definition but the last ends in a comma: with three definitions, the first two
            // end in ','.
            sb.append("    ").append(defs.get(i)).append(i < defs.size() - 1 ? "," : "").append(EOL);
        }
        // The table takes the table storage options; the indexes take the index ones.
        sb.append(")").append(storage("-Otn=", "-Oit=", "-Ont=", "-Opt=")).append(";").append(EOL);
        indexes(sb);
        try (Writer w = new FileWriter(fn)) {
            w.write(sb.toString());
        } catch (IOException e) {
            edbi.printErr(16, fn + ": " + e.getMessage(), 0);
            return;
        }
        if (edbi.hasDebug()) {
            System.err.println("wrote " + fn);
        }
    }

    /** The column definitions. */
    protected void columns(List<String> defs) {
        for (Table.Column c : tab.getColumns()) {
            defs.add(c.name + " " + sqlType(c) + (edbi.getOption("-nn") != null ? " NOT NULL" : ""));
        }
    }

    /** The columns of the primary key, null when the first key allows duplicates. */
    protected String primaryKey() {
        // Table reports an INDEXED table without keys, so key 0 exists for any table built without
        // errors.
        Table.Key k = tab.getKeys().get(0);
        return k.duplicates ? null : names(k);
    }

    protected void indexes(StringBuilder sb) {
        List<Table.Key> keys = tab.getKeys();
        for (int i = 0; i < keys.size(); i++) {
            Table.Key k = keys.get(i);
            // A first key without duplicates is already the PRIMARY KEY; with duplicates it
            // becomes an ordinary index. Index names follow the key's position: the third key of
            // CUST is CUST_k3, so CUST_k1 exists only for a duplicate first key.
            if (i == 0 && !k.duplicates) {
                continue;
            }
            sb.append("CREATE ").append(k.duplicates ? "" : "UNIQUE ").append("INDEX ").append(tab.getName())
                    .append("_k").append(i + 1).append(" ON ").append(tab.getName()).append(" (").append(names(k))
                    .append(")").append(storage("-Oti=", "-Oii=", "-Oni=", "-Opi=")).append(";").append(EOL);
        }
    }

    private static String names(Table.Key k) {
        StringBuilder sb = new StringBuilder();
        for (Table.Column c : k.parts) {
            sb.append(sb.length() > 0 ? ", " : "").append(c.name);
        }
        return sb.toString();
    }

    /** Oracle's TABLESPACE and STORAGE clauses from the options given; "" elsewhere. */
    private String storage(String space, String initial, String next, String pct) {
        if (edbi.getDbt() != DB_ORACLE) {
            return "";
        }
        String s = "";
        if (edbi.getOption(space) != null) {
            s += " TABLESPACE " + edbi.getOption(space);
        }
        String st = "";
        if (edbi.getOption(initial) != null) {
            st += " INITIAL " + edbi.getOption(initial);
        }
        if (edbi.getOption(next) != null) {
            st += " NEXT " + edbi.getOption(next);
        }
        if (edbi.getOption(pct) != null) {
            st += " PCTINCREASE " + edbi.getOption(pct);
        }
        // substring(1) drops the leading space. For example, -Otn=USERS -Oit=64 -Ont=32 give "
        // TABLESPACE USERS STORAGE (INITIAL 64 NEXT 32)"; without a size option no STORAGE clause
        // is written.
        return st.length() > 0 ? s + " STORAGE (" + st.substring(1) + ")" : s;
    }

    /**
     * The column type of an EFD field: a date field is DATE (CHAR with -id on Informix, DATETIME
     * with -sdt on SQL Server); text is VARCHAR, or CHAR with -defChar up to -maxCHARlen; numbers
     * are exact with their digits and scale, Float and Double floating.
     */
    protected String sqlType(Table.Column c) {
        int dbt = edbi.getDbt();
        // The date test comes first, so a date field's type attribute does not matter.
        if (c.date != null) {
            if (dbt == DB_INFORMIX && edbi.getOption("-id") != null) {
                return "CHAR(" + c.size + ")";
            }
            return dbt == DB_SQLSERVER && edbi.getOption("-sdt") != null ? "DATETIME" : "DATE";
        }
        if (c.type.equals("Alphanum") || c.type.equals("National")) {
            String n = c.type.equals("National") && dbt != DB_MYSQL && dbt != DB_POSTGRES ? "N" : "";
            // With -maxCHARlen absent or 0, every text column is CHAR. With -maxCHARlen=10, a size
            // 10 field is CHAR(10) and a size 11 one is VARCHAR(11).
            if (edbi.getOption("-defChar") != null && (edbi.getMaxCharLen() == 0 || c.size <= edbi.getMaxCharLen())) {
                return n + "CHAR(" + c.size + ")";
            }
            return n + (dbt == DB_ORACLE ? "VARCHAR2(" : "VARCHAR(") + c.size + ")";
        }
        if (c.type.equals("Float")) {
            return dbt == DB_ORACLE ? "BINARY_FLOAT" : "REAL";
        }
        if (c.type.equals("Double")) {
            return dbt == DB_ORACLE ? "BINARY_DOUBLE" : dbt == DB_SQLSERVER ? "FLOAT" : "DOUBLE PRECISION";
        }
        // Any type other than these four is an exact number; without digits it gets 18.
        return number(c.digits > 0 ? c.digits : 18, c.scale);
    }

    protected String number(int digits, int scale) {
        int dbt = edbi.getDbt();
        // A scale of 0 is left out: (7,2) gives DECIMAL(7,2) and (18,0) gives DECIMAL(18).
        return (dbt == DB_ORACLE ? "NUMBER(" : dbt == DB_POSTGRES ? "NUMERIC(" : "DECIMAL(") + digits
                + (scale > 0 ? "," + scale : "") + ")";
    }
}
