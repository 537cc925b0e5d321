/*
 * Holds a record clause's size bounds and its optional depending item. validate reads the minimum
 * and maximum from AstUnsignedInteger children: by position in the fixed form, by child token kind
 * in the varying form. walk resolves the depending data item for the varying form.
 */
package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstLazyDataItemReference;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.ast.AstUnsignedInteger;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.DataItemReference;

public class AstRecord extends AstNode
{
    private Token characters;
    /**
     * A value of -1 means the bound was not given; in the fixed form with a single number, only
     * the maximum is set.
     */
    private int minValue = -1;
    private int maxValue = -1;
    private boolean varying;
    private DataItemReference depending = null;

    public AstRecord( Collector context, Token token )
    {
        super( context, token );
    }

    public Token getCharacters()
    {
        return characters;
    }

    public void setCharacters( Token characters )
    {
        this.characters = characters;
    }

    public int getMinValue()
    {
        return minValue;
    }

    public int getMaxValue()
    {
        return maxValue;
    }

    public boolean isVarying()
    {
        return varying;
    }

    public void setVarying( boolean varying )
    {
        this.varying = varying;
    }

    public DataItemReference getDepending()
    {
        return depending;
    }

    public void setDepending( DataItemReference depending )
    {
        this.depending = depending;
    }

    @Override
    public void validate()
    {
        if( isVarying() )
        {
            // Each child's token kind selects which bound it sets, and the child's first child
            // holds the number. Children of any other kind are skipped.
            for( AstNode node : getChildren() )
            {
                switch( node.getToken().kind )
                {
                    case 366:
                        minValue = ( ( AstUnsignedInteger ) node.getChild( 0 ) ).getValue();
                        break;
                    case 787:
                        maxValue = ( ( AstUnsignedInteger ) node.getChild( 0 ) ).getValue();
                        break;
                    default:
                        // noop
                }
            }
        }
        else
        {
            // Two children form a minimum and maximum pair: children 10 and 80 give min 10 and max
            // 80, while a single 80 gives max 80 and leaves min at -1.
            if( getChildrenCount() > 1 )
            {
                minValue = ( ( AstUnsignedInteger ) getChild( 0 ) ).getValue();
                maxValue = ( ( AstUnsignedInteger ) getChild( 1 ) ).getValue();
            }
            else
                maxValue = ( ( AstUnsignedInteger ) getChild( 0 ) ).getValue();
        }
    }

    @Override
    public void walk()
    {
        if( isVarying() )
        {
            for( AstNode node : getChildren() )
            {
                switch( node.getToken().kind )
                {
                    case 238:
                        // The first child of a depending entry is a lazily resolved data item
                        // reference. Its operand is cast to DataItemReference and stored in
                        // depending.
                        setDepending( ( DataItemReference ) ( ( AstLazyDataItemReference ) node.getChild( 0 ) ).getOperand() );
                        break;
                    default:
                        // noop
                }
            }
        }
    }

    @Override
    public boolean isUniqueNode()
    {
        return true;
    }
}
