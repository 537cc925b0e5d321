/*
 * Collects report output as a list of print commands, lays them out into pages and sends them to a
 * printer, a preview dialog or a PDF file; in direct mode it instead spools raw text or bytes to a
 * temporary file that is handed to the current print service on close. Settings live in a Setting
 * object and a javax.print attribute set, with margins kept in points at 72 per inch. Measurements
 * come from a throwaway Printable run on a stream print service that cancels itself with a marker
 * exception. Callers obtain an instance with get, add commands, then call printAndClose or close;
 * preview dialog options are static and shared.
 */
package com.veltera.rts.print;

import com.veltera.gui.Events;
import com.veltera.gui.FontAttribute;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.IsguiUtility;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.client.LocalImage;
import com.veltera.preview.Preview;
import com.veltera.preview.PreviewDialog;
import com.veltera.preview.PreviewDialogSettings;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RtsUtil;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.PageAttributes;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.font.TransformAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.standard.Chromaticity;
import javax.print.attribute.standard.ColorSupported;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrintQuality;
import javax.print.attribute.standard.PrinterResolution;
import javax.print.attribute.standard.PrinterURI;
import javax.print.attribute.standard.SheetCollate;
import javax.print.attribute.standard.Sides;
import javax.swing.ImageIcon;

//----------------------------------------------------------------------------
public class SpoolPrinter extends OutputStream implements RuntimeErrorsNumbers, Printable, SpoolPrinterInterface {
	/**
	 * Size in points given to the default font built from the client property; the parsed size is
	 * then applied with deriveFont.
	 */
	public static final float FONT_DEFAULT_HEIGHT = 12;
	public static final float FONT_DEFAULT_ADVANCE = 7;

	// MeasureUnits
	public final static int MU_DEFAULT = 0;
	/**
	 * Unit codes used by the coordinate and margin methods; MU_DEFAULT is replaced by the default
	 * units held in Setting before each switch. The _ABS variants give positions from the paper
	 * edge, so the methods subtract the left and top margins to make them relative to the
	 * printable area.
	 */
	public final static int MU_CELLS = 1;
	public final static int MU_INCHES = 2;
	public final static int MU_CENTIMETERS = 3;
	public final static int MU_PIXELS = 4;
	public final static int MU_CELLS_ABS = 5;
	public final static int MU_INCHES_ABS = 6;
	public final static int MU_CENTIMETERS_ABS = 7;
	public final static float MARGIN_TOP_DEF_CM = (float) 0.00;
	public final static float MARGIN_BOTTOM_DEF_CM = (float) 0.00;
	public final static float MARGIN_LEFT_DEF_CM = (float) 0.00;
	public final static float MARGIN_RIGHT_DEF_CM = (float) 0.00;
	/**
	 * 2.54 cm per inch and 72 points per inch, so DOTxCM is about 28.35 points per centimetre;
	 * every stored margin and converted coordinate is in these points.
	 */
	public final static float MARGIN_CMxINCH = (float) 2.54;
	public final static float DOTxINCH = (float) 72;
	public final static float DOTxCM = 72 / MARGIN_CMxINCH;
	// Orientations
	public final static int OR_DEFAULT = 0;
	public final static int OR_PORTRAIT = 1;
	public final static int OR_LANDSCAPE = 2;
	public final static int OR_REVERSE_PORTRAIT = 3;
	public final static int OR_REVERSE_LANDSCAPE = 4;
	// Quality
	public static final int QU_UNKNOWN = 0;
	/**
	 * Quality codes are negative and are mapped to PrintQuality values by setQuality and back by
	 * getQuality; QU_UNKNOWN is reported when the attribute set holds no PrintQuality.
	 */
	public static final int QU_HIGH = -1;
	public static final int QU_MEDIUM = -2;
	public static final int QU_LOW = -3;
	public static final int QU_DRAFT = -4;
	// Color enum
	public static final int CO_UNKNOWN = -1;
	public static final int CO_MONOCHROME = 0;
	public static final int CO_COLOR = 1;
	// collate enum
	public static final int CL_UNCOLLATED = 0;
	public static final int CL_COLLATED = 1;
	// index for the caps array
	public static final int CAPSIDX_HOR_SIZE = 0;
	/**
	 * Slots of the array returned by getCurrPrinterCapabilities; sizes and offsets are filled in
	 * whole millimetres and resolutions in dots per inch.
	 */
	public static final int CAPSIDX_VER_SIZE = 1;
	public static final int CAPSIDX_HOR_OFFS = 2;
	public static final int CAPSIDX_VER_OFFS = 3;
	public static final int CAPSIDX_HOR_RES_DPI = 4;
	public static final int CAPSIDX_VER_RES_DPI = 5;
	public static final int CAPSIDX_CURR_UNITS = 6;
	public static final int CAPSIDX_MY_SIZE = 7;
	// Duplex styles
	public static final int DUPLEX_UNSET = 0;
	public static final int DUPLEX_SIMPLEX = 1;
	public static final int DUPLEX_VERTICAL = 2;
	public static final int DUPLEX_HORIZONTAL = 3;
	/**
	 * Line feed ends a line and form feed ends a page when text written through write or
	 * writeBytes is split into commands.
	 */
	static final char eolCh = (char) 0x0a;
	static final char eopCh = (char) 0x0c;
	/**
	 * Name passed to the remote virtual keyboard when it is asked for the preview dialog's search
	 * keys.
	 */
	static final String searchpreviewname = "print-preview";
	/**
	 * Message of the PrinterException that the measuring Printables throw after cancelling their
	 * job; dummyPrint recognises it and does not log a stack trace for it.
	 */
	private static final String DUMMY_PRINT_CANCELED = "$Dummy print canceled$";
	/**
	 * Class of the platform's Windows tray constants, or null when it cannot be loaded or opened;
	 * when null, getWinMediaTray yields null and tray ids come from MediaTray.getValue.
	 */
	private static final Class<?> win32mt;
	private static final MediaTray[] mediaTrays;
	private static final MediaSizeName[] mediaSizes;
	/**
	 * Template copied for each instance built by get, created on first use.
	 */
	private static Setting staticSetting;
	private static PreviewDialogSettings prDialogSettings;
	private static final String jobName = "Veltera job";
	/**
	 * Stream print service factory found by the first dummyPrint that locates one, then reused for
	 * every later measuring job.
	 */
	private static StreamPrintServiceFactory sps;

	static {
		Class<?> mt;
		try {
			// Loaded by name so the class also starts where this platform class is absent; any
			// Throwable, including a failure to open the package, leaves the slot null.
			mt = Class.forName("sun.print.Win32MediaTray");
			RtsUtil.openModule(mt, SpoolPrinter.class, "sun.print");
		} catch (Throwable e) {
			mt = null;
		}
		win32mt = mt;
		// The array index is the tray code used by setMediaTray and getMediaTray. Slots 0 and 14
		// are null, and the Windows-only entries are null too when the platform class is missing,
		// so those codes fall back to searching the printer's supported media.
		mediaTrays = new MediaTray[] {null, MediaTray.TOP, MediaTray.BOTTOM, MediaTray.MIDDLE, MediaTray.MANUAL, MediaTray.ENVELOPE, getWinMediaTray("ENVELOPE_MANUAL"), getWinMediaTray("AUTO"), getWinMediaTray("TRACTOR"), getWinMediaTray("SMALL_FORMAT"), getWinMediaTray("LARGE_FORMAT"), MediaTray.LARGE_CAPACITY, MediaTray.SIDE, MediaTray.MAIN, null, getWinMediaTray("FORMSOURCE")};
		// The array index is the paper-size code accepted by setMediaSize(int) and reported by
		// getCurrMediaSize; null slots, including index 0, are rejected by setMediaSize. Sizes the
		// standard MediaSizeName set does not name are built as CustomMediaSizeName entries from
		// width, height and unit.
		mediaSizes = new MediaSizeName[] {null, MediaSizeName.NA_LETTER, new CustomMediaSizeName("Letter Small", 8.5f, 11f, MediaSize.INCH), MediaSizeName.TABLOID, MediaSizeName.LEDGER, MediaSizeName.NA_LEGAL, new CustomMediaSizeName("Statement 5 1/2 x 8 1/2 in", 5.5f, 8.5f, MediaSize.INCH), MediaSizeName.EXECUTIVE, MediaSizeName.ISO_A3, MediaSizeName.ISO_A4, new CustomMediaSizeName("A4 Small", 210, 297, MediaSize.MM), MediaSizeName.ISO_A5, MediaSizeName.JIS_B4, MediaSizeName.JIS_B5, MediaSizeName.FOLIO, MediaSizeName.QUARTO, MediaSizeName.NA_10X14_ENVELOPE, new CustomMediaSizeName("11x17 in", 11, 17, MediaSize.INCH), new CustomMediaSizeName("Note 8 1/2 x 11 in", 8.5f, 11f, MediaSize.INCH), MediaSizeName.NA_NUMBER_9_ENVELOPE, MediaSizeName.NA_NUMBER_10_ENVELOPE, MediaSizeName.NA_NUMBER_11_ENVELOPE, MediaSizeName.NA_NUMBER_12_ENVELOPE, MediaSizeName.NA_NUMBER_14_ENVELOPE, MediaSizeName.C, MediaSizeName.D, MediaSizeName.E, new CustomMediaSizeName("Envelope DL 110 x 220mm", 110, 220, MediaSize.MM), MediaSizeName.ISO_C5, MediaSizeName.ISO_C3, MediaSizeName.ISO_C4, MediaSizeName.ISO_C6, new CustomMediaSizeName("Envelope C65 114 x 229 mm", 114, 229, MediaSize.MM), MediaSizeName.ISO_B4, MediaSizeName.ISO_B5, MediaSizeName.ISO_B6, MediaSizeName.ITALY_ENVELOPE, MediaSizeName.MONARCH_ENVELOPE, MediaSizeName.PERSONAL_ENVELOPE, new CustomMediaSizeName("US Std Fanfold 14 7/8 x 11 in", 7.8f, 11f, MediaSize.INCH), new CustomMediaSizeName("German Std Fanfold 8 1/2 x 12 in", 8.5f, 12f, MediaSize.INCH), new CustomMediaSizeName("German Legal Fanfold 8 1/2 x 13 in", 8.5f, 13f, MediaSize.INCH), new CustomMediaSizeName("B4 (ISO)", 250, 353, MediaSize.MM), MediaSizeName.JAPANESE_POSTCARD, MediaSizeName.NA_9X11_ENVELOPE, new CustomMediaSizeName("10 x 11 in", 10f, 11f, MediaSize.INCH), new CustomMediaSizeName("15 x 11 in", 11, 15, MediaSize.INCH), new CustomMediaSizeName("Envelope Invite 220 x 220 mm", 220, 220, MediaSize.MM), null, null, new CustomMediaSizeName("US Letter Extra 9 1/2 x 12 in", 9.5f, 12f, MediaSize.INCH), new CustomMediaSizeName("US Legal Extra 9 1/2 x 15 in", 9.5f, 15f, MediaSize.INCH), new CustomMediaSizeName("US Tabloid Extra 11.69 x 18 in", 11.69f, 18f, MediaSize.INCH), new CustomMediaSizeName("A4 Extra 9.27 x 12.69 in ", 9.27f, 12.69f, MediaSize.INCH), new CustomMediaSizeName("Letter Transverse 8 1/2 x 11 in", 8.5f, 11f, MediaSize.INCH), new CustomMediaSizeName("A4 Transverse 210 x 297 mm", 210, 297, MediaSize.MM), new CustomMediaSizeName("Letter Extra Transverse 9 1/2 x 12 in", 9.5f, 12f, MediaSize.INCH), new CustomMediaSizeName("SuperA/SuperA/A4 227 x 356 mm", 227, 356, MediaSize.MM), new CustomMediaSizeName("SuperB/SuperB/A3 305 x 487 mm", 305, 487, MediaSize.MM), new CustomMediaSizeName("US Letter Plus 8.5 x 12.69 in", 8.5f, 12.69f, MediaSize.INCH), new CustomMediaSizeName("A4 Plus 210 x 330 mm", 210, 330, MediaSize.MM), new CustomMediaSizeName("A5 Transverse 148 x 210 mm", 148, 210, MediaSize.MM), new CustomMediaSizeName("B5 (JIS) Transverse 182 x 257 mm", 182, 257, MediaSize.MM), new CustomMediaSizeName("A3 Extra 322 x 445 mm", 322, 445, MediaSize.MM), new CustomMediaSizeName("A5 Extra 174 x 235 mm", 174, 235, MediaSize.MM), new CustomMediaSizeName("B5 (ISO) Extra 201 x 276 mm", 201, 276, MediaSize.MM), MediaSizeName.ISO_A2, new CustomMediaSizeName("A3 Transverse 297 x 420 mm", 297, 420, MediaSize.MM), new CustomMediaSizeName("A3 Extra Transverse 322 x 445 mm", 322, 445, MediaSize.MM), MediaSizeName.JAPANESE_DOUBLE_POSTCARD, MediaSizeName.ISO_A6, null};
		prDialogSettings = new PreviewDialogSettings();
	}
	/**
	 * Reads the named static field of the Windows tray class through reflection; a missing field
	 * or an access failure returns null rather than throwing.
	 */
	private final static MediaTray getWinMediaTray(String winName) {
		if (win32mt != null) {
			try {
				Field f = win32mt.getDeclaredField(winName);
				f.setAccessible(true);
				return (MediaTray) f.get(null);
			} catch (Throwable e) {/* ignore */}
		}
		return null;
	}
	/**
	 * Printer-related settings held apart from the attribute set so they can be copied between
	 * instances; units start as inches and media as the locale's default paper.
	 */
	protected static class Setting {
		protected PrintService currentPrinter;
		private OrientationRequested currOrientation = OrientationRequested.PORTRAIT;
		private PrintQuality currQuality = null;
		private MediaSizeName currMediaSizeName = getDefaultLocaleMediaSizeName();
		private MediaTray currMediaTray;
		private int currUnits = SpoolPrinter.MU_INCHES;

