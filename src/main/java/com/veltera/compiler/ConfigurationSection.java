/*
 * Parses a configuration section header and its paragraphs from the token stream entirely inside
 * the constructor, keeping the results in fields for later calls. The constructor reads tokens
 * from the shared TokenManager and dispatches on each paragraph's token number to build a
 * Repository or a SpecialNames object, record a collating-sequence name token, or set a debugging
 * flag. It stops by pushing back the first token that does not belong to the section. After
 * construction, check validates the collating sequence against the special names and runs their
 * own checks, while getCode emits only the special-names code.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IConfigurationSection;

/**
 * Parses the CONFIGURATION SECTION of a program and keeps its
 * SPECIAL-NAMES, REPOSITORY and program collating sequence.
 */
public class ConfigurationSection implements CobolToken,ErrorsNumbers,IConfigurationSection {
    /**
     * Shared token stream, also passed to Repository and SpecialNames, so their reads move the
     * same position this parser reads from.
     */
    TokenManager tm;
    Errors error;
    SpecialNames specNames;
	Repository repository;
    Pcc pc;
    /**
     * Set only by collSequence and null until then; while it is set, any further
     * collating-sequence clause is rejected.
     */
    private Token programCollatingSeq;
    /**
     * The Start token given to the constructor, kept only to be returned by getFirstToken.
     */
    private Token firstToken;
	/**
	 * Turned on only by sourceComputer, when 816 is followed by the word DEBUGGING and then 590.
	 */
	private boolean debuggingMode = false;
    
