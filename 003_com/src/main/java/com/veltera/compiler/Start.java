/*
 * Parses a COBOL START statement and generates the Java call that positions a file. The
 * constructor handles three forms. START TRANSACTION stops right after its keyword. START on an
 * XML select takes an optional KEY and INDEX. START on any other file takes an optional FIRST,
 * LAST or KEY with a relational operator, then WITH LENGTH/SIZE, WHILE LIKE, the INVALID KEY
 * phrases and END-START. The fields it fills are read later by getCode(), which turns them into a
 * startXml, beginTrans or start call followed by file-status and declarative code.
 */
package com.veltera.compiler;

public class Start extends Verb implements CobolToken,ErrorsNumbers {
	/**
	 * Values stored in op. A value of 0 means no operator was parsed, and getCode() then treats a
	 * KEY start as equal.
	 */
	public final static int OP_EQ=1;
    public final static int OP_GE=3;
    public final static int OP_LE=4;
    public final static int OP_GT=5;
    public final static int OP_LT=6;
    public final static int OP_FIRST=7;
    public final static int OP_LAST=8;
	private Select sel;
	private InvalidKey invKey;
	private VariableName keyName;
	private Token keyIndexTk;
	private VariableName keyIndexVn;
	private VariableDeclaration[] key;
	/**
	 * Holds the token number of TRANSACTION, FIRST, LAST or KEY, or 0 when none of these follows
	 * the file name.
	 */
	private int type = 0;
	private int op = 0;
	private Expression withLength;
    /**
     * Physical length of the KEY item, set only when that name is not itself a declared key of the
     * file; otherwise it stays 0 and is still emitted as the length argument.
     */
    private int varKeySize;
    
    private LikeFlags whileLike;
	private VariableName whileRegexVar;
	private Token whileRegexTok;

