package com.veltera.rts;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A find dialog for the runtime's own windows (e.g. a web browser control): the text to look for
 * and the search options; Find hands them to the FindListener, Close (or Escape) hides the dialog.
 * The searched strings are kept in the combo box, newest first.
 */
public class FindDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/** The search the user asked for, as the dialog's options stood when Find was pressed. */
	public static class FindParam {
		public String toSearch;
		public boolean matchCase;
		public boolean wholeWords;
		public boolean backSearch;
		public boolean wrapSearch;
		public boolean searchFromTop;

		public FindParam(String toSearch, boolean matchCase, boolean wholeWords, boolean backSearch,
				boolean wrapSearch, boolean searchFromTop) {
			this.toSearch = toSearch;
			this.matchCase = matchCase;
			this.wholeWords = wholeWords;
			this.backSearch = backSearch;
			this.wrapSearch = wrapSearch;
			this.searchFromTop = searchFromTop;
		}
	}

	/** Does the search of a FindDialog. */
	public interface FindListener {
		void find(FindParam param);
	}

	private final JComboBox<String> toSearch = new JComboBox<String>();
	private final JCheckBox matchCase = new JCheckBox("Match Case");
	private final JCheckBox wholeWords = new JCheckBox("Match Whole Words Only");
	private final JCheckBox backSearch = new JCheckBox("Backward Search");
	private final JCheckBox wrapSearch = new JCheckBox("Wrap Search");
	private final JCheckBox searchFromTop = new JCheckBox("From Top");
	private FindListener listener;

	/**
	 * @param allOptions true: the dialog also offers whole words, wrap and from-top searches; false:
	 *                   only match case and backward search (a searcher that does the rest itself)
	 */
	public FindDialog(JFrame owner, String title, boolean modal, boolean allOptions) {
		super(owner, title, modal);
		build(allOptions);
	}

	public FindDialog(JDialog owner, String title, boolean modal, boolean allOptions) {
		super(owner, title, modal);
		build(allOptions);
	}

	private void build(boolean allOptions) {
		toSearch.setEditable(true);
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		row.add(new JLabel("Find:"));
		toSearch.setPrototypeDisplayValue("MMMMMMMMMMMMMMMMMMMMMMMM");
		row.add(toSearch);
		p.add(row);
		p.add(Box.createVerticalStrut(10));
		JPanel options = new JPanel(new GridLayout(0, 2, 10, 5));
		options.add(matchCase);
		options.add(backSearch);
		if (allOptions) {
			options.add(wholeWords);
			options.add(wrapSearch);
			options.add(searchFromTop);
		}
		p.add(options);
		p.add(Box.createVerticalStrut(10));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
		JButton find = new JButton("Find");
		find.setMnemonic('f');
		find.addActionListener(e -> doFind());
		JButton close = new JButton("Close");
		close.setMnemonic('c');
		close.addActionListener(e -> setVisible(false));
		buttons.add(find);
		buttons.add(close);
		p.add(buttons);
		setContentPane(p);
		getRootPane().setDefaultButton(find);
		getRootPane().registerKeyboardAction(e -> setVisible(false), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		setResizable(false);
		pack();
	}

	public void setFindListener(FindListener l) {
		listener = l;
	}

	/** Shows the dialog with the text field ready for typing. */
	public void open() {
		toSearch.getEditor().selectAll();
		toSearch.requestFocusInWindow();
		setVisible(true);
	}

	/** Keeps the text on top of the list and hands the search to the listener. */
	private void doFind() {
		Object item = toSearch.getEditor().getItem();
		String text = item != null ? item.toString() : "";
		if (text.isEmpty()) {
			return;
		}
		toSearch.removeItem(text);
		toSearch.insertItemAt(text, 0);
		toSearch.setSelectedIndex(0);
		if (listener != null) {
			listener.find(new FindParam(text, matchCase.isSelected(), wholeWords.isSelected(),
					backSearch.isSelected(), wrapSearch.isSelected(), searchFromTop.isSelected()));
		}
	}
}
