/*
 * Parses a COBOL INITIALIZE statement from the token stream and turns it into Java source that
 * resets the named data items. The parsing constructor reads the destinations, then an optional
 * FILLER or size phrase, the VALUE categories, the replacement pairs and a DEFAULT phrase, and
 * stores them in flags, a category set and a category-to-source map. The other constructor presets
 * those flags without reading any tokens. getCode then takes one of three paths: setting ANY
 * LENGTH sizes, one runtime initialize call per destination when optionMS is on, or a static
 * expansion that walks each group's children, emitting loops for OCCURS items and a move or
 * default call per elementary item. canUseOffHlp is set for each destination before that walk and
 * is read by the helpers it calls.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Vector;

public class Initialize extends Verb implements CobolToken, ErrorsNumbers {

	/**
	 * Category codes kept in valueCats and repCats; the optionMS branch of getCode switches on the
	 * literal values 1 to 6, so those cases must follow any renumbering.
	 */
	public static final Integer T_ALPHABETIC = 1;
	public static final Integer T_ALPHANUMERIC = 2;
	public static final Integer T_ALPHANUMERIC_EDITED = 3;
	public static final Integer T_NUMERIC = 4;
	public static final Integer T_NUMERIC_EDITED = 5;
	public static final Integer T_BOOLEAN = 6;

	private VariableNameList destList = new VariableNameList();
	/**
	 * When false, FILLER items without children are skipped by the static expansion and cannot
	 * take the setSpace shortcut.
	 */
	private boolean withFiller;
	/**
	 * At most one of anyLengthSizeTk and anyLengthSizeVn is set, by withSize; either being
	 * non-null makes getCode emit setSize calls instead of initialization.
	 */
	private Token anyLengthSizeTk;
	private VariableName anyLengthSizeVn;
	/**
	 * Makes getInitCode fall back to default initialization for items that no VALUE or replacement
	 * phrase covered.
	 */
	private boolean toDefault;
	/**
	 * Insertion order fixes the order of the category array emitted in the optionMS branch.
	 */
	private java.util.Set<Integer> valueCats = new LinkedHashSet<>();
	/**
	 * When true, VALUE clauses apply to items of every category, whatever valueCats holds.
	 */
	private boolean allToValue;
	/**
	 * Maps a category code to its source, either a literal Token or a VariableName; initializeRepr
	 * rejects a category given twice, so there is one source per category.
	 */
	private Map<Integer, Object> repCats = new LinkedHashMap<>();
	/**
	 * True only when neither a VALUE nor a replacement phrase was parsed; it enables default
	 * initialization and the group-level setSpace shortcut.
	 */
	private boolean defaultInitialize;
	/**
	 * True only from the non-parsing constructor, and then getCode leaves out the debug code
	 * around the statement.
	 */
	private boolean fromAllocate;
	/**
	 * Recomputed for each destination in getCode; when true, loops start at 0 and subscripted
	 * accesses go through OffsetHelper.
	 */
	private boolean canUseOffHlp;

	/**
	 * Builds the statement without parsing: all VALUE clauses, DEFAULT and FILLER are on, and
	 * defaultInitialize stays false, so getCode(vd, ...) never takes the group-level setSpace
	 * shortcut.
	 */
	public Initialize(Token initTk, Block _parent, Pcc _pc,
			TokenManager _tm, Errors _error, VariableNameList destList) {
		super(initTk, _parent, _pc, _tm, _error);
		this.allToValue = true;
		this.toDefault = true;
		this.withFiller = true;
		this.fromAllocate = true;
		this.destList = destList;
	}

	public Initialize(Token initTk, Block _parent, Pcc _pc,
			TokenManager _tm, Errors _error) throws GeneralErrorException, EndOfProgramException {
		super(initTk, _parent, _pc, _tm, _error);

		Token curToken = tm.getToken();
		boolean withSubscripts = pc.getOption("-dx") != null;

		// Each destination is read by pushing its first token back and letting VariableName.get
		// parse the whole reference; at least one is required, otherwise error 17 is raised.
		int cont = 0;
		// Get distination variables.
		while (curToken.getToknum() == 10009) {
			tm.ungetToken();
			VariableName destVn = VariableName.get(tm, error, pc, new GetVarOpts(this, 1, true));
			destVn.getVarDecl().setUsedAll(true, ! withSubscripts);
			// Destinations that contain RENAMES entries are rejected with error 59.
			if (destVn.getVarDecl().containsRenames()) {
				throw new GeneralErrorException(59, 4, curToken, curToken.getWord(), this.error);
			}
			destList.addItem(destVn);
			curToken = tm.getToken();
			cont++;
		}

		if (cont == 0) {
			throw new GeneralErrorException(17, 4, curToken, curToken.getWord(), this.error);
		}

		// Optional FILLER clause or size specification.
		switch (curToken.getToknum()) {
			case 488:
				withFiller = true;
				curToken = tm.getToken();
				break;
			case 816:
				Token next = tm.getToken();
				switch (next.getToknum()) {
					case 488:
						withFiller = true;
						curToken = tm.getToken();
						break;
					case 731: 
						withSize();
						return;
					default:
						throw new ExpectedFoundException(next, this.error, "'FILLER'");
				}
				break;
			case 731: 
				withSize();
				return;
		}
		// Tells each destination's declaration that FILLER items take part.
		if (withFiller) {
			for (VariableName vn = destList.getFirst(); vn != null; vn = destList.getNext()) {
				vn.getVarDecl().setInitializedWithFiller();
			}
		}
		// One token selects VALUE for every category; otherwise category tokens are collected
		// until the first non-category token. For example, two category tokens followed by any
		// other word leave valueCats with two codes and curToken on that word.
		if (curToken.getToknum() == 262) {
			allToValue = true;
		} else {
			OUTER:
			while (true) {
				switch (curToken.getToknum()) {
					case 266:
						valueCats.add(T_ALPHABETIC);
						break;
					case 269:
						valueCats.add(T_ALPHANUMERIC);
						break;
					case 270:
						valueCats.add(T_ALPHANUMERIC_EDITED);
						break;
					case 606:
						valueCats.add(T_NUMERIC);
						break;
					case 607:
						valueCats.add(T_NUMERIC_EDITED);
						break;
					// A user word is a category only when it spells BOOLEAN; any other word falls
					// through to the default case and ends the loop.
					case 10009:
						if ("BOOLEAN".equals(curToken.getWord())) {
							valueCats.add(T_BOOLEAN);
							break;
						} // no break
					default:
						// The next token is not a category: stop analyzing.
						break OUTER;
				}
				curToken = tm.getToken();
			}
		}
		// The VALUE phrase may start with a lead-in token, which must be followed by the VALUE
		// token; the token after VALUE becomes curToken.
		if (!valueCats.isEmpty() || allToValue) {
			// Expect [TO] VALUE.
			Token valueOrTo = allToValue ? tm.getToken() : curToken;
			if (valueOrTo.getToknum() == 776) {
				valueOrTo = tm.getToken();
				if (valueOrTo.getToknum() != 806) {
					throw new ExpectedFoundException(valueOrTo, this.error, "'VALUE'");
				}
			} else if (valueOrTo.getToknum() != 806) {
				throw new ExpectedFoundException(valueOrTo, this.error, "'VALUE'");
			}
			curToken = tm.getToken();
		}
		// curToken below contains the next word.
		switch (curToken.getToknum()) {
			case 397:
				toDefault = true;
				curToken = tm.getToken();
				break;
			case 686:
				curToken = initializeRepr(tm.getToken());
				break;
			case 765:
				Token next = tm.getToken();
				if (next.getToknum() == 686) {
					curToken = initializeRepr(tm.getToken());
					break;
				}
				if (next.getToknum() == 776) {
					next = tm.getToken();
					if (next.getToknum() != 397) {
						throw new ExpectedFoundException(next, this.error, "'DEFAULT'");
					}
					toDefault = true;
				} else if (next.getToknum() != 397) {
					throw new UnexpectedTokenException(next, this.error);
				} else {
					toDefault = true;
				}
				curToken = tm.getToken();
				break;
			case 776:
				Token dflt = tm.getToken();
				if (dflt.getToknum() != 397) {
					throw new ExpectedFoundException(dflt, this.error, "'DEFAULT'");
				}
				toDefault = true;
				curToken = tm.getToken();
				break;
		}

		// A DEFAULT phrase may also follow a replacement list; the lookahead token that was not
		// consumed is pushed back for the next statement.
		if (! toDefault) {
			switch (curToken.getToknum()) {
				case 397:
					toDefault = true;
					break;
				case 765:
					Token next = tm.getToken();
					if (next.getToknum() == 776) {
						next = tm.getToken();
						if (next.getToknum() != 397) {
							throw new ExpectedFoundException(next, this.error, "'DEFAULT'");
						}
						toDefault = true;
						break;
					}
					if (next.getToknum() == 397) {
						toDefault = true;
						break;
					} else {
						throw new UnexpectedTokenException(next, this.error);
					}
				case 776:
					Token dflt = tm.getToken();
					if (dflt.getToknum() != 397) {
						throw new ExpectedFoundException(dflt, this.error, "'DEFAULT'");
					}
					toDefault = true;
					break;
				default:
					tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		}
		// With only destinations given, allToValue is false and both collections are empty, so
		// defaultInitialize becomes true.
		defaultInitialize = ! allToValue && valueCats.isEmpty() && repCats.isEmpty();
	}

	/**
	 * Every destination must be ANY LENGTH (error 256 otherwise). The size is then either an
	 * integer variable or a token kept for getCodeWithSize.
	 */
	private void withSize() throws GeneralErrorException, EndOfProgramException {
		// Check that all variables have ANY LENGTH 
		for (VariableName vn = destList.getFirst(); vn != null; vn = destList.getNext()) {
			if (! vn.getVarDecl().isAnyLength()) {
				throw new GeneralErrorException(256, 4, vn.getNameToken(), vn.getName(), error);
			}
		}
		Token tk = tm.getToken();
		switch (tk.getToknum()) {
			case 10009:
				tm.ungetToken();
				anyLengthSizeVn = VariableName.get(tm, error, pc);
				if (! anyLengthSizeVn.isInteger()) {
					throw new GeneralErrorException(46, 4, anyLengthSizeVn.getNameToken(), anyLengthSizeVn.getName(), error);
				}
				break;
			case 10001:
				// A 10001 token is accepted only when isNull is true, and it is then set to zero;
				// otherwise it falls through to the error raised for 10017 tokens.
				if (tk.isNull()) {
					tk.setZero();
					anyLengthSizeTk = tk;
					break;
				} // else do not break!
			case 10017:
				throw new GeneralErrorException(22, 4, tk, tk.getWord(), error);
			case 10002:
				anyLengthSizeTk = tk;
				break;
			default:
				throw new UnexpectedTokenException(tk, this.error);
		}
	}

	/**
	 * Parses pairs made of a category, an optional token, a required BY token and a source, until
	 * a non-category token, which it returns so the caller can check for DEFAULT. At least one
	 * pair is required, and BOOLEAN is not accepted here.
	 */
	private Token initializeRepr(Token repTk) throws GeneralErrorException, EndOfProgramException {
		Token nextTk = null;

		int cont = 0;

		while (true) {
			// rep is assigned inside each duplicate check, so the code tested is the one later
			// used as the map key; a repeated category raises error 63.
			Integer rep;
			switch (repTk.getToknum()) {
				case 266:
					if (repCats.containsKey(rep = T_ALPHABETIC)) {
						throw new GeneralErrorException(63, 4, repTk, repTk.getWord(), error);
					}
					break;
				case 269:
					if (repCats.containsKey(rep = T_ALPHANUMERIC)) {
						throw new GeneralErrorException(63, 4, repTk, repTk.getWord(), error);
					}
					break;
				case 270:
					if (repCats.containsKey(rep = T_ALPHANUMERIC_EDITED)) {
						throw new GeneralErrorException(63, 4, repTk, repTk.getWord(), error);
					}
					break;
				case 606:
					if (repCats.containsKey(rep = T_NUMERIC)) {
						throw new GeneralErrorException(63, 4, repTk, repTk.getWord(), error);
					}
					break;
				case 607:
					if (repCats.containsKey(rep = T_NUMERIC_EDITED)) {
						throw new GeneralErrorException(63, 4, repTk, repTk.getWord(), error);
					}
					break;
				default:
					// The next token is not a category: stop analyzing.
					nextTk = repTk;
					if (cont == 0) {
						throw new UnexpectedTokenException(nextTk, this.error);
					}
					return nextTk;
			}

			nextTk = tm.getToken();
			if (nextTk.getToknum() == 388) {
				nextTk = tm.getToken();
			}
			if (nextTk.getToknum() != 312) {
				throw new ExpectedFoundException(nextTk, this.error, "'BY'");
			}

			nextTk = tm.getToken();
			switch (nextTk.getToknum()) {
				case 10009:
					tm.ungetToken();
					VariableName sourceVn = VariableName.get(tm, error, pc);
					// A variable source whose declaration does not fit the category raises error
					// 59.
					if (illegalInitialize(repTk.getToknum(), sourceVn.getVarDecl())) {
						throw new GeneralErrorException(59, 4, repTk, repTk.getWord(), error);
					}
					repCats.put(rep, sourceVn);
					break;
				case 10017:
					// Tokens of kind 10017 are allowed only for the two numeric categories; after
					// the check they fall through and are stored like the other literal kinds.
					if (illegalInitialize(repTk.getToknum(), nextTk.getToknum())) {
						throw new GeneralErrorException(59, 4, repTk, repTk.getWord(), error);
					}
				case 10001:
				case 10002:
					repCats.put(rep, nextTk);
					break;
				default:
					throw new GeneralErrorException(17, 4, nextTk, nextTk.getWord(), error);
			}
			// The token after each source either starts the next pair or ends the list.
			repTk = tm.getToken();
			cont++;
		}
	}

	@Override
	public void check() throws GeneralErrorException {}

	/**
	 * Rejects a numeric source that is neither integer nor edited for a non-numeric category, and
	 * an edited non-numeric source for a numeric category. repCat is the category's token number,
	 * not a T_ code.
	 */
	private boolean illegalInitialize(int repCat, VariableDeclaration vd) {
		return vd.isNumeric() && ! vd.isInteger() && ! vd.isEdited() && ! isNumeric(repCat) ||
				! vd.isNumeric() && vd.isEdited() && isNumeric(repCat);
	}

	private boolean illegalInitialize(int repCat, int numTokNum) {
		return ! isNumeric(repCat) && numTokNum == 10017;
	}

	/**
	 * Takes token numbers: 606 and 607 are the ones initializeRepr maps to T_NUMERIC and
	 * T_NUMERIC_EDITED.
	 */
	private boolean isNumeric(int repCat) {
		return repCat == 606 ||	repCat == 607;
	}

	@Override
	public String getCode() {
		StringBuffer code = new StringBuffer();
		code.append(parent.getIndent());

		if (! fromAllocate) {
			getCodeDebug(code);
		}

		// The size form and the initialization form are exclusive; which one runs depends on
		// whether withSize stored a size.
		if (anyLengthSizeTk != null || anyLengthSizeVn != null) {
			getCodeWithSize(code);
		} else {
			getCode(code);
		}

		code.append(eol);

		if (! fromAllocate) {
			getCodeDebugEnd(code);
		}
		return code.toString();
	}

	/**
	 * Emits one setSize statement per destination, each cast to IPicAnyLength, with a newline and
	 * indentation before every statement but the first; a size variable is converted with toint().
	 */
	private void getCodeWithSize(StringBuffer code) {
		boolean first = true;
		for (VariableName vn = destList.getFirst(); vn != null; vn = destList.getNext()) {
			if (first) {
				first = false;
			} else {
				code.append(eol).append(parent.getIndent());
			}
			code.append("((com.veltera.rts.IPicAnyLength) ").append(vn.getCode()).append(").setSize(");
			if (anyLengthSizeTk != null) {
				code.append(anyLengthSizeTk.getCode());
			} else {
				code.append(anyLengthSizeVn.getCode()).append(".toint()");
			}
			code.append(");");
		}
	}

	private void getCode(StringBuffer code) {
		for (Enumeration ve = destList.elements(); ve.hasMoreElements();) {
			VariableName vn = (VariableName) ve.nextElement();
			VariableDeclaration vd = vn.getVarDecl();
			VariableDeclaration children[] = getValidChildren(vd);
			// A dynamic group addressed without a sub-value hands its whole initialization to the
			// runtime.
			if (vd.isInDynamic() && ! vn.hasSubValue() && children.length > 0) {
				code.append(vn.getCode()).append(".initialize(null,null,false);");
				code.append(eol);
			} else if (vn.hasSubValue()) {
				Object o;
				if ((o = repCats.get(T_ALPHANUMERIC)) != null) {
					if (o instanceof Token) {
						code.append(getCodeLiteral((Token) o));
					} else {
						code.append(((VariableName) o).getCode());
					}
					code.append(".moveTo(");
					code.append(vn.getCode());
					code.append(");");
					code.append(eol);
				} else if (toDefault || ! allToValue && valueCats.isEmpty() && repCats.isEmpty()) {
					code.append(vn.getCode()).append(".setSpace();");
					code.append(eol);
				}
			} else if (pc.optionMS) {
				code.append(vn.getCode());
				StringBuffer cat = new StringBuffer();
				StringBuffer val = new StringBuffer();
				if (allToValue) {
					cat.append("CobolVar.ALL_TO_VALUE");
					val.append("null");
					if (! repCats.isEmpty() || toDefault) {
						cat.append(", ");
						val.append(", ");
					}
				} else if (! valueCats.isEmpty()) {
					for (Iterator i = valueCats.iterator(); i.hasNext();) {
						switch ((Integer) i.next()) {
							case 1:
								cat.append("CobolVar.ALPHABETIC");
								break;
							case 2:
								cat.append("CobolVar.ALPHANUMERIC");
								break;
							case 3:
								cat.append("CobolVar.ALPHANUMERIC_EDITED");
								break;
							case 4:
								cat.append("CobolVar.NUMERIC");
								break;
							case 5:
								cat.append("CobolVar.NUMERIC_EDITED");
								break;
							case 6:
								cat.append("CobolVar.BOOLEAN");
								break;
						}
						val.append("null");
						if (i.hasNext()) {
							cat.append(", ");
							val.append(", ");
						}
					}
					if (! repCats.isEmpty() || toDefault) {
						cat.append(", ");
						val.append(", ");
					}
				}
				if (! repCats.isEmpty()) {
					for (Iterator i = repCats.keySet().iterator(); i.hasNext();) {
						Integer c = (Integer) i.next();
						switch (c) {
							case 1:
								cat.append("CobolVar.ALPHABETIC");
								break;
							case 2:
								cat.append("CobolVar.ALPHANUMERIC");
								break;
							case 3:
								cat.append("CobolVar.ALPHANUMERIC_EDITED");
								break;
							case 4:
								cat.append("CobolVar.NUMERIC");
								break;
							case 5:
								cat.append("CobolVar.NUMERIC_EDITED");
								break;
							case 6:
								cat.append("CobolVar.BOOLEAN");
								break;
						}
						Object o = repCats.get(c);
						if (o instanceof Token) {
							val.append(getCodeLiteral((Token) o));
						} else {
							val.append(((VariableName) o).getCode());
						}
						if (i.hasNext()) {
							cat.append(", ");
							val.append(", ");
						}
					}
					if (toDefault) {
						cat.append(", ");
						val.append(", ");
					}
				}
				if (toDefault) {
					cat.append("CobolVar.TO_DEFAULT");
					val.append("null");
				}
				code.append(".initialize(");
				// With no phrase at all, the call is initialize() or, when FILLER was given,
				// initialize(null, null, true).
				if (cat.length() > 0) {
					code.append(eol).append(parent.getIndent()).append("   ");
					code.append("new int[] { ");
					code.append(cat);
					code.append(" },");
					code.append(eol).append(parent.getIndent()).append("   ");
					code.append("new CobolVar[] { ");
					code.append(val);
					code.append(" },");
					code.append(eol).append(parent.getIndent()).append("   ");
					code.append(withFiller);
				} else if (withFiller) {
					code.append("null, null, true");
				}
				code.append(");");
				code.append(eol);
			} else {
				ArrayList subscripts = new ArrayList();
				// Must be set before any helper below runs, because getCode(vd, ...),
				// getDefaultInitializeCode and getVarCode all read it.
				canUseOffHlp = ! vd.isWithAnyLength() && ! vd.isAnyLength() && ! vn.hasIndexes();
				if (vn.hasIndexes()) {
					// A subscripted destination copies its subscripts into a uniquely named int
					// array, and child accesses refer to its elements; with a variable offset each
					// subscript is reduced by 1 to make it zero-based.
					String idxName = "initIdx$" + getUniqueId();
					code.append("int[] ").append(idxName).append(" = new int[] { ");
					int i = 0;
					for (Enumeration ie = vn.getIndexes().elements(); ie.hasMoreElements();) {
						if (vd.hasVariableOffset()) {
							code.append("(");
						}
						code.append(((Subscript) ie.nextElement()).getCode());
						if (vd.hasVariableOffset()) {
							code.append("-1)");
						}
						subscripts.add(idxName + "[" + i + "]");
						if (ie.hasMoreElements()) {
							code.append(", ");
						}
						i++;
					}
					code.append("};");
					code.append(eol);
					code.append(parent.getIndent());
					if (! vd.hasVariableOffset()) {
						getUnivoqueName(vd, code);
						code.append(".atNC(").append(idxName).append(");");
						code.append(eol);
						code.append(parent.getIndent());
					}
				}
				if (children.length == 0) {
					getInitCode(vd, code, subscripts);
				} else {
					// A child's code is appended only when it is non-empty, and the indentation
					// goes before each child after the first, because the line is already
					// indented.
					for (int i = 0; i < children.length; i++) {
						String st = getCode(children[i], 0, subscripts);
						if (st.length() > 0) {
							if (i > 0) {
								code.append(parent.getIndent());
							}
							code.append(st);
						}
					}
				}
			}
			if (ve.hasMoreElements()) {
				code.append(parent.getIndent());
			}
		}
	}

	/**
	 * True only when vd and all of its descendants with level 49 or less pass canBeOptimized0.
	 */
	private boolean canBeOptimized(VariableDeclaration vd, boolean peculiarNational) {
		if (! canBeOptimized0(vd, peculiarNational)) {
			return false;
		}
		VariableDeclaration children[] = getValidChildren(vd);
		for (int i = 0; i < children.length; i++) {
			if (! canBeOptimized(children[i], peculiarNational)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Allows only non-numeric items that are not PIC 1, ANY LENGTH, dynamic or PicG, and that are
	 * national exactly when the group is; for example, with peculiarNational false a national item
	 * fails the XOR test. FILLER qualifies only when withFiller is set.
	 */
	private boolean canBeOptimized0(VariableDeclaration vd, boolean peculiarNational) {
		return ! vd.isNumeric() &&
				! vd.isPic1() &&
				! vd.isAnyLength() &&
				! vd.isDynamic() &&
				! (peculiarNational ^ vd.isNational()) &&
				! vd.isPicG() && 
				(withFiller || ! vd.isFiller());
	}

	/**
	 * Recursively emits the code for one item at nesting depth indentDeep, passing down the
	 * subscript expressions collected so far.
	 */
	private String getCode(VariableDeclaration vd, int indentDeep, ArrayList subscripts) {
		StringBuffer sb = new StringBuffer();
		String indent = "";
		boolean someCode = false;
		for (int i = 0; i < indentDeep; i++) {
			indent += "   ";
		}
		sb.append(indent);
		if (vd.isDynamic()) {
			someCode = true;
			getDynVarCode(vd, sb, subscripts);
		} else {
			VariableDeclaration children[] = getValidChildren(vd);
			// Items that redefine another item, items above level 49, and childless FILLER items
			// when withFiller is off produce no code.
			if (vd.redefines == null && vd.getLevel() <= 49 &&
					(children.length > 0 || withFiller || ! vd.isFiller())) {
				boolean peculiarNational = vd.isGroupUsageNational();
				// Only under defaultInitialize can a whole group whose subtree qualifies be reset
				// with a single setSpace instead of per-child code.
				boolean optimizable = defaultInitialize && canBeOptimized0(vd, peculiarNational);
				if (optimizable) {
					for (int i = 0; i < children.length; i++) {
						if (! canBeOptimized(children[i], peculiarNational)) {
							optimizable = false;
							break;
						}
					}
				}
				if (vd.getOccurs() > 0) {
					// The loop variable is named after the depth so nested loops do not clash. For
					// example, with OCCURS 3 at depth 1, i1 runs 0 to 2 when offsets are
					// zero-based and 1 to 3 otherwise.
					String loopIdx = "i" + indentDeep;
					sb.append(indent).append("for(int ").append(loopIdx);
					if (vd.hasVariableOffset() || canUseOffHlp) {
						sb.append("=0;").append(loopIdx).append("<");
					} else {
						sb.append("=1;").append(loopIdx).append("<=");
					}
					sb.append(vd.getOccurs()).append(";").append(loopIdx).append("++) {").append(eol);
					ArrayList newIdx = new ArrayList();
					newIdx.addAll(subscripts);
					newIdx.add(loopIdx);
					if (optimizable) {
						getDefaultInitializeCode(vd, sb, newIdx, true, peculiarNational);
						someCode = true;
					} else if (children.length == 0) {
						sb.append(parent.getIndent());
						for (int i = 0; i < indentDeep + 1; i++) {
							sb.append("   ");
						}
						someCode |= getInitCode(vd, sb, newIdx);
					} else {
						for (int i = 0; i < children.length; i++) {
							String cd = getCode(children[i], indentDeep + 1, newIdx);
							someCode |= cd.length() > 0;
							sb.append(cd);
						}
					}
					sb.append(parent.getIndent());
					for (int i = 0; i < indentDeep - 1; i++) {
						sb.append("   ");
					}
					sb.append("}").append(eol);
				} else if (optimizable) {
					getDefaultInitializeCode(vd, sb, subscripts, true, peculiarNational);
					someCode = true;
				} else if (children.length == 0 || optimizable) {
					someCode |= getInitCode(vd, sb, subscripts);
				} else {
					for (int i = 0; i < children.length; i++) {
						String cd = getCode(children[i], indentDeep + 1, subscripts);
						someCode |= cd.length() > 0;
						sb.append(cd);
					}
				}
			}	
		}
		// Returns an empty string when nothing was emitted, so callers can drop the indentation
		// already written.
		return someCode ? sb.toString() : "";
	}

	/**
	 * Keeps the children with level 49 or less, in declaration order.
	 */
	private VariableDeclaration[] getValidChildren(VariableDeclaration vd) {
		Vector children = new Vector();
		for (Enumeration ev = vd.getChildren().elements(); ev.hasMoreElements();) {
			VariableDeclaration child;
			if ((child = (VariableDeclaration) ev.nextElement()).level <= 49) {
				children.addElement(child);
			}
		}
		VariableDeclaration[] vector = new VariableDeclaration[children.size()];
		children.toArray(vector);
		return vector;
	}

	/**
	 * Checks in order: the item's own VALUE when its category was selected, then that category's
	 * replacement source, then default initialization. Returns false only when none of these
	 * applies.
	 */
	private boolean getInitCode(VariableDeclaration vd, StringBuffer code, ArrayList subscripts) {
		boolean someCode = true;
		Integer cat = varDeclToCategory(vd);
		if (allToValue || valueCats.contains(cat)) {
			if (vd.value != null) {
				code.append(getCodeLiteral(vd.value));
				code.append(".moveTo(");
				getVarCode(vd, code, true, subscripts);
				code.append(");");
				code.append(eol);
				return someCode;
			}
		}
		Object o;
		if ((o = repCats.get(cat)) != null) {
			if (o instanceof Token) {
				code.append(getCodeLiteral((Token) o));
			} else {
				code.append(((VariableName) o).getCode());
			}
			code.append(".moveTo(");
			getVarCode(vd, code, true, subscripts);
			code.append(");");
			code.append(eol);
			return someCode;
		}
		if (toDefault || defaultInitialize) {
			getDefaultInitializeCode(vd, code, subscripts, false, false);
			return someCode;
		}
		return (someCode = false);
	}

	/**
	 * Picks the reset form. For example, subscripts idx[0] and i1 give atNC(new int[]
	 * {idx[0],i1}).setSpace() when the item qualifies for setSpace, and atDefaultInitialize(new
	 * int[] {idx[0],i1}) when it does not; a single subscript is passed without an array.
	 */
	private void getDefaultInitializeCode(VariableDeclaration vd, StringBuffer code, ArrayList subscripts, boolean optimizable, boolean peculiarNational) {
		getUnivoqueName(vd, code);
		if (vd.hasVariableOffset() || canUseOffHlp && subscripts.size() > 0) {
			code.append(".offsNC(" + new OffsetHelper(vd, (String[]) subscripts.toArray(new String[subscripts.size()])) + ")");
			code.append(".defaultInitialize();");
		} else if (subscripts.size() > 0) {
			boolean optimized = optimizable || canBeOptimized0(vd, peculiarNational);
			if (subscripts.size() > 1) {
				if (optimized) {
					code.append(".atNC");
				} else {
					code.append(".atDefaultInitialize");
				}
				code.append("(new int[] {");
				code.append(subscripts.get(0));
				for (int i = 1; i < subscripts.size(); i++) {
					code.append("," + subscripts.get(i));
				}
				code.append("})");
			} else {
				if (optimized) {
					code.append(".atNC");
				} else {
					code.append(".atDefaultInitialize");
				}
				code.append("(");
				code.append(subscripts.get(0));
				code.append(")");
			}
			if (optimized) {
				code.append(".setSpace()");
			}
			code.append(";");
		} else if (optimizable || canBeOptimized0(vd, peculiarNational)) {
			code.append(".setSpace();");
		} else {
			code.append(".defaultInitialize();");
		}
		code.append(eol);
	}

	/**
	 * When the access is subscripted or offset, the target is cast to its runtime type
	 * (PicNumEdit, NumericVar, PicN or PicX) so the moveTo call accepts it.
	 */
	private void getVarCode(VariableDeclaration vd, StringBuffer sb, boolean cast, ArrayList subscripts) {
		if (subscripts.size() > 0 || vd.hasVariableOffset()) {
			if (cast) {
				sb.append("(");
				if (vd.isNumeric()) {
					if (vd.isEdited()) {
						sb.append("PicNumEdit");
					} else {
						sb.append("NumericVar");
					}
				} else if (vd.isNational()) {
					sb.append("PicN");
				} else {
					sb.append("PicX");
				}
				sb.append(")");
			}
		}
		getUnivoqueName(vd, sb);
		if (vd.hasVariableOffset() || canUseOffHlp && subscripts.size() > 0) {
			sb.append(".offsNC(" + new OffsetHelper(vd, (String[]) subscripts.toArray(new String[subscripts.size()])) + ")");
		} else if (subscripts.size() > 0) {
			sb.append(".atNC(new int[] {");
			sb.append(subscripts.get(0));
			for (int i = 1; i < subscripts.size(); i++) {
				sb.append("," + subscripts.get(i));
			}
			sb.append("})");
		}
	}

	/**
	 * Adds a prefix only for plain VariableDeclaration instances: a thread-local or local storage
	 * holder (omitted under optionMS), this. inside methods that are not optimizable, or the root
	 * class name, plus this. outside factories.
	 */
	private void getUnivoqueName(VariableDeclaration vd, StringBuffer sb) {
		// Get the proper prefix for the name.
		if (vd.getClass() == VariableDeclaration.class) {
			IDataSection parentSection = vd.getParentSection();
			if (parentSection instanceof ThreadLocalStorageSection ||
				(parentSection instanceof FileDescriptor && 
					((FileDescriptor) parentSection).threadLocal)) {
				if (! pc.optionMS) {
					sb.append("$my_thloc_stg$.");
				}
			} else if (parentSection instanceof LocalStorageSection) {
				if (! pc.optionMS) {
					sb.append("$my_loc_stg$.");
				}
			} else if (vd.pc instanceof CobolMethod) {
				if (! pc.isOptimizableMethod()) {
					sb.append("this.");
				}
			} else if (vd.pc instanceof CobolClass) {
				Pcc mainClass = pc.getRoot();
				sb.append(mainClass.getFullClassName() + ".");
				if (! pc.isFactory()) {
					sb.append("this.");
				}
			}
		}
		sb.append(vd.getUnivoqueName());
	}

	/**
	 * Passes the subscripts as an int array, or null when the item is not subscripted.
	 */
	private void getDynVarCode(VariableDeclaration vd, StringBuffer sb, ArrayList subscripts) {
		getUnivoqueName(vd, sb);
		sb.append(".dynInitialize(");
		if (subscripts.size() > 0) {
			sb.append("new int[] {");
			sb.append(subscripts.get(0));
			for (int i = 1; i < subscripts.size(); i++) {
				sb.append("," + subscripts.get(i));
			}
			sb.append("}");
		} else {
			sb.append("null");
		}
		sb.append(");");
		sb.append(eol);
	}

	/**
	 * The order of the tests matters: numeric is tested before edited, so a numeric edited item
	 * maps to T_NUMERIC_EDITED, never to T_ALPHANUMERIC_EDITED. Anything not matched defaults to
	 * T_ALPHANUMERIC.
	 */
	private Integer varDeclToCategory(VariableDeclaration vd) {
		if (vd.isNumeric()) {
			return vd.isEdited ? T_NUMERIC_EDITED : T_NUMERIC;
		}
		if (vd.isEdited) {
			return T_ALPHANUMERIC_EDITED;
		}
		if (vd.isAlphabetic()) {
			return T_ALPHABETIC;
		}
		if (vd.isPic1()) {
			return T_BOOLEAN;
		}
		return T_ALPHANUMERIC;
	}

}
