/*
 * A Swing label that acts as a clickable link or image button. Clicks fire ActionEvents to the
 * registered listeners, and mouse enter and exit swap the colors, border, underline or bold font,
 * and icon. Icons are slices of one strip image, picked by a positive bitmap number and sized to
 * the label in getIcon. setImage, setTitlePosition, setTransparentColor and setBounds rebuild all
 * of them through setIcons. Colors come from updateBackground and updateForeground, and the font
 * from updateFont, based on the enabled state and isMouseHovering; the constructor's mouse
 * listener sets that flag before it calls them.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.IsguiUtility;
import com.veltera.gui.ScreenUtility;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.ColorUIResource;

public class Link extends JLabel {
	private static final long serialVersionUID = 1L;
	/** il colore di default del testo del button in inattività */
    private static final Color defDisabledForeground;
    static {
        // The disabled text color falls back from Button.disabledText to
        // Button.disabledForeground, then to a fixed gray (153,153,153). updateForeground uses it
        // for a disabled label when no link colors are set.
        Color c = UIManager.getColor("Button.disabledText");
        if (c == null)
            c = UIManager.getColor("Button.disabledForeground");
        if (c == null)
            c = new ColorUIResource(153,153,153);
        defDisabledForeground = c;
    }

    private boolean transparent;
    private String title;
    /**
     * Keeps the caller's explicit tooltip so that setTitle does not overwrite it with the title
     * when only the bitmap is shown.
     */
    private String toolTipText;
    private Image image;
    /**
     * Built by setImageWithTC only when transparentColor is zero or more; getIcon uses it in place
     * of image whenever it is not null.
     */
    private Image imageWithTransparentColor;

    // icons
  private Icon pressedIcon;
  private Icon rolloverIcon;
  private Icon icon;
  /**
   * Bitmap numbers choose slices of the strip for the normal, disabled, pressed and rollover
   * states; getIcon returns null for zero or less. A positive bitmapWidth forces the slice width.
   */
  private int bitmapNumber;
  private int bitmapDisabled;
  private int bitmapPressed;
  private int bitmapRollover;
  private int bitmapWidth;

  // image dimensions
  private int imageHeight;
  private int imageWidth;



  /**
   * Size recorded when hasBitmap changes; getIcon grows or shrinks the slice by the difference
   * between the current size and this one.
   */
  private Dimension origSize;
  private boolean scaleBestQuality;
  private boolean multiline;

  // properties
  private int titlePosition;
  private boolean hasBitmap;

  private char mnemonic;
  private Dimension scalebitmaptosize;
  private boolean usetextonicon;
  /**
   * Caller's base foreground, used when enabled with no link or hover color; super's foreground
   * holds the color actually resolved.
   */
  private Color foreground;


    /**
     * Negative means no color is made transparent.
     */
    private int transparentColor = -1;
    // mouse rollover
    private Color borderColor;
    private Color rolloverForeground;
    private Color rolloverBackground;
    private Color rolloverBorderColor;


    // This stuff is used for *-link properties

    private Font font; // original font
    /**
     * Four variants of one font built by setFont; updateFont picks one by hover state, decoration
     * and weight flags.
     */
    private Font uFont; // underlineFont
    private Font ubFont; // underline and bold
    private Font bFont; // bold font
    // Hover
    private Color attrHoverBackgroundColor;
    private Color attrHoverColor;
    private Color attrDisabledHoverBackgroundColor;
    private Color attrDisabledHoverColor;
    /**
     * Both decoration flags start true, so with default settings text is underlined in both normal
     * and hover state.
     */
    private boolean attrHoverDecoration=true;
    private boolean attrHoverFontWeight;
    // Link
    private Color attrLinkBackgroundColor;
    private Color attrLinkColor;
    private Color attrDisabledLinkBackgroundColor;
    private Color attrDisabledLinkColor;
    private boolean attrLinkDecoration=true;
    private boolean attrLinkFontWeight;

    /**
     * Set by the mouse listener before any update call, because updateBackground, updateForeground
     * and updateFont read it.
     */
    private boolean isMouseHovering;
    /**
     * Up to four widths passed in MatteBorder order (top, left, bottom, right); missing entries
     * default to 1.
     */
    private Vector<Integer> borderWidth;

    /**
     * setBitmapScale keeps this at 0, 1 or 2.
     */
    private int bitmapScale;

    private MouseShapeOnButtons msOnBtn = MouseShapeOnButtons.HAND;

    /**
     * The base foreground is captured before any setter runs. The label starts non-opaque,
     * borderless and unfocusable, with its text centered over the icon.
     */
    public Link() {
        foreground = super.getForeground();
        setBorder(null);
        setOpaque(false);
        setBackground(UIManager.getColor("Button.background"));
        setIconTextGap(3);
        setFocusable(false);
        setHorizontalTextPosition(CENTER);
        setHorizontalAlignment(CENTER);
        addMouseListener(
            new MouseAdapter() {
                // The pressed icon shows only while enabled; without one the icon stays as it is.
                public void mousePressed(MouseEvent e) {
                    if (isEnabled()) {
                        if(pressedIcon != null)
                            setIcon(pressedIcon);
                    }
                }
                // Fires even when disabled; fireActionPerformed does the enabled check.
                public void mouseClicked(MouseEvent e) {
                    fireActionPerformed();
                }
                // The pointer is still inside after a release, so the rollover icon comes back if
                // there is one, otherwise the normal icon.
                public void mouseReleased(MouseEvent e) {
                    if (isEnabled()) {
                        if (pressedIcon != null) {
                            if (rolloverIcon != null)
                                setIcon(rolloverIcon);
                            else
                                setIcon(icon);
                        }
                    }
                }
                // The flag is set first because each update reads it. A color is recomputed only
                // when a matching hover color exists, so a label with no hover colors keeps its
                // current colors. The font is always recomputed; updateFont uses hover fonts only
                // when enabled.
                public void mouseEntered(MouseEvent e) {
                    isMouseHovering = true;
                    if (isEnabled()) {
                        if(attrHoverBackgroundColor != null)
                            updateBackground();
                        if(attrHoverColor != null)
                            updateForeground();
                        if(rolloverBorderColor != null)
                            setBorder(getCustomRolloverBorder());
                        if (rolloverIcon != null)
                            setIcon(rolloverIcon);
                    } else {
                        if(attrDisabledHoverBackgroundColor != null)
                            updateBackground();
                        if(attrDisabledHoverColor != null)
                            updateForeground();
                    }
                    updateFont();
                }
                public void mouseExited(MouseEvent e) {
                    isMouseHovering = false;
                    if (isEnabled()) {
                        if(attrHoverBackgroundColor != null)
                            updateBackground();
                        if(attrHoverColor != null)
                            updateForeground();
                        if(rolloverBorderColor != null) {
                            // Restores the custom border when borderColor is set, otherwise
                            // removes the border entirely.
                            setBorder(borderColor != null ? getCustomBorder() : null);
                        }
                        if (rolloverIcon != null)
                            setIcon(icon);
                    } else {
                        if(attrDisabledHoverBackgroundColor != null)
                            updateBackground();
                        if(attrDisabledHoverColor != null)
                            updateForeground();
                    }
                    updateFont();
                }
            }
        );
    }
    private ActionListener actionListener;
    /**
     * Nothing fires while disabled or with no listener; the action command is the label's current
     * text.
     */
    private void fireActionPerformed() {
        if (isEnabled() && actionListener != null)
            actionListener.actionPerformed(
                new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
    }
    public void addActionListener(ActionListener l) {
        // AWTEventMulticaster chains listeners into one, so actionListener is null, a single
        // listener, or a chain.
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }
    /**
     * The array holds the combined chain as its one element, or is empty when none is registered.
     */
    public ActionListener[] getActionListeners() {
        ActionListener listener = null;
        if (actionListener != null)
            listener = actionListener;
        return listener != null ? new ActionListener[] { listener } : new ActionListener[0];
    }
    /**
     * When the title is shown only as tooltip or drawn on the icon, the text is null and so is the
     * command.
     */
    public String getActionCommand() {
        return getText();
    }
    private MatteBorder getCustomRolloverBorder() {
        return getCustomBorder(rolloverBorderColor);
    }
    private MatteBorder getCustomBorder() {
        return getCustomBorder(borderColor != null ? borderColor : Color.darkGray);
    }
    /**
     * Example: widths [2, 0] give top 2, left 0, bottom 1, right 1; a null vector gives 1 on every
     * side.
     */
    private MatteBorder getCustomBorder(Color color) {
        if(borderWidth != null) {
            int len = borderWidth.size();
            return new MatteBorder(
                len > 0 ? borderWidth.elementAt(0).intValue() : 1,
                len > 1 ? borderWidth.elementAt(1).intValue() : 1,
                len > 2 ? borderWidth.elementAt(2).intValue() : 1,
                len > 3 ? borderWidth.elementAt(3).intValue() : 1,
                color
            );
        } else
            return new MatteBorder(1, 1, 1, 1, color);
    }
    /**
     * Each variant starts from a copy of the given attributes with UNDERLINE and WEIGHT
     * overridden, so the base font is plain even when an underlined or bold font is passed in. A
     * null font clears all four, and super.setFont(null) then lets the label inherit its parent's
     * font. updateFont applies the variant for the current state.
     */
    public void setFont(Font f) {
        if(f != null) {
            Map<TextAttribute, ?> f1 = f.getAttributes();
            Map<TextAttribute, Object> atts;
            atts = new HashMap<TextAttribute, Object>(f1);
            atts.remove(TextAttribute.UNDERLINE);
            atts.remove(TextAttribute.WEIGHT);
            font = new Font(atts);

            atts = new HashMap<TextAttribute, Object>(f1);
            atts.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
            atts.remove(TextAttribute.WEIGHT);
            uFont = new Font(atts);

            atts = new HashMap<TextAttribute, Object>(f1);
            atts.remove(TextAttribute.UNDERLINE);
            atts.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
            bFont = new Font(atts);

            atts = new HashMap<TextAttribute, Object>(f1);
            atts.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
            atts.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
            ubFont = new Font(atts);
        } else {
            ubFont = null;
            bFont = null;
            uFont = null;
            font = null;
        }
        updateFont();
    }
    /**
     * Hover settings apply only when the pointer is over an enabled label; a disabled hovered
     * label uses the link settings. Example: defaults (decoration true, weight false) give uFont
     * in both states.
     */
    private void updateFont() {
        Font fontApplied = null;
        if (isMouseHovering && isEnabled()) {
            if (attrHoverDecoration) {
                if (attrHoverFontWeight) {
                    fontApplied = ubFont;
                } else {
                    fontApplied = uFont;
                }
            } else {
                if (attrHoverFontWeight) {
                    fontApplied = bFont;
                } else {
                    fontApplied = font;
                }
            }
        } else {
            if (attrLinkDecoration) {
                if (attrLinkFontWeight) {
                    fontApplied = ubFont;
                } else {
                    fontApplied = uFont;
                }
            } else {
                if (attrLinkFontWeight) {
                    fontApplied = bFont;
                } else {
                    fontApplied = font;
                }
            }
        }
        super.setFont(fontApplied);
    }

    // proprieties
    public void setHasBitmap(boolean hasBitmap){
        // origSize is recorded only when the flag actually changes, so it is the size at the
        // moment a bitmap was set or removed.
        if(this.hasBitmap!=hasBitmap){
		this.hasBitmap=hasBitmap;
              origSize=getSize();
	}
    }
    /**
     * Re-applies the title because setTitle decides between plain and multiline text.
     */
    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
        setTitle(title);
    }
    /**
     * The icon field is updated too, since mouseReleased and mouseExited restore it. Without an
     * image the number is only stored and used by a later setIcons.
     */
    public void setBitmapNumber(int bitmapNumber) {
        this.bitmapNumber = bitmapNumber;
        if(image != null)
            setIcon(icon = getIcon(this.bitmapNumber));
    }
    public void setBitmapDisabled(int bitmapDisabled) {
        this.bitmapDisabled = bitmapDisabled;
        if(image != null)
            setDisabledIcon(getIcon(this.bitmapDisabled));
    }
    public void setBitmapRollover(int bitmapRollover) {
        this.bitmapRollover = bitmapRollover;
        // Stored, not shown; the mouse listener installs it on enter.
        if(image != null)
            rolloverIcon = getIcon(this.bitmapRollover);
    }
    public void setBitmapPressed(int bitmapPressed) {
        this.bitmapPressed = bitmapPressed;
        if(image != null)
            pressedIcon = getIcon(this.bitmapPressed);
    }
    /**
     * Icons are not rebuilt; the width is used on the next setIcons.
     */
    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    // scaling and modifing the bitmap attached to the button
    private Icon getIcon(int bitmapNumber) {
        // Slice size comes from the image size plus the label's growth since origSize, unless a
        // width is forced or scaling or a title position is in use. Example: 16x16 image, origSize
        // 80x24, size 100x30, nothing else set: bw 16+100-80=36, bh 16+30-24=22.
        if(bitmapNumber <= 0)
            return null;
        Dimension size = getSize();
        int bw, bh;
        if(bitmapWidth > 0)
            bw = bitmapWidth;
        else if(scalebitmaptosize != null
                || titlePosition != 0
                || bitmapScale > 0)
            bw = imageWidth;
        else
            bw = imageWidth + size.width - origSize.width;
        if(scalebitmaptosize != null
                || titlePosition != 0
                || bitmapScale > 0)
            bh = imageHeight;
        else
            bh = imageHeight + size.height - origSize.height;
        Image imgw = imageWithTransparentColor != null
                ? imageWithTransparentColor : image;
        if (imgw == null) {
            return null;
        }
        Image nimage;
        // False only when a target height is positive and the preferred height exceeds it. Then
        // the slice is scaled to the target at the end, with a non-positive target side replaced
        // by the preferred size. Example: target 0x20, preferred 50x30 gives 50x20.
        boolean needToResize = !(scalebitmaptosize != null
                && scalebitmaptosize.height > 0
                && (getPreferredSize().height > scalebitmaptosize.height)
                );
        // bitmapScale scaling runs only when resizing is needed and either no title position is
        // set or origSize is known.
        if (bitmapScale > 0 && needToResize
                && (titlePosition == 0
                || origSize != null)) {
            int mode;
            int alg;
            // The mode and algorithm pair for each scale setting is passed through to
            // IsguiUtility.scale unchanged.
            if (bitmapScale == 1) {
                mode = 5;
                alg = 0;
            } else {
                mode = 7;
                alg = 1;
            }
            // With a title position, the slice is scaled by the label's growth ratio. Example:
            // origSize 80x24, size 120x24 gives rw 1.5 and rh 1, so a 20x16 slice becomes 30x16.
            if (titlePosition != 0) {
                nimage = ScreenUtility.getImage(bw, bh, imgw, bitmapNumber);
                float rw = ((float)size.width/origSize.width);
                float rh = ((float)size.height/origSize.height);
                if (nimage != null
                		&& (rw != 1 || rh != 1)) {
                	nimage = IsguiUtility.scale(nimage, 
                			Math.round(rw * nimage.getWidth(null)), 
                			Math.round(rh * nimage.getHeight(null)), alg, mode, false);
                }
            } else {
                // Without a title, the slice takes the full image height and, unless bitmapWidth
                // is set, the full image width. It is then scaled to 8 less than the label width
                // and 7 less than its height. Example: a 100x30 label gives 92x23.
                nimage = ScreenUtility.getImage(bitmapWidth == 0 ? imgw.getWidth(null) : bw,
                		imgw.getHeight(null), imgw, bitmapNumber);
                if (size.width - 8 != nimage.getWidth(null)
                		|| size.height - 7 != nimage.getHeight(null)) {
                	nimage = IsguiUtility.scale(nimage,
                			size.width - 8, size.height - 7, alg, mode, false);
                }
            }
        } else {
            nimage = ScreenUtility.getImage(bw, bh, imgw, bitmapNumber);
        }
        if(nimage != null) {
            if (!needToResize) {
                bw = scalebitmaptosize.width > 0 ? scalebitmaptosize.width : getPreferredSize().width;
                bh = scalebitmaptosize.height > 0 ? scalebitmaptosize.height : getPreferredSize().height;
                nimage = ScreenUtility.scale(nimage, bw, bh, 
                        3, 
                        5, scaleBestQuality);
                return new ImageIcon(nimage);
            } else {
                // Text drawn on the icon uses the right-trimmed title with its mnemonic index,
                // plus the current foreground and font. A change to either needs the icon rebuilt,
                // which updateForeground does.
                if (!usetextonicon || title == null)
                    return new ImageIcon(nimage);
                StringBuffer sbtitle = new StringBuffer(
                        ScreenUtility.rightTrim(title));
                int mnemonicIdx = ScreenUtility.getMnemonicIdx(sbtitle);
                TextOnIcon t = new TextOnIcon(nimage, sbtitle.toString(),
                        titlePosition, getForeground(), getFont());
                t.setMnemonicIndex(mnemonicIdx);
                return t;
            }
        }
        return null;
    }
    /**
     * Does nothing when all four values are unchanged. setHasBitmap runs first so origSize is
     * taken at the old size. A bitmap number of 0 becomes 1 so a bare image shows its first slice.
     * The transparent copy is made before setIcons because getIcon reads it.
     */
    public void setImage(Image image, int imageWidth, int imageHeight, int transparentColor) {
        if(this.image != image
                || this.imageWidth != imageWidth
                || this.imageHeight != imageHeight
                || this.transparentColor != transparentColor) {
            setHasBitmap(image != null);
            this.image = image;
            this.imageHeight = imageHeight;
            this.imageWidth = imageWidth;
            if(bitmapNumber == 0)
                bitmapNumber = 1;
            this.transparentColor = transparentColor;
            setImageWithTC();
            setIcons();
        }
    }
    private void setImageWithTC() {
        // Only a zero or positive color index produces a transparent copy.
        if(image != null && transparentColor >= 0) {
            imageWithTransparentColor = ScreenUtility.makeColorTransparent(image, transparentColor);
        } else {
            imageWithTransparentColor = null;
        }
    }
    /**
     * Normal and disabled icons go to JLabel at once; rollover and pressed icons are held for the
     * mouse listener.
     */
    private void setIcons() {
        setIcon(icon = getIcon(bitmapNumber));
        setDisabledIcon(getIcon(bitmapDisabled));
        rolloverIcon = getIcon(bitmapRollover);
        pressedIcon = getIcon(bitmapPressed);
    }
    /**
     * A later updateBackground sets opacity again, depending on whether a background color was
     * resolved.
     */
    public void setTransparent(boolean transparent) {
        if(this.transparent != transparent) {
            this.transparent = transparent;
            setOpaque(!this.transparent);
        }
    }
    /**
     * The mnemonic is replaced only when the trimmed title has one, so a title without one keeps
     * the previous character. A null title changes nothing else.
     */
    public void setTitle(String title) {
        this.title = title;
        String rtitle = ScreenUtility.rightTrim(this.title);
        if (rtitle != null) {
            StringBuffer rtitlesb = new StringBuffer(rtitle);
            int mnemonicIdx = ScreenUtility.getMnemonicIdx(rtitlesb) ;
            if (mnemonicIdx >= 0)
                mnemonic = rtitlesb.charAt(mnemonicIdx);
            // The title is shown as text when there is no bitmap or the title position is
            // positive. Otherwise the text is cleared and the title becomes the tooltip unless an
            // explicit tooltip is set.
            if (!hasBitmap || titlePosition > 0) {
                if (multiline) {
                    if (!usetextonicon) {
                        // Multiline text is built with RemoteBaseGUIControl.buildTitle; when the
                        // title is drawn on the icon, no text is set in this case.
                        setText(RemoteBaseGUIControl.buildTitle(rtitlesb.toString(), mnemonicIdx, true));
                    }
                } else {
                    if (!usetextonicon) {
                        setText(rtitlesb.toString());
                        // The index is checked against the length before JLabel underlines that
                        // character.
                        if (mnemonicIdx >= 0 && mnemonicIdx < rtitlesb.length()) {
                            setDisplayedMnemonicIndex(mnemonicIdx);
                        }
                    } else if (image != null) {
                        // With text drawn onto the icon, the label keeps no text; rebuilding the
                        // icons is how a new title appears.
                        setIcons();
                    }
                }
            } else {
                setText(null);
                if (toolTipText == null || toolTipText.length() == 0) {
                    super.setToolTipText(RemoteBaseGUIControl.buildTitle(rtitlesb.toString(), mnemonicIdx, false));
                }
            }
        }
    }

    /**
     * pressTime is ignored; the event fires at once, subject to the enabled check.
     */
    public void doClick(int pressTime) {
        fireActionPerformed();
    }
    /**
     * Clearing the explicit tooltip re-runs setTitle under the same condition as its tooltip case,
     * so the title tooltip comes back.
     */
    public void setToolTipText(String toolTipText) {
        super.setToolTipText(toolTipText);
        this.toolTipText = toolTipText;
        if((toolTipText == null || toolTipText.length() == 0)
                && title != null
                && hasBitmap
                && titlePosition <= 0) {
            setTitle(title);
        }
    }
    public char getMnemonicChar() {
        return mnemonic;
    }
    /**
     * Positions 1 to 5 place the text around the icon; for example, 4 centers it below. Positions
     * 6 to 13 set usetextonicon, and 0 or any other value leaves the text positions as they are.
     */
    public void setTitlePosition(int titlePosition) {
        int lastTitlePosition = this.titlePosition;
        this.titlePosition = titlePosition;
        usetextonicon = false;
        // 1-5 place the text around the icon, 6-13 draw it onto the icon
        switch(this.titlePosition) {
            case 1:
                setHorizontalTextPosition(LEFT);
                setVerticalTextPosition(CENTER);
                break;
            case 2:
                setHorizontalTextPosition(RIGHT);
                setVerticalTextPosition(CENTER);
                break;
            case 3:
                setHorizontalTextPosition(CENTER);
                setVerticalTextPosition(TOP);
                break;
            case 4:
                setHorizontalTextPosition(CENTER);
                setVerticalTextPosition(BOTTOM);
                break;
            case 5:
                setHorizontalTextPosition(CENTER);
                setVerticalTextPosition(CENTER);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                usetextonicon=true;
                break;
            case 0:
            default:
                break;
        }
        // With an image, the text is cleared when drawn on the icon, and the icons are rebuilt
        // because getIcon depends on the title position.
        if(image != null) {
            if ( usetextonicon )
                setText(null);
            setTitle(title);
            setIcons();
        }
        // Moving between zero and nonzero (for example 0 to 3, but not 3 to 4) changes whether
        // setTitle shows text or tooltip, so it runs again.
        if ((lastTitlePosition == 0)
                ^ (this.titlePosition == 0)) {
            setTitle(title);
        }
    }

    /**
     * The old state is read before super changes it, so colors and cursor update only on a real
     * change.
     */
    public void setEnabled(boolean enable) {
        boolean enabled = isEnabled();
        super.setEnabled(enable);
        if(enabled != enable) {
            updateColors();
            updateCursor();
        }
    }

    /**
     * Icons are not rebuilt here; setBounds skips rebuilding while a target size is set.
     */
    public void setScaleBitmapToSize(Dimension scalebitmaptosize, boolean scaleBestQuality) {
        this.scalebitmaptosize = scalebitmaptosize;
        this.scaleBestQuality = scaleBestQuality;
    }
    /**
     * Returns the forced slice width, not the image width given to setImage.
     */
    public int getImageWidth() {
        return bitmapWidth;
    }
    /**
     * Icons are rebuilt on a resize only when there is a bitmap and no target size. With
     * bitmapScale any change triggers a rebuild. Otherwise only title position 0 qualifies, and
     * only for a height change or when bitmapWidth is 0. Example: bitmapWidth 16 and a width-only
     * change rebuilds nothing.
     */
    public void setBounds(int x, int y, int width, int height) {
        Dimension lastSize = getSize();
        super.setBounds(x, y, width, height);
        if(hasBitmap && scalebitmaptosize == null
                && (lastSize.width != width || lastSize.height != height)) {
            if(bitmapScale>0)
                setIcons();
            else if(titlePosition == 0
                    && (lastSize.height != height || bitmapWidth == 0))
                setIcons();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    //   Mouse rollover stuff
    //
    ////////////////////////////////////////////////////////////////////////////////

    /**
     *
     * @param borderWidth null means use default
     * @param borderColor null means use dark gray
     */
    public void setCustomBorder(Vector<Integer> borderWidth, Color borderColor) {
        // The border is applied now unless borderColor is null while a rollover color exists. In
        // that case the label stays as it is until mouseExited removes the border.
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        if(this.borderColor != null
                || rolloverBorderColor == null)
            setBorder(getCustomBorder());
    }
    /**
     * Used from the next mouseEntered on.
     */
    public void setRolloverBorderColor(Color rolloverBorderColor) {
        this.rolloverBorderColor = rolloverBorderColor;
    }
    private void updateColors() {
        updateBackground();
        updateForeground();
    }
    /**
     * Hover colors win over link colors, and a disabled label falls back to the enabled link
     * color. If no color resolves, the label becomes non-opaque with a null background.
     */
    private void updateBackground() {
        Color bg = null;
        if (isEnabled()) {
            if (isMouseHovering) {
                if(attrHoverBackgroundColor != null)
                    bg = attrHoverBackgroundColor;
                else if (attrLinkBackgroundColor != null)
                    bg = attrLinkBackgroundColor;
            } else {
                if (attrLinkBackgroundColor != null)
                    bg = attrLinkBackgroundColor;
            }
        } else {
            if (isMouseHovering) {
                if (attrDisabledHoverBackgroundColor != null)
                    bg = attrDisabledHoverBackgroundColor;
                else if (attrDisabledLinkBackgroundColor != null)
                    bg = attrDisabledLinkBackgroundColor;
                else if (attrLinkBackgroundColor != null)
                    bg = attrLinkBackgroundColor;
            } else {
                if (attrDisabledLinkBackgroundColor != null)
                    bg = attrDisabledLinkBackgroundColor;
                else if (attrLinkBackgroundColor != null)
                    bg = attrLinkBackgroundColor;
            }
        }
        setOpaque(bg != null);
        super.setBackground(bg);
    }
    /**
     * Enabled and hovering: hover color, then rollover foreground, then link color, then base
     * foreground. Disabled: disabled colors, then link color, then the default disabled gray.
     */
    private void updateForeground() {
        Color fg = null;
        Color last = super.getForeground();
        if (isEnabled()) {
            if (isMouseHovering) {
                if (this.attrHoverColor != null)
                    fg = this.attrHoverColor;
                else if ((this.rolloverForeground != null))
                    fg = this.rolloverForeground;
                else if (attrLinkColor != null)
                    fg = attrLinkColor;
                else
                    fg = this.foreground;
            } else {
                if (attrLinkColor != null)
                    fg = attrLinkColor;
                else
                    fg = this.foreground;
            }
        } else {
            if (isMouseHovering) {
                if (attrDisabledHoverColor != null)
                    fg = attrDisabledHoverColor;
                else if (attrDisabledLinkColor != null)
                    fg = attrDisabledLinkColor;
                else if (attrLinkColor != null)
                    fg = attrLinkColor;
                else
                    fg = defDisabledForeground;
            } else {
                if (attrDisabledLinkColor != null)
                    fg = attrDisabledLinkColor;
                else if (attrLinkColor != null)
                    fg = attrLinkColor;
                else
                    fg = defDisabledForeground;
            }
        }

        super.setForeground(fg);
        // Text drawn on the icon carries the color, so the normal icon is rebuilt when the
        // resolved color differs by reference.
        if(usetextonicon && fg != null && fg != last)
            setIcon(getIcon(bitmapNumber));
    }
    public int getTransparentColor()
    {
        return transparentColor;
    }
    /**
     * The transparent copy and all icons are rebuilt only on a change.
     */
    public void setTransparentColor(int transparentColor)
    {
        if(this.transparentColor != transparentColor) {
            this.transparentColor = transparentColor;
            setImageWithTC();
            setIcons();
        }
    }
    public int getBitmapScale() {
        return bitmapScale;
    }
    public void setBitmapScale(int bitmapScale) {
        // Any value other than 1 or 2 becomes 0; icons are not rebuilt here.
        switch (bitmapScale) {
            case 1:
            case 2:
                this.bitmapScale = bitmapScale;
                break;
            case 0:
            default:
                this.bitmapScale=0;
                break;
        }
    }
    public boolean canToggle() {
        return isEnabled();
    }
	/**
	 * The cursor shape is delegated to msOnBtn with the enabled state; a null msOnBtn leaves the
	 * cursor unchanged.
	 */
	protected void updateCursor() {
		if (msOnBtn != null)
			msOnBtn.updateCursor(this, canToggle());
	}


    /**
     * Hover and disabled setters recompute a color only in the state that reads it; link colors
     * and the base foreground are read in both states, so their setters always update.
     */
    public void setHoverBackgroundColor(Color attrHoverBackgroundColor) {
        this.attrHoverBackgroundColor = attrHoverBackgroundColor;
        if(isEnabled())
            updateBackground();
    }
    public void setHoverColor(Color attrHoverColor) {
        this.attrHoverColor = attrHoverColor;
        if(isEnabled())
            updateForeground();
    }
    public void setDisabledHoverBackgroundColor(Color attrDisabledHoverBackgroundColor) {
        this.attrDisabledHoverBackgroundColor = attrDisabledHoverBackgroundColor;
        if(!isEnabled())
            updateBackground();
    }
    public void setDisabledHoverColor(Color attrDisabledHoverColor) {
        this.attrDisabledHoverColor = attrDisabledHoverColor;
        if(!isEnabled())
            updateForeground();
    }
    /**
     * The resolved color can differ from c when link or hover colors are set.
     */
    public void setForeground(Color c){
        this.foreground=c;
        updateForeground();
    }
    public void setLinkBackgroundColor(Color attrLinkBackgroundColor) {
        this.attrLinkBackgroundColor = attrLinkBackgroundColor;
        updateBackground();
    }
    public void setLinkColor(Color attrLinkColor) {
        this.attrLinkColor = attrLinkColor;
        updateForeground();
    }
    public void setDisabledLinkBackgroundColor(Color attrDisabledLinkBackgroundColor) {
        this.attrDisabledLinkBackgroundColor = attrDisabledLinkBackgroundColor;
        if(!isEnabled())
            updateBackground();
    }
    public void setDisabledLinkColor(Color attrDisabledLinkColor) {
        this.attrDisabledLinkColor = attrDisabledLinkColor;
        if(!isEnabled())
            updateForeground();
    }
    /**
     * Each flag setter re-applies the font at once for the current hover state.
     */
    public void setHoverDecoration(boolean attrHoverDecoration) {
        this.attrHoverDecoration = attrHoverDecoration;
        updateFont();
    }
    public void setHoverFontWeight(boolean attrHoverFontWeight) {
        this.attrHoverFontWeight = attrHoverFontWeight;
        updateFont();
    }
    public void setLinkDecoration(boolean attrLinkDecoration) {
        this.attrLinkDecoration = attrLinkDecoration;
        updateFont();
    }
    public void setLinkFontWeight(boolean attrLinkFontWeight) {
        this.attrLinkFontWeight = attrLinkFontWeight;
        updateFont();
    }

    public Color getRolloverForeground()
    {
        return rolloverForeground;
    }
    /**
     * Second in the enabled hover order, after the hover color.
     */
    public void setRolloverForeground(Color color)
    {
        rolloverForeground = color;
        if(isEnabled())
            updateForeground();
    }
    public Color getRolloverBackground()
    {
        return rolloverBackground;
    }
    public void setRolloverBackground(Color color)
    {
        rolloverBackground = color;
    }

}
