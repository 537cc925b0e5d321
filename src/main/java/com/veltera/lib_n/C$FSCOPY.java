/*
 * Copies a keyed file into a new file with the same layout, using the I$IO routine for every file
 * operation. MAIN opens the input named by the first parameter and reads its logical, transaction,
 * comment and per-key information. From the key information it builds a comma-separated key
 * description and hands it to I$IO for the output named by the second parameter. It then opens
 * that output and copies records until the input reports end. Control runs from call through the
 * perform dispatcher: most checked failures make MAIN return 3 so that ABEND closes whatever
 * INFILE_OPEN and OUTFILE_OPEN mark open and sets RETURN_CODE to 1. On success MAIN closes both
 * files itself and sets RETURN_CODE to 0.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.LiteralAll;
import com.veltera.types_n.NumericLiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class C$FSCOPY implements IsInitial, VelteraCall, VelteraClass {
    /**
     * Command-line arguments stored by _setCommandLineArgs; the same array is also placed on the
     * runtime's FactoryData.
     */
    String[] gArgs;
    public final static String[] $comp_flags$ =
    {
        "C$FSCOPY",
        "-sysc",
        "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib",
        "-jc",
        "-xms",
        "-cp",
        "-g",
        "-jj",
        "-xmsn"
    };
    private static byte[] $classUID$ = {
        115,113,118,115,115,119,115,115,115,121,
        115,117,115,116,115,115,114,124,115,121,
        115,121,115,121,115,121,115,113,115,114,
        115,115,115,113,114,124,115,121,115,121,
        115,121,115,121,115,113,115,114,115,115,
        115,113
    };
    private Memory returnCodeMem;
    /**
     * Receives the result of every Factory.call in MAIN and CLOSE_FILES; for I$IO a zero result is
     * treated as failure. The value left here becomes call's return value: 0 on success, 1 after
     * ABEND or a failed key-info request.
     */
    private NumericVar RETURN_CODE;
    private Memory transactionStatusMem;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private Memory lnkNullMem;
    private PicX lnkNull;
    private Memory numParaMem;
    /**
     * Filled by reference from C$NARG with the number of parameters this program was called with;
     * MAIN needs at least 2.
     */
    private NumericVar NUM_PARA;
    private Memory inputFilehandleMem;
    /**
     * Holds the nonzero result of the input open, which later I$IO calls pass back as the file
     * handle.
     */
    private NumericVar INPUT_FILEHANDLE;
    private Memory outputFilehandleMem;
    private NumericVar OUTPUT_FILEHANDLE;
    private Memory infileOpenMem;
    /**
     * Set to 1 only after a handle is stored and reset to 0 by CLOSE_FILES, so CLOSE_FILES closes
     * only opened files and a repeated pass skips the close.
     */
    private NumericVar INFILE_OPEN;
    private Memory outfileOpenMem;
    private NumericVar OUTFILE_OPEN;
    private Memory keysDescriptionMem;
    /**
     * 4096-byte key description assembled in MAIN, with NUM as its 1-based write position;
     * trailing blanks are later turned into null bytes.
     */
    private PicX KEYS_DESCRIPTION;
    private Memory commentMem;
    private PicX COMMENT;
    private Memory numMem;
    /**
     * Used twice: first as the write position in KEYS_DESCRIPTION, then in the copy loop as the
     * length of the record just read.
     */
    private NumericVar NUM;
    private Memory currKeyMem;
    private NumericVar CURR_KEY;
    private Memory currSegMem;
    private NumericVar CURR_SEG;
    private Memory recBufferMem;
    /**
     * Any-length buffer created with size 0; the copy loop resizes it to MAX_REC_SIZE before each
     * read.
     */
    private PicX REC_BUFFER;
    private Memory transMem;
    /**
     * Filled by info mode -5; if it is still all spaces afterwards, the output setup call is made
     * without it.
     */
    private PicX TRANS;
    private Memory inputFilenameMem;
    private PicX INPUT_FILENAME;
    private Memory outputFilenameMem;
    private PicX OUTPUT_FILENAME;
    private Memory ioFunctionMem;
    /**
     * One-byte function selector for I$IO; MAIN uses 1, 3, 4, 6 and 9, and CLOSE_FILES uses 2.
     */
    private NumericVar IO_FUNCTION;
    private Memory fErrnoMem;
    /**
     * Memory obtained by name through getSharedMem rather than owned by this instance; MAIN reads
     * it after failed I$IO calls and compares it with 17 and 8.
     */
    private NumericVar F_ERRNO;
    private Memory fNoLockMem;
    private NumericVar F_NO_LOCK;
    private Memory keyNumMem;
    private NumericVar KEY_NUM;
    private Memory openModeMem;
    /**
     * 0 when opening the input; 1537 (one plus outputOpenMode) when opening the output.
     */
    private NumericVar OPEN_MODE;
    private Memory infoModeMem;
    /**
     * Negative values (-1, -5, -3) select which information function 4 returns; zero and above
     * select a key number.
     */
    private NumericVar INFO_MODE;
    private Memory logicalInfoMem;
    /**
     * 26-byte record: MAX-REC-SIZE in bytes 0–9, a comma at 10, MIN-REC-SIZE in 11–20, a comma at
     * 21, NUM-KEYS in 22–24 and a null end byte at 25. MAIN reads MAX_REC_SIZE and NUM_KEYS from
     * it.
     */
    private PicX LOGICAL_INFO;
    private NumericVar MAX_REC_SIZE;
    private PicX L_COMMA_1;
    private NumericVar MIN_REC_SIZE;
    private PicX L_COMMA_2;
    private NumericVar NUM_KEYS;
    private PicX L_END;
    private Memory physicalInfoMem;
    /**
     * 25-byte record with commas at offsets 2, 10, 18 and 22 and a null end byte at 24; MAIN
     * passes it to function 3 without writing to it.
     */
    private PicX PHYSICAL_INFO;
    private PicX P_COMMA_1;
    private PicX P_COMMA_2;
    private PicX P_COMMA_3;
    private PicX P_COMMA_4;
    private PicX P_END;
    private Memory keyInfoMem;
    /**
     * 245-byte record: NUM-SEGS in bytes 0–1, a comma at 2, DUPS-ALLOWED at 3, then the segment
     * table, and a null end byte at 244.
     */
    private PicX KEY_INFO;
    private NumericVar NUM_SEGS;
    private PicX K_COMMA_1;
    private NumericVar DUPS_ALLOWED;
    /**
     * Segment table entries, each made of a comma, a 3-digit KEY-SIZE, a comma and a 10-digit
     * KEY-OFFSET. The 15 and 16 arrays fit 16 entries of 15 bytes: 4 + 16 × 15 = 244, where K_END
     * sits.
     */
    private PicX SEG_INFO;
    private PicX K_COMMA_2;
    private NumericVar KEY_SIZE;
    private PicX K_COMMA_3;
    private NumericVar KEY_OFFSET;
    private PicX K_END;
    /**
     * Linkage parameters bound by call from argv; they are null when the caller passed fewer
     * arguments.
     */
    public PicX LK_INPUT_FILENAME;
    public PicX LK_OUTPUT_FILENAME;
    /**
     * One-byte null literal used as the default value of the L_END, P_END and K_END terminators.
     */
    final LiteralAll allNullsLiteral = Factory.getAllLiteral(new byte[] {(byte) 0x00});
    final NumericLiteralAll zeroFigurative = Factory.getFigurativeZero(false);
    static final NumericVar zero = Factory.getNumLiteral(0L, 1, 0, false);
    /**
     * Added to one in MAIN to give the output OPEN_MODE of 1 + 1536 = 1537.
     */
    static final NumericVar outputOpenMode = Factory.getNumLiteral(1536L, 4, 0, false);
    static final NumericVar one = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar two = Factory.getNumLiteral(2L, 1, 0, false);
    /**
     * Single null byte copied over the whole COMMENT when the comment comes back blank.
     */
    static final PicX zeroBytes = Factory.getStrLiteral(new byte[] {(byte) 0x00});
    /**
     * F_ERRNO value that MAIN accepts when the transaction-information request returns 0.
     */
    static final NumericVar seventeen = Factory.getNumLiteral(17L, 2, 0, false);
    static final PicX comma = Factory.getStrLiteral(",");
    /**
     * F_ERRNO value that ends the copy loop normally when a read returns 0; any other value leads
     * to ABEND.
     */
    static final NumericVar eight = Factory.getNumLiteral(8L, 1, 0, false);
    static final PicX spaces = Factory.getFigurativeSpace();
    /**
     * Null byte used by both INSPECT steps on KEYS_DESCRIPTION: it replaces the trailing spaces
     * and is the character the tally is counted against.
     */
    static final PicX zeroBytesAlt = Factory.getStrLiteral(new byte[] {(byte) 0x00});

    /**
     * Allocates each working-storage item's memory and builds typed views on it. The LOGICAL_INFO,
     * PHYSICAL_INFO and KEY_INFO sub-fields are views at fixed offsets into their group, so when
     * I$IO writes a group by reference, MAIN can read the parsed numbers directly.
     */
    public C$FSCOPY() {
        this.numParaMem = Factory.getNotOptmzdMem(3);
        this.NUM_PARA = Factory.getVarDisplayAcu(this.numParaMem, 0, 3, false, null, null, null, "NUM-PARA", false, 3, 0, false, false, false);
        this.inputFilehandleMem = Factory.getNotOptmzdMem(4);
        this.INPUT_FILEHANDLE = Factory.getVarObject(this.inputFilehandleMem, 0, 4, false, null, null, null, "INPUT-FILEHANDLE", false, 0, 0, false, false, false);
        this.outputFilehandleMem = Factory.getNotOptmzdMem(4);
        this.OUTPUT_FILEHANDLE = Factory.getVarObject(this.outputFilehandleMem, 0, 4, false, null, null, null, "OUTPUT-FILEHANDLE", false, 0, 0, false, false, false);
        this.infileOpenMem = Factory.getNotOptmzdMem(1);
        this.INFILE_OPEN = Factory.getVarDisplayAcu(this.infileOpenMem, 0, 1, false, zero, null, null, "INFILE-OPEN", false, 1, 0, false, false, false);
        this.outfileOpenMem = Factory.getNotOptmzdMem(1);
        this.OUTFILE_OPEN = Factory.getVarDisplayAcu(this.outfileOpenMem, 0, 1, false, zero, null, null, "OUTFILE-OPEN", false, 1, 0, false, false, false);
        this.keysDescriptionMem = Factory.getNotOptmzdMem(4096);
        this.KEYS_DESCRIPTION = Factory.getVarAlphanum(this.keysDescriptionMem, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
        this.commentMem = Factory.getNotOptmzdMem(256);
        this.COMMENT = Factory.getVarAlphanum(this.commentMem, 0, 256, false, null, null, null, "COMMENT", false, false);
        this.numMem = Factory.getNotOptmzdMem(5);
        this.NUM = Factory.getVarDisplayAcu(this.numMem, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
        this.currKeyMem = Factory.getNotOptmzdMem(2);
        this.CURR_KEY = Factory.getVarDisplayAcu(this.currKeyMem, 0, 2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false);
        this.currSegMem = Factory.getNotOptmzdMem(5);
        this.CURR_SEG = Factory.getVarDisplayAcu(this.currSegMem, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
        // Zero-length at first; setSize in the copy loop gives it room before each read.
        this.recBufferMem = Factory.getNotOptmzdMem(0);
        this.REC_BUFFER = Factory.getVarXAnyLength(this.recBufferMem, 0, 0, false, null, null, null, "REC-BUFFER", false, false);
        this.transMem = Factory.getNotOptmzdMem(256);
        this.TRANS = Factory.getVarAlphanum(this.transMem, 0, 256, false, null, null, null, "TRANS", false, false);
        this.inputFilenameMem = Factory.getNotOptmzdMem(0);
        this.INPUT_FILENAME = Factory.getVarXAnyLength(this.inputFilenameMem, 0, 0, false, null, null, null, "INPUT-FILENAME", false, false);
        this.outputFilenameMem = Factory.getNotOptmzdMem(0);
        this.OUTPUT_FILENAME = Factory.getVarXAnyLength(this.outputFilenameMem, 0, 0, false, null, null, null, "OUTPUT-FILENAME", false, false);
        this.ioFunctionMem = Factory.getNotOptmzdMem(1);
        this.IO_FUNCTION = Factory.getVarCompX(this.ioFunctionMem, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
        // F_ERRNO and F_NO_LOCK are looked up by name in shared memory instead of getting private
        // memory like the other fields.
        this.fErrnoMem = Factory.getSharedMem("F_ERRNO", 2);
        this.F_ERRNO = Factory.getVarCompN(this.fErrnoMem, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
        this.fNoLockMem = Factory.getSharedMem("F_NO_LOCK", 2);
        this.F_NO_LOCK = Factory.getVarCompN(this.fNoLockMem, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
        this.keyNumMem = Factory.getNotOptmzdMem(2);
        this.KEY_NUM = Factory.getVarCompN(this.keyNumMem, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
        this.openModeMem = Factory.getNotOptmzdMem(2);
        this.OPEN_MODE = Factory.getVarCompN(this.openModeMem, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
        this.infoModeMem = Factory.getNotOptmzdMem(2);
        this.INFO_MODE = Factory.getVarCompN(this.infoModeMem, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
        this.logicalInfoMem = Factory.getNotOptmzdMem(26);
        this.LOGICAL_INFO = Factory.getVarAlphanum(this.logicalInfoMem, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
        this.MAX_REC_SIZE = Factory.getVarDisplayAcu(this.LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
        this.L_COMMA_1 = Factory.getVarAlphanum(this.LOGICAL_INFO, 10, 1, false, comma, null, null, "L-COMMA-1", false, false);
        this.MIN_REC_SIZE = Factory.getVarDisplayAcu(this.LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
        this.L_COMMA_2 = Factory.getVarAlphanum(this.LOGICAL_INFO, 21, 1, false, comma, null, null, "L-COMMA-2", false, false);
        this.NUM_KEYS = Factory.getVarDisplayAcu(this.LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
        this.L_END = Factory.getVarAlphanum(this.LOGICAL_INFO, 25, 1, false, this.allNullsLiteral, null, null, "L-END", false, false);
        this.physicalInfoMem = Factory.getNotOptmzdMem(25);
        this.PHYSICAL_INFO = Factory.getVarAlphanum(this.physicalInfoMem, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
        this.P_COMMA_1 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 2, 1, false, comma, null, null, "P-COMMA-1", false, false);
        this.P_COMMA_2 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 10, 1, false, comma, null, null, "P-COMMA-2", false, false);
        this.P_COMMA_3 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 18, 1, false, comma, null, null, "P-COMMA-3", false, false);
        this.P_COMMA_4 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 22, 1, false, comma, null, null, "P-COMMA-4", false, false);
        this.P_END = Factory.getVarAlphanum(this.PHYSICAL_INFO, 24, 1, false, this.allNullsLiteral, null, null, "P-END", false, false);
        this.keyInfoMem = Factory.getNotOptmzdMem(245);
        this.KEY_INFO = Factory.getVarAlphanum(this.keyInfoMem, 0, 245, false, null, null, null, "KEY-INFO", false, false);
        this.NUM_SEGS = Factory.getVarDisplayAcu(this.KEY_INFO, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
        this.K_COMMA_1 = Factory.getVarAlphanum(this.KEY_INFO, 2, 1, false, comma, null, null, "K-COMMA-1", false, false);
        this.DUPS_ALLOWED = Factory.getVarDisplayAcu(this.KEY_INFO, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
        this.SEG_INFO = Factory.getVarAlphanum(this.KEY_INFO, 4, 15, false, null, new int[] { 15 }, new int[] { 16 }, "SEG-INFO", false, false);
        // The segment sub-fields use offsets counted from the start of KEY_INFO for the first
        // entry, 4 through 18; atNC(n) in MAIN selects the n-th 15-byte entry, counting from 1.
        this.K_COMMA_2 = Factory.getVarAlphanum(this.SEG_INFO, 4, 1, false, comma, new int[] { 15 }, new int[] { 16 }, "K-COMMA-2", false, false);
        this.KEY_SIZE = Factory.getVarDisplayAcu(this.SEG_INFO, 5, 3, false, null, new int[] { 15 }, new int[] { 16 }, "KEY-SIZE", false, 3, 0, false, false, false);
        this.K_COMMA_3 = Factory.getVarAlphanum(this.SEG_INFO, 8, 1, false, comma, new int[] { 15 }, new int[] { 16 }, "K-COMMA-3", false, false);
        this.KEY_OFFSET = Factory.getVarDisplayAcu(this.SEG_INFO, 9, 10, false, null, new int[] { 15 }, new int[] { 16 }, "KEY-OFFSET", false, 10, 0, false, false, false);
        this.K_END = Factory.getVarAlphanum(this.KEY_INFO, 244, 1, false, this.allNullsLiteral, null, null, "K-END", false, false);
        this.returnCodeMem = Factory.getNotOptmzdMem(8);
        this.RETURN_CODE = Factory.getVarBinary(this.returnCodeMem, 0, 8, false, zero, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        this.transactionStatusMem = Factory.getNotOptmzdMem(2);
        this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.transactionStatusMem, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        this.lnkNullMem = null;
        this.lnkNull = Factory.getVarAlphanumPrv(this.lnkNullMem, 0, 1, false, null, null, null, "$lnkNull$", false, false);
    }

    /**
     * Returns null, so main's first call receives a null argv and call sees a parameter count of
     * 0.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        FactoryData f$d;
        f$d = Factory.get();
        this.gArgs = args;
        f$d.gArgs = args;
        return null;
    }

    /**
     * Runs the program as a stand-alone run unit. It pushes the call, invokes it and turns its
     * result into the process exit code: the StopRunException code, or 255 after any other
     * Throwable, which is logged and shown in an error box. A NewRunUnitException makes the loop
     * restart with the exception's call and arguments; every other outcome ends in stopRun and
     * System.exit.
     */
    public static void main(String[] args) {
        int $value;
        Object[] $argv = args;
        ScreenUtility.setGuiFactory();
        VelteraCall call = new C$FSCOPY();
        Object argv[] = ((C$FSCOPY)call)._setCommandLineArgs(args);
        Logger log = LoggerFactory.get(2);
        while(true) {
            try {
                call = Factory.activeCallsPush(call, $argv);
                if(log != null) {
                    log.info("ENTER PROGRAM 'C$FSCOPY' {");
                }
                $value = ((CobolVar)call.call(argv)).toint();
            } catch(NewRunUnitException e) {
                Factory.activeCallsPop();
                call = e.call;
                $argv = argv = e.argv;
                continue;
            } catch(StopRunException e) {
                $value = e.getExitCode();
            } catch(Throwable e) {
                Logger log2 = LoggerFactory.getCurrLog();
                if(log2 != null) {
                    StringWriter w = new StringWriter();
                    e.printStackTrace(new PrintWriter(w));
                    log2.info(w.toString());
                }
                ErrorBox.show(e);
                $value = 255;
            } finally {
                if(log != null) {
                    log.info("EXIT PROGRAM 'C$FSCOPY' }");
                }
            }
            // System.exit does not return, so the surrounding while loop repeats only through the
            // continue above.
            Factory.stopRun($value);
            System.exit($value);
        }
    }

    /**
     * @return the veltera version number which has generated this class.
     */
    public int velteraVersion() {
        return 1060;
    }
    
    /**
     * @return the veltera version number required to run this class.
     */
    public int velteraRequired() {
        return 1057;
    }
    
    public void finalize() {
    }

    /**
     * Calls getMemory on each working-storage item except RETURN_CODE, TRANSACTION_STATUS and the
     * linkage fields.
     */
    public void syncMemory() {
        NUM_PARA.getMemory();
        INPUT_FILEHANDLE.getMemory();
        OUTPUT_FILEHANDLE.getMemory();
        INFILE_OPEN.getMemory();
        OUTFILE_OPEN.getMemory();
        KEYS_DESCRIPTION.getMemory();
        COMMENT.getMemory();
        NUM.getMemory();
        CURR_KEY.getMemory();
        CURR_SEG.getMemory();
        REC_BUFFER.getMemory();
        TRANS.getMemory();
        INPUT_FILENAME.getMemory();
        OUTPUT_FILENAME.getMemory();
        IO_FUNCTION.getMemory();
        F_ERRNO.getMemory();
        F_NO_LOCK.getMemory();
        KEY_NUM.getMemory();
        OPEN_MODE.getMemory();
        INFO_MODE.getMemory();
        LOGICAL_INFO.getMemory();
        PHYSICAL_INFO.getMemory();
        KEY_INFO.getMemory();
    }

    public Object call(Object argv[]) {
        Version.checkVersion(this);
        int paramCount = argv == null ? 0 : argv.length;
        // Relies on case fall-through: with two or more arguments, default binds argv[1] to the
        // output name and falls into case 1 to bind argv[0]; extra arguments are ignored. One
        // argument binds only the input name.
        switch (paramCount) {
            case 0:
                break;
            default: 
                this.LK_OUTPUT_FILENAME = (PicX) argv[1];
            case 1: 
                this.LK_INPUT_FILENAME = (PicX) argv[0];
        }
        // Clears the linkage fields that were not passed, again by fall-through: a count of 0
        // nulls both, 1 nulls only the output name, and 2 or more touches neither.
        switch (paramCount) {
            case 0: 
                this.LK_INPUT_FILENAME = null;
            case 1: 
                this.LK_OUTPUT_FILENAME = null;
        }
        try {
            // Runs paragraphs 1 through 3. Normal completion and ABEND both leave by
            // GobackException rather than by returning.
            perform(1, 3);
        } catch(GobackException e) {        
            // A non-null return value carried by the exception takes precedence; otherwise call
            // falls through to return RETURN_CODE.
            if(e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        } finally {
            finalize();
        }
        return this.RETURN_CODE;
    }

    /**
     * Paragraph dispatcher: it starts at start_par and falls through the cases in order until it
     * reaches end_par. A positive number returned by MAIN, or a GotoException, restarts the switch
     * at that paragraph; ExitSectionException stops the loop.
     */
    public void perform(int start_par, int end_par) {
        int next__;
        boolean cont__ = true;
        next__ = start_par;
        while(cont__) {
            try {
                switch(next__) {
                case 1:
                    // MAIN returns 3 on a checked failure, which jumps straight to ABEND.
                    // Otherwise it ends by throwing GobackException, so with perform(1, 3) case 2
                    // is not entered from here.
                    if((next__ = MAIN()) > 0) {
                        continue;
                    } else if(end_par == 1) {
                        break;                  /* Exit when internal PERFORM */
                    }
                case 2:
                    // CLOSE_FILES returns 0; unless end_par is 2, control falls into ABEND next.
                    next__ = CLOSE_FILES();
                    if(end_par == 2) {
                        break;                  /* Exit when internal PERFORM */
                    }
                case 3:
                    next__ = ABEND();
                    if(end_par == 3) {
                        break;                  /* Exit when internal PERFORM */
                    }
                    // Reached only when end_par lies beyond the paragraphs handled above, since
                    // ABEND always throws.
                    default:
                    cont__ = false;
                }           
            } catch (GotoException e) {
                // Jumps to the paragraph number carried by the exception on the next pass of the
                // loop.
                next__ = e.parNum;
            }  catch (ExitSectionException e) {
                cont__ = false;
            }           
        }           
    }

    //###############################################################
    //# SECTION: MAIN                                                   #
    //###############################################################
    
    private final int MAIN() throws GotoException
    {
        try {
            // C$NARG writes the number of parameters this program received into NUM_PARA by
            // reference; its return value lands in RETURN_CODE and is overwritten by the next
            // call.
            this.RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {this.NUM_PARA.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Fewer than two parameters goes straight to ABEND; nothing is open yet, so ABEND closes
        // nothing and returns 1.
        if(this.NUM_PARA.tolong() < two.theValue.lnUnscValue)
        {
            return 3;
        }
        this.INPUT_FILENAME.set(this.LK_INPUT_FILENAME);
        this.OUTPUT_FILENAME.set(this.LK_OUTPUT_FILENAME);
        // Function 1 with OPEN_MODE 0 opens the input by name; the LOGICAL_INFO sub-fields are
        // reset to their defaults first.
        this.IO_FUNCTION.set(1L);
        this.OPEN_MODE.setZero();
        this.MAX_REC_SIZE.defaultInitialize();
        this.L_COMMA_1.defaultInitialize();
        this.MIN_REC_SIZE.defaultInitialize();
        this.L_COMMA_2.defaultInitialize();
        this.NUM_KEYS.defaultInitialize();
        this.L_END.defaultInitialize();
        //###############################################################
        //# I$IO (IO-FUNCTION, INPUT-FILENAME, OPEN-MODE, LOGICAL-INFO) #
        //###############################################################
        try {
            this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILENAME.byRef(), this.OPEN_MODE.byRef(), this.LOGICAL_INFO.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A zero result means the open failed; a nonzero result is the handle stored below.
        if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue)
        {
            return 3;
        }
        // The flag is set right after the handle is stored, so any later failure path through
        // ABEND closes the input.
        this.RETURN_CODE.moveTo(this.INPUT_FILEHANDLE);
        this.INFILE_OPEN.set(1L);
        this.IO_FUNCTION.set(4L);
        // Function 4 with info mode -1 refills LOGICAL_INFO for the open handle, giving
        // MAX_REC_SIZE and NUM_KEYS used below.
        this.INFO_MODE.set(-1L);
        //############################################################################
        //# I$IO (IO-FUNCTION, INPUT-FILEHANDLE, INFO-MODE (-1), LOGICAL-INFO)         #
        //############################################################################
        try {
            this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILEHANDLE.byRef(), this.INFO_MODE.byRef(), this.LOGICAL_INFO.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue)
        {
            return 3;
        }
        // Mode -5 asks for transaction information into the 256-byte TRANS field.
        this.INFO_MODE.set(-5L);
        //###############################################################
        //# I$IO (IO-FUNCTION, INPUT-FILEHANDLE, INFO-MODE, TRANS)  #
        //###############################################################
        try {
            this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILEHANDLE.byRef(), this.INFO_MODE.byRef(), this.TRANS.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A zero result is not fatal when F_ERRNO is 17; MAIN then goes on with whatever TRANS
        // holds.
        if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue && this.F_ERRNO.compareTo(seventeen) != 0)
        {
            return 3;
        }
        // COMMENT is cleared to its default before mode -3 fills it; the result of this request is
        // not checked.
        this.COMMENT.defaultInitialize();
        this.INFO_MODE.set(-3L);
        //##############################################################
        //# I$IO (IO-FUNCTION, INPUT-FILEHANDLE, INFO-MODE, COMMENT) #
        //##############################################################
        try {
            this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILEHANDLE.byRef(), this.INFO_MODE.byRef(), this.COMMENT.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A comment that comes back entirely blank is replaced by null bytes over all 256
        // positions before being passed on.
        if(Factory.cmp(this.COMMENT.getMemory(), 0, 256, spaces.getMemory(), 0, spaces.length()) == 0)
        {
            Factory.cp(zeroBytes.getMemory(), this.COMMENT.getMemory(), 0, 256);
        }
        // NUM starts at position 1 of KEYS_DESCRIPTION, and keys are numbered from 0.
        this.NUM.set(1L);
        zero.moveTo(this.CURR_KEY);
        // Visits keys 0 through NUM_KEYS − 1. For example NUM_KEYS 3 gives keys 0, 1 and 2, while
        // NUM_KEYS 0 gives no pass at all, leaving KEYS_DESCRIPTION as initialised.
        while(this.CURR_KEY.theValue.lnUnscValue <= this.NUM_KEYS.tolong() - one.theValue.lnUnscValue)
        {
            // The key number itself becomes the info mode, so function 4 fills KEY_INFO for that
            // key.
            this.CURR_KEY.moveTo(this.INFO_MODE);
            //###############################################################################################
            //# I$IO (IO-FUNCTION, INPUT-FILEHANDLE, INFO-MODE, KEY-INFO) #
            //###############################################################################################
            try {
                this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILEHANDLE.byRef(), this.INFO_MODE.byRef(), this.KEY_INFO.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            // Unlike the other failures, this one sets RETURN_CODE to 1 and leaves by
            // GobackException directly instead of returning 3 to reach ABEND.
            if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue)
            {
                this.RETURN_CODE.set(one);
                throw GobackException.go; // Return
            }
            // Appends the key header as text at NUM, advancing NUM past each piece: 2-digit
            // segment count, comma, 1-digit duplicates flag, comma. A key starting at NUM 1 leaves
            // NUM at 6.
            this.NUM_SEGS.moveTo(this.KEYS_DESCRIPTION.sub(this.NUM.num().intValue(), 2));
            this.NUM.addToMe(2L);
            Factory.subMv(comma, 1, 0, true, this.KEYS_DESCRIPTION, this.NUM.num().intValue(), 1, false);
            this.NUM.addToMe(1L);
            this.DUPS_ALLOWED.moveTo(this.KEYS_DESCRIPTION.sub(this.NUM.num().intValue(), 1));
            this.NUM.addToMe(1L);
            Factory.subMv(comma, 1, 0, true, this.KEYS_DESCRIPTION, this.NUM.num().intValue(), 1, false);
            this.NUM.addToMe(1L);
            // Segments are numbered from 1 to NUM_SEGS to match atNC's indexing; a key with
            // NUM_SEGS 0 adds no segment text.
            one.moveTo(this.CURR_SEG);
            while(this.CURR_SEG.theValue.lnUnscValue <= this.NUM_SEGS.tolong())
            {
                // Each segment appends a 3-digit size, a comma, a 10-digit offset and a comma, 15
                // characters in all. A key with two segments takes 5 + 2 × 15 = 35 characters,
                // moving NUM from 1 to 36.
                this.KEY_SIZE.atNC(this.CURR_SEG.theValue.intValue()).moveTo(this.KEYS_DESCRIPTION.sub(this.NUM.num().intValue(), 3));
                this.NUM.addToMe(3L);
                Factory.subMv(comma, 1, 0, true, this.KEYS_DESCRIPTION, this.NUM.num().intValue(), 1, false);
                this.NUM.addToMe(1L);
                this.KEY_OFFSET.atNC(this.CURR_SEG.theValue.intValue()).moveTo(this.KEYS_DESCRIPTION.sub(this.NUM.num().intValue(), 10));
                this.NUM.addToMe(10L);
                Factory.subMv(comma, 1, 0, true, this.KEYS_DESCRIPTION, this.NUM.num().intValue(), 1, false);
                this.NUM.addToMe(1L);
                this.CURR_SEG.addToMe(1L);
            }
            this.CURR_KEY.addToMe(1L);
        }
        //############################
        //# INSPECT (KEYS-DESCRIPTION) #
        //############################
        this.KEYS_DESCRIPTION.inspectTrailing(spaces, zeroBytesAlt, null, null, false);
        //#################################
        //# INSPECT KEYS-DESCRIPTION TALLYING NUM #
        //#################################
        {
            // NUM is reset before the tally because INSPECT TALLYING adds to the counter, and NUM
            // still holds the write position from the loop above.
            this.NUM.setZero();
            this.KEYS_DESCRIPTION.inspect(new NumericVar[] {this.NUM}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {zeroBytesAlt}, new CobolVar[] {null}, new boolean[] {false});
        }
        // Writes a single null byte at the position given by the tally just taken.
        Factory.subMv((byte)0, this.KEYS_DESCRIPTION, this.NUM.num().intValue(), 1, false);
        // Function 3 receives the output name together with the comment, physical, logical and key
        // descriptions taken from the input.
        this.IO_FUNCTION.set(3L);
        // TRANS is passed as a seventh argument only when it is not all spaces.
        if(Factory.cmp(this.TRANS.getMemory(), 0, 256, spaces.getMemory(), 0, spaces.length()) == 0)
        {
            //###############################################################
            //# I$IO (IO-FUNCTION, OUTPUT-FILENAME, COMMENT, #
            //#           PHYSICAL-INFO, LOGICAL-INFO, KEYS-DESCRIPTION) #
            //###############################################################
            try {
                this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.OUTPUT_FILENAME.byRef(), this.COMMENT.byRef(), this.PHYSICAL_INFO.byRef(), this.LOGICAL_INFO.byRef(), this.KEYS_DESCRIPTION.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else
        {
            //###############################################################
            //# I$IO (IO-FUNCTION, OUTPUT-FILENAME, COMMENT, #
            //#           PHYSICAL-INFO, LOGICAL-INFO, KEYS-DESCRIPTION, #
            //#          TRANS) #
            //###############################################################
            try {
                this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.OUTPUT_FILENAME.byRef(), this.COMMENT.byRef(), this.PHYSICAL_INFO.byRef(), this.LOGICAL_INFO.byRef(), this.KEYS_DESCRIPTION.byRef(), this.TRANS.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        }
        // A zero result sends control to ABEND, which closes the input; no output handle exists
        // yet.
        if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue)
        {
            return 3;
        }
        this.IO_FUNCTION.set(1L);
        // The output is then opened by name with mode 1 + 1536 = 1537, again refreshing
        // LOGICAL_INFO by reference.
        this.OPEN_MODE.set(one.theValue.lnUnscValue + outputOpenMode.theValue.lnUnscValue, 0, false, false);
        //###############################################################
        //# I$IO (IO-FUNCTION, OUTPUT-FILENAME, OPEN-MODE, LOGICAL-INFO) #
        //###############################################################
        try {
            this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.OUTPUT_FILENAME.byRef(), this.OPEN_MODE.byRef(), this.LOGICAL_INFO.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue)
        {
            return 3;
        }
        // Storing the handle and setting the flag together lets ABEND close the output if a later
        // write or read fails.
        this.RETURN_CODE.moveTo(this.OUTPUT_FILEHANDLE);
        this.OUTFILE_OPEN.set(1L);
        // F_NO_LOCK is set to 1 and KEY_NUM cleared before the record loop starts.
        this.F_NO_LOCK.set(1L);
        this.KEY_NUM.setZero();
        // The condition compares two constants and is always true; the loop ends only through
        // break or return.
        while(one.theValue.lnUnscValue != two.theValue.lnUnscValue)
        {
            ((IPicAnyLength)this.REC_BUFFER).setSize(this.MAX_REC_SIZE.toint());
            this.IO_FUNCTION.set(6L);
            //###############################################################
            //# I$IO (IO-FUNCTION, INPUT-FILEHANDLE, REC-BUFFER) #
            //###############################################################
            try {
                // Function 6 reads the next input record into REC_BUFFER; a nonzero result is
                // taken as the record's length.
                this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILEHANDLE.byRef(), this.REC_BUFFER.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(this.RETURN_CODE.tolong() != zero.theValue.lnUnscValue)
            {
                // The length goes into NUM for the write: a read returning 120 makes function 9
                // write 120 bytes of REC_BUFFER to the output handle.
                this.RETURN_CODE.moveTo(this.NUM);
                this.IO_FUNCTION.set(9L);
                //###############################################################
                //# I$IO (IO-FUNCTION, OUTPUT-FILEHANDLE, REC-BUFFER, NUM) #
                //###############################################################
                try {
                    this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.OUTPUT_FILEHANDLE.byRef(), this.REC_BUFFER.byRef(), this.NUM.byRef()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                if(this.RETURN_CODE.tolong() == zero.theValue.lnUnscValue)
                {
                    return 3;
                }
            } else if(this.F_ERRNO.compareTo(eight) != 0)
            {
                return 3;
            } else
            {
                break;
            }
        }
        // The success path closes both files itself, sets RETURN_CODE to 0 and returns through
        // GobackException, so ABEND is not reached.
        this.CLOSE_FILES(); // Perform
        this.RETURN_CODE.set(zero);
        throw GobackException.go; // Return
    }

    //###############################################################
    //# SECTION: CLOSE-FILES                                            #
    //###############################################################
    
    private final int CLOSE_FILES() throws GotoException
    {
        // May continue to next paragraph
        this.IO_FUNCTION.set(2L);
        // Function 2 with only a handle closes that file; the close results are stored in
        // RETURN_CODE but not checked.
        if(this.INFILE_OPEN.theValue.lnUnscValue == one.theValue.lnUnscValue)
        {
            //###############################################################
            //# I$IO (IO-FUNCTION, INPUT-FILEHANDLE) #
            //###############################################################
            try {
                this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.INPUT_FILEHANDLE.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            // Clearing the flag means a later CLOSE_FILES call skips this file.
            this.INFILE_OPEN.setZero();
        }
        if(this.OUTFILE_OPEN.theValue.lnUnscValue == one.theValue.lnUnscValue)
        {
            //###############################################################
            //# I$IO (IO-FUNCTION, OUTPUT-FILEHANDLE) #
            //###############################################################
            try {
                this.RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {this.IO_FUNCTION.byRef(), this.OUTPUT_FILEHANDLE.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            this.OUTFILE_OPEN.setZero();
        }
        // Returning 0 lets the dispatcher fall through to the next paragraph when it is not the
        // end paragraph.
        return 0;
    }

    //###############################################################
    //# SECTION: ABEND                                                  #
    //###############################################################
    
    private final int ABEND() throws GotoException
    {
        // Closes only the files whose flags are 1, so a failure before any open closes nothing. It
        // then reports 1 and leaves through GobackException.
        this.CLOSE_FILES(); // Perform
        this.RETURN_CODE.set(one);
        throw GobackException.go; // Return
    }
}
