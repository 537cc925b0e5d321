package com.veltera.gui.client.swing;

import java.awt.Component;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The client's message box: the program's text with its buttons (type 1 OK, 2 YES/NO, 3
 * OK/CANCEL, 4 YES/NO/CANCEL) and icon (1 information, 2 warning, 3 error).
 */
public class RemoteMessageBox {

	private RemoteMessageBox() {
	}

	/**
	 * The icon of a box: 1 (JOptionPane.INFORMATION_MESSAGE) information, or a question mark when
	 * the box asks (question), 2 (WARNING_MESSAGE) warning, 3 error. nativeStyle (setting
	 * veltera.gui.messagebox.native_style) takes the look and feel's icons, else the product's
	 * own (Inform.gif, Question.gif, Warn.gif, Error.gif beside this class).
	 */
	public static Icon loadIcon(int icon, boolean question, boolean nativeStyle) {
		String key;
		String image;
		if (icon == 3) {
			key = "OptionPane.errorIcon";
			image = "Error.gif";
		} else if (icon == JOptionPane.WARNING_MESSAGE) {
			key = "OptionPane.warningIcon";
			image = "Warn.gif";
		} else if (question) {
			key = "OptionPane.questionIcon";
			image = "Question.gif";
		} else {
			key = "OptionPane.informationIcon";
			image = "Inform.gif";
		}
		if (nativeStyle) {
			Icon i = UIManager.getIcon(key);
			if (i != null) {
				return i;
			}
		}
		URL url = RemoteMessageBox.class.getResource(image);
		return url != null ? new ImageIcon(url) : null;
	}

	/**
	 * Shows the box (modal, on the event thread) and gives the answer as the program reads it:
	 * OK and YES 1, NO 2, CANCEL 3 (closing the box: 1 for an OK box, else 3).
	 */
	static int show(Component parent, String title, String text, int type, int icon, int defaultButton, boolean nativeStyle) {
		int optionType = type == 2 ? JOptionPane.YES_NO_OPTION
				: type == 3 ? JOptionPane.OK_CANCEL_OPTION
				: type == 4 ? JOptionPane.YES_NO_CANCEL_OPTION : JOptionPane.DEFAULT_OPTION;
		int messageType = icon == 2 ? JOptionPane.WARNING_MESSAGE
				: icon == 3 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		Icon i = loadIcon(icon, type == 2 || type == 4, nativeStyle);
		// the buttons by name, so that the program's default button (1 OK/YES, 2 NO, 3 CANCEL) is the initial one
		String ok = UIManager.getString("OptionPane.okButtonText"), yes = UIManager.getString("OptionPane.yesButtonText"),
				no = UIManager.getString("OptionPane.noButtonText"), cancel = UIManager.getString("OptionPane.cancelButtonText");
		Object[] options = type == 2 ? new Object[] { yes, no } : type == 3 ? new Object[] { ok, cancel }
				: type == 4 ? new Object[] { yes, no, cancel } : new Object[] { ok };
		int d = type == 3 && defaultButton == 3 ? 1 : defaultButton - 1;
		int r = JOptionPane.showOptionDialog(parent, text, title, optionType, messageType, i, options,
				options[d >= 0 && d < options.length ? d : 0]);
		if (r == JOptionPane.YES_OPTION) {
			return 1;
		} else if (r == JOptionPane.NO_OPTION && type != 3) {
			return 2;
		}
		return type == 1 ? 1 : 3;
	}
}
