package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/**
 * XMLStream and JSONStream on a record built as the generated code builds a stream record: an
 * element is an identified group whose unnamed item holds the value.
 * <pre>
 * 01 CUST IDENTIFIED "customer".
 *    05 ID PIC 9(3) IDENTIFIED "id" IS ATTRIBUTE.   (only with attribute)
 *    05 IDENTIFIED "name".  10 NAME PIC X(10).
 *    05 IDENTIFIED "phone" OCCURS 3 COUNT IN PHONE-CNT.  10 PHONE PIC X(8).
 * </pre>
 */
class XMLStreamTest {

	private PicX cust;
	private ICobolVar id;
	private ICobolVar name;
	private ICobolVar phone;
	private ICobolVar count;

	private void record(boolean attribute) {
		byte[] mem = Factory.getMem(37);
		cust = Factory.getVarAlphanum(mem, 0, 37, false, null, null, null, "CUST", false, false);
		cust.setIdentifier(Factory.getStrLiteral("customer"), false);
		if (attribute) {
			CobolVar v = Factory.getVarDisplayAcu(cust, 0, 3, false, null, null, null, "ID", false, 3, 0, false,
					false, false);
			v.setIdentifier(Factory.getStrLiteral("id"), false);
			v.setAttribute(true);
			id = v;
		}
		PicX nameElement = Factory.getVarAlphanum(cust, 3, 10, false, null, null, null, null, false, false);
		nameElement.setIdentifier(Factory.getStrLiteral("name"), false);
		name = Factory.getVarAlphanum(nameElement, 3, 10, false, null, null, null, "NAME", false, false);
		PicX phoneElement = Factory.getVarAlphanum(cust, 13, 8, false, null, new int[] { 8 }, new int[] { 3 }, null, false,
				false);
		phoneElement.setIdentifier(Factory.getStrLiteral("phone"), false);
		phone = Factory.getVarAlphanum(phoneElement, 13, 8, false, null, new int[] { 8 }, new int[] { 3 }, "PHONE", false,
				false);
		count = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, null, null, "PHONE-CNT", false, 1, 0,
				false, false, false);
		phoneElement.setCount((CobolVar) count);
	}

	@Test
	void xmlReadThenWrite() {
		record(true);
		String xml = "<?xml version=\"1.0\"?><customer id=\"42\"><name>Rossi</name>"
				+ "<phone>555-1234</phone><phone>555-9876</phone><other><x>1</x></other></customer>";
		new XMLStream(cust).readFromStream(new ByteArrayInputStream(xml.getBytes()), null);
		assertEquals(42, id.toint());
		assertEquals("Rossi     ", name.toString());
		assertEquals("555-9876", phone.intIAt(2).toString());
		assertEquals(2, count.toint());

		Config.b(".xmlstream.indent_number", "-1");
		StringBuffer sb = new StringBuffer();
		new XMLStream(cust).writeToStringBuffer(sb);
		assertTrue(sb.toString().endsWith("<customer id=\"042\"><name>Rossi</name><phone>555-1234</phone>"
				+ "<phone>555-9876</phone></customer>"), sb.toString());
	}

	@Test
	void jsonWriteThenRead() {
		record(false);
		name.set("Bianchi");
		phone.intIAt(1).set("111");
		count.set(1);
		StringBuffer sb = new StringBuffer();
		new JSONStream(cust).writeToStringBuffer(sb);
		assertEquals("{\"customer\":{\"name\":\"Bianchi   \",\"phone\":[\"111     \"]}}", sb.toString());

		cust.setSpace();
		new JSONStream(cust).readFromStream(
				new ByteArrayInputStream("{\"customer\":{\"name\":\"Verdi\",\"phone\":[\"1\",\"2\",\"3\"]}}".getBytes()),
				null);
		assertEquals("Verdi", name.toString().trim());
		assertEquals("3", phone.intIAt(3).toString().trim());
		assertEquals(3, count.toint());
	}

	@Test
	void jsonWrittenToStandardOutputLeavesItOpen() {
		record(false);
		name.set("Neri");
		PrintStream old = System.out;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bo, true));
		try {
			new JSONStream(cust).write(null);
			System.out.print("after");
		} finally {
			System.setOut(old);
		}
		assertEquals("{\"customer\":{\"name\":\"Neri      \"}}after", bo.toString());
	}

	@Test
	void xmlWrittenToStandardOutputLeavesItOpen() {
		record(false);
		name.set("Neri");
		Config.b(".xmlstream.indent_number", "-1");
		PrintStream old = System.out;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bo, true));
		try {
			new XMLStream(cust).write(null);
			System.out.print("after");
		} finally {
			System.setOut(old);
		}
		assertTrue(bo.toString().endsWith("<customer><name>Neri</name></customer>after"), bo.toString());
	}

	@Test
	void xmlDoctypeNamingAMissingDtdIsRead() {
		record(false);
		String xml = "<?xml version=\"1.0\"?><!DOCTYPE customer SYSTEM \"no-such-customer.dtd\">"
				+ "<customer><name>Rossi</name></customer>";
		new XMLStream(cust).readFromStream(new ByteArrayInputStream(xml.getBytes()), null);
		assertEquals("Rossi     ", name.toString());
	}

	@Test
	void jsonNullableBooleanIsWrittenAsABoolean() {
		record(false);
		CobolVar nameElement = (CobolVar) name.getIParent();
		nameElement.setBoolean(true);
		nameElement.setNullable(true);
		name.set("true");
		StringBuffer sb = new StringBuffer();
		new JSONStream(cust).writeToStringBuffer(sb);
		assertEquals("{\"customer\":{\"name\":true}}", sb.toString());
	}

	@Test
	void jsonNulIsAUnicodeEscape() {
		record(false);
		name.set("A\u0000B");
		StringBuffer sb = new StringBuffer();
		new JSONStream(cust).writeToStringBuffer(sb);
		assertEquals("{\"customer\":{\"name\":\"A\\u0000B       \"}}", sb.toString());
	}

	@Test
	void badDocumentIsARuntimeError() {
		record(false);
		assertThrows(VelteraRuntimeException.class, () -> new XMLStream(cust)
				.readFromStream(new ByteArrayInputStream("<customer><name>".getBytes()), null));
	}
}
