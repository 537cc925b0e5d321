/*
 * Scans the token stream of a class body to collect method signatures and, when the parent's
 * findingMethods flag is set, field descriptions, without generating code. The constructor loops
 * over tokens and uses `where` to track which of two sections it is in: 481 feeds dataFactory and
 * 609 feeds dataObject. It parses each section's data divisions and calls methodId for every
 * method header. methodId reads the header and the method's own data division into the inherited
 * `data`, then hands off to procedure, which appends a MyMethod to `methods`. getAny resolves
 * names through these data divisions; getVar searches only the parameters collected in
 * repositoryVars.
 */
package com.veltera.compiler;

import java.lang.reflect.Modifier;
import java.util.Vector;

public class FindAllMethods extends Pcc implements CobolToken, ErrorsNumbers {
	/**
	 * Filled by procedure with one entry per recorded method, in source order; getMyMethods copies
	 * it into an array.
	 */
	private Vector<MyMethod> methods = new Vector<MyMethod>();
	/**
	 * Stays null unless the parent's findingMethods flag is set when the scan ends; it is then
	 * filled from dataFactory (flag true) and then dataObject (flag false).
	 */
	private Vector<MyField> fields;
	private DataDivision dataFactory;
	private DataDivision dataObject;
	/**
	 * Becomes 481 or 609 only when that token is followed by 10006; the starting value matches
	 * neither, so a data division seen before either marker is parsed but not stored.
	 */
	private int where = 327;
	/**
	 * Created lazily by loadVariable; it holds the parameters and inline returning items of every
	 * header parsed so far and is the only list getVar searches.
	 */
	private VariableDeclarationList repositoryVars;
	/**
	 * Reset at the start of each methodId and read by procedure for the same method, so the two
	 * calls must stay paired.
	 */
	private int modifier;
	private boolean isDefault;
	/**
	 * Holds a fresh Pcc parented to this object only while methodId runs and is cleared
	 * afterwards.
	 */
	Pcc currMethod;

	public FindAllMethods(Pcc parent) {
		super (parent);
		this.parent = parent;
		error = new Errors(true);

		// The finally block pops this entry, keeping the token manager's Pcc stack balanced even
		// when the scan ends by exception.
		tm.pushCurrentPcc(this);

		boolean noExec = getOption("-noexec")!=null;
		try {
		    // The loop ends only through EndOfProgramException or ErrorDirective; a
		    // GeneralErrorException from one construct is swallowed, so scanning resumes at the
		    // next token.
		    for(;;) {
		        try	{
		            Token token;
		            switch ((token = tm.getToken()).getToknum())    {
		                case 460:
	                        // Consumes tokens up to and including the first 388, 654, 523 or 524,
	                        // building SpecialNames for each 741 met on the way.
	                        while ((token = tm.getToken()).getToknum() != 388 &&
	                        		token.getToknum() != 654 &&
	                        		token.getToknum() != 523 &&
	                        		token.getToknum() != 524) {
	                            if (token.getToknum()==741)    {
	                                new SpecialNames(parent,tm,error,null);
	                            }
	                        }
		                    break;

		                case 388:
		                    // After 388 and 412 an optional 10006 is consumed; the division is
		                    // stored by `where` and is not parsed at all outside both sections.
		                    if ((token = tm.getToken()).getToknum() == 412) {
		                        if ((token = tm.getToken()).getToknum() != 10006)
		                            tm.ungetToken();
		                        if (where==481) {
		                        	dataFactory = new DataDivision(this, tm, error);
		                        }
		                        else if (where==609) {
		                        	dataObject = new DataDivision(this, tm, error);
		                        }
		                    }
		                    break;

		                case 609:
		                    if ((token = tm.getToken()).getToknum() == 10006)	{
			                    where = 609;
		                    }
		                    break;

		                case 481:
		                    if ((token = tm.getToken()).getToknum() == 10006)	{
			                    where = 481;
		                    }
		                    break;

		                case 817:
		                    // Outside both sections 817 is ignored; inside one it is pushed back
		                    // so DataDivision starts reading at it.
		                    if (where==481 || where==609) {
		                        tm.ungetToken();
		            	        if (where==481) {
		            	        	dataFactory = new DataDivision(this, tm, error);
		            	        }
		            	        else if (where==609) {
		            	        	dataObject = new DataDivision(this, tm, error);
		            	        }
		                    }
		                    break;

		                case 588:
		                	// Pending DOC extra info is converted by DocGen and attached to the
		                	// method-start token before the header is parsed.
		                	token.doc = DocGen.getCode(tm.delExtraInfo("DOC"));
		                    Pcc p = 
		                    	new Pcc();
		                	p.parent = this;
		                	currMethod = p;
		                    methodId();
		                	currMethod = null;
		                    break;

	            		case 476:				            		    
		            	    // With -noexec the word after 476 is not read, so the SQL flag is
		            	    // never raised.
		            	    if (noExec==false)	{
			                    if ("SQL".equals(tm.getToken().getWord()))	{
			                        tm.inExecSql=true;	
			                    }			                	
		            	    }
		            	    break;
	            		case 434:
	            		    // Token 434 clears the SQL flag whether or not -noexec is set.
	            		    tm.inExecSql=false;
	            		    break;

	            		default:
	            			break;
					}	        	  		        	  
		        }
		        catch(GeneralErrorException e)
				{}
		    }	        
		} catch (EndOfProgramException e)	    {
	         }
	    catch (ErrorDirective e) {}
	    finally
		{
		    tm.popCurrentPcc();
		}
	    // Fields are built after the whole scan, so both data divisions are final; factory fields
	    // go in before object fields.
	    if (parent.findingMethods) {
		    fields = new Vector<MyField>();
	    	loadFields(fields, dataFactory, true);
	    	loadFields(fields, dataObject, false);
	    }

	}
	
