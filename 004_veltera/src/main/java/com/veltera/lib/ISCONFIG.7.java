package com.veltera.lib;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISCONFIG implements Finalizable, VelteraCall, VelteraClass {
	private PicX REC_INPUT_STREAM;
	private PicX REC_OUTPUT_STREAM;
	private String BUFFER;
	private NumericVar CONT_SPACE;
	private NumericVar CONT_TAB;
	private NumericVar CONT_EQUAL;
	private NumericVar I;
	private NumericVar WRITE_AS_COMMENT;
	private NumericVar VAR_IS_SUPPORTED;
	final NumericLiteralAll $123$ = Factory.getFigurativeZero(false);
	CobolFile file$OUTPUT_STREAM;

	final static PicX $799$ = Factory.getStrLiteral("# This setting is not supported ");
	final static NumericVar $38$ = Factory.getNumLiteral(1L, 1, 0, false);
	final static PicX $802$ = Factory.getStrLiteral("veltera.");
	final static PicX $868$ = Factory.getStrLiteral("-");
	final static PicX $801$ = Factory.getStrLiteral("# veltera.");
	final static PicX $797$ = Factory.getStrLiteral(new byte[] { 0x09 });
	final static PicX $124$ = Factory.getFigurativeSpace();
	final static PicX $796$ = Factory.getStrLiteral("=");
	final static PicX $798$ = Factory.getStrLiteral("_");
	final static PicX $800$ = Factory.getStrLiteral("#   ");

	private final int CONVERTI_RIGA() throws GotoException {

		CONT_SPACE.setZero();

		CONT_EQUAL.setZero();

		CONT_TAB.setZero();

		WRITE_AS_COMMENT.setZero();

		VAR_IS_SUPPORTED.setZero();

		REC_INPUT_STREAM.inspectByte(new NumericVar[] { CONT_SPACE }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { $124$ }, new CobolVar[] { null }, new boolean[] { false });

		REC_INPUT_STREAM.inspectByte(new NumericVar[] { CONT_EQUAL }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { $796$ }, new CobolVar[] { null }, new boolean[] { false });

		REC_INPUT_STREAM.inspectByte(new NumericVar[] { CONT_TAB }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { $797$ }, new CobolVar[] { null }, new boolean[] { false });

		Functions.min(new CobolNum[] { CONT_SPACE.theValue, CONT_EQUAL.theValue, CONT_TAB.theValue }, false).moveTo(I);

		REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue).inspectByteOpt(1, $868$, $798$);
		Functions
			.lowerCase(REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue))
			.moveTo(REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue));

		META_CARETTERI();

		CHECK_IF_SUPPORTED();

		if (VAR_IS_SUPPORTED.theValue.lnUnscValue == $123$.theValue.lnUnscValue) // if this variable is not
																				// supported...
		{
			Factory.cp($799$.getMemory(), REC_OUTPUT_STREAM.getMemory(), 0, 512);
			try {
				file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException ioException) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(ioException);
				}
			}
			REC_OUTPUT_STREAM.setSpace();

			REC_OUTPUT_STREAM.stringByte(
				new CobolVar[] { $800$, REC_INPUT_STREAM }, new CobolVar[] { null, $124$ }, new boolean[] { false, true },
				null, false);

		} else // if this variable is supported...
		{
			ECCEZIONI();
			if (WRITE_AS_COMMENT.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
				REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { $801$, REC_INPUT_STREAM }, new CobolVar[] { null, $124$ },
					new boolean[] { false, true }, null, false);
				WRITE_AS_COMMENT.setZero();
			} else {
				REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { $802$, REC_INPUT_STREAM }, new CobolVar[] { null, $124$ },
					new boolean[] { false, true }, null, false);
			}

		}

		return 0;
	}

	// Trims the input line and doubles each backslash in it.
	private final int META_CARETTERI() throws GotoException {

		BUFFER = new String(REC_INPUT_STREAM.toString().trim());
		BUFFER = BUFFER.replaceAll("\\\\", "\\\\\\\\");
		REC_INPUT_STREAM.set(BUFFER);

		return 0;

	}

}
