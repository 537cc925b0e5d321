/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a file that a navigation led to and that the view cannot show. Once started it is copied to
 * the chosen file on a thread of its own, reporting DownloadUpdated after each block and then
 * DownloadFinished, or DownloadInterrupted when reading or writing fails.
 */
package com.teamdev.jxbrowser.download;

import com.teamdev.jxbrowser.download.event.DownloadCanceled;
import com.teamdev.jxbrowser.download.event.DownloadFinished;
import com.teamdev.jxbrowser.download.event.DownloadInterrupted;
import com.teamdev.jxbrowser.download.event.DownloadUpdated;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Observers;
import com.teamdev.jxbrowser.ui.Progress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Download {

	private final URLConnection connection;
	private final DownloadTarget target;
	private final Observers observers = new Observers();

	public Download(URLConnection connection, String suggestedFileName) {
		this.connection = connection;
		this.target = new DownloadTarget(connection.getURL().toString(), suggestedFileName);
	}

	public DownloadTarget target() {
		return target;
	}

	public <E> void on(Class<E> eventClass, Observer<E> observer) {
		observers.add(eventClass, observer);
	}

	/** Copies the file to path on a new thread. */
	public void start(Path path) {
		Thread t = new Thread(() -> {
			long total = connection.getContentLengthLong();
			long done = 0;
			try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(path)) {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
					done += n;
					observers.fire(new DownloadUpdated(this, total > 0 ? new Progress(done * 100f / total) : null));
				}
			} catch (IOException e) {
				observers.fire(new DownloadInterrupted(this));
				return;
			}
			observers.fire(new DownloadFinished(this));
		}, "download " + target.suggestedFileName());
		t.setDaemon(true);
		t.start();
	}

	public void cancel() {
		try {
			connection.getInputStream().close();
		} catch (IOException e) {
			// nothing was read yet: there is nothing to close
		}
		observers.fire(new DownloadCanceled(this));
	}
}
