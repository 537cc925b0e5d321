package com.veltera.easydb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * EdbiIs on the EFD of an indexed file: the licence check, the SQL script it writes, the numbers
 * of its faults, a master table split by conditions, and the offsets of occurrences.
 */
class EdbiIsTest {

    /**
     * The 40-byte record: cust_id at 0 (6 bytes), cust_name at 6 (20), cust_grp at 26 (8, two
     * 4-byte cust_code), cust_balance at 34 (6). The first key is unique; the second, on
     * cust_name, allows duplicates.
     */
    static final String EFD = "<table name='custfile' type='idx' maxRecLen='40' minRecLen='40' keyCount='2'>\n"
            + " <key segCount='1' duplicate='false'><segment offset='0' size='6'/><part name='cust_id'/></key>\n"
            + " <key segCount='1' duplicate='true'><segment offset='6' size='20'/><part name='cust_name'/></key>\n"
            + " <field name='cust_id' offset='0' size='6' type='NumUnsigned' digits='6' scale='0'/>\n"
            + " <field name='cust_name' offset='6' size='20' type='Alphanum'/>\n"
            + " <field name='cust_grp' offset='26' size='8' type='Alphanum' hidden='true'>\n"
            + "  <occurs number='2'><field name='cust_code' offset='26' size='4' type='Alphanum'/></occurs>\n"
            + " </field>\n"
            + " <field name='cust_balance' offset='34' size='6' type='PackedSigned' digits='9' scale='2'/>\n"
            + "</table>\n";

    /** Runs what EdbiIs.run does after its licence check, on the EFD text; gives the return code. */
    static int generate(String efd, String... args) {
        // Each stage runs only while the return code is still 0, so the code of the first fault is
        // the one returned.
        EdbiIs curr = new EdbiIs();
        OptionList opt = new OptionList(args);
        curr.setOption(opt);
        opt.checkOptions(curr);
        XmlDocument doc = curr.getReturnCode() == 0 ? new XmlDocument(curr, null, efd, false, 0) : null;
        if (curr.getReturnCode() == 0) {
            Table tab = new Table(curr, doc);
            if (curr.getReturnCode() == 0) {
                new ModSql(curr, tab, "", EdbiIs.loadOutDirScript(opt));
            }
        }
        return curr.getReturnCode();
    }

    @Test
    void aFileStopsAtTheLicenceCheck(@TempDir Path dir) throws Exception {
        Path efd = dir.resolve("custfile.xml");
        Files.write(efd, EFD.getBytes());
        new EdbiIs();
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.err is captured to read the licence message and restored in finally.
        System.setErr(new PrintStream(out, true));
        try {
            EdbiIs.main(new String[] { "-sql", "-os=" + dir, efd.toString() });
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("DataBase Bridge: Missing License"), out.toString());
        // No script is written when the licence check fails.
        assertFalse(new File(dir.toFile(), "custfile.sql").exists());
    }

    // past the licence check: the table script, run on H2
    @Test
    void theScriptCreatesTheTable(@TempDir Path dir) throws Exception {
        assertEquals(0, generate(EFD, "-sql", "-os=" + dir, "-nn"));
        String sql = new String(Files.readAllBytes(dir.resolve("custfile.sql")));
        // Each occurrence becomes its own column with a numeric suffix, cust_code_1 and
        // cust_code_2.
        assertTrue(sql.contains("cust_code_2 VARCHAR(4) NOT NULL"), sql);
        // Digits 9 and scale 2 of the packed field become DECIMAL(9,2).
        assertTrue(sql.contains("cust_balance DECIMAL(9,2)"), sql);
        assertTrue(sql.contains("PRIMARY KEY (cust_id)"), sql);
        // A named in-memory H2 database, gone when this connection closes.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:edbi")) {
            c.createStatement().execute(sql);
            // H2 upper-cases unquoted names, hence CUSTFILE. Two index rows are expected, one for
            // each one-segment key of the EFD.
            ResultSet rs = c.getMetaData().getIndexInfo(null, null, "CUSTFILE", false, false);
            int indexes = 0;
            while (rs.next()) {
                indexes++;
            }
            assertEquals(2, indexes);
        }
    }

    @Test
    void faultsAreReportedByNumber() {
        // 2: -do with -dm; 3: a maxCHARlen that is not a number; 5: XML cut short.
        assertEquals(2, generate(EFD, "-do", "-dm"));
        assertEquals(3, generate(EFD, "-maxCHARlen=x"));
        assertEquals(5, generate("<table name='x'"));
        // 11: a key part that names no field.
        assertEquals(11, generate(EFD.replace("<part name='cust_name'/>", "<part name='nope'/>")));
        // Both the key part and the field become cust_id, so two fields share that name: 12.
        assertEquals(12, generate(EFD.replace("name='cust_name'", "name='cust_id'")));
        // Both record lengths become 30 while the fields fill 40 bytes: 13.
        assertEquals(13, generate(EFD.replace("Len='40'", "Len='30'")));
        // An unknown option is recorded and parsing goes on; the file name still comes back as an
        // argument.
        OptionList opt = new OptionList(new String[] { "-sql", "-bogus", "a.xml" });
        assertTrue(opt.hasErrors());
        assertEquals("Unknown option -bogus", Errors.errors[opt.getErrorNum()] + " " + opt.getErrors());
        assertEquals("a.xml", opt.getArgs()[0]);
        new EdbiIs();
    }

    @Test
    void aMasterTableSplitsByCondition() {
        // The conditions go before the first field, and cust_grp is tied to condition 2, so its
        // columns belong only to cust_b.
        String efd = EFD.replace(" <field name='cust_id'", " <conditions>\n"
                + "  <condition number='1' table='cust_a' name='cust_name' op='='>A</condition>\n"
                + "  <condition number='2' table='cust_b' name='cust_name' op='='>B</condition>\n </conditions>\n"
                + " <field name='cust_id'").replace("hidden='true'>", "hidden='true' condition='2'>");
        EdbiIs curr = new EdbiIs();
        Table tab = new Table(curr, new XmlDocument(curr, null, efd, false, 0));
        assertTrue(tab.isMasterTable);
        Table a = tab.multiTables.getFirst();
        Table b = tab.multiTables.getNext();
        assertEquals("cust_a", a.getName());
        assertEquals(null, a.getColumn("cust_code_1"));
        // 30 = 26 + 4, the second occurrence of the 4-byte group.
        assertEquals(30, b.getColumn("cust_code_2").offset);
        assertEquals(null, tab.multiTables.getNext());
    }

    @Test
    void anOccurrenceOfSeveralFieldsIsSteppedByItsWholeSize() {
        // The occurrence now holds two fields of 3 + 1 = 4 bytes. The second occurrence lies 4
        // bytes on: cust_code at 30, cust_flag at 29 + 4 = 33.
        String efd = EFD.replace("<field name='cust_code' offset='26' size='4' type='Alphanum'/>",
                "<field name='cust_code' offset='26' size='3' type='Alphanum'/>"
                + "<field name='cust_flag' offset='29' size='1' type='Alphanum'/>");
        EdbiIs curr = new EdbiIs();
        Table tab = new Table(curr, new XmlDocument(curr, null, efd, false, 0));
        assertEquals(30, tab.getColumn("cust_code_2").offset);
        assertEquals(33, tab.getColumn("cust_flag_2").offset);
    }
}
