package com.veltera.types_n;

import com.veltera.rts.Memory;
import com.veltera.types.PictureAnalyzer;

/**
 * Alphanumeric-edited item (PICTURE with A, X or 9 and the insertion characters B, 0 and /): a
 * value moved in fills the A, X and 9 positions from the left, B puts a space, 0 and / put
 * themselves; positions the value does not reach are spaces.
 */
public class PicAlphaEdit extends PicX {
	private static final long serialVersionUID = 123L;

	/** The picture, parentheses expanded, upper case. */
	private final String picture;

	public PicAlphaEdit(Memory _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma, String _picture) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, false);
		picture = PictureAnalyzer.expandParenthesis(_picture).toUpperCase();
	}

	public PicAlphaEdit(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma, String _picture) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, false);
		picture = PictureAnalyzer.expandParenthesis(_picture).toUpperCase();
	}

	/**
	 * The receiving side of a MOVE: the source bytes edited by the picture.
	 */
	void setAlpha(byte[] s, int off, int l) {
		// The picture is cut to the storage length.
		int n = Math.min(picture.length(), getLen());
		byte[] b = new byte[n];
		int j = off;
		for (int i = 0; i < n; i++) {
			char c = picture.charAt(i);
			switch (c) {
			case 'A':
			case 'X':
			case '9':
				// Only A, X and 9 take source bytes, left to right. Past the end of the source
				// they get spaces, and source bytes beyond the last such position are dropped.
				b[i] = j < off + l ? s[j++] : (byte) ' ';
				break;
			case 'B':
				b[i] = (byte) ' ';
				break;
			default:
				// Any other picture character, such as 0 or /, is written as itself. XXBXX with
				// "ABCD" gives "AB CD".
				b[i] = (byte) c;
				break;
			}
		}
		set(b, 0, n, true);
	}
}
