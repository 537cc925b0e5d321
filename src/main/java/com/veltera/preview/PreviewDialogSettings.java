package com.veltera.preview;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * What the print preview dialog shows and how it opens; SpoolPrinter keeps one instance for all
 * its previews and stores back the scale, the size and the antialiasing the user left.
 */
public class PreviewDialogSettings {

	/** An entry the program adds to the preview's menu. */
	public static class MenuEntry {
		public final String label;
		public final ImageIcon icon;
		public final int actionId;

		MenuEntry(String label, ImageIcon icon, int actionId) {
			this.label = label;
			this.icon = icon;
			this.actionId = actionId;
		}
	}

	private String title;
	private Image iconImage;
	private boolean antialiasing = true;
	/**
	 * A zero or negative value makes the dialog use 1.0.
	 */
	private double scale = 1.0;
	private boolean maximized;
	/**
	 * Null or zero width lets the dialog size itself from the page and center on screen.
	 */
	private Rectangle bounds;
	private boolean showPrintButton = true;
	private boolean showPrintSetupButton = true;
	private boolean showSaveButton = true;
	private boolean showThumbnailsButton = true;
	private boolean showThumbnails;
	private boolean showExportMenu = true;
	private boolean showPrintDialog = true;
	private boolean closeWindowAfterPrint;
	private boolean closeWindowAfterPrintPdf;
	/**
	 * Null lets JFileChooser open in the user's default directory.
	 */
	private String saveDefaultDirectory;
	/**
	 * Takes precedence over the preview's filename; only its last path component is used.
	 */
	private String saveDefaultFilename;
	/**
	 * Null draws no printable-area box.
	 */
	private Color printableAreaBoxColor;
	/**
	 * Keeps insertion order; adding an existing name replaces its entry but keeps its original
	 * position.
	 */
	private final Map<String, MenuEntry> menus = new LinkedHashMap<String, MenuEntry>();

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public Image getIconImage() { return iconImage; }
	public void setIconImage(Image iconImage) { this.iconImage = iconImage; }
	public boolean isAntialiasing() { return antialiasing; }
	public void setAntialiasing(boolean antialiasing) { this.antialiasing = antialiasing; }
	public double getScale() { return scale; }
	public void setScale(double scale) { this.scale = scale; }
	public boolean isMaximized() { return maximized; }
	public void setMaximized(boolean maximized) { this.maximized = maximized; }
	public Rectangle getBounds() { return bounds; }
	public void setBounds(Rectangle bounds) { this.bounds = bounds; }
	public boolean getShowPrintButton() { return showPrintButton; }
	public void setShowPrintButton(boolean b) { showPrintButton = b; }
	public boolean getShowPrintSetupButton() { return showPrintSetupButton; }
	public void setShowPrintSetupButton(boolean b) { showPrintSetupButton = b; }
	public boolean getShowSaveButton() { return showSaveButton; }
	public void setShowSaveButton(boolean b) { showSaveButton = b; }
	public boolean getShowThumbnailsButton() { return showThumbnailsButton; }
	public void setShowThumbnailsButton(boolean b) { showThumbnailsButton = b; }
	public boolean getShowThumbnails() { return showThumbnails; }
	public void setShowThumbnails(boolean b) { showThumbnails = b; }
	public boolean isShowExportMenu() { return showExportMenu; }
	public void setShowExportMenu(boolean b) { showExportMenu = b; }
	public boolean getShowPrintDialog() { return showPrintDialog; }
	public void setShowPrintDialog(boolean b) { showPrintDialog = b; }
	public boolean isCloseWindowAfterPrint() { return closeWindowAfterPrint; }
	public void setCloseWindowAfterPrint(boolean b) { closeWindowAfterPrint = b; }
	public boolean isCloseWindowAfterPrintPdf() { return closeWindowAfterPrintPdf; }
	public void setCloseWindowAfterPrintPdf(boolean b) { closeWindowAfterPrintPdf = b; }
	public String getSaveDefaultDirectory() { return saveDefaultDirectory; }
	public void setSaveDefaultDirectory(String s) { saveDefaultDirectory = s; }
	public String getSaveDefaultFilename() { return saveDefaultFilename; }
	public void setSaveDefaultFilename(String s) { saveDefaultFilename = s; }
	public Color getPrintableAreaBoxColor() { return printableAreaBoxColor; }
	public void setPrintableAreaBoxColor(Color c) { printableAreaBoxColor = c; }

	public void addMenu(String name, String label, ImageIcon icon, int actionId) {
		menus.put(name, new MenuEntry(label, icon, actionId));
	}

	public void removeMenu(String name) {
		// Removing a name that is not present does nothing.
		menus.remove(name);
	}

}
