package com.veltera.gui;

import java.io.Serializable;

/**
 * A COLOR value of the program taken apart: foreground number in bits 0-4 (1..16), background
 * number in bits 5-9 (32 * 1..16), reverse video 1024, low intensity 2048, high intensity 4096.
 * Numbers 1..8 are black, blue, green, cyan, red, magenta, brown, white; 9..16 their bright forms.
 * getForeground/getBackground give the palette index (0..15), -1 for the default colour.
 * <p>
 * A "true RGB" ColorCmp (new ColorCmp(true)) holds RGB colours instead: they are coded as negative
 * numbers (-1 - 0x1000000 - rgb, top byte 0xFE), so that a code is never taken for a palette index,
 * the default or an opaque ARGB value (top byte 0xFF), and a negative value the
 * program hands back is RGB again.
 */
public class ColorCmp implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int REVERSE = 1024;
	public static final int LOW_INTENSITY = 2048;
	public static final int HIGH_INTENSITY = 4096;

	private final boolean trueRgb;
	private int foreground = -1;
	private int background = -1;
	private boolean reverse;
	private boolean lowIntensity;
	private boolean highIntensity;

	/** A colour of the palette, from the program's COLOR value. */
	public ColorCmp(int color) {
		this.trueRgb = false;
		int fg = color & 0x1F;
		int bg = (color >> 5) & 0x1F;
		foreground = fg > 0 ? fg - 1 : -1;
		background = bg > 0 ? bg - 1 : -1;
		reverse = (color & REVERSE) != 0;
		lowIntensity = (color & LOW_INTENSITY) != 0;
		highIntensity = (color & HIGH_INTENSITY) != 0;
	}

	/**
	 * @param trueRgb true for RGB colours (set with setForeRGB/setBackRGB); false for a colour
	 *                with default foreground and background
	 */
	public ColorCmp(boolean trueRgb) {
		this.trueRgb = trueRgb;
	}

	public boolean isTrueRgb() {
		return trueRgb;
	}

	/** The code of an RGB colour: a negative value (-1 - 0x1000000 - rgb) given back as it is. */
	private static int rgbCode(int rgb) {
		return rgb < 0 && (rgb & 0xFF000000) != 0xFF000000 ? rgb : -1 - 0x1000000 - (rgb & 0xFFFFFF);
	}

	/** Sets the foreground to an RGB colour (0xRRGGBB, or an ARGB or coded value). */
	public void setForeRGB(int rgb) {
		foreground = rgbCode(rgb);
	}

	/** Sets the background to an RGB colour (0xRRGGBB, or an ARGB or coded value). */
	public void setBackRGB(int rgb) {
		background = rgbCode(rgb);
	}

	/** The foreground: a palette index 0..15, -1 for the default, or an RGB code (below -1). */
	public int getForeground() {
		return reverse ? background : foreground;
	}

	/** The background: a palette index 0..15, -1 for the default, or an RGB code (below -1). */
	public int getBackground() {
		return reverse ? foreground : background;
	}

	/** A foreground other than the default was given. */
	public boolean isForegroundSet() {
		return getForeground() != -1;
	}

	/** A background other than the default was given. */
	public boolean isBackgroundSet() {
		return getBackground() != -1;
	}

	public boolean isReverse() {
		return reverse;
	}

	public boolean isLowIntensity() {
		return lowIntensity;
	}

	public boolean isHighIntensity() {
		return highIntensity;
	}

	/** True when code is an RGB colour code rather than a palette index. */
	public static boolean isRgbCode(int code) {
		return code < -1;
	}

	/** The RGB (0xRRGGBB) of an RGB colour code. */
	public static int getRgb(int code) {
		return (-1 - code) & 0xFFFFFF;
	}

	/**
	 * The palette index to draw with: a dark colour (0..7) in high intensity becomes its bright
	 * form (8..15); an RGB code and the default stay as they are.
	 */
	public static int getRealColor(int color, boolean intensity) {
		if (intensity && color >= 0 && color < 8) {
			return color + 8;
		}
		return color;
	}
}
