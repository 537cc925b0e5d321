package com.veltera.misc.javabeans;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * ╔══════════════════════════════════════════════════════════════════════════╗
 * ║          HexEditorBean — Catppuccin Mocha  ·  Dynamic Column Reflow      ║
 * ╠══════════════════════════════════════════════════════════════════════════╣
 * ║  HEX panel and ASCII panel always show the same bytes/row.               ║
 * ║  The split pane resize weight is 75% HEX / 25% ASCII.                    ║
 * ║  Widening ASCII (moving the divider left) REDUCES bytes/row.             ║
 * ║  bytesPerRow is a multiple of 4 (max 64) whenever the window is wide     ║
 * ║  enough, otherwise it is the exact integer capacity.                     ║
 * ╠══════════════════════════════════════════════════════════════════════════╣
 * ║  BYTE REGIONS  (may overlap)                                             ║
 * ║                                                                          ║
 * ║  ByteRegion carries a label, a base color, and an optional fgColor       ║
 * ║  (foreground text color) plus a ColorMode that tells which channels      ║
 * ║  the region affects:                                                     ║
 * ║                                                                          ║
 * ║    BACKGROUND → background only                                          ║
 * ║    FOREGROUND → text only — background stays alternating row color       ║
 * ║    BOTH       → both background and text color applied                   ║
 * ║                                                                          ║
 * ║  Overlap rules:                                                          ║
 * ║    The topmost (last added) region covering a byte wins.                 ║
 * ║                                                                          ║
 * ║  Cursor, selection and modified bytes take precedence over regions.      ║
 * ╠══════════════════════════════════════════════════════════════════════════╣
 * ║  API — Colors                                                            ║
 * ║    getEvenRowColor() / setEvenRowColor(Color)                            ║
 * ║    getOddRowColor() / setOddRowColor(Color)                              ║
 * ║    getPanelBackground() / setPanelBackground(Color)                      ║
 * ║    getSeparatorColor() / setSeparatorColor(Color)                        ║
 * ║    getSubtleColor() / setSubtleColor(Color)                              ║
 * ║    getMutedTextColor() / setMutedTextColor(Color)                        ║
 * ║    getHexTextColor() / setHexTextColor(Color)                            ║
 * ║    getAsciiTextColor() / setAsciiTextColor(Color)                        ║
 * ║    getCursorColor() / setCursorColor(Color)                              ║
 * ║    getModifiedColor() / setModifiedColor(Color)                          ║
 * ║    getAddressColor() / setAddressColor(Color)                            ║
 * ║    getAccentColor() / setAccentColor(Color)                              ║
 * ║    getCursorOutlineColor() / setCursorOutlineColor(Color)                ║
 * ║    getHighlightTextColor() / setHighlightTextColor(Color)                ║
 * ║    getSelectionColor() / setSelectionColor(Color)                        ║
 * ║    getEmptyAreaColor() / setEmptyAreaColor(Color)                        ║
 * ╠══════════════════════════════════════════════════════════════════════════╣
 * ║  API — Regions                                                           ║
 * ║    addRegion(ByteRegion) / addRegion(start,end,label,baseColor)          ║
 * ║    addRegion(start,end,label,baseColor,ColorMode)                        ║
 * ║    addRegion(start,end,label,bgColor,fgColor)                            ║
 * ║    removeRegion / removeRegionAt / removeRegionsAt / removeRegionByLabel ║
 * ║    clearRegions / getRegionCount / getRegions                            ║
 * ║    setRegionAlpha(0..1) / getRegionAlpha                                 ║
 * ║    setShowLegend(bool) / isShowLegend()                                  ║
 * ║                                                                          ║
 * ║  Example:                                                                ║
 * ║    ByteRegion r = new ByteRegion(0, 7, "Magic",                          ║
 * ║        Color.ORANGE, Color.WHITE, ColorMode.BOTH);                       ║
 * ║    bean.addRegion(r);                                                    ║
 * ╚══════════════════════════════════════════════════════════════════════════╝
 */
public class HexEditorBean extends JPanel {
	private static final long serialVersionUID = 1L;

    // ════════════════════════════════════════════════════════════════════════
    //  ByteRegion
    // ════════════════════════════════════════════════════════════════════════

    /**
     * A named byte range carrying a base color, optional foreground (text)
     * color, and a {@link ColorMode} that controls which channels are affected.
     *
     * <pre>
     *   ByteRegion includes both ends:  [start, end]
     *   e.g. new ByteRegion(0, 7, "Magic", Color.ORANGE, Color.WHITE, ColorMode.BOTH)
     *        → bytes 0..7 are colored.
     * </pre>
     *
     * Rules:
     *   - BACKGROUND  → only the cell background uses {@code color}
     *   - FOREGROUND  → only the text uses {@code fgColor} (or {@code color} if fgColor is null)
     *   - BOTH        → background uses {@code color}, text uses {@code fgColor} (or {@code color})
     */
    public static class ByteRegion implements Serializable 
	{
    	private static final long serialVersionUID = 1L;

    /** Which channels this region paints (background and/or foreground). */
        public enum ColorMode 
		{
            /** Base color applied to the cell background only. */
			BACKGROUND,
            /** Base color (or fgColor if set) applied to the text only. */
			FOREGROUND,
            /** Background ← color,  text ← fgColor (fgColor defaults to color). */
			BOTH;
        }

        private int    start;
        private int    end;
        private String label;
        private Color  color;
        /** Foreground text color.  When null, {@code color} is reused as text color.  */
        private Color    fgColor;
        private boolean readOnly = false;
        private ColorMode colorMode;


        /**
         * Creates a BACKGROUND-only region.
         *
         * @param start  first byte offset (inclusive)
         * @param end    last byte offset   (inclusive)
         * @param label  label shown in the legend and canvas badge
         * @param color  highlight color for the cell background
         */
        public ByteRegion(int start, int end, String label, Color color) 
		{
            this(start, end, label, color, null, ColorMode.BACKGROUND);
        }

        /**
         * Full constructor.
         *
         * @param start    first byte offset (inclusive)
         * @param end      last byte offset (inclusive)
         * @param label    legend / badge label
         * @param color    base color: background when BG or BOTH, text when FG
         * @param fgColor  explicit text color; if null {@code color} is used as text color
         * @param colorMode which channel(s) {@code color} and {@code fgColor} apply to
         */
        public ByteRegion(int start, int end, String label,
                           Color color, Color fgColor, ColorMode colorMode) 
		{
            // This check runs only in the constructor.
            if (start > end) throw new IllegalArgumentException("start must be <= end");
            this.start     = start;
            this.end       = end;
            this.label     = label;
            // A null color falls back to orange, and a null mode falls back to BACKGROUND, so
            // getColor and getColorMode never return null from a constructed region.
            this.color     = (color != null) ? color : Color.ORANGE;
            this.fgColor   = fgColor;
            this.colorMode = (colorMode != null) ? colorMode : ColorMode.BACKGROUND;
        }

        // ── Getters ──────────────────────────────────────────────────────────
        public int    getStart()     { return start; }
        public int    getEnd()       { return end; }
        public String getLabel()     { return label; }
        public Color  getColor()     { return color; }
        /** Explicit foreground text color, or null (= use {@link #getColor()}). */
        public Color  getFgColor()   { return fgColor; }
        public ColorMode getColorMode() { return colorMode; }

        // ── Setters ──────────────────────────────────────────────────────────
        public void setStart(int v)               { this.start = v; }
        public void setEnd(int v)                 { this.end = v; }
        public void setLabel(String v)            { this.label = v; }
        public void setColor(Color v)             { this.color = v; }
        public void setFgColor(Color v)           { this.fgColor = v; }
        public void setColorMode(ColorMode v)     { this.colorMode = v; }

        /** True  → every byte covered by this region is display-only (no editing). */
        public boolean isReadOnly()         { return readOnly; }
        public void    setReadOnly(boolean v) { this.readOnly = v; }

        /** True when this offset falls within [start, end] (inclusive). */
        public boolean contains(int offset) { return offset >= start && offset <= end; }

        /** Number of bytes covered: end - start + 1. */
        public int     length()            { return end - start + 1; }

        /** True when the region paints the cell background. */
        public boolean hasBg()             { return colorMode == ColorMode.BACKGROUND
                                                  || colorMode == ColorMode.BOTH; }

        /** True when the region paints the cell text. */
        public boolean hasFg()             { return colorMode == ColorMode.FOREGROUND
                                                  || colorMode == ColorMode.BOTH; }

        @Override
        public String toString() 
		{
            return String.format("ByteRegion[%d..%d \"%s\" mode=%s]",
                    start, end, label != null ? label : "", colorMode);
        }

        @Override
        public boolean equals(Object o) 
		{
            if (this == o) return true;
            if (!(o instanceof ByteRegion)) return false;
            ByteRegion r = (ByteRegion) o;
            // All fields take part, including readOnly, so two regions over the same bytes with
            // different flags are not equal.
            return start == r.start && end == r.end
                    && readOnly == r.readOnly
                    && Objects.equals(label, r.label)
                    && Objects.equals(color, r.color)
                    && Objects.equals(fgColor, r.fgColor)
                    && colorMode == r.colorMode;
        }

        @Override
        public int hashCode() 
		{
            return Objects.hash(start, end, label, color, fgColor, colorMode, readOnly);
        }
    }

	// ════════════════════════════════════════════════════════════════════════
    //  Color properties  (all read/write via getter + setter)
    //
    //  Quick-reference table (both directions are public):
    //
    //  Property name               Getter / Setter
    //  ──────────────────────────────────────────────────────────────────────
    //  evenRowColor                getEvenRowColor()  / setEvenRowColor()
    //  oddRowColor                 getOddRowColor()   / setOddRowColor()
    //  panelBackground             getPanelBackground()/ setPanelBackground()
    //  separatorColor              getSeparatorColor()/ setSeparatorColor()
    //  subtleColor                 getSubtleColor()   / setSubtleColor()
    //  mutedTextColor              getMutedTextColor()/ setMutedTextColor()
    //  hexTextColor                getHexTextColor()  / setHexTextColor()
    //  asciiTextColor              getAsciiTextColor()/ setAsciiTextColor()
    //  cursorColor                 getCursorColor()   / setCursorColor()
    //  modifiedColor               getModifiedColor() / setModifiedColor()
    //  addressColor                getAddressColor()  / setAddressColor()
    //  accentColor                 getAccentColor()   / setAccentColor()
    //  cursorOutlineColor          getCursorOutlineColor()/ setCursorOutlineColor()
    //  highlightTextColor          getHighlightTextColor()/ setHighlightTextColor()
    //  selectionColor              getSelectionColor()/ setSelectionColor()
    //  emptyAreaColor              getEmptyAreaColor()/ setEmptyAreaColor()
    // ════════════════════════════════════════════════════════════════════════

    // ── Internal backing fields (setters reject null) ──
    private Color C_BASE        = new Color(0x1e, 0x1e, 0x2e);
    private Color C_MANTLE      = new Color(0x24, 0x24, 0x38);
    private Color C_CRUST       = new Color(0x11, 0x11, 0x1b);
    private Color C_SURFACE0    = new Color(0x31, 0x32, 0x44);
    private Color C_SURFACE1    = new Color(0x45, 0x47, 0x5a);
    private Color C_OVERLAY0    = new Color(0x6c, 0x70, 0x86);
    private Color C_TEXT        = new Color(0xcd, 0xd6, 0xf4);
    private Color C_SUB0        = new Color(0xa6, 0xad, 0xc8);
    private Color C_BLUE        = new Color(0x89, 0xb4, 0xfa);
    private Color C_GREEN       = new Color(0xa6, 0xe3, 0xa1);
    private Color C_PINK        = new Color(0xf3, 0x8b, 0xa8);
    private Color C_SKY         = new Color(0x89, 0xdc, 0xeb);
    private Color C_YELLOW      = new Color(0xf9, 0xe2, 0xaf);
    private Color C_DARK        = new Color(0x18, 0x18, 0x25);
    private Color C_SELECT      = new Color(0x58, 0x5b, 0x90);

    // ── Public API ───────────────────────────────────────────────────────────

    /** Even-numbered row background color. Default: Mocha Base. */
    public Color getEvenRowColor()
            { return C_BASE; }

    /** Even-numbered row background color. Default: Mocha Base. */
    public void setEvenRowColor(Color c)
	{ 
    	C_BASE = nn(c);
    	repaintAll(); 
    }

    /** Odd-numbered row background color. Default: Mocha Mantle (slightly lighter). */
    public Color getOddRowColor()
            { return C_MANTLE; }

    /** Odd-numbered row background color. Default: Mocha Mantle. */
    public void setOddRowColor(Color c) 
	{ 
    	C_MANTLE = nn(c);
    	repaintAll(); 
    }

    /** Background of the component itself and area outside the scroll panes. Default: Mocha Crust. */
    public Color getPanelBackground()
            { return C_CRUST; }