    /**
     * The first token read must be 712, or an UnexpectedTokenException is thrown before anything
     * else is parsed.
     */
    public ConfigurationSection(Pcc ppc,
                                TokenManager tok,
                                Errors errors,
                                Token Start)
        throws GeneralErrorException,EndOfProgramException
    {
        pc = ppc;
        this.firstToken = Start;
        boolean scan=true;
        error = errors;
        tm = tok;
        Token t = tm.getToken();
        if (t.getToknum() == 712) {
            // When the header is not followed by 10006, error 188 is printed with '.' and the
            // token is pushed back, so parsing goes on as if the period were there.
            if (tm.getToken().getToknum() != 10006) {
                error.print(188,3,t,"'.'");
                tm.ungetToken();
            }

            Token t1;
            // scan paragraphs until a token that starts another part of the program
            while (scan && (t1 = tm.getToken()).getToknum() != 537 && t1.getToknum() != 388
                    && t1.getToknum() != 654 && t1.getToknum() != 523 && t1.getToknum() != 524) {
                // Each case consumes one whole paragraph. When a Repository or SpecialNames parse
                // fails, the rest of the paragraph up to the next period is skipped, so the loop
                // resumes at the next paragraph. An unknown token clears scan instead.
                switch (t1.getToknum()) {
					case 326:
					case 689:
							try {
	                            repository = new Repository(pc,tm,error,t1);
	                        } catch (GeneralErrorException e) {
	                        	tm.skipToDot();
	                        }
							break;

                    // After its period check, this paragraph's next token is pushed back when it
                    // opens another paragraph or ends the section, so the outer loop handles it;
                    // 738 is handed to sourceComputer.
                    case 610:
                        if (tm.getToken().getToknum() != 10006) {
                            error.print(188,3,t1,"'.'");
                            tm.ungetToken();
                        }
                        Token t2 = tm.getToken();
                        if (t2.getToknum() != 741 && t2.getToknum() != 689 && t2.getToknum() != 326
                                && t2.getToknum() != 537 && t2.getToknum() != 388
                                && t2.getToknum() != 654 && t2.getToknum() != 523
                                && t2.getToknum() != 524) {
                            if (t2.getToknum() == 738) {
                                sourceComputer(t2);
                                break;
                            }
                            // read the paragraph entries up to the terminating dot
                            for (; t2.getToknum() != 10006; t2 = tm.getToken()) {
                                // Clauses 335, 656 and 719 all end in collSequence. 656 may be
                                // followed by 335 and then 719, where error 246 is raised if
                                // pc.isInterfaceChild() is true, or directly by 719. Any other
                                // token is skipped.
                                switch (t2.getToknum()) {
                                    case 335:
                                        if (programCollatingSeq != null) throw new UnexpectedTokenException(t2,error);
                                        t = tm.getToken();
                                        if (t.getToknum() == 719) {
                                            collSequence();
                                        }
                                        else throw new UnexpectedTokenException(t,error);
                                        break;
                                    case 656:
                                        if (programCollatingSeq != null) throw new UnexpectedTokenException(t2,error);
                                        t = tm.getToken();
                                        if (t.getToknum() == 335) {
                                            Token nameT = tm.getToken();
                                            if (nameT.getToknum() == 719) {
                                                if (pc.isInterfaceChild()) {
                                                    throw new GeneralErrorException(246,
                                                                                    4,
                                                                                    nameT,
                                                                                    nameT.getWord(),
                                                                                    error);
                                                }
                                                collSequence();
                                            }
                                            else throw new UnexpectedTokenException(nameT,error);
                                        }
                                        else if (t.getToknum() == 719) {
                                            collSequence();
                                        }
                                        else throw new UnexpectedTokenException(t,error);
                                        break;
                                    case 719:
                                        if (programCollatingSeq != null) throw new UnexpectedTokenException(t2,error);
                                        collSequence();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        else tm.ungetToken();
                        break;

                    case 738:
                        sourceComputer(t1);
                        break;

                    case 741:
                        // A second 741 paragraph raises error 225 outside the try block, so it
                        // aborts the whole constructor instead of being skipped to the dot.
                        if (specNames != null ) throw new GeneralErrorException(225,
                                4,
                                t1,
                                t1.getWord(),
                                error);

                        try {
                            // The collating-sequence token is passed as it stands now, so it is
                            // still null here when that clause appears later in the section.
                            specNames = new SpecialNames(pc,tm,error,programCollatingSeq,t1);
                        } catch (GeneralErrorException e) {
                            tm.skipToDot();
                        }
                        break;
                    default:
                        scan = false;
                }
            }
            // Whichever way the loop ends, the last token read is pushed back so the caller reads
            // it next: a section-ending token, or the unknown one that cleared scan.
            tm.ungetToken();
        } else throw new UnexpectedTokenException(t,error);
    }

    /**
     * After the period check, entries are scanned until 10006, which is consumed, or a token that
     * opens another paragraph or ends the section, which is pushed back. Only the sequence 816,
     * DEBUGGING, 590 has an effect; every other token is skipped.
     */
    private void sourceComputer(Token t)
        throws GeneralErrorException, EndOfProgramException
    {
        Token tt = tm.getToken();
        if (tt.getToknum() != 10006) {
            error.print(188,3,t,"'.'"); 
            tm.ungetToken();
        }
        t =tm.getToken();
        for(;;) {
        	switch (t.getToknum()) {
        		case 326:
        		case 388:
        		case 523:
        		case 524:
        		case 537:
        		case 610:
        		case 654:
        		case 689:
        		case 741:
	    			tm.ungetToken();
	    			return;
	    		case 816:
        			// If the word is not DEBUGGING, or 590 does not follow it, exactly one token
        			// is pushed back so the loop examines it again.
        			if (tm.getToken().getWord().equals("DEBUGGING")){
        				if (tm.getToken().getToknum() == 590){
							debuggingMode = true;
							// The flag is copied to the token manager as well as kept here for
							// isDebuggingMode.
							tm.debuggingMode = true;
        				}
	        			else tm.ungetToken();
        			} else tm.ungetToken();
	    			break;
	    		case 10006:
	    			return;
		    	default:
		    		break;
        	}
        	t =tm.getToken();
        }
    }
    
    /**
     * An optional 548 token may come before the name. For example, the tokens 548 then a 10009
     * token store that 10009 token, while 548 followed by anything else throws error 17.
     */
    private void collSequence()
        throws GeneralErrorException,EndOfProgramException
    {
        Token nameT = tm.getToken();
        if (nameT.getToknum() == 548) nameT = tm.getToken();
        if (nameT.getToknum() != 10009) {
            throw new GeneralErrorException(17,
                    4,
                    nameT,
                    nameT.getWord(),
                    error);
        } else {
            programCollatingSeq = nameT;
        }

    }

    @Override
    public SpecialNames getSpecialNames() {
        return specNames;
    }

    @Override
    public Token getProgramCollatingSeq() {
        return programCollatingSeq;
    }

    /**
     * Error 25 is reported when a collating sequence was named but no special-names alphabet has
     * that name, including when there is no special-names paragraph at all. A
     * GeneralErrorException from specNames.check ends the checks, so repository.check does not
     * run.
     */
    public void  check(Pcc pc) {
        if (programCollatingSeq!=null){
            if (specNames == null || specNames.getAlphabet(programCollatingSeq) == null) {
                error.print(25,
                        4,
                        programCollatingSeq,
                        "ALPHABET " + programCollatingSeq.getWord());
            }
        }
        try {
            if (specNames != null) specNames.check(pc);
            if (repository != null ) repository.check();
        } catch(GeneralErrorException e) {
        }
    }

    /**
     * Only the special-names paragraph produces code; with none, an empty string is returned.
     */
    public String getCode(StringBuffer currentVariable) {
        StringBuffer code = new StringBuffer();
        if (specNames != null) {
            code.append(specNames.getCode(currentVariable));
        }

        return code.toString();
    }
    
    @Override
    public Token getFirstToken() {
		return firstToken;
	}
    
    @Override
    public Repository getRepository() {
    	return repository;
    }
    
    public boolean isDebuggingMode() {
		return debuggingMode;
	}
}
