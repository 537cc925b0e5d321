/*
 * Drives a single radio button that a remote side configures through numeric property ids and
 * style bits, and renders it with a PicobolRadioButton Swing component. Settings arrive as fields
 * before the component exists, and initialize() then pushes all of them onto the new component;
 * after that each setter updates the field and the live component together. Buttons with the same
 * group id in the same toolbar or window share one RadioButtonGroup, taken from that container's
 * hashtable, which records the selected member. Values travel as strings: "0", "1" or the button's
 * group value. Clicks pass through responseOnAction, which may set the selection at once or leave
 * it to handleResponse before the event is pushed.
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
import java.util.Hashtable;

/**
 * Each configurable setting is kept twice: in a field of this class and, once initialize() has
 * run, in the Swing component, so setters must update both.
 */
public class RemoteRadioButton extends RemoteBaseGUIControl {

  /**
   * Set in the static block. Pixels added to the text width in getGUIControlWidth and taken off
   * again in getSizes and getBoundsWithoutDefaultWidth, so the three must stay in step.
   */
  private static final float DEFAULT_WIDTH_INSETS;
  /**
   * Floor in pixels for getGUIControlHeight; bitmap style also uses it as the default height and,
   * plus one, as the default width.
   */
  private static final float MINIMUM_HEIGHT;
  private String              title;
  private boolean             transparent;
  private boolean             selfAct;
  private boolean             leftText;
  /**
   * Zero makes the button report "1"/"0" on its own; any other value is what the group reports
   * when this button is selected, and what setValue compares against.
   */
  private int                 groupValue;
  /**
   * Starts at 1, so a button with no group id property joins group 1 once it gets a parent; a
   * value of 0 or less leaves it out of any group.
   */
  private int                 groupID = 1;
  private boolean             noGroupTab;
  /**
   * Only stored by setRowsCols and read once in initialize, so a later change does not alter the
   * multiline setting.
   */
  private float               rows;
  private int                 bitmapNumber;
  private int                 bitmapDisabled;
  private int                 bitmapDisabledSelected;
  private int                 bitmapPressed;
  private int                 bitmapSelected;
  private int                 bitmapRollover;
  private int                 bitmapRolloverSelected;
  /**
   * Zero means "not set": setImage then fills it with the current control width, and that value is
   * kept.
   */
  private int                 bitmapWidth;
  private boolean             flat;
  private boolean             multiline;
  private boolean             vtop;
  /**
   * Last value written by setValue or read by getValue; it is replayed by initialize and on a
   * container change, and setVisible treats null as "never given a value".
   */
  private String              valueStr;

  /**
   * Integer colors are null until their property is set; the combined disabled/rollover colors
   * take priority over the separate background/foreground pair in initialize.
   */
  private Integer             rolloverColor;
  private Integer             rolloverBackgroundColor;
  private Integer             rolloverForegroundColor;
  private Integer             disabledColor;
  private Integer             disabledBackgroundColor;
  private Integer             disabledForegroundColor;
  /**
   * True when the matching color was set through the RGB property id, false when set through the
   * palette-index id; getProp uses this to decide what to return.
   */
  private boolean             disabledBackgroundRgb;
  private boolean             disabledForegroundRgb;
  private boolean             rolloverBackgroundRgb;
  private boolean             rolloverForegroundRgb;
  /**
   * Shared with every button of the same id in the same container; null before a parent is
   * attached or when groupID is 0 or less, and setState does nothing while it is null.
   */
  private RadioButtonGroup    rbGroup;
  private int                 titlePosition;
  private int                 leftTextAlign;
  /**
   * Read once from the client property table, default false; when true, a button of two or more
   * rows is made multiline.
   */
  private final boolean multilineOnRows;

  static {
    MINIMUM_HEIGHT = 15;
    DEFAULT_WIDTH_INSETS = 17;
  }

