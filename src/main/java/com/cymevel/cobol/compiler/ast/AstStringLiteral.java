/*
 * Creates string literal operands from three token forms. Each factory checks the token kind,
 * throws on any other kind, and converts the image to bytes. Every instance adds its value to the
 * collector's literal list.
 */
package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.StringLiteral;

public class AstStringLiteral extends AstOperand
{
    private StringLiteral stringLiteral;

    /**
     * The value bytes arrive already final: encoded text from fromSTR and fromPIC, raw decoded
     * bytes from fromHEX.
     */
    protected AstStringLiteral( Collector context, Token token, final byte[] value )
    {
        super( context, token );
        stringLiteral = new StringLiteral( getToken(), createLiteral( value ) );
        getContext().getLiterals().add(stringLiteral.getValue());
    }

    /**
     * @return the string literal operand
     */
    @Override
    public StringLiteral getOperand()
    {
        return stringLiteral;
    }

    @Override
    public String toString()
    {
        return Utils.quoteString( stringLiteral.toString() );
    }

    public static AstStringLiteral fromSTR( Collector ctx, Token quotedStr )
    {
        if( quotedStr.kind != 893 )
            throw unexpectedTokenException( quotedStr );

        // Quotes are removed before encoding, so the bytes hold only the content.
        return new AstStringLiteral( ctx, quotedStr, Utils.getBytes( Utils.unquoteString( quotedStr.image ), ctx.getContext().getCodepage( ) ) );
    }

    public static AstStringLiteral fromHEX( Collector ctx, Token hexStr )
    {
        if( hexStr.kind != 892 )
            throw unexpectedTokenException( hexStr );

        // The first character is a prefix before the quoted hex digits. After stripping and
        // unquoting, the digits become bytes directly, with no codepage encoding.
        return new AstStringLiteral( ctx, hexStr,
                Utils.hexToByteArray( Utils.unquoteString( hexStr.image.substring( 1 ) ) ) );
    }

    public static AstStringLiteral fromPIC( Collector ctx, Token picStr )
    {
        if( picStr.kind != 893 )
            throw unexpectedTokenException( picStr );

        // As in fromSTR, the image is unquoted before it is encoded.
        return new AstStringLiteral( ctx, picStr, Utils.getBytes( Utils.unquoteString( picStr.image ), ctx.getContext().getCodepage( ) ) );
    }
}
