package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.memory.CobolData;
import com.cymevel.cobol.compiler.memory.DataItem;
import com.cymevel.cobol.compiler.scope.DataItemDeclaration;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The collector of a program: its module name, the items it initializes, the files statements use.
 */
class CollectorTest {

    /**
     * Declares a one-byte item in the given storage section, which decides the initialization list
     * it can reach.
     */
    private static DataItemDeclaration declare(CobolData memory, String name) {
        final DataItemDeclaration d = new DataItemDeclaration(name, new DataItem(name, 1), false);
        memory.add(d.getDataItem());
        return d;
    }

    @Test
    void moduleNameIsAJavaName() throws InvalidDirectiveException {
        // The hyphen becomes an underscore, and return-code and TALLY are each declared exactly
        // once.
        final Collector c = new Programs("PAY-ROLL").collector;
        assertEquals("PAY_ROLL", c.getModuleName());
        assertEquals(1, c.getScope().getDataItem("return-code").length);
        assertEquals(1, c.getScope().getDataItem("TALLY").length);
    }

    @Test
    void initializesUsedItemsAndChunkReferencedWorkingStorage() throws InvalidDirectiveException {
        final Collector c = new Programs("P").collector;
        final DataItemDeclaration used = declare(c.getWorkingStorage(), "A");
        final DataItemDeclaration chunk = declare(c.getWorkingStorage(), "B");
        final DataItemDeclaration unused = declare(c.getWorkingStorage(), "C");
        final DataItemDeclaration local = declare(c.getLocalStorage(), "L");
        final DataItemDeclaration localChunk = declare(c.getLocalStorage(), "M");
        used.setUsed(true);
        local.setUsed(true);
        chunk.getDataItem().setChunkReferenced(true);
        localChunk.getDataItem().setChunkReferenced(true);
        // All five are offered; which ones are kept depends on the flags and the section.
        for (DataItemDeclaration d : new DataItemDeclaration[]{used, chunk, unused, local, localChunk})
            c.addInitialization(d);

        // Working storage keeps used and chunk-referenced items in insertion order; C is neither,
        // so it is dropped.
        assertArrayEquals(new DataItemDeclaration[]{used, chunk}, c.getInitializationList());
        // Local storage keeps only the used item: a chunk reference alone does not put M on the
        // list.
        assertArrayEquals(new DataItemDeclaration[]{local}, c.getLocalInitializationList());
    }

    @Test
    void aStatementUsesAFileOnlyOnceItHasSelectAndFd() throws InvalidDirectiveException {
        final Collector c = new Programs("P").collector;
        final Token at = Programs.token(0, "F");
        final FileDeclaration f = c.declareFileSelect(at, "F");
        // The lookup ignores case, so lowercase f finds F.
        assertSame(f, c.getExistingFileForStatement(at, "f"));
        // With only SELECT the file is still declared-only.
        assertTrue(f.isDeclaredOnly());

        c.declareFileDescription(at, "F");
        // The lookup after FD is what the declared-only check below depends on.
        c.getExistingFileForStatement(at, "F");
        assertFalse(f.isDeclaredOnly());
    }
}
