/*
 * Parses one WRITE statement into fields and then generates the Java call on the runtime file
 * object. The constructor resolves the record and file descriptor, then takes one of three paths.
 * XML files go through xmlCheck, files with organization 714 go through seqWithNo or sequential,
 * and all others go through random. getCode reads the fields those parsers set and emits an
 * optional FROM move, then writeXml, writeAdvancing or write, with end-of-page or invalid-key
 * handling, file status and declaratives. Some flags, such as isPrinter, hasBefore and
 * writeSimple, are stored on the shared select entry, so other statements on the same file can see
 * them.
 */
package com.veltera.compiler;

import com.veltera.rts.Config;

public class Write extends Verb implements CobolToken,ErrorsNumbers {
	/**
	 * Modes passed as the last argument of writeXml. xmlCheck picks them.
	 */
	private static final int XML_WRITE_DEFAULT=0,XML_WRITE_ALL=1,
			XML_WRITE_PROCESSING_INSTRUCTION=2,XML_WRITE_PLAIN_TEXT=3;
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
	/**
	 * Whether -cm makes plain writes to line sequential files advance before.
	 */
	private static boolean cmAdvancing=
			Config.b(".compiler.m27333",true);
	
	public Write(Token keyWord, Block parent, Pcc pcc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException
	{
		super(keyWord,parent,pcc,tm,error);
		Token tk=tm.getToken();

		// write either a record (individual data item) or a file record
		if(tk.getToknum()==10009)
		{ // write an individual data item
		  tm.ungetToken();
		  VariableName vn=VariableName.get(tm,error,null,pc,true,true,true,true,
		  		GetVarOpts.DYN_GRP_ALLOW);
		  record=vn.getVarDecl();
		  fd=pc.getFdByRecord(record);
		  if(fd!=null && !fd.isXml()) {
		  	// Dynamic group checks are made only for non-XML files.
		  	VariableName.checkDynGroup(vn,false,error);
		  }
		}
		else if(tk.getToknum()==480)
		{
		  // In the other form, the next name identifies the file, and the first record description
		  // becomes the record.
		  tk=tm.getToken();
		  if(tk.getToknum()!=10009)
			throw new GeneralErrorException(24,4,keyWord,tk.getWord(),error);
		  fd=pc.data.fileSec.getFD(tk.getWord());
		  if(fd!=null)
		    record=(VariableDeclaration)fd.recordDesc.getFirst();
		}
		else
		  throw new GeneralErrorException(24,4,keyWord,tk.getWord(),error);
		if(fd==null)
		  throw new GeneralErrorException(51,4,keyWord,tk.getWord(),error);
		// Sort files cannot be written (error 103).
		if(fd.isSort())
			throw new GeneralErrorException(103,
				4,keyWord,fd.sel.fileName.getWord(),error);
		// XML files take their own WRITE options
		if (fd.isXml()) {
			// XML writes return here, so FROM, advancing and size clauses are never parsed for
			// them. A trailing 452 token is consumed if present.
			xmlCheck(keyWord);
			tk=tm.getToken();
			if (tk.getToknum()!=452) tm.ungetToken();
			return;
		}
		tk=tm.getToken();
		if(tk.getToknum()==496)
		{ //read the FROM clause
		  tk=tm.getToken();
		  if(tk.getToknum()==10009)
		  { // we have a variable name
		    tm.ungetToken();
		    fromVar=VariableName.get(tm,error,pc);
		  }
		  else if(tk.getToknum()==10001 ||
		  	tk.getToknum()==10002 || tk.getToknum() == 10017) {
		  	// we have a literal
		  	fromToken = tk;
		  }
		  else
			throw new GeneralErrorException(24,4,keyWord,tk.getWord(),error);
		} else tm.ungetToken();

		if(fd.sel.organization==714)
		{
		  tk=tm.getToken();
		  // A leading 835 or 593 (NO) selects the printer-style form without conversion handling.
		  if(tk.getToknum()==835 || tk.getToknum() == 593) {
		    seqWithNo(tk);
		  } else {
		    sequential(tk);		    
		  }
		}
		else // indexed, relative files
			random();
		tk=tm.getToken();
		if (tk.getToknum()!=452) tm.ungetToken();
    }

	private void seqWithNo(Token tk) throws GeneralErrorException,EndOfProgramException {
		// 835 is optional before NO.
		if (tk.getToknum() == 835) {
			tk = tm.getToken();
		}
		if (tk.getToknum() != 593) {
			throw new ExpectedFoundException(tk,error,"NO");
		}
		tk = tm.getToken();
		// 372 sets noCr alone, while 375 sets both noCr and noStrip. putOpts later maps these
		// flags to a number.
		if (tk.getToknum() == 372) {
			noCr = true;
		} else 
		if (tk.getToknum() == 375) {
			noCr = true;
			noStrip = true;
		} else {
			throw new ExpectedFoundException(tk,error,"CONVERSION|CONTROL");
		}
		// Marks the file as a printer and records which option was used, so sequential can later
		// test for 372 on any WRITE to this file.
		fd.sel.isPrinter = true;
		fd.sel.isPrinterTok = tk;
		tk = tm.getToken();
		// An optional 725 clause gives the record length, either as a variable or as a numeric
		// literal.
		if (tk.getToknum() == 725) {
			tk = tm.getToken();
			if (tk.getToknum() == 10009) 
			{
			  tm.ungetToken();
			  sizeVar = VariableName.get(tm, error, pc);
			} else if (Token.isNumLit(tk)) {
				sizeToken = tk;
			} else {
				throw new GeneralErrorException(24,4,keyWord,tk.getWord(),error);
			}
		} else {
			tm.ungetToken();
		}
	}

	private void sequential(Token tk) throws GeneralErrorException,EndOfProgramException {
		int tokNum = tk.getToknum();
		Token tk2;
		boolean eop = false;
		// POSITIONING forms and the special-name channel codes are only honored with the -cv
		// option.
		boolean usePositioning = pc.getOption("-cv") != null;
		// When the file was marked with 372 and this WRITE starts with none of the advancing, size
		// or end-of-page tokens, writeSimple is set on the select. getCode then emits
		// ADVANCING_BEFORE with 1 line for writes without an advancing clause.
		if (!fd.sel.writeSimple && fd.sel.isPrinterTok != null && 
				fd.sel.isPrinterTok.getToknum() == 372 &&
				tokNum != 299 && tokNum != 261 &&
				tokNum != 595 && tokNum != 725 &&
				tokNum != 284 && tokNum != 458 &&
				tokNum != 437) {
			fd.sel.writeSimple = true;
		}
		// 299 and 261 start an advancing clause. getCode emits AFTER constants for 261 and BEFORE
		// constants otherwise, and 299 also sets hasBefore on the select.
		if (tokNum == 299 || tokNum == 261) {
			if (tokNum == 299) {
				fd.sel.hasBefore = true;
			}
			fd.sel.isPrinter = true;
			advancing = tk;
			tk2 = tm.getToken();
			if (usePositioning && "POSITIONING".equals(tk2.getWord())) {
				tk2 = tm.getToken();
				if (Token.isIntLit(tk2)) {
					// POSITIONING 0 means page, and 1 to 3 are line counts. Any other integer is
					// rewritten to 1, so POSITIONING 5 advances one line.
					switch(Integer.parseInt(tk2.getWord())) {
					case 0:
						page = true;
						break;
					case 1: case 2: case 3:
						nLinesToken = tk2;
						break;
					default:
						tk2.setWord("1");
						nLinesToken = tk2;
						break;
					}
				} else if (tk2.getToknum() == 10009) {
					tm.ungetToken();
					// A variable is evaluated at run time through Factory.vsPositioningType and
					// Factory.vsPositioningLines.
					positioningVar = VariableName.get(tm, error, pc);
				} else {
					throw new UnexpectedTokenException(tk2, error);
				}
				tk = tm.getToken();
				// 562 or 563 after the count is skipped.
				if (tk.getToknum() == 562 || tk.getToknum() == 563) {
					tk = tm.getToken();
				}
			} else {
				// 260 is optional, and 626 selects page advancing.
				if (tk2.getToknum() == 260) tk2 = tm.getToken();
				if (tk2.getToknum() == 626) {
				  page = true;
				  tk = tm.getToken();
				} else {
				  if (tk2.getToknum() == 10009 || Token.isIntLit(tk2)) {
				    if (tk2.getToknum() == 10002) {
				    			nLinesToken = tk2;
				    } else {
						// A name may be a special name mapped to a channel code. AFP-5A gives
						// channel 13, Cnn gives channel nn (C05 gives 5), and CSP becomes the
						// line-count literal 0.
						String code = pc.getSNFunc(tk2.getWord());
						if (code != null && usePositioning && 
								("CSP".equals(code) || "C01".equals(code) || "C02".equals(code) ||
								 "C03".equals(code) || "C04".equals(code) || "C05".equals(code) ||
								 "C06".equals(code) || "C07".equals(code) || "C08".equals(code) ||
								 "C09".equals(code) || "C10".equals(code) || "C11".equals(code) ||
								 "C12".equals(code) || "AFP-5A".equals(code))) {
							if ("AFP-5A".equals(code)) {
								chnl = 13;
							} else if ("CSP".equals(code)) {
								tk2.setToknum(10002);
								tk2.setWord("0");
								nLinesToken = tk2;
							} else {
								chnl = Integer.parseInt(code.substring(1));
							}
						} else {
							tm.ungetToken();
							nLinesVar = VariableName.get(tm, error, pc);
							// Otherwise the name must be a numeric variable (error 23), and its
							// integer value gives the line count.
							if (!nLinesVar.getVarDecl().isNumeric())
								throw new GeneralErrorException(23,4,tk2,tk2.getWord(),error);
						}
				    }
				    tk = tm.getToken();
				    if (tk.getToknum() == 562 || tk.getToknum() == 563) {
				      tk = tm.getToken();
				    }
				  } else {
				    throw new UnexpectedTokenException(tk2, error);
				  }
				}
			}
		}
		if (tk.getToknum() == 725) {
			tk = tm.getToken();
			if (tk.getToknum() == 10009) 
			{
			  tm.ungetToken();
			  sizeVar = VariableName.get(tm, error, pc);
			} else if (Token.isNumLit(tk)) {
				sizeToken = tk;
			} else {
				throw new GeneralErrorException(24,4,keyWord,tk.getWord(),error);
			}
			tk = tm.getToken();
		}
		// 595 sets eop, which must be followed by 284, 458 or 437. 284 may also appear alone
		// before 458 or 437.
		if (tk.getToknum() == 595) {
			eop = true;
			tk = tm.getToken();
			if (tk.getToknum() != 284 && 
					tk.getToknum() != 458 &&
					tk.getToknum() != 437) {
				throw new ExpectedFoundException(tk, error, "END-OF-PAGE");
			}
		}
		if (tk.getToknum() == 284) {
			tk = tm.getToken();
			if (tk.getToknum() != 458 &&
					tk.getToknum() != 437) {
				throw new ExpectedFoundException(tk, error, "END-OF-PAGE");
			}
		}
		if (tk.getToknum() == 458 ||
				tk.getToknum() == 437) {
			// If 595 came first, the block is the not-end-of-page branch. Otherwise it is the
			// end-of-page branch, and a later 595 may add a not-end-of-page branch.
			if (eop) {
				notEopBlock = new Block(parent, parent.parent, this, pc, tm, 
						error, parent.nesting + 1);
			} else {
			  eopBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
			}
   		  	tk = tm.getToken();
		  	if (!eop && tk.getToknum() == 595) {
		  		tk = tm.getToken();
		  		if (tk.getToknum() == 284) {
		  			tk = tm.getToken();
		  		}
				if (tk.getToknum() == 458 ||
						tk.getToknum() == 437) {
					notEopBlock = new Block(parent, parent.parent, this, pc, tm, 
							error, parent.nesting + 1);
				} else {
					throw new ExpectedFoundException(tk, error, "END-OF-PAGE");
				}				
		  	} else {
			  tm.ungetToken();
		  	}
		} else {
			// With -cv, a sequential write may also carry an INVALID KEY clause. Without -cv, the
			// token is only pushed back.
			if (usePositioning) {
			  tm.ungetToken();
			  invKey=new InvalidKey(keyWord,fd.sel,parent,this,pc,tm,error);
			} else {
				tm.ungetToken();
			}
		}
	}

	private void random() throws GeneralErrorException, EndOfProgramException {
		Token tk=tm.getToken();
		// An optional 835 then 567 (LOCK) sets lock. An 835 not followed by 567 is an error.
		if(tk.getToknum()==835 || tk.getToknum() == 567)
		{
		  if (tk.getToknum() == 835) tk=tm.getToken();
		  if (tk.getToknum() == 567) lock=true;
		  else throw new ExpectedFoundException(tk,error,"LOCK");
		}
		else tm.ungetToken();

		// write ... INVALID KEY
		invKey=new InvalidKey(keyWord,fd.sel,parent,this,pc,tm,error);
	}
	
	public void check() throws GeneralErrorException { 
	}

	/**
	 * Writes the line count, page (0) first, then channel, then literal, then variable. Leading
	 * zeros of a literal are stripped but the last digit is kept, so 003 becomes 3 and 000 becomes
	 * 0.
	 */
	private void putAdvancingLines(StringBuffer sb) {
		if (page) {
			sb.append("0");
		} else if (chnl > 0) {
			sb.append(chnl);
		} else if (nLinesToken != null) {
			String code = nLinesToken.getCode();
			int i = 0;
			for (i = 0; i < code.length() - 1; ++i) {
				if (code.charAt(i) != '0')
					break;
			}
			sb.append(code.substring(i));		
		} else {
		  sb.append(nLinesVar.getCode()+".integer()");
		}
	}

	/**
	 * Encodes the flags as a number: neither gives 0, noCr alone gives 1, noStrip alone gives 2
	 * and both give 3.
	 */
	private String putOpts() {
		if (noCr) {
			if (noStrip) {
				return "3";
			} else {
				return "1";
			}
		} else {
			if (noStrip) {
				return "2";
			} else {
				return "0";
			}
		}
	}
	
	public String getCode() {
    StringBuffer buffer=new StringBuffer();
    // Declaratives are emitted when the file has its own declarative or any of the four
    // program-wide ones is set.
    boolean useDecl = pc.getDeclarative(fd.sel) != null || 
    	pc.declInput != null || pc.declOutput != null || 
    	pc.declIO != null || pc.declExtend != null;
    buffer.append(parent.getIndent());
    getCodeDebug(buffer);
    boolean eop = eopBlock != null || notEopBlock != null;
    if (fromVar != null || fromToken != null) {
	    buffer.append(parent.getIndent());
	    if (fromVar != null) {
		    buffer.append(fromVar.getCode());
	    } else {
	    	buffer.append(getCodeLiteral(fromToken));
	    }
	    buffer.append(".moveTo");
	    // A record depending on a group item needs moveToDepOnGroupItem instead of moveTo.
	    if(Move.isDepOnGroupItem(record)) buffer.append("DepOnGroupItem");
	    buffer.append("(");
	    buffer.append(record.getUnivoqueName());
	    buffer.append(");");
	    buffer.append(eol);
    }
    buffer.append(parent.getIndent());
    buffer.append("try {");
    buffer.append(eol);
    buffer.append(parent.getIndent());
    if (fd.sel.isXml()) {
      buffer.append(fd.sel.getName());
      buffer.append(".writeXml(");
      buffer.append(record.getUnivoqueName());
      buffer.append(",");
      // The XML name argument comes from a variable, else a literal, else null.
      if (keyNameVn != null) {
      	buffer.append(keyNameVn.getCode());
      } else if (keyNameTk != null) {
      	buffer.append(tm.getCodeLiteral(keyNameTk));
      } else {
      	buffer.append("null");
      }
      buffer.append(",");
      buffer.append(xmlWrite);
      buffer.append(");");
      Use.putFileStatus(buffer, fd.sel, parent.getIndent());
      Use.putDeclaratives(buffer,pc,fd.sel,parent.getIndent(),useDecl);
    } else {
	    if (fd.sel.organization == 714) {
	    	// Advancing is ignored unless the file is a printer.
	    	if (!fd.sel.isPrinter) {
	    		advancing = null;
	    	}
	    	// With end-of-page blocks, the write call becomes an if condition. It is negated when
	    	// only the not-end-of-page block exists, giving if (!file.writeAdvancing(...))
	    	// followed by that block.
	    	if (eop) {
	    		if (eopBlock != null) {
	    			buffer.append("if (");
	    		} else {
	    			buffer.append("if (!");
	    		}
	    	} else if (invKey != null) {
	    		buffer.append(invKey.getCodeBefore());
	    	}
	    } else {
	    	// Non-sequential files always have invKey, since random creates it.
	    	buffer.append(invKey.getCodeBefore());
	   } 
	    buffer.append(fd.sel.getName());
	    if (fd.sel.isPrinter) {
	      buffer.append(".writeAdvancing (");
		  if (positioningVar != null) {
		  	buffer.append("Factory.vsPositioningType (");
		  	buffer.append(positioningVar.getCode());
		  	buffer.append("),");
		  	buffer.append("Factory.vsPositioningLines (");
		  	buffer.append(positioningVar.getCode());
		  	buffer.append("),");
		  } else if (advancing != null) {
		  	if (advancing.getToknum() == 261) {
		  		if (chnl > 0) {
		  			buffer.append("IOConstants.ADVANCING_AFTER_CHNL,");
		  		} else if (page) {
		  			buffer.append("IOConstants.ADVANCING_AFTER_PAGE,");
		  		} else {
		  			buffer.append("IOConstants.ADVANCING_AFTER,");
			  	}
		  	} else {
		  		if (chnl > 0) {
		  			buffer.append("IOConstants.ADVANCING_BEFORE_CHNL,");
		  		} else if (page) {
		  			buffer.append("IOConstants.ADVANCING_BEFORE_PAGE,");
		  		} else {
		  			buffer.append("IOConstants.ADVANCING_BEFORE,");
			  	}
		  	}
		  	putAdvancingLines(buffer);
		  	buffer.append(",");
		  	
		  } else {
		  	// Default modes without an advancing clause: no conversion advances 0 lines after, and
		  	// -cm with cmAdvancing on a line file or writeSimple advances 1 line before. Otherwise
		  	// the write advances 1 line after.
		  	if (noCr) {
		  		buffer.append("IOConstants.ADVANCING_AFTER, 0,");
		  	} else if (cmAdvancing && fd.sel.isLine() && 
		  			pc.options.getOption("-cm")!=null) {
		  		buffer.append("IOConstants.ADVANCING_BEFORE, 1,");
		  	} else if (fd.sel.writeSimple) {
		  		buffer.append("IOConstants.ADVANCING_BEFORE, 1,");
		  	} else {
		  		buffer.append("IOConstants.ADVANCING_AFTER, 1,");
		  	}
		  }
	    } else 
	      buffer.append(".write(");
	    // The first argument is the lock flag, then the length.
	    buffer.append(lock);
	    buffer.append(",");
	    if (fd.sel.organization == 674) {
	    	// For organization 674, the length is the larger of recordMin and the record length:
	    	// recordMin 80 with a record length of 120 gives 120.
	    	int minrecl = fd.recordMin > record.globalLen() ? 
	    			fd.recordMin : record.globalLen();
	    	buffer.append(minrecl);
	    } else {
		    if (sizeVar != null) {
			  buffer.append(sizeVar.getCode());
		      buffer.append(".toint()");
		    } else if (sizeToken != null) {
		      buffer.append(getCodeLiteral(sizeToken));
		      buffer.append(".toint()");
		    } else if (fd.getDepending() != null) {
		      // A depending length adds a positive offset first, for example 4 + dep.toint().
		      if (fd.getDependingOffs() > 0)
		          buffer.append(fd.getDependingOffs() + " + ");
			  buffer.append(fd.getDepending().getCode());
		      buffer.append(".toint()");
		    } else {
		      int minrecl = fd.recordMin > record.globalLen() ? 
		      fd.recordMin : record.globalLen();
		      buffer.append(minrecl);
		    }
	    }
	    // Printer writes take putOpts as a final argument.
	    if (fd.sel.isPrinter) {
		    buffer.append(",");
		    buffer.append(putOpts());
	    }
	    buffer.append(")");
	    if (fd.sel.organization == 714) {
	    	if (eop) {
	    		buffer.append(")");
	    		// With eopBlock, the branch runs when the call yields true, and notEopBlock
	    		// follows as the else part.
	    		if (eopBlock != null) {
	    			buffer.append(eopBlock.getCode());
	    			if (notEopBlock != null) {
	    				buffer.append(" else ");
	    				buffer.append(notEopBlock.getCode());
	    			}
	    		} else if (notEopBlock != null) {
    				buffer.append(notEopBlock.getCode());
	    		}
	    	} else {
		    	buffer.append(";");
	    	}
	    	Use.putFileStatus(buffer, fd.sel, parent.getIndent());
	    	if (invKey != null) {
	    		buffer.append(invKey.getCode());
	    	}
	    } else {
		    buffer.append(";");
		    Use.putFileStatus(buffer, fd.sel, parent.getIndent());
		    buffer.append(invKey.getCode());
	    }
        Use.putDeclaratives(buffer,pc,fd.sel,parent.getIndent(),useDecl);
    }
    buffer.append(eol);
    getCodeDebugEnd(buffer);
    return buffer.toString();
	}

	private void xmlCheck(Token keyWord) throws GeneralErrorException, 
	EndOfProgramException {
		Token tk2 = tm.getToken();
		// Only a leading 548 starts XML options. 543 may follow it.
		if (tk2.getToknum() == 548) {
			tk2 = tm.getToken();
			if (tk2.getToknum() == 543) {
				tk2 = tm.getToken();
			}
			boolean pi = "PROCESSING-INSTRUCTION".equals(tk2.getWord());
			if (pi || "PLAIN-TEXT".equals(tk2.getWord())) {
				tk2 = tm.getToken();
				switch(tk2.getToknum()) {
				case 10001:
					keyNameTk = tk2;
					break;
				case 10009:
					tm.ungetToken();
					keyNameVn = VariableName.get(tm, error, pc);
					// A name for PROCESSING-INSTRUCTION or PLAIN-TEXT must be neither numeric nor
					// an object reference (error 21).
					if (keyNameVn.isNumeric() || keyNameVn.isObjectReference()) {
						throw new GeneralErrorException(21,4,keyWord,tk2.getWord(),error);
					}
					break;
				default:
					throw new GeneralErrorException(21,4,keyWord,tk2.getWord(),error);
				}
				xmlWrite = pi ? XML_WRITE_PROCESSING_INSTRUCTION : XML_WRITE_PLAIN_TEXT;
			} else if (tk2.getToknum() == 10009) {
				// A plain name selects ALL mode when the token is flagged ALL, and default mode
				// otherwise. It has the same type rule but reports error 66.
				xmlWrite = tk2.isAll() ? XML_WRITE_ALL : XML_WRITE_DEFAULT;
				tm.ungetToken();
				keyNameVn = VariableName.get(tm, error, pc);
				if (keyNameVn.isNumeric() || keyNameVn.isObjectReference()) {
					throw new GeneralErrorException(66,4,keyWord,tk2.getWord(),error);
				}
			}
		} else {
			tm.ungetToken();
		}
	}

	public FileDescriptor getFD()
	{ return fd;
	}

	public Block getEopBlock()
	{ return eopBlock;
	}

	public Block getNotEopBlock()
	{ return notEopBlock;
	}

	public InvalidKey getInvKey()
	{ return invKey;
	}

	public Token getSizeToken()
	{ return sizeToken;
    }

	public VariableName getSizeVar()
	{ return sizeVar;
    }

	public VariableDeclaration getRecord()
	{ return record;
	}

	public VariableName getPositioningVar() {
		return positioningVar;
	}

	public boolean isLock() {
		return lock;
	}

	public boolean isPage() {
		return page;
	}

	public Token getAdvancing() {
		return advancing;
	}

	public boolean isNoCr() {
		return noCr;
	}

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

	/**
	 * Unlike the useDecl test in getCode, this ignores declaratives tied to the file's own select.
	 */
	public boolean hasGlobalDecl() {
		return pc.declInput != null || pc.declOutput != null || 
				pc.declIO != null ||  pc.declExtend != null;
	}
}
