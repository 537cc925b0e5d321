package com.veltera.browser.jx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.gui.client.swing.RemoteWebBrowser;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program's WEB-BROWSER control on the Swing client, with the browser class the setting
 * veltera.gui.webbrowser.class names (JXWebBrowser, on the engine's stand-in): the page the program
 * gives is shown; a link the user follows is held (event 16429) until the program lets it go on;
 * back is held the same way and, let go on, returns to the first page. Needs a display (Xvfb in CI).
 */
class JXWebBrowserTest {

	private static RemoteRecordAccept next(BlockingQueue<RemoteRecordAccept> q, int eventType) throws InterruptedException {
		for (RemoteRecordAccept r; (r = q.poll(10, TimeUnit.SECONDS)) != null;) {
			if (r.getEventType() == eventType) {
				return r;
			}
		}
		throw new AssertionError("no event " + eventType);
	}

	private static JEditorPane pane(Component c) {
		if (c instanceof JEditorPane) {
			return (JEditorPane) c;
		}
		if (c instanceof Container) {
			for (Component k : ((Container) c).getComponents()) {
				JEditorPane p = pane(k);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	@Test
	void showsThePageAndHoldsAFollowedLinkForTheProgram(@TempDir Path dir) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Path a = dir.resolve("a.html");
		Path b = dir.resolve("b.html");
		Files.writeString(a, "<html><head><title>Page A</title></head><body><a href=\"b.html\">to B</a></body></html>");
		Files.writeString(b, "<html><head><title>Page B</title></head><body>second</body></html>");
		Properties settings = new Properties();
		settings.setProperty("veltera.gui.webbrowser.class", "com.veltera.browser.jx.JXWebBrowser");
		GuiFactoryImpl gf = new GuiFactoryImpl(settings);
		BlockingQueue<RemoteRecordAccept> events = new LinkedBlockingQueue<>();
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "16,60");
		int wb = gf.create(Constants.T_WEB_BROWSER, w, events::add);
		gf.setProp(wb, ParamsValues.P_C_SIZE, 0, "14,56,1,1");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		gf.setProp(wb, ParamsValues.P_C_VALUE, 0, a.toUri().toString());
		next(events, 16430);
		RemoteWebBrowser rwb = (RemoteWebBrowser) gf.getId(wb);
		assertEquals("Page A", rwb.getTitle());

		JEditorPane pane = pane((Component) rwb.getComponent());
		assertNotNull(pane);
		URL link = b.toUri().toURL();
		SwingUtilities.invokeAndWait(() -> pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, link)));
		RemoteRecordAccept held = next(events, 16429);
		assertEquals("Page A", rwb.getTitle());
		assertEquals(link.toString(), rwb.getValue());
		rwb.handleResponse(0, held);
		next(events, 16430);
		assertEquals("Page B", rwb.getTitle());

		assertEquals("1", gf.setProp(wb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_GO_BACK, "1"));
		rwb.handleResponse(0, next(events, 16429));
		next(events, 16430);
		assertEquals("Page A", rwb.getTitle());
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
