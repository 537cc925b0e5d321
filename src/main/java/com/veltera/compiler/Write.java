package com.veltera.compiler;

import com.veltera.rts.Config;

/**
 * This Class manage write verbs.
 */

public class Write extends Verb implements CobolToken, ErrorsNumbers {

	// XML write modes
	private static final int XML_WRITE_DEFAULT = 0;
	private static final int XML_WRITE_ALL = 1;
	private static final int XML_WRITE_PROCESSING_INSTRUCTION = 2;
	private static final int XML_WRITE_PLAIN_TEXT = 3;

	// VARIBLES
	private VariableDeclaration record;
	private FileDescriptor fd;
	private VariableName fromVar;
	private Token fromToken;
	private VariableName sizeVar;
	private Token sizeToken;
	private Token advancing;
	private boolean page;
	private int chnl;
	private Token nLinesToken;
	private VariableName nLinesVar;
	private VariableName positioningVar;
	private Block eopBlock;
	private Block notEopBlock;
	private InvalidKey invKey;
	private boolean lock;
	private boolean noStrip;
	private boolean noCr;
	private Token keyNameTk;
	private VariableName keyNameVn;
	private int xmlWrite;

    /** use ADVANCING BEFORE 1 on line files when the -cm option is set */
    private static boolean lineBeforeEnabled = Config
            .b(".compiler.m27333", true);
	
