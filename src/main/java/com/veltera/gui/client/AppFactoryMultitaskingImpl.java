package com.veltera.gui.client;

import com.veltera.gui.AppFactory;
import com.veltera.gui.GuiFactory;
import com.veltera.rmi.server.UnicastRemoteObject;

import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * The thin client's AppFactory, passed to the application server when a program starts: the
 * program gets the client's GuiFactory from it and ends the client through it; the server may
 * also ask it to open a second channel for another task (multitasking).
 */
public class AppFactoryMultitaskingImpl extends UnicastRemoteObject implements AppFactory {

	private static final long serialVersionUID = 1L;

	/**
	 * Opens the client's multitasking channel and gives the port it listens on.
	 */
	public interface Handler {
		int handleMultitasking();
	}

	/**
	 * Transient fields are not part of the serialized form; only nodialog and nameval travel with
	 * it.
	 */
	private final transient Object sync;
	private final boolean nodialog;
	private final String[][] nameval;
	private final transient GuiFactory gf;
	private transient Handler handler;

	/**
	 * @param sync notified when the program ends (ClientHandler.init waits on it)
	 * @param nodisconnecterr the client's own handler reports a lost connection, not this
	 */
	public AppFactoryMultitaskingImpl(Object sync, boolean nodialog, String[][] nameval, boolean nodisconnecterr,
			GuiFactory gf) {
		this.sync = sync;
		this.nodialog = nodialog;
		this.nameval = nameval;
		this.gf = gf;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public GuiFactory newGuiFactory() throws IOException {
		return gf;
	}

	/**
	 * The program on the server has ended: exitCode is its exit code, or a message why it could
	 * not start (shown, and the client ends with 1).
	 */
	public void exit(String exitCode) throws IOException {
		int code;
		try {
			// Surrounding spaces are allowed, so " 0 " gives 0. Any text that is not a number is
			// taken as a start failure.
			code = Integer.parseInt(exitCode.trim());
		} catch (NumberFormatException e) {
			code = 1;
			if (nodialog) {
				System.err.println(exitCode);
			} else {
				JOptionPane.showMessageDialog(null, exitCode, "Application Server", JOptionPane.ERROR_MESSAGE);
			}
		}
		// Set before notifying, so the thread waiting in ClientHandler.init already sees the code
		// and exiting = true when it wakes.
		Client.setExitCode(code);
		synchronized (sync) {
			sync.notifyAll();
		}
	}

	/**
	 * True when the client must not end the process (it runs embedded, without dialogs).
	 */
	public boolean getNoexit() throws IOException {
		return nodialog;
	}

	/**
	 * The client's configuration values, name and value pairs.
	 */
	public String[][] getIsconfig() throws IOException {
		return nameval;
	}

	/**
	 * The server opens a second channel to this client: the client listens for it and gives the
	 * port.
	 */
	public int handleMultitasking() throws IOException {
		// ClientHandler.init sets the handler before it asks the server to start the program.
		return handler.handleMultitasking();
	}
}
