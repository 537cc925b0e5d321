package com.veltera.rts;

import java.io.File;
import java.io.IOException;

/**
 * A coverage or profiling session of the runtime (com.veltera.coverage.Coverage): it is
 * registered in {@link VelteraSystem} when it starts, and the class loaders of the run unit
 * hand it the classes they load, so that programs are instrumented before they run.
 */
public interface ICoverage {

	/** Starts the session from the settings (veltera.coverage.*, veltera.profiler.*). */
	void startSession();

	/** Opens a new data collection; with reset the data collected so far is dropped. */
	void startup(boolean reset) throws Exception;

	/** Collects the data, analyzes it and writes the reports; false when a step failed. */
	boolean shutdownAndPrintReports();

	/** Loads a class of the given location through the session (instrumented when it must be). */
	Class loadClass(String location, String name, boolean resolve, ClassLoader mainCl)
			throws ClassNotFoundException;

	/** The bytes a loader should define for the class: instrumented, or the given ones. */
	byte[] transformBytes(String location, String name, byte[] cl);

	/** Copies the report's style sheets, scripts and images into the directory. */
	void createResources(String coverageDirectory) throws IOException;

	/** Sets the outputs by name: "xml" (file), "html" (directory), "append" (XML files). */
	void set(String[] names, File[] values);

	/** Whether coverage (not only profiling) is collected. */
	boolean isEnabled();
}
