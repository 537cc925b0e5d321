/*
 * Parses a jump statement into a list of labels and an optional DEPENDING variable, then emits the
 * Java that leaves the current paragraph with a target number. The constructor must run first,
 * then check, which turns each label into a paragraph id stored in toNums and records the jump on
 * parent.parent; getCode reads toNums. The generated code returns the number, or throws
 * GotoException when it jumps out of declaratives to a label outside them, and uses a switch when
 * DEPENDING is present. setVariableTarget marks a jump whose target is held in a runtime variable
 * named ALTER_PREF plus the paragraph's Java name.
 */
package com.veltera.compiler;

public class Goto extends Verb implements CobolToken, ErrorsNumbers {
    LabelNameList labels = new LabelNameList();
    VariableName depending;
    int[] toNums;
    /**
     * Evaluated right after the superclass constructor returns, so it records whether declaratives
     * were being parsed when this statement was read, not when check or getCode run.
     */
    private boolean isInDeclaratives = pc.inDeclaratives;
    
    public static final String ALTER_PREF = "alter$";

    public Goto(Token keyWord, Block parent, Pcc pc, TokenManager tm,
            Errors error) throws GeneralErrorException, EndOfProgramException {
        super(keyWord, parent, pc, tm, error);

        Token tk = tm.getToken();
        // Token 776 is optional and is consumed; any other token is pushed back so LabelName.get
        // sees the first label.
        if (tk.getToknum() != 776) {
            tm.ungetToken();
        }
        LabelName ln;
        while ((ln = LabelName.get(parent, tm, error, pc, this)) != null) {
            labels.addItem(ln);
        }
        // Token 401 introduces the DEPENDING variable, with an optional 616 token after it; the
        // variable is read only when the next token is 10009.
        if ((tk = tm.getToken()).getToknum() == 401) {
            if ((tk = tm.getToken()).getToknum() == 616) {
                tk = tm.getToken();
            }
            if (tk.getToknum() == 10009) {
                tm.ungetToken();
                depending = VariableName.get(tm, error, pc);
            }
        } else {
            tm.ungetToken();
        }
        // A single label needs nothing more, and zero labels pass here too; two or more need an
        // integer DEPENDING variable, or parsing fails with error 18 or 46.
        if (labels.getItemNum() == 1) {
        } else if (labels.getItemNum() > 1) {
            if (depending == null)
                throw new GeneralErrorException(18, 4,
                        keyWord, "DEPENDING", error);
            if (! depending.getVarDecl().isInteger())
                throw new GeneralErrorException(46,
                        4, keyWord, depending.getName(), error);
        }
        // Error 142 is raised when the enclosing block is inside a thread.
        if (parent.parent.inThread()) {
            throw new GeneralErrorException(142, 4,
                    keyWord, "THREAD", error);
        }
    }

    public void check() throws GeneralErrorException {
        if (labels.getItemNum() == 0) {
            return;
        }
        // Jumps whose target is held in the alter variable register on parent.parent with a null
        // paragraph before the fixed labels are resolved.
        if (isVariableTarget() || labels.getItemNum() == 0) {
            parent.parent.setHasGoto(null);
        }
        toNums = new int[labels.getItemNum()];
        LabelName ln;
        int ind = 0;
        for (ln = labels.getFirst(); ln != null; ln = labels.getNext()) {
            // Inside declaratives, a label is first looked up as a declaratives label; only error
            // type 105 leads to a second lookup outside declaratives, so a jump out of them is
            // allowed, while any other error aborts.
            if (isInDeclaratives) {
                GeneralErrorInfo gei = ln.check(isInDeclaratives);
                if (gei != null) {
                    if (gei.type == 105) {
                        gei = ln.check(false);
                        if (gei != null) {
                            throw new GeneralErrorException(gei);
                        }
                    } else {
                        throw new GeneralErrorException(gei);
                    }
                }
            } else {
                ln.check();
            }
            // toNums keeps label order, so DEPENDING value i maps to toNums[i-1].
            toNums[ind] = ln.getParIdNumber();
            parent.parent.setHasGoto(ln.getParagraph());
            ind++;
        }
    }

