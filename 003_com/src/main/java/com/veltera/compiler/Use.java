/*
 * Parses a USE statement in the declaratives and records which section handles which condition,
 * then provides static helpers that emit Java catch blocks that dispatch to those sections. The
 * constructor reads the tokens after USE and branches to the report, program start/end or
 * debugging forms, or falls through to the file/open-mode error form. Each form stores the
 * enclosing paragraph's name, or this object, in shared compiler state. check runs later to
 * resolve a debugging target. putDeclaratives and putDeclTransaction read that shared state during
 * code generation and must be called after a try block has been opened in the output, because
 * their text begins with the closing brace.
 */
package com.veltera.compiler;

public class Use extends Verb implements CobolToken, ErrorsNumbers {
    /**
     * Set when the optional token 500 comes before the rest of the statement.
     */
    boolean global;

    /**
     * Open-mode tokens named in the error form; counted with typeVar to reject a USE that names
     * nothing.
     */
    TokenList typeTok = new TokenList();

    /**
     * File names given in the error form, in source order.
     */
    StringList typeVar = new StringList();

    /**
     * The paragraph two levels above this verb; its name is what gets registered as the handler,
     * and its isSection flag decides whether the USE is placed legally.
     */
    Paragraph parag = parent.parent;

    /**
     * Target of the single-paragraph debugging form; it is only parsed here and resolved to an id
     * in check.
     */
    private LabelName debuggingParagraph;

    /**
     * True for the ALL PROCEDURES form; check registers it with Integer.MAX_VALUE instead of a
     * paragraph id.
     */
    private boolean debuggingAllProcedures;

