package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.misc.javabeans.HexEditorBean;

import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A JAVA-BEAN control on the Swing client hosts the class its CLSID names (here the product's
 * HexEditorBean) inside the program's window; the server reaches the bean through the client
 * object's getBean(), as gui.server.CobolGUIJavaBean does. Needs a display (Xvfb in CI).
 */
class JavaBeanHostTest {

	@Test
	void clientHostsTheBeanTheClsidNames() throws Exception {
		// Without a display the test is skipped, not failed.
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "12,60");
		int jb = gf.create(Constants.T_JAVA_BEAN, w, e -> { });
		// The client answers "1" once it has loaded the class the CLSID names; the size is given
		// only after that.
		assertEquals("1", gf.setProp(jb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_CLSID,
				"com.veltera.misc.javabeans.HexEditorBean"));
		gf.setProp(jb, ParamsValues.P_C_SIZE, 0, "10,55,1,1");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		Object host = gf.getId(jb);
		// The bean is reached by reflection through getBean(), the same way the server reaches it.
		HexEditorBean bean = (HexEditorBean) host.getClass().getMethod("getBean").invoke(host);
		assertTrue(bean.isShowing());
		// Swing components are touched on the event thread only.
		SwingUtilities.invokeAndWait(() -> bean.setData("HELLO, BEAN".getBytes(StandardCharsets.US_ASCII)));
		// "BEAN" starts at index 7 of "HELLO, BEAN" (H=0 … space=6, B=7).
		assertEquals(7, bean.findAscii("BEAN"));

		PicobolJavaBean pjb = (PicobolJavaBean) host;
		// A class name that does not load gives an IOException.
		assertThrows(IOException.class, () -> pjb.load("no.such.Bean", null, null));
		// Destroying the window takes the bean host down with it.
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