    /** Background of the component itself and area outside the scroll panes. Default: Mocha Crust. */
    public void setPanelBackground(Color c)
	{
    	C_CRUST = nn(c);
    	// The header, legend and status-bar backgrounds were copied at construction, so each one
    	// is updated here to follow the new color.
    	setBackground(C_CRUST);
        hexHeaderPanel.setBackground(C_CRUST);
        asciiHeaderPanel.setBackground(C_CRUST);
        legendPanel.setBackground(C_CRUST);
        statusBar.setBackground(C_CRUST);
        repaintAll(); 
    }

    /** Border color below the headers and legend and above the status bar. */
    public Color getSeparatorColor()
            { return C_SURFACE0; }

    /** Border color below the headers and legend and above the status bar. Default: Mocha Surface0. */
    public void setSeparatorColor(Color c) 
	{ 
    	C_SURFACE0 = nn(c); 
    	repaintAll(); 
    }

    /** Subtle color: header separator dot and non-printable ASCII characters. Default: Mocha Surface1. */
    public Color getSubtleColor()
            { return C_SURFACE1; }

    /** Subtle color: header separator dot and non-printable ASCII characters. Default: Mocha Surface1. */
    public void setSubtleColor(Color c)
	{
    	C_SURFACE1 = nn(c);
    	asciiScroll.getVerticalScrollBar().repaint();
    	repaintAll(); 
    }

    /** De-emphasised text: status bar, column numbers, header hints. Default: Mocha Overlay0. */
    public Color getMutedTextColor()
            { return C_OVERLAY0; }

    /** De-emphasised text: status bar, column numbers, header hints. Default: Mocha Overlay0. */
    public void setMutedTextColor(Color c)
	{ 
    	C_OVERLAY0 = nn(c);
    	// The status bar's foreground was copied when it was created, so it is set here directly.
    	statusBar.setForeground(c);
    	repaintAll(); 
    }

    /** Text color of hex bytes in the offset view. Default: Mocha Text. */
    public Color getHexTextColor()
            { return C_TEXT; }

    /** Text color of hex bytes in the offset view. Default: Mocha Text. */
    public void setHexTextColor(Color c)
	{ 
    	C_TEXT = nn(c);
    	repaintAll(); 
    }

    /** Text color of ASCII characters in the ASCII column. Default: Mocha Subtext0. */
    public Color getAsciiTextColor()
            { return C_SUB0; }

    /** Text color of ASCII characters in the ASCII column. Default: Mocha Subtext0. */
    public void setAsciiTextColor(Color c)
	{
    	C_SUB0 = nn(c);
    	repaintAll(); 
    }

    /** Cursor cell background. Default: Mocha Blue. */
    public Color getCursorColor()
            { return C_BLUE; }

    /** Cursor cell background. Default: Mocha Blue. */
    public void setCursorColor(Color c)
	{
    	C_BLUE = nn(c); 
    	repaintAll(); 
    }

    /** Background color of modified (dirty) bytes. Default: Mocha Green. */
    public Color getModifiedColor()
            { return C_GREEN; }

    /** Background color of modified (dirty) bytes. Default: Mocha Green. */
    public void setModifiedColor(Color c)
	{
    	C_GREEN = nn(c);
    	repaintAll(); 
    }

    /** Offset address gutter text color. Default: Mocha Pink. */
    public Color getAddressColor()
            { return C_PINK; }

    /** Offset address gutter text color. Default: Mocha Pink. */
    public void setAddressColor(Color c)
	{
    	C_PINK = nn(c); 
    	repaintAll(); 
    }

    /** Accent for the cursor's column number in the HEX header. Default: Mocha Sky. */
    public Color getAccentColor()
            { return C_SKY; }

    /** Accent for the cursor's column number in the HEX header. Default: Mocha Sky. */
    public void setAccentColor(Color c)
	{
    	C_SKY = nn(c); 
    	repaintAll(); 
    }

    /** Cursor cell outline and active panel indicator. Default: Mocha Yellow. */
    public Color getCursorOutlineColor()
            { return C_YELLOW; }

    /** Cursor cell outline and active panel indicator. Default: Mocha Yellow. */
    public void setCursorOutlineColor(Color c)
	{
    	C_YELLOW = nn(c);
    	repaintAll(); 
    }

    /** Text color inside the cursor cell and modified cells (dark, for contrast). */
    public Color getHighlightTextColor()
            { return C_DARK; }

    /** Text color inside the cursor cell and modified cells (dark, for contrast). */
    public void setHighlightTextColor(Color c)
	{
    	C_DARK = nn(c);
    	repaintAll(); 
    }

    /** Background of cells inside the active selection range. */
    public Color getSelectionColor()
            { return C_SELECT; }

    /** Background of cells inside the active selection range. */
    public void setSelectionColor(Color c)
	{
    	C_SELECT = nn(c);
    	repaintAll(); 
    }

    /** Fill color of the area below the last row, or null to use the even row color. */
    public Color getEmptyAreaColor()
            { return emptyAreaColor; }

    /** Fill color of the area below the last row; null means the even row color. */
    public void setEmptyAreaColor(Color emptyAreaColor)
	{
    	this.emptyAreaColor = emptyAreaColor;
    	repaintAll(); 
    }
	
	private static Color nn (Color c) 
	{
		if (null == c) throw new IllegalArgumentException("color must not be null");
		return c;
	}


	// ════════════════════════════════════════════════════════════════════════
    //  Cell geometry constants (PIXELS)
    // ════════════════════════════════════════════════════════════════════════
    private static final int ADDR_W   = 78;   // address gutter width
    private static final int ADDR_PAD = 6;    // gap between address and hex
    private static final int CELL_H   = 22;   // cell height

    private static final int HEX_MIN  = 22;   // hex cell width limits
    private static final int HEX_PREF = 30;
    private static final int HEX_MAX  = 34;
    private static final int ASC_MIN  = 8;    // ASCII cell width limits
    private static final int ASC_MAX  = 16;

    // Column widths are runtime values — see instance fields below.

    /** True  → cursor is in the hex panel.
     *  False → cursor is in the ASCII panel. */
    private boolean hexFocus = true;

    /** Returns true when the HEX panel is the active one. */
    public boolean isHexPanelActive() { return hexFocus; }

    /** Set the cursor to the HEX panel */
    public void activateHexPanel() 
	{
        hexFocus = true;
        repaintAll();
    }

    /** Set the cursor to the ASCII panel */
    public void activateAsciiPanel() 
	{
        hexFocus = false;
        repaintAll();
    }

