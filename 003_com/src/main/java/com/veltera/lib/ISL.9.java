package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

public class ISL implements VelteraCall,VelteraClass {
	private com.veltera.types.NumericVar ACCEPT_CONTROL;
	private com.veltera.types.NumericVar CONTROL_ID;
	private com.veltera.types.NumericVar V_THIN_PROGRAM;
	private com.veltera.types.NumericVar IDX;
	// 1 while no input check has failed yet, 0 after the first failure
	private com.veltera.types.NumericVar FILLER$2057;
	private com.veltera.types.PicX NORM_JAVA_OPTION;
	private com.veltera.types.PicX WIN_STATUS;
	private com.veltera.types.NumericVar SA_TERMINAL;
	private com.veltera.types.PicX SA_LAF;
	private com.veltera.types.NumericVar SA_C;
	private com.veltera.types.NumericVar SA_CONLY;
	private com.veltera.types.PicX SA_CONFIG;
	private com.veltera.types.NumericVar SA_DEBUG;
	private com.veltera.types.PicX SA_DEB_JAVA_OPTION;
	private com.veltera.types.NumericVar SA_UC;
	private com.veltera.types.PicX SA_UC_FILE;
	private com.veltera.types.NumericVar SA_EXECUTION_TYPE;
	private com.veltera.types.PicX SA_PGM_NAME;
	private com.veltera.types.PicX SA_UTILITY_NAME;
	private com.veltera.types.PicX SA_INFO_PGM_NAME;
	private com.veltera.types.PicX SA_JOE_SCRIPT;
	private com.veltera.types.PicX SA_PGM_ARGUMENT;
	private com.veltera.types.PicX SA_DEBUG_CODE_PREFIX;
	private com.veltera.types.PicX SA_JAVA_OPTION;
	private com.veltera.types.PicX RD_IP_ADRESS;
	private com.veltera.types.NumericVar RD_C;
	private com.veltera.types.PicX RD_CONFIG;
	private com.veltera.types.NumericVar TH_UC;
	private com.veltera.types.PicX TH_UC_FILE;
	private com.veltera.types.NumericVar TH_EXECUTION_TYPE;
	private com.veltera.types.NumericVar TH_C;
	private com.veltera.types.NumericVar TH_LC;
	private com.veltera.types.PicX TH_CONFIG;
	private com.veltera.types.PicX TH_LOCAL_CONFIG;
	private com.veltera.types.NumericVar TH_PGM_EXECUTION_TYPE;
	private com.veltera.types.PicX TH_PGM_NAME;
	private com.veltera.types.PicX TH_UTILITY_NAME;
	private com.veltera.types.NumericVar SA_E_UC;
	private com.veltera.types.NumericVar SA_E_DEBUG_CODE_PREFIX;
	private com.veltera.types.PicX EL_PARAMETER;
	private com.veltera.types.NumericVar TH_JAVA_OPTION_LINE;

