package com.veltera.gui.client.swing;

import com.veltera.gui.IsguiWorker;

/**
 * Work on the Swing client's components, run on the event dispatch thread (see IsguiWorker).
 */
public class SwingWorker extends IsguiWorker {

	public SwingWorker(boolean wait) {
		super(wait);
	}

	/**
	 * The wait flag and the task go to IsguiWorker unchanged.
	 */
	public SwingWorker(boolean wait, Runnable task) {
		super(wait, task);
	}
}
