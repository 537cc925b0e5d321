/*
 * Builds the runtime COBOL variables for a tree of CobolVarHelper descriptors and then attaches
 * the cross-item relations that can only be resolved by name. generateVars() is the entry point
 * and runs in two passes. First it creates a variable for every item: over freshly allocated
 * Memory, over no memory for linkage items, over a redefined item's variable, or over one PicX
 * buffer for a non-section root. Then addAttributes walks the same tree and wires OCCURS,
 * dynamic-capacity, redefines and XML settings onto those variables. Both generateVars overloads
 * map the same numeric type codes to rts_n.Factory methods; one uses a Memory block as the base
 * and the other uses a parent helper's variable.
 */
package com.veltera.java.generator_n;

import com.veltera.java.CobolVarHelper;
import com.veltera.java.generator.AbstractCobolVarGenerator;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.Memory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.util.Enumeration;

/**
 * Uses the root helper inherited from AbstractCobolVarGenerator as the tree to build; the
 * constructor hands the helper to the superclass, so root is that helper.
 */
public class CobolVarGenerator extends AbstractCobolVarGenerator {

	public CobolVarGenerator(CobolVarHelper h) {
		super(h);
	}

	/**
	 * Generate all CobolVars of this Descriptor
	 */
	@Override
	public void generateVars() {
		root.getExternalHelper().get(); // called for its side effect only

		// A section gets a separate base for each top-level item. Any other descriptor is laid out
		// as one record: a single PicX buffer that all its children share.
		if (root.isSection()) {
			Memory mem;
			boolean linkage = root.isLinkage();
			Enumeration<?> ch = root.childrenElements();
			while (ch.hasMoreElements()) {
				CobolVarHelper h = (CobolVarHelper) ch.nextElement();
				// Each top-level item of a section starts at its own base, so its offset is forced
				// to 0 whatever the descriptor held. Children keep their own offsets relative to
				// it.
				h.setOffset(0);
				CobolVarHelper where = null;
				// The redefined name is looked up first among root's helpers and then in the
				// external helper. The assignments inside the condition leave the first non-null
				// match in where. If neither finds it, the item is treated as not redefining
				// anything.
				if (h.getRedefines() != null
						&& ((where = root.getHelper(h.getRedefines())) != null || (where = root.getExternalHelper().getHelper(h.getRedefines())) != null)) {
					// A redefining item gets no memory of its own; it is built as a view over the
					// target's variable at offset 0.
					generateVars(where, h);
				} else {
					// Linkage items are created with a null Memory, because their storage is not
					// allocated here.
					if (linkage) {
						generateVars(null, h, false);
					} else {
						// The buffer covers every occurrence. For example, a 12-byte item with
						// OCCURS 5 gets 12 * 5 = 60 bytes. Without an OCCURS clause it gets just
						// the single item size.
						int size = h.getSizeInBytes();
						if (h.getOccurs() != null) {
							size *= h.getOccurs().occurs;
						}
						mem = com.veltera.rts_n.Factory.getMem(size);
						generateVars(mem, h, false);
					}
				}
			}
			// add attributes and relations
			Enumeration<?> e0 = root.childrenElements();
			while (e0.hasMoreElements()) {
				CobolVarHelper h = (CobolVarHelper) e0.nextElement();
				// addAttributes recurses into children, so one call per top-level item covers the
				// whole section tree.
				addAttributes(h);
			}
		} else {
			// The PicX is created at offset 0 over a buffer of exactly root's size, so any offset
			// left over from the descriptor must not shift it.
			root.setOffset(0);
			// After the reset above, off is always 0 here, so the PicX starts at the very
			// beginning of the buffer.
			int off = root.getOffset();
			int size = root.getSizeInBytes();
			// Allocates exactly root's byte size once; every child variable created below is a
			// view into this one block through the PicX.
			Memory mem = com.veltera.rts_n.Factory.getMem(size);
			root.setVariable(new com.veltera.types_n.PicX(mem, off, size, root
					.getSizeDimension(), root.getNumDimension(), root.name,
					root.decimalPointIsComma, root.isJustified()));
			Enumeration<?> e = root.childrenElements();
			while (e.hasMoreElements()) {
				// Each child defaults to being built over root's PicX and is switched to the
				// redefined item's helper when a redefine target is found.
				CobolVarHelper h0 = root;
				CobolVarHelper h1 = (CobolVarHelper) e.nextElement();
				CobolVarHelper where1 = null;
				// Uses the same two-step lookup as the section branch: root's own helpers first,
				// then the external helper.
				if (h1.getRedefines() != null
						&& ((where1 = root.getHelper(h1.getRedefines())) != null || (where1 = root.getExternalHelper().getHelper(h1.getRedefines())) != null)) {
					h0 = where1;
				}
				generateVars(h0, h1);
			}
			// add attributes and relations
			addAttributes(root);
		}
	}

