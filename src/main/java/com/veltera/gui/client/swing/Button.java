package com.veltera.gui.client.swing;

import com.veltera.gui.ScreenUtility;

import java.awt.Color;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Button is the graphical representation for a pushbutton.
 */
public class Button extends javax.swing.JButton {
	private static final long serialVersionUID = 1L;

	/**
	 * Fallback chain for the disabled text color: the look and feel's Button.disabledText, then
	 * Button.disabledForeground, then a fixed gray, so the field is never null.
	 */
	private static final Color defDisabledForeground;
	static {
		Color res = javax.swing.UIManager.getColor("Button.disabledText");
		if (res == null) {
			res = javax.swing.UIManager.getColor("Button.disabledForeground");
		}
		if (res == null) {
			res = new javax.swing.plaf.ColorUIResource(153, 153, 153);
		}
		defDisabledForeground = res;
	}

	private boolean transparent;
	private boolean flat;
	private String title;
	private String titleToolTip;
	private Image image;
	private Image imageWithTC;
	private javax.swing.border.Border defaultBorder;
	private int bitmapNumber;
	private int bitmapDisabled;
	private int bitmapPressed;
	private int bitmapRollover;
	private int bitmapWidth;

	private int imageHeight;
	private int imageWidth;

	private java.awt.Dimension origSize;
	private boolean scaleBestQuality;
	private boolean multiline;
	private int titlePosition;
	private boolean hasBitmap;
	private char mnemonic;
	private java.awt.Dimension scalebitmaptosize;
	private boolean usetextonicon;

	private int transparentColor = -1;
	private Color background;
	private Color foreground;
	private Color rolloverBackground;
	private Color rolloverForeground;
	private boolean isMouseHovering;
	private Color disabledBackground;
	private Color disabledForeground;
	private java.util.Vector<Integer> borderWidth;
	private Color borderColor;
	private Color rolloverBorderColor;
	private int bitmapScale;
	private MouseShapeOnButtons msOnBtn = MouseShapeOnButtons.HAND;

	/**
	 * Constructor.
	 */
	public Button() {
		super();
		addMouseListener(new java.awt.event.MouseAdapter() {
			boolean shouldManageBorder() {
				boolean shouldManage = false;
				// The border follows the mouse only for a flat button with a bitmap and no text;
				// in every other case the look and feel's own border handling is left alone.
				if (hasBitmap == true && flat == true) {
					String text = Button.this.getText();
					if (text == null || text.length() == 0) {
						shouldManage = true;
					}
				}
				return shouldManage;
			}

			public void mouseEntered(java.awt.event.MouseEvent e) {
				isMouseHovering = true;
				if (isEnabled()) {
					if (shouldManageBorder()) {
						setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
					}
					if (rolloverBackground != null) {
						updateBackground();
					}
					if (rolloverForeground != null) {
						updateForeground();
					}
					if (rolloverBorderColor != null) {
						setBorder(getCustomBorder(rolloverBorderColor));
					}
				}
			}

			public void mouseExited(java.awt.event.MouseEvent e) {
				isMouseHovering = false;
				if (isEnabled()) {
					if (shouldManageBorder()) {
						setBorder(null);
					}
					if (rolloverBackground != null) {
						updateBackground();
					}
					if (rolloverForeground != null) {
						updateForeground();
					}
					if (rolloverBorderColor != null) {
						setBorder(borderColor != null ? getCustomBorder(borderColor) : defaultBorder != null ? defaultBorder : javax.swing.UIManager.getBorder("Button.border"));
					}
				}
			}

			public void mousePressed(java.awt.event.MouseEvent e) {
				if (shouldManageBorder()) {
					if (isEnabled()) {
						setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
					}
				}
			}

			public void mouseReleased(java.awt.event.MouseEvent e) {
				if (shouldManageBorder()) {
					if (isEnabled()) {
						// The raised border is restored only when the release happens inside the
						// button, so dragging out and releasing leaves the pressed look until
						// mouseExited clears it.
						if (contains(e.getPoint())) {
							setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
						}
					}
				}
			}
		});
	}

	/**
	 * Set the background color.
	 * 
	 * @param c the color desired as background color
	 */
	public void setBackground(Color c) {
		background = c;
		updateBackground();
	}

	/**
	 * Set the foreground color.
	 * 
	 * @param c the color desired as foreground color
	 */
	public void setForeground(Color c) {
		foreground = c;
		updateForeground();
	}

