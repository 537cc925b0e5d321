package com.veltera.rts;

import com.veltera.gui.ClientCall;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolSort;
import com.veltera.io.FileTypeManager;
import com.veltera.io.IndexFile;
import com.veltera.io.LineSequentialDFile;
import com.veltera.io.PrinterFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicBinary;
import com.veltera.types.PicCompN;
import com.veltera.types.PicCompX;
import com.veltera.types.PicDisplay;
import com.veltera.types.PicN;
import com.veltera.types.PicNAnyLength;
import com.veltera.types.PicAlphaEdit;
import com.veltera.types.PicDecimalStorage;
import com.veltera.types.PicNativeBinary;
import com.veltera.types.LiteralAll;
import com.veltera.types.LiteralAllN;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.ObjectVar;
import com.veltera.types.Pic9Comp_3;
import com.veltera.types.PicG;
import com.veltera.types.PicGAnyLength;
import com.veltera.types.PicNativeDouble;
import com.veltera.types.PicNativeFloat;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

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

	/**
	 * Whether the SQL trace (trace bit 256) is on: compiled programs then tell
	 * {@link #esqlHandlerStatementTracer} when they start and end.
	 */
	public static final boolean esqlTrace = LoggerFactory.get(256) != null;

	public static final Esql.StatementTracer esqlHandlerStatementTracer = new Esql.StatementTracer();

	/**
	 * The map is static, so EXTERNAL storage is shared by every run unit of the JVM.
	 */
	private static final Map<String, byte[]> sharedMem = new HashMap<String, byte[]>();

	private CallLoader loader;

	/**
	 * The threads of the run unit (see {@link Monitor}).
	 */
	private final List<Monitor> threads = new ArrayList<Monitor>();

	/**
	 * The EXTERNAL files of the run unit by name.
	 */
	private final Map<String, CobolFile> extFiles = new HashMap<String, CobolFile>();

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
		// The class lock makes the lookup and the creation one step, so concurrent first calls
		// create only one run unit.
		synchronized (Factory.class) {
			FactoryData fd = (FactoryData) VelteraSystem.get(FactoryData.class);
			if (fd == null && create) {
				// It is created as a Factory because get() casts what this returns.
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
		// A static synchronized method locks Factory.class, the same lock getd takes; the lock is
		// reentrant, so the nested get() does not block.
		Factory f = get();
		if (f.loader == null) {
			// The context loader of the first thread that asks becomes the parent for the whole
			// run unit; if that thread has none, this class's loader is used.
			ClassLoader parent = Thread.currentThread().getContextClassLoader();
			if (parent == null) {
				parent = Factory.class.getClassLoader();
			}
			// The setting is read once per run unit, so a later change to it is not seen by this
			// loader.
			f.loader = new CallLoader(Config.a(".code_prefix", (String) null), parent);
		}
		return f.loader;
	}

	public static Class<?> classForName(String name) throws ClassNotFoundException {
		// initialize is true, so the program's static initializers run when it is loaded.
		return Class.forName(name, true, getLoader());
	}

	/**
	 * Loaded before the program starts: nothing is kept from an earlier run unit of this thread.
	 */
	public static void preload() {
		get();
	}

	/**
	 * Checks the options a program was compiled with ({@code flags[0]} is its name): this runtime
	 * keeps data items in byte arrays, so a program compiled for the other memory model
	 * ({@code -xms}, or {@code -cp} which implies it) cannot run on it.
	 */
	public static void checkCompileFlags(String[] flags) {
		// The loop starts at 1 because flags[0] is the program's name.
		for (int i = 1; i < flags.length; i++) {
			if (flags[i].equals("-xms") || flags[i].equals("-cp")) {
				throw new VelteraRuntimeException(ERR_PROHIBITED_FLAG, flags[i] + " (" + flags[0] + ")");
			}
		}
	}

	/**
	 * The end of the run unit: the programs it loaded end (files closed) and are dropped, then
	 * those still active in this thread (the first one, which the run unit's main started, too);
	 * its other threads are stopped. The exit code is the caller's business.
	 */
	public static void stopRun(int exitCode) {
		FactoryData fd = getd(false);
		// Without a run unit there is nothing to end, and only the log line is written.
		if (fd != null) {
			ThreadDependingData.ActiveCalls ac = fd.getTdd().activeCalls;
			// the stack holds program instances; cancelAll ends those that calls keeps (in wrappers)
			List<Object> active = new ArrayList<Object>(), kept = new ArrayList<Object>();
			// calls holds wrappers; first() gives the instance that the stack holds, so the two
			// lists can be compared.
			for (Object k : fd.calls.values()) {
				kept.add(k instanceof LeveledRecursiveCall ? ((LeveledRecursiveCall) k).first() : k);
			}
			// peekCall counts from 1, the running program, down to the oldest.
			for (int i = 1; i <= ac.size(); i++) {
				Object c = ac.peekCall(i);
				// A program that is both on the stack and in calls is ended only once, by
				// cancelAll; a program on the stack more than once, through recursion, is also
				// ended once.
				if (!active.contains(c) && !kept.contains(c)) {
					active.add(c);
				}
			}
			// The active programs are collected before cancelAll clears calls, because kept is
			// built from calls.
			cancelAll();
			for (Object c : active) {
				end(c);
			}
			// the other threads end; the final work of the threads that run already is done
			for (Monitor m : ((Factory) fd).threads()) {
				if (m instanceof Monitor.Running) {
					m.end();
				} else {
					m.stop();
				}
			}
			// The data is removed last, so getd(false) still finds this run unit while its
			// programs end; the next get() then creates a fresh one.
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
		// For example, " my-prog " becomes "MY_PROG". Locale.US keeps the result the same whatever
		// the default locale, where a Turkish locale would change 'i'.
		return name.trim().toUpperCase(Locale.US).replace('-', '_');
	}

	/**
	 * The programs loaded in this run unit, by prepared name.
	 */
	public static Hashtable getCalls() {
		return tdd().calls;
	}

	/**
	 * Keeps a loaded program in {@code calls} under its prepared name, in its recursive-call
	 * wrapper (each depth of a recursive CALL runs its own instance, with its own LINKAGE); an
	 * INITIAL program is not kept.
	 */
	public static void storeCall(Hashtable calls, VelteraCall call, String name, FactoryData fd) {
		if (!(call instanceof IsInitial)) {
			// The key is the last part of the class name: both "a/b/Prog" and "a.b.Prog" are kept
			// as "PROG".
			String n = name.replace('/', '.');
			// What is stored is the wrapper from LeveledRecursiveCall.get, not call itself; this
			// is why load reads the entry back.
			calls.put(prepareCallName(n.substring(n.lastIndexOf('.') + 1)), LeveledRecursiveCall.get(call, fd));
		}
	}

	/**
	 * The CALLs that this thread makes until {@code setCallerClass(null)} are made for the class
	 * {@code c} (a helper class of a program that calls in its place): the called name is looked
	 * for in that class's package first, through its class loader.
	 */
	public static void setCallerClass(Class<?> c) {
		tdd().callerClass = c;
	}

	private static Class<?> findClass(String name) {
		Class<?> caller = tdd().callerClass;
		if (caller != null && caller.getPackage() != null) {
			try {
				// The class is loaded through the caller's own class loader, not the CALL loader.
				return Class.forName(caller.getPackage().getName() + "." + name, true,
						caller.getClassLoader());
			} catch (ClassNotFoundException | NoClassDefFoundError e) {
				// not beside the caller: the usual places
			}
		}
		// The bare name is tried first, so a program on the class path overrides a library program
		// with the same name.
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
	 * A program named {@code name} that the running program contains ({@link IsNested}), or a
	 * COMMON one ({@link IsCommon}) contained in a program that contains the running one: an
	 * instance of that inner class, made on its containing program; null when there is none. With
	 * {@code calls} it is kept there under the inner class's full name, which holds the containing
	 * program's (the same name in another program is another program), and the one kept for the
	 * same containing instance is given again; without, a new one is made.
	 */
	public static VelteraCall contained(String name, Hashtable calls) {
		Object p = tdd().activeCalls.peekCall();
		// The first pass searches the running program's inner classes for IsNested ones; each
		// later pass, one containing program further out, searches only for IsCommon ones. The
		// loop ends after a program that is not IsNested has been searched.
		for (Class<?> wanted = IsNested.class; p != null; wanted = IsCommon.class) {
			for (Class<?> c : p.getClass().getDeclaredClasses()) {
				if (wanted.isAssignableFrom(c) && prepareCallName(c.getSimpleName()).equals(name)) {
					VelteraCall call = calls == null ? null : (VelteraCall) calls.get(c.getName());
					// A kept instance is reused only if it was made on this same containing
					// instance; for another instance of the container a new one is made and
					// replaces it in calls.
					if (call != null && ((IsNested) call).getParentObject() == p) {
						return call;
					}
					try {
						// The inner class is not static, so its constructor takes the containing
						// instance p.
						call = (VelteraCall) c.getDeclaredConstructor(p.getClass()).newInstance(p);
					} catch (ReflectiveOperationException e) {
						// A contained program that cannot be built is reported the same way as a
						// program that is not found.
						throw new CallOverflowException(name, e);
					}
					if (calls != null && !(call instanceof IsInitial)) {
						calls.put(c.getName(), call);
					}
					return call;
				}
			}
			p = p instanceof IsNested ? ((IsNested) p).getParentObject() : null;
		}
		return null;
	}

	/**
	 * An ENTRY point named {@code name} of a program kept in {@code calls} ({@link WithEntryPoints}):
	 * what CALL of that name runs, the program from that entry; null when none has it.
	 */
	public static VelteraCall entryPoint(String name, Hashtable calls) {
		// toArray takes a snapshot, so the table may change while the loop runs.
		for (Object c : calls.values().toArray()) {
			// Programs without ENTRY points are skipped.
			String[] names = c instanceof WithEntryPoints ? ((WithEntryPoints) c).getEntryPoints() : new String[0];
			for (int i = 0; i < names.length; i++) {
				if (prepareCallName(names[i]).equals(name)) {
					// The index is the entry's position in getEntryPoints; prog.call(index, args)
					// receives it.
					return new Entry((WithEntryPoints) c, i);
				}
			}
		}
		return null;
	}

	/** A program run from one of its ENTRY points, as CALL of that name runs it. */
	private static final class Entry implements VelteraCall {
		private final WithEntryPoints prog;
		private final int index;

		Entry(WithEntryPoints prog, int index) {
			this.prog = prog;
			this.index = index;
		}

		public Object call(Object[] args) {
			return prog.call(index, args);
		}

		public void perform(int from, int to) {
			prog.perform(from, to);
		}

		public void finalize() {
			prog.finalize();
		}
	}

	/**
	 * The program that CALL {@code name} runs: the kept one, or a new instance.
	 */
	private static VelteraCall load(String name, boolean isNew) {
		String key = prepareCallName(name);
		Hashtable calls = getCalls();
		// The lookup order is: the kept program, a contained program, an ENTRY of a kept program,
		// then a class. With isNew the kept table is skipped and ENTRY points are not searched.
		VelteraCall call = isNew ? null : (VelteraCall) calls.get(key);
		if (call == null) {
			call = contained(key, isNew ? null : calls);
		}
		if (call == null && !isNew) {
			call = entryPoint(key, calls);
		}
		if (call == null) {
			Class<?> c = findClass(key);
			if (c == null || !VelteraCall.class.isAssignableFrom(c)) {
				throw new CallOverflowException(key);
			}
			try {
				// The class needs a no-argument constructor; if it has none, CallOverflowException
				// is thrown, as for a missing program.
				call = (VelteraCall) c.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new CallOverflowException(key, e);
			}
			if (!isNew) {
				storeCall(calls, call, key, get());
				// This reads back what storeCall kept, the wrapper. An INITIAL program is not
				// kept, so its instance itself runs.
				call = calls.containsKey(key) ? (VelteraCall) calls.get(key) : call;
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
		// When the CALL names the program statically, the program is passed in and name serves
		// only the log lines.
		VelteraCall prog = call instanceof VelteraCall ? (VelteraCall) call : load(name, isNew);
		if (args == null) {
			args = new Object[0];
		}
		ThreadDependingData.ActiveCalls ac = tdd().activeCalls;
		Logger log = LoggerFactory.get(2);
		if (log != null) {
			log.info("CALL '" + name + "' {");
		}
		// the program itself stands on the stack: the instance of this depth, also when it runs from an ENTRY
		Object top = prog instanceof Entry ? ((Entry) prog).prog : prog;
		ac.push(top instanceof LeveledRecursiveCall ? ((LeveledRecursiveCall) top).get() : top, args, true);
		try {
			return prog.call(args);
		} finally {
			// The pop is in finally, so any exception out of the program still takes it off the
			// stack.
			ac.pop();
			if (log != null) {
				log.info("} CALL '" + name + "'");
			}
		}
	}

	/**
	 * CALL RUN: the program runs in a run unit of its own (its own loaded programs, settings and
	 * threads), which ends when it returns or stops. The result is its RETURN-CODE or the code of
	 * its STOP RUN; {@code returning} (RETURNING, else RETURN-CODE) gets it too.
	 */
	public static Object callRun(String name, Object call, Object[] args, CobolVar returning) {
		// The call argument is not used: the program is loaded by name inside the new run unit, so
		// that unit gets its own instance.
		Object result = runUnit(() -> call(name, null, args));
		// A STOP RUN inside the program gives an Integer, which is set into returning in the same
		// way as a returned value.
		returning.set(result);
		return result;
	}

	/**
	 * Runs {@code call} (CALL RUN of either memory model) in a run unit of its own; gives what it
	 * gives back, or the code of its STOP RUN as an Integer.
	 */
	public static Object runUnit(java.util.function.Supplier<Object> call) {
		RuntimeInfo ri = RuntimeInfo.get();
		ri.callRunStarted();
		// newEnv makes the callee's run unit data live in a new environment; restoreEnv in finally
		// brings the caller's back, even on an exception.
		Object caller = VelteraSystem.newEnv();
		int exitCode = 0;
		try {
			return call.get();
		} catch (StopRunException e) {
			// Only StopRunException becomes a result. Any other exception reaches the caller after
			// the new run unit has been stopped with code 0.
			exitCode = e.getExitCode();
			return Integer.valueOf(exitCode);
		} finally {
			// stopRun still runs in the callee's environment, so it ends the callee's programs and
			// threads, not the caller's.
			stopRun(exitCode);
			VelteraSystem.restoreEnv(caller);
			ri.callRunEnded();
		}
	}

	/**
	 * CHAIN: the running program ends and {@code name} starts in its place, with {@code args}
	 * (the main loop of the run unit catches {@link NewRunUnitException}).
	 */
	public static void chainProgram(String name, Object[] args) {
		// isNew gives a fresh instance that is not kept, rather than the kept program.
		throw new NewRunUnitException(load(name, true), args == null ? new Object[0] : args);
	}

	/**
	 * CALL PROGRAM: the running program ends and {@code name} runs in its place with
	 * {@code args}, as CHAIN does; control does not come back.
	 */
	public static Object callProgram(String name, Object call, Object[] args) {
		// As with CHAIN, a program loaded by name here is a new instance that is not kept.
		VelteraCall prog = call instanceof VelteraCall ? (VelteraCall) call : load(name, true);
		throw new NewRunUnitException(prog, args == null ? new Object[0] : args);
	}

	/**
	 * CALL CLIENT: the program runs where the user is. A program of the application server
	 * calls it on its thin client through the run unit's {@link ClientCall} (which the server
	 * keeps under {@code ClientCall.class} in {@link VelteraSystem}); the items passed by
	 * reference get the values the client's program left in them. Without a thin client the user
	 * is on this machine and the program is called here.
	 */
	public static Object clientCall(String name, Object[] args) {
		ClientCall client = (ClientCall) VelteraSystem.get(ClientCall.class);
		if (client == null) {
			return call(name, null, args);
		}
		return clientCall(client, name, args, false);
	}

	/**
	 * CALL CLIENT RUN: CALL RUN (see {@link #callRun}) where the user is. The thin client keeps one
	 * run unit, so there the program runs as a new instance that is not kept; {@code returning}
	 * gets what it gives back.
	 */
	public static Object clientCallRun(String name, Object[] args, CobolVar returning) {
		ClientCall client = (ClientCall) VelteraSystem.get(ClientCall.class);
		if (client == null) {
			return callRun(name, null, args, returning);
		}
		// isNew is true, so the client runs a new instance that it does not keep.
		Object result = clientCall(client, name, args, true);
		returning.set(result);
		return result;
	}

	/**
	 * INVOKE of a method looked up at run time: on a universal object (an untyped OBJECT
	 * REFERENCE) or by a name held in an item. The method is a public one of obj's class (obj a
	 * class: first its static methods, the factory's) named name exactly, else named so in any case
	 * (a METHOD-ID word is upper case in Java), whose parameters take args (null: none): see
	 * {@link #univInvoke(Object, String, Object[], Function)}. Gives its result, null when void.
	 */
	public static Object univInvoke(Object obj, String name, Object[] args) {
		// Strings become PicX literals; a Double, Float or BigDecimal goes through double, and any
		// other Number through longValue.
		return univInvoke(obj, name, args, v -> v instanceof String ? getStrLiteral((String) v)
				: v instanceof Double || v instanceof Float || v instanceof BigDecimal
						? NumericVar.literal(((Number) v).doubleValue(), false)
						: NumericVar.literal(((Number) v).longValue(), false));
	}

	/**
	 * univInvoke of a memory model, whose item gives a COBOL item (a literal) of a String or
	 * Number. An argument goes as it is when the parameter's type takes it (scores 2); else
	 * (scores 1) an item as a String or, a numeric one, as a number, and a number or string given
	 * to an item parameter as its literal (a COBOL method gets a copy, as a static INVOKE passes a
	 * literal). The method whose arguments score most is called.
	 */
	public static Object univInvoke(Object obj, String name, Object[] args, Function<Object, ICobolVar> item) {
		if (args == null) {
			args = new Object[0];
		}
		List<Method> methods = new ArrayList<Method>();
		// For a Class, its static methods come first, then the methods of the Class object itself,
		// such as getName.
		if (obj instanceof Class) {
			for (Method m : ((Class<?>) obj).getMethods()) {
				if (Modifier.isStatic(m.getModifiers())) {
					methods.add(m);
				}
			}
		}
		methods.addAll(Arrays.asList(obj.getClass().getMethods()));
		Method best = null;
		Object[] bestArgs = null;
		// Pass 0 matches names exactly; pass 1 runs only if pass 0 chose nothing, and ignores
		// case.
		for (int pass = 0; pass < 2 && best == null; pass++) {
			int bestScore = -1;
			for (Method m : methods) {
				if (!(pass == 0 ? m.getName().equals(name) : m.getName().equalsIgnoreCase(name))
						|| m.getParameterCount() != args.length) {
					continue;
				}
				Class<?>[] types = m.getParameterTypes();
				Object[] call = new Object[args.length];
				int score = 0;
				// A -1 from any argument rejects the method and stops scoring it.
				for (int i = 0; i < args.length && score >= 0; i++) {
					int s = univArg(args[i], types[i], item, call, i);
					score = s < 0 ? -1 : score + s;
				}
				// bestScore starts at -1, so a rejected method never wins. The comparison is
				// strictly greater, so on a tie the method met first stays, and the order of
				// getMethods is not specified by the JVM.
				if (score > bestScore) {
					bestScore = score;
					best = m;
					bestArgs = call;
				}
			}
		}
		if (best == null) {
			throw new VelteraRuntimeException(6, obj.getClass().getName() + "::" + name);
		}
		try {
			// A static method is invoked with a null receiver.
			return best.invoke(Modifier.isStatic(best.getModifiers()) ? null : obj, bestArgs);
		} catch (InvocationTargetException e) {
			// The method's own RuntimeException or Error is rethrown unwrapped, so runtime control
			// exceptions such as ExitSectionException pass through as thrown.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw new VelteraRuntimeException(7, e.getCause());
		} catch (IllegalAccessException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	/** Puts into call[i] the argument a as the parameter's type p takes it; its score, -1 when p takes it not. */
	private static int univArg(Object a, Class<?> p, Function<Object, ICobolVar> item, Object[] call, int i) {
		// A primitive parameter is checked through its wrapper class, e.g. int through Integer.
		Class<?> w = p.isPrimitive() ? MethodType.methodType(p).wrap().returnType() : p;
		// null matches any reference parameter but no primitive one; a match scores 2.
		if (a == null ? !p.isPrimitive() : w.isInstance(a)) {
			call[i] = a;
			return 2;
		}
		// A Number is turned into a BigDecimal through its string, so a Double 0.1 gives exactly
		// 0.1.
		BigDecimal n = a instanceof INumericVar ? ((INumericVar) a).num().bigDecimalValue()
				: a instanceof Number ? new BigDecimal(a.toString()) : null;
		Object v = null;
		if (a instanceof ICobolVar && w == String.class) {
			v = a.toString();
		} else if (n != null && w == Integer.class) {
			// The integer conversions drop any fraction: 2.7 passed to an int parameter gives 2.
			v = n.intValue();
		} else if (n != null && w == Long.class) {
			v = n.longValue();
		} else if (n != null && w == Short.class) {
			v = n.shortValue();
		} else if (n != null && w == Byte.class) {
			v = n.byteValue();
		} else if (n != null && w == Double.class) {
			v = n.doubleValue();
		} else if (n != null && w == Float.class) {
			v = n.floatValue();
		} else if (n != null && w == BigDecimal.class) {
			v = n;
		} else if ((a instanceof Number || a instanceof String) && ICobolVar.class.isAssignableFrom(p)) {
			v = item.apply(a);
		}
		// The converted value must still fit the parameter: a PicX literal made from a String is
		// rejected for a NumericVar parameter.
		if (v == null || !w.isInstance(v)) {
			return -1;
		}
		call[i] = v;
		return 1;
	}

	private static Object clientCall(ClientCall client, String name, Object[] args, boolean isNew) {
		Object[] answer;
		try {
			// answer holds the arguments as the client left them, followed by the result as its
			// last element.
			answer = client.call(name, args, isNew, false);
		} catch (IOException e) {
			throw new VelteraRuntimeException(e);
		}
		int len = args == null ? 0 : args.length;
		// Stopping at answer.length - 1 keeps the result element out of the copy-back.
		for (int i = 0; i < len && i < answer.length - 1; i++) {
			// Only items the client returned as other objects are copied back, and at most the
			// argument's length, so a longer answer is cut.
			if (answer[i] instanceof CobolVar && args[i] instanceof CobolVar && answer[i] != args[i]) {
				// the item's storage (getBytes() would give a number's digits without its sign)
				byte[] b = new byte[((CobolVar) answer[i]).length()];
				((CobolVar) answer[i]).getBytes(b, b.length);
				((CobolVar) args[i]).set(b, 0, Math.min(b.length, ((CobolVar) args[i]).length()), true);
			}
		}
		Object result = answer[answer.length - 1];
		// An exception the client's program threw is thrown here, as if the program had run
		// locally.
		if (result instanceof VelteraRuntimeException || result instanceof StopRunException) {
			throw (RuntimeException) result;
		}
		return result;
	}

	/**
	 * CANCEL: the program ends (files closed) and is dropped, so the next CALL gets it in its
	 * initial state. A nested program that the running program reaches is kept under its own
	 * class's name (see {@link #contained}).
	 */
	public static void cancel(String name) {
		String key = prepareCallName(name);
		Object c = getCalls().remove(key);
		// A name not kept under the call name is looked up as a contained program and removed
		// under its class name, which is the key contained() uses.
		if (c == null && (c = contained(key, getCalls())) != null) {
			getCalls().remove(key = c.getClass().getName());
		}
		// A RESIDENT program is put back and not ended, so CANCEL leaves it loaded.
		if (c instanceof IsResident) {
			getCalls().put(key, c);
		} else {
			// end(null) does nothing, so CANCEL of an unknown name is ignored.
			end(c);
		}
	}

	/**
	 * A program of the run unit ends: it closes its files (myFinalize, else finalize). A kept
	 * program is held by its recursive-call wrapper (see {@link #storeCall}).
	 */
	private static void end(Object c) {
		if (c instanceof LeveledRecursiveCall) {
			// the program kept for CALL (its first level) closes its files; then every level's
			// instance is finalized and dropped
			VelteraCall first = ((LeveledRecursiveCall) c).first();
			if (first instanceof Finalizable) {
				((Finalizable) first).myFinalize();
			}
			((LeveledRecursiveCall) c).forceAllFinalize();
		} else if (c instanceof Finalizable) {
			((Finalizable) c).myFinalize();
		} else if (c instanceof VelteraCall) {
			((VelteraCall) c).finalize();
		}
	}

	public static void cancelAll() {
		Hashtable calls = getCalls();
		List<Object> all;
		// The table is copied and cleared under its lock and the programs are ended outside it, so
		// their finalization does not run while the lock is held.
		synchronized (calls) {
			all = new ArrayList<Object>(calls.values());
			calls.clear();
		}
		for (Object c : all) {
			end(c);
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
	 * A PERFORM THREAD ends: the recursive-call wrappers (see {@link LeveledRecursiveCall}) left
	 * in {@code fd} are dropped; the programs stay loaded.
	 */
	public static void removeAllCalls(FactoryData fd) {
		fd.recurCallList.clear();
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

	/**
	 * The LOCAL-STORAGE of the program running now: each CALL gets its own (see
	 * {@link #activeCallsPush}).
	 */
	public static Object peekCallLocalStorage() {
		return tdd().activeCalls.peekLocalStorage();
	}

	/**
	 * The THREAD-LOCAL-STORAGE of the program running now: one for each thread, made when the
	 * thread first runs the program.
	 */
	public static Object peekCallThreadLocalStorage() {
		ThreadLocalStorageProvider p = (ThreadLocalStorageProvider) tdd().activeCalls.peekCall();
		// There is one storage per thread and per storage name, so within a thread every instance
		// of a program shares it.
		return tdd().threadLocalStorages.computeIfAbsent(p.threadLocalStorageName(), n -> p.newThreadLocalStorage());
	}

	/** A method call starts with its own LOCAL-STORAGE, which its paragraphs peek until it ends (pop). */
	public static void pushMethodLocalStorage(Object storage) {
		tdd().methodLocalStorages.push(storage);
	}

	public static Object peekMethodLocalStorage() {
		return tdd().methodLocalStorages.peek();
	}

	public static void popMethodLocalStorage() {
		tdd().methodLocalStorages.pop();
	}

	/** The same for the THREAD-LOCAL-STORAGE of a method call. */
	public static void pushMethodThreadLocalStorage(Object storage) {
		tdd().methodThreadLocalStorages.push(storage);
	}

	public static Object peekMethodThreadLocalStorage() {
		return tdd().methodThreadLocalStorages.peek();
	}

	public static void popMethodThreadLocalStorage() {
		tdd().methodThreadLocalStorages.pop();
	}

	// ---- memory and literals

	/**
	 * The storage of a data item, blank.
	 */
	public static byte[] getMem(int size) {
		byte[] b = new byte[size];
		// The storage is filled with spaces (0x20), not zero bytes.
		Arrays.fill(b, SPACE);
		return b;
	}

	/**
	 * The storage of an EXTERNAL item: one area per name for the whole JVM.
	 */
	public static byte[] getSharedMem(String name, int size) {
		synchronized (sharedMem) {
			byte[] b = sharedMem.get(name);
			// Under the sharedMem lock, two programs that ask for the same name at once get one
			// area.
			if (b == null) {
				b = getMem(size);
				sharedMem.put(name, b);
			} else if (b.length != size) {
				throw new VelteraRuntimeException(18, name);
			}
			return b;
		}
	}

	/**
	 * The storage of an EXTERNAL file's records (see {@link #getSharedMem(String, int)}), filled
	 * with {@code fill} when it is first made.
	 */
	public static byte[] getSharedMem(String name, int size, byte fill) {
		synchronized (sharedMem) {
			// The check comes before getSharedMem creates the area, under the same reentrant lock,
			// so only the creator fills it; a later caller's fill byte is not applied.
			boolean isNew = !sharedMem.containsKey(name);
			byte[] b = getSharedMem(name, size);
			if (isNew) {
				Arrays.fill(b, fill);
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

	/** A numeric literal of a screen (a LINE, an ID) as a float; dpc: its decimal point is a comma. */
	public static float getFltLiteral(String s, boolean dpc) {
		// With dpc, "1,5" reads as 1.5.
		return Float.parseFloat(dpc ? s.replace(',', '.') : s);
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

	/**
	 * ZERO where the item compared or moved to decides its form (national when {@code national}).
	 */
	public static NumericLiteralAll getFigurativeZero(boolean national) {
		return new NumericLiteralAll(national);
	}

	/**
	 * ALL literal.
	 */
	public static LiteralAll getAllLiteral(byte[] b) {
		return new LiteralAll(b);
	}

	public static LiteralAll getAllLiteral(String s) {
		return new LiteralAll(s);
	}

	/** ALL national literal. */
	public static LiteralAllN getAllLiteralN(String s) {
		return LiteralAllN.literalAllN(s);
	}

	// ---- data items
	//
	// Each builder comes twice: over a storage area (byte[], null for a LINKAGE item) and inside a
	// parent item (a group or the item it REDEFINES). The callers pass the OCCURS strides in bytes
	// (sizeDims) before the occurrence counts (numDims); the items take the counts first.

	private static final int X = 0, N = 1, X_ANY = 2, G = 3, G_ANY = 4, N_ANY = 5;

	/**
	 * The VALUE clause goes into the new item, unless it has no storage yet.
	 */
	private static <T extends CobolVar> T value(T v, CobolVar value) {
		// An item with no storage yet, such as a LINKAGE item, takes no VALUE here.
		if (value != null && v.getMemory() != null) {
			value.moveTo(v);
			// in a table each occurrence takes the VALUE (an OCCURS DYNAMIC one keeps it for its new ones)
			int[] d = v.getDimensions();
			// The occurrences are filled only if every dimension has at least one occurrence; a
			// table with a count of 0 gets only the move to the whole item.
			if (d != null && d.length > 0 && java.util.Arrays.stream(d).allMatch(n -> n > 0)) {
				int[] idx = new int[d.length];
				java.util.Arrays.fill(idx, 1);
				// This walks the indexes like an odometer, 1-based with the last dimension
				// fastest: for 2 by 3 the order is (1,1) (1,2) (1,3) (2,1) ... (2,3). When the
				// first index passes its count, k ends at -1 and the loop stops.
				for (int k = 0; k >= 0;) {
					value.moveTo(v.intAt(idx));
					for (k = idx.length - 1; k >= 0 && ++idx[k] > d[k]; k--)
						idx[k] = 1;
				}
			}
		}
		return v;
	}

	/**
	 * mem is a parent item (CobolVar) or storage (byte[]); null, a LINKAGE item, takes the byte[]
	 * branch.
	 */
	private static PicX alpha(int kind, Object mem, int off, int size, CobolVar value,
			int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		PicX v;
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
			byte[] b = (byte[]) mem;
			switch (kind) {
			case N:
				v = new PicN(b, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case X_ANY:
				v = new PicXAnyLength(b, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case N_ANY:
				v = new PicNAnyLength(b, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case G:
				v = new PicG(b, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			case G_ANY:
				v = new PicGAnyLength(b, off, size, numDims, sizeDims, name, decComma, justified);
				break;
			default:
				v = new PicX(b, off, size, numDims, sizeDims, name, decComma, justified);
			}
		}
		return value(v, value);
	}

	private static NumericVar display(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed,
			boolean signSeparate, boolean signLeading, int kind) {
		// The item gets integer digits and decimals: PIC S9(5)V99 comes in as digits 7 and decLen
		// 2, so it gets 5 and 2.
		NumericVar v = mem instanceof CobolVar
				? new PicDisplay((CobolVar) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma, signSeparate, signLeading, kind)
				: new PicDisplay((byte[]) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma, signSeparate, signLeading, kind);
		return value(v, value);
	}

	private static NumericVar binary(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicBinary((CobolVar) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma)
				: new PicBinary((byte[]) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma);
		return value(v, value);
	}

	private static NumericVar nativeBinary(Object mem, int off, int size, CobolVar value,
			int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicNativeBinary((CobolVar) mem, off, digits - decLen, decLen, signed, size,
						numDims, sizeDims, name, decComma)
				: new PicNativeBinary((byte[]) mem, off, digits - decLen, decLen, signed, size,
						numDims, sizeDims, name, decComma);
		return value(v, value);
	}

	private static NumericVar compX(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicCompX((CobolVar) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma)
				: new PicCompX((byte[]) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma);
		return value(v, value);
	}

	private static NumericVar compN(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicCompN((CobolVar) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma)
				: new PicCompN((byte[]) mem, off, digits - decLen, decLen, signed, size, numDims,
						sizeDims, name, decComma);
		return value(v, value);
	}

	/**
	 * COMP-3; {@code sign} is the sign style of the dialect (2 ACU, 0 unsigned, 4 ordered, ...).
	 */
	private static NumericVar packed(Object mem, int off, CobolVar value, int[] sizeDims,
			int[] numDims, String name, int digits, int decLen, boolean signed, int sign) {
		// No size is passed on; Pic9Comp_3 gets only the digits.
		NumericVar v = mem instanceof CobolVar
				? new Pic9Comp_3((CobolVar) mem, off, digits - decLen, decLen, signed, numDims,
						sizeDims, name, sign, false)
				: new Pic9Comp_3((byte[]) mem, off, digits - decLen, decLen, signed, numDims,
						sizeDims, name, sign, false);
		return value(v, value);
	}

	/**
	 * FLOAT (4 bytes) or DOUBLE (8 bytes).
	 */
	private static NumericVar floating(Object mem, int off, int size, CobolVar value,
			int[] sizeDims, int[] numDims, String name, boolean decComma) {
		NumericVar v;
		// Only 4 makes a FLOAT; every other size makes a DOUBLE.
		if (size == 4) {
			v = mem instanceof CobolVar
					? new PicNativeFloat((CobolVar) mem, off, numDims, sizeDims, name, decComma)
					: new PicNativeFloat((byte[]) mem, off, numDims, sizeDims, name, decComma);
		} else {
			v = mem instanceof CobolVar
					? new PicNativeDouble((CobolVar) mem, off, numDims, sizeDims, name, decComma)
					: new PicNativeDouble((byte[]) mem, off, numDims, sizeDims, name, decComma);
		}
		return value(v, value);
	}

	private static NumericVar decimalStorage(Object mem, int off, int size, CobolVar value,
			int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen,
			boolean signed) {
		NumericVar v = mem instanceof CobolVar
				? new PicDecimalStorage((CobolVar) mem, off, digits - decLen, decLen, signed, size,
						numDims, sizeDims, name, decComma)
				: new PicDecimalStorage((byte[]) mem, off, digits - decLen, decLen, signed, size,
						numDims, sizeDims, name, decComma);
		return value(v, value);
	}

	private static ObjectVar object(Object mem, int off, int size, CobolVar value, int[] sizeDims,
			int[] numDims, String name) {
		ObjectVar v = mem instanceof CobolVar
				? new ObjectVar((CobolVar) mem, off, size, numDims, sizeDims, name)
				: new ObjectVar((byte[]) mem, off, size, numDims, sizeDims, name);
		return value(v, value);
	}

	private static PicNumEdit numEdit(Object mem, int off, int size, CobolVar value,
			int[] sizeDims, int[] numDims, String name, boolean decComma, String picture,
			boolean blankWhenZero, String currencySign, char currencyChar) {
		PicNumEdit v = mem instanceof CobolVar
				? new PicNumEdit((CobolVar) mem, off, size, numDims, sizeDims, name, decComma,
						picture, blankWhenZero, currencySign, currencyChar)
				: new PicNumEdit((byte[]) mem, off, size, numDims, sizeDims, name, decComma,
						picture, blankWhenZero, currencySign, currencyChar);
		return value(v, value);
	}

	public static PicX getVarAlphanum(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarAlphanum(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarAlphanumPrv(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarAlphanumPrv(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(X, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicN getVarNational(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicN) alpha(N, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicN getVarNational(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicN) alpha(N, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static NumericVar getVarDisplayAcu(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.ACU);
	}

	public static NumericVar getVarDisplayAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.ACU);
	}

	public static NumericVar getVarBinary(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarNativeBinary(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return nativeBinary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarNativeBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading, boolean b15) {
		return nativeBinary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompX(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return compX(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompX(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return compX(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompN(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return compN(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarCompN(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return compN(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static PicXAnyLength getVarXAnyLength(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicXAnyLength) alpha(X_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicXAnyLength getVarXAnyLength(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicXAnyLength) alpha(X_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicNAnyLength getVarNAnyLength(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicNAnyLength) alpha(N_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicNAnyLength getVarNAnyLength(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return (PicNAnyLength) alpha(N_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	/**
	 * Alphanumeric-edited item: the picture's B, 0 and / are put in on MOVE.
	 */
	public static PicAlphaEdit getVarAlphaEdit(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return value(new PicAlphaEdit(mem, off, size, numDims, sizeDims, name, decComma, picture), value);
	}

	public static PicAlphaEdit getVarAlphaEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return value(new PicAlphaEdit(mem, off, size, numDims, sizeDims, name, decComma, picture), value);
	}

	public static PicX getVarGAnyLength(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAnyLength(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G_ANY, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAlphanum(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static PicX getVarGAlphanum(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, boolean justified) {
		return alpha(G, mem, off, size, value, sizeDims, numDims, name, decComma, justified);
	}

	public static NumericVar getVarDisplayMF(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MF);
	}

	public static NumericVar getVarDisplayMF(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MF);
	}

	public static NumericVar getVarDisplayRea(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.REA);
	}

	public static NumericVar getVarDisplayRea(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.REA);
	}

	public static NumericVar getVarDisplayMBP(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MBP);
	}

	public static NumericVar getVarDisplayMBP(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.MBP);
	}

	public static NumericVar getVarDisplay1(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.IBM);
	}

	public static NumericVar getVarDisplay1(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return display(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed, signSeparate, signLeading, PicDisplay.IBM);
	}

	public static NumericVar getVarShort(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShort(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarLong(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarLong(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShortBinary(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarShortBinary(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarInt(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarInt(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return binary(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarPackedAcu(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 2);
	}

	public static NumericVar getVarPackedAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 2);
	}

	public static NumericVar getVarPackedUnsignedAcu(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		// The item is always unsigned, with sign style 0, whatever signed says.
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, false, 0);
	}

	public static NumericVar getVarPackedUnsignedAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, false, 0);
	}

	public static NumericVar getVarOrderedPacked(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 4);
	}

	public static NumericVar getVarOrderedPacked(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, 4);
	}

	public static NumericVar getVarPackedNoAcu(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, int sign) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, sign);
	}

	public static NumericVar getVarPackedNoAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, int sign) {
		return packed(mem, off, value, sizeDims, numDims, name, digits, decLen, signed, sign);
	}

	/**
	 * COMP-6 (decimal storage) of the ACUCOBOL dialect and of the others: both keep two digits a
	 * byte (see {@link PicDecimalStorage}).
	 */
	public static NumericVar getVarDecimalStorageAcu(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarDecimalStorageAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarDecimalStorageNoAcu(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarDecimalStorageNoAcu(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return decimalStorage(mem, off, size, value, sizeDims, numDims, name, decComma, digits, decLen, signed);
	}

	public static NumericVar getVarFloat(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		// The item is always 4 bytes, whatever size the caller gives.
		return floating(mem, off, 4, value, sizeDims, numDims, name, decComma);
	}

	public static NumericVar getVarFloat(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, 4, value, sizeDims, numDims, name, decComma);
	}

	public static NumericVar getVarDouble(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, 8, value, sizeDims, numDims, name, decComma);
	}

	public static NumericVar getVarDouble(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return floating(mem, off, 8, value, sizeDims, numDims, name, decComma);
	}

	public static ObjectVar getVarObject(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return object(mem, off, size, value, sizeDims, numDims, name);
	}

	public static ObjectVar getVarObject(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, int digits, int decLen, boolean signed, boolean signSeparate, boolean signLeading) {
		return object(mem, off, size, value, sizeDims, numDims, name);
	}

	public static PicNumEdit getVarNumEdit(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, false, "$", '$');
	}

	public static PicNumEdit getVarNumEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, false, "$", '$');
	}

	public static PicNumEdit getVarNumEdit(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero, char currency) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, blankWhenZero, String.valueOf(currency), currency);
	}

	public static PicNumEdit getVarNumEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero, char currency) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, blankWhenZero, String.valueOf(currency), currency);
	}

	public static PicNumEdit getVarNumEdit(byte[] mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero, String currencySign, char currencyChar) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, blankWhenZero, currencySign, currencyChar);
	}

	public static PicNumEdit getVarNumEdit(CobolVar mem, int off, int size, boolean isExt, CobolVar value, int[] sizeDims, int[] numDims, String name, boolean decComma, String picture, boolean blankWhenZero, String currencySign, char currencyChar) {
		return numEdit(mem, off, size, value, sizeDims, numDims, name, decComma, picture, blankWhenZero, currencySign, currencyChar);
	}

	// ---- files (the SELECT of the program builds its CobolFile here)

	public static CobolFile getFileIndexed(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional, int access) {
		// The organization bits are added here, so callers pass only the access mode.
		return new IndexFile(name, maxLen, rec, minLen, optional, access | CobolFile.ORG_INDEXED);
	}

	public static CobolFile getFileRelative(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional, int access) {
		return new IndexFile(name, maxLen, rec, minLen, optional, access | CobolFile.ORG_RELATIVE);
	}

	public static CobolFile getFileSequential(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return new IndexFile(name, maxLen, rec, minLen, optional,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_SEQUENTIAL);
	}

	/**
	 * LINE SEQUENTIAL of 8-bit characters.
	 */
	public static CobolFile getFileLineSeq8bit(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return new LineSequentialDFile(name, maxLen, rec, minLen, optional,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_LINE_SEQUENTIAL);
	}

	/**
	 * LINE SEQUENTIAL of the compiler option -flsu: the line sequential handler of the settings.
	 */
	public static CobolFile getFileLineSeq(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return new LineSequentialDFile(name, maxLen, rec, minLen, optional,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_LINE_SEQUENTIAL,
				FileTypeManager.DEF_LineSequential);
	}

	/**
	 * SELECT ... CLASS: the file handler class that {@code className} names.
	 */
	public static CobolFile getFileGeneric(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional, int accessOrg, ICobolVar className) {
		// The handler class name is read from the item once, trimmed, when the file is built.
		return new IndexFile(name, maxLen, rec, minLen, optional, accessOrg,
				className.toString().trim());
	}

	/**
	 * A print file (ASSIGN TO PRINT / PRINTER): lines written to the file or printer named at
	 * OPEN.
	 */
	public static CobolFile getFilePrinter(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return new PrinterFile(name, maxLen, rec, minLen, optional);
	}

	/**
	 * A print file of a program compiled with -cm (Micro Focus compatibility).
	 */
	public static CobolFile getFilePrinterMF(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return new PrinterFile(name, maxLen, rec, minLen, optional);
	}

	/**
	 * An EXTERNAL file: one object per file name in the run unit, made by {@code make} the first
	 * time.
	 */
	private static CobolFile extFile(String name, java.util.function.Supplier<CobolFile> make) {
		// There is one object per name per run unit, so the first SELECT decides its lengths and
		// record; later callers get that object, and their own arguments are not used.
		Factory f = get();
		synchronized (f.extFiles) {
			CobolFile cf = f.extFiles.get(name);
			if (cf == null) {
				cf = make.get();
				f.extFiles.put(name, cf);
			}
			return cf;
		}
	}

	public static CobolFile getFileIndexedExt(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional, int access) {
		return extFile(name, () -> getFileIndexed(name, maxLen, rec, minLen, optional, access));
	}

	public static CobolFile getFileRelativeExt(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional, int access) {
		return extFile(name, () -> getFileRelative(name, maxLen, rec, minLen, optional, access));
	}

	public static CobolFile getFileSequentialExt(String name, int maxLen, ICobolVar rec,
			int minLen, boolean optional) {
		return extFile(name, () -> getFileSequential(name, maxLen, rec, minLen, optional));
	}

	public static CobolFile getFileLineSeq8bitExt(String name, int maxLen, ICobolVar rec,
			int minLen, boolean optional) {
		return extFile(name, () -> getFileLineSeq8bit(name, maxLen, rec, minLen, optional));
	}

	public static CobolFile getFileLineSeqExt(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return extFile(name, () -> getFileLineSeq(name, maxLen, rec, minLen, optional));
	}

	public static CobolFile getFilePrinterExt(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return extFile(name, () -> getFilePrinter(name, maxLen, rec, minLen, optional));
	}

	public static CobolFile getFilePrinterMFExt(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional) {
		return extFile(name, () -> getFilePrinterMF(name, maxLen, rec, minLen, optional));
	}

	public static CobolFile getFileGenericExt(String name, int maxLen, ICobolVar rec, int minLen,
			boolean optional, int accessOrg, ICobolVar className) {
		return extFile(name,
				() -> getFileGeneric(name, maxLen, rec, minLen, optional, accessOrg, className));
	}

	/**
	 * The sort file of SD {@code name} with its record {@code rec} (the ASSIGN name, minimum
	 * length and status are not used by a sort).
	 */
	public static CobolSort getSort(String name, ICobolVar path, ICobolVar rec, int minLen) {
		return new CobolSort(name, rec);
	}

	public static CobolSort getSort(String name, ICobolVar path, ICobolVar rec, int minLen,
			ICobolVar status) {
		return new CobolSort(name, rec);
	}

	// ---- threads: PERFORM/CALL THREAD, SEND, RECEIVE, WAIT, STOP THREAD

	/**
	 * The monitor of the current thread; the run unit's first thread gets one on first use.
	 */
	public static Monitor getCurrentMonitor() {
		ThreadDependingData t = tdd();
		// Only a thread with no monitor gets a Running one here; a thread started by Monitor has
		// its monitor set by setCurrentMonitor.
		if (t.monitor == null) {
			t.monitor = new Monitor.Running(Thread.currentThread());
			get().addThread(t.monitor);
		}
		return t.monitor;
	}

	/**
	 * A thread started by {@link Monitor#start()} (which has added it to the run unit's threads)
	 * runs.
	 */
	static void setCurrentMonitor(Monitor m) {
		tdd().monitor = m;
	}

	synchronized void addThread(Monitor m) {
		threads.add(m);
	}

	private synchronized List<Monitor> threads() {
		return new ArrayList<Monitor>(threads);
	}

	/**
	 * ACCEPT ... FROM THREAD: the handle of the current thread.
	 */
	public static NumericVar getCurrentThreadId() {
		return getCurrentMonitor().getHandle();
	}

	/**
	 * The thread that a handle names, or that LAST THREAD means (the last one the current thread
	 * started); null when there is none.
	 */
	private static Monitor monitor(ICobolVar handle, boolean last) {
		if (last) {
			return getCurrentMonitor().getLastStarted();
		}
		Object o = handle == null ? null : handle.getOId();
		return o instanceof Monitor ? (Monitor) o : null;
	}

	/**
	 * A BEFORE TIME in hundredths of a second as milliseconds; no limit (-1) without one.
	 */
	private static long millis(ICobolVar timeout) {
		// Hundredths become milliseconds, so 150 gives 1500; a negative time counts as 0, that is
		// NO WAIT.
		return timeout == null ? -1 : Math.max(0, timeout.tolong()) * 10;
	}

	/**
	 * CALL THREAD: the program runs in a new thread of this run unit; {@code handle}, when given,
	 * receives the thread's handle. The CALL does not wait, so it gives no value back:
	 * {@code returning} (RETURNING, else RETURN-CODE) gets what the program gives back when it
	 * ends.
	 */
	public static Object callThread(NumericVar handle, final String name, final Object call,
			final Object[] args, final CobolVar returning) {
		// The program is loaded now, in the calling thread, so a missing program fails the CALL
		// THREAD itself rather than the new thread.
		final VelteraCall prog = call instanceof VelteraCall ? (VelteraCall) call : load(name, false);
		return thread(handle, () -> Factory.call(name, prog, args), returning);
	}

	/**
	 * CALL CLIENT THREAD: CALL CLIENT (see {@link #clientCall}) in a new thread of this run unit,
	 * as {@link #callThread} runs a CALL.
	 */
	public static Object clientCallThread(NumericVar handle, final String name, final Object[] args,
			final CobolVar returning) {
		return thread(handle, () -> clientCall(name, args), returning);
	}

	private static Object thread(NumericVar handle, final java.util.function.Supplier<Object> call,
			final CobolVar returning) {
		new Monitor(handle, getCurrentMonitor()) {
			public void launch() {
				try {
					// returning gets the program's value when it ends; after a GobackException it
					// keeps what it held.
					returning.set(call.get());
				} catch (GobackException e) {
					// the program ended
				} catch (CallOverflowException e) {
					// A program that is not found is shown in a box from the new thread.
					ErrorBox.show(e);
				}
			}
		}.start();
		// null is returned at once, because the CALL does not wait.
		return null;
	}

	/**
	 * SEND {@code msg} TO THREAD {@code handle}, TO LAST THREAD, or, with neither, TO ALL THREADS
	 * (every other running thread of the run unit). A message to a thread that has ended is lost.
	 */
	public static void send(ICobolVar handle, ICobolVar msg, boolean last) {
		Monitor me = getCurrentMonitor();
		byte[] data = msg.getBytes();
		if (handle == null && !last) {
			for (Monitor m : get().threads()) {
				// TO ALL THREADS skips the sender and any thread that has ended.
				if (m != me && !m.isEnded()) {
					m.post(data, me);
				}
			}
		} else {
			Monitor m = monitor(handle, last);
			if (m != null && !m.isEnded()) {
				m.post(data, me);
			}
		}
	}

	/**
	 * RECEIVE {@code msg} FROM THREAD {@code handle} (FROM LAST THREAD with {@code last}; from any
	 * thread when neither is given), waiting BEFORE TIME {@code timeout} hundredths of a second
	 * (0 is NO WAIT). THREAD IN gets the sender, SIZE IN the length of the message, STATUS IN "00"
	 * (received), "04" (the message was longer than {@code msg}), "10" (the thread has ended or
	 * does not exist) or "99" (no message in time). With no message it throws
	 * {@link ThreadException} (ON EXCEPTION).
	 */
	public static void receive(ICobolVar handle, ICobolVar msg, boolean last, ICobolVar timeout,
			ICobolVar inThread, ICobolVar size, ICobolVar status) {
		Monitor from = null;
		// A named or LAST thread that cannot be found gives status 10 before any wait.
		if (handle != null || last) {
			from = monitor(handle, last);
			if (from == null) {
				threadStatus(status, "10");
				throw new ThreadException("no thread to receive from");
			}
		}
		// A null from takes a message from any thread.
		Monitor.Message m = getCurrentMonitor().take(from, millis(timeout));
		if (m == null) {
			// With no message, the status is 10 if the named thread has ended, else 99, meaning it
			// timed out or there was NO WAIT.
			boolean ended = from != null && from.isEnded();
			threadStatus(status, ended ? "10" : "99");
			throw new ThreadException(ended ? "the thread has ended" : "no message");
		}
		received(m, msg, inThread, size, status);
	}

	/**
	 * RECEIVE {@code msg} FROM ANY THREAD, which the compiler takes with NO WAIT only: as
	 * {@link #receive} from any thread without waiting.
	 */
	public static void receiveAll(ICobolVar msg, ICobolVar inThread, ICobolVar size, ICobolVar status) {
		Monitor.Message m = getCurrentMonitor().take(null, 0);
		if (m == null) {
			threadStatus(status, "99");
			throw new ThreadException("no message");
		}
		received(m, msg, inThread, size, status);
	}

	private static void received(Monitor.Message m, ICobolVar msg, ICobolVar inThread,
			ICobolVar size, ICobolVar status) {
		msg.set(m.data, 0, m.data.length, true);
		if (inThread != null) {
			inThread.set(m.from.getHandle().tolong());
		}
		if (size != null) {
			size.set((long) m.data.length);
		}
		// The status goes by the full message length: 12 bytes into a 10-byte msg gives 04, and
		// SIZE IN gets 12.
		threadStatus(status, m.data.length > msg.length() ? "04" : "00");
	}

	private static void threadStatus(ICobolVar status, String value) {
		if (status != null) {
			status.set(value);
		}
	}

	/**
	 * WAIT FOR THREAD {@code handle} (LAST THREAD with {@code last}, any thread of the run unit
	 * with neither) to end, BEFORE TIME {@code timeout} hundredths of a second. THREAD IN gets the
	 * thread that ended; STATUS IN "00", "10" (no such thread: also a thread that had ended before
	 * the WAIT, as C$ASYNCPOLL reads a finished call) or "99" (still running). A WAIT carries no
	 * message, so SIZE IN is not changed. Without success it throws {@link ThreadException}.
	 */
	public static void waitEnd(NumericVar handle, boolean last, CobolVar timeout,
			NumericVar inThread, NumericVar size, CobolVar status) {
		long ms = millis(timeout);
		Monitor ended = null;
		if (handle != null || last) {
			Monitor m = monitor(handle, last);
			if (m == null || m.isEnded()) {
				threadStatus(status, "10");
				throw new ThreadException("no thread to wait for");
			}
			if (m.waitEnd(ms)) {
				ended = m;
			}
		} else {
			Monitor me = getCurrentMonitor();
			// Without BEFORE TIME the wait has no end; Long.MAX_VALUE avoids adding -1 to the
			// clock.
			long end = ms < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + ms;
			// The threads are checked at least once, so a time of 0 still finds a thread that has
			// already ended.
			do {
				for (Monitor m : get().threads()) {
					// Any ended thread other than this one answers, including one that ended
					// before the WAIT began.
					if (m != me && m.isEnded()) {
						ended = m;
						break;
					}
				}
				if (ended == null) {
					// checkStopped before each 10 ms sleep lets STOP THREAD end this wait; an
					// interrupt is taken as a reason to check again.
					me.checkStopped();
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						me.checkStopped();
					}
				}
			} while (ended == null && System.currentTimeMillis() < end);
		}
		if (ended == null) {
			threadStatus(status, "99");
			throw new ThreadException("the thread runs");
		}
		if (inThread != null) {
			inThread.set(ended.getHandle().tolong());
		}
		threadStatus(status, "00");
	}

	/**
	 * STOP THREAD {@code handle}; without one, or with the current thread's, the current thread
	 * ends (in the run unit's first thread, that is STOP RUN).
	 */
	public static void stopThread(ICobolVar handle) {
		Monitor m = handle == null ? null : monitor(handle, false);
		if (m == null || m == getCurrentMonitor()) {
			// Stopping oneself throws StopRunException, which unwinds the thread's programs.
			throw new StopRunException();
		}
		m.stop();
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
		// j wraps around pattern, so "AB" over 5 bytes gives "ABABA".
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
		// "ABC" into 5 bytes gives "ABC" and two spaces; into 2 bytes it gives "AB".
		int n = Math.min(src.length, len);
		System.arraycopy(src, 0, dst, off, n);
		Arrays.fill(dst, off + n, off + len, SPACE);
	}

	/**
	 * Moves {@code src} (a literal's bytes) into the item {@code dst}: cut when longer, padded with
	 * spaces when shorter.
	 */
	public static void cp(byte[] src, CobolVar dst) {
		cp(src, dst.getMemory(), dst.getOffset(), dst.length());
	}

	/**
	 * Moves {@code src} into the first {@code len} bytes of the item {@code dst} (SET condition-name
	 * TO TRUE on an occurrence of a table item of {@code len} bytes).
	 */
	public static void cp(byte[] src, CobolVar dst, int len) {
		cp(src, dst.getMemory(), dst.getOffset(), len);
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
			// & 0xff compares bytes unsigned, so 0xFF sorts above space; missing bytes of the
			// shorter area count as spaces, so "AB" equals "AB  ".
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
		// The comparison is unsigned, byte by byte against fill, over len bytes only.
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
		// Negation swaps the sides' result: -1 becomes 1.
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
		// The bytes of the substring are filled directly, with no conversion by the item's type.
		Arrays.fill(d.getMemory(), d.getOffset(), d.getOffset() + d.length(), fill);
	}

	// ---- strings

	/**
	 * Trailing spaces cut off; null gives null.
	 */
	public static String rightTrim(String s) {
		if (s == null) {
			return null;
		}
		int i = s.length();
		// Only ' ' is cut; tabs and other whitespace stay, unlike String.trim.
		while (i > 0 && s.charAt(i - 1) == ' ') {
			i--;
		}
		return s.substring(0, i);
	}

	/**
	 * The runtime's texts for its own dialogs and menus (file boxes, message box buttons, edit
	 * menus, entry field checks ...), by key, from {@code sysmsg.properties} beside this class;
	 * a key without a text gives the key itself.
	 */
	public static String getSysMsg(String key) {
		// If the file is missing, there are no texts and every key reads back as itself.
		return SysMsg.TEXTS.getProperty(key, key);
	}

	private static final class SysMsg {
		static final java.util.Properties TEXTS = new java.util.Properties();
		static {
			try (java.io.InputStream in = Factory.class.getResourceAsStream("sysmsg.properties")) {
				if (in != null) {
					// The file is read as UTF-8, not ISO-8859-1, the default of
					// Properties.load(InputStream).
					TEXTS.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
				}
			} catch (IOException e) {
				// A read error is only logged; the class still loads.
				log("sysmsg.properties: " + e);
			}
		}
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
				// Only ASCII letters shift by 32, so 'a' becomes 'A' and 'é' stays as it is.
				if (c >= 'a' && c <= 'z') {
					sb.setCharAt(i, (char) (c - 32));
				}
			}
			return sb.toString();
		}
		// This uses the default locale, so the same text can come out differently under another
		// locale, such as a Turkish 'i'.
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
	 * The runtime setting that SET ENVIRONMENT {@code name} sets: {@code veltera.NAME}, as the
	 * runtime reads it (a name that already carries the prefix stays as it is).
	 */
	public static String envName(String name) {
		String n = name.trim();
		// Config.a() is the prefix: "TMP" becomes the prefix plus "TMP", and a name that is
		// already prefixed is not doubled.
		return n.startsWith(Config.a()) ? n : Config.a() + n;
	}

	/**
	 * SET ENVIRONMENT name TO value, DISPLAY name UPON ENVIRONMENT-NAME / value UPON
	 * ENVIRONMENT-VALUE: each name gets its value as the runtime setting {@link #envName}, where
	 * the runtime and ACCEPT FROM ENVIRONMENT find it.
	 */
	public static void setEnv(String[] names, String[] values) {
		for (int i = 0; i < names.length && i < values.length; i++) {
			if (names[i] != null && values[i] != null) {
				// Trailing spaces of the value are cut, so a PIC X(20) holding "ABC" sets "ABC". A
				// null name or value is skipped, and names beyond the values are ignored.
				Config.b(envName(names[i]), rightTrim(values[i]));
			}
		}
	}

	/**
	 * SET FILE-PREFIX TO value (name "file-prefix"): the setting file.prefix, which the runtime's
	 * file names ({@link File#get}) read first.
	 */
	public static void setEnv(String name, String value) {
		// "file-prefix" becomes "file.prefix", which envName then prefixes.
		setEnv(new String[] { name.replace('-', '.') }, new String[] { value });
	}

	/**
	 * ACCEPT FROM ENVIRONMENT {@code name}: the setting {@code veltera.NAME} (as SET ENVIRONMENT
	 * sets it), the setting of the bare name, or the environment variable. With
	 * {@code onException} a missing value throws {@link AcceptException}; otherwise it reads as
	 * blank.
	 */
	public static String acceptFromEnv(String name, boolean onException) {
		String n = name.trim();
		String v = Config.a(envName(n), (String) null);
		if (v == null) {
			v = Config.a(n, (String) null);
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
	 * ACCEPT FROM DATE: YYMMDD.
	 */
	public static PicX acceptFromDate() {
		// A new SimpleDateFormat is made for each call, since a shared one is not thread-safe.
		return new PicX(new SimpleDateFormat("yyMMdd").format(Calendar.getInstance().getTime()));
	}

	/**
	 * ACCEPT FROM DATE YYYYMMDD.
	 */
	public static PicX acceptFromCenturyDate() {
		return new PicX(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()));
	}

	/**
	 * ACCEPT FROM DAY: YYDDD.
	 */
	public static PicX acceptFromDay() {
		return new PicX(new SimpleDateFormat("yyDDD").format(Calendar.getInstance().getTime()));
	}

	/**
	 * ACCEPT FROM DAY YYYYDDD.
	 */
	public static PicX acceptFromCenturyDay() {
		return new PicX(new SimpleDateFormat("yyyyDDD").format(Calendar.getInstance().getTime()));
	}

	/**
	 * ACCEPT FROM DAY-OF-WEEK: 1 (Monday) to 7 (Sunday).
	 */
	public static PicX acceptFromDayOfWeek() {
		return new PicX(String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue()));
	}

	/**
	 * ACCEPT FROM TIME: HHMMSSss.
	 */
	public static PicX acceptFromTime() {
		Calendar c = Calendar.getInstance();
		// Hundredths come from the milliseconds, so 987 ms gives 98; one Calendar keeps the
		// hundredths and the seconds of the same instant.
		return new PicX(new SimpleDateFormat("HHmmss").format(c.getTime())
				+ String.format("%02d", c.get(Calendar.MILLISECOND) / 10));
	}

	/**
	 * ACCEPT FROM DATE-AND-TIME: YYYYMMDDHHMMSSss, the date and the time of one instant.
	 */
	public static PicX acceptFromTimestamp() {
		Calendar c = Calendar.getInstance();
		return new PicX(new SimpleDateFormat("yyyyMMddHHmmss").format(c.getTime())
				+ String.format("%02d", c.get(Calendar.MILLISECOND) / 10));
	}

	/**
	 * ACCEPT FROM CONSOLE: the next line of standard input (blank at its end).
	 */
	public static PicX acceptFromConsole() {
		String line = readConsoleLine();
		return new PicX(line != null ? line : "");
	}

	/**
	 * ACCEPT FROM SYSIN (and STOP literal's wait): the next line of standard input. The DD name
	 * that the compiler's indd setting gives belongs to the terminal, as DISPLAY's outdd does.
	 */
	public static PicX acceptFromConsole(String indd) {
		return acceptFromConsole();
	}

	/**
	 * ACCEPT with no item, on the console: waits for a line (Enter) and drops it.
	 */
	public static void acceptOmitted(String indd) {
		readConsoleLine();
	}

	/**
	 * One line of standard input without its line end, or null at the end of the input. It is
	 * read a byte at a time, so that no other reader of standard input loses what follows.
	 */
	private static String readConsoleLine() {
		java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
		try {
			// Locking System.in keeps two threads from mixing the bytes of their lines.
			synchronized (System.in) {
				int b;
				// Reading stops at LF; a CR before it is dropped below, so CRLF and LF line ends
				// read the same.
				while ((b = System.in.read()) >= 0 && b != '\n') {
					line.write(b);
				}
				// End of input with nothing read gives null; a last line without a line end is
				// still returned.
				if (b < 0 && line.size() == 0) {
					return null;
				}
			}
		} catch (IOException e) {
			return null;
		}
		String s = line.toString();
		return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
	}

	/**
	 * ACCEPT FROM SYSTEM-INFO (68 bytes, as the programs' SYSTEM-INFORMATION declares it): the
	 * operating system (10), its version (10), the user (10), blanks up to RUNTIME-MAJOR-VERSION
	 * and RUNTIME-MINOR-VERSION (PIC 99 each at offsets 38 and 40: the version's last two digits
	 * and the release), then the host (16), blank-padded.
	 */
	public static PicX acceptFromSystemInfo() {
		String host;
		try {
			host = java.net.InetAddress.getLocalHost().getHostName();
		} catch (java.io.IOException e) {
			host = "";
		}
		// The widths add up to 68: 10 + 10 + 10 + 8 blanks is 38, then four digits at offsets 38
		// and 40, then 26. % 100 keeps two digits each, so release 105 gives 05.
		return new PicX(pad(System.getProperty("os.name"), 10)
				+ pad(System.getProperty("os.version"), 10) + pad(System.getProperty("user.name"), 10)
				+ pad("", 8) + String.format("%02d%02d", RuntimeProperties.getVersionNumber() % 100,
						RuntimeProperties.getReleaseNumber() % 100)
				+ pad(host, 26));
	}

	private static String pad(String s, int len) {
		if (s == null) {
			s = "";
		}
		// A longer value is cut to len, so "abcdefghijkl" at 10 gives "abcdefghij"; null counts as
		// "".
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

	/**
	 * DISPLAY ... UPON SYSOUT WITH NO ADVANCING, as the compiler writes it: the last argument
	 * false keeps the line open.
	 */
	public static void displayUponSysOut(Object terminal, int line, boolean justified,
			boolean flush, String text, boolean advancing) {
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
		// Output is flushed every time, so text displayed WITH NO ADVANCING appears before a
		// following ACCEPT.
		out.flush();
	}

	public static void log(String msg) {
		Logger log = LoggerFactory.getCurrLog();
		if (log != null) {
			log.info(msg);
		}
	}
}