	/**
	 * Builds h0's variable as a view over the variable held by h, which is either the parent group
	 * or the item h0 redefines. It reads h0's own offset, byte size and decimals. The isExternal
	 * argument is always false here. The type code picks the factory method. Some codes then use
	 * the low four bits of opts, or the 0x40 and 0x100 bits, to pick a variant. Any unknown code
	 * throws a RuntimeException naming the code.
	 */
	void generateVars(CobolVarHelper h, CobolVarHelper h0) {
		int off = h0.getOffset();
		int size = h0.getSizeInBytes();
		int decs = h0.getDecimals();
		switch (h0.getType()) {
		// Type 1 is a group. It is created with a null value and then each child is built over it
		// through this same overload, so the whole subtree shares the base.
		case 1: {
			h0.setVariable(com.veltera.rts_n.Factory.getVarAlphanum(
					(CobolVar) h.get(), off, size, false, null, h0
							.getSizeDimension(), h0.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.isJustified()));
			Enumeration<?> e = h0.childrenElements();
			while (e.hasMoreElements()) {
				generateVars(h0, (CobolVarHelper) e.nextElement());
			}
			break;
		}
		// Type 2 uses the same alphanumeric factory as a group but passes the helper's value and
		// does not descend into children.
		case 2:
			h0.setVariable(com.veltera.rts_n.Factory.getVarAlphanum(
					(CobolVar) h.get(), off, size, false,
					(CobolVar) h0.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.isJustified()));
			break;
		case 3:
			h0.setVariable(com.veltera.rts_n.Factory.getVarNational(
					(CobolVar) h.get(), off, size, false, (CobolVar) h0
							.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
					h0.isJustified()));
			break;
		case 4:
			// Only the low four bits of opts take part. For example, opts 0x47 gives 7 and
			// therefore getVarDisplay1, while 0x42 gives 2 and getVarDisplayMF. Any value not
			// listed, such as 0, 5 or 6, falls to getVarDisplayAcu.
			switch (h0.opts & 0x0F) {
			case 1:
			case 4:
			case 7:
			case 10:
				h0.setVariable(com.veltera.rts_n.Factory.getVarDisplay1(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(),
						h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
						h0.getLength(), decs, h0.isSigned(),
						h0.isSignSeparate(), h0.isSignLeading()));
				break;
			case 2:
			case 3:
				h0.setVariable(com.veltera.rts_n.Factory.getVarDisplayMF(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(),
						h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
						h0.getLength(), decs, h0.isSigned(),
						h0.isSignSeparate(), h0.isSignLeading()));
				break;
			case 8:
				h0.setVariable(com.veltera.rts_n.Factory.getVarDisplayMBP(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(),
						h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
						h0.getLength(), decs, h0.isSigned(),
						h0.isSignSeparate(), h0.isSignLeading()));
				break;
			case 9:
				h0.setVariable(com.veltera.rts_n.Factory.getVarDisplayRea(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(),
						h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
						h0.getLength(), decs, h0.isSigned(),
						h0.isSignSeparate(), h0.isSignLeading()));
				break;
			default:
				h0.setVariable(com.veltera.rts_n.Factory.getVarDisplayAcu(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(),
						h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
						h0.getLength(), decs, h0.isSigned(),
						h0.isSignSeparate(), h0.isSignLeading()));
				break;
			}
			break;
		// Type 5 always passes false for the last two flags and does not consult the sign-separate
		// or sign-leading settings used by the display types.
		case 5:
			h0.setVariable(com.veltera.rts_n.Factory.getVarShortBinary(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name, h0.decimalPointIsComma,
					h0.getLength(), decs, h0.isSigned(), false, false));
			break;
		case 6:
			// Eight of the sixteen low-nibble values (1 to 4 and 7 to 10) select the NoAcu
			// decimal-storage factory; 0, 5, 6 and 11 to 15 use the Acu one.
			switch (h0.opts & 0x0F) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				h0.setVariable(com.veltera.rts_n.Factory
						.getVarDecimalStorageNoAcu((CobolVar) h.get(), off,
								size, false, (NumericVar) h0.getValue(), h0
										.getSizeDimension(), h0
										.getNumDimension(), h0.name,
								h0.decimalPointIsComma, h0.getLength(), decs,
								h0.isSigned(), false, false));
				break;
			default:
				h0.setVariable(com.veltera.rts_n.Factory
						.getVarDecimalStorageAcu((CobolVar) h.get(), off,
								size, false, (NumericVar) h0.getValue(), h0
										.getSizeDimension(), h0
										.getNumDimension(), h0.name,
								h0.decimalPointIsComma, h0.getLength(), decs,
								h0.isSigned(), false, false));
				break;
			}
			break;
		case 7:
			// Within the NoAcu packed variants, the final int argument depends on the nibble: 1
			// for nibbles 1 to 4, 8 and 9, 3 for nibble 7, and 5 for nibble 10. Every other nibble
			// uses getVarPackedAcu.
			switch (h0.opts & 0x0F) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 8:
			case 9:
				h0.setVariable(com.veltera.rts_n.Factory.getVarPackedNoAcu(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
								.getNumDimension(), h0.name,
						h0.decimalPointIsComma, h0.getLength(), decs,
						h0.isSigned(), 1));
				break;
			case 7:
				h0.setVariable(com.veltera.rts_n.Factory.getVarPackedNoAcu(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
								.getNumDimension(), h0.name,
						h0.decimalPointIsComma, h0.getLength(), decs,
						h0.isSigned(), 3));
				break;
			case 10:
				h0.setVariable(com.veltera.rts_n.Factory.getVarPackedNoAcu(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
								.getNumDimension(), h0.name,
						h0.decimalPointIsComma, h0.getLength(), decs,
						h0.isSigned(), 5));
				break;
			default:
				h0.setVariable(com.veltera.rts_n.Factory.getVarPackedAcu(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
								.getNumDimension(), h0.name,
						h0.decimalPointIsComma, h0.getLength(), decs,
						h0.isSigned(), false, false));
				break;
			}
			break;
		// For this binary type, bit 0x40 of opts becomes the last boolean argument, independent of
		// the low-nibble selector. For example, opts 0x41 passes true.
		case 8:
			h0.setVariable(com.veltera.rts_n.Factory.getVarBinary(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.getLength(), decs,
					h0.isSigned(), false, false, (h0.opts & 0x40) != 0));
			break;
		// Type 9 reads the 0x40 bit the same way as type 8 but uses the native binary factory.
		case 9:
			h0.setVariable(com.veltera.rts_n.Factory.getVarNativeBinary(
					(CobolVar) h.get(), off, size, false, (NumericVar) h0
							.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.getLength(), decs,
					h0.isSigned(), false, false, (h0.opts & 0x40) != 0));
			break;
		// This packed-unsigned variant always passes false for signed, whatever h0.isSigned()
		// reports.
		case 10:
			h0.setVariable(com.veltera.rts_n.Factory
					.getVarPackedUnsignedAcu((CobolVar) h.get(), off,
							size, false, (NumericVar) h0.getValue(), h0
									.getSizeDimension(), h0
									.getNumDimension(), h0.name,
							h0.decimalPointIsComma, h0.getLength(),
							decs, false, false, false));
			break;
		case 11:
			h0.setVariable(com.veltera.rts_n.Factory
					.getVarOrderedPacked((CobolVar) h.get(), off,
							size, false, (NumericVar) h0.getValue(), h0
									.getSizeDimension(), h0
									.getNumDimension(), h0.name,
							h0.decimalPointIsComma, h0.getLength(),
							decs, h0.isSigned(), false, false));
			break;
		// Types 12 and 13 pass 0 digits, 0 decimals and unsigned, instead of the helper's length,
		// decimals and sign.
		case 12:
			h0.setVariable(com.veltera.rts_n.Factory.getVarCompN(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 0, 0, false, false, false));
			break;
		case 13:
			h0.setVariable(com.veltera.rts_n.Factory.getVarCompX(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 0, 0, false, false, false));
			break;
		case 14:
			h0.setVariable(com.veltera.rts_n.Factory.getVarAlphaEdit(
					(CobolVar) h.get(), off, size, false, (CobolVar) h0
							.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name, h0.decimalPointIsComma, h0
							.getPicture()));
			break;
		case 15:
			h0.setVariable(com.veltera.rts_n.Factory.getVarNumEdit(
					(CobolVar) h.get(), off, size, false, (CobolVar) h0
							.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name, h0.decimalPointIsComma, h0
							.getPicture()));
			break;
		// Any-length items are created with size 0 rather than h0's byte size.
		case 16:
			h0.setVariable(com.veltera.rts_n.Factory.getVarXAnyLength(
					(CobolVar) h.get(), off, 0, false,
					(CobolVar) h0.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.isJustified()));
			break;
		case 17:
			h0.setVariable(com.veltera.rts_n.Factory.getVarNAnyLength(
					(CobolVar) h.get(), off, 0, false,
					(CobolVar) h0.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.isJustified()));
			break;
		// Float and double ignore the computed byte size and pass a fixed 4 and 8 bytes.
		case 18:
			h0.setVariable(com.veltera.rts_n.Factory.getVarFloat(
					(CobolVar) h.get(), off, 4, false, (NumericVar) h0
							.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 0, 0, false, false, false));
			break;
		case 19:
			h0.setVariable(com.veltera.rts_n.Factory.getVarDouble(
					(CobolVar) h.get(), off, 8, false, (NumericVar) h0
							.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 0, 0, false, false, false));
			break;
		// Types 20, 21 and 22 pass fixed digit counts of 5, 10 and 18 with 0 decimals and signed
		// true, regardless of the helper's picture.
		case 20:
			h0.setVariable(com.veltera.rts_n.Factory.getVarShort(
					(CobolVar) h.get(), off, size, false, (NumericVar) h0
							.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 5, 0, true, false, false));
			break;
		case 21:
			h0.setVariable(com.veltera.rts_n.Factory.getVarInt(
					(CobolVar) h.get(), off, size, false, (NumericVar) h0
							.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 10, 0, true, false, false));
			break;
		case 22:
			h0.setVariable(com.veltera.rts_n.Factory.getVarLong(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 18, 0, true, false, false));
			break;
		// Types 23, 24 and 25 use the COMP-N factory with 5, 10 and 18 digits, and take the sign
		// from the helper.
		case 23:
			h0.setVariable(com.veltera.rts_n.Factory.getVarCompN(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 5, 0, h0.isSigned(),
					false, false));
			break;
		case 24:
			h0.setVariable(com.veltera.rts_n.Factory.getVarCompN(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 10, 0, h0.isSigned(),
					false, false));
			break;
		case 25:
			h0.setVariable(com.veltera.rts_n.Factory.getVarCompN(
					(CobolVar) h.get(), off, size, false,
					(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 18, 0, h0.isSigned(),
					false, false));
			break;
		case 26:
			h0.setVariable(com.veltera.rts_n.Factory.getVarGAlphanum(
					(CobolVar) h.get(), off, size, false,
					(CobolVar) h0.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.isJustified()));
			break;
		case 27:
			h0.setVariable(com.veltera.rts_n.Factory.getVarGAnyLength(
					(CobolVar) h.get(), off, 0, false,
					(CobolVar) h0.getValue(), h0.getSizeDimension(),
					h0.getNumDimension(), h0.name,
					h0.decimalPointIsComma, h0.isJustified()));
			break;
		// The object type is built as a numeric of 10 digits, 0 decimals and unsigned.
		case 28:
			h0.setVariable(com.veltera.rts_n.Factory.getVarObject(
					(CobolVar) h.get(), off, size, false, (NumericVar) h0
							.getValue(), h0.getSizeDimension(), h0
							.getNumDimension(), h0.name,
					h0.decimalPointIsComma, 10, 0, false, false,
					false));
			break;
		// Type 29 uses bit 0x100 of opts to choose its factory. When the bit is set, it becomes an
		// 18-digit signed native binary with the final flag true. When the bit is clear, it
		// becomes a 13-digit unsigned COMP-N.
		case 29:
			if ((h0.opts & 0x100) != 0) {
				h0.setVariable(com.veltera.rts_n.Factory
						.getVarNativeBinary((CobolVar) h.get(), off, size,
								false, (NumericVar) h0.getValue(), h0
										.getSizeDimension(), h0
										.getNumDimension(), h0.name,
								h0.decimalPointIsComma, 18, 0, true,
								false, false, true));
			} else {
				h0.setVariable(com.veltera.rts_n.Factory.getVarCompN(
						(CobolVar) h.get(), off, size, false,
						(NumericVar) h0.getValue(), h0.getSizeDimension(), h0
								.getNumDimension(), h0.name,
						h0.decimalPointIsComma, 13, 0, false, false,
						false));
			}
			break;
		// Reached for any type code outside 1 to 29; nothing is assigned to h0 in that case.
		default:
			throw new RuntimeException("Internal error: generateVars(" + h0.getType() + ")");
		}
	}

	/**
	 * Builds h's variable directly over mem at h's offset. It keeps the same type-code and opts
	 * mapping as the helper-based overload, so a change to one mapping needs the matching change
	 * in the other. mem is null for linkage items. Both calls in generateVars() pass false for
	 * isExternal.
	 */
	void generateVars(Memory mem, CobolVarHelper h, boolean isExternal) {
		int off = h.getOffset();
		int size = h.getSizeInBytes();
		int decs = h.getDecimals();

		switch (h.getType()) {
		// A group here is the top of a storage block. Its children are built with the helper-based
		// overload, so they become views over this group's variable rather than over mem directly.
		case 1: {
			h.setVariable(com.veltera.rts_n.Factory.getVarAlphanum(mem, off,
					size, isExternal, null, h.getSizeDimension(),
					h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified()));
			Enumeration<?> e = h.childrenElements();
			while (e.hasMoreElements()) {
				generateVars(h, (CobolVarHelper) e.nextElement());
			}
			break;
		}
		case 2:
			h.setVariable(com.veltera.rts_n.Factory.getVarAlphanum(mem, off,
					size, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified()));
			break;
		case 3:
			h.setVariable(com.veltera.rts_n.Factory.getVarNational(mem, off,
					size, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified()));
			break;
		case 4:
			// Same low-nibble selection as in the helper-based overload: nibbles 1, 4, 7 and 10
			// select Display1, 2 and 3 select MF, 8 selects MBP, 9 selects Rea, and everything
			// else selects Acu.
			switch (h.opts & 0x0F) {
			case 1:
			case 4:
			case 7:
			case 10:
				h.setVariable(com.veltera.rts_n.Factory.getVarDisplay1(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), h.isSignSeparate(), h.isSignLeading()));
				break;
			case 2:
			case 3:
				h.setVariable(com.veltera.rts_n.Factory.getVarDisplayMF(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), h.isSignSeparate(), h.isSignLeading()));
				break;
			case 8:
				h.setVariable(com.veltera.rts_n.Factory.getVarDisplayMBP(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), h.isSignSeparate(), h.isSignLeading()));
				break;
			case 9:
				h.setVariable(com.veltera.rts_n.Factory.getVarDisplayRea(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), h.isSignSeparate(), h.isSignLeading()));
				break;
			default:
				h.setVariable(com.veltera.rts_n.Factory.getVarDisplayAcu(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), h.isSignSeparate(), h.isSignLeading()));
				break;
			}
			break;
		case 5:
			h.setVariable(com.veltera.rts_n.Factory.getVarShortBinary(mem,
					off, size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(),
					h.name, h.decimalPointIsComma, h.getLength(), decs,
					h.isSigned(), false, false));
			break;
		case 6:
			// Decimal storage uses NoAcu for nibbles 1 to 4 and 7 to 10, and Acu otherwise.
			switch (h.opts & 0x0F) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				h.setVariable(com.veltera.rts_n.Factory
						.getVarDecimalStorageNoAcu(mem, off, size, isExternal,
								(NumericVar) h.getValue(), h
										.getSizeDimension(), h
										.getNumDimension(), h.name,
								h.decimalPointIsComma, h.getLength(),
								decs, h.isSigned(), false, false));
				break;
			default:
				h.setVariable(com.veltera.rts_n.Factory
						.getVarDecimalStorageAcu(mem, off, size, isExternal,
								(NumericVar) h.getValue(), h
										.getSizeDimension(), h
										.getNumDimension(), h.name,
								h.decimalPointIsComma, h.getLength(),
								decs, h.isSigned(), false, false));
				break;
			}
			break;
		case 7:
			// Packed NoAcu receives 1, 3 or 5 as its last argument depending on the nibble;
			// unlisted nibbles use getVarPackedAcu.
			switch (h.opts & 0x0F) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 8:
			case 9:
				h.setVariable(com.veltera.rts_n.Factory.getVarPackedNoAcu(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), 1));
				break;
			case 7:
				h.setVariable(com.veltera.rts_n.Factory.getVarPackedNoAcu(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), 3));
				break;
			case 10:
				h.setVariable(com.veltera.rts_n.Factory.getVarPackedNoAcu(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), 5));
				break;
			default:
				h.setVariable(com.veltera.rts_n.Factory.getVarPackedAcu(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, h.getLength(), decs,
						h.isSigned(), false, false));
				break;
			}
			break;
		// Bit 0x40 of opts is passed through as the final boolean for both this type and type 9.
		case 8:
			h.setVariable(com.veltera.rts_n.Factory.getVarBinary(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(),
					h.name, h.decimalPointIsComma, h.getLength(), decs,
					h.isSigned(), false, false, (h.opts & 0x40) != 0));
			break;
		case 9:
			h.setVariable(com.veltera.rts_n.Factory.getVarNativeBinary(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(),
					h.name, h.decimalPointIsComma, h.getLength(), decs,
					h.isSigned(), false, false, (h.opts & 0x40) != 0));
			break;
		case 10:
			h.setVariable(com.veltera.rts_n.Factory.getVarPackedUnsignedAcu(
					mem, off, size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.getLength(), decs, false, false, false));
			break;
		case 11:
			h.setVariable(com.veltera.rts_n.Factory.getVarOrderedPacked(mem,
					off, size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.getLength(), decs, h.isSigned(),
					false, false));
			break;
		case 12:
			h.setVariable(com.veltera.rts_n.Factory.getVarCompN(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(),
					h.name, h.decimalPointIsComma, 0, 0, false,
					false, false));
			break;
		case 13:
			h.setVariable(com.veltera.rts_n.Factory.getVarCompX(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(),
					h.name, h.decimalPointIsComma, 0, 0, false,
					false, false));
			break;
		case 14:
			h.setVariable(com.veltera.rts_n.Factory.getVarAlphaEdit(mem, off,
					size, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.getPicture()));
			break;
		case 15:
			h.setVariable(com.veltera.rts_n.Factory.getVarNumEdit(mem, off,
					size, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.getPicture()));
			break;
		// Any-length types 16, 17 and 27 are created with size 0, and float and double below use
		// fixed sizes of 4 and 8 bytes.
		case 16:
			h.setVariable(com.veltera.rts_n.Factory.getVarXAnyLength(mem, off,
					0, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified()));
			break;
		case 17:
			h.setVariable(com.veltera.rts_n.Factory.getVarNAnyLength(mem, off,
					0, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified()));
			break;
		case 18:
			h.setVariable(com.veltera.rts_n.Factory.getVarFloat(mem, off, 4,
					isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 0, 0, false,
					false, false));
			break;
		case 19:
			h.setVariable(com.veltera.rts_n.Factory.getVarDouble(mem, off, 8,
					isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 0, 0, false,
					false, false));
			break;
		// Short, int and long use fixed precisions of 5, 10 and 18 digits and are always signed.
		case 20:
			h.setVariable(com.veltera.rts_n.Factory
					.getVarShort(mem, off, size, isExternal,
							(NumericVar) h.getValue(), h.getSizeDimension(), h
									.getNumDimension(), h.name,
							h.decimalPointIsComma, 5, 0, true,
							false, false));
			break;
		case 21:
			h.setVariable(com.veltera.rts_n.Factory
					.getVarInt(mem, off, size, isExternal,
							(NumericVar) h.getValue(), h.getSizeDimension(), h
									.getNumDimension(), h.name,
							h.decimalPointIsComma, 10, 0, true,
							false, false));
			break;
		case 22:
			h.setVariable(com.veltera.rts_n.Factory
					.getVarLong(mem, off, size, isExternal,
							(NumericVar) h.getValue(), h.getSizeDimension(), h
									.getNumDimension(), h.name,
							h.decimalPointIsComma, 18, 0, true,
							false, false));
			break;
		case 23:
			h.setVariable(com.veltera.rts_n.Factory.getVarCompN(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 5, 0, h.isSigned(),
					false, false));
			break;
		case 24:
			h.setVariable(com.veltera.rts_n.Factory.getVarCompN(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 10, 0, h.isSigned(),
					false, false));
			break;
		case 25:
			h.setVariable(com.veltera.rts_n.Factory.getVarCompN(mem, off,
					size, isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 18, 0, h.isSigned(),
					false, false));
			break;
		case 26:
			h.setVariable(com.veltera.rts_n.Factory.getVarGAlphanum(mem, off,
					size, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified()));
			break;
		case 27:
			h.setVariable(com.veltera.rts_n.Factory.getVarGAnyLength(mem, off,
					0, isExternal, (CobolVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified()));
			break;
		case 28:
			h.setVariable(com.veltera.rts_n.Factory.getVarObject(mem, off, size,
					isExternal, (NumericVar) h.getValue(), h
							.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 10, 0, false, false, false));
			break;
		// As in the other overload, bit 0x100 of opts decides between an 18-digit signed native
		// binary and a 13-digit unsigned COMP-N.
		case 29:
			if ((h.opts & 0x100) != 0) {
				h.setVariable(com.veltera.rts_n.Factory.getVarNativeBinary(mem,
						off, size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, 18, 0, true,
						false, false, true));
			} else {
				h.setVariable(com.veltera.rts_n.Factory.getVarCompN(mem, off,
						size, isExternal, (NumericVar) h.getValue(), h
								.getSizeDimension(), h.getNumDimension(),
						h.name, h.decimalPointIsComma, 13, 0, false,
						false, false));
			}
			break;
		default:
			throw new RuntimeException("Internal error: generateVars(" + h.getType() + ")");
		}
	}
	
	/**
	 * Attaches name-based relations and flags to h's variable and then recurses into h's children.
	 * Every helper it reaches must already have a variable, since h.get() is cast to CobolVar.
	 * Each name is resolved only while its target field is still null, so a second call does not
	 * replace references that are already set.
	 */
	void addAttributes(CobolVarHelper h) {
		CobolVarHelper.OccursDynamic od = h.getDynamicData();
		if (od != null) {
			// When a capacity variable already exists, only its name is recorded. When just a name
			// is known, a standalone 9-digit, 0-decimal COMP-4 item with that name is created in a
			// fresh helper that takes h's opts. That item is not part of root's tree.
			if (od.capacity != null) {
				od.capacityName = od.capacity.getName();
			} else if (od.capacityName != null) {
				CobolVarHelper hlp = new CobolVarHelper("", h.opts);
				hlp.pic9Comp4(od.capacityName, 9, 0);
				od.capacity = hlp.get(od.capacityName);
			}
		}
		
		CobolVarHelper.Occurs occ = h.getOccurs();
		if (occ != null) {
			// Creates one standalone 9-digit COMP-4 index variable per index name, in the same
			// order as indexedName. For example, two names give a two-element array. This only
			// happens when no index variables were supplied.
			if (occ.indexed == null && occ.indexedName != null) {
				occ.indexed = new ICobolVar[ occ.indexedName.length ];
				for (int i = 0; i < occ.indexed.length; ++i) {
					CobolVarHelper hlp = new CobolVarHelper("", h.opts);
					hlp.pic9Comp4(occ.indexedName[i], 9, 0);
					occ.indexed[i] = hlp.get(occ.indexedName[i]);
				}
			}
			// The DEPENDING ON item is looked up by name in root, so it must be an item reachable
			// from root. It is looked up only if not already set.
			if (occ.depOnName != null && occ.depOn == null) {
				occ.depOn = root.get(occ.depOnName);
			}
		}
		
		CobolVarHelper.XmlAttrs xmlAtts = h.getXmlAttributes();
		if (xmlAtts != null) {
			// The XML identifier, namespace and count items are each resolved by name through root
			// and only when still unset.
			if (xmlAtts.identifierName != null && xmlAtts.identifier == null) {
				xmlAtts.identifier = root.get(xmlAtts.identifierName);
			}
			if (xmlAtts.namespaceName != null && xmlAtts.namespace == null) {
				xmlAtts.namespace = root.get(xmlAtts.namespaceName);
			}
			if (xmlAtts.countName != null && xmlAtts.count == null) {
				xmlAtts.count = root.get(xmlAtts.countName);
			}
		}
		
		CobolVar v = (CobolVar)h.get();
		// Marks the variable when its helper redefines another item, whether or not the target was
		// found during creation.
		if (h.getRedefines() != null) {
			v.setAsRedefines();
		}
		
		// A helper with its own dynamic data gets the capacity, upper limit and initialized flag.
		// Otherwise, an item inside a dynamic structure is only flagged as such. The two settings
		// are exclusive.
		if (od != null) {
			v.setDynamic((CobolVar)od.capacity, od.upperLimit, od.initialized);
		} else if (h.isInDynamic()) {
			v.setInDynamic();
		}
		// The depending item is set only when it was resolved. Numeric variables take it through
		// NumericVar; any other variable goes through the PicX cast, so this path expects a
		// NumericVar or a PicX.
		if (occ != null && occ.depOn != null) {
			if (v instanceof NumericVar) {
				((NumericVar)v).setDepending((CobolVar)occ.depOn);
			} else {
				((PicX)v).setDepending((CobolVar)occ.depOn);
			}
		}
		
		// The XML settings are applied only once an identifier is resolved. Count and namespace
		// are passed on as they stand, which may be null if their names were absent or not found.
		if (xmlAtts != null && xmlAtts.identifier != null) {
			v.setIdentifier((CobolVar)xmlAtts.identifier, false);
			v.setCount((CobolVar)xmlAtts.count);
			v.setNamespace((CobolVar)xmlAtts.namespace, false);
			v.setAttribute(xmlAtts.attribute);
			v.setRaw(xmlAtts.raw);
			v.setBase64Binary(xmlAtts.b64Binary);
			v.setNullable(xmlAtts.nullable);
			v.setBoolean(xmlAtts.bool);
			v.setHexBinary(xmlAtts.hexBinary);
			v.setCDATA(xmlAtts.cdata);
		}

		// Recursion covers the whole subtree below h; the null check skips helpers that return no
		// enumeration of children.
		if (h.childrenElements() != null) {
			Enumeration<?> e = h.childrenElements();
			while (e.hasMoreElements()) {
				addAttributes((CobolVarHelper)e.nextElement());
			}
		}
	}

}