	@Override
	public MyField[] getMyFields() {
		// Returns null rather than an empty array when fields were never built.
		return fields != null ? fields.toArray(new MyField[fields.size()]) : null;
	}

	@Override
	public MyMethod[] getMyMethods() {
		return methods.toArray(new MyMethod[methods.size()]);
	}

	/**
	 * Parses one header: either the property form (722 or the word GET, then 660 and a 10009 name)
	 * or a plain name with an optional parameter list, returning item and modifiers. Any
	 * GeneralErrorException in the header returns without recording a method. It then skips to the
	 * method's data division, parses it, and calls procedure only if 412 follows.
	 */
	private void methodId() throws EndOfProgramException, GeneralErrorException {
		String name = "";
		LinkageSection linkage = null;
		VariableDeclaration retVar = null;
		boolean createValueItems = false;
		boolean isSelf = false;
		Token token = null;
		// These defaults also hold for the property form, which never reads access modifiers.
		modifier = Modifier.PUBLIC;
		isDefault = false;
		try {

			// A missing 10006 is reported with severity 3 and the token is pushed back, so parsing
			// continues as if it were present.
			if ((token = tm.getToken()).getToknum()!=10006)    {
				error.print(188,3,token,"'.'");
				tm.ungetToken();
			}

			if ((token = tm.getToken()).getToknum()==722 || token.getWord().equals("GET"))	{
				boolean isSet = token.getToknum()==722;
				if ((token = tm.getToken()).getToknum()!=660)    {
					throw new ExpectedFoundException(token, error, "PROPERTY");
				}

				Token propName;
				if ((propName = tm.getToken()).getToknum()!=10009)    {
					throw new GeneralErrorException(17, 4, propName, propName.getWord(), error);
				}
				
				Token toValid = new Token(propName);
				// For example, a 722 property named Total is validated as setTotal, and a GET
				// property as getTotal; a null result from isValidMethodName aborts the header
				// with error 83.
				toValid.setWord((isSet ? "set" : "get") + toValid.getWord());
				if ((name = Pcc.isValidMethodName(toValid.getCode())) == null) {
					throw new GeneralErrorException(83, 4, propName, propName.getCode(), error);
				}				
				// Consumes one token after the property name without checking it.
				tm.getToken();
			}
			else	{
				// A 10009 name followed by 280 takes the method name from the next token only if
				// that token is 10001; otherwise the 10009 token itself is the name and the
				// lookahead is pushed back.
				if (token.getToknum() == 10009) {
					Token t2 = token;
					token = tm.getToken();
					if (token.getToknum() == 280) {
						token = tm.getToken();
						if (token.getToknum() == 10001)	{
							name = Pcc.isValidMethodName(token.getCode());	
						}
					}
					else {
						tm.ungetToken();
						name = Pcc.isValidMethodName(t2.getCode());	
					}
				}
				else if (token.getToknum() == 10001) {
					// An invalid 10001 name aborts the header with error 83.
					name = Pcc.isValidMethodName(token.getCode());	
					if (name == null) {
						throw new GeneralErrorException(83, 4, token, token.getCode(), error);
					}
				}
				
				// Token 40 opens a parameter list: each 10009 token starts a declaration read by
				// loadParam and added to both the linkage and repositoryVars; the first other
				// token ends the list and must be 41.
				if ((token = tm.getToken()).getToknum()==40){
					linkage = new LinkageSection();
					linkage.init(this, tm, error);
					Token l1;

					for (l1 = tm.getToken(); l1.getToknum()==10009 ;l1 = tm.getToken())	{
						// One-element out array: loadParam fills it for a varargs parameter, and
						// the subtype is then mapped to that declaration.
						Token[] varargsSubtype = new Token[1];
						VariableDeclaration vd = loadParam(l1, varargsSubtype);
						linkage.vars.addItem(vd);
						loadVariable(vd);
						if (varargsSubtype[0] != null) {
							linkage.varargsItems.put(vd, varargsSubtype[0]);
						}
					}
					if (l1.getToknum() != 41) {
						throw new ExpectedFoundException(l1,error, ")");
					}

					// After the list, 697 introduces the returning item: SELF uses the parent's
					// self declaration, a name followed by 280 declares a new item, and any other
					// name must already resolve through getAny.
					if ((token= tm.getToken()).getToknum()==697)   {
						Token retName = tm.getToken();
						if ("SELF".equals(retName.getWord())) {
							retVar = parent.getSelfVarDecl();
							isSelf = true;
						}
						else if ((token = tm.getToken()).getToknum()==280) {
							// returning item declared inline with its type
							tm.ungetToken();
							// The inline item joins the linkage and repositoryVars like a
							// parameter, and createValueItems makes the method's DataDivision
							// receive it.
							retVar = loadParam(retName, new Token[1]);
							linkage.vars.addItem(retVar);
							loadVariable(retVar);
							createValueItems = true;
						}
						else {
							tm.ungetToken();
							retVar = getAny(new VariableName(retName), true, true, false, GetVarOpts.NO_OPTS);
							if (retVar == null) {
								throw new ExpectedFoundException(token, error, "AS");
							}
						}
					}
					else	{
						tm.ungetToken();
					}
				}
				else {
					tm.ungetToken();
				}


				// An optional 548 is skipped; then at most one of 652, 661 or 662 sets access,
				// defaulting to public. Next, 397 marks the method as default, or the word STATIC
				// is consumed without changing modifier, since the static bit comes from `where`
				// in procedure.
				if ((token= tm.getToken()).getToknum()==548) token=tm.getToken();
				if (token.getToknum()==652) {
					modifier = Modifier.PRIVATE;
					token=tm.getToken();
				}
				else if (token.getToknum() == 661)	{
					modifier = Modifier.PROTECTED;
					token=tm.getToken();
				} 
				else if (token.getToknum() == 662)	{
					modifier = Modifier.PUBLIC;
					token=tm.getToken();
				} 
				else	{
					modifier = Modifier.PUBLIC;

				}

				if (token.getToknum()==397)	{
					isDefault = true;
					token=tm.getToken();
				}	
				else if (token.getWord().equals("STATIC")) {
					token=tm.getToken();
				}
			}
		}
		catch(GeneralErrorException e) {
			// Returns without recording a method when any header step fails.
			return;
		}

		// Skips to the first of 388, 817, 571, 654 or 424, ignoring any trailing header tokens.
		tm.skipTill(new int[]{388,817,571,654,424});
        try {
            // 388 followed by 412 and an optional 10006 is consumed; any other start is pushed
            // back so DataDivision sees it.
            if ((token = tm.getToken()).getToknum()==388)	{
                if ((token = tm.getToken()).getToknum()==412){
                    if ((token = tm.getToken()).getToknum()!=10006){
                        tm.ungetToken();				                    		
                    }
                }
                else {
                	tm.ungetToken();
                }
            }
            else {
            	tm.ungetToken();
            }
            
            // The method's division replaces the inherited `data`, which getAny searches first;
            // the returning item is passed only when it was declared inline.
            data = new DataDivision(this, tm, error, null, linkage, createValueItems ? retVar : null);
        }
        catch(GeneralErrorException e2)
            {}

        // procedure runs only if 412 comes before 424; otherwise the method is not recorded.
        tm.skipTill(new int[]{412,424});
        if ((token = tm.getToken()).getToknum()==412)
            procedure(name, linkage, retVar, isSelf);
        else
            tm.ungetToken();
		
    }    

