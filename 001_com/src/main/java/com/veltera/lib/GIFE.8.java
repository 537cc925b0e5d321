package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER$973;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private NumericVar START_MODE;
	private NumericVar LM_RESIZE;
	private NumericVar CRT_STATUS;
	private NumericVar GIFE_FONT;
	private NumericVar WIN_MAIN;
	private NumericVar H_TOOLBAR;
	private NumericVar H_MENU;
	private NumericVar HST;
	private NumericVar H_TOOL;
	private NumericVar H_TREE;
	private NumericVar H_PROGESS_GO;
	private PicX W_PARA_HELP;
	private NumericVar W_PARA_OPENFILE;
	private NumericVar W_OPEN_FILE_OK;
	private NumericVar MB_GIVING;
	private NumericVar VIS_PAGE_1;
	private NumericVar VIS_PAGE_2;
	private NumericVar VIS_PAGE_3;
	private NumericVar VIS_S_MAIN;
	private NumericVar EN_FILE_OPENED;
	private NumericVar EN_LOCK;
	private NumericVar EN_NOT_READ_ONLY;
	private NumericVar EN_UPDATE;
	private NumericVar EN_FIND_NEXT;
	private NumericVar EN_OPEN_SAVE_BOX;
	private NumericVar EN_OPEN_SAVE_BOX2;
	private NumericVar EN_CH_ENCRYPT;
	private NumericVar EN_EF_ENCRYPT;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	private PicX W_PATH_SEP;
	private PicX W_FILE_PREFIX;
	private PicX W_FILE_PATH;
	private PicX W_XML_DIR;
	private PicX W_XML_FILE_PATH;
	private PicX W_FILE_TYPE;
	private PicX W_OPEN_M;
	private PicX W_OPEN_CONV;
	private PicX W_VAR_ENV_X;
	private NumericVar W_REL_REC_SIZE;
	private NumericVar W_ENCRYPT;
	private PicX W_ENCRYPTION_KEY;
	private NumericVar RES_SEARCH;
	private NumericVar FIRST_FIND_NEXT;
	private NumericVar VAR_RADIO_VIEW;
	private PicX W_REC_BUFFER;
	private NumericVar STRING_FIND_SIZE;
	private NumericVar W_CHAR_COUNT1;
	private NumericVar CURR_GD;
	private NumericVar F;
	private NumericVar KEY_VAL;
	private NumericVar W_EV_ITEM_SEL;
	private NumericVar W_IS_RELATIVE;
	private NumericVar TH_MAIN;
	private NumericVar TH_VERIFY;
	private PicX MSG1;
	private NumericVar TAB_C_PAGE;
	private NumericVar CURRENT_PAGE;
	private PicX REC_FILE_TYPE;
	private NumericVar REC_REL_REC_SIZE;
	private PicX REC_FILE_PATH;
	private PicX REC_EFD_FILE_PATH;
	private PicX REC_OPEN_MODE;
	private PicX REC_NUM_CONV;
	private NumericVar REC_ENCRYPTION;
	private PicX REC_ENCRYPTION_KEY;
	private NumericVar W_PROP_NUM;
	private NumericVar W_GRID_LIST_EOF;
	private NumericVar W_GRID_LIST_FETCH_ALL;
	private NumericVar W_GDLIST_Y_MAX;
	private NumericVar W_GDLIST_Y;
	private NumericVar W_FIELD_VIEW_UPDATE;
	private NumericVar FILLER$985;
	private BaseGUIControl S_MAIN;
	private BaseGUIControl TAB_FAKE;
	private BaseGUIControl TV1;
	private BaseGUIControl TAB_C;
	private BaseGUIControl GDLIST;
	private BaseGUIControl S_TOOL;
	private BaseGUIControl RB1;
	/**
	 * Shared numeric literals. $6$ is 0, $41$ is 1, $42$ is 2, $43$ is 3, $46$ is 6 and $47$ is 7,
	 * so tests against $41$ mean "equals 1".
	 */
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $47$ = Factory
			.getNumLiteral(7L, 1, 0, false);
	static final NumericVar $483$ = Factory.getNumLiteral(1486L, 3, 1,
			false);
	static final PicX $486$ = Factory
			.getStrLiteral("Fie&ld view");
	static final PicX $471$ = Factory.getStrLiteral("-dcn");


	private final int MAIN() throws GotoException
	{
	{
	// TH_VERIFY zero means no verify thread is known. Case 95 sets it back to zero after that
	// thread ends.
	TH_MAIN.set(Factory.getCurrentThreadId());
	TH_VERIFY.setZero();
	// A W_FILE_PATH that already differs from $352$ is checked against $449$ using its first six
	// characters in lower case. Otherwise the path is built from the environment.
	if (Factory.cmp((byte[])W_FILE_PATH
	.getMemory(),0,4096,(byte[])$352$
	.getMemory(),0,$352$.length()) != 0)
	{
	Functions.lowerCase(W_FILE_PATH.sub(1,6))
	.moveTo(W_PARA_HELP); //NOSONAR
	if (Factory.cmp((byte[])W_PARA_HELP
	.getMemory(),0,6,(byte[])$449$
	.getMemory(),0,$449$.length()) == 0)
	{
	DISP_USAGE();
	} else
	{
	// Makes the block before the event loop open the file before the main window becomes visible.
	W_PARA_OPENFILE.set(1); //NOSONAR
	}
	} else
	{
	W_FILE_PREFIX.defaultInitialize();
	try
	{
	// If reading $450$ raises AcceptException, $451$ is read instead, passing false.
	W_FILE_PREFIX.set(Factory.acceptFromEnv($450$.toString(), true)); //NOSONAR
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	W_FILE_PREFIX.set(Factory.acceptFromEnv($451$.toString(), false)); //NOSONAR
	}
	if (Factory.cmp((byte[])W_FILE_PREFIX
	.getMemory(),0,4096,(byte[])$352$
	.getMemory(),0,$352$.length())
	!= 0)
	{
	W_CHAR_COUNT1.defaultInitialize();
	W_FILE_PREFIX.inspectByteOpt(W_CHAR_COUNT1,1,$452$);
	if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
	{
	// STRING delimited by $452$ copies only the part of the prefix before the first $452$.
	W_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PREFIX}, new CobolVar[]{$452$}, new boolean[]{false}, null, false); //NOSONAR
	} else
	{
	try
	{
	RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{$454$.byVal(),W_PATH_SEP.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	// W_CHAR_COUNT1 is not reset before this tally. It is still zero because the count for $452$
	// found nothing, so the tally starts clean.
	W_FILE_PREFIX.inspectByteOpt(W_CHAR_COUNT1,1,W_PATH_SEP);
	if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) //NOSONAR
	{
	W_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PREFIX}, new CobolVar[]{W_PATH_SEP}, new boolean[]{false}, null, false); //NOSONAR
	} else
	{
	// Neither delimiter occurs, so the whole 4096-byte prefix becomes the path.
	System.arraycopy((byte[])W_FILE_PREFIX.getMemory(),0,(byte[])W_FILE_PATH.getMemory(),0,4096); //NOSONAR
	}
	}
	}
	W_XML_DIR.set(Factory.acceptFromEnv($455$.toString(), false)); //NOSONAR
	if (Factory.cmp((byte[])W_XML_DIR
	.getMemory(),0,4096,(byte[])$352$
	.getMemory(),0,$352$.length())
	!= 0)
	{
	System.arraycopy((byte[])W_XML_DIR.getMemory(),0,(byte[])W_XML_FILE_PATH
	.getMemory(),0,4096); //NOSONAR
	}
	}
	ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
	if (FILLER$973.compareTo($10$) //NOSONAR
	== 0)
	{
	EN_OPEN_SAVE_BOX.setZero();
	EN_OPEN_SAVE_BOX2.setZero();
	} else
	{
	EN_OPEN_SAVE_BOX.set(1); //NOSONAR
	EN_OPEN_SAVE_BOX2.set(1); //NOSONAR
	}
	// These settings are made before any IIO_OPEN call, so they are in place for every file this
	// run opens.
	Factory.setEnv(new String[] { $456$.toString() }, new String[] { $94$.toString() });
	Factory.setEnv(new String[] { $457$.toString() }, new String[] { $342$.toString() });
	try
	{
	RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$459$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$460$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$461$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	// Without the variable, the type defaults to $264$ over 50 bytes.
	W_FILE_TYPE.set(Factory.acceptFromEnv($462$.toString(), true)); //NOSONAR
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	Factory.cp((byte[])$264$.getMemory(),(byte[])W_FILE_TYPE
	.getMemory(),0,50); //NOSONAR
	}
	try
	{
	W_VAR_ENV_X.set(Factory.acceptFromEnv($463$.toString(), true)); //NOSONAR
	// The value is lower-cased and kept only if it matches one of the listed literals. Anything
	// else gets the 14-byte default $266$, the same as when the variable is absent.
	if (Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($464$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($465$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($466$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($467$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($464$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($468$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($469$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($470$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($471$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($472$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($473$) != 0)
	{
	Factory.cp((byte[])$266$.getMemory(),(byte[])W_OPEN_CONV
	.getMemory(),0,14); //NOSONAR
	} else
	{
	Functions.lowerCase(W_VAR_ENV_X).moveTo(W_OPEN_CONV); //NOSONAR
	}
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	Factory.cp((byte[])$266$.getMemory(),(byte[])W_OPEN_CONV
	.getMemory(),0,14); //NOSONAR
	}
	try
	{
	W_VAR_ENV_X.set(Factory.acceptFromEnv($474$.toString(), true)); //NOSONAR
	W_VAR_ENV_X.moveConv(W_REL_REC_SIZE); //NOSONAR
	// A numeric value above $79$ is replaced by 65536. If the variable is absent, the size is 1.
	if (W_REL_REC_SIZE.theValue.lnUnscValue > $79$.theValue.lnUnscValue)
	{
	W_REL_REC_SIZE.set(65536); //NOSONAR
	}
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	W_REL_REC_SIZE.set(1); //NOSONAR
	}
	OBJ_RUNTIMEIMPL = new RuntimeImpl();
	if (OBJ_RUNTIMEIMPL
	.getProperty("veltera.gife.open_mode_io", false))
	{
	Factory.cp((byte[])$478$.getMemory(),(byte[])W_OPEN_M
	.getMemory(),0,5); //NOSONAR
	} else
	{
	Factory.cp((byte[])$479$
	.getMemory(),(byte[])W_OPEN_M.getMemory(),0,5); //NOSONAR
	}
	if (OBJ_RUNTIMEIMPL
	.getProperty("veltera.gife.encrypt", false))
	{
	W_ENCRYPT.set(1); //NOSONAR
	EN_EF_ENCRYPT.set(1); //NOSONAR
	} else
	{
	W_ENCRYPT.setZero();
	}
	// This test runs after the encrypt property. For any type other than $264$ it clears
	// EN_EF_ENCRYPT even when the property set it. Only W_FILE_TYPE is lower-cased before the
	// comparison.
	if (Functions.lowerCase(W_FILE_TYPE).compareTo($264$) //NOSONAR
	== 0)
	{
	EN_CH_ENCRYPT.set(1); //NOSONAR
	} else
	{
	EN_CH_ENCRYPT.setZero();
	EN_EF_ENCRYPT.setZero();
	}
	W_ENCRYPTION_KEY.set(Factory.acceptFromEnv($481$.toString(), false)); //NOSONAR
	SET_KEYSTROKE();
	SET_COLOR_AND_FONTS();
	synchronized(ScrFactory.getGUIEnviroment())
	{
	// The same two literals give both the initial size and the minimum, so the window opens at its
	// smallest allowed size. It is created hidden and shown only at the modifyWindow call after
	// the optional startup open.
	ScrFactory.getGUIDisplayWindow("STANDARD")
	.setGraphical(true).setSize($482$
	.num().floatValue(), 
	$483$.num()
	.floatValue()).setTitle($262$).setTitlePosition(2)
	.setBackLow(true).setVisible(false).setControlFont(GIFE_FONT)
	.setResizable(true).setMinSize($483$)
	.setMinLines($482$).setLayoutManager(LM_RESIZE)
	.setHandle(WIN_MAIN).endDisplay();
	}
	LOAD_MENU_AND_IMAGE();
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$50$.byVal(),H_MENU.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$287$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	ScrFactory.getGUIDisplayToolBar()
	.setCellHeight($50$)
	.setCellWidth($50$)
	.setLines($43$.theValue.floatValue())
	.setControlFont(GIFE_FONT).setHandle(H_TOOLBAR).endDisplay();
	ScrFactory.getGUIEnviroment()
	.display(ScrFactory.getGUIEnviroment()
	.getControl(S_TOOL,H_TOOLBAR),H_TOOLBAR)
	.endDisplay();
	// Each panel property is given seven times, in panel order. Keep the widths, styles,
	// alignments and texts the same length when adding or removing a panel.
	ScrFactory.getGUIEnviroment()
	.display(ScrFactory.getGUIStatusBar("STATUS-BAR",(BaseGUIControl)null)
	.setOperationTime("DISPLAY").setStyle("GRIP")
	.setProp("PANEL-WIDTHS",$99$)
	.setProp("PANEL-WIDTHS",$56$)
	.setProp("PANEL-WIDTHS",$56$)
	.setProp("PANEL-WIDTHS",$55$)
	.setProp("PANEL-WIDTHS",$87$)
	.setProp("PANEL-WIDTHS",$97$)
	.setProp("PANEL-WIDTHS",$123$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-STYLE",$41$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-STYLE",$41$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-STYLE",$41$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$122$)
	.setProp("PANEL-TEXT",$345$)
	.setProp("PANEL-TEXT",$346$)
	.setProp("PANEL-TEXT",$347$)
	.setProp("PANEL-TEXT",$348$)
	.setProp("PANEL-TEXT",$349$)
	.setProp("PANEL-TEXT",$350$)
	.setProp("PANEL-TEXT",$116$).setHandle(HST)).endDisplay();
	VIS_PAGE_1.setZero();
	VIS_PAGE_2.setZero();
	VIS_PAGE_3.setZero();
	VIS_S_MAIN.setZero();
	// Both page fields start at 3, matching the three tabs added to TAB_C next.
	TAB_C_PAGE.set(3); //NOSONAR
	CURRENT_PAGE.set(3); //NOSONAR
	ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
	ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
	.modifyUsing(TAB_C_PAGE,"NO_TABLE")
	.modifyProp("TAB-TO-ADD",$485$)
	.modifyProp("TAB-TO-ADD",$486$)
	.modifyProp("TAB-TO-ADD",$487$).endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TAB_FAKE)
	.modifyProp("TAB-TO-ADD",$488$).endModify();
	SET_GD1_COLUMNS();
	SET_GDFIELD_COLUMNS();
	if (W_PARA_OPENFILE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FILLER$985.set(1); //NOSONAR
	IIO_OPEN();
	// A nonzero F is treated as a successful open, here and in the recent-files branch.
	if (F.tolong() != $6$.theValue.lnUnscValue)
	{
	W_OPEN_FILE_OK.set(1); //NOSONAR
	SHOW_S_MAIN_VISIBLE();
	} else
	{
	OPEN_FILE_WINDOW();
	}
	}
	ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN)
	.modifyVisible(true).endModify();
	// Events are processed until CRT_STATUS equals $94$. While S_MAIN is hidden, accepts run
	// against a NullControl at line and column $489$.
	while (CRT_STATUS.theValue.lnUnscValue != $94$.theValue.lnUnscValue)
	{
	if (VIS_S_MAIN.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	ACCEPT_CONTROL.set(4); //NOSONAR
	try
	{
	CobolRecordAccept accept = null;
	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do
	{
	accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
	ScrFactory.getGUIEnviroment().setThread(TH_VERIFY,false)
	.accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
	null,S_MAIN,true,null,accept,false), true, false);
	// Event action 2 skips both the response and the exception handling. The do-while repeats
	// until the runtime reports the accept finished.
	if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)
	!= 2)
	{
	ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept);
	ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true);
	}
	} 
	while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true));
	}
	catch(com.veltera.rts.AcceptException e)
	{
	// The exception is kept and CRT_STATUS still goes through the dispatch below.
	EXCEPTION_OBJECT = e;
	}
	} else
	{
	try
	{
	CobolRecordAccept accept = null;
	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do
	{
	accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
	ScrFactory.getGUIEnviroment().accept(
	CRT_STATUS,
	SCREEN_CONTROL,EVENT_STATUS,null,null,
	NullControl.getInstance().setAtColumn($489$
	.theValue.floatValue())
	.setAtLine($489$.theValue.floatValue()),
	true,null,accept,false), true, false);
	if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)
	!= 2)
	{
	ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept);
	ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true);
	}
	} 
	while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true));
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	}
	}
	switch(CRT_STATUS.toint())
	{
	case 1:
	GD_SET_CELL_COLOR();
	SHOW_ABOUT();
	break;
	case 11:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
	{
	INFO_WINDOW();
	}
	break;
	case 95:
	// message from the verify thread
	try
	{
	// The ThreadException catch leaves CRT_STATUS untouched, so a failed receive just ends this
	// event.
	Factory.receive(TH_VERIFY,MSG1,false,null,null,null,null);
	if (Factory.cmp((byte[])MSG1
	.getMemory(),0,1,(byte[])$311$
	.getMemory(),0,$311$.length()) == 0)
	{
	// The thread is told $117$ and waited for. Its ThreadException is ignored, so TH_VERIFY is set
	// back to zero either way and no thread counts as running.
	Factory.send(TH_VERIFY,$117$,false);
	try
	{
	Factory.waitEnd(TH_VERIFY,false,null,null,null,null);
	}
	catch (ThreadException _x)
	{
	}
	TH_VERIFY.setZero();
	ScrFactory.getGUIEnviroment().inquireControl(TV1)
	.getUsing(W_EV_ITEM_SEL,"NO_TABLE").endInquire();
	TV_SELCHANGE_OK();
	}
	}
	catch (ThreadException _x)
	{
	}
	break;
	case 96:
	if (EVENT_TYPE.num().compareTo($47$.theValue) == 0)
	{
	CHANGE_TAB_PAGE();
	} else if ((EVENT_TYPE.num().compareTo($195$.theValue) == 0
	|| EVENT_TYPE.num().compareTo($194$.theValue) == 0)
	&& EVENT_CONTROL_ID.tolong() == $269$.theValue.lnUnscValue)
	{
	CONTROL_ID.set(151); //NOSONAR
	}
	break;
	case 101:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	switch(CONTROL_ID.toint())
	{
	case 101:
	CONTROL_ID.set(102); //NOSONAR
	break;
	case 102:
	CONTROL_ID.set(101); //NOSONAR
	break;
	case 151:
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	if (CURR_GD.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
	{
	CHANGE_CURR_GD();
	}
	CONTROL_ID.set(152); //NOSONAR
	} else
	{
	CONTROL_ID.set(201); //NOSONAR
	}
	break;
	case 152:
	if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CHANGE_CURR_GD();
	} else
	{
	GD_SET_CELL_COLOR();
	CONTROL_ID.set(151); //NOSONAR
	}
	break;
	case 201:
	CONTROL_ID.set(151); //NOSONAR
	break;
	default:
	break;
	}
	}
	break;
	// This is the same focus cycle as 101 with the CURR_GD tests swapped: 1 at control 151 and 2
	// at control 152. In both cases 101 and 102 swap, 151 goes to 152 on tab page 1 and to 201
	// otherwise, and 152 and 201 go back to 151.
	case 102:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	switch(CONTROL_ID.toint())
	{
	case 101:
	CONTROL_ID.set(102); //NOSONAR
	break;
	case 102:
	CONTROL_ID.set(101); //NOSONAR
	break;
	case 151:
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CHANGE_CURR_GD();
	}
	CONTROL_ID.set(152); //NOSONAR
	} else
	{
	CONTROL_ID.set(201); //NOSONAR
	}
	break;
	case 152:
	if (CURR_GD.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
	CHANGE_CURR_GD();
	} else
	{
	GD_SET_CELL_COLOR();
	CONTROL_ID.set(151); //NOSONAR
	}
	break;
	case 201:
	CONTROL_ID.set(151); //NOSONAR
	break;
	default:
	break;
	}
	}
	break;
	case 201:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	GD_SET_CELL_COLOR();
	}
	// The open dialog is offered even when no file is open. Cell colours are reset first only when
	// one is.
	OPEN_FILE_WINDOW();
	if (W_OPEN_FILE_OK.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	SHOW_S_MAIN_VISIBLE();
	}
	break;
	case 202:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CLOSE_FILE();
	CLEAN_GIFE_WINDOW();
	}
	break;
	case 204:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	START_WINDOW();
	}
	break;
	case 205:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIRST_REC();
	}
	break;
	case 206:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	PREV_REC();
	}
	break;
	case 207:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	NEXT_REC();
	}
	break;
	case 208:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	LAST_REC();
	}
	break;
	case 209:
	case 221:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& EN_NOT_READ_ONLY.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	W_FIELD_VIEW_UPDATE.set(1); //NOSONAR
	NEW_OR_CLONE_REC();
	}
	break;
	case 210:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	W_FIELD_VIEW_UPDATE.set(1); //NOSONAR
	UPDATE_REC();
	}
	break;
	case 211:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& EN_NOT_READ_ONLY.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	W_FIELD_VIEW_UPDATE.set(1); //NOSONAR
	GD_SET_CELL_COLOR();
	DELETE_REC();
	}
	break;
	case 212:
	// 212 and 213 apply w$menu ops 6 and 7 to items $279$ and $280$ in opposite ways. Both ops
	// leave tab page 2 for page 1.
	VAR_RADIO_VIEW.set(1); //NOSONAR
	CLICK_ON_RADIO();
	if (TAB_C_PAGE.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
	{
	TAB_C_PAGE.set(1); //NOSONAR
	CHANGE_TAB_PAGE();
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$280$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$285$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	break;
	case 213:
	VAR_RADIO_VIEW.set(2); //NOSONAR
	CLICK_ON_RADIO();
	if (TAB_C_PAGE.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
	{
	TAB_C_PAGE.set(1); //NOSONAR
	CHANGE_TAB_PAGE();
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$280$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$285$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	break;
	case 214:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIND_WINDOW();
	// For a RES_SEARCH other than 1 or 2, find-next is enabled only when the search string has a
	// nonzero size. For 1 or 2 it is enabled, and on tab page 1 the first match is sought at once.
	if (RES_SEARCH.theValue.lnUnscValue != $41$.theValue.lnUnscValue
	&& RES_SEARCH.theValue.lnUnscValue != $42$.theValue.lnUnscValue)
	{
	SET_STRING_FIND_SIZE();
	if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
	{
	EN_FIND_NEXT.setZero();
	ABILITATION_BUTTON_FIND_NEXT();
	} else
	{
	EN_FIND_NEXT.set(1); //NOSONAR
	ABILITATION_BUTTON_FIND_NEXT();
	}
	} else
	{
	EN_FIND_NEXT.set(1); //NOSONAR
	ABILITATION_BUTTON_FIND_NEXT();
	FIRST_FIND_NEXT.set(1); //NOSONAR
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIND_NEXT();
	}
	}
	}
	break;
	case 215:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	if (EN_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIND_NEXT();
	}
	}
	break;
	case 216:
	ScrFactory.getGUIEnviroment().inquireControl(RB1)
	.getUsing(VAR_RADIO_VIEW,"NO_TABLE").endInquire();
	CLICK_ON_RADIO();
	break;
	case 217:
	if (CONTROL_ID.tolong() == $314$.theValue.lnUnscValue)
	{
	PRESS_BACKSPACE();
	}
	break;
	case 220:
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	// Only tab page 1 switches to page 2. On other pages just the menu items change.
	TAB_C_PAGE.set(2); //NOSONAR
	CHANGE_TAB_PAGE();
	} else
	{
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$280$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$285$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	}
	break;
	case 222:
	if (EN_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CLICK_ON_LOCK();
	}
	break;
	case 299:
	CLEAR_RECENT_LIST();
	break;
	case 1001:
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",$42$).endModify();
	break;
	case 1002:
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("CURSOR-Y",W_GDLIST_Y).endInquire();
	if (W_GDLIST_Y.theValue.lnUnscValue > $42$.theValue.lnUnscValue)
	{
	// The decrement happens only while the cursor is above row 2, so the grid cursor never goes
	// below row 2. From row 3 it moves to 2; at row 2 it stays.
	W_GDLIST_Y.addToMe(-1); //NOSONAR
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",W_GDLIST_Y).endModify();
	}
	break;
	case 1003:
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("CURSOR-Y",W_GDLIST_Y).endInquire();
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("LAST-ROW",W_GDLIST_Y_MAX).endInquire();
	if (W_GDLIST_Y.theValue.lnUnscValue < W_GDLIST_Y_MAX
	.theValue.lnUnscValue)
	{
	// The cursor moves down only while it is below LAST-ROW.
	W_GDLIST_Y.addToMe(1); //NOSONAR
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",W_GDLIST_Y).endModify();
	}
	break;
	case 1004:
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("LAST-ROW",W_GDLIST_Y).endInquire();
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",W_GDLIST_Y).endModify();
	break;
	case 1005:
	SHOW_LOADING();
	GDLIST_LOD();
	HIDE_LOADING();
	break;
	case 1006:
	ScrFactory.getGUIMessageBox().setText("Are you sure you want to fetch all records?" //NOSONAR
	+ $492$ + "It may take a while.").setTitle($263$)
	.setType($42$).setAcceptTimeout(null)
	.isCp(false).show(MB_GIVING);
	if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FILLER$985.set(1); //NOSONAR
	// The fetch-all flag is raised only around this load and cleared right after, so later 1005
	// loads stay partial. It applies only when the box returns 1.
	W_GRID_LIST_FETCH_ALL.set(1); //NOSONAR
	SHOW_LOADING();
	GDLIST_LOD();
	W_GRID_LIST_FETCH_ALL.setZero(); //NOSONAR
	HIDE_LOADING();
	}
	break;
	case 1007:
	FILLER$985.set(1); //NOSONAR
	SHOW_LOADING();
	// The list is rebuilt from scratch. The EOF flag is cleared, the 65536-byte record buffer and
	// KEY_VAL are reset, and a START with mode 1 precedes the first NEXT.
	W_GRID_LIST_EOF.setZero();
	GET_W_GRID_REC_MAX();
	START_MODE.set(1); //NOSONAR
	Factory.lvl((byte[])W_REC_BUFFER.getMemory(),
	W_REC_BUFFER.getOffset(),65536); //NOSONAR
	KEY_VAL.setZero();
	IIO_START();
	IIO_NEXT();
	GRID_LIST_HEADERS();
	FILL_GRID_LIST_NEXT_LOD();
	SHOW_LOADED_ROWS();
	HIDE_LOADING();
	}
	// entries of the recent files list
	if (CRT_STATUS.theValue.lnUnscValue > $288$.theValue.lnUnscValue
	&& CRT_STATUS.theValue.lnUnscValue < $289$.theValue.lnUnscValue)
	{
	FILLER$985.set(1); //NOSONAR
	W_PROP_NUM.set(CRT_STATUS
	.theValue.lnUnscValue - $288$
	.theValue.lnUnscValue,0,false,false); //NOSONAR
	// Each field is copied with its destination's length: 50 for type, 4096 for both paths, 5 for
	// open mode, 14 for conversion and 16 for the key. Keep these counts in step with the field
	// sizes.
	System.arraycopy((byte[])REC_FILE_TYPE.getMemory(),
		REC_FILE_TYPE.getOffset((int)W_PROP_NUM
			.tolong()),(byte[])W_FILE_TYPE.getMemory(),0,50); //NOSONAR
	REC_REL_REC_SIZE.atNC((int)W_PROP_NUM.tolong())
		.moveTo(W_REL_REC_SIZE); //NOSONAR
	System.arraycopy((byte[])REC_FILE_PATH
		.getMemory(),REC_FILE_PATH
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_FILE_PATH.getMemory(),0,4096); //NOSONAR
	System.arraycopy((byte[])REC_EFD_FILE_PATH
		.getMemory(),REC_EFD_FILE_PATH
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_XML_FILE_PATH.getMemory(),
		0,4096); //NOSONAR
	System.arraycopy((byte[])REC_OPEN_MODE
		.getMemory(),REC_OPEN_MODE
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_OPEN_M.getMemory(),0,5); //NOSONAR
	System.arraycopy((byte[])REC_NUM_CONV
		.getMemory(),REC_NUM_CONV
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_OPEN_CONV.getMemory(),0,14); //NOSONAR
	// A stored conversion equal to $494$ is replaced by $266$, the same default used when the
	// environment gives an unknown or missing value.
	if (Factory.cmp((byte[])W_OPEN_CONV
		.getMemory(),0,14,(byte[])$494$
		.getMemory(),0,$494$.length()) == 0)
	{
	Factory.cp((byte[])$266$.getMemory(),
	(byte[])W_OPEN_CONV.getMemory(),0,14); //NOSONAR
	}
	REC_ENCRYPTION.atNC((int)W_PROP_NUM.tolong())
		.moveTo(W_ENCRYPT); //NOSONAR
	System.arraycopy((byte[])REC_ENCRYPTION_KEY
		.getMemory(),REC_ENCRYPTION_KEY
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_ENCRYPTION_KEY.getMemory(),
		0,16); //NOSONAR
	// When this open fails (F zero), the main loop simply continues. Unlike the startup open, no
	// file window is offered.
	IIO_OPEN();
	if (F.tolong() != $6$.theValue.lnUnscValue)
	{
	W_OPEN_FILE_OK.set(1); //NOSONAR
	SHOW_S_MAIN_VISIBLE();
	}
	}
	}
	VERIFY_EN_UPDATE();
	SAVE_GIFE_PROP();
	ScrFactory.getGUIEnviroment().destroy(S_MAIN);
	try
	{
	RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{$42$.byVal(),H_TOOL.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{$42$.byVal(),H_TREE.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{$42$.byVal(),H_PROGESS_GO.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	// Called explicitly before the run stops.
	finalize();
	// RETURN_CODE here holds the result of the last w$bitmap call, so that value becomes the run's
	// exit status. MAIN never returns normally; it always ends with this exception.
	throw new StopRunException(RETURN_CODE.toint());
	}

	}

}
