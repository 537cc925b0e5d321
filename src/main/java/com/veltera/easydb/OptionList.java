package com.veltera.easydb;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The command line of the database bridge generator: its options (as the compiler passes them to
 * EdbiIs.runComp, one a string, and as a user gives them to EdbiIs.main) and the EFD files named.
 * An option with a value is written "-name=value" and kept under "-name="; names are not case
 * sensitive.
 */
public class OptionList implements Cloneable, EdbiIsCommon {

    private static HashMap allOpts;
    private static Set implicitOpts;

    /** The database options, in the order of DB_KIND; at most one of them is given. */
    private static final String[] DB_OPTS = { "-d2", "-db24", "-di", "-do", "-dm", "-dp", "-ds" };
    private static final int[] DB_KIND = { DB_DB2, DB_DB2_AS400, DB_INFORMIX, DB_ORACLE, DB_MYSQL,
            DB_POSTGRES, DB_SQLSERVER };
    private static final String[] DB_STR = { "DB2", "D24", "IFX", "ORA", "MYS", "PGS", "SRV" };

    /** Options whose value is a number. */
    private static final String[] INT_OPTS = { "-maxCHARlen=", "-Oii=", "-Oit=", "-Oni=", "-Ont=",
            "-Opi=", "-Opt=" };

    static {
        allOpts = new HashMap();
        allOpts.put("-help", "Display help");
        allOpts.put("-v", "Display version information");
        allOpts.put("-od=", "Specify output directory");
        allOpts.put("-os=", "Specify directory for the SQL scripts");
        allOpts.put("-sql", "Write the SQL script that creates each table");
        allOpts.put("-prefix=", "Prefix of the generated program and script names");
        allOpts.put("-cc", "Set by the compiler");
        allOpts.put("-esst", "Set by the compiler");
        allOpts.put("-sl", "Write the programs in long line source format");
        allOpts.put("-defchar", "Alphanumeric columns are CHAR (VARCHAR past -maxCHARlen)");
        allOpts.put("-maxcharlen=", "Longest CHAR column");
        allOpts.put("-i", "ISAM end-of-file behaviour");
        allOpts.put("-jcd=", "Julian date encoding routine");
        allOpts.put("-jdc=", "Julian date decoding routine");
        allOpts.put("-n", "Test numeric fields for non-numeric data");
        allOpts.put("-t", "With -n, treat non-numeric data as an error");
        allOpts.put("-pdo", "Read duplicates in their order of insertion");
        allOpts.put("-no", "Keep leading zeros");
        allOpts.put("-nn", "Columns are NOT NULL");
        allOpts.put("-h", "HIGH-VALUES stand for the highest value of a column");
        allOpts.put("-ua", "UNLOCK releases all locks");
        allOpts.put("-nocheck", "No check of the data");
        allOpts.put("-entrypoints", "Generate entry points");
        allOpts.put("-ca", "ACUCOBOL compatibility (as the compiler option)");
        allOpts.put("-dz", "Relax size-checking rules (as the compiler option)");
        allOpts.put("-dcd", "Data General binary numeric format (as the compiler option)");
        allOpts.put("-csqq", "SQL leaves the quotes as they are (as the compiler option)");
        allOpts.put("-d2", "DataBase: DB2");
        allOpts.put("-db24", "DataBase: DB2 on AS/400");
        allOpts.put("-di", "DataBase: Informix");
        allOpts.put("-do", "DataBase: Oracle");
        allOpts.put("-dm", "DataBase: MySQL");
        allOpts.put("-dp", "DataBase: PostgreSQL");
        allOpts.put("-ds", "DataBase: SQL Server");
        allOpts.put("-dmlu", "MySQL: light cursors (1)");
        allOpts.put("-dmld", "MySQL: light cursors (2)");
        allOpts.put("-dmoid=", "MySQL: name of the OID column");
        allOpts.put("-mh", "MySQL: hints");
        allOpts.put("-pi", "PostgreSQL options (set by the compiler)");
        allOpts.put("-dplu", "PostgreSQL: light cursors (1)");
        allOpts.put("-dpld", "PostgreSQL: light cursors (2)");
        allOpts.put("-dpoid=", "PostgreSQL: name of the OID column");
        allOpts.put("-ce", "Oracle options (set by the compiler)");
        allOpts.put("-oh", "Oracle: hints (1)");
        allOpts.put("-oho", "Oracle: hints (2)");
        allOpts.put("-oii=", "Oracle: index storage initial value");
        allOpts.put("-oit=", "Oracle: table storage initial value");
        allOpts.put("-oni=", "Oracle: index storage next value");
        allOpts.put("-ont=", "Oracle: table storage next value");
        allOpts.put("-opi=", "Oracle: index storage pctincrease value");
        allOpts.put("-opt=", "Oracle: table storage pctincrease value");
        allOpts.put("-oti=", "Oracle: tablespace of the indexes");
        allOpts.put("-otn=", "Oracle: tablespace of the tables");
        allOpts.put("-ow", "Oracle: wait for locks (0)");
        allOpts.put("-owfl", "Oracle: wait for locks (2)");
        allOpts.put("-dslu", "SQL Server: light cursors (1)");
        allOpts.put("-dsld", "SQL Server: light cursors (2)");
        allOpts.put("-sc", "SQL Server: Latin1_General_BIN (1)");
        allOpts.put("-sco", "SQL Server: Latin1_General_BIN (2)");
        allOpts.put("-sdt", "SQL Server: dates are DATETIME");
        allOpts.put("-id", "Informix: dates as strings");

        implicitOpts = new HashSet();
        implicitOpts.add("-cc");
        implicitOpts.add("-esst");
        implicitOpts.add("-pi");
        implicitOpts.add("-ce");
    }

