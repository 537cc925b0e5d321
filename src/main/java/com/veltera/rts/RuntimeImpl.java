package com.veltera.rts;

/**
 * The runtime's settings as a program reads them through an object (the compiled library programs
 * and the SQL code of -sqlj). A name that starts with "." takes the settings' prefix.
 */
public class RuntimeImpl {

	/**
	 * Passes name and def unchanged to Config.getProperty.
	 */
	public boolean getProperty(String name, boolean def) {
		return Config.getProperty(name, def);
	}
}
