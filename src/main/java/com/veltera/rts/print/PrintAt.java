package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;

/**
 * Text printed at a given position (points from the top-left of the imageable area, y on the
 * baseline), turned by angle degrees. The pitch 'c' condenses and 'e' expands the font; the
 * justification 'R' ends the text at x, 'C' centres it on x, anything else starts it there. A
 * boxed text gets a frame; a sequential one leaves the pen after its end.
 */
public class PrintAt extends PrintCommand {
	private final String text;
	private final float x, y, angle;
	private final boolean seq, boxed;
	private final char pitch;
	private final byte just;

	public PrintAt(AbstractGuiFactoryImpl gf, String text, float x, float y, float angle, boolean seq, char pitch, byte just, boolean boxed) {
		super(gf);
		this.text = text;
		this.x = x;
		this.y = y;
		this.angle = angle;
		this.seq = seq;
		this.pitch = pitch;
		this.just = just;
		this.boxed = boxed;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// Empty text neither marks the page used nor moves the pen.
		if (text.length() == 0) {
			return true;
		}
		Font f = pctx.font;
		switch (Character.toLowerCase(pitch)) {
			case 'c':
				// Condensed narrows the font, e.g. a 165-point text becomes 100 points wide.
				// Expanded doubles the width.
				f = f.deriveFont(AffineTransform.getScaleInstance(1 / 1.65, 1));
				break;
			case 'e':
				f = f.deriveFont(AffineTransform.getScaleInstance(2, 1));
				break;
		}
		TextLayout tl = new TextLayout(text, f, pctx.frc);
		float w = tl.getAdvance();
		float dx;
		switch (Character.toUpperCase((char) just)) {
			case 'R':
				dx = -w;
				break;
			case 'C':
				dx = -w / 2;
				break;
			default:
				dx = 0;
				break;
		}
		// On the layout pass there are no graphics, but the text is still measured and the pen
		// still moves.
		if (g2d != null) {
			AffineTransform saved = g2d.getTransform();
			g2d.translate(x, y);
			if (angle != 0) {
				// Negated because y grows downward, so a positive angle turns the text
				// counter-clockwise on the page.
				g2d.rotate(-Math.toRadians(angle));
			}
			g2d.setColor(pctx.color == null ? Color.black : pctx.color);
			tl.draw(g2d, dx, 0);
			if (boxed) {
				// The frame lies one point outside the text on every side.
				g2d.draw(new java.awt.geom.Rectangle2D.Float(dx - 1, -tl.getAscent() - 1, w + 2, tl.getAscent() + tl.getDescent() + 2));
			}
			g2d.setTransform(saved);
		}
		if (seq) {
			pctx.pen.x = x + dx + w;
			// The pen is left at the top of the text, i.e. the baseline minus the ascent.
			pctx.pen.y = y - tl.getAscent();
		}
		pctx.used = true;
		return true;
	}
}
