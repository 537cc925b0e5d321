package com.veltera.gui.server;

/**
 * A CHIPS-BOX control: its items (ITEM-TO-ADD, ITEM-TO-DELETE, RESET-LIST) show as chips; the
 * user picks one while the program accepts the screen, and the text of that chip goes into the
 * control's item.
 */
public class CobolGUIChipsBox extends PlainTextControl {

	CobolGUIChipsBox(String name, BaseGUIControl parent, CobolGUIEnvironment env) {
		super(name, parent, env, T_CHIPS_BOX);
		// Both flags are set: the box takes input into its item and also raises events.
		isInputField = true;
		isEventGenerator = true;
	}
}
