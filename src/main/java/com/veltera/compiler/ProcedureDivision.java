/*
 * Parses the PROCEDURE DIVISION of a COBOL program, method or function and then generates the Java
 * source that runs it. The constructor reads tokens from the TokenManager in order: the header's
 * parameter lists, the optional returning and raising clauses, and then the body. Body paragraphs
 * go into a regular list or a declaratives list. Each paragraph gets an id number and is grouped
 * into sections. getCode() later emits the paragraph methods, the call or apply entry method,
 * entry-point dispatch, and perform/declaratives methods that switch on those ids. The ids set
 * here are the case labels in the generated switches, so list order is execution order.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;
import com.veltera.interfaces.compiler.IProcedureDivision;
import com.veltera.rts.Config;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class ProcedureDivision 
	implements CobolToken, ErrorsNumbers, IProcedureDivision {
	/**
	 * Token source for the whole parse; code generation also reads the compiler options from it.
	 */
	TokenManager tm;
	/**
	 * Receives the diagnostics printed here and is passed to every exception thrown.
	 */
	Errors error;
	/**
	 * Owning program, method or function; its data division, entry points and options drive both
	 * parsing and generation.
	 */
	Pcc parent;
	
	/**
	 * Filled only while this division's own header is parsed; entry-point USING lists are bound
	 * without it.
	 */
	private HashSet byValueVars = new HashSet(); /* parameters of using clause 
												  * defined as BY VALUE */
	
	VariableNameList using = new VariableNameList();
	/**
	 * Set after the header is parsed; when non-null, the generated code packs all trailing call
	 * arguments into this array item.
	 */
	VariableDeclaration usingVarargs;	// in using list
	/**
	 * Filled by the second header form; each entry is padded with subscripts of "1" for dimensions
	 * left unsubscripted.
	 */
	VariableNameList chaining = new VariableNameList();
	/**
	 * Regular paragraphs in source order; the constructor numbers them and getCode turns them into
	 * perform switch cases.
	 */
	ParagraphList pList = new ParagraphList();
	/**
	 * Declarative paragraphs in source order; each one's id is its 1-based position.
	 */
	ParagraphList dList = new ParagraphList();
	/**
	 * Sections of the regular code, in the order their headers appear.
	 */
	SectionList sList = new SectionList();
	/**
	 * One Section object is created here per declarative section header; it is not the paragraph's
	 * own section.
	 */
	SectionList dsList = new SectionList();
	
	/**
	 * Either supplied by the caller or parsed from the header; its declaration decides how the
	 * generated code returns a value.
	 */
	VariableName returning;
	/**
	 * Section that declares the returning item; null for SELF or when there is no returning
	 * clause. Local or thread-local storage makes the generated code copy the value into a local
	 * "ret".
	 */
	private IDataSection retParSec;
	// VariableNameList related to RAISING clause
	VariableNameList raising;
	
	/**
	 * Token passed to the constructor; anchors the header comment in the generated code and the
	 * linkage warning.
	 */
	private Token firstToken;
	/**
	 * File index of the first token read after firstToken.
	 */
	private int fileNumber;
	/**
	 * Recorded so callers can locate the declaratives block.
	 */
	private Token startDeclaratives; /* DECLARATIVES */
	private Token endDeclaratives; /* END DECLARATIVES */
	/**
	 * First token of the extra "ELK" information attached to this division, if any.
	 */
	private Token elkToken;
	/**
	 * Word after "OPERATION =" in the ELK information; stays null when that form is not matched.
	 */
	private String serviceBridgeOperation;

	/**
	 * Passes null for using and returning, so both come from the header itself.
	 */
	public ProcedureDivision(Pcc father, TokenManager tm, Errors error,
			Token toke1) 
	throws GeneralErrorException, EndOfProgramException {
		this(father, tm, error, toke1, null, null);
	}

    /**
     * A non-null using or returning passed in here makes a matching header clause an error (11),
     * so the two sources cannot both apply.
     */
    public ProcedureDivision(Pcc father, TokenManager tm, 
    		Errors error, Token toke1, 
    		VariableNameList using, VariableName returning) 
    throws GeneralErrorException, EndOfProgramException {

        Paragraph p;
        Section section;
        TokenList list;

        // Marks the owner as being in procedure code; the flag is not reset by this constructor.
        father.inProcedure = true;
        this.error = error;
        tm.findConcat = true;

        if (using != null) {
        	this.using = using;
        }
        if (returning != null) {
        	this.returning = returning;
        }
        
        // Expects the shape ELK OPERATION = name. For example, tokens ELK, OPERATION, '=', foo set
        // serviceBridgeOperation to "foo". Any other shape prints error 226 with the ELK word and
        // leaves the operation null.
        if ((list = tm.delExtraInfo("ELK")) != null) {
			this.elkToken = list.getFirst();
			if ("OPERATION".equalsIgnoreCase(list.getNext().getWord())) {
				if (list.getNext().getToknum() == '=') {
					this.serviceBridgeOperation = list.getNext().getWord();	
				} else {
					error.print(226, 4,
							this.elkToken, this.elkToken.getWord());
				}
			} else {
				error.print(226, 4,
						this.elkToken, this.elkToken.getWord());
			}
		}
        
        firstToken = toke1;
        parent = father;
        this.tm = tm;
        // The first token after firstToken must be the DIVISION keyword; it also supplies the file
        // index.
        Token toke = this.tm.getToken();
        fileNumber = toke.getFileIndex();
        // Only abstract interface methods count: default and static methods of an interface may
        // have a body. The cast assumes an interface root always owns a CobolMethod here.
        boolean isInterface = parent.getRoot().isInterface()
        	&& !((CobolMethod) parent).isDefault()
			&& !((CobolMethod) parent).isStatic();

        if (toke.getToknum() != 412) {
            throw new ExpectedFoundException(toke, this.error, "DIVISION");
        }

        // Names from the first parameter list; used to warn (340) on a repeated parameter and on a
        // returning name that repeats one.
        HashSet set = new HashSet();
        toke = this.tm.getToken();

        // First header form. A name arriving directly is reported at severity 2 as a missing
        // period and pushed back, so the loop reads it as the first parameter.
        if (toke.getToknum() == 805
                || toke.getToknum() == 10009) {
        	if (using != null) {
        		throw new GeneralErrorException(11, 4,
        				toke, toke.getWord(), this.error);
        	}

        	if (toke.getToknum() == 10009) {
	            this.error.print(31, 2, toke,
	                    "expected . found " + toke.getWord());
	            this.tm.ungetToken();
	        }

        	// The passing mode carries over to later names until another mode token appears. For
        	// example, VALUE a b REFERENCE c puts a and b in byValueVars but not c.
        	boolean byValue = false;
            while ((toke = this.tm.getToken()).getToknum() == 10009
                || toke.getToknum() == 312
                || toke.getToknum() == 806
                || toke.getToknum() == 679) { 
            	
                // A leading token here must be followed by a mode token; otherwise the exception
                // names VALUE|REFERENCE as expected.
                if (toke.getToknum() == 312) {
                	isByValueAllowed(toke);
                    toke = this.tm.getToken();
                    if (toke.getToknum() == 806) {
            			byValue = true;
                    } else if (toke.getToknum() == 679) {
            			byValue = false;
                    } else {
                        throw new ExpectedFoundException(toke, this.error,
                                "VALUE|REFERENCE");
                    }
                } else if (toke.getToknum() == 806) {
                	isByValueAllowed(toke);
                	byValue = true;
                } else if (toke.getToknum() == 679) {
                	isByValueAllowed(toke);
                	byValue = false;
                } else {
                	this.tm.ungetToken();
                }

            	// Whatever mode was given, a name must follow (error 17). It is pushed back so
            	// getAnyUsing can parse the full reference.
            	toke = this.tm.getToken();
                if (toke.getToknum() != 10009) {
                    throw new GeneralErrorException(17, 4, toke,
                            toke.getWord(), this.error);
                }
                this.tm.ungetToken();

	            VariableName vn = VariableName.getAnyUsing(this.tm, 
	            		this.error, null, father);
	            
	            // Parameters must be declared in the linkage section (139) and be unsubscripted
	            // (55). In a method they also may not redefine another item (19).
	            if (!isInLinkage(vn.getVarDecl())) {
	            	throw new GeneralErrorException(139, 
	            			4, vn.getNameToken(), vn.getName(), this.error);
	            }
	            if (vn.getDimension() > 0) {
	                throw new GeneralErrorException(55, 
	                		4, vn.getNameToken(), vn.getName(),
	                		this.error);
	            }
                if (this instanceof MethodProcedure) {
	            	if (vn.getVarDecl().getRedefines() != null) {
			            throw new GeneralErrorException(
			            		19, 4, 
			            		vn.getNameToken(), "REDEFINES " + vn.getName(),
			            		this.error);
	            	}
                }
	            
                // A repeated name only warns; it is still added to using, so the list can hold the
                // same item twice.
                if (set.contains(vn.getName())) {
	                this.error.print(340,
	                        3, vn.getNameToken(), vn.getName());
	            }
                this.using.addItem(vn);
                set.add(vn.getName());
                vn.getVarDecl().setUsedAsUsing(true);
                
                if (byValue) {
                	byValueVars.add(vn);
                }

                // Only top-level items are accepted; a declaration with a parent is rejected (27)
                // and reported at the current token.
                if (vn.getVarDecl().parent != null) {
                    throw new GeneralErrorException(27, 
                    		4, toke, toke.getWord(), this.error);
                }
            }
        } else if (toke.getToknum() == 322) {
        	if (using != null) {
        		throw new GeneralErrorException(11, 4,
        				toke, toke.getWord(), this.error);
        	}

	        if (isInterface) {
	            throw new GeneralErrorException(
	                246,
	                4, toke, toke.getWord(), this.error);
	        }

            while ((toke = this.tm.getToken()).getToknum() == 10009) {
                this.tm.ungetToken();

                VariableName vn = VariableName.getAnyUsing(this.tm,
                        this.error, null, father);

                /* calculate the missing subscripts*/
                int actual = vn.getDimension();
                VariableDeclaration vd = vn.getVarDecl();
                // def is the number of dimensions left unsubscripted. For example, an item in a
                // two-level table written with one subscript gives 2 + 0 - 1 = 1. A negative value
                // means too many subscripts (41).
                int def = vd.getDimension()
                		+ vd.getDyDimension() - actual;
                if (def < 0) {
                	throw new GeneralErrorException(41,
							4, vn.getNameToken(), vn.getNameToken().getWord(),
							this.error);
                }
                // Each missing subscript becomes "1", so the first element of each open dimension
                // is bound; object references are left as written.
                if (def > 0 && !vd.isObjectReference()) {
                	// by default first element selected
                	SubscriptList subs = vn.getIndexes();
                	if (subs == null) {
                		subs = new SubscriptList();
                	}
                	for (int i = 0; i < def; i++) {
						subs.addItem(Subscript.get("1"));
					}
                	vn.setIndexes(subs);
                }

                chaining.addItem(vn);

                if (vn.getVarDecl().parent != null) {
                    throw new GeneralErrorException(27, 4,
                            toke, toke.getWord(), this.error);
                }
            }
        }

        // Runs once the whole using list is known, so the linkage section can judge whether the
        // last parameter takes the remaining arguments.
        if (parent.data != null && parent.data.linkSec != null) {
        	usingVarargs = parent.data.linkSec.checkUsingVarargs(this.using);
        }
        
        // With -wlu, warns about linkage items the using list does not cover.
        if (this.tm.getOptionList().getOption("-wlu") != null) {
        	checkUsingWithLinkage();
        }

        // Returning clause. The duplicate check uses only first-form parameter names, so a
        // chaining name repeated here is not flagged.
        if (toke.getToknum() == 697) {
        	if (returning != null) {
        		throw new GeneralErrorException(11, 4,
        				toke, toke.getWord(), this.error);
        	}

        	toke = this.tm.getToken();

        	if (set.contains(toke.getWord())) {
	            this.error.print(340, 3, toke, toke.getWord());
	        }
        	if (toke.getToknum() != 10009) {
                throw new GeneralErrorException(17, 4, toke,
                        toke.getWord(), this.error);
            }
            this.tm.ungetToken();
            
            // SELF inside a method names the object itself. It is looked up without the owner, and
            // retParSec stays null so the value is returned through returning.getCode().
            boolean isSelf = "SELF".equals(toke.getWord())
            	&& parent instanceof CobolMethod;
            
            this.returning = VariableName.getAny(this.tm, this.error, null,
            		!isSelf ? father : null, GetVarOpts.DYN_GRP_ALLOW);

            if (this.returning != null) {
            	if (isSelf) {
	            	// A factory has no instance to return, so SELF is rejected there (341).
	            	if (this.parent.isFactory()) {
	            		throw new GeneralErrorException(
	            				341, 4, 
	            				toke, null, this.error);
	            	}
	            	this.returning.setVarDecl(father.getSelfVarDecl());
	            	this.returning.isSelf = true;
	            } else {
	            	// Remembers the declaring section; callCode, entryPointCode and postPutPerform
	            	// use it to choose between a local "ret" and the item itself.
	            	retParSec = this.returning.getVarDecl().getParentSection();
	            	this.returning.getVarDecl().setUsedAsReturning(true);
	            }
            }
            
            // For a function, the returning item is stored on the owner and on every enclosing
            // unit up the parent chain.
            if (isFunction()) {
				Pcc itr = this.parent;
				while (itr != null) {
					itr.functionReturning = this.returning;
					itr = itr.parent;
				}
			}

            toke = this.tm.getToken();
        }

        // Raising list, only for MethodProcedure. Each entry must be an object whose type is
        // assignable to Throwable and whose declaration is a factory (75). An empty list is error
        // 17.
        if (this instanceof MethodProcedure && toke.getToknum() == 666) {
        	raising = new VariableNameList();
        	while ((toke = this.tm.getToken()).getToknum() == 10009) {
        		this.tm.ungetToken();
        		VariableName vn = VariableName.getObject(this.tm, this.error, null, father);
        		if (vn == null) {
        			throw new GeneralErrorException(17,
        					4, toke, toke.getWord(), this.error);
        		}
        		if (!vn.getType().isAssignableTo(Throwable.class) || !vn.getVarDecl().isFactory) {
        			throw new GeneralErrorException(75,
        					4, toke, vn.getType().getName(), this.error);
        		}
        		raising.addItem(vn);
        	}
        	if (raising.getItemNum() == 0) {
        		throw new GeneralErrorException(17, 4, toke, toke.getWord(),
        				this.error);
        	}
        }

        // The header must end with a period.
        if (toke.getToknum() != 10006) {
            throw new ExpectedFoundException(toke, this.error, "'.'");
        }

        // For a program, FindAllParameterizedSections reads ahead in the token stream. The marker
        // and a copy of the preprocessor constants are taken first and restored after, so body
        // parsing resumes from the same token with the same constant state.
        if (father instanceof CobolProgram) {
        	TokenManager.Marker marker = tm.getMarker();
			PreProcessor.ConstVars cvMarker = tm.pp.getConstVarsClone();
			tm.setMarker(marker);
			((CobolProgram) father).faps = 
				new FindAllParameterizedSections(father);
			tm.pp.setConstVars(cvMarker);
			tm.rewindToMarker(marker);
        }
        
        toke = this.tm.getToken();

        // Optional DECLARATIVES keyword plus period opens the declaratives part; otherwise the
        // token is pushed back.
        if (toke.getToknum() == 395) {
            father.inDeclaratives = true;
            startDeclaratives = toke;
            toke = this.tm.getToken();
            if (toke.getToknum() != 10006) {
                throw new ExpectedFoundException(toke, this.error, ".");
            }
        } else {
            this.tm.ungetToken();
        }

	boolean ok = true;
        section = null;

        // Loop ends on end of input, on a terminator token, or on an end keyword not followed by
        // DECLARATIVES.
        while (ok) {
        	try { 
        		toke = this.tm.getToken();
        	} catch (EndOfProgramException _ex) {
			break;
		}
            if (toke.isConst()) { // Potrebbe nascondere una ident
                toke = toke.constToUsername();
            }
            switch (toke.getToknum()) {
            // END DECLARATIVES closes the declaratives part and must be followed by a period;
            // interface methods may not have one (248).
            case 424:
                if (this.tm.getToken().getToknum() == 395) {
            		if (isInterface) {
            			throw new GeneralErrorException(
            					248, 4,
            					toke, toke.getWord(), this.error);
            		}

            		if (father.inDeclaratives) {
                        father.inDeclaratives = false;
                        endDeclaratives = toke;
                        toke = this.tm.getToken();
                        if (toke.getToknum() != 10006) {
                            throw new ExpectedFoundException(toke, this.error, ".");
                        }
                    } else {
                        // END DECLARATIVES without a preceding DECLARATIVES
                        throw new UnexpectedTokenException(toke, this.error);
                    }
                } else {
                    /* End of procedure division unget all token*/
                    this.tm.ungetToken();
                    this.tm.ungetToken();
                    ok = false;
                }
                break;
            // A DECLARATIVES keyword met in the body clears the declaratives flag and is recorded
            // as the end marker; it must be followed by a period.
            case 395:
            	if (isInterface) {
        			throw new GeneralErrorException(
        					248, 4,
        					toke, toke.getWord(), this.error);
        		}

                father.inDeclaratives = false;
                endDeclaratives = toke;
                toke = this.tm.getToken();
                if (toke.getToknum() != 10006) {
                    throw new ExpectedFoundException(toke, this.error, ".");
                }
                break;
            case 502:
            case 523:
            case 524:
            case 657:
                /* End of procedure division */
                this.tm.ungetToken();
                ok = false;
                break;
            // A label starts a paragraph or section. Its Paragraph constructor parses the body and
            // returns when the next label starts.
            case 10002:
            case 10009:

                	if (isInterface) {
            			throw new GeneralErrorException(
            					248, 4,
            					toke, toke.getWord(), this.error);
            		}

                // In declaratives a repeated name is flagged on both paragraphs. If either of the
                // two is a section it is error 67.
                if (father.inDeclaratives) {
                    Paragraph dup = getParagraph(toke.getWord(), true);
                    if (dup != null) {
                        dup.setIsDup();
                        dList.addItem(p = new Paragraph(father, toke,
                            this.tm, this.error, true, section, this));
                        if (dup.isSection
                                || p.isSection) {
                            this.error.print(67,
                                    4, toke, toke.getWord());
                        }
                    } else {
                        dList.addItem(p = new Paragraph(father,
                                toke, this.tm, this.error, false, section, this));
                    }
                } else {
                    /* duplicate of name paragraph is ok*/
                    p = getParagraph(toke.getWord(), false);
                    if (p != null) {
                        p.setIsDup();
                        pList.addItem(p = new Paragraph(father,
                            toke, this.tm, this.error, true, section, this));
                    } else {
                        pList.addItem(p = new Paragraph(father,
                                toke, this.tm, this.error, false, section, this));
                    }
                }

                // Paragraphs after a section header are built with that section, until another
                // section header replaces it.
                if (p.getSection() != null) {
                    section = p.getSection();
                }
                break;
            // Statements before any label go into an implicit paragraph named PROCEDURE, at the
            // same line and file index as the first statement. In an abstract interface method any
            // verb there is error 248.
            default:
                /* Code without a paragraph name: implicit PROCEDURE paragraph */
                this.tm.ungetToken();
                Token procToken = new Token(10009, "PROCEDURE",
        				toke.getFLN(), 0, toke.getFileName());
                procToken.setFileIndex(toke.getFileIndex());
                p = new Paragraph(father, procToken, this.tm,
                    this.error, this);
                if (isInterface && p.getBlock().getVerbs().getItemNum() > 0) {
                	Verb verb = p.getBlock().getVerbs().getFirst();
	                throw new GeneralErrorException(
	                		248, 4,
	                		verb.getKeyWord(), verb.getKeyWord().getWord(),
	                		this.error);
	            }
                
                p.setParagraphCodeLimit();
                pList.addItem(p);
            }
        }

        int i;
        
        // Numbers regular paragraphs. Paragraphs outside parameterized sections share one counter
        // i. A parameterized section's header gets 1 and its paragraphs 2, 3, … from a per-section
        // counter in paramIds; an int[] lets the map value be incremented in place. For example,
        // P, S(params), Q, T(section) gives P=1, S=1, Q=2, T=2. These ids match list positions in
        // the groups getCode builds.
        HashMap paramIds = new HashMap();
        section = null;
        i = 1;
        Paragraph p1;
        for (p1 = pList.getFirst(); p1 != null; p1 = pList.getNext()) {
        	// Each section is checked when the next section header is reached. The last one is
        	// checked after the loop.
        	if (p1.isSection) {
        		if (section != null) {
        			section.check();
        		}
        		sList.addItem(section = p1.getSection());
        		if (section.params != null) {
        			paramIds.put(section, new int[] { 2 });
        			p1.setIdNumber(1);
        		} else {
        			p1.setIdNumber(i++);
        		}
        	} else if (section != null && section.params != null) {
    			p1.setIdNumber(((int[]) paramIds.get(section))[0]++);
    		} else {
    			p1.setIdNumber(i++);
    		}
        	// Paragraphs before the first section header keep no section.
        	if (section != null) {
				section.addParagraph(p1);
	            p1.setSection(section);
			}
        }
        
        if (section != null) {
            section.check();
            section = null;
        }

        i = 1;
        // Declarative ids are plain positions 1..n, whatever the sections; they become the case
        // labels of the generated declaratives method.
        for (p1 = dList.getFirst(); p1 != null; p1 = dList.getNext()) {
            p1.setIdNumber(i);
        	if (p1.isSection) {
        		if (section != null) {		
        			section.check();		
        		}		
        		dsList.addItem(section = new Section(p1.getNameToken(), false));
        	}
            if (section != null) {
	            section.addParagraph(p1);
	            p1.setSection(section);
			}
            i++;
        }
        
        if (section != null) {
        	section.check();
        }

        // Input that ends inside the declaratives part is error 12.
        if (father.inDeclaratives == true) {
            throw new GeneralErrorException(12, 4, toke, "in DECLARATIVE", this.error);
        }
    }
    
    /** 
     * Throws an exception if BY VALUE is used and it is not allowed
     */
    protected void isByValueAllowed(Token toke) throws GeneralErrorException {
    	/* always allowed here */
    }

	/**
	 * True only when the owner has a linkage section with a variable list that contains icmp.
	 */
	private boolean isInLinkage(VariableDeclaration icmp) {
		return parent.data != null && parent.data.linkSec != null
				&& parent.data.linkSec.vars != null
				&& parent.data.linkSec.vars.exists(icmp);
	}

	/**
	 * Warns about linkage items the using list leaves out. Each listed item is removed from a copy
	 * of the linkage list. If that item redefines another, the items along its redefines chain are
	 * removed instead. Items that redefine something are never reported. Example: linkage A, B,
	 * and C REDEFINES B with USING A reports "B"; with USING C nothing is reported.
	 */
	private void checkUsingWithLinkage() {
		if (parent.data == null || parent.data.linkSec == null
        		|| parent.data.linkSec.vars == null) {
    		return;
    	}
		
		VariableDeclaration var = null;
        String s = null;
    	VariableDeclarationList vdl = new VariableDeclarationList();
    	vdl.addListObject(parent.data.linkSec.vars);

        for (var = parent.data.linkSec.vars.getFirst(); 
        		var != null; 
        		var = parent.data.linkSec.vars.getNext()) {
        	
        	if (using != null) {
        		for (VariableName vn = using.getFirst(); vn != null; 
    					vn = using.getNext()) {
    				if (vn.getVarDecl() == var) {
    					if (var.getRedefinesVar() != null) {
    						while ((var = var.getRedefinesVar()) != null) {
								vdl.deleteObject(var);
    						}
    					} else {
							vdl.deleteObject(var);
						}
    				}
    			}
        	}
        	
        }
        for (var = vdl.getFirst(); var != null;
        		var = vdl.getNext()) {	
			if (var != null && var.getRedefinesVar() == null) {
				if (s == null) {
					s = var.getName();
				} else {
					s += "," + var.getName();
				}
			}
		}
        
        // Names are joined with commas and reported once at severity 2, at the division's first
        // token.
        if (s != null) {
            error.print(211, 
                    2, firstToken, s);
        }
	}

	/**
	 * This method returns the number of regular paragraph 
	 */
	public int getParCount () {
		return pList.getItemNum();
	}

	/**
	 * This method returns the number of declarative paragraph 
	 */
	public int getDeclParCount () {
		return dList.getItemNum();
	}
	
	/**
	 * Perform the check of the ProcedureDivision status. This check is done,
	 * for example, to check that all the reference (both forward and backward)
	 * are done right.
	 */
	public void check() 
	throws GeneralErrorException {
		Paragraph p;
		// Only regular paragraphs are checked here; declarative paragraphs are not visited.
		for (p = pList.getFirst(); p != null; 
		p = pList.getNext()) {
			p.check();
		}
	}
	
	/**
	 * Emits nothing without entry points. Otherwise it emits the $entryPoints name array,
	 * getEntryPoints(), and call(int ep, Object[] argv). That method switches on ep, numbered in
	 * the order of parent.entryPoints.
	 */
	private void entryPointCode(StringBuffer buffer) {
		if (parent.entryPoints.size() == 0) {
			return;
		}

	    buffer.append("   ");
        // Fields stay non-private when the output is split, since code in another class refers to
        // them through the class name.
        if (!parent.getSplitFlag()) {
            buffer.append("private ");
        }
	    buffer.append("String $entryPoints[] = {");
	    Iterator it = parent.entryPoints.iterator();
	    // The emptiness check above guarantees at least one entry, so it.next() is safe on the
	    // first pass and commas go only between names.
	    for (;;) {
	    	buffer.append(((Entry) it.next()).getName());
	    	if (!it.hasNext()) break;
	    	buffer.append("," + eol);
	    }
	    buffer.append(eol);
	    buffer.append("   };" + eol);

	    buffer.append("   public String[] getEntryPoints () {" + eol);
	    buffer.append("      return $entryPoints;" + eol);
	    buffer.append("   }" + eol);

	    buffer.append("   public Object call (int ep, Object[] argv) {" + eol);
	    buffer.append("      " + getSwitchesCode());
	    buffer.append(eol);
	    buffer.append("      int go;" + eol);
	    buffer.append("      com.veltera.rts.Version.checkVersion (");
	    if (parent.getSplitFlag()) {
	        buffer.append(parent.getClassName() + ".");
	    }
	    buffer.append("this);" + eol);
	    
		// Returning item in local or thread-local storage: declare "ret", which the finally block
		// from postPutPerform assigns.
		if (retParSec instanceof LocalStorageSection ||
				retParSec instanceof ThreadLocalStorageSection) { 
			buffer.append("      " + returning.getVarDecl().getTypeName()
					+ " ret = null;" + eol);
		}
	    
	    // argl is the argument count read by the switch that usingCode emits.
	    buffer.append("      final int argl=(argv==null)?0:argv.length;");
	    buffer.append(eol);
	    buffer.append("      switch(ep) {" + eol);
	    int parCount = getParCount();
	    Object[] eps = parent.entryPoints.toArray();
	    boolean clk0 = parent.getOption("-clk0") != null;
	    for (int i = 0; i < parent.entryPoints.size(); i++) {
	    	Entry ep_ = (Entry) eps[i];
	        buffer.append("      case " + i + ":" + eol);
	        // Each entry binds its own USING list with the non-function form; byValueVars is not
	        // passed for entries.
	        if (ep_.using.getItemNum() > 0) {
	            usingCode(ep_.using, null, ep_.usingVarargs, clk0, false, buffer);
	        }
	        prePutPerform(buffer, "   ");
	        Paragraph epParagraph = ep_.getParent().parent;
	        if (tm.getOptionList().getOption("-d") != null) {
	            buffer.append("         ");
	            epParagraph.getDebugEnterCode(buffer, ep_.getName());
	            buffer.append(eol);
	        }
	        // If the entry method returns a positive paragraph id, execution performs from there
	        // to the last paragraph. Otherwise it continues from the paragraph after the entry's
	        // own. For example, an entry in paragraph 3 of 5 emits perform(go,5) else
	        // perform(4,5). The else is left out when the entry is in the last paragraph.
	        buffer.append("            if ((go=");
	        buffer.append(ep_.getMethodName());
	        buffer.append(") > 0) perform (go,");
	        buffer.append(parCount);
	        buffer.append(");");
	        int nextEp = epParagraph.getIdNumber() + 1;
	        if (nextEp <= parCount) {
		        buffer.append(eol);
		        buffer.append("            else perform (");
		        buffer.append(nextEp);
		        buffer.append(",");
		        buffer.append(parCount);
		        buffer.append(");");
	        }
	        buffer.append(eol);
            // A GOTO escaping the entry code restarts at the target paragraph and runs to the end.
            // This catch pairs with the try opened by prePutPerform.
            buffer.append("         } catch (GotoException ex$) { ");
            buffer.append(eol);
	        buffer.append("           perform (ex$.parNum,");
	        buffer.append(parCount);
	        buffer.append(");");
	        buffer.append(eol);
	        postPutPerform(buffer, "   ");
	        buffer.append("         break;" + eol);
	    }
	    buffer.append("      }" + eol);
	    // Returns "ret" for local-storage items, the item itself for other returning items, or the
	    // owner's return code.
	    buffer.append("      return ");
		if (returning != null) {
			if (retParSec instanceof LocalStorageSection ||
					retParSec instanceof ThreadLocalStorageSection) {
				buffer.append("ret");
			} else {
				buffer.append(returning.getCode());
			}
		} else
	    buffer.append(parent.getReturnCode());
	    buffer.append(";" + eol);
	    buffer.append("   }" + eol);
	}

	/**
	 * Emits a fall-through switch on argl, so k arguments bind parameters k..1. Cases run from n
	 * down to 1 with no breaks. For example, n=3 and argl=2 enter case 2, bind parameter 2 and
	 * then 1, and leave parameter 3 as it was. Extra arguments land in default.
	 */
	private void usingCode(VariableNameList using,
			HashSet byValueVars, VariableDeclaration usingVarargs, 
			boolean clk0, boolean isFunction, StringBuffer buffer) {
		buffer.append(eol);

	    String etype = null;
	    // With varargs the array starts empty, so calls with too few arguments still see a
	    // zero-length array. etype drops the last two characters, turning an array type name X[]
	    // into X.
	    if (usingVarargs != null) {
	        buffer.append("      ");
	        buffer.append(usingVarargs.getUnivoqueName());
	        buffer.append("= new ");
	        String s = usingVarargs.getTypeName();
	        etype = s.substring(0, s.length() - 2);
	        buffer.append(etype);
	        buffer.append("[0];");
			buffer.append(eol);
	    }
	    
	    if (isFunction) {
	    	buffer.append("      CobolVar cv, tmp;" + eol);
	    }
	        
	    buffer.append("      switch (argl) {");
	    buffer.append(eol);
	    buffer.append("      default:" + eol);
	    int n = using.getItemNum();
	        
	    // With more arguments than fixed parameters, default copies argv[n-1..] into the array and
	    // falls into the fixed cases. For example, two fixed parameters and five arguments give an
	    // array of 5-2=3. n is then reduced so the cases below cover only fixed parameters.
	    if (usingVarargs != null) {
	    	buffer.append("      ");
	        buffer.append(usingVarargs.getUnivoqueName());
	        buffer.append("= new ");
	        buffer.append(etype);
	        buffer.append("[argv.length - ");
	        buffer.append(n - 1);
	        buffer.append("];");
			buffer.append(eol);
	        buffer.append("      for(int i = ");
	        buffer.append(n - 1);
	        buffer.append(", j = 0; i < argv.length; i++, j++)");
			buffer.append(eol);
	        buffer.append("         ");
	        buffer.append(usingVarargs.getUnivoqueName());
	        buffer.append("[j] = (");
	        buffer.append(etype);
	        buffer.append(") argv[i];");
			buffer.append(eol);
	        n--;
	    }
	    
	    for (int i = n; i > 0; --i) {
	        buffer.append("      case ");
	        buffer.append(i);
	        buffer.append(": ");
	        // Binds to the declaration at the end of the redefines chain.
	        VariableName pfop = using.getAt(i - 1);
	        VariableDeclaration icmp = pfop.getVarDecl();
	        VariableDeclaration idr = null;
	        while ((idr = icmp.getRedefinesVar()) != null) {
	        	icmp = idr;
	        }
			// Function form: a CobolVar argument is linked directly unless it is final, in which
			// case a fresh copy is linked. Any other argument is always copied into a fresh item
			// with set().
			if (isFunction) {
		        if (icmp.isObjectReference()) {
			        buffer.append(icmp.getUnivoqueName());
					buffer.append("=(");
					buffer.append(icmp.getTypeName());
					buffer.append(")argv[");
					buffer.append(i - 1);
					buffer.append("];" + eol);
		        } else {
		        	buffer.append(eol + "         if(argv[");
		        	buffer.append(i - 1);
					buffer.append("] instanceof CobolVar) {" + eol);
					buffer.append("            cv = (CobolVar) argv[");
					buffer.append(i - 1);
					buffer.append("];" + eol);
					buffer.append("            if(cv.isFinal()) {" + eol);

					StringBuffer declBuffer = new StringBuffer();
					StringBuffer memFuncFor = new StringBuffer();
					icmp.memFunc(memFuncFor);
					memFuncFor.append(icmp.getPhysicLen());
					memFuncFor.append(")");
					icmp.getCode(false, memFuncFor.toString(),
							declBuffer, false, false);
					// Everything after the first '=' of the generated declaration, its trailing
					// semicolon included, is reused as the right-hand side, so tmp becomes a new
					// item with the same size and type.
					String sx = declBuffer.toString();
					String sx1 = sx.substring(sx.indexOf('=') + 1);

					buffer.append("               tmp = " + sx1);
					buffer.append("               tmp.set(cv);" + eol);
					buffer.append("               ");
					buffer.append(icmp.getUnivoqueName());
					buffer.append(".link(tmp);" + eol);
					buffer.append("            } else" + eol);
					buffer.append("               ");
					buffer.append(icmp.getUnivoqueName());
					buffer.append(".link(cv);" + eol);
					buffer.append("         } else {" + eol);
					buffer.append("            tmp = " + sx1);
					buffer.append("            tmp.set(argv[");
					buffer.append(i - 1);
					buffer.append("]);" + eol);
					buffer.append("            ");
					buffer.append(icmp.getUnivoqueName());
					buffer.append(".link(tmp);" + eol);
					buffer.append("         }" + eol);
		        }
	        } else {
		        // Non-function form: data items are linked to the caller's CobolVar, so changes
		        // are visible to the caller. Object references are cast and assigned.
		        buffer.append(icmp.getUnivoqueName());
		        if (icmp.isObjectReference()) {
			        buffer.append("=(");
			        buffer.append(icmp.getTypeName());
			        buffer.append(")argv[");
			        buffer.append(i - 1);
			        buffer.append("];");
		        } else {
			        buffer.append(".link((CobolVar)argv[");
			        buffer.append(i - 1);
			        buffer.append("]);");
		        }
		        buffer.append(eol);
	        }
	    }
	    // With no arguments nothing is bound.
	    buffer.append("      case 0: break;");
	    buffer.append(eol);
	    buffer.append("      }" + eol);

	    // With -clk0, a second fall-through switch resets the parameters that were not passed.
	    // argl=k enters case k and resets parameter k+1 onward. For example, n=3 and argl=1 reset
	    // the second and third parameters. argl≥n matches no case.
	    if (clk0) {
	        buffer.append("      switch (argl) {");
	        buffer.append(eol);
	        for (int i = 0; i < n; ++i) {
	        	buffer.append("      case ");
		        buffer.append(i);
		        buffer.append(": ");
		        VariableName pfop = using.getAt(i);
		        VariableDeclaration icmp = pfop.getVarDecl();
		        VariableDeclaration idr = null;
		        while ((idr = icmp.getRedefinesVar()) != null) {
		        	icmp = idr;
		        }
	            buffer.append(icmp.getUnivoqueName());
	            // Primitive object references get zero or false, other references null, and data
	            // items are linked to LinkageSection.lnkNull.
	            if (icmp.isObjectReference()) {
	                String ct = icmp.getClassName();
	                if ("boolean".equals(ct)) {
		                buffer.append(" = false;");
		            } else if ("byte".equals(ct)) {
		                buffer.append(" = (byte) 0;");
		            } else if ("char".equals(ct)) {
		                buffer.append(" = (char) 0;");
		            } else if ("short".equals(ct)) {
		                buffer.append(" = 0;");
		            } else if ("int".equals(ct)) {
		                buffer.append(" = 0;");
		            } else if ("long".equals(ct)) {
		                buffer.append(" = 0;");
		            } else if ("float".equals(ct)) {
		                buffer.append(" = 0;");
		            } else if ("double".equals(ct)) {
		                buffer.append(" = 0;");
		            } else {
		            	buffer.append(" = null;");
		            }
	            } else {
	            	buffer.append(".link(");
		            buffer.append(LinkageSection.lnkNull.getCode());
		            buffer.append(");");
	            }
	            buffer.append(eol);
	        }
	            buffer.append("      }" + eol);
	    }
	}
	
	/**
	 * Opens the try block that postPutPerform closes; both must be emitted as a pair. A function
	 * with local storage first pushes a new local-storage instance, which the finally block pops.
	 */
	private void prePutPerform(StringBuffer buf, String ind) {
		if (isFunction() && parent.data != null && parent.data.lsSec != null) {
			buf.append(ind + "      " + "$my_loc_stk$"
					+ ".push(new " + "_my_loc_stg_" + "());" + eol);
		}
		buf.append(ind + "      try {" + eol);
		
		boolean debug = tm.getOptionList().getOption("-d") 
			!= null;
		if (debug) {
		    buf.append(ind);
		    getDebugEnterCode(buf);
		    buf.append(eol);
		}
		
		// With a program-start USE, its declaratives run once, from the USE paragraph to the last
		// paragraph of its section. A GOTO out of them continues in the main perform. The
		// atProgramStart flag is cleared afterwards.
		Use atProgramStart = parent.getAtProgramStart();
		if (atProgramStart != null) {
			buf.append(ind + "         if (atProgramStart) {" + eol);
			buf.append(ind + "            try {" + eol);
			buf.append(ind + "               declaratives(" 
					+ atProgramStart.parag.getIdNumber() 
					+ "," + atProgramStart.parag.getLastParagraphInSameSection().getIdNumber() + ");" 
					+ eol);
			buf.append(ind + "            } catch (GotoException e) {" 
					+ eol);
			buf.append(ind + "               perform (e.parNum, " 
					+ getParCount() + ");" + eol);
			buf.append(ind + "           }" + eol);
			buf.append(ind + "           atProgramStart = false;"
					+ eol);
			buf.append(ind + "         }" + eol);
		}
	}
	
	/**
	 * Emits a full perform(from,to) wrapped in the same try/catch/finally as entry points.
	 */
	private void putPerform(StringBuffer buf, int from, int to) {
		prePutPerform(buf, "");

        buf.append("         perform (" + from + "," + to + ");" + eol);

        postPutPerform(buf, "");
	}
	
	/**
	 * Only a CobolProgram can be a function; methods always give false.
	 */
	boolean isFunction() {
		return parent instanceof CobolProgram 
				&& ((CobolProgram) parent).isFunction();
	}

	/**
	 * Closes the try opened by prePutPerform. For non-functions, a GOBACK with a value returns
	 * that value at once. For functions it falls through to the ordinary return.
	 */
	private void postPutPerform(StringBuffer buf, String ind) {
		boolean debug = tm.getOptionList().getOption("-d")
			!= null;

	    buf.append(ind + "      } catch (GobackException ex$) { " + eol);
	    if (!isFunction()) {
		    buf.append(ind + "         if(ex$.getReturnValue()!=null) {" 
		    		+ eol);
		    buf.append(ind + "            return ex$.getReturnValue();" + eol);
		    buf.append(ind + "         }" + eol);
	    }
		buf.append(ind + "      } finally { " + eol);

	    if (debug) {
	        buf.append(ind + "      ");
	        getDebugExitCode(buf);
	        buf.append(eol);
	    }

	    // Casts the owner to CobolProgram; the finalize test below and the screen check use it.
	    CobolProgram cp = (CobolProgram) parent;
		// Functions run their finalize code and pop the local-storage instance. When the returning
		// item lives in local storage, the popped instance's field is kept in "ret".
		if (isFunction()) {
			buf.append(parent.getFinalizeCode());
			if (parent.data != null && parent.data.lsSec != null) {
				buf.append(ind + "         ");
				if (retParSec instanceof LocalStorageSection) {
					buf.append("ret = ");
				}
				
				buf.append("$my_loc_stk$" + ".pop()");
				if (retParSec instanceof LocalStorageSection) {
					buf.append("." + returning.getVarDecl().getUnivoqueName());
				}
				buf.append(";" + eol);
			}
		} else {			
			// Non-functions copy the returning item out of the current thread-local or local
			// storage object into "ret". The class name is prefixed with the method's local data
			// class when there is one; optionMS chooses the section class name.
			if (retParSec instanceof ThreadLocalStorageSection) {
				buf.append(ind + "         ret = ((");
				String s = null; 
				if (parent instanceof CobolMethod) {
					s = ((CobolMethod) parent).getLocalDataClass();
				}
				String tls = null;
				if (parent.optionMS){
					tls = "ThreadLocalStorageSection";
				} else {
					tls = "_my_thloc_stg_";
				}
				if (s != null) {
					buf.append(s);
				}
				buf.append(tls);
				buf.append(") ");
				if (s != null) {
					buf.append("Factory.peekMethodThreadLocalStorage()");
				} else {
					buf.append("Factory.peekCallThreadLocalStorage()");
				}
				buf.append(").");
				buf.append(returning.getVarDecl().getUnivoqueName());
				buf.append(";");
				buf.append(eol);
		    } else if (retParSec instanceof LocalStorageSection) {
		    	buf.append(ind + "         ret = ((");
		    	String s = null; 
		    	if (parent instanceof CobolMethod) {
		    		s = ((CobolMethod) parent).getLocalDataClass();
		    	}
				String ls = null;
		    	if (parent.optionMS){
		    		ls = "LocalStorageSection";
		    	} else {
		    		ls = "_my_loc_stg_";
		    	}
		    	if (s != null) {
		    		buf.append(s);
		    	}
		    	buf.append(ls);
		    	buf.append(") ");
		    	if (s != null) {
		    		buf.append("Factory.peekMethodLocalStorage()");
		    	} else {
		    		buf.append("Factory.peekCallLocalStorage()");
		    	}
		    	buf.append(").");
		    	buf.append(returning.getVarDecl().getUnivoqueName());
		    	buf.append(";");
		    	buf.append(eol);
		    }
		    
	        // myFinalize is called after each call when -coe or -zi is set, or when the program
	        // type is 533.
	        if ((tm.getOptionList().getOption("-coe") != null)
	            || (tm.getOptionList().getOption("-zi") != null)
				|| cp.getProgramIdentificationDivision().getProgramType() 
					== 533) {
			    buf.append(ind + "         myFinalize();" + eol);
	        }
		}

	    buf.append(ind + "      }" + eol);
	    
	    if (cp.data != null && cp.data.screenSec != null || cp.useScreen) {
	    	buf.append(eol );
		}		
	}
	
	/**
	 * Returns "" as soon as the environment division, configuration section or special names is
	 * missing.
	 */
	private String getSwitchesCode() {
		EnvironmentDivision ed = parent.getEnvironmentDivision();
		if (ed == null) {
			return "";
		}
		ConfigurationSection cs = ed.getConfigurationSection();
		if (cs == null) {
			return "";
		}
		SpecialNames sn = cs.getSpecialNames();
		if (sn == null) {
			return "";
		}
		return sn.getSwitchesCode(new StringBuffer());
	}
	
	/**
	 * Functions get an apply() method typed by the returning item, or NumericVar when there is
	 * none; other units get call(Object[]). Only outermost programs emit the version check.
	 */
	private void callCode(StringBuffer buf) {
		boolean isFunction = isFunction();
		if (isFunction) {
			buf.append("   @Override" + eol);
			buf.append("   public ");
			// if not specified: numerical var is created
			if (returning != null) {
				buf.append(returning.getType().getName());
			} else {		
				buf.append("NumericVar");
			}
			buf.append(" apply(Object argv[]) {" + eol);
		} else {
			buf.append("   public Object call(Object argv[]) {" + eol);
		}
        if (parent.getEnclosingProgram() == null) {
        	buf.append("      com.veltera.rts.Version.checkVersion (");
            if (parent.getSplitFlag()) {
                buf.append(parent.getClassName() + ".");
            }
            buf.append("this);" + eol);
        }
		buf.append("      " + getSwitchesCode());
		
		if (retParSec instanceof LocalStorageSection ||
				retParSec instanceof ThreadLocalStorageSection) { 
			buf.append(returning.getVarDecl().getTypeName() 
					+ " ret = null;" + eol);
		}
		
		int itemNum;
		// Argument binding is chosen in order: a using list, nothing for a function, the chaining
		// list, or command-line capture.
		if (using.getItemNum() > 0) {
		    buf.append("final int argl=(argv==null)?0:argv.length;");
		    buf.append(eol);
            usingCode(using, byValueVars, usingVarargs,
            		parent.getOption("-clk0") != null, isFunction, buf);
        } else if (isFunction) {
        	// nop
        } else if (chaining.getItemNum() > 0) {
		    // Chaining switches on argv.length - 1 with fall-through from the highest index down,
		    // and case -1 for an empty array. Items are filled with set(), so they receive copies.
		    // For example, two chaining items and one argument reach case 0 and set only the
		    // first.
		    buf.append("      if (argv != null) {" + eol);
            buf.append("         switch (argv.length - 1) {" + eol);
            buf.append("         default:" + eol);
	        itemNum = chaining.getItemNum();
            VariableName vr = chaining.getLast();
            for (int i = itemNum - 1; vr != null; i--) {
			    buf.append("         case ");
			    buf.append(i);
			    buf.append(": if (argv[");
			    buf.append(i);
		    	buf.append("] instanceof CobolVar)");
		    	buf.append(eol);
		    	buf.append("               ");
		    	buf.append(vr.getCode());
		    	buf.append(".set((CobolVar)argv[");
				buf.append(i);
				buf.append("]);");
				buf.append(eol);
				buf.append("            else");
				buf.append(eol);
				buf.append("               ");
				buf.append(vr.getCode());
				buf.append(".set(argv[");
				buf.append(i);
				buf.append("]);" + eol);
				vr = chaining.getPrevious();
			}
            buf.append("         case -1:" + eol);
		    buf.append("         }" + eol);
		    buf.append("      }" + eol);
		    
		} else if (parent.optionMS &&
				!Config.b("veltera.compiler.jjms.gen_cmdline_code", false)) { 
			// no command line code
		} else if (parent.getEnclosingProgram() == null) {
	    	// store the command line values when called with no using
			buf.append("      if (gArgs == null && argv != null) {" + eol);
			buf.append("         gArgs = new String[argv.length];" 
					+ eol);
			buf.append("         for (int i = 0; i < argv.length; i++) {" 
					+ eol);
			buf.append("            if (argv[i] != null) {" + eol);
			buf.append("               gArgs[i] = argv[i].toString();" 
					+ eol);
			buf.append("            }" + eol);
			buf.append("         }" + eol);
			buf.append("         Factory.get().gArgs = gArgs;" + eol);
			buf.append("      }" + eol);
		}
		if (isFunction && retParSec instanceof LinkageSection) {
			// no caller passes a function's RETURNING item: each call gets one of its own, which it gives back
			VariableDeclaration rv = returning.getVarDecl();
			StringBuffer mem = new StringBuffer();
			rv.memFunc(mem);
			StringBuffer decl = new StringBuffer();
			rv.getCode(false, mem.append(rv.getPhysicLen()).append(")").toString(), decl, false, false);
			// Keeps only the text between the first '=' and the last ';' of the generated
			// declaration, that is the allocation expression, for the local "ret" declaration.
			String sx = decl.substring(decl.indexOf("=") + 1, decl.lastIndexOf(";"));
			buf.append("      " + rv.getTypeName() + " ret =" + sx + ";" + eol);
			buf.append("      " + rv.getUnivoqueName() + ".link(ret);" + eol);
		}
        // Runs paragraphs 1 through getParCount() in one perform call.
        putPerform(buf, 1, getParCount());
		buf.append("      return ");
		if (returning != null) {
			if (retParSec instanceof LocalStorageSection ||
					retParSec instanceof ThreadLocalStorageSection || isFunction && retParSec instanceof LinkageSection) {
				buf.append("ret");
			} else {
				buf.append(returning.getCode());
			}
		} else {
			buf.append(parent.getReturnCode());
		}
		buf.append(";" + eol);
		buf.append("   }" + eol);
	}
	
	/**
	 * Emits a paragraph dispatcher: a switch on begin in which each case calls the paragraph
	 * method, which returns the next id. Without GOTO, cases fall through to the next paragraph.
	 * With GOTO, a positive result re-enters the switch. Lists are split into chunks of 1500. The
	 * first chunk is the loop method with the GOTO and exit-section catches; later chunks are
	 * perform$N methods that hand the next id back, or 0 when done.
	 */
	private void performCode(StringBuffer buf, 
			ParagraphList pList, String sectName, int from, int to) {
		
		boolean mainSect = from == 1;
		boolean lastSect = to == pList.getItemNum();
		// For example, from=1 gives perform$1 as the main method and from=1501 gives perform$2, so
		// each chunk's default case calls the next chunk by number.
		int splinter = from / 1500 + 1;
		
		if (mainSect) {
			if (sectName != null) {
				buf.append("   private void ");
				buf.append("pmtzSect$");
				buf.append(sectName);
				buf.append("_Perform");
			} else {
				buf.append("   public void perform");
			}
            buf.append("(int begin, int end");
            if (sectName != null) {
            	buf.append(", ");
            	buf.append("LocalVars$");
            	buf.append(sectName);
            	buf.append(" ");
            	buf.append("locVars$");
            	buf.append(sectName);
            }
            buf.append(") {");
            buf.append(eol);		    
		} else {
		    buf.append("   private int perform$" + splinter
		            + " (int begin, int end) throws GotoException"
		            + ", ExitSectionException {" + eol);
		}
		
		// With no paragraphs (to=0) the method body is left empty.
		if (to > 0) {
			if (mainSect) {
				buf.append("      boolean goOn = true;" + eol);
				buf.append("      while (goOn) {" + eol);
				buf.append("         try {" + eol);
			}
	
			Paragraph p;
			buf.append("            switch (begin) {" + eol);
			for (int i = from; i <= to; i++) {
		    	p = pList.getAt(i - 1);
			    buf.append("            case " + i + ":" + eol);
			    if (p.hasGoto()) {
					buf.append("               if ((begin = ");
					buf.append(p.getJavaName());
					buf.append("(");
					if (sectName != null) {
						buf.append("locVars$");
		            	buf.append(sectName);						
					}
					if (mainSect) {
			            buf.append(")) > 0) break;");
					} else {
						buf.append(")) > 0) return begin;");
					}
			    } else {
			    	buf.append("               begin = ");
					buf.append(p.getJavaName());
					buf.append("(");
					if (sectName != null) {
						buf.append("locVars$");
		            	buf.append(sectName);						
					}
					buf.append(");");
			    }
			    buf.append(eol);
			    // Reaching the end paragraph stops the main loop, or makes a later chunk return 0.
			    buf.append("               if (end == " + i + ") {" + eol);
				if (mainSect) {
				    buf.append("                  goOn = false;" + eol);
				}
			    buf.append("                  break;" + eol);
			    buf.append("               }" + eol);

			    // At a chunk's last paragraph, begin moves to the first id of the next chunk, so
			    // falling into default continues there.
			    if (!lastSect && i == to) { // exit point
			        buf.append("               begin = " + (to + 1) + ";" + eol);
			    }
			}
		    
		    buf.append("            default:" + eol);
		    if (!lastSect) {
			    buf.append("               if ((begin = perform$" 
			    		+ (splinter + 1));
			    if (mainSect) {
				    buf.append("(begin, end)) > 0) break;");
			    } else {
			    	buf.append("(begin, end)) > 0) return begin;");
			    }
		        buf.append(eol);
		    }
		    
	    	if (mainSect) {
			    buf.append("               goOn = false;" + eol);
			}
		    
		    buf.append("               break;" + eol);
		    buf.append("            }" + eol);
		    
			if (mainSect) {
				buf.append("         } catch (GotoException e) {" + eol);
		        buf.append("            begin = e.parNum;" + eol);
		        buf.append("         } catch (ExitSectionException e) {" + eol);
		        buf.append("            goOn = false;" + eol);
		        buf.append("         }" + eol);
		        buf.append("      }" + eol);
		    } else {
		    	buf.append("         return 0;" + eol);
		    }
		}
	    buf.append("   }" + eol);
	}
    
    /**
     * Generates all code for the division and returns the next unused inner class number.
     * Paragraphs of parameterized sections are grouped per section, with LinkedHashMap keeping
     * source order. The others go to pl, which feeds the main perform.
     */
    public int getCode(StringBuffer buf, int im) {   	
		boolean debug = parent.getOption("-d") != null;
		// check the sections' scope for all the paragraph
    	// and, in case, group them under sections
		Paragraph p;
    	LinkedHashMap sm = new LinkedHashMap();
    	ParagraphList pl = new ParagraphList();
    	for (p = pList.getFirst(); p != null; 
		p = pList.getNext()) {
    		p.checkSns(debug);

    		Section section;
			if (p.getSection() != null 
					&& (section = p.getSection()).params != null) {
				ParagraphList _pl = (ParagraphList) sm.get(section);
				if (_pl == null) {
					sm.put(section, _pl = new ParagraphList());
				}
				// A section becomes non-optimizable once it has a second paragraph or any
				// paragraph with split code. Only non-optimizable sections get a section method
				// below.
				if (_pl.getItemNum() > 0 || p.isCodeSplit()) {
					section.optimizable = false;
				}
				_pl.addItem(p);
			} else {
				pl.addItem(p);
			}

    	}
    	for (p = dList.getFirst(); p != null; 
		p = dList.getNext()) {
    		p.checkSns(debug);
    	}
    	int i = 0;
    	buf.append(tm.getCommentCode(firstToken, "   "));

    	// When im > 0, paragraph methods go into a chain of classes inner_im extends inner_(im-1).
    	// A new class starts every Pcc.MAX_PARAGRAPHS methods, counting declaratives, regular
    	// paragraphs and SQL cursor methods together. For example, im=1 with 2*MAX+1 methods fills
    	// inner_1..inner_3, puts myFinalize in inner_4 and returns 5.
    	if (im > 0) {
    		buf.append(eol + "      public class " +
	        		"inner_" + im 
	        		+ " extends " + "inner_" + (im - 1));
	        buf.append(" {" + eol);
		    buf.append("   public " + "inner_" + im
		            + "() {}" + eol);
	        im++;
	    	for (p = dList.getFirst(); p != null;
					i++, p = dList.getNext()) {
	    		if (i > 0 && i % Pcc.MAX_PARAGRAPHS == 0) {
			        buf.append("      }");
			        buf.append(eol + "      public class " +
			            "inner_" + im 
					    + " extends " + "inner_" + (im - 1));
			        buf.append(" {" + eol);
			        buf.append("   public "
			            + "inner_" + im + "() {}" + eol);
			        im++;
	    		}
	    		buf.append(p.getCode());
	    	}

	    	for (p = pList.getFirst(); p != null;
					i++, p = pList.getNext()) {
	    		if (i > 0 && i % Pcc.MAX_PARAGRAPHS == 0) {
			        buf.append("      }");
			        buf.append(eol + "      public class " +
			            "inner_" + im 
					    + " extends " + "inner_" + (im - 1));
			        buf.append(" {" + eol);
			        buf.append("   public "
			            + "inner_" + im + "() {}" + eol);
			        im++;
	    		}
	    		buf.append(p.getCode());
	    	}
	    	
	    	// append SQL cursor methods code
	    	for (int k = 0; k < parent.sqlCursorMethodsCode.size(); k++, i++) {
		    	if (i > 0 && i % Pcc.MAX_PARAGRAPHS == 0) {
    				buf.append("      }");
    				buf.append(eol + "      public class " +
        				"inner_" + im 
	    				+ " extends " + "inner_" + (im - 1));
	    			buf.append(" {" + eol);
	    			buf.append("   public "
	    					+ "inner_" + im
	    					+ "() {}" + eol);
	    			im++;
		    	}
				buf.append(parent.sqlCursorMethodsCode.get(k));
			}
			// Cleared after emitting so the cursor methods appear only once.
			parent.sqlCursorMethodsCode.clear();

	    	// The last inner class opened here stays open while the call, entry-point and perform
	    	// code are written; it is closed at the end of this method.
	    	buf.append("      }");
	        buf.append(eol + "      public class " 
	        		+ "inner_" + im 
	        		+ " extends " + "inner_" + (im - 1));
	        buf.append(" {" + eol);
		    buf.append("   public " + "inner_" + im
		            + "() {}" + eol);
	        im++;
	        buf.append("      public void myFinalize() {" + eol);
	        buf.append(parent.getFinalizeCode() + eol);
	        buf.append("      }" + eol);
    	} 
    	
    	callCode(buf);
    	entryPointCode(buf);

    	int len;
    	// Regular paragraphs are emitted in chunks: k = 1, 1501, 3001, …, each ending at min(len,
    	// k+1499). With no paragraphs, an empty perform is still emitted.
    	if ((len = pl.getItemNum()) > 0) {
	    	for (int k = 1; k <= len; k += 1500) {
	    		performCode(buf, pl, 
	    				null, // no section
				        k, Math.min(len, k + 1500 - 1));
		    }
    	} else {
    		performCode(buf, pl, null, 1, 0);
    	}
    	
	    // Each non-optimizable parameterized section gets a method that copies its parameters into
	    // a new LocalVars$ object, runs its paragraphs 1..n, and returns its returning field. With
	    // -d the object is also pushed on $localVarsStack$ and popped in finally.
	    for (Iterator it = sm.keySet().iterator(); it.hasNext();) {
	    	Section s = (Section) it.next();
	    	if (s.optimizable) {
	    		continue;
	    	}
	    	ParagraphList _pl = (ParagraphList) sm.get(s);
	    	Declare declare = new Declare(s, _pl.getAt(0).getBlock(), parent, tm, error);
	    	declare.getCode();
	    	
	    	buf.append(s.getSectionMethodHeader());
			buf.append(" {" + eol);
			String sectNameJava = s.getSectionJavaName();
			buf.append("      ");
			buf.append("LocalVars$");
			buf.append(sectNameJava);
			buf.append(" ");
			buf.append("locVars$");
			buf.append(sectNameJava);
			buf.append(" = new ");
			buf.append("LocalVars$");
			buf.append(sectNameJava);
			buf.append("();");
			buf.append(eol);
			for (VariableDeclaration vd = s.params.getFirst(); 
					vd != null;
					vd = s.params.getNext()) {
				buf.append("      ");
				buf.append("locVars$");
				buf.append(sectNameJava);
				buf.append(".");
				buf.append(vd.getUnivoqueName());
				buf.append(" = ");
				buf.append(vd.getUnivoqueName());
				buf.append(";");
				buf.append(eol);
			}
			String indent = "";
			if (debug) {
				buf.append("      ");
		        buf.append("$localVarsStack$");
		        buf.append(".get().push(");
		        buf.append("locVars$");
				buf.append(sectNameJava);
		        buf.append(");");
		        buf.append(eol);
		        buf.append("      try {");
		        buf.append(eol);
		        indent = "   ";
			}
			buf.append(indent + "      ");
			buf.append("pmtzSect$");
			buf.append(sectNameJava);
			buf.append("_Perform(1, ");
			buf.append(_pl.getItemNum());
			buf.append(", ");
			buf.append("locVars$");
			buf.append(sectNameJava);
			buf.append(");");
			buf.append(eol);

			if (s.returning != null) {
				buf.append(indent + "      return ");
				buf.append("locVars$");
				buf.append(sectNameJava);
				buf.append(".");
				buf.append(s.returning.getUnivoqueName());
				buf.append(";");
				buf.append(eol);
			}

			if (debug) {
		        buf.append("      } finally {");
		        buf.append(eol);
		        buf.append("         ");
		        buf.append("$localVarsStack$");
		        buf.append(".get().pop();");
		        buf.append(eol);
		        buf.append("      }");
		        buf.append(eol);
			}
			buf.append("   }");
			buf.append(eol);

	    	performCode(buf, _pl, sectNameJava,
	    				 1, _pl.getItemNum());
	    	
	    	buf.append(eol);
		}

    	// -pt0 and -pt2 add perform(begin,end,id) wrappers and exit(id) helpers on top of the
    	// plain methods.
    	boolean pt0 = parent.getOption("-pt0") != null; 
    	boolean pt2 = parent.getOption("-pt2") != null; 
	    if (pt0 || pt2) {
			getPT0_2HandlingCode(buf, "perform", pt2);
		}

	    // The declaratives dispatcher has a single chunk. An unknown begin runs the stop-run code.
	    // GotoException is not caught here, so a GOTO out of declaratives reaches the caller's
	    // catch.
	    if (dList.getItemNum() > 0) {
	        buf.append("   public void declaratives (int begin, int end)");
	        buf.append(" throws GotoException {" + eol);
	        buf.append("      boolean goOn = true;" + eol);
	        buf.append("      while (goOn) {" + eol);
	        buf.append("         try {" + eol);
	        buf.append("            switch (begin) {" + eol);
	        int num = 1;
	        for (p = dList.getFirst(); p != null;
					num++, p = dList.getNext()) {
	            buf.append("            case " + num + ":" + eol);
	            if (p.hasGoto()) {
	                buf.append("               if ((begin = ");
	                buf.append(p.getJavaName());
	                buf.append("()) > 0) break;");
	            } else {
	                buf.append("               begin = ");
	                buf.append(p.getJavaName());
	                buf.append("();");
	            }
	            buf.append(eol);
	            buf.append("               if (end == " + num + ") {"
	                    + eol);
	            buf.append("                  goOn = false;" + eol);
	            buf.append("                  break;" + eol);
	            buf.append("               }" + eol);
	        }
	        buf.append("            default:" + eol);
	        buf.append("               ");
			Stop.getStopRunCode(buf, parent, null, null);
	        buf.append("               break;" + eol);
	        buf.append("            }" + eol);
	        buf.append("         } catch (ExitSectionException e) {" + eol);
	        buf.append("            goOn = false;" + eol);
	        buf.append("         }" + eol);
	        buf.append("      }" + eol);
	        buf.append("   }" + eol);
	    	if (pt0 || pt2) {
	    		getPT0_2HandlingCode(buf, "declaratives", pt2);
	    	}
	    }

	    // Closes the inner class left open above. Without inner classes, the paragraph methods are
	    // appended here instead: declaratives, then regular paragraphs, then SQL cursor methods.
	    if (im > 0) {
	    	buf.append("      }");
	    } else {
			
	    	for (p = dList.getFirst(); 
					p != null; p = dList.getNext()) {
	    	    buf.append(p.getCode());
	    	}
	    	for (p = pList.getFirst(); 
					p != null; p = pList.getNext()) {
				buf.append(p.getCode());
			}
	    		    	
	    	for (int j = 0; j < parent.sqlCursorMethodsCode.size(); j++) {
				buf.append(parent.sqlCursorMethodsCode.get(j));
			}
			parent.sqlCursorMethodsCode.clear();
	    }
    	
	    return im;
    }
    
    /**
     * Emits an ExitPointException instance and an int array indexed by paragraph id, sized list
     * length + 1. It also emits an overload mName(begin,end,id) and an exit(id) or dexit(id)
     * helper. The overload runs mName(begin, 0), so the end test never matches, and it stops only
     * when exit throws.
     */
    private void getPT0_2HandlingCode(StringBuffer buf, String mName,
    		boolean pt2) {
    	boolean decl = "declaratives".equals(mName);
    	
    	String epName;
    	String epeName;
    	String exName;
    	int len;
    	if (decl) {
    		epName = "$dexitPoint$";
    		epeName = "$depe$";
    		exName = "dexit";
    		len = dList.getItemNum();
    	} else {
    		epName = "$exitPoint$";
    		epeName = "$epe$";
    		exName = "exit";
    		len = pList.getItemNum();
    	}
    	
        buf.append("   ");
        boolean split = parent.getSplitFlag();
        if (!split) {
            buf.append("private ");
        }
        buf.append("final ExitPointException ");
    	buf.append(epeName);
    	buf.append(" = new ExitPointException();");
		buf.append(eol);

		buf.append("   ");
        if (!split) {
            buf.append("private ");
        }
        buf.append("final int ");
        buf.append(epName);
        buf.append("[] = new int[");
        buf.append(len + 1);
        buf.append("];");
        buf.append(eol);
        
        buf.append("   private void ");
        buf.append(mName);
        buf.append(" (int begin,int end,int id) ");
        if (decl) {
        	buf.append("throws GotoException ");	
        }
        buf.append("{");
        buf.append(eol);
        
        // -pt0 stores the caller's id in slot end, and exit(k) throws with num equal to slot k,
        // then clears it. For example, a call with end=5 and id=7 sets slot 5 to 7, and exit(5)
        // throws num=7, which that wrapper accepts. -pt2 counts entries per slot instead.
        buf.append("      ");
        buf.append(epName);
        if (pt2) {
        	buf.append("[end]++;");	
        } else {
	        buf.append("[end] = id;");
        }
        buf.append(eol);
        
        buf.append("      try {");
        buf.append(eol);
        buf.append("         ");
        buf.append(mName);
        buf.append(" (begin, 0);");
        buf.append(eol);
        buf.append("      } catch (ExitPointException _ex) {");
        buf.append(eol);
        buf.append("         ");
        buf.append(epName);
        if (pt2) {
        	buf.append("[end]--;");	
        } else {
	        buf.append("[end] = 0;");
        }
        buf.append(eol);
        // The wrapper swallows only its own exit, matching id under -pt0 or end under -pt2; any
        // other exit is rethrown to an outer wrapper.
        if (pt2) {
            buf.append("         if (end != _ex.num) {");
        } else {
	        buf.append("         if (id != _ex.num) {");
        }
        buf.append(eol);
        buf.append("            throw _ex;");
        buf.append(eol);
        buf.append("         }");
        buf.append(eol);
        buf.append("      }");
        buf.append(eol);
        buf.append("   }");
        buf.append(eol);

        buf.append("   private void ");
        buf.append(exName);
        buf.append(" (int id) {");
        buf.append(eol);
        
        buf.append("      ");
        buf.append(epeName);
        buf.append(".num = ");
        if (pt2) {
	        buf.append("id;");
        } else {
	        buf.append(epName);
	        buf.append("[id];");
        }
        buf.append(eol);

        if (!pt2) {
	        buf.append("      ");
	        buf.append(epName);
	        buf.append("[id] = 0;");
	        buf.append(eol);
        }
        
        buf.append("      throw ");
        buf.append(epeName);
        buf.append(";");
        buf.append(eol);
        
        buf.append("   }");
        buf.append(eol);
    }

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getParagraphs(boolean)
	 */
	public Paragraph[] getParagraphs(boolean decl) {
		// Returns a new array holding the chosen list's paragraphs in list order.
		PList pl = decl ? dList : pList;

		Paragraph[] array = new Paragraph[pl.getItemNum()];
		pl.toArray(array);
		return array;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getParagraphs()
	 */
	public Paragraph[] getParagraphs() {
		// Declarative paragraphs come first, then regular ones.
		Paragraph[] dparams = getParagraphs(true);
		Paragraph[] params = getParagraphs(false);
		Paragraph[] paragraphs = new Paragraph[dparams.length + params.length];
		System.arraycopy(dparams, 0, paragraphs, 0, dparams.length);
		System.arraycopy(params, 0, paragraphs, dparams.length, params.length);
		return paragraphs;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getSections(boolean)
	 */
	public Section[] getSections(boolean decl) {
		PList sl = decl ? dsList : sList;
		Section[] array = new Section[sl.getItemNum()];
		sl.toArray(array);
		return array;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getSections()
	 */
	public Section[] getSections() {
		// Declarative sections come first, then regular ones.
		Section[] dprogs = getSections(true);
		Section[] progs = getSections(false);
		Section[] sections = new Section[dprogs.length + progs.length];
		System.arraycopy(dprogs, 0, sections, 0, dprogs.length);
		System.arraycopy(progs, 0, sections, dprogs.length, progs.length);
		return sections;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getDeclarativesStart()
	 */
	public Token getDeclarativesStart() {
		return startDeclaratives;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getDeclarativesEnd()
	 */
	public Token getDeclarativesEnd() {
		return endDeclaratives;
	}

	/**
	 * This method returns the reference to the indexed paragraph. <BR>
	 * @param index int The index number of the paragraph.
	 * @param decl if true is a declarative
	 * @return the extracted paragraph.
	 */
	public Paragraph getParagraphById (int index, boolean decl) {
		// index is a 1-based list position; 0 or a value past the end fails in elementAt.
		if (decl) {
			return dList.elementAt(index - 1);
		}
		return pList.elementAt(index - 1);
	}
	
	/**
	 * Looks only in sections whose name equals sectionWord exactly. Returns null when nothing
	 * matches, and a DuplicateParagraph marker when a second matching section also holds the name.
	 */
	public Paragraph getParagraph (String word, String sectionWord, boolean decl) {
		Paragraph ret = null;
		Enumeration pe;
		if (decl) {
			pe = dsList.elements();
		} else {
			pe = sList.elements();
		}
		while (pe.hasMoreElements()) {
			Section sect = (Section) pe.nextElement();
			if (!sect.getName().equals(sectionWord)) {
				continue;
			}
			
			Paragraph para = sect.getParagraph(word);
			if (para == null) continue;
			if (ret == null) {
				ret = para;
			} else {
				return new DuplicateParagraph();
			}
		}
		return ret;
	}

	/**
	 * This method finds a Paragraph (or a Section) which is named "word"
	 * and returns it.
	 * @param word String The name of the Paragraph to search for.
	 * @param decl if true is a declarative
	 */
	public Paragraph getParagraph (String word, boolean decl) {
		// With no anchor, the lookup is by name over the whole list.
		return getParagraph(word, (Paragraph) null, decl);
	}

	/**
	 * This method finds a Paragraph (or a Section) which is named "word"
	 * and returns it.
	 * @param word String The name of the Paragraph to search for.
	 * @param origin Paragraph paragraph used as an anchor point.
	 * @param decl if true is a declarative
	 */
	public Paragraph getParagraph (String word, Paragraph origin, boolean decl) {
		// A match in origin's own section wins, even if the name occurs elsewhere. Otherwise a
		// name flagged as duplicate in the whole list gives a DuplicateParagraph marker.
		Paragraph ret = null;
		if (origin != null) {
			ret = origin.getParagraphInSameSection(word);
		}
		
		if (ret == null) {
			if (decl) {
				ret = (Paragraph) dList.getByName(word);
			} else {
				ret = (Paragraph) pList.getByName(word);
			}
			
			if (ret != null && ret.isDuplicate()) {
				return new DuplicateParagraph();	
			}
		}

		return ret;
	}

    
    public void getDebugEnterCode(StringBuffer buf) {
		buf.append(getDebugEnterCode(parent, tm.getFileName()));
    }

	/**
	 * The source file name has its separators turned into '/' and is then escaped for a Java
	 * string literal. For example, a\b.cbl on Windows becomes "a/b.cbl". Split output refers to
	 * the instance through the class name.
	 */
	public static String getDebugEnterCode(Pcc parent, 
			String fileName) {
		StringBuffer buf = new StringBuffer();
	    buf.append("         Debugger.enterProgram (\"");
	    String sourceName = fileName;
		if( File.separatorChar != '/' ) {
			sourceName = sourceName.replace(File.separatorChar, '/');
		}
	    buf.append(Pcc.escapeString( sourceName ));
	    buf.append("\", ");
	    if (parent.getSplitFlag()) {
	        buf.append(parent.getClassName() + ".");
	    }
	    buf.append("this );");
	    return buf.toString();
	}

    static public void getDebugExitCode(StringBuffer buf) {
	    buf.append(getDebugExitCode());
	}

	static public String getDebugExitCode() {
	    return "   Debugger.exitProgram ();";
	}
	
	void getThrows(StringBuffer buf) {
	}

	/**
	 * @return the firstToken
	 */
	public Token getFirstToken() {
		return firstToken;
	}

	/**
	 * @return the returning
	 */
	public VariableName getReturning() {
		return returning;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getUsing()
	 */
	public VariableNameList getUsing() {
		return using;
	}
	
	/**
	 * @return the serviceBridgeOperation
	 */
	public String getServiceBridgeOperation() {
		return serviceBridgeOperation;
	}

	/**
	 * @return the elkToken
	 */
	public Token getElkToken() {
		return elkToken;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IProcedureDivision#getFileNumber()
	 */
	public int getFileNumber() {
		return fileNumber;
	}

	/**
	 * @return the byValueVars
	 */
	public java.util.Set getByValueParameters() {
		// Returns the set itself, so callers share the same instance.
		return byValueVars;
	}

	/**
	 * @return the chaining
	 */
	public VariableNameList getChaining() {
		// Holds the chaining items already padded with default subscripts.
		return chaining;
	}
}
