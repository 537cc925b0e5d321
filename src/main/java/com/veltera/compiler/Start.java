/*
 * Parses one START statement in the constructor and later writes the Java source that runs it. The
 * constructor reads the tokens once, in a fixed order: file name, then an optional FIRST, LAST or
 * key clause, then an optional length expression, then an optional WHILE LIKE pattern, then the
 * invalid-key handlers, and finally an optional terminator. The parsed state (select, key fields,
 * type, op, length, pattern) is held in fields. check() validates a literal pattern. getCode()
 * turns that state into one of three calls: a transaction begin, startXml on an XML file, or start
 * (plus like) on other files.
 */
package com.veltera.compiler;

public class Start extends Verb implements CobolToken, ErrorsNumbers {
	public static final int OP_EQ = 1;
	public static final int OP_GE = 3;
	public static final int OP_LE = 4;
	public static final int OP_GT = 5;
	public static final int OP_LT = 6;
	public static final int OP_FIRST = 7;
	public static final int OP_LAST = 8;

	private Select sel;
	private InvalidKey invKey;
	private VariableName keyName;
	private Token keyIndexTk;     // only in case of XML files
	private VariableName keyIndexVn; // only in case of XML files
	private VariableDeclaration[] key;
	/**
	 * Holds the token number that chose the form: 780 for a transaction, 491 or 557 for first or
	 * last, 554 for a key clause, and 0 when no form token was given.
	 */
	private int type = 0;
	/**
	 * Holds one of the OP_ constants, set only by relationalOperator; it stays 0 when no key
	 * clause was parsed.
	 */
	private int op = 0;
	private Expression withLength;
	/**
	 * Holds the physical length of the key field, and is set only when that field was found
	 * through a record field rather than by key name; otherwise it stays 0 and getCode passes 0 as
	 * the length argument.
	 */
	private int varKeySize;
	private LikeFlags whileLike; 
	private VariableName whileRegexVar;
	private Token whileRegexTok;
	
