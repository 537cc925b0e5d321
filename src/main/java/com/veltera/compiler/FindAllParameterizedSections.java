/*
 * Pre-scans a program's tokens to collect the sections that declare parameters, keyed by label.
 * The constructor sets token-manager flags for the scan and loops until end of program, a
 * directive exception or the 424-656 pair. It parses each qualifying section with
 * Paragraph.parseParameterizedSection. Typedef lookups and registrations go to the parent, so
 * types declared during the scan are shared with it.
 */
package com.veltera.compiler;

import java.util.LinkedHashMap;
import java.util.Map;

public class FindAllParameterizedSections extends Pcc implements CobolToken, ErrorsNumbers {
    
    
	/**
	 * Keeps discovery order; a repeated label replaces the earlier section but keeps the key's
	 * first position.
	 */
	LinkedHashMap<String, Section> pmtzedSections = new LinkedHashMap<String, Section>();
	
    public FindAllParameterizedSections(Pcc parent)	{
    	super (parent);

    	this.parent = parent;
    	error = new Errors(true);
    	

    	tm.pushCurrentPcc(this);
    	// Saves findConcat and turns it off, and enables findPmtzSecs for the scan; the finally
    	// block restores findConcat, clears findPmtzSecs and resets lastVirtualDot.
    	boolean oldFindConcat = tm.findConcat;
	    tm.findConcat = false;
	    tm.findPmtzSecs = true;
	    boolean noExec = getOption("-noexec")!=null;
	    try {
				
			    scan:
			    while(true)	{
			        Token token = null;
			        try	{
			        	switch ((token = tm.getToken()).getToknum())    {
		            	case 395:
		            		inDeclaratives = true;
		            		break;
			            case 476 :
			            	if (noExec==false)	{
			                    if ("SQL".equals(tm.getToken().getWord()))	{
			                        tm.inExecSql=true;	
			                    }
			            	}
			            	break;

			            case 434   :
			        	    tm.inExecSql=false;
			                break;
			        	    
		                case 10009 :
		                case 10002 :
		                	// Labels between 395 and the 424-395 pair that clears inDeclaratives
		                	// are not collected.
		                	if (inDeclaratives) break;
		        					                	
		                	Token label = token; 
		                	// The candidate is a label, then 712, then an optional 10002, then 697
		                	// or 40; that deciding token is passed on so parsing starts from it.
		                	if ((token = tm.getToken()).getToknum() == 712)	{
	        					if ((token = tm.getToken()).getToknum() == 10002) {
		        					token = tm.getToken();
		        				}
		        				// only sections declaring parameters are collected
		        				if ((token.getToknum() == 697) || (token.getToknum() == 40)) {	        	
		        					Section section = new Section(label, false);	        					
		        					Paragraph.parseParameterizedSection(tm, error, this, label, section, token);
		        					pmtzedSections.put(label.getWord(), section);
		        				}
		                	}
		        	        break;
		                    
		                case 424 :
		                    switch ((token = tm.getToken()).getToknum()) {
		                    	case 395:
		                    		inDeclaratives = false;
		                    		break;
		                    	case 656:
		                    		// The 424-656 pair ends the scan before the end of the
		                    		// program.
		                    		break scan;
		                    	default:
		                    		break;
		                    }
		                    break;
		
			            default:
			            	break;
			            }     
			         
			    	}
			        catch(GeneralErrorException e)
					{}
			    }	                
			}
			catch (EndOfProgramException e)	    {	      
		         }
		    catch (ErrorDirective e) {}
		    finally
			{		        
				if(oldFindConcat)	{
					tm.findConcat = oldFindConcat;
				}
				else	{
					tm.findConcat = false;
				}	
				
		    	tm.findPmtzSecs = false;
		        tm.popCurrentPcc();
		        tm.lastVirtualDot = false;
		    }
		    
		}
    
	@Override
	public Map<String, VariableDeclaration> getTypedefVariables() {
		return parent.getTypedefVariables();
	}

	@Override
	void putTypedefVar(String varName, VariableDeclaration varDecl) {
		parent.putTypedefVar(varName, varDecl);
	}

	@Override
	VariableDeclaration getTypedefVar(String varName) {
		return parent.getTypedefVar(varName);
	}
}
