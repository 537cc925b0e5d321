/*
 * Parses an edited numeric picture string once, when the object is built. It records digit counts,
 * decimal point and P scaling, sign and currency placement, zero-suppression settings, and a map
 * of insertion bytes for each position, then exposes them through getters. The constructor expands
 * repeat counts, encodes the currency sign and runs analyzePicture. That scan walks the picture
 * left to right and calls digit and checkSign, which update the shared counters. A pass after the
 * scan adjusts the replacement position and derives blankWhenZero and pNum.
 */
package com.veltera.types;

import com.veltera.rts.Config;

import java.io.Serializable;

public class PictureAnalyzer implements EncBytes, Serializable {
	
	private static final long serialVersionUID = 123L;
	public static final int PLUS = 0;
	public static final int MINUS = 1;
	public static final int CR = 2;
	public static final int DB = 3;
	public static final byte defaultCurrencySign = C_DOLLAR;
	/**
	 * Read once from configuration when the class loads, and false unless configured.
	 */
	public static final boolean storeValueWithoutEdit = Config.b(".memory.alpha_edited", false);

	/**
	 * Picture after parenthesis expansion. analyzePicture removes each V from it in place.
	 */
	protected final char[] picture;
	/**
	 * One byte per expanded character, sized before V is removed. It is zero at digit, sign and
	 * currency positions and otherwise holds the byte inserted there.
	 */
	protected final byte[] memoryMap;
	protected final boolean isDecPointComma;
	protected final char currencyChar;
	public final String currencySign;
	public final byte[] currencySignBytes;
	protected int intLen;
	protected int decLen;
	protected boolean signed;
	protected boolean pOnLeft;
	/**
	 * Product of ten for each P, plus ten for each integer digit when P precedes every digit.
	 */
	protected long pDecFact = 1L;
	protected CobolNum pNum;
	protected int pNumCount;
	protected int pNumPos;
	protected int decimalPointPosition = -1;
	protected boolean foundDigit;
	protected boolean foundP;
	protected boolean foundSign;
	protected boolean signOnHead;
	protected boolean foundNine;
	/**
	 * ccEnd ends at the first currency symbol and ccStart at the last one; both stay -1 without a
	 * currency symbol.
	 */
	protected int ccStart = -1;
	protected int ccEnd = -1;
	/**
	 * Index just past the last suppressing position (Z, *, floating currency or floating sign),
	 * adjusted after the scan.
	 */
	protected int replacementPosition;
	protected byte replacementChar;
	protected int sign;
	protected int signPosition = -1;
	protected boolean blankWhenZero;

	public PictureAnalyzer(String picture, boolean isDecPointComma, char currencyChar) {
		this(picture, isDecPointComma, String.valueOf(currencyChar), currencyChar);
	}
	
	public PictureAnalyzer(String picture, boolean isDecPointComma, String currencySign, char currencyChar) {
		this.picture = expandParenthesis(picture).toCharArray();
		this.memoryMap = new byte[this.picture.length];
		this.isDecPointComma = isDecPointComma;
		this.currencyChar = currencyChar;
		this.currencySign = currencySign;
		char[] charSign = currencySign.toCharArray();
		this.currencySignBytes = new byte[charSign.length];
		for (int k = 0; k < charSign.length; k++) {
			this.currencySignBytes[k] = getByte(charSign[k]);
		}
		analyzePicture();				
	}

	public char getCurrencyChar() {
		return currencyChar;
	}

	/**
	 * Characters up to 127 go through CobolVar.getEncByte. Others are kept only when the platform
	 * default charset gives a single byte with the high bit set; otherwise defaultCurrencySign is
	 * used.
	 */
	private static byte getByte(char c) {
		if (c > 127) {
			byte[] b = String.valueOf(c).getBytes();
			if (b.length == 1 && b[0] < 0) {
				return b[0];
			}
			return defaultCurrencySign; 
		} else {
			return CobolVar.getEncByte(String.valueOf(c));
		}
	}
	
