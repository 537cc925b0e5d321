package com.veltera.gui.server;

import com.veltera.gui.ScreenUtility;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IPicN;
import com.veltera.rts.IPicNumEdit;

/**
 * A control whose value is the text of its item (list boxes, combo boxes, tree views): a national
 * item gives its characters, an edited number its edited text without the blanks around it.
 */
public class PlainTextControl extends BaseGUIControl {

	public PlainTextControl(String name, ICobolVar cValue, CobolGUIEnvironment env) {
		super(name, cValue, env);
	}

	PlainTextControl(String name, BaseGUIControl parent, CobolGUIEnvironment env, int type) {
		super(name, parent, env, type);
	}

	String getValueText() {
		ICobolVar v = getUsing();
		// The order of these tests decides the text: a national item first, then an edited number,
		// then any other number.
		if (v instanceof IPicN) {
			return ScreenUtility.rightTrim(((IPicN) v).basicToString());
		}
		// Tested before INumericVar, so an item that is both keeps its edited text.
		if (v instanceof IPicNumEdit) {
			return v.toString().trim();
		}
		if (v instanceof INumericVar) {
			// Only the integer value, with no padding: an item holding 00042 gives "42", a
			// negative one a leading "-".
			return String.valueOf(v.tolong());
		}
		return super.getValueText();
	}
}