		/**
		 * Field-by-field copy; the attribute values themselves are shared, and later assignments
		 * to one Setting's fields do not reach the other.
		 */
		Setting copy() {
			Setting rv = new Setting();
			rv.currentPrinter = this.currentPrinter;
			rv.currOrientation = this.currOrientation;
			rv.currQuality = this.currQuality;
			rv.currMediaSizeName = this.currMediaSizeName;
			rv.currMediaTray = this.currMediaTray;
			rv.currUnits = this.currUnits;
			return rv;
		}
	}
	/**
	 * Alignment code 2 is used for text unless rmCompat mode asks for another; setCursor may store
	 * a different code in nextTxtAlign for the next textOut only.
	 */
	private final byte defaultTxtAlign = 2;
	protected Events events;
	protected Setting setting;
	/**
	 * Set by get when the file name is "PRINTER?" in any case; it switches write and writeBytes to
	 * alignment code 3 and lets textOut use the alignment left by setCursor.
	 */
	private boolean rmCompat;
	private byte nextTxtAlign = 2;
	/**
	 * Margins in points (1/72 inch) measured from the paper edge; setMargins converts every unit
	 * into this form and getMargins converts back.
	 */
	private double leftMargin, topMargin, rightMargin, bottomMargin;
	/**
	 * Output mode flags set by setAttrs, setJobName, setPreview and setPDF; direct sends writes to
	 * the temporary spool file instead of the command list.
	 */
	private boolean preview, direct, pdf, binary;
	private String fileName;
	private File tmpFile;
	private Writer out;
	private OutputStream binOut;
	/**
	 * Commands recorded in call order; printAndClose finalizes the list and replaces it with an
	 * empty one after each non-direct job.
	 */
	private PrintCommandList allCommands;
	/**
	 * Pages built from allCommands on the first print or measuring callback; null means they must
	 * be laid out again.
	 */
	private Vector<Page> pages;
	private String[] header, footer;
	private Font headerFooterFont;
	private AutoHeaderFooter aHeadFoot;
	private String reportName;
	/**
	 * Request attributes used for dialogs and jobs; the setters for orientation, quality, copies,
	 * media, tray and margins add into it, replacing any earlier value of the same category.
	 */
	PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
	/**
	 * Attribute set to put back after the next printAndClose, held only until
	 * restorePrintRequestAttributeSet swaps it in.
	 */
	private PrintRequestAttributeSet asetSave;
	PrintService[] services;
	protected PrintService defaultPrinter;
	private Font currFont;
	/**
	 * Free key/value attributes passed to the PDF writer along with aset.
	 */
	AttrTable genericAttrs = new AttrTable();

	private int numLines = -1; // -1 means that the number of lines must be calculated automatically
	private boolean printed; // true once printAndClose has run
	private boolean jobCancelled;
	protected AbstractGuiFactoryImpl gf;

