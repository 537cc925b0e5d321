package com.veltera.gui.export;

/**
 * Exporter to be used in Export.
 */
public interface Exporter {	
	/**
	 * Set the output file.
	 * @param name The name of the file.
	 */
	void setOutputFile(String name);
	
	/**
	 * @return the output file set using {@link #setOutputFile}.
	 */
	String getOutputFile();
	
	/**
	 * Export the content to the file.
	 */
	void export() throws Exception;
	
	/**
	 * Set the progress monitor to the exporter.
	 * @param monitor the monitor to be notified of progress. 
	 * @param freq the frequency of progress updates.
	 */
	void setMonitor(ExportMonitor monitor, int freq);
  	
  	/**
  	 * Set the data provider to be exported.
  	 */
  	void setDataProvider(ExportDataProvider data);
  	
  	/**
  	 * @return the data provider to be exported.
  	 */
  	ExportDataProvider getDataProvider();
}
