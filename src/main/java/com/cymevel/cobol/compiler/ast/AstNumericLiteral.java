/*
 * Builds numeric literal AST operands from lexer tokens. The fromNL factories copy the sign,
 * integer and decimal digit tokens into a digit buffer sized by the ARITH digits option. From that
 * buffer they derive a Magnitude and a CobolBigDecimal and wrap both in a NumericLiteral. Input
 * that is too wide or cannot be converted is reported on the console and replaced by a zero
 * literal, so parsing continues.
 */
package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.CompilerMessage;
import com.cymevel.cobol.compiler.Magnitude;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.NumericLiteral;
import com.cymevel.cobol.data.CobolBigDecimal;

public class AstNumericLiteral extends AstOperand
{
    /**
     * Magnitude of the substitute zero literal: unsigned, one digit, no decimals, in the same
     * (signed, digits, decimals) order that fromNL uses.
     */
    private final static Magnitude ZERO_MAG = new Magnitude( false, 1, 0 );

    private NumericLiteral literal;

    protected AstNumericLiteral( Collector context, Token token )
    {
        super(context, token);
        // Used for error recovery: the literal keeps its token for message positions, but its
        // image is "0" and its value is zero.
        literal = new NumericLiteral(getToken(), createLiteral("0"), ZERO_MAG, CobolBigDecimal.ZERO);
    }

    protected AstNumericLiteral(Collector context, Token token, byte[] value, Magnitude literalMagnitude, CobolBigDecimal decValue)
    {
        super( context, token );
        literal = new NumericLiteral(getToken(), createLiteral(value), literalMagnitude, decValue);
        // Only literals wider than 18 digits are added to the collector's literal list, whereas
        // every string literal is added.
        if (literalMagnitude.getDigits() > 18)
            getContext().getLiterals().add(literal.getValue());
    }

    @Override
    public NumericLiteral getOperand()
    {
        return literal;
    }

    @Override
    public String toString()
    {
        return literal.toString();
    }

    // ------------------------- Numeric literal creation --------------------------------

    /**
     * Reports that the numeric literal is too large and returns a zero literal instead.
     *
     * @param context the collector
     * @param token the token the message refers to
     * @return {@code AstNumericLiteral( context, token )}
     */
    private static AstNumericLiteral tooBig( Collector context, Token token )
    {
        context.getContext().getConsole().write( new CompilerMessage( 38, token ) );
        return new AstNumericLiteral( context, token );
    }


    /**
     * The error token is the first non-null of sign, integer part and decimal part. Example: a
     * sign of kind 875, integer "12" and decimal "345" give image "12345", digits 5, decimals -3,
     * a signed magnitude and a negative value.
     */
    public static AstNumericLiteral fromNL( Collector context, Token sign, final Token integerPart, final Token decimalPart )
    {
        // The buffer length comes from the ARITH digits option, and a literal must have fewer
        // digits than that, because reaching the length triggers tooBig.
        byte[] tmpValue = new byte[ context.getContext().getARITH().getArithOption().getDigits() ];

        // sign part
        boolean signed = false;
        boolean negative = false;
        Token errorToken = null;
        StringBuilder image = new StringBuilder();
        if( sign != null )
        {
            errorToken = sign;
            signed = true;

            // Any sign token marks the literal as signed. It is negative only for kind 875, the
            // kind AstUnaryExpression maps to NEG.
            negative = ( sign.kind == 875 );
        }

        // <signed> <digits>
        int digits = 0;
        if( integerPart != null )
        {
            if( errorToken == null )
                errorToken = integerPart;

            image.append( integerPart.image );

            // Characters are stored as their raw char codes rather than as digit values;
            // CobolBigDecimal.from reads them back from the buffer.
            for( char c : integerPart.image.toCharArray() )
            {
                tmpValue[ digits ] = ( byte ) c;
                digits++;

                // Magnitude check
                if( digits >= tmpValue.length )
                    break;
            }
        }

        int decimals = 0;
        // The loop above breaks once the buffer length is reached, so an integer part that long
        // ends here. With a length of 18, eighteen integer digits are rejected and seventeen are
        // accepted.
        if( digits >= tmpValue.length )
            return tooBig( context, errorToken );

        // <signed> <digits> {dot} <decimals>
        // <signed> <digits> {comma} <decimals>
        if( decimalPart != null )
        {
            if( errorToken == null )
                errorToken = decimalPart;

            image.append( decimalPart.image );
            // The decimal count is stored negated, so "25" gives -2; both the Magnitude and
            // CobolBigDecimal.from receive this negative value.
            decimals = - decimalPart.image.length();

            for( char c : decimalPart.image.toCharArray() )
            {
                tmpValue[ digits ] = ( byte ) c;
                digits++;

                // Magnitude check
                if( digits >= tmpValue.length )
                    return tooBig( context, errorToken );
            }
        }
        CobolBigDecimal decValue = CobolBigDecimal.from( negative, tmpValue, 0, digits, decimals );

        Magnitude literalMagnitude = new Magnitude( signed, digits, decimals );
        // The image joins the integer and decimal digits with no separator and is encoded in the
        // compiler codepage.
        return new AstNumericLiteral( context, errorToken, Utils.getBytes( image.toString(), context.getContext().getCodepage( ) ), literalMagnitude, decValue );
    }

    public static AstNumericLiteral fromNL( Collector context, Token sign, Token asciiValue )
    {
        return fromNL( context, sign, asciiValue, null );
    }

    public static AstNumericLiteral fromNL( Collector context, Token asciiValue )
    {
        return fromNL( context, null, asciiValue, null );
    }

    /**
     * Drops the first two characters of the hex image, converts the rest to a decimal digit string
     * and parses that as an unsigned integer literal. If conversion fails, message 39 is written
     * and the literal becomes zero.
     */
    public static AstNumericLiteral fromHEX( Collector context, Token token )
    {
        try
        {
            // This overwrites the image of the caller's token, so any later reader of token.image
            // sees the decimal form.
            token.image = Utils.hexToDec( token.image.substring( 2 ) );
        }
        catch( NumberFormatException nfe )
        {
            // Value cannot be converted: 0 is the replacement
            token.image = "0";
            context.getContext().getConsole().write(new CompilerMessage( 39, token ) );
        }
        return fromNL( context, null, token, null );
    }
}
