package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraSystem;

/**
 * Where the compiled program gets its screen objects: the run unit's GUI environment, message
 * boxes, windows, and the controls of its SCREEN SECTION and DISPLAY statements.
 */
public class ScrFactory implements Constants {

	/** The GUI environment of the current run unit, made (with its GuiFactory) on first use. */
	public static synchronized CobolGUIEnvironment getGUIEnviroment() {
		CobolGUIEnvironment env = (CobolGUIEnvironment) VelteraSystem.get(CobolGUIEnvironment.class);
		if (env == null) {
			env = new CobolGUIEnvironment(ScreenUtility.getGuiFactory());
			VelteraSystem.set(CobolGUIEnvironment.class, env);
		}
		return env;
	}

	/**
	 * ACCEPT ... FROM STANDARD OBJECT name: the standard font of that name ("SMALL-FONT",
	 * "MEDIUM-FONT", ...), which the program keeps in a handle; null for another name.
	 */
	public static Object acceptFromStandardObject(ICobolVar name) {
		return FontCmp.getFont(name.toString());
	}

	public static DisplayMessageBox getGUIMessageBox() {
		return new DisplayMessageBox(getGUIEnviroment());
	}

	/**
	 * DISPLAY ... WINDOW: "STANDARD" redefines the program's main window, other types make a new
	 * one.
	 */
	public static DisplayWindow getGUIDisplayWindow(String type) {
		CobolGUIEnvironment env = getGUIEnviroment();
		if ("STANDARD".equalsIgnoreCase(type)) {
			return env.getCurrentWindow();
		}
		return new DisplayWindow(type.toUpperCase(), env);
	}

	/** A screen group of the SCREEN SECTION; value is the item the group stands on (or null). */
	public static BaseGUIControl getControl(String name, BaseGUIControl parent, ICobolVar value) {
		BaseGUIControl c = new BaseGUIControl(name, parent, getGUIEnviroment(), T_SCREEN);
		if (value != null) {
			c.setUsing(value, "NO_TABLE");
		}
		return c;
	}

