package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * Screen logic for the index file settings. It loads them from the environment into working
 * fields, pushes edited values back with setEnv, and keeps the trace, dump, byte and hook controls
 * consistent with each other.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private Throwable EXCEPTION_OBJECT;
	private NumericVar EVENT_TYPE;
	private PicX CTREE_SERVER, CTREE_USER, CTREE_PASSWD, CTREE_DATEXT, CTREE_IDXEXT, COMPR_TYPEX;
	private NumericVar CTREE_DATCMP, CTREE_IDXCMPL, CTREE_IDXCMPP, CTREE_ENCRYP, CTREE_BULKAD, COMPR_TYPE9, COMPR_LEVEL;
	private PicX CTREE_TRANS, COMPR_TYPE, CTREE_LIBRARY;
	private NumericVar CTR_LIBRARY, BROWSE_ENABLED, ISS_VISIBLE, W_TRACE, W_DUMP, W_INCREASE, W_HOOK;
	private PicX CTREE_LIBRARY_DATA;
	private BaseGUIControl CK_BYTES, EF_BYTES, CK_HOOK, EF_HOOK, CK_LOG, EF_LOG, PB_LOG, CK_DMP;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false),
			$23$ = Factory.getNumLiteral(2L, 1, 0, false),
			$20$ = Factory.getNumLiteral(0L, 1, 0, false),
			$22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX $294$ = Factory.getStrLiteral("ctreestd"), $804$ = Factory
			.getStrLiteral("FAIRCOMS"), $810$ = Factory.getStrLiteral(".dat"),
			$293$ = Factory.getStrLiteral("ctree"), $815$ = Factory.getStrLiteral(".idx"),
			$807$ = Factory.getStrLiteral("file.index.password"),
			$809$ = Factory.getStrLiteral("file.index.data_suffix"),
			$814$ = Factory.getStrLiteral("file.index.index_suffix"),
			$825$ = Factory.getStrLiteral("file.index.datacompress"),
			$828$ = Factory.getStrLiteral("file.index.transaction.logging"),
			$826$ = Factory.getStrLiteral("file.index.encrypt"),
			$832$ = Factory.getStrLiteral("file.index.keycompress.leading"),
			$833$ = Factory.getStrLiteral("file.index.keycompress.padding"),
			$811$ = Factory.getStrLiteral("file.index.datacompress.level"),
			$812$ = Factory.getStrLiteral("file.index.datacompress.type"),
			$813$ = Factory.getStrLiteral("file.index.datacompress.strategy"),
			$291$ = Factory.getStrLiteral("zlib"), $655$ = Factory.getStrLiteral("RLE"),
			$292$ = Factory.getStrLiteral("rle"), $656$ = Factory.getStrLiteral("zlib filtered"),
			$657$ = Factory.getStrLiteral("zlib Huffman"), $658$ = Factory.getStrLiteral("zlib RLE"),
			$659$ = Factory.getStrLiteral("zlib fixed"), $827$ = Factory.getStrLiteral("file.index.transaction"),
			$829$ = Factory.getStrLiteral("file.index.transaction.deferautocommit"),
			$830$ = Factory.getStrLiteral("file.index.bulkaddition"), $808$ = Factory.getStrLiteral("ADMIN"),
			$733$ = Factory.getStrLiteral("file.index.server"), $803$ = Factory.getStrLiteral("ctree.library"),
			$805$ = Factory.getStrLiteral("file.index.user"), $806$ = Factory.getStrLiteral("admin"),
			$288$ = Factory.getStrLiteral("no"), $287$ = Factory.getStrLiteral("yes, logging"),
			$286$ = Factory.getStrLiteral("yes"), $764$ = Factory.getStrLiteral("0"),
			$583$ = Factory.getStrLiteral("1"), $769$ = Factory.getStrLiteral("2"),
			$834$ = Factory.getStrLiteral("3"), $835$ = Factory.getStrLiteral("4");
	/**
	 * Reacts only when EVENT_TYPE equals 4. Any other event leaves the controls untouched.
	 */
	private final int CK_ADDBYTES_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_BYTES).getUsing(W_INCREASE, "NO_TABLE").endInquire();
			// The entry field is enabled only when the checkbox reads exactly 1. Every other value
			// disables it.
			if (W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(false).endModify();
			}
		}
		return nextProcedure_;
	}
	/**
	 * Same rule as CK_ADDBYTES_EVENTS, applied to the hook checkbox and its entry field.
	 */
	private final int CK_HOOK_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_HOOK).getUsing(W_HOOK, "NO_TABLE").endInquire();
			if (W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(false).endModify();
			}
		}
		return nextProcedure_;
	}
	private final int CK_TRACE_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_LOG).getUsing(W_TRACE, "NO_TABLE").endInquire();
			if (W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(true).endModify();
				// The browse button follows BROWSE_ENABLED rather than being forced on, so it can
				// stay disabled while trace is on.
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG).modifyEnabled(BROWSE_ENABLED).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(false).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG).modifyEnabled(false).endModify();
				// Turning trace off also clears the dump checkbox if dump was on, so dump is never
				// left checked without trace.
				if (W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyFrom($20$).endModify();
				}
			}
		}
		return nextProcedure_;
	}
	private final int CK_DUMP_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_DMP).getUsing(W_DUMP, "NO_TABLE").endInquire();
			// Mirror of CK_TRACE_EVENTS: checking dump while W_TRACE is 0 switches trace on.
			// W_TRACE holds whatever CK_TRACE_EVENTS last read, and is not refreshed here after
			// line 104.
			if (W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue
					&& W_TRACE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyFrom($22$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG).modifyEnabled(BROWSE_ENABLED).endModify();
			}
		}
		return nextProcedure_;
	}
	/**
	 * Each setting falls back to a fixed default when acceptFromEnv throws. EXCEPTION_OBJECT keeps
	 * only the last failure; earlier ones are overwritten.
	 */
	private final int GET_CTREE_CFG() throws GotoException {
		int nextProcedure_ = 0;
		try {
			CTREE_LIBRARY.set(Factory.acceptFromEnv($803$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			$293$.moveTo(CTREE_LIBRARY);
		}
		try {
			CTREE_SERVER.set(Factory.acceptFromEnv($733$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			// The count passed to cp (128 here, 32 for the fields below) is how many bytes of the
			// target are written from the default.
			Factory.cp($804$.getMemory(), CTREE_SERVER.getMemory(), 0, 128);
		}
		try {
			CTREE_USER.set(Factory.acceptFromEnv($805$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($806$.getMemory(), CTREE_USER.getMemory(), 0, 32);
		}
		try {
			CTREE_PASSWD.set(Factory.acceptFromEnv($807$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($808$.getMemory(), CTREE_PASSWD.getMemory(), 0, 32);
		}
		try {
			CTREE_DATEXT.set(Factory.acceptFromEnv($809$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($810$.getMemory(), CTREE_DATEXT.getMemory(), 0, 32);
		}
		try {
			COMPR_LEVEL.set(Factory.acceptFromEnv($811$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			COMPR_LEVEL.setZero();
		}
		try {
			COMPR_TYPE.set(Factory.acceptFromEnv($812$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			$292$.moveTo(COMPR_TYPE);
		}
		try {
			COMPR_TYPE9.set(Factory.acceptFromEnv($813$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			COMPR_TYPE9.setZero();
		}
		// Maps the numeric strategy 0..4 to a display label. Only strategy 0 looks at COMPR_TYPE:
		// "rle" gives "RLE", anything else gives "zlib". For example, strategy 2 gives "zlib
		// Huffman" whatever COMPR_TYPE is. Values outside 0..4 leave COMPR_TYPEX as it was.
		switch (COMPR_TYPE9.toint()) {
			case 0:
				if (COMPR_TYPE.compareTo($292$) == 0) {
					$655$.moveTo(COMPR_TYPEX);
				} else {
					$291$.moveTo(COMPR_TYPEX);
				}
				break;
			case 1:
				$656$.moveTo(COMPR_TYPEX);
				break;
			case 2:
				$657$.moveTo(COMPR_TYPEX);
				break;
			case 3:
				$658$.moveTo(COMPR_TYPEX);
				break;
			case 4:
				$659$.moveTo(COMPR_TYPEX);
				break;
			default:
				break;
		}
		try {
			CTREE_IDXEXT.set(Factory.acceptFromEnv($814$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($815$.getMemory(), CTREE_IDXEXT.getMemory(), 0, 32);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.datacompress", false)) {
			CTREE_DATCMP.set(1L);
		} else {
			CTREE_DATCMP.setZero();
		}
		// The general keycompress flag sets or clears both leading and padding. The two specific
		// properties below can only turn a flag on, so they must run after this block.
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress", false)) {
			CTREE_IDXCMPL.set(1L);
			CTREE_IDXCMPP.set(1L);
		} else {
			CTREE_IDXCMPL.setZero();
			CTREE_IDXCMPP.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.leading", false)) {
			CTREE_IDXCMPL.set(1L);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.padding", false)) {
			CTREE_IDXCMPP.set(1L);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.encryption", false)) {
			CTREE_ENCRYP.set(1L);
		} else {
			CTREE_ENCRYP.setZero();
		}
		// Transaction defaults to on when the property is absent. The result is stored as one of
		// three texts, which SET_CTREE_CFG matches exactly.
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction", true)) {
			if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction.logging", false)) {
				$287$.moveTo(CTREE_TRANS);
			} else {
				$286$.moveTo(CTREE_TRANS);
			}
		} else {
			$288$.moveTo(CTREE_TRANS);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.bulkaddition", false)) {
			CTREE_BULKAD.set(1L);
		} else {
			CTREE_BULKAD.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.sqlserver.iss", false)) {
			ISS_VISIBLE.set(1L);
		} else {
			ISS_VISIBLE.setZero();
		}
		return nextProcedure_;
	}
	private final int SET_CTREE_CFG() throws GotoException {
		int nextProcedure_ = 0;
		// CTR_LIBRARY 2 selects "ctreestd". Every other value selects "ctree", whatever
		// GET_CTREE_CFG read.
		if (CTR_LIBRARY.tolong() == $23$.theValue.lnUnscValue) {
			$294$.moveTo(CTREE_LIBRARY);
		} else {
			$293$.moveTo(CTREE_LIBRARY);
		}
		Factory.setEnv(new String[] { $803$.toString() }, new String[] { CTREE_LIBRARY.toString() });
		Factory.setEnv(new String[] { $733$.toString() }, new String[] { CTREE_SERVER.toString() });
		Factory.setEnv(new String[] { $805$.toString() }, new String[] { CTREE_USER.toString() });
		Factory.setEnv(new String[] { $807$.toString() }, new String[] { CTREE_PASSWD.toString() });
		Factory.setEnv(new String[] { $809$.toString() }, new String[] { CTREE_DATEXT.toString() });
		Factory.setEnv(new String[] { $814$.toString() }, new String[] { CTREE_IDXEXT.toString() });
		Factory.setEnv(new String[] { $825$.toString() }, new String[] { CTREE_DATCMP.toString() });
		Factory.setEnv(new String[] { $826$.toString() }, new String[] { CTREE_ENCRYP.toString() });
		// The transaction text expands to three settings (transaction, logging, deferautocommit):
		// "yes" gives 1,0,1, "yes, logging" gives 1,1,1, "no" gives 0,0,0. Any other text writes
		// none of them.
		if (CTREE_TRANS.compareTo($286$) == 0) {
			Factory.setEnv(new String[] { $827$.toString() }, new String[] { $583$.toString() });
			Factory.setEnv(new String[] { $828$.toString() }, new String[] { $764$.toString() });
			Factory.setEnv(new String[] { $829$.toString() }, new String[] { $583$.toString() });
		} else if (CTREE_TRANS.compareTo($287$) == 0) {
			Factory.setEnv(new String[] { $827$.toString() }, new String[] { $583$.toString() });
			Factory.setEnv(new String[] { $828$.toString() }, new String[] { $583$.toString() });
			Factory.setEnv(new String[] { $829$.toString() }, new String[] { $583$.toString() });
		} else if (CTREE_TRANS.compareTo($288$) == 0) {
			Factory.setEnv(new String[] { $827$.toString() }, new String[] { $764$.toString() });
			Factory.setEnv(new String[] { $828$.toString() }, new String[] { $764$.toString() });
			Factory.setEnv(new String[] { $829$.toString() }, new String[] { $764$.toString() });
		}
		Factory.setEnv(new String[] { $830$.toString() }, new String[] { CTREE_BULKAD.toString() });
		// Both key flags on are written as one setting. A single flag writes only its own setting.
		// Flags that are off write nothing, so any value already in the environment stays.
		if (CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue
				&& CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $831$.toString() }, new String[] { $583$.toString() });
		} else {
			if (CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $832$.toString() }, new String[] { $583$.toString() });
			}
			if (CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $833$.toString() }, new String[] { $583$.toString() });
			}
		}
		// Level, type and strategy are written only when data compression is on. This reverses the
		// mapping in GET_CTREE_CFG: "RLE" gives type rle with strategy 0, and every other label
		// gives type zlib with strategy 0..4 in label order.
		if (CTREE_DATCMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $811$.toString() }, new String[] { COMPR_LEVEL.toString() });
			if (COMPR_TYPEX.compareTo($655$) == 0) {
				Factory.setEnv(new String[] { $812$.toString() }, new String[] { $292$.toString() });
				Factory.setEnv(new String[] { $813$.toString() }, new String[] { $764$.toString() });
			} else {
				Factory.setEnv(new String[] { $812$.toString() }, new String[] { $291$.toString() });
				if (COMPR_TYPEX.compareTo($291$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $764$.toString() });
				} else if (COMPR_TYPEX.compareTo($656$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $583$.toString() });
				} else if (COMPR_TYPEX.compareTo($657$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $769$.toString() });
				} else if (COMPR_TYPEX.compareTo($658$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $834$.toString() });
				} else if (COMPR_TYPEX.compareTo($659$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $835$.toString() });
				}
			}
		}
		return nextProcedure_;
	}
	/**
	 * Copies the working fields to the *_DATA fields. The strategy is saved as its label text
	 * (COMPR_TYPEX), not as the number.
	 */
	private final int SAVE_CTREE_CFG() throws GotoException {
		int nextProcedure_ = 0;
		CTREE_LIBRARY.moveTo(CTREE_LIBRARY_DATA);
		CTREE_SERVER.moveTo(CTREE_SERVER_DATA);
		CTREE_USER.moveTo(CTREE_USER_DATA);
		CTREE_PASSWD.moveTo(CTREE_PWD_DATA);
		CTREE_DATEXT.moveTo(CTREE_DAT_EXT_DATA);
		CTREE_IDXEXT.moveTo(CTREE_IDX_EXT_DATA);
		CTREE_DATCMP.moveTo(CTREE_DAT_COMPRESSION_DATA);
		CTREE_IDXCMPL.moveTo(CTREE_IDX_L_COMPRESSION_DATA);
		CTREE_IDXCMPP.moveTo(CTREE_IDX_P_COMPRESSION_DATA);
		CTREE_ENCRYP.moveTo(CTREE_ENCRYPTION_DATA);
		CTREE_TRANS.moveTo(CTREE_TRANSACTION_DATA);
		CTREE_BULKAD.moveTo(CTREE_BULK_ADDITION_DATA);
		COMPR_LEVEL.moveTo(ATTR_LEVEL);
		COMPR_TYPEX.moveTo(ATTR_STRATEGY);
		return nextProcedure_;
	}
	/**
	 * Each DCI_GETENV call overwrites RETURN_CODE, so only the last call's code survives. A
	 * CallOverflowException is not handled here and propagates wrapped in WrapperException.
	 */
	private final int GET_DCI_CFG() throws GotoException {
		int nextProcedure_ = 0;
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $751$.byVal(), DCI_DATABASE.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $754$.byVal(), DCI_USER.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// When the first 32 bytes of DCI_USER match $260$, the user is replaced by $836$.
		if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) == 0) {
			Factory.cp($836$.getMemory(), DCI_USER.getMemory(), 0, 32);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $755$.byVal(), DCI_PWD.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $837$.byVal(), DCI_MAPPING.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $838$.byVal(), EFD_DIR.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// When the first 256 bytes of EFD_DIR match $260$, EFD_DIR is read again from the $839$
		// variable.
		if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			try {
				RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $839$.byVal(), EFD_DIR.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $840$.byVal(), DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// DCI_NUMVAL is reused for both numeric reads, so each value must be converted out before
		// the next call overwrites it.
		DCI_NUMVAL.moveConv(DCI_DIRLEVEL);
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $841$.byVal(), DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		DCI_NUMVAL.moveConv(DCI_CC);
		return nextProcedure_;
	}
}
