/*
 * Implements a bitmap library routine that dispatches on a numeric opcode in the first argument.
 * Depending on the opcode it loads an image from a resource, a file or the client, optionally
 * displaying it. It can also build an image from symbol-font text, a text box or a barcode, or
 * destroy an image handle. Every builder derives a key (a descriptor string or a path) and shares
 * one FileImage per key through the cache Hashtable, counting references; destroying a handle
 * decrements that count and evicts the entry at zero. The caller's group items are read through
 * typed field views that are re-linked to the passed argument on each call. The outcome always
 * comes back in RESULT: an image handle, -1 when the bitmap is not found, -3 when the image could
 * not be created, or 0 for unusable arguments.
 */
package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIBitmap;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.BarcodeCreationException;
import com.veltera.rts.BitmapNotFoundException;
import com.veltera.rts.CopyResources;
import com.veltera.rts.Factory;
import com.veltera.rts.FileImage;
import com.veltera.rts.GuiDef;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNAnyLength;
import com.veltera.types.PicX;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

public class W$BITMAP extends ResourceLoader implements GuiDef, RuntimeErrorsNumbers {
	/**
	 * Backing storage for RESULT; the same 8 bytes are returned to the caller on every call, so
	 * each call overwrites the previous result.
	 */
	private byte[]        RESULT_DATA                       = Factory.getMem (8);
	private NumericVar    RESULT                            = Factory.getVarBinary (RESULT_DATA, 0, 8, false, null, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	/**
	 * Has no storage of its own; case 22 links it to the caller's group, and GRP then views that
	 * group as a table of 12-byte entries. Each entry has a font handle at offset 0, while the
	 * text and the color views both start at offset 4.
	 */
	private PicX          WBITMAP_LSF_DATA                  = Factory.getVarAlphanum ((byte[])null, 0, 0, false, null, null, null, "WBITMAP-LSF-DATA", false, false);
	private PicX          GRP                               = Factory.getVarAlphanum (WBITMAP_LSF_DATA, 0, 12, false, null, new int[]{0}, new int[]{0}, "GRP", false, false);
	private NumericVar    FONTHANDLE                        = Factory.getVarObject (GRP, 0, 4, false, null, new int[]{0}, new int[]{0}, "FONTHANDLE", false, 0, 0, false, false, false);
	private PicN          CHARACTERSSEQUENCE                = Factory.getVarNAnyLength (GRP, 4, 0, false, null, new int[]{0}, new int[]{0}, "CHARACTERSSEQUENCE", false, false);
	private NumericVar    FORECOLOR                         = Factory.getVarBinary (GRP, 4, 8, false, null, new int[]{0}, new int[]{0}, "WBITMAP-LSF-COLOR", false, 18, 0, true, false, false, false);
	/**
	 * A 35-byte layout used by case 23: shape (1 byte at 0), font handle (4 at 1), width (4 at 5),
	 * text color (8 at 9), background (8 at 17), gradient (2 at 25) and second background (8 at
	 * 27); 27 + 8 = 35.
	 */
	private PicX          WBITMAP_TB_DATA                   = Factory.getVarAlphanum ((byte[])null, 0, 35, false, null, null, null, "WBITMAP-TB-DATA", false, false);
	private NumericVar    WBITMAP_TB_SHAPE                  = Factory.getVarDisplayAcu (WBITMAP_TB_DATA, 0, 1, false, null, null, null, "WBITMAP-TB-SHAPE", false, 1, 0, false, false, false);
	private NumericVar    WBITMAP_TB_FONT                   = Factory.getVarObject (WBITMAP_TB_DATA, 1, 4, false, null, null, null, "WBITMAP-TB-FONT", false, 10, 0, false, false, false);
	private NumericVar    WBITMAP_TB_WIDTH                  = Factory.getVarBinary (WBITMAP_TB_DATA, 5, 4, false, null, null, null, "WBITMAP-TB-WIDTH", false, 9, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_TEXT_COLOR             = Factory.getVarBinary (WBITMAP_TB_DATA, 9, 8, false, null, null, null, "WBITMAP-TB-TEXT-COLOR", false, 18, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_BG_COLOR               = Factory.getVarBinary (WBITMAP_TB_DATA, 17, 8, false, null, null, null, "WBITMAP-TB-BG-COLOR", false, 18, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_GRD_OR                 = Factory.getVarBinary (WBITMAP_TB_DATA, 25, 2, false, null, null, null, "WBITMAP-TB-GRD-OR", false, 3, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_BG2_COLOR              = Factory.getVarBinary (WBITMAP_TB_DATA, 27, 8, false, null, null, null, "WBITMAP-TB-BG2-COLOR", false, 18, 0, true, false, false, false);
	/**
	 * A 36-byte barcode layout used by case 24, running from width at offset 0 to the logo image
	 * handle at offset 32 (32 + 4 = 36).
	 */
	private PicX          WBITMAP_BB_DATA                   = Factory.getVarAlphanum ((byte[])null, 0, 36, false, null, null, null, "WBITMAP-BB-DATA", false, false);
	private NumericVar    WBITMAP_BB_WIDTH                  = Factory.getVarBinary (WBITMAP_BB_DATA, 0, 4, false, null, null, null, "WBITMAP-BB-WIDTH", false, 9, 0, true, false, false, false);
	private NumericVar    WBITMAP_BB_HEIGHT                 = Factory.getVarBinary (WBITMAP_BB_DATA, 4, 4, false, null, null, null, "WBITMAP-BB-HEIGHT", false, 9, 0, true, false, false, false);
	private NumericVar    WBITMAP_BB_TYPE                   = Factory.getVarBinary (WBITMAP_BB_DATA, 8, 2, false, null, null, null, "WBITMAP-BB-TYPE", false, 3, 0, false, false, false, false);
	private NumericVar    WBITMAP_BB_DPI                    = Factory.getVarBinary (WBITMAP_BB_DATA, 10, 2, false, null, null, null, "WBITMAP-BB-DPI", false, 4, 0, false, false, false, false);
	private NumericVar    WBITMAP_BB_ORIENTATION            = Factory.getVarDisplayAcu (WBITMAP_BB_DATA, 12, 1, false, null, null, null, "WBITMAP-BB-ORIENTATION", false, 1, 0, false, false, false);
	private NumericVar    WBITMAP_BB_ANTIALIASING           = Factory.getVarDisplayAcu (WBITMAP_BB_DATA, 13, 1, false, null, null, null, "WBITMAP-BB-ANTIALIASING", false, 1, 0, false, false, false);
	private NumericVar    WBITMAP_BB_TEXT_POSITION          = Factory.getVarDisplayAcu (WBITMAP_BB_DATA, 14, 1, false, null, null, null, "WBITMAP-BB-TEXT-POSITION", false, 1, 0, false, false, false);
	private NumericVar    WBITMAP_BB_CUSTOM_COLOR           = Factory.getVarDisplayAcu (WBITMAP_BB_DATA, 15, 1, false, null, null, null, "WBITMAP-BB-CUSTOM-COLOR", false, 1, 0, false, false, false);
	private NumericVar    WBITMAP_BB_FG_COLOR               = Factory.getVarBinary (WBITMAP_BB_DATA, 16, 8, false, null, null, null, "WBITMAP-BB-FG-COLOR", false, 18, 0, true, false, false, false);
	private NumericVar    WBITMAP_BB_BG_COLOR               = Factory.getVarBinary (WBITMAP_BB_DATA, 24, 8, false, null, null, null, "WBITMAP-BB-BG-COLOR", false, 18, 0, true, false, false, false);
	private NumericVar    WBITMAP_BB_LOGO_IMAGE             = Factory.getVarBinary (WBITMAP_BB_DATA, 32, 4, false, null, null, null, "WBITMAP-BB-LOGO-IMAGE", false, 9, 0, true, false, false, false);
	/**
	 * An 8-byte header holding the box width and height, followed by the dynamic table of 33-byte
	 * elements that case 25 reads.
	 */
	private PicX          WBITMAP_TB_DATA_EX                = Factory.getVarAlphanum (Factory.getMem (8), 0, 8, false, null, null, null, "WBITMAP-TB-DATA-EX", false, false);
	private NumericVar    WBITMAP_TB_WIDTH_EX               = Factory.getVarBinary (WBITMAP_TB_DATA_EX, 0, 4, false, null, null, null, "WBITMAP-TB-WIDTH-EX", false, 9, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_HEIGHT_EX              = Factory.getVarBinary (WBITMAP_TB_DATA_EX, 4, 4, false, null, null, null, "WBITMAP-TB-HEIGHT-EX", false, 9, 0, true, false, false, false);
	private PicX          WBITMAP_TB_ELEMENT_EX             = Factory.getVarAlphanum (WBITMAP_TB_DATA_EX, 8, 33, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-ELEMENT-EX", false, false);
	private PicNAnyLength WBITMAP_TB_TEXT_EX                = Factory.getVarNAnyLength (WBITMAP_TB_ELEMENT_EX, 0, 0, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-TEXT-EX", false, false);
	private NumericVar    WBITMAP_TB_SHAPE_EX               = Factory.getVarDisplayAcu (WBITMAP_TB_ELEMENT_EX, 0, 1, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-SHAPE-EX", false, 1, 0, false, false, false);
	private NumericVar    WBITMAP_TB_RADIUS_EX              = Factory.getVarBinary (WBITMAP_TB_ELEMENT_EX, 1, 2, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-RADIUS-EX", false, 3, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_FONT_EX                = Factory.getVarObject (WBITMAP_TB_ELEMENT_EX, 3, 4, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-FONT-EX", false, 10, 0, false, false, false);
	private NumericVar    WBITMAP_TB_TEXT_COLOR_EX          = Factory.getVarBinary (WBITMAP_TB_ELEMENT_EX, 7, 8, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-TEXT-COLOR-EX", false, 18, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_BG_COLOR_EX            = Factory.getVarBinary (WBITMAP_TB_ELEMENT_EX, 15, 8, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-BG-COLOR-EX", false, 18, 0, true, false, false, false);
	/**
	 * Has a default literal of -1. getTextBox appends the gradient and second-color parts to its
	 * key only when this value is 0 or more.
	 */
	private NumericVar    WBITMAP_TB_GRD_OR_EX              = Factory.getVarBinary (WBITMAP_TB_ELEMENT_EX, 23, 2, false, Factory.getNumLiteral (-1L, 1, 0, false), new int[]{0}, new int[]{0}, "WBITMAP-TB-GRD-OR-EX", false, 3, 0, true, false, false, false);
	private NumericVar    WBITMAP_TB_BG_COLOR_2_EX          = Factory.getVarBinary (WBITMAP_TB_ELEMENT_EX, 25, 8, false, null, new int[]{0}, new int[]{0}, "WBITMAP-TB-BG-COLOR-2-EX", false, 18, 0, true, false, false, false);
	private Hashtable     cache                             = new Hashtable ();

	/**
	 * Marks the two repeating tables and their children as dynamic with no data. Their entry
	 * counts are then read at call time through getDynamicCapacity and getLastDimension, once the
	 * group has been linked.
	 */
	public W$BITMAP () {

		FONTHANDLE.setInDynamic (null);
		CHARACTERSSEQUENCE.setInDynamic (null);
		FORECOLOR.setInDynamic (null);
		GRP.setDynamic (null, 0, false, null);
		WBITMAP_TB_TEXT_EX.setInDynamic (null);
		WBITMAP_TB_SHAPE_EX.setInDynamic (null);
		WBITMAP_TB_RADIUS_EX.setInDynamic (null);
		WBITMAP_TB_FONT_EX.setInDynamic (null);
		WBITMAP_TB_TEXT_COLOR_EX.setInDynamic (null);
		WBITMAP_TB_BG_COLOR_EX.setInDynamic (null);
		WBITMAP_TB_GRD_OR_EX.setInDynamic (null);
		WBITMAP_TB_BG_COLOR_2_EX.setInDynamic (null);
		WBITMAP_TB_ELEMENT_EX.setDynamic (null, 0, false, null);
	}

	/**
	 * Casts each element to CobolVar, so an element of any other type raises ClassCastException; a
	 * null array reaches the opcode guard and yields 0.
	 */
	@Override
	public Object call (Object[] parms) {

		if (parms == null)
			return call ((CobolVar[])null);
		CobolVar[] vars = new CobolVar [parms.length];
		for (int i = 0; i < parms.length; i++)
			vars [i] = (CobolVar) parms [i];
		return call (vars);
	}

	/**
	 * The labelled do-while(false) lets every case leave with "break done" and reach the single
	 * return. Cases 3 and 20 break only out of the switch, so they fall into the shared loading
	 * block after it.
	 */
	private CobolVar call (CobolVar[] vars) {

		done:
		do {
			// With no arguments, or a first argument that is not numeric, RESULT is set to 0.
			if (vars != null && vars.length > 0 && vars [0] instanceof NumericVar) {
				boolean fromClient = false;
				switch (((NumericVar)vars [0]).integer ()) {
					case 1 :
						// load the bitmap and display it at the given position
						if (vars.length > 3) {
							String path = vars [1].toString ().trim ();
							float x = vars [2].tofloat ();
							float y = vars [3].tofloat ();
							try {
								FileImage fi = getBitmap (getCallerClass (), path, false);
								if (fi != null) {
									ObjectVar handle = Factory.getVarObject (new byte [4], 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
									VelteraSystem.set (FileImage.class, fi);
									handle.setId (fi);
									handle.moveTo (RESULT);
									CobolGUIEnvironment env = ScrFactory.getGUIEnviroment ();
									BaseGUIControl control = ScrFactory.getGUIBitmap (path, null)
										.setStyle ("TEMPORARY")
										.setStyle ("OVERLAP")
										.setProp ("BITMAP-HANDLE", handle)
										.setOperationTime ("DISPLAY")
										.setLocation (x, y)
										.setLinesInPixel (fi.getHeight ())
										.setSizesInPixel (fi.getWidth ());
									// Links the image to its display control before that control
									// is displayed.
									fi.setControl ((CobolGUIBitmap) control);
									env.display (control).endDisplay ();
								} else {
									RESULT.set (CobolNum.noo (-3L, 0), false, false);
								}
							} catch (BitmapNotFoundException e) {
								RESULT.set (CobolNum.noo (-1L, 0), false, false);
							}
							break done;
						}
						// Fewer than four arguments give -3 here, not the 0 that other opcodes
						// use.
						RESULT.set (CobolNum.noo (-3L, 0), false, false);
						break done;

					case 2 :
						// destroy a bitmap handle
						if (vars.length > 1 && vars [1] instanceof NumericVar) {
							Object obj;
							if (vars [1] instanceof ObjectVar) {
								obj = ((ObjectVar) vars [1]).getId ();
							} else {
								obj = UserHandles.getId (vars [1].toint ());
							}
							if (obj instanceof FileImage) {
								FileImage img = (FileImage) obj;
								if (!img.isDestroyed ()) {
									// The shared count drops by one for each destroy. The cache
									// entry is removed only when the count reaches 0, so other
									// holders of the same key keep hitting the cache.
									int cnt = img.getRefCount () - 1;
									img.setRefCount (cnt);
									if (cnt == 0) {
										// A replaced image was already evicted by getBitmap, which
										// stored a newer image under the same path; removing by
										// path here would evict that newer image instead.
										if (!img.isReplaced ()) {
											String path = img.getFilePath ();
											if (img.isLoadedFromClient ())
												path = "client://" + path;
											cache.remove (path);
										}
										// Clears the image stored in VelteraSystem when it is this
										// object or the object it was cloned from.
										Object clnSrc = VelteraSystem.get (FileImage.class);
										if (clnSrc == obj || clnSrc == img.getCloneSource ())
											VelteraSystem.remove (FileImage.class);
									}
									// The handle is destroyed and freed whatever the remaining
									// count is.
									img.destroy ();
									UserHandles.free (obj);
								}
							}
						} else {
							RESULT.set (CobolNum.noo (0L, 0), false, false);
						}
						break done;

					case 3 :
						// load a bitmap
						fromClient = false;
						break;

					case 20 :
						// load a bitmap from the client
						fromClient = true;
						break;

					case 21 :
						// build an image from a single symbol font sequence
						if (vars.length >= 4 && vars [1] instanceof NumericVar) {
							NumericVar var = ((NumericVar) vars [1]);
							Object obj = var.getId ();
							if (obj instanceof FontCmp) {
								FontCmp font = (FontCmp) obj;
								String text = vars[2].toString ();
								if (text.length () != 0) {
									if (vars [3] instanceof NumericVar) {
										int gap = vars [3].toint ();
										int color = 0;
										if (vars.length > 4 && vars [4] instanceof NumericVar) {
											color = vars [4].toint ();
										}
										FontCmp[] fontArr = new FontCmp[] { font };
										String[] textArr = new String[] { text };
										int[] colorArr = new int[] { color }; 
										FileImage fi = getSymbolFont (gap, fontArr, textArr, colorArr);
										if (fi != null) {
											VelteraSystem.set (FileImage.class, fi);
											// A count of 1 means the cache entry was just created,
											// so the cached object itself becomes the handle. On a
											// cache hit a clone is returned instead, so each
											// caller holds its own handle object.
											if (fi.getRefCount () == 1)
												RESULT.setId (fi);
											else
												RESULT.setId ((FileImage) fi.clone ());
										} else
											RESULT.set (CobolNum.noo (-3L, 0), false, false);
										break done;
									}
								}
							}
						}
						RESULT.set (CobolNum.noo (0L, 0), false, false);
						break done;

					case 22 :
						// build an image from a group of symbol font sequences
						if (vars.length == 3 && vars[1] instanceof NumericVar) {
							int gap = vars[1].toint ();
							WBITMAP_LSF_DATA.link (vars[2]);
							int dim = GRP.getDynamicCapacity (new int[0]);
							if (dim > 0) {
								FontCmp[] fontArr = new FontCmp[dim];
								String[] textArr = new String[dim];
								int[] colorArr = new int[dim];
								int[] index = new int[] { 1 };
								boolean nonTrivial = false;
								// If any entry lacks a font handle, the whole call returns 0.
								// Otherwise the three parallel arrays are filled entry by entry.
								for (int i = 0; i < dim; i++, index [0]++) {
									Object obj = FONTHANDLE.at (index).getId ();
									if (obj instanceof FontCmp) {
										fontArr [i] = (FontCmp) obj;
										textArr [i] = CHARACTERSSEQUENCE.at (index).toString ();
										// At least one entry must have non-empty text; with texts
										// "", "A" and "" the image is built, but with all texts
										// empty the result is 0.
										nonTrivial = nonTrivial || textArr [i].length () > 0;
										colorArr [i] = FORECOLOR.at (index).toint ();
									} else {
										RESULT.set (CobolNum.noo (0L, 0), false, false);
										break done;
									}
								}
								if (nonTrivial) {
									FileImage fi = getSymbolFont (gap, fontArr, textArr, colorArr);
									if (fi != null) {
										VelteraSystem.set (FileImage.class, fi);
										if (fi.getRefCount () == 1)
											RESULT.setId (fi);
										else
											RESULT.setId ((FileImage) fi.clone ());
									} else
										RESULT.set (CobolNum.noo (-3L, 0), false, false);
									break done;
								}
							}
						}
						RESULT.set (CobolNum.noo (0L, 0), false, false);
						break done;
						
					case 23 :
						// build a single style text box
						if (vars.length != 3) {
							RESULT.set (CobolNum.noo (0L, 0), false, false);
							break done;
						}
						WBITMAP_TB_DATA.link (vars [2]);
						Object obj = WBITMAP_TB_FONT.getId ();
						if (obj instanceof FontCmp) {
							FontCmp font = (FontCmp) obj;
							// The single style is wrapped in one-element arrays with radius 0 and
							// passed to the same builder that case 25 uses.
							FileImage fi = getTextBox (
								WBITMAP_TB_WIDTH.toint (),
								WBITMAP_TB_WIDTH.toint (),
								new int[] { WBITMAP_TB_SHAPE.toint () }, 
								new int[] { 0 },
								new FontCmp[] { font },
								new String[] { vars [1].toString ().trim () },
								new int[] { WBITMAP_TB_TEXT_COLOR.toint () },
								new int[] { WBITMAP_TB_BG_COLOR.toint () },
								new int[] { WBITMAP_TB_GRD_OR.toint () },
								new int[] { WBITMAP_TB_BG2_COLOR.toint () } );
							if (fi != null) {
								VelteraSystem.set (FileImage.class, fi);
								if (fi.getRefCount () == 1)
									RESULT.setId (fi);
								else
									RESULT.setId ((FileImage) fi.clone ());
							} else
								RESULT.set (CobolNum.noo (-3L, 0), false, false);
							break done;
						}
						RESULT.set (CobolNum.noo (0L, 0), false, false);
						break done;

					case 24 :
						// build a barcode image
						if (vars.length < 3) {
							RESULT.set (CobolNum.noo (0L, 0), false, false);
							break done;
						}
						WBITMAP_BB_DATA.link (vars [2]);
						String text = vars [1].toString ();
						int fgColor, bgColor;
						// A custom-color flag above 0 takes both colors from the layout; otherwise
						// fixed default values are used.
						if (WBITMAP_BB_CUSTOM_COLOR.toint () > 0) {
							fgColor = WBITMAP_BB_FG_COLOR.toint ();
							bgColor = WBITMAP_BB_BG_COLOR.toint ();
						} else {
							fgColor = 0;
							bgColor = -0x00ffffff;
						}
						int imageId;
						// A logo handle that refers to a FileImage contributes that image's id;
						// anything else contributes 0.
						Object imgObj = WBITMAP_BB_LOGO_IMAGE.getId ();
						if (imgObj instanceof FileImage)
							imageId = ((FileImage) imgObj).getImageId ();
						else
							imageId = 0;
						FileImage fi = null;
						try {
							fi = getBarcodeBox (
								text,
								WBITMAP_BB_WIDTH.toint (),
								WBITMAP_BB_HEIGHT.toint (),
								WBITMAP_BB_TYPE.toint (),
								WBITMAP_BB_DPI.toint (),
								WBITMAP_BB_ORIENTATION.toint (),
								WBITMAP_BB_ANTIALIASING.toint (),
								WBITMAP_BB_TEXT_POSITION.toint (),
								bgColor,
								fgColor,
								imageId);
						} catch (BarcodeCreationException e) {
							// A failed barcode gives -3, and its exception message is written to
							// the fourth argument when one was passed.
							fi = null;
							if (vars.length > 3) {
								vars [3].set (e.getMessage ());
							}
						}
						if (fi != null) {
							VelteraSystem.set (FileImage.class, fi);
							if (fi.getRefCount () == 1)
								RESULT.setId (fi);
							else
								RESULT.setId ((FileImage) fi.clone ());
						} else
							RESULT.set (CobolNum.noo (-3L, 0), false, false);
						break done;
						
					case 25 :
						// build a multi style text box
						if (vars.length != 2) {
							RESULT.set (CobolNum.noo (0L, 0), false, false);
							break done;
						}
						WBITMAP_TB_DATA_EX.link (vars [1]);
						// The element count comes from the linked table; an empty table returns 0.
						int dim = WBITMAP_TB_TEXT_EX.getLastDimension ();
						if (dim == 0) {
							RESULT.set (CobolNum.noo (0L, 0), false, false);
							break done;
						}
						int[] shapeArr     = new int [dim];
						int[] radiusArr    = new int [dim];
						FontCmp[] fontArr  = new FontCmp [dim];
						String[] textArr   = new String [dim];
						int[] colorArr     = new int [dim];
						int[] bgColorArr   = new int [dim];
						int[] grdArr       = new int [dim];
						int[] bgColor2Arr  = new int [dim];
						// Table elements are addressed 1-based, so element i of each array comes
						// from entry i + 1. A missing font in any element returns 0 for the whole
						// call.
						for (int i = 0; i < dim; i++) {
							obj = WBITMAP_TB_FONT_EX.at (i + 1).getId ();
							if (obj instanceof FontCmp) {
								fontArr    [i] = (FontCmp) obj;
								shapeArr   [i] = WBITMAP_TB_SHAPE_EX.at (i + 1).toint ();
								radiusArr  [i] = WBITMAP_TB_RADIUS_EX.at (i + 1).toint ();
								textArr    [i] = WBITMAP_TB_TEXT_EX.at (i + 1).toString ();
								colorArr   [i] = WBITMAP_TB_TEXT_COLOR_EX.at (i + 1).toint ();
								bgColorArr [i] = WBITMAP_TB_BG_COLOR_EX.at (i + 1).toint ();
								grdArr     [i] = WBITMAP_TB_GRD_OR_EX.at (i + 1).toint ();
								bgColor2Arr[i] = WBITMAP_TB_BG_COLOR_2_EX.at (i + 1).toint ();
							} else {
								RESULT.set (CobolNum.noo (0L, 0), false, false);
								break done;
							}
						}
						fi = getTextBox (
							WBITMAP_TB_WIDTH_EX.toint (),
							WBITMAP_TB_HEIGHT_EX.toint (),
							shapeArr, 
							radiusArr,
							fontArr,
							textArr,
							colorArr,
							bgColorArr,
							grdArr,
							bgColor2Arr);
						if (fi != null) {
							VelteraSystem.set (FileImage.class, fi);
							if (fi.getRefCount () == 1)
								RESULT.setId (fi);
							else
								RESULT.setId ((FileImage) fi.clone ());
						} else
							RESULT.set (CobolNum.noo (-3L, 0), false, false);
						break done;
	
					default :
						RESULT.set (CobolNum.noo (0L, 0), false, false);
						break done;
				}
				do {
					// Shared loading for opcodes 3 and 20, which accepts a path and an optional
					// handle item.
					if (vars.length != 3 && vars.length != 2) {
						RESULT.set (CobolNum.noo (0L, 0), false, false);
						break;
					}
	
					String path = vars [1].toString ().trim ();
					ObjectVar handle;
					// With three arguments, the handle view is built over the caller's third item
					// so that item receives the handle as well. With two, a scratch buffer is
					// used, and the handle reaches the caller only through RESULT.
					if (vars.length == 3) {
						handle = Factory.getVarObject (vars [2], 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
					} else {
						handle = Factory.getVarObject (new byte [4], 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
					}
					try {
						FileImage fi = getBitmap (getCallerClass (), path, fromClient);
						if (fi != null) {
							VelteraSystem.set (FileImage.class, fi);
							if (fi.getRefCount () == 1)
								handle.setId (fi);
							else
								handle.setId ((FileImage) fi.clone ());
							handle.moveTo (RESULT);
						} else
							RESULT.set (CobolNum.noo (-3L, 0), false, false);
					} catch (BitmapNotFoundException e) {
						RESULT.set (CobolNum.noo (-1L, 0), false, false);
					}
				} while (false);
			} else {
				RESULT.set (CobolNum.noo (0L, 0), false, false);
			}
		} while (false);
			
		return RESULT;
	}

	/**
	 * Builds a key from the box size and each element's shape, radius, font attributes, text and
	 * colors. With width 100, height 40 and one element (shape 1, radius 0, font attributes
	 * SIZE=10, text OK, colors 5 and 6, gradient -1) the key is "100,40,{1,0,SIZE=10,OK,5,6}".
	 */
	private FileImage getTextBox(
		int width, int height, int[] shapeArr, int[] radiusArr, FontCmp[] fontArr, 
		String[] textArr, int[] colorArr, int[] bgColorArr, int[] grdArr, int[] bgColor2Arr) {

		String descr = "" + width;
		descr += "," + height + ",";
		for (int i = 0; i < shapeArr.length; i++) {
			descr += "{" + shapeArr [i];
			descr += "," + radiusArr [i];
			Hashtable att = fontArr[i].getAttrs ();
			for (Iterator it = att.keySet ().iterator (); it.hasNext ();) {
				Object key = it.next ();
				descr += "," + key + "=" + att.get (key);
			}
			descr += "," + textArr [i];
			descr += "," + colorArr [i];
			descr += "," + bgColorArr [i];
			// A negative gradient leaves both the gradient and the second color out of the key.
			if (grdArr [i] >= 0) {
				descr += "," + grdArr [i];
				descr += "," + bgColor2Arr [i];
			}
			descr += "}";
		}
		FileImage fi = (FileImage) cache.get (descr);
		// On a cache miss the image is built, and it is cached with a count of 1 only if it
		// produced pixels. Otherwise null is returned, and the caller reports -3.
		if (fi == null) {
			fi = new FileImage (width, height, 
				shapeArr,
				radiusArr,
				fontArr,
				textArr,
				colorArr,
				bgColorArr,
				grdArr,
				bgColor2Arr,
				descr);
			if (fi.getImage () != null) {
				cache.put (descr, fi);
				fi.setRefCount (1);
			} else {
				fi = null;
			}
		} else {
			// On a cache hit only the shared count rises. The caller decides whether to clone the
			// image based on the resulting count.
			fi.setRefCount (fi.getRefCount () + 1);
		}
		return fi;
	}

	/**
	 * Keys the barcode by every parameter joined with commas. A BarcodeCreationException thrown by
	 * the FileImage constructor propagates before anything is cached.
	 */
	private FileImage getBarcodeBox(
		String text, int width, int height, int type, int dpi, int orientation, int antialiasing, int textPosition, int bgColor, int fgColor, int imageId) 
		throws BarcodeCreationException {

		String descr = "" + text + 
			"," + width + 
			"," + height + 
			"," + type + 
			"," + dpi + 
			"," + orientation + 
			"," + antialiasing + 
			"," + textPosition + 
			"," + bgColor + 
			"," + fgColor +
			"," + imageId;
		FileImage fi = (FileImage) cache.get (descr);
		if (fi == null) {
			fi = new FileImage (text, width, height,
				type,
				dpi,
				orientation,
				antialiasing,
				textPosition,
				bgColor,
				fgColor,
				imageId,
				descr);
			if (fi.getImage () != null) {
				cache.put (descr, fi);
				fi.setRefCount (1);
			} else {
				fi = null;
			}
		} else {
			fi.setRefCount (fi.getRefCount () + 1);
		}
		return fi;
	}

	private FileImage getSymbolFont (int gap, FontCmp[] fontArr, String[] textArr, int[] colorArr) {

		// The key is the gap followed by one bracketed part per font. Gap 2 with a font whose
		// attributes are SIZE=12, text AB and color 0 gives "2,[SIZE=12,AB,0]".
		String descr = "" + gap;
		for (int i = 0; i < fontArr.length; ++i) {
			descr += ",[";
			Hashtable att = fontArr[i].getAttrs ();
			for (Iterator it = att.keySet ().iterator (); it.hasNext ();) {
				Object key = it.next ();
				descr += key + "=" + att.get (key) + ",";
			}
			descr += textArr [i] + "," + colorArr [i] + "]";
		}
		FileImage fi = (FileImage) cache.get (descr);
		if (fi == null) {
			fi = new FileImage (gap, fontArr, textArr, colorArr, descr);
			if (fi.getImage () != null) {
				cache.put (descr, fi);
				fi.setRefCount (1);
			} else {
				fi = null;
			}
		} else {
			fi.setRefCount (fi.getRefCount () + 1);
		}
		return fi;
	}

	/**
	 * Resolves an image to a key and returns the shared FileImage for it, raising its reference
	 * count on each hit.
	 */
	private FileImage getBitmap (Class callerClass, String path, boolean fromClient) {

		FileImage fi;
		if (fromClient) {
			String cachePath = "client://" + path;
			fi = (FileImage) cache.get (cachePath);
			if (fi == null) {
				fi = new FileImage (path, true);
				if (fi.getImage () != null) {
					cache.put (cachePath, fi);
					fi.setRefCount (1);
				} else {
					fi = null;
				}
			} else {
				fi.setRefCount (fi.getRefCount () + 1);
			}
		} else {
			InputStream is = null;
			String linkedPath;
			if (callerClass != null) {
				// Tries the lower-cased file name through CopyResources first; for example,
				// "img/Logo.PNG" is looked up as "logo.png". If that finds nothing, it tries the
				// caller class's own resource under the original path.
				linkedPath = (new File (path)).getName ().toLowerCase ();
				is = CopyResources.getResource (callerClass, linkedPath);
				if (is != null) {
					path = linkedPath;
				} else {
					is = callerClass.getResourceAsStream (path);
					if (is != null) {
						URL url = callerClass.getResource (path);
						// Rewrites the path to the resource's file path, or to the full URL
						// string, so the cache key names the actual resource location.
						if ("file".equals (url.getProtocol ())) {
							path = url.getFile ();
						} else {
							path = url.toString ();
						}
					}
				}
			}
			// Without a stream, which includes the case of a null caller class, the path is
			// resolved to an absolute file path, and that path becomes the key.
			if (is == null) {
				path = com.veltera.rts.File.get (path).getAbsolutePath ();
				fi = (FileImage) cache.get (path);
				// A cached image is reused only if it is not modified. A modified one is marked
				// replaced and evicted before reloading, which stops a later destroy of it from
				// removing the newer entry.
				if (fi != null && !fi.isModified ()) {
					fi.setRefCount (fi.getRefCount () + 1);
				} else {
					if (fi != null) {
						fi.setReplaced (true);
						cache.remove (path);
					}
					fi = new FileImage (path);
					if (fi.getImage () != null) {
						cache.put (path, fi);
						fi.setRefCount (fi.getRefCount () + 1);
					} else {
						fi = null;
					}
				}
			} else {
				// The same reuse-or-reload rule applies, keyed by the resource path and loading
				// from the open stream.
				fi = (FileImage) cache.get (path);
				if (fi != null && !fi.isModified ()) {
					fi.setRefCount (fi.getRefCount () + 1);
				} else {
					if (fi != null) {
						fi.setReplaced (true);
						cache.remove (path);
					}
					fi = new FileImage (is, path);
					if (fi.getImage () != null) {
						cache.put (path, fi);
						fi.setRefCount (fi.getRefCount () + 1);
					} else {
						fi = null;
					}
				}
			}
		}
		return fi;
	}
}
