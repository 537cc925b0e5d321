/*
 * Renders a message as a barcode image: type 16 goes through ZXing as a QR code, and the other
 * type numbers go through a Barcode4J bean. For Barcode4J, createImage sets text placement,
 * orientation and DataMatrix shape, then fits the module width and bar height so the rendered
 * pixel size lands near the request, and draws onto a bitmap canvas. Either result may then be
 * recolored, and a QR image may get a centered overlay. createImageAsStream wraps createImage and
 * returns the image as PNG bytes.
 */
package com.veltera.misc.image;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;
import com.veltera.gui.BarcodeCreator;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import org.krysalis.barcode4j.BarcodeDimension;
import org.krysalis.barcode4j.HumanReadablePlacement;
import org.krysalis.barcode4j.impl.AbstractBarcodeBean;
import org.krysalis.barcode4j.impl.codabar.CodabarBean;
import org.krysalis.barcode4j.impl.code128.Code128Bean;
import org.krysalis.barcode4j.impl.code128.EAN128Bean;
import org.krysalis.barcode4j.impl.code39.Code39Bean;
import org.krysalis.barcode4j.impl.datamatrix.DataMatrixBean;
import org.krysalis.barcode4j.impl.datamatrix.SymbolShapeHint;
import org.krysalis.barcode4j.impl.fourstate.RoyalMailCBCBean;
import org.krysalis.barcode4j.impl.fourstate.USPSIntelligentMailBean;
import org.krysalis.barcode4j.impl.int2of5.ITF14Bean;
import org.krysalis.barcode4j.impl.int2of5.Interleaved2Of5Bean;
import org.krysalis.barcode4j.impl.pdf417.PDF417Bean;
import org.krysalis.barcode4j.impl.postnet.POSTNETBean;
import org.krysalis.barcode4j.impl.qr.QRCodeBean;
import org.krysalis.barcode4j.impl.upcean.EAN13Bean;
import org.krysalis.barcode4j.impl.upcean.EAN8Bean;
import org.krysalis.barcode4j.impl.upcean.UPCABean;
import org.krysalis.barcode4j.impl.upcean.UPCEBean;
import org.krysalis.barcode4j.output.bitmap.BitmapCanvasProvider;
import org.krysalis.barcode4j.output.bitmap.BitmapEncoder;
import org.krysalis.barcode4j.output.bitmap.BitmapEncoderRegistry;
import org.krysalis.barcode4j.tools.UnitConv;

public class Barcode4JCreator implements BarcodeCreator {
	
