package com.veltera.utility;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

/** Stream2Wrk, the command-line tool, on small XML, JSON and WSDL samples. */
class Stream2WrkTest {

	@TempDir
	Path dir;

	/**
	 * Runs the tool on the sample text and returns the single output file out.wrk.
	 */
	private String run(String type, String name, String text, String... opts) throws Exception {
		main(type, name, text, opts);
		return read("out.wrk");
	}

	private void main(String type, String name, String text, String... opts) throws Exception {
		Path in = dir.resolve(name);
		Files.write(in, text.getBytes("UTF-8"));
		// The arguments are the type, the input path, "-o" with the output path, then any further
		// options in the order given.
		String[] args = new String[opts.length + 4];
		args[0] = type;
		args[1] = in.toString();
		args[2] = "-o";
		args[3] = dir.resolve("out.wrk").toString();
		System.arraycopy(opts, 0, args, 4, opts.length);
		Stream2Wrk.main(args);
	}

	private String read(String name) throws IOException {
		// CRLF is turned into LF so that the expected texts, written with \n, match whatever line
		// ends the tool writes.
		return new String(Files.readAllBytes(dir.resolve(name)), "UTF-8").replace("\r\n", "\n");
	}

	@Test
	void xmlSampleGivesRepeatedGroupsAndAttributes() throws Exception {
		// The two item elements make one repeated group (occurs dynamic) rather than two fields.
		String wrk = run("xml", "order.xml", "<order id='1' xmlns='urn:shop'><item sku='a'><qty>2</qty></item>"
				+ "<item sku='b'><qty>1</qty></item></order>");
		assertTrue(wrk.contains("01 order identified by 'order' namespace 'urn:shop'.\n"), wrk);
		assertTrue(wrk.contains("   03 id-attr identified by 'id' is attribute pic x any length.\n"), wrk);
		assertTrue(wrk.contains("   03 item identified by 'item' occurs dynamic capacity item-cap.\n"), wrk);
		// The text of a leaf is a -data item two levels below its element: item is 03, qty is 05,
		// qty-data is 07.
		assertTrue(wrk.contains("         07 qty-data pic x any length.\n"), wrk);
		// the default namespace declaration is no data field
		assertTrue(!wrk.contains("xmlns"), wrk);
	}

