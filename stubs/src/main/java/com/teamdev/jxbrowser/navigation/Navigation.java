/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the main frame's navigation: loads an address (file, http, ...) on a thread of its own, asks
 * the start navigation callback first, reports started / redirected / finished / stopped, keeps
 * the history for back and forward, and hands a file the view cannot show to the start download
 * callback.
 */
package com.teamdev.jxbrowser.navigation;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.browser.event.TitleChanged;
import com.teamdev.jxbrowser.download.Download;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.navigation.callback.StartNavigationCallback;
import com.teamdev.jxbrowser.navigation.event.NavigationFinished;
import com.teamdev.jxbrowser.navigation.event.NavigationRedirected;
import com.teamdev.jxbrowser.navigation.event.NavigationStarted;
import com.teamdev.jxbrowser.navigation.event.NavigationStopped;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;

public final class Navigation {

	/** One page of the history: its address, and its text when it was given as HTML. */
	private static final class Entry {
		final String url;
		final String html;

		Entry(String url, String html) {
			this.url = url;
			this.html = html;
		}
	}

	private final Browser browser;
	private final Observers observers = new Observers();
	private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();
	private final List<Entry> history = new ArrayList<>();
	private int index = -1;
	private volatile Thread loader;

	public Navigation(Browser browser) {
		this.browser = browser;
	}

	public <C> void set(Class<C> callbackClass, C callback) {
		callbacks.put(callbackClass, callback);
	}

	public <E> void on(Class<E> eventClass, Observer<E> observer) {
		observers.add(eventClass, observer);
	}

	public void loadUrl(String url) {
		go(new Entry(url, null), -1);
	}

	/** Shows html as a new page at about:blank. */
	public void loadHtml(String html) {
		go(new Entry("about:blank", html), -1);
	}

	public synchronized boolean canGoBack() {
		return index > 0;
	}

	public synchronized boolean canGoForward() {
		return index < history.size() - 1;
	}

	public void goBack() {
		int to;
		synchronized (this) {
			if (index <= 0) {
				return;
			}
			to = index - 1;
		}
		go(history.get(to), to);
	}

	public void goForward() {
		int to;
		synchronized (this) {
			if (index >= history.size() - 1) {
				return;
			}
			to = index + 1;
		}
		go(history.get(to), to);
	}

	public void reload() {
		int to;
		synchronized (this) {
			if (index < 0) {
				return;
			}
			to = index;
		}
		go(history.get(to), to);
	}

	/** The stand-in sends no form data, so there is nothing to post again: a plain reload. */
	public void reloadAndCheckForRepost() {
		reload();
	}

	public void stop() {
		Thread t = loader;
		if (t != null) {
			loader = null;
			t.interrupt();
			observers.fire(new NavigationStopped(browser.url()));
		}
	}

	public boolean isLoading() {
		return loader != null;
	}

	/**
	 * Loads entry e; at its end the history's current place becomes historyIndex, or (-1) a new
	 * place after the current one, dropping the pages after it.
	 */
	private void go(Entry e, int historyIndex) {
		StartNavigationCallback cb = StartNavigationCallback.class.cast(callbacks.get(StartNavigationCallback.class));
		if (cb != null && !cb.on(new StartNavigationCallback.Params(e.url, true)).isStart()) {
			return;
		}
		stop();
		observers.fire(new NavigationStarted(e.url));
		Thread t = new Thread(() -> load(e, historyIndex), "navigation " + e.url);
		t.setDaemon(true);
		loader = t;
		t.start();
	}

	private void load(Entry e, int historyIndex) {
		String url = e.url;
		String type = "text/html";
		String text = e.html;
		if (text == null) {
			try {
				URLConnection c = new URL(url).openConnection();
				String agent = browser.engine().options().userAgent();
				if (agent != null) {
					c.setRequestProperty("User-Agent", agent);
				}
				c.connect();
				if (c instanceof HttpURLConnection) {
					((HttpURLConnection) c).getResponseCode();
				}
				type = c.getContentType();
				if (type == null || type.equals("content/unknown")) {
					String guess = URLConnection.guessContentTypeFromName(c.getURL().getPath());
					type = guess != null ? guess : "application/octet-stream";
				}
				if (!c.getURL().toString().equals(url)) {
					url = c.getURL().toString();
					observers.fire(new NavigationRedirected(url));
				}
				// Only text types are shown here; any other type, images too, goes to the download
				// callback, unlike Chromium, which shows an image in the page itself.
				if (!type.startsWith("text/")) {
					download(c);
					return;
				}
				try (InputStream in = c.getInputStream()) {
					text = new String(in.readAllBytes(), charset(type));
				}
			} catch (IOException ex) {
				type = "text/html";
				text = "<html><head><title>" + url + "</title></head><body><h3>This page cannot be shown</h3><p>"
						+ url + "</p><p>" + ex + "</p></body></html>";
			}
		}
		if (loader != Thread.currentThread()) {
			return;
		}
		String pageUrl = url;
		String pageType = type;
		String pageText = text;
		boolean[] titleChanged = new boolean[1];
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					titleChanged[0] = browser.show(pageUrl, pageType, pageText);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			});
		} catch (InterruptedException | InvocationTargetException ex) {
			return;
		}
		synchronized (this) {
			if (historyIndex >= 0) {
				index = historyIndex;
			} else {
				while (history.size() > index + 1) {
					history.remove(history.size() - 1);
				}
				history.add(new Entry(pageUrl, e.html));
				index = history.size() - 1;
			}
		}
		loader = null;
		if (titleChanged[0]) {
			browser.fire(new TitleChanged(browser.title()));
		}
		observers.fire(new NavigationFinished(pageUrl));
	}

	/** A file the view cannot show goes to the start download callback (canceled without one). */
	private void download(URLConnection c) {
		String path = c.getURL().getPath();
		Download d = new Download(c, path.substring(path.lastIndexOf('/') + 1));
		StartDownloadCallback cb = browser.callback(StartDownloadCallback.class);
		StartDownloadCallback.Action action = new StartDownloadCallback.Action(d);
		loader = null;
		if (cb != null) {
			cb.on(new StartDownloadCallback.Params(d), action);
		} else {
			action.cancel();
		}
		observers.fire(new NavigationFinished(browser.url()));
	}

	private static Charset charset(String contentType) {
		int i = contentType.toLowerCase().indexOf("charset=");
		if (i >= 0) {
			try {
				return Charset.forName(contentType.substring(i + 8).replace("\"", "").split(";")[0].trim());
			} catch (RuntimeException ex) {
				// an unknown name: the default below
			}
		}
		return StandardCharsets.UTF_8;
	}
}
