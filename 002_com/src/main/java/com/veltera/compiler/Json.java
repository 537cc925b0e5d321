/*
 * Compiles a JSON PARSE or JSON GENERATE statement into Java source that calls JSONParseGenerate
 * inside a try/catch on JSONException. The constructor reads the word after the verb and
 * dispatches to parse() or generate(). Both of these share header() for the two operands and
 * footer() for the optional name pairs, suppress list, exception blocks and END-JSON. The parse
 * flag is the state that links parsing to code generation: header() uses it to pick the connector
 * word, and getCode() uses it to choose between .parse and .generate and to decide whether count
 * is passed.
 */
package com.veltera.compiler;

import com.veltera.rts.JSONException;

public class Json extends Verb {
	private VariableName firstVar, secondVar, count;
	private VariableNameList namesVnList, supprVnList;
	private TokenList namesTkList;
	private BlockException onException;
	private Block notOnException;
	private boolean parse;

	/**
	 * Token 630 selects the parse form and 500 the generate form; any other word is reported with
	 * the message PARSE|GENERATE.
	 */
	public Json(Token verb, Block block, Pcc pcc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(verb, block, pcc, tm, error);
		if (!pc.jsonVarsDeclared) {
			pc.addImport("import com.veltera.rts.JSONParseGenerate;");
			pc.addImport("import com.veltera.rts.JSONException;");
		}
		Token tk = tm.getToken();
		if (tk.getToknum() == 630) {
			parse();
		} else if (tk.getToknum() == 500) {
			generate();
		} else {
			throw new ExpectedFoundException(tk, error, "PARSE|GENERATE");
		}
	}

	/**
	 * The flag must be set before header() runs, because header() reads it to demand INTO rather
	 * than FROM.
	 */
	private void parse() throws GeneralErrorException, EndOfProgramException {
		this.parse = true;
		header();
		Token tk = tm.getToken();
		// An 839 token must be followed by 403, which the error calls DETAIL, while 403 alone is
		// also accepted; either way the next token is handed to footer().
		if (tk.getToknum() == 839) {
			tk = tm.getToken();
			if (tk.getToknum() != 403) {
				throw new ExpectedFoundException(tk, error, "DETAIL");
			}
			tk = tm.getToken();
		} else if (tk.getToknum() == 403) {
			tk = tm.getToken();
		}
		footer(tk);
	}
	

	private void generate() throws GeneralErrorException, EndOfProgramException {
		header();
		Token tk = tm.getToken();
		// After a 381 token and an optional 525, a variable name (token kind 10009) must follow;
		// it is pushed back so that VariableName.get can read the whole name into count.
		if (tk.getToknum() == 381) {
			tk = tm.getToken();
			if (tk.getToknum() == 525) {
				tk = tm.getToken();
			}
			if (tk.getToknum() != 10009) {
				throw new GeneralErrorException(17,
						4, tk, tk.getWord(), error);
			} else {
				tm.ungetToken();
				count = VariableName.get(tm, error, pc);
				tk = tm.getToken();
			}
		}
		footer(tk);
	}

	private void header() throws GeneralErrorException, EndOfProgramException {
		Token tk = tm.getToken();
		if (tk.getToknum() != 10009) {
			throw new GeneralErrorException(17,
					4, tk, tk.getWord(), error);
		} else {
			tm.ungetToken();
			firstVar = VariableName.get(tm, error, pc);
		}
		tk = tm.getToken();
		if (parse) {
			if (tk.getToknum() != 541) {
				throw new ExpectedFoundException(tk, error, "INTO");
			}
		} else {
			if (tk.getToknum() != 497) {
				throw new ExpectedFoundException(tk, error, "FROM");
			}
		}
		tk = tm.getToken();
		if (tk.getToknum() != 10009) {
			throw new GeneralErrorException(17,
					4, tk, tk.getWord(), error);
		} else {
			tm.ungetToken();
			// The second operand may be a dynamic group; in the generate form its declaration is
			// also marked as auto-identified, and in both forms all of it is marked as used.
			secondVar = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
			if (!parse) {
				secondVar.getVarDecl().setAutoIdentifiedBy();
			}
			secondVar.getVarDecl().setUsedAll();
		}
	}
	