	@Override
	public BufferedImage createImage(final String msg, int width, int height,
			int type, int resolution, int rotation, int textAntiAlias,
			int humanReadablePosition, final Color bgColor,
			final Color fgColor, Image overlay) throws IOException {
		
		// Only the value 1 turns text antialiasing on; any other value leaves it off.
		final boolean textAntialias = textAntiAlias == 1;
		
		BufferedImage image;
		// ZXing encodes with error correction level M, UTF-8 and zero margin, and renderResult
		// scales the code to exactly width by height pixels. Rotation, resolution and text
		// placement play no part in this branch, and an encoding failure is rethrown as
		// IOException.
		if (type == 16) { // QR code, rendered with ZXing
			final Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
			hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			hintMap.put(EncodeHintType.MARGIN, 0);
			
			try {
				final BitMatrix bitMatrix = QRCodeWriter.renderResult(Encoder.encode(msg, ErrorCorrectionLevel.M, hintMap), width, height, 0);
				image = MatrixToImageWriter.toBufferedImage(bitMatrix);
			} catch (WriterException e) {
				throw new IOException(e);
			}
		} else {
			// Clearing the overlay here means an overlay is only ever drawn on QR images.
			overlay = null;
			final AbstractBarcodeBean bean = createBean(type);
			try {
				// Any exception from switching off the quiet zone is ignored, and rendering goes
				// on.
				bean.doQuietZone(false); //set no Quiet Zone
			} catch (Exception e) {}
			HumanReadablePlacement hrp;
			// 1 places the text below the bars, 2 above them, and every other value shows no text.
			switch (humanReadablePosition) {
			default:
				hrp = HumanReadablePlacement.HRP_NONE;
				break;
			case 1:
				hrp = HumanReadablePlacement.HRP_BOTTOM;
				break;
			case 2:
				hrp = HumanReadablePlacement.HRP_TOP;
				break;
			}
			
			int orientation;
			// Rotation 1 makes the canvas turn the barcode 90 degrees. Width and height are
			// swapped so the fitting below works in the barcode's own unrotated frame: a 200x50
			// request is fitted as a 50-wide, 200-high barcode, which becomes 200x50 after
			// turning.
			switch (rotation) {
			default:
				orientation = 0;
				break;
			case 1:
				orientation = 90;
				final int t = height;
				height = width;
				width = t;
				break;
			}
			
			// A non-positive resolution falls back to the screen DPI, which is then used both for
			// fitting and for the canvas.
			if (resolution <= 0) {
				resolution = Toolkit.getDefaultToolkit().getScreenResolution();
			}
			switch (type) {
			default:
				break;
			// Equal width and height force a square symbol, and any other ratio forces a
			// rectangle.
			case 4: // DataMatrix
				final DataMatrixBean dmb = (DataMatrixBean) bean;
				if (width == height) {
					dmb.setShape(SymbolShapeHint.FORCE_SQUARE);
				} else if (width < height) {
					dmb.setShape(SymbolShapeHint.FORCE_RECTANGLE);
				} else {
					dmb.setShape(SymbolShapeHint.FORCE_RECTANGLE);
				}
				break;
			}
			
			// the font size is scaled along with the module width
			bean.setMsgPosition(hrp);
			// The module width before fitting is kept so the font can be scaled by new over old.
			// For example, if it grows from 0.2 mm to 0.4 mm, an 8 pt font becomes 16 pt.
			final double mw = bean.getModuleWidth();
			setPreferredWidth(bean, width, resolution, msg);
			bean.setFontSize(bean.getFontSize() * bean.getModuleWidth() / mw);
			
			// Height is fitted after width and font size are final, because the measured height
			// includes the text line.
			setPreferredHeight(bean, height, resolution, msg);
			
			
			// A one-bit canvas at the chosen resolution; the canvas applies the orientation.
			final BitmapCanvasProvider canvas =  new BitmapCanvasProvider(
					resolution, BufferedImage.TYPE_BYTE_BINARY,
					textAntialias, 
					orientation);
			bean.generateBarcode(canvas, msg);
			canvas.finish();
	        image = canvas.getBufferedImage();
			
		}
		
		// Null colors stand for opaque white and opaque black, so the image is only recomposited
		// when a real change of color or an overlay is asked for.
		final int bgRgb = bgColor != null ? bgColor.getRGB() : 0xFFFFFFFF;
		final int fgRgb = fgColor != null  ? fgColor.getRGB() : 0xFF000000;
		boolean customColors = bgRgb != 0xFFFFFFFF || fgRgb != 0xFF000000;
		if (customColors || overlay != null) {
			// An ARGB target keeps the alpha of translucent colors and of the overlay.
			final BufferedImage new_image = new BufferedImage(image.getWidth(),
					image.getHeight(),
					BufferedImage.TYPE_INT_ARGB);
			final Graphics2D g2d = new_image.createGraphics();
			if (textAntialias) {
				g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			}
			g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			Image newImg;
			if (customColors) {
				final ImageFilter filter = new RGBImageFilter() {
					@Override
					public final int filterRGB(int x, int y, int rgb) {
						// Only exact opaque white and opaque black pixels are replaced; any other
						// value passes through unchanged.
						switch (rgb) {
						case 0xFFFFFFFF:
							return bgRgb;
						case 0xFF000000:
							return fgRgb;
						}
						return rgb;
					}
				};
				final ImageProducer ip = new FilteredImageSource(image.getSource(), filter);
				newImg = Toolkit.getDefaultToolkit().createImage(ip);
			} else {
				newImg = image;
			}
			g2d.drawImage(newImg, 0, 0, null);
			if (overlay != null) {
				// Centers the overlay; on a 200-pixel image a 50-pixel overlay starts at x = 75.
				g2d.drawImage(overlay, (image.getWidth() - overlay.getWidth(null)) / 2, (image.getHeight() - overlay.getHeight(null)) / 2, null);
			}
			g2d.dispose();
			image = new_image;
		}
		return image;
	}
	
	@Override
	public byte[] createImageAsStream(
			String msg,
			int width,
			int height,
			int type, // Style: QR, barcode,
			int resolution,
			int rotation, // 1 rotates by 90 degrees
			int textAntiAlias,
			final int humanReadablePosition, //NONE, TOP, BOTTOM
			final Color bgColor, //background (white) can be null for native background
			final Color fgColor, //foreground (black) can be null for native foreground
			Image overlay) throws IOException {
		
		final BufferedImage image = createImage(msg, width, height, type,
				resolution, rotation, textAntiAlias, humanReadablePosition,
				bgColor, fgColor, overlay);
		
		final ByteArrayOutputStream bout = new ByteArrayOutputStream();
		try {
			final String mimeType = "image/png";
			// The encoder gets the caller's resolution argument, not the screen fallback that
			// createImage may have used.
			final BitmapEncoder enc = BitmapEncoderRegistry.getInstance(mimeType);
			enc.encode(image, bout, mimeType, resolution);
		} finally {
			// Closing the byte stream does not affect toByteArray afterwards.
			bout.close();
		}
		return bout.toByteArray();
	}