	private VariableDeclaration loadParam(Token token, Token[] previousToken) throws GeneralErrorException,
			EndOfProgramException {
		// Delegates to Declare.loadParam, passing this object twice and forwarding the one-element
		// out array.
		return Declare.loadParam(tm, error, this, this, token, previousToken);
	}
	
	@Override
	public void loadProgVariable(VariableDeclaration var) {
		loadVariable(var);
	}

	@Override
	public void loadVariable(VariableDeclaration var) {
		// The list is created on first use; duplicates are not checked, and getVar returns the
		// first match in insertion order.
		if (repositoryVars == null) {
			repositoryVars = new VariableDeclarationList();
		}
		repositoryVars.addItem(var);
	}

	/**
	 * Searches working-storage items of dataDiv, then linkage items only if nothing matched,
	 * skipping items whose level is not positive. An item counts as a match by its own name or
	 * through a descendant found by findVar. A null dataDiv gives null.
	 */
	private static VariableDeclaration findInDataDiv(DataDivision dataDiv, VariableName name) {
		VariableDeclaration var;
		VariableDeclaration varFind;
		VariableDeclaration ret = null;
		int found = 0;
		if (dataDiv!=null) {
			if (dataDiv.wsSec!=null) {
				for(var=dataDiv.wsSec.vars.getFirst(); 
					var!=null; 
					var=dataDiv.wsSec.vars.getNext()) {
		
					if(var.level>0)
					{
				    	if(var.isVar(name))	{
							ret=var;
							++found;
				        }
				    	else if ((varFind=var.findVar(name)) != null)	{
							ret = varFind;
							++found;
				    	}
					}
				}
			}
			// Because linkage is searched only after a miss, a name present in both sections
			// resolves to the working-storage item.
			if (ret==null) {
				if (dataDiv.linkSec!=null) {
					for(var=dataDiv.linkSec.vars.getFirst(); 
								var!=null; 
								var=dataDiv.linkSec.vars.getNext()) {
						
							        if(var.level>0)
							        {
									 if(var.isVar(name))
									 {
										 ret=var;
										 ++found;
									 }
									 else if ((varFind=var.findVar(name)) != null)
									 {
										 ret = varFind;
										 ++found;
									 }
							        }
						}   
				}
			}    
		}
		// an ambiguous name resolves to nothing
		if (found>1) {
			ret = null;
		}
		return ret;
	}

