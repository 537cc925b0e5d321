package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.Programs;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.StringLiteral;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * INSPECT's size rules and UNSTRING's item lists.
 */
class StringStatementsTest {
    private static final Token AT = Programs.token(0, "X");

    /**
     * Literals sit at 1,8, which appears at the start of the formatted messages.
     */
    private static StringLiteral lit(String s) {
        return new StringLiteral(AT, s.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    void inspectOperandsMustHaveTheSameSize() {
        final Inspect inspect = new Inspect(AT, lit("SOURCE"));
        // Both CONVERTING operands must be the same size; a mismatch comes back as an error on the
        // item, not as an exception.
        assertNull(inspect.addConvertingItem(lit("ABC"), lit("XYZ")).getError());
        assertEquals("1,8: Critical error: ABC and ABCD must be the same size",
                     inspect.addConvertingItem(lit("ABC"), lit("ABCD")).getError().getFormattedMessage());

        final Inspect.ReplacingItem replacing = inspect.addReplacingItem();
        // A one-character replacement for CHARACTERS is accepted, a two-character one is not.
        assertNull(replacing.addClause(Inspect.InspectItemClauseKind.Characters, null, lit("Z")).getError());
        assertEquals("1,8: Critical error: Illegal replacement size: ZZ",
                     replacing.addClause(Inspect.InspectItemClauseKind.Characters, null, lit("ZZ"))
                              .getError().getFormattedMessage());
    }

    @Test
    void unstringKeepsDelimitersAndReceiversInOrder() {
        final Unstring unstring = new Unstring(AT);
        // Delimiters chain in the order added: the first is the head, each links to the next, the
        // last to null.
        final Unstring.DelimiterItem comma = unstring.addDelimiter(lit(","), false);
        final Unstring.DelimiterItem spaces = unstring.addDelimiter(lit(" "), true);
        // Receivers are counted apart from delimiters.
        unstring.addInto(lit("A"));
        assertSame(comma, unstring.getDelimiterItem());
        assertSame(spaces, comma.getNextSource());
        assertNull(spaces.getNextSource());
        assertEquals(2, unstring.getDelimiterItemCount());
        assertEquals(1, unstring.getIntoItemCount());
    }
}
