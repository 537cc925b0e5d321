/*
 * Parses a report-generation statement and emits the Java call that runs it. The constructor
 * resolves one or two name tokens into a ReportDescriptor (rd) and, when a detail group is named,
 * a ReportGroup (rg); parsing fails with error 17 or 181 when a token is of the wrong kind or
 * cannot be resolved. getCode then opens a try block, calls generate on the report with or without
 * the group, and passes the report's file selection to Use.putDeclaratives.
 */
package com.veltera.compiler;

public class Generate extends Verb {

    private ReportGroup rg;
    private ReportDescriptor rd;

    public Generate(Token keyWord, Block parent, Pcc pc,
            TokenManager tm, Errors error) throws GeneralErrorException,
            EndOfProgramException {
        super(keyWord, parent, pc, tm, error);

        Token tk = tm.getToken();
        
        if (tk.getToknum() != 10009) {
            throw new GeneralErrorException(
                    17, 
                    4, tk, tk.getWord(), error);
        }
        Token tmprd = tk;
        
        // When the first name is followed by token 612 or 528, it names a group inside the report
        // named by the next token: in "X <612> R", R is resolved with pc.getReport and X with
        // rd.getDetail, and each failure reports error 181 on the unresolved token.
        if ((tk = tm.getToken()).getToknum() == 612
                || tk.getToknum() == 528) {
            if ((tk = tm.getToken()).getToknum() != 10009) {
                throw new GeneralErrorException(
                        17, 
                        4, tk, tk.getWord(), error);
            }
            if ((rd = pc.getReport(tk)) == null) {
                throw new GeneralErrorException(
                        181, 
                        4, tk, tk.getWord(), error);
            }
            if ((rg = rd.getDetail(tmprd)) == null) {
                throw new GeneralErrorException(
                        181, 
                        4, tmprd, tmprd.getWord(), error);
            }
        } else {
            // Otherwise the peeked token is pushed back and the single name is tried first as a
            // report, which leaves rg null so the whole report is generated, then as a detail
            // group whose owning descriptor fills rd.
            tm.ungetToken();
            if ((rd = pc.getReport(tmprd)) == null) {
                if ((rg = pc.getDetail(tmprd)) == null) {
                    throw new GeneralErrorException(
                            181, 
                            4, tmprd, tmprd.getWord(), error);
                }
                rd = rg.rd;
            }
        }
    }

    public void check() throws GeneralErrorException {
    }

    public String getCode() {
        StringBuffer cbl = new StringBuffer();
        
        // True when a declarative exists for the report's file selection or for any of the four
        // open-mode declarative slots; Use.putDeclaratives receives it below.
        boolean existdecl = pc.getDeclarative(rd.fd.sel) != null
                || pc.declInput != null || pc.declOutput != null
                || pc.declIO != null || pc.declExtend != null;
        
        getCodeDebug(cbl);
        
        cbl.append("try {");
        cbl.append(eol);
        
        cbl.append(parent.getIndent());
        // A null rg means the name resolved to a whole report, so generate() takes no argument;
        // otherwise the group's unique name is passed to its owning descriptor's generate.
        if (rg == null) {
            cbl.append(rd.getName());
            cbl.append(".generate();");
        } else {
            cbl.append(rg.rd.getName());
            cbl.append(".generate(");
            cbl.append(rg.getUnivoqueName());
            cbl.append(");");
        }
        Use.putDeclaratives(cbl, pc, rd.fd.sel, parent.getIndent(), existdecl);
        cbl.append(eol);
        getCodeDebugEnd(cbl);
        
        return cbl.toString();
    }

    public ReportDescriptor getReportDescriptor() {
        return rd;
    }

    public ReportGroup getReportGroup() {
        return rg;
    }
}
