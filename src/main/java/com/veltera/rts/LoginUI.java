package com.veltera.rts;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Asks the user for the login that A$LOGIN answers the application server's challenge with: the
 * user name, the password and, where the login offers it, a new password. On the console when
 * there is no screen, else in a dialog.
 */
public class LoginUI {

	/**
	 * flags bit of A$LOGIN: the dialog also offers to change the password (A$LOGIN then hands the
	 * new password, encrypted under the old one, back in its fourth argument).
	 */
	public static final int CHANGE_PASSWORD = 1;

	/**
	 * What the user typed. The password arrays are the caller's to clear once used.
	 */
	public static class LoginResult {
		public String user;
		public char[] pwd;
		/** The new password; empty when none is set. */
		public char[] newPwd;
	}

	/**
	 * Reads the user name and the password from the console (the password without echo when the
	 * JVM has a console, else as a line of standard input).
	 *
	 * @return the login, or null when the input ends before the user name
	 */
	public static LoginResult consoleLogin() {
		Console console = System.console();
		LoginResult res = new LoginResult();
		// System.console is null when the JVM has no interactive console, for example with
		// redirected input.
		if (console != null) {
			res.user = console.readLine("User: ");
			if (res.user == null) {
				return null;
			}
			res.pwd = console.readPassword("Password: ");
		} else {
			// Not closed, since closing it would close System.in.
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			try {
				System.out.print("User: ");
				// The prompt has no line end, so it is flushed before readLine blocks.
				System.out.flush();
				res.user = in.readLine();
				if (res.user == null) {
					return null;
				}
				System.out.print("Password: ");
				System.out.flush();
				String pwd = in.readLine();
				// Input ending at the password gives an empty password below.
				res.pwd = pwd == null ? null : pwd.toCharArray();
			} catch (IOException e) {
				// A read failure also counts as no login.
				return null;
			}
		}
		if (res.pwd == null) {
			res.pwd = new char[0];
		}
		// Only the user name is trimmed; password characters are kept as typed.
		res.user = res.user.trim();
		res.newPwd = new char[0];
		return res;
	}

	/**
	 * Shows the login dialog until the user confirms a valid entry or cancels. The password that is
	 * set (the new one when changing it, else the one typed) must be at least minPassLen
	 * characters long, and a new password must be typed the same twice.
	 *
	 * @param flags     {@link #CHANGE_PASSWORD} to offer the change of the password
	 * @param retHolder [0] gets -1 when the user cancels
	 * @return the login, or null when cancelled
	 */
	public static LoginResult graphicalLogin(final int flags, final int minPassLen, final int[] retHolder) {
		final LoginResult[] res = new LoginResult[1];
		Runnable dialog = new Runnable() {
			public void run() {
				res[0] = showDialog(flags, minPassLen, retHolder);
			}
		};
		// invokeAndWait must not be called on the event dispatch thread, so the dialog runs
		// directly there.
		if (SwingUtilities.isEventDispatchThread()) {
			dialog.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(dialog);
			} catch (InterruptedException e) {
				// Restores the interrupt status; an interrupted wait is reported like a cancel.
				Thread.currentThread().interrupt();
				retHolder[0] = -1;
				return null;
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
		return res[0];
	}

	private static LoginResult showDialog(int flags, int minPassLen, int[] retHolder) {
		boolean change = (flags & CHANGE_PASSWORD) != 0;
		JTextField user = new JTextField(20);
		JPasswordField pwd = new JPasswordField(20);
		JPasswordField newPwd = new JPasswordField(20);
		JPasswordField confirm = new JPasswordField(20);
		// The panel and fields are reused on each retry, so the entries stay shown after an error.
		JPanel panel = new JPanel(new GridBagLayout());
		addRow(panel, 0, "User", user);
		addRow(panel, 1, "Password", pwd);
		if (change) {
			addRow(panel, 2, "New password", newPwd);
			addRow(panel, 3, "Confirm new password", confirm);
		}
		while (true) {
			int answer = JOptionPane.showConfirmDialog(null, panel, "Login", JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.PLAIN_MESSAGE);
			if (answer != JOptionPane.OK_OPTION) {
				retHolder[0] = -1;
				return null;
			}
			char[] p = pwd.getPassword();
			char[] np = change ? newPwd.getPassword() : new char[0];
			char[] cp = change ? confirm.getPassword() : new char[0];
			String error = null;
			if (!Arrays.equals(np, cp)) {
				error = "The new password and its confirmation differ.";
			} else if ((np.length > 0 ? np.length : p.length) < minPassLen) {
				error = "The password must be at least " + minPassLen + " characters long.";
			}
			Arrays.fill(cp, '\0');
			if (error == null) {
				LoginResult res = new LoginResult();
				res.user = user.getText().trim();
				// p and np go to the caller uncleared; only rejected entries and the confirmation
				// are wiped here.
				res.pwd = p;
				res.newPwd = np;
				return res;
			}
			Arrays.fill(p, '\0');
			Arrays.fill(np, '\0');
			JOptionPane.showMessageDialog(null, error, "Login", JOptionPane.ERROR_MESSAGE);
		}
	}

	private static void addRow(JPanel panel, int row, String label, JTextField field) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = row;
		c.insets = new Insets(2, 2, 2, 2);
		c.anchor = GridBagConstraints.WEST;
		panel.add(new JLabel(label), c);
		c.gridx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		panel.add(field, c);
	}
}
