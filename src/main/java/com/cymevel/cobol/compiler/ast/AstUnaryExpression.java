/*
 * Represents a unary plus or minus in an expression tree. The operator is chosen from the token
 * kind, and the single child operand is wrapped into an IntermediateResult.
 */
package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Operators;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.compiler.types.IntermediateResult;
import com.cymevel.cobol.exceptions.COBOLCompilerException;

public class AstUnaryExpression extends AstOperand
{
    private Operators operator;

    public AstUnaryExpression( Collector context, Token token )
    {
        super( context, token );

        // Only kinds 875 and 880 are accepted; any other token aborts compilation with an
        // exception.
        switch( token.kind )
        {
            case 875:
                operator = Operators.NEG;
                break;

            case 880:
                operator = Operators.POS;
                break;

            default:
                throw new COBOLCompilerException( "Unsupported feature" );
        }
    }

    @Override
    public int getPostfixRank()
    {
        // This unary node takes one operand, and getOperand relies on this rank to check the child
        // count.
        return 1;
    }

    @Override
    public AbstractOperand getOperand()
    {
        if( getChildrenCount() != getPostfixRank() )
            throw new COBOLCompilerException( "Internal error, invalid AST structure" );

        AstOperand child = ( AstOperand ) getChild( 0 );
        // A new IntermediateResult is built on each call, combining the operator with the child's
        // operand.
        return new IntermediateResult( getToken(), operator, child.getOperand() );
    }
}
