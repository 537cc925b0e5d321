package com.veltera.gui.client;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Properties;

/**
 * The client's settings (veltera.gui.*, veltera.print.*, ...): the configuration handed to the
 * client, read with a default, and listeners told when one changes.
 */
public class CsProperty {
	private final Properties props;
	private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

	/**
	 * The given Properties object is kept, not copied: set writes into it, and changes made to it
	 * elsewhere are seen by every get.
	 */
	public CsProperty(Properties props) {
		this.props = props;
	}

	public String get(String key, String def) {
		String v = props.getProperty(key);
		return v != null ? v : def;
	}

	/** A boolean setting: true, on, yes or 1 (any case) is true. */
	public boolean get(String key, boolean def) {
		String v = props.getProperty(key);
		if (v == null) {
			return def;
		}
		// Blanks and case are ignored, so " Yes " is true; any other present value, such as "2",
		// is false, not the default.
		v = v.trim().toLowerCase();
		return v.equals("true") || v.equals("on") || v.equals("yes") || v.equals("1");
	}

	public int get(String key, int def) {
		String v = props.getProperty(key);
		if (v != null) {
			try {
				// Only whole numbers parse; "12.5" gives the default.
				return Integer.parseInt(v.trim());
			} catch (NumberFormatException e) {
				// the default applies
			}
		}
		return def;
	}

	/** Sets (or with null removes) a setting and tells the listeners. */
	public void set(String key, String value) {
		String old = props.getProperty(key);
		if (value == null) {
			props.remove(key);
		} else {
			props.setProperty(key, value);
		}
		// PropertyChangeSupport fires nothing when old and new are equal and non-null.
		pcs.firePropertyChange(key, old, value);
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		pcs.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		pcs.removePropertyChangeListener(l);
	}
}
