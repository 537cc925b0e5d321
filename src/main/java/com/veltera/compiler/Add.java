package com.veltera.compiler;

/**
 * Handles ADD: "ADD a b ... TO c [ROUNDED] ...", "ADD a b ... [TO c] GIVING d [ROUNDED] ..." and
 * "ADD CORRESPONDING g1 TO g2 [ROUNDED]", each with optional [NOT] ON SIZE ERROR and END-ADD.
 */
public class Add extends Verb implements CobolToken, ErrorsNumbers,
		OnSizeErrorProvider {

	private TokenList numList = new TokenList();
	private VariableNameList varList = new VariableNameList();
	private VariableNameList varToList = new VariableNameList();
	private VariableNameList varGiving = new VariableNameList();
	private Token tokenTo;
	private boolean giving;
	private boolean corresponding;
	private boolean corrRounded;
	private OnSizeError ose;

	public Add(Token kWord, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(kWord, parent, pc, tm, error);
		// The first token picks the form; for the TO/GIVING form it is handed on as the first
		// addend.
		Token t = tm.getToken();
		// CORR (380) or CORRESPONDING (381)
		if (t.getToknum() == 381 || t.getToknum() == 380) {
			addCorr(kWord, parent, pc, tm, error);
		} else {
			addTo(t, kWord, parent, pc, tm, error);
		}
	}

	private void addTo(Token t, Token kWord, Block parent, Pcc pc,
			TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {
		VariableName tmpVar = null;
		// the addends before TO or GIVING
		loop: while (true) {
			switch (t.getToknum()) {
			case LITERAL:
				// a null literal counts as zero
				if (t.isNull()) {
					t.setZero();
					numList.addItem(t);
					t = tm.getToken();
					continue loop;
				}
				// A non-null literal ends the addends; it is neither TO nor GIVING, so it is
				// reported below as an expected identifier.
				break loop;
			case NUMERIC_LIT:
			case 10017:
				numList.addItem(t);
				t = tm.getToken();
				continue loop;
			case ID:
				// The name is put back so getAny parses the whole reference from its first token.
				tm.ungetToken();
				tmpVar = VariableName.getAny(tm, error, pc);
				// Addends must be numeric and not edited.
				if (tmpVar == null || !tmpVar.isNumeric() || tmpVar.isEdited()) {
					throw new GeneralErrorException(109, 4, t, t.getWord(), error);
				}
				varList.addItem(tmpVar);
				t = tm.getToken();
				continue loop;
			default:
				break loop;
			}
		}
		// At least one addend is required, so "ADD TO X" is rejected.
		if (varList.getItemNum() + numList.getItemNum() < 1) {
			throw new GeneralErrorException(11, 4, keyWord, keyWord.getWord(), error);
		}

		tmpVar = null;
		// TO (776): the receivers, or with GIVING one more addend
		if (t.getToknum() == 776) {
			loop: while (true) {
				t = tm.getToken();
				switch (t.getToknum()) {
				case ROUNDED:
					// ROUNDED follows a receiving variable only
					if (tmpVar == null) {
						throw new UnexpectedTokenException(t, error);
					}
					tmpVar.rounded = true;
					// Clearing tmpVar makes a second ROUNDED in a row an error.
					tmpVar = null;
					continue;
				case LITERAL:
					if (t.isNull()) {
						t.setZero();
					} else {
						break loop;
					}
					// fall through: a literal after TO
				case NUMERIC_LIT:
				case 10017:
					// Only one literal may follow TO, and not after variables; it is accepted only
					// with GIVING, which is checked below.
					if (tokenTo != null || varToList.getItemNum() > 0) {
						throw new UnexpectedTokenException(t, error);
					}
					tokenTo = t;
					tmpVar = null;
					continue;
				case ID:
					// No variable may follow the literal after TO.
					if (tokenTo != null) {
						throw new UnexpectedTokenException(t, error);
					}
					tm.ungetToken();
					// The next token is read at the top of the loop, so none is read here.
					tmpVar = VariableName.getAny(tm, error, parent, pc,
							new GetVarOpts(this, 2));
					if (tmpVar == null || !tmpVar.isNumeric() || tmpVar.isEdited()) {
						throw new GeneralErrorException(109, 4, t, t.getWord(), error);
					}
					varToList.addItem(tmpVar);
					continue;
				default:
					break loop;
				}
			}
			// TO with nothing after it is an error.
			if (varToList.getItemNum() == 0 && tokenTo == null) {
				throw new GeneralErrorException(11, 4, keyWord, keyWord.getWord(), error);
			}
		}

		// GIVING (507)
		if (t.getToknum() == GIVING) {
			giving = true;
			t = tm.getToken();
			if (t.getToknum() != ID) {
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			}
			while (t.getToknum() == ID) {
				tm.ungetToken();
				tmpVar = VariableName.getAny(tm, error, parent, pc,
						new GetVarOpts(this, 1));
				// GIVING receivers are checked only for being numeric, so edited items are
				// accepted here.
				if (tmpVar == null || !tmpVar.isNumeric()) {
					throw new GeneralErrorException(109, 4, t, t.getWord(), error);
				}
				varGiving.addItem(tmpVar);
				t = tm.getToken();
				if (t.getToknum() == ROUNDED) {
					tmpVar.rounded = true;
					t = tm.getToken();
				}
			}
			// with GIVING the item after TO is only read
			if (varToList.getItemNum() > 1) {
				// "ADD A TO B C GIVING D" is rejected: only one item may follow TO when GIVING is
				// present.
				throw new GeneralErrorException(11, 4, keyWord, keyWord.getWord(), error);
			} else if (varToList.getItemNum() > 0) {
				// The item is a source, so its ROUNDED is dropped and it is marked for reading
				// only.
				varToList.getFirst().rounded = false;
				varToList.getFirst().setPropTypeGet();
			}
		} else if (tokenTo != null || varToList.getItemNum() == 0) {
			// without GIVING the receivers must be variables
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		} else {
			for (VariableName currVar = varToList.getFirst(); currVar != null; currVar = varToList
					.getNext()) {
				// Each receiver is both read and written, so it must allow get and set.
				currVar.checkPropTypeSetGet();
			}
		}

		// the token that ended the statement is left for OnSizeError
		tm.ungetToken();
		ose = new OnSizeError(kWord, parent, this, pc, tm, error);
		getEnd(tm);
	}

	/**
	 * ADD CORRESPONDING: one group before TO and one after, with an optional ROUNDED.
	 */
	private void addCorr(Token kWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		corresponding = true;
		Token t = tm.getToken();
		if (t.getToknum() != ID) {
			throw new GeneralErrorException(11, 4, t, t.getWord(), error);
		}
		tm.ungetToken();
		VariableName vn = VariableName.get(tm, error, pc);
		if (vn == null) {
			throw new GeneralErrorException(11, 4, t, t.getWord(), error);
		}
		// The sending group may not be a set/get property.
		if (vn.isSetGetProperty()) {
			throw new GeneralErrorException(75, 4, vn.getNameToken(),
					vn.getNameToken().getWord(), error);
		}
		varList.addItem(vn);
		// Any subordinate of the group may be read, so all are marked used.
		vn.getVarDecl().setUsedAll();
		t = tm.getToken();
		if (t.getToknum() != 776) {
			throw new ExpectedFoundException(t, error, "TO");
		}
		t = tm.getToken();
		if (t.getToknum() != ID) {
			throw new GeneralErrorException(11, 4, t, t.getWord(), error);
		}
		tm.ungetToken();
		vn = VariableName.get(tm, error, pc);
		if (vn == null) {
			throw new GeneralErrorException(11, 4, t, t.getWord(), error);
		}
		varToList.addItem(vn);
		// Any subordinate of the receiving group may be written, so all are marked used.
		vn.getVarDecl().setUsedAll();
		t = tm.getToken();
		if (t.getToknum() == ROUNDED) {
			vn.rounded = true;
			// corrRounded is emitted by getCodeCorrEach for every pair.
			corrRounded = true;
		} else {
			// Without ROUNDED the token is put back for OnSizeError.
			tm.ungetToken();
		}
		ose = new OnSizeError(kWord, parent, this, pc, tm, error);
		getEnd(tm);
	}

	/**
	 * Consumes an optional END-ADD (426).
	 */
	private void getEnd(TokenManager tm) throws EndOfProgramException, GeneralErrorException {
		Token t = tm.getToken();
		if (t.getToknum() == 426) {
			endStmt = true;
		} else {
			tm.ungetToken();
		}
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	/**
	 * The sum of the addends (with GIVING, also of the item after TO), as a native long or as a
	 * CobolNum.
	 */
	private String getSum(boolean nativeInt) {
		StringBuffer out = new StringBuffer();
		boolean first = true;
		// Addends A, B and 5 give "A + B + 5" natively and "A.add(B).add(5.num())" as CobolNum,
		// with each term in its own code form.
		for (VariableName v = varList.getFirst(); v != null; v = varList.getNext()) {
			first = appendAddend(out, first, nativeInt,
					nativeInt ? v.getCode() : Compute.getCobolNumCode(v));
		}
		for (Token tk = numList.getFirst(); tk != null; tk = numList.getNext()) {
			first = appendAddend(out, first, nativeInt,
					nativeInt ? Expression.toNum(tk) : getCodeLiteral(tk) + ".num()");
		}
		// "ADD A TO B GIVING C" stores A + B; without GIVING the TO items are added to in getCode.
		if (giving) {
			if (varToList.getItemNum() > 0) {
				VariableName v = varToList.getFirst();
				// This is the last addend, so the returned flag is not needed.
				appendAddend(out, first, nativeInt,
						nativeInt ? v.getCode() : Compute.getCobolNumCode(v));
			} else if (tokenTo != null) {
				appendAddend(out, first, nativeInt,
						nativeInt ? Expression.toNum(tokenTo) : getCodeLiteral(tokenTo) + ".num()");
			}
		}
		return out.toString();
	}

	private static boolean appendAddend(StringBuffer out, boolean first,
			boolean nativeInt, String code) {
		// The first addend has no operator; each later one is joined with " + " or wrapped in
		// ".add(...)".
		if (first) {
			out.append(code);
		} else if (nativeInt) {
			out.append(" + ");
			out.append(code);
		} else {
			out.append(".add(");
			out.append(code);
			out.append(")");
		}
		// Always false: once one addend is written, none after it is first.
		return false;
	}

	/**
	 * The fast path (addToMe) is taken with no ON SIZE blocks, no GIVING, and a single addend
	 * that is an integer literal or an integer variable of at most 18 digits; every receiver must
	 * be an integer of at most 18 digits and, if ROUNDED, have no decimal places.
	 */
	boolean isOptimizable() {
		if (!ose.hasBlocks()
				&& !giving
				&& ((varList.getItemNum() == 0 && numList.getItemNum() == 1 && numList
						.getFirst().getToknum() == NUMERIC_LIT) || (varList.getItemNum() == 1
						&& numList.getItemNum() == 0
						&& varList.getFirst().getVarDecl().isInteger() && varList
						.getFirst().getVarDecl().getLogicLen() <= 18))) {
			for (VariableName varTo = varToList.getFirst(); varTo != null; varTo = varToList
					.getNext()) {
				VariableDeclaration vd = varTo.getVarDecl();
				if (varTo.isPrimitive() || (varTo.rounded && vd.getPNumber() != 0)
						|| !vd.isInteger() || vd.getLogicLen() > 18) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	void getCodeCorrEach(StringBuffer code, String varFromS,
			VariableDeclaration varFromdecl, String varToS,
			VariableDeclaration varTodecl) {
		// with ON SIZE blocks the pairs are joined by "|" so every pair runs
		code.append(varToS);
		code.append(".set(");
		code.append(varToS);
		code.append(".num().add(");
		code.append(varFromS);
		code.append(".num()),");
		code.append(corrRounded);
		// The "|" after the last pair is removed in getCode.
		if (ose.hasBlocks()) {
			code.append(",true)|");
		} else {
			code.append(",false);");
		}
	}

	@Override
	public String getCode() {
		StringBuffer out = new StringBuffer();

		if (corresponding) {
			out.append(parent.getIndent());
			getCodeDebug(out);
			out.append(ose.getCodeBefore());
			getCodeCorresponding(out, varList.getFirst(), varToList.getFirst(), true);
			if (ose.hasBlocks()) {
				// Drops the "|" that getCodeCorrEach left after the last pair.
				out.setLength(out.length() - 1);
			} else {
				out.append(eol);
			}
			out.append(ose.getCode());
		} else if (isOptimizable()) {
			VariableName tmpVar = varList.getFirst();
			Token tmpTk = numList.getFirst();
			getCodeDebug(out);
			for (VariableName varTo = varToList.getFirst(); varTo != null; varTo = varToList
					.getNext()) {
				out.append(parent.getIndent());
				out.append(varTo.getCode());
				out.append(".addToMe(");
				if (tmpTk != null) {
					out.append(tmpTk.getAsLong());
				} else {
					out.append(tmpVar.getCode());
					out.append(".tolong()");
				}
				out.append(");");
				out.append(eol);
			}
		} else {
			// With GIVING the sum is stored into the GIVING items; otherwise each TO item has the
			// sum added to itself.
			VariableNameList targets = giving ? varGiving : varToList;

			// native long arithmetic only if every addend could be a native int
			boolean nativeInt = true;
			for (int i = 0; i < varList.getItemNum() && nativeInt; i++) {
				nativeInt = Expression.couldBeNativeInt(varList.getAt(i).getVarDecl());
			}
			for (int i = 0; i < numList.getItemNum() && nativeInt; i++) {
				nativeInt = Expression.couldBeNativeInt(numList.getAt(i));
			}
			// With GIVING the item after TO is also an addend, so it must also be able to be a
			// native int.
			if (nativeInt && giving) {
				if (varToList.getItemNum() > 0) {
					nativeInt = Expression.couldBeNativeInt(varToList.getFirst().getVarDecl());
				} else if (tokenTo != null) {
					nativeInt = Expression.couldBeNativeInt(tokenTo);
				}
			}

			String sum;
			// with several receivers the sum is computed once into a local
			if (targets.getItemNum() > 1) {
				// "long add$<id>=A + B;" is written; the unique id keeps the locals of separate
				// ADD statements apart.
				sum = "add$" + getUniqueId();
				out.append(parent.getIndent());
				out.append(nativeInt ? "long " : "CobolNum ");
				out.append(sum);
				out.append("=");
				out.append(getSum(nativeInt));
				out.append(";");
				out.append(eol);
			} else {
				// With a single receiver the sum expression is inlined.
				sum = getSum(nativeInt);
			}

			out.append(parent.getIndent());
			getCodeDebug(out);

			// primitive (Java) receivers are assigned first
			int n = targets.getItemNum();
			boolean setStarted = false;
			for (int i = 0; i < n; i++) {
				VariableName vn = targets.getAt(i);
				if (!vn.isPrimitive()) {
					continue;
				}
				String type = vn.getType().getName(true);
				out.append(vn.getCode());
				out.append(" = ");
				String value;
				if (giving) {
					value = sum;
				} else if (nativeInt) {
					value = vn.getCode() + " + (" + sum + ")";
				} else {
					// The primitive receiver is turned into a CobolNum before the sum is added.
					value = "CobolNum.noo((double) " + vn.getCode() + ").add(" + sum + ")";
				}
				out.append(nativeInt ? Compute.addCast(type, value)
						: Compute.getConversionMethod(type, value));
				out.append(";");
				out.append(eol);
				// Indent for the statement that follows.
				out.append(parent.getIndent());
			}

			// the other receivers use set(value, rounded, onSizeFlag); with ON SIZE blocks
			// the calls are joined by "|" so all run and any overflow is seen
			for (int i = 0; i < n; i++) {
				VariableName vn = targets.getAt(i);
				if (vn.isPrimitive()) {
					continue;
				}
				// Only the first set call is preceded by the ON SIZE prefix.
				if (!setStarted) {
					out.append(ose.getCodeBefore());
					setStarted = true;
				} else {
					out.append(ose.hasBlocks() ? "|" : ";");
				}
				out.append(vn.getCode());
				out.append(".set(");
				if (giving) {
					out.append(sum);
					if (nativeInt) {
						// A native long sum is followed by 0, as in the CobolNum.noo(sum, 0) form
						// used below.
						out.append(",0");
					}
				} else {
					out.append(vn.getCode());
					out.append(".num().add(");
					if (nativeInt) {
						out.append("CobolNum.noo(");
						out.append(sum);
						out.append(",0)");
					} else {
						out.append(sum);
					}
					out.append(")");
				}
				out.append(",");
				out.append(vn.rounded);
				out.append(",");
				out.append(ose.hasBlocks());
				out.append(")");
			}
			// If every receiver is primitive, no set call was written and no ON SIZE code follows.
			if (setStarted) {
				out.append(ose.getCode());
			}
		}

		out.append(eol);
		getCodeDebugEnd(out);
		return out.toString();
	}

	@Override
	public OnSizeError getOnSizeError() {
		return ose;
	}
}
