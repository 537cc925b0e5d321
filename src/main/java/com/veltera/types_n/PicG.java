package com.veltera.types_n;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IPicG;
import com.veltera.rts.Memory;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.Dbcs;

/**
 * Double-byte field (PIC G) over a Memory. Lengths are in bytes, two per character, and padding
 * uses the two-byte Dbcs.fillBA pattern.
 */
public class PicG extends PicX implements IPicG
{
	private static final long serialVersionUID = 123L;

	public PicG(Memory _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma, boolean _isJustified)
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

	public int compareTo(LiteralAll _ll) {
		return -_ll.compareTo(this);
	}

	public int compareTo(NumericLiteralAll _nll) {
		return -_nll.compareTo(this);
	}

	/**
	 * Compares the field against a two-byte pattern repeated across its length.
	 */
	private int compareToAll(byte[] b) {
		Memory mem = getMemory();
		int src = getOffset();
		int end = src+getLen();
		int ii = src;
		while (ii < end) {
			if (ii == end-1)
				// an odd last byte is less than any double-byte character
				return -(char)b[0];
			if (mem.get(ii) != b[0])
				return (char)mem.get(ii)-(char)b[0];
			ii++;
			if (mem.get(ii) != b[1])
				return (char)mem.get(ii)-(char)b[1];
			ii++;
		}
		return 0;
	}

	public int compareTo(CobolVar _cv) {
		int ret;
		// -2, -3 and -4 are the figurative space, zero and quote, each matched against its
		// double-byte pattern.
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
			final Memory otherMem = _cv.getMemory();
			final int otherOffset = _cv.getOffset();
			final int otherLen = _cv.getLen();
			final int lenCurr = getLen();
			final int len = (lenCurr < otherLen)? lenCurr :otherLen;
			final int curOffset = getOffset();
			final Memory mem = getMemory();

			int ii=0;
			int currNdx = curOffset;
			int otherNdx = otherOffset;
			for (;ii<len;ii++,currNdx++,otherNdx++) {
				if (mem.get(currNdx) != otherMem.get(otherNdx))
					return (char)mem.get(currNdx)-(char)otherMem.get(otherNdx);
			}
			// The shorter operand is treated as if padded with double-byte spaces.
			if (lenCurr < otherLen) {
				for (;ii<otherLen;) {
					if (ii == otherLen-1)
						// an odd last byte is less than any double-byte character
						return (char)Dbcs.fillBA[0];
					else if (Dbcs.fillBA[0] != otherMem.get(otherNdx))
						return (char)Dbcs.fillBA[0]-(char)otherMem.get(otherNdx);
					ii++;
					otherNdx++;
					if (Dbcs.fillBA[1] != otherMem.get(otherNdx))
						return (char)Dbcs.fillBA[1]-(char)otherMem.get(otherNdx);
					ii++;
					otherNdx++;
				}
			} else {
				for (;ii<lenCurr;) {
					if (ii == lenCurr-1)
						// an odd last byte is less than any double-byte character
						return -(char)Dbcs.fillBA[0];
					else if (mem.get(currNdx) != Dbcs.fillBA[0])
						return (char)mem.get(currNdx)-(char)Dbcs.fillBA[0];
					ii++;
					currNdx++;
					if (mem.get(currNdx) != Dbcs.fillBA[1])
						return (char)mem.get(currNdx)-(char)Dbcs.fillBA[1];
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
		// A numeric operand is compared by its digit text.
		return super.compareTo(new PicN(numSrc.basicToString()));
	}

	public int compareTo(NumericLiteralAll _ll, int[] indexes) {
		return -_ll.compareTo(this,indexes);
	}

	public int compareTo(CobolVar numSrc, int[] indexes) {
		return compareTo(numSrc);
	}

	public int compareTo(NumericVar numSrc, int[] indexes) {
		return super.compareTo(new PicN(numSrc.basicToString()),indexes);
	}

	void internalSet(CobolVar _cv) {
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
		if (_p.getFigurativeType() == -4)
			setAll(Dbcs.quoteBA);
		else
			super.set(_p);
	}

	public boolean set(byte s[], int offset, int srcLen, boolean optimize) {
		int destEnd = getEnd();
		int destLen = getLen();
		// Destination length minus source length, in bytes.
		int diff = destLen-srcLen;
		// A final field is left unchanged.
		if (isFinal)
			return false;
		Memory mem = getMemory();
		if (diff <= 0) {
			// Justified fields keep the rightmost bytes.
			if (isJustified)
				mem.set(getOffset(),s,offset-diff,destLen);
			else
				mem.set(getOffset(),s,offset,destLen);
		} else {
			if (isJustified) {
				mem.set(getOffset()+diff,s,offset,srcLen);
				// Without optimize, bytes not covered by the source keep their old contents.
				if (optimize) {
					int from = getOffset();
					int to = destEnd-srcLen;
					// an odd leftover byte gets a single-byte space
					if (((to-from)&0x01) != 0) {
						mem.put(--to, Factory.SPACE);
					}
					fill(mem,from,to,Dbcs.fillBA);
				}
			}
			else {
				mem.set(getOffset(),s,offset,srcLen);
				if (optimize) {
					int from = getOffset()+srcLen;
					int to = destEnd;
					// an odd leftover byte gets a single-byte space
					if (((to-from)&0x01) != 0) {
						mem.put(--to, Factory.SPACE);
					}
					fill(mem,from,to,Dbcs.fillBA);
				}
			}
		}
		// Always returns false.
		return false;
	}

	/** Fills [from, to) of mem with pattern repeated. */
	private static void fill(Memory mem, int from, int to, byte[] pattern) {
		for (int i = from, k = 0; i < to; i++, k = (k + 1) % pattern.length)
			mem.put(i, pattern[k]);
	}

	public void setSpace()
	{
		setAll(Dbcs.fillBA);
	}

	protected void setAll(byte[] b) {
		fill(getMemory(),getOffset(),getEnd(),b);
	}

	public void setAllZero() {
		setAll(Dbcs.zeroBA);
	}

	public int getLength()
	{
		// Length in characters. A field with no memory counts as 0.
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
		// Characters from startPos to the end.
		return subG(startPos,getLen()/2-startPos+1);
	}

	private PicG subG(int startPos,int len) {
		int lngth = getLength();
		// substringCheck 1 throws on a bad range, -1 only logs it, and any other value ignores it.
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
		// A start past the end gives an empty field, as does a nonpositive length unless
		// substr0lenAll is set.
		if (startPos > lngth || (len<=0&&!substr0lenAll)) {
			ret = new PicG(Memory.getMemory(0),0,0,null,null,name,isDecPointComma,isJustified);
		} else {
			if (len <= 0 || len > sublen)
				len = sublen;
			// Character positions map to bytes: startPos 3 with len 2 starts 4 bytes in and spans
			// 4 bytes.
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
