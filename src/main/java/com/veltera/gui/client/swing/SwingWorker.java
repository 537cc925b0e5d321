package com.veltera.gui.client.swing;

import com.veltera.gui.IsguiWorker;

/**
 * Work on the Swing client's components, run on the event dispatch thread (see IsguiWorker).
 */
public abstract class SwingWorker extends IsguiWorker {

	public SwingWorker(boolean wait) {
		super(wait);
	}
}
