/*
 * Runs a checkbox control that is driven remotely. Its settings (title, checked state, style bits,
 * bitmap indexes, disabled and rollover colors) live in fields, and each change is mirrored onto a
 * PicobolCheckbox once initialize has created one, so setters may run before or after the
 * component exists. Numeric property codes come in through setProp and go out through getProp,
 * style bits come through setStyle, and the checked state comes through setValue as integer text.
 * A user click goes from the action listener to responseOnAction, which keeps or reverts the new
 * selection and pushes an accept event; handleResponse may toggle it again later. Sizes are
 * converted between character cells and pixels using the font, a 17-pixel width inset and a
 * 15-pixel height floor.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.ParamElementSize;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every setter writes its field first and touches the component only when guiComponent is
 * non-null; initialize then replays the stored fields, so either order of calls leaves the
 * component in the same state.
 */
public class RemoteCheckBox extends RemoteBaseGUIControl {

    /**
     * Pixel padding added when columns become pixels in getGUIControlWidth and removed in getSizes
     * and getBoundsWithoutDefaultWidth, which keeps those conversions inverse to each other.
     */
    private static final float DEFAULT_WIDTH_INSETS = 17.0f;
    /**
     * Pixel floor used for heights in getGUIControlHeight and getRendererSize, and the default
     * height reported in bitmap style.
     */
    private static final float MINIMUM_HEIGHT = 15.0f;

    private String title;
    /**
     * Checked state is kept here so it survives until the component exists; setState keeps this
     * field and the component in step.
     */
    private boolean state;
    /**
     * Self-act flag from style bit 0x400000; isSelfAct prefers the component's copy once it
     * exists.
     */
    private boolean selfAct;
    private boolean transparent;
    private boolean leftText;
    private int leftTextAlign;
    /**
     * Row count from setRowsCols, read only in initialize, where two or more rows turn multiline
     * on when multilineByRows is set.
     */
    private float rows;
    /**
     * Bitmap indexes for each visual state, stored from setProp codes and handed to the component
     * by initialize or by the private setters below.
     */
    private int bitmapNumber;
    private int bitmapDisabled;
    private int bitmapDisabledSelected;
    private int bitmapPressed;
    private int bitmapSelected;
    private int bitmapRollover;
    private int bitmapRolloverSelected;
    /**
     * Width of one bitmap frame; when it is still zero, setImage fills it with the control's bound
     * width.
     */
    private int bitmapWidth;
    private boolean flat;
    private boolean multiline;
    private boolean vtop;
    private int titlePosition;
    private ActionListener actionListener;
    /**
     * Key last passed to setImage; -1 means none was given, so initialize does not try to load an
     * image.
     */
    private int imageId = -1;
    private Image image;

    /**
     * Combined disabled color: getColors splits it into background at index 0 and foreground at
     * index 1, and initialize uses it in place of the separate disabled colors whenever it is set.
     */
    private Integer disabledColor;
    private Integer disabledBackgroundColor;
    private Integer disabledForegroundColor;
    /**
     * True when the matching color came from an RGB code (411 or 413); getProp then reads the
     * color back from the component instead of returning the stored number.
     */
    private boolean disabledBackgroundRgb;
    private boolean disabledForegroundRgb;
    private Integer rolloverColor;
    private Integer rolloverBackgroundColor;
    private Integer rolloverForegroundColor;
    /**
     * Same meaning as the disabled flags, for the rollover colors set through codes 416 and 418.
     */
    private boolean rolloverBackgroundRgb;
    private boolean rolloverForegroundRgb;

    /**
     * Read once from the factory properties under the key shown, defaulting to false; initialize
     * is its only reader.
     */
    private final boolean multilineByRows;

    public RemoteCheckBox(GuiFactoryImpl gf) {
        super(gf);
        multilineByRows = gf.getCsProperty().get("veltera.m25647", false);
    }

    @Override
    public void displayProp() {
    }

