/*
 * Represents one COBOL XML statement, in either its PARSE or GENERATE form, and turns it into Java
 * source. The constructor reads the whole statement from the token stream. The first time a Pcc is
 * seen, it also declares the XML special registers and the runtime imports that the generated code
 * refers to. check() must run before getCode() for the PARSE form, because it resolves the
 * processing-procedure labels into perfName and parNum. getCode() then wraps the runtime call in a
 * try/catch on XMLException, with the optional exception blocks inside it.
 */
package com.veltera.compiler;

import com.veltera.rts.XMLException;

public class Xml extends Verb {

    /**
     * Shared by all instances: the registers and imports are added only when the current Pcc
     * differs from the one seen by the previous XML statement.
     */
    private static Pcc lastPcc;

    private VariableName destination;
    private VariableName from;
    private VariableName count; //count in
    
    private LabelName startLabel; //perform procedure start
    private LabelName endLabel; //perform procedure end
    
    /**
     * Filled with two ints by check() and passed by getCode() to Perform.getPerformCode; it stays
     * null for the GENERATE form.
     */
    private int[] parNum;
    private String perfName;
    
    /**
     * Body of the catch clause for XMLException; null means the catch is emitted as an empty
     * block.
     */
    private BlockException onException;
    /**
     * Emitted inside the try right after the runtime call, so it runs only when that call returns
     * without throwing.
     */
    private Block notOnException;

    public Xml(Token t, Block p, Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
        super(t, p, pc, tm, error);

        if (lastPcc != this.pc) {
            lastPcc = this.pc;
            // The registers are declared against the method itself when pc is a CobolMethod, and
            // otherwise against pc's parent.
            Pcc staticPcc = this.pc instanceof CobolMethod ? this.pc : this.pc.parent;

            // Each register is built from a synthetic token at position 0,0 of the current file.
            // It is added to fixedVars, loaded, and marked used so that it exists even if the
            // source never names it. XML-TEXT differs from XML-NTEXT only in the last flag passed
            // to getPicAnyLength.
            Token token = new Token(10009, "XML-TEXT", 0, 0, tm.getFileName());
            VariableDeclaration varDecl = VariableDeclaration.getPicAnyLength(staticPcc, tm, token, null, false);
            this.pc.fixedVars.addItem(varDecl);
            this.pc.loadVariable(varDecl);
            varDecl.setUsed();

            token = new Token(10009, "XML-CODE", 0, 0, tm.getFileName());
            varDecl = VariableDeclaration.getPicDefaultNum(staticPcc, tm, token, true);
            this.pc.fixedVars.addItem(varDecl);
            this.pc.loadVariable(varDecl);
            varDecl.setUsed();

            token = new Token(10009, "XML-EVENT", 0, 0, tm.getFileName());
            varDecl = VariableDeclaration.getPicX(staticPcc, tm, token, 30, null);
            this.pc.fixedVars.addItem(varDecl);
            this.pc.loadVariable(varDecl);
            varDecl.setUsed();

            token = new Token(10009, "XML-NTEXT", 0, 0, tm.getFileName());
            varDecl = VariableDeclaration.getPicAnyLength(staticPcc, tm, token, null, true);
            this.pc.fixedVars.addItem(varDecl);
            this.pc.loadVariable(varDecl);
            varDecl.setUsed();
            
            token = new Token(10009, "XML-ERRMSG", 0, 0, tm.getFileName());
            varDecl = VariableDeclaration.getPicAnyLength(staticPcc, tm, token, null, true);
            this.pc.fixedVars.addItem(varDecl);
            this.pc.loadVariable(varDecl);
            varDecl.setUsed();
            
            // The generated try/catch and the XMLParseGenerate calls need these imports.
            this.pc.addImport("import com.veltera.rts.XMLParseGenerate;");
            this.pc.addImport("import com.veltera.rts.XMLException;");
        }
        
        // The token after the verb chooses the form; any other token raises ExpectedFoundException
        // listing both choices.
        Token keyWord = tm.getToken();
        if (keyWord.getToknum() == 628) {
            parse();
        } else if (keyWord.getToknum() == 499) {
            generate();
        } else {
            throw new ExpectedFoundException(keyWord, error, "PARSE|GENERATE");
        }
    }
    
