package com.veltera.misc.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/** W$BITMAP's barcode box: the image Barcode4JCreator renders reads back as the message. */
class Barcode4JCreatorTest {

	private static String read(BufferedImage img) throws Exception {
		// A white border of 20 pixels on every side gives the reader the quiet zone it needs
		// around the symbol.
		BufferedImage framed = new BufferedImage(img.getWidth() + 40, img.getHeight() + 40, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = framed.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, framed.getWidth(), framed.getHeight());
		g.drawImage(img, 20, 20, null);
		g.dispose();
		return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(framed)))).getText();
	}

	@Test
	void code128AndQrReadBack() throws Exception {
		Barcode4JCreator c = new Barcode4JCreator();
		// Type 2 here is the Code 128 symbol read back below; type 16 further down is the QR code.
		BufferedImage code128 = c.createImage("VELTERA-42", 300, 80, 2, 96, 0, 0, 0, null, null, null);
		// The rendered width may be off from the 300 pixels asked for by up to 4.
		assertTrue(Math.abs(code128.getWidth() - 300) <= 4, "width " + code128.getWidth());
		assertEquals("VELTERA-42", read(code128));

		// The bytes are a PNG, decoded by ImageIO, and its width must be exactly the 200 asked
		// for.
		byte[] png = c.createImageAsStream("https://localhost/x?id=7", 200, 200, 16, 96, 0, 0, 0, Color.WHITE, Color.BLUE, null);
		BufferedImage qr = ImageIO.read(new ByteArrayInputStream(png));
		assertEquals(200, qr.getWidth());
		assertEquals("https://localhost/x?id=7", read(qr));
	}

	@Test
	void unknownTypeIsRefused() {
		// Type 17 is refused with an IOException rather than giving an image.
		assertThrows(IOException.class, () -> new Barcode4JCreator().createImage("1", 100, 50, 17, 96, 0, 0, 0, null, null, null));
	}
}
