/*
 * A Swing check box that can show parts of a bitmap in place of the look and feel's check mark,
 * put its title on any of four sides, and change colours, border and cursor on hover and when
 * disabled. Colours passed to the public setters are kept in fields and pushed to the superclass
 * by updateBackground and updateForeground, which choose the rollover, disabled or base value from
 * the hover flag and the enabled state. Bitmap icons are rebuilt by setIcons when the image, the
 * scale or the control's size changes. getIcon builds each state's icon from the stored bitmap
 * numbers and from the size the control had when it gained its bitmap. setTitle derives the text,
 * tooltip and mnemonic, and the setters for position, multiline and tooltip call it again.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ScreenUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;

public class CheckBox extends JCheckBox {
    private static final long serialVersionUID = 1L;
    /**
     * Value of leftTextAlignment at which updateIconTextGap widens the gap, so left text sits at
     * the left edge and the box at the right.
     */
    private static final int LEFT_TEXT_LEFT = 1;

    /**
     * These statics are shared by every instance and stay null until the first constructor call
     * measures a plain JCheckBox.
     */
    private static Dimension dimcb;
    private static Insets inscb;
    private static Insets inscbbrd;

    private boolean flat;
    private String title;
    private String titleToolTip;
    private Image image;
    private Border defaultBorder;
    /**
     * Bitmap numbers, one per button state; a number of 0 or less gives no icon for that state,
     * because getIcon returns null.
     */
    private int bitmapNumber;
    private int bitmapDisabled;
    private int bitmapDisabledSelected;
    private int bitmapPressed;
    private int bitmapRollover;
    private int bitmapSelected;
    private int bitmapRolloverSelected;
    /**
     * When positive, this fixes the scale width of every icon, and setBounds then rebuilds icons
     * only on height changes.
     */
    private int bitmapWidth;
    private int imageHeight;
    private int imageWidth;
    /**
     * The size when hasBitmap last changed; getIcon grows or shrinks the bitmap by the difference
     * between the current size and this one.
     */
    private Dimension origSize;
    private boolean multiline;
    private int titlePosition;
    private boolean hasBitmap;
    private boolean vTop;
    private char mnemonic;
    /**
     * An Integer so that null can mean the look and feel's gap has not been captured yet.
     */
    private Integer defaultIconTextGap;
    private int leftTextAlignment;
    private boolean leftText;
    private Color background;
    private Color foreground;
    private Color disabledBackground;
    private Color disabledForeground;
    private Color rolloverBackground;
    private Color rolloverForeground;
    /**
     * Set by the mouse listener and read by updateBackground and updateForeground.
     */
    private boolean isMouseHovering;
    private java.util.Vector<Integer> borderWidth;
    private Color borderColor;
    private Color rolloverBorderColor;
    private MouseShapeOnButtons msOnBtn = MouseShapeOnButtons.HAND;

    /**
     * Only 0, 1 or 2, as filtered by setBitmapScale.
     */
    private int bitmapScale;

    public CheckBox() {
        // Opaque so that the background chosen by updateBackground is painted.
        setOpaque(true);
        // Only the first instance measures; later instances reuse the static values.
        if (dimcb == null) {
            JCheckBox chb = new JCheckBox();
            dimcb = chb.getPreferredSize();
            inscb = chb.getMargin();
            if (chb.getBorder() != null) {
                inscbbrd = chb.getBorder().getBorderInsets(chb);
            }
            // When the plain box has a border, its insets take the place of its margin in inscb.
            if (inscbbrd != null) {
                inscb = inscbbrd;
            }
        }
        addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                // Each selection change resyncs the bevel border; drawBorder acts only on bitmap
                // boxes without a selected bitmap.
                drawBorder(isSelected());
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                // The flag is set before the enabled check, so setEnabled's later colour refresh
                // still knows the pointer is over the control.
                isMouseHovering = true;
                if (isEnabled()) {
                    // A flat bitmap box with no selected bitmap shows a raised bevel only while
                    // the pointer is over it and it is unchecked.
                    if (flat && hasBitmap && bitmapSelected == 0
                            && !isSelected()) {
                        setBorder(BorderFactory.createRaisedBevelBorder());
                    }
                    if (rolloverBackground != null
                            || rolloverForeground != null) {
                        updateColors();
                    }
                    // While hovering, the rollover colour replaces the custom border; on exit, the
                    // border goes back to borderColor, or is removed when no custom colour is set.
                    if (rolloverBorderColor != null) {
                        setBorder(getCustomBorder(rolloverBorderColor));
                        setBorderPainted(true);
                    }
                }
            }

            @Override
            public void mouseExited(MouseEvent e) {
                isMouseHovering = false;
                if (isEnabled()) {
                    if (flat && hasBitmap && bitmapSelected == 0
                            && !isSelected()) {
                        setBorder(null);
                    }
                    if (rolloverBackground != null
                            || rolloverForeground != null) {
                        updateColors();
                    }
                    if (rolloverBorderColor != null) {
                        setBorder(borderColor != null ? getCustomBorder(borderColor) : null);
                        setBorderPainted(borderColor != null);
                    }
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // Checked boxes are left out, so the lowered bevel that drawBorder gives the
                // checked state stays in place.
                if (flat && hasBitmap && bitmapSelected == 0 && isEnabled()
                        && !isSelected()) {
                    setBorder(null);
                }
            }
        });
    }

    private void updateColors() {
        updateBackground();
        updateForeground();
    }

    /**
     * When enabled, the rollover colour is used only while hovering, and the base colour
     * otherwise; when disabled, the disabled colour is used, falling back to the base colour. The
     * superclass setter is called so the stored base colour is not overwritten.
     */
    private void updateBackground() {
        if (isEnabled()) {
            if (isMouseHovering && rolloverBackground != null) {
                super.setBackground(rolloverBackground);
            } else {
                super.setBackground(background);
            }
        } else {
            if (disabledBackground != null) {
                super.setBackground(disabledBackground);
            } else {
                super.setBackground(background);
            }
        }
    }

    /**
     * Chooses the text colour the same way updateBackground chooses the fill.
     */
    private void updateForeground() {
        if (isEnabled()) {
            if (isMouseHovering && rolloverForeground != null) {
                super.setForeground(rolloverForeground);
            } else {
                super.setForeground(foreground);
            }
        } else {
            if (disabledForeground != null) {
                super.setForeground(disabledForeground);
            } else {
                super.setForeground(foreground);
            }
        }
    }

    @Override
    public void setEnabled(boolean b) {
        // The old state is read before the superclass call, so colours and cursor are refreshed
        // only on a real change; both update methods read isEnabled().
        boolean isEnabled = isEnabled();
        super.setEnabled(b);
        if (isEnabled != b) {
            updateColors();
            updateCursor();
        }
    }

    @Override
    public void setBackground(Color bg) {
        // The base colour is stored, and updateBackground decides what shows, so a hover or
        // disabled colour stays on screen while it applies.
        background = bg;
        updateBackground();
    }

    @Override
    public void setForeground(Color fg) {
        // Stored as a ColorUIResource, the marker Swing uses for values supplied by the look and
        // feel.
        if (fg != null && !(fg instanceof ColorUIResource)) {
            fg = new ColorUIResource(fg);
        }
        foreground = fg;
        updateForeground();
    }

    public void setHasBitmap(boolean val) {
        // origSize is recorded only when hasBitmap flips, giving getIcon the size from which later
        // stretching is measured.
        if (hasBitmap != val) {
            hasBitmap = val;
            origSize = getSize();
        }
    }

    public void setVTop(boolean vTop) {
        // vTop is remembered even when the title position makes the method return early.
        this.vTop = vTop;
        // title positions 3 and 4 place the text above/below the box
        if (titlePosition == 3 || titlePosition == 4) {
            return;
        }
        if (this.vTop) {
            setVerticalTextPosition(SwingConstants.TOP);
            setVerticalAlignment(SwingConstants.TOP);
        } else {
            setVerticalTextPosition(SwingConstants.CENTER);
            setVerticalAlignment(SwingConstants.CENTER);
        }
    }

    /**
     * Acts only on a box with no text and no bitmap, once the defaults are measured, and only when
     * w is at most the plain box's width minus its horizontal insets plus one. For example, with a
     * width of 21 and left and right insets of 4, w = 10 gives width 13 and an empty border with
     * vertical insets only.
     */
    public void setBoundsMinimized(int x, int y, int w, int h) {
        if (inscb == null || hasBitmap || title != null && title.length() != 0
                || dimcb == null || dimcb.width <= 0
                || w > (dimcb.width - inscb.left - inscb.right + 1)) {
            return;
        }

        setMargin(null);
        int width;
        if (w <= dimcb.width - inscb.right - inscb.left + 1) {
            setBorder(BorderFactory.createEmptyBorder(inscb.top, 0, inscb.bottom,
                    0));
            width = dimcb.width - inscb.right - inscb.left;
        } else {
            if (leftText) {
                setBorder(BorderFactory.createEmptyBorder(inscb.top, 0,
                        inscb.bottom, inscb.right));
                width = getPreferredSize().width;
            } else {
                setBorder(BorderFactory.createEmptyBorder(inscb.top,
                        inscb.left, inscb.bottom, 0));
                width = getPreferredSize().width;
            }
        }

        // The superclass setter is called directly, which skips this class's icon and gap refresh.
        super.setBounds(x, y, width, h);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // The old size is captured before resizing, to tell which dimension changed.
        Dimension dim = getSize();
        super.setBounds(x, y, width, height);

        // A bitmap-only box (position 0) rebuilds its icons when its height changes, or when its
        // width changes and no fixed bitmapWidth is set.
        if (hasBitmap && titlePosition == 0
                && ((dim.width != width && bitmapWidth == 0)
                        || dim.height != height)) {
            setIcons();
        }

        // The gap is recomputed because left-aligned left text pads the gap by the spare width.
        if (dim.width != width)
            updateIconTextGap();
    }

    @Override
    public void setFont(Font fnt) {
        super.setFont(fnt);
        // The font changes the preferred width that updateIconTextGap compares against.
        updateIconTextGap();
    }

    /**
     * Left text maps to position 1 and otherwise to 2, unless the title is already placed above or
     * below, or the box shows its bitmap only.
     */
    public void setLeftText(boolean val) {
        // Stored even when the position is left alone, because setTitlePosition and
        // updateIconTextGap read it later.
        leftText = val;
        if (leftText) {
            if (!(hasBitmap && titlePosition == 0)
                    && titlePosition != 3
                    && titlePosition != 4) {
                setTitlePosition(1);
            }
        } else {
            if (!(hasBitmap && titlePosition == 0)
                    && titlePosition != 3
                    && titlePosition != 4) {
                setTitlePosition(2);
            }
        }
    }

    public void setMultiline(boolean val) {
        multiline = val;
        // Reapplies the current title, so the text switches between plain and multiline form.
        setTitle(title);
    }

    public void setBitmapNumber(int bitmapNumber) {
        // The icon is replaced now only when an image is set; otherwise setImage's call to
        // setIcons picks the number up later.
        this.bitmapNumber = bitmapNumber;
        if (image != null) {
            setIcon(getIcon(this.bitmapNumber));
        }
    }

    public void setBitmapDisabled(int bitmapDisabled) {
        this.bitmapDisabled = bitmapDisabled;
        if (image != null) {
            setDisabledIcon(getIcon(this.bitmapDisabled));
        }
    }

    public void setBitmapDisabledSelected(int bitmapDisabledSelected) {
        this.bitmapDisabledSelected = bitmapDisabledSelected;
        if (image != null) {
            setDisabledSelectedIcon(getIcon(this.bitmapDisabledSelected));
        }
    }
    
    public void setBitmapRollover(int bitmapRollover) {
        this.bitmapRollover = bitmapRollover;
        if (image != null) {
            setRolloverIcon(getIcon(this.bitmapRollover));
        }
    }

    public void setBitmapSelected(int bitmapSelected) {
        this.bitmapSelected = bitmapSelected;
        if (image != null) {
            setSelectedIcon(getIcon(this.bitmapSelected));
        }
    }

    public void setBitmapRolloverSelected(int bitmapRolloverSelected) {
        this.bitmapRolloverSelected = bitmapRolloverSelected;
        if (image != null) {
            setRolloverSelectedIcon(getIcon(this.bitmapRolloverSelected));
        }
    }

    public void setBitmapPressed(int bitmapPressed) {
        this.bitmapPressed = bitmapPressed;
        if (image != null) {
            setPressedIcon(getIcon(this.bitmapPressed));
        }
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    /**
     * The scale width is the fixed bitmapWidth if set, else the image width when a title position
     * is set, else the image width grown by the control's growth since origSize. For example, an
     * image 40 wide, origSize 50 and current width 70 give 60. The height follows the same rule,
     * with no fixed override.
     */
    private Icon getIcon(int num) {
        if (num > 0) {
            final Dimension newDim = getSize();
            int scaleWidth;
            if (this.bitmapWidth > 0) {
                scaleWidth = this.bitmapWidth;
            } else if (titlePosition != 0) {
                scaleWidth = imageWidth;
            } else {
                scaleWidth = imageWidth + newDim.width - origSize.width;
            }
            int scaleHeight = titlePosition != 0 ?
                    imageHeight : imageHeight + newDim.height - origSize.height;
            Image chIm = ScreenUtility.getImage(scaleWidth, scaleHeight, image, num);
            if (chIm != null && bitmapScale > 0 && titlePosition == 0 && newDim.width > 8 && newDim.height > 7) {
                // bitmap scale 1 and 2: the bitmap fills the box less its border
                chIm = ScreenUtility.scale(chIm, newDim.width - 8, newDim.height - 7, bitmapScale == 1 ? 0 : 1,
                        bitmapScale == 1 ? 5 : 7, false);
            }
            // A null image from ScreenUtility gives no icon for that state.
            return chIm != null ? new ImageIcon(chIm) : null;
        }
        return null;
    }

    public void setImage(Image img, int width, int height) {
        // Nothing happens when the image and size are unchanged, which avoids rebuilding every
        // icon.
        if (image != img || imageWidth != width || imageHeight != height) {
            // Called before the new image is stored, so origSize is taken from the control's
            // current size.
            setHasBitmap(img != null);
            image = img;
            imageHeight = height;
            imageWidth = width;
            // Defaults the normal icon to bitmap 1; the other states keep 0 and get no icon of
            // their own.
            if (bitmapNumber == 0)
                bitmapNumber = 1;
            setIcons();
            if (hasBitmap) {
                if (bitmapSelected > 0 && flat) {
                    // flat with a selected bitmap: no border painted
                    setBorderPainted(false);
                } else {
                    setBorderPainted(true);
                }
            }
        }
    }

    /**
     * Every state's icon is rebuilt; a number of 0 clears that state's icon.
     */
    private void setIcons() {
        setIcon(getIcon(bitmapNumber));
        setDisabledIcon(getIcon(bitmapDisabled));
        setDisabledSelectedIcon(getIcon(bitmapDisabledSelected));
        setRolloverIcon(getIcon(bitmapRollover));
        setPressedIcon(getIcon(bitmapPressed));
        setSelectedIcon(getIcon(bitmapSelected));
        setRolloverSelectedIcon(getIcon(bitmapRolloverSelected));
    }

    /**
     * For a bitmap box without a selected bitmap, the border alone shows the checked state:
     * lowered when checked, and raised when unchecked, or none when flat.
     */
    public void drawBorder(boolean isChecked) {
        if (hasBitmap && bitmapSelected == 0) {
            if (isChecked) {
                setBorder(BorderFactory.createLoweredBevelBorder());
            } else {
                if (flat) {
                    setBorder(null);
                } else {
                    setBorder(BorderFactory.createRaisedBevelBorder());
                }
            }
        }
    }

    @Override
    public void setVisible(boolean val) {
        super.setVisible(val);
        // Once shown, the border is resynced with the current selection.
        if (val)
            drawBorder(isSelected());
    }

    public void setFlat(boolean val) {
        flat = val;
        if (flat) {
            // The current border is saved so that turning flat off can restore it.
            defaultBorder = getBorder();
            setBorder(null);
            setContentAreaFilled(false);
            // A flat, untitled, bitmap-only box centres its bitmap.
            if (hasBitmap
                    && titlePosition == 0
                    && title == null) {
                setHorizontalAlignment(SwingConstants.CENTER);
            }
            // No border is painted when a selected bitmap already shows the state.
            if (bitmapSelected > 0) {
                setBorderPainted(false);
            }
        } else {
            if (defaultBorder != null) {
                setBorder(defaultBorder);
            }
            setContentAreaFilled(true);
        }
    }

    public void setTitle(String val) {
        title = val;

        // The title is right-trimmed; a null title leaves the text as it is but still refreshes
        // the gap.
        String tmp = ScreenUtility.rightTrim(title);

        if (tmp != null) {
            StringBuffer sb = new StringBuffer(tmp);
            // The text shown is read from the buffer after getMnemonicIdx has had it.
            int idx = ScreenUtility.getMnemonicIdx(sb);
            if (idx >= 0) {
                mnemonic = sb.charAt(idx);
            }
            // With a bitmap and no title position, the text is cleared and the title becomes the
            // tooltip, unless the caller set some other tooltip; titleToolTip remembers the one
            // set here, so a later title can replace it.
            if (hasBitmap
                    && titlePosition <= 0) {
                setText(null);
                if (getToolTipText() == null
                        || getToolTipText().length() == 0
                        || getToolTipText().equals(titleToolTip)) {
                    titleToolTip = RemoteBaseGUIControl.buildTitle(sb.toString(), idx, false);
                    // Goes past this class's override, which could call setTitle again.
                    super.setToolTipText(titleToolTip);
                }
            } else if (multiline) {
                setText(RemoteBaseGUIControl.buildTitle(sb.toString(), idx, true));
            } else {
                String txt = sb.toString();
                setText(txt);
                // The mnemonic underline is set only for an index that lies within the text.
                if (idx >= 0 && idx < sb.length()) {
                    setDisplayedMnemonicIndex(idx);
                }
            }
        }

        updateIconTextGap();
    }

    @Override
    public void setToolTipText(String text) {
        super.setToolTipText(text);
        // Clearing the tooltip on a bitmap-only box restores the title as its tooltip through
        // setTitle.
        if ((text == null || text.length() == 0) && title != null
                && hasBitmap
                && titlePosition <= 0) {
            setTitle(title);
        }
    }

    public void setTitlePosition(int titlePosition) {
        // Position 0, or any value not listed, leaves the alignment as it is.
        final int oldTitlePosition = this.titlePosition;
        this.titlePosition = titlePosition;

        // 1 = left, 2 = right, 3 = top, 4 = bottom
        switch (this.titlePosition) {
        case 1:
            setHorizontalTextPosition(SwingConstants.LEFT);
            setVerticalTextPosition(SwingConstants.CENTER);
            // Right alignment moves the whole text-and-box group to the right edge.
            if (leftText) {
                setHorizontalAlignment(SwingConstants.RIGHT);
            } else {
                setHorizontalAlignment(SwingConstants.LEFT);
            }
            break;
        case 2:
            setHorizontalTextPosition(SwingConstants.RIGHT);
            setVerticalTextPosition(SwingConstants.CENTER);
            setHorizontalAlignment(SwingConstants.LEFT);
            break;
        case 3:
            setHorizontalTextPosition(SwingConstants.CENTER);
            setVerticalTextPosition(SwingConstants.TOP);
            setHorizontalAlignment(SwingConstants.CENTER);
            break;
        case 4:
            setHorizontalTextPosition(SwingConstants.CENTER);
            setVerticalTextPosition(SwingConstants.BOTTOM);
            setHorizontalAlignment(SwingConstants.CENTER);
            break;
        default:
            break;
        }
        // The title is reapplied only when moving between 0 and non-zero, since only that decides
        // between text and tooltip; for example, 1 to 2 skips the call, while 0 to 3 makes it.
        if ((oldTitlePosition == 0)
                ^ (titlePosition == 0)) {
            setTitle(title);
        }
    }

    public int getLeftTextAlignment() {
        return leftTextAlignment;
    }

    public void setLeftTextAlignment(int leftTextAlignment) {
        this.leftTextAlignment = leftTextAlignment;
        // The gap is refreshed here only for left text at position 1.
        if (titlePosition == 1
                && leftText) {
            updateIconTextGap();
        }
    }

    private int getDefaultIconTextGap() {
        // Captured once, on the first call, so later calls reset from the look and feel's gap and
        // not from a widened one.
        if (defaultIconTextGap == null) {
            defaultIconTextGap = new Integer(getIconTextGap());
        }
        return defaultIconTextGap.intValue();
    }

    /**
     * Resets the gap to the default; then, for left text aligned left and not placed above or
     * below, it gives all spare width to the gap. For example, a width of 120, a preferred width
     * of 90 and a default gap of 4 give a gap of 34.
     */
    private void updateIconTextGap() {
        int defaultGap = getDefaultIconTextGap();
        setIconTextGap(defaultGap);
        if (leftText && leftTextAlignment == CheckBox.LEFT_TEXT_LEFT
                && titlePosition != 3
                && titlePosition != 4) {
            // The preferred width is measured after the reset, so it includes only the default
            // gap.
            int prefWidth = getPreferredSize().width;
            int width = getSize().width;
            if (width > prefWidth) {
                setIconTextGap(width - prefWidth + defaultGap);
            }
        }
    }

    public char getMnemonicChar() {
        return mnemonic;
    }

    public Color getDisabledBackground() {
        return disabledBackground;
    }

    public void setDisabledBackground(Color disabledBackground) {
        this.disabledBackground = disabledBackground;
        // A disabled colour is applied at once only while the box is disabled.
        if (!isEnabled()) {
            updateBackground();
        }
    }

    public Color getDisabledForeground() {
        return disabledForeground;
    }

    public void setDisabledForeground(Color disabledForeground) {
        this.disabledForeground = disabledForeground;
        if (!isEnabled()) {
            updateForeground();
        }
    }

    public Color getRolloverBackground() {
        return rolloverBackground;
    }

    public void setRolloverBackground(Color rolloverBackground) {
        this.rolloverBackground = rolloverBackground;
        // updateBackground shows the rollover colour only while the pointer is over the control.
        if (isEnabled()) {
            updateBackground();
        }
    }

    public Color getRolloverForeground() {
        return rolloverForeground;
    }

    public void setRolloverForeground(Color rolloverForeground) {
        this.rolloverForeground = rolloverForeground;
        if (isEnabled()) {
            updateForeground();
        }
    }

	/**
	 * Draws a border of the given widths (top, left, bottom, right; 1 where missing) in
	 * borderColor (dark gray for null). With only a rollover colour set and no border colour,
	 * the border is left as it is.
	 */
	public void setCustomBorder(java.util.Vector<Integer> borderWidth, Color borderColor) {
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
		// A custom border set while no rollover colour exists is drawn even with a null colour.
		if (borderColor != null || rolloverBorderColor == null) {
			setBorder(getCustomBorder(borderColor != null ? borderColor : Color.darkGray));
			setBorderPainted(true);
		}
	}

	public void setRolloverBorderColor(Color rolloverBorderColor) {
		this.rolloverBorderColor = rolloverBorderColor;
	}

	/**
	 * Missing widths default to 1; for example, a vector [2, 3] gives top 2, left 3, bottom 1 and
	 * right 1.
	 */
	private javax.swing.border.MatteBorder getCustomBorder(Color color) {
		int len = borderWidth != null ? borderWidth.size() : 0;
		return new javax.swing.border.MatteBorder(len > 0 ? borderWidth.elementAt(0).intValue() : 1,
				len > 1 ? borderWidth.elementAt(1).intValue() : 1, len > 2 ? borderWidth.elementAt(2).intValue() : 1,
				len > 3 ? borderWidth.elementAt(3).intValue() : 1, color);
	}

	public void setMouseShapeOnButtons(MouseShapeOnButtons value) {
		msOnBtn = value;
		// Applies the new shape at once.
		updateCursor();
	}

	public MouseShapeOnButtons getMouseShapeOnButtons() {
		return msOnBtn;
	}

	/** BITMAP-SCALE: 1 or 2 scale the bitmap to the size of the box (0 keeps its own size). */
	public void setBitmapScale(int bitmapScale) {
		// Any other value becomes 0, which turns the extra scaling in getIcon off.
		this.bitmapScale = bitmapScale == 1 || bitmapScale == 2 ? bitmapScale : 0;
		if (image != null) {
			setIcons();
		}
	}

	/**
	 * Scales the look and feel's check mark with the font (setting veltera.gui.icons_scaling),
	 * so that a large font gets a large box; a box with a bitmap keeps its bitmap.
	 */
	public void setScaleDefaultIcon(boolean scale) {
		// Passing false sets a null icon, so the look and feel's own mark is used.
		if (!hasBitmap) {
			setIcon(scale ? new ScaledDefaultIcon() : null);
		}
	}

	/** The look and feel's check box icon, drawn larger by the font's size over 12 points. */
	private class ScaledDefaultIcon implements Icon {
		private Icon base() {
			// Looked up on each call, so the icon follows a change of look and feel.
			return javax.swing.UIManager.getIcon("CheckBox.icon");
		}

		private float factor() {
			Font f = getFont();
			// Only enlarges: an 18-point font gives 1.5, and a 10-point font gives 1.
			return f != null && f.getSize2D() > 12 ? f.getSize2D() / 12f : 1f;
		}

		public int getIconWidth() {
			Icon b = base();
			return b != null ? Math.round(b.getIconWidth() * factor()) : 0;
		}

		public int getIconHeight() {
			Icon b = base();
			return b != null ? Math.round(b.getIconHeight() * factor()) : 0;
		}

		public void paintIcon(Component c, java.awt.Graphics g, int x, int y) {
			Icon b = base();
			if (b != null) {
				// Works on a copy of the graphics, so the translate and scale do not reach the
				// caller's graphics; the copy is disposed afterwards.
				java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
				g2.translate(x, y);
				g2.scale(factor(), factor());
				b.paintIcon(c, g2, 0, 0);
				g2.dispose();
			}
		}
	}

	/** Whether a click may change the selection now. */
	public boolean canToggle() {
		// Read by updateCursor to choose the mouse shape.
		return isEnabled();
	}

	/** Shows the mouse shape of a control that can be clicked now (the default arrow otherwise). */
	protected void updateCursor() {
		// With no shape set, the cursor is left as it is.
		if (msOnBtn != null) {
			msOnBtn.updateCursor(this, canToggle());
		}
	}
}
