package com.veltera.gui;

import com.veltera.gui.server.CobolAcceptStack;
import com.veltera.rts.VelteraSystem;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** The window tests' search for components on the screen, and their program runs: start, type, item. */
public final class Windows {
	private Windows() {
	}

	/** A new program of a class DoCodeBuild built, its paragraph MAIN run in this thread; end takes what ends it. */
	public static final class Program extends Thread {
		/**
		 * The program instance, whose items item() reads.
		 */
		public final Object prog;
		public volatile Throwable end;
		private final Method main;

		private Program(Class<?> cls) throws Exception {
			prog = cls.getConstructor().newInstance();
			// MAIN may be private, so access is forced.
			main = cls.getDeclaredMethod("MAIN");
			main.setAccessible(true);
		}

		public void run() {
			try {
				main.invoke(prog);
			} catch (InvocationTargetException e) {
				// invoke wraps what MAIN throws. end keeps the cause itself, for example a
				// StopRunException.
				end = e.getCause();
			} catch (Throwable t) {
				end = t;
			}
		}
	}

	/**
	 * Starts MAIN of a new program of cls. The program is made in this thread's run unit, which its
	 * thread takes over, so both use the one GUI environment.
	 */
	public static Program start(Class<?> cls) throws Exception {
		// Sets up this thread's run unit before the program is made in it.
		VelteraSystem.getContext();
		Program p = new Program(cls);
		p.start();
		return p;
	}

	/**
	 * True while program waits for the user's next event (in an ACCEPT or a message box); a program
	 * that waits for the screen to carry out its call is not there yet.
	 */
	public static boolean waitsForUser(Thread program) {
		// Only WAITING counts. A timed wait or a running program is not waiting for the user.
		if (program.getState() != Thread.State.WAITING) {
			return false;
		}
		// Frames of Object (the wait itself) are skipped. The first other frame must belong to
		// CobolAcceptStack.
		for (StackTraceElement e : program.getStackTrace()) {
			if (!e.getClassName().equals(Object.class.getName())) {
				return e.getClassName().equals(CobolAcceptStack.class.getName());
			}
		}
		return false;
	}

	/** Once the program waits in its ACCEPT, field takes text and then the key; waits until the program goes on. */
	public static void type(Thread program, JTextField field, String text, int key) throws Exception {
		// Waits up to 5 s (100 x 50 ms), then types anyway.
		for (int i = 0; i < 100 && !waitsForUser(program); i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {
			field.setText(text);
			// The event carries only the key code, with no character.
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
					KeyEvent.CHAR_UNDEFINED));
		});
		// Waits up to 5 s while the program stays WAITING, that is, until it takes the key.
		for (int i = 0; i < 100 && program.getState() == Thread.State.WAITING; i++) {
			Thread.sleep(50);
		}
	}

	/** The program's item of that Java name. */
	public static Object item(Object prog, String name) throws Exception {
		Field f = prog.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(prog);
	}

	/** Closes the windows other tests left open, which would be searched too. */
	public static void closeAll() throws Exception {
		// A headless environment has no windows to close. invokeAndWait returns only after all are
		// disposed.
		if (!GraphicsEnvironment.isHeadless()) {
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					w.dispose();
				}
			});
		}
	}

	/** A component that matches in a showing window (waits for it up to 30 s: a busy machine is slow), else null. */
	public static Component showing(Predicate<Component> p) throws InterruptedException {
		// 300 tries of 100 ms give the 30 s.
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				Component c = w.isShowing() ? find(w, p) : null;
				if (c != null) {
					return c;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	/** A component under parent that matches, else null. */
	public static Component find(Container parent, Predicate<Component> p) {
		for (Component c : parent.getComponents()) {
			// Depth-first. A matching component is returned before its children are searched.
			Component r = p.test(c) ? c : c instanceof Container ? find((Container) c, p) : null;
			if (r != null) {
				return r;
			}
		}
		return null;
	}
}
