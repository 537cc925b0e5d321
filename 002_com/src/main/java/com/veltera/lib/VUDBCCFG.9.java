package com.veltera.lib;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Writes the database table out as an INI-style file: one "[name]" section per entry with a
 * non-blank name, then key=value lines, then a blank line.
 */
public class VUDBCCFG implements IsInitial, VelteraCall, VelteraClass {
    private PicX INI_LINE;
    private PicX INI_FILE;
    /**
     * One-based index into the per-database tables, running from 1 up to DB_COUNT inclusive.
     */
    private NumericVar DB_IDX;
    private NumericVar DB_COUNT;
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
    private PicX FILE_STATUS;
    CobolFile file$INI;
    static final PicX $398$ = Factory.getStrLiteral("CharSet=");
    static final PicX $350$ = Factory.getStrLiteral("1900/01/01");
    static final NumericVar $3$ = Factory.getNumLiteral(1L,1,0,false);
    static final PicX $402$ = Factory.getStrLiteral("MaxOpenCache=");
    static final PicX $241$ = Factory.getFigurativeSpace();
    static final PicX $401$ = Factory.getStrLiteral("StringsNotNull=");
    /**
     * A single zero byte. It marks the end of a database name once that name's trailing spaces
     * have been replaced.
     */
    static final PicX $435$ = Factory.getStrLiteral(new byte[] {(byte) 0});
    static final PicX $394$ = Factory.getStrLiteral("FilePrefix=");
    static final PicX $378$ = Factory.getStrLiteral("[");
    static final PicX $391$ = Factory.getStrLiteral("Hostname=");
    static final PicX $348$ = Factory.getStrLiteral("No");
    static final PicX $397$ = Factory.getStrLiteral("CblFlags=");
    static final PicX $379$ = Factory.getStrLiteral("]");
    static final PicX $339$ = Factory.getStrLiteral("-Dca");
    static final PicX $403$ = Factory.getStrLiteral("ReadOnly=");
    static final PicX $396$ = Factory.getStrLiteral("FileCase=");
    static final PicX $347$ = Factory.getStrLiteral("Yes");
    static final PicX $404$ = Factory.getStrLiteral("SqlTrace=");
    static final PicX $399$ = Factory.getStrLiteral("JulianBaseDate=");
    static final PicX $400$ = Factory.getStrLiteral("SignedIndex=");
    static final PicX $393$ = Factory.getStrLiteral("EfdDirectory=");
    static final PicX $349$ = Factory.getStrLiteral("0");
    static final PicX $395$ = Factory.getStrLiteral("FileSuffix=");
    static final PicX $337$ = Factory.getStrLiteral("ANSI");
    static final PicX $392$ = Factory.getStrLiteral("Port=");
    /**
     * Always returns 0. Open, write and close failures are only recorded in FILE_STATUS and passed
     * to declaratives(1, 2). If that call returns, the loop keeps writing.
     */
    private final int SAVE_FILE() throws GotoException {
        try {
            // The file is still opened and closed when DB_COUNT is below 1, so the result is a
            // file with no sections.
            file$INI.open(INI_FILE,2,128);
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException exception) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }
        // If DB_COUNT is 0 or negative, the loop body never runs.
        $3$.moveTo(DB_IDX);
        while (DB_IDX.tolong() <= DB_COUNT.tolong()) {
            // An entry with a blank name is skipped entirely. It gets no header, no keys and no
            // separator line, even if its other fields are set.
            if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                // STRING leaves the target positions past the copied text unchanged. Clearing
                // first stops the tail of a longer earlier line from reaching the file. Every
                // STRING below relies on the same clearing.
                INI_LINE.defaultInitialize();
                // trailing spaces become NUL so the STRING below can stop at the end of the name
                DB_NAME.at(DB_IDX.num().intValue()).inspectTrailing($241$,$435$,null,null,false);
                // Delimiting by the zero byte rather than by space keeps embedded spaces. For
                // example, "My Db" gives "[My Db]".
                INI_LINE.string(new CobolVar[] {$378$,DB_NAME.at(DB_IDX.num().intValue()),$379$},new CobolVar[] {null,$435$,null},new boolean[] {false,false,false},null,false);
                try {
                    file$INI.write(false,1024);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException exception) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }
                if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    // Values are delimited by space, so each stops at the first space. A host of
                    // "db server" is written as "Hostname=db".
                    INI_LINE.string(new CobolVar[] {$391$,DB_HOST.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_PORT.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$392$,DB_PORT.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_XFDDIR.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$393$,DB_XFDDIR.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_FPREF.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$394$,DB_FPREF.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_FSUF.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$395$,DB_FSUF.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // Keys from here on are compared against a default value, not against blank. The
                // key is written only when the field differs from that default. Because the
                // comparison pads with spaces, "0" and "0   " count as equal, so the line is
                // skipped. A blank field differs from "0" and is written as "FileCase=".
                if (DB_FCASE.at(DB_IDX.num().intValue()).compareTo($349$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$396$,DB_FCASE.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // CblFlags is written only when it is not "-Dca".
                if (DB_FLAGS.at(DB_IDX.num().intValue()).compareTo($339$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$397$,DB_FLAGS.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // CharSet is written only when it is not "ANSI".
                if (DB_CHRSET.at(DB_IDX.num().intValue()).compareTo($337$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$398$,DB_CHRSET.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // JulianBaseDate is written only when it is not "1900/01/01".
                if (DB_JBDATE.at(DB_IDX.num().intValue()).compareTo($350$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$399$,DB_JBDATE.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // The flags below are written only for one specific value. SignedIndex,
                // StringsNotNull and SqlTrace appear only when set to "Yes". Any other value,
                // including blank, leaves the key out.
                if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($347$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$400$,DB_SIGN.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($347$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$401$,DB_STRNUL.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // MaxOpenCache goes back to the blank test: any non-blank value is written.
                if (DB_MOC.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$402$,DB_MOC.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // ReadOnly is the reverse of the other flags. It is written only when it is "No".
                if (DB_READO.at(DB_IDX.num().intValue()).compareTo($348$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$403$,DB_READO.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo($347$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$404$,DB_TRACE.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // This is the empty line that ends the section. It is written only for entries
                // that got a header.
                $241$.moveTo(INI_LINE);
                try {
                    file$INI.write(false,1024);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException exception) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }
            }
            // The index moves on for blank-named entries too, so those are passed over rather than
            // ending the loop.
            DB_IDX.addToMe(1L);
        }
        try {
            // The close is attempted even after earlier failures, and its status overwrites
            // FILE_STATUS.
            file$INI.close();
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException exception) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }
        return (0);
    }
}