	/**
	 * Set if the button has a bitmap
	 * 
	 * @param b true if the button has a bitmap false otherwise
	 */
	public void setHasBitmap(boolean b) {
		if (hasBitmap != b) {
			hasBitmap = b;
			// Records the size at the moment the bitmap state changes; getIcon later grows or
			// shrinks the image by how far the button has been resized from this size.
			origSize = getSize();
		}
	}

	/**
	 * Set that the button scales title to more line
	 * 
	 * @param b true if the button scales title to more than one line, false it
	 *              the button scales title in one line only
	 */
	public void setMultiline(boolean b) {
		multiline = b;
		setTitle(title);
	}

	/**
	 * Set the index in the bitmap of the bitmap for the normal status.
	 * 
	 * @param bitmapNumber the bitmap index for the normal status
	 */
	public void setBitmapNumber(int bitmapNumber) {
		this.bitmapNumber = bitmapNumber;
		if (image != null) {
			setIcon(getIcon(this.bitmapNumber));
		}
	}

	/**
	 * Set the index in the bitmap of the bitmap for the disabled status.
	 * 
	 * @param bitmapDisabled the bitmap index for the disabled status
	 */
	public void setBitmapDisabled(int bitmapDisabled) {
		this.bitmapDisabled = bitmapDisabled;
		if (image != null) {
			setDisabledIcon(getIcon(this.bitmapDisabled));
		}
	}

	/**
	 * Set the index in the bitmap of the bitmap for the rollover status.
	 * 
	 * @param bitmapRollover the bitmap index for the rollover status
	 */
	public void setBitmapRollover(int bitmapRollover) {
		this.bitmapRollover = bitmapRollover;
		if (image != null) {
			setRolloverIcon(getIcon(this.bitmapRollover));
		}
	}

	/**
	 * Set the index in the bitmap of the bitmap for the pressed status.
	 * 
	 * @param bitmapPressed the bitmap index for the the pressed status
	 */
	public void setBitmapPressed(int bitmapPressed) {
		this.bitmapPressed = bitmapPressed;
		if (image != null) {
			setPressedIcon(getIcon(this.bitmapPressed));
		}
	}

	/**
	 * Set the bitmap width
	 * 
	 * @param width the bitmap width
	 */
	public void setBitmapWidth(int width) {
		bitmapWidth = width;
	}

	/**
	 * Builds the icon for one index in the image strip; an index of 0 or below means no icon for
	 * that state and returns null. Width tracks the button's growth since origSize unless a fixed
	 * bitmap width, a scale target or a title position is set, e.g. imageWidth 32 with the button
	 * grown from 80 to 100 wide gives w = 52.
	 */
	private Icon getIcon(int bitmapNumber) {
		if (bitmapNumber > 0) {
			java.awt.Dimension size = getSize();
			int w, h;
			if (bitmapWidth > 0) {
				w = bitmapWidth;
			} else if (scalebitmaptosize != null || titlePosition != 0) {
				w = imageWidth;
			} else {
				// origSize is captured in setHasBitmap, so it must already be set whenever image
				// is non-null and this branch runs.
				w = imageWidth + size.width - origSize.width;
			}
			if (scalebitmaptosize != null || titlePosition != 0) {
				h = imageHeight;
			} else {
				h = imageHeight + size.height - origSize.height;
			}
			Image img = ScreenUtility.getImage(w, h, imageWithTC != null ? imageWithTC : image, bitmapNumber);
			if (img != null && bitmapScale > 0 && titlePosition == 0 && size.width > 8 && size.height > 7) {
				// bitmap scale 1 and 2: the bitmap fills the button less its border
				img = ScreenUtility.scale(img, size.width - 8, size.height - 7, bitmapScale == 1 ? 0 : 1,
						bitmapScale == 1 ? 5 : 7, false);
			}
			if (img != null) {
				// Scaling only happens when the preferred height exceeds the requested height, so
				// a button already small enough keeps the unscaled slice.
				if (scalebitmaptosize != null && scalebitmaptosize.height > 0
						&& getPreferredSize().height > scalebitmaptosize.height) {
					return new ImageIcon(ScreenUtility.scale(img,
							scalebitmaptosize.width > 0 ? scalebitmaptosize.width : getPreferredSize().width,
							scalebitmaptosize.height > 0 ? scalebitmaptosize.height : getPreferredSize().height,
							3, 5, scaleBestQuality));
				} else if (usetextonicon && title != null) {
					// The mnemonic marker is stripped from the buffer before drawing, and its
					// index is passed to the icon so the mnemonic can still be shown in the
					// painted text.
					StringBuffer buf = new StringBuffer(ScreenUtility.rightTrim(title));
					int mnemonicIndex = ScreenUtility.getMnemonicIdx(buf);
					TextOnIcon icon = new TextOnIcon(img, buf.toString(), titlePosition, getForeground(), getFont());
					icon.setMnemonicIndex(mnemonicIndex);
					return icon;
				}
				return new javax.swing.ImageIcon(img);
			}
		}
		return null;
	}

