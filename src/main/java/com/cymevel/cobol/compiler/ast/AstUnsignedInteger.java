/*
 * Yields the integer value of an unsigned integer token written in hex (kind 873) or in decimal
 * (kind 874).
 */
package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.compiler.frontend.Token;

public class AstUnsignedInteger extends AstNode
{
    public AstUnsignedInteger( Collector context, Token token )
    {
        super( context, token );
    }

    public int getValue()
    {
        try
        {
            switch( getToken().kind )
            {
                case 873:
                    // The first two characters of the hex image are a prefix and are skipped.
                    return Utils.hexToInt( getToken().image.substring( 2 ) );
                case 874:
                    return Utils.toInt( getToken().image );
            }
        }
        catch( NumberFormatException e )
        {
            consoleWrite( 16, getToken() );
            // A malformed value writes message 16 and returns Integer.MAX_VALUE, so callers still
            // receive a number.
            return Integer.MAX_VALUE;
        }
        // Reached only for a token kind other than the two handled.
        throw unexpectedTokenException( getToken() );
    }
}
