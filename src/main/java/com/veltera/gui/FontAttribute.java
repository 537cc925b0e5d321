package com.veltera.gui;

import java.awt.font.TextAttribute;
import java.util.Hashtable;
import java.util.Map;

/**
 * Font attribute keys and values exchanged between the runtime and the client. The keys are plain
 * strings so that an attribute table can travel to a thin client; convertToTextAttributes and
 * convertFromTextAttributes translate a table to and from the java.awt.font.TextAttribute map
 * taken by java.awt.Font.
 */
public class FontAttribute {
	public static final String FAMILY = "family";
	public static final String SIZE = "size";
	public static final String WEIGHT = "weight";
	public static final String POSTURE = "posture";
	public static final String UNDERLINE = "underline";
	public static final String STRIKETHROUGH = "strikethrough";
	public static final String PITCHFIXED = "pitchfixed";
	public static final String ASCENT = "ascent";
	public static final String DESCENT = "descent";
	public static final String LEADING = "leading";
	public static final String AVEWIDTH = "avewidth";
	public static final String MAXWIDTH = "maxwidth";

	public static final Float WEIGHT_BOLD = TextAttribute.WEIGHT_BOLD;
	public static final Float WEIGHT_REGULAR = TextAttribute.WEIGHT_REGULAR;
	public static final Float POSTURE_OBLIQUE = TextAttribute.POSTURE_OBLIQUE;
	public static final Float POSTURE_REGULAR = TextAttribute.POSTURE_REGULAR;
	public static final Boolean PITCHFIXED_ON = Boolean.TRUE;

	/**
	 * The only keys translated in either direction. Pitchfixed and the metrics (ascent, descent,
	 * leading, avewidth, maxwidth) never reach a Font and are never read back from one.
	 */
	private static final Object[][] KEYS = {
		{FAMILY, TextAttribute.FAMILY},
		{SIZE, TextAttribute.SIZE},
		{WEIGHT, TextAttribute.WEIGHT},
		{POSTURE, TextAttribute.POSTURE},
		{UNDERLINE, TextAttribute.UNDERLINE},
		{STRIKETHROUGH, TextAttribute.STRIKETHROUGH},
	};

	/**
	 * Returns the TextAttribute map for an attribute table; keys without a TextAttribute
	 * counterpart (the metrics) are left out.
	 */
	public static Map convertToTextAttributes(Hashtable attrs) {
		// attrs must not be null. Values pass unchanged, so the table must already hold the types
		// TextAttribute expects, for example a Number for SIZE and a Float for WEIGHT.
		Hashtable rv = new Hashtable();
		for (int i = 0; i < KEYS.length; i++) {
			Object v = attrs.get(KEYS[i][0]);
			// A missing key reads as null and Hashtable refuses null values, so absent attributes
			// are skipped.
			if (v != null) {
				rv.put(KEYS[i][1], v);
			}
		}
		return rv;
	}

	/**
	 * Returns the attribute table for a TextAttribute map, as java.awt.Font.getAttributes gives it;
	 * null values are left out.
	 */
	public static Hashtable convertFromTextAttributes(Map attrs) {
		Hashtable rv = new Hashtable();
		for (int i = 0; i < KEYS.length; i++) {
			// Same rule in reverse: only the six mapped TextAttributes are looked up, and any
			// other attributes in the map are dropped.
			Object v = attrs.get(KEYS[i][1]);
			if (v != null) {
				rv.put(KEYS[i][0], v);
			}
		}
		return rv;
	}
}
