package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The values an ACCEPT ends with: Enter in a field gives 13 and moves the typing into the item;
 * closing the window gives 96 with EVENT-TYPE CMD-CLOSE and runs the screen's EXCEPTION
 * PROCEDURE. Needs a display (Xvfb in CI).
 */
class AcceptExceptionTest {

	/**
	 * The program as generated code would shape it. The screen's EXCEPTION PROCEDURE is paragraph
	 * range 22 to 22 of this object. Each ACCEPT's CRT-STATUS, EVENT-TYPE and W-CODE are recorded
	 * in the order the ACCEPTs end.
	 */
	static class Prog implements VelteraCall, Runnable {
		NumericVar CRT_STATUS = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		PicX EVENT_STATUS = Factory.getVarAlphanum(Factory.getMem(25), 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		/**
		 * EVENT-TYPE is COMP-X over the first 4 bytes of EVENT-STATUS, so it reads what the ACCEPT
		 * writes there.
		 */
		NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		PicX W_CODE = Factory.getVarAlphanum(Factory.getMem(5), 0, 5, false, null, null, null, "W-CODE", false, false);
		final java.util.List<Integer> keys = new java.util.ArrayList<Integer>();
		final java.util.List<Integer> events = new java.util.ArrayList<Integer>();
		final java.util.List<String> codes = new java.util.ArrayList<String>();
		int procRuns;

		public Object call(Object[] args) {
			return null;
		}

		public void perform(int from, int to) {
			// Only the range the screen named counts as a run of its exception procedure. The test
			// expects exactly one, for the window close.
			if (from == 22) {
				procRuns++;
			}
		}

		public void finalize() {
		}

		public void run() {
			BaseGUIControl s = ScrFactory.getControl("S1", null, null).setExceptionProc(this, 22, 22).endDeclaration();
			ScrFactory.getGUIEntryField("EF", s).setAtLine(1).setAtColumn(1).setSizes(5).setUsing(W_CODE, "NO_TABLE").endDeclaration();
			ScrFactory.getGUIDisplayWindow("STANDARD").setSize(5, 20).setTitle("Rules").endDisplay();
			ScrFactory.getGUIEnviroment().display(s).endDisplay();
			// Two ACCEPTs of the same screen: Enter ends the first and the window close ends the
			// second.
			for (int i = 0; i < 2; i++) {
				CobolRecordAccept record = null;
				CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
				do {
					record = CobolGUIEnvironment.manageAccept(CRT_STATUS, null, EVENT_STATUS, null, env,
							env.accept(CRT_STATUS, null, EVENT_STATUS, null, null, s, false, null, record, false), false, false);
					// Events whose action is IGNORE get no response and no exception handling. The
					// loop just accepts again.
					if (env.getEventActionOfEventStatus(EVENT_STATUS, record) != Constants.EVENT_ACTION_IGNORE) {
						env.responseAccept(CRT_STATUS, null, EVENT_STATUS, null, record);
						env.manageAcceptException(CRT_STATUS, null, EVENT_STATUS, null, record, false);
					}
				} while (!env.isAcceptTerminated(CRT_STATUS, null, EVENT_STATUS, null, record, false));
				keys.add(CRT_STATUS.toint());
				events.add(EVENT_TYPE.toint());
				codes.add(W_CODE.toString());
			}
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	@Test
	void enterAndWindowClose() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Prog p = new Prog();
		Thread t = new Thread(p);
		t.start();
		JTextField field = null;
		// Waits up to about 10 s (100 x 100 ms) for the entry field of the "Rules" window to show.
		for (int i = 0; i < 100 && field == null; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JFrame && w.isShowing() && "Rules".equals(((JFrame) w).getTitle())) {
					for (Component c : ((JFrame) w).getContentPane().getComponents()) {
						// the entry field widget holds its text field
						if (c instanceof com.veltera.gui.client.swing.EntryField) {
							c = ((com.veltera.gui.client.swing.EntryField) c).getTextComponent();
						}
						if (c instanceof JTextField) {
							field = (JTextField) c;
						}
					}
				}
			}
			Thread.sleep(100);
		}
		// Text set before the program waits in its ACCEPT could be overwritten when the ACCEPT
		// shows W-CODE.
		while (!Windows.waitsForUser(t)) {
			Thread.sleep(20);
		}
		JTextField f = field;
		SwingUtilities.invokeAndWait(() -> {
			f.setText("AB");
			// the user presses Enter in the field
			f.dispatchEvent(new java.awt.event.KeyEvent(f, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					java.awt.event.KeyEvent.VK_ENTER, '\n'));
		});
		// Waits until the first ACCEPT has recorded its values. The sleep gives the second ACCEPT
		// time to start waiting, so the close reaches it.
		while (t.isAlive() && p.keys.size() < 1) {
			Thread.sleep(50);
		}
		Thread.sleep(300);
		JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(f);
		SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		t.join(10000);
		// Enter gives K_ENTER with EVENT-TYPE 0. The close gives W_EVENT with CMD_CLOSE.
		assertEquals(java.util.Arrays.asList(Constants.K_ENTER, Constants.W_EVENT), p.keys);
		assertEquals(java.util.Arrays.asList(0, Constants.CMD_CLOSE), p.events);
		// W-CODE is 5 bytes, so "AB" is padded with three spaces.
		assertEquals("AB   ", p.codes.get(0));
		assertEquals(1, p.procRuns);
	}
}
