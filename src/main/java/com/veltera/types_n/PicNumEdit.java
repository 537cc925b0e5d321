package com.veltera.types_n;

import com.veltera.rts.IPicNumEdit;
import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;
import com.veltera.types.PictureAnalyzer;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric edited item. A numeric value moved in is edited by the picture: 9 digit, Z/* zero
 * suppression (space/asterisk), floating or fixed currency, + and - (fixed or floating), CR and DB,
 * B 0 / insertion, comma and point (swapped under DECIMAL-POINT IS COMMA), BLANK WHEN ZERO. Moved
 * out to a numeric item, the edited text is read back as a number (de-editing).
 */
public class PicNumEdit extends PicX implements IPicNumEdit {
	private static final long serialVersionUID = 123L;

	private final char[] pic;
	private final boolean blankWhenZero;
	private final String currencySign;
	private final char currencyChar;
	private final int intLen;
	private final int decLen;

	public PicNumEdit(Memory _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma, String _picture, boolean _blankWhenZero, String _currencySign,
			char _currencyChar) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, false);
		PictureAnalyzer pa = new PictureAnalyzer(_picture, _isDecPointComma, _currencySign, _currencyChar);
		pic = stripV(PictureAnalyzer.expandParenthesis(_picture));
		blankWhenZero = _blankWhenZero;
		currencySign = _currencySign;
		currencyChar = _currencyChar;
		intLen = pa.getIntLen();
		decLen = pa.getDecLen();
	}

	public PicNumEdit(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma, String _picture, boolean _blankWhenZero, String _currencySign,
			char _currencyChar) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, false);
		PictureAnalyzer pa = new PictureAnalyzer(_picture, _isDecPointComma, _currencySign, _currencyChar);
		pic = stripV(PictureAnalyzer.expandParenthesis(_picture));
		blankWhenZero = _blankWhenZero;
		currencySign = _currencySign;
		currencyChar = _currencyChar;
		intLen = pa.getIntLen();
		decLen = pa.getDecLen();
	}

	/** The occurrence i of a table of edited items. */
	public PicNumEdit atEdit(int i) {
		return (PicNumEdit) intAt(i);
	}

	public PicNumEdit atEdit(int[] idx) {
		return (PicNumEdit) intAt(idx);
	}

	private static char[] stripV(String p) {
		return p.toUpperCase().replace("V", "").toCharArray();
	}

	private boolean isPoint(char c) {
		return isDecPointComma ? c == ',' : c == '.';
	}

	/**
	 * Edits v into the item.
	 */
	void edit(CobolNum v) {
		BigDecimal d = v.bigDecimalValue().setScale(decLen, RoundingMode.DOWN);
		String digits = d.abs().unscaledValue().toString();
		int nd = intLen + decLen;
		if (digits.length() > nd)
			digits = digits.substring(digits.length() - nd);
		StringBuilder z = new StringBuilder(digits);
		while (z.length() < nd)
			z.insert(0, '0');
		boolean zero = z.toString().replace("0", "").isEmpty();
		byte[] out = getBytes(format(z.toString(), d.signum() < 0 && !zero, zero));
		set(out, 0, out.length, true);
	}

	/**
	 * The edited text of the digits (intLen + decLen of them). Zero suppression (Z, *, or a
	 * floating +, - or currency symbol) replaces leading zeros and the insertion characters among
	 * them by spaces (asterisks for *) up to the first non-zero digit, a 9 or the point; a floating
	 * symbol lands just left of the first digit that is kept. A zero value with no 9 in the picture
	 * is all spaces (all asterisks but the point for *).
	 */
	String format(String digits, boolean neg, boolean zero) {
		int n = pic.length;
		char[] res = new char[n];
		int plus = 0, minus = 0, curr = 0, nines = 0;
		char floating = 0;
		for (char c : pic) {
			if (c == '+')
				plus++;
			else if (c == '-')
				minus++;
			else if (c == currencyChar)
				curr++;
			else if (c == '9')
				nines++;
			else if ((c == 'Z' || c == '*') && floating == 0)
				floating = c;
		}
		if (floating == 0) {
			if (plus > 1)
				floating = '+';
			else if (minus > 1)
				floating = '-';
			else if (curr > 1)
				floating = currencyChar;
		}
		char fill = floating == '*' ? '*' : ' ';
		if (zero && (blankWhenZero || nines == 0 && floating != 0)) {
			for (int i = 0; i < n; i++)
				res[i] = fill == '*' && isPoint(pic[i]) ? pic[i] : fill;
			return new String(res);
		}
		boolean insertFloat = floating == '+' || floating == '-' || floating == currencyChar;
		int firstFloat = -1;
		int lastSuppressed = -1;
		boolean sig = false;
		int di = 0;
		for (int i = 0; i < n; i++) {
			char c = pic[i];
			if (isPoint(c)) {
				res[i] = c;
				sig = true;
			} else if (c == '9' || c == 'Z' || c == '*' || (insertFloat && c == floating && firstFloat >= 0)) {
				char dch = digits.charAt(di++);
				if (dch != '0' || c == '9')
					sig = true;
				if (sig) {
					res[i] = dch;
				} else {
					res[i] = fill;
					lastSuppressed = i;
				}
			} else if (insertFloat && c == floating) {
				firstFloat = i;
				res[i] = fill;
				lastSuppressed = i;
			} else if (c == 'B' || c == '0' || c == '/' || c == ',' || c == '.') {
				if (sig || floating == 0 || firstFloat < 0 && !insertFloat && i < firstDigitPlace()) {
					res[i] = c == 'B' ? ' ' : c;
				} else {
					res[i] = fill;
					lastSuppressed = i;
				}
			} else if (c == '+') {
				res[i] = neg ? '-' : '+';
			} else if (c == '-') {
				res[i] = neg ? '-' : ' ';
			} else if ((c == 'C' && i + 1 < n && pic[i + 1] == 'R') || (c == 'D' && i + 1 < n && pic[i + 1] == 'B')) {
				res[i] = neg ? c : ' ';
				res[i + 1] = neg ? pic[i + 1] : ' ';
				i++;
			} else if (c == currencyChar) {
				res[i] = '\u0000';
			} else {
				res[i] = c;
			}
		}
		if (insertFloat && lastSuppressed >= 0) {
			if (floating == '+')
				res[lastSuppressed] = neg ? '-' : '+';
			else if (floating == '-')
				res[lastSuppressed] = neg ? '-' : ' ';
			else
				res[lastSuppressed] = '\u0000';
		}
		StringBuilder sb = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			if (res[i] == '\u0000')
				sb.append(currencySign.length() == 1 ? currencySign.charAt(0) : currencyChar);
			else
				sb.append(res[i]);
		}
		return sb.toString();
	}

	/** Place of the first digit position of the picture. */
	private int firstDigitPlace() {
		for (int i = 0; i < pic.length; i++)
			if (pic[i] == '9' || pic[i] == 'Z' || pic[i] == '*')
				return i;
		return pic.length;
	}

	/**
	 * De-editing: the digits of the text, with the point and a '-', 'CR' or 'DB' for the sign.
	 */
	CobolNum numForMove() {
		String s = toString();
		StringBuilder sb = new StringBuilder();
		boolean neg = s.indexOf('-') >= 0 || s.contains("CR") || s.contains("DB");
		int dec = 0;
		boolean afterPoint = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= '0' && c <= '9' && !(pic.length > i && (pic[i] == '0' || pic[i] == '/' || pic[i] == 'B'))) {
				sb.append(c);
				if (afterPoint)
					dec++;
			} else if (i < pic.length && isPoint(pic[i])) {
				afterPoint = true;
			}
		}
		if (sb.length() == 0)
			return CobolNum.noo(0, 0);
		BigDecimal d = new BigDecimal(new java.math.BigInteger(sb.toString()), dec);
		return CobolNum.noo(neg ? d.negate() : d);
	}

	public long tolong() {
		return numForMove().longValue();
	}

	public CobolNum num() {
		return numForMove();
	}

	public void setZero() {
		edit(CobolNum.noo(0, 0));
	}

	/**
	 * COMPUTE into the item: unscaled / 10^scale, edited, as set(CobolNum, boolean, boolean).
	 */
	public boolean set(long unscaled, int scale, boolean rounded, boolean onSizeError) {
		return set(CobolNum.noo(unscaled, scale), rounded, onSizeError);
	}

	/** MOVE of the number v: edited (no ROUNDED, digits that do not fit are lost). */
	public void set(CobolNum v) {
		set(v, false, false);
	}

	/**
	 * COMPUTE into the item: v edited. Returns true when the integer digits do not fit; with
	 * onSizeError the item then stays as it was.
	 */
	public boolean set(CobolNum v, boolean rounded, boolean onSizeError) {
		BigDecimal d = v.bigDecimalValue().setScale(decLen, rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		boolean overflow = d.unscaledValue().abs().compareTo(java.math.BigInteger.TEN.pow(intLen + decLen)) >= 0;
		if (overflow && onSizeError)
			return true;
		edit(CobolNum.noo(d));
		return overflow;
	}

	public void defaultInitialize() {
		setZero();
	}
}
