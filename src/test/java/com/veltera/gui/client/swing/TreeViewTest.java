package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.Constants;
import com.veltera.gui.ParamElementPropArrayString;
import com.veltera.gui.ParamElementVector;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.swing.treetable.AbstractTreeTableModel;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.gui.client.swing.treetable.TreeTableModel;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * A program's TREE-VIEW on the Swing client: items added under their parents (ITEM-TO-ADD with
 * the server's item number), an expand asked by the user goes to the program (16413) and happens
 * only when the program agrees, and a selection likewise (16411, then 16412 once done); the
 * program's answers come as the server sends them (P_C_EVENT_RESPONSE). Needs a display (Xvfb in CI).
 */
class TreeViewTest {

	private static RemoteRecordAccept last(List<RemoteRecordAccept> events, int type) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			for (int j = events.size() - 1; j >= 0; j--) {
				if (events.get(j).getEventType() == type) {
					return events.remove(j);
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no event " + type);
	}

	/** The server's answer to event e (CobolRecordAccept.responseClient): the EVENT-ACTION, the event. */
	static void answer(GuiFactoryImpl gf, int id, int action, RemoteRecordAccept e) throws Exception {
		gf.setProp(id, ParamsValues.P_C_EVENT_RESPONSE, action, e.getRecordType() + "," + e.getKeyStatus() + ","
				+ e.getEventType() + "," + e.getEventData1() + "," + e.getEventData2() + "," + e.isResponse() + ","
				+ e.isWait() + "," + e.isTerminate());
	}

	@Test
	void expandAndSelectGoThroughTheProgram() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new CopyOnWriteArrayList<>();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "12,40");
		int tv = gf.create(Constants.T_TREE_VIEW, w, events::add);
		gf.setProp(tv, ParamsValues.P_C_SIZE, 0, "10,30,1,1");
		String[][] items = { { "0", "Europe" }, { "1", "Italy" }, { "2", "Rome" }, { "0", "Asia" } };
		for (int i = 0; i < items.length; i++) {
			gf.setProp(tv, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_PARENT, items[i][0]);
			assertEquals(String.valueOf(i + 1), gf.setProp(tv, ParamsValues.P_C_PROPERTY_AS, ParamsValues.A_ITEM_TO_ADD, (i + 1) + "\0" + items[i][1]));
		}
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		gf.setProp(tv, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		RemoteTreeView rtv = (RemoteTreeView) gf.getId(tv);
		JTree tree = (JTree) ((TreeViewPanel) rtv.getComponent()).getScrollPane().getViewport().getView();
		// the only control of the window takes the focus, and with it its first item
		// (RemoteTreeView.focusGained)
		for (int i = 0; i < 100 && !tree.isFocusOwner(); i++) {
			Thread.sleep(20);
		}
		assertTrue(tree.isFocusOwner());
		// the program hears of that selection (cause 0: not the user's)
		RemoteRecordAccept first = last(events, 16411);
		assertEquals(0, first.getEventData1());
		assertEquals(1, first.getEventData2());
		// ITEM 1 PARENT of item 3 is 2
		gf.setProp(tv, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_ITEM, "3");
		assertEquals("2", gf.setProp(tv, ParamsValues.P_C_INQUIRE, ParamsValues.A_PARENT, ""));

		// the user expands Europe: the tree asks the program and stays closed meanwhile
		SwingUtilities.invokeAndWait(() -> tree.expandRow(0));
		RemoteRecordAccept expand = last(events, 16413);
		assertEquals(2, expand.getEventData1());
		assertEquals(1, expand.getEventData2());
		assertFalse(tree.isExpanded(0));
		answer(gf, tv, Constants.EVENT_ACTION_NORMAL, expand);
		assertTrue(tree.isExpanded(0));
		RemoteRecordAccept expanded = last(events, 16414);
		assertEquals(1, expanded.getEventData2());
		// the tree sends the next event of the user once the program has seen this notice
		answer(gf, tv, Constants.EVENT_ACTION_NORMAL, expanded);
		assertEquals(3, tree.getRowCount());

		// the user selects Italy: selected once the program agrees
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(tree.getPathForRow(1)));
		RemoteRecordAccept select = last(events, 16411);
		assertEquals(2, select.getEventData2());
		// Italy waits for the program: the value is still the first item
		assertEquals("1", gf.setProp(tv, ParamsValues.P_C_GET_VALUE, 0, ""));
		answer(gf, tv, Constants.EVENT_ACTION_NORMAL, select);
		assertEquals("2", gf.setProp(tv, ParamsValues.P_C_GET_VALUE, 0, ""));
		RemoteRecordAccept selected = last(events, 16412);
		assertEquals(2, selected.getEventData2());
		answer(gf, tv, Constants.EVENT_ACTION_NORMAL, selected);
		TreePath sel = tree.getSelectionPath();
		assertEquals("Italy", sel.getLastPathComponent().toString());

