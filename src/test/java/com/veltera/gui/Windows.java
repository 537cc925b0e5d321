package com.veltera.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

/** The window tests' search for components on the screen. */
public final class Windows {
	private Windows() {
	}

	/** Closes the windows other tests left open, which would be searched too. */
	public static void closeAll() throws Exception {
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
			Component r = p.test(c) ? c : c instanceof Container ? find((Container) c, p) : null;
			if (r != null) {
				return r;
			}
		}
		return null;
	}
}
