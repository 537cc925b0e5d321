package com.veltera.lib;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Keeps a recent-file list of up to ten entries in user.home + "/gife.properties" and mirrors it
 * as items of the menu in RECENT_MENU_HANDLE. Slot n (1 to 10) of the REC_* tables describes entry
 * n, and slots are expected to be filled from 1 with no gaps.
 */
public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX REC_GIFE_PROP;
	private NumericVar H_MENU;
	private NumericVar RECENT_MENU_HANDLE;
	private NumericVar W_CHAR_COUNT1;
	private NumericVar I;
	private PicX FS_GIFE_PROP;
	private PicX PATH_USER_HOME;
	private PicX LINE_SEPARATOR;
	private PicX SL_PATH_GIFE_PROP;
	private PicX PATH_GIFE_PROP;
	private PicX REC_FILE_TYPE;
	private NumericVar REC_REL_REC_SIZE;
	private PicX REC_FILE_PATH;
	private PicX REC_EFD_FILE_PATH;
	private PicX REC_OPEN_MODE;
	private PicX REC_NUM_CONV;
	private NumericVar REC_ENCRYPTION;
	private PicX REC_ENCRYPTION_KEY;
	private PicX W_GIFE_ALL_PROP;
	private PicX W_GIFE_1PROP;
	private PicX W_PROP_NAME;
	private PicX W_PROP_VALUE;
	private NumericVar W_PROP_NUM;
	private NumericVar W_CURR_RECENT;
	private NumericVar W_REC_EXC;
	private PicX W_REC_DESC;
	private NumericVar SIZE_GIFE_PROP;
	private NumericVar STR_IDX;
	CobolFile file$GIFE_PROP;

	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX TAB_STR = Factory.getStrLiteral("\\t");
	static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX GIFE_PROP_FILE_SUFFIX = Factory.getStrLiteral("/gife.properties");
	static final PicX AMP = Factory.getStrLiteral("&");
	static final PicX RECENT_PREFIX = Factory.getStrLiteral("gife.recent.");
	static final PicX SEP_ITEM = Factory.getStrLiteral("sep");
	static final PicX EFD_PATH_SUFFIX = Factory.getStrLiteral(".efd_file_path=");
	static final PicX SETTINGS_HEADER = Factory.getStrLiteral("#GIFE settings");
	static final PicX GIFE_PREFIX = Factory.getStrLiteral("gife.");
	static final PicX LINE_SEPARATOR_PROP_KEY = Factory.getStrLiteral("line.separator");
	static final PicX USER_HOME_KEY = Factory.getStrLiteral("user.home");
	static final PicX FILE_PATH_SUFFIX = Factory.getStrLiteral(".file_path=");
	static final PicX RELATIVE = Factory.getStrLiteral("relative");
	static final PicX CLEAR_HISTORY_ITEM = Factory.getStrLiteral("&Clear History");
	static final NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
	static final PicX OPEN_MODE_SUFFIX = Factory.getStrLiteral(".open_mode=");
	static final NumericVar MENU_ID_BASE = Factory.getNumLiteral(250L, 3, 0, false);
	static final NumericVar MENU_FLAGS = Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final PicX NULL_BYTE = Factory.getStrLiteral(new byte[]{0});
	static final PicX STATUS_OK = Factory.getStrLiteral("00");
	static final NumericVar MENU_SEP_ID = Factory.getNumLiteral(298L, 3, 0, false);
	static final NumericVar MENU_CLEAR_HISTORY_ID = Factory.getNumLiteral(299L, 3, 0, false);
	static final PicX ESCAPED_TAB_FROM = Factory.getStrLiteral("\\\\t");
	static final PicX ENCRYPTION_KEY_SUFFIX = Factory.getStrLiteral(".encryption-key=");
	static final PicX FILE_TYPE_SUFFIX = Factory.getStrLiteral(".file_type=");
	static final PicX ESCAPED_TAB_TO = Factory.getStrLiteral("\\\\\\\\t");
	static final PicX EQUALS = Factory.getStrLiteral("=");
	static final PicX NUM_CONV_SUFFIX = Factory.getStrLiteral(".num_convention=");
	static final PicX SPACE = Factory.getStrLiteral(" ");
	static final PicX ENCRYPTION_SUFFIX = Factory.getStrLiteral(".encryption=");
	static final PicX TENTH_RECENT_PREFIX = Factory.getStrLiteral("1&0 ");
	static final PicX REL_SIZE_SUFFIX = Factory.getStrLiteral(".rel_size=");

	/**
	 * Reads the properties file into the REC_* tables through ANALYZE_PROP_NAME, then rebuilds the
	 * menu. The menu is rebuilt even when the file cannot be opened.
	 */
	private final int LOAD_RECENT_LIST() throws GotoException {
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{USER_HOME_KEY.byVal(), PATH_USER_HOME.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{LINE_SEPARATOR_PROP_KEY.byVal(), LINE_SEPARATOR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		PATH_GIFE_PROP.defaultInitialize();
		// PATH_USER_HOME is cut at its first space, so "/home/user" gives
		// "/home/user/gife.properties".
		PATH_GIFE_PROP.string(new CobolVar[] {PATH_USER_HOME, GIFE_PROP_FILE_SUFFIX}, 
		  new CobolVar[] {SPACES, SPACES}, 
		  new boolean[] {true, false}, 
		  null, false);
		try {
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 1, 128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		W_GIFE_ALL_PROP.defaultInitialize();
		// Any status other than "00", such as a missing file, leaves the buffer empty, so nothing
		// is parsed.
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length()) == 0) {
			// read every record and append the non-blank ones to the buffer
			while (true) {
				REC_GIFE_PROP.defaultInitialize();
				try {
					file$GIFE_PROP.readNext(1, null);
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				} catch (AtEndException exc) {
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					EXCEPTION_OBJECT = exc;
					break;
				} catch (CobolIOException ioExc) {
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(ioExc);
					}
				} 
				// Records are appended with no separator of their own, each up to its first zero
				// byte. The split below therefore depends on the LINE_SEPARATOR bytes that
				// SAVE_GIFE_PROP stores inside every entry.
				if (Factory.cmp(REC_GIFE_PROP.getMemory(), 0, 1024, SPACES.getMemory(), 0, SPACES.length()) != 0) {
					W_GIFE_ALL_PROP.string(new CobolVar[] {W_GIFE_ALL_PROP, REC_GIFE_PROP}, 
					  new CobolVar[] {null, NULL_BYTE}, 
					  new boolean[] {false, true}, 
					  null, false);
				}
			}
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException ioExc) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ioExc);
				}
			} 
		}
		Functions.length(W_GIFE_ALL_PROP).moveTo(SIZE_GIFE_PROP);
		// An empty buffer skips parsing, and the tables keep whatever they held before.
		if (SIZE_GIFE_PROP.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			STR_IDX.set(1L);
			// split the buffer into lines and analyze each "gife.<name>=<value>" entry
			do {
				// UNSTRING moves STR_IDX past each separator it consumes. The loop ends once the
				// pointer passes SIZE_GIFE_PROP.
				W_GIFE_ALL_PROP.unstring(new CobolVar[] {LINE_SEPARATOR}, 
				  new boolean[] {false}, 
				  new CobolVar[] {W_GIFE_1PROP}, 
				  new CobolVar[] {null}, 
				  new NumericVar[] {null}, 
				  STR_IDX, 
				  null, 
				  false);
				// Only lines starting with "gife." are parsed. The "#GIFE settings" header and any
				// other text are ignored.
				if (W_GIFE_1PROP.sub(1, 5).compareTo(GIFE_PREFIX) == 0) {
					W_CHAR_COUNT1.defaultInitialize();
					W_GIFE_1PROP.inspect(new NumericVar[] {W_CHAR_COUNT1}, 
					  new int[] {1}, 
					  new CobolVar[] {EQUALS}, 
					  new CobolVar[] {null}, 
					  new CobolVar[] {null}, 
					  new boolean[] {false});
					// A line with no "=" is skipped before the split, so it never reaches
					// ANALYZE_PROP_NAME.
					if (W_CHAR_COUNT1.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
						W_CHAR_COUNT1.defaultInitialize();
						W_GIFE_1PROP.inspect(new NumericVar[] {W_CHAR_COUNT1}, 
						  new int[] {4}, 
						  new CobolVar[] {null}, 
						  new CobolVar[] {EQUALS}, 
						  new CobolVar[] {null}, 
						  new boolean[] {false});
						// For "gife.recent.1.file_path=/x", 23 characters come before "=". The
						// name is positions 1 to 23, and the value starts at 25, which is the
						// count plus 2 and skips the "=".
						W_GIFE_1PROP.sub(1, W_CHAR_COUNT1.theValue.intValue()).moveTo(W_PROP_NAME);
						W_GIFE_1PROP.sub(W_CHAR_COUNT1.theValue.add(TWO.theValue).intValue()).moveTo(W_PROP_VALUE);
						ANALYZE_PROP_NAME();
					}
				}
			} 
			while (STR_IDX.theValue.lnUnscValue <= SIZE_GIFE_PROP.theValue.lnUnscValue);
			W_GIFE_1PROP.defaultInitialize();
			W_GIFE_ALL_PROP.defaultInitialize();
			W_PROP_NAME.defaultInitialize();
			W_PROP_VALUE.defaultInitialize();
		}
		UPDATE_MENU_RECENT();
		return 0;
	}
	
	/**
	 * Rewrites the whole file: the header, then one "gife.recent.<n>.<key>=<value>" line per
	 * setting of each filled slot.
	 */
	private final int SAVE_GIFE_PROP() throws GotoException {
		try {
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 2, 128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length()) == 0) {
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException ioExc) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ioExc);
				}
			} 
		}
		// The first open, in mode 2, is closed again if it succeeds, and its failure does not stop
		// this open. Only this open's status decides whether anything is written.
		try {
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 6, 128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length()) == 0) {
			REC_GIFE_PROP.defaultInitialize();
			REC_GIFE_PROP.string(new CobolVar[] {SETTINGS_HEADER, LINE_SEPARATOR}, 
			  new CobolVar[] {null, null}, 
			  new boolean[] {false, false}, 
			  null, false);
			WRITE_REC_PROP();
			// With W_CURR_RECENT at zero, only the header is written.
			if (W_CURR_RECENT.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
				W_PROP_NUM.defaultInitialize();
				while (true) {
					W_PROP_NUM.addToMe(1L);
					if (W_PROP_NUM.tolong() > TEN.theValue.lnUnscValue) {
						break;
					}
					// Saving stops at the first blank path, so entries in later slots are dropped.
					if (Factory.cmp(REC_FILE_PATH.getMemory(), REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()), 4096, SPACES.getMemory(), 0, SPACES.length()) == 0) {
						break;
					}
					REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, FILE_TYPE_SUFFIX, REC_FILE_TYPE.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
					  new CobolVar[] {null, null, null, SPACES, null}, 
					  new boolean[] {false, false, false, true, false}, 
					  null, false);
					WRITE_REC_PROP();
					// rel_size is written only when the 50-byte type field equals "relative".
					if (Factory.cmp(REC_FILE_TYPE.getMemory(), REC_FILE_TYPE.getOffset(W_PROP_NUM.num().intValue()), 50, RELATIVE.getMemory(), 0, RELATIVE.length()) == 0) {
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, REL_SIZE_SUFFIX, REC_REL_REC_SIZE.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, null, null}, 
						  new boolean[] {false, false, false, false, false}, 
						  null, false);
						WRITE_REC_PROP();
					}
					REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, FILE_PATH_SUFFIX, REC_FILE_PATH.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
					  new CobolVar[] {null, null, null, SPACES, null}, 
					  new boolean[] {false, false, false, true, false}, 
					  null, false);
					WRITE_REC_PROP();
					// num_convention is written only together with a non-blank efd_file_path.
					if (Factory.cmp(REC_EFD_FILE_PATH.getMemory(), REC_EFD_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()), 4096, SPACES.getMemory(), 0, SPACES.length()) != 0) {
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, EFD_PATH_SUFFIX, REC_EFD_FILE_PATH.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, SPACES, null}, 
						  new boolean[] {false, false, false, true, false}, 
						  null, false);
						WRITE_REC_PROP();
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, NUM_CONV_SUFFIX, REC_NUM_CONV.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, SPACES, SPACES, null}, 
						  new boolean[] {false, false, true, true, false}, 
						  null, false);
						WRITE_REC_PROP();
					}
					REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, OPEN_MODE_SUFFIX, REC_OPEN_MODE.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
					  new CobolVar[] {null, null, null, SPACES, null}, 
					  new boolean[] {false, false, false, true, false}, 
					  null, false);
					WRITE_REC_PROP();
					// The encryption flag and the key are written only when the flag is exactly 1.
					if (REC_ENCRYPTION.atNC(W_PROP_NUM.num().intValue()).tolong() == ONE.theValue.lnUnscValue) {
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, ENCRYPTION_SUFFIX, REC_ENCRYPTION.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, SPACES, null}, 
						  new boolean[] {false, false, false, true, false}, 
						  null, false);
						WRITE_REC_PROP();
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, ENCRYPTION_KEY_SUFFIX, REC_ENCRYPTION_KEY.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, SPACES, null}, 
						  new boolean[] {false, false, false, true, false}, 
						  null, false);
						WRITE_REC_PROP();
					}
				}
			}
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException ioExc) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ioExc);
				}
			} 
		}
		return 0;
	}
	
	/**
	 * Writes REC_GIFE_PROP and then clears it. Callers STRING into the record without clearing it
	 * first, because STRING leaves old bytes past the new text. They rely on this clear so that
	 * text from the previous line does not leak in.
	 */
	private final int WRITE_REC_PROP() throws GotoException {
		// write the record without its trailing spaces
		W_CHAR_COUNT1.defaultInitialize();
		REC_GIFE_PROP.inspect(new NumericVar[] {W_CHAR_COUNT1}, 
		  new int[] {4}, 
		  new CobolVar[] {null}, 
		  new CobolVar[] {SPACES}, 
		  new CobolVar[] {null}, 
		  new boolean[] {true});
		try {
			// The length excludes trailing spaces, so each line ends with the LINE_SEPARATOR that
			// the caller put into it.
			file$GIFE_PROP.write(false, W_CHAR_COUNT1.toint());
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		REC_GIFE_PROP.defaultInitialize();
		return 0;
	}
	
	/**
	 * Rebuilds the recent-files part of the menu. Entry n gets ID 250 + n (entry 4 is 254), which
	 * stays below the separator (298) and Clear History (299).
	 */
	private final int UPDATE_MENU_RECENT() throws GotoException {
		// Before re-adding, op 5 is called with the same IDs this method added last time: 298, 299
		// and 251 through 250 + W_CURR_RECENT. This step is skipped while H_MENU is zero.
		if (H_MENU.tolong() != ZERO.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{FIVE.byVal(), RECENT_MENU_HANDLE.byRef(), MENU_SEP_ID.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{FIVE.byVal(), RECENT_MENU_HANDLE.byRef(), MENU_CLEAR_HISTORY_ID.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			ONE.moveTo(W_PROP_NUM);
			while (W_PROP_NUM.tolong() <= W_CURR_RECENT.theValue.lnUnscValue) {
				W_REC_EXC.set(MENU_ID_BASE.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false, false);
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{FIVE.byVal(), RECENT_MENU_HANDLE.byRef(), W_REC_EXC.byRef()}));
				} catch(CallOverflowException e) {
					throw new WrapperException(e);
				}
				W_PROP_NUM.addToMe(1L);
			}
		}
		ONE.moveTo(W_PROP_NUM);
		while (W_PROP_NUM.tolong() <= TEN.theValue.lnUnscValue) {
			// The first blank slot ends the list, and any entries after it are not shown.
			if (Factory.cmp(REC_FILE_PATH.getMemory(), REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()), 4096, SPACES.getMemory(), 0, SPACES.length()) != 0) {
				W_REC_EXC.set(MENU_ID_BASE.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false, false);
				if (W_PROP_NUM.tolong() == TEN.theValue.lnUnscValue) {
					// Entry 10 has two digits, so the text is built as "1&0 " and 0 becomes the
					// accelerator.
					W_REC_DESC.string(new CobolVar[] {TENTH_RECENT_PREFIX, REC_FILE_PATH.at(W_PROP_NUM.num().intValue())}, 
					  new CobolVar[] {null, null}, 
					  new boolean[] {false, false}, 
					  null, false);
				} else {
					// the last digit of the entry number becomes the menu accelerator
					W_REC_DESC.string(new CobolVar[] {AMP, W_PROP_NUM.sub(2, 1), SPACE, REC_FILE_PATH.at(W_PROP_NUM.num().intValue())}, 
					  new CobolVar[] {null, null, null, null}, 
					  new boolean[] {false, false, false, false}, 
					  null, false);
				}
				I.defaultInitialize();
				W_REC_DESC.inspect(new NumericVar[] {I}, 
				  new int[] {1}, 
				  new CobolVar[] {TAB_STR}, 
				  new CobolVar[] {null}, 
				  new CobolVar[] {null}, 
				  new boolean[] {false});
				// c$replace-all runs only when the description contains the two characters
				// backslash and t.
				if (I.tolong() > ZERO.theValue.lnUnscValue) {
					try {
						RETURN_CODE.set(Factory.call("c$replace-all", null, new Object[]{W_REC_DESC.byRef(), ESCAPED_TAB_FROM.byVal(), ESCAPED_TAB_TO.byVal(), FOUR.byVal()}));
					} catch(CallOverflowException e) {
						throw new WrapperException(e);
					}
				}
				try {
					RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{THREE.byVal(), RECENT_MENU_HANDLE.byRef(), ZERO.byVal(), ZERO.byVal(),W_REC_DESC.byRef(), W_REC_EXC.byRef()}));
				} catch(CallOverflowException e) {
					throw new WrapperException(e);
				}
			} else {
				break;
			}
			W_PROP_NUM.addToMe(1L);
		}
		// The number of items actually added, from 0 to 10. The next rebuild uses it to find the
		// IDs to pass to op 5, and SAVE_GIFE_PROP uses it to decide whether to write entries.
		W_CURR_RECENT.set(W_PROP_NUM.tolong()-ONE.theValue.lnUnscValue, 0, false, false);
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{THREE.byVal(), RECENT_MENU_HANDLE.byRef(), ZERO.byVal(), MENU_FLAGS.byVal(),SEP_ITEM.byVal(), MENU_SEP_ID.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{THREE.byVal(), RECENT_MENU_HANDLE.byRef(), ZERO.byVal(), ZERO.byVal(),CLEAR_HISTORY_ITEM.byVal(), MENU_CLEAR_HISTORY_ID.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Clear History is always added, but op 9 is applied to it only when no recent entry was
		// added.
		if (W_CURR_RECENT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{NINE.byVal(), RECENT_MENU_HANDLE.byRef(), MENU_CLEAR_HISTORY_ID.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}
}
