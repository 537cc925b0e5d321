package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * JDBC2FD without its window (CALL "JDBC2FD" USING table, output folder): the copybooks of an H2
 * table land in the folder, a picture for each column and a key for each index, a non-unique
 * index (NON_UNIQUE "TRUE") WITH DUPLICATES.
 */
class Jdbc2FdTest {

	@TempDir
	Path dir;

	@AfterEach
	void dropItsSettings() {
		// Drops these settings after each test, so later tests see none of them.
		for (String s : new String[] { "jdbc.driver", "jdbc.url", "file_prefix", "strip_trailing_spaces",
				"gui.curr_bcolor", "exception_message" })
			Config.d("veltera." + s);
	}

	private List<String> lines(String name) throws Exception {
		List<String> l = new ArrayList<String>();
		for (String s : Files.readAllLines(dir.resolve(name)))
			l.add(s.replaceAll(" +$", ""));
		return l;
	}

	@Test
	void copybooksOfATableLandInTheOutputFolder() throws Exception {
		// A file database in the temporary folder, removed with it.
		String url = "jdbc:h2:" + dir.resolve("db") + ";USER=sa";
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE CUST (ID INT PRIMARY KEY, NAME VARCHAR(40), BALANCE DECIMAL(9,2), OPENED DATE)");
			s.execute("CREATE INDEX CUST_NAME ON CUST(NAME)");
		}
		Config.b("veltera.jdbc.driver", "org.h2.Driver");
		Config.b("veltera.jdbc.url", url);
		Factory.call("JDBC2FD", null, new Object[] { "CUST", dir.toString() });
		List<String> wrk = lines("CUST.wrk");
		assertEquals("01  CUST-RECORD.", wrk.get(2));
		// INT becomes S9(10). DECIMAL(9,2) becomes 7 integer and 2 decimal digits. DATE becomes
		// 9(8) under an EFD line naming the YYYYMMDD form.
		assertEquals(List.of("    03 ID PIC S9(10).", "    03 NAME PIC X(40).", "    03 BALANCE PIC s9(7)v9(2).",
				"*>((EFD NAME=\"OPENED\", DATE=YYYYMMDD))", "    03 OPENED PIC 9(8)."),
				List.of(wrk.get(4), wrk.get(6), wrk.get(8), wrk.get(9), wrk.get(10)));
		assertTrue(lines("CUST.fd").contains("   copy \"CUST.wrk\"."));
		List<String> sl = lines("CUST.sl");
		assertTrue(sl.contains("SELECT CUST ASSIGN TO \"CUST\""), sl.toString());
		// The primary key is named PRIMARY_KEY_1, and an index gives its own name to its key.
		assertTrue(sl.contains("       RECORD KEY PRIMARY_KEY_1 = ID"), sl.toString());
		assertTrue(sl.contains("       ALTERNATE KEY CUST_NAME = NAME WITH DUPLICATES"), sl.toString());
	}
}
