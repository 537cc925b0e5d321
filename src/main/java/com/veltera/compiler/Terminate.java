package com.veltera.compiler;

import java.util.ArrayList;

/**
 * Parses TERMINATE report-name ... and emits, for each report, the Java call that terminates it; errors of
 * the report file go to its declaratives as with GENERATE.
 */
public class Terminate extends Verb {

    private final ArrayList<ReportDescriptor> reports = new ArrayList<ReportDescriptor>();

    public Terminate(Token keyWord, Block parent, Pcc pc,
            TokenManager tm, Errors error) throws GeneralErrorException,
            EndOfProgramException {
        super(keyWord, parent, pc, tm, error);

        Token tk = tm.getToken();
        // at least one report name
        if (tk.getToknum() != ID) {
            throw new GeneralErrorException(
                    17, 
                    4, tk, tk.getWord(), error);
        }
        while (tk.getToknum() == ID) {
            // Every name must be a report of this program; an unknown one stops the parse with the
            // name in the message.
            ReportDescriptor rd = pc.getReport(tk);
            if (rd == null) {
                throw new GeneralErrorException(
                        181, 
                        4, tk, tk.getWord(), error);
            }
            reports.add(rd);
            tk = tm.getToken();
        }
        // The token that ended the list of names belongs to the next statement.
        tm.ungetToken();
    }

    /**
     * Nothing is left to check, because the constructor already verified every name.
     */
    public void check() throws GeneralErrorException {
    }

    public String getCode() {
        StringBuffer cbl = new StringBuffer();
        getCodeDebug(cbl);
        for (ReportDescriptor rd : reports) {
            // Declaratives apply when the report's file has its own USE, or when a USE exists for
            // any open mode.
            boolean existdecl = pc.getDeclarative(rd.fd.sel) != null
                    || pc.declInput != null || pc.declOutput != null
                    || pc.declIO != null || pc.declExtend != null;
            cbl.append(parent.getIndent());
            // The try opened here is not closed in this method; the code that Use.putDeclaratives
            // appends follows the call.
            cbl.append("try {");
            cbl.append(eol);
            cbl.append(parent.getIndent());
            cbl.append(rd.getName());
            cbl.append(".terminate();");
            Use.putDeclaratives(cbl, pc, rd.fd.sel, parent.getIndent(), existdecl);
            cbl.append(eol);
        }
        getCodeDebugEnd(cbl);
        return cbl.toString();
    }
}
