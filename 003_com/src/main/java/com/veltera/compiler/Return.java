/*
 * Parses a RETURN statement on a sort file, with optional INTO and an AT END or NOT AT END phrase,
 * and generates a call that reads the next sorted record. The constructor validates the file and
 * stores the select, the target and the AtEnd handler, which getCode() then uses.
 */
package com.veltera.compiler;

public class Return extends Verb
	implements CobolToken, ErrorsNumbers
{

	Select sel;
	AtEnd atEnd;
	VariableName into;

	public Return( Token kw,Block pBlock,Pcc pc,TokenManager tm,Errors error )
		throws GeneralErrorException,EndOfProgramException
	{
		super( kw,pBlock,pc,tm,error );
		Token tok = this.tm.getToken();
		// The operand must be an identifier (error 24) that names a known select (error 53)
		// declared as a sort file (error 104).
		if( tok.getToknum() != 10009 ) {
			throw new GeneralErrorException( 24,4,keyWord,tok.getWord(),this.error );
		}
		sel = pc.getSelect( tok.getWord() );
		if( sel == null ) {
			throw new GeneralErrorException( 53,4,keyWord,tok.getWord(),this.error );
		}
		if( ! sel.isSort() ) {
			throw new GeneralErrorException( 104,4,tok, sel.fileName.getWord(), this.error );
		}
		
		tok = this.tm.getToken();
		// An optional word of kind 667 is skipped before INTO.
		if( tok.getToknum() == 667 ) {
			tok = this.tm.getToken();
		}
		if( tok.getToknum() == 540 ) {
			tok = this.tm.getToken();
			if( tok.getToknum() != 10009 ) {
				throw new GeneralErrorException( 24,4,keyWord,tok.getWord(),this.error );
			}
			// The identifier was only peeked, so it is pushed back for VariableName.get to parse
			// in full.
			this.tm.ungetToken();
			into = VariableName.get( this.tm,this.error,pc,new GetVarOpts(this,1) );
			tok = this.tm.getToken();
		}
		if( tok.getToknum() == 595 ) {
			tok = this.tm.getToken();
			// Both tokens are pushed back so that atEnd() sees the 595 prefix again; a 595
			// followed by any other token is an error.
			if( tok.getToknum() == 284 || tok.getToknum() == 421 ) {
				this.tm.ungetToken();
				this.tm.ungetToken();
                atEnd();
			} else {
				throw new UnexpectedTokenException( tok,this.error );
			}
		} else if( tok.getToknum() == 284 || tok.getToknum() == 421 ) {
			this.tm.ungetToken();
			atEnd();
		} else {
			this.tm.ungetToken();
		}
		// An optional trailing 441 token is consumed.
		tok = this.tm.getToken();
        if (tok.getToknum() != 441) {
            this.tm.ungetToken();
        }
	}
	
    /**
     * Pushes back the tokens it peeked, so AtEnd parses the phrase from its first token. If no
     * phrase starts here, it leaves atEnd null.
     */
    void atEnd() throws GeneralErrorException, EndOfProgramException {
        Token tok = tm.getToken();
		if ( tok.getToknum() == 595 ) {
			tok = tm.getToken();
			if( tok.getToknum() == 421 || tok.getToknum() == 284 ) {
				tm.ungetToken();
				tm.ungetToken();
			} else {
				throw new UnexpectedTokenException( tok,error );
			}
			atEnd = new AtEnd( keyWord,sel,parent,this,pc,tm,error );
		} else if( tok.getToknum() == 284 || tok.getToknum() == 421 ) {
			tm.ungetToken();
			atEnd = new AtEnd( keyWord,sel,parent,this,pc,tm,error );
		} else {
			tm.ungetToken();
		}
    }
	
	@Override
	public void check()
		throws GeneralErrorException {
	}

	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append( parent.getIndent() );
		getCodeDebug( sb );
		if( atEnd != null ) {
			sb.append( atEnd.getCodeBefore() );
		}
		// With the -cv option, the generated code first throws SortAbort when SORT_RETURN equals
		// 16.
		if( tm.getOptionList().getOption( "-cv" ) != null ) {
			sb.append( "if (SORT_RETURN.toint()==16) throw new SortAbort();" );
			sb.append( eol );
			sb.append( parent.getIndent() );
		}
		sb.append( sel.getName() );
		// The -xosrt option selects returnSort instead of returnRecord; without INTO the argument
		// is null.
		if( tm.getOptionList().getOption( "-xosrt" ) == null ){
			sb.append( ".returnRecord(" );
		} else {
			sb.append( ".returnSort(" );
		}
		if( into != null ) {
			sb.append( into.getCode() );
		} else {
			sb.append( "null" );
		}
		sb.append( ");" );
		if( atEnd != null ) {
			sb.append( atEnd.getCode() );
		}
		sb.append( eol );
		getCodeDebugEnd( sb );
		return sb.toString();
	}

	public VariableName getInto() {
		return this.into;
	}

	public AtEnd getAtEnd() {
		return this.atEnd;
	}

	public Select getSelect() {
		return this.sel;
	}
}
