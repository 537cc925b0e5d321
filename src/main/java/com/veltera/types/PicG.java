/*
 * Holds double-byte character data as a PicX whose length is counted in bytes, two per character.
 * Comparisons and fills work in two-byte units: figurative types -2, -3 and -4 map to the
 * Dbcs.fillBA, Dbcs.zeroBA and Dbcs.quoteBA pairs. Where lengths differ, the shorter operand
 * counts as padded with fillBA pairs. Substrings take character positions and lengths, double them
 * into byte offsets, and return a new PicG over the same byte array.
 */
package com.veltera.types;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IPicG;
import com.veltera.rts.VelteraRuntimeException;

public class PicG extends PicX implements IPicG
{
	public PicG(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma, boolean _isJustified)
	{
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}

	public PicG(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma, boolean _isJustified)
	{
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}
	
	PicG(MemMan _memory, int _offset, int _len, boolean _isJustified) {
		super(_memory,_offset,_len,_isJustified);
	}
	
	/**
	 * The literal compares itself against this field, so its result is negated to keep
	 * this-minus-other order.
	 */
	public int compareTo(LiteralAll _ll) {
		return -_ll.compareTo(this);
	}

	public int compareTo(NumericLiteralAll _nll) {
		return -_nll.compareTo(this);
	}

	/**
	 * Walks the field two bytes at a time against the pattern b, returns the difference at the
	 * first unequal byte, and returns 0 when every pair matches.
	 */
	private int compareToAll(byte[] b) {
		byte mem[] = getMemory();
		int src = getOffset();
		int end = src+getLen();
		int ii = src;
		while (ii < end) {
			if (ii == end-1)
				// HERE: uncommon case is this PicG has a odd number of byte and the value is < than a DBCS char ...
				return -(char)b[0];
			if (mem[ii] != b[0])
				return (char)mem[ii]-(char)b[0];
			ii++;
			if (mem[ii] != b[1])
				return (char)mem[ii]-(char)b[1];
			ii++;
		}
		return 0;
	}

	/**
	 * Figurative operands are checked against their repeated pair; anything else is compared byte
	 * by byte over the shorter length, after which the longer side's tail is matched against
	 * fillBA pairs.
	 */
	public int compareTo(CobolVar _cv) {
		int ret;
		switch (_cv.getFigurativeType()) {
		case -2:
			ret= compareToAll(Dbcs.fillBA);
			break;
		case -3:
			ret= compareToAll(Dbcs.zeroBA);
			break;
		case -4:
			ret= compareToAll(Dbcs.quoteBA);
			break;
		default:
			final byte otherMem[] = _cv.getMemory();
			final int otherOffset = _cv.getOffset();
			final int otherLen = _cv.getLen();
			final int lenCurr = getLen();
			final int len = (lenCurr < otherLen)? lenCurr :otherLen;
			final int curOffset = getOffset();
			final byte mem[] = getMemory();

			int ii=0;
			int currNdx = curOffset;
			int otherNdx = otherOffset;
			for (;ii<len;ii++,currNdx++,otherNdx++) {
				if (mem[currNdx] != otherMem[otherNdx])
					return (char)mem[currNdx]-(char)otherMem[otherNdx];
			}
			// This field is shorter, so the other's leftover bytes are compared as if this one
			// went on with fillBA pairs.
			if (lenCurr < otherLen) {
				for (;ii<otherLen;) {
					if (ii == otherLen-1)
						// an odd last byte is less than any double-byte character
						return (char)Dbcs.fillBA[0];
					else if (Dbcs.fillBA[0] != otherMem[otherNdx])
						return (char)Dbcs.fillBA[0]-(char)otherMem[otherNdx];
					ii++;
					otherNdx++;
					if (Dbcs.fillBA[1] != otherMem[otherNdx])
						return (char)Dbcs.fillBA[1]-(char)otherMem[otherNdx];
					ii++;
					otherNdx++;
				}
			} else {
				// This field is longer or equal, so its own tail must consist of fillBA pairs to
				// compare equal.
				for (;ii<lenCurr;) {
					if (ii == lenCurr-1)
						// HERE: uncommon case is this PicG has a odd number of byte and the value is < than a DBCS char ...
						return -(char)Dbcs.fillBA[0];
					else if (mem[currNdx] != Dbcs.fillBA[0])
						return (char)mem[currNdx]-(char)Dbcs.fillBA[0];
					ii++;
					currNdx++;
					if (mem[currNdx] != Dbcs.fillBA[1])
						return (char)mem[currNdx]-(char)Dbcs.fillBA[1];
					ii++;
					currNdx++;
				}
			}
			ret=0;
			break;
		}
		return ret;
	}

	public int compareTo(NumericVar numSrc) {
		// Numeric operands are compared through their plain digit string, wrapped in a PicN and
		// passed to the superclass comparison.
		return super.compareTo(new PicN(numSrc.basicToString()));
	}

	public int compareTo(NumericLiteralAll _ll, int[] indexes) {
		return -_ll.compareTo(this,indexes);
	}

	public int compareTo(CobolVar numSrc, int[] indexes) {
		// indexes play no part here; the result is the same as the one-argument form.
		return compareTo(numSrc);
	}

	public int compareTo(NumericVar numSrc, int[] indexes) {
		return super.compareTo(new PicN(numSrc.basicToString()),indexes);
	}

