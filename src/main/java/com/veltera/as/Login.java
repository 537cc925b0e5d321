package com.veltera.as;

import com.veltera.rts.Auth;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Checks a login against the server's users/passwords file (veltera.as.authentication set to 2).
 * The file is the one the ASA$GPANEL panel keeps (setting veltera.as.password_file, default
 * password.properties): a line "user.NAME=ID DIGEST" for each user, DIGEST being the password's
 * digest in hex as A$GET_DIGEST and A$ENCODE make it. The client answers the challenge with the
 * digest of the challenge followed by that password digest (A$LOGIN); the server makes the same
 * from the file and compares.
 */
public class Login {

	/**
	 * @return the user when the answer passw fits the challenge and the user's entry in
	 *         authFile, else null
	 */
	public String checkLogin(String login, byte[] passw, byte[] challenge, String authFile) {
		// A missing part fails the login without reading the file.
		if (login == null || passw == null || challenge == null) {
			return null;
		}
		byte[] stored;
		try {
			stored = findDigest(login, authFile);
		} catch (IOException | RuntimeException e) {
			AppServerImpl.getLogger().warning("users/passwords file " + authFile + ": " + e);
			return null;
		}
		if (stored == null) {
			return null;
		}
		PicX challengeVar = new PicX(challenge);
		// The algorithm comes from the challenge, so both sides make the digest the same way.
		String alg = Auth.getAlgorithmFromChallenge(challengeVar);
		PicXAnyLength expected = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		Auth.getDigest(new CobolVar[] { expected, challengeVar, new PicX(stored) }, alg);
		// Compares every byte whatever the first difference; unequal lengths give false.
		return java.security.MessageDigest.isEqual(expected.getBytes(), passw) ? login : null;
	}

	/**
	 * The password digest of the user: the last word of the value of "user.LOGIN", in hex.
	 */
	private static byte[] findDigest(String login, String authFile) throws IOException {
		Properties users = new Properties();
		// Read on every login, so edits to the file count at once.
		InputStream in = new FileInputStream(authFile);
		try {
			users.load(in);
		} finally {
			in.close();
		}
		String entry = users.getProperty("user." + login);
		if (entry == null) {
			return null;
		}
		String hex = entry.trim();
		// The last word: "7 0AFF" gives "0AFF", i.e. the bytes 0x0A and 0xFF; a value without
		// spaces is taken whole.
		hex = hex.substring(hex.lastIndexOf(' ') + 1);
		byte[] b = new byte[hex.length() / 2];
		for (int j = 0; j < b.length; j++) {
			b[j] = (byte) Integer.parseInt(hex.substring(2 * j, 2 * j + 2), 16);
		}
		return b;
	}
}
