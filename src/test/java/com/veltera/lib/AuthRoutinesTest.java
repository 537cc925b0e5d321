package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.veltera.rts.Auth;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/** The A$ routines of the application server's passwords, called as the panel calls them. */
class AuthRoutinesTest {

	private static PicX item(int size) {
		return Factory.getVarAlphanum(Factory.getMem(size), 0, size, false, null, null, null, "X", false, false);
	}

	private static PicX anyLength() {
		return Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "A", false, false);
	}

	/**
	 * Each routine returns its return code as a CobolVar. A call with too few arguments gives -1,
	 * as the last assertions show.
	 */
	private static int call(String name, CobolVar... args) {
		return ((CobolVar) Factory.call(name, null, args)).toint();
	}

	@Test
	void digestThenEncodeGivesTheStoredPassword() {
		PicX pwd = item(6);
		pwd.set("secret");
		PicX digest = anyLength();
		PicX hex = item(32);
		assertEquals(0, call("A$GET_DIGEST", digest.byRef(), pwd.byRef()));
		assertEquals(0, call("A$ENCODE", hex.byRef(), digest.byRef()));
		assertEquals("5eb65d433a752f20d1da4eb86c784c8a", hex.toString()); // MD5 of "secret"
		// With only the result item and nothing to digest, the routine gives -1.
		assertEquals(-1, call("A$GET_DIGEST", digest.byRef()));
	}

	@Test
	void encryptedTextComesBackOnlyWithItsPassword() {
		PicX text = item(6);
		text.set("secret");
		PicX key = item(4);
		key.set("key1");
		PicX enc = item(40); // longer than the 32 bytes of cipher text: filled with spaces
		PicX back = anyLength();
		assertEquals(0, call("A$ENCRYPT", text.byRef(), key.byRef(), enc.byRef()));
		assertEquals(0, call("A$DECRYPT", enc.byRef(), key.byRef(), back.byRef()));
		assertEquals("secret", back.toString());
		key.set("key2");
		PicX wrong = item(6);
		// With another key the decrypt still returns, but the text differs. Its return code is not
		// checked.
		call("A$DECRYPT", enc.byRef(), key.byRef(), wrong.byRef());
		assertNotEquals("secret", wrong.toString());
		assertEquals(-1, call("A$ENCRYPT", text.byRef(), key.byRef()));
	}

	@Test
	void encryptedTextComesBackFromAnItemBlocksLonger() {
		PicX text = item(6);
		text.set("secret");
		PicX key = item(4);
		key.set("key1");
		PicX enc = item(64); // two blocks of spaces after the 32 bytes of cipher text
		PicX back = anyLength();
		assertEquals(0, call("A$ENCRYPT", text.byRef(), key.byRef(), enc.byRef()));
		assertEquals(0, call("A$DECRYPT", enc.byRef(), key.byRef(), back.byRef()));
		assertEquals("secret", back.toString());
	}

	@Test
	void theChallengeNamesTheAlgorithm() {
		// The null challenge names MD5.
		assertEquals("MD5", Auth.getAlgorithmFromChallenge(new PicX(Auth.nullChallenge())));
		Auth.setHashAlgorithm("SHA-256");
		try {
			byte[] c = Auth.newChallenge();
			assertEquals("SHA-256", Auth.getAlgorithmFromChallenge(new PicX(c)));
			// Two challenges made one after the other differ, so each login gets its own.
			assertNotEquals(new String(c), new String(Auth.newChallenge()));
		} finally {
			// MD5 is put back in finally, so later tests and the blank-challenge check below see
			// the default algorithm.
			Auth.setHashAlgorithm("MD5");
		}
		// a blank challenge: the run unit's algorithm
		assertEquals("MD5", Auth.getAlgorithmFromChallenge(item(8)));
	}
}
