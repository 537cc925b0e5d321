package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * One element of a print job, kept in a PrintCommandList until the job is printed. SpoolPrinter
 * lays the commands out page by page with testPrint and draws them with print; both return false
 * when the command does not fit on the current page, which then ends.
 */
public abstract class PrintCommand {
	protected AbstractGuiFactoryImpl gf;

	protected PrintCommand(AbstractGuiFactoryImpl gf) {
		this.gf = gf;
	}

	/**
	 * Draws the command and moves the context on.
	 *
	 * @return false if the command does not fit on the current page
	 */
	public abstract boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf);

	/**
	 * Moves the context on as print would, without drawing.
	 *
	 * @return false if the command does not fit on the current page
	 */
	public boolean testPrint(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// A null Graphics2D tells print to skip drawing, so every subclass must check g2d before
		// using it while still moving the context exactly as when drawing.
		return print(pctx, null, pf);
	}

	/**
	 * Tells whether a command that did not fit is carried over to the next page.
	 */
	public boolean addMeToPage() {
		// Consulted by buildPages only after print or testPrint returned false; true runs the
		// command again as the first one of the new page.
		return true;
	}
}
