package com.veltera.compiler;

/**
 * A word made by a LEADING / TRAILING replacement: it is not matched by the replacements again.
 */
public class ReplacedToken extends Token {
	private final int length;

	/** len: the length of the new word in the source line. */
	public ReplacedToken(int toknum, String word, int len, int offset, String fileName) {
		// Token gets length 0; the real source length is kept here and returned by getRealLength.
		super(toknum, word, 0, offset, fileName);
		this.length = len;
	}

	@Override
	public int getRealLength() {
		return length;
	}
}