    /**
     * Consumes every token of the statement; each recognised form returns early, and the error
     * form ends by either returning or throwing error 64, depending on where the USE stands.
     */
    public Use(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
            throws GeneralErrorException, EndOfProgramException {
        super(tok, parent, pc, tm, error);
        tok = tm.getToken();
        // The optional leading token sets global and is skipped, so the form dispatch below sees
        // the next token.
        if (tok.getToknum() == 500) {
            global = true;
            tok = tm.getToken();
        }
        if (tok.getToknum() == 299) {
            rwUse();
            return;
        } else if (tok.getToknum() == 284 || tok.getToknum() == 650) {
            prgUse(tok);
            return;
        } else if (tok.getToknum() == 492) {
            if (pc.getOption("-cv") == null)
                throw new UnexpectedTokenException(tok, error);
            forUse(tm.getToken());
            return;
        } else if (tok.getToknum() != 0 && tok.getWord().equals("DEBUGGING")) {
            if (pc.getOption("-cv") == null)
                throw new UnexpectedTokenException(tok, error);
            forUse(tok);
            return;
        }
        // From here on is the error form: two optional tokens may come before the required 470 or
        // 463.
        if (tok.getToknum() == 261)
            tok = tm.getToken();
        if (tok.getToknum() == 736)
            tok = tm.getToken();
        if (tok.getToknum() != 470 && tok.getToknum() != 463)
            throw new ExpectedFoundException(tok, error, "ERROR/EXCEPTION");
        // Two more optional tokens may follow before the first file name or mode.
        Token t = tm.getToken();
        if (t.getToknum() == 648)
            t = tm.getToken();
        if (t.getToknum() == 610)
            t = tm.getToken();
        // Reads names and modes until a token that is neither; that token is pushed back so the
        // caller sees it next.
        boolean cont = true;
        while (cont) {
            switch (t.getToknum()) {
            // Each mode may have one handler in the whole program: once its pc field is set, a
            // second USE for EXTEND, INPUT, OUTPUT, I-O or TRANSACTION gives error 65 naming the
            // mode.
            case 475:
                if (pc.declExtend != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, "EXTEND", error);
                pc.declExtend = parag.getName();
                typeTok.addItem(t);
                t = tm.getToken();
                break;
            case 532:
                if (pc.declInput != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, "INPUT", error);
                pc.declInput = parag.getName();
                typeTok.addItem(t);
                t = tm.getToken();
                break;
            case 620:
                if (pc.declOutput != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, "OUTPUT", error);
                pc.declOutput = parag.getName();
                typeTok.addItem(t);
                t = tm.getToken();
                break;
            case 516:
                if (pc.declIO != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, "I-O", error);
                pc.declIO = parag.getName();
                typeTok.addItem(t);
                t = tm.getToken();
                break;
            case 799:
                if (pc.declTransaction != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, "TRANSACTION", error);
                pc.declTransaction = parag.getName();
                typeTok.addItem(t);
                t = tm.getToken();
                break;
            // A name must match a SELECT known to pc, or error 53 is raised, and it may be claimed
            // by only one declarative, or error 65 names the earlier handler.
            case 10009: {
                Select s = pc.getSelect(t.getWord());
                if (s == null)
                    throw new GeneralErrorException(53,
                            4, keyWord, t.getWord(), error);
                if (pc.getDeclarative(s) != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, pc.getDeclarative(s), error);
                pc.putDeclarative(s, parag.getName());
                typeVar.addItem(t.getWord());
                t = tm.getToken();
                // With -cv, a following 503 token introduces a GIVING variable stored on the
                // Select; putDeclaratives later emits a set of it from the exception's error
                // number.
                if (pc.getOption("-cv") != null && t.getToknum() == 503) {
                    s.useGiving = VariableName.get(tm, error, pc);
                    // When no variable could be parsed, the next token is read only to name it in
                    // error 24.
                    if (s.useGiving == null) {
                        t = tm.getToken();
                        throw new GeneralErrorException(24,
                                4, keyWord, t.getWord(), error);
                    }
                    t = tm.getToken();
                }
                break;
            }
            default:
                tm.ungetToken();
                cont = false;
                break;
            }
        }
        // If the loop stopped at once, with no file or mode read, the token that stopped it is
        // reported as unexpected.
        if ((typeVar.getItemNum() + typeTok.getItemNum()) == 0)
            throw new UnexpectedTokenException(t, error);
        // A valid USE must head a section whose verb list is still empty; a USE in a plain
        // paragraph, or after other statements, gives error 64.
        if (parag.isSection && !(parent.verbs.getItemNum() > 0))
            return;
        throw new GeneralErrorException(64, 4, keyWord, "", error);
    }

    /**
     * Parses the report form: REPORTING, then either a group name qualified by 606 or 524 and a
     * report name, or a single name tried first as a report and then as a group. Only a group gets
     * this Use attached.
     */
    private void rwUse() throws GeneralErrorException, EndOfProgramException {
        Token t = tm.getToken();
        if (!t.getWord().equals("REPORTING"))
            throw new ExpectedFoundException(t, error, "REPORTING");
        if ((t = tm.getToken()).getToknum() == 10009) {
            Token token = t;
            ReportGroup rg = null;
            // In the qualified form the group is looked up inside the named report; an unknown
            // report or group gives error 181, and a non-name after the qualifier gives error 17.
            if ((t = tm.getToken()).getToknum() == 606 || t.getToknum() == 524) {
                if ((t = tm.getToken()).getToknum() == 10009) {
                    ReportDescriptor rd = pc.getReport(t);
                    if (rd != null) {
                        rg = rd.getReportGroup(token);
                        if (rg == null)
                            throw new GeneralErrorException(
                                    181, 4, token,
                                    token.getWord(), error);
                    } else
                        throw new GeneralErrorException(181,
                                4, t, t.getWord(), error);
                } else
                    throw new GeneralErrorException(17, 4, t, t
                            .getWord(), error);
            } else {
                // The lookahead was not a qualifier, so it is pushed back; a name that matches a
                // whole report leaves rg null, so nothing is attached and no duplicate check is
                // made.
                tm.ungetToken();
                ReportDescriptor rd = pc.getReport(token);
                if (rd == null) {
                    rg = pc.getReportGroup(token);
                    if (rg == null)
                        throw new GeneralErrorException(181,
                                4, token, token.getWord(), error);
                    else
                        rd = rg.rd;
                }
            }
            // A group holds at most one USE; a second one gives error 65.
            if (rg != null) {
                if (rg.use != null)
                    throw new GeneralErrorException(
                            65, 4,
                            keyWord, "REPORTING", error);
                else
                    rg.use = this;
            }
        } else
            throw new GeneralErrorException(17, 4, t, t
                    .getWord(), error);
    }

    /**
     * Handles the program start/end form, which is only accepted when pc is a CobolProgram, or
     * error 209 is raised; t is either 284, which is skipped, or 650 itself.
     */
    private void prgUse(Token t) throws GeneralErrorException, EndOfProgramException {
        CobolProgram cp;
        if (!(pc instanceof CobolProgram))
            throw new GeneralErrorException(
                    209, 4, keyWord,
                    "USE PROGRAM", error);
        else
            cp = (CobolProgram) pc;
        if (t.getToknum() == 284)
            t = tm.getToken();
        if (t.getToknum() != 650)
            throw new ExpectedFoundException(t, error, "PROGRAM");
        // A false result from setAtProgramStart or setAtProgramEnd becomes error 65 naming that
        // slot.
        if ((t = tm.getToken()).getToknum() == 738) {
            if (!cp.setAtProgramStart(this))
                throw new GeneralErrorException(
                        65, 4, keyWord,
                        "PROGRAM START", error);
        } else if (t.getToknum() == 421) {
            if (!cp.setAtProgramEnd(this))
                throw new GeneralErrorException(
                        65, 4, keyWord,
                        "PROGRAM END", error);
        } else
            throw new ExpectedFoundException(t, error, "START|END");
        // Same placement rule as the error form: the USE must open a section that has no
        // statements yet.
        if (parag.isSection && !(parent.verbs.getItemNum() > 0))
            return;
        throw new GeneralErrorException(64, 4, keyWord, "", error);
    }

    /**
     * Parses the debugging target after DEBUGGING and an optional 610 token: either ALL PROCEDURES
     * or a paragraph name.
     */
    private void forUse(Token t) throws GeneralErrorException, EndOfProgramException {
        if (t.getWord().equals("DEBUGGING")) {
            t = tm.getToken();
            if (t.getToknum() == 610)
                t = tm.getToken();
            // An ALL token must carry the word PROCEDURES.
            if (t.isAll()) {
                if (!t.getWord().equals("PROCEDURES"))
                    throw new ExpectedFoundException(t, error, "PROCEDURES");
                debuggingAllProcedures = true;
            } else if (t.getToknum() == 10009) {
                // The name token is pushed back because LabelName.get reads it itself.
                tm.ungetToken();
                debuggingParagraph = LabelName.get(null, tm, error, pc);
            } else
                throw new ExpectedFoundException(t, error, "ALL|PARAGRAPH NAME");
            if (parag.isSection && !(parent.verbs.getItemNum() > 0))
                return;
            throw new GeneralErrorException(64, 4, keyWord, "", error);
        } else
            throw new ExpectedFoundException(t, error, "DEBUGGING");

    }

    /**
     * Registers the debugging declarative with pc; for the other forms both fields are unset, so
     * nothing happens. A false result from addUseForDebugging gives error 65.
     */
    public void check() throws GeneralErrorException {
        if (debuggingAllProcedures) {
            if (!pc.addUseForDebugging(parag, Integer.MAX_VALUE))
                throw new GeneralErrorException(65,
                        4, keyWord, "", error);
        } else if (debuggingParagraph != null) {
            // Perform.check fills lastPar[0] with the target paragraph's id; only that slot is
            // used here.
            int[] lastPar = new int[2];
            String declCheck = Perform.check(debuggingParagraph, null, lastPar,
                    false, false, pc);
            // a negative id marks a paragraph inside the declaratives
            if ("declaratives".equals(declCheck))
                lastPar[0] = -lastPar[0];
            if (!pc.addUseForDebugging(parag, lastPar[0]))
                throw new GeneralErrorException(65,
                        4, keyWord, "", error);
        }
    }

    /**
     * Emits only a comment naming the class; the handling code comes from the static helpers.
     */
    public String getCode() {
        StringBuffer rv = new StringBuffer();
        rv.append("/* class = [" + getClass().getName() + "] */" + eol);
        return rv.toString();
    }

    /**
     * Overload that switches on the file's runtime open mode, written as the file name followed by
     * .getOpenMode() in the emitted Java.
     */
    static void putDeclaratives(StringBuffer rv, Pcc pc, Select s,
            String spaces, boolean checkInterrupts) {
        putDeclaratives(rv, pc, s, spaces, s.getName() + ".getOpenMode()",
                checkInterrupts);
    }

    /**
     * Copies the runtime file status into the FILE STATUS item when the Select declares one;
     * otherwise it emits nothing.
     */
    static void putFileStatus(StringBuffer rv, Select s, String spaces) {
        if (s.getFileStatus() != null) {
            rv.append(eol);
            rv.append(spaces);
            rv.append(s.getFileStatus().getCode());
            rv.append(".set (").append(s.getName());
            rv.append(".getFileStatus());");
        }
    }

    /**
     * Closes the caller's try block with a catch for CobolIOException and emits the dispatch to a
     * declarative section. A section is passed as the id range from its first paragraph to the
     * last paragraph in the same section, for example declaratives (12,15).
     */
    static void putDeclaratives(StringBuffer rv, Pcc pc, Select s,
            String spaces, String mode, boolean checkInterrupts) {
        // Emitted literally as true or false into the isErrorsOk call.
        boolean hasFileStatus = (s.getFileStatus() != null);

        rv.append(eol).append(spaces);
        rv.append("} catch (CobolIOException dex$) {");
        putFileStatus(rv, s, spaces);
        rv.append(eol).append(spaces);

        // When checkInterrupts is false, no declaratives are considered and only the rethrow check
        // is written.
        if (checkInterrupts) {
            // A handler for this specific file takes precedence over the open-mode handlers.
            if (pc.getDeclarative(s) != null) {
                if (s.useGiving != null) {
                    rv.append(s.useGiving.getCode());
                    rv.append(".set (Functions.vsUseGiving(dex$.getErrNum()));");
                    rv.append(eol).append(spaces);
                }
                Paragraph paragraph = pc.getDeclParagraph(pc.getDeclarative(s),
                        null);
                int start = paragraph.getIdNumber();
                int end = paragraph.getLastParagraphInSameSection().getIdNumber();
                rv.append("declaratives (").append(start).append(",").append(end)
                        .append(");");
            } else {
                // One case is written for each mode that has a handler, and any other mode falls
                // to default, which holds the rethrow check. Example: with only INPUT and OUTPUT
                // declaratives, a file open in I-O mode reaches default.
                rv.append("switch (").append(mode).append(") {");
                if (pc.declInput != null) {
                    Paragraph paragraph = pc.getDeclParagraph(pc.declInput,
                            null);
                    int start = paragraph.getIdNumber();
                    int end = paragraph.getLastParagraphInSameSection()
                            .getIdNumber();
                    rv.append(eol).append(spaces);
                    rv.append("case CobolFile.OPEN_INPUT: ");
                    rv.append("declaratives (").append(start).append(",").append(end)
                            .append(");");
                    rv.append(" break;");
                }
                if (pc.declOutput != null) {
                    Paragraph paragraph = pc.getDeclParagraph(pc.declOutput,
                            null);
                    int start = paragraph.getIdNumber();
                    int end = paragraph.getLastParagraphInSameSection()
                            .getIdNumber();
                    rv.append(eol).append(spaces);
                    rv.append("case CobolFile.OPEN_OUTPUT: ");
                    rv.append("declaratives (").append(start).append(",").append(end)
                            .append(");");
                    rv.append(" break;");
                }
                if (pc.declIO != null) {
                    Paragraph paragraph = pc.getDeclParagraph(pc.declIO, null);
                    int start = paragraph.getIdNumber();
                    int end = paragraph.getLastParagraphInSameSection()
                            .getIdNumber();
                    rv.append(eol).append(spaces);
                    rv.append("case CobolFile.OPEN_IO: ");
                    rv.append("declaratives (").append(start).append(",").append(end)
                            .append(");");
                    rv.append(" break;");
                }
                if (pc.declExtend != null) {
                    Paragraph paragraph = pc.getDeclParagraph(pc.declExtend,
                            null);
                    int start = paragraph.getIdNumber();
                    int end = paragraph.getLastParagraphInSameSection()
                            .getIdNumber();
                    rv.append(eol).append(spaces);
                    rv.append("case CobolFile.OPEN_EXTEND: ");
                    rv.append("declaratives (").append(start).append(",").append(end)
                            .append(");");
                    rv.append(" break;");
                    rv.append(eol).append(spaces);
                }
                rv.append(eol).append(spaces);
                rv.append("default: ");
                rv
                        .append("if (!CobolIOException.isErrorsOk(")
                        .append(hasFileStatus)
                        .append(")) throw new CobolIOException(dex$);");
                rv.append(eol).append(spaces);
                rv.append("}");
            }
        } else {
            rv.append(eol).append(spaces);
            rv
                    .append("if (!CobolIOException.isErrorsOk(")
                    .append(hasFileStatus)
                    .append(")) throw new CobolIOException(dex$);");
        }
        rv.append(eol).append(spaces);
        rv.append("}");
        rv.append(eol);
    }

    /**
     * Emits the end of a transaction try block: the status set to 00 is the last statement inside
     * the try, and the catch stores the exception's status before calling the TRANSACTION
     * declarative section. If there is no such section, it writes the rethrow check with true
     * instead.
     */
    static void putDeclTransaction(StringBuffer rv, Pcc pc, String spaces) {
        rv.append(spaces);
        rv.append("TRANSACTION_STATUS.set (\"00\");");
        rv.append(eol).append(spaces);
        rv.append("} catch (TransactionException dex$) {");
        rv.append(eol).append(spaces);
        rv.append("TRANSACTION_STATUS.set (dex$.getTransactionStatus());");
        rv.append(eol).append(spaces);
        if (pc.declTransaction != null) {
            Paragraph paragraph = pc.getDeclParagraph(pc.declTransaction, null);
            int start = paragraph.getIdNumber();
            int end = paragraph.getLastParagraphInSameSection().getIdNumber();
            rv.append(eol).append(spaces);
            rv.append("declaratives (").append(start).append(",").append(end).append(
                    ");");
            rv.append(eol).append(spaces);
        } else {
            rv.append(eol).append(spaces);
            rv
                    .append("if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(dex$);");
        }
        rv.append(eol).append(spaces);
        rv.append("}");
        rv.append(eol);
    }

    /**
     * Returns the paragraph whose name was registered as the handler.
     */
    public Paragraph getParagraph() {
        return parag;
    }
}
