package com.veltera.compiler;

import java.nio.charset.Charset;

/**
 * An alphabet of SPECIAL-NAMES:
 * ALPHABET name IS {STANDARD-1 | STANDARD-2 | NATIVE | ASCII | EBCDIC | literal [{THRU | ALSO} literal] ...}.
 * It is a collating sequence: for each native character (byte) the weight it compares with.
 * The program declares it as int[] and byte[] tables (compares, SORT/MERGE keys, CODE-SET).
 */
public class Alphabet implements ErrorsNumbers {
	/**
	 * The name is an ID token; any other first token is rejected.
	 */
	private final Token name;
	/** weight of each native character. */
	private final int[] weights = new int[256];
	private int lowValue;
	private int highValue;

	public Alphabet(Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != CobolToken.ID) {
			throw new UnexpectedTokenException(t, error);
		}
		name = t;
		if ((t = tm.getToken()).getToknum() == CobolToken.FOR) { // FOR ALPHANUMERIC / NATIONAL
			t = tm.getToken();
			t = tm.getToken();
		}
		if (t.getToknum() == 548) { // IS
			t = tm.getToken();
		}
		// Every form starts from native order, and the first branch below keeps it, so each byte
		// weighs its own code.
		for (int i = 0; i < 256; i++) {
			weights[i] = i;
		}
		String w = t.getWord().toUpperCase();
		if (t.getToknum() == 743 || "STANDARD-2".equals(w) || "NATIVE".equals(w) || "ASCII".equals(w)) {
			lowValue = 0;
			highValue = 255;
		} else if ("EBCDIC".equals(w)) {
			ebcdic();
		} else if (isCharLiteral(t)) {
			// The literal is pushed back so literals() reads it as the first entry of the list.
			tm.ungetToken();
			literals(tm, error);
		} else {
			throw new UnexpectedTokenException(t, error);
		}
	}

	private static boolean isCharLiteral(Token t) {
		return t.getToknum() == CobolToken.LITERAL || t.getToknum() == CobolToken.NUMERIC_LIT || t.isFigurative();
	}

	/** Weights of the EBCDIC order: each native character weighs its EBCDIC code. */
	private void ebcdic() {
		Charset native8 = Charset.forName("ISO-8859-1");
		Charset cp037 = Charset.forName("Cp037");
		for (int i = 0; i < 256; i++) {
			// Each byte is read as the ISO-8859-1 character of the same code and encoded in Cp037.
			// A result that is not exactly one byte leaves the byte at its own code.
			byte[] b = new String(new byte[] { (byte) i }, native8).getBytes(cp037);
			weights[i] = b.length == 1 ? b[0] & 0xff : i;
		}
		// lowValue and highValue are the characters weighing 0 and 255. If several share a weight,
		// the highest code is kept.
		for (int i = 0; i < 256; i++) {
			if (weights[i] == 0) {
				lowValue = i;
			}
			if (weights[i] == 255) {
				highValue = i;
			}
		}
	}

	/**
	 * The literal form: the characters listed take the weights 0, 1, 2 ... in order (a THRU
	 * range one each, ALSO the weight of the one before); the others follow in native order.
	 */
	private void literals(TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		boolean[] listed = new boolean[256];
		int next = 0;
		int last = -1;
		Token t;
		boolean first = true;
		while (isCharLiteral(t = tm.getToken())) {
			int[] chars = chars(t, error);
			// One token is read after each literal. When it is not THRU, it is pushed back in the
			// else branch.
			if ((t = tm.getToken()).getToknum() == 770 || t.getToknum() == 771) { // THRU
				Token to = tm.getToken();
				if (!isCharLiteral(to)) {
					throw new UnexpectedTokenException(to, error);
				}
				// Only the first character of each THRU bound counts.
				int from = chars[0], end = chars(to, error)[0];
				// A range may run downward: "Z" THRU "A" places Z, Y, ... A.
				int step = from <= end ? 1 : -1;
				for (int c = from; ; c += step) {
					// place skips a character already listed, so a repeat keeps its first weight
					// and takes no new one.
					next = place(c, next, listed);
					last = c;
					if (c == end) {
						break;
					}
				}
			} else {
				tm.ungetToken();
				for (int c : chars) {
					next = place(c, next, listed);
					last = c;
				}
			}
			// LOW-VALUE is the first character of the first entry, including the start of a THRU
			// range.
			if (first) {
				lowValue = chars[0];
				first = false;
			}
			while ((t = tm.getToken()).getToknum() == 271) { // ALSO
				Token also = tm.getToken();
				if (!isCharLiteral(also)) {
					throw new UnexpectedTokenException(also, error);
				}
				for (int c : chars(also, error)) {
					if (!listed[c]) {
						listed[c] = true;
						// An ALSO character takes the highest weight given so far (next - 1). A
						// character already listed keeps its weight.
						weights[c] = next - 1;
					}
				}
			}
			// The token that ended the ALSO list is read again by the outer loop, as a possible
			// next literal.
			tm.ungetToken();
		}
		tm.ungetToken();
		// HIGH-VALUE is the last listed character unless some are unlisted. Unlisted ones take the
		// following weights in native order. Example: "A" THRU "C" gives A, B, C the weights 0 to
		// 2, byte 0 the weight 3, and byte 255 the weight 255.
		highValue = last;
		for (int c = 0; c < 256; c++) {
			if (!listed[c]) {
				weights[c] = next++;
				highValue = c;
			}
		}
	}

	private int place(int c, int next, boolean[] listed) {
		if (!listed[c]) {
			listed[c] = true;
			weights[c] = next++;
		}
		return next;
	}

	/** The native characters of a literal: a numeric one is the ordinal (1-based) of a character. */
	private static int[] chars(Token t, Errors error) throws GeneralErrorException {
		if (t.getToknum() == CobolToken.NUMERIC_LIT) {
			// Numeric literals count from 1: 1 is code 0 and 256 is code 255. Any other value is
			// rejected.
			int n = t.getAsInt() - 1;
			if (n < 0 || n > 255) {
				throw new UnexpectedTokenException(t, error);
			}
			return new int[] { n };
		}
		if (t.isFigurative()) {
			if (t.isFigurativeHighValue()) {
				return new int[] { 255 };
			}
			if (t.isFigurativeZero()) {
				return new int[] { '0' };
			}
			String u = t.getWord().toUpperCase();
			if (u.startsWith("LOW-VALUE")) {
				return new int[] { 0 };
			}
			if (u.startsWith("QUOTE")) {
				return new int[] { '"' };
			}
			return new int[] { ' ' };
		}
		String s = t.getPlain();
		int[] ris = new int[s.length()];
		for (int i = 0; i < ris.length; i++) {
			// Only the low 8 bits of each character are kept.
			ris[i] = s.charAt(i) & 0xff;
		}
		return ris;
	}

	public Token getName() {
		return name;
	}

	/** The native character of the lowest weight (LOW-VALUE of the alphabet). */
	public int getLowValue() {
		return lowValue;
	}

	/** The native character of the highest weight (HIGH-VALUE of the alphabet). */
	public int getHighValue() {
		return highValue;
	}

	/** Java name of the int[] table. */
	public String getDeclUnivoqueName() {
		// Hyphens become underscores to make a Java identifier: MY-ALPHA gives $ALPH$MY_ALPHA.
		return "$ALPH$" + name.getWord().toUpperCase().replace('-', '_');
	}

	/** Java name of the byte[] table. */
	public String getDeclUnivoqueNameBytes() {
		return getDeclUnivoqueName() + "$B";
	}

	/** The int[] table as Java code. */
	public String getCode() {
		StringBuffer sb = new StringBuffer("new int[] {");
		for (int i = 0; i < 256; i++) {
			sb.append(i > 0 ? "," : "").append(weights[i]);
		}
		return sb.append('}').toString();
	}

	/** The byte[] table as Java code. */
	public String getCodeBytes() {
		StringBuffer sb = new StringBuffer("new byte[] {");
		for (int i = 0; i < 256; i++) {
			// Weights above 127 wrap to negative bytes: 200 is written as -56.
			sb.append(i > 0 ? "," : "").append((byte) weights[i]);
		}
		return sb.append('}').toString();
	}
}
