package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A program shaped as the compiler emits it DISPLAYs a window with a label, an entry field and a
 * push button and ACCEPTs it; the user's typing and click end the ACCEPT. Needs a display (Xvfb
 * in CI).
 */
class ScreenAcceptTest {

	/** The program: WORKING-STORAGE, SCREEN SECTION, DISPLAY, ACCEPT, as generated code does them. */
	static class Demo implements Runnable {
		byte[] CRT_STATUS_MEM = Factory.getMem(4);
		NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		byte[] EVENT_STATUS_MEM = Factory.getMem(25);
		PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		byte[] NAME_MEM = Factory.getMem(20);
		PicX W_NAME = Factory.getVarAlphanum(NAME_MEM, 0, 20, false, null, null, null, "W-NAME", false, false);
		byte[] ANSWER_MEM = Factory.getMem(1);
		NumericVar W_ANSWER = Factory.getVarDisplayAcu(ANSWER_MEM, 0, 1, false, null, null, null, "W-ANSWER", false, 1, 0, false, false, false);
		static final NumericVar $27$ = Factory.getNumLiteral(27L, 2, 0, false);
		static final NumericVar $2$ = Factory.getNumLiteral(2L, 1, 0, false);
		static final PicX $title$ = Factory.getStrLiteral("&Done");
		BaseGUIControl S_MAIN;
		Throwable failure;

		public void run() {
			try {
				ScrFactory.getGUIEnviroment().setProgName("DEMO");
				S_MAIN = ScrFactory.getControl("S_MAIN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
				ScrFactory.getGUILabel("LA_1", S_MAIN).setAtLine(2).setAtColumn(2).setTitle("Name:").endDeclaration();
				ScrFactory.getGUIEntryField("EF_NAME", S_MAIN).setStyle("BOXED").setAtLine(2).setAtColumn(10).setSizes(20)
						.setId(1001.0F).setUsing(W_NAME, "NO_TABLE").endDeclaration();
				ScrFactory.getGUIPushButton("PB_DONE", S_MAIN).setAtLine(4).setAtColumn(10).setSizes(10).setTitle($title$)
						.setProp("EXCEPTION-VALUE", $27$).endDeclaration();
				synchronized (ScrFactory.getGUIEnviroment()) {
					ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(8, 40).setTitle("Demo").endDisplay();
				}
				ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
				CobolRecordAccept record = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					record = CobolGUIEnvironment.manageAccept(CRT_STATUS, null, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, null, EVENT_STATUS, null, null, S_MAIN, false, null, record, false),
							false, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, record) != Constants.EVENT_ACTION_IGNORE) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, null, EVENT_STATUS, null, record);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, null, EVENT_STATUS, null, record, false);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, null, EVENT_STATUS, null, record, false));
				ScrFactory.getGUIMessageBox().setText("Save " + W_NAME).setType($2$).setAcceptTimeout(null).isCp(false).show(W_ANSWER);
				ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
			} catch (Throwable t) {
				failure = t;
			}
		}
	}

	@BeforeEach
	void closeOtherWindows() throws Exception {
		Windows.closeAll();
	}

	private static Predicate<Component> button(String text) {
		return c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isShowing();
	}

	@Test
	void acceptEndsWithPushButtonExceptionValueAndMessageBoxAnswers() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Demo demo = new Demo();
		Thread program = new Thread(demo);
		program.start();
		JTextField field = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing());
		assertNotNull(field);
		assertEquals("Demo", ((JFrame) SwingUtilities.getWindowAncestor(field)).getTitle());
		// the ACCEPT shows the item's value first: type once it waits
		while (!Windows.waitsForUser(program)) {
			Thread.sleep(20);
		}
		SwingUtilities.invokeAndWait(() -> field.setText("Ada"));
		AbstractButton done = (AbstractButton) Windows.showing(button("Done"));
		SwingUtilities.invokeLater(done::doClick);
		AbstractButton no = (AbstractButton) Windows.showing(button("No"));
		assertNotNull(no);
		SwingUtilities.invokeLater(no::doClick);
		program.join(10000);
		if (demo.failure != null) {
			throw new AssertionError(demo.failure);
		}
		assertEquals(27, demo.CRT_STATUS.toint());
		assertEquals("Ada", demo.W_NAME.toString().trim());
		assertEquals(2, demo.W_ANSWER.toint());
		// the push button's click is the event that ended the ACCEPT
		assertEquals(Constants.CMD_CLICKED, demo.EVENT_TYPE.toint());
	}

	@Test
	void messageBoxStartsOnTheProgramsDefaultButton() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		NumericVar answer = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, null, null, "W-ANSWER", false, 1, 0, false, false, false);
		Thread program = new Thread(() -> ScrFactory.getGUIMessageBox().setText("Save?").setType(Demo.$2$).setDefault(Demo.$2$)
				.setAcceptTimeout(null).isCp(false).show(answer));
		program.start();
		AbstractButton no = (AbstractButton) Windows.showing(button("No"));
		JButton[] enter = new JButton[1];
		while (enter[0] == null) {
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() -> enter[0] = SwingUtilities.getRootPane(no).getDefaultButton());
		}
		// Enter presses the box's default button
		SwingUtilities.invokeLater(enter[0]::doClick);
		program.join(10000);
		assertEquals(2, answer.toint());
	}
}
