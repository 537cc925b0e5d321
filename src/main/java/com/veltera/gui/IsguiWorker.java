package com.veltera.gui;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * A piece of work on the Swing components, run on the event dispatch thread: launch() holds it,
 * start() runs it, waiting for it to end when the worker was made with wait = true.
 */
public abstract class IsguiWorker {
	private final boolean wait;

	public IsguiWorker(boolean wait) {
		this.wait = wait;
	}

	/** The work, run on the event dispatch thread. */
	public abstract void launch();

	public void start() {
		if (SwingUtilities.isEventDispatchThread()) {
			launch();
		} else if (!wait) {
			SwingUtilities.invokeLater(this::launch);
		} else {
			try {
				SwingUtilities.invokeAndWait(this::launch);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				if (t instanceof RuntimeException) {
					throw (RuntimeException) t;
				}
				if (t instanceof Error) {
					throw (Error) t;
				}
				throw new IllegalStateException(t);
			}
		}
	}
}
