package com.veltera.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraCall;

/**
 * The runtime's program launcher: {@code java com.veltera.invoke.Isrun [-c settings-file] PROGRAM
 * [args]} runs the program's main; {@code -d PROGRAM [args]} runs it under the graphical debugger,
 * {@code -d -r [host [port]]} debugs one started with veltera.debug.remote. The class is loaded
 * through the thread's context class loader,
 * so that a coverage session (com.veltera.coverage.Coverage, which starts this class by name)
 * instruments the program before it runs.
 */
public class Isrun {

	public static void main(String[] args) throws Throwable {
		int i = 0;
		// Options are read only while arguments start with "-". The first other argument is the
		// program, and everything after it goes to the program unread, so in "-c f PROG -c" the
		// program gets "-c".
		while (i < args.length && args[i].startsWith("-")) {
			// A "-c" with no file after it is not taken as an option and ends in usage.
			if (args[i].equals("-c") && i + 1 < args.length) {
				Config.f(args[i + 1]);
				i += 2;
			} else if (args[i].equals("-d")) {
				// under the graphical debugger: the program and its arguments, or -r [host [port]]
				// to attach to a program started for remote debugging
				com.veltera.debugger.GraphDebugger.main(java.util.Arrays.copyOfRange(args, i + 1, args.length));
				return;
			} else {
				usage();
				return;
			}
		}
		if (i >= args.length) {
			usage();
			return;
		}
		String name = args[i];
		String[] programArgs = new String[args.length - i - 1];
		System.arraycopy(args, i + 1, programArgs, 0, programArgs.length);

		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		// A thread with no context loader falls back to this class's own loader.
		if (cl == null) {
			cl = Isrun.class.getClassLoader();
		}
		Class<?> program;
		try {
			program = Class.forName(name, true, cl);
		} catch (ClassNotFoundException e) {
			System.err.println("Program not found: " + name);
			System.exit(1);
			return;
		}
		// Only VelteraCall programs are started; any other class exits with status 1.
		if (!VelteraCall.class.isAssignableFrom(program)) {
			System.err.println("Not a program: " + name);
			System.exit(1);
			return;
		}
		Method main = program.getMethod("main", String[].class);
		try {
			main.invoke(null, new Object[] { programArgs });
		} catch (InvocationTargetException e) {
			// The program's own exception is thrown instead of the reflection wrapper.
			throw e.getCause();
		}
	}

	private static void usage() {
		System.err.println("Usage: java " + Isrun.class.getName() + " [-c settings-file] [-d] PROGRAM [args] | -d -r [host [port]]");
		System.exit(1);
	}
}
