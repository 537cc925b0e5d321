/*
 * Parses the optional SIZE ERROR and NOT SIZE ERROR phrases that follow a verb, and wraps the
 * verb's generated condition in an if statement. The phrases can appear alone or in
 * positive-then-negative order, and each becomes a Block. getCodeBefore opens the if statement and
 * getCode closes it, so the caller must emit its condition between the two. When no phrase is
 * present, getCode emits only ";".
 */
package com.veltera.compiler;

public class OnSizeError
extends Verb
implements CobolToken , ErrorsNumbers{	

	Block sizeErrorBlock;
	Block notSizeErrorBlock;
    /**********************************************************************************
     * 
     * Parsing area
     * 
     */
    public OnSizeError(Token t,Block fatherBlock,Verb v,Pcc pcc,TokenManager tm,Errors e) 
    throws GeneralErrorException, EndOfProgramException{
    	super(t, fatherBlock, pcc, tm, e);

    	Token tmpTk;
    	// Marks the start position so that a partial phrase, such as a negating word not followed
    	// by the phrase, can be rewound without consuming any tokens.
    	TokenManager.Marker m = tm.getMarker();
    	tm.setMarker(m);
    	
    	boolean inot;  inot=false;

    	tmpTk = tm.getToken();
    	if( tmpTk.getToknum() == 601 ){
    		inot = true;
	    	tmpTk = tm.getToken();
	    	if( tmpTk.getToknum() != 616 && tmpTk.getToknum() != 731 ){
	    		tm.rewindToMarker(m);
	    		return;
	    	}
    	}
    	
    	if( tmpTk.getToknum() == 616 ){
	    	tmpTk = tm.getToken();
	    	if( tmpTk.getToknum() != 731 ){
	    		tm.rewindToMarker(m);
	    		return;
	    	}
    	}
    	
    	// Without the phrase keyword this is not a size error phrase, so only the one token read
    	// is pushed back and both blocks stay null.
    	if( tmpTk.getToknum() != 731 ){
    		tm.ungetToken();
    		return;
    	}
    	
    	tmpTk = tm.getToken();
    	if( tmpTk.getToknum() != 467 ){
    		throw new ExpectedFoundException( tmpTk,error,"'ERROR'" );   
    	}
    	
    	// The first phrase decides which block is filled; the negated form goes to
    	// notSizeErrorBlock.
    	if( inot == true ){
    		notSizeErrorBlock = new Block(parent,parent.parent,v,pc,tm,error,parent.nesting+1,4);
    	} else {
    		sizeErrorBlock    = new Block(parent,parent.parent,v,pc,tm,error,parent.nesting+1,3);
    	}
    	
    	// m is marked again after the first block, so the rewind below returns here and not to the
    	// start of the statement.
    	tm.setMarker(m);
    	tmpTk = tm.getToken();
    	// A negated phrase is looked for only after a positive one; a phrase that started with the
    	// negating word cannot be followed by a second phrase.
    	if( inot == false && tmpTk.getToknum() == 601 ){
    		tmpTk = tm.getToken();
    		if( tmpTk.getToknum() == 616 ){
    	    	tmpTk = tm.getToken();
    		}
        	if( tmpTk.getToknum() == 731 ){
        		tmpTk = tm.getToken();
            	if( tmpTk.getToknum() != 467 ){
            		throw new ExpectedFoundException( tmpTk,error,"'ERROR'" ); 
            	}
            	notSizeErrorBlock = new Block(parent,parent.parent,v,pc,tm,error,parent.nesting+1);    		
        	} else {
        		tm.rewindToMarker(m);
        	}
    	} else {
    		tm.ungetToken();
    	}
    }

    public void check() throws GeneralErrorException {
    }
    
    /**
     * Returns true if either phrase was parsed.
     */
    public boolean hasBlocks(){
    	if( sizeErrorBlock != null || notSizeErrorBlock != null ){
    		return true;
    	}
    	return false;
    }
    
    /**
     * The array always has two entries, either of which may be null; the method returns null when
     * no phrase was parsed.
     */
    public Block[] getBlocks(){
    	Block[] b;
    	if( hasBlocks() == true ){
	    	b = new Block[]{ sizeErrorBlock, notSizeErrorBlock };
    	} else {
    		b = null;
    	}
    	return b;
    }

    /**
     * A lone NOT SIZE ERROR phrase negates the condition: "if (!(" plus the condition plus the
     * "))" written by getCode.
     */
    public String getCodeBefore(){
    	StringBuffer tmpSb = new StringBuffer();
    	if( sizeErrorBlock != null ){
        	tmpSb.append("if (");    		
    	} else if( notSizeErrorBlock != null ){
    		tmpSb.append("if (!(");    		
    	}
		return tmpSb.toString();
    }
    
    public String getCode(){
	    StringBuffer tmpSb = new StringBuffer();
	    
	    if( sizeErrorBlock == null && notSizeErrorBlock == null ){
	    	tmpSb.append(";");
	    } else {
	    	// Closes the condition; with both blocks the output is "if (" condition ") {size} else
	    	// {not size}".
	    	tmpSb.append(")");
		    if( sizeErrorBlock != null ){
		    	tmpSb.append(sizeErrorBlock.getCode());
			    if( notSizeErrorBlock != null ){
			    	// NOT SIZE ERROR becomes the else branch
			    	tmpSb.append(" else ");
			    	tmpSb.append(notSizeErrorBlock.getCode());
			    }
		    } else if( notSizeErrorBlock != null ){
		    	// This second parenthesis matches the extra "(" that getCodeBefore opened for the
		    	// negated form.
		    	tmpSb.append(")");
		    	tmpSb.append(notSizeErrorBlock.getCode());
		    }
	    }
	    return tmpSb.toString();    	
    }
}