	public Start(Token keyWord,Block parent,Pcc pc,
            TokenManager tm,Errors error) 
        	throws GeneralErrorException, EndOfProgramException {
		super(keyWord,parent,pc,tm,error);
		Token tk;
        tk = tm.getToken();
        // TRANSACTION needs no file, so the constructor returns before sel is set; getCode()
        // handles this case before any use of sel.
        if (tk.getToknum()==799/*TRANSACTION*/) {
        	type = tk.getToknum();
        	return;
        }
        if (tk.getToknum()!=10009) {
        	throw new GeneralErrorException (24,
                	4,keyWord,tk.getWord(),error);
        }
        sel = pc.getSelect(tk.getWord());
        if (sel==null) {
        	throw new GeneralErrorException (53,
                	4,keyWord,tk.getWord(),error);
        }
        // A sort file cannot be started and raises error 103.
        if (sel.isSort()) {
            throw new GeneralErrorException (103,
                	4,keyWord,tk.getWord(),error);
        }
        tk = tm.getToken();
        if (tk.getToknum()==487/*FIRST*/ ||
                tk.getToknum()==551/*LAST*/ ||
                tk.getToknum()==548/*KEY*/) {
            type = tk.getToknum();
            if (type==548/*KEY*/) {
                // For an XML select, KEY takes an optional IS, a name, and an optional INDEX IS
                // followed by a name or an integer literal. The constructor then returns, so WITH
                // LENGTH, WHILE, INVALID KEY and END-START are not parsed for this form.
                if (sel.isXml()) {
                	tk = tm.getToken();
		            if (tk.getToknum()==543/*IS*/)
		                tk = tm.getToken();
		            if (tk.getToknum()!=10009)
		            	throw new GeneralErrorException (
		                    24,4,keyWord,tk.getWord(),error);
                	// The name token is pushed back so VariableName.get reads the reference from
                	// its first token.
                	tm.ungetToken();
                	keyName = VariableName.get(tm,error,pc);
                	tk = tm.getToken();
                	if (tk.getToknum()==526/*INDEX*/) {
                		tk = tm.getToken();
                    	if (tk.getToknum()==543/*IS*/)
                    		tk = tm.getToken();
                    	if (tk.getToknum()==10009) {
                    		tm.ungetToken();
                        	keyIndexVn = VariableName.get(tm,error,pc);
                    	} else if (Token.isIntLit(tk)) { 
                    		keyIndexTk = tk;
                    	} else {
                        	throw new GeneralErrorException (22,
                                	4,keyWord,tk.getWord(),error);
                    	}
                	} else {           
                		// The token that was not INDEX goes back to the stream for whatever parses
                		// after this statement.
                		tm.ungetToken();
                	}
                    return;
                }
                // On non-XML files, KEY must be followed by a relational operator and then a key
                // name; relationalOperator() sets op.
                this.relationalOperator();
                tk = tm.getToken();
                if (tk.getToknum()==10009) {
                    tm.ungetToken();
                    keyName = VariableName.get(tm,error);
                } else {
                    throw new GeneralErrorException (24,
                            4,keyWord,tk.getWord(),error);
                }

				// On a relative file, the only key is its RELATIVE KEY item, whatever name was
				// written.
				if (sel.organization == 674/*RELATIVE*/) {
				    key= new VariableDeclaration[] { 
				    	sel.relativeKey.getVarDecl()};
				} else {
				    // The name is first looked up as a declared key. If that fails, the item is
				    // checked and its length is kept. If pc.getFdByRecord finds an FD for the
				    // item's getGrandPa(), the key starting at the item's offset is used instead.
				    key = sel.getKeyByName(keyName.getName());
				    if (key==null) {
				        keyName.check(pc);
				        varKeySize = keyName.getVarDecl().getPhisicLen();
				        if (pc.getFdByRecord(keyName.getVarDecl().getGrandPa())!=null) {
				            key = sel.getKeyByOffset(
				                keyName.getVarDecl().getOffset());
				        }
				        // Error 56 is raised when neither lookup finds a key.
				        if (key==null)
				            throw new GeneralErrorException (56,
				                    4,keyWord,tk.getWord(),error);
				    }
				}
            }
        } else {
        	tm.ungetToken();
        }
        tk = tm.getToken();
        // WITH is optional, but it must be followed by LENGTH or SIZE; WITH alone raises an
        // expected-LENGTH error.
        if (tk.getToknum()!=/*WITH*/835 &&
                tk.getToknum()!=/*LENGTH*/555 &&
                tk.getToknum()!=725/*SIZE*/)
            tm.ungetToken();
        else {
            if (tk.getToknum()==/*WITH*/835)
                tk = tm.getToken();
            if (tk.getToknum()==/*LENGTH*/555 ||
                        tk.getToknum()==725/*SIZE*/) {
				// This one-element array is passed to Expression, which can write into it. A
				// nonzero value afterwards raises error 44, and a non-numeric expression raises
				// error 49.
				int len[] = { 0 };
                withLength = new Expression(len,keyWord,parent,pc,tm,error);
			    if (!withLength.isNumeric ()) {
			    	throw new GeneralErrorException(49, 
			    		4, keyWord, keyWord.getWord(), error);
			    } 
			    if (len[0] != 0) {
		    		throw new GeneralErrorException(44,
		    				4, keyWord, keyWord.getWord(), error);
			    }
            } else
            	throw new ExpectedFoundException (
                        tk,error,"LENGTH");
        }
        
        tk = tm.getToken();
		// WHILE is matched by its text rather than its token number, then retagged with 10025, and
		// it is allowed only on INDEXED files.
		if ("WHILE".equals(tk.getWord())) {
			if (sel.organization != 527/*INDEXED*/) {
	            throw new ClauseClashException (tk,error,
	                	"WHILE");
	        }
			tk.setToknum(10025);
			tk = tm.getToken();
			if (tk.getToknum()==548/*KEY*/)
				tk = tm.getToken();
			if (tk.getToknum()==543/*IS*/)
				tk = tm.getToken();
			if (tk.getToknum()==595/*NOT*/)
				tk = tm.getToken();
			if (tk.getToknum()!=558/*LIKE*/) {
	            throw new ExpectedFoundException (tk,error,
	                	"LIKE");
	        }
			// LikeFlags reads the flags after LIKE. The pattern that follows is required and must
			// be a name, stored in whileRegexVar, or a token numbered 10001, stored in
			// whileRegexTok.
			whileLike = new LikeFlags(tm,error,pc);
			// MANDATORY <literal> o <name> 
			tk = tm.getToken();
			if (tk.getToknum()==10009) {
        		tm.ungetToken();
				whileRegexVar = VariableName.get(tm,error,pc);
			} else if (tk.getToknum()==10001) {
				whileRegexTok = tk;
			} else {
	            throw new UnexpectedTokenException (tk,error);
			}
		} else {
        	tm.ungetToken();
		}
		
		// The INVALID KEY phrases are parsed for every form that reaches this point. END-START is
		// optional, and any other token is pushed back.
		invKey = new InvalidKey(keyWord,sel,parent,this,pc,tm,error);
		tk = tm.getToken();
		if (tk.getToknum()!=445/*END-START*/) {
			tm.ungetToken();
		}
	}
	/**
	 * Reads an optional IS, then either FIRST or LAST, or an optional NOT followed by a
	 * comparison, and stores the result in op. In the less/greater group, < and 557 start as LT
	 * and the other tokens as GT, swapped to GE or LE under NOT. Up to two filler tokens may
	 * follow. If an equal token comes next, op moves one step: LT to LE, GT to GE, GE to GT, LE to
	 * LT. Example: NOT < = first gives GE, then GT.
	 */
	void relationalOperator() throws GeneralErrorException,
					EndOfProgramException {
		Token tk;
		tk = tm.getToken();
		if (tk.getToknum()==543/*IS*/) {
				tk = tm.getToken();
		}
		if (tk.getToknum()==487/*FIRST*/) {
		    op = OP_FIRST;
		    return;
		} else if (tk.getToknum()==551/*LAST*/) {
		    op = OP_LAST;
		    return;
		}
		boolean not = false;
		if (tk.getToknum()==595/*NOT*/) {
			not = true;
			tk = tm.getToken();
		}
		switch (tk.getToknum()) {
		case 60/*<*/:
		case 62/*>*/:
		case 469:
		case 505:
		case 557: 
			{
				if (tk.getToknum()==557 || 
					tk.getToknum()==60/*<*/) {
					if (not) op = OP_GE;
					else op = OP_LT;
				} else {
					if (not) op = OP_LE;
					else op = OP_GT;
				}
		    	tk = tm.getToken();
		    	if (tk.getToknum()==785) 
            		tk = tm.getToken();
        		if (tk.getToknum()==614)
            		tk = tm.getToken();
				if (tk.getToknum()==460 ||
					tk.getToknum()==61/*=*/ ||
					tk.getToknum()==461) {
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
		    		tk = tm.getToken();
		    		if (tk.getToknum()!=795) 
		        		tm.ungetToken();
				} else if (tk.getToknum()!=785)
	        		tm.ungetToken();
				break;
			} 
		case 61/*=*/:
		case 460:
		case 461:	
			{
		        // NOT cannot be combined with an equality operator, because op has no not-equal
		        // value.
		        if (not) throw new ClauseClashException (tk,error,
		                "NOT");
				op = OP_EQ;
		    	tk = tm.getToken();
		    	if (tk.getToknum()!=795) 
		        	tm.ungetToken();
		        break;
			}	
		default:
			throw new UnexpectedTokenException (tk,error);
		}
	}
	
