/*
 * Parses a COBOL UNSTRING statement from the token stream when constructed, checks the kind of
 * each operand, and later emits one Java statement that calls an unstring method on the source
 * variable. The constructor reads, in order, the source, an optional DELIMITED BY list with OR
 * alternatives, the INTO destinations with their optional DELIMITER and COUNT phrases, then
 * POINTER, TALLYING, the overflow clauses and an optional END-UNSTRING. The fields it fills are
 * read by getCode and its two helpers, so the object must be fully constructed before code is
 * generated. hasNational is raised while operands are parsed and decides between unstring and
 * unstringByte.
 */
package com.veltera.compiler;

import java.util.Enumeration;
import java.util.Vector;

/**
 * UnString
 * <xmp>
 *     UNSTRING data-1 [DELIMITED [BY [ALL] {data-2|
 *     LITERAL}] [OR [ALL] {data-3|LITERAL}]...]
 *     INTO {data-4 [DELIMITER data-8] [COUNT data-9]}...
 *     [WITH POINTER data-5] [TALLYING data-6]
 *     [(ON|NOT ON) OVERFLOW block]
 * </xmp>
 */
public class Unstring extends Verb implements CobolToken, ErrorsNumbers {

    VariableName source;
    /**
     * Holds, in source order, either a Token for a nonnumeric literal or a VariableName;
     * getDelimitersCode tells them apart with instanceof.
     */
    Vector delimiters = new Vector();
    /**
     * Holds one UnstringDestVar per INTO item, in source order.
     */
    Vector destVar = new Vector();
    VariableName ptr_var;
    VariableName tally_var;
    Block overflowBlock;
    Block notOverflowBlock;
    /**
     * Set only when DELIMITED appears; it gates the DELIMITER and COUNT phrases and the extra
     * arrays in the generated call.
     */
    boolean delimited;

    /**
     * Latches to true once any operand is national or PIC G, and is never reset.
     */
    private boolean hasNational;

