package com.veltera.gui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ParamsValues;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The properties of a control as the program gives them reach the client in order: the values of
 * a property given several times all arrive at the first display, a grid's cell subscripts come
 * before the cell's property, and a GIVING item takes the client's answer. Headless: the client
 * is a recorder.
 */
class ControlPropertiesTest {

	/** A client that records each operation ("id:code:prop=value") and answers 7 to ITEM-TO-ADD. */
	static class Recorder implements GuiFactory {
		/**
		 * Only P_C_PROPERTY_S and P_C_PROPERTY_I calls are recorded, plus the creates.
		 */
		final List<String> ops = new ArrayList<String>();
		/**
		 * Ids are handed out from 1, so next - 1 is the id of the control created last.
		 */
		int next = 1;

		public void enableKeyboard(int windowId) {
		}

		public String keybuf(int control, String[] msg) {
			return "0";
		}

		public String createFont(int type, byte[] data) {
			return null;
		}

		public byte[] videoCapture(int windowId, String fileName, String title) {
			return null;
		}

		public void exit(String message) {
		}

		public com.veltera.gui.ClientCall getClientCall() {
			return null; // no CALL CLIENT in this test
		}

		public com.veltera.gui.RemoteIO getRemoteIO() {
			return null;
		}

		public int create(int type, int windowId, Events target) {
			ops.add("create:" + type + ":" + windowId);
			return next++;
		}

		public String setProp(int id, short code, int prop, String value) {
			if (code == ParamsValues.P_C_PROPERTY_S || code == ParamsValues.P_C_PROPERTY_I) {
				ops.add(id + ":" + prop + "=" + value);
			}
			if (code == ParamsValues.P_C_INQUIRE) { // the value last given to the property
				String given = id + ":" + prop + "=";
				// The reduce keeps the last matching op, or "0" when the property was never given.
				return ops.stream().filter(op -> op.startsWith(given)).reduce("0", (a, op) -> op.substring(given.length()));
			}
			// Every ITEM-TO-ADD is answered with "7", whatever the value.
			return prop == ParamsValues.A_ITEM_TO_ADD ? "7" : "0";
		}

		public void sendParams(int id, ParamVector params) {
		}

		public void showMessageBox(String title, String text, int type, int icon, int defaultButton, Events target) {
		}
	}

	static NumericVar num(long v) {
		// The literal's digit count is the length of the decimal form: 10 gives 2 digits.
		return Factory.getNumLiteral(v, String.valueOf(v).length(), 0, false);
	}

