/*
 * Builds the runtime COBOL variable objects described by a tree of CobolVarHelper nodes and stores
 * each one back on its helper through setVariable. generateVars() is the entry point. Under a
 * section root, every top-level item gets its own memory area, no area at all in linkage, or the
 * storage of the item it redefines. Under any other root, one PicX buffer spans the whole record
 * and the children are laid over it. The two generateVars overloads then pick a Factory
 * constructor from the type code, either on top of a parent variable or on top of a raw byte area.
 * addAttributes runs only after every variable exists, because it looks up referenced items by
 * name through root.get and then pushes occurs, dynamic, depending-on and XML settings into each
 * variable.
 */
package com.veltera.java.generator;

import com.veltera.java.CobolVarHelper;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.Enumeration;

/**
 * Works on the helper tree held in root, which the superclass receives from the constructor. Every
 * call below reads that tree and changes it only by setting variables, offsets and resolved
 * attribute references on the helpers.
 */
public class CobolVarGenerator extends AbstractCobolVarGenerator {
	public CobolVarGenerator(CobolVarHelper root) {
		super(root);
	}

	@Override
	public void generateVars() {
		// The external helper's get() runs here, before any lookup into the external helper below,
		// and its return value is not used.
		root.getExternalHelper().get();
		// A section root owns no storage of its own, so storage is decided separately for each
		// top-level child. A plain record root instead allocates one buffer that all children
		// share.
		if (root.isSection()) {
			boolean linkage = root.isLinkage();
			for (Enumeration e = root.childrenElements(); e.hasMoreElements();) {
				CobolVarHelper child = (CobolVarHelper) e.nextElement();
				// Each top-level item starts at offset 0 of whatever it is built on: its own fresh
				// area, a null linkage area, or the start of the variable it redefines.
				child.setOffset(0);
				CobolVarHelper parent;
				// The redefined name is looked up first in this tree and then in the external
				// helper. The assignment inside the condition leaves parent set to whichever
				// lookup succeeded. If both lookups return null, the item falls through and is
				// given its own storage as if it had no REDEFINES.
				if (child.getRedefines() != null && ((parent = root.getHelper(child.getRedefines())) != null
						|| (parent = root.getExternalHelper().getHelper(child.getRedefines())) != null)) {
					// Builds the redefining item over the redefined item's variable, so both names
					// share the same bytes. The redefined item therefore must already have its
					// variable, meaning it was declared earlier or is external.
					generateVars(parent, child);
				} else {
					// In linkage, no memory is allocated here and the item is built over a null
					// area.
					if (linkage)
						generateVars((byte[]) null, child, false);
					else {
						// The area must hold every occurrence. For example, an item of 12 bytes
						// with OCCURS 5 gets Factory.getMem(60); without OCCURS it gets just the
						// 12 bytes.
						int size = child.getSizeInBytes();
						if (child.getOccurs() != null)
							size *= child.getOccurs().occurs;
						generateVars(Factory.getMem(size), child, false);
					}
				}
			}
			// This is a second pass, run only after every top-level variable has been built. It
			// lets depending-on, dynamic-capacity and XML names resolve through root.get even when
			// they refer to items declared later.
			for (Enumeration e = root.childrenElements(); e.hasMoreElements();)
				addAttributes((CobolVarHelper) e.nextElement());
		} else {
			// The whole record is backed by one buffer of the root's size. The root itself becomes
			// a PicX over bytes 0 to size, and every child is built over this PicX at its own
			// offset.
			int size = root.getSizeInBytes();
			byte[] b = Factory.getMem(size);
			root.setVariable(new PicX(b, 0, size, root.getSizeDimension(), root.getNumDimension(), root.name,
					root.decimalPointIsComma, root.isJustified()));
			CobolVarHelper parent;
			
			for (Enumeration e = root.childrenElements(); e.hasMoreElements();) {
				// parent is reset to root on every pass, so a redefinition found for one child
				// never carries over to the next one.
				parent = root;
				CobolVarHelper child = (CobolVarHelper) e.nextElement();
				CobolVarHelper redefined;
				
				// a redefining child is built on top of the item it redefines
				if (child.getRedefines() != null && ((redefined = root.getHelper(child.getRedefines())) != null
						|| (redefined = root.getExternalHelper().getHelper(child.getRedefines())) != null)) { 
					parent = redefined;
				}
				// Children of a record root are built in declaration order, so a child that
				// redefines a sibling finds that sibling's variable already set.
				generateVars(parent, child);
			}
			// addAttributes recurses through the children, so this single call covers the whole
			// record.
			addAttributes(root);
		}
	}

