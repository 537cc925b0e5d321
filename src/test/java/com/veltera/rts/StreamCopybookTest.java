package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.compiler.DoCodeBuild;
import com.veltera.utility.Stream2Wrk;

/**
 * A program that COPYs the copybooks Stream2Wrk writes from a JSON and an XML sample (PIC X ANY
 * LENGTH after other clauses, OCCURS DYNAMIC CAPACITY, IDENTIFIED BY, IS ATTRIBUTE, IS BOOLEAN)
 * reads each document into its items through JSONStream and XMLStream and writes it back, in
 * both memory models; built past the licence check (DoCodeBuild).
 */
class StreamCopybookTest {

	@TempDir
	Path dir;

	@Test
	void programReadsAndWritesBackTheSamplesOfItsCopybooks() throws Exception {
		// The '&' is escaped in the XML only, so each writer must escape it its own way to give
		// the input back.
		String json = "{\"order\":{\"id\":7,\"customer\":\"Rossi & Co\",\"paid\":true,\"total\":12.5,"
				+ "\"items\":[{\"sku\":\"a1\",\"qty\":2},{\"sku\":\"b2\",\"qty\":10}]}}";
		String xml = "<order id=\"7\"><customer>Rossi &amp; Co</customer><item sku=\"a1\"><qty>2</qty></item>"
				+ "<item sku=\"b2\"><qty>10</qty></item></order>";
		Files.writeString(dir.resolve("in.json"), json);
		Files.writeString(dir.resolve("in.xml"), xml);
		// -p sets the prefix of every data name in the copybook, so J-ORDER and X-ORDER below do
		// not clash.
		Stream2Wrk.main(new String[] { "json", dir.resolve("in.json").toString(), "-o", dir + "/j.wrk", "-p", "j-" });
		Stream2Wrk.main(new String[] { "xml", dir.resolve("in.xml").toString(), "-o", dir + "/x.wrk", "-p", "x-" });
		// SCB1 is built in the first memory model and SCB2 in the other.
		for (String name : new String[] { "SCB1", "SCB2" }) {
			DoCodeBuild.build(dir, name.equals("SCB2"), name,
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. " + name + ".",
					"       ENVIRONMENT DIVISION.",
					"       CONFIGURATION SECTION.",
					"       REPOSITORY.",
					"           CLASS JSTREAM AS \"com.veltera.rts.JSONStream\"",
					"           CLASS XSTREAM AS \"com.veltera.rts.XMLStream\".",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       COPY \"j.wrk\".",
					"       COPY \"x.wrk\".",
					"       77  JS       OBJECT REFERENCE JSTREAM.",
					"       77  XS       OBJECT REFERENCE XSTREAM.",
					"       77  RC       PIC S9(4).",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           SET JS TO JSTREAM:>new(J-ORDER).",
					"           MOVE JS:>read(\"in.json\") TO RC.",
					"           SET XS TO XSTREAM:>new(X-ORDER).",
					"           MOVE XS:>read(\"in.xml\") TO RC.",
					"           DISPLAY J-CUSTOMER-DATA \"|\" J-ITEMS-COUNT \"|\"",
					"               J-QTY-DATA(2) \"|\" X-SKU-ATTR(2) \"|\"",
					"               X-QTY-DATA(1) \"|\" X-ITEM-CAP.",
					"           MOVE JS:>write(\"" + name + ".json\") TO RC.",
					"           MOVE XS:>write(\"" + name + ".xml\") TO RC.",
					"           STOP RUN.");
			// Numeric items DISPLAY with leading zeros; the regex drops them after each '|', e.g.
			// "|0010|" becomes "|10|". X-ITEM-CAP is 2 after the two items are read.
			assertEquals("Rossi & Co|2|10|b2|2|2", DoCodeBuild.runMain(dir, name).trim().replaceAll("\\|0+", "|"));
			// numbers as JSON has them (no leading zeros), a table of the items read
			assertEquals(json, Files.readString(dir.resolve(name + ".json")));
			// The writer adds a declaration and whitespace between tags; only the whitespace is
			// removed before comparing.
			assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml,
					Files.readString(dir.resolve(name + ".xml")).replaceAll(">\\s+<", "><").trim());
		}
	}

	@Test
	void booleansReadAndWrittenBackStayWhatTheyWere() throws Exception {
		String json = "{\"name\":\"Quay\",\"open\":false,\"lit\":true,"
				+ "\"boats\":[{\"b\":\"Ada\",\"moored\":false},{\"b\":\"Eve\",\"moored\":true}]}";
		Files.writeString(dir.resolve("q.json"), json);
		Stream2Wrk.main(new String[] { "json", dir.resolve("q.json").toString(), "-o", dir + "/q.wrk", "-p", "q-" });
		for (String name : new String[] { "SCB3", "SCB4" }) {
			DoCodeBuild.build(dir, name.equals("SCB4"), name,
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. " + name + ".",
					"       ENVIRONMENT DIVISION.",
					"       CONFIGURATION SECTION.",
					"       REPOSITORY.",
					"           CLASS JSTREAM AS \"com.veltera.rts.JSONStream\".",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       COPY \"q.wrk\".",
					"       77  JS       OBJECT REFERENCE JSTREAM.",
					"       77  RC       PIC S9(4).",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           SET JS TO JSTREAM:>new(Q-JSON2WRK).",
					"           MOVE JS:>read(\"q.json\") TO RC.",
					"           DISPLAY Q-OPEN-DATA Q-LIT-DATA",
					"               Q-MOORED-DATA(1) Q-MOORED-DATA(2).",
					"           MOVE JS:>write(\"" + name + ".json\") TO RC.",
					"           STOP RUN.");
			// Booleans DISPLAY as 0 or 1: open false, lit true, then moored false and true.
			assertEquals("0101", DoCodeBuild.runMain(dir, name).trim());
			// false must be written back as the JSON literal false, not as a string or a number.
			assertEquals(json, Files.readString(dir.resolve(name + ".json")));
		}
	}
}
