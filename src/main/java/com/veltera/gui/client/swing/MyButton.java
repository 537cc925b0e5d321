/*
 * Declares the operations that button widgets expose: a title, which may be multi-line; bitmap
 * selection by index, scaling and transparency; alignment and title position; custom borders and
 * rollover colors; action listeners, programmatic clicks and mnemonic lookup. PicobolButton and
 * PicobolLink implement it, so callers can configure either one through this type.
 */
package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.Vector;

public interface MyButton {

	public void setMultiline(boolean b);
	public void setHasBitmap(boolean b);
	public void setTransparent(boolean b);
	public void setHorizontalAlignment(int i);
	public void setVerticalAlignment(int i);
	public void setBitmapScale(int i);
	public void setTransparentColor(int i);
	public void setBitmapNumber(int i);
	public void setBitmapDisabled(int i);
	public void setBitmapPressed(int i);
	public void setBitmapRollover(int i);
	public void setBitmapWidth(int i);
	public void setTitlePosition(int i);
	public void addActionListener(ActionListener l);
	public void removeActionListener(ActionListener l);
	public ActionListener[] getActionListeners();
	public void setScaleBitmapToSize(Dimension size, boolean inflate);
	public void setImage(Image b, int baseX, int baseY, int transpColor);
	public void setTitle(String t);
	public void doClick(int x);
	public String getActionCommand();
	/**
	 * The border is described by a Vector of Integer values together with one color.
	 */
	public void setCustomBorder(Vector<Integer> borderV, Color c);
	public void setRolloverBorderColor(Color c);
	public char getMnemonicChar();
	public Color getRolloverForeground();
	public void setRolloverForeground(Color color);
	public Color getRolloverBackground();
	public void setRolloverBackground(Color color);
	
}
