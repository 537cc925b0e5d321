package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.rts.CobValue;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/*
 * Builds the GUI controls (find panel, toolbar, file info and conditions grids)
 * in init$1000 and declares the constants they use.
 */
public class GIFE
implements VelteraCall, VelteraClass  {
    private PicX REC_GIFE_PROP;
    private PicX EVENT_STATUS;
    CobolFile file$GIFE_PROP;
    private NumericVar H_TOOL;
    /**
     * EN_FILE_OPENED alone gates nine toolbar controls: PUSH_BUTTON$8 to PUSH_BUTTON$13,
     * PUSH_BUTTON$17, RB1 and RB2. EN_NOT_READ_ONLY gates three (PUSH_BUTTON$14 to
     * PUSH_BUTTON$16). Each of the other EN_ variables gates one control.
     */
    private NumericVar EN_FILE_OPENED;
    private NumericVar EN_FILEINFO;
    private NumericVar EN_LOCK;
    private NumericVar EN_NOT_READ_ONLY;
    private NumericVar EN_UPDATE;
    private NumericVar EN_FIND_NEXT;
    private NumericVar EN_EF_FIND_ASCII;
    private NumericVar EN_EF_FIND_HEX;
    private NumericVar W_RADIO_FIND;
    private PicX W_ASCII_STRING_FIND;
    private PicX W_HEX_STRING_FIND;
    private PicX W_FORMAT_STR_FIND;
    private NumericVar VAR_RADIO_VIEW;
    private NumericVar VAR_CHECK_LOCK;
    private NumericVar W_FIND_SIZE;
    /**
     * SEL_BG_COLOR and SEL_FG_COLOR supply the row cursor colours of all three grids.
     */
    private NumericVar SEL_BG_COLOR;
    private NumericVar SEL_FG_COLOR;
    private NumericVar W_ENABLE_SELECT;
    private BaseGUIControl S_FIND;
    private BaseGUIControl EF_FIND_ASCII;
    private BaseGUIControl RADIO_BUTTON$1;
    private BaseGUIControl EF_FIND_HEX;
    private BaseGUIControl PUSH_BUTTON$4;
    private BaseGUIControl PUSH_BUTTON$5;
    private byte []S_TOOL$0;
    private BaseGUIControl S_TOOL;
    private BaseGUIControl PUSH_BUTTON$6;
    private BaseGUIControl PUSH_BUTTON$7;
    private BaseGUIControl PUSH_BUTTON$8;
    private BaseGUIControl BAR;
    private BaseGUIControl PUSH_BUTTON$9;
    private BaseGUIControl CHECK_LOCK;
    private BaseGUIControl PUSH_BUTTON$10;
    private BaseGUIControl PUSH_BUTTON$11;
    private BaseGUIControl PUSH_BUTTON$12;
    private BaseGUIControl PUSH_BUTTON$13;
    private BaseGUIControl BAR$1;
    private BaseGUIControl PUSH_BUTTON$14;
    private BaseGUIControl PUSH_BUTTON$15;
    private BaseGUIControl PB_UPD;
    private BaseGUIControl PUSH_BUTTON$16;
    private BaseGUIControl BAR$2;
    private BaseGUIControl PUSH_BUTTON$17;
    private BaseGUIControl PB_FIND_NEXT;
    private BaseGUIControl BAR$3;
    private byte []RBVIEW$0;
    private BaseGUIControl RBVIEW;
    private BaseGUIControl RB1;
    private BaseGUIControl RB2;
    private BaseGUIControl BAR$4;
    private BaseGUIControl PUSH_BUTTON$18;
    private byte []S_FILEINFO$0;
    private BaseGUIControl S_FILEINFO;
    private BaseGUIControl G_FILEINFO;
    private BaseGUIControl G_KEY;
    private BaseGUIControl PUSH_BUTTON$19;
    private BaseGUIControl PUSH_BUTTON$20;
    private byte []S_CONDITIONS$0;
    private BaseGUIControl S_CONDITIONS;
    private BaseGUIControl G_COND;
    private BaseGUIControl PB_COND_SELECT;
    private BaseGUIControl PUSH_BUTTON$21;
    /**
     * Unlike the 0 to 9 literals below, this one is built with a third argument of 1 and is read
     * through num(). It supplies the line of both PUSH_BUTTON$4 and PUSH_BUTTON$5.
     */
    static final NumericVar $369$ = Factory.getNumLiteral(86L,1,1,false);
    static final PicX $375$ = Factory.getStrLiteral("Start");
    static final PicX $372$ = Factory.getStrLiteral("Info");
    /**
     * $6$ through $49$ hold the integers 0 to 9. They are reused as coordinates, sizes, group
     * values, bitmap numbers and property values, so changing one moves or alters every control
     * that uses it.
     */
    static final NumericVar $6$ = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar $41$ = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar $42$ = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar $43$ = Factory.getNumLiteral(3L,1,0,false);
    static final NumericVar $44$ = Factory.getNumLiteral(4L,1,0,false);
    static final NumericVar $45$ = Factory.getNumLiteral(5L,1,0,false);
    static final NumericVar $46$ = Factory.getNumLiteral(6L,1,0,false);
    static final NumericVar $47$ = Factory.getNumLiteral(7L,1,0,false);
    static final NumericVar $48$ = Factory.getNumLiteral(8L,1,0,false);
    static final NumericVar $49$ = Factory.getNumLiteral(9L,1,0,false);
    static final PicX $393$ = Factory.getStrLiteral("&Select");
    static final PicX $368$ = Factory.getStrLiteral("&Hex string");
    static final PicX $351$ = Factory.getStrLiteral("&Cancel");
    static final PicX $326$ = Factory.getStrLiteral("ASCII view");
    static final PicX $385$ = Factory.getStrLiteral("Find");
    static final PicX $383$ = Factory.getStrLiteral("Update");
    /**
     * S_FIND is the parent of the first five controls but is not created in this method, so it has
     * to be assigned before init$1000 runs. After the find panel come three top-level screens
     * (S_TOOL, S_FILEINFO, S_CONDITIONS), then the GIFE-PROP file.
     */
    void init$1000() {
        // The field is placed on line 4 ($44$). It shares column $85$ and size $106$ with
        // EF_FIND_HEX, so changing the find panel width means changing both.
        EF_FIND_ASCII = ScrFactory.getGUIEntryField("EF_FIND_ASCII",S_FIND).
            setStyle("NO-AUTOSEL").
            setSizes($106$.theValue.floatValue()).
            setAtColumn($85$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setId(1001.0F).
            setPrompt(true).
            setEnabled((CobValue) EN_EF_FIND_ASCII).
            setAfterProc(this,65,65).
            setUsing((CobValue) W_ASCII_STRING_FIND,"NO_TABLE").
            setProp("MAX-TEXT",(CobValue) W_FIND_SIZE).
            setProp("CURSOR",$6$).
            endDeclaration();

        // With GROUP 1 and GROUP-VALUE 2, W_RADIO_FIND holds 2 when this button is selected. It is
        // the only button of its group declared in this method. It sits on line 6 ($46$), the same
        // line as EF_FIND_HEX.
        RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",S_FIND).
            setSize($346$.num().floatValue(),$52$.theValue.floatValue()).
            setAtColumn($42$.theValue.floatValue()).
            setAtLine($46$.theValue.floatValue()).
            setTitle($368$).
            setPrompt(true).
            setUsing((CobValue) W_RADIO_FIND,"NO_TABLE").
            setProp("GROUP",$41$).
            setProp("GROUP-VALUE",$42$).
            setProp("EXCEPTION-VALUE",$277$).
            endDeclaration();

        // UPPER turns typed letters to upper case. EF_FIND_ASCII is limited by MAX-TEXT from
        // W_FIND_SIZE; this field is instead shaped by the FORMAT-STRING held in
        // W_FORMAT_STR_FIND, padded with FILL-CHAR $314$. Its after procedure number 66 differs
        // from the 65 of EF_FIND_ASCII, so each field reaches its own routine in this object.
        EF_FIND_HEX = ScrFactory.getGUIEntryField("EF_FIND_HEX",S_FIND).
            setStyle("UPPER").setStyle("NO-AUTOSEL").
            setSizes($106$.theValue.floatValue()).
            setAtColumn($85$.theValue.floatValue()).
            setAtLine($46$.theValue.floatValue()).
            setId(1002.0F).
            setPrompt(true).
            setEnabled((CobValue) EN_EF_FIND_HEX).
            setAfterProc(this,66,66).
            setUsing((CobValue) W_HEX_STRING_FIND,"NO_TABLE").
            setProp("FORMAT-STRING",(CobValue) W_FORMAT_STR_FIND).
            setProp("FILL-CHAR",$314$).
            setProp("CURSOR",$6$).
            endDeclaration();

        PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4",S_FIND).
            setSizesInCell(true).
            setSizes($50$.theValue.floatValue()).
            setAtColumn($88$.theValue.floatValue()).
            setAtLine($369$.num().floatValue()).
            setTitle($370$).
            setPrompt(true).
            setProp("EXCEPTION-VALUE",$53$).
            endDeclaration();

        // The Cancel buttons on all three screens (this one, PUSH_BUTTON$20 and PUSH_BUTTON$21)
        // raise the same exception value $94$. A cancel cannot be traced to its screen by
        // exception value alone.
        PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5",S_FIND).
            setSizesInCell(true).
            setSizes($50$.theValue.floatValue()).
            setAtColumn($99$.theValue.floatValue()).
            setAtLine($369$.num().floatValue()).
            setTitle($351$).
            setPrompt(true).
            setProp("EXCEPTION-VALUE",$94$).
            endDeclaration();

        // S_TOOL, S_FILEINFO and S_CONDITIONS are declared with no parent, so each is a separate
        // top-level screen. Only RBVIEW is nested.
        S_TOOL$0 = Factory.getMem(0);
        S_TOOL = ScrFactory.getControl("S_TOOL",null,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            endDeclaration();
        {
            BaseGUIControl parent_ = S_TOOL;
            // PUSH_BUTTON$6 is the only toolbar control given an absolute column (3, from $43$).
            // Every later control uses addColumn, so the order of these declarations sets their
            // order across the toolbar. Inserting, removing or moving one shifts everything
            // declared after it.
            PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                setAtColumn($43$.theValue.floatValue()).
                setTitle($371$).
                setPrompt(true).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$41$).
                setProp("EXCEPTION-VALUE",$251$).
                endDeclaration();

            // This button is gated by EN_FILEINFO instead of EN_FILE_OPENED, so it can be enabled
            // independently of the buttons that need an open file.
            PUSH_BUTTON$7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($372$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILEINFO).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$89$).
                setProp("EXCEPTION-VALUE",$51$).
                endDeclaration();

            PUSH_BUTTON$8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($373$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$42$).
                setProp("EXCEPTION-VALUE",$252$).
                endDeclaration();

            // The five toolbar bars are declared identically. A change meant for all of them has
            // to be repeated in each. SHADING is given twice, $374$ then $123$.
            BAR = ScrFactory.getGUIBar("BAR",parent_).
                setStyle("PERMANENT").
                setLinesInCell(true).
                setLines($317$.num().floatValue()).
                addColumn($316$.num().floatValue()).
                setColor($56$.theValue.intValue()).
                setPrompt(true).
                setProp("WIDTH",$42$).
                setProp("SHADING",$374$).
                setProp("SHADING",$123$).
                endDeclaration();

            PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($375$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$52$).
                setProp("EXCEPTION-VALUE",$253$).
                endDeclaration();

            // The check box reflects VAR_CHECK_LOCK through USING and is gated by EN_LOCK rather
            // than EN_FILE_OPENED. It raises exception value $269$ when toggled.
            CHECK_LOCK = ScrFactory.getGUICheckBox("CHECK_LOCK",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($376$).
                setPrompt(true).
                setEnabled((CobValue) EN_LOCK).
                setUsing((CobValue) VAR_CHECK_LOCK,"NO_TABLE").
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$88$).
                setProp("EXCEPTION-VALUE",$269$).
                endDeclaration();

            PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($377$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$43$).
                setProp("EXCEPTION-VALUE",$254$).
                endDeclaration();

            PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($378$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$44$).
                setProp("EXCEPTION-VALUE",$255$).
                endDeclaration();

            PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($379$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$45$).
                setProp("EXCEPTION-VALUE",$256$).
                endDeclaration();

            PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($380$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$46$).
                setProp("EXCEPTION-VALUE",$257$).
                endDeclaration();

            BAR$1 = ScrFactory.getGUIBar("BAR$1",parent_).
                setStyle("PERMANENT").
                setLinesInCell(true).
                setLines($317$.num().floatValue()).
                addColumn($316$.num().floatValue()).
                setColor($56$.theValue.intValue()).
                setPrompt(true).
                setProp("WIDTH",$42$).
                setProp("SHADING",$374$).
                setProp("SHADING",$123$).
                endDeclaration();

            PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($381$).
                setPrompt(true).
                setEnabled((CobValue) EN_NOT_READ_ONLY).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$47$).
                setProp("EXCEPTION-VALUE",$258$).
                endDeclaration();

            PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($382$).
                setPrompt(true).
                setEnabled((CobValue) EN_NOT_READ_ONLY).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$55$).
                setProp("EXCEPTION-VALUE",$268$).
                endDeclaration();

            PB_UPD = ScrFactory.getGUIPushButton("PB_UPD",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($383$).
                setPrompt(true).
                setEnabled((CobValue) EN_UPDATE).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$48$).
                setProp("EXCEPTION-VALUE",$259$).
                endDeclaration();

            PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($384$).
                setPrompt(true).
                setEnabled((CobValue) EN_NOT_READ_ONLY).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$49$).
                setProp("EXCEPTION-VALUE",$260$).
                endDeclaration();

            BAR$2 = ScrFactory.getGUIBar("BAR$2",parent_).
                setStyle("PERMANENT").
                setLinesInCell(true).
                setLines($317$.num().floatValue()).
                addColumn($316$.num().floatValue()).
                setColor($56$.theValue.intValue()).
                setPrompt(true).
                setProp("WIDTH",$42$).
                setProp("SHADING",$374$).
                setProp("SHADING",$123$).
                endDeclaration();

            PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($385$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$50$).
                setProp("EXCEPTION-VALUE",$263$).
                endDeclaration();

            PB_FIND_NEXT = ScrFactory.getGUIPushButton("PB_FIND_NEXT",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($386$).
                setPrompt(true).
                setEnabled((CobValue) EN_FIND_NEXT).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$51$).
                setProp("EXCEPTION-VALUE",$264$).
                endDeclaration();

            BAR$3 = ScrFactory.getGUIBar("BAR$3",parent_).
                setStyle("PERMANENT").
                setLinesInCell(true).
                setLines($317$.num().floatValue()).
                addColumn($316$.num().floatValue()).
                setColor($56$.theValue.intValue()).
                setPrompt(true).
                setProp("WIDTH",$42$).
                setProp("SHADING",$374$).
                setProp("SHADING",$123$).
                endDeclaration();

            // RBVIEW is created while parent_ is still S_TOOL, so this nested group sits in the
            // toolbar between BAR$3 and BAR$4.
            RBVIEW$0 = Factory.getMem(0);
            RBVIEW = ScrFactory.getControl("RBVIEW",parent_,null).
                setStyle("TEMPORARY").
                setPrompt(true).
                endDeclaration();

            // RB1 and RB2 go inside RBVIEW rather than directly into S_TOOL, so parent_ is
            // switched here. It has to be switched back before the next toolbar control, or that
            // control lands inside RBVIEW.
            parent_ = RBVIEW;
            // RB1 and RB2 share GROUP 1 and the USING variable VAR_RADIO_VIEW. It holds 1 when RB1
            // is selected and 2 when RB2 is. Both raise the same exception value $265$, so only
            // VAR_RADIO_VIEW tells the two views apart. Their second size is $56$ times 2, since
            // $42$ holds 2, while the plain toolbar buttons use $56$ for both sizes.
            RB1 = ScrFactory.getGUIRadioButton("RB1",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.multiply($42$.theValue).floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($326$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setUsing((CobValue) VAR_RADIO_VIEW,"NO_TABLE").
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$50$).
                setProp("GROUP",$41$).
                setProp("GROUP-VALUE",$41$).
                setProp("EXCEPTION-VALUE",$265$).
                endDeclaration();

            RB2 = ScrFactory.getGUIRadioButton("RB2",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.multiply($42$.theValue).floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($328$).
                setPrompt(true).
                setEnabled((CobValue) EN_FILE_OPENED).
                setUsing((CobValue) VAR_RADIO_VIEW,"NO_TABLE").
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$49$).
                setProp("GROUP",$41$).
                setProp("GROUP-VALUE",$42$).
                setProp("EXCEPTION-VALUE",$265$).
                endDeclaration();

            // This restores S_TOOL as the parent after the RBVIEW radio buttons. Without it, BAR$4
            // and PUSH_BUTTON$18 would be declared inside RBVIEW.
            parent_ = S_TOOL;
            BAR$4 = ScrFactory.getGUIBar("BAR$4",parent_).
                setStyle("PERMANENT").
                setLinesInCell(true).
                setLines($317$.num().floatValue()).
                addColumn($316$.num().floatValue()).
                setColor($56$.theValue.intValue()).
                setPrompt(true).
                setProp("WIDTH",$42$).
                setProp("SHADING",$374$).
                setProp("SHADING",$123$).
                endDeclaration();

            // Like PUSH_BUTTON$6, this button has no enable variable. It raises exception value 1
            // ($41$), lower than any other toolbar exception value.
            PUSH_BUTTON$18 = ScrFactory.getGUIPushButton("PUSH_BUTTON$18",parent_).
                setStyle("PERMANENT").setStyle("SELF-ACT").
                setSize($56$.theValue.floatValue(),$56$.theValue.floatValue()).
                addColumn($316$.num().floatValue()).
                setTitle($387$).
                setPrompt(true).
                setProp("BITMAP-HANDLE",(CobValue) H_TOOL).
                setProp("BITMAP-NUMBER",$53$).
                setProp("EXCEPTION-VALUE",$41$).
                endDeclaration();

        }
        S_FILEINFO$0 = Factory.getMem(0);
        S_FILEINFO = ScrFactory.getControl("S_FILEINFO",null,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            endDeclaration();
        {
            BaseGUIControl parent_ = S_FILEINFO;
            // G_FILEINFO and G_KEY both sit at column 3 of S_FILEINFO. G_FILEINFO starts at line 2
            // with a first size of 6. G_KEY starts at line $53$ with a first size of 9. Both share
            // the second size $388$.
            G_FILEINFO = ScrFactory.getGUIGrid("G_FILEINFO",parent_).
                setStyle("CENTERED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("SORTABLE-COLUMNS").
                setSizesInCell(true).
                setSize($46$.theValue.floatValue(),$388$.theValue.floatValue()).
                setAtColumn($43$.theValue.floatValue()).
                setAtLine($42$.theValue.floatValue()).
                setPrompt(true).
                setProp("SEARCH-PANEL",$123$).
                setProp("PROTECTION",$41$).
                setProp("HEADING-COLOR",$82$).
                setProp("CURSOR-FRAME-WIDTH",$123$).
                setProp("VPADDING",$280$).
                setProp("BORDER-COLOR-RGB",$279$).
                setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue) SEL_BG_COLOR).
                setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue) SEL_FG_COLOR).
                setProp("ROW-BACKGROUND-COLOR-PATTERN",$6$).
                setProp("ROW-BACKGROUND-COLOR-PATTERN",$278$).
                setProp("ALIGNMENT",$389$).
                setProp("ALIGNMENT",$390$).
                setProp("HEADING-MENU-POPUP",$284$).
                setProp("EXPORT-FILE-FORMAT",$333$).
                endDeclaration();
            // Six ALIGNMENT values are set here, against two for G_FILEINFO and three for G_COND.
            // Only the second value differs ($122$). Repeated ALIGNMENT calls are taken in
            // sequence, so their order matters.
            G_KEY = ScrFactory.getGUIGrid("G_KEY",parent_).
                setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("SORTABLE-COLUMNS").
                setSizesInCell(true).
                setSize($49$.theValue.floatValue(),$388$.theValue.floatValue()).
                setAtColumn($43$.theValue.floatValue()).
                setAtLine($53$.theValue.floatValue()).
                setPrompt(true).
                setProp("SEARCH-PANEL",$123$).
                setProp("PROTECTION",$41$).
                setProp("HEADING-COLOR",$82$).
                setProp("CURSOR-FRAME-WIDTH",$123$).
                setProp("VPADDING",$280$).
                setProp("BORDER-COLOR-RGB",$279$).
                setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue) SEL_BG_COLOR).
                setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue) SEL_FG_COLOR).
                setProp("ROW-BACKGROUND-COLOR-PATTERN",$6$).
                setProp("ROW-BACKGROUND-COLOR-PATTERN",$278$).
                setProp("ALIGNMENT",$390$).
                setProp("ALIGNMENT",$122$).
                setProp("ALIGNMENT",$390$).
                setProp("ALIGNMENT",$390$).
                setProp("ALIGNMENT",$390$).
                setProp("ALIGNMENT",$390$).
                setProp("HEADING-MENU-POPUP",$284$).
                setProp("EXPORT-FILE-FORMAT",$333$).
                endDeclaration();

            // PUSH_BUTTON$19 and PUSH_BUTTON$20 use the same size, line ($96$) and columns ($40$,
            // $392$) as PB_COND_SELECT and PUSH_BUTTON$21. Both screens therefore lay out their
            // button pairs identically.
            PUSH_BUTTON$19 = ScrFactory.getGUIPushButton("PUSH_BUTTON$19",parent_).
                setSizesInCell(true).
                setSizes($53$.theValue.floatValue()).
                setAtColumn($40$.theValue.floatValue()).
                setAtLine($96$.theValue.floatValue()).
                setTitle($391$).
                setPrompt(true).
                setProp("EXCEPTION-VALUE",$250$).
                endDeclaration();

            PUSH_BUTTON$20 = ScrFactory.getGUIPushButton("PUSH_BUTTON$20",parent_).
                setSizesInCell(true).
                setSizes($53$.theValue.floatValue()).
                setAtColumn($392$.theValue.floatValue()).
                setAtLine($96$.theValue.floatValue()).
                setTitle($351$).
                setPrompt(true).
                setProp("EXCEPTION-VALUE",$94$).
                endDeclaration();

        }
        S_CONDITIONS$0 = Factory.getMem(0);
        S_CONDITIONS = ScrFactory.getControl("S_CONDITIONS",null,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            endDeclaration();
        {
            BaseGUIControl parent_ = S_CONDITIONS;
            // Unlike G_FILEINFO and G_KEY, this grid sets no PROTECTION. It is the only grid with
            // an event procedure (57), which reports through EVENT_STATUS.
            G_COND = ScrFactory.getGUIGrid("G_COND",parent_).
                setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("SORTABLE-COLUMNS").
                setSizesInCell(true).
                setSize($55$.theValue.floatValue(),$388$.theValue.floatValue()).
                setAtColumn($43$.theValue.floatValue()).
                setAtLine($42$.theValue.floatValue()).
                setPrompt(true).
                setEventProc(this,57,57,EVENT_STATUS).
                setProp("SEARCH-PANEL",$123$).
                setProp("HEADING-COLOR",$82$).
                setProp("CURSOR-FRAME-WIDTH",$123$).
                setProp("VPADDING",$280$).
                setProp("BORDER-COLOR-RGB",$279$).
                setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue) SEL_BG_COLOR).
                setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue) SEL_FG_COLOR).
                setProp("ROW-BACKGROUND-COLOR-PATTERN",$6$).
                setProp("ROW-BACKGROUND-COLOR-PATTERN",$278$).
                setProp("ALIGNMENT",$390$).
                setProp("ALIGNMENT",$389$).
                setProp("ALIGNMENT",$389$).
                setProp("HEADING-MENU-POPUP",$284$).
                setProp("EXPORT-FILE-FORMAT",$333$).
                endDeclaration();

            // This raises $53$, the same exception value as PUSH_BUTTON$4 on the find panel.
            // Unlike its neighbour PUSH_BUTTON$21, it is gated by W_ENABLE_SELECT.
            PB_COND_SELECT = ScrFactory.getGUIPushButton("PB_COND_SELECT",parent_).
                setSizesInCell(true).
                setSizes($53$.theValue.floatValue()).
                setAtColumn($40$.theValue.floatValue()).
                setAtLine($96$.theValue.floatValue()).
                setTitle($393$).
                setPrompt(true).
                setEnabled((CobValue) W_ENABLE_SELECT).
                setProp("EXCEPTION-VALUE",$53$).
                endDeclaration();

            PUSH_BUTTON$21 = ScrFactory.getGUIPushButton("PUSH_BUTTON$21",parent_).
                setSizesInCell(true).
                setSizes($53$.theValue.floatValue()).
                setAtColumn($392$.theValue.floatValue()).
                setAtLine($96$.theValue.floatValue()).
                setTitle($351$).
                setPrompt(true).
                setProp("EXCEPTION-VALUE",$94$).
                endDeclaration();

        }
        // REC_GIFE_PROP is passed as the record area, so it must be set up before this call.
        file$GIFE_PROP = Factory.getFileGeneric("GIFE-PROP",1024,REC_GIFE_PROP,0,false,49,$5$);
    }
}