    /** Toggle between HEX and ASCII cursor */
    public void toggleActivePanel() {
        hexFocus = !hexFocus;
        nibble = false;
        repaintAll();
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Selection API
    //
    //  A selection is a contiguous [start, end] range of byte offsets,
    //  inclusive on both ends.  The "anchor" is where the user pressed the
    //  mouse / started shift-navigation; moving away from the anchor grows
    //  the selection to [min(anchor,cursor), max(anchor,cursor)].
    // ════════════════════════════════════════════════════════════════════════

    /** True when there is an active selection (both anchor and caret are set). */
    public boolean hasSelection() {
        // Both ends must be set. A mouse press without shift sets only the anchor, so there is no
        // selection until a drag or a shift action sets the caret.
        return selAnchor >= 0 && selCaret >= 0;
    }

    /** First byte offset of the selection (inclusive), or -1 if none. */
    public int getSelectionStart() {
        return hasSelection() ? Math.min(selAnchor, selCaret) : -1;
    }

    /** Last byte offset of the selection (inclusive), or -1 if none. */
    public int getSelectionEnd() {
        return hasSelection() ? Math.max(selAnchor, selCaret) : -1;
    }

    /** Number of bytes in the selection, or 0 if none. */
    public int getSelectionLength() {
        // Inclusive count: a selection of 4..4 has length 1.
        return hasSelection() ? getSelectionEnd() - getSelectionStart() + 1 : 0;
    }

    /**
     * Programmatically select the byte range [start, end] (both inclusive).
     * Pass {@code start == end} to select a single byte.
     * Values are clamped to valid data indices.
     */
    public void setSelection(int start, int end) {
        if (data.length == 0) { clearSelection(); return; }
        // Both ends are clamped to 0..length-1 and may be given in either order. For example,
        // setSelection(90, -5) on 50 bytes selects 0..49.
        selAnchor = Math.max(0, Math.min(data.length - 1, start));
        selCaret  = Math.max(0, Math.min(data.length - 1, end));
        repaintAll();
    }

    /** Select the entire buffer. */
    public void selectAll() {
        if (data.length == 0) return;
        selAnchor = 0;
        selCaret  = data.length - 1;
        repaintAll();
    }

    /** Remove the current selection. */
    public void clearSelection() {
        selCaret  = -1;
        selAnchor = -1;
        repaintAll();
    }

    /**
     * Returns a copy of the bytes covered by the current selection,
     * or an empty array if nothing is selected.
     */
    public byte[] getSelectedBytes() {
        if (!hasSelection()) return new byte[0];
        int s = getSelectionStart(), e = getSelectionEnd();
        // The upper bound of copyOfRange is exclusive, hence e + 1. A selection of 3..5 copies
        // three bytes.
        return Arrays.copyOfRange(data, s, e + 1);
    }

    /** Internal: true if {@code offset} falls within the active selection. */
    private boolean isSelected(int offset) {
        return hasSelection() && offset >= getSelectionStart() && offset <= getSelectionEnd();
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Copy / Paste
    //
    //  copySelection()  — write the *selected* bytes to the system clipboard.
    //                     If no selection exists, nothing happens.
    //                     Format depends on hexFocus:
    //                       HEX panel   → "AA BB CC"  (space-separated uppercase)
    //                       ASCII panel → raw ASCII characters (unprintable → '.')
    //
    //  pasteAtCursor()  — read text from the system clipboard and write bytes
    //                     starting at the cursor position.
    //                     Parsing depends on hexFocus:
    //                       HEX panel   → hex digits, any other characters ignored
    //                       ASCII panel → text bytes in the default charset
    //                     Pasting is blocked when the buffer is read-only
    //                     or the buffer is empty; non-editable bytes are skipped.
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Copies the current selection to the system clipboard.
     *
     * <p>If nothing is selected this is a no-op.</p>
     *
     * <ul>
     *   <li><b>HEX panel active</b> → space-separated hex pairs, e.g. {@code "AA BB CC"}</li>
     *   <li><b>ASCII panel active</b> → printable characters copied as-is;
     *       non-printable bytes (outside 0x20–0x7E) are represented as {@code '.'}</li>
     * </ul>
     */
    public void copySelection() {
        if (!hasSelection()) return;
        byte[] bytes = getSelectedBytes();
        String text;
        if (hexFocus) {
            // space-separated hex pairs
            StringBuilder sb = new StringBuilder(bytes.length * 3);
            for (int i = 0; i < bytes.length; i++) {
                if (i > 0) sb.append(' ');
                // The & 0xFF turns a negative byte into 0..255 so that %02X prints two digits, for
                // example -1 prints as FF.
                sb.append(String.format("%02X", bytes[i] & 0xFF));
            }
            text = sb.toString();
        } else {
            // raw ASCII, non-printable → '.'
            StringBuilder sb = new StringBuilder(bytes.length);
            // Java bytes are signed, so values 0x80 to 0xFF are negative, fail the 0x20 test and
            // copy as '.'.
            for (byte b : bytes)
                sb.append((b >= 0x20 && b < 0x7F) ? (char) b : '.');
            text = sb.toString();
        }
        Toolkit.getDefaultToolkit().getSystemClipboard()
               .setContents(new StringSelection(text), null);
    }

    /**
     * Pastes clipboard content at the current cursor position.
     *
     * <p>Accepted input depends on the active panel:</p>
     * <ul>
     *   <li>HEX panel — hex digits, e.g. {@code "AA BB CC"}, {@code "AABBCC"} or
     *       {@code "0xAA,0xBB"}; all other characters are ignored</li>
     *   <li>ASCII panel — the text's bytes in the platform default charset</li>
     * </ul>
     *
     * <p>Bytes are written sequentially from the cursor.  If the paste would
     * exceed the end of the buffer it is clamped.  Bytes that are not editable
     * are skipped.  The cursor advances past the last written byte.</p>
     *
     * <p>No-op when the buffer is read-only or empty, or when clipboard content
     * yields no parseable bytes.</p>
     *
     * @return the number of bytes written, or 0 on failure / no-op
     */
    public int pasteAtCursor() {
        if (readOnly || data.length == 0) return 0;

        String raw;
        try {
            // Any clipboard failure, such as no text flavor or an unavailable clipboard, is
            // treated as nothing to paste.
            raw = (String) Toolkit.getDefaultToolkit()
                                  .getSystemClipboard().getData(DataFlavor.stringFlavor);
        } catch (Exception e) {
            return 0;
        }
        if (raw == null || raw.isEmpty()) return 0;

        // Parse bytes depending on active panel (hex vs ASCII)
        byte[] pasted = hexFocus ? parseHex(raw) : raw.getBytes();
        if (pasted.length == 0) return 0;

        // Write starting at cursor; a single "data" event is fired afterwards
        int written = 0;
        int pos     = cursor;
        // Writing stops at the buffer end. Pasted bytes beyond it are discarded silently.
        for (int i = 0; i < pasted.length && pos < data.length; i++, pos++) {
            // pos advances even when a byte is skipped. Skipped positions still consume a pasted
            // byte, so the data is not shifted onto the next editable byte.
            if (isByteEditable(pos)) {          // skip read-only region bytes
                writeByteQuiet(pos, pasted[i]);
                written++;
            }
        }
        if (written > 0) {
            // Old value null makes the event always fire. The data array is the same object before
            // and after, so an equal old and new value would suppress it.
            pcs.firePropertyChange("data", null, data);
            // pos is one past the last position visited; it is clamped so a paste that reaches the
            // end leaves the cursor on the last byte.
            moveCursor(Math.min(pos, data.length - 1));
        }
        return written;
    }

    /**
     * Writes a single byte at {@code pos} without firing an event or repainting.
     * Marks the position as modified unconditionally.
     */
    private void writeByteQuiet(int pos, byte b) 
	{
        data[pos] = b;
        // The byte is marked modified even when it gets the same value.
        modified.add(pos);
    }

    /**
     * Parses a hex string into bytes.
     *
     * <p>Handles three layouts:</p>
     * <ul>
     *   <li>Tokens separated by any non-hex characters: {@code "AA BB CC"}</li>
     *   <li>Contiguous hex string: {@code "AABBCC"}</li>
     *   <li>Each token may carry an optional {@code 0x} / {@code 0X} prefix</li>
     * </ul>
     * A trailing odd digit is ignored.
     */
    private static byte[] parseHex(String s) 
	{
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) 
		{
            char c = s.charAt(i);
            // An 'x' or 'X' straight after a collected '0' removes that '0', so "0xAA" collects as
            // "AA". Any other character that is not a hex digit is dropped.
            if ((c == 'x' || c == 'X') && sb.length() > 0 && sb.charAt(sb.length()-1) == '0') 
			{
                sb.deleteCharAt(sb.length()-1);   // strip the preceding "0"
            } else if ((c >= '0' && c <= '9') ||
                       (c >= 'a' && c <= 'f') ||
                       (c >= 'A' && c <= 'F')) 
			{
                sb.append(c);
            }
            // all other characters (space, comma, newline, etc.) are simply ignored
        }
        // Digits are paired from the start and a trailing odd digit is dropped. For example, "AA
        // BB C" collects "AABBC" and yields the two bytes AA and BB.
        int len = sb.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = (byte) Integer.parseInt(sb.substring(i * 2, i * 2 + 2), 16);
        return result;
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Search / Find API
    //
    //  All search methods scan the in-memory buffer (including uncommitted edits)
    //  and return the byte offset of the match, or -1 if not found.
    //  findHex / findAscii / findNext / findPrevious also select the match and
    //  move the cursor to its start; they wrap around the buffer.
    //
    //  Basic usage:
    //    int idx = bean.find(pattern, from);                   // forward
    //    int idx = bean.find(pattern, from, true);              // case-insens.
    //    int idx = bean.findBackwards(pattern, from, false);   // backward
    //    int idx = bean.findHex("FF D8 FF");                   // hex string
    //    int idx = bean.findAscii("Hello", false);             // ASCII string
    //    int idx = bean.findNext();                             // next occurrence
    //    int idx = bean.findPrevious();                         // previous occurrence
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Find the first occurrence of {@code pattern} at or after {@code from}.
     *
     * @param pattern  byte sequence to search for (null/empty yields -1)
     * @param from     starting byte offset (inclusive); negative values count as 0
     * @return byte offset of the first match, or -1 if not found
     */
    public int find(byte[] pattern, int from) {
        return find(pattern, from, false);
    }

    /**
     * Find the first occurrence of {@code pattern} at or after {@code from},
     * optionally ignoring letter case (ASCII-only case folding).
     *
     * @param pattern    byte sequence to search for (null/empty yields -1)
     * @param from       starting byte offset (inclusive)
     * @param ignoreCase if true, 'A'-'Z' bytes match 'a'-'z' and vice-versa
     * @return byte offset of the first match, or -1 if not found
     */
    public int find(byte[] pattern, int from, boolean ignoreCase) 
	{
        if (pattern == null || pattern.length == 0 || data.length == 0) return -1;
        int start = Math.max(0, from);
        // When the pattern is longer than the buffer, limit is negative and the loop does not run,
        // so the result is -1.
        int limit = data.length - pattern.length;
        for (int i = start; i <= limit; i++) 
		{
            if (matchesAt(i, pattern, ignoreCase)) return i;
        }
        return -1;
    }

    /**
     * Find the last occurrence of {@code pattern} at or before {@code from}.
     *
     * @param pattern    byte sequence to search for (null/empty yields -1)
     * @param from       starting byte offset (inclusive); search goes backwards
     * @param ignoreCase if true, case is ignored (ASCII-only)
     * @return byte offset of the match, or -1 if not found
     */
    public int findBackwards(byte[] pattern, int from, boolean ignoreCase) 
	{
        if (pattern == null || pattern.length == 0 || data.length == 0) return -1;
        // The start is pulled back so that the pattern fits before the buffer end. A pattern
        // longer than the buffer gives a negative start, and the result is -1.
        int start = Math.min(from, data.length - pattern.length);
        for (int i = start; i >= 0; i--) 
		{
            if (matchesAt(i, pattern, ignoreCase)) return i;
        }
        return -1;
    }

    /** Returns true if {@code pattern} starts at {@code pos} in {@code data}. */
    private boolean matchesAt(int pos, byte[] pattern, boolean ignoreCase) 
	{
        for (int j = 0; j < pattern.length; j++) 
		{
            byte b = data[pos + j], p = pattern[j];
            // Exact equality is tested first; case folding is only tried when the bytes differ.
            if (b != p) 
			{
                if (!ignoreCase) return false;
                // ASCII case-fold: compare lowercase equivalents
                byte bl = lower(b), pl = lower(p);
                if (bl != pl) return false;
            }
        }
        return true;
    }

    private static byte lower(byte b) 
	{
        // Only 'A'..'Z' is folded, by adding 32, for example 0x41 becomes 0x61. All other bytes,
        // including those above 0x7F, compare as they are.
        return (b >= 'A' && b <= 'Z') ? (byte)(b + 32) : b;
    }

    /**
     * Find a byte pattern expressed as a hex string, starting from the cursor.
     *
     * <p>Accepted formats:
     * <ul>
     *   <li>Separated by non-hex characters: {@code "AA BB CC"}</li>
     *   <li>Contiguous hex string:            {@code "AABBCC"}</li>
     *   <li>Optional 0x prefix on each token</li>
     * </ul>
     *
     * <p>Search starts at the current cursor position and wraps around the buffer.
     *
     * @param hexString hex representation of the pattern
     * @return byte offset of the first match, or -1 if not found
     */
    public int findHex(String hexString) 
	{
        byte[] pattern = parseHex(hexString);
        return findAndSelect(pattern, false);
    }

    /**
     * Find an ASCII (or arbitrary byte-value) string, starting from the cursor.
     * Case-sensitive.
     *
     * @param text  string to search for (converted to bytes via default charset)
     * @return byte offset of the first match, or -1 if not found
     */
    public int findAscii(String text) 
	{
        return findAscii(text, false);
    }

    /**
     * Find an ASCII (or arbitrary byte-value) string starting from the cursor.
     *
     * @param text       string to search for (converted using the default charset)
     * @param ignoreCase if true, 'A'-'Z' and 'a'-'z' are treated as equivalent
     * @return byte offset of the first match, or -1 if not found
     */
    public int findAscii(String text, boolean ignoreCase) 
	{
        if (text == null || text.isEmpty()) return -1;
        return findAndSelect(text.getBytes(), ignoreCase);
    }

    /**
     * Repeat the last search from just after the current match, wrapping around.
     *
     * @return byte offset of the next match, or -1 if none found
     */
    public int findNext() 
	{
        if (lastPattern == null) return -1;
        // The selection start is used rather than the cursor. After a hit both are the same, but a
        // user selection changes where the next search begins.
        int start = hasSelection() ? getSelectionStart() : cursor;
        // Searching from start + 1 skips the match that is currently selected, so repeated calls
        // step through the occurrences. The wrap restarts at 0 and can return the same match if it
        // is the only one.
        int idx = find(lastPattern, start + 1, lastFindIgnoreCase);
        if (idx < 0) idx = find(lastPattern, 0, lastFindIgnoreCase); // wrap
        return applyHit(idx);
    }

    /**
     * Repeat the last search backwards from just before the current match, wrapping around.
     *
     * @return byte offset of the previous match, or -1 if none found
     */
    public int findPrevious() 
	{
        if (lastPattern == null) return -1;
        int start = hasSelection() ? getSelectionStart() : cursor;
        // Searching from start - 1 skips the current match. The wrap restarts from the buffer end.
        int idx = findBackwards(lastPattern, start - 1, lastFindIgnoreCase);
        if (idx < 0) idx = findBackwards(lastPattern, data.length - 1, lastFindIgnoreCase); // wrap
        return applyHit(idx);
    }

    /** Returns a copy of the last search pattern, or null if no search has been done. */
    public byte[] getLastFindPattern() 
	{
        return lastPattern != null ? lastPattern.clone() : null;
    }



    private int findAndSelect(byte[] pattern, boolean lastFindIgnoreCase) 
	{
        if (pattern == null || pattern.length == 0) return -1;
        // The pattern is cloned and stored before the search, so findNext and findPrevious repeat
        // it even when this search finds nothing.
        lastPattern = pattern.clone();
        this.lastFindIgnoreCase = lastFindIgnoreCase;
        // The first search includes the cursor position itself, so a match that starts at the
        // cursor is found again.
        int idx = find(pattern, cursor, lastFindIgnoreCase);
        if (idx < 0) idx = find(pattern, 0, lastFindIgnoreCase); // wrap from start
        return applyHit(idx);
    }

    private byte[]  lastPattern          = null;
    private boolean lastFindIgnoreCase   = false;



	/**
     * Apply a search result: select the matched range and move the cursor to it.
     *
     * @param idx byte offset of the match start, or -1 for "not found"
     * @return {@code idx} on success, -1 otherwise
     */
    private int applyHit(int idx) 
	{
        if (idx >= 0 && lastPattern != null) 
		{
            // Selects exactly the matched bytes, for example a 3-byte pattern at 10 selects
            // 10..12.
            setSelection(idx, idx + lastPattern.length - 1);
            moveCursor(idx);
            return idx;
        }
        return -1;
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Read-only mode
    //
    //  When true the user can navigate, select and copy but cannot write bytes
    //  (keyboard input and paste are blocked).
    //  Defaults to false (fully editable).
    // ════════════════════════════════════════════════════════════════════════

    private boolean readOnly = false;

    /**
     * Returns {@code true} when the whole buffer is in read-only mode.
     * When {@code true} it overrides any per-region read-only settings.
     */
    public boolean isReadOnly() { return readOnly; }

    /**
     * Enable or disable read-only mode for the whole buffer.
     * When enabled, navigation, selection and copy still work.
     * Keyboard input and paste become no-ops.
     *
     * @param readOnly true to forbid any edits anywhere
     */
    public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; updateStatus(); }

	// ════════════════════════════════════════════════════════════════════════
    //  Region read-only mode
    //
    //  When true the user can navigate, select and copy but cannot write bytes
    //  covered by any region (keyboard input and paste are blocked there).
    //  Defaults to false (all regions editable).
    // ════════════════════════════════════════════════════════════════════════

    /** If true, regions are read-only */
	private boolean regionsReadOnly = false;

    /**
     * Returns {@code true} if <i>all</i> regions are in read-only mode.
     * When {@code true} it overrides any per-region read-only settings.
     */
    public boolean isRegionsReadOnly() { return regionsReadOnly; }

    /**
     * Enable or disable read-only mode for <i>all</i> regions.
     * When enabled, navigation, selection and copy still work.
     * Keyboard input and paste become no-ops in region cells.
     *
     * @param regionsReadOnly true to forbid any edits in any regions
     */
    public void setRegionsReadOnly(boolean regionsReadOnly) 
	{ 
    	this.regionsReadOnly = regionsReadOnly; 
    	updateStatus(); 
    }
    
    /**
     * Returns true if the byte at {@code offset} may be edited.
     *
     * <p>A byte is non-editable when <em>any</em> of the following is true:
     * <ol>
     *   <li>The whole buffer is in {@link #readOnly} mode</li>
     *   <li>A region covers {@code offset} and {@link #regionsReadOnly} is set</li>
     *   <li>The topmost {@link ByteRegion} covering {@code offset} is {@link ByteRegion#isReadOnly()}</li>
     * </ol>
     */
    private boolean isByteEditable(int offset) 
	{
        // Whole-buffer read-only is checked first and overrides every region setting.
        if (readOnly) return false;
        ByteRegion top = topmostRegion(offset);
        // The regionsReadOnly flag only blocks bytes that some region covers. Bytes outside every
        // region stay editable unless the whole buffer is read-only.
        return top == null || (! (regionsReadOnly || top.isReadOnly()));
    }

	// ════════════════════════════════════════════════════════════════════════
    //  Public setters / getters for cursor.
    //
    //  setCursorIndex / getCursorIndex                                         
    //   Set / get the cursor index.         
    // ════════════════════════════════════════════════════════════════════════
    /**
     * Set the cursor index
     *
     * @param index index to set
     */
    public void setCursorIndex (int index) { moveCursor(index); }

    /** Text/digit color drawn on the cursor-highlighted cell (must contrast with {@link #getCursorColor()}).
     *  Defaults to {@link #getHighlightTextColor()}. */
    private Color cursorFg = null;   // null = use getHighlightTextColor() (C_DARK) at render time
    /**
     * null means the cursor text follows whatever the highlight text color currently is.
     */
    public Color getCursorForegroundColor() { return cursorFg != null ? cursorFg : C_DARK; }
    public void  setCursorForegroundColor(Color c) { this.cursorFg = c; repaintAll(); }
    
    // ════════════════════════════════════════════════════════════════════════
    //  Public getters for modified.
    //
    //  isDirty.                                                                
    //   Return true if at least one octet has been changed.                    
    // ════════════════════════════════════════════════════════════════════════
    /**
     * Return <code>true</code> if at least one octet has been changed and <code>false</code> otherwise.
     *
     * @return value
     */
    public boolean isDirty() { return !modified.isEmpty(); }

    // ════════════════════════════════════════════════════════════════════════
    //  Configurable fonts
    //
    //  Default: Monospaced (plain size  13).
    //  The three effective fonts all derive from the base name + base size:
    //    F_NORM   = base, plain
    //    F_BOLD   = base, bold
    //    F_SMALL  = base, plain, base_size - 2
    // ════════════════════════════════════════════════════════════════════════
    private String baseFontName = "Monospaced";
    private int    baseFontSize = 13;
    /**
     * Field initializers run in declaration order, so baseFontName and baseFontSize are already
     * set when these fonts are built.
     */
    private Font   F_NORM       = new Font(baseFontName, Font.PLAIN, baseFontSize);
    private Font   F_BOLD       = new Font(baseFontName, Font.BOLD,  baseFontSize);
    private Font   F_SMALL      = new Font(baseFontName, Font.PLAIN, baseFontSize - 2);

    /**
     * Set the editor font family.  The layout is recalculated automatically.
     * @param name font family name, e.g. "Monospaced", "Courier New", "JetBrains Mono"
     */
    public void setEditorFont(String name) 
	{
        setEditorFont(name, baseFontSize);
    }

    /**
     * Set the editor font family and size.  The layout is recalculated automatically.
     * @param name font family name (null or empty → "Monospaced")
     * @param size point size (not positive → 13)
     */
    public void setEditorFont(String name, int size) 
	{
        baseFontName = (name != null && !name.isEmpty()) ? name : "Monospaced";
        baseFontSize = (size > 0) ? size : 13;
        rebuildFonts();
    }

    /**
     * Set the editor font from a {@link java.awt.Font} object.
     * @param font the font to use (only its name and size are used)
     */
    public void setEditorFont(Font font) 
	{
        if (font == null) return;
        setEditorFont(font.getName(), font.getSize());
    }

    /** Returns the current base font family name. */
    public String getEditorFontName() { return baseFontName; }

    /** Returns the current base font point size. */
    public int getEditorFontSize() { return baseFontSize; }

    private void rebuildFonts() 
	{
        F_NORM  = new Font(baseFontName, Font.PLAIN, baseFontSize);
        F_BOLD  = new Font(baseFontName, Font.BOLD,  baseFontSize);
        F_SMALL = new Font(baseFontName, Font.PLAIN, baseFontSize - 2);
        // Update header panels so column labels stay visually centred
        int headerH = baseFontSize + 13;
        hexHeaderPanel  .setPreferredSize(new Dimension(0, headerH));
        asciiHeaderPanel.setPreferredSize(new Dimension(0, headerH));
        reflow();
    }

    // ════════════════════════════════════════════════════════════════════════
    //  State
    // ════════════════════════════════════════════════════════════════════════
    private int     bpr         = 16;   // bytes per row — set by reflow()
    private int     hexCW       = 30;   // hex column width (px) — set by HexCanvas painting
    private int     ascCW       = 12;   // ASCII column width (px) — set by AsciiCanvas painting

    private byte[]  data        = new byte[0];
    private final Set<Integer> modified = new HashSet<>();
    private int     cursor      = 0;
    private boolean nibble      = false;

    private int     selAnchor   = -1;   // -1 = no selection
    private int     selCaret    = -1;

	// ── Region list ──────────────────────────────────────────────────────
    private final List<ByteRegion> regions = new ArrayList<>();

    /** Overlay alpha for region blending.  0.0 = invisible, 1.0 = opaque. */
    private float regionAlpha = 0.30f;

    /** Whether the legend panel (regions key) is currently shown. */
    private boolean showLegend = true;

	private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /** Fill color below the last row; null = even row color. */
    private Color emptyAreaColor = null;

	
	// ════════════════════════════════════════════════════════════════════════
    //  Layout — legend on top, a horizontal split pane with the HEX half
    //           (header + hexScroll) on the left and the ASCII half
    //           (header + asciiScroll) on the right, status bar at the bottom.
    //           Only the ASCII scroll pane shows a vertical scrollbar; the
    //           HEX scroll pane shares its model so both scroll together.
    // ════════════════════════════════════════════════════════════════════════
	private final HexHeaderPanel    hexHeaderPanel;
    private final AsciiHeaderPanel  asciiHeaderPanel;
    private final LegendPanel       legendPanel;
    private final HexCanvas         hexCanvas;
    private final AsciiCanvas       asciiCanvas;
    private final JScrollPane       hexScroll;
    private final JScrollPane       asciiScroll;
    private final JSplitPane        splitPane;
    private final JLabel            statusBar;

	/**
     * Creates an empty hex editor.
     */
	public HexEditorBean() 
	{
        setLayout(new BorderLayout(0, 0));
        setBackground(C_CRUST);

        // ── Headers ──────────────────────────────────────────────────────────
        hexHeaderPanel   = new HexHeaderPanel();
        asciiHeaderPanel = new AsciiHeaderPanel();
        legendPanel      = new LegendPanel();

        // ── Canvases ──────────────────────────────────────────────────────────
        hexCanvas   = new HexCanvas();
        asciiCanvas = new AsciiCanvas();

        // ── Status bar (NOT scrollable, always visible) ───────────────────────
        statusBar = makeStatusBar();

        // ── Scroll panes ──────────────────────────────────────────────────────
        hexScroll   = new JScrollPane(hexCanvas);
        hexScroll  .setBorder(BorderFactory.createEmptyBorder());
        hexScroll  .getViewport().setBackground(C_BASE);
        hexScroll  .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The hex side never shows a vertical bar; its view follows the shared model of the ASCII
        // bar.
        hexScroll  .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        asciiScroll = new JScrollPane(asciiCanvas);
        asciiScroll.setBorder(BorderFactory.createEmptyBorder());
        asciiScroll.getViewport().setBackground(C_BASE);
        asciiScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        asciiScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        // ── Sync hex scrollbar model with ascii scrollbar model ───────────────
        hexScroll.getVerticalScrollBar()
                 .setModel(asciiScroll.getVerticalScrollBar().getModel());

        // ── Halves — header on top, scroll pane below ────────────────────────
        JPanel hexLeaf = new JPanel(new BorderLayout(0, 0));
        hexLeaf.setBackground(C_CRUST);
        hexLeaf.add(hexHeaderPanel, BorderLayout.NORTH);
        hexLeaf.add(hexScroll,      BorderLayout.CENTER);

        JPanel asciiLeaf = new JPanel(new BorderLayout(0, 0));
        asciiLeaf.setBackground(C_CRUST);
        asciiLeaf.add(asciiHeaderPanel, BorderLayout.NORTH);
        asciiLeaf.add(asciiScroll,      BorderLayout.CENTER);

		// ── Split pane — resizable boundary between HEX (left) and ASCII (right) ──
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, hexLeaf, asciiLeaf);
        splitPane.setContinuousLayout(true);
        // 75% of any change in split-pane width goes to the hex half, 25% to the ASCII half.
        splitPane.setResizeWeight(0.75);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        addComponentListener(new ComponentAdapter() 
		{
            @Override public void componentResized(ComponentEvent e) { reflow(); }
        });
        // Dragging the divider recomputes bytes per row on every move, since continuous layout is
        // on.
        splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY,
                e -> reflow());

        add(legendPanel, BorderLayout.NORTH);   // legend at the top
        add(splitPane,   BorderLayout.CENTER);
        add(statusBar,   BorderLayout.SOUTH);

        setFocusable(true);
        // With traversal keys disabled, Tab is delivered to keyPressed instead of moving focus
        // away.
        setFocusTraversalKeysEnabled(false);
        addKeyListener(new Keys());
        addMouseListener(new MouseAdapter() 
		{
            // A click on the bean itself takes focus. Clicks on the canvases request focus in
            // their own handlers.
            @Override public void mouseClicked(MouseEvent e) { requestFocusInWindow(); }
        });

        updateStatus();
    }
	
	
    