  /**
   * Prefers the toolbar's table over the window's and creates and registers a group on first use,
   * so later buttons with the same id find it. With neither container a fresh unregistered group
   * is returned, which no other button can reach.
   */
  private RadioButtonGroup getRadioButtonGroup(int groupID) {
    Hashtable grlist = null;
    if (parentToolbar != null) {
      grlist = parentToolbar.getRadioButtonGroupList();
    } else if (parentWindow != null) {
      grlist = parentWindow.getRadioButtonGroupList();
    }
    Integer gr = new Integer(groupID);
    if (grlist != null) {
      if (grlist.containsKey(gr)) {
        return (RadioButtonGroup) grlist.get(gr);
      } else {
        RadioButtonGroup radiobgroup = new RadioButtonGroup();
        grlist.put(gr, radiobgroup);
        return radiobgroup;
      }
    } else {
      return new RadioButtonGroup();
    }
  }

  public RemoteRadioButton(GuiFactoryImpl gfi) {
    super(gfi);
    multilineOnRows = gfi.getCsProperty().get("veltera.m25647", false);
  }

  public void displayProp() {
  }

  /**
   * Bitmap style gives 15 + 1 = 16. Otherwise the title's width is divided by the width of "0" to
   * get character cells, e.g. a 60-pixel title with an 8-pixel "0" gives 7.5 + 1.3 = 8.8. A null
   * or empty title gives 0.
   */
  public float getDefaultWidth() {
    if (bitmapStyle) {
      return MINIMUM_HEIGHT + 1;
    } else if (title != null && title.length() > 0) {
      return font.computeScreenWidth(title)
          / font.computeScreenWidth("0") + 1.3f; // Take into account the little radio button on left.
    }
    return 0;
  }

  public float getDefaultHeight() {
    return bitmapStyle ? MINIMUM_HEIGHT : 1;
  }

  /**
   * Bitmap style treats rows as pixels; text style multiplies by the font height. Either result is
   * raised to 15, e.g. font height 12 and one row gives 12, returned as 15; two rows give 24.
   */
  public int getGUIControlHeight(float rows) {
    int originalRowPixels = 0;
    if (bitmapStyle) {
      originalRowPixels = (int) (rows);
    } else {
      originalRowPixels = (int) (font.getHeight() * rows);
    }
    if (originalRowPixels < MINIMUM_HEIGHT) {
      return (int) (MINIMUM_HEIGHT);
    }
    return originalRowPixels;
  }

  /**
   * Bitmap style treats cols as pixels; text style gives font width × cols + 17, truncated, e.g.
   * width 7 and 10 cols gives 87. Cols of zero or less give 0 in text style.
   */
  public int getGUIControlWidth(float cols) {
    int originalColPixels = 0;
    if (bitmapStyle) {
      originalColPixels = (int) (cols);
    } else if (cols > 0) {
      originalColPixels = (int) ((font.getWidth() * cols) + DEFAULT_WIDTH_INSETS);
    }
    return originalColPixels;
  }

