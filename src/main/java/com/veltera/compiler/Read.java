/*
 * Parses one file read statement in the constructor, checks it against the file's Select entry,
 * and stores the read kind, lock mode, target, key, size variable and at-end or invalid-key
 * handler. getCode later turns that state into a Java try block that calls readXml, readKey,
 * readPrev or readNext on the file object, then appends file-status and declarative handling
 * through Use. The getters expose the parsed state to other compiler classes, and check adds
 * nothing. getCode relies on the fields the constructor sets, so the constructor must complete
 * first.
 */
package com.veltera.compiler;

public class Read extends Verb implements CobolToken, ErrorsNumbers {

	/**
	 * Lock modes chosen by the parser and mapped by getLock to CobolFile read-mode names;
	 * L_NO_LOCK is also the default when no lock clause appears.
	 */
	private static final int L_NO_LOCK = 0;
	private static final int L_IGNORE_LOCK = 1;
	private static final int L_LOCK = 2;
	private static final int L_KEPT_LOCK = 3;
	private static final int L_WAIT_LOCK = 4;

	private Select sel;
	private InvalidKey invKey;
	private AtEnd atEnd;
	private VariableName keyName;
	/**
	 * Key fields passed to readKey; when null, getCode falls back to the primary key for
	 * organization 531.
	 */
	private VariableDeclaration[] key;
	private VariableName into;
	/**
	 * Read kind: 554 emits readKey, 646 readPrev, and 598 readNext; a leftover 0 also ends up as
	 * readNext in getCode.
	 */
	private int type = 0;
	private int lock = L_NO_LOCK;
	/**
	 * In generated code the read call's result is passed to this variable's set(...); it comes
	 * from the 731 clause or from the FD's depending variable.
	 */
	private VariableName size; 
	/**
	 * With -crlk, getLock turns a plain lock into READ_WAIT when no declarative exists.
	 */
	private final boolean optionCRLK = pc.getOption("-crlk")!=null;
	