    @Override
    public float getDefaultWidth() {
        // Bitmap style uses a fixed 16. Otherwise the title's screen width is expressed in widths
        // of "0" plus 1.2, e.g. a 30-pixel title with a 10-pixel "0" gives 3 + 1.2 = 4.2. A null
        // or empty title gives 0.
        float width = 0;
        if (bitmapStyle) {
            width = 16;
        } else if (title != null && title.length() > 0) {
            width = font.computeScreenWidth(title) / font.computeScreenWidth("0") + 1.2f;
        }
        return width;
    }

    @Override
    public float getDefaultHeight() {
        // Bitmap sizes are pixels, so the pixel floor is reported; text style reports one line.
        if (bitmapStyle) {
            return MINIMUM_HEIGHT;
        } else {
            return 1;
        }
    }

    @Override
    public int getGUIControlHeight(float h) {
        // Bitmap style takes h as pixels, and text style multiplies lines by the font height.
        // Either way the result is floored at 15, e.g. a 12-pixel font with h = 1 gives 12, which
        // is raised to 15.
        int height;
        if (bitmapStyle) {
            height = (int) h;
        } else {
            height = (int) (font.getHeight() * h);
        }
        if (height < MINIMUM_HEIGHT) {
            height = (int) MINIMUM_HEIGHT;
        }
        return height;
    }

    @Override
    public int getGUIControlWidth(float w) {
        // Text width is columns times the font's character width plus the 17-pixel inset,
        // truncated: w = 10 with a 7-pixel width gives 70 + 17 = 87. Zero or negative w stays 0
        // rather than becoming a bare 17.
        int width = 0;
        if (bitmapStyle) {
            width = (int) w;
        } else {
            if (w > 0) {
                width = (int) (font.getWidth() * w + DEFAULT_WIDTH_INSETS);
            }
        }
        return width;
    }

    @Override
    public float getSizes() {
        // The component's preferred size is used only when the base reports 0, which relies on
        // guiComponent already existing. In text style it inverts getGUIControlWidth, so a
        // preferred width of 87 with a 7-pixel font gives (87 - 17) / 7 = 10 columns.
        float w = super.getSizes();
        if (w == 0) {
            Dimension dim = guiComponent.getPreferredSize();
            if (bitmapStyle) {
                w = dim.width;
            } else {
                w = (dim.width - DEFAULT_WIDTH_INSETS)  / font.getWidth();
            }
        }
        return w;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        // The state is reported as "1" or "0", a form setValue accepts back.
        if (getState()) {
            return "1";
        }
        return "0";
    }

