/*
 * Places an image, given by handle, onto a new transparent canvas of a given width and height at
 * one of eight keypad-style positions. It registers the result as a new image and returns its
 * handle. When there are fewer than four arguments, or the handle does not name an image, it
 * returns 0. An optional fifth argument names a window, and a non-zero one makes the width and
 * height count in that window's cells.
 */
package com.veltera.lib;

import com.veltera.gui.ImageToByteArray;
import com.veltera.gui.server.BaseGUIWindow;
import com.veltera.rts.FileImage;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class W$ALIGN implements VelteraCall {
	/**
	 * The argument array is used without a null check, and each element is cast to CobolVar.
	 */
	public Object call(Object[] args) {
		CobolVar cobolArgs[] = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cobolArgs[i] = (CobolVar) args[i];
		}
		return call(cobolArgs);
	}

	public Object call(CobolVar[] args) {
		int result = 0;
		if (args != null && args.length > 3) {
			Object obj = UserHandles.getId(args[0].toint());
			if (obj instanceof FileImage) {
				Image image = ((FileImage) obj).getNativeImage();
				double w = args[1].todouble();
				double h = args[2].todouble();
				int align = args[3].toint();
				// The cell conversion applies only when the window has an environment. Example: 10
				// cells by a cell width of 8 gives 80 pixels.
				if (args.length > 4) {
					int win = args[4].toint();
					if (win != 0) {
						obj = UserHandles.getId(win);
						if (obj != null && obj instanceof BaseGUIWindow) {
							if (((BaseGUIWindow) obj).getEnv() != null) {
								((BaseGUIWindow) obj).getEnv().refreshCurrent();
								w *= ((BaseGUIWindow) obj).getCellWidth();
								h *= ((BaseGUIWindow) obj).getCellHeight();
							}
						}
					}
				}
				// Offsets come from canvas size minus image size. Example: canvas width 100 and
				// image width 40 with position 5 give dx 30. An image larger than the canvas gives
				// negative offsets and is cropped, and any other position leaves the image at the
				// top left.
				double imgW = image.getWidth(null);
				double imgH = image.getHeight(null);
				int dx = 0;
				int dy = 0;
				// positions follow the numeric keypad: 1-3 bottom row, 4-6 middle row, 8-9 top row
				switch (align) {
					case 1:
						dx = 0;
						dy = (int)(h - imgH);
						break;
					case 2:
						dx = (int)(w - imgW) / 2;
						dy = (int)(h - imgH);
						break;
					case 3:
						dx = (int)(w - imgW);
						dy = (int)(h - imgH);
						break;
					case 4:
						dx = 0;
						dy = (int)(h - imgH) / 2;
						break;
					case 5:
						dx = (int)(w - imgW) / 2;
						dy = (int)(h - imgH) / 2;
						break;
					case 6:
						dx = (int)(w - imgW);
						dy = (int)(h - imgH) / 2;
						break;
					case 8:
						dx = (int)(w - imgW) / 2;
						dy = 0;
						break;
					case 9:
						dx = (int)(w - imgW);
						dy = 0;
						break;
				}
				// Image type 2 is TYPE_INT_ARGB, so the area the image does not cover stays
				// transparent. The canvas size is truncated to whole pixels.
				BufferedImage bi = new BufferedImage((int)w, (int)h, 2);
				Graphics graphics = bi.createGraphics();
				graphics.drawImage(image, dx, dy, null);
				graphics.dispose();
				// The canvas is re-encoded to bytes and registered under a new handle, leaving the
				// source image and its handle unchanged.
				result = UserHandles.ssetId(new FileImage(ImageToByteArray.get(bi)));
			}
		}
		return NumericVar.literal(result, false);
	}

	public void finalize() {
	}

	public void perform(int fun_code, int lib_ret_code) {
	}

}