	final com.veltera.types.NumericLiteralAll $60$ = com.veltera.rts.Factory.getFigurativeZero(false);
	final static com.veltera.types.PicX $605$;
	final static com.veltera.types.PicX $606$;
	final static com.veltera.types.NumericVar $13$;
	final static com.veltera.types.NumericVar $14$;
	final static com.veltera.types.NumericVar $15$;
	final static com.veltera.types.PicX $342$;
	final static com.veltera.types.PicX $612$;
	final static com.veltera.types.PicX $297$;
	final static com.veltera.types.PicX $243$;
	final static com.veltera.types.PicX $293$;
	final static com.veltera.types.PicX $307$;
	final static com.veltera.types.PicX $609$;
	final static com.veltera.types.PicX $610$;
	final static com.veltera.types.PicX $603$;
	final static com.veltera.types.PicX $607$;
	final static com.veltera.types.PicX $246$;
	final static com.veltera.types.PicX $516$;
	final static com.veltera.types.PicX $444$;
	final static com.veltera.types.PicX $604$;
	final static com.veltera.types.PicX $611$;
	final static com.veltera.types.PicX $357$;
	final static com.veltera.types.PicX $349$;
	final static com.veltera.types.PicX $286$;
	final static com.veltera.types.PicX $608$;
	final static com.veltera.types.PicX $346$;
	final static com.veltera.types.PicX $244$;
	static {
		$605$ = com.veltera.rts.Factory.getStrLiteral("Specify the script name");
		$606$ = com.veltera.rts.Factory.getStrLiteral("Specify the properties file");
		$13$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
		$14$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
		$15$ = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);
		$342$ = com.veltera.rts.Factory.getStrLiteral("-license");
		$612$ = com.veltera.rts.Factory.getStrLiteral("-utility");
		$297$ = com.veltera.rts.Factory.getStrLiteral("-conly");
		$243$ = com.veltera.rts.Factory.getStrLiteral("O");
		$293$ = com.veltera.rts.Factory.getStrLiteral("-c");
		$307$ = com.veltera.rts.Factory.getStrLiteral("-d");
		$609$ = com.veltera.rts.Factory.getStrLiteral("Specify the local properties file");
		$610$ = com.veltera.rts.Factory.getStrLiteral("-Discobol.debug.code_prefix=");
		$603$ = com.veltera.rts.Factory.getStrLiteral("Specify the program name");
		$607$ = com.veltera.rts.Factory.getStrLiteral("Specify the Updater properties file");
		$246$ = com.veltera.rts.Factory.getStrLiteral("None");
		$516$ = com.veltera.rts.Factory.getFigurativeSpace();
		$444$ = com.veltera.rts.Factory.getStrLiteral("-info");
		$604$ = com.veltera.rts.Factory.getStrLiteral("Specify the utility name");
		$611$ = com.veltera.rts.Factory.getStrLiteral("com.veltera.invoke.Isrun");
		$357$ = com.veltera.rts.Factory.getStrLiteral("-iut");
		$349$ = com.veltera.rts.Factory.getStrLiteral("-joe");
		$286$ = com.veltera.rts.Factory.getStrLiteral("-t");
		$608$ = com.veltera.rts.Factory.getStrLiteral("Specify the hostname");
		$346$ = com.veltera.rts.Factory.getStrLiteral("-v");
		$244$ = com.veltera.rts.Factory.getStrLiteral("velteRa launcher");
	}

	private final int SCREEN_OPEN() throws GotoException
	{
		V_THIN_PROGRAM.set(1L);
		TH_JAVA_OPTION_LINE.set(33L);
		com.veltera.rts.Factory.cp($243$.getMemory(),WIN_STATUS.getMemory(),0);
		return 0;
	}
	private final int CRT_STAND_ALONE() throws GotoException
	{
		FILLER$2057.set(1L);
		switch (SA_EXECUTION_TYPE.toint()) {
			case 1 :
				if(com.veltera.rts.Factory.cmp(SA_PGM_NAME.getMemory(),1029,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$603$).setTitle($244$).setIcon($15$).
												setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(107L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			case 2 :
				if(com.veltera.rts.Factory.cmp(SA_UTILITY_NAME.getMemory(),1285,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$604$).setTitle($244$).setIcon($15$).
																				setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(107L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			case 3 :
				if(com.veltera.rts.Factory.cmp(SA_INFO_PGM_NAME.getMemory(),1541,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$603$).setTitle($244$).setIcon($15$).
												setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(110L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			case 5 :
				if(com.veltera.rts.Factory.cmp(SA_JOE_SCRIPT.getMemory(),1797,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$605$).setTitle($244$).setIcon($15$).
											 setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(114L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			default :
				break;
		}

		if(SA_C.tolong() == $13$.theValue.lnUnscValue ||
			 SA_CONLY.tolong() == $13$.theValue.lnUnscValue)
		{
			if(SA_CONFIG.compareTo($516$) == 0 &&
				 FILLER$2057.compareTo($13$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$606$).setTitle($244$).setIcon($15$).
									setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(106L);
				ACCEPT_CONTROL.set(4L);
			}

		}

		if(SA_E_UC.theValue.lnUnscValue == $13$.theValue.lnUnscValue &&
			 SA_UC.tolong() == $13$.theValue.lnUnscValue &&
			 SA_UC_FILE.compareTo($516$) == 0 &&
			 FILLER$2057.compareTo($13$) == 0)
		{
			FILLER$2057.set(0L);
			ScrFactory.getGUIMessageBox().setText(""+$607$).setTitle($244$).setIcon($15$).
									setAcceptTimeout(null).isCp(false).show(null);
			CONTROL_ID.set(108L);
			ACCEPT_CONTROL.set(4L);
		}
		return 0;
	}
	private final int CRT_REMOTE_DEBUGGER_CLIENT() throws GotoException
	{
		FILLER$2057.set(1L);
		if(RD_C.tolong() == $13$.theValue.lnUnscValue)
		{
			if(RD_CONFIG.compareTo($516$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$606$).setTitle($244$).setIcon($15$).
										setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(201L);
				ACCEPT_CONTROL.set(4L);
			}
		}

		if(com.veltera.rts.Factory.cmp(RD_IP_ADRESS.getMemory(),4309,100,$516$.getMemory(),0,$516$.length()) == 0 &&
			 FILLER$2057.compareTo($13$) == 0)
		{
			FILLER$2057.set(0L);
			ScrFactory.getGUIMessageBox().setText(""+$608$).setTitle($244$).setIcon($15$).
								setAcceptTimeout(null).isCp(false).show(null);
			CONTROL_ID.set(202L);
			ACCEPT_CONTROL.set(4L);
		}
		return 0;
	}
	private final int CRT_THIN_CLIENT() throws GotoException
	{
		FILLER$2057.set(1L);
		if(TH_UC.tolong() == $13$.theValue.lnUnscValue)
		{
			if(TH_UC_FILE.compareTo($516$) == 0 &&
				 FILLER$2057.compareTo($13$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$607$).setTitle($244$).setIcon($15$).setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(301L);
				ACCEPT_CONTROL.set(4L);
			}
		}

		if(TH_EXECUTION_TYPE.compareTo($15$) == 0)
		{
			if(com.veltera.rts.Factory.cmp(TH_PGM_NAME.getMemory(),7844,256,$516$.getMemory(),0,$516$.length()) == 0 &&
				 TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$603$).setTitle($244$).setIcon($15$).
										setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(302L);
				ACCEPT_CONTROL.set(4L);
			}

			if(TH_C.tolong() == $13$.theValue.lnUnscValue)
			{
				if(TH_CONFIG.compareTo($516$) == 0 &&
					 TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0 &&
					 FILLER$2057.compareTo($13$) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$606$).setTitle($244$).setIcon($15$).
											setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(303L);
					ACCEPT_CONTROL.set(4L);
				}
			}

			if(TH_LC.tolong() == $13$.theValue.lnUnscValue)
			{
				if(TH_LOCAL_CONFIG.compareTo($516$) == 0 &&
					 TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0 &&
					 FILLER$2057.compareTo($13$) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$609$).setTitle($244$).setIcon($15$).
											setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(303L);
					ACCEPT_CONTROL.set(4L);
				}
			}

			if(com.veltera.rts.Factory.cmp(TH_UTILITY_NAME.getMemory(),8100,256,$516$.getMemory(),0,$516$.length()) == 0 &&
				 TH_PGM_EXECUTION_TYPE.compareTo($14$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$604$).setTitle($244$).setIcon($15$).
										setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(302L);
				ACCEPT_CONTROL.set(4L);
			}
		}
		return 0;
	}
	private final int RUN_STAND_ALONE() throws GotoException
	{
		EL_PARAMETER.dynInitialize(null);
		IDX.setAllZero();

		if(com.veltera.rts.Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(),2309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			EL_PARAMETER.at(IDX.theValue.intValue()).string(new com.veltera.types.CobolVar[] {$610$,SA_DEBUG_CODE_PREFIX},
																													new com.veltera.types.CobolVar[] {null,$516$},
																													new boolean[] {false,true},null,false);
		}

		if(com.veltera.rts.Factory.cmp(SA_DEB_JAVA_OPTION.getMemory(),24,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_DEBUG.tolong() == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_DEB_JAVA_OPTION.getMemory(), 24,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(com.veltera.rts.Factory.cmp(SA_JAVA_OPTION.getMemory(),3309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_DEBUG.tolong() == $60$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_JAVA_OPTION.getMemory(), 3309,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(com.veltera.rts.Factory.cmp(SA_JAVA_OPTION.getMemory(),3309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_EXECUTION_TYPE.compareTo($14$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_JAVA_OPTION.getMemory(), 3309,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		IDX.addToMe(1L);
		$611$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		if(SA_DEBUG.tolong() == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			$307$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(com.veltera.rts.Factory.cmp(SA_JAVA_OPTION.getMemory(),3309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_DEBUG.tolong() == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_JAVA_OPTION.getMemory(), 3309,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(com.veltera.rts.Factory.cmp(SA_LAF.getMemory(),1,20,$246$.getMemory(),0,$246$.length()) != 0)
		{
			IDX.addToMe(1L);
			this.SA_LAF.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(SA_C.tolong() == $13$.theValue.lnUnscValue)
		{
			IDX.addToMe(1L);
			$293$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
			IDX.addToMe(1L);
			this.SA_CONFIG.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(SA_CONLY.tolong() == $13$.theValue.lnUnscValue)
		{
			IDX.addToMe(1L);
			$297$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
			IDX.addToMe(1L);
			this.SA_CONFIG.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(SA_TERMINAL.tolong() == $13$.theValue.lnUnscValue)
		{
			IDX.addToMe(1L);
			$286$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		switch (SA_EXECUTION_TYPE.toint()) {
			case 1 :
				IDX.addToMe(1L);
				this.SA_PGM_NAME.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 2 :
				IDX.addToMe(1L);
				$612$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				IDX.addToMe(1L);
				this.SA_UTILITY_NAME.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 3 :
				IDX.addToMe(1L);
				$444$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				IDX.addToMe(1L);
				this.SA_INFO_PGM_NAME.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 4 :
				IDX.addToMe(1L);
				$342$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 5 :
				IDX.addToMe(1L);
				$349$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				IDX.addToMe(1L);
				this.SA_JOE_SCRIPT.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 6 :
				IDX.addToMe(1L);
				$346$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 7 :
				IDX.addToMe(1L);
				$357$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			default :
				break;
		}

		if(com.veltera.rts.Factory.cmp(SA_PGM_ARGUMENT.getMemory(),2053,256,$516$.getMemory(),0,$516$.length()) != 0)
		{
			IDX.addToMe(1L);
			this.SA_PGM_ARGUMENT.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}
		this.EXECUTE_RUNTIME();
		return 0;
	}
}
