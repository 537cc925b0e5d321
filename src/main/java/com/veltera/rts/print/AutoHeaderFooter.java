package com.veltera.rts.print;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.text.DateFormat;
import java.util.Date;

/**
 * Header and footer printed on every page. Each is a list of text pieces and '&amp;' codes:
 * &amp;p the page number, &amp;P the page count, &amp;d the date, &amp;t the time, &amp;n the
 * report name, &amp;l / &amp;c / &amp;r put what follows on the left, centre or right, &amp;&amp;
 * an ampersand. The header goes above the imageable area and the footer below it, or inside
 * imgArea when that is set (report preview).
 */
public class AutoHeaderFooter {
	private final String[] header, footer;
	private final int pageCount;
	private final String reportName;
	private final Font font;
	/** The area between the margins, when the page's imageable area is the whole sheet. */
	public Rectangle2D imgArea;

	public AutoHeaderFooter(String[] header, String[] footer, int pageCount, String reportName, Font font) {
		this.header = header;
		this.footer = footer;
		this.pageCount = pageCount;
		this.reportName = reportName;
		this.font = font;
	}

	public void print(Graphics2D g2d, PageFormat pf, int pageNumber) {
		Font saved = g2d.getFont();
		Font f = font != null ? font : saved;
		g2d.setFont(f);
		g2d.setColor(Color.black);
		Rectangle2D area = imgArea != null ? imgArea : new Rectangle2D.Double(0, 0, pf.getImageableWidth(), pf.getImageableHeight());
		// The font metrics are measured once, from the digit "0", and used for both header and
		// footer baselines.
		TextLayout probe = new TextLayout("0", f, g2d.getFontRenderContext());
		if (header != null) {
			// Inside imgArea the header's ascent sits just under the top. Otherwise its descent
			// and leading end just above the imageable area.
			float base = imgArea != null ? (float) area.getY() + probe.getAscent() : (float) area.getY() - probe.getDescent() - probe.getLeading();
			printLine(g2d, header, area, base, pageNumber);
		}
		if (footer != null) {
			// Mirrors the header: inside imgArea the footer's descent ends at the bottom, and
			// otherwise the line starts just below the area.
			float base = imgArea != null ? (float) area.getMaxY() - probe.getDescent() : (float) area.getMaxY() + probe.getAscent() + probe.getLeading();
			printLine(g2d, footer, area, base, pageNumber);
		}
		// Only the font is restored; the colour stays black.
		g2d.setFont(saved);
	}

	private void printLine(Graphics2D g2d, String[] pieces, Rectangle2D area, float base, int pageNumber) {
		StringBuilder[] parts = {new StringBuilder(), new StringBuilder(), new StringBuilder()};
		// Text before any &l, &c or &r code goes to the centre.
		int where = 1;
		// One instant is used for both &d and &t, so the date and time agree.
		Date now = new Date();
		for (String p : pieces) {
			// Only exactly two-character pieces count as codes. An unknown code such as "&x" is
			// printed as it stands.
			if (p.length() == 2 && p.charAt(0) == '&') {
				switch (p.charAt(1)) {
					case 'p':
						parts[where].append(pageNumber);
						break;
					case 'P':
						parts[where].append(pageCount);
						break;
					case 'd':
						parts[where].append(DateFormat.getDateInstance().format(now));
						break;
					case 't':
						parts[where].append(DateFormat.getTimeInstance().format(now));
						break;
					case 'n':
						parts[where].append(reportName != null ? reportName : "");
						break;
					case 'l':
						where = 0;
						break;
					case 'c':
						where = 1;
						break;
					case 'r':
						where = 2;
						break;
					case '&':
						parts[where].append('&');
						break;
					default:
						parts[where].append(p);
						break;
				}
			} else {
				parts[where].append(p);
			}
		}
		for (int i = 0; i < 3; i++) {
			if (parts[i].length() > 0) {
				TextLayout tl = new TextLayout(parts[i].toString(), g2d.getFont(), g2d.getFontRenderContext());
				double x;
				if (i == 0) {
					x = area.getX();
				} else if (i == 1) {
					// Centred on the area, e.g. a 100-point text in an area spanning 0 to 500
					// starts at x 200.
					x = area.getCenterX() - tl.getAdvance() / 2;
				} else {
					x = area.getMaxX() - tl.getAdvance();
				}
				tl.draw(g2d, (float) x, base);
			}
		}
	}
}