    private void parse() throws GeneralErrorException, EndOfProgramException {
        /*
         *   PARSE xml-to-parse
         *       PROCESSING PROCEDURE [ON] processing-procedure-start
         *                            [THROUGH|THRU processing-procedure-end ]
         *       [ON EXCEPTION statement-block-1]
         *       [NOT ON EXCEPTION statement-block-2]
         *   END-XML [PARSE]
         */
       
        // xml-to-parse
        Token token = tm.getToken();
        // The token is peeked and put back so that, if no variable name is parsed, the error can
        // quote the word that was found.
        tm.ungetToken();
        destination = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
        if (destination == null) {
            throw new GeneralErrorException(
                17,
                4,
                token,
                token.getWord(), error);
        }

        // PROCESSING PROCEDURE [ON] processing-procedure-start
        token = tm.getToken();
        // PROCESSING is matched by its word text, while the following keyword is matched by token
        // number.
        if (! "PROCESSING".equals(token.getWord())) {
            throw new ExpectedFoundException(token, error, "PROCESSING");
        }
        token = tm.getToken();
        if (token.getToknum() != 648) {
            throw new ExpectedFoundException(token, error, "PROCEDURE");
        }
        // The optional word between PROCEDURE and the label is consumed if present; otherwise it
        // is pushed back.
        token = tm.getToken();
        if (token.getToknum() != 543) {
            tm.ungetToken();
        }
        startLabel = LabelName.get(parent, tm, error, pc);
        if (startLabel == null) {
            throw new GeneralErrorException(
                    47,
                    4,
                    keyWord, null, error);
        }
        // An end label is read only after one of two specific token numbers; any other token is
        // put back and endLabel stays null.
        token = tm.getToken();
        if (token.getToknum() == 790
                || token.getToknum() == 789) {
            endLabel = LabelName.get(parent, tm, error, pc);
            if (endLabel == null) {
                throw new GeneralErrorException(
                        47,
                        4,
                        keyWord, null, error);
            }
        } else {
            tm.ungetToken();
        }

        onExcptn();
    }

    private void generate() throws GeneralErrorException, EndOfProgramException {

        /*
         * GENERATE xml-destination FROM logical-record or group-item
         *     [COUNT IN] field-to-hold-number-of-characters-returned
         *     [ON EXCEPTION statement-block-1]
         *     [NOT ON EXCEPTION statement-block-2]
         *     END-XML [GENERATE]
         */
       
        // xml-destination
        Token token = tm.getToken();
        tm.ungetToken();
        destination = VariableName.get(tm, error, pc);
        if (destination == null) {
            throw new GeneralErrorException(
                17,
                4,
                token,
                token.getWord(), error);
        }

        // FROM logical-record or group-item
        token = tm.getToken();
        // FROM is required; the next token is read only so it can be cited in the error if no
        // group item follows.
        if (token.getToknum() == 496) {
            token = tm.getToken();
        } else {
            throw new ExpectedFoundException(token, error, "FROM");
        }
        tm.ungetToken();
        from = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
        if (from == null) {
            throw new GeneralErrorException(
                17,
                4,
                token,
                token.getWord(), error);
        }
        // The whole source group is marked used, because the runtime serialises every field of it.
        from.getVarDecl().setAutoIdentifiedBy();
        from.getVarDecl().setUsedAll();

        // [COUNT IN] field-to-hold-number-of-characters-returned
        token = tm.getToken();
        // COUNT is optional, and the word after it is optional too. Without COUNT, count stays
        // null and getCode passes the literal null.
        if (token.getToknum() == 381) {
            token = tm.getToken();
            if (token.getToknum() != 524) {
                tm.ungetToken();
            }
            token = tm.getToken();
            tm.ungetToken();
            count = VariableName.get(tm, error, pc);
            if (count == null) {
                throw new GeneralErrorException(
                    17,
                    4,
                    token,
                    token.getWord(), error);
            }
        } else {
            tm.ungetToken();
        }
        
        onExcptn();
    }

