package com.veltera.gui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.rts.Factory;

import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

/**
 * A JAVA-BEAN control as ASA$GPANEL and ISMIGRATECBL use it: the client hosts the class the CLSID
 * names, and the program sets bean properties (any case) and calls methods with its items.
 * Headless: the client hosts a JProgressBar without showing it.
 */
class JavaBeanControlTest {

	/**
	 * Client stub: every create hosts a new object, a JProgressBar only for a JAVA-BEAN. It keeps
	 * the CLSID the program sends as a string property, answers "0" to every property, and ignores
	 * the other calls.
	 */
	static class BeanClient extends AbstractGuiFactoryImpl {
		String clsid;

		BeanClient() {
			super(null);
		}

		public int create(int type, int windowId, Events target) {
			return setId(type == Constants.T_JAVA_BEAN ? new JProgressBar() : new Object());
		}

		public String setProp(int id, short code, int prop, String value) {
			if (code == ParamsValues.P_C_PROPERTY_S && prop == ParamsValues.A_CLSID) {
				clsid = value;
			}
			return "0";
		}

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

		public void sendParams(int id, ParamVector params) {
		}

		public void showMessageBox(String title, String text, int type, int icon, int defaultButton, Events target) {
		}
	}

	@Test
	void programSetsPropertiesAndCallsMethodsOfTheHostedBean() {
		BeanClient client = new BeanClient();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		CobolGUIJavaBean bean = (CobolGUIJavaBean) new CobolGUIJavaBean("JB", null, env)
				.setProp("CLSID", Factory.getStrLiteral("javax.swing.JProgressBar")).endDeclaration();
		// The bean object is only there once the control is displayed and the client has created
		// it.
		assertSame(null, bean.getBean());
		env.display(bean).endDisplay();
		// The CLSID reaches the client as the class name, unchanged.
		assertEquals("javax.swing.JProgressBar", client.clsid);

		JProgressBar bar = (JProgressBar) bean.getBean();
		// The names are matched to the bean's properties whatever their case, and numeric items
		// are turned into the setter's type. Here 1 gives the vertical orientation and 0 gives
		// false.
		bean.setProperty("orientation", Factory.getNumLiteral(1, 1, 0, false).byVal());
		bean.setProperty("borderpainted", Factory.getNumLiteral(0, 1, 0, false).byVal());
		bean.setProperty("maximum", Factory.getNumLiteral(250, 3, 0, false).byVal());
		// Arguments may be plain Java objects as well as COBOL items.
		bean.callMethod("setIndeterminate", Boolean.TRUE);
		bean.callMethod("setValue", Factory.getNumLiteral(40, 2, 0, false).byVal());
		assertEquals(SwingConstants.VERTICAL, bar.getOrientation());
		assertFalse(bar.isBorderPainted());
		assertEquals(250, bar.getMaximum());
		assertTrue(bar.isIndeterminate());
		assertEquals(40, bar.getValue());

		// A name the bean has no property for is rejected, not ignored.
		assertThrows(IllegalArgumentException.class, () -> bean.setProperty("nosuch", Boolean.TRUE));
	}
}
