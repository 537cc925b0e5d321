package com.veltera.interfaces.runtime;

import java.util.Collection;

/**
 * The EasyDB bridge generator (com.veltera.easydb.EasyDBImpl, loaded by name by the compiler):
 * it turns the EFD description of a program's files into the bridge programs for the databases
 * named, and gives the names of the scripts it wrote.
 */
public interface IEasyDB {

	String runComp(String efdCode, String[] databases);

	/**
	 * The names of the scripts that runComp wrote for the bridge programs.
	 */
	Collection<String> getScriptList();
}
