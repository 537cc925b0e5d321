/*
 * Package-private interface listing the container operations a toolbar implementation must
 * provide: layout and font, the four add overloads of java.awt.Container, listing and removing
 * children, colors, tooltip, size, location, screen position, mouse listeners and enabled state.
 * The signatures match those of Swing components, so a JComponent subclass can satisfy them with
 * the methods it inherits.
 */
package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;

interface MyToolBar {

	public abstract void setLayout(LayoutManager l);

	public abstract void setFont(Font f);

	public abstract Component add(Component c);

	public abstract Component add(Component c,int x);

	public abstract Component add(String s, Component c);

	/**
	 * Unlike the other add overloads this one returns nothing, matching Container.add(Component,
	 * Object).
	 */
	public abstract void add(Component c,Object o);

	public abstract int getComponentCount();

	public abstract Component[] getComponents();

	public abstract void remove(Component component);

	public abstract void setBackground(Color bg);

	public abstract void setForeground(Color fg);

	public abstract Color getBackground();

	public abstract Color getForeground();

	public abstract Point getLocationOnScreen();

	public abstract Rectangle getBounds(Rectangle rv);

	public abstract void setToolTipText(String text);

	public abstract void setSize(int width, int height);

	public abstract void setLocation(int x, int y);

	public abstract Dimension getSize();

	public abstract void addMouseListener(MouseListener listener);

	public abstract void removeMouseListener(MouseListener listener);

	public abstract void setEnabled(boolean b);

	public abstract boolean isEnabled();
}
