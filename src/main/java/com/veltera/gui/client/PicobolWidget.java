package com.veltera.gui.client;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

/**
 * A Swing component that takes user input only while the program accepts on it (active accept)
 * or while it acts by itself (self-act, e.g. a push button that raises its event at once).
 * <p>
 * Every widget is a java.awt.Component: the component methods below are those the client
 * controls call on their widget.
 */
public interface PicobolWidget {

	/**
	 * While no accept is active, held-back events come back later through asyncProcessEvent.
	 */
	public void setActiveAccept(boolean b);

	public boolean getActiveAccept();

	/**
	 * Self-act lets a widget act on input without an active accept.
	 */
	public void setSelfAct(boolean b);

	public boolean getSelfAct();

	/**
	 * Handles an event that was held back while no accept was active and is replayed now.
	 */
	public void asyncProcessEvent(AWTEvent e);

	/**
	 * These have the java.awt.Component signatures, so a Component subclass meets them with its
	 * inherited methods.
	 */
	public Dimension getPreferredSize();

	public Rectangle getBounds();

	public void setBounds(int x, int y, int width, int height);

	public Dimension getSize();

	public void setSize(int width, int height);

	public void addKeyListener(KeyListener l);

	public void removeKeyListener(KeyListener l);

	public void addFocusListener(FocusListener l);

	public void setFont(Font f);

	public Color getBackground();

	public void setBackground(Color c);

	public Color getForeground();

	public void setForeground(Color c);

	public boolean isEnabled();

	public void setEnabled(boolean b);

	public void setVisible(boolean b);

	public void setFocusable(boolean b);

	public boolean requestFocusInWindow();

	public void validate();

	public void repaint();
}
