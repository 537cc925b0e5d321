package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Loads database settings into parallel DB_ tables indexed by DB_IDX, one entry per database,
 * either from the per-user registry key or from an ini file.
 */
public class VUDBCCFG implements IsInitial, VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX INI_LINE;
    private PicX USER_HOME;
    private PicX INI_FILE;
    private NumericVar DB_IDX;
    private PicX DB_NAME;
    private PicX DB_HOST;
    private PicX DB_PORT;
    private PicX DB_XFDDIR;
    private PicX DB_FPREF;
    private PicX DB_FSUF;
    private PicX DB_FCASE;
    private PicX DB_FLAGS;
    private PicX DB_CHRSET;
    private PicX DB_JBDATE;
    private PicX DB_SIGN;
    private PicX DB_STRNUL;
    private PicX DB_MOC;
    private PicX DB_READO;
    private PicX DB_TRACE;
    private PicX PROP_NAME;
    private PicX PROP_VALUE;
    private PicX FILE_STATUS;
    private NumericVar OPEN_KEY_HANDLE;
    private NumericVar SUBKEY_HANDLE;
    private NumericVar STATUS_CODE;
    private PicX SUBKEY_NAME;
    private NumericVar NAME_SIZE;
    private NumericVar DATA_TYPE;
    private NumericVar DATA_SIZE;
    CobolFile file$INI;
    static final PicX $364$ = Factory.getStrLiteral("ReadOnly");
    static final PicX $355$ = Factory.getStrLiteral("FilePrefix");
    static final PicX $266$ = Factory.getStrLiteral("Port");
    static final PicX $350$ = Factory.getStrLiteral("1900/01/01");
    static final NumericVar $0$ = Factory.getNumLiteral(0L, 1, 0,
            false);
    static final NumericVar $3$ = Factory.getNumLiteral(1L, 1, 0,
            false);
    static final NumericVar $12$ = Factory.getNumLiteral(2L, 1, 0,
            false);
    static final PicX $359$ = Factory.getStrLiteral("CharSet");
    static final PicX $358$ = Factory.getStrLiteral("CblFlags");
    static final PicX $361$ = Factory.getStrLiteral("SignedIndex");
    static final PicX $241$ = Factory.getFigurativeSpace();
    static final PicX $360$ = Factory.getStrLiteral("JulianBaseDate");
    static final PicX $372$ = Factory.getStrLiteral("35");
    static final PicX $375$ = Factory.getStrLiteral(" on ");
    static final PicX $378$ = Factory.getStrLiteral("[");
    static final PicX $371$ = Factory.getStrLiteral("00");
    static final PicX $363$ = Factory.getStrLiteral("MaxOpenCache");
    static final PicX $348$ = Factory.getStrLiteral("No");
    static final PicX $370$ = Factory.getStrLiteral("/etc/udbc.ini");
    static final PicX $377$ = Factory.getStrLiteral("L");
    static final PicX $379$ = Factory.getStrLiteral("]");
    static final PicX $339$ = Factory.getStrLiteral("-Dca");
    static final PicX $362$ = Factory.getStrLiteral("StringsNotNull");
    static final PicX $380$ = Factory.getStrLiteral("=");
    static final PicX $369$ = Factory.getStrLiteral("Error reading registry");
    static final PicX $367$ = Factory.getStrLiteral("Software\\Cymevel\\UDBC");
    static final PicX $374$ = Factory.getStrLiteral("file error: ");
    static final PicX $347$ = Factory.getStrLiteral("Yes");
    static final PicX $356$ = Factory.getStrLiteral("FileSuffix");
    static final PicX $353$ = Factory.getStrLiteral("Hostname");
    static final PicX $354$ = Factory.getStrLiteral("EfdDirectory");
    static final PicX $349$ = Factory.getStrLiteral("0");
    static final PicX $365$ = Factory.getStrLiteral("SqlTrace");
    static final PicX $373$ = Factory.getStrLiteral("/.udbc.ini");

    static final PicX $337$ = Factory.getStrLiteral("ANSI");
    static final PicX $357$ = Factory.getStrLiteral("FileCase");

    /**
     * Resets slot DB_IDX to the values used when a source names a database but not a property:
     * blank host, port, directory, prefix, suffix and cache size, file case "0", flags "-Dca",
     * charset "ANSI", Julian base "1900/01/01", ReadOnly "Yes", and "No" for SignedIndex,
     * StringsNotNull and SqlTrace.
     */
    private final int INIT_DB_DATA() throws GotoException {
        DB_HOST.at(DB_IDX.num().intValue()).setSpace();
        DB_PORT.at(DB_IDX.num().intValue()).setSpace();
        DB_XFDDIR.at(DB_IDX.num().intValue()).setSpace();
        DB_FPREF.at(DB_IDX.num().intValue()).setSpace();
        DB_FSUF.at(DB_IDX.num().intValue()).setSpace();
        DB_MOC.at(DB_IDX.num().intValue()).setSpace();
        $349$.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
        $339$.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
        $337$.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
        $350$.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
        $348$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
        $348$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
        $347$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
        $348$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));

        return 0;
    }

    /**
     * Fills one table slot per subkey of the UDBC registry key, starting at slot 1.
     */
    private final int LOAD_FROM_REGISTRY() throws GotoException {
        REG_OPEN();

        // The same number selects the subkey to enumerate and the table slot it fills.
        $3$.moveTo(DB_IDX);
        // Both constants are fixed at 1 and 2, so this condition never turns false; the loop ends
        // only at the break on a nonzero REG_ENUM_KEY status.
        while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
            try {
                ((CobolVar) Factory.call("REG_ENUM_KEY", null, new CobolVar[]{
                    OPEN_KEY_HANDLE.byRef(), DB_IDX.byRef(),
                    SUBKEY_NAME.byRef(), NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }

            if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
                break;
            }
            try {
                ((CobolVar) Factory.call("REG_OPEN_KEY", null, new CobolVar[]{
                    OPEN_KEY_HANDLE.byRef(), SUBKEY_NAME.byRef(),
                    SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }

            SUBKEY_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
            // Defaults must be written after the name and before the queries, since each query
            // only overwrites its field when the registry holds a value. INIT_DB_DATA leaves
            // DB_NAME untouched.
            INIT_DB_DATA();

            // Set once per subkey; every REG_QUERY for this subkey reuses it.
            DATA_TYPE.set(1L);

            Factory.cp($353$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            // Only a non-blank value overrides the default from INIT_DB_DATA; the first 4098 bytes
            // of PROP_VALUE are compared with spaces. Every query below uses the same test.
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
            }

            Factory.cp($266$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
            }

            Factory.cp($354$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
            }

            Factory.cp($355$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
            }

            Factory.cp($356$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
            }

            Factory.cp($357$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($358$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
            }

            Factory.cp($359$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
            }

            Factory.cp($360$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
            }

            Factory.cp($361$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($362$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($363$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($364$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_READO.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($365$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
            }
            
            DB_IDX.addToMe(1L);
        }

        return 0;
    }

    private final int REG_QUERY() throws GotoException {
        // Clearing the value first means a property the query does not fill comes back as spaces,
        // which the caller treats as absent, keeping the default.
        PROP_VALUE.defaultInitialize();
        // DATA_SIZE goes by reference; resetting it to the full buffer length before every query
        // keeps each call from inheriting a size left by the previous one.
        DATA_SIZE.set(PROP_VALUE.length());
        try {
            ((CobolVar) Factory.call("REG_QUERY_VALUE_EX", null, new CobolVar[]{
                SUBKEY_HANDLE.byRef(), PROP_NAME.byRef(), DATA_TYPE.byRef(),
                PROP_VALUE.byRef(), DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }

    private final int REG_OPEN() throws GotoException {
        // 0x80000001 is the predefined HKEY_CURRENT_USER handle, so the UDBC path below is opened
        // relative to the current user's hive.
        OPEN_KEY_HANDLE.set(0x80000001L);

        try {
            ((CobolVar) Factory.call("REG_OPEN_KEY", null, new Object[]{
                OPEN_KEY_HANDLE.byRef(), $367$.byVal(),
                SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
            try {
                ((CobolVar) Factory.call("REG_CREATE_KEY", null, new Object[]{
                    OPEN_KEY_HANDLE.byRef(), $367$.byVal(),
                    SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }

            // If the key can neither be opened nor created, a message is shown and the run stops
            // with RETURN_CODE.
            if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
                ScrFactory.getGUIMessageBox()
                        .setText("" + $369$)
                        .setIcon($12$).setAcceptTimeout(null).isCp(false)
                        .show(null);
                finalize();
                throw new StopRunException(RETURN_CODE.toint());
            }
        }

        // After this copy OPEN_KEY_HANDLE refers to the UDBC key itself, so the enumeration runs
        // beneath it while SUBKEY_HANDLE is reused for each database subkey. The copy moves 8 raw
        // bytes, so both fields must keep the same layout of at least 8 bytes.
        System.arraycopy(SUBKEY_HANDLE.getMemory(), 0,
                OPEN_KEY_HANDLE.getMemory(), 0, 8);
        return 0;
    }

    /**
     * Reads database sections from /etc/udbc.ini, or from .udbc.ini in USER_HOME when the system
     * file is absent, into the DB_ tables.
     */
    private final int LOAD_FROM_FILE() throws GotoException {
        Factory.cp($370$.getMemory(), INI_FILE.getMemory(), 0,
                256);

        try {
            file$INI.open(INI_FILE, 1, 128);
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException e) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }

        // Status "00" is a successful open and "35" a file that is not present; any other status
        // is displayed with the file name and stops the run.
        if (FILE_STATUS.compareTo($371$) == 0) {
            BACKUP_INI();
        } else {
            // Only a missing system file falls through to the per-user file.
            if (FILE_STATUS.compareTo($372$) != 0) {
                ScrFactory.getGUIEnviroment().display(
                        null,
                        0,
                        true,
                        "" + $374$ + FILE_STATUS + $375$
                                + INI_FILE);
                finalize();
                throw new StopRunException(RETURN_CODE.toint());
            }

            // STRING does not pad its target, so INI_FILE is cleared first; otherwise the tail of
            // the system path could survive behind a shorter result.
            INI_FILE.defaultInitialize();
            // USER_HOME is delimited by space, which drops its trailing padding but also cuts it
            // at any embedded space; a home of "/home/u" gives "/home/u/.udbc.ini".
            INI_FILE.string(new CobolVar[]{USER_HOME,
                $373$},
                    new CobolVar[]{$241$, null}, new boolean[] {true, false},
                    null, false);

            try {
                file$INI.open(INI_FILE, 1, 128);
                FILE_STATUS.set(file$INI.getFileStatus());
            } catch (CobolIOException e) {
                FILE_STATUS.set(file$INI.getFileStatus());
                declaratives(1, 2);
            }

            if (FILE_STATUS.compareTo($371$) == 0) {
                BACKUP_INI();
            } else {
                // When the per-user file is missing too, it is opened with mode 2 and closed
                // before the final open with mode 1. BACKUP_INI does not run on this path, and
                // failures of these three calls go to declaratives without stopping.
                if (FILE_STATUS.compareTo($372$) != 0) {
                    ScrFactory
                            .getGUIEnviroment()
                            .display(
                                    null,
                                    0,
                                    true,
                                    "" + $374$ + FILE_STATUS
                                            + $375$ + INI_FILE);
                    finalize();
                    throw new StopRunException(RETURN_CODE.toint());
                }
                try {
                    file$INI.open(INI_FILE, 2, 128);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }

                try {
                    file$INI.close();
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }

                try {
                    file$INI.open(INI_FILE, 1, 128);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }
            }
        }

        while (true) {
            try {
                try {
                    // AtEndException ends the loop; any other CobolIOException goes to
                    // declaratives and reading continues with the next record.
                    file$INI.readNext(1, null);
                    FILE_STATUS.set(file$INI.getFileStatus());

                    try {
                        // Left-justifying drops leading blanks, so an indented header or key is
                        // still found at position 1.
                        RETURN_CODE.set(Factory.call(
                                "C$JUSTIFY",
                                null,
                                new Object[]{INI_LINE.byRef(),
                                    $377$.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }

                    // A line starting with "[" opens a new slot; the name runs from position 2 up
                    // to "]", so "[sales]" stores "sales". Repeated section names each get their
                    // own slot.
                    if (Factory.cmp(INI_LINE.getMemory(), 0, 1,
                            $378$.getMemory(), 0,
                            $378$.length()) == 0) {
                        DB_IDX.addToMe(1L);
                        DB_NAME.at(DB_IDX.num().intValue())
                                .string(new CobolVar[]{INI_LINE.sub(2)},
                                        new CobolVar[]{$379$},
                                        new boolean[] {false}, null,
                                        false);
                        INIT_DB_DATA();
                    } else if (DB_IDX.tolong() > $0$.theValue.lnUnscValue) {

                        // With two receivers, "Port=5432" gives name "Port" and value "5432";
                        // anything after a second "=" is dropped.
                        INI_LINE.unstring(new CobolVar[]{$380$},
                                new boolean[] {false},
                                new CobolVar[]{PROP_NAME, PROP_VALUE},
                                new CobolVar[] {null, null},
                                new NumericVar[] {null, null}, null, null, false);

                        // Names must match exactly and unknown names are ignored. Unlike the
                        // registry path, an empty value such as "Hostname=" still overwrites the
                        // default with spaces, and a repeated key keeps the last value.
                        if (PROP_NAME.compareTo($353$) == 0) {
                            PROP_VALUE.moveTo(DB_HOST.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($266$) == 0) {
                            PROP_VALUE.moveTo(DB_PORT.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($354$) == 0) {
                            PROP_VALUE.moveTo(DB_XFDDIR.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($355$) == 0) {
                            PROP_VALUE.moveTo(DB_FPREF.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($356$) == 0) {
                            PROP_VALUE.moveTo(DB_FSUF.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($357$) == 0) {
                            PROP_VALUE.moveTo(DB_FCASE.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($358$) == 0) {
                            PROP_VALUE.moveTo(DB_FLAGS.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($359$) == 0) {
                            PROP_VALUE.moveTo(DB_CHRSET.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($360$) == 0) {
                            PROP_VALUE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($361$) == 0) {
                            PROP_VALUE.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($362$) == 0) {
                            PROP_VALUE.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($363$) == 0) {
                            PROP_VALUE.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($364$) == 0) {
                            PROP_VALUE.moveTo(DB_READO.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($365$) == 0) {
                            PROP_VALUE.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
                        }
                    }

                } catch (AtEndException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    EXCEPTION_OBJECT = e;

                    break;
                }

            } catch (CobolIOException e) {
                FILE_STATUS.set(file$INI.getFileStatus());
                declaratives(1, 2);
            }

        }

        try {
            file$INI.close();
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException e) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }

        return 0;
    }
}