    public Unstring(Token w, Block blk, Pcc par, TokenManager tm, Errors e)
        throws GeneralErrorException, EndOfProgramException {
        super(w, blk, par, tm, e);

        allowAllLitGen=false;

        Token t = tm.getToken();

        // The source must start with a user-defined word; that word is pushed back so
        // VariableName.get reads the whole reference from it.
        if (t.getToknum() != USER_DEFINED_WORD)
            throw new GeneralErrorException(EXPECTED, ERROR, t, t.getWord(),error);

        tm.ungetToken();
        // The source is rejected when it is numeric without a sub value, unless -cm is given and
        // it is edited.
        source = VariableName.get(tm,error,pc);
        // Check for Numeric Var
        if(source.getVarDecl().isNumeric() && !source.hasSubValue() &&
           (pc.getOption("-cm") == null || !source.getVarDecl().isEdited()))
            throw new GeneralErrorException(NUMERIC_VAR_NOT_EXPECTED, ERROR, t, t.getWord(), error);

        setHasNational(source);

        // This token decides whether a DELIMITED phrase follows; otherwise it must be INTO.
        t = tm.getToken();

        /* Delimited By */
        if (t.getToknum() == DELIMITED)
        {
            delimited = true;
            Token t1 = tm.getToken();
            if(t1.getToknum() == BY) // the optional BY
                t1 = tm.getToken();
            // ALL is skipped here and for each OR delimiter; the flag survives on the following
            // token and is read back in getDelimitersCode.
            if(t1.getToknum() == ALL) // skip the ALL keyword
                t1 = tm.getToken();
            
            // Figurative ZERO becomes the literal '0' through cloneToken, which keeps the ALL
            // flag; HIGH-VALUE is marked national when the source is national.
            if(t1.isFigurativeZero())
                t1 = cloneToken(t1, NONUMERIC_LITERAL, "'0'");
            else if(t1.isFigurativeHighValue() && source.getVarDecl().isNational)
                t1.setNational(true);
            
            // A literal is stored as is, and a user word is reread as a variable; any other token
            // is an error.
            if (t1.getToknum() == NONUMERIC_LITERAL)
                delimiters.addElement(t1);
            else if (t1.getToknum() != USER_DEFINED_WORD)
                throw new UnexpectedTokenException(t1,error);
            else
            {
                tm.ungetToken();
                VariableName vn = VariableName.get(tm,error,pc);
                // Check for Compatible Var
                if(vn.getVarDecl().isNumeric() && !vn.hasSubValue()) {
                    if(pc.getOption("-ca") == null) { // Not Compatible
                        throw new GeneralErrorException(NUMERIC_VAR_NOT_EXPECTED, ERROR, t1, t1.getWord(), error);
                    } else { // Compatible
                        if(!vn.getVarDecl().isUsageDisplay()) {
                            throw new GeneralErrorException(NON_ALFANUMERIC_VAR_NOT_EXPECTED, ERROR, t1, t1.getWord(), error);
                        }
                    }
                }

                setHasNational(vn);
                delimiters.addElement(vn);
            }
            t = tm.getToken();
            
            // Each OR adds one more delimiter; here a numeric variable is rejected whatever the
            // options, and HIGH-VALUE is not marked national.
            while (t.getToknum() == OR) {
                Token  t2 = tm.getToken();
                if(t2.getToknum() == ALL) // skip the ALL keyword
                    t2 = tm.getToken();
                if(t2.isFigurativeZero())
                    t2 = cloneToken(t2, NONUMERIC_LITERAL, "'0'");
                if (t2.getToknum() == NONUMERIC_LITERAL)
                    delimiters.addElement(t2);
                else if (t2.getToknum() != USER_DEFINED_WORD)
                    throw new UnexpectedTokenException(t2,error);
                else
                {
                    tm.ungetToken();
                    VariableName vn = VariableName.get(tm,error,pc);
                    if(vn.getVarDecl().isNumeric())
                        throw new GeneralErrorException(NUMERIC_VAR_NOT_EXPECTED, ERROR, t2, t2.getWord(), error);
                    setHasNational(vn);
                    delimiters.addElement(vn);
                }
                t = tm.getToken();
            }
        }

        // INTO is mandatory, whether or not a DELIMITED phrase came before it.
        if (t.getToknum() != INTO)
            throw new ExpectedFoundException(t,error,"'INTO'");

        t = tm.getToken();

        int nd=0;
        UnstringDestVar dv;
        // Each user word starts a destination; the loop stops at the first other token, which is
        // then tested for WITH, POINTER, TALLYING or an overflow clause.
        while (t.getToknum() == USER_DEFINED_WORD) {
            tm.ungetToken();

            dv = new UnstringDestVar();
            dv.destVar = VariableName.get(tm,error,pc, new GetVarOpts(this,VariableName.GET_ANY_VAR));
            // Without -cm, each destination must have display usage and must not be edited.
            if(pc.getOption("-cm") == null && (
                    !dv.destVar.getVarDecl().isUsageDisplay() || dv.destVar.getVarDecl().isEdited())
            )
                throw new GeneralErrorException(NON_ALFANUMERIC_VAR_NOT_EXPECTED, ERROR, t, t.getWord(), error);

            setHasNational(dv.destVar);
            
            destVar.addElement(dv);

            t = tm.getToken();
            // DELIMITER is allowed only after DELIMITED, with an optional IN, and its receiving
            // variable must not be numeric.
            if(t.getToknum() == DELIMITER) {
                if(!delimited)
                    throw new UnexpectedTokenException(t,error);
                Token tn = tm.getToken();
                if(tn.getToknum() == IN)
                    tn = tm.getToken();
                if (tn.getToknum() != USER_DEFINED_WORD)
                    throw new GeneralErrorException(EXPECTED, ERROR,tn, tn.getWord(), error);
                tm.ungetToken();
                dv.delimDestVar = VariableName.get(tm,error,pc, new GetVarOpts(this,VariableName.GET_ANY_VAR));
                if(dv.delimDestVar.getVarDecl().isNumeric())
                    throw new GeneralErrorException(NUMERIC_VAR_NOT_EXPECTED, ERROR, tn, tn.getWord(), error);
                setHasNational(dv.delimDestVar);
                t = tm.getToken();
            }
            // The token after COUNT is read before the DELIMITED check, so that token is the one
            // reported; the counter must be an integer.
            if(t.getToknum() == COUNT) {
                Token tn = tm.getToken();
                if(!delimited)
                    throw new UnexpectedTokenException(tn,error);
                if(tn.getToknum() == IN)
                    tn = tm.getToken();
                
                if (tn.getToknum() != USER_DEFINED_WORD)
                    throw new GeneralErrorException(EXPECTED, ERROR, tn, tn.getWord(), error);
                tm.ungetToken();
                dv.counter = VariableName.get(tm,error,pc, new GetVarOpts(this,VariableName.GET_ANY_VAR));
                if(!dv.counter.getVarDecl().isInteger())
                    throw new GeneralErrorException(INTEGER_VAR_NOT_EXPECTED, ERROR, tn, tn.getWord(), error);
                
                setHasNational(dv.counter);
                
                t = tm.getToken();
            }
            nd++;
        }
        // nd stays 0 when INTO is not followed by a user word.
        if(nd == 0)
            throw new GeneralErrorException(EXPECTED, ERROR, t, t.getWord(), error);

        // Saves WITH POINTER
        if(t.getToknum() == WITH) {
            // WITH must be followed by POINTER; t then holds POINTER, so the next test takes the
            // pointer variable.
            t = tm.getToken();
            if(t.getToknum() != POINTER)
                throw new ExpectedFoundException(t,error,"'POINTER'");
        }
        // The pointer variable must be an integer.
        if(t.getToknum() == POINTER) {
            Token tn = tm.getToken();
            if (tn.getToknum() != USER_DEFINED_WORD)
                throw new GeneralErrorException(EXPECTED, ERROR, tn, tn.getWord(), error);
            tm.ungetToken();
            ptr_var= VariableName.get(tm,error,pc, new GetVarOpts(this,VariableName.GET_ANY_VAR));
            if( !ptr_var.getVarDecl().isInteger())
                throw new GeneralErrorException(INTEGER_VAR_NOT_EXPECTED, ERROR, tn, tn.getWord(), error);
            t = tm.getToken();
        }
        // Tallying
        if(t.getToknum() == TALLYING) {
            // TALLYING takes an optional IN and an integer variable.
            Token tn = tm.getToken();
            if(tn.getToknum() == IN)
                tn = tm.getToken();
            if (tn.getToknum() != USER_DEFINED_WORD)
                throw new GeneralErrorException(EXPECTED, ERROR, tn, tn.getWord(), error);
            tm.ungetToken();
            tally_var=VariableName.get(tm,error,pc, new GetVarOpts(this,VariableName.GET_ANY_VAR));
            if( !tally_var.getVarDecl().isInteger())
                throw new GeneralErrorException(INTEGER_VAR_NOT_EXPECTED, ERROR, tn, tn.getWord(), error);
            t = tm.getToken();
        }
        // Accepts OVERFLOW, ON OVERFLOW, NOT OVERFLOW or NOT ON OVERFLOW, each followed by a
        // block. For example ON OVERFLOW b1 NOT OVERFLOW b2 sets on, builds overflowBlock from b1,
        // then sees NOT and builds notOverflowBlock from b2. A second NOT clause is read only
        // after a positive one.
        boolean not = false;
        if(t.getToknum() == ON || t.getToknum() == OVERFLOW || t.getToknum() == NOT ) {
            boolean on = false;
            if ( t.getToknum() == NOT ) {
                not = true;
                t = tm.getToken();
            }
            if(t.getToknum() == ON) {
                on = true;
                t = tm.getToken();
            }
            if(t.getToknum() == OVERFLOW) {
                if (not == true)
                    notOverflowBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
                else
                    overflowBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
                t = tm.getToken();
                if(not == false && t.getToknum() == NOT) {
                    t = tm.getToken();
                    if(t.getToknum() == ON) t = tm.getToken();
                    if(t.getToknum() == OVERFLOW)
                        notOverflowBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
                } else {
                    // The token after the block did not start a NOT clause, so it goes back for
                    // the END-UNSTRING test.
                    tm.ungetToken();
                }
            }
            else {
                // OVERFLOW was not reached, so the current token goes back, plus one token for
                // each NOT and ON consumed. For NOT ON X that is three pushes, leaving the stream
                // at NOT.
                tm.ungetToken();
                if(not == true) tm.ungetToken();
                if(on == true) tm.ungetToken();
            }
        } else {
           // There is no overflow clause, so the token goes back.
           tm.ungetToken();
        }
              
        // A closing END-UNSTRING is consumed if present; any other token is left for the enclosing
        // parser.
        t = tm.getToken();
        if (t.getToknum() != END_UNSTRING)
            tm.ungetToken();
    }

