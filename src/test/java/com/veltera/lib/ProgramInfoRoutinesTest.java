package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

/** J$NETADDRESS (this machine's name and address) and C$FORNAME (is a class there). */
class ProgramInfoRoutinesTest {

	/**
	 * Each item gets its own storage of the given size, so a shorter value is padded with spaces
	 * to that size.
	 */
	private static PicX alnum(int size, String v) {
		PicX p = Factory.getVarAlphanum(Factory.getMem(size), 0, size, false, null, null, null, "X", false, false);
		p.set(v);
		return p;
	}

	@Test
	void hostNameAndAddress() throws Exception {
		PicX name = alnum(60, ""), adr = alnum(40, "");
		CobolVar rc = (CobolVar) Factory.call("J$NETADDRESS", null, new Object[] { name, adr });
		assertEquals(0, rc.toint());
		// The routine fills the 60-byte item and leaves trailing spaces, so only the trimmed text
		// is compared.
		assertEquals(InetAddress.getLocalHost().getHostName(), name.toString().trim());
		assertEquals(InetAddress.getLocalHost().getHostAddress(), adr.toString().trim());
		rc = (CobolVar) Factory.call("J$NETADDRESS", null, new Object[] { name });
		// With only one argument the routine returns -1.
		assertEquals(-1, rc.toint());
	}

	@Test
	void classFoundOrItsException() {
		PicX exc = alnum(80, "");
		CobolVar rc = (CobolVar) Factory.call("C$FORNAME", null, new Object[] { alnum(40, "java.lang.String"), exc });
		assertEquals(0, rc.toint());
		rc = (CobolVar) Factory.call("C$FORNAME", null, new Object[] { alnum(40, "no.such.Klass"), exc });
		// A class that is not found gives 1 and puts the exception's text in the second item.
		assertEquals(1, rc.toint());
		assertEquals("java.lang.ClassNotFoundException: no.such.Klass", exc.toString().trim());
	}
}
