package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Open/save dialog handling, directory loading and the c-tree host setup.
 */
public class ISMIGRATECBL
	implements IsInitial, VelteraCall, VelteraClass
	{
	/* Class Call Interface */

	private NumericVar RETURN_CODE;

	/* Working Storage */

	private Throwable EXCEPTION_OBJECT;
	private PicX OPERATING_SYSTEM;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private NumericVar CURRENT_STEP;
	private PicX IN_FINDEX;
	private PicX FINDEX;
	private PicX INPUT_DIR;
	private PicX INPUT_DIR_BK;
	private PicX OUTPUT_DIR;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private NumericVar GD_LAST_ROW;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private NumericVar SEL_COUNT;
	private NumericVar AT_INDEX;
	private PicX W_LOGFILE;
	
	private BaseGUIControl INPUTCONNECTOR;
	private BaseGUIControl OUTPUTCONNECTOR;
	private BaseGUIControl EFEFDDIR;
	private BaseGUIControl EFINPDIR;
	private BaseGUIControl PBALL;
	private BaseGUIControl PBNONE;
	private BaseGUIControl PBNEXT5;
	private BaseGUIControl EFCTROUT;
	private BaseGUIControl EFOUTDIR;
	private BaseGUIControl PBNEXT7;
	private BaseGUIControl EFISSDIR;
	private BaseGUIControl EF_LOG;
	static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar $312$ = Factory.getNumLiteral(805L, 3, 0, false);
	static final PicX $185$ = Factory.getStrLiteral("Windows 98");
	static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $730$ = Factory.getStrLiteral("Executable files (*.exe)|*.exe");
	static final PicX $606$ = Factory.getStrLiteral("mfc");
	static final PicX $632$ = Factory.getStrLiteral("com.veltera.io.ScanMF");
	static final PicX $603$ = Factory.getStrLiteral("rmc");
	static final PicX $277$ = Factory.getStrLiteral("Btrieve (btrieve)");
	static final PicX $186$ = Factory.getStrLiteral("Windows Me");
	static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $192$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $633$ = Factory.getStrLiteral("com.veltera.io.ScanRMKF");
	static final PicX $188$ = Factory.getStrLiteral("Windows 20");
	static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $196$ = Factory.getStrLiteral("Windows 10");
	static final PicX $197$ = Factory.getStrLiteral("Windows 11");
	static final PicX $732$ = Factory.getStrLiteral("ISS Dictionary Files (*.iss)|*.iss");
	static final PicX $733$ = Factory.getStrLiteral("file.index.server");
	static final PicX $187$ = Factory.getStrLiteral("Windows NT");
	static final PicX $731$ = Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml");
	static final PicX $190$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $191$ = Factory.getStrLiteral("Windows 7");
	static final PicX $194$ = Factory.getStrLiteral("Windows 8");
	static final PicX $193$ = Factory.getStrLiteral("Windows Se");
	static final PicX $195$ = Factory.getStrLiteral("Windows 8.");
	static final PicX $734$ = Factory.getStrLiteral("@");
	static final PicX $189$ = Factory.getStrLiteral("Windows XP");
	static final PicX $184$ = Factory.getStrLiteral("Windows 95");
	
	private final int BROWSE_FOLDER()
		throws GotoException
		{
			// Every dialog field is reset first so a filename, filter or title from the previous
			// browse never leaks into this one.
			OPNSAV_FILENAME.defaultInitialize();
	    	OPNSAV_FLAGS.defaultInitialize();
	    	OPNSAV_DEFAULT_EXT.defaultInitialize();
	    	OPNSAV_TITLE.defaultInitialize();
	    	OPNSAV_FILTERS.defaultInitialize();
	    	OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    	OPNSAV_DEFAULT_DIR.defaultInitialize();
	    	OPNSAV_BASENAME.defaultInitialize();
	  	// Steps 4 to 7 go through GET_DIRECTORY; steps 2 and 8 call C$OPENSAVEBOX here with 2 and
	  	// 3. Any other step makes no call, so RETURN_CODE keeps its previous value.
	  	switch (CURRENT_STEP.toint())
	  		{
	    	        case 2:
		    			// Control 805 picks the input connector program; any other control id
		    			// picks the output one.
		    			if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue)
		    				System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
	    			else
		    				System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
	    			// Only these OS names get the *.exe filter. On any other system,
	    			// OPNSAV_FILTERS stays as the initialize above left it.
	    			if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 
	    					|| OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 
	    					|| OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 
	    					|| OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0)
	    				Factory.cp($730$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
	    			try {
	    				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$23$.byVal(), OPENSAVE_DATA.byRef()}));
	    			} catch(CallOverflowException e) {
	    				// Wrapping the checked overflow lets these paragraphs declare only
	    				// GotoException.
	    				throw new WrapperException(e);
	    			}
	    			break;
	    		case 4:
					// The default directory always fills 128 bytes at offset 864 of OPENSAVE_DATA,
					// and filters fill 512 bytes at offset 350.
					System.arraycopy(EFD_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
	    			Factory.cp($731$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
					GET_DIRECTORY();
	    			break;
	    		case 5:
					System.arraycopy(INPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
	    			break;
	    		case 6:
					System.arraycopy(OUTPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
					break;
	    		case 7:
					System.arraycopy(ISS_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					Factory.cp($732$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
	    			GET_DIRECTORY();
					break;
	    		case 8:
					System.arraycopy(W_LOGFILE.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					try {
						RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$24$.byVal(), OPENSAVE_DATA.byRef()}));
					} catch(CallOverflowException e) {
						throw new WrapperException(e);
					}
	  			}
			// The chosen name is copied back only when the dialog returns a value above 0;
			// otherwise every target field keeps its old contents.
			if (RETURN_CODE.tolong() > $20$.theValue.lnUnscValue)
				{
		  		switch (CURRENT_STEP.toint())
		  			{
			    	        case 2:
			    				if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue)
			    					{
			    					// The copy back moves 256 bytes, while the default-directory
			    					// copy above moved only 128.
			    					System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
								ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
			    					}
			    				else
			    					{
			    					System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
								ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
			    					}
			    				break;
			    		case 4:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, EFD_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
			    				break;
			    		case 5:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFINPDIR).modifyUsing(INPUT_DIR, "NO_TABLE").endModify();
			    				// The list must be reloaded before the accept is redirected,
			    				// because it reads INPUT_DIR, which was just updated.
			    				LOAD_FILE_LIST();
							//Redirect the accept to control 1001
							ACCEPT_CONTROL.set(4L);
							CONTROL_ID.set(1001L);
			    				break;
			    		case 6:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFOUTDIR).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
			    				// The same output directory is shown in both the output and c-tree
			    				// output entry fields.
			    				ScrFactory.getGUIEnviroment().modifyControl(EFCTROUT).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
			    				// PBNEXT7 is enabled only once an output directory has been
			    				// chosen.
			    				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			    				break;
			    		case 7:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
			    				break;
			    		case 8:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, W_LOGFILE.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
			    				break;
			  			}
				}
			return 0;
		}
	
	private final int GET_DIRECTORY()
		throws GotoException
		{
		try {
			// Passes 4. The caller reads the outcome from RETURN_CODE.
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$25$.byVal(), OPENSAVE_DATA.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
		}
	
	private PicX CTREE_SERVER;

	/* Forces the c-tree server to a localhost connection by blanking */
	/* everything from the "@" onward in file.index.server */
	private final int CTREE_FORCE_LOCALHOST()
		throws GotoException
		{
		try
			{
			 // If file.index.server cannot be read, the method returns before touching the
			 // environment.
			 CTREE_SERVER.set(Factory.acceptFromEnv($733$.toString(), true));
			} catch (AcceptException e) { EXCEPTION_OBJECT = e;
			return 0;
			}
		// INSPECT TALLYING adds to its counter, so AT_INDEX must start at zero.
		AT_INDEX.defaultInitialize();
		CTREE_SERVER.inspect(new NumericVar[]{AT_INDEX}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$734$}, new CobolVar[]{null}, new boolean[]{false});
		// Blanking starts at 1-based position AT_INDEX + 1 and runs to the end. For "NAME@host",
		// AT_INDEX is 4, so blanking starts at position 5 and leaves "NAME".
		Factory.subMv(Factory.SPACE, CTREE_SERVER, AT_INDEX.theValue.add($22$.theValue).intValue(), 0, true);
		// The trimmed value is written back so file access that follows uses it.
		Factory.setEnv(new String[]{$733$.toString()}, new String[]{CTREE_SERVER.toString()});
		return 0;
		}
	
	private final int LOAD_FILE_LIST()
		throws GotoException
		{
		// The selection count restarts for every directory load.
		SEL_COUNT.setZero();
		// A copy of the directory being loaded is kept in INPUT_DIR_BK.
		System.arraycopy(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256);
		//Set wait pointer
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$26$.byVal(), $25$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Each known connector name maps to a 128-byte FINDEX value. The dci, dcic and $267$
		// entries list database tables; all others list disc files.
		if (IN_FINDEX.compareTo($263$) == 0)
			{
			Factory.cp($698$.getMemory(), FINDEX.getMemory(), 0, 128);
			// The server setting must be rewritten before the files are scanned, and only the two
			// c-tree entries do this.
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
			}
		else if (IN_FINDEX.compareTo($264$) == 0)
		{
			Factory.cp($621$.getMemory(), FINDEX.getMemory(), 0, 128);
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($273$) == 0)
		{
			Factory.cp($609$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($265$) == 0) //<<dci
		{
			Factory.cp($531$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		}
		else if (IN_FINDEX.compareTo($266$) == 0) //<<dcic
		{
			Factory.cp($532$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		}
		else if (IN_FINDEX.compareTo($267$) == 0)
		{
			Factory.cp($625$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		}
		else if (IN_FINDEX.compareTo($268$) == 0)
		{
			Factory.cp($627$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($269$) == 0)
		{
			Factory.cp($616$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($270$) == 0)
		{
			Factory.cp($617$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($271$) == 0)
		{
			Factory.cp($632$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($272$) == 0)
		{
			Factory.cp($633$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($274$) == 0)
		{
			Factory.cp($606$.getMemory(), FINDEX.getMemory(), 0, 128);
			// The environment setting is given the input connector program before loading, so the
			// scan can use it.
			Factory.setEnv(new String[]{$604$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($275$) == 0)
		{
			Factory.cp($600$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[]{$598$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($276$) == 0)
		{
			Factory.cp($603$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[]{$601$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($277$) == 0)
		{
			Factory.cp($619$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else
			{
			// An unrecognized name is copied into FINDEX as it stands.
			System.arraycopy(IN_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
			}
		UPDATE_SEL_LABEL();
		// With no rows loaded, the next, all and none buttons are disabled together.
		if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue)
			{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(false).endModify();
			}
		else
			{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(true).endModify();
			}
		// This check runs last, so PBNEXT5 ends up enabled exactly when SEL_COUNT is non-zero,
		// whatever the row count set above.
		if (SEL_COUNT.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		else
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		//Unset wait pointer
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$26$.byVal(), $22$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
		}
	
	}