    @Override
    public void check() throws GeneralErrorException {

    }

    @Override
    public String getCode() {
        StringBuffer code = new StringBuffer();
        code.append(parent.getIndent());
        getCodeDebug(code);
        // When both blocks exist the condition is positive and the NOT block becomes the else
        // branch; when only NOT exists the call is negated.
        if(overflowBlock != null)
            code.append("if("); // OVERFLOW
        else if(notOverflowBlock != null)
            code.append("if(!"); // NOT OVERFLOW
        code.append(source.getCode())
            .append(".unstring");
        // The byte variant is chosen only when no operand is national and -b is given.
        if(!hasNational && pc.getOption("-b") != null) {
            code.append("Byte");
        }
        
        code.append("(");
        if(delimited) {
            code.append(getDelimitersCode())
                .append("," + eol + parent.getIndent());
        }
        code.append(getDestinationsCode())
            .append("," + eol + parent.getIndent())
            .append(ptr_var==null?"null":ptr_var.getCode())
            .append(" , ")
            .append(tally_var==null?"null":tally_var.getCode())
            .append(",")
            .append(pc.getOption("-cudc") != null)
            .append(")");
        if(overflowBlock != null || notOverflowBlock != null) {
            code.append(")");
            if(overflowBlock != null) {
                code.append(overflowBlock.getCode());
                if(notOverflowBlock != null) {
                    code.append(" else ")
                        .append(notOverflowBlock.getCode());
                }
            } else if(notOverflowBlock != null) {
                code.append(notOverflowBlock.getCode());
            }
        } else {
            // Without overflow blocks the call is a plain statement.
            code.append(";");
        }
        code.append(eol);
        getCodeDebugEnd(code);
        return code.toString();
    }