	// ════════════════════════════════════════════════════════════════════════
    //  Public API — Data
    // ════════════════════════════════════════════════════════════════════════

    /** Load data into the hex viewer. Resets modifications, cursor and selection. */
    public void setData(byte[] d) 
	{
        byte[] old = this.data;
        // The input is cloned, so later changes to the caller's array do not reach the editor.
        // getData returns a copy for the same reason.
        data = (d == null) ? new byte[0] : d.clone();
        // Loading new data drops every per-offset state, including modified marks, cursor, nibble
        // and selection, because they referred to the old buffer.
        modified.clear(); cursor = 0; nibble = false; selCaret = -1; selAnchor = -1;
        pcs.firePropertyChange("data", old, data);
        reflow();
    }

    /** Returns a copy of the current (possibly edited) byte array. */
    public byte[] getData() { return data.clone(); }

	/** Returns an unmodifiable view of modified byte offsets. */
    public Set<Integer> getModifiedIndices() 
	{
        return Collections.unmodifiableSet(modified);
    }

    /** Returns the current cursor byte offset. */
    public int getCursorIndex() { return cursor; }

    /** Clears the modified-byte set (e.g. after saving). */
    public void clearModified() { modified.clear(); repaintAll(); }

    // ════════════════════════════════════════════════════════════════════════
    //  Public API — Region / Formatting
    // ════════════════════════════════════════════════════════════════════════

    // ── Add ──────────────────────────────────────────────────────────────────

    /**
     * Adds a region to the overlay stack.
     * Regions may overlap; the last added region covering a byte determines
     * its colors.
     *
     * @param region the region to add (null is silently ignored)
     */
    public void addRegion(ByteRegion region) 
	{
        if (region == null) return;
        regions.add(region);
        // Old value null makes the event always fire. The list view passed is live, not a
        // snapshot.
        pcs.firePropertyChange("regions", null, Collections.unmodifiableList(regions));
        repaintAll();
    }

    /**
     * Shorthand: creates and adds a BACKGROUND ByteRegion in one call.
     *
     * @return the newly created region (useful for later removeRegion calls)
     */
    public ByteRegion addRegion(int start, int end, String label, Color color) 
	{
        ByteRegion r = new ByteRegion(start, end, label, color);
        addRegion(r);
        return r;
    }

    /**
     * Shorthand: creates and adds a region with an explicit {@link ByteRegion.ColorMode}.
     *
     * <pre>
     *   // FG-only red text
     *   addRegion(0, 8, "Magic", Color.RED, ByteRegion.ColorMode.FOREGROUND);
     * </pre>
     *
     * @param colorMode controls which channel(s) {@code color} applies to
     */
    public ByteRegion addRegion(int start, int end, String label,
                                 Color color, ByteRegion.ColorMode colorMode) 
	{
        ByteRegion r = new ByteRegion(start, end, label, color, null, colorMode);
        addRegion(r);
        return r;
    }

    /**
     * Shorthand: adds a BOTH ByteRegion with separate background and text colors.
     *
     * @param bgColor  cell background color
     * @param fgColor  cell text color
     */
    public ByteRegion addRegion(int start, int end, String label,
                                 Color bgColor, Color fgColor) 
	{
        ByteRegion r = new ByteRegion(start, end, label, bgColor, fgColor, ByteRegion.ColorMode.BOTH);
        addRegion(r);
        return r;
    }

    // ── Remove ───────────────────────────────────────────────────────────────

    /**
     * Removes a specific region instance from the list.
     *
     * @return true if the region was found and removed
     */
    public boolean removeRegion(ByteRegion region) 
	{
        if (region == null) return false;
        // List.remove uses equals, which compares every field. An equal but distinct region is
        // removed in the first position where one occurs.
        boolean removed = regions.remove(region);
        if (removed) 
		{
            pcs.firePropertyChange("regions", null, Collections.unmodifiableList(regions));
            repaintAll();
        }
        return removed;
    }

