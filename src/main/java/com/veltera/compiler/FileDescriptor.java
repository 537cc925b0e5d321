/*
 * Parses one file, sort or XML descriptor entry and its clauses, builds the file's record entries
 * under a synthetic parent declaration, and later emits the Java code for the record buffer,
 * linage setup and EFD/EFC metadata. The constructor does all parsing: it reconciles the
 * descriptor kind with the matching Select, reads clauses until token kind 10006, then calls
 * genericFile to read the level entries that follow. check() must run after the whole data
 * division is known, because it resolves the DEPENDING and LINAGE names and the Select's key
 * fields. getCode, getEfdCode and getEfcCode read the state these leave behind, and share the
 * Select for buffer names, trigger and key fields.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;
import com.veltera.interfaces.compiler.IFileDescriptorExtension;
import com.veltera.interfaces.compiler.IToken;
import com.veltera.interfaces.compiler.IVariableDeclarationList;
import com.veltera.interfaces.compiler.IVariableName;
import com.veltera.rts.Config;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

public class FileDescriptor implements CobolToken, EfdHintContainer, EfdWhenContainer, ErrorsNumbers, IDataSection, IFileDescriptorExtension, com.veltera.interfaces.compiler.ThreadLocal {
	/**
	 * Set for SD entries, or when the Select forces sort handling; at most one of this and
	 * isXmlDescriptor ends up true.
	 */
	private boolean isSortDescriptor;
	private boolean isXmlDescriptor;

	private TokenManager tm;
	private Errors error;

	Token fileName;

	private boolean isExternal;
	private Token external;
	private boolean isGlobal;

	/**
	 * BLOCK CONTAINS bounds; blockMax stays 0 when only one literal is given.
	 */
	private int blockMin;
	private int blockMax;

	/**
	 * Record length bounds from RECORD or VARYING, later widened by genericFile; 0 means no bound
	 * was stated.
	 */
	int recordMin;
	private int recordMax;

	/**
	 * DEPENDING ON variable of a VARYING record clause, resolved only in check().
	 */
	private VariableName depending;
	private int dependingOffs;
	private boolean isBlockRecords;
	private boolean isVarying;
	private boolean anyLength;

	/**
	 * Synthetic declaration named after the file that owns every record entry; getCode gives it
	 * offset 0 and the largest record length so all records overlay one buffer.
	 */
	private VariableDeclaration virtualParent;

	/**
	 * Top-level record entries, in source order; level 78 and typedef entries are left out.
	 */
	VariableDeclarationList recordDesc = new VariableDeclarationList();

	public String byteDecl;

	Select sel;

	private Pcc pc;

	/**
	 * Each LINAGE part is held either as a literal token or as a variable name, never both; both
	 * null means the part is absent.
	 */
	private Token tkLinage;
	private VariableName vnLinage;
	private Token tkFooting;
	private VariableName vnFooting;
	private Token tkTop;
	private VariableName vnTop;
	private Token tkBottom;
	private VariableName vnBottom;

	/**
	 * Numbers handed to EfdWhen objects, starting at 1.
	 */
	private int efdWhenCounter;
	private Vector efdWhenList;

	/**
	 * Table name set through setAlways; when set, getEfcCode adds an extra always-filter numbered
	 * one past the last when.
	 */
	private String alwaysTab = null;

	private int efdHintCounter;
	private Vector efdHintList;

	private EfdParser efdExtraInfo;
	private TokenList reports;
	private boolean optionXMS;

	private Alphabet codeSet;

	Token PAGE_COUNTER, LINE_COUNTER, PRINT_SWITCH;
	boolean threadLocal;
	/**
	 * Extra-info tokens for EFD parsing, saved per opening token in the program context's table.
	 */
	TokenList xtl;

	/**
	 * Reads the file name and every clause up to the closing token, then the record entries,
	 * throwing on the first syntax error. op is the FD, SD or XD keyword token; isXmlDescriptor
	 * may be overridden when it disagrees with the Select.
	 */
	public FileDescriptor(Token op, Pcc pc, TokenManager tm, Errors error, boolean isXmlDescriptor)
			throws GeneralErrorException, EndOfProgramException {
		Token tk;
		Token t;

		Token firstToken = op;

		this.pc = pc;
		this.error = error;
		this.tm = tm;
		// Code generation later declares the buffer as Memory instead of byte[] when -xms is
		// present.
		this.optionXMS = tm.getOptionList().getOption("-xms") != null;
		// Cached extra-info tokens are read from the grandparent context's table when one exists,
		// else from the parent's; the constructor writes xtl back to the same slot when it ends.
		if (this.pc.parent != null) {
			if (this.pc.parent.parent != null) {
				xtl = this.pc.parent.parent.tableXtl.get(op);
			} else {
				xtl = this.pc.parent.tableXtl.get(op);
			}
		}
		// EFD parsing is enabled by any of -efd, -efc, -efa, -efo= or the easydb config flag; only
		// -efc switches the parser into its EFC mode.
		if ((this.tm.getOptionList().getOption("-efd") != null) || (this.tm.getOptionList().getOption("-efc") != null) || (this.tm.getOptionList().getOption("-efa") != null)
				|| (this.tm.getOptionList().getOption("-efo=") != null) || Config.b(".compiler.easydb", false)) {
			boolean forEfc = false;
			if (this.tm.getOptionList().getOption("-efc") != null) {
				forEfc = true;
			}
			if (xtl == null) {
				// With no cached tokens, XFD extra info is tried first and EFD only if it yields
				// null; without either, efdExtraInfo stays null.
				if ((xtl = this.tm.delExtraInfo("XFD")) != null || (xtl = this.tm.delExtraInfo("EFD")) != null) {
					efdExtraInfo = new EfdParser(xtl, forEfc, this.error);
				}
			} else {
				efdExtraInfo = new EfdParser(xtl, forEfc, this.error);
			}
		}
		this.isXmlDescriptor = isXmlDescriptor;
		// SD
		if (op.getToknum() == 710) {
			isSortDescriptor = true;
		}

		tk = this.tm.getToken();
		// A user-defined name must follow the keyword, the same token kind the DATA RECORD clause
		// reports as USERNAME.
		if (tk.getToknum() != 10009) {
			throw new GeneralErrorException(17, 4, tk, tk.getWord(), this.error);
		}
		fileName = tk;
		// The parent is created before any clause so GLOBAL and EXTERNAL can be applied to it
		// during the loop.
		virtualParent = new VariableDeclaration(this.pc, fileName, this.tm);
		virtualParent.setParentSection(this);
		virtualParent.setFdVirtualParent(true);
		virtualParent.setUsed(); //to avoid 'not used' warning

		sel = this.pc.getSelect(fileName.getWord());
		// A missing SELECT is reported, then a blank Select stands in so the remaining clauses can
		// still be parsed and checked.
		if (sel == null) {
			this.error.print(53, 4, fileName, fileName.getWord());
			sel = new Select();
		} else {
			// The Select wins over the keyword: each mismatch prints a warning and flips the two
			// kind flags. An SD on a non-sort Select stays an SD when its organization is 720.
			if (isSortDescriptor) {
				if (sel.isXml()) {
					this.error.print(102, 3, tk, "SD treated as XD");
					this.isXmlDescriptor = true;
					isSortDescriptor = false;
				} else if (sel.isSort() == false && sel.organization != 720) {
					this.error.print(102, 3, tk, "SD treated as FD");
					isSortDescriptor = false;
				}
			} else if (isXmlDescriptor) {
				if (sel.isSort()) {
					this.error.print(289, 3, tk, "XD treated as SD");
					this.isXmlDescriptor = false;
					isSortDescriptor = true;
				} else if (sel.isXml() == false) {
					this.error.print(289, 3, tk, "XD treated as FD");
					this.isXmlDescriptor = false;
				}
			} else {
				if (sel.isSort()) {
					this.error.print(290, 3, tk, "FD treated as SD");
					isSortDescriptor = true;
				} else if (sel.isXml()) {
					this.error.print(291, 3, tk, "FD treated as XD");
					this.isXmlDescriptor = true;
				}
			}
		}
		if (isSortDescriptor) {
			this.pc.setHasSort();
		}

		// Clauses may come in any order and may repeat; a later repeat overwrites earlier values.
		while ((tk = this.tm.getToken()).getToknum() != 10006) {
			switch (tk.getToknum()) {
			case 548: // IS
				break;

			case 480: // EXTERNAL
				isExternal = true;
				t = this.tm.getToken();
				// EXTERNAL may be followed by token 280 and a name, kept in external; any other
				// token is pushed back for the next clause.
				if (t.getToknum() == 280) {
					t = this.tm.getToken();
					if (t.getToknum() != 10009) {
						throw new GeneralErrorException(17, 4, t, t.getWord(), this.error);
					}
					external = t;
				} else {
					this.tm.ungetToken();
				}
				break;

			case 504: // GLOBAL
				isGlobal = true;
				virtualParent.setGlobal();
				break;

			case 767: // THREAD-LOCAL
				// THREAD-LOCAL is ignored inside a function, where threadLocal stays false.
				threadLocal = !pc.isFunction();
				break;

			case 673: // RECORD
				// Optional words 370 or 548 are skipped before looking for VARYING or an integer
				// literal.
				if ((t = this.tm.getToken()).getToknum() == 370 || t.getToknum() == 548) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 810) {
					// VARYING
					isVarying = true;
					if (((t = this.tm.getToken()).getToknum() == 528)) {
						t = this.tm.getToken();
					}
					if (t.getToknum() == 731) {
						t = this.tm.getToken();
					}
					if (t.getToknum() == 500) {
						t = this.tm.getToken();
					}

					// With no minimum literal recordMin is 0, which genericFile later replaces
					// with the shortest record length.
					if (Token.isIntLit(t)) {
						recordMin = Integer.parseInt(t.getWord());
						t = this.tm.getToken();
					} else {
						recordMin = 0;
					}

					// A maximum follows only after token 776; a maximum below the minimum is an
					// error, e.g. VARYING FROM 80 then 776 10.
					if (t.getToknum() == 776) {
						if (Token.isIntLit(t = this.tm.getToken())) {
							recordMax = Integer.parseInt(t.getWord());
							if (recordMax < recordMin) {
								throw new GeneralErrorException(30, 4, t, "", this.error);
							}
						} else {
							throw new GeneralErrorException(22, 4, t, t.getWord(), this.error);
						}
					} else {
						this.tm.ungetToken();
					}
					// The optional word 324 is skipped before checking for DEPENDING; any other
					// token is pushed back.
					if ((t = this.tm.getToken()).getToknum() == 324) {
						t = this.tm.getToken();
					}
					if (t.getToknum() == 401) {
						// DEPENDING [ON]
						if ((t = this.tm.getToken()).getToknum() != 616) {
							this.tm.ungetToken();
						}
						depending = VariableName.get(this.tm, error);
						if (depending == null) {
							throw new GeneralErrorException(21, 4, t, t.getWord(), error);
						}
					} else {
						this.tm.ungetToken();
					}
				} else if (Token.isIntLit(t)) {
					// Fixed form: a single literal sets both bounds, e.g. RECORD 80 gives 80/80,
					// while 10 then 776 then 80 gives 10/80.
					recordMin = recordMax = Integer.parseInt(t.getWord());
					if ((t = this.tm.getToken()).getToknum() == 776) {
						if (!Token.isIntLit(t = this.tm.getToken())) {
							throw new GeneralErrorException(22, 4, t, t.getWord(), this.error);
						}
						recordMax = Integer.parseInt(t.getWord());
						if (recordMax < recordMin) {
							throw new GeneralErrorException(30, 4, t, "", this.error);
						}
						t = this.tm.getToken();
					}
					if (t.getToknum() != 324) {
						this.tm.ungetToken();
					}
				} else {
					throw new UnexpectedTokenException(t, error);
				}
				break;

			case 388: // DATA RECORD(S)
				// DATA RECORD(S) is only validated: at least one name is required and all names
				// are skipped without being stored.
				if ((t = this.tm.getToken()).getToknum() != 673 && t.getToknum() != 675) {
					throw new ExpectedFoundException(t, this.error, "RECORD");
				}
				t = this.tm.getToken();
				if (t.getToknum() == 548 || t.getToknum() == 277) {
					t = this.tm.getToken();
				}
				if (t.getToknum() != 10009) {
					throw new ExpectedFoundException(t, this.error, "USERNAME");
				}
				while (t.getToknum() == 10009) {
					t = this.tm.getToken();
				}
				this.tm.ungetToken();
				break;

			case 674: // RECORDING MODE
				if ((t = this.tm.getToken()).getToknum() == 590) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 548) {
					t = this.tm.getToken();
				}
				// Only these mode names are accepted; the mode itself is not stored.
				if (t.getToknum() == 10009 && ("V".equals(t.getWord()) || "F".equals(t.getWord()) || "U".equals(t.getWord()) || "S".equals(t.getWord())
						|| "FIXED".equals(t.getWord()) || "VARIABLE".equals(t.getWord()))) {
					break;
				}
				throw new UnexpectedTokenException(t, error);

			case 687: // REPORT
			case 688: // REPORTS

				if ((t = this.tm.getToken()).getToknum() == 548 || t.getToknum() == 277) {
					t = this.tm.getToken();
				}
				// Every consecutive user name becomes a report name; check() later requires each
				// to match a record entry.
				reports = new TokenList();
				while (t.getToknum() == 10009) {
					reports.addItem(t);
					t = this.tm.getToken();
				}
				this.tm.ungetToken();
				break;

			case 307: // BLOCK
				if ((t = this.tm.getToken()).getToknum() == 370) {
					t = this.tm.getToken();
				}
				if (Token.isIntLit(t)) {
					blockMin = Integer.parseInt(t.getWord());
				} else {
					throw new GeneralErrorException(22, 4, t, t.getWord(), this.error);
				}
				if ((t = this.tm.getToken()).getToknum() == 776) {
					if (Token.isIntLit(t = this.tm.getToken())) {
						blockMax = Integer.parseInt(t.getWord());
						if (blockMax < blockMin) {
							throw new GeneralErrorException(30, 4, t, "BLOCK", this.error);
						}
					} else {
						throw new GeneralErrorException(22, 4, t, t.getWord(), this.error);
					}
					t = this.tm.getToken();
				}
				// Token 675 after the block size marks the sizes as counting records; otherwise
				// the optional 324 is skipped.
				if (t.getToknum() == 675) {
					isBlockRecords = true;
				} else {
					if (t.getToknum() != 324) {
						this.tm.ungetToken();
					}
				}
				break;

			case 556: // LABEL RECORD(S)
				if ((t = this.tm.getToken()).getToknum() != 673 && t.getToknum() != 675) {
					throw new ExpectedFoundException(t, this.error, "RECORD");
				}
				t = this.tm.getToken();
				if (t.getToknum() == 548 || t.getToknum() == 277) {
					t = this.tm.getToken();
				}
				// LABEL RECORD(S) is only validated against tokens 615 and 742.
				if (t.getToknum() != 615 && t.getToknum() != 742) {
					throw new ExpectedFoundException(t, this.error, "OMITTED,STANDARD");
				}
				break;

			case 567: // LINAGE
				if ((t = this.tm.getToken()).getToknum() == 548) {
					t = this.tm.getToken();
				}
				// The name token is pushed back so VariableName.get can parse the full qualified
				// reference.
				if (t.getToknum() == 10009) {
					this.tm.ungetToken();
					vnLinage = VariableName.get(this.tm, error);
					if (vnLinage == null) {
						throw new GeneralErrorException(23, 4, t, t.getWord(), error);
					}
				} else if (Token.isIntLit(t)) {
					tkLinage = t;
				} else {
					throw new ExpectedFoundException(t, error, "USERNAME, INT_LITERAL");
				}
				// Token 569 after the LINAGE value is optional and skipped; each later part below
				// follows the same pattern of optional words before a literal or variable.
				if ((t = this.tm.getToken()).getToknum() != 569) {
					this.tm.ungetToken();
				}
				// The footing part starts at 495, optionally preceded by 816; a lone 816 without
				// 495 is an error.
				if (((t = this.tm.getToken()).getToknum() == 816) || (t.getToknum() == 495)) {
					if (t.getToknum() == 816) {
						t = this.tm.getToken();
					}
					if (t.getToknum() != 495) {
						throw new ExpectedFoundException(t, error, "FOOTING");
					}
					if ((t = this.tm.getToken()).getToknum() == 284) {
						t = this.tm.getToken();
					}
					if (t.getToknum() == 10009) {
						this.tm.ungetToken();
						vnFooting = VariableName.get(this.tm, error);
						if (vnFooting == null) {
							throw new GeneralErrorException(23, 4, t, t.getWord(), error);
						}
					} else if (Token.isIntLit(t)) {
						tkFooting = t;
					} else {
						throw new ExpectedFoundException(t, error, "USERNAME, INT_LITERAL");
					}
				} else {
					this.tm.ungetToken();
				}
				if ((t = this.tm.getToken()).getToknum() == 569) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 284) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 778) {
					if ((t = this.tm.getToken()).getToknum() == 10009) {
						this.tm.ungetToken();
						vnTop = VariableName.get(this.tm, error);
						if (vnTop == null) {
							throw new GeneralErrorException(23, 4, t, t.getWord(), error);
						}
					} else if (Token.isIntLit(t)) {
						tkTop = t;
					} else {
						throw new ExpectedFoundException(t, error, "USERNAME, INT_LITERAL");
					}
				} else {
					this.tm.ungetToken();
				}
				if ((t = this.tm.getToken()).getToknum() == 569) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 284) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 309) {
					if ((t = this.tm.getToken()).getToknum() == 10009) {
						this.tm.ungetToken();
						vnBottom = VariableName.get(this.tm, error);
						if (vnBottom == null) {
							throw new GeneralErrorException(23, 4, t, t.getWord(), error);
						}
					} else if (Token.isIntLit(t)) {
						tkBottom = t;
					} else {
						throw new ExpectedFoundException(t, error, "USERNAME, INT_LITERAL");
					}
				} else {
					this.tm.ungetToken();
				}
				break;

			case 333: // CODE-SET
				if ((t = this.tm.getToken()).getToknum() == 548) {
					t = this.tm.getToken();
				}
				if (t.getToknum() == 10009) {
					// CODE-SET must name an alphabet already known to the program context.
					if ((this.codeSet = this.pc.getAlphabet(t)) == null) {
						throw new GeneralErrorException(25, 4, t, "ALPHABET " + t.getWord(), this.error);
					}

				} else {
					throw new GeneralErrorException(17, 4, t, t.getWord(), this.error);
				}
				break;
			case 806: // VALUE OF
				if ((t = this.tm.getToken()).getToknum() == 612) {
					// Only the file-id forms (523 or 486) affect the Select; a LABEL form is
					// parsed and dropped.
					if (((t = this.tm.getToken()).getToknum() != 556) && (t.getToknum() != 523) && t.getToknum() != 10001 && t.getToknum() != 486) {
						throw new ExpectedFoundException(t, error, "LABEL,FILE-ID,ID");
					}
					tk = t;
					if (((t = this.tm.getToken()).getToknum() == 548) || (t.getToknum() == 277)) {
						t = this.tm.getToken();
					}
					if ((t.getToknum() != 10009) && (t.getToknum() != 10001)) {
						throw new ExpectedFoundException(t, error, "USERNAME, STR_LITERAL");
					}
					if (tk.getToknum() == 523 || tk.getToknum() == 486) {
						if (t.getToknum() == 10001) {
							sel.setOpSysName(t);
						} else {
							// A variable name is stored both as the token and as a parsed variable
							// reference, so the token is pushed back for VariableName.get.
							if (t.getToknum() == 10009) {
								sel.setOpSysName(t);
								this.tm.ungetToken();
								sel.setOpSysNameVar(VariableName.get(this.tm, error));
							}
						}
					}

				} else {
					throw new ExpectedFoundException(t, error, "OF");
				}
				break;
			default:
				throw new UnexpectedTokenException(tk, error);
			}

		}

		// EXTERNAL wins over THREAD-LOCAL: a warning is printed and thread-local storage is
		// dropped.
		if (isExternal && threadLocal) {
			this.error.print(294, 3, fileName, fileName.getWord());
			threadLocal = false; // override
		}
		sel.setExternal(isExternal);
		virtualParent.setExternal(isExternal);

		// A report file normally has no record entries; they are parsed only when the next token
		// is an integer level number, and it is only peeked.
		if (reports == null) {
			genericFile();
		} else {
			reportFile();
			
			tk = this.tm.getToken();
			this.tm.ungetToken();
			if (Token.isIntLit(tk)) {
				genericFile();
			}		
		}
		
		// Stores xtl under the opening token so a later lookup with the same token in the
		// constructor's first step finds it.
		if (this.pc.parent != null) {
			if (this.pc.parent.parent != null) {
				this.pc.parent.parent.tableXtl.put(firstToken, xtl);
			} else {
				this.pc.parent.tableXtl.put(firstToken, xtl);
			}
		}
	}

	/**
	 * Marks the Select as a printer file so it is handled as report output.
	 */
	private void reportFile() throws GeneralErrorException, EndOfProgramException {
		sel.isPrinter = true;
	}

	/**
	 * Reads level-numbered entries while the next token is an integer literal, lays out each
	 * record from offset 0, derives missing length bounds and warns on inconsistent ones. Throws
	 * when no record entry results.
	 */
	private void genericFile() throws GeneralErrorException, EndOfProgramException {
		boolean eflag = false;

		if ((tm.getOptionList().getOption("-efd") != null) || (tm.getOptionList().getOption("-efc") != null) || (tm.getOptionList().getOption("-efa") != null)
				|| (tm.getOptionList().getOption("-efo=") != null) || Config.b(".compiler.easydb", false)) {
			eflag = true;
		}
		// Each peeked literal is pushed back so VariableDeclaration reads the level number itself.
		while (Token.isIntLit(tm.getToken())) {
			tm.ungetToken();
			VariableDeclaration vd = new VariableDeclaration(pc, tm, error, virtualParent, 0, this);
			// Level 78 constants and typedefs are parsed but not attached to the file, so they
			// never affect record lengths.
			if (vd.getLevel() != 78 && !vd.isTypedef()) {
				if (eflag) {
					vd.checkEfd(this, this, vd, null);
				}
				vd.setUsed(); // to skip 'not used' warnings on file descriptors
				recordDesc.addItem(vd);
				virtualParent.addChild(vd);

			}
		}
		tm.ungetToken();

		// The parent is registered with the program only after all children are attached.
		pc.loadProgVariable(virtualParent);
		
		boolean setMinRecLen = false;
		// VARYING with no stated minimum takes the shortest record, e.g. records of 30 and 50
		// bytes give recordMin 30.
		if (isVarying && recordMin == 0) {
			setMinRecLen = true;
		}
		VariableDeclaration vd;
		for (vd = recordDesc.getFirst(); vd != null; vd = recordDesc.getNext()) {
			vd.calcOffset(pc, 0);
			if (setMinRecLen) {
				if (recordMin == 0 || vd.getPhysicLen() < recordMin) {
					recordMin = vd.getPhysicLen();
				}
			}
		}
		if (recordDesc.isEmpty()) {
			throw new GeneralErrorException(101, 4, fileName, fileName.getWord(), error);
		}

		// Records outside the stated bounds only warn. With bounds 10/80, a 90-byte record reports
		// "NAME (80/90)" and a 5-byte one "NAME (10/5)"; with equal bounds 50/50 a 60-byte record
		// reports "NAME (50/60)".
		if (recordMin != 0 && recordMax != 0) {
			for (vd = recordDesc.getFirst(); vd != null; vd = recordDesc.getNext()) {
				if (vd.physicLen < recordMin || vd.physicLen > recordMax) {
					String name = vd.name.getWord();
					String len = null;
					if (recordMin != recordMax && vd.physicLen >= recordMin) {
						len = name + " (" + recordMax + "/" + vd.physicLen + ")";
					} else {
						len = name + " (" + recordMin + "/" + vd.physicLen + ")";
					}
					error.print(99, 2, vd.name, len);
				}
			}
		}

		// With -crv, a fixed-length file whose records differ in length becomes varying. For
		// organization 720 the minimum uses each record's getMinLen(0), so lengths 30 and 50 give
		// min 30 and max 50, widening any smaller stated bounds.
		if (!isVarying && (tm.getOptionList().getOption("-crv") != null)) {
			int min = Integer.MAX_VALUE;
			int max = 0;
			for (vd = recordDesc.getFirst(); vd != null; vd = recordDesc.getNext()) {
				if (sel.organization == 720) {
					if (vd.getMinLen(0) < min) {
						min = vd.getMinLen(0);
					}
				} else {
					if (vd.physicLen < min) {
						min = vd.physicLen;
					}
				}
				if (vd.physicLen > max) {
					max = vd.physicLen;
				}
			}
			if ((isVarying = (min != max))) {
				if (recordMin == 0 || (recordMin > min)) {
					recordMin = min;
				}
				if (recordMax < max) {
					recordMax = max;
				}
			}
		}

		// A DEPENDING clause or unequal bounds on an organization 680 file only warns.
		if ((sel.organization == 680) && ((depending != null) || (recordMax != recordMin))) {
			error.print(171, 2, fileName, fileName.getWord());
		}

		// With -fsv, organization 720 files that are neither line nor sort files are forced to
		// varying with minimum 1.
		if (sel.organization == 720 && (tm.getOptionList().getOption("-fsv") != null) && !sel.isLine() && !sel.isSort()) {
			isVarying = true;
			recordMin = 1;
		}
	}

	/**
	 * Adds a PIC X field of len bytes as a record entry of this file, marked used so no unused
	 * warning appears.
	 */
	void defineReportVar(Token name, int len) {
		VariableDeclaration vd = VariableDeclaration.getPicX(pc, tm, name, len, virtualParent);
		vd.setUsed();
		recordDesc.addItem(vd);
	}
	
	/**
	 * Pre-increments, so the first call returns 1.
	 */
	public int getEfdCounter() {
		return (++efdWhenCounter);
	}
	
	/**
	 * Numbers each when in arrival order, 1, 2, 3 and so on; getEfcCode relies on this order
	 * matching list positions.
	 */
	public void addWhen(EfdWhen when) {
		when.setNumber(getEfdCounter());
		if (efdWhenList == null) {
			efdWhenList = new Vector();
		}
		efdWhenList.addElement(when);
	}
	
	public void setAlways(String tab) {
		alwaysTab = tab;
	}
	
	/**
	 * Separate counter from the when counter, also starting at 1; addHint does not consume it.
	 */
	public int getHintCounter() {
		return (++efdHintCounter);
	}
	
	public void addHint(EfdHint hint) {
		if (efdHintList == null) {
			efdHintList = new Vector();
		}
		efdHintList.addElement(hint);
	}
	
	/**
	 * Returns null when no hint was ever added.
	 */
	public Vector getHints() {
		return efdHintList;
	}
	
	/**
	 * Resolves the names captured during parsing and enforces type and length rules, throwing on
	 * the first violation. DEPENDING and every LINAGE variable must be numeric and not edited.
	 */
	public void check() throws GeneralErrorException {
		VariableDeclaration vd;
		if (depending != null) {
			depending.check(pc);
			vd = depending.getVarDecl();
			if (!vd.isNumeric() || vd.isEdited()) {
				throw new GeneralErrorException(109, 4, depending.name, depending.name.getWord(), error);
			}
		}

		if (vnLinage != null) {
			vnLinage.check(pc);
			vd = vnLinage.getVarDecl();
			if (!vd.isNumeric() || vd.isEdited()) {
				throw new GeneralErrorException(109, 4, vnLinage.name, vnLinage.name.getWord(), error);
			}
		}
		if (vnFooting != null) {
			vnFooting.check(pc);
			vd = vnFooting.getVarDecl();
			if (!vd.isNumeric() || vd.isEdited()) {
				throw new GeneralErrorException(109, 4, vnFooting.name, vnFooting.name.getWord(), error);
			}
		}
		if (vnTop != null) {
			vnTop.check(pc);
			vd = vnTop.getVarDecl();
			if (!vd.isNumeric() || vd.isEdited()) {
				throw new GeneralErrorException(109, 4, vnTop.name, vnTop.name.getWord(), error);
			}
		}
		if (vnBottom != null) {
			vnBottom.check(pc);
			vd = vnBottom.getVarDecl();
			if (!vd.isNumeric() || vd.isEdited()) {
				throw new GeneralErrorException(109, 4, vnBottom.name, vnBottom.name.getWord(), error);
			}
		}

		// For organization 531 with both bounds set, the shortest record must contain every key,
		// e.g. a key at offset 10 of length 8 needs recordMin of at least 18.
		if (recordMin != 0 && recordMax != 0 && sel.organization == 531) {
			VariableDeclaration[] keys = sel.getAllKeyFields();
			for (int t = 0; t < keys.length; t++) {
				if (recordMin < (keys[t].getOffset() + keys[t].getPhysicLen())) {
					throw new GeneralErrorException(178, 4, keys[t].name, keys[t].name.getWord(), error);
				}
			}
		}

		if (reports != null) {
			// Each REPORT name must equal the name of some top-level record entry, compared
			// case-sensitively.
			for (Token t = reports.getFirst(); t != null; t = reports.getNext()) {
				vd = recordDesc.getFirst();
				while (vd != null && !vd.name.getWord().equals(t.getWord())) {
					vd = recordDesc.getNext();
				}
				if (vd == null) {
					throw new GeneralErrorException(181, 4, t, t.getWord(), error);
				}
			}
		}
		// The first ANY LENGTH record sets anyLength and raises an error.
		for (vd = recordDesc.getFirst(); vd != null; vd = recordDesc.getNext()) {
			if (vd.isAnyLength()) {
				anyLength = true;
				throw new GeneralErrorException(305, 4, vd.getNameToken(), vd.getName(), error);
			}
		}
	}

	public boolean hasLinage() {
		return vnLinage != null || tkLinage != null;
	}

	public boolean isSort() {
		return isSortDescriptor;
	}

	public boolean isXml() {
		return isXmlDescriptor;
	}

	/**
	 * Two descriptors are equal when their file names match exactly, whatever their clauses.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof FileDescriptor) {
			FileDescriptor fd = (FileDescriptor) obj;
			if (fd.fileName.getWord().equals(fileName.getWord())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares by identity, not by name.
	 */
	public boolean hasRecord(VariableDeclaration vd) {
		VariableDeclaration rec;
		for (rec = recordDesc.getFirst(); rec != null; rec = recordDesc.getNext()) {
			if (vd == rec) {
				return true;
			}
		}
		return false;
	}

	public boolean hasReport(String name) {
		Token t;
		if (reports != null) {
			for (t = reports.getFirst(); t != null; t = reports.getNext()) {
				if (name.equals(t.getWord())) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean hasReports() {
		return reports != null;
	}

	public VariableDeclaration getFirstRecord() {
		return recordDesc.getFirst();
	}

	/**
	 * Case-sensitive scan of the top-level records; null when none matches.
	 */
	public VariableDeclaration getRecord(String name) {
		VariableDeclaration vd = null;
		vd = recordDesc.getFirst();
		while (vd != null && !name.equals(vd.name.getWord())) {
			vd = recordDesc.getNext();
		}
		return vd;
	}

	/**
	 * Returns null without LINAGE, a one-element array with just the linage value, or four slots
	 * in linage, footing, top, bottom order. Each slot holds a Token or a VariableName, and absent
	 * parts are null.
	 */
	public Object[] getLinageVars() {
		Object[] val = null;
		if (tkLinage != null || vnLinage != null) {
			if (tkFooting != null || vnFooting != null || tkTop != null || vnTop != null || tkBottom != null || vnBottom != null) {
				val = new Object[4];
			} else {
				val = new Object[1];
			}
			if (tkLinage != null) {
				val[0] = tkLinage;
			} else {
				val[0] = vnLinage;
			}
			if (val.length > 1) {
				if (tkFooting != null) {
					val[1] = tkFooting;
				} else if (vnFooting != null) {
					val[1] = vnFooting;
				}
				if (tkTop != null) {
					val[2] = tkTop;
				} else if (vnTop != null) {
					val[2] = vnTop;
				}
				if (tkBottom != null) {
					val[3] = tkBottom;
				} else if (vnBottom != null) {
					val[3] = vnBottom;
				}
			}
		}

		return val;
	}

	/**
	 * Appends "setLinage (" with the linage value, then, when any other part exists, footing, top
	 * and bottom comma-separated with null for missing ones. LINAGE 60 with only TOP 2 yields the
	 * code for 60, then null, the code for 2, then null. Appends nothing without LINAGE.
	 */
	public void getLinageCode(StringBuffer code) {
		if (tkLinage != null || vnLinage != null) {
			code.append("setLinage (");
			if (tkLinage != null) {
				code.append(tm.getCodeLiteral(tkLinage));
			} else {
				code.append(vnLinage.getCode());
			}

			if (tkFooting != null || vnFooting != null || tkTop != null || vnTop != null || tkBottom != null || vnBottom != null) {
				code.append(",");
				if (tkFooting != null) {
					code.append(tm.getCodeLiteral(tkFooting));
				} else if (vnFooting != null) {
					code.append(vnFooting.getCode());
				} else {
					code.append("null");
				}
				code.append(",");
				if (tkTop != null) {
					code.append(tm.getCodeLiteral(tkTop));
				} else if (vnTop != null) {
					code.append(vnTop.getCode());
				} else {
					code.append("null");
				}
				code.append(",");
				if (tkBottom != null) {
					code.append(tm.getCodeLiteral(tkBottom));
				} else if (vnBottom != null) {
					code.append(vnBottom.getCode());
				} else {
					code.append("null");
				}
			}

			code.append(")");
		}
	}

	/**
	 * File name from the EFD extra info with hyphens as underscores in lower case, e.g. CUST-FILE
	 * becomes cust_file; null without EFD info.
	 */
	public String getEfdName() {
		String ret = null;
		if (efdExtraInfo != null && efdExtraInfo.getFile() != null) {
			ret = efdExtraInfo.getFile().replace('-', '_').toLowerCase(Locale.US);
		}
		return ret;
	}
		
	/**
	 * Writes the EFD conditions block, the trigger and each record's field description into code.
	 * Every when field is checked against all records by name or EFD alias, warning if none has
	 * it.
	 */
	public void getEfdCode(StringBuffer code, String eol, String indentation) {
		int t, i;
		boolean eflag;

		if (efdWhenList != null) {
			
			boolean orFlag = false;
			StringBuffer orCode = new StringBuffer();
			StringList vl;
			String nomeVarWhen;
			VariableDeclaration vwh;

			code.append(indentation);
			code.append(" <conditions>");
			code.append(eol);
			for (i = 0; i < efdWhenList.size(); i++) {
				vl = ((EfdWhen) efdWhenList.elementAt(i)).getFields();
				for (t = 0; t < vl.getItemNum(); t++) {
					nomeVarWhen = vl.getAt(t);
					eflag = false;
					vwh = recordDesc.getFirst();
					while (vwh != null && !eflag) {
						vwh = getChildByNameOrAlias(nomeVarWhen, vwh);
						if (vwh != null) {
							eflag = true;
						} else {
							vwh = recordDesc.getNext();
						}
					}
					if (!eflag) {
						error.print(217, 2, fileName, vl.getAt(t));
					}
				}
				// genera EfdWhen
				if ((orFlag) && (!((EfdWhen) efdWhenList.elementAt(i)).isOtherAll()) && (!((EfdWhen) efdWhenList.elementAt(i)).isOther())) {
					orCode.append(eol + indentation + "  <and/>" + eol);
				}
				((EfdWhen) efdWhenList.elementAt(i)).getCode(code, eol, indentation + " ", orCode, i + 1);
				if ((!((EfdWhen) efdWhenList.elementAt(i)).isOtherAll()) && (!((EfdWhen) efdWhenList.elementAt(i)).isOther())) {
					orFlag = true;
				}
			}
			code.append(indentation);
			code.append(" </conditions>");
			code.append(eol);
			// Only the first %%other%% placeholder written by the whens is replaced with the
			// collected orCode.
			if (code.toString().contains("%%other%%")) {
				int ind = code.indexOf("%%other%%");
				code.replace(ind, ind + 9, orCode.toString() + eol);
			}
		}
		String cobTrigger = sel.getEfdCobTrigger();
		if (cobTrigger != null) {
			code.append(indentation);
			code.append(" <trigger value='");
			code.append(cobTrigger);
			code.append("'/>");
			code.append(eol);
		}

		VariableDeclaration vel;
		VariableDeclaration[] keys = sel.getAllKeyFields();
		// Records are emitted in list order with the Select's key fields, stopping early at a null
		// entry.
		for (i = 0; i < recordDesc.getItemNum(); i++) {
			vel = recordDesc.getAt(i);
			if (vel == null) {
				break;
			}
			vel.getEfdFieldCode(keys, code, eol, indentation, recordDesc, sel);
		}
	}

	/**
	 * Writes EFC output: a filters block when any when names a table, then the trigger, then field
	 * code per record and target table. Records tied to a when go only to that when's table;
	 * others go to every filter table and to the file's _ALL table.
	 */
	public void getEfcCode(StringBuffer code, String eol, String indentation) {

		VariableDeclaration rootVar = null;
		StringBuffer mexpr = new StringBuffer();

		// gestione di FILTER
		Vector tFiltCuri = new Vector();
		Vector<String> allVarPrev = new Vector<String>();

		// Slot 0 is a placeholder so tFiltCuri index j lines up with when j-1 in the field loop
		// below.
		tFiltCuri.add(new Integer(0));
		if (efdWhenList != null) {
			// look for conditions with a table name
			boolean b = true;
			for (int i = 0; b && i < efdWhenList.size(); i++) {
				if (((EfdWhen) efdWhenList.elementAt(i)).getTableName() != null) {
					b = false;
				}
			}
			if (!b) {

				code.append(indentation);
				code.append(" <filters>");
				code.append(eol);
				for (int i = 0; i < efdWhenList.size(); i++) {
					if (((EfdWhen) efdWhenList.elementAt(i)).getTableName() != null) {
						// check that the condition fields are declared
						boolean eflag;
						VariableDeclaration vwh;
						StringList vl = ((EfdWhen) efdWhenList.elementAt(i)).getFields();
						for (int t = 0; t < vl.getItemNum(); t++) {
							String nomeVarWhen = vl.getAt(t);
							eflag = false;
							vwh = recordDesc.getFirst();
							while (vwh != null && !eflag) {
								vwh = getChildByNameOrAlias(nomeVarWhen, vwh);
								if (vwh != null) {
									eflag = true;
								} else {
									vwh = recordDesc.getNext();
								}
							}
							if (!eflag) {
								error.print(217, 2, fileName, vl.getAt(t));
							}
						}

						// collect the condition fields without duplicates
						StringList vl1 = ((EfdWhen) efdWhenList.elementAt(i)).getFields();

						// Field names from table-named whens are gathered once each, compared
						// ignoring case.
						for (String comp = vl1.getFirst(); comp != null; comp = vl1.getNext()) {
							boolean added = true;
							for (int ind = 0; ind < allVarPrev.size(); ind++) {
								if (allVarPrev.elementAt(ind).equalsIgnoreCase(comp)) {
									added = false;
								}
							}
							if (added) {
								allVarPrev.addElement(comp);
							}
						}
					}
				}

				EfdWhen erw = (EfdWhen) efdWhenList.elementAt(0);

				for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc.getNext()) {
					// Records carrying an always marker get the number one past the last when,
					// matching the always filter written after the when filters.
					if (alwaysTab != null && vd.getEfdExtraInfo() != null) {
						if (vd.getEfdExtraInfo().getAlways() != null) {
							vd.getEfdExtraInfo().setAlwaysNumber(efdWhenList.size() + 1);
						}
					}
					// Searches each collected field name as a child or EFD alias of the record;
					// the root variable used is the one found for the last name, and the search
					// moves on to the next record only while it is still null.
					if (rootVar == null) {
						if (allVarPrev != null) {
							for (int ind = 0; ind < allVarPrev.size(); ind++) {
								rootVar = vd.searchChild(allVarPrev.elementAt(ind), vd);
								if (rootVar == null) {
									rootVar = vd.searchEfdAlias(allVarPrev.elementAt(ind), vd);
								}
								vd.fillVectorEfcFilters(tFiltCuri);
								if (rootVar != null) {
									rootVar.getEfcFieldFilter(code, eol, indentation + "  ");
								}
							}
						}
					}

					if (vd.getEfdWhen() == null) {
						boolean as = true;
					}
				}
				// Each table-named when appends its filter expression to mexpr, which is written
				// only when it starts with "<filter" and is then closed here.
				for (int i = 0; i < efdWhenList.size(); i++) {

					if (((EfdWhen) efdWhenList.elementAt(i)).getTableName() != null) {
						((EfdWhen) efdWhenList.elementAt(i)).getCodeCtree(code, eol, indentation + " ", mexpr, rootVar, false);
					}

				}

				if (mexpr.length() >= 6) {
					if (mexpr.substring(0, 7).equals("<filter")) {
						code.append(mexpr);
						code.append("  </filter>");
						code.append(eol);
					}
				}
				if (alwaysTab != null) {
					String name = indentation + "  <filter number='" + (efdWhenList.size() + 1) + "' table='" + alwaysTab + "'><always/></filter>" + eol;
					code.append(name);
				}
				code.append(indentation);
				code.append("  </filters>");
				code.append(eol);
			}
		}
		String cobTrigger = sel.getEfdCobTrigger();
		if (cobTrigger != null) {
			code.append(indentation);
			code.append(" <trigger value='");
			code.append(cobTrigger);
			code.append("'/>");
			code.append(eol);
		}

		VariableDeclaration vail;
		VariableDeclaration[] keys = sel.getAllKeyFields();

		// Without whens each record is emitted once, under the Select's EFD name and number 0.
		if (efdWhenList == null) {
			for (int i = 0; i < recordDesc.getItemNum(); i++) {
				vail = recordDesc.getAt(i);
				if (vail == null) {
					break;
				}
				if (vail.containsEfcNoHidden(sel, recordDesc, keys)) {
					vail.getEfcFieldCode(sel.getEfdName(), keys, code, eol, indentation, "", new Integer(0), -1, recordDesc, sel);
				}
			}
		} else {
			int i;
			for (i = 0; i < recordDesc.getItemNum(); i++) {
				vail = recordDesc.getAt(i);
				if (vail == null) {
					break;
				}
				// records without a where clause are generated for each filter table and for the _ALL table

				if (vail.getEfdWhen() == null) {
					// A record without a when is repeated once per entry that fillVectorEfcFilters
					// added, under when j-1's table and filter number tFiltCuri[j], then once more
					// under the uppercased EFD name plus _ALL with number 0.
					for (int j = 1; j < tFiltCuri.size(); j++) {
						if (vail.containsEfcNoHidden(sel, recordDesc, keys)) {
							vail.getEfcFieldCode(((EfdWhen) efdWhenList.elementAt(j - 1)).getTableName(), keys, code, eol, indentation, "",
									(Integer) tFiltCuri.elementAt(j), -1, recordDesc, sel);
						}
					}

					if (vail.containsEfcNoHidden(sel, recordDesc, keys)) {
						vail.getEfcFieldCode(sel.getEfdName().toUpperCase(Locale.US) + "_ALL", keys, code, eol, indentation, "", new Integer(0), -1, recordDesc, sel);
					}
				} else {
					if (vail.containsEfcNoHidden(sel, recordDesc, keys)) {

						vail.getEfcFieldCode(vail.getEfdWhen().getTableName(), keys, code, eol, indentation, "", new Integer(vail.getEfdWhen().getNumber()), -1, recordDesc, sel);
					}
				}
			}
		}
	}

	/**
	 * Largest record size, counting repeats: a 20-byte record with occursMin 2 and occursMax 5
	 * counts as 100 bytes; occursMax 0 falls back to occursMin.
	 */
	int memorySize() {
		VariableDeclaration rec;
		int memSize = 0;
		int len;
		for (rec = recordDesc.getFirst(); rec != null; rec = recordDesc.getNext()) {
			len = rec.physicLen;
			if (rec.occursMin > 1) {
				len *= ((rec.occursMax > 0) ? rec.occursMax : rec.occursMin);
			}
			if (len > memSize) {
				memSize = len;
			}
		}
		return memSize;
	}

	/**
	 * Grows myMem to the largest memorySize of any descriptor whose Select shares this file's
	 * record area, so the shared buffer fits every record.
	 */
	private int getSameRecordAreaSize(int myMem) {
		int ret = myMem;
		int mem;
		Vector recs = sel.getMasterRecordAreaFor();
		if (recs != null) {
			Enumeration enu = recs.elements();
			while (enu.hasMoreElements()) {
				Select s = (Select) enu.nextElement();
				mem = s.getFD().memorySize();
				if (mem > ret) {
					ret = mem;
				}
			}
		}
		return ret;
	}

	public boolean hasEfdWhen() {
		if (efdWhenList != null) {
			return true;
		} else {
			return false;
		}
	}

	public Token getNameToken() {
		return fileName;
	}

	public VariableDeclarationList getRecordDescription() {
		return recordDesc;
	}

	/**
	 * Returns the Java declarations for the record buffer and record fields, appending any runtime
	 * statements to statements. Starts with a comment block of the parsed clause values.
	 */
	public String getCode(StringBuffer statements) {
		StringBuffer code = new StringBuffer();

		code.append("/* [FILE DESCRIPTOR] */" + eol);
		code.append("/* fileName = " + fileName.getWord() + " */" + eol);
		code.append("/* isExternal = " + isExternal + " */" + eol);
		if (external != null) {
			code.append("/* external = " + external.getWord() + " */" + eol);
		}
		code.append("/* isGlobal = " + isGlobal + " */" + eol);

		if (blockMin != 0) {
			code.append("/* blockMin = " + blockMin + " */" + eol);
		}
		if (blockMax != 0) {
			code.append("/* blockMax = " + blockMax + " */" + eol);
		}
		code.append("/* isBlockRecords = " + isBlockRecords + " */" + eol);

		code.append("/* isVarying = " + isVarying + " */" + eol);
		if (recordMin != 0) {
			code.append("/* recordMin = " + recordMin + " */" + eol);
		}
		if (recordMax != 0) {
			code.append("/* recordMax = " + recordMax + " */" + eol);
		}
		if (depending != null) {
			code.append("/* depending = ");
			code.append(depending.getName());
			code.append(" */" + eol);
		}

		code.append(tm.getCommentCode(fileName, "   "));

		int memSize = getSameRecordAreaSize(memorySize());

		Select refer = sel.getSameRecordArea();
		
		String memBufName = sel.getMemBufName();
		// Factory code outside optimizable methods needs a static buffer.
		if (pc.isFactory() && !pc.isOptimizableMethod()) {
			code.append("   static ");
		} else {
			code.append("   ");
		}
		if (optionXMS) {
			code.append("Memory ");
		} else {
			code.append("byte[] ");
		}
		code.append(memBufName);
		// A file sharing another's record area reuses that buffer instead of allocating its own.
		if (refer != null) {
			code.append("=");
			code.append(refer.getMemBufName());
			code.append(";");
		} else {
			if (isExternal) {
				code.append("=Factory.getSharedMem(\"");
				code.append(fileName.getWord());
				code.append("\",");
			} else {
				code.append("=Factory.getMem(");
			}
			// Size is the larger of recordMax and the shared memory size, e.g. recordMax 80
			// against records needing 120 gives 120.
			code.append(((recordMax > memSize) ? recordMax : memSize));
			byte b = VariableDeclaration.getDefaultByte(tm.getOptionList(), isExternal, false);
			// A fill byte is passed only when the configured default differs from the allocator's
			// usual one: a space for local buffers, zero for shared external ones.
			if ((!isExternal && b != ' ') || (isExternal && b != 0)) {
				code.append(", (byte)")
					.append(b);
			}
			code.append(");");
		}
		code.append(eol);

		// The parent must have offset 0 and the largest record length before its code is
		// generated, so every record overlays the start of the buffer.
		virtualParent.setOffset(0);
		virtualParent.setPhisicLen(getMaxRecLen());
		code.append(virtualParent.getCode(memBufName, statements));
		
		// Buffers shared through a record area need a memory sync statement, except under -xms.
		if (!optionXMS && sel.hasSameRecordArea()) {
			statements.append(virtualParent.getDeclUnivoqueName()).append(".setMemSync();").append(eol);
		}

		return code.toString();
	}

	public VariableName getDepending() {
		return depending;
	}

	public int getDependingOffs() {
		return dependingOffs;
	}

	/**
	 * With no parent length and no positive recordMax, the longest child wins, e.g. children of 40
	 * and 60 give 60; otherwise the larger of the parent length and recordMax is used, e.g. 0
	 * against 120 gives 120.
	 */
	int getMaxRecLen() {
		VariableDeclaration rec;
		int recLenMax = 0;

		if (virtualParent.physicLen == 0 && recordMax <= 0) {
			for (rec = virtualParent.children.getFirst(); rec != null; rec = virtualParent.children.getNext()) {
				if (rec.physicLen > recLenMax) {
					recLenMax = rec.physicLen;
				}
			}
		} else {
			recLenMax = (virtualParent.physicLen > recordMax) ? virtualParent.physicLen : recordMax;
		}
		return recLenMax;
	}

	/**
	 * Longest child record only, ignoring recordMax.
	 */
	int getEfdMaxRecLen() {
		VariableDeclaration rec;
		int recLenMax = 0;

		for (rec = virtualParent.children.getFirst(); rec != null; rec = virtualParent.children.getNext()) {
			if (rec.physicLen > recLenMax) {
				recLenMax = rec.physicLen;
			}
		}
		return recLenMax;
	}

	/**
	 * Lowers min to the shortest getMinLen(0) of any child; callers pass the starting bound, e.g.
	 * Integer.MAX_VALUE to get the plain minimum.
	 */
	int getMinRecLen(int min) {
		VariableDeclaration rec;
		for (rec = virtualParent.children.getFirst(); rec != null; rec = virtualParent.children.getNext()) {
			if (rec.getMinLen(0) < min) {
				min = rec.getMinLen(0);
			}
		}
		return min;
	}

	public VariableDeclaration getVirtualParent() {
		return virtualParent;
	}

	public int getRecordMin() {
		return recordMin;
	}

	public int getRecordMax() {
		return recordMax;
	}

	public Select getSelect() {
		return sel;
	}

	public Alphabet getCodeSet() {
		return codeSet;
	}

	/**
	 * Depth-first search of vd and its descendants for a field whose EFD name, or COBOL name when
	 * there is none, matches name ignoring case, with hyphens and underscores treated alike. With
	 * efd_field_name_num set to 1, one leading digit of the candidate is dropped, so 1CUST-ID
	 * matches cust_id. Returns the first match or null.
	 */
	private VariableDeclaration getChildByNameOrAlias(String name, VariableDeclaration vd) {
		String tmpC;
		String tmpEfd = null;
		VariableDeclaration tmp = null;
		VariableDeclarationList vdl = vd.getChildren();
		tmpC = vd.getName();
		if (vd.getEfdExtraInfo() != null) {
			if (vd.getEfdExtraInfo().getName() != null) {
				tmpEfd = vd.getEfdExtraInfo().getName();
			}
		}
		// the EFD name takes precedence over the COBOL name
		String tgr = null;
		if (tmpEfd != null) {
			tgr = tmpEfd;
		} else {
			tgr = tmpC;
		}
		if (tgr.length() > 0 && Config.a(".compiler.efd_field_name_num", 0) == 1) {
			if (Character.isDigit(tgr.charAt(0))) {
				tgr = tgr.substring(1);
			}
		}

		if (name.replace('-', '_').equalsIgnoreCase(tgr.replace('-', '_'))) {
			return vd;
		}
		if (vdl != null) {
			VariableDeclaration tmp1;
			// The loop body is empty: the condition both recurses and stops at the first child
			// subtree that matches.
			for (tmp1 = vdl.getFirst(); tmp1 != null && (tmp = getChildByNameOrAlias(name, tmp1)) == null; tmp1 = vdl.getNext()) {
			}
		}
		return tmp;
	}

	public boolean isExternal() {
		return isExternal;
	}

	public boolean isGlobal() {
		return isGlobal;
	}

	public Pcc getPcc() {
		return pc;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getBlockMin()
	 */
	public int getBlockMin() {
		return blockMin;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getBlockMax()
	 */
	public int getBlockMax() {
		return blockMax;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#isBlockRecords()
	 */
	public boolean isBlockRecords() {
		return isBlockRecords;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinage()
	 */
	public IToken getLinage() {
		return tkLinage;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageVar()
	 */
	public IVariableName getLinageVar() {
		return vnLinage;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageFooting()
	 */
	public IToken getLinageFooting() {
		return tkFooting;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageFootingVar()
	 */
	public IVariableName getLinageFootingVar() {
		return vnFooting;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageTop()
	 */
	public IToken getLinageTop() {
		return tkTop;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageTopVar()
	 */
	public IVariableName getLinageTopVar() {
		return vnTop;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageBottom()
	 */
	public IToken getLinageBottom() {
		return tkBottom;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageBottomVar()
	 */
	public IVariableName getLinageBottomVar() {
		return vnBottom;
	}

	public EfdParser getEfdExtraInfo() {
		return efdExtraInfo;
	}

	/**
	 * The file-level EFD temporary type wins; otherwise the first record whose EFD info is
	 * temporary supplies it; null when neither does.
	 */
	public String getEfdTemporaryType() {
		String type = null;
		if (efdExtraInfo != null) {
			if (efdExtraInfo.isTemporary()) {
				return efdExtraInfo.getTemporaryType();
			}
		}
		for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc.getNext()) {

			if (vd.getEfdExtraInfo() != null) {
				if (vd.getEfdExtraInfo().isTemporary()) {
					return vd.getEfdExtraInfo().getTemporaryType();
				}

			}
		}
		return type;
	}

	public IVariableDeclarationList getVariableDeclarationList() {
		return getRecordDescription();
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getFirstToken()
	 */
	public IToken getFirstToken() {
		return getNameToken();
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getLastToken()
	 */
	public IToken getLastToken() {
		return null;
	}

	public boolean isThreadLocal() {
		return threadLocal;
	}
	
	public boolean isAnyLength() {
		return anyLength;
	}
	
	public boolean isVarying() {
		return isVarying;
	}
}