    private void onExcptn() throws GeneralErrorException, EndOfProgramException {

        /*
         * [ON EXCEPTION statement-block-1]
         * [NOT ON EXCEPTION statement-block-2]
         */
        Token token;

        // Up to three tokens may be consumed while probing for the prefix. If they do not end in
        // the exception keyword, each one is pushed back. For example, ON followed by some other
        // word leaves on=true, and two ungets restore the stream.
        token = tm.getToken();
        if (token.getToknum() == 595
                || token.getToknum() == 610
                || token.getToknum() == 470) {
            boolean not = false;
            boolean on = false;
            if (token.getToknum() == 595) {
                not = true;
                token = tm.getToken();
            }
            if (token.getToknum() == 610) {
                on = true;
                token = tm.getToken();
            }
            if (token.getToknum() == 470) {
                if (not) {
                    // A NOT block is a plain Block; only the ON block is a BlockException bound to
                    // XMLException.
                    notOnException = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1);
                } else {
                    onException = new BlockException(parent, parent.parent, this, pc, tm, error, parent.nesting + 1, MyClass.getInstance(XMLException.class));
                }
                // Check for the NOT before END-XML
                TokenManager.Marker m = tm.getMarker();
                tm.setMarker(m);
                token = tm.getToken();
                if (!not && token.getToknum() == 595) {
                    token = tm.getToken();
                    if (token.getToknum() == 610) {
                        token = tm.getToken();
                    }
                    if (token.getToknum() == 470) {
                        notOnException = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1);
                    } else {
                        tm.rewindToMarker(m);
                    }
                } else {
                    // This path is also taken when the first block was a NOT block, so a later ON
                    // EXCEPTION is never looked for.
                    tm.ungetToken();
                }
            } else {
                tm.ungetToken();
                if (not) tm.ungetToken();
                if (on) tm.ungetToken();
            }
        } else {
            tm.ungetToken();
        }
        
        // END-XML
        token = tm.getToken();
        if (token.getToknum() != 453) {
            tm.ungetToken();
        }
    }
    
    /**
     * Only the PARSE form has labels. Perform.check fills parNum and returns the name that getCode
     * passes on as perfName.
     */
    public void check() throws GeneralErrorException {
        if (startLabel != null) {
            parNum = new int[2];
            perfName = Perform.check(startLabel, endLabel, parNum, pc.inDeclaratives, pc);
        }
    }

    /**
     * The PARSE form emits an anonymous XMLParseGenerate subclass whose processing() performs the
     * procedure, then calls parse(). The GENERATE form emits a single static generate call. Both
     * are followed by the NOT block, all inside try, with the ON block as the catch body.
     */
    public String getCode() {
        String indentString = parent.getIndent();


        StringBuffer ret = new StringBuffer();
        getCodeDebug(ret);
        ret.append(indentString);
        ret.append("try {").append(eol);


        String iIndentString = indentString + "   ";

        if (startLabel != null) {
            ret.append(iIndentString).append("(new XMLParseGenerate (").append(destination.getCode());

            // A national destination receives the XML-NTEXT register instead of XML-TEXT; the
            // other three registers are the same.
            if (destination.getVarDecl().isNational())
                ret.append(",XML_CODE,XML_EVENT,XML_NTEXT,XML_ERRMSG) {");
            else
                ret.append(",XML_CODE,XML_EVENT,XML_TEXT,XML_ERRMSG) {");

            ret.append(eol).append(iIndentString);
            ret.append("   public void processing() {").append(eol);

            StringBuffer sb = new StringBuffer();
            // The perform code is built into a separate buffer first, because whether it needs a
            // GotoException wrapper is known only after it is generated.
            boolean usedGotoException = Perform.getPerformCode(pc, parNum[0],
                    parNum[1], iIndentString + "   " + "   " + "   ", sb, perfName,
                    startLabel, true);
            if (usedGotoException) {
                ret.append(iIndentString).append("      try {").append(eol);
            }
            ret.append(sb);
            ret.append(eol);
            if (usedGotoException) {
                ret.append(iIndentString).append("      ").append(
                        "} catch (GotoException $g) { }");
            }
            ret.append(eol).append(iIndentString).append("   }").append(eol);
            ret.append(iIndentString).append("}).parse();").append(eol).append(iIndentString);
        } else {
            ret.append(iIndentString).append("XMLParseGenerate.generate (").append(destination.getCode());
            ret.append(",").append(from.getCode());
            // Subscripts of the source item become an int array literal. For example, two
            // subscripts i and j give ",new int[] {i,j}", and an unsubscripted item gives ",null".
            SubscriptList indexes = from.getIndexes();
            if (indexes != null) {
                ret.append(",new int[] {");
                Subscript sub = indexes.getFirst();
                while (true) {
                    ret.append(sub.getCode());
                    sub = indexes.getNext();
                    if (sub == null)
                        break;
                    ret.append(",");
                }
                ret.append("}");
            } else {
                ret.append(",null");
            }
            ret.append(",");
            if (count != null) {
                ret.append(count.getCode());
            } else {
                ret.append("null");
            }
            ret.append(",XML_CODE);");
            ret.append(eol);
        }

        if (notOnException != null) ret.append(notOnException.getCode());

        ret.append(eol);
        ret.append(parent.getIndent());
        ret.append("} catch (XMLException ");
        // The catch variable takes the enclosing block's exception name, presumably so the ON
        // EXCEPTION block can refer to it.
        ret.append(parent.getExceptName());
        ret.append(")");
        if (onException != null) {
            ret.append(onException.getCode());
        } else {
            ret.append("{ }");
        }
        ret.append(eol);
        getCodeDebugEnd(ret);
        return ret.toString();
    }

    /**
     * @return Returns the startLabel.
     */
    public LabelName getStartLabel() {
        return startLabel;
    }

    /**
     * @return Returns the endLabel.
     */
    public LabelName getEndLabel() {
        return endLabel;
    }

    /**
     * @return Returns the destination.
     */
    public VariableName getDestination() {
        return destination;
    }

    /**
     * @return Returns the from.
     */
    public VariableName getFrom() {
        return from;
    }

    /**
     * @return Returns the count.
     */
    public VariableName getCount() {
        return count;
    }

    /**
     * @return Returns the onException.
     */
    public BlockException getOnException() {
        return onException;
    }

    /**
     * @return Returns the notOnException.
     */
    public Block getNotOnException() {
        return notOnException;
    }

    /**
     * @return Returns the perfName.
     */
    public String getPerformMethodName() {
        return perfName;
    }

    /**
     * @return Returns the startLabel.
     */
    public LabelName getStartName() {
        return startLabel;
    }

    /**
     * @return Returns the endLabel.
     */
    public LabelName getEndName() {
        return endLabel;
    }
}
