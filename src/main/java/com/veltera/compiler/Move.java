package com.veltera.compiler;

/**
 * Handles MOVE {identifier | literal} TO identifier ... and MOVE CORRESPONDING group TO group.
 */
public class Move extends Verb implements CobolToken, ErrorsNumbers {

	private Token srcToken;
	private VariableName srcVar;
	private VariableNameList destList = new VariableNameList();
	private boolean corresponding;

	public Move(Token kWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(kWord, parent, pc, tm, error);
		Token t = tm.getToken();

		// CORR (380) or CORRESPONDING (381)
		if (t.getToknum() == 380 || t.getToknum() == 381) {
			corresponding = true;
			t = tm.getToken();
		}

		// the sending item: a data name or a literal (figurative constants included)
		switch (t.getToknum()) {
		case ID:
			// Pushed back so getAny reads the whole data name from its first token, qualifiers
			// included.
			tm.ungetToken();
			srcVar = VariableName.getAny(tm, error, parent, pc,
					new GetVarOpts(this, 0));
			if (srcVar == null) {
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			}
			break;
		case LITERAL:
		case NUMERIC_LIT:
		case 10017:
			// CORRESPONDING pairs subordinate items by name, so the sender must be a data name,
			// never a literal.
			if (corresponding) {
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			}
			srcToken = t;
			break;
		default:
			throw new UnexpectedTokenException(t, error);
		}

		t = tm.getToken();
		// TO (776)
		if (t.getToknum() != 776) {
			throw new ExpectedFoundException(t, error, "TO");
		}

		t = tm.getToken();
		if (t.getToknum() != ID) {
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		}
		// one or more receiving items; CORRESPONDING takes exactly one group
		while (t.getToknum() == ID) {
			tm.ungetToken();
			VariableName vn = VariableName.getAny(tm, error, parent, pc,
					new GetVarOpts(this, 1));
			if (vn == null) {
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			}
			destList.addItem(vn);
			t = tm.getToken();
			if (corresponding) {
				// every subordinate item may take part in the pairing
				srcVar.getVarDecl().setUsedAll();
				vn.getVarDecl().setUsedAll();
				// Stops after the first group, so any further identifier is left for the next
				// statement.
				break;
			}
		}

		// an optional END-MOVE (439)
		if (t.getToknum() == 439) {
			endStmt = true;
		} else {
			// The token read after the last receiver belongs to the next statement, so it is
			// pushed back.
			tm.ungetToken();
		}
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	/**
	 * vd is a group that holds an OCCURS DEPENDING table: a move to or from it takes the length
	 * the table has at run time (moveToDepOnGroupItem).
	 */
	static boolean isDepOnGroupItem(VariableDeclaration vd) {
		// Only a group counts: it must have real children and hold a DEPENDING item at some depth.
		return vd != null && vd.hasRealChildren() && holdsDepending(vd);
	}

	private static boolean holdsDepending(VariableDeclaration vd) {
		// Searches depth first and stops at the first DEPENDING item found.
		if (vd.isDepending()) {
			return true;
		}
		VariableDeclarationList l = vd.getChildren();
		for (int i = 0; i < l.getItemNum(); i++) {
			if (holdsDepending(l.getAt(i))) {
				return true;
			}
		}
		return false;
	}

	@Override
	void getCodeCorrEach(StringBuffer buf, String l_code,
			VariableDeclaration left_vd, String r_code,
			VariableDeclaration right_vd) {
		buf.append(l_code);
		buf.append(".moveTo(");
		buf.append(r_code);
		buf.append(");");
	}

	/**
	 * The code of one move to vn: ZERO and SPACE use setZero()/setSpace(), an integer literal
	 * moved to a numeric item uses set(long), a primitive (Java) receiver is assigned, a Java
	 * value or object is stored with set (as SET item TO object does), and everything else
	 * uses the runtime's moveTo, which applies the COBOL MOVE rules of both categories.
	 */
	private void getCodeMove(StringBuffer buf, VariableName vn) {
		if (vn.isPrimitive()) {
			String type = vn.getType().getName(true);
			buf.append(vn.getCode());
			buf.append(" = ");
			if (srcToken != null) {
				if (srcToken.getToknum() == NUMERIC_LIT) {
					buf.append(Compute.addCast(type, srcToken.getAsLong() + "L"));
				} else if (srcToken.getToknum() == 10017 || srcToken.isFigurativeZero()) {
					buf.append(Compute.getConversionMethod(type,
							getCodeLiteral(srcToken) + ".num()"));
				} else {
					buf.append(getCodeLiteral(srcToken));
					buf.append(".toString()");
				}
			} else if (srcVar.isPrimitive()) {
				buf.append(Compute.addCast(type, srcVar.getCode()));
			} else if (srcVar.isNumericVar()) {
				buf.append(Compute.getConversionMethod(type,
						Compute.getCobolNumCode(srcVar)));
			} else {
				buf.append(srcVar.getCode());
				buf.append(".toString()");
			}
			buf.append(";");
			return;
		}
		if (srcToken != null) {
			// ALL ZERO is excluded and falls through to moveTo, so it gets the general fill rules.
			if (srcToken.isFigurativeZero() && !srcToken.isAll()) {
				buf.append(vn.getCode());
				buf.append(".setZero();");
			} else if (srcToken.isFigurative() && !srcToken.isAll()
					&& ("SPACE".equals(srcToken.getWord())
							|| "SPACES".equals(srcToken.getWord()))) {
				buf.append(vn.getCode());
				buf.append(".setSpace();");
			} else if (srcToken.getToknum() == NUMERIC_LIT && vn.isNumericVar()
					&& !vn.isEdited()) {
				buf.append(vn.getCode());
				buf.append(".set(");
				buf.append(srcToken.getAsLong());
				buf.append("L);");
			} else {
				buf.append(getCodeLiteral(srcToken));
				buf.append(".moveTo(");
				buf.append(vn.getCode());
				buf.append(");");
			}
		} else if (srcVar.isPrimitive() || srcVar.isObjectReference()) {
			buf.append(vn.getCode());
			buf.append(".set(");
			buf.append(srcVar.getCode());
			buf.append(");");
		} else {
			buf.append(srcVar.getCode());
			buf.append(".moveTo(");
			buf.append(vn.getCode());
			buf.append(");");
		}
	}

	@Override
	public String getCode() {
		StringBuffer out = new StringBuffer();
		out.append(parent.getIndent());
		getCodeDebug(out);
		if (corresponding) {
			// Parsing keeps exactly one receiver under CORRESPONDING, so only the first is used.
			getCodeCorresponding(out, srcVar, destList.getFirst(), false);
			out.append(eol);
		} else {
			int n = destList.getItemNum();
			for (int i = 0; i < n; i++) {
				// The first line's indent was written before the debug code, so only later lines
				// add their own.
				if (i > 0) {
					out.append(parent.getIndent());
				}
				getCodeMove(out, destList.getAt(i));
				out.append(eol);
			}
		}
		getCodeDebugEnd(out);
		return out.toString();
	}
}
