package com.veltera.rts;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Login of a thin client at the application server, and the A$ routines' digests and
 * encryption. The server hands the client a challenge: the name of the hash algorithm, a zero
 * byte, then random bytes (none in the null challenge, which the server hands out when it checks
 * no login, {@code veltera.as.authentication} other than 2). The client answers with the digest
 * of the challenge followed by the digest of the password (A$LOGIN); the server makes the same
 * from its stored password digest and compares. Passwords never travel, only digests.
 * <p>
 * The hash algorithm is kept per run unit; it is MD5 until a challenge names another.
 */
public class Auth {

	/** The algorithm of the stored password digests (the panel keeps them as PASSWORD-MD5). */
	private static final String DEFAULT_ALGORITHM = "MD5";

	private static final int CHALLENGE_RANDOM_BYTES = 16;

	private static final SecureRandom random = new SecureRandom();

	private static final class HashAlgorithm {
		String name = DEFAULT_ALGORITHM;
	}

	/**
	 * Made on first use and stored in VelteraSystem under this class. The class lock keeps two
	 * threads from making two.
	 */
	private static HashAlgorithm current() {
		synchronized (HashAlgorithm.class) {
			HashAlgorithm h = (HashAlgorithm) VelteraSystem.get(HashAlgorithm.class);
			if (h == null) {
				h = new HashAlgorithm();
				VelteraSystem.set(HashAlgorithm.class, h);
			}
			return h;
		}
	}

	/**
	 * The hash algorithm of the run unit (A$GET_DIGEST uses it).
	 */
	public static String getHashAlgorithm() {
		return current().name;
	}

	public static void setHashAlgorithm(String alg) {
		// The name is not checked here; an unknown one fails only when a digest is made.
		current().name = alg;
	}

	/**
	 * The challenge of a session whose login is not checked: it names the algorithm only.
	 */
	public static byte[] nullChallenge() {
		return challenge(0);
	}

	/**
	 * A new challenge: the algorithm and random bytes.
	 */
	public static byte[] newChallenge() {
		return challenge(CHALLENGE_RANDOM_BYTES);
	}

	private static byte[] challenge(int randomBytes) {
		byte[] alg = getHashAlgorithm().getBytes(StandardCharsets.US_ASCII);
		// The zero separator comes from the new array. "MD5" with 16 random bytes gives 3 + 1 + 16
		// = 20 bytes, with byte 3 zero; the null challenge is 4 bytes.
		byte[] c = new byte[alg.length + 1 + randomBytes];
		System.arraycopy(alg, 0, c, 0, alg.length);
		byte[] r = new byte[randomBytes];
		// With 0 random bytes, the empty array is left as it is.
		random.nextBytes(r);
		System.arraycopy(r, 0, c, alg.length + 1, randomBytes);
		return c;
	}

	/**
	 * The algorithm that a challenge names (the bytes before its first zero byte); a challenge
	 * without one (blank or empty) gives the run unit's algorithm.
	 */
	public static String getAlgorithmFromChallenge(ICobolVar challenge) {
		byte[] c = challenge.getBytes();
		for (int i = 0; i < c.length; i++) {
			// A zero in the first byte names no algorithm, so the run unit's algorithm is used.
			if (c[i] == 0) {
				if (i > 0) {
					return new String(c, 0, i, StandardCharsets.US_ASCII);
				}
				break;
			}
		}
		return getHashAlgorithm();
	}

	private static MessageDigest digest(String alg) {
		try {
			return MessageDigest.getInstance(alg);
		} catch (NoSuchAlgorithmException e) {
			// An unknown algorithm becomes an unchecked runtime error.
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Stores in {@code vars[0]} the digest, with {@code alg}, of the bytes of {@code vars[1]},
	 * {@code vars[2]} ... one after the other.
	 */
	public static void getDigest(ICobolVar[] vars, String alg) {
		MessageDigest md = digest(alg);
		for (int i = 1; i < vars.length; i++) {
			if (vars[i] != null) {
				// Items are fed in order, so swapping two changes the digest. Null entries are
				// skipped.
				md.update(vars[i].getBytes());
			}
		}
		// 16 bytes for MD5, 32 for SHA-256.
		vars[0].set(md.digest());
	}

	/**
	 * The bytes as hexadecimal text, two digits a byte (how the server's password file and the
	 * panel keep digests).
	 */
	public static String encode(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			// High nibble first, lowercase digits: 0xAF gives "af".
			sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
		}
		return sb.toString();
	}

	/** AES key from the bytes of the password item (its SHA-256 digest, first 16 bytes). */
	private static SecretKeySpec key(ICobolVar password) {
		byte[] k = digest("SHA-256").digest(password.getBytes());
		// 16 key bytes give AES-128.
		return new SecretKeySpec(Arrays.copyOf(k, 16), "AES");
	}

	/**
	 * Encrypts the bytes of {@code data} under {@code password} into {@code out}: a random
	 * 16-byte start vector, then the AES (CBC) cipher text.
	 */
	public static void encrypt(ICobolVar data, ICobolVar password, ICobolVar out) {
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] iv = new byte[16];
			// A new random start vector each time, so equal data encrypts differently; decrypt
			// reads it from the first 16 bytes.
			random.nextBytes(iv);
			c.init(Cipher.ENCRYPT_MODE, key(password), new IvParameterSpec(iv));
			// The padding always adds 1 to 16 bytes: 20 data bytes give 32 cipher bytes, 48 in all
			// with the start vector.
			byte[] enc = c.doFinal(data.getBytes());
			byte[] res = new byte[iv.length + enc.length];
			System.arraycopy(iv, 0, res, 0, iv.length);
			System.arraycopy(enc, 0, res, iv.length, enc.length);
			out.set(res);
		} catch (GeneralSecurityException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Decrypts what {@link #encrypt} made from {@code data} under {@code password} into
	 * {@code out}. An item longer than the cipher text (filled up with spaces) is read in whole
	 * blocks; a wrong password leaves {@code out} blank.
	 */
	public static void decrypt(ICobolVar data, ICobolVar password, ICobolVar out) {
		byte[] b = data.getBytes();
		int end = b.length;
		// Trailing spaces are cut, but the cipher text may itself end in 0x20 bytes. Rounding up
		// to 16 restores them, and the min keeps the length within the item's whole blocks.
		while (end > 0 && b[end - 1] == ' ') {
			end--;
		}
		int len = Math.min(b.length - b.length % 16, (end + 15) / 16 * 16);
		// Fewer than 32 bytes cannot hold the start vector plus one block.
		if (len < 32) {
			out.set("");
			return;
		}
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, key(password), new IvParameterSpec(b, 0, 16));
			out.set(c.doFinal(b, 16, len - 16));
		} catch (GeneralSecurityException e) {
			// A wrong key usually fails the padding check.
			out.set("");
		}
	}
}
