package com.veltera.rts;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicBinary;
import com.veltera.types.PicCompN;
import com.veltera.types.PicCompX;
import com.veltera.types.PicDisplay;
import com.veltera.types.PicN;
import com.veltera.types.PicNativeBinary;
import com.veltera.types.PicX;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The runtime as the generated code sees it: data items and literals, CALL, CANCEL and the stack
 * of active programs, ACCEPT and DISPLAY, and byte moves and comparisons on the programs' storage.
 * <p>
 * CALL takes a name as written: the name is trimmed, put in upper case and its '-' become '_'
 * ({@link #prepareCallName(String)}). The class is looked for in the directories of the setting
 * {@code veltera.code_prefix}, then on the class path, then in the library package
 * {@code com.veltera.lib}. A loaded program is kept ({@link #getCalls()}) and called again
 * until CANCEL, unless it is INITIAL.
 * <p>
 * An instance holds the data of one run unit ({@link #get()}).
 */
public class Factory extends FactoryData implements RuntimeErrorsNumbers {

	public static final byte SPACE = 0x20;
	public static final byte ZERO = 0x30;

	/**
	 * A row of spaces to copy from.
	 */
	public static final byte[] spaces = new byte[8192];
	static {
		Arrays.fill(spaces, SPACE);
	}

	static final String LIB_PACKAGE = "com.veltera.lib.";

	private static final Map<String, byte[]> sharedMem = new HashMap<String, byte[]>();

	private CallLoader loader;

	// ---- the run unit

	/**
	 * The current run unit.
	 */
	public static Factory get() {
		return (Factory) getd(true);
	}

	/**
	 * The current run unit's data; with {@code create} false, null when there is none yet.
	 */
	public static FactoryData getd(boolean create) {
		synchronized (Factory.class) {
			FactoryData fd = (FactoryData) VelteraSystem.get(FactoryData.class);
			if (fd == null && create) {
				fd = new Factory();
				VelteraSystem.set(FactoryData.class, fd);
			}
			return fd;
		}
	}

	private static ThreadDependingData tdd() {
		return get().getTdd();
	}

	/**
	 * The class loader of CALL (see {@link CallLoader}).
	 */
	public static synchronized CallLoader getLoader() {
		Factory f = get();
		if (f.loader == null) {
			ClassLoader parent = Thread.currentThread().getContextClassLoader();
			if (parent == null) {
				parent = Factory.class.getClassLoader();
			}
			f.loader = new CallLoader(Config.a(".code_prefix", (String) null), parent);
		}
		return f.loader;
	}

	public static Class<?> classForName(String name) throws ClassNotFoundException {
		return Class.forName(name, true, getLoader());
	}

	/**
	 * Loaded before the program starts: nothing is kept from an earlier run unit of this thread.
	 */
	public static void preload() {
		get();
	}

	/**
	 * Checks the options a program was compiled with against the settings
	 * {@code veltera.runtime.mandatory_flags} and {@code veltera.runtime.prohibited_flags}
	 * (options separated by blanks).
	 */
	public static void checkCompileFlags(String[] flags) {
		List<String> have = Arrays.asList(flags);
		String mandatory = Config.a(".runtime.mandatory_flags", (String) null);
		if (mandatory != null) {
			for (String f : RtsUtil.parseArguments(mandatory)) {
				if (!have.contains(f)) {
					throw new VelteraRuntimeException(ERR_MANDATORY_FLAG, f + " (" + flags[0] + ")");
				}
			}
		}
		String prohibited = Config.a(".runtime.prohibited_flags", (String) null);
		if (prohibited != null) {
			for (String f : RtsUtil.parseArguments(prohibited)) {
				if (have.contains(f)) {
					throw new VelteraRuntimeException(ERR_PROHIBITED_FLAG, f + " (" + flags[0] + ")");
				}
			}
		}
	}

	/**
	 * The end of the run unit: the programs it loaded end (files closed) and are dropped. The
	 * exit code is the caller's business.
	 */
	public static void stopRun(int exitCode) {
		FactoryData fd = getd(false);
		if (fd != null) {
			cancelAll();
			VelteraSystem.remove(FactoryData.class);
		}
		Logger log = LoggerFactory.getCurrLog();
		if (log != null) {
			log.info("STOP RUN " + exitCode);
		}
	}

	// ---- CALL

	/**
	 * The name under which CALL looks a program up: trimmed, upper case, '-' as '_'.
	 */
	public static String prepareCallName(String name) {
		return name.trim().toUpperCase(Locale.US).replace('-', '_');
	}

	/**
	 * The programs loaded in this run unit, by prepared name.
	 */
	public static Hashtable getCalls() {
		return tdd().calls;
	}

	/**
	 * Keeps a loaded program in {@code calls} under its prepared name; an INITIAL program is not
	 * kept.
	 */
	public static void storeCall(Hashtable calls, VelteraCall call, String name, FactoryData fd) {
		if (!(call instanceof IsInitial)) {
			String n = name.replace('/', '.');
			calls.put(prepareCallName(n.substring(n.lastIndexOf('.') + 1)), call);
		}
	}

	private static Class<?> findClass(String name) {
		String[] tries = { name, LIB_PACKAGE + name };
		for (String n : tries) {
			try {
				return classForName(n);
			} catch (ClassNotFoundException | NoClassDefFoundError e) {
				// try the next place
			}
		}
		return null;
	}

	/**
	 * The program that CALL {@code name} runs: the kept one, or a new instance.
	 */
	private static VelteraCall load(String name, boolean isNew) {
		String key = prepareCallName(name);
		Hashtable calls = getCalls();
		VelteraCall call = isNew ? null : (VelteraCall) calls.get(key);
		if (call == null) {
			Class<?> c = findClass(key);
			if (c == null || !VelteraCall.class.isAssignableFrom(c)) {
				throw new CallOverflowException(key);
			}
			try {
				call = (VelteraCall) c.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new CallOverflowException(key, e);
			}
			if (!isNew) {
				storeCall(calls, call, key, get());
			}
		}
		return call;
	}

	public static Object call(String name, Object call, Object[] args) {
		return call(name, call, args, false);
	}

	/**
	 * CALL {@code name} USING {@code args}. {@code call} is the program itself when the CALL
	 * names it statically, else null; with {@code isNew} a new instance runs instead of the kept
	 * one. A program that cannot be found throws {@link CallOverflowException}.
	 */
	public static Object call(String name, Object call, Object[] args, boolean isNew) {
		VelteraCall prog = call instanceof VelteraCall ? (VelteraCall) call : load(name, isNew);
		if (args == null) {
			args = new Object[0];
		}
		ThreadDependingData.ActiveCalls ac = tdd().activeCalls;
		Logger log = LoggerFactory.get(2);
		if (log != null) {
			log.info("CALL '" + name + "' {");
		}
		ac.push(prog, args, true);
		try {
			return prog.call(args);
		} finally {
			ac.pop();
			if (log != null) {
				log.info("} CALL '" + name + "'");
			}
		}
	}

	/**
	 * CANCEL: the program ends (files closed) and is dropped, so the next CALL gets it in its
	 * initial state.
	 */
	public static void cancel(String name) {
		Object c = getCalls().remove(prepareCallName(name));
		if (c instanceof IsResident) {
			getCalls().put(prepareCallName(name), c);
		} else if (c instanceof Finalizable) {
			((Finalizable) c).myFinalize();
		}
	}

	public static void cancelAll() {
		Hashtable calls = getCalls();
		List<Object> all;
		synchronized (calls) {
			all = new ArrayList<Object>(calls.values());
			calls.clear();
		}
		for (Object c : all) {
			if (c instanceof Finalizable) {
				((Finalizable) c).myFinalize();
			}
		}
	}

	/**
	 * Whether the program {@code name} runs because it was called (it is not the run unit's
	 * first program).
	 */
	public static boolean isCalled(String name) {
		return tdd().activeCalls.isCalled(prepareCallName(name));
	}

	/**
	 * A program enters the stack of active programs.
	 */
	public static VelteraCall activeCallsPush(Object call, Object[] args) {
		tdd().activeCalls.push(call, args, false);
		return (VelteraCall) call;
	}

	public static void activeCallsPop() {
		tdd().activeCalls.pop();
	}

	/**
	 * The active program {@code level} steps down: 1 is the one running now, 2 its caller.
	 */
	public static Object peekCall(int level) {
		return tdd().activeCalls.peekCall(level);
	}

	/**
	 * The arguments of the program running now.
	 */
	public static Object[] peekCallParams() {
		return peekCallParams(1);
	}

	public static Object[] peekCallParams(int level) {
		return tdd().activeCalls.peekParams(level);
	}

	// ---- memory and literals

	/**
	 * The storage of a data item, blank.
	 */
	public static byte[] getMem(int size) {
		byte[] b = new byte[size];
		Arrays.fill(b, SPACE);
		return b;
	}

	/**
	 * The storage of an EXTERNAL item: one area per name for the whole JVM.
	 */
	public static byte[] getSharedMem(String name, int size) {
		synchronized (sharedMem) {
			byte[] b = sharedMem.get(name);
			if (b == null) {
				b = getMem(size);
				sharedMem.put(name, b);
			} else if (b.length != size) {
				throw new VelteraRuntimeException(18, name);
			}
			return b;
		}
	}

	public static PicX getStrLiteral(String s) {
		return new PicX(s);
	}

	public static PicX getStrLiteral(byte[] b) {
		return new PicX(b);
	}

	public static PicN getStrLiteralN(byte[] b) {
		return new PicN(b);
	}

	public static PicN getStrLiteralN(String s) {
		return new PicN(s);
	}

	public static NumericVar getNumLiteral(long unscaled, int intLen, int decLen, boolean signed) {
		return NumericVar.literal(unscaled, intLen, decLen, signed);
	}

	public static PicX getFigurativeSpace() {
		return PicX.figurative(-2);
	}

	// ---- data items

	private static <T extends CobolVar> T value(T v, CobolVar value) {
		if (value != null && v.getMemory() != null) {
			value.moveTo(v);
		}
		return v;
	}

	private static PicX alnum(Object mem, int off, int size, CobolVar value, int[] dims,
			int[] dimOffs, String name, boolean decComma, boolean justified) {
		PicX v = mem instanceof CobolVar
				? new PicX((CobolVar) mem, off, size, dims, dimOffs, name, decComma, justified)
				: new PicX((byte[]) mem, off, size, dims, dimOffs, name, decComma, justified);
		return value(v, value);
	}

	public static PicX getVarAlphanum(byte[] mem, int off, int size, boolean isExt, CobolVar value,
			int[] dims, int[] dimOffs, String name, boolean decComma, boolean justified) {
		return alnum(mem, off, size, value, dims, dimOffs, name, decComma, justified);
	}

	public static PicX getVarAlphanum(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma,
			boolean justified) {
		return alnum(mem, off, size, value, dims, dimOffs, name, decComma, justified);
	}

	public static PicX getVarAlphanumPrv(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma,
			boolean justified) {
		return alnum(mem, off, size, value, dims, dimOffs, name, decComma, justified);
	}

	public static PicX getVarAlphanumPrv(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma,
			boolean justified) {
		return alnum(mem, off, size, value, dims, dimOffs, name, decComma, justified);
	}

	public static PicN getVarNational(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma,
			boolean justified) {
		return value(new PicN(mem, off, size, dims, dimOffs, name, decComma, justified), value);
	}

	public static PicN getVarNational(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma,
			boolean justified) {
		return value(new PicN(mem, off, size, dims, dimOffs, name, decComma, justified), value);
	}

	private static NumericVar display(Object mem, int off, int size, CobolVar value, int[] dims,
			int[] dimOffs, String name, boolean decComma, int digits, int decLen, boolean signed,
			boolean signSeparate, boolean signLeading, int kind) {
		NumericVar v = mem instanceof CobolVar
				? new PicDisplay((CobolVar) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma, signSeparate, signLeading, kind)
				: new PicDisplay((byte[]) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma, signSeparate, signLeading, kind);
		return value(v, value);
	}

	public static NumericVar getVarDisplayAcu(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen,
				signed, signSeparate, signLeading, PicDisplay.ACU);
	}

	public static NumericVar getVarDisplayAcu(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen,
				signed, signSeparate, signLeading, PicDisplay.ACU);
	}

	private static NumericVar binary(Object mem, int off, int size, CobolVar value, int[] dims,
			int[] dimOffs, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicBinary((CobolVar) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma)
				: new PicBinary((byte[]) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma);
		return value(v, value);
	}

	public static NumericVar getVarBinary(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14, boolean b15) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14, boolean b15) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShortBinary(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarInt(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarLong(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return binary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	private static NumericVar nativeBinary(Object mem, int off, int size, CobolVar value,
			int[] dims, int[] dimOffs, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicNativeBinary((CobolVar) mem, off, digits - decLen, decLen, signed, size,
						dims, dimOffs, name, decComma)
				: new PicNativeBinary((byte[]) mem, off, digits - decLen, decLen, signed, size,
						dims, dimOffs, name, decComma);
		return value(v, value);
	}

	public static NumericVar getVarNativeBinary(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14, boolean b15) {
		return nativeBinary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen,
				signed);
	}

	public static NumericVar getVarNativeBinary(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14, boolean b15) {
		return nativeBinary(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen,
				signed);
	}

	private static NumericVar compX(Object mem, int off, int size, CobolVar value, int[] dims,
			int[] dimOffs, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicCompX((CobolVar) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma)
				: new PicCompX((byte[]) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma);
		return value(v, value);
	}

	public static NumericVar getVarCompX(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return compX(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompX(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return compX(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	private static NumericVar compN(Object mem, int off, int size, CobolVar value, int[] dims,
			int[] dimOffs, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicCompN((CobolVar) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma)
				: new PicCompN((byte[]) mem, off, digits - decLen, decLen, signed, size, dims,
						dimOffs, name, decComma);
		return value(v, value);
	}

	public static NumericVar getVarCompN(byte[] mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return compN(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompN(CobolVar mem, int off, int size, boolean isExt,
			CobolVar value, int[] dims, int[] dimOffs, String name, boolean decComma, int digits,
			int decLen, boolean signed, boolean b13, boolean b14) {
		return compN(mem, off, size, value, dims, dimOffs, name, decComma, digits, decLen, signed);
	}

	// ---- storage: moves, fills and comparisons of bytes

	public static void myArraycopy(byte[] src, int srcOff, byte[] dst, int dstOff, int len) {
		System.arraycopy(src, srcOff, dst, dstOff, len);
	}

	public static void myFill(byte[] b, int from, int to, byte v) {
		Arrays.fill(b, from, to, v);
	}

	/**
	 * Fills {@code b} from {@code from} to {@code to} with {@code pattern} repeated.
	 */
	public static void myFill(byte[] b, int from, int to, byte[] pattern) {
		for (int i = from, j = 0; i < to; i++, j = (j + 1) % pattern.length) {
			b[i] = pattern[j];
		}
	}

	/**
	 * Spaces over {@code len} bytes of {@code mem} from {@code off}.
	 */
	public static void spl(byte[] mem, int off, int len) {
		Arrays.fill(mem, off, off + len, SPACE);
	}

	/**
	 * LOW-VALUES over {@code len} bytes of {@code mem} from {@code off}.
	 */
	public static void lvl(byte[] mem, int off, int len) {
		Arrays.fill(mem, off, off + len, (byte) 0);
	}

	/**
	 * HIGH-VALUES over {@code len} bytes of {@code mem} from {@code off}.
	 */
	public static void hvl(byte[] mem, int off, int len) {
		Arrays.fill(mem, off, off + len, (byte) 0xff);
	}

	/**
	 * Copies all of {@code src} to {@code dst} at {@code off}.
	 */
	public static void cp(byte[] src, byte[] dst, int off) {
		System.arraycopy(src, 0, dst, off, src.length);
	}

	/**
	 * Moves {@code src} into {@code len} bytes of {@code dst} at {@code off}: cut when longer,
	 * padded with spaces when shorter.
	 */
	public static void cp(byte[] src, byte[] dst, int off, int len) {
		int n = Math.min(src.length, len);
		System.arraycopy(src, 0, dst, off, n);
		Arrays.fill(dst, off + n, off + len, SPACE);
	}

	private static int sign(int c) {
		return c < 0 ? -1 : c > 0 ? 1 : 0;
	}

	/**
	 * Compares two byte areas as alphanumeric items: the shorter is taken as padded with spaces.
	 * The result is -1, 0 or 1.
	 */
	public static int cmp(byte[] m1, int off1, int len1, byte[] m2, int off2, int len2) {
		int n = Math.max(len1, len2);
		for (int i = 0; i < n; i++) {
			int a = i < len1 ? m1[off1 + i] & 0xff : SPACE;
			int b = i < len2 ? m2[off2 + i] & 0xff : SPACE;
			if (a != b) {
				return sign(a - b);
			}
		}
		return 0;
	}

	/**
	 * Compares two areas of {@code len} bytes.
	 */
	public static int cmp(byte[] m1, int off1, byte[] m2, int off2, int len) {
		return cmp(m1, off1, len, m2, off2, len);
	}

	/**
	 * Compares {@code len} bytes of {@code m} with a figurative constant of byte {@code fill}
	 * (ZERO, SPACE): the area is on the left.
	 */
	public static int cmp(byte[] m, int off, byte fill, int len) {
		for (int i = 0; i < len; i++) {
			int a = m[off + i] & 0xff;
			if (a != (fill & 0xff)) {
				return sign(a - (fill & 0xff));
			}
		}
		return 0;
	}

	/**
	 * As {@link #cmp(byte[], int, byte, int)} with the constant on the left.
	 */
	public static int cmp(byte fill, byte[] m, int off, int len) {
		return -cmp(m, off, fill, len);
	}

	/**
	 * MOVE of a reference-modified item to a reference-modified item: {@code src(sFrom:sLen)} to
	 * {@code dst(dFrom:dLen)}; a length of 0 or less means "to the end".
	 */
	public static void subMv(CobolVar src, int sFrom, int sLen, boolean sAll, CobolVar dst,
			int dFrom, int dLen, boolean dAll) {
		CobolVar s = sLen > 0 ? src.sub(sFrom, sLen) : src.sub(sFrom);
		CobolVar d = dLen > 0 ? dst.sub(dFrom, dLen) : dst.sub(dFrom);
		s.moveTo(d);
	}

	/**
	 * Fills {@code dst(from:len)} with the byte {@code fill} (a figurative constant).
	 */
	public static void subMv(byte fill, CobolVar dst, int from, int len, boolean all) {
		CobolVar d = len > 0 ? dst.sub(from, len) : dst.sub(from);
		Arrays.fill(d.getMemory(), d.getOffset(), d.getOffset() + d.length(), fill);
	}

	// ---- strings

	public static String rightTrim(String s) {
		int i = s.length();
		while (i > 0 && s.charAt(i - 1) == ' ') {
			i--;
		}
		return s.substring(0, i);
	}

	public static String rtrim(String s) {
		return rightTrim(s);
	}

	public static String leftTrim(String s) {
		int i = 0;
		while (i < s.length() && s.charAt(i) == ' ') {
			i++;
		}
		return s.substring(i);
	}

	/**
	 * Upper case by the method of the setting that the caller read: 0 by the Java locale rules, 1
	 * by ASCII letters only.
	 */
	public static String toUpperCase(String s, int method) {
		if (method == 1) {
			StringBuilder sb = new StringBuilder(s);
			for (int i = 0; i < sb.length(); i++) {
				char c = sb.charAt(i);
				if (c >= 'a' && c <= 'z') {
					sb.setCharAt(i, (char) (c - 32));
				}
			}
			return sb.toString();
		}
		return s.toUpperCase();
	}

	public static String toLowerCase(String s, int method) {
		if (method == 1) {
			StringBuilder sb = new StringBuilder(s);
			for (int i = 0; i < sb.length(); i++) {
				char c = sb.charAt(i);
				if (c >= 'A' && c <= 'Z') {
					sb.setCharAt(i, (char) (c + 32));
				}
			}
			return sb.toString();
		}
		return s.toLowerCase();
	}

	// ---- ACCEPT and DISPLAY

	/**
	 * DISPLAY name UPON ENVIRONMENT-NAME / value UPON ENVIRONMENT-VALUE: each name gets its value
	 * in the runtime's settings, where ACCEPT FROM ENVIRONMENT finds it.
	 */
	public static void setEnv(String[] names, String[] values) {
		for (int i = 0; i < names.length && i < values.length; i++) {
			if (names[i] != null && values[i] != null) {
				Config.b(names[i].trim(), rightTrim(values[i]));
			}
		}
	}

	/**
	 * ACCEPT FROM ENVIRONMENT {@code name}: the setting of that name, the setting with the prefix
	 * {@code veltera.}, or the environment variable. With {@code onException} a missing value
	 * throws {@link AcceptException}; otherwise it reads as blank.
	 */
	public static String acceptFromEnv(String name, boolean onException) {
		String n = name.trim();
		String v = Config.a(n, (String) null);
		if (v == null) {
			v = Config.a(Config.a() + n, (String) null);
		}
		if (v == null) {
			v = System.getenv(n);
		}
		if (v == null) {
			if (onException) {
				throw new AcceptException(n);
			}
			v = "";
		}
		return v;
	}

	/**
	 * ACCEPT FROM COMMAND-LINE: the arguments joined by blanks.
	 */
	public static PicX acceptFromCommandLine(String[] args) {
		StringBuilder sb = new StringBuilder();
		if (args != null) {
			for (String a : args) {
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(a);
			}
		}
		return new PicX(sb.toString());
	}

	/**
	 * ACCEPT FROM TIME: HHMMSSss.
	 */
	public static PicX acceptFromTime() {
		Calendar c = Calendar.getInstance();
		return new PicX(new SimpleDateFormat("HHmmss").format(c.getTime())
				+ String.format("%02d", c.get(Calendar.MILLISECOND) / 10));
	}

	/**
	 * ACCEPT FROM SYSTEM-INFO: the operating system (10), its version (10), the user (10) and the
	 * host (16), each blank-padded.
	 */
	public static PicX acceptFromSystemInfo() {
		String host;
		try {
			host = java.net.InetAddress.getLocalHost().getHostName();
		} catch (java.io.IOException e) {
			host = "";
		}
		return new PicX(pad(System.getProperty("os.name"), 10)
				+ pad(System.getProperty("os.version"), 10) + pad(System.getProperty("user.name"), 10)
				+ pad(host, 16));
	}

	private static String pad(String s, int len) {
		if (s == null) {
			s = "";
		}
		StringBuilder sb = new StringBuilder(s.length() > len ? s.substring(0, len) : s);
		while (sb.length() < len) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/**
	 * DISPLAY ... UPON SYSOUT. {@code advancing} ends the line; the other flags belong to the
	 * terminal and do not change the output stream.
	 */
	public static void displayUponSysOut(Object terminal, int line, boolean advancing,
			boolean conv, String text) {
		display(System.out, advancing, text);
	}

	public static void displayUponSysOut(Object terminal, int line, boolean advancing,
			boolean conv, String text, boolean flush) {
		display(System.out, advancing, text);
	}

	/**
	 * DISPLAY ... UPON SYSERR.
	 */
	public static void displayUponSysErr(boolean advancing, String text, boolean flush) {
		display(System.err, advancing, text);
	}

	private static void display(PrintStream out, boolean advancing, String text) {
		if (advancing) {
			out.println(text);
		} else {
			out.print(text);
		}
		out.flush();
	}

	public static void log(String msg) {
		Logger log = LoggerFactory.getCurrLog();
		if (log != null) {
			log.info(msg);
		}
	}
}