	public Read (Token token, Block parent, Pcc pc, TokenManager tm, Errors error)
		throws GeneralErrorException, EndOfProgramException {

		super (token, parent, pc, tm, error);
		Token t = this.tm.getToken();
		// The first token must be of kind 10009 and names the file's select entry. The code raises
		// error 53 if no such entry exists and error 103 if the entry is a sort file.
		if (t.getToknum() != 10009) {
			throw new GeneralErrorException (24, 4, keyWord, t.getWord(), error);
		}
		sel = pc.getSelect(t.getWord());
		if (sel == null) {
			throw new GeneralErrorException 
			(53, 4, keyWord, t.getWord(), error);
		}
		if (sel.isSort()) {
			throw new GeneralErrorException 
			(103, 4, keyWord, t.getWord(), error);
		}
		// XML files accept only an optional 598 clause with a key name, then return, so into,
		// size, lock and handlers keep their defaults.
		if (sel.isXml()) {
			t = this.tm.getToken();
			if (t.getToknum() == 598) {
				type = 598;
				t = this.tm.getToken();
				// 673 before the key token and 548 after it are optional and skipped.
				if (t.getToknum() == 673) {
					t = this.tm.getToken();
				}
				// KEY
				if (t.getToknum() != 554) {
					throw new ExpectedFoundException (t, error, "KEY");
				}
				t = this.tm.getToken();
				if (t.getToknum() == 548) {
					t = this.tm.getToken();
				}
				if (t.getToknum() != 10009) {
					throw new GeneralErrorException 
					(24, 4, keyWord, t.getWord(), error);
				}	
				// Pushed back so VariableName.get consumes the name token itself.
				this.tm.ungetToken();
				keyName = VariableName.get(this.tm, error, pc);
			} else {
				this.tm.ungetToken();
			}
			return;
		}

		t = this.tm.getToken();
		// 646 or 297 selects readPrev and 598 selects readNext. If neither appears, access mode
		// 720 also implies readNext.
		if (t.getToknum() == 646 || t.getToknum() == 297) {
			type = 646;
			t = this.tm.getToken();
		} else {
			if (t.getToknum() == 598) {
				type = 598;
				t = this.tm.getToken();
			}
			else {
				if (sel.accessMode == 720) {
					type = 598;
				}
			}
		}
		
		if( t.getToknum() == 673 || t.getToknum() == 675 ){
			t = this.tm.getToken();
		}

		// INTO
		if (t.getToknum() == 545) {
			Token t2 = this.tm.getToken();
			if (t2.getToknum() != 10009) {
				throw new GeneralErrorException 
				(24, 4, keyWord, t2.getWord(), error);
			}
			this.tm.ungetToken();
			into = VariableName.get(this.tm, error, pc, 
					new GetVarOpts(this, 1));
			t = this.tm.getToken();
		}

		// Lock clause: an optional leading 816, then 553 (kept), 599 (no lock), IGNORE or WAIT,
		// each followed by the LOCK token 573; a bare 573 means L_LOCK and is consumed by the
		// check below. "WAIT" alone yields L_WAIT_LOCK, while "IGNORE" without 573 raises an
		// expected-LOCK error.
		if (    t.getToknum() == 816    || 
				t.getToknum() == 573      || 
				t.getToknum() == 599    || 
				t.getWord().equals("IGNORE") ||
				t.getToknum() == 553  || 
				t.getWord().equals("WAIT")) {
			if (t.getToknum() == 816) {
				t = this.tm.getToken();
			}
			if (t.getToknum() == 553) {
				lock = L_KEPT_LOCK;
				t = this.tm.getToken();
			} else if (t.getToknum() == 599) {
				lock = L_NO_LOCK;
				t = this.tm.getToken();
			} else if (t.getWord().equals("IGNORE")) {
				lock = L_IGNORE_LOCK;
				t = this.tm.getToken();
			} else if (t.getWord().equals("WAIT")) {
				lock = L_WAIT_LOCK;
				t = this.tm.getToken();
			} else {//LOCK
				lock = L_LOCK;
			}

			// LOCK keyword is optional only after WAIT
			if (t.getToknum() != 573) {
				if ( lock != L_WAIT_LOCK){
					throw new ExpectedFoundException (t, error, "LOCK");
				}
			} else {
				t = this.tm.getToken();
			}
		} else {
			// 264 must be followed by 797 and forces no lock. Without any lock clause, a file
			// whose lock mode 0 is 290 defaults to L_LOCK.
			if (t.getToknum() == 264) {
				Token t2 = this.tm.getToken();
				if (t2.getToknum() != 797) {
					throw new ExpectedFoundException (t2, error, "UPDATERS");
				}
				t = this.tm.getToken();
				lock = L_NO_LOCK;
			} else if (sel.getLockMode(0) == 290) {
				lock = L_LOCK;
			}
		}
		if (t.getToknum() == 545) {
			if (into != null) {
				throw new GeneralErrorException 
				(91, 4, t, "INTO", error);
			}
			Token t2 = this.tm.getToken();
			if (t2.getToknum() != 10009) {
				throw new GeneralErrorException 
				(24, 4, keyWord, t2.getWord(), error);
			}
			this.tm.ungetToken();
			into = VariableName.get(this.tm, error, pc, 
					new GetVarOpts(this, 1));
			t = this.tm.getToken();
		}

		// KEY
		if (t.getToknum() == 554) {
			if (type == 598 || type == 646) {
				throw new ClauseClashException (t, error, t.getWord());
			}
			if (sel.organization != 531) {
				throw new ClauseClashException (t, error, t.getWord());
			}
			type = 554;
			Token t2 = this.tm.getToken();
			if (t2.getToknum() == 548) {
				t2 = this.tm.getToken();
			}
			if (t2.getToknum() != 10009) {
				throw new GeneralErrorException 
				(24, 4, keyWord, t2.getWord(), error);
			}
			this.tm.ungetToken();
			// The key is first matched by name among the select's keys. Failing that, the name is
			// resolved, and if the record returned by getGrandPa belongs to a file descriptor, the
			// key is matched by the field's offset. If neither finds a key, error 56 is raised.
			keyName = VariableName.get(this.tm, error);
			key = sel.getKeyByName(keyName.getName());
			if (key == null) {
				keyName.check(pc);
				VariableDeclaration vf = keyName.getVarDecl();
				VariableDeclaration vr = vf.getGrandPa();
				FileDescriptor fd = pc.getFdByRecord(vr);
				if (fd != null) {
					key = sel.getKeyByOffset(vf.getOffset());
				}
			}
			if (key == null) {
				throw new GeneralErrorException 
				(56, 4, keyWord, t2.getWord(), error);
			}
			t = this.tm.getToken();
		}

		if (t.getToknum() == 545) {
			if (into != null) {
				throw new GeneralErrorException 
				(91, 4, t, "INTO", error);
			}
			Token t2 = this.tm.getToken();
			if (t2.getToknum() != 10009) {
				throw new GeneralErrorException 
				(24, 4, keyWord, t2.getWord(), error);
			}
			this.tm.ungetToken();
			into = VariableName.get(this.tm, error, pc, 
					new GetVarOpts(this, 1));
			t = this.tm.getToken();
		}
		
		// An explicit 731 size clause is allowed only for organization 720. Otherwise the FD's
		// depending variable is used, and a NullPointerException on that path is swallowed,
		// leaving size null.
		if( t.getToknum() == 731 ){
			if ( sel.organization != 720) {
				throw new ClauseClashException (this.keyWord, error, t.getWord());
			}
			Token t2 = this.tm.getToken();
			if (t2.getToknum() != 10009) {
				throw new GeneralErrorException 
				(24, 4, keyWord, t2.getWord(), error);
			}
			this.tm.ungetToken();
			size = VariableName.get(this.tm, error, pc, 
					new GetVarOpts(this, 1));
			t = this.tm.getToken();
		} else {
			try {
				size = sel.getFD().getDepending();
			} catch (NullPointerException e) {
				//noop
			}
		}

		// After 601, both tokens are pushed back so AtEnd or InvalidKey parses the whole clause.
		// At-end (284 or 424) forces readNext unless readPrev was chosen and clashes with a keyed
		// read. Invalid-key (546) forces a keyed read and clashes with either direction.
		if (t.getToknum() == 601) {
			t = this.tm.getToken();
			if (t.getToknum() == 284 || t.getToknum() == 424) {
				if (type == 554) {
					throw new ClauseClashException (t, error, t.getWord());
				}
				if (type != 646) type = 598;
				this.tm.ungetToken();
				this.tm.ungetToken();
				atEnd = new AtEnd (keyWord, sel, parent, this, pc, tm, error);
			} else {
				if (t.getToknum() == 546) {
					if (type == 646 || type == 598) {
						throw new ClauseClashException (t, error, t.getWord());
					}
					type = 554;
					this.tm.ungetToken();
					this.tm.ungetToken();
					invKey = new InvalidKey (keyWord, sel, parent, this, pc, tm, error);
				} else {
					throw new UnexpectedTokenException (t, error);
				}
			}
		} else {
			// Same dispatch without a leading 601, so only one token is pushed back.
			if (t.getToknum() == 284 || t.getToknum() == 424) {
				this.tm.ungetToken();
				if (type == 554) {
					throw new ClauseClashException (t, error, t.getWord());
				}	
				if (type != 646) type = 598;
				atEnd = new AtEnd (keyWord, sel, parent, this, pc, tm, error);
			} else {
				if (t.getToknum() == 546) {
					if (type == 646 || type == 598) {
						throw new ClauseClashException (t, error, t.getWord());
					}
					type = 554;
					this.tm.ungetToken();
					invKey = new InvalidKey (keyWord, sel, parent, this, pc, tm, error);
				} else {
					this.tm.ungetToken();
				}
			}
		}
		// Keyed reads are rejected for access mode 720, and next/previous reads for access mode
		// 667.
		if (type == 554 && sel.accessMode == 720
				|| (type == 598 || type == 646) && sel.accessMode == 667) {
			throw new ClauseClashException (keyWord, error, t.getWord());
		}
		// Terminator 443 is consumed and sets endStmt; any other token is left for the next
		// statement.
		t = this.tm.getToken();
		if (t.getToknum() != 443) {
			this.tm.ungetToken();
		} else {
			endStmt = true;
		}
		// An undecided kind becomes readNext for access mode 720 and readKey for 667 or 416; other
		// modes keep 0.
		if (type == 0) {
			if (sel.accessMode == 720) {
				type = 598;
			} else {
				if (sel.accessMode == 667 || sel.accessMode == 416) {
					type = 554;
				}
			}
		}
	}

