package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.print.PageFormat;

/**
 * A graph from x1, y1 to x2, y2 (points, or cells when cells is true), drawn with the current pen
 * and filled with the current brush. The kind is 1 a line, 2 a rectangle, 3 a rectangle with
 * rounded corners, 4 an ellipse.
 */
public class DrawGraph extends PrintCommand {
	public static final int LINE = 1;
	public static final int RECTANGLE = 2;
	public static final int ROUND_RECTANGLE = 3;
	public static final int ELLIPSE = 4;
	private final int kind;
	private final double x1, y1, x2, y2;
	private final boolean cells;

	public DrawGraph(AbstractGuiFactoryImpl gf, int kind, double x1, double y1, double x2, double y2, boolean cells) {
		super(gf);
		this.kind = kind;
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.cells = cells;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// Marked used even on the layout pass, which has no graphics.
		pctx.used = true;
		if (g2d == null) {
			return true;
		}
		double ax = x1, ay = y1, bx = x2, by = y2;
		if (cells) {
			double cw = pctx.getCellWidth(), lh = pctx.getLineHeight(), l = pctx.getLeft();
			ax = l + x1 * cw;
			bx = l + x2 * cw;
			// In cells, only x is shifted by the left margin; y counts lines from the top.
			ay = y1 * lh;
			by = y2 * lh;
		}
		// The box is normalised so reversed corners still give a positive width and height.
		double x = Math.min(ax, bx), y = Math.min(ay, by), w = Math.abs(bx - ax), h = Math.abs(by - ay);
		Shape s;
		switch (kind) {
			case LINE:
				// A line keeps its original direction rather than the normalised box.
				s = new Line2D.Double(ax, ay, bx, by);
				break;
			case ROUND_RECTANGLE:
				// The corner arc is a quarter of the shorter side, e.g. 40 by 20 gives 5.
				s = new RoundRectangle2D.Double(x, y, w, h, Math.min(w, h) / 4, Math.min(w, h) / 4);
				break;
			case ELLIPSE:
				s = new Ellipse2D.Double(x, y, w, h);
				break;
			// Unknown kinds draw as a plain rectangle.
			default:
				s = new Rectangle2D.Double(x, y, w, h);
				break;
		}
		Integer pen = Integer.valueOf(pctx.currPen);
		Color fill = pctx.brushes.get(Integer.valueOf(pctx.currBrush));
		// Lines are never filled.
		if (fill != null && kind != LINE) {
			g2d.setColor(fill);
			g2d.fill(s);
		}
		BasicStroke stroke = pctx.penSizes.get(pen);
		Color pc = pctx.penColors.get(pen);
		java.awt.Stroke saved = g2d.getStroke();
		if (stroke != null) {
			g2d.setStroke(stroke);
		}
		// The pen colour falls back to the text colour, then black.
		g2d.setColor(pc != null ? pc : (pctx.color == null ? Color.black : pctx.color));
		g2d.draw(s);
		// Only the stroke is restored; the colour is left as the pen's.
		g2d.setStroke(saved);
		return true;
	}
}