	/**
	 * Set the image of the button.
	 * 
	 * @param img              the Image to set as button image
	 * @param widthBitmap      the width of the image
	 * @param heightBitmap     the height of the image
	 * @param transparentColor the color to set to as transparent color
	 */
	public void setImage(Image img, int widthBitmap, int heightBitmap, int transparentColor) {
		// Nothing is rebuilt when the image, its size and the transparent color are all unchanged.
		if (image != img || imageWidth != widthBitmap || imageHeight != heightBitmap
				|| this.transparentColor != transparentColor) {
			// Called before image is assigned so origSize is recorded first, then used by getIcon
			// through setIcons below.
			setHasBitmap(img != null);
			image = img;
			imageHeight = heightBitmap;
			imageWidth = widthBitmap;
			// An image set while the normal index is still 0 would otherwise produce no icon at
			// all, so the first slice becomes the default.
			if (bitmapNumber == 0)
				bitmapNumber = 1;
			this.transparentColor = transparentColor;
			setImageWithTC();
			setIcons();
			if (hasBitmap) {
				// With a pressed bitmap on a flat button, the pressed image alone shows the press,
				// so no border is painted.
				if (bitmapPressed > 0 && flat) {
					setBorderPainted(false);
				} else {
					setBorderPainted(true);
				}
			}
		}
	}

	private void setImageWithTC() {
		if (image != null && transparentColor >= 0) {
			imageWithTC = ScreenUtility.makeColorTransparent(image, transparentColor);
		} else {
			imageWithTC = null;
		}
	}

	private void setIcons() {
		setIcon(getIcon(bitmapNumber));
		setDisabledIcon(getIcon(bitmapDisabled));
		setRolloverIcon(getIcon(bitmapRollover));
		setPressedIcon(getIcon(bitmapPressed));
	}

	/**
	 * Set if the button is transparent
	 * 
	 * @param b true if the button is transparent false otherwise
	 */
	public void setTransparent(boolean b) {
		if (transparent != b) {
			transparent = b;
			if (transparent) {
				setOpaque(false);
			} else {
				setOpaque(true);
			}
		}
	}

	/**
	 * Set if the button has the flat look.
	 * 
	 * @param b true if the button has the flat look false otherwise
	 */
	public void setFlat(boolean b) {
		if (flat != b) {
			flat = b;
			if (flat) {
				// The current border is saved so turning flat off can put it back; a null saved
				// border leaves whatever border is present.
				defaultBorder = getBorder();
				setBorder(null);
				setContentAreaFilled(false);
				if (!transparent) {
					setOpaque(true);
				}
				if (bitmapPressed > 0) {
					setBorderPainted(false);
				}
			} else {
				if (defaultBorder != null) {
					setBorder(defaultBorder);
				}
				setContentAreaFilled(true);
			}
			updateColors();
		}
	}


	/**
	 * Set the button title.
	 * 
	 * @param s the title of the button
	 */
	public void setTitle(String s) {
		title = s;
		String noTrailing = ScreenUtility.rightTrim(title);
		if (noTrailing != null) {
			StringBuffer buf = new StringBuffer(noTrailing);
			int mnemonicIndex = ScreenUtility.getMnemonicIdx(buf);
			if (mnemonicIndex >= 0 && mnemonicIndex < buf.length()) {
				mnemonic = buf.charAt(mnemonicIndex);
			}
			// With a bitmap and no title position, the title goes into the tooltip instead of the
			// button text, unless a tooltip of its own was already given.
			if (hasBitmap && titlePosition <= 0) {
				setText(null);
				if (getToolTipText() == null || getToolTipText().length() == 0 || getToolTipText().equals(titleToolTip)) {
					titleToolTip = RemoteBaseGUIControl.buildTitle(buf.toString(), mnemonicIndex, false);
					super.setToolTipText(titleToolTip);
				}
			} else if (multiline) {
				if (!usetextonicon) {
					String str = RemoteBaseGUIControl.buildTitle(buf.toString(), mnemonicIndex, true);
					setText(str);
				}
			} else {
				if (!usetextonicon) {
					setText(buf.toString());
					// The bounds check keeps a marker found at the very end of the title from
					// being passed to Swing as an index past the text.
					if (mnemonicIndex >= 0 && mnemonicIndex < buf.length()) {
						setDisplayedMnemonicIndex(mnemonicIndex);
					}
				} else if (image != null) {
					setIcon(getIcon(bitmapNumber));
				}
			}
		}
	}