	//----------------------------------------------------------------------------
	public static void main(String[] args) {
		// Prints the paper-size entry at index 70 and the tray entry at index 13 of the static
		// tables.
		System.out.println(mediaSizes[70]);
		System.out.println(mediaTrays[13]);
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets an instance of SpoolPrinter customized for the given GuiFactory.
	 * The SpoolPrinter will be initialized with the current "default" print
	 * attributes of this class.
	 * @param gf
	 *            the GuiFactory to use.
	 * @return the new instance of SpoolPrinter.
	 * @see #reset
	 * @see #setAttrs
	 */
	//----------------------------------------------------------------------------
	public static SpoolPrinter get(GuiFactory gf) {
		// The template is created once; each instance gets its own copy, so changes made through
		// one instance leave later instances starting from the template.
		if (staticSetting == null) {
			staticSetting = new Setting();
		}
		SpoolPrinter rv = new SpoolPrinter(gf, staticSetting.copy());
		// Fills the new attribute set, margins, printer and pen from the copied Setting.
		rv.init();
		// Dialog title and icon are static and filled only while still unset: the title from the
		// client property, with setDialogTitle supplying a fixed text for null, and the icon from
		// the factory, else the dialog's default image.
		if (prDialogSettings.getTitle() == null) {
			setDialogTitle(((AbstractGuiFactoryImpl) gf).getCsProperty().get("veltera.print.preview.title", null));
		}
		if (prDialogSettings.getIconImage() == null) {
			LocalImage li = ((AbstractGuiFactoryImpl) gf).getPrintPreviewIconImage();
			if (li != null && li.getImage() != null) {
				prDialogSettings.setIconImage(li.getImage());
			} else {
				prDialogSettings.setIconImage(PreviewDialog.DEFAULT_ICON_IMAGE);
			}
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets an instance of SpoolPrinter customized for the given GuiFactory and
	 * initializes it with the current "default" print attributes of this class
	 * overridden by the attributes supplied as arguments to the method.
	 * @param gf
	 *            the GuiFactory to use.
	 * @param preview
	 *            if true the print preview dialog is displayed.
	 * @param direct
	 *            if true direct printing will be used.
	 * @param pdf
	 *            if true printing to PDF will be used.
	 * @param filename
	 *            the file name to print to.
	 * @param binary
	 *            if true direct output goes to a binary stream, otherwise to a
	 *            text writer.
	 * @return the new instance of SpoolPrinter.
	 * @see #get(GuiFactory)
	 * @see #reset
	 */
	//----------------------------------------------------------------------------
	public static SpoolPrinter get(GuiFactory gf, boolean preview, boolean direct, boolean pdf, String filename, boolean binary) {
		return get(gf, preview, direct, pdf, filename, binary, null);
	}
	//----------------------------------------------------------------------------
	public static SpoolPrinter get(GuiFactory gf, boolean preview, boolean direct, boolean pdf, String filename, boolean binary, Events events) {
		SpoolPrinter rv = get(gf);
		// A file name of "PRINTER?" turns on rmCompat; setAttrs still stores it as the file name.
		if ("PRINTER?".equalsIgnoreCase(filename)) {
			rv.rmCompat = true;
		}
		// A non-null events object makes isReportPreview true, which changes how margins, paper
		// and page format are set up.
		rv.events = events;
		rv.setAttrs(preview, direct, pdf, filename, binary);
		return rv;
	}
	//----------------------------------------------------------------------------
	protected SpoolPrinter(GuiFactory gf) {
		this(gf, null);
	}
	//----------------------------------------------------------------------------
	private SpoolPrinter(GuiFactory factory, SpoolPrinter.Setting srcSetting) {
		// The factory must be an AbstractGuiFactoryImpl, as the cast fails for anything else.
		gf = (AbstractGuiFactoryImpl) factory;
		setDefaultFont();
		allCommands = new PrintCommandList(gf);
		// The command list opens with the current font, so text laid out before any explicit
		// setFont uses the default font.
		addCommand(new SetFont(gf, allCommands.locHandles, currFont));
		if (srcSetting != null) {
			setting = srcSetting;
		} else {
			// Without a source Setting, every instance made this way shares the one Setting stored
			// in VelteraSystem, created by the first such instance.
			Setting sharedSetting = (Setting) VelteraSystem.get(Setting.class);
			if (sharedSetting == null) {
				sharedSetting = new Setting();
				VelteraSystem.set(Setting.class, sharedSetting);
			}
			setting = sharedSetting;
		}
	}
	private void setDefaultFont() {
		String default_font = null;
		// The property holds a font string parsed into name, style and size; the font is made at
		// 12 points, then resized with deriveFont to the parsed float size.
		if (gf != null && (default_font = gf.getCsProperty().get("veltera.print.default_font", null)) != null) {
			Object[] fontSpec = IsguiUtility.parseFontString(default_font);
			currFont = new Font((String) fontSpec[0], ((Integer) fontSpec[1]).intValue(), (int) FONT_DEFAULT_HEIGHT).deriveFont(((Float) fontSpec[2]).floatValue());
		} else {
			// Font.decode with null gives the platform default font, plain Dialog at 12 points.
			currFont = Font.decode(null);
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Returns the GuiFactory to use.
	 * @return the GuiFactory to use.
	 * @see #SpoolPrinter(GuiFactory)
	 */
	//----------------------------------------------------------------------------
	public AbstractGuiFactoryImpl getGuiFactory() {
		return gf;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the print attributes for the instance with those contained in the
	 * SpoolPrinter passed as an argument.
	 *
	 * @param p
	 *            the SpoolPrinter with the attributes to copy.
	 */
	//----------------------------------------------------------------------------
	public void setAttrs(SpoolPrinter p) {
		// Copies settings, margins, font, attributes and line count, then records SetFont and,
		// when a fixed line count exists, SetLinesPerPage, so this instance's own command list
		// continues in the source's current state; the source's commands are not copied.
		setting = p.setting.copy();
		nextTxtAlign = p.nextTxtAlign;
		leftMargin = p.leftMargin;
		rightMargin = p.rightMargin;
		topMargin = p.topMargin;
		bottomMargin = p.bottomMargin;
		defaultPrinter = p.defaultPrinter;
		currFont = p.currFont;
		addCommand(new SetFont(gf, allCommands.locHandles, currFont));
		aset = new HashPrintRequestAttributeSet(p.aset);
		genericAttrs = new AttrTable(p.genericAttrs);
		numLines = p.numLines;
		if (numLines >= 0) {
			addCommand(new SetLinesPerPage(gf, numLines));
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the print attributes for the instance.
	 *
	 * @param preview
	 *            if true the print preview dialog is displayed.
	 * @param direct
	 *            if true direct printing will be used.
	 * @param pdf
	 *            if true printing to PDF will be used.
	 * @param filename
	 *            the file name to print to.
	 * @param binary
	 *            if true direct output goes to a binary stream, otherwise to a
	 *            text writer.
	 */
	//----------------------------------------------------------------------------
	protected void setAttrs(boolean preview, boolean direct, boolean pdf, String filename, boolean binary) {
		this.preview = preview;
		this.direct = direct;
		this.pdf = pdf;
		this.binary = binary;
		// A null or empty name becomes the default PDF file name.
		if (filename == null || filename.length() == 0) {
			this.fileName = "velteraPrint" + ".pdf";
		} else {
			this.fileName = filename;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Resets the SpoolPrinter's "default" print attributes.
	 *
	 * @see #get(GuiFactory)
	 */
	//----------------------------------------------------------------------------
	public void reset() {
		// Orientation, media size, quality and printer return to defaults, while units and the
		// tray in Setting are kept; init then refills the new attribute set and picks the printer
		// again.
		aset = new HashPrintRequestAttributeSet();
		setting.currOrientation = OrientationRequested.PORTRAIT;
		setting.currMediaSizeName = getDefaultLocaleMediaSizeName();
		setting.currQuality = null;
		setting.currentPrinter = null;
		init();
	}
	//----------------------------------------------------------------------------
	protected void init() {
		// Orientation, one copy and the default job name always go in; media size and quality only
		// when set.
		aset.add(setting.currOrientation);
		aset.add(new Copies(1));
		aset.add(new JobName(jobName, null));
		if (setting.currMediaSizeName != null) {
			aset.add(setting.currMediaSizeName);
		}
		// Margins reset to zero centimetres, which also adds a MediaPrintableArea covering the
		// whole media size.
		setMargins(MARGIN_TOP_DEF_CM, MARGIN_BOTTOM_DEF_CM, MARGIN_LEFT_DEF_CM, MARGIN_RIGHT_DEF_CM, MU_CENTIMETERS);
		if (setting.currQuality != null) {
			aset.add(setting.currQuality);
		}
		// The printer comes from the PrinterJob default, else the first service found; it stays
		// null when the system has none.
		services = PrintServiceLookup.lookupPrintServices(null, null);
		if (setting.currentPrinter == null) {
			setting.currentPrinter = lookupDefaultPrintService();
			if (setting.currentPrinter == null && services != null && services.length > 0) {
				setting.currentPrinter = services[0];
			}
		}
		defaultPrinter = setting.currentPrinter;
		// Pen 0 gets a width of one printer dot, converted to points from the printer's highest
		// resolution.
		setGraphPen(0, 1.0, null);
	}
	//----------------------------------------------------------------------------
	/**
	 * Update all available printers
	 */
	//----------------------------------------------------------------------------
	public void updatePrinters() {
		// Refreshes the service list and default, then keeps the current printer only if the same
		// object is among the new services (identity comparison); otherwise, or when none was set,
		// the default becomes current.
		services = PrintServiceLookup.lookupPrintServices(null, null);
		defaultPrinter = lookupDefaultPrintService();
		if (defaultPrinter == null && services != null && services.length > 0) {
			defaultPrinter = services[0];
		}
		if (setting.currentPrinter != null) {
			int i;
			for (i = 0; i < services.length; i++) {
				if (setting.currentPrinter == services[i]) {
					break;
				}
			}
			if (i == services.length) {
				setting.currentPrinter = defaultPrinter;
			}
		} else {
			setting.currentPrinter = defaultPrinter;
		}
	}
	//----------------------------------------------------------------------------
	static PrintService lookupDefaultPrintService() {
		// The printer job's own service follows the user's default choice; on any exception the
		// javax.print lookup is used instead.
		PrinterJob pj = PrinterJob.getPrinterJob();
		try {
			pj.setPrintable(null);
			return pj.getPrintService();
		} catch (Exception ex) {
			return PrintServiceLookup.lookupDefaultPrintService();
		}
	}
	//----------------------------------------------------------------------------
	private void dummyPrint(PrinterJob pj, Printable p) {
		PrintService printService;
		// A PostScript stream service writing into a discarded in-memory buffer gives the
		// measuring Printables printer-like Graphics without sending anything to a device; if no
		// such factory exists, the current printer is used.
		if (sps == null) {
			StreamPrintServiceFactory[] sp = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript");
			if (sp != null && sp.length > 0) {
				sps = sp[0];
				printService = sps.getPrintService(new ByteArrayOutputStream());
			} else {
				printService = setting.currentPrinter;
			}
		} else {
			printService = sps.getPrintService(new ByteArrayOutputStream());
		}
		pj.setPrintable(p);
		try {
			setPrintService(pj, printService);
			// The Printable cancels the job and throws the marker from its first page; only
			// PrinterExceptions without the marker print a stack trace.
			pj.print(aset);
		} catch (PrinterException e) {
			if (e.getMessage().indexOf(DUMMY_PRINT_CANCELED) < 0) {
				e.printStackTrace();
			}
		}
	}
	//----------------------------------------------------------------------------
	@Override
	public void flush() {
		// Intentionally does nothing.
	}
	//----------------------------------------------------------------------------
	@Override
	public void close() {
		// The IOException reported by printAndClose is dropped here.
		printAndClose();
	}
	//----------------------------------------------------------------------------
	/**
	 * Prints the document and closes the SpoolPrinter's stream.
	 */
	//----------------------------------------------------------------------------
	public IOException printAndClose() {
		IOException rc = null;
		numLines = -1; // the number of lines must be restored to the default
		// value
		if (direct) {
			closeDirect();
		} else {
			try {
				PrinterJob pj = PrinterJob.getPrinterJob();
				pj.setPrintable(this);
				Preview pr = null;
				// Choices in order: a cancelled job or a preview closed without printing prints
				// nothing; the pdf flag writes to fileName; a preview that asked for PDF writes to
				// the name chosen there; otherwise the job goes to the current printer, and with
				// no printer nothing happens.
				if (jobCancelled || (preview && !(pr = printPreview()).isDoPrint())) {
					// nothing to print
				} else if (pdf) {
					printPDF();
				} else if (pr != null && pr.isDoPdf()) {
					printPDF(pr.getFilename());
				} else if (setting.currentPrinter != null) {
					setPrintService(pj, setting.currentPrinter);
					pj.print(aset);
				}
			} catch (PrinterException ex) {
				// PrinterException is wrapped as an IOException carrying its text; failures are
				// returned rather than thrown.
				rc = new IOException("" + ex);
			} catch (IOException e) {
				rc = e;
			} finally {
				// Runs even on failure: pages are dropped and a fresh command list started, so the
				// instance can record a new report.
				printed = true;
				pages = null;
				allCommands.finalize();
				allCommands = new PrintCommandList(gf);
			}
			// Puts back an attribute set saved with setSavedPrintRequestAttributeSet, if one is
			// waiting.
			restorePrintRequestAttributeSet(); // after print
		}
		return rc;
	}
	/**
	 * A failure to switch service is ignored, leaving the job on its previous service.
	 */
	private static void setPrintService(PrinterJob pj, PrintService ps) {
		try {
			pj.setPrintService(ps);
		} catch (PrinterException e) {
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Appends a PrintCommand to the command list.
	 *
	 * @param c
	 *            the PrintCommand to append.
	 */
	//----------------------------------------------------------------------------
	protected void addCommand(PrintCommand c) {
		allCommands.addItem(c);
	}
	//----------------------------------------------------------------------------
	private void newLine() {
		addCommand(new PrintNewLine(gf));
	}
	//----------------------------------------------------------------------------
	public void newPage() {
		addCommand(new SetNewPage(gf));
	}
	//----------------------------------------------------------------------------
	/**
	 * Outputs text to the printer.
	 *
	 * @param b
	 *            the bytes containing the text to be printed.
	 * @param start
	 *            the start offset of the input bytes.
	 * @param len
	 *            the number of bytes to write.
	 */
	//----------------------------------------------------------------------------
	public void textOut(byte[] b, int start, int len) {
		// Direct mode writes the whole array to the binary spool stream. Otherwise the bytes
		// become one PrintBytes command; in rmCompat mode it takes the alignment left by
		// setCursor, which is then reset so it applies to this text only.
		if (direct) {
			writeDirect(b);
		} else {
			addCommand(new PrintBytes(gf, b, start, len, rmCompat ? nextTxtAlign : defaultTxtAlign));
			nextTxtAlign = defaultTxtAlign;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Prints a String with justification at specified position
	 *
	 * @param s
	 *            the String to print.
	 * @param x
	 *            the x-coordinate of the string to print.
	 * @param y
	 *            the y-coordinate of the string to print.
	 * @param angle
	 *            the angle at which the string is to be printed.
	 * @param pitch
	 *            the pitch of the string to print.
	 * @param just
	 *            the justification to use to print the string.
	 * @param boxed
	 *            true if the string is to boxed.
	 */
	//----------------------------------------------------------------------------
	public void printAt(String s, float x, float y, float angle, boolean seq, char pitch, byte just, boolean boxed) {
		// Direct mode writes only the string's characters to the text writer; position, angle and
		// style arguments are not used.
		if (direct) {
			writeDirect(s.toCharArray());
		} else {
			addCommand(new PrintAt(gf, s, x, y, angle, seq, pitch, just, boxed));
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Writes len bytes starting from offset off to this SpoolPrinter's stream.
	 *
	 * @param b
	 *            the bytes containing the String to write.
	 * @param off
	 *            the start offset of the input bytes.
	 * @param len
	 *            the number of bytes to write.
	 * @see OutputStream
	 */
	//----------------------------------------------------------------------------
	@Override
	public void write(byte[] b, int off, int len) {
		if (direct) {
			writeDirect(b, off, len);
		} else {
			// Each byte is widened to a char one at a time and passed to the char path, which
			// splits lines and pages.
			char[] buff = new char[len];
			for (int i = 0; i < len; i++) {
				buff[i] = (char) b[off + i];
			}
			write(buff, 0, len);
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Writes a byte to this SpoolPrinter's stream.
	 *
	 * @param b
	 *            the byte to write.
	 * @see OutputStream
	 */
	//----------------------------------------------------------------------------
	public void write(byte b) {
		if (direct) {
			writeDirect(b);
		} else {
			write(new byte[] {b}, 0, 1);
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Writes a byte to this SpoolPrinter's stream.
	 *
	 * @param b
	 *            the byte to write.
	 * @see OutputStream
	 */
	//----------------------------------------------------------------------------
	@Override
	public void write(int b) {
		if (direct) {
			writeDirect(b);
		} else {
			// The int is narrowed to a char and goes through the char path.
			write(new char[] {(char) b}, 0, 1);
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Writes all the bytes in b to this SpoolPrinter's stream.
	 *
	 * @param b
	 *            the bytes to write.
	 * @see OutputStream
	 */
	//----------------------------------------------------------------------------
	@Override
	public void write(byte[] b) {
		if (direct) {
			writeDirect(b);
		} else {
			write(b, 0, b.length);
		}
	}
	//----------------------------------------------------------------------------
	public void write(char[] c) {
		if (direct) {
			writeDirect(c);
		} else {
			write(c, 0, c.length);
		}
	}
	//----------------------------------------------------------------------------
	public void write(char[] c, int off, int len) {
		if (direct) {
			writeDirect(c, off, len);
		} else {
			// Text is split at line feed and form feed: "AB\nC\f" records PrintString("AB"), a new
			// line, PrintString("C") and a new page. Empty runs between consecutive separators add
			// no PrintString.
			byte align = rmCompat ? (byte) 3 : defaultTxtAlign;
			StringBuffer sb = new StringBuffer();
			int end = off + len;
			for (; off < end; off++) {
				switch (c[off]) {
					case eolCh:
						if (sb.length() > 0) {
							addCommand(new PrintString(gf, sb.toString(), align));
							sb = new StringBuffer();
						}
						newLine();
						break;
					case eopCh:
						if (sb.length() > 0) {
							addCommand(new PrintString(gf, sb.toString(), align));
							sb = new StringBuffer();
						}
						newPage();
						break;
					default:
						sb.append(c[off]);
						break;
				}
			}
			// Records the text after the last separator.
			if (sb.length() > 0) {
				addCommand(new PrintString(gf, sb.toString(), align));
			}
		}
	}
	//----------------------------------------------------------------------------
	public void writeBytes(byte[] b) throws IOException {
		writeBytes(b, 0, b.length);
	}
	//----------------------------------------------------------------------------
	public void writeBytes(byte[] b, int off, int len) throws IOException {
		if (direct) {
			// In direct mode the bytes are decoded with the runtime's COBOL encoding and written
			// as characters.
			char[] c = new String(b, off, len, CobolVar.encoding).toCharArray();
			writeDirect(c, 0, c.length);
		} else {
			// Same splitting as the char path, but each run stays as raw bytes in a PrintBytes
			// command.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte align = rmCompat ? (byte) 3 : defaultTxtAlign;
			int end = off + len;
			for (; off < end; off++) {
				switch (b[off]) {
					case eolCh:
						if (out.size() > 0) {
							byte[] bb = out.toByteArray();
							addCommand(new PrintBytes(gf, bb, 0, bb.length, align));
							out.close();
							out = new ByteArrayOutputStream();
						}
						newLine();
						break;
					case eopCh:
						if (out.size() > 0) {
							byte[] bb = out.toByteArray();
							addCommand(new PrintBytes(gf, bb, 0, bb.length, align));
							out.close();
							out = new ByteArrayOutputStream();
						}
						newPage();
						break;
					default:
						out.write(b[off]);
						break;
				}
			}
			if (out.size() > 0) {
				byte[] bb = out.toByteArray();
				addCommand(new PrintBytes(gf, bb, 0, bb.length, align));
			}
			out.close();
		}
	}
	//----------------------------------------------------------------------------
	public double[] setup(double appleShape, double applePosition, double appleMf, double appleSc) throws IOException {
		// Stays empty unless the dialog is accepted and the set holds both a printable area and an
		// orientation.
		double[] rv = new double[] {};
		// The previous printable area is kept so it can be put back if the dialog is cancelled.
		MediaPrintableArea mpa = (MediaPrintableArea) aset.get(MediaPrintableArea.class);
		// The dialog is pre-filled with an area built from the stored margins for the current
		// orientation.
		aset.add(getMediaPrintableArea(aset.get(OrientationRequested.class) == OrientationRequested.LANDSCAPE));
		if (setup()) { // call setup with dialog
			Attribute attr = aset.get(MediaPrintableArea.class);
			// returns: isPortrait, horizontal size, vertical size, top, bottom,
			// left and right margins (sizes and margins in inches)
			if (attr instanceof MediaPrintableArea) {
				MediaPrintableArea pma = (MediaPrintableArea) attr;
				Size2DSyntax ms = getMediaSize();
				Attribute ao = aset.get(OrientationRequested.class);
				if (!(ao instanceof OrientationRequested)) {
					return rv;
				}
				// Reverse landscape also counts as not portrait here.
				boolean portrait = ao != OrientationRequested.LANDSCAPE && ao != OrientationRequested.REVERSE_LANDSCAPE;
				float hSizePoint = ms.getX(MediaSize.INCH);
				float vSizePoint = ms.getY(MediaSize.INCH);
				float lMargPoint = pma.getX(MediaSize.INCH);
				float tMargPoint = pma.getY(MediaSize.INCH);
				// Right margin = media width − area width − area x; a letter sheet 8.5 in wide
				// with x 0.5 and width 7 gives a right margin of 1 in. The bottom margin uses
				// heights the same way.
				float rMargPoint = hSizePoint - pma.getWidth(MediaSize.INCH) - lMargPoint;
				float bMargPoint = vSizePoint - pma.getHeight(MediaSize.INCH) - tMargPoint;
				// Width and height are swapped for landscape so they follow the page orientation,
				// while the margins stay in media coordinates.
				rv = new double[] {(portrait ? 1 : 0),
						(portrait ? hSizePoint : vSizePoint),
						(portrait ? vSizePoint : hSizePoint),
						(tMargPoint), (bMargPoint), (lMargPoint), (rMargPoint),};
				// The stored margins are updated from the area the dialog returned.
				setMargins(aset);
			}
		} else if (mpa != null) {
			aset.add(mpa);
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Displays a print setup dialog.
	 *
	 * @return true if the setup was performed succesfully.
	 */
	//----------------------------------------------------------------------------
	public boolean setup() {
		boolean rv = false;
		// The keyboard buffer is switched off while the modal dialog runs and back on afterwards.
		KeyboardBuffer.setBufferOff();
		PrinterJob printJob = PrinterJob.getPrinterJob();
		setPrintService(printJob, setting.currentPrinter);
		boolean accepted = printJob.printDialog(aset);
		KeyboardBuffer.setBufferOn();
		// The media size is read back from the attribute set whether or not the dialog was
		// accepted.
		Media m = (Media) aset.get(Media.class);
		if (m != null && m instanceof MediaSizeName) {
			setting.currMediaSizeName = (MediaSizeName) m;
		}
		if (accepted) {
			// Only an accepted dialog changes the current printer.
			setting.currentPrinter = printJob.getPrintService(); // keep the new currentPrinter
			rv = true;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the margins to the values specified in the PrintRequestAttributeSet
	 * passed as an argument.
	 *
	 * @param as
	 *            the PrintRequestAttributeSet.
	 */
	//----------------------------------------------------------------------------
	public void setMargins(PrintRequestAttributeSet as) {
		// Needs a MediaPrintableArea in the set. Right and bottom are derived as media size minus
		// area size minus origin; A4 at 8.27 in wide with x 0.5 and width 7.27 gives a right
		// margin of 0.5 in.
		MediaPrintableArea mpa = (MediaPrintableArea) as.get(MediaPrintableArea.class);
		Size2DSyntax ms = getMediaSize();
		float msX = ms.getX(MediaSize.INCH);
		float msY = ms.getY(MediaSize.INCH);
		float mpaX = mpa.getX(MediaSize.INCH);
		float mpaY = mpa.getY(MediaSize.INCH);
		float mpaW = mpa.getWidth(MediaSize.INCH);
		float mpaH = mpa.getHeight(MediaSize.INCH);
		float rightMargin = msX - mpaW - mpaX;
		float bottomMargin = msY - mpaH - mpaY;
		// In landscape the values are rotated into the top, bottom, left, right slots as area x,
		// computed right, computed bottom and area y; portrait passes area y, bottom, area x and
		// right.
		if (as.get(OrientationRequested.class) == OrientationRequested.LANDSCAPE) {
			setMargins(mpaX, rightMargin, bottomMargin, mpaY, MU_INCHES);
		} else {
			setMargins(mpaY, bottomMargin, mpaX, rightMargin, MU_INCHES);
		}
	}
	//----------------------------------------------------------------------------
	private int[] getMaxResolution() {
		// Picks the resolution with the largest horizontal × vertical product, so 600×600 (360000)
		// beats 300×600 (180000); with no printer or no reported values it assumes 600×600 dpi.
		int[] rv = null;
		PrinterResolution[] pra = null;
		if (setting.currentPrinter != null) {
			pra = (PrinterResolution[]) setting.currentPrinter.getSupportedAttributeValues(PrinterResolution.class, null, null);
		}
		if (pra != null && pra.length > 0) {
			rv = pra[0].getResolution(PrinterResolution.DPI);
			int maxRes = rv[0] * rv[1];
			for (int i = 1; i < pra.length; i++) {
				int[] resolution = pra[i].getResolution(PrinterResolution.DPI);
				if (resolution[0] * resolution[1] > maxRes) {
					rv = resolution;
					maxRes = resolution[0] * resolution[1];
				}
			}
		} else {
			rv = new int[] {600, 600};
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the current printer capabilities.
	 *
	 * @return the capabilities, indexed by the CAPSIDX_ constants.
	 */
	//----------------------------------------------------------------------------
	public int[] getCurrPrinterCapabilities() {
		// Seven slots indexed by the CAPSIDX constants; with no current printer only the units
		// slot is filled and the rest stay zero.
		int[] rv = new int[7];
		rv[CAPSIDX_CURR_UNITS] = setting.currUnits;
		if (setting.currentPrinter != null) {
			MediaPrintableArea[] mpas = (MediaPrintableArea[]) setting.currentPrinter.getSupportedAttributeValues(MediaPrintableArea.class, null, null);
			if (mpas != null) {
				// Keeps the supported printable area with the largest surface in square
				// millimetres, truncated to whole millimetres.
				double bigger = 0;
				for (int i = 0; i < mpas.length; i++) {
					if (mpas[i] != null) {
						float sizex = mpas[i].getWidth(MediaPrintableArea.MM);
						float sizey = mpas[i].getHeight(MediaPrintableArea.MM);
						if (sizex * sizey > bigger) {
							rv[CAPSIDX_HOR_SIZE] = (int) sizex;
							rv[CAPSIDX_VER_SIZE] = (int) sizey;
							rv[CAPSIDX_HOR_OFFS] = (int) mpas[i].getX(MediaPrintableArea.MM);
							rv[CAPSIDX_VER_OFFS] = (int) mpas[i].getY(MediaPrintableArea.MM);
							bigger = sizex * sizey;
						}
					}
				}
			}
			int[] pr = getMaxResolution();
			rv[CAPSIDX_HOR_RES_DPI] = pr[0];
			rv[CAPSIDX_VER_RES_DPI] = pr[1];
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the number of printers disponible.
	 *
	 * @return the number of printers disponible
	 */
	//----------------------------------------------------------------------------
	public int getNoPrinters() {
		int rv = 0;
		if (services != null) {
			rv = services.length;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the currenly used printer number.
	 *
	 * @return the currenly used printer number.
	 */
	//----------------------------------------------------------------------------
	public int getCurrPrinter() {
		// -1 when the current printer is null or not in the service list.
		int rv = -1;
		PrintService ps = setting.currentPrinter;
		for (int i = 0; i < services.length; i++) {
			if (services[i].equals(ps)) {
				rv = i;
				break;
			}
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public PrintService getCurrPrintService() {
		return setting.currentPrinter;
	}
	//----------------------------------------------------------------------------
	public int getPrinterNumber(String name) {
		int rv = -1;
		// Exact, case-sensitive name match; -1 when absent, which setPrinter then rejects.
		for (int i = 0; i < services.length; i++) {
			if (services[i].getName().equals(name)) {
				rv = i;
				break;
			}
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the current printer.
	 *
	 * @param n
	 *            the number of the printer that must become the current printer.
	 * @return true if the printer was set succesfully.
	 */
	//----------------------------------------------------------------------------
	public boolean setPrinter(int n) {
		boolean rv;
		// Out-of-range numbers, including -1, return false and change nothing. Choosing a printer
		// drops any fixed lines-per-page count.
		if (n >= 0 && n < services.length) { // services.length = number of
			// printers seen by JVM
			setting.currentPrinter = services[n];
			rv = true;
			numLines = -1; // the number of lines must be restored to the default
			// value
		} else {
			rv = false;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the current printer.
	 *
	 * @param name
	 *            the name of the printer that must become the current printer.
	 * @return true if the printer was set succesfully.
	 */
	//----------------------------------------------------------------------------
	public boolean setPrinter(String name) {
		return setPrinter(getPrinterNumber(name));
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the orientation.
	 *
	 * @param orientation
	 *            the orientation (OR_PORTRAIT, OR_LANDSCAPE,
	 *            OR_REVERSE_PORTRAIT, OR_REVERSE_LANDSCAPE) to be used.
	 */
	//----------------------------------------------------------------------------
	public void setOrientation(int orientation) {
		// Unknown codes are ignored; the assignment inside add updates Setting and the attribute
		// set together.
		switch (orientation) {
			case OR_PORTRAIT:
				aset.add(setting.currOrientation = OrientationRequested.PORTRAIT);
				break;
			case OR_LANDSCAPE:
				aset.add(setting.currOrientation = OrientationRequested.LANDSCAPE);
				break;
			case OR_REVERSE_PORTRAIT:
				aset.add(setting.currOrientation = OrientationRequested.REVERSE_PORTRAIT);
				break;
			case OR_REVERSE_LANDSCAPE:
				aset.add(setting.currOrientation = OrientationRequested.REVERSE_LANDSCAPE);
				break;
		}
	}
	public int getOrientation() {
		// Reads Setting rather than the attribute set; any value other than the three checked
		// reports portrait.
		int toReturn = OR_PORTRAIT;
		if (setting.currOrientation == OrientationRequested.LANDSCAPE) {
			toReturn = OR_LANDSCAPE;
		} else if (setting.currOrientation == OrientationRequested.REVERSE_LANDSCAPE) {
			toReturn = OR_REVERSE_LANDSCAPE;
		} else if (setting.currOrientation == OrientationRequested.REVERSE_PORTRAIT) {
			toReturn = OR_REVERSE_PORTRAIT;
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the quality.
	 *
	 * @param quality
	 *            the quality (QU_HIGH, QU_MEDIUM, QU_LOW, QU_DRAFT) to be used.
	 */
	//----------------------------------------------------------------------------
	public void setQuality(int quality) {
		// QU_LOW maps to DRAFT, so getQuality reports it back as QU_DRAFT; unknown codes change
		// nothing.
		switch (quality) {
			case QU_HIGH:
				aset.add(setting.currQuality = PrintQuality.HIGH);
				break;
			case QU_MEDIUM:
				aset.add(setting.currQuality = PrintQuality.NORMAL);
				break;
			case QU_LOW: // treated as draft
			case QU_DRAFT:
				aset.add(setting.currQuality = PrintQuality.DRAFT);
				break;
		}
	}
	public int getQuality() {
		int toReturn = QU_UNKNOWN;
		// Reads the attribute set, so a quality chosen in the print dialog is reported too.
		PrintQuality aq = (PrintQuality) aset.get(PrintQuality.class);
		if (aq == PrintQuality.HIGH) {
			toReturn = QU_HIGH;
		} else if (aq == PrintQuality.NORMAL) {
			toReturn = QU_MEDIUM;
		} else if (aq == PrintQuality.DRAFT) {
			toReturn = QU_DRAFT;
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	public String getPrinterName(int n) {
		String rv = "";
		// Empty string for a bad index or a missing service list.
		if (n >= 0 && services != null && n < services.length) {
			rv = services[n].getName();
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public String getPrinterURI(int n) {
		String rv = "";
		Object obj;
		// Empty string also when the service has no URI attribute.
		if (n >= 0 && services != null && n < services.length && (obj = services[n].getAttribute(PrinterURI.class)) != null) {
			rv = obj.toString();
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets printer color support
	 *
	 * @param n
	 *            index of printer
	 * @return 1 if the printer supports color printing, 0 if not -1 for invalid
	 *         printer index
	 */
	//----------------------------------------------------------------------------
	public int getColorSupport(int n) {
		int rv = -1; // invalid printer
		Object obj;
		// -1 also when the printer does not report color support at all.
		if (n >= 0 && services != null && n < services.length && (obj = services[n].getAttribute(ColorSupported.class)) != null) {
			rv = obj == ColorSupported.SUPPORTED ? 1 : 0;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public void setChromaticity(int chromaticity) {
		// Other codes, such as CO_UNKNOWN, leave the attribute set unchanged.
		switch (chromaticity) {
			case CO_MONOCHROME:
				aset.add(Chromaticity.MONOCHROME);
				break;
			case CO_COLOR:
				aset.add(Chromaticity.COLOR);
				break;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * get the page color mode: returns 0 if the page is monochrome, 1 if is
	 * color, -1 if unknown.
	 *
	 * @return the page color mode.
	 */
	public int getChromaticity() {
		int rv;
		Chromaticity aq = (Chromaticity) aset.get(Chromaticity.class);
		if (aq == Chromaticity.COLOR) {
			rv = 1;
		} else if (aq == Chromaticity.MONOCHROME) {
			rv = 0;
		} else {
			rv = -1;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public int getCurrOrientation() {
		int retVal = OR_DEFAULT; // 0 unset default
		// Re-syncs Setting from the attribute set so a dialog's choice is picked up; with no
		// orientation in the set, Setting's orientation becomes null and OR_DEFAULT is returned.
		setting.currOrientation = (OrientationRequested) aset.get(OrientationRequested.class);
		if (setting.currOrientation != null) {
			if (setting.currOrientation == OrientationRequested.PORTRAIT) {
				retVal = OR_PORTRAIT;
			} else if (setting.currOrientation == OrientationRequested.LANDSCAPE) {
				retVal = OR_LANDSCAPE;
			} else if (setting.currOrientation == OrientationRequested.REVERSE_PORTRAIT) {
				retVal = OR_REVERSE_PORTRAIT;
			} else if (setting.currOrientation == OrientationRequested.REVERSE_LANDSCAPE) {
				retVal = OR_REVERSE_LANDSCAPE;
			}
		}
		return retVal;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the COLLATE mode.
	 *
	 * @param mode
	 *            the COLLATE mode (CL_UNCOLLATED or CL_COLLATED).
	 */
	//----------------------------------------------------------------------------
	public void setCollate(int mode) {
		switch (mode) {
			case CL_UNCOLLATED:
				aset.add(SheetCollate.UNCOLLATED);
				break;
			case CL_COLLATED:
				aset.add(SheetCollate.COLLATED);
				break;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Get the COLLATE mode for the current printer. Returns 0 to indicate the
	 * collate mode is OFF for the current printer, and 1 to indicate it is set
	 * ON.
	 *
	 * @return the the COLLATE mode.
	 */
	//----------------------------------------------------------------------------
	public int getCollate() {
		int rv;
		SheetCollate aq = (SheetCollate) aset.get(SheetCollate.class);
		// Both uncollated and absent report 0.
		if (aq != null && SheetCollate.COLLATED.equals(aq)) {
			rv = 1;
		} else {
			rv = 0;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the number of copies.
	 *
	 * @return the number of copies, or 0 if not set.
	 */
	public int getCurrCopies() {
		int retVal = 0;
		Copies q = (Copies) aset.get(Copies.class);
		if (q != null) {
			retVal = q.getValue();
		}
		return retVal;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the number of copies.
	 *
	 * @param nocopies
	 *            the number of copies.
	 */
	public void setCurrCopies(int nocopies) {
		// Zero or negative counts become one copy.
		aset.add(new Copies(nocopies > 0 ? nocopies : 1));
	}
	//----------------------------------------------------------------------------
	/**
	 * Tells whether the current printer supports duplex printing.
	 * 
	 * @return true if duplex printing is supported.
	 */
	//----------------------------------------------------------------------------
	public boolean hasDuplexPrinting() {
		boolean rv = false;
		if (setting.currentPrinter != null) {
			// Either long-edge or short-edge duplex counts as support.
			if (setting.currentPrinter.isAttributeValueSupported(Sides.DUPLEX, null, null) || setting.currentPrinter.isAttributeValueSupported(Sides.TUMBLE, null, null)) {
				rv = true;
			}
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the duplexPrinting mode.
	 * 
	 * @param mode
	 *            the duplexPrinting mode (DUPLEX_UNSET, DUPLEX_SIMPLEX,
	 *            DUPLEX_VERTICAL, DUPLEX_HORIZONTAL).
	 */
	//----------------------------------------------------------------------------
	public void setDuplexPrinting(int mode) {
		// DUPLEX_UNSET and unknown codes add nothing, so an earlier Sides value stays in force.
		switch (mode) {
			case DUPLEX_SIMPLEX:
				aset.add(Sides.ONE_SIDED);
				break;
			case DUPLEX_VERTICAL:
				aset.add(Sides.DUPLEX);
				break;
			case DUPLEX_HORIZONTAL:
				aset.add(Sides.TUMBLE);
				break;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the duplexPrinting mode for the current printer.
	 * 
	 * @return the duplexPrinting mode.
	 */
	//----------------------------------------------------------------------------
	public int getDuplexPrinting() {
		int rv = DUPLEX_UNSET;
		Attribute aq = aset.get(Sides.class);
		if (aq == Sides.DUPLEX) {
			rv = DUPLEX_VERTICAL;
		} else if (aq == Sides.TUMBLE) {
			rv = DUPLEX_HORIZONTAL;
		} else if (aq == Sides.ONE_SIDED) {
			rv = DUPLEX_SIMPLEX;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public boolean isPrinterDefault(int n) {
		boolean rv = false;
		try {
			// A null default printer or a bad index raises an exception that is swallowed, giving
			// false.
			rv = defaultPrinter.equals(services[n]);
		} catch (Exception e) {
			//nop
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Returns the font created with the given attributes.
	 *
	 * @param attrs
	 *            the font attributes.
	 * @return the font created with the given attributes.
	 */
	//----------------------------------------------------------------------------
	protected Font getFont(Map attrs) {
		return new Font(attrs);
	}
	protected Font getFont(int fontHandle) {
		// The handle is looked up in the client's id table; anything other than a font component
		// gives null, which setFont turns into the default font.
		Object obj = gf.getClient().getId(fontHandle);
		if (obj instanceof LocalFontCmp) {
			LocalFontCmp fc = (LocalFontCmp) obj;
			return fc.getFont();
		}
		return null;
	}
	//----------------------------------------------------------------------------
	public Hashtable getFontMetrics(Hashtable attrs) {
		// Null attributes measure the current font. Family and size are added when the attribute
		// map does not carry them.
		Font font;
		if (attrs != null) {
			font = getFont(FontAttribute.convertToTextAttributes(attrs));
		} else {
			font = currFont;
		}
		Hashtable Return = FontAttribute.convertFromTextAttributes(font.getAttributes());
		if (Return.get(FontAttribute.FAMILY) == null) {
			Return.put(FontAttribute.FAMILY, font.getFamily());
		}
		if (Return.get(FontAttribute.SIZE) == null) {
			Return.put(FontAttribute.SIZE, new Float(font.getSize()));
		}
		
		final PrinterJob pj = PrinterJob.getPrinterJob();
		// measures the font on the printer graphics, then aborts the job
		class FontMetricsPrintable implements Printable {
			public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
				Graphics2D g2d = (Graphics2D) g;
				g2d.setFont(font);
				FontMetrics m = g2d.getFontMetrics();
				// Pitch counts as fixed when 'W' and 'i' have the same width.
				if (m.charWidth('W') == m.charWidth('i')) {
					Return.put(FontAttribute.PITCHFIXED, FontAttribute.PITCHFIXED_ON);
				}
				FontRenderContext frc = g2d.getFontRenderContext();
				TextLayout tl = new TextLayout("xxxxxxxxxx", g2d.getFont(), frc);
				Return.put(FontAttribute.ASCENT, new Float(tl.getAscent()));
				Return.put(FontAttribute.DESCENT, new Float(tl.getDescent()));
				Return.put(FontAttribute.LEADING, new Float(tl.getLeading()));
				// Average width is the advance of ten 'x' divided by 10; an advance of 72 points
				// gives 7.2.
				Return.put(FontAttribute.AVEWIDTH, new Float(tl.getAdvance() / 10));
				Return.put(FontAttribute.MAXWIDTH, new Float(m.getMaxAdvance()));

				// The marker exception stops the job right after measuring; the values are already
				// stored in the returned table, and dummyPrint keeps quiet about it.
				pj.cancel();
				throw new PrinterException(DUMMY_PRINT_CANCELED);
			}
		}
		dummyPrint(pj, new FontMetricsPrintable());
		return Return;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the pitch.
	 *
	 * @param type
	 *            the pitch (c, e, n) to be used.
	 * @param value
	 *            the scale factor for pitch 'c' and 'e'.
	 */
	//----------------------------------------------------------------------------
	public void setPitch(char type, float value) {
		// Types other than 'c', 'e' and 'n' do nothing.
		switch (type) {
			case 'c':
			case 'e':
			case 'n':
				if (currFont == null) {
					setDefaultFont();
				}
				Map attrs = currFont.getAttributes();
				switch (type) {
					case 'c': // PrettyCharacters
						// Compress: zero or negative means 1.65, and the font is scaled by
						// 1/value, so 2 gives 0.5. The scale is applied on top of any transform
						// already on the font, so two calls at 2 give 0.25 until 'n' removes it.
						if (value <= 0) {
							value = 1.65f;
						}
						if (value != 1) {
							AffineTransform trans;
							Object at = attrs.get(TextAttribute.TRANSFORM);
							if (at instanceof TransformAttribute) {
								trans = ((TransformAttribute) at).getTransform();
							} else if (at instanceof AffineTransform) {
								trans = (AffineTransform) at;
							} else {
								trans = new AffineTransform();
							}
							trans.scale(1 / value, 1 / value);
							attrs.put(TextAttribute.TRANSFORM, trans);
						}
						break;
					case 'e': // PrettyExpand
						// Expand: zero or negative means 2 and the font is scaled by the value; a
						// value of 1 leaves it unchanged.
						if (value <= 0) {
							value = 2; // 2.0
						}
						if (value != 1) {
							AffineTransform trans;
							Object at = attrs.get(TextAttribute.TRANSFORM);
							if (at instanceof TransformAttribute) {
								trans = ((TransformAttribute) at).getTransform();
							} else if (at instanceof AffineTransform) {
								trans = (AffineTransform) at;
							} else {
								trans = new AffineTransform();
							}
							trans.scale(value, value);
							attrs.put(TextAttribute.TRANSFORM, trans);
						}
						break;
					case 'n': // default
						attrs.remove(TextAttribute.TRANSFORM);
						break;
				}
				// The new font goes into the command list, so only text recorded after this point
				// uses it.
				currFont = getFont(attrs);
				addCommand(new SetFont(gf, allCommands.locHandles, currFont));
				break;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the font attributes.
	 *
	 * @param attrs
	 *            the font attributes.
	 */
	//----------------------------------------------------------------------------
	public void setFont(Map attrs) {
		// Null attributes restore the default font from the client property.
		if (attrs == null) {
			setDefaultFont();
		} else {
			currFont = getFont(attrs);
		}
		addCommand(new SetFont(gf, allCommands.locHandles, currFont));
	}
	//----------------------------------------------------------------------------
	public void setFont(int fontHandle) {
		setFont(getFont(fontHandle));
	}
	//----------------------------------------------------------------------------
	protected void setFont(Font f) {
		if (f == null) {
			setDefaultFont();
		} else {
			currFont = f;
		}
		addCommand(new SetFont(gf, allCommands.locHandles, currFont));
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the foreground color.
	 *
	 * @param r
	 *            the red value.
	 * @param g
	 *            the green value.
	 * @param b
	 *            the blue value.
	 * @param o
	 *            the Opacity value.
	 */
	//----------------------------------------------------------------------------
	public void setColor(int r, int g, int b, int o) {
		// Opacity is the alpha component, 0 to 255.
		addCommand(new SetColor(gf, new Color(r, g, b, o)));
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the background color; white or fully transparent means none.
	 *
	 * @param r
	 *            the red value.
	 * @param g
	 *            the green value.
	 * @param b
	 *            the blue value.
	 * @param o
	 *            the Opacity value.
	 */
	//----------------------------------------------------------------------------
	public void setBackground(int r, int g, int b, int o) {
		// White or fully transparent records a null background, meaning none.
		if ((r == 255 && g == 255 && b == 255) || o == 0) {
			addCommand(new SetBackground(gf, (Color) null));
		} else {
			addCommand(new SetBackground(gf, new Color(r, g, b, o)));
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets lines per page
	 *
	 * @param n
	 *            the number of lines per page, 0 to compute it from the page
	 */
	//----------------------------------------------------------------------------
	public void setLinesPerPage(int n) {
		// Zero first clears the fixed count to -1 and measures the page with getPageLayout; the
		// value sent with the command is whatever numLines holds afterwards. Any other value
		// becomes the fixed count.
		if (n == 0) {
			numLines = -1;
			getPageLayout(null); // this method calculates the new number of
			// lines
			n = numLines;
		} else {
			numLines = n;
		}
		addCommand(new SetLinesPerPage(gf, n));
	}
	//----------------------------------------------------------------------------
	/**
	 * Prints a Bitmap
	 *
	 * @param imgHandle
	 *            the handle of the Bitmap image
	 * @param x
	 *            the starting x-coordinate of the bitmap
	 * @param y
	 *            the starting y-coordinate of the bitmap
	 * @param xunit
	 *            the unit of the coordinates (MU_DEFAULT, MU_CELLS,
	 *            MU_INCHES, MU_CENTIMETERS, MU_PIXELS).
	 * @param wd
	 *            the width of the bitmap (bitmap size unit)
	 * @param ht
	 *            the height of the bitmap (bitmap size unit)
	 * @param hunit
	 *            the bitmap size unit (MU_DEFAULT, MU_CELLS, MU_INCHES,
	 *            MU_CENTIMETERS, MU_PIXELS).
	 */
	//----------------------------------------------------------------------------
	public void printBitmap(int imgHandle, double x, double y, int xunit, double wd, double ht, int hunit) {
		// A handle that is not an image gives a null image, and printBitmap then records nothing.
		Object obj = gf.getClient().getId(imgHandle);
		Image image = null;
		if (obj instanceof LocalImage) {
			LocalImage l_img = (LocalImage) obj;
			image = l_img.getImage();
		}
		printBitmap(image, x, y, xunit, wd, ht, hunit);
	}
	protected void printBitmap(Image image, double x, double y, int xunit, double wd, double ht, int hunit) {
		boolean xIsCell = false;
		boolean hIsCell = false;
		if (image != null) {
			// Position: cells are flagged for the command to resolve, inches and centimetres
			// become points (2 in gives 144), pixels pass through. The absolute units are not
			// handled here; they only print a warning and keep their numbers unconverted.
			switch (xunit == MU_DEFAULT ? setting.currUnits : xunit) {
				case MU_CELLS:
					xIsCell = true;
					break;
				case MU_INCHES:
					x *= DOTxINCH;
					y *= DOTxINCH;
					break;
				case MU_CENTIMETERS:
					x *= DOTxCM;
					y *= DOTxCM;
					break;
				case MU_PIXELS:
					break;
				default:
					System.err.println("printBitmap:Type " + xunit + " not supported!");
			}
			// Size has its own unit; an unsupported unit prints a warning only when both height
			// and width are non-zero.
			switch (hunit == MU_DEFAULT ? setting.currUnits : hunit) {
				case MU_CELLS:
					hIsCell = true;
					break;
				case MU_INCHES:
					ht *= DOTxINCH;
					wd *= DOTxINCH;
					break;
				case MU_CENTIMETERS:
					ht *= DOTxCM;
					wd *= DOTxCM;
					break;
				case MU_PIXELS:
					break;
				default:
					if (ht != 0 && wd != 0) {
						System.err.println("printBitmap:Type " + hunit + " not supported!");
					}
			}
			addCommand(new PrintBitmap(gf, allCommands.locHandles, image, x, y, xIsCell, wd, ht, hIsCell));
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Prints a graph
	 *
	 * @param handle
	 *            the graph handle to print
	 * @param x1
	 *            the x-coordinate of the top-left corner of the graph.
	 * @param y1
	 *            the y-coordinate of the top-left corner of the graph.
	 * @param x2
	 *            the x-coordinate of the bottom-right corner of the graph.
	 * @param y2
	 *            the y-coordinate of the bottom-right corner of the graph.
	 * @param unit
	 *            the unit (MU_CELLS, MU_INCHES, MU_CENTIMETERS, MU_PIXELS,
	 *            MU_INCHES_ABS, MU_CENTIMETERS_ABS) of the graph coordinates.
	 */
	//----------------------------------------------------------------------------
	public void drawGraph(int handle, double x1, double y1, double x2, double y2, int unit) {
		boolean isCell = false;
		// Absolute units subtract the margin: with a 0.5 in left margin (36 points), x1 of 1 in
		// absolute becomes 72 − 36 = 36 points inside the printable area.
		switch (unit == MU_DEFAULT ? setting.currUnits : unit) {
			case MU_CELLS:
				isCell = true;
				break;
			case MU_INCHES:
				x1 *= DOTxINCH;
				y1 *= DOTxINCH;
				x2 *= DOTxINCH;
				y2 *= DOTxINCH;
				break;
			case MU_CENTIMETERS:
				x1 *= DOTxCM;
				y1 *= DOTxCM;
				x2 *= DOTxCM;
				y2 *= DOTxCM;
				break;
			case MU_PIXELS:
				break;
			case MU_INCHES_ABS:
				x1 = x1 * DOTxINCH - leftMargin;
				y1 = y1 * DOTxINCH - topMargin;
				x2 = x2 * DOTxINCH - leftMargin;
				y2 = y2 * DOTxINCH - topMargin;
				break;
			case MU_CENTIMETERS_ABS:
				x1 = x1 * DOTxCM - leftMargin;
				y1 = y1 * DOTxCM - topMargin;
				x2 = x2 * DOTxCM - leftMargin;
				y2 = y2 * DOTxCM - topMargin;
				break;
			default:
				System.err.println("drawGraph:Type " + unit + " not supported!");
		}
		addCommand(new DrawGraph(gf, handle, x1, y1, x2, y2, isCell));
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets cursor location
	 *
	 * @param x
	 *            the x-coordinate of the cursor.
	 * @param y
	 *            the y-coordinate of the cursor.
	 * @param outx
	 *            where the x-coordinate of the previous cursor location is
	 *            stored.
	 * @param outy
	 *            where the y-coordinate of the previous cursor location is
	 *            stored.
	 * @param type
	 *            the unit used for the x and y coordinates.
	 * @param mode
	 *            0 to add a cursor command, otherwise only the last cursor
	 *            location is returned.
	 * @param align
	 *            the alignment of the next text, 0 for the default.
	 */
	//----------------------------------------------------------------------------
	public void setCursor(double x, double y, double[] outx, double[] outy, int type, int mode, byte align) {
		boolean isCell = false;
		// Zero means the default alignment 2; any other code is kept for the next textOut in
		// rmCompat mode.
		if (align == 0) {
			nextTxtAlign = defaultTxtAlign;
		} else {
			nextTxtAlign = (align == 0) ? defaultTxtAlign : align;
		}
		if (type == MU_DEFAULT) {
			type = setting.currUnits;
		}
		// Converted to points or flagged as cells; unsupported codes print a warning and pass
		// through unchanged.
		switch (type) {
			case MU_CELLS:
				isCell = true;
				break;
			case MU_INCHES:
				x *= DOTxINCH;
				y *= DOTxINCH;
				break;
			case MU_CENTIMETERS:
				x *= DOTxCM;
				y *= DOTxCM;
				break;
			case MU_PIXELS:
				break;
			case MU_INCHES_ABS:
				x = x * DOTxINCH - leftMargin;
				y = y * DOTxINCH - topMargin;
				break;
			case MU_CENTIMETERS_ABS:
				x = x * DOTxCM - leftMargin;
				y = y * DOTxCM - topMargin;
				break;
			default:
				System.err.println("setCursor:Type " + type + " not supported!");
		}
		boolean prevIsCell;
		// Mode 0 records the move and reports the position it replaced; any other mode only reads
		// the last position held in SetCursor's static fields.
		if (mode == 0) {
			SetCursor cmd;
			addCommand(cmd = new SetCursor(gf, x, y, isCell));
			outx[0] = cmd.getPrevX();
			outy[0] = cmd.getPrevY();
			prevIsCell = cmd.getPrevCells();
		} else {
			outx[0] = SetCursor.getLastX();
			outy[0] = SetCursor.getLastY();
			prevIsCell = SetCursor.getLastCells();
		}
		// convert the previous location back to the requested unit
		if (!(isCell | prevIsCell)) {
			switch (type) {
				case MU_CELLS:
					break;
				case MU_INCHES:
					outx[0] = outx[0] / DOTxINCH;
					outy[0] = outy[0] / DOTxINCH;
					break;
				case MU_CENTIMETERS:
					outx[0] = outx[0] / DOTxCM;
					outy[0] = outy[0] / DOTxCM;
					break;
				case MU_PIXELS:
					break;
				case MU_INCHES_ABS:
					outx[0] = outx[0] / DOTxINCH + leftMargin;
					outy[0] = outy[0] / DOTxINCH + topMargin;
					break;
				default:
					System.err.println("setCursor2:Type " + type + " not supported!");
			}
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the pen attributes for graph (size, color) in points
	 *
	 * @param handle
	 *            pen handle
	 * @param psize
	 *            new pen size in font sizeunit (points)
	 * @param pc
	 *            new pen color
	 */
	//----------------------------------------------------------------------------
	public void setGraphPenPt(int handle, double psize, Color pc) {
		addCommand(new SetGraphPen(gf, handle, psize, pc));
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the pen attributes for graph (size, color)
	 *
	 * @param handle
	 *            pen handle
	 * @param psize
	 *            new pen size in printer dots
	 * @param pc
	 *            new pen color
	 */
	//----------------------------------------------------------------------------
	public void setGraphPen(int handle, double psize, Color pc) {
		// Dots to points: psize × 72 / √(dpiX × dpiY); one dot at 600×600 dpi gives 0.12 points.
		int[] dpi = getMaxResolution(); // max dpi of the current printer
		setGraphPenPt(handle, psize * DOTxINCH / Math.sqrt(dpi[0] * dpi[1]), pc);
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the brush attributes for graph (size, color)
	 *
	 * @param handle
	 *            brush handle
	 * @param bc
	 *            new pen color
	 */
	//----------------------------------------------------------------------------
	public void setGraphBrush(int handle, Color bc) {
		addCommand(new SetGraphBrush(gf, handle, bc));
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets data level start column positions
	 *
	 * @param coldata
	 *            a vector of sizes which mark the start of data columns
	 */
	//----------------------------------------------------------------------------
	public void setDataColumns(int[] coldata) {
		// The command derives its columns from the current ones kept on the list, and the result
		// is stored back so the next command builds on it.
		SetDataColumns cmd = new SetDataColumns(gf, allCommands.classDataCols, coldata);
		addCommand(cmd);
		allCommands.classDataCols = cmd.getCols();
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the page columns attributes
	 *
	 * @param anchor
	 *            does the placement depend on the current cursor
	 * @param x
	 *            the absolute print position (if anchor is 0)
	 * @param y
	 *            the absolute print position (if anchor is 0)
	 * @param width
	 *            the width of every column
	 * @param handle
	 *            the handle of Font to use
	 * @param ncols
	 *            the number of columns (or 0 to stop)
	 * @param justification
	 *            last organization of the columns
	 * @param newPage
	 *            true if every page starts at the left-top position, false if it continues
	 *            vertical the position of the previous page 
	 */
	//----------------------------------------------------------------------------
	public void setPageColumn(boolean anchor, double x, double y, double width, int handle, int ncols, char justification, boolean newPage) {
		setPageColumn(anchor, x, y, width, getFont(handle), ncols, justification, newPage);
	}
	//----------------------------------------------------------------------------
	protected void setPageColumn(boolean anchor, double x, double y, double width, Font f, int ncols, char justification, boolean newPage) {
		// Same chaining for page columns; the font handle has already been resolved to a Font,
		// which may be null.
		SetPageColumns cmd = new SetPageColumns(gf, allCommands.locHandles, allCommands.classPageCols, anchor, x, y, width, f, ncols, justification, newPage);
		addCommand(cmd);
		allCommands.classPageCols = cmd.getCols();
	}
	//----------------------------------------------------------------------------
	public void clearPageColumn() {
		// A SetPageColumns with no columns is recorded and the chain cleared, so the next
		// setPageColumn starts fresh.
		addCommand(new SetPageColumns(gf));
		allCommands.classPageCols = null;
	}
	//----------------------------------------------------------------------------
	/**
	 * Get the max lines and columns according to current settings
	 *
	 * @param attrs
	 *            font attributes to consider or null for current
	 * @return a point with the columns in x and the lines in y
	 */
	//----------------------------------------------------------------------------
	public Point getPageLayout(Map attrs) {
		// Null attributes use the current font; if that is null as well, the Graphics' own font is
		// measured.
		final Font f = attrs != null ? getFont(attrs) : currFont;
		PrinterJob pj = PrinterJob.getPrinterJob();
		class PageLayoutPrintable implements Printable {
			Point result = new Point();

			public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
				Graphics2D g2d = (Graphics2D) g;
				FontRenderContext frc = g2d.getFontRenderContext();
				float width, height;
				// Line height is ascent + descent + leading of "0", and column width its advance;
				// a 720-point imageable height with 14.4-point lines gives 50 lines, and a
				// 540-point width with a 7.2-point advance gives 75 columns, both truncated.
				TextLayout tl = new TextLayout("0", f == null ? g2d.getFont() : f, frc);
				height = tl.getAscent() + tl.getDescent() + tl.getLeading();
				width = tl.getAdvance();
				result.y = (int) (pf.getImageableHeight() / height);
				result.x = (int) (pf.getImageableWidth() / width);

				pj.cancel();
				throw new PrinterException(DUMMY_PRINT_CANCELED);
			}
		}
		PageLayoutPrintable aplPgl = new PageLayoutPrintable();
		dummyPrint(pj, aplPgl);
		if (numLines >= 0) {
			aplPgl.result.y = numLines; // numLines maybe preset by SetLinesPerPage command before calling
			// getPageLayout
		}
		return aplPgl.result;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets margins.
	 *
	 * @param top
	 *            the top margin.
	 * @param bottom
	 *            the bottom margin.
	 * @param left
	 *            the left margin.
	 * @param right
	 *            the right margin.
	 * @param type
	 *            the margin units (MU_INCHES, MU_CENTIMETERS or MU_PIXELS).
	 */
	//----------------------------------------------------------------------------
	public void setMargins(double top, double bottom, double left, double right, int type) {
		// Without a media size nothing changes and a message is printed.
		Size2DSyntax ms = getMediaSize();
		if (ms == null) {
			System.err.println("MediaSize missing!");
			return;
		}
		MediaPrintableArea mpa = null;
		// Per value: zero means no margin, negative keeps the current margin, positive is used as
		// given.
		switch (type == MU_DEFAULT ? setting.currUnits : type) {
			// Reached only when the default units in Setting are MU_DEFAULT; it restarts with the
			// zero-centimetre defaults.
			case MU_DEFAULT:
				setMargins(MARGIN_TOP_DEF_CM, MARGIN_BOTTOM_DEF_CM, MARGIN_LEFT_DEF_CM, MARGIN_RIGHT_DEF_CM, MU_CENTIMETERS);
				break;
			case MU_PIXELS: // in pixels, converted to inches below
				// Pixels are divided by the printer's highest dpi to give inches and then fall
				// through to the inch case; negative values are left as they are so they still
				// mean keep. 300 pixels at 600 dpi become 0.5 in.
				int[] dpi = getMaxResolution();
				if (top > 0) {
					top /= dpi[1];
				}
				if (bottom > 0) {
					bottom /= dpi[1];
				}
				if (left > 0) {
					left /= dpi[0];
				}
				if (right > 0) {
					right /= dpi[0];
				}
			case MU_INCHES: // in Inches
				if (top == 0) { // reset the default
					top = 0;
				} else if (top < 0) { // keep the actual
					top = topMargin / DOTxINCH;
				}
				if (bottom == 0) { // reset the default
					bottom = 0;
				} else if (bottom < 0) { // keep the actual
					bottom = bottomMargin / DOTxINCH;
				}
				if (left == 0) { // reset the default
					left = 0;
				} else if (left < 0) { // keep the actual
					left = leftMargin / DOTxINCH;
				}
				if (right == 0) { // reset the default
					right = 0;
				} else if (right < 0) { // keep the actual
					right = rightMargin / DOTxINCH;
				}
				// In report preview the printable area covers the whole sheet, while the stored
				// margins below are still updated and later applied by setReportMargins.
				if (isReportPreview()) {
					mpa = new MediaPrintableArea(0, 0, ms.getX(MediaPrintableArea.INCH), ms.getY(MediaPrintableArea.INCH), MediaPrintableArea.INCH);
				} else {
					// Area = media size minus margins; A4 (8.27 × 11.69 in) with 1 in on every
					// side gives 6.27 × 9.69 in at (1, 1).
					mpa = new MediaPrintableArea((float) left, (float) top, (float) (ms.getX(MediaPrintableArea.INCH) - left - right), (float) (ms.getY(MediaPrintableArea.INCH) - top - bottom), MediaPrintableArea.INCH);
				}
				leftMargin = left * DOTxINCH;
				topMargin = top * DOTxINCH;
				rightMargin = right * DOTxINCH;
				bottomMargin = bottom * DOTxINCH;
				break;
			case MU_CENTIMETERS: // in Centimeters
				if (top == 0) { // reset the default
					top = 0;
				} else if (top < 0) { // keep the actual
					top = topMargin / DOTxCM;
				}
				if (bottom == 0) { // reset the default
					bottom = 0;
				} else if (bottom < 0) { // keep the actual
					bottom = bottomMargin / DOTxCM;
				}
				if (left == 0) { // reset the default
					left = 0;
				} else if (left < 0) { // keep the actual
					left = leftMargin / DOTxCM;
				}
				if (right == 0) { // reset the default
					right = 0;
				} else if (right < 0) { // keep the actual
					right = rightMargin / DOTxCM;
				}
				if (isReportPreview()) {
					mpa = new MediaPrintableArea(0, 0, ms.getX(MediaPrintableArea.MM), ms.getY(MediaPrintableArea.MM), MediaPrintableArea.MM);
				} else {
					// Centimetres build the area in millimetres (× 10): A4 at 210 × 297 mm with 1
					// cm margins gives 190 × 277 mm at (10, 10).
					mpa = new MediaPrintableArea((float) (left * 10), (float) (top * 10), (float) (ms.getX(MediaPrintableArea.MM) - ((left + right) * 10)), (float) (ms.getY(MediaPrintableArea.MM) - ((top + bottom) * 10)), MediaPrintableArea.MM);
				}
				// One centimetre becomes about 28.35 points.
				leftMargin = left * DOTxCM;
				topMargin = top * DOTxCM;
				rightMargin = right * DOTxCM;
				bottomMargin = bottom * DOTxCM;
				break;
			default:
				// An unsupported unit leaves both margins and area unchanged.
				System.err.println("setMargins:Type " + type + " not supported!");
				break;
		}
		if (mpa != null) {
			aset.add(mpa);
		}
	}
	/**
	 * Report preview means get received an Events object.
	 */
	public boolean isReportPreview() {
		return events != null;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets printer's margins.
	 *
	 * @param type
	 *            the margin units (MU_INCHES, MU_CENTIMETERS or MU_PIXELS).
	 * @return the margins.
	 */
	//----------------------------------------------------------------------------
	public double[] getMargins(int type) {
		// Order is top, bottom, left, right; a 72-point top margin reports 1 in or 2.54 cm. Other
		// units print a warning and return zeros.
		double[] margins = new double[4];
		switch (type) {
			case MU_CENTIMETERS:
				margins[0] = topMargin / DOTxCM;
				margins[1] = bottomMargin / DOTxCM;
				margins[2] = leftMargin / DOTxCM;
				margins[3] = rightMargin / DOTxCM;
				break;
			case MU_INCHES:
				margins[0] = topMargin / DOTxINCH;
				margins[1] = bottomMargin / DOTxINCH;
				margins[2] = leftMargin / DOTxINCH;
				margins[3] = rightMargin / DOTxINCH;
				break;
			case MU_PIXELS:
				margins[0] = topMargin;
				margins[1] = bottomMargin;
				margins[2] = leftMargin;
				margins[3] = rightMargin;
				break;
			default:
				System.err.println("getMargins:Type " + type + " not supported!");
		}
		return margins;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets units.
	 *
	 * @param type
	 *            the units to be used (MU_CELLS, MU_INCHES, MU_CENTIMETERS,
	 *            MU_PIXELS).
	 */
	//----------------------------------------------------------------------------
	public void setDefaultUnits(int type) {
		// Only the four basic units are stored; absolute and default codes are ignored.
		switch (type) {
			case MU_CELLS:
			case MU_INCHES:
			case MU_CENTIMETERS:
			case MU_PIXELS:
				setting.currUnits = type;
				break;
		}
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets print job name.
	 *
	 * @param jname
	 *            the job name.
	 * @param to
	 *            the output device.
	 */
	//----------------------------------------------------------------------------
	public void setJobName(String jname, String to) {
		String nn;
		// A blank name restores the default job name and ignores the destination. Otherwise the
		// destination's first letter, in any case, picks the output: P writes a PDF named after
		// the job, V opens the preview with that name, S goes to the printer under the "PRINTER?"
		// name; other letters only set the job name.
		if (jname != null && (nn = jname.trim()).length() > 0) {
			aset.add(new JobName(nn, null));
			if (to != null && to.length() > 0) {
				char f = Character.toUpperCase(to.charAt(0));
				if (f == 'P') {
					this.pdf = true;
					this.preview = false;
					this.fileName = nn;
				} else if (f == 'V') {
					this.preview = true;
					this.pdf = false;
					this.fileName = nn;
				} else if (f == 'S') {
					this.preview = false;
					this.pdf = false;
					this.fileName = "PRINTER?";
				}
			}
		} else {
			aset.add(new JobName(jobName, null));
		}
	}
	public String getJobName() {
		// The default job name when the set holds none.
		String toReturn = SpoolPrinter.jobName;
		JobName jn = (JobName) aset.get(JobName.class);
		if (jn != null) {
			toReturn = jn.getValue();
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the current paper size.
	 *
	 * @param index
	 *            the paper size enum
	 */
	//----------------------------------------------------------------------------
	public boolean setMediaSize(int index) {
		boolean rv;
		// Index 0, out-of-range indexes and null slots are rejected. Margins are reapplied in
		// inches because the printable area depends on the paper size.
		if (index > 0 && index < mediaSizes.length && mediaSizes[index] != null) {
			setting.currMediaSizeName = mediaSizes[index];
			aset.add(setting.currMediaSizeName);
			setMargins(topMargin / DOTxINCH, bottomMargin / DOTxINCH, leftMargin / DOTxINCH, rightMargin / DOTxINCH, MU_INCHES);
			rv = true;
		} else {
			rv = false;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Selects the printer's paper size matching the given dimensions.
	 *
	 * @param w
	 *            the paper width
	 * @param h
	 *            the paper height
	 * @param units
	 *            the units (MU_INCHES or MU_CENTIMETERS)
	 * @return true if a matching paper size was found
	 */
	//----------------------------------------------------------------------------
	public boolean setCustomMediaSize(float w, float h, int units) {
		boolean rv;
		MediaSizeName msn = null;
		int unit;
		// Only inches and centimetres are accepted; centimetres become millimetres, so 21 × 29.7
		// cm is compared as 210 × 297 mm.
		switch (units) {
			case MU_INCHES:
				unit = MediaSize.INCH;
				break;
			case MU_CENTIMETERS:
				unit = MediaSize.MM;
				w *= 10;
				h *= 10;
				break;
			default:
				return false;
		}
		if (setting.currentPrinter != null) {
			Object spa2D = setting.currentPrinter.getSupportedAttributeValues(Media.class, null, null);
			if (spa2D instanceof Media[]) {
				Media[] spa = (Media[]) spa2D;
				// Takes the first supported size whose dimensions equal the request exactly in the
				// chosen unit, with no tolerance.
				for (int i = 0; i < spa.length; i++) {
					if (spa[i] instanceof MediaSizeName) {
						MediaSize ms = MediaSize.getMediaSizeForName((MediaSizeName) spa[i]);
						if (ms.getX(unit) == w && ms.getY(unit) == h) {
							msn = (MediaSizeName) spa[i];
							break;
						}
					}
				}
			}
		}
		if (msn != null) {
			setMediaSize(msn);
			setMargins(topMargin / DOTxINCH, bottomMargin / DOTxINCH, leftMargin / DOTxINCH, rightMargin / DOTxINCH, MU_INCHES);
			rv = true;
		} else {
			rv = false;
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the current printer.
	 *
	 * @param ps
	 *            the print service to use
	 */
	//----------------------------------------------------------------------------
	public void setCurrPrinter(PrintService ps) {
		// Sets the printer directly, without checking the service list.
		setting.currentPrinter = ps;
	}
	//----------------------------------------------------------------------------
	public void setMediaSize(MediaSizeName msname) {
		// Unlike setMediaSize(int), margins are not reapplied here.
		setting.currMediaSizeName = msname;
		aset.add(setting.currMediaSizeName);
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the current paper size.
	 *
	 * @return the current paper size enum
	 */
	//----------------------------------------------------------------------------
	public int getCurrMediaSize() {
		// -1 when no size is set or the name is not in the table, such as a printer-specific size.
		int toReturn = -1;
		if (setting.currMediaSizeName != null) {
			for (int i = 0; i < mediaSizes.length; i++) {
				if (setting.currMediaSizeName == mediaSizes[i]) {
					toReturn = i;
					break;
				}
			}
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	public Size2DSyntax getCurrMediaSize2D() {
		MediaSize toReturn = null;
		if (setting.currMediaSizeName != null) {
			// Null when no size name is set; getMediaSize supplies fallbacks where one is needed.
			toReturn = MediaSize.getMediaSizeForName(setting.currMediaSizeName);
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	private int getMediaSize(MediaSizeName msn) {
		int toReturn = 0;
		// Searches down to index 1 and gives 0 when the name is not in the table.
		for (int i = mediaSizes.length - 1; i > 0; i--) {
			if (msn == mediaSizes[i]) {
				toReturn = i;
				break;
			}
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	private MediaTray getMediaTray(int mediaTray) {
		MediaTray toReturn = null;
		// Codes of zero or less give null. A filled table slot wins; otherwise the printer's
		// supported media are searched for a tray whose device id equals the code.
		if (mediaTray > 0) {
			if (mediaTray < this.mediaTrays.length && this.mediaTrays[mediaTray] != null) {
				toReturn = this.mediaTrays[mediaTray]; // best case
			} else if (setting.currentPrinter != null) {
				Object[] media = (Object[]) setting.currentPrinter.getSupportedAttributeValues(Media.class, null, null);
				if (media != null) {
					for (int i = 0; i < media.length; i++) {
						// The candidate is assigned before the comparison and reset to null on a
						// mismatch, so it stays set only when the loop breaks on a match.
						if (media[i] instanceof MediaTray && getDeviceMediaTray(toReturn = (MediaTray) media[i]) == mediaTray) {
							break;
						} else {
							toReturn = null;
						}
					}
				}
			}
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	private int getMediaTray(MediaTray mt) {
		// A null tray matches the null slot 0 and gives 0; trays missing from the table report
		// their device id.
		for (int i = 0; i < this.mediaTrays.length; i++) {
			if (mt == this.mediaTrays[i]) {
				return i;
			}
		}
		return getDeviceMediaTray(mt); // no mapping
	}
	private int getDeviceMediaTray(MediaTray mt) {
		int toReturn;
		try {
			// Windows trays carry their driver id in a winID field read by reflection; any failure
			// falls back to the standard enumeration value.
			if (win32mt != null && win32mt.isAssignableFrom(mt.getClass())) {
				toReturn = ((Integer) (win32mt.getField("winID").get(mt))).intValue();
			} else {
				toReturn = mt.getValue();
			}
		} catch (Exception e) {
			toReturn = mt.getValue();
		}
		return toReturn;

	}
	//----------------------------------------------------------------------------
	/**
	 * Gets paper sizes and trays for the specifed printer
	 *
	 * @param printer
	 *            the printer name
	 * @return the paper size enums and the paper tray enums
	 */
	//----------------------------------------------------------------------------
	public int[][] getMedia4Printer(String printer) {
		// Null when the printer name is unknown or it reports no media. Row 0 holds size codes,
		// with 0 for sizes not in the table; row 1 holds tray codes, both in the order the printer
		// lists them.
		int pIdx = getPrinterNumber(printer);
		int[][] toReturn = null;
		if (pIdx >= 0) {
			Object[] media = (Object[]) services[pIdx].getSupportedAttributeValues(Media.class, null, null);
			if (media != null) {
				Vector<Object> media_vect = new Vector<Object>();
				Vector<Object> mediatrays_vect = new Vector<Object>();
				for (int i = 0; i < media.length; i++) {
					if (media[i] instanceof MediaSizeName) {
						media_vect.add(media[i]);
					} else if (media[i] instanceof MediaTray) {
						mediatrays_vect.add(media[i]);
					}
				}
				toReturn = new int[2][];
				toReturn[0] = new int[media_vect.size()];
				toReturn[1] = new int[mediatrays_vect.size()];
				for (int i = media_vect.size() - 1; i >= 0; i--) {
					toReturn[0][i] = getMediaSize((MediaSizeName) media_vect.elementAt(i));
				}
				for (int i = mediatrays_vect.size() - 1; i >= 0; i--) {
					toReturn[1][i] = getMediaTray((MediaTray) mediatrays_vect.elementAt(i));
				}
			}
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the current paper tray.
	 *
	 * @param index
	 *            the paper tray enum
	 */
	//----------------------------------------------------------------------------
	public boolean setMediaTray(int index) {
		// The tray in Setting is replaced even when the lookup fails; only a found tray goes into
		// the attribute set.
		setting.currMediaTray = getMediaTray(index);
		boolean toReturn;
		if (setting.currMediaTray != null) {
			toReturn = true;
			aset.add(setting.currMediaTray);
		} else {
			toReturn = false;
		}
		return toReturn;
	}
	//----------------------------------------------------------------------------
	/**
	 * Gets the current paper tray.
	 *
	 * @return the current paper tray enum
	 */
	//----------------------------------------------------------------------------
	public int getMediaTray() {
		// Search order: the MediaTray category, then any tray stored under another category, then
		// any request attribute whose getMedia method returns a tray; reflection failures and
		// non-tray results are skipped. Nothing found gives 0.
		MediaTray mt = (MediaTray) aset.get(MediaTray.class);
		if (mt == null) {
			Attribute[] aa = aset.toArray();
			for (int i = 0; i < aa.length; i++) {
				if (aa[i] instanceof MediaTray) {
					mt = (MediaTray) aa[i];
					break;
				}
			}
		}
		if (mt == null) { // look for an attribute exposing the tray via getMedia()
			Attribute[] aa = aset.toArray();
			for (int i = 0; i < aa.length; i++) {
				if (aa[i] instanceof PrintRequestAttribute) {
					try { // try with reflection
						mt = (MediaTray) aa[i].getClass().getMethod("getMedia").invoke(aa[i]);
						if (mt != null ) {
							break;
						}
					} catch (Throwable e) {
					}
				}
			}
		}
		return getMediaTray(mt);
	}
	//----------------------------------------------------------------------------
	public void setAttribute(String key, String value) {
		genericAttrs.put(key, value);
	}
	//----------------------------------------------------------------------------
	public boolean hasPrinted() {
		return printed;
	}
	//----------------------------------------------------------------------------
	public void cancelJob() {
		// Checked only by printAndClose, which then prints nothing; the recorded commands are
		// still discarded there.
		jobCancelled = true;
	}
	//----------------------------------------------------------------------------
	public void buildPages(Graphics2D g2d, PageFormat pf) {
		buildPages(g2d, pf, false);
	}
	//----------------------------------------------------------------------------
	public void buildPages(Graphics2D g2d, PageFormat pf, boolean doPrint) {
		// lay out every command; when one does not fit a new page is started
		PrintContext pctx = new PrintContext(new Point2D.Float(0, 0), g2d.getFont(), g2d.getFontRenderContext(), new Color(0x000000));
		// The one PrintContext runs through every page, so font and colour carry over a break;
		// only the pen is reset to the origin.
		Page p = new Page(pctx, allCommands);
		pages = new Vector<Page>();
		boolean last_newpage = true;
		long index = 0;
		for (PrintCommand pc = allCommands.getFirst(); pc != null; pc = allCommands.getNext()) {
			boolean newpage;
			if (doPrint) {
				// With doPrint false the commands only measure, which is how pages are planned
				// before real rendering.
				newpage = (!pc.print(pctx, g2d, pf));
			} else {
				newpage = (!pc.testPrint(pctx, g2d, pf));
			}
			if (newpage) {
				pages.addElement(p);
				pctx.pen = new Point2D.Float(0, 0);
				p = new Page(pctx, allCommands);
				last_newpage = true;
				// A command that says it belongs on the new page runs again there and becomes its
				// first item; a page counts as empty while it holds only page breaks or column
				// settings.
				if (pc.addMeToPage()) {
					if (doPrint) {
						pc.print(pctx, g2d, pf);
					} else {
						pc.testPrint(pctx, g2d, pf);
					}
					p.addItem(index);
					last_newpage = (pc instanceof SetNewPage || pc instanceof SetPageColumns);
				}
			} else {
				p.addItem(index);
				last_newpage = last_newpage && (pc instanceof SetNewPage || pc instanceof SetPageColumns);
			}
			// The next index comes from the list, so each page stores command positions as the
			// list numbers them.
			index = allCommands.getNextIdx();
		}
		// A trailing page holding only page-break or column commands is left out, so a report
		// ending with a form feed gets no blank last page.
		if (!last_newpage) {
			pages.addElement(p);
		}
		// Header and footer need the final page count, so they are built after layout.
		if (header != null || footer != null) {
			aHeadFoot = new AutoHeaderFooter(header, footer, getPageCount(), reportName, headerFooterFont);
		}
	}
	//----------------------------------------------------------------------------
	private Paper setReportMargins(PageFormat pf) {
		// In report preview the job's paper is replaced with one matching the media size and
		// stored margins, and the original is returned so print can restore it; otherwise null and
		// nothing changes. In landscape the origin takes the top and right margins, top and bottom
		// come off the width and left and right off the height.
		if (isReportPreview()) {
			Paper ps = pf.getPaper();
			Paper rs;
			Size2DSyntax ms = getMediaSize();
			float px = ms.getX(MediaSize.INCH) * DOTxINCH;
			float py = ms.getY(MediaSize.INCH) * DOTxINCH;
			rs = new Paper();
			if (aset.get(OrientationRequested.class) == OrientationRequested.LANDSCAPE) {
				rs.setSize(px, py);
				rs.setImageableArea(topMargin, rightMargin, px - topMargin - bottomMargin, py - leftMargin - rightMargin);
			} else {
				rs.setSize(px, py);
				rs.setImageableArea(leftMargin, topMargin, px - leftMargin - rightMargin, py - topMargin - bottomMargin);
			}
			pf.setPaper(rs);
			return ps;
		}
		return null;
	}
	//----------------------------------------------------------------------------
	private PageFormat getReportPreviewPageFormat(PageFormat pf) {
		// Full-sheet page format with no margins, used for report preview.
		Size2DSyntax ms = getMediaSize();
		float px = ms.getX(MediaSize.INCH) * DOTxINCH;
		float py = ms.getY(MediaSize.INCH) * DOTxINCH;
		Paper ps = new Paper();
		ps.setSize(px, py);
		ps.setImageableArea(0, 0, px, py);
		pf.setPaper(ps);
		return pf;
	}
	//----------------------------------------------------------------------------
	private void adjustHFMargins() {
		// The header/footer area starts at the stored margins minus the printer's validated
		// imageable origin, so it sits at the margin on the physical sheet; in landscape width and
		// height are swapped.
		if (isReportPreview()) {
			if (aHeadFoot != null) {
				Size2DSyntax ms = getMediaSize();
				float px = ms.getX(MediaSize.INCH) * DOTxINCH;
				float py = ms.getY(MediaSize.INCH) * DOTxINCH;
				Paper ps = new Paper();
				ps.setSize(px, py);
				ps.setImageableArea(0, 0, px, py);
				PageFormat pf = new PageFormat();
				pf.setPaper(ps);
				PrinterJob pj = PrinterJob.getPrinterJob();
				if (setting.currentPrinter != null) {
					setPrintService(pj, setting.currentPrinter);
				}
				pf = pj.validatePage(pf);
				if (aset.get(OrientationRequested.class) == OrientationRequested.LANDSCAPE) {
					aHeadFoot.imgArea = new Rectangle2D.Double(leftMargin - pf.getImageableX(), topMargin - pf.getImageableY(), pf.getImageableHeight(), pf.getImageableWidth());
				} else {
					aHeadFoot.imgArea = new Rectangle2D.Double(leftMargin - pf.getImageableX(), topMargin - pf.getImageableY(), pf.getImageableWidth(), pf.getImageableHeight());
				}
			}
		}
	}
	//----------------------------------------------------------------------------
	public MediaPrintableArea getMediaPrintableArea(boolean isLandscape) {
		MediaPrintableArea rv;
		Size2DSyntax ms = getMediaSize();
		// Margins in inches: mx is top, my bottom, lx right and ly left. Portrait places the area
		// at (left, top) and takes left+right off the width and top+bottom off the height;
		// landscape places it at (top, right) with top+bottom off the width and left+right off the
		// height.
		float mx = (float) (topMargin / DOTxINCH);
		float my = (float) (bottomMargin / DOTxINCH);
		float lx = (float) (rightMargin / DOTxINCH);
		float ly = (float) (leftMargin / DOTxINCH);
		if (isLandscape) {
			rv = new MediaPrintableArea(mx, lx, ms.getX(MediaSize.INCH) - mx - my, ms.getY(MediaSize.INCH) - ly - lx, MediaPrintableArea.INCH);
		} else {
			rv = new MediaPrintableArea(ly, mx, ms.getX(MediaSize.INCH) - ly - lx, ms.getY(MediaSize.INCH) - mx - my, MediaPrintableArea.INCH);
		}
		return rv;
	}
	private Size2DSyntax getMediaSize() {
		MediaSize rv;
		// Falls back from the chosen size to the printer's default media size, then to A4 at 210 ×
		// 297 mm.
		if (setting.currMediaSizeName == null) {
			Object ds;
			if (setting.currentPrinter != null && (ds = setting.currentPrinter.getDefaultAttributeValue(Media.class)) instanceof MediaSizeName) {
				rv = MediaSize.getMediaSizeForName((MediaSizeName) ds);
			} else {
				rv = new MediaSize(210, 297, MediaSize.MM);
			}
		} else {
			rv = MediaSize.getMediaSizeForName(setting.currMediaSizeName);
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	@Override
	public int print(Graphics g, PageFormat pf, int pindex) {
		try {
			Graphics2D g2d = (Graphics2D) g;
			// The paper is adjusted for report preview first, so the translation below uses its
			// imageable origin.
			Paper ps = setReportMargins(pf);
			try {
				g2d.translate(pf.getImageableX(), pf.getImageableY());
				// Pages are laid out on the first callback with the job's Graphics and format,
				// then reused for the later page indexes.
				if (pages == null) {
					buildPages(g2d, pf);
				}
				Page page = null;
				try {
					// An index past the last page ends the job with NO_SUCH_PAGE.
					page = pages.elementAt(pindex);
				} catch (ArrayIndexOutOfBoundsException e) {
					//nop;
				}
				if (page == null) {
					return NO_SUCH_PAGE;
				}
				adjustHFMargins();
				// Page numbers passed on are 1-based, for headers and footers.
				page.print(g2d, pf, aHeadFoot, pindex + 1);
			} finally {
				// The job's original paper is put back even if printing the page fails.
				if (ps != null) {
					pf.setPaper(ps);
				}
			}
		} catch (RuntimeException l_e) {
			// Runtime errors are logged and rethrown so the printing system sees them.
			l_e.printStackTrace();
			throw l_e;
		}
		return PAGE_EXISTS;
	}
	//----------------------------------------------------------------------------
	public int getPageCount() {
		int rv = 0;
		if (pages != null) {
			rv = pages.size();
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public void clearPages() {
		pages = null;
	}
	//----------------------------------------------------------------------------
	public PageFormat getPageFormat(final PrinterJob pj) {
		// Keeps a copy of the PageFormat the job hands to its first page, building the pages as a
		// side effect, then cancels with the marker.
		class PageFormatPrintable implements Printable {
			PageFormat pageFormat;

			public int print(Graphics g, PageFormat pf, int pindex) throws PrinterException {
				if (pages == null) {
					buildPages((Graphics2D) g, pf);
				}
				pageFormat = (PageFormat) pf.clone();

				pj.cancel();
				throw new PrinterException(DUMMY_PRINT_CANCELED);
			}
		}
		PageFormatPrintable aplPFp = new PageFormatPrintable();
		dummyPrint(pj, aplPFp);
		// Report preview swaps in a full-sheet format.
		if (isReportPreview()) {
			return getReportPreviewPageFormat(aplPFp.pageFormat);
		}
		return aplPFp.pageFormat;
	}
	//----------------------------------------------------------------------------
	/**
	 * Sets the preview flag.
	 *
	 * @param flag
	 *            the preview flag.
	 */
	//----------------------------------------------------------------------------
	public void setPreview(boolean flag) {
		preview = flag;
	}
	public void setPDF(boolean flag) {
		pdf = flag;
	}
	/**
	 * Splits the header/footer string into plain text and '&amp;' codes of up to
	 * two characters.
	 */
	private static String[] breakHeaderFooter(String text) {
		// For "Page &p of &P" the pieces are "Page ", "&p", " of ", "&P"; an '&' at the very end
		// stays as a one-character piece, and null or empty text returns null.
		if (text != null && text.length() > 0) {
			ArrayList<String> toReturn = new ArrayList<String>();
			int idx;
			while ((idx = text.indexOf('&')) >= 0) {
				if (idx > 0) {
					toReturn.add(text.substring(0, idx));
					text = text.substring(idx);
				}
				switch (text.length()) {
					case 1:
					case 2:
						toReturn.add(text);
						text = "";
						break;
					default:
						toReturn.add(text.substring(0, 2));
						text = text.substring(2);
						break;
				}
			}
			if (text.length() > 0) {
				toReturn.add(text);
			}
			String[] toRet;
			toRet = new String[toReturn.size()];
			for (int i = 0; i < toRet.length; i++) {
				toRet[i] = (toReturn.get(i)).toString();
			}
			return toRet;
		}
		return null;
	}
	public void setHeaderFooter(String headerInfo, String footerInfo, int fhandle) {
		setHeaderFooter(headerInfo, footerInfo, getFont(fhandle));
	}
	protected void setHeaderFooter(String headerInfo, String footerInfo, Font cs) {
		// A null string keeps the earlier header or footer; the font is always replaced.
		if (headerInfo != null) {
			header = breakHeaderFooter(headerInfo);
		}
		if (footerInfo != null) {
			footer = breakHeaderFooter(footerInfo);
		}
		headerFooterFont = cs;
	}
	public void setReportName(final String text) {
		reportName = text;
	}
	public String getReportName() {
		return reportName;
	}
	//----------------------------------------------------------------------------
	private Preview printPreview() {
		// getPageFormat runs a measuring job that also builds the pages.
		PrinterJob printerJob = PrinterJob.getPrinterJob();
		PageFormat pageFormat = getPageFormat(printerJob);
		printerJob.setPrintable(this); // getPageFormat installed its own printable
		if (pages != null) {
			KeyboardBuffer.setBufferOff();
			// Null when no pages were built. The modal dialog runs with the keyboard buffer off,
			// and its antialiasing, scale, maximized state and bounds are written back to the
			// static settings so the next preview opens the same way.
			PreviewDialog dialog = Preview.previewDialog(this, pageFormat, pages.size(), fileName, prDialogSettings, events);
			prDialogSettings.setAntialiasing(dialog.getAntialiasing());
			prDialogSettings.setScale(dialog.getScale());
			prDialogSettings.setMaximized(dialog.isMaximized());
			prDialogSettings.setBounds(dialog.getRestoreBounds());
			KeyboardBuffer.setBufferOn();
			return dialog.getPreview();
		}
		return null;
	}
	//----------------------------------------------------------------------------
	private boolean printPDF() throws PrinterException, IOException {
		return printPDF(fileName);
	}
	//----------------------------------------------------------------------------
	public boolean printPDF(final String filename) throws PrinterException, IOException {
		// A measuring job builds the pages and captures the format; the PDF writer then renders
		// through this object with the attribute set and generic attributes. Returns false when
		// there are no pages.
		PrinterJob pj = PrinterJob.getPrinterJob();
		class PdfPrintable implements Printable {
			PageFormat pageFormat;

			public int print(Graphics g, PageFormat pf, int pindex) throws PrinterException {
				if (pages == null) {
					buildPages((Graphics2D) g, pf);
				}
				pageFormat = (PageFormat) pf.clone();

				pj.cancel();
				throw new PrinterException(DUMMY_PRINT_CANCELED);
			}
		}
		PdfPrintable aplPFp = new PdfPrintable();
		dummyPrint(pj, aplPFp);
		if (pages != null) {
			pj.setPrintable(this);
			return new PDF(this, aplPFp.pageFormat, pj, filename, pages.size()).doPrint(aset, genericAttrs);
		}
		return false;
	}
	//----------------------------------------------------------------------------
	private void checkTmpFile() {
		// On the first direct write a temporary spool file is created, marked for deletion on
		// exit, with a byte stream in binary mode or a character writer otherwise. Creation
		// failures become a runtime error with code 8.
		if (binary) {
			if (binOut == null) {
				try {
					tmpFile = File.createTempFile("prt", ".prt");
					tmpFile.deleteOnExit();
					binOut = new FileOutputStream(tmpFile);
				} catch (FileNotFoundException e) {
					throw new VelteraRuntimeException(8, e.toString());
				} catch (IOException e) {
					throw new VelteraRuntimeException(8, e.toString());
				}
			}
		} else {
			if (out == null) {
				try {
					tmpFile = File.createTempFile("prt", ".prt");
					tmpFile.deleteOnExit();
					out = new FileWriter(tmpFile);
				} catch (FileNotFoundException e) {
					throw new VelteraRuntimeException(8, e.toString());
				} catch (IOException e) {
					throw new VelteraRuntimeException(8, e.toString());
				}
			}
		}
	}
	//----------------------------------------------------------------------------
	private void closeDirect() {
		// Closes whichever stream exists and submits the file to the current printer as an
		// autosensed document with empty attributes; afterwards the file is deleted and both
		// streams cleared. With no printer the file and fields stay as they are. PrintException is
		// only logged.
		if (out != null || binOut != null) {
			try {
				if (out != null) {
					out.close();
				} else {
					binOut.close();
				}
				if (setting.currentPrinter != null) {
					DocPrintJob dpj = setting.currentPrinter.createPrintJob();
					FileInputStream fis = new FileInputStream(tmpFile);
					dpj.print(new SimpleDoc(fis, DocFlavor.INPUT_STREAM.AUTOSENSE, null), new HashPrintRequestAttributeSet());
					if (tmpFile != null) {
						tmpFile.delete();
						tmpFile = null;
					}
					out = null;
					binOut = null;
				}
			} catch (IOException e) {
				throw new VelteraRuntimeException(8, e.toString());
			} catch (PrintException e) {
				e.printStackTrace();
			}
		}
	}
	//----------------------------------------------------------------------------
	public void flushDirect() {
		// Creates the spool file if needed and flushes the stream for the current mode.
		checkTmpFile();
		try {
			if (binary) {
				binOut.flush();
			} else {
				out.flush();
			}
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public void writeDirect(char[] c) {
		// The character overloads write to the text writer and the byte overloads below to the
		// binary stream; each creates the spool file on first use and turns IOException into a
		// runtime error with code 8.
		checkTmpFile();
		try {
			out.write(c);
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public void writeDirect(char[] c, int off, int len) {
		checkTmpFile();
		try {
			out.write(c, off, len);
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public void writeDirect(int b) {
		checkTmpFile();
		try {
			out.write(b);
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public void writeDirect(byte[] b) {
		checkTmpFile();
		try {
			binOut.write(b);
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public void writeDirect(byte[] b, int off, int len) {
		checkTmpFile();
		try {
			binOut.write(b, off, len);
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public void writeDirect(byte b) {
		checkTmpFile();
		try {
			binOut.write(b);
		} catch (IOException e) {
			throw new VelteraRuntimeException(8, e.toString());
		}
	}
	//----------------------------------------------------------------------------
	public static String getDialogTitle() {
		return prDialogSettings.getTitle();
	}
	//----------------------------------------------------------------------------
	public static void setDialogTitle(String dialogTitle) {
		// Null becomes "Print Preview".
		if (dialogTitle == null) {
			dialogTitle = "Print Preview";
		}
		prDialogSettings.setTitle(dialogTitle);
	}
	//----------------------------------------------------------------------------
	public static boolean isPreviewAliasing() {
		// Same value as the antialiasing accessor.
		return isPreviewAntialiasing();
	}
	//----------------------------------------------------------------------------
	public static void setPreviewAliasing(boolean previewAliasing) {
		setPreviewAntialiasing(previewAliasing);
	}
	//----------------------------------------------------------------------------
	public static boolean isPreviewAntialiasing() {
		return prDialogSettings.isAntialiasing();
	}
	//----------------------------------------------------------------------------
	public static void setPreviewAntialiasing(boolean previewAntialiasing) {
		prDialogSettings.setAntialiasing(previewAntialiasing);
	}
	//----------------------------------------------------------------------------
	public static boolean isPreviewMaximized() {
		return prDialogSettings.isMaximized();
	}
	//----------------------------------------------------------------------------
	public static void setPreviewMaximized(boolean previewMaximized) {
		prDialogSettings.setMaximized(previewMaximized);
	}
	//----------------------------------------------------------------------------
	public static double getPreviewScale() {
		return prDialogSettings.getScale();
	}
	//----------------------------------------------------------------------------
	public static void setPreviewScale(double previewScale) {
		prDialogSettings.setScale(previewScale);
	}
	//----------------------------------------------------------------------------
	public static void setPreviewSize(int width, int height) {
		// Only the size changes; unset bounds start at the origin.
		Rectangle r = prDialogSettings.getBounds();
		if (r == null) {
			r = new Rectangle();
		}
		r.setSize(width, height);
		prDialogSettings.setBounds(r);
	}
	//----------------------------------------------------------------------------
	public static Dimension getPreviewSize() {
		// A zero size when no bounds are stored.
		Rectangle r = prDialogSettings.getBounds();
		if (r == null) {
			r = new Rectangle();
		}
		return r.getSize();
	}
	//----------------------------------------------------------------------------
	public static void setPreviewLocation(int x, int y) {
		Rectangle r = prDialogSettings.getBounds();
		if (r == null) {
			r = new Rectangle();
		}
		r.setLocation(x, y);
		prDialogSettings.setBounds(r);
	}
	//----------------------------------------------------------------------------
	public static Point getPreviewLocation() {
		Rectangle r = prDialogSettings.getBounds();
		if (r == null) {
			r = new Rectangle();
		}
		return r.getLocation();
	}
	//----------------------------------------------------------------------------
	public static boolean isShowPrintButton() {
		return prDialogSettings.getShowPrintButton();
	}
	//----------------------------------------------------------------------------
	public static void setShowPrintButton(boolean showPrintButton) {
		prDialogSettings.setShowPrintButton(showPrintButton);
	}
	//----------------------------------------------------------------------------
	public static boolean isShowPrintSetupButton() {
		return prDialogSettings.getShowPrintSetupButton();
	}
	//----------------------------------------------------------------------------
	public static void setShowPrintSetupButton(boolean showPrintSetupButton) {
		prDialogSettings.setShowPrintSetupButton(showPrintSetupButton);
	}
	//----------------------------------------------------------------------------
	public static boolean isShowSaveButton() {
		return prDialogSettings.getShowSaveButton();
	}
	//----------------------------------------------------------------------------
	public static void setShowSaveButton(boolean showSaveButton) {
		prDialogSettings.setShowSaveButton(showSaveButton);
	}
	//----------------------------------------------------------------------------
	public static boolean isShowThumbnailsButton() {
		return prDialogSettings.getShowThumbnailsButton();
	}
	//----------------------------------------------------------------------------
	public static void setShowThumbnailsButton(boolean showThumbnailsButton) {
		prDialogSettings.setShowThumbnailsButton(showThumbnailsButton);
	}
	//----------------------------------------------------------------------------
	public static boolean isShowThumbnails() {
		return prDialogSettings.getShowThumbnails();
	}
	//----------------------------------------------------------------------------
	public static void setShowThumbnails(boolean showThumbnails) {
		prDialogSettings.setShowThumbnails(showThumbnails);
	}
	//----------------------------------------------------------------------------
	public static boolean isShowExportMenu() {
		return prDialogSettings.isShowExportMenu();
	}
	//----------------------------------------------------------------------------
	public static void setShowExportMenu(boolean showExportMenu) {
		prDialogSettings.setShowExportMenu(showExportMenu);
	}
	//----------------------------------------------------------------------------
	public PrintRequestAttributeSet getPrintRequestAttributeSet() {
		return aset;
	}
	//----------------------------------------------------------------------------
	public void setSavedPrintRequestAttributeSet(PrintRequestAttributeSet aset_save) {
		// Only the first saved set is kept until restorePrintRequestAttributeSet consumes it.
		if (asetSave == null) {
			asetSave = aset_save;
		}
	}
	//----------------------------------------------------------------------------
	public void restorePrintRequestAttributeSet() { // restore PrintRequestAttributeSet after print 
		// Called by printAndClose after a non-direct print, so one job can run with temporary
		// attributes.
		if (asetSave != null) {
			aset = asetSave;
			asetSave = null;
		}
	}
	//----------------------------------------------------------------------------
	public static ImageIcon getImageIcon() {
		// Null when no icon image is stored.
		return prDialogSettings.getIconImage() != null ? new ImageIcon(prDialogSettings.getIconImage()) : null;
	}
	public static void setImageIcon(ImageIcon imageIcon) {
		prDialogSettings.setIconImage(imageIcon != null ? imageIcon.getImage() : null);
	}
	//----------------------------------------------------------------------------
	public static boolean isShowPrintDialog() {
		return prDialogSettings.getShowPrintDialog();
	}
	//----------------------------------------------------------------------------
	public static boolean isCloseWindowAfterPrint() {
		return prDialogSettings.isCloseWindowAfterPrint();
	}
	//----------------------------------------------------------------------------
	public static void setCloseWindowAfterPrint(boolean closeWindowAfterPrint) {
		prDialogSettings.setCloseWindowAfterPrint(closeWindowAfterPrint);
	}
	//----------------------------------------------------------------------------
	public static boolean isCloseWindowAfterPrintPdf() {
		return prDialogSettings.isCloseWindowAfterPrintPdf();
	}
	//----------------------------------------------------------------------------
	public static void setCloseWindowAfterPrintPdf(boolean closeWindowAfterPrintPdf) {
		prDialogSettings.setCloseWindowAfterPrintPdf(closeWindowAfterPrintPdf);
	}
	//----------------------------------------------------------------------------
	public static String getSaveDefaultDirectory() {
		return prDialogSettings.getSaveDefaultDirectory();
	}
	//----------------------------------------------------------------------------
	public static void setSaveDefaultDirectory(String saveDefaultDirectory) {
		prDialogSettings.setSaveDefaultDirectory(saveDefaultDirectory);
	}
	//----------------------------------------------------------------------------
	public static String getSaveDefaultFilename() {
		return prDialogSettings.getSaveDefaultFilename();
	}
	//----------------------------------------------------------------------------
	public static void setSaveDefaultFilename(String saveDefaultFilename) {
		prDialogSettings.setSaveDefaultFilename(saveDefaultFilename);
	}
	//----------------------------------------------------------------------------
	public static Color getPrintableAreaBoxColor() {
		return prDialogSettings.getPrintableAreaBoxColor();
	}
	//----------------------------------------------------------------------------
	public static void setPrintableAreaBoxColor(Color printableAreaBoxColor) {
		prDialogSettings.setPrintableAreaBoxColor(printableAreaBoxColor);
	}
	//----------------------------------------------------------------------------
	public static void setShowPrintDialog(boolean showPrintDialog) {
		prDialogSettings.setShowPrintDialog(showPrintDialog);
	}
	//----------------------------------------------------------------------------
	public static void addMenu(String name, String label, ImageIcon icon, int actionId) {
		prDialogSettings.addMenu(name, label, icon, actionId);
	}
	//----------------------------------------------------------------------------
	public static void removeMenu(String name) {
		prDialogSettings.removeMenu(name);
	}
	//----------------------------------------------------------------------------
	static MediaSizeName getDefaultLocaleMediaSizeName() {
		// AWT page attributes start from the locale's default media; letter maps to NA_LETTER,
		// anything else to ISO A4.
		PageAttributes attributes = new PageAttributes();
		attributes.setMediaToDefault();
		PageAttributes.MediaType mediaType = attributes.getMedia();
		if (mediaType == PageAttributes.MediaType.NA_LETTER || mediaType == PageAttributes.MediaType.LETTER) {
			return MediaSizeName.NA_LETTER;
		} else {
			return MediaSizeName.ISO_A4;
		}
	}
	
	//----------------------------------------------------------------------------
	public boolean isSearchKeyEvent(int keyCode, boolean shiftDown, boolean controlDown, boolean altDown) {
		boolean rv = false;
		// Without a factory or remote virtual keyboard no key counts as a search key.
		if (gf != null && gf.getRemoteVirtualKeyboard() != null) {
			rv = gf.getRemoteVirtualKeyboard().isSearchKey(keyCode, shiftDown, controlDown, altDown, searchpreviewname);
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public int[] getSearchChars() {
		int[] rv = null;
		// Null when there is no remote virtual keyboard; getSearchMasks behaves the same.
		if (gf != null && gf.getRemoteVirtualKeyboard() != null) {
			rv = gf.getRemoteVirtualKeyboard().getSearchChars(searchpreviewname);
		}
		return rv;
	}
	//----------------------------------------------------------------------------
	public int[] getSearchMasks() {
		int[] rv = null;
		if (gf != null && gf.getRemoteVirtualKeyboard() != null) {
			rv = gf.getRemoteVirtualKeyboard().getSearchMasks(searchpreviewname);
		}
		return rv;
	}
}
//----------------------------------------------------------------------------
