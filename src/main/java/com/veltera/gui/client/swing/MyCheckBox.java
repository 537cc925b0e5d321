/*
 * Package-private contract for check box widgets, implemented by PicobolCheckbox. It covers title
 * and text placement, selection state, an optional OutAcceptListener, key and action listeners, a
 * custom border, the cursor shape on buttons and whether the box may toggle.
 * removeOutAcceptListener takes no argument, and PicobolCheckbox holds at most one listener, which
 * it clears.
 */
package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.util.Vector;

interface MyCheckBox {
	public void addOutAcceptListener(OutAcceptListener oaListener);
	public void removeOutAcceptListener();
	public void setLeftTextAlignment(int a);
	public int getLeftTextAlignment();
	public void setLeftText(boolean l);
	public void setMultiline(boolean l);
	public void setRolloverBorderColor(Color c);
	public void setOpaque(boolean opaque);
	public void setSelected(boolean b);
	public void setTitle(String t);
	public boolean isSelected();
	public boolean getSelfAct();
	public char getMnemonicChar();
	public void doClick(int x);
	public void setCustomBorder(Vector<Integer> borderV, Color c);
	public void addActionListener(ActionListener l);
	public void removeActionListener(ActionListener l);
	public void addKeyListener(KeyListener l);
	public void removeKeyListener(KeyListener l);
	public void setMouseShapeOnButtons(MouseShapeOnButtons value);
	public MouseShapeOnButtons getMouseShapeOnButtons();
	public boolean canToggle();
}
