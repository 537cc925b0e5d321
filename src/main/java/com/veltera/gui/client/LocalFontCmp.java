/*
 * Wraps an AWT Font together with metrics measured either through a screen FontMetrics or, in
 * printer mode, through TextLayout. The attribute-table and family/style/size constructors resolve
 * the font through the factory's font cache, falling back to the subclass's intGetFont, while the
 * other constructors take a Font directly. Every argument-taking constructor then calls init,
 * which measures average digit width, line height, ascent, descent and leading, and appends the
 * instance to the factory's list of local fonts. Width and height can later be replaced by cell
 * sizes, and the measuring methods turn strings into pixel widths or into counts of average digit
 * widths.
 */
package com.veltera.gui.client;

import com.veltera.gui.FontAttribute;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Label;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.util.Hashtable;
import java.util.Map;

/**
 * The class <code>LocalFontCmp</code> represents a font metrics on the
 * local font
 * 
 */

public abstract class LocalFontCmp {
    private Font font;

    private FontMetrics screenMetrics;

    private FontRenderContext frc;

    private float height, width, ascent, descent, leading;

    private int cellWidth, cellHeight;

    private boolean printer;

    protected AbstractGuiFactoryImpl gf;

    private boolean frompe;

    public LocalFontCmp() {
    }

    public LocalFontCmp(AbstractGuiFactoryImpl gf, Hashtable attrs,
            boolean printer) {
        this.gf = gf;
        init(createFont(attrs, printer), printer);
    }

    public LocalFontCmp(AbstractGuiFactoryImpl gf, String theFamily, int style,
            float theSize, boolean printer) {
        this.gf = gf;
        init(createFont(theFamily, style, theSize, printer), printer);
    }

    public LocalFontCmp(AbstractGuiFactoryImpl gf, Font f) {
        this.gf = gf;
        init(f, false);
    }

    public LocalFontCmp(AbstractGuiFactoryImpl gf, Font f, boolean printer) {
        this.gf = gf;
        init(f, printer);
    }

    private Font createFont(Hashtable map, boolean printer) {
        // Working on a clone keeps the caller's table unchanged by the size conversion and makes
        // the cache key independent of later edits to that table.
        map = (Hashtable) map.clone();
        float size = 0F;
        if (!printer) {
            // In screen mode SIZE must be present as a Float. A size below 1 becomes 12, which is
            // then scaled by pix2pnt; at a screen resolution of 96 that gives 12 * 96 / 72 = 16.
            // Printer mode keeps the size as given.
            size = ((Float) map.get(FontAttribute.SIZE)).floatValue();
            if (size < 1F)
                size = 12F; // fall back to a default size
            map.put(FontAttribute.SIZE, new Float(pix2pnt(size)));
        }
        // The cache is keyed by the whole attribute table, so tables with equal entries share one
        // Font. If intGetFont throws, the exception is dropped, null is returned and nothing is
        // cached.
        Font f = (Font) (gf.getAllFonts().get(map));
        if (f == null) {
            try {
                f = intGetFont(map);
                gf.getAllFonts().put(map, f); // font cache   
            } catch (Exception ex) {
            }
        }
        return f;
    }

    abstract public Font intGetFont(Hashtable attrs);

    public void addCreatedFont(Font font) {
        gf.getCreatedFonts().put(font.getFamily(), font);
    }

    public Font getCreatedFont(String family) {
        return (Font) gf.getCreatedFonts().get(family);
    }

    /**
     * Style bits become weight and posture attributes, and a plain style adds neither. The size
     * then goes through the same screen conversion as in the table path.
     */
    private Font createFont(String theFamily, int style, float theSize,
            boolean printer) {
        Hashtable m = new Hashtable();
        m.put(FontAttribute.FAMILY, theFamily);
        m.put(FontAttribute.SIZE, new Float(theSize));
        if ((style & Font.BOLD) != 0) {
            m.put(FontAttribute.WEIGHT, FontAttribute.WEIGHT_BOLD);
        }
        if ((style & Font.ITALIC) != 0) {
            m.put(FontAttribute.POSTURE, FontAttribute.POSTURE_OBLIQUE);
        }
        return createFont(m, printer);
    }

    private void init(Font f, boolean printer) {
        this.font = f;
        this.printer = printer;
        if (this.printer) {
            // Printer mode uses an identity transform, no antialiasing and fractional metrics, so
            // advances stay unrounded floats. Width is the advance of ten digits divided by 10; an
            // advance of 72 gives 7.2.
            this.frc = new FontRenderContext(null, false, true);
            TextLayout tl = new TextLayout("0123456789", this.font, this.frc);
            this.width = tl.getAdvance() / 10F;
            this.height = tl.getAscent() + tl.getDescent() + tl.getLeading();

            this.ascent = tl.getAscent();
            this.descent = tl.getDescent();
            this.leading = tl.getLeading();
        } else {
            this.screenMetrics = (new Label()).getFontMetrics(this.font);
            // Integer division truncates the screen width, so a digit-string width of 75 gives 7
            // rather than 7.5.
            this.width = this.screenMetrics.stringWidth("0123456789") / 10;
            this.height = this.screenMetrics.getHeight();
            this.ascent = this.screenMetrics.getAscent();
            this.descent = this.screenMetrics.getDescent();
            this.leading = this.screenMetrics.getLeading();
        }

        gf.getAllLocalFonts().addElement(this);
    }

