/*
 * Parses the entries of the REPOSITORY paragraph after its opening token. Class and interface
 * entries are checked for existence, loaded into the program as object variables and kept in
 * allClasses. Property entries are built the same way but only collected, with efdType set to 0.
 * The loop ends at a kind 10006 token or at any other token, which is pushed back.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IRepository;

// REPOSITORY.
//     CLASS | INTERFACE name [AS "literal"]
//     PROPERTY name [AS "literal"]
//     ... .

public class Repository
	implements CobolToken, ErrorsNumbers, IRepository {

	TokenManager tm;
	Errors error;

	VariableDeclarationList allClasses = new VariableDeclarationList();
	VariableDeclarationList allProperties = new VariableDeclarationList();
	private Token firstToken;

	public Repository( Pcc pc,TokenManager tm,Errors error, Token firstToken )
		throws GeneralErrorException,EndOfProgramException
	{
		this.firstToken = firstToken;
		this.error = error;
		this.tm = tm;
		Token tok = this.tm.getToken();
		// The paragraph header must be followed by a 10006 token.
		if( tok.getToknum() != 10006 ) {
			throw new UnexpectedTokenException( tok,error );
		}
		for( tok = this.tm.getToken(); tok.getToknum() != 10006; tok = this.tm.getToken() ) {
			if( tok.getToknum() == 324 || tok.getToknum() == 538 ) {
				tok = this.tm.getToken();
				if( tok.getToknum() != 10009 ) {
					throw new SyntaxErrorException( tok,tok.getWord(),error );
				}
				Token id = tok;
				tok = this.tm.getToken();

				String name;
				// The external name comes from the literal after AS (280) when one is given,
				// otherwise from the identifier itself.
				if( tok.getToknum() == 280 ) {
					tok = this.tm.getToken();
					if( tok.getToknum() != 10001 ) {
						throw new SyntaxErrorException( tok,tok.getWord(),error );
					}
					name = tok.getCode();
				} else {
					this.tm.ungetToken();
					name = id.getWord();
				}
				
				if(  ("com.veltera.rts.HTTPClient".equals(name)
				  || "com.veltera.rts.HTTPHandler".equals(name))
                )
                {
					// these runtime classes are subject to the EIS check
					Pcc.checkEIS(tok,error,false);
				}
				try {
					// A class the compiler cannot find is reported as MissingClassException at the
					// current token.
					pc.existsClass( name );
				} catch( ClassNotFoundException cnfe ) {
					throw new MissingClassException( cnfe,tok, error );					
				}
				VariableDeclaration vd = VariableDeclaration.getObject(
						pc,id,this.tm,name,true );
				pc.loadVariable( vd );
				this.allClasses.addItem( vd );
      		
			} else if ( tok.getToknum() == 654 ) {

				tok = this.tm.getToken();
				if( tok.getToknum() != 10009 ) {
					throw new SyntaxErrorException( tok,tok.getWord(),error );
				}
				Token id = tok;
				tok = this.tm.getToken();

				String name;
				if( tok.getToknum() == 280 ) {
					tok = this.tm.getToken();
					if( tok.getToknum() != 10001 ) {
						throw new SyntaxErrorException( tok,tok.getWord(),error );
					}
					name = tok.getCode();
				} else {
					this.tm.ungetToken();
					name = id.getWord();
				}
			
				VariableDeclaration vd = VariableDeclaration.getObject(
						pc,id,this.tm,name,true );
				// Properties are not passed to loadVariable, unlike classes.
				vd.efdType = 0;
				this.allProperties.addItem( vd );
				
			} else {
				// Any other token ends the paragraph and is left for the caller.
				this.tm.ungetToken();
				break;
			}
		}
	}

	@Override
	public VariableDeclarationList getAllClasses() {
		return this.allClasses;
	}
	
	@Override
    public Token getFirstToken() {
		return this.firstToken;
	}

	public VariableDeclarationList getAllProperties() {
		return this.allProperties;
	}
}
