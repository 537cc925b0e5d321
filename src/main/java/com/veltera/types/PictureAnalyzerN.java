/*
 * Runs the same picture scan as the parent but stores plain character codes, such as ',', '.', ' '
 * and '*', in memoryMap and replacementChar instead of the encoded byte constants. The parent
 * constructor calls this override before this class's constructor body runs. The override only
 * uses parent fields, which are already initialized by then. digit and checkSign are separate
 * private copies, since the parent's are private, and currencySignBytes is still built by the
 * parent.
 */
package com.veltera.types;

public class PictureAnalyzerN extends PictureAnalyzer {
	
	public PictureAnalyzerN(String picture, boolean isDecPointComma, char currencyChar) {
		super(picture, isDecPointComma, String.valueOf(currencyChar), currencyChar);
	}
	
	public PictureAnalyzerN(String picture, boolean isDecPointComma,
			String currencySign, char currencyChar) {
		super(picture, isDecPointComma, currencySign, currencyChar);
	}

	/**
	 * startPos ends at the last digit-like position.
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
				// The first currency symbol is fixed; each later one counts as a floating digit.
				if (chr == currencyChar) {
					if (ccEnd >= 0) {
						replacementPosition = crtpos + 1;
						replacementChar = ' ';
						digit();
						startPos = crtpos;
					} else {
						ccEnd = crtpos;
					}
					ccStart = crtpos; 
				}
				break;

			case 'C':
			case 'D':
				break;

			case '&':
				if (isDecPointComma)
					memoryMap[crtpos] = ',';
				else
					memoryMap[crtpos] = '.';
				if (decimalPointPosition == -1)
					decimalPointPosition = crtpos;
				break;

			case '*':
				if (!foundNine) {
					replacementChar = '*';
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
			case '/':
				// The picture character itself is stored as the insertion byte.
				memoryMap[crtpos] = (byte)chr;
				break;

			case 'B':
				if (crtpos > 0 && picture[crtpos - 1] == 'D') {
					// B of DB
					signed = true;
					sign = DB;
				} else {
					memoryMap[crtpos] = ' ';
				}
				break;

			// V is shifted out, and the same index is read again.
			case 'V':
				if (!foundP)
					decimalPointPosition = crtpos;
				for (int i = crtpos; i < max - 1; i++) {
					picture[i] = picture[i + 1];
				}
				crtpos--;
				max--;
				break;

			case 'P':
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
					replacementChar = ' ';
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
				memoryMap[crtpos] = ',';
				if (isDecPointComma && decimalPointPosition == -1)
					decimalPointPosition = crtpos;
				break;

			case '.':
				memoryMap[crtpos] = '.';
				if (!isDecPointComma && decimalPointPosition == -1)
					decimalPointPosition = crtpos;
				break;

			case '^':
				if (isDecPointComma)
					memoryMap[crtpos] = '.';
				else
					memoryMap[crtpos] = ',';
				break;
			}
		}

		// This is set only when every digit position is suppressed by space.
		if (replacementPosition == startPos + 1
				&& replacementChar != '*') {
			// il blank when zero inizia a destra, occupano tutti
			blankWhenZero = true;
		}
		// Dopo il primo decimal point spostarsi all'inizio della parte
		// decimale
		if (decimalPointPosition != -1 && decimalPointPosition < replacementPosition) {
			replacementPosition = decimalPointPosition;
		} else if (decimalPointPosition == -1 && !foundP && !foundSign && ccEnd < 0 && replacementPosition > 0 
				&& replacementChar != '*') {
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
		if (!foundDigit)
			foundDigit = true;
		// Digits after a decimal point go to decLen; otherwise each one adds to intLen, and also
		// to pDecFact when P came first.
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
		// The first sign is on head only if nothing but 0, B or / precedes it.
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
			replacementChar = ' ';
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

	@Override
	public boolean isStarWhenZero() {
		// This compares with the plain '*' that this scan stores.
		return replacementChar == '*' && !foundNine;
	}

}
