package com.veltera.lib_n;

import com.veltera.gui.FontAttribute;
import com.veltera.gui.server.FontCmp;
import com.veltera.rts.Memory;
import com.veltera.rts.UserHandles;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

/**
 * The second memory model's twin of com.veltera.lib.W$FONT:
 * <pre>
 *     CALL "W$FONT" USING op, font-handle, WFONT-DATA GIVING result
 * </pre>
 * 101 (get a font): font-handle gets a font made from WFONT-DATA (WFONT-NAME, WFONT-SIZE in
 * points, bold, italic, underline and strike-out states); 106 (describe a font): WFONT-DATA gets
 * the name, size and states of the font font-handle holds. Returns 1 when done, 0 otherwise
 * (unknown op, no font in the handle, no name given).
 * <p>
 * WFONT-DATA as the programs declare it: WFONT-DEVICE (4 bytes), WFONT-NAME (33), then one byte
 * each for WFONT-CHAR-SET, WFONT-SIZE, WFONT-BOLD-STATE, WFONT-ITALIC-STATE,
 * WFONT-UNDERLINE-STATE, WFONT-STRIKEOUT-STATE, WFONT-PITCH-STATE and WFONT-FAMILY.
 */
public class W$FONT implements com.veltera.rts.VelteraCall {

	/**
	 * Operation codes read from the first argument. Any other value falls to the default branch
	 * and returns 0 without touching the handle or the data.
	 */
	static final int GET_FONT = 101;
	static final int DESCRIBE_FONT = 106;

	/**
	 * Byte offsets into WFONT-DATA. The 4 bytes of WFONT-DEVICE put the name at 4, and 4 + 33 puts
	 * WFONT-CHAR-SET at 37, so WFONT-SIZE is at 38. Offset 37 is never read or written here.
	 */
	private static final int NAME = 4;
	private static final int NAME_LEN = 33;
	private static final int SIZE = 38;
	private static final int BOLD = 39;
	private static final int ITALIC = 40;
	private static final int UNDERLINE = 41;
	private static final int STRIKEOUT = 42;
	private static final int PITCH = 43;

	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// The handle and the data block are type-checked before any memory is read. Fewer than
		// three arguments gives 0 with nothing changed.
		if (argv == null || argv.length < 3 || !(argv[1] instanceof NumericVar) || !(argv[2] instanceof CobolVar)) {
			return NumericVar.literal(0, false);
		}
		// The first argument is not checked above; the cast requires it to be an ICobolVar.
		int op = ((com.veltera.rts.ICobolVar) argv[0]).toint();
		NumericVar handle = (NumericVar) argv[1];
		CobolVar data = (CobolVar) argv[2];
		// Every field is addressed as off plus a fixed offset in the caller's memory, so off +
		// NAME is WFONT-NAME inside that record.
		Memory mem = data.getMemory();
		int off = data.getOffset();
		switch (op) {
		case GET_FONT: {
			// The name field is always read whole, 33 bytes.
			byte[] b = new byte[NAME_LEN];
			mem.get(off + NAME, b, 0, NAME_LEN);
			// ISO-8859-1 maps each byte to exactly one char. trim then drops the space padding,
			// and any leading or trailing char at or below U+0020.
			String name = new String(b, StandardCharsets.ISO_8859_1).trim();
			// An all-blank name fails the call and leaves the handle as it was.
			if (name.length() == 0) {
				return NumericVar.literal(0, false);
			}
			Hashtable attrs = new Hashtable();
			attrs.put(FontAttribute.FAMILY, name);
			// The & 0xFF reads the byte as 0..255, so 0xC8 is 200 points rather than -56.
			int size = mem.get(off + SIZE) & 0xFF;
			// A size byte of 0 falls back to 12 points. The size is stored as a Float.
			attrs.put(FontAttribute.SIZE, (float) (size > 0 ? size : 12));
			// Any nonzero state byte counts as on, not only 1.
			attrs.put(FontAttribute.WEIGHT, mem.get(off + BOLD) != 0 ? FontAttribute.WEIGHT_BOLD : FontAttribute.WEIGHT_REGULAR);
			attrs.put(FontAttribute.POSTURE, mem.get(off + ITALIC) != 0 ? FontAttribute.POSTURE_OBLIQUE : FontAttribute.POSTURE_REGULAR);
			// Underline and strike-out are added only when on. Describing a font tests only for
			// their presence.
			if (mem.get(off + UNDERLINE) != 0) {
				attrs.put(FontAttribute.UNDERLINE, Boolean.TRUE);
			}
			if (mem.get(off + STRIKEOUT) != 0) {
				attrs.put(FontAttribute.STRIKETHROUGH, Boolean.TRUE);
			}
			// Every call builds a new font object, even for the same WFONT-DATA.
			handle.setId(new FontCmp(attrs));
			return NumericVar.literal(1, false);
		}
		case DESCRIBE_FONT: {
			// A zero handle counts as empty without a lookup. Anything that is not a FontCmp,
			// including nothing, gives 0 and writes nothing.
			Object o = handle.toint() != 0 ? UserHandles.getId(handle.toint()) : null;
			if (!(o instanceof FontCmp)) {
				return NumericVar.literal(0, false);
			}
			Hashtable attrs = ((FontCmp) o).getAttrs();
			// Characters outside ISO-8859-1 are encoded as '?', one byte each.
			byte[] name = String.valueOf(attrs.get(FontAttribute.FAMILY)).getBytes(StandardCharsets.ISO_8859_1);
			// The whole 33-byte name field is overwritten. A longer name is cut at 33 bytes and a
			// shorter one is padded with spaces.
			for (int i = 0; i < NAME_LEN; i++) {
				mem.put(off + NAME + i, i < name.length ? name[i] : (byte) ' ');
			}
			Object size = attrs.get(FontAttribute.SIZE);
			// The size is rounded to whole points, e.g. 10.5 gives 11 and 12.4 gives 12. A missing
			// or non-numeric size writes 0.
			mem.put(off + SIZE, (byte) (size instanceof Number ? Math.round(((Number) size).floatValue()) : 0));
			// States are written back as exactly 1 or 0, whatever nonzero value was used when the
			// font was made.
			mem.put(off + BOLD, (byte) (FontAttribute.WEIGHT_BOLD.equals(attrs.get(FontAttribute.WEIGHT)) ? 1 : 0));
			mem.put(off + ITALIC, (byte) (FontAttribute.POSTURE_OBLIQUE.equals(attrs.get(FontAttribute.POSTURE)) ? 1 : 0));
			mem.put(off + UNDERLINE, (byte) (attrs.get(FontAttribute.UNDERLINE) != null ? 1 : 0));
			mem.put(off + STRIKEOUT, (byte) (attrs.get(FontAttribute.STRIKETHROUGH) != null ? 1 : 0));
			// The pitch byte is only written here. Getting a font never reads it.
			mem.put(off + PITCH, (byte) (attrs.get(FontAttribute.PITCHFIXED) != null ? 1 : 0));
			return NumericVar.literal(1, false);
		}
		default:
			return NumericVar.literal(0, false);
		}
	}

	public void perform(int a, int b) {
	}
}