  /**
   * Reverses getGUIControlWidth when no size was given: a preferred width of 87 with font width 7
   * gives (87 - 17) / 7 = 10 columns.
   */
  public float getSizes() {
    float newCols = super.getSizes();
    if (newCols == 0) { // No explicit size: derive it from the preferred size
      Dimension dim = guiComponent.getPreferredSize();
      if (bitmapStyle) {
        newCols = dim.width;
      } else {
        newCols = (dim.width - DEFAULT_WIDTH_INSETS) / (float) font
            .getWidth();
      }
    }
    return newCols;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The raw string is stored before any check, so initialize can replay it later; nothing else
   * happens without a component. Non-numeric text returns without changing the selection. With
   * groupValue 3, "3" selects the button and "2" clears the component directly, bypassing the
   * group's record. Always returns null.
   */
  public String setValue(String value) {
    valueStr = value;
    if (valueStr != null && guiComponent != null) {
      int state = 0;
      try {
        state = Integer.parseInt(value.trim());
      } catch (NumberFormatException nfe) {
        return null;
      }
      if (rbGroup == null || groupValue == 0) {
        // Positive numbers select and zero or negative deselect, through setState, which does
        // nothing without a group.
        setState(state > 0);
      } else {
        if (state == groupValue) {
          setState(state > 0);
        } else {
          ((PicobolRadioButton) guiComponent).setSelected(false);
        }
      }
    }
    return null;
  }

  /**
   * Grouped buttons report the group's selected member, so any button of the group gives the same
   * answer: "0" if none is recorded. The result is cached in valueStr.
   */
  public String getValue() {
    String value = null;

    if (rbGroup == null || groupValue == 0) {
      value = getItemValue();
    } else {
      RemoteRadioButton selrb = rbGroup.getSelectedRadioButton();
      value = (selrb == null) ? "0" : selrb.getItemValue();
    }
    valueStr = value;

    return value;
  }

  /**
   * "0" unless selected; when selected, "1" for groupValue 0, otherwise the group value, e.g. "4".
   */
  private String getItemValue() {
    String value = "0";
    if (getState()) {
      if (groupValue == 0) {
        value = "1";
      } else {
        value = Integer.toString(groupValue);
      }
    }
    return value;
  }

  /**
   * Runs its body only once, while guiComponent is null; every stored setting is then copied onto
   * the new component, so settings made earlier are not lost.
   */
  public void initialize() {
    if (guiComponent == null) {
      guiComponent = new PicobolRadioButton();
      PicobolRadioButton rb = (PicobolRadioButton) guiComponent;
      rb.addOutAcceptListener(this);
      super.intInitialize();

      rb.setMultiline(multiline || (multilineOnRows && rows >= 2));
      rb.setHasBitmap(bitmapStyle);
      if (!bitmapStyle && leftText) {
        rb.setLeftText(leftText);
      }
      if (titlePosition > 0) {
        rb.setTitlePosition(titlePosition);
      }
      rb.setLeftTextAlignment(leftTextAlign);
      rb.setVTop(vtop);
      if (title != null) {
        setTitle(title);
      }
      rb.setBitmapWidth(bitmapWidth); // Va settato prima di numero
      rb.setBitmapNumber(bitmapNumber);
      rb.setBitmapDisabled(bitmapDisabled);
      rb.setBitmapDisabledSelected(bitmapDisabledSelected);
      rb.setBitmapRollover(bitmapRollover);
      rb.setBitmapPressed(bitmapPressed);
      rb.setBitmapSelected(bitmapSelected);
      rb.setBitmapRolloverSelected(bitmapRolloverSelected);
      guiComponent.setSelfAct(selfAct);
      // Replays the stored value now that a component exists, since setValue ignored the selection
      // before.
      setValue(valueStr);
      rb.setFlat(flat);
      rb.setOpaque(!transparent);

      // getColors yields the background at index 0 and the foreground at index 1.
      if (disabledColor != null) {
        Color[] colors = getColors(disabledColor);
        rb.setDisabledBackground(colors[0]);
        rb.setDisabledForeground(colors[1]);
      } else {
        if (disabledBackgroundColor != null) {
          rb.setDisabledBackground(getBackgroundColor(
              disabledBackgroundColor, disabledBackgroundRgb));
        }
        if (disabledForegroundColor != null) {
          rb.setDisabledForeground(getForegroundColor(
              disabledForegroundColor, disabledForegroundRgb));
        }
      }

      if (rolloverColor != null) {
        Color[] colors = getColors(rolloverColor);
        rb.setRolloverBackground(colors[0]);
        rb.setRolloverForeground(colors[1]);
      } else {
        if (rolloverBackgroundColor != null) {
          rb.setRolloverBackground(getBackgroundColor(
              rolloverBackgroundColor, rolloverBackgroundRgb));
        }
        if (rolloverForegroundColor != null) {
          rb.setRolloverForeground(getForegroundColor(
              rolloverForegroundColor, rolloverForegroundRgb));
        }
      }

      // When the inherited skipNextEvent flag is set, the click is not reported: the state is set
      // to the inverse of the component's current selection. The flag is then cleared either way,
      // so only one event is skipped.
      rb.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          if (skipNextEvent) {
            setState(!rb.isSelected());
          } else {
            responseOnAction(ev);
          }
          skipNextEvent = false;
        }
      });
      guiComponent.addKeyListener(this);
    }
  }

  /**
   * Only a move to a different, non-null container re-registers the button in that container's
   * group for the current id and replays the stored value into the new group.
   */
  public void setParentToolbar(RemoteDisplayToolBar parentTb) {
    RemoteBaseGUIWindow oldcontainer = getContainer();
    super.setParentToolbar(parentTb);
    RemoteBaseGUIWindow newcontainer = getContainer();
    if (newcontainer != null && newcontainer != oldcontainer) {
      setGroupID(groupID);
      setValue(valueStr);
    }
  }

  public void setParentWindow(int windowNumber) {
    RemoteBaseGUIWindow oldcontainer = getContainer();
    super.setParentWindow(windowNumber);
    RemoteBaseGUIWindow newcontainer = getContainer();
    if (newcontainer != null && newcontainer != oldcontainer) {
      setGroupID(groupID);
      setValue(valueStr);
    }
  }

  /**
   * Leaves the old group before joining the new one, so a button is never counted in both. An id
   * of 0 or less only drops the reference.
   */
  private void setGroupID(int val) {
    groupID = val;

    if (groupID > 0) {
      if (rbGroup != null) {
        rbGroup.removeElement(this);
      }
      rbGroup = getRadioButtonGroup(groupID);
      rbGroup.addElement(this);
    } else {
      rbGroup = null;
    }
  }

  /**
   * Handles a user click: stops the parent window's timer, decides the selection, and then pushes
   * the accept event.
   */
  void responseOnAction(final java.awt.event.ActionEvent e) {

    if (parentWindow != null) {
      ((RemoteDisplayWindow) parentWindow).stopTimer();
    }

    CobolEventCouple couple = new CobolEventCouple(this,
        new RemoteRecordAccept(16, 17, e.getID()));
    // Selects at once when no click-override focus change applies and the field is active and
    // unprotected, or the button acts on its own.
    if (!hasClickOverrideFocusChange()
        && ((getActiveAccept() && !isProtectedField()) || isSelfAct())) {
      setState(true);
    } else {
      // With click-override, the event is marked as needing a response and waits; handleResponse
      // later selects the button on a zero response.
      if (hasClickOverrideFocusChange()) {
        couple.getRemoteRecordAccept().setResponse(true);
        couple.getRemoteRecordAccept().setWait(true);
      }
      // A Swing click leaves the button selected, so this passes false; setState keeps it selected
      // only if it is already the group's recorded choice. A click on an unselected button is
      // therefore undone.
      setState(!((PicobolRadioButton) guiComponent).isSelected());
    }

    pushEvent(couple, 4);
  }

  /**
   * Passing true records this button as the group's selection. Passing false is turned back into
   * true when this button is the recorded selection, so the selected member of a group cannot be
   * cleared this way.
   */
  void setState(boolean state) {
    PicobolRadioButton comp = (PicobolRadioButton) guiComponent;
    if (comp == null || rbGroup == null) {
      return;
    }
    if (state) {
      rbGroup.setSelectedRadioButton(this);
    } else if (rbGroup.getSelectedRadioButton() == this) {
      state = true;
    }
    comp.setSelected(state);
  }

  boolean getState() {
    if (guiComponent != null) {
      return ((PicobolRadioButton) getComponent()).isSelected();
    }
    return false;
  }

  protected void intFocusGained(boolean temporaryFocusLost) {
  }

  /**
   * Reads the component's flag once it exists, otherwise the stored field.
   */
  public boolean isSelfAct() {
    if (guiComponent != null) {
      return guiComponent.getSelfAct();
    }
    return selfAct;
  }

  public void setBorder(boolean border) {
  }

  public void setElementAt(int[] idx) {
  }

  /**
   * Acts only in bitmap style with a non-zero width; yPos selects the image. Because getBounds
   * already removes the bitmap insets, a 40-pixel control outside pixel sizing gives a bitmapWidth
   * of 32.
   */
  public void setImage(int heightChar, int xPos, int yPos, int something) {
    Rectangle visibleRectangle = getBounds();
    int width = visibleRectangle.width;
    int height = visibleRectangle.height;
    if (width != 0 && bitmapStyle) {
      Image image = getLocalImage(yPos);
      if (bitmapWidth == 0) { // No bitmap width set: use the whole control width.
        bitmapWidth = width;
      }
      PicobolRadioButton prb = (PicobolRadioButton) guiComponent;
      if (guiComponent != null) {
        prb.setImage(image, bitmapWidth, height);
        if (image != null && title != null) {
          prb.setHasBitmap(bitmapStyle);
          prb.setTitle(title);
        }
      }
    }
  }

  /**
   * Columns are ignored here; width comes from the size methods.
   */
  public void setRowsCols(float nrows, float ncols) {
    rows = nrows;
  }

  /**
   * Each bit is tested on its own, so one call can set several flags, all to the same value. The
   * NV_TAB_NO bit is only stored and exposed through getNoGroupTab.
   */
  public void setStyle(int style, boolean value) {
    PicobolRadioButton prb = ((PicobolRadioButton) guiComponent);
    if ((style & 0x10000) == 0x10000) { // NV_TRANSPARENT
      transparent = value;
      if (guiComponent != null) {
        ((PicobolRadioButton) guiComponent).setOpaque(!transparent);
      }
    }
    if ((style & 0x400000) == 0x400000) { // NV_SELF_ACT
      selfAct = value;
      if (getComponent() != null) {
        getComponent().setSelfAct(selfAct);
      }
    }
    if ((style & 0x400) == 0x400) { // NV_MULTILINE
      multiline = value;
      if (prb != null) {
        prb.setMultiline(multiline);
      }
    }
    if ((style & 0x200) == 0x200) { // NV_VTOP
      vtop = value;
      if (prb != null) {
        prb.setVTop(vtop);
      }
    }
    if ((style & 0x8000) == 0x8000) { // NV_BITMAP
      bitmapStyle = value;
      if (prb != null) {
        prb.setHasBitmap(value);
      }
    }
    if ((style & 0x1) == 0x1) { // NV_TAB_NO
      noGroupTab = value;
    }
    if ((style & 0x2) == 0x2) { // NV_LEFTTEXT
      leftText = value;
      if (prb != null) {
        prb.setLeftText(value);
      }
    }
    if ((style & 0x800) == 0x800) { // NV_FLAT
      flat = value;
      if (prb != null) {
        prb.setFlat(flat);
      }
    }
  }

  /**
   * After the component takes the title, any mnemonic character it reports replaces this button's
   * mnemonic in the parent window. The old one is removed first so it does not linger; toolbars
   * are not updated.
   */
  public void setTitle(String title) {
    this.title = title;
    if (guiComponent != null && title != null) {
      PicobolRadioButton prb = (PicobolRadioButton) guiComponent;
      prb.setTitle(title);
      if (prb.getMnemonicChar() > 0 && parentWindow != null) {
        parentWindow.removeMnemonic(this);
        parentWindow.addMnemonic(prb.getMnemonicChar(), this);
      }

    }
  }

  /**
   * The value is parsed once; for the ids handled here, text that is not a number leaves the
   * result "0" and changes nothing, while success gives "1". Every handled id stores its field for
   * initialize and updates the live component if there is one. Other ids go to the base class.
   */
  public String setProp(Integer propertyID, String value, int idx) {
    String result = "0";
    int ivalue = 0;
    boolean error = false;
    try {
      ivalue = Integer.parseInt(value);
    } catch (NumberFormatException e) {
      error = true;
    }
    PicobolRadioButton prb = (PicobolRadioButton) guiComponent;
    switch (propertyID.intValue()) {

    // Moves the button to the group with the new id in its current container.
    case 103: // group id
      if (!error) {
        setGroupID(ivalue);
        result = "1";
      }
      break;
    case 104: // group value
      if (!error) {
        // Only stored; the current selection is not re-evaluated against the new value.
        groupValue = ivalue;
        result = "1";
      }
      break;
    case 240: // title position
      if (!error) {
        titlePosition = ivalue;
        if (prb != null) {
          prb.setTitlePosition(titlePosition);
        }
        result = "1";
      }
      break;
    case 320: // left text alignment
      if (!error) {
        leftTextAlign = ivalue;
        if (prb != null) {
          prb.setLeftTextAlignment(leftTextAlign);
        }
        result = "1";
      }
      break;
    case 7:
    case 12:
      if (!error) {
        bitmapNumber = ivalue;
        if (prb != null) {
          prb.setBitmapNumber(bitmapNumber);
        }
        result = "1";
      }
      break;
    case 8:
      if (!error) {
        bitmapDisabled = ivalue;
        if (prb != null) {
          prb.setBitmapDisabled(bitmapDisabled);
        }
        result = "1";
      }
      break;
    case 294:
      if (!error) {
        bitmapDisabledSelected = ivalue;
        if (prb != null) {
          prb.setBitmapDisabledSelected(bitmapDisabledSelected);
        }
        result = "1";
      }
      break;
    case 13:
      if (!error) {
        bitmapPressed = ivalue;
        if (prb != null) {
          prb.setBitmapPressed(bitmapPressed);
        }
        result = "1";
      }
      break;
    case 14:
      if (!error) {
        bitmapRollover = ivalue;
        if (prb != null) {
          prb.setBitmapRollover(bitmapRollover);
        }
        result = "1";
      }
      break;
    case 15:
      if (!error) {
        bitmapRolloverSelected = ivalue;
        if (prb != null) {
          prb.setBitmapRolloverSelected(bitmapRolloverSelected);
        }
        result = "1";
      }
      break;
    case 16:
      if (!error) {
        bitmapSelected = ivalue;
        if (prb != null) {
          prb.setBitmapSelected(bitmapSelected);
        }
        result = "1";
      }
      break;
    case 20:
      if (!error) {
        bitmapWidth = ivalue;
        if (prb != null) {
          prb.setBitmapWidth(bitmapWidth);
        }
        result = "1";
      }
      break;
    // Ids 410/411 and 412/413 set the disabled background and foreground as a palette index or as
    // RGB, and 409 sets both at once from a combined color.
    case 410:
      if (!error) {
        disabledBackgroundColor = ivalue;
        disabledBackgroundRgb = false;
        if (prb != null) {
          prb.setDisabledBackground(getBackgroundColor(ivalue, false));
        }
        result = "1";
      }
      break;
    case 411:
      if (!error) {
        disabledBackgroundColor = ivalue;
        disabledBackgroundRgb = true;
        if (prb != null) {
          prb.setDisabledBackground(getBackgroundColor(ivalue, true));
        }
        result = "1";
      }
      break;
    case 413:
      if (!error) {
        disabledForegroundColor = ivalue;
        disabledForegroundRgb = true;
        if (prb != null) {
          prb.setDisabledForeground(getForegroundColor(ivalue, true));
        }
        result = "1";
      }
      break;
    case 412:
      if (!error) {
        disabledForegroundColor = ivalue;
        disabledForegroundRgb = false;
        if (prb != null) {
          prb.setDisabledForeground(getForegroundColor(ivalue, false));
        }
        result = "1";
      }
      break;
    case 409:
      if (!error) {
        disabledColor = ivalue;
        if (prb != null) {
          Color[] colors = getColors(ivalue);
          prb.setDisabledBackground(colors[0]);
          prb.setDisabledForeground(colors[1]);
        }
        result = "1";
      }
      break;
    //////// Rollover colors
    case 415:
      if (!error) {
        rolloverBackgroundColor = ivalue;
        rolloverBackgroundRgb = false;
        if (prb != null) {
          prb.setRolloverBackground(getBackgroundColor(ivalue, false));
        }
        result = "1";
      }
      break;
    case 416:
      if (!error) {
        rolloverBackgroundColor = ivalue;
        rolloverBackgroundRgb = true;
        if (prb != null) {
          prb.setRolloverBackground(getBackgroundColor(ivalue, true));
        }
        result = "1";
      }
      break;
    case 418:
      if (!error) {
        rolloverForegroundColor = ivalue;
        rolloverForegroundRgb = true;
        if (prb != null) {
          prb.setRolloverForeground(getForegroundColor(ivalue, true));
        }
        result = "1";
      }
      break;
    case 417:
      if (!error) {
        rolloverForegroundColor = ivalue;
        rolloverForegroundRgb = false;
        if (prb != null) {
          prb.setRolloverForeground(getForegroundColor(ivalue, false));
        }
        result = "1";
      }
      break;
    case 414:
      if (!error) {
        rolloverColor = ivalue;
        if (prb != null) {
          Color[] colors = getColors(ivalue);
          prb.setRolloverBackground(colors[0]);
          prb.setRolloverForeground(colors[1]);
        }
        result = "1";
      }
      break;
    default:
      return super.setProp(propertyID, value, idx);
    }
    return result;
  }

  /**
   * Leaves the group before the base teardown so the group no longer refers to this button.
   */
  public void destroy() {
    if (groupID > 0 && rbGroup != null) {
      rbGroup.removeElement(this);
    }
    super.destroy();
  }

  public void handleResponse(int resp, int phandle1) {
  }

  /**
   * Finishes the deferred selection from responseOnAction, but only for click-override, a zero
   * response and event type 17.
   */
  public void handleResponse(int resp, RemoteRecordAccept acceptEvent) {
    if ((hasClickOverrideFocusChange()) && (resp == 0)
        && (acceptEvent.getEventType() == 17)) {
      setState(true);
    }

  }

  public void setCols(float ncols) {
  }

  public void setRows(float nrows) {
  }

  /**
   * Always stores the size, but resizes the component only when pposition is true.
   */
  public void setSize(int iwidth, int iheight, boolean pposition) {
    width = iwidth;
    height = iheight;
    if (guiComponent != null && pposition) {
      updateLayoutManager();
      guiComponent.setSize(width, height);
    }
  }

  /**
   * Falls back to the stored geometry before the component exists.
   */
  public java.awt.Rectangle getRealBounds() {
    if (guiComponent != null) {
      return guiComponent.getBounds();
    } else {
      return new Rectangle(x, y, width, height);
    }
  }

  protected boolean hasToSetAllData() {
    return true;
  }

  /**
   * In bitmap style, 8 pixels come off the width unless sizes are in pixels, and 7 come off the
   * height unless lines are in pixels, e.g. 40×30 becomes 32×23. adjustBounds applies the same
   * rule.
   */
  public java.awt.Rectangle getBounds() {
    java.awt.Rectangle ret = getRealBounds();
    if (bitmapStyle) { // Don't consider bitmap insets.
      if (!sizesInPixel) {
        ret.width -= 8;
      }
      if (!linesInPixel) {
        ret.height -= 7;
      }
    }
    return ret;
  }

  /**
   * In text style a positive width of 87 becomes 70; a zero width is left alone.
   */
  public java.awt.Rectangle getBoundsWithoutDefaultWidth() {
    java.awt.Rectangle ret = getBounds();
    if (!bitmapStyle && ret != null && ret.width > 0) { // Don't consider the default width insets.
      ret.width -= DEFAULT_WIDTH_INSETS;
    }
    return ret;
  }

  /**
   * When shown, a group with members but no recorded selection selects its first member, but only
   * if that member has never been given or asked for a value.
   */
  public void setVisible(boolean state) {
    super.setVisible(state);

    if (state && guiComponent != null) {
      if (rbGroup != null && rbGroup.getSelectedRadioButton() == null && rbGroup.size() > 0) {
        RemoteRadioButton rside = (RemoteRadioButton) rbGroup.getElementAt(0);
        if (rside.valueStr == null) {
          rside.setState(true);
        }
      }
    }
  }

  public boolean isInputField() {
    return true;
  }

  /**
   * doClick presses the button for 100 ms and fires the action listener, so a mnemonic behaves
   * like a mouse click.
   */
  protected void processMnemonic(char mnemonicChar) {
    super.processMnemonic(mnemonicChar);
    PicobolRadioButton comp = (PicobolRadioButton) guiComponent;
    if (comp != null) {
      comp.doClick(100);
    }
  }

  /**
   * An explicit size wins. In text style with any sizing unit flag, the title is measured in "0"
   * cells plus 1.2, or counted in characters without a font; a null title falls through to the
   * base class. With no unit flag, text style gives 0, and bitmap style always goes to the base
   * class.
   */
  protected float paramgetDefaultWidth(ParamElementSize pes, int nelemx) {
    String def = null;
    if (pes.sizes > 0) {
      return pes.sizes;
    }

    if (!bitmapStyle) {
      if (pes.sizesInPixel || (bitmapStyle && pes.sizesInCells)
          || pes.sizesInCells) {
        if (title != null) {
          def = title;
        }
        if (def != null) {
          if (font != null) {
            return (font.computeScreenWidth(def) / font.computeScreenWidth("0")) + 1.2f; // Take into account the little radio button on left.
          } else {
            return title.length();
          }
        }
      } else {
        return 0;
      }
    }
    return super.paramgetDefaultWidth(pes, nelemx);
  }

  public String getType() {
    return "radiobutton";
  }

  /**
   * The combined colors and palette-index colors return the stored number. RGB-set or default
   * colors are read back from the component and turned into an RGB integer through the remote
   * palette, giving "0" when the palette has no match; with no component or color the base class
   * answers.
   */
  public String getProp(int propID) {
    PicobolRadioButton prb = (PicobolRadioButton) guiComponent;
    ColorCmp color;
    switch (propID) {
    case 103: // group id
      return "" + groupID;
    case 104: // group value
      return "" + groupValue;
    case 409:
      if (disabledColor != null) {
        return disabledColor.toString();
      }
      return "0";
    case 410:
      if (!disabledBackgroundRgb && disabledBackgroundColor != null) {
        return disabledBackgroundColor.toString();
      } else if (prb != null && prb.getDisabledBackground() != null) {
        color = new ColorCmp(true);
        color.setBackRGB(prb.getDisabledBackground().getRGB());
        Color c;
        if ((c = gf.getRemotePalette().getDefaultColor(
            ColorCmp.getRealColor(color.getBackground(), false))) != null) {
          return Integer.toString(c.getRGB());
        } else {
          return "0";
        }
      }
      break;
    case 412:
      if (!disabledForegroundRgb && disabledForegroundColor != null) {
        return disabledForegroundColor.toString();
      } else if (prb != null && prb.getDisabledForeground() != null) {
        color = new ColorCmp(true);
        color.setForeRGB(prb.getDisabledForeground().getRGB());
        Color c;
        if ((c = gf.getRemotePalette().getDefaultColor(
            ColorCmp.getRealColor(color.getForeground(), false))) != null) {
          return Integer.toString(c.getRGB());
        } else {
          return "0";
        }
      }
      break;
    case 414:
      if (rolloverColor != null) {
        return rolloverColor.toString();
      }
      return "0";
    case 415:
      if (!rolloverBackgroundRgb && rolloverBackgroundColor != null) {
        return rolloverBackgroundColor.toString();
      } else if (prb != null && prb.getRolloverBackground() != null) {
        color = new ColorCmp(true);
        color.setBackRGB(prb.getRolloverBackground().getRGB());
        Color c;
        if ((c = gf.getRemotePalette().getDefaultColor(
            ColorCmp.getRealColor(color.getBackground(), false))) != null) {
          return Integer.toString(c.getRGB());
        } else {
          return "0";
        }
      }
      break;
    case 417:
      if (!rolloverForegroundRgb && rolloverForegroundColor != null) {
        return rolloverForegroundColor.toString();
      } else if (prb != null && prb.getRolloverForeground() != null) {
        color = new ColorCmp(true);
        color.setForeRGB(prb.getRolloverForeground().getRGB());
        Color c;
        if ((c = gf.getRemotePalette().getDefaultColor(
            ColorCmp.getRealColor(color.getForeground(), false))) != null) {
          return Integer.toString(c.getRGB());
        } else {
          return "0";
        }
      }
      break;
    }
    return super.getProp(propID);
  }

  public boolean getNoGroupTab() {
    return noGroupTab;
  }

  public boolean hasNextInGroupNV() {
    return true;
  }

  protected boolean mustreceivepressed() {
    return true;
  }

  /**
   * Same inset rule as getBounds, applied in place to the caller's rectangle.
   */
  public void adjustBounds(Rectangle bounds) {
    if (bitmapStyle) {
      if (!sizesInPixel) {
        bounds.width -= 8;
      }
      if (!linesInPixel) {
        bounds.height -= 7;
      }
    }
  }
}
