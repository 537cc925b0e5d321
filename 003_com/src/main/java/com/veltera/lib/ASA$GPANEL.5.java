package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.rts.CobValue;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the controls, files and bound variables of several screens: S_PWD, SCR_STACKS,
 * SCR_MESSAGE, SCR_UNLOAD and SCR_SETTINGS. Each control field stays null until init$1000 has
 * built it.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	private BaseGUIControl S_PWD;
	private BaseGUIControl LABEL$46;
	private BaseGUIControl LABEL$47;
	private BaseGUIControl EF1;
	private BaseGUIControl LABEL$48;
	private BaseGUIControl EF2;
	private BaseGUIControl PUSH_BUTTON$12;
	private BaseGUIControl PUSH_BUTTON$13;
	private byte[] SCR_STACKS$0;
	private BaseGUIControl SCR_STACKS;
	private BaseGUIControl THR_LIST;
	private BaseGUIControl CBL_STACK;
	private BaseGUIControl PUSH_BUTTON$14;
	private BaseGUIControl PUSH_BUTTON$15;
	private BaseGUIControl PUSH_BUTTON$16;
	private byte[] SCR_MESSAGE$0;
	private BaseGUIControl SCR_MESSAGE;
	private BaseGUIControl LABEL$49;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PBSEND;
	private BaseGUIControl PUSH_BUTTON$17;
	/**
	 * Both file handles stay null until init$1000 builds them from PASSWORD_REC and
	 * INFOGUI_CONTENT. Those record variables must exist first.
	 */
	CobolFile file$PASSWORD;
	CobolFile file$INFOGUI;
	/**
	 * Titles with an ampersand mark the letter that follows it as the keyboard mnemonic. "&Close"
	 * and "&Cancel" are each shared by more than one button.
	 */
	static final PicX $417$ = Factory.getStrLiteral("&Close");
	static final PicX $418$ = Factory.getStrLiteral("New Password:");
	static final PicX $421$ = Factory.getStrLiteral("Refresh &Threads");
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $376$ = Factory.getNumLiteral(105L, 2, 1, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX $425$ = Factory.getStrLiteral("Message:");
	static final NumericVar $71$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $74$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar $415$ = Factory.getNumLiteral(555L, 2, 1, false);
	static final PicX $383$ = Factory.getStrLiteral("&Cancel");
	static final NumericVar $346$ = Factory.getNumLiteral(205L, 2, 1, false);
	static final PicX $423$ = Factory.getStrLiteral("Refresh &Stack");
	static final NumericVar $356$ = Factory.getNumLiteral(55L, 1, 1, false);
	static final PicX $338$ = Factory.getStrLiteral("xlsx");
	static final NumericVar $408$ = Factory.getNumLiteral(306L, 2, 1, false);
	static final NumericVar $284$ = Factory.getNumLiteral(503L, 3, 0, false);
	static final NumericVar $392$ = Factory.getNumLiteral(45L, 1, 1, false);
	static final NumericVar $280$ = Factory.getNumLiteral(402L, 3, 0, false);
	static final NumericVar $378$ = Factory.getNumLiteral(25L, 1, 1, false);
	/**
	 * This literal is negative. Every grid here uses it as CURSOR-FRAME-WIDTH, so changing it
	 * changes the cursor frame on all six grids at once.
	 */
	static final NumericVar $150$ = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar $349$ = Factory.getNumLiteral(200L, 3, 0, false);
	static final NumericVar $274$ = Factory.getNumLiteral(202L, 3, 0, false);
	private PicX PASSWORD_REC;
	private PicX INFOGUI_CONTENT;
	private PicX EVENT_STATUS;
	private NumericVar TS_PAGE;
	private NumericVar SP1_VIS;
	private NumericVar SP2_VIS;
	private NumericVar SP3_VIS;
	private NumericVar SP4_VIS;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private NumericVar PB_DO_UNLOAD_ENABLED;
	private PicX PB_DO_UNLOAD_HINT;
	private PicX MSG_FOR_USERS;
	private BaseGUIControl SCR_UNLOAD;
	private BaseGUIControl PB_DO_UNLOAD;
	private BaseGUIControl PUSH_BUTTON$9;
	private byte[] SCR_SETTINGS$0;
	private BaseGUIControl SCR_SETTINGS;
	private BaseGUIControl T_SETTINGS;
	private byte[] SETTINGS_PAGE1$0;
	private BaseGUIControl SETTINGS_PAGE1;
	private BaseGUIControl G_SETTINGS;
	private byte[] SETTINGS_PAGE2$0;
	private BaseGUIControl SETTINGS_PAGE2;
	private BaseGUIControl G_STARTUP;
	private byte[] SETTINGS_PAGE3$0;
	private BaseGUIControl SETTINGS_PAGE3;
	private BaseGUIControl G_JSETTINGS;
	private byte[] SETTINGS_PAGE4$0;
	private BaseGUIControl SETTINGS_PAGE4;
	private BaseGUIControl G_LICENSE;
	private BaseGUIControl PUSH_BUTTON$10;
	private BaseGUIControl PUSH_BUTTON$11;
	private byte[] S_PWD$0;

    /**
     * Builds every control in parent-first order. Each child takes the field of its parent as it
     * stands at that moment, so a parent must be assigned before its children. SCR_UNLOAD is used
     * as a parent here but is never assigned in this method, so it must be set before this runs.
     * The bound variables must also be non-null by then: PB_DO_UNLOAD_ENABLED, PB_DO_UNLOAD_HINT,
     * TS_PAGE, SP1_VIS to SP4_VIS, SEL_BG_COLOR, SEL_FG_COLOR, EVENT_STATUS and MSG_FOR_USERS.
     */
    void init$1000() {
		// The enabled state and hint come from variables, not constants. Pressing the button
		// reports EXCEPTION-VALUE 503, which must stay distinct from the other values on
		// SCR_UNLOAD.
		PB_DO_UNLOAD = ScrFactory.getGUIPushButton("PB_DO_UNLOAD", SCR_UNLOAD).setStyle("PERMANENT").setSizesInCell(true).setSizes($346$.num().floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($410$.num().floatValue()).setTitle($411$).setPrompt(true).setEnabled((CobValue)PB_DO_UNLOAD_ENABLED).setProp("EXCEPTION-VALUE", $284$).setProp("HINT", (CobValue)PB_DO_UNLOAD_HINT).endDeclaration();
		// This cancel button reports the same exception value as the Cancel buttons on S_PWD and
		// SCR_MESSAGE. Code that reads that value treats all three alike.
		PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", SCR_UNLOAD).setStyle("CANCEL-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($412$.theValue.floatValue()).setTitle($383$).setPrompt(true).setProp("EXCEPTION-VALUE", $121$).endDeclaration();
		// Each screen gets zero-length storage. What its fields show lives in the variables bound
		// to them.
		SCR_SETTINGS$0 = Factory.getMem(0);
		SCR_SETTINGS = ScrFactory.getControl("SCR_SETTINGS", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// TS_PAGE is bound to the tab, so it carries the selected page.
		T_SETTINGS = ScrFactory.getGUITab("T_SETTINGS", SCR_SETTINGS).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($122$.theValue.floatValue(), $362$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setPrompt(true).setUsing((CobValue)TS_PAGE, "NO_TABLE").endDeclaration();
		SETTINGS_PAGE1$0 = Factory.getMem(0);
		// Each settings page and its grid take the same visibility variable. Keep the pair on one
		// variable, or a hidden page could still show its grid.
		SETTINGS_PAGE1 = ScrFactory.getControl("SETTINGS_PAGE1", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP1_VIS).endDeclaration();
		// All four settings grids share one size, line and column and sit on top of each other.
		// Only the SPn_VIS flags decide which one is seen. ROW-BACKGROUND-COLOR-PATTERN is set
		// twice, and the later value is the one applied last.
		G_SETTINGS = ScrFactory.getGUIGrid("G_SETTINGS", SETTINGS_PAGE1).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP1_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		SETTINGS_PAGE2$0 = Factory.getMem(0);
		SETTINGS_PAGE2 = ScrFactory.getControl("SETTINGS_PAGE2", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP2_VIS).endDeclaration();
		G_STARTUP = ScrFactory.getGUIGrid("G_STARTUP", SETTINGS_PAGE2).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP2_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		SETTINGS_PAGE3$0 = Factory.getMem(0);
		SETTINGS_PAGE3 = ScrFactory.getControl("SETTINGS_PAGE3", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP3_VIS).endDeclaration();
		G_JSETTINGS = ScrFactory.getGUIGrid("G_JSETTINGS", SETTINGS_PAGE3).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP3_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		SETTINGS_PAGE4$0 = Factory.getMem(0);
		SETTINGS_PAGE4 = ScrFactory.getControl("SETTINGS_PAGE4", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP4_VIS).endDeclaration();
		G_LICENSE = ScrFactory.getGUIGrid("G_LICENSE", SETTINGS_PAGE4).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP4_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		// Pressing this button reports EXCEPTION-VALUE 402.
		PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", SCR_SETTINGS).setStyle("PERMANENT").setSizesInCell(true).setSizes($346$.num().floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($415$.num().floatValue()).setTitle($416$).setPrompt(true).setProp("EXCEPTION-VALUE", $280$).endDeclaration();
		// Unlike the other buttons, this cancel button sets no EXCEPTION-VALUE.
		PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", SCR_SETTINGS).setStyle("CANCEL-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($67$.theValue.floatValue()).setTitle($417$).setPrompt(true).endDeclaration();
		S_PWD$0 = Factory.getMem(0);
		// S_PWD is a top-level screen with no parent. Its fields are laid out by line: the first
		// label on line 1, the two secure fields on lines 2 and 4, and the buttons on line 7.
		S_PWD = ScrFactory.getControl("S_PWD", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$46 = ScrFactory.getGUILabel("LABEL$46", S_PWD).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($356$.num().floatValue(), $127$.theValue.floatValue()).setAtLine($68$.theValue.floatValue()).setAtColumn($68$.theValue.floatValue()).setColorBackground($82$.theValue.intValue()).setPrompt(true).setProp("LABEL-OFFSET", $33$).endDeclaration();
		LABEL$47 = ScrFactory.getGUILabel("LABEL$47", S_PWD).setStyle("TRANSPARENT").setStyle("PERMANENT").setAtLine($69$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setTitle($418$).setPrompt(true).endDeclaration();
		// EF1 and EF2 are both SECURE and share one MAX-TEXT literal. Changing the limit on one
		// alone lets the two fields accept different lengths.
		EF1 = ScrFactory.getGUIEntryField("EF1", S_PWD).setStyle("SECURE").setStyle("BOXED").setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($112$.theValue.floatValue()).setPrompt(true).setProp("MAX-TEXT", $91$).setProp("BORDER-COLOR-RGB", $335$).endDeclaration();
		LABEL$48 = ScrFactory.getGUILabel("LABEL$48", S_PWD).setStyle("TRANSPARENT").setAtLine($71$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setTitle($419$).setPrompt(true).endDeclaration();
		EF2 = ScrFactory.getGUIEntryField("EF2", S_PWD).setStyle("SECURE").setStyle("BOXED").setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($71$.theValue.floatValue()).setAtColumn($112$.theValue.floatValue()).setPrompt(true).setProp("MAX-TEXT", $91$).setProp("BORDER-COLOR-RGB", $335$).endDeclaration();
		// This is the DEFAULT-BUTTON of S_PWD, so Enter triggers it as well as a click.
		PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", S_PWD).setStyle("DEFAULT-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($74$.theValue.floatValue()).setAtColumn($77$.theValue.floatValue()).setTitle($420$).setPrompt(true).setProp("EXCEPTION-VALUE", $80$).endDeclaration();
		// Its column is given through addColumn with 2, not setAtColumn like the other buttons, so
		// its place depends on that call rather than on a fixed column.
		PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", S_PWD).setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($74$.theValue.floatValue()).addColumn($69$.theValue.floatValue()).setTitle($383$).setPrompt(true).setProp("EXCEPTION-VALUE", $121$).endDeclaration();
		SCR_STACKS$0 = Factory.getMem(0);
		SCR_STACKS = ScrFactory.getControl("SCR_STACKS", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// THR_LIST is the only grid here with an event procedure. Its events go to entry 67 of
		// this object, and their status lands in EVENT_STATUS. CBL_STACK raises no such events.
		THR_LIST = ScrFactory.getGUIGrid("THR_LIST", SCR_STACKS).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setLinesInCell(true).setSizesInCell(true).setSize($77$.theValue.floatValue(), $332$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($378$.num().floatValue()).setPrompt(true).setEventProc(this, 67, 67, EVENT_STATUS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("DISPLAY-COLUMNS", $68$).setProp("VIRTUAL-WIDTH", $332$).setProp("PROTECTION", $68$).endDeclaration();
		CBL_STACK = ScrFactory.getGUIGrid("CBL_STACK", SCR_STACKS).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setLinesInCell(true).setSizesInCell(true).setSize($77$.theValue.floatValue(), $332$.theValue.floatValue()).setAtLine($80$.theValue.floatValue()).setAtColumn($378$.num().floatValue()).setPrompt(true).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("DISPLAY-COLUMNS", $68$).setProp("VIRTUAL-WIDTH", $332$).setProp("PROTECTION", $68$).endDeclaration();
		// Refresh Threads and Refresh Stack (EXCEPTION-VALUE 202) must report different exception
		// values, or one button could not be told from the other.
		PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", SCR_STACKS).setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($118$.theValue.floatValue()).setAtColumn($128$.theValue.floatValue()).setTitle($421$).setPrompt(true).setProp("EXCEPTION-VALUE", $258$).endDeclaration();
		PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", SCR_STACKS).setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($118$.theValue.floatValue()).setAtColumn($422$.theValue.floatValue()).setTitle($423$).setPrompt(true).setProp("EXCEPTION-VALUE", $274$).endDeclaration();
		// Like PUSH_BUTTON$11, this cancel button sets no EXCEPTION-VALUE.
		PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", SCR_STACKS).setStyle("CANCEL-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($376$.num().floatValue()).setAtLine($118$.theValue.floatValue()).setAtColumn($424$.theValue.floatValue()).setTitle($417$).setPrompt(true).endDeclaration();
		SCR_MESSAGE$0 = Factory.getMem(0);
		SCR_MESSAGE = ScrFactory.getControl("SCR_MESSAGE", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$49 = ScrFactory.getGUILabel("LABEL$49", SCR_MESSAGE).setStyle("PERMANENT").setSizesInCell(true).setSizes($124$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setTitle($425$).setPrompt(true).endDeclaration();
		// The multiline field is bound to MSG_FOR_USERS. NOTIFY-CHANGE with a delay of 200 holds
		// change events back rather than raising one per keystroke. MAX-TEXT is set to 0.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", SCR_MESSAGE).setStyle("VSCROLL-BAR").setStyle("USE-TAB").setStyle("USE-RETURN").setStyle("PERMANENT").setStyle("MULTILINE").setStyle("NOTIFY-CHANGE").setLinesInCell(true).setSizesInCell(true).setSize($77$.theValue.floatValue(), $384$.theValue.floatValue()).setAtLine($71$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setPrompt(true).setUsing((CobValue)MSG_FOR_USERS, "NO_TABLE").setProp("MAX-TEXT", $33$).setProp("NOTIFY-CHANGE-DELAY", $349$).endDeclaration();
		// The button starts disabled whatever MSG_FOR_USERS holds. The message cannot be sent
		// until PBSEND is enabled at run time.
		PBSEND = ScrFactory.getGUIPushButton("PBSEND", SCR_MESSAGE).setStyle("DEFAULT-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($82$.theValue.floatValue()).setAtColumn($130$.theValue.floatValue()).setTitle($426$).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", $299$).endDeclaration();
		PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", SCR_MESSAGE).setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($82$.theValue.floatValue()).setAtColumn($427$.theValue.floatValue()).setTitle($383$).setPrompt(true).setProp("EXCEPTION-VALUE", $121$).endDeclaration();
		// PASSWORD is a line sequential 8-bit file with 1024 as its record size argument, read
		// through PASSWORD_REC.
		file$PASSWORD = Factory.getFileLineSeq8bit("PASSWORD", 1024, PASSWORD_REC, 0, false);
		// INFOGUI is a generic file with 32768 as its record size argument, read through
		// INFOGUI_CONTENT.
		file$INFOGUI = Factory.getFileGeneric("INFOGUI", 32768, INFOGUI_CONTENT, 0, false, 49, $32$);
	}


}
