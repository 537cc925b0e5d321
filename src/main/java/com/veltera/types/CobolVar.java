package com.veltera.types;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IXMLAttributes;
import com.veltera.rts.VelteraRuntimeException;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * A COBOL data item: len bytes at curOffset of the storage held by its MemMan. Group members and
 * REDEFINES share their root's MemMan, so they see the same bytes. Tables (OCCURS) keep the
 * occurrence counts in dimensions and the byte distance between occurrences in dimensionOffsets;
 * at() returns an item placed on one occurrence.
 */
public abstract class CobolVar implements ICobolVar, Cloneable, Serializable {
	private static final long serialVersionUID = 123L;

	/** Charset of the single-byte data (alphanumeric items, literals). */
	public static String encoding = System.getProperty("veltera.encoding", "ISO-8859-1");
	/** Subscript check: 1 throws, -1 logs, any other value lets the access through. */
	static int arrayCheck = Integer.getInteger("veltera.array_check", 0).intValue();
	/** Reference modification check: 1 throws, -1 logs, any other value ignores it. */
	static int substringCheck = Integer.getInteger("veltera.substring_check", 0).intValue();
	/** A reference modification length of zero or less means "to the end" when set. */
	static boolean substr0lenAll = Boolean.getBoolean("veltera.substring_zero_length_all");

	/**
	 * The figurative codes are negative and ordered. Tests of the form ft <= FIG_SPACE depend on
	 * SPACE being the largest of them.
	 */
	static final int FIG_NONE = -1;
	static final int FIG_SPACE = -2;
	static final int FIG_ZERO = -3;
	static final int FIG_QUOTE = -4;
	static final int FIG_LOW = -5;
	static final int FIG_HIGH = -6;

	MemMan memory;
	int curOffset;
	int end;
	int len;
	/** Offset from the start of the root storage, as the program declares it. */
	int relOffset;
	/** OCCURS counts, outer first. */
	int[] dimensions;
	/** Byte distance between two occurrences, for each dimension. */
	int[] dimensionOffsets;
	public String name;
	boolean isDecPointComma;
	boolean isJustified;
	boolean isFinal;
	boolean inDynamicTable;
	boolean hasAnyLength;
	private CobolVar parent;
	/** The items built over this group, in declaration order. */
	private List<CobolVar> children;
	/** A REDEFINES item: not one of its group's children. */
	private boolean isRedefines;
	/** IDENTIFIED BY / IS ATTRIBUTE / COUNT IN ... of XML GENERATE/PARSE and the streams, or null. */
	private XMLAttributes xmlAttributes;
	/** Capacity item of an OCCURS DYNAMIC table (setDynamic). */
	private NumericVar capacityVar;
	/** The OCCURS DYNAMIC table this item is (itself for the declared item, kept by its copies). */
	private CobolVar dynTable;
	/** Occurrences a dynamic table always has. */
	private int dynMin;
	/** Occurrences a dynamic table may reach (its TO limit); 0 for no limit. */
	private int dynMax;
	/** New occurrences of a dynamic table are initialized by their items (numeric to zero). */
	private boolean dynInitialized;
	/** The item that holds the number of occurrences (OCCURS ... DEPENDING ON), or null. */
	private CobolVar dependingOn;
	/** The OCCURS ... DEPENDING ON table in this group, whose counter sets the group's length, or null. */
	private CobolVar odoTable;
	/** Keeps the occurrences of a dynamic table that no other dynamic table encloses. */
	private MemMan dynRoot;
	/** The caller's OCCURS DYNAMIC table whose occurrences this one uses since its group was linked, or null. */
	private CobolVar dynLinked;
	/** The bytes the VALUE clause gives this item in each new occurrence of its OCCURS DYNAMIC table, or null. */
	private byte[] dynValue;
	private boolean byValue;
	private boolean sqlBinary;

