package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * A scroll pane that stands for the component it scrolls: colours, font, state, focus, tooltip
 * and the key, focus and mouse listeners go to that component, so a control sees one surface.
 */
public class ScrollPane extends JScrollPane {

	private static final long serialVersionUID = 1L;
	/**
	 * May be null, since JScrollPane accepts no view; every override below then acts on the scroll
	 * pane itself.
	 */
	private final Component view;

	public ScrollPane(Component view) {
		// While super(view) runs, this.view is still null, so colours and font installed during
		// construction land only on the pane.
		super(view);
		this.view = view;
	}

	public Component getView() {
		return view;
	}

	public void setBackground(Color bg) {
		super.setBackground(bg);
		if (view != null) {
			view.setBackground(bg);
			// The viewport shows wherever the view is smaller than it, so it takes the same colour
			// to avoid a second tint.
			getViewport().setBackground(bg);
		}
	}

	/**
	 * Read back from the view, so a colour set on the view directly is the one reported.
	 */
	public Color getBackground() {
		return view != null ? view.getBackground() : super.getBackground();
	}

	public void setForeground(Color fg) {
		super.setForeground(fg);
		if (view != null) {
			view.setForeground(fg);
		}
	}

	public Color getForeground() {
		return view != null ? view.getForeground() : super.getForeground();
	}

	public void setFont(Font font) {
		super.setFont(font);
		if (view != null) {
			view.setFont(font);
		}
	}

	public Font getFont() {
		return view != null ? view.getFont() : super.getFont();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (view != null) {
			view.setEnabled(enabled);
		}
	}

	public void setFocusable(boolean focusable) {
		if (view != null) {
			view.setFocusable(focusable);
		} else {
			super.setFocusable(focusable);
		}
	}

	public void requestFocus() {
		if (view != null) {
			view.requestFocus();
		} else {
			super.requestFocus();
		}
	}

	public boolean requestFocusInWindow() {
		return view != null ? view.requestFocusInWindow() : super.requestFocusInWindow();
	}

	public void setToolTipText(String text) {
		// A plain AWT view has no tooltip, so the pane carries it instead.
		if (view instanceof JComponent) {
			((JComponent) view).setToolTipText(text);
		} else {
			super.setToolTipText(text);
		}
	}

	public void addKeyListener(KeyListener l) {
		if (view != null) {
			view.addKeyListener(l);
		} else {
			super.addKeyListener(l);
		}
	}

	public void removeKeyListener(KeyListener l) {
		if (view != null) {
			view.removeKeyListener(l);
		} else {
			super.removeKeyListener(l);
		}
	}

	public void addFocusListener(FocusListener l) {
		if (view != null) {
			view.addFocusListener(l);
		} else {
			super.addFocusListener(l);
		}
	}

	public void removeFocusListener(FocusListener l) {
		if (view != null) {
			view.removeFocusListener(l);
		} else {
			super.removeFocusListener(l);
		}
	}

	public void addMouseListener(MouseListener l) {
		if (view != null) {
			view.addMouseListener(l);
		} else {
			super.addMouseListener(l);
		}
	}

	public void removeMouseListener(MouseListener l) {
		if (view != null) {
			view.removeMouseListener(l);
		} else {
			super.removeMouseListener(l);
		}
	}
}