    private HashMap optArgs = new HashMap();
    private String notOptArgs[] = { "" };
    private int errorNum = 0;
    private String error;

    public OptionList(String[] args) {
        Vector vect = new Vector();
        for (int i = 0; i < args.length; i++) {
            if (addOption(args[i]) == null) {
                if (args[i].startsWith("-")) {
                    // the last unknown option is the one reported
                    errorNum = 1;
                    error = args[i];
                } else {
                    vect.addElement(args[i]);
                }
            }
        }
        // with no file named, the first element is null (EdbiIs.main tests it)
        notOptArgs = (String[]) vect.toArray(notOptArgs);
    }

    @Override
    public Object clone() {
        OptionList ol = null;
        try {
            ol = (OptionList) super.clone();
            ol.optArgs = (HashMap) this.optArgs.clone();
            ol.notOptArgs = this.notOptArgs.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return ol;
    }

    /** Stores one option and returns its key, or null when it is no option of the generator. */
    String addOption(String opt) {
        String fn = null;
        int equalPos = opt.indexOf('=') + 1;
        if (equalPos > 1 && allOpts.containsKey(opt.substring(0, equalPos).toLowerCase(Locale.US))) {
            fn = opt.substring(0, equalPos).toLowerCase(Locale.US);
            optArgs.put(fn, opt.substring(equalPos));
        } else if (allOpts.containsKey(opt.toLowerCase(Locale.US))) {
            fn = opt.toLowerCase(Locale.US);
            optArgs.put(fn, "");
        }
        return fn;
    }

    public String getOption(String opt) {
        return ((String) optArgs.get(opt.toLowerCase(Locale.US)));
    }

    public boolean hasErrors() {
        return (error != null);
    }

    public String getErrors() {
        return (error);
    }

    public int getErrorNum() {
        return (errorNum);
    }

    public String[] getArgs() {
        return (notOptArgs);
    }

    /** The options given, "-name" or "-name=value", space separated, in name order. */
    public String getAll() {
        StringBuffer ret = new StringBuffer();
        for (Iterator it = new TreeSet(optArgs.keySet()).iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (ret.length() > 0)
                ret.append(" ");
            ret.append(key + getOption(key));
        }
        return (ret.toString());
    }

    /**
     * Takes the options into the run: the database (at most one database option; none is the
     * generic one) with its name and program suffix, the longest CHAR column and the OID column's
     * name. A conflict or a number option without a number is reported through printErr.
     */
    public void checkOptions(EdbiIs edbi) {
        String db = null;
        EdbiIs.dbt = DB_GENERIC;
        EdbiIs.dbStrType = "GEN";
        for (int i = 0; i < DB_OPTS.length; i++) {
            if (getOption(DB_OPTS[i]) != null) {
                if (db != null) {
                    edbi.printErr(2, db + " " + DB_OPTS[i], 0);
                    return;
                }
                db = DB_OPTS[i];
                EdbiIs.dbt = DB_KIND[i];
                EdbiIs.dbStrType = DB_STR[i];
            }
        }
        EdbiIs.suffix = "." + EdbiIs.dbStrType.toLowerCase(Locale.US);
        for (int i = 0; i < INT_OPTS.length; i++) {
            String v = getOption(INT_OPTS[i]);
            if (v != null) {
                try {
                    Integer.parseInt(v);
                } catch (NumberFormatException e) {
                    edbi.printErr(3, INT_OPTS[i] + v, 0);
                    return;
                }
            }
        }
        edbi.setMaxCharLen(getOption("-maxCHARlen=") != null ? Integer.parseInt(getOption("-maxCHARlen=")) : 0);
        String oid = null;
        if (EdbiIs.dbt == DB_MYSQL) {
            oid = getOption("-dmoid=");
        } else if (EdbiIs.dbt == DB_POSTGRES) {
            oid = getOption("-dpoid=");
        }
        edbi.setOidName(oid != null && oid.length() > 0 ? oid : "OID");
    }

    /** Prints the options with their descriptions; without all, those the compiler sets are left out. */
    public void help(boolean all) {
        Set set = new TreeSet();
        for (Iterator it = allOpts.keySet().iterator(); it.hasNext();) {
            String opt = (String) it.next();
            if (!all && implicitOpts.contains(opt))
                continue;
            set.add((opt + "             ").substring(0, 13) + allOpts.get(opt));
        }
        for (Iterator it = set.iterator(); it.hasNext();) {
            System.out.println(it.next());
        }
    }
}