	public Start(Token token, Block block, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(token, block, pc, tm, error);
		
		Token tk = tm.getToken();
		// transaction start: no file involved
		if (tk.getToknum() == 780) {
			// Returns at once, so sel stays null and no invalid-key clause is parsed; getCode
			// checks type 780 before it uses sel.
			type = 780;
			return;
		}
		if (tk.getToknum() != 10009) {
			throw new GeneralErrorException(24, 4, keyWord,
					tk.getWord(), error);
		}
		// The file is looked up by the word of its token; an unknown file raises error 53 and a
		// sort file raises error 103.
		sel = pc.getSelect(tk.getWord());
		if (sel == null) {
			throw new GeneralErrorException(53, 4, keyWord,
					tk.getWord(), error);
		}
		if (sel.isSort()) {
			throw new GeneralErrorException(103, 4,
					keyWord, tk.getWord(), error);
		}
		tk = tm.getToken();
		if (tk.getToknum() == 491 || tk.getToknum() == 557
				|| tk.getToknum() == 554) {
			type = tk.getToknum();
			if (type == 554) {
				// XML files take a bare key variable, not a relational operator, and an optional
				// index after token 530 that is either a variable or an integer literal.
				if (sel.isXml()) {
					tk = tm.getToken();
					if (tk.getToknum() == 548) tk = tm.getToken();
					if (tk.getToknum() == 10009) {
						tm.ungetToken();
						keyName = VariableName.get(tm, error, pc);
					} else {
						throw new GeneralErrorException(24, 4, 
								keyWord, tk.getWord(), error);
					}
					tk = tm.getToken();
					if (tk.getToknum() == 530) {
						tk = tm.getToken();
						if (tk.getToknum() == 548) tk = tm.getToken();
						if (tk.getToknum() == 10009) {
							tm.ungetToken();
							keyIndexVn = VariableName.get(tm, error, pc);
						} else if (Token.isIntLit(tk)) {
							keyIndexTk = tk;
						} else {
							throw new GeneralErrorException(22, 4, 
									keyWord, tk.getWord(), error);
						}
					} else {
						tm.ungetToken();
					}
					// Returning here skips the length, WHILE and invalid-key clauses, so invKey
					// stays null and endStmt is never set for XML files.
					return;
				}
				relationalOperator();
				tk = tm.getToken();
				if (tk.getToknum() != 10009) {
					throw new GeneralErrorException(24,
							4, keyWord, tk.getWord(), error);
				}
				tm.ungetToken();
				keyName = VariableName.get(tm, error);
				// For organization 680 the key is always the select's relative key, whatever name
				// was written.
				if (sel.organization == 680) 
					this.key = new VariableDeclaration[] {sel.relativeKey.getVarDecl()};
				else {
					// When the name is not a declared key, the field must sit in a record of this
					// same file; the key is then found by matching the field's offset. For
					// example, a field at offset 0 of this file's record picks the key that starts
					// at offset 0. Any other case raises error 56.
					this.key = sel.getKeyByName(keyName.getName());
					if (this.key == null) {
						keyName.check(pc);
						varKeySize = keyName.getVarDecl().getPhysicLen();
						FileDescriptor fd = pc.getFdByRecord(keyName.getVarDecl().getGrandPa());
						if (fd != null) {
							if (fd.sel == sel 
							&& fd.getVirtualParent().isChild(keyName.getName())) {
								this.key = sel.getKeyByOffset(keyName.getVarDecl().getOffset());
							} else {
								throw new GeneralErrorException(56, 4,
										keyWord, tk.getWord(), error);
							}
						}
						if (this.key == null) {
							throw new GeneralErrorException(56, 4,
									keyWord, tk.getWord(), error);
						}
					}
				}
			}
		} else {
			tm.ungetToken();
		}
		tk = tm.getToken();
		// The length clause may start with 816 followed by a length token, or with a length token
		// or 731 alone; 816 followed by anything else is reported as expected LENGTH.
		if (tk.getToknum() == 816 || tk.isLength() || tk.getToknum() == 731) {
			if (tk.getToknum() == 816) tk = tm.getToken();
			if (!tk.isLength() && tk.getToknum() != 731) {
				throw new ExpectedFoundException(tk, error, "LENGTH");
			}
			// The expression reports through checkInt[0], and any nonzero value there is rejected
			// with error 44, as is a non-numeric expression with error 49.
			int[] checkInt = new int[] { 0 };
			withLength = new Expression(checkInt, token, block, pc, tm, error);
			if (!withLength.isNumeric()) {
				throw new GeneralErrorException(49, 4,
						token, token.getWord(), error);
			}
			if (checkInt[0] != 0) {
				throw new GeneralErrorException(44, 4,
						token, token.getWord(), error);
			}
		} else {
			tm.ungetToken();
		}
		tk = tm.getToken();
		// WHILE is matched by word, not by token number, and only organization 531 accepts it; the
		// token is then renumbered to 10025. Tokens 554, 548 and 601 may come before the 564 token
		// that must follow.
		if ("WHILE".equals(tk.getWord())) {
			if (sel.organization != 531) 
				throw new ClauseClashException(tk, error, "WHILE");
			tk.setToknum(10025);
			tk = tm.getToken();
			if (tk.getToknum() == 554) tk = tm.getToken();
			if (tk.getToknum() == 548) tk = tm.getToken();
			if (tk.getToknum() == 601) tk = tm.getToken();
			if (tk.getToknum() != 564) throw new ExpectedFoundException(tk, error, "LIKE");
			whileLike = new LikeFlags(tm, error, pc);

			// The pattern is either a variable or a 10001 literal token; only the literal is
			// validated at compile time, in check().
			tk = tm.getToken();
			if (tk.getToknum() == 10009) {
				tm.ungetToken();
				whileRegexVar = VariableName.get(tm, error, pc);
			} else if (tk.getToknum() == 10001) {
				whileRegexTok = tk;
			} else {
				throw new UnexpectedTokenException(tk, error);
			}

		} else {
			tm.ungetToken();
		}
		// Parsed for every non-XML file start, whether or not any invalid-key phrase follows.
		invKey = new InvalidKey(keyWord, sel, parent, this, pc, tm, error);
		tk = tm.getToken();
		if (tk.getToknum() == 449) {
			endStmt = true;
		} else {
			tm.ungetToken();
		}
	}

