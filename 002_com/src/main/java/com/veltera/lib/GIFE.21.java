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
 * Grid-style file utility that sends each record operation to R$IO when W_IS_RELATIVE is 1 and to
 * I$IO otherwise. Both calls report failure as a status of 0, which sends the failing operation to
 * ERROR_IO.
 */
public class GIFE implements VelteraCall, VelteraClass
{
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

	static final PicX $676$ = Factory.getStrLiteral("License expired");

	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);

	static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);

	static final PicX $666$ = Factory.getStrLiteral("Disk full");

	static final NumericVar $49$ = Factory.getNumLiteral(9L, 1, 0, false);

	static final NumericVar $48$ = Factory.getNumLiteral(8L, 1, 0, false);

	static final PicX $672$ = Factory.getStrLiteral("No permission");

	static final PicX $663$ = Factory.getStrLiteral("File empty");

	static final PicX $659$ = Factory.getStrLiteral("Too many files opened");

	static final PicX $667$ = Factory.getStrLiteral("File locked");

	static final PicX $670$ = Factory.getStrLiteral("No more memory");

	static final PicX $398$ = Factory.getStrLiteral(new byte[] { 0x0a });

	static final PicX $662$ = Factory.getStrLiteral("Duplicated record");

	static final PicX $660$ = Factory.getStrLiteral("mode clash");

	static final PicX $661$ = Factory.getStrLiteral("File broken");

	static final PicX $678$ = Factory.getStrLiteral("Record locked.");

	static final PicX $675$ = Factory.getStrLiteral("Interface error (9D)");

	static final PicX $664$ = Factory.getStrLiteral("Record not found");

	static final PicX $674$ = Factory.getStrLiteral("No more locks available");

	static final PicX $677$ = Factory.getStrLiteral("Unknown error");

	static final NumericVar $84$ = Factory.getNumLiteral(17L, 2, 0, false);

	static final NumericVar $86$ = Factory.getNumLiteral(19L, 2, 0, false);

	static final PicX $394$ = Factory.getFigurativeSpace();

	static final PicX $665$ = Factory.getStrLiteral("Undefined record");

	static final PicX $656$ = Factory.getStrLiteral("System or interface error");

	static final PicX $246$ = Factory.getStrLiteral("GIFE utility");

	static final PicX $658$ = Factory.getStrLiteral("Wrong data for I$IO");

	static final PicX $657$ = Factory.getStrLiteral("Wrong data for R$IO");

	static final PicX $669$ = Factory.getStrLiteral("Record mismatch");

	static final PicX $451$ = Factory.getStrLiteral(new byte[] { 0x0d, 0x0a });

	static final PicX $673$ = Factory.getStrLiteral("Unsupported operation");

	static final PicX $629$ = Factory.getStrLiteral(">");

	static final PicX $671$ = Factory.getStrLiteral("File not found or unrecognized");

	static final PicX $668$ = Factory.getStrLiteral("Record size changed");

	static final PicX $679$ = Factory
			.getStrLiteral("Do you want to read it again without lock?");

	private final int IIO_CLOSE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(2L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null,
						new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_9)
			{
				throw new WrapperException(__e_9);
			}
		}
		else
		{
			IO_FUNCTION.set(2L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_10)
			{
				throw new WrapperException(__e_10);
			}
		}
		// F is cleared whatever the close status was. No error is shown for a failed close.
		F.setZero();
		return 0;
	}

	private final int IIO_READ() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(4L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null,
						new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_16)
			{
				throw new WrapperException(__e_16);
			}
		}
		else
		{
			IO_FUNCTION.set(5L);
			// Reads by key number 0, whatever W_KEY_N holds.
			KEY_NUM.setZero();
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_17)
			{
				throw new WrapperException(__e_17);
			}
		}
		// W_LAST_READ records the last direction: 1 for a keyed read, 3 for next, 2 for previous.
		W_LAST_READ.set(1L);
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}

	private final int IIO_NEXT() throws GotoException
	{
		W_REC_BUFFER.defaultInitialize();
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(4L);
			/* relative files: step forward by record number until a record is read or the end is passed */
			do
			{
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					break;
				// Right after IIO_START, the first pass reads the record at KEY_VAL itself rather
				// than the next one, then drops the flag.
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{
					W_REL_START.setZero();
				}
				else
					KEY_VAL.addToMe(1L);
				try
				{
					((CobolVar) Factory.call("r$io", (Object) null,
							new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
									KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				}
				catch (CallOverflowException __e_18)
				{
					throw new WrapperException(__e_18);
				}
			}
			// The walk goes on past a failed read at a record number up to LAST_KEY_VAL, treating
			// it as a gap. It stops at the first read with a positive status, or when a read fails
			// past LAST_KEY_VAL. For example, with LAST_KEY_VAL 10 and KEY_VAL 8, missing records
			// 9 and 10 lead to a try at 11 that ends the walk with status 0.
			while (((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
					|| (KEY_VAL.tolong() <= LAST_KEY_VAL.theValue.lnUnscValue))
					&& (IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue));
		}
		else
		{
			IO_FUNCTION.set(6L);
			// W_KEY_N counts keys from 1 and I$IO counts them from 0, so key 1 is sent as 0.
			KEY_NUM.set((W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue), 0, false, false);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_19)
			{
				throw new WrapperException(__e_19);
			}
		}
		W_LAST_READ.set(3L);
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{
			// ERROR_IO must run before FIRST_REC_NEXT is cleared, because error 8 picks "File
			// empty" over "Record not found" from that flag.
			if ((F_ERRNO.compareTo($48$) == 0) || (F_ERRNO.compareTo($49$) == 0))
			{
				ERROR_IO();
				if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{
					FIRST_REC_NEXT.setZero();
					FILE_WITH_NO_REC.set(1L);
				}
				else if (FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
					IIO_PREV();
			}
			else
				ERROR_IO();
		}
		else if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			FIRST_REC_NEXT.setZero();
		// This is cleared only after the IIO_PREV fallback above, so IIO_PREV can still tell that
		// the failing next came from IIO_DELETE.
		if (NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			NEXT_FOR_DELETE.setZero();
		return 0;
	}

	private final int IIO_PREV() throws GotoException
	{
		W_REC_BUFFER.defaultInitialize();
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(4L);
			/* relative files: step back by record number until a record is read or number 0 is reached */
			do
			{
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					break;
				// Right after IIO_START, the first pass reads the record at KEY_VAL itself rather
				// than the previous one, then drops the flag.
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{
					W_REL_START.setZero();
				}
				else
					KEY_VAL.subFromMe(1L);
				try
				{
					((CobolVar) Factory.call("r$io", (Object) null,
							new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
									KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				}
				catch (CallOverflowException __e_20)
				{
					throw new WrapperException(__e_20);
				}
			}
			// The walk stops at the first read with a positive status, or when a read fails at
			// record number 0.
			while (((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
					|| (KEY_VAL.tolong() != $6$.theValue.lnUnscValue))
					&& (IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue));
		}
		else
		{
			IO_FUNCTION.set(7L);
			KEY_NUM.set((W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue), 0, false, false);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_21)
			{
				throw new WrapperException(__e_21);
			}
		}
		W_LAST_READ.set(2L);
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{
			// After a delete, running out of records in both directions reloads the grid and marks
			// the file as holding no records, without a message.
			if ((NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					&& ((F_ERRNO.compareTo($48$) == 0)
							|| ((F_ERRNO.compareTo($49$) == 0)
									|| (F_ERRNO.compareTo($86$) == 0))))
			{
				RESET_AND_LOAD_GRID();
				FILE_WITH_NO_REC.set(1L);
				return 0;
			}
			ERROR_IO();
			// IIO_PREV and IIO_NEXT fall back on each other while FILE_WITH_NO_REC is 0, and each
			// shows its own message first.
			if (F_ERRNO.compareTo($48$) == 0)
				if (FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
					IIO_NEXT();
		}
		return 0;
	}

	private final int IIO_START() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(7L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null, new CobolVar[] {
						RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef(), START_MODE.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_22)
			{
				throw new WrapperException(__e_22);
			}
			// Makes the next IIO_NEXT or IIO_PREV read the started record number before stepping.
			W_REL_START.set(1L);
		}
		else
		{
			IO_FUNCTION.set(8L);
			KEY_NUM.set((W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue), 0, false, false);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef(), W_KEYSIZE.byRef(), START_MODE.byRef() }))
										.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_23)
			{
				throw new WrapperException(__e_23);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}

	private final int IIO_WRITE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			// The new record number is KEY_VAL as left by DO_START_LAST plus one.
			DO_START_LAST();
			KEY_VAL.addToMe(1L);
			RIO_FUNCTION.set(8L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null, new CobolVar[] { RIO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_24)
			{
				throw new WrapperException(__e_24);
			}
			// Keeps LAST_KEY_VAL as the upper bound that IIO_NEXT uses to stop walking a relative
			// file.
			if (IIO_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
				LAST_KEY_VAL.addToMe(1L);
		}
		else
		{
			IO_FUNCTION.set(9L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null, new CobolVar[] { IO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_25)
			{
				throw new WrapperException(__e_25);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}

	private final int IIO_REWRITE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(9L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null, new CobolVar[] { RIO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_26)
			{
				throw new WrapperException(__e_26);
			}
		}
		else
		{
			IO_FUNCTION.set(10L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null, new CobolVar[] { IO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_27)
			{
				throw new WrapperException(__e_27);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}

	private final int IIO_DELETE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(10L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null,
						new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_28)
			{
				throw new WrapperException(__e_28);
			}
		}
		else
		{
			IO_FUNCTION.set(11L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_29)
			{
				throw new WrapperException(__e_29);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		else
		{
			// Moves on to the record after the deleted one. The flag tells IIO_PREV that an empty
			// result here is not an error to show.
			NEXT_FOR_DELETE.set(1L);
			IIO_NEXT();
		}
		return 0;
	}

	private final int GET_NUMBER_OF_RECORDS() throws GotoException
	{
		// This goes through I$IO even when the file is relative.
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-4L);
		try
		{
			((CobolVar) Factory.call("I$IO", (Object) null,
					new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(),
							NUMBER_OF_RECORDS.byRef() })).moveTo(IIO_STATUS);
		}
		catch (CallOverflowException __e_30)
		{
			throw new WrapperException(__e_30);
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}

	private final int GET_COLLATINGSEQUENCE() throws GotoException
	{
		// Assumes an alternate collating sequence until I$IO answers.
		F_ALT_COLL.set(1L);
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-5L);
		try
		{
			((CobolVar) Factory.call("I$IO", (Object) null,
					new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(),
							F_ALPHABET.byRef() })).moveTo(IIO_STATUS);
		}
		catch (CallOverflowException __e_31)
		{
			throw new WrapperException(__e_31);
		}
		// The else belongs to the inner if. Error 17 only clears F_ALT_COLL, and any other failure
		// is shown.
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			if (F_ERRNO.compareTo($84$) == 0)
				F_ALT_COLL.setZero();
			else
				ERROR_IO();
		return 0;
	}

	/**
	 * Builds MSG_DESC from F_ERRNO and shows it in a message box titled "GIFE utility". Error 5
	 * has no case of its own, so MSG_DESC gets "Unknown error", but the lock prompt below is shown
	 * instead.
	 */
	private final int ERROR_IO() throws GotoException
	{
		MSG_DESC.defaultInitialize();
		switch (F_ERRNO.toint())
		{
		case 1:
			$656$.moveTo(MSG_DESC);
			break;
		case 2:

			if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				Factory.cp(GIFE.$657$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
			else
				Factory.cp(GIFE.$658$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
			MSG_DESC.string(
					new CobolVar[] { W_WRONG_DATA_FOR, $451$, F_SYSERR, $629$, F_ERRMSG },
					new CobolVar[] { $394$, null, $394$, null, $394$ },
					new boolean[] { true, false, true, false, true }, null, false);

			break;
		case 3:
			$659$.moveTo(MSG_DESC);
			break;
		case 4:
			$660$.moveTo(MSG_DESC);
			break;
		case 6:
			$661$.moveTo(MSG_DESC);
			break;
		case 7:
			$662$.moveTo(MSG_DESC);
			break;
		case 8:
			if ((FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					|| (FILE_WITH_NO_REC.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
				$663$.moveTo(MSG_DESC);
			else
				$664$.moveTo(MSG_DESC);
			break;
		case 9:
			$665$.moveTo(MSG_DESC);
			break;
		case 10:
			$666$.moveTo(MSG_DESC);
			break;
		case 11:
			$667$.moveTo(MSG_DESC);
			break;
		case 12:
			$668$.moveTo(MSG_DESC);
			break;
		case 13:
			$669$.moveTo(MSG_DESC);
			break;
		case 14:
			$670$.moveTo(MSG_DESC);
			break;
		case 15:
			$671$.moveTo(MSG_DESC);
			break;
		case 16:
			$672$.moveTo(MSG_DESC);
			break;
		case 17:
			$673$.moveTo(MSG_DESC);
			break;
		case 18:
			$674$.moveTo(MSG_DESC);
			break;
		case 19:
			// Pieces given the space delimiter contribute only up to their first space. The
			// literal and the CR LF pair go in whole, and ">" separates F_SYSERR from F_ERRMSG.
			MSG_DESC.string(
					new CobolVar[] { $675$, $451$, F_SYSERR, $629$, F_ERRMSG },
					new CobolVar[] { null, null, $394$, null, $394$ },
					new boolean[] { false, false, true, false, true }, null, false);
			break;
		case 20:
			$676$.moveTo(MSG_DESC);
			break;

		default:
			$677$.moveTo(MSG_DESC);
			break;
		}
		if (F_ERRNO.compareTo($45$) == 0)
		{
			// The lock prompt joins its two lines with a line feed. A MB_GIVING of 1 retries the
			// read through REPEAT_NO_LOCK.
			ScrFactory.getGUIMessageBox()
					.setText("" + $678$ + GIFE.$398$ + GIFE.$679$)
					.setTitle(GIFE.$246$).setType(GIFE.$42$).setIcon(GIFE.$42$)
					.setAcceptTimeout(null).isCp(false).show(MB_GIVING);
			if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				REPEAT_NO_LOCK();
		}
		else
			ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle(GIFE.$246$)
					.setIcon(GIFE.$42$).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}

}
