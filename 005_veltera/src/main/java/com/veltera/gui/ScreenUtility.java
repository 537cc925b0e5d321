package com.veltera.gui;

import com.veltera.rts.Factory;

import java.io.IOException;

public class ScreenUtility {

	/**
	 * Stub method; always returns <code>null</code>.
	 * 
	 * @return <code>null</code>
	 */
	public static GuiFactory getGuiFactory() {
		return null;
	}

	/**
	 * Wraps the checked exception so callers without a throws clause can propagate it unchecked.
	 */
	public static void handleIOException(IOException ioex) {
		throw new RuntimeException(ioex);
	}

	/**
	 * Stub like getGuiFactory; always returns null despite its name.
	 */
	public static GuiFactory setGuiFactory() {
		return null;
	}

	public static String rightTrim(String data) {
		return Factory.rightTrim(data);
	}

}