	/**
	 * Maps the operator tokens to an OP_ constant, honouring a leading NOT. Tokens 60 and 563 give
	 * OP_LT, or OP_GE after NOT. Tokens 62, 473 and 509 give OP_GT, or OP_LE after NOT. An
	 * equality token that follows then widens or flips the result: a 62 token followed by a 61
	 * token yields OP_GT, then OP_GE, while NOT 60 followed by 464 yields OP_GE, then OP_GT.
	 */
	void relationalOperator() throws GeneralErrorException, EndOfProgramException {
		Token tk = tm.getToken();
		boolean not = false;
		if (tk.getToknum() == 548) tk = tm.getToken();
		if (tk.getToknum() == 491) {
			op = OP_FIRST;
			return;
		}
		if (tk.getToknum() == 557) {
			op = OP_LAST;
			return;
		}
		if (tk.getToknum() == 601) {
			not = true;
			tk = tm.getToken();
		}
		switch (tk.getToknum()) {
		case 60:
		case 62:
		case 473:
		case 509:
		case 563:
			Token tkNext;
			if (tk.getToknum() != 563 && tk.getToknum() != 60) {
				if (not) op = OP_LE;
				else op = OP_GT;
			}
			else if (not) op = OP_GE;
			else op = OP_LT;
			tkNext = tm.getToken();
			if (tkNext.getToknum() == 764) tkNext = tm.getToken();
			if (tkNext.getToknum() == 620) tkNext = tm.getToken();
			if (tkNext.getToknum() == 464 || tkNext.getToknum() == 61
					|| tkNext.getToknum() == 465) {
				switch (op) {
				case OP_GE:
					op = OP_GT;
					break;
				case OP_LE:
					op = OP_LT;
					break;
				case OP_GT:
					op = OP_GE;
					break;
				case OP_LT:
					op = OP_LE;
					break;
				}
				tkNext = tm.getToken();
				if (tkNext.getToknum() != 776) tm.ungetToken();
			} else if (tkNext.getToknum() != 764) {
				tm.ungetToken();
			}
			break;
		// Equality cannot be negated, so NOT before it raises a clause clash.
		case 61:
		case 464:
		case 465:
			if (not) {
				throw new ClauseClashException(tk, error, "NOT");
			}
			op = OP_EQ;
			tkNext = tm.getToken();
			if (tkNext.getToknum() != 776) tm.ungetToken();
			break;
		default:
			throw new UnexpectedTokenException(tk, error);
		}
	}
	
	/**
	 * Only a literal WHILE pattern can be checked here; a variable pattern is known only at run
	 * time.
	 */
	public void check() throws GeneralErrorException {
		if (whileLike != null && whileRegexTok != null) {
			whileLike.check(whileRegexTok);
		}
	}

