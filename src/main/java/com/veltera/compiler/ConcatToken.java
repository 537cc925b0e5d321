package com.veltera.compiler;

import java.util.ArrayList;
import java.util.List;

/**
 * A concatenation (&) that joins a literal with data items: its value is made at run time, so
 * its code is a Java String expression ("AB" + ITEM.toString() + ...); where a literal item is
 * needed it is made from that string at run time (TokenManager.getCodeLiteral).
 */
public class ConcatToken extends Token {
	/** Literals (Token) and items (VariableName), in order. */
	private final List<Object> parts = new ArrayList<>();

	public ConcatToken(Token first) {
		super(first);
		parts.add(first);
	}

	public void add(Token literal) {
		parts.add(literal);
	}

	public void add(VariableName item) {
		parts.add(item);
	}

	/** The value as a Java String expression (DISPLAY writes it as it is). */
	@Override
	public String getCodeLiteralOptmz() {
		// The parentheses keep the whole + chain together when it is placed inside a larger Java
		// expression.
		return "(" + getCode() + ")";
	}

	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		for (Object o : parts) {
			if (sb.length() > 0) {
				sb.append(" + ");
			}
			if (o instanceof VariableName) {
				sb.append(((VariableName) o).getCode()).append(".toString()");
			} else {
				// Literal parts are quoted as they are. The first part is always a literal, so the
				// + chain is a String concatenation: parts "AB", ITEM give "AB" + ITEM.toString().
				sb.append('"').append(((Token) o).getCode()).append('"');
			}
		}
		return sb.toString();
	}
}
