package com.veltera.gui.export;

/**
 * Callback used by an Exporter to report progress and completion.
 */
public interface ExportMonitor {
	/**
	 * Report progress.
	 * @param progress The progress. 
	 */
	void worked(int progress);
	
	/**
	 * Export completed.
	 */
	void done();
}
