package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Wraps the file calls behind one set of paragraphs: W-IS-RELATIVE = 1 sends each operation to
 * R$IO with the record number in KEY-VAL, anything else sends it to I$IO. Throughout, IIO-STATUS =
 * 0 means the call failed and F-ERRNO holds the reason, which ERROR-IO turns into a message box.
 * Every paragraph returns 0.
 */
public class GIFE implements VelteraCall,VelteraClass {
	private NumericVar IO_FUNCTION;
	private NumericVar RIO_FUNCTION;
	private NumericVar F_ERRNO;
	private PicX F_SYSERR;
	private PicX F_ERRMSG;
	private NumericVar KEY_NUM;
	private NumericVar START_MODE;
	private NumericVar INFO_MODE;
	private NumericVar MAX_REC_SIZE;
	private NumericVar NUMBER_OF_RECORDS;
	private NumericVar MB_GIVING;
	private PicX MSG_DESC;
	private PicX W_WRONG_DATA_FOR;
	private NumericVar W_KEY_N;
	private NumericVar FIRST_REC_NEXT;
	private NumericVar FILE_WITH_NO_REC;
	private NumericVar NEXT_FOR_DELETE;
	private PicX W_REC_BUFFER;
	private NumericVar F;
	private NumericVar IIO_STATUS;
	private NumericVar W_LAST_READ;
	private NumericVar KEY_VAL;
	private NumericVar LAST_KEY_VAL;
	private NumericVar W_KEYSIZE;
	private PicX F_ALPHABET;
	private NumericVar F_ALT_COLL;
	private NumericVar W_IS_RELATIVE;
	private NumericVar W_REL_START;
	private NumericVar W_GRID_LIST_EOF;
	private NumericVar W_IN_FILL_GL_FLAG;
	static final PicX $758$ = Factory.getStrLiteral("License expired");
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX $748$ = Factory.getStrLiteral("Disk full");
	static final NumericVar $48$ = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar $49$ = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX $754$ = Factory.getStrLiteral("No permission");
	static final PicX $745$ = Factory.getStrLiteral("File empty");
	static final PicX $741$ = Factory.getStrLiteral("Too many files opened");
	static final PicX $749$ = Factory.getStrLiteral("File locked");
	static final PicX $752$ = Factory.getStrLiteral("No more memory");
	static final PicX $452$ = Factory.getStrLiteral(new byte[] { 10 });
	static final PicX $744$ = Factory.getStrLiteral("Duplicated record");
	static final PicX $742$ = Factory.getStrLiteral("mode clash");
	static final PicX $743$ = Factory.getStrLiteral("File broken");
	static final PicX $757$ = Factory.getStrLiteral("Interface error (9D)");
	static final PicX $746$ = Factory.getStrLiteral("Record not found");
	static final PicX $756$ = Factory.getStrLiteral("No more locks available");
	static final PicX $759$ = Factory.getStrLiteral("Unknown error");
	static final NumericVar $84$ = Factory.getNumLiteral(17L, 2, 0, false);
	static final NumericVar $86$ = Factory.getNumLiteral(19L, 2, 0, false);
	static final PicX $352$ = Factory.getFigurativeSpace();
	static final PicX $747$ = Factory.getStrLiteral("Undefined record");
	static final PicX $738$ = Factory.getStrLiteral("System or interface error");
	static final PicX $263$ = Factory.getStrLiteral("GIFE utility");
	static final PicX $740$ = Factory.getStrLiteral("Wrong data for I$IO");
	static final PicX $739$ = Factory.getStrLiteral("Wrong data for R$IO");
	static final PicX $751$ = Factory.getStrLiteral("Record mismatch");
	static final PicX $492$ = Factory.getStrLiteral(new byte[] { 13, 10 });
	static final PicX $755$ = Factory.getStrLiteral("Unsupported operation");
	static final PicX $712$ = Factory.getStrLiteral(">");
	static final PicX $753$ = Factory.getStrLiteral("File not found or unrecognized");
	static final PicX $750$ = Factory.getStrLiteral("Record size changed");
	/**
	 * Closes through the handler that matches the file kind. F is zeroed whatever the close
	 * returns, and a failed close shows no message.
	 */
	private final int IIO_CLOSE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 2 TO RIO-FUNCTION
			RIO_FUNCTION.set(2L);
			// ## CALL "R$IO" USING RIO-FUNCTION F RETURNING IIO-STATUS.
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				// The checked CallOverflowException is rethrown as WrapperException, so the method
				// still declares only GotoException.
				throw new WrapperException(ce);
			}
		} else {
			// ## MOVE 2 TO IO-FUNCTION
			IO_FUNCTION.set(2L);
			// ## CALL "I$IO" USING IO-FUNCTION F RETURNING IIO-STATUS.
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## INITIALIZE F.
		F.setZero();
		return 0;
	}

	/**
	 * Relative files read the record numbered KEY-VAL. Indexed files always read on key 0,
	 * whatever W-KEY-N says. W-LAST-READ records the last move: 1 for read, 3 for next, 2 for
	 * previous.
	 */
	private final int IIO_READ() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 4 TO RIO-FUNCTION
			RIO_FUNCTION.set(4L);
			// ## CALL "R$IO" USING RIO-FUNCTION F W-REC-BUFFER KEY-VAL
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		} else {
			// ## MOVE 5 TO IO-FUNCTION
			IO_FUNCTION.set(5L);
			// ## MOVE ZERO TO KEY-NUM
			KEY_NUM.setZero();
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		}
		// ## MOVE 1 TO W-LAST-READ
		W_LAST_READ.set(1L);
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO.
			ERROR_IO();
		return 0;
	}

	/**
	 * For relative files this steps one record number at a time and keeps going past gaps. The
	 * loop stops on a good read, or on a failed read once KEY-VAL passes LAST-KEY-VAL. After
	 * IIO-START, W-REL-START = 1 makes the first pass read the start number itself: start at 5,
	 * then next reads 5, 6, 7. Indexed files use key W-KEY-N - 1, so W-KEY-N 1 means key 0.
	 * NEXT-FOR-DELETE is cleared only at the very end, after any fallback to IIO-PREV, so IIO-PREV
	 * can still see that the move followed a delete.
	 */
	private final int IIO_NEXT() throws GotoException {
		// ## INITIALIZE W-REC-BUFFER.
		W_REC_BUFFER.defaultInitialize();
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 4 TO RIO-FUNCTION
			RIO_FUNCTION.set(4L);
			// ## PERFORM FOREVER
			do {
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					// ## IF 1 = 2
					break;
				// ## IF W-REL-START = 1
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## MOVE 0 TO W-REL-START
					W_REL_START.setZero();
				else
					// ## ADD 1 TO KEY-VAL
					KEY_VAL.addToMe(1L);
				// ## CALL "r$io" USING RIO-FUNCTION F W-REC-BUFFER KEY-VAL
				try {
					((CobolVar) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
				// ##       RETURNING IIO-STATUS
				// stop on a successful read, or on a failed read past the last key
			} while ((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue
					|| KEY_VAL.tolong() <= LAST_KEY_VAL.theValue.lnUnscValue)
					&& IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue);

		} else {
			// ## MOVE 6 TO IO-FUNCTION
			IO_FUNCTION.set(6L);
			// ## COMPUTE KEY-NUM = W-KEY-N - 1
			KEY_NUM.set(W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		}
		// ## MOVE 3 TO W-LAST-READ
		W_LAST_READ.set(3L);
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// ## EVALUATE TRUE
			do {
				// ## WHEN F-ERRNO NOT = 8 AND F-ERRNO NOT = 9
				if (F_ERRNO.tolong() != $48$.theValue.lnUnscValue && F_ERRNO.tolong() != $49$.theValue.lnUnscValue) {
					// ## PERFORM ERROR-IO
					ERROR_IO();
				} else {
					// End of file (errno 8 or 9) while filling the grid list sets W-GRID-LIST-EOF
					// instead of showing a message. If this was the first NEXT, the file is marked
					// as having no records. Otherwise, if the file has records, IIO-PREV runs so
					// the position goes back to the last record.
					if (W_IN_FILL_GL_FLAG.tolong() != $41$.theValue.lnUnscValue) {
						// ## PERFORM ERROR-IO
						ERROR_IO();
					} else {
						W_GRID_LIST_EOF.set(1L);
					}
					// ## IF FIRST-REC-NEXT = 1
					if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						// ## MOVE ZERO TO FIRST-REC-NEXT
						FIRST_REC_NEXT.setZero();
						// ## MOVE 1 TO FILE-WITH-NO-REC
						FILE_WITH_NO_REC.set(1L);
					} else if (FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
						// ## PERFORM IIO-PREV
						IIO_PREV();
				}
			} while (false);

		} else // ## IF FIRST-REC-NEXT = 1
		if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			// ## MOVE ZERO TO FIRST-REC-NEXT
			FIRST_REC_NEXT.setZero();
		// ## IF NEXT-FOR-DELETE = 1
		if (NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			// ## MOVE ZERO TO NEXT-FOR-DELETE
			NEXT_FOR_DELETE.setZero();
		return 0;
	}

	/**
	 * Mirror of IIO-NEXT going backwards: for relative files it stops on a good read or on a
	 * failed read once KEY-VAL reaches 0. When a delete removed the last record, so that no record
	 * follows and none precedes (errno 8, 9 or 19), the grid is reloaded, the file is marked empty
	 * and the paragraph returns at once. On other errno 8 failures it falls back to IIO-NEXT.
	 * FILE-WITH-NO-REC = 1 is what keeps IIO-NEXT and IIO-PREV from calling each other again.
	 */
	private final int IIO_PREV() throws GotoException {
		// ## INITIALIZE W-REC-BUFFER.
		W_REC_BUFFER.defaultInitialize();
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 4 TO RIO-FUNCTION
			RIO_FUNCTION.set(4L);
			// ## PERFORM FOREVER
			do {
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					// ## IF 1 = 2
					break;
				// ## IF W-REL-START = 1
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## MOVE 0 TO W-REL-START
					W_REL_START.setZero();
				else
					// ## SUBTRACT 1 FROM KEY-VAL
					KEY_VAL.subFromMe(1L);
				// ## CALL "r$io" USING RIO-FUNCTION F W-REC-BUFFER KEY-VAL
				try {
					((CobolVar) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
				// ##       RETURNING IIO-STATUS
				// stop on a successful read, or on a failed read at key zero
			} while ((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue
					|| KEY_VAL.tolong() != $6$.theValue.lnUnscValue)
					&& IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue);

		} else {
			// ## MOVE 7 TO IO-FUNCTION
			IO_FUNCTION.set(7L);
			// ## COMPUTE KEY-NUM = W-KEY-N - 1
			KEY_NUM.set(W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		}
		// ## MOVE 2 TO W-LAST-READ
		W_LAST_READ.set(2L);
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)

			// ## EVALUATE TRUE
			do {
				// ## WHEN NEXT-FOR-DELETE = 1
				if (NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue && (F_ERRNO.tolong() == $48$.theValue.lnUnscValue||F_ERRNO.tolong()==$49$.theValue.lnUnscValue || F_ERRNO.tolong() == $86$.theValue.lnUnscValue)) {
					// ## PERFORM RESET-AND-LOAD-GRID
					RESET_AND_LOAD_GRID();
					// ## MOVE 1 TO FILE-WITH-NO-REC
					FILE_WITH_NO_REC.set(1L);
					// ## GOBACK
					return 0;
					// ## WHEN OTHER
				} else {
					// ## PERFORM ERROR-IO
					ERROR_IO();
					// ## IF F-ERRNO = 8 AND FILE-WITH-NO-REC = 0
					if (F_ERRNO.tolong() == $48$.theValue.lnUnscValue && FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
						// ## PERFORM IIO-NEXT
						IIO_NEXT();
				}
			} while (false);
		return 0;
	}

	/**
	 * Relative files are positioned on KEY-VAL, and W-REL-START is set so the next IIO-NEXT or
	 * IIO-PREV reads that number before stepping. Indexed files start on key W-KEY-N - 1 with
	 * W-KEYSIZE and START-MODE.
	 */
	private final int IIO_START() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 7 TO RIO-FUNCTION
			RIO_FUNCTION.set(7L);
			// ## CALL "R$IO" USING RIO-FUNCTION F KEY-VAL START-MODE
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef(), START_MODE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
			// ## MOVE 1 TO W-REL-START
			W_REL_START.set(1L);
		} else {
			// ## MOVE 8 TO IO-FUNCTION
			IO_FUNCTION.set(8L);
			// ## COMPUTE KEY-NUM = W-KEY-N - 1
			KEY_NUM.set(W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			// ##     W-KEYSIZE START-MODE RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef(), W_KEYSIZE.byRef(), START_MODE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// ## IF F-ERRNO = 8 AND W-IN-FILL-GL-FLAG = 1
			if (F_ERRNO.tolong() == $48$.theValue.lnUnscValue && W_IN_FILL_GL_FLAG.tolong() == $41$.theValue.lnUnscValue) {
				// With no record at the start point during a grid-list fill, only the EOF flag is
				// raised and no message is shown.
				W_GRID_LIST_EOF.set(1L);
			} else
				// ## PERFORM ERROR-IO
				ERROR_IO();
		}
		return 0;
	}

	/**
	 * For relative files KEY-VAL is raised by 1 after DO-START-LAST, so the record is written at
	 * the number one past the one KEY-VAL then holds. On success LAST-KEY-VAL grows by 1, which
	 * keeps the new record inside the bound that IIO-NEXT walks up to.
	 */
	private final int IIO_WRITE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## PERFORM DO-START-LAST
			DO_START_LAST();
			// ## ADD 1 TO KEY-VAL
			KEY_VAL.addToMe(1L);
			// ## MOVE 8 TO RIO-FUNCTION
			RIO_FUNCTION.set(8L);
			// ## CALL "R$IO" USING RIO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE KEY-VAL
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
			if (IIO_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
				// ## ADD 1 TO LAST-KEY-VAL
				LAST_KEY_VAL.addToMe(1L);
		} else {
			// ## MOVE 9 TO IO-FUNCTION
			IO_FUNCTION.set(9L);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO
			ERROR_IO();
		return 0;
	}

	/**
	 * Relative rewrites target record KEY-VAL; indexed rewrites locate the record from the
	 * contents of W-REC-BUFFER.
	 */
	private final int IIO_REWRITE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 9 TO RIO-FUNCTION
			RIO_FUNCTION.set(9L);
			// ## CALL "R$IO" USING RIO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE KEY-VAL RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		} else {
			// ## MOVE 10 TO IO-FUNCTION
			IO_FUNCTION.set(10L);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO
			ERROR_IO();
		return 0;
	}

	/**
	 * After a successful delete the cursor moves on through IIO-NEXT. NEXT-FOR-DELETE tells
	 * IIO-PREV that an empty neighbourhood means the grid must be reloaded, not reported as an
	 * error.
	 */
	private final int IIO_DELETE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 10 TO RIO-FUNCTION
			RIO_FUNCTION.set(10L);
			// ## CALL "R$IO" USING RIO-FUNCTION F KEY-VAL
			// ##     RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		} else {
			// ## MOVE 11 TO IO-FUNCTION
			IO_FUNCTION.set(11L);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER
			// ##     RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO
			ERROR_IO();
		else {
			// ## MOVE 1 TO NEXT-FOR-DELETE
			NEXT_FOR_DELETE.set(1L);
			// ## PERFORM IIO-NEXT
			IIO_NEXT();
		}
		return 0;
	}

	/**
	 * Always goes through I$IO, even when W-IS-RELATIVE = 1. The count arrives in
	 * NUMBER-OF-RECORDS.
	 */
	private final int GET_NUMBER_OF_RECORDS() throws GotoException {
		// ## MOVE 4 TO IO-FUNCTION
		IO_FUNCTION.set(4L);
		// ## MOVE -4 TO INFO-MODE
		INFO_MODE.set(-4L);
		// ## CALL "I$IO" USING IO-FUNCTION F INFO-MODE NUMBER-OF-RECORDS
		// ##     RETURNING IIO-STATUS
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(), NUMBER_OF_RECORDS.byRef() })).moveTo(IIO_STATUS);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO.
			ERROR_IO();
		return 0;
	}

	/**
	 * F-ALT-COLL starts at 1. Errno 17 from the info call clears it without any message; any other
	 * failure is reported.
	 */
	private final int GET_COLLATINGSEQUENCE() throws GotoException {
		// ## MOVE 1 TO F-ALT-COLL
		F_ALT_COLL.set(1L);
		// ## MOVE 4 TO IO-FUNCTION
		IO_FUNCTION.set(4L);
		// ## MOVE -5 TO INFO-MODE
		INFO_MODE.set(-5L);
		// ## CALL "I$IO" USING IO-FUNCTION F INFO-MODE F-ALPHABET
		// ##     RETURNING IIO-STATUS
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(), F_ALPHABET.byRef() })).moveTo(IIO_STATUS);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// ## IF F-ERRNO = 17
			if (F_ERRNO.tolong() == $84$.theValue.lnUnscValue) {
				// ## MOVE ZERO TO F-ALT-COLL
				F_ALT_COLL.setZero();
			} else
				// ## PERFORM ERROR-IO
				ERROR_IO();
		}
		return 0;
	}

	/**
	 * Builds MSG-DESC from F-ERRNO and shows it in a message box titled "GIFE utility". MSG-DESC
	 * is reset first so text from an earlier, longer message cannot remain.
	 */
	private final int ERROR_IO() throws GotoException {
		// ## INITIALIZE MSG-DESC
		MSG_DESC.defaultInitialize();
		// ## EVALUATE F-ERRNO
		do {
			// Errno 5 has no case here and falls into the default text. That text is never shown,
			// because errno 5 gets its own dialog below.
			switch (F_ERRNO.toint()) {
				// ## WHEN 1
			case 1:
				// ## MOVE SYSTEM-ERR-MSG TO MSG-DESC
				$738$.moveTo(MSG_DESC);
				break;
				// ## WHEN 2
			case 2:
				// ## IF W-IS-RELATIVE = 1
				if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## MOVE WRONG-R-DATA-MSG TO W-WRONG-DATA-FOR
					Factory.cp($739$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
				else
					// ## MOVE WRONG-I-DATA-MSG TO W-WRONG-DATA-FOR
					Factory.cp($740$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
				// ## STRING W-WRONG-DATA-FOR CRLF-STR
				// ##     F-SYSERR DELIMITED BY SIZE
				// ##     ">"
				// ##     F-ERRMSG DELIMITED BY SPACES
				// ##     INTO MSG-DESC
				MSG_DESC.stringByte(new CobolVar[] { W_WRONG_DATA_FOR, $492$, F_SYSERR, $712$, F_ERRMSG }, new CobolVar[] { $352$, null, $352$, null, $352$ }, new boolean[] { true, false, true, false, true }, null, false);
				break;
				// ## WHEN 3
			case 3:
				// ## MOVE TOO-MANY-FILES-MSG TO MSG-DESC
				$741$.moveTo(MSG_DESC);
				break;
				// ## WHEN 4
			case 4:
				// ## MOVE MODE-CLASH-MSG TO MSG-DESC
				$742$.moveTo(MSG_DESC); 
				break;
				// ## WHEN 6
			case 6:
				// ## MOVE FILE-BROKEN-MSG TO MSG-DESC
				$743$.moveTo(MSG_DESC);
				break;
				// ## WHEN 7
			case 7:
				// ## MOVE DUPLICATE-REC-MSG TO MSG-DESC
				$744$.moveTo(MSG_DESC);
				break;
				// ## WHEN 8
			case 8:
				// ## IF FIRST-REC-NEXT = 1
				if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue||FILE_WITH_NO_REC.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## OR FILE-WITH-NO-REC = 1
					// ## MOVE FILE-EMPTY-MSG TO MSG-DESC
					$745$.moveTo(MSG_DESC);
				else
					// ## MOVE REC-NOT-FOUND-MSG TO MSG-DESC
					$746$.moveTo(MSG_DESC);
				break;
				// ## WHEN 9
			case 9:
				// ## MOVE UNDEFINED-REC-MSG TO MSG-DESC
				$747$.moveTo(MSG_DESC);
				break;
				// ## WHEN 10
			case 10:
				// ## MOVE DISK-FULL-MSG TO MSG-DESC
				$748$.moveTo(MSG_DESC);
				break;
				// ## WHEN 11
			case 11:
				// ## MOVE FILE-LOCKED-MSG TO MSG-DESC
				$749$.moveTo(MSG_DESC);
				break;
				// ## WHEN 12
			case 12:
				// ## MOVE REC-SIZE-CHANGED-MSG TO MSG-DESC
				$750$.moveTo(MSG_DESC);
				break;
				// ## WHEN 13
			case 13:
				// ## MOVE REC-MISMATCH-MSG TO MSG-DESC
				$751$.moveTo(MSG_DESC);
				break;
				// ## WHEN 14
			case 14:
				// ## MOVE NO-MEMORY-MSG TO MSG-DESC
				$752$.moveTo(MSG_DESC);
				break;
				// ## WHEN 15
			case 15:
				// ## MOVE FILE-NOT-FOUND-MSG TO MSG-DESC
				$753$.moveTo(MSG_DESC);
				break;
				// ## WHEN 16
			case 16:
				// ## MOVE NO-PERMISSION-MSG TO MSG-DESC
				$754$.moveTo(MSG_DESC);
				break;
				// ## WHEN 17
			case 17:
				// ## MOVE UNSUPPORTED-MSG TO MSG-DESC
				$755$.moveTo(MSG_DESC);
				break;
				// ## WHEN 18
			case 18:
				// ## MOVE NO-LOCKS-MSG TO MSG-DESC
				$756$.moveTo(MSG_DESC);
				break;
				// ## WHEN 19
			case 19:
				// ## STRING INTERFACE-ERR-MSG CRLF-STR
				// ##     F-SYSERR DELIMITED BY SIZE
				// ##     ">"
				// ##     F-ERRMSG DELIMITED BY SPACES
				// ##     INTO MSG-DESC
				MSG_DESC.stringByte(new CobolVar[] { $757$, $492$, F_SYSERR, $712$, F_ERRMSG }, new CobolVar[] { null, null, $352$, null, $352$ }, new boolean[] { false, false, true, false, true }, null, false);
				break;
				// ## WHEN 20
			case 20:
				$758$.moveTo( MSG_DESC );
				break;
				// ## WHEN OTHER
			default:
				// ## MOVE UNKNOWN-ERR-MSG TO MSG-DESC
				$759$.moveTo(MSG_DESC);
			}
			break;
		} while (false);
		// ## IF F-ERRNO = 5
		if (F_ERRNO.tolong() == $45$.theValue.lnUnscValue) {
            // read again without lock, if the user agrees
			ScrFactory.getGUIMessageBox().setText("Record locked." + $452$ + "Do you want to read it again without lock?").setTitle($263$).setType($42$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(MB_GIVING);
			if(MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue){
				REPEAT_NO_LOCK();
			}
		} else
			ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}

}