	CobolVar(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		// A top-level item gets a storage manager of its own over _memory.
		memory = new MemMan(_memory);
		relOffset = _offset;
		init(_offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}

	/**
	 * An item inside _parent's storage; _offset counts from the start of the root storage.
	 */
	CobolVar(CobolVar _parent, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		parent = _parent;
		// Children are kept in declaration order. Matching in linkDynamic and the INITIALIZE order
		// both depend on it.
		if (_parent.children == null)
			_parent.children = new ArrayList<CobolVar>();
		_parent.children.add(this);
		memory = _parent.getMemMan();
		relOffset = _offset;
		// The place in the root storage is the parent's current offset less its declared offset,
		// plus this item's declared offset. A parent declared at 10 and placed at 40 (one
		// occurrence) puts a child declared at 14 at 44.
		init(_parent.curOffset - _parent.relOffset + _offset, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma, _isJustified);
	}

	CobolVar(MemMan _memory, int _offset, int _len, boolean _isJustified) {
		memory = _memory;
		curOffset = _offset;
		relOffset = _offset;
		len = _len;
		end = _offset + _len;
		isJustified = _isJustified;
	}

	private void init(int off, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		curOffset = off;
		len = _len;
		end = off + _len;
		dimensions = _dimensions;
		dimensionOffsets = _dimensionOffsets;
		name = _name;
		isDecPointComma = _isDecPointComma;
		isJustified = _isJustified;
		memory.register(this);
	}

	// ENCODING

	static byte[] getBytes(String s) {
		try {
			return s.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	static String getString(byte[] b, int off, int l) {
		try {
			return new String(b, off, l, encoding);
		} catch (UnsupportedEncodingException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * First byte of s in the runtime encoding.
	 */
	public static byte getEncByte(String s) {
		return getBytes(s)[0];
	}

	// BASIC ACCESS

	public byte[] getMemory() {
		return memory.getMemory();
	}

	MemMan getMemMan() {
		return memory;
	}

	public int getOffset() {
		return curOffset;
	}

	/** First byte of occurrence i (1-based) of a one-level table. */
	public int getOffset(int i) {
		// Occurrence 3 with a stride of 12 starts 24 bytes after the first.
		return curOffset + (i - 1) * dimensionOffsets[0];
	}

	/** First byte of the occurrence that the subscripts idx (outer first) name. */
	public int getOffset(int[] idx) {
		int off = curOffset;
		// Subscripts beyond the item's levels are ignored.
		for (int i = 0; i < idx.length && dimensionOffsets != null && i < dimensionOffsets.length; i++)
			off += (idx[i] - 1) * dimensionOffsets[i];
		return off;
	}

	/** 1-based position of the item in its record, as a numeric item (a grid's DATA-COLUMNS). */
	public NumericVar getRecordPosition() {
		// An item at the start of its record is at position 1.
		return NumericVar.literal(relOffset + 1, false);
	}

	int getLen() {
		if (odoTable == null)
			return len;
		int[] d = odoTable.getDimensions();
		int last = d.length - 1;
		// With an OCCURS DEPENDING table in this group, the length ends after the table's current
		// occurrences: the distance from the group to the table, plus count times stride, never
		// more than the declared length. Example: group at 10, table at 14, stride 5, count 3
		// gives 4 + 15 = 19 bytes.
		return Math.min(len, odoTable.relOffset - relOffset + d[last] * odoTable.dimensionOffsets[last]);
	}

	int getEnd() {
		return getOffset() + getLen();
	}

	/** Size of the item in bytes. */
	public int length() {
		return getLen();
	}

	/** Size of the item in characters. */
	public int getLength() {
		return getLen();
	}

	public int getMaxLength() {
		return getLen();
	}

	public String getName() {
		return name;
	}

	public CobolVar getParent() {
		return parent;
	}

	public ICobolVar getIParent() {
		return parent;
	}

	/** The items directly under this group, in order, without the REDEFINES items. */
	public Enumeration<ICobolVar> getChildren() {
		List<ICobolVar> l = new ArrayList<ICobolVar>();
		if (children != null) {
			for (CobolVar c : children) {
				if (!c.isRedefines)
					l.add(c);
			}
		}
		return Collections.enumeration(l);
	}

	/** Whether the item is a literal (or a copy of one) that moves never change. */
	public boolean isFinal() {
		return isFinal;
	}

	public boolean isDecimalPointComma() {
		return isDecPointComma;
	}

	// XML

	public IXMLAttributes getIXMLAttributes() {
		return xmlAttributes;
	}

	/** IDENTIFIED BY identifier (USING an item when idUsing). */
	public void setIdentifier(CobolVar identifier, boolean idUsing) {
		xmlAttributes = new XMLAttributes(identifier, idUsing);
	}

	public void setCount(CobolVar count) {
		// xmlAttributes is not created here; setIdentifier must come first.
		xmlAttributes.count = count;
	}

	public void setNamespace(CobolVar namespace, boolean nsUsing) {
		xmlAttributes.namespace = namespace;
		xmlAttributes.nsUsing = nsUsing;
		xmlAttributes.explicitNs = namespace != null;
	}

	public void setAttribute(boolean b) {
		xmlAttributes.attribute = b;
	}

	public void setProcessingInstruction(boolean b) {
		xmlAttributes.processingInstruction = b;
	}

	public void setRaw(boolean b) {
		xmlAttributes.raw = b;
	}

	public void setBase64Binary(boolean b) {
		xmlAttributes.base64Binary = b;
	}

	public void setNullable(boolean b) {
		xmlAttributes.nullable = b;
	}

	public void setBoolean(boolean b) {
		xmlAttributes.bool = b;
	}

	public void setHexBinary(boolean b) {
		xmlAttributes.hexBinary = b;
	}

	/** IS CDATA of an item that names no element: its value is the CDATA section of its group. */
	public void setCDATA(boolean b) {
		// IS CDATA applies only to an item with no other XML attributes yet.
		if (b && xmlAttributes == null)
			xmlAttributes = XMLAttributes.CDATA;
	}

	/**
	 * Dynamic members under this group are kept in the group's storage manager, which already
	 * holds them once they are built over it; nothing else is recorded.
	 */
	void addDynamicVar(CobolVar v) {
		hasAnyLength = true;
	}

	public boolean isNull() {
		return getMemory() == null;
	}

	/**
	 * Gives the item size bytes of storage of its own (ANY LENGTH items override it).
	 */
	public void allocMemory(int size) {
		memory.allocMemory(-1, size);
		len = size;
		end = curOffset + size;
	}

	/**
	 * Changes the size of an ANY LENGTH item; a fixed item keeps its size.
	 */
	public void setSize(int size) {
		// A negative size counts as 0. The new bytes are cleared to spaces.
		allocMemory(Math.max(0, size));
		setSpace();
	}

	public boolean isAll() {
		return false;
	}

	protected int getFigurativeType() {
		return FIG_NONE;
	}

	/** Value of the bytes of an item named by getFigurativeType. */
	static byte figurativeByte(int ft) {
		switch (ft) {
		case FIG_ZERO:
			return (byte) '0';
		case FIG_QUOTE:
			return (byte) '"';
		case FIG_LOW:
			return 0;
		case FIG_HIGH:
			return (byte) 0xFF;
		default:
			return (byte) ' ';
		}
	}

	/**
	 * Called after the item was moved to other storage; items whose offset follows their own
	 * storage put it back.
	 */
	protected void updateEnd() {
		end = curOffset + getLen();
	}

	// LINKAGE

	/**
	 * SET ADDRESS OF this TO a handle or pointer: links the item its id names (ObjectVar.getId).
	 */
	public CobolVar link(Object v) {
		return link((CobolVar) v);
	}

	/**
	 * Makes this LINKAGE item (and every item sharing its storage) use the bytes of v.
	 */
	public CobolVar link(CobolVar v) {
		// A null target leaves the item as it is.
		if (v == null)
			return this;
		// An ANY LENGTH source with this item still empty takes over the source's whole storage
		// manager instead of relinking bytes. The order matters: memory must be replaced before
		// linkDynamic reads it.
		if ((v.hasAnyLength || v instanceof com.veltera.rts.IPicAnyLength) && v.getMemMan() != memory && getLen() == 0) {
			memory = v.getMemMan();
			linkDynamic(this, relOffset, v, v.relOffset);
			return this;
		}
		// The shift is the source's offset less this item's, so every item sharing this storage
		// moves by the same distance.
		memory.relink(v.getMemory(), v.getOffset() - curOffset);
		linkDynamic(this, relOffset, v, v.relOffset);
		return this;
	}

	/**
	 * After a link: each OCCURS DYNAMIC table under mine uses the occurrences of the table at the
	 * same place under theirs (the caller's group), and its ANY LENGTH items the caller's ones. The
	 * places count from myBase / theirBase (the start of the groups, or of one occurrence).
	 */
	private static void linkDynamic(CobolVar mine, int myBase, CobolVar theirs, int theirBase) {
		List<CobolVar> myItems = new ArrayList<CobolVar>();
		mine.dynMembers(myItems);
		if (myItems.isEmpty())
			return;
		List<CobolVar> theirItems = new ArrayList<CobolVar>();
		theirs.dynMembers(theirItems);
		for (int i = 0; i < myItems.size(); i++) {
			CobolVar t = myItems.get(i);
			CobolVar o = null;
			int rank = 0;
			// The same place and the same rank among the items of that kind at that place.
			for (int k = 0; k < i; k++)
				if (myItems.get(k).relOffset - myBase == t.relOffset - myBase && sameKind(myItems.get(k), t))
					rank++;
			for (CobolVar c : theirItems)
				if (c.relOffset - theirBase == t.relOffset - myBase && sameKind(c, t) && rank-- == 0) {
					o = c;
					break;
				}
			// A table recurses into its first occurrence on both sides, whose places count from 0.
			// An ANY LENGTH item is linked to the caller's one directly.
			if (t.dynTable == t) {
				CobolVar owner = o == null ? null : o.occOwner();
				// A table linked to itself keeps dynLinked null, so occOwner() never loops back to
				// it.
				t.dynLinked = owner == t ? null : owner;
				if (o != null)
					linkDynamic(t, 0, o, 0);
			} else if (o != null) {
				t.link(o);
			}
		}
	}

	private static boolean sameKind(CobolVar a, CobolVar b) {
		return (a.dynTable == a) == (b.dynTable == b);
	}

	/**
	 * The OCCURS DYNAMIC tables and ANY LENGTH items under this item that no other dynamic table
	 * holds (those of an occurrence for a table), in order.
	 */
	private void dynMembers(List<CobolVar> l) {
		if (children == null)
			return;
		for (CobolVar c : children) {
			if (c.dynTable == c || c instanceof com.veltera.rts.IPicAnyLength)
				l.add(c);
			else
				c.dynMembers(l);
		}
	}

	/**
	 * Whether this is the declared item of (or in) an OCCURS DYNAMIC table: one of its OCCURS
	 * counts is 0 (an occurrence is an item placed by at()).
	 */
	private boolean isDynamicMember() {
		// An empty item is never taken for a dynamic member, even with a 0 count.
		if (dimensions == null || len == 0)
			return false;
		for (int d : dimensions)
			if (d == 0)
				return true;
		return false;
	}

	/** The table whose occurrences this OCCURS DYNAMIC table uses: the caller's one it was linked to, or itself. */
	private CobolVar occOwner() {
		return dynLinked == null ? this : dynLinked;
	}

	/** BY REFERENCE argument: the item itself. */
	public CobolVar byRef() {
		return this;
	}

	/** BY CONTENT / BY VALUE argument: a copy with storage of its own. */
	public CobolVar byVal() {
		CobolVar c = intCopy();
		c.byValue = true;
		return c;
	}

	public CobolVar byCont() {
		return byVal();
	}

	/** Whether this item is a copy passed BY VALUE / BY CONTENT (writing to it reaches no caller). */
	public boolean isByVal() {
		return byValue;
	}

	public CobolVar copy() {
		return intCopy();
	}

	/**
	 * A copy of this item over a private copy of its bytes.
	 */
	public CobolVar intCopy() {
		CobolVar c = (CobolVar) cloneVar();
		byte[] src = getMemory();
		int l = getLen();
		byte[] b = new byte[l];
		if (src != null)
			System.arraycopy(src, getOffset(), b, 0, Math.min(l, src.length - getOffset()));
		c.memory = new MemMan(b);
		c.curOffset = 0;
		c.relOffset = 0;
		c.len = l;
		c.end = l;
		// A copy of a literal can be written.
		c.isFinal = false;
		c.afterCopy();
		return c;
	}

	/** Hook run on a copy made by intCopy or at (numeric items refresh their value). */
	void afterCopy() {
	}

	Object cloneVar() {
		try {
			return clone();
		} catch (CloneNotSupportedException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	// OCCURS

	String getMsgIndexOutOfBound(int[] idx) {
		StringBuilder sb = new StringBuilder("CHECK ARRAY: detected index out of bound ");
		sb.append(name).append('(');
		for (int i = 0; i < idx.length; i++) {
			if (i > 0)
				sb.append(',');
			sb.append(idx[i]);
		}
		sb.append(')');
		return sb.toString();
	}

	/** OCCURS counts, outer first (null when the item does not occur). */
	public int[] getDimensions() {
		if (dependingOn == null || dimensions == null || dimensions.length == 0)
			return dimensions;
		int[] d = dimensions.clone();
		// The DEPENDING ON value is kept between 0 and the declared count. The array is cloned, so
		// the declared count stays in dimensions.
		d[d.length - 1] = Math.max(0, Math.min(d[d.length - 1], dependingOn.toint()));
		return d;
	}

	/** OCCURS ... DEPENDING ON: the table's current number of occurrences is held by _depOn. */
	public void setDepending(CobolVar _depOn) {
		dependingOn = _depOn;
		// Every enclosing group gets this table, so each group's length follows its counter.
		for (CobolVar p = parent; p != null; p = p.parent)
			p.odoTable = this;
	}

	/** Marks the item as an SQL binary host variable (SQL TYPE IS BINARY / VARBINARY). */
	public void setSqlBinary() {
		sqlBinary = true;
	}

	public boolean isSqlBinary() {
		return sqlBinary;
	}

	/**
	 * The bytes a database column gives, as they are (no character conversion), the rest of the
	 * item filled with binary zeros.
	 */
	public void sqlSetBytes(byte[] b) {
		byte[] m = getMemory();
		// Bytes past the item's length are dropped.
		int n = Math.min(b.length, getLen());
		System.arraycopy(b, 0, m, getOffset(), n);
		java.util.Arrays.fill(m, getOffset() + n, getOffset() + getLen(), (byte) 0);
		memoryChanged();
	}

	/**
	 * Appends NAME=[value] of the item and, for a group, of each item under it, one a line (the
	 * memory dump of an error report).
	 */
	public void dump(StringBuffer sb, String nline) {
		dump(sb, nline, "");
	}

	private void dump(StringBuffer sb, String nline, String indent) {
		sb.append(indent).append(name != null ? name : "FILLER").append("=[").append(toString()).append(']')
				.append(nline);
		if (children != null) {
			for (CobolVar c : children)
				c.dump(sb, nline, indent + "  ");
		}
	}

	/** The items that REDEFINE this one, in order (empty when none). */
	public Enumeration<ICobolVar> getRedefines() {
		List<ICobolVar> l = new ArrayList<ICobolVar>();
		if (children != null) {
			for (CobolVar c : children) {
				if (c.isRedefines)
					l.add(c);
			}
		}
		return Collections.enumeration(l);
	}

	/** Size of the whole storage the item lives in (0 without storage). */
	public int getMemoryLength() {
		byte[] m = getMemory();
		return m == null ? 0 : m.length;
	}

	/** Copies the first len bytes of the item (no more than it has) into dest. */
	public void getBytes(byte[] dest, int len) {
		byte[] m = getMemory();
		// Bounded by the count asked for, the item's length and what is left of the storage.
		int n = Math.min(len, Math.min(getLen(), m == null ? 0 : m.length - getOffset()));
		if (n > 0)
			System.arraycopy(m, getOffset(), dest, 0, n);
	}

	/** The object a handle item names; null for any other item. */
	public Object getOId() {
		return null;
	}

	/** The relation condition IF this = o. */
	public int compare(ICobolVar o) {
		return compare((CobolVar) o, null);
	}

	/** Numeric comparison of the item's value with n. */
	public int compareTo(CobolNum n) {
		return num().compareTo(n);
	}

	/** MOVE of v to this item. */
	public void setValue(ICobolVar v) {
		set((CobolVar) v);
	}

	public ICobolVar intIAt(int dim) {
		return intAt(dim);
	}

	public ICobolVar intIAt(int[] dims) {
		return intAt(dims);
	}

	public CobolVar intAt(int dim) {
		return intAt(new int[] { dim });
	}

	public CobolVar intAtNC(int dim) {
		return intAt(new int[] { dim });
	}

	public CobolVar intAtNC(int[] dims) {
		return intAt(dims);
	}

	/**
	 * The occurrence named by 1-based subscripts, as a new item over the same bytes.
	 */
	public CobolVar intAt(int[] idx) {
		if (inDynamicTable)
			return intDyAt(idx);
		if (dimensions == null)
			throw new VelteraRuntimeException(1, name);
		int off = curOffset;
		boolean out = false;
		// An out-of-range subscript still moves the offset; with arrayCheck 0 the item lands
		// outside the table.
		for (int i = 0; i < idx.length && i < dimensions.length; i++) {
			if (idx[i] < 1 || idx[i] > dimensions[i])
				out = true;
			off += (idx[i] - 1) * dimensionOffsets[i];
		}
		if (out) {
			if (arrayCheck == 1)
				throw new VelteraRuntimeException(1, getMsgIndexOutOfBound(idx));
			else if (arrayCheck == -1)
				Factory.log(getMsgIndexOutOfBound(idx));
		}
		CobolVar c = (CobolVar) cloneVar();
		c.curOffset = off;
		c.end = off + getLen();
		// An occurrence has no OCCURS of its own, so at() on it throws.
		c.dimensions = null;
		c.dimensionOffsets = null;
		c.afterCopy();
		return c;
	}

	/**
	 * Marks this item as a member of an OCCURS DYNAMIC table; the tables that enclose it are
	 * found through its groups when it is used.
	 */
	public void setInDynamic(CobolVar _table) {
		inDynamicTable = true;
	}

	public void setInDynamic() {
		setInDynamic(null);
	}

	/**
	 * OCCURS DYNAMIC [CAPACITY IN _capacity] [TO _upperLimit] [INITIALIZED]: _capacity may be null,
	 * _upperLimit 0 sets no limit; with _initialized each new occurrence is initialized by its items.
	 */
	public void setDynamic(CobolVar _capacity, int _upperLimit, boolean _initialized) {
		// Set here because the four-argument setDynamic leaves dynMax as it is. A negative limit
		// counts as no limit.
		dynMax = Math.max(0, _upperLimit);
		setDynamic((NumericVar) _capacity, 0, _initialized, null);
	}

	/**
	 * Makes this item an OCCURS DYNAMIC table. Each occurrence is storage of its own, made when a
	 * subscript first reaches it; the items of the table place their offsets (counted from the
	 * start of one occurrence) in it, and a table nested in another keeps its occurrences in the
	 * enclosing occurrence. _capacity (when given) follows the number of occurrences.
	 */
	public void setDynamic(NumericVar _capacity, int _min, boolean _initialize, CobolVar _value) {
		capacityVar = _capacity;
		dynTable = this;
		dynMin = Math.max(0, _min);
		dynInitialized = _initialize;
		dynRoot = new MemMan(new byte[0]);
		inDynamicTable = true;
		// Only a table that no other dynamic table encloses gets its minimum occurrences now. A
		// nested one grows when an enclosing occurrence is first reached.
		if (dynChain().size() == 1) {
			List<MemMan> occ = dynRoot.occurrences(this);
			grow(occ, dynMin);
			if (capacityVar != null)
				capacityVar.set((long) occ.size());
		}
	}

	/** The OCCURS DYNAMIC tables that hold this item (or are it), outermost first. */
	private List<CobolVar> dynChain() {
		ArrayList<CobolVar> chain = new ArrayList<CobolVar>();
		// Inserting at the front gives outermost first. occOwner() makes a linked table stand for
		// the caller's one.
		for (CobolVar v = this; v != null; v = v.parent)
			if (v.dynTable != null)
				chain.add(0, v.dynTable.occOwner());
		return chain;
	}

	private void grow(List<MemMan> occ, int n) {
		while (occ.size() < n) {
			// Each new occurrence is built in this order, each step writing over the last: spaces,
			// the table's own VALUE, INITIALIZE when INITIALIZED, then the VALUE bytes of the
			// items under it.
			byte[] b = new byte[len];
			java.util.Arrays.fill(b, (byte) ' ');
			MemMan m = new MemMan(b);
			if (dynValue != null)
				putValue(b, 0, dimensions.length);
			if (dynInitialized)
				initializeOccurrences(m, 0, dimensions == null ? 0 : dimensions.length, null, null, false);
			putValues(this, b);
			occ.add(m);
		}
	}

	/** Writes the VALUE bytes of the items under g (but those of nested tables) into occurrence b of this table. */
	private void putValues(CobolVar g, byte[] b) {
		if (g.children == null)
			return;
		// The OCCURS levels up to this table's own belong to the table; the items only repeat over
		// the levels they add.
		int from = dimensions == null ? 0 : dimensions.length;
		for (CobolVar c : g.children) {
			// A nested dynamic table keeps its occurrences in separate storage and takes its VALUE
			// bytes when those are made.
			if (c.dynTable != null)
				continue;
			if (c.dynValue != null)
				c.putValue(b, c.relOffset, from);
			putValues(c, b);
		}
	}

	/** Writes dynValue at off of b, in each occurrence of the item's OCCURS levels from level on. */
	private void putValue(byte[] b, int off, int level) {
		if (dimensions != null && level < dimensions.length) {
			for (int i = 0; i < dimensions[level]; i++)
				putValue(b, off + i * dimensionOffsets[level], level + 1);
			return;
		}
		// A VALUE that would not fit inside the occurrence is left out.
		if (off >= 0 && off + dynValue.length <= b.length)
			System.arraycopy(dynValue, 0, b, off, dynValue.length);
	}

	/**
	 * Storage of the occurrence that the first levels subscripts of idx name in the tables of
	 * chain. With create, missing occurrences are made up to each subscript (and the capacity
	 * items follow); without it null comes back when one is missing.
	 */
	private static MemMan dynOccurrence(List<CobolVar> chain, int[] idx, int levels, boolean create) {
		MemMan home = null;
		for (int i = 0; i < levels; i++) {
			CobolVar t = chain.get(i);
			List<MemMan> occ = home == null ? t.dynRoot.occurrences(t) : home.occurrences(t);
			int n = idx[i];
			// Growth happens when the occurrence holds fewer than the minimum, or when the
			// subscript is past the current count. A dynMax of 0 sets no limit. Passing the limit
			// throws whatever arrayCheck is set to.
			if (occ.size() < t.dynMin || n > occ.size()) {
				if (!create)
					return null;
				if (t.dynMax > 0 && n > t.dynMax)
					throw new VelteraRuntimeException(1, t.getMsgIndexOutOfBound(idx));
				t.grow(occ, Math.max(n, t.dynMin));
				t.capacityFollows(idx, i, occ.size());
			}
			// Subscripts are 1-based; the list is 0-based.
			home = occ.get(n - 1);
		}
		return home;
	}

	/** Sets the capacity item of this table (at the enclosing subscripts when it is in one). */
	private void capacityFollows(int[] idx, int level, int count) {
		if (capacityVar == null)
			return;
		// A capacity item that is itself in a dynamic table is set at the subscripts of the
		// enclosing tables, idx[0..level).
		if (capacityVar.inDynamicTable && level > 0)
			capacityVar.intDyAt(java.util.Arrays.copyOf(idx, level)).set((long) count);
		else
			capacityVar.set((long) count);
	}

	/**
	 * Occurrences of the item's last OCCURS level: the current number of the OCCURS DYNAMIC table
	 * that holds it (when no other encloses it), else the declared count; 0 without OCCURS.
	 */
	public int getLastDimension() {
		List<CobolVar> chain = dynChain();
		if (!chain.isEmpty())
			return chain.get(chain.size() - 1).getDynamicCapacity();
		return dimensions == null || dimensions.length == 0 ? 0 : dimensions[dimensions.length - 1];
	}

	/** Current number of occurrences of an OCCURS DYNAMIC table that no other table encloses. */
	public int getDynamicCapacity() {
		return getDynamicCapacity(new int[0]);
	}

	/**
	 * Current number of occurrences of this OCCURS DYNAMIC table in the occurrence that idx (the
	 * subscripts of the enclosing dynamic tables) names.
	 */
	public int getDynamicCapacity(int[] idx) {
		List<CobolVar> chain = dynChain();
		// Too few subscripts for the enclosing tables gives 0.
		if (dynTable == null || idx.length < chain.size() - 1)
			return 0;
		CobolVar t = dynTable.occOwner();
		MemMan home = chain.size() == 1 ? t.dynRoot : dynOccurrence(chain, idx, chain.size() - 1, false);
		List<MemMan> occ = home == null ? null : home.occurrencesIfAny(t);
		// Never reports fewer than the minimum, even before storage for the occurrence exists.
		return Math.max(t.dynMin, occ == null ? 0 : occ.size());
	}

	/**
	 * Occurrence of an OCCURS DYNAMIC table (or of an item in one): one subscript for each
	 * dynamic table that holds the item, outermost first, then the subscripts of fixed OCCURS
	 * inside the occurrence. The tables grow to the subscripts, and their capacity items follow.
	 */
	CobolVar intDyAt(int[] idx) {
		List<CobolVar> chain = dynChain();
		int levels = chain.size();
		if (levels == 0 || idx.length < levels)
			throw new VelteraRuntimeException(1, name);
		// A dynamic subscript below 1 always throws; arrayCheck does not apply to it.
		for (int i = 0; i < levels; i++)
			if (idx[i] < 1)
				throw new VelteraRuntimeException(1, getMsgIndexOutOfBound(idx));
		MemMan occ = dynOccurrence(chain, idx, levels, true);
		// The table's own occurrence starts at 0; an item in it is at its offset there.
		int start = dynTable != null ? 0 : relOffset;
		for (int i = levels; i < idx.length && dimensionOffsets != null && i < dimensionOffsets.length; i++)
			start += (idx[i] - 1) * dimensionOffsets[i];
		CobolVar c = (CobolVar) cloneVar();
		c.memory = occ;
		c.curOffset = start;
		c.end = start + len;
		c.inDynamicTable = false;
		c.dimensions = null;
		c.dimensionOffsets = null;
		c.updateEnd();
		c.afterCopy();
		return c;
	}

	/**
	 * Shares the storage of pivotVar when both have the same table shape (ANY LENGTH items).
	 */
	protected boolean dynGroupLink(CobolVar pivotVar, int[] dims) {
		return false;
	}

	/**
	 * The item placed off bytes from its declared place, over the same bytes, without bounds check
	 * (INITIALIZE of a table works the occurrence's offset out itself).
	 */
	public CobolVar offsNC(int off) {
		return placeAt(memory, curOffset + off);
	}

	/** INITIALIZE of one occurrence. */
	public void atDefaultInitialize(int i) {
		intAt(i).defaultInitialize();
	}

	public void atDefaultInitialize(int[] idx) {
		intAt(idx).defaultInitialize();
	}

	// REFERENCE MODIFICATION

	/**
	 * Last position a reference modification may reach; ANY LENGTH items grow instead.
	 */
	protected int checkSubLen(int from, int len, int maxlen) {
		return maxlen;
	}

	void checkSub(int from, int l, int maxlen) {
		if (substringCheck == 0)
			return;
		// The last position reached is from + l - 1. On a 10-byte item, (8:4) reaches 11 and fails
		// the check.
		if (from < 1 || l < 0 || from + l - 1 > maxlen) {
			String msg = name + "(" + from + ":" + l + ") [" + maxlen + "]";
			if (substringCheck == 1)
				throw new VelteraRuntimeException(1, msg);
			Factory.log("CHECK SUBSTRING: detected index out of bound " + msg);
		}
	}

	/**
	 * Reference modification (from:) as an alphanumeric item over the same bytes.
	 */
	public PicX sub(int from) {
		int maxlen = checkSubLen(from, 0, getLen());
		// Runs to the end: on a 10-byte item, (4:) is 7 bytes.
		return sub(from, maxlen - from + 1);
	}

	/**
	 * Reference modification (from:len), 1-based, as an alphanumeric item over the same bytes.
	 */
	public PicX sub(int from, int l) {
		int maxlen = checkSubLen(from, l, getLen());
		checkSub(from, l, maxlen);
		// After the check, positions are clamped rather than refused. On a 10-byte item (8:5)
		// becomes (8:3), and a start past the end gives an empty item over storage of its own.
		if (from < 1)
			from = 1;
		if (l <= 0 && substr0lenAll)
			l = maxlen - from + 1;
		if (from > maxlen || l <= 0)
			return new PicX(new MemMan(new byte[0]), 0, 0, false);
		if (from + l - 1 > maxlen)
			l = maxlen - from + 1;
		PicX p = new PicX(getMemMan(), getOffset() + from - 1, l, false);
		p.name = name;
		return p;
	}

	public ICobolVar intISub(int from) {
		return sub(from);
	}

	public ICobolVar intISub(int from, int l) {
		return sub(from, l);
	}

	/** Reference modification of a national item, counted in characters. */
	public PicN subN(int from, int l) {
		// Two bytes a character: (3:2) starts 4 bytes in and covers 4 bytes.
		return new PicN(getMemMan(), getOffset() + (from - 1) * 2, l * 2, false);
	}

	public PicN subN(int from) {
		return subN(from, getLen() / 2 - from + 1);
	}

	// VALUE ACCESS

	/**
	 * Bytes this item gives when it is the sending item of an alphanumeric move.
	 */
	byte[] alphaBytes() {
		byte[] b = new byte[getLen()];
		byte[] m = getMemory();
		if (m != null)
			System.arraycopy(m, getOffset(), b, 0, b.length);
		return b;
	}

	/**
	 * Value this item gives when it is the sending item of a numeric move: an alphanumeric item
	 * counts as an unsigned integer of its digits.
	 */
	CobolNum numForMove() {
		return digitsToNum(getMemory(), getOffset(), getLen(), 0);
	}

	/**
	 * Reads len bytes as unsigned display digits with scale decimals. A digit keeps the low four
	 * bits of its byte, so a space counts as zero.
	 */
	static CobolNum digitsToNum(byte[] b, int off, int l, int scale) {
		if (b == null)
			return CobolNum.noo(0, scale);
		// Up to 18 digits always fit in a long: 18 nines is under 2^63. Longer items go through
		// BigInteger.
		if (l <= 18) {
			long v = 0;
			for (int i = off; i < off + l; i++)
				v = v * 10 + digitOf(b[i]);
			return CobolNum.noo(v, scale);
		}
		StringBuilder sb = new StringBuilder(l);
		for (int i = off; i < off + l; i++)
			sb.append((char) ('0' + digitOf(b[i])));
		return CobolNum.noo(new java.math.BigDecimal(new java.math.BigInteger(sb.toString()), scale));
	}

	static int digitOf(byte b) {
		int d = b & 0x0F;
		// The low four bits of a byte above 9 wrap round. A byte whose low bits are 10 reads as 0.
		return d > 9 ? d - 10 : d;
	}

	public String toString() {
		byte[] m = getMemory();
		if (m == null)
			return "";
		// Storage shorter than the item is read only up to its end.
		return getString(m, getOffset(), Math.min(getLen(), m.length - getOffset()));
	}

	public String toStringNoGui() {
		return toString();
	}

	public byte[] getBytes() {
		return alphaBytes();
	}

	public long tolong() {
		return numForMove().longValue();
	}

	public int toint() {
		return (int) tolong();
	}

	public double todouble() {
		return numForMove().doubleValue();
	}

	public float tofloat() {
		return (float) todouble();
	}

	public CobolNum num() {
		return numForMove();
	}

	public boolean isNumeric() {
		byte[] m = getMemory();
		for (int i = getOffset(); i < getEnd(); i++)
			if (m[i] < '0' || m[i] > '9')
				return false;
		// An empty item is never numeric.
		return getLen() > 0;
	}

	/** The ALPHABETIC class test: letters and spaces only. */
	public boolean isAlphabetic() {
		return isClass("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz ");
	}

	public boolean isAlphabeticUpper() {
		return isClass("ABCDEFGHIJKLMNOPQRSTUVWXYZ ");
	}

	public boolean isAlphabeticLower() {
		return isClass("abcdefghijklmnopqrstuvwxyz ");
	}

	private boolean isClass(String chars) {
		byte[] m = getMemory();
		for (int i = getOffset(); i < getEnd(); i++)
			if (chars.indexOf((char) (m[i] & 0xff)) < 0)
				return false;
		return true;
	}

	// MOVE

	public CobolVar moveTo(CobolVar dest) {
		doMove(dest);
		return this;
	}

	public CobolVar moveTo(PicX dest) {
		doMove(dest);
		return this;
	}

	public CobolVar moveTo(NumericVar dest) {
		doMove(dest);
		return this;
	}

	public CobolVar moveTo(PicN dest) {
		doMove(dest);
		return this;
	}

	public CobolVar moveTo(PicG dest) {
		doMove(dest);
		return this;
	}

	/** MOVE to a group that holds an OCCURS DEPENDING table: a plain alphanumeric move. */
	public CobolVar moveToDepOnGroupItem(CobolVar dest) {
		// getLen() of a group with a DEPENDING table sends only its current length.
		dest.setAlpha(alphaBytes(), 0, getLen());
		return this;
	}

	/**
	 * The MOVE statement by the categories of both items: numeric to numeric by value (aligned on
	 * the point), numeric to numeric edited by editing, alphanumeric to numeric as an unsigned
	 * integer, national from and to the other kinds by characters, anything else byte by byte,
	 * left aligned (right when JUSTIFIED) and space filled.
	 */
	void doMove(CobolVar dest) {
		if (dest == null || dest.isFinal)
			return;
		// Moving to the declared item of an OCCURS DYNAMIC table writes no occurrence; the result
		// is kept as a template for new occurrences.
		if (dest.isDynamicMember()) {
			// The VALUE of an item of an OCCURS DYNAMIC table: each new occurrence takes it.
			byte[] b = new byte[dest.len];
			java.util.Arrays.fill(b, (byte) ' ');
			doMove(dest.placeAt(new MemMan(b), 0));
			dest.dynValue = b;
			return;
		}
		int ft = getFigurativeType();
		// Every figurative code is FIG_SPACE or lower, and FIG_NONE is -1, so this catches exactly
		// the figurative constants.
		if (ft <= FIG_SPACE) {
			dest.setFigurative(ft);
			return;
		}
		// A numeric receiver is tested first, so any sender, national included, reaches it through
		// numForMove.
		if (dest instanceof NumericVar) {
			((NumericVar) dest).set(numForMove(), false, false);
		} else if (dest instanceof PicNumEdit && (this instanceof NumericVar)) {
			((PicNumEdit) dest).edit(((NumericVar) this).num());
		} else if (dest instanceof PicN && !(this instanceof PicN)) {
			((PicN) dest).setChars(getString(alphaBytes(), 0, getLen()));
		} else if (this instanceof PicN && !(dest instanceof PicN)) {
			byte[] b = getBytes(toString());
			dest.setAlpha(b, 0, b.length);
		} else {
			byte[] b = alphaBytes();
			dest.setAlpha(b, 0, b.length);
		}
	}

	/**
	 * Receives bytes of an alphanumeric move.
	 */
	void setAlpha(byte[] s, int off, int l) {
		set(s, off, l, true);
	}

	/**
	 * Receives a figurative constant: every byte (or digit) takes its value.
	 */
	void setFigurative(int ft) {
		switch (ft) {
		case FIG_SPACE:
			setSpace();
			break;
		case FIG_ZERO:
			setZero();
			break;
		default:
			fill(figurativeByte(ft));
			break;
		}
	}

	void fill(byte b) {
		byte[] m = getMemory();
		if (m != null)
			java.util.Arrays.fill(m, getOffset(), getEnd(), b);
		memoryChanged();
	}

	/** Hook run after the bytes were written directly (numeric items reload their value). */
	void memoryChanged() {
	}

	/**
	 * Copies srcLen bytes into this item; a longer source is cut (on the left when JUSTIFIED), a
	 * shorter one is space filled when pad is set. Returns true when bytes were cut.
	 */
	public boolean set(byte[] s, int offset, int srcLen, boolean pad) {
		return set(s, offset, srcLen, getLen(), pad);
	}

	/**
	 * As set(s, offset, srcLen, pad), into the first destLen bytes of the item.
	 */
	public boolean set(byte[] s, int offset, int srcLen, int destLen, boolean pad) {
		// A literal is never written; false comes back as if nothing was cut.
		if (isFinal)
			return false;
		byte[] m = getMemory();
		if (m == null)
			return false;
		int dOff = getOffset();
		int diff = destLen - srcLen;
		// Source at least as long as the item: exactly destLen bytes are copied. JUSTIFIED takes
		// the rightmost ones, so a source of 8 into 5 bytes starts 3 bytes in.
		if (diff <= 0) {
			System.arraycopy(s, isJustified ? offset - diff : offset, m, dOff, destLen);
		} else if (isJustified) {
			System.arraycopy(s, offset, m, dOff + diff, srcLen);
			if (pad)
				java.util.Arrays.fill(m, dOff, dOff + diff, (byte) ' ');
		} else {
			System.arraycopy(s, offset, m, dOff, srcLen);
			if (pad)
				java.util.Arrays.fill(m, dOff + srcLen, dOff + destLen, (byte) ' ');
		}
		memoryChanged();
		// True only when the source was longer; equal lengths cut nothing.
		return diff < 0;
	}

	public boolean set(byte[] s) {
		return set(s, 0, s.length, true);
	}

	/** The whole of s into the item (ANY LENGTH items grow to it first). */
	public boolean setUsingMaxLen(byte[] s) {
		return set(s, 0, s.length, true);
	}

	/**
	 * MOVE of src to this item.
	 */
	public CobolVar set(CobolVar src) {
		internalSet(src);
		return this;
	}

	void internalSet(CobolVar src) {
		src.moveTo(this);
	}

	public void set(String s) {
		byte[] b = getBytes(s);
		set(b, 0, b.length, true);
	}

	/** MOVE of the number v: its digits, sign and point as text. */
	public void set(CobolNum v) {
		set(v.toString());
	}

	public void set(String s, boolean pad) {
		byte[] b = getBytes(s);
		set(b, 0, b.length, pad);
	}

	/** MOVE of an integer value. */
	public void set(long v) {
		// An 18-digit integer literal, so every long fits.
		NumericVar.literal(v, 18, 0, true).moveTo(this);
	}

	public void set(int v) {
		set((long) v);
	}

	public void set(short v) {
		set((long) v);
	}

	public void set(double v) {
		set(String.valueOf(v));
	}

	/**
	 * MOVE of whatever a CALL or a method gives back: an item, a string, a number or bytes.
	 */
	public void set(Object o) {
		if (o == null)
			return;
		if (o instanceof CobolVar)
			set((CobolVar) o);
		else if (o instanceof String)
			set((String) o);
		else if (o instanceof byte[])
			set((byte[]) o);
		else if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte)
			set(((Number) o).longValue());
		else if (o instanceof Number)
			set(((Number) o).doubleValue());
		else if (o instanceof Boolean)
			set(((Boolean) o).booleanValue() ? 1L : 0L);
		else
			set(o.toString());
	}

	public void setSpace() {
		fill((byte) ' ');
	}

	public void setZero() {
		fill((byte) '0');
	}

	public void setAllZero() {
		setZero();
	}

	public void setLowValues() {
		fill((byte) 0);
	}

	public void setHighValues() {
		fill((byte) 0xFF);
	}

	/**
	 * INITIALIZE with no REPLACING: spaces here, zero in numeric items.
	 */
	public void defaultInitialize() {
		setSpace();
	}

	/**
	 * INITIALIZE ... REPLACING: alphaValue goes to an alphanumeric item, numValue to a numeric one;
	 * an item without its value gets the default (spaces, zero).
	 */
	public void initialize(CobolVar alphaValue, CobolVar numValue, boolean withFiller) {
		if (children != null) {
			initializeChildren(alphaValue, numValue, withFiller);
			return;
		}
		// A numeric edited item takes the numeric replacement value.
		CobolVar v = this instanceof NumericVar || this instanceof PicNumEdit ? numValue : alphaValue;
		if (v == null)
			defaultInitialize();
		else
			v.moveTo(this);
	}

	/**
	 * INITIALIZE of a group (this occurrence of it): each item under it, but the REDEFINES and,
	 * unless withFiller, the FILLER items, in every occurrence of its own OCCURS; an OCCURS
	 * DYNAMIC table under it goes back to its minimum number of occurrences.
	 */
	private void initializeChildren(CobolVar alphaValue, CobolVar numValue, boolean withFiller) {
		for (CobolVar c : children) {
			// && binds tighter than ||. REDEFINES items are always skipped. An elementary FILLER
			// is skipped unless withFiller. A FILLER group is still walked.
			if (c.isRedefines || c.name == null && c.children == null && !withFiller)
				continue;
			if (c.dynTable != null) {
				CobolVar t = c.dynTable.occOwner();
				// A table that no other encloses keeps its occurrences in its own dynRoot. A
				// nested one keeps them in the storage of the enclosing occurrence, which is this
				// group's memory.
				List<MemMan> occ = (c.dynChain().size() == 1 ? t.dynRoot : memory).occurrencesIfAny(t);
				if (occ != null) {
					occ.clear();
					t.grow(occ, t.dynMin);
					// The capacity is set only where it needs no enclosing subscripts.
					if (c.dynChain().size() == 1 || t.capacityVar == null || !t.capacityVar.inDynamicTable)
						t.capacityFollows(new int[0], 0, occ.size());
				}
				continue;
			}
			// Offsets of the items of a dynamic table count from the start of its occurrence.
			int off = curOffset + (dynTable != null ? c.relOffset : c.relOffset - relOffset);
			// The parent's OCCURS levels are already covered by this occurrence of the parent, so
			// only the levels the child adds are repeated.
			int from = c.parent.dimensions == null ? 0 : c.parent.dimensions.length;
			c.initializeOccurrences(memory, off, from, alphaValue, numValue, withFiller);
		}
	}

	/** INITIALIZE of this item placed at off of mem, over each occurrence of its OCCURS levels from level on. */
	private void initializeOccurrences(MemMan mem, int off, int level, CobolVar alphaValue, CobolVar numValue,
			boolean withFiller) {
		if (dimensions != null && level < dimensions.length) {
			for (int i = 0; i < dimensions[level]; i++)
				initializeOccurrences(mem, off + i * dimensionOffsets[level], level + 1, alphaValue, numValue, withFiller);
			return;
		}
		placeAt(mem, off).initialize(alphaValue, numValue, withFiller);
	}

	/** A copy of this item placed at off of mem (one occurrence of it). */
	private CobolVar placeAt(MemMan mem, int off) {
		CobolVar p = (CobolVar) cloneVar();
		p.memory = mem;
		p.curOffset = off;
		p.end = off + len;
		p.inDynamicTable = false;
		p.dimensions = null;
		p.dimensionOffsets = null;
		p.updateEnd();
		p.afterCopy();
		return p;
	}

	public void initialize(ICobolVar alphaValue, ICobolVar numValue, boolean withFiller) {
		initialize((CobolVar) alphaValue, (CobolVar) numValue, withFiller);
	}

	/** MOVE of v to this item. */
	public void setValue(CobolVar v) {
		set(v);
	}

	/**
	 * MOVE with conversion to a numeric item: the text is read as a number ("-12.50") as
	 * FUNCTION NUMVAL does.
	 */
	public void moveConv(NumericVar dest) {
		dest.set(toString());
	}

	public void moveConv(PicNumEdit dest) {
		java.math.BigDecimal d;
		try {
			d = new java.math.BigDecimal(toString().trim());
		} catch (NumberFormatException e) {
			// Text that does not parse is edited as zero.
			d = java.math.BigDecimal.ZERO;
		}
		dest.edit(CobolNum.noo(d));
	}

	/**
	 * INITIALIZE of an OCCURS DYNAMIC table: it goes back to its minimum number of occurrences
	 * (in the occurrence of the enclosing dynamic tables that idx names, when it is nested).
	 */
	public void dynInitialize(int[] idx) {
		if (dynTable == null) {
			defaultInitialize();
			return;
		}
		List<CobolVar> chain = dynChain();
		// A nested table needs one subscript for each enclosing dynamic table.
		if (chain.size() > 1 && (idx == null || idx.length < chain.size() - 1))
			throw new VelteraRuntimeException(1, name);
		CobolVar t = dynTable.occOwner();
		MemMan home = chain.size() == 1 ? t.dynRoot : dynOccurrence(chain, idx, chain.size() - 1, false);
		// The enclosing occurrence was never made, so there is nothing to reset; dynOccurrence is
		// called without create.
		if (home == null)
			return;
		List<MemMan> occ = home.occurrences(t);
		occ.clear();
		t.grow(occ, t.dynMin);
		t.capacityFollows(idx, chain.size() - 1, occ.size());
	}

	/** Marks an item built over another's storage (REDEFINES); it takes no VALUE of its own. */
	public void setAsRedefines() {
		isFinal = false;
		isRedefines = true;
	}

	// COMPARE

	public int compareTo(CobolVar o) {
		return compare(o, null);
	}

	public int compareTo(CobolVar o, int[] ctbl) {
		return compare(o, ctbl);
	}

	public int compareTo(String s) {
		return compare(new PicX(s), null);
	}

	/**
	 * The relation condition: numeric items (and the figurative ZERO against one) by value,
	 * anything else byte by byte through the collating table when given, the shorter operand
	 * padded with spaces.
	 */
	int compare(CobolVar o, int[] ctbl) {
		// An ALL literal is always compared from its own side, with the sign of the result
		// flipped.
		if (!isAll() && o.isAll())
			return -(ctbl == null ? o.compareTo(this) : o.compareTo(this, ctbl));
		int ft = getFigurativeType();
		int oft = o.getFigurativeType();
		// A numeric ALL literal compares as alphanumeric.
		boolean num = this instanceof NumericVar && !(this instanceof NumericLiteralAll);
		boolean onum = o instanceof NumericVar && !(o instanceof NumericLiteralAll);
		if (num && (onum || oft == FIG_ZERO))
			return numCompare(((NumericVar) this).num(), o);
		if (onum && ft == FIG_ZERO)
			return -numCompare(((NumericVar) o).num(), this);
		if (this instanceof PicN || o instanceof PicN) {
			// by characters: the shorter padded with spaces, a figurative constant repeated
			String a = toString(), b = o.toString();
			for (int i = 0; i < Math.max(a.length(), b.length()); i++) {
				// A figurative constant is its first character, repeated over the length of the
				// other operand.
				char x = ft <= FIG_SPACE ? a.charAt(0) : i < a.length() ? a.charAt(i) : ' ';
				char y = oft <= FIG_SPACE ? b.charAt(0) : i < b.length() ? b.charAt(i) : ' ';
				if (x != y)
					return x - y;
			}
			return 0;
		}
		if (oft <= FIG_SPACE)
			return compareToByte(alphaBytes(), figurativeByte(oft), ctbl);
		if (ft <= FIG_SPACE)
			return -compareToByte(o.alphaBytes(), figurativeByte(ft), ctbl);
		byte[] a = alphaBytes();
		byte[] b = o.alphaBytes();
		int l = Math.max(a.length, b.length);
		for (int i = 0; i < l; i++) {
			// The shorter operand is padded with spaces before the collating table is applied, so
			// the padding is translated too.
			int x = i < a.length ? a[i] & 0xFF : ' ';
			int y = i < b.length ? b[i] & 0xFF : ' ';
			if (ctbl != null) {
				x = ctbl[x];
				y = ctbl[y];
			}
			if (x != y)
				return x - y;
		}
		return 0;
	}

	private static int numCompare(CobolNum v, CobolVar o) {
		// Against ZERO only the sign of the value counts.
		if (o.getFigurativeType() == FIG_ZERO)
			return v.signum();
		return v.compareTo(((NumericVar) o).num());
	}

	private static int compareToByte(byte[] a, byte fb, int[] ctbl) {
		int y = fb & 0xFF;
		if (ctbl != null)
			y = ctbl[y];
		for (int i = 0; i < a.length; i++) {
			int x = a[i] & 0xFF;
			if (ctbl != null)
				x = ctbl[x];
			if (x != y)
				return x - y;
		}
		return 0;
	}
}
