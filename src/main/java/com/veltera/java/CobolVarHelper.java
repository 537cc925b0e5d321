package com.veltera.java;

import com.veltera.java.generator.AbstractCobolVarGenerator;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.VelteraRuntimeException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The data description of a program compiled with -jjms, and the items built from it.
 * <p>
 * The section classes that the compiler writes (see compiler.MSVariableGenerator) declare their
 * items in order on a helper: {@code cvh.group("A")}, {@code cvh.picX("B", 10)},
 * {@code cvh.pic9("C", 3, 2).signLeading(true)}, ..., {@code cvh.endGroup()}; the clauses of the
 * item just declared follow as {@code cvh.redefines(...)}, {@code cvh.occurs(...)},
 * {@code cvh.value(...)}, {@code cvh.xmlIdentifier(...)...}. Then they ask for each item by name
 * ({@code cvh.get("B")}): the first such call lays the items out (offsets and sizes from their
 * pictures and usages) and has the generator of the memory model build them (
 * {@code java.generator.CobolVarGenerator}, or {@code java.generator_n.CobolVarGenerator} for a
 * program compiled with -cp).
 * <p>
 * A section helper ({@link #getSectionHelper(String, int)}) gives each of its top-level items
 * storage of its own; any other helper is one record whose items lie in one area. EXTERNAL items
 * are declared on the run unit's {@link CobolVarExternalHelper} ({@link #getExternalHelper()}),
 * which builds each once and gives the same item to every program that declares it.
 * <p>
 * {@code opts} holds the compiler options as MSVariableGenerator packs them: the dialect in the
 * low four bits (ACU 0, IBM 1, MF 2, ...), 0x10 -cp, 0x80 DECIMAL-POINT IS COMMA, 0x100 -d64.
 */
public class CobolVarHelper {

	/**
	 * Bit masks of opts; DC_MASK takes the dialect, a value of 0 to 15.
	 */
	static final int DC_MASK = 0xF, CP = 0x10, DPNTCO = 0x80, D64 = 0x100;

	/** The kinds of item that {@link #getType()} gives, as the generators build them. */
	public static final int GROUP = 1, ALPHANUMERIC = 2, NATIONAL = 3, DISPLAY = 4, COMP1 = 5,
			DECIMAL_STORAGE = 6, PACKED = 7, BINARY = 8, NATIVE_BINARY = 9, PACKED_UNSIGNED = 10,
			COMP_N = 12, COMP_X = 13, ALPHA_EDITED = 14, NUMERIC_EDITED = 15, X_ANY_LENGTH = 16,
			N_ANY_LENGTH = 17, FLOAT = 18, DOUBLE = 19, SHORT = 20, INT = 21, LONG = 22,
			NATIVE_SHORT = 23, NATIVE_INT = 24, NATIVE_LONG = 25, PIC_G = 26, G_ANY_LENGTH = 27,
			OBJECT = 28, POINTER = 29;

	/**
	 * OCCURS n [DEPENDING ON name] [INDEXED BY names]: the names are resolved, and the index items
	 * made, by the generator.
	 */
	public static class Occurs {
		public int occurs;
		public String depOnName;
		public ICobolVar depOn;
		public String[] indexedName;
		public ICobolVar[] indexed;
	}

	/**
	 * OCCURS DYNAMIC [CAPACITY IN name] [TO n] [INITIALIZED].
	 */
	public static class OccursDynamic {
		public String capacityName;
		public ICobolVar capacity;
		public int upperLimit;
		public boolean initialized;
	}

	/**
	 * IDENTIFIED BY and the other XML clauses of an item; a name or a constant for the identifier
	 * and the namespace.
	 */
	public static class XmlAttrs {
		public String identifierName;
		public ICobolVar identifier;
		public String namespaceName;
		public ICobolVar namespace;
		public String countName;
		public ICobolVar count;
		public boolean attribute;
		public boolean processingInstr;
		public boolean raw;
		public boolean b64Binary;
		public boolean nullable;
		public boolean bool;
		public boolean hexBinary;
		public boolean cdata;
	}

	public final String name;
	public final int opts;
	public final boolean decimalPointIsComma;

	/** The section of a section helper (MSVariableGenerator.Type), else null. */
	private final String section;
	/** The helper that the item was declared on (null for that helper itself). */
	private final CobolVarHelper root;
	private CobolVarHelper parent;
	private final Vector<CobolVarHelper> children = new Vector<CobolVarHelper>();

	// declarations (a helper that items are declared on)
	private final Map<String, CobolVarHelper> names;
	private CobolVarHelper current;
	private CobolVarHelper last;
	private boolean generated;

	// the item
	private int type;
	private int length;
	private int decimals;
	private int size;
	private boolean signed;
	private boolean signLeading;
	private boolean signSeparate;
	private String picture;
	private String redefines;
	private String rename1;
	private String rename2;
	private Occurs occurs;
	private OccursDynamic dynamic;
	private XmlAttrs xml;
	private ICobolVar value;
	private int offset;
	private ICobolVar variable;
	/** Declared again as EXTERNAL: not kept (see CobolVarExternalHelper). */
	boolean detached;

	/**
	 * A record (or a screen) named {@code name} whose items are declared on this helper.
	 */
	public CobolVarHelper(String name, int opts) {
		// No section: the whole helper is one record, laid out as one group.
		this(name, opts, null);
	}

	CobolVarHelper(String name, int opts, String section) {
		this.name = name;
		this.opts = opts;
		this.decimalPointIsComma = (opts & DPNTCO) != 0;
		this.section = section;
		this.root = null;
		this.names = new HashMap<String, CobolVarHelper>();
		// Items declared before any group go directly under this helper.
		this.current = this;
		this.type = GROUP;
	}

	/** An item declared on {@code root}. */
	private CobolVarHelper(CobolVarHelper root, String name, int type) {
		this.name = name;
		this.opts = root.opts;
		this.decimalPointIsComma = root.decimalPointIsComma;
		this.section = null;
		this.root = root;
		this.names = null;
		this.type = type;
	}

	/**
	 * The helper of a section: {@code type} is WORKING_STORAGE_SECTION, LINKAGE_SECTION,
	 * LOCAL_STORAGE_SECTION, THREAD_LOCAL_STORAGE_SECTION, FILE_SECTION or SCREEN_SECTION. Each
	 * instance of the program has its own.
	 */
	public static CobolVarHelper getSectionHelper(String type, int opts) {
		// The section type doubles as the helper's name.
		return new CobolVarHelper(type, opts, type);
	}

	/**
	 * The helper of the EXTERNAL items of the run unit.
	 */
	public CobolVarExternalHelper getExternalHelper() {
		// The helper keeps the opts of whichever program created it first; later programs' opts
		// are not applied.
		return CobolVarExternalHelper.get(opts);
	}

	public boolean isSection() {
		return section != null;
	}

	/**
	 * LINKAGE items get no storage: the caller's items are set in their place.
	 */
	public boolean isLinkage() {
		return "LINKAGE_SECTION".equals(section);
	}

	// ---- declarations

	/**
	 * The item that the clauses apply to: the last one declared on this helper, or this item.
	 */
	private CobolVarHelper target() {
		// An item's own helper (no names map) takes clauses on itself.
		if (names == null) {
			return this;
		}
		if (last == null) {
			throw new IllegalStateException("no item declared on " + name);
		}
		return last;
	}

	/**
	 * Adds {@code h} under the group being declared.
	 */
	CobolVarHelper declare(CobolVarHelper h) {
		h.parent = current;
		// A child of a dropped group is dropped too; only top-level items are checked with
		// isDetached.
		h.detached = current.detached || (current == this && isDetached(h));
		current.children.add(h);
		// The first declaration of a name wins the lookup; a later item with the same name stays
		// in the tree but get(n) never returns it. Dropped items are never registered.
		if (!h.detached && !names.containsKey(h.name)) {
			names.put(h.name, h);
		}
		// Clauses called next apply to this item, even when it is a group.
		last = h;
		return h;
	}

	/**
	 * Whether a top-level item is a declaration to be dropped (see CobolVarExternalHelper).
	 */
	boolean isDetached(CobolVarHelper h) {
		return false;
	}

	private CobolVarHelper item(String n, int t, int len, int dec, boolean sign, int bytes) {
		CobolVarHelper h = new CobolVarHelper(this, n, t);
		h.length = len;
		h.decimals = dec;
		h.signed = sign;
		h.size = bytes;
		return declare(h);
	}

	/**
	 * A group: the items declared until {@link #endGroup()} are its children.
	 */
	public CobolVarHelper group(String n) {
		CobolVarHelper h = declare(new CobolVarHelper(this, n, GROUP));
		current = h;
		return h;
	}

	public void endGroup() {
		// An endGroup with no open group throws rather than climbing above the helper.
		if (current == this) {
			throw new IllegalStateException("endGroup without group on " + name);
		}
		current = current.parent;
	}

	public CobolVarHelper picX(String n, int len) {
		return item(n, ALPHANUMERIC, len, 0, false, len);
	}

	/** PIC N(len): two bytes a character. */
	public CobolVarHelper picN(String n, int len) {
		return item(n, NATIONAL, len, 0, false, len * 2);
	}

	/** PIC G(len): two bytes a character. */
	public CobolVarHelper picG(String n, int len) {
		return item(n, PIC_G, len, 0, false, len * 2);
	}

	public CobolVarHelper picXAnyLength(String n) {
		return item(n, X_ANY_LENGTH, 0, 0, false, 0);
	}

	public CobolVarHelper picNAnyLength(String n) {
		return item(n, N_ANY_LENGTH, 0, 0, false, 0);
	}

	public CobolVarHelper picGAnyLength(String n) {
		return item(n, G_ANY_LENGTH, 0, 0, false, 0);
	}

	public CobolVarHelper picAlphaEdit(String n, int len, String pic) {
		CobolVarHelper h = item(n, ALPHA_EDITED, len, 0, false, len);
		h.picture = pic;
		return h;
	}

	public CobolVarHelper picNumEdit(String n, int len, String pic) {
		CobolVarHelper h = item(n, NUMERIC_EDITED, len, 0, false, len);
		h.picture = pic;
		return h;
	}

	/** USAGE DISPLAY: a digit a byte, one more for a separate sign (see {@link #signSeparate}). */
	public CobolVarHelper pic9(String n, int intLen, int decLen) {
		return item(n, DISPLAY, intLen + decLen, decLen, false, intLen + decLen);
	}

	public CobolVarHelper picS9(String n, int intLen, int decLen) {
		return item(n, DISPLAY, intLen + decLen, decLen, true, intLen + decLen);
	}

	/** SIGN LEADING of a DISPLAY item. */
	public CobolVarHelper signLeading(boolean b) {
		target().signLeading = b;
		return target();
	}

	/** SIGN SEPARATE of a DISPLAY item: the sign takes a byte of its own. */
	public CobolVarHelper signSeparate(boolean b) {
		CobolVarHelper h = target();
		if (b != h.signSeparate) {
			// Size changes only when the flag does, so repeating a call adds no more bytes: PIC
			// S9(3)V9(2) is 5 bytes, 6 with SIGN SEPARATE.
			h.size += b ? 1 : -1;
		}
		h.signSeparate = b;
		return h;
	}

	/**
	 * Bytes of a binary item of {@code digits} digits: 2 up to 4 digits, 4 up to 9, else 8.
	 */
	private static int binaryBytes(int digits) {
		// 5 digits take 4 bytes, 10 digits take 8.
		return digits <= 4 ? 2 : digits <= 9 ? 4 : 8;
	}

	/** COMP-4. */
	public CobolVarHelper pic9Comp4(String n, int intLen, int decLen) {
		return item(n, BINARY, intLen + decLen, decLen, false, binaryBytes(intLen + decLen));
	}

	public CobolVarHelper picS9Comp4(String n, int intLen, int decLen) {
		return item(n, BINARY, intLen + decLen, decLen, true, binaryBytes(intLen + decLen));
	}

	/** BINARY of a fixed number of bytes. */
	public CobolVarHelper picBinary(String n, int intLen, int decLen, int bytes) {
		return item(n, BINARY, intLen + decLen, decLen, false, bytes);
	}

	public CobolVarHelper picSBinary(String n, int intLen, int decLen, int bytes) {
		return item(n, BINARY, intLen + decLen, decLen, true, bytes);
	}

	/** COMP: binary, as COMP-4. */
	public CobolVarHelper pic9Comp(String n, int intLen, int decLen) {
		return pic9Comp4(n, intLen, decLen);
	}

	public CobolVarHelper picS9Comp(String n, int intLen, int decLen) {
		return picS9Comp4(n, intLen, decLen);
	}

	/** COMP-1: a signed 16-bit binary. */
	public CobolVarHelper pic9Comp1(String n) {
		return item(n, COMP1, 4, 0, true, 2);
	}

	/** COMP-2: decimal storage, two digits a byte (and the sign nibble when signed). */
	public CobolVarHelper pic9Comp2(String n, int intLen, int decLen) {
		int d = intLen + decLen;
		// Odd digit counts round up: 5 digits take 3 bytes, 4 digits take 2.
		return item(n, DECIMAL_STORAGE, d, decLen, false, (d + 1) / 2);
	}

	public CobolVarHelper picS9Comp2(String n, int intLen, int decLen) {
		int d = intLen + decLen;
		// One nibble more for the sign: 4 digits take 3 bytes, 5 digits also 3.
		return item(n, DECIMAL_STORAGE, d, decLen, true, d / 2 + 1);
	}

	/** COMP-3: packed, two digits a byte and the sign nibble. */
	public CobolVarHelper pic9Comp3(String n, int intLen, int decLen) {
		int d = intLen + decLen;
		// The unsigned form keeps the sign nibble too: 5 digits take 3 bytes, 4 digits also 3 (one
		// pad nibble).
		return item(n, PACKED, d, decLen, false, d / 2 + 1);
	}

	public CobolVarHelper picS9Comp3(String n, int intLen, int decLen) {
		int d = intLen + decLen;
		return item(n, PACKED, d, decLen, true, d / 2 + 1);
	}

	/** COMP-5: binary in the machine's byte order. */
	public CobolVarHelper pic9Comp5(String n, int intLen, int decLen) {
		return item(n, NATIVE_BINARY, intLen + decLen, decLen, false, binaryBytes(intLen + decLen));
	}

	public CobolVarHelper picS9Comp5(String n, int intLen, int decLen) {
		return item(n, NATIVE_BINARY, intLen + decLen, decLen, true, binaryBytes(intLen + decLen));
	}

	/** COMP-6: unsigned packed, two digits a byte. */
	public CobolVarHelper pic9Comp6(String n, int intLen, int decLen) {
		int d = intLen + decLen;
		// No sign nibble: 5 and 6 digits both take 3 bytes.
		return item(n, PACKED_UNSIGNED, d, decLen, false, (d + 1) / 2);
	}

	/** COMP-X of {@code bytes} bytes. */
	public CobolVarHelper pic9CompX(String n, int bytes) {
		return item(n, COMP_X, 0, 0, false, bytes);
	}

	/** COMP-N of {@code bytes} bytes. */
	public CobolVarHelper pic9CompN(String n, int bytes) {
		return item(n, COMP_N, 0, 0, false, bytes);
	}

	public CobolVarHelper picFloat(String n) {
		return item(n, FLOAT, 0, 0, true, 4);
	}

	public CobolVarHelper picDouble(String n) {
		return item(n, DOUBLE, 0, 0, true, 8);
	}

	public CobolVarHelper picShort(String n) {
		return item(n, SHORT, 5, 0, true, 2);
	}

	public CobolVarHelper picInt(String n) {
		return item(n, INT, 10, 0, true, 4);
	}

	public CobolVarHelper picLong(String n) {
		return item(n, LONG, 18, 0, true, 8);
	}

	public CobolVarHelper picNativeShort(String n) {
		return item(n, NATIVE_SHORT, 5, 0, false, 2);
	}

	public CobolVarHelper picNativeInt(String n) {
		return item(n, NATIVE_INT, 10, 0, false, 4);
	}

	public CobolVarHelper picNativeLong(String n) {
		return item(n, NATIVE_LONG, 18, 0, false, 8);
	}

	public CobolVarHelper picSNativeShort(String n) {
		return item(n, NATIVE_SHORT, 5, 0, true, 2);
	}

	public CobolVarHelper picSNativeInt(String n) {
		return item(n, NATIVE_INT, 10, 0, true, 4);
	}

	public CobolVarHelper picSNativeLong(String n) {
		return item(n, NATIVE_LONG, 18, 0, true, 8);
	}

	/** Bytes of a handle or pointer: 8 under -d64, else 4. */
	private int handleBytes() {
		return (opts & D64) != 0 ? 8 : 4;
	}

	/** USAGE HANDLE (an object's handle). */
	public CobolVarHelper objectVar(String n) {
		return item(n, OBJECT, 10, 0, false, handleBytes());
	}

	public CobolVarHelper pointer(String n) {
		return item(n, POINTER, 10, 0, false, handleBytes());
	}

	// ---- clauses of the item just declared

	/** REDEFINES {@code n}: the item lies over {@code n} (an item of the same level). */
	public CobolVarHelper redefines(String n) {
		CobolVarHelper h = target();
		h.redefines = n;
		return h;
	}

	/**
	 * Level 66 {@code n} RENAMES {@code from} [THRU {@code thru}]: an alphanumeric item over the
	 * bytes of {@code from} up to the end of {@code thru} in their record.
	 */
	public CobolVarHelper renames(String n, String from, String thru) {
		// Declared with size 0; its offset and size come from the items it renames when asked.
		CobolVarHelper h = item(n, ALPHANUMERIC, 0, 0, false, 0);
		h.rename1 = from;
		h.rename2 = thru;
		return h;
	}

	public CobolVarHelper occurs(int times, String dependingOn, String[] indexedBy) {
		CobolVarHelper h = target();
		h.occurs = new Occurs();
		h.occurs.occurs = times;
		h.occurs.depOnName = dependingOn;
		h.occurs.indexedName = indexedBy;
		return h;
	}

	public CobolVarHelper occursDynamic(String capacity, int upperLimit, boolean initialized) {
		CobolVarHelper h = target();
		h.dynamic = new OccursDynamic();
		h.dynamic.capacityName = capacity;
		h.dynamic.upperLimit = upperLimit;
		h.dynamic.initialized = initialized;
		return h;
	}

	/** VALUE: the literal the item starts with. */
	public CobolVarHelper value(ICobolVar v) {
		CobolVarHelper h = target();
		h.value = v;
		return h;
	}

	private XmlAttrs xml() {
		CobolVarHelper h = target();
		if (h.xml == null) {
			h.xml = new XmlAttrs();
		}
		return h.xml;
	}

	/** IDENTIFIED BY a constant. */
	public CobolVarHelper xmlIdentifier(ICobolVar id) {
		xml().identifier = id;
		return target();
	}

	/** IDENTIFIED BY the item {@code n}. */
	public CobolVarHelper xmlIdentifier(String n) {
		xml().identifierName = n;
		return target();
	}

	public CobolVarHelper xmlCount(String n) {
		xml().countName = n;
		return target();
	}

	public CobolVarHelper xmlNamespace(ICobolVar ns) {
		xml().namespace = ns;
		return target();
	}

	public CobolVarHelper xmlNamespace(String n) {
		xml().namespaceName = n;
		return target();
	}

	public CobolVarHelper xmlAttribute(boolean b) {
		xml().attribute = b;
		return target();
	}

	public CobolVarHelper xmlProcessingInstruction(boolean b) {
		xml().processingInstr = b;
		return target();
	}

	public CobolVarHelper xmlRaw(boolean b) {
		xml().raw = b;
		return target();
	}

	public CobolVarHelper xmlBase64Binary(boolean b) {
		xml().b64Binary = b;
		return target();
	}

	public CobolVarHelper xmlHexBinary(boolean b) {
		xml().hexBinary = b;
		return target();
	}

	public CobolVarHelper xmlNullable(boolean b) {
		xml().nullable = b;
		return target();
	}

	public CobolVarHelper xmlBoolean(boolean b) {
		xml().bool = b;
		return target();
	}

	public CobolVarHelper xmlCdata(boolean b) {
		xml().cdata = b;
		return target();
	}

	// ---- the items

	/**
	 * The item declared as {@code n} on this helper (built with all the others the first time);
	 * the index and capacity items that its OCCURS clauses name, and the run unit's EXTERNAL
	 * items, are found too. Null when no item has that name.
	 */
	public ICobolVar get(String n) {
		// Asking for any name builds every item first, so all clauses must be declared before the
		// first get.
		generate();
		CobolVarHelper h = names.get(n);
		if (h != null) {
			return h.variable;
		}
		// Names not declared directly are looked up among the index and capacity items of the
		// whole tree.
		ICobolVar v = implicit(this, n);
		if (v != null) {
			return v;
		}
		CobolVarExternalHelper ext = getExternalHelper();
		// The check stops the EXTERNAL helper from asking itself again.
		return ext != this ? ext.get(n) : null;
	}

	/**
	 * An index (INDEXED BY) or capacity (CAPACITY IN) item of the OCCURS clauses under {@code h}.
	 */
	private static ICobolVar implicit(CobolVarHelper h, String n) {
		if (h.occurs != null && h.occurs.indexed != null) {
			for (int i = 0; i < h.occurs.indexed.length; i++) {
				// indexedName and indexed are parallel: the i-th name gives the i-th item.
				if (n.equals(h.occurs.indexedName[i])) {
					return h.occurs.indexed[i];
				}
			}
		}
		if (h.dynamic != null && n.equals(h.dynamic.capacityName)) {
			return h.dynamic.capacity;
		}
		for (CobolVarHelper c : h.children) {
			ICobolVar v = implicit(c, n);
			if (v != null) {
				return v;
			}
		}
		return null;
	}

	/**
	 * The item itself (null until it is built).
	 */
	public ICobolVar get() {
		return variable;
	}

	public void setVariable(ICobolVar v) {
		variable = v;
	}

	/**
	 * The helper of the item declared as {@code n} on this helper, or null.
	 */
	public CobolVarHelper getHelper(String n) {
		return names != null ? names.get(n) : null;
	}

	/**
	 * Lays the items out and builds them, once.
	 */
	synchronized void generate() {
		if (!generated) {
			// Set before building so that a call made during the build returns at once; if the
			// build throws, it is not retried.
			generated = true;
			build(children);
		}
	}

	/**
	 * Lays out {@code items} (the top-level items of this helper to build) and runs the
	 * generator of the memory model over this helper.
	 */
	void build(Vector<CobolVarHelper> items) {
		// A section's top-level items each get their own storage from offset 0; any other helper
		// lays out all its items as one group.
		if (isSection()) {
			for (CobolVarHelper h : items) {
				h.layout();
			}
		} else {
			layout();
		}
		// The generator is loaded by name and needs a public constructor taking this helper; a
		// missing class surfaces as a VelteraRuntimeException.
		String gen = (opts & CP) != 0 ? "com.veltera.java.generator_n.CobolVarGenerator"
				: "com.veltera.java.generator.CobolVarGenerator";
		try {
			((AbstractCobolVarGenerator) Class.forName(gen).getConstructor(CobolVarHelper.class)
					.newInstance(this)).generateVars();
		} catch (ReflectiveOperationException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Offsets of the children and size of a group: each child follows the one before it (all of
	 * its occurrences), a REDEFINES child starts where the item it redefines does, an OCCURS
	 * DYNAMIC child takes no bytes of the group.
	 */
	private void layout() {
		// Elementary items keep the size their declaration gave.
		if (type != GROUP) {
			return;
		}
		int pos = 0;
		int end = 0;
		for (CobolVarHelper c : children) {
			// The child's own size is worked out first, since the offset of the next child depends
			// on it.
			c.layout();
			// REDEFINES is looked up among this group's children only; a name not found there lays
			// the child out as a plain item.
			CobolVarHelper r = c.redefines != null ? sibling(c.redefines) : null;
			// RENAMES items take no bytes and get no offset here.
			if (c.rename1 != null) {
				continue;
			}
			if (r != null) {
				// A redefining child does not move pos, but may stretch the group: A of 10 bytes
				// then B REDEFINES A of 15 bytes gives a group of 15, and the next child starts at
				// 10.
				c.offset = r.offset;
			} else {
				c.offset = pos;
				pos += c.getTotalSize();
			}
			// end tracks the furthest byte used by any child, which becomes the group's size.
			end = Math.max(end, c.offset + c.getTotalSize());
		}
		size = end;
	}

	private CobolVarHelper sibling(String n) {
		for (CobolVarHelper c : children) {
			if (c.name.equals(n)) {
				return c;
			}
		}
		return null;
	}

	/** Bytes of all the occurrences. */
	private int getTotalSize() {
		if (dynamic != null) {
			return 0;
		}
		// 6 bytes OCCURS 4 takes 24.
		return occurs != null ? size * occurs.occurs : size;
	}

	/**
	 * The top-level item that {@code h} lies in.
	 */
	private static CobolVarHelper record(CobolVarHelper h) {
		// Climbs while the parent is itself an item; stops at the child of the helper the items
		// were declared on.
		while (h.parent != null && h.parent.names == null) {
			h = h.parent;
		}
		return h;
	}

	private CobolVarHelper renamed(String n) {
		// The names are looked up on the declaring helper; an unknown name throws
		// ERR_ILLEGAL_ARGUMENT.
		CobolVarHelper h = root.names.get(n);
		if (h == null) {
			throw new VelteraRuntimeException(RuntimeErrorsNumbers.ERR_ILLEGAL_ARGUMENT,
					n + " (RENAMES " + name + ")");
		}
		return h;
	}

	// ---- what the generators read

	/**
	 * The kind of item (GROUP, ALPHANUMERIC, DISPLAY, ...).
	 */
	public int getType() {
		return type;
	}

	/**
	 * The offset of the item from the start of its top-level item's storage, as the items take
	 * it (a RENAMES item: of the first item it renames).
	 */
	public int getOffset() {
		if (rename1 != null) {
			return renamed(rename1).getOffset();
		}
		// Stored offsets are relative to the parent group, so nested offsets add up: a group at 10
		// holding a child at 4 gives 14.
		return parent == null || parent.names != null ? offset : parent.getOffset() + offset;
	}

	public void setOffset(int off) {
		offset = off;
	}

	/**
	 * Bytes of one occurrence.
	 */
	public int getSizeInBytes() {
		if (rename1 != null) {
			CobolVarHelper thru = renamed(rename2 != null ? rename2 : rename1);
			// From the start of the first item to the end of one occurrence of thru: first at 4,
			// thru at 10 of 6 bytes gives 12.
			return thru.getOffset() + thru.size - getOffset();
		}
		return size;
	}

	/** Digits of a numeric item, integer and decimal. */
	public int getLength() {
		return length;
	}

	public int getDecimals() {
		return decimals;
	}

	public boolean isSigned() {
		return signed;
	}

	public boolean isSignLeading() {
		return signLeading;
	}

	public boolean isSignSeparate() {
		return signSeparate;
	}

	/**
	 * JUSTIFIED RIGHT: the declarations the compiler writes carry no such clause, so no item of
	 * a helper is justified.
	 */
	public boolean isJustified() {
		return false;
	}

	/** The picture of an edited item. */
	public String getPicture() {
		return picture;
	}

	public ICobolVar getValue() {
		return value;
	}

	/**
	 * The name of the item this one redefines (a RENAMES item: its record), or null.
	 */
	public String getRedefines() {
		if (rename1 != null) {
			return record(renamed(rename1)).name;
		}
		return redefines;
	}

	public Occurs getOccurs() {
		return occurs;
	}

	public OccursDynamic getDynamicData() {
		return dynamic;
	}

	/**
	 * Whether the item lies in an OCCURS DYNAMIC item (its storage is the occurrence's).
	 */
	public boolean isInDynamic() {
		// Starts at the parent, so an OCCURS DYNAMIC item itself is not counted.
		for (CobolVarHelper p = parent; p != null; p = p.parent) {
			if (p.dynamic != null) {
				return true;
			}
		}
		return false;
	}

	public XmlAttrs getXmlAttributes() {
		return xml;
	}

	public Enumeration childrenElements() {
		return children.elements();
	}

	/**
	 * The byte stride of each OCCURS level of the item and the groups above it, outer first (0
	 * for OCCURS DYNAMIC); null without OCCURS.
	 */
	public int[] getSizeDimension() {
		return dimensions(true);
	}

	/**
	 * The occurrences of each OCCURS level (0 for OCCURS DYNAMIC), outer first; null without
	 * OCCURS.
	 */
	public int[] getNumDimension() {
		return dimensions(false);
	}

	private int[] dimensions(boolean strides) {
		Vector<Integer> v = new Vector<Integer>();
		for (CobolVarHelper h = this; h != null; h = h.parent) {
			if (h.dynamic != null) {
				v.add(0, 0);
			} else if (h.occurs != null) {
				// Inserted at the front while climbing, so the outermost level comes first: a
				// group OCCURS 3 of 20 bytes holding an item OCCURS 5 of 4 bytes gives strides
				// [20, 4] and counts [3, 5].
				v.add(0, strides ? h.size : h.occurs.occurs);
			}
		}
		if (v.isEmpty()) {
			return null;
		}
		int[] d = new int[v.size()];
		for (int i = 0; i < d.length; i++) {
			d[i] = v.get(i);
		}
		return d;
	}
}
