package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar IO_FUNCTION;
	private NumericVar RIO_FUNCTION;
	private NumericVar F_NO_LOCK;
	private NumericVar OPEN_MODE;
	private NumericVar INFO_MODE;
	private PicX LOGICAL_INFO;
	private NumericVar MAX_REC_SIZE;
	private PicX L_COMMA_1;
	private NumericVar MIN_REC_SIZE;
	private PicX L_COMMA_2;
	private NumericVar NUM_KEYS;
	private PicX L_END;
	private PicX KEY_INFO;
	private NumericVar NUM_SEGS;
	private PicX K_COMMA_1;
	private NumericVar DUPS_ALLOWED;
	private PicX K_COMMA_2;
	private NumericVar KEY_SIZE;
	private PicX K_COMMA_3;
	private NumericVar KEY_OFFSET;
	private PicX K_END;
	private NumericVar HST;
	private NumericVar VIS_START_INDEX;
	private NumericVar VIS_START_RELATIVE;
	private NumericVar EN_NOT_READ_ONLY;
	private NumericVar EN_UPDATE;
	private PicX W_FILE_PATH;
	private PicX W_XML_FILE_PATH;
	private PicX W_FILE_TYPE;
	private PicX W_OPEN_M;
	private PicX W_OPEN_CONV;
	private NumericVar W_REL_REC_SIZE;
	private NumericVar W_ENCRYPT;
	private PicX W_ENCRYPTION_KEY;
	private NumericVar W_KEY_N;
	private NumericVar FIRST_REC_NEXT;
	private NumericVar FILE_WITH_NO_REC;
	private NumericVar VAR_CHECK_LOCK;
	private NumericVar W_REC_SIZE;
	private NumericVar IND_RIGA;
	private NumericVar W_IND1;
	private NumericVar W_IND2;
	private PicNumEdit W_IND2_Z;
	private PicX W_IND2_X;
	private NumericVar I;
	private PicX W_VALUE_ENV;
	private NumericVar F;
	private NumericVar IIO_STATUS;
	private NumericVar W_LAST_READ;
	private NumericVar KEY_VAL;
	private NumericVar LAST_KEY_VAL;
	private NumericVar W_NUM_KEYS;
	private PicX MY_KEY_INFO;
	private NumericVar MY_NUM_SEGS;
	private PicX MY_K_COMMA_1;
	private NumericVar MY_DUPS_ALLOWED;
	private PicX MY_K_COMMA_2;
	private NumericVar MY_KEY_SIZE;
	private PicX MY_K_COMMA_3;
	private NumericVar MY_KEY_OFFSET;
	private PicX MY_K_END;
	private NumericVar MY_TOT_KEY_SIZE;
	private NumericVar W_LAST_ITEM_SEL;
	private NumericVar W_OPEN_IO;
	private NumericVar W_IS_RELATIVE;
	private NumericVar FLAG_UNSUPPORTED;
	private NumericVar FLAG_TV_LOADED;
	private NumericVar FLAG_GDFIELD_FOUND;
	private NumericVar W_SEL_PREV_SIZE;
	private NumericVar GDFIELD_NUMROWS;
	private PicX W_GDFIELD_NAME;
	private PicX W_GDFIELD_TYPE_D;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private PicX W_GDSTART;
	private PicX W_GDSTART_NAME;
	private PicX W_GDSTART_TYPE_D;
	private NumericVar W_GDSTART_OFFSET;
	private NumericVar W_GDSTART_SIZE;
	private NumericVar W_GDSTART_TYPE;
	private NumericVar W_GDSTART_DIGITS;
	private NumericVar W_GDSTART_SCALE;
	private NumericVar W_GDSTART_MAXTEXT;
	private PicX W_GDSTART_REF;
	private NumericVar W_GDSTART_IDX_INI;
	private NumericVar W_GDSTART_IDX_END;
	private NumericVar IDX_GDSTART;
	private NumericVar W_CONV_NUM_CONV;
	private NumericVar W_INIT_W_IND_PREV;
	private NumericVar XML_KEY_PART_COUNT;
	private PicX XML_KEY_PART_NAME;
	private PicX WRK_PANEL;
	private BaseGUIControl TV1;
	/**
	 * Shared literals 0, 1, 2 and 4. Comparisons read their unscaled value directly.
	 */
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);

	/**
	 * Opens the file in W_FILE_PATH as relative or indexed. On success it loads the key layout,
	 * status bar, tree view and start definitions, then reads the first record. Always returns 0,
	 * and failures are reported through ERROR_IO or a message box.
	 */
	private final int IIO_OPEN() throws GotoException {
		// A nonzero F is the handle of a file still open, which is closed and its window cleared
		// before another is opened.
		if (F.tolong() != $6$.theValue.lnUnscValue) {
			CLOSE_FILE();
			CLEAN_GIFE_WINDOW();
		}
		// Only the relative type sets W_IS_RELATIVE. Any other type is passed on through the
		// variable named by $462$.
		if (Functions.lowerCase(W_FILE_TYPE).compareTo($265$) == 0) {
			W_IS_RELATIVE.set(1L);
		} else {
			W_IS_RELATIVE.setZero();
			Factory.setEnv(new String[]{$462$.toString()}, new String[]{W_FILE_TYPE.toString()});
		}
		// Only the first 5 bytes of W_OPEN_M are compared. A match opens with mode 2 and allows
		// updates and lock checks. Any other value opens with mode 0, read only and without locks.
		if (Factory.cmp(W_OPEN_M.getMemory(), 0, 5, $478$.getMemory(), 0, $478$.length()) == 0) {
			OPEN_MODE.set(2L);
			EN_NOT_READ_ONLY.set(1L);
			W_OPEN_IO.set(1L);
			F_NO_LOCK.setZero();
			VAR_CHECK_LOCK.set(1L);
		} else {
			OPEN_MODE.setZero();
			EN_NOT_READ_ONLY.setZero();
			W_OPEN_IO.setZero();
			F_NO_LOCK.set(1L);
			VAR_CHECK_LOCK.setZero();
		}
		
		// Encryption adds 4096 to the open mode and passes the key through the variable named by
		// $481$. Otherwise that variable is read and unset, so a key set for an earlier file does
		// not reach this open. If reading it raises AcceptException, the exception is kept in
		// EXCEPTION_OBJECT and the unset is skipped.
		if (W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			OPEN_MODE.addToMe(4096L);
			Factory.setEnv(new String[]{$481$.toString()}, new String[]{W_ENCRYPTION_KEY.toString()});
		} else {
			try {
				W_VALUE_ENV.set(Factory.acceptFromEnv($481$.toString(), true));
				try {
					RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$481$.byVal()}));
				} catch (CallOverflowException esc) {
					throw new WrapperException(esc);
				}
			} catch (AcceptException se) {
				EXCEPTION_OBJECT = se;
			}
		}
		
		DO_UNSET_INDEX_FILENAME();
		W_LAST_READ.defaultInitialize();
		EN_UPDATE.defaultInitialize();
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			VIS_START_RELATIVE.set(1L);
			VIS_START_INDEX.setZero();
			RIO_FUNCTION.set(1L);
			// Relative files take both the max and the min record size from W_REL_REC_SIZE before
			// the open.
			W_REL_REC_SIZE.moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
			try {
				((CobolVar)Factory.call("R$IO", null, new CobolVar[]{RIO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),MAX_REC_SIZE.byRef(),MIN_REC_SIZE.byRef()}))
					.moveTo(IIO_STATUS);
			} catch (CallOverflowException esc) {
				throw new WrapperException(esc);
			}
		} else {
			VIS_START_RELATIVE.setZero();
			VIS_START_INDEX.set(1L);
			IO_FUNCTION.set(1L);
			// Cleared before each call so nothing from an earlier file is left in them if the call
			// does not fill them.
			MAX_REC_SIZE.defaultInitialize();
			L_COMMA_1.defaultInitialize();
			MIN_REC_SIZE.defaultInitialize();
			L_COMMA_2.defaultInitialize();
			NUM_KEYS.defaultInitialize();
			L_END.defaultInitialize();
			try {
				((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}))
					.moveTo(IIO_STATUS);
			} catch (CallOverflowException esc) {
				throw new WrapperException(esc);
			}
			// A zero status means the open failed. For the listed types, if the path contains
			// $728$, the path is cut at its last occurrence and the open is tried once more with
			// the shorter name.
			if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue
					&& (Functions.lowerCase(W_FILE_TYPE).compareTo($264$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($726$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($727$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($657$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($659$) == 0)) {
				I.defaultInitialize();
				W_FILE_PATH.inspectByteOpt(I, 1, $728$);
				if (I.tolong() > $6$.theValue.lnUnscValue) {
					I.defaultInitialize();
					W_FILE_PATH.inspectByte(new NumericVar[]{I}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$352$}, new CobolVar[]{null}, new boolean[]{true});
					I.moveTo(I);
					// Walks back from I, and the first match blanks the path from that position
					// onward. Position 1 is never examined, so a match there leaves the path as it
					// was.
					while (I.tolong() != $41$.theValue.lnUnscValue) {
						if (Factory.cmp(W_FILE_PATH.getMemory(), 0 + (int) I.tolong() - 1, 1, $728$.getMemory(), 0, $728$.length()) == 0) {
							Factory.subMv(Factory.SPACE, W_FILE_PATH, (int) I.tolong(), 0, true);
							break;
						}
						I.addToMe(-1L);
					}
					DO_UNSET_INDEX_FILENAME();
					IO_FUNCTION.set(1L);
					MAX_REC_SIZE.defaultInitialize();
					L_COMMA_1.defaultInitialize();
					MIN_REC_SIZE.defaultInitialize();
					L_COMMA_2.defaultInitialize();
					NUM_KEYS.defaultInitialize();
					L_END.defaultInitialize();
					try {
						((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}))
							.moveTo(IIO_STATUS);
					} catch (CallOverflowException esc) {
						throw new WrapperException(esc);
					}
				}
			}
		}
		// A nonzero result is the handle of the opened file and is kept in F. Zero falls through
		// to ERROR_IO.
		if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
			IIO_STATUS.moveTo(F);
			if (W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				// Function 4 with INFO_MODE -1 fills LOGICAL_INFO for the open handle, and
				// MAX_REC_SIZE and NUM_KEYS read below come from this call. Relative files skip it
				// and keep W_REL_REC_SIZE as their size.
				IO_FUNCTION.set(4L);
				INFO_MODE.set(-1L);
				MAX_REC_SIZE.defaultInitialize();
				L_COMMA_1.defaultInitialize();
				MIN_REC_SIZE.defaultInitialize();
				L_COMMA_2.defaultInitialize();
				NUM_KEYS.defaultInitialize();
				L_END.defaultInitialize();
				try {
					((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}))
						.moveTo(IIO_STATUS);
				} catch (CallOverflowException esc) {
					throw new WrapperException(esc);
				}
			}
			// Records longer than $79$ are refused: the file is closed, F is reset to 0 and the
			// method returns without calling ERROR_IO.
			if (MAX_REC_SIZE.tolong() > $79$.theValue.lnUnscValue) {
				IIO_CLOSE();
				F.setZero();
				ScrFactory.getGUIMessageBox().setText("Record length > " + $79$ + " not supported!").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
				return 0;
			}
			MAX_REC_SIZE.moveTo(W_REC_SIZE);
			if (W_IS_RELATIVE.theValue.lnUnscValue != $41$.theValue.lnUnscValue) {
				NUM_KEYS.moveTo(W_NUM_KEYS);
				// Clears all 120 keys with 16 segments each so entries of a previously opened file
				// with more keys or segments do not remain.
				for (int p_IND1_1 = 1; p_IND1_1 <= 120; p_IND1_1++) {
					MY_NUM_SEGS.atDefaultInitialize(p_IND1_1);
					MY_K_COMMA_1.atDefaultInitialize(p_IND1_1);
					MY_DUPS_ALLOWED.atDefaultInitialize(p_IND1_1);
					for (int p_IND2_1 = 1; p_IND2_1 <= 16; p_IND2_1++) {
						MY_K_COMMA_2.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
						MY_KEY_SIZE.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
						MY_K_COMMA_3.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
						MY_KEY_OFFSET.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
					}
					MY_K_END.atDefaultInitialize(p_IND1_1);
				}
				for (int p_IND1_1 = 1; p_IND1_1 <= 120; p_IND1_1++) {
					MY_TOT_KEY_SIZE.atDefaultInitialize(p_IND1_1);
				}
				$41$.moveTo(W_IND1);
				while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
					// The info call numbers keys from 0 while the tables are indexed from 1, so
					// table entry 1 asks for key 0 and entry 2 for key 1.
					I.set(W_IND1.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
					IO_FUNCTION.set(4L);
					NUM_SEGS.defaultInitialize();
					K_COMMA_1.defaultInitialize();
					DUPS_ALLOWED.defaultInitialize();
					for (int p_IND1_1 = 1; p_IND1_1 <= 16; p_IND1_1++) {
						K_COMMA_2.atDefaultInitialize(p_IND1_1);
						KEY_SIZE.atDefaultInitialize(p_IND1_1);
						K_COMMA_3.atDefaultInitialize(p_IND1_1);
						KEY_OFFSET.atDefaultInitialize(p_IND1_1);
					}
					K_END.defaultInitialize();
					try {
						((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),I.byRef(),KEY_INFO.byRef()}))
							.moveTo(IIO_STATUS);
					} catch (CallOverflowException esc) {
						throw new WrapperException(esc);
					}
					// Copy the whole key info block into the W_IND1 entry of MY_KEY_INFO
					System.arraycopy(KEY_INFO.getMemory(), 0, MY_KEY_INFO.getMemory(), MY_KEY_INFO.getOffset((int) W_IND1.theValue.lnUnscValue), 245);
					$41$.moveTo(W_IND2);
					while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
						MY_KEY_OFFSET.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).addToMe(1L);  // From 0 to 1
						// A key's total length is the sum of its segment sizes, e.g. segments of 4
						// and 6 bytes give 10.
						MY_TOT_KEY_SIZE.atNC((int) W_IND1.theValue.lnUnscValue).addToMe(MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).tolong());
						W_IND2.addToMe(1L);
					}
					W_IND1.addToMe(1L);
				}
			} else {
				// KEY_VAL from the last position is saved in LAST_KEY_VAL before the file is
				// positioned back at the start.
				DO_START_LAST();
				KEY_VAL.moveTo(LAST_KEY_VAL);
				DO_START_FIRST();
			}
			W_KEY_N.set(1L);
			SET_EF_FIND_MAX_TEXT();
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $41$).modifyProp("PANEL-TEXT", $345$).endModify();
			WRK_PANEL.defaultInitialize();
			WRK_PANEL.stringByte(new CobolVar[]{$348$, Functions.trim(W_KEY_N)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $44$).modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
			WRK_PANEL.defaultInitialize();
			WRK_PANEL.stringByte(new CobolVar[]{$349$, Functions.trim(W_OPEN_M)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $45$).modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
			// The list and selection state are reset before the tree is rebuilt, so nothing of the
			// previous file stays shown.
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("RESET-LIST", $41$).endModify();
			W_LAST_ITEM_SEL.setZero();
			W_SEL_PREV_SIZE.setZero();
			FLAG_TV_LOADED.setZero();
			FLAG_UNSUPPORTED.setZero();

			// Write Tree View
			// If no XML conf is given then add standard struct
			if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length()) == 0) {
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$).modifyProp("ITEM-TO-ADD", $731$).modifyProp("BITMAP-NUMBER", $45$).endModify();
			} else {
				W_INIT_W_IND_PREV.set(1L);
				// Scan XML conf 
				LOAD_TV();
				if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $41$).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $45$).modifyProp("PANEL-TEXT", W_OPEN_CONV).endModify();
					WRK_PANEL.defaultInitialize();
					WRK_PANEL.stringByte(new CobolVar[]{$350$, Functions.trim(W_OPEN_CONV)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
					ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $46$).modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
					// Maps the right-trimmed option text to a number from 0 to 10, e.g. "-dcm"
					// gives 2. Case and leading spaces must match exactly, and any other text
					// leaves W_CONV_NUM_CONV unchanged.
					switch (Factory.rtrim(W_OPEN_CONV.toString())) {
					case "-dca (default)":
						W_CONV_NUM_CONV.setZero();
						break;
					case "-dci":
						W_CONV_NUM_CONV.set(1L);
						break;
					case "-dcm":
						W_CONV_NUM_CONV.set(2L);
						break;
					case "-dcmi":
						W_CONV_NUM_CONV.set(3L);
						break;
					case "-dcii":
						W_CONV_NUM_CONV.set(4L);
						break;
					case "-dcd":
						W_CONV_NUM_CONV.set(5L);
						break;
					case "-dcdm":
						W_CONV_NUM_CONV.set(6L);
						break;
					case "-dcn":
						W_CONV_NUM_CONV.set(7L);
						break;
					case "-dcb":
						W_CONV_NUM_CONV.set(8L);
						break;
					case "-dcr":
						W_CONV_NUM_CONV.set(9L);
						break;
					case "-dcv":
						W_CONV_NUM_CONV.set(10L);
						break;
					default:
						break;
					}
				} else {
					// Without a loaded tree the conversion falls back to 0.
					ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $46$).modifyProp("PANEL-TEXT", $350$).endModify();
					W_CONV_NUM_CONV.setZero();
					if (FLAG_UNSUPPORTED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$).modifyProp("ITEM-TO-ADD", $732$).modifyProp("BITMAP-NUMBER", $45$).endModify();
					}
				}
			}
			// Build the start definitions of every key segment
			W_GDSTART.dynInitialize(null);
			W_GDSTART_REF.dynInitialize(null);
			IDX_GDSTART.defaultInitialize();
			$41$.moveTo(W_IND1);
			while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
				if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).set(1L);
				} else {
					W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).set(W_GDSTART_IDX_END.at((int) (W_IND1.theValue.lnUnscValue - $41$.theValue.lnUnscValue)).tolong() + $41$.theValue.lnUnscValue, 0, false, false);
				}
				// Without a loaded tree every file segment becomes one entry, with a name built
				// from $734$ and the segment number and a type description holding the size.
				if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					W_GDSTART_IDX_END.at((int) W_IND1.theValue.lnUnscValue).set(W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).tolong() + MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue, 0, false, false);
					$41$.moveTo(W_IND2);
					while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
						IDX_GDSTART.addToMe(1L);
						MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue));
						MY_KEY_OFFSET.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue));
						MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue));
						int[] nameIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
						// STRING writes only the bytes it fills, so the entry is cleared first to
						// drop text left by a longer earlier name.
						W_GDSTART_NAME.atNC(nameIdx);
						W_GDSTART_NAME.atDefaultInitialize(nameIdx[0]);
						// The number passes through the edited field to become text, is aligned by
						// c$justify and is appended only up to the $352$ delimiter.
						W_IND2.moveTo(W_IND2_Z);
						W_IND2_Z.moveTo(W_IND2_X);
						try {
							RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{W_IND2_X.byRef(),$444$.byVal()}));
						} catch (CallOverflowException esc) {
							throw new WrapperException(esc);
						}
						W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue).stringByte(new CobolVar[]{$734$, W_IND2_X}, new CobolVar[]{null, $352$}, new boolean[]{false, true}, null, false);
						int[] typeIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
						W_GDSTART_TYPE.atNC(typeIdx);
						W_GDSTART_TYPE.atDefaultInitialize(typeIdx[0]);
						int[] typeDescIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
						W_GDSTART_TYPE_D.atNC(typeDescIdx);
						W_GDSTART_TYPE_D.atDefaultInitialize(typeDescIdx[0]);
						MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_IND2_Z);
						W_IND2_Z.moveTo(W_IND2_X);
						try {
							RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{W_IND2_X.byRef(),$444$.byVal()}));
						} catch (CallOverflowException esc) {
							throw new WrapperException(esc);
						}
						W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue).stringByte(new CobolVar[]{$317$, $735$, W_IND2_X, $736$}, new CobolVar[]{null, null, $352$, null}, new boolean[]{false, false, true, false}, null, false);
						W_IND2.addToMe(1L);
					}
				} else {
					W_GDSTART_IDX_END.at((int) W_IND1.theValue.lnUnscValue).set(W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).tolong() + XML_KEY_PART_COUNT.atNC((int) W_IND1.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue, 0, false, false);
					$41$.moveTo(W_IND2);
					while (W_IND2.theValue.lnUnscValue <= XML_KEY_PART_COUNT.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
						IDX_GDSTART.addToMe(1L);
						// Transfer key part name
						XML_KEY_PART_NAME.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue));
    
						// Search field description as key part definition
						FLAG_GDFIELD_FOUND.setZero();
						$41$.moveTo(IND_RIGA);
						// Linear search by name. It stops when IND_RIGA equals GDFIELD_NUMROWS, so
						// that row is never compared.
						while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
							if (W_GDFIELD_NAME.at((int) IND_RIGA.theValue.lnUnscValue).compareTo(W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue)) != 0) {
								IND_RIGA.addToMe(1L);
								continue;
							}
							W_GDFIELD_SIZE.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_OFFSET.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_TYPE_D.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_TYPE.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_DIGITS.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_SCALE.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_MAXTEXT.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue));
							FLAG_GDFIELD_FOUND.set(1L);
							break;
						}
						// If nothing found add standard field description
						if (FLAG_GDFIELD_FOUND.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
							// Unknown key part definition
							int[] typeIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
							W_GDSTART_TYPE.atNC(typeIdx);
							W_GDSTART_TYPE.atDefaultInitialize(typeIdx[0]);
							int[] typeDescIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
							W_GDSTART_TYPE_D.atNC(typeDescIdx);
							W_GDSTART_TYPE_D.atDefaultInitialize(typeDescIdx[0]);

							// Size and offset are taken from the file segment at the same key and
							// part position, and the display width equals the size.
							MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							MY_KEY_OFFSET.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue));
							MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_IND2_Z);
							W_IND2_Z.moveTo(W_IND2_X);
							try {
								RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{W_IND2_X.byRef(),$444$.byVal()}));
							} catch (CallOverflowException esc) {
								throw new WrapperException(esc);
							}
							W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue).stringByte(new CobolVar[]{$317$, $735$, W_IND2_X, $736$}, new CobolVar[]{null, null, $352$, null}, new boolean[]{false, false, true, false}, null, false);
							W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue));
						}
						W_IND2.addToMe(1L);
					}
				}
				W_IND1.addToMe(1L);
			}
			// With the tables built, the first record is read and shown.
			FILE_WITH_NO_REC.setZero();
			FIRST_REC_NEXT.set(1L);
			IIO_NEXT();
			return 0;
		}
		ERROR_IO();
		return 0;
	}

}
