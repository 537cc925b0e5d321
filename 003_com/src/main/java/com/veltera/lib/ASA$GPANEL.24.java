package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.lang.management.ThreadMXBean;
import java.util.Date;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX PASSWORD_REC;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private PicX SCREEN_CONTROL;
	private NumericVar LM_SCALE;
	private Date TODAY;
	private NumericVar CRT_STATUS;
	private NumericVar WIN_STACKS;
	private NumericVar LABEL_FONT;
	private NumericVar TH_MAIN;
	private NumericVar TH_BEFTIME;
	private PicX TH_MSG;
	private PicX TH_STATUS;
	private NumericVar FLAG_FLOATING;
	private NumericVar W_RIGA;
	private NumericVar I;
	private PicX W_HOST;
	private PicX W_PORT;
	private PicX W_FSPORT;
	private PicNumEdit GD_PID;
	private PicX GD_PROG;
	private PicX THE_REASON;
	private NumericVar TAB_C_PAGE;
	private NumericVar VIS_GD_FILES;
	private NumericVar IND;
	private PicX GD_THR_REC;
	private PicX GD_THR_NAME;
	private NumericVar GD_THR_ID;
	private PicX PASSFILE;
	private PicX FS_PASSWORD;
	private PicX W_USER;
	private PicX W_ID;
	private PicX PASSWORD_MD5;
	private NumericVar GD_PWD_ROW;
	private NumericVar OPT_FS;
	private NumericVar FLAG_END_ACCEPT;
	private PicX SECOND_LINE;
	private PicX CMDLINE_OPTS;
	private String[] CMDLINE_OPTS_ARR;
	private PicX TH_FILTER;
	private NumericVar GD_PID_COMPARE;
	private StackTraceElement[] STACK_TRACE;
	private PicX ST_LINE;
	private ThreadMXBean TMX_BEAN;
	private NumericVar FLG_CB_SELCHANGE;
	private PicX REPOS_CHECK_VALUE;
	private NumericVar FLG_REPOS;
	private NumericVar FLG_RELOAD_THREADS;
	private BaseGUIControl GD_USERS;
	private BaseGUIControl GD_PWD;
	private BaseGUIControl CB_TH_FILTERS;
	private BaseGUIControl GD_THR;
	private BaseGUIControl GD_STK;
	private BaseGUIControl SCR_STACKS;
	private BaseGUIControl THR_LIST;
	CobolFile file$PASSWORD;
	static final PicX $653$ = Factory.getStrLiteral("#");
	static final PicX $615$ = Factory.getStrLiteral("ASA$GADMIN");
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $71$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $74$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar $180$ = Factory.getNumLiteral(16396L, 5, 0, false);
	static final NumericVar $179$ = Factory.getNumLiteral(16395L, 5, 0, false);
	static final PicX $860$ = Factory.getStrLiteral("as.info.as_command_line");
	static final NumericVar $176$ = Factory.getNumLiteral(16392L, 5, 0, false);
	static final PicX $869$ = Factory.getStrLiteral("Stack Trace Lines");
	static final PicX $308$ = Factory.getStrLiteral("COBOL Programs");
	static final PicX $305$ = Factory.getStrLiteral("r");
	static final PicX $867$ = Factory.getStrLiteral("VelteraThread");
	static final PicX $859$ = Factory.getStrLiteral("99");
	static final PicX $858$ = Factory.getStrLiteral("user.");
	static final PicX $613$ = Factory.getStrLiteral("File server");
	static final PicX $310$ = Factory.getStrLiteral("velteRa stuff");
	static final PicX $875$ = Factory.getStrLiteral("Client Threads");
	static final NumericVar $188$ = Factory.getNumLiteral(16404L, 5, 0, false);
	static final PicX $312$ = Factory.getFigurativeSpace();
	static final NumericVar $162$ = Factory.getNumLiteral(4099L, 4, 0, false);
	static final PicX $559$ = Factory.getStrLiteral("00");
	static final PicX $560$ = Factory.getStrLiteral("=");
	static final PicX $143$ = Factory.getStrLiteral(" ");
	static final PicX $868$ = Factory.getStrLiteral("com.veltera.");
	static final PicX $307$ = Factory.getStrLiteral("#user.<name>=<id> <passwd>");
	static final PicX $243$ = Factory.getStrLiteral(new byte[] { 1 });
	static final PicX $306$ = Factory.getStrLiteral("e");

	private final int SAVE_USERS() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
		TODAY=new Date();
		SECOND_LINE.set(TODAY.toString());
		try {
			file$PASSWORD.open(PASSFILE,2,128);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		$307$.moveTo(PASSWORD_REC);
		try {
			file$PASSWORD.write(false, 1024);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		PASSWORD_REC.defaultInitialize(); 
		PASSWORD_REC.string(new CobolVar[] { $653$,SECOND_LINE }, new CobolVar[] { null,null }, new boolean[] { false,false },null,false);
		try {
			file$PASSWORD.write(false, 1024);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		// row 1 of the grid is the heading, users start at row 2
		if (GD_PWD_ROW.theValue.lnUnscValue > $68$.theValue.lnUnscValue) {
			$69$.moveTo(IND); 
			while (true) {
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { IND.theValue.intValue(),1 })).getProp("CELL-DATA", W_USER).endInquire(); 
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { IND.theValue.intValue(),4 })).getProp("CELL-DATA", W_ID).endInquire(); 
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { IND.theValue.intValue(),2 })).getProp("HIDDEN-DATA", PASSWORD_MD5).endInquire(); 
				PASSWORD_REC.defaultInitialize(); 
				PASSWORD_REC.string(new CobolVar[] { $858$,W_USER,$560$,W_ID,$143$,PASSWORD_MD5 }, new CobolVar[] { null,null,null,null,null,null }, new boolean[] { false,false,false,false,false,false },null,false);
				try {
					file$PASSWORD.write(false, 1024);
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				} catch(CobolIOException _e_) {
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(_e_);
					}
				}
				if (IND.theValue.lnUnscValue == GD_PWD_ROW.theValue.lnUnscValue) break;
				IND.addToMe(1L);
			}
		}
		try {
			file$PASSWORD.close();
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		return 0;
	}

	// waits for thread messages; on timeout asks for a refresh of the visible page, stops on "e"
	private final int TIMEOUT_AUTOREFRESH() throws GotoException {
		while (true) {
			if (null!=null) return 0;
			try {
				Factory.receive(TH_MAIN, TH_MSG, false, TH_BEFTIME, null, null, TH_STATUS);
			} catch (ThreadException eh) {
			}
			if (TH_STATUS.compareTo($559$) != 0) {
				if (TH_STATUS.compareTo($859$) == 0 && FLAG_FLOATING.theValue.lnUnscValue == $33$.theValue.lnUnscValue
						&& (TAB_C_PAGE.theValue.lnUnscValue == $68$.theValue.lnUnscValue
						|| TAB_C_PAGE.theValue.lnUnscValue == $69$.theValue.lnUnscValue
						&& VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue
						|| TAB_C_PAGE.theValue.lnUnscValue == $71$.theValue.lnUnscValue)) {
					Factory.send(TH_MAIN, $305$, false);
				}
				continue;
			}
			if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $306$.getMemory(), 0, $306$.length()) == 0) break;
		}
		return 0;
	}

	private final int GET_CMDLINE() throws GotoException {
		CMDLINE_OPTS.set(Factory.acceptFromEnv($860$.toString(),false)); 
		if (CMDLINE_OPTS.compareTo($312$) == 0) return 0;
		try {
			RETURN_CODE.set(Factory.call("C$TOLOWER",null,new CobolVar[] { CMDLINE_OPTS.byRef() }));
		} catch (CallOverflowException eh) {
			throw new WrapperException(eh);
		}
		CMDLINE_OPTS_ARR = new String(CMDLINE_OPTS.toString().trim()).split(" ");
		$33$.moveTo(I); 
		while (I.tolong()!=CMDLINE_OPTS_ARR.length) {
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-fs")==0)) {
				OPT_FS.set(1L);
			}
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-port")==0) && I.tolong() + 1 < CMDLINE_OPTS_ARR.length) {
				W_PORT.set(CMDLINE_OPTS_ARR[I.num().add($68$.theValue).intValue()]);
			}
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-fsport")==0) && I.tolong() + 1 < CMDLINE_OPTS_ARR.length) {
				W_FSPORT.set(CMDLINE_OPTS_ARR[I.num().add($68$.theValue).intValue()]);
			}
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-hostname")==0) && I.tolong() + 1 < CMDLINE_OPTS_ARR.length) {
				W_HOST.set(CMDLINE_OPTS_ARR[I.num().add($68$.theValue).intValue()]);
			}
			I.addToMe(1L);
		}
		return 0;
	}

	private final int CB_TH_FILTERS_EVENT() throws GotoException {
		if (EVENT_TYPE.tolong() == $162$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_TH_FILTERS).getUsing(TH_FILTER, "NO_TABLE").endInquire(); 
			LOAD_GD_THREADS();
			FLG_CB_SELCHANGE.set(1L);
		}
		return 0;
	}

	private final int FILTER_ADD_THREAD() throws GotoException {
		if (TH_FILTER.compareTo($308$) == 0 && Factory.cmp(GD_THR_NAME.getMemory(), 0, 13, $867$.getMemory(), 0, $867$.length()) != 0) return 0;
		if (TH_FILTER.compareTo($310$) == 0 && Factory.cmp(GD_THR_NAME.getMemory(), 0, 12, $868$.getMemory(), 0, $868$.length()) != 0 && Factory.cmp(GD_THR_NAME.getMemory(), 0, 13, $867$.getMemory(), 0, $867$.length()) != 0) return 0;
		ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("RECORD-TO-ADD",GD_THR_REC).endModify(); 
		W_RIGA.addToMe(1L); 
		if (GD_THR_NAME.compareTo(REPOS_CHECK_VALUE) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("CURSOR-Y",W_RIGA).endModify(); 
			FLG_REPOS.set(1L); 
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] { W_RIGA.theValue.intValue(),1 })).modifyProp("HIDDEN-DATA",GD_THR_ID).endModify(); 
		return 0;
	}

	private final int GD_THR_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($176$.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("ENTRY-REASON", THE_REASON).endInquire();
			if (Factory.cmp(THE_REASON.getMemory(), 0, 1, $243$.getMemory(), 0, $243$.length()) == 0) {
				FLAG_END_ACCEPT.set(1L);
				$74$.moveTo(EVENT_ACTION);
			} else {
				$71$.moveTo(EVENT_ACTION);
			}
		} else if (EVENT_TYPE.num().compareTo($179$.theValue) == 0 || EVENT_TYPE.num().compareTo($180$.theValue) == 0 || EVENT_TYPE.num().compareTo($188$.theValue) == 0) {
			EVENT_DATA_2.moveTo(W_RIGA);
			SHOW_STACK();
		}
		return 0;
	}

	private final int SHOW_STACK() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("MASS-UPDATE",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("RESET-GRID",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK.at(new int[] { 1,1 })).modifyProp("CELL-DATA",$869$).endModify(); 
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("INSERTION-INDEX",$69$).endModify(); 
		ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[] { W_RIGA.theValue.intValue(),1 })).getProp("HIDDEN-DATA", GD_THR_ID).endInquire(); 
		try {
			STACK_TRACE = TMX_BEAN.getThreadInfo(GD_THR_ID.tolong(), Integer.MAX_VALUE).getStackTrace();
		} catch (NullPointerException _e_) {
			// the thread is gone: reload the thread list
			EXCEPTION_OBJECT=_e_;
			FLG_RELOAD_THREADS.set(1L);
			$68$.moveTo(EVENT_ACTION);
			return 0;
		}
		$33$.moveTo(I); 
		while (I.tolong()!=STACK_TRACE.length) {
			ST_LINE.set(STACK_TRACE[I.num().intValue()].toString()); 
			ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("RECORD-TO-ADD",ST_LINE).endModify(); 
			I.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("MASS-UPDATE",$33$).endModify();
		return 0;
	}

	private final int SHOW_CLIENT_THREADS() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[] { EVENT_DATA_2.num().intValue(),6 })).getProp("CELL-DATA", GD_PROG).endInquire(); 
		if (GD_PROG.compareTo($613$) == 0 || GD_PROG.compareTo($0$) == 0 || GD_PROG.compareTo($615$) == 0) return 0;
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[] { EVENT_DATA_2.num().intValue(),2 })).getProp("CELL-DATA", GD_PID).endInquire(); 
		GD_PID.moveTo(GD_PID_COMPARE);
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($873$.num().floatValue(),$874$.theValue.floatValue()).setTitle($875$).setTitlePosition(2).setBackLow(true).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($874$).setMinLines($120$).setLayoutManager(LM_SCALE).setHandle(WIN_STACKS).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_STACKS).endDisplay();
		LOAD_CLIENT_THREADS();
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept1 = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept1=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_STACKS,true,null,accept1,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept1) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept1);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept1,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept1,true));
			} catch (AcceptException _e_) {
				EXCEPTION_OBJECT=_e_;
			}
			switch (CRT_STATUS.toint()) {
				case 101:
					FLG_RELOAD_THREADS.set(1L);
					break;
				case 202:
					ScrFactory.getGUIEnviroment().inquireControl(THR_LIST).getProp("CURSOR-Y", W_RIGA).endInquire();
					SHOW_CLIENT_THREAD_STACK();
					break;
					default:
						break;
			}
			if (FLG_RELOAD_THREADS.compareTo($68$) == 0) {
				FLG_RELOAD_THREADS.set(0L);
				LOAD_CLIENT_THREADS();
			}
		}
		ScrFactory.getGUIEnviroment().destroy(SCR_STACKS);
		ScrFactory.getGUIEnviroment().destroy(WIN_STACKS);
		FLOATING_END();
		return 0;
	}

}
