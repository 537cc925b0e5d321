package com.veltera.rts_n;

import com.veltera.gui.ClientCall;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolSort;
import com.veltera.rts.CallLoader;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.Finalizable;
import com.veltera.rts.IsInitial;
import com.veltera.rts.IsResident;
import com.veltera.rts.Memory;
import com.veltera.rts.Monitor;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.WithName;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.LiteralAll;
import com.veltera.types_n.LiteralAllN;
import com.veltera.types_n.NumericLiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;
import com.veltera.types_n.Pic9Comp_3;
import com.veltera.types_n.PicAlphaEdit;
import com.veltera.types_n.PicBinary;
import com.veltera.types_n.PicCompN;
import com.veltera.types_n.PicCompX;
import com.veltera.types_n.PicDecimalStorage;
import com.veltera.types_n.PicDisplay;
import com.veltera.types_n.PicG;
import com.veltera.types_n.PicGAnyLength;
import com.veltera.types_n.PicInt;
import com.veltera.types_n.PicN;
import com.veltera.types_n.PicNAnyLength;
import com.veltera.types_n.PicNativeBinary;
import com.veltera.types_n.PicNativeDouble;
import com.veltera.types_n.PicNativeFloat;
import com.veltera.types_n.PicNumEdit;
import com.veltera.types_n.PicShort;
import com.veltera.types_n.PicX;
import com.veltera.types_n.PicXAnyLength;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * The runtime as the code compiled with -xms / -cp sees it: the same run unit, CALL machinery,
 * settings and threads as {@link com.veltera.rts.Factory}, with data items of
 * {@code com.veltera.types_n} whose storage is a {@link Memory}. A CALL looks the program up as
 * written (the directories of {@code veltera.code_prefix}, then the class path), then in the
 * library package {@code com.veltera.lib_n}, which holds the routines that differ by model, then in
 * the first model's {@code com.veltera.lib}.
 */
public class Factory {

	/**
	 * The first model's blank byte, so blank storage is the same in both models.
	 */
	public static final byte SPACE = com.veltera.rts.Factory.SPACE;

	/**
	 * The trailing dot lets a program name be appended directly. This model's library routines are
	 * kept in the call table under this prefix plus their name.
	 */
	static final String LIB_PACKAGE = "com.veltera.lib_n.";
	/** The library package of the first memory model. */
	private static final String FIRST_LIB_PACKAGE = "com.veltera.lib.";

	/**
	 * EXTERNAL areas by name for the whole JVM. Every access synchronizes on this map.
	 */
	private static final Map<String, Memory> sharedMem = new HashMap<String, Memory>();

	/**
	 * The storages that ALLOCATE ... RETURNING gave (ObjectVar.allocate), by address, kept until
	 * FREE takes them out and lets them go (Memory.finalize).
	 */
	public static final Map<Long, Memory> allocMem = new Hashtable<Long, Memory>();

	/**
	 * Whether the SQL trace is on: the compiled programs then tell
	 * {@link #esqlHandlerStatementTracer} when they start and end (the same trace as the first
	 * model's).
	 */
	public static final boolean esqlTrace = com.veltera.rts.Factory.esqlTrace;

	public static final com.veltera.rts.Esql.StatementTracer esqlHandlerStatementTracer = com.veltera.rts.Factory.esqlHandlerStatementTracer;

	// ---- the run unit

	/**
	 * The current run unit's data.
	 */
	public static FactoryData get() {
		// Both models read the same FactoryData, so programs of either model share one run unit.
		return com.veltera.rts.Factory.get();
	}

	public static FactoryData getCurrent() {
		return get();
	}

	public static CallLoader getLoader() {
		return com.veltera.rts.Factory.getLoader();
	}

	public static Class<?> classForName(String name) throws ClassNotFoundException {
		return com.veltera.rts.Factory.classForName(name);
	}

	public static void preload() {
		com.veltera.rts.Factory.preload();
	}

	/**
	 * Checks the options a program was compiled with ({@code flags[0]} is its name): this runtime
	 * keeps data items in Memory, so only a program compiled for it ({@code -xms}, or {@code -cp}
	 * which implies it) can run on it.
	 */
	public static void checkCompileFlags(String[] flags) {
		// flags[0] is the program name, so the scan starts at 1. A flags array holding only the
		// name always throws.
		for (int i = 1; i < flags.length; i++) {
			if (flags[i].equals("-xms") || flags[i].equals("-cp")) {
				return;
			}
		}
		throw new VelteraRuntimeException(com.veltera.rts.RuntimeErrorsNumbers.ERR_PROHIBITED_FLAG, flags[0]);
	}

	public static void stopRun(int exitCode) {
		com.veltera.rts.Factory.stopRun(exitCode);
	}

	public static Monitor getCurrentMonitor() {
		return com.veltera.rts.Factory.getCurrentMonitor();
	}

	// ---- CALL

	public static String prepareCallName(String name) {
		return com.veltera.rts.Factory.prepareCallName(name);
	}

	public static Hashtable getCalls() {
		return com.veltera.rts.Factory.getCalls();
	}

	public static void storeCall(Hashtable calls, VelteraCall call, String name, FactoryData fd) {
		com.veltera.rts.Factory.storeCall(calls, call, name, fd);
	}