	@Test
	void xmlInstanceTakesThePicturesOfItsSchema() throws Exception {
		// The schema gives xs:short to n and xs:int to the attribute no; the expected pictures are
		// s9(5) and s9(10).
		Files.write(dir.resolve("o.xsd"), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
				+ "<xs:element name='o'><xs:complexType><xs:sequence>"
				+ "<xs:element name='n' type='xs:short'/></xs:sequence><xs:attribute name='no' type='xs:int'/>"
				+ "</xs:complexType></xs:element>"
				+ "</xs:schema>").getBytes("UTF-8"));
		// The schema is found through noNamespaceSchemaLocation, relative to the instance's
		// folder, where o.xsd was written.
		String wrk = run("xml", "o.xml", "<o xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' "
				+ "xsi:noNamespaceSchemaLocation='o.xsd' no='7'><n>5</n></o>");
		assertTrue(wrk.contains("      05 n-data pic s9(5).\n"), wrk);
		// an attribute of the instance keeps the type its schema gives it
		assertTrue(wrk.contains("   03 no-attr identified by 'no' is attribute pic s9(10).\n"), wrk);
	}

	@Test
	void jsonSampleGivesTypesLengthsAndArrays() throws Exception {
		String wrk = run("json", "c.json", "{\"c\": {\"id\": 42, \"ok\": true, \"note\": null, \"n\\u0061me\": \"A\","
				+ " \"rows\": [ {\"v\": 3.5}, {\"v\": 10.25} ], \"t\": -3.25, \"o\": {} } }", "-p", "j-");
		assertTrue(wrk.contains("01 j-c identified by 'c'.\n"), wrk);
		// 42 has two integer digits, hence 9(2).
		assertTrue(wrk.contains("      05 j-id-data pic 9(2).\n"), wrk);
		assertTrue(wrk.contains("   03 j-ok identified by 'ok' is boolean.\n"), wrk);
		assertTrue(wrk.contains("   03 j-note identified by 'note' is nullable.\n"), wrk);
		assertTrue(wrk.contains("   03 j-name identified by 'name'.\n"), wrk);
		assertTrue(wrk.contains("   03 j-rows identified by 'rows' occurs dynamic capacity j-rows-count.\n"), wrk);
		// The widest sample decides the picture: 10.25 has two integer digits and 3.5 and 10.25
		// have at most two decimals, giving 9(2)v9(2).
		assertTrue(wrk.contains("         07 j-v-data pic 9(2)v9(2).\n"), wrk);
		// a negative sample gives a signed picture; an empty object a text item
		assertTrue(wrk.contains("      05 j-t-data pic s9(1)v9(2).\n"), wrk);
		assertTrue(wrk.contains("      05 j-o-data pic x any length.\n"), wrk);
	}

	@Test
	void topLevelArrayIsATableInARootWithoutName() throws Exception {
		// the items of a bare array fill one table, as JSONStream reads a root and table named ''
		String wrk = run("json", "a.json", "[{\"a\":1},{\"a\":22}]");
		// The root is named json2wrk and the table has an empty name, so its capacity is called
		// unnamed-count; 22, the wider value of a, gives 9(2).
		assertTrue(wrk.contains("01 json2wrk identified by ''.\n   03  identified by '' occurs dynamic capacity"
				+ " unnamed-count.\n      05 a identified by 'a'.\n         07 a-data pic 9(2).\n"), wrk);
		// a top-level object's wrapper is no member of the text either
		assertTrue(run("json", "o.json", "{\"a\":1,\"b\":2}").contains("01 json2wrk identified by ''.\n"));
	}

	@Test
	void badJsonStopsWithItsPlace() {
		Path in = dir.resolve("bad.json");
		SAXException e = assertThrows(SAXException.class, () -> {
			// The comma after 2 is missing, so the parser meets the string "b" where ',' or ']' is
			// due.
			Files.write(in, "{\"a\": [1, 2 \"b\": 3}".getBytes("UTF-8"));
			new Json2Wrk(in.toString(), null, false, null, false).generateCopyFile();
		});
		assertTrue(e.getMessage().contains("',' or ']' expected at line 1"), e.getMessage());
		// a backslash before a plain letter is an error unless any character may be escaped
		assertThrows(SAXException.class, () -> {
			Files.write(in, "{\"a\": \"\\q\"}".getBytes("UTF-8"));
			new Json2Wrk(in.toString(), null, false, null, false).generateCopyFile();
		});
	}

	@Test
	void wsdlGivesOneEnvelopePerMessage() throws Exception {
		// -v1.1 asks for SOAP 1.1, hence the soap/envelope namespace in the request. Each
		// operation gives two files named from the -o path, out-Get-req.wrk and out-Get-resp.wrk;
		// out.wrk itself is not written.
		main("wsdl", "q.wsdl", "<definitions targetNamespace='urn:q' xmlns:tns='urn:q'"
				+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns='http://schemas.xmlsoap.org/wsdl/'>"
				+ "<types><xsd:schema targetNamespace='urn:q' elementFormDefault='qualified'>"
				+ "<xsd:element name='Get'><xsd:complexType><xsd:sequence>"
				+ "<xsd:element name='sym' type='xsd:string'/></xsd:sequence></xsd:complexType></xsd:element>"
				+ "</xsd:schema></types>"
				+ "<message name='In'><part name='b' element='tns:Get'/></message>"
				+ "<message name='Out'><part name='price' type='xsd:float'/></message>"
				+ "<portType name='P'><operation name='Get'><input message='tns:In'/>"
				+ "<output message='tns:Out'/></operation></portType></definitions>", "-v1.1");
		String req = read("out-Get-req.wrk");
		assertTrue(req.contains("01 soap-Envelope identified by 'Envelope' namespace "
				+ "'http://schemas.xmlsoap.org/soap/envelope/'.\n"), req);
		assertTrue(req.contains("      05 Get identified by 'Get' namespace 'urn:q'.\n"), req);
		assertTrue(req.contains("         07 sym identified by 'sym'.\n"), req);
		String resp = read("out-Get-resp.wrk");
		// a typed (rpc) part sits in an element named after the operation, unqualified
		assertTrue(resp.contains("      05 GetResponse identified by 'GetResponse' namespace 'urn:q'.\n"), resp);
		assertTrue(resp.contains("         07 price identified by 'price' namespace ''.\n"), resp);
		// The xsd:float part becomes s9(8)v99.
		assertTrue(resp.contains("            09 price-data pic s9(8)v99.\n"), resp);
		assertTrue(!new File(dir.toFile(), "out.wrk").exists());
	}

	/** Schemas in a subfolder that import each other by relative names. */
	@Test
	void wsdlReadsSchemasThatImportEachOther() throws Exception {
		// a.xsd and b.xsd import each other; the run must finish and still give each element its
		// own namespace.
		Path sub = Files.createDirectories(dir.resolve("sub"));
		Files.write(sub.resolve("a.xsd"), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:a'"
				+ " xmlns:b='urn:b' elementFormDefault='qualified'><xs:import namespace='urn:b' schemaLocation='b.xsd'/>"
				+ "<xs:element name='Get' type='b:Sym'/></xs:schema>").getBytes("UTF-8"));
		Files.write(sub.resolve("b.xsd"), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:b'"
				+ " elementFormDefault='qualified'><xs:import namespace='urn:a' schemaLocation='a.xsd'/>"
				+ "<xs:complexType name='Sym'><xs:sequence><xs:element name='sym' type='xs:string'/>"
				+ "</xs:sequence></xs:complexType></xs:schema>").getBytes("UTF-8"));
		// The WSDL names sub/a.xsd relative to its own folder, while a.xsd names b.xsd relative to
		// sub.
		main("wsdl", "q.wsdl", "<definitions targetNamespace='urn:q' xmlns:a='urn:a'"
				+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns='http://schemas.xmlsoap.org/wsdl/'>"
				+ "<types><xsd:schema><xsd:import namespace='urn:a' schemaLocation='sub/a.xsd'/></xsd:schema></types>"
				+ "<message name='In'><part name='b' element='a:Get'/></message>"
				+ "<portType name='P'><operation name='Get'><input message='In'/></operation></portType>"
				+ "</definitions>");
		String req = read("out-Get-req.wrk");
		assertTrue(req.contains("      05 Get identified by 'Get' namespace 'urn:a'.\n"), req);
		assertTrue(req.contains("         07 sym identified by 'sym' namespace 'urn:b'.\n"), req);
	}
}
