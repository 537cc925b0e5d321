/*
 * Parses one report group entry of a report description and turns it into generated Java source.
 * The constructor reads an optional group name, then any LINE, NEXT GROUP and TYPE clauses until a
 * terminating token, packing line positions into ints with flag bits, and then builds a
 * ReportVariable for each following subordinate entry. check() later validates the control item
 * and the children, and getCode() emits the group's declaration, a setter call on the report
 * object and the children's code. setLine and setColumn keep a running line and column for the
 * group and pass the width on to the report descriptor.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportGroup;

import java.util.List;
import java.util.Vector;

public class ReportGroup
        implements CobolToken, ErrorsNumbers, IReportGroup {

    // Report groups types
    public static final int TYPE_REPORT_HEADING = 1; //REPORT HEADING
    public static final int TYPE_PAGE_HEADING = 2; //PAGE HEADING/HEADER
    public static final int TYPE_CONTROL_HEADING = 3; //CONTROL HEADING/HEADER
    public static final int TYPE_DETAIL = 4; //DETAIL
    public static final int TYPE_CONTROL_FOOTING = 5; //CONTROL FOOTING
    public static final int TYPE_PAGE_FOOTING = 6; //PAGE FOOTING
    public static final int TYPE_REPORT_FOOTING = 7; //REPORT FOOTING

    public static final int LINE_MASK = 0x0FFFFFFF;
    public static final int LINE_PLUS = 0x10000000;
    public static final int LINE_PAGE = 0x20000000;

    /**
     * Owning report descriptor; its repoSec supplies the section-wide name counter, and its
     * pageLimit and footing decide whether page groups are allowed.
     */
    public final ReportDescriptor rd;

    // given in the costructor
    private Pcc pc;
    private TokenManager tm;
    private Errors error;

    /**
     * Running layout position, both starting at 1; setColumn only moves the column forward, and
     * setLine resets the column to 1 whenever it moves the line.
     */
    private int currColumn = 1;
    private int currLine = 1;

    private Token name;
    /**
     * Zero for the first group with a given name and n for its n-th repeat; getUnivoqueName
     * appends it so that repeated names still give distinct Java names.
     */
    final int prog;
    /**
     * Assigned once after the clause loop; stays 0 when no TYPE clause was read.
     */
    final int type;
    private VariableName control;
    /**
     * Encoded with LINE_MASK, LINE_PLUS and LINE_PAGE; stays 0 when no LINE clause was given, and
     * the same holds for nextGroup.
     */
    private int line;
    private int nextGroup;
    /**
     * Entries in parse order; check() walks them backwards and getCode() walks them forwards.
     */
    private Vector/*<ReportVariable>*/ children = new Vector();
    /** Link to the Use Procedure */
    Use use;

    /**
     * Build the container for: <BR>
     * 01 Group-Name TYPE gd LINE line NEXT GROUP ng. <BR>
     * The two specification bullow are optional <BR>
     *
     * @param rd
     * @param name
     * @param pc
     * @throws GeneralErrorException
     * @throws EndOfProgramException
     */
    public ReportGroup(ReportDescriptor rd, Token name, Pcc pc,
            TokenManager tm, Errors error)
                    throws GeneralErrorException, EndOfProgramException {
        this.rd = rd;
        this.pc = pc;
        this.error = error;
        this.tm = tm;
        Token t;

        // The group name is optional; when it is absent the token is pushed back so the clause
        // loop sees it, and prog stays 0.
        t = this.tm.getToken();
        if (t.getToknum() == 10009) { // group name
            this.name = t;
            // checkGroupName counts earlier uses of the word across the whole report section, so
            // the third group named TOTALS gets prog 2.
            this.prog = this.rd.repoSec.checkGroupName(this.name.getWord());
        } else {
            this.name = null;
            this.prog = 0;
            this.tm.ungetToken();
        }
        // get TYPE
        int type = 0;
        Token nextFlag;
        // Clauses may come in any order and may repeat, with a later one overwriting an earlier
        // one; any token at a clause position other than the three handled cases raises a
        // GeneralErrorException.
        while ((t = this.tm.getToken())
                .getToknum() != 10006) {
            switch (t.getToknum()) {
            case 562: // LINE [NUMBER] [IS] NEXT PAGE | [+]value [[ON] NEXT PAGE]
                // Up to two optional tokens may follow LINE, and each is skipped only when it is
                // exactly the token tested, in this order.
                if ((nextFlag = this.tm.getToken()).getToknum() == 599) {
                    nextFlag = this.tm.getToken();
                }
                if (nextFlag.getToknum() == 543) {
                    nextFlag = this.tm.getToken();
                }
                // LINE NEXT PAGE
                if (nextFlag.getToknum() == 592) {
                    int flags = LINE_PAGE | 1;
                    Token page = this.tm.getToken();
                    if (page.getToknum() != 626) {
                        throw new ExpectedFoundException(page, error, "PAGE");
                    }
                    this.line = flags;
                    break;
                }
                // LINE value
                boolean relative = false;
                // The token tested here marks a relative value; a relative line gets LINE_PLUS and
                // leaves the case at once, so it can never also take ON NEXT PAGE.
                if (nextFlag.getToknum() == 634) {
                    relative = true;
                    nextFlag = this.tm.getToken();
                }
                if (!Token.isIntLit(nextFlag)) {
                    throw new GeneralErrorException(22,
                            4,
                            nextFlag,
                            nextFlag.getWord(), error);
                }
                this.line = (int) nextFlag.longValue();
                if (relative) {
                    this.line = (this.line | LINE_PLUS);
                    break;
                }
                // [ON] NEXT PAGE
                nextFlag = this.tm.getToken();
                if (nextFlag.getToknum() == 610 || nextFlag
                        .getToknum() == 592) {
                    if (nextFlag.getToknum() == 610) {
                        nextFlag = this.tm.getToken();
                        if (nextFlag.getToknum() != 592) {
                            throw new ExpectedFoundException(nextFlag,
                                    error, "NEXT");
                        }
                    }
                    nextFlag = this.tm.getToken();
                    if (nextFlag.getToknum() != 626) {
                        throw new ExpectedFoundException(nextFlag,
                                error, "PAGE");
                    }
                    this.line = (this.line | LINE_PAGE);
                } else
                    this.tm.ungetToken();
                break;

            case 592: // NEXT GROUP [IS] NEXT PAGE | [+]value [[ON] NEXT PAGE]
                // GROUP is matched by its text rather than by token number.
                if (!(nextFlag = this.tm.getToken()).getWord()
                        .equals("GROUP")) {
                    throw new ExpectedFoundException(nextFlag, error,
                            "GROUP");
                }
                if ((nextFlag = this.tm.getToken())
                        .getToknum() == 543) {
                    nextFlag = this.tm.getToken();
                }
                // NEXT GROUP NEXT PAGE
                if (nextFlag.getToknum() == 592) {
                    Token page = this.tm.getToken();
                    if (page.getToknum() != 626) {
                        throw new ExpectedFoundException(page, error, "PAGE");
                    }
                    if ((line & LINE_PLUS) != 0)
                        nextGroup = line | LINE_PAGE;
                    else
                        nextGroup = LINE_PAGE | 1;
                    break;
                }
                // NEXT GROUP value
                relative = false;
                if (nextFlag.getToknum() == 634) {
                    relative = true;
                    nextFlag = this.tm.getToken();
                }
                if (!Token.isIntLit(nextFlag)) {
                    throw new GeneralErrorException(22,
                            4,
                            nextFlag,
                            nextFlag.getWord(), error);
                }
                // Same encoding as LINE: NEXT GROUP +4 gives 0x10000004, and NEXT GROUP 6 ON NEXT
                // PAGE gives 0x20000006.
                this.nextGroup = (int) nextFlag.longValue();
                if (relative) {
                    this.nextGroup = (this.nextGroup | LINE_PLUS);
                    break;
                }
                // [ON] NEXT PAGE
                nextFlag = this.tm.getToken();
                if (nextFlag.getToknum() == 610 || nextFlag
                        .getToknum() == 592) {
                    if (nextFlag.getToknum() == 610) {
                        nextFlag = this.tm.getToken();
                        if (nextFlag.getToknum() != 592) {
                            throw new ExpectedFoundException(nextFlag,
                                    error, "NEXT");
                        }
                    }
                    nextFlag = this.tm.getToken();
                    if (nextFlag.getToknum() != 626) {
                        throw new ExpectedFoundException(nextFlag,
                                error, "PAGE");
                    }
                    this.nextGroup = (this.nextGroup | LINE_PAGE);
                } else
                    this.tm.ungetToken();
                break;

            case 803: // TYPE [IS] RH|RF|PH|PF|CH<ctrl>|CF<ctrl>|DE or long form
                if ((nextFlag = this.tm.getToken()).getToknum() == 543) {
                    nextFlag = this.tm.getToken();
                }
                // Two-character words are matched by text as abbreviations, and any other
                // two-character word is rejected; longer forms are matched by token number, with
                // the token after REPORT, PAGE or CONTROL deciding heading versus footing.
                String s = nextFlag.getWord();
                if (s.length() == 2) {
                    if (s.equals("RH"))
                        type = TYPE_REPORT_HEADING;
                    else if (s.equals("RF"))
                        type = TYPE_REPORT_FOOTING;
                    else if (s.equals("PH"))
                        type = TYPE_PAGE_HEADING;
                    else if (s.equals("PF"))
                        type = TYPE_PAGE_FOOTING;
                    else if (s.equals("CH"))
                        type = TYPE_CONTROL_HEADING;
                    else if (s.equals("CF"))
                        type = TYPE_CONTROL_FOOTING;
                    else if (s.equals("DE"))
                        type = TYPE_DETAIL;
                    else {
                        throw new UnexpectedTokenException(nextFlag,
                                error);
                    }
                } else
                    switch (nextFlag.getToknum()) {
                    case 681: // REPORT
                        if ((nextFlag = this.tm.getToken()).getToknum() == 509)
                            type = TYPE_REPORT_HEADING;
                        else if (nextFlag
                                .getToknum() == 491)
                            type = TYPE_REPORT_FOOTING;
                        else {
                            throw new UnexpectedTokenException(nextFlag,
                                    error);
                        }
                        break;
                    case 626: // PAGE
                        if ((nextFlag = this.tm.getToken()).getToknum() == 509)
                            type = TYPE_PAGE_HEADING;
                        else if (nextFlag
                                .getToknum() == 491)
                            type = TYPE_PAGE_FOOTING;
                        else {
                            throw new UnexpectedTokenException(nextFlag,
                                    error);
                        }
                        break;
                    case 372: // CONTROL
                        if ((nextFlag = this.tm.getToken()).getToknum() == 509)
                            type = TYPE_CONTROL_HEADING;
                        else if (nextFlag
                                .getToknum() == 491)
                            type = TYPE_CONTROL_FOOTING;
                        else {
                            throw new UnexpectedTokenException(nextFlag,
                                    error);
                        }
                        break;
                    case 403: // DETAIL
                        type = TYPE_DETAIL;
                        break;
                    default:
                        throw new UnexpectedTokenException(nextFlag,
                                error);
                    }
                // Page groups require the descriptor to declare a page limit, and a page footing
                // also needs a nonzero footing value; both cases raise the same error.
                if (rd.pageLimit == 0 && (type == TYPE_PAGE_HEADING
                        || type == TYPE_PAGE_FOOTING)) {
                    throw new GeneralErrorException(
                            187,
                            4,
                            nextFlag, nextFlag.getWord(), error);
                }
                if (rd.footing == 0 && type == TYPE_PAGE_FOOTING) {
                    throw new GeneralErrorException(
                            187,
                            4,
                            nextFlag, nextFlag.getWord(), error);
                }
                // control name or FINAL
                if (type == TYPE_CONTROL_HEADING
                        || type == TYPE_CONTROL_FOOTING) {
                    // A control group either takes a control name or the token tested first, which
                    // ends the clause and leaves control null; a name is pushed back so that
                    // VariableName.get parses it from its first token.
                    Token tmp = this.tm.getToken();
                    if (tmp.getToknum() == 485)
                        break;
                    else if (tmp.getToknum() == 10009) {
                        this.tm.ungetToken();
                        if ((this.control = VariableName
                                .get(this.tm,
                                        error)) == null) {
                            throw new SyntaxErrorException(tmp,
                                    tmp.getWord(), error);
                        }
                        break;
                    } else
                        throw new UnexpectedTokenException(tmp, error);
                }
                break;

            default:
                throw new GeneralErrorException(15,
                        4,
                        t, t.getWord(), error);
            }
        }

        this.type = type;

        // get REPORT VAR
        while ((t = this.tm.getToken()).getToknum() == 10002
                && t.longValue() > 1) {
            this.tm.ungetToken();
            children.add(new ReportVariable(this.rd, this,
                    this.pc, this.tm,
                    this.error));
        }
        // The token that ended the loop belongs to the caller and is returned to the stream.
        this.tm.ungetToken();

    }

    /**
     * Checks the REPORT GROUP for syntax errors
     */
    public void check()
            throws GeneralErrorException {
        if (this.control != null) {
            this.control.check(pc);
            // The control item must be one that the report descriptor accepts through isControl.
            if (!this.rd.isControl(this.control)) {
                throw new GeneralErrorException(
                        185,
                        4,
                        this.control.name,
                        this.control.name.getWord(), error);
            }
        }
        // Check the report vars
        for (int i = this.children.size() - 1; i >= 0; i--) {
            ((ReportVariable) this.children.elementAt(i)).check();
        }
    }

    /**
     * Private method called by stdargs and getCode
     *
     * @param sb
     */
    private void newCode(StringBuffer sb) {
        // With a Use attached the text reads, for example, new ReportGroup (this,12,15), where 12
        // is the Use paragraph's id and 15 the id of the last paragraph in its section; without
        // one it is new ReportGroup ().
        sb.append("new ReportGroup (");
        if (this.use != null) {
            sb.append("this,");
            sb.append(this.use.parag.getIdNumber());
            sb.append(",");
            // get lastParagraph in same Section
            sb.append(this.use.parag.getLastParagraphInSameSection()
                    .getIdNumber());
        }
        sb.append(")");
    }

    /**
     * Private method called only by getCode
     *
     * @param sb
     */
    private void stdargs(StringBuffer sb) {
        if (this.name != null)
            sb.append(getUnivoqueName());
        else
            newCode(sb);
        sb.append(",");
        sb.append(this.line);
        sb.append(",0x");
        sb.append(Integer.toHexString(this.nextGroup));
    }

    /**
     * Return the name
     */
    @Override
    public Token getName() {
        return this.name;
    }

    /**
     * Null for an unnamed group; otherwise the name token's code, with $prog added for repeats, so
     * prog 1 turns code X into X$1.
     */
    public String getUnivoqueName() {
        String s;
        if (this.name == null)
            s = null;
        else {
            s = this.name.getCode();
            if (this.prog != 0)
                s += "$" + this.prog;
        }
        return s;
    }

    /**
     * Returns all the code of the current group, with the members declared above
     * it.
     */
    public String getCode(StringBuffer datas) {
        // methods collects declarations that are returned to the caller, while datas receives the
        // setter calls; a named group is declared here first so that stdargs can refer to it by
        // name.
        StringBuffer methods = new StringBuffer();
        if (this.name != null) {
            methods.append("   ReportGroup ");
            methods.append(getUnivoqueName());
            methods.append(" = ");
            newCode(methods);
            methods.append(";");
            methods.append(eol);
        }
        datas.append(this.rd.getName());
        switch (this.type) {
        case TYPE_REPORT_HEADING:
            datas.append(".setReportHeading(");
            stdargs(datas);
            break;
        case TYPE_PAGE_HEADING:
            datas.append(".setPageHeading(");
            stdargs(datas);
            break;
        case TYPE_PAGE_FOOTING:
            datas.append(".setPageFooting(");
            stdargs(datas);
            break;
        case TYPE_REPORT_FOOTING:
            datas.append(".setReportFooting(");
            stdargs(datas);
            break;
        case TYPE_DETAIL:
            datas.append(".setDetail(");
            stdargs(datas);
            break;
        case TYPE_CONTROL_HEADING:
            datas.append(".setControlHeading(");
            stdargs(datas);
            datas.append(",");
            // Control groups add the control item as a last argument, or the literal null when the
            // clause ended without a name.
            if (this.control != null)
                datas.append(this.control.getCode());
            else
                datas.append("null");
            break;
        case TYPE_CONTROL_FOOTING:
            datas.append(".setControlFooting(");
            stdargs(datas);
            datas.append(",");
            if (this.control != null)
                datas.append(this.control.getCode());
            else
                datas.append("null");
            break;
        // A type of 0, left when no TYPE clause was read, reaches this branch.
        default:
            throw new InternalErrorException(
                    "REPORT VAR TYPE UNKNOWN " + this.type);
        }
        datas.append(");");
        datas.append(eol);

        // Datas
        for (int i = 0; i < this.children.size(); i++) {
            // Each child appends its own setup to datas and returns its method text, which goes
            // after the group's declaration.
            methods.append(((ReportVariable) this.children.elementAt(i))
                    .getCode(datas));
        }

        return methods.toString();
    }

    /**
     * See the REPORT VAR code
     *
     * @param x
     * @return
     */
    boolean setColumn(int x) {
        // With currColumn 1, setColumn(10) gives column 10 and setLen(9); a later setColumn(5)
        // keeps 10 and passes 9 again; zero or a negative value changes nothing and returns true.
        if (x > 0) {
            if (x > this.currColumn)
                this.currColumn = x;
            this.rd.setLen(this.currColumn - 1);
            return false;
        }
        return true;
    }

    /**
     * Gets the column
     */
    @Override
    public int getColumn() {
        return this.currColumn;
    }

    /**
     * See the REPORT VAR code
     *
     * @param x
     * @return
     */
    boolean setLine(int x) {
        // A value with bit 31 set returns true with no change.
        if (x < 0)
            return true;
        // LINE_PLUS is tested first, so a value with both flags, such as nextGroup 0x30000002,
        // moves 2 lines down and its page flag is not applied.
        if ((x & LINE_PLUS) > 0) {
            if ((x & LINE_MASK) > 0) {
                this.currLine += x & LINE_MASK;
                this.currColumn = 1;
            }
        } else if ((x & LINE_PAGE) > 0) {
            // The column is reset even when the page offset is 0, and that case then returns true.
            this.currColumn = 1;
            if ((x & LINE_MASK) > 0)
                this.currLine = (x & LINE_MASK);
            else
                return true;
        } else if (x > 0) {
            if (x > this.currLine) {
                this.currLine = x;
                this.currColumn = 1;
            }
        } else
            return true;
        return false;
    }

    /**
     * Returns the group's own Vector, so changes made by callers change this group's entries.
     */
    @Override
    public List getChildren() {
        return children;
    }

    @Override
    public ReportDescriptor getReportDescriptor() {
        return rd;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public int getNextGroup() {
        return nextGroup;
    }

    public Use getUse() {
        return use;
    }

    @Override
    public VariableName getControl() {
        return control;
    }

}
