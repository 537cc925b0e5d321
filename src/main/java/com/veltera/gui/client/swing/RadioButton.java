/*
 * A radio button that can draw each of its states from a numbered tile of one image, place its
 * title in one of five positions, and switch colors on hover or when disabled. Setters store their
 * value in a field and then reapply the look. setImage, setBitmapWidth and setBounds rebuild icons
 * through setIcons and getIcon. setTitle, setTitlePosition and setLeftText call each other and end
 * in updateIconTextGap. Color setters and the mouse listener meet in updateBackground and
 * updateForeground. For image buttons without a selected tile, drawBorder shows selection as a
 * bevel.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ScreenUtility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;

public class RadioButton extends JRadioButton {

	private static final long serialVersionUID = 1L;
	/**
	 * Value of leftTextAlignment that makes updateIconTextGap stretch the gap.
	 */
	private static final int LEFT_TEXT_LEFT = 1;
	private boolean flat;
	
	private String title;
	private String titleToolTip;
	private Image image;
	
	private Border defaultBorder;
	
	/**
	 * Tile indexes into image, one per button state; 0 or below means that state gets no icon.
	 */
	private int bitmapNumber;
	private int bitmapDisabled;
	private int bitmapDisabledSelected;
	private int bitmapPressed;
	private int bitmapRollover;
	private int bitmapSelected;
	private int bitmapRolloverSelected;
	
	private int bitmapWidth;
	private int imageHeight;
	private int imageWidth;
	/**
	 * Size taken when hasBitmap last changed; in bitmap-only mode, icons grow or shrink by how far
	 * the current size differs from it.
	 */
	private Dimension origSize;	
	
	private boolean multiline;
	// 0 = bitmap only, 1 = title on left, 2 = title on right, 3 = image above title, 4 = image under title
	private int titlePosition;
	private boolean hasBitmap;
	private boolean vTop;
	
	private char mnemonic;
	/**
	 * Stays null until the gap is first read, so the gap Swing started with can be restored after
	 * it has been stretched.
	 */
	private Integer defaultIconTextGap;	

	private int leftTextAlignment;
	private boolean leftText;
	
	/**
	 * The colors the caller asked for, kept here because the super colors are overwritten by the
	 * rollover and disabled colors.
	 */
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
	private MouseShapeOnButtons msOnBtn = MouseShapeOnButtons.HAND;
	
	public RadioButton() {
		super();
		addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {				
				// Redraws the bevel on each selection change.
				drawBorder(isSelected());
			}
		});
		
		addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				isMouseHovering = true;
				if (isEnabled()) {
					// Only a flat image button without a selected tile, and not selected, shows a
					// raised bevel on hover; mouseExited removes it under the same test.
					if (flat && hasBitmap && bitmapSelected == 0 && !isSelected()) {
						setBorder(BorderFactory.createRaisedBevelBorder());
					}
					if (rolloverBackground != null || rolloverForeground != null) {
						updateColors();
					}
				}
			}

			public void mouseExited(MouseEvent e) {
				isMouseHovering = false;
				if (isEnabled()) {
					if (flat && hasBitmap && bitmapSelected == 0 && !isSelected()) {
						setBorder(null);
					}
					if (rolloverBackground != null || rolloverForeground != null) {
						updateColors();
					}
				}
			}

			public void mousePressed(MouseEvent e) {
				// Do nothing				
			}

			public void mouseReleased(MouseEvent e) {
				// A flat, unselected button is left without a border after a click.
				if (flat && isEnabled() && !isSelected()) {
					setBorder(null);
				}
			}			
		});
	}
	
	private int getDefaultIconTextGap() {
		if (defaultIconTextGap == null) {
			// Caches the first gap read, before updateIconTextGap has enlarged it.
			defaultIconTextGap = new Integer(getIconTextGap());	
		}
		return defaultIconTextGap;
	}
	
	private void updateIconTextGap() {
		int currentIconTextGap = getDefaultIconTextGap();
		// The gap is reset before measuring, because getPreferredSize includes the current gap.
		// Example: default gap 4, preferred width 80, width 120 gives a gap of 40 + 4 = 44.
		setIconTextGap(currentIconTextGap);
		// Only title-left with leftText and LEFT_TEXT_LEFT alignment stretches the gap; stacked
		// positions 3 and 4 keep the default.
		if (leftText && (leftTextAlignment == LEFT_TEXT_LEFT) && (titlePosition != 3) && (titlePosition != 4)) {		
			int prefWidth = getPreferredSize().width;
			int comWidth = getSize().width;		
			if (comWidth > prefWidth) {				
				setIconTextGap((comWidth - prefWidth) + currentIconTextGap);
			}
		}
	}
	
	public void setHasBitmap(boolean hasBitmap) {
		if (this.hasBitmap != hasBitmap) {
			this.hasBitmap = hasBitmap;
			// Records the baseline size that getIcon compares against.
			origSize = getSize();
		}		
	}
	
	public void setVTop(boolean vTop) {
		this.vTop = vTop;
		// In positions 3 and 4, setTitlePosition owns the vertical text position.
		if ((titlePosition != 3) && (titlePosition != 4)) {
			if (this.vTop) {
				setVerticalTextPosition(SwingConstants.TOP);
				setVerticalAlignment(SwingConstants.TOP);
			} else {
				setVerticalTextPosition(SwingConstants.CENTER);
				setVerticalAlignment(SwingConstants.CENTER);
			}
		}
	}
	
	public void setBounds(int x, int y, int width, int height) {
		Dimension oldSize = getSize();
		super.setBounds(x, y, width, height);
		// In bitmap-only mode icons are rebuilt when the height changes, or when the width changes
		// and no fixed bitmapWidth is set.
		if (hasBitmap && (titlePosition == 0)
				&& (((oldSize.width != width) && (bitmapWidth == 0)) || (oldSize.height != height))) {
			setIcons();
		}
		// A width change alters the space that updateIconTextGap fills.
		if (oldSize.width != width) {
			updateIconTextGap();
		}
	}
	
	public void setFont(Font font) {
		super.setFont(font);
		// A new font changes the preferred width, so the gap is recomputed.
		updateIconTextGap();		
	}
	
	/**
	 * Switches between positions 1 and 2 only; positions 3 and 4 and the setting of 0 of a
	 * bitmap-only control stay as they are.
	 */
	public void setLeftText(boolean leftText) {
		this.leftText = leftText;
		if (this.leftText) {
			if (!(hasBitmap && (titlePosition == 0)) && (titlePosition != 3) && (titlePosition != 4)) {
				setTitlePosition(1);
			}
		} else {
			if (!(hasBitmap && (titlePosition == 0)) && (titlePosition != 3)  && (titlePosition != 4)) {
				setTitlePosition(2);
			}
		}
	}
	
	public int getLeftTextAlignment() {
		return leftTextAlignment;
	}
	
	public void setLeftTextAlignment(int leftTextAlignment) {
		this.leftTextAlignment = leftTextAlignment;
		// The gap is stretched only for title-left with leftText.
		if ((titlePosition == 1) && leftText) {
			updateIconTextGap();
		} 
	}

	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
		// Rebuilds the text or tooltip from the stored title in the new mode.
		setTitle(title);	
	}
	
	public void setBitmapNumber(int bitmapNumber) {
		this.bitmapNumber = bitmapNumber;
		// Without an image only the index is kept; setImage builds every state later through
		// setIcons.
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
		// A width of 0 means image width, which grows with the control in bitmap-only mode.
		setIcons();
	}
	
	/**
	 * Returns null for index 0 or below, without an image, or when ScreenUtility gives no image,
	 * which clears that icon state.
	 */
	private Icon getIcon(int number) {
		if (number > 0 && image != null) {
			int iconWidth;
			int iconHeight;
			Dimension size = getSize();
			if (bitmapWidth > 0) {
				iconWidth = bitmapWidth;
			} else if (titlePosition == 0) {
				// Example: imageWidth 16, origSize width 20, current width 30 gives a
				// 26-pixel-wide icon.
				iconWidth = imageWidth + size.width - origSize.width;
			} else {
				iconWidth = imageWidth;
			}
			if (titlePosition == 0) {
				// Example: imageHeight 16, origSize height 20, current height 24 gives 20.
				iconHeight = imageHeight + size.height - origSize.height;
			} else {
				iconHeight = imageHeight;
			}			
			// number picks which tile of image is drawn at the given size.
			Image iconImage = ScreenUtility.getImage(iconWidth, iconHeight, image, number);
			if (iconImage != null) {
				return new ImageIcon(iconImage);
			}
		}
		
		return null;
	}
	
	public void setImage(Image image, int width, int height) {
		// Does nothing when image and size are unchanged.
		if ((this.image != image) || (this.imageWidth != width) || (this.imageHeight != height)) {
			setHasBitmap(image != null);
			this.image = image;
			this.imageHeight = height;
			this.imageWidth = width;
			// Shows the first tile in the normal state if no index was set.
			if (bitmapNumber == 0) {
				bitmapNumber = 1;
			}

			setIcons();			
			
			if (hasBitmap) {
				// A flat button with a selected tile shows selection through the tile, so its
				// border is not painted.
				if ((bitmapSelected > 0) && flat) {
					setBorderPainted(false);
				} else {
					setBorderPainted(true);
				}
			}			
		}
	}
	
	private void setIcons() {
		// Rebuilds all seven state icons; states whose index is 0 are cleared.
		setIcon(getIcon(bitmapNumber));
		setDisabledIcon(getIcon(bitmapDisabled));
		setDisabledSelectedIcon(getIcon(bitmapDisabledSelected));
		setRolloverIcon(getIcon(bitmapRollover));
		setPressedIcon(getIcon(bitmapPressed));
		setSelectedIcon(getIcon(bitmapSelected));
		setRolloverSelectedIcon(getIcon(bitmapRolloverSelected));
	}
	
	public void drawBorder(boolean selected) {		
		// Only image buttons without a selected tile use bevels: lowered when selected, and raised
		// or none when not, depending on flat.
		if (hasBitmap && (bitmapSelected == 0)) {
			if (selected) {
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
	
	public void setVisible(boolean aFlag) {
		super.setVisible(aFlag);
		
		if (aFlag) {
			// Reapplies the bevel that matches the current selection each time the button is
			// shown.
			drawBorder(isSelected());
		}
	}
	
	public void setEnabled(boolean enabled) {
		boolean prevEnabled = isEnabled();
		super.setEnabled(enabled);
		// Colors and cursor depend on the enabled state, so they are refreshed only on a real
		// change.
		if (prevEnabled != enabled) {
			updateColors();
			updateCursor();
		}
	}	

	public void setFlat(boolean flat) {
		this.flat = flat;
		if (this.flat) {
			// Keeps the current border so setFlat(false) can restore it.
			this.defaultBorder = getBorder();
			setBorder(null);
			setContentAreaFilled(false);
			// Centers the icon of an image-only button that has no title.
			if (hasBitmap && (titlePosition == 0) && (title == null)) {
				setHorizontalAlignment(SwingConstants.CENTER);
			}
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

	public void setTitle(String title) {
		this.title = title;

		// A null result leaves the text and mnemonic as they were, but the gap is still
		// recomputed.
		String stripedTitle1 = ScreenUtility.rightTrim(this.title);

		if (stripedTitle1 != null) {
			StringBuffer stringBuffer = new StringBuffer(stripedTitle1);
			// insx is the mnemonic position in the trimmed title, negative when there is none;
			// mnemonic then keeps its earlier value.
			int insx = ScreenUtility.getMnemonicIdx(stringBuffer);
			if (insx >= 0) {
				this.mnemonic = stringBuffer.charAt(insx);
			}
			
			// Bitmap-only mode has no visible text; the title becomes the tooltip unless a tooltip
			// of its own is already set.
			if (hasBitmap && (titlePosition <= 0)) {
				setText(null);
				// titleToolTip remembers the tooltip made from the title, so a later title can
				// replace it while a tooltip set by the caller is kept.
				if ((getToolTipText() == null) || (getToolTipText().length() == 0) || getToolTipText().equals(titleToolTip)) {
					titleToolTip = RemoteBaseGUIControl.buildTitle(stringBuffer.toString(), insx, false);
					super.setToolTipText(titleToolTip);
				}				
			} else if (multiline) {
				setText(RemoteBaseGUIControl.buildTitle(stringBuffer.toString(), insx, true));
			} else {
				setText(stringBuffer.toString());
				// The index is used only if it falls inside the text.
				if ((insx >= 0) && (insx < stringBuffer.length())) {
					setDisplayedMnemonicIndex(insx);
				}
			}
		}
		updateIconTextGap();		
	}
	
	public void setToolTipText(String toolTipText) {
		super.setToolTipText(toolTipText);
		// Clearing the tooltip of an image-only button brings back the tooltip made from the
		// title.
		if (((toolTipText == null) || (toolTipText.length() == 0)) 
				&& (title != null) && (hasBitmap && (titlePosition <= 0))) {
			setTitle(title); 
		}
	}
	
	public void setTitlePosition(int position) {
		boolean oldBitmapOnly = titlePosition == 0;
		this.titlePosition = position;
		
		switch (titlePosition) {
		case 0:
			break;
		case 1:
			setHorizontalTextPosition(SwingConstants.LEFT);
			setVerticalTextPosition(SwingConstants.CENTER);
			setHorizontalTextPosition(SwingConstants.LEFT);
			setVerticalTextPosition(SwingConstants.CENTER);
			// With leftText the icon and title pair is pushed to the right edge, and
			// updateIconTextGap can then stretch the gap to the left.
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
		
		// The title moves between text and tooltip only when entering or leaving position 0.
		// Example: 0 to 2 gives true ^ false, so setTitle runs; 1 to 2 does not.
		if (oldBitmapOnly ^ (titlePosition == 0)) {
			setTitle(title);
		}		
	}
	
	public char getMnemonicChar() {
		return mnemonic;
	}
	
	public void setBackground(Color c) {
		this.background = c;
		updateBackground();
	}
	
	public void setForeground(Color c) {
		// Non-null colors are stored and applied as ColorUIResource.
		if (c != null && !(c instanceof ColorUIResource)) {
			c = new ColorUIResource(c);
		}
		this.foreground = c;
		updateForeground();
	}
	
	public Color getDisabledBackground() {
		return disabledBackground;
	}

	public void setDisabledBackground(Color disabledBackground) {
		this.disabledBackground = disabledBackground;
		// While enabled, the color is only stored; setEnabled(false) applies it later through
		// updateColors.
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
		// Refreshes at once so a hover already in progress shows the new color.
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
	
	private void updateColors() {
		updateBackground();
		updateForeground();
	}

	private void updateBackground() {
		// Order of choice: disabled uses disabledBackground, or background when it is null;
		// enabled uses rolloverBackground while hovering, and background otherwise.
		if (isEnabled()) {
			// Rollover background
			if (isMouseHovering && rolloverBackground != null) {
				super.setBackground(rolloverBackground);
			} else {
				super.setBackground(background);
			}
		} else {
			// Disabled background
			if (disabledBackground != null) {
				super.setBackground(disabledBackground);
			} else {
				super.setBackground(background);
			}
		}
	}

	private void updateForeground() {
		// Same order of choice as updateBackground, for the text color.
		if (isEnabled()) {
			// Rollover foreground
			if (isMouseHovering && rolloverForeground != null) {
				super.setForeground(rolloverForeground);
			} else {
				super.setForeground(foreground);
			}
		} else {
			// Disabled foreground
			if (disabledForeground != null) {
				super.setForeground(disabledForeground);
			} else {
				super.setForeground(foreground);
			}
		}
	}

	public void setMouseShapeOnButtons(MouseShapeOnButtons value) {
		msOnBtn = value;
		updateCursor();
	}

	public MouseShapeOnButtons getMouseShapeOnButtons() {
		return msOnBtn;
	}

	/** Whether a click may change the selection now. */
	public boolean canToggle() {
		return isEnabled();
	}

	/** Shows the mouse shape of a control that can be clicked now (the default arrow otherwise). */
	protected void updateCursor() {
		// With a null shape the cursor is left as it is.
		if (msOnBtn != null) {
			msOnBtn.updateCursor(this, canToggle());
		}
	}
}