	/**
	 * The program that CALL {@code name} runs: the kept one, a nested or COMMON one (see
	 * {@link com.veltera.rts.Factory#contained}), or a new instance of the class named so, or of
	 * the library routine of this memory model, or of the first model's when this model's library
	 * does not hold it. The run unit keeps the programs of both models in one table: a routine of
	 * this model's library is kept under its class name, and the first model's routine kept under
	 * the bare name is this model's too only when this model's library does not hold one.
	 */
	private static VelteraCall load(String name, boolean isNew) {
		String key = prepareCallName(name);
		Hashtable calls = getCalls();
		// With isNew no kept program is reused. Otherwise this model's library routine, kept under
		// its prefixed key, is looked for first.
		VelteraCall call = isNew ? null : (VelteraCall) calls.get(LIB_PACKAGE + key);
		if (call == null && !isNew) {
			call = (VelteraCall) calls.get(key);
			// A first-model library routine kept under the bare name is dropped when this model's
			// library has a routine of that name, so the second-model one is loaded instead.
			if (call != null && className(call).startsWith(FIRST_LIB_PACKAGE)
					&& find(LIB_PACKAGE + key) != null) {
				call = null;
			}
		}
		if (call == null) {
			// With isNew the table is not passed, so no kept nested or COMMON program is reused.
			call = com.veltera.rts.Factory.contained(key, isNew ? null : calls);
		}
		if (call == null && !isNew) {
			call = com.veltera.rts.Factory.entryPoint(key, calls);
		}
		if (call == null) {
			Class<?> c = null;
			// The search order is: the name as written, then this model's library, then the first
			// model's. The first class found ends the search.
			for (String n : new String[] { key, LIB_PACKAGE + key, FIRST_LIB_PACKAGE + key }) {
				if ((c = find(n)) != null) {
					break;
				}
			}
			// A class found under a name that is not a VelteraCall also throws. It stops the
			// search, so a library routine further down the order is not tried.
			if (c == null || !VelteraCall.class.isAssignableFrom(c)) {
				throw new CallOverflowException(key);
			}
			try {
				// Needs an accessible no-argument constructor. Any reflective failure is reported
				// as CallOverflowException for the name.
				call = (VelteraCall) c.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new CallOverflowException(key, e);
			}
			// An instance made for NEW is never kept.
			if (!isNew) {
				if (!c.getName().startsWith(LIB_PACKAGE)) {
					// storeCall decides what is kept. What the table then holds under the key is
					// what is returned, so a later CALL gets the same instance.
					storeCall(calls, call, key, get());
					call = calls.containsKey(key) ? (VelteraCall) calls.get(key) : call;
				} else if (!(call instanceof IsInitial)) {
					// Kept under the prefixed key, apart from first-model routines under the bare
					// name. IS INITIAL routines are not kept, so each CALL makes a fresh instance.
					calls.put(LIB_PACKAGE + key, call);
				}
			}
		}
		return call;
	}

	/** The class name of the program c, also when c is a wrapper of it (WithName). */
	private static String className(Object c) {
		return c instanceof WithName ? ((WithName) c).getName() : c.getClass().getName();
	}

	/** The class named n, or null when there is none. */
	private static Class<?> find(String n) {
		try {
			return classForName(n);
		} catch (ClassNotFoundException | NoClassDefFoundError e) {
			return null;
		}
	}

	public static Object call(String name, Object call, Object[] args) {
		return call(name, call, args, false);
	}