	/**
	 * Every branch wraps its call in an opened try block and ends with getCodeDebugEnd; the
	 * transaction branch returns early and skips the file-status and declarative code.
	 */
	public String getCode() {
		StringBuffer code = new StringBuffer();
		code.append(parent.getIndent());
		getCodeDebug(code);
		code.append("try {").append(eol);
		code.append(parent.getIndent());
		if (sel != null && sel.isXml()) {
			code.append(sel.getName()).append(".startXml(");
			if (keyName != null) code.append(keyName.getCode());
			else code.append("null");
			code.append(",");
			if (keyIndexTk != null) {
				code.append(tm.getCodeLiteral(keyIndexTk)).append(".toint()");
			} else if (keyIndexVn != null) {
				code.append(keyIndexVn.getCode()).append(".toint()");
			} else {
				code.append("1");
			}
			code.append(");");
		} else {
			if (type == 780) {
				code.append("Factory.beginTrans();");
				code.append(eol);
				Use.putDeclTransaction(code, pc, parent.getIndent());
				getCodeDebugEnd(code);
				return code.toString();
			}
			// Any code the invalid-key handler needs before the call is written just ahead of it,
			// on the same line.
			if (invKey != null) code.append(invKey.getCodeBefore());
			code.append(sel.getName()).append(".start(");
			// With a key clause the parsed key is kept, and op defaults to OP_EQ. Only when no key
			// was resolved does it fall back to the primary key (531) or the relative key (680),
			// or else pass null.
			if (type == 554) {
				if (op == 0) op = OP_EQ;
				if (key == null) {
					if (sel.organization == 531)
						key = sel.getPrimaryKey();
					else if (sel.organization == 680) 
						key = new VariableDeclaration[] {sel.relativeKey.getVarDecl()};
				}
				if (key != null) {
					code.append("new CobolVar[] {");
					for (int i=0; ;) {
						code.append(key[i].getQualUnivoqueName());
						if (++i == key.length) break;
						else code.append(",");
					}
					code.append("}");
				} else {
					code.append("null");
				}
			} else {
				// Without a key clause the key is always replaced from the organization, so START
				// on an indexed file with no clauses passes the primary key, START_GTEQ (op is
				// still 0) and length 0.
				if (sel.organization == 531)
					key = sel.getPrimaryKey();
				else if (sel.organization == 680) 
					key = new VariableDeclaration[] {sel.relativeKey.getVarDecl()};
				if (key != null) {
					code.append("new CobolVar[] {");
					for (int i=0; ;) {
						code.append(key[i].getQualUnivoqueName());
						if (++i == key.length) break;
						else code.append(",");
					}
					code.append("}");
				} else {
					code.append("null");
				}
			}
			code.append(",");
			if (type == 491) code.append("CobolFile.START_FIRST");
			else if (type == 557) code.append("CobolFile.START_LAST");
			else {
				switch (op) {
				case OP_EQ:
					code.append("CobolFile.START_EQUAL");
					break;
				case OP_FIRST:
					code.append("CobolFile.START_FIRST");
					break;
				case OP_LAST:
					code.append("CobolFile.START_LAST");
					break;
				case OP_GE:
					code.append("CobolFile.START_GTEQ");
					break;
				case OP_LE:
					code.append("CobolFile.START_LTEQ");
					break;
				case OP_GT:
					code.append("CobolFile.START_GREAT");
					break;
				case OP_LT:
					code.append("CobolFile.START_LESS");
					break;
				default:
					code.append("CobolFile.START_GTEQ");
				}
			}
			code.append(",");
			// An explicit length expression overrides varKeySize as the final argument.
			if (withLength != null) {
				code.append(withLength.getCode()).append(".intValue())");
			} else {
				code.append(varKeySize).append(")");
			}
			code.append(";");
			// The like call is emitted only when a key array exists, and it reuses the same key
			// fields as the start call.
			if (whileLike != null && key != null) {
				code.append(eol);
				code.append(parent.getIndent());
				code.append(sel.getName()).append(".like(")
				    .append("new CobolVar[] {");
				for (int i=0; ;) {
					code.append(key[i].getQualUnivoqueName());
					if (++i == key.length) break;
					else code.append(",");
				}
				code.append("},");
				if (whileRegexVar != null) code.append(whileRegexVar.getCode());
				else code.append(getCodeLiteral(whileRegexTok));
				code.append(",").append(whileLike.getCode()).append(");");
			}
		}
		Use.putFileStatus(code, sel, parent.getIndent());
		if (invKey != null) code.append(invKey.getCode());
		// Declaratives tied to this file and the global input, output, I-O and extend declaratives
		// all count; hasGlobalDecl below tests only the global ones.
		boolean hasDecl =
			pc.getDeclarative(sel) != null
			|| pc.declInput != null
			|| pc.declOutput != null
			|| pc.declIO != null
			|| pc.declExtend != null;
		Use.putDeclaratives(code, pc, sel, parent.getIndent(), hasDecl);
		code.append(eol);
		getCodeDebugEnd(code);
		return code.toString();
	}
	public int getType() {
		return type;
	}
	public int getOp() {
		return op;
	}
	public Expression getWithLength() {
		return withLength;
	}
	public VariableDeclaration[] getKey() {
		return key;
	}
	public InvalidKey getInvalidKey() {
		return invKey;
	}
	public Select getSelect() {
		return sel;
	}
	public int getVarKeySize() {
		return varKeySize;
	}
	public boolean hasGlobalDecl() {
		return pc.declInput != null 
		|| pc.declOutput != null 
		|| pc.declIO != null 
		|| pc.declExtend != null;
	}
}
