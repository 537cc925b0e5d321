package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

public class ISMIGRATECBL 
implements Finalizable,IsInitial,VelteraCall,VelteraClass {
   private NumericVar RETURN_CODE;
   private Throwable EXCEPTION_OBJECT;
   private NumericVar EVENT_TYPE;
   private NumericVar EVENT_DATA_1;
   private NumericVar EVENT_DATA_2;
   private NumericVar EVENT_ACTION;
   private PicX IN_FINDEX;
   private PicX JDBC_DRIVER;
   private PicX JDBC_URL;
   private PicX DBMAK_USR;
   private PicX DBMAK_PWD;
   private PicX DBMAK_URL;
   private PicX DBMAK_DBS;
   private PicX ERRMSG;
   private PicX LISTDIR_FILENAME;
   private PicX FULL_INP_FILENAME;
   private NumericVar GD_LAST_ROW;
   private NumericVar CURR_ROW;
   private Connection CONN;
   private DatabaseMetaData DBMETADATA;
   private ResultSet RS;
   private NumericVar SEL_COUNT;
   private NumericVar GDCKVAL;
   private NumericVar GDCKEMU;
   private PicX REASON;
   private NumericVar ITEMS_COUNT;
   private NumericVar ITEMS_OFFS;
   private PicNumEdit ZETA;
   private PicX VALX;
   private PicX LBSEL_TITLE;
   private BaseGUIControl GDLIST;
   private BaseGUIControl LBSEL;
   private BaseGUIControl PBNEXT5;
   static final PicX ENV_DATABASE = Factory.getStrLiteral("DCI_DATABASE");
   static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
   static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);
   static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
   static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L,1,0,false);
   static final NumericVar NUM_NINE = Factory.getNumLiteral(9L,1,0,false);
   static final PicX NULL_STR = Factory.getStrLiteral(new byte[]{0x0});
   static final PicX DCI_CONNECTOR_NAME = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
   static final NumericVar EVENT_TYPE_16396 = Factory.getNumLiteral(16396L,5,0,false);
   static final NumericVar EVENT_TYPE_16392 = Factory.getNumLiteral(16392L,5,0,false);
   static final PicX DBMAKER_NAME = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
   static final PicX TABLES_FOUND_MSG = Factory.getStrLiteral(" tables found can be opened by ");
   static final PicX ZERO_TEXT = Factory.getStrLiteral("0");
   static final PicX CLASSPATH_HINT = Factory.getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");
   static final PicX CR_STR = Factory.getStrLiteral(new byte[]{13});
   static final PicX SPACES = Factory.getFigurativeSpace();
   static final PicX OF_TEXT = Factory.getStrLiteral(" of ");
   static final PicX ITEMS_SELECTED_TEXT = Factory.getStrLiteral(" items selected");
   static final PicX ENV_LOGIN = Factory.getStrLiteral("DCI_LOGIN");
   static final PicX NONE_OF_THE_TEXT = Factory.getStrLiteral("None of the ");
   static final PicX ENV_PASSWORD = Factory.getStrLiteral("DCI_PASWD");
   static final PicX EASYDB_NAME = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
   static final PicX CRLF_STR = Factory.getStrLiteral(new byte[]{13,10});
   static final PicX CONFIG_HINT = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");
   
   private final int LOAD_DB_TABLES() throws GotoException {
    
    //            Load GridList with tables from database
    
    
    ITEMS_COUNT.setZero();
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
    .modifyProp("RESET-GRID", NUM_ONE)
    .endModify();
    
    if (IN_FINDEX.compareTo(DBMAKER_NAME) == 0 ||
    IN_FINDEX.compareTo(DCI_CONNECTOR_NAME) == 0 ) {
     //            Load DBMaker driver 
    try {
    Class.forName("dbmaker.sql.JdbcOdbcDriver");
    }
    catch(Exception e) {
    EXCEPTION_OBJECT = e;
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append("Error loading DBMaker JDBC driver.").append(CRLF_STR).append("Ensure that dmjdbc30.jar is available in the Classpath").toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    }
    } else if (IN_FINDEX.compareTo(EASYDB_NAME) == 0) {
    //            Load JDBC driver 
    try {
    Class.forName(JDBC_DRIVER.toString().trim());
    }
    catch(Exception e) {
    EXCEPTION_OBJECT = e;
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append("Error loading JDBC driver:").append(CRLF_STR).append(e.toString()).toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    }
    }
    try {
    if ( (IN_FINDEX.compareTo(DBMAKER_NAME) == 0 ) ||
    IN_FINDEX.compareTo(DCI_CONNECTOR_NAME) == 0 ) {
    //            Get current database from DCI_CONFIG
    try {
    RETURN_CODE.set(Factory.call("DCI_GETENV",null,new Object[]{ENV_DATABASE.byVal(),DBMAK_DBS.byRef()}));
    }
    catch(CallOverflowException e) {throw new WrapperException(e);}
    if (Factory.cmp(DBMAK_DBS.getMemory(),13,0x20,SPACES.getMemory(),0,SPACES.length()) == 0) {
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append("DCI_DATABASE setting not found").append(CRLF_STR).append("Check your DCI_CONFIG").toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    return(0);
    }
    try {
    RETURN_CODE.set(Factory.call("DCI_GETENV",null,new Object[]{ENV_LOGIN.byVal(),DBMAK_USR.byRef()}));
    }
    catch(CallOverflowException e) {throw new WrapperException(e);}
    try {
    RETURN_CODE.set(Factory.call("DCI_GETENV",null,new Object[]{ENV_PASSWORD.byVal(),DBMAK_PWD.byRef()}));
    }
    catch(CallOverflowException e) {throw new WrapperException(e);}
    CONN = DriverManager.getConnection(DBMAK_URL.toString().trim(),DBMAK_USR.toString().trim(),DBMAK_PWD.toString().trim());
    } else if (IN_FINDEX.compareTo(EASYDB_NAME) == 0) {
    CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
    }
    //Issue metadata search
    DBMETADATA = CONN.getMetaData();
    RS = DBMETADATA.getTables(null,null,null,null);
    while (RS.next()) {
    ITEMS_COUNT.addToMe(1L);
    LISTDIR_FILENAME.set(RS.getString("TABLE_NAME"));
    System.arraycopy(LISTDIR_FILENAME.getMemory(),0,FULL_INP_FILENAME.getMemory(),0,128);
    System.arraycopy(Factory.spaces,0,FULL_INP_FILENAME.getMemory(),128,128);
    SET_INPUT_FILE_INDEX();
    CHECK_AND_ADD();
    RESTORE_INPUT_FILE_INDEX();
    }
    RS.close();
    CONN.close();
    }
    catch(Exception e) {
    EXCEPTION_OBJECT = e;
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append(e.getMessage()).toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    return(0);
    }
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
    .getProp("LAST-ROW", GD_LAST_ROW).endInquire();
    if (GD_LAST_ROW.theValue.lnUnscValue < NUM_ONE.theValue.lnUnscValue) {
    GET_COUNT_OFFSET();
    ERRMSG.defaultInitialize();
    ERRMSG.stringByte(new CobolVar[]{NONE_OF_THE_TEXT,
    ITEMS_COUNT.sub((int)ITEMS_OFFS.theValue.lnUnscValue),
    TABLES_FOUND_MSG,
    IN_FINDEX},
    new CobolVar[]{null,null,null,SPACES},
    new boolean[]{false,false,false,true},null,false);
    if (IN_FINDEX.compareTo(EASYDB_NAME) == 0) {
    ERRMSG.stringByte(new CobolVar[]{ERRMSG,CRLF_STR,
    CLASSPATH_HINT},
    new CobolVar[]{SPACES,null,null},
    new boolean[]{true,false,false},null,false);
    } else if (IN_FINDEX.compareTo(DBMAKER_NAME) == 0||
    IN_FINDEX.compareTo(DCI_CONNECTOR_NAME) == 0) {
    ERRMSG.stringByte(new CobolVar[]{ERRMSG,CRLF_STR,CONFIG_HINT},
    new CobolVar[]{SPACES,null,null},
    new boolean[]{true,false,false},null,false);
    }
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append(ERRMSG).toString())
    .setIcon(NUM_ONE)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    }
    return(0);
   }
   //      ---------------------  LOAD_DB_TABLES()
   
   private final int GET_COUNT_OFFSET() throws GotoException {
    
    //    Skip the leading zeros of ITEMS_COUNT
    NUM_ONE.moveTo(ITEMS_OFFS);
    while (ITEMS_OFFS.theValue.lnUnscValue != NUM_NINE.theValue.lnUnscValue
        && ITEMS_COUNT.sub((int)ITEMS_OFFS.theValue.lnUnscValue,1).compareTo(ZERO_TEXT) == 0) {
    ITEMS_OFFS.addToMe(1L);
    }
    return(0);
    
 }
  //      ---------------------  GET_COUNT_OFFSET()
   
   private final int UPDATE_SEL_LABEL() throws GotoException {
    
    
    LBSEL_TITLE.defaultInitialize();
    SEL_COUNT.moveTo(ZETA);
    TRIM_NUM();
    LBSEL_TITLE.stringByte(new CobolVar[]{VALX,OF_TEXT},
    new CobolVar[]{null,null},
    new boolean[]{false,false},null,false);
    GD_LAST_ROW.moveTo(ZETA);
    TRIM_NUM();
    LBSEL_TITLE.stringByte(new CobolVar[]{LBSEL_TITLE,VALX,ITEMS_SELECTED_TEXT},
    new CobolVar[]{null,null,null},
    new boolean[]{false,false,false},null,false);
    ScrFactory.getGUIEnviroment().modifyControl(LBSEL)
    .modifyTitle(LBSEL_TITLE)
    .endModify();
    return(0);
    
 }
  //      ---------------------  UPDATE_SEL_LABEL()
   
   private final int GDLIST_EVENTS() throws GotoException {
    
    
    GDCKEMU.set(1L);
    if (EVENT_DATA_1.tolong() == NUM_TWO.theValue.lnUnscValue) {
    if (EVENT_TYPE.num().compareTo(EVENT_TYPE_16392.theValue) == 0) {
    NUM_FOUR.moveTo(EVENT_ACTION);
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
    .getProp("ENTRY-REASON", REASON).endInquire();
    if (REASON.compareTo(SPACES) != 0 &&
    REASON.compareTo(NULL_STR) != 0) {
    if (REASON.compareTo(CR_STR) != 0) {
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
    .modifyProp("SEARCH-TEXT", REASON)
    .endModify();
    }
    } else {
    EVENT_DATA_2.moveTo(CURR_ROW);
    SWITCH_CHECK();
    }
    } else if (EVENT_TYPE.num().compareTo(EVENT_TYPE_16396.theValue) == 0) {
    EVENT_DATA_2.moveTo(CURR_ROW);
    SWITCH_CHECK();
    }
    }
    return(0);
    
 }
   private final int SWITCH_CHECK() throws GotoException {
    
  
    ScrFactory.getGUIEnviroment()
    .inquireControl(GDLIST.at(new int[]{(int)CURR_ROW.theValue.lnUnscValue,1}))
    .getProp("CELL-DATA", GDCKVAL).endInquire();
    if (GDCKVAL.theValue.lnUnscValue == NUM_ZERO.theValue.lnUnscValue) {
    if (GDCKEMU.tolong() == NUM_ONE.theValue.lnUnscValue) {
    ScrFactory.getGUIEnviroment()
    .modifyControl(GDLIST.at(new int[]{(int)CURR_ROW.theValue.lnUnscValue,1}))
    .modifyProp("CELL-DATA", NUM_ONE)
    .endModify();
    SEL_COUNT.addToMe(1L);
    } else {
    SEL_COUNT.subFromMe(1L);
    }
    } else {
    if (GDCKEMU.tolong() == NUM_ONE.theValue.lnUnscValue) {
    ScrFactory.getGUIEnviroment()
    .modifyControl(GDLIST.at(new int[]{(int)CURR_ROW.theValue.lnUnscValue,1}))
    .modifyProp("CELL-DATA", NUM_ZERO)
    .endModify();
    SEL_COUNT.subFromMe(1L);
    } else {
    SEL_COUNT.addToMe(1L);
    }
    }
    UPDATE_SEL_LABEL();
    if (SEL_COUNT.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue) {
    ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
    .modifyEnabled(true).endModify();
    } else {
    ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
    .modifyEnabled(false).endModify();
    }
    return(0);
    
 }
   //      ---------------------  SWITCH_CHECK()
}
