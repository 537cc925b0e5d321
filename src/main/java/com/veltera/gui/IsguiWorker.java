package com.veltera.gui;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * A piece of work on the Swing components, run on the event dispatch thread: launch() holds it
 * (or the task the worker was made with), start() runs it, waiting for it to end when the worker
 * was made with wait = true.
 */
public class IsguiWorker {
	private final boolean wait;
	private final Runnable task;

	/** A worker whose launch() a subclass writes. */
	public IsguiWorker(boolean wait) {
		this(wait, null);
	}

	public IsguiWorker(boolean wait, Runnable task) {
		this.wait = wait;
		this.task = task;
	}

	/** The work, run on the event dispatch thread: the task given. */
	public void launch() {
		// task is null after the one-argument constructor, so a subclass made with it must
		// override launch.
		task.run();
	}

	public void start() {
		// On the event dispatch thread the work runs at once even when wait is false, because
		// invokeAndWait would fail if called there.
		if (SwingUtilities.isEventDispatchThread()) {
			launch();
		} else if (!wait) {
			SwingUtilities.invokeLater(this::launch);
		} else {
			try {
				SwingUtilities.invokeAndWait(this::launch);
			} catch (InterruptedException e) {
				// Keeps the interrupt flag set; start then returns without waiting for the work to
				// finish.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Unchecked causes are rethrown unchanged, and checked ones are wrapped.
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
