package com.veltera.gui.client.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JViewport;
import javax.swing.Scrollable;

/**
 * The panel of a BorderedFrame that the window's screen lies on (its character terminal, its
 * controls and its status bar), inside the frame's scroll pane. It is as large as the window
 * was made (setInitD); when expandable it also fills a larger viewport (an auto-resize window
 * grown by the user), while a smaller viewport scrolls it.
 */
public class MainPanel extends BorderedPanel implements Scrollable {
	private static final long serialVersionUID = 1L;
	/** The program's window whose screen this panel shows. */
	protected final RemoteDisplayWindow ddw;
	private boolean expandable;

	public MainPanel(RemoteDisplayWindow ddw, boolean isDoubleBuffered) {
		super(null, isDoubleBuffered);
		this.ddw = ddw;
	}

	/** The size the window was made with, in pixels. */
	public void setInitD(int width, int height) {
		Dimension d = new Dimension(width, height);
		setPreferredSize(d);
		// Sets the current size as well as the preferred one, so the panel has its size before the
		// layout pass that revalidate schedules.
		setSize(d);
		revalidate();
	}

	/** True: the panel follows a viewport larger than its own size. */
	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
		revalidate();
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		// An arrow click scrolls 10 pixels on either axis, in either direction.
		return 10;
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		// A block scroll moves one visible page: the visible height vertically, the visible width
		// horizontally.
		return orientation == javax.swing.SwingConstants.VERTICAL ? visibleRect.height : visibleRect.width;
	}

	public boolean getScrollableTracksViewportWidth() {
		Container p = getParent();
		// Stretches only when expandable, inside a viewport, and the viewport is wider than the
		// preferred width. With a preferred width of 640, an 800 wide viewport stretches the panel
		// to 800, while a 500 wide one leaves it at 640 and scrolls.
		return expandable && p instanceof JViewport && p.getWidth() > getPreferredSize().width;
	}

	public boolean getScrollableTracksViewportHeight() {
		Container p = getParent();
		// Same rule for the height.
		return expandable && p instanceof JViewport && p.getHeight() > getPreferredSize().height;
	}
}