	public void check () throws GeneralErrorException {

	}

	/**
	 * Returns the Java constant name written as the lock argument. For example, L_LOCK with -crlk
	 * and hasDeclare false gives CobolFile.READ_WAIT; an unknown value throws
	 * InternalErrorException.
	 */
	private String getLock (boolean hasDeclare) {
		switch (lock) {
		case L_NO_LOCK:
			return "CobolFile.READ_NO_LOCK";
		case L_IGNORE_LOCK:
			return "CobolFile.READ_IGNORE";  
		case L_LOCK:
			if (optionCRLK) {
				if (!hasDeclare) {
					return "CobolFile.READ_WAIT";
				}
			}
			return "CobolFile.READ_LOCK";
		case L_KEPT_LOCK:
			return "CobolFile.READ_KEPT";
		case L_WAIT_LOCK:
			return "CobolFile.READ_WAIT";
		default:
			throw new InternalErrorException("Unknown lock mode:" + lock);
		}
	}

	public String getCode () {
		StringBuffer sb = new StringBuffer();
		// True if the file has its own declarative or if any of declInput, declOutput, declIO or
		// declExtend exists.
		boolean hasDeclare = pc.getDeclarative(sel) != null || pc.declInput != null || pc.declOutput != null 
			|| pc.declIO != null || pc.declExtend != null;
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		sb.append("try {");
		sb.append(eol);
		sb.append(parent.getIndent());
		if (invKey != null) {
			sb.append(invKey.getCodeBefore());
		} else {
			if (atEnd != null) {
				sb.append(atEnd.getCodeBefore());
			}
		}
		// With a size variable the call is wrapped, as in size.set(FILE.readNext(...)); the
		// closing parenthesis is added after the arguments.
		if (size != null) {
			sb.append(size.getCode());
			sb.append(".set(");
		}
		sb.append(sel.getName());
		if (sel.isXml()) {
			sb.append(".readXml(");
			if (keyName != null) {
				sb.append(keyName.getCode());
			} else {
				sb.append("null");
			}
			sb.append(");");
			Use.putFileStatus(sb, sel, parent.getIndent());
			Use.putDeclaratives(sb, pc, sel, parent.getIndent(), hasDeclare);
		} else {
			// Keyed reads pass the key fields as a CobolVar array, with commas between names, e.g.
			// new CobolVar[] {a,b}. With no key clause on an organization 531 file, the primary
			// key is stored in key, so getKey reflects it afterwards.
			if (type == 554) {
				sb.append(".readKey(");
				if (key == null && sel.organization == 531) {
					key = sel.getPrimaryKey();
				}
				if (key != null) {
					sb.append("new CobolVar[] {");
					for (int i = 0; ; i++) {
						sb.append(key[i].getQualUnivoqueName());
						if (i + 1 >= key.length) {
							break;
						}
						sb.append(",");                            
					}
					sb.append("},");
				} else {
					sb.append("null,");
				}
			} else {
				if( type == 646 ){
					sb.append(".readPrev(");
				} else {
					sb.append(".readNext(");
				}
			}
			sb.append(getLock(hasDeclare));
			sb.append(",");
			if (into != null) {
				sb.append(into.getCode());
			} else {
				sb.append("null");
			}
			sb.append(")");
			if (size != null) {
				sb.append(")");
			}
			sb.append(";");
			Use.putFileStatus(sb, sel, parent.getIndent());
			// Handler code follows the status update, and an invalid-key handler takes precedence
			// over an at-end one, matching getCodeBefore above.
			if (invKey != null) {
				sb.append(invKey.getCode());
			} else {
				if (atEnd != null) {
					sb.append(atEnd.getCode());
				}
			}
			Use.putDeclaratives(sb, pc, sel, parent.getIndent(), hasDeclare);
		}
		sb.append(eol);
		getCodeDebugEnd(sb);

		return sb.toString();
	}

	/**
	 * True when any of the four program-wide declaratives exists, regardless of this file's own
	 * declarative.
	 */
	public boolean hasGlobalDecl () {
		if (pc.declInput != null || pc.declOutput != null || pc.declIO != null || pc.declExtend != null) {
			return true;
		} else {
			return false;
		}
	}

	public Select getSelect () {
		return sel;
	}

	public InvalidKey getInvKey () {
		return invKey;
	}

	public AtEnd getAtEnd () {
		return atEnd;
	}

	public VariableName getSize () {
		return size;
	}

	public int getType () {
		return type;
	}

	public VariableDeclaration [] getKey () {
		return key;
	}

	public int getLockRaw () {
		return lock;
	}
	
	public VariableName getInto () {
		return into;
	}
}
