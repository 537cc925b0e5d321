package com.veltera.gui.client.swing;

import com.veltera.gui.FontAttribute;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.LocalFontCmp;

import java.awt.Font;
import java.util.Hashtable;

/**
 * The metrics of a font of the Swing client. A family loaded by W$CREATEFONT is taken from the
 * fonts created on this client.
 */
public class SwingFontCmp extends LocalFontCmp {

	public SwingFontCmp(AbstractGuiFactoryImpl gf, Font f) {
		super(gf, f);
	}

	public SwingFontCmp(AbstractGuiFactoryImpl gf, Hashtable attrs, boolean printer) {
		super(gf, attrs, printer);
	}

	/**
	 * A font created on this client for the family keeps its own face but takes the style and size
	 * asked in attrs; otherwise the font is built from attrs alone.
	 */
	public Font intGetFont(Hashtable attrs) {
		Font created = getCreatedFont((String) attrs.get(FontAttribute.FAMILY));
		Font f = new Font(FontAttribute.convertToTextAttributes(attrs));
		if (created != null) {
			f = created.deriveFont(f.getStyle(), f.getSize2D());
		}
		return f;
	}
}