    /**
     * Builds three arrays in step with destVar: the destinations, and, when delimited, the
     * DELIMITER targets and the COUNT variables, with null where a phrase is absent. For example,
     * A DELIMITER D and B COUNT C give new CobolVar[] { A,B }, new CobolVar[] { D,null } and new
     * NumericVar[] { null,C }.
     */
    private String getDestinationsCode() {
        StringBuffer main = new StringBuffer();
        StringBuffer sDelimed = new StringBuffer();
        StringBuffer sDelimedInos = new StringBuffer();
        
        main.append("new CobolVar[] { ");
        
        if(delimited) {
            sDelimed.append("new CobolVar[] { ");
            sDelimedInos.append("new NumericVar[] { ");
        }
        
        for(Enumeration enum1 = destVar.elements(); enum1.hasMoreElements();) {
            UnstringDestVar dv = (UnstringDestVar)enum1.nextElement();
            main.append(dv.destVar.getCode());
            if(delimited) {
                sDelimed.append(dv.delimDestVar == null ? "null" : dv.delimDestVar.getCode());
                sDelimedInos.append(dv.counter == null ? "null" : dv.counter.getCode());
            }
            if(enum1.hasMoreElements()) {
                main.append(",");
                if(delimited) {
                    sDelimed.append(",");
                    sDelimedInos.append(",");
                }
            }
        }
        
        main.append(" } ");
        
        if(delimited) {
            sDelimed.append(" } ");
            sDelimedInos.append(" } ");
        }
        
        if(delimited) {
            main.append("," + eol + parent.getIndent())
                .append(sDelimed.toString())
                .append("," + eol + parent.getIndent())
                .append(sDelimedInos.toString());
        }
        return main.toString();
    }
    
