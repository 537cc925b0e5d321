/*
 * Builds the access suffix for a list of subscripts, such as ".sub (1,2)", emitting at most the
 * first subscript and the one returned by getNext. For a list of exactly two items it also gives
 * the offset and length code.
 */
package com.veltera.compiler;

public class SubValueList extends SubscriptList {
    String getCode(boolean isUsingNativeInt, boolean isBitType) {
	StringBuffer b = new StringBuffer();
	// The native-int flag takes precedence over the bit flag, which takes precedence over plain
	// sub.
	if (isUsingNativeInt) {
	    b.append(".subN (");
	} else if (isBitType) {
	    b.append(".subBit(");
	} else {
	    b.append(".sub (");
	}
	b.append(getFirst().getCode());
	Subscript sub = getNext();
	if (sub != null) {
	    b.append(",");
	    b.append(sub.getCode());
	}
	b.append(")");
	return b.toString();
    }

    String getOffset() {
	return getFirst().getCode();
    }
    String getLen() {
	Subscript sub;
	// The length is "" unless the list has exactly two items.
	if (getItemNum() == 2 && (sub = getLast()) != null) {
	    return sub.getCode();
	}
	return "";
    }
    boolean isVarLen() {
	Subscript sub;
	if (getItemNum() == 2 && ((sub = getLast()) != null)
	    && sub.isLiteral() == false) {
	    return true;
	}
	return false;
    }
}
