package com.veltera.lib;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.io.FileInputStream;

/**
 * Command-line utility over indexed files. Each paragraph is a private method that returns 0 to go
 * on; on failure GET_IMG and PRINT_VERSION set RC to 255 and return 2.
 */
public class JUTIL implements IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;

	private Throwable EXCEPTION_OBJECT;

	private NumericVar IO_FUNCTION;

	private NumericVar F_ERRNO;

	private PicX LOGICAL_INFO;

	private NumericVar MAX_REC_SIZE;

	private NumericVar MIN_REC_SIZE;

	private NumericVar NUM_KEYS;

	private PicX PHYSICAL_INFO;

	private PicX INPUT_FILENAME;

	private PicX SEQ_FILENAME;

	private PicX THE_INFO;

	private PicX ALFABETO;

	private NumericVar TMP_PIC9;

	private PicX IMGSTRING;

	private NumericVar MAX_RECSIZE;

	private NumericVar MIN_RECSIZE;

	private NumericVar IMG_NUMKEYS;

	private PicX IMG_KEYDESC;

	private PicX KEYS_DESCRIPTION;

	private NumericVar NUM;

	private NumericVar CURR_KEY;

	private NumericVar CURR_SEG;

	private NumericVar CHR_COUNT;

	private PicX CHAR_HEX;

	private PicX HEX;

	private NumericVar NAMELEN;

	private NumericVar ESITO;

	private PicX IDX_NAME;

	private PicX FILE_INFO;

	private NumericVar FILE_DATE;

	private NumericVar FILE_TIME;

	private PicX DATETIME_PRIMA;

	private NumericVar DATE_PRIMA;

	private NumericVar TIME_PRIMA;

	private PicX DATETIME_ADESSO;

	private NumericVar DATE_ADESSO;

	private NumericVar TIME_ADESSO;

	private PicX KEYS_DISPLAY;

	private PicNumEdit DISP_SEGS;

	private PicX SEGS_DISPLAY;

	private FileInputStream JBINARYFILE;

	private byte[] READ_BYTES;

	private NumericVar VERS_BYTE;

	private PicX EXT_IDX;

	private PicX JCHECK_PARMS;

	private NumericVar J;

	private NumericVar REBUILD_AUTO_FLAG;

	private NumericVar RC;

	private PicX REBUILD_A_FLG;

	private PicX REBUILD_F_FLG;

	/* Alphanumeric */
	static final PicX $309$ = Factory.getStrLiteral("      -load       filename binary_sequential_file [-n] [-r|s] [-rs=#]");

	/* Alphanumeric */
	static final PicX $212$ = Factory.getStrLiteral("-f");

	/* Alphanumeric */
	static final PicX $151$ = Factory.getStrLiteral("-x");

	/* Numeric */
	static final NumericVar $58$ = Factory.getNumLiteral(16L, 2, 0, false);

	/* Alphanumeric */
	static final PicX $308$ = Factory.getStrLiteral("      -info       filename [-x]");

	/* Numeric */
	static final NumericVar $8$ = Factory.getNumLiteral(0L, 1, 0, false);

	/* Numeric */
	static final NumericVar $43$ = Factory.getNumLiteral(1L, 1, 0, false);

	/* Numeric */
	static final NumericVar $302$ = Factory.getNumLiteral(127L, 3, 0, false);

	/* Numeric */
	static final NumericVar $50$ = Factory.getNumLiteral(8L, 1, 0, false);

	/* Alphanumeric */
	static final PicX $115$ = Factory.getStrLiteral("F");

	/* Alphanumeric */
	static final PicX $179$ = Factory.getStrLiteral("");

	/* Alphanumeric */
	static final PicX $297$ = Factory.getStrLiteral("-y");

	/* Alphanumeric */
	static final PicX $152$ = Factory.getStrLiteral("-X");

	/* Numeric */
	static final NumericVar $149$ = Factory.getNumLiteral(255L, 3, 0, false);

	/* Alphanumeric */
	static final PicX $295$ = Factory.getStrLiteral("Key  Dups Segments");

	/* Numeric */
	static final NumericVar $59$ = Factory.getNumLiteral(32L, 2, 0, false);

	/* Alphanumeric */
	static final PicX $318$ = Factory.getStrLiteral("      -makeimg    filename imgstring");

	/* Alphanumeric */
	static final PicX $160$ = Factory.getFigurativeSpace();

	/* Alphanumeric */
	static final PicX $306$ = Factory.getStrLiteral("Usage is:");

	/* Alphanumeric */
	static final PicX $313$ = Factory.getStrLiteral("      -loadr2     filename binary_sequential_file [-n] [-r|s]");

	/* Alphanumeric */
	static final PicX $303$ = Factory.getStrLiteral("'");

	/* Alphanumeric */
	static final PicX $334$ = Factory.getStrLiteral(new byte[] { 0 });

	/* Alphanumeric */
	static final PicX $296$ = Factory.getStrLiteral("   Seg.   Offset    Size");

	/* Alphanumeric */
	static final PicX $319$ = Factory.getStrLiteral("      -gen        [filelist] [directory]");

	/* Alphanumeric */
	static final PicX $314$ = Factory.getStrLiteral("      -shrink     filename [-a]");

	/* Alphanumeric */
	static final PicX $235$ = Factory.getStrLiteral("Operation aborted.");

	/* Alphanumeric */
	static final PicX $317$ = Factory.getStrLiteral("      -getimg     filename");

	/* Alphanumeric */
	static final PicX $233$ = Factory.getStrLiteral("Operation completed.");

	/* Alphanumeric */
	static final PicX $304$ = Factory.getStrLiteral("' ");

	/* Alphanumeric */
	static final PicX $147$ = Factory.getStrLiteral(",");

	/* Alphanumeric */
	static final PicX $191$ = Factory.getStrLiteral("-r");

	/* Alphanumeric */
	static final PicX $301$ = Factory.getStrLiteral("file created");

	/* Alphanumeric */
	static final PicX $163$ = Factory.getStrLiteral("A");

	/* Alphanumeric */
	static final PicX $300$ = Factory.getStrLiteral("(!) MAKE failed, errno = ");

	/**
	 * Lists keys 1 to NUM_KEYS, so a NUM_KEYS of 0 prints only the header. Segment rows appear
	 * only when SEQ_FILENAME, reused here to hold the option argument, is "-x" or "-X"; otherwise
	 * each key line is followed by an empty line.
	 */
	private final int SHOW_KEYS_STRUCTURE() throws GotoException {
		/* Show keys and segments structure. */
		Factory.displayUponSysOut(null, 0, true, false, "" + $295$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		// MOVE 1 TO CURR_KEY
		$43$.moveTo(CURR_KEY);
		// DO WHILE CURR_KEY <= NUM_KEYS
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong()) {
			// DISPLAY KEYS_DISPLAY(CURR_KEY) (1:18) UPON SYSOUT WITH NO
			// ADVANCING
			Factory.displayUponSysOut(null, 0, true, false, "" + KEYS_DISPLAY.at(CURR_KEY.theValue.intValue()).sub(1, 18), false);
			// IF SEQ_FILENAME = "-x" OR SEQ_FILENAME = "-X"
			if (SEQ_FILENAME.compareTo($151$) == 0 || SEQ_FILENAME.compareTo($152$) == 0) {
				// MOVE DISP_SEGS(CURR_KEY) TO TMP_PIC9
				DISP_SEGS.atEdit(CURR_KEY.theValue.intValue()).moveTo(TMP_PIC9);
				// DISPLAY the segments header UPON SYSOUT
				Factory.displayUponSysOut(null, 0, true, false, "" + $296$);
				// MOVE 1 TO CURR_SEG
				$43$.moveTo(CURR_SEG);
				// DO WHILE CURR_SEG <= TMP_PIC9
				while (CURR_SEG.theValue.lnUnscValue <= TMP_PIC9.theValue.lnUnscValue) {
					// DISPLAY SEGS_DISPLAY(CURR_KEY, CURR_SEG) UPON SYSOUT
					Factory
							.displayUponSysOut(null, 0, true, false, ""
									+ SEGS_DISPLAY.at(new int[] { CURR_KEY.theValue.intValue(), CURR_SEG.theValue.intValue() }));
					// ADD 1 TO CURR_SEG
					CURR_SEG.addToMe(1L);
				}
			} else
			// ELSE
			{
				// DISPLAY an empty line UPON SYSOUT
				Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
			}
			// END-IF
			// ADD 1 TO CURR_KEY
			CURR_KEY.addToMe(1L);
		}
		// END-DO
		return 0;
	}

	private final int REBUILD() throws GotoException {
		// Trailing spaces become NUL, and the STRING in both timestamp paragraphs stops
		// INPUT_FILENAME at the first NUL, so this must run before GET_LASTMODDATE.
		INPUT_FILENAME.inspectTrailing($160$, $334$, null, null, false);
		INPUT_FILE_EXTENSION();
		// The timestamp is taken before the rebuild so CHECK_LASTMODDATE has something to compare
		// against.
		GET_LASTMODDATE();
		// J is the next free slot of JCHECK_PARMS. With both flags set, slots 1 to 4 end up as
		// "-r", "-y", "-f" and the file name.
		J.set(1L);
		$191$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		if (REBUILD_A_FLG.compareTo($163$) == 0) {
			J.addToMe(1L);
			$297$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			REBUILD_AUTO_FLAG.set(1L);
		}
		if (REBUILD_F_FLG.compareTo($115$) == 0) {
			J.addToMe(1L);
			$212$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		}
		CHECK_ENC_KEY();
		J.addToMe(1L);
		// Only the first NAMELEN characters of the name are passed, so NAMELEN must already hold
		// its length here.
		INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CALL_JCHECK();
		// In auto mode the timestamp comparison, and with it the completed or aborted message, is
		// skipped.
		if (REBUILD_AUTO_FLAG.compareTo($43$) != 0) {
			CHECK_LASTMODDATE();
		}
		return 0;
	}

	/**
	 * IDX_NAME becomes the name up to its first NUL, then EXT_IDX, then a NUL terminator.
	 */
	private final int GET_LASTMODDATE() throws GotoException {
		/* Get the last modified date. */
		IDX_NAME
				.string(new CobolVar[] { INPUT_FILENAME, EXT_IDX, $334$ }, new CobolVar[] { $334$, null, null },
						new boolean[] { false, false, false }, null, false);
		try {
			RETURN_CODE.set(Factory.call("C$FILEINFO", null, new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException me) {
			// Wrapped so the paragraph only has to declare GotoException.
			throw new WrapperException(me);
		}
		FILE_DATE.moveTo(DATE_PRIMA);
		FILE_TIME.moveTo(TIME_PRIMA);
		return 0;
	}

	private final int CHECK_LASTMODDATE() throws GotoException {
		IDX_NAME
				.string(new CobolVar[] { INPUT_FILENAME, EXT_IDX, $334$ }, new CobolVar[] { $334$, null, null },
						new boolean[] { false, false, false }, null, false);
		try {
			RETURN_CODE.set(Factory.call("C$FILEINFO", null, new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException me) {
			throw new WrapperException(me);
		}
		FILE_DATE.moveTo(DATE_ADESSO);
		FILE_TIME.moveTo(TIME_ADESSO);
		// Compares the first 16 bytes of both groups. A changed timestamp counts as success; an
		// unchanged one is reported on stderr as aborted.
		if (Factory.cmp(DATETIME_ADESSO.getMemory(), 0, DATETIME_PRIMA.getMemory(), 0, 16) != 0) {
			Factory.displayUponSysOut(null, 0, true, false, "" + $233$);
		} else {
			System.err.println("" + $235$);
		}
		return 0;
	}

	private final int GET_IMG() throws GotoException {
		// ESITO starts at 1, and a 0 after OPEN_INPUT_FILE is treated as an open failure.
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if (ESITO.theValue.lnUnscValue == $8$.theValue.lnUnscValue) {
			RC.set(255L);
			return 2;
		}
		GET_LOGICAL_INFO();
		// These copies move fixed byte ranges between fields, so the offsets and lengths depend on
		// each field's layout and must follow any change to it. For example, 5 bytes from offset
		// 16 of MIN_REC_SIZE go to offset 6 of MIN_RECSIZE.
		System.arraycopy(MIN_REC_SIZE.getMemory(), 16, MIN_RECSIZE.getMemory(), 6, 5);
		System.arraycopy(MAX_REC_SIZE.getMemory(), 5, MAX_RECSIZE.getMemory(), 0, 5);
		System.arraycopy(NUM_KEYS.getMemory(), 22, IMG_NUMKEYS.getMemory(), 12, 3);
		GET_KEY_DESCRIPTION();
		// Every ",00000" becomes ",", which drops five zeros after each comma: ",0000012" becomes
		// ",12".
		IMG_KEYDESC.set(new String(KEYS_DESCRIPTION.toString().trim()).replaceAll(",00000", ","));
		CLOSE_INPUT_FILE();
		// NAMELEN is overwritten here with the count tallied from IMGSTRING, and that count then
		// limits the displayed text.
		IMGSTRING.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $160$ }, new CobolVar[] { null }, new boolean[] { true });
		Factory.displayUponSysOut(null, 0, true, false, "" + IMGSTRING.sub(1, NAMELEN.theValue.intValue()));
		return 0;
	}

	private final int MAKE_IMG() throws GotoException {
		// The image string is split in two. Positions 1 to 17 hold max size, min size and key
		// count separated by commas, as in "00100,00050,002,", and the key description starts at
		// position 17.
		SEQ_FILENAME.sub(17).moveTo(KEYS_DESCRIPTION);
		SEQ_FILENAME.sub(1, 17).unstring(new CobolVar[] { $147$ }, new boolean[] { false }, new CobolVar[] { MAX_RECSIZE, MIN_RECSIZE, NUM_KEYS }, new CobolVar[] { null, null, null }, new NumericVar[] { null, null, null }, null, null, false);
		// Both record sizes receive the larger of the two values: max 100 and min 50 give 100 for
		// both.
		Functions.max(new CobolNum[] { MIN_RECSIZE.num(), MAX_RECSIZE.num() }, false).moveTo(MIN_REC_SIZE).moveTo(MAX_REC_SIZE);
		// NUL-terminates the key description before it is passed to I$IO.
		KEYS_DESCRIPTION.inspectTrailing($160$, $334$, null, null, false);
		IO_FUNCTION.set(3L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new Object[] { IO_FUNCTION.byRef(), INPUT_FILENAME.byRef(), $8$.byVal(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef() }));
		} catch (CallOverflowException me) {
			throw new WrapperException(me);
		}
		// A return of 0 from I$IO means the file was not made; F_ERRNO is printed with the
		// message.
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			System.err.println("" + $300$ + F_ERRNO);
			RC.set(255L);
		} else {
			Factory.displayUponSysOut(null, 0, true, false, "" + $301$);
		}
		return 0;
	}

	/**
	 * Prints positions 1 to 255 of ALFABETO, 16 per line. Characters whose ORD lies between 33 and
	 * 126 inclusive are shown quoted, and the rest as hex through ASCII2HEX.
	 */
	private final int SHOW_ALPHABET() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		CHR_COUNT.set(1L);
		$43$.moveTo(NUM);
		while (NUM.theValue.lnUnscValue <= $149$.theValue.lnUnscValue) {
			if (Functions.ord(ALFABETO.sub(NUM.theValue.intValue(), 1)).num().compareTo($59$.theValue) > 0 && Functions.ord(ALFABETO.sub(NUM.theValue.intValue(), 1)).num().compareTo($302$.theValue) < 0) {
				Factory.displayUponSysOut(null, 0, true, false, "" + $303$ + ALFABETO.sub(NUM.theValue.intValue(), 1) + $304$, false);
			} else {
				try {
					RETURN_CODE.set(Factory.call("ASCII2HEX", null, new CobolVar[] { ALFABETO.sub(NUM.theValue.intValue(), 1).byRef(), HEX.byRef() }));
				} catch (CallOverflowException me) {
					throw new WrapperException(me);
				}
				Factory.displayUponSysOut(null, 0, true, false, "" + CHAR_HEX, false);
			}
			CHR_COUNT.addToMe(1L);
			// CHR_COUNT reaches 17 after the sixteenth item, which ends the line and starts the
			// count again at 1.
			if (CHR_COUNT.theValue.lnUnscValue > $58$.theValue.lnUnscValue) {
				CHR_COUNT.set(1L);
				Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
			}
			NUM.addToMe(1L);
		}
		return 0;
	}

	private final int PRINT_VERSION() throws GotoException {
		/* Read first 8 bytes of a file et voila'. */
		try {
			// IDX_NAME must already be built with its extension; trim removes surrounding spaces.
			JBINARYFILE = new FileInputStream(IDX_NAME.toString().trim());
			READ_BYTES = new byte[8];
			// A read shorter than 8 bytes shows nothing, leaves RC unchanged and still returns 0.
			if (JBINARYFILE.read(READ_BYTES) == $50$.theValue.lnUnscValue) {
				// Java bytes are signed, so a value above 127 in the eighth byte arrives negative.
				VERS_BYTE.set(READ_BYTES[7]);
				VERS_BYTE.moveTo(THE_INFO);
				SHOW_THE_INFO();
			}
		} catch (Exception e) {
			// Any exception, including a missing file, prints a stack trace, sets RC to 255 and
			// returns 2.
			EXCEPTION_OBJECT = e;
			e.printStackTrace();
			RC.set(255L);
			return 2;
		}
		return 0;
	}

	/**
	 * Every usage paragraph sets RC to 255, so showing help always ends with a nonzero code.
	 */
	private final int SHOW_USAGE_FULL() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $307$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $308$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $309$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $310$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $311$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $312$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $313$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $314$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $315$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $316$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $317$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $318$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $319$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $320$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_INFO() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $321$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOAD() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $322$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_UNLOAD() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $323$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOADTEXT() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $324$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_UNLOADTEXT() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $325$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOADR2() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $326$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_SHRINK() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $327$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_CHECK() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $328$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_REBUILD() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $329$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_GEN() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $330$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_CONVERT() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $331$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_GETIMG() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $332$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_MAKEIMG() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $333$);
		RC.set(255L);
		return 0;
	}

	/* Rethrows any throwable without declaring it as checked. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Erasure turns the cast into a no-op, so the original throwable propagates without being
		// wrapped. The return type lets callers write "throw rethrow$(e)".
		throw (T) thrown;
	}

}