	/**
	 * Expand parenthesis and get expanded string 
	 */
	public static String expandParenthesis(String value) {
		// The character before '(' is already appended, so n-1 more copies are added. Example: for
		// "9(3)V99", the count 3 gives len 2, two more 9s are added, and k jumps to ')', giving
		// "999V99". A missing ')', a non-numeric count or a leading '(' returns the input
		// unchanged.
		StringBuffer sb = new StringBuffer();
		char crt[] = value.toCharArray();
		for (int k = 0; k < crt.length; k++) {
			if (crt[k] == '(') {
				int j = k;
				int closedParIndex = value.indexOf(')', j);
				if (closedParIndex == -1) {
					return value; // parenthesis mismatch
				}

				int len;
				try {
					String digits = value.substring(k + 1, closedParIndex);
					len = Integer.parseInt(digits) - 1;
				} catch (NumberFormatException e) {
					return value;
				}

				if (k <= 0) {
					return value;
				}
				for (int i = 0; i < len; i++) {
					sb.append(crt[k - 1]);
				}
				k = closedParIndex;
			} else {
				sb.append(crt[k]);
			}
		}
		return sb.toString();
	}

	/**
	 * startPos ends at the last digit-like position, which the checks after the loop compare with
	 * replacementPosition.
	 */
	protected void analyzePicture() {
		intLen = 0;
		decLen = 0;
		int startPos = 0;
		int max = picture.length;
		for (int crtpos = 0; crtpos < max; crtpos++) {
			char chr = picture[crtpos];
			switch (chr) {
			case '#':
				chr = currencyChar;
				// fall through
			default:
				// The first currency symbol is a fixed insertion; each later one is a floating
				// digit position. Example: "$$$9" gives ccEnd 0, ccStart 2 and intLen 3.
				if (chr == currencyChar) {
					if (ccEnd >= 0) {
						replacementPosition = crtpos + 1;
						replacementChar = C_SPACE;
						digit();
						startPos = crtpos;
					} else {
						ccEnd = crtpos;
					}
					ccStart = crtpos; 
				}
				break;

			// These are only markers; R and a B after D record CR and DB.
			case 'C':
			case 'D':
				break;

			case '&':
				if (isDecPointComma)
					memoryMap[crtpos] = C_COMMA;
				else
					memoryMap[crtpos] = C_POINT;
				if (decimalPointPosition == -1)
					decimalPointPosition = crtpos;
				break;

			case '*':
				// Stars after a 9 still count as digits but no longer move the replacement
				// position.
				if (!foundNine) {
					replacementChar = C_STAR;
					replacementPosition = crtpos + 1;
				}
				digit();
				startPos = crtpos;
				break;

			case '9':
				foundNine = true;
				digit();
				startPos = crtpos;
				break;

			case '0':
				memoryMap[crtpos] = C_0;
				break;

			case '/':
				memoryMap[crtpos] = C_SLASH;
				break;

			case 'B':
				if (crtpos > 0 && picture[crtpos - 1] == 'D') {
					// B of DB
					signed = true;
					sign = DB;
				} else {
					memoryMap[crtpos] = C_SPACE;
				}
				break;

			case 'V':
				// V is shifted out of the picture, and the same index is read again.
				if (!foundP)
					decimalPointPosition = crtpos;
				for (int i = crtpos; i < max - 1; i++) {
					picture[i] = picture[i + 1];
				}
				crtpos--;
				max--;
				break;

			case 'P':
				// A P cancels any decimal point seen so far; pNumPos keeps the last P.
				foundP = true;
				decimalPointPosition = -1;
				if (!foundDigit)
					pOnLeft = true;
				pDecFact *= 10;
				pNumCount++;
				pNumPos = crtpos;
				break;

			case 'Z':
				if (!foundNine) {
					replacementChar = C_SPACE;
					replacementPosition = crtpos + 1;
				}
				digit();
				startPos = crtpos;
				break;

			case 'R':
				signed = true;
				sign = CR;
				break;

			case '-':
				// A picture already signed by R, DB or an earlier sign keeps its sign type.
				// checkSign returns false for a repeated, floating sign, which becomes the new
				// startPos.
				if (signed) {
					if (!checkSign(crtpos))
						startPos = crtpos;
				} else {
					if (!checkSign(MINUS, crtpos))
						startPos = crtpos;
				}
				break;

			case '+':
				if (signed) {
					if (!checkSign(crtpos))
						startPos = crtpos;
				} else {
					if (!checkSign(PLUS, crtpos))
						startPos = crtpos;
				}
				break;

			case ',':
				memoryMap[crtpos] = C_COMMA;
				if (isDecPointComma && decimalPointPosition == -1)
					decimalPointPosition = crtpos;
				break;

			case '.':
				memoryMap[crtpos] = C_POINT;
				if (!isDecPointComma && decimalPointPosition == -1)
					decimalPointPosition = crtpos;
				break;

			case '^':
				if (isDecPointComma)
					memoryMap[crtpos] = C_POINT;
				else
					memoryMap[crtpos] = C_COMMA;
				break;
			}
		}

		// Example: "ZZZ" has startPos 2 and replacementPosition 3, so every digit is suppressed.
		// Star fill never sets this flag.
		if (replacementPosition == startPos + 1
				&& replacementChar != C_STAR) {
			// il blank when zero inizia a destra, occupano tutti
			blankWhenZero = true;
		}
		// Dopo il primo decimal point spostarsi all'inizio della parte
		// decimale
		if (decimalPointPosition != -1 && decimalPointPosition < replacementPosition) {
			// Example: in "ZZ.ZZ", position 5 falls back to the point at 2. The else branch skips
			// insertion bytes after the last suppressing position, so "ZZB9" moves from 2 to 3.
			replacementPosition = decimalPointPosition;
		} else if (decimalPointPosition == -1 && !foundP && !foundSign && ccEnd < 0 && replacementPosition > 0 
				&& replacementChar != C_STAR) {
			// spostarsi dopo l'ultimo carattere della parte intera
			for (int i = memoryMap.length - 1; 
			     replacementPosition < i && memoryMap[replacementPosition] != 0; 
			     replacementPosition++);
		}
		if (foundP) { // a P was specified
			pNum = CobolNum.noo(pDecFact, 0);
		}

	}

