package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Windows;
import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.gui.client.swing.RemoteDisplayWindow;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/**
 * GIFE's menu bar as its LOAD-MENU-AND-IMAGE builds it through CALL "W$MENU" (headless: the menu
 * is not shown), menus shown on a window (under a display), and GIFE's record conditions once
 * their parts are replaced by 1/0 (ExpressionEvaluator).
 */
class MenuAndConditionTest {

	static int call(Object... args) {
		Object[] a = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integer arguments become numeric literals; all others pass as they are.
			a[i] = args[i] instanceof Integer ? NumericVar.literal((Integer) args[i], false) : args[i];
		}
		return ((ICobolVar) Factory.call("W$MENU", null, a)).toint();
	}

	@Test
	void menuItemsAreFoundByIdThroughSubmenus() {
		int bar = call(W$MENU.NEW);
		int file = call(W$MENU.NEW);
		int record = call(W$MENU.NEW);
		// A menu handle as the last argument hangs that menu under the new item.
		assertEquals(1, call(W$MENU.ADD, bar, 0, 0, "&File", 0, file));
		assertEquals(1, call(W$MENU.ADD, file, 0, 0, "&Open", 201));
		assertEquals(1, call(W$MENU.ADD, file, 0, W$MENU.FLAG_SEPARATOR));
		assertEquals(1, call(W$MENU.ADD, bar, 0, 0, "&Record", 0, record));
		assertEquals(1, call(W$MENU.ADD, record, 0, W$MENU.FLAG_DISABLED, "&First", 205));
		// find searches through submenus: 205 lies under Record.
		W$MENU.Item first = W$MENU.find(W$MENU.menu(bar), 205);
		assertEquals(false, first.enabled);
		assertEquals(1, call(W$MENU.ENABLE, bar, 205));
		assertEquals(true, first.enabled);
		assertEquals(1, call(W$MENU.CHECK, bar, 201));
		assertEquals(true, W$MENU.find(W$MENU.menu(bar), 201).checked);
		assertEquals(1, call(W$MENU.SET_IMAGE, bar, 201, 77, 3, 16));
		// The third field keeps the flags given to ADD (256 for the separator, 16 for disabled),
		// even after ENABLE. SET_IMAGE's 77, 3 and 16 show on the Open line.
		assertEquals("0\t0\t0\t1\t0\t0\t0\t0\t&File\n1\t201\t0\t1\t1\t77\t3\t16\t&Open\n1\t0\t256\t1\t0\t0\t0\t0\t\n"
				+ "0\t0\t0\t1\t0\t0\t0\t0\t&Record\n1\t205\t16\t1\t0\t0\t0\t0\t&First\n", W$MENU.describe(W$MENU.menu(bar)));
		assertEquals(1, call(W$MENU.DELETE, bar, 205));
		// A deleted item is no longer found, so ENABLE answers 0.
		assertEquals(0, call(W$MENU.ENABLE, bar, 205));
		// An unknown menu handle also answers 0.
		assertEquals(0, call(W$MENU.ENABLE, bar + 1000, 201));
		// "\t" parts an item's text from its shortcut's, "\\t" is a plain "\t" (a file name)
		assertEquals("&Open \t Ctrl+O C:\\temp", W$MENU.shortcutText("&Open \\t Ctrl+O C:\\\\temp"));
	}

	/**
	 * Menu B shown in place of menu A stays when A changes afterwards; SHOW with handle 0 takes the
	 * menu bar away. Needs a display (Xvfb in CI).
	 */
	@Test
	void aMenuShownInPlaceOfAnotherStaysAndZeroHidesTheBar() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.closeAll();
		DisplayWindow w = ScrFactory.getGUIDisplayWindow("STANDARD").setSize(10, 40).endDisplay();
		int a = call(W$MENU.NEW);
		int b = call(W$MENU.NEW);
		assertEquals(1, call(W$MENU.ADD, a, 0, 0, "File", 101));
		assertEquals(1, call(W$MENU.ADD, b, 0, 0, "Edit", 201));
		assertEquals(1, call(W$MENU.SHOW, a));
		assertEquals(1, call(W$MENU.SHOW, b));
		assertEquals(1, call(W$MENU.CHECK, a, 101));
		// Reaches the Swing frame behind the display window.
		JFrame f = ((RemoteDisplayWindow) ((GuiFactoryImpl) ScrFactory.getGUIEnviroment().getFactory())
				.getId(w.getTheObjectId())).getFrame();
		assertEquals("Edit", ((AbstractButton) f.getJMenuBar().getComponent(0)).getText());
		assertEquals(1, call(W$MENU.SHOW, 0));
		assertNull(f.getJMenuBar());
		w.destroy();
	}

	@Test
	void conditionsAreSumsOfProducts() {
		assertEquals(1, ExpressionEvaluator.evaluate("( 1 * 0 ) + 1"));
		assertEquals(0, ExpressionEvaluator.evaluate("1 * ( 0 + 0 )"));
		// A blank condition counts as 0, and an unclosed parenthesis throws.
		assertEquals(0, ExpressionEvaluator.evaluate(" "));
		assertThrows(IllegalArgumentException.class, () -> ExpressionEvaluator.evaluate("( 1 * 1"));
	}
}
