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

public class ISL implements VelteraCall, VelteraClass 
{
    private NumericVar NUM_PAG_TAB;
    
    private NumericVar OPENSAVE_STATUS;

    private PicX PATH_SEPARATOR;
    private PicX STATUS_COMMAND;
    private PicX SA_COMMAND;
    private PicX NORM_JAVA_OPTION;
    private PicX OPENSAVE_DATA;

    // struttura del parametro di C$OPENSAVEBOX
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;    

    // PAGINA SA
    private NumericVar SA_TERMINAL;
    private PicX SA_LAF;
    private NumericVar SA_C;
    private NumericVar SA_CONLY;
    private PicX SA_CONFIG;
    private NumericVar SA_DEBUG;
    private PicX SA_DEB_JAVA_OPTION;
    private NumericVar SA_PROFILER;
    private NumericVar SA_COVERAGE;
    private NumericVar SA_UPDATE;
    private NumericVar SA_UC;
    private PicX SA_UC_FILE;    
    private NumericVar SA_EXECUTION_TYPE;
    private PicX SA_PGM_NAME;
    private PicX SA_UTILITY_NAME;
    private PicX SA_INFO_PGM_NAME;
    private PicX SA_JOE_SCRIPT ;
    private PicX SA_PGM_ARGUMENT;
    private PicX SA_DEBUG_CODE_PREFIX;
    private PicX SA_JAVA_OPTION;

    // PAGINA RD
    private PicX RD_DEBUG_CODE_PREFIX;

    // PAGINA TH
    private PicX TH_LOCAL_CONFIG;
    private PicX TH_DEBUG_CODE_PREFIX;


    private NumericVar SA_E_DEBUG_CODE_PREFIX;
    private BaseGUIControl RD_EF_DEBUG_CODE_PREFIX;
    private BaseGUIControl TH_EF_LCONFIG;
    private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;
    private BaseGUIControl EF_COMMAND;

