package com.veltera.gui;

import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Turns an image made in memory (e.g. W$ALIGN's aligned copy) into the bytes of a PNG file, the
 * form in which images are loaded and sent to the client.
 */
public class ImageToByteArray {

	public static byte[] get(RenderedImage img) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// A write failure goes to ScreenUtility.handleIOException instead of being thrown, and
			// whatever was written by then, possibly nothing, is returned.
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		return out.toByteArray();
	}
}
