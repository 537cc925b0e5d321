/*
 * Parses a JSON PARSE or GENERATE statement and emits Java that builds a JSONParseGenerate object,
 * configures it with chained calls, and runs it inside a try/catch for JSONException. header reads
 * the text variable, INTO or FROM, and the data variable. The form-specific method reads its
 * optional clause. footer reads NAME pairs, a suppress list, the exception blocks and an optional
 * terminator. getCode turns the collected name map, suppress list, variables and blocks into the
 * chained call.
 */
package com.veltera.compiler;

import com.veltera.rts.JSONException;

import java.util.LinkedHashMap;

public class Json extends Verb {

	private VariableName jsonText;
	private VariableName dataVar;
	private VariableName count;
	/**
	 * Keyed by declaration, with each value holding the VariableName and the literal token for its
	 * JSON name. Insertion order fixes the order of the emitted .name() calls.
	 */
	private LinkedHashMap<VariableDeclaration, Object[]> namesVnMap = new LinkedHashMap<VariableDeclaration, Object[]>();
	private VariableNameList supprVnList;
	private BlockException onException;
	private Block notOnException;
	private boolean parse;

	public Json(Token token, Block containedIn, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(token, containedIn, pc, tm, error);
		// The runtime imports are added only while pc.jsonVarsDeclared is false.
		if (!pc.jsonVarsDeclared) {
			pc.addImport("import com.veltera.rts.JSONParseGenerate;");
			pc.addImport("import com.veltera.rts.JSONException;");
		}
		Token t = tm.getToken();
		if (t.getToknum() == 634) {
			parse();
		} else if (t.getToknum() == 503) {
			generate();
		} else {
			throw new ExpectedFoundException(t, error, "PARSE|GENERATE");
		}
	}

	private void parse() throws GeneralErrorException, EndOfProgramException {
		// This must be set before header(), which reads it to require INTO rather than FROM.
		parse = true;
		header();
		Token t = tm.getToken();
		// An optional clause is skipped here: token 816 must be followed by 405, or 405 may appear
		// alone. The next token is then passed to footer.
		if (t.getToknum() == 816) {
			Token t2 = tm.getToken();
			if (t2.getToknum() != 405) {
				throw new ExpectedFoundException(t2, error, "DETAIL");
			}
			t = tm.getToken();
		} else if (t.getToknum() == 405) {
			t = tm.getToken();
		}
		footer(t);
	}

