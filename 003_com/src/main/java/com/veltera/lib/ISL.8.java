package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
	private NumericVar SIZE_PROMPT;
	static final NumericVar $11$=Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $13$=Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $14$=Factory.getNumLiteral(2L,1,0,false);
	static final PicX $560$=Factory.getStrLiteral("1");

    final NumericLiteralAll $60$ = Factory
            .getFigurativeZero(false);

	private NumericVar NUM_PAG_TAB;
	private NumericVar SA_CONLY;
	private PicX STATUS_COMMAND;
	private NumericVar SA_C;
	private NumericVar RD_E_CONFIG;
	private NumericVar SA_E_CONFIG;
	private NumericVar TH_E_CONFIG;
    private BaseGUIControl EF_COMMAND;

	private PicX SA_COMMAND;
	private PicX RD_COMMAND;
	private PicX TH_COMMAND;

	private BaseGUIControl SA_EF_CONFIG;

	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;

	static final PicX $563$=Factory.getStrLiteral("velteRa Launcher - 20");
	static final PicX $564$=Factory.getStrLiteral(" R");
	private PicX ISL_TITLE;

    final LiteralAll $535$ = Factory
            .getAllLiteral(new byte[] { 0 });
	static final PicX $562$=Factory.getStrLiteral("-14675438");
	static final PicX $559$=Factory.getStrLiteral("gui.native_style");
	static final PicX $561$=Factory.getStrLiteral("gui.curr_bcolor");
	static final PicX $566$=Factory.getStrLiteral("Label.font");
	static final PicX $567$=Factory.getStrLiteral("Consolas");
	static final NumericVar $236$=Factory.getNumLiteral(101L,3,0,false);
	private NumericVar WRK_ITEM0;
	private NumericVar RD_C;

	private BaseGUIControl PB_RUN;
	static final PicX $498$=Factory.getStrLiteral("Run the velteRa program");
	static final PicX $558$=Factory.getStrLiteral("Run the program in thin-client mode");
	private NumericVar TH_EXECUTION_TYPE;
	private NumericVar TH_C;
	private NumericVar TH_PGM_EXECUTION_TYPE;
    
    private BaseGUIControl SA_PB_CONFIG;
    private BaseGUIControl RD_EF_CONFIG;
    private BaseGUIControl RD_PB_CONFIG;
    private BaseGUIControl TH_EF_CONFIG;

	static final PicX $557$=Factory.getStrLiteral("Remote debug the velteRa program");
    private RuntimeImpl CONFIG;
    private NumericVar SA_UPDATE;
	private NumericVar SA_COVERAGE;
	private NumericVar SA_PROFILER;
	private NumericVar SA_DEBUG;
	private NumericVar SA_EXECUTION_TYPE;
	private PicX SA_CONFIG;
	private PicX SA_LAF;

	private PicX WFONT_DATA;
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private NumericVar WFONT_CHOOSE_FLAGS;
	private NumericVar WFONT_CHOOSE_MIN_SIZE;
	private NumericVar WFONT_CHOOSE_MAX_SIZE;
	private NumericVar WFONT_CHOOSE_RED;
	private NumericVar WFONT_CHOOSE_GREEN;
	private NumericVar WFONT_CHOOSE_BLUE;
	private NumericVar WFONT_CHOOSE_COLOR_NUM;
	private NumericVar WFONT_ANGLE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
	private NumericVar FIXED_FONT;
	private NumericVar CONTROL_FONT;
	private NumericVar COMMAND_FONT;

    //************************************************************
   //		ENABLE_DISABLE_RD_CONFIG
   //************************************************************
   private final int ENABLE_DISABLE_RD_CONFIG() throws com.veltera.rts.GotoException{
       if (RD_C.tolong() == $60$.theValue.lnUnscValue) {
            RD_E_CONFIG.setAllZero();
       } else {
		    RD_E_CONFIG.set(1L);
       }
       ScrFactory.getGUIEnviroment().modifyControl(RD_PB_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
       ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
      return 0;
   }//end handler
   //************************************************************
   //		ENABLE_DISABLE_TH_CONFIG
   //************************************************************
   private final int ENABLE_DISABLE_TH_CONFIG() throws com.veltera.rts.GotoException{
       if (TH_C.tolong() == $60$.theValue.lnUnscValue) {
            TH_E_CONFIG.setAllZero();
       } else {
		    TH_E_CONFIG.set(1L);
       }
       ScrFactory.getGUIEnviroment().modifyControl(TH_EF_CONFIG).modifyEnabled(TH_E_CONFIG).endModify();
      return 0;
   }//end handler

 //************************************************************
   //		ENABLE_DISABLE_SA_CONFIG
   //************************************************************
   private final int ENABLE_DISABLE_SA_CONFIG() throws com.veltera.rts.GotoException{
       if (SA_CONLY.tolong() == $60$.theValue.lnUnscValue && SA_C.tolong() == $60$.theValue.lnUnscValue) {
            SA_E_CONFIG.setAllZero();
       } else {
		    SA_E_CONFIG.set(1L);
       }
       ScrFactory.getGUIEnviroment().modifyControl(SA_PB_CONFIG).modifyEnabled(SA_E_CONFIG).endModify();
       ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG).modifyEnabled(SA_E_CONFIG).endModify();
      return 0;
   }//end handler
   //************************************************************
   //		TAB_TYPE_AFT_TABCHG_DIS
   //************************************************************
   private final int TAB_TYPE_AFT_TABCHG_DIS() throws com.veltera.rts.GotoException{
      switch(NUM_PAG_TAB.toint()){
        case 1:
        		SA_COMMAND.moveTo(STATUS_COMMAND);
                ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT",$498$).endModify();
        	break;
        case 2:
			    RD_COMMAND.moveTo(STATUS_COMMAND);
                ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT",$557$).endModify();
        	break;
        case 3:
        	    TH_COMMAND.moveTo(STATUS_COMMAND);
                ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT",$558$).endModify();
			break;
      }
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyUsing(STATUS_COMMAND,"NO_TABLE").endModify();
      return 0;
   }//end handler

	private NumericVar OPENSAVE_STATUS;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	static final PicX $244$=Factory.getStrLiteral("velteRa launcher");

   //************************************************************
   //		SA_PB_CONFIG_LINK_TO
   //************************************************************
   private final int SA_PB_CONFIG_LINK_TO() throws com.veltera.rts.GotoException{
       OPNSAV_FILENAME.defaultInitialize();
       OPNSAV_FLAGS.defaultInitialize();
       OPNSAV_DEFAULT_EXT.defaultInitialize();
       OPNSAV_TITLE.defaultInitialize();
       OPNSAV_FILTERS.defaultInitialize();
       OPNSAV_DEFAULT_FILTER.defaultInitialize();
       OPNSAV_DEFAULT_DIR.defaultInitialize();
       OPNSAV_BASENAME.defaultInitialize();
       Factory.cp($244$.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
		try{
		((CobolVar)Factory.call("C$OPENSAVEBOX", null, new Object[] { $14$.byVal(), OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);	
		}catch(CallOverflowException  e){
				throw new WrapperException(e);
			}
		if(OPENSAVE_STATUS.theValue.lnUnscValue > $11$.theValue.lnUnscValue){
			OPNSAV_FILENAME.moveTo(SA_CONFIG);
			ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG).modifyUsing(SA_CONFIG,"NO_TABLE").endModify();
			UPDATE_COMMAND();
		}
      return 0;
   }//end handler

	//************************************************************
  //		SCREEN_CLOSE
  //************************************************************
  private final int SCREEN_CLOSE() throws com.veltera.rts.GotoException{
   V_THIN_PROGRAM.setAllZero();
   TH_JAVA_OPTION_LINE.set(11L);
   Factory.cp($235$.getMemory(),WIN_STATUS.getMemory(),0);
   return 0;
  }//end handler

    //************************************************************
    //		LOAD_DEFUALT_FROM_ENVIRONMENT
    //************************************************************
  private final int LOAD_DEFUALT_FROM_ENVIRONMENT() throws com.veltera.rts.GotoException{
    CONFIG = new com.veltera.rts.RuntimeImpl();
	Factory.setEnv(new String[]{$570$.toString()},new String[]{$571$.toString()});
    RD_DEBUG_PORT.set(Factory.acceptFromEnv($572$.toString(),false));
    TH_DEBUGPORT.set(Factory.acceptFromEnv($572$.toString(),false));
    TH_HOSTNAME.set(Factory.acceptFromEnv($573$.toString(),false));
    // copy the host name straight into the screen field's storage
	byte[] memory = TH_HOSTNAME.getMemory();
	System.arraycopy(memory, 6536, memory, 4309, 100);
    SA_CONFIG.set(Factory.acceptFromEnv($574$.toString(),false));
    if(SA_CONFIG.compareTo($516$) != 0){
	    SA_CONLY.set(1L);
		SA_E_CONFIG.set(1L);
    }else{
    	SA_CONFIG.set(Factory.acceptFromEnv($575$.toString(),false));
    	if(SA_CONFIG.compareTo($516$) != 0){
    		SA_C.set(1L);
    		SA_E_CONFIG.set(1L);
    	}
    }
    
    TH_CONFIG.set(Factory.acceptFromEnv($576$.toString(),false));
    if(TH_CONFIG.compareTo($516$) == 0)
    	TH_CONFIG.set(Factory.acceptFromEnv($577$.toString(),false));
    if(TH_CONFIG.compareTo($516$) != 0){
    	TH_C.set(1L);
    	TH_E_CONFIG.set(1L);
    }
    TH_LOCAL_CONFIG.set(Factory.acceptFromEnv($575$.toString(),false));
    if(TH_LOCAL_CONFIG.compareTo($516$) != 0){
		TH_LC.set(1L);
		TH_E_LCONFIG.set(1L);
    }
    
    RD_CONFIG.set(Factory.acceptFromEnv($575$.toString(),false));
    if(RD_CONFIG.compareTo($516$) != 0) {
    	RD_C.set(1L);
        RD_E_CONFIG.set(1L);
    }
   	TH_PORT.set(Factory.acceptFromEnv($578$.toString(),false));
   SA_DEBUG_CODE_PREFIX.set(Factory.acceptFromEnv($579$.toString(),false));
   if(Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(),2309,1000,$516$.getMemory(),0,$516$.length()) == 0)
	   	SA_DEBUG_CODE_PREFIX.set(Factory.acceptFromEnv($580$.toString(),false));

   memory = SA_DEBUG_CODE_PREFIX.getMemory();
   System.arraycopy(memory, 2309, memory, 4414, 1000);
   memory = SA_DEBUG_CODE_PREFIX.getMemory();
   System.arraycopy(memory, 2309, memory, 6843, 1000);
   if (CONFIG.getProperty("veltera.debug.remote_source", false)) {
	   RD_REMOTE_SOURCE.set(1L);
	   TH_REMOTE_SOURCE.set(1L);
   }
   SA_JAVA_OPTION.set(Factory.acceptFromEnv($583$.toString(),false));
   memory = SA_JAVA_OPTION.getMemory();
   System.arraycopy(memory, 3309, memory, 8612, 1000);
   memory = SA_JAVA_OPTION.getMemory();
   System.arraycopy(memory, 3309, memory, 5415, 1000);
   if(CONFIG.getProperty("veltera.isl.coverage", false))
	   SA_COVERAGE.set(1L);
   if(CONFIG.getProperty("veltera.isl.profiler", false))
	   SA_PROFILER.set(1L);
   if(CONFIG.getProperty("veltera.isl.sa_update", false)){
	   SA_UPDATE.set(1L);
	   SA_E_UC.set(1L);
   }
   SA_PGM_ARGUMENT.set(Factory.acceptFromEnv($587$.toString(),false));
   memory = SA_PGM_ARGUMENT.getMemory();
   System.arraycopy(memory, 2053, memory, 8356, 256);
   
   SA_PGM_NAME.set(Factory.acceptFromEnv($588$.toString(),false));
   memory = SA_PGM_NAME.getMemory();
   System.arraycopy(memory, 1029, memory, 7844, 256);
   SA_LAF.set(Factory.acceptFromEnv($589$.toString(),false));
   if ( (Functions.upperCase(SA_LAF)).compareTo($590$)==0 || (Functions.upperCase(SA_LAF)).compareTo($591$)==0)
        Factory.cp($544$.getMemory(),SA_LAF.getMemory(),1,20);
   else
     if ( (Functions.upperCase(SA_LAF)).compareTo($592$)==0 || (Functions.upperCase(SA_LAF)).compareTo($593$)==0 ) 
        Factory.cp($545$.getMemory(),SA_LAF.getMemory(),1,20);
     else
       if ( (Functions.upperCase(SA_LAF)).compareTo($594$)==0 || (Functions.upperCase(SA_LAF)).compareTo($595$)==0 ) 
            Factory.cp($546$.getMemory(),SA_LAF.getMemory(),1,20);
       else
         if ( (Functions.upperCase(SA_LAF)).compareTo($596$)==0 || (Functions.upperCase(SA_LAF)).compareTo($547$)==0 ) 
            Factory.cp($547$.getMemory(),SA_LAF.getMemory(),1,20);
         else
           if ( (Functions.upperCase(SA_LAF)).compareTo($597$)==0 || (Functions.upperCase(SA_LAF)).compareTo($598$)==0 )
                Factory.cp($548$.getMemory(),SA_LAF.getMemory(),1,20);
           else
              Factory.cp($246$.getMemory(),SA_LAF.getMemory(),1,20);
   memory = SA_LAF.getMemory();
   System.arraycopy(memory, 1, memory, 6416, 20);

   if(CONFIG.getProperty("veltera.isl.execute_debug", false)){
	   SA_DEBUG.set(1L);
	   SA_E_DEBUG_CODE_PREFIX.set(1L);
	   TH_DEBUG.set(1L);
	   TH_E_DEBUG_CODE_PREFIX.set(1L);
   }
   if(CONFIG.getProperty("veltera.isl.nodisconnecterr", false))
	   TH_NODISCONNECTERROR.set(1L);
   if(CONFIG.getProperty("veltera.isl.noupdate", false))
	   TH_NODISCONNECTERROR.set(1L);

   SA_UC_FILE.set(Factory.acceptFromEnv($602$.toString(),false));
   SA_UC_FILE.moveTo(TH_UC_FILE);
   if(TH_UC_FILE.compareTo($516$)!=0){
	   SA_UC.set(1L);
	   TH_UC.set(1L);
	   TH_E_EF_UC.set(1L);
	   if(SA_UC.tolong() == SA_UPDATE.tolong())
		   SA_E_EF_UC.set(1L);
   }

   return 0;
  }//end handler
   //************************************************************
  //		SCREEN_1_BEF_CREATE
  //************************************************************
  private final int SCREEN_1_BEF_CREATE() throws com.veltera.rts.GotoException{
    SIZE_PROMPT.set(14);
    SIZE_PROMPT.addToMe(1L);
	TEST_EXECUTION_REQUIREMENTS();
        RETREIVE_ENVRINMENT();
    Factory.setEnv(new String[]{$559$.toString()},new String[]{$560$.toString()});
    Factory.setEnv(new String[]{$561$.toString()},new String[]{$562$.toString()});
    ISL_TITLE.string(new CobolVar[]{$563$,RUNTIME_MAJOR_VERSION,$564$,RUNTIME_MINOR_VERSION.sub(2,1)}
    ,new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
    try{
    RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $13$.byVal(), $566$.byVal(),CONTROL_FONT.byRef()}));
    }catch(CallOverflowException  e){
    	throw new WrapperException(e);
    }
    
    WFONT_DEVICE.defaultInitialize();
               WFONT_NAME.defaultInitialize();
               WFONT_CHAR_SET.defaultInitialize();
               WFONT_SIZE.defaultInitialize();
               WFONT_BOLD_STATE.defaultInitialize();
               WFONT_ITALIC_STATE.defaultInitialize();
               WFONT_UNDERLINE_STATE.defaultInitialize();
               WFONT_STRIKEOUT_STATE.defaultInitialize();
               WFONT_PITCH_STATE.defaultInitialize();
               WFONT_FAMILY.defaultInitialize();
               WFONT_CHOOSE_FLAGS.defaultInitialize();
               WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
               WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
               WFONT_CHOOSE_RED.defaultInitialize();
               WFONT_CHOOSE_GREEN.defaultInitialize();
               WFONT_CHOOSE_BLUE.defaultInitialize();
               WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
               WFONT_ANGLE.defaultInitialize();
               WFONT_SCALE_X.defaultInitialize();
               WFONT_SCALE_Y.defaultInitialize();
            	 $535$.moveTo(WFONT_DEVICE);
                Factory.cp($567$.getMemory(),WFONT_NAME.getMemory(),4,33);
            	 WFONT_SIZE.set(10L);


             try{
                 ((CobolVar)Factory.call("W$FONT",null,new Object[] {$236$.byVal(), COMMAND_FONT.byRef(),WFONT_DATA.byRef()})).
                 moveTo(RETURN_CODE);
             }catch(CallOverflowException  e){
         		throw new WrapperException(e);
         	}
	    if(RETURN_CODE.tolong() != $13$.theValue.lnUnscValue){ 
		FIXED_FONT.moveTo(COMMAND_FONT);
    }
    SA_EXECUTION_TYPE.set(1L);
    TH_PGM_EXECUTION_TYPE.set(1L);
    TH_EXECUTION_TYPE.set(1L);
    WRK_ITEM0.set(0L);
    SCREEN_CLOSE();
    UPDATE_COMMAND_RD();
    UPDATE_COMMAND_TH();
    UPDATE_COMMAND_SA();
     return 0;
   }//end handler
}//end class