    /**
     * Removes the region at {@code index} in the internal list.
     *
     * @return the removed region, or null if the index is out of range
     */
    public ByteRegion removeRegionAt(int index) 
	{
        if (index < 0 || index >= regions.size()) return null;
        ByteRegion removed = regions.remove(index);
        pcs.firePropertyChange("regions", null, Collections.unmodifiableList(regions));
        repaintAll();
        return removed;
    }

    /**
     * Removes all regions whose range <em>contains</em> {@code offset}.
     *
     * @return number of regions removed
     */
    public int removeRegionsAt(int offset) 
	{
        int before = regions.size();
        // Every region containing the offset is removed, whatever its position in the stack.
        regions.removeIf(r -> r.contains(offset));
        int removed = before - regions.size();
        if (removed > 0) 
		{
            pcs.firePropertyChange("regions", null, Collections.unmodifiableList(regions));
            repaintAll();
        }
        return removed;
    }

    /**
     * Removes the first region whose label equals {@code label}.
     *
     * @return true if a matching region was found and removed
     */
    public boolean removeRegionByLabel(String label) 
	{
        for (int i = 0; i < regions.size(); i++) 
		{
            // Objects.equals makes a null label match regions whose label is null.
            if (Objects.equals(regions.get(i).getLabel(), label)) 
			{
                // removeRegionAt fires the event and repaints, so nothing more is needed here.
                removeRegionAt(i);
                return true;
            }
        }
        return false;
    }

    /** Removes all regions. */
    public void clearRegions() 
	{
        if (!regions.isEmpty()) 
		{
            regions.clear();
            pcs.firePropertyChange("regions", null, Collections.unmodifiableList(regions));
            repaintAll();
        }
    }

    // ── Query ────────────────────────────────────────────────────────────────

    /** Returns the number of registered regions. */
    public int getRegionCount() { return regions.size(); }

    /** Returns an unmodifiable view of the region list. */
    public List<ByteRegion> getRegions() { return Collections.unmodifiableList(regions); }

    // ── Blending ─────────────────────────────────────────────────────────────

    /**
     * Sets the overlay alpha used when blending a region color over the
     * default row color.
     *
     * @param alpha 0.0 = invisible, 1.0 = full region color  (clamped)
     */
    public void setRegionAlpha(float alpha) 
	{
        // The value is clamped, for example 1.5 becomes 1 and -0.2 becomes 0.
        regionAlpha = Math.max(0f, Math.min(1f, alpha));
        repaintAll();
    }

    /** Returns the current region overlay alpha. */
    public float getRegionAlpha() { return regionAlpha; }

    // ── Legend ───────────────────────────────────────────────────────────────

    /**
     * Shows or hides the region color legend strip.
     * The strip is always hidden when there are no regions.
     */
    public void setShowLegend(boolean show) 
	{
        showLegend = show;
        // The legend is visible only when it is enabled and at least one region exists.
        legendPanel.setVisible(show && !regions.isEmpty());
        revalidate();
    }

    /** Returns true if the legend strip is enabled. */
    public boolean isShowLegend() { return showLegend; }

  

    /**
     * Add one property change listener
     *
     * @param listener listener to add
     */
    @Override public void addPropertyChangeListener(PropertyChangeListener listener) 
	{
        // JComponent's constructor runs before this class's field initializers, so pcs is still
        // null if the superclass registers a listener during construction. Those early
        // registrations go to the inherited support instead.
        if (pcs == null) { super.addPropertyChangeListener(listener);  return; }
        pcs.addPropertyChangeListener(listener);
    }

