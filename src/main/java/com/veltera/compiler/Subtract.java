/*
 * Parses a SUBTRACT statement and emits Java source that performs it. The parsed statement is kept
 * as lists of literal subtrahends, variable subtrahends, FROM operands and optional GIVING
 * targets. The constructor reads tokens from the TokenManager and hands off to subCorr for the
 * corresponding form or to subFrom otherwise. Both paths end by building an OnSizeError from the
 * tokens that follow. getCode then takes one of three paths: per-field corresponding updates, an
 * in-place subFromMe call when isOptimizable holds, or a general path that evaluates the
 * subtrahend total once, as a long or a CobolNum, and stores it into each target.
 */
package com.veltera.compiler;

/**
 * Handles SUBTRACT.
 */
public class Subtract extends Verb implements CobolToken, ErrorsNumbers,
		OnSizeErrorProvider {

	/**
	 * Literal subtrahends read before FROM, in source order; a null-valued 10001 token is stored
	 * after setZero.
	 */
	private TokenList numList = new TokenList();
	/**
	 * Numeric, non-edited variable subtrahends read before FROM; in the corresponding form it
	 * holds the single source variable.
	 */
	private VariableNameList varList = new VariableNameList();
	/**
	 * Variables after FROM: the targets updated in place, or with giving at most one minuend that
	 * is only read.
	 */
	private VariableNameList varFromList = new VariableNameList();
	private VariableNameList varGiving = new VariableNameList();
	/**
	 * The single literal allowed after FROM; it is accepted only together with giving.
	 */
	private Token tokenFrom;
	private boolean giving;
	private boolean corresponding;
	/**
	 * Set when the corresponding target carries the rounded marker; getCodeCorrEach writes it into
	 * every per-field set call.
	 */
	private boolean corrRounded;
	/**
	 * Built at the end of both parse paths; isOptimizable and getCode call it directly, so they
	 * rely on the constructor having completed.
	 */
	private OnSizeError ose;

	public Subtract(Token kWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {

		super(kWord, parent, pc, tm, error);
		Token t;

		t = tm.getToken();
		// Token 381 or 380 selects the corresponding form; any other token, already consumed here,
		// is passed to subFrom as the first operand.
		if (t.getToknum() == 381 || t.getToknum() == 380) {
			subCorr(t, kWord, parent, pc, tm, error);
		} else {
			subFrom(t, kWord, parent, pc, tm, error);
		}

	}

	/**
	 * tmpVar tracks the last variable read, so that a following 705 token can mark it rounded; a
	 * literal resets it to null. At the end it is non-null when the last operand read was a
	 * variable.
	 */
	private void subFrom(Token t, Token kWord, Block parent, Pcc pc,
			TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {

		VariableName tmpVar = null;
		loop: while (true) {

			switch (t.getToknum()) {
			case 10001:
				// A null literal counts as a zero subtrahend; any other 10001 token ends the
				// operand list.
				if (t.isNull()) {
					t.setZero();
					numList.addItem(t);
					tmpVar = null;
					t = tm.getToken();
					continue loop;
				}
				break loop;
			case 10002:
			case 10017:
				numList.addItem(t);
				tmpVar = null;
				t = tm.getToken();
				continue loop;
			case 10009:

				// The token is pushed back so that VariableName.getAny can read the full variable
				// reference starting at it.
				tm.ungetToken();
				tmpVar = VariableName.getAny(tm, error, pc);
				if (tmpVar == null || !tmpVar.isNumeric() || tmpVar.isEdited()) {
					throw new GeneralErrorException(109, 4,
							tmpVar.getNameToken(), tmpVar.getName(), error);
				}
				varList.addItem(tmpVar);
				t = tm.getToken();
				continue loop;

			default:
				break loop;
			}
		}

		// The token that stopped the operand loop must be the one the error message reports as
		// FROM.
		if (t.getToknum() != 500) {
			throw new ExpectedFoundException(t, error, "FROM");
		}

		// continue jumps to the while (true) test, which reads the next token at the top; only
		// break loop exits, leaving the stopping token in t.
		loop: do {
			t = tm.getToken();
			switch (t.getToknum()) {
			// Token 705 marks the variable just read as rounded; after a literal, or before any
			// variable, it is rejected.
			case 705:

				if (tmpVar == null) {
					throw new UnexpectedTokenException(t, error);
				}
				tmpVar.rounded = true;
				break;
			case 10001:
				if (t.isNull()) {
					t.setZero();
					// Only one literal is allowed after FROM; a second literal is rejected.
					if (tokenFrom != null)
						throw new UnexpectedTokenException(t, error);

					tokenFrom = t;
					tmpVar = null;
					continue;
				}
				break loop;
			case 10002:
			case 10017:
				if (tokenFrom != null)
					throw new UnexpectedTokenException(t, error);

				tokenFrom = t;
				tmpVar = null;
				continue;
			case 10009:
				tm.ungetToken();
				tmpVar = VariableName.getAny(tm, error, parent, pc,
						new GetVarOpts(this, 2));
				if (tmpVar == null || !tmpVar.isNumeric()
						|| tmpVar.isEdited()) {
					throw new GeneralErrorException(109, 4,
							tmpVar.getNameToken(), tmpVar.getName(), error);
				}
				varFromList.addItem(tmpVar);
				// no need to read more
				continue;
			default:
				break loop;
			}

		} while (true);

		// Token 507 starts the giving list, which must begin with a variable; a 705 token after
		// any target marks it rounded.
		if (t.getToknum() == 507) {
			giving = true;

			t = tm.getToken();
			// it should be a variable
			if (t.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t, t
						.getWord(), error);
			}
			while (t.getToknum() == 10009) {
				tm.ungetToken();
				tmpVar = VariableName.getAny(tm, error, parent, pc,
						new GetVarOpts(this, 1));
				if (tmpVar == null || !tmpVar.isNumeric()) {
					throw new GeneralErrorException(109, 4,
							tmpVar.getNameToken(), tmpVar.getName(), error);
				}
				varGiving.addItem(tmpVar);
				t = tm.getToken();

				if (t.getToknum() == 705) {
					tmpVar.rounded = true;
					t = tm.getToken();
				}

			}
			// With giving the FROM side is a single value, so more than one FROM variable is an
			// error and a lone one only gets setPropTypeGet. Without giving, each FROM target gets
			// checkPropTypeSetGet, since getCode both reads and sets it.
			if (varFromList.getItemNum() > 1) {
				throw new GeneralErrorException(11, 4,
						keyWord, keyWord.getWord(), error);
			} else if (varFromList.getItemNum() > 0) {
				varFromList.getFirst().setPropTypeGet();
			}
		} else if (tokenFrom != null) {
			throw new GeneralErrorException(17, 4, tokenFrom,
					tokenFrom.getWord(), error);
		} else {
			for (VariableName currVar = varFromList.getFirst(); currVar != null; currVar = varFromList
					.getNext()) {
				currVar.checkPropTypeSetGet();
			}
		}

		// At least one subtrahend is required, plus either giving or a last FROM operand that is a
		// variable; for example, SUBTRACT FROM X with no operands fails here.
		if ((giving || tmpVar != null)

				&& (varList.getItemNum() + numList.getItemNum()) >= 1) {
			// ok read next

		} else {
			throw new GeneralErrorException(11, 4,
					keyWord, keyWord.getWord(), error);
		}

		// Pushes back the token that ended the lists so that OnSizeError starts parsing from it.
		tm.ungetToken();

		ose = new OnSizeError(kWord, parent, this, pc, tm, error);

		// An optional 451 token is consumed; any other token is pushed back for the enclosing
		// block.
		t = tm.getToken();
		if (t.getToknum() != 451)
			tm.ungetToken();

	}

	/**
	 * Accepts exactly one source variable, the 500 token, one target variable with an optional 705
	 * marker, then the on-size-error clauses. Every other shape raises error 11, except a set/get
	 * property source, which raises error 75.
	 */
	private void subCorr(Token t, Token kWord, Block parent, Pcc pc,
			TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {
		corresponding = true;
		VariableName vn;
		t = tm.getToken();
		switch (t.getToknum()) {
		case 10009:
			tm.ungetToken();
			vn = VariableName.get(tm, error, pc);
			if (vn != null) {
				if (vn.isSetGetProperty()) {
					throw new GeneralErrorException(75, 4,
							vn.getNameToken(), vn.getNameToken().getWord(),
							error);
				}

				varList.addItem(vn);
				vn.getVarDecl().setUsedAll();
				t = tm.getToken();
				if (t.getToknum() != 500) {
					throw new GeneralErrorException(11, 4,
							t, t.getWord(), error);
				}
				t = tm.getToken();
				switch (t.getToknum()) {
				case 10009:
					tm.ungetToken();
					vn = VariableName.get(tm, error, pc);
					if (vn != null) {
						varFromList.addItem(vn);
						vn.getVarDecl().setUsedAll();
						t = tm.getToken();
						switch (t.getToknum()) {
						case 705:
							// Rounded is recorded on the variable and in corrRounded;
							// getCodeCorrEach emits corrRounded for each field pair.
							vn.rounded = true;
							corrRounded = true;
							break;
						default:
							tm.ungetToken();
							break;

						}

						ose = new OnSizeError(kWord, parent, this, pc, tm,
								error);

						t = tm.getToken();
						if (t.getToknum() != 451)
							tm.ungetToken();

						return;

					}
					throw new GeneralErrorException(11, 4,
							t, t.getWord(), error);

				default:
					throw new GeneralErrorException(11, 4,
							t, t.getWord(), error);
				}
			}
			throw new GeneralErrorException(11, 4, t, t
					.getWord(), error);

		default:
			throw new GeneralErrorException(11, 4, t, t
					.getWord(), error);
		}
	}

	/**
	 * No checks are done here; all validation happens while the constructor parses.
	 */
	@Override
	public void check() throws GeneralErrorException {

	}

	/**
	 * If nativeInt is true the result is a native long, otherwise is a CobolNum
	 */
	private String getInitialEvaluation(boolean nativeInt) {

		// Builds the expression for the subtrahend total: the varList terms, then the numList
		// terms, summed with + in native mode or chained with add in CobolNum mode. With giving,
		// the total is wrapped as minuend - (total) or minuend.subtract(total). Example: with
		// giving, FROM X, operands A, B and literal 5 in native mode, the result is X's code, " -
		// (", A's code, " + ", B's code, " + ", toNum of 5, and ")".
		StringBuffer out = new StringBuffer();
		VariableName tmpVar;
		Token tmpTk;

		if (nativeInt) {
			if (giving) {
				if (varFromList.getItemNum() > 0) {
					out.append(varFromList.getFirst().getCode());
				} else {
					out.append(Expression.toNum(tokenFrom));
				}
				out.append(" - (");
			}

			if (varList.getItemNum() > 0) {
				tmpVar = varList.getFirst();
				out.append(tmpVar.getCode());
				for (tmpVar = varList.getNext(); tmpVar != null; tmpVar = varList
						.getNext()) {

					out.append(" + ");
					out.append(tmpVar.getCode());

				}
				for (tmpTk = numList.getFirst(); tmpTk != null; tmpTk = numList
						.getNext()) {
					out.append(" + ");
					out.append(Expression.toNum(tmpTk));
				}
			} else {

				// numList cannot be empty here, because the parser requires at least one
				// subtrahend when varList is empty.
				tmpTk = numList.getFirst();
				out.append(Expression.toNum(tmpTk));
				for (tmpTk = numList.getNext(); tmpTk != null; tmpTk = numList
						.getNext()) {
					out.append(" + ");
					out.append(Expression.toNum(tmpTk));
				}

			}

		} else {
			if (giving) {
				if (varFromList.getItemNum() > 0) {
					out.append(Compute
							.getCobolNumCode(varFromList.getFirst()));
				} else {
					out.append(getCodeLiteral(tokenFrom));
					out.append(".num()");
				}
				out.append(".subtract(");
			}

			if (varList.getItemNum() > 0) {
				tmpVar = varList.getFirst();
				out.append(Compute.getCobolNumCode(tmpVar));
				for (tmpVar = varList.getNext(); tmpVar != null; tmpVar = varList
						.getNext()) {

					out.append(".add(");
					out.append(Compute.getCobolNumCode(tmpVar));
					out.append(")");
				}
				for (tmpTk = numList.getFirst(); tmpTk != null; tmpTk = numList
						.getNext()) {
					out.append(".add(");
					out.append(getCodeLiteral(tmpTk));
					out.append(".num())");
				}
			} else {

				tmpTk = numList.getFirst();
				out.append(getCodeLiteral(tmpTk));
				out.append(".num()");
				for (tmpTk = numList.getNext(); tmpTk != null; tmpTk = numList
						.getNext()) {
					out.append(".add(");
					out.append(getCodeLiteral(tmpTk));
					out.append(".num())");
				}

			}
		}
		// Closes the parenthesis or the subtract call opened for giving.
		if (giving) {
			out.append(")");
		}

		return out.toString();

	}

	/**
	 * Holds only with no on-size-error clauses and no giving, and when the single subtrahend is
	 * either one 10002 literal or one integer variable with a logical length of at most 18. Every
	 * FROM target must also be an integer with a logical length of at most 18, and must not
	 * combine rounded with a nonzero getPNumber.
	 */
	boolean isOptimizable() {
		if ((!ose.hasBlocks())
				&& (varGiving.getItemNum() == 0)
				&& ((varList.getItemNum() == 0 && numList.getItemNum() == 1 && numList
						.getFirst().getToknum() == 10002)
						|| (varList.getItemNum() == 1
								&& numList.getItemNum() == 0 && varList
								.getFirst().getVarDecl().isInteger() && varList
								.getFirst().getVarDecl().getLogicLen() <= 18))) {

			VariableDeclaration vd;
			for (VariableName varTo = varFromList.getFirst(); varTo != null; varTo = varFromList
					.getNext()) {
				vd = varTo.getVarDecl();
				// se rounded allora non deve avere nessun digit after decimal
				// point
				if ((!(varTo.rounded && vd.getPNumber() != 0))
						&& (vd.isInteger())
						&& (vd.getLogicLen() <= 18)) {
					// ok
					continue;
				}
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * Appends one field update, varFromS.set(varFromS.num().subtract(varToS.num()), corrRounded,
	 * flag). With on-size-error clauses the call ends in "|" rather than ";", so the calls join
	 * into one expression; getCode drops the final "|".
	 */
	@Override
	void getCodeCorrEach(StringBuffer code, String varToS,
			VariableDeclaration varTodecl, String varFromS,
			VariableDeclaration varFromdecl) {
		code.append(varFromS);
		code.append(".set(");
		code.append(varFromS);
		code.append(".num().subtract(");
		code.append(varToS);
		code.append(".num()),");
		code.append(corrRounded);
		if (ose.hasBlocks()) {
			code.append(",true)|");
		} else {
			code.append(",false);");
		}

	}

	@Override
	public String getCode() {
		StringBuffer out = new StringBuffer();

		VariableName tmpVar;
		Token tmpTk;

		if (corresponding) {
			getCodeDebug(out);
			out.append(ose.getCodeBefore());
			getCodeCorresponding(out, varList.getFirst(),
					varFromList.getFirst(), true);

			// With on-size-error clauses, the trailing "|" left by the last per-field call is
			// removed before ose.getCode() is appended.
			if (ose.hasBlocks()) {
				out.setLength(out.length() - 1);
			} else {
				out.append(eol);
			}
			out.append(ose.getCode());

		} else if (isOptimizable()) {
			// isOptimizable guarantees that exactly one of tmpTk and tmpVar is non-null. Each FROM
			// target therefore gets subFromMe with the literal as a long, or with the variable
			// through tolong().
			tmpVar = varList.getFirst();
			tmpTk = numList.getFirst();
			getCodeDebug(out);

			for (VariableName varTo = varFromList.getFirst(); varTo != null; varTo = varFromList
					.getNext()) {
				out.append(parent.getIndent());
				out.append(varTo.getCode());
				out.append(".subFromMe(");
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
			VariableNameList varToList;
			// Targets are the giving variables when present; otherwise they are the FROM
			// variables, which are updated in place.
			if (varGiving.getItemNum() > 0) {
				varToList = varGiving;
			} else {
				varToList = varFromList;
			}

			// nativeInt stays true only if every subtrahend variable, the FROM operand under
			// giving, and every literal pass couldBeNativeInt; each loop stops at the first
			// failure.
			boolean nativeInt = true;
			// Establish if can be a native int:

			for (int cont = 0, varListSize = varList.getItemNum(); (cont < varListSize)
					&& nativeInt; cont++) {
				// varList
				nativeInt = Expression.couldBeNativeInt(varList.getAt(cont)
						.getVarDecl());
			}

			if (nativeInt) {
				if (giving) {

					if (varFromList.getItemNum() > 0) {
						nativeInt = Expression.couldBeNativeInt(varFromList
								.getFirst().getVarDecl());
					} else { // token
						nativeInt = Expression.couldBeNativeInt(tokenFrom);
					}

				}
				if (nativeInt) {
					for (int cont = 0, numListSize = numList.getItemNum(); (cont < numListSize)
							&& nativeInt; cont++) {
						// numList
						nativeInt = Expression.couldBeNativeInt(numList
								.getAt(cont));
					}
				}
			}

			String initialEvaluation;

			// With several targets, the total is computed once into a local named sub$ plus a
			// unique id, typed long or CobolNum. With one target the expression is inlined at its
			// single use.
			if (varToList.getItemNum() > 1) {
				initialEvaluation = "sub$" + getUniqueId();

				out.append(parent.getIndent());
				if (nativeInt) {
					out.append("long ");
				} else {
					out.append("CobolNum ");
				}
				out.append(initialEvaluation);
				out.append("=");
				out.append(getInitialEvaluation(nativeInt));
				out.append(";");
				out.append(eol);
			} else {
				initialEvaluation = getInitialEvaluation(nativeInt);
			}

			out.append(parent.getIndent());
			getCodeDebug(out);

			// I put primitive first (if I can)
			VariableNameList vnList = new VariableNameList();
			// Moves primitive targets out of varToList into vnList, which mutates varGiving or
			// varFromList itself. i advances only when an item is kept, so after a deletion the
			// same index is read again.
			for (int i = 0; i < varToList.getItemNum();) {
				VariableName vn0 = varToList.getAt(i);
				if (vn0.isPrimitive()) {
					vnList.addItem(vn0);
					varToList.deleteCurrent();
				} else {
					i++;
				}
			}
			// Primitive , if at least one, are set first
			int vnListSize = vnList.getItemNum();
			for (int cont = 0; cont < vnListSize; cont++) {

				VariableName vn = vnList.getAt(cont);
				out.append(vn.getCode());
				String varName = vn.getType().getName(true);

				out.append(" = ");
				// Primitive targets get plain Java assignments: under giving, the total cast or
				// converted to the primitive type; otherwise, the target's own value minus the
				// total.
				if (giving) {
					if (nativeInt) {
						out.append(Compute.addCast(varName, initialEvaluation));
					} else {
						out.append(Compute.getConversionMethod(varName,
								initialEvaluation));
					}
				} else {
					// The target's current value is read as a long, as num(), or as a CobolNum.noo
					// call, depending on whether the target declaration and the total both allow
					// native integers.
					if (Expression.couldBeNativeInt(vn.getVarDecl())) {
						if (nativeInt) {
							out.append(Compute.addCast(varName, vn.getCode()
									+ " - (" + initialEvaluation + ")"));
						} else {
							out
									.append(Compute
											.getConversionMethod(
													varName,
													"CobolNum.noo((long) "
															+ vn.getCode()
															+ ", 0).subtract("
															+ initialEvaluation
															+ ")"));
						}

					} else {
						if (nativeInt) {
							String varNumber;
							if (vn.isNumericVar()) {
								varNumber = vn.getCode() + ".tolong()";
							} else {
								varNumber = vn.getCode();
							}
							out.append(Compute.addCast(varName, varNumber
									+ " - (" + initialEvaluation + ")"));
						} else {
							String varNumber;
							if (vn.isNumericVar()) {
								varNumber = vn.getCode() + ".num()";
							} else {
								varNumber = "CobolNum.noo((double) "
										+ vn.getCode() + ")";
							}
							out.append(Compute
									.getConversionMethod(varName, varNumber
											+ ".subtract("
											+ initialEvaluation + ")"));
						}
					}
				}
				out.append(";");
				if (cont < vnListSize - 1) {
					out.append(eol);
					out.append(parent.getIndent());
				}
			}

			int varToListSize = varToList.getItemNum();
			if (varToListSize > 0) {

				// if primitives => new line
				if (vnList.getItemNum() > 0) {
					out.append(eol);
					out.append(parent.getIndent());
				}

				out.append(ose.getCodeBefore());
				// Each remaining target gets set(value, rounded, hasBlocks). The value is the
				// total plus ",0" under native giving, or the target's num() minus the total
				// otherwise. Calls are separated by "|" when on-size-error clauses exist, and by
				// ";" otherwise.
				for (int cont = 0;;) {

					VariableName vn = varToList.getAt(cont);
					out.append(vn.getCode());
					out.append(".set(");
					if (giving) {
						out.append(initialEvaluation);
						if (nativeInt) {
							out.append(",0");
						}
					} else {
						out.append(vn.getCode());
						out.append(".num().subtract(");
						if (nativeInt) {
							out.append("CobolNum.noo(");
							out.append(initialEvaluation);
							out.append(",0)");
						} else {
							out.append(initialEvaluation);
						}
						out.append(")");
					}
					out.append(",");
					out.append(vn.rounded);
					out.append(",");
					out.append(ose.hasBlocks());
					out.append(")");
					if (++cont < varToListSize) {
						out.append(ose.hasBlocks() ? "|" : ";");
					} else {
						break;
					}
				}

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

	/**
	 * Returns the varGiving.
	 * 
	 * @return VariableNameList
	 */
	public VariableNameList getVarGiving() {
		return varGiving;
	}

	public boolean isCorresponding() {
		return corresponding;
	}

	public TokenList getNumList() {
		return numList;
	}

	public VariableNameList getVarList() {
		return varList;
	}

	/**
	 * @return The varFromList.
	 */
	public VariableNameList getVarFromList() {
		return varFromList;
	}

	/**
	 * Return tokenFrom.
	 */
	public Token getTokenFrom() {
		return tokenFrom;
	}

}