	void internalSet(CobolVar _cv) {
		// Figurative space and zero fill the whole field with their double-byte pairs, quote fills
		// it with quoteBA, and any other value moves itself in.
		switch (_cv.getFigurativeType()) {
		case -2:
			setSpace();
			break;
		case -3:
			setAllZero();
			break;
		case -4:
			setAll(Dbcs.quoteBA);
			break;
		default:
			_cv.moveTo(this);
			break;
		}
	}

	protected void set(PicX _p) {
		// A figurative -4 fills the field with quoteBA pairs instead of going through PicX.set.
		if (_p.getFigurativeType() == -4)
			setAll(Dbcs.quoteBA);
		else
			super.set(_p);
	}

	public boolean set(byte s[], int offset, int srcLen, boolean optimize) {
		int destEnd = getEnd();
		int destLen = getLen();
		int diff = destLen-srcLen;
		// A final field keeps its content, and the call reports false.
		if (isFinal)
			return false;
		// Source at least as long: a justified field keeps the rightmost destLen bytes, e.g.
		// srcLen 6 and destLen 4 copy from offset+2; otherwise the leftmost.
		if (diff <= 0) {
			if (isJustified)
				Factory.myArraycopy(s,offset-diff,getMemory(),getOffset(),destLen);
			else
				Factory.myArraycopy(s,offset,getMemory(),getOffset(),destLen);
		} else {
			if (isJustified) {
				Factory.myArraycopy(s,offset,getMemory(),getOffset()+diff,srcLen);
				// Padding only happens when optimize is true; without it, bytes outside the copied
				// span keep their earlier content.
				if (optimize) {
					int from = getOffset();
					// Padding runs up to the copied data, e.g. destLen 6 and srcLen 3 put SPACE at
					// offset+2 and one fillBA pair at offset..offset+1.
					int to = destEnd-srcLen;
					byte[] mem = getMemory();
					// an odd leftover byte gets a single-byte space
					if (((to-from)&0x01) != 0) {
						mem[--to] = Factory.SPACE;
					}
					Factory.myFill(mem,from,to,Dbcs.fillBA);
				}
			}
			else {
				Factory.myArraycopy(s,offset,getMemory(),getOffset(),srcLen);
				if (optimize) {
					// Left-aligned data is followed by the padding, with the odd byte, if there is
					// one, at the very end.
					int from = getOffset()+srcLen;
					int to = destEnd;
					byte[] mem = getMemory();
					// an odd leftover byte gets a single-byte space
					if (((to-from)&0x01) != 0) {
						mem[--to] = Factory.SPACE;
					}
					Factory.myFill(mem,from,to,Dbcs.fillBA);
				}
			}
		}
		return false;
	}

	public void setSpace()
	{
		setAll(Dbcs.fillBA);
	}

	protected void setAll(byte[] b) {
		Factory.myFill(getMemory(),getOffset(),getEnd(),b);
	}

	public void setAllZero() {
		setAll(Dbcs.zeroBA);
	}

	public int getLength()
	{
		// Counts characters, so an odd trailing byte is not counted; 0 when there is no memory.
		return getMemory()==null ? 0 : getLen()/2;
	}

	public PicX sub(int startPos,int len)
	{
		return subG(startPos,len);
	}

	public ICobolVar intISub(int startPos)	{
		return subG(startPos);
	}

	public ICobolVar intISub(int startPos,int len)	{
		return subG(startPos,len);
    }

	private PicG subG(int startPos) {
		// Takes the rest of the field from startPos, e.g. 10 bytes and startPos 2 give 4
		// characters.
		return subG(startPos,getLen()/2-startPos+1);
	}

	private PicG subG(int startPos,int len) {
		int lngth = getLength();
		// A substringCheck of 1 throws on a bad range, -1 only logs it, and any other value skips
		// the check.
		if (substringCheck == 1) {
			if (startPos < 1 || len < 1 || startPos+len-1 >  lngth ) {
				throw new VelteraRuntimeException(1, name+"("+startPos+":"+len+") ["+lngth+"]");
			}
		}
		if (substringCheck == -1) {
			if (startPos < 1 || len < 1 || startPos+len-1 >  lngth ) {
				Factory.log("CHECK SUBSTRING: detected index out of bound "+name+"("+startPos+":"+len+") ["+lngth+"]");
			}
		}
		if (startPos < 1)
			startPos = 1;
    	int sublen = lngth-(startPos-1);
		PicG ret;
		// Too far a start, or a non-positive len without substr0lenAll, yields an empty field.
		if (startPos > lngth || (len<=0&&!substr0lenAll)) {
			ret = new PicG(new byte[0],0,0,null,null,name,isDecPointComma,isJustified);
		} else {
    		// A non-positive or too long len is cut to what remains: 5 characters, startPos 4, len
    		// 10 give len 2.
    		if (len <= 0 || len > sublen)
    			len = sublen;
			// Character positions become bytes: startPos 3, len 2 map to offset+4 and 4 bytes of
			// the same array.
			ret = new PicG(getMemory(),getOffset()+startPos*2-2,len*2,null,null,name,isDecPointComma,isJustified);
			if (memory.isDynamic())
				ret.memory = new MemMan(getMemory());
		}
		return ret;
	}

	String myToString(CobolVar _cv) {
	    if (_cv == null) {
	        return null;
    	}
		// Figurative values become one character each: U+201D right double quotation mark, U+FF10
		// fullwidth digit zero, U+3000 ideographic space.
		switch (_cv.getFigurativeType()) {
		case -4:
			return "\u201d";
		case -3:
			return "\uff10";
		case -2:
			return "\u3000";
		default:
			return super.myToString(_cv);
		}
	}

}
