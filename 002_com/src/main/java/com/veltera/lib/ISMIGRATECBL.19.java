package com.veltera.lib;

/**
 * A dialog program that reads, edits, applies and saves index-file and DCI settings. Each
 * paragraph method returns 0.
 */
public class ISMIGRATECBL implements com.veltera.rts.IsInitial, com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass {
	private java.lang.Throwable EXCEPTION_OBJECT;
	private com.veltera.types.NumericVar EVENT_TYPE;
	private com.veltera.rts.RuntimeImpl OBJ_RUNTIMEIMPL;
	private com.veltera.types.NumericVar ISS_VISIBLE;
	private com.veltera.types.NumericVar W_TRACE;
	private com.veltera.types.NumericVar W_DUMP;
	private com.veltera.types.NumericVar W_INCREASE;
	private com.veltera.types.NumericVar W_HOOK;
	private com.veltera.types.PicX CTREE_SERVER;
	private com.veltera.types.PicX CTREE_USER;
	private com.veltera.types.PicX CTREE_PASSWD;
	private com.veltera.types.PicX CTREE_DATEXT;
	private com.veltera.types.PicX CTREE_IDXEXT;
	private com.veltera.types.NumericVar CTREE_DATCMP;
	private com.veltera.types.NumericVar CTREE_IDXCMPL;
	private com.veltera.types.NumericVar CTREE_IDXCMPP;
	private com.veltera.types.NumericVar CTREE_ENCRYP;
	private com.veltera.types.PicX CTREE_TRANS;
	private com.veltera.types.NumericVar CTREE_BULKAD;
	private com.veltera.types.PicX COMPR_TYPE;
	private com.veltera.types.PicX COMPR_TYPEX;
	private com.veltera.types.NumericVar COMPR_TYPE9;
	private com.veltera.types.NumericVar COMPR_LEVEL;
	private com.veltera.types.PicX CTREE_LIBRARY;
	private com.veltera.types.NumericVar CTR_LIBRARY;
	private com.veltera.types.NumericVar BROWSE_ENABLED;
	private com.veltera.types.PicX CTREE_LIBRARY_DATA;
	private com.veltera.gui.server.BaseGUIControl CK_BYTES;
	private com.veltera.gui.server.BaseGUIControl EF_BYTES;
	private com.veltera.gui.server.BaseGUIControl CK_HOOK;
	private com.veltera.gui.server.BaseGUIControl EF_HOOK;
	private com.veltera.gui.server.BaseGUIControl CK_LOG;
	private com.veltera.gui.server.BaseGUIControl EF_LOG;
	private com.veltera.gui.server.BaseGUIControl PB_LOG;
	private com.veltera.gui.server.BaseGUIControl CK_DMP;
	static final com.veltera.types.PicX $808$ = com.veltera.rts.Factory.getStrLiteral("ADMIN");
	static final com.veltera.types.PicX $809$ = com.veltera.rts.Factory.getStrLiteral("file.index.data_suffix");
	static final com.veltera.types.NumericVar $20$ = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.NumericVar $22$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
	static final com.veltera.types.NumericVar $23$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
	static final com.veltera.types.NumericVar $25$ = com.veltera.rts.Factory.getNumLiteral(4L,1,0,false);
	static final com.veltera.types.PicX $294$ = com.veltera.rts.Factory.getStrLiteral("ctreestd");
	static final com.veltera.types.PicX $806$ = com.veltera.rts.Factory.getStrLiteral("admin");
	static final com.veltera.types.PicX $810$ = com.veltera.rts.Factory.getStrLiteral(".dat");
	static final com.veltera.types.PicX $828$ = com.veltera.rts.Factory.getStrLiteral("file.index.transaction.logging");
	static final com.veltera.types.PicX $833$ = com.veltera.rts.Factory.getStrLiteral("file.index.keycompress.padding");
	static final com.veltera.types.PicX $825$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress");
	static final com.veltera.types.PicX $292$ = com.veltera.rts.Factory.getStrLiteral("rle");
	static final com.veltera.types.PicX $813$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress.strategy");
	static final com.veltera.types.PicX $829$ = com.veltera.rts.Factory.getStrLiteral("file.index.transaction.deferautocommit");
	static final com.veltera.types.PicX $656$ = com.veltera.rts.Factory.getStrLiteral("zlib filtered");
	static final com.veltera.types.PicX $814$ = com.veltera.rts.Factory.getStrLiteral("file.index.index_suffix");
	static final com.veltera.types.PicX $655$ = com.veltera.rts.Factory.getStrLiteral("RLE");
	static final com.veltera.types.PicX $658$ = com.veltera.rts.Factory.getStrLiteral("zlib RLE");
	static final com.veltera.types.PicX $659$ = com.veltera.rts.Factory.getStrLiteral("zlib fixed");
	static final com.veltera.types.PicX $807$ = com.veltera.rts.Factory.getStrLiteral("file.index.password");
	static final com.veltera.types.PicX $764$ = com.veltera.rts.Factory.getStrLiteral("0");
	static final com.veltera.types.PicX $583$ = com.veltera.rts.Factory.getStrLiteral("1");
	static final com.veltera.types.PicX $657$ = com.veltera.rts.Factory.getStrLiteral("zlib Huffman");
	static final com.veltera.types.PicX $769$ = com.veltera.rts.Factory.getStrLiteral("2");
	static final com.veltera.types.PicX $827$ = com.veltera.rts.Factory.getStrLiteral("file.index.transaction");
	static final com.veltera.types.PicX $830$ = com.veltera.rts.Factory.getStrLiteral("file.index.bulkaddition");
	static final com.veltera.types.PicX $812$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress.type");
	static final com.veltera.types.PicX $834$ = com.veltera.rts.Factory.getStrLiteral("3");
	static final com.veltera.types.PicX $811$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress.level");
	static final com.veltera.types.PicX $835$ = com.veltera.rts.Factory.getStrLiteral("4");
	static final com.veltera.types.PicX $291$ = com.veltera.rts.Factory.getStrLiteral("zlib");
	static final com.veltera.types.PicX $733$ = com.veltera.rts.Factory.getStrLiteral("file.index.server");
	static final com.veltera.types.PicX $293$ = com.veltera.rts.Factory.getStrLiteral("ctree");
	static final com.veltera.types.PicX $804$ = com.veltera.rts.Factory.getStrLiteral("FAIRCOMS");
	static final com.veltera.types.PicX $826$ = com.veltera.rts.Factory.getStrLiteral("file.index.encrypt");
	static final com.veltera.types.PicX $832$ = com.veltera.rts.Factory.getStrLiteral("file.index.keycompress.leading");
	static final com.veltera.types.PicX $288$ = com.veltera.rts.Factory.getStrLiteral("no");
	static final com.veltera.types.PicX $286$ = com.veltera.rts.Factory.getStrLiteral("yes");
	static final com.veltera.types.PicX $803$ = com.veltera.rts.Factory.getStrLiteral("ctree.library");
	static final com.veltera.types.PicX $287$ = com.veltera.rts.Factory.getStrLiteral("yes, logging");
	static final com.veltera.types.PicX $805$ = com.veltera.rts.Factory.getStrLiteral("file.index.user");
	static final com.veltera.types.PicX $815$ = com.veltera.rts.Factory.getStrLiteral(".idx");
 	private final int CK_ADDBYTES_EVENTS() throws com.veltera.rts.GotoException {
			
				// Only an event type of 4 is handled. Any other event returns 0 and changes
				// nothing.
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_BYTES)
						.getUsing(W_INCREASE,"NO_TABLE")
					.endInquire();
					if(W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
							.modifyEnabled(true)
						.endModify();
					}else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
							.modifyEnabled(false)
						.endModify();
					}
				}
				return 0;
			}
 
 	private final int CK_HOOK_EVENTS() throws com.veltera.rts.GotoException {
			
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_HOOK)
						.getUsing(W_HOOK,"NO_TABLE")
					.endInquire();
					if(W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
							.modifyEnabled(true)
						.endModify();
					}else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
							.modifyEnabled(false)
						.endModify();
					}
				}
				return 0;
			}
 
 	private final int CK_TRACE_EVENTS() throws com.veltera.rts.GotoException {
			
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_LOG)
						.getUsing(W_TRACE,"NO_TABLE")
					.endInquire();
					if(W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
							.modifyEnabled(true)
						.endModify();
						// The browse button follows BROWSE_ENABLED instead of simply being
						// enabled, so it can stay disabled while the log field is enabled.
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
							.modifyEnabled(BROWSE_ENABLED)
						.endModify();
					}else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
							.modifyEnabled(false)
						.endModify();
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
							.modifyEnabled(false)
						.endModify();
						// Turning trace off also clears the dump checkbox, so dump is never left
						// on without trace. Only the control is cleared; W_DUMP itself is not
						// changed here.
						if(W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
							com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(CK_DMP)
								.modifyFrom($20$)
							.endModify();
						}
					}
				}
				return 0;
			}
 
 	private final int CK_DUMP_EVENTS() throws com.veltera.rts.GotoException {
			
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_DMP)
						.getUsing(W_DUMP,"NO_TABLE")
					.endInquire();
					// Turning dump on while trace is off also checks trace and enables its log
					// controls. This keeps the rule that dump requires trace.
					if(W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue 
					&& W_TRACE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(CK_LOG)
							.modifyFrom($22$)
						.endModify();
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
							.modifyEnabled(true)
						.endModify();
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
							.modifyEnabled(BROWSE_ENABLED)
						.endModify();
					}
				}
				return 0;
			}
 
 	/**
 	 * Loads the current settings from the environment and runtime properties into the working
 	 * fields that the dialog shows. Run it before SET_CTREE_CFG or SAVE_CTREE_CFG, because both
 	 * read these fields.
 	 */
 	private final int GET_CTREE_CFG() throws com.veltera.rts.GotoException {
			
				// Each environment lookup throws AcceptException when the entry cannot be read,
				// and a fixed default is then used. EXCEPTION_OBJECT only keeps the last failure.
				try {
				CTREE_LIBRARY.set(com.veltera.rts.Factory.acceptFromEnv($803$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				$293$.moveTo(CTREE_LIBRARY);
				}
				try {
				CTREE_SERVER.set(com.veltera.rts.Factory.acceptFromEnv($733$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				// The default is copied as raw bytes into the first 128 bytes of the field. The
				// user, password and suffix defaults below copy 32 bytes in the same way.
				com.veltera.rts.Factory.cp($804$.getMemory(),CTREE_SERVER.getMemory(),0,128);
				}
				try {
				CTREE_USER.set(com.veltera.rts.Factory.acceptFromEnv($805$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($806$.getMemory(),CTREE_USER.getMemory(),0,32);
				}
				try {
				CTREE_PASSWD.set(com.veltera.rts.Factory.acceptFromEnv($807$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($808$.getMemory(),CTREE_PASSWD.getMemory(),0,32);
				}
				try {
				CTREE_DATEXT.set(com.veltera.rts.Factory.acceptFromEnv($809$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($810$.getMemory(),CTREE_DATEXT.getMemory(),0,32);
				}
				try {
				COMPR_LEVEL.set(com.veltera.rts.Factory.acceptFromEnv($811$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				COMPR_LEVEL.setZero();
				}
				try {
				COMPR_TYPE.set(com.veltera.rts.Factory.acceptFromEnv($812$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				$292$.moveTo(COMPR_TYPE);
				}
				try {
				COMPR_TYPE9.set(com.veltera.rts.Factory.acceptFromEnv($813$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				COMPR_TYPE9.setZero();
				}
				// Derives the strategy label from the numeric strategy and the type name. Strategy
				// 0 with type "rle" gives "RLE", and strategy 0 with any other type gives "zlib".
				// Strategies 1 to 4 give the matching "zlib ..." label whatever the type is; for
				// example, 2 gives "zlib Huffman". Any other number leaves COMPR_TYPEX as it was.
				switch(COMPR_TYPE9.toint()) {
				case 0:{
				if(COMPR_TYPE.compareTo($292$)==0){
				$655$.moveTo(COMPR_TYPEX);
				}else {
				$291$.moveTo(COMPR_TYPEX);
				}
				break;
				}
				case 1:{
				$656$.moveTo(COMPR_TYPEX);
				break;
				}
				case 2:{
				$657$.moveTo(COMPR_TYPEX);
				break;
				}
				case 3:{
				$658$.moveTo(COMPR_TYPEX);
				break;
				}
				case 4:{
				$659$.moveTo(COMPR_TYPEX);
				break;
				}
				}
				try {
				CTREE_IDXEXT.set(com.veltera.rts.Factory.acceptFromEnv($814$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($815$.getMemory(),CTREE_IDXEXT.getMemory(),0,32);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.datacompress",false)) {
					CTREE_DATCMP.set(1L);
				}else {
					CTREE_DATCMP.setZero();
				}
				// The general keycompress property sets both flags at once. The leading and
				// padding properties that follow can only switch a flag on, so they must come
				// after this block or they would be overwritten.
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress",false)) {
					CTREE_IDXCMPL.set(1L);
						CTREE_IDXCMPP.set(1L);
					
				}else {
					CTREE_IDXCMPL.setZero();
					CTREE_IDXCMPP.setZero();
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.leading",false)) {
					CTREE_IDXCMPL.set(1L);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.padding",false)) {
					CTREE_IDXCMPP.set(1L);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.encryption",false)) {
					CTREE_ENCRYP.set(1L);
				}else {
					CTREE_ENCRYP.setZero();
				}
				// Transactions default to on when the property is absent, unlike the other flags,
				// which default to off. Logging only matters while transactions are on.
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction",true)) {
					if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction.logging",false)) {
						$287$.moveTo(CTREE_TRANS);
					}else {
						$286$.moveTo(CTREE_TRANS);
					}
				}else {
					$288$.moveTo(CTREE_TRANS);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.bulkaddition",false)) {
					CTREE_BULKAD.set(1L);
				}else {
					CTREE_BULKAD.setZero();
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.sqlserver.iss",false)) {
					ISS_VISIBLE.set(1L);
				}else {
					ISS_VISIBLE.setZero();
				}
				return 0;
			}
 
 	/**
 	 * Writes the working fields back to the environment. Strings and 0/1 flags are written as
 	 * their text form.
 	 */
 	private final int SET_CTREE_CFG() throws com.veltera.rts.GotoException {
			
				// The library name is rebuilt from the CTR_LIBRARY choice: 2 selects "ctreestd"
				// and any other value selects "ctree". The value read in GET_CTREE_CFG is not
				// written back as it was.
				if(CTR_LIBRARY.tolong() == $23$.theValue.lnUnscValue) {
					$294$.moveTo(CTREE_LIBRARY);
				}else {
					$293$.moveTo(CTREE_LIBRARY);
				}
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$803$.toString()},new java.lang.String[]{CTREE_LIBRARY.toString()});
			
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$733$.toString()},new java.lang.String[]{CTREE_SERVER.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$805$.toString()},new java.lang.String[]{CTREE_USER.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$807$.toString()},new java.lang.String[]{CTREE_PASSWD.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$809$.toString()},new java.lang.String[]{CTREE_DATEXT.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$814$.toString()},new java.lang.String[]{CTREE_IDXEXT.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$825$.toString()},new java.lang.String[]{CTREE_DATCMP.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$826$.toString()},new java.lang.String[]{CTREE_ENCRYP.toString()});
				// Each transaction label sets three properties to "1" or "0": yes gives 1,0,1,
				// "yes, logging" gives 1,1,1, and no gives 0,0,0. Any other text in CTREE_TRANS
				// writes none of them.
				if(CTREE_TRANS.compareTo($286$)==0) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$827$.toString()},new java.lang.String[]{$583$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$828$.toString()},new java.lang.String[]{$764$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$829$.toString()},new java.lang.String[]{$583$.toString()});
				}else					if(CTREE_TRANS.compareTo($287$)==0) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$827$.toString()},new java.lang.String[]{$583$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$828$.toString()},new java.lang.String[]{$583$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$829$.toString()},new java.lang.String[]{$583$.toString()});
				}else					if(CTREE_TRANS.compareTo($288$)==0) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$827$.toString()},new java.lang.String[]{$764$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$828$.toString()},new java.lang.String[]{$764$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$829$.toString()},new java.lang.String[]{$764$.toString()});
				}
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$830$.toString()},new java.lang.String[]{CTREE_BULKAD.toString()});
				// When both key compression flags are 1, a single combined setting is written
				// instead of the two separate ones. A flag of 0 writes nothing, so settings that
				// are already on are never switched off here.
				if(CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue
				&& CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$831$.toString()},new java.lang.String[]{$583$.toString()});
				}else {
					if(CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$832$.toString()},new java.lang.String[]{$583$.toString()});
						}
					if(CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$833$.toString()},new java.lang.String[]{$583$.toString()});
					}
			
				}
			
				// Level, type and strategy are only written while data compression is on. When it
				// is off, the values already in the environment stay as they were.
				if(CTREE_DATCMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$811$.toString()},new java.lang.String[]{COMPR_LEVEL.toString()});
					// This reverses the label mapping in GET_CTREE_CFG. "RLE" writes type rle with
					// strategy 0. Every other label writes type zlib with strategy 0 to 4; for
					// example, "zlib fixed" writes strategy 4. A label that matches none of these
					// still writes type zlib but writes no strategy.
					if(COMPR_TYPEX.compareTo($655$)==0) {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$812$.toString()},new java.lang.String[]{$292$.toString()});
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$764$.toString()});
					}else {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$812$.toString()},new java.lang.String[]{$291$.toString()});
						if(COMPR_TYPEX.compareTo($291$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$764$.toString()});
						}else if(COMPR_TYPEX.compareTo($656$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$583$.toString()});
						}else if(COMPR_TYPEX.compareTo($657$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$769$.toString()});
						}else if(COMPR_TYPEX.compareTo($658$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$834$.toString()});
						}else if(COMPR_TYPEX.compareTo($659$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$835$.toString()});
						}
			
					}
				}
				return 0;
			}
 
 	/**
 	 * Copies the working fields into the record fields. The strategy is stored as its label, for
 	 * example "zlib RLE", not as its number.
 	 */
 	private final int SAVE_CTREE_CFG() throws com.veltera.rts.GotoException {
			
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
 
 	/**
 	 * Each DCI_GETENV call overwrites RETURN_CODE, so only the status of the last lookup remains.
 	 * A call overflow is rethrown wrapped in WrapperException.
 	 */
 	private final int GET_DCI_CFG() throws com.veltera.rts.GotoException {
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$751$.byVal(),DCI_DATABASE.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$754$.byVal(),DCI_USER.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			// When the first 32 bytes of the user match $260$, they are replaced by $836$.
			if(com.veltera.rts.Factory.cmp(DCI_USER.getMemory(),0,32,$260$.getMemory(),0,$260$.length())==0) {
				com.veltera.rts.Factory.cp($836$.getMemory(),DCI_USER.getMemory(),0,32);
			}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$755$.byVal(),DCI_PWD.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$837$.byVal(),DCI_MAPPING.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$838$.byVal(),EFD_DIR.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			// When the first 256 bytes of EFD_DIR match $260$, a second lookup under $839$ is
			// tried.
			if(com.veltera.rts.Factory.cmp(EFD_DIR.getMemory(),0,256,$260$.getMemory(),0,$260$.length())==0) {
				try {
				RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$839$.byVal(),EFD_DIR.byRef()}));
				} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$840$.byVal(),DCI_NUMVAL.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			// DCI_NUMVAL is shared by the numeric lookups, so its value must be moved out before
			// the next call overwrites it.
			DCI_NUMVAL.moveConv(DCI_DIRLEVEL);
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$841$.byVal(),DCI_NUMVAL.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			DCI_NUMVAL.moveConv(DCI_CC);
			return 0;
		}
 
}
