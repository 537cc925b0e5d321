package com.veltera.lib_n;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicNumEdit;
import com.veltera.types_n.PicX;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

// Loads the database table list into the grid, updates the selection label,
// and handles grid events and cell selection.
// Members used here and declared elsewhere in the class:
//   private final int CHECK_AND_ADD() throws GotoException
//   private final int SET_INPUT_FILE_INDEX() throws GotoException
//   private final int RESTORE_INPUT_FILE_INDEX() throws GotoException
//   private final int TRIM_NUM() throws GotoException
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private PicNumEdit ZETA;
	private PicX VALX;
	private PicX LBSEL_TITLE;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar GD_LAST_ROW;
	private NumericVar SEL_COUNT;
	private NumericVar GDCKVAL;
	private NumericVar GDCKEMU;
	private NumericVar CURR_ROW;
	private PicX REASON;
	private PicX IN_FINDEX;
	private PicX JDBC_DRIVER;
	private PicX JDBC_URL;
	private PicX DBMAK_USR;
	private PicX DBMAK_PWD;
	private PicX DBMAK_URL;
	private PicX DBMAK_DBS;
	private NumericVar ITEMS_COUNT;
	private NumericVar ITEMS_OFFS;
	private PicX ERRMSG;
	private PicX LISTDIR_FILENAME;
	private PicX FULL_INP_FILENAME;
	private Connection CONN;
	private DatabaseMetaData DBMETADATA;
	private ResultSet RS;
	private BaseGUIControl GDLIST;
	private BaseGUIControl LBSEL;
	private BaseGUIControl PBNEXT5;

	static final PicX DCI_DATABASE_NAME = Factory.getStrLiteral("DCI_DATABASE");
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX EASYDB_INDEX_NAME = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX DMJDBC_HINT_TEXT = Factory.getStrLiteral("Ensure that dmjdbc30.jar is available in the Classpath");
	static final PicX DBMAKER_INDEX_NAME = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX TABLES_FOUND_TEXT = Factory.getStrLiteral(" tables found can be opened by ");
	static final PicX JDBC_LOAD_ERROR_TEXT = Factory.getStrLiteral("Error loading JDBC driver:");
	static final PicX CR_TEXT = Factory.getStrLiteral(new byte[] { 13 });
	static final PicX ZERO_TEXT = Factory.getStrLiteral("0");
	static final PicX EDBI_HINT_TEXT = Factory.getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");
	static final PicX DCI_CONFIG_HINT_TEXT = Factory.getStrLiteral("Check your DCI_CONFIG");
	static final PicX EFD_HINT_TEXT = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");
	static final PicX DBMAKER_LOAD_ERROR_TEXT = Factory.getStrLiteral("Error loading DBMaker JDBC driver.");
	static final PicX SPACES_TEXT = Factory.getFigurativeSpace();
	static final PicX OF_TEXT = Factory.getStrLiteral(" of ");
	static final PicX ITEMS_SELECTED_TEXT = Factory.getStrLiteral(" items selected");
	static final PicX CRLF_TEXT = Factory.getStrLiteral(new byte[] { 13, 10 });
	static final PicX DCI_DATABASE_MISSING_TEXT = Factory.getStrLiteral("DCI_DATABASE setting not found");
	static final PicX DCI_LOGIN_NAME = Factory.getStrLiteral("DCI_LOGIN");
	static final PicX NONE_OF_THE_TEXT = Factory.getStrLiteral("None of the ");
	static final PicX DCI_PASWD_NAME = Factory.getStrLiteral("DCI_PASWD");
	static final PicX NUL_TEXT = Factory.getStrLiteral(new byte[] { 0 });
	static final PicX EASYDB_BRIDGE_NAME = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
	static final NumericVar NUM_EVENT_16396 = Factory.getNumLiteral(16396L, 5, 0, false);
	static final NumericVar NUM_EVENT_16392 = Factory.getNumLiteral(16392L, 5, 0, false);
	static final NumericVar NUM_NINE = Factory.getNumLiteral(9L, 1, 0, false);

	private final int LOAD_DB_TABLES() throws GotoException
	{
		ITEMS_COUNT.setZero();
		// The count and the grid are cleared first, so a reload never adds to rows from an earlier
		// load.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", NUM_ONE).endModify();
		// Load the JDBC driver that matches the selected file index
		if (IN_FINDEX.compareTo(DBMAKER_INDEX_NAME) != 0 && IN_FINDEX.compareTo(EASYDB_INDEX_NAME) != 0)
		{
			if (IN_FINDEX.compareTo(EASYDB_BRIDGE_NAME) == 0)
			{
				try
				{
					// A failed driver load only shows a message. The connection attempt below
					// still runs, and its errors are reported by the outer catch.
					Class.forName(JDBC_DRIVER.toString().trim());
				}
				catch (Exception e)
				{
					EXCEPTION_OBJECT = e;
					ScrFactory.getGUIMessageBox().setText("" + JDBC_LOAD_ERROR_TEXT + CRLF_TEXT + e.toString())
							.setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true).show(null);
				}
			}
		}
		else
		{
			try
			{
				Class.forName("dbmaker.sql.JdbcOdbcDriver");
			}
			catch (Exception e)
			{
				EXCEPTION_OBJECT = e;
				ScrFactory.getGUIMessageBox().setText("" + DBMAKER_LOAD_ERROR_TEXT + CRLF_TEXT + DMJDBC_HINT_TEXT)
						.setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true).show(null);
			}
		}
		try
		{
			if (IN_FINDEX.compareTo(DBMAKER_INDEX_NAME) != 0 && IN_FINDEX.compareTo(EASYDB_INDEX_NAME) != 0)
			{
				if (IN_FINDEX.compareTo(EASYDB_BRIDGE_NAME) == 0)
				{
					CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
				}
			}
			else
			{
				// DBMaker connection settings come from the DCI configuration
				try
				{
					RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { DCI_DATABASE_NAME.byVal(), DBMAK_DBS.byRef() }));
				}
				catch (CallOverflowException e)
				{
					// Rethrown unchecked, so the outer catch for Exception shows it like any other
					// connection error.
					throw new WrapperException(e);
				}
				// Compares the 32 bytes of DBMAK_DBS that start at offset 13 with spaces. If they
				// are all blank, the DCI_DATABASE setting counts as missing, and the method
				// returns before any connection is opened.
				if (Factory.cmp(DBMAK_DBS.getMemory(), 13, 32, SPACES_TEXT.getMemory(), 0, SPACES_TEXT.length()) == 0)
				{
					ScrFactory.getGUIMessageBox().setText("" + DCI_DATABASE_MISSING_TEXT + CRLF_TEXT + DCI_CONFIG_HINT_TEXT)
							.setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true).show(null);
					return 0;
				}
				try
				{
					RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { DCI_LOGIN_NAME.byVal(), DBMAK_USR.byRef() }));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				try
				{
					RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { DCI_PASWD_NAME.byVal(), DBMAK_PWD.byRef() }));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				CONN = DriverManager.getConnection(DBMAK_URL.toString().trim(), DBMAK_USR.toString().trim(),
						DBMAK_PWD.toString().trim());
			}
			DBMETADATA = CONN.getMetaData();
			// Null catalog, schema, name pattern and types ask for all tables the connection
			// reports.
			RS = DBMETADATA.getTables(null, null, null, null);
			while (RS.next())
			{
				// Counts every table returned, whether or not it ends up in the grid. This total
				// is used in the "None of the" message.
				ITEMS_COUNT.addToMe(1L);
				LISTDIR_FILENAME.set(RS.getString("TABLE_NAME"));
				// The table name fills the first 128 bytes. The area after it is blanked so no
				// text from the previous table remains.
				LISTDIR_FILENAME.getMemory().copy(0, FULL_INP_FILENAME.getMemory(), 0, 128);
				FULL_INP_FILENAME.getMemory().fill(128, 256, Factory.SPACE);
				// CHECK_AND_ADD runs once per table, always between SET_INPUT_FILE_INDEX and
				// RESTORE_INPUT_FILE_INDEX.
				SET_INPUT_FILE_INDEX();
				CHECK_AND_ADD();
				RESTORE_INPUT_FILE_INDEX();
			}
			RS.close();
			CONN.close();
		}
		catch (Exception e)
		{
			EXCEPTION_OBJECT = e;
			ScrFactory.getGUIMessageBox().setText("" + e.getMessage()).setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true)
					.show(null);
			return 0;
		}
		// LAST-ROW below 1 means CHECK_AND_ADD put no row in the grid.
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
		// No table could be added to the grid
		if (GD_LAST_ROW.theValue.lnUnscValue < NUM_ONE.theValue.lnUnscValue)
		{
			GET_COUNT_OFFSET();
			// Cleared first because STRING writes only the characters it produces, and old text
			// would otherwise stay after them.
			ERRMSG.defaultInitialize();
			ERRMSG.string(
				new CobolVar[] {
					NONE_OF_THE_TEXT,
					ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue()),
					TABLES_FOUND_TEXT,
					IN_FINDEX },
				new CobolVar[] {
					null,
					null,
					null,
					SPACES_TEXT },
				new boolean[] {
					false,
					false,
					false,
					true },
				null,
				false );
			// Adds a hint that depends on the file index. Other index names get no hint.
			if (IN_FINDEX.compareTo(EASYDB_BRIDGE_NAME) == 0)
			{
				ERRMSG.string(
					new CobolVar[] {
						ERRMSG,
						CRLF_TEXT,
						EDBI_HINT_TEXT },
					new CobolVar[] {
						SPACES_TEXT,
						null,
						null },
					new boolean[] {
						true,
						false,
						false },
					null,
					false );
			}
			else if (IN_FINDEX.compareTo(DBMAKER_INDEX_NAME) == 0 || IN_FINDEX.compareTo(EASYDB_INDEX_NAME) == 0)
			{
				ERRMSG.string(
					new CobolVar[] {
						ERRMSG,
						CRLF_TEXT,
						EFD_HINT_TEXT },
					new CobolVar[] {
						SPACES_TEXT,
						null,
						null },
					new boolean[] {
						true,
						false,
						false },
					null,
					false );
			}
			ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon(NUM_ONE).setAcceptTimeout(null).isCp(true)
					.show(null);
		}
		return 0;
	}

	// Finds the position of the first non-zero digit of ITEMS_COUNT
	private final int GET_COUNT_OFFSET() throws GotoException
	{
		NUM_ONE.moveTo(ITEMS_OFFS);
		// Skips leading zero digits of ITEMS_COUNT but stops at position 9, so at least one digit
		// is kept. For digits 000000042 the offset ends at 8 and the text is "42". For all zeros
		// it ends at 9 and the text is "0".
		while (ITEMS_OFFS.theValue.lnUnscValue != NUM_NINE.theValue.lnUnscValue
				&& ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue(), 1).compareTo(ZERO_TEXT) == 0)
		{
			ITEMS_OFFS.addToMe(1L);
		}
		return 0;
	}

	private final int UPDATE_SEL_LABEL() throws GotoException
	{
		// Built in two passes because both numbers go through ZETA and VALX. The first part is
		// strung before the second number is moved in. Example: "3 of 12 items selected".
		LBSEL_TITLE.defaultInitialize();
		SEL_COUNT.moveTo(ZETA);
		TRIM_NUM();
		LBSEL_TITLE.string(new CobolVar[] { VALX, OF_TEXT }, new CobolVar[] { null, null },
				new boolean[] { false, false }, null, false);
		GD_LAST_ROW.moveTo(ZETA);
		TRIM_NUM();
		LBSEL_TITLE.string(new CobolVar[] { LBSEL_TITLE, VALX, ITEMS_SELECTED_TEXT }, new CobolVar[] { null, null, null },
				new boolean[] { false, false, false }, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(LBSEL).modifyTitle(LBSEL_TITLE).endModify();
		return 0;
	}

	private final int GDLIST_EVENTS() throws GotoException
	{
		// Makes SWITCH_CHECK write the toggled value into the cell for every event handled here.
		GDCKEMU.set(1L);
		if (EVENT_DATA_1.tolong() == NUM_TWO.theValue.lnUnscValue)
		{
			if (EVENT_TYPE.num().compareTo(NUM_EVENT_16392.theValue) == 0)
			{
				NUM_FOUR.moveTo(EVENT_ACTION);
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("ENTRY-REASON", REASON).endInquire();
				// A space or no character toggles the check box; other characters start a search
				if (REASON.compareTo(SPACES_TEXT) != 0 && REASON.compareTo(NUL_TEXT) != 0)
				{
					if (REASON.compareTo(CR_TEXT) != 0)
					{
						ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-TEXT", REASON)
								.endModify();
					}
				}
				else
				{
					EVENT_DATA_2.moveTo(CURR_ROW);
					SWITCH_CHECK();
				}
			}
			else if (EVENT_TYPE.num().compareTo(NUM_EVENT_16396.theValue) == 0)
			{
				EVENT_DATA_2.moveTo(CURR_ROW);
				SWITCH_CHECK();
			}
		}
		return 0;
	}

	// Toggles the check box of the current row, keeps the selection count and enables the next button
	private final int SWITCH_CHECK() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
				.getProp("CELL-DATA", GDCKVAL).endInquire();
		// A zero cell means unchecked. When GDCKEMU is 1, this routine writes the new value
		// itself. Otherwise the cell is left as read and only SEL_COUNT moves: down for zero, up
		// for non-zero.
		if (GDCKVAL.theValue.lnUnscValue == NUM_ZERO.theValue.lnUnscValue)
		{
			if (GDCKEMU.compareTo(NUM_ONE) == 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
						.modifyProp("CELL-DATA", NUM_ONE).endModify();
				SEL_COUNT.addToMe(1L);
			}
			else
			{
				SEL_COUNT.subFromMe(1L);
			}
		}
		else if (GDCKEMU.compareTo(NUM_ONE) == 0)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
					.modifyProp("CELL-DATA", NUM_ZERO).endModify();
			SEL_COUNT.subFromMe(1L);
		}
		else
		{
			SEL_COUNT.addToMe(1L);
		}
		UPDATE_SEL_LABEL();
		// The next button is enabled only while at least one row is checked.
		if (SEL_COUNT.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		}
		return 0;
	}
}
