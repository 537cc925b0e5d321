package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Context;
import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.compiler.frontend.CobolParserConstants;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * DIALECT expansions and the reserved-word set each dialect leaves in force.
 */
class DialectTest {

    private static Directives dialect(String name) throws InvalidDirectiveException {
        final Directives d = new Directives();
        d.set(BaseDirective.Phase.CommandLine, "DIALECT\"" + name + "\"");
        return d;
    }

    /** The reserved-word set of d must be exactly the OR of the given tables. */
    private static void assertReservedWords(Directives d, boolean[]... tables) {
        // Every token kind is checked, so a word reserved by none of the tables must be
        // suppressed.
        for (int kind = 0; kind < CobolParserConstants.tokenImage.length; kind++) {
            boolean reserved = false;
            for (boolean[] table : tables)
                reserved |= table[kind];
            assertEquals(!reserved, d.isRwSuppressed(kind), "token kind " + kind);
        }
    }

    @Test
    void reservedWordsAreTheOrOfTheDialectsTables() throws InvalidDirectiveException {
        // With no DIALECT the same table applies as with DIALECT"MF".
        assertReservedWords(new Directives(), MF_Rw20.getRWFlags());
        assertReservedWords(dialect("MF"), MF_Rw20.getRWFlags());
        assertReservedWords(dialect("OS390"), ANS85_Rw.getRWFlags());
        // Where a dialect uses several tables, the reserved set is their union.
        assertReservedWords(dialect("COBOL371"), ANS85_Rw.getRWFlags(), COBOL370_Rw1.getRWFlags());
        assertReservedWords(dialect("VSC21"), VSC2_Rw1.getRWFlags());
        assertReservedWords(dialect("ACU"), MF_Rw20.getRWFlags(), ACU_Rw.getRWFlags());
    }

    @Test
    void expansionsSetTheirDirectives() throws InvalidDirectiveException {
        // No console is needed; a listener receives the current settings as soon as it is added.
        final Context c = new Context(null);
        final Directives d = dialect("OS390");
        d.addDirectiveListener(c);
        assertTrue(c.getOS390().isSet());
        assertFalse(c.getMF().isSet());
        assertFalse(c.getMS().isSet());
        assertTrue(c.isLOOSESYNTAXCHECKSet());
        assertEquals("DBCSSOSI\"14\" \"15\"", d.getDirective(79).toString());
        assertEquals(4, c.getALIGN().getValue());

        final Directives mf = new Directives();
        // The same context, added to default directives, now reports the MF settings instead of
        // OS390.
        mf.addDirectiveListener(c);
        assertEquals(20, c.getMFLevel());
        assertTrue(c.getCYMEVEL().isSet());
        assertTrue(c.isAscii());

        // Changes made after registration reach the listener too; CURRENCY-SIGN takes a decimal
        // code, 163 = '£'.
        mf.set(BaseDirective.Phase.CommandLine, "DIALECT\"VSC22\" CURRENCY-SIGN\"163\"");
        assertEquals(2, c.getVSC2Level());
        assertEquals('\u00a3', c.getCurrencySign());
    }
}