	/**
	 * Set tooltip text.
	 * 
	 * @param text the tooltip string
	 */
	public void setToolTipText(String text) {
		super.setToolTipText(text);
		// Clearing the tooltip on a bitmap-only button makes setTitle put the title back as the
		// tooltip.
		if ((text == null || text.length() == 0)) {
			if (title != null && hasBitmap && titlePosition <= 0) {
				setTitle(title);
			}
		}
	}

	/**
	 * Return the mnemonic character for this button.
	 * 
	 * @return the mnemonic character
	 */
	public char getMnemonicChar() {
		return mnemonic;
	}

	/**
	 * Set the title position.
	 * 
	 * @param pos the position of the title in respect to the bitmap
	 */
	public void setTitlePosition(int pos) {
		int oldPosition = titlePosition;
		titlePosition = pos;
		usetextonicon = false;
		// Values 1 to 5 place Swing text around the icon; 6 to 13 draw the text into the icon
		// itself; any other value keeps the current Swing text positions.
		switch (titlePosition) {
		case 1: // Text to left, bitmap to right
			setHorizontalTextPosition(JButton.LEFT);
			setVerticalTextPosition(JButton.CENTER);
			break;
		case 2: // Text to right, bitmap to left
			setHorizontalTextPosition(JButton.RIGHT);
			setVerticalTextPosition(JButton.CENTER);
			break;
		case 3: // Text to top, bitmap to bottom
			setHorizontalTextPosition(JButton.CENTER);
			setVerticalTextPosition(JButton.TOP);
			break;
		case 4: // Text to bottom, bitmap to top
			setHorizontalTextPosition(JButton.CENTER);
			setVerticalTextPosition(JButton.BOTTOM);
			break;
		case 5:
			setHorizontalTextPosition(JButton.CENTER);
			setVerticalTextPosition(JButton.CENTER);
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
			// the text is drawn into the icon
			usetextonicon = true;
			break;
		default:
			break;
		}

		if (image != null) {
			if (usetextonicon) {
				setText(null);
				setBorderPainted(false);
			} else if (bitmapPressed > 0 && flat) {
				setBorderPainted(false);
			} else {
				setBorderPainted(true);
			}
			setTitle(title);
			setIcon(getIcon(bitmapNumber));
		}
		// Crossing between position 0 and a nonzero position switches the title between the
		// tooltip and the button text, so it is applied again even with no image.
		if ((oldPosition == 0) ^ (titlePosition == 0))
			setTitle(title);
	}

	/**
	 * Set if the button is enabled for user interaction.
	 * 
	 * @param b if the button is enabled false otherwise
	 */
	public void setEnabled(boolean b) {
		// The border is cleared before disabling because the mouse listener ignores events while
		// disabled and could not remove a rollover border afterwards.
		if (!b && flat) {
			setBorder(null);
		}
		// Colors are recomputed only when the enabled state actually changes.
		boolean dirty = isEnabled();
		super.setEnabled(b);
		if (dirty != b) {
			updateColors();
			updateCursor();
		}
	}

	/**
	 * Scales the image to fit the given dimensions (aka max dimensions allowed).
	 * 
	 * @param dim           the Dimension to fit
	 * @param scaleBestQlty sets if the scaling will be of best quality
	 */
	public void setScaleBitmapToSize(java.awt.Dimension dim, boolean scaleBestQlty) {
		scalebitmaptosize = dim;
		scaleBestQuality = scaleBestQlty;
	}

	/**
	 * Returns the image width
	 * 
	 * @return the image width
	 */
	public int getImageWidth() {
		// Returns the configured bitmap width, not the width passed to setImage.
		return bitmapWidth;
	}

