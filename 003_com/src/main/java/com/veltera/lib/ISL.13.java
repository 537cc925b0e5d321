package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraCall,VelteraClass {
    private NumericVar SA_E_DEBUG_CODE_PREFIX;
    private NumericVar SA_E_UTILITY_NAME;
    private NumericVar TH_E_LCONFIG;
    private PicX WRK_CLIBOARD;
    private PicX RD_CONFIG;
    private NumericVar TH_LC;
    private NumericVar TH_E_DEBUG_CODE_PREFIX;
    static final NumericVar THOUSAND = Factory.getNumLiteral(1000L, 4, 0, false);
    private PicX SYSTEM_INFORMATION;
    private PicX STATUS_COMMAND;
    private NumericVar JO_POINTER;
    private NumericVar OPENSAVE_STATUS;
    private NumericVar TH_DEBUG;
    static final PicX LOWER_J_DASH_OPTION = Factory.getStrLiteral("-j-");
    static final PicX DASH = Factory.getStrLiteral("-");
    private NumericVar KEY_STATUS;
    private PicX SUB_JAVA_OPTION;
    private NumericVar TH_E_DEBUG;
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    static final PicX UPPER_J_DASH_OPTION = Factory.getStrLiteral("-J-");
    static final PicX J_OPTION_PREFIX = Factory.getStrLiteral(" -J");
    private BaseGUIControl TH_CB_REMOTE_SOURCE;
    private PicX NORM_JAVA_OPTION2;
    private NumericVar SIZE_PROMPT;
    private NumericVar SA_E_DEBUG;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_BASENAME;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX EVENT_STATUS;
    private NumericVar OPNSAV_FLAGS;
    static final PicX PATH_SEP_PROPERTY = Factory.getStrLiteral("path.separator");
    private PicX VERSION;
    private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;
    private NumericVar SA_E_REMOTE;
    private PicX OPNSAV_FILENAME;
    static final PicX LAUNCHER_TITLE = Factory.getStrLiteral("velteRa launcher");
    static final PicX SPACE = Factory.getStrLiteral(" ");
    static final PicX SPACES = Factory.getFigurativeSpace();
    static final PicX YES_FLAG = Factory.getStrLiteral("Y");
    private PicX NORM_JAVA_OPTION;
    static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
    private BaseGUIControl EF_CLIPBOARD;
    static final PicX UPPER_J_OPTION = Factory.getStrLiteral("-J");
    private PicX PATH_SEPARATOR;
    private BaseGUIControl TH_PB_DEBUG_CODE_PREFIX;
    private BaseGUIControl TH_PB_LCONFIG;
    private NumericVar RETURN_CODE;
    private PicX OPNSAV_DEFAULT_DIR;
    private BaseGUIControl TH_EF_LCONFIG;
    private BaseGUIControl EF_COMMAND;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private PicX TERMINAL_ABILITIES;
    private PicX TERMINAL_FLAG;
    private PicX SCREEN_CONTROL;
    private PicX CLASSPATH;
    private PicX OPENSAVE_DATA;
    private BaseGUIControl RD_EF_CONFIG;
    private BaseGUIControl TH_EF_DEBUGPORT;
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
    static final PicX CLASSPATH_PROPERTY = Factory.getStrLiteral("java.class.path");
    static final PicX LOWER_J_OPTION = Factory.getStrLiteral("-j");

    private final int TH_CB_LC_LINK_TO() throws GotoException {
	if (TH_LC.tolong() == ONE.theValue.lnUnscValue) {
	    TH_E_LCONFIG.set(1L);
	} else {
	    TH_E_LCONFIG.setAllZero();
	}
	ScrFactory.getGUIEnviroment().modifyControl(TH_EF_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG).endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_PB_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG).endModify();
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_CB_DEBUG_LINK_TO() throws GotoException {
	ENABLE_DISABLE_TH_DEBUG_FIELD();
	UPDATE_COMMAND();
	return 0;
    }
    private final int ENABLE_DISABLE_TH_DEBUG_FIELD() throws GotoException {
	if (TH_DEBUG.tolong() == ONE.theValue.lnUnscValue
		&& TH_E_DEBUG.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
	    TH_E_DEBUG_CODE_PREFIX.set(1L);
	} else {
	    TH_E_DEBUG_CODE_PREFIX.setAllZero();
	}
	ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_PB_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUGPORT)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_CB_REMOTE_SOURCE)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	return 0;
    }
    private final int SA_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int SA_EF_CONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int SA_EF_PGM_NAME_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int SA_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int SA_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_EF_IP_ADRESS_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_EF_DEBUG_PORT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_CMB_LAF_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_PORT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_HOSTNAME_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_CONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_LCONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_PGM_NAME_AFT_PROC_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_CB_NODISCONNECTERR_LINK_TO() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int MENU_COPY_COMMAND_LINK_TO() throws GotoException {
	ScrFactory.getGUIEnviroment().inquireControl(EF_COMMAND).getUsing(
		STATUS_COMMAND, "NO_TABLE").endInquire();
	STATUS_COMMAND.sub(SIZE_PROMPT.theValue.intValue()).moveTo(WRK_CLIBOARD);
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyUsing(
		WRK_CLIBOARD, "NO_TABLE").endModify();
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyProp(
		"CURSOR", MINUS_ONE).endModify();
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyProp(
		KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", TWO)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyProp(
		"CURSOR", ONE).endModify();
	return 0;
    }
    private final int SA_CMB_LAF_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J()
	    throws GotoException {
	try {
	    RETURN_CODE.set(Factory.call("C$REPLACE_ALL", null, new Object[] {
		    		     NORM_JAVA_OPTION.byRef(),
		    		     UPPER_J_DASH_OPTION.byVal(), 
	                             DASH.byVal()
                             }) );
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	try {
	    RETURN_CODE.set(Factory.call("C$REPLACE_ALL", null, new Object[] {
		    		     NORM_JAVA_OPTION.byRef(), 
		    		     LOWER_J_DASH_OPTION.byVal(),
		    		     DASH.byVal()
                             }) );
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	return 0;
    }
    private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J()
	    throws GotoException {
	JO_POINTER.set(1L);
	NORM_JAVA_OPTION2.defaultInitialize();
	// Split the options on spaces and give each one a -J prefix.
	for (;;) {
	    SUB_JAVA_OPTION.defaultInitialize();
	    NORM_JAVA_OPTION.unstring(new CobolVar[] { SPACE }, new boolean[] { false },
		    new CobolVar[] { SUB_JAVA_OPTION }, new CobolVar[] { null },
		    new NumericVar[] { null }, JO_POINTER,
		    null,false);
	    if (JO_POINTER.theValue.lnUnscValue > THOUSAND.theValue.lnUnscValue ||
		    Factory.cmp(SUB_JAVA_OPTION.getMemory(), 0, 1000,
		    SPACES.getMemory(), 0, SPACES.length()) == 0)
		{
		break;
	    }
	    if	(Factory.cmp(SUB_JAVA_OPTION.getMemory(), 0, 2, 
		     LOWER_J_OPTION.getMemory(), 0, LOWER_J_OPTION.length())==0)
		{
		Factory.cp(UPPER_J_OPTION.getMemory(), 
			   SUB_JAVA_OPTION.getMemory(), 0, 2);
	    }
	    if (Factory.cmp(SUB_JAVA_OPTION.getMemory(), 0, 2, 
		            UPPER_J_OPTION.getMemory(), 0, 
		            UPPER_J_OPTION.length()) != 0) {
		NORM_JAVA_OPTION2.string( new CobolVar[] { NORM_JAVA_OPTION2,
			    J_OPTION_PREFIX, SUB_JAVA_OPTION },
			    new CobolVar[] { SPACES, null, null },
			    new boolean[] {true, false, false}, null ,false);
	    } else
	    {
		NORM_JAVA_OPTION2.string( new CobolVar[] { NORM_JAVA_OPTION2,
			    SPACE, SUB_JAVA_OPTION },
			    new CobolVar[] { SPACES, null, null },
			    new boolean[] {true, false, false}, null , false);
	    }
	}
	System.arraycopy(NORM_JAVA_OPTION2.getMemory(),0,
			NORM_JAVA_OPTION.getMemory(),0,1000);
	return 0;
    }
    private final int TH_EF_DEBUGPORT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_CB_C_LINK_TO() throws GotoException {
	ENABLE_DISABLE_RD_CONFIG();
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_EF_CONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int RD_PB_CONFIG_LINK_TO() throws GotoException {
	OPNSAV_FILENAME.defaultInitialize();
	OPNSAV_FLAGS.defaultInitialize();
	OPNSAV_DEFAULT_EXT.defaultInitialize();
	OPNSAV_TITLE.defaultInitialize();
	OPNSAV_FILTERS.defaultInitialize();
	OPNSAV_DEFAULT_FILTER.defaultInitialize();
	OPNSAV_DEFAULT_DIR.defaultInitialize();
	OPNSAV_BASENAME.defaultInitialize();
	Factory.cp(LAUNCHER_TITLE.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
	try {
	    ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] {
		    TWO.byVal(), OPENSAVE_DATA.byRef() })).moveTo(OPENSAVE_STATUS);
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
	    OPNSAV_FILENAME.moveTo(RD_CONFIG);
	    ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG)
		    .modifyUsing(RD_CONFIG, "NO_TABLE").endModify();
	    UPDATE_COMMAND();
	}
	return 0;
    }
    private final int EF_COMMAND_EVT_CMD_GOTO() throws GotoException {
	return 0;
    }
    private final int SA_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TH_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }
    private final int TEST_EXECUTION_REQUIREMENTS() throws GotoException {
	ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(
		TERMINAL_ABILITIES);
	if (TERMINAL_FLAG.compareTo(YES_FLAG) == 0) {
	    SA_E_REMOTE.setZero();
	}
	return 0;
    }
    private final int RETREIVE_ENVRINMENT() throws GotoException {
	LOAD_DEFUALT_FROM_ENVIRONMENT();
	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
	try {
	    RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[] {PATH_SEP_PROPERTY.byVal(),PATH_SEPARATOR.byRef()}));
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
		
	try {
	    RETURN_CODE.set(
		Factory.call("C$GETENV",null, new Object[] {CLASSPATH_PROPERTY.byVal() , CLASSPATH.byRef() }));
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	
	try {
	    RETURN_CODE.set(
			Factory.call("C$VERSION",null, new CobolVar[] {VERSION.byRef()}));
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	SA_E_DEBUG.set(1L);
	TH_E_DEBUG.set(1L);
	if (SA_E_REMOTE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	    SA_E_DEBUG_CODE_PREFIX.setZero();
	    SA_E_UTILITY_NAME.setZero();
	}
	return 0;
    }
    private final int SCREEN_1_AFT_INIT_DATA() throws GotoException {
	return 0;
    }
}