	@Override
	public VariableDeclaration getVar(VariableName var)	throws GeneralErrorException	{    
	    return getVar(var,true);
	}

	@Override
	public VariableDeclaration getVar(VariableName var, boolean isTake) throws GeneralErrorException 	{
	    VariableDeclaration ret = null; 
	    if (repositoryVars!=null) {
			for (VariableDeclaration vd =repositoryVars.getFirst(); vd!=null && ret==null; vd=repositoryVars.getNext()) {
			    if (vd.getName().equals(var.getName()))
			    	ret = vd;
			    else
			        ret = vd.searchChild(var.getName(),vd);
			}
	    }
	    return ret;
	}

	@Override
	VariableDeclaration getAny(VariableName vn, boolean avoidSelf, boolean isTake, boolean quiet, GetVarOpts opt)
			throws GeneralErrorException {
		// Resolution order: the method's data division, dataFactory, dataObject only while `where`
		// is 609, repository classes with a positive level, and finally the first entry the parent
		// lists under the name.
		VariableDeclaration ret = findInDataDiv(data, vn);
		if (ret==null) {
			ret = findInDataDiv(dataFactory, vn);
		}
		if (ret==null && where==609) {
			ret = findInDataDiv(dataObject, vn);
		}

        if (ret == null && parent.gEnvironment != null && parent.gEnvironment.confSec != null &&
                parent.gEnvironment.confSec.repository != null) {
            VariableDeclarationList vdl = parent.gEnvironment.confSec.repository.allClasses;
            // When no repository class matches, the loop ends with ret null, so the parent lookup
            // still runs.
            for (ret = vdl.getFirst(); ret != null; ret = vdl.getNext()) {
                if (ret.level > 0 && ret.isVar(vn)) {
                    break;
                }
            }
        }	    

        if (ret == null && parent != null) {
        	VariableDeclarationList vdl = parent.getAllVariables().get(vn.getName());
        	if (vdl != null) {
        		ret = vdl.getFirst();
        	}
        }
        
		return ret;
	}

