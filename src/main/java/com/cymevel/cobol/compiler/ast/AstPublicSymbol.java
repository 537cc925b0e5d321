/*
 * Holds a symbol taken from either an identifier token or a quoted string token. On validation it
 * checks that each dot-separated part is a valid Java identifier.
 */
package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.compiler.frontend.Token;

public class AstPublicSymbol extends AstNode
{
    private String symbol;

    public String getSymbol()
    {
        return symbol;
    }

    @Override
    public boolean isUniqueNode()
    {
        return true;
    }

    public AstPublicSymbol( Collector context, Token token )
    {
        super( context, token );
        // Kind 893 is the quoted-string kind that AstStringLiteral.fromSTR also requires, so its
        // quotes are removed.
        symbol = ( token.kind == 893 ) ?
                Utils.unquoteString( token.image ) : token.image;
    }

    @Override
    public void validate()
    {
        String[] parts = symbol.split("\\.");
        // String.split drops trailing empty strings, so a symbol made only of dots yields no
        // parts.
        if (parts.length == 0)
            consoleWrite(10, getToken(), symbol);

        for (String part : parts)
        {
            // The loop stops at the first bad part, so message 10 is written at most once per
            // symbol.
            if (Utils.badJavaIdentifier(part))
            {
                consoleWrite(10, getToken(), symbol);
                break;
            }
        }
    }
}