		// a refused expand (status 4) leaves Italy closed
		SwingUtilities.invokeAndWait(() -> tree.expandRow(1));
		RemoteRecordAccept refused = last(events, 16413);
		answer(gf, tv, Constants.EVENT_ACTION_FAIL, refused);
		assertFalse(tree.isExpanded(1));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/**
	 * A tree view given its items before its first display gets them in one batch at the display
	 * (CobolGUITreeView: each item, numbered, in the control's own batch inside the window's).
	 */
	@Test
	void itemsLoadedAtTheDisplayReachTheTree() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		int tv = gf.create(Constants.T_TREE_VIEW, w, e -> { });
		ParamVector items = new ParamVector(false);
		for (String[] item : new String[][] { { "1", "Europe" }, { "2", "Asia" } }) {
			items.add(new ParamElementPropArrayString(ParamsValues.P_C_PROPERTY_AS, (short) ParamsValues.A_ITEM_TO_ADD, item, (short) 0, true));
		}
		ParamVector batch = new ParamVector(false);
		batch.add(new ParamElementVector(ParamsValues.P_C_VECTOR_PARAM, tv, items));
		gf.sendParams(w, batch);
		JTree tree = (JTree) ((TreeViewPanel) ((RemoteTreeView) gf.getId(tv)).getComponent()).getScrollPane().getViewport().getView();
		assertEquals(2, tree.getModel().getChildCount(tree.getModel().getRoot()));
		assertEquals("Asia", tree.getModel().getChild(tree.getModel().getRoot(), 1).toString());
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** VUDBCCFG keeps each item's table slot in its HIDDEN-DATA and reads it back when it saves. */
	@Test
	void hiddenDataOfAnItemReadsBackWhatWasSet() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		int tv = gf.create(Constants.T_TREE_VIEW, w, e -> { });
		for (int i = 1; i <= 2; i++) {
			gf.setProp(tv, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_PARENT, "0");
			gf.setProp(tv, ParamsValues.P_C_PROPERTY_AS, ParamsValues.A_ITEM_TO_ADD, i + "\0db" + i);
			gf.setProp(tv, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_HIDDEN_DATA, String.valueOf(i + 4));
		}
		// INQUIRE item 1 HIDDEN-DATA
		gf.setProp(tv, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_ITEM, "1");
		assertEquals("5", gf.setProp(tv, ParamsValues.P_C_INQUIRE, ParamsValues.A_HIDDEN_DATA, ""));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** A BORDER-COLOR given as RGB, read back and given again, keeps its colour. */
	@Test
	void anRgbBorderColorReadBackAndGivenAgainStaysTheSame() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		int tv = gf.create(Constants.T_TREE_VIEW, w, e -> { });
		gf.setProp(tv, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_BORDER_COLOR_RGB, String.valueOf(0x123456));
		String code = gf.setProp(tv, ParamsValues.P_C_INQUIRE, ParamsValues.A_BORDER_COLOR, "");
		gf.setProp(tv, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_BORDER_COLOR, code);
		assertEquals(code, gf.setProp(tv, ParamsValues.P_C_INQUIRE, ParamsValues.A_BORDER_COLOR, ""));
		assertEquals(0x123456, ColorCmp.getRgb(Integer.parseInt(code)));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/**
	 * Sorted placement in a table-view tree (RemoteTreeView.getIdx) inserts a new item before the
	 * first child whose texts sort at or after its own.
	 */
	@Test
	void aNodeComparesItsOwnTextsWithTheGivenOnes() {
		TreeViewNode rome = new TreeViewNode(1, new String[] { "Rome" });
		assertTrue(rome.compareText(new String[] { "Milan" }) > 0);
		assertTrue(rome.compareText(new String[] { "Turin" }) < 0);
		assertEquals(0, rome.compareText(new String[] { "Rome" }));
	}

	/**
	 * Items built under an item before it was added to the tree are filtered by the tree's search
	 * text too, at every depth.
	 */
	@Test
	void aSubtreeAddedLaterIsFilteredAtEveryDepth() {
		TreeViewRootNode root = new TreeViewRootNode();
		TreeViewNode europe = new TreeViewNode(1, new String[] { "Europe" });
		TreeViewNode italy = new TreeViewNode(2, new String[] { "Italy" });
		italy.add(new TreeViewNode(3, new String[] { "Rome" }));
		italy.add(new TreeViewNode(4, new String[] { "Milan" }));
		europe.add(italy);
		root.add(europe);
		root.setFilterString("rome");
		assertEquals(1, italy.getChildCount());
		assertEquals("Rome", italy.getChildAt(0).toString());
	}

	/** The debugger's tables (JTreeTable.reload after their items changed) keep the selected row. */
	@Test
	void aTreeTableKeepsItsSelectionAcrossAReload() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		root.add(new DefaultMutableTreeNode("a"));
		root.add(new DefaultMutableTreeNode("b"));
		JTreeTable[] table = new JTreeTable[1];
		SwingUtilities.invokeAndWait(() -> {
			table[0] = new JTreeTable(new AbstractTreeTableModel(root) {
				public Object getChild(Object parent, int index) {
					return ((TreeNode) parent).getChildAt(index);
				}

				public int getChildCount(Object parent) {
					return ((TreeNode) parent).getChildCount();
				}

				public int getColumnCount() {
					return 1;
				}

				public String getColumnName(int column) {
					return "Name";
				}

				public Class getColumnClass(int column) {
					return TreeTableModel.class;
				}

				public Object getValueAt(Object node, int column) {
					return node;
				}
			});
			table[0].setRowSelectionInterval(2, 2);
			table[0].reload();
			assertEquals(2, table[0].getSelectedRow());
		});
		// the table's delayed event of the reload
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(2, table[0].getSelectedRow());
		assertEquals("b", table[0].getTreeTableCellRenderer().getLastSelectedPathComponent().toString());
	}
}
