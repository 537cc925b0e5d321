package com.veltera.gui;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Renders barcodes into images (W$BITMAP's barcode box): msg encoded as a barcode of the numbered
 * type (1 Codabar ... 16 QR code), fitted into width x height pixels at resolution dpi, turned by
 * 90 degrees when rotation is 1, with its text at humanReadablePosition (0 none, 1 bottom, 2
 * top), in the colours given (null: black on white) and with overlay centred on it.
 */
public interface BarcodeCreator {

	/**
	 * Takes the arguments described on the interface and returns the barcode drawn within width x
	 * height pixels; createImageAsStream takes the same arguments.
	 */
	BufferedImage createImage(String msg, int width, int height, int type, int resolution, int rotation,
			int textAntiAlias, int humanReadablePosition, Color bgColor, Color fgColor, Image overlay)
			throws IOException;

	/** The same image as PNG bytes. */
	byte[] createImageAsStream(String msg, int width, int height, int type, int resolution, int rotation,
			int textAntiAlias, int humanReadablePosition, Color bgColor, Color fgColor, Image overlay)
			throws IOException;
}