	/**
	 * Reads the procedure header after 412 and records the method. Explicit 805 or 322 lists, or a
	 * 697 clause, raise error 11 when the header already declared parameters or a returning item.
	 * Argument types follow procLinkage in order, and the return type is the returning item's type
	 * or void.
	 */
	private void procedure(String name2, LinkageSection linkage, VariableDeclaration retVar, boolean isSelf) throws EndOfProgramException, GeneralErrorException {
		Token token;
        VariableNameList procLinkage = new VariableNameList();
        VariableNameList procChaining = new VariableNameList();
        VariableName returning = null;
        if ((token = tm.getToken()).getToknum()==805) {
            if (linkage!=null) {
                throw new GeneralErrorException(11,4,token,token.getWord(),error);
            }
            // Each 10009 token is pushed back so VariableName.getAny reads the full reference; the
            // first other token ends the list and stays in `token` for the later checks.
            while ((token = tm.getToken()).getToknum()==10009)	{
                tm.ungetToken();
                procLinkage.addItem(VariableName.getAny(tm, error, this));
            }
        }
        else if (token.getToknum() ==322)	{
            if (linkage!=null)   {
                throw new GeneralErrorException(11,4,token,token.getWord(),error);
            }
            while ((token = tm.getToken()).getToknum()==10009)    {
                tm.ungetToken();
                procChaining.addItem(VariableName.getAny(tm, error, this));
            }
        }        
		if (linkage!=null)	{
			// Header parameters become procLinkage in declaration order, skipping the returning
			// item that was added to the same list; isSelf is copied onto each name.
			for (VariableDeclaration el = linkage.vars.getFirst(); el !=null; el =linkage.vars.getNext())
			{
				if (el == retVar) continue;
				VariableName varName = new VariableName(el);
				varName.isSelf = isSelf;
				procLinkage.addItem(varName);
			}
            if (retVar != null) returning = new VariableName(retVar);
        }
        VariableDeclaration varargsItem = null;
        // A non-null result from checkUsingVarargs marks the recorded method as varargs; it is
        // asked only when the method's own division has a linkage section.
        if(data!=null && data.linkSec!=null)	{
        	varargsItem = data.linkSec.checkUsingVarargs(procLinkage);            
        }

        if (token.getToknum()==697) {
        	if (retVar != null) {
                throw new GeneralErrorException(11,4,token,token.getWord(),error);
            }
            if ((token = tm.getToken()).getWord().equals("SELF")) {
            	// SELF in section 481 is rejected with error 341; elsewhere it resolves to the
            	// parent's self declaration.
            	if (where==481) {
            		throw new GeneralErrorException(341, 4, token, token.getWord(), error);
            	}
            	returning = new VariableName(parent.getSelfVarDecl());
                
            }
            else {
            	tm.ungetToken();
                returning = VariableName.getAny(tm, error, this);
                
            }
			// Reads the token after the returning clause so the 666 check below sees it.
			token = tm.getToken();
		}
		
		VariableNameList exceptionVariables = new VariableNameList();
        // Token 666 starts a list of object names, collected until the first token that is not
        // 10009.
        if (token.getToknum()==666) {
            exceptionVariables = new VariableNameList();
            for( ; (token = tm.getToken()).getToknum() == 10009 ; )        {
            	tm.ungetToken();
                VariableName varName = VariableName.getObject(tm, error, null, this);
                exceptionVariables.addItem(varName);
            }
        }
		
		// For example, with no returning item and two parameters, rtype is void and argType has
		// length 2, with the types in parameter order.
		MyClass rtype =  returning != null ? returning.getType() : MyClass.getInstance(void.class);
		
		MyClass[] argType = null;
		if (procLinkage != null)	{
			argType = new MyClass[procLinkage.getItemNum()];
			int index = 0;
			for (VariableName param = procLinkage.getFirst(); index < argType.length; param = procLinkage.getNext(), index++)	{
				argType[index] = param.getType();				
			}
		}
		// Section 481 adds the static bit to the parsed access, so PRIVATE becomes PRIVATE|STATIC.
		if (where==481) {
			modifier |= Modifier.STATIC;
		}
		// While the parent is finding methods, private methods are left out; otherwise every
		// method that reaches this point is recorded.
		if (!parent.findingMethods || !Modifier.isPrivate(modifier)) {
			try {
				methods.addElement(new MyMethod(MyClass.getInstance(this,0), this.isInterface(), 
						name2, rtype, argType, modifier, exceptionVariables, isDefault, varargsItem != null));
			}
			catch(NullPointerException npe) {
			}
		}
	}
	
	@Override
	public Select getSelect(String fileName) {
	    // Returns a new empty Select for any name; the argument is not examined.
	    return new Select();
	}

	@Override
	public String getFullClassName() {
		// Class name and interface status both come from the parent.
		return parent.getFullClassName();
	}

	@Override
	public boolean isInterface() {
		return parent.isInterface();
	}

	@Override
	boolean isInterfaceChild() {
		// Always false for this scanner.
		return false;
	}
}
