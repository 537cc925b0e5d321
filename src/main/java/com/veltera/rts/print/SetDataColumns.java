package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.util.TreeSet;

/**
 * Sets the data columns, the character positions a tab in the text moves to. The new positions
 * are merged with those in force; an empty list clears them.
 */
public class SetDataColumns extends PrintCommand {
	private final int[] cols;

	public SetDataColumns(AbstractGuiFactoryImpl gf, int[] current, int[] coldata) {
		super(gf);
		// A null or empty list clears all data columns instead of merging.
		if (coldata == null || coldata.length == 0) {
			cols = null;
		} else {
			// A TreeSet sorts the positions and drops duplicates: current {10, 30} plus {20, 10}
			// gives {10, 20, 30}.
			TreeSet<Integer> s = new TreeSet<Integer>();
			if (current != null) {
				for (int c : current) {
					s.add(Integer.valueOf(c));
				}
			}
			for (int c : coldata) {
				s.add(Integer.valueOf(c));
			}
			cols = new int[s.size()];
			int i = 0;
			for (Integer c : s) {
				cols[i++] = c.intValue();
			}
		}
	}

	/** The data columns in force after this command. */
	public int[] getCols() {
		return cols;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		pctx.dataCols = cols;
		return true;
	}
}