    @Override
    public void initialize() {
        // A second call returns at once, so an existing component and its listeners are not
        // replaced; renderClone clears the component on its copy to get a fresh one.
        if (guiComponent != null) {
            return;
        }
        guiComponent = new PicobolCheckbox();
        final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
        // The outgoing-accept listener is registered before the base initialization runs, and the
        // stored fields are applied only after it.
        cb.addOutAcceptListener(this);
        super.intInitialize();

        // && binds tighter than ||, so this reads multiline OR (multilineByRows AND rows >= 2);
        // with the property off, rows alone never turn multiline on.
        cb.setMultiline(multiline || multilineByRows && rows >= 2);
        cb.setHasBitmap(bitmapStyle);

        // An image requested through setImage before the control had a width is loaded now from
        // the stored key.
        if (image == null && imageId >= 0) {
            setImage(1, 1, imageId, 1);
        }
        // Here left text is pushed only when it is true and the style is not bitmap, while
        // setStyle pushes it in every case.
        if (!bitmapStyle) {
            if (leftText) {
                cb.setLeftText(leftText);
            }
        }
        // A zero title position is not sent, so the component keeps its own setting.
        if (titlePosition > 0) {
            cb.setTitlePosition(titlePosition);
        }
        cb.setLeftTextAlignment(leftTextAlign);
        cb.setVTop(vtop);
        // Going through setTitle rather than cb.setTitle also registers the mnemonic with the
        // parent window, or hands the bounds to setBoundsMinimized when the title is null.
        setTitle(title);

        cb.setBitmapWidth(bitmapWidth);
        cb.setBitmapNumber(bitmapNumber);
        cb.setBitmapDisabled(bitmapDisabled);
        cb.setBitmapDisabledSelected(bitmapDisabledSelected);
        cb.setBitmapRollover(bitmapRollover);
        cb.setBitmapPressed(bitmapPressed);
        cb.setBitmapSelected(bitmapSelected);
        cb.setBitmapRolloverSelected(bitmapRolloverSelected);

        // The combined disabled color takes precedence, and the separate background and foreground
        // values apply only when it is unset; the rollover block below follows the same rule.
        if (disabledColor != null) {
            final Color colors[] = getColors(disabledColor);
            cb.setDisabledBackground(colors[0]);
            cb.setDisabledForeground(colors[1]);
        } else {
            if (disabledBackgroundColor != null) {
                cb.setDisabledBackground(getBackgroundColor(disabledBackgroundColor,
                                                            disabledBackgroundRgb));
            }
            if (disabledForegroundColor != null) {
                cb.setDisabledForeground(getForegroundColor(disabledForegroundColor,
                                                            disabledForegroundRgb));
            }
        }

        if (rolloverColor != null) {
            final Color colors[] = getColors(rolloverColor);
            cb.setRolloverBackground(colors[0]);
            cb.setRolloverForeground(colors[1]);
        } else {
            if (rolloverBackgroundColor != null) {
                cb.setRolloverBackground(getBackgroundColor(rolloverBackgroundColor,
                                                            rolloverBackgroundRgb));
            }
            if (rolloverForegroundColor != null) {
                cb.setRolloverForeground(getForegroundColor(rolloverForegroundColor,
                                                            rolloverForegroundRgb));
            }
        }

        // setState changes the component's selection only when it differs from the stored state.
        guiComponent.setSelfAct(selfAct);
        setState(state);
        cb.setFlat(flat);
        cb.setOpaque(!transparent);
        // The listener is kept in a field so that destroy and renderClone can remove this exact
        // instance.
        cb.addActionListener(actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // When skipNextEvent is set, the click is undone by flipping the selection back
                // and no event is pushed; the flag is cleared after every click in both cases.
                if (skipNextEvent) {
                    setState(!cb.isSelected());
                } else {
                    responseOnAction(e);
                }
                skipNextEvent = false;
            }
        });
        guiComponent.addKeyListener(this);
        usedtorender = true;
    }

    /**
     * Handles a real click: stops the parent window's timer, builds an accept record carrying the
     * click's event id, decides whether the new selection stands, and pushes the event with 4 in
     * every case.
     */
    void responseOnAction(ActionEvent e) {
        if (parentWindow != null) {
            ((RemoteDisplayWindow) parentWindow).stopTimer();
        }
        CobolEventCouple cec = new CobolEventCouple(this, new RemoteRecordAccept(
                16,
                17, e.getID()));
        // Parsed as clickOverride || ((!activeAccept || protected) && !selfAct). With
        // click-override, the toggle is reverted regardless of self-act and the record is marked
        // to ask for a response and wait. Without it, an inactive or protected field that is not
        // self-act reverts the click.
        if (hasClickOverrideFocusChange() ||
            (!getActiveAccept() || isProtectedField()) &&
            !isSelfAct()) {
            if (hasClickOverrideFocusChange()) {
                cec.getRemoteRecordAccept().setResponse(true);
                cec.getRemoteRecordAccept().setWait(true);
            }
            setState(!((PicobolCheckbox) guiComponent).isSelected());
        } else {
            // Accepted click: the field takes the component's new selection directly, with no
            // further component change.
            state = ((PicobolCheckbox) guiComponent).isSelected();
        }
        pushEvent(cec, 4);
    }

    /**
     * Stores b and pushes it to the component only when the two differ, so repeated calls with the
     * same value leave the component untouched.
     */
    void setState(boolean b) {
        this.state = b;
        if (guiComponent != null && ((PicobolCheckbox) guiComponent)
                .isSelected() != b) {
            ((PicobolCheckbox) guiComponent).setSelected(b);
        }
    }

    @Override
    public String getProp(int propert) {
        // cb may be null here; each color case that needs the component breaks out to
        // super.getProp when it is missing.
        PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
        Color color;
        ColorCmp c;
        switch (propert) {
        // The stored combined color as text, or "0" when none was set.
        case 409:
            if (disabledColor != null) {
                return disabledColor.toString();
            }
            return "0";
        case 410:
            // When the value came from an RGB code or nothing was stored, the color is read back
            // from the component, passed through ColorCmp and the remote palette's default color,
            // and returned as a signed RGB int, or 0 when the palette gives none. A value stored
            // through 410 is returned as stored.
            if (disabledBackgroundRgb || disabledBackgroundColor == null) {
                if (cb == null || cb.getDisabledBackground() == null) {
                    break;
                }
                c = new ColorCmp(true);
                color = cb.getDisabledBackground();
                c.setBackRGB(color.getRGB());
                color = ((GuiFactoryImpl) gf).getRemotePalette().getDefaultColor(ColorCmp
                                                                       .getRealColor(c.getBackground(),
                                                                                     false));
                return Integer.toString(color != null ? color.getRGB() : 0);
            }
            return disabledBackgroundColor.toString();
        // Same rule as 410, applied to the disabled foreground.
        case 412:
            if (disabledForegroundRgb || disabledForegroundColor == null) {
                if (cb == null || cb.getDisabledForeground() == null) {
                    break;
                }
                c = new ColorCmp(true);
                color = cb.getDisabledForeground();
                c.setForeRGB(color.getRGB());
                color = ((GuiFactoryImpl) gf).getRemotePalette().getDefaultColor(ColorCmp
                                                                       .getRealColor(c.getForeground(),
                                                                                     false));
                return Integer.toString(color != null ? color.getRGB() : 0);
            }
            return disabledForegroundColor.toString();
        // Same as 409, for the combined rollover color.
        case 414:
            if (rolloverColor != null) {
                return rolloverColor.toString();
            }
            return "0";
        // Same rule as 410, for the rollover background and its RGB flag.
        case 415:
            if (rolloverBackgroundRgb || rolloverBackgroundColor == null) {
                if (cb == null || cb.getRolloverBackground() == null) {
                    break;
                }
                c = new ColorCmp(true);
                color = cb.getRolloverBackground();
                c.setBackRGB(color.getRGB());
                color = ((GuiFactoryImpl) gf).getRemotePalette().getDefaultColor(ColorCmp
                                                                       .getRealColor(c.getBackground(),
                                                                                     false));
                return Integer.toString(color != null ? color.getRGB() : 0);
            }
            return rolloverBackgroundColor.toString();
        // Same rule as 410, for the rollover foreground and its RGB flag.
        case 417:
            if (rolloverForegroundRgb || rolloverForegroundColor == null) {
                if (cb == null || cb.getRolloverForeground() == null) {
                    break;
                }
                c = new ColorCmp(true);
                color = cb.getRolloverForeground();
                c.setForeRGB(color.getRGB());
                color = ((GuiFactoryImpl) gf).getRemotePalette().getDefaultColor(ColorCmp
                                                                       .getRealColor(c.getForeground(),
                                                                                     false));
                return Integer.toString(color != null ? color.getRGB() : 0);
            }
            return rolloverForegroundColor.toString();
        }
        return super.getProp(propert);
    }

    boolean getState() {
        return state;
    }

    @Override
    protected void intFocusGained(boolean temporary) {
    }

    @Override
    public boolean isSelfAct() {
        // Once the component exists, its flag is the source of truth; before that, the stored
        // field is.
        if (guiComponent != null) {
            return guiComponent.getSelfAct();
        }
        return selfAct;
    }

    /**
     * Border and element settings are ignored by this control, because both bodies are empty.
     */
    @Override
    public void setBorder(boolean border) {
    }

    @Override
    public void setElementAt(int[] elements) {
    }

    @Override
    public void setImage(int op1, int op2, int key, int direction) {
        // Records key first. Nothing else happens while the width is 0 or the style is not bitmap,
        // and initialize retries later with the stored key.
        Rectangle bnd = getBounds();
        int w = bnd.width, h = bnd.height;
        imageId = key;
        if (w != 0) {
            if (bitmapStyle) {
                image = getLocalImage(imageId);
                // A zero frame width defaults to the whole bound width, e.g. a 48-pixel-wide
                // control shows a 48-pixel frame.
                if (bitmapWidth == 0) {
                    bitmapWidth = w;
                }
                // Casting a null component gives null, so the guiComponent check below is what
                // guards cb.
                final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
                if (guiComponent != null) {
                    cb.setImage(image, bitmapWidth, h);
                    // The bitmap flag and title are pushed again only when an image was found and
                    // a title exists.
                    if (image != null && title != null) {
                        cb.setHasBitmap(bitmapStyle);
                        cb.setTitle(title);
                    }
                }
            }
        }
    }

    /**
     * Each private setter stores the value so initialize can apply it later, and forwards it at
     * once when the component already exists.
     */
    private void setBitmapNumber(int value, PicobolCheckbox cb) {
        bitmapNumber = value;
        if (cb != null) {
            cb.setBitmapNumber(bitmapNumber);
        }
    }

    private void setBitmapDisabled(int value, PicobolCheckbox cb) {
        bitmapDisabled = value;
        if (cb != null) {
            cb.setBitmapDisabled(bitmapDisabled);
        }
    }

    private void setBitmapDisabledSelected(int value, PicobolCheckbox cb) {
        bitmapDisabledSelected = value;
        if (cb != null) {
            cb.setBitmapDisabledSelected(bitmapDisabledSelected);
        }
    }

    private void setBitmapPressed(int value, PicobolCheckbox cb) {
        bitmapPressed = value;
        if (cb != null) {
            cb.setBitmapPressed(bitmapPressed);
        }
    }

    private void setBitmapRollover(int value, PicobolCheckbox cb) {
        bitmapRollover = value;
        if (cb != null) {
            cb.setBitmapRollover(bitmapRollover);
        }
    }

    private void setBitmapSelected(int value, PicobolCheckbox cb) {
        bitmapSelected = value;
        if (cb != null) {
            cb.setBitmapSelected(bitmapSelected);
        }
    }

    private void setBitmapRolloverSelected(int value, PicobolCheckbox cb) {
        bitmapRolloverSelected = value;
        if (cb != null) {
            cb.setBitmapRolloverSelected(bitmapRolloverSelected);
        }
    }

    private void setTitlePosition(int value, PicobolCheckbox cb) {
        this.titlePosition = value;
        if (cb != null) {
            cb.setTitlePosition(titlePosition);
        }
    }

    private void setBitmapWidth(int value, PicobolCheckbox cb) {
        this.bitmapWidth = value;
        if (cb != null) {
            cb.setBitmapWidth(bitmapWidth);
        }
    }

    @Override
    public String setProp(Integer propert, String value, int handleClient) {
        // Each code handled here answers "1" on success and "0" when value is not an integer,
        // leaving the field unchanged; e.g. "abc" for code 20 returns "0". Codes not listed go to
        // super.setProp with the raw text, whether or not it parsed.
        String returnString = "0";
        int intValue = 0;
        boolean wrongValue = false;
        try {
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            wrongValue = true;
        }
        final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
        // set by the *_RGB properties, which fall through to their plain counterpart
        boolean rgb = false;
        switch (propert) {
        case 8:
            if (!wrongValue) {
                setBitmapDisabled(intValue, cb);
                returnString = "1";
            }
            break;
        case 294:
            if (!wrongValue) {
                setBitmapDisabledSelected(intValue, cb);
                returnString = "1";
            }
            break;
        // Codes 7 and 12 both set the normal bitmap index.
        case 7:
        case 12:
            if (!wrongValue) {
                setBitmapNumber(intValue, cb);
                returnString = "1";
            }
            break;
        case 13:
            if (!wrongValue) {
                setBitmapPressed(intValue, cb);
                returnString = "1";
            }
            break;
        case 14:
            if (!wrongValue) {
                setBitmapRollover(intValue, cb);
                returnString = "1";
            }
            break;
        case 15:
            if (!wrongValue) {
                setBitmapRolloverSelected(intValue, cb);
                returnString = "1";
            }
            break;
        case 16:
            if (!wrongValue) {
                setBitmapSelected(intValue, cb);
                returnString = "1";
            }
            break;
        case 20:
            if (!wrongValue) {
                setBitmapWidth(intValue, cb);
                returnString = "1";
            }
            break;
        case 320:
            if (!wrongValue) {
                leftTextAlign = intValue;
                if (cb != null) {
                    cb.setLeftTextAlignment(leftTextAlign);
                }
                returnString = "1";
            }
            break;
        case 240:
            if (!wrongValue) {
                setTitlePosition(intValue, cb);
                returnString = "1";
            }
            break;
        // Storing the combined value does not clear the separate disabled colors; only initialize
        // gives the combined one precedence.
        case 409:
            if (!wrongValue) {
                disabledColor = intValue;
                if (cb != null) {
                    final Color colors[] = getColors(intValue);
                    cb.setDisabledBackground(colors[0]);
                    cb.setDisabledForeground(colors[1]);
                }
                returnString = "1";
            }
            break;
        // 411 sets rgb and falls through to 410, so both codes store the same field and differ
        // only in the flag that getBackgroundColor and getProp read.
        case 411:
            rgb = true;
        case 410:
            if (!wrongValue) {
                disabledBackgroundColor = intValue;
                disabledBackgroundRgb = rgb;
                if (cb != null) {
                    cb.setDisabledBackground(getBackgroundColor(intValue, rgb));
                }
                returnString = "1";
            }
            break;
        // Same fall-through: 413 is 412 with the RGB flag set.
        case 413:
            rgb = true;
        case 412:
            if (!wrongValue) {
                disabledForegroundColor = intValue;
                disabledForegroundRgb = rgb;
                if (cb != null) {
                    cb.setDisabledForeground(getForegroundColor(intValue, rgb));
                }
                returnString = "1";
            }
            break;
        case 414:
            if (!wrongValue) {
                rolloverColor = intValue;
                if (cb != null) {
                    final Color colors[] = getColors(intValue);
                    cb.setRolloverBackground(colors[0]);
                    cb.setRolloverForeground(colors[1]);
                }
                returnString = "1";
            }
            break;
        // Same fall-through: 416 is 415 with the RGB flag set, and 418 below is 417 with it set.
        case 416:
            rgb = true;
        case 415:
            if (!wrongValue) {
                rolloverBackgroundColor = intValue;
                rolloverBackgroundRgb = rgb;
                if (cb != null) {
                    cb.setRolloverBackground(getBackgroundColor(intValue, rgb));
                }
                returnString = "1";
            }
            break;
        case 418:
            rgb = true;
        case 417:
            if (!wrongValue) {
                rolloverForegroundColor = intValue;
                rolloverForegroundRgb = rgb;
                if (cb != null) {
                    cb.setRolloverForeground(getForegroundColor(intValue, rgb));
                }
                returnString = "1";
            }
            break;
        default:
            return super.setProp(propert, value, handleClient);
        }
        return returnString;
    }

    /**
     * Only the row count is kept; columns are ignored, and rows affect multiline only at
     * initialize time.
     */
    @Override
    public void setRowsCols(float r, float c) {
        this.rows = r;
    }

    /**
     * Each bit in value selects one setting and set turns it on or off, so one call can change
     * several, e.g. 0x0C00 sets multiline and flat together. Fields always change, and the
     * component follows when it exists.
     */
    @Override
    public void setStyle(int value, boolean set) {
        final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;

        // Transparency maps to the inverse of opacity.
        if ((value & 0x10000) == 0x10000) {
            transparent = set;
            if (guiComponent != null) {
                ((PicobolCheckbox) guiComponent).setOpaque(!transparent);
            }
        }

        if ((value & 0x400000) == 0x400000) {
            selfAct = set;
            if (getComponent() != null) {
                getComponent().setSelfAct(selfAct);
            }
        }
        if ((value & 0x0002) == 0x0002) {  // left text
            leftText = set;
            if (cb != null) {
                cb.setLeftText(leftText);
            }
        }
        if ((value & 0x200) == 0x200) {
            vtop = set;
            if (cb != null) {
                cb.setVTop(vtop);
            }
        }
        if ((value & 0x400) == 0x400) {
            multiline = set;
            if (cb != null) {
                cb.setMultiline(multiline);
            }
        }
        if ((value & 0x800) == 0x800) {
            flat = set;
            if (cb != null) {
                cb.setFlat(set);
            }
        }
        // bitmapStyle is also read by the size and bounds methods, so changing it alters later
        // size conversions.
        if ((value & 0x8000) == 0x8000) {
            bitmapStyle = set;
            if (cb != null) {
                cb.setHasBitmap(bitmapStyle);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        if (guiComponent != null) {
            final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
            if (title != null) {
                cb.setTitle(title);
                // The mnemonic is removed and re-added so the parent window keeps only the current
                // character for this control.
                if (cb.getMnemonicChar() > 0 && parentWindow != null) {
                    parentWindow.removeMnemonic(this);
                    parentWindow.addMnemonic(cb.getMnemonicChar(), this);
                }
            } else if (!bitmapStyle) {
                cb.setBoundsMinimized(x, y, width, height);
            }
        }
    }

    @Override
    public String setValue(String value) {
        // Surrounding blanks are trimmed, and any nonzero integer checks the box: " 2 " checks it
        // and is returned as given, "0" clears it, and "x" returns null with the state untouched.
        try {
            // value has to be either zero or non-zero
            int null_check = Integer.parseInt(value.trim());
            setState(null_check != 0);
            return value;
        } catch (NumberFormatException e) {
            return null; // return null in case of parsing error.
        }
    }

    @Override
    public void destroy() {
        // Removes the listeners added by initialize before the base teardown; a control that was
        // never initialized goes straight to super.destroy.
        final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
        if (cb != null) {
            cb.removeOutAcceptListener();
            cb.removeActionListener(actionListener);
            cb.removeKeyListener(this);
            actionListener = null;
        }
        super.destroy();
    }

    public void handleResponse(int arg0, int arg1) {
    }

    @Override
    public void handleResponse(int response, RemoteRecordAccept rra) {
        // For click-override controls only, a response of 0 to an event of type 17 flips the
        // selection again, reapplying the click that responseOnAction reverted while waiting.
        if (hasClickOverrideFocusChange() && response == 0 &&
            rra.getEventType() == 17) {
            setState(!((PicobolCheckbox) guiComponent).isSelected());
        }
    }

    /**
     * Column and row setters have empty bodies; rows reach this control only through setRowsCols.
     */
    @Override
    public void setCols(float f) {
    }

    @Override
    public void setRows(float r) {
    }

    @Override
    public Rectangle getRealBounds() {
        // Before the component exists, the stored position and size are used.
        Rectangle bounds;
        if (guiComponent != null) {
            bounds = guiComponent.getBounds();
        } else {
            bounds = new Rectangle(x, y, width, height);
        }
        return bounds;
    }

    @Override
    public Rectangle getBounds() {
        // In bitmap style, any dimension not given in pixels shrinks, by 8 in width and 7 in
        // height, e.g. 40 x 30 becomes 32 x 23. The rectangle from getRealBounds is changed in
        // place.
        final Rectangle realBounds = getRealBounds();
        if (bitmapStyle) {
            if (!sizesInPixel) {
                realBounds.width -= 8;
            }
            if (!linesInPixel) {
                realBounds.height -= 7;
            }
        }
        return realBounds;
    }

    @Override
    public Rectangle getBoundsWithoutDefaultWidth() {
        // Text style removes the 17-pixel inset from a positive width, e.g. 87 becomes 70, and the
        // float result is truncated back to int.
        Rectangle realBounds = getBounds();
        if (!bitmapStyle && realBounds != null && realBounds.width > 0) {
            realBounds.width -= DEFAULT_WIDTH_INSETS;
        }
        return realBounds;
    }

    @Override
    public boolean isInputField() {
        return true;
    }

    @Override
    protected void processMnemonic(char c) {
        // After the base handling, a click with argument 100 is simulated on the component when it
        // exists.
        super.processMnemonic(c);
        final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
        if (cb != null) {
            cb.doClick(100);
        }
    }

    @Override
    protected float paramgetDefaultWidth(ParamElementSize param, int prop) {
        String val = null;
        float width = 0;
        // An explicit size wins. In text style the condition reduces to sizesInPixel ||
        // sizesInCells, since the middle term is false there. The title is then measured as in
        // getDefaultWidth, falling back to its character count without a font and to the base with
        // no title; neither flag gives 0, and bitmap style uses the base.
        if (param.sizes > 0) {
            return param.sizes;
        }
        if (!bitmapStyle) {
            if (param.sizesInPixel || !(!bitmapStyle || param.sizesInCells) || param.sizesInCells) {
                if (title != null) {
                    val = title;
                }
                if (val != null) {
                    if (font != null) {
                        width = font.computeScreenWidth(val) / font.computeScreenWidth("0") + 1.2f;
                    } else {
                        width = title.length();
                    }
                } else {
                    width = super.paramgetDefaultWidth(param, prop);
                }
            } else {
                width = 0;
            }
        } else {
            width = super.paramgetDefaultWidth(param, prop);
        }
        return width;
    }

    @Override
    public void setSize(int w, int h, boolean isWidthAlZero) {
        // The size is always stored, but the layout update and component resize happen only when
        // the caller's flag is true.
        width = w;
        height = h;
        if (guiComponent != null && isWidthAlZero) {
            updateLayoutManager();
            guiComponent.setSize(width, height);
        }
    }

    @Override
    public String getType() {
        return "checkbox";
    }

    /**
     * Toggles the selection, copies it into state and pushes an accept event like responseOnAction
     * does, but with the fixed id 1001 and without the active-accept check.
     */
    @Override
    public void startCellEditing() {
        ((PicobolCheckbox) guiComponent)
                .setSelected(!((PicobolCheckbox) guiComponent).isSelected());
        setState(((PicobolCheckbox) guiComponent).isSelected());
        pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(
                16,
                17, 1001)),
                4);
    }

    @Override
    public RemoteBaseGUIControl renderClone() {
        return renderClone(false, null);
    }

    @Override
    public RemoteBaseGUIControl renderClone(boolean exact, Dimension newSize) {
        // Listeners are detached from the current component and the image is dropped before the
        // shallow copy. Clearing the copy's component lets initialize pass its guard and build a
        // new checkbox with fresh listeners from the copied fields. The original component keeps
        // none of these listeners afterwards.
        final PicobolCheckbox cb = (PicobolCheckbox) guiComponent;
        cb.removeOutAcceptListener();
        cb.removeActionListener(actionListener);
        cb.removeKeyListener(this);
        image = null;
        // clone object
        RemoteCheckBox cloned = null;
        try {
            cloned = (RemoteCheckBox) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        cloned.setComponent(null);
        cloned.initialize();
        return cloned;
    }

    public Dimension getRendererSize() {
        // Width falls back to the title length taken as columns, e.g. 6 characters with a 7-pixel
        // font gives 6 * 7 + 17 = 59, then to getDefaultWidth; height falls back to
        // getDefaultHeight. Text style then enforces at least 17 by 15 pixels.
        Dimension d = null;
        if (guiComponent != null) {
            d = guiComponent.getSize();
        } else {
            d = new Dimension(width, height);
        }
        if (d.width == 0) {
            if (title != null && title.length() > 0) {
                int len = title.length();
                d.width = this.getGUIControlWidth(len);
            }
            if (d.width == 0) {
                d.width = (int) this.getDefaultWidth();
            }
        }
        if (d.height == 0) {
            d.height = (int) this.getDefaultHeight();
        }
        if (!bitmapStyle) {
            if (d.width < DEFAULT_WIDTH_INSETS) {
                d.width = (int) DEFAULT_WIDTH_INSETS;
            }
            if (d.height < MINIMUM_HEIGHT) {
                d.height = (int) MINIMUM_HEIGHT;
            }
        }
        return d;
    }
    
    protected boolean mustreceivepressed() {
        return true;
    }
    
    @Override
    public void adjustBounds(Rectangle bnds) {
        // Applies the same bitmap-style shrink as getBounds, in place, to the rectangle passed in.
        if (bitmapStyle) {
            if (!sizesInPixel) {
                bnds.width -= 8;
            }
            if (!linesInPixel) {
                bnds.height -= 7;
            }
        }
    }
}
