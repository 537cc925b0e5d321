/*
 * Parses RESUME with a required paragraph name and emits a jump to that paragraph's id. check()
 * must run before getCode(), since it resolves the label, rejects declaratives paragraphs with
 * error 47 and stores the id that getCode() writes.
 */
package com.veltera.compiler;

/**
 * Class to convert RESUME verb.
 */
public class Resume extends Verb implements CobolToken, ErrorsNumbers {

    Token label;
    int toNums;
    
    /**
     * Constructor.
     *
     */
    public Resume( Token keyWord, Block block, Pcc pc, TokenManager tm, Errors errors)
         throws GeneralErrorException, EndOfProgramException {
	super( keyWord, block, pc, tm, errors);
	
	Token token = tm.getToken();
	if( token.getToknum() == 10009 ){
	    label=token;
	}else{
	    throw new GeneralErrorException(47,4,
					    keyWord,null,error);
	}
    }

    public void check() throws GeneralErrorException {
	// The paragraph is looked up in the scope given by parent.parent.
	Paragraph par = pc.getParagraph(label.getWord(), parent.parent);
	if (par == null)
	  throw new UndefinedException(keyWord, error,label.getWord());
	if (par.isDeclaratives()) {
	    throw new GeneralErrorException(47,4,
					    keyWord,label.getWord(),error);
	}
	toNums=par.getIdNumber();
    }

    public String getCode() {
	StringBuffer s = new StringBuffer();

	s.append(parent.getIndent());
	boolean debug;
	// With -d, the paragraph debug exit code is written before the jump.
	debug = tm.getOptionList().getOption("-d") != null;
	getCodeDebug(s);

	if (debug) {
	    Paragraph.getDebugExitCode(s);
	    s.append(" ");
	}
	// Wrapping the throw in if (true) keeps Java from rejecting statements written after it as
	// unreachable.
	s.append("if (true) throw new GotoException (").append(toNums)
	    .append(");")
	    .append(eol);
	getCodeDebugEnd(s);
	return s.toString();
    }

}