	/**
	 * Only a literal pattern is validated against the LIKE flags; a pattern held in a variable is
	 * not checked here.
	 */
	public void check() throws GeneralErrorException {
		if (whileLike!=null && whileRegexTok!=null)
			whileLike.check(whileRegexTok);		
	}
	
	public String getCode() {
        StringBuffer temp = new StringBuffer();
        temp.append(parent.getIndent());
        getCodeDebug(temp);
        temp.append("try {");
        temp.append(eol);        
        temp.append(parent.getIndent());
        // XML selects call startXml with the key name or null, followed by the index converted to
        // int, or 1 when no INDEX was given.
        if (sel != null && sel.isXml()) {
        	temp.append(sel.getName());
        	temp.append(".startXml(");
            if (keyName != null) {
            	temp.append(keyName.getCode());
            } else {
            	temp.append("null");
            }
            temp.append(",");
            if (keyIndexTk != null) {
            	// sanno literal
            	temp.append(tm.getCodeLiteral(keyIndexTk)).append(".toint()");
            } else if (keyIndexVn != null) {
            	temp.append(keyIndexVn.getCode()).append(".toint()");
            } else {
            	temp.append("1");
            }
            temp.append(");");
        } else if (type == 799/*TRANSACTION*/) {
            temp.append("Factory.beginTrans();");
            temp.append(eol);
			Use.putDeclTransaction(temp, pc, parent.getIndent());
			getCodeDebugEnd(temp);
            return temp.toString();
		} else {
        	// The code that INVALID KEY places before the call is emitted ahead of the start call.
        	if (invKey != null) {
	            temp.append(invKey.getCodeBefore());
        	}
            temp.append(sel.getName());
            temp.append(".start(");
            if (type==548/*KEY*/) {
            	// A KEY start with no operator defaults to EQUAL. If key is unresolved, it falls
            	// back to the primary key of an indexed file or the relative key of a relative
            	// file.
            	if (op==0) op = OP_EQ;
                if (key==null) {
                	if (sel.organization == 527/*INDEXED*/) {
                		key = sel.getPrimaryKey();
                    } else if (sel.organization == 674/*RELATIVE*/) {
                    	key = new VariableDeclaration[] { 
                    		sel.relativeKey.getVarDecl()};
                    }                
                }
                if (key!=null) {
                    temp.append("new CobolVar[] {");
                    // Writes the key items separated by commas; key must hold at least one
                    // element, since key[0] is read before any length test.
                    for (int i=0; ; ) {
                        temp.append(key[i].getUnivoqueName());
                        if (++i<key.length) {
                            temp.append(",");
                            continue;
                        }
                        break;
                    }
                    temp.append("}");
                } else {
                    temp.append("null");
                }
            } else {
                // Without KEY, an indexed file uses its primary key and a relative file its
                // relative key. For any other organization, null is passed unless key was already
                // set.
                if (sel.organization == 527/*INDEXED*/)
                    key = sel.getPrimaryKey();
                else if (sel.organization == 674/*RELATIVE*/) {
                	key = new VariableDeclaration[] { 
                		sel.relativeKey.getVarDecl()};
                }
                if (key!=null) {
                    temp.append("new CobolVar[] {");
                    for (int i=0; ; ) {
                        temp.append(key[i].getUnivoqueName());
                        if (++i<key.length) {
                            temp.append(",");
                            continue;
                        }
                        break;
                    }
                    temp.append("}");
                } else {
                    temp.append("null");               
                }
            }
            temp.append(",");
            // FIRST and LAST are taken from type; otherwise op picks the mode. A plain START with
            // no KEY has op 0, which falls to START_GTEQ.
            if (type==487/*FIRST*/) {
                temp.append("CobolFile.START_FIRST");
            } else if (type==551/*LAST*/) {
                temp.append("CobolFile.START_LAST");
            } else {
                switch (op) {
                case OP_GE:
                    temp.append("CobolFile.START_GTEQ");
                    break;
                case OP_LE:
                    temp.append("CobolFile.START_LTEQ");
                    break;
                case OP_GT:
                    temp.append("CobolFile.START_GREAT");
                    break;
                case OP_LT:
                    temp.append("CobolFile.START_LESS");
                    break;
                case OP_EQ:
                    temp.append("CobolFile.START_EQUAL");
                    break;
                case OP_FIRST:
                    temp.append("CobolFile.START_FIRST");
                    break;
                case OP_LAST:
                    temp.append("CobolFile.START_LAST");
                    break;
                default:
                    temp.append("CobolFile.START_GTEQ");
                    break;
                }
            }
			temp.append(",");
			// The last argument is the WITH LENGTH expression converted to int, or else
			// varKeySize.
			if (withLength != null) {
				temp.append(withLength.getCode());
			    temp.append(".intValue())");
			} else {
				temp.append(varKeySize);
				temp.append(")");
			}
            temp.append(";");
            // WHILE LIKE adds a like call on the same key items, passing the pattern variable or
            // literal and the flag code; it is skipped when key is null.
            if (whileLike!=null && key!=null) {
				temp.append(eol);
    			temp.append(parent.getIndent());
				temp.append(sel.getName());
				temp.append(".like(new CobolVar[] {");
			    for (int i=0; ; ) {
			        temp.append(key[i].getUnivoqueName());
			        if (++i<key.length) {
			            temp.append(",");
			            continue;
			        }
			        break;
			    }
				temp.append("},");
				if (whileRegexVar!=null)
					temp.append(whileRegexVar.getCode());
				else
					temp.append(getCodeLiteral(whileRegexTok));
				temp.append(",");
				temp.append(whileLike.getCode());
				temp.append(");");
			}
		}
        
		Use.putFileStatus(temp,sel,parent.getIndent());        
        if (invKey!=null)
        	temp.append(invKey.getCode());

		// declarative is true when the file has its own declarative or any of the input, output,
		// I-O or extend declaratives exists.
		boolean declarative = 
			pc.getDeclarative(sel) != null
			|| pc.declInput != null
			|| pc.declOutput != null
			|| pc.declIO != null
			|| pc.declExtend != null;
		Use.putDeclaratives(temp, pc, sel, parent.getIndent(), declarative);
        
		temp.append(eol);
        getCodeDebugEnd(temp);
        return temp.toString();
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
	
    /**
     * Applies the same test as the open-mode part of declarative in getCode(), leaving out the
     * file-specific declarative.
     */
    public boolean hasGlobalDecl() {
	    return pc.declInput != null
	        || pc.declOutput != null
	        || pc.declIO != null
	        || pc.declExtend != null;
	}
}
