package com.veltera.gui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.ParamsValues;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * LINES and SIZE reach the client in the unit the program gave, and without one in the control's
 * own: a bitmap push button of a tool bar (LINES 16 SIZE 16, as VUDBCCFG's) in pixels, a label in
 * cells, a bitmap with HEIGHT-IN-CELLS / WIDTH-IN-CELLS in cells. COLUMN + n counts from the end
 * of the control declared before, through a screen group, with a pixel width turned into the
 * window's columns; AT LINE and COLUMN reach the client as given. A tool bar without LINES is
 * as high as the controls placed on it, in the cells of the window it lies in. Headless: the client is a recorder whose cells are 8 pixels wide.
 */
class ControlSizeTest {

	/** Records the last size and location of each control; a window's cell is 8 pixels wide. */
	static class Client extends ControlPropertiesTest.Recorder {
		final Map<Integer, String> size = new HashMap<Integer, String>();
		final Map<Integer, String> location = new HashMap<Integer, String>();

		@Override
		public String setProp(int id, short code, int prop, String value) {
			if (code == ParamsValues.P_C_SIZE) {
				size.put(id, value);
			} else if (code == ParamsValues.P_C_LOCATION) {
				location.put(id, value);
			} else if (code == ParamsValues.P_W_CELL_WIDTH) {
				// Any cell width asked of the client is 8, so a pixel width turns into columns: 16
				// pixels / 8 = 2 columns. Every other property falls through to the recorder.
				return "8";
			}
			return super.setProp(id, code, prop, value);
		}
	}

	@Test
	void sizesWithoutUnitAreTheControlsOwn() {
		Client client = new Client();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		BaseGUIControl tools = new BaseGUIControl("S_TOOLS", null, env, Constants.T_SCREEN).endDeclaration();
		BaseGUIControl first = new BaseGUIControl("T_NEW", tools, env, Constants.T_PUSH_BUTTON).setStyle("BITMAP")
				.setSize(16, 16).setAtColumn(2).setAtLine(1).endDeclaration();
		BaseGUIControl group = new BaseGUIControl("GROUP", tools, env, Constants.T_SCREEN).endDeclaration();
		// T_REN lies in GROUP, not on S_TOOLS, so its COLUMN + 2 has to count from T_NEW through
		// the group. It has a BITMAP-HANDLE but no BITMAP style, and its size still stays in
		// pixels.
		BaseGUIControl next = new BaseGUIControl("T_REN", group, env, Constants.T_PUSH_BUTTON).setSize(16, 16)
				.addColumn(2).setProp("BITMAP-HANDLE", ControlPropertiesTest.num(1)).endDeclaration();
		BaseGUIControl label = new BaseGUIControl("LB", tools, env, Constants.T_LABEL).setSize(1, 20).setAtColumn(1)
				.setAtLine(3).endDeclaration();
		BaseGUIControl logo = new CobolGUIBitmap("BMP", tools, env).setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setSize(5, 10).endDeclaration();
		// The in-cell flags win over the BITMAP style, so this push button is sized in cells.
		BaseGUIControl cells = new BaseGUIControl("PB", tools, env, Constants.T_PUSH_BUTTON).setStyle("BITMAP")
				.setLinesInCell(true).setSizesInCell(true).setSize(2, 15).endDeclaration();
		env.display(tools).endDisplay();

		// The trailing 0,0 goes with sizes in pixels; the cell-sized label, bitmap and PB below
		// send 1,1.
		assertEquals("16.0,16.0,0,0", client.size.get(first.controlPeerServerId));
		assertEquals("16.0,16.0,0,0", client.size.get(next.controlPeerServerId));
		assertEquals("1.0,20.0,1,1", client.size.get(label.controlPeerServerId));
		assertEquals("3.0,1.0", client.location.get(label.controlPeerServerId));
		assertEquals("5.0,10.0,1,1", client.size.get(logo.controlPeerServerId));
		assertEquals("2.0,15.0,1,1", client.size.get(cells.controlPeerServerId));
		// T-NEW at line 1, column 2 is 16 / 8 = 2 columns wide: COLUMN + 2 puts T-REN at column 3 + 2 = 5
		assertEquals("1.0,2.0", client.location.get(first.controlPeerServerId));
		assertEquals("5.0", client.location.get(next.controlPeerServerId).split(",")[1]);
	}

	@Test
	void toolBarWithoutLinesIsAsHighAsItsControls() {
		// as the Swing client: a tool bar has no cells of its own, its window's are 8 x 16 pixels
		var client = new Client() {
			final Map<Integer, String> windowSize = new HashMap<Integer, String>();
			int window;

			@Override
			public int create(int type, int windowId, Events target) {
				int id = super.create(type, windowId, target);
				// Only the last window created answers cell sizes; each other id answers 0, as the
				// tool bar does.
				window = type == Constants.T_WINDOW ? id : window;
				return id;
			}

			@Override
			public String setProp(int id, short code, int prop, String value) {
				if (code == ParamsValues.P_W_SIZE) {
					windowSize.put(id, value);
				} else if (code == ParamsValues.P_W_CELL_WIDTH || code == ParamsValues.P_W_CELL_HEIGHT) {
					// A tool bar answers 0, so its height can only come from the window's 16-pixel
					// lines.
					return id != window ? "0" : code == ParamsValues.P_W_CELL_WIDTH ? "8" : "16";
				}
				return super.setProp(id, code, prop, value);
			}
		};
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H-TOOLS", false,
				10, 0, false, false, false);
		BaseGUIControl tools = new BaseGUIControl("S_TOOLS", null, env, Constants.T_SCREEN).endDeclaration();
		new BaseGUIControl("T_NEW", tools, env, Constants.T_PUSH_BUTTON).setStyle("BITMAP").setSize(24, 16)
				.setAtColumn(2).setAtLine(1).endDeclaration();
		BaseGUIControl next = new BaseGUIControl("T_REN", tools, env, Constants.T_PUSH_BUTTON).setStyle("BITMAP")
				.setSize(24, 16).addColumn(2).setAtLine(1).endDeclaration();
		// No LINES is set, so the height comes from the controls: 24 pixels / 16 = 1.5 lines.
		DisplayWindow bar = new DisplayWindow("TOOL-BAR", env).setHandle(h).endDisplay();
		env.display(env.getControl(tools, h), h).endDisplay();

		// 24 pixels are 1.5 lines of 16, not the window's 25 lines
		assertEquals("1.5,80.0", client.windowSize.get(bar.getTheObjectId()));
		assertEquals("1.0,5.0", client.location.get(next.controlPeerServerId));
	}
}
