package com.veltera.lib;

import IT.picosoft.isam.Isam;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.File;

/**
 * Sections share their state through these fields, so the call order matters. HINPUT_FILE and
 * HOUTPUT_FILE hold the handles returned by I$IO, and ESITO zero marks a failed step.
 */
public class JUTIL implements IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar IO_FUNCTION;
	private NumericVar F_ERRNO;
	private NumericVar OPEN_MODE;
	private NumericVar INFO_MODE;
	private PicX LOGICAL_INFO;
	private NumericVar NUM_KEYS;
	private PicX PHYSICAL_INFO;
	private NumericVar BLOCK_MULTIPLE;
	private NumericVar PRE_ALLOCATION_AMOUNT;
	private NumericVar EXTENSION_AMOUNT;
	private NumericVar COMPRESSION_FACTOR;
	private NumericVar ENCRYPTED_FLAG;
	private PicX KEY_INFO;
	private NumericVar NUM_SEGS;
	private NumericVar DUPS_ALLOWED;
	private NumericVar KEY_SIZE;
	private NumericVar KEY_OFFSET;
	private NumericVar NUMBER_OF_RECORDS;
	private Isam ISAM_INSTANCE;
	private PicX INPUT_FILENAME;
	private PicX TEMP_FILENAME;
	private PicX TEMP_DIR;
	private NumericVar TEMP_TIMESTAMP;
	private NumericVar HINPUT_FILE;
	private NumericVar HOUTPUT_FILE;
	private PicX ALFABETO;
	private NumericVar ALTERNATE_COLLATING_FLG;
	private PicX KEYS_DESCRIPTION;
	private NumericVar NUM;
	private NumericVar CURR_KEY;
	private NumericVar CURR_SEG;
	private PicX OP;
	private NumericVar NAMELEN;
	private NumericVar W_NAMELEN;
	private NumericVar ESITO;
	private PicNumEdit DISP_KEY;
	private PicX DISP_DUPS;
	private PicNumEdit DISP_SEGS;
	private PicNumEdit DISP_SEG;
	private PicNumEdit DISP_SG_OFFS;
	private PicNumEdit DISP_SG_SIZE;
	private PicNumEdit DISP_OFS;
	private PicX EXT_DAT;
	private NumericVar EXT_L;
	private NumericVar DEL_RECORDS;
	private PicX ENC_KEY;
	private NumericVar RC;
	private NumericVar FLG_NEW_FILE;
	static final NumericVar $57$ = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar $86$ = Factory.getNumLiteral(17L, 2, 0, false);
	static final NumericVar $8$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $43$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $44$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $66$ = Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX $160$ = Factory.getFigurativeSpace();
	static final PicX $12$ = Factory.getStrLiteral("Y");
	static final PicX $334$ = Factory.getStrLiteral(new byte[] { 0 });
	static final PicX $159$ = Factory.getStrLiteral("Z");
	static final PicX $158$ = Factory.getStrLiteral("L");
	static final NumericVar $74$ = Factory.getNumLiteral(512L, 3, 0, false);
	static final PicX $147$ = Factory.getStrLiteral(",");
	static final PicX $161$ = Factory.getStrLiteral("N");
	static final PicX $268$ = Factory.getStrLiteral(".");
	static final PicX $215$ = Factory.getStrLiteral("/");
	static final NumericVar $135$ = Factory.getNumLiteral(1536L, 4, 0, false);

	/*
	 * When a new file is requested, reads the description of the input
	 * file and recreates it empty with the same structure.
	 */
	private final int RESET_INPUT_FILE() throws GotoException {
		// Nothing happens unless FLG_NEW_FILE is 1. The file is opened and fully described before
		// it is closed and created again under the same name. The create call reuses the
		// LOGICAL_INFO, KEYS_DESCRIPTION and ALFABETO filled in by those steps.
		if (FLG_NEW_FILE.compareTo($43$) != 0) {
			return (0);
		}
		OPEN_INPUT_FILE();
		// invoca I$IO per ottenere le informazioni relative al
		// file logico
		GET_LOGICAL_INFO();
		GET_COLLATINGSEQUENCE();
		// ottiene per ogni chiave/segmento le relative informazioni
		GET_KEY_DESCRIPTION();
		CLOSE_INPUT_FILE();
		// Trailing blanks become NUL so that the tally into NAMELEN stops at the end of the name.
		INPUT_FILENAME.inspectTrailing($160$, $334$, null, null, false);
		// ricerca la lungh. del nome del file
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		IO_FUNCTION.set(3L);
		// Physical tuning values are not taken from the input file; they are zeroed before the
		// create.
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		if (ENC_KEY.compareTo($160$) != 0) {
			ENCRYPTED_FLAG.set(1L);
		} else {
			ENCRYPTED_FLAG.setZero();
		}
		if (ALTERNATE_COLLATING_FLG.compareTo($43$) == 0) {
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										INPUT_FILENAME.byRef(), $8$.byVal(),
										PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef(),
										ALFABETO.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
		} else {

			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										INPUT_FILENAME.byRef(), $8$.byVal(),
										PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}

		// This is the only section that reports failure through its return value (2, with RC 255).
		// The others return 0 and clear ESITO instead.
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			RC.set(255L);
			return (2);
		}
		return 0;
	}

	private final int OPEN_INPUT_FILE() throws GotoException {
		INPUT_FILENAME.inspectTrailing($160$, $334$, null, null, false);
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		IO_FUNCTION.set(1L);

		if (OP.compareTo($158$) == 0) {
			if (FLG_NEW_FILE.compareTo($43$) == 0) {
				// A new file opens with 1 + 1536 = 1537, otherwise 2 + 1536 = 1538. OP "Z" gives 2
				// + 256 + 512 = 770, and any other OP opens with 0.
				OPEN_MODE.set($43$.theValue.lnUnscValue + $135$.theValue.lnUnscValue, 0, false, false);
			} else {
				OPEN_MODE.set($44$.theValue.lnUnscValue + $135$.theValue.lnUnscValue, 0, false, false);
			}
		} else if (OP.compareTo($159$) == 0) {
			OPEN_MODE.set($44$.theValue.lnUnscValue + $66$.theValue.lnUnscValue + $74$.theValue.lnUnscValue, 0,
					false, false);

		} else
			OPEN_MODE.setZero();

		if (ENC_KEY.compareTo($160$) != 0) {
			// When an encryption key is given, 4096 is added, so 1537 becomes 5633.
			OPEN_MODE.addToMe(4096L);
		}
		try {
			RETURN_CODE.set(
					Factory.call(
							"I$IO",
							null,
							new CobolVar[] { IO_FUNCTION.byRef(),
									INPUT_FILENAME.byRef(),
									OPEN_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// For every I$IO call here a RETURN_CODE of 0 means failure; any other value is the file
		// handle. On failure the open is retried once, with the data extension cut off the name.
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			// retry after stripping the data extension from the name
			INPUT_FILE_EXTENSION();
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new CobolVar[] { IO_FUNCTION.byRef(),
										INPUT_FILENAME.byRef(),
										OPEN_MODE.byRef(),
										LOGICAL_INFO.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
			if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
				ERRORE_IO();
				ESITO.setZero();
				return 0;
			}
			RETURN_CODE.moveTo(HINPUT_FILE);
		} else
			RETURN_CODE.moveTo(HINPUT_FILE);

		return 0;
	}

	private final int GET_NUMBER_OF_RECORDS() throws GotoException {
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-4L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef(), INFO_MODE.byRef(),
							NUMBER_OF_RECORDS.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return (0);
		}
		// legge il numero dei record cancellati direttamente dal file
		try {
			// The deleted-record count is read through Isam, with the name cut to NAMELEN
			// characters. An exception is kept in EXCEPTION_OBJECT and printed. DEL_RECORDS then
			// keeps its previous value and the section still returns 0.
			ISAM_INSTANCE = new Isam(INPUT_FILENAME
					.sub(1, NAMELEN.theValue.intValue()).toString().trim(), 1024, false);
			DEL_RECORDS.set(ISAM_INSTANCE.getDeletedRecords());
			ISAM_INSTANCE.close();
			ISAM_INSTANCE = null;
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			e.printStackTrace();
		}
		return 0;

	}

	private final int GET_COLLATINGSEQUENCE() throws GotoException {
		// The flag is set first, so a successful read leaves it at 1.
		ALTERNATE_COLLATING_FLG.set(1L);
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-5L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef(), INFO_MODE.byRef(),
							ALFABETO.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {

			// Error 17 only clears the flag, so both create calls leave ALFABETO out. Any other
			// error is reported.
			if (F_ERRNO.compareTo($86$) != 0) {
				ERRORE_IO();
				ESITO.setZero();
				return (0);
			} else
				ALTERNATE_COLLATING_FLG.set(0L);

		}
		return 0;
	}

	private final int GET_LOGICAL_INFO() throws GotoException {

		IO_FUNCTION.set(4L);
		INFO_MODE.set(-1L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef(), INFO_MODE.byRef(),
							LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return (0);
		}
		return 0;
	}

	/*
	 * Builds the comma separated key description and moves the
	 * information of each key and segment to its display form.
	 */
	private final int GET_KEY_DESCRIPTION() throws GotoException {
		IO_FUNCTION.set(4L);
		NUM.set(1L);
		$8$.moveTo(CURR_KEY);
		// Keys are numbered from 0 to NUM_KEYS-1, and each number is passed as INFO_MODE. The
		// display tables count keys from 1, hence CURR_KEY + 1.
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() - $43$.theValue.lnUnscValue) {
			DISP_KEY.atEdit(CURR_KEY.theValue.add($43$.theValue).intValue())
					.set(CURR_KEY.theValue.lnUnscValue + $43$.theValue.lnUnscValue, 0, false, false);
			CURR_KEY.moveTo(INFO_MODE);
			try {
				RETURN_CODE.set(Factory.call("I$IO", null,
						new CobolVar[] { IO_FUNCTION.byRef(),
								HINPUT_FILE.byRef(),
								INFO_MODE.byRef(), KEY_INFO.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
				// An error is reported but does not stop the loop. The key is still described with
				// whatever values are current.
				ERRORE_IO();
			}
			// Each key adds NUM_SEGS in 2 characters, a comma, the dups flag in 1 character and a
			// comma. Each segment then adds its size in 3 characters, a comma, its offset in 10
			// characters and a comma. A key with 2 segments takes 2+1+1+1+2*(3+1+10+1) = 35
			// characters. NUM always points at the next free position, starting from 1.
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 2));
			NUM.addToMe(2L);
			Factory.subMv($147$, 1, 0, true,
					KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			NUM.addToMe(1L);
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
			if (DUPS_ALLOWED.tolong() == $8$.theValue.lnUnscValue) {
				Factory.cp($161$.getMemory(), DISP_DUPS.atNC(CURR_KEY.theValue.add($43$.theValue).intValue()));
			} else {
				Factory.cp($12$.getMemory(), DISP_DUPS.atNC(CURR_KEY.theValue.add($43$.theValue).intValue()));
			}
			NUM_SEGS.moveTo(DISP_SEGS.atEdit(CURR_KEY.theValue.add($43$.theValue).intValue()));

			NUM.addToMe(1L);
			Factory.subMv($147$, 1, 0, true,
					KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			NUM.addToMe(1L);
			$43$.moveTo(CURR_SEG);

			// Segments run from 1 to NUM_SEGS. When NUM_SEGS is 0, no segment fields are added.
			while (CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong()) {
				CURR_SEG.moveTo(DISP_SEG.atEdit(new int[] {
						CURR_KEY.theValue.add($43$.theValue).intValue(), CURR_SEG.theValue.intValue() }));
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 3));

				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_SG_SIZE.atEdit(new int[] {
						CURR_KEY.theValue.add($43$.theValue).intValue(), CURR_SEG.theValue.intValue() }));
				NUM.addToMe(3L);
				Factory.subMv($147$, 1, 0, true,
						KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				NUM.addToMe(1L);
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 10));
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_OFS);
				DISP_OFS.moveTo(DISP_SG_OFFS
						.atEdit(new int[] { CURR_KEY.theValue.add($43$.theValue).intValue(),
								CURR_SEG.theValue.intValue() }));
				NUM.addToMe(10L);
				Factory.subMv($147$, 1, 0, true,
						KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				NUM.addToMe(1L);
				CURR_SEG.addToMe(1L);
			}
			CURR_KEY.addToMe(1L);

		}
		KEYS_DESCRIPTION.inspectTrailing($160$, $334$, null, null, false);
		// ricerca la lungh. della descrizione delle chiavi
		NUM.setZero();
		// NUM was zeroed just above because the tally adds to it instead of replacing it.
		KEYS_DESCRIPTION.inspect(new NumericVar[] { NUM }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		// After the tally, NUM is the length up to the first NUL. This NUL therefore lands on the
		// last character, which is the comma that closed the final segment.
		Factory.subMv((byte) 0, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
		return 0;
	}

	/*
	 * Cuts the data extension off the input file name, if present.
	 */
	private final int INPUT_FILE_EXTENSION() throws GotoException {
		NAMELEN.defaultInitialize();
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		// An extension length of 0 leaves the name as it is.
		if (EXT_L.theValue.lnUnscValue == $8$.theValue.lnUnscValue) {
			return 0;
		}
		NAMELEN.moveTo(W_NAMELEN);
		// This walks back from the end of the name looking for EXT_DAT. For "cust.dat" with ".dat"
		// and EXT_L 4, NAMELEN goes 8, 7, 6, then matches at 5. If position 0 is reached, the
		// saved length is restored and the name is left unchanged.
		do {
			NAMELEN.subFromMe(1L);
			if (NAMELEN.theValue.lnUnscValue == $8$.theValue.lnUnscValue) {
				W_NAMELEN.moveTo(NAMELEN);
				return (0);
			}
		} while (INPUT_FILENAME.sub(NAMELEN.theValue.intValue(), EXT_L.theValue.intValue())
				.compareTo(EXT_DAT) != 0);
		// A NUL is written where the extension starts, and NAMELEN then counts only the part in
		// front of it ("cust" gives 4).
		Factory.subMv((byte) 0, INPUT_FILENAME, NAMELEN.theValue.intValue(), 0, true);
		NAMELEN.subFromMe(1L);
		return (0);
	}

	/*
	 * This section is invoked to create the temporary file.
	 */
	private final int CREATE_TEMP_FILE() throws GotoException {

		// A bare file name has no parent, so the temporary file goes in the current directory ".".
		if (new File(INPUT_FILENAME.toString().trim()).getParent() == null)
			$268$.moveTo(TEMP_DIR);
		else
			TEMP_DIR.set(new File(INPUT_FILENAME.toString().trim()).getParent());

		do {
			Factory.acceptFromTime().moveTo(TEMP_TIMESTAMP);
			TEMP_FILENAME.defaultInitialize();
			// The name is TEMP_DIR, "/" and the time of day, with trailing blanks turned into NUL.
			TEMP_FILENAME.string(new CobolVar[] {
					TEMP_DIR, $215$, TEMP_TIMESTAMP }, new CobolVar[] { null,
					null, null }, new boolean[] { false, false, false }, null, false);
			TEMP_FILENAME.inspectTrailing($160$, $334$, null, null, false);
			IO_FUNCTION.set(1L);
			OPEN_MODE.setZero();
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new CobolVar[] { IO_FUNCTION.byRef(),
										TEMP_FILENAME.byRef(),
										OPEN_MODE.byRef(),
										LOGICAL_INFO.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} while (RETURN_CODE.tolong() != $8$.theValue.lnUnscValue
				|| F_ERRNO.compareTo($57$) != 0);

		IO_FUNCTION.set(3L);
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		if (ENC_KEY.compareTo($160$) != 0) {
			ENCRYPTED_FLAG.set(1L);
		} else {
			ENCRYPTED_FLAG.setZero();
		}
		if (ALTERNATE_COLLATING_FLG.compareTo($43$) == 0)
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										TEMP_FILENAME.byRef(),
										$8$.byVal(), PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef(),
										ALFABETO.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
		else
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										TEMP_FILENAME.byRef(),
										$8$.byVal(), PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}

		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}

		IO_FUNCTION.set(1L);
		// The temporary file is opened with the same mode as a new input file under OP "L".
		OPEN_MODE.set($43$.theValue.lnUnscValue + $135$.theValue.lnUnscValue, 0, false, false);

		if (ENC_KEY.compareTo($160$) != 0)
			OPEN_MODE.addToMe(4096L);
		try {
			RETURN_CODE.set(
					Factory.call(
							"I$IO",
							null,
							new CobolVar[] { IO_FUNCTION.byRef(),
									TEMP_FILENAME.byRef(),
									OPEN_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return (0);
		}
		RETURN_CODE.moveTo(HOUTPUT_FILE);
		return 0;
	}

	/*
	 * This section is invoked to close the active input file
	 */
	private final int CLOSE_INPUT_FILE() throws GotoException {
		IO_FUNCTION.set(2L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0; // no check error...
	}
}
