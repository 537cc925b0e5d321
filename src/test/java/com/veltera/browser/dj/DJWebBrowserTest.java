package com.veltera.browser.dj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.gui.client.swing.RemoteWebBrowser;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program's WEB-BROWSER control on the Swing client with DJWebBrowser (DJ Native Swing on SWT's
 * browser, WebKitGTK on Linux): each navigation, the program's own page and a link the page follows,
 * is held (event 16429, the target as the control's value) until the program lets it go on; then the
 * page's title is the control's title. Needs a display (Xvfb in CI) and GTK 3 with WebKitGTK.
 */
class DJWebBrowserTest {

	private static RemoteRecordAccept next(BlockingQueue<RemoteRecordAccept> q, int eventType) throws InterruptedException {
		// Events of other types are skipped. After 30 s with no event at all the test fails.
		for (RemoteRecordAccept r; (r = q.poll(30, TimeUnit.SECONDS)) != null;) {
			if (r.getEventType() == eventType) {
				return r;
			}
		}
		throw new AssertionError("no event " + eventType);
	}

	private static void title(BlockingQueue<RemoteRecordAccept> q, RemoteWebBrowser rwb, String title) throws InterruptedException {
		// The title is checked again after each event of type 16435 until it matches.
		while (!title.equals(rwb.getTitle())) {
			next(q, 16435);
		}
	}

	@Test
	void holdsEachNavigationForTheProgramAndShowsThePage(@TempDir Path dir) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		// Debian-style library folders use x86_64 where Java reports amd64. Without the library
		// the test is skipped.
		assumeTrue(Files.exists(Path.of("/usr/lib/" + System.getProperty("os.arch").replace("amd64", "x86_64")
				+ "-linux-gnu/libwebkit2gtk-4.1.so.0")), "needs WebKitGTK (libwebkit2gtk-4.1-0)");
		Path a = dir.resolve("a.html");
		Path b = dir.resolve("b.html");
		Files.writeString(a, "<html><head><title>Page A</title></head><body><a id=\"l\" href=\"b.html\">to B</a></body></html>");
		Files.writeString(b, "<html><head><title>Page B</title></head><body>second</body></html>");
		Properties settings = new Properties();
		settings.setProperty("veltera.gui.webbrowser.class", "com.veltera.browser.dj.DJWebBrowser");
		GuiFactoryImpl gf = new GuiFactoryImpl(settings);
		BlockingQueue<RemoteRecordAccept> events = new LinkedBlockingQueue<>();
		// Events from the window are dropped. Only the browser's events go to the queue.
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "16,60");
		int wb = gf.create(Constants.T_WEB_BROWSER, w, events::add);
		gf.setProp(wb, ParamsValues.P_C_SIZE, 0, "14,56,1,1");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		gf.setProp(wb, ParamsValues.P_C_VALUE, 0, a.toUri().toString());
		RemoteWebBrowser rwb = (RemoteWebBrowser) gf.getId(wb);
		// The first navigation stays held until it is answered, and the page does not load before
		// that.
		rwb.handleResponse(0, next(events, 16429));
		title(events, rwb, "Page A");

		// The DJWebBrowser is the first component of the control's container.
		DJWebBrowser djb = (DJWebBrowser) ((java.awt.Container) rwb.getComponent()).getComponent(0);
		// Run on the Swing event thread, and the test waits until the click has been made.
		SwingUtilities.invokeAndWait(() -> djb.executeJavascript("document.getElementById('l').click()"));
		RemoteRecordAccept held = next(events, 16429);
		// While the navigation is held, the value is already the link's target but Page A is still
		// shown.
		assertEquals(b.toUri().toURL().toString(), rwb.getValue());
		assertEquals("Page A", rwb.getTitle());
		rwb.handleResponse(0, held);
		title(events, rwb, "Page B");
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
