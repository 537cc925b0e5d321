package com.veltera.lib;

/**
 * Shows database connection settings in a tree view and saves them to the registry on the listed
 * Windows systems, or to an ini file on other systems.
 */
public class VUDBCCFG implements com.veltera.rts.IsInitial,
	com.veltera.rts.VelteraCall,
	com.veltera.rts.VelteraClass {
	
    private com.veltera.types.NumericVar RETURN_CODE;
    private com.veltera.types.PicX OPERATING_SYSTEM;
    private com.veltera.types.NumericVar ACCEPT_CONTROL;
    private com.veltera.types.NumericVar CONTROL_ID;
    private com.veltera.types.PicX INI_FILE;
    private com.veltera.types.PicX INI_FILE_BK;
    private com.veltera.types.NumericVar DB_IDX;
    private com.veltera.types.NumericVar DB_COUNT;
    private com.veltera.types.PicX DB_NAME;
    private com.veltera.types.PicX DB_HOST;
    private com.veltera.types.PicX DB_PORT;
    private com.veltera.types.PicX DB_XFDDIR;
    private com.veltera.types.PicX DB_FPREF;
    private com.veltera.types.PicX DB_FSUF;
    private com.veltera.types.PicX DB_FCASE;
    private com.veltera.types.PicX DB_FLAGS;
    private com.veltera.types.PicX DB_CHRSET;
    private com.veltera.types.PicX DB_JBDATE;
    private com.veltera.types.PicX DB_SIGN;
    private com.veltera.types.PicX DB_STRNUL;
    private com.veltera.types.PicX DB_MOC;
    private com.veltera.types.PicX DB_READO;
    private com.veltera.types.PicX DB_TRACE;
    private com.veltera.types.PicX SCR_SETTINGS;
    private com.veltera.types.PicX SCR_XFDDIR;
    private com.veltera.types.PicX SCR_FPREF;
    private com.veltera.types.PicX SCR_SETTINGS_BK;
    private com.veltera.types.PicX PROP_NAME;
    private com.veltera.types.PicX PROP_VALUE;
    private com.veltera.types.NumericVar TV_ITM;
    private com.veltera.types.NumericVar FILLER$2051;
    private com.veltera.types.NumericVar OPEN_KEY_HANDLE;
    private com.veltera.types.NumericVar SUBKEY_HANDLE;
    private com.veltera.types.NumericVar STATUS_CODE;
    private com.veltera.types.PicX SUBKEY_NAME;
    private com.veltera.types.NumericVar NAME_SIZE;
    private com.veltera.types.NumericVar DATA_TYPE;
    private com.veltera.types.NumericVar CONT;
    private com.veltera.types.NumericVar PARAM_LENGTH;
    private com.veltera.gui.server.BaseGUIControl TV;
	
	static final com.veltera.types.PicX $364$ = com.veltera.rts.Factory.getStrLiteral("ReadOnly");
	
	static final com.veltera.types.PicX $384$ = com.veltera.rts.Factory.getStrLiteral("udbc.ini backup failed: ");
	
	static final com.veltera.types.PicX $355$ = com.veltera.rts.Factory.getStrLiteral("FilePrefix");
	
	static final com.veltera.types.PicX $266$ = com.veltera.rts.Factory.getStrLiteral("Port");
	
	static final com.veltera.types.PicX $350$ = com.veltera.rts.Factory.getStrLiteral("1900/01/01");
	
	static final com.veltera.types.NumericVar $0$ = com.veltera.rts.Factory.getNumLiteral(0L, 1, 0, false);
	
	static final com.veltera.types.NumericVar $3$ = com.veltera.rts.Factory.getNumLiteral(1L, 1, 0, false);
	
	static final com.veltera.types.NumericVar $12$ = com.veltera.rts.Factory.getNumLiteral(2L, 1, 0, false);
	
	static final com.veltera.types.NumericVar $13$ = com.veltera.rts.Factory.getNumLiteral(3L, 1, 0, false);
	
	static final com.veltera.types.PicX $386$ = com.veltera.rts.Factory.getStrLiteral("File Prefix contains spaces, enclose it in double quotes");
	
	static final com.veltera.types.PicX $359$ = com.veltera.rts.Factory.getStrLiteral("CharSet");
	
	static final com.veltera.types.PicX $50$ = com.veltera.rts.Factory.getStrLiteral("Windows 98");
	
	static final com.veltera.types.PicX $358$ = com.veltera.rts.Factory.getStrLiteral("CblFlags");
	
	static final com.veltera.types.PicX $361$ = com.veltera.rts.Factory.getStrLiteral("SignedIndex");
	
	static final com.veltera.types.PicX $52$ = com.veltera.rts.Factory.getStrLiteral("Windows NT");
	
	static final com.veltera.types.PicX $241$ = com.veltera.rts.Factory.getFigurativeSpace();
	
	static final com.veltera.types.PicX $360$ = com.veltera.rts.Factory.getStrLiteral("JulianBaseDate");
	
	static final com.veltera.types.PicX $435$ = com.veltera.rts.Factory.getStrLiteral(new byte[]{(byte) 0});
	
	static final com.veltera.types.PicX $385$ = com.veltera.rts.Factory.getStrLiteral("\"");
	
	static final com.veltera.types.PicX $363$ = com.veltera.rts.Factory.getStrLiteral("MaxOpenCache");
	
	static final com.veltera.types.PicX $51$ = com.veltera.rts.Factory.getStrLiteral("Windows Me");
	
	static final com.veltera.types.PicX $348$ = com.veltera.rts.Factory.getStrLiteral("No");
	
	static final com.veltera.types.PicX $57$ = com.veltera.rts.Factory.getStrLiteral("WINDOWS");
	
	static final com.veltera.types.PicX $55$ = com.veltera.rts.Factory.getStrLiteral("Windows Vi");
	
	static final com.veltera.types.PicX $56$ = com.veltera.rts.Factory.getStrLiteral("Windows 7");
	
	static final com.veltera.types.PicX $387$ = com.veltera.rts.Factory.getStrLiteral("EFD Dir. contains spaces, enclose it in double quotes");
	
	static final com.veltera.types.PicX $53$ = com.veltera.rts.Factory.getStrLiteral("Windows 20");
	
	static final com.veltera.types.PicX $339$ = com.veltera.rts.Factory.getStrLiteral("-Dca");
	
	static final com.veltera.types.PicX $362$ = com.veltera.rts.Factory.getStrLiteral("StringsNotNull");
	
	static final com.veltera.types.PicX $59$ = com.veltera.rts.Factory.getStrLiteral("Windows 8");
	
	static final com.veltera.types.PicX $58$ = com.veltera.rts.Factory.getStrLiteral("Windows Se");
	
	static final com.veltera.types.PicX $61$ = com.veltera.rts.Factory.getStrLiteral("Windows 10");
	
	static final com.veltera.types.PicX $347$ = com.veltera.rts.Factory.getStrLiteral("Yes");
	
	static final com.veltera.types.PicX $60$ = com.veltera.rts.Factory.getStrLiteral("Windows 8.");
	
	static final com.veltera.types.PicX $382$ = com.veltera.rts.Factory.getStrLiteral(".bak");
	
	static final com.veltera.types.PicX $356$ = com.veltera.rts.Factory.getStrLiteral("FileSuffix");
	
	static final com.veltera.types.PicX $353$ = com.veltera.rts.Factory.getStrLiteral("Hostname");
	
	static final com.veltera.types.PicX $62$ = com.veltera.rts.Factory.getStrLiteral("Windows 11");
	
	static final com.veltera.types.PicX $389$ = com.veltera.rts.Factory.getStrLiteral("Error writing registry");
	
	static final com.veltera.types.PicX $354$ = com.veltera.rts.Factory.getStrLiteral("EfdDirectory");
	
	static final com.veltera.types.PicX $54$ = com.veltera.rts.Factory.getStrLiteral("Windows XP");
	
	static final com.veltera.types.PicX $381$ = com.veltera.rts.Factory.getStrLiteral(".ini");
	
	static final com.veltera.types.PicX $49$ = com.veltera.rts.Factory.getStrLiteral("Windows 95");
	
    private final int BACKUP_INI() throws com.veltera.rts.GotoException {
		// Cleared first because STRING leaves the rest of the target unchanged past the copied
		// characters.
		INI_FILE_BK.defaultInitialize();
		// The backup name is INI_FILE up to ".ini" followed by ".bak", so "udbc.ini" becomes
		// "udbc.bak". If INI_FILE holds no ".ini", the whole field is taken before ".bak".
		INI_FILE_BK.string(new com.veltera.types.CobolVar[]{INI_FILE,$382$},new com.veltera.types.CobolVar[]{$381$,null},new boolean[]{false,false},null,false);
		try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("C$COPY",null,new com.veltera.types.CobolVar[]{INI_FILE.byRef(),INI_FILE_BK.byRef()}));
		} catch (com.veltera.rts.CallOverflowException e) {
			throw new com.veltera.rts.WrapperException(e);
		}
		// A non-zero C$COPY status is only shown together with its code. The method returns 0
		// either way.
		if (RETURN_CODE.tolong() != $0$.theValue.lnUnscValue) {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(null,0,true,""+$384$+RETURN_CODE+"");
		}
		return 0;
    }
    
    private final int SAVE_CHANGES() throws com.veltera.rts.GotoException {
		// The selected tree item's HIDDEN-DATA goes into DB_IDX, so DB_IDX names the table entry
		// the screen belongs to before anything is saved.
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(TV).getUsing(TV_ITM,"NO_TABLE").endInquire();
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		CHECK_SETTINGS();
		// FILLER$2051 is 1 only when CHECK_SETTINGS found no error. Otherwise nothing is written
		// and the backup copy is left as it was.
		if (FILLER$2051.compareTo($3$) == 0) {
			SCR_TO_DB();
			// Windows systems keep the settings in the registry, the others in the ini file
			if (OPERATING_SYSTEM.compareTo($52$) != 0 && OPERATING_SYSTEM.compareTo($49$) != 0 && OPERATING_SYSTEM.compareTo($50$) != 0 && OPERATING_SYSTEM.compareTo($51$) != 0 && OPERATING_SYSTEM.compareTo($53$) != 0 && OPERATING_SYSTEM.compareTo($54$) != 0 && OPERATING_SYSTEM.compareTo($55$) != 0 && OPERATING_SYSTEM.compareTo($57$) != 0 && OPERATING_SYSTEM.compareTo($56$) != 0 && OPERATING_SYSTEM.compareTo($58$) != 0 && OPERATING_SYSTEM.compareTo($59$) != 0 && OPERATING_SYSTEM.compareTo($60$) != 0 && OPERATING_SYSTEM.compareTo($61$) != 0 && OPERATING_SYSTEM.compareTo($62$) != 0) {
				SAVE_FILE();
			} else {
				SAVE_REGISTRY();
			}
			// After writing, the first 4525 bytes of SCR_SETTINGS are copied to SCR_SETTINGS_BK,
			// so the copy matches what was just saved.
			System.arraycopy(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4525);
		}
		return 0;
    }
    
    private final int CHECK_SETTINGS() throws com.veltera.rts.GotoException {
		// Starts as passed, and each failing check clears it. The directory check runs only if the
		// prefix passed, so at most one message is shown and CONTROL_ID and ACCEPT_CONTROL are set
		// for the first failing field only.
		FILLER$2051.set(1L);
		CONT.defaultInitialize();
		// CONT is reset before each tally because INSPECT adds to it. Trimming first means only
		// spaces inside the value are counted, so " my pref " counts 1.
		com.veltera.rts.Functions.trim(SCR_FPREF).inspect(new com.veltera.types.NumericVar[]{CONT},new int[]{1},new com.veltera.types.CobolVar[]{$241$},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
		// a value containing spaces must start and end with a double quote
		if (CONT.theValue.lnUnscValue > $0$.theValue.lnUnscValue) {
			PARAM_LENGTH.set(com.veltera.rts.Functions.trim(SCR_FPREF).length());
			// The first byte is read at a fixed offset and the last one PARAM_LENGTH - 1 further
			// on. For example, "\"my pref\"" trims to 9 characters, so bytes 1 and 9 must both be
			// double quotes.
			if (com.veltera.rts.Factory.cmp(SCR_FPREF.getMemory(),389,1,$385$.getMemory(),0,$385$.length()) != 0 || com.veltera.rts.Factory.cmp(SCR_FPREF.getMemory(),389 + PARAM_LENGTH.num().intValue() - 1,1,$385$.getMemory(),0,$385$.length()) != 0) {
				com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$386$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
				FILLER$2051.set(0L);
				CONTROL_ID.set(101L);
				ACCEPT_CONTROL.set(4L);
			}
		}
		if (FILLER$2051.compareTo($3$) == 0) {
			CONT.defaultInitialize();
			com.veltera.rts.Functions.trim(SCR_XFDDIR).inspect(new com.veltera.types.NumericVar[]{CONT},new int[]{1},new com.veltera.types.CobolVar[]{$241$},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
			// Same rule as for the prefix, applied to SCR_XFDDIR.
			if (CONT.theValue.lnUnscValue > $0$.theValue.lnUnscValue) {
				PARAM_LENGTH.set(com.veltera.rts.Functions.trim(SCR_XFDDIR).length());
				if (com.veltera.rts.Factory.cmp(SCR_XFDDIR.getMemory(),133,1,$385$.getMemory(),0,$385$.length()) != 0 || com.veltera.rts.Factory.cmp(SCR_XFDDIR.getMemory(),133 + PARAM_LENGTH.num().intValue() - 1,1,$385$.getMemory(),0,$385$.length()) != 0) {
					com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$387$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
					FILLER$2051.set(0L);
					CONTROL_ID.set(100L);
					ACCEPT_CONTROL.set(4L);
				}
			}
		}
		return 0;
    }
    
    private final int SAVE_REGISTRY() throws com.veltera.rts.GotoException {
	    REG_OPEN();
		
		// remove every existing subkey before writing the current ones
		$3$.moveTo(DB_IDX);
		// The condition never changes, so the loop ends only at the break on a non-zero
		// REG_ENUM_KEY status, or at the stop run when a delete fails.
		while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
			{
				try {
					((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_ENUM_KEY",null,new com.veltera.types.CobolVar[]{OPEN_KEY_HANDLE.byRef(),DB_IDX.byRef(),SUBKEY_NAME.byRef(),NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
				} catch (com.veltera.rts.CallOverflowException e) {
					throw new com.veltera.rts.WrapperException(e);
				}
			}
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				break;
			}
			{
				try {
					((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_DELETE_KEY",null,new com.veltera.types.CobolVar[]{OPEN_KEY_HANDLE.byRef(),SUBKEY_NAME.byRef()})).moveTo(STATUS_CODE);
				} catch (com.veltera.rts.CallOverflowException e) {
					throw new com.veltera.rts.WrapperException(e);
				}
			}
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$389$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
				// A failed registry call ends the whole run with the current RETURN_CODE, and no
				// further keys are processed.
				finalize();
				throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
			}
			DB_IDX.addToMe(1L);
		}
		$3$.moveTo(DB_IDX);
		// Entries 1 through DB_COUNT are written. An entry with a blank name is skipped and gets
		// no subkey.
		while (DB_IDX.tolong() <= DB_COUNT.tolong()) {
			if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
				// Cleared first because STRING leaves the rest of the target unchanged past the
				// copied characters.
				SUBKEY_NAME.defaultInitialize();
				// Trailing spaces become NUL bytes so that the STRING below, delimited by NUL,
				// copies only the name. For example, "SALES" followed by padding gives the subkey
				// "SALES". The DB_NAME entry itself keeps the NULs after this.
				DB_NAME.at(DB_IDX.num().intValue()).inspectTrailing($241$,$435$,null,null,false);
				SUBKEY_NAME.string(new com.veltera.types.CobolVar[]{DB_NAME.at(DB_IDX.num().intValue())},new com.veltera.types.CobolVar[]{$435$},new boolean[]{false},null,false);
				{
					try {
						((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_CREATE_KEY",null,new com.veltera.types.CobolVar[]{OPEN_KEY_HANDLE.byRef(),SUBKEY_NAME.byRef(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
					} catch (com.veltera.rts.CallOverflowException e) {
						throw new com.veltera.rts.WrapperException(e);
					}
				}
				if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$389$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
					finalize();
					throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
				}
				// Every value below is written with this same DATA_TYPE.
				DATA_TYPE.set(1L);
				// Blank fields are not written.
				if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($353$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_HOST.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_PORT.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($266$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_PORT.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_XFDDIR.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($354$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FPREF.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($355$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FPREF.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FSUF.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($356$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FSUF.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				// Fields that have a reference value are written only when they differ from it,
				// for example FLAGS against "-Dca" and JBDATE against "1900/01/01". Values equal
				// to it are left out of the registry.
				if (DB_FCASE.at(DB_IDX.num().intValue()).compareTo($349$) != 0) {
					com.veltera.rts.Factory.cp($357$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FCASE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FLAGS.at(DB_IDX.num().intValue()).compareTo($339$) != 0) {
					com.veltera.rts.Factory.cp($358$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_CHRSET.at(DB_IDX.num().intValue()).compareTo($337$) != 0) {
					com.veltera.rts.Factory.cp($359$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_JBDATE.at(DB_IDX.num().intValue()).compareTo($350$) != 0) {
					com.veltera.rts.Factory.cp($360$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				// SIGN, STRNUL and TRACE are written only when they hold "Yes", and READO only
				// when it holds "No". Any other value is left out.
				if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
					com.veltera.rts.Factory.cp($361$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_SIGN.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
					com.veltera.rts.Factory.cp($362$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_STRNUL.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_MOC.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($363$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_MOC.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_READO.at(DB_IDX.num().intValue()).compareTo($348$) == 0) {
					com.veltera.rts.Factory.cp($364$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_READO.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
					com.veltera.rts.Factory.cp($365$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_TRACE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
			}
			DB_IDX.addToMe(1L);
		}
		return 0;
    }
    
    /**
     * Writes PROP_VALUE under the name PROP_NAME in SUBKEY_HANDLE. The caller sets PROP_NAME,
     * PROP_VALUE and DATA_TYPE first. The status goes to STATUS_CODE.
     */
    private final int REG_SET() throws com.veltera.rts.GotoException {
		// DATA_SIZE must start at zero because INSPECT TALLYING adds to it.
		DATA_SIZE.setZero();
		PROP_VALUE.inspectTrailing($241$,$435$,null,null,false);
		// This counts the characters before the first NUL, so the size leaves out the padding. For
		// example, "localhost" in a space-padded field gives 9. PROP_VALUE keeps the NUL bytes
		// afterwards.
		PROP_VALUE.inspect(new com.veltera.types.NumericVar[]{DATA_SIZE},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{$435$},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
		{
			try {
				((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_SET_VALUE_EX",null,new com.veltera.types.CobolVar[]{SUBKEY_HANDLE.byRef(),DATA_TYPE.byRef(),PROP_VALUE.byRef(),DATA_SIZE.byRef(),PROP_NAME.byRef()})).moveTo(STATUS_CODE);
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		}
		return 0;
    }
    
}
