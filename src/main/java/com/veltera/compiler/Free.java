/*
 * Parses a statement that releases one or more items and generates its code. The constructor reads
 * consecutive 10009 names and requires each declaration's usage token to be 641. For each item
 * getCode emits release code and then sets the item to 0. With -cp the release removes the item's
 * Memory entry from Factory.allocMem and finalizes it; otherwise the item is cast to ObjectVar and
 * freed.
 */
package com.veltera.compiler;

public class Free extends Verb implements CobolToken, ErrorsNumbers {

    private VariableNameList vars = new VariableNameList();

    public Free(Token token, Block b, Pcc par_pc, TokenManager par_tm,
            Errors par_error) throws GeneralErrorException, EndOfProgramException
    {
        super(token, b, par_pc, par_tm, par_error);
        Token t = tm.getToken();
        int i = 0;
        while (t.getToknum() == 10009) {
            tm.ungetToken();
            VariableName var = VariableName.get(tm, error, pc);
            Token varUsage = var.getVarDecl().getUsageToken();
            // An item with no usage token, or a usage other than 641, raises error 326 at the
            // token that began the name.
            if (varUsage == null || varUsage.getToknum() != 641) {
                throw new GeneralErrorException(326, 4, t, t.getWord(), error);
            }
            vars.addItem(var);
            t = tm.getToken();
            i += 1;
        }
        // At least one item is required; otherwise error 17 is raised at the first non-name token.
        if (i == 0) {
            throw new GeneralErrorException(17, 4, t, t.getWord(), error);
        }
        // Pushes back the token that ended the list so the caller reads it next.
        tm.ungetToken();
    }

    @Override
    public void check() throws GeneralErrorException {
    }
    
    @Override
    public String getCode() {
        StringBuffer buf = new StringBuffer();
        buf.append(parent.getIndent());
        getCodeDebug(buf);
                
        boolean isCpMode = pc.getOption("-cp") != null;
        
        VariableName var = vars.getFirst();
        while (var != null) {
            // A fresh getUniqueId value is taken per item to name its mem$ local.
            int memIdSuffix = getUniqueId();
            if (isCpMode) {
                String memVar = "mem$" + memIdSuffix;
                // The allocMem key is the item's value as a long; a missing entry yields null,
                // which the generated if guards before finalize.
                buf.append("Memory ").append(memVar).append(" = (Memory) Factory.allocMem.remove(Long.valueOf(").append(var.getCode()).append(".tolong()));").append(eol);
                buf.append(parent.getIndent()).append("if(").append(memVar).append(" != null) {").append(eol);
                buf.append(parent.getIndent() + "   ").append(memVar).append(".finalize();").append(eol);
                buf.append(parent.getIndent()).append("}").append(eol);
            } else {
                buf.append("((ObjectVar) ").append(var.getCode()).append(").free();").append(eol);
            }
            // Both modes then reset the item to 0.
            buf.append(parent.getIndent()).append(var.getCode()).append(".set(0);").append(eol);
            var = vars.getNext();
        }
        getCodeDebugEnd(buf);
        return buf.toString();
    }
    
}
