package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Copies a file record by record through the I$IO interface: reads the input file's layout,
 * creates an output file with the same layout and keys, then copies every record. The result is 0
 * on success and 1 on any failure, after closing whatever was opened.
 */
public class C$FSCOPY implements IsInitial, VelteraCall, VelteraClass {
	String[] gArgs;
	public static final String[] $comp_flags$ = {
		"C$FSCOPY", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"
		};
	private static byte[] $classUID$ = {115, 113, 118, 115, 115, 119, 115, 115, 115, 121, 115, 117, 115, 116, 115, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	// Linkage arguments
	public PicX LK_INPUT_FILENAME;
	public PicX LK_OUTPUT_FILENAME;
	// Working storage section
	// NUM-PARA PIC 9(3).
	private byte[] NUM_PARA_MEM;
	private NumericVar NUM_PARA;
	// INPUT-FILEHANDLE USAGE HANDLE.
	private byte[] INPUT_FILEHANDLE_MEM;
	private NumericVar INPUT_FILEHANDLE;
	// OUTPUT-FILEHANDLE USAGE HANDLE.
	private byte[] OUTPUT_FILEHANDLE_MEM;
	private NumericVar OUTPUT_FILEHANDLE;
	// INFILE-OPEN PIC 9.
	private byte[] INFILE_OPEN_MEM;
	private NumericVar INFILE_OPEN;
	// OUTFILE-OPEN PIC 9.
	private byte[] OUTFILE_OPEN_MEM;
	private NumericVar OUTFILE_OPEN;
	// KEYS-DESCRIPTION PIC X(4096).
	private byte[] KEYS_DESCRIPTION_MEM;
	private PicX KEYS_DESCRIPTION;
	// COMMENT PIC X(256).
	private byte[] COMMENT_MEM;
	private PicX COMMENT;
	// NUM PIC 9(5).
	private byte[] NUM_MEM;
	private NumericVar NUM;
	// CURR-KEY PIC 9(2).
	private byte[] CURR_KEY_MEM;
	private NumericVar CURR_KEY;
	// CURR-SEG PIC 9(5).
	private byte[] CURR_SEG_MEM;
	private NumericVar CURR_SEG;
	// REC-BUFFER PIC X(ANY LENGTH).
	private byte[] REC_BUFFER_MEM;
	private PicX REC_BUFFER;
	// TRANS PIC X(256).
	private byte[] TRANS_MEM;
	private PicX TRANS;
	// INPUT-FILENAME PIC X(ANY LENGTH).
	private byte[] INPUT_FILENAME_MEM;
	private PicX INPUT_FILENAME;
	// OUTPUT-FILENAME PIC X(ANY LENGTH).
	private byte[] OUTPUT_FILENAME_MEM;
	private PicX OUTPUT_FILENAME;
	// IO-FUNCTION COMP-X.
	private byte[] IO_FUNCTION_MEM;
	private NumericVar IO_FUNCTION;
	// F-ERRNO USAGE SHORT EXTERNAL.
	private byte[] F_ERRNO_MEM;
	private NumericVar F_ERRNO;
	// F-NO-LOCK USAGE SHORT EXTERNAL.
	private byte[] F_NO_LOCK_MEM;
	private NumericVar F_NO_LOCK;
	// KEY-NUM USAGE SHORT.
	private byte[] KEY_NUM_MEM;
	private NumericVar KEY_NUM;
	// OPEN-MODE USAGE SHORT.
	private byte[] OPEN_MODE_MEM;
	private NumericVar OPEN_MODE;
	// INFO-MODE USAGE SHORT.
	private byte[] INFO_MODE_MEM;
	private NumericVar INFO_MODE;
	// LOGICAL-INFO PIC X(26).
	private byte[] LOGICAL_INFO_MEM;
	private PicX LOGICAL_INFO;
	// MAX-REC-SIZE PIC 9(10).
	private NumericVar MAX_REC_SIZE;
	// L-COMMA-1 PIC X.
	private PicX L_COMMA_1;
	// MIN-REC-SIZE PIC 9(10).
	private NumericVar MIN_REC_SIZE;
	// L-COMMA-2 PIC X.
	private PicX L_COMMA_2;
	// NUM-KEYS PIC 9(3).
	private NumericVar NUM_KEYS;
	// L-END PIC X.
	private PicX L_END;
	// PHYSICAL-INFO PIC X(25).
	private byte[] PHYSICAL_INFO_MEM;
	private PicX PHYSICAL_INFO;
	// P-COMMA-1 PIC X.
	private PicX P_COMMA_1;
	// P-COMMA-2 PIC X.
	private PicX P_COMMA_2;
	// P-COMMA-3 PIC X.
	private PicX P_COMMA_3;
	// P-COMMA-4 PIC X.
	private PicX P_COMMA_4;
	// P-END PIC X.
	private PicX P_END;
	// KEY-INFO PIC X(245).
	private byte[] KEY_INFO_MEM;
	private PicX KEY_INFO;
	// NUM-SEGS PIC 9(2).
	private NumericVar NUM_SEGS;
	// K-COMMA-1 PIC X.
	private PicX K_COMMA_1;
	// DUPS-ALLOWED PIC 9.
	private NumericVar DUPS_ALLOWED;
	// SEG-INFO OCCURS 15.
	private PicX SEG_INFO;
	// K-COMMA-2 PIC X.
	private PicX K_COMMA_2;
	// KEY-SIZE PIC 9(3).
	private NumericVar KEY_SIZE;
	// K-COMMA-3 PIC X.
	private PicX K_COMMA_3;
	// KEY-OFFSET PIC 9(10).
	private NumericVar KEY_OFFSET;
	// K-END PIC X.
	private PicX K_END;
	// RETURN-CODE
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	// TRANSACTION-STATUS PIC XX.
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	// Figurative constants
	final LiteralAll LOW_VALUE_ALL = Factory.getAllLiteral(new byte[] {
		(byte) 0});
	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);
	// Literals
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar LIT_1536 = Factory.getNumLiteral(1536L, 4, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX NUL_STR = Factory.getStrLiteral(new byte[] {
		(byte) 0});
	static final NumericVar LIT_17 = Factory.getNumLiteral(17L, 2, 0, false);
	static final PicX COMMA = Factory.getStrLiteral(",");
	static final NumericVar LIT_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final PicX NUL_STR_2 = Factory.getStrLiteral(new byte[] {
		(byte) 0});

	public C$FSCOPY() {
		// NUM-PARA PIC 9(3).
		this.NUM_PARA_MEM = Factory.getMem(3);
		this.NUM_PARA = Factory.getVarDisplayAcu(this.NUM_PARA_MEM, 0, 3, false, null, null, null, "NUM-PARA", false, 3, 0, false, false, false);
		// INPUT-FILEHANDLE USAGE HANDLE.
		this.INPUT_FILEHANDLE_MEM = Factory.getMem(4);
		this.INPUT_FILEHANDLE = Factory.getVarObject(this.INPUT_FILEHANDLE_MEM, 0, 4, false, null, null, null, "INPUT-FILEHANDLE", false, 0, 0, false, false, false);
		// OUTPUT-FILEHANDLE USAGE HANDLE.
		this.OUTPUT_FILEHANDLE_MEM = Factory.getMem(4);
		this.OUTPUT_FILEHANDLE = Factory.getVarObject(this.OUTPUT_FILEHANDLE_MEM, 0, 4, false, null, null, null, "OUTPUT-FILEHANDLE", false, 0, 0, false, false, false);
		// INFILE-OPEN PIC 9.
		this.INFILE_OPEN_MEM = Factory.getMem(1);
		this.INFILE_OPEN = Factory.getVarDisplayAcu(this.INFILE_OPEN_MEM, 0, 1, false, ZERO, null, null, "INFILE-OPEN", false, 1, 0, false, false, false);
		// OUTFILE-OPEN PIC 9.
		this.OUTFILE_OPEN_MEM = Factory.getMem(1);
		this.OUTFILE_OPEN = Factory.getVarDisplayAcu(this.OUTFILE_OPEN_MEM, 0, 1, false, ZERO, null, null, "OUTFILE-OPEN", false, 1, 0, false, false, false);
		// KEYS-DESCRIPTION PIC X(4096).
		this.KEYS_DESCRIPTION_MEM = Factory.getMem(4096);
		this.KEYS_DESCRIPTION = Factory.getVarAlphanum(this.KEYS_DESCRIPTION_MEM, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
		// COMMENT PIC X(256).
		this.COMMENT_MEM = Factory.getMem(256);
		this.COMMENT = Factory.getVarAlphanum(this.COMMENT_MEM, 0, 256, false, null, null, null, "COMMENT", false, false);
		// NUM PIC 9(5).
		this.NUM_MEM = Factory.getMem(5);
		this.NUM = Factory.getVarDisplayAcu(this.NUM_MEM, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
		// CURR-KEY PIC 9(2).
		this.CURR_KEY_MEM = Factory.getMem(2);
		this.CURR_KEY = Factory.getVarDisplayAcu(this.CURR_KEY_MEM, 0, 2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false);
		// CURR-SEG PIC 9(5).
		this.CURR_SEG_MEM = Factory.getMem(5);
		this.CURR_SEG = Factory.getVarDisplayAcu(this.CURR_SEG_MEM, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
		// REC-BUFFER PIC X(ANY LENGTH).
		this.REC_BUFFER_MEM = Factory.getMem(0);
		this.REC_BUFFER = Factory.getVarXAnyLength(this.REC_BUFFER_MEM, 0, 0, false, null, null, null, "REC-BUFFER", false, false);
		// TRANS PIC X(256).
		this.TRANS_MEM = Factory.getMem(256);
		this.TRANS = Factory.getVarAlphanum(this.TRANS_MEM, 0, 256, false, null, null, null, "TRANS", false, false);
		// INPUT-FILENAME PIC X(ANY LENGTH).
		this.INPUT_FILENAME_MEM = Factory.getMem(0);
		this.INPUT_FILENAME = Factory.getVarXAnyLength(this.INPUT_FILENAME_MEM, 0, 0, false, null, null, null, "INPUT-FILENAME", false, false);
		// OUTPUT-FILENAME PIC X(ANY LENGTH).
		this.OUTPUT_FILENAME_MEM = Factory.getMem(0);
		this.OUTPUT_FILENAME = Factory.getVarXAnyLength(this.OUTPUT_FILENAME_MEM, 0, 0, false, null, null, null, "OUTPUT-FILENAME", false, false);
		// IO-FUNCTION COMP-X.
		this.IO_FUNCTION_MEM = Factory.getMem(1);
		this.IO_FUNCTION = Factory.getVarCompX(this.IO_FUNCTION_MEM, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
		// F-ERRNO USAGE SHORT EXTERNAL.
		this.F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO", 2);
		this.F_ERRNO = Factory.getVarCompN(this.F_ERRNO_MEM, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
		// F-NO-LOCK USAGE SHORT EXTERNAL.
		this.F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK", 2);
		this.F_NO_LOCK = Factory.getVarCompN(this.F_NO_LOCK_MEM, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
		// KEY-NUM USAGE SHORT.
		this.KEY_NUM_MEM = Factory.getMem(2);
		this.KEY_NUM = Factory.getVarCompN(this.KEY_NUM_MEM, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
		// OPEN-MODE USAGE SHORT.
		this.OPEN_MODE_MEM = Factory.getMem(2);
		this.OPEN_MODE = Factory.getVarCompN(this.OPEN_MODE_MEM, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
		// INFO-MODE USAGE SHORT.
		this.INFO_MODE_MEM = Factory.getMem(2);
		this.INFO_MODE = Factory.getVarCompN(this.INFO_MODE_MEM, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
		// LOGICAL-INFO PIC X(26).
		this.LOGICAL_INFO_MEM = Factory.getMem(26);
		this.LOGICAL_INFO = Factory.getVarAlphanum(this.LOGICAL_INFO_MEM, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
		// MAX-REC-SIZE PIC 9(10).
		this.MAX_REC_SIZE = Factory.getVarDisplayAcu(this.LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
		// L-COMMA-1 PIC X.
		this.L_COMMA_1 = Factory.getVarAlphanum(this.LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1", false, false);
		// MIN-REC-SIZE PIC 9(10).
		this.MIN_REC_SIZE = Factory.getVarDisplayAcu(this.LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
		// L-COMMA-2 PIC X.
		this.L_COMMA_2 = Factory.getVarAlphanum(this.LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2", false, false);
		// NUM-KEYS PIC 9(3).
		this.NUM_KEYS = Factory.getVarDisplayAcu(this.LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
		// L-END PIC X.
		this.L_END = Factory.getVarAlphanum(this.LOGICAL_INFO, 25, 1, false, this.LOW_VALUE_ALL, null, null, "L-END", false, false);
		// PHYSICAL-INFO PIC X(25).
		this.PHYSICAL_INFO_MEM = Factory.getMem(25);
		this.PHYSICAL_INFO = Factory.getVarAlphanum(this.PHYSICAL_INFO_MEM, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
		// P-COMMA-1 PIC X.
		this.P_COMMA_1 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1", false, false);
		// P-COMMA-2 PIC X.
		this.P_COMMA_2 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2", false, false);
		// P-COMMA-3 PIC X.
		this.P_COMMA_3 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3", false, false);
		// P-COMMA-4 PIC X.
		this.P_COMMA_4 = Factory.getVarAlphanum(this.PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4", false, false);
		// P-END PIC X.
		this.P_END = Factory.getVarAlphanum(this.PHYSICAL_INFO, 24, 1, false, this.LOW_VALUE_ALL, null, null, "P-END", false, false);
		// KEY-INFO PIC X(245).
		this.KEY_INFO_MEM = Factory.getMem(245);
		this.KEY_INFO = Factory.getVarAlphanum(this.KEY_INFO_MEM, 0, 245, false, null, null, null, "KEY-INFO", false, false);
		// NUM-SEGS PIC 9(2).
		this.NUM_SEGS = Factory.getVarDisplayAcu(this.KEY_INFO, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
		// K-COMMA-1 PIC X.
		this.K_COMMA_1 = Factory.getVarAlphanum(this.KEY_INFO, 2, 1, false, COMMA, null, null, "K-COMMA-1", false, false);
		// DUPS-ALLOWED PIC 9.
		this.DUPS_ALLOWED = Factory.getVarDisplayAcu(this.KEY_INFO, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
		// SEG-INFO OCCURS 15.
		this.SEG_INFO = Factory.getVarAlphanum(this.KEY_INFO, 4, 15, false, null, new int[] {
			15}, new int[] {
			16}, "SEG-INFO", false, false);
		// K-COMMA-2 PIC X.
		this.K_COMMA_2 = Factory.getVarAlphanum(this.SEG_INFO, 4, 1, false, COMMA, new int[] {
			15}, new int[] {
			16}, "K-COMMA-2", false, false);
		// KEY-SIZE PIC 9(3).
		this.KEY_SIZE = Factory.getVarDisplayAcu(this.SEG_INFO, 5, 3, false, null, new int[] {
			15}, new int[] {
			16}, "KEY-SIZE", false, 3, 0, false, false, false);
		// K-COMMA-3 PIC X.
		this.K_COMMA_3 = Factory.getVarAlphanum(this.SEG_INFO, 8, 1, false, COMMA, new int[] {
			15}, new int[] {
			16}, "K-COMMA-3", false, false);
		// KEY-OFFSET PIC 9(10).
		this.KEY_OFFSET = Factory.getVarDisplayAcu(this.SEG_INFO, 9, 10, false, null, new int[] {
			15}, new int[] {
			16}, "KEY-OFFSET", false, 10, 0, false, false, false);
		// K-END PIC X.
		this.K_END = Factory.getVarAlphanum(this.KEY_INFO, 244, 1, false, this.LOW_VALUE_ALL, null, null, "K-END", false, false);
		// RETURN-CODE
		this.RETURN_CODE_MEM = Factory.getMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		// TRANSACTION-STATUS PIC XX.
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	public static void main(String[] args) {
		Object[] argv = args;
		int retCode = 0;
		ScreenUtility.setGuiFactory();
		VelteraCall pgm = new C$FSCOPY();
		// Set the globals for command line arguments
		Object[] _argv = ((C$FSCOPY) pgm)._setCommandLineArgs(args);
		final Logger log = LoggerFactory.get(2);
		// The program is called again whenever a NewRunUnitException asks for a new run unit,
		// using the program and arguments it carries. A StopRunException ends the run with its own
		// exit code. Any other error is logged and shown, and the exit code becomes 255.
		for (;;) {
			try {
				pgm = Factory.activeCallsPush(pgm, argv);
				if (log != null)
					log.info("ENTER PROGRAM 'C$FSCOPY' {");
				retCode = ((CobolVar) (pgm.call(_argv))).toint();
				break;
			} catch (final NewRunUnitException e) {
				Factory.activeCallsPop();
				pgm = e.call;
				_argv = argv = e.argv;
			} catch (final StopRunException e) {
				retCode = e.getExitCode();
				break;
			} catch (final Throwable e) {
				final Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					final StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				retCode = 255;
				break;
			} finally {
				if (log != null)
					log.info("EXIT PROGRAM 'C$FSCOPY' }");
			}
		}
		Factory.stopRun(retCode);
		System.exit(retCode);
	}

	public int velteraVersion() {
		return 1060;
	}

	public int velteraRequired() {
		return 1057;
	}

	public void finalize() {
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		final int argc = (argv == null ? 0 : argv.length);
		// Arguments are bound from the highest position down, falling through each case. Any
		// arguments beyond two are ignored, and with none passed the linkage fields keep their
		// earlier values.
		switch (argc) {
		default:
		// no break
		case 2:
			this.LK_OUTPUT_FILENAME = (PicX) argv[1];
			// no break
		case 1:
			this.LK_INPUT_FILENAME = (PicX) argv[0];
			break;
		case 0:
			break;
		}
		try {
			// A normal finish always leaves through GobackException. The plain return after
			// perform is reached only if the paragraph loop ends without one.
			perform(1, 3);
			return this.RETURN_CODE;
		} catch (final GobackException e) {
			if (e.getReturnValue() != null)
				return e.getReturnValue();
			else
				return this.RETURN_CODE;
		} finally {
			finalize();
		}
	}

	/**
	 * Runs paragraphs from start to end: 1 is _MAIN, 2 is _CLOSE_FILES, 3 is _ABEND. A case with
	 * no break falls through to the next paragraph. A positive value returned by _MAIN jumps to
	 * that paragraph; in practice it is 3, which skips _CLOSE_FILES.
	 */
	public void perform(final int start, final int end) {
		int p = start;
		boolean running = true;
		while (running) {
			try {
				switch (p) {
				case 1:
					p = _MAIN();
					if (p > 0)
						continue;
					if (end == 1) {
						running = false;
						continue;
					}
				case 2:
					p = _CLOSE_FILES();
					if (end == 2) {
						running = false;
						continue;
					}
				case 3:
					p = _ABEND();
					if (end == 3) {
						running = false;
						continue;
					}
				default:
					running = false;
				}
			} catch (final GotoException gt) {
				p = gt.parNum;
			} catch (final ExitSectionException es) {
				running = false;
			}
		}
	}

	/**
	 * Main paragraph. Each "return 3" jumps to _ABEND, which closes any open files and returns 1.
	 * The normal path never returns a value: it closes the files and ends with a GobackException
	 * carrying 0.
	 */
	private final int _MAIN() throws GotoException {
		// CALL "C$NARG" USING NUM-PARA
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {NUM_PARA.byRef()}));
		} catch (final CallOverflowException __Exception) {
			throw new WrapperException(__Exception);
		}
		// IF NUM-PARA < 2 GO TO ABEND
		if (NUM_PARA.tolong() < TWO.theValue.lnUnscValue)
			return 3;
		// MOVE LK-INPUT-FILENAME TO INPUT-FILENAME
		INPUT_FILENAME.set(LK_INPUT_FILENAME);
		// MOVE LK-OUTPUT-FILENAME TO OUTPUT-FILENAME
		OUTPUT_FILENAME.set(LK_OUTPUT_FILENAME);
		// MOVE 1 TO IO-FUNCTION
		IO_FUNCTION.set(1L);
		// MOVE 0 TO OPEN-MODE
		OPEN_MODE.setZero();
		// Reset the LOGICAL-INFO fields to their initial values
		MAX_REC_SIZE.defaultInitialize();
		L_COMMA_1.defaultInitialize();
		MIN_REC_SIZE.defaultInitialize();
		L_COMMA_2.defaultInitialize();
		NUM_KEYS.defaultInitialize();
		L_END.defaultInitialize();
		// CALL "I$IO" USING IO-FUNCTION INPUT-FILENAME OPEN-MODE LOGICAL-INFO
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILENAME.byRef(), OPEN_MODE.byRef(),
					LOGICAL_INFO.byRef()}));
		} catch (final CallOverflowException __Exception) {
			throw new WrapperException(__Exception);
		}
		// IF RETURN-CODE = 0 GO TO ABEND
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)
			return 3;
		// MOVE RETURN-CODE TO INPUT-FILEHANDLE
		RETURN_CODE.moveTo(INPUT_FILEHANDLE);
		// MOVE 1 TO INFILE-OPEN
		INFILE_OPEN.set(1L);
		// MOVE 4 TO IO-FUNCTION
		IO_FUNCTION.set(4L);
		// MOVE -1 TO INFO-MODE
		INFO_MODE.set(-1L);
		// CALL "I$IO" USING IO-FUNCTION INPUT-FILEHANDLE INFO-MODE LOGICAL-INFO
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILEHANDLE.byRef(), INFO_MODE.byRef(),
					LOGICAL_INFO.byRef()}));
		} catch (final CallOverflowException __Exception) {
			throw new WrapperException(__Exception);
		}
		// IF RETURN-CODE = 0 GO TO ABEND
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)
			return 3;
		// MOVE -5 TO INFO-MODE
		INFO_MODE.set(-5L);
		// CALL "I$IO" USING IO-FUNCTION INPUT-FILEHANDLE INFO-MODE TRANS
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILEHANDLE.byRef(), INFO_MODE.byRef(),
					TRANS.byRef()}));
		} catch (final CallOverflowException __Exception) {
			throw new WrapperException(__Exception);
		}
		// IF RETURN-CODE = 0 AND F-ERRNO NOT = 17 GO TO ABEND
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue && F_ERRNO.compareTo(LIT_17) != 0)
			return 3;
		// INITIALIZE COMMENT
		COMMENT.defaultInitialize();
		// MOVE -3 TO INFO-MODE
		INFO_MODE.set(-3L);
		// CALL "I$IO" USING IO-FUNCTION INPUT-FILEHANDLE INFO-MODE COMMENT
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILEHANDLE.byRef(), INFO_MODE.byRef(),
					COMMENT.byRef()}));
		} catch (final CallOverflowException __Exception) {
			throw new WrapperException(__Exception);
		}
		// IF COMMENT = SPACE
		if (Factory.cmp(COMMENT.getMemory(), 0, 256, SPACE.getMemory(), 0, SPACE.length()) == 0) {
			// MOVE NUL-STR TO COMMENT
			Factory.cp(NUL_STR.getMemory(), COMMENT.getMemory(), 0, 256);
		}
		// MOVE 1 TO NUM
		NUM.set(1L);
		// MOVE 0 TO CURR-KEY
		ZERO.moveTo(CURR_KEY);
		// PERFORM UNTIL CURR-KEY > NUM-KEYS - 1
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() - ONE.theValue.lnUnscValue) {
			// MOVE CURR-KEY TO INFO-MODE
			CURR_KEY.moveTo(INFO_MODE);
			// CALL "I$IO" USING IO-FUNCTION INPUT-FILEHANDLE INFO-MODE KEY-INFO
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILEHANDLE.byRef(), INFO_MODE.byRef(),
						KEY_INFO.byRef()}));
			} catch (final CallOverflowException __Exception) {
				throw new WrapperException(__Exception);
			}
			// IF RETURN-CODE = 0 GO TO ABEND
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				return 3;
			}
			// MOVE NUM-SEGS TO KEYS-DESCRIPTION(NUM:2)
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 2));
			// ADD 2 TO NUM
			NUM.addToMe(2L);
			// MOVE "," TO KEYS-DESCRIPTION(NUM:1)
			Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.num().intValue(), 1, false);
			// ADD 1 TO NUM
			NUM.addToMe(1L);
			// MOVE DUPS-ALLOWED TO KEYS-DESCRIPTION(NUM:1)
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
			// ADD 1 TO NUM
			NUM.addToMe(1L);
			// MOVE "," TO KEYS-DESCRIPTION(NUM:1)
			Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.num().intValue(), 1, false);
			// ADD 1 TO NUM
			NUM.addToMe(1L);
			// MOVE 1 TO CURR-SEG
			ONE.moveTo(CURR_SEG);
			// PERFORM UNTIL CURR-SEG > NUM-SEGS
			while (CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong()) {
				// MOVE KEY-SIZE(CURR-SEG) TO KEYS-DESCRIPTION(NUM:3)
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 3));
				// ADD 3 TO NUM
				NUM.addToMe(3L);
				// MOVE "," TO KEYS-DESCRIPTION(NUM:1)
				Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.num().intValue(), 1, false);
				// ADD 1 TO NUM
				NUM.addToMe(1L);
				// MOVE KEY-OFFSET(CURR-SEG) TO KEYS-DESCRIPTION(NUM:10)
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 10));
				// ADD 10 TO NUM
				NUM.addToMe(10L);
				// MOVE "," TO KEYS-DESCRIPTION(NUM:1)
				Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.num().intValue(), 1, false);
				// ADD 1 TO NUM
				NUM.addToMe(1L);
				// ADD 1 TO CURR-SEG
				CURR_SEG.addToMe(1L);
				// END-PERFORM
			}
			// ADD 1 TO CURR-KEY
			CURR_KEY.addToMe(1L);
			// END-PERFORM
		}
		// INSPECT KEYS-DESCRIPTION REPLACING TRAILING SPACES BY NUL-STR
		KEYS_DESCRIPTION.inspectTrailing(SPACE, NUL_STR_2, null, null, false);
		// MOVE ZERO TO NUM
		NUM.setZero();
		// INSPECT KEYS-DESCRIPTION TALLYING NUM FOR CHARACTERS BEFORE NUL-STR
		KEYS_DESCRIPTION.inspect(new NumericVar[] {
			NUM}, new int[] {
			4}, new CobolVar[] {
			null}, new CobolVar[] {
			NUL_STR_2}, new CobolVar[] {
			null}, new boolean[] {
			false});
		// MOVE NUL-STR TO KEYS-DESCRIPTION(NUM:1)
		Factory.subMv((byte) 0, KEYS_DESCRIPTION, NUM.num().intValue(), 1, false);
		// MOVE 3 TO IO-FUNCTION
		IO_FUNCTION.set(3L);
		// IF TRANS = SPACE
		if (Factory.cmp(TRANS.getMemory(), 0, 256, SPACE.getMemory(), 0, SPACE.length()) == 0) {
			// CALL "I$IO" USING IO-FUNCTION OUTPUT-FILENAME COMMENT PHYSICAL-INFO
			//     LOGICAL-INFO KEYS-DESCRIPTION
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), OUTPUT_FILENAME.byRef(), COMMENT.byRef(),
						PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef()}));
			} catch (final CallOverflowException __Exception) {
				throw new WrapperException(__Exception);
			}
		} else {
			// CALL "I$IO" USING IO-FUNCTION OUTPUT-FILENAME COMMENT PHYSICAL-INFO
			//     LOGICAL-INFO KEYS-DESCRIPTION TRANS
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), OUTPUT_FILENAME.byRef(), COMMENT.byRef(),
						PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef(), TRANS.byRef()}));
			} catch (final CallOverflowException __Exception) {
				throw new WrapperException(__Exception);
			}
		}
		// IF RETURN-CODE = 0 GO TO ABEND
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)
			return 3;
		// MOVE 1 TO IO-FUNCTION
		IO_FUNCTION.set(1L);
		// COMPUTE OPEN-MODE = 1 + 1536
		OPEN_MODE.set(ONE.theValue.lnUnscValue + LIT_1536.theValue.lnUnscValue, 0, false, false);
		// CALL "I$IO" USING IO-FUNCTION OUTPUT-FILENAME OPEN-MODE LOGICAL-INFO
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), OUTPUT_FILENAME.byRef(), OPEN_MODE.byRef(),
					LOGICAL_INFO.byRef()}));
		} catch (final CallOverflowException __Exception) {
			throw new WrapperException(__Exception);
		}
		// IF RETURN-CODE = 0 GO TO ABEND
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)
			return 3;
		// MOVE RETURN-CODE TO OUTPUT-FILEHANDLE
		RETURN_CODE.moveTo(OUTPUT_FILEHANDLE);
		// MOVE 1 TO OUTFILE-OPEN
		OUTFILE_OPEN.set(1L);
		// MOVE 1 TO F-NO-LOCK
		F_NO_LOCK.set(1L);
		// MOVE 0 TO KEY-NUM
		KEY_NUM.setZero();
		// PERFORM UNTIL 1 = 2
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			// MOVE MAX-REC-SIZE TO SIZE OF REC-BUFFER
			((IPicAnyLength) REC_BUFFER).setSize(MAX_REC_SIZE.toint());
			// MOVE 6 TO IO-FUNCTION
			IO_FUNCTION.set(6L);
			// CALL "I$IO" USING IO-FUNCTION INPUT-FILEHANDLE REC-BUFFER
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILEHANDLE.byRef(), REC_BUFFER.byRef()}));
			} catch (final CallOverflowException __Exception) {
				throw new WrapperException(__Exception);
			}
			// IF RETURN-CODE = 0 IF F-ERRNO = 8 GO TO PT-100
			// ELSE GO TO ABEND
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				// After a failed read, errno 8 ends the copy normally. Any other errno goes to
				// _ABEND.
				if (F_ERRNO.compareTo(LIT_8) != 0)
					return 3;
				else
					break;
				// END-IF
			} else {
				// MOVE RETURN-CODE TO NUM
				RETURN_CODE.moveTo(NUM);
				// MOVE 9 TO IO-FUNCTION
				IO_FUNCTION.set(9L);
				// CALL "I$IO" USING IO-FUNCTION OUTPUT-FILEHANDLE REC-BUFFER
				//    NUM
				try {
					RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), OUTPUT_FILEHANDLE.byRef(),
							REC_BUFFER.byRef(), NUM.byRef()}));
				} catch (final CallOverflowException __Exception) {
					throw new WrapperException(__Exception);
				}
				// IF RETURN-CODE = 0 GO TO ABEND
				if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue)
					return 3;
				// END-IF
			}
			// END-PERFORM
		}
		// PT-100.
		// PERFORM CLOSE-FILES
		_CLOSE_FILES();
		// GOBACK RETURNING 0
		RETURN_CODE.set(ZERO);
		throw GobackException.go;
	}

	/**
	 * Closes only the files whose flag is 1, then clears each flag. This makes it safe to call
	 * from both the normal path and _ABEND. Failures of the close calls are not checked.
	 */
	private final int _CLOSE_FILES() throws GotoException {
		// MOVE 2 TO IO-FUNCTION
		IO_FUNCTION.set(2L);
		// IF INFILE-OPEN = 1
		if (INFILE_OPEN.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			// CALL "I$IO" USING IO-FUNCTION INPUT-FILEHANDLE
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), INPUT_FILEHANDLE.byRef()}));
			} catch (final CallOverflowException __Exception) {
				throw new WrapperException(__Exception);
			}
			// MOVE 0 TO INFILE-OPEN
			INFILE_OPEN.setZero();
			// END-IF
		}
		// IF OUTFILE-OPEN = 1
		if (OUTFILE_OPEN.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			// CALL "I$IO" USING IO-FUNCTION OUTPUT-FILEHANDLE
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), OUTPUT_FILEHANDLE.byRef()}));
			} catch (final CallOverflowException __Exception) {
				throw new WrapperException(__Exception);
			}
			// MOVE 0 TO OUTFILE-OPEN
			OUTFILE_OPEN.setZero();
			// END-IF
		}
		return 0;
	}

	/**
	 * Failure exit. It closes whatever is still open and returns 1 to the caller.
	 */
	private final int _ABEND() throws GotoException {
		// PERFORM CLOSE-FILES
		_CLOSE_FILES();
		// GOBACK RETURNING 1.
		RETURN_CODE.set(ONE);
		throw GobackException.go;
	}
}
