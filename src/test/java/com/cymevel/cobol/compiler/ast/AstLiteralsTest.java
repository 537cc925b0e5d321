package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Programs;
import com.cymevel.cobol.compiler.frontend.CobolParserConstants;
import com.cymevel.cobol.exceptions.COBOLCompilerException;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static com.cymevel.cobol.compiler.Programs.token;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Literals and numbers as the parser hands them to the tree, with the default directives
 * (ARITH"COMPAT": fewer than 18 digits).
 */
class AstLiteralsTest {

    @Test
    void numericLiterals() throws InvalidDirectiveException {
        final Programs p = new Programs("P");
        final Collector c = p.collector;
        // Sign, integer part and decimal part arrive as separate tokens; the operand's value holds
        // only the digits 12345.
        final AstNumericLiteral n = AstNumericLiteral.fromNL(c, token(CobolParserConstants.MINUS_SIGN, "-"), token(0, "123"), token(0, "45"));
        assertEquals("-123.45", n.toString());
        assertArrayEquals("12345".getBytes(StandardCharsets.US_ASCII), n.getOperand().getValue());
        // The leading zero is dropped and a plus sign is not shown.
        assertEquals("42", AstNumericLiteral.fromNL(c, token(CobolParserConstants.PLUS_SIGN, "+"), token(0, "042")).toString());
        assertEquals("31", AstNumericLiteral.fromHEX(c, token(0, "0x1F")).toString());

        // 17 digits is within ARITH"COMPAT", so no message is written.
        assertEquals("12345678901234567", AstNumericLiteral.fromNL(c, token(0, "12345678901234567")).toString());
        assertEquals("", p.messages());
        // 9 + 9 = 18 digits is too long: the literal becomes 0 and a message is written instead of
        // an exception.
        assertEquals("0", AstNumericLiteral.fromNL(c, null, token(0, "123456789"), token(0, "123456789")).toString());
        assertTrue(p.messages().contains("Numeric literal too long"), p.messages());
        // A bad hex literal also becomes 0 and writes a message.
        assertEquals("0", AstNumericLiteral.fromHEX(c, token(0, "0xZZ")).toString());
        assertTrue(p.messages().contains("Invalid hexadecimal format"), p.messages());
    }

    @Test
    void unsignedIntegers() throws InvalidDirectiveException {
        final Programs p = new Programs("P");
        assertEquals(12, new AstUnsignedInteger(p.collector, token(874, "12")).getValue());
        assertEquals(16, new AstUnsignedInteger(p.collector, token(873, "0x10")).getValue());
        // Too large a value is clamped to Integer.MAX_VALUE and reported.
        assertEquals(Integer.MAX_VALUE, new AstUnsignedInteger(p.collector, token(874, "99999999999")).getValue());
        assertTrue(p.messages().contains("Number too large"), p.messages());
        // A token of an unexpected kind throws instead of writing a message.
        assertThrows(COBOLCompilerException.class, () -> new AstUnsignedInteger(p.collector, token(1, "12")).getValue());
    }

    @Test
    void stringLiteralsAndPublicSymbols() throws InvalidDirectiveException {
        final Programs p = new Programs("P");
        final Collector c = p.collector;
        // Doubled apostrophes collapse, and the result prints in double quotes.
        assertEquals("\"IT'S\"", AstStringLiteral.fromSTR(c, token(893, "'IT''S'")).toString());
        assertArrayEquals(new byte[]{0x41, (byte) 0xC1}, AstStringLiteral.fromHEX(c, token(892, "X\"41C1\"")).getOperand().getValue());
        // fromSTR refuses a token of the kind fromHEX takes, with a critical error at 1,8.
        assertEquals("1,8: Critical error: Unexpected token found: X\"41\"",
                     assertThrows(COBOLCompilerException.class, () -> AstStringLiteral.fromSTR(c, token(892, "X\"41\""))).getMessage());

        // A quoted symbol is checked without its quotes; problems go to the messages, not to
        // exceptions.
        new AstPublicSymbol(c, token(893, "\"com.acme.Pay\"")).validate();
        assertEquals("", p.messages());
        new AstPublicSymbol(c, token(0, "com.acme.1Pay")).validate();
        // One part starting with a digit makes the whole name invalid.
        assertTrue(p.messages().contains("com.acme.1Pay is not a valid target identifier"), p.messages());
    }
}