	/**
	 * Builds h's variable as a view over parent's variable, starting at h's offset with h's byte
	 * size. The linkage argument is always false here. The type code selects the Factory method;
	 * the same codes are handled by the byte-array overload below. Only type 1 recurses, so only
	 * that type treats its children as sub-fields.
	 */
	void generateVars(CobolVarHelper parent, CobolVarHelper h) {
		int offset = h.getOffset();
		int size = h.getSizeInBytes();
		int decDesc = h.getDecimals();
		switch (h.getType()) {
		// Type 1 is a group item built with no value. Each child is then built over this group's
		// variable, so a child's offset counts from the start of the group, not from the start of
		// the record.
		case 1: {
			CobolVar alpha = Factory.getVarAlphanum((CobolVar) parent.get(), offset, size,
					false, null, h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(alpha);
			for (Enumeration e = h.childrenElements(); e.hasMoreElements();)
				generateVars(h, (CobolVarHelper) e.nextElement());
			break;
		}
		case 2: {
			CobolVar alpha = Factory.getVarAlphanum((CobolVar) parent.get(), offset, size,
					false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(alpha);
		}
			break;
		case 3: {
			CobolVar nat = Factory.getVarNational((CobolVar) parent.get(), offset, size,
					false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(nat);
		}
			break;
		case 4:
			// the low four bits of opts select the storage variant
			switch (h.opts & 0xf) {
			case 1:
			case 4:
			case 7:
			case 10: {
				CobolVar disp = Factory.getVarDisplay1((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			case 2:
			case 3: {
				CobolVar disp = Factory.getVarDisplayMF((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			case 8: {
				CobolVar disp = Factory.getVarDisplayMBP((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			case 9: {
				CobolVar disp = Factory.getVarDisplayRea((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			default: {
				CobolVar disp = Factory.getVarDisplayAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			}
			break;
		case 5: {
			CobolVar shortBin = Factory.getVarShortBinary((CobolVar) parent.get(), offset, size,
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false);
			h.setVariable(shortBin);
		}
			break;
		case 6:
			// The same low-nibble choice, mapped differently. Values 1, 2, 3, 4, 7, 8, 9 and 10
			// use getVarDecimalStorageNoAcu; 0, 5, 6 and 11 to 15 use getVarDecimalStorageAcu.
			switch (h.opts & 0xf) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10: {
				CobolVar disp = Factory.getVarDecimalStorageNoAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), false, false);
				h.setVariable(disp);
			}
				break;
			default: {
				CobolVar disp = Factory.getVarDecimalStorageAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), false, false);
				h.setVariable(disp);
			}
				break;
			}
			break;
		case 7:
			// Every getVarPackedNoAcu branch differs only in its last argument. Nibbles 1, 2, 3,
			// 4, 8 and 9 pass 1, nibble 7 passes 3, and nibble 10 passes 5. Every other nibble,
			// for example 0 or 6, goes to getVarPackedAcu, which instead takes two false flags.
			switch (h.opts & 0xf) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 8:
			case 9: {
				CobolVar pack = Factory.getVarPackedNoAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), 1);
				h.setVariable(pack);
			}
				break;
			case 7: {
				CobolVar pack = Factory.getVarPackedNoAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), 3);
				h.setVariable(pack);
			}
				break;
			case 10: {
				CobolVar pack = Factory.getVarPackedNoAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), 5);
				h.setVariable(pack);
			}
				break;
			default: {
				CobolVar pack = Factory.getVarPackedAcu((CobolVar) parent.get(), offset, size,
						false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), false, false);
				h.setVariable(pack);
			}
				break;
			}
			break;
		case 8: {
			// The last argument is true only when bit 0x40 of opts is set. For example, opts 0x41
			// gives true and opts 0x01 gives false, independent of the low-nibble choice used by
			// other types.
			CobolVar bin = Factory.getVarBinary((CobolVar) parent.get(), offset, size,
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false, (h.opts & 0x40) != 0);
			h.setVariable(bin);
		}
			break;
		case 9: {
			// Reads the same 0x40 bit of opts as type 8 for its last flag.
			CobolVar cb = Factory.getVarNativeBinary((CobolVar) parent.get(), offset, size,
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false, (h.opts & 0x40) != 0);
			h.setVariable(cb);
		}
			break;
		case 10: {
			// Always passes false for the signed flag, whatever h.isSigned() reports.
			CobolVar upack = Factory.getVarPackedUnsignedAcu((CobolVar) parent.get(), offset, size,
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, false, false, false);
			h.setVariable(upack);
		}
			break;
		case 11: {
			CobolVar pack = Factory.getVarOrderedPacked((CobolVar) parent.get(), offset, size,
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false);
			h.setVariable(pack);
		}
			break;
		case 12: {
			// Types 12 and 13 pass 0 digits, 0 decimals and unsigned, rather than h's length and
			// decimals.
			CobolVar var = Factory.getVarCompN((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 0, 0, false,
					false, false);
			h.setVariable(var);
		}
			break;
		case 13: {
			CobolVar var = Factory.getVarCompX((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 0, 0, false,
					false, false);
			h.setVariable(var);
		}
			break;
		case 14: {
			CobolVar var = Factory.getVarAlphaEdit(
					(CobolVar) parent.get(), offset, size, false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.getPicture());
			h.setVariable(var);
		}
			break;
		case 15: {
			CobolVar var = Factory.getVarNumEdit(
					(CobolVar) parent.get(), offset, size, false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.getPicture());
			h.setVariable(var);
		}
			break;
		case 16: {
			// The any-length types 16, 17 and 27 always pass a size of 0, whatever getSizeInBytes
			// returned.
			CobolVar var = Factory.getVarXAnyLength(
					(CobolVar) parent.get(), offset, 0, false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
		}
			break;
		case 17: {
			CobolVar var = Factory.getVarNAnyLength(
					(CobolVar) parent.get(), offset, 0, false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
		}
			break;
		case 18: {
			// The size is fixed at 4 bytes here and at 8 for type 19, and the computed size is
			// ignored.
			CobolVar fp = Factory.getVarFloat((CobolVar) parent.get(), offset, 4, // size
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					0, 0, false, false, false);
			h.setVariable(fp);
		}
			break;
		case 19: {
			CobolVar dp = Factory.getVarDouble((CobolVar) parent.get(), offset, 8, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 0, 0, false, false, false);
			h.setVariable(dp);
		}
			break;
		case 20: {
			// Types 20, 21 and 22 fix the digit count at 5, 10 and 18 and always mark the value
			// signed.
			CobolVar var = Factory.getVarShort((CobolVar) parent.get(), offset, size,
					false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 5, 0, true,
					false, false);
			h.setVariable(var);
		}
			break;
		case 21: {
			CobolVar var = Factory.getVarInt((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 10, 0, true,
					false, false);
			h.setVariable(var);
		}
			break;
		case 22: {
			CobolVar var = Factory.getVarLong((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 18, 0, true,
					false, false);
			h.setVariable(var);
		}
			break;
		case 23: {
			// Types 23, 24 and 25 use the same 5, 10 and 18 digit counts with getVarCompN, but
			// take the signed flag from h.
			CobolVar var = Factory.getVarCompN((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 5, 0, h.isSigned(),
					false, false);
			h.setVariable(var);
		}
			break;
		case 24: {
			CobolVar var = Factory.getVarCompN((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 10, 0, h.isSigned(),
					false, false);
			h.setVariable(var);
		}
			break;
		case 25: {
			CobolVar var = Factory.getVarCompN((CobolVar) parent.get(), offset, size, false,
					(NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 18, 0, h.isSigned(),
					false, false);
			h.setVariable(var);
		}
			break;
		case 26: {
			CobolVar var = Factory.getVarGAlphanum(
					(CobolVar) parent.get(), offset, size, false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
		}
			break;
		case 27: {
			CobolVar var = Factory.getVarGAnyLength(
					(CobolVar) parent.get(), offset, 0, false, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
			break;
		}
		case 28:
		case 29: {
			// Types 28 and 29 share one constructor with 10 digits, 0 decimals and unsigned.
			CobolVar var = Factory.getVarObject(
					(CobolVar) parent.get(), offset, size, false, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name,
					h.decimalPointIsComma, 10, 0, false, false, false);
			h.setVariable(var);
		}
		break;
		default:
			// Any type code not listed above stops generation with an exception. For example, type
			// 30 throws "Internal error: generateVars(30)".
			throw new RuntimeException("Internal error: generateVars(" + h.getType() + ")");
		}
	}

	/**
	 * Resolves the names that h refers to into variables, applies the resulting settings to h's
	 * variable, and then recurses through h's children. h must already have its variable, because
	 * h.get() is cast and used below.
	 */
	void addAttributes(CobolVarHelper h) {
		CobolVarHelper.OccursDynamic dynamic = h.getDynamicData();
		if( dynamic != null ) {
			// If the capacity variable is already known, only its name is recorded. If only a name
			// is known, a separate helper declares a 9-digit, 0-decimal pic9Comp4 under that name,
			// and its variable becomes the capacity. It is built outside root's tree rather than
			// looked up in root.
			if( dynamic.capacity != null ) {
				dynamic.capacityName = dynamic.capacity.getName();
			} else if( dynamic.capacityName != null ) {
				CobolVarHelper helper = new CobolVarHelper("", h.opts);
				helper.pic9Comp4(dynamic.capacityName, 9, 0);
				dynamic.capacity = helper.get(dynamic.capacityName);
			}
		}
		
		CobolVarHelper.Occurs occurs = h.getOccurs();
		if( occurs != null ) {
			// Index variables are created only once: they are built when indexed is null and some
			// names are listed. Each name gets its own separate pic9Comp4 helper of 9 digits, so
			// two index names yield an array of two variables.
			if( (occurs.indexed == null) && (occurs.indexedName != null) ) {
				occurs.indexed = new ICobolVar[occurs.indexedName.length];
				for(int i=0; i < occurs.indexed.length; ++i) {
					CobolVarHelper helper = new CobolVarHelper("", h.opts);
					helper.pic9Comp4(occurs.indexedName[i], 9, 0);
					occurs.indexed[i] = helper.get(occurs.indexedName[i]); 
				}
			}
			if( occurs.depOnName != null && occurs.depOn == null ) {
				// The OCCURS DEPENDING ON name is resolved through root, so the referenced item
				// must already have its variable. That is why sections call this method only after
				// every child has been generated.
				occurs.depOn = root.get(occurs.depOnName);
			}
		}
	
		CobolVarHelper.XmlAttrs xmlAttrs = h.getXmlAttributes();
		if(xmlAttrs != null) {
			// Each XML reference is looked up by name only while its variable is still unset, so a
			// second call leaves an earlier resolution in place.
			if( xmlAttrs.identifierName != null && xmlAttrs.identifier == null) {
				xmlAttrs.identifier = root.get(xmlAttrs.identifierName);
			}
			if( xmlAttrs.namespaceName != null && xmlAttrs.namespace == null) {
				xmlAttrs.namespace = root.get(xmlAttrs.namespaceName);
			}
			if( xmlAttrs.countName != null && xmlAttrs.count == null) {
				xmlAttrs.count = root.get(xmlAttrs.countName);
			}
		}
		
		CobolVar cv = (CobolVar) h.get();
		if (h.getRedefines() != null)
			cv.setAsRedefines();
		
		// Dynamic-capacity data takes precedence. The in-dynamic marker is applied only to items
		// that have no dynamic data of their own.
		if( dynamic != null ) {
			cv.setDynamic((CobolVar) dynamic.capacity, dynamic.upperLimit, dynamic.initialized);
		} else if( h.isInDynamic() ) {
			cv.setInDynamic();
		}
		
		// The depending-on item is installed through NumericVar when the variable is numeric. Any
		// other variable is cast to PicX for the same call.
		if (occurs != null && (occurs.depOn != null)) {
			if (cv instanceof NumericVar)
				((NumericVar) cv).setDepending((CobolVar) occurs.depOn);
			else
				((PicX) cv).setDepending((CobolVar) occurs.depOn);
		}
		
		// All XML settings are applied only when an identifier was resolved. count and namespace
		// are passed even if their lookups left them null.
		if (xmlAttrs != null && (xmlAttrs.identifier != null)) {
			cv.setIdentifier((CobolVar) xmlAttrs.identifier, false);
			cv.setCount((CobolVar) xmlAttrs.count);
			cv.setNamespace((CobolVar) xmlAttrs.namespace, false);
		
			cv.setAttribute(xmlAttrs.attribute);
			cv.setProcessingInstruction(xmlAttrs.processingInstr);
			cv.setRaw(xmlAttrs.raw);
			cv.setBase64Binary(xmlAttrs.b64Binary);
			cv.setNullable(xmlAttrs.nullable);
			cv.setBoolean(xmlAttrs.bool);
			cv.setHexBinary(xmlAttrs.hexBinary);
			cv.setCDATA(xmlAttrs.cdata);
		}

		// Children are visited after h itself is configured, so the whole subtree under h is
		// covered by this one call.
		if (h.childrenElements() != null) {
			for (Enumeration e = h.childrenElements(); e.hasMoreElements();)
				addAttributes((CobolVarHelper) e.nextElement());
		}

	}

	/**
	 * Builds h's variable directly over the byte array areaIs at h's offset, using the given
	 * linkage flag. It uses the same type-code mapping as the parent-based overload, including the
	 * low-nibble choices from opts and the 0x40 flag. Top-level section items enter here, either
	 * with a fresh area or with null in linkage.
	 */
	void generateVars(byte[] areaIs, CobolVarHelper h, boolean linkage) {
		int offset = h.getOffset();
		int size = h.getSizeInBytes();
		int decDesc = h.getDecimals();
		switch (h.getType()) {
		case 1: {
			CobolVar alpha = Factory.getVarAlphanum(areaIs, offset, size,
					linkage, null, h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(alpha);
			// Only the group itself sits directly on areaIs. Its children go through the
			// parent-based overload, so they are built over this group's variable with offsets
			// relative to it, and the linkage flag is not passed down to them.
			for (Enumeration e = h.childrenElements(); e.hasMoreElements();)
				generateVars(h, (CobolVarHelper) e.nextElement());
			break;
		}
		case 2: {
			CobolVar alpha = Factory.getVarAlphanum(areaIs, offset, size,
					linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(alpha);
		}
			break;
		case 3: {
			CobolVar nat = Factory.getVarNational(areaIs, offset, size,
					linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(nat);
		}
			break;
		case 4:
			// the low four bits of opts select the storage variant
			switch (h.opts & 0xf) {
			case 1:
			case 4:
			case 7:
			case 10: {
				CobolVar disp = Factory.getVarDisplay1(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			case 2:
			case 3: {
				CobolVar disp = Factory.getVarDisplayMF(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			case 8: {
				CobolVar disp = Factory.getVarDisplayMBP(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			case 9: {
				CobolVar disp = Factory.getVarDisplayRea(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			default: {
				CobolVar disp = Factory.getVarDisplayAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), h.isSignSeparate(), h.isSignLeading());
				h.setVariable(disp);
			}
				break;
			}
			break;
		case 5: {
			CobolVar shortBin = Factory.getVarShortBinary(areaIs, offset, size,
					linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false);
			h.setVariable(shortBin);
		}
			break;
		case 6:
			switch (h.opts & 0xf) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10: {
				CobolVar disp = Factory.getVarDecimalStorageNoAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), false, false);
				h.setVariable(disp);
			}
				break;
			default: {
				CobolVar disp = Factory.getVarDecimalStorageAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), false, false);
				h.setVariable(disp);
			}
				break;
			}
			break;
		case 7:
			// The same nibble-to-argument mapping as the other overload: 1 for nibbles 1, 2, 3, 4,
			// 8 and 9; 3 for nibble 7; 5 for nibble 10; getVarPackedAcu for the rest.
			switch (h.opts & 0xf) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 8:
			case 9: {
				CobolVar pack = Factory.getVarPackedNoAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), 1);
				h.setVariable(pack);
			}
				break;
			case 7: {
				CobolVar pack = Factory.getVarPackedNoAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), 3);
				h.setVariable(pack);
			}
				break;
			case 10: {
				CobolVar pack = Factory.getVarPackedNoAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), 5);
				h.setVariable(pack);
			}
				break;
			default: {
				CobolVar pack = Factory.getVarPackedAcu(areaIs, offset, size,
						linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
						h.getLength(), decDesc, h.isSigned(), false, false);
				h.setVariable(pack);
			}
				break;
			}
			break;
		case 8: {
			CobolVar bin = Factory.getVarBinary(areaIs, offset, size,
					linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false, (h.opts & 0x40) != 0);
			h.setVariable(bin);
		}
			break;
		case 9: {
			CobolVar cb = Factory.getVarNativeBinary(areaIs, offset, size,
					linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false, (h.opts & 0x40) != 0);
			h.setVariable(cb);
		}
			break;
		case 10: {
			CobolVar upack = Factory.getVarPackedUnsignedAcu(areaIs, offset, size,
					linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, false, false, false);
			h.setVariable(upack);
		}
			break;
		case 11: {
			CobolVar pack = Factory.getVarOrderedPacked(areaIs, offset, size,
					linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma,
					h.getLength(), decDesc, h.isSigned(), false, false);
			h.setVariable(pack);
		}
			break;
		case 12: {
			CobolVar var = Factory.getVarCompN(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 0, 0, false, false, false);
			h.setVariable(var);
		}
			break;
		case 13: {
			CobolVar var = Factory.getVarCompX(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 0, 0, false, false, false);
			h.setVariable(var);
		}
			break;
		case 14: {
			CobolVar var = Factory.getVarAlphaEdit(areaIs, offset, size, linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.getPicture());
			h.setVariable(var);
		}
			break;
		case 15: {
			CobolVar var = Factory.getVarNumEdit(areaIs, offset, size, linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.getPicture());
			h.setVariable(var);
		}
			break;
		case 16: {
			// As in the other overload, the any-length types 16, 17 and 27 ignore the computed
			// size and pass 0.
			CobolVar var = Factory.getVarXAnyLength(areaIs, offset, 0, linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
		}
			break;
		case 17: {
			CobolVar var = Factory.getVarNAnyLength(areaIs, offset, 0, linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
		}
			break;
		case 18: {
			// The float and double sizes are fixed at 4 and 8 bytes here too.
			CobolVar fp = Factory.getVarFloat(areaIs, offset, 4, // size
					linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 
					0, 0, false, false, false);
			h.setVariable(fp);
		}
			break;
		case 19: {
			CobolVar dp = Factory.getVarDouble(areaIs, offset, 8, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 0, 0,
					false, false, false);
			h.setVariable(dp);
		}
			break;
		case 20: {
			CobolVar var = Factory.getVarShort(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 5, 0, true, false, false);
			h.setVariable(var);
		}
			break;
		case 21: {
			CobolVar var = Factory.getVarInt(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 10, 0, true, false, false);
			h.setVariable(var);
		}
			break;
		case 22: {
			CobolVar var = Factory.getVarLong(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 18, 0, true, false, false);
			h.setVariable(var);
		}
			break;
		case 23: {
			CobolVar var = Factory.getVarCompN(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 5, 0, h.isSigned(), false, false);
			h.setVariable(var);
		}
			break;
		case 24: {
			CobolVar var = Factory.getVarCompN(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 10, 0, h.isSigned(), false, false);
			h.setVariable(var);
		}
			break;
		case 25: {
			CobolVar var = Factory.getVarCompN(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 18, 0, h.isSigned(), false, false);
			h.setVariable(var);
		}
			break;
		case 26: {
			CobolVar var = Factory.getVarGAlphanum(areaIs, offset, size, linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
		}
			break;
		case 27: {
			CobolVar var = Factory.getVarGAnyLength(areaIs, offset, 0, linkage, (CobolVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, h.isJustified());
			h.setVariable(var);
			break;
		}
		case 28:
		case 29: {
			CobolVar var = Factory.getVarObject(areaIs, offset, size, linkage, (NumericVar) h.getValue(), h.getSizeDimension(), h.getNumDimension(), h.name, h.decimalPointIsComma, 10, 0, false, false, false);
			h.setVariable(var);
		}
		break;
		default:
			// Unknown type codes fail in the same way as in the other overload, so both entry
			// paths reject the same set of codes.
			throw new RuntimeException("Internal error: generateVars(" + h.getType() + ")");
		}
	}
}
