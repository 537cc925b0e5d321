/*
 * Parses one REWRITE statement in the constructor and later emits the Java source for it in
 * getCode. The constructor resolves the record and file descriptor, rejects sort files and warns
 * when the file does not allow open I-O. It then reads either an XML key phrase, or an optional
 * source item, a lock phrase and invalid-key handling. getCode relies only on the fields the
 * constructor sets, so the constructor must run to completion first.
 */
package com.veltera.compiler;

/**
 * Handles the REWRITE verb
 */
public class Rewrite extends Verb
	implements CobolToken, ErrorsNumbers {
	/**
	 * Set from a record name, or from the file's first record description when a file name is
	 * given.
	 */
	private VariableDeclaration record	= null;
	private FileDescriptor fd			= null;
	private VariableName   fromVar		= null;
	private Token 		   fromToken	= null;
	private InvalidKey	   invKey;
	private boolean		   lock			= false;
	private VariableName   keyName		= null;

	public Rewrite(Token keyWord, Block parent, Pcc pc, TokenManager tm, Errors error)
		throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		Token t = null;

		t = tm.getToken();
		if (t.getToknum() == 10009) {
			
			// The token is pushed back so VariableName.get can parse the complete, possibly
			// qualified, name itself.
			tm.ungetToken();
			record  = VariableName.get(tm, error, pc).getVarDecl();
			fd      = pc.getFdByRecord(record);
			
		} else if (t.getToknum() == 480) {
			
			t = tm.getToken();
			if (t.getToknum() == 10009) {
				
				fd = pc.data.fileSec.getFD(t.getWord());
				// An unknown file name leaves fd null, and the null check below then throws.
				if (fd != null) {
					record = fd.recordDesc.getFirst();
				}
				
			} else {
				throw new GeneralErrorException(24,
					4, keyWord, t.getWord(), error);
			}
			
		} else {
			throw new GeneralErrorException(24,
				4, keyWord, t.getWord(), error);
		}

		// fd is also null when pc.getFdByRecord finds no file owning the named record.
		if (fd == null) {
			throw new GeneralErrorException(51, 
				4, keyWord, t.getWord(), error);
		}

		if (fd.isSort()) {
			throw new GeneralErrorException(103, 4,
				keyWord, fd.sel.fileName.getWord(), error);
		}
			
		// This only prints a diagnostic at level 2, so parsing continues and code is still
		// generated.
		if(!fd.sel.allowsOpenIO()) {
			error.print(142, 2,
				keyWord, fd.sel.fileName.getWord());
		}

		// XML files take only an optional key phrase and end token and return early, so invKey stays
		// null, which the XML branch of getCode never reads, and no FROM or LOCK phrase is parsed.
		if(fd.isXml()) {
			t = tm.getToken();
			if(t.getToknum() == 548) {
				t = tm.getToken();
				if (t.getToknum() == 543) {
					t = tm.getToken();
				}
				if(t.getToknum() == 10009) {
					tm.ungetToken();
					keyName = VariableName.get(tm,error,pc);
				} else {
					 throw new GeneralErrorException(24,
						  4, keyWord, t.getWord(), error);
				}	  				
			} else {
				tm.ungetToken();
			}
			t = tm.getToken();
			if (t.getToknum() != 442) {
				tm.ungetToken();
			}
			return;
		}
		else {
			// An optional leading token is skipped before the source phrase is tested.
			t = tm.getToken();
			if (t.getToknum() == 667) {
				t = tm.getToken();
			}

			if (t.getToknum() == 496) {
				t = tm.getToken();
				// The source is either a variable, pushed back for full parsing, or a literal
				// token kept as is for getCode.
				if (t.getToknum() == 10009) {
					tm.ungetToken();
					fromVar = VariableName.get(tm,error,pc);
				} else if (t.getToknum() == 10001) {
					fromToken = t;
				} else {
					throw new GeneralErrorException(24, 4, keyWord,
						t.getWord(), error);
				}
			} else {
				tm.ungetToken();
			}
			
			t = tm.getToken();
			// Trace: 835 then 567 sets lock true; 835, 593, 567 leaves it false; 593, 567 leaves
			// it false; 567 alone sets it true. Any other token where 567 is expected throws.
			if (t.getToknum() == 835 || t.getToknum() == 567 || t.getToknum() == 593) {
				if (t.getToknum() == 835) {
					t = tm.getToken();
				}
				if (t.getToknum() == 593) {
					t = tm.getToken();
				} else {
					lock = true;
				}
				
				if (t.getToknum() != 567) {
					throw new ExpectedFoundException(t, error, "LOCK");
				}
				
			} else {
				tm.ungetToken();
			}
		}
		
		// InvalidKey reads its own phrase from the stream right after the lock phrase.
		invKey = new InvalidKey(keyWord, fd.sel, parent, this, pc, tm, error);
		
		t = tm.getToken();
		// An optional ending token is consumed, otherwise pushed back for the next statement.
		if (t.getToknum() != 442) {
			tm.ungetToken();
		}
	}

	public void check() throws GeneralErrorException {
		//Nothing to do
	}

	/**
	 * The <b>getCode()</b> method returns a String that contains the java source code.
	 * @return the generated code
	 */
	public String getCode() {
		StringBuffer str = new StringBuffer();
		boolean hasDeclaratives = false;
		
		// This also counts a declarative for this specific file, unlike hasGlobalDecl.
		hasDeclaratives = 
			( pc.getDeclarative(fd.sel) != null || 
			  pc.declInput		 != null || 
			  pc.declOutput		 != null ||
			  pc.declIO			 != null ||
			  pc.declExtend		 != null	  );
		
		str.append(parent.getIndent());
		getCodeDebug(str);
		// The source is moved into the record before the rewrite call, so the moved data is what
		// gets written.
		if (fromVar != null || fromToken != null) {
			str.append(parent.getIndent());
			if(fromVar != null) {
				str.append(fromVar.getCode());
			} else {
				str.append(getCodeLiteral(fromToken));
			}
			str.append(".moveTo(");
			str.append(record.getUnivoqueName());
			str.append(");");
			str.append(eol);
		}
		str.append(parent.getIndent());
		str.append("try {");
		str.append(eol);
		str.append(parent.getIndent());
		if (fd.sel.isXml()) {
			str.append(fd.sel.getName());
			str.append(".rewriteXml(");
			str.append(record.getUnivoqueName());
			str.append(",");
			// With no key phrase the generated call passes the literal null.
			if (keyName != null) {
				str.append(keyName.getCode());
			} else {
				str.append("null");
			}
			str.append(");");
			Use.putFileStatus(str, fd.sel, parent.getIndent());
		} else {
		str.append(invKey.getCodeBefore());
		str.append(fd.sel.getName());
		str.append(".rewrite(");
		str.append(lock);
		str.append(",");
		// Record size taken from the DEPENDING ON item when present
		if ((fd.getDepending() != null) && (fd.sel.organization != 674)) {
			// Example: offset 4 emits "4 + item.toint()", where item is the code of the depending
			// variable. Without a depending item, recordMin 80 and globalLen 60 emit 80.
			if (fd.getDependingOffs() > 0) {
				str.append(fd.getDependingOffs() + " + ");
			}
			str.append(fd.getDepending().getCode());
			str.append(".toint()");
		} else {
			str.append((fd.recordMin > record.globalLen()) ? fd.recordMin : record.globalLen());
		}
		str.append(");");
		Use.putFileStatus(str, fd.sel, parent.getIndent());
		str.append(invKey.getCode());
		}
		Use.putDeclaratives(str, pc, fd.sel, parent.getIndent(), hasDeclaratives);
		str.append(eol);
		getCodeDebugEnd(str);
		return str.toString();
	}

	public boolean hasGlobalDecl() {
		// Same test as hasDeclaratives in getCode but without the per-file declarative lookup.
		return (pc.declInput		 != null || 
				pc.declOutput		 != null ||
				pc.declIO			 != null ||
				pc.declExtend		 != null	  );
	}
	/**
	 * Returns the fd.
	 * @return FileDescriptor
	 */
	public FileDescriptor getFD() {
		return fd;
	}

	/**
	 * Returns the fromVar.
	 * @return VariableName
	 */
	public VariableName getFromVar() {
		return fromVar;
	}

	/**
	 * Returns the fromToken.
	 * @return Token
	 */
	public Token getFromToken() {
		return fromToken;
	}

	/**
	 * Returns the record.
	 * @return VariableDeclaration
	 */
	public VariableDeclaration getRecord() {
		return record;
	}

	/**
	 * Returns the lock.
	 * @return boolean
	 */
	public boolean isLock() {
		return lock;
	}

	/**
	 * Returns the invKey.
	 * @return InvalidKey
	 */
	public InvalidKey getInvKey() {
		return invKey;
	}

}
