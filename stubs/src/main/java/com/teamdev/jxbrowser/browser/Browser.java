/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a browser: it renders its page in a Swing text pane (HTML 3.2 as javax.swing.text.html shows
 * it, or plain text), keeps the address, title and history of its main frame, and tells its
 * observers and callbacks what happens. Links are followed through the navigation (so the start
 * navigation callback is asked first); the address of the link under the mouse is the status text.
 */
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.browser.event.StatusChanged;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.Navigation;
import com.teamdev.jxbrowser.search.TextFinder;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

public final class Browser {

	private final Engine engine;
	private final JEditorPane pane;
	private final Observers observers = new Observers();
	private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();
	private final Navigation navigation;
	private final Frame mainFrame;
	private final TextFinder textFinder;
	private volatile String url = "about:blank";
	private volatile String title = "about:blank";
	private volatile String source = "";
	private volatile boolean closed;

	public Browser(Engine engine) {
		this.engine = engine;
		pane = new JEditorPane();
		pane.setEditable(false);
		pane.setContentType("text/html");
		navigation = new Navigation(this);
		mainFrame = new Frame(this);
		textFinder = new TextFinder(pane);
		pane.addHyperlinkListener(e -> {
			String target = e.getURL() != null ? e.getURL().toString() : e.getDescription();
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				navigation.loadUrl(target);
			} else if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
				observers.fire(new StatusChanged(target));
			} else if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {
				observers.fire(new StatusChanged(""));
			}
		});
	}

	public Engine engine() {
		return engine;
	}

	/** The pane that shows the page (the browser view holds it). */
	public JEditorPane pane() {
		return pane;
	}

	public <C> void set(Class<C> callbackClass, C callback) {
		callbacks.put(callbackClass, callback);
	}

	/** The callback set for callbackClass, or null. */
	public <C> C callback(Class<C> callbackClass) {
		return callbackClass.cast(callbacks.get(callbackClass));
	}

	public <E> void on(Class<E> eventClass, Observer<E> observer) {
		observers.add(eventClass, observer);
	}

	/** Tells the browser's observers of event. */
	public void fire(Object event) {
		observers.fire(event);
	}

	public Navigation navigation() {
		return navigation;
	}

	public Optional<Frame> mainFrame() {
		return closed ? Optional.empty() : Optional.of(mainFrame);
	}

	/** The main frame while the view has the keyboard focus. */
	public Optional<Frame> focusedFrame() {
		return !closed && pane.isFocusOwner() ? Optional.of(mainFrame) : Optional.empty();
	}

	public TextFinder textFinder() {
		return textFinder;
	}

	public String url() {
		return url;
	}

	public String title() {
		return title;
	}

	public boolean isClosed() {
		return closed;
	}

	public void close() {
		navigation.stop();
		closed = true;
	}

	/**
	 * Shows text (of MIME type contentType) as the page at address pageUrl; call it on the event
	 * thread. The title is the document's TITLE, else the address.
	 *
	 * @return true when the title changed
	 */
	public boolean show(String pageUrl, String contentType, String text) throws IOException {
		pane.setContentType(contentType.startsWith("text/html") ? "text/html" : "text/plain");
		Document doc = pane.getEditorKit().createDefaultDocument();
		if (doc instanceof HTMLDocument) {
			doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
			try {
				((HTMLDocument) doc).setBase(new URL(pageUrl));
			} catch (MalformedURLException e) {
				// about:blank: relative links have no base
			}
		}
		try {
			pane.getEditorKit().read(new StringReader(text), doc, 0);
		} catch (BadLocationException e) {
			throw new IOException(e);
		}
		pane.setDocument(doc);
		pane.setCaretPosition(0);
		url = pageUrl;
		source = text;
		Object t = doc.getProperty(Document.TitleProperty);
		String newTitle = t != null && t.toString().trim().length() > 0 ? t.toString().trim() : pageUrl;
		boolean changed = !newTitle.equals(title);
		title = newTitle;
		return changed;
	}

	/**
	 * Writes the page's source to file; COMPLETE_HTML also copies the images it shows into dir.
	 *
	 * @return false when the page could not be written
	 */
	public boolean saveWebPage(Path file, Path dir, SavePageType type) {
		try {
			Files.write(file, source.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			return false;
		}
		// Only IMG sources are copied into dir here. Chromium's complete save, which JxBrowser
		// uses, also saves the page's stylesheets and scripts.
		if (type == SavePageType.COMPLETE_HTML && dir != null && pane.getDocument() instanceof HTMLDocument) {
			HTMLDocument doc = (HTMLDocument) pane.getDocument();
			ElementIterator it = new ElementIterator(doc);
			for (Element el = it.first(); el != null; el = it.next()) {
				Object src = el.getAttributes().getAttribute(HTML.Attribute.SRC);
				if (el.getName().equals(HTML.Tag.IMG.toString()) && src != null) {
					try (InputStream in = new URL(doc.getBase(), src.toString()).openStream()) {
						String name = new URL(doc.getBase(), src.toString()).getPath();
						Path to = dir.resolve(name.substring(name.lastIndexOf('/') + 1));
						if (!Files.exists(to)) {
							Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
						}
					} catch (IOException e) {
						// an image that cannot be read is left out, as a browser leaves it out
					}
				}
			}
		}
		return true;
	}
}
