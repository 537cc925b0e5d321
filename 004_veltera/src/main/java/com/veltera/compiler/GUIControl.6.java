package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

public class GUIControl implements CobolToken, ControlsType, ErrorsNumbers,
		IGUIControl {
	/**
	 * controlIds and controlNames are meant to be inverse maps. getGCT and getGCN read them, and
	 * the type numbers used in every switch here must match their entries.
	 */
	public final static HashMap<String, Integer> controlIds = new HashMap<String, Integer>();

	public final static HashMap<Integer, String> controlNames = new HashMap<Integer, String>();

	public final static HashSet<String> globalUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> globalUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> labelUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> labelUnsupportedWD2PropertiesWords = new HashSet<String>();
	public final static HashSet<String> bitmapUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> entryFieldUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> entryFieldUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> pushButtonUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> pushButtonUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> checkBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> checkBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> radioButtonUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> radioButtonUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> comboBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> comboBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> listBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> listBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> frameUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> frameUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> tabUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> tabUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> gridUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> gridUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> treeUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> treeUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> javaBeanUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> javaBeanUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> dateEntryUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> dateEntryUnsupportedWD2PropertiesWords = new HashSet<String>();
	public final static HashSet<String> barUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> chipsBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> chipsBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> webBrowserUnsupportedPropertiesWords = new HashSet<String>();

	private Errors error;
	private Token name;
	private java.util.Set<String> controlStyles;
	private PropElementList controlProperties;

	ScreenAttribute sa;

	private boolean guiWd2UnsupportedLog = false;

	String getScreenCodeType(Token word, char[] fields, int guiVersion,
			boolean saveFileNames) {
		StringBuffer buff = new StringBuffer();
		// -1 means the item is not a GUI control. It gets no "GUI" prefix and falls to the default
		// branch, which asks the screen attribute for its header type.
		if (graphicControlType != -1)
			buff.append("GUI");
		// The result is "GUI" plus the control name, e.g. 2 gives "GUIEntryField". Any value with
		// no case, such as 16, still gets the "GUI" prefix followed by whatever the screen
		// attribute returns.
		switch (graphicControlType) {
		case 1:
			buff.append("Label");
			break;
		case 2:
			buff.append("EntryField");
			break;
		case 3:
			buff.append("PushButton");
			break;
		case 4:
			buff.append("CheckBox");
			break;
		case 5:
			buff.append("RadioButton");
			break;
		case 6:
			buff.append("ScrollBar");
			break;
		case 7:
			buff.append("ListBox");
			break;
		case 8:
			buff.append("ComboBox");
			break;
		case 9:
			buff.append("Frame");
			break;
		case 10:
			buff.append("Tab");
			break;
		case 11:
			buff.append("Bar");
			break;
		case 12:
			buff.append("Grid");
			break;
		case 13:
			buff.append("Bitmap");
			break;
		case 14:
			buff.append("TreeView");
			break;
		case 15:
			buff.append("WebBrowser");
			break;
		case 17:
			buff.append("StatusBar");
			break;
		case 18:
			buff.append("Slider");
			break;
		case 19:
			buff.append("JavaBean");
			break;
		case 20:
			buff.append("DateEntry");
			break;
		case 21:
			buff.append("Ribbon");
			break;
		case 22:
			buff.append("ScrollPane");
			break;
		case 23:
			buff.append("IWCPanel");
			break;
		case 24:
			buff.append("ChipsBox");
			break;
		case 25:
			buff.append("SplitPane");
			break;
		case 26:
			buff.append("ProgressBar");
			break;
		default:
			buff.append(sa.getScreenAttributeCodeHeaderType(fields, guiVersion,
					saveFileNames));
		}
		return buff.toString();
	}

	public boolean hasProcedureAfter() {
		// Each hasProcedure* test is true only when the first operand of the matching clause was
		// set.
		return sa.attrAFTER_p1 != null;
	}

	public boolean hasProcedureBefore() {
		return sa.attrBEFORE_p1 != null;
	}

	public boolean hasProcedureEvent() {
		return sa.attrEVENT_p1 != null;
	}

	public boolean hasProcedureException() {
		return sa.attrEXCEPTION_p1 != null;
	}

	public void setTitle(Token t) {
		sa.setTitle(t);
	}

	public void setIndexXY(int index, int x) {
		// Does nothing when no screen attribute is attached. setTitle has no such guard.
		if (sa != null) {
			sa.setIndexXY(index, x);
		}
	}

	/**
	 * -1 until a GUI control type is assigned. The switches below treat -1 as "no GUI control".
	 */
	int graphicControlType = -1;

	private void checkControlType(Token name) {
		if (guiWd2UnsupportedLog) {
			// Whole control types treated as unsupported: -1 (no GUI type), 6, 15, 16, 17 and 18.
			// For -1, getGCN normally finds no name and returns "", so the message reads just "
			// control".
			switch (graphicControlType) {
			case -1:
			case 6:
			case 15:
			case 16:
			case 17:
			case 18:
				error.print(179, 2, name, getGCN(graphicControlType)
						+ " control");
				break;
			}
		}
	}

	static void checkControlStyle(String style, Token name,
			int graphicControlType, Errors error, boolean guiWd2UnsupportedLog) {
		int ok = 0;
		if (guiWd2UnsupportedLog) {
			if (globalUnsupportedWD2StyleWords.contains(style)) {
				ok = 1;
			}
			// The global set is checked first and the per-type set can only raise the flag. A word
			// in both still yields one message, because ok is a flag, not a count.
			switch (graphicControlType) {
			case 1:
				if (labelUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 2:
				if (entryFieldUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 3:
				if (pushButtonUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 4:
				if (checkBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 5:
				if (radioButtonUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 7:
				if (listBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 8:
				if (comboBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 9:
				if (frameUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 10:
			// Type 21 (Ribbon) shares the Tab word set, so a word added to the Tab set also
			// applies to Ribbon.
			case 21:
				if (tabUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 11:
				if (barUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 12:
				if (gridUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 14:
				if (treeUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 19:
				if (javaBeanUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 20:
				if (dateEntryUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 24:
				if (chipsBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			}
			if (ok == 1) {
				error.print(179, 2, name, name.getWord()
						.toUpperCase()
						+ " in " + getGCN(graphicControlType) + " control");
			}
		}
	}

	static void checkControlProperty(String property, Token name,
			int graphicControlType, Errors error, boolean guiWd2UnsupportedLog) {
		int ok = 0;
		if (guiWd2UnsupportedLog) {
			if (globalUnsupportedWD2PropertiesWords.contains(property)) {
				ok = 1;
			}
			// Types 11 (Bar) and 13 (Bitmap) are asymmetric: Bar has a style set but no property
			// set, and Bitmap has only a property set.
			switch (graphicControlType) {
			case 1:
				if (labelUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 2:
				if (entryFieldUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 3:
				if (pushButtonUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 4:
				if (checkBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 5:
				if (radioButtonUnsupportedWD2PropertiesWords
						.contains(property)) {
					ok = 1;
				}
				break;
			case 7:
				if (listBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 8:
				if (comboBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 9:
				if (frameUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 10:
			case 21:
				if (tabUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 12:
				if (gridUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 13:
				if (bitmapUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 14:
				if (treeUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 19:
				if (javaBeanUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 20:
				if (dateEntryUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 24:
				if (chipsBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			}
			if (ok == 1) {
				error.print(179, 2, name, name.getWord()
						.toUpperCase()
						+ " in " + getGCN(graphicControlType) + " control");
			}
		} else {
			// With the log flag off, only a WebBrowser control (15) is checked, and against its
			// own word set with error 19. With the flag on, type 15 has no case below, so this set
			// is not consulted.
			if (graphicControlType == 15) {
				if (webBrowserUnsupportedPropertiesWords.contains(property)) {
					error.print(19, 2, name, name.getWord()
							.toUpperCase()
							+ " in " + getGCN(graphicControlType) + " control");
				}
			}
		}
	}

	public ScreenAttribute getSa() {
		return sa;
	}

	public Vector<String> getControlStyles() {
		// Returns a copy, so changes by the caller do not reach controlStyles.
		// getControlProperties, by contrast, returns the live list.
		return new Vector<String>(controlStyles);
	}

	public PropElementList getControlProperties() {
		return controlProperties;
	}

	/**
	 * Maps a control name to its numeric type through controlIds. An unknown name gives -1, the
	 * same value as "not a GUI control".
	 */
	static int getGCT(String name) {
		int ret = -1;
		Integer ris = (Integer) controlIds.get(name);
		if (ris != null) {
			ret = ris.intValue();
		}
		return ret;
	}

	/**
	 * Reverse of getGCT through controlNames. An unknown id gives "" instead of null, so callers
	 * can concatenate without a check.
	 */
	static String getGCN(int gct) {
		String ret = "";
		String ris = (String) controlNames.get(new Integer(gct));
		if (ris != null) {
			ret = ris;
		}
		return ret;
	}

	// On a tab control, NO-BOX and BUTTONS cannot be combined with ACCORDION
	// or ALLOW-CONTAINER: report it and drop NO-BOX and BUTTONS
	void checktabcontrolstyle() {
		// Only type 10 is checked here, not Ribbon (21). The error is printed once, and both
		// NO-BOX and BUTTONS are removed even if only one was present.
		if (this.graphicControlType == 10) {
			if ((controlStyles.contains("NO-BOX")
					|| controlStyles.contains("BUTTONS"))
					&& (controlStyles.contains("ACCORDION") || controlStyles
							.contains("ALLOW-CONTAINER"))) {
				error.print(
						277,
						2, name, null);
				controlStyles.remove("NO-BOX");
				controlStyles.remove("BUTTONS");
			}
		}
	}
}
