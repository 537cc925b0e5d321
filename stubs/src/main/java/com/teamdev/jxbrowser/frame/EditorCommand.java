/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * an editing command run on a frame's document.
 */
package com.teamdev.jxbrowser.frame;

public final class EditorCommand {

	public enum Name {
		SELECT_ALL, COPY
	}

	private final Name name;

	private EditorCommand(Name name) {
		this.name = name;
	}

	public static EditorCommand selectAll() {
		return new EditorCommand(Name.SELECT_ALL);
	}

	public static EditorCommand copy() {
		return new EditorCommand(Name.COPY);
	}

	public Name name() {
		return name;
	}
}
