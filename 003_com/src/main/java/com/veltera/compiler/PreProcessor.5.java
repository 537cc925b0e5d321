package com.veltera.compiler;

import com.veltera.interfaces.compiler.IPreProcessor;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor {
	private static final Pattern TASK_PATTERN = Pattern
			.compile("\\b(fixme|todo)\\b");

	/**
	 * Traverse a comment and search tasks like "todo" or "fixme"
	 */
	private static void parseTasks(char[] text, int offset, int length,
			int lineNumber, String fileName, int colPre, Errors errors) {

		// Lower-casing is only for matching; the task text is cut from the original comment so its
		// case is kept.
		String comment = new String(text, offset, length);
		String lowerComment = comment.toLowerCase();
		Matcher matcher = TASK_PATTERN.matcher(lowerComment);
		int start = -1;
		int type = -1;
		while (matcher.find()) {
			if (start >= 0) {
				errors.printTask(type, lineNumber, colPre + start,
						comment.substring(start, matcher.start()), fileName);
			}
			start = matcher.start();
			// 0 for "todo", 1 for "fixme"
			type = lowerComment.substring(matcher.start(), matcher.end())
					.equals("todo") ? 0 : 1;
		}
		// The last task found runs to the end of the comment. A comment with no keyword prints
		// nothing.
		if (start >= 0) {
			errors.printTask(type, lineNumber, colPre + start,
					comment.substring(start), fileName);
		}
	}

	private static int number(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator) {
		int tokenStart = sourceIndex;
		// Manage numbers.
		for (sourceIndex++; (sourceIndex < sourceLength)
				&& (Character.isDigit(source[sourceIndex])); sourceIndex++)
			;
		// Digits followed by a letter, '-' or '_' form a word token, not a number.
		if ((sourceIndex < sourceLength)
				&& (Character.isLetter(source[sourceIndex])
						|| source[sourceIndex] == '-' || source[sourceIndex] == '_')) {
			// digits followed by letters form a word
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (Character.isLetter(source[sourceIndex])
							|| Character.isDigit(source[sourceIndex])
							|| source[sourceIndex] == '-' || source[sourceIndex] == '_'); sourceIndex++) {
			}
			// Trailing '-' and '_' are given back, so "12AB--" yields the word "12AB".
			for (sourceIndex--; source[sourceIndex] == '-'
					|| source[sourceIndex] == '_'; sourceIndex--) {
			}
			parsingElements.addItem(new Token(10000, source,
					tokenStart, sourceIndex - tokenStart + 1, lineNumber,
					tokenStart, sourceFileName));
		} else {
			// This moves back onto the last digit. Every branch returns the index of the last
			// character consumed.
			sourceIndex--;
			parsingElements.addItem(new Token(10002, source,
					tokenStart, sourceIndex - tokenStart + 1, lineNumber,
					tokenStart, sourceFileName));
		}
		// "3.14" becomes three tokens: "3", the separator and "14".
		if ((sourceIndex + 2 < sourceLength)
				&& source[sourceIndex + 1] == decimalSeparator
				&& Character.isDigit(source[sourceIndex + 2])) {
			// Manage number with decimals.
			if (decimalSeparator == '.') {
				parsingElements.addItem(new Token(10006, ".",
						lineNumber, ++sourceIndex, sourceFileName));
			} else {
				parsingElements.addItem(new Token(44, ",",
						lineNumber, ++sourceIndex, sourceFileName));
			}
			sourceIndex++;
			tokenStart = sourceIndex;
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (Character.isDigit(source[sourceIndex])); sourceIndex++) {
			}
			if (--sourceIndex >= tokenStart) {
				parsingElements.addItem(new Token(10002, source,
						tokenStart, sourceIndex - tokenStart + 1, lineNumber,
						tokenStart, sourceFileName));
				// 'E' becomes its own token only when at least two more characters follow it.
				if ((sourceIndex + 2 < sourceLength)
						&& (source[sourceIndex + 1] == 'E' || source[sourceIndex + 1] == 'e')) {
					parsingElements.addItem(new Token(10022, "E",
							lineNumber, ++sourceIndex, sourceFileName));
				}
			}
		}
		return sourceIndex;
	}

	private static int dot(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator) {
		// Trailing separators are dropped from the local length only, so a dot followed only by
		// blanks counts as ending the line.
		for (; sourceLength > 1 && isSeparator(source[sourceLength - 1]); sourceLength--) {
			// Ignore trailing separators
		}
		// ".5" yields an empty numeric token and the dot, but not after a letter. The index is
		// left on the dot, so the digits are read on the next pass.
		if ('.' == decimalSeparator && (sourceIndex + 1 < sourceLength)
				&& (Character.isDigit(source[sourceIndex + 1]))
				&& !(sourceIndex != 0 && Character
						.isLetter(source[sourceIndex - 1]))) {
			// Handle decimal with initial dot. Parser should manage it.
			parsingElements.addItem(new Token(10002, "",
					lineNumber, sourceIndex, sourceFileName));
			parsingElements.addItem(new Token(10006, ".", lineNumber,
					sourceIndex, sourceFileName));
		} else {
			int tokenStart = sourceIndex;
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (isSeparator(source[sourceIndex])); sourceIndex++) {
			}
			// A lone dot at the end of the line is reported as ". ".
			if ((sourceIndex == sourceLength)
					&& (sourceIndex - tokenStart == 1)) {
				parsingElements.addItem(new Token(10006, ". ",
						lineNumber, tokenStart, sourceFileName));
			} else {
				sourceIndex--;
				int len = sourceIndex - tokenStart + 1;
				// The token keeps the dot plus at most one separator. Longer runs are still
				// consumed.
				int len2 = len > 2 ? 2 : len;
				parsingElements.addItem(new Token(10006, source,
						tokenStart, len2, lineNumber, tokenStart,
						sourceFileName));
			}
		}
		return sourceIndex;
	}

	private static int comma(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator, boolean tandem) {
		if (',' == decimalSeparator && (sourceIndex + 1 < sourceLength)
				&& (Character.isDigit(source[sourceIndex + 1]))
				&& !(sourceIndex != 0 && Character
						.isLetter(source[sourceIndex - 1]))) {
			// Handle decimal with initial comma. Parser should manage it.
			// Create an empty numeric literal followed by the comma
			parsingElements.addItem(new Token(10002, "",
					lineNumber, sourceIndex, sourceFileName));
			parsingElements.addItem(new Token(44, ",", lineNumber,
					sourceIndex, sourceFileName));
		} else {
			int tokenStart = sourceIndex;
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (isSeparator(source[sourceIndex])); sourceIndex++) {
			}
			if ((sourceIndex == sourceLength)
					&& (sourceIndex - tokenStart == 1)) {
				parsingElements.addItem(new Token(44, ", ",
						lineNumber, tokenStart, sourceFileName));
			} else if (!tandem
					&& ((sourceIndex < sourceLength && source[sourceIndex] == '|') || (sourceIndex + 1 < sourceLength
							&& source[sourceIndex] == '*' && source[sourceIndex + 1] == '>'))) {
				sourceIndex--;
				parsingElements.addItem(new Token(44, ", ",
						lineNumber, tokenStart, sourceFileName));
			} else {
				sourceIndex--;
				parsingElements.addItem(new Token(44, source,
						tokenStart, sourceIndex - tokenStart + 1, lineNumber,
						tokenStart, sourceFileName));
			}
		}
		return sourceIndex;
	}

	private static int plusMinus(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator) {
		// "+.1" yields the sign as a numeric token, then the separator. The returned index is on
		// the separator.
		if ((sourceIndex + 2 < sourceLength)
				&& (source[sourceIndex + 1] == decimalSeparator)
				&& (Character.isDigit(source[sourceIndex + 2]))) {
			// Handle float: Ex. +.1
			parsingElements.addItem(new Token(10002, "" + source[sourceIndex],
					lineNumber, sourceIndex, sourceFileName));
			if (decimalSeparator == '.') {
				parsingElements.addItem(new Token(10006, ".",
						lineNumber, ++sourceIndex, sourceFileName));
			} else {
				parsingElements.addItem(new Token(44, ",",
						lineNumber, ++sourceIndex, sourceFileName));
			}
		} else if ((sourceIndex + 1 < sourceLength)
				&& Character.isDigit(source[sourceIndex + 1])) {
			// Signed number
			sourceIndex = number(parsingElements, source, sourceIndex,
					sourceLength, lineNumber, sourceFileName, decimalSeparator);
		} else {
			parsingElements.addItem(new Token(source[sourceIndex], lineNumber,
					sourceIndex, sourceFileName));
		}
		return sourceIndex;
	}
	
	// class used to manage >>IF, >>ELSE and >>END-IF
	private static class Branch {
		// reference to the token containing the >>IF
		Token directive;
		// true if the block is in some way false
		boolean skip;
		// reference to the >>WHEN directive
		Token eval;

	    // directive is an IF or a ELSE directive.
		Branch(Token directive, boolean skip) {
			this.directive = directive;
			this.skip = skip;
		}

	    // directive is an WHEN directive.
		Branch(Token directive, Token eval) {
			this.directive = directive;
			this.eval = eval;
		}
		
		@Override
		public String toString() {
			if(eval == null) {
				return ">>IF   line "+directive.getFLN();
			} else {
				return ">>WHEN line "+directive.getFLN()+", cond="+eval;
			}
		}
	}

	/**
	 * Both codes are compared as integers when both parse, otherwise by string order, so "9" sorts
	 * before "10" but "a9" sorts after "a10".
	 */
	int compare(Token x, Token y) {
		// Extract string from elements passed as arguments
		String message1 = x.getCode();
		String message2 = y.getCode();

		int cc;
		try {
			// Compare as integers
			cc = Integer.parseInt(message1) - Integer.parseInt(message2);
		} catch (NumberFormatException e) {
			// Compare as strings
			cc = message1.compareTo(message2);
		}

		return cc;
	}

	private Token getPicture(TokenList sourceTokens, Token tk) {
		Token tk2 = null;
		Token previous = null;
		boolean parenthesisActivated = false;
		Token result = null;

		if (tk != null) {
			// A leading token 543 is skipped, and the picture starts at the token after it.
			if (tk.getToknum() == 543)
				tk = sourceTokens.getNext();

			if (tk != null) {
				tk.setToknum(10023);
				result = tk;
				if (sourceTokens.atEnd()) {
					tk2 = getNextCrossLineToken(sourceTokens, true);
				} else {
					tk2 = sourceTokens.getNextWithSep();
				}
				// Tokens are joined until 59, or 10016 outside parentheses whose previous token is
				// not 1.
				while (tk2 != null && tk2.getToknum() != 59
						&& !(tk2.getToknum() == 10016
								&& !(previous != null && previous.getToknum() == 1) &&
								!parenthesisActivated)) {
					// A dot or comma carrying a separator ends the picture. The list steps back so
					// it is not consumed.
					if ((tk2.getToknum() == 10006 || tk2
							.getToknum() == 44)
							&& tk2.getWord().length() > 1) {
						sourceTokens.getPreviousWithSep();
						break;
					}
					// Tokens 10016 and 1 are consumed but not added to the picture text.
					if (!(tk2.getToknum() == 10016 || tk2.getToknum() == 1)) {
						if (tk2.getToknum() == 40) {
							parenthesisActivated = true;
						}
						if (tk2.getToknum() == 41) {
							parenthesisActivated = false;
						}
						result.setWord(result.getWord() + tk2.getWord());
					}
					previous = tk2;
					if (!sourceTokens.atEnd()) {
						tk2 = sourceTokens.deleteCurrentWithSep();
					} else {
						tk2 = getNextCrossLineToken(sourceTokens, true);
						// At the end of the line, the picture continues onto the next line only
						// for token 1 or inside open parentheses.
						if (tk2 != null && tk2.getToknum() != 1
								&& !parenthesisActivated) {
							sourceTokens.getPreviousWithSep();
							break;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * A null vector means the caller wants no elements, so the token is dropped.
	 */
	private void addElement(Vector elements, Token el) {
		if (elements != null) {
			elements.addElement(el);
		}
	}

	@Override
	public int getLine(Vector sourceTokens) {
		return getLine(sourceTokens, null);
	}

	private static boolean nextEquals(TokenList src, String val) {
		Token nextToken = src.getNext();
		if (nextToken != null && val.equals(nextToken.getWord())) {
			return true;
		}
		// The position is restored only on mismatch. A match leaves the compared token consumed.
		src.getPrevious();
		return false;
	}

}
