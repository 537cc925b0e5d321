package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$LCONVERT" USING text, record, offset, size, type, digits, scale, num-conv
 * </pre>
 * Puts in {@code text} the value of the numeric field of {@code record} that starts at
 * {@code offset} (counted from 0) and takes {@code size} bytes, as a number ("-12.50"). The field
 * is of the EFD {@code type} that GIFE numbers: 1 NumUnsigned, 2 NumSignSep, 3 NumSigned, 4
 * NumSepLead, 5 NumLeading, 6 CompSigned, 7 CompUnsigned, 8 PackedPositive, 9 PackedSigned, 10
 * PackedUnsigned, 11 BinarySigned, 12 BinaryUnsigned, 13 NativeSigned, 14 NativeUnsigned, 15
 * Float, with {@code digits} and {@code scale}; {@code num-conv} picks a data compatibility
 * other than the default one, which these routines store as the default. C$RCONVERT stores a
 * text back. Returns 0, or -1 without the arguments or for another type.
 */
public class C$LCONVERT implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// A null field means fewer than seven arguments, one of the first seven that is not a
		// runtime variable, or a type outside 1 to 15. A Float field is written through double's
		// own string form, which can use an exponent. Every other type is written as plain decimal
		// text with no exponent.
		NumericVar field = field(argv);
		if (field == null) {
			return NumericVar.literal(-1, true);
		}
		((ICobolVar) argv[0]).set(argv[4] != null && ((ICobolVar) argv[4]).toint() == 15
				? String.valueOf(field.num().doubleValue()) : field.num().bigDecimalValue().toPlainString());
		return NumericVar.literal(0, false);
	}

	/** The runtime item of the field the arguments describe, over the record's own bytes; or null. */
	static NumericVar field(Object[] argv) {
		if (argv == null || argv.length < 7) {
			return null;
		}
		// Only the first seven arguments are checked and read. The eighth, num-conv, is never
		// looked at here.
		for (int i = 0; i < 7; i++) {
			if (!(argv[i] instanceof com.veltera.types.CobolVar)) {
				return null;
			}
		}
		com.veltera.types.CobolVar rec = (com.veltera.types.CobolVar) argv[1];
		byte[] mem = rec.getMemory();
		// The offset argument counts from the start of the record, so the record's own offset
		// inside its memory is added. The item then reads the record's bytes in place.
		int off = rec.getOffset() + ((ICobolVar) argv[2]).toint();
		int size = ((ICobolVar) argv[3]).toint();
		int type = ((ICobolVar) argv[4]).toint();
		int digits = ((ICobolVar) argv[5]).toint();
		int scale = ((ICobolVar) argv[6]).toint();
		switch (type) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			// The flags follow the type number: signed for 2 to 5, separate sign for 2 and 4, and
			// leading sign for 4 and 5. For example, type 2 gives signed, separate and trailing.
			return Factory.getVarDisplayAcu(mem, off, size, false, null, null, null, null, false, digits, scale,
					type > 1, type == 2 || type == 4, type >= 4);
		case 6:
		case 7:
			return Factory.getVarDecimalStorageAcu(mem, off, size, false, null, null, null, null, false, digits,
					scale, type == 6, false, false);
		case 8:
		case 9:
			return Factory.getVarPackedAcu(mem, off, size, false, null, null, null, null, false, digits, scale,
					type == 9, false, false);
		case 10:
			return Factory.getVarPackedUnsignedAcu(mem, off, size, false, null, null, null, null, false, digits,
					scale, false, false, false);
		case 11:
		case 12:
			return Factory.getVarBinary(mem, off, size, false, null, null, null, null, false, digits, scale,
					type == 11, false, false);
		case 13:
		case 14:
			return Factory.getVarNativeBinary(mem, off, size, false, null, null, null, null, false, digits, scale,
					type == 13, false, false, false);
		case 15:
			// A size of 4 is read as a single-precision float; any other size is read as a double.
			return size == 4
					? Factory.getVarFloat(mem, off, size, false, null, null, null, null, false, digits, scale, true, false, false)
					: Factory.getVarDouble(mem, off, size, false, null, null, null, null, false, digits, scale, true, false, false);
		default:
			return null;
		}
	}

	public void perform(int a, int b) {
	}
}
