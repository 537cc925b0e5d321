package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {

	private Throwable EXCEPTION_OBJECT;
	private NumericVar EVENT_TYPE;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	private NumericVar ISS_VISIBLE;
	private NumericVar W_TRACE;
	private NumericVar W_DUMP;
	private NumericVar W_INCREASE;
	private NumericVar W_HOOK;
	private PicX CTREE_SERVER;
	private PicX CTREE_USER;
	private PicX CTREE_PASSWD;
	private PicX CTREE_DATEXT;
	private PicX CTREE_IDXEXT;
	private NumericVar CTREE_DATCMP;
	private NumericVar CTREE_IDXCMPL;
	private NumericVar CTREE_IDXCMPP;
	private NumericVar CTREE_ENCRYP;
	private PicX CTREE_TRANS;
	private NumericVar CTREE_BULKAD;
	private PicX COMPR_TYPE;
	private PicX COMPR_TYPEX;
	private NumericVar COMPR_TYPE9;
	private NumericVar COMPR_LEVEL;
	private PicX CTREE_LIBRARY;
	private NumericVar CTR_LIBRARY;
	private NumericVar BROWSE_ENABLED;
	private PicX CTREE_LIBRARY_DATA;
	private BaseGUIControl CK_BYTES;
	private BaseGUIControl EF_BYTES;
	private BaseGUIControl CK_HOOK;
	private BaseGUIControl EF_HOOK;
	private BaseGUIControl CK_LOG;
	private BaseGUIControl EF_LOG;
	private BaseGUIControl PB_LOG;
	private BaseGUIControl CK_DMP;

	final static PicX $828$ = Factory.getStrLiteral("ADMIN");
	final static PicX $829$ = Factory
			.getStrLiteral("file.index.data_suffix");
	final static NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar $22$ = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar $24$ = Factory.getNumLiteral(4L, 1, 0, false);
	final static PicX $320$ = Factory.getStrLiteral("ctreestd");
	final static PicX $826$ = Factory.getStrLiteral("admin");
	final static PicX $830$ = Factory.getStrLiteral(".dat");
	final static PicX $848$ = Factory
			.getStrLiteral("file.index.transaction.logging");
	final static PicX $853$ = Factory
			.getStrLiteral("file.index.keycompress.padding");
	final static PicX $845$ = Factory
			.getStrLiteral("file.index.datacompress");
	final static PicX $318$ = Factory.getStrLiteral("rle");
	final static PicX $833$ = Factory
			.getStrLiteral("file.index.datacompress.strategy");
	final static PicX $849$ = Factory
			.getStrLiteral("file.index.transaction.deferautocommit");
	final static PicX $680$ = Factory
			.getStrLiteral("zlib filtered");
	final static PicX $834$ = Factory
			.getStrLiteral("file.index.index_suffix");
	final static PicX $679$ = Factory.getStrLiteral("RLE");
	final static PicX $682$ = Factory.getStrLiteral("zlib RLE");
	final static PicX $683$ = Factory.getStrLiteral("zlib fixed");
	final static PicX $827$ = Factory
			.getStrLiteral("file.index.password");
	final static PicX $783$ = Factory.getStrLiteral("0");
	final static PicX $788$ = Factory.getStrLiteral("1");
	final static PicX $681$ = Factory
			.getStrLiteral("zlib Huffman");
	final static PicX $789$ = Factory.getStrLiteral("2");
	final static PicX $847$ = Factory
			.getStrLiteral("file.index.transaction");
	final static PicX $850$ = Factory
			.getStrLiteral("file.index.bulkaddition");
	final static PicX $832$ = Factory
			.getStrLiteral("file.index.datacompress.type");
	final static PicX $854$ = Factory.getStrLiteral("3");
	final static PicX $831$ = Factory
			.getStrLiteral("file.index.datacompress.level");
	final static PicX $855$ = Factory.getStrLiteral("4");
	final static PicX $317$ = Factory.getStrLiteral("zlib");
	final static PicX $753$ = Factory.getStrLiteral("file.index.server");
	final static PicX $319$ = Factory.getStrLiteral("ctree");
	final static PicX $824$ = Factory.getStrLiteral("FAIRCOMS");
	final static PicX $846$ = Factory
			.getStrLiteral("file.index.encrypt");
	final static PicX $852$ = Factory
			.getStrLiteral("file.index.keycompress.leading");
	final static PicX $314$ = Factory.getStrLiteral("no");
	final static PicX $312$ = Factory.getStrLiteral("yes");
	final static PicX $823$ = Factory.getStrLiteral("ctree.library");
	final static PicX $313$ = Factory
			.getStrLiteral("yes, logging");
	final static PicX $825$ = Factory.getStrLiteral("file.index.user");
	final static PicX $835$ = Factory.getStrLiteral(".idx");

	private final int CK_ADDBYTES_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_BYTES)
					.getUsing(W_INCREASE, "NO_TABLE").endInquire();
			if (W_INCREASE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
						.modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
						.modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int CK_HOOK_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_HOOK)
					.getUsing(W_HOOK, "NO_TABLE").endInquire();
			if (W_HOOK.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
						.modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
						.modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int CK_TRACE_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_LOG)
					.getUsing(W_TRACE, "NO_TABLE").endInquire();
			if (W_TRACE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
						.modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
						.modifyEnabled(BROWSE_ENABLED).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
						.modifyEnabled(false).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
						.modifyEnabled(false).endModify();
				if (W_DUMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(CK_DMP)
							.modifyFrom($19$).endModify();
				}
			}
		}
		return 0;
	}

	private final int CK_DUMP_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_DMP)
					.getUsing(W_DUMP, "NO_TABLE").endInquire();
			if (W_DUMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue
					&& W_TRACE.theValue.lnUnscValue == $19$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(CK_LOG)
						.modifyFrom($21$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
						.modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
						.modifyEnabled(BROWSE_ENABLED).endModify();
			}
		}
		return 0;
	}

	private final int GET_CTREE_CFG() throws GotoException {
		try {
			CTREE_LIBRARY.set(Factory.acceptFromEnv($823$.toString(),
					true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$319$.moveTo(CTREE_LIBRARY);
		}
		try {
			CTREE_SERVER.set(Factory.acceptFromEnv($753$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($824$.getMemory(), CTREE_SERVER.getMemory(), 0,
					128);
		}
		try {
			CTREE_USER.set(Factory.acceptFromEnv($825$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($826$.getMemory(), CTREE_USER.getMemory(), 0, 32);
		}
		try {
			CTREE_PASSWD
					.set(Factory.acceptFromEnv($827$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($828$.getMemory(), CTREE_PASSWD.getMemory(), 0,
					32);
		}
		try {
			CTREE_DATEXT.set(Factory.acceptFromEnv($829$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($830$.getMemory(), CTREE_DATEXT.getMemory(), 0,
					32);
		}
		try {
			COMPR_LEVEL.set(Factory.acceptFromEnv($831$.toString(),
					true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			COMPR_LEVEL.setZero();
		}
		try {
			COMPR_TYPE.set(Factory
					.acceptFromEnv($832$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$318$.moveTo(COMPR_TYPE);
		}
		try {
			COMPR_TYPE9.set(Factory.acceptFromEnv($833$
					.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			COMPR_TYPE9.setZero();
		}
		// map the compression strategy number to its display name
		switch (COMPR_TYPE9.toint()) {
		case 0:
			if (COMPR_TYPE.compareTo($318$) == 0) {
				$679$.moveTo(COMPR_TYPEX);
			} else {
				$317$.moveTo(COMPR_TYPEX);
			}
			break;
		case 1:
			$680$.moveTo(COMPR_TYPEX);
			break;
		case 2:
			$681$.moveTo(COMPR_TYPEX);
			break;
		case 3:
			$682$.moveTo(COMPR_TYPEX);
			break;
		case 4:
			$683$.moveTo(COMPR_TYPEX);
			break;
		}
		try {
			CTREE_IDXEXT.set(Factory.acceptFromEnv($834$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($835$.getMemory(), CTREE_IDXEXT.getMemory(), 0,
					32);
		}

		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.datacompress", false)) {
			CTREE_DATCMP.set(1L);
		} else {
			CTREE_DATCMP.setZero();
		}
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
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction", true)) {
			if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction.logging", false)) {
				$313$.moveTo(CTREE_TRANS);
			} else {
				$312$.moveTo(CTREE_TRANS);
			}
		} else {
			$314$.moveTo(CTREE_TRANS);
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
		return 0;
	}

	private final int SET_CTREE_CFG() throws GotoException {
		if (CTR_LIBRARY.tolong() == $22$.theValue.lnUnscValue) {
			$320$.moveTo(CTREE_LIBRARY);
		} else {
			$319$.moveTo(CTREE_LIBRARY);
		}
		Factory.setEnv(new String[] { $823$.toString() },
				new String[] { CTREE_LIBRARY.toString() });
		Factory.setEnv(new String[] { $753$.toString() },
				new String[] { CTREE_SERVER.toString() });
		Factory.setEnv(new String[] { $825$.toString() },
				new String[] { CTREE_USER.toString() });
		Factory.setEnv(new String[] { $827$.toString() },
				new String[] { CTREE_PASSWD.toString() });
		Factory.setEnv(new String[] { $829$.toString() },
				new String[] { CTREE_DATEXT.toString() });
		Factory.setEnv(new String[] { $834$.toString() },
				new String[] { CTREE_IDXEXT.toString() });
		Factory.setEnv(new String[] { $845$.toString() },
				new String[] { CTREE_DATCMP.toString() });
		Factory.setEnv(new String[] { $846$.toString() },
				new String[] { CTREE_ENCRYP.toString() });
		if (CTREE_TRANS.compareTo($312$) == 0) {
			Factory.setEnv(new String[] { $847$.toString() },
					new String[] { $788$.toString() });
			Factory.setEnv(new String[] { $848$.toString() },
					new String[] { $783$.toString() });
			Factory.setEnv(new String[] { $849$.toString() },
					new String[] { $788$.toString() });
		} else if (CTREE_TRANS.compareTo($313$) == 0) {
			Factory.setEnv(new String[] { $847$.toString() },
					new String[] { $788$.toString() });
			Factory.setEnv(new String[] { $848$.toString() },
					new String[] { $788$.toString() });
			Factory.setEnv(new String[] { $849$.toString() },
					new String[] { $788$.toString() });
		} else if (CTREE_TRANS.compareTo($314$) == 0) {
			Factory.setEnv(new String[] { $847$.toString() },
					new String[] { $783$.toString() });
			Factory.setEnv(new String[] { $848$.toString() },
					new String[] { $783$.toString() });
			Factory.setEnv(new String[] { $849$.toString() },
					new String[] { $783$.toString() });
		}
		Factory.setEnv(new String[] { $850$.toString() },
				new String[] { CTREE_BULKAD.toString() });
		if (CTREE_IDXCMPL.theValue.lnUnscValue == $21$.theValue.lnUnscValue
				&& CTREE_IDXCMPP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $851$.toString() },
					new String[] { $788$.toString() });
		} else {
			if (CTREE_IDXCMPL.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $852$.toString() },
						new String[] { $788$.toString() });
			}
			if (CTREE_IDXCMPP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $853$.toString() },
						new String[] { $788$.toString() });
			}
		}
		if (CTREE_DATCMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $831$.toString() },
					new String[] { COMPR_LEVEL.toString() });
			if (COMPR_TYPEX.compareTo($679$) == 0) {
				Factory.setEnv(new String[] { $832$.toString() },
						new String[] { $318$.toString() });
				Factory.setEnv(new String[] { $833$.toString() },
						new String[] { $783$.toString() });
			} else {
				Factory.setEnv(new String[] { $832$.toString() },
						new String[] { $317$.toString() });
				if (COMPR_TYPEX.compareTo($317$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $783$.toString() });
				} else if (COMPR_TYPEX.compareTo($680$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $788$.toString() });
				} else if (COMPR_TYPEX.compareTo($681$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $789$
							.toString() });
				} else if (COMPR_TYPEX.compareTo($682$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $854$
							.toString() });
				} else if (COMPR_TYPEX.compareTo($683$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $855$
							.toString() });
				}
			}
		}
		return 0;
	}

	private final int SAVE_CTREE_CFG() throws GotoException {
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
		return 0;
	}

	private final int GET_DCI_CFG() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $770$.byVal(),
							DCI_DATABASE.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $773$.byVal(), DCI_USER.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $286$.getMemory(), 0, $286$
				.length()) == 0) {
			Factory.cp($856$.getMemory(), DCI_USER.getMemory(), 0, 32);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $774$.byVal(), DCI_PWD.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $857$.byVal(),
							DCI_MAPPING.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $858$.byVal(), EFD_DIR.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$
				.length()) == 0) {
			try {
				RETURN_CODE.set(Factory.call("DCI_GETENV", null,
						new Object[] { $859$.byVal(),
								EFD_DIR.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $860$.byVal(),
							DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		DCI_NUMVAL.moveConv(DCI_DIRLEVEL);
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $861$.byVal(),
							DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		DCI_NUMVAL.moveConv(DCI_CC);
		return 0;
	}

}