	/**
	 * Set the bounds of the button
	 */
	public void setBounds(int x, int y, int width, int height) {
		java.awt.Dimension oldsize = getSize();
		super.setBounds(x, y, width, height);
		// Icons are rebuilt only when they depend on the button size, and a width change is
		// ignored when a fixed bitmap width is set.
		if (hasBitmap && titlePosition == 0 && scalebitmaptosize == null
				&& ((oldsize.width != width && bitmapWidth == 0) || oldsize.height != height)) {
			setIcons();
		}
	}

	/**
	 * Set the button border.
	 * 
	 * @param b the button border
	 */
	public void setBorderW(javax.swing.border.Border b) {
		setBorder(b);
	}

	public Color getDisabledBackground() {
		return disabledBackground;
	}

	public void setDisabledBackground(Color background) {
		disabledBackground = background;
		if (!isEnabled()) {
			updateBackground();
		}
	}

	public Color getDisabledForeground() {
		return disabledForeground;
	}

	public void setDisabledForeground(Color foreground) {
		disabledForeground = foreground;
		if (!isEnabled()) {
			updateForeground();
		}
	}

	public Color getRolloverBackground() {
		return rolloverBackground;
	}

	public void setRolloverBackground(Color c) {
		rolloverBackground = c;
		if (isEnabled()) {
			updateBackground();
		}
	}

	public Color getRolloverForeground() {
		return rolloverForeground;
	}

	public void setRolloverForeground(Color c) {
		rolloverForeground = c;
		if (isEnabled()) {
			updateForeground();
		}
	}

	private void updateColors() {
		updateBackground();
		updateForeground();
	}

	private void updateBackground() {
		if (isEnabled()) {
			if (isMouseHovering && rolloverBackground != null) {
				super.setBackground(rolloverBackground);
			} else {
				super.setBackground(background);
			}
		} else if (flat && disabledBackground != null) {
			super.setBackground(disabledBackground);
		}
	}

	private void updateForeground() {
		Color oldFG = super.getForeground();
		Color newFG = null;
		if (isEnabled()) {
			if (isMouseHovering && rolloverForeground != null) {
				super.setForeground(newFG = rolloverForeground);
			} else {
				super.setForeground(newFG = foreground);
			}
		} else {
			if (flat && disabledForeground != null) {
				super.setForeground(newFG = disabledForeground);
			} else {
				// newFG stays null here, so this fallback never triggers an icon rebuild for text
				// drawn into the icon.
				super.setForeground(defDisabledForeground);
			}
		}
		// The text is drawn into the icon, so the icon has to be rebuilt
		// when its color changes.
		if (usetextonicon && newFG != null && newFG != oldFG)
			setIcon(getIcon(bitmapNumber));
	}

	public int getTransparentColor() {
		return transparentColor;
	}

	public void setTransparentColor(int transparentColor) {
		if (this.transparentColor != transparentColor) {
			this.transparentColor = transparentColor;
			setImageWithTC();
			if (image != null) {
				setIcons();
			}
		}
	}

	/**
	 * Bitmap scale 1 or 2 stretches the bitmap over the button; any other value turns it off.
	 */
	public void setBitmapScale(int bitmapScale) {
		this.bitmapScale = bitmapScale == 1 || bitmapScale == 2 ? bitmapScale : 0;
		if (image != null) {
			setIcons();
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
		if (borderColor != null || rolloverBorderColor == null) {
			setBorder(getCustomBorder(borderColor != null ? borderColor : Color.darkGray));
		}
	}

	public void setRolloverBorderColor(Color rolloverBorderColor) {
		this.rolloverBorderColor = rolloverBorderColor;
	}

	private javax.swing.border.MatteBorder getCustomBorder(Color color) {
		int len = borderWidth != null ? borderWidth.size() : 0;
		return new javax.swing.border.MatteBorder(len > 0 ? borderWidth.elementAt(0).intValue() : 1,
				len > 1 ? borderWidth.elementAt(1).intValue() : 1, len > 2 ? borderWidth.elementAt(2).intValue() : 1,
				len > 3 ? borderWidth.elementAt(3).intValue() : 1, color);
	}

	public void setMouseShapeOnButtons(MouseShapeOnButtons value) {
		msOnBtn = value;
		updateCursor();
	}

	public MouseShapeOnButtons getMouseShapeOnButtons() {
		return msOnBtn;
	}

	/** Whether a click may press the button now. */
	public boolean canToggle() {
		return isEnabled();
	}

	/** Shows the mouse shape of a button that can be pressed now (the default arrow otherwise). */
	protected void updateCursor() {
		if (msOnBtn != null) {
			msOnBtn.updateCursor(this, canToggle());
		}
	}
}