    /**
     * Returns the string's length in average digit widths. In printer mode an advance of 36
     * against a digit-string advance of 72 gives 5. The screen branch divides by width, which
     * setCellWidth may have replaced, and falls back to the character count when there are no
     * screen metrics.
     */
    public float computeScreenSizes(String s) {
        if (s == null)
            return 0f;
        if (this.printer) {
            Font font = this.font;
            TextLayout tl1 = new TextLayout(s, font, this.frc);

            TextLayout tl2 = new TextLayout("0123456789", font, this.frc);
            return (tl1.getAdvance() * 10) / tl2.getAdvance();
        }
        return this.screenMetrics != null ? this.screenMetrics.stringWidth(s)
                / this.width : s.length();
    }

    public int computeScreenWidth(String s) {
        if (s == null)
            return 0;
        if (this.printer) {
            return Math.round(new TextLayout(s, this.font, this.frc)
                    .getAdvance());
        }
        return this.screenMetrics != null ? this.screenMetrics.stringWidth(s)
                : s.length();
    }

    public FontMetrics getFontMetrics() {
        return this.screenMetrics;
    }

    // Compute width
    public float computeScreenWidth(float numChar) {
        // Multiplies by the average (or cell) width and rounds; 4.5 characters at width 7 gives
        // 32.
        return Math.round(numChar * this.width);
    }

    public int getAscent() {
        return Math.round(this.ascent);
    }

    /**
     * Returns the descent metric, the descent is the distance from the baseline
     * to the descent line.
     */
    public int getDescent() {
        return Math.round(this.descent);
    }

    /**
     * 
     * @return The amount of blank space that you should leave between two lines
     *         of text in this font
     */
    public int getLeading() {
        return Math.round(this.leading);
    }

    public Font getFont() {
        return this.font;
    }

    // Compute height
    public int getHeight() {
        return Math.round(this.height);
    }

    public int getWidth() {
        return Math.round(this.width);
    }

    public Map getAttributes() {
        return this.font.getAttributes();
    }

    public String getFamily() {
        return this.font.getFamily();
    }

    public String getName() {
        return this.font.getName();
    }

    public int getSize() {
        if (this.printer)
            return this.font.getSize();
        // Reverses pix2pnt so that screen fonts report the size originally requested; a 16-point
        // font at resolution 96 reports 16 * 72 / 96 = 12.
        return Math.round(pnt2pix(this.font.getSize()));
    }

    float pix2pnt(float size) {
        return (size * gf.getScreenRes() / 72);
    }

    float pnt2pix(float size) {
        return (size * 72 / gf.getScreenRes());
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
        // Only a positive value replaces the measured width used by getWidth and the width
        // computations. Zero or a negative value is stored but leaves the measured width in place.
        if (cellWidth > 0)
            width = cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
        // As with cell width, only a positive value overrides the measured line height returned by
        // getHeight.
        if (cellHeight > 0)
            height = cellHeight;

    }

    public int getStyle() {
        return this.font.getStyle();
    }

    public boolean isBold() {
        return this.font.isBold();
    }

    public boolean isFixedPitch() {
        // Always measured with screen metrics, even in printer mode; equal widths for 'W' and 'i'
        // are taken to mean fixed pitch.
        FontMetrics metrics = (new Label()).getFontMetrics(this.font);
        if (metrics.charWidth('W') == metrics.charWidth('i')) {
            return true;
        }
        return false;
    }

    public boolean isItalic() {
        return this.font.isItalic();
    }

    public boolean isPrinter() {
        return printer;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof LocalFontCmp)) {
            return false;
        }
        LocalFontCmp fc = (LocalFontCmp) obj;
        // Matches name ignoring case, style, and getSize. Because getSize converts sizes in screen
        // mode, a screen instance and a printer instance of the same Font can compare unequal.
        return equals(this, fc.getName(), fc.getStyle(), fc.getSize());
    }

    public void setFrompe(boolean frompe) {
        this.frompe = frompe;
    }

    public boolean isFrompe() {
        return frompe;
    }

    public static boolean equals(LocalFontCmp fc, String name, int style,
            int size) {
        return fc.getName().equalsIgnoreCase(name) && fc.getStyle() == style
                && fc.getSize() == size;
    }
}
