package com.veltera.compiler;

/**Transform class check transform statement in a cobol sorce.
 *Syntax :
 *	<<TRANSFORM(DBCS)>>
 *		istanza di <<variableName>> FROM valore1 pattern 
 *			TO valore2 pattern
 *
 */
public class Transform extends Verb implements CobolToken,ErrorsNumbers {
	//Private Fields------------------------------------------

	private VariableName source;
	/**
	 * Each pattern is held either as a literal token or as a variable; exactly one of each Tk/Vn
	 * pair is set once the constructor returns.
	 */
	private VariableName pattern1Vn;
	private Token pattern1Tk;
	private VariableName pattern2Vn;
	private Token pattern2Tk;
	/*
	 * True if has national var
	 */
	private boolean hasNational;
	//--------------------------------------------------------
  
	public Transform(Token keyword,Block block,Pcc pc,TokenManager tm,Errors to) 
		throws GeneralErrorException,EndOfProgramException {
		super(keyword,block,pc,tm,to);
		Token t1=tm.getToken();  
		// Only token 10009 may start the source; it is pushed back so VariableName.get reads the
		// whole reference.
		if((t1.getToknum()!=10009) && (t1.getToknum()!=10009)){
			throw new GeneralErrorException(17,
											4,
											t1,
											t1.getWord(),
											error );
		}
		tm.ungetToken();
		//Retrive  <<variableName>>
		source=VariableName.get(tm,to,pc);
		// The source must be a plain DISPLAY-usage data item; a property reference or another
		// usage is rejected with error 68.
		if(source.isSetGetProperty() || !source.getVarDecl().isUsageDisplay()){
			//Esempio  01 Istanza3... obbligo che sia una variabire di Stringa!
			throw new GeneralErrorException(68,
											4,
											t1,
											t1.getWord(),
											error );	
		}
		//Verifico se la variabile e'/sarŕ national 
		setHasNational(source);
		//------------------------------------------------------------
		t1=tm.getToken(); 
		// Token 324 is optional noise before FROM and is consumed if present.
		if(t1.getToknum()==324) {
			t1=tm.getToken(); 
		}
		if(t1.getToknum()!=500){
			throw new ExpectedFoundException(t1,to,"FROM");
		}
		//Retrive Pattern1
		Token t2=tm.getToken(); 
		switch (t2.getToknum()) {
        	case 10001:
        		pattern1Tk=t2;
        		break;
        	case 10002:
        		//Setto il literal
        		if(t2.isFigurativeZero()){
        			pattern1Tk=cloneToken(t2, 10001, "'0'");
        		}else{
        			throw new UnexpectedTokenException(t2,to);
        		}
        		break;
        	case 10009:
        		tm.ungetToken();
        		pattern1Vn=VariableName.get(tm,to,pc);
        		//Verifico se la variabile e'/sarŕ national 
            		setHasNational(pattern1Vn);      
        		break;
        	default:
        		throw new UnexpectedTokenException(t2,to);
        }	
		//-------------------------------------------------------------------
       	t1=tm.getToken(); 
        if(t1.getToknum()!=776) {
			throw new ExpectedFoundException(t1,to,"TO");
		}
      	// Retrive Pattern2
		Token t4 = tm.getToken();
		switch (t4.getToknum()) {
			case 10001:
				pattern2Tk = t4;
				break;
			case 10002:
        		//Setto il literal
        		if(t4.isFigurativeZero()){
        			pattern2Tk=cloneToken(t4, 10001, "'0'");
        		}else{
        			throw new UnexpectedTokenException(t4,to);
        		}
        		break;
			case 10009:
				tm.ungetToken();
				pattern2Vn=VariableName.get(tm,to,pc);
        		//Verifico se la variabile e'/sarŕ national 
            		setHasNational(pattern2Vn);      
				break;
			default:
				throw new UnexpectedTokenException(t4,to);
		}
	}    
	public void check() throws GeneralErrorException {}

	/**
	 * Copies t, then overrides its number and text; the ALL flag is copied explicitly from t.
	 */
	static Token cloneToken(Token t,int tokNum,String image){
		Token tk=new Token(t);
		tk.setToknum(tokNum);
		tk.setWord(image);
		tk.setAll(t.isAll());
		return tk;
	}
	public String getCode() {
		StringBuffer buffer = new StringBuffer();
	    	buffer.append(parent.getIndent());
	    	getCodeDebug(buffer);
		buffer.append(source.getCode());
		buffer.append(".transform");
		// The Byte variant is chosen only with option -b and when none of the source or patterns
		// is national or PIC G.
		if (!hasNational && pc.getOption("-b") != null)
		    buffer.append("Byte");
		buffer.append("(");
		if(pattern1Tk!=null){
			buffer.append(getCodeLiteral(pattern1Tk));
		}else{
			buffer.append(pattern1Vn.getCode());
		}
		buffer.append(" , ");
		if(pattern2Tk!=null){
			buffer.append(getCodeLiteral(pattern2Tk));
		}else{
			buffer.append(pattern2Vn.getCode());
		}
	    	buffer.append(");");
	    	buffer.append(eol);
	    	getCodeDebugEnd(buffer);
	    	return buffer.toString();
	}
	public VariableName getSource() {
	    return source;
	}
	  
	/*
	 * @return Returns 1st pattern VariableName.
	 */
	public VariableName getPattern1Vn() {
	    return pattern1Vn;
	}
	/**
	 * @return Returns 1st Token (ie. the CobLiteral).
	 */
	public Token getPattern1Tk() {
	    return pattern1Tk;
	}
	  
	/*
	 * @return Returns 2nd pattern VariableName.
	 */
	public VariableName getPattern2Vn() {
	    return pattern2Vn;
	}
	/*
	 * @return Returns 2nd Token (ie. the CobLiteral).
	 */
	public Token getPattern2Tk() {
	    return pattern2Tk;
	}
	/**
	 * Sticky flag: once one operand is national, later calls leave it true. A null declaration
	 * counts as not national.
	 */
	private void setHasNational(VariableName vn) {
	    if (!hasNational) {
		VariableDeclaration vd = vn.getVarDecl();
		hasNational = vd != null && (vd.isNational() || vd.isPicG());
	    }    
	}
}
