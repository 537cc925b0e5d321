package com.veltera.lib;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;

/**
 * Lists the tables of a database in the GDLIST grid and lets the user check rows. SEL_COUNT tracks
 * checked rows and PBNEXT5 is enabled only while it is above zero.
 */
public class ISMIGRATECBL implements IsInitial,
				     VelteraCall,
				     com.veltera.rts.VelteraClass
{
    // Section code: WORKING-STORAGE SECTION.
    private com.veltera.types.NumericVar RETURN_CODE;
    private java.lang.Throwable EXCEPTION_OBJECT;
    private com.veltera.types.NumericVar EVENT_TYPE;
    private com.veltera.types.NumericVar EVENT_DATA_1;
    private com.veltera.types.NumericVar EVENT_DATA_2;
    private com.veltera.types.NumericVar EVENT_ACTION;
    private com.veltera.types.PicX IN_FINDEX;
    private com.veltera.types.PicX JDBC_DRIVER;
    private com.veltera.types.PicX JDBC_URL;
    private com.veltera.types.PicX DBMAK_USR;
    private com.veltera.types.PicX DBMAK_PWD;
    private com.veltera.types.PicX DBMAK_URL;
    private com.veltera.types.PicX DBMAK_DBS;
    private com.veltera.types.PicX ERRMSG;
    private com.veltera.types.PicX LISTDIR_FILENAME;
    private com.veltera.types.PicX FULL_INP_FILENAME;
    private com.veltera.types.NumericVar GD_LAST_ROW;
    private com.veltera.types.NumericVar CURR_ROW;
    private java.sql.Connection CONN;
    private java.sql.DatabaseMetaData DBMETADATA;
    private java.sql.ResultSet RS;
    private com.veltera.types.NumericVar SEL_COUNT;
    private com.veltera.types.NumericVar GDCKVAL;
    private com.veltera.types.NumericVar GDCKEMU;
    private com.veltera.types.PicX REASON;
    private com.veltera.types.NumericVar ITEMS_COUNT;
    private com.veltera.types.NumericVar ITEMS_OFFS;
    private com.veltera.types.PicNumEdit ZETA;
    private com.veltera.types.PicX VALX;
    private com.veltera.types.PicX LBSEL_TITLE;
    private com.veltera.gui.server.BaseGUIControl GDLIST;
    private com.veltera.gui.server.BaseGUIControl LBSEL;
    private com.veltera.gui.server.BaseGUIControl PBNEXT5;
    static final com.veltera.types.PicX $751$
	= com.veltera.rts.Factory.getStrLiteral("DCI_DATABASE");
    static final com.veltera.types.NumericVar $20$
	= com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
    static final com.veltera.types.NumericVar $22$
	= com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
    static final com.veltera.types.NumericVar $23$
	= com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
    static final com.veltera.types.NumericVar $25$
	= com.veltera.rts.Factory.getNumLiteral(4L,1,0,false);
    static final com.veltera.types.NumericVar $36$
	= com.veltera.rts.Factory.getNumLiteral(9L,1,0,false);
    static final com.veltera.types.PicX $266$
	= com.veltera.rts.Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
    static final com.veltera.types.NumericVar $95$
	= com.veltera.rts.Factory.getNumLiteral(16396L,5,0,false);
    static final com.veltera.types.NumericVar $91$
	= com.veltera.rts.Factory.getNumLiteral(16392L,5,0,false);
    static final com.veltera.types.PicX $747$
	= com.veltera.rts.Factory.getStrLiteral("Ensure that dmjdbc30.jar is available in the Classpath");
    static final com.veltera.types.PicX $265$
	= com.veltera.rts.Factory.getStrLiteral("CASEMaker DBMaker (dci)");
    static final com.veltera.types.PicX $761$
	= com.veltera.rts.Factory.getStrLiteral(" tables found can be opened by ");
    static final com.veltera.types.PicX $748$
	= com.veltera.rts.Factory.getStrLiteral("Error loading JDBC driver:");
    static final com.veltera.types.PicX $156$
	= com.veltera.rts.Factory.getStrLiteral(new byte[] {(byte) 13});
    static final com.veltera.types.PicX $764$
	= com.veltera.rts.Factory.getStrLiteral("0");
    static final com.veltera.types.PicX $762$
	= com.veltera.rts.Factory.getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");
    static final com.veltera.types.PicX $753$
	= com.veltera.rts.Factory.getStrLiteral("Check your DCI_CONFIG");
    static final com.veltera.types.PicX $746$
	= com.veltera.rts.Factory.getStrLiteral("Error loading DBMaker JDBC driver.");
    static final com.veltera.types.PicX $260$
	= com.veltera.rts.Factory.getFigurativeSpace();
    static final com.veltera.types.PicX $765$
	= com.veltera.rts.Factory.getStrLiteral(" of ");
    static final com.veltera.types.PicX $766$
	= com.veltera.rts.Factory.getStrLiteral(" items selected");
    static final com.veltera.types.PicX $688$
	= com.veltera.rts.Factory.getStrLiteral(new byte[] {(byte) 13,(byte) 10});
    static final com.veltera.types.PicX $752$
	= com.veltera.rts.Factory.getStrLiteral("DCI_DATABASE setting not found");
    static final com.veltera.types.PicX $754$
	= com.veltera.rts.Factory.getStrLiteral("DCI_LOGIN");
    static final com.veltera.types.PicX $737$
	= com.veltera.rts.Factory.getStrLiteral("None of the ");
    static final com.veltera.types.PicX $755$
	= com.veltera.rts.Factory.getStrLiteral("DCI_PASWD");
    static final com.veltera.types.PicX $157$
	= com.veltera.rts.Factory.getStrLiteral(new byte[] {(byte) 0});
    static final com.veltera.types.PicX $267$
	= com.veltera.rts.Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
    static final com.veltera.types.PicX $763$
	= com.veltera.rts.Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");

    private final int LOAD_DB_TABLES()
	throws com.veltera.rts.GotoException
    {
	ITEMS_COUNT.setZero();
	com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
				  GDLIST).modifyProp("RESET-GRID",$22$).endModify();
	// A failed driver load only shows a message. Execution still goes on to the connection attempt
	// below.
	if((IN_FINDEX.compareTo($265$) == 0) ||
	   (IN_FINDEX.compareTo($266$) == 0)
	   ) 
            {
                try  {
                    Class.forName("dbmaker.sql.JdbcOdbcDriver");                    
                }
                catch(Exception ex) 
                    {
                        EXCEPTION_OBJECT = ex;
                        com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(
				       "" + $746$ + $688$ +
						     $747$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
                    }
            }
        else 
            {
		if(IN_FINDEX.compareTo($267$) == 0) 
		    {
			try  {
			    Class.forName(JDBC_DRIVER.toString().trim());                    
			}
			catch(Exception ex) 
            	            {
				EXCEPTION_OBJECT = ex;
				com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(
				       "" + $748$ + $688$ +
						     ex.toString()
				       ).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
            	            } 
		    }
	    }
        // For an IN_FINDEX matching none of the three names, no connection is opened here and CONN
        // keeps whatever it held before.
        try {
            if((IN_FINDEX.compareTo($265$) == 0) ||
	       (IN_FINDEX.compareTo($266$) == 0)
	       ) 
                {
                    try {
                        RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new Object[] {$751$.byVal(),DBMAK_DBS.byRef()}));                        
                    }
                    catch(com.veltera.rts.CallOverflowException ex) {
                        throw new com.veltera.rts.WrapperException(ex);                        
                    }
                    // A blank DCI_DATABASE ends the load with an empty grid, because the grid was
                    // already reset above.
                    if(com.veltera.rts.Factory.cmp(DBMAK_DBS.getMemory(),13,32,$260$.getMemory(),0,$260$.length()) == 0) 
                        {
                            com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(
					   "" + $752$ + $688$ +
							 $753$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
			    return 0;
			}
                    try {
                        RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new Object[] {$754$.byVal(),DBMAK_USR.byRef()}));
                    }
                    catch(com.veltera.rts.CallOverflowException ex) {
                        throw new com.veltera.rts.WrapperException(ex);
                    }
                    try {
                        RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new Object[] {$755$.byVal(),DBMAK_PWD.byRef()}));
                    }
                    catch(com.veltera.rts.CallOverflowException ex) {
                        throw new com.veltera.rts.WrapperException(ex);
                    }
                    // In this method DBMAK_DBS is used only for the blank check. The connection
                    // uses DBMAK_URL with the trimmed login and password.
                    CONN = java.sql.DriverManager.getConnection(DBMAK_URL.toString().trim(),DBMAK_USR.toString().trim(),DBMAK_PWD.toString().trim());                    
                }
            else {
		if(IN_FINDEX.compareTo($267$) == 0) 
		    {
                        CONN = java.sql.DriverManager.getConnection(JDBC_URL.toString().trim());                    
                    }
	    }
            DBMETADATA = CONN.getMetaData();
            // All-null arguments return every table of every catalog and schema. ITEMS_COUNT
            // counts all of them, whether or not a grid row results.
            RS = DBMETADATA.getTables(null,null,null,null);

            while(RS.next()) 
                {
                    ITEMS_COUNT.addToMe(1L);
                    LISTDIR_FILENAME.set(RS.getString("TABLE_NAME"));
                    // Only the first 128 bytes of the name are kept. The next 128 bytes are
                    // space-filled so a longer earlier name leaves no tail.
                    System.arraycopy(LISTDIR_FILENAME.getMemory(),0,FULL_INP_FILENAME.getMemory(),0,128);
                    System.arraycopy(com.veltera.rts.Factory.spaces,0,FULL_INP_FILENAME.getMemory(),128,128);
                    // The set, check and restore steps run once per table, so every table starts
                    // from the restored state.
                    SET_INPUT_FILE_INDEX();
                    CHECK_AND_ADD();
                    RESTORE_INPUT_FILE_INDEX();                    
                }

            RS.close();
            CONN.close();            
        }
        catch(Exception ex) 
            {
                EXCEPTION_OBJECT = ex;
                com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText("" + ex.getMessage()).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
                return 0;
            }
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(
			   GDLIST).getProp("LAST-ROW",GD_LAST_ROW).endInquire();

	// The grid was reset at the start, so a LAST-ROW below 1 means no table produced a row.
	if(GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) 
	    {
		GET_COUNT_OFFSET();
		ERRMSG.defaultInitialize();
		// ITEMS_COUNT is cut at ITEMS_OFFS so the count appears without leading zeros.
		ERRMSG.string(
	       new com.veltera.types.CobolVar[] {$737$,ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue())
		   ,$761$,IN_FINDEX},
	       new com.veltera.types.CobolVar[] { null, null, null,$260$}
	   ,new boolean[]{ false, false, 
			   false,true},null,false);
		if(IN_FINDEX.compareTo($267$) == 0) 
		    {
			ERRMSG.string(
			       new com.veltera.types.CobolVar[] { ERRMSG,$688$,$762$ },
			       new com.veltera.types.CobolVar[] { $260$,null, null },
			       new boolean[]{ true, false,false},null,false);
		    } 
		else if(
		    (IN_FINDEX.compareTo($265$) == 0) 
		    ||(IN_FINDEX.compareTo($266$) == 0)
		    )
		    {
			ERRMSG.string(
			    new com.veltera.types.CobolVar[] { ERRMSG,$688$,$763$ },
			    new com.veltera.types.CobolVar[] { $260$,null, null },
			    new boolean[]{ true, false,false},null,false);
		    }
		com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
	    }
        return 0;
    }

    private final int GET_COUNT_OFFSET() 
	throws com.veltera.rts.GotoException
    {
	// Skip the leading zero digits of ITEMS_COUNT, stopping at position 9
	$22$.moveTo(ITEMS_OFFS);
	// Positions are 1-based. If ITEMS_COUNT reads 000000042, the offset ends at 8 and the message
	// shows "42". An all-zero count stops at 9 and shows "0".
	while(ITEMS_OFFS.theValue.lnUnscValue != $36$.theValue.lnUnscValue &&
				  ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue(),1).compareTo(
						 $764$) == 0)
	    {
		ITEMS_OFFS.addToMe(1L);               
	    }
	return 0;
    }

    private final int UPDATE_SEL_LABEL() 
	throws com.veltera.rts.GotoException
    {
	LBSEL_TITLE.defaultInitialize();
	// VALX is used before the second TRIM_NUM, which overwrites it.
	SEL_COUNT.moveTo(ZETA);
	TRIM_NUM();
	LBSEL_TITLE.string(new com.veltera.types.CobolVar[] { VALX, $765$},
	       new com.veltera.types.CobolVar[] { null, null },
	       new boolean[]{ false, false},null,false);
	// The total is the GD_LAST_ROW value from the last inquiry. This method does not refresh it.
	GD_LAST_ROW.moveTo(ZETA);
	TRIM_NUM();
	LBSEL_TITLE.string(new com.veltera.types.CobolVar[] { LBSEL_TITLE, VALX, $766$},
	       new com.veltera.types.CobolVar[] { null, null, null },
	       new boolean[]{ false, false, false},null,false);
	com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
			   LBSEL).modifyTitle(LBSEL_TITLE).endModify();
	return 0;
    }

    private final int GDLIST_EVENTS() 
	throws com.veltera.rts.GotoException
    {
	// Set to 1 on every event, so SWITCH_CHECK always takes the emulated branch when called from
	// here.
	GDCKEMU.set(1L);
	if(EVENT_DATA_1.tolong() == $23$.theValue.lnUnscValue) 
	    {
		if(EVENT_TYPE.num().compareTo($91$.theValue) == 0) 
		    {
			$25$.moveTo(EVENT_ACTION);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(
					   GDLIST).getProp("ENTRY-REASON",REASON).endInquire();
			// A space or null entry reason toggles the row. A carriage return does nothing. Any
			// other character becomes the grid's search text.
			if(REASON.compareTo($260$) == 0 ||
			   REASON.compareTo($157$) == 0
			   )
			    {
				EVENT_DATA_2.moveTo(CURR_ROW);
				SWITCH_CHECK();
			    } 
			else if(REASON.compareTo($156$) != 0) 
			    {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
						   GDLIST).modifyProp("SEARCH-TEXT",REASON).endModify();
			    }
            	    } 
        	else if(EVENT_TYPE.num().compareTo($95$.theValue) == 0) 
		    {
			// EVENT_DATA_2 supplies the row that SWITCH_CHECK reads and writes.
			EVENT_DATA_2.moveTo(CURR_ROW);
			SWITCH_CHECK();
		    }
	    }
	return 0;
    }


    private final int SWITCH_CHECK() 
	throws com.veltera.rts.GotoException
    {
	// Column 1 of CURR_ROW holds the check value: 0 means unchecked, any other value checked.
	com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(
			   GDLIST.at(new int[]{CURR_ROW.theValue.intValue(),1})).getProp("CELL-DATA",GDCKVAL).endInquire();

	if(GDCKVAL.theValue.lnUnscValue == $20$.theValue.lnUnscValue) 
	    {
		// Row was not checked. See if, per emulator, a check must be added
		if(GDCKEMU.compareTo($22$) == 0) 
		    {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
					   GDLIST.at(new int[]{CURR_ROW.theValue.intValue(),1})).modifyProp("CELL-DATA",$22$).endModify();
			SEL_COUNT.addToMe(1L);
		    } 
		// Row was not checked and no emulation: decrease counter
		else SEL_COUNT.subFromMe(1L);
	    } 
	else {
	    // Row was checked. See if, per emulator, it must be un-checked
	    if(GDCKEMU.compareTo($22$) == 0) 
		{
		    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
					   GDLIST.at(new int[]{CURR_ROW.theValue.intValue(),1})).modifyProp("CELL-DATA",$20$).endModify();
		    SEL_COUNT.subFromMe(1L);
		}
	    // Row was checked and no emulation: increase counter
	    else SEL_COUNT.addToMe(1L);
	}
	UPDATE_SEL_LABEL();
	// The button stays disabled whenever no row is counted as selected.
	if(SEL_COUNT.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
	    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
			   PBNEXT5).modifyEnabled(true).endModify();
	else 
	    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
			   PBNEXT5).modifyEnabled(false).endModify();
	return 0;
    }


}
