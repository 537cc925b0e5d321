package com.veltera.lib;

/**
 * Works out the record conditions of an EFD file once GIFE has put each condition's result in
 * place of its token: the text is made of numbers ("1" true, "0" false), "*" for AND, "+" for OR
 * and parentheses (COBFILEIOXMLwalker writes it so), e.g. "( 1 * 0 ) + 1". The result is the
 * value of that sum of products: 0 when the condition is false, more than 0 when it holds.
 */
public class ExpressionEvaluator {

	private final String text;
	private int pos;

	private ExpressionEvaluator(String text) {
		this.text = text;
	}

	/**
	 * The value of {@code expression}; an empty text is 0.
	 *
	 * @throws IllegalArgumentException when the text is not such an expression
	 */
	public static long evaluate(String expression) {
		ExpressionEvaluator e = new ExpressionEvaluator(expression == null ? "" : expression);
		e.skipBlanks();
		if (e.pos == e.text.length()) {
			return 0;
		}
		long v = e.sum();
		e.skipBlanks();
		if (e.pos != e.text.length()) {
			throw e.error();
		}
		return v;
	}

	private long sum() {
		long v = product();
		while (next('+')) {
			v += product();
		}
		return v;
	}

	private long product() {
		long v = operand();
		while (next('*')) {
			v *= operand();
		}
		return v;
	}

	private long operand() {
		if (next('(')) {
			long v = sum();
			if (!next(')')) {
				throw error();
			}
			return v;
		}
		skipBlanks();
		int start = pos;
		while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
			pos++;
		}
		if (start == pos) {
			throw error();
		}
		return Long.parseLong(text.substring(start, pos));
	}

	/** Takes {@code c} when it is the next character after blanks. */
	private boolean next(char c) {
		skipBlanks();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void skipBlanks() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private IllegalArgumentException error() {
		return new IllegalArgumentException("invalid condition expression at " + (pos + 1) + ": " + text);
	}
}
