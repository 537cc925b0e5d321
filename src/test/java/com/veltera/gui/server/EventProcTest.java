package com.veltera.gui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A grid's events during an ACCEPT run its EVENT PROCEDURE with the event in EVENT-STATUS; a
 * message event (begin entry) does not end the ACCEPT, and the EVENT-ACTION the procedure leaves
 * (4: fail) goes back to the client, which waits for it. The ACCEPT loop is the one the compiler
 * emits. Headless: the client is a recorder.
 */
class EventProcTest {

	/** Records the client objects' targets and the answers to events ("id:action:event"). */
	static class Client extends ControlPropertiesTest.Recorder {
		final List<Events> targets = new ArrayList<Events>();
		final List<String> answers = new ArrayList<String>();

		public int create(int type, int windowId, Events target) {
			targets.add(target);
			return super.create(type, windowId, target);
		}

		public String setProp(int id, short code, int prop, String value) {
			if (code == ParamsValues.P_C_EVENT_RESPONSE) {
				answers.add(id + ":" + prop + ":" + value);
			}
			return super.setProp(id, code, prop, value);
		}
	}

	/** The program: its event procedure keeps EVENT-TYPE, EVENT-DATA-1/2 and refuses begin entry. */
	static class Program implements VelteraCall {
		final PicX eventStatus = Factory.getVarAlphanum(Factory.getMem(40), 0, 40, false, null, null, null,
				"EVENT-STATUS", false, false);
		final List<String> seen = new ArrayList<String>();

		public Object call(Object[] args) {
			return null;
		}

		public void perform(int from, int to) {
			byte[] b = eventStatus.getBytes();
			// EVENT-TYPE is read big-endian from the first 4 bytes, whatever the platform's order.
			// The short at 14 and the long at 16 are read in native order; they hold the column
			// (3) and row (2) of the cell event.
			int type = (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | b[3] & 0xff;
			java.nio.ByteBuffer n = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.nativeOrder());
			seen.add(from + ":" + type + ":" + n.getShort(14) + ":" + n.getLong(16));
			if (type == 16392) {
				// Byte 24 holds EVENT-ACTION. Setting it to fail and writing the bytes back
				// through set is what makes the answer to the client carry 4.
				b[24] = Constants.EVENT_ACTION_FAIL;
				eventStatus.set(b, 0, b.length, false);
			}
		}

		public void finalize() {
		}
	}

	@Test
	void gridEventRunsTheEventProcedureAndAnswersTheClient() throws Exception {
		Client client = new Client();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		Program prog = new Program();
		BaseGUIControl grid = new PlainTextControl("GD", (BaseGUIControl) null, env, Constants.T_GRID)
				.setEventProc(prog, 55, 55, prog.eventStatus).endDeclaration();
		env.display(grid).endDisplay();
		// The grid is the last object created, so its id is next - 1 and its target is the last
		// one recorded.
		int gridId = client.next - 1;
		Events gridTarget = client.targets.get(client.targets.size() - 1);
		// the user starts editing cell (row 2, column 3), then closes the window
		gridTarget.fireevent(new RemoteRecordAccept(Constants.RT_CONTROL, Constants.W_EVENT, 16392, (short) 3, 2,
				true, true, false));
		// Escape is queued behind the grid event, so the first turn of the loop sees the grid
		// event and the second ends the ACCEPT.
		env.getCurrentWindow().fireevent(new RemoteRecordAccept(Constants.RT_WINDOW, Constants.K_ESCAPE, 0, false, false, true));

		NumericVar crt = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false,
				4, 0, false, false, false);
		CobolRecordAccept accept = null;
		int loops = 0;
		// This loop is the one the compiler emits. The previous accept is passed back in so each
		// turn continues the same ACCEPT.
		do {
			accept = CobolGUIEnvironment.manageAccept(crt, null, prog.eventStatus, null, env,
					env.accept(crt, null, prog.eventStatus, null, null, grid, false, null, accept, false), false, false);
			// With action ignore, the event gets no response and no exception handling.
			if (env.getEventActionOfEventStatus(prog.eventStatus, accept) != Constants.EVENT_ACTION_IGNORE) {
				env.responseAccept(crt, null, prog.eventStatus, null, accept);
				env.manageAcceptException(crt, null, prog.eventStatus, null, accept, false);
			}
			loops++;
		} while (!env.isAcceptTerminated(crt, null, prog.eventStatus, null, accept, false));

