package com.veltera.debugger;

import com.veltera.debugger.dialogs.treetable.model.CallStackModel;
import java.awt.event.KeyEvent;
import javax.swing.JPanel;

public class DebugPanel extends JPanel {

	private static String getShortcutText(String id) {
		int[] params = Settings.getShortcutParams(Settings.getShortcut(id));
		String mod = KeyEvent.getModifiersExText(params[0]);
		String key = KeyEvent.getKeyText(params[1]);
		String accel;
		// Without modifiers the text is just the key name, avoiding a leading "-".
		if (mod.length() > 0) {
			accel = mod + "-" + key;
		} else {
			accel = key;
		}
		return " (" + accel + ")";
	}
	
	private static enum HighlightVarType {
		NONE,
		HIGHLIGHT,
		LINK,
		HIGHLIGHT_LINK
	}
	
	private static boolean isLink(HighlightVarType t) {
		return t == HighlightVarType.LINK || t == HighlightVarType.HIGHLIGHT_LINK;
	}

	private GraphDebugger	graphDebug;
	private TextFileObj tFileObj;
	private int 			sourceFormat = -1;
	private ParagraphObject	selParObj;	
	private CallStackModel	callStackModel;
	
	public GraphDebugger getGraphDebugger() { return graphDebug; }

	private int getSourceFormat() {
		// The format is resolved once and cached; -1 marks it as not yet computed, so later
		// changes to settings or tFileObj are not picked up.
		if (sourceFormat < 0) {
			int srcFmt = Settings.getSourceFormat();
			// 0 means "default": derive the format from the current source file
			if (srcFmt == 0
					&& tFileObj != null) {
				if (tFileObj.tf.isFreeFormat()) {
					// free format
					srcFmt = 3;
				} else if (tFileObj.ldInfo != null) {
					srcFmt = tFileObj.ldInfo.getFormat();
				}
			}
			sourceFormat = srcFmt;
		}
		return sourceFormat;
	}

	String getSelectedModule() {
		String module = null;
		if (this.selParObj != null) {
			module = this.selParObj.getProgName();
			if (this.selParObj.getMethodName() != null) {
				// Method names are appended after ":>", so a method module reads as
				// "PROG:>METHOD".
				module += ":>" + this.selParObj.getMethodName();
			}
		}
		return module;
	}

	String getCurrentModule() {
		String module = null;
		// The innermost active frame is taken as the last element of the call stack; an empty
		// stack yields null.
		if (callStackModel.size() > 0) {
			ParagraphObject parObj = ((ParagraphObject)callStackModel
					.elementAt(callStackModel.size() - 1));
			module = parObj.getProgName();
			if (parObj.getMethodName() != null) {
				module += ":>" + parObj.getMethodName();
			}
		}
		return module;
	}
}
