package com.veltera.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.veltera.rts.Auth;
import com.veltera.types.CobolVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server checks a login against the users/passwords file that ASA$GPANEL writes
 * ("user.NAME=ID HEXDIGEST"), with the answer that A$LOGIN makes from the challenge.
 */
class LoginTest {

	private static PicXAnyLength digest(CobolVar... in) {
		PicXAnyLength out = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		// The digest goes into the first item. The items after it are the input.
		CobolVar[] v = new CobolVar[in.length + 1];
		v[0] = out;
		System.arraycopy(in, 0, v, 1, in.length);
		Auth.getDigest(v, "MD5");
		return out;
	}

	private static PicN national(String s) {
		// Two bytes per character, for example "secret" takes 12.
		PicN pn = new PicN(new byte[s.length() * 2], 0, s.length() * 2, null, null, "", false, false);
		pn.set(s);
		return pn;
	}

	/** The client's answer: the digest of the challenge and of the password's digest. */
	private static byte[] answer(byte[] challenge, String password) {
		// The answer is the digest of the challenge together with the password's digest, so the
		// server can check it using only the stored digest.
		return digest(new PicX(challenge), digest(national(password))).getBytes();
	}

	@Test
	void answerFitsTheChallengeOnlyWithTheStoredPassword(@TempDir Path dir) throws Exception {
		File f = dir.resolve("password.properties").toFile();
		// as the panel saves it: A$GET_DIGEST of the password, then A$ENCODE
		String stored = Auth.encode(digest(national("secret")).getBytes());
		// The comment lines come before the entry and must be skipped.
		Files.writeString(f.toPath(), "#user.<name>=<id> <passwd>\n#today\nuser.anna=0 " + stored + "\n");
		byte[] challenge = Auth.newChallenge();
		Login login = new Login();

		assertEquals("anna", login.checkLogin("anna", answer(challenge, "secret"), challenge, f.getPath()));
		assertNull(login.checkLogin("anna", answer(challenge, "wrong"), challenge, f.getPath()));
		// an answer made for another challenge is refused
		assertNull(login.checkLogin("anna", answer(Auth.newChallenge(), "secret"), challenge, f.getPath()));
		assertNull(login.checkLogin("bob", answer(challenge, "secret"), challenge, f.getPath()));
		// A password file that does not exist refuses the login instead of throwing.
		assertNull(login.checkLogin("anna", answer(challenge, "secret"), challenge, dir.resolve("none").toString()));
	}
}