    /**
     * Returns a copy of tn with a new token number and word, copying the ALL flag across
     * explicitly.
     */
    static Token cloneToken(Token tn, int toknum, String word) {
        Token tc = new Token(tn);
        tc.setToknum(toknum);
        tc.setWord(word);
        tc.setAll(tn.isAll());
        return tc;
    }

    /**
     * Builds two arrays in step with delimiters: the delimiter values, and a boolean array with
     * one ALL flag for each.
     */
    private String getDelimitersCode() {
        StringBuffer main = new StringBuffer();
        StringBuffer isAll = new StringBuffer();
        
        main.append("new CobolVar[] { ");
        isAll.append("new boolean[] { ");
        
        for(Enumeration enum1 = delimiters.elements();enum1.hasMoreElements();) {
            CobolToken ltoken = (CobolToken)enum1.nextElement();
            // token stays null for VariableName entries, so those entries fall to the else branch.
            Token token=null;
            if(ltoken instanceof Token)
                token = (Token)ltoken;
            if(token instanceof Token) {
                Token t = token;
                // The ALL flag is recorded, then cleared on the token before the literal is
                // rendered, so ALL reaches the call only through the boolean array.
                isAll.append(t.isAll());
                if(t.isAll())
                    t.setAll(false);
                main.append(getCodeLiteral(t));
            } else {
                VariableName v = (VariableName)ltoken;
                // For a variable, ALL is read from its name token, where the parser left it after
                // skipping the ALL keyword.
                isAll.append(v.getNameToken().isAll());
                main.append(v.getCode());
            }
            
            if(enum1.hasMoreElements()) {
                main.append(",");
                isAll.append(",");
            }
        }
        
        main.append(" } ");
        isAll.append(" } ");
        
        main.append("," + eol + parent.getIndent()).append(isAll.toString());
        
        return main.toString();
    }

    /**
     * Holds one INTO item; delimDestVar and counter stay null unless their phrases were given.
     */
    public class UnstringDestVar
    {
        VariableName destVar = null;
        VariableName delimDestVar = null;
        VariableName counter = null;
        
        public UnstringDestVar() {}
        
        public VariableName getDestVar() {
            return destVar;
        }
        
        public VariableName getDelimDestVar() {
            return delimDestVar;
        }
        
        public VariableName getCounter() {
            return counter;
        }
    }
    
    public Block getOverflowBlock() {
        return overflowBlock;
    }

    public Block getNotOverflowBlock() {
        return notOverflowBlock;
    }

    public VariableName getPtrVar() {
        return ptr_var;
    }

    public VariableName getTallyVar() {
        return tally_var;
    }

    /**
     * Returns the vector the constructor filled, not a copy.
     */
    public Vector getDestVars() {
        return destVar;
    }

    public Vector getDelimiters() {
        return delimiters;
    }

    public VariableName getSource() {
        return source;
    }

    public boolean isDelimited() {
        return delimited;
    }

    /**
     * Once the flag is true, later calls skip the lookup; a variable with a null declaration does
     * not raise it.
     */
    private void setHasNational(VariableName vn) {
        if(!hasNational) {
            VariableDeclaration decl = vn.getVarDecl();
            hasNational = decl != null && (decl.isNational() || decl.isPicG());
        }
    }

}
