package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;

import java.util.Vector;

import javax.swing.BorderFactory;

/**
 * The client side of a CHIPS-BOX: the program's items as chips (ITEM-TO-ADD, ITEM-TO-DELETE,
 * RESET-LIST, ITEM-VALUE and HIDDEN-DATA of the QUERY-INDEX item), kept sorted unless UNSORTED;
 * its value is the text of the chip selected. A new selection raises MSG-SEL-CHANGE with
 * NOTIFY-SELCHANGE, a double click MSG-DBLCLICK with NOTIFY-DBLCLICK, as the list box does.
 */
public class RemoteChipsBox extends RemoteBaseGUIControl {

	/**
	 * Hidden data per chip, kept index-aligned with the box: every insert and remove below is
	 * mirrored here, and a new chip gets null, which INQUIRE reports as an empty string.
	 */
	private final Vector<String> hiddenData = new Vector<String>();
	private int queryIndex;
	private boolean unsorted;
	private boolean notifySelChange;
	private boolean notifyDblClick;

	public RemoteChipsBox(GuiFactoryImpl gf) {
		super(gf);
	}

	private PicobolChipsbox chips() {
		return (PicobolChipsbox) guiComponent;
	}

	@Override
	public void initialize() {
		if (guiComponent != null) {
			return;
		}
		final PicobolChipsbox cb = new PicobolChipsbox(this);
		guiComponent = cb;
		cb.addKeyListener(this);
		cb.addOutAcceptListener(this);
		cb.addItemListener(e -> responseOnAction());
		cb.addActionListener(e -> {
			if (notifyDblClick) {
				// Sends the 1-based index of the selected chip; with none selected, -1 + 1 sends
				// 0.
				pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(Constants.RT_CONTROL, 18, cb.getSelectedIndex() + 1)));
			}
		});
		super.intInitialize();
	}

	/** The user selected a chip: with NOTIFY-SELCHANGE the program hears it (its index, 1-based). */
	private void responseOnAction() {
		if (parentWindow instanceof RemoteDisplayWindow) {
			((RemoteDisplayWindow) parentWindow).stopTimer();
		}
		if (notifySelChange) {
			pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(6, Constants.W_EVENT, 4099,
					(short) (chips().getSelectedIndex() + 1), 0, true, true, true)));
		}
	}

	@Override
	public String getValue() {
		int i = guiComponent != null ? chips().getSelectedIndex() : -1;
		return i >= 0 ? chips().getItem(i) : "";
	}

	/** Selects the chip whose text is the value (none when no chip has it). */
	@Override
	public String setValue(String value) {
		String v = ScreenUtility.rightTrim(value);
		PicobolChipsbox cb = chips();
		int sel = -1;
		for (int i = 0; i < cb.getItemCount() && sel < 0; i++) {
			if (cb.getItem(i).equals(v)) {
				sel = i;
			}
		}
		cb.setSelectedIndex(sel);
		return getValue();
	}

	/** Adds a chip (sorted unless UNSORTED); gives its position, 1-based. */
	private int addItem(String item) {
		PicobolChipsbox cb = chips();
		int index = cb.getItemCount();
		if (!unsorted) {
			index = 0;
			// Walks past every chip that sorts at or before the new text, so a duplicate lands
			// after its equals. compareTo is case-sensitive: with "a","c", adding "b" goes to
			// index 1 and returns 2.
			while (index < cb.getItemCount() && cb.getItem(index).compareTo(item) <= 0) {
				index++;
			}
		}
		cb.addItem(item, index);
		hiddenData.add(index, null);
		return index + 1;
	}

	@Override
	public String setProp(Integer prop, String value, int extra) {
		PicobolChipsbox cb = chips();
		int n;
		try {
			// An unparsable value becomes -1, which every numeric case below treats as no valid
			// index or count.
			n = Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			n = -1;
		}
		// Checked against the chip count before this call changes anything.
		boolean queried = queryIndex > 0 && queryIndex <= cb.getItemCount();
		switch (prop.intValue()) {
		case ParamsValues.A_ITEM_TO_ADD: {
			String item = ScreenUtility.rightTrim(value);
			// A blank item is not added, and the last QUERY-INDEX is returned unchanged.
			if (item.length() > 0) {
				queryIndex = addItem(item);
			}
			return String.valueOf(queryIndex);
		}
		case ParamsValues.A_ITEM_TO_DELETE:
			// 1-based; an index past the chips removes nothing
			if (n > 0 && n <= cb.getItemCount()) {
				cb.removeItem(n - 1);
				hiddenData.remove(n - 1);
			}
			return "1";
		case ParamsValues.A_RESET_LIST:
			// Only a positive value clears the list; 0 or an unparsable value keeps it.
			if (n > 0) {
				cb.removeAllItems();
				hiddenData.clear();
			}
			return "1";
		case ParamsValues.A_ITEM:
		case ParamsValues.A_QUERY_INDEX:
			queryIndex = n;
			return "1";
		case ParamsValues.A_ITEM_TEXT:
		case ParamsValues.A_ITEM_VALUE:
			if (queried) {
				cb.setItem(queryIndex - 1, ScreenUtility.rightTrim(value));
			}
			return "1";
		case ParamsValues.A_HIDDEN_DATA:
			if (queried) {
				hiddenData.set(queryIndex - 1, value);
			}
			return "1";
		default:
			return super.setProp(prop, value, extra);
		}
	}

	/** INQUIRE: the text or hidden data of the QUERY-INDEX chip. */
	@Override
	public String getProp(int prop) {
		boolean queried = guiComponent != null && queryIndex > 0 && queryIndex <= chips().getItemCount();
		switch (prop) {
		case ParamsValues.A_ITEM_TEXT:
		case ParamsValues.A_ITEM_VALUE:
			return queried ? chips().getItem(queryIndex - 1) : "";
		case ParamsValues.A_HIDDEN_DATA:
			return queried && hiddenData.get(queryIndex - 1) != null ? hiddenData.get(queryIndex - 1) : "";
		default:
			return super.getProp(prop);
		}
	}

	@Override
	public void setStyle(int mask, boolean set) {
		// UNSORTED only affects later additions; chips already present are not reordered.
		if ((mask & 0x200) == 0x200) {
			notifySelChange = set;
		}
		if ((mask & 0x100) == 0x100) {
			notifyDblClick = set;
		}
		if ((mask & 1) == 1) {
			unsorted = set;
		}
	}

	@Override
	public void setElementAt(int[] index) {
		queryIndex = index[0];
	}

	@Override
	public void displayProp() {
		if (guiComponent != null) {
			guiComponent.repaint();
		}
	}

	@Override
	public void setBorder(boolean border) {
		if (guiComponent != null) {
			chips().setBorder(border ? BorderFactory.createEtchedBorder() : null);
		}
	}

	@Override
	protected void intFocusGained(boolean temporary) {
		// the chips keep their selection as the focus comes
	}

	@Override
	public void setImage(int a, int b, int c, int d) {
		// the chips show their text only
	}

	@Override
	public void setCols(float cols) {
		// the chips wrap at the box's width
	}

	@Override
	public void setRows(float rows) {
		// the chips wrap at the box's width
	}

	@Override
	public void setRowsCols(float rows, float cols) {
		// the chips wrap at the box's width
	}

	@Override
	public boolean isInputField() {
		return true;
	}

	/** A chips box has no title. */
	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public void setTitle(String title) {
		// a chips box has no title
	}

	@Override
	public String getType() {
		return "chipsbox";
	}
}
