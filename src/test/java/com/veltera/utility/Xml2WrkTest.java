package com.veltera.utility;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Xml2Wrk on a schema or an instance document: named types, restrictions, enumerations, counts and fixed lengths. */
class Xml2WrkTest {

	@Test
	void schemaGivesPicturesLevel88AndCounts(@TempDir Path dir) throws Exception {
		Path xsd = dir.resolve("s.xsd");
		Files.write(xsd, ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:s'"
				+ " xmlns:s='urn:s' elementFormDefault='qualified'>"
				+ "<xs:element name='order'><xs:complexType><xs:sequence>"
				+ "<xs:element name='item' type='s:Item' maxOccurs='3'/>"
				+ "<xs:element name='state' minOccurs='0'><xs:simpleType><xs:restriction base='xs:string'>"
				+ "<xs:maxLength value='6'/><xs:enumeration value='open'/><xs:enumeration value='closed'/>"
				+ "</xs:restriction></xs:simpleType></xs:element>"
				+ "<xs:element name='code'><xs:simpleType><xs:restriction base='xs:string'>"
				+ "<xs:pattern value='\\-?[0-9]{3}\\.[0-9]{2}'/></xs:restriction></xs:simpleType></xs:element>"
				+ "<xs:element name='cur'><xs:simpleType><xs:restriction base='xs:string'>"
				+ "<xs:pattern value='[A-Z]{3}'/></xs:restriction></xs:simpleType></xs:element>"
				+ "</xs:sequence></xs:complexType></xs:element>"
				+ "<xs:complexType name='Item'><xs:sequence><xs:element name='qty' type='xs:int'/>"
				+ "</xs:sequence><xs:attribute name='sku' type='xs:string'/></xs:complexType>"
				+ "</xs:schema>").getBytes("UTF-8"));
		// The 20 shows up as the length of strings that have no maxLength: sku becomes pic x(20).
		String wrk = new Xml2Wrk(xsd.toString(), true, false, true, true, 20, "x-", null, null, null, null,
				null, false, true).generateCopyFile().replace("\r\n", "\n");
		assertTrue(wrk.contains("01 x-order identified by 'order' namespace 'urn:s' count in x-order-count.\n"), wrk);
		// maxOccurs 3 gives a fixed occurs 3.
		assertTrue(wrk.contains("   03 x-item identified by 'item' occurs 3 count in x-item-count.\n"), wrk);
		assertTrue(wrk.contains("      05 x-sku-attr identified by 'sku' is attribute pic x(20) count in x-sku-attr-count.\n"), wrk);
		// xs:int becomes s9(10).
		assertTrue(wrk.contains("         07 x-qty-data count in x-qty-data-count pic s9(10).\n"), wrk);
		// minOccurs 0 on state shows only as an "optional" comment line.
		assertTrue(wrk.contains("   *> optional\n"), wrk);
		// Each enumeration value becomes a level 88; the second value, closed, is numbered 1.
		assertTrue(wrk.contains("      88 x-state-enum-1 value 'closed'.\n"), wrk);
		// maxLength 6 gives x(6); the enumeration values do not change the length.
		assertTrue(wrk.contains("      05 x-state-data count in x-state-data-count pic x(6).\n"), wrk);
		// The pattern is read as a number: an optional minus gives the sign, three digits before
		// the point and two after give s9(3)v9(2).
		assertTrue(wrk.contains("      05 x-code-data count in x-code-data-count pic s9(3)v9(2).\n"), wrk);
		// A pattern of exactly three letters gives a fixed x(3).
		assertTrue(wrk.contains("      05 x-cur-data count in x-cur-data-count pic x(3).\n"), wrk);
	}

	@Test
	void anInstanceTakesTheTypesOfTheSchemaItsPairNames(@TempDir Path dir) throws Exception {
		Files.write(dir.resolve("s.xsd"), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:s'"
				+ " elementFormDefault='qualified'><xs:element name='order'><xs:complexType><xs:sequence>"
				+ "<xs:element name='qty' type='xs:int'/></xs:sequence></xs:complexType></xs:element>"
				+ "</xs:schema>").getBytes("UTF-8"));
		Path xml = dir.resolve("o.xml");
		// xsi:schemaLocation pairs urn:s with s.xsd, found in the instance's folder.
		Files.write(xml, ("<s:order xmlns:s='urn:s' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
				+ " xsi:schemaLocation='urn:s s.xsd'><s:qty>5</s:qty></s:order>").getBytes("UTF-8"));
		// The same arguments as for a schema, except the second one, which is false for an
		// instance document.
		String wrk = new Xml2Wrk(xml.toString(), false, false, true, true, 20, "x-", null, null, null, null,
				null, false, true).generateCopyFile().replace("\r\n", "\n");
		assertTrue(wrk.contains("      05 x-qty-data count in x-qty-data-count pic s9(10).\n"), wrk);
	}

	/** A simple type restricting a named simple type based on a built-in type. */
	@Test
	void aTypeRestrictingANamedSimpleTypeKeepsItsBase(@TempDir Path dir) throws Exception {
		Path xsd = dir.resolve("s.xsd");
		// Short restricts Code and narrows maxLength from 8 to 4; each element must keep the
		// length of its own type.
		Files.write(xsd, ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:s'"
				+ " xmlns:s='urn:s' elementFormDefault='qualified'>"
				+ "<xs:simpleType name='Code'><xs:restriction base='xs:string'><xs:maxLength value='8'/>"
				+ "</xs:restriction></xs:simpleType>"
				+ "<xs:simpleType name='Short'><xs:restriction base='s:Code'><xs:maxLength value='4'/>"
				+ "</xs:restriction></xs:simpleType>"
				+ "<xs:element name='r'><xs:complexType><xs:sequence><xs:element name='c' type='s:Short'/>"
				+ "<xs:element name='d' type='s:Code'/></xs:sequence></xs:complexType></xs:element>"
				+ "</xs:schema>").getBytes("UTF-8"));
		String wrk = new Xml2Wrk(xsd.toString(), true, false, true, true, 20, "x-", null, null, null, null,
				null, false, true).generateCopyFile().replace("\r\n", "\n");
		// the named base keeps its own length
		assertTrue(wrk.contains("      05 x-c-data count in x-c-data-count pic x(4).\n"), wrk);
		assertTrue(wrk.contains("      05 x-d-data count in x-d-data-count pic x(8).\n"), wrk);
	}

	/** A schema imported before the main schema's own elements. */
	@Test
	void theRootIsTheFirstElementOfTheMainSchema(@TempDir Path dir) throws Exception {
		Files.write(dir.resolve("o.xsd"), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:o'>"
				+ "<xs:element name='note' type='xs:string'/></xs:schema>").getBytes("UTF-8"));
		Path xsd = dir.resolve("s.xsd");
		// The import of o.xsd comes before order, so the first element the generator reads is
		// note.
		Files.write(xsd, ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:s'"
				+ " xmlns:o='urn:o' elementFormDefault='qualified'>"
				+ "<xs:import namespace='urn:o' schemaLocation='o.xsd'/>"
				+ "<xs:element name='order'><xs:complexType><xs:sequence><xs:element ref='o:note'/>"
				+ "</xs:sequence></xs:complexType></xs:element></xs:schema>").getBytes("UTF-8"));
		String wrk = new Xml2Wrk(xsd.toString(), true, false, true, true, 20, "x-", null, null, null, null,
				null, false, true).generateCopyFile().replace("\r\n", "\n");
		// not the first element of the schema it imports
		assertTrue(wrk.contains("01 x-order identified by 'order' namespace 'urn:s' count in x-order-count.\n"), wrk);
		assertTrue(wrk.contains("   03 x-note identified by 'note' namespace 'urn:o' count in x-note-count.\n"), wrk);
	}
}
