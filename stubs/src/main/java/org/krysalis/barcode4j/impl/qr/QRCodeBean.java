/*
 * Stand-in for Barcode4J's QR code bean (org.krysalis.barcode4j.impl.qr, not in the Barcode4J
 * release Maven Central serves): a square matrix symbol encoded with ZXing, drawn module by module
 * on any Barcode4J canvas.
 */
package org.krysalis.barcode4j.impl.qr;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

import org.krysalis.barcode4j.BarcodeDimension;
import org.krysalis.barcode4j.impl.AbstractBarcodeBean;
import org.krysalis.barcode4j.output.CanvasProvider;

public class QRCodeBean extends AbstractBarcodeBean {

	public QRCodeBean() {
		this.moduleWidth = 0.352777777; // one point, in mm
		this.height = this.moduleWidth;
		this.quietZone = 4 * this.moduleWidth;
	}

	private static ByteMatrix encode(String msg) {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		try {
			return Encoder.encode(msg, ErrorCorrectionLevel.M, hints).getMatrix();
		} catch (WriterException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	@Override
	public double getBarWidth(int width) {
		return width * moduleWidth;
	}

	@Override
	public double getBarHeight() {
		return moduleWidth;
	}

	@Override
	public BarcodeDimension calcDimensions(String msg) {
		int n = encode(msg).getWidth();
		double side = n * moduleWidth;
		double q = hasQuietZone() ? quietZone : 0;
		return new BarcodeDimension(side, side, side + 2 * q, side + 2 * q, q, q);
	}

	@Override
	public void generateBarcode(CanvasProvider canvas, String msg) {
		ByteMatrix m = encode(msg);
		double q = hasQuietZone() ? quietZone : 0;
		canvas.establishDimensions(calcDimensions(msg));
		for (int y = 0; y < m.getHeight(); y++) {
			for (int x = 0; x < m.getWidth(); x++) {
				if (m.get(x, y) == 1) {
					canvas.deviceFillRect(q + x * moduleWidth, q + y * moduleWidth, moduleWidth, moduleWidth);
				}
			}
		}
	}
}
