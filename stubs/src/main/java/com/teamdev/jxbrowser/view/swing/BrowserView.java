/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the Swing component that shows a browser's page (its text pane, scrolled). Keyboard and mouse
 * go through the browser's press key / press mouse callbacks first; listeners, focus and the
 * enabled state given to the view apply to the pane, which takes the input.
 */
package com.teamdev.jxbrowser.view.swing;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.input.PressKeyCallback;
import com.teamdev.jxbrowser.browser.callback.input.PressMouseCallback;
import com.teamdev.jxbrowser.ui.KeyCode;
import com.teamdev.jxbrowser.ui.KeyModifiers;
import com.teamdev.jxbrowser.ui.MouseButton;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.event.KeyPressed;
import com.teamdev.jxbrowser.ui.event.MousePressed;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public final class BrowserView extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JEditorPane pane;

	private BrowserView(Browser browser) {
		super(new BorderLayout());
		// The page sits in a Swing text pane taken from the stub browser, not rendered by Chromium
		// as in JxBrowser.
		pane = browser.pane();
		add(new JScrollPane(pane), BorderLayout.CENTER);
		pane.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				PressKeyCallback cb = browser.callback(PressKeyCallback.class);
				if (cb != null && !cb.on(new PressKeyCallback.Params(new KeyPressed(e.getKeyChar(),
						KeyCode.of(e.getKeyCode()), new KeyModifiers(e.isShiftDown(), e.isControlDown(), e.isAltDown()))))
						.isProceed()) {
					e.consume();
				}
			}
		});
		pane.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				PressMouseCallback cb = browser.callback(PressMouseCallback.class);
				if (cb == null) {
					return;
				}
				MouseButton b = SwingUtilities.isRightMouseButton(e) ? MouseButton.SECONDARY
						: SwingUtilities.isMiddleMouseButton(e) ? MouseButton.MIDDLE : MouseButton.PRIMARY;
				java.awt.Point p = SwingUtilities.convertPoint(pane, e.getPoint(), BrowserView.this);
				if (!cb.on(new PressMouseCallback.Params(new MousePressed(b, new Point(p.x, p.y)))).isProceed()) {
					e.consume();
				}
			}
		});
	}

	public static BrowserView newInstance(Browser browser) {
		return new BrowserView(browser);
	}

	@Override
	public void addKeyListener(KeyListener l) {
		pane.addKeyListener(l);
	}

	@Override
	public void removeKeyListener(KeyListener l) {
		pane.removeKeyListener(l);
	}

	@Override
	public void addMouseListener(MouseListener l) {
		pane.addMouseListener(l);
	}

	@Override
	public void removeMouseListener(MouseListener l) {
		pane.removeMouseListener(l);
	}

	@Override
	public void addMouseMotionListener(MouseMotionListener l) {
		pane.addMouseMotionListener(l);
	}

	@Override
	public void removeMouseMotionListener(MouseMotionListener l) {
		pane.removeMouseMotionListener(l);
	}

	@Override
	public void addFocusListener(FocusListener l) {
		pane.addFocusListener(l);
	}

	@Override
	public void removeFocusListener(FocusListener l) {
		pane.removeFocusListener(l);
	}

	@Override
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
		if (pane != null) {
			pane.setFocusable(focusable);
		}
	}

	@Override
	public boolean isFocusable() {
		return pane != null ? pane.isFocusable() : super.isFocusable();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (pane != null) {
			pane.setEnabled(enabled);
		}
	}

	@Override
	public void requestFocus() {
		pane.requestFocus();
	}
}
