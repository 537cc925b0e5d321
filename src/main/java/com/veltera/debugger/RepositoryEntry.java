package com.veltera.debugger;

import java.io.Serializable;

/**
 * An entry of the REPOSITORY paragraph of a program: kind, COBOL name and Java class name.
 */
public class RepositoryEntry implements Serializable {
	/**
	 * The version number is fixed, so entries serialized before a change to the fields can still
	 * be read back.
	 */
	private static final long serialVersionUID = 20L;

	private final String type;
	private final String name;
	private final String className;

	/**
	 * The fields are final and set only here. Nulls are accepted and returned unchanged.
	 */
	public RepositoryEntry(String type, String name, String className) {
		this.type = type;
		this.name = name;
		this.className = className;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getClassName() {
		return className;
	}
}