	@Test
	void propertiesReachTheClientInOrder() {
		Recorder client = new Recorder();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		BaseGUIControl bar = new BaseGUIControl("SB", (BaseGUIControl) null, env, Constants.T_STATUS_BAR)
				.setProp("PANEL-WIDTHS", num(10)).setProp("PANEL-WIDTHS", num(20)).endDeclaration();
		env.display(bar).endDisplay();
		int widths = ParamsValues.getParamValue("PANEL-WIDTHS").intValue();
		int id = client.next - 1;
		assertTrue(client.ops.indexOf(id + ":" + widths + "=10") < client.ops.indexOf(id + ":" + widths + "=20"));
		assertTrue(client.ops.indexOf(id + ":" + widths + "=10") >= 0);

		// MODIFY GD(3, 2) CELL-COLOR = 5: Y and X first
		BaseGUIControl grid = new PlainTextControl("GD", (BaseGUIControl) null, env, Constants.T_GRID);
		env.display(grid).endDisplay();
		int gid = client.next - 1;
		// Clearing the log leaves only the ops of the MODIFY for the exact comparison.
		client.ops.clear();
		env.modifyControl(grid.at(3, 2)).modifyProp("CELL-COLOR", num(5)).endModify();
		assertEquals(List.of(gid + ":" + ParamsValues.A_Y + "=3", gid + ":" + ParamsValues.A_X + "=2",
				gid + ":" + ParamsValues.getParamValue("CELL-COLOR") + "=5"), client.ops);

		// MODIFY TV ITEM-TO-ADD = "x" GIVING item: the client's answer goes into item
		NumericVar item = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "ITEM", false, 4, 0, false, false, false);
		BaseGUIControl tv = new CobolGUITreeView("TV", null, env);
		env.display(tv).endDisplay();
		env.modifyControl(tv).modifyPropGiving("ITEM-TO-ADD", item).modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("Root")).endModify();
		// GIVING stores the client's answer to the add, the Recorder's 7.
		assertEquals(7, item.toint());
	}

	/**
	 * A tree view's items added after its first display go numbered ("n\0text"), the number the
	 * client keys the item by and answers to GIVING; RESET-LIST starts the numbers again at 1.
	 */
	@Test
	void treeViewItemsAddedLaterAreNumbered() {
		List<String> items = new ArrayList<String>();
		Recorder client = new Recorder() {
			public String setProp(int id, short code, int prop, String value) {
				if (code == ParamsValues.P_C_PROPERTY_AS) {
					items.add(value.replace('\0', '|'));
					// Answering with the number before "\0" is what lets GIVING on the second add
					// receive 2.
					return value.split("\0")[0]; // as RemoteTreeView: the item's id
				}
				return super.setProp(id, code, prop, value);
			}
		};
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		NumericVar item = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "ITEM", false, 4, 0, false, false, false);
		BaseGUIControl tv = new CobolGUITreeView("TV", null, env);
		env.display(tv).endDisplay();
		env.modifyControl(tv).modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("sales")).modifyPropGiving("ITEM-TO-ADD", item)
				.modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("hr")).endModify();
		assertEquals(2, item.toint());
		// After RESET-LIST the next item is numbered 1 again.
		env.modifyControl(tv).modifyProp("RESET-LIST", 1).modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("new")).endModify();
		assertEquals(List.of("1|sales", "2|hr", "1|new"), items);
	}

	@Test
	void gridHeadingStylesGiveOneHeadingUnlessNumbered() {
		Recorder client = new Recorder();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		env.display(new PlainTextControl("G1", (BaseGUIControl) null, env, Constants.T_GRID)
				.setStyle("COLUMN-HEADINGS").endDeclaration()).endDisplay();
		// With COLUMN-HEADINGS and no NUM-COL-HEADINGS, one heading is sent.
		assertTrue(client.ops.contains((client.next - 1) + ":" + ParamsValues.A_NUM_COL_HEADINGS + "=1"), client.ops.toString());
		client.ops.clear();
		env.display(new PlainTextControl("G2", (BaseGUIControl) null, env, Constants.T_GRID)
				.setStyle("COLUMN-HEADINGS").setProp("NUM-COL-HEADINGS", num(2)).endDeclaration()).endDisplay();
		// When NUM-COL-HEADINGS is given, its 2 is the only property sent after the create; no
		// default of 1 goes with it.
		assertEquals(List.of("create:" + Constants.T_GRID + ":1", (client.next - 1) + ":" + ParamsValues.A_NUM_COL_HEADINGS + "=2"),
				client.ops);
	}

	/** The items that give a control's title and line are read at each DISPLAY. */
	@Test
	void titleAndLineItemsAreReadAtEachDisplay() {
		List<String> sent = new ArrayList<String>();
		Recorder client = new Recorder() {
			public String setProp(int id, short code, int prop, String value) {
				if (code == ParamsValues.P_C_TITLE || code == ParamsValues.P_C_LOCATION) {
					sent.add(value);
				}
				return super.setProp(id, code, prop, value);
			}
		};
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		com.veltera.types.PicX welcome = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null,
				"WELCOME", false, false);
		NumericVar line = Factory.getVarDisplayAcu(Factory.getMem(2), 0, 2, false, null, null, null, "W-LINE", false, 2, 0,
				false, false, false);
		welcome.set("old");
		line.set(11L);
		BaseGUIControl label = new BaseGUIControl("L", (BaseGUIControl) null, env, Constants.T_LABEL)
				.setTitle((com.veltera.rts.ICobolVar) welcome).setAtLine(line).endDeclaration();
		// The title is read at the display, not at the declaration, so "old" never reaches the
		// client.
		welcome.set("2026 R2");
		env.display(label).endDisplay();
		line.set(33L);
		env.display(label).endDisplay();
		// The line goes as "line,column" with decimals; the column defaults to 1. The second
		// display reads 33.
		assertEquals(List.of("2026 R2", "11.0,1.0", "2026 R2", "33.0,1.0"), sent);
	}

	/** Each style reaches the client as its bits in the control's kind (a grid: its A_ code), by name. */
	@Test
	void stylesGoAsTheKindsBits() {
		List<String> sent = new ArrayList<String>();
		Recorder client = new Recorder() {
			public String setProp(int id, short code, int prop, String value) {
				if (code == ParamsValues.P_C_INT_STYLE_SET) {
					sent.add(value + "=" + Integer.toHexString(prop));
				}
				return super.setProp(id, code, prop, value);
			}
		};
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		int[] kinds = { Constants.T_ENTRY_FIELD, Constants.T_LIST_BOX, Constants.T_CHECK_BOX, Constants.T_PUSH_BUTTON, Constants.T_GRID };
		String[][] styles = { { "BOXED", "SECURE", "TEMPORARY" }, { "BOXED", "UNSORTED", "NOTIFY-SELCHANGE" }, { "TRANSPARENT" },
				{ "DEFAULT-BUTTON" }, { "SORTABLE-COLUMNS" } };
		for (int k = 0; k < kinds.length; k++) {
			BaseGUIControl c = new PlainTextControl("C" + k, (BaseGUIControl) null, env, kinds[k]);
			for (String st : styles[k]) {
				c.setStyle(st);
			}
			env.display(c.endDeclaration()).endDisplay();
		}
		// A style with no bit in that kind still goes, as 0. The grid's style goes as its A_ code.
		assertEquals(List.of("BOXED=8", "SECURE=10000", "TEMPORARY=0", "BOXED=4", "UNSORTED=1", "NOTIFY-SELCHANGE=200",
				"TRANSPARENT=10000", "DEFAULT-BUTTON=0", "SORTABLE-COLUMNS=" + Integer.toHexString(ParamsValues.A_SORTABLE_COLUMNS)), sent);
	}

	/** INQUIRE ... TITLE, ENABLED, VISIBLE (the getters the compiler emits) give what MODIFY set. */
	@Test
	void inquireGivesTitleEnabledAndVisible() {
		CobolGUIEnvironment env = new CobolGUIEnvironment(new Recorder());
		BaseGUIControl pb = new BaseGUIControl("PB", (BaseGUIControl) null, env, Constants.T_PUSH_BUTTON)
				.setTitle(Factory.getStrLiteral("OK")).endDeclaration();
		env.display(pb).endDisplay();
		env.modifyControl(pb).modifyTitle(Factory.getStrLiteral("Done")).modifyEnabled(false).modifyVisible(false).endModify();
		com.veltera.types.PicX title = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null, "W-TITLE",
				false, false);
		NumericVar en = num1("W-EN", 1);
		NumericVar vis = num1("W-VIS", 1);
		env.inquireControl(pb).getTitle(title).getEnabled(en).getVisible(vis).endInquire();
		// The title is padded with spaces to the 10 characters of W-TITLE.
		assertEquals("Done      ", title.toString());
		assertEquals(0, en.toint());
		assertEquals(0, vis.toint());
	}

	/**
	 * INQUIRE of LINE, COLUMN, SIZE, LINES, COLOR, HELP-ID and HINT gives what MODIFY set, of a
	 * control and of a window, by name and through a HANDLE item; CLOSE WINDOW (no handle) closes
	 * the current window and zeroes its handle.
	 */
	@Test
	void inquireGivesWhatModifySetAndCloseWindow() {
		CobolGUIEnvironment env = new CobolGUIEnvironment(new Recorder());
		BaseGUIControl pb = new BaseGUIControl("PB", (BaseGUIControl) null, env, Constants.T_PUSH_BUTTON).endDeclaration();
		env.display(pb).endDisplay();
		pb.setProp("HINT", Factory.getStrLiteral("tip"));
		env.modifyControl(pb).modifyAtLine(3.5F).modifyAtColumn(4).modifySizes(12, false, false).modifyHelpId(8).endModify();
		NumericVar h = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "W-H", false, 9, 0, false, false, false);
		// The MODIFY and INQUIRE through h reach the same button as the ones by name.
		h.set(env.putHandle(pb));
		env.modifyControl(h).modifyLines(2, false, false).modifyColor(5).endModify();
		NumericVar line = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null, "W-L", false, 2, 1, false, false, false);
		NumericVar[] n = { num1("A", 0), num1("B", 0), num1("C", 0), num1("D", 0), num1("E", 0) };
		com.veltera.types.PicX hint = Factory.getVarAlphanum(Factory.getMem(5), 0, 5, false, null, null, null, "W-X", false, false);
		env.inquireControl(pb).getAtLine(line).getHelpId(n[0]).getProp("HINT", hint).endInquire();
		env.inquireControl(h).getAtColumn(n[1]).getLines(n[2], false, false).getColor(n[3]).endInquire();
		// The hint is padded to the 5 characters of W-X, so "tip" prints as "tip  " and is
		// followed by the separator space.
		assertEquals("3.5 8 tip   4 2 5", line.num() + " " + n[0].toint() + " " + hint + " " + n[1].toint() + " " + n[2].toint() + " "
				+ n[3].toint());
		NumericVar w = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "W-W", false, 9, 0, false, false, false);
		new DisplayWindow("FLOATING", env).setSize(5, 20).setHandle(w).endDisplay();
		env.modifyWindow(w).modifySize(6, 7).endModify();
		env.inquireWindow(w).getLines(n[0]).getColumns(n[4]).endInquire();
		// 6 lines and 7 columns read back as 6 × 10 + 7 = 67.
		assertEquals(67, n[0].toint() * 10 + n[4].toint());
		env.close();
		assertEquals(0, w.toint());
		// After CLOSE a current window still remains, and it is not the one of 6 lines.
		assertTrue(env.getCurrentWindow() != null && env.inquireWindow().getLines(n[0]) != null && n[0].toint() != 6);
	}

	/** A control shown again after its window was destroyed is made anew in the window it is shown in now. */
	@Test
	void controlShownAgainAfterItsWindowWentIsMadeInTheNewOne() {
		Recorder client = new Recorder();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		DisplayWindow first = new DisplayWindow("FLOATING", env).setSize(5, 20).endDisplay();
		BaseGUIControl pb = new BaseGUIControl("PB", (BaseGUIControl) null, env, Constants.T_PUSH_BUTTON).endDeclaration();
		env.display(pb).endDisplay();
		first.destroy();
		DisplayWindow second = new DisplayWindow("FLOATING", env).setSize(5, 20).endDisplay();
		client.ops.clear();
		env.display(pb).endDisplay();
		// The button is created again under the id of the second window.
		assertTrue(client.ops.contains("create:" + Constants.T_PUSH_BUTTON + ":" + second.getTheObjectId()), client.ops.toString());
	}

	/** INQUIRE ... VALUE into a numeric item takes the number the field shows, decimals too. */
	@Test
	void inquireValueTakesTheDecimalsShown() {
		CobolGUIEnvironment env = new CobolGUIEnvironment(new Recorder() {
			public String setProp(int id, short code, int prop, String value) {
				return code == ParamsValues.P_C_GET_VALUE ? "12.50" : super.setProp(id, code, prop, value);
			}
		});
		BaseGUIControl ef = new BaseGUIControl("EF", (BaseGUIControl) null, env, Constants.T_ENTRY_FIELD).endDeclaration();
		env.display(ef).endDisplay();
		NumericVar v = Factory.getVarDisplayAcu(Factory.getMem(5), 0, 5, false, null, null, null, "W-V", false, 5, 2, false,
				false, false);
		env.inquireControl(ef).getUsing(v, "NO_TABLE").endInquire();
		// With 2 decimal places the item keeps 12.50, not 12.
		assertEquals("12.50", String.valueOf(v.num()));
	}

	/** The font goes to the client before the size, which the client measures in it (a label's text). */
	@Test
	void fontGoesBeforeTheSize() {
		List<Short> codes = new ArrayList<Short>();
		Recorder client = new Recorder() {
			public String setProp(int id, short code, int prop, String value) {
				codes.add(code);
				return super.setProp(id, code, prop, value);
			}
		};
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		com.veltera.types.ObjectVar font = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "W-FONT",
				false, 0, 0, false, false, false);
		font.setId(FontCmp.getFont("LARGE-FONT"));
		env.display(new BaseGUIControl("L", (BaseGUIControl) null, env, Constants.T_LABEL)
				.setTitle(Factory.getStrLiteral("Text:")).setFont(font).endDeclaration()).endDisplay();
		assertTrue(codes.contains(ParamsValues.P_C_FONT), codes.toString());
		// The font must come before the size, since the client measures the label's text in that
		// font.
		assertTrue(codes.indexOf(ParamsValues.P_C_FONT) < codes.indexOf(ParamsValues.P_C_SIZE), codes.toString());
	}

	private static NumericVar num1(String name, long v) {
		NumericVar n = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, null, null, name, false, 1, 0, false,
				false, false);
		n.set(v);
		return n;
	}
}
