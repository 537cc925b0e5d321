package com.veltera.preview;

import com.veltera.gui.Events;
import com.veltera.rts.print.SpoolPrinter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * Modal print preview: shows the pages of a SpoolPrinter one at a time at a chosen scale, with
 * buttons to print, to save as PDF, to move between pages and to zoom.
 */
public class PreviewDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	/** Icon used when neither the program nor the client configuration gives one. */
	public static final Image DEFAULT_ICON_IMAGE = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

	private final SpoolPrinter printer;
	private final PageFormat pf;
	private final int pages;
	private final Preview preview;
	private final PreviewDialogSettings settings;
	private final Events events;
	private int current;
	private double scale;
	private boolean antialiasing;
	private Rectangle restoreBounds;
	private final PagePanel pagePanel = new PagePanel();
	private final JLabel pageLabel = new JLabel();

	private class PagePanel extends JPanel {
		private static final long serialVersionUID = 1L;

		@Override
		public Dimension getPreferredSize() {
			// Scaled page plus a 10-pixel margin on each side, e.g. a 612 x 792 page at scale 1.25
			// gives 785 x 1010.
			return new Dimension((int) (pf.getWidth() * scale) + 20, (int) (pf.getHeight() * scale) + 20);
		}

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Draws on a copy so the translate, scale and hints do not carry over to the Swing
			// graphics passed in.
			Graphics2D g2d = (Graphics2D) g.create();
			g2d.translate(10, 10);
			g2d.setColor(Color.white);
			// Sheet and box are drawn before g2d.scale, so their sizes are multiplied by scale
			// here.
			g2d.fillRect(0, 0, (int) (pf.getWidth() * scale), (int) (pf.getHeight() * scale));
			g2d.setColor(Color.gray);
			g2d.drawRect(0, 0, (int) (pf.getWidth() * scale), (int) (pf.getHeight() * scale));
			if (settings.getPrintableAreaBoxColor() != null) {
				g2d.setColor(settings.getPrintableAreaBoxColor());
				g2d.drawRect((int) (pf.getImageableX() * scale), (int) (pf.getImageableY() * scale), (int) (pf.getImageableWidth() * scale), (int) (pf.getImageableHeight() * scale));
			}
			// From here on, coordinates are in PageFormat units, so the printer draws as it would
			// on paper.
			g2d.scale(scale, scale);
			Object aa = antialiasing ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aa);
			g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasing ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			g2d.setColor(Color.black);
			printer.print(g2d, pf, current);
			g2d.dispose();
		}
	}

	public PreviewDialog(SpoolPrinter printer, PageFormat pf, int pages, Preview preview, PreviewDialogSettings settings, Events events) {
		super((Frame) null, settings.getTitle() != null ? settings.getTitle() : "Print Preview", true);
		this.printer = printer;
		this.pf = pf;
		this.pages = pages;
		this.preview = preview;
		this.settings = settings;
		this.events = events;
		// A zero or negative stored scale falls back to 1.0.
		this.scale = settings.getScale() > 0 ? settings.getScale() : 1.0;
		this.antialiasing = settings.isAntialiasing();
		setIconImage(settings.getIconImage() != null ? settings.getIconImage() : DEFAULT_ICON_IMAGE);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JToolBar tb = new JToolBar();
		tb.setFloatable(false);
		if (settings.getShowPrintButton()) {
			JButton print = new JButton("Print");
			print.addActionListener(e -> {
				// Only Print and Save set flags; Close and the close box leave both false.
				preview.setDoPrint(true);
				dispose();
			});
			tb.add(print);
		}
		if (settings.getShowSaveButton()) {
			JButton save = new JButton("Save PDF");
			save.addActionListener(e -> savePdf());
			tb.add(save);
		}
		tb.addSeparator();
		JButton prev = new JButton("<");
		prev.addActionListener(e -> showPage(current - 1));
		JButton next = new JButton(">");
		next.addActionListener(e -> showPage(current + 1));
		tb.add(prev);
		tb.add(pageLabel);
		tb.add(next);
		tb.addSeparator();
		JButton zoomIn = new JButton("+");
		zoomIn.addActionListener(e -> setScale(scale * 1.25));
		JButton zoomOut = new JButton("-");
		zoomOut.addActionListener(e -> setScale(scale / 1.25));
		tb.add(zoomOut);
		tb.add(zoomIn);
		JCheckBox aa = new JCheckBox("Antialiasing", antialiasing);
		aa.addActionListener(e -> {
			antialiasing = aa.isSelected();
			pagePanel.repaint();
		});
		tb.add(aa);
		tb.addSeparator();
		JButton close = new JButton("Close");
		close.addActionListener(e -> dispose());
		tb.add(close);

		pagePanel.setBackground(Color.darkGray);
		pagePanel.setBorder(BorderFactory.createEmptyBorder());
		getContentPane().add(tb, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(pagePanel), BorderLayout.CENTER);
		// With pages 0 nothing is set and the page label stays empty.
		showPage(0);

		// Saved bounds with zero width count as none.
		if (settings.getBounds() != null && settings.getBounds().width > 0) {
			setBounds(settings.getBounds());
		} else {
			// Room for the toolbar and frame around the scaled page, capped at 900 x 800.
			setSize(Math.min(900, (int) (pf.getWidth() * scale) + 60), Math.min(800, (int) (pf.getHeight() * scale) + 100));
			setLocationRelativeTo(null);
		}
		// Taken before maximizing, so it holds the unmaximized size.
		restoreBounds = getBounds();
		if (settings.isMaximized()) {
			setBounds(getGraphicsConfiguration().getBounds());
		}
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Only the close box fires this; the Close, Print and Save buttons call dispose()
				// directly, leaving the value from construction.
				if (!isMaximized()) {
					restoreBounds = getBounds();
				}
			}
		});
	}

	private void showPage(int idx) {
		// Out-of-range indices are ignored, so prev and next stop at the first and last page.
		if (idx >= 0 && idx < pages) {
			current = idx;
			pageLabel.setText(" " + (current + 1) + " / " + pages + " ");
			pagePanel.revalidate();
			pagePanel.repaint();
		}
	}

	/**
	 * Steps are factors of 1.25, e.g. 1.0, 1.25, 1.5625; revalidate lets the scroll pane pick up
	 * the new preferred size.
	 */
	private void setScale(double s) {
		scale = s;
		pagePanel.revalidate();
		pagePanel.repaint();
	}

	private void savePdf() {
		JFileChooser fc = new JFileChooser(settings.getSaveDefaultDirectory());
		String name = settings.getSaveDefaultFilename() != null ? settings.getSaveDefaultFilename() : preview.getFilename();
		if (name != null) {
			// Only the last path component of the name is kept, placed in the chooser's current
			// directory.
			fc.setSelectedFile(new File(fc.getCurrentDirectory(), new File(name).getName()));
		}
		if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			// A PDF save is reported with both doPrint and doPdf set.
			preview.setDoPrint(true);
			preview.setDoPdf(true, fc.getSelectedFile().getPath());
			dispose();
		}
	}

	public Preview getPreview() {
		return preview;
	}

	public boolean getAntialiasing() {
		return antialiasing;
	}

	public double getScale() {
		return scale;
	}

	public boolean isMaximized() {
		// Maximized means exactly covering the screen bounds; without a graphics configuration
		// this is false.
		return getGraphicsConfiguration() != null && getBounds().equals(getGraphicsConfiguration().getBounds());
	}

	/** The bounds the dialog had when not maximized. */
	public Rectangle getRestoreBounds() {
		return restoreBounds;
	}
}
