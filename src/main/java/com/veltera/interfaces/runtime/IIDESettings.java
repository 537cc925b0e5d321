package com.veltera.interfaces.runtime;

import java.util.Map;

/**
 * The settings of the IDE that runs and compiles programs on the application server: its modes
 * (each a map of veltera.* settings, "Default" among them) and its runtime modes.
 */
public interface IIDESettings {

	/**
	 * The modes by name; each value is a Map from setting name to value.
	 */
	Map getModes();

	/**
	 * The runtime modes by name; each value is a Map from setting name to value
	 * (veltera.prog.conffile, veltera.prog.args, veltera.prog.utilityopt, ...).
	 */
	Map getRuntimeModes();
}