    /**
     * Remove one property change listener
     * 
     * @param listener listener to remove
     */
    @Override public void removePropertyChangeListener(PropertyChangeListener listener) 
	{
        // Same early-construction case as addPropertyChangeListener: before pcs is assigned,
        // removal is delegated to the superclass.
        if ( pcs == null ) { super.removePropertyChangeListener(listener); return; }
        pcs.removePropertyChangeListener(listener);
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Dynamic reflow
    //
    //  The split pane divides the available width between HEX and ASCII panels.
    //    hexPW     = divider location
    //    ascPW     = split width - divider - divider size - ASCII scrollbar width
    //    capacity  = min((hexPW - ADDR_W - ADDR_PAD) / CELL_H, ascPW / ASC_MIN)
    //    bytesPerRow = capacity < 4 ? max(1, capacity)
    //                               : min(64, capacity rounded down to a multiple of 4)
    //
    //  Both panels use the same bytesPerRow.
    // ════════════════════════════════════════════════════════════════════════
    private void reflow() 
	{
        int sw = splitPane.getWidth();
        // Before the split pane has been laid out its width is 0, so the bean's own width stands
        // in for it. If both are 0, only a repaint happens and bpr keeps its previous value.
        if (sw <= 0) sw = getWidth();
        if (sw <= 0) { repaintAll(); return; }

        int divX   = splitPane.getDividerLocation();
        int divW   = splitPane.getDividerSize();
        JScrollBar asb = asciiScroll.getVerticalScrollBar();
        // The ASCII scrollbar takes width only while it is visible. Showing or hiding it changes
        // ascPW and can therefore change bpr.
        int asbW   = (asb != null && asb.isVisible()) ? asb.getWidth() : 0;

        int hexPW  = Math.max(0, divX);                   // hex panel width
        int ascPW  = Math.max(0, sw - divX - divW - asbW); // ascii panel width = canvas

        // Hex capacity divides by CELL_H (22), the narrowest hex cell, not by the painted width.
        // Example: divider 700 gives (700 - 78 - 6) / 22 = 28; an ASCII width of 240 gives 240 / 8
        // = 30; the minimum is 28.
        int capacity = Math.min(
            (hexPW - ADDR_W - ADDR_PAD) / CELL_H,
            ascPW / ASC_MIN
        );
        // Integer division truncates toward zero, so a hex half narrower than the gutter gives
        // zero or a negative capacity. For example, (50 - 84) / 22 = -1, which the next line
        // raises to 1.
        if (capacity < 4) 
		{ 
        	capacity = Math.max(1, capacity); 
        }
        else
		{
        	// Rounds down to a multiple of 4 and caps at 64. For example, 30 becomes 28 and 70
        	// becomes 64.
        	capacity = Math.min(64, (capacity / 4) * 4);
        } 

        // bpr is always at least 1 from here on. rows(), the modulo and the division in painting,
        // and the cursor maths all divide by it.
        bpr = capacity;

        // Canvas width must be >= scroll pane width so viewport is fully covered
        int minHexCW  = ADDR_W + ADDR_PAD + bpr * CELL_H;   // bpr cells + address gutter
        // The full data height sets the scrollable extent of both canvases, which share one
        // scrollbar model.
        int minCanvasH = rows() * CELL_H;                     // full data height (for scrolling)
        int minAscCW   = bpr * ASC_MIN;                       // bpr ASCII chars

        // The canvas is at least as tall as the bean, so the viewport is always fully painted even
        // when there are only a few rows.
        int canvasH = Math.max(minCanvasH, getHeight());
        hexCanvas.setPreferredSize(new Dimension(Math.max(hexPW, minHexCW), canvasH));
        asciiCanvas.setPreferredSize(new Dimension(Math.max(ascPW, minAscCW), canvasH));
        hexCanvas.revalidate();
        asciiCanvas.revalidate();

        repaintAll();
    }

	/**
     * Sets the JSplitPane divider to an absolute pixel location.
     *
     * @param px divider distance from the left edge in pixels
     */
    public void setDividerLocation(int px)
        { splitPane.setDividerLocation(px);         }

    /**
     * Sets the JSplitPane divider using a proportional location.
     *
     * @param proportion value between 0.0 (fully left) and 1.0 (fully right)
     */
    public void setDividerLocation(double proportion)
        { splitPane.setDividerLocation(proportion); }

    /**
     * Returns the HEX/ASCII split-pane divider position in pixels.
     * bytesPerRow is derived from this value.
     *
     * @return divider location in pixels
     */
    public int getDividerLocation()
        { return splitPane.getDividerLocation();    }

    /**
     * Returns the underlying JSplitPane so callers can install additional
     * listeners or customise it.
     *
     * @return the internal split pane
     */
    public JSplitPane getSplitPane()                { return splitPane;                         }

    // ════════════════════════════════════════════════════════════════════════
    //  Rows
    //  rows() returns the number of display rows (at least 1), NOT counting
    //  the column header (which is in a separate panel).
    // ════════════════════════════════════════════════════════════════════════
    private int rows() 
	{
        // Ceiling division, with an empty buffer still showing one row. For example, 320 bytes at
        // 16 per row gives 20 rows, and 17 bytes gives 2.
        return data.length == 0 ? 1 : (data.length + bpr - 1) / bpr;
    }

    private void repaintAll() 
	{
    	hexCanvas.repaint(); asciiCanvas.repaint();
        hexHeaderPanel.repaint(); asciiHeaderPanel.repaint();
        // Legend visibility is re-derived on every repaint, so adding the first region or removing
        // the last one shows or hides the strip without a separate call.
        legendPanel.setVisible(showLegend && !regions.isEmpty());
        legendPanel.repaint();
        // Every repaint also refreshes the status text and scrolls the cursor into view. So any
        // setter that calls repaintAll can move the viewport.
        updateStatus(); scrollToCursor();

    }

    private void scrollToCursor() 
	{
    	// Guards the division below. reflow never sets bpr below 1.
    	if (bpr == 0) return;
        int row = cursor / bpr;
        // The target rectangle spans three rows starting at the cursor row, so the scroll also
        // brings the following two rows into view when it can.
        Rectangle r = new Rectangle(0, row * CELL_H, 10, CELL_H * 3);
        hexCanvas .scrollRectToVisible(r);
        asciiCanvas.scrollRectToVisible(r);
    }

    private void moveCursor(int pos) {
        if (data.length == 0) return;
        cursor = Math.max(0, Math.min(data.length - 1, pos));
        nibble = false; repaintAll();
    }

    /**
     * Handle mouse during selection -- called from both canvas MouseListeners.
     * Press without shift: set anchor at new cursor, collapse selection.
     * Press with shift: keep existing anchor (or set it from old cursor),
     * update end -- mirrors keyboard shift-arrow behaviour.
     * Drag: just update the caret end.
     */
	private void selectionMousePress(int offset, boolean shiftHeld) 
	{
        if (shiftHeld) 
		{
            // Extend: keep anchor, move caret
            if (selAnchor < 0) selAnchor = cursor;
            selCaret = offset;
        } else 
		{
            // Fresh selection starting at this cell
            selAnchor = offset;
            // A caret of -1 keeps hasSelection false, so a plain click clears any highlighted
            // range until the mouse is dragged.
            selCaret  = -1;   // no range yet; will grow on drag
        }
        moveCursor(offset);   // also fires repaintAll()
    }

    private void selectionMouseDrag(int offset) {
        // Anchor normally set on press; fall back to the cursor
        if (selAnchor < 0) selAnchor = cursor;
        selCaret = offset;
        moveCursor(offset);
    }

    private void writeByte(int pos, byte v) 
	{
        // The byte is marked modified even when the value does not change.
        byte old = data[pos]; data[pos] = v; modified.add(pos);
        // PropertyChangeSupport does not fire when the old and new values are equal and non-null.
        // Re-typing the same value therefore produces no event but still marks the byte as
        // modified.
        pcs.firePropertyChange("byteChanged", old, v);
        repaintAll();
    }

    /**
     * Returns the TOP-MOST ByteRegion that covers {@code offset},
     * or null if none.  "Top-most" = last added (highest index).
     */
    private ByteRegion topmostRegion(int offset) 
	{
        ByteRegion top = null;
        // The loop keeps the last match, so the region added last wins wherever regions overlap.
        for (ByteRegion r : regions) if (r.contains(offset)) top = r;
        return top;
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Cell color helpers
    // ════════════════════════════════════════════════════════════════════════

    /** Background color for a byte cell, applying all color-mode rules. */
    private Color cellBg(int offset) 
	{
        // ── Priority 1: cursor hard-overrides everything  ────────────────────────────
        if (offset == cursor)        return C_BLUE;
        if (isSelected(offset))      return C_SELECT;
        if (modified.contains(offset)) return C_GREEN;

        ByteRegion top = topmostRegion(offset);
        if (top != null && top.hasBg()) 
		{
            // Region wins: alpha-blend region color over the default row color.
            Color def = (offset / bpr) % 2 == 0 ? C_BASE : C_MANTLE;
            float a = regionAlpha;
            // Linear blend per channel. With alpha 0.3, a region red of 255 over a base red of
            // 0x1e (30) gives 255 * 0.3 + 30 * 0.7 = 97.5, which rounds to 98.
            return new Color(
                clamp(top.getColor().getRed()   * a + def.getRed()   * (1f - a)),
                clamp(top.getColor().getGreen() * a + def.getGreen() * (1f - a)),
                clamp(top.getColor().getBlue()  * a + def.getBlue()  * (1f - a))
            );
        }
        // No BG contribution → alternating row color
        return (offset / bpr) % 2 == 0 ? C_BASE : C_MANTLE;
    }

    /** Text color for a byte cell, applying all color-mode rules. */
    private Color cellFg(int offset) 
	{
        // ── Priority 1: cursor hard-overrides everything  ────────────────────────────
        if (offset == cursor)        return cursorFg != null ? cursorFg : C_DARK;
        // Selected cells always use C_TEXT, so region text colors are hidden inside a selection.
        if (isSelected(offset))      return C_TEXT;   // always bright text on selection
        if (modified.contains(offset)) return C_DARK;

        ByteRegion top = topmostRegion(offset);
        if (top != null && top.hasFg()) 
		{
            // FG wins: use dedicated fgColor if set, otherwise region color.
            return top.getFgColor() != null ? top.getFgColor() : top.getColor();
        }
        return C_TEXT;   // default hex text
    }

    private static int clamp(float v) 
	{
        // Math.round followed by a clamp keeps each channel inside Color's 0..255 range.
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Status
    // ════════════════════════════════════════════════════════════════════════
    private void updateStatus() 
	{
        if (data.length == 0) { statusBar.setText("  No data loaded"); return; }
        byte v = data[cursor];
        // Signed-byte test: bytes from 0x80 up and control bytes show as '.'.
        char ch = (v >= 0x20 && v < 0x7f) ? (char) v : '.';
        ByteRegion top = topmostRegion(cursor);
        String reg = top != null
                ? String.format("   |   Region: \"%s\" [%d..%d]",
                        top.getLabel() != null ? top.getLabel() : "?",
                        top.getStart(), top.getEnd())
                : "";
        String ro = readOnly ? "   READ-ONLY" : regionsReadOnly ? "   REGIONS LOCKED" : "";
        String md = isDirty() ? "   |   modified" : "";
        String sel = hasSelection()
                ? String.format("   |   Sel [%d..%d] %d bytes",
                        getSelectionStart(), getSelectionEnd(), getSelectionLength())
                : "";
        // Example line: "Offset 0x00000010 (16)   Hex 0x00   Dec 0 ...".
        statusBar.setText(String.format(
                "  Offset 0x%08X (%,d)   Hex 0x%02X   Dec %d   ASCII '%c'   |   %d bytes/row%s%s%s%s",
                cursor, cursor,
                v & 0xFF, v & 0xFF, ch,
                bpr, reg, sel, md, ro));
    }

    // ════════════════════════════════════════════════════════════════════════
    //  HEX Header Panel
    //
    //  Always visible.  Shows the "HEX . ASCII" focus label over the address
    //  column and one column number per byte, using the current hexCW.
    //
    //  Cell x = ADDR_W + ADDR_PAD + col * hexCW    (same formula as HexCanvas)
    // ════════════════════════════════════════════════════════════════════════
	private class HexHeaderPanel extends JPanel 
	{
        private static final long serialVersionUID = 1L;

        HexHeaderPanel() {
            setBackground(C_CRUST);
            setPreferredSize(new Dimension(0, 26));
            setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, C_SURFACE0));
        }

        @Override protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2 = setup(g);
            int h = getHeight();

            // HEX panel active indicator: yellow tint + yellow underline
            if (hexFocus) 
			{
                g2.setColor(new Color(C_YELLOW.getRed(), C_YELLOW.getGreen(),
                                      C_YELLOW.getBlue(), 18));
                g2.fillRect(ADDR_W + ADDR_PAD, 0,
                            getWidth() - ADDR_W - ADDR_PAD, h);
                g2.setColor(C_YELLOW);
                g2.fillRect(ADDR_W + ADDR_PAD, h - 2, getWidth() - ADDR_W - ADDR_PAD, 2);
            }

            g2.setFont(F_SMALL);
            FontMetrics fm = g2.getFontMetrics();
            int ty = (h + fm.getAscent()) / 2 - 1;

            // "HEX . ASCII" label centred over the address column
            String hexTxt = "HEX", sep = ".", ascTxt = "ASCII";
            // The extra 4 covers the two 2 px gaps placed around the separator dot below.
            int labelW = fm.stringWidth(hexTxt) + fm.stringWidth(sep) + 4 + fm.stringWidth(ascTxt);
            int lx = (ADDR_W - labelW) / 2;
            g2.setColor(hexFocus ? C_YELLOW : C_OVERLAY0);
            g2.drawString(hexTxt, lx, ty);
            lx += fm.stringWidth(hexTxt) + 2;
            g2.setColor(C_SURFACE1); g2.drawString(sep, lx, ty);
            lx += fm.stringWidth(sep) + 2;
            g2.setColor(hexFocus ? C_OVERLAY0 : C_YELLOW);
            g2.drawString(ascTxt, lx, ty);

            // Column numbers  00 01 … centred in each cell
            for (int c = 0; c < bpr; c++) 
			{
            	// The header highlights the cursor's column number. It uses the hexCW from the
            	// last canvas paint, so the labels line up with the cells.
            	boolean isHl = (c == cursor % bpr);
                g2.setFont(isHl ? F_BOLD.deriveFont(11f) : F_SMALL);
                g2.setColor(isHl ? C_SKY : C_OVERLAY0);
                String s = String.format("%02X", c);
                FontMetrics fm2 = g2.getFontMetrics();
                // The baseline is fixed at y = 18, so only horizontal centring follows the font
                // metrics.
                g2.drawString(s, ADDR_W + ADDR_PAD + c * hexCW + (hexCW - fm2.stringWidth(s)) / 2, 18);
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  ASCII Header Panel
    // ════════════════════════════════════════════════════════════════════════
    private class AsciiHeaderPanel extends JPanel 
	{
        private static final long serialVersionUID = 1L;

        AsciiHeaderPanel() 
		{
            setBackground(C_CRUST);
            setPreferredSize(new Dimension(0, 26));
            setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, C_SURFACE0));
        }

        @Override protected void paintComponent(Graphics g) 
		{
            super.paintComponent(g);
            Graphics2D g2 = setup(g);
            int h = getHeight();

            // ASCII panel active indicator: yellow tint + yellow underline
            if (!hexFocus) 
			{
                g2.setColor(new Color(C_YELLOW.getRed(), C_YELLOW.getGreen(),
                                      C_YELLOW.getBlue(), 18));
                g2.fillRect(0, 0, getWidth(), h);
                g2.setColor(C_YELLOW);
                g2.fillRect(0, h - 2, getWidth(), 2);
            }

            g2.setFont(F_SMALL);
            g2.setColor(!hexFocus ? C_YELLOW : C_OVERLAY0);
            g2.drawString("ASCII", 4, 18);
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Legend Panel
    //
    //  Renders a horizontal strip of colored swatches + labels,
    //  one per registered ByteRegion.  Hidden when no regions are registered
    //  or when showLegend = false.
    // ════════════════════════════════════════════════════════════════════════
	private class LegendPanel extends JPanel 
	{
        private static final long serialVersionUID = 1L;
        private static final int SWATCH = 12;   // px, color square side
        private static final int PAD    = 10;   // px between legend items

        LegendPanel() 
		{
            setBackground(C_CRUST);
            setPreferredSize(new Dimension(0, CELL_H));
            setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, C_SURFACE0));
            setVisible(false);   // starts hidden until regions are added
        }

        @Override protected void paintComponent(Graphics g) 
		{
            super.paintComponent(g);
            Graphics2D g2 = setup(g);
            int x = 8;
            for (ByteRegion r : regions) 
			{
            	// swatch
                Color c = r.getColor();
                // The swatch fill uses alpha 180 so that the solid outline drawn next stands out.
                g2.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 180));
                g2.fillRoundRect(x, (getHeight() - SWATCH) / 2, SWATCH, SWATCH, 4, 4);
                g2.setColor(c);
                g2.setStroke(new BasicStroke(1.2f));
                g2.drawRoundRect(x, (getHeight() - SWATCH) / 2, SWATCH, SWATCH, 4, 4);
                g2.setStroke(new BasicStroke(1f));
                x += SWATCH + 4;

                // label + range
                String label = (r.getLabel() != null && !r.getLabel().isEmpty())
                        ? r.getLabel() + " " : "";
                String range = String.format("[%d..%d]", r.getStart(), r.getEnd());
                String text  = label + range;
                g2.setFont(F_SMALL);
                g2.setColor(C_TEXT);
                g2.drawString(text, x, getHeight() - 5);
                x += g2.getFontMetrics().stringWidth(text) + PAD;

                // The separating dot is drawn only while there is room on the strip. Items past
                // the right edge are clipped.
                if (x < getWidth() - 20) 
				{
                    g2.setColor(C_OVERLAY0);
                    g2.drawString(".", x - 5, getHeight() - 5);
                }
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  HEX Canvas — offset address column + hex values
    //
    //  Layout per row:  [x=0 .. ADDR_W+ADDR_PAD] = address gutter
    //                   [x=ADDR_W+ADDR_PAD ..] = hex byte cells
    //
    //  All values are looked up at paint time — no stale snapshots.
    // ════════════════════════════════════════════════════════════════════════
    private class HexCanvas extends JPanel 
	{
        private static final long serialVersionUID = 1L;

        HexCanvas() {
            setBackground(C_BASE);
            setOpaque(true);
            MouseAdapter ma = new MouseAdapter() {
                @Override public void mousePressed(MouseEvent e) {
                    int idx = indexAt(e.getX(), e.getY());
                    if (idx < 0) return;
                    hexFocus = true;
                    selectionMousePress(idx, e.isShiftDown());
                    HexEditorBean.this.requestFocusInWindow();
                }
                @Override public void mouseDragged(MouseEvent e) {
                    int idx = indexAt(e.getX(), e.getY());
                    if (idx >= 0) selectionMouseDrag(idx);
                }
            };
            addMouseListener(ma);
            addMouseMotionListener(ma);
        }

        private int hexX(int c) { return ADDR_W + ADDR_PAD + c * hexCW; }

        private int indexAt(int mx, int my) 
		{
        	// The zero-width check protects the division below. The row is not bounded from above
        	// here; the index bound check handles clicks below the last row.
        	if (data.length == 0 || hexCW <= 0) return -1;
            int col = (mx - ADDR_W - ADDR_PAD) / hexCW;
            int row = my / CELL_H;
            if (col < 0 || col >= bpr || row < 0) return -1;
            int idx = row * bpr + col;
            // Clicks in the blank space after the last byte of the final row, or below it, return
            // -1 and are ignored by the mouse handlers.
            return (idx < 0 || idx >= data.length) ? -1 : idx;
        }

        @Override protected void paintComponent(Graphics g) 
		{
            super.paintComponent(g);

            // Compute hexCW from this canvas's width, clamped to [HEX_MIN, HEX_MAX].
            int headerW = getWidth() - ADDR_W - ADDR_PAD;
            // The hex cell width follows the canvas width, clamped to 22..34 px. For example, a
            // 700 px canvas at 28 bytes per row gives (700 - 84) / 28 = 22. The value is shared
            // with the header and with mouse hit-testing, so those use the width from the last
            // paint.
            hexCW   = (headerW > 0 && bpr > 0)
                        ? Math.max(HEX_MIN, Math.min(HEX_MAX, headerW / bpr))
                        : HEX_PREF;

            Graphics2D g2 = setup(g);

            if (data.length == 0) 
			{
                g2.setColor(C_OVERLAY0);
                g2.setFont(F_BOLD.deriveFont(13f));
                String m = "No data - call setData(byte[])";
                FontMetrics fm = g2.getFontMetrics();
                g2.drawString(m, Math.max(4, (getWidth() - fm.stringWidth(m)) / 2),
                                  getHeight() / 2 + fm.getAscent() / 2);
                return;
            }

            int nr = rows();
            int contentH = nr * CELL_H;

            // ── Row backgrounds ───────────────────────────────────────────────
            for (int r = 0; r < nr; r++) 
			{
                g2.setColor((r % 2 == 0) ? C_BASE : C_MANTLE);
                g2.fillRect(0, r * CELL_H, getWidth(), CELL_H);
            }

            // ── Empty space below last row ────────────────────────────────────────
            if (contentH < getHeight()) 
			{
                g2.setColor(emptyAreaColor != null ? emptyAreaColor : C_BASE);
                g2.fillRect(0, contentH, getWidth(), getHeight() - contentH);
            }
            int cc = cursor % bpr;

            // Column highlight: whole column (subtle)
            g2.setColor(new Color(255, 255, 255, 10));
            // A faint white column runs through the cursor's column over the full canvas height.
            g2.fillRect(hexX(cc), 0, hexCW, getHeight());
            
            // ── Region outlines ───────────────────────────────────────────────
            // Drawn before the cells, so cell fills paint over them.
            paintHexRegionBorders(g2, nr);

            // ── Cells ─────────────────────────────────────────────────────────
            for (int r = 0; r < nr; r++) 
			{
                int y = r * CELL_H;

                // Row address
                g2.setFont(F_SMALL);
                g2.setColor(C_PINK);
                // Each row address is the offset of the row's first byte, for example row 3 at 16
                // bytes per row shows 00000030.
                g2.drawString(String.format("%08X", r * bpr), 4, y + CELL_H - 5);

                // Hex cells
                for (int c = 0; c < bpr; c++) 
				{
                    int idx = r * bpr + c;
                    if (idx >= data.length) break;

                    Color bg = cellBg(idx);
                    Color fg = cellFg(idx);
                    int x = hexX(c);

                    // Rounded cell fill
                    g2.setColor(bg);
                    g2.fillRoundRect(x + 1, y + 1, hexCW - 2, CELL_H - 2, 3, 3);

                    // Nibble cursor strip
                    if (idx == cursor && hexFocus) 
					{
                    	// The strip covers half the cell and marks the nibble that the next digit
                    	// will write: the left half for the high nibble, the right half for the
                    	// low one. For example, with hexCW 30 the strip is 14 px wide.
                    	int hw = (hexCW - 2) / 2;
                        g2.setColor(C_YELLOW);
                        g2.fillRect(x + 1 + (nibble ? hw : 0), y + CELL_H - 3, hw, 2);
                    }

                    // Hex text
                    String hs = String.format("%02X", data[idx] & 0xFF);
                    // The cursor and modified bytes are drawn in bold.
                    g2.setFont((idx == cursor || modified.contains(idx)) ? F_BOLD : F_NORM);
                    g2.setColor(fg);
                    FontMetrics fm = g2.getFontMetrics();
                    g2.drawString(hs, x + (hexCW - fm.stringWidth(hs)) / 2, y + CELL_H - 5);
                }
            }

            // Cursor outline
            if (hexFocus && data.length > 0) 
			{
                cc = cursor % bpr;
                int cr = cursor / bpr;
                g2.setColor(C_YELLOW);
                g2.setStroke(new BasicStroke(1.4f));
                g2.drawRoundRect(hexX(cc) + 1, cr * CELL_H + 1, hexCW - 2, CELL_H - 2, 3, 3);
                g2.setStroke(new BasicStroke(1f));
            }
        }

        /**
         * Draws all region outlines onto the HEX canvas.
         * For each region:
         *   - Iterates only the rows it spans (rFrom..rTo).
         *   - Determines the x-pixel range of PRESENCE on each row so the
         *     outline follows the actual byte cells, not the full canvas width.
         *   - Draws horizontal lines for top (row boundary) and bottom,
         *     and vertical lines for the left/right edges.
         *   - Paints a small label badge at the region's first visible cell.
         */
        private void paintHexRegionBorders(Graphics2D g2, int nr) 
		{
            for (ByteRegion reg : regions) 
			{
                Color border = reg.getColor();
                int rStart = reg.getStart();
                // Regions are clipped to the data. A region that starts past the last byte is
                // skipped entirely.
                int rEnd   = Math.min(reg.getEnd(), data.length - 1);
                if (rStart > rEnd) continue;

                g2.setColor(border);
                g2.setStroke(new BasicStroke(1.6f));

                int rFrom  = rStart / bpr;
                int rTo    = rEnd   / bpr;

                // The r < nr guard keeps drawing inside the rows that exist, even if bpr changed
                // since the region was added.
                for (int r = rFrom; r <= rTo && r < nr; r++) 
				{
                    int segStart = Math.max(rStart, r * bpr);
                    int segEnd   = Math.min(rEnd,   r * bpr + bpr - 1);
                    int x1 = hexX(segStart % bpr) + 1;
                    int x2 = hexX(segEnd   % bpr) + hexCW - 1;
                    int y1 = r * CELL_H;
                    int y2 = y1 + CELL_H - 1;

                    // The top edge is drawn only on the first row and the bottom edge only on the
                    // last, so a region spanning several rows is outlined as one shape.
                    if (r == rFrom) g2.drawLine(x1, y1 + 1, x2, y1 + 1);
                    if (r == rTo)   g2.drawLine(x1, y2, x2, y2);
                    // Vertical edges appear only where the region actually begins or ends. Row
                    // breaks in the middle of a region get no side lines.
                    if (segStart == rStart) g2.drawLine(x1, y1 + 1, x1, y2);
                    if (segEnd   == rEnd)   g2.drawLine(x2, y1 + 1, x2, y2);
                }

                // Label badge at first cell of region
                String lbl = reg.getLabel();
                if (lbl != null && !lbl.isEmpty()) 
				{
                	int lbX = hexX(rStart % bpr) + 3;
                    // The badge sits in the top-left corner of the region's first cell. It can
                    // extend past that cell when the label is wider.
                    int lbY = (rStart / bpr) * CELL_H + 1;
                    g2.setFont(F_SMALL.deriveFont(9f));
                    FontMetrics fm = g2.getFontMetrics();
                    int bw = fm.stringWidth(lbl);
                    g2.setColor(new Color(border.getRed(), border.getGreen(), border.getBlue(), 200));
                    g2.fillRoundRect(lbX - 1, lbY, bw + 4, fm.getHeight(), 4, 4);
                    g2.setColor(C_DARK);
                    g2.drawString(lbl, lbX + 1, lbY + fm.getAscent() - 1);
                }
                g2.setStroke(new BasicStroke(1f));
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  ASCII Canvas — ASCII value column
    //
    //  Self-contained:  cell x = col * ascCW
    //  (ascCW = getWidth() / bpr, clamped to [ASC_MIN, ASC_MAX])
    // ════════════════════════════════════════════════════════════════════════
    private class AsciiCanvas extends JPanel 
	{
        private static final long serialVersionUID = 1L;

        AsciiCanvas() 
		{
            setBackground(C_BASE);
            setOpaque(true);
            MouseAdapter ma = new MouseAdapter() 
			{
                @Override public void mousePressed(MouseEvent e) 
				{
                    int idx = indexAt(e.getX(), e.getY());
                    if (idx < 0) return;
                    hexFocus = false;   // activate ASCII panel
                    selectionMousePress(idx, e.isShiftDown());
                    HexEditorBean.this.requestFocusInWindow();
                }
                @Override public void mouseDragged(MouseEvent e) 
				{
                    int idx = indexAt(e.getX(), e.getY());
                    if (idx >= 0) selectionMouseDrag(idx);
                }
            };
            addMouseListener(ma);
            addMouseMotionListener(ma);
        }

        private int ascX(int c) { return c * ascCW; }

        private int indexAt(int mx, int my) 
		{
        	if (data.length == 0 || ascCW <= 0) return -1;
            int col = mx / ascCW;
            int row = my / CELL_H;
            if (col < 0 || col >= bpr || row < 0) return -1;
            int idx = row * bpr + col;
            return (idx < 0 || idx >= data.length) ? -1 : idx;
        }

        @Override protected void paintComponent(Graphics g) 
		{
            super.paintComponent(g);
            // ascCW is derived from this canvas's actual width.
            ascCW = (getWidth() > 0 && bpr > 0)
                        ? Math.max(ASC_MIN, Math.min(ASC_MAX, getWidth() / bpr))
                        : 12;

            Graphics2D g2 = setup(g);
            if (data.length == 0) return;

            int nr = rows(), contentH = nr * CELL_H;

            // ── Row backgrounds ───────────────────────────────────────────────
            for (int r = 0; r < nr; r++) 
			{
                g2.setColor((r % 2 == 0) ? C_BASE : C_MANTLE);
                g2.fillRect(0, r * CELL_H, getWidth(), CELL_H);
            }

            if (contentH < getHeight()) 
			{
                g2.setColor(emptyAreaColor != null ? emptyAreaColor : C_BASE);
                g2.fillRect(0, contentH, getWidth(), getHeight() - contentH);
            }

            // Column highlight (subtle, whole column)
            g2.setColor(new Color(255, 255, 255, 10));
            g2.fillRect(ascX(cursor % bpr), 0, ascCW, getHeight());
            
            // Region outlines drawn first (below cell backgrounds and cursor).
            paintAsciiRegionBorders(g2, nr);

            // ── ASCII chars ───────────────────────────────────────────────────
            for (int r = 0; r < nr; r++) 
			{
                int y = r * CELL_H;
                for (int c = 0; c < bpr; c++) 
				{
                    int idx = r * bpr + c;
                    if (idx >= data.length) break;

                    Color bg = cellBg(idx);
                    int x = ascX(c);
                    byte v = data[idx];
                    // The byte is signed, so anything from 0x80 up fails this test and shows as
                    // '.'.
                    char ch = (v >= 0x20 && v < 0x7f) ? (char) v : '.';
                    boolean isPrintable = v >= 0x20 && v < 0x7f;
                    // The cell background is filled only for the cursor, selected and modified
                    // cells. Other cells keep the stripe, plus any region tint drawn just below.
                    boolean hasColor    = idx == cursor || isSelected(idx) || modified.contains(idx);

                    if (hasColor) 
					{
                        g2.setColor(bg);
                        g2.fillRoundRect(x, y + 1, ascCW - 1, CELL_H - 2, 3, 3);
                    }

                    // For non-cursor/selected/modified cells, still paint region bg.
                    ByteRegion top = topmostRegion(idx);
                    if (top != null && top.hasBg() && !hasColor) 
					{
                        Color c2 = top.getColor();
                        g2.setColor(new Color(c2.getRed(), c2.getGreen(), c2.getBlue(),
                                Math.round(regionAlpha * 255)));
                        g2.fillRoundRect(x, y + 1, ascCW - 1, CELL_H - 2, 3, 3);
                    }

                    g2.setFont((idx == cursor || modified.contains(idx)) ? F_BOLD : F_NORM);

                    Color fg;
                    if (idx == cursor)           fg = cursorFg != null ? cursorFg : C_DARK;
                    else if (isSelected(idx))    fg = C_TEXT;
                    else if (modified.contains(idx)) fg = C_DARK;
                    else if (top != null && top.hasFg()) 
					{
                        fg = top.getFgColor() != null ? top.getFgColor() : top.getColor();
                    } else 
					{
                        // Non-printable bytes use the dimmer subtle color so that their '.' stands
                        // apart from a real '.'.
                        fg = isPrintable ? C_SUB0 : C_SURFACE1;
                    }

                    g2.setColor(fg);
                    g2.drawString(String.valueOf(ch), x + 1, y + CELL_H - 5);
                }
            }

            // Cursor outline
            if (!hexFocus && data.length > 0) 
			{
                int cc = cursor % bpr, cr = cursor / bpr;
                g2.setColor(C_YELLOW);
                g2.setStroke(new BasicStroke(1.4f));
                g2.drawRoundRect(ascX(cc), cr * CELL_H + 1, ascCW - 1, CELL_H - 2, 3, 3);
                g2.setStroke(new BasicStroke(1f));
            }
        }

        /**
         * Same region-outline drawing as HexCanvas.paintHexRegionBorders(),
         * but cell widths are ascCW instead of hexCW and no label badge is drawn.
         */
        private void paintAsciiRegionBorders(Graphics2D g2, int nr) 
		{
            for (ByteRegion reg : regions) 
			{
                Color border = reg.getColor();
                int rStart = reg.getStart();
                int rEnd   = Math.min(reg.getEnd(), data.length - 1);
                if (rStart > rEnd) continue;

                g2.setColor(border);
                g2.setStroke(new BasicStroke(1.6f));

                int rFrom  = rStart / bpr;
                int rTo    = rEnd   / bpr;

                for (int r = rFrom; r <= rTo && r < nr; r++) 
				{
                    int segStart = Math.max(rStart, r * bpr);
                    int segEnd   = Math.min(rEnd,   r * bpr + bpr - 1);
                    int x1 = ascX(segStart % bpr);
                    int x2 = ascX(segEnd   % bpr) + ascCW - 1;
                    int y1 = r * CELL_H;
                    int y2 = y1 + CELL_H - 1;

                    if (r == rFrom) g2.drawLine(x1, y1 + 1, x2, y1 + 1);
                    if (r == rTo)   g2.drawLine(x1, y2, x2, y2);
                    if (segStart == rStart) g2.drawLine(x1, y1 + 1, x1, y2);
                    if (segEnd   == rEnd)   g2.drawLine(x2, y1 + 1, x2, y2);
                }
                g2.setStroke(new BasicStroke(1f));
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Shared helpers
    // ════════════════════════════════════════════════════════════════════════

    private Graphics2D setup(Graphics g) 
	{
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING,
                            RenderingHints.VALUE_RENDER_QUALITY);
        g2.setFont(F_NORM);
        return g2;
    }

    private JLabel makeStatusBar() 
	{
        JLabel lbl = new JLabel("  ");
        lbl.setFont(F_SMALL);
        lbl.setForeground(C_OVERLAY0);
        lbl.setBackground(C_CRUST);
        lbl.setOpaque(true);
        lbl.setBorder(BorderFactory.createCompoundBorder(
        		BorderFactory.createMatteBorder(1, 0, 0, 0, C_SURFACE0),
        		BorderFactory.createEmptyBorder(3, 8, 3, 8)));
        return lbl;
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Keyboard handler
    //
    //  Tab        = toggle between HEX panel and ASCII panel
    //  Arrows     = move cursor (HEX: byte-by-byte; ASCII: character-by-character)
    //  HEX digits = write nibble at cursor (only when HEX panel is active)
    //  ASCII char = write character at cursor (only when ASCII panel is active)
    // ════════════════════════════════════════════════════════════════════════
	private class Keys extends KeyAdapter 
	{
        @Override public void keyPressed(KeyEvent e) 
		{
            if (data.length == 0) return;

            // ctrl key mask
            int ctrlMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            // The menu shortcut mask is Ctrl on most platforms and Command on macOS.
            boolean ctrl = (e.getModifiers() & ctrlMask) != 0;
            boolean shift = e.isShiftDown();

            // Only A, C and V are handled with the modifier. Other combinations fall through to
            // the normal switch and may still reach typed.
            if (ctrl) 
			{
                switch (e.getKeyCode()) 
				{
                    case KeyEvent.VK_A: selectAll();          e.consume(); return;
                    case KeyEvent.VK_C: copySelection();      e.consume(); return;
                    case KeyEvent.VK_V: pasteAtCursor();      e.consume(); return;
                }
            }
            switch (e.getKeyCode()) 
			{
                case KeyEvent.VK_TAB: hexFocus = !hexFocus; nibble = false; 
                						repaintAll(); break;
                case KeyEvent.VK_LEFT:
                    navigate(cursor - 1, shift); break;
                case KeyEvent.VK_RIGHT:
                    navigate(cursor + 1, shift); break;
                case KeyEvent.VK_UP:
                    navigate(cursor - bpr, shift); break;
                case KeyEvent.VK_DOWN:
                    navigate(cursor + bpr, shift); break;
                case KeyEvent.VK_PAGE_UP:
                    // Page steps are eight rows. For example, at 16 bytes per row the cursor moves
                    // by 128.
                    navigate(Math.max(0, cursor - bpr * 8), shift); break;
                case KeyEvent.VK_PAGE_DOWN:
                    navigate(Math.min(data.length - 1, cursor + bpr * 8), shift); break;
                case KeyEvent.VK_HOME:
                    navigate((cursor / bpr) * bpr, shift); break;
                case KeyEvent.VK_END:
                	navigate((cursor / bpr) * bpr + bpr - 1, shift); break;
				case KeyEvent.VK_ESCAPE: clearSelection(); break;
                default:
                    // Keys without a character report CHAR_UNDEFINED (0xFFFF), which matches
                    // neither a hex digit nor the printable range, so they are ignored.
                    typed(e.getKeyChar());
                    break;
            }
        }

        private void navigate(int target, boolean shiftHeld) 
		{
        	// The target is clamped into the data. END on a short final row and Up or Down past
        	// either edge stop at the nearest valid byte.
        	int clamped = Math.max(0, Math.min(data.length - 1, target));
            if (shiftHeld) 
			{
                // Extend selection: anchor stays where it was
            	if (selAnchor < 0) selAnchor = cursor;   // start selection at current pos
                selCaret = clamped;
            } else 
			{
                // Collapse selection
            	selAnchor = selCaret = -1;
            }
            moveCursor(clamped); // also calls repaintAll()
        }

        private void typed(char c) 
		{
            // Silently discard keystrokes at non-editable bytes
            // (read-only mode or read-only region)
            if (!isByteEditable(cursor)) return;

            if (hexFocus) 
			{
                // ── HEX digit entry ───────────────────────────────────────────
                int d = hexDig(c);
                if (d < 0) return;
            	int old = data[cursor] & 0xFF;
                // The first digit replaces the high nibble and keeps the low one; the second digit
                // replaces the low nibble and advances. For example, 0x3C with 'A' gives 0xAC,
                // then '5' gives 0xA5.
                if (!nibble) 
				{
                    writeByte(cursor, (byte) ((d << 4) | (old & 0x0F)));
                    nibble = true; 
                    repaintAll();
                } else {
                    writeByte(cursor, (byte) ((old & 0xF0) | d));
                    nibble = false;
                    // At the last byte the cursor stays put, and the next digit starts a fresh
                    // high nibble on the same byte.
                    if (cursor + 1 < data.length) 
                    	moveCursor(cursor + 1); 
                    else repaintAll();
                }
            }
            // restrict keystrokes to printable ASCII characters
            else if ( c >= 0x20 && c < 0x7F )
			{
                // ── Printable ASCII char entry ─────────────────────
                writeByte(cursor, (byte) c);
                if (cursor + 1 < data.length)
                	moveCursor(cursor + 1); 
                else repaintAll();
            }
        }

        private int hexDig(char c) 
		{
            if (c >= '0' && c <= '9') return c - '0';
            if (c >= 'a' && c <= 'f') return c - 'a' + 10;
            if (c >= 'A' && c <= 'F') return c - 'A' + 10;
            return -1;
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Scrollbar styling
    // ════════════════════════════════════════════════════════════════════════
    private void styleScrollBar(JScrollBar bar) 
	{
    	bar.setBackground(C_BASE);
        bar.setUI(new BasicScrollBarUI() 
		{
            @Override protected void configureScrollBarColors() {}
            @Override protected void paintTrack(Graphics g, JComponent c, Rectangle r) 
			{
                g.setColor(C_CRUST);
                g.fillRect(r.x, r.y, r.width, r.height);
            }
            @Override protected void paintThumb(Graphics g, JComponent c, Rectangle r) 
			{
            	if (r.isEmpty()) return;
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                    RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(C_SURFACE1);
                g2.fillRoundRect(r.x + 2, r.y + 2, r.width - 4, r.height - 4, 6, 6);
                g2.dispose();
            }
            @Override protected JButton createDecreaseButton(int o) { return noop(); }
            @Override protected JButton createIncreaseButton(int o) { return noop(); }
            private JButton noop() 
			{
            	JButton b = new JButton(); 
            	b.setPreferredSize(new Dimension(0, 0)); 
            	return b; 
            }
        });
    }

    // ════════════════════════════════════════════════════════════════════════
    //  Demo
    // ════════════════════════════════════════════════════════════════════════
    public static void main(String[] args)
	{
    	SwingUtilities.invokeLater(() -> {
            byte[] sample = new byte[320];
            byte[] png = {(byte)0x89,0x50,0x4E,0x47,0x0D,0x0A,0x1A,0x0A};
            System.arraycopy(png, 0, sample, 0, png.length);
            sample[8]=0; sample[9]=0; sample[10]=0; sample[11]=0x0D;
            sample[12]=0x49; sample[13]=0x48; sample[14]=0x44; sample[15]=0x52;
            sample[16]=0; sample[17]=0; sample[18]=0x03; sample[19]=0x20;
            sample[20]=0; sample[21]=0; sample[22]=0x02; sample[23]=0x58;
            sample[24]=0x08; sample[25]=0x02; sample[26]=0; sample[27]=0; sample[28]=0;
            // Values from 128 up wrap when cast, for example 200 becomes (byte) -56, which is
            // 0xC8.
            for (int i=29;i<sample.length;i++) sample[i]=(byte)i;

            HexEditorBean editor = new HexEditorBean();
            editor.setData(sample);

            // ── Demo regions — demonstrating all three ColorModes ────────────────
            editor.addRegion(0,  7,  "Magic",      new Color(0xff,0x80,0x40));                       // BG      (default)
            editor.addRegion(8,  11, "Chunk len",   new Color(0x80,0xff,0x80));                       // BG
            editor.addRegion(12, 15, "Chunk type",  new Color(0x40,0xc0,0xff), ByteRegion.ColorMode.FOREGROUND); // FG only — cyan text
            editor.addRegion(16, 19, "Width",       new Color(0xff,0xd0,0x40), ByteRegion.ColorMode.FOREGROUND); // FG only — gold text
            editor.addRegion(20, 23, "Height",      new Color(0x30,0x10,0x50), new Color(0xff,0xa0,0xff)); // BOTH explicit colors
            editor.addRegion(24, 28, "Bit/Color",   new Color(0xc0,0x80,0xff));                       // BG
            editor.addRegion(29, 60, "Payload",     new Color(0x60,0xe0,0xd0));                       // BG
            // getCursorIndex is read when the event is handled. A change to the last byte prints
            // that offset, because the cursor does not move there.
            editor.addPropertyChangeListener(e -> {
                    if (!"byteChanged".equals(e.getPropertyName())) return;
                    System.out.printf("  [0x%X] %02X -> %02X%n",
                    		editor.getCursorIndex(),
                            (Byte) e.getOldValue() & 0xFF,
                            (Byte) e.getNewValue() & 0xFF);
                    });

            // ─── Control toolbar ────────────────────────────────────────────
            JToolBar tb = new JToolBar();
            tb.setBackground(editor.getPanelBackground());
            tb.setFloatable(false);
            tb.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, editor.getSeparatorColor()));

            tb.add(mkBtn("Clear Modified", editor::clearModified));
            tb.addSeparator();
            tb.add(mkBtn("Clear Regions", editor::clearRegions));

            tb.addSeparator();
            tb.add(mkBtn("Add Test Region", () -> {
            	int cur = editor.getCursorIndex();
                int end = Math.min(cur + 7, editor.getData().length - 1);
                Color[] cols = {
                    new Color(0xff,0x78,0x50), new Color(0x50,0xc8,0x78),
                    new Color(0x64,0xb4,0xff), new Color(0xff,0xd2,0x3c),
                    new Color(0xc8,0x64,0xff)
                };
                ByteRegion.ColorMode[] modes = ByteRegion.ColorMode.values();
                // The region count cycles through five colors and three modes. The tag is the
                // first two letters of the mode name, for example "BA" for BACKGROUND.
                int idx = editor.getRegions().size();
                Color c  = cols[idx % cols.length];
                ByteRegion.ColorMode cm = modes[idx % modes.length];
                String tag = cm.name().substring(0, 2);
                editor.addRegion(cur, end, "R" + idx + "(" + tag + ")", c, cm);
            }));
            tb.addSeparator();
            tb.add(mkBtn("Dump Modified", () -> {
                byte[] cur = editor.getData();
                Set<Integer> mods = editor.getModifiedIndices();
                if (mods.isEmpty()) { System.out.println("(no modifications)"); return; }
                for (int idx : new TreeSet<>(mods))
                    System.out.printf("  [0x%08X] = 0x%02X  (%d)%n", idx, cur[idx] & 0xFF, cur[idx] & 0xFF);
            }));

            // Alpha slider label
            JLabel alphaLbl = new JLabel("  Opacity:");
            alphaLbl.setFont(new Font("Monospaced", Font.PLAIN, 11));
            alphaLbl.setForeground(editor.getMutedTextColor());
            // The 0..100 range maps to an alpha of 0..1. The starting value of 30 matches the
            // default 0.30.
            JSlider alphaSlider = new JSlider(0, 100, 30);
            alphaSlider.setBackground(editor.getPanelBackground());
            alphaSlider.setForeground(editor.getHexTextColor());
            alphaSlider.setPreferredSize(new Dimension(100, 24));
            alphaSlider.addChangeListener(e -> editor.setRegionAlpha(alphaSlider.getValue() / 100f));
            tb.add(alphaLbl);
            tb.add(alphaSlider);

            // Hint label
            JLabel hint = new JLabel(
                "  Arrows navigate  |  Tab = HEX/ASCII  |  Click cell  |  Resize window to reflow");
            hint.setFont(new Font("Monospaced", Font.PLAIN, 11));
            hint.setForeground(editor.getMutedTextColor());
            hint.setBackground(editor.getPanelBackground());
            hint.setOpaque(true);
            hint.setBorder(BorderFactory.createEmptyBorder(3, 8, 3, 8));

            // ── Frame ────────────────────────────────────────────────────────────
            JFrame frame = new JFrame("HexEditorBean - Region Highlighting");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setLayout(new BorderLayout());
            frame.add(tb,     BorderLayout.NORTH);
            frame.add(editor, BorderLayout.CENTER);
            frame.add(hint,   BorderLayout.SOUTH);
            frame.setPreferredSize(new Dimension(960, 560));
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        });
    }

    // ── Buttons ──────────────────────────────────────────────────────────────
    private static final Color BTN_FG  = new Color(0xcd, 0xd6, 0xf4);
    private static final Color BTN_BG  = new Color(0x31, 0x32, 0x44);
    private static final Color BTN_BDR = new Color(0x45, 0x47, 0x5a);

    private static JButton mkBtn(String t, Runnable r) 
	{
    	JButton b = new JButton(t);
        b.setFont(new Font("Monospaced", Font.PLAIN, 12));
        b.setForeground(BTN_FG); b.setBackground(BTN_BG);
        b.setBorder(BorderFactory.createCompoundBorder(
        		BorderFactory.createLineBorder(BTN_BDR),
        		BorderFactory.createEmptyBorder(3, 10, 3, 10)));
        b.setFocusPainted(false);
        b.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        b.addActionListener(e -> r.run());
        return b;
    }
}