    public String getCode() {
        StringBuffer cbl = new StringBuffer();
        
        boolean debug = null != tm.getOptionList().getOption("-d");
        
        cbl.append(parent.getIndent());
        getCodeDebug(cbl);
        
        // With no resolved targets and no variable target, only a line end is emitted.
        if (toNums == null && ! isVariableTarget()) {
            cbl.append(eol);
        } else if (depending != null) {
            cbl.append("switch (");
            cbl.append(depending.getCode());
            cbl.append(".num().intValue()) {");
            cbl.append(eol);
            // Cases are numbered from 1: with labels A and B and a DEPENDING value of 2, case 2
            // leaves with toNums[1]. A value outside 1..n matches no case, and execution continues
            // after the switch.
            for (int i = 1; i <= toNums.length; i++) {
            	cbl.append(parent.getIndent());
                cbl.append("case ");
                cbl.append(i);
                cbl.append(": ");
                if (debug) {
                    Paragraph.getDebugExitCode(cbl);
                    cbl.append(" ");
                }
                if (isInDeclaratives && ! labels.getAt(i-1).isInDeclaratives()) {
                    cbl.append("throw new GotoException (");
                    cbl.append(toNums[i-1]);
                    cbl.append(");");
                } else {
                    cbl.append("return ");
                    cbl.append(toNums[i-1]);
                    cbl.append(";");
                }
                cbl.append(eol);
            }
            cbl.append(parent.getIndent());
            cbl.append("}");
            cbl.append(eol);
        } else {
        	// An altered jump with no fixed labels fires only when its alter variable is above 0;
        	// otherwise the if(true) wrapper makes it fire every time.
        	if (isVariableTarget() && toNums == null) {
        		cbl.append("if(" + getAlterVarName() + " > 0) { ");
        	} else {
        		cbl.append("if(true) { "); // keeps the generated code after the jump reachable
        	}
            if (debug) {
                Paragraph.getDebugExitCode(cbl);
                cbl.append(" ");
            }
            // From inside declaratives, a target outside them is reached by throwing GotoException
            // with the number; every other case returns the number.
            if (isInDeclaratives && ! labels.getAt(0).isInDeclaratives()) {
                cbl.append("throw new GotoException (");
                if (isVariableTarget()) {
                	cbl.append(getAlterVarName());
            	} else {
            		cbl.append(toNums[0]);
            	}
                cbl.append(");");
            } else {
                cbl.append("return ");
                if (isVariableTarget()) {
                	cbl.append(getAlterVarName());
            	} else {
            		cbl.append(toNums[0]);
            	}
                cbl.append(";");
            }
            cbl.append(" }");
            cbl.append(eol);
        }
        
        getCodeDebugEnd(cbl);
        
        return cbl.toString();
    }
    
    public int[] getToNums () {
        return toNums;
    }
    
    public VariableName getDepending () {
        return depending;
    }
    
    public LabelNameList getLabels() {
        return labels;
    }
    
    private boolean _isVariableTarget;
    
    /**
     * Only the first call registers this jump with pc and marks parent.parent; later calls change
     * nothing.
     */
    public void setVariableTarget() {
        if (! _isVariableTarget) {
            _isVariableTarget = true;
            pc.addVariableTargetGoto(this);
            parent.parent.setHasGoto(true);
        }
    }
    
    public boolean isVariableTarget() {
        return _isVariableTarget;
    }
    
    /**
     * For a paragraph whose Java name is P1 this gives "alter$P1"; it is null when this is not a
     * variable target.
     */
    public String getAlterVarName() {
        if (isVariableTarget()) {
            return ALTER_PREF + parent.parent.getJavaName();
        } 
        return null;
    }
}