	private void footer(Token tk) throws GeneralErrorException, EndOfProgramException {
		boolean onEx = false;
		boolean notOnEx = false;
		// NAME is matched by its text, not by a token number; each variable that follows needs a
		// 10001 literal, optionally after IS, so namesVnList and namesTkList grow one item at a
		// time and stay aligned by position.
		if ("NAME".equals(tk.getWord())) {		
			namesVnList = new VariableNameList();
			namesTkList = new TokenList();
			tk = tm.getToken();
			// Skip OF if present
			if (tk.getToknum() == 608) {
				tk = tm.getToken();
			}
			if (tk.getToknum() != 10009) {
				throw new GeneralErrorException(17,
						4, tk, tk.getWord(), error);
			}
			while (tk.getToknum() == 10009) {
				tm.ungetToken();
				VariableName vn = VariableName.get(tm, error, null, pc, false, true, true, true, GetVarOpts.DYN_GRP_ALLOW);
				namesVnList.addItem(vn);

				tk = tm.getToken();
				// Skip IS if present
				if (tk.getToknum() == 544) {
					tk = tm.getToken();
				}
				if (tk.getToknum() != 10001) {
					throw new GeneralErrorException(97,
							4, tk, tk.getWord(), error);
				} else {
					namesTkList.addItem(tk);
				}				
				tk = tm.getToken();
			}
		}

		// A 747 token needs at least one variable name, and names are collected until a token that
		// is not a name appears.
		if (tk.getToknum() == 747) {
			supprVnList = new VariableNameList();
			tk = tm.getToken();
			if (tk.getToknum() != 10009) {
				throw new GeneralErrorException(17,
						4, tk, tk.getWord(), error);
			}
			while (tk.getToknum() == 10009) {
				tm.ungetToken();
				VariableName vn = VariableName.get(tm, error, null, pc, false, true, true, true, GetVarOpts.DYN_GRP_ALLOW);
				supprVnList.addItem(vn);
				tk = tm.getToken();
			}		
		}

		// The optional 597 and 612 prefixes are remembered so they can be pushed back if no 471
		// block follows.
		if (tk.getToknum() == 597) {
			notOnEx = true;
			tk = tm.getToken();
		}
		if (tk.getToknum() == 612) {
			onEx = true;
			tk = tm.getToken();
		}
		if (tk.getToknum() == 471) {
			if (notOnEx) {
				notOnException = new Block(parent, parent.parent, this, pc, tm,
						error, parent.nesting + 1, 2);
			} else {
				onException = new BlockException(parent,
						parent.parent, this, pc, tm, error, parent.nesting + 1,
						MyClass.getInstance(JSONException.class));
			}

			// The marker records the position right after the first block, so that a partial NOT
			// [ON] prefix with no 471 can be rewound and left for the next statement.
			TokenManager.Marker marker = tm.getMarker();
			tm.setMarker(marker);
			tk = tm.getToken();

			if (!notOnEx && tk.getToknum() == 597) {
				// trying to detect a "not on exception" block
				tk = tm.getToken();
				if (tk.getToknum() == 612) {
					tk = tm.getToken();
				}
				if (tk.getToknum() == 471) {
					// not on exception block found
					notOnException = new Block(parent, parent.parent, this, pc, tm,
							error, parent.nesting + 1);
				} else {
					// not on exception block not found
					tm.rewindToMarker(marker);
				}
			} else {
				tm.ungetToken();
			}

		} else {
			// No block follows, so the current token and each consumed prefix are pushed back; for
			// example, 597 612 X gives three ungets.
			tm.ungetToken();
			if (notOnEx) {
				tm.ungetToken();
			}
			if (onEx) {
				tm.ungetToken();
			}
		}

		// A 434 terminator is consumed and sets endStmt; any other token is returned to the
		// stream.
		tk = tm.getToken();
		// Skip END-JSON if present
		if (tk.getToknum() != 434) {
			tm.ungetToken();
		} else {
			endStmt = true;
		}
	}
	
	public void check() throws GeneralErrorException {
	}
	
	/**
	 * The try is always emitted; when there is no exception block the catch body is an empty { }.
	 */
	public String getCode() {
		String tab = parent.getIndent();
		StringBuffer res = new StringBuffer();
		getCodeDebug(res);
		res.append(tab);
		res.append("try {");
		res.append(eol);
	    res.append(tab + "   ");
		res.append("new JSONParseGenerate ()");
		if (namesVnList != null) {
			// Walks the two name lists in step, so NAME A IS 'x' emits .name(<code of A>, <literal
			// 'x'>).
			Token tok = namesTkList.getFirst();
			VariableName var = namesVnList.getFirst();
			while (var != null) {
				res.append(".name(");
				res.append(var.getCode());
				res.append(", ");
				res.append(tm.getCodeLiteral(tok));
				res.append(")");
				var = namesVnList.getNext();
				tok = namesTkList.getNext();
			}
		}
		if (supprVnList != null) {
			VariableName var = supprVnList.getFirst();
			while (var != null) {
				res.append(".suppress(");
				res.append(var.getCode());
				res.append(")");
				var = supprVnList.getNext();
			}
		}
		if (parse) {
			res.append(".parse(");
		} else {
			res.append(".generate(");
		}
		res.append(firstVar.getCode());
		res.append(",");
		res.append(secondVar.getCode());
		// Only generate passes count as a third argument; in parse form a count is never read.
		if (!parse && count != null) {
			res.append(",");
			res.append(count.getCode());
		}
		res.append(");");
		res.append(eol);
		// The NOT ON EXCEPTION code is placed inside the try after the call, so it runs only when
		// the call does not throw.
		if (notOnException != null) {
			res.append(notOnException.getCode());
		}
		res.append(eol);
		res.append(parent.getIndent());
		res.append("} catch (JSONException ");
		res.append(parent.getExceptName());
		res.append(")");
		if (onException != null) {
			res.append(onException.getCode());
		} else {
			res.append("{ }");
		}
		res.append(eol);
		getCodeDebugEnd(res);
		return res.toString();
	}
}