	public Write(Token verbToken, Block block, Pcc pcc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(verbToken, block, pcc, tm, error);

		Token t;
		// The record form names a record, and the file is found through it. Dynamic-group checking
		// is skipped for XML files.
		if ((t = tm.getToken()).getToknum() == 10009) {
			tm.ungetToken();
			VariableName vn = VariableName.get(tm, error, null, pc, true, true, true, true, GetVarOpts.DYN_GRP_ALLOW);
			record = vn.getVarDecl();
			fd = pc.getFdByRecord(record);
			if (fd != null && !fd.isXml()) {
				VariableName.checkDynGroup(vn, false, error);
			}
		} else if (t.getToknum() == 484) {
			if ((t = tm.getToken()).getToknum() == 10009) {
				if ((fd = pc.data.fileSec.getFD(t.getWord())) != null) {
					record = fd.recordDesc.getFirst();
				}
			} else {
				throw new GeneralErrorException(24, 4, keyWord, t.getWord(), error);
			}
		} else {
			throw new GeneralErrorException(24, 4, keyWord, t.getWord(), error);
		}

		if (fd == null) {
			throw new GeneralErrorException(51, 4, keyWord, t.getWord(), error);
		}

		if (fd.isSort()) {
			throw new GeneralErrorException(103, 4, keyWord, fd.sel.fileName.getWord(), error);
		}

		
		
		// XML files take only an optional WRITE-like clause with a key or name, then return. FROM,
		// advancing, SIZE and INVALID KEY are never parsed for them.
		if(fd.isXml()){
			t = tm.getToken();
			if (t.getToknum() == 554){
				t = tm.getToken();
				if(t.getToknum() == 548){
					t = tm.getToken();
				}
	            final boolean isProcessingInstruction = "PROCESSING-INSTRUCTION".equals(t.getWord());
				if ( isProcessingInstruction || "PLAIN-TEXT".equals(t.getWord())){
					Token name = tm.getToken();
					switch (name.getToknum()) {
						case 10001:{
							this.keyNameTk = name;
						} break;
						case 10009:{
							tm.ungetToken();
							this.keyNameVn = VariableName.get(tm, error, pc);
							if (keyNameVn.isNumeric() || keyNameVn.isObjectReference()) {
								throw new GeneralErrorException(21, 4, keyWord, name.getWord(), error);
							}
						} break;
						default:
							throw new GeneralErrorException(21, 4, keyWord, name.getWord(), error);
					} // switch (name.getToknum())
					// The name token is stored as the literal or variable that getCode passes to
					// writeXml along with the mode.
					this.xmlWrite = isProcessingInstruction ?
							XML_WRITE_PROCESSING_INSTRUCTION : XML_WRITE_PLAIN_TEXT;
	            } else if (t.getToknum() == 10009) {
					// An ALL prefix on the identifier selects mode 1. Otherwise the default mode 0
					// is used.
					xmlWrite = t.isAll() ? XML_WRITE_ALL : XML_WRITE_DEFAULT;
					tm.ungetToken();
					keyNameVn = VariableName.get(tm, error, pc);
					if (keyNameVn.isNumeric() || keyNameVn.isObjectReference()) {
						throw new GeneralErrorException(66, 4, keyWord, t.getWord(), error);
					}
				}
			} else tm.ungetToken();
			if ((t = tm.getToken()).getToknum() != 456) {
				tm.ungetToken();
			} else {
				endStmt = true;
			}
			return;
		}
		
		if ((t = tm.getToken()).getToknum() == 500) {
			Token token;
			if ((token = tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();
				fromVar = VariableName.get(tm, error, pc);
			} else if (token.getToknum() == 10001 || token.getToknum() == 10002 ||
					token.getToknum() == 10017) {
				fromToken = token;
			} else {
				throw new GeneralErrorException(24, 4, keyWord, token.getWord(), error);
			}
		} else {
			tm.ungetToken();
		}

		if (fd.sel.organization == 720) {
			// in cas of SEQUENTIAL file
			Token word = tm.getToken();
			if (word.getToknum() == 816 || word.getToknum() == 599) {
				seqWithNo(word);
			} else {
				sequential(word);
			}
		} else {
			// For RANDOM and INDEXED file
			random();
		}

		// An optional END-WRITE token (456) closes the statement. Anything else is pushed back for
		// the enclosing block.
		if ((t = tm.getToken()).getToknum() != 456) {
			tm.ungetToken();
		} else {
			endStmt = true;
		}
	} // Write class constructor

	/**
	 * Manage a write with <b>NO CONVERSION|CONTROL</b>. this is the followind
	 * productionrule &lt;write_stmt> ::= &lt;record_name> { &lt;after_before_stmt> &lt;lines> 
	 *	| { [WITH] NO CONVERSION|CONTROL } [size]
	 */
	private void seqWithNo(Token kt) throws GeneralErrorException, EndOfProgramException {
		Token token;
		if (kt.getToknum() == 816) {
			kt = tm.getToken();
		}

		if (kt.getToknum() == 599) {
			if ((token = tm.getToken()).getToknum() == 373) {
				noCr = true;
			} else if (token.getToknum() == 376) {
				noCr = true;
				noStrip = true;
			} else {
				throw new ExpectedFoundException(token, error, "CONVERSION|CONTROL");
			}
			// NO CONVERSION or NO CONTROL turns the file into a printer file. This is set on the
			// shared select, so it affects all writes to that file.
			fd.sel.isPrinter = true;
			fd.sel.isPrinterTok = token;
		} else {
			throw new ExpectedFoundException(kt, error, "NO");
		}

		if ((kt = tm.getToken()).getToknum() == 731) {
			token = tm.getToken();
			if (token.getToknum() == 10009) {
				tm.ungetToken();
				sizeVar = VariableName.get(tm, error, pc);
			} else if (Token.isNumLit(token)) {
				sizeToken = token;
			} else {
				throw new GeneralErrorException(24, 4, keyWord, token.getWord(), error);
			}
		} else {
			tm.ungetToken();
		}
	}

	/**
	 * Manage the sequential write. &lt;after_before_stmt> ::= AFTER | BEFORE
	 * &lt;lines> ::= {[UNQUOTED | UNSIGNED_NUMERIC_LITERAL] | PAGE} [LINE | LINES]
	 * | uninqued
	 */
	private void sequential(Token word) throws GeneralErrorException, EndOfProgramException {
		boolean reverse = false;
		boolean cobverse = pc.getOption("-cv") != null;

		// without any advancing or end-of-page clause on a file opened with the
		// printer token, the write is a simple one
		if (!fd.sel.writeSimple && fd.sel.isPrinterTok != null
				&& fd.sel.isPrinterTok.getToknum() == 373 && word.getToknum() != 299
				&& word.getToknum() != 261 && word.getToknum() != 601 && word.getToknum() != 731
				&& word.getToknum() != 284 && word.getToknum() != 462 && word.getToknum() != 441) {
			fd.sel.writeSimple = true;
		}

		if (word.getToknum() == 299 || word.getToknum() == 261) {
			if (word.getToknum() == 299) {
				fd.sel.hasBefore = true;
			}
			fd.sel.isPrinter = true;
			advancing = word;
			word = tm.getToken();
			if (cobverse && "POSITIONING".equals(word.getWord())) {
				if (Token.isIntLit((word = tm.getToken()))) {
					// In -cv POSITIONING, 0 means page and 1 to 3 are line counts. Any other
					// integer is rewritten to "1" in the token itself, so the generated code
					// advances one line.
					switch (Integer.parseInt(word.getWord())) {
					case 0:
						page = true;
						break;
					case 1:
					case 2:
					case 3:
						nLinesToken = word;
						break;
					default:
						// non standard (e.g. 4), force to 1
						word.setWord("1");
						nLinesToken = word;
						break;
					}
				} else if (word.getToknum() == 10009) {
					tm.ungetToken();
					VariableName vn = VariableName.get(tm, error, pc);
					positioningVar = vn;
				} else {
					throw new UnexpectedTokenException(word, error);
				}
				word = tm.getToken();
				if (word.getToknum() == 568 || word.getToknum() == 569) {
					word = tm.getToken();
				}
			} else {
				if (word.getToknum() == 260) {
					word = tm.getToken();
				}
				if (word.getToknum() == 632) {
					page = true;
					word = tm.getToken();
				} else if (word.getToknum() == 10009 || Token.isIntLit(word)) {
					if (word.getToknum() == 10002) {
						nLinesToken = word;
					} else {
						// An identifier is first tried as a special-names mnemonic. Only in -cv
						// mode do CSP, C01..C12 and AFP-5A become channels. CSP becomes literal 0
						// lines, AFP-5A becomes channel 13 and Cnn becomes channel nn, so "C07"
						// gives 7. Any other name is parsed as a numeric lines variable.
						String chnlname = pc.getSNFunc(word.getWord());
						if (chnlname != null && cobverse && ("CSP".equals(chnlname) || "C01".equals(chnlname)
								|| "C02".equals(chnlname) || "C03".equals(chnlname) || "C04".equals(chnlname)
								|| "C05".equals(chnlname) || "C06".equals(chnlname) || "C07".equals(chnlname)
								|| "C08".equals(chnlname) || "C09".equals(chnlname) || "C10".equals(chnlname)
								|| "C11".equals(chnlname) || "C12".equals(chnlname) || "AFP-5A".equals(chnlname))) {
							if ("AFP-5A".equals(chnlname)) {
								chnl = 13;
							} else if ("CSP".equals(chnlname)) {
								word.setToknum(10002);
								word.setWord("0");
								nLinesToken = word;
							} else {
								chnl = Integer.parseInt(chnlname.substring(1));
							}
						} else {
							// The identifier was consumed to look it up, so it is pushed back
							// before the full variable reference is parsed.
							tm.ungetToken();
							VariableName vn = VariableName.get(tm, error, pc);
							nLinesVar = vn;
							if (!nLinesVar.getVarDecl().isNumeric()) {
								throw new GeneralErrorException(23, 4, word, word.getWord(), error);
							}
						}
					}

					word = tm.getToken();
					if (word.getToknum() == 568 || word.getToknum() == 569) {
						word = tm.getToken();
					}
				} else {
					throw new UnexpectedTokenException(word, error);
				}
			}
		}

		if (word.getToknum() == 731) {
			word = tm.getToken();
			if (word.getToknum() == 10009) {
				tm.ungetToken();
				sizeVar = VariableName.get(tm, error, pc);
			} else if (Token.isNumLit(word)) {
				sizeToken = word;
			} else {
				throw new GeneralErrorException(24, 4, keyWord, word.getWord(), error);
			}
			word = tm.getToken();
		}

		// The marker is taken here, after SIZE, so NOT or AT can be rewound when the word after
		// them does not start an END-OF-PAGE phrase.
		TokenManager.Marker tmr;
		tmr = tm.getMarker();
		tm.setMarker(tmr);
		// COBOVERSE: support for NOT [AT] END-OF-PAGE (negated opt.)
		if (word.getToknum() == 601) {
			reverse = true;
			word = tm.getToken();
			if (word.getToknum() != 284 && word.getToknum() != 462 && word.getToknum() != 441) {
				tm.rewindToMarker(tmr);
			}
		}
		// COBOVERSE: support for the optional AT qualifier
		if (word.getToknum() == 284) {
			word = tm.getToken();
			if (word.getToknum() != 462 && word.getToknum() != 441) {
				tm.rewindToMarker(tmr);
			}
		}

		// COBOVERSE: support for [NOT] AT END-OF-PAGE
		if (word.getToknum() == 462 || word.getToknum() == 441) {
			if (reverse) {
				notEopBlock = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1,
						12);
			} else {
				eopBlock = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1,
						11);
			}
			Token t = tm.getToken();
			// test for a following NOT [AT] END-OF-PAGE
			if (reverse == false && t.getToknum() == 601) {
				t = tm.getToken();
				if (t.getToknum() == 284) {
					t = tm.getToken();
				}
				if (t.getToknum() == 462 || t.getToknum() == 441) {
					notEopBlock = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1);
				} else {
					throw new ExpectedFoundException(t, error, "END-OF-PAGE");
				}
			} else {
				tm.ungetToken();
			}
		}

		else {
			// in COBOVERSE mode without an END-OF-PAGE clause, parse the invalid key clause
			if (cobverse) {
				tm.ungetToken();
				invKey = new InvalidKey(keyWord, fd.sel, parent, this, pc, tm, error);
			} else {
				tm.ungetToken();
			}
		}
	}

	/**
	 * Manage a write for the RANDOM and INDEXED files: [WITH] LOCK followed by the
	 * invalid key clause.
	 */
	private void random() throws GeneralErrorException, EndOfProgramException {
		Token word;
		if ((word = tm.getToken()).getToknum() == 816 || word.getToknum() == 573) {
			if (word.getToknum() == 816) {
				word = tm.getToken();
			}
			if (word.getToknum() == 573) {
				lock = true;
			} else {
				throw new ExpectedFoundException(word, error, "LOCK");
			}
		} else {
			tm.ungetToken();
		}
		invKey = new InvalidKey(keyWord, fd.sel, parent, this, pc, tm, error);
	}

	/**
	 * Empty method
	 */
	public void check() throws GeneralErrorException {
	}

	/**
	 * Emits the advancing count, checked in this order: PAGE gives 0, a channel gives its number,
	 * a literal is written without leading zeros, and anything else reads the variable. The loop
	 * stops one short of the end so a literal of all zeros such as "000" still emits "0".
	 */
	private void putAdvancingLines(StringBuffer sb) {
		if (page) {
			sb.append("0");
		} else if (chnl > 0) {
			sb.append(chnl);
		} else if (nLinesToken != null) {
			String s = nLinesToken.getCode();
			// strip leading zeros
			int i = 0;
			for (i = 0; i < s.length() - 1; i++) {
				if (s.charAt(i) != '0') {
					break;
				}
			}
			sb.append(s.substring(i));
		} else {
			sb.append(nLinesVar.getCode() + ".integer()");
		}
	}

	/**
	 * Maps the NO clause onto the runtime option value: 0 is none, 1 is NO CONVERSION (noCr only),
	 * 2 is noStrip only, 3 is NO CONTROL (noCr and noStrip).
	 */
	private String putOpts() {
		if (noCr) {
			if (noStrip) {
				return "3";
			} else {
				return "1";
			}
		} else if (noStrip) {
			return "2";
		}
		return "0";
	}

	/**
	 * Returns the corrispondent code
	 */
	public String getCode() {
		StringBuffer result = new StringBuffer();
		// Declaratives are emitted if one targets this file or any generic INPUT, OUTPUT, I-O or
		// EXTEND declarative exists.
		boolean usedDecl = (pc.getDeclarative(fd.sel) != null || pc.declInput != null || pc.declOutput != null
				|| pc.declIO != null || pc.declExtend != null);
	
		result.append(parent.getIndent());
		getCodeDebug(result);
		boolean eop = (eopBlock != null) || (notEopBlock != null);
		// in case of FROM, move the source to the record first
		if (fromVar != null || fromToken != null) {
			result.append(parent.getIndent());
			if (fromVar != null)
				result.append(fromVar.getCode());
			else
				result.append(getCodeLiteral(fromToken));
			result.append(".moveTo");
			if (Move.isDepOnGroupItem(record)) {
				result.append("DepOnGroupItem");
			}
			result.append("(");
			result.append(record.getUnivoqueName());
			result.append(");");
			result.append(eol);
		}

		result.append(parent.getIndent());
		result.append("try {" + eol);
		result.append(parent.getIndent());
		
		if(fd.sel.isXml()) {
			result.append(fd.sel.getName());
			result.append(".writeXml(");
			result.append(record.getUnivoqueName());
			result.append(",");
			if (keyNameVn != null) {
				result.append(keyNameVn.getCode());
			} else if (keyNameTk != null) {
				result.append(tm.getCodeLiteral(keyNameTk));
			} else {
				result.append("null");
			}
			result.append(",");
			result.append(xmlWrite);
			result.append(");");
			Use.putFileStatus(result, fd.sel, parent.getIndent());
			Use.putDeclaratives(result, pc, fd.sel, parent.getIndent(), usedDecl);
			result.append(eol);
			getCodeDebugEnd(result);
			return result.toString();
		} 
		
		if (fd.sel.organization == 720) {
			// The advancing clause is dropped when the file is not a printer. isPrinter may have
			// been set by another write to the same file.
			if (!fd.sel.isPrinter) {
				advancing = null;
			}
			// With END-OF-PAGE, the write call becomes an if condition. A call that returns true
			// runs the EOP block. With only a NOT block, the condition is negated.
			if (eop) {
				if (eopBlock != null) {
					result.append("if (");
				} else {
					result.append("if (!");
				}
			} else if (invKey != null) {
				result.append(invKey.getCodeBefore());
			}
		} else { // INDEXED and RANDOM
			result.append(invKey.getCodeBefore());
		}

		result.append(fd.sel.getName());
		if (fd.sel.isPrinter) {
			result.append(".writeAdvancing (");
			// POSITIONING variable
			if (positioningVar != null) {
				result.append("Factory.vsPositioningType (" + positioningVar.getCode() + "),");
				result.append("Factory.vsPositioningLines (" + positioningVar.getCode() + "),");
			} else {
				// AFTER | BEFORE
				if (advancing != null) {
					if (advancing.getToknum() == 261) {
						if (chnl > 0) {
							result.append("IOConstants.ADVANCING_AFTER_CHNL,");
						} else {
							if (page) {
								result.append("IOConstants.ADVANCING_AFTER_PAGE,");
							} else {
								result.append("IOConstants.ADVANCING_AFTER,");
							}
						}
					} else {
						if (chnl > 0) {
							result.append("IOConstants.ADVANCING_BEFORE_CHNL,");
						} else {
							if (page==true) {
								result.append("IOConstants.ADVANCING_BEFORE_PAGE,");
							} else {
								result.append("IOConstants.ADVANCING_BEFORE,");
							}
						}
					}
					// the number of lines depends on the advancing value
					putAdvancingLines(result);
					result.append(",");
				} else {
					// no AFTER/BEFORE clause: NO CONVERSION|CONTROL writes without advancing,
					// simple writes advance 1 line before, the others 1 line after
					if (noCr) {
						result.append("IOConstants.ADVANCING_AFTER, 0,");
					}
                    else if (lineBeforeEnabled && fd.sel.isLine() && pc.options.getOption("-cm") != null) {
						result.append("IOConstants.ADVANCING_BEFORE, 1,");
					} else if (fd.sel.writeSimple) {
						result.append("IOConstants.ADVANCING_BEFORE, 1,");
					} else {
						result.append("IOConstants.ADVANCING_AFTER, 1,");
					}
				}
			}
		} else {
			result.append(".write(");
		}
		result.append(lock);
		result.append(",");
		// record len emmitted
		if (fd.sel.organization != 680) {
			if (sizeVar != null) {
				result.append(sizeVar.getCode());
				result.append(".toint()");
			} else if (sizeToken != null) {
				result.append(getCodeLiteral(sizeToken));
				result.append(".toint()");
			} else {
				// Organization 680 skips SIZE and DEPENDING entirely.
				if (record.getRecDepending() != null && !fd.isVarying()
						&& tm.getOptionList().getOption("-crv") != null) {
					result.append(record.getUnivoqueName() + ".length()");
				} else if (fd.getDepending() != null) {
					if (fd.getDependingOffs() > 0) {
						result.append(fd.getDependingOffs() + " + ");
					}
					result.append(fd.getDepending().getCode());
					result.append(".toint()");
				} else {
					result.append(fd.recordMin > record.globalLen() ? fd.recordMin : record.globalLen());
				}
			}
		} else {
			result.append(fd.recordMin > record.globalLen() ? fd.recordMin : record.globalLen());
		}
		if (fd.sel.isPrinter) {
			result.append(",");
			result.append(putOpts());
		}
		result.append(")");

		if (fd.sel.organization == 720) {
			if (eop) {
				result.append(")");
				if (eopBlock != null) {
					result.append(eopBlock.getCode());
					if (notEopBlock != null) {
						result.append(" else ");
						result.append(notEopBlock.getCode());
					}
				} else if (notEopBlock != null) {
					result.append(notEopBlock.getCode());
				}
			} else {
				result.append(";");
			}

			Use.putFileStatus(result, fd.sel, parent.getIndent());
			if (invKey != null) {
				result.append(invKey.getCode());
			}
		} else {
			result.append(";");
			Use.putFileStatus(result, fd.sel, parent.getIndent());
			// Indexed and random writes wrap the call with the invalid-key code emitted before and
			// after it.
			result.append(invKey.getCode());
		}

		// decl
		Use.putDeclaratives(result, pc, fd.sel, parent.getIndent(), usedDecl);
		result.append(eol);
		getCodeDebugEnd(result);
		return result.toString();
	} // getCode() method

	/**
	 * Returns the <code>FileDescriptor</code> for the file specified in the
	 * statement.
	 * 
	 * @return FD, <code>FileDescriptor</code> of the file
	 */
	public FileDescriptor getFD() {
		return fd;
	}

	/**
	 * Returns the <code>Block</code>, i.e. the code inserted in EOP clause.
	 * 
	 * @return Block , the code inserted in EOP clause
	 */
	public Block getEopBlock() {
		return eopBlock;
	}

	/**
	 * Returns the <code>Block</code>, i.e. the code inserted in the NOT EOP
	 * clause.
	 * 
	 * @return Block , the <code>Block</code> to execute
	 */
	public Block getNotEopBlock() {
		return notEopBlock;
	}

	/**
	 * Returns the <code>InvalidKey</code> object. This class is used to control the
	 * exceptions on the file handling.
	 * 
	 * @return invKey, <code>InvalidKey</code> object manager
	 */
	public InvalidKey getInvKey() {
		return invKey;
	}

	/**
	 * Returns the <code>Token</code> holding the record size if a numeric literal
	 * was written for it. Otherwise it returns null.
	 * 
	 * @return sizeToken, the <code>Token</code> containing the size or null.
	 */
	public Token getSizeToken() {
		return sizeToken;
	}

	/**
	 * Returns the <code>VariableName</code> holding the record size if an
	 * identifier was written for it. Otherwise it returns null.
	 * 
	 * @return sizeVar, the <code>VariableName</code> of the size or null.
	 */
	public VariableName getSizeVar() {
		return sizeVar;
	}

	/**
	 * Returns the name of the assigned record in the F-D
	 * 
	 * @return the name of the assigned record in the F-D
	 */
	public VariableDeclaration getRecord() {
		return record;
	}

	public VariableName getPositioningVar() {
		return positioningVar;
	}

	/**
	 * Returns true if the lock clause is written in the statement. Otherwise it
	 * returns false.
	 * 
	 * @return lock true if the lock clause is written.
	 */

	public boolean isLock() {
		return lock;
	}

	/**
	 * Returns the <code>true</code> if the page BEFORE or AFTER key was present in
	 * the statement. Otherwise it returns <code>false</code>.
	 * 
	 * @return page true if the page key is present.
	 */
	public boolean isPage() {
		return page;
	}

	/**
	 * Returns the <code>Token</code> if the AFTER or BEFORE clause is written.
	 * Otherwise it returns <code>null</code>.
	 * 
	 * @return advancing the <code>Token</code> or <code>null</code>
	 */
	public Token getAdvancing() {
		return advancing;
	}

	/**
	 * Retunrs the true if a NO CONVERSION|CONTROL clause was written. Otherwise returns false.
	 */
	public boolean isNoCr() {
		return noCr;
	}

	/**
	 * Retunrs the true if the record must be written without stripping. Otherwise returns false.
	 */
	public boolean isNoStrip() {
		return noStrip;
	}

	public VariableName getNLinesVar() {
		return nLinesVar;
	}
	
	public Token getNLinesToken() {
		return nLinesToken;
	}
	
	public VariableName getFromVar() {
		return fromVar;
	}
	
	public Token getFromToken() {
		return fromToken;
	}

	public boolean hasGlobalDecl() {
		return pc.declInput != null || pc.declOutput != null
				|| pc.declIO != null || pc.declExtend != null;
	}
}