	/**
	 * CALL {@code name} USING {@code args} (see {@link com.veltera.rts.Factory#call}). A routine
	 * of the first model's library gets each item as that model's item of its kind (see
	 * {@link CobolVar#firstModel}), and what it leaves in them comes back into the caller's items;
	 * an item of the first model that the program gives back comes back as this model's literal.
	 */
	public static Object call(String name, Object call, Object[] args, boolean isNew) {
		// A program instance passed in is used as is. Only a name is looked up.
		VelteraCall prog = call instanceof VelteraCall ? (VelteraCall) call : load(name, isNew);
		Object[] items = args;
		// A first-model library routine works on first-model items, so each CobolVar is replaced
		// by its first-model counterpart. Other arguments are passed unchanged.
		if (args != null && className(prog).startsWith(FIRST_LIB_PACKAGE)) {
			// A CobolVar[] is mirrored by an array of first-model CobolVar, keeping the array kind
			// the routine was given.
			items = args instanceof CobolVar[] ? new com.veltera.types.CobolVar[args.length] : new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				items[i] = args[i] instanceof CobolVar ? ((CobolVar) args[i]).firstModel() : args[i];
			}
		}
		Object result;
		try {
			result = com.veltera.rts.Factory.call(name, prog, items, isNew);
		} finally {
			// This runs in finally, so the caller's items get what the routine wrote even when it
			// throws. items == args means nothing was converted.
			for (int i = 0; items != args && i < args.length; i++) {
				if (args[i] instanceof CobolVar) {
					((CobolVar) args[i]).fromFirstModel((com.veltera.types.CobolVar) items[i]);
				}
			}
		}
		// A first-model number comes back as this model's literal.
		if (result instanceof INumericVar && !(result instanceof CobolVar)) {
			BigDecimal d = ((INumericVar) result).num().bigDecimalValue();
			// max(0, scale) turns a negative scale into 0, e.g. 1.2E+3 (unscaled 12, scale -1)
			// becomes unscaled 1200, scale 0.
			d = d.setScale(Math.max(0, d.scale()));
			return getNumLiteral(d.unscaledValue().longValue(), 1, d.scale(), false);
		}
		// Any other first-model item comes back as an alphanumeric literal of its bytes.
		if (result instanceof ICobolVar && !(result instanceof CobolVar)) {
			return getStrLiteral(((ICobolVar) result).getBytes());
		}
		return result;
	}

	/**
	 * CALL THREAD (see {@link com.veltera.rts.Factory#callThread}): the program runs in a new
	 * thread of this run unit; {@code handle}, when given, receives the thread's handle. The CALL
	 * does not wait: {@code returning} (RETURNING, else RETURN-CODE) gets what the program gives
	 * back when it ends.
	 */
	public static Object callThread(NumericVar handle, final String name, final Object call, final Object[] args,
			final CobolVar returning) {
		// The program is loaded in the calling thread, so an unknown name throws to the CALL
		// before any thread starts.
		final VelteraCall prog = call instanceof VelteraCall ? (VelteraCall) call : load(name, false);
		return thread(handle, () -> Factory.call(name, prog, args), returning);
	}

	/**
	 * CALL CLIENT THREAD (see {@link com.veltera.rts.Factory#clientCallThread}).
	 */
	public static Object clientCallThread(NumericVar handle, final String name, final Object[] args,
			final CobolVar returning) {
		return thread(handle, () -> clientCall(name, args), returning);
	}

	private static Object thread(NumericVar handle, final java.util.function.Supplier<Object> call,
			final CobolVar returning) {
		new MonitorN(handle, getCurrentMonitor()) {
			public void launch() {
				// returning must not be null. A GOBACK out of the program leaves returning
				// unchanged.
				try {
					returning.set(call.get());
				} catch (GobackException e) {
					// the program ended
				} catch (CallOverflowException e) {
					// There is no waiting caller to throw to, so a failed nested CALL is shown in
					// a dialog instead.
					ErrorBox.show(e);
				}
			}
		}.start();
		// Always null; the program's result reaches the caller only through returning.
		return null;
	}

	/**
	 * CALL CLIENT (see {@link com.veltera.rts.Factory#clientCall}): on the thin client, in its
	 * second memory model, when the program runs on the application server; here otherwise. Each
	 * item goes as a first-model PicX holding its storage (the client's ClientCallImpl makes this
	 * model's item of it), and the items passed by reference get the storage the client's program
	 * left in them.
	 */
	public static Object clientCall(String name, Object[] args) {
		ClientCall client = (ClientCall) VelteraSystem.get(ClientCall.class);
		// With no ClientCall registered there is no thin client, and the program runs here as an
		// ordinary CALL.
		if (client == null) {
			return call(name, null, args);
		}
		return clientCall(client, name, args, false);
	}

	/**
	 * INVOKE of a method looked up at run time (see
	 * {@link com.veltera.rts.Factory#univInvoke(Object, String, Object[])}), a number or string
	 * given to a COBOL item parameter as this model's literal.
	 */
	public static Object univInvoke(Object obj, String name, Object[] args) {
		return com.veltera.rts.Factory.univInvoke(obj, name, args, v -> v instanceof String
				? getStrLiteral((String) v) : v instanceof Double || v instanceof Float || v instanceof BigDecimal
						? NumericVar.literal(((Number) v).doubleValue(), false)
						: NumericVar.literal(((Number) v).longValue(), false));
	}

	/**
	 * CALL RUN (see {@link com.veltera.rts.Factory#callRun}) of a program of this model, loaded in
	 * its own run unit as CALL loads it here.
	 */
	public static Object callRun(final String name, Object call, final Object[] args, CobolVar returning) {
		// The program is loaded and run inside the new run unit, so nothing kept in the current
		// one is reused.
		Object result = com.veltera.rts.Factory.runUnit(() -> Factory.call(name, null, args));
		// returning must not be null. It gets the result as well as the return value.
		returning.set(result);
		return result;
	}

	/**
	 * CALL CLIENT RUN (see {@link com.veltera.rts.Factory#clientCallRun}).
	 */
	public static Object clientCallRun(String name, Object[] args, CobolVar returning) {
		ClientCall client = (ClientCall) VelteraSystem.get(ClientCall.class);
		if (client == null) {
			return callRun(name, null, args, returning);
		}
		// isNew is true for RUN, so the client does not reuse a kept program.
		Object result = clientCall(client, name, args, true);
		returning.set(result);
		return result;
	}

	private static Object clientCall(ClientCall client, String name, Object[] args, boolean isNew) {
		// an Object[] (the compiler passes a CobolVar[], which takes no first-model item)
		Object[] sent = args == null ? null : Arrays.copyOf(args, args.length, Object[].class);
		for (int i = 0; sent != null && i < sent.length; i++) {
			if (sent[i] instanceof CobolVar) {
				// The bytes are copied, so the client works on a copy. An item passed BY VALUE
				// stays by value.
				byte[] b = new byte[((CobolVar) sent[i]).length()];
				((CobolVar) sent[i]).getBytes(b, b.length);
				com.veltera.types.PicX p = new com.veltera.types.PicX(b, 0, b.length, null, null, null, false, false);
				sent[i] = ((CobolVar) sent[i]).isByVal() ? p.byVal() : p;
			}
		}
		Object[] answer;
		try {
			answer = client.call(name, sent, isNew, true);
		} catch (IOException e) {
			throw new VelteraRuntimeException(e);
		}
		int len = args == null ? 0 : args.length;
		// answer holds one entry per argument, with the result last. Copied bytes are cut to the
		// item's length, e.g. 12 bytes back into a 10-byte item write 10; a shorter answer leaves
		// the item's tail as it was.
		for (int i = 0; i < len && i < answer.length - 1; i++) {
			if (answer[i] instanceof com.veltera.types.CobolVar && args[i] instanceof CobolVar) {
				byte[] b = ((com.veltera.types.CobolVar) answer[i]).getBytes();
				((CobolVar) args[i]).set(b, 0, Math.min(b.length, ((CobolVar) args[i]).length()), true);
			}
		}
		// answer must hold at least the result entry.
		Object result = answer[answer.length - 1];
		if (result instanceof com.veltera.types.CobolVar) {
			// a number the client gave back (it sends one as an 18-digit first-model literal)
			result = getNumLiteral(((com.veltera.types.CobolVar) result).tolong(), 18, 0, false);
		}
		// A runtime error or STOP RUN that the client returns as a value is rethrown, so it ends
		// the caller as a local one would.
		if (result instanceof VelteraRuntimeException || result instanceof com.veltera.rts.StopRunException) {
			throw (RuntimeException) result;
		}
		return result;
	}

	/**
	 * CANCEL (see {@link com.veltera.rts.Factory#cancel}) of this model's library routine when it
	 * is kept, else of the program kept under the name.
	 */
	public static void cancel(String name) {
		// Only this model's library routine is looked up under the prefixed key. Anything else
		// goes to the first model's CANCEL.
		String key = LIB_PACKAGE + prepareCallName(name);
		Object c = getCalls().remove(key);
		if (c == null) {
			com.veltera.rts.Factory.cancel(name);
		} else if (c instanceof IsResident) {
			// A resident routine is put back and stays loaded.
			getCalls().put(key, c);
		} else if (c instanceof Finalizable) {
			((Finalizable) c).myFinalize();
		}
	}

	public static void cancelAll() {
		com.veltera.rts.Factory.cancelAll();
	}

	public static boolean isCalled(String name) {
		return com.veltera.rts.Factory.isCalled(name);
	}

	public static VelteraCall activeCallsPush(Object call, Object[] args) {
		return com.veltera.rts.Factory.activeCallsPush(call, args);
	}

	public static void activeCallsPop() {
		com.veltera.rts.Factory.activeCallsPop();
	}

	public static Object peekCallLocalStorage() {
		return com.veltera.rts.Factory.peekCallLocalStorage();
	}

	public static Object peekCallThreadLocalStorage() {
		return com.veltera.rts.Factory.peekCallThreadLocalStorage();
	}

	public static Object peekMethodLocalStorage() {
		return com.veltera.rts.Factory.peekMethodLocalStorage();
	}

	public static void popMethodLocalStorage() {
		com.veltera.rts.Factory.popMethodLocalStorage();
	}

	public static Object peekMethodThreadLocalStorage() {
		return com.veltera.rts.Factory.peekMethodThreadLocalStorage();
	}

	public static void popMethodThreadLocalStorage() {
		com.veltera.rts.Factory.popMethodThreadLocalStorage();
	}

	public static void pushMethodLocalStorage(Object storage) {
		com.veltera.rts.Factory.pushMethodLocalStorage(storage);
	}

	public static void pushMethodThreadLocalStorage(Object storage) {
		com.veltera.rts.Factory.pushMethodThreadLocalStorage(storage);
	}

	public static void removeAllCalls(FactoryData fd) {
		com.veltera.rts.Factory.removeAllCalls(fd);
	}

	public static Object peekCall(int level) {
		return com.veltera.rts.Factory.peekCall(level);
	}

	public static Object[] peekCallParams() {
		return com.veltera.rts.Factory.peekCallParams(1);
	}

	public static Object[] peekCallParams(int level) {
		return com.veltera.rts.Factory.peekCallParams(level);
	}

	// ---- threads

	/**
	 * WAIT FOR THREAD (see {@link com.veltera.rts.Factory#waitEnd}): the handles are numbers of
	 * the one handle table of the JVM, so the wait runs on items of the first model that hold the
	 * same values; THREAD IN and STATUS IN get what it left in them, also when it throws
	 * {@link com.veltera.rts.ThreadException}.
	 */
	public static void waitEnd(NumericVar handle, boolean last, CobolVar timeout, NumericVar inThread,
			NumericVar size, CobolVar status) {
		// Each handle, timeout and thread number is copied into a fresh first-model item holding
		// the same value.
		com.veltera.types.NumericVar h = handle == null ? null : number(handle.tolong());
		com.veltera.types.NumericVar t = timeout == null ? null : number(timeout.tolong());
		com.veltera.types.NumericVar thread = inThread == null ? null : number(inThread.tolong());
		com.veltera.types.PicX st = null;
		if (status != null) {
			// STATUS gets a first-model alphanumeric item of the same length, holding a copy of
			// the caller's bytes.
			st = com.veltera.rts.Factory.getVarAlphanum(com.veltera.rts.Factory.getMem(status.length()), 0,
					status.length(), false, null, null, null, "STATUS", false, false);
			st.set(status.getBytes());
		}
		try {
			com.veltera.rts.Factory.waitEnd(h, last, t, thread, null, st);
		} finally {
			// These run in finally, so THREAD IN and STATUS IN are also filled when the wait
			// throws.
			if (thread != null) {
				inThread.set(thread.tolong());
			}
			if (st != null) {
				status.set(st.getBytes());
			}
		}
	}

	/**
	 * SEND (see {@link com.veltera.rts.Factory#send}); the handles are numbers of the one handle
	 * table of the JVM, as for {@link #waitEnd}.
	 */
	public static void send(NumericVar handle, CobolVar msg, boolean last) {
		com.veltera.rts.Factory.send(handle, msg, last);
	}

	/**
	 * RECEIVE (see {@link com.veltera.rts.Factory#receive}).
	 */
	public static void receive(NumericVar handle, CobolVar msg, boolean last, CobolVar timeout, NumericVar inThread,
			NumericVar size, CobolVar status) {
		com.veltera.rts.Factory.receive(handle, msg, last, timeout, inThread, size, status);
	}

	/**
	 * RECEIVE ... FROM ANY THREAD (see {@link com.veltera.rts.Factory#receiveAll}).
	 */
	public static void receiveAll(CobolVar msg, NumericVar inThread, NumericVar size, CobolVar status) {
		com.veltera.rts.Factory.receiveAll(msg, inThread, size, status);
	}

	/**
	 * STOP THREAD (see {@link com.veltera.rts.Factory#stopThread}).
	 */
	public static void stopThread(NumericVar handle) {
		com.veltera.rts.Factory.stopThread(handle);
	}

	/**
	 * A signed 18-digit item of the first model holding {@code v}.
	 */
	private static com.veltera.types.NumericVar number(long v) {
		// 8 bytes of binary, 18 digits, no decimals, signed.
		com.veltera.types.NumericVar n = com.veltera.rts.Factory.getVarBinary(com.veltera.rts.Factory.getMem(8), 0,
				8, false, null, null, null, "N", false, 18, 0, true, false, false);
		n.set(v);
		return n;
	}

	// ---- memory and literals

	/**
	 * The storage of a data item, blank.
	 */
	public static Memory getMem(int size) {
		Memory m = Memory.getMemory(size);
		// Storage starts blank (spaces), not zero.
		m.fill(0, size, SPACE);
		return m;
	}

	/**
	 * The storage of a level-01 item of its own (not laid out with the others), blank.
	 */
	public static Memory getNotOptmzdMem(int size) {
		return getMem(size);
	}

	/**
	 * The storage of an EXTERNAL item: one area per name for the whole JVM.
	 */
	public static Memory getSharedMem(String name, int size) {
		synchronized (sharedMem) {
			Memory m = sharedMem.get(name);
			if (m == null) {
				m = getMem(size);
				sharedMem.put(name, m);
			} else if (m.length != size) {
				throw new VelteraRuntimeException(18, name);
			}
			return m;
		}
	}

	/**
	 * The storage of an EXTERNAL file's records (see {@link #getSharedMem(String, int)}), filled
	 * with {@code fill} when it is first made.
	 */
	public static Memory getSharedMem(String name, int size, byte fill) {
		synchronized (sharedMem) {
			// Tested under the same lock before getSharedMem creates the area, so only its creator
			// fills it. Later callers see the bytes as left.
			boolean isNew = !sharedMem.containsKey(name);
			Memory m = getSharedMem(name, size);
			if (isNew) {
				m.fill(0, size, fill);
			}
			return m;
		}
	}

	public static PicX getStrLiteral(String s) {
		return new PicX(s);
	}

	public static PicX getStrLiteral(byte[] b) {
		return new PicX(b);
	}

	public static PicN getStrLiteralN(String s) {
		return new PicN(s);
	}

	/** A numeric literal of a screen (a LINE, an ID) as a float; dpc: its decimal point is a comma. */
	public static float getFltLiteral(String s, boolean dpc) {
		return com.veltera.rts.Factory.getFltLiteral(s, dpc);
	}

	public static NumericVar getNumLiteral(long unscaled, int intLen, int decLen, boolean signed) {
		return NumericVar.literal(unscaled, intLen, decLen, signed);
	}

	public static NumericVar getNumLiteral(BigDecimal unscaled, int intLen, int decLen, boolean signed) {
		return NumericVar.literal(unscaled, intLen, decLen, signed);
	}

	public static PicX getFigurativeSpace() {
		return PicX.figurative(-2);
	}

	public static NumericLiteralAll getFigurativeZero(boolean national) {
		return new NumericLiteralAll(national);
	}

	public static LiteralAll getAllLiteral(byte[] b) {
		return new LiteralAll(b);
	}

	public static LiteralAll getAllLiteral(String s) {
		return new LiteralAll(s);
	}

	/** ALL national literal. */
	public static LiteralAllN getAllLiteralN(String s) {
		return new LiteralAllN(s);
	}

	// ---- data items
	//
	// Each builder comes twice: over a storage area (Memory, null for a LINKAGE item) and inside a
	// parent item. The callers pass the OCCURS strides (sizeDims) before the counts (numDims); the
	// items take the counts first.

	private static final int X = 0, N = 1, X_ANY = 2, N_ANY = 3, G = 4, G_ANY = 5;

	/**
	 * The VALUE clause goes into the new item, unless it has no storage yet.
	 */
	private static <T extends CobolVar> T value(T v, CobolVar value) {
		// No storage yet (a LINKAGE item built with null memory) means no VALUE is applied.
		if (value != null && v.getMemory() != null) {
			value.moveTo(v);
			// in a table each occurrence takes the VALUE (an OCCURS DYNAMIC one keeps it for its new ones)
			int[] d = v.getDimensions();
			// A table with any count of 0 skips the per-occurrence pass, since it has no
			// occurrence 1 to start from.
			if (d != null && d.length > 0 && java.util.Arrays.stream(d).allMatch(n -> n > 0)) {
				int[] idx = new int[d.length];
				java.util.Arrays.fill(idx, 1);
				// The indexes advance like an odometer, the last dimension fastest. For counts
				// {2,3}: (1,1), (1,2), (1,3), (2,1) … (2,3), then k drops to -1 and the loop ends.
				for (int k = 0; k >= 0;) {
					value.moveTo(v.intAt(idx));
					for (k = idx.length - 1; k >= 0 && ++idx[k] > d[k]; k--)
						idx[k] = 1;
				}
			}
		}
		return v;
	}

	private static PicX alpha(int kind, Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, boolean justified) {
		PicX v;
		// A parent item means the new item lies inside it. Anything else, null included, is taken
		// as a Memory.
		if (mem instanceof CobolVar) {
			CobolVar p = (CobolVar) mem;
			switch (kind) {
			case N:
				v = new PicN(p, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case X_ANY:
				v = new PicXAnyLength(p, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case N_ANY:
				v = new PicNAnyLength(p, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case G:
				v = new PicG(p, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case G_ANY:
				v = new PicGAnyLength(p, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			default:
				v = new PicX(p, off, size, numDims, sizeDims, name, decComma, justified);
			}
		} else {
			Memory m = (Memory) mem;
			switch (kind) {
			case N:
				v = new PicN(m, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case X_ANY:
				v = new PicXAnyLength(m, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case N_ANY:
				v = new PicNAnyLength(m, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case G:
				v = new PicG(m, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case G_ANY:
				v = new PicGAnyLength(m, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			default:
				v = new PicX(m, off, size, numDims, sizeDims, name, decComma, justified);
			}
		}
		return value(v, value);
	}

	private static NumericVar display(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed,
			boolean signSeparate, boolean signLeading, int kind) {
		// digits - decLen is the count of integer digits, e.g. digits 7 with decLen 2 (S9(5)V99)
		// gives 5.
		NumericVar v = mem instanceof CobolVar
				? new PicDisplay((CobolVar) mem, off, digits - decLen, decLen, signed, size, numDims, sizeDims,
						name, decComma, signSeparate, signLeading, kind)
				: new PicDisplay((Memory) mem, off, digits - decLen, decLen, signed, size, numDims, sizeDims,
						name, decComma, signSeparate, signLeading, kind);
		return value(v, value);
	}

	/**
	 * Kinds for binary(). BINARY is the default branch.
	 */
	private static final int BINARY = 0, COMP_X = 1, COMP_N = 2, NATIVE = 3, SHORT = 4, INT = 5;

	private static NumericVar binary(int kind, Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed) {
		NumericVar v;
		if (mem instanceof CobolVar) {
			CobolVar p = (CobolVar) mem;
			switch (kind) {
			case COMP_X:
				v = new PicCompX(p, off, digits - decLen, decLen, signed, size, numDims, sizeDims, name, decComma);
				break;
			case COMP_N:
				v = new PicCompN(p, off, digits - decLen, decLen, signed, size, numDims, sizeDims, name, decComma);
				break;
			case NATIVE:
				v = new PicNativeBinary(p, off, size, signed, digits, decLen, numDims, sizeDims, name, decComma) {
					private static final long serialVersionUID = 123L;
				};
				break;
			case SHORT:
				v = new PicShort(p, off, decLen, numDims, sizeDims, name, decComma);
				break;
			case INT:
				v = new PicInt(p, off, decLen, numDims, sizeDims, name, decComma);
				break;
			default:
				v = new PicBinary(p, off, digits - decLen, decLen, signed, size, numDims, sizeDims, name, decComma);
			}
		} else {
			Memory m = (Memory) mem;
			switch (kind) {
			case COMP_X:
				v = new PicCompX(m, off, digits - decLen, decLen, signed, size, numDims, sizeDims, name, decComma);
				break;
			case COMP_N:
				v = new PicCompN(m, off, digits - decLen, decLen, signed, size, numDims, sizeDims, name, decComma);
				break;
			case NATIVE:
				v = new PicNativeBinary(m, off, size, signed, digits, decLen, numDims, sizeDims, name, decComma) {
					private static final long serialVersionUID = 123L;
				};
				break;
			case SHORT:
				v = new PicShort(m, off, decLen, numDims, sizeDims, name, decComma);
				break;
			case INT:
				v = new PicInt(m, off, decLen, numDims, sizeDims, name, decComma);
				break;
			default:
				v = new PicBinary(m, off, digits - decLen, decLen, signed, size, numDims, sizeDims, name, decComma);
			}
		}
		return value(v, value);
	}

	/**
	 * COMP-3; {@code sign} is the sign style of the dialect (2 ACU, 0 unsigned, 4 ordered, ...).
	 */
	private static NumericVar packed(Object mem, int off, CobolVar value, int[] sizeDims, int[] numDims,
			String name, int digits, int decLen, boolean signed, int sign) {
		NumericVar v = mem instanceof CobolVar
				? new Pic9Comp_3((CobolVar) mem, off, digits - decLen, decLen, signed, numDims, sizeDims, name,
						sign, false)
				: new Pic9Comp_3((Memory) mem, off, digits - decLen, decLen, signed, numDims, sizeDims, name, sign,
						false);
		return value(v, value);
	}

	/**
	 * FLOAT (4 bytes) or DOUBLE (8 bytes).
	 */
	private static NumericVar floating(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma) {
		NumericVar v;
		// Any size other than 4 builds a DOUBLE.
		if (size == 4) {
			v = mem instanceof CobolVar
					? new PicNativeFloat((CobolVar) mem, off, size, numDims, sizeDims, name, decComma)
					: new PicNativeFloat((Memory) mem, off, size, numDims, sizeDims, name, decComma);
		} else {
			v = mem instanceof CobolVar
					? new PicNativeDouble((CobolVar) mem, off, size, numDims, sizeDims, name, decComma)
					: new PicNativeDouble((Memory) mem, off, size, numDims, sizeDims, name, decComma);
		}
		return value(v, value);
	}

	private static ObjectVar object(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name) {
		ObjectVar v = mem instanceof CobolVar
				? new ObjectVar((CobolVar) mem, off, size, numDims, sizeDims, name)
				: new ObjectVar((Memory) mem, off, size, numDims, sizeDims, name);
		return value(v, value);
	}

	private static PicNumEdit numEdit(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero,
			String currencySign, char currencyChar) {
		PicNumEdit v = mem instanceof CobolVar
				? new PicNumEdit((CobolVar) mem, off, size, numDims, sizeDims, name, decComma, picture,
						blankWhenZero, currencySign, currencyChar)
				: new PicNumEdit((Memory) mem, off, size, numDims, sizeDims, name, decComma, picture,
						blankWhenZero, currencySign, currencyChar);
		return value(v, value);
	}

	public static PicX getVarAlphanum(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarAlphanum(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarAlphanumPrv(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarAlphanumPrv(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicN getVarNational(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicN) alpha(N, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicN getVarNational(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicN) alpha(N, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarXAnyLength(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarXAnyLength(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicNAnyLength getVarNAnyLength(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicNAnyLength) alpha(N_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicNAnyLength getVarNAnyLength(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicNAnyLength) alpha(N_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAlphanum(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAlphanum(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAnyLength(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAnyLength(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static NumericVar getVarDisplayAcu(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.ACU);
	}

	public static NumericVar getVarDisplayAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.ACU);
	}

	public static NumericVar getVarDisplayMF(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MF);
	}

	public static NumericVar getVarDisplayMF(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MF);
	}

	public static NumericVar getVarDisplayRea(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.REA);
	}

	public static NumericVar getVarDisplayRea(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.REA);
	}

	public static NumericVar getVarDisplayMBP(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MBP);
	}

	public static NumericVar getVarDisplayMBP(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MBP);
	}

	public static NumericVar getVarDisplay1(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.IBM);
	}

	public static NumericVar getVarDisplay1(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.IBM);
	}

	public static NumericVar getVarBinary(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	/**
	 * ShortBinary, Long and plain Binary all build PicBinary. They differ only in the size the
	 * caller passes.
	 */
	public static NumericVar getVarShortBinary(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShortBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarLong(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarLong(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(BINARY, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShort(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(SHORT, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShort(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(SHORT, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarInt(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(INT, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarInt(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(INT, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarNativeBinary(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return binary(NATIVE, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarNativeBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return binary(NATIVE, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompX(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(COMP_X, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompX(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(COMP_X, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompN(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(COMP_N, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompN(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(COMP_N, mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarPackedAcu(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		// Sign style 2.
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 2);
	}

	public static NumericVar getVarPackedAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 2);
	}

	public static NumericVar getVarPackedUnsignedAcu(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		// Always unsigned with sign style 0, whatever signed says.
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, false, 0);
	}

	public static NumericVar getVarPackedUnsignedAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, false, 0);
	}

	public static NumericVar getVarOrderedPacked(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		// Sign style 4.
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 4);
	}

	public static NumericVar getVarOrderedPacked(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 4);
	}

	public static NumericVar getVarPackedNoAcu(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, int sign) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, sign);
	}

	public static NumericVar getVarPackedNoAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, int sign) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, sign);
	}

	public static NumericVar getVarFloat(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, size, value, sizeDims, numDims, name, decComma);
	}

	public static NumericVar getVarFloat(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, size, value, sizeDims, numDims, name, decComma);
	}

	public static NumericVar getVarDouble(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, size, value, sizeDims, numDims, name, decComma);
	}

	public static NumericVar getVarDouble(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, size, value, sizeDims, numDims, name, decComma);
	}

	public static ObjectVar getVarObject(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return object(mem, off, size, value, sizeDims, numDims, name);
	}

	public static ObjectVar getVarObject(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return object(mem, off, size, value, sizeDims, numDims, name);
	}

	public static PicNumEdit getVarNumEdit(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		// No BLANK WHEN ZERO and "$" as the currency sign.
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, false, "$", '$');
	}

	public static PicNumEdit getVarNumEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, false, "$", '$');
	}

	public static PicNumEdit getVarNumEdit(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero, char currency) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, blankWhenZero, String.valueOf(currency), currency);
	}

	public static PicNumEdit getVarNumEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero, char currency) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, blankWhenZero, String.valueOf(currency), currency);
	}

	public static PicAlphaEdit getVarAlphaEdit(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return value(new PicAlphaEdit(mem, off, size, numDims, sizeDims, name, decComma, picture), value);
	}

	public static PicAlphaEdit getVarAlphaEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return value(new PicAlphaEdit(mem, off, size, numDims, sizeDims, name, decComma, picture), value);
	}

	/**
	 * COMP-6: two digits a byte.
	 */
	private static NumericVar decimalStorage(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicDecimalStorage((CobolVar) mem, off, digits - decLen, decLen, signed, size, numDims, sizeDims,
						name, decComma)
				: new PicDecimalStorage((Memory) mem, off, digits - decLen, decLen, signed, size, numDims, sizeDims,
						name, decComma);
		return value(v, value);
	}

	public static NumericVar getVarDecimalStorageAcu(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarDecimalStorageAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarDecimalStorageNoAcu(Memory mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarDecimalStorageNoAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	// ---- bytes of the storage

	/**
	 * LOW-VALUES over {@code len} bytes of {@code mem} from {@code off}.
	 */
	public static void lvl(Memory mem, int off, int len) {
		// fill takes an end offset, not a length.
		mem.fill(off, off + len, (byte) 0);
	}

	/**
	 * Copies all of {@code src} to {@code dst} at {@code off}.
	 */
	public static void cp(Memory src, Memory dst, int off) {
		// Copies src.length bytes; dst needs that much room from off.
		src.copy(0, dst, off, src.length);
	}

	/**
	 * Moves {@code src} into {@code len} bytes of {@code dst} at {@code off}: cut when longer,
	 * padded with spaces when shorter.
	 */
	public static void cp(Memory src, Memory dst, int off, int len) {
		// e.g. src of 3 bytes with len 5 copies 3 and blanks 2. With len 2, 2 are copied and the
		// fill range is empty.
		int n = Math.min(src.length, len);
		src.copy(0, dst, off, n);
		dst.fill(off + n, off + len, SPACE);
	}

	/**
	 * Moves {@code src} (a literal's bytes) into the item {@code dst}: cut when longer, padded with
	 * spaces when shorter.
	 */
	public static void cp(Memory src, CobolVar dst) {
		cp(src, dst.getMemory(), dst.getOffset(), dst.length());
	}

	/** Moves {@code src} into the first {@code len} bytes of the item {@code dst}. */
	public static void cp(Memory src, CobolVar dst, int len) {
		// Bytes of the item past len are left as they were.
		cp(src, dst.getMemory(), dst.getOffset(), len);
	}

	private static int sign(int c) {
		return c < 0 ? -1 : c > 0 ? 1 : 0;
	}

	/**
	 * Compares two areas as alphanumeric items: the shorter is taken as padded with spaces. The
	 * result is -1, 0 or 1.
	 */
	public static int cmp(Memory m1, int off1, int len1, Memory m2, int off2, int len2) {
		int n = Math.max(len1, len2);
		for (int i = 0; i < n; i++) {
			// Bytes compare as unsigned, so 0x80 and above sort after a space. "AB" against "AB "
			// gives 0. "AB" against "ABC" compares a space with 'C' and gives -1.
			int a = i < len1 ? m1.get(off1 + i) & 0xff : SPACE;
			int b = i < len2 ? m2.get(off2 + i) & 0xff : SPACE;
			if (a != b) {
				// Reduced to -1 or 1, not the byte difference.
				return sign(a - b);
			}
		}
		return 0;
	}

	/**
	 * Compares two areas of {@code len} bytes.
	 */
	public static int cmp(Memory m1, int off1, Memory m2, int off2, int len) {
		return cmp(m1, off1, len, m2, off2, len);
	}

	/**
	 * MOVE of {@code src(sFrom:sLen)} to {@code dst(dFrom:dLen)}; a length of 0 or less means "to
	 * the end".
	 */
	public static void subMv(CobolVar src, int sFrom, int sLen, boolean sAll, CobolVar dst, int dFrom, int dLen,
			boolean dAll) {
		// e.g. sFrom 3 with sLen 0 takes from byte 3 to the end of src.
		CobolVar s = sLen > 0 ? src.sub(sFrom, sLen) : src.sub(sFrom);
		CobolVar d = dLen > 0 ? dst.sub(dFrom, dLen) : dst.sub(dFrom);
		s.moveTo(d);
	}

	/**
	 * Fills {@code dst(from:len)} with the byte {@code fill} (a figurative constant).
	 */
	public static void subMv(byte fill, CobolVar dst, int from, int len, boolean all) {
		CobolVar d = len > 0 ? dst.sub(from, len) : dst.sub(from);
		d.getMemory().fill(d.getOffset(), d.getOffset() + d.length(), fill);
	}

	// ---- files (the SELECT of the program builds its CobolFile here)

	/*
	 * The files of this model are the first model's (com.veltera.io): their record areas are
	 * items of com.veltera.types_n, and an EXTERNAL file is one per run unit as there.
	 */
	public static CobolFile getFileIndexed(String name, int maxLen, ICobolVar rec, int minLen, boolean optional, int access) {
		return com.veltera.rts.Factory.getFileIndexed(name, maxLen, rec, minLen, optional, access);
	}

	public static CobolFile getFileRelative(String name, int maxLen, ICobolVar rec, int minLen, boolean optional, int access) {
		return com.veltera.rts.Factory.getFileRelative(name, maxLen, rec, minLen, optional, access);
	}

	public static CobolFile getFileSequential(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFileSequential(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFileLineSeq8bit(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFileLineSeq8bit(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFileLineSeq(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFileLineSeq(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFilePrinter(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFilePrinter(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFilePrinterMF(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFilePrinterMF(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFileGeneric(String name, int maxLen, ICobolVar rec, int minLen, boolean optional, int accessOrg, ICobolVar className) {
		return com.veltera.rts.Factory.getFileGeneric(name, maxLen, rec, minLen, optional, accessOrg, className);
	}

	public static CobolFile getFileIndexedExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional, int access) {
		return com.veltera.rts.Factory.getFileIndexedExt(name, maxLen, rec, minLen, optional, access);
	}

	public static CobolFile getFileRelativeExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional, int access) {
		return com.veltera.rts.Factory.getFileRelativeExt(name, maxLen, rec, minLen, optional, access);
	}

	public static CobolFile getFileSequentialExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFileSequentialExt(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFileLineSeq8bitExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFileLineSeq8bitExt(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFileLineSeqExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFileLineSeqExt(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFilePrinterExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFilePrinterExt(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFilePrinterMFExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional) {
		return com.veltera.rts.Factory.getFilePrinterMFExt(name, maxLen, rec, minLen, optional);
	}

	public static CobolFile getFileGenericExt(String name, int maxLen, ICobolVar rec, int minLen, boolean optional, int accessOrg, ICobolVar className) {
		return com.veltera.rts.Factory.getFileGenericExt(name, maxLen, rec, minLen, optional, accessOrg, className);
	}

	/**
	 * The sort file of SD {@code name} (see {@link com.veltera.rts.Factory#getSort}).
	 */
	public static CobolSort getSort(String name, ICobolVar path, ICobolVar rec, int minLen) {
		return com.veltera.rts.Factory.getSort(name, path, rec, minLen);
	}

	public static CobolSort getSort(String name, ICobolVar path, ICobolVar rec, int minLen, ICobolVar status) {
		return com.veltera.rts.Factory.getSort(name, path, rec, minLen, status);
	}

	// ---- ACCEPT and DISPLAY

	public static void setEnv(String[] names, String[] values) {
		com.veltera.rts.Factory.setEnv(names, values);
	}

	public static void setEnv(String name, String value) {
		com.veltera.rts.Factory.setEnv(name, value);
	}

	public static String acceptFromEnv(String name, boolean onException) {
		return com.veltera.rts.Factory.acceptFromEnv(name, onException);
	}

	/**
	 * ACCEPT FROM DATE: YYMMDD.
	 */
	public static PicX acceptFromDate() {
		// DATE comes from the first model. The other dates here use SimpleDateFormat in the JVM's
		// default time zone.
		return new PicX(com.veltera.rts.Factory.acceptFromDate().toString());
	}

	/**
	 * ACCEPT FROM DATE YYYYMMDD.
	 */
	public static PicX acceptFromCenturyDate() {
		return new PicX(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
	}

	/**
	 * ACCEPT FROM DAY: YYDDD.
	 */
	public static PicX acceptFromDay() {
		// DDD is the day of the year padded to three digits, e.g. 1 February gives 032, so the
		// text is always 5 characters.
		return new PicX(new java.text.SimpleDateFormat("yyDDD").format(new java.util.Date()));
	}

	/**
	 * ACCEPT FROM DAY YYYYDDD.
	 */
	public static PicX acceptFromCenturyDay() {
		return new PicX(new java.text.SimpleDateFormat("yyyyDDD").format(new java.util.Date()));
	}

	/**
	 * ACCEPT FROM DAY-OF-WEEK: 1 (Monday) to 7 (Sunday).
	 */
	public static PicX acceptFromDayOfWeek() {
		return new PicX(String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue()));
	}

	/**
	 * ACCEPT FROM COMMAND-LINE: the arguments joined by blanks.
	 */
	public static PicX acceptFromCommandLine(String[] args) {
		return new PicX(com.veltera.rts.Factory.acceptFromCommandLine(args).toString());
	}

	/**
	 * ACCEPT FROM TIME: HHMMSSss.
	 */
	public static PicX acceptFromTime() {
		return new PicX(com.veltera.rts.Factory.acceptFromTime().toString());
	}

	/**
	 * ACCEPT FROM DATE-AND-TIME: YYYYMMDDHHMMSSss.
	 */
	public static PicX acceptFromTimestamp() {
		return new PicX(com.veltera.rts.Factory.acceptFromTimestamp().toString());
	}

	/**
	 * ACCEPT FROM CONSOLE: the next line of standard input.
	 */
	public static PicX acceptFromConsole() {
		return new PicX(com.veltera.rts.Factory.acceptFromConsole().toString());
	}

	/**
	 * ACCEPT FROM SYSIN (see {@link com.veltera.rts.Factory#acceptFromConsole(String)}).
	 */
	public static PicX acceptFromConsole(String indd) {
		return new PicX(com.veltera.rts.Factory.acceptFromConsole(indd).toString());
	}

	/**
	 * ACCEPT with no item, on the console: waits for a line and drops it.
	 */
	public static void acceptOmitted(String indd) {
		com.veltera.rts.Factory.acceptOmitted(indd);
	}

	/**
	 * ACCEPT ... FROM THREAD: the handle of the current thread, a number of the one handle table
	 * of the JVM (see {@link #waitEnd}).
	 */
	public static NumericVar getCurrentThreadId() {
		return NumericVar.literal(com.veltera.rts.Factory.getCurrentThreadId().tolong(), false);
	}

	/**
	 * DISPLAY ... UPON SYSOUT (see {@link com.veltera.rts.Factory#displayUponSysOut(Object, int, boolean, boolean, String)}).
	 */
	public static void displayUponSysOut(Object terminal, int line, boolean advancing, boolean conv, String text) {
		com.veltera.rts.Factory.displayUponSysOut(terminal, line, advancing, conv, text);
	}

	/**
	 * DISPLAY ... UPON SYSOUT WITH NO ADVANCING: the last argument false keeps the line open.
	 */
	public static void displayUponSysOut(Object terminal, int line, boolean justified, boolean flush, String text,
			boolean advancing) {
		com.veltera.rts.Factory.displayUponSysOut(terminal, line, justified, flush, text, advancing);
	}

	/**
	 * DISPLAY ... UPON SYSERR (see {@link com.veltera.rts.Factory#displayUponSysErr(boolean, String, boolean)}).
	 */
	public static void displayUponSysErr(boolean advancing, String text, boolean flush) {
		com.veltera.rts.Factory.displayUponSysErr(advancing, text, flush);
	}

	/**
	 * ACCEPT FROM SYSTEM-INFO (see {@link com.veltera.rts.Factory#acceptFromSystemInfo()}).
	 */
	public static PicX acceptFromSystemInfo() {
		return new PicX(com.veltera.rts.Factory.acceptFromSystemInfo().toString());
	}

	/**
	 * The runtime's text for its dialogs by key (see {@link com.veltera.rts.Factory#getSysMsg(String)}).
	 */
	public static String getSysMsg(String key) {
		return com.veltera.rts.Factory.getSysMsg(key);
	}

	public static void log(String msg) {
		com.veltera.rts.Factory.log(msg);
	}
}