	public static BaseGUIControl getGUILabel(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_LABEL);
	}

	public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_ENTRY_FIELD);
	}

	public static BaseGUIControl getGUIPushButton(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_PUSH_BUTTON);
	}

	public static BaseGUIControl getGUICheckBox(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_CHECK_BOX);
	}

	/** A CHIPS-BOX: its items show as chips; the one the user picks is the control's value. */
	public static BaseGUIControl getGUIChipsBox(String name, BaseGUIControl parent) {
		return new CobolGUIChipsBox(name, parent, getGUIEnviroment());
	}

	public static BaseGUIControl getGUIRadioButton(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_RADIO_BUTTON);
	}

	public static BaseGUIControl getGUIFrame(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_FRAME);
	}

	public static BaseGUIControl getGUIBar(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_BAR);
	}

	public static CobolGUIBitmap getGUIBitmap(String name, BaseGUIControl parent) {
		return new CobolGUIBitmap(name, parent, getGUIEnviroment());
	}

	public static BaseGUIControl getGUIGrid(String name, BaseGUIControl parent) {
		return new PlainTextControl(name, parent, getGUIEnviroment(), T_GRID);
	}

	public static BaseGUIControl getGUIComboBox(String name, BaseGUIControl parent) {
		return new PlainTextControl(name, parent, getGUIEnviroment(), T_COMBO_BOX);
	}

	public static BaseGUIControl getGUIListBox(String name, BaseGUIControl parent) {
		return new PlainTextControl(name, parent, getGUIEnviroment(), T_LIST_BOX);
	}

	public static BaseGUIControl getGUITab(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_TAB);
	}

	/** A JAVA-BEAN control: the client hosts the object its CLSID names. */
	public static CobolGUIJavaBean getGUIJavaBean(String name, BaseGUIControl parent) {
		return new CobolGUIJavaBean(name, parent, getGUIEnviroment());
	}

	public static BaseGUIControl getGUIStatusBar(String name, BaseGUIControl parent) {
		return new BaseGUIControl(name, parent, getGUIEnviroment(), T_STATUS_BAR);
	}

	/**
	 * A tree view; the statuses are the program's CRT STATUS, SCREEN CONTROL and EVENT STATUS
	 * items, where the events of its actions arrive.
	 */
	public static BaseGUIControl getGUITreeView(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			String name, BaseGUIControl parent) {
		return new CobolGUITreeView(name, null, getGUIEnviroment()).setParentControl(parent);
	}

	public static BaseGUIControl getGUIWebBrowser(String name, BaseGUIControl parent) {
		return new CobolGUIWebBrowser(name, null, getGUIEnviroment()).setParentControl(parent);
	}

	/** DISPLAY TOOL BAR: a window kind that lies along the top of the current window. */
	public static DisplayWindow getGUIDisplayToolBar() {
		return new DisplayWindow("TOOL-BAR", getGUIEnviroment());
	}

	/**
	 * DISPLAY of text in a graphical window (DISPLAY item or literal, no screen): a label showing
	 * it where the program puts it; null text displays nothing but its attributes (BEEP).
	 */
	public static BaseGUIControl getGUITerminalDisplay(ICobolVar text) {
		BaseGUIControl c = new BaseGUIControl("DISPLAY", (BaseGUIControl) null, getGUIEnviroment(), text != null ? T_LABEL : T_SCREEN);
		// (as wide as its text, which a label's font may show wider than as many cells)
		return text != null ? c.setTitle(text) : c;
	}

	/**
	 * A character-mode entry of a SCREEN SECTION that only shows (FROM, VALUE literal): a label
	 * showing its FROM item or literal, as wide as own (the entry's PICTURE item) when it has one.
	 */
	public static BaseGUIControl getGUITerminalDisplay(String name, BaseGUIControl parent, ICobolVar own) {
		BaseGUIControl c = new BaseGUIControl(name, parent, getGUIEnviroment(), T_LABEL);
		// (a number's text holds its point and sign too)
		return own != null ? c.setSizes(textLength(own)) : c;
	}

	/**
	 * A character-mode entry that takes input (USING, TO, VALUE item): an entry field as wide as
	 * own (the entry's PICTURE item) when it has one, which takes no more characters than that.
	 */
	public static BaseGUIControl getGUITerminalAcceptScreen(String name, BaseGUIControl parent, ICobolVar own) {
		BaseGUIControl c = new BaseGUIControl(name, parent, getGUIEnviroment(), T_ENTRY_FIELD);
		return own != null ? c.setSizes(textLength(own)).setProp("MAX-TEXT", textLength(own)) : c;
	}

	/** The characters item's text takes: a number's with its point, and its sign when it is signed. */
	private static int textLength(ICobolVar item) {
		String s = item.toString();
		return Math.max(item.length(), s.length())
				+ (item instanceof com.veltera.rts.INumericVar && ((com.veltera.rts.INumericVar) item).isSigned() && s.indexOf('-') < 0 ? 1 : 0);
	}

	/**
	 * ACCEPT item (AT / LINE / COL, no screen) in a graphical window: an entry field as wide as
	 * the item, which shows it and takes the input (no more characters than that) into it.
	 */
	public static BaseGUIControl getGUITerminalAccept(ICobolVar item) {
		return new BaseGUIControl("ACCEPT", (BaseGUIControl) null, getGUIEnviroment(), T_ENTRY_FIELD)
				.setSizes(textLength(item)).setProp("MAX-TEXT", textLength(item)).setUsing(item, "NO_TABLE");
	}

	/** Makes the client show all that the program has sent (before a dialog of its own opens). */
	public static void flushProperties() {
		getGUIEnviroment().refreshCurrent();
	}
}