    static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L,1,0,false);

    static final PicX STR_UC_OPTION = Factory.getStrLiteral(" -uc ");
    static final PicX STR_ISCRUN = Factory.getStrLiteral(" iscrun");
    static final PicX STR_COVERAGE_OPTION = Factory.getStrLiteral(" -coverage");
    static final PicX STR_DEBUG_OPTION = Factory.getStrLiteral(" -d");
    static final PicX STR_CONLY_OPTION = Factory.getStrLiteral(" -conly ");
    static final PicX STR_PROMPT = Factory.getStrLiteral("isl@veryant:~$");
    static final PicX STR_CONFIG_OPTION = Factory.getStrLiteral(" -c ");
    static final PicX STR_NONE = Factory.getStrLiteral("None");
    static final PicX SPACES = Factory.getFigurativeSpace();
    static final PicX STR_DEBUG_CODE_PREFIX_OPTION = 
        Factory.getStrLiteral(" -J-Discobol.debug.code_prefix=");
    static final PicX STR_INFO_OPTION = Factory.getStrLiteral(" -info ");
    static final PicX STR_UTILITY_OPTION = Factory.getStrLiteral(" -utility ");
    static final PicX STR_JOE_OPTION = Factory.getStrLiteral(" -joe ");
    static final PicX STR_UPDATE_OPTION = Factory.getStrLiteral(" -update");
    static final PicX STR_LICENSE_OPTION = Factory.getStrLiteral(" -license");
    static final PicX STR_IUT_OPTION = Factory.getStrLiteral(" -iut");
    static final PicX STR_PROFILE_OPTION = Factory.getStrLiteral(" -profile");
    static final PicX STR_SPACE = Factory.getStrLiteral(" ");
    static final PicX STR_VERSION_OPTION = Factory.getStrLiteral(" -v");
    static final PicX STR_LAUNCHER_TITLE = Factory.getStrLiteral("velteRa launcher");
    static final PicX STR_TERMINAL_OPTION = Factory.getStrLiteral(" -t");


    private final int TH_PB_LCONFIG_LINK_TO() throws GotoException
    {
	    OPNSAV_FILENAME.defaultInitialize();
	    OPNSAV_FLAGS.defaultInitialize();
	    OPNSAV_DEFAULT_EXT.defaultInitialize();
	    OPNSAV_TITLE.defaultInitialize();
	    OPNSAV_FILTERS.defaultInitialize();
	    OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    OPNSAV_DEFAULT_DIR.defaultInitialize();
	    OPNSAV_BASENAME.defaultInitialize();
	    
	    // Copy the title
        Factory.cp( STR_LAUNCHER_TITLE.getMemory(), 
                    OPNSAV_TITLE.getMemory(), 
                    270, // 270 is the offset of title in OPENSAVE_DATA 
                    80 );  // 80 is length of title

	    try
        {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] 
                { NUM_TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }

        if( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue )
        {
            OPNSAV_FILENAME.moveTo(TH_LOCAL_CONFIG);
            ScrFactory
                .getGUIEnviroment()
                .modifyControl(TH_EF_LCONFIG)
                .modifyUsing(TH_LOCAL_CONFIG,"NO_TABLE")
                .endModify();
            UPDATE_COMMAND();
        }	    	    
	    return 0;
    }


    private final int RD_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException
    {
	    OPNSAV_FILENAME.defaultInitialize();
	    OPNSAV_FLAGS.defaultInitialize();
	    OPNSAV_DEFAULT_EXT.defaultInitialize();
	    OPNSAV_TITLE.defaultInitialize();
	    OPNSAV_FILTERS.defaultInitialize();
	    OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    OPNSAV_DEFAULT_DIR.defaultInitialize();
	    OPNSAV_BASENAME.defaultInitialize();

	    // Copy the title
        Factory.cp( STR_LAUNCHER_TITLE.getMemory(), 
                    OPNSAV_TITLE.getMemory(), 
                    270, // 270 is the offset of title in OPENSAVE_DATA 
                    80 );  // 80 is length of title


	    try
        {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[]
            	{NUM_FOUR.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        
        if( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue )
        {
	        if (Factory.cmp
			    ( RD_DEBUG_CODE_PREFIX.getMemory(), 
			      4414, 
			      1000, 
			      SPACES.getMemory(), 
			      0, 
			      SPACES.length()) != 0)
                {	     
		     RD_DEBUG_CODE_PREFIX.
			    string
			    (new CobolVar[]
			     { RD_DEBUG_CODE_PREFIX, PATH_SEPARATOR },
			      new CobolVar[]
			     { SPACES, null },
			     new boolean[] 
			     { true, false }, 
                 null, false);
	        }


	        RD_DEBUG_CODE_PREFIX.
		        string
		        ( new CobolVar[]
		        { RD_DEBUG_CODE_PREFIX, OPNSAV_FILENAME },
		        new CobolVar[] 
		        { SPACES, SPACES },
		        new boolean[] 
		        { true, true }, 
                null, false);
	    
	        ScrFactory
		        .getGUIEnviroment()
		        .modifyControl(RD_EF_DEBUG_CODE_PREFIX)
		        .modifyUsing(RD_DEBUG_CODE_PREFIX, "NO_TABLE")
		        .endModify();
	        UPDATE_COMMAND();
	    }	    
	    return 0;
    }




    private final int TH_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException
    {
	    OPNSAV_FILENAME.defaultInitialize();
	    OPNSAV_FLAGS.defaultInitialize();
	    OPNSAV_DEFAULT_EXT.defaultInitialize();
	    OPNSAV_TITLE.defaultInitialize();
	    OPNSAV_FILTERS.defaultInitialize();
	    OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    OPNSAV_DEFAULT_DIR.defaultInitialize();
	    OPNSAV_BASENAME.defaultInitialize();
	    
	    // Copy the title
        Factory.cp( STR_LAUNCHER_TITLE.getMemory(), 
                    OPNSAV_TITLE.getMemory(), 
                    270, // 270 is the offset of title in OPENSAVE_DATA 
                    80 );  // 80 is length of title

	    try
        {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] 
            	{NUM_FOUR.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        
        if( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue )
        {
 	        if (Factory.cmp
			    ( TH_DEBUG_CODE_PREFIX.getMemory(), 
			      6843, 
			      1000, 
			      SPACES.getMemory(), 
			      0, 
			      SPACES.length()) != 0)
                {	     
		    TH_DEBUG_CODE_PREFIX.
			    string
			    (new CobolVar[]
			     { TH_DEBUG_CODE_PREFIX, PATH_SEPARATOR },
			      new CobolVar[]
			     { SPACES, null },
			     new boolean[] 
			     { true, false }, 
                 null, false);
	        }
	        TH_DEBUG_CODE_PREFIX.
		        string
		        ( new CobolVar[]
		        { TH_DEBUG_CODE_PREFIX, OPNSAV_FILENAME },
		        new CobolVar[] 
		        { SPACES, SPACES },
		        new boolean[] 
		        { true, true },
                null, false);
	        ScrFactory
		        .getGUIEnviroment()
		        .modifyControl(TH_EF_DEBUG_CODE_PREFIX)
		        .modifyUsing(TH_DEBUG_CODE_PREFIX, "NO_TABLE")
		        .endModify();
	        UPDATE_COMMAND();
	    }	    	    
	    return 0;
    }



    private final int UPDATE_COMMAND() throws GotoException
    {
	
	switch(NUM_PAG_TAB.toint())
	    {
	    case 1:
		UPDATE_COMMAND_SA();
		break;
	    case 2:
		UPDATE_COMMAND_RD();
		break;
	    case 3:
		UPDATE_COMMAND_TH();
		break;
	    }
	
	ScrFactory
	    .getGUIEnviroment()
	    .modifyControl(EF_COMMAND)
	    .modifyUsing(STATUS_COMMAND, "NO_TABLE")
	    .endModify();
	return 0;
    }

    private final int UPDATE_COMMAND_SA() throws GotoException
    {
	SA_COMMAND.defaultInitialize();
	
	SA_COMMAND.
	    string
	    ( new CobolVar[]
	    { STR_PROMPT, STR_ISCRUN },
	    new CobolVar[] 
	    { null, null },
	    new boolean[] 
	    { false, false }, 
        null, false);
	
	if (SA_DEBUG.tolong() == NUM_ONE.theValue.lnUnscValue && 
	    (SA_EXECUTION_TYPE.compareTo(NUM_ONE)) == 0)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_DEBUG_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }
	
	if (Factory.cmp
	    ( SA_DEBUG_CODE_PREFIX.getMemory(), 
	      2309, 
	      1000, 
	      SPACES.getMemory(), 
	      0, 
	      SPACES.length()) != 0 &&
	    SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue &&
	    (SA_EXECUTION_TYPE.compareTo( NUM_ONE  ) == 0))
	    {
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, 
		       STR_DEBUG_CODE_PREFIX_OPTION, 
		       SA_DEBUG_CODE_PREFIX },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	if( Factory.cmp
	    ( SA_DEB_JAVA_OPTION.getMemory(), 
	      24, 
	      1000, 
	      SPACES.getMemory(), 
	      0, 
	      SPACES.length()) != 0 &&
	    SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue && 
	    (SA_EXECUTION_TYPE.compareTo( NUM_ONE  ) == 0))
	    {
		    System.arraycopy( SA_DEB_JAVA_OPTION.getMemory(), 24, 
			              NORM_JAVA_OPTION.getMemory(), 0, 1000 );
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, 
		       NORM_JAVA_OPTION },
		     new CobolVar[]
		     { SPACES, SPACES },
		     new boolean[] 
		     { true, true }, 
             null, false);
	    }
	
	if( Factory.cmp
	    ( SA_JAVA_OPTION.getMemory(), 
	      3309, 
	      1000, 
	      SPACES.getMemory(), 
	      0, 
	      SPACES.length()) != 0)		    
	    {
		    System.arraycopy( SA_JAVA_OPTION.getMemory(), 3309, 
							  NORM_JAVA_OPTION.getMemory(), 0, 1000 );
            if( SA_DEBUG.tolong() == NUM_ONE.theValue.lnUnscValue )
            {
                NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            }
            else
            {
                NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
            }
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_SPACE, NORM_JAVA_OPTION },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	
	if (Factory.cmp
	    ( SA_LAF.getMemory(), 
	      1, 
	      20, 
	      STR_NONE.getMemory(), 
	      0, 
	      STR_NONE.length()) != 0)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_SPACE, SA_LAF },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	if (SA_C.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_CONFIG_OPTION, SA_CONFIG },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
    
	if (SA_CONLY.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_CONLY_OPTION, SA_CONFIG },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	if (SA_TERMINAL.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_TERMINAL_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }
	
	if (SA_COVERAGE.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_COVERAGE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }

	if (SA_PROFILER.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_PROFILE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }

	if (SA_UPDATE.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_UPDATE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);

	    if (SA_UC.tolong() == NUM_ONE.theValue.lnUnscValue)
	        {
             SA_COMMAND.
                string
                (new CobolVar[]
                    { SA_COMMAND, STR_UC_OPTION, SA_UC_FILE },
                    new CobolVar[]
                    { SPACES, null, SPACES },
                    new boolean[] 
                    { true, false, true }, 
                    null, false);
            }

	    }
	
	
	switch(SA_EXECUTION_TYPE.toint())
	    {
	    case 1:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_SPACE, SA_PGM_NAME },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 2:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_UTILITY_OPTION, SA_UTILITY_NAME },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 3:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_INFO_OPTION, SA_INFO_PGM_NAME },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 4:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_LICENSE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
		break;
	    case 5:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_JOE_OPTION, SA_JOE_SCRIPT },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 6:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_VERSION_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
		break;
	    case 7:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_IUT_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
		break;
	    }
	
	switch(SA_EXECUTION_TYPE.toint())
	{
	    case 1:         /* PROGRAM */
	    case 2:         /* UTILITY */
	    case 4:         /* LICENSE */
	    case 5:         /* JOE */
	    {
            if (Factory.cmp
                ( SA_PGM_ARGUMENT.getMemory(), 
                  2053, 
                  256, 
                  SPACES.getMemory(), 
                  0, 
                  SPACES.length()) != 0)
                {
                
                SA_COMMAND.
                string
                (new CobolVar[]
                    { SA_COMMAND, STR_SPACE, SA_PGM_ARGUMENT },
                    new CobolVar[]
                    { SPACES, null, SPACES },
                    new boolean[] 
                    { true, false, true }, 
                    null, false);
                }
            
        	break;
	    }
	}
	
	SA_COMMAND.moveTo(STATUS_COMMAND);
	
	return 0;
    }
}