		assertEquals(List.of("55:16392:3:2"), prog.seen);
		// Two turns: the begin-entry event does not end the ACCEPT, and Escape does.
		assertEquals(2, loops);
		assertEquals(Constants.K_ESCAPE, crt.toint());
		assertEquals(1, client.answers.size());
		// Each answer reads "id:action:event". The 4 is the fail action the procedure left, and
		// the event type, column and row follow.
		assertTrue(client.answers.get(0).startsWith(gridId + ":4:16,96,16392,3,2,"), client.answers.get(0));
	}

	/**
	 * ACCEPT screen ON EXCEPTION, in the form the compiler emits: Enter ends the accept without the
	 * ON EXCEPTION statements; a push button's EXCEPTION-VALUE runs the screen's EXCEPTION PROCEDURE
	 * and then the ON EXCEPTION statements, once, with CRT STATUS the value.
	 */
	@Test
	void onExceptionRunsWhenTheAcceptEndsOnAnExceptionValue() throws Exception {
		Client client = new Client();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		Program prog = new Program();
		BaseGUIControl screen = new BaseGUIControl("S", (BaseGUIControl) null, env, Constants.T_SCREEN)
				.setExceptionProc(prog, 30, 30).endDeclaration();
		new BaseGUIControl("EF", screen, env, Constants.T_ENTRY_FIELD).setAtLine(1).setSizes(5).endDeclaration();
		new BaseGUIControl("PB", screen, env, Constants.T_PUSH_BUTTON).setAtLine(3).setProp("EXCEPTION-VALUE", 5)
				.endDeclaration();
		env.display(screen).endDisplay();
		// the user presses Enter in the field, then clicks the button
		client.targets.get(client.targets.size() - 2).fireevent(new RemoteRecordAccept(Constants.RT_CONTROL, Constants.K_ENTER, 0, false, false, true));
		client.targets.get(client.targets.size() - 1).fireevent(new RemoteRecordAccept(Constants.RT_CONTROL, Constants.W_EVENT,
				Constants.CMD_CLICKED, false, false, true));
		NumericVar crt = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false,
				4, 0, false, false, false);
		List<Integer> ends = new ArrayList<Integer>();
		List<Integer> onException = new ArrayList<Integer>();
		// The same screen is accepted twice, once for each queued event.
		for (int i = 0; i < 2; i++) {
			try {
				CobolRecordAccept accept = null;
				do {
					accept = CobolGUIEnvironment.manageAccept(crt, null, prog.eventStatus, null, env,
							env.accept(crt, null, prog.eventStatus, null, null, screen, true, null, accept, false), true, false);
					if (env.getEventActionOfEventStatus(prog.eventStatus, accept) != Constants.EVENT_ACTION_IGNORE) {
						env.responseAccept(crt, null, prog.eventStatus, null, accept);
						// The true flags, also passed to accept and isAcceptTerminated, mark an
						// ACCEPT with ON EXCEPTION; the grid test passes false.
						env.manageAcceptException(crt, null, prog.eventStatus, null, accept, true);
					}
				} while (!env.isAcceptTerminated(crt, null, prog.eventStatus, null, accept, true));
			} catch (com.veltera.rts.AcceptException e) {
				// The exception stands for the ON EXCEPTION statements. CRT STATUS already holds
				// the button's value when it is caught.
				onException.add(crt.toint());
			}
			// This runs for both ACCEPTs, whether or not the exception was thrown.
			ends.add(crt.toint());
		}
		assertEquals(List.of(Constants.K_ENTER, 5), ends);
		assertEquals(List.of(5), onException);
		// Paragraph 30, the screen's EXCEPTION PROCEDURE, must run exactly once, for the button
		// only.
		assertEquals(1, prog.seen.stream().filter(s -> s.startsWith("30:")).count());
	}

	/** A tab the user picks ends the accept (CMD-TABCHANGED) with its value, the tab, in the tab's item. */
	@Test
	void tabPickedByTheUserGoesIntoItsItem() throws Exception {
		Client client = new Client() {
			public String setProp(int id, short code, int prop, String value) {
				// Every value read from the client is "2", so the tab's value can only be the
				// second tab.
				return code == ParamsValues.P_C_GET_VALUE ? "2" : super.setProp(id, code, prop, value); // the second tab
			}
		};
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		NumericVar page = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, null, null, "TAB-PAGE", false, 1, 0,
				false, false, false);
		// The item starts at 1, so a 2 can only come from the user's pick.
		page.set(1L);
		BaseGUIControl screen = new BaseGUIControl("S", (BaseGUIControl) null, env, Constants.T_SCREEN);
		new BaseGUIControl("TB", screen, env, Constants.T_TAB).setUsing(page, "NO_TABLE").endDeclaration();
		env.display(screen).endDisplay();
		client.targets.get(0).fireevent(new RemoteRecordAccept(Constants.RT_CONTROL, Constants.W_EVENT, 7, (short) 2, 0,
				false, false, true));
		NumericVar crt = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false,
				4, 0, false, false, false);
		// There is no loop here: the tab event must end the ACCEPT on the first call.
		CobolGUIEnvironment.manageAccept(crt, null, null, null, env, env.accept(crt, null, null, null, null, screen, false,
				null, null, false), false, false);
		assertEquals(Constants.W_EVENT, crt.toint());
		assertEquals(2, page.toint());
	}

	/** A program with two entry fields; EF-1's AFTER PROCEDURE (paragraph 60) copies its item. */
	static class TwoFields implements VelteraCall {
		/**
		 * This uses the real GUI factory, so the test needs a display.
		 */
		final CobolGUIEnvironment env = new CobolGUIEnvironment(ScreenUtility.getGuiFactory());
		final PicX w1 = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null, "W-1", false, false);
		final PicX w2 = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null, "W-2", false, false);
		final PicX copy = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null, "W-COPY", false, false);
		final NumericVar crt = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false,
				4, 0, false, false, false);
		final BaseGUIControl screen = new BaseGUIControl("S", (BaseGUIControl) null, env, Constants.T_SCREEN);
		final BaseGUIControl ef1 = new BaseGUIControl("EF_1", screen, env, Constants.T_ENTRY_FIELD).setAtLine(2)
				.setAtColumn(2).setSizes(20).setUsing(w1, "NO_TABLE").setAfterProc(this, 60, 60).endDeclaration();
		final BaseGUIControl ef2 = new BaseGUIControl("EF_2", screen, env, Constants.T_ENTRY_FIELD).setAtLine(4)
				.setAtColumn(2).setSizes(20).setUsing(w2, "NO_TABLE").endDeclaration();
		/**
		 * perform runs on the program thread while the test thread polls, hence volatile.
		 */
		volatile int afters;

		public Object call(Object[] args) {
			env.setProgName("FOCUS");
			env.display(screen).endDisplay();
			CobolRecordAccept accept = null;
			do {
				accept = CobolGUIEnvironment.manageAccept(crt, null, null, null, env,
						env.accept(crt, null, null, null, null, screen, false, null, accept, false), false, false);
				env.responseAccept(crt, null, null, null, accept);
				env.manageAcceptException(crt, null, null, null, accept, false);
			} while (!env.isAcceptTerminated(crt, null, null, null, accept, false));
			return null;
		}

		public void perform(int from, int to) {
			w1.moveTo(copy); // MOVE W-1 TO W-COPY: the item holds what the user typed
			afters++;
		}

		public void finalize() {
		}
	}

	/**
	 * Walks nested containers, because the fields need not be direct children of the frame.
	 */
	private static void textFields(Container parent, List<JTextField> found) {
		for (Component c : parent.getComponents()) {
			if (c instanceof JTextField) {
				found.add((JTextField) c);
			} else if (c instanceof Container) {
				textFields((Container) c, found);
			}
		}
	}

	/** Through the Swing client (needs a display, Xvfb in CI): the user types in EF-1 and presses Tab. */
	@Test
	void tabFromAFieldRunsItsAfterProcedureOnce() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		TwoFields prog = new TwoFields();
		Thread program = new Thread(() -> prog.call(null));
		program.start();
		List<JTextField> fields = new ArrayList<JTextField>();
		JFrame[] frame = new JFrame[1];
		// Waits up to 10 seconds until both fields show and the program waits for the user. The
		// list is rebuilt on each try so a half-built window is not kept.
		for (int i = 0; i < 100 && (fields.size() < 2 || !com.veltera.gui.Windows.waitsForUser(program)); i++) {
			Thread.sleep(100);
			fields.clear();
			for (Window w : Window.getWindows()) {
				if (w instanceof JFrame && w.isShowing() && "FOCUS".equals(((JFrame) w).getTitle())) {
					frame[0] = (JFrame) w;
					textFields(frame[0], fields);
				}
			}
		}
		fields.sort(Comparator.comparingInt(f -> SwingUtilities.convertPoint(f, 0, 0, frame[0]).y));
		JTextField f1 = fields.get(0);
		// Tab only reaches the field once it owns the focus, so the test polls for up to 5
		// seconds.
		SwingUtilities.invokeAndWait(f1::requestFocusInWindow);
		for (int i = 0; i < 50 && !f1.isFocusOwner(); i++) {
			Thread.sleep(100);
		}
		SwingUtilities.invokeAndWait(() -> {
			// The text and the Tab go out in one event-thread run, so the after procedure sees the
			// typed text.
			f1.setText("efd2");
			f1.dispatchEvent(new KeyEvent(f1, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_TAB,
					KeyEvent.CHAR_UNDEFINED));
		});
		for (int i = 0; i < 100 && prog.afters == 0; i++) {
			Thread.sleep(100);
		}
		// The extra wait lets a second run of the after procedure, if any, show up before the
		// count is checked.
		Thread.sleep(300);
		assertEquals(1, prog.afters);
		assertEquals("efd2", prog.copy.toString().trim());
		assertTrue(fields.get(1).isFocusOwner());
		// Closing the window ends the program's loop. The count is checked again below, so closing
		// must not run the after procedure again.
		SwingUtilities.invokeLater(() -> frame[0].dispatchEvent(new WindowEvent(frame[0], WindowEvent.WINDOW_CLOSING)));
		program.join(10000);
		assertEquals(1, prog.afters);
		// Destroys the window so it is not found by later tests.
		prog.env.getCurrentWindow().destroy();
	}

	/** A check box whose EVENT PROCEDURE (paragraph 70) keeps EVENT-TYPE and the box's value. */
	static class CheckBoxProgram implements VelteraCall {
		final CobolGUIEnvironment env = new CobolGUIEnvironment(ScreenUtility.getGuiFactory());
		final NumericVar w = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, null, null, "W-CK", false,
				1, 0, false, false, false);
		final PicX eventStatus = Factory.getVarAlphanum(Factory.getMem(40), 0, 40, false, null, null, null,
				"EVENT-STATUS", false, false);
		final NumericVar crt = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false,
				4, 0, false, false, false);
		final BaseGUIControl screen = new BaseGUIControl("S", (BaseGUIControl) null, env, Constants.T_SCREEN);
		final BaseGUIControl ck = new BaseGUIControl("CK", screen, env, Constants.T_CHECK_BOX).setAtLine(2)
				.setAtColumn(2).setTitle("Trace").setUsing(w, "NO_TABLE").setEventProc(this, 70, 70, eventStatus)
				.endDeclaration();
		/**
		 * Written by the program thread and read by the test thread.
		 */
		final List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<String>();

		public Object call(Object[] args) {
			env.setProgName("CHECK");
			env.display(screen).endDisplay();
			CobolRecordAccept accept = null;
			do {
				accept = CobolGUIEnvironment.manageAccept(crt, null, eventStatus, null, env,
						env.accept(crt, null, eventStatus, null, null, screen, false, null, accept, false), false, false);
				env.responseAccept(crt, null, eventStatus, null, accept);
				env.manageAcceptException(crt, null, eventStatus, null, accept, false);
			} while (accept == null || accept.getControl() != null); // until the window closes
			return null;
		}

		public void perform(int from, int to) {
			// INQUIRE CK VALUE W-CK
			env.inquireControl(ck).getUsing(w, "NO_TABLE").endInquire();
			// Byte 3 is the low byte of the big-endian EVENT-TYPE, which is enough for the small
			// CMD-CLICKED value.
			seen.add(from + ":" + eventStatus.getBytes()[3] + ":" + w.toint());
		}

		public void finalize() {
		}
	}

	/** Through the Swing client: a click of a check box runs its EVENT PROCEDURE as CMD-CLICKED (4). */
	@Test
	void checkBoxClickRunsItsEventProcedure() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		// Closes windows left by earlier tests, so the lookups below find only this test's window.
		com.veltera.gui.Windows.closeAll();
		CheckBoxProgram prog = new CheckBoxProgram();
		Thread program = new Thread(() -> prog.call(null));
		program.start();
		javax.swing.JCheckBox box = (javax.swing.JCheckBox) com.veltera.gui.Windows
				.showing(c -> c instanceof javax.swing.JCheckBox && "Trace".equals(((javax.swing.JCheckBox) c).getText()));
		for (int i = 0; i < 100 && !com.veltera.gui.Windows.waitsForUser(program); i++) {
			Thread.sleep(100);
		}
		SwingUtilities.invokeAndWait(box::doClick);
		for (int i = 0; i < 100 && prog.seen.isEmpty(); i++) {
			Thread.sleep(100);
		}
		// The 1 shows the click had already checked the box when the procedure ran INQUIRE.
		assertEquals(List.of("70:" + Constants.CMD_CLICKED + ":1"), prog.seen);
		JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(box);
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		program.join(10000);
		prog.env.getCurrentWindow().destroy();
	}

	/** A screen of an entry field and a grid whose EVENT PROCEDURE (paragraph 80) keeps the event types. */
	static class GridProgram implements VelteraCall {
		final CobolGUIEnvironment env = new CobolGUIEnvironment(ScreenUtility.getGuiFactory());
		final PicX w1 = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null, "W-1", false, false);
		final PicX rec = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null, "W-REC", false, false);
		final PicX eventStatus = Factory.getVarAlphanum(Factory.getMem(40), 0, 40, false, null, null, null,
				"EVENT-STATUS", false, false);
		final NumericVar crt = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "CRT-STATUS", false,
				4, 0, false, false, false);
		final BaseGUIControl screen = new BaseGUIControl("S", (BaseGUIControl) null, env, Constants.T_SCREEN);
		final BaseGUIControl ef = new BaseGUIControl("EF_1", screen, env, Constants.T_ENTRY_FIELD).setAtLine(2)
				.setAtColumn(2).setSizes(20).setUsing(w1, "NO_TABLE").endDeclaration();
		final BaseGUIControl grid = new BaseGUIControl("GD", screen, env, Constants.T_GRID).setAtLine(4).setAtColumn(2)
				.setSizes(30).setLines(5).setEventProc(this, 80, 80, eventStatus).endDeclaration();
		final List<Integer> seen = new java.util.concurrent.CopyOnWriteArrayList<Integer>();

		public Object call(Object[] args) {
			env.setProgName("GRID");
			env.display(screen).endDisplay();
			rec.set("prefix");
			// A row is added after DISPLAY so there is a cell to click; the wait below also waits
			// for it.
			env.modifyControl(grid).modifyProp("RECORD-TO-ADD", rec).endModify();
			CobolRecordAccept accept = null;
			do {
				accept = CobolGUIEnvironment.manageAccept(crt, null, eventStatus, null, env,
						env.accept(crt, null, eventStatus, null, null, screen, false, null, accept, false), false, false);
				env.responseAccept(crt, null, eventStatus, null, accept);
				env.manageAcceptException(crt, null, eventStatus, null, accept, false);
			} while (accept == null || accept.getControl() != null); // until the window closes
			return null;
		}

		public void perform(int from, int to) {
			byte[] b = eventStatus.getBytes();
			seen.add((b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | b[3] & 0xff);
		}

		public void finalize() {
		}
	}

	/**
	 * Through the Swing client: a click on a cell is an event that lets the ACCEPT go on; the cursor
	 * stays in the grid (not on the screen's first field), so F2 there starts the cell's edit.
	 */
	@Test
	void gridKeepsTheCursorWhileTheAcceptGoesOn() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		com.veltera.gui.Windows.closeAll();
		GridProgram prog = new GridProgram();
		Thread program = new Thread(() -> prog.call(null));
		program.start();
		javax.swing.JTable table = (javax.swing.JTable) com.veltera.gui.Windows.showing(c -> c instanceof javax.swing.JTable);
		for (int i = 0; i < 100 && (!com.veltera.gui.Windows.waitsForUser(program) || table.getRowCount() == 0); i++) {
			Thread.sleep(100);
		}
		java.awt.Rectangle r = table.getCellRect(0, 0, false);
		SwingUtilities.invokeAndWait(() -> {
			// Press, release and click are sent in turn, 2 pixels inside cell (0, 0), as a real
			// click would be.
			for (int id : new int[] { java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED,
					java.awt.event.MouseEvent.MOUSE_CLICKED }) {
				table.dispatchEvent(new java.awt.event.MouseEvent(table, id, System.currentTimeMillis(),
						java.awt.event.InputEvent.BUTTON1_DOWN_MASK, r.x + 2, r.y + 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
			}
			table.requestFocusInWindow();
		});
		for (int i = 0; i < 100 && !prog.seen.contains(16396); i++) {
			Thread.sleep(100);
		}
		// The pause lets the ACCEPT resume after the click event, so F2 goes wherever the resumed
		// ACCEPT left the cursor.
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() -> {
			// F2 goes to whatever owns the focus. If the cursor had moved to EF_1, no edit event
			// would follow.
			Component owner = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			owner.dispatchEvent(new KeyEvent(owner, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F2,
					KeyEvent.CHAR_UNDEFINED));
		});
		for (int i = 0; i < 100 && !prog.seen.contains(16392); i++) {
			Thread.sleep(100);
		}
		// Only the first two events are compared, since more may follow.
		assertEquals(List.of(16396, 16392), prog.seen.subList(0, Math.min(2, prog.seen.size())));
		JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(table);
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		program.join(10000);
		prog.env.getCurrentWindow().destroy();
	}

	/**
	 * Through the Swing client: a key setting the program makes (SET ENVIRONMENT "KEY.F9" TO
	 * "exception=205") reaches the keyboard, so F9 on a check box ends the ACCEPT with 205.
	 */
	@Test
	void keySettingOfTheProgramReachesTheKeyboard() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		com.veltera.gui.Windows.closeAll();
		CheckBoxProgram prog = new CheckBoxProgram();
		// The setting is made before the program thread starts, so it is in place before the
		// screen is displayed.
		Factory.setEnv(new String[] { "key.f9" }, new String[] { "exception=205" });
		List<Integer> keys = new java.util.concurrent.CopyOnWriteArrayList<Integer>();
		Thread program = new Thread(() -> {
			prog.env.setProgName("KEYS");
			prog.env.display(prog.screen).endDisplay();
			// A single ACCEPT with ON EXCEPTION; F9 must end it on its own.
			CobolRecordAccept accept = CobolGUIEnvironment.manageAccept(prog.crt, null, prog.eventStatus, null, prog.env,
					prog.env.accept(prog.crt, null, prog.eventStatus, null, null, prog.screen, true, null, null, false), true, false);
			keys.add(accept.getKeyStatus());
		});
		try {
			program.start();
			javax.swing.JCheckBox box = (javax.swing.JCheckBox) com.veltera.gui.Windows
					.showing(c -> c instanceof javax.swing.JCheckBox && "Trace".equals(((javax.swing.JCheckBox) c).getText()));
			for (int i = 0; i < 100 && !com.veltera.gui.Windows.waitsForUser(program); i++) {
				Thread.sleep(100);
			}
			SwingUtilities.invokeAndWait(() -> box.dispatchEvent(new KeyEvent(box, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, KeyEvent.VK_F9, KeyEvent.CHAR_UNDEFINED)));
			program.join(10000);
			assertEquals(List.of(205), keys);
		} finally {
			// Removes the setting and resets F9 on the shared keyboard, so later tests do not
			// inherit 205.
			com.veltera.rts.Config.d("veltera.key.f9");
			((com.veltera.gui.client.AbstractGuiFactoryImpl) ScreenUtility.getGuiFactory()).getRemoteVirtualKeyboard()
					.modifyKey("f9", "exception=9");
			prog.env.getCurrentWindow().destroy();
		}
	}
}
