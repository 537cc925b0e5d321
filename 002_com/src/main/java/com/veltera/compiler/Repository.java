/*
 * Parses the repository paragraph, which must open with token 10006. Each class entry becomes an
 * object declaration that is loaded into pc and recorded in allClasses. Each property entry
 * becomes a declaration recorded only in allProperties. Parsing stops at the next 10006, or at the
 * first token of any other kind, which is pushed back for the caller.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IRepository;

/** 
 * Contains resources about repository section.
 */
public class Repository implements CobolToken,ErrorsNumbers,IRepository {
    TokenManager tm;
    Errors error;
    VariableDeclarationList allClasses = new VariableDeclarationList();
    VariableDeclarationList allProperties = new VariableDeclarationList();

    private Token firstToken;

    public Repository(Pcc pc, TokenManager tm, Errors errors,Token firstToken)
                throws GeneralErrorException,EndOfProgramException {
	VariableDeclaration vd;
	Token token;

	this.firstToken = firstToken;

	error = errors;
	this.tm = tm;

	if ((token=tm.getToken()).getToknum() == 10006) {
	    while ((token=tm.getToken()).getToknum() != 10006) {
		switch(token.getToknum()) {
		// For tokens 324 and 539 a name must follow; an optional token 280 plus a literal makes
		// the literal's code the class path, otherwise the name itself is the path, so a bare Foo
		// looks up class Foo.
		case 324:
		case 539:  
		    if ((token=tm.getToken()).getToknum() != 10009) {
			throw new SyntaxErrorException(token,token.getWord(),error);
		    }
		    Token clsname = token;
		    String classPath;
		    token = tm.getToken();
		    if( token.getToknum() == 280 ){
			if( (token=tm.getToken()).getToknum() != 10001 ){
			    throw new SyntaxErrorException(token,token.getWord(),error);
			}
			classPath = token.getCode();
		    }else{
			tm.ungetToken();
			classPath = clsname.getWord();
		    }
		    // These two runtime classes also go through Pcc.checkEIS before the existence check.
		    if ("com.veltera.rts.HTTPClient".equals(classPath) 
			|| "com.veltera.rts.HTTPHandler".equals(classPath)
			){
			Pcc.checkEIS(token, errors, false );
		    }
		    // A class that pc cannot find is reported as MissingClassException against the current
		    // token.
		    try{
			pc.existsClass(classPath);
		    }catch(ClassNotFoundException e){
			throw new MissingClassException(e, token, error);
		    }
		    vd = VariableDeclaration.getObject(pc,clsname,tm,classPath,true);
		    pc.loadVariable(vd);
		    allClasses.addItem(vd);
		    break;
		case 656:  
		    if ((token=tm.getToken()).getToknum() != 10009) {
			throw new SyntaxErrorException(token,token.getWord(),error);
		    }
		    Token propname = token;
		    String propPath;
		    token = tm.getToken();//EXTERNAL
		    if( token.getToknum() == 280 ){
			if( (token=tm.getToken()).getToknum() != 10001 ){
			    throw new SyntaxErrorException(token,token.getWord(),error);
			}
			propPath = token.getCode();
		    }else{
			tm.ungetToken();
			propPath = propname.getWord();
		    }
		    // Properties skip the existence check and are not loaded into pc, and each gets
		    // efdType 0.
		    vd = VariableDeclaration.getObject(pc,propname,tm,propPath,true);
                    vd.efdType = 0;
		    allProperties.addItem( vd );
		    break;
		default:
		    tm.ungetToken();
		    return;
		}
	    }
	} else {
	    throw new UnexpectedTokenException(token,error);
	}
	

    }

    public VariableDeclarationList getAllClasses() {
	return allClasses;
    }
    public Token getFirstToken(){
    	return firstToken;
    }
    public VariableDeclarationList getAllProperties() {
	return allProperties;
    }
}
