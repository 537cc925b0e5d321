/*
 * Parses a USE statement in the declaratives and records which paragraph handles which event in
 * the shared Pcc. The event can be a report group, program start or end, debugging, or I/O errors
 * by open mode or by file. The constructor reads tokens from the TokenManager and passes report,
 * program and debugging forms to rwUse, prgUse and forUse. check runs later to register debugging
 * targets. The static helpers emit Java source for catch blocks that call declaratives(from, to)
 * over the paragraph id range of the registered section.
 */
package com.veltera.compiler;

public class Use extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * Set only when the first token after USE is numbered 504; the rest of the parse is unchanged.
	 */
	boolean global;

	/**
	 * typeTok collects open-mode tokens and typeVar collects file names; their combined count must
	 * be nonzero after the loop.
	 */
	TokenList typeTok = new TokenList ();

	StringList typeVar = new StringList ();

	/**
	 * Field initializers run right after super(...) returns, so this reads parent.parent as it
	 * stands at that point, before the constructor body reads any tokens.
	 */
	Paragraph parag = parent.parent;

	/**
	 * Holds the single debugging target, or stays null when ALL PROCEDURES was given; check reads
	 * both fields.
	 */
	private LabelName debuggingParagraph;

	private boolean debuggingAllProcedures;

	/**
	 * Each special form returns after its helper, so the ERROR/EXCEPTION form below is the
	 * fallback and reports the unexpected token.
	 */
	public Use (Token tok, Block block, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super (tok, block, pc, tm, error);
		tok = this.tm.getToken ();
		if (tok.getToknum () == 504) {
			global = true;
			tok = this.tm.getToken ();
		}
		if (tok.getToknum () == 299) {
			rwUse ();
			return;
		}
		if ((tok.getToknum () == 284)
				|| (tok.getToknum () == 656)) {
			prgUse (tok);
			return;
		}
		if (tok.getToknum () == 496) {
			// Both debugging spellings need the -cv option. The 496 form consumes one more token
			// and hands it to forUse, while a bare DEBUGGING token is passed as is.
			if (pc.getOption ("-cv") == null) {
				throw new UnexpectedTokenException (tok, error);
			}
			forUse (this.tm.getToken ());
			return;
		}
		if (tok.getWord ().equals ("DEBUGGING")) {
			if (pc.getOption ("-cv") == null) {
				throw new UnexpectedTokenException (tok, error);
			}
			forUse (tok);
			return;
		}
		// optional noise words before ERROR/EXCEPTION
		if (tok.getToknum () == 261) {
			tok = this.tm.getToken ();
		}
		if (tok.getToknum () == 742) {
			tok = this.tm.getToken ();
		}
		if ((tok.getToknum () != 474) && (tok.getToknum () != 467)) {
			throw new ExpectedFoundException (tok, error, "ERROR/EXCEPTION");
		}
		tok = this.tm.getToken ();
		// After ERROR/EXCEPTION, tokens 654 and 616 are each skipped at most once, in that order.
		if (tok.getToknum () == 654) {
			tok = this.tm.getToken ();
		}
		if (tok.getToknum () == 616) {
			tok = this.tm.getToken ();
		}
		// open modes and file names this declarative applies to
		boolean more = true;
		// Open modes and file names may be mixed in any order. Each mode slot on pc can be claimed
		// by only one declarative, and a second claim raises error 65. The first token that fits
		// no case is pushed back so the next verb can read it.
		while (more) {
			switch (tok.getToknum ()) {
			case 479:
				if (pc.declExtend != null) {
					throw new GeneralErrorException (65,
							4, keyWord, "EXTEND", error);
				}
				// The stored paragraph name is later turned into a paragraph id range by
				// putDeclaratives.
				pc.declExtend = parag.getName ();
				typeTok.addItem (tok);
				tok = this.tm.getToken ();
				break;
			case 536:
				if (pc.declInput != null) {
					throw new GeneralErrorException (65,
							4, keyWord, "INPUT", error);
				}
				pc.declInput = parag.getName ();
				typeTok.addItem (tok);
				tok = this.tm.getToken ();
				break;
			case 626:
				if (pc.declOutput != null) {
					throw new GeneralErrorException (65,
							4, keyWord, "OUTPUT", error);
				}
				pc.declOutput = parag.getName ();
				typeTok.addItem (tok);
				tok = this.tm.getToken ();
				break;
			case 10009:
				// The name must match a select, or error 53 is raised. A select may have only one
				// declarative, and error 65 reports the name of the paragraph that already holds
				// it.
				Select sel = pc.getSelect (tok.getWord ());
				if (sel == null) {
					throw new GeneralErrorException (53,
							4, keyWord, tok.getWord (), error);
				}
				if (pc.getDeclarative (sel) != null) {
					throw new GeneralErrorException (65,
							4, keyWord, pc.getDeclarative (sel),
							error);
				}
				pc.putDeclarative (sel, parag.getName ());
				typeVar.addItem (tok.getWord ());
				tok = this.tm.getToken ();
				// With -cv, a 507 token introduces a variable that generated code fills from
				// Functions.vsUseGiving; if no variable parses, the following token's word is
				// reported.
				if (pc.getOption ("-cv") != null) {
					if (tok.getToknum () == 507) {
						sel.useGiving = VariableName.get (this.tm, error, pc);
						if (sel.useGiving == null) {
							tok = this.tm.getToken ();
							throw new GeneralErrorException (24,
									4, keyWord, tok.getWord (),
									error);
						}
						tok = this.tm.getToken ();
					}
				}
				break;
			case 520:
				if (pc.declIO != null) {
					throw new GeneralErrorException (65,
							4, keyWord, "I-O", error);
				}
				pc.declIO = parag.getName ();
				typeTok.addItem (tok);
				tok = this.tm.getToken ();
				break;
			case 780:
				if (pc.declTransaction != null) {
					throw new GeneralErrorException (65,
							4, keyWord, "TRANSACTION", error);
				}
				pc.declTransaction = parag.getName ();
				typeTok.addItem (tok);
				tok = this.tm.getToken ();
				break;
			default:
				this.tm.ungetToken ();
				more = false;
			}
		}
		// Something must follow ERROR/EXCEPTION, so USE ERROR alone is rejected here.
		if (typeVar.getItemNum () + typeTok.getItemNum () == 0) {
			throw new UnexpectedTokenException (tok, error);
		}
		// USE must open a section: the paragraph has to be a section and its parent must hold no
		// verbs yet. prgUse and forUse repeat this check; rwUse does not.
		if ((!parag.isSection) || (parent.verbs.getItemNum () > 0)) {
			throw new GeneralErrorException (64,
					4, keyWord, "", error);
		}
	}

	/**
	 * After REPORTING comes a name. If a 612 or 528 token follows, the next name is the report and
	 * the first name is a group inside it. Otherwise the first name is tried as a report and then
	 * as a report group.
	 */
	private void rwUse () throws GeneralErrorException, EndOfProgramException {
		ReportGroup rg = null;
		Token tok = this.tm.getToken ();
		if (!tok.getWord ().equals ("REPORTING")) {
			throw new ExpectedFoundException (tok, error, "REPORTING");
		}
		if ((tok = this.tm.getToken ()).getToknum () != 10009) {
			throw new GeneralErrorException (17,
						4, tok, tok.getWord (), error);
		}
		Token tok1 = tok;
		tok = this.tm.getToken ();
		ReportDescriptor rd = null;
		if ((tok.getToknum () == 612)
				|| (tok.getToknum () == 528)) {
			if ((tok = this.tm.getToken ()).getToknum () != 10009) {
				throw new GeneralErrorException (17,
						4, tok, tok.getWord (), error);
			}
			if ((rd = pc.getReport (tok)) == null) {
				throw new GeneralErrorException (181,
						4, tok, tok.getWord (), error);
			}
			if ((rg = rd.getReportGroup (tok1)) == null) {
				throw new GeneralErrorException (181,
						4, tok1, tok1.getWord (), error);
			}
		} else {
			this.tm.ungetToken ();
			// When the name is a whole report, rg stays null and nothing is registered on any
			// group.
			if ((rd = pc.getReport (tok1)) == null) {
				if ((rg = pc.getReportGroup (tok1)) == null) {
					throw new GeneralErrorException (181,
									4, tok1, tok1.getWord (), error);
				}
				rd = rg.rd;
			}
		}
		// A group takes one USE only; the Use object itself is stored so the group can reach it.
		if (rg != null) {
			if (rg.use != null) {
				throw new GeneralErrorException (65,
						4, keyWord, "REPORTING", error);
			}
			rg.use = this;
		}
	}

	/**
	 * A leading 284 token is optional before PROGRAM. setAtProgramStart and setAtProgramEnd return
	 * false when that slot is already taken, which becomes error 65.
	 */
	private void prgUse (Token tok) throws GeneralErrorException,
			EndOfProgramException {
		if (!(pc instanceof CobolProgram)) {
			throw new GeneralErrorException (209,
					4, keyWord, "USE PROGRAM", error);
		}
		CobolProgram p = (CobolProgram) pc;
		if (tok.getToknum () == 284) {
			tok = this.tm.getToken ();
		}
		if (tok.getToknum () != 656) {
			throw new ExpectedFoundException (tok, error, "PROGRAM");
		}
		if ((tok = this.tm.getToken ()).getToknum () == 744) {
			if (!p.setAtProgramStart (this)) {
				throw new GeneralErrorException (65,
						4, keyWord, "PROGRAM START", error);
			}
		} else if (tok.getToknum () == 424) {
			if (!p.setAtProgramEnd (this)) {
				throw new GeneralErrorException (65,
								4, keyWord, "PROGRAM END",
								error);
			}
		} else {
			throw new ExpectedFoundException (tok, error, "START|END");
		}
		if ((!parag.isSection) || (parent.verbs.getItemNum () > 0)) {
			throw new GeneralErrorException (64,
					4, keyWord, "", error);
		}
	}

	/**
	 * The target is either one token that isAll() with the word PROCEDURES, or a name, which is
	 * pushed back so LabelName.get can parse it whole.
	 */
	private void forUse (Token tok) throws GeneralErrorException,
			EndOfProgramException {
		if (!tok.getWord ().equals ("DEBUGGING")) {
			throw new ExpectedFoundException (tok, error, "DEBUGGING");
		}
		tok = tm.getToken ();
		if (tok.getToknum () == 616) {
			tok = tm.getToken ();
		}
		if (tok.isAll ()) {
			if (!tok.getWord ().equals ("PROCEDURES")) {
				throw new ExpectedFoundException (tok, error, "PROCEDURES");
			}
			debuggingAllProcedures = true;
		} else if (tok.getToknum () == 10009) {
			tm.ungetToken ();
			debuggingParagraph = LabelName.get (null, tm, error, pc);
		} else {
			throw new ExpectedFoundException (tok, error, "ALL|PARAGRAPH NAME");
		}
		if ((!parag.isSection) || (parent.verbs.getItemNum () > 0)) {
			throw new GeneralErrorException (64,
					4, keyWord, "", error);
		}
	}

	/**
	 * ALL PROCEDURES registers with level Integer.MAX_VALUE. For a named target, Perform.check
	 * fills lev, and a target inside the declaratives is stored negated: level 3 becomes -3. A
	 * refused registration raises error 65.
	 */
	public void check () throws GeneralErrorException {
		if (debuggingAllProcedures) {
			if (!pc.addUseForDebugging (parag, Integer.MAX_VALUE)) {
				throw new GeneralErrorException (65,
								4, keyWord, "", error);
			}
		} else if (debuggingParagraph != null) {
			int lev[] = new int[2];
			String s = Perform.check (debuggingParagraph, null, lev, false,
					false, pc);
			if ("declaratives".equals (s)) {
				lev[0] = -lev[0];
			}
			if (!pc.addUseForDebugging (parag, lev[0])) {
				throw new GeneralErrorException (65,
								4, keyWord, "", error);
			}
		}
	}

	/**
	 * USE emits no code of its own; its effect reaches the output through the static helpers and
	 * the registrations made during parsing.
	 */
	public String getCode () {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Uses the select's runtime open mode as the switch expression; a select named F gives
	 * F.getOpenMode().
	 */
	static void putDeclaratives (StringBuffer sb, Pcc pc, Select sel
			, String ind, boolean subRoutine) {
		putDeclaratives (sb, pc, sel, ind, sel.getName ()
				+ ".getOpenMode()", subRoutine); //$NON-NLS-1$
	}

	/**
	 * Emits nothing when the select has no file status; otherwise copies the file's status into
	 * that variable after an I/O exception.
	 */
	static void putFileStatus(StringBuffer sb, Select sel, String ind) {
		if (sel.getFileStatus () != null) {
			sb.append (eol);
			sb.append (ind);
			sb.append (sel.getFileStatus ().getCode ());
			sb.append (".set (");
			sb.append (sel.getName ());
			sb.append (".getFileStatus());");
		}
	}

	/**
	 * The caller must already have emitted an open try block, because this begins with its closing
	 * brace and a catch. Without subRoutine, only the isErrorsOk rethrow check is emitted.
	 */
	static void putDeclaratives (StringBuffer sb, Pcc pc, Select sel
			, String ind, String openMode, boolean subRoutine) {
		boolean isFileStatus = sel.getFileStatus () != null;

		sb.append (eol);
		sb.append (ind);
		sb.append ("} catch (CobolIOException dex$) {");
		putFileStatus(sb, sel, ind);
		sb.append (eol);
		sb.append (ind);
		if (subRoutine) {
			if (pc.getDeclarative (sel) != null) {
				if (sel.useGiving != null) {
					sb.append (sel.useGiving.getCode ());
					sb.append (".set (Functions.vsUseGiving(dex$.getErrNum()));");
					sb.append (eol);
					sb.append (ind);
				}
				// The range runs from the declarative paragraph's id to the last paragraph in its
				// section; ids 12 and 15 give declaratives (12,15);.
				int from = pc.getDeclParagraph(pc.getDeclarative (sel), null).getIdNumber();
				int to = pc.getDeclParagraph(pc.getDeclarative (sel), null).
						getLastParagraphInSameSection().getIdNumber();
				sb.append ("declaratives ("); //$NON-NLS-1$
				sb.append (from);
				sb.append (",");
				sb.append (to);
				sb.append (");"); //$NON-NLS-1$
			} else {
				// Only modes that have a declarative get a case; any other mode falls to default.
				sb.append ("switch (");
				sb.append (openMode);
				sb.append (") {");
				if (pc.declInput != null) {
					int from = pc.getDeclParagraph(pc.declInput, null).getIdNumber();
					int to = pc.getDeclParagraph(pc.declInput, null).
							getLastParagraphInSameSection().getIdNumber();
					sb.append (eol);
					sb.append (ind);
					sb.append ("case CobolFile.OPEN_INPUT: declaratives ("); //$NON-NLS-1$
					sb.append (from);
					sb.append (",");
					sb.append (to);
					sb.append ("); break;");
				}
				if (pc.declOutput != null) {
					int from = pc.getDeclParagraph(pc.declOutput, null).getIdNumber();
					int to = pc.getDeclParagraph(pc.declOutput, null).
							getLastParagraphInSameSection().getIdNumber();
					sb.append (eol);
					sb.append (ind);
					sb.append ("case CobolFile.OPEN_OUTPUT: declaratives ("); //$NON-NLS-1$
					sb.append (from);
					sb.append (",");
					sb.append (to);
					sb.append ("); break;");
				}
				if (pc.declIO != null) {
					int from = pc.getDeclParagraph(pc.declIO, null).getIdNumber();
					int to = pc.getDeclParagraph(pc.declIO, null).
							getLastParagraphInSameSection().getIdNumber();
					sb.append (eol);
					sb.append (ind);
					sb.append ("case CobolFile.OPEN_IO: declaratives ("); //$NON-NLS-1$
					sb.append (from);
					sb.append (",");
					sb.append (to);
					sb.append ("); break;");
				}
				if (pc.declExtend != null) {
					int from = pc.getDeclParagraph(pc.declExtend, null).getIdNumber();
					int to = pc.getDeclParagraph(pc.declExtend, null).
							getLastParagraphInSameSection().getIdNumber();
					sb.append (eol);
					sb.append (ind);
					sb.append ("case CobolFile.OPEN_EXTEND: declaratives (");
					sb.append (from);
					sb.append (",");
					sb.append (to);
					sb.append ("); break;");
					sb.append (eol);
					sb.append (ind);
				}
				sb.append (eol);
				sb.append (ind);
				// The default branch rethrows unless isErrorsOk accepts the error. With -cm, the
				// select's current file status is the second argument.
				sb.append ("default: if (!CobolIOException.isErrorsOk(");
				sb.append (isFileStatus);
				sb.append (",");
				if (pc.getOption ("-cm") != null) {
					sb.append (sel.getName () + ".getFileStatus()");
				} else {
					sb.append ("\"\"");
				}
				sb.append (")) throw new CobolIOException(dex$);");
				sb.append (eol);
				sb.append (ind);
				sb.append ("}");
			}
		} else {
			sb.append (eol);
			sb.append (ind);
			sb.append ("if (!CobolIOException.isErrorsOk(");
			sb.append (isFileStatus);
			sb.append (",");
			if (pc.getOption ("-cm") != null) {
				sb.append (sel.getName () + ".getFileStatus()");
			} else {
				sb.append ("\"\"");
			}
			sb.append (")) throw new CobolIOException(dex$);");
		}
		sb.append (eol);
		sb.append (ind);
		sb.append ("}");
		sb.append (eol);
	}

	/**
	 * Emits a line that sets TRANSACTION-STATUS to 00 at the end of the try block. It then closes
	 * the try and opens a TransactionException catch that copies the exception's status. Next
	 * comes the TRANSACTION declarative range, or an isErrorsOk(true) rethrow check when none is
	 * registered.
	 */
	static void putDeclTransaction (StringBuffer sb, Pcc pc, String ind) {
		sb.append (ind);
		sb.append (pc.getLocalVar ("TRANSACTION-STATUS")
				+ ".set (\"00\");");
		sb.append (eol);
		sb.append (ind);
		sb.append ("} catch (TransactionException dex$) {");
		sb.append (eol);
		sb.append (ind);
		sb.append (pc.getLocalVar ("TRANSACTION-STATUS")
				+ ".set (dex$.getTransactionStatus());");
		sb.append (eol);
		sb.append (ind);
		if (pc.declTransaction != null) {
			int from = pc.getDeclParagraph (pc.declTransaction, null)
					.getIdNumber ();
			int to = pc.getDeclParagraph (pc.declTransaction, null)
					.getLastParagraphInSameSection ().getIdNumber ();
			sb.append (eol);
			sb.append (ind);
			sb.append ("declaratives ("); //$NON-NLS-1$
			sb.append (from);
			sb.append (",");
			sb.append (to);
			sb.append (");"); //$NON-NLS-1$
			sb.append (eol);
			sb.append (ind);
		} else {
			sb.append (eol);
			sb.append (ind);
			sb.append ("if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(dex$);");
		}
		sb.append (eol);
		sb.append (ind);
		sb.append ("}");
		sb.append (eol);
	}

	/**
	 * Returns the section paragraph captured when this USE was constructed.
	 */
	public Paragraph getParagraph() {
		return parag;
	}
}
