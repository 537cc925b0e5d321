package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.directives.ALTER;
import com.cymevel.cobol.compiler.directives.BaseDirective.Phase;
import com.cymevel.cobol.compiler.directives.HIDEMESSAGE;
import com.cymevel.cobol.compiler.directives.MS;
import com.cymevel.cobol.compiler.directives.SIGN;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Directive parsing: NO forms, parameters, aliases, merging and compiler.options.
 */
class DirectivesTest {

    /**
     * Applies each option string as a command-line directive in order, so a later option overrides
     * an earlier one.
     */
    private static Directives cmd(String... options) throws InvalidDirectiveException {
        final Directives d = new Directives();
        for (String o : options)
            d.set(Phase.CommandLine, o);
        return d;
    }

    /**
     * Returns the message of the exception that parsing the options throws.
     */
    private static String error(String options) {
        return assertThrows(InvalidDirectiveException.class, () -> cmd(options)).getMessage();
    }

    @Test
    void everyDirectiveSitsInItsOwnSlot() throws InvalidDirectiveException {
        final Directives d = new Directives();
        // Slots 0 to 309 are all filled, each directive knowing its own index; the fixed slot
        // numbers used below rely on this.
        for (int i = 0; i < 310; i++)
            assertEquals(i, d.getDirective(i).getIndex(), "slot " + i);
        assertInstanceOf(SIGN.class, d.getDirective(269));
    }

    @Test
    void noForms() throws InvalidDirectiveException {
        assertTrue(cmd("NOALTER").<ALTER>getDirective(12).isNo());
        // The later of NOALTER and ALTER wins.
        assertTrue(cmd("NOALTER ALTER").<ALTER>getDirective(12).isSet());
        assertEquals("Directive NODIALECT does not exist.", error("NODIALECT"));
        // A NO form takes no parameters, even where the positive form does, as JOBS"3" below
        // shows.
        assertEquals("Directive NOJOBS cannot have parameters.", error("NOJOBS\"2\""));
        // A directive without parameters rejects one just as strictly.
        assertEquals("Directive ALTER: 0 parameter(s) expected.", error("ALTER\"X\""));
    }

    @Test
    void parameters() throws InvalidDirectiveException {
        // getValue holds only the number; FIXED is checked against OPT and FIXED but is not part
        // of it.
        assertEquals(4, cmd("ALIGN\"4 FIXED\"").<com.cymevel.cobol.compiler.directives.ALIGN>getDirective(10).getValue());
        // Both the = form and the quoted form pass a parameter.
        assertEquals(120, cmd("LISTWIDTH=120").<com.cymevel.cobol.compiler.directives.LISTWIDTH>getDirective(170).getWidth());
        assertEquals("Directive LISTWIDTH: Invalid parameter abc (not a number).", error("LISTWIDTH\"abc\""));
        assertEquals("Directive DBCSSOSI: 2 parameter(s) expected.", error("DBCSSOSI\"14\""));
        assertEquals("Directive ALIGN: Invalid value XX. Value must be one of the following: \"OPT\", \"FIXED\"",
                     error("ALIGN\"8 XX\""));
        assertEquals("Directive DIALCT does not exist.", error("DIALCT\"MF\""));
    }

    @Test
    void aliases() throws InvalidDirectiveException {
        // Aliases are stored and printed under the main name.
        assertEquals("WARNINGS\"3\"", cmd("WARNING\"3\"").getDirective(300).toString());
        assertEquals("SETTINGS\"COL\"", cmd("SETTING\"COL\"").getDirective(266).toString());
        // PC1 sets MS with reserved-word index 1; NOPC1 and NOIBM-MS both turn MS off.
        assertEquals(1, cmd("PC1").<MS>getDirective(190).getRWIndex());
        assertTrue(cmd("IBM-MS NOPC1").<MS>getDirective(190).isNo());
        assertTrue(cmd("IBM-MS NOIBM-MS").<MS>getDirective(190).isNo());
        // NOZWB turns off the same slot that ILGEN"X" set.
        assertTrue(cmd("ILGEN\"X\" NOZWB").getDirective(95).isNo());
    }

    @Test
    void merging() throws InvalidDirectiveException {
        // SIGN"EBCDIC" brings the trailing default sign mode with it.
        final SIGN sign = cmd("SIGN\"EBCDIC\"").getDirective(269);
        assertEquals(SIGN.StorageConventions.EBCDIC, sign.getStorageConvention());
        assertEquals(SIGN.SignModes.Trailing, sign.getDefaultSignMode());

        // HIDEMESSAGE and HIDE-MESSAGE add to one list and NOHIDEMESSAGE"12" removes just 12;
        // entries are normalised, so ch+7 becomes "CH    7": prefix in capitals, number
        // right-aligned in five columns.
        final HIDEMESSAGE hm = cmd("HIDEMESSAGE\"12\" HIDE-MESSAGE\"DB100\" HIDEMESSAGE\"ch+7\" NOHIDEMESSAGE\"12\"")
            .getDirective(134);
        assertEquals(Arrays.asList("DB  100", "CH    7"), hm.getMessages());
    }

    @Test
    void optionsFileUnderCommandLine(@TempDir Path dir) throws Exception {
        final Path options = dir.resolve(Text.COMPILER_OPTIONS_FILE);
        // Lines starting with # and blank lines are skipped; one line may hold several directives.
        Files.writeString(options, "# comment\nDIALECT\"RM\" LISTWIDTH\"100\"\n\nJOBS\"3\"\n");
        final Directives cmdLine = cmd("LISTWIDTH\"132\"");
        final Directives file = new Directives();
        file.parseOptionsFile(options.toString());
        // Importing the command line in the Clone phase lets it override the file: LISTWIDTH 132
        // beats 100, while DIALECT and JOBS from the file remain.
        file.importAll(Phase.Clone, cmdLine);
        assertEquals("DIALECT\"RM\"", file.getDirective(87).toString());
        assertEquals("LISTWIDTH\"132\"", file.getDirective(170).toString());
        assertEquals(3, file.<com.cymevel.cobol.compiler.directives.JOBS>getDirective(162).getMaxJobs());

        // An unknown directive in the file fails with the same message as on the command line.
        Files.writeString(options, "BAD\n");
        assertEquals("Directive BAD does not exist.",
                     assertThrows(InvalidDirectiveException.class,
                                  () -> new Directives().parseOptionsFile(options.toString())).getMessage());
    }
}
