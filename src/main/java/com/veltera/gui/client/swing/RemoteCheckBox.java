/*
 * Presents a two-state field as either a plain checkbox or a toggle switch, chosen by the toggle
 * style bit before initialize runs. Settings arriving through setProp, setStyle, setTitle and
 * setValue are kept in fields and, once the component exists, also pushed onto it, so initialize
 * can replay everything stored earlier. A click goes through the action listener to
 * responseOnAction, which either keeps the new selection or reverts it and queues an accept event;
 * handleResponse may flip it again later. The sizing methods convert between character cells,
 * based on the width of "0" or the font width, and pixels, adding fixed insets for the box or
 * switch track.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.Dimension;
import java.awt.dnd.DragGestureEvent;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.beans.PropertyChangeListener;

public class RemoteCheckBox extends RemoteBaseGUIControl {
	
	/**
	 * Pixels added to the text width for the box and gap; the same amount is subtracted in
	 * getSizes and getBoundsWithoutDefaultWidth and is the minimum width in getRendererSize.
	 */
	private final static float DEFAULT_WIDTH_INSETS = 17;
	
	/**
	 * Pixel floor for non-toggle heights, also returned as the default height in bitmap style.
	 */
	private final static float MINIMUM_HEIGHT = 15;

	/**
	 * Value strings used by getValue when neither custom off nor on value is set, and matched by
	 * getCorrespondingValue.
	 */
	private final static String DEFAULT_OFF_VALUE = "0";
	
	private final static String DEFAULT_ON_VALUE = "1";
	
	private String title;
	
	private boolean state;
	
	/**
	 * Only authoritative before the component exists; afterwards isSelfAct reads the component's
	 * own flag.
	 */
	private boolean selfAct;

	private boolean transparent;
	
	private boolean leftText;
	
	private int leftTextAlign;
	
	/**
	 * Set only by setRowsCols and read once in initialize, so a later change does not alter
	 * multiline behaviour.
	 */
	private float rows;
		
	/**
	 * The bitmap indices are cached so initialize can hand them to a component created after they
	 * were set.
	 */
	private int bitmapNumber;
	
	private int bitmapDisabled;
	
	private int bitmapDisabledSelected;

	private int bitmapPressed;
	
	private int bitmapSelected;
	
	private int bitmapRollover;
	
	private int bitmapRolloverSelected;
	
	private int bitmapWidth;
	
	private boolean flat;
	
	private boolean toggle;

	/**
	 * Semicolon-separated "name:value" list parsed by setToggleAttributes and returned unchanged
	 * by getProp for code 498.
	 */
	private String toggleAttrs = "";

	private boolean multiline;
	
	private boolean vtop;
	
	private int titlePosition;
	
	/**
	 * Kept so destroy and renderClone can remove exactly the listener that initialize added.
	 */
	private java.awt.event.ActionListener al;
	
	/**
	 * -1 means no image; setImage records the id even when it returns early, and initialize
	 * retries the load from it.
	 */
	private int imageId = -1;
	
	private java.awt.Image image;
	
	/**
	 * A combined colour code; when set, initialize uses it instead of the separate background and
	 * foreground values below.
	 */
	private Integer disabledColor;
	private Integer disabledBackgroundColor;
	private Integer disabledForegroundColor;
	/**
	 * True when the matching separate colour was given as RGB (the odd property codes in setProp)
	 * rather than as a palette index.
	 */
	private boolean disabledBackgroundRgb;
	private boolean disabledForegroundRgb;
	private Integer rolloverColor;
	private Integer rolloverBackgroundColor;
	private Integer rolloverForegroundColor;
	private boolean rolloverBackgroundRgb;
	private boolean rolloverForegroundRgb;
	
	private String checkOffValue;
	/**
	 * Returned by getValue for the unchecked state when only a custom on value was configured.
	 */
	private String checkOffValueDefault = " ";
	private String checkOnValue;
	
	/**
	 * Last non-numeric value given to setValue, trimmed.
	 */
	private String valuealpha;
	private int bitmapScale;

	/**
	 * Read once in the constructor, so changing the client property later has no effect on this
	 * control.
	 */
	private final boolean iconsScaling;
	private final boolean legacyMultiline;

	private java.awt.Color borderColor;
	private ColorCmp borderColorCmp;
	/**
	 * -1 when the border colour was given as RGB; getProp then returns the stored foreground value
	 * instead of the index.
	 */
	private int borderColorIdx;
	private java.awt.Color rolloverBorderColor;
	private ColorCmp rolloverBorderColorCmp;
	private int rolloverBorderColorIdx;

	/**
	 * Held so destroy can unregister the same lambda instance from the client properties.
	 */
	private PropertyChangeListener pcListener;
	
	private MouseShapeOnButtons msOnBtn;
	
	/**
	 * Reads the client properties once, except the mouse shape, which the listener keeps current
	 * for the control's whole life.
	 */
	public RemoteCheckBox(GuiFactoryImpl acc) {
		super(acc);
		legacyMultiline = acc.getCsProperty().get("veltera.m25647", false);
		iconsScaling = acc.getCsProperty().get("veltera.gui.icons_scaling", false);
		msOnBtn = MouseShapeOnButtons.get(acc.getCsProperty().get("veltera.gui.mouse_shape_on_buttons", "hand"));
		// The assignment inside the call keeps a reference to the lambda, which destroy needs in
		// order to remove it.
		acc.getCsProperty().addPropertyChangeListener(pcListener = e -> {
			if (e.getPropertyName().equals("veltera.gui.mouse_shape_on_buttons")) {
				msOnBtn = MouseShapeOnButtons.get(acc.getCsProperty().get("veltera.gui.mouse_shape_on_buttons", "hand"));
				// The property can change before initialize has run; the new shape is then applied
				// by initialize from msOnBtn.
				if (guiComponent != null) {
					((MyCheckBox)guiComponent).setMouseShapeOnButtons(msOnBtn);
				}
			}
		});
	}
	
	public void displayProp() {
	}
	
	/**
	 * Result is in units of the width of "0". Example: toggle, "0" 8 px wide, title 40 px gives
	 * 43/8 + 40/8 = 10.375; the same title on a plain checkbox gives 40/8 + 1.2 = 6.2; bitmap
	 * style always 16.
	 */
	public float getDefaultWidth() {
		float ret = 0;

		if (toggle) {
			float w0 = 43;
			float width0 = font.computeScreenWidth("0");
			ret = w0 / width0;
			if (title != null && title.length() > 0) {
				ret += (font.computeScreenWidth(title) / width0);
			}
		} else if (bitmapStyle) {
			ret = 16;
		} else {
			if (title != null && title.length() > 0) {
				ret = (font.computeScreenWidth(title) /
						font.computeScreenWidth("0"))
						+ 1.2f;
			} else {
				ret = 0;
			}
		}
		return ret;
	}
		
	/**
	 * Bitmap style returns MINIMUM_HEIGHT because getGUIControlHeight reads sizey as pixels in
	 * that style; other styles ask for one line.
	 */
	public float getDefaultHeight() {
		float ret = 0;

		if (toggle) {
			ret = 1;
		} else if (bitmapStyle) {
			ret = MINIMUM_HEIGHT;
		} else {
			ret = 1;
		}
		return ret;
	}
		
	/**
	 * Converts a height in lines to pixels, except bitmap style, where sizey is already pixels.
	 * Example: font height 13, sizey 1 gives 13, raised to 15 for a checkbox, or to 23 for a
	 * toggle.
	 */
	public int getGUIControlHeight(float sizey) {
		int h;
		if (toggle) {
			h = (int)(font.getHeight()*sizey);
			h = Math.max(23, h);
		} else {
			if (bitmapStyle) {
				h = (int)sizey;
			} else {
				h = (int)(font.getHeight()*sizey);
			}
			if (h < MINIMUM_HEIGHT) {
				h = (int)MINIMUM_HEIGHT;
			}
		}
		return h;
	}
	
	/**
	 * The toggle adds 43 px (two 20 px halves plus 3) for the track and falls back to the default
	 * width when sizex is not positive. Example: font width 7, sizex 10 gives 70 + 43 = 113. A
	 * plain checkbox with sizex 0 returns 0.
	 */
	public int getGUIControlWidth(float sizex) {
		int width = 0;
		if (toggle) {
			if (sizex <= 0) {
				sizex = getDefaultWidth();
			}
			width = (int)(font.getWidth()*sizex + 20 * 2 + 3);
		} else if (bitmapStyle) {
			width = (int)sizex;
		} else {
			if (sizex > 0) {
				width = (int)(font.getWidth()*sizex +
						DEFAULT_WIDTH_INSETS);
			}
		}
		
		return width;
	}

	/**
	 * When the superclass has no size, derives one by inverting getGUIControlWidth on the
	 * preferred size; needs the component to exist. Example: preferred width 87, font width 7,
	 * plain checkbox gives (87 - 17) / 7 = 10.
	 */
	public float getSizes() {
		float s = super.getSizes();
		if (s == 0) {
			java.awt.Dimension dim = guiComponent.getPreferredSize();
			float width0 = 0;
			if (toggle) {
				width0 = (dim.width-((ToggleButton)guiComponent).getTrackWidth()-3) / font.getWidth();
			} else if (bitmapStyle) {
				width0 = dim.width;
			} else {
				width0 =
						(dim.width-DEFAULT_WIDTH_INSETS) / font.getWidth();
			}
			s = width0;
		}
		return s;
	}	
	
	public String getTitle() {
		return title;
	}
	
	/**
	 * Example: only checkOnValue "Y" set, so an unchecked box returns " " from
	 * checkOffValueDefault and a checked one returns "Y".
	 */
	public String getValue() {
		boolean s = getState();
		if (checkOffValue == null && checkOnValue == null) {
			if (s) {
				return DEFAULT_ON_VALUE;
			} else {
				return DEFAULT_OFF_VALUE;
			}
		} else {
			if (s) {
				return checkOnValue; 
			}
			return checkOffValue!=null?checkOffValue:checkOffValueDefault;
		}		
	}
	
	/**
	 * Runs once; a second call returns at once. Every value stored before this point is replayed
	 * onto the new component here, so setters called earlier take effect.
	 */
	public void initialize() {
		if (guiComponent != null) {
			return;
		}
		PicobolCheckbox pchk = null;
		if (toggle) {
			this.guiComponent = new PicobolToggleButton();
		} else {
			pchk = new PicobolCheckbox();
			this.guiComponent = pchk;
		}
		MyCheckBox chk = (MyCheckBox)this.guiComponent;
		chk.addOutAcceptListener(this);
		chk.setMouseShapeOnButtons(msOnBtn);
		super.intInitialize();
		
		// The legacy property enables multiline for checkboxes of two or more rows even without
		// the multiline style; toggles never get it that way.
		chk.setMultiline(multiline || (legacyMultiline && rows >= 2 && !toggle));
		chk.setLeftTextAlignment(leftTextAlign);
		
		if (toggle) {
			chk.setLeftText(leftText);
			setToggleAttributes();
			final ToggleButton toggleButton = (ToggleButton) guiComponent;
			toggleButton.setScaleTrack(iconsScaling);
			// Each time the parent changes, walks up to the nearest BorderedPanel and hands its
			// background to the switch, or null when there is none.
			toggleButton.addHierarchyListener((HierarchyEvent e) -> {
				if ((e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) == HierarchyEvent.PARENT_CHANGED) {
					java.awt.Color winBg = null;
					for (java.awt.Container p = toggleButton.getParent(); p != null; p = p.getParent()) {
						if (p instanceof BorderedPanel) {
							winBg = p.getBackground();
							break;
						}
					}
					toggleButton.setWindowBackground(winBg);
				}
			});
		} else {
			pchk.setHasBitmap(bitmapStyle);
			// setImage may have been called while the control had no width or before bitmap style
			// was set; the stored id is loaded now.
			if (image == null && 
					imageId >= 0) {
				setImage(1, 1, imageId, 1);
			}
			if (!bitmapStyle &&
					leftText) {
				pchk.setLeftText(leftText);
			}
			if (titlePosition > 0) {
				pchk.setTitlePosition(titlePosition);
			}
			pchk.setVTop(vtop);
			pchk.setBitmapWidth(bitmapWidth);
			pchk.setBitmapNumber(bitmapNumber);
			pchk.setBitmapDisabled(bitmapDisabled);
			pchk.setBitmapDisabledSelected(bitmapDisabledSelected);
			pchk.setBitmapRollover(bitmapRollover);
			pchk.setBitmapPressed(bitmapPressed);
			pchk.setBitmapSelected(bitmapSelected);
			pchk.setBitmapRolloverSelected(bitmapRolloverSelected);
			
			// getColors yields the background at index 0 and the foreground at index 1; the
			// combined code wins over the separate values.
			if (disabledColor != null) {
				java.awt.Color[] cs = getColors(disabledColor);
				pchk.setDisabledBackground(cs[0]);
				pchk.setDisabledForeground(cs[1]);
			} else {
				if (disabledBackgroundColor != null) {
					pchk.setDisabledBackground(getBackgroundColor(disabledBackgroundColor, disabledBackgroundRgb));
				}
				if (disabledForegroundColor != null) {
					pchk.setDisabledForeground(getForegroundColor(disabledForegroundColor, disabledForegroundRgb));
				}
			}
			if (rolloverColor != null) {
				java.awt.Color[] cs = getColors(rolloverColor);
				pchk.setRolloverBackground(cs[0]);
				pchk.setRolloverForeground(cs[1]);
			} else {
				if (rolloverBackgroundColor != null) {
					pchk.setRolloverBackground(getBackgroundColor(rolloverBackgroundColor, rolloverBackgroundRgb));
				}
				if (rolloverForegroundColor != null) {
					pchk.setRolloverForeground(getForegroundColor(rolloverForegroundColor, rolloverForegroundRgb));
				}
			}
			pchk.setBitmapScale(bitmapScale);
			pchk.setFlat(flat);
			pchk.setScaleDefaultIcon(iconsScaling);
		}
		
		// Calling setTitle and setState again pushes the stored title and selection onto the newly
		// created component.
		setTitle(title);
		
		this.guiComponent.setSelfAct(selfAct);
		setState(state);
		
		setBoxedStyle();
		setRolloverBorderColor();
		
		chk.setOpaque(!transparent);
		
		// When skipNextEvent is set, the click is undone by setting the state opposite to the
		// component's new selection and no event is sent; the flag is cleared after every action
		// either way.
		chk.addActionListener(this.al =
				(java.awt.event.ActionEvent e) -> {
			if (skipNextEvent) {
				setState(!chk.isSelected());
			} else {
				responseOnAction(e);
			}
			skipNextEvent = false;
		});
		
		guiComponent.addKeyListener(this);
		
		usedtorender = true;
	}
	
	/**
	 * Queues an accept event for a click and decides whether the new selection stands or is
	 * reverted until the response arrives.
	 */
	void responseOnAction(java.awt.event.ActionEvent e) {
		RemoteDisplayWindow dw = (RemoteDisplayWindow)parentWindow;
		if (dw != null) {
			dw.stopTimer();
		}

		CobolEventCouple cep = new CobolEventCouple(this, 
				new RemoteRecordAccept(
						16, 
						17,
						e.getID()));
		
		// The new selection is kept only without click-override focus change and when the field is
		// accepting and unprotected, or is self-act.
		if (!hasClickOverrideFocusChange() &&
				((getActiveAccept() && !isProtectedField()) || isSelfAct())) {
			state = ((MyCheckBox)guiComponent).isSelected();
		} else {
			// With click override, the event asks for a response and waits for it.
			if (hasClickOverrideFocusChange()) {
				cep.getRemoteRecordAccept().setResponse(true);
				cep.getRemoteRecordAccept().setWait(true);
			}
			// Click override on a self-act control outside an active accept keeps the new
			// selection; every other case reverts it, and handleResponse may flip it later.
			if (hasClickOverrideFocusChange() && isSelfAct() &&
					!getActiveAccept()) {
				setState(((MyCheckBox)guiComponent).isSelected());
			} else {
				setState(!((MyCheckBox)guiComponent).isSelected());
			}
		}
		
		pushEvent(cep, 4);
	}
	
	/**
	 * Updates the component only when its selection differs, so calls before initialize just
	 * record the value.
	 */
	void setState(boolean s) {
		this.state = s;
		if (guiComponent != null &&
				((MyCheckBox)guiComponent).isSelected() != s) {
			((MyCheckBox)guiComponent).setSelected(s);
		}
	}

	public String getProp(int propCode) {
		// Toggles leave pfld null, so the colour lookups below fall through to the superclass for
		// them.
		CheckBox pfld = toggle ? null : (CheckBox)guiComponent;
		switch (propCode) {
		case 325:
			if (borderColorCmp != null) {
				// Returns the palette index when the colour was given as one, otherwise the stored
				// foreground value.
				return Integer.toString(borderColorIdx >= 0 ? borderColorIdx : borderColorCmp.getForeground());
			}
			break;
		case 427:
			if (rolloverBorderColorCmp != null) {
				return Integer.toString(rolloverBorderColorIdx >= 0 ? rolloverBorderColorIdx : rolloverBorderColorCmp.getForeground());
			}
			break;
		case 409:
			if (disabledColor != null) {
				return disabledColor.toString();
			}
			// Unlike the separate colours, an unset combined disabled colour answers "0" instead
			// of asking the superclass.
			return ("0");
		case 410:
			// A stored palette index is returned as is; otherwise the colour currently on the
			// component is converted through ColorCmp and the palette to an RGB int string, or "0"
			// when the palette has none.
			if (!disabledBackgroundRgb && disabledBackgroundColor != null) {
				return disabledBackgroundColor.toString();
			}
			if (pfld != null && pfld.getDisabledBackground() != null) {
				ColorCmp cc = new ColorCmp(true);
				cc.setBackRGB(pfld.getDisabledBackground().getRGB());
				java.awt.Color c = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(cc.getBackground(), false));
				return c != null ? Integer.toString(c.getRGB()) : "0";
			}
			break;
		case 412:
			if (!disabledForegroundRgb && disabledForegroundColor != null) {
				return disabledForegroundColor.toString();
			}
			if (pfld != null && pfld.getDisabledForeground() != null) {
				ColorCmp cc = new ColorCmp(true);
				cc.setForeRGB(pfld.getDisabledForeground().getRGB());
				java.awt.Color c = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(cc.getForeground(), false));
				return c != null ? Integer.toString(c.getRGB()) : "0";
			}
			break;
		case 414:
			if (rolloverColor != null) {
				return rolloverColor.toString();
			}
			return ("0");
		case 415:
			if (!rolloverBackgroundRgb && rolloverBackgroundColor != null) {
				return rolloverBackgroundColor.toString();
			}
			if (pfld != null && pfld.getRolloverBackground() != null) {
				ColorCmp cc = new ColorCmp(true);
				cc.setBackRGB(pfld.getRolloverBackground().getRGB());
				java.awt.Color c = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(cc.getBackground(), false));
				return c != null ? Integer.toString(c.getRGB()) : "0";
			}
			break;
		case 417:
			if (!rolloverForegroundRgb && rolloverForegroundColor != null) {
				return rolloverForegroundColor.toString();
			}
			if (pfld != null && pfld.getRolloverForeground() != null) {
				ColorCmp cc = new ColorCmp(true);
				cc.setForeRGB(pfld.getRolloverForeground().getRGB());
				java.awt.Color c = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(cc.getForeground(), false));
				return c != null ? Integer.toString(c.getRGB()) : "0";
			}
			break;
		case 498:
			return toggleAttrs;
		}
		return super.getProp(propCode);
	}
	
	boolean getState() {
		return state;
	}
	
	protected void intFocusGained(boolean lstListener) {
	}
	
	public boolean isSelfAct() {
		if (guiComponent != null) {
			return ((MyCheckBox)guiComponent).getSelfAct(); 
		} else {
			return selfAct;
		}
	}

	public void setBorder(boolean b) {
	}
	
	public void setElementAt(int[] index) {
		//nothing to do here.
	}	
	
	public void setImage(int align, int strategy, int imgId, int type) {
		java.awt.Rectangle r = getBounds();
		int w = r.width;
		int h = r.height;
		
		imageId = imgId;
		
		if (w == 0 ||
				!bitmapStyle) {
			return;
		}
		
		image = getLocalImage(imageId);
		
		if (bitmapWidth == 0) {
			bitmapWidth = w;
		}
		
		if (toggle) {
			return;
		}
		PicobolCheckbox chk = (PicobolCheckbox)guiComponent; 
		
		if (guiComponent != null) {
			chk.setImage(image, bitmapWidth, h);
			if (image != null &&
					title != null) {
				chk.setHasBitmap(bitmapStyle);
				chk.setTitle(title);
			}
		}
	}
	
	private void setBitmapNumber(int bitmapNumber,
			PicobolCheckbox chk) {
		this.bitmapNumber = bitmapNumber;
		if (chk != null) {
			chk.setBitmapNumber(this.bitmapNumber);
		}
	}
		
	private void setBitmapDisabled(int bitmapDisabled,
			PicobolCheckbox chk) {
		this.bitmapDisabled = bitmapDisabled;
		if (chk != null) {
			chk.setBitmapDisabled(this.bitmapDisabled);
		}
	}
	
	private void setBitmapDisabledSelected(int bitmapDisabledSelected,
			PicobolCheckbox chk) {
		this.bitmapDisabledSelected = bitmapDisabledSelected;
		if (chk != null) {
			chk.setBitmapDisabledSelected(this.bitmapDisabledSelected);
		}
	}
	
	private void setBitmapPressed(int bitmapPressed,
			PicobolCheckbox chk) {
		this.bitmapPressed = bitmapPressed;
		if (chk != null) {
			chk.setBitmapPressed(this.bitmapPressed);
		}
	}
	
	private void setBitmapRollover(int bitmapRollover,
			PicobolCheckbox chk) {
		this.bitmapRollover = bitmapRollover;
		if (chk != null) {
			chk.setBitmapRollover(this.bitmapRollover);
		}
	}
	
	private void setBitmapSelected(int bitmapSelected,
			PicobolCheckbox chk) {
		this.bitmapSelected = bitmapSelected;
		if (chk != null) {
			chk.setBitmapSelected(this.bitmapSelected);
		}
	}
	
	private void setBitmapRolloverSelected(int bitmapRolloverSelected,
			PicobolCheckbox chk) {
		this.bitmapRolloverSelected = bitmapRolloverSelected;
		if (chk != null) {
			chk.setBitmapRolloverSelected(this.bitmapRolloverSelected);
		}
	}
	
	private void setTitlePosition(int titlePosition,
			PicobolCheckbox ck) {
		this.titlePosition = titlePosition;
		if (ck != null) {
			ck.setTitlePosition(this.titlePosition);
		}
		
	}
	
	private void setBitmapWidth(int bitmapWidth,
			PicobolCheckbox chk) {
		this.bitmapWidth = bitmapWidth; 
		if (chk != null) {
			chk.setBitmapWidth(this.bitmapWidth);
		}
	}
	
	/**
	 * Returns "1" when a property was applied and "0" when it was not; numeric properties leave
	 * "0" if the value does not parse. Values are stored first, so those set before initialize are
	 * applied there.
	 */
	public String setProp(java.lang.Integer propCode, String value, int type) {
		String ret = "0";
		
		int i = 0;
		boolean notaNumber = false;
		boolean rgb = false;
		
		try {
			i = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			notaNumber = true;
		}
		// Either reference may be null before initialize; pckb is also null for toggles, which
		// have no disabled, rollover or bitmap settings.
		MyCheckBox chk = (MyCheckBox)guiComponent; 
		PicobolCheckbox pckb = toggle ? null : (PicobolCheckbox)guiComponent; 

		switch (propCode.intValue()) {
		case 409:
			if (notaNumber == false) {
				disabledColor = i;
				if (pckb != null) {
					java.awt.Color[] cs = getColors(i);
					pckb.setDisabledBackground(cs[0]);
					pckb.setDisabledForeground(cs[1]);
				}
				ret = "1";
			}
			break;
		// The RGB code sets rgb and falls through into the palette-index case, so both share one
		// body; the same pattern repeats for the other separate colours.
		case 411:
			rgb = true;
		case 410:
			if (notaNumber == false) {
				disabledBackgroundColor = i;
				disabledBackgroundRgb = rgb;
				if (pckb != null) {
					pckb.setDisabledBackground(getBackgroundColor(i, rgb));
				}
				ret = "1";
			}
			break;
		case 413:
			rgb = true;
		case 412:
			if (notaNumber == false) {
				disabledForegroundColor = i;
				disabledForegroundRgb = rgb;
				if (pckb != null) {
					pckb.setDisabledForeground(getForegroundColor(i, rgb));
				}
				ret = "1";
			}
			break;
		case 414:
			if (notaNumber == false) {
				rolloverColor = i;
				if (pckb != null) {
					java.awt.Color[] cs = getColors(i);
					pckb.setRolloverBackground(cs[0]);
					pckb.setRolloverForeground(cs[1]);
				}
				ret = "1";
			}
			break;
		case 416:
			rgb = true;
		case 415:
			if (notaNumber == false) {
				rolloverBackgroundColor = i;
				rolloverBackgroundRgb = rgb;
				if (pckb != null) {
					pckb.setRolloverBackground(getBackgroundColor(i, rgb));
				}
				ret = "1";
			}
			break;
		case 418:
			rgb = true;
		case 417:
			if (notaNumber == false) {
				rolloverForegroundColor = i;
				rolloverForegroundRgb = rgb;
				if (pckb != null) {
					pckb.setRolloverForeground(getForegroundColor(i, rgb));
				}
				ret = "1";
			}
			break;
		case 325:
		case 326:
			{
				// A non-negative value under the palette code is an index; the RGB code or a
				// negative value is taken as RGB. A non-numeric value leaves i at 0.
				boolean isRgb = propCode.equals(ParamsValues.getParamValue("BORDER-COLOR-RGB"));
				if (i >= 0 && !isRgb) {
					this.borderColorCmp = new ColorCmp(i);
					borderColorIdx = i;
					borderColor = gf.getRemotePalette().getDefaultColor(borderColorCmp.getForeground());
				} else {
					this.borderColorCmp = new ColorCmp(true); // true rgb
					borderColorIdx = -1;
					borderColorCmp.setForeRGB(i);
					borderColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(
							borderColorCmp.getForeground(), false));
				}
			}
			setBoxedStyle();
			break;
		case 374:
			handleBorderWidths(value);
			setBoxedStyle();
			break;
		case 427:
		case 428:
			{
				boolean isRgb = propCode.equals(ParamsValues.getParamValue("ROLLOVER-BORDER-COLOR-RGB"));
				if (i >= 0 && !isRgb) {
					this.rolloverBorderColorCmp = new ColorCmp(i);
					rolloverBorderColorIdx = i;
					rolloverBorderColor = gf.getRemotePalette().getDefaultColor(rolloverBorderColorCmp.getForeground());
				} else {
					this.rolloverBorderColorCmp = new ColorCmp(true); // true rgb
					rolloverBorderColorIdx = -1;
					rolloverBorderColorCmp.setForeRGB(i);
					rolloverBorderColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(
							rolloverBorderColorCmp.getForeground(), false));
				}
			}
			setRolloverBorderColor();
			break;
		// Both codes set the same bitmap number.
		case 7:
		case 12:
			if (notaNumber == false) {
				setBitmapNumber(i, pckb);
				ret = "1";
			}
			break;
		case 8:
			if (notaNumber == false) {
				setBitmapDisabled(i, pckb);
				ret = "1";
			}
			break;
		case 294:
			if (notaNumber == false) {
				setBitmapDisabledSelected(i, pckb);
				ret = "1";
			}
			break;
		case 295:
			if (notaNumber == false) {
				bitmapScale = i;
				if (pckb != null) {
					pckb.setBitmapScale(bitmapScale);
				}
			}
			break;
		case 13:
			if (notaNumber == false) {
				setBitmapPressed(i, pckb);
				ret = "1";
			}
			break;
		case 14:
			if (notaNumber == false) {
				setBitmapRollover(i, pckb);
				ret = "1";
			}
			break;
		case 16:
			if (notaNumber == false) {
				setBitmapSelected(i, pckb);
				ret = "1";
			}
			break;
		case 15:
			if (notaNumber == false) {
				setBitmapRolloverSelected(i, pckb);
				ret = "1";
			}
			break;
		case 240:
			if (notaNumber == false) {
				setTitlePosition(i, pckb);
				ret = "1";
			}
			break;
		case 20:
			if (notaNumber == false) {
				setBitmapWidth(i, pckb);
				ret = "1";
			}
			break;
		case 320:
			if (notaNumber == false) {
				leftTextAlign = i;
				if (chk != null) {
					chk.setLeftTextAlignment(leftTextAlign);
				}
				ret = "1";
			}
			break;
			
		// The custom on and off strings are stored raw, without parsing, and drive getValue,
		// setValue and getCorrespondingValue.
		case 424:
			checkOffValue = value;
			break;
		case 425:
			checkOnValue = value;
			break;
		case 498:
			toggleAttrs = value;
			// Applied at once only to an existing toggle; otherwise initialize applies the stored
			// text.
			if (toggle && guiComponent != null) {
				setToggleAttributes();
			}
			break;
		default: 
			return super.setProp(propCode, value, type);
		}
		return ret;
	}
	
	/**
	 * Parses text such as "track-radius: 50%; thumb-transition: 0.3s". Each entry is split on ':'
	 * and only the first two parts are used; unknown names are skipped. Each setter sits in its
	 * own try, so a bad value is printed to stderr and the remaining entries still apply.
	 */
	private void setToggleAttributes() {
		final String attrs = (toggleAttrs != null ? toggleAttrs.trim() : null);
		if (attrs == null || attrs.length() == 0) {
			return;
		}
		final PicobolToggleButton button = (PicobolToggleButton) guiComponent;
		final String[] valueAttrs = attrs.split("\\;");
		for (int i = 0; i < valueAttrs.length; i++) {
			final String[] attr = valueAttrs[i].trim().split("\\:");
			// entries without a "name:value" pair are ignored
			if (attr.length < 2) {
				continue;
			}
			final String name = attr[0].trim();
			final String value = attr[1].trim();
			switch (name) {
			case "track-background-color-on":
				try {
					button.setColorOn(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "track-background-color-off":
				try {
					button.setColorOff(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "thumb-background-color-on":
				try {
					button.setColorKnobOn(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "thumb-background-color-off":
				try {
					button.setColorKnobOff(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "disabled-track-background-color-on":
				try {
					button.setDisabledColorOn(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "disabled-track-background-color-off":
				try {
					button.setDisabledColorOff(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "disabled-thumb-background-color-on":
				try {
					button.setDisabledColorKnobOn(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "disabled-thumb-background-color-off":
				try {
					button.setDisabledColorKnobOff(getColor(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "track-radius":
				try {
					button.setTrackRadius(getRadius(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "thumb-radius":
				try {
					button.setThumbRadius(getRadius(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "thumb-transition":
				try {
					button.setThumbTransition(getTime(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			case "on-icon":
				try {
					button.setCheckmark(getCheckmark(value));
				} catch (Exception ex) {
					System.err.println(ex);
				}
				break;
			}
		}
	}

	/**
	 * Accepts a quoted value of at least three characters whose first and last characters are the
	 * same quote. It returns the first inner character, or, after a backslash, the character whose
	 * hexadecimal code follows. Example: "'\41'" gives 0x41, which is 'A'. Anything else throws.
	 */
	private static String getCheckmark(String value) {
		if (value.length() >= 3) {
			final char start = value.charAt(0);
			if ((start == '\'' || start == '"')
					&& value.charAt(value.length() - 1) == start) {
				value = value.substring(1, value.length() - 1);
				if (value.charAt(0) != '\\') {
					return value.substring(0, 1);
				}
				try {
					final int i = Integer.parseInt(value.substring(1), 16);
					return String.valueOf((char) i);
				} catch (NumberFormatException ex) {
				}
			}
		}
		throw new IllegalArgumentException("invalid checkmark: " + value);
	}

	/**
	 * Accepts only "#RRGGBB"; example "#FF8000" gives red 255, green 128, blue 0.
	 */
	private static java.awt.Color getColor(String value) {
		if (value.length() == 7 && value.charAt(0) == '#') {
			return new java.awt.Color(
					Integer.parseInt(value.substring(1, 3), 16),
					Integer.parseInt(value.substring(3, 5), 16),
					Integer.parseInt(value.substring(5), 16));
		}
		throw new IllegalArgumentException("invalid color: " + value);
	}

	/**
	 * Example "50%" gives 50; a value without a trailing '%' throws, and an empty value throws
	 * from charAt.
	 */
	private static int getRadius(String value) {
		if (value.charAt(value.length() - 1) == '%') {
			return Integer.parseInt(value.substring(0, value.length() - 1));
		}
		throw new IllegalArgumentException("invalid radius: " + value);
	}

	/**
	 * "ms" is checked first because it also ends with "s". Examples: "250ms" gives 250, "0.3s"
	 * gives 300.
	 */
	private static int getTime(String value) {
		if (value.endsWith("ms")) {
			return Integer.parseInt(value.substring(0, value.length() - 2));
		}
		if (value.endsWith("s")) {
			return (int)(Float.parseFloat(value.substring(0, value.length() - 1)) * 1000);
		}
		throw new IllegalArgumentException("invalid time: " + value);
	}
	
	/**
	 * Only the row count is kept; the column count is ignored.
	 */
	public void setRowsCols(float newRows, float newCols) {
		rows = newRows;
	}
	
	/**
	 * Each bit is tested on its own, so one call can set or clear several flags at once, each
	 * updating the field and, when present, the component.
	 */
	public void setStyle(int style, boolean set) {
		MyCheckBox chk = (MyCheckBox)guiComponent; 
		PicobolCheckbox pckb = toggle ? null : (PicobolCheckbox)this.guiComponent; 
		if ((style & 0x10000) == 0x10000) {
			this.transparent = set;
			if (chk != null) {
				chk.setOpaque(!transparent);
			}
		}
		if ((style & 0x400000) == 0x400000) {
			selfAct = set;
			if (this.guiComponent != null) {
				this.guiComponent.setSelfAct(selfAct);
			}
		}

		if ((style & 2) == 2) {
			leftText = set;
			if (chk != null) {
				chk.setLeftText(leftText);
			}
		}
		if ((style & 0x200) == 0x200) {
			vtop = set;
			if (pckb != null) {
				pckb.setVTop(vtop);
			}
		}
		
		if ((style & 0x400) == 0x400) {
			multiline = set;
			if (chk != null) {
				chk.setMultiline(multiline);
			}
		}
		
		if ((style & 0x800) == 0x800) {
			flat = set;
			if (pckb != null) {
				pckb.setFlat(set);
			}
		}	
		
		if ((style & 0x8000) == 0x8000) {
			bitmapStyle = set;
			if (pckb != null) {
				pckb.setHasBitmap(bitmapStyle);
			}
		}
		
		// Only recorded; initialize uses it to choose between the switch and the plain checkbox.
		if ((style & 0x20000) == 0x20000) {
			toggle = set;
		}
	}
	
	/**
	 * A title with a mnemonic is re-registered with the window so the old key binding is dropped
	 * first.
	 */
	public void setTitle(String t) {
		title = t;
		if (guiComponent != null) {
			
			MyCheckBox chk = (MyCheckBox)guiComponent;
			if (t != null) {
				chk.setTitle(t);
				if (chk.getMnemonicChar() > 0 && parentWindow != null) {
					parentWindow.removeMnemonic(this);
					parentWindow.addMnemonic(chk.getMnemonicChar(), this);
				}
			} else if (!bitmapStyle && !toggle) {
				((PicobolCheckbox)chk).setBoundsMinimized(x, y, width, height);
			}
		}
	}

	/**
	 * Numbers set the state as non-zero, so "2" checks the box. Other text clears it when no
	 * custom values exist; with custom values it clears on a case-insensitive off match or a blank
	 * value and checks on an on match. Any other text leaves the state unchanged. The input is
	 * returned as given.
	 */
	public String setValue(String val) {
		int newState = -1;
		
		try {
			newState = Integer.parseInt(val.trim());
		} catch (NumberFormatException nfex) {
			valuealpha = val.trim();
			if (valuealpha != null) {
				if (checkOffValue == null && checkOnValue == null) {				
					newState = 0;
				} else if ((checkOffValue != null && valuealpha.equalsIgnoreCase(checkOffValue)) || valuealpha.length() == 0) {
					newState = 0;
				} else if (valuealpha.equalsIgnoreCase(checkOnValue)) {
					newState = 1;
				}
			}
		}
		if (newState != -1) {
			setState(newState != 0);
		}
		return val;
	}

	/**
	 * Removes the property listener first, then the component listeners, before the superclass
	 * tears down the rest.
	 */
	public void destroy() {
		if (gf != null && gf.getCsProperty() != null) {
			gf.getCsProperty().removePropertyChangeListener(pcListener);
		}
		pcListener = null;
		MyCheckBox chk = (MyCheckBox)guiComponent;
		if (chk != null) {
			chk.removeOutAcceptListener();
			chk.removeActionListener(al);
			chk.removeKeyListener(this);
			al = null;
		}
		super.destroy();
	}

	public void handleResponse(int eventType, int response) {
	}

	/**
	 * Flips the selection after a response to the click event type (17, as sent by
	 * responseOnAction) when click override is on, the field is accepting or sits inside a ribbon
	 * tab, the state is 0 to 2, and the factory flag check allows it.
	 */
	public void handleResponse(int newState, RemoteRecordAccept rra) {
		boolean skipWait = false;
		super.handleResponse(newState, rra);
		RemoteBaseGUIControl uponCtrl = getUponCtrl();
		if (uponCtrl!=null && uponCtrl instanceof RemoteTab && ((RemoteTab)uponCtrl).isRibbon()) {
			skipWait = true;
		}
		if (hasClickOverrideFocusChange() &&
				(getActiveAccept() || skipWait)  &&
				(newState == 0 ||
				newState == 1 ||
				newState == 2) &&
				rra.getEventType() == 17 &&
				(gf == null || 
				(!gf.getM31715callsetstatecheckbox() ||
				!isControlEditor() || 
				!hasClickOverrideFocusChange()))) {
			setState(!((MyCheckBox)guiComponent).isSelected());
		}
	}
	
	public void setCols(float newCols) {
	}

	public void setRows(float newRows) {
	}

	public java.awt.Rectangle getRealBounds() {
		java.awt.Rectangle r;
		if (guiComponent != null) {
			r = guiComponent.getBounds();
		} else {
			r = new java.awt.Rectangle(x, y, width, height);
		}
		return r;
	}

	/**
	 * Bitmap controls sized in cells lose 8 px of width and 7 px of height; adjustBounds applies
	 * the same trim to a given rectangle.
	 */
	public java.awt.Rectangle getBounds() {
		java.awt.Rectangle r = getRealBounds();
		
		if (bitmapStyle) {
			if (!sizesInPixel) {
				r.width -= 8;
			}
			if (!linesInPixel) {
				r.height -= 7;
			}
		}
		return r;
	}
	
	/**
	 * Removes the fixed part added by getGUIControlWidth: 43 px for a toggle, 17 px for a plain
	 * checkbox.
	 */
	public java.awt.Rectangle getBoundsWithoutDefaultWidth() {
		java.awt.Rectangle r = getBounds();
		if (toggle) {
			if (r != null && r.width > 0) {
				r.width -= 43;
			}
		} else if (!bitmapStyle && r != null && r.width > 0 ) {
			r.width -= DEFAULT_WIDTH_INSETS;
		}
		return r;
	}
	
	public boolean isInputField() {
		return true;
	}
	
	/**
	 * doClick presses the button for 100 ms, so a mnemonic goes through the same action listener
	 * as a mouse click.
	 */
	protected void processMnemonic(char mnemonic) {
		super.processMnemonic(mnemonic);
		MyCheckBox chk = (MyCheckBox)guiComponent;
		if (chk != null) {
			chk.doClick(100);
		}
	}
	
	/**
	 * An explicit size wins. Non-bitmap controls sized neither in pixels nor in cells get 0;
	 * otherwise the width comes from the title in units of "0", or from its character count when
	 * there is no font.
	 */
	protected float paramgetDefaultWidth(com.veltera.gui.ParamElementSize ps, 
			int propCode) {
		float ret;
		String tmp = null;
		if (ps.sizes > 0) {
			return ps.sizes;
		}
		if (!bitmapStyle || toggle) {
			if (!ps.sizesInPixel && (!bitmapStyle || ps.sizesInCells)
					&& !ps.sizesInCells) {
				return 0;
			}
			if (title != null) {
				tmp = title;
			}
			if (tmp != null) {
				if (font != null) {
					float strw0 = font
							.computeScreenWidth(tmp);
					float width0 = font
							.computeScreenWidth("0");
					ret = strw0 / width0;				
					
					if (toggle) {
						ret += 43 / width0;
					} else {
						ret += (1.2f);
					}
				} else {
					ret = tmp.length();
				}
				return ret;
			}
		}
		return super.paramgetDefaultWidth(ps, propCode);
	}
	
	/**
	 * Width and height are always stored but reach the component only when force is set; the
	 * toggle gets its original height before resizing.
	 */
	public void setSize(int w, int h, boolean force) {
		width = w;
		height = h;
		if (guiComponent != null && force) {
			updateLayoutManager();
			if (toggle) {
				((ToggleButton)guiComponent).setOrigHeight(height);
			}
			guiComponent.setSize(width, height);
		}
	}

	public String getType() {
		return "checkbox";
	}

	/**
	 * Flips the selection and queues the same accept event a click would send.
	 */
	public void startCellEditing() {
		MyCheckBox chk = (MyCheckBox)guiComponent;
		chk.setSelected(!chk.isSelected());
		setState(chk.isSelected());
		pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(16, 17, ActionEvent.ACTION_PERFORMED)), 4);
	}
	
	public RemoteBaseGUIControl renderClone() {
		return renderClone(false, null);
	}
	
	/**
	 * Object.clone copies fields shallowly, so the listeners and the image are dropped first; the
	 * clone then builds its own component. This instance no longer receives its component's events
	 * afterwards.
	 */
	public RemoteBaseGUIControl renderClone(boolean copyLabel, Dimension preferredSize) {
		MyCheckBox chk = (MyCheckBox)guiComponent;
		chk.removeOutAcceptListener();
		chk.removeActionListener(al);
		chk.removeKeyListener(this);
		image = null;
		RemoteCheckBox cl = null;
		try {
			cl = (RemoteCheckBox)clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		cl.setComponent(null);
		cl.setActiveAccept(true, null);
		cl.initialize();
		return cl; 
	}
	
	public Dimension getRendererSize() {
		java.awt.Dimension size = null;
		if (guiComponent != null) {
			size = guiComponent.getSize();
		} else {
			size = new java.awt.Dimension(width, height);
		}
		// A missing width is taken from the title length treated as cells, then from the default
		// width.
		if (size.width == 0) { 
			if (title != null && title.length() > 0) {
				size.width = getGUIControlWidth(title.length());
			} 
			if (size.width == 0) {
				size.width = (int)getDefaultWidth();
			}
		}
		if (size.height == 0) { 
			size.height = (int)getDefaultHeight();
		}
		
		// A toggle is never smaller than its track plus 3 px; without a component it assumes a 40
		// by 20 track, which gives 43 by 23.
		if (toggle) {
			final int trackWidth;
			final int trackHeight;
			if (guiComponent != null) {
				trackWidth = ((ToggleButton)guiComponent).getTrackWidth();
				trackHeight = ((ToggleButton)guiComponent).getTrackHeight();
			} else {
				trackWidth = 40;
				trackHeight = 20;
			}
			size.width = Math.max(size.width, trackWidth + 3);
			size.height = Math.max(size.height, trackHeight + 3);
		} else if (!bitmapStyle) {
			if (size.width < DEFAULT_WIDTH_INSETS) {
				size.width = (int)DEFAULT_WIDTH_INSETS;
			}
			if (size.height < MINIMUM_HEIGHT) {
				size.height = (int)MINIMUM_HEIGHT;
			}
		}
		return size;
	}
	
	protected boolean mustreceivepressed() {
		return true;
	}
	
	public void adjustBounds(java.awt.Rectangle r) {
		if (bitmapStyle && !toggle) {
			if (!sizesInPixel) {
				r.width -= 8;
			}
			if (!linesInPixel) {
				r.height -= 7;
			}
		}
	}

	/**
	 * Maps "0" or blank to checkOffValue and "1" to checkOnValue; example with only on value "Y":
	 * "1" gives "Y" and "0" stays "0".
	 */
	public String getCorrespondingValue(String value) {
		String returnVal = value;
		if (value != null && value.length() > 0) {		
			if ((checkOffValue != null && value.equalsIgnoreCase(DEFAULT_OFF_VALUE)) || value.trim().length() == 0) {				
				returnVal = checkOffValue;
			} else if (checkOnValue != null && value.equalsIgnoreCase(DEFAULT_ON_VALUE)) {
				returnVal = checkOnValue;
			}	
		}
		return returnVal; 
	}
	
	public javax.swing.JComponent getDragDropComponent() {
		return (javax.swing.JComponent)guiComponent;
	}
	
	/**
	 * Applies a custom border only when border widths exist; borderColor may still be null if no
	 * colour was set.
	 */
	protected void setBoxedStyle() {
		MyCheckBox chk = (MyCheckBox) guiComponent;
		if (chk != null && borderWidths != null && borderWidths.size() > 0) {
			chk.setCustomBorder(borderWidths, borderColor);
		}
	}

	private void setRolloverBorderColor() {
		final MyCheckBox chk = (MyCheckBox) guiComponent;
		if (chk != null) {
			chk.setRolloverBorderColor(rolloverBorderColor);
		}
	}

	/**
	 * Clearing the armed state keeps the button release that ends the drag from firing an action.
	 */
	public void dragGestureRecognized(DragGestureEvent dge) {
		if (guiComponent != null && !toggle) {
			((PicobolCheckbox)guiComponent).getModel().setArmed(false);
		}
		super.dragGestureRecognized(dge);
	}
	
	/**
	 * An empty value is passed on as "0", which is then returned; any other value returns null.
	 */
	public String putEditorValue(String val) {		
		String ret = null;
		if (val != null && val.length() == 0) {
			ret = DEFAULT_OFF_VALUE;
			val = ret;
		}		
		super.putEditorValue(val);		
		return ret;
	}	
}
