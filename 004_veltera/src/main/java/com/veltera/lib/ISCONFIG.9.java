package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISCONFIG implements Finalizable, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private PicX REC_INPUT_STREAM;
	private PicX REC_OUTPUT_STREAM;
	private PicX REC_INPUT_STREAM_BUFF;
	private PicX NOME_TASTO;
	private PicX NOME_STATUS;
	private NumericVar I;
	private NumericVar K;
	private NumericVar J;
	private NumericVar IND;
	private NumericVar TRADOTTO;
	private NumericVar WRITE_AS_COMMENT;
	private NumericVar VAR_IS_SUPPORTED;
	private NumericVar C1;
	private NumericVar IDX;
	private PicX KS;
	private PicX KS_TASTO;
	private NumericVar SIZE_TASTO;
	private NumericVar POS_TASTO;
	private PicX KEY_STROKE_COMMENT;
	private PicX KEY_ACU;
	private PicX KEY_IS;
	private PicX VAR_ACU;
	private PicX VAR_IS;
	private PicX VMT_ACU;
	private PicX VMT_IS;
	CobolFile file$OUTPUT_STREAM;
	static final PicX $740$ = Factory.getStrLiteral("#");
	static final NumericVar $3$ = Factory.getNumLiteral(
			(long) 0, 1, 0,
			false);
	static final NumericVar $38$ = Factory.getNumLiteral(
			(long) 1, 1, 0,
			false);
	static final PicX $819$ = Factory.getStrLiteral("hot-key");
	static final PicX $825$ = Factory.getStrLiteral("case=");
	static final PicX $183$ = Factory.getStrLiteral("tab");
	static final PicX $859$ = Factory.getStrLiteral("dg");
	static final PicX $854$ = Factory.getStrLiteral("*");
	static final PicX $739$ = Factory.getStrLiteral("L");
	static final PicX $197$ = Factory.getStrLiteral("delete");
	static final PicX $848$ = Factory.getStrLiteral("data");
	static final PicX $851$ = Factory.getStrLiteral("invalid");
	static final PicX $852$ = Factory.getStrLiteral("key.");
	static final PicX $865$ = Factory.getStrLiteral("85");
	static final PicX $861$ = Factory.getStrLiteral("74");
	static final PicX $126$ = Factory.getStrLiteral("0");
	static final PicX $797$ = Factory.getStrLiteral(new byte[]{9});
	static final PicX $862$ = Factory
			.getStrLiteral("com.veltera.io.FileStatus74");
	static final PicX $187$ = Factory.getStrLiteral("escape");
	static final NumericVar $139$ = Factory.getNumLiteral(
			(long) 343, 3, 0,
			false);
	static final PicX $545$ = Factory.getStrLiteral("keystroke");
	static final NumericVar $51$ = Factory.getNumLiteral(
			(long) 14, 2, 0,
			false);
	static final PicX $858$ = Factory.getStrLiteral("127");
	static final PicX $823$ = Factory.getStrLiteral("auto-return=");
	static final PicX $866$ = Factory
			.getStrLiteral("com.veltera.io.FileStatus85");
	static final PicX $847$ = Factory.getStrLiteral("at-end");
	static final PicX $189$ = Factory.getStrLiteral("backspace");
	static final PicX $124$ = Factory.getFigurativeSpace();
	static final PicX $134$ = Factory.getStrLiteral("8");
	static final NumericVar $125$ = Factory.getNumLiteral(
			(long) 50, 2, 0,
			false);
	static final PicX $135$ = Factory.getStrLiteral("9");
	static final PicX $860$ = Factory
			.getStrLiteral("com.veltera.io.FileStatusDG");
	static final PicX $856$ = Factory.getStrLiteral("13");
	static final PicX $857$ = Factory.getStrLiteral("27");
	static final NumericVar $56$ = Factory.getNumLiteral(
			(long) 96, 2, 0,
			false);
	static final PicX $869$ = Factory.getStrLiteral(new byte[]{0});
	static final PicX $853$ = Factory.getStrLiteral("^");
	static final PicX $796$ = Factory.getStrLiteral("=");
	static final PicX $850$ = Factory.getStrLiteral("exception");
	static final PicX $864$ = Factory
			.getStrLiteral("com.veltera.io.FileStatusVax");
	static final PicX $863$ = Factory.getStrLiteral("vax");
	static final PicX $855$ = Factory.getStrLiteral("A");
	static final PicX $113$ = Factory.getStrLiteral(" ");
	static final PicX $543$ = Factory.getStrLiteral("keyboard");
	static final PicX $849$ = Factory.getStrLiteral("edit");
	static final PicX $181$ = Factory.getStrLiteral("enter");
	static final PicX $817$ = Factory.getStrLiteral("terminate");
	// Locates the last word of the input line: K is its start, J its length.
	private final int TROVA_OFFSET() throws GotoException {
		K.setZero();
		J.setZero();
		REC_INPUT_STREAM.inspectByteTrailing($124$, $869$, null,
				null, false);
		REC_INPUT_STREAM.inspectByte(new NumericVar[]{K},new int[]{4},new CobolVar[]{null}
		,new CobolVar[]{$869$},new CobolVar[]{null},new boolean[]{
						false});
		while (true) {
			if (Factory.cmp(
					REC_INPUT_STREAM.getMemory(),
					0 + (int) K.theValue.lnUnscValue
							- 1, 1,
					$124$.getMemory(), 0,
					$124$.length()) == 0
					|| Factory.cmp(
							REC_INPUT_STREAM
									.getMemory(),
							0 + (int) K.theValue.lnUnscValue
									- 1,
							1, $797$
									.getMemory(), 0,
							$797$.length()) == 0
					|| Factory.cmp(
							REC_INPUT_STREAM
									.getMemory(),
							0 + (int) K.theValue.lnUnscValue
									- 1,
							1, $796$.getMemory(),
							0, $796$.length()) == 0
					|| K.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
				break;
			}
			K.subFromMe(1L);
			J.addToMe(1L);
		}
		K.addToMe(1L);
		I.addToMe(1L);
		return 0;
	}

	private final int DEPURA_KEYSTROKE() throws GotoException {
		REC_INPUT_STREAM.inspectByteOpt(1, $797$, $124$);
		REC_INPUT_STREAM.unstringByte(new CobolVar[]{$124$},
				new boolean[]{false},

						new CobolVar[]{
								KS.at(1),
								KS.at(2),
								KS.at(3),
								KS.at(4),
								KS.at(5),
								KS.at(6),
								KS.at(7),
								KS.at(8),
								KS.at(9),
								KS.at(10),
								KS.at(11),
								KS.at(12),
								KS.at(13),
								KS.at(14),
								KS.at(15),
								KS.at(16),
								KS.at(17),
								KS.at(18),
								KS.at(19),
								KS.at(20),
								KS.at(21),
								KS.at(22),
								KS.at(23),
								KS.at(24),
								KS.at(25),
								KS.at(26),
								KS.at(27),
								KS.at(28),
								KS.at(29),
								KS.at(30),
								KS.at(31),
								KS.at(32),
								KS.at(33),
								KS.at(34),
								KS.at(35),
								KS.at(36),
								KS.at(37),
								KS.at(38),
								KS.at(39),
								KS.at(40),
								KS.at(41),
								KS.at(42),
								KS.at(43),
								KS.at(44),
								KS.at(45),
								KS.at(46),
								KS.at(47),
								KS.at(48),
								KS.at(49),
								KS.at(50),
						}, new CobolVar[]{
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,},
						new NumericVar[]{
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
								null, null, null, null, null,
				}, null,null,false);
		KS_TASTO.setSpace();
		$38$.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= $125$.theValue.lnUnscValue) {
			if (Factory
					.cmp(KS.getMemory(),
							KS.getOffset((int) IDX.theValue.lnUnscValue),
							100, $124$.getMemory(), 0,
							$124$.length()) != 0
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 9)).compareTo($545$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 6)).compareTo($847$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 4)).compareTo($848$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 4)).compareTo($849$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 9)).compareTo($850$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 7)).compareTo($819$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 7)).compareTo($851$) == 0 ? 1
							: 0)
					&& 1 != (Functions.lowerCase(
							KS.at((int) IDX.theValue.lnUnscValue).sub(
									1, 9)).compareTo($817$) == 0 ? 1
							: 0)) {
				System.arraycopy(KS.getMemory(),
						KS.getOffset((int) IDX.theValue.lnUnscValue),
						KS_TASTO.getMemory(), 0, 100);
				break;
			}
			IDX.addToMe(1L);
		}
		if (Factory.cmp(KS_TASTO.getMemory(), 0, 100,
				$124$.getMemory(), 0, $124$.length()) != 0) {
			KEY_STROKE_COMMENT.defaultInitialize();
			SIZE_TASTO.setAllZero();
			POS_TASTO.setAllZero();
			KS_TASTO.inspectByte(new NumericVar[]{SIZE_TASTO},new int[]{4},new CobolVar[]{null}
			,new CobolVar[]{$124$},new CobolVar[]{null},new boolean[]{
							true});
			REC_INPUT_STREAM.inspectByte(new NumericVar[]{POS_TASTO},new int[]{4},new CobolVar[]{null}
			,new CobolVar[]{KS_TASTO.sub(1,  
					(int) SIZE_TASTO.theValue.lnUnscValue)},new CobolVar[]{null},new boolean[]{
							false});
			POS_TASTO.set(POS_TASTO.theValue.lnUnscValue
					+ SIZE_TASTO.theValue.lnUnscValue
					+ $38$.theValue.lnUnscValue, 0, false, false);
			REC_INPUT_STREAM.sub(
					(int) POS_TASTO.theValue.lnUnscValue).moveTo(
					KEY_STROKE_COMMENT);
			Factory.subMv(Factory.SPACE, REC_INPUT_STREAM,
					(int) POS_TASTO.theValue.lnUnscValue, 0, true);
		}
		return 0;
	}

	private final int CONVERTI_TASTO() throws GotoException {
		NOME_TASTO.setSpace();
		TRADOTTO.defaultInitialize();
		Factory.subMv(REC_INPUT_STREAM,
				(int) K.theValue.lnUnscValue,
				(int) J.theValue.lnUnscValue, false, NOME_TASTO, 1,
				0, true);
		$38$.moveTo(IND);
		while (IND.theValue.lnUnscValue <= $56$.theValue.lnUnscValue) {
			if (Factory
					.cmp(NOME_TASTO.getMemory(),
							0,
							15,
							KEY_ACU.getMemory(),
							KEY_ACU.getOffset((int) IND.theValue.lnUnscValue), 5) == 0) {
				System.arraycopy(KEY_IS.getMemory(),
						KEY_IS.getOffset((int) IND.theValue.lnUnscValue),
						NOME_TASTO.getMemory(), 0, 9);
				System.arraycopy(Factory.spaces, 0,
						NOME_TASTO.getMemory(), 9, 6);
				TRADOTTO.set(1L);
				break;
			}
			IND.addToMe(1L);
		}
		if (TRADOTTO.theValue.lnUnscValue != $38$.theValue.lnUnscValue) {
			TEST_ASCII_VALUE();
		}
		if (TRADOTTO.theValue.lnUnscValue != $38$.theValue.lnUnscValue) {
			CONVERTI_CTRL();
		}
		// Keys that cannot be translated are written out as a comment line.
		if (TRADOTTO.theValue.lnUnscValue != $38$.theValue.lnUnscValue) {
			Factory.cp($740$.getMemory(),
					REC_OUTPUT_STREAM.getMemory(), 0, 512);
			REC_OUTPUT_STREAM.sub(3).stringByte(new CobolVar[]{REC_INPUT_STREAM},
					new CobolVar[]{$869$}, new boolean[]{false},
					null, false);
			try {
				file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false,
						"")) {
					throw new CobolIOException(e);
				}
			}
			REC_OUTPUT_STREAM.setSpace();
			WRITE_AS_COMMENT.set(1L);
		}
		NOME_TASTO.stringByte(
				new CobolVar[]{$852$, NOME_TASTO.copy()},
				new CobolVar[]{null, $124$},
				new boolean[]{false, false}, null,false);
		return 0;
	}

	private final int CONVERTI_CTRL() throws GotoException {
		if (Factory.cmp(NOME_TASTO.getMemory(), 0, 1,
				$853$.getMemory(), 0, $853$.length()) == 0) {
			Factory.cp($854$.getMemory(), NOME_TASTO.getMemory(),
					0);
			try {
				RETURN_CODE.set(Factory.call("C$TOLOWER", null, new CobolVar[]{NOME_TASTO.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			TRADOTTO.set(1L);
		} else if (Factory.cmp(NOME_TASTO.getMemory(), 0, 1,
				$855$.getMemory(), 0, $855$.length()) == 0) {
			Factory.cp($854$.getMemory(), NOME_TASTO.getMemory(),
					0);
			TRADOTTO.set(1L);
		}
		return 0;
	}

	private final int TEST_ASCII_VALUE() throws GotoException {
		NOME_TASTO.inspectByteOpt(2, $126$, $113$);
		try {
			RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{NOME_TASTO.byRef(),
					$739$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (NOME_TASTO.compareTo($134$) == 0) {
			Factory.cp($189$.getMemory(),
					NOME_TASTO.getMemory(), 0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($135$) == 0) {
			Factory.cp($183$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($856$) == 0) {
			Factory.cp($181$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($857$) == 0) {
			Factory.cp($187$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		} else if (NOME_TASTO.compareTo($858$) == 0) {
			Factory.cp($197$.getMemory(), NOME_TASTO.getMemory(),
					0, 15);
			TRADOTTO.set(1L);
		}
		return 0;
	}

	private final int CONVERTI_STATUS() throws GotoException {
		NOME_STATUS.setSpace();
		TRADOTTO.defaultInitialize();
		Functions.lowerCase(
				REC_INPUT_STREAM.sub(
						(int) K.theValue.lnUnscValue,
						(int) J.theValue.lnUnscValue))
				.moveTo(NOME_STATUS);
		if (NOME_STATUS.compareTo($859$) == 0) {
			Factory.cp($860$.getMemory(),
					NOME_STATUS.getMemory(), 0, 50);
			return 0;
		}
		if (NOME_STATUS.compareTo($861$) == 0) {
			Factory.cp($862$.getMemory(),
					NOME_STATUS.getMemory(), 0, 50);
			return 0;
		}
		if (NOME_STATUS.compareTo($863$) == 0) {
			Factory.cp($864$.getMemory(),
					NOME_STATUS.getMemory(), 0, 50);
			return 0;
		}
		if (NOME_STATUS.compareTo($865$) != 0) {
		}
		Factory.cp($866$.getMemory(),
				NOME_STATUS.getMemory(), 0, 50);
		return 0;
	}

	private final int CONVERTI_VISION() throws GotoException {
		$38$.moveTo(IND);
		while (IND.theValue.lnUnscValue <= $51$.theValue.lnUnscValue) {
			if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue)
					.compareTo(
							VAR_ACU.at((int) IND.theValue.lnUnscValue)) != 0) {
				IND.addToMe(1L);
				continue;
			}
			REC_INPUT_STREAM_BUFF.setSpace();
			REC_INPUT_STREAM_BUFF.stringByte(new CobolVar[]{
					VAR_IS.at((int) IND.theValue.lnUnscValue),
					REC_INPUT_STREAM.sub((int) (I.theValue.lnUnscValue + $38$.theValue.lnUnscValue))},
					new CobolVar[]{$124$, $124$},
					new boolean[]{false, true}, null,false);
			REC_INPUT_STREAM.setSpace();
			System.arraycopy(REC_INPUT_STREAM_BUFF.getMemory(), 0,
					REC_INPUT_STREAM.getMemory(), 0, 512);
			break;
		}
		return 0;
	}

	private final int CHECK_IF_SUPPORTED() throws GotoException {
		VAR_IS_SUPPORTED.set(1L);
		$38$.moveTo(IND);
		while (IND.theValue.lnUnscValue <= $139$.theValue.lnUnscValue) {
			if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue)
					.compareTo(
							VMT_ACU.at((int) IND.theValue.lnUnscValue)) == 0
					&& Factory.cmp(
							VMT_IS.getMemory(),
							VMT_IS.getOffset((int) IND.theValue.lnUnscValue),
							30, $124$.getMemory(), 0,
							$124$.length()) == 0) {
				VAR_IS_SUPPORTED.setAllZero();
				break;
			}
			IND.addToMe(1L);
		}
		if (REC_INPUT_STREAM.sub(1, (int) I.theValue.lnUnscValue)
				.compareTo($543$) == 0) {
			C1.defaultInitialize();
			Functions.lowerCase(REC_INPUT_STREAM).inspectByteOpt(C1,
					1,
					$823$);
			Functions.lowerCase(REC_INPUT_STREAM).inspectByteOpt(C1,
					1,
					$825$);
			if (C1.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
				VAR_IS_SUPPORTED.setAllZero();
			}
		}
		return 0;
	}

	private final int DISP_USAGE() throws GotoException {
		ScrFactory.getGUIEnviroment().display(null, 0, true, "usage: ISCONFIG source [destination]");
		return 0;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
