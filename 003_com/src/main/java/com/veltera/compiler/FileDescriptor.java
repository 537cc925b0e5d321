/*
 * Parses one file description entry (ordinary, sort or XML) from the token stream and keeps what
 * it finds for checking and code generation. The constructor reads clauses until token 10006 and
 * makes the descriptor kind agree with the Select of the same name. It then hands off to
 * genericFile, or to reportFile when report names were given. genericFile reads the record
 * declarations, attaches them under a synthetic parent declaration and derives the record-length
 * bounds. check() resolves the named DEPENDING and LINAGE variables; getCode emits the record
 * buffer, and getEfdCode/getEfcCode write tagged metadata from the WHEN list that addWhen fills.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IFileDescriptorExtension;
import com.veltera.interfaces.compiler.IToken;
import com.veltera.interfaces.compiler.IVariableName;
import com.veltera.rts.Config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class FileDescriptor implements CobolToken, EfdHintContainer,
		EfdWhenContainer, ErrorsNumbers, IFileDescriptorExtension
{
	/**
	 * Starts true only when the opening token is 704. The Select reconciliation in the constructor
	 * may then turn it on or off.
	 */
	private boolean isSortDescriptor;
	private boolean isXmlDescriptor;
	/**
	 * Every parse step reads from here and relies on ungetToken to push back a single lookahead
	 * token when an optional part is absent.
	 */
	private TokenManager tm;
	private Errors error;

	// identifiers
	Token fileName; // file name (record)
	/**
	 * Copied to the Select and the virtual parent after the clause loop. In getCode it chooses a
	 * shared named buffer over a private one.
	 */
	private boolean isExternal; // is external descriptor?
	private Token external; // EXTERNAL AS name
	private boolean isGlobal; // is global descriptor?

	// fixed part
	private int blockMin; // block min
	private int blockMax; // block max
	/**
	 * 0 means unset. For a varying file genericFile may fill it with the shortest record, -crv may
	 * lower it, and -fsv forces it to 1 for organization 714.
	 */
	int recordMin; // size min
	private int recordMax; // size max
	/**
	 * Set by the varying record clause. Under -crv on organization 714 it is instead taken from
	 * the record with the smallest minimum length, together with dependingOffs.
	 */
	private VariableName depending; // DEPENDING ON variable
	private int dependingOffs; // DEPENDING ON pisical descriptor offset
	private boolean isBlockRecords; // blockRecords
	private boolean isVarying; // variable length
	/**
	 * Synthetic declaration named after the file. Each kept record read by genericFile becomes its
	 * child, and getCode places it at offset 0 with the maximum record length before emitting it.
	 */
	private VariableDeclaration virtualParent; // virtual parent file

	// array of record descriptions
	VariableDeclarationList recordDesc = new VariableDeclarationList();

	public String byteDecl;

	/**
	 * The Select with the same file name. When none exists a blank Select is put here after the
	 * error is printed, so later code can still dereference it.
	 */
	Select sel;

	private Pcc pc;

	// linage management
	private Token tkLinage; // lineage, footing, top, bottom fields
	/**
	 * A single LINAGE clause fills at most one of each token/variable pair. getLinageVars and
	 * getLinageCode prefer the literal token when both are set.
	 */
	private VariableName vnLinage;
	private Token tkFooting;
	private VariableName vnFooting;
	private Token tkTop;
	private VariableName vnTop;
	private Token tkBottom;
	private VariableName vnBottom;

	// strefa EfdWhen
	private int efdWhenCounter;
	/**
	 * Created lazily by addWhen. Null means no WHEN conditions, and hasEfdWhen and both EFD
	 * emitters test for that.
	 */
	private Vector efdWhenList;
	/**
	 * Set through setAlways. getEfcCode emits it as an extra filter numbered one past the last
	 * WHEN.
	 */
	private String alwaysTab = null;

	// strefa EfdHint
	private int efdHintCounter;
	private Vector efdHintList;

	// EFD extra info
	private EfdParser efdExtraInfo;

	// report names
	private TokenList reports;

	/**
	 * With -xms the record buffer is declared as Memory instead of byte[], and no setMemSync call
	 * is queued in optVars.
	 */
	private boolean optionXMS;

	private Alphabet codeSet;

	Token PAGE_COUNTER;
	Token LINE_COUNTER;
	Token PRINT_SWITCH;

	/**
	 * t is the token that opened the entry. Throws on a missing file name, a malformed clause or
	 * an unknown clause token; a missing Select is only reported.
	 */
	public FileDescriptor(Token t, Pcc pc, TokenManager tm, Errors error,
			boolean isXmlDescriptor) throws GeneralErrorException,
			EndOfProgramException
	{
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		this.optionXMS = tm.getOptionList().getOption("-xms") != null;
		// EFD extra information is collected only when one of these options or the easydb config
		// flag is on. The first non-null of the XFD and EFD blocks is parsed, with efc passed when
		// -efc is set.
		if (this.tm.getOptionList().getOption("-efd") != null
				|| this.tm.getOptionList().getOption("-efc") != null
				|| this.tm.getOptionList().getOption("-efa") != null
				|| this.tm.getOptionList().getOption("-efo=") != null
				|| Config.b(".compiler.easydb", false))
		{
			boolean efc = false;
			if (this.tm.getOptionList().getOption("-efc") != null)
			{
				efc = true;
			}
			TokenList tl;
			if ((tl = this.tm.delExtraInfo("XFD")) != null
					|| (tl = this.tm.delExtraInfo("EFD")) != null)
			{
				this.efdExtraInfo = new EfdParser(tl, efc, this.error);
			}
		}
		this.isXmlDescriptor = isXmlDescriptor;
		// Only token 704 is checked here; the XML kind comes from the isXmlDescriptor argument.
		if (t.getToknum() == 704)
			this.isSortDescriptor = true;
		Token tk = this.tm.getToken();
		// The token right after the opening keyword must be token 10009, which becomes the file
		// name.
		if (tk.getToknum() != 10009)
			throw new GeneralErrorException(17, 4, tk, tk.getWord(),
					this.error);
		this.fileName = tk;
		// The parent is created, marked as FD parent and marked used before genericFile attaches
		// any records to it.
		this.virtualParent = new VariableDeclaration(this.pc, this.fileName,
				this.tm);
		this.virtualParent.setFdVirtualParent(true);
		this.virtualParent.setUsed();
		this.sel = this.pc.getSelect(this.fileName.getWord());
		if (this.sel == null)
		{
			// the select file does not exists
			this.error.print(53, 4, this.fileName,
					this.fileName.getWord());
			this.sel = new Select();
		}
		else if (this.isSortDescriptor)
		{
			if (this.sel.isXml())
			{
				this.error.print(102, 3, tk,
						"SD treated as XD");
				this.isXmlDescriptor = true;
				this.isSortDescriptor = false;
			}
			else if (!this.sel.isSort()
					&& this.sel.organization != 714)
			{
				this.error.print(102, 3, tk,
						"SD treated as FD");
				this.isSortDescriptor = false;
			}
		}
		else if (this.isXmlDescriptor)
		{
			if (this.sel.isSort())
			{
				this.error.print(289,
						3, tk, "XD treated as SD");
				this.isXmlDescriptor = false;
				this.isSortDescriptor = true;
			}
			else if (!this.sel.isXml())
			{
				this.error.print(289,
						3, tk, "XD treated as FD");
				this.isXmlDescriptor = false;
			}
		}
		else
		{
			if (this.sel.isSort())
			{
				this.error.print(290,
						3, tk, "FD treated as SD");
				this.isSortDescriptor = true;
			}
			else if (this.sel.isXml())
			{
				this.error.print(291,
						3, tk, "FD treated as XD");
				this.isXmlDescriptor = true;
			}
		}
		// The program context is told about sorting only after reconciliation, so an FD switched
		// to SD also counts.
		if (this.isSortDescriptor)
			this.pc.setHasSort();
		// Each iteration reads one clause token and its operands, and token 10006 ends the entry.
		// Optional words are skipped by reading ahead and pushing back when they do not match.
		while (true)
		{
			tk = this.tm.getToken();
			if (tk.getToknum() == 10006)
				break;
			switch (tk.getToknum())
			{
			// Reads a minimum and an optional maximum integer; the maximum may not be below the
			// minimum, so 10 then 5 throws error 30. A trailing 669 sets isBlockRecords, 323 is
			// consumed, and any other token is pushed back.
			case 306:
				tk = this.tm.getToken();
				if (tk.getToknum() == 369)
				{
					tk = this.tm.getToken();
				}
				if (!Token.isIntLit(tk))
				{
					throw new GeneralErrorException(22, 4, tk,
							tk.getWord(), this.error);
				}
				this.blockMin = Integer.parseInt(tk.getWord());
				tk = this.tm.getToken();
				if (tk.getToknum() == 795)
				{
					tk = this.tm.getToken();
					if (!Token.isIntLit(tk))
					{
						throw new GeneralErrorException(22, 4, tk,
								tk.getWord(), this.error);
					}
					this.blockMax = Integer.parseInt(tk.getWord());
					if (this.blockMax < this.blockMin)
					{
						throw new GeneralErrorException(30, 4, tk,
								"BLOCK", this.error);
					}
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 669)
				{
					this.isBlockRecords = true;
				}
				else if (tk.getToknum() != 323)
				{
					this.tm.ungetToken();
				}
				break;
			case 332:
				tk = this.tm.getToken();
				if (tk.getToknum() == 543)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() != 10009)
				{
					throw new GeneralErrorException(17, 4, tk,
							tk.getWord(), this.error);
				}
				// An unknown alphabet name is a hard error rather than a reported one.
				this.codeSet = this.pc.getAlphabet(tk);
				if (this.codeSet == null)
				{
					throw new GeneralErrorException(25, 4, tk,
							"ALPHABET " + tk.getWord(), this.error);
				}
				break;
			// The clause is validated and its list of name tokens is consumed without being
			// stored; the first non-name token is pushed back.
			case 387:
				tk = this.tm.getToken();
				switch (tk.getToknum())
				{
				case 667:
				case 669:
					break;
				default:
					throw new ExpectedFoundException(tk, this.error,
							"RECORD");
				}
				tk = this.tm.getToken();
				if (tk.getToknum() == 543
						|| tk.getToknum() == 277)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() != 10009)
				{
					throw new ExpectedFoundException(tk, this.error,
							"USERNAME");
				}
				while (tk.getToknum() == 10009)
				{
					tk = this.tm.getToken();
				}
				this.tm.ungetToken();
				break;
			// Only the syntax is validated; nothing from this clause is stored.
			case 550:
				tk = this.tm.getToken();
				switch (tk.getToknum())
				{
				case 667:
				case 669:
					break;
				default:
					throw new ExpectedFoundException(tk, this.error,
							"RECORD");
				}
				tk = this.tm.getToken();
				if (tk.getToknum() == 543
						|| tk.getToknum() == 277)
				{
					tk = this.tm.getToken();
				}
				switch (tk.getToknum())
				{
				case 609:
				case 736:
					break;
				default:
					throw new ExpectedFoundException(tk, this.error,
							"OMITTED,STANDARD");
				}
				break;
			// Reads the main value as a variable or an integer literal, then three optional parts
			// in a fixed order, each also a variable or an integer literal. When a part's leading
			// token is absent it is pushed back, so the next part or the next clause sees it.
			case 561:
				tk = this.tm.getToken();
				if (tk.getToknum() == 543)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 10009)
				{
					this.tm.ungetToken();
					this.vnLinage = VariableName
							.get(this.tm, this.error);
					if (this.vnLinage == null)
					{
						throw new GeneralErrorException(23, 4, tk,
								tk.getWord(), this.error);
					}
				}
				else if (Token.isIntLit(tk))
				{
					this.tkLinage = tk;
				}
				else
				{
					throw new ExpectedFoundException(tk, this.error,
							"USERNAME, INT_LITERAL");
				}

				tk = this.tm.getToken();
				if (tk.getToknum() != 563)
				{
					this.tm.ungetToken();
				}

				tk = this.tm.getToken();
				// Token 835 is accepted only as a prefix of 491. A bare 491 also starts this part.
				if (tk.getToknum() == 835 || tk.getToknum() == 491)
				{
					if (tk.getToknum() == 835)
					{
						tk = this.tm.getToken();
					}
					if (tk.getToknum() != 491)
					{
						throw new ExpectedFoundException(tk,
								this.error, "FOOTING");
					}

					tk = this.tm.getToken();
					if (tk.getToknum() == 284)
					{
						tk = this.tm.getToken();
					}
					if (tk.getToknum() == 10009)
					{
						this.tm.ungetToken();
						this.vnFooting = VariableName.get(this.tm,
								this.error);
						if (this.vnFooting == null)
						{
							throw new GeneralErrorException(23, 4,
									tk, tk.getWord(), this.error);
						}
					}
					else if (Token.isIntLit(tk))
					{
						this.tkFooting = tk;
					}
					else
					{
						throw new ExpectedFoundException(tk,
								this.error, "USERNAME, INT_LITERAL");
					}

				}
				else
				{
					this.tm.ungetToken();
				}

				tk = this.tm.getToken();
				if (tk.getToknum() == 563)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 284)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 797)
				{
					tk = this.tm.getToken();
					if (tk.getToknum() == 10009)
					{
						this.tm.ungetToken();
						this.vnTop = VariableName.get(this.tm,
								this.error);
						if (this.vnTop == null)
						{
							throw new GeneralErrorException(23, 4,
									tk, tk.getWord(), this.error);
						}
					}
					else if (Token.isIntLit(tk))
					{
						this.tkTop = tk;
					}
					else
					{
						throw new ExpectedFoundException(tk,
								this.error, "USERNAME, INT_LITERAL");
					}
				}
				else
				{
					this.tm.ungetToken();
				}

				tk = this.tm.getToken();
				if (tk.getToknum() == 563)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 284)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 308)
				{
					tk = this.tm.getToken();
					if (tk.getToknum() == 10009)
					{
						this.tm.ungetToken();
						this.vnBottom = VariableName.get(this.tm,
								this.error);
						if (this.vnBottom == null)
						{
							throw new GeneralErrorException(23, 4,
									tk, tk.getWord(), this.error);
						}
					}
					else if (Token.isIntLit(tk))
					{
						this.tkBottom = tk;
					}
					else
					{
						throw new ExpectedFoundException(tk,
								this.error, "USERNAME, INT_LITERAL");
					}
				}
				else
				{
					this.tm.ungetToken();
				}
				break;
			// Two forms. The 829 form sets isVarying and reads an optional minimum, an optional
			// maximum after 795, and an optional DEPENDING variable after 399. The plain form
			// reads one integer as both bounds, optionally followed by 795 and a larger maximum:
			// 10, 795, 80 gives recordMin 10 and recordMax 80, while 80, 795, 10 throws error 30.
			case 667:
				tk = this.tm.getToken();
				if (tk.getToknum() == 369
						|| tk.getToknum() == 543)
				{
					tk = this.tm.getToken();
				}
				if (tk.getToknum() == 829)
				{
					this.isVarying = true;
					tk = this.tm.getToken();
					if (tk.getToknum() == 524)
						tk = this.tm.getToken();
					if (tk.getToknum() == 725)
						tk = this.tm.getToken();
					if (tk.getToknum() == 496)
						tk = this.tm.getToken();
					// Without a leading integer recordMin stays 0, and genericFile later replaces
					// it with the shortest record length.
					if (Token.isIntLit(tk))
					{
						this.recordMin = Integer.parseInt(tk.getWord());
						tk = this.tm.getToken();
					}
					else
					{
						this.recordMin = 0;
					}
					if (tk.getToknum() == 795)
					{
						tk = this.tm.getToken();
						if (!Token.isIntLit(tk))
						{
							throw new GeneralErrorException(
									22, 4,
									tk, tk.getWord(), this.error);
						}
						this.recordMax = Integer.parseInt(tk.getWord());
						if (this.recordMax < this.recordMin)
						{
							throw new GeneralErrorException(30, 4,
									tk, "", this.error);
						}
					}
					else
					{
						this.tm.ungetToken();
					}
					tk = this.tm.getToken();
					if (tk.getToknum() == 323)
						tk = this.tm.getToken();
					if (tk.getToknum() == 399)
					{
						tk = this.tm.getToken();
						// Token 610 after 399 is an optional word. Otherwise the token read
						// belongs to the variable name and is pushed back before VariableName.get.
						if (tk.getToknum() != 610)
						{
							this.tm.ungetToken();
						}
						this.depending = VariableName.get(this.tm,
								this.error);
						if (this.depending == null)
						{
							throw new GeneralErrorException(21, 4,
									tk, tk.getWord(), this.error);
						}
					}
					else
					{
						this.tm.ungetToken();
					}
				}
				else if (Token.isIntLit(tk))
				{
					this.recordMax = this.recordMin = Integer
							.parseInt(tk.getWord());
					tk = this.tm.getToken();
					if (tk.getToknum() == 795)
					{
						tk = this.tm.getToken();
						if (!Token.isIntLit(tk))
						{
							throw new GeneralErrorException(
									22, 4,
									tk, tk.getWord(), this.error);
						}
						this.recordMax = Integer.parseInt(tk.getWord());
						if (this.recordMax < this.recordMin)
						{
							throw new GeneralErrorException(30, 4,
									tk, "", this.error);
						}
						tk = this.tm.getToken();
					}
					if (tk.getToknum() != 323)
					{
						this.tm.ungetToken();
					}
				}
				else
				{
					throw new UnexpectedTokenException(tk, this.error);
				}
				break;
			// Accepts only the listed format words and stores nothing. The break leaves the
			// switch, not the clause loop, and any other operand throws.
			case 668:
				tk = this.tm.getToken();
				if (tk.getToknum() == 584)
					tk = this.tm.getToken();
				if (tk.getToknum() == 543)
					tk = this.tm.getToken();
				if (tk.getToknum() == 10009)
				{
					if ("V".equals(tk.getWord())
							|| "F".equals(tk.getWord())
							|| "U".equals(tk.getWord())
							|| "S".equals(tk.getWord())
							|| "FIXED".equals(tk.getWord())
							|| "VARIABLE".equals(tk.getWord()))
						break;
					throw new UnexpectedTokenException(tk, this.error);
				}
				throw new UnexpectedTokenException(tk, this.error);
			// An optional 280 followed by a name token stores that name in external; otherwise the
			// lookahead is pushed back.
			case 476:
				this.isExternal = true;
				tk = this.tm.getToken();
				if (tk.getToknum() == 280)
				{
					tk = this.tm.getToken();
					if (tk.getToknum() != 10009)
					{
						throw new GeneralErrorException(17, 4, tk,
								tk.getWord(), this.error);
					}
					this.external = tk;
				}
				else
				{
					this.tm.ungetToken();
				}
				break;
			case 500:
				this.isGlobal = true;
				// The virtual parent is marked global as well as this descriptor.
				this.virtualParent.setGlobal();
				break;
			// A stray 543 between clauses is skipped.
			case 543:
				break;
			// Collects the following name tokens into reports. A non-null list selects reportFile
			// instead of genericFile after the loop.
			case 681:
			case 682:
				tk = this.tm.getToken();
				if (tk.getToknum() == 543
						|| tk.getToknum() == 277)
				{
					tk = this.tm.getToken();
				}
				this.reports = new TokenList();
				while (tk.getToknum() == 10009)
				{
					this.reports.addItem(tk);
					tk = this.tm.getToken();
				}
				this.tm.ungetToken();
				break;
			// Only the 519 and 482 forms store anything. A literal sets the Select's OS name. A
			// name token is also set as the OS name, then pushed back so VariableName.get can
			// parse it as the variable holding the name. The 550 and 10001 forms are validated and
			// dropped.
			case 825:
				tk = this.tm.getToken();
				if (tk.getToknum() == 606)
				{
					tk = this.tm.getToken();
					if (tk.getToknum() != 550
							&& tk.getToknum() != 519
							&& tk.getToknum() != 10001
							&& tk.getToknum() != 482)
					{
						throw new ExpectedFoundException(tk, this.error,
								"LABEL,FILE-ID,ID");
					}
					Token t1 = tk;
					tk = this.tm.getToken();
					if (tk.getToknum() == 543
							|| tk.getToknum() == 277)
					{
						tk = this.tm.getToken();
					}
					if (tk.getToknum() != 10009
							&& tk.getToknum() != 10001)
					{
						throw new ExpectedFoundException(tk, this.error,
								"USERNAME, STR_LITERAL");
					}
					if (t1.getToknum() == 519
							|| t1.getToknum() == 482)
					{
						if (tk.getToknum() == 10001)
						{
							this.sel.setOpSysName(tk);
						}
						else if (tk.getToknum() == 10009)
						{
							this.sel.setOpSysName(tk);
							this.tm.ungetToken();
							this.sel
									.setOpSysNameVar(VariableName.get(
											this.tm, this.error));
						}
					}
				}
				else
				{
					throw new ExpectedFoundException(tk, this.error, "OF");
				}
				break;
			default:
				throw new UnexpectedTokenException(tk, this.error);
			}
		}
		// EXTERNAL can appear anywhere in the clause list, so it is propagated only after the loop
		// ends.
		this.sel.setExternal(this.isExternal);
		this.virtualParent.setExternal(this.isExternal);
		if (this.reports == null)
			this.genericFile();
		else
			this.reportFile();
	}

	/**
	 * No record declarations are read here; the Select is only flagged as a printer.
	 * defineReportVar adds generated record areas to recordDesc.
	 */
	private void reportFile() throws GeneralErrorException,
	EndOfProgramException
	{
		sel.isPrinter = true;
	}

	/**
	 * Reads declarations while the next token is an integer literal, pushing each one back so
	 * VariableDeclaration sees it. Level 78 entries and typedefs are parsed but not kept as
	 * records.
	 */
	private void genericFile() throws GeneralErrorException,
	EndOfProgramException
	{
		boolean enableEfd = tm.getOptionList().getOption("-efd") != null
				|| tm.getOptionList().getOption("-efc") != null
				|| tm.getOptionList().getOption("-efa") != null
				|| tm.getOptionList().getOption("-efo=") != null
				|| Config.b(".compiler.easydb", false);
		// process children
		while (Token.isIntLit(tm.getToken()))
		{
			tm.ungetToken();
			VariableDeclaration vd = new VariableDeclaration(pc, tm, error,
					virtualParent, 0);
			if (vd.getLevel() != 78 && !vd.isTypedef())
			{
				if (enableEfd)
					// check vd and his children for efd_attribute
					vd.checkEfd(this, this, vd, null);
				vd.setUsed();
				recordDesc.addItem(vd);
				virtualParent.addChild(vd);
			}
		}
		// The last token read by the loop was not a literal, so it is returned to the stream for
		// the caller.
		tm.ungetToken();
		// The parent and its records are loaded into the program before record offsets and lengths
		// are computed below.
		pc.loadProgVariable(virtualParent);
		// For a varying file with no explicit minimum, recordMin becomes the shortest record:
		// records of 30, 12 and 50 bytes give 12.
		boolean determineRecordMin = false;
		if (isVarying && recordMin == 0)
		{
			determineRecordMin = true;
		}
		for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc
				.getNext())
		{
			vd.calcOffset(pc, 0);
			if (determineRecordMin && (recordMin == 0 || vd.getPhisicLen() < recordMin))
			{
				recordMin = vd.getPhisicLen();
			}
		}
		// A file with no kept record description is fatal.
		if (recordDesc.isEmpty())
		{
			throw new GeneralErrorException(101, 4, fileName, fileName
					.getWord(), error);
		}
		// Each record outside [recordMin, recordMax] is reported with the bound it broke and its
		// own length. With bounds 10 and 80, a 100-byte record NAME gives "NAME (80/100)" and a
		// 5-byte one gives "NAME (10/5)".
		if (recordMin != 0 && recordMax != 0)
		{
			for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc
					.getNext())
			{
				if (vd.phisicLen < recordMin || vd.phisicLen > recordMax)
				{
					String errMsg = vd.name.getWord();
					if (recordMin != recordMax && vd.phisicLen >= recordMin)
					{
						errMsg = errMsg + " (" + recordMax + "/"
								+ vd.phisicLen + ")";
					}
					else
					{
						errMsg = errMsg + " (" + recordMin + "/"
								+ vd.phisicLen + ")";
					}
					error.print(99, 2, vd.name, errMsg);
				}
			}
		}
		// Under -crv a fixed-length declaration becomes varying when its records differ in length,
		// and the bounds widen to cover them. For organization 714 the minimum uses getMinLen, and
		// DEPENDING plus its offset come from the record with the smallest minimum. Records of 20
		// and 60 bytes with no declared sizes give recordMin 20 and recordMax 60; a single record
		// leaves the file fixed.
		if (!isVarying && tm.getOptionList().getOption("-crv") != null)
		{
			int crvRecordMin = Integer.MAX_VALUE;
			int crvRecordMax = 0;
			for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc
					.getNext())
			{
				if (sel.organization == 714)
				{
					if (vd.getMinLen(0) < crvRecordMin)
					{
						crvRecordMin = vd.getMinLen(0);
						depending = vd.getRecDepending();
						dependingOffs = vd.getOffsDepending();
					}
				}
				else if (vd.phisicLen < crvRecordMin)
				{
					crvRecordMin = vd.phisicLen;
				}
				if (vd.phisicLen > crvRecordMax)
				{
					crvRecordMax = vd.phisicLen;
				}
			}
			isVarying = crvRecordMin != crvRecordMax;
			if (isVarying)
			{
				if (recordMin == 0 || recordMin > crvRecordMin)
				{
					recordMin = crvRecordMin;
				}
				if (recordMax < crvRecordMax)
				{
					recordMax = crvRecordMax;
				}
			}
		}
		// check recordMin and recordMax
		if (sel.organization == 674
				&& (depending != null || recordMax != recordMin))
		{
			// Organization 674 is reported when it has a DEPENDING variable or unequal bounds.
			error.print(171, 2, fileName, fileName
					.getWord());
		}

		// -fsv makes the file variable length, except for line and sort files
		if ( sel.organization == 714
				&& this.tm.getOptionList().getOption("-fsv") != null )
			if( !sel.isLine() && !sel.isSort() )
			{
				// This overrides any minimum set or computed above, including one from the record
				// size clause.
				isVarying = true;
				recordMin = 1;
			}
	}

	/**
	 * Creates a used PIC X declaration of len bytes tied to the virtual parent and appends it to
	 * recordDesc, where memorySize and the emitters see it.
	 */
	void defineReportVar(Token tokName, int len)
	{
		VariableDeclaration vdWR = VariableDeclaration.getPicX(pc, tm,
				tokName, len, virtualParent);
		vdWR.setUsed();
		recordDesc.addItem(vdWR);
	}

	/**
	 * Pre-increments, so numbers start at 1. addWhen uses it to number each WHEN in insertion
	 * order.
	 */
	public int getEfdCounter()
	{
		return ++efdWhenCounter;
	}

	public void addWhen(EfdWhen when)
	{
		when.setNumber(this.getEfdCounter());
		if (efdWhenList == null)
			efdWhenList = new Vector();
		efdWhenList.addElement(when);
	}

	public void setAlways(String table)
	{
		this.alwaysTab = table;
	}

	/**
	 * A separate counter from the WHEN counter; addHint does not call it.
	 */
	public int getHintCounter()
	{
		return ++efdHintCounter;
	}

	public void addHint(EfdHint hint)
	{
		if (efdHintList == null)
			efdHintList = new Vector();
		efdHintList.addElement(hint);
	}

	public Vector getHints()
	{
		return efdHintList;
	}

	/**
	 * The DEPENDING variable and the four LINAGE variables, when present, are resolved through the
	 * program context. Each must be numeric and not edited, or error 109 is thrown.
	 */
	public void check() throws GeneralErrorException
	{
		// verifico la variabile del depending se esiste e controllo
		// che sia numerica
		if (this.depending != null)
		{
			this.depending.check(this.pc);
			VariableDeclaration v = depending.getVarDecl();
			if (!v.isNumeric() || v.isEdited())
			{
				throw new GeneralErrorException(109,
						4, depending.name, depending
						.name.getWord(), error);
			}
		}
		// verifico la variabile di linage se esiste e controllo
		// che sia numerica
		if (this.vnLinage != null)
		{
			this.vnLinage.check(this.pc);
			VariableDeclaration v = vnLinage.getVarDecl();
			if (!v.isNumeric() || v.isEdited())
			{
				throw new GeneralErrorException(109,
						4, vnLinage.name, vnLinage
						.name.getWord(), error);
			}
		}
		// verifico la variabile del footing se esiste e controllo
		// che sia numerica
		if (this.vnFooting != null)
		{
			this.vnFooting.check(this.pc);
			VariableDeclaration v = vnFooting.getVarDecl();
			if (!v.isNumeric() || v.isEdited())
			{
				throw new GeneralErrorException(109,
						4, vnFooting.name, vnFooting
						.name.getWord(), error);
			}
		}
		// verifico la variabile del top se esiste e controllo
		// che sia numerica
		if (this.vnTop != null)
		{
			this.vnTop.check(this.pc);
			VariableDeclaration v = vnTop.getVarDecl();
			if (!v.isNumeric() || v.isEdited())
			{
				throw new GeneralErrorException(109,
						4, vnTop.name, vnTop.name
						.getWord(), error);
			}
		}
		// verifico la variabile del bottom se esiste e controllo
		// che sia numerica
		if (this.vnBottom != null)
		{
			this.vnBottom.check(this.pc);
			VariableDeclaration v = vnBottom.getVarDecl();
			if (!v.isNumeric() || v.isEdited())
			{
				throw new GeneralErrorException(109,
						4, vnBottom.name, vnBottom
						.name.getWord(), error);
			}
		}

		// For organization 527 with both bounds set, every key field must end within the minimum
		// record. A key at offset 10 of 8 bytes needs recordMin of at least 18, so 17 throws error
		// 178.
		if (this.recordMin != 0 && this.recordMax != 0
				&& this.sel.organization == 527)
		{
			VariableDeclaration[] vds = this.sel.getAllKeyFields();
			for (int i = 0; i < vds.length; i++)
			{
				if (this.recordMin < vds[i].getOffset()
						+ vds[i].getPhisicLen())
				{
					throw new GeneralErrorException(178,
							4, vds[i].name, vds[i].name.getWord(), error);
				}
			}
		}

		// controllo che i nomi dei reports esistano nelle variabili
		if (reports != null)
		{
			// Each report name must equal a record name in recordDesc. The inner loop leaves vd
			// null only when no match was found.
			VariableDeclaration vd;
			for (Token t = reports.getFirst(); t != null; t = reports.getNext())
			{

				vd = this.recordDesc.getFirst();
				while (vd != null)
				{
					if (vd.name.getWord().equals(t.getWord()))
					{
						break;
					}
					vd = recordDesc.getNext();
				}
				if (vd == null)
				{
					throw new GeneralErrorException(181,
							4, t, t.getWord(), error);
				}
			}
		}
	}

	public boolean hasLinage()
	{
		return vnLinage != null || tkLinage != null;
	} // end hasLinage

	public boolean isSort()
	{
		return isSortDescriptor;
	}

	public boolean isXml()
	{
		return isXmlDescriptor;
	}

	/**
	 * Equality uses the file name text only.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof FileDescriptor)
		{
			if (((FileDescriptor) obj)
					.fileName.getWord().equals(fileName.getWord()))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	/**
	 * Compares by identity, not equals.
	 */
	public boolean hasRecord(VariableDeclaration vd)
	{
		VariableDeclaration vd2 = recordDesc.getFirst();
		while (vd2 != null)
		{
			if (vd == vd2)
				return true;
			vd2 = recordDesc.getNext();
		}
		return false;
	}

	public boolean hasReport(String s)
	{
		if (reports != null)
		{
			Token n2 = reports.getFirst();
			while (n2 != null)
			{
				if (s.equals(n2.getWord()))
				{
					return true;
				}
				n2 = reports.getNext();
			}
		}
		return false;
	}

	public VariableDeclaration getFirstRecord()
	{
		return recordDesc.getFirst();
	}

	/**
	 * Matching is case sensitive; returns null when no record has that name.
	 */
	public VariableDeclaration getRecord(String recordName)
	{
		VariableDeclaration vd = null;
		vd = recordDesc.getFirst();
		while (vd != null)
		{
			if (recordName.equals(vd.name.getWord()))
			{
				break;
			}
			vd = recordDesc.getNext();
		}
		return vd;
	}

	/**
	 * Returns null without LINAGE. Otherwise the array has length 1 when only the main value is
	 * set, or 4 with footing, top and bottom in slots 1 to 3 and null for unset parts. Each slot
	 * holds a Token or a VariableName.
	 */
	public Object[] getLinageVars()
	{
		Object[] result = null;
		if (this.tkLinage != null || this.vnLinage != null)
		{
			if (this.tkFooting == null && this.vnFooting == null
					&& this.tkTop == null && this.vnTop == null
					&& this.tkBottom == null && this.vnBottom == null)
				result = new Object[1];
			else
				result = new Object[4];
			if (this.tkFooting != null)
				result[1] = this.tkFooting;
			else if (this.vnFooting != null)
				result[1] = this.vnFooting;
			if (this.tkTop != null)
				result[2] = this.tkTop;
			else if (this.vnTop != null)
				result[2] = this.vnTop;
			if (this.tkBottom != null)
				result[3] = this.tkBottom;
			else if (this.vnBottom != null)
				result[3] = this.vnBottom;
			if (this.tkLinage != null)
				result[0] = this.tkLinage;
			else
				result[0] = this.vnLinage;
		}
		return result;
	}

	/**
	 * Appends nothing without LINAGE. When only the main value and top are set it writes setLinage
	 * (M,null,T,null), where M and T are the literal or variable code.
	 */
	public void getLinageCode(StringBuffer buf)
	{
		if (this.tkLinage != null || this.vnLinage != null)
		{
			buf.append("setLinage (");
			if (this.tkLinage != null)
				buf.append(tm.getCodeLiteral(tkLinage));
			else
				buf.append(vnLinage.getCode());
			if (this.tkFooting != null || this.vnFooting != null
					|| this.tkTop != null || this.vnTop != null
					|| this.tkBottom != null || this.vnBottom != null)
			{
				buf.append(",");
				if (this.tkFooting != null)
					buf.append(tm.getCodeLiteral(tkFooting));
				else if (this.vnFooting != null)
					buf.append(vnFooting.getCode());
				else
					buf.append("null");
				buf.append(",");
				if (this.tkTop != null)
					buf.append(tm.getCodeLiteral(tkTop));
				else if (this.vnTop != null)
					buf.append(vnTop.getCode());
				else
					buf.append("null");
				buf.append(",");
				if (this.tkBottom != null)
					buf.append(tm.getCodeLiteral(tkBottom));
				else if (this.vnBottom != null)
					buf.append(vnBottom.getCode());
				else
					buf.append("null");
			}
			buf.append(")");
		}
	} // end getLinageCode

	public String getEfdName()
	{
		// Dashes become underscores and the text is lower-cased with Locale.US. Returns null when
		// there is no extra info or it names no file.
		return (efdExtraInfo != null && efdExtraInfo.getFile() != null ? efdExtraInfo
				.getFile().replace('-', '_').toLowerCase(Locale.US) : null);
	}

	/**
	 * Writes a conditions block only when WHENs exist, then an optional trigger element, then
	 * field code for every record.
	 */
	public void getEfdCode(StringBuffer buf, String eol, String baseSpace)
	{
		if (efdWhenList != null)
		{
			StringList othList = null;
			Hashtable othHashList = new Hashtable();

			buf.append(baseSpace);
			buf.append(" <conditions>");
			buf.append(eol);

			// build othHashList
			for (int i = 0; i < efdWhenList.size(); i++)
			{
				// The first pass maps each field named by any OTHER WHEN to a negated condition
				// text built from all WHENs. The map goes to each WHEN's getCode.
				if (((EfdWhen) efdWhenList.elementAt(i)).isOther())
				{
					othList = ((EfdWhen) efdWhenList.elementAt(i)).getOthers();
					for (int j = 0; j < othList.getItemNum(); j++)
					{
						if (othHashList.get(othList.getAt(j)
								.replace('-', '_')) == null)
						{
							othHashList.put(othList.getAt(j), getEfdOtherCond(
									othList.getAt(j).replace('-', '_'),
									baseSpace, eol));
						}
					}
				}
			}

			for (int i = 0; i < efdWhenList.size(); i++)
			{
				// tests
				StringList fl = ((EfdWhen) efdWhenList.elementAt(i))
						.getFields();
				// Every field a WHEN tests must exist in some record, by name or EFD alias. A
				// missing one is reported, but emission continues, and WHENs are numbered from 1
				// in list order.
				for (int j = 0; j < fl.getItemNum(); j++)
				{
					VariableDeclaration child = null;
					VariableDeclaration cr = recordDesc
							.getFirst();
					while (cr != null && child == null)
					{
						child = this.getChildByNameOrAlias(fl.getAt(j), cr);
						cr = recordDesc.getNext();
					}
					if (child == null)
					{
						error.print(217, 2, fileName, fl
								.getAt(j));
					}
				}

				((EfdWhen) efdWhenList.elementAt(i)).getCode(buf, eol,
						baseSpace + " ", othHashList, i + 1);
			}

			buf.append(baseSpace);
			buf.append(" </conditions>");
			buf.append(eol);
		}
		// trigger
		String trgCmd = sel.getEfdCobTrigger();
		if (trgCmd != null)
		{
			buf.append(baseSpace);
			buf.append(" <trigger value='");
			buf.append(trgCmd);
			buf.append("'/>");
			buf.append(eol);
		}
		// fields
		VariableDeclaration[] vds = sel.getAllKeyFields();
		// Stops at the first null entry as well as at the item count.
		for (int i = 0; i < recordDesc
				.getItemNum() && recordDesc.getAt(i) != null; i++)
		{
			recordDesc.getAt(i).getEfdFieldCode(vds, buf, eol, baseSpace,
					this.recordDesc, this.sel);
		}
	}

	public void getEfcCode(StringBuffer buf, String eol, String baseSpace)
	{
		VariableDeclaration byDefault = null;
		StringBuffer efcFilterBuf = new StringBuffer();
		Vector filNums = new Vector();
		Vector otherCond = new Vector();

		// filNums starts with a single 0 entry. The per-record loop at the end reads it from index
		// 1 and pairs entry j with WHEN j-1.
		filNums.add(new Integer(0));
		if (efdWhenList != null)
		{
			// The filters block is written only when at least one WHEN names a table.
			boolean ndefTab = true;
			for (int i = 0; ndefTab && i < efdWhenList.size(); i++)
			{
				if (((EfdWhen) efdWhenList.elementAt(i)).getTableName() != null)
				{
					ndefTab = false;
				}
			}

			if (!ndefTab)
			{
				buf.append(baseSpace);
				buf.append(" <filters>");
				buf.append(eol);
				for (int k = 0; k < efdWhenList.size(); k++)
				{
					if (((EfdWhen) efdWhenList.elementAt(k)).getTableName() != null)
					{
						// test filters on fields
						StringList fl = ((EfdWhen) efdWhenList.elementAt(k))
								.getFields();
						for (int j = 0; j < fl.getItemNum(); j++)
						{
							VariableDeclaration child = null;
							VariableDeclaration cr = recordDesc.getFirst();
							while (cr != null && child == null)
							{
								child = this.getChildByNameOrAlias(fl
										.getAt(j), cr);
								cr = recordDesc.getNext();
							}
							if (child == null)
							{
								error.print(217, 2,
										fileName, fl.getAt(j));
							}
						}

						// Gathers the distinct field names of all table WHENs into otherCond,
						// comparing names case-insensitively.
						fl = ((EfdWhen) efdWhenList.elementAt(k)).getFields();
						for (String f = fl.getFirst(); f != null; f = fl.getNext())
						{
							boolean notFound = true;
							for (int i = 0; i < otherCond.size(); i++)
							{
								if (((String) otherCond.elementAt(i))
										.equalsIgnoreCase(f))
								{
									notFound = false;
								}
							}
							if (notFound)
							{
								otherCond.addElement(f);
							}
						}
					}
				}
				EfdWhen firstWhen = (EfdWhen) this.efdWhenList.elementAt(0);
				// create code for "ALWAYS"
				// Check if table is declared in FD and set it in
				// children structure
				for (VariableDeclaration cr = recordDesc.getFirst(); cr != null; cr = recordDesc
						.getNext())
				{
					// With an always table, a record whose extra info has an always entry gets
					// number size+1, matching the always filter written below.
					if (alwaysTab != null)
					{
						if (cr.getEfdExtraInfo() != null)
						{
							if (cr.getEfdExtraInfo().getAlways() != null)
							{
								cr.getEfdExtraInfo().setAlwaysNumber(
										efdWhenList.size() + 1);
							}
						}
					}
					// Until a default field is found, each gathered name is looked up in the
					// record by name, then by EFD alias. fillVectorEfcFilters runs once per name,
					// and a match writes its filter.
					if (byDefault == null && otherCond != null)
					{
						// check all WHEN and search default field
						for (int i = 0; i < otherCond.size(); i++)
						{
							byDefault = cr.searchChild((String) otherCond
									.elementAt(i), cr);
							if (byDefault == null)
							{
								byDefault = cr.searchEfdAlias(
										(String) otherCond.elementAt(i), cr);
							}
							cr.fillVectorEfcFilters(filNums);
							if (byDefault != null)
							{
								byDefault.getEfcFieldFilter(buf, eol,
										baseSpace + "  ");
							}
						}
					}
					if (cr.getEfdWhen() == null)
					{
						ndefTab = true;
					}
				}

				for (int i = 0; i < efdWhenList.size(); i++)
				{
					if (((EfdWhen) efdWhenList.elementAt(i)).getTableName() != null)
					{
						((EfdWhen) efdWhenList.elementAt(i)).getCodeCtree(buf,
								eol, baseSpace + " ", efcFilterBuf,
								byDefault, false);
					}
				}
				// efcFilterBuf is copied with a closing tag only when it starts with "<filter";
				// otherwise it is dropped.
				if (efcFilterBuf.length() >= 7
						&& efcFilterBuf.substring(0, 7).equals("<filter"))
				{
					buf.append(efcFilterBuf);
					buf.append("  </filter>");
					buf.append(eol);
				}
				if (alwaysTab != null)
				{
					// With three WHENs the always filter gets number 4.
					int alwNum = efdWhenList.size() + 1;
					buf.append(baseSpace + "  <filter number='" + alwNum
							+ "' table='" + alwaysTab + "'><always/></filter>"
							+ eol);
				}
				buf.append(baseSpace);
				buf.append("  </filters>");
				buf.append(eol);
			}
		}
		// trigger
		String trgCmd = sel.getEfdCobTrigger();
		if (trgCmd != null)
		{
			buf.append(baseSpace);
			buf.append(" <trigger value='");
			buf.append(trgCmd);
			buf.append("'/>");
			buf.append(eol);
		}
		// fields
		VariableDeclaration vd;
		VariableDeclaration[] vds = sel.getAllKeyFields();
		// Without WHENs every record with a non-hidden field is written under the Select's EFD
		// name with filter number 0.
		if (efdWhenList == null)
		{
			for (int i = 0; i < recordDesc
					.getItemNum() && recordDesc.getAt(i) != null; i++)
			{
				if (recordDesc.getAt(i).containsEfcNoHidden(this.sel,
						this.recordDesc, vds))
				{
					recordDesc.getAt(i).getEfcFieldCode(sel.getEfdName(), vds,
							buf, eol, baseSpace, "", new Integer(0), -1,
							this.recordDesc, this.sel);
				}
			}
		}
		else
		{
			for (int i = 0; i < recordDesc
					.getItemNum() && recordDesc.getAt(i) != null; i++)
			{
				vd = recordDesc.getAt(i);
				// A record without its own WHEN is written once per collected filter number, using
				// WHEN j-1's table, and once more under the upper-cased EFD name plus _ALL. A
				// record with a WHEN uses that WHEN's table and number.
				if (vd.getEfdWhen() == null)
				{
					for (int j = 1; j < filNums.size(); j++)
					{
						if (vd.containsEfcNoHidden(this.sel, this.recordDesc,
								vds))
						{
							vd.getEfcFieldCode(((EfdWhen) efdWhenList
									.elementAt(j - 1)).getTableName(), vds,
									buf, eol, baseSpace, "", (Integer) filNums
									.elementAt(j), -1, this.recordDesc,
									this.sel);
						}
					}
					if (vd.containsEfcNoHidden(this.sel, this.recordDesc, vds))
					{
						vd.getEfcFieldCode(sel.getEfdName().toUpperCase(
								Locale.US)
								+ "_ALL", vds, buf, eol, baseSpace, "",
								new Integer(0), -1, this.recordDesc, this.sel);
					}
				}
				else
				{

					if (vd.containsEfcNoHidden(this.sel, this.recordDesc, vds))
					{
						vd.getEfcFieldCode(vd.getEfdWhen().getTableName(), vds,
								buf, eol, baseSpace, "", new Integer(vd
										.getEfdWhen().getNumber()), -1,
								this.recordDesc, this.sel);
					}
				}
			}
		}
	}

	/**
	 * Determine the maximum memory size among all record descriptions
	 * 
	 * @return int
	 */
	int memorySize()
	{
		int result = 0;
		for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc
				.getNext())
		{
			int recSize = vd.phisicLen;
			// record with OCCURS: multiply by the number of occurrences
			if (vd.occursMin > 1)
			{
				// A 50-byte record with occursMin 2 and occursMax 10 counts as 500 bytes; with
				// occursMax 0 it would count 100.
				recSize *= vd.occursMax > 0 ? vd.occursMax
						: vd.occursMin;
			}
			if (recSize > result)
			{
				result = recSize;
			}
		}
		return result;
	}

	/**
	 * Get the max size between every record sharing a memory buffer
	 * 
	 * @param recordMaxLen
	 * @return the largest size found
	 */
	private int getSameRecordAreaSize(int recordMaxLen)
	{
		int result = recordMaxLen;
		// Each Select sharing this buffer adds its FD's memorySize, and the result never drops
		// below recordMaxLen. Own size 100 with sharers of 80 and 120 gives 120.
		Vector masterRecordAreaFor = this.sel.getMasterRecordAreaFor();
		// Same buffer check for size adjustment
		if (masterRecordAreaFor != null)
		{
			for (Enumeration e = masterRecordAreaFor.elements(); e
			.hasMoreElements();)
			{
				Select sel = (Select) e.nextElement();
				int len = sel.getFD().memorySize();
				if (len > result)
				{
					result = len;
				}
			}
		}
		return result;
	}

	public boolean hasEfdWhen()
	{
		if (efdWhenList != null)
			return true;
		else
			return false;
	}

	public Token getNameToken()
	{
		return fileName;
	}

	public VariableDeclarationList getRecordDescription()
	{
		return recordDesc;
	}

	/**
	 * Writes debug comments describing the parsed entry, then the buffer declaration, then the
	 * virtual parent's code. optVars receives a setMemSync call when the record area is shared and
	 * -xms is off.
	 */
	public String getCode(StringBuffer optVars)
	{
		StringBuffer ret = new StringBuffer();

		// codifico i dati per debbugging
		ret.append("/* class = [" + this.getClass().getName() + "] */" + eol);
		ret.append("/* fileName = " + fileName.getWord() + " */" + eol);
		ret.append("/* isExternal = " + isExternal + " */" + eol);
		if (external != null)
			ret.append("/* external = " + external.getWord() + " */" + eol);
		ret.append("/* isGlobal = " + isGlobal + " */" + eol);
		if (blockMin != 0)
		{
			ret.append("/* blockMin = " + blockMin + " */" + eol);
		}
		if (blockMax != 0)
		{
			ret.append("/* blockMax = " + blockMax + " */" + eol);
		}
		ret
		.append("/* isBlockRecords = " + isBlockRecords + " */" + eol);
		ret.append("/* isVarying = " + isVarying + " */" + eol);
		if (recordMin != 0)
		{
			ret.append("/* recordMin = " + recordMin + " */" + eol);
		}
		if (recordMax != 0)
		{
			ret.append("/* recordMax = " + recordMax + " */" + eol);
		}
		if (depending != null)
		{
			ret.append("/* depending = ");
			ret.append(depending.getName());
			ret.append(" */" + eol);
		}

		// The buffer is sized to the largest of this file's records, any sharer's records and
		// recordMax. Records of 100, a sharer of 120 and recordMax 150 give 150.
		int fileSize = getSameRecordAreaSize(memorySize());
		Select sameRecordArea = sel.getSameRecordArea();
		String memBufName = sel.getMemBufName();
		if (pc.isFactory())
		{
			ret.append("   static ");
		}
		else
		{
			ret.append("   ");
		}
		if (this.optionXMS)
			ret.append("Memory ");
		else
			ret.append("byte[] ");
		ret.append(memBufName);
		// A file that shares another Select's record area aliases that buffer instead of
		// allocating one. An external file gets a shared buffer keyed by its file name.
		if (sameRecordArea != null)
		{
			ret.append("=");
			ret.append(sameRecordArea.getMemBufName());
			ret.append(";");
		}
		else
		{
			if (isExternal)
			{
				ret.append("=Factory.getSharedMem(\"");
				ret.append(fileName.getWord());
				ret.append("\",");
			}
			else
			{
				ret.append("=Factory.getMem(");
			}

			ret.append(recordMax > fileSize ? recordMax : fileSize);
			byte defChar = VariableDeclaration.getDefaultByte(tm
					.getOptionList(), isExternal, false);
			// The fill byte is written only when it differs from space for a private buffer, or
			// from zero for an external one.
			if ((!isExternal && defChar != ' ') || (isExternal && defChar != 0))
			{
				ret.append(", (byte)");
				ret.append(defChar);
			}
			ret.append(");");
		}
		ret.append(eol);
		// Offset and length are set just before generating the parent's code, so the parent spans
		// the buffer from byte 0.
		virtualParent.setOffset(0);
		virtualParent.setPhisicLen(getMaxRecLen());
		ret.append(virtualParent.getCode(memBufName, optVars));
		if (!this.optionXMS && sel.hasSameRecordArea())
		{
			optVars.append(virtualParent.getDeclUnivoqueName());
			optVars.append(".setMemSync();");
			optVars.append(eol);
		}
		return ret.toString();
	}

	public VariableName getDepending()
	{
		return this.depending;
	}

	public int getDependingOffs()
	{
		return this.dependingOffs;
	}

	/**
	 * Return the maximum record length: the longest child when no length
	 * is known yet, otherwise the larger of the parent length and recordMax
	 * 
	 * @return the maximum record length
	 */
	int getMaxRecLen()
	{
		int ret = 0;
		// Parent length 0 and recordMax 0 with children of 40 and 70 give 70. Parent length 70
		// with recordMax 100 gives 100.
		if (virtualParent.phisicLen == 0 && recordMax <= 0)
		{
			for (VariableDeclaration vd = virtualParent.children.getFirst(); vd != null; vd = virtualParent.children
					.getNext())
			{
				if (vd.phisicLen > ret)
				{
					ret = vd.phisicLen;
				}
			}
		}
		else
		{
			ret = (virtualParent.phisicLen > recordMax) ? virtualParent.phisicLen
					: recordMax;
		}
		return ret;
	}

	/**
	 * Ignores recordMax and the parent length. Returns the longest child, or 0 when there are no
	 * children.
	 */
	int getEfdMaxRecLen()
	{
		int ret = 0;
		for (VariableDeclaration vd = virtualParent.children.getFirst(); vd != null; vd = virtualParent.children
				.getNext())
		{
			if (vd.phisicLen > ret)
			{
				ret = vd.phisicLen;
			}
		}
		return ret;
	}

	/**
	 * cur is the starting bound: the result is the smaller of cur and every child's getMinLen(0).
	 * Passing Integer.MAX_VALUE gives the shortest child.
	 */
	int getMinRecLen(int cur)
	{
		int minLen = cur;
		for (VariableDeclaration vd = virtualParent.children.getFirst(); vd != null; vd = virtualParent.children
				.getNext())
		{
			if (vd.getMinLen(0) < minLen)
			{
				minLen = vd.getMinLen(0);
			}
		}
		return minLen;
	}

	public VariableDeclaration getVirtualParent()
	{
		return virtualParent;
	}

	public int getRecordMin()
	{
		return recordMin;
	}

	public int getRecordMax()
	{
		return recordMax;
	}

	public Select getSelect()
	{
		return sel;
	}

	public Alphabet getCodeSet()
	{
		return codeSet;
	}

	/**
	 * Depth-first search that matches s against a declaration's EFD name when set, else its own
	 * name. Case is ignored and dash equals underscore. When config efd_field_name_num is 1, one
	 * leading digit is dropped from the candidate first, so 1AMOUNT matches AMOUNT.
	 */
	private VariableDeclaration getChildByNameOrAlias(String s,
			VariableDeclaration vd)
	{
		VariableDeclaration ret = null;
		VariableDeclarationList children = vd.getChildren();
		String vdName = vd.getName();
		if (vd.getEfdExtraInfo() != null)
			if (vd.getEfdExtraInfo().getName() != null)
				vdName = vd.getEfdExtraInfo().getName();

		if (vdName.length() > 0)
		{
			if (Config.a(".compiler.efd_field_name_num", 0) == 1)
				if (Character.isDigit(vdName.charAt(0)))
					vdName = vdName.substring(1);
		}

		if (s.replace('-', '_').equalsIgnoreCase((vdName).replace('-', '_')))
			return vd;

		if (children != null)
		{
			vd = children.getFirst();
			while (vd != null)
			{
				if ((ret = getChildByNameOrAlias(s, vd)) != null)
					break;
				vd = children.getNext();
			}
		}
		return ret;
	}

	private String getEfdOtherCond(String s, String baseSp, String eol)
	{
		StringBuffer buf = new StringBuffer();
		// Concatenates every WHEN's negated condition for field s, in list order.
		for (int i = 0; i < efdWhenList.size(); i++)
		{
			((EfdWhen) efdWhenList.elementAt(i)).getNotCond(buf, s, baseSp,
					eol);
		}
		return buf.toString();
	}

	public boolean isExternal()
	{
		return isExternal;
	}

	public boolean isGlobal()
	{
		return isGlobal;
	}

	public Pcc getPcc()
	{
		return pc;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getBlockMin()
	 */
	public int getBlockMin()
	{
		return blockMin;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getBlockMax()
	 */
	public int getBlockMax()
	{
		return blockMax;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#isBlockRecords()
	 */
	public boolean isBlockRecords()
	{
		return isBlockRecords;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinage()
	 */
	public IToken getLinage()
	{
		return tkLinage;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageVar()
	 */
	public IVariableName getLinageVar()
	{
		return vnLinage;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageFooting()
	 */
	public IToken getLinageFooting()
	{
		return tkFooting;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageFootingVar()
	 */
	public IVariableName getLinageFootingVar()
	{
		return vnFooting;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageTop()
	 */
	public IToken getLinageTop()
	{
		return tkTop;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageTopVar()
	 */
	public IVariableName getLinageTopVar()
	{
		return vnTop;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageBottom()
	 */
	public IToken getLinageBottom()
	{
		return tkBottom;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IFileDescriptorExtension#getLinageBottomVar()
	 */
	public IVariableName getLinageBottomVar()
	{
		return vnBottom;
	}

	public EfdParser getEfdExtraInfo()
	{
		return efdExtraInfo;
	}

	public String getEfdTemporaryType()
	{
		String ret = null;
		// File-level extra info wins. Otherwise the first record whose own extra info is temporary
		// supplies the type; null when none does.
		if (efdExtraInfo != null && efdExtraInfo.isTemporary())
			return efdExtraInfo.getTemporaryType();
		else
		{
			for (VariableDeclaration vd = recordDesc.getFirst(); vd != null; vd = recordDesc
					.getNext())
			{
				if (vd.getEfdExtraInfo() != null
						&& vd.getEfdExtraInfo().isTemporary())
					return vd.getEfdExtraInfo().getTemporaryType();
			}
		}
		return ret;
	}
}