	private void generate() throws GeneralErrorException, EndOfProgramException {
		header();
		Token t = tm.getToken();
		// In the optional count clause, an optional 528 token may follow the 382 token. A variable
		// of kind 10009 must come next and is stored in count, which is only emitted for generate.
		if (t.getToknum() == 382) {
			Token t2 = tm.getToken();
			if (t2.getToknum() == 528) {
				t2 = tm.getToken();
			}
			if (t2.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t2, t2.getWord(), error);
			}
			tm.ungetToken();
			this.count = VariableName.get(tm, error, pc);
			t = tm.getToken();
		}
		footer(t);
	}

	private void header() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != 10009) {
			throw new GeneralErrorException(17, 4, t, t.getWord(), error);
		}
		tm.ungetToken();
		this.jsonText = VariableName.get(tm, error, pc);
		t = tm.getToken();
		if (this.parse) {
			if (t.getToknum() != 545) {
				throw new ExpectedFoundException(t, error, "INTO");
			}
		} else {
			if (t.getToknum() != 500) {
				throw new ExpectedFoundException(t, error, "FROM");
			}
		}
		t = tm.getToken();
		if (t.getToknum() != 10009) {
			throw new GeneralErrorException(17, 4, t, t.getWord(), error);
		}
		tm.ungetToken();
		this.dataVar = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
		if (!this.parse) {
			// Only in generate is the data item marked with setAutoIdentifiedBy. Both forms mark
			// the whole item as used.
			this.dataVar.getVarDecl().setAutoIdentifiedBy();
		}
		this.dataVar.getVarDecl().setUsedAll();
	}

	private void footer(Token t) throws GeneralErrorException, EndOfProgramException {
		// The NAME clause is recognised by its word rather than by token number.
		if ("NAME".equals(t.getWord())) {
			t = tm.getToken();
			if (t.getToknum() == 612) {
				t = tm.getToken();
			}
			if (t.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t, t.getWord(), error);
			}
			while (t.getToknum() == 10009) {
				tm.ungetToken();
				VariableName vn = VariableName.get(tm, error, null, pc, false, true, true, true, 
						GetVarOpts.DYN_GRP_ALLOW);
				t = tm.getToken();
				if (t.getToknum() == 548) {
					t = tm.getToken();
				}
				if (t.getToknum() != 10001) {
					throw new GeneralErrorException(97, 4, t, t.getWord(), error);
				}
				// A second entry for the same declaration replaces the stored pair but keeps its
				// original position in the LinkedHashMap.
				this.namesVnMap.put(vn.getVarDecl(), new Object[] {vn, t});
				t = tm.getToken();
			}
		}
		// With the -ostrip option, default names are added for the items under the data variable.
		// Names given explicitly in NAME stay, because fillNamesMap skips declarations already in
		// the map.
		if (pc.getOption("-ostrip") != null) {
			VariableDeclarationList children = this.dataVar.getVarDecl().getChildren();
			if (children != null) {
				for (VariableDeclaration vd = children.getFirst(); vd != null; vd = children.getNext()) {
					fillNamesMap(vd);
				}
			}
		}
		if (t.getToknum() == 751) {
			this.supprVnList = new VariableNameList();
			t = tm.getToken();
			if (t.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t, t.getWord(), error);
			}
			while (t.getToknum() == 10009) {
				tm.ungetToken();
				VariableName vn = VariableName.get(tm, error, null, pc, false, true, true, true, 
						GetVarOpts.DYN_GRP_ALLOW);
				this.supprVnList.addItem(vn);
				t = tm.getToken();
			}
		}
		if (t.getToknum() == 601 || t.getToknum() == 616
				|| t.getToknum() == 474) {
			// These counts record which optional prefix tokens were consumed, so they can be
			// pushed back if 474 does not follow.
			int notTok = 0;
			int onTok = 0;
			if (t.getToknum() == 601) {
				notTok++;
				t = tm.getToken();
			}
			if (t.getToknum() == 616) {
				onTok++;
				t = tm.getToken();
			}
			if (t.getToknum() == 474) {
				if (notTok > 0) {
					this.notOnException = new Block(this.parent, this.parent.parent, this, this.pc, this.tm, super.error,
							this.parent.nesting + 1, 2);
				} else {
					this.onException = new BlockException(this.parent, this.parent.parent, this, this.pc, this.tm, super.error,
							this.parent.nesting + 1, MyClass.getInstance(JSONException.class));
				}
				// The marker lets a failed search for a following NOT clause undo up to three
				// consumed tokens in one rewind.
				TokenManager.Marker p = this.tm.getMarker();
				this.tm.setMarker(p);
				t = tm.getToken();
				if (notTok == 0 && t.getToknum() == 601) {
					t = tm.getToken();
					if (t.getToknum() == 616) {
						t = tm.getToken();
					}
					if (t.getToknum() != 474) {
						this.tm.rewindToMarker(p);
					} else {
						this.notOnException = new Block(this.parent, this.parent.parent, this, this.pc, this.tm, super.error,
								this.parent.nesting + 1);
					}
				} else {
					tm.ungetToken();
				}
			} else {
				tm.ungetToken();
				if (notTok > 0) {
					tm.ungetToken();
				}
				if (onTok > 0) {
					tm.ungetToken();
				}
			}
		} else {
			tm.ungetToken();
		}
		// An optional terminating 437 token is consumed and sets endStmt; any other token is left
		// for the caller.
		t = tm.getToken();
		if (t.getToknum() != 437) {
			tm.ungetToken();
		} else {
			super.endStmt = true;
		}
	}
	
	private void fillNamesMap(VariableDeclaration vd) {
		// Items outside levels 2 to 49, fillers and redefinitions are skipped together with all
		// their children, because the return comes before the recursion.
		if (vd.getLevel() < 2 || vd.getLevel() > 49 
				|| vd.isFiller() || vd.isRedefines()) {
			return;
		}
		if (!this.namesVnMap.containsKey(vd)) {
			// The literal copies the item's name token, changes its kind to 10001, and wraps the
			// original word in double quotes. Example: an item named CUST-ID gets the literal
			// "CUST-ID".
			Token t = new Token(vd.getNameToken());
			t.setToknum(10001);
			t.setWord('"' + t.getOriginalWord() + '"');
			this.namesVnMap.put(vd, new Object[] {new VariableName(vd), t});
		}
		VariableDeclarationList children = vd.getChildren();
		if (children != null) {
			for (VariableDeclaration cvd = children.getFirst(); cvd != null; 
					cvd = children.getNext()) {
				fillNamesMap(cvd);
			}
		}
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		String indent = this.parent.getIndent();
		StringBuffer result = new StringBuffer();

		getCodeDebug(result);
		result.append(indent);
		result.append("try {");
		result.append(eol);
		result.append(indent + "   ");
		// The result looks like new JSONParseGenerate ().name(a,
		// "x").suppress(b).parse(text,data); and the .name and .suppress parts are emitted only
		// when present.
		result.append("new JSONParseGenerate ()");

		if (!this.namesVnMap.isEmpty()) {
			for (Object[] objs : this.namesVnMap.values()) {
				result.append(".name(");
				result.append(((VariableName)objs[0]).getCode());
				result.append(", ");
				result.append(this.tm.getCodeLiteral((Token)objs[1]));
				result.append(")");
			}
		}
		if (this.supprVnList != null) {
			for (VariableName vn = this.supprVnList.getFirst(); vn != null; vn = this.supprVnList.getNext()) {
				result.append(".suppress(");
				result.append(vn.getCode());
				result.append(")");
			}
		}
		
		if (this.parse) {
			result.append(".parse(");
		} else {
			result.append(".generate(");
		}
		result.append(this.jsonText.getCode());
		result.append(",");
		result.append(this.dataVar.getCode());
		if (!this.parse && this.count != null) {
			result.append(",");
			result.append(this.count.getCode());
		}
		result.append(");");
		result.append(eol);
		// The not-on-exception code sits inside the try after the call, so it only runs when the
		// call did not throw.
		if (this.notOnException != null) {
			result.append(this.notOnException.getCode());
		}
		result.append(eol);
		result.append(this.parent.getIndent());
		result.append("} catch (JSONException ");
		result.append(this.parent.getExceptName());
		result.append(")");
		// Without an ON EXCEPTION block, an empty catch body is emitted.
		if (this.onException != null) {
			result.append(this.onException.getCode());
		} else {
			result.append("{ }");
		}
		result.append(eol);
		getCodeDebugEnd(result);

		return result.toString();
	}
}
