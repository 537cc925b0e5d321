package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Finds the XML file that goes with the file in W_FILE_PATH and shows it in EF_XMLPATH, enabling
 * CB_CONV and LAB_CONV once one exists.
 */
public class GIFE implements VelteraCall, VelteraClass {
	
	private NumericVar EN_CB_CONV;
	private PicX W_FILE_PATH;
	private PicX W_XML_DIR;
	private PicX W_XML_FILE_PATH;
	private PicX W_OPEN_CONV;
	private NumericVar I;
	private NumericVar I2;
	private NumericVar FILEINFO_STATUS;
	private PicX FILEINFO;
	private BaseGUIControl EF_XMLPATH;
	private BaseGUIControl LAB_CONV;
	private BaseGUIControl CB_CONV;
	
	// fixed items
	static final PicX $692$ = Factory.getStrLiteral ("xml");
	static final NumericVar $6$ = Factory.getNumLiteral (0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral (1L, 1, 0, false);
	static final PicX $249$ = Factory.getStrLiteral ("-dca (default)");
	static final PicX $646$ = Factory.getStrLiteral (".");
	static final PicX $681$ = Factory.getStrLiteral ("/");
	static final PicX $691$ = Factory.getStrLiteral (".xml");
	static final PicX $394$ = Factory.getFigurativeSpace ();
	static final PicX $680$ = Factory.getStrLiteral ("\\");
	
	/* Section */
	private final int AFT_FPATH () throws GotoException {
		// A blank 4096-byte W_XML_DIR skips the directory lookup and searches beside W_FILE_PATH
		// only, through CHECK_FILE_PATH.
		if (Factory.cmp (W_XML_DIR.getMemory (), 0, 4096, $394$.getMemory (), 0, $394$.length ()) != 0) {
			I.defaultInitialize ();
			W_FILE_PATH.inspect (new NumericVar [] {I},
					new int [] {1},
					new CobolVar [] {$681$},
					new CobolVar [] {null},
					new CobolVar [] {null},
					new boolean [] {false});
			// Backslashes are counted only when the path holds no slash, so either separator style
			// marks a directory part.
			if (I.tolong () == $6$.theValue.lnUnscValue) {
				W_FILE_PATH.inspect (new NumericVar [] {I},
						new int [] {1},
						new CobolVar [] {$680$},
						new CobolVar [] {null},
						new CobolVar [] {null},
						new boolean [] {false});
			}
			if (I.tolong () > $6$.theValue.lnUnscValue) {
				I.defaultInitialize ();
				// Counts the characters before the first space, so the scan below starts at the
				// last used character.
				W_FILE_PATH.inspect (new NumericVar [] {I},
						new int [] {4},
						new CobolVar [] {null},
						new CobolVar [] {$394$},
						new CobolVar [] {null},
						new boolean [] {true});
				I.moveTo (I);
				// scan back from the end of the path to the last separator
				while (I.tolong () != $41$.theValue.lnUnscValue) {
					if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $680$.getMemory (), 0, $680$.length ()) != 0 && Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $681$.getMemory (), 0, $681$.length ()) != 0) {
						I.addToMe (-1L);
						continue;
					}
					// Steps past the separator so the copied name starts after it; I2 keeps that
					// start for the extension-less retry.
					I.addToMe (1L);
					W_XML_FILE_PATH.setSpace ();
					// For W_FILE_PATH "C:\data\cust.dat" and W_XML_DIR "D:\xml" this yields
					// "D:\xml/cust.dat.xml".
					W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH.sub (I.num ().intValue ()), $691$},
							new CobolVar [] {$394$, null, $394$, null},
							new boolean [] {true, false, true, false}, null, false);
					try {
						((CobolVar)Factory.call ("C$FILEINFO",
								null,
								new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
					}
					catch (final com.veltera.rts.CallOverflowException cof) {
						// The call overflow is passed on wrapped in the runtime's WrapperException
						// rather than handled here.
						throw new com.veltera.rts.WrapperException (cof);
					}
					I.moveTo (I2);
					/* EXIT PERFORM */
					break;
				}
				// A status of 1 moves on to the next fallback; only status 0 at the end accepts
				// W_XML_FILE_PATH.
				if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					I.defaultInitialize ();
					W_FILE_PATH.inspect (new NumericVar [] {I},
							new int [] {1},
							new CobolVar [] {$646$},
							new CobolVar [] {null},
							new CobolVar [] {null},
							new boolean [] {false});
					if (I.tolong () > $6$.theValue.lnUnscValue) {
						I.defaultInitialize ();
						W_FILE_PATH.inspect (new NumericVar [] {I},
								new int [] {4},
								new CobolVar [] {null},
								new CobolVar [] {$394$},
								new CobolVar [] {null},
								new boolean [] {true});
						I.moveTo (I);
						// scan back to the last dot and try the file name without its extension
						while (I.tolong () != $41$.theValue.lnUnscValue) {
							if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $646$.getMemory (), 0, $646$.length ()) != 0) {
								I.addToMe (-1L);
								continue;
							}
							W_XML_FILE_PATH.setSpace ();
							// Takes I2 up to the dot, so the same example gives "D:\xml/cust.xml".
							W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH.sub (I2.theValue.intValue (), I.num ().subtract (I2.theValue).intValue ()), $691$},
									new CobolVar [] {$394$, null, $394$, null},
									new boolean [] {true, false, true, false}, null, false);
							try {
								((CobolVar)Factory.call ("C$FILEINFO",
										null,
										new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
							}
							catch (final com.veltera.rts.CallOverflowException cof) {
								throw new com.veltera.rts.WrapperException (cof);
							}
							break;
						}
						if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							// Both lookups in W_XML_DIR failed, so the file's own directory is
							// tried next.
							CHECK_FILE_PATH ( );
						}
					}
				}
			}
			else {
				// With no separator the whole W_FILE_PATH is the name, so "cust.dat" gives
				// "D:\xml/cust.dat.xml".
				W_XML_FILE_PATH.setSpace ();
				W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH, $691$},
						new CobolVar [] {$394$, null, $394$, null},
						new boolean [] {true, false, true, false}, null, false);
				try {
					((CobolVar)Factory.call ("C$FILEINFO",
							null,
							new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
				}
				catch (final com.veltera.rts.CallOverflowException cof) {
					throw new com.veltera.rts.WrapperException (cof);
				}
				if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					I.defaultInitialize ();
					W_FILE_PATH.inspect (new NumericVar [] {I},
							new int [] {1},
							new CobolVar [] {$646$},
							new CobolVar [] {null},
							new CobolVar [] {null},
							new boolean [] {false});
					if (I.tolong () > $6$.theValue.lnUnscValue) {
						I.defaultInitialize ();
						W_FILE_PATH.inspect (new NumericVar [] {I},
								new int [] {4},
								new CobolVar [] {null},
								new CobolVar [] {$394$},
								new CobolVar [] {null},
								new boolean [] {true});
						I.moveTo (I);
						while (I.tolong () != $41$.theValue.lnUnscValue) {
							if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $646$.getMemory (), 0, $646$.length ()) == 0) {
								W_XML_FILE_PATH.setSpace ();
								// The copy keeps the dot and only "xml" is appended, so "cust.dat"
								// becomes "D:\xml/cust.xml".
								W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH.sub (1, I.num ().intValue ()), $692$},
										new CobolVar [] {$394$, null, null, null},
										new boolean [] {true, false, false, false}, null, false);
								try {
									((CobolVar)Factory.call ("C$FILEINFO",
											null,
											new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
								}
								catch (final com.veltera.rts.CallOverflowException cof) {
									throw new com.veltera.rts.WrapperException (cof);
								}
								break;
							}
							I.addToMe (-1L);
						}
					}
				}
			}
		}
		else {
			CHECK_FILE_PATH ( );
		}
		// Only a found file is shown and enables the conversion choice; otherwise the controls
		// stay as they were.
		if (FILEINFO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment ().modifyControl (EF_XMLPATH).modifyUsing (W_XML_FILE_PATH, "NO_TABLE").endModify ();
			EN_CB_CONV.set(1L);
			// A blank 14-byte W_OPEN_CONV gets "-dca (default)", which fills all 14 bytes exactly.
			if (Factory.cmp (W_OPEN_CONV.getMemory (), 0, 14, $394$.getMemory (), 0, $394$.length ()) == 0) {
				Factory.cp ($249$.getMemory (), W_OPEN_CONV.getMemory (), 0, 14);
			}
			ScrFactory.getGUIEnviroment ().modifyControl (CB_CONV).modifyEnabled (EN_CB_CONV).modifyUsing (W_OPEN_CONV, "NO_TABLE").endModify ();
			ScrFactory.getGUIEnviroment ().modifyControl (LAB_CONV).modifyEnabled (EN_CB_CONV).endModify ();
		}
		return 0;
	}
	
	/* Section */
	private final int CHECK_FILE_PATH () throws GotoException {
		W_XML_FILE_PATH.setSpace ();
		// "C:\data\cust.dat" is tried first as "C:\data\cust.dat.xml".
		W_XML_FILE_PATH.string (new CobolVar [] {W_FILE_PATH, $691$},
				new CobolVar [] {$394$, null},
				new boolean [] {true, false}, null, false);
		try {
			((CobolVar)Factory.call ("C$FILEINFO",
					null,
					new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
		}
		catch (final com.veltera.rts.CallOverflowException cof) {
			throw new com.veltera.rts.WrapperException (cof);
		}
		if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			I.defaultInitialize ();
			W_FILE_PATH.inspect (new NumericVar [] {I},
					new int [] {1},
					new CobolVar [] {$646$},
					new CobolVar [] {null},
					new CobolVar [] {null},
					new boolean [] {false});
			if (I.tolong () > $6$.theValue.lnUnscValue) {
				I.defaultInitialize ();
				W_FILE_PATH.inspect (new NumericVar [] {I},
						new int [] {4},
						new CobolVar [] {null},
						new CobolVar [] {$394$},
						new CobolVar [] {null},
						new boolean [] {true});
				I.moveTo (I);
				while (I.tolong () != $41$.theValue.lnUnscValue) {
					if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $646$.getMemory (), 0, $646$.length ()) == 0) {
						W_XML_FILE_PATH.setSpace ();
						// The second try replaces the text after the last dot, giving
						// "C:\data\cust.xml".
						W_XML_FILE_PATH.string (new CobolVar [] {W_FILE_PATH.sub (1, I.num ().intValue ()), $692$},
								new CobolVar [] {null, null},
								new boolean [] {false, false}, null, false);
						try {
							((CobolVar)Factory.call ("C$FILEINFO",
									null,
									new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
						}
						catch (final com.veltera.rts.CallOverflowException cof) {
							throw new com.veltera.rts.WrapperException (cof);
						}
						return 0;
					}
					I.addToMe (-1L);
				}
				return 0;
			}
		}
		return 0;
	}
	
	/* Section */
	private final int AFT_XMLPATH () throws GotoException {
		// The conversion combo and its label are enabled only while an XML path is entered.
		if (Factory.cmp (W_XML_FILE_PATH.getMemory (), 0, 4096, $394$.getMemory (), 0, $394$.length ()) == 0) {
			EN_CB_CONV.setZero ();
		} else {
			EN_CB_CONV.set(1L);
		}
		ScrFactory.getGUIEnviroment ().modifyControl (CB_CONV).modifyEnabled (EN_CB_CONV).endModify ();
		ScrFactory.getGUIEnviroment ().modifyControl (LAB_CONV).modifyEnabled (EN_CB_CONV).endModify ();
		return 0;
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable>RuntimeException rethrow$ (final Throwable t) throws T {
		throw (T)t;
	}
}