	/*
	 * Digit parser
	 */
	private void digit() {
		// Example: "PP99" gives 100 from the Ps, and each 9 multiplies again because pOnLeft is
		// set, ending at 10000.
		if (!foundDigit)
			foundDigit = true;
		if (decimalPointPosition != -1) {
			decLen++;
		} else {
			if (pOnLeft)
				pDecFact *= 10;
			intLen++;
		}
	}

	/*
	 * Sign parser
	 */
	private boolean checkSign(int startPos) {
		boolean result = false;
		// The first sign sets signOnHead only if nothing but 0, B or / precedes it. A later sign
		// is floating, counts as a digit and can be replaced by space.
		if (!foundSign) {
			int i = 0;
			for (; i < picture.length; i++) {
				switch (picture[i]) {
				case '0':
				case 'B':
				case '/':
					continue;
				default:
					break;
				}
				break;
			}
			if (startPos == i) {
				signOnHead = true;
			}
			foundSign = true;
			result = true;
		} else {
			if (replacementPosition == startPos-1) {
				signOnHead = true;
			}
			replacementPosition = startPos + 1;
			replacementChar = C_SPACE;
			digit();
		}
		signPosition = startPos;
		signed = true;
		return result;
	}

	private final boolean checkSign(int s, int startPos) {
		boolean result = checkSign(startPos);
		this.sign = s;
		return result;
	}

	/*
	 * Getter methods
	 */
	
	public final boolean getSigned() {
		return signed;
	}

	public final int getIntLen() {
		return intLen;
	}

	public final int getDecLen() {
		return decLen;
	}

	public final int getTotLen() {
		return intLen + decLen;
	}

	public final int getCCStart() {
		return ccStart;
	}

	public final int getCCEnd() {
		return ccEnd;
	}

	public final int length() {
		return memoryMap.length;
	}

	public final byte getByte(int i) {
		return memoryMap[i];
	}

	public final char getChar(int i) {
		return (char) memoryMap[i];
	}

	public final boolean getPOnLeft() {
		return pOnLeft;
	}

	public final boolean getFoundP() {
		return foundP;
	}

	public final boolean getFoundSign() {
		return foundSign;
	}

	public final boolean getSignOnHead() {
		return signOnHead;
	}

	public final boolean getFoundCurrencyChar() {
		return ccEnd >= 0;
	}

	public final int getDecimalPointPosition() {
		return decimalPointPosition;
	}

	public final int getReplacementPosition() {
		return replacementPosition;
	}

	public final byte getReplacementByte() {
		return replacementChar;
	}

	public final int getSign() {
		return sign;
	}

	/**
	 * Get the sign position, not counting the P characters before it.
	 */
	public final int getSignPosition() {
		// Example: "PP+" has the sign at 2 and the last P at 1, giving 2 - 2 = 0. Without a sign,
		// -1 is returned, since pNumPos is never negative.
		if (signPosition < pNumPos) {
			return signPosition;
		}
		return signPosition - pNumCount;
	}

	public final CobolNum getPNum() {
		return pNum;
	}

	public boolean isBlankWhenZero() {
		return blankWhenZero;
	}

	public boolean isStarWhenZero() {
		return replacementChar == C_STAR && !foundNine;
	}

	public char[] getPicture() {
		return picture;
	}

}
