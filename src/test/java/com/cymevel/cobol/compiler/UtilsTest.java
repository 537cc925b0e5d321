package com.cymevel.cobol.compiler;

import com.cymevel.cobol.rununit.LifeCycle;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Quotes, hexadecimal text and Java names as the tree and the collector use them.
 */
class UtilsTest {

    @Test
    void quotes() {
        // A doubled quote inside matching quotes collapses to one; an unquoted string comes back
        // unchanged.
        assertEquals("IT'S", Utils.unquoteString("'IT''S'"));
        assertEquals("SAY \"HI\"", Utils.unquoteString("\"SAY \"\"HI\"\"\""));
        assertEquals("ABC", Utils.unquoteString("ABC"));
        // quoteString wraps the text in double quotes and doubles those inside.
        assertEquals("\"SAY \"\"HI\"\"\"", Utils.quoteString("SAY \"HI\""));
    }

    @Test
    void hexadecimal() {
        assertArrayEquals(new byte[]{0x0A, (byte) 0xFF}, Utils.hexToByteArray("0aFF"));
        // An odd digit count is rejected, as is a non-hex digit; letter case does not matter.
        assertThrows(NumberFormatException.class, () -> Utils.hexToByteArray("ABC"));
        assertThrows(NumberFormatException.class, () -> Utils.hexToByteArray("GG"));
        // The digits are read as unsigned: 64 one-bits give 2^64 - 1, not -1.
        assertEquals("18446744073709551615", Utils.hexToDec("FFFFFFFFFFFFFFFF"));
    }

    @Test
    void javaNames() {
        assertEquals("PAY_ROLL", LifeCycle.translateToValidJavaIdentifier("PAY-ROLL"));
        // A leading digit or a Java keyword gets an underscore prefix; hyphens become underscores.
        assertEquals("_1ST", LifeCycle.translateToValidJavaIdentifier("1ST"));
        assertEquals("_class", LifeCycle.translateToValidJavaIdentifier("class"));
        assertFalse(Utils.badJavaIdentifier("Pay_Roll"));
        assertTrue(Utils.badJavaIdentifier("1ST"));
        assertTrue(Utils.badJavaIdentifier("new"));
        assertTrue(Utils.badJavaIdentifier(""));
    }
}