	/**
	 * Types 1 to 15 map to Barcode4J beans. Type 16 is handled by ZXing in createImage, so this
	 * branch is not reached from there, and an unknown number raises IOException.
	 */
	private static AbstractBarcodeBean createBean(int type) throws IOException {
		switch (type) {
		case 1: return new CodabarBean();
		case 2: return new Code128Bean();
		case 3: return new Code39Bean();
		case 4: return new DataMatrixBean();
		case 5: return new RoyalMailCBCBean();
		case 6: return new USPSIntelligentMailBean();
		case 7: return new POSTNETBean();
		case 8: return new Interleaved2Of5Bean();		
		case 9: return new ITF14Bean();
		case 10: return new PDF417Bean();
		case 11: return new EAN128Bean();
		case 12: return new EAN13Bean();
		case 13: return new EAN8Bean();
		case 14: return new UPCABean();
		case 15: return new UPCEBean();
		case 16: return new QRCodeBean();
		}
		throw new IOException("Unknown type: " + type);
	}

	/**
	 * Sets the preferred image width.
	 * @param width the preferred width in pixels
	 * @param resolution the target resolution
	 * @return the barcode dimension that resulted from the set value
	 */
	static BarcodeDimension setPreferredWidth(
			final AbstractBarcodeBean bean,
			final int width,
			final int resolution,
			final String msg) {
		// Steps w, the pixels per module, from 1.0 in increments of 0.01, sets the module width to
		// w/resolution inches in mm, and measures the rounded pixel width. For example, at 300
		// dpi, w = 1.0 gives about 0.0847 mm per module.
		final int max = 10;
        int prev = 0;
        BarcodeDimension dim = null;
		int inc = 0;
        int dec = 0;
        double w = 1.0;
        final double lim = 0.01;
        int cmp = 0;
        // The w > 0 guard ends the search if stepping down would reach a zero module width.
        while (w > 0) {
            bean.setModuleWidth(UnitConv.in2mm(w / (double)resolution));
            dim = bean.calcDimensions(msg);
            final int rendPxWidth = Math.round(UnitConv.mm2px(dim.getWidth(), resolution)); 
            // Counts repeated identical widths; ten repeats in a row end the loop when small steps
            // no longer change the rounding.
            if (prev == rendPxWidth) {
                cmp++;
                if (cmp == max) {
                    break;
                }
            } else {
                cmp = 0;
            }
            // The search moves in one direction until it crosses the target, then stops. The bean
            // keeps the last module width that was set, so the result can overshoot the target by
            // one step.
            if (rendPxWidth < width) {
                if (dec != 0) {
                    break;
                }
                inc = 1;
                w += lim;
            } else if (rendPxWidth > width) {
                if (inc != 0) {
                    break;
                }
                dec = 1;
                w -= lim;
            } else {
            	break;
            }
            prev = rendPxWidth;
        }
        return dim;
    }
	
	/**
	 * Sets the preferred image height.
	 * @param height the preferred height in pixels
	 * @param resolution the target resolution
	 * @return the barcode dimension that resulted from the set value
	 */
	static BarcodeDimension setPreferredHeight(
			final AbstractBarcodeBean bean,
			final int height,
			final int resolution,
			final String msg) {
		// Works like setPreferredWidth, but adjusts a whole-pixel offset w and sets the bar height
		// to target plus offset pixels in mm.
		final int max = 10;
        // lim is mm per pixel; at 300 dpi, 1/(300/25.4) gives about 0.0847 mm.
        final double lim = 1.0 / UnitConv.mm2px(1.0, resolution);
        int prev = 0;
        BarcodeDimension dim = null;
		int inc = 0;
        int dec = 0;
        int w = 0;
        int cmp = 0;
        while (true) {
            // The measured height includes text, so the offset makes up for it. For example, with
            // a 100-pixel target and 20 pixels of text, the first pass measures 120 and w then
            // steps down until the height is no longer above 100.
            bean.setHeight((height + w) * lim);
            dim = bean.calcDimensions(msg);
            final int rendPxWidth = Math.round(UnitConv.mm2px(dim.getHeight(), resolution)); 
            if (prev == rendPxWidth) {
                cmp++;
                if (cmp == max) {
                    break;
                }
            } else {
                cmp = 0;
            }
            // As with width, the first crossing of the target ends the loop, leaving the last
            // height that was set on the bean.
            if (rendPxWidth < height) {
                if (dec != 0) {
                    break;
                }
                inc = 1;
                w++;
            } else if (rendPxWidth > height) {
                if (inc != 0) {
                    break;
                }
                dec = 1;
                w--;
            } else {
            	break;
            }
            prev = rendPxWidth;
        }
        return dim;
    }
}
