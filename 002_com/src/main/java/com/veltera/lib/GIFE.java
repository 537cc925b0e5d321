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
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Functions;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolIOException;
import com.veltera.types.CobolNum;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import java.io.File;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Monitor;

public class GIFE implements VelteraCall, VelteraClass {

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
    static final NumericVar $6$ = Factory.getNumLiteral(0L, (1), (0), false);

    static final NumericVar $41$ = 
		Factory.getNumLiteral(
			1L,1,0,false);

    static final NumericVar $42$ = 
		Factory.getNumLiteral(
			2L,1,0,false);

    static final NumericVar $43$ = Factory.getNumLiteral(3L, (1), (0), false);

    static final NumericVar $44$ = 
		Factory.getNumLiteral(
			4L,1,0,false);

    static final NumericVar $45$ = Factory.getNumLiteral(5L, (1), (0), false);

    static final NumericVar $46$ = 
		Factory.getNumLiteral(
			6L,1,0,false);

    static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);

    static final NumericVar $48$ = 
		Factory.getNumLiteral(
			8L,1,0,false);

    static final NumericVar $49$ = Factory.getNumLiteral(9L, (1), (0), false);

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

    private NumericVar RETURN_CODE;

    private PicX W_FILE_PATH;

    private PicX W_XML_FILE_PATH;


    /**
     * The array has p[0] for the file path and p[1] for the XML file path, and any further entries
     * are ignored. It returns RETURN_CODE unless a GOBACK carries its own value.
     */
    public Object call(Object[] p) {
        Version.checkVersion(this);

        // The labeled block lets an empty array leave before p[0] is read. A null array skips
        // parsing the same way, so both fields keep their prior contents.
        parse_parameters: {
            if (p != null) {
                // Switching on length minus one gives these cases. Length 0 gives -1 and sets
                // nothing. Length 1 gives 0 and sets only the file path. Length 2 or more sets
                // both paths, so a length of 3 still uses only p[0] and p[1].
                switch(p.length - 1) {
                case -1:
                    break parse_parameters;
                case 0: 
                    break;
                // The default case has no break because it is the last case. Control then reaches
                // the p[0] assignment below, so both paths are filled.
                default:
                    // A runtime variable goes through the CobolVar overload of set, and any other
                    // object goes through the general overload.
                    if (p[1] instanceof CobolVar) {
                        W_XML_FILE_PATH.set((CobolVar)p[1]);
                    } else {
                        W_XML_FILE_PATH.set(p[1]);
                    }
                }
                // This runs for every array of length 1 or more, after p[1] when p[1] is present.
                if (p[0] instanceof CobolVar) {
                    W_FILE_PATH.set((CobolVar)p[0]);
                } else {
                    W_FILE_PATH.set(p[0]);
                }
            }
        }

        try {
            // Paragraph 1 through paragraph 109 covers the whole procedure in source order.
            perform(1,109);
        } catch (GobackException e) {
            // A GOBACK with no value falls through to the RETURN_CODE return below.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }


    // Runs the paragraphs from 'from' through 'to', following GO TO jumps.
    public void perform(int from, int to) {
        int paragraph = from;
        boolean more;
        // One pass normally runs the requested range. The loop repeats only when a GO TO names a
        // new starting paragraph.
        do {
            more = true;
            try {
                // Cases fall through on purpose, and each case breaks only when its paragraph is
                // 'to'. For example, perform(5, 7) runs paragraphs 5, 6 and 7, and the paragraph
                // numbered 'to' is included. A number that matches no case, such as 0 or 110, runs
                // nothing and ends the loop.
                switch(paragraph) {
                case 1:
                paragraph = MAIN();
                if (to == 1) break;
                case 2:
                paragraph = DISP_USAGE();
                if (to == 2) break;
                case 3:
                paragraph = SHOW_ABOUT();
                if (to == 3) break;
                case 4:
                paragraph = CHANGE_TAB_PAGE();
                if (to == 4) break;
                case 5:
                paragraph = SHOW_S_MAIN_VISIBLE();
                if (to == 5) break;
                case 6:
                paragraph = SET_KEY_ENV();
                if (to == 6) break;
                case 7:
                paragraph = SET_KEYSTROKE();
                if (to == 7) break;
                case 8:
                paragraph = SET_DEFAULT_TAB();
                if (to == 8) break;
                case 9:
                paragraph = LOAD_MENU_AND_IMAGE();
                if (to == 9) break;
                case 10:
                paragraph = LOAD_RECENT_LIST();
                if (to == 10) break;
                case 11:
                paragraph = SAVE_GIFE_PROP();
                if (to == 11) break;
                case 12:
                paragraph = WRITE_REC_PROP();
                if (to == 12) break;
                case 13:
                paragraph = UPDATE_MENU_RECENT();
                if (to == 13) break;
                case 14:
                paragraph = ANALYZE_PROP_NAME();
                if (to == 14) break;
                case 15:
                paragraph = CLEAR_RECENT_LIST();
                if (to == 15) break;
                case 16:
                paragraph = UPDATE_RECENT();
                if (to == 16) break;
                case 17:
                paragraph = ABILITATION_BUTTON();
                if (to == 17) break;
                case 18:
                paragraph = ABILITATION_BUTTON_UPDATE();
                if (to == 18) break;
                case 19:
                paragraph = ABILITATION_BUTTON_FIND_NEXT();
                if (to == 19) break;
                case 20:
                paragraph = CLICK_ON_LOCK();
                if (to == 20) break;
                case 21:
                paragraph = REPEAT_NO_LOCK();
                if (to == 21) break;
                case 22:
                paragraph = CLICK_ON_RADIO();
                if (to == 22) break;
                case 23:
                paragraph = CHANGE_CURR_GD();
                if (to == 23) break;
                case 24:
                paragraph = SET_REGION_COLOR();
                if (to == 24) break;
                case 25:
                paragraph = SET_GD1_COLUMNS();
                if (to == 25) break;
                case 26:
                paragraph = SET_GDFIELD_COLUMNS();
                if (to == 26) break;
                case 27:
                paragraph = RESET_AND_LOAD_GRID();
                if (to == 27) break;
                case 28:
                paragraph = SET_CURSOR_FIRST_CELL();
                if (to == 28) break;
                case 29:
                paragraph = COLOR_KEY_GRIDS();
                if (to == 29) break;
                case 30:
                paragraph = LOAD_GRIDS();
                if (to == 30) break;
                case 31:
                paragraph = FORMAT_FIRST_LOAD_GRID();
                if (to == 31) break;
                case 32:
                paragraph = CHECK_FIELD_CONDITION();
                if (to == 32) break;
                case 33:
                paragraph = CHECK_CONDITIONS();
                if (to == 33) break;
                case 34:
                paragraph = GD_MODIFY_RECORD_DATA();
                if (to == 34) break;
                case 35:
                paragraph = UPDATE_REC_BUFFER();
                if (to == 35) break;
                case 36:
                paragraph = MOVE_STRING_START_TO_REC_BUFFER();
                if (to == 36) break;
                case 37:
                paragraph = GD_INQUIRE_RECORD_DATA();
                if (to == 37) break;
                case 38:
                paragraph = GD_BEFORE();
                if (to == 38) break;
                case 39:
                paragraph = GD_SET_CELL_COLOR();
                if (to == 39) break;
                case 40:
                paragraph = GD_UNSET_CELL_COLOR();
                if (to == 40) break;
                case 41:
                paragraph = GD_EVENT();
                if (to == 41) break;
                case 42:
                paragraph = GDFIELD_EVENT();
                if (to == 42) break;
                case 43:
                paragraph = GDSTART_EVENT();
                if (to == 43) break;
                case 44:
                paragraph = VERIFY_HEX_VALUE();
                if (to == 44) break;
                case 45:
                paragraph = CHANGE_LABEL_COLOR_AND_RADIO();
                if (to == 45) break;
                case 46:
                paragraph = UPDATE_OFFSET_AND_REGION();
                if (to == 46) break;
                case 47:
                paragraph = CREATE_FLOATING_WINDOW();
                if (to == 47) break;
                case 48:
                paragraph = DESTROY_FLOATING_WINDOW();
                if (to == 48) break;
                case 49:
                paragraph = OPEN_FILE_WINDOW();
                if (to == 49) break;
                case 50:
                paragraph = CLEAN_GIFE_WINDOW();
                if (to == 50) break;
                case 51:
                paragraph = EV_CBFTYPE();
                if (to == 51) break;
                case 52:
                paragraph = ABILITATION_P_BOX();
                if (to == 52) break;
                case 53:
                paragraph = VERIFY_EN_UPDATE();
                if (to == 53) break;
                case 54:
                paragraph = CLOSE_FILE();
                if (to == 54) break;
                case 55:
                paragraph = INFO_WINDOW();
                if (to == 55) break;
                case 56:
                paragraph = CONDITIONS_WINDOW();
                if (to == 56) break;
                case 57:
                paragraph = G_COND_EVENT();
                if (to == 57) break;
                case 58:
                paragraph = DO_SELECT_COND();
                if (to == 58) break;
                case 59:
                paragraph = ADD_REC_GD_FILEINFO();
                if (to == 59) break;
                case 60:
                paragraph = START_WINDOW();
                if (to == 60) break;
                case 61:
                paragraph = LOAD_GDSTART();
                if (to == 61) break;
                case 62:
                paragraph = EV_CB_KEYN();
                if (to == 62) break;
                case 63:
                paragraph = SET_EF_FIND_MAX_TEXT();
                if (to == 63) break;
                case 64:
                paragraph = FIND_WINDOW();
                if (to == 64) break;
                case 65:
                paragraph = AFT_EF_FIND_ASCII();
                if (to == 65) break;
                case 66:
                paragraph = AFT_EF_FIND_HEX();
                if (to == 66) break;
                case 67:
                paragraph = FIND_SEARCH();
                if (to == 67) break;
                case 68:
                paragraph = SEARCH_IN_GDFIELD();
                if (to == 68) break;
                case 69:
                paragraph = INSPECT_STRING_FIND();
                if (to == 69) break;
                case 70:
                paragraph = SET_STRING_FIND_SIZE();
                if (to == 70) break;
                case 71:
                paragraph = FIND_NEXT();
                if (to == 71) break;
                case 72:
                paragraph = INSPECT_STRING_FIND_NEXT();
                if (to == 72) break;
                case 73:
                paragraph = FIND_OK_MOVE_CURSOR();
                if (to == 73) break;
                case 74:
                paragraph = MSG_STRING_NOT_FOUND();
                if (to == 74) break;
                case 75:
                paragraph = FIRST_REC();
                if (to == 75) break;
                case 76:
                paragraph = PREV_REC();
                if (to == 76) break;
                case 77:
                paragraph = NEXT_REC();
                if (to == 77) break;
                case 78:
                paragraph = LAST_REC();
                if (to == 78) break;
                case 79:
                paragraph = DO_START_FIRST();
                if (to == 79) break;
                case 80:
                paragraph = DO_START_LAST();
                if (to == 80) break;
                case 81:
                paragraph = NEW_OR_CLONE_REC();
                if (to == 81) break;
                case 82:
                paragraph = UPDATE_REC();
                if (to == 82) break;
                case 83:
                paragraph = DELETE_REC();
                if (to == 83) break;
                case 84:
                paragraph = IIO_OPEN();
                if (to == 84) break;
                case 85:
                paragraph = IIO_CLOSE();
                if (to == 85) break;
                case 86:
                paragraph = IIO_READ();
                if (to == 86) break;
                case 87:
                paragraph = IIO_NEXT();
                if (to == 87) break;
                case 88:
                paragraph = IIO_PREV();
                if (to == 88) break;
                case 89:
                paragraph = IIO_START();
                if (to == 89) break;
                case 90:
                paragraph = IIO_WRITE();
                if (to == 90) break;
                case 91:
                paragraph = IIO_REWRITE();
                if (to == 91) break;
                case 92:
                paragraph = IIO_DELETE();
                if (to == 92) break;
                case 93:
                paragraph = GET_NUMBER_OF_RECORDS();
                if (to == 93) break;
                case 94:
                paragraph = GET_COLLATINGSEQUENCE();
                if (to == 94) break;
                case 95:
                paragraph = ERROR_IO();
                if (to == 95) break;
                case 96:
                paragraph = DO_UNSET_INDEX_FILENAME();
                if (to == 96) break;
                case 97:
                paragraph = LOAD_TV();
                if (to == 97) break;
                case 98:
                paragraph = LOAD_TV_BY_REC();
                if (to == 98) break;
                case 99:
                paragraph = SVUOTA_OCC_DYN();
                if (to == 99) break;
                case 100:
                paragraph = TV_ADD_ITEM();
                if (to == 100) break;
                case 101:
                paragraph = TV_EVENT();
                if (to == 101) break;
                case 102:
                paragraph = TV_SELCHANGE_OK();
                if (to == 102) break;
                case 103:
                paragraph = SELECT_AREA_FIELD();
                if (to == 103) break;
                case 104:
                paragraph = VERIFY_MSG();
                if (to == 104) break;
                case 105:
                paragraph = PRESS_BACKSPACE();
                if (to == 105) break;
                case 106:
                paragraph = CONVERT_NUM();
                if (to == 106) break;
                case 107:
                paragraph = AFT_FPATH();
                if (to == 107) break;
                case 108:
                paragraph = CHECK_FILE_PATH();
                if (to == 108) break;
                case 109:
                paragraph = AFT_XMLPATH();
                if (to == 109) break;
                }
                // This point is reached after paragraph 'to' has run, or after falling past
                // paragraph 109.
                more = false;
            } catch (GotoException ge) {
                // A GO TO restarts the switch at its target paragraph, and the stop still happens
                // only at 'to'. A target above 'to' never meets that check and runs through
                // paragraph 109. For example, perform(2, 5) with GO TO 7 runs paragraphs 7 through
                // 109.
                paragraph = ge.parNum;
            } catch (ExitSectionException exex) {
                // EXIT SECTION ends this whole perform, not just the current paragraph, and
                // control returns to the caller of perform.
                more = false;
            }
        } while (more);
    }

  private Throwable EXCEPTION_OBJECT;

  private PicX TERMINAL_ABILITIES;

  private PicX FILLER$973;

  private NumericVar EVENT_TYPE;

  private NumericVar EVENT_CONTROL_ID;

  private PicX SCREEN_CONTROL;

  private NumericVar ACCEPT_CONTROL;

  private NumericVar CONTROL_ID;

  private NumericVar LM_RESIZE;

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

  /***************************************************************
   * UTILITY FOR EVENTS MANAGEMENT                               *
   ***************************************************************/
  private NumericVar CRT_STATUS;

  private NumericVar GIFE_FONT;

  private NumericVar WIN_MAIN;

  private NumericVar H_TOOLBAR;

  private NumericVar H_MENU;

  private NumericVar HST;

  private NumericVar H_TREE;

  /************************************
   * USED FOR THE CUSTOM FONT.         *
   ************************************/
  private PicX CUSTOM_FONT;

  private PicX CUSTOM_FONT_NAME;

  private PicX CUSTOM_FONT_SIZE;

  private PicX W_PARA_HELP;

  private NumericVar W_PARA_OPENFILE;

  private NumericVar W_OPEN_FILE_OK;

  private NumericVar VIS_PAGE_1;

  private NumericVar VIS_PAGE_2;

  private NumericVar VIS_S_MAIN;

  private NumericVar EN_OPEN_SAVE_BOX;

  private NumericVar EN_OPEN_SAVE_BOX2;

  private NumericVar EN_CH_ENCRYPT;

  private NumericVar EN_EF_ENCRYPT;

  private RuntimeImpl OBJ_RUNTIMEIMPL;

  private PicX W_PATH_SEP;

  private PicX W_FILE_PREFIX;

  private PicX W_XML_DIR;

  private PicX W_FILE_TYPE;

  private PicX W_OPEN_M;

  private PicX W_OPEN_CONV;

  private PicX W_VAR_ENV_X;

  private NumericVar W_REL_REC_SIZE;

  private NumericVar W_ENCRYPT;

  private PicX W_ENCRYPTION_KEY;

  private NumericVar RES_SEARCH;

  private NumericVar FIRST_FIND_NEXT;

  private NumericVar STRING_FIND_SIZE;

  private NumericVar W_CHAR_COUNT1;

  private NumericVar CURR_GD;

  private NumericVar F;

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

  private BaseGUIControl S_MAIN;

  private BaseGUIControl TAB_FAKE;

  private BaseGUIControl TV1;

  private BaseGUIControl TAB_C;


  /**
   * The declared int result is never produced: every path either loops in the event dispatcher or
   * ends in StopRunException.
   */
  private final int MAIN() throws GotoException {
    TH_MAIN.set(Factory.getCurrentThreadId());
    TH_VERIFY.setZero();
    // A W_FILE_PATH that differs from $394$ means a path was supplied before MAIN. Only when none
    // was supplied is the path rebuilt from the environment.
    if (Factory.cmp(
      W_FILE_PATH.getMemory(),
      0,
      4096,
      $394$.getMemory(),
      0,
      $394$.length()
    ) !=
    0) {
      // Only the first 6 characters are lowercased and compared, so the usage switch is matched
      // case-insensitively. Anything longer than 6 characters is judged by its first 6 only.
      Functions
        .lowerCase(W_FILE_PATH.sub(1, 6))
        .moveTo(W_PARA_HELP);
      if (Factory.cmp(
        W_PARA_HELP.getMemory(),
        0,
        6,
        $395$.getMemory(),
        0,
        $395$.length()
      ) ==
      0) {
        DISP_USAGE();
      } else /*
  CHECK THE VALIDITY OF THE PARAMETER
 */
      {
        // Any other value is taken as a file to open once the window exists; the flag is tested
        // after the screen is built.
        W_PARA_OPENFILE.set(1L);
      }
    } else /* LOAD PATH FROM GIFE_PROPERTY */
    {
      W_FILE_PREFIX.defaultInitialize();
      // If the first variable cannot be accepted, the handler reads the name in $397$ instead, so
      // a missing first variable still yields a prefix. The exception is kept in EXCEPTION_OBJECT.
      try
      {
        W_FILE_PREFIX.set(
          Factory.acceptFromEnv(
            $396$.toString(),
            true
          )
        );
      } catch (AcceptException ex) {
        EXCEPTION_OBJECT = ex;
        W_FILE_PREFIX.set(
          Factory.acceptFromEnv(
            $397$.toString(),
            false
          )
        );
      }
      if (Factory.cmp(
        W_FILE_PREFIX.getMemory(),
        0,
        4096,
        $394$.getMemory(),
        0,
        $394$.length()
      ) !=
      0) {
        // INSPECT TALLYING adds to the counter instead of overwriting it, so the counter must be
        // cleared first or the test below would see stale counts.
        W_CHAR_COUNT1.defaultInitialize();
        W_FILE_PREFIX.inspect (
          new NumericVar[] {
            W_CHAR_COUNT1
          },
          new int[] {
            1
          },
          new CobolVar[] {
            $398$
          },
          new CobolVar[] {
            null
          },
          new CobolVar[] {
            null
          },
          new boolean[] {
            false
          }
        );
        if (
          W_CHAR_COUNT1.theValue.lnUnscValue >
          $6$.theValue.lnUnscValue
        ) {
          // STRING with a DELIMITED BY of $398$ moves only the characters before the first $398$,
          // so anything after the first occurrence is dropped from W_FILE_PATH.
          W_FILE_PATH.string (
            new CobolVar[] {
              W_FILE_PREFIX
            },
            new CobolVar[] {
              $398$
            },
            new boolean[] {
              false
            },
            null,
            false
          );
        } else /* CHECK PATH SEPARATOR */
        {
          try /* BEGIN-CALL */
          {
            // C$GETENV fills W_PATH_SEP by reference with the value of the variable named in
            // $400$.
            RETURN_CODE.set(
              Factory.call(
                "C$GETENV",
                null,
                new Object[] {
                  $400$.byVal(),
                  W_PATH_SEP.byRef()
                }
              )
            );
          } catch (CallOverflowException ex) {
            // CallOverflowException is rethrown wrapped, so MAIN's throws clause stays limited to
            // GotoException; every CALL in MAIN does the same.
            throw new WrapperException(ex);
          }
          // W_CHAR_COUNT1 is not reset before this INSPECT, so its tally of W_PATH_SEP adds to the
          // count of $398$ left by the first INSPECT.
          W_FILE_PREFIX.inspect (
            new NumericVar[] {
              W_CHAR_COUNT1
            },
            new int[] {
              1
            },
            new CobolVar[] {
              W_PATH_SEP
            },
            new CobolVar[] {
              null
            },
            new CobolVar[] {
              null
            },
            new boolean[] {
              false
            }
          );
          if (
            W_CHAR_COUNT1.theValue.lnUnscValue >
            $6$.theValue.lnUnscValue
          ) {
            W_FILE_PATH.string (
              new CobolVar[] {
                W_FILE_PREFIX
              },
              new CobolVar[] {
                W_PATH_SEP
              },
              new boolean[] {
                false
              },
              null,
              false
            );
          } else {
            // When neither $398$ nor the path separator occurs, the whole 4096-byte prefix becomes
            // the path unchanged.
            System.arraycopy(
              W_FILE_PREFIX.getMemory(),
              0,
              W_FILE_PATH.getMemory(),
              0,
              4096
            );
          }
        }
      }
      W_XML_DIR.set(
        Factory.acceptFromEnv(
          $401$.toString(),
          false
        )
      );
      // W_XML_FILE_PATH is overwritten only when the variable differs from $394$; otherwise it
      // keeps its previous content.
      if (Factory.cmp(
        W_XML_DIR.getMemory(),
        0,
        4096,
        $394$.getMemory(),
        0,
        $394$.length()
      ) !=
      0) {
        System.arraycopy(
          W_XML_DIR.getMemory(),
          0,
          W_XML_FILE_PATH.getMemory(),
          0,
          4096
        );
      }
    }
    ScrFactory.getGUIEnviroment()
      .acceptFromTerminalInfo(TERMINAL_ABILITIES);
    // FILLER$973 is read right after the terminal information is accepted. When it equals $10$,
    // both open/save box flags are cleared; otherwise both are set.
    if (FILLER$973.compareTo($10$) == 0) {
      EN_OPEN_SAVE_BOX.setZero();
      EN_OPEN_SAVE_BOX2.setZero();
    } else {
      EN_OPEN_SAVE_BOX.set(1L);
      EN_OPEN_SAVE_BOX2.set(1L);
    }
    Factory.setEnv(
      new String[] {
        $402$.toString()
      },
      new String[] {
        $94$.toString()
      }
    );
    Factory.setEnv(
      new String[] {
        $403$.toString()
      },
      new String[] {
        $313$.toString()
      }
    );
    // Each of the three C$UNSET calls removes a different environment variable named by its
    // argument.
    try /* BEGIN-CALL */
    {
      RETURN_CODE.set(
        Factory.call(
          "C$UNSET",
          null,
          new Object[] {
            $405$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* BEGIN-CALL */
    {
      RETURN_CODE.set(
        Factory.call(
          "C$UNSET",
          null,
          new Object[] {
            $406$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* BEGIN-CALL */
    {
      RETURN_CODE.set(
        Factory.call(
          "C$UNSET",
          null,
          new Object[] {
            $407$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* GET THE CONFIGURATION FROM THE ENVIRONMENT VARIABLE */
    {
      W_FILE_TYPE.set(
        Factory.acceptFromEnv(
          $408$.toString(),
          true
        )
      );
    } catch (AcceptException ex) {
      EXCEPTION_OBJECT = ex;
      // A missing file-type variable falls back to $247$, copied over the full 50 bytes. That same
      // value later turns on EN_CH_ENCRYPT.
      Factory.cp(
        $247$.getMemory(),
        W_FILE_TYPE.getMemory(),
        0,
        50
      );
    }
    try /* GET THE CONFIGURATION FROM THE ENVIRONMENT VARIABLE */
    {
      W_VAR_ENV_X.set(
        Factory.acceptFromEnv(
          $409$.toString(),
          true
        )
      );
      // Only values whose lowercase form matches one of the listed constants are kept. Anything
      // else becomes the default $249$ (14 bytes). An accepted value is stored in lowercase.
      if (
        Functions.lowerCase(W_VAR_ENV_X).compareTo($410$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($411$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($412$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($413$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($410$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($414$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($415$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($416$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($417$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($418$) !=
        0 &&
        Functions.lowerCase(W_VAR_ENV_X).compareTo($419$) !=
        0
      ) {
        Factory.cp(
          $249$.getMemory(),
          W_OPEN_CONV.getMemory(),
          0,
          14
        );
      } else
      {
        Functions.lowerCase(W_VAR_ENV_X).moveTo(W_OPEN_CONV);
      }
    } catch (AcceptException ex) {
      EXCEPTION_OBJECT = ex;
      Factory.cp(
        $249$.getMemory(),
        W_OPEN_CONV.getMemory(),
        0,
        14
      );
    }
    try /* GET THE RECORD SIZE FROM ENVIRONMENT VARIABLE */
    {
      W_VAR_ENV_X.set(
        Factory.acceptFromEnv(
          $420$.toString(),
          true
        )
      );
      // The text is converted to a number. Values above $79$ are clamped to 65536, and a missing
      // variable gives a record size of 1.
      W_VAR_ENV_X.moveConv(W_REL_REC_SIZE);
      if (
        W_REL_REC_SIZE.theValue.lnUnscValue >
        $79$.theValue.lnUnscValue
      ) {
        W_REL_REC_SIZE.set(65536L);
      }
    } catch (AcceptException ex) {
      EXCEPTION_OBJECT = ex;
      W_REL_REC_SIZE.set(1L);
    }
    OBJ_RUNTIMEIMPL = new RuntimeImpl();
    // The property defaults to false, in which case the 5-byte open mode comes from $425$ instead
    // of $424$.
    if (
      OBJ_RUNTIMEIMPL.getProperty("veltera.gife.open_mode_io", false)
    ) {
      Factory.cp(
        $424$.getMemory(),
        W_OPEN_M.getMemory(),
        0,
        5
      );
    } else
    {
      Factory.cp(
        $425$.getMemory(),
        W_OPEN_M.getMemory(),
        0,
        5
      );
    }
    if (
      OBJ_RUNTIMEIMPL.getProperty("veltera.gife.encrypt", false)
    ) {
      W_ENCRYPT.set(1L);
      EN_EF_ENCRYPT.set(1L);
    } else
    {
      W_ENCRYPT.setZero();
    }
    // This test runs after the encryption property, so when the file type is not $247$ it clears
    // EN_EF_ENCRYPT even if the property set it. When the property is off and the type is $247$,
    // EN_EF_ENCRYPT keeps whatever value it had before.
    if (
      Functions.lowerCase(W_FILE_TYPE).compareTo($247$) == 0
    ) {
      EN_CH_ENCRYPT.set(1L);
    } else
    {
      EN_CH_ENCRYPT.setZero();
      EN_EF_ENCRYPT.setZero();
    }
    W_ENCRYPTION_KEY.set(
      Factory.acceptFromEnv(
        $427$.toString(),
        false
      )
    );
    SET_KEYSTROKE();
    // The selection background and text colours are fetched once at start-up into SEL_BG_COLOR and
    // SEL_FG_COLOR.
    try /* COLOR OF GRID SELECTION */
    {
      RETURN_CODE.set(
        Factory.call(
          "J$GETFROMLAF",
          null,
          new Object[] {
            $42$.byVal(),
            $429$.byVal(),
            SEL_BG_COLOR.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* TEXT COLOR OF GRID SELECTION */
    {
      RETURN_CODE.set(
        Factory.call(
          "J$GETFROMLAF",
          null,
          new Object[] {
            $42$.byVal(),
            $430$.byVal(),
            SEL_FG_COLOR.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }                                            /* DATA OF CUSTOM FONT */
    CUSTOM_FONT.set(
      Factory.acceptFromEnv(
        $431$.toString(),
        false
      )
    );
    if (
      CUSTOM_FONT.compareTo($394$) != 0
    ) /* NAME AND SIZE OF CUS-FONT */
    {
      // The custom font text is split at $432$ into name and size. With no $432$ present, the
      // whole text goes into CUSTOM_FONT_NAME.
      CUSTOM_FONT.unstring(
        new CobolVar[] {
          $432$
        },
        new boolean[] {
          false
        },
        new CobolVar[] {
          CUSTOM_FONT_NAME,
          CUSTOM_FONT_SIZE
        },
        new CobolVar[] {
          null,
          null
        },
        new NumericVar[] {
          null,
          null
        },
        null,
        null,
        false
      );
      // Every WFONT field is reset before the name and size are moved in, so no value from an
      // earlier W$FONT call reaches this one.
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
      CUSTOM_FONT_NAME.moveTo(WFONT_NAME);
      CUSTOM_FONT_SIZE.moveTo(WFONT_SIZE);
      try /* BEGIN-CALL */
      {
        RETURN_CODE.set(
          Factory.call(
            "W$FONT",
            null,
            new Object[] {
              $235$.byVal(),
              GIFE_FONT.byRef(),
              WFONT_DATA.byRef()
            }
          )
        );
      } catch (CallOverflowException ex) {
        throw new WrapperException(ex);
      }
    } else /* DEFAULT FONT */
    {
      try /* BEGIN-CALL */
      {
        RETURN_CODE.set(
          Factory.call(
            "J$GETFROMLAF",
            null,
            new Object[] {
              $41$.byVal(),
              $434$.byVal(),
              GIFE_FONT.byRef()
            }
          )
        );
      } catch (CallOverflowException ex) {
        throw new WrapperException(ex);
      }
    }
    // The window must be built after GIFE_FONT is settled, because setControlFont reads it. It
    // starts hidden and is shown only after the screen and any start-up open are done.
    synchronized (ScrFactory.getGUIEnviroment()) { /* WINDOW DEFINITION    */
      ScrFactory
        .getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(
          $435$.num().floatValue(),
          $436$.num().floatValue()
        )
        .setTitle($245$)
        .setTitlePosition(2)
        .setBackLow(true)
        .setVisible(false)
        .setControlFont(GIFE_FONT)
        .setResizable(true)
        .setMinSize($436$)
        .setMinLines($435$)
        .setLayoutManager(LM_RESIZE)
        .setHandle(WIN_MAIN)
        .endDisplay();
    }
    // This runs before the w$menu calls that pass H_MENU.
    LOAD_MENU_AND_IMAGE();
    try /* LOAD MENU */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$menu",
          null,
          new Object[] {
            $50$.byVal(),
            H_MENU.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* RESOURCES OF FILE MENU */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$menu",
          null,
          new Object[] {
            $46$.byVal(),
            H_MENU.byRef(),
            $261$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* RESOURCES OF THE VIEW MENU */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$menu",
          null,
          new Object[] {
            $46$.byVal(),
            H_MENU.byRef(),
            $269$.byVal()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    ScrFactory
      .getGUIDisplayToolBar()
      .setCellHeight($50$)
      .setCellWidth($50$)
      .setLines($43$.theValue.floatValue())
      .setHandle(H_TOOLBAR)
      .endDisplay();
    // The toolbar window has to exist, with its handle in H_TOOLBAR, before S_TOOL is displayed
    // into it.
    ScrFactory
      .getGUIEnviroment()
      .display(ScrFactory.getGUIEnviroment().getControl(S_TOOL, H_TOOLBAR), H_TOOLBAR)
      .endDisplay();
    // Each property is given twelve times in panel order: widths, styles, alignments and texts.
    // The n-th value of each list goes with the n-th panel, so adding or removing a panel means
    // editing all four lists at the same position.
    ScrFactory
      .getGUIEnviroment()
      .display (
        ScrFactory
          .getGUIStatusBar("STATUS-BAR", (BaseGUIControl) null)
          .setOperationTime("DISPLAY")
          .setStyle("GRIP")
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $88$)
          .setProp("PANEL-WIDTHS", $52$)
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $52$)
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $52$)
          .setProp("PANEL-WIDTHS", $48$)
          .setProp("PANEL-WIDTHS", $54$)
          .setProp("PANEL-WIDTHS", $50$)
          .setProp("PANEL-WIDTHS", $85$)
          .setProp("PANEL-WIDTHS", $123$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-STYLE", $41$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $390$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $390$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $390$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-ALIGNMENT", $389$)
          .setProp("PANEL-TEXT", $438$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $439$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $440$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $441$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $442$)
          .setProp("PANEL-TEXT", $116$)
          .setProp("PANEL-TEXT", $443$)
          .setProp("PANEL-TEXT", $116$)
          .setHandle(HST)
      )
      .endDisplay();
    // All visibility flags start cleared, so the loop begins with the null-control accept. Page 1
    // is both the selected tab and the current page.
    VIS_PAGE_1.setZero();
    VIS_PAGE_2.setZero();
    VIS_S_MAIN.setZero();
    TAB_C_PAGE.set(1L);
    CURRENT_PAGE.set(1L);
    ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
    // TAB_C_PAGE is bound as the value of TAB_C, and TAB_C gets two tabs. TAB_FAKE gets one tab.
    ScrFactory
      .getGUIEnviroment()
      .modifyControl(TAB_C)
      .modifyUsing(TAB_C_PAGE, "NO_TABLE")
      .modifyProp(
        "TAB-TO-ADD",
        $444$
      )
      .modifyProp(
        "TAB-TO-ADD",
        $445$
      )
      .endModify();
    ScrFactory
      .getGUIEnviroment()
      .modifyControl(TAB_FAKE)
      .modifyProp("TAB-TO-ADD", $446$)
      .endModify();
    // Grid columns are defined before any file is opened, so both the start-up open and later
    // opens find them in place.
    SET_GD1_COLUMNS();
    SET_GDFIELD_COLUMNS();
    // A file named at start-up is opened only now, after columns, tabs and status bar exist. If it
    // fails to open, the open dialog is shown instead.
    if (
      W_PARA_OPENFILE.theValue.lnUnscValue ==
      $41$.theValue.lnUnscValue
    ) /* IF THE PARAMETER HAS BEEN PASSED */
    {
      IIO_OPEN();
      if (
        F.tolong() !=
        $6$.theValue.lnUnscValue /* IF IT OPEN OK */
      )
      {
        W_OPEN_FILE_OK.set(1L);
        SHOW_S_MAIN_VISIBLE();
      } else
      {
        OPEN_FILE_WINDOW();
      }
    }
    ScrFactory
      .getGUIEnviroment()
      .modifyWindow(WIN_MAIN)
      .modifyVisible(true)
      .endModify();
    // Main event loop. It repeats until an accept returns CRT_STATUS equal to $94$; every status
    // handled below lands back here.
    while (
      CRT_STATUS.theValue.lnUnscValue !=
      $94$.theValue.lnUnscValue
    ) /* WAIT FOR EVENTS */
    {
      if (
        VIS_S_MAIN.theValue.lnUnscValue ==
        $41$.theValue.lnUnscValue
      ) {
        // ACCEPT_CONTROL is set to 4 before every accept of S_MAIN.
        ACCEPT_CONTROL.set(4L);
        try /* ACCEPT OF S-MAIN SCREEN */
        {
          CobolRecordAccept record = null;
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          // Accept is repeated until the environment reports it terminated. The response and
          // exception handling is skipped when the event action is 2.
          do {
            record =
              CobolGUIEnvironment.manageAccept(
                CRT_STATUS,
                SCREEN_CONTROL,
                EVENT_STATUS,
                null,
                ScrFactory.getGUIEnviroment(),
                ScrFactory
                  .getGUIEnviroment()
                  .setThread(TH_VERIFY, false)
                  .accept (
                    CRT_STATUS,
                    SCREEN_CONTROL,
                    EVENT_STATUS,
                    null,
                    null,
                    S_MAIN,
                    true,
                    null,
                    record,
                    false
                  ),
                true,
                false
              );
            if (
              ScrFactory
                .getGUIEnviroment()
                .getEventActionOfEventStatus(EVENT_STATUS, record) != 2
            ) {
              ScrFactory
                .getGUIEnviroment()
                .responseAccept(
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record
                );
              ScrFactory
                .getGUIEnviroment()
                .manageAcceptException (
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record,
                  true
                );
            }
          } while (!ScrFactory
            .getGUIEnviroment()
            .isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true));
        } catch (AcceptException ex) {
          EXCEPTION_OBJECT = ex;
        }
      } else {
        // While S_MAIN is not visible, events are still collected through an accept on a null
        // control placed at $447$.
        try
        {
          CobolRecordAccept record = null;
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          do {
            record =
              CobolGUIEnvironment.manageAccept(
                CRT_STATUS,
                SCREEN_CONTROL,
                EVENT_STATUS,
                null,
                ScrFactory.getGUIEnviroment(),
                ScrFactory
                  .getGUIEnviroment()
                  .accept (
                    CRT_STATUS,
                    SCREEN_CONTROL,
                    EVENT_STATUS,
                    null,
                    null,
                    NullControl
                      .getInstance()
                      .setAtColumn(
                        $447$.theValue.floatValue()
                      )
                      .setAtLine($447$.theValue.floatValue()),
                    true,
                    null,
                    record,
                    false
                  ),
                true,
                false
              );
            if (
              ScrFactory
                .getGUIEnviroment()
                .getEventActionOfEventStatus(EVENT_STATUS, record) != 2
            ) {
              ScrFactory
                .getGUIEnviroment()
                .responseAccept(
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record
                );
              ScrFactory
                .getGUIEnviroment()
                .manageAcceptException (
                  CRT_STATUS,
                  SCREEN_CONTROL,
                  EVENT_STATUS,
                  null,
                  record,
                  true
                );
            }
          } while (!ScrFactory
            .getGUIEnviroment()
            .isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, record, true));
        } catch (AcceptException ex) {
          EXCEPTION_OBJECT = ex;
        }
      }
      switch (CRT_STATUS.toint()) {
        case 95:
          // The verify thread reports through a message. Only a first byte equal to $283$ triggers
          // the handshake: reply with $117$, wait for the thread to end, then clear TH_VERIFY. A
          // ThreadException from waitEnd is ignored, so the handle is still cleared and the tree
          // selection still processed.
          try /* RECEIVE FROM THE THREAD VERIFY MESSAGE */
          {
            Factory.receive(
              TH_VERIFY,
              MSG1,
              false,
              null,
              null,
              null,
              null
            );
            if (
              Factory.cmp(
                MSG1.getMemory(),
                0,
                1,
                $283$.getMemory(),
                0,
                $283$.length()
              ) ==
              0
            ) {
              Factory.send(TH_VERIFY, $117$, false);
              try {
                Factory.waitEnd(TH_VERIFY, false, null, null, null, null);
              } catch (ThreadException ex) {}
              TH_VERIFY.setZero();
              ScrFactory
                .getGUIEnviroment()
                .inquireControl(TV1)
                .getUsing(W_EV_ITEM_SEL, "NO_TABLE")
                .endInquire();
              TV_SELCHANGE_OK();
            }
          } catch (ThreadException ex) {}
          break;
        case 96:
          if (EVENT_TYPE.num().compareTo($47$.theValue) == 0) {
            /* SELECT NEW TAB     */
            CHANGE_TAB_PAGE();
          } else {
            /* TAB-MOVE-FOCUS-EVENT */
            if (
              EVENT_TYPE.num().compareTo($195$.theValue) == 0 ||
              EVENT_TYPE.num().compareTo($194$.theValue) == 0
            ) {
              // A focus move onto control $251$ records CONTROL_ID 151, the id the 101/102
              // branches start from.
              if (
                EVENT_CONTROL_ID.tolong() ==
                $251$
                  .theValue
                  .lnUnscValue
              ) /* === TAB C: FIRST TAB ===     */
              {
                CONTROL_ID.set(151L);
              }
            }
          }
          break;
        case 101:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            // The 101 and 102 branches cycle focus among controls 101, 102, 151, 152 and 201. From
            // 151 the next control is 152 on page $41$ and 201 otherwise. The two statuses mirror
            // each other in which CURR_GD value ($42$ or $41$) makes them switch grids instead of
            // moving on.
            switch (CONTROL_ID.toint()) {
              case 101:
                {
                  CONTROL_ID.set(102L);
                }
                break;
              case 102:
                {
                  CONTROL_ID.set(101L);
                }
                break;
              case 151:
                {
                  if (
                    TAB_C_PAGE.theValue.lnUnscValue ==
                    $41$.theValue.lnUnscValue
                  ) {
                    if (
                      CURR_GD.theValue.lnUnscValue ==
                      $42$.theValue.lnUnscValue
                    ) {
                      CHANGE_CURR_GD();
                    }
                    CONTROL_ID.set(152L);
                  } else {
                    CONTROL_ID.set(201L);
                  }
                }
                break;
              case 152:
                {
                  if (
                    CURR_GD.theValue.lnUnscValue ==
                    $41$.theValue.lnUnscValue
                  ) {
                    CHANGE_CURR_GD();
                  } else {
                    GD_SET_CELL_COLOR();
                    CONTROL_ID.set(151L);
                  }
                }
                break;
              case 201:
                {
                  CONTROL_ID.set(151L);
                }
                break;
              default:
                break;
            }
          }
          break;
        case 102:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            switch (CONTROL_ID.toint()) {
              case 101:
                {
                  CONTROL_ID.set(102L);
                }
                break;
              case 102:
                {
                  CONTROL_ID.set(101L);
                }
                break;
              case 151:
                {
                  if (
                    TAB_C_PAGE.theValue.lnUnscValue ==
                    $41$.theValue.lnUnscValue
                  ) {
                    if (
                      CURR_GD.theValue.lnUnscValue ==
                      $41$.theValue.lnUnscValue
                    ) {
                      CHANGE_CURR_GD();
                    }
                    CONTROL_ID.set(152L);
                  } else {
                    CONTROL_ID.set(201L);
                  }
                }
                break;
              case 152:
                {
                  if (
                    CURR_GD.theValue.lnUnscValue ==
                    $42$.theValue.lnUnscValue
                  ) {
                    CHANGE_CURR_GD();
                  } else {
                    GD_SET_CELL_COLOR();
                    CONTROL_ID.set(151L);
                  }
                }
                break;
              case 201:
                {
                  CONTROL_ID.set(151L);
                }
                break;
              default:
                break;
            }
          }
          break;
        // Statuses 209 and 221 share one handler, which requires an open file that is not
        // read-only.
        case 209:
        case 221:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_NOT_READ_ONLY.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              NEW_OR_CLONE_REC();
            }
          }
          break;
        // OPEN_FILE_WINDOW runs whether or not a file is open; only the cell colour reset depends
        // on an open file.
        case 201:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            GD_SET_CELL_COLOR();
          }
          OPEN_FILE_WINDOW();
          if (
            W_OPEN_FILE_OK.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            SHOW_S_MAIN_VISIBLE();
          }
          break;
        case 202:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            CLOSE_FILE();
            CLEAN_GIFE_WINDOW();
          }
          break;
        case 204:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            START_WINDOW();
          }
          break;
        case 205:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            FIRST_REC();
          }
          break;
        case 206:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            PREV_REC();
          }
          break;
        case 207:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            NEXT_REC();
          }
          break;
        case 208:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            LAST_REC();
          }
          break;
        case 210:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_UPDATE.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              UPDATE_REC();
            }
          }
          break;
        case 211:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_NOT_READ_ONLY.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              GD_SET_CELL_COLOR();
              DELETE_REC();
            }
          }
          break;
        case 212:
          // Statuses 212 and 213 set opposite radio values and pass opposite actions for menu
          // items $261$ and $262$. Both also return from page $42$ to page 1 first.
          VAR_RADIO_VIEW.set(1L);
          CLICK_ON_RADIO();
          if (
            TAB_C_PAGE.theValue.lnUnscValue ==
            $42$.theValue.lnUnscValue
          ) {
            TAB_C_PAGE.set(1L);
            CHANGE_TAB_PAGE();
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $46$.byVal(),
                  H_MENU.byRef(),
                  $261$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $262$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $267$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          break;
        case 213:
          VAR_RADIO_VIEW.set(2L);
          CLICK_ON_RADIO();
          if (
            TAB_C_PAGE.theValue.lnUnscValue ==
            $42$.theValue.lnUnscValue
          ) {
            TAB_C_PAGE.set(1L);
            CHANGE_TAB_PAGE();
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $261$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $46$.byVal(),
                  H_MENU.byRef(),
                  $262$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          try
          {
            RETURN_CODE.set(
              Factory.call (
                "w$menu",
                null,
                new Object[] {
                  $47$.byVal(),
                  H_MENU.byRef(),
                  $267$.byVal()
                }
              )
            );
          } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
          }
          break;
        // From page $41$ this switches to page 2; on any other page it only issues the three menu
        // calls.
        case 220:
          if (
            TAB_C_PAGE.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            TAB_C_PAGE.set(2L);
            CHANGE_TAB_PAGE();
          } else {
            try
            {
              RETURN_CODE.set(
                Factory.call (
                  "w$menu",
                  null,
                  new Object[] {
                    $47$.byVal(),
                    H_MENU.byRef(),
                    $261$.byVal()
                  }
                )
              );
            } catch (CallOverflowException ex) {
              throw new WrapperException(ex);
            }
            try
            {
              RETURN_CODE.set(
                Factory.call (
                  "w$menu",
                  null,
                  new Object[] {
                    $47$.byVal(),
                    H_MENU.byRef(),
                    $262$.byVal()
                  }
                )
              );
            } catch (CallOverflowException ex) {
              throw new WrapperException(ex);
            }
            try
            {
              RETURN_CODE.set(
                Factory.call (
                  "w$menu",
                  null,
                  new Object[] {
                    $46$.byVal(),
                    H_MENU.byRef(),
                    $267$.byVal()
                  }
                )
              );
            } catch (CallOverflowException ex) {
              throw new WrapperException(ex);
            }
          }
          break;
        case 214:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            // After a search that returns $41$ or $42$, find-next is enabled and, on page $41$,
            // run at once as the first find-next. Otherwise the button follows whether a search
            // string is present.
            FIND_WINDOW();
            if (
              RES_SEARCH.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue ||
              RES_SEARCH
                .theValue
                .lnUnscValue ==
              $42$
                .theValue
                .lnUnscValue
            ) {
              EN_FIND_NEXT.set(1L);
              ABILITATION_BUTTON_FIND_NEXT();
              FIRST_FIND_NEXT.set(1L);
              if (
                TAB_C_PAGE.theValue.lnUnscValue ==
                $41$.theValue.lnUnscValue
              ) {
                FIND_NEXT();
              }
            } else {
              SET_STRING_FIND_SIZE();
              if (
                STRING_FIND_SIZE.theValue.lnUnscValue ==
                $6$.theValue.lnUnscValue
              ) {
                EN_FIND_NEXT.setZero();
                ABILITATION_BUTTON_FIND_NEXT();
              } else {
                EN_FIND_NEXT.set(1L);
                ABILITATION_BUTTON_FIND_NEXT();
              }
            }
          }
          break;
        case 215:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              EN_FIND_NEXT.theValue.lnUnscValue ==
              $41$.theValue.lnUnscValue
            ) {
              FIND_NEXT();
            }
          }
          break;
        case 216:
          // The radio value is read back from RB1 before CLICK_ON_RADIO uses VAR_RADIO_VIEW.
          ScrFactory
            .getGUIEnviroment()
            .inquireControl(RB1)
            .getUsing(VAR_RADIO_VIEW, "NO_TABLE")
            .endInquire();
          CLICK_ON_RADIO();
          break;
        // Backspace handling applies only while CONTROL_ID equals $286$.
        case 217:
          if (
            CONTROL_ID.tolong() ==
            $286$.theValue.lnUnscValue
          ) {
            PRESS_BACKSPACE();
          }
          break;
        case 299:
          CLEAR_RECENT_LIST();
          break;
        case 222:
          if (
            EN_LOCK.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            CLICK_ON_LOCK();
          }
          break;
        case 1:
          GD_SET_CELL_COLOR();
          SHOW_ABOUT();
          break;
        // INFO_WINDOW is reached only for an open file whose W_IS_RELATIVE equals $6$.
        case 11:
          if (
            EN_FILE_OPENED.theValue.lnUnscValue ==
            $41$.theValue.lnUnscValue
          ) {
            if (
              W_IS_RELATIVE.theValue.lnUnscValue ==
              $6$.theValue.lnUnscValue
            ) {
              INFO_WINDOW();
            }
          }
          break;
      }
      // Status codes strictly between $270$ and $271$ select an entry of the recent-files table.
      // The entry number is the status minus $270$; for example a status of $270$ + 3 loads entry
      // 3. Both bounds are exclusive.
      if (
        CRT_STATUS.theValue.lnUnscValue >
          $270$.theValue.lnUnscValue &&
        CRT_STATUS.theValue.lnUnscValue <
          $271$.theValue.lnUnscValue
      ) /* OPEN THE FILE STORED AT THE SELECTED ENTRY OF THE ARRAY */
      {
        W_PROP_NUM.set(
          CRT_STATUS.theValue.lnUnscValue -
          $270$
            .theValue
            .lnUnscValue,
          0,
          false,
          false
        ); /* PASS TO THE WORKING THE FILE TYPE OF THE ARRAY */
        // Each field of the selected entry is copied into the working field that IIO_OPEN uses.
        // The byte counts are 50, 4096, 4096, 5, 14 and 16, and they must stay equal to the widths
        // the same working fields use elsewhere in MAIN.
        System.arraycopy(
          REC_FILE_TYPE.getMemory(),
          REC_FILE_TYPE.getOffset(W_PROP_NUM.num().intValue()),
          W_FILE_TYPE.getMemory(),
          0,
          50
        ); /* PASS TO THE WORKING THE RECORD SIZE OF THE ARRAY */
        REC_REL_REC_SIZE
          .atNC(W_PROP_NUM.num().intValue())
          .moveTo(W_REL_REC_SIZE); /* PASS TO THE WORKING THE PATH OF THE ARRAY */
        System.arraycopy(
          REC_FILE_PATH.getMemory(),
          REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()),
          W_FILE_PATH.getMemory(),
          0,
          4096
        ); /* PASS TO THE WORKING THE PATH OF THE ARRAY EFD */
        System.arraycopy(
          REC_EFD_FILE_PATH.getMemory(),
          REC_EFD_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()),
          W_XML_FILE_PATH.getMemory(),
          0,
          4096
        ); /* PASS TO THE WORKING THE OPEN MODE OF THE ARRAY */
        System.arraycopy(
          REC_OPEN_MODE.getMemory(),
          REC_OPEN_MODE.getOffset(W_PROP_NUM.num().intValue()),
          W_OPEN_M.getMemory(),
          0,
          5
        ); /* PASS TO THE WORKING THE NUM CONV OF THE ARRAY */
        System.arraycopy(
          REC_NUM_CONV.getMemory(),
          REC_NUM_CONV.getOffset(W_PROP_NUM.num().intValue()),
          W_OPEN_CONV.getMemory(),
          0,
          14
        );
        // An entry whose conversion equals $448$ is replaced by the default $249$, the same
        // default the environment lookup uses.
        if (
          Factory.cmp(
            W_OPEN_CONV.getMemory(),
            0,
            14,
            $448$.getMemory(),
            0,
            $448$.length()
          ) ==
          0
        ) {
          Factory.cp(
            $249$.getMemory(),
            W_OPEN_CONV.getMemory(),
            0,
            14
          );
        } /* PASS TO THE WORKING THE ENCRYPTION FLAG OF THE ARRAY */
        REC_ENCRYPTION
          .atNC(W_PROP_NUM.num().intValue())
          .moveTo(W_ENCRYPT); /* PASS TO THE WORKING THE ENCRYPTION KEY OF THE ARRAY */
        System.arraycopy(
          REC_ENCRYPTION_KEY.getMemory(),
          REC_ENCRYPTION_KEY.getOffset(W_PROP_NUM.num().intValue()),
          W_ENCRYPTION_KEY.getMemory(),
          0,
          16
        );
        // Unlike the start-up path, a failed open here does not fall back to OPEN_FILE_WINDOW;
        // only success is acted on.
        IIO_OPEN();
        if (
          F.tolong() !=
          $6$.theValue.lnUnscValue /* IF IT OPEN OK */
        )
        {
          W_OPEN_FILE_OK.set(1L);
          SHOW_S_MAIN_VISIBLE();
        }
      }
    }
    // Shutdown order: check pending updates, save properties, destroy the screen, then release
    // both bitmaps. The screen is destroyed before the bitmaps are released.
    VERIFY_EN_UPDATE();
    SAVE_GIFE_PROP();
    ScrFactory.getGUIEnviroment().destroy(S_MAIN);
    try /* DESTROY THE BITMAP(TOOLBAR) */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$bitmap",
          null,
          new Object[] {
            $42$.byVal(),
            H_TOOL.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    try /* DESTROY THE BITMAP(TREE) */
    {
      RETURN_CODE.set(
        Factory.call(
          "w$bitmap",
          null,
          new Object[] {
            $42$.byVal(),
            H_TREE.byRef()
          }
        )
      );
    } catch (CallOverflowException ex) {
      throw new WrapperException(ex);
    }
    finalize();
    // RETURN_CODE is overwritten by every CALL, so the run unit ends with the status of the last
    // w$bitmap call, not of any file operation. MAIN never returns normally; it always leaves
    // through this StopRunException.
    throw new StopRunException(
      RETURN_CODE.toint()
    );
  }

	private NumericVar MENU_HANDLE;

	private NumericVar SUB_HANDLE_1;

	private NumericVar SUB_HANDLE_2;

	private NumericVar RECENT_MENU_HANDLE;


	/**
	 * Each "\\t" in these labels is a backslash followed by t, not a tab character. The text after
	 * it names the item's shortcut key.
	 */
	static final PicX $489$ = Factory.getStrLiteral("&Info \\t F11");

	static final PicX $500$ = Factory.getStrLiteral("&Clone \\t Ctrl+C");

	static final PicX $488$ = Factory.getStrLiteral("Recent &Files");

	static final PicX $506$ = Factory.getStrLiteral("&View");

	static final PicX $510$ = Factory.getStrLiteral("&Help");

	static final PicX $509$ = Factory.getStrLiteral("&Field");

	static final PicX $507$ = Factory.getStrLiteral("Byte (&ASCII)");

	static final PicX $501$ = Factory.getStrLiteral("&Update \\t Ctrl+S");

	static final PicX $496$ = Factory.getStrLiteral("&Previous \\t F6");

	static final PicX $499$ = Factory.getStrLiteral("Ne&w \\t Ctrl+N");

	static final PicX $497$ = Factory.getStrLiteral("&Next \\t F7");

	static final PicX $491$ = Factory.getStrLiteral("E&xit \\t Esc");

	static final PicX $511$ = Factory.getStrLiteral("&About \\t F1");

	static final PicX $492$ = Factory.getStrLiteral("&Record");

	static final PicX $498$ = Factory.getStrLiteral("&Last \\t F8");

	/**
	 * These are command ids for menu items. Each one is used twice: once in the call that adds the
	 * item and once in the following $95$ call, which matches that item to an image in H_TOOL.
	 */
	static final NumericVar $251$ = Factory.getNumLiteral(201L, 3, 0, false);

	static final NumericVar $252$ = Factory.getNumLiteral(202L, 3, 0, false);

	static final NumericVar $253$ = Factory.getNumLiteral(204L, 3, 0, false);

	static final NumericVar $254$ = Factory.getNumLiteral(205L, 3, 0, false);

	static final NumericVar $255$ = Factory.getNumLiteral(206L, 3, 0, false);

	static final NumericVar $256$ = Factory.getNumLiteral(207L, 3, 0, false);

	static final NumericVar $257$ = Factory.getNumLiteral(208L, 3, 0, false);

	static final NumericVar $258$ = Factory.getNumLiteral(209L, 3, 0, false);

	static final NumericVar $259$ = Factory.getNumLiteral(210L, 3, 0, false);

	static final NumericVar $260$ = Factory.getNumLiteral(211L, 3, 0, false);

	static final NumericVar $261$ = Factory.getNumLiteral(212L, 3, 0, false);

	static final NumericVar $262$ = Factory.getNumLiteral(213L, 3, 0, false);

	static final NumericVar $263$ = Factory.getNumLiteral(214L, 3, 0, false);

	static final NumericVar $264$ = Factory.getNumLiteral(215L, 3, 0, false);

	static final NumericVar $267$ = Factory.getNumLiteral(220L, 3, 0, false);

	static final NumericVar $268$ = Factory.getNumLiteral(221L, 3, 0, false);

	static final NumericVar $269$ = Factory.getNumLiteral(222L, 3, 0, false);

	static final PicX $493$ = Factory.getStrLiteral("&Start \\t F2");

	static final PicX $487$ = Factory.getStrLiteral("&Open \\t Ctrl+O");

	static final PicX $505$ = Factory.getStrLiteral("Find &Next \\t F3");

	static final NumericVar $50$ = 
		Factory.getNumLiteral(
			10L,2,0,false);

	static final NumericVar $51$ = Factory.getNumLiteral(11L, (2), (0), false);

	static final NumericVar $52$ = 
		Factory.getNumLiteral(
			12L,2,0,false);

	static final NumericVar $53$ = Factory.getNumLiteral(13L, (2), (0), false);

	static final NumericVar $55$ = Factory.getNumLiteral(15L, (2), (0), false);

	static final NumericVar $56$ = Factory.getNumLiteral(16L, (2), (0), false);

	static final PicX $483$ = Factory.getStrLiteral("gifetool.png");


	/**
	 * Always returns 0. A failed library call is not reported here; it leaves through the
	 * WrapperException thrown by the surrounding catch.
	 */
	private final int LOAD_MENU_AND_IMAGE() throws GotoException {
		{
			// H_TOOL must be loaded before the first $95$ call, because every image link passes it
			// by reference.
			try {
				((CobolVar) Factory.call("w$bitmap", null, new Object[] {
						$43$.byVal(),
						$483$.byVal()
					})).moveTo(H_TOOL);
			}
			catch (CallOverflowException e) {
				// Every call uses this same wrapping, so a CallOverflowException from any step
				// aborts the whole build at that point.
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("w$bitmap", null, new Object[] {
						$43$.byVal(),
						$484$.byVal()
					})).moveTo(H_TREE);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// H_MENU stays zero until the last step. If the build throws partway, H_MENU still
			// reads zero, not a half-built menu.
			H_MENU.setZero();
			// A W$MENU call with 1 returns a new handle. The bar is created here and the first
			// submenu just after, before the call that attaches it.
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(MENU_HANDLE);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The seven-argument form attaches SUB_HANDLE_1 under MENU_HANDLE with the label
				// $486$. It must run after SUB_HANDLE_1 holds its new handle.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$486$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// RETURN_CODE is overwritten by each call and never tested between calls, so after
				// the method ends it holds only the last call's result.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$487$.byVal(),
					$251$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The id here must equal the id of the item just added ($251$). A mismatch links
				// the image to a different item, or to none.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$251$.byVal(),
					H_TOOL.byRef(),
					$41$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The submenu for recent files is nested inside SUB_HANDLE_1, not under the bar.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$488$.byVal(),
					$270$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// The recent-files handle is copied out here. SUB_HANDLE_2 is reused for the Record
			// menu further down, and the copy keeps the handle after that. It is also set before
			// LOAD_RECENT_LIST runs.
			SUB_HANDLE_2.moveTo(RECENT_MENU_HANDLE);
			this.LOAD_RECENT_LIST();
			try {
				// This item uses $51$ (11) as its id. Find Next, further down, uses $51$ as the
				// fifth argument of its image call. The two uses are separate, so changing this
				// literal affects both places.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$489$.byVal(),
					$51$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$51$.byVal(),
					H_TOOL.byRef(),
					$89$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$490$.byVal(),
					$252$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$252$.byVal(),
					H_TOOL.byRef(),
					$42$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// This four-argument call passes $64$ with no label or id, so it adds an entry
				// that has no command of its own.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The Exit item's id is $94$. The next call must pass the same id.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$491$.byVal(),
					$94$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$94$.byVal(),
					H_TOOL.byRef(),
					$56$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// A fresh handle is created before the Record menu is built. Attaching the old
			// SUB_HANDLE_2 value would nest the Record items under the recent-files submenu.
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$492$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The items from here to $260$ go into the Record menu. The image call after each
				// one repeats that item's id and passes its own fifth argument ($52$, $88$, $43$,
				// $44$, $45$, $46$, $47$, $55$, $48$, $49$).
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$493$.byVal(),
					$253$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$253$.byVal(),
					H_TOOL.byRef(),
					$52$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$494$.byVal(),
					$269$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$269$.byVal(),
					H_TOOL.byRef(),
					$88$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$495$.byVal(),
					$254$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$254$.byVal(),
					H_TOOL.byRef(),
					$43$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$496$.byVal(),
					$255$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$255$.byVal(),
					H_TOOL.byRef(),
					$44$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$497$.byVal(),
					$256$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$256$.byVal(),
					H_TOOL.byRef(),
					$45$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$498$.byVal(),
					$257$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$257$.byVal(),
					H_TOOL.byRef(),
					$46$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$499$.byVal(),
					$258$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$258$.byVal(),
					H_TOOL.byRef(),
					$47$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The ids do not follow the order of the labels: Clone uses $268$ (221) between
				// $258$ (209) and $259$ (210). Each image call must use the id of its own item,
				// not the next id in sequence.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$500$.byVal(),
					$268$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$268$.byVal(),
					H_TOOL.byRef(),
					$55$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$501$.byVal(),
					$259$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$259$.byVal(),
					H_TOOL.byRef(),
					$48$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$502$.byVal(),
					$260$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$260$.byVal(),
					H_TOOL.byRef(),
					$49$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// SUB_HANDLE_1 is reused for a third top-level menu. Its earlier handle is no longer
			// held by any field, so later changes to the first submenu have no handle to work with
			// here.
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$503$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$504$.byVal(),
					$263$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$263$.byVal(),
					H_TOOL.byRef(),
					$50$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$505$.byVal(),
					$264$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$264$.byVal(),
					H_TOOL.byRef(),
					$51$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$506$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The View items get no $95$ call, so no image is linked to them.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$507$.byVal(),
					$261$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$508$.byVal(),
					$262$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$509$.byVal(),
					$267$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// The last top-level menu is attached before its About item. After that item,
				// MENU_HANDLE is copied to H_MENU.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$510$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// About uses id $41$ (1). The image call that follows must use the same value.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$511$.byVal(),
					$41$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$41$.byVal(),
					H_TOOL.byRef(),
					$53$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// This runs only after every call above has finished without an exception, so a
			// nonzero H_MENU means the whole menu was built.
			MENU_HANDLE.moveTo(H_MENU);
			return 0;
		}
	}

	private NumericVar I;

	private PicX FS_GIFE_PROP;

	private PicX PATH_USER_HOME;

	private PicX LINE_SEPARATOR;

	private PicX SL_PATH_GIFE_PROP;

	private PicX PATH_GIFE_PROP;

	private PicX W_GIFE_ALL_PROP;

	private PicX W_GIFE_1PROP;

	private PicX W_PROP_NAME;

	private PicX W_PROP_VALUE;

	private NumericVar W_CURR_RECENT;

	private NumericVar W_REC_EXC;

	private PicX W_REC_DESC;

	private NumericVar SIZE_GIFE_PROP;

	private NumericVar STR_IDX;


	static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);

	static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);

	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);

	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);

	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);

	static final com.veltera.types.NumericVar FIVE = com.veltera.rts.Factory.getNumLiteral(5L,1,0,false);

	static final PicX TAB_STR = Factory.getStrLiteral("\\t");

	static final com.veltera.types.NumericVar NINE = com.veltera.rts.Factory.getNumLiteral(9L,1,0,false);

	static final PicX GIFE_PROP_FILE_SUFFIX = Factory.getStrLiteral("/gife.properties");

	static final PicX AMP = Factory.getStrLiteral("&");

	static final PicX RECENT_PREFIX = Factory.getStrLiteral("gife.recent.");

	static final PicX SEP_ITEM = Factory.getStrLiteral("sep");

	static final PicX EFD_PATH_SUFFIX = Factory.getStrLiteral(".efd_file_path=");

	static final PicX SETTINGS_HEADER = Factory.getStrLiteral("#GIFE settings");

	static final PicX GIFE_PREFIX = Factory.getStrLiteral("gife.");

	static final PicX LINE_SEPARATOR_PROP_KEY = Factory.getStrLiteral("line.separator");

	static final PicX USER_HOME_KEY = Factory.getStrLiteral("user.home");

	static final PicX FILE_PATH_SUFFIX = Factory.getStrLiteral(".file_path=");

	static final PicX RELATIVE = Factory.getStrLiteral("relative");

	static final PicX CLEAR_HISTORY_ITEM = Factory.getStrLiteral("&Clear History");

	static final com.veltera.types.NumericVar TEN = com.veltera.rts.Factory.getNumLiteral(10L,2,0,false);

	static final PicX OPEN_MODE_SUFFIX = Factory.getStrLiteral(".open_mode=");

	static final NumericVar MENU_ID_BASE = Factory.getNumLiteral(250L, 3, 0, false);

	static final NumericVar MENU_FLAGS = Factory.getNumLiteral(256L, 3, 0, false);

	static final PicX SPACES = Factory.getFigurativeSpace();

	static final PicX NULL_BYTE = Factory.getStrLiteral(new byte[]{0});

	static final PicX STATUS_OK = Factory.getStrLiteral("00");

	static final NumericVar MENU_SEP_ID = Factory.getNumLiteral(298L, 3, 0, false);

	static final NumericVar MENU_CLEAR_HISTORY_ID = Factory.getNumLiteral(299L, 3, 0, false);

	static final PicX ESCAPED_TAB_FROM = Factory.getStrLiteral("\\\\t");

	static final PicX ENCRYPTION_KEY_SUFFIX = Factory.getStrLiteral(".encryption-key=");

	static final PicX FILE_TYPE_SUFFIX = Factory.getStrLiteral(".file_type=");

	static final PicX ESCAPED_TAB_TO = Factory.getStrLiteral("\\\\\\\\t");

	static final PicX EQUALS = Factory.getStrLiteral("=");

	static final PicX NUM_CONV_SUFFIX = Factory.getStrLiteral(".num_convention=");

	static final PicX SPACE = Factory.getStrLiteral(" ");

	static final PicX ENCRYPTION_SUFFIX = Factory.getStrLiteral(".encryption=");

	static final PicX TENTH_RECENT_PREFIX = Factory.getStrLiteral("1&0 ");

	static final PicX REL_SIZE_SUFFIX = Factory.getStrLiteral(".rel_size=");


	/**
	 * Reads the properties file into the REC_* tables through ANALYZE_PROP_NAME, then rebuilds the
	 * menu. The menu is rebuilt even when the file cannot be opened.
	 */
	private final int LOAD_RECENT_LIST() throws GotoException {
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{USER_HOME_KEY.byVal(), PATH_USER_HOME.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{LINE_SEPARATOR_PROP_KEY.byVal(), LINE_SEPARATOR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		PATH_GIFE_PROP.defaultInitialize();
		// PATH_USER_HOME is cut at its first space, so "/home/user" gives
		// "/home/user/gife.properties".
		PATH_GIFE_PROP.string(new CobolVar[] {PATH_USER_HOME, GIFE_PROP_FILE_SUFFIX}, 
		  new CobolVar[] {SPACES, SPACES}, 
		  new boolean[] {true, false}, 
		  null, false);
		try {
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 1, 128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		W_GIFE_ALL_PROP.defaultInitialize();
		// Any status other than "00", such as a missing file, leaves the buffer empty, so nothing
		// is parsed.
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length()) == 0) {
			// read every record and append the non-blank ones to the buffer
			while (true) {
				REC_GIFE_PROP.defaultInitialize();
				try {
					file$GIFE_PROP.readNext(1, null);
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				} catch (AtEndException exc) {
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					EXCEPTION_OBJECT = exc;
					break;
				} catch (CobolIOException ioExc) {
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(ioExc);
					}
				} 
				// Records are appended with no separator of their own, each up to its first zero
				// byte. The split below therefore depends on the LINE_SEPARATOR bytes that
				// SAVE_GIFE_PROP stores inside every entry.
				if (Factory.cmp(REC_GIFE_PROP.getMemory(), 0, 1024, SPACES.getMemory(), 0, SPACES.length()) != 0) {
					W_GIFE_ALL_PROP.string(new CobolVar[] {W_GIFE_ALL_PROP, REC_GIFE_PROP}, 
					  new CobolVar[] {null, NULL_BYTE}, 
					  new boolean[] {false, true}, 
					  null, false);
				}
			}
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException ioExc) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ioExc);
				}
			} 
		}
		Functions.length(W_GIFE_ALL_PROP).moveTo(SIZE_GIFE_PROP);
		// An empty buffer skips parsing, and the tables keep whatever they held before.
		if (SIZE_GIFE_PROP.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			STR_IDX.set(1L);
			// split the buffer into lines and analyze each "gife.<name>=<value>" entry
			do {
				// UNSTRING moves STR_IDX past each separator it consumes. The loop ends once the
				// pointer passes SIZE_GIFE_PROP.
				W_GIFE_ALL_PROP.unstring(new CobolVar[] {LINE_SEPARATOR}, 
				  new boolean[] {false}, 
				  new CobolVar[] {W_GIFE_1PROP}, 
				  new CobolVar[] {null}, 
				  new NumericVar[] {null}, 
				  STR_IDX, 
				  null, 
				  false);
				// Only lines starting with "gife." are parsed. The "#GIFE settings" header and any
				// other text are ignored.
				if (W_GIFE_1PROP.sub(1, 5).compareTo(GIFE_PREFIX) == 0) {
					W_CHAR_COUNT1.defaultInitialize();
					W_GIFE_1PROP.inspect(new NumericVar[] {W_CHAR_COUNT1}, 
					  new int[] {1}, 
					  new CobolVar[] {EQUALS}, 
					  new CobolVar[] {null}, 
					  new CobolVar[] {null}, 
					  new boolean[] {false});
					// A line with no "=" is skipped before the split, so it never reaches
					// ANALYZE_PROP_NAME.
					if (W_CHAR_COUNT1.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
						W_CHAR_COUNT1.defaultInitialize();
						W_GIFE_1PROP.inspect(new NumericVar[] {W_CHAR_COUNT1}, 
						  new int[] {4}, 
						  new CobolVar[] {null}, 
						  new CobolVar[] {EQUALS}, 
						  new CobolVar[] {null}, 
						  new boolean[] {false});
						// For "gife.recent.1.file_path=/x", 23 characters come before "=". The
						// name is positions 1 to 23, and the value starts at 25, which is the
						// count plus 2 and skips the "=".
						W_GIFE_1PROP.sub(1, W_CHAR_COUNT1.theValue.intValue()).moveTo(W_PROP_NAME);
						W_GIFE_1PROP.sub(W_CHAR_COUNT1.theValue.add(TWO.theValue).intValue()).moveTo(W_PROP_VALUE);
						ANALYZE_PROP_NAME();
					}
				}
			} 
			while (STR_IDX.theValue.lnUnscValue <= SIZE_GIFE_PROP.theValue.lnUnscValue);
			W_GIFE_1PROP.defaultInitialize();
			W_GIFE_ALL_PROP.defaultInitialize();
			W_PROP_NAME.defaultInitialize();
			W_PROP_VALUE.defaultInitialize();
		}
		UPDATE_MENU_RECENT();
		return 0;
	}

	
	/**
	 * Rewrites the whole file: the header, then one "gife.recent.<n>.<key>=<value>" line per
	 * setting of each filled slot.
	 */
	private final int SAVE_GIFE_PROP() throws GotoException {
		try {
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 2, 128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length()) == 0) {
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException ioExc) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ioExc);
				}
			} 
		}
		// The first open, in mode 2, is closed again if it succeeds, and its failure does not stop
		// this open. Only this open's status decides whether anything is written.
		try {
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 6, 128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length()) == 0) {
			REC_GIFE_PROP.defaultInitialize();
			REC_GIFE_PROP.string(new CobolVar[] {SETTINGS_HEADER, LINE_SEPARATOR}, 
			  new CobolVar[] {null, null}, 
			  new boolean[] {false, false}, 
			  null, false);
			WRITE_REC_PROP();
			// With W_CURR_RECENT at zero, only the header is written.
			if (W_CURR_RECENT.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
				W_PROP_NUM.defaultInitialize();
				while (true) {
					W_PROP_NUM.addToMe(1L);
					if (W_PROP_NUM.tolong() > TEN.theValue.lnUnscValue) {
						break;
					}
					// Saving stops at the first blank path, so entries in later slots are dropped.
					if (Factory.cmp(REC_FILE_PATH.getMemory(), REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()), 4096, SPACES.getMemory(), 0, SPACES.length()) == 0) {
						break;
					}
					REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, FILE_TYPE_SUFFIX, REC_FILE_TYPE.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
					  new CobolVar[] {null, null, null, SPACES, null}, 
					  new boolean[] {false, false, false, true, false}, 
					  null, false);
					WRITE_REC_PROP();
					// rel_size is written only when the 50-byte type field equals "relative".
					if (Factory.cmp(REC_FILE_TYPE.getMemory(), REC_FILE_TYPE.getOffset(W_PROP_NUM.num().intValue()), 50, RELATIVE.getMemory(), 0, RELATIVE.length()) == 0) {
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, REL_SIZE_SUFFIX, REC_REL_REC_SIZE.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, null, null}, 
						  new boolean[] {false, false, false, false, false}, 
						  null, false);
						WRITE_REC_PROP();
					}
					REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, FILE_PATH_SUFFIX, REC_FILE_PATH.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
					  new CobolVar[] {null, null, null, SPACES, null}, 
					  new boolean[] {false, false, false, true, false}, 
					  null, false);
					WRITE_REC_PROP();
					// num_convention is written only together with a non-blank efd_file_path.
					if (Factory.cmp(REC_EFD_FILE_PATH.getMemory(), REC_EFD_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()), 4096, SPACES.getMemory(), 0, SPACES.length()) != 0) {
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, EFD_PATH_SUFFIX, REC_EFD_FILE_PATH.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, SPACES, null}, 
						  new boolean[] {false, false, false, true, false}, 
						  null, false);
						WRITE_REC_PROP();
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, NUM_CONV_SUFFIX, REC_NUM_CONV.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, SPACES, SPACES, null}, 
						  new boolean[] {false, false, true, true, false}, 
						  null, false);
						WRITE_REC_PROP();
					}
					REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, OPEN_MODE_SUFFIX, REC_OPEN_MODE.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
					  new CobolVar[] {null, null, null, SPACES, null}, 
					  new boolean[] {false, false, false, true, false}, 
					  null, false);
					WRITE_REC_PROP();
					// The encryption flag and the key are written only when the flag is exactly 1.
					if (REC_ENCRYPTION.atNC(W_PROP_NUM.num().intValue()).tolong() == ONE.theValue.lnUnscValue) {
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, ENCRYPTION_SUFFIX, REC_ENCRYPTION.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, SPACES, null}, 
						  new boolean[] {false, false, false, true, false}, 
						  null, false);
						WRITE_REC_PROP();
						REC_GIFE_PROP.string(new CobolVar[] {RECENT_PREFIX, W_PROP_NUM, ENCRYPTION_KEY_SUFFIX, REC_ENCRYPTION_KEY.at(W_PROP_NUM.num().intValue()), LINE_SEPARATOR}, 
						  new CobolVar[] {null, null, null, SPACES, null}, 
						  new boolean[] {false, false, false, true, false}, 
						  null, false);
						WRITE_REC_PROP();
					}
				}
			}
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException ioExc) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ioExc);
				}
			} 
		}
		return 0;
	}

	
	/**
	 * Writes REC_GIFE_PROP and then clears it. Callers STRING into the record without clearing it
	 * first, because STRING leaves old bytes past the new text. They rely on this clear so that
	 * text from the previous line does not leak in.
	 */
	private final int WRITE_REC_PROP() throws GotoException {
		// write the record without its trailing spaces
		W_CHAR_COUNT1.defaultInitialize();
		REC_GIFE_PROP.inspect(new NumericVar[] {W_CHAR_COUNT1}, 
		  new int[] {4}, 
		  new CobolVar[] {null}, 
		  new CobolVar[] {SPACES}, 
		  new CobolVar[] {null}, 
		  new boolean[] {true});
		try {
			// The length excludes trailing spaces, so each line ends with the LINE_SEPARATOR that
			// the caller put into it.
			file$GIFE_PROP.write(false, W_CHAR_COUNT1.toint());
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException ioExc) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(ioExc);
			}
		} 
		REC_GIFE_PROP.defaultInitialize();
		return 0;
	}

	
	/**
	 * Rebuilds the recent-files part of the menu. Entry n gets ID 250 + n (entry 4 is 254), which
	 * stays below the separator (298) and Clear History (299).
	 */
	private final int UPDATE_MENU_RECENT() throws GotoException {
		// Before re-adding, op 5 is called with the same IDs this method added last time: 298, 299
		// and 251 through 250 + W_CURR_RECENT. This step is skipped while H_MENU is zero.
		if (H_MENU.tolong() != ZERO.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{FIVE.byVal(), RECENT_MENU_HANDLE.byRef(), MENU_SEP_ID.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{FIVE.byVal(), RECENT_MENU_HANDLE.byRef(), MENU_CLEAR_HISTORY_ID.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			ONE.moveTo(W_PROP_NUM);
			while (W_PROP_NUM.tolong() <= W_CURR_RECENT.theValue.lnUnscValue) {
				W_REC_EXC.set(MENU_ID_BASE.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false, false);
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{FIVE.byVal(), RECENT_MENU_HANDLE.byRef(), W_REC_EXC.byRef()}));
				} catch(CallOverflowException e) {
					throw new WrapperException(e);
				}
				W_PROP_NUM.addToMe(1L);
			}
		}
		ONE.moveTo(W_PROP_NUM);
		while (W_PROP_NUM.tolong() <= TEN.theValue.lnUnscValue) {
			// The first blank slot ends the list, and any entries after it are not shown.
			if (Factory.cmp(REC_FILE_PATH.getMemory(), REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()), 4096, SPACES.getMemory(), 0, SPACES.length()) != 0) {
				W_REC_EXC.set(MENU_ID_BASE.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false, false);
				if (W_PROP_NUM.tolong() == TEN.theValue.lnUnscValue) {
					// Entry 10 has two digits, so the text is built as "1&0 " and 0 becomes the
					// accelerator.
					W_REC_DESC.string(new CobolVar[] {TENTH_RECENT_PREFIX, REC_FILE_PATH.at(W_PROP_NUM.num().intValue())}, 
					  new CobolVar[] {null, null}, 
					  new boolean[] {false, false}, 
					  null, false);
				} else {
					// the last digit of the entry number becomes the menu accelerator
					W_REC_DESC.string(new CobolVar[] {AMP, W_PROP_NUM.sub(2, 1), SPACE, REC_FILE_PATH.at(W_PROP_NUM.num().intValue())}, 
					  new CobolVar[] {null, null, null, null}, 
					  new boolean[] {false, false, false, false}, 
					  null, false);
				}
				I.defaultInitialize();
				W_REC_DESC.inspect(new NumericVar[] {I}, 
				  new int[] {1}, 
				  new CobolVar[] {TAB_STR}, 
				  new CobolVar[] {null}, 
				  new CobolVar[] {null}, 
				  new boolean[] {false});
				// c$replace-all runs only when the description contains the two characters
				// backslash and t.
				if (I.tolong() > ZERO.theValue.lnUnscValue) {
					try {
						RETURN_CODE.set(Factory.call("c$replace-all", null, new Object[]{W_REC_DESC.byRef(), ESCAPED_TAB_FROM.byVal(), ESCAPED_TAB_TO.byVal(), FOUR.byVal()}));
					} catch(CallOverflowException e) {
						throw new WrapperException(e);
					}
				}
				try {
					RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{THREE.byVal(), RECENT_MENU_HANDLE.byRef(), ZERO.byVal(), ZERO.byVal(),W_REC_DESC.byRef(), W_REC_EXC.byRef()}));
				} catch(CallOverflowException e) {
					throw new WrapperException(e);
				}
			} else {
				break;
			}
			W_PROP_NUM.addToMe(1L);
		}
		// The number of items actually added, from 0 to 10. The next rebuild uses it to find the
		// IDs to pass to op 5, and SAVE_GIFE_PROP uses it to decide whether to write entries.
		W_CURR_RECENT.set(W_PROP_NUM.tolong()-ONE.theValue.lnUnscValue, 0, false, false);
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{THREE.byVal(), RECENT_MENU_HANDLE.byRef(), ZERO.byVal(), MENU_FLAGS.byVal(),SEP_ITEM.byVal(), MENU_SEP_ID.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{THREE.byVal(), RECENT_MENU_HANDLE.byRef(), ZERO.byVal(), ZERO.byVal(),CLEAR_HISTORY_ITEM.byVal(), MENU_CLEAR_HISTORY_ID.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Clear History is always added, but op 9 is applied to it only when no recent entry was
		// added.
		if (W_CURR_RECENT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{NINE.byVal(), RECENT_MENU_HANDLE.byRef(), MENU_CLEAR_HISTORY_ID.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}

  private com.veltera.types.NumericVar F_ERRNO;

  private com.veltera.types.NumericVar F_NO_LOCK;

  private com.veltera.types.PicX W_RECENT;

  private com.veltera.types.NumericVar W_CURR_MOVE;

  private com.veltera.types.NumericVar W_EXIST_RECENT;

  static final com.veltera.types.NumericVar SIX = com.veltera.rts.Factory.getNumLiteral(6L,1,0,false);

  static final com.veltera.types.NumericVar SEVEN = com.veltera.rts.Factory.getNumLiteral(7L,1,0,false);

  static final com.veltera.types.NumericVar EIGHT = com.veltera.rts.Factory.getNumLiteral(8L,1,0,false);

  static final com.veltera.types.PicX PROP_FILE_PATH = com.veltera.rts.Factory.getStrLiteral("file_path");

  static final com.veltera.types.PicX PROP_ENCRYPTION = com.veltera.rts.Factory.getStrLiteral("encryption");

  static final com.veltera.types.PicX PROP_OPEN_MODE = com.veltera.rts.Factory.getStrLiteral("open_mode");

  static final com.veltera.types.NumericVar MENU_202 = com.veltera.rts.Factory.getNumLiteral(202L,3,0,false);

  static final com.veltera.types.NumericVar MENU_204 = com.veltera.rts.Factory.getNumLiteral(204L,3,0,false);

  static final com.veltera.types.NumericVar MENU_205 = com.veltera.rts.Factory.getNumLiteral(205L,3,0,false);

  static final com.veltera.types.NumericVar MENU_206 = com.veltera.rts.Factory.getNumLiteral(206L,3,0,false);

  static final com.veltera.types.NumericVar MENU_207 = com.veltera.rts.Factory.getNumLiteral(207L,3,0,false);

  static final com.veltera.types.NumericVar MENU_208 = com.veltera.rts.Factory.getNumLiteral(208L,3,0,false);

  static final com.veltera.types.NumericVar MENU_209 = com.veltera.rts.Factory.getNumLiteral(209L,3,0,false);

  static final com.veltera.types.NumericVar MENU_210 = com.veltera.rts.Factory.getNumLiteral(210L,3,0,false);

  static final com.veltera.types.NumericVar MENU_211 = com.veltera.rts.Factory.getNumLiteral(211L,3,0,false);

  static final com.veltera.types.NumericVar MENU_212 = com.veltera.rts.Factory.getNumLiteral(212L,3,0,false);

  static final com.veltera.types.NumericVar MENU_213 = com.veltera.rts.Factory.getNumLiteral(213L,3,0,false);

  static final com.veltera.types.NumericVar MENU_214 = com.veltera.rts.Factory.getNumLiteral(214L,3,0,false);

  static final com.veltera.types.NumericVar MENU_215 = com.veltera.rts.Factory.getNumLiteral(215L,3,0,false);

  static final com.veltera.types.NumericVar MENU_220 = com.veltera.rts.Factory.getNumLiteral(220L,3,0,false);

  static final com.veltera.types.NumericVar MENU_221 = com.veltera.rts.Factory.getNumLiteral(221L,3,0,false);

  static final com.veltera.types.NumericVar MENU_222 = com.veltera.rts.Factory.getNumLiteral(222L,3,0,false);

  static final com.veltera.types.NumericVar ELEVEN = com.veltera.rts.Factory.getNumLiteral(11L,2,0,false);

  static final com.veltera.types.PicX PROP_NUM_CONV = com.veltera.rts.Factory.getStrLiteral("num_convention");

  static final com.veltera.types.PicX PROP_REL_SIZE = com.veltera.rts.Factory.getStrLiteral("rel_size");

  static final com.veltera.types.PicX PROP_FILE_TYPE = com.veltera.rts.Factory.getStrLiteral("file_type");

  static final com.veltera.types.PicX PROP_EFD_FILE_PATH = com.veltera.rts.Factory.getStrLiteral("efd_file_path");

  static final com.veltera.types.PicX PROP_RECENT_PREFIX = com.veltera.rts.Factory.getStrLiteral("recent.");

  static final com.veltera.types.PicX PROP_ENCRYPTION_KEY = com.veltera.rts.Factory.getStrLiteral("encryption_key");


  /**
   * Fills one recent-list slot from a name/value pair. The name is read by fixed position: 7
   * characters at position 6 must equal "recent.", the slot number is the 2 characters at 13, and
   * the field key starts at 16, so position 15 is skipped. Names that match no prefix or key, or
   * have an out-of-range slot, change nothing. The method always returns 0.
   */
  private final int ANALYZE_PROP_NAME() throws com.veltera.rts.GotoException
  {
    if(W_PROP_NAME.sub(6,7).compareTo(PROP_RECENT_PREFIX)==0){
      W_PROP_NAME.sub(13,2).moveConv(W_PROP_NUM);
      // Accepts slots 1 through 10 only; the test is written as greater than 0 and less than 10+1.
      // A zero, a number above 10 or a non-numeric value is dropped here, so atNC is never reached
      // with a bad index.
      if(W_PROP_NUM.tolong()>ZERO.theValue.lnUnscValue&&W_PROP_NUM.tolong()<TEN.theValue.lnUnscValue+ONE.theValue.lnUnscValue){
        if(W_PROP_NAME.sub(16).compareTo(PROP_FILE_TYPE)==0){
          // The key is compared from position 16 to the end of the name. Any extra characters
          // after the key make it fail to match.
          W_PROP_VALUE.moveTo(REC_FILE_TYPE.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_FILE_PATH)==0){
          W_PROP_VALUE.moveTo(REC_FILE_PATH.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_EFD_FILE_PATH)==0){
          W_PROP_VALUE.moveTo(REC_EFD_FILE_PATH.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_OPEN_MODE)==0){
          W_PROP_VALUE.moveTo(REC_OPEN_MODE.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_NUM_CONV)==0){
          W_PROP_VALUE.moveTo(REC_NUM_CONV.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_ENCRYPTION)==0){
          W_PROP_VALUE.moveTo(REC_ENCRYPTION.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_ENCRYPTION_KEY)==0){
          W_PROP_VALUE.moveTo(REC_ENCRYPTION_KEY.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_REL_SIZE)==0){
          W_PROP_VALUE.moveTo(REC_REL_REC_SIZE.atNC(W_PROP_NUM.num().intValue()));
        }
      }
    }
    return 0;
  }


  /**
   * Resets all ten slots of every REC_ table, then the used count.
   */
  private final int CLEAR_RECENT_LIST() throws com.veltera.rts.GotoException
  {
    for(int i=1;i<=10;i++) {
      REC_FILE_TYPE.atDefaultInitialize(i);
      REC_REL_REC_SIZE.atDefaultInitialize(i);
      REC_FILE_PATH.atDefaultInitialize(i);
      REC_EFD_FILE_PATH.atDefaultInitialize(i);
      REC_OPEN_MODE.atDefaultInitialize(i);
      REC_NUM_CONV.atDefaultInitialize(i);
      REC_ENCRYPTION.atDefaultInitialize(i);
      REC_ENCRYPTION_KEY.atDefaultInitialize(i);
    }
    // The menu refresh runs while W_CURR_RECENT still holds the old count, because the count is
    // reset only on the next line.
    UPDATE_MENU_RECENT();
    W_CURR_RECENT.defaultInitialize();
    return 0;
  }


  /**
   * Puts the current file in slot 1 and moves older entries down one slot. A path already in the
   * list moves to the top instead of appearing twice. When ten slots are full, slot 10 is dropped.
   */
  private final int UPDATE_RECENT() throws com.veltera.rts.GotoException
  {
    // Zero here means "not found". The test after the loop depends on this reset.
    W_EXIST_RECENT.defaultInitialize();
    ONE.moveTo(W_PROP_NUM);
    // Searches only the used slots. With W_CURR_RECENT at 0 the loop does not run and the file is
    // treated as new.
    while((W_PROP_NUM.tolong()<=W_CURR_RECENT.theValue.lnUnscValue)) {
      // Compares all 4096 bytes of the path, byte for byte. Padding and letter case therefore
      // count, so two spellings of the same path give two entries.
      if(Factory.cmp(W_FILE_PATH.getMemory(),(int)0,REC_FILE_PATH.getMemory(),REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()),(int)4096)==0){
        W_PROP_NUM.moveTo(W_EXIST_RECENT);
        break;
      }
      W_PROP_NUM.addToMe(1L);
    }
    // The last slot to shift is W_CURR_MOVE. For a hit at slot 3, slots 1..2 move to 2..3, which
    // overwrites the old copy at 3. For a full list, slots 1..9 move to 2..10 and the old slot 10
    // is lost. Otherwise all used slots move and the count grows by one; for example, count 4
    // shifts 1..4 to 2..5 and the count becomes 5.
    if(W_EXIST_RECENT.theValue.lnUnscValue>ZERO.theValue.lnUnscValue){
      W_CURR_MOVE.set(W_EXIST_RECENT.theValue.lnUnscValue-ONE.theValue.lnUnscValue,(int)0,false,false);
    }else if(W_CURR_RECENT.theValue.lnUnscValue==TEN.theValue.lnUnscValue){
      W_CURR_MOVE.set(TEN.theValue.lnUnscValue-ONE.theValue.lnUnscValue,(int)0,false,false);
    }else{
      W_CURR_RECENT.moveTo(W_CURR_MOVE);
      W_CURR_RECENT.addToMe(1L);
    }
    // shift the entries down by one slot to free position 1
    W_CURR_MOVE.moveTo(W_PROP_NUM);
    // Copies from the highest slot downward so each source entry is read before it is overwritten.
    // Each step moves one 8283-byte W_RECENT occurrence from slot n to slot n+1.
    while((W_PROP_NUM.tolong()!=ZERO.theValue.lnUnscValue)) {
      java.lang.System.arraycopy(W_RECENT.getMemory(),W_RECENT.getOffset(W_PROP_NUM.num().intValue()),W_RECENT.getMemory(),W_RECENT.getOffset(W_PROP_NUM.num().add(ONE.theValue).intValue()),(int)8283);
      W_PROP_NUM.addToMe(-1L);
    }
    // Slot 1 is filled by raw byte copies of fixed lengths: 4096, 4096, 50, 5, 14 and 16. The W_
    // source fields must be at least that long. The two numeric fields are moved instead, so they
    // go through conversion.
    java.lang.System.arraycopy(W_FILE_PATH.getMemory(),(int)0,REC_FILE_PATH.getMemory(),REC_FILE_PATH.getOffset(1),(int)4096);
    java.lang.System.arraycopy(W_XML_FILE_PATH.getMemory(),(int)0,REC_EFD_FILE_PATH.getMemory(),REC_EFD_FILE_PATH.getOffset(1),(int)4096);
    java.lang.System.arraycopy(W_FILE_TYPE.getMemory(),(int)0,REC_FILE_TYPE.getMemory(),REC_FILE_TYPE.getOffset(1),(int)50);
    java.lang.System.arraycopy(W_OPEN_M.getMemory(),(int)0,REC_OPEN_MODE.getMemory(),REC_OPEN_MODE.getOffset(1),(int)5);
    java.lang.System.arraycopy(W_OPEN_CONV.getMemory(),(int)0,REC_NUM_CONV.getMemory(),REC_NUM_CONV.getOffset(1),(int)14);
    W_ENCRYPT.moveTo(REC_ENCRYPTION.atNC(1));
    java.lang.System.arraycopy(W_ENCRYPTION_KEY.getMemory(),(int)0,REC_ENCRYPTION_KEY.getMemory(),REC_ENCRYPTION_KEY.getOffset(1),(int)16);
    W_REL_REC_SIZE.moveTo(REC_REL_REC_SIZE.atNC(1));
    // The menu is refreshed after slot 1 is written and the count is updated, so it shows the new
    // order.
    UPDATE_MENU_RECENT();
    return 0;
  }


  /**
   * Sets the state of each menu item from one flag. A flag equal to 1 sends opcode 8 to w$menu;
   * any other value sends 9. Items 202, 204-208, 214, 220, 212 and 213 follow EN_FILE_OPENED.
   * Items 209, 221 and 211 follow EN_NOT_READ_ONLY, item 222 follows EN_LOCK and item 11 follows
   * EN_FILEINFO.
   */
  private final int ABILITATION_BUTTON() throws com.veltera.rts.GotoException
  {
    if(EN_FILE_OPENED.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        // RETURN_CODE is overwritten by every call, so only the result of the last w$menu call is
        // kept. A CallOverflowException is rethrown wrapped in a WrapperException.
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_202.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_204.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_205.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_206.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_207.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_208.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_214.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_220.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_212.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_213.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_202.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_204.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_205.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_206.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_207.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_208.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_214.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_220.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_212.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_213.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    if(EN_NOT_READ_ONLY.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_209.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_221.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_211.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_209.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_221.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_211.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    if(EN_LOCK.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    if(EN_FILEINFO.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),ELEVEN.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),ELEVEN.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    // The toolbar is redisplayed once, after all menu items are set. The update and find-next
    // buttons are handled by their own routines, so they can also be refreshed alone.
    ScrFactory.getGUIEnviroment().display(S_TOOL).endDisplay();
    ABILITATION_BUTTON_UPDATE();
    ABILITATION_BUTTON_FIND_NEXT();
    return 0;
  }


  /**
   * Item 210 and PB_UPD follow EN_UPDATE, with opcode 8 when the flag is 1 and 9 otherwise.
   */
  private final int ABILITATION_BUTTON_UPDATE() throws com.veltera.rts.GotoException
  {
    if(EN_UPDATE.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_210.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_210.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    ScrFactory.getGUIEnviroment().display(PB_UPD).endDisplay();
    return 0;
  }


  /**
   * Item 215 and PB_FIND_NEXT follow EN_FIND_NEXT, using the same 8/9 rule.
   */
  private final int ABILITATION_BUTTON_FIND_NEXT() throws com.veltera.rts.GotoException
  {
    if(EN_FIND_NEXT.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_215.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_215.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    ScrFactory.getGUIEnviroment().display(PB_FIND_NEXT).endDisplay();
    return 0;
  }


  /**
   * Toggles VAR_CHECK_LOCK between 1 and 0. F_NO_LOCK is always set to the opposite value, and
   * item 222 gets opcode 6 when the value becomes 1 and 7 when it becomes 0. The record is then
   * read again under the new setting.
   */
  private final int CLICK_ON_LOCK() throws com.veltera.rts.GotoException
  {
    if(VAR_CHECK_LOCK.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      VAR_CHECK_LOCK.setZero();
      F_NO_LOCK.set(1L);
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {SEVEN.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      VAR_CHECK_LOCK.set(1L);
      F_NO_LOCK.setZero();
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {SIX.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    // The read must follow the flag change, because F_NO_LOCK is set just before it.
    IIO_READ();
    // When the read leaves F_ERRNO equal to 5, the toggle is undone to the unchecked state:
    // VAR_CHECK_LOCK 0, F_NO_LOCK 1 and opcode 7, the same as the first branch. With any other
    // errno the new state stays.
    if(F_ERRNO.compareTo(FIVE)==0){
      VAR_CHECK_LOCK.setZero();
      F_NO_LOCK.set(1L);
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {SEVEN.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    // The check box is redisplayed last, so it shows the final state after any rollback.
    ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
    return 0;
  }

	private NumericVar FIRST_LOAD_GRID;

	private NumericVar W_CELL_PROTECTION;

	private NumericVar W_REC_SIZE;

	private NumericVar W_OFFSET_DEC;

	private NumericVar W_DISP_COL;

	private NumericVar W_DATA_COL;

	private NumericVar W_LAST_ROW;

	private NumericVar W_LAST_COL_IN_LAST_ROW;

	private NumericVar IND_COL;

	private NumericVar IND_RIGA;

	private NumericVar LAST_COL_GD1;

	private NumericVar LAST_COL_GD2;

	private NumericVar W_IND1;

	private NumericVar W_IND2;

	private NumericVar PREV_GD;

	private NumericVar W_LAST_READ;

	private NumericVar W_NUM_KEYS;

	private NumericVar MY_NUM_SEGS;

	private NumericVar MY_KEY_SIZE;

	private NumericVar MY_KEY_OFFSET;

	private NumericVar W_CURS_RIGA;

	private NumericVar W_CURS_COL;

	private NumericVar W_NO_CURS;

	private NumericVar W_OPEN_IO;

	private NumericVar FLAG_TV_LOADED;

	private NumericVar W_SEL_PREV_SIZE;

	private NumericVar GDFIELD_NUMROWS;

	private PicX GDFIELD_NAME;

	private PicX GDFIELD_TYPE;

	private PicX GDFIELD_VALUE;

	private PicX GDFIELD_VALUEHEX;

	private NumericVar W_GDFIELD_PROT;

	private BaseGUIControl GD1;

	private BaseGUIControl GDFIELD;

	final static PicX $544$ = Factory.getStrLiteral("r");

	final static PicX $545$ = Factory.getStrLiteral("x(1)");

	final static NumericVar $549$ = Factory.getNumLiteral(108L, 3, 0, false);

	final static NumericVar $87$ = Factory.getNumLiteral(20L, 2, 0, false);

	final static PicX $547$ = Factory.getStrLiteral("u(2)");

	final static NumericVar $88$ = Factory.getNumLiteral(21L, 2, 0, false);

	final static NumericVar $64$ = Factory.getNumLiteral(256L, 3, 0, false);

	final static NumericVar $107$ = Factory.getNumLiteral(41L, 2, 0, false);

	final static NumericVar $278$ = Factory.getNumLiteral(
			-14675438L, 8, 0, false);

	final static NumericVar $548$ = Factory.getNumLiteral(75L, 2, 0, false);

	final static PicX $546$ = Factory.getStrLiteral("c");


	private final int REPEAT_NO_LOCK() throws GotoException {
		// The flag is cleared before the record is read again, so a later call does not repeat the
		// menu call.
		if (VAR_CHECK_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] { $47$.byVal(), H_MENU.byRef(),
						$269$.byVal() }));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// The last read is repeated to match W_LAST_READ. Any value other than 1, 2 or 3 leaves
		// the record as it is.
		switch(W_LAST_READ.toint()) {
		case 1:
			IIO_READ();
			break;
		case 2:
			IIO_PREV();
			break;
		case 3:
			IIO_NEXT();
		}
		// CHECK_LOCK is redisplayed so the screen shows the value of VAR_CHECK_LOCK.
		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;
	}


	private final int CLICK_ON_RADIO() throws GotoException {
		// The halves are switched only when the radio choice differs from the current grid.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue != CURR_GD.theValue.lnUnscValue) CHANGE_CURR_GD();
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// Radio 1 puts the GDFIELD cursor on column 3, any other value on column 4.
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue) ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $43$).endModify();
			else ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $44$).endModify();
		}
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) CONTROL_ID.set(152L);
		else CONTROL_ID.set(201L);
		return 0;
	}


	private final int CHANGE_CURR_GD() throws GotoException {
		// The cursor is read before the halves are switched, so SET_REGION_COLOR paints the cell
		// being left.
		ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", IND_RIGA).getProp("CURSOR-X", 
				IND_COL).endInquire();
		SET_REGION_COLOR();
		if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			CURR_GD.set(2L);
			PREV_GD.set(2L);
			// The cursor keeps the same byte when moving between halves by shifting LAST_COL_GD1
			// columns.
			IND_COL.addToMe(LAST_COL_GD1.tolong());
		} else {
			CURR_GD.set(1L);
			PREV_GD.set(1L);
			IND_COL.subFromMe(LAST_COL_GD1.tolong());
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).endModify();
		CHANGE_LABEL_COLOR_AND_RADIO();
		return 0;
	}


	private final int SET_REGION_COLOR() throws GotoException {
		// START and end are the same cell, so the region is a single cell.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("START-Y", 
				IND_RIGA).modifyProp("Y", IND_RIGA).modifyProp("START-X", IND_COL).modifyProp("X", IND_COL).
									modifyProp("REGION-BACKGROUND-COLOR", $278$).endModify();
		return 0;
	}


	/**
	 * The first modify clears every column. Each later DATA-COLUMNS/DISPLAY-COLUMNS pair then adds
	 * one column.
	 */
	private final int SET_GD1_COLUMNS() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				$6$).modifyProp("DISPLAY-COLUMNS", $6$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				$41$).modifyProp("DISPLAY-COLUMNS", $41$).modifyProp("ALIGNMENT", $544$)
					.modifyProp("DATA-TYPES", $545$).endModify();
		// The first loop adds 20 single-character columns, the extra column after it divides the
		// halves, and the second loop adds 20 two-character columns.
		W_DISP_COL.set(8L);
		W_DATA_COL.set(6L);
		for(long l = 20L; l > 0L; l -= 1L) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", 
									$546$).modifyProp("DATA-TYPES", $545$).endModify();
			W_DATA_COL.addToMe(1L);
			W_DISP_COL.addToMe(2L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", 
									$546$).modifyProp("DATA-TYPES", $545$).endModify();
		W_DATA_COL.addToMe(1L);
		W_DISP_COL.addToMe(1L);
		for(long l = 20L; l > 0L; l -= 1L) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", 
									$546$).modifyProp("DATA-TYPES", $547$).endModify();
			W_DATA_COL.addToMe(2L);
			W_DISP_COL.addToMe(3L);
		}
		// LAST_COL_GD1 = 21 (label column plus 20 bytes) and LAST_COL_GD2 = 42. A byte in column c
		// of the left half sits in column c+21 of the right half.
		LAST_COL_GD1.set($87$.theValue.lnUnscValue + $41$.theValue
						.lnUnscValue, 0, false, false);
		LAST_COL_GD2.set(LAST_COL_GD1.theValue.lnUnscValue + $87$.
					theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
		IND_COL.set($87$.theValue.lnUnscValue + $42$.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION", $42$).
														modifyProp("COLUMN-COLOR", $64$).endModify();
		IND_COL.set($87$.theValue.lnUnscValue * $42$.theValue.lnUnscValue + $43$.theValue.lnUnscValue, 0, 
																						false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION", $42$).
														modifyProp("COLUMN-COLOR", $64$).endModify();
		return 0;
	}


	private final int SET_GDFIELD_COLUMNS() throws GotoException {
		// The four DISPLAY-COLUMNS and four DATA-COLUMNS entries pair up in order: each field's
		// record position starts one column.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("DISPLAY-COLUMNS", 
				$41$).modifyProp("DISPLAY-COLUMNS", $88$).modifyProp("DISPLAY-COLUMNS", $107$).
																			modifyProp("DISPLAY-COLUMNS", 
			$548$).modifyProp("DATA-COLUMNS", GDFIELD_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", 
																			GDFIELD_TYPE.getRecordPosition()).
														modifyProp("DATA-COLUMNS", GDFIELD_VALUE.getRecordPosition()).
																									modifyProp("DATA-COLUMNS", 
																											GDFIELD_VALUEHEX.getRecordPosition()).
																																modifyProp("VIRTUAL-WIDTH", $549$).endModify();
		return 0;
	}


	private final int RESET_AND_LOAD_GRID() throws GotoException {
		if (FIRST_LOAD_GRID.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			W_CURS_RIGA.set(1L);
			W_CURS_COL.set(2L);
		} else ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", 
				W_CURS_RIGA).getProp("CURSOR-X", W_CURS_COL).endInquire();
		// MASS-UPDATE is turned on before the reset and the many cell changes that follow.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE", 
								$41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("RESET-GRID", 
								$41$).endModify();
		// Byte count becomes rows of 20. With W_REC_SIZE 45: 2 rows, remainder 5, so 3 rows and
		// the last byte is in column 6. With 40: 2 rows, remainder 0, so the last column is 21.
		CobolNum num = W_REC_SIZE.num().remainder(true, $87$.num(), W_LAST_ROW.scale());
		W_LAST_ROW.set(W_REC_SIZE.num().divide(true, $87$.num()), false, false);
		W_LAST_COL_IN_LAST_ROW.set(num, false, false);
		// Column 1 is the row label, so byte k of a row sits in column k+1. Hence the +1 when the
		// last row is partial, and a full last row ends at LAST_COL_GD1.
		if (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			LAST_COL_GD1.moveTo(W_LAST_COL_IN_LAST_ROW);
		else {
			W_LAST_ROW.addToMe(1L);
			W_LAST_COL_IN_LAST_ROW.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("INSERT-ROWS", 
									W_LAST_ROW).endModify();
		// Unused cells of the last row are protected in both halves. With a full last row both
		// loops start past their limits and do nothing.
		W_IND1.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + $41$.theValue.
										lnUnscValue, 0, false, false);
		W_IND1.moveTo(IND_COL);
		while(IND_COL.theValue.lnUnscValue <= 
										LAST_COL_GD1.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { 
				W_LAST_ROW.theValue.intValue(), IND_COL.theValue.intValue() })).
						modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", 
						$64$).endModify();
			IND_COL.addToMe(1L);
		}
		W_IND1.addToMe(LAST_COL_GD1.tolong());
		W_IND1.moveTo(IND_COL);
		while(IND_COL.theValue.lnUnscValue <= 
										LAST_COL_GD2.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { 
				W_LAST_ROW.theValue.intValue(), IND_COL.theValue.intValue() })).
						modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", 
						$64$).endModify();
			IND_COL.addToMe(1L);
		}
		// Key segments are coloured only when W_IS_RELATIVE is 0.
		if (W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) COLOR_KEY_GRIDS();
		if (W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue) 
																SELECT_AREA_FIELD();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", 
									W_CURS_RIGA).modifyProp("CURSOR-X", W_CURS_COL).
																endModify();
		if (W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) 
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { 
				W_CURS_RIGA.theValue.intValue(), W_CURS_COL.theValue.intValue() })).
														modifyProp("CELL-BACKGROUND-COLOR", 
																$278$).endModify();
		if (W_OPEN_IO.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			$41$.moveTo(IND_RIGA);
			// Checks entries 1 to GDFIELD_NUMROWS-1. Entry n is GDFIELD row n+1, and columns 3 and
			// 4 are protected when its flag is 1.
			while(IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.
																						lnUnscValue) {
				if (W_GDFIELD_PROT.at(IND_RIGA.theValue.intValue()).tolong() == $41$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { IND_RIGA.theValue.add($41$.
																			theValue).intValue(), 3 })).modifyProp("CELL-PROTECTION", 
																																		$41$).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { IND_RIGA.theValue.add($41$.
																																theValue).intValue(), 4 })).modifyProp("CELL-PROTECTION", 
																																						$41$).endModify();
				}
				IND_RIGA.addToMe(1L);
			}
		}
		LOAD_GRIDS();
		return 0;
	}


	private final int SET_CURSOR_FIRST_CELL() throws GotoException {
		W_OFFSET_DEC.set(1L);
		IND_RIGA.set(1L);
		// Column 2 is the first byte of the left half. 2 + LAST_COL_GD1 = 23 is the first byte of
		// the right half.
		if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) IND_COL.set(2L);
		else IND_COL.set($42$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue, 0, 
																								false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", 
				$41$).modifyProp("CURSOR-X", IND_COL).endModify();
		CHANGE_LABEL_COLOR_AND_RADIO();
		UPDATE_OFFSET_AND_REGION();
		return 0;
	}


	// Marks every key segment's bytes in both grid halves; the first key is also protected.
	private final int COLOR_KEY_GRIDS() throws GotoException {
		$41$.moveTo(W_IND1);
		while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
			$41$.moveTo(W_IND2);
			while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC
									(W_IND1.theValue.intValue()).tolong()) {
				// MY_KEY_OFFSET is taken as 1-based. Offset 45 gives 45/20 = 2 remainder 5, so row
				// 3, column 6. Offset 20 gives remainder 0, so row 1, column 21.
				CobolNum num = MY_KEY_OFFSET.at(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() }).
						num().remainder(true, $87$.num(), IND_RIGA.scale());
				IND_RIGA.set(MY_KEY_OFFSET.at(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() }).
								num().divide(true, $87$.num()), false, false);
				IND_COL.set(num, false, false);
				if (IND_COL.theValue.lnUnscValue == $6$.theValue.lnUnscValue) IND_COL.set(20L);
				else IND_RIGA.addToMe(1L);
				IND_COL.addToMe(1L);
				long longValue = MY_KEY_SIZE.at(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() }).
															num().longValue();
				for(; longValue > 0L; longValue -= 1L) {
					// Key 1 runs first and protects its cells. Later keys only colour cells that
					// are still unprotected, so bytes shared with key 1 keep key 1's colour.
					if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
								IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $49$).modifyProp("CELL-PROTECTION", 
																																$41$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
																																		Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.
																																theValue).intValue(), 18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", 
							$49$).modifyProp("CELL-PROTECTION", $41$).endModify();
					} else {
						// Only the left-half cell's protection is checked. The matching right-half
						// cell, LAST_COL_GD1 columns further on, is recoloured with it.
						ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), 
																																				IND_COL.theValue.intValue() })).getProp("CELL-PROTECTION", 
																																																		W_CELL_PROTECTION).endInquire();
						if (W_CELL_PROTECTION.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
																			IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $42$).endModify();
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
																					Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 
																							18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", $42$).endModify();
						}
					}
					// A segment that runs past column 21 wraps to column 2 of the next row.
					if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
						IND_RIGA.addToMe(1L);
						IND_COL.set(2L);
					} else IND_COL.addToMe(1L);
				}
				W_IND2.addToMe(1L);
			}
			W_IND1.addToMe(1L);
		}
		return 0;
	}

	static final NumericVar $335$ = Factory.getNumLiteral(  1000L, 4, 0, false);

	static final PicX $314$ = Factory.getStrLiteral(  "0" );

	static final NumericVar $123$ = Factory.getNumLiteral(-1L, (1), (0), false);

	static final PicX $550$ = Factory.getStrLiteral(  "C$LCONVERT" );

	static final NumericVar $234$ = Factory.getNumLiteral(  100L, 3, 0, false);

	static final PicX $552$ = Factory.getStrLiteral(  "HH " );

	static final NumericVar $281$ = Factory.getNumLiteral(  50L, 2, 0, false);

	static final PicX $116$ = 
		Factory.getStrLiteral(
			" ");

	static final PicX $553$ = Factory.getStrLiteral(  "HH" );

	private PicX HH1000;

	private PicX HH100;

	private PicX HH10;

	private PicX W_FORMAT_STR_FIELD;

	private PicX W_REC_BUFFER;

	private NumericVar W_NUM_STRING;

	private NumericVar W_REC_INI;

	private NumericVar W_REC_END;

	private PicX W_GD1_REC;

	private PicX W_GD2_REC;

	private PicN GDFIELD_VALUE_N;

	private NumericVar W_GDFIELD_OFFSET;

	private NumericVar W_GDFIELD_SIZE;

	private NumericVar W_GDFIELD_TYPE;

	private NumericVar W_GDFIELD_DIGITS;

	private NumericVar W_GDFIELD_SCALE;

	private NumericVar W_GDFIELD_MAXTEXT;

	private NumericVar W_GDFIELD_UPDATE;

	private NumericVar W_GDFIELD_CONDITION;

	private PicX CONVERT_NAME;

	private PicX VALUE_NUM_X;

	private NumericVar W_CONV_OFFSET;

	private NumericVar W_CONV_SIZE;

	private NumericVar W_CONV_TYPE;

	private NumericVar W_CONV_DIGITS;

	private NumericVar W_CONV_SCALE;

	private NumericVar FILLER$976;

	private NumericVar W_INIT_W_IND;

	private NumericVar W_INIT_W_IND_PREV;

	private NumericVar FILLER$982;

	private NumericVar W_FIELD_COND_TRUE;

	private NumericVar XML_REC_COND_TRUE;


   private final int LOAD_GRIDS() throws GotoException { 
      /*
      *                                                             COP LOAD_GRIDS
      *                                                             ==============
      */
      {
         // FILLER$982 is reset to 0 below, so the next call runs CHECK_CONDITIONS again unless it
         // is set to 1 in between.
         if(FILLER$976.compareTo($41$) == 0) {
            if(FILLER$982.compareTo($41$) != 0) 
               CHECK_CONDITIONS();
            if(W_INIT_W_IND_PREV.tolong() != W_INIT_W_IND.tolong()) {
               LOAD_TV_BY_REC();
               byte[] memory = W_INIT_W_IND.getMemory();
               // Copies 9 bytes within W_INIT_W_IND's backing memory, from offset 24 to offset 33.
               // The two ranges do not overlap.
               System.arraycopy(memory,24,memory,33,9);
               W_INIT_W_IND_PREV.getMemory();
            }
         }
         //*  MASSIVE UPDATE
         FILLER$982.set(0L);
         // MASS-UPDATE is set to 1 before the row writes and back to 0 after the loop. The two
         // calls must stay paired.
         ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",$41$).endModify();
         W_REC_INI.set(1L);
         W_REC_END.set(20L);
         $41$.moveTo(IND_RIGA);
         // Each grid row shows 20 record positions; W_REC_INI advances 20 per full row, so rows 1,
         // 2, 3 start at 1, 21, 41. If W_LAST_ROW is 0 the loop never runs.
         while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue)  {
            if(IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
               W_GD1_REC.defaultInitialize();
               W_GD2_REC.defaultInitialize();
               // Only the last row is shortened, to W_LAST_COL_IN_LAST_ROW minus 1 positions; 7
               // gives 6. Earlier rows keep W_REC_END at 20.
               W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);
               GD_MODIFY_RECORD_DATA();
            } else {
               GD_MODIFY_RECORD_DATA();
               // W_REC_INI is not advanced on the last row, because the loop ends right after it.
               W_REC_INI.addToMe(20L);
            }
            //*    INCREMENTO
            IND_RIGA.addToMe(1L);
         }
         //* /COP LOAD_GRIDS
         //* DISATTIVO MODO MASSIVE UPDATE
         ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",$6$).endModify();
      }
      //*    caricamento GD_FIELD
      if(FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
         
// LOAD_CELL_VALUE
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$41$).endModify();
         // The literal is exactly 10 characters, matching the 10 bytes copied.
         Factory.cp($550$.getMemory(),CONVERT_NAME.getMemory(),0,10);
         $41$.moveTo(IND_RIGA);
         // Table entries 1 to GDFIELD_NUMROWS minus 1 are processed, each shown on grid row
         // IND_RIGA plus 1. A GDFIELD_NUMROWS of 1 loads nothing.
         while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue)  {
            if(W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $41$.theValue.lnUnscValue) {
               //*        rimuovo eventuale colorazione cella
               ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 1})).modifyProp("CELL-FOREGROUND-COLOR",$6$).endModify();
            }
            // The flag is cleared after the colour reset, so a cell is recoloured only once per
            // flagged change.
            W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).setZero();
            //*      MUOVO OFFSET
            W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
            //*      verifico se il campo e' alfanumerico o numerico
            if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue || W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $123$.theValue.lnUnscValue ) {
               //*      il campo e' alfanumerico quindi non effettuo conversioni
               W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
               // Copies W_REC_END bytes of the record, starting at the field offset, into
               // GDFIELD_VALUE from position 1. Offset 11 with size 5 takes bytes 11 to 15.
               Factory.subMv(W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false,GDFIELD_VALUE, 1,W_REC_END.theValue.intValue(),false);
            } else {
               //*       RIMUOVO IL CARATTERE INIZIALE dalla lunghezza per effettuare la conversione
               W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue,0,false,false);
               W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
               W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
               W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
               W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
               //*       MUOVO TEMPORANEAMENTE IN W-REC-END IL MAXTEXT
               W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
               CONVERT_NUM();
               //*       MUOVO NELLA CELLA IL VALORE DECODIFICATO
               Factory.subMv(VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false,GDFIELD_VALUE, 1,W_REC_END.theValue.intValue(),false);
            }
            //*
            //*        CONVERSIONE IN VALORI ESADECIMALI (TV RECORD)
            try {
               // The hex target is twice the field size, two hex characters per byte; 5 bytes give
               // 10 characters.
               RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {W_REC_BUFFER.sub(W_REC_INI.theValue.intValue(),W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue()).byRef()}));
            } catch (CallOverflowException e1) {
               // Call overflow is rethrown as WrapperException, which this method's throws clause
               // allows only because it is unchecked.
               throw new WrapperException(e1);
            }
            //*        FORMATTAZIONE IN VISUALIZZAZIONE IN ESADECIMALE
            if(W_OPEN_IO.theValue.lnUnscValue == $41$.theValue.lnUnscValue && FIRST_LOAD_GRID.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
               FORMAT_FIRST_LOAD_GRID();
            }
            //*        CARICO NELLE CELLE IL VALORE ESADECIMALE E QUELLO DECODIFICATO
            ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4})).modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue())).endModify();
            if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $123$.theValue.lnUnscValue) {
               //*        CAMPO NAZIONALE: LUNGHEZZA IN CARATTERI = META' DEI BYTE
               W_REC_END.set(W_REC_END.theValue.divide(true,$42$.theValue),false,false);
               ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3})).modifyProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue())).endModify();
            } else {
               ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3})).modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue())).endModify();
            }
            // Must follow the CELL-DATA writes, so that a false condition blanks columns 3 and 4
            // after they are filled.
            CHECK_FIELD_CONDITION();
            IND_RIGA.addToMe(1L);
         }
         //*
         //* /COP LOAD_CELL_VALUE
         
// DEACTIVATE_MASSIVE_UPDATE
         //* DISATTIVO MODO MASSIVE UPDATE
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$6$).endModify();
         //* /COP DEACTIVATE_MASSIVE_UPDATE
         return 0;
      }
      // When FLAG_TV_LOADED is not 1, GDFIELD is left untouched. Both paths return 0.
      return 0;
   }


   /**
    * Builds the hex column format string for the current row from its byte size, then shows
    * columns 4 and 3 as display-only entry fields.
    */
   private final int FORMAT_FIRST_LOAD_GRID() throws GotoException { 
      W_FORMAT_STR_FIELD.defaultInitialize();
      W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_NUM_STRING);
      //*
      while (true)  {
         if(null != null)break;
         // Consumes the size in chunks of 1000, 100 and 10, then one "HH " per byte, closing with
         // a single "HH". For 23: HH10, HH10, "HH ", "HH ", "HH". The comparisons are strict, so
         // exactly 100 takes the 10-chunk branch. A size of 0 leaves the string empty.
         if(W_NUM_STRING.theValue.lnUnscValue > $335$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,HH1000},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $335$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue > $234$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,HH100},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $234$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,HH10},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,$552$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,$553$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            break;
         } else if(W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) 
            break;
      }
      // Hex cells over 50 bytes use a multiline field; "0" fills unused positions.
      if(W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $281$.theValue.lnUnscValue) {
         ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue()),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$314$)).endDisplay();
      } else {
         ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue()),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$314$)).endDisplay();
      }
      //*        FORMATTAZIONE IN VISUALIZZAZIONE IN ALFANUMERICO/NUMERICO
      if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($123$.theValue) == 0) {
         // National fields switch to multiline only above 100 bytes, while alphanumeric fields
         // switch above 50.
         if(W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $234$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         } else {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         }
      } else if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($6$.theValue) == 0) {
         if(W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $281$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         } else {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         }
      } else if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) {
         // Numeric types are right-aligned and never multiline. Types below -1 get no column 3
         // field here.
         ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("NUMERIC").setStyle("RIGHT").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
      }
      //* /COP FORMAT_FIRST_LOAD_GRID
      return 0;
   }


   /**
    * A condition of 0 means the field always applies. Otherwise the condition is an index into
    * XML_REC_COND_TRUE.
    */
   private final int CHECK_FIELD_CONDITION() throws GotoException { 
      //*        SE NON HA CONDIZIONI ALLORA SETTA SI AD UNO
      if(W_GDFIELD_CONDITION.at(IND_RIGA.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue) {
         W_FIELD_COND_TRUE.set(1L);
         return 0;
      }
      //*        SE HA CONDIZIONI ALLORA SETTA SI AD ZERO E SE IL CAMPO
      W_FIELD_COND_TRUE.setZero();
      //*         COMPORTA LE MACRO MODIFICO IL VALORE DI W-FIELD-COND-TRUE
      if(XML_REC_COND_TRUE.at(W_GDFIELD_CONDITION.at(IND_RIGA.theValue.intValue()).num().intValue()).tolong() == $41$.theValue.lnUnscValue) 
         W_FIELD_COND_TRUE.set(1L);
      //*        SE L'ESPRESSIONE LOGICA DELLE MACRO E' FALSA
      //*        ALLORA CANCELLA IL VALORE PRE-CONVERTITO IN ALFANUMERICO
      //*         ED IL VALORE IN ESADECIMALE
      if(W_FIELD_COND_TRUE.tolong() == $6$.theValue.lnUnscValue) {
         // A blank replaces both the decoded value and the hex value when the condition is false.
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3})).modifyProp("CELL-DATA",$116$).endModify();
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4})).modifyProp("CELL-DATA",$116$).endModify();
      }
      return 0;
   }

	static final PicX $309$ = Factory.getStrLiteral("gt");

	static final PicX $311$ = Factory.getStrLiteral("ge");

	static final PicX $308$ = Factory.getStrLiteral("ne");

	static final PicX $310$ = Factory.getStrLiteral("lt");

	static final PicX $312$ = Factory.getStrLiteral("le");

	static final PicX $307$ = Factory.getStrLiteral("eq");

	private NumericVar W_KEY_N_CB;

	private NumericVar W_IND_COND;

	private NumericVar FILLER$978;

	private PicX XML_REC_COND_STRING_AR;

	private NumericVar XML_REC_FIELD_IND;

	private NumericVar W_IND_COND_PART;

	private NumericVar XML_REC_COND_PART_TRUE;

	private NumericVar XML_REC_LEVEL_COND;

	private NumericVar XML_REC_COND_IDX;

	private NumericVar ITEM_OE_OFFSET;

	private NumericVar ITEM_OE_SIZE;

	private NumericVar XML_REC_COND_FIELD_IND;

	private PicX XML_REC_COND_VALUE_NOQ;

	private PicX XML_REC_COND_OP;

	private NumericVar FILLER$980;

	private NumericVar W_COND_RESULT;

	private NumericVar FILLER$979;

	private PicX W_COND_SEARCH_AR;

	private PicNumEdit W_PART_NUM_ED;

	private PicX W_COND_OP;

	private PicX W_COND_COND_VALUE;

	private PicX W_COND_FIELD_VALUE;

	private NumericVar W_COND_FIELD_SIZE;

	private NumericVar W_COND_FIELD_OFFSET;

	private NumericVar W_COND_FIELD_IND;

	private PicX W_COND_AR_RES;

	private PicX W_COND_STRING_AR;

	static final PicX $313$ = Factory.getStrLiteral("1");

	private NumericVar XML_RECS_IDX;

	static final PicX $557$ = Factory.getStrLiteral("#");

	static final PicX $559$ = Factory.getStrLiteral("C$RCONVERT");

	static final PicX $554$ = Factory.getStrLiteral("Condition # ");

	static final PicX $555$ = Factory.getStrLiteral(". Invalid");

	static final PicX $556$ = Factory.getStrLiteral(" or complex record condition not supported.");

	private PicX GD1_REC;

	private NumericVar W_OFFSET;

	private NumericVar W_GDSTART_SCALE;

	private NumericVar W_GDSTART_DIGITS;

	private NumericVar W_GDSTART_SIZE;

	private NumericVar W_GDSTART_MAXTEXT;

	private NumericVar W_GDSTART_TYPE;

	private NumericVar W_GDSTART_OFFSET;

	private NumericVar GDSTART_Y;

	private PicX GDSTART_VALUE;

	private PicN GDSTART_VALUE_N;

	private NumericVar W_GDSTART_IDX_INI;

	private NumericVar W_GDSTART_IDX_END;

	private NumericVar IDX_GDSTART;

	
	/**
	 * Evaluates each of the XML-RECS-IDX record conditions against the current W-REC-BUFFER. It
	 * records per condition and per part whether it held, and picks the field index of the first
	 * true level-1 condition. It always returns 0.
	 */
	private final int CHECK_CONDITIONS()
		throws GotoException
	{
		W_INIT_W_IND.set(1L); // MOVE 1 TO W-INIT-W-IND
		FILLER$978.set(0L); // no level-1 condition matched yet
		$41$.moveTo(W_IND_COND); // MOVE 1 TO W-IND-COND
		while (W_IND_COND.tolong() <= XML_RECS_IDX.tolong()) // PERFORM VARYING W-IND-COND FROM 1 BY 1 UNTIL W-IND-COND > XML-RECS-IDX
		{
			XML_REC_COND_TRUE.at(W_IND_COND.num().intValue()).setZero(); // MOVE 0 TO XML-REC-COND-TRUE( W-IND-COND)
			XML_REC_COND_FIELD_IND.at(new int[]{W_IND_COND.num().intValue(),1}).moveTo(W_COND_FIELD_IND); // MOVE XML-REC-COND-FIELD-IND(W-IND-COND,1) TO W-COND-FIELD-IND
			FILLER$979.set(0L); // current condition not true yet
			if (W_COND_FIELD_IND.tolong() != $6$.theValue.lnUnscValue) // IF W-COND-FIELD-IND NOT = 0
			{
				W_COND_STRING_AR.defaultInitialize(); // INITIALIZE W-COND-STRING-AR
				XML_REC_COND_STRING_AR.at(W_IND_COND.num().intValue()).moveTo(W_COND_STRING_AR); // MOVE XML-REC-COND-STRING-AR(W-IND-COND) TO W-COND-STRING-AR
				$41$.moveTo(W_IND_COND_PART); // MOVE 1 TO W-IND-COND-PART
				while (W_IND_COND_PART.tolong() <= XML_REC_COND_IDX.at(W_IND_COND.num().intValue()).tolong()) // PERFORM VARYING W-IND-COND-PART FROM 1 BY 1 UNTIL W-IND-COND-PART > XML-REC-COND-IDX(W-IND-COND)
				{
					// Once one level-1 condition has matched, every later level-1 condition is
					// forced false. Its string becomes "0" and the parts loop stops, so only the
					// first level-1 match sets W-INIT-W-IND.
					if (XML_REC_LEVEL_COND.at(W_IND_COND.num().intValue()).tolong() == $41$.theValue.lnUnscValue && // IF XML-REC-LEVEL-COND(W-IND-COND) = 1
						FILLER$978.compareTo($41$) == 0) // and a level-1 condition already matched
					{
						$314$.moveTo(W_COND_STRING_AR); // MOVE "0" TO W-COND-STRING-AR
						break;
					}
					XML_REC_COND_PART_TRUE.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).setZero(); // MOVE 0 TO XML-REC-COND-PART-TRUE(W-IND-COND,W-IND-COND-PART)
					FILLER$980.set(0L); // current part not satisfied yet
					XML_REC_COND_FIELD_IND.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).moveTo(W_COND_FIELD_IND); // MOVE XML-REC-COND-FIELD-IND(W-IND-COND,W-IND-COND-PART) TO W-COND-FIELD-IND
					XML_REC_COND_VALUE_NOQ.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).moveTo(W_COND_COND_VALUE); // MOVE XML-REC-COND-VALUE-NOQ(W-IND-COND,W-IND-COND-PART) TO W-COND-COND-VALUE
					XML_REC_COND_OP.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).moveTo(W_COND_OP); // MOVE XML-REC-COND-OP(W-IND-COND,W-IND-COND-PART) TO W-COND-OP
					// ITEM-OE-OFFSET is zero-based and reference modification is one-based, hence
					// the +1. An item at offset 0 starts at byte 1 of W-REC-BUFFER.
					W_COND_FIELD_OFFSET.set($41$.theValue.lnUnscValue + ITEM_OE_OFFSET.at(W_COND_FIELD_IND.num().intValue()).tolong(), 0, false, false); // ADD 1 ITEM-OE-OFFSET(W-COND-FIELD-IND) GIVING W-COND-FIELD-OFFSET
					ITEM_OE_SIZE.at(W_COND_FIELD_IND.num().intValue()).moveTo(W_COND_FIELD_SIZE); // MOVE ITEM-OE-SIZE(W-COND-FIELD-IND) TO W-COND-FIELD-SIZE
					Factory.subMv(W_REC_BUFFER,W_COND_FIELD_OFFSET.num().intValue(),W_COND_FIELD_SIZE.num().intValue(),false,W_COND_FIELD_VALUE,1,0,true); // MOVE W-REC-BUFFER(W-COND-FIELD-OFFSET:W-COND-FIELD-SIZE) TO W-COND-FIELD-VALUE
					if (1 == (W_COND_OP.compareTo($307$) == 0 ? 1 : 0)) // IF W-COND-OP = 'eq'
					{
						// Both sides are cut to the field's size, so only the first
						// W-COND-FIELD-SIZE characters of the condition value take part in the
						// comparison.
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) == 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) = W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($308$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'ne'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) != 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) not = W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($309$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'gt'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) > 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) > W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($310$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'lt'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) < 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) < W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($311$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'ge'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) >= 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) >= W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($312$) == 0 ? 1 : 0) && // ELSE IF W-COND-OP = 'le'
							W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) <= 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) <= W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
					{
						FILLER$980.set(1L); // part satisfied
					}
					if (FILLER$980.compareTo($41$) == 0) // if the part is satisfied
					{
						XML_REC_COND_PART_TRUE.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).set(1L); // MOVE 1 TO XML-REC-COND-PART-TRUE(W-IND-COND,W-IND-COND-PART)
						Factory.cp($313$.getMemory(),W_COND_AR_RES.getMemory(),3); // MOVE "1" TO W-COND-AR-RES
					}
					else
					{
						Factory.cp($314$.getMemory(),W_COND_AR_RES.getMemory(),3); // MOVE "0" TO W-COND-AR-RES
					}
					W_COND_SEARCH_AR.defaultInitialize(); // INITIALIZE W-COND-SEARCH-AR
					W_IND_COND_PART.moveTo(W_PART_NUM_ED); // MOVE W-IND-COND-PART TO W-PART-NUM-ED
					// Part 3 builds the search text "#3". TRIM drops the padding of the edited
					// number so it matches the placeholder in the template.
					W_COND_SEARCH_AR.string(new CobolVar[]{$557$,Functions.trim(W_PART_NUM_ED)},new CobolVar[]{null,null},new boolean[]{false,false},null,false); // STRING "#" DELIMITED BY SIZE FUNCTION TRIM(W-PART-NUM-ED) DELIMITED BY SIZE INTO W-COND-SEARCH-AR
					try
					{
						RETURN_CODE.set(Factory.call("c$replace-all",null,new CobolVar[]{W_COND_STRING_AR.byRef(),W_COND_SEARCH_AR.byRef(),W_COND_AR_RES.byRef()})); // CALL "c$replace-all" USING W-COND-STRING-AR W-COND-SEARCH-AR W-COND-AR-RES RETURNING RETURN-CODE
					}
					catch (CallOverflowException callOverflowException)
					{
						throw new WrapperException(callOverflowException);
					}
					W_IND_COND_PART.addToMe(1L); // ADD 1 TO W-IND-COND-PART
				}
				// The parts loop has replaced each "#n" placeholder with "1" or "0", so the
				// expression holds only those digits and the template's own text. A result of 0
				// means false; any other value makes the condition true.
				W_COND_RESULT.set(ExpressionEvaluator.evaluate(W_COND_STRING_AR.toString().trim())); // evaluate the resulting 0/1 expression
				if (W_COND_RESULT.num().compareTo($6$.theValue) == 0) // IF W-COND-RESULT = 0
				{
					FILLER$979.set(0L); // condition false
				}
				else
				{
					FILLER$979.set(1L); // condition true
					XML_REC_COND_TRUE.at(W_IND_COND.num().intValue()).set(1L); // MOVE 1 TO XML-REC-COND-TRUE( W-IND-COND)
				}
				// W-INIT-W-IND keeps its starting value of 1 unless a level-1 condition is true
				// here. Conditions at other levels only set their XML-REC-COND-TRUE flag.
				if (FILLER$979.compareTo($41$) == 0 && // if the condition is true
						FILLER$978.compareTo($41$) != 0 && // and no level-1 condition matched before
						XML_REC_LEVEL_COND.at(W_IND_COND.num().intValue()).tolong() == $41$.theValue.lnUnscValue) // AND XML-REC-LEVEL-COND(W-IND-COND) = 1
				{
					XML_REC_FIELD_IND.at(W_IND_COND.num().intValue()).moveTo(W_INIT_W_IND); // MOVE XML-REC-FIELD-IND(W-IND-COND) TO W-INIT-W-IND
					FILLER$978.set(1L); // a level-1 condition has matched
				}
			}
			else
			{
				// A condition whose first field index is 0 is not evaluated. Its XML-REC-COND-TRUE
				// stays 0 and it can never set W-INIT-W-IND.
				ScrFactory.getGUIMessageBox().setText("" + $554$ + W_IND_COND + $555$ + $556$). // report an invalid or complex condition
					setAcceptTimeout(null).
					isCp(false).
					show(null);
			}
			W_IND_COND.addToMe(1L); // ADD 1 TO W-IND-COND
		}
		return 0;
	}

	
	private final int GD_MODIFY_RECORD_DATA()
		throws GotoException
	{
		CobolVar[] callParams;
		// Copies W-REC-END bytes of the record buffer starting at W-REC-INI, the span of the
		// current grid row.
		Factory.subMv(W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false,W_GD1_REC,1,0,true); // MOVE W-REC-BUFFER(W-REC-INI:W-REC-END) TO W-GD1-REC
		try
		{
			// The second area is given twice the input length, one pair of characters per input
			// byte. A 20-byte row needs 40 characters.
			callParams = new CobolVar[]{W_GD1_REC.sub(1,W_REC_END.theValue.intValue()).byRef(),W_GD2_REC.sub(1,W_REC_END.theValue.multiply($42$.theValue).intValue()).byRef()};
			RETURN_CODE.set(Factory.call("ascii2hex",null,callParams)); // CALL "ascii2hex" USING W-GD1-REC(1:W-REC-END) W-GD2-REC(1:W-REC-END * 2) RETURNING RETURN-CODE
		}
		catch (CallOverflowException callOverflowException)
		{
			throw new WrapperException(callOverflowException);
		}
		// With 20 bytes per row, row 3 gives (3 - 1) * 20 + 1 = 41.
		W_OFFSET.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue) * $87$.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false); // COMPUTE W-OFFSET = (IND-RIGA - 1) * 20 + 1
		ScrFactory.getGUIEnviroment().modifyControl(GD1.at(IND_RIGA.theValue.intValue())). // MODIFY GD1(IND-RIGA)
			modifyProp("RECORD-DATA",GD1_REC). // RECORD-DATA = GD1-REC
			endModify();
		return 0;
	}

	
	/**
	 * Writes grid contents back into W-REC-BUFFER. On page 1 this is row by row. On other pages it
	 * is field by field, at the offsets recorded for each updated field, either copying the text
	 * or converting numbers.
	 */
	private final int UPDATE_REC_BUFFER()
		throws GotoException
	{
		// Page 1 maps the buffer onto rows of 20 bytes each. W-REC-INI advances by 20 after every
		// row except the last.
		if (CURRENT_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) // IF CURRENT-PAGE = 1
		{
			W_REC_INI.set(1L); // MOVE 1 TO W-REC-INI
			W_REC_END.set(20L); // MOVE 20 TO W-REC-END
			$41$.moveTo(IND_RIGA); // MOVE 1 TO IND-RIGA
			while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) // PERFORM VARYING IND-RIGA FROM 1 BY 1 UNTIL IND-RIGA > W-LAST-ROW
			{
				if (IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) // IF IND-RIGA = W-LAST-ROW
				{
					W_GD1_REC.defaultInitialize(); // INITIALIZE W-GD1-REC
					W_GD2_REC.defaultInitialize(); // INITIALIZE W-GD2-REC
					// The last row holds one byte fewer than its last column. A last column of 8
					// makes this row 7 bytes long.
					W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false); // SUBTRACT 1 FROM W-LAST-COL-IN-LAST-ROW GIVING W-REC-END
					GD_INQUIRE_RECORD_DATA();
				}
				else
				{
					GD_INQUIRE_RECORD_DATA();
					W_REC_INI.addToMe(20L); // ADD 20 TO W-REC-INI
				}
				IND_RIGA.addToMe(1L); // ADD 1 TO IND-RIGA
			}
		}
		else
		{
			// Set once before the loop, because every numeric field converted below uses the same
			// routine name.
			Factory.cp($559$.getMemory(),CONVERT_NAME.getMemory(),0,10); // MOVE "C$RCONVERT" TO CONVERT-NAME
			$41$.moveTo(IND_RIGA); // MOVE 1 TO IND-RIGA
			// The loop stops before GDFIELD-NUMROWS, and each entry reads grid row IND-RIGA + 1.
			// With NUMROWS = 5, entries 1 to 4 are read from grid rows 2 to 5.
			while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) // PERFORM UNTIL IND-RIGA = GDFIELD-NUMROWS
			{
				// Entries not flagged for update, and entries whose type is below -1, leave their
				// bytes in W-REC-BUFFER unchanged.
				if (W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $41$.theValue.lnUnscValue) // IF W-GDFIELD-UPDATE(IND-RIGA) = 1
				{
					W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END); // MOVE W-GDFIELD-MAXTEXT(IND-RIGA) TO W-REC-END
					if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($123$.theValue) == 0) // IF W-GDFIELD-TYPE(IND-RIGA) = -1
					{
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($41$.theValue).intValue(),3})). // INQUIRE GDFIELD(IND-RIGA + 1 , 3)
							getProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDFIELD-VALUE-N(1:W-REC-END)
							endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDFIELD-OFFSET(IND-RIGA) TO W-REC-INI
						// For type -1 the cell is read as national data, and the length is doubled
						// so the byte copy covers MAXTEXT characters at two bytes each. A MAXTEXT
						// of 10 copies 20 bytes.
						W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false); // COMPUTE W-REC-END = W-REC-END * 2
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDFIELD-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
					}
					else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($6$.theValue) == 0) // ELSE IF W-GDFIELD-TYPE(IND-RIGA) = 0
					{
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($41$.theValue).intValue(),3})). // INQUIRE GDFIELD(IND-RIGA + 1 , 3)
							getProp("CELL-DATA",GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDFIELD-VALUE(1:W-REC-END)
							endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDFIELD-OFFSET(IND-RIGA) TO W-REC-INI
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDFIELD-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
					}
					else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) // ELSE IF W-GDFIELD-TYPE(IND-RIGA) > 0
					{
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($41$.theValue).intValue(),3})). // INQUIRE GDFIELD(IND-RIGA + 1 , 3)
							getProp("CELL-DATA",GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDFIELD-VALUE(1:W-REC-END)
							endInquire();
						// The conversion offset is zero-based, unlike W-REC-INI used by the direct
						// copies. A field at position 11 gives 10.
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue, 0, false, false); // SUBTRACT 1 FROM W-GDFIELD-OFFSET(IND-RIGA) GIVING W-CONV-OFFSET
						W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE); // MOVE W-GDFIELD-SIZE(IND-RIGA) TO W-CONV-SIZE
						W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE); // MOVE W-GDFIELD-TYPE(IND-RIGA) TO W-CONV-TYPE
						W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS); // MOVE W-GDFIELD-DIGITS(IND-RIGA) TO W-CONV-DIGITS
						W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE); // MOVE W-GDFIELD-SCALE(IND-RIGA) TO W-CONV-SCALE
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false); // MOVE GDFIELD-VALUE(1:W-REC-END) TO VALUE-NUM-X(1:W-REC-END)
						this.CONVERT_NUM();
					}
				}
				IND_RIGA.addToMe(1L); // ADD 1 TO IND-RIGA
			}
		}
		return 0;
	}

	
	/**
	 * Copies the start-key values entered in the GDSTART grid into W-REC-BUFFER for key
	 * W-KEY-N-CB. Each field listed for that key is placed at its recorded offset: text types are
	 * copied as they are, and types above 0 go through CONVERT-NUM.
	 */
	private final int MOVE_STRING_START_TO_REC_BUFFER()
		throws GotoException
	{
		Factory.cp($559$.getMemory(),CONVERT_NAME.getMemory(),0,10); // MOVE "C$RCONVERT" TO CONVERT-NAME
		// GDSTART-Y is raised before each read, so the first entry comes from grid row 2 and row 1
		// is never read.
		GDSTART_Y.set(1L); // MOVE 1 TO GDSTART-Y
		W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART); // MOVE W-GDSTART-IDX-INI(W-KEY-N-CB ) TO IDX-GDSTART
		// Both bounds are inclusive. If IDX-INI exceeds IDX-END for this key, nothing is copied.
		while (IDX_GDSTART.theValue.lnUnscValue <= W_GDSTART_IDX_END.at(W_KEY_N_CB.theValue.intValue()).tolong()) // PERFORM UNTIL IDX-GDSTART >  W-GDSTART-IDX-END(W-KEY-N-CB )
		{
			GDSTART_Y.addToMe(1L); // ADD 1 TO GDSTART-Y
			W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END); // MOVE W-GDSTART-MAXTEXT(IDX-GDSTART) TO W-REC-END
			if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($123$.theValue) == 0) // IF W-GDSTART-TYPE(IDX-GDSTART) = -1
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})). // INQUIRE GDSTART(GDSTART-Y , 3)
					getProp("CELL-DATA",GDSTART_VALUE_N.subN(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDSTART-VALUE-N(1:W-REC-END)
					endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDSTART-OFFSET(IDX-GDSTART) TO W-REC-INI
				// As in UPDATE-REC-BUFFER, a type -1 cell spans twice MAXTEXT bytes in the buffer.
				W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false); // COMPUTE W-REC-END = W-REC-END * 2
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDSTART-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
			}
			else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($6$.theValue) == 0) // ELSE IF W-GDSTART-TYPE(IDX-GDSTART) = 0
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})). // INQUIRE GDSTART(GDSTART-Y , 3)
					getProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDSTART-VALUE(1:W-REC-END)
					endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDSTART-OFFSET(IDX-GDSTART) TO W-REC-INI
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDSTART-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
			}
			else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) // ELSE IF W-GDSTART-TYPE(IDX-GDSTART) > 0
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})). // INQUIRE GDSTART(GDSTART-Y , 3)
					getProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDSTART-VALUE(1:W-REC-END)
					endInquire();
				W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue, 0, false, false); // SUBTRACT 1 FROM W-GDSTART-OFFSET(IDX-GDSTART) GIVING W-CONV-OFFSET
				W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE); // MOVE W-GDSTART-SIZE(IDX-GDSTART) TO W-CONV-SIZE
				W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE); // MOVE W-GDSTART-TYPE(IDX-GDSTART) TO W-CONV-TYPE
				W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS); // MOVE W-GDSTART-DIGITS(IDX-GDSTART) TO W-CONV-DIGITS
				W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE); // MOVE W-GDSTART-SCALE(IDX-GDSTART) TO W-CONV-SCALE
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false); // MOVE GDSTART-VALUE(1:W-REC-END) TO VALUE-NUM-X(1:W-REC-END)
				this.CONVERT_NUM();
			}
			IDX_GDSTART.addToMe(1L); // ADD 1 TO IDX-GDSTART
		}
		return 0;
	}

	private NumericVar EVENT_DATA_1;

	private NumericVar EVENT_DATA_2;

	private NumericVar EVENT_ACTION;

	private NumericVar HEX_VALUE_OK;

	private PicX CHAR_HEX;

	private PicX W_CELL_HEX;

	private PicX W_CELL_ASCII;

	private NumericVar W_CURS_OFFSET;

	private NumericVar W_NO_SPOSTA;

	private PicX W_ENTRY_REASON;

	private NumericVar TV_OFFSET;

	private NumericVar TV_SIZE;

	final static NumericVar $153$ = Factory
			.getNumLiteral(16396L, 5, 0, false);

	final static NumericVar $152$ = Factory
			.getNumLiteral(16395L, 5, 0, false);

	final static NumericVar $150$ = Factory
			.getNumLiteral(16393L, 5, 0, false);

	final static NumericVar $149$ = Factory
			.getNumLiteral(16392L, 5, 0, false);

	final static NumericVar $161$ = Factory
			.getNumLiteral(16404L, 5, 0, false);

	static final PicX $394$ = Factory.getFigurativeSpace ();

	final static NumericVar $194$ = Factory.getNumLiteral(16439L, 5,
			0, false);

	final static NumericVar $195$ = Factory.getNumLiteral(16440L, 5,
			0, false);


	private final int GD_INQUIRE_RECORD_DATA() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD1.at(IND_RIGA.theValue.intValue()))
				.getProp("RECORD-DATA", GD1_REC).endInquire();
		try {
			// The hex text is twice as long as the character text: W_REC_END = 16 converts 32 hex
			// characters from W_GD2_REC into 16 bytes of W_GD1_REC.
			RETURN_CODE.set(Factory.call("hex2ascii", null,
					new CobolVar[] {
							W_GD1_REC.sub(1, W_REC_END.theValue.intValue()).byRef(),
							W_GD2_REC.sub(1, W_REC_END.theValue.multiply($42$.theValue).intValue()).byRef() }));
		} catch (CallOverflowException e) {
			// The call's overflow exception is wrapped, so the method declares only GotoException.
			throw new WrapperException(e);
		}
		// The converted bytes are placed in W_REC_BUFFER starting at W_REC_INI, W_REC_END bytes
		// long.
		Factory.subMv(W_GD1_REC, 1, W_REC_END.theValue.intValue(), false,
				W_REC_BUFFER, W_REC_INI.theValue.intValue(),
				W_REC_END.theValue.intValue(), false);
		return 0;
	}


	/**
	 * W_NO_CURS 1 means GD_SET_CELL_COLOR has painted a cell. The paint is undone and the flag
	 * cleared so that the next set can run.
	 */
	private final int GD_BEFORE() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			GD_UNSET_CELL_COLOR();
			W_NO_CURS.setZero();
		}
		return 0;
	}


	/**
	 * Paints the cursor cell with $278$ only if no cell is painted yet. It records the offset, row
	 * and column so that GD_UNSET_CELL_COLOR restores that same cell even after the cursor has
	 * moved.
	 */
	private final int GD_SET_CELL_COLOR() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
			ScrFactory.getGUIEnviroment().inquireControl(GD1)
					.getProp("CURSOR-Y", W_CURS_RIGA)
					.getProp("CURSOR-X", W_CURS_COL).endInquire();
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(
							GD1.at(new int[] {
									W_CURS_RIGA.theValue.intValue(),
									W_CURS_COL.theValue.intValue() }))
					.modifyProp("CELL-BACKGROUND-COLOR", $278$)
					.endModify();
			W_NO_CURS.set(1L);
		}
		return 0;
	}


	/**
	 * The cell gets SEL_BG_COLOR back if its offset lies in the selection, and colour 15
	 * otherwise. For example, TV_OFFSET 100 and TV_SIZE 8 cover offsets 100 to 107. With
	 * W_SEL_PREV_SIZE 0 the range is not checked.
	 */
	private final int GD_UNSET_CELL_COLOR() throws GotoException {
		if (W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue) {
			if ((W_CURS_OFFSET.theValue.lnUnscValue >= TV_OFFSET.tolong())
					&& (W_CURS_OFFSET.theValue.lnUnscValue <= ((TV_OFFSET
							.tolong() + TV_SIZE.tolong()) - $41$.theValue.lnUnscValue))) {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GD1.at(new int[] {
										W_CURS_RIGA.theValue.intValue(),
										W_CURS_COL.theValue.intValue() }))
						.modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR)
						.endModify();
			} else {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GD1.at(new int[] {
										W_CURS_RIGA.theValue.intValue(),
										W_CURS_COL.theValue.intValue() }))
						.modifyProp("CELL-BACKGROUND-COLOR", $55$).endModify();
			}
		} else {
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(
							GD1.at(new int[] {
									W_CURS_RIGA.theValue.intValue(),
									W_CURS_COL.theValue.intValue() }))
					.modifyProp("CELL-BACKGROUND-COLOR", $55$).endModify();
		}
		return 0;
	}


	/**
	 * EVENT_DATA_1 is the grid column and EVENT_DATA_2 the row, since GD1.at takes the row first
	 * and CURSOR-Y is set from the row.
	 */
	private final int GD_EVENT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($149$.theValue) == 0) {
			// This event is handled only when W_OPEN_IO is 0. EVENT_ACTION is then set to 4
			// whether or not the cursor was moved.
			if (W_OPEN_IO.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				ScrFactory
						.getGUIEnviroment()
						.inquireControl(GD1)
						.getProp("ENTRY-REASON", W_ENTRY_REASON).endInquire();
				// The cursor is moved only when the first byte of ENTRY-REASON is a space.
				if (Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1,
						$116$.getMemory(), 0, $116$.length()) == 0) {
					W_NO_SPOSTA.setZero();
					// On the last row the cursor stays put at the final used cell of either half.
					// On other rows it wraps from the end of a half to the start of that half on
					// the next row.
					if (EVENT_DATA_2.tolong() == W_LAST_ROW.theValue.lnUnscValue) {
						if ((EVENT_DATA_1.tolong() == W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue)
								|| (EVENT_DATA_1.tolong() == (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue))) {
							W_NO_SPOSTA.set(1L);
						} else {
							EVENT_DATA_2.moveTo(IND_RIGA);
							IND_COL.set(
									EVENT_DATA_1.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
						}
					} else {
						if ((EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue)
								|| (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue)) {
							IND_RIGA.set(
									EVENT_DATA_2.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
							if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {
								IND_COL.set(2L);
							} else {
								IND_COL.set(
										$42$.theValue.lnUnscValue
												+ LAST_COL_GD1.theValue.lnUnscValue,
										0, false, false);
							}
						} else {
							EVENT_DATA_2.moveTo(IND_RIGA);
							IND_COL.set(
									EVENT_DATA_1.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
						}
					}
					if (W_NO_SPOSTA.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1)
								.modifyProp("CURSOR-Y", IND_RIGA)
								.modifyProp("CURSOR-X", IND_COL).endModify();
						UPDATE_OFFSET_AND_REGION();
					}
				}
				$44$.moveTo(EVENT_ACTION);
			}
		} else {
			if (EVENT_TYPE.num().compareTo($150$.theValue) == 0) {
				// Columns 1 to LAST_COL_GD1 hold characters and the columns after them hold hex
				// pairs. Column c mirrors column c + LAST_COL_GD1, so with LAST_COL_GD1 = 17 an
				// edit in column 5 is copied to column 22, and an edit in column 22 is copied back
				// to column 5.
				if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {
					ScrFactory
							.getGUIEnviroment()
							.inquireControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											EVENT_DATA_1.num().intValue() }))
							.getProp("CELL-DATA", W_CELL_HEX).endInquire();
					// A space in either of the two hex characters rejects the edit: EVENT_ACTION
					// is set to 4 and nothing is converted.
					if ((Factory.cmp(W_CELL_HEX.getMemory(), 0, 1,
							$394$.getMemory(), 0, $394$.length()) == 0)
							|| (Factory.cmp(W_CELL_HEX.getMemory(), 1, 1,
									$394$.getMemory(), 0, $394$.length()) == 0)) {
						$44$.moveTo(EVENT_ACTION);
					} else {
						// Each hex character is checked on its own through CHAR_HEX. Conversion
						// runs only when HEX_VALUE_OK is 1 after both checks.
						CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[0];
						VERIFY_HEX_VALUE();
						if (HEX_VALUE_OK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[1];
							VERIFY_HEX_VALUE();
							if (HEX_VALUE_OK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								try {
									RETURN_CODE.set(Factory.call("hex2ascii", null,
											new CobolVar[] { W_CELL_ASCII.byRef(),
													W_CELL_HEX.byRef() }));
								} catch (CallOverflowException e) {
									throw new WrapperException(e);
								}
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[] {
														EVENT_DATA_2.num().intValue(),
														EVENT_DATA_1.num().intValue() }))
										.modifyProp("CELL-FOREGROUND-COLOR",
												$52$).endModify();
								// The character column that mirrors the hex cell is the hex column
								// minus LAST_COL_GD1.
								IND_COL.set(EVENT_DATA_1.tolong()
										- LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[] {
														EVENT_DATA_2
																.num()
																.intValue(),
														IND_COL.theValue
																.intValue() }))
										.modifyProp("CELL-DATA",
												W_CELL_ASCII)
										.modifyProp("CELL-FOREGROUND-COLOR",
												$52$).endModify();
								// After a hex edit the cursor wraps from LAST_COL_GD2 to column
								// LAST_COL_GD1 + 2 of the next row.
								if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {
									if (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue) {
										IND_COL.set(
												LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
												0, false, false);
										IND_RIGA.set(
												EVENT_DATA_2.tolong()
														+ $41$.theValue.lnUnscValue,
												0, false, false);
									} else {
										IND_COL
												.set(
														EVENT_DATA_1.tolong()
																+ $41$.theValue.lnUnscValue,
														0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0,
												false, false);
									}
								} else {
									// W_LAST_COL_IN_LAST_ROW counts character columns, so the
									// matching hex column is that value plus LAST_COL_GD1.
									if (EVENT_DATA_1.tolong() == (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
										// IND_COL 0 means "do not move the cursor". It is set when
										// the last cell of the last row was edited, and IND_RIGA
										// is then left unchanged.
										IND_COL.setZero();
									} else {
										IND_COL
												.set(
														EVENT_DATA_1.tolong()
																+ $41$.theValue.lnUnscValue,
														0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0,
												false, false);
									}
								}
								if (IND_COL.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
									ScrFactory.getGUIEnviroment()
											.modifyControl(GD1)
											.modifyProp("CURSOR-X", IND_COL)
											.modifyProp("CURSOR-Y", IND_RIGA)
											.endModify();
									UPDATE_OFFSET_AND_REGION();
								}
							} else {
								$44$.moveTo(EVENT_ACTION);
							}
						} else {
							$44$.moveTo(EVENT_ACTION);
						}
					}
				} else {
					ScrFactory
							.getGUIEnviroment()
							.inquireControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											EVENT_DATA_1.num().intValue() }))
							.getProp("CELL-DATA", W_CELL_ASCII).endInquire();
					try {
						RETURN_CODE.set(Factory.call("ascii2hex", null,
								new CobolVar[] { W_CELL_ASCII.byRef(),
										W_CELL_HEX.byRef() }));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					ScrFactory
							.getGUIEnviroment()
							.modifyControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											EVENT_DATA_1.num().intValue() }))
							.modifyProp("CELL-FOREGROUND-COLOR", $52$)
							.endModify();
					IND_COL.set(EVENT_DATA_1.tolong()
							+ LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
					ScrFactory
							.getGUIEnviroment()
							.modifyControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											IND_COL.theValue.intValue() }))
							.modifyProp("CELL-DATA", W_CELL_HEX)
							.modifyProp("CELL-FOREGROUND-COLOR", $52$)
							.endModify();
					// After a character edit the cursor wraps from LAST_COL_GD1 to column 2 of the
					// next row. On the last row it stops at W_LAST_COL_IN_LAST_ROW.
					if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {
						if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {
							IND_COL.set($42$.theValue.lnUnscValue, 0, false,
									false);
							IND_RIGA.set(
									EVENT_DATA_2.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
						} else {
							IND_COL.set(EVENT_DATA_1.tolong()
									+ $41$.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						}
					} else {
						if (EVENT_DATA_1.tolong() == W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue) {
							IND_COL.setZero();
						} else {
							IND_COL.set(EVENT_DATA_1.tolong()
									+ $41$.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						}
					}
					if (IND_COL.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1)
								.modifyProp("CURSOR-X", IND_COL)
								.modifyProp("CURSOR-Y", IND_RIGA).endModify();
						UPDATE_OFFSET_AND_REGION();
					}
				}
				// The first edit that is not rejected sets EN_UPDATE, so ABILITATION_BUTTON_UPDATE
				// runs only while EN_UPDATE is still 0.
				if ((EVENT_ACTION.tolong() != $44$.theValue.lnUnscValue)
						&& (EN_UPDATE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			} else {
				if ((EVENT_TYPE.num().compareTo($152$.theValue) == 0)
						|| (EVENT_TYPE.num().compareTo($153$.theValue) == 0)
						|| (EVENT_TYPE.num().compareTo($161$.theValue) == 0)) {
					// CURR_GD is 2 for columns past LAST_COL_GD1 and 1 otherwise.
					if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {
						CURR_GD.set(2L);
					} else {
						CURR_GD.set(1L);
					}
					// Only a move that crosses between the halves is handled here. For event type
					// $152$ the cursor is sent back into the half it came from.
					if (CURR_GD.theValue.lnUnscValue != PREV_GD.theValue.lnUnscValue) {
						if (EVENT_TYPE.tolong() == $152$.theValue.lnUnscValue) {
							// On landing in the character half from column 2, the cursor goes to
							// the first hex column, LAST_COL_GD1 + 2, on the same row. Otherwise
							// it goes to the last hex column of the row above, or on row 1 to the
							// first hex column.
							if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								if (EVENT_DATA_1.tolong() == $42$.theValue.lnUnscValue) {
									IND_COL.set(
											LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
											0, false, false);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() > $41$.theValue.lnUnscValue) {
										LAST_COL_GD2.moveTo(IND_COL);
										IND_RIGA.set(
												EVENT_DATA_2.tolong()
														- $41$.theValue.lnUnscValue,
												0, false, false);
									} else {
										IND_COL.set(
												LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
												0, false, false);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							} else {
								// On landing in the hex half from LAST_COL_GD2, the cursor goes to
								// the last character column of the same row. Otherwise it goes to
								// column 2 of the next row, or on the last row to
								// W_LAST_COL_IN_LAST_ROW.
								if (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue) {
									LAST_COL_GD1.moveTo(IND_COL);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue) {
										IND_COL.set(2L);
										IND_RIGA.set(
												EVENT_DATA_2.tolong()
														+ $41$.theValue.lnUnscValue,
												0, false, false);
									} else {
										W_LAST_COL_IN_LAST_ROW.moveTo(IND_COL);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							}
							// EVENT_ACTION 4 marks the move as handled here, and the check below
							// depends on it.
							$44$.moveTo(EVENT_ACTION);
							ScrFactory.getGUIEnviroment().modifyControl(GD1)
									.modifyProp("CURSOR-Y", IND_RIGA)
									.modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						} else {
							CHANGE_LABEL_COLOR_AND_RADIO();
						}
					}
					// After a redirect the cursor is still in the previous half, so CURR_GD is
					// flipped back. With only the values 1 and 2 it then equals PREV_GD again, so
					// PREV_GD is not updated.
					if (EVENT_ACTION.tolong() == $44$.theValue.lnUnscValue) {
						if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							CURR_GD.set(2L);
						} else {
							CURR_GD.set(1L);
						}
					} else {
						EVENT_DATA_2.moveTo(IND_RIGA);
						EVENT_DATA_1.moveTo(IND_COL);
						UPDATE_OFFSET_AND_REGION();
						CURR_GD.moveTo(PREV_GD);
					}
				} else {
					if (EVENT_TYPE.num().compareTo($194$.theValue) == 0) {
						// From column 2 below row 1, the cursor goes back to LAST_COL_GD1 on the
						// row above.
						if ((EVENT_DATA_1.tolong() == $42$.theValue.lnUnscValue)
								&& (EVENT_DATA_2.tolong() > $41$.theValue.lnUnscValue)) {
							LAST_COL_GD1.moveTo(IND_COL);
							IND_RIGA.set(
									EVENT_DATA_2.tolong()
											- $41$.theValue.lnUnscValue, 0, false,
									false);
							ScrFactory.getGUIEnviroment().modifyControl(GD1)
									.modifyProp("CURSOR-Y", IND_RIGA)
									.modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						}
					} else {
						if (EVENT_TYPE.num().compareTo($195$.theValue) == 0) {
							// From LAST_COL_GD2 above the last row, the cursor goes to the first
							// hex column, LAST_COL_GD1 + 2, of the next row.
							if ((EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue)
									&& (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue)) {
								IND_COL.set(
										LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
										0, false, false);
								IND_RIGA.set(
										EVENT_DATA_2.tolong()
												+ $41$.theValue.lnUnscValue, 0,
										false, false);
								ScrFactory.getGUIEnviroment()
										.modifyControl(GD1)
										.modifyProp("CURSOR-Y", IND_RIGA)
										.modifyProp("CURSOR-X", IND_COL)
										.endModify();
								UPDATE_OFFSET_AND_REGION();
							}
						}
					}
				}
			}
		}
		return 0;
	}

    private NumericVar FLAG_CHANGED;

    private PicX BACK_GDFIELD_VALUE;

    private PicN BACK_GDFIELD_VALUE_N;

    private PicX BACK_GDFIELD_VALUEHEX;


	/**
	 * Handles grid events: 16392 saves the cell before editing, 16393 compares the cell, converts
	 * between text and hex and refreshes both columns, 16439 and 16440 move between rows. It
	 * always returns 0.
	 */
	private final int GDFIELD_EVENT() throws GotoException {
	    /**  evento griglia **/
	    if (EVENT_TYPE.num().compareTo(EV_CODE_16392.theValue) == 0) {
		 /**  inizio modifica cella: salvo il valore corrente **/
		if (W_OPEN_IO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
		    /**  griglia non modificabile **/
		    FOUR.moveTo(EVENT_ACTION);
		} else {
		    // GDFIELD.at takes the 1-based grid row. The per-field tables take row minus one, both
		    // through IND_RIGA and directly from EVENT_DATA_2.
		    IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
		    switch (EVENT_DATA_1.toint()) {
		    case 3:
			/**  colonna 3 tipo ascii **/
			W_GDFIELD_MAXTEXT.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).moveTo(W_REC_END);
			// Type -1 rows are read through the national view; every other type is read through
			// the alphanumeric one.
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue) {
			    /**  campo numerico **/
			    ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				    3}))
				    .getProp("CELL-DATA", BACK_GDFIELD_VALUE_N.subN(1,
					    W_REC_END.theValue.intValue())).endInquire();
			} else {
			    ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				    3}))
				    .getProp("CELL-DATA", BACK_GDFIELD_VALUE.sub(1, W_REC_END.theValue
					    .intValue())).endInquire();
			}
			break;
		    case 4:
			/**  colonna 4 tipo hex **/
			W_GDFIELD_SIZE.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).moveTo(W_REC_END);
			ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				4}))
				.getProp("CELL-DATA", BACK_GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue
					.multiply(TWO.theValue).intValue())).endInquire();
			break;
		    }
		}
	    } else if (EVENT_TYPE.num().compareTo(EV_CODE_16393.theValue) == 0) {
		/**  fine modifica cella **/
		FLAG_CHANGED.setZero();
		// End of edit reuses W_REC_END from the begin-edit event for the same cell: the text
		// length for column 3, the byte size for column 4. Without a begin-edit just before it,
		// the compare and the copies use a stale length.
		IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
		switch (EVENT_DATA_1.toint()) {
		case 3:
		    /**  colonna 3 testo **/

		    /**  controllo se ha cambiato il contenuto **/
		    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				3}))
				.getProp("CELL-DATA", GDFIELD_VALUE_N
					.subN(1, W_REC_END.theValue.intValue())).endInquire();
		    } else {
			ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				3}))
				.getProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue
					.intValue())).endInquire();
		    }
		    // The change test compares only the first W_REC_END characters: in the national buffer
		    // for numeric rows and in the alphanumeric buffer otherwise.
		    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue
			    && GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue()).compareTo(BACK_GDFIELD_VALUE_N
				    .subN(1, W_REC_END.theValue.intValue())) != 0
			    || W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() != MINUS_ONE.theValue.lnUnscValue
			    && GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue()).compareTo(BACK_GDFIELD_VALUE
				    .sub(1, W_REC_END.theValue.intValue())) != 0) {
			// Types are -1 numeric, 0 text and above 0 packed. A type below -1 still marks the row
			// as changed but gets no conversion.
			FLAG_CHANGED.set(1L);
			/**  controllo tipo campo **/
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
			    /**  numerico **/
			    try {
				// For numeric rows the byte length passed is twice the character count, and the
				// hex text is twice that. For example, 5 characters give 10 bytes and 20 hex
				// digits.
				RETURN_CODE.set(Factory.call(
					"ascii2hex",
					null,
					new CobolVar[]{GDFIELD_VALUE.sub(1, W_REC_END.theValue.multiply(
						TWO.theValue).intValue()).byRef(),
						GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
							FOUR.theValue).intValue()).byRef()}));
			    } catch (CallOverflowException ____ex) {
				// The method declares only GotoException, so the checked overflow is rethrown
				// wrapped and leaves the event handler.
				throw new WrapperException(____ex);
			    }
			    ScrFactory
				    .getGUIEnviroment()
				    .modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(), 4}))
				    .modifyProp(
					    "CELL-DATA",
					    GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
						    FOUR.theValue).intValue())).endModify();
			} else {
			    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
				/**  testo **/
				try {
				    RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{
					    GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue()).byRef(),
					    GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
						    TWO.theValue).intValue()).byRef()}));
				} catch (CallOverflowException ____ex) {
				    throw new WrapperException(____ex);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
					EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
					.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()))
					.endModify();
			    } else {
				if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
				    /**  packed converto nel valore **/
				    W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong()
					    - ONE.theValue.lnUnscValue, 0, false, false);
				    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
				    W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
				    W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
				    W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
				    Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
					    W_REC_END.theValue.intValue(), false);
				    // CONVERT_NUM runs twice, first with C$RCONVERT and then with C$LCONVERT, so
				    // this order matters. CONVERT_NAME is set before each call, and both names are
				    // exactly the 10 characters copied.
				    Factory.cp(CONVERT_R_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
				    CONVERT_NUM();
				    Factory.cp(CONVERT_L_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
				    CONVERT_NUM();
				    // Column 3 then shows VALUE_NUM_X as left by the second call, not the text
				    // that was typed.
				    Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDFIELD_VALUE, 1,
					    W_REC_END.theValue.intValue(), false);
				    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
					    EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE
					    .sub(1, W_REC_END.theValue.intValue())).endModify();
				    /**  aggiorno valore hex dal buffer record  **/
				    try {
					// Hex is rebuilt from the record bytes at the field offset, read after both
					// CONVERT_NUM calls, so column 4 follows the buffer rather than the typed
					// text. W_REC_BUFFER.sub takes the 1-based offset, while W_CONV_OFFSET holds
					// the same offset minus one.
					RETURN_CODE.set(Factory.call(
						"ascii2hex",
						null,
						new CobolVar[]{
							W_REC_BUFFER.sub(
								W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).num()
									.intValue(),
								W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
									.intValue()).byRef(),
							GDFIELD_VALUEHEX.sub(
								1,
								W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply(
									TWO.theValue).intValue()).byRef()}));
				    } catch (CallOverflowException ____ex) {
					throw new WrapperException(____ex);
				    }
				    ScrFactory
					    .getGUIEnviroment()
					    .modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(), 4}))
					    .modifyProp(
						    "CELL-DATA",
						    GDFIELD_VALUEHEX.sub(
							    1,
							    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
								    .multiply(TWO.theValue).intValue())).endModify();
				}
			    }
			}
		    }
		    break;
		case 4:
		    /**  colonna 4 hex **/
		    ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
			    4}))
			    .getProp("CELL-DATA", GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue
				    .multiply(TWO.theValue).intValue())).endInquire();
		    if (GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue())
			    .compareTo(BACK_GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
				    TWO.theValue).intValue())) != 0) {
			FLAG_CHANGED.set(1L);
			/**  controllo tipo campo **/
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
			    /**  numerico **/
			    try {
				RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{
					GDFIELD_VALUE.sub(1, W_GDFIELD_SIZE.at(
						IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
					GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue)
						.intValue()).byRef()}));
			    } catch (CallOverflowException ____ex) {
				throw new WrapperException(____ex);
			    }
			    // Numeric rows are shown from the national buffer with the row's MAXTEXT length,
			    // not the byte size used for decoding.
			    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
				    EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE_N.subN(1,
				    W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).num().intValue())).endModify();
			} else {
			    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
				/**  testo **/
				try {
				    RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{GDFIELD_VALUE
					    .sub(
						    1,
						    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
							    .intValue()).byRef(),
					    GDFIELD_VALUEHEX.sub(1,
						    W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
				} catch (CallOverflowException ____ex) {
				    throw new WrapperException(____ex);
				}
				ScrFactory
					.getGUIEnviroment()
					.modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(), 3}))
					.modifyProp(
						"CELL-DATA",
						GDFIELD_VALUE.sub(
							1,
							W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
								.intValue())).endModify();
			    } else {
				if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
				    /**  packed converto nel valore **/
				    W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong()
					    - ONE.theValue.lnUnscValue, 0, false, false);
				    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
				    W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
				    W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
				    W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
				    Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
					    W_REC_END.theValue.intValue(), false);
				    // From here W_REC_END holds the column-3 text length, not the byte size. The
				    // copy into VALUE_NUM_X above still used the byte size, and the next
				    // begin-edit event sets W_REC_END again.
				    W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
				    try {
					// The edited hex is decoded straight into the record buffer at the field
					// offset. Only the C$LCONVERT pass follows, with no C$RCONVERT pass.
					RETURN_CODE
						.set(Factory.call(
							"hex2ascii",
							null,
							new CobolVar[]{
								W_REC_BUFFER
									.sub(
										W_GDFIELD_OFFSET.at(
											IND_RIGA.theValue.intValue()).num()
											.intValue(),
										W_GDFIELD_SIZE.at(
											IND_RIGA.theValue.intValue()).num()
											.intValue()).byRef(),
								GDFIELD_VALUEHEX.sub(
										1,
										W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue())
											.num().multiply(TWO.theValue).intValue())
									.byRef()}));
				    } catch (CallOverflowException ____ex) {
					throw new WrapperException(____ex);
				    }
				    Factory.cp(CONVERT_L_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
				    CONVERT_NUM();
				    Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDFIELD_VALUE, 1,
					    W_REC_END.theValue.intValue(), false);
				    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
					    EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE
					    .sub(1, W_REC_END.theValue.intValue())).endModify();
				}
			    }
			}
		    }
		    break;
		}
		/**  riga modificata: la segno e abilito l'aggiornamento **/
		if (FLAG_CHANGED.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
		    // The row is marked once: the first change sets its update flag and colors column 1
		    // with 12, and later changes leave both as they are.
		    if (W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).tolong() == ZERO.theValue.lnUnscValue) {
			W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				1}))
				.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
		    }
		    // The update button is enabled only on the first change after EN_UPDATE was zero.
		    if (EN_UPDATE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			EN_UPDATE.set(1L);
			ABILITATION_BUTTON_UPDATE();
		    }
		}
	    } else if (EVENT_TYPE.num().compareTo(EV_CODE_16439.theValue) == 0) {
		// Row 2 counts as the first data row, so there the event action is set to 1 instead of
		// moving the cursor up.
		if (EVENT_DATA_2.tolong() == TWO.theValue.lnUnscValue) {
		    ONE.moveTo(EVENT_ACTION);
		} else {
		    /**  prev riga **/
		    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
			    .modifyProp(
				    "CURSOR-Y",
				    Factory.getNumLiteral(EVENT_DATA_2.num().subtract(ONE.theValue).intValue(),
					    18, 0, false)).modifyProp("CURSOR-X", FOUR).endModify();
		}
	    } else if (EVENT_TYPE.num().compareTo(EV_CODE_16440.theValue) == 0) {
		/**  controlla se siamo sull'ultima riga della griglia **/
		if (EVENT_DATA_2.tolong() == GDFIELD_NUMROWS.theValue.lnUnscValue) {
		    // On the row equal to GDFIELD_NUMROWS the action is set to 1. Otherwise the cursor
		    // goes to the next row in column 3, while the previous-row move lands in column 4.
		    ONE.moveTo(EVENT_ACTION);
		} else {
		    /**  next riga **/
		    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
			    .modifyProp(
				    "CURSOR-Y",
				    Factory.getNumLiteral(EVENT_DATA_2.num().add(ONE.theValue).intValue(), 18,
					    0, false)).modifyProp("CURSOR-X", THREE).endModify();
		}
	    }
	    return 0;
	}

	static final PicX CONVERT_R_NAME = Factory.getStrLiteral("C$RCONVERT");

	static final NumericVar EV_CODE_16393 = Factory.getNumLiteral(16393L,5,0,false);

	static final NumericVar EV_CODE_16392 = Factory.getNumLiteral(16392L,5,0,false);

	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);

	static final PicX CONVERT_L_NAME = Factory.getStrLiteral("C$LCONVERT");

	static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);

	static final NumericVar EV_CODE_16439 = Factory.getNumLiteral(16439L,5,0,false);

	static final NumericVar EV_CODE_16440 = Factory.getNumLiteral(16440L,5,0,false);

    private PicX GDSTART_VALUEHEX;

    private BaseGUIControl GDSTART;

    private BaseGUIControl LB_A;

    private BaseGUIControl LB_H;

    static final PicX HEX_CHAR_D = Factory.getStrLiteral("D");

    static final PicX CONVERT_NAME_RCONVERT = Factory.getStrLiteral("C$RCONVERT");

    static final PicX HEX_CHAR_E = Factory.getStrLiteral("E");

    static final PicX HEX_CHAR_F = Factory.getStrLiteral("F");

    static final NumericVar EV_ENTRY_END = Factory.getNumLiteral(16393L, 5, 0, false);

    static final NumericVar EV_ENTRY_START = Factory.getNumLiteral(16392L, 5, 0, false);

    static final PicX CHAR_ZERO = Factory.getStrLiteral("0");

    static final PicX CONVERT_NAME_LCONVERT = Factory.getStrLiteral("C$LCONVERT");

    static final PicX CHAR_ONE = Factory.getStrLiteral("1");

    static final PicX CHAR_TWO = Factory.getStrLiteral("2");

    static final NumericVar MENU_ITEM_212 = Factory.getNumLiteral(212L, 3, 0, false);

    static final NumericVar MENU_ITEM_213 = Factory.getNumLiteral(213L, 3, 0, false);

    static final PicX CHAR_THREE = Factory.getStrLiteral("3");

    static final PicX CHAR_FOUR = Factory.getStrLiteral("4");

    static final PicX CHAR_FIVE = Factory.getStrLiteral("5");

    static final PicX CHAR_SIX = Factory.getStrLiteral("6");

    static final PicX CHAR_SEVEN = Factory.getStrLiteral("7");

    static final PicX CHAR_EIGHT = Factory.getStrLiteral("8");

    static final PicX CHAR_NINE = Factory.getStrLiteral("9");

    static final NumericVar EV_CURSOR_PREV = Factory.getNumLiteral(16439L, 5, 0, false);

    static final NumericVar EV_CURSOR_NEXT = Factory.getNumLiteral(16440L, 5, 0, false);

    static final PicX HEX_CHAR_A = Factory.getStrLiteral("A");

    static final PicX HEX_CHAR_B = Factory.getStrLiteral("B");

    static final PicX HEX_CHAR_C = Factory.getStrLiteral("C");


    // Grid events: keeps the value column (3) and the hex column (4) of a row in step,
    // and moves the cursor between rows.
    private final int GDSTART_EVENT()
        throws GotoException {
        
        // IDX_GDSTART is set only here, from column 1 HIDDEN-DATA of the entered row. The
        // entry-end branch indexes the W_GDSTART tables with it, so an entry end is correct only
        // after an entry start on the same row.
        if (EVENT_TYPE.num().compareTo(EV_ENTRY_START.theValue) == 0) {
            ScrFactory
                .getGUIEnviroment()
                .inquireControl(GDSTART.at(new int[] { EVENT_DATA_2.num().intValue(), 1}))
                .getProp("HIDDEN-DATA", IDX_GDSTART)
                .endInquire();
            // W_REC_END carries a length from entry start to entry end. Column 3 uses the display
            // width (MAXTEXT) and column 4 uses the byte size (SIZE). Other columns leave it as it
            // was.
            switch (EVENT_DATA_1.toint()) {
            case 3:
                W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
                break;
            case 4:
                W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
                break;
            default:
                break;
            }
        } else {
            if (EVENT_TYPE.num().compareTo(EV_ENTRY_END.theValue) == 0) {
                switch (EVENT_DATA_1.toint()) {
                case 3:
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue) {
                        ScrFactory
                            .getGUIEnviroment()
                            .inquireControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .getProp("CELL-DATA",
                                GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()))
                            .endInquire();
                    } else {
                        ScrFactory
                            .getGUIEnviroment()
                            .inquireControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .getProp("CELL-DATA",
                                GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
                            .endInquire();
                    }
                    // The type -1 hex is taken from GDSTART_VALUE over twice W_REC_END bytes,
                    // while the read above filled GDSTART_VALUE_N with W_REC_END characters. For
                    // example, 10 characters give 20 bytes and 40 hex digits. The hex length here
                    // must stay at four times W_REC_END.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
                        try {
                            // A call overflow is rethrown wrapped, so it leaves through this
                            // method's throws clause. The same is done at each call site.
                            RETURN_CODE.set(Factory.call("ascii2hex", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(FOUR.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(FOUR.theValue).intValue()))
                            .endModify();
                        // These breaks leave the switch, so a matched type never falls into the
                        // later type tests.
                        break;
                    }
                    // For type 0 each byte gives two hex digits: 5 bytes of text give 10 digits in
                    // column 4.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
                        try {
                            RETURN_CODE.set(Factory.call("ascii2hex", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()))
                            .endModify();
                        break;
                    }
                    // Any positive type is treated as numeric. The conversion parameters are
                    // copied from the table entry selected by IDX_GDSTART.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                        // The table offset counts from 1, and W_CONV_OFFSET is one less. An offset
                        // of 7 gives 6.
                        W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong()
                            - ONE.theValue.lnUnscValue, 0, false, false);
                        W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE);
                        W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE);
                        W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS);
                        W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE);
                        Factory
                            .subMv(GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
                                W_REC_END.theValue.intValue(), false);
                        // Exactly 10 bytes are copied, the length of both routine names.
                        // CONVERT_NAME must hold at least 10 bytes.
                        Factory.cp(
                            CONVERT_NAME_RCONVERT.getMemory(),
                            CONVERT_NAME.getMemory(), 0, 10);
                        // C$RCONVERT runs before C$LCONVERT. The text copied back to column 3 is
                        // whatever VALUE_NUM_X holds after both passes.
                        CONVERT_NUM();
                        Factory.cp(
                            CONVERT_NAME_LCONVERT.getMemory(),
                            CONVERT_NAME.getMemory(), 0, 10);
                        CONVERT_NUM();
                        Factory
                            .subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1,
                                W_REC_END.theValue.intValue(), false);
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
                            .endModify();
                        // Column 4 is built from SIZE bytes of W_REC_BUFFER at the field offset,
                        // read after both passes, not from the typed text. For example, SIZE 4
                        // gives 8 hex digits.
                        try {
                            RETURN_CODE.set(Factory.call("ascii2hex", null,
                                new CobolVar[] {
                                    W_REC_BUFFER
                                        .sub(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).num().intValue(),
                                            W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num()
                                        .multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num()
                                    .multiply(TWO.theValue).intValue()))
                            .endModify();
                    }
                    break;
                case 4:
                    // At this point W_REC_END is the field SIZE from entry start, so twice that
                    // many hex digits are read back.
                    ScrFactory
                        .getGUIEnviroment()
                        .inquireControl(
                            GDSTART.at(
                                new int[] { EVENT_DATA_2.num().intValue(), 4 }))
                        .getProp("CELL-DATA",
                            GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()))
                        .endInquire();
                    // The decoded bytes fill SIZE bytes of GDSTART_VALUE. Column 3 is then shown
                    // from GDSTART_VALUE_N at MAXTEXT characters, not at SIZE.
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
                        try {
                            RETURN_CODE.set(Factory.call("hex2ascii", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUE_N.subN(1, W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).num().intValue()))
                            .endModify();
                        break;
                    }
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
                        try {
                            RETURN_CODE.set(Factory.call("hex2ascii", null,
                                new CobolVar[] {
                                    GDSTART_VALUE.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA",
                                GDSTART_VALUE.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()))
                            .endModify();
                        break;
                    }
                    if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                        W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong()
                            - ONE.theValue.lnUnscValue, 0, false, false);
                        W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE);
                        W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE);
                        W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS);
                        W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE);
                        // This copy uses W_REC_END while it still holds SIZE. The next line
                        // changes it to MAXTEXT, and the copy back and column 3 update below use
                        // that width. Swapping the two lines changes both lengths.
                        Factory
                            .subMv(GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
                                W_REC_END.theValue.intValue(), false);
                        W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
                        try {
                            // Here hex2ascii writes the decoded bytes into W_REC_BUFFER at the
                            // field offset, not into GDSTART_VALUE. Only C$LCONVERT follows.
                            RETURN_CODE.set(Factory.call("hex2ascii", null,
                                new CobolVar[] {
                                    W_REC_BUFFER
                                        .sub(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).num().intValue(), W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue()).byRef(),
                                    GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num()
                                        .multiply(TWO.theValue).intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        Factory.cp(
                            CONVERT_NAME_LCONVERT.getMemory(),
                            CONVERT_NAME.getMemory(), 0, 10);
                        CONVERT_NUM();
                        Factory
                            .subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1,
                                W_REC_END.theValue.intValue(), false);
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(
                                GDSTART.at(
                                    new int[] { EVENT_DATA_2.num().intValue(), 3 }))
                            .modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
                            .endModify();
                    }
                    break;
                default:
                    break;
                }
            } else {
                if (EVENT_TYPE.num().compareTo(EV_CURSOR_PREV.theValue) == 0) {
                    // Row 2 is the lowest row this moves from. Above it the event sets
                    // EVENT_ACTION to 1 instead of moving the cursor.
                    if (EVENT_DATA_2.tolong() == TWO.theValue.lnUnscValue) {
                        ONE.moveTo(EVENT_ACTION);
                    } else {
                        // Going back lands on the hex column (4) of the previous row, so stepping
                        // backwards passes through both columns of each row.
                        ScrFactory
                            .getGUIEnviroment()
                            .modifyControl(GDSTART)
                            .modifyProp(
                                "CURSOR-Y",
                                Factory.getNumLiteral(
                                    EVENT_DATA_2.num().subtract(ONE.theValue).intValue(), 18, 0,
                                    false))
                            .modifyProp("CURSOR-X", FOUR)
                            .endModify();
                    }
                } else {
                    if (EVENT_TYPE.num().compareTo(EV_CURSOR_NEXT.theValue) == 0) {
                        // Segment rows are offset by one from the count, so with 5 segments the
                        // last row is 6. On that row EVENT_ACTION is set to 1 instead of moving.
                        if (EVENT_DATA_2.tolong() == MY_NUM_SEGS.atNC(W_KEY_N_CB.theValue.intValue()).tolong()
                            + ONE.theValue.lnUnscValue) {
                            ONE.moveTo(EVENT_ACTION);
                        } else {
                            // Going forward lands on the value column (3) of the next row.
                            ScrFactory
                                .getGUIEnviroment()
                                .modifyControl(GDSTART)
                                .modifyProp(
                                    "CURSOR-Y",
                                    Factory.getNumLiteral(
                                        EVENT_DATA_2.num().add(ONE.theValue).intValue(), 18, 0,
                                        false))
                                .modifyProp("CURSOR-X", THREE)
                                .endModify();
                        }
                    }
                }
            }
        }
        // Always returns 0; every outcome is passed back through the fields and the grid.
        return 0;
    }

    
    // Sets HEX_VALUE_OK to 1 when CHAR_HEX is 0-9 or A-F, otherwise to zero.
    private final int VERIFY_HEX_VALUE()
        throws GotoException {
        
        // Only the first byte of CHAR_HEX is tested. Only upper case A-F pass, so lower case a-f
        // and a space give zero.
        if (Factory.cmp(
            CHAR_HEX.getMemory(), 0, 1, CHAR_ZERO.getMemory(),
            0, CHAR_ZERO.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_ONE.getMemory(),
                0, CHAR_ONE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_TWO.getMemory(),
                0, CHAR_TWO.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_THREE.getMemory(),
                0, CHAR_THREE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_FOUR.getMemory(),
                0, CHAR_FOUR.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_FIVE.getMemory(),
                0, CHAR_FIVE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_SIX.getMemory(),
                0, CHAR_SIX.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_SEVEN.getMemory(),
                0, CHAR_SEVEN.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_EIGHT.getMemory(),
                0, CHAR_EIGHT.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, CHAR_NINE.getMemory(),
                0, CHAR_NINE.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_A.getMemory(),
                0, HEX_CHAR_A.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_B.getMemory(),
                0, HEX_CHAR_B.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_C.getMemory(),
                0, HEX_CHAR_C.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_D.getMemory(),
                0, HEX_CHAR_D.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_E.getMemory(),
                0, HEX_CHAR_E.length()) != 0
            && Factory.cmp(
                CHAR_HEX.getMemory(), 0, 1, HEX_CHAR_F.getMemory(),
                0, HEX_CHAR_F.length()) != 0) {
            HEX_VALUE_OK.setZero();
        } else {
            HEX_VALUE_OK.set(1L);
        }
        return 0;
    }

    
    /**
     * Shows which grid is current through the radio value, the label colours and the two menu
     * items. It changes them only when TAB_C_PAGE is 1.
     */
    private final int CHANGE_LABEL_COLOR_AND_RADIO()
        throws GotoException {
        
        // These tests compare unscaled values, which is enough for these one-digit integer fields.
        if (TAB_C_PAGE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
            if (CURR_GD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
                VAR_RADIO_VIEW.set(1L);
                // The current grid's label gets colour 3 and the other gets colour 1. The else
                // branch swaps the labels.
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_A)
                    .modifyColor(THREE.theValue.intValue())
                    .endModify();
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_H)
                    .modifyColor(ONE.theValue.intValue())
                    .endModify();
                try {
                    // Items 212 and 213 get opposite codes (6 and 7), and the else branch swaps
                    // them, so the two items never share a setting.
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SIX.byVal(), H_MENU.byRef(),
                            MENU_ITEM_212.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SEVEN.byVal(), H_MENU.byRef(),
                            MENU_ITEM_213.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            } else {
                VAR_RADIO_VIEW.set(2L);
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_H)
                    .modifyColor(THREE.theValue.intValue())
                    .endModify();
                ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(LB_A)
                    .modifyColor(ONE.theValue.intValue())
                    .endModify();
                try {
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SEVEN.byVal(), H_MENU.byRef(),
                            MENU_ITEM_212.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("w$menu", null,
                        new Object[] {
                            SIX.byVal(), H_MENU.byRef(),
                            MENU_ITEM_213.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
        }
        // RBVIEW is redisplayed on every call, even when TAB_C_PAGE is not 1 and VAR_RADIO_VIEW
        // was left unchanged.
        ScrFactory
            .getGUIEnviroment()
            .display(RBVIEW)
            .endDisplay();
        return 0;
    }

	private PicX OPENSAVE_DATA;

	private PicX OPNSAV_FILENAME;

	private NumericVar OPNSAV_FLAGS;

	private PicX OPNSAV_DEFAULT_EXT;

	private PicX OPNSAV_TITLE;

	private PicX OPNSAV_FILTERS;

	private NumericVar OPNSAV_DEFAULT_FILTER;

	private PicX OPNSAV_DEFAULT_DIR;

	private PicX OPNSAV_BASENAME;

	private NumericVar LM_SCALE;

	private File OBJ_FILE;

	private NumericVar WIN_FLOAT;

	private NumericVar EN_CB_CONV;

	private NumericVar OPENSAVE_STATUS;

	private PicNumEdit W_OFFSET_ED;

	private PicX W_OFFSET_HEX;

	private PicX W_FL_TITLE;

	private NumericVar W_FL_SIZE;

	private NumericVar W_FL_LINES;

	private NumericVar BACK_CONTROL_ID;

	private BaseGUIControl S_OPEN;

	private BaseGUIControl CB_FTYPE;

	private BaseGUIControl EF_FPATH;

	private BaseGUIControl EF_XMLPATH;

	private BaseGUIControl CB_OPENM;

	private BaseGUIControl LAB_CONV;

	private BaseGUIControl CB_CONV;

	static final PicX $417$ = Factory.getStrLiteral("-dcn");

	static final PicX $415$ = Factory.getStrLiteral("-dcm");

	static final PicX $577$ = Factory.getStrLiteral("mfc");

	static final PicX $578$ = Factory.getStrLiteral("rmc");

	static final PicX $571$ = Factory.getStrLiteral("edit=previous");

	static final PicX $482$ = Factory.getStrLiteral("key.^tab");

	static final PicX $410$ = Factory.getStrLiteral("-dci");

	static final PicX $249$ = Factory.getStrLiteral ("-dca (default)");

	static final PicX $425$ = Factory.getStrLiteral("Input");

	static final PicX $419$ = Factory.getStrLiteral("-dcv");

	static final PicX $570$ = Factory.getStrLiteral("edit=next");

	static final PicX $574$ = Factory.getStrLiteral("ctreej");

	static final PicX $414$ = Factory.getStrLiteral("-dcii");

	static final PicX $248$ = Factory.getStrLiteral("relative");

	static final PicX $583$ = Factory.getStrLiteral("Encryption Key is empty");

	static final PicX $418$ = Factory.getStrLiteral("-dcr");

	static final PicX $247$ = Factory.getStrLiteral("jisam");

	static final PicX $588$ = Factory.getStrLiteral("velteRa Efd files (*.xml)|*.xml");

	static final PicX $572$ = Factory.getStrLiteral("Open File");

	static final PicX $576$ = Factory.getStrLiteral("fscsc");

	static final PicX $580$ = Factory.getStrLiteral("btrieve");

	static final PicX $581$ = Factory.getStrLiteral("File Type is empty");

	static final PicX $575$ = Factory.getStrLiteral("visionj");

	static final PicX $246$ = Factory.getStrLiteral("GIFE utility");

	static final PicX $416$ = Factory.getStrLiteral("-dcmi");

	static final PicX $424$ = Factory.getStrLiteral("I-O");

	static final PicX $481$ = Factory.getStrLiteral("key.tab");


	/**
	 * Offset is (row - 1) * 20 + (column - 1), so row 3, column 5 gives 2 * 20 + 4 = 44. Rows and
	 * columns are counted from 1.
	 */
	private final int UPDATE_OFFSET_AND_REGION() throws GotoException {
		W_OFFSET_DEC.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue) * $87$.theValue.lnUnscValue + IND_COL.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
		// Move to the matching column in the other half of the grid
		if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
			W_OFFSET_DEC.subFromMe(LAST_COL_GD1.tolong());
			IND_COL.set(IND_COL.theValue.lnUnscValue - LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
		}
		else {
			IND_COL.set(IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
		}
		// SET_REGION_COLOR runs after IND_COL has been moved to the matching column, not the
		// clicked one.
		SET_REGION_COLOR();
		W_OFFSET_DEC.moveTo(W_OFFSET_ED);
		// Offset 44 becomes "2C" after upper-casing, which matches the decimal shown in panel 4.
		Functions.dec2Hex(W_OFFSET_DEC.theValue, false).moveTo(W_OFFSET_HEX);
		Functions.upperCase(W_OFFSET_HEX).moveTo(W_OFFSET_HEX);
		// Panel 4 shows the decimal offset and panel 6 the hex offset.
		ScrFactory.getGUIEnviroment().modifyControl(HST)
			.modifyProp("PANEL-INDEX",$44$)
			.modifyProp("PANEL-TEXT",W_OFFSET_ED)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(HST)
			.modifyProp("PANEL-INDEX",$46$)
			.modifyProp("PANEL-TEXT",W_OFFSET_HEX)
			.endModify();
		return 0;
	}


	private final int CREATE_FLOATING_WINDOW() throws GotoException {
		// The current CONTROL_ID is saved here and restored by DESTROY_FLOATING_WINDOW, so the
		// caller gets its focus back.
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// While the floating window is open, tab moves to the next field and shift-tab to the
		// previous one.
		Factory.setEnv(new String[]{$481$.toString()}, new String[]{$570$.toString()});
		Factory.setEnv(new String[]{$482$.toString()}, new String[]{$571$.toString()});
		// Callers set W_FL_TITLE, W_FL_SIZE and W_FL_LINES first. The minimum size equals the
		// opening size, so the window can grow but never shrink below it.
		ScrFactory.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSizes(W_FL_SIZE)
			.setLines(W_FL_LINES)
			.setTitle(W_FL_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setControlFont(GIFE_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize(W_FL_SIZE)
			.setMinLines(W_FL_LINES)
			.setLayoutManager(LM_SCALE)
			.setHandle(WIN_FLOAT)
			.endDisplay();
		return 0;
	}


	private final int DESTROY_FLOATING_WINDOW() throws GotoException {
		// SET_DEFAULT_TAB runs before the window is destroyed, pairing with the key setup in
		// CREATE_FLOATING_WINDOW.
		SET_DEFAULT_TAB();
		ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT);
		// Zeroing CRT_STATUS keeps the status that ended the floating window's loop, such as 27,
		// from reaching the caller.
		CRT_STATUS.setZero();
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		return 0;
	}


	private final int OPEN_FILE_WINDOW() throws GotoException {
		// W_OPEN_FILE_OK is set to 1 only when IIO_OPEN leaves F nonzero. Every other exit leaves
		// it 0.
		W_OPEN_FILE_OK.setZero();
		// A pending record update is settled before any other file can be chosen.
		VERIFY_EN_UPDATE();
		Factory.cp($572$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
		W_FL_SIZE.set((long)66);
		W_FL_LINES.set((long)14);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(CB_FTYPE)
			.modifyUsing(W_FILE_TYPE,"NO_TABLE")
			.modifyProp("ITEM-TO-ADD",$247$)
			.modifyProp("ITEM-TO-ADD",$574$)
			.modifyProp("ITEM-TO-ADD",$575$)
			.modifyProp("ITEM-TO-ADD",$576$)
			.modifyProp("ITEM-TO-ADD",$577$)
			.modifyProp("ITEM-TO-ADD",$578$)
			.modifyProp("ITEM-TO-ADD",$579$)
			.modifyProp("ITEM-TO-ADD",$580$)
			.modifyProp("ITEM-TO-ADD",$248$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_OPENM)
			.modifyUsing(W_OPEN_M,"NO_TABLE")
			.modifyProp("ITEM-TO-ADD",$425$)
			.modifyProp("ITEM-TO-ADD",$424$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
			.modifyUsing(W_OPEN_CONV,"NO_TABLE")
			.modifyProp("ITEM-TO-ADD",$249$)
			.modifyProp("ITEM-TO-ADD",$411$)
			.modifyProp("ITEM-TO-ADD",$412$)
			.modifyProp("ITEM-TO-ADD",$413$)
			.modifyProp("ITEM-TO-ADD",$410$)
			.modifyProp("ITEM-TO-ADD",$414$)
			.modifyProp("ITEM-TO-ADD",$415$)
			.modifyProp("ITEM-TO-ADD",$416$)
			.modifyProp("ITEM-TO-ADD",$417$)
			.modifyProp("ITEM-TO-ADD",$418$)
			.modifyProp("ITEM-TO-ADD",$419$)
			.endModify();
		// Controls are enabled to match the file type before the first accept.
		ABILITATION_P_BOX();
		CONTROL_ID.set((long)1000);
		boolean loopCond = null != null;
		while(!loopCond) {
			ACCEPT_CONTROL.set((long)4);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The runtime can return several events per accept. The loop repeats until it
					// reports the accept finished, and events with action 2 get no response.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_OPEN,true,null,accept,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!= 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
// 301 browses for the data file, 302 for the EFD xml, 13 validates and opens, 303 toggles
// encryption. 27, or 96 with event type 1, leaves without opening.
switch(CRT_STATUS.toint()) {
	case 301:
		// Every OPNSAV field is reset so values from an earlier dialog do not carry over.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// The path is trimmed because the field is padded with spaces.
		OBJ_FILE = new File(W_FILE_PATH.toString().trim());
		// An existing directory is used as the starting folder; otherwise its parent is used. If
		// setting the parent fails, the folder is left blank rather than ending the dialog.
		if (OBJ_FILE.isDirectory()) {
			OPNSAV_DEFAULT_DIR.set(OBJ_FILE.toString());
		} else {
			try {
				OPNSAV_DEFAULT_DIR.set(OBJ_FILE.getParent());
			} catch (Exception e) {
				EXCEPTION_OBJECT = e;
				OPNSAV_DEFAULT_DIR.defaultInitialize();
			}
		}
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{$42$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a positive status means a file was picked. Otherwise the typed path stays
		// unchanged.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			// The chosen name fills the first 256 bytes and the remaining 3840 of the 4096 are
			// space-filled.
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_FILE_PATH.getMemory(),0,256);
			Factory.spl(W_FILE_PATH.getMemory(),256,3840);
			ScrFactory.getGUIEnviroment().modifyControl(EF_FPATH)
				.modifyUsing(W_FILE_PATH,"NO_TABLE")
				.endModify();
			// AFT_FPATH is run as if the user had edited the path field.
			AFT_FPATH();
		}
		break;
	case 302:
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		Factory.cp($588$.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		// A blank xml path is seeded from W_XML_DIR, or from the data file path when that is blank
		// too.
		if (Factory.cmp(W_XML_FILE_PATH.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) == 0) {
			if (Factory.cmp(W_XML_DIR.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) != 0) {
				System.arraycopy(W_XML_DIR.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,4096);
			}
			else {
				System.arraycopy(W_FILE_PATH.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,4096);
			}
		}
		OBJ_FILE = new File(W_XML_FILE_PATH.toString().trim());
		if (OBJ_FILE.isDirectory()) {
			OPNSAV_DEFAULT_DIR.set(OBJ_FILE.toString());
		} else {
			try {
				OPNSAV_DEFAULT_DIR.set(OBJ_FILE.getParent());
			} catch (Exception e) {
				EXCEPTION_OBJECT = e;
				OPNSAV_DEFAULT_DIR.defaultInitialize();
			}
		}
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{$42$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,256);
			Factory.spl(W_XML_FILE_PATH.getMemory(),256,3840);
			ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH)
				.modifyUsing(W_XML_FILE_PATH,"NO_TABLE")
				.endModify();
			// The conversion combo and its label are enabled only once an xml file has been
			// picked.
			EN_CB_CONV.set((long)1);
			ScrFactory.getGUIEnviroment().modifyControl(CB_CONV).modifyEnabled(EN_CB_CONV).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LAB_CONV).modifyEnabled(EN_CB_CONV).endModify();
		}
		break;
	case 13:
		// The checks run in order: type, path, then the key when encryption is on. Each failure
		// shows a message and keeps the dialog open.
		if (Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$394$.getMemory(),0,$394$.length()) == 0) {
			ScrFactory.getGUIMessageBox()
				.setText("" + $581$)
				.setTitle($246$)
				.setIcon($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		if (Factory.cmp(W_FILE_PATH.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) == 0) {
			ScrFactory.getGUIMessageBox()
				.setText("" + $582$)
				.setTitle($246$)
				.setIcon($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		// Only the first 16 bytes of the key are checked for blanks.
		if ((W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) && (Factory.cmp(W_ENCRYPTION_KEY.getMemory(),0,16,$394$.getMemory(),0,$394$.length()) == 0)) {
			ScrFactory.getGUIMessageBox()
				.setText("" + $583$)
				.setTitle($246$)
				.setIcon($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		IIO_OPEN();
		if (F.tolong() != $6$.theValue.lnUnscValue) {
			W_OPEN_FILE_OK.set((long)1);
			loopCond = true;
		}
		break;
	case 303:
		if (W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			EN_EF_ENCRYPT.set((long)1);
			// When encryption is turned on, CONTROL_ID 1100 is set for the next accept.
			CONTROL_ID.set((long)1100);
		}
		else {
			EN_EF_ENCRYPT.setZero();
		}
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		break;
	case 96:
		if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
			loopCond = true;
		}
		break;
	case 27:
		loopCond = true;
		break;
	default:
		break;
}
		}
		// Every exit from the loop destroys the window, whether or not a file was opened.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}


	private final int CLEAN_GIFE_WINDOW() throws GotoException {
		// The main window's visibility flags are cleared before redisplay, so S_MAIN is shown with
		// them all at zero.
		ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN).modifyTitle($245$).endModify();
		VIS_S_MAIN.setZero();
		VIS_PAGE_1.setZero();
		VIS_PAGE_2.setZero();
		ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		return 0;
	}


	private final int EV_CBFTYPE() throws GotoException {
		// Controls are recalculated only for events of type $135$.
		if (EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			ABILITATION_P_BOX();
		}
		return 0;
	}


	/**
	 * The combo's current value is read first, so the rules below act on what is shown on screen.
	 */
	private final int ABILITATION_P_BOX() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_FTYPE)
			.getUsing(W_FILE_TYPE,"NO_TABLE")
			.endInquire();
		// The relative record size is enabled only for "relative". The encryption checkbox is
		// enabled only for "jisam", and the key field only when encryption is also on.
		if (Functions.lowerCase(W_FILE_TYPE).compareTo($248$) == 0) {
			EN_EF_RELRECSIZE.set((long)1);
		}
		else {
			EN_EF_RELRECSIZE.setZero();
		}
		if (Functions.lowerCase(W_FILE_TYPE).compareTo($247$) == 0) {
			EN_CH_ENCRYPT.set((long)1);
			if (W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				EN_EF_ENCRYPT.set((long)1);
			}
			else {
				EN_EF_ENCRYPT.setZero();
			}
		}
		else {
			EN_CH_ENCRYPT.setZero();
			EN_EF_ENCRYPT.setZero();
		}
		// The first open-save button needs FILLER$973 to differ from $10$ and the type to be none
		// of $589$, $590$ or $591$. The second button depends only on FILLER$973.
		if ((FILLER$973.compareTo($10$) != 0) && ((Functions.lowerCase(W_FILE_TYPE).compareTo($589$) != 0) && (Functions.lowerCase(W_FILE_TYPE).compareTo($590$) != 0) && (Functions.lowerCase(W_FILE_TYPE).compareTo($591$) != 0))) {
			EN_OPEN_SAVE_BOX.set((long)1);
		}
		else {
			EN_OPEN_SAVE_BOX.setZero();
		}
		if (FILLER$973.compareTo($10$) == 0) {
			EN_OPEN_SAVE_BOX2.setZero();
		}
		else {
			EN_OPEN_SAVE_BOX2.set((long)1);
		}
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		return 0;
	}


	private final int VERIFY_EN_UPDATE() throws GotoException {
		// A pending update asks whether to save first. W_VERIFY_EN_UPDATE stays 1 only while the
		// question is open.
		if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			W_VERIFY_EN_UPDATE.set((long)1);
			// While the message box is up, the cell on control $286$ is highlighted and then
			// cleared.
			if (CONTROL_ID.tolong() == $286$.theValue.lnUnscValue) {
				GD_SET_CELL_COLOR();
			}
			ScrFactory.getGUIMessageBox()
				.setText("" + $592$)
				.setTitle($246$)
				.setType($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(MB_GIVING);
			if (CONTROL_ID.tolong() == $286$.theValue.lnUnscValue) {
				GD_UNSET_CELL_COLOR();
				W_NO_CURS.setZero();
			}
			// Answer 1 saves the record. Any other answer discards it by reloading the grid and
			// clearing EN_UPDATE.
			if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				UPDATE_REC();
			}
			else {
				RESET_AND_LOAD_GRID();
				EN_UPDATE.setZero();
				if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					EN_NOT_READ_ONLY.set((long)1);
					ABILITATION_BUTTON();
				}
				else {
					ABILITATION_BUTTON_UPDATE();
				}
			}
			W_VERIFY_EN_UPDATE.setZero();
		}
		return 0;
	}


	private PicX W_COND_NUM_STR;


	private NumericVar W_IND_COND_SLCT;


	private PicX W_FL_CW_TITLE;


	private NumericVar COND_WIN_MODE, W_COND_COLS_PROTECT;


	private PicX XML_GUI_CALLED;


	private NumericVar XML_RETCODE;


	private PicX XML_RETMESSAGE;


	private NumericVar XML_MAXRECLEN, XML_MINRECLEN, XML_ITEM_IDX, XML_ITEM_COUNT, XML_IN_KEY, XML_LEVEL, XML_OCCURS_LEVEL, XML_OCCURS_NUMBER_1, XML_OCCURS_NUMBER_2, XML_OCCURS_NUMBER_3, XML_OCCURS_NUMBER_4, XML_OCCURS_NUMBER_5, XML_OCCURS_NUMBER_6, XML_WITH_REDEFINES;


	private PicX XML_ITEM;


	private NumericVar XML_KEY_COUNT, XML_SEGMENT_T_COUNT, XML_KEY_IDX;


	private PicX XML_KEY_G_DUPLICATE;


	private NumericVar XML_KEY_G_SEGMENTS;


	private PicX XML_KEY_NAME, XML_KEY_DUPLICATE;


	private NumericVar XML_SEGMENT_COUNT, XML_SEGMENT_IDX, XML_SEGMENT_OFFSET, XML_SEGMENT_SIZE;


	private PicX XML_SEGMENT_NAME;


	private NumericVar XML_KEY_PART_COUNT;


	private PicX XML_KEY_PART_NAME;


	private NumericVar XML_ARRAY_CLASS_COUNT, XML_ARRAY_CLASS_IDX;


	private PicX XML_ARRAY_CLASS_CBLNAME, XML_ARRAY_CLASS;


	private NumericVar XML_REC_DEF_LAST_OCCURS, XML_REC_DEF_IDX, XML_REC_DEF_COUNT;


	private PicX XML_REC_DEF;


	private NumericVar XML_ITEM_OCC_IDX;


	private PicX XML_ITEM_OCC_EXPANDED;


	private NumericVar XML_TABLE_COUNT;


	private PicX XML_RECS;


	/**
	 * Closes the current file and returns the grids, the tree, the status bar and all description
	 * and condition data to their empty state. VERIFY_EN_UPDATE is performed before IIO_CLOSE,
	 * while the file is still open.
	 */
	private final int CLOSE_FILE()
	throws GotoException
	{
// perform VERIFY-EN-UPDATE
		VERIFY_EN_UPDATE();
// perform IIO-CLOSE
		IIO_CLOSE();
		// These flags are zeroed before ABILITATION_BUTTON runs, so any of them it reads already
		// show the closed state.
		EN_FILE_OPENED.setZero();
		EN_FILEINFO.setZero();
		EN_LOCK.setZero();
		EN_NOT_READ_ONLY.setZero();
		EN_UPDATE.setZero();
		W_OPEN_IO.setZero();
		W_IS_RELATIVE.setZero();
// perform ABILITATION-BUTTON
		ABILITATION_BUTTON();
		ScrFactory.getGUIEnviroment().modifyControl(GD1)
			.modifyProp("RESET-GRID",
					$41$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
			.modifyProp("RESET-GRID",
					$41$)
			.endModify();
// clear the status bar panels 2, 4, 6, 8, 10 and 12
		ScrFactory.getGUIEnviroment().modifyControl(HST)
			.modifyProp("PANEL-INDEX",
					$42$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$44$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$46$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$48$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$50$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$52$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
			.modifyProp("RESET-LIST",
					$41$)
			.endModify();
// initialize the XML description data
		XML_GUI_CALLED.defaultInitialize();
		XML_RETCODE.defaultInitialize();
		XML_RETMESSAGE.defaultInitialize();
		XML_MAXRECLEN.defaultInitialize();
		XML_MINRECLEN.defaultInitialize();
		XML_ITEM_IDX.defaultInitialize();
		XML_ITEM_COUNT.defaultInitialize();
		XML_IN_KEY.defaultInitialize();
		XML_LEVEL.defaultInitialize();
		XML_OCCURS_LEVEL.defaultInitialize();
		XML_OCCURS_NUMBER_1.defaultInitialize();
		XML_OCCURS_NUMBER_2.defaultInitialize();
		XML_OCCURS_NUMBER_3.defaultInitialize();
		XML_OCCURS_NUMBER_4.defaultInitialize();
		XML_OCCURS_NUMBER_5.defaultInitialize();
		XML_OCCURS_NUMBER_6.defaultInitialize();
		XML_WITH_REDEFINES.defaultInitialize();
		XML_ITEM.dynInitialize(null);
		XML_KEY_COUNT.defaultInitialize();
		XML_SEGMENT_T_COUNT.defaultInitialize();
		XML_KEY_IDX.defaultInitialize();
		XML_KEY_G_DUPLICATE.defaultInitialize();
		XML_KEY_G_SEGMENTS.defaultInitialize();
		// The fixed limits of 64 keys by 16 segments clear every slot, whatever XML_KEY_COUNT
		// held. No key or segment entry from the previous file is left behind.
		for(int keyIdx = 1; keyIdx <= 64; keyIdx++)
		{
			XML_KEY_NAME.atDefaultInitialize(keyIdx);
			XML_KEY_DUPLICATE.atDefaultInitialize(keyIdx);
			XML_SEGMENT_COUNT.atDefaultInitialize(keyIdx);
			XML_SEGMENT_IDX.atDefaultInitialize(keyIdx);
			for(int segIdx = 1; segIdx <= 16; segIdx++)
			{
				XML_SEGMENT_OFFSET.atDefaultInitialize(new int[]{keyIdx, segIdx});
				XML_SEGMENT_SIZE.atDefaultInitialize(new int[]{keyIdx, segIdx});
				XML_SEGMENT_NAME.atDefaultInitialize(new int[]{keyIdx, segIdx});
			}
			XML_KEY_PART_COUNT.atDefaultInitialize(keyIdx);
			for(int segIdx = 1; segIdx <= 16; segIdx++)
			{
				XML_KEY_PART_NAME.atDefaultInitialize(new int[]{keyIdx, segIdx});
			}
		}
		XML_ARRAY_CLASS_COUNT.defaultInitialize();
		XML_ARRAY_CLASS_IDX.defaultInitialize();
		// All 64 class slots are cleared regardless of XML_ARRAY_CLASS_COUNT.
		for(int classIdx = 1; classIdx <= 64; classIdx++)
		{
			XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(classIdx);
		}
		for(int classIdx = 1; classIdx <= 64; classIdx++)
		{
			XML_ARRAY_CLASS.atDefaultInitialize(classIdx);
		}
		XML_REC_DEF_LAST_OCCURS.defaultInitialize();
		XML_REC_DEF_IDX.defaultInitialize();
		XML_REC_DEF_COUNT.defaultInitialize();
		XML_REC_DEF.dynInitialize(null);
		XML_ITEM_OCC_IDX.defaultInitialize();
		XML_ITEM_OCC_EXPANDED.dynInitialize(null);
		XML_RECS_IDX.defaultInitialize();
		XML_TABLE_COUNT.defaultInitialize();
		XML_RECS.dynInitialize(null);
// initialize the condition work data
		W_COND_AR_RES.defaultInitialize();
		W_COND_SEARCH_AR.defaultInitialize();
		W_COND_STRING_AR.defaultInitialize();
		W_COND_RESULT.defaultInitialize();
		W_PART_NUM_ED.defaultInitialize();
		W_COND_NUM_STR.defaultInitialize();
		W_INIT_W_IND.defaultInitialize();
		W_INIT_W_IND_PREV.defaultInitialize();
		W_IND_COND_SLCT.defaultInitialize();
		W_IND_COND.defaultInitialize();
		W_IND_COND_PART.defaultInitialize();
		W_COND_FIELD_IND.defaultInitialize();
		W_COND_FIELD_OFFSET.defaultInitialize();
		W_COND_FIELD_SIZE.defaultInitialize();
		W_COND_FIELD_VALUE.defaultInitialize();
		W_COND_COND_VALUE.defaultInitialize();
		W_COND_OP.defaultInitialize();
		W_FL_CW_TITLE.defaultInitialize();
		COND_WIN_MODE.defaultInitialize();
		W_FIELD_COND_TRUE.defaultInitialize();
		W_ENABLE_SELECT.defaultInitialize();
		W_COND_COLS_PROTECT.defaultInitialize();
		return 0;
	}


	/**
	 * Shows a floating window with a file-information grid and a key grid, then accepts it until
	 * the user leaves.
	 */
	private final int INFO_WINDOW()
	throws GotoException
	{
// move the window title to W-Fl-Title

		Factory.cp($593$.getMemory(),W_FL_TITLE.getMemory(),0,18);
// move 108 to W-FL-Size

		W_FL_SIZE.set(108L);
// move 30 to W-FL-Lines

		W_FL_LINES.set(30L);
		// The title (18 bytes), size 108 and 30 lines are all set before CREATE_FLOATING_WINDOW is
		// performed.
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_FILEINFO)
			.endDisplay();
		// DATA-COLUMNS pairs the displayed columns with GDFile-Info and GDFile-Value by record
		// position, so both lists must stay in the same order.
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO)
			.modifyProp("DISPLAY-COLUMNS",
					$41$)
			.modifyProp("DISPLAY-COLUMNS",
					$594$)
			.modifyProp("DATA-COLUMNS",
					GDFILE_INFO.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDFILE_VALUE.getRecordPosition())
			.modifyProp("VIRTUAL-WIDTH",
					$235$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_FILEINFO.at(new int[]{1,
							1}))
			.modifyProp("CELL-DATA",
					$372$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_FILEINFO.at(new int[]{1,
							2}))
			.modifyProp("CELL-DATA",
					$595$)
			.endModify();
// move 1 to IDX-GD
		IDX_GD.set(1L);
// perform GET-NUMBER-OF-RECORDS
		GET_NUMBER_OF_RECORDS();
// perform GET-COLLATINGSEQUENCE
		GET_COLLATINGSEQUENCE();

		// GET_NUMBER_OF_RECORDS and GET_COLLATINGSEQUENCE are performed before the first row is
		// added. Each label is copied as exactly 50 bytes into GDFile-Info.
		Factory.cp($596$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Number-Of-Records to GDFile-Value

		NUMBER_OF_RECORDS.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();

		Factory.cp($597$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move zero to GDFile-Value
		GDFILE_VALUE.setZero();
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();
// if Min-Rec-Size = Max-Rec-Size then
		if(MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong())
		{ 
			// Column 2 of row IDX_GD gets text instead of the zero just added. This method sets
			// IDX_GD only to 1, so which row is changed depends on ADD_REC_GD_FILEINFO.
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$598$)
				.endModify();

			// Equal minimum and maximum sizes give a single size row. Otherwise two rows are
			// added, minimum first.
			Factory.cp($599$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Max-Rec-Size to GDFile-Value
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
			ADD_REC_GD_FILEINFO();
		} else
		{
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$600$)
				.endModify();

			Factory.cp($601$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Min-Rec-Size to GDFile-Value

			MIN_REC_SIZE.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
			ADD_REC_GD_FILEINFO();

			Factory.cp($602$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Max-Rec-Size to GDFile-Value
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
			ADD_REC_GD_FILEINFO();
		} 
// End of IF

		Factory.cp($603$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Num-Keys to GDFile-Value

		NUM_KEYS.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();

		Factory.cp($604$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move zero to GDFile-Value
		GDFILE_VALUE.setZero();
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();
// if F-Alt-Coll = 1 then
		if(F_ALT_COLL.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{ 
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$605$)
				.endModify();
		} else
		{
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$606$)
				.endModify();
		} 
// End of IF
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY)
			.modifyProp("DISPLAY-COLUMNS",
					$41$)
			.modifyProp("DISPLAY-COLUMNS",
					$55$)
			.modifyProp("DISPLAY-COLUMNS",
					$99$)
			.modifyProp("DISPLAY-COLUMNS",
					$607$)
			.modifyProp("DISPLAY-COLUMNS",
					$608$)
			.modifyProp("DISPLAY-COLUMNS",
					$609$)
			.modifyProp("DATA-COLUMNS",
					GDKEY_NUM.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_DUPS.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_SEGS.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_NSEG.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_SEG_OFFSET.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_SEG_SIZE.getRecordPosition())
			.modifyProp("VIRTUAL-WIDTH",
					$235$)
			.endModify();
// column headings of the key grid
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							1}))
			.modifyProp("CELL-DATA",
					$610$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							2}))
			.modifyProp("CELL-DATA",
					$611$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							3}))
			.modifyProp("CELL-DATA",
					$612$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							4}))
			.modifyProp("CELL-DATA",
					$613$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							5}))
			.modifyProp("CELL-DATA",
					$324$)
			.endModify();
		// Column 6 is the last one. The heading cells, DISPLAY-COLUMNS and DATA-COLUMNS each have
		// six entries and must change together.
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							6}))
			.modifyProp("CELL-DATA",
					$614$)
			.endModify();
// move 1 to W-Ind1
		$41$.moveTo(W_IND1);
// perform varying W-Ind1 from 1 by 1 until W-Ind1 > W-Num-Keys
		while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue)
		{ 
// initialize GDKey-Rec

			GDKEY_NUM.defaultInitialize();
			GDKEY_DUPS.defaultInitialize();
			GDKEY_SEGS.defaultInitialize();
			GDKEY_NSEG.defaultInitialize();
			GDKEY_SEG_OFFSET.defaultInitialize();
			GDKEY_SEG_SIZE.defaultInitialize();

// move W-Ind1 to VAR-Z29

			W_IND1.moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-NUM

			VAR_Z29.moveTo(GDKEY_NUM);
// if My-Dups-Allowed(W-Ind1) = 6 then
			if(MY_DUPS_ALLOWED.atNC(W_IND1.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue)
			{ 

				// The same two literals used for the collating-sequence row fill the duplicates
				// column here. A value of 6 selects $606$ and anything else selects $605$.
				Factory.cp($606$.getMemory()
				,GDKEY_DUPS.getMemory()
				,3,3);
			} else
			{

				Factory.cp($605$.getMemory()
				,GDKEY_DUPS.getMemory()
				,3,3);
			} 
// End of IF
// move My-Num-Segs(W-Ind1) to VAR-Z29
			MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-SEGS

			VAR_Z29.moveTo(GDKEY_SEGS);
			// Each key first gets a header row holding its number, duplicates flag and segment
			// count. Each of its segments then gets a row holding only segment number, offset and
			// size. For 2 keys with 1 and 3 segments, the grid gets 2 + 1 + 3 = 6 rows under the
			// headings. With W-Num-Keys zero, only the headings remain.
			ScrFactory.getGUIEnviroment()
				.modifyControl(G_KEY)
				.modifyProp("RECORD-TO-ADD",
						GDKEY_REC).endModify();
// move 1 to W-Ind2
			$41$.moveTo(W_IND2);
// perform varying W-Ind2 from 1 by 1 until W-Ind2 > My-Num-Segs(W-Ind1)
			while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong())
			{ 
// initialize GDKey-Rec

				GDKEY_NUM.defaultInitialize();
				// The whole record is cleared before each segment row, so the key-level fields of
				// the header row are not repeated on segment rows.
				GDKEY_DUPS.defaultInitialize();
				GDKEY_SEGS.defaultInitialize();
				GDKEY_NSEG.defaultInitialize();
				GDKEY_SEG_OFFSET.defaultInitialize();
				GDKEY_SEG_SIZE.defaultInitialize();

// move W-Ind2 to VAR-Z29
				W_IND2.moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-NSEG
				VAR_Z29.moveTo(GDKEY_NSEG);
// move My-Key-Offset(W-Ind1,W-Ind2) to VAR-Z99

				MY_KEY_OFFSET.atNC(new int[]{W_IND1.theValue.intValue(),
					W_IND2.theValue.intValue()}).moveTo(VAR_Z99);
// move VAR-Z99 to GDKEY-SEG-OFFSET

				VAR_Z99.moveTo(GDKEY_SEG_OFFSET);
// move My-Key-Size(W-Ind1,W-Ind2) to VAR-Z29

				MY_KEY_SIZE.atNC(new int[]{W_IND1.theValue.intValue(),
					W_IND2.theValue.intValue()}).moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-SEG-SIZE
				VAR_Z29.moveTo(GDKEY_SEG_SIZE);
				ScrFactory.getGUIEnviroment()
					.modifyControl(G_KEY)
					.modifyProp("RECORD-TO-ADD",
							GDKEY_REC).endModify();
				// My-Num-Segs(W-Ind1) is read again on every test, and W-Ind2 restarts at 1 for
				// every key.
				W_IND2.addToMe(1L);
			}

// add 1 to W-Ind1

			W_IND1.addToMe(1L);
		}
// accept the window until escape or close
		SERVER_LOOP:
		while(true){
// move 4 to Accept-Control
			ACCEPT_CONTROL.set(4L);
		
			// An AcceptException ends the accept and is only stored in EXCEPTION_OBJECT. The
			// CRT-STATUS tests below still run with whatever status is set at that point.
			try{
			{CobolRecordAccept accept=null;
			// The accept timeout is set to null before every pass of the accept loop.
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do{

				accept=ScrFactory.getGUIEnviroment()
				.accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_FILEINFO,true,null,accept, false);
				accept=
				CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),accept,true,false);
				
				// When the event action is 2, continue jumps straight to the loop test.
				// responseAccept and manageAcceptException are skipped for that event, but
				// isAcceptTerminated still decides whether to accept again.
				if(ScrFactory.getGUIEnviroment()
				.getEventActionOfEventStatus(EVENT_STATUS,accept)==
							2)continue;
					
				ScrFactory.getGUIEnviroment()
				.responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
				ScrFactory.getGUIEnviroment()
				.manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
			}while(!ScrFactory.getGUIEnviroment()
				.isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));}
			}catch(AcceptException e){EXCEPTION_OBJECT = e;};
// if CRT-STATUS = "991" then
			if(CRT_STATUS.toint() == 991)
			{ 
// move 1 to COND-WIN-MODE

				COND_WIN_MODE.set(1L);
// perform CONDITIONS-WINDOW
				CONDITIONS_WINDOW();
			} else
			{
// if CRT-STATUS = "27"
				if(CRT_STATUS.toint() == 27)break SERVER_LOOP;
			} 
// End of IF
// if CRT-STATUS = "96" and Event-Type = 1
			if(CRT_STATUS.toint() == 96)
			{ 
				// Only status 27, or status 96 with Event-Type 1, leaves the loop. Status 991
				// opens the conditions window and then accepts again. Both exits reach
				// DESTROY_FLOATING_WINDOW.
				if(EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue)break SERVER_LOOP;
			} 

		}

// perform DESTROY-FLOATING-WINDOW
		DESTROY_FLOATING_WINDOW();

return 0;
}

private NumericVar WIN_FLOAT_CW;

private PicX GDFILEINFO_REC;

private PicX GDCOND_REC;

/**
 * Receives the loop index W-IND1, so the first grid column maps each row back to its XML record.
 */
private PicNumEdit GDCOND_NUM;

private PicX GDCOND_FIELD;

private PicX GDCOND_TABLENAME;

private PicX GDCOND_EXPRESSION;

/**
 * Advanced by one each time a record is added to G-FILEINFO.
 */
private NumericVar IDX_GD;

	/** Entry flag of the conditions window in select mode (must be 1 to open it). */
private NumericVar FILLER$977;

	/** Set to 1 once a condition has been selected. */
private NumericVar FILLER$981;

private PicX W_REASON;

private PicX XML_REC_NAME;

private PicX XML_TABLENAME;

private PicX XML_REC_COND_STRING;

/**
 * Shown in the expression cell of row 2 when an XML path is given but no records were loaded.
 */
static final PicX $621$ = Factory.getStrLiteral("<No conditions defined>");

/**
 * Single byte 13 (X"0D"), compared with the first byte of W-REASON.
 */
static final PicX $214$ = Factory.getStrLiteral(new byte[] {13});

/**
 * Shown in the expression cell of row 2 when W-XML-FILE-PATH is SPACES.
 */
static final PicX $620$ = Factory.getStrLiteral("<EFD file not provided>");

/**
 * Virtual width of G-COND, wider than the 108-column window, so the grid can scroll horizontally.
 */
static final NumericVar $235$ = Factory.getNumLiteral(101L, 3, 0, false);

static final PicX $619$ = Factory.getStrLiteral("Condition expression");

/**
 * Third display column start; the columns start at 1, 6, 26 and 50.
 */
static final NumericVar $93$ = Factory.getNumLiteral(26L, 2, 0, false);

static final PicX $622$ = Factory.getStrLiteral("No condition to select");

static final PicX $623$ = Factory.getStrLiteral("Select a condition with a defined table");

static final PicX $617$ = Factory.getStrLiteral("Field");

static final PicX $341$ = Factory.getStrLiteral("...");

static final PicX $618$ = Factory.getStrLiteral("Table");

/**
 * Single byte 0 (X"00"), the other entry reason that triggers a selection.
 */
static final PicX $215$ = Factory.getStrLiteral(new byte[] {0});

static final PicX $616$ = Factory.getStrLiteral("Conditions");

static final PicX $615$ = Factory.getStrLiteral("Conditions - Select one");

	
	/**
	 * @veltera PRIVATE
	 * CONDITIONS-WINDOW.
	 */
private final int CONDITIONS_WINDOW() throws GotoException {
		// if (COND-WIN-MODE = 2 and entry flag not = 1)
		if (COND_WIN_MODE.compareTo($42$) == 0 && FILLER$977.compareTo($41$) != 0) {
			// In select mode the window opens only when the entry flag is 1; otherwise nothing is
			// displayed and CONTROL-ID is left untouched.
			return 0;
		}
		// move CONTROL-ID to BACK-CONTROL-ID
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// if (COND-WIN-MODE = 2)
		if (COND_WIN_MODE.compareTo($42$) == 0) {
			// move "Conditions - Select one" to W-FL-CW-TITLE
			Factory.cp($615$.getMemory(), W_FL_CW_TITLE.getMemory(), 158, 80);
			// move 1 to W-IND-COND-SLCT
			W_IND_COND_SLCT.set(1L);
			// move 1 to W-ENABLE-SELECT
			W_ENABLE_SELECT.set(1L);
		} else {
			// move "Conditions" to W-FL-CW-TITLE
			Factory.cp($616$.getMemory(), W_FL_CW_TITLE.getMemory(), 158, 80);
			// move zero to W-ENABLE-SELECT
			W_ENABLE_SELECT.setZero();
		}
		// move 108 to W-FL-SIZE
		W_FL_SIZE.set(108L);
		// move 30 to W-FL-LINES
		W_FL_LINES.set(30L);
		// display FLOATING WINDOW   SIZE W-FL-SIZE
		//                LINES W-FL-LINES AT 0505
		//                TITLE W-FL-CW-TITLE
		//                TITLE-POSITION 2 
		//                BACK-LOW 
		//                FONT GIFE-FONT WITH SYSTEM MENU
		//                RESIZABLE MIN-SIZE W-FL-SIZE MIN-LINES W-FL-LINES
		//                LAYOUT-MANAGER LM-SCALE
		//                HANDLE WIN-FLOAT-CW
		// end-display
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSizes(W_FL_SIZE)
		.setLines(W_FL_LINES).setAtColumn($45$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
		.setTitle(W_FL_CW_TITLE).setTitlePosition(2).setBackLow(true).setControlFont(GIFE_FONT)
		.setWithSystemMenu(true).setResizable(true).setMinSize(W_FL_SIZE).setMinLines(W_FL_LINES)
		.setLayoutManager(LM_SCALE).setHandle(WIN_FLOAT_CW)
		.endDisplay();
		// display S-CONDITIONS
		// end-display
		ScrFactory.getGUIEnviroment()
		.display(S_CONDITIONS)
		.endDisplay();
		// modify G-COND,
		//        display-columns = 1,
		//        display-columns = 6,
		//        display-columns = 26,
		//        display-columns = 50,
		//        data-columns = GDCOND-NUM position,
		//        data-columns = GDCOND-FIELD position,
		//        data-columns = GDCOND-TABLENAME position,
		//        data-columns = GDCOND-EXPRESSION position,
		//        virtual-width = 101
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND)
		.modifyProp("DISPLAY-COLUMNS",$41$)
		.modifyProp("DISPLAY-COLUMNS",$46$)
		.modifyProp("DISPLAY-COLUMNS",$93$)
		.modifyProp("DISPLAY-COLUMNS",$281$)
		.modifyProp("DATA-COLUMNS",GDCOND_NUM.getRecordPosition())
		.modifyProp("DATA-COLUMNS",GDCOND_FIELD.getRecordPosition())
		.modifyProp("DATA-COLUMNS",GDCOND_TABLENAME.getRecordPosition())
		.modifyProp("DATA-COLUMNS",GDCOND_EXPRESSION.getRecordPosition())
		.modifyProp("VIRTUAL-WIDTH",$235$)
		.endModify();
		// modify G-COND (1 1), cell-data = "#"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,1}))
		.modifyProp("CELL-DATA",$557$)
		.endModify();
		// modify G-COND (1 2), cell-data = "Field"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,2}))
		.modifyProp("CELL-DATA",$617$)
		.endModify();
		// modify G-COND (1 3), cell-data = "Table"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,3}))
		.modifyProp("CELL-DATA",$618$)
		.endModify();
		// modify G-COND (1 4), cell-data = "Condition expression"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,4}))
		.modifyProp("CELL-DATA",$619$)
		.endModify();
		// if (W-XML-FILE-PATH not = SPACES)
		if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096,
				$394$.getMemory(), 0, $394$.length()) != 0) {
			// move 1 to W-IND1
			$41$.moveTo(W_IND1);
			// perform until (W-IND1  >  XML-RECS-IDX)
			while (W_IND1.theValue.lnUnscValue <= XML_RECS_IDX.tolong())
				{
				// initialize GDCOND-NUM
				GDCOND_NUM.defaultInitialize();
				//    initialize GDCOND-FIELD
				GDCOND_FIELD.defaultInitialize();
				//    initialize GDCOND-TABLENAME
				GDCOND_TABLENAME.defaultInitialize();
				//    initialize GDCOND-EXPRESSION
				GDCOND_EXPRESSION.defaultInitialize();
				//    move W-IND1 to GDCOND-NUM
				W_IND1.moveTo(GDCOND_NUM);
				//    move XML-REC-NAME (W-IND1) to GDCOND-FIELD
				XML_REC_NAME.at(W_IND1.theValue.intValue()).moveTo(GDCOND_FIELD);
				//    move XML-REC-COND-STRING (W-IND1) to GDCOND-EXPRESSION
				XML_REC_COND_STRING.at(W_IND1.theValue.intValue()).moveTo(GDCOND_EXPRESSION);
				//    move XML-TABLENAME (W-IND1) to GDCOND-TABLENAME
				XML_TABLENAME.at(W_IND1.theValue.intValue()).moveTo(GDCOND_TABLENAME);
				//    modify G-COND, record-to-add = GDCOND-REC
				//    end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND)
				.modifyProp("RECORD-TO-ADD",GDCOND_REC)
				.endModify();
				//    add 1 to W-IND1
				W_IND1.addToMe(1L);
			}
			// if (XML-RECS-IDX <= ZERO)
			if (XML_RECS_IDX.tolong() <= $6$.theValue.lnUnscValue) {
				// modify G-COND, record-to-add = "..."
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND)
				.modifyProp("RECORD-TO-ADD",$341$)
				.endModify();
				// modify G-COND (2 1), cell-data = SPACES
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,1}))
				.modifyProp("CELL-DATA",$394$)
				.endModify();
				// modify G-COND (2 2), cell-data = SPACES
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,2}))
				.modifyProp("CELL-DATA",$394$)
				.endModify();
				// modify G-COND (2 3), cell-data = SPACES
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,3}))
				.modifyProp("CELL-DATA",$394$)
				.endModify();
				// modify G-COND (2 4), cell-data = "<No conditions defined>"
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,4}))
				.modifyProp("CELL-DATA",$621$)
				.endModify();
			}

		} else {
			// modify G-COND, record-to-add = "..."
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND)
			.modifyProp("RECORD-TO-ADD",$341$)
			.endModify();
			// modify G-COND (2 1), cell-data = SPACES
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,1}))
			.modifyProp("CELL-DATA",$394$)
			.endModify();
			// modify G-COND (2 2), cell-data = SPACES
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,2}))
			.modifyProp("CELL-DATA",$394$)
			.endModify();
			// modify G-COND (2 3), cell-data = SPACES
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,3}))
			.modifyProp("CELL-DATA",$394$)
			.endModify();
			// modify G-COND (2 4), cell-data = "<EFD file not provided>"
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,4}))
			.modifyProp("CELL-DATA",$620$)
			.endModify();
		}

		// Repeats the accept until a condition has been selected in select mode (COND-WIN-MODE = 2
		// and the selection flag = 1). In any other mode a selection never ends the loop; only
		// CRT-STATUS 27 or a status 96 event with EVENT-TYPE 1 closes the window.
		do	{
			if (null != null) {
				break;
			}
			ACCEPT_CONTROL.set(4L);
			// The selection flag is cleared before every accept, so only a selection made during
			// this accept can satisfy the loop condition.
			FILLER$981.set(0L);
			// accept FLOATING WINDOW
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
							null, 
							ScrFactory.getGUIEnviroment(), 
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
							null, null, S_CONDITIONS, true, null, accept, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException AE) {
				// The exception is kept rather than rethrown, so CRT-STATUS is still evaluated
				// below.
				EXCEPTION_OBJECT = AE;
			}
			// evaluate CRT-STATUS
			// when 13
			switch(CRT_STATUS.toint()){
			case 13:
				//    inquire G-COND, cursor-y in W-IND-COND-SLCT
				//    end-inquire
				ScrFactory.getGUIEnviroment()
				.inquireControl(G_COND)
				.getProp("CURSOR-Y", W_IND_COND_SLCT)
				.endInquire();
				//    perform DO-SELECT-COND
				DO_SELECT_COND();
				// Leaves only the switch; in select mode the loop ends only if DO-SELECT-COND set
				// the flag.
				break;
				// when 96
			case 96:
				//    if EVENT-TYPE = 1
				if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					//        destroy WIN-FLOAT-CW
					ScrFactory.getGUIEnviroment()
					.destroy(WIN_FLOAT_CW);
					//        move zero to CRT-STATUS
					CRT_STATUS.setZero();
					//        move BACK-CONTROL-ID to CONTROL-ID
					BACK_CONTROL_ID.moveTo(CONTROL_ID);
					//        exit program
					return 0;
				}
				break;
			default:
			}
			// when 27: leave the loop and close the window
			if (CRT_STATUS.toint() == 27) {
				// Status 27 leaves the loop in every mode, with or without a selection, and takes
				// the common close path below.
				break;
			}

		}
		while (COND_WIN_MODE.compareTo($42$) != 0 || FILLER$981.compareTo($41$) != 0);
		// destroy WIN-FLOAT-CW
		ScrFactory.getGUIEnviroment()
		.destroy(WIN_FLOAT_CW);
		// move zero to CRT-STATUS
		CRT_STATUS.setZero();
		// move BACK-CONTROL-ID to CONTROL-ID
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		// exit program
		return 0;
	}

	
	/**
	 * @veltera PRIVATE
	 * G-COND-EVENT.
	 */
private final int G_COND_EVENT() throws GotoException {
		// if   EVENT-TYPE = 16392
		if (EVENT_TYPE.num().compareTo($149$.theValue) == 0) {
			//    if COND-WIN-MODE = 2
			if (COND_WIN_MODE.compareTo($42$) == 0) {
				//        inquire G-COND, entry-reason in W-REASON
				//        end-inquire
				ScrFactory.getGUIEnviroment()
				.inquireControl(G_COND)
				.getProp("ENTRY-REASON",W_REASON)
				.endInquire();
				//           if (W-REASON = X"0D")
				//           or (W-REASON = X"00")
				if (Factory.cmp(W_REASON.getMemory(), 0, 1,
						$214$.getMemory(), 0, $214$.length()) == 0 ||
					Factory.cmp(W_REASON.getMemory(), 0, 1,
						$215$.getMemory(), 0, $215$.length()) == 0) {
					//           move EVENT-DATA-2 to W-IND-COND-SLCT
					EVENT_DATA_2.moveTo(W_IND_COND_SLCT);
					//           perform DO-SELECT-COND
					DO_SELECT_COND();
				}
			}
			//    move 7 to EVENT-ACTION
			$47$.moveTo(EVENT_ACTION);

		}
		// Event action 7 is set for every 16392 event, in any mode. A selection is attempted only
		// in select mode when the entry reason is X"0D" or X"00", and EVENT-DATA-2 then gives the
		// grid row.
		return 0;
	}

	
	/**
	 * @veltera PRIVATE
	 * DO-SELECT-COND.
	 */
private final int DO_SELECT_COND() throws GotoException {
		// reset the selection flag
		FILLER$981.set(0L);
		// if (W-IND-COND-SLCT <= 1)
		if (W_IND_COND_SLCT.tolong() <= $41$.theValue.lnUnscValue) {
			// display message "No condition to select"
			// end-display
			ScrFactory.getGUIMessageBox()
			.setText("" + $622$)
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			// Row 1 is the heading row ("#", "Field", ...), so a row of 1 or less is not a
			// condition. The flag stays 0 and the select-mode loop keeps running.
			return 0;

		}
		// inquire G-COND (W-IND-COND-SLCT 3), cell-data in GDCOND-TABLENAME
		// end-inquire
		ScrFactory.getGUIEnviroment()
		.inquireControl(G_COND.at(new int[] {W_IND_COND_SLCT.num().intValue(),3}))
		.getProp("CELL-DATA",GDCOND_TABLENAME)
		.endInquire();
		// if (GDCOND-TABLENAME <= SPACES)
		//    display message "Select a condition with a defined table"
		//    end-display
		// end-if
		if (Factory.cmp(GDCOND_TABLENAME.getMemory(), 23, 60, 
				$394$.getMemory(), 0, $394$.length()) <= 0) {
			// A blank table cell rejects the row with a message, and the flag stays 0. This also
			// covers the placeholder row, whose cells are SPACES.
			ScrFactory.getGUIMessageBox()
			.setText("" + $623$)
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			return 0;
		}
		// inquire G-COND (W-IND-COND-SLCT 1), cell-data in W-COND-NUM-STR
		// end-inquire
		ScrFactory.getGUIEnviroment()
		.inquireControl(G_COND.at(new int[] {W_IND_COND_SLCT.num().intValue(),1}))
		.getProp("CELL-DATA",W_COND_NUM_STR)
		.endInquire();
		// move W-COND-NUM-STR to W-IND-COND
		W_COND_NUM_STR.moveConv(W_IND_COND);
		// move XML-REC-FIELD-IND (W-IND-COND) to W-INIT-W-IND
		XML_REC_FIELD_IND.at(W_IND_COND.num().intValue()).moveTo(W_INIT_W_IND);
		// mark the condition as selected
		FILLER$981.set(1L);

		// The row's first cell holds the XML record index that was moved into GDCOND-NUM when the
		// grid was filled. That index, not the grid row, addresses XML-REC-FIELD-IND, because row
		// 1 is the heading: grid row 3 shows "2", which reads XML-REC-FIELD-IND (2).
		return 0;
	}

	
	/**
	 * @veltera PRIVATE
	 * ADD-REC-GD-FILEINFO.
	 */
private final int ADD_REC_GD_FILEINFO() throws GotoException {
		// modify G-FILEINFO, record-to-add = GDFILEINFO-REC
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_FILEINFO)
		.modifyProp("RECORD-TO-ADD",GDFILEINFO_REC)
		.endModify();
		// add 1 to IDX-GD
		IDX_GD.addToMe(1L);

		// IDX-GD counts the rows added to G-FILEINFO, one for each record-to-add.
		return 0;
	}

	private NumericVar START_MODE;

	private NumericVar VIS_START_INDEX;

	private NumericVar W_KEY_N;

	private PicX W_KEY_NAME;

	private PicX W_START_M;

	private PicX BACK_REC_BUFFER;

	private NumericVar WIN_START_PB_LINE;

	private NumericVar IIO_STATUS;

	private NumericVar W_KEY_VAL;

	private NumericVar KEY_VAL;

	private PicX GDSTART_NAME;

	private PicX GDSTART_TYPE;

	private BaseGUIControl S_START;

	private BaseGUIControl CB_KEYN;

	private BaseGUIControl CB_STARTM;

	static final PicX STR_START = Factory.getStrLiteral("Start");

	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar NUM_EIGHT = Factory.getNumLiteral(8L, 1, 0, false);

	static final NumericVar LINES_OFFSET = Factory.getNumLiteral(14L, 1, 1, false);

	static final PicX STR_NOT_AVAILABLE = Factory.getStrLiteral("Not available");

	static final PicX OP_NOT_GREATER = Factory.getStrLiteral("not >");

	static final NumericVar COL_DISPLAY_1 = Factory.getNumLiteral(21L, 2, 0, false);

	static final NumericVar COL_DISPLAY_2 = Factory.getNumLiteral(41L, 2, 0, false);

	static final NumericVar COL_DISPLAY_3 = Factory.getNumLiteral(64L, 2, 0, false);

	static final PicX OP_NOT_LESS = Factory.getStrLiteral("not <");

	static final NumericVar VIRTUAL_WIDTH = Factory.getNumLiteral(87L, 2, 0, false);

	static final PicX OP_LESS = Factory.getStrLiteral("<");

	static final PicX OP_EQUAL = Factory.getStrLiteral("=");

	static final PicX OP_GREATER = Factory.getStrLiteral(">");

	static final NumericVar EVENT_CODE_16439 = Factory.getNumLiteral(16439L, 5, 0, false);

	static final NumericVar EVENT_CODE_16440 = Factory.getNumLiteral(16440L, 5, 0, false);


	private final int START_WINDOW() throws GotoException {
		VERIFY_EN_UPDATE();
		GD_SET_CELL_COLOR();
		Factory.cp(STR_START.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
		W_FL_SIZE.set(93L);
		if (W_IS_RELATIVE.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			W_FL_LINES.set(6L);
		} else {
			W_FL_LINES.set(20L);
		}
		// The button line is derived from the window height, so it moves with the 6- or 20-line
		// choice above.
		WIN_START_PB_LINE.set(W_FL_LINES.num().subtract(LINES_OFFSET.num()), false, false);
		CREATE_FLOATING_WINDOW();
		// keep a copy of the record so it can be restored on cancel
		BACK_REC_BUFFER.defaultInitialize();
		// Only the first W_REC_SIZE bytes are saved, and they are copied back on close (event 1)
		// and on Escape, so the caller's record is unchanged when no start is confirmed.
		W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()).moveTo(BACK_REC_BUFFER);
		// The combo box edits a copy; W_KEY_N is only overwritten once a start is confirmed, so
		// cancelling keeps the current key number.
		W_KEY_N.moveTo(W_KEY_N_CB);
		if (VIS_START_INDEX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue
				&& FLAG_TV_LOADED.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			// The 40-byte key name is taken from XML_KEY_NAME at the entry for the selected key,
			// but only when the index view is shown and the tree is loaded.
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(W_KEY_N_CB.theValue.intValue()),
					W_KEY_NAME.getMemory(), 0, 40);
		} else {
			Factory.cp(STR_NOT_AVAILABLE.getMemory(), W_KEY_NAME.getMemory(), 0, 40);
		}
		ScrFactory.getGUIEnviroment().display(S_START).endDisplay();
		if (VIS_START_INDEX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			// DISPLAY-COLUMNS and DATA-COLUMNS are each given four times, once per grid column;
			// the two lists must stay in the same order.
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("DISPLAY-COLUMNS", NUM_ONE)
					.modifyProp("DISPLAY-COLUMNS", COL_DISPLAY_1).modifyProp("DISPLAY-COLUMNS", COL_DISPLAY_2)
					.modifyProp("DISPLAY-COLUMNS", COL_DISPLAY_3).modifyProp("DATA-COLUMNS", GDSTART_NAME.getRecordPosition())
					.modifyProp("DATA-COLUMNS", GDSTART_TYPE.getRecordPosition())
					.modifyProp("DATA-COLUMNS", GDSTART_VALUE.getRecordPosition())
					.modifyProp("DATA-COLUMNS", GDSTART_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", VIRTUAL_WIDTH)
					.endModify();
			LOAD_GDSTART();
		}
		// fill the key combo box: every key number, or only the current one for relative files
		if (W_IS_RELATIVE.theValue.lnUnscValue != NUM_ONE.theValue.lnUnscValue) {
			NUM_ONE.moveTo(W_IND1);
			// Adds keys 1 through W_NUM_KEYS inclusive; with zero keys the combo box stays empty.
			while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD", W_IND1).endModify();
				W_IND1.addToMe(1L);
			}
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD", W_KEY_N_CB).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyUsing(W_KEY_N_CB, "NO_TABLE").endModify();
		// The operators are later matched by text, not by position, so this order only affects how
		// they are listed.
		ScrFactory.getGUIEnviroment().modifyControl(CB_STARTM).modifyProp("ITEM-TO-ADD", OP_EQUAL)
				.modifyProp("ITEM-TO-ADD", OP_NOT_LESS).modifyProp("ITEM-TO-ADD", OP_GREATER).modifyProp("ITEM-TO-ADD", OP_LESS)
				.modifyProp("ITEM-TO-ADD", OP_NOT_GREATER).endModify();
		if (W_IS_RELATIVE.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			CONTROL_ID.set(1003L);
		} else {
			CONTROL_ID.set(1004L);
		}
		while (true) {
			if (null != null) {
				break;
			}
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				// A null timeout makes the accept wait for user input with no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment()
							.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_START, true, null, accept,
							false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment()
								.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment()
								.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				// The exception is kept, and CRT_STATUS is still evaluated below.
				EXCEPTION_OBJECT = e;
			}
			// 96 is a window event, 13 confirms, 27 cancels; any other status accepts again.
			switch (CRT_STATUS.toint()) {
			case 96:
				// window closed: restore the record and leave
				if (EVENT_TYPE.num().compareTo(NUM_ONE.theValue) == 0) {
					BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
					break;
				} else if (EVENT_TYPE.num().compareTo(EVENT_CODE_16439.theValue) == 0) {
					// These two events change CONTROL_ID and accept again without leaving the
					// window.
					CONTROL_ID.set(1002L);
					ACCEPT_CONTROL.set(4L);
				} else if (EVENT_TYPE.num().compareTo(EVENT_CODE_16440.theValue) == 0) {
					CONTROL_ID.set(1100L);
					ACCEPT_CONTROL.set(4L);
				}
				continue;
			case 13:
				// map the chosen operator to the start mode
				if (W_START_M.compareTo(OP_EQUAL) == 0) {
					START_MODE.set(0L);
				} else if (W_START_M.compareTo(OP_NOT_LESS) == 0) {
					START_MODE.set(1L);
				} else if (W_START_M.compareTo(OP_GREATER) == 0) {
					START_MODE.set(2L);
				} else if (W_START_M.compareTo(OP_LESS) == 0) {
					START_MODE.set(3L);
				} else if (W_START_M.compareTo(OP_NOT_GREATER) == 0) {
					START_MODE.set(4L);
				}
				// Relative files position by the numeric key value; keyed files need the key built
				// into the record buffer.
				if (W_IS_RELATIVE.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
					W_KEY_VAL.moveTo(KEY_VAL);
				} else {
					MOVE_STRING_START_TO_REC_BUFFER();
				}
				// Copies the combo choice back only now, so the status bar shows the key actually
				// used.
				W_KEY_N_CB.moveTo(W_KEY_N);
				ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", NUM_EIGHT)
						.modifyProp("PANEL-TEXT", W_KEY_N).endModify();
				IIO_START();
				if (IIO_STATUS.theValue.lnUnscValue != NUM_ZERO.theValue.lnUnscValue) {
					// backward operators read the previous record, the others the next one
					if (W_START_M.compareTo(OP_LESS) == 0 || W_START_M.compareTo(OP_NOT_GREATER) == 0) {
						PREV_REC();
					} else {
						NEXT_REC();
					}
					break;
				} else {
					continue;
				}
			case 27:
				// Escape restores the saved record, the same as closing the window.
				BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
				break;
			default:
				continue;
			}
			// Reached only when a case breaks out of the switch; every continue accepts again.
			break;
		}
		// Every way out of the loop passes here, so the floating window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}

	private PicX W_GDSTART_TYPE_D;


	/**
	 * Rebuilds the GDSTART grid for the key selected in W_KEY_N_CB. Row 1 holds the headings, and
	 * each table entry from W_GDSTART_IDX_INI to W_GDSTART_IDX_END, inclusive, adds one row. If
	 * the start index is above the end index, only the headings remain.
	 */
	private final int LOAD_GDSTART() throws GotoException {
		// Mass update stays on for the whole rebuild and is turned off again after the last row.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
				.modifyProp("MASS-UPDATE", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
				.modifyProp("RESET-GRID", $41$).endModify();
		// column headings
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 1 }))
					.modifyProp("CELL-DATA", $632$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 1 }))
					.modifyProp("CELL-DATA", $633$).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 2 }))
				.modifyProp("CELL-DATA", $634$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 3 }))
				.modifyProp("CELL-DATA", $595$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 4 }))
				.modifyProp("CELL-DATA", $635$).endModify();
		// The row counter starts at the heading row and is incremented before each data row is
		// filled, so the first entry lands in row 2.
		GDSTART_Y.set(1L);
		W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART);
		while (IDX_GDSTART.theValue.lnUnscValue <= W_GDSTART_IDX_END.at(
				W_KEY_N_CB.theValue.intValue()).tolong()) {
			// One row is inserted per entry, before its cells are written.
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
					.modifyProp("INSERT-ROWS", $41$).endModify();
			GDSTART_Y.addToMe(1L);
			GDSTART_NAME.defaultInitialize();
			W_GDSTART_NAME.at(IDX_GDSTART.theValue.intValue()).moveTo(GDSTART_NAME);
			W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()).moveTo(GDSTART_TYPE);
			// Copies exactly the 10 characters of "C$LCONVERT" into CONVERT_NAME.
			Factory.cp($550$.getMemory(),
					CONVERT_NAME.getMemory(), 0, 10);
			W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_INI);
			// Types other than 0 and -1 go through CONVERT_NUM. The others are shown as raw bytes
			// copied straight from the record buffer.
			if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() != $6$.theValue.lnUnscValue
					&& W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() != $123$.theValue.lnUnscValue) {
				// The stored offset is one-based and the conversion offset is one lower. For
				// example, an offset of 5 becomes 4.
				W_CONV_OFFSET.set(
						W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong()
								- $41$.theValue.lnUnscValue, 0, false, false);
				W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE);
				W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
				CONVERT_NUM();
				// After conversion, W_REC_END holds the field's MAXTEXT, so that many characters
				// of the converted text become the cell value.
				Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(),
						false, GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false);
			} else {
				// For types 0 and -1, the value length is the field's byte size, starting at
				// W_REC_INI in the record buffer.
				W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
				Factory.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(),
						W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1,
						W_REC_END.theValue.intValue(), false);
			}
			try {
				// ascii2hex writes two hex characters per source byte, so the target is size * 2
				// long. For example, a 4-byte field fills 8 characters of GDSTART_VALUEHEX.
				RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[] {
						W_REC_BUFFER.sub(W_REC_INI.theValue.intValue(),
								W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue())
								.byRef(),
						GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue())
								.num().multiply($42$.theValue).intValue()).byRef() }));
			} catch (CallOverflowException e) {
				// The exception is rethrown wrapped, so the rest of the grid is not filled.
				throw new WrapperException(e);
			}
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 1 }))
					.modifyProp("CELL-DATA", GDSTART_NAME).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 2 }))
					.modifyProp("CELL-DATA", GDSTART_TYPE).endModify();
			// build the hex format string, one "HH" group per byte
			W_FORMAT_STR_FIELD.defaultInitialize();
			W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_NUM_STRING);
			// Builds one FORMAT-STRING group per byte, largest blocks first: HH100 while more than
			// 100 remain, then HH10 while more than 10, then "HH " while more than 1, and a last
			// "HH" with no trailing space. For example, 3 bytes give "HH HH HH", and 100 bytes
			// give nine HH10 blocks, nine "HH " and one "HH". A size of 0 leaves the format empty.
			while (true) {
				if (null != null) {
					break;
				}
				if (W_NUM_STRING.theValue.lnUnscValue > $234$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, HH100 }, new CobolVar[] { null,
							null }, new boolean[] { false, false }, null, false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue
							- $234$.theValue.lnUnscValue, 0, false, false);
					continue;
				}
				if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, HH10 }, new CobolVar[] { null,
							null }, new boolean[] { false, false }, null, false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue
							- $50$.theValue.lnUnscValue, 0, false, false);
					continue;
				}
				if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, $552$ }, new CobolVar[] {
							null, null }, new boolean[] { false, false }, null,
							false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue
							- $41$.theValue.lnUnscValue, 0, false, false);
					continue;
				}
				if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, $553$ }, new CobolVar[] { null,
							null }, new boolean[] { false, false }, null, false);
					break;
				}
				if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					break;
				}
			}
			// Hex text for fields over 40 bytes is shown in a multiline entry field.
			if (W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).tolong() > $106$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().display(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 4 }),
						ScrFactory
								.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl) null)
								.setOperationTime("DISPLAY").setStyle(
										"MULTILINE").setColorBackground(
										SEL_BG_COLOR).setUsing(
										GDSTART_VALUEHEX.sub(1,
												W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue())
														.num().multiply($42$.theValue)
														.intValue()),
										"NO_TABLE").setProp("FORMAT-STRING",
										W_FORMAT_STR_FIELD).setProp(
										"FILL-CHAR", $314$)).endDisplay();
			} else {
				ScrFactory.getGUIEnviroment().display(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 4 }),
						ScrFactory
								.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl) null)
								.setOperationTime("DISPLAY")
								.setColorBackground(SEL_BG_COLOR).setUsing(
										GDSTART_VALUEHEX.sub(1,
												W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue())
														.num().multiply($42$.theValue)
														.intValue()),
										"NO_TABLE").setProp("FORMAT-STRING",
										W_FORMAT_STR_FIELD).setProp(
										"FILL-CHAR", $314$)).endDisplay();
			}
			if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($123$.theValue) == 0) {
				// Type -1 values switch to multiline above 80 bytes, while type 0 values switch
				// above 40.
				if (W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).tolong() > $636$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null)
									.setOperationTime("DISPLAY")
									.setStyle("MULTILINE")
									.setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE_N.subN(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null).setOperationTime(
									"DISPLAY").setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE_N.subN(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				}
			} else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($6$.theValue) == 0) {
				if (W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).tolong() > $106$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null)
									.setOperationTime("DISPLAY")
									.setStyle("MULTILINE")
									.setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE.sub(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null)
									.setOperationTime("DISPLAY")
									.setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE.sub(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				}
			} else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) {
				// Any type above 0 is shown numeric and right aligned. Types below -1 get no entry
				// field in column 3.
				ScrFactory.getGUIEnviroment().display(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
						ScrFactory.getGUIEntryField("ENTRY-FIELD",
								(BaseGUIControl) null)
								.setOperationTime("DISPLAY")
								.setStyle("NUMERIC")
								.setStyle("RIGHT")
								.setColorBackground(SEL_BG_COLOR)
								.setUsing(GDSTART_VALUE.sub(1,
										W_REC_END.theValue.intValue()), "NO_TABLE")
								.setProp("MAX-TEXT",
										W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
						.endDisplay();
			}
			// The cell data is set again after the entry field is displayed, so the grid holds the
			// same hex text.
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 4 }))
					.modifyProp(
							"CELL-DATA",
							GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(
									IDX_GDSTART.theValue.intValue()).num().multiply($42$.theValue)
									.intValue())).endModify();
			if (W_GDSTART_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $123$.theValue.lnUnscValue) {
				// Halves the byte count to get the length passed to subN. For example, 20 becomes
				// 10.
				W_REC_END.set(W_REC_END.theValue.divide(true, $42$.theValue), false, false);
				ScrFactory.getGUIEnviroment().modifyControl(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }))
						.modifyProp("CELL-DATA",
								GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()))
						.endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }))
						.modifyProp("CELL-DATA",
								GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
						.endModify();
			}
			// Column 1 keeps the table index of the row, so a grid row can be mapped back to its
			// entry.
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 1 }))
					.modifyProp("HIDDEN-DATA", IDX_GDSTART).endModify();
			IDX_GDSTART.addToMe(1L);
		}
		// Must run after the loop, because it turns mass update off again.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
				.modifyProp("MASS-UPDATE", $6$).endModify();
		return 0;
	}


	/**
	 * Handles the key combo box, but only for event type 4099. Other events do nothing and return
	 * 0.
	 */
	private final int EV_CB_KEYN() throws GotoException {
		if (EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_KEYN).getUsing(
					W_KEY_N_CB, "NO_TABLE").endInquire();
			// Copies the 40-byte key name of the selected occurrence into W_KEY_NAME before the
			// entry field and the grid are refreshed.
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME
					.getOffset(W_KEY_N_CB.theValue.intValue()), W_KEY_NAME.getMemory(), 0, 40);
			ScrFactory.getGUIEnviroment().modifyControl(EF_KEY_NAME)
					.modifyUsing(W_KEY_NAME, "NO_TABLE").endModify();
			LOAD_GDSTART();
		}
		return 0;
	}

	private BaseGUIControl EF_KEY_NAME;

	private PicX W_GDSTART_NAME;


	static final PicX $595$ = Factory.getStrLiteral("Value");


	static final PicX $632$ = Factory.getStrLiteral("Seg Name");


	static final PicX $633$ = Factory.getStrLiteral("Field Name");


	static final PicX $634$ = Factory.getStrLiteral("Type");


	static final PicX $635$ = Factory.getStrLiteral("Hex Value");


	static final NumericVar $636$ = Factory.getNumLiteral(80L, 2, 0, false);


	static final NumericVar $106$ = Factory.getNumLiteral(40L, 2, 0, false);


	static final NumericVar $135$ = Factory.getNumLiteral(4099L, 4, 0, false);

   /**
    * SEARCH_IN_GDFIELD resets every GRID_SEARCH_* field below and then sends this field as
    * SEARCH-OPTIONS, so no option carries over from an earlier search.
    */
   private PicX GRID_SEARCH_OPTIONS;

   private NumericVar GRID_SEARCH_DIRECTION;

   private NumericVar GRID_SEARCH_WRAP_FLAG;

   private NumericVar GRID_SEARCH_CASE_FLAG;

   private NumericVar GRID_SEARCH_MATCH_FLAG;

   private NumericVar GRID_SEARCH_LOCATION_FLAG;

   private NumericVar GRID_SEARCH_SKIP_FLAG;

   private NumericVar GRID_SEARCH_CURSOR_FLAG;

   /**
    * Always set to 3 before a grid search.
    */
   private NumericVar GRID_SEARCH_COLUMN;

   private PicX SPACE1000;

   private PicX SPACE100;

   private PicX SPACE10;

   private NumericVar VIS_CHECK_IGNORE;

   private NumericVar W_CHECK_WRAP;

   /**
    * Read only by the grid search. The buffer search uses INSPECT, which matches bytes exactly.
    */
   private NumericVar W_CHECK_IGNORE;

   static final NumericVar $60$ = Factory.getNumLiteral(128L, 3, 0, false);

   static final PicX $637$ = Factory.getStrLiteral("20");

   /**
    * A single zero byte. SET_STRING_FIND_SIZE replaces trailing ones with spaces after hex2ascii,
    * so the size count stops at the real end of the text.
    */
   static final PicX $695$ = Factory.getStrLiteral(new byte[]{0});

   static final PicX $638$ = Factory.getStrLiteral("String empty");


   /**
    * Prepara il formato e la stringa HEX di ricerca
    */
   private final int SET_EF_FIND_MAX_TEXT() throws GotoException {
//    clear w-format-str-find.
      W_FORMAT_STR_FIND.defaultInitialize();
//    clear w-hex-string-find.
      W_HEX_STRING_FIND.defaultInitialize();

//    if w-rec-size > 128
      if (W_REC_SIZE.theValue.lnUnscValue > $60$.theValue.lnUnscValue) {
//       move 128 to w-find-size
         W_FIND_SIZE.set(128L);
//    else
      } else {
//       move w-rec-size to w-find-size
         W_REC_SIZE.moveTo(W_FIND_SIZE);
      }
//    move w-find-size to w-num-string
      W_FIND_SIZE.moveTo(W_NUM_STRING);
      // Builds one format group and one hex group per byte, up to W_FIND_SIZE bytes, taking the
      // largest chunk that is strictly smaller than the remaining count. Because the tests are
      // strict, an exact 100 is taken as nine tens and ten singles. Example for 128: HH100 (28
      // left), HH10 (18), HH10 (8), seven "HH " (1), then a final "HH" with no trailing space,
      // which makes 128.
      OUTER:
      while (true) {
//    until false
         if (null != null) {
            // This test is always false, so the loop ends only through the labelled breaks below.
            break;
         }
//       if w-num-string > 1000
         if (W_NUM_STRING.theValue.lnUnscValue > $335$.theValue.lnUnscValue) {
//          string w-format-str-find, hh1000
            W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,HH1000},
                       new CobolVar[]{null,null},
                       new boolean[]{false,false},null,false);
//          string w-hex-string-find, space1000
            W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,SPACE1000},
                       new CobolVar[]{$394$,null},
                       new boolean[]{true,false},null,false);
//          subtract 1000 from w-num-string
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $335$.theValue.lnUnscValue, 0, false, false);
//       else
         } else {
//          if w-num-string > 100
            if (W_NUM_STRING.theValue.lnUnscValue > $234$.theValue.lnUnscValue) {
//             string w-format-str-find, hh100
               W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,HH100},
                          new CobolVar[]{null,null},
                          new boolean[]{false,false},null,false);
//             string w-hex-string-find, space100
               W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,SPACE100},
                          new CobolVar[]{$394$,null},
                          new boolean[]{true,false},null,false);
//             subtract 100 from w-num-string
               W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $234$.theValue.lnUnscValue, 0, false, false);
//          else
            } else {
//             if w-num-string > 10
               if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
//                string w-format-str-find, hh10
                  W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,HH10},
                             new CobolVar[]{null,null},
                             new boolean[]{false,false},null,false);
//                string w-hex-string-find, space10
                  W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,SPACE10},
                             new CobolVar[]{$394$,null},
                             new boolean[]{true,false},null,false);
//                subtract 10 from w-num-string
                  W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue, 0, false, false);
//             else
               } else {
//                if w-num-string > 1
                  if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
//                   string w-format-str-find, 'HH '
                     W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,$552$},
                                new CobolVar[]{null,null},
                                new boolean[]{false,false},null,false);
//                   string w-hex-string-find, '20'
                     W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,$637$},
                                new CobolVar[]{$394$,null},
                                new boolean[]{true,false},null,false);
//                   subtract 1 from w-num-string
                     W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
//                else
                  } else {
//                   if w-num-string = 1
                     if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//                      string w-format-str-find, 'HH'
                        W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND,$553$},
                                   new CobolVar[]{null,null},
                                   new boolean[]{false,false},null,false);
//                      string w-hex-string-find, '20'
                        W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND,$637$},
                                   new CobolVar[]{$394$,null},
                                   new boolean[]{true,false},null,false);
                        // The last byte is written without a trailing space and the loop stops
                        // here. The count is not decremented, so W_NUM_STRING is left at 1.
                        break OUTER;
//                   else
                     } else {
//                      if w-num-string = 0
                        if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                           // Every subtraction above leaves at least 1, so the count is 0 here
                           // only when W_REC_SIZE was 0 on entry. Both strings then stay as
                           // cleared at the top.
                           break OUTER;
                        }
                     }
                  }
               }
            }
         }
      }
      // Always returns 0. The results are left in W_FORMAT_STR_FIND and W_HEX_STRING_FIND.
      return 0;
   }

 /* SET-EF-FIND-MAX-TEXT */

   /**
    * Finestra di ricerca
    */
   private final int FIND_WINDOW() throws GotoException {
//    perform GD-SET-CELL-COLOR
      GD_SET_CELL_COLOR();
//    move "Find" to w-fl-title
      Factory.cp($385$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
//    move 60 to w-fl-size
      W_FL_SIZE.set(60L);
//    move 10 to w-fl-lines
      W_FL_LINES.set(10L);
//    perform CREATE-FLOATING-WINDOW
      CREATE_FLOATING_WINDOW();
//    if tab-c-page = 1
      if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       move 0 to vis-check-ignore
         VIS_CHECK_IGNORE.setZero();
//    else
      } else {
//       move 1 to vis-check-ignore
         VIS_CHECK_IGNORE.set(1L);
      }
//    display s-find
      ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
//    if w-radio-find = 1
      if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       move 1001 to control-id
        CONTROL_ID.set(1001L);
//    else
      } else {
//       move 1002 to control-id
         CONTROL_ID.set(1002L);
      }
//    perform until false
      WHILE:
      while (true) {
         // Always false. The accept loop is left only through break WHILE.
         if (null != null) {
            break;
         }
//       move 4 to accept-control
         ACCEPT_CONTROL.set(4L);

         // Accepts S_FIND with no timeout, repeating until the runtime reports the accept as
         // terminated. Events whose action is 2 are not answered here.
         try {
            CobolRecordAccept recAccept = null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
               recAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
                  ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_FIND,true,
                     null,recAccept,false),true,false);
               if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recAccept) != 2) {
                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recAccept);
                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recAccept,true);
               }
            } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recAccept,true));
         }
         catch(AcceptException acceptException) {
            // The exception is only kept. Execution goes on to the CRT_STATUS switch, so the
            // status it left is still acted on.
            EXCEPTION_OBJECT = acceptException;
         }

//       evaluate crt-status
         switch (CRT_STATUS.toint()) {
            // Only event type 1 closes the window. Other events of this status re-enter the
            // accept.
            case 96:
//          if event-type = 1
               if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
//             exit perform
                  break WHILE;
               }
               break;
//       when 27
            case 27:
//          exit perform
               RES_SEARCH.setZero();
               // RES_SEARCH is cleared so the caller sees no match. The current mode's conversion
               // still runs and the floating window is still destroyed after the loop.
               break WHILE;
//       when 13
            case 13:
//          perform FIND-SEARCH
               FIND_SEARCH();
//          evaluate res-search
               switch (RES_SEARCH.toint()) {
//          when -1
                  case -1:
//             message "String empty"
//                           title "GIFE utility"
                     ScrFactory.getGUIMessageBox().setText($638$+"")
                     		 .setTitle($246$)
                     		 .setIcon($42$)
                     		 .setAcceptTimeout(null)
                     		 .isCp(false)
                     		 .show(null);
                     // The window stays open so the string can be corrected.
                     break;
//          when 0
                  case 0:
//             perform MSG-STRING-NOT-FOUND
                     MSG_STRING_NOT_FOUND();
                     // The window stays open for another attempt.
                     break;
//          when 1
                  case 1:
//          when 2
                  case 2:
//             exit perform
                     break WHILE;
//          end-evaluate
               }
               // This leaves only the inner switch. The accept loop goes on.
               break;
//       when 401
            case 401:
//          move 1 to w-radio-find
               W_RADIO_FIND.set(1L);
//          move 1 to en-ef-find-ascii
               EN_EF_FIND_ASCII.set(1L);
//          move 0 to en-ef-find-hex
               EN_EF_FIND_HEX.setZero();
//          display s-find
               ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
//          move 1001 to control-id
               CONTROL_ID.set(1001L);
               // Switches to ASCII entry and points CONTROL_ID at 1001, the same pairing used when
               // the window opens with W_RADIO_FIND = 1.
               break;
//       when 402
            case 402:
//          move 2 to w-radio-find
               W_RADIO_FIND.set(2L);
//          move 1 to en-ef-find-hex
               EN_EF_FIND_HEX.set(1L);
//          move 0 to en-ef-find-ascii
               EN_EF_FIND_ASCII.setZero();
//          display s-find
               ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
//          move 1002 to control-id
               CONTROL_ID.set(1002L);
               // Hex counterpart of 401, using CONTROL_ID 1002.
               break;
//       when other
            default:
//          continue
//       end-evaluate
         }
//    end-perform
      }
//    if w-radio-find = 1
      if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       perform AFT-EF-FIND-ASCII
         AFT_EF_FIND_ASCII();
//    else
      } else {
//       perform AFT-EF-FIND-HEX
         AFT_EF_FIND_HEX();
//    end-if
      }
//    perform destroy-floating-window
      DESTROY_FLOATING_WINDOW();
//    .
      return 0;
   }

 /* FIND-WINDOW */

   /**
    * Trasforma ASCII in HEX
    */
   private final int AFT_EF_FIND_ASCII() throws GotoException {
//    call "ascii2hex" using w-ascii-string-find, w-hex-string-find returning return-code.
      try {
         // RETURN_CODE is not checked. The hex field is refreshed with whatever W_HEX_STRING_FIND
         // now holds.
         RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
      } catch (com.veltera.rts.CallOverflowException x) {
         // Rethrown wrapped so it can leave a method that declares only GotoException.
         throw new com.veltera.rts.WrapperException(x);
      }
//    modify ef-find-hex using w-hex-string-find
      ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_HEX)
      		.modifyUsing(W_HEX_STRING_FIND,"NO_TABLE")
             .endModify();
//    .
      return 0;
   }

 /* AFT-EF-FIND-ASCII */

   /**
    * Trasforma HEX in ASCII
    */
   private final int AFT_EF_FIND_HEX() throws GotoException {
//    call "hex2ascii" using w-ascii-string-find, w-hex-string-find returning return-code.
      try {
         // Same argument order as ascii2hex (ASCII first, hex second). Here the ASCII field is the
         // one refreshed.
         RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
      } catch (com.veltera.rts.CallOverflowException x) {
         // Same wrapping as in AFT_EF_FIND_ASCII.
         throw new com.veltera.rts.WrapperException(x);
      }
//    modify ef-find-ascii using w-ascii-string-find
      ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_ASCII)
	  		.modifyUsing(W_ASCII_STRING_FIND,"NO_TABLE")
         .endModify();
//    .
      return 0;
   }

 /* AFT-EF-FIND-HEX */

   /**
    * Esegue la ricerca
    */
   private final int FIND_SEARCH() throws GotoException {
//    if tab-c-page = 1
      if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       if en-update = 1
         if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//          perform UPDATE-REC-BUFFER
            UPDATE_REC_BUFFER();
//       end-if
         }
//       perform SET-STRING-FIND-SIZE
         SET_STRING_FIND_SIZE();
//       if string-find-size = 0
         if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//          move -1 to res-search
            RES_SEARCH.set(-1L);
//       else
         } else {
//          perform INSPECT-STRING-FIND
            INSPECT_STRING_FIND();
//          if w-char-count1 > 0
            if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
//             move 1 to res-search
               RES_SEARCH.set(1L);
//          else
            } else {
//             if w-check-wrap = 0
               if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//                move 0 to res-search
                  RES_SEARCH.setZero();
//             else
               } else {
//                move 1 to w-offset-dec
                  W_OFFSET_DEC.set(1L);
//                perform INSPECT-STRING-FIND
                  INSPECT_STRING_FIND();
//                if w-char-count1 > 0
                  if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
//                   move 1 to res-search
                     RES_SEARCH.set(1L);
//                else
                  } else {
//                   move 0 to res-search
                     RES_SEARCH.setZero();
//                end-if
                  }
//             end-if
               }
//          end-if
            }
//       end-if
         }
//    else
      } else {
//       perform SET-STRING-FIND-SIZE
         SET_STRING_FIND_SIZE();
//       if string-find-size = 0
         if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//          move -1 to res-search
            RES_SEARCH.set(-1L);
//       else
         } else {
//          perform SEARCH-IN-GDFIELD
            SEARCH_IN_GDFIELD();
//       end-if
         }
//    end-if
      }
//    .
      return 0;
   }

 /* FIND-SEARCH */

   /**
    * Ricerca nella griglia
    */
   private final int SEARCH_IN_GDFIELD() throws GotoException {
//    initialize grid-search-direction
      GRID_SEARCH_DIRECTION.defaultInitialize();
//    initialize grid-search-wrap-flag
      GRID_SEARCH_WRAP_FLAG.defaultInitialize();
//    initialize grid-search-case-flag
      GRID_SEARCH_CASE_FLAG.defaultInitialize();
//    initialize grid-search-match-flag
      GRID_SEARCH_MATCH_FLAG.defaultInitialize();
//    initialize grid-search-location-flag
      GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
//    initialize grid-search-skip-flag
      GRID_SEARCH_SKIP_FLAG.defaultInitialize();
//    initialize grid-search-cursor-flag
      GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
//    initialize grid-search-column
      GRID_SEARCH_COLUMN.defaultInitialize();
//    if w-check-wrap = 0
      if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//       move 1 to grid-search-wrap-flag
         GRID_SEARCH_WRAP_FLAG.set(1L);
//    end-if
      }
//    if crt-status not = 215
      if (CRT_STATUS.theValue.lnUnscValue != $264$.theValue.lnUnscValue) {
//       move 1 to grid-search-skip-flag
         GRID_SEARCH_SKIP_FLAG.set(1L);
//    end-if
      }
//
//    if w-check-ignore = 0
      if (W_CHECK_IGNORE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//       move 1 to grid-search-case-flag
         GRID_SEARCH_CASE_FLAG.set(1L);
//    end-if
      }
//    move 3 to grid-search-column
      GRID_SEARCH_COLUMN.set(3L);
//    modify gdfield, search-options = grid-search-options
      ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
 	    .modifyProp("SEARCH-OPTIONS",GRID_SEARCH_OPTIONS)
        .endModify();
//    modify gdfield, search-text-giving = res-search,
//                    search-text = w-ascii-string-find(1:string-find-size)
      ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
 	    .modifyPropGiving("SEARCH-TEXT",RES_SEARCH)
    	.modifyProp("SEARCH-TEXT",W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue()))
        .endModify();
//    .
      return 0;
   }

 /* SEARCH-IN-GDFIELD */

   /**
    * Conta le occorrenze della stringa
    */
   private final int INSPECT_STRING_FIND() throws GotoException {
//    initialize w-char-count1
      W_CHAR_COUNT1.defaultInitialize();
//    compute w-rec-end = w-rec-size - w-offset-dec + 1
      W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
//    inspect w-rec-buffer(w-offset-dec:w-rec-end)
      W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(),W_REC_END.theValue.intValue()).inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue())},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
//    .
      return 0;
   }

 /* INSPECT-STRING-FIND */

   /**
    * determina la dimensione
    */
   private final int SET_STRING_FIND_SIZE() throws GotoException {
//    if w-radio-find = 2
      if (W_RADIO_FIND.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
//       call "hex2ascii"
//        using w-ascii-string-find, w-hex-string-find
//              returning return-code
         try {
            // In hex mode the ASCII form is rebuilt from the hex text before measuring, so the
            // size always describes the string that will be searched.
            RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
         } catch (com.veltera.rts.CallOverflowException x) {
            // Wrapped for the same reason as in AFT_EF_FIND_ASCII.
            throw new com.veltera.rts.WrapperException(x);
         }
//       inspect w-ascii-string-find
//                  replacing trailing x'00' by space
         W_ASCII_STRING_FIND.inspectTrailing($695$,$394$,null,null,false);
//    end-if
      }
//    initialize string-find-size
      STRING_FIND_SIZE.defaultInitialize();
//    inspect w-ascii-string-find
//             tallying string-find-size
//             for characters before initial space
      W_ASCII_STRING_FIND.inspect(new NumericVar[]{STRING_FIND_SIZE},new int[]{4},new CobolVar[]{null},new CobolVar[]{$394$},new CobolVar[]{null},new boolean[]{true});
//    .
      return 0;
   }

 /* SET-STRING-FIND-SIZE */

   /**
    * Cerco prossima occorrenza
    */
   private final int FIND_NEXT() throws GotoException {
//    if tab-c-page = 1
      if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//       if en-update = 1
         if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//          perform UPDATE-REC-BUFFER
            UPDATE_REC_BUFFER();
//       end-if
         }
//       if first-find-next = 1
         if (FIRST_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
//          move 0 to first-find-next
            FIRST_FIND_NEXT.setZero();
//       else
         } else {
//          if w-offset-dec < w-rec-size
            if (W_OFFSET_DEC.theValue.lnUnscValue < W_REC_SIZE.theValue.lnUnscValue) {
//             add 1 to w-offset-dec
               W_OFFSET_DEC.addToMe(1L);
//          else
            } else {
//             if w-check-wrap = 0
               if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//                perform MSG-STRING-NOT-FOUND
                  MSG_STRING_NOT_FOUND();
//             else
               } else {
//                move 1 to w-offset-dec
                  W_OFFSET_DEC.set(1L);
//             end-if
               }
//          end-if
            }
//       end-if
         }
//       perform INSPECT-STRING-FIND-NEXT
         INSPECT_STRING_FIND_NEXT();
//       if w-char-count1 = w-rec-end
         if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
//          if w-check-wrap = 0
            if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//             perform MSG-STRING-NOT-FOUND
               MSG_STRING_NOT_FOUND();
//          else
            } else {
//             move 1 to w-offset-dec
               W_OFFSET_DEC.set(1L);
//             perform INSPECT-STRING-FIND-NEXT
               INSPECT_STRING_FIND_NEXT();
//             if w-char-count1 = w-rec-end
               if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
//                perform MSG-STRING-NOT-FOUND
                  MSG_STRING_NOT_FOUND();
//             else
               } else {
//                perform FIND-OK-MOVE-CURSOR
                  FIND_OK_MOVE_CURSOR();
//             end-if
               }
//          end-if
            }
//       else
         } else {
//          perform FIND-OK-MOVE-CURSOR
            FIND_OK_MOVE_CURSOR();
//       end-if
         }
//    else
      } else {
//       perform SEARCH-IN-GDFIELD
         SEARCH_IN_GDFIELD();
//       if res-search = 0
         if (RES_SEARCH.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
//          perform MSG-STRING-NOT-FOUND
            MSG_STRING_NOT_FOUND();
//       end-if
         }
//    end-if
      }
//    .
      return 0;
   }

 /* FIND-NEXT */

   /**
    * Conta i caratteri prima della stringa cercata
    */
   private final int INSPECT_STRING_FIND_NEXT() throws GotoException {
//    initialize w-char-count1
      W_CHAR_COUNT1.defaultInitialize();
//    compute w-rec-end = w-rec-size - w-offset-dec + 1
      W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
//    inspect w-rec-buffer(w-offset-dec:w-rec-end)
      W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(),W_REC_END.theValue.intValue()).inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{4},new CobolVar[]{null},new CobolVar[]{W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue())},new CobolVar[]{null},new boolean[]{false});
//    .
      return 0;
   }

    private NumericVar MB_GIVING;

    private NumericVar FILE_WITH_NO_REC;

    private NumericVar W_FIRST_REC;

    private NumericVar W_LAST_REC;

    private NumericVar COND_WIN_ASKED;

    private NumericVar COND_WIN_DONE;

    

    static final PicX MSG_STRING_NOT_FOUND_TEXT = Factory.getStrLiteral("String not found");


    static final PicX MSG_CONFIRM_DELETE_TEXT = Factory.getStrLiteral("Are you sure you want to delete the current Record?");


    static final NumericVar CRT_NEW_REC = Factory.getNumLiteral(209L,3,0,false);


    static final NumericVar CRT_UPDATE_REC = Factory.getNumLiteral(210L,3,0,false);


    static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);


    static final PicX MSG_TITLE = Factory.getStrLiteral("GIFE utility");


    static final NumericVar CELL_BACKGROUND_COLOR = Factory.getNumLiteral(-14675438L,8,0,false);


 // ------------------------------------------------------------------------------------------------
 // x-proc-find-ok-move-cursor. 
 // ------------------------------------------------------------------------------------------------
    private final int FIND_OK_MOVE_CURSOR() throws GotoException   {
        // W_CHAR_COUNT1 is added to the offset first, so the row and column below come from the
        // advanced offset.
        W_OFFSET_DEC.addToMe(W_CHAR_COUNT1.tolong());
        // turn the offset into a grid row and column, twenty cells per row
        CobolNum remainder = W_OFFSET_DEC.num().remainder(true,TWENTY.num(),IND_RIGA.scale());
        IND_RIGA.set(W_OFFSET_DEC.num().divide(true,TWENTY.num()),false,false);
        IND_COL.set(remainder,false,false);
        // A remainder of zero means the offset is the last cell of a row, so the column becomes 20
        // and the quotient row is kept. Any other remainder moves to the next row.
        if (IND_COL.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
             IND_COL.set(20L);
        }else
        {
             IND_RIGA.addToMe(1L);
        }
        // Both branches get this extra 1. Offset 45 gives row 3, column 6. Offset 40 gives row 2,
        // column 21.
        IND_COL.addToMe(1L);
        // In view 2 the cell sits 21 columns further right, so column 6 becomes 27.
        if (VAR_RADIO_VIEW.theValue.lnUnscValue == TWO.theValue.lnUnscValue)   {     
            IND_COL.set(IND_COL.theValue.lnUnscValue + TWENTY.theValue.lnUnscValue + ONE.theValue.lnUnscValue,0,false,false);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).modifyProp("CURSOR-Y",IND_RIGA).endModify();
        // GD_UNSET_CELL_COLOR runs before W_CURS_OFFSET, W_CURS_RIGA and W_CURS_COL are
        // overwritten with the new position, and only this new cell is then painted.
        if (W_NO_CURS.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            GD_UNSET_CELL_COLOR();
            W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
            IND_RIGA.moveTo(W_CURS_RIGA);
            IND_COL.moveTo(W_CURS_COL);
            ScrFactory.getGUIEnviroment()
            .modifyControl(GD1.at(new int[] {W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()}))
            .modifyProp(       "CELL-BACKGROUND-COLOR",CELL_BACKGROUND_COLOR)
            .endModify();

        }
        // This runs on every path, after CURSOR-X and CURSOR-Y have been set.
        UPDATE_OFFSET_AND_REGION();
        return 0;
    }

    
    private final int MSG_STRING_NOT_FOUND() throws GotoException {
        
        ScrFactory.getGUIMessageBox()
            .setText(MSG_STRING_NOT_FOUND_TEXT + "")
            .setTitle(MSG_TITLE)
            .setIcon(TWO)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(null);
        return 0;
    }

 // ------------------------------------------------------------------------------------------------
 // first rec
 // ------------------------------------------------------------------------------------------------
    private final int FIRST_REC() throws GotoException   {
        // The flag stays set only while the start and read run. A GotoException from them leaves
        // it at 1, because the reset below runs only on a normal return.
        W_FIRST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_FIRST();
        // The grids are reloaded only when IIO_STATUS is nonzero after both the start and the
        // read.
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            IIO_NEXT();
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                LOAD_GRIDS();
            }
        }
        W_FIRST_REC.setZero();
        return 0;
    }


 // ------------------------------------------------------------------------------------------------
 // prev rec
 // ------------------------------------------------------------------------------------------------
    private final int PREV_REC() throws GotoException   {
        VERIFY_EN_UPDATE();
        IIO_PREV();
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            LOAD_GRIDS();
        }
        return 0;
    }


    
 // ------------------------------------------------------------------------------------------------
 // next rec
 // ------------------------------------------------------------------------------------------------
    private final int NEXT_REC() throws GotoException   {
        VERIFY_EN_UPDATE();
        IIO_NEXT();
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            LOAD_GRIDS();
        }
        return 0;
    }


    
 // ------------------------------------------------------------------------------------------------
 // last rec
 // ------------------------------------------------------------------------------------------------
    private final int LAST_REC() throws GotoException   {
        // As in FIRST_REC, the flag is cleared only on a normal return.
        W_LAST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_LAST();
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            IIO_PREV();
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                LOAD_GRIDS();
            }
        }
        W_LAST_REC.setZero();
        return 0;
    }


    
    private final int DO_START_FIRST() throws GotoException {
        START_MODE.set(1L);
        // A relative file starts from key 0. Any other file has its record buffer passed to
        // Factory.lvl with a length of 65536 from the buffer's offset.
        if (W_IS_RELATIVE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            KEY_VAL.setZero();
        }else
        {
            Factory.lvl(W_REC_BUFFER.getMemory(),W_REC_BUFFER.getOffset(),65536);
        }
        IIO_START();
        return 0;
    }


    
    private final int DO_START_LAST() throws GotoException   {
        START_MODE.set(4L);
        if (W_IS_RELATIVE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            // 999999999 is the largest nine-digit key, the relative counterpart of the Factory.hvl
            // call below.
            KEY_VAL.set(999999999L);
        }else
        {
            Factory.hvl(W_REC_BUFFER.getMemory(),W_REC_BUFFER.getOffset(),65536);
        }
        IIO_START();
        return 0;
    }


    
    
 // ------------------------------------------------------------------------------------------------
 // x-proc-new-or-clone-rec  
 // ------------------------------------------------------------------------------------------------
    private final int NEW_OR_CLONE_REC() throws GotoException   {
        VERIFY_EN_UPDATE();
        // Only CRT_NEW_REC clears the buffer. Any other key keeps the current record, so the new
        // record starts as a copy of it.
        if (CRT_STATUS.theValue.lnUnscValue == CRT_NEW_REC.theValue.lnUnscValue)   {     
            W_REC_BUFFER.defaultInitialize();
            if (COND_WIN_ASKED.compareTo(ONE) == 0)   {     
                 COND_WIN_MODE.set(2L);
                 CONDITIONS_WINDOW();
                 COND_WIN_DONE.set(1L);
            }else
            {
                 COND_WIN_DONE.set(0L);
            }
        }
        LOAD_GRIDS();
        ONE.moveTo(W_IND2);
        // unprotect the key cells of every key segment
        while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(1).tolong())   {     
            CobolNum remainder = MY_KEY_OFFSET.at(new int[] {1,W_IND2.theValue.intValue()})
                    .num()
                    .remainder(true,TWENTY.num(),IND_RIGA.scale());
            IND_RIGA.set(MY_KEY_OFFSET.at(new int[] {1,W_IND2.theValue.intValue()}).num().divide(true,TWENTY.num()),false,false);
            IND_COL.set(remainder,false,false);
            if (IND_COL.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
                IND_COL.set(20L);
            }else
            {
                IND_RIGA.addToMe(1L);
            }
            IND_COL.addToMe(1L);
            // Each byte of the segment unprotects two cells: the one at IND_COL and the one
            // LAST_COL_GD1 columns to its right. Each Y and X must precede CELL-PROTECTION in the
            // same chain, because they name the cell it applies to.
            for (long longValue = MY_KEY_SIZE.at(new int[]{1,W_IND2.theValue.intValue()}).num().longValue();longValue > 0L;longValue -= 1L){
                ScrFactory.getGUIEnviroment()
                    .modifyControl(GD1)
                    .modifyProp("Y",IND_RIGA)
                    .modifyProp("X",IND_COL)
                    .modifyProp("CELL-PROTECTION",ZERO)
                    .endModify();
                    ScrFactory.getGUIEnviroment()
                    .modifyControl(GD1)
                    .modifyProp("Y",IND_RIGA)
                    .modifyProp("X",Factory.getNumLiteral(IND_COL.theValue
                            .add(LAST_COL_GD1.theValue)
                            .intValue(),18,0,false))
                    .modifyProp("CELL-PROTECTION",ZERO)
                    .endModify();
                // Past the last column, the walk goes on at column 2 of the next row. With
                // LAST_COL_GD1 at 21, offset 18 and size 5 cover (1,19), (1,20), (1,21), (2,2) and
                // (2,3).
                if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue)   {     
                    IND_RIGA.addToMe(1L);
                     IND_COL.set(2L);
                }else
                {
                     IND_COL.addToMe(1L);
                }
            }
            W_IND2.addToMe(1L);
        }
        ONE.moveTo(IND_RIGA);
        // The loop stops only when the row equals GDFIELD_NUMROWS, so that count must be 1 or
        // more. Flag row N unprotects columns 3 and 4 of GDFIELD row N+1.
        while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue)   {
        if (W_GDFIELD_PROT.at(IND_RIGA.theValue.intValue()).tolong() == ONE.theValue.lnUnscValue)   {     
            ScrFactory.getGUIEnviroment()
                .modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add(ONE.theValue).intValue(),3}))
                .modifyProp("CELL-PROTECTION",ZERO)
                .endModify();
            ScrFactory.getGUIEnviroment()
                .modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add(ONE.theValue).intValue(),4}))
                .modifyProp("CELL-PROTECTION",ZERO)
                .endModify();
        }
        IND_RIGA.addToMe(1L);
        }
        EN_UPDATE.set(1L);
        // A zero EN_NOT_READ_ONLY makes UPDATE_REC write a new record instead of rewriting.
        EN_NOT_READ_ONLY.setZero();
        ABILITATION_BUTTON();
        return 0;
    }


    
 // ------------------------------------------------------------------------------------------------
 // x-proc update-rec 
 // ------------------------------------------------------------------------------------------------
    private final int UPDATE_REC() throws GotoException   {
        // The buffer is refreshed before either the write or the rewrite, so both store what is
        // shown in the grids.
        UPDATE_REC_BUFFER();
        if (EN_NOT_READ_ONLY.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
            IIO_WRITE();
            // After a write with nonzero status, FILE_WITH_NO_REC is cleared and the record is
            // read back.
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                if (FILE_WITH_NO_REC.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
                    FILE_WITH_NO_REC.setZero();
                }
                IIO_READ();
            }
        }else
        {
            IIO_REWRITE();
        }
        if (IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
            // The forward and backward reads run only after a zero status under CRT_UPDATE_REC.
            if (CRT_STATUS.theValue.lnUnscValue == CRT_UPDATE_REC.theValue.lnUnscValue)   {     
                IIO_NEXT();
                IIO_PREV();
            }
        }
        RESET_AND_LOAD_GRID();
         EN_UPDATE.setZero();
         // A write path switches back to EN_NOT_READ_ONLY 1 with ABILITATION_BUTTON. A rewrite
         // path calls ABILITATION_BUTTON_UPDATE.
         if (EN_NOT_READ_ONLY.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
            EN_NOT_READ_ONLY.set(1L);
            ABILITATION_BUTTON();
         }else
         {
            ABILITATION_BUTTON_UPDATE();
         }
        return 0;
    }


 // ------------------------------------------------------------------------------------------------
 // x-proc delete-rec
 // ------------------------------------------------------------------------------------------------
    private final int DELETE_REC() throws GotoException   {
    
        ScrFactory.getGUIMessageBox()
                .setText(MSG_CONFIRM_DELETE_TEXT + "")
                .setTitle(MSG_TITLE)
                .setType(TWO)
                .setAcceptTimeout(null)
                .isCp(false)
                .show(MB_GIVING);
        // Only an answer of 1 in MB_GIVING deletes. Any other answer leaves the record and the
        // grids untouched.
        if (MB_GIVING.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            IIO_DELETE();
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                // While editing, the grid is reset and edit mode is left. Otherwise the grids are
                // reloaded.
                if (EN_UPDATE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
                    RESET_AND_LOAD_GRID();
                    EN_UPDATE.setZero();
                    ABILITATION_BUTTON_UPDATE();
                }else
                {
                    LOAD_GRIDS();
                }
            }
        }
        
        return 0;
    }

    private NumericVar IO_FUNCTION;

    private NumericVar RIO_FUNCTION;

    private NumericVar OPEN_MODE;

    private NumericVar INFO_MODE;

    private PicX LOGICAL_INFO;

    private NumericVar MAX_REC_SIZE;

    private PicX L_COMMA_1;

    private NumericVar MIN_REC_SIZE;

    private PicX L_COMMA_2;

    private NumericVar NUM_KEYS;

    private PicX L_END;

    private PicX KEY_INFO;

    private NumericVar NUM_SEGS;

    private PicX K_COMMA_1;

    private NumericVar DUPS_ALLOWED;

    private PicX K_COMMA_2;

    private NumericVar KEY_SIZE;

    private PicX K_COMMA_3;

    private NumericVar KEY_OFFSET;

    private PicX K_END;

    private NumericVar VIS_START_RELATIVE;

    private NumericVar FIRST_REC_NEXT;

    private PicNumEdit W_IND2_Z;

    private PicX W_IND2_X;

    private PicX W_VALUE_ENV;

    private NumericVar LAST_KEY_VAL;

    private PicX MY_KEY_INFO;

    private PicX MY_K_COMMA_1;

    private NumericVar MY_DUPS_ALLOWED;

    private PicX MY_K_COMMA_2;

    private PicX MY_K_COMMA_3;

    private PicX MY_K_END;

    private NumericVar MY_TOT_KEY_SIZE;

    private NumericVar W_LAST_ITEM_SEL;

    private NumericVar FLAG_UNSUPPORTED;

    private NumericVar FLAG_GDFIELD_FOUND;

    private PicX W_GDFIELD_NAME;

    private PicX W_GDFIELD_TYPE_D;

    private PicX W_GDSTART;

    private PicX W_GDSTART_REF;

    private NumericVar W_CONV_NUM_CONV;

    static final PicX $648$ = Factory.getStrLiteral(" not supported!");


    /**
     * This method opens the file named in W_FILE_PATH as relative or indexed and loads its key
     * layout. It then resets the status bar and tree, builds the GDSTART field table, and reads
     * the first record.
     */
    private final int IIO_OPEN() throws GotoException {
        // A nonzero F means a file from an earlier open is still attached. It is closed and the
        // window cleared before the same fields are reused.
        if(F.tolong() != $6$.theValue.lnUnscValue) {
            CLOSE_FILE();
            CLEAN_GIFE_WINDOW();
        }

        // Only type $248$ is handled as relative. Every other type is passed through the variable
        // named by $408$ before I$IO opens it.
        if(Functions.lowerCase(W_FILE_TYPE).compareTo($248$) == 0) {
            W_IS_RELATIVE.set(1L);
        } else {
            W_IS_RELATIVE.setZero();
            Factory.setEnv(new String[]{$408$.toString()}, new String[]{W_FILE_TYPE.toString()});
        }

        // Only the first 5 bytes of W_OPEN_M are compared. A match opens with mode 2, enables
        // editing and turns lock checks on. Anything else opens with mode 0, read-only, with no
        // lock checking.
        if(Factory.cmp(W_OPEN_M.getMemory(),0,5,$424$.getMemory(),0,$424$.length()) == 0) {
            OPEN_MODE.set(2L);
            EN_NOT_READ_ONLY.set(1L);
            W_OPEN_IO.set(1L);
            F_NO_LOCK.setZero();
            VAR_CHECK_LOCK.set(1L);
        } else {
            OPEN_MODE.setZero();
            EN_NOT_READ_ONLY.setZero();
            W_OPEN_IO.setZero();
            F_NO_LOCK.set(1L);
            VAR_CHECK_LOCK.setZero();
        }
        // When encryption is on, 4096 is added to the open mode and the key is published under the
        // variable named by $427$. Otherwise that variable is read and unset, so an earlier file's
        // key does not apply here. If the read throws, the unset is skipped and only
        // EXCEPTION_OBJECT records it.
        if(W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            OPEN_MODE.addToMe(4096L);
            Factory.setEnv(new String[]{$427$.toString()}, new String[]{W_ENCRYPTION_KEY.toString()});
        } else {
            try {
                W_VALUE_ENV.set(Factory.acceptFromEnv($427$.toString(),true));
                try {
                RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[] { $427$.byVal()}));
                } catch (CallOverflowException e) { throw new WrapperException(e);
                }
            } catch(AcceptException e) {
                EXCEPTION_OBJECT = e;
            }
        }
        DO_UNSET_INDEX_FILENAME();
        W_LAST_READ.defaultInitialize();
        EN_UPDATE.defaultInitialize();
        if(W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            VIS_START_RELATIVE.set(1L);
            VIS_START_INDEX.setZero();
            RIO_FUNCTION.set(1L);
            // Relative files have fixed-length records here, so the maximum and minimum sizes both
            // take W_REL_REC_SIZE.
            W_REL_REC_SIZE.moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
            try {
                ((CobolVar) Factory.call("R$IO",null, new CobolVar[] { RIO_FUNCTION.byRef(),
                W_FILE_PATH.byRef(),
                OPEN_MODE.byRef(),
                MAX_REC_SIZE.byRef(),
                MIN_REC_SIZE.byRef()})).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) { throw new WrapperException(e);
            }
        } else {
            VIS_START_RELATIVE.setZero();
            VIS_START_INDEX.set(1L);
            IO_FUNCTION.set(1L);
            // These fields are read after the open, so they are reset first; otherwise values from
            // a previously opened file could remain.
            MAX_REC_SIZE.defaultInitialize();
            L_COMMA_1.defaultInitialize();
            MIN_REC_SIZE.defaultInitialize();
            L_COMMA_2.defaultInitialize();
            NUM_KEYS.defaultInitialize();
            L_END.defaultInitialize();
            try {
                ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                W_FILE_PATH.byRef(),
                OPEN_MODE.byRef(),
                LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) { throw new WrapperException(e);
            }
            // A zero status from the open is a failure. For the five file types listed, the path
            // is cut at its last occurrence of $646$ and the open is tried once more; a path
            // without $646$ skips the retry.
            if(IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue &&
                (Functions.lowerCase(W_FILE_TYPE).compareTo($247$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($644$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($645$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($574$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($576$) == 0)) {
                I.defaultInitialize();
                W_FILE_PATH.inspect(new NumericVar[] { I},
                    new int[] {1}, new CobolVar[] { $646$},
                    new CobolVar[] { null}, new CobolVar[] { null}, new boolean[] { false});
                if(I.tolong() > $6$.theValue.lnUnscValue) {
                    I.defaultInitialize();
                    W_FILE_PATH.inspect(new NumericVar[] { I},
                        new int[] {4}, new CobolVar[] { null},
                        new CobolVar[] { $394$}, new CobolVar[] { null},
                        new boolean[] { true});
                    I.moveTo(I);
                    while(I.tolong() != $41$.theValue.lnUnscValue) {
                        if(Factory.cmp(W_FILE_PATH.getMemory(),
                            0 + I.num().intValue() - 1,1,$646$.getMemory(),0,$646$.length()) == 0) {
                            Factory.subMv(Factory.SPACE,
                                W_FILE_PATH,I.num().intValue(),0,true);
                            break;
                        }
                        I.addToMe(-1L);
                    }
                    DO_UNSET_INDEX_FILENAME();
                    IO_FUNCTION.set(1L);
                    MAX_REC_SIZE.defaultInitialize();
                    L_COMMA_1.defaultInitialize();
                    MIN_REC_SIZE.defaultInitialize();
                    L_COMMA_2.defaultInitialize();
                    NUM_KEYS.defaultInitialize();
                    L_END.defaultInitialize();
                    try {
                        ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                        W_FILE_PATH.byRef(),
                        OPEN_MODE.byRef(),
                        LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
                    } catch (CallOverflowException e) { throw new WrapperException(e);
                    }
                }
            }
        }
        // A nonzero status is the open file's handle and is kept in F. For indexed files, I$IO
        // function 4 with INFO_MODE -1 then reloads MAX_REC_SIZE and NUM_KEYS for that handle.
        if(IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            IIO_STATUS.moveTo(F);
            if(W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                IO_FUNCTION.set(4L);
                INFO_MODE.set(-1L);
                MAX_REC_SIZE.defaultInitialize();
                L_COMMA_1.defaultInitialize();
                MIN_REC_SIZE.defaultInitialize();
                L_COMMA_2.defaultInitialize();
                NUM_KEYS.defaultInitialize();
                L_END.defaultInitialize();
                try {
                    ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                    F.byRef(),
                    INFO_MODE.byRef(),
                    LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
                } catch (CallOverflowException e) { throw new WrapperException(e);
                }
            }
            // Records longer than $79$ are refused: the file is closed, F is cleared so nothing
            // treats it as open, and $79$ is shown in the message. The return skips the tree, the
            // key tables and the first read.
            if(MAX_REC_SIZE.tolong() > $79$.theValue.lnUnscValue) {
                IIO_CLOSE();
                F.setZero();
                ScrFactory.getGUIMessageBox().setText("" + $647$ +
                    $79$ +
                    $648$).setTitle($246$).setIcon($42$).setAcceptTimeout(
                    null).isCp(false).show(null);
                // The method returns 0 on every path; the outcome is carried by F and IIO_STATUS,
                // not by the return value.
                return 0;
            }
            MAX_REC_SIZE.moveTo(W_REC_SIZE);
            if(W_IS_RELATIVE.theValue.lnUnscValue != $41$.theValue.lnUnscValue) {
                NUM_KEYS.moveTo(W_NUM_KEYS);
                // The clearing loops cover 120 keys with 16 segments each.
                for (int imy1 = 1; imy1 <= 120; imy1++) {
                    MY_NUM_SEGS.atDefaultInitialize(imy1);
                    MY_K_COMMA_1.atDefaultInitialize(imy1);
                    MY_DUPS_ALLOWED.atDefaultInitialize(imy1);
                    for (int imy2 = 1; imy2 <= 16; imy2++) {
                        MY_K_COMMA_2.atDefaultInitialize(new int[] { imy1, imy2});
                        MY_KEY_SIZE.atDefaultInitialize(new int[] { imy1, imy2});
                        MY_K_COMMA_3.atDefaultInitialize(new int[] { imy1, imy2});
                        MY_KEY_OFFSET.atDefaultInitialize(new int[] { imy1, imy2});
                    }
                    MY_K_END.atDefaultInitialize(imy1);
                }
                for (int imy1 = 1; imy1 <= 120; imy1++) {
                    MY_TOT_KEY_SIZE.atDefaultInitialize(imy1);
                }
                $41$.moveTo(W_IND1);
                while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
                    // Key numbers passed to I$IO start at 0 while the tables start at 1. For
                    // example, W_IND1 = 1 asks for key 0.
                    I.set(W_IND1.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,
                        false);
                    IO_FUNCTION.set(4L);
                    NUM_SEGS.defaultInitialize();
                    K_COMMA_1.defaultInitialize();
                    DUPS_ALLOWED.defaultInitialize();
                    for (int imy1 = 1; imy1 <= 16; imy1++) {
                        K_COMMA_2.atDefaultInitialize(imy1);
                        KEY_SIZE.atDefaultInitialize(imy1);
                        K_COMMA_3.atDefaultInitialize(imy1);
                        KEY_OFFSET.atDefaultInitialize(imy1);
                    }
                    K_END.defaultInitialize();
                    try {
                        ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                        F.byRef(),
                        I.byRef(),
                        KEY_INFO.byRef()})).moveTo(IIO_STATUS);
                    } catch (CallOverflowException e) { throw new WrapperException(e);
                    }
                    // The 245 bytes copied are kept in slot W_IND1 of MY_KEY_INFO. The segment
                    // loop below reads MY_NUM_SEGS for this key, so the copy has to come first.
                    System.arraycopy(KEY_INFO.getMemory(),0,MY_KEY_INFO.getMemory(),MY_KEY_INFO.getOffset(W_IND1.theValue.intValue()),245);
                    $41$.moveTo(W_IND2);
                    while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong()) {
                        // Each segment offset is raised by one, making it 1-based, and the key's
                        // sizes are summed. For example, segments of sizes 4 and 6 at offsets 0
                        // and 4 become offsets 1 and 5, with a total of 10.
                        MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).addToMe(1L);
                        MY_TOT_KEY_SIZE.atNC(W_IND1.theValue.intValue()).addToMe(MY_KEY_SIZE.atNC(
                            new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).tolong());
                        W_IND2.addToMe(1L);
                    }
                    W_IND1.addToMe(1L);
                }
            } else {
                // LAST_KEY_VAL must take KEY_VAL as DO_START_LAST left it, before DO_START_FIRST
                // runs.
                DO_START_LAST();
                KEY_VAL.moveTo(LAST_KEY_VAL);
                DO_START_FIRST();
            }
            W_KEY_N.set(1L);
            SET_EF_FIND_MAX_TEXT();
            // Each PANEL-INDEX picks the panel that the next PANEL-TEXT writes to, so the pairs
            // must stay in this order.
            ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$42$)
                .modifyProp("PANEL-TEXT",$116$)
                .modifyProp("PANEL-INDEX",$48$)
                .modifyProp("PANEL-TEXT",W_KEY_N)
                .modifyProp("PANEL-INDEX",$50$)
                .modifyProp("PANEL-TEXT",W_OPEN_M).endModify();
            // The tree, the selection and both flags are reset here. After this point only LOAD_TV
            // can set FLAG_TV_LOADED or FLAG_UNSUPPORTED before they are tested.
            ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("RESET-LIST",$41$).endModify();
            W_LAST_ITEM_SEL.setZero();
            W_SEL_PREV_SIZE.setZero();
            FLAG_TV_LOADED.setZero();
            FLAG_UNSUPPORTED.setZero();
            // All 4096 bytes are compared with $394$. When they are equal, the tree gets only the
            // single root item $649$ and LOAD_TV is not called.
            if(Factory.cmp(W_XML_FILE_PATH.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",$123$)
                .modifyProp("PARENT",$6$)
                .modifyProp("ITEM-TO-ADD",$649$)
                .modifyProp("BITMAP-NUMBER",$45$).endModify();
            } else {
                W_INIT_W_IND_PREV.set(1L);
                LOAD_TV();
                if(FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",$41$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$52$)
                    .modifyProp("PANEL-TEXT",W_OPEN_CONV).endModify();
                    // Any W_OPEN_CONV value not listed leaves W_CONV_NUM_CONV at its previous
                    // value.
                    if(W_OPEN_CONV.compareTo($249$) == 0) {
                        W_CONV_NUM_CONV.setZero();
                    } else if(W_OPEN_CONV.compareTo($410$) == 0) {
                        W_CONV_NUM_CONV.set(1L);
                    } else if(W_OPEN_CONV.compareTo($415$) == 0) {
                        W_CONV_NUM_CONV.set(2L);
                    } else if(W_OPEN_CONV.compareTo($416$) == 0) {
                        W_CONV_NUM_CONV.set(3L);
                    } else if(W_OPEN_CONV.compareTo($414$) == 0) {
                        W_CONV_NUM_CONV.set(4L);
                    } else if(W_OPEN_CONV.compareTo($412$) == 0) {
                        W_CONV_NUM_CONV.set(5L);
                    } else if(W_OPEN_CONV.compareTo($413$) == 0) {
                        W_CONV_NUM_CONV.set(6L);
                    } else if(W_OPEN_CONV.compareTo($417$) == 0) {
                        W_CONV_NUM_CONV.set(7L);
                    } else if(W_OPEN_CONV.compareTo($411$) == 0) {
                        W_CONV_NUM_CONV.set(8L);
                    } else if(W_OPEN_CONV.compareTo($418$) == 0) {
                        W_CONV_NUM_CONV.set(9L);
                    } else if(W_OPEN_CONV.compareTo($419$) == 0) {
                        W_CONV_NUM_CONV.set(10L);
                    }
                } else {
                    ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$52$)
                        .modifyProp("PANEL-TEXT",$116$).endModify();
                    W_CONV_NUM_CONV.setZero();
                    if(FLAG_UNSUPPORTED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",$123$)
                        .modifyProp("PARENT",$6$)
                        .modifyProp("ITEM-TO-ADD",$650$)
                        .modifyProp("BITMAP-NUMBER",$45$).endModify();
                    }
                }
            }
            // The segments of all keys are laid out in one flat GDSTART table. Each key gets the
            // range W_GDSTART_IDX_INI to W_GDSTART_IDX_END. For example, key 1 with 2 parts takes
            // 1..2, and key 2 with 3 parts takes 3..5.
            W_GDSTART.dynInitialize(null);
            W_GDSTART_REF.dynInitialize(null);
            IDX_GDSTART.defaultInitialize();
            $41$.moveTo(W_IND1);
            while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
                if(W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).set(1L);
                } else {
                    // A key's range starts one past the end of the previous key's range, so keys
                    // must be processed in ascending order.
                    W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).set(
                        W_GDSTART_IDX_END.at(W_IND1.theValue.subtract($41$.theValue).intValue()).tolong() +
                        $41$.theValue.lnUnscValue,0,false,false);
                }
                // Without a loaded tree, the parts come from the key segments and are named by
                // their number. With a tree, the parts come from XML_KEY_PART_NAME.
                if(FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                    W_GDSTART_IDX_END.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_INI.at(
                        W_IND1.theValue.intValue()).tolong() +
                        MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue,
                        0,false,false);
                    $41$.moveTo(W_IND2);
                    while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
                    W_IND1.theValue.intValue()).tolong()) {
                        IDX_GDSTART.addToMe(1L);
                        MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()));
                        MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()));
                        MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()));
                        int[] itmpidx1 = new int[] { IDX_GDSTART.theValue.intValue() };
                        W_GDSTART_NAME.atNC(itmpidx1);
                        W_GDSTART_NAME.atDefaultInitialize(itmpidx1[0]);
                        // The segment number passes through the edited field W_IND2_Z to become
                        // text. c$justify then aligns it with $389$ before it is used in the name.
                        W_IND2.moveTo(W_IND2_Z);
                        W_IND2_Z.moveTo(W_IND2_X);
                        try {
                            RETURN_CODE.set(Factory.call("c$justify",null, new Object[] { W_IND2_X.byRef(),
                            $389$.byVal()}));
                        } catch (CallOverflowException e) { throw new WrapperException(e);
                        }
                        // The name is $652$ followed by the number text, which is delimited by
                        // $394$.
                        W_GDSTART_NAME.at(IDX_GDSTART.theValue.intValue()).string(new CobolVar[] { $652$,W_IND2_X},
                            new CobolVar[] { null,$394$},
                            new boolean[] { false,true},
                            null,false);
                        int[] itmpidx2 = new int[] { IDX_GDSTART.theValue.intValue() };
                        W_GDSTART_TYPE.atNC(itmpidx2);
                        W_GDSTART_TYPE.atDefaultInitialize(itmpidx2[0]);
                        int[] itmpidx3 = new int[] { IDX_GDSTART.theValue.intValue() };
                        W_GDSTART_TYPE_D.atNC(itmpidx3);
                        W_GDSTART_TYPE_D.atDefaultInitialize(itmpidx3[0]);
                        MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_IND2_Z);
                        W_IND2_Z.moveTo(W_IND2_X);
                        try {
                            RETURN_CODE.set(Factory.call("c$justify",null, new Object[] { W_IND2_X.byRef(),
                            $389$.byVal()}));
                        } catch (CallOverflowException e) { throw new WrapperException(e);
                        }
                        W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()).string(new CobolVar[] { $289$,$653$,W_IND2_X,$654$},
                            new CobolVar[] { null,null,$394$,null},
                            new boolean[] { false,false,true,false},
                            null,false);
                        W_IND2.addToMe(1L);
                    }
                } else {
                    W_GDSTART_IDX_END.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_INI.at(
                        W_IND1.theValue.intValue()).tolong() +
                        XML_KEY_PART_COUNT.atNC(W_IND1.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue,
                        0,false,false);
                    $41$.moveTo(W_IND2);
                    while(W_IND2.theValue.lnUnscValue <= XML_KEY_PART_COUNT.atNC(
                    W_IND1.theValue.intValue()).tolong()) {
                        IDX_GDSTART.addToMe(1L);
                        // The part name is looked up among the GDFIELD rows. On a match, that
                        // row's size, offset, type, digits, scale and text limit are used.
                        XML_KEY_PART_NAME.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_NAME.at(IDX_GDSTART.theValue.intValue()));
                        FLAG_GDFIELD_FOUND.setZero();
                        $41$.moveTo(IND_RIGA);
                        while(IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
                            if(W_GDFIELD_NAME.at(IND_RIGA.theValue.intValue()).compareTo(W_GDSTART_NAME.at(
                            IDX_GDSTART.theValue.intValue())) != 0) {
                                IND_RIGA.addToMe(1L);
                            } else {
                                W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_TYPE_D.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()));
                                FLAG_GDFIELD_FOUND.set(1L);
                                break;
                            }
                        }
                        // When no row matches, the size and offset fall back to segment W_IND2 of
                        // this key, the type is cleared, and the text limit equals the size.
                        if(FLAG_GDFIELD_FOUND.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                            int[] itmpidx1 = new int[] { IDX_GDSTART.theValue.intValue() };
                            W_GDSTART_TYPE.atNC(itmpidx1);
                            W_GDSTART_TYPE.atDefaultInitialize(itmpidx1[0]);
                            int[] itmpidx2 = new int[] { IDX_GDSTART.theValue.intValue() };
                            W_GDSTART_TYPE_D.atNC(itmpidx2);
                            W_GDSTART_TYPE_D.atDefaultInitialize(itmpidx2[0]);
                            MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()));
                            MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()));
                            MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_IND2_Z);
                            W_IND2_Z.moveTo(W_IND2_X);
                            try {
                                RETURN_CODE.set(Factory.call("c$justify",null, new Object[] { W_IND2_X.byRef(),
                                $389$.byVal()}));
                            } catch (CallOverflowException e) { throw new WrapperException(e);
                            }
                            W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()).string(new CobolVar[] { $289$,$653$,W_IND2_X,$654$},
                                new CobolVar[] { null,null,$394$,null},
                                new boolean[] { false,false,true,false},
                                null,false);
                            W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()));
                        }
                        W_IND2.addToMe(1L);
                    }
                }
                W_IND1.addToMe(1L);
            }
            // Both flags are set just before IIO_NEXT so that the first read after opening starts
            // from them.
            FILE_WITH_NO_REC.setZero();
            FIRST_REC_NEXT.set(1L);
            IIO_NEXT();
        } else {
            // F still holds the value it had before the open attempt.
            ERROR_IO();
        }
        return 0;
    }

	private PicX F_SYSERR;

	private PicX F_ERRMSG;

	private NumericVar KEY_NUM;

	private NumericVar NUMBER_OF_RECORDS;

	private PicX MSG_DESC;

	private PicX W_WRONG_DATA_FOR;


	private NumericVar NEXT_FOR_DELETE;

	private NumericVar W_KEYSIZE;


	private PicX F_ALPHABET;

	private NumericVar F_ALT_COLL;

	private NumericVar W_REL_START;


	static final PicX $676$ = Factory.getStrLiteral("License expired");


	static final PicX $666$ = Factory.getStrLiteral("Disk full");


	static final PicX $672$ = Factory.getStrLiteral("No permission");


	static final PicX $663$ = Factory.getStrLiteral("File empty");


	static final PicX $659$ = Factory.getStrLiteral("Too many files opened");


	static final PicX $667$ = Factory.getStrLiteral("File locked");


	static final PicX $670$ = Factory.getStrLiteral("No more memory");


	static final PicX $398$ = Factory.getStrLiteral(new byte[] { 0x0a });


	static final PicX $662$ = Factory.getStrLiteral("Duplicated record");


	static final PicX $660$ = Factory.getStrLiteral("mode clash");


	static final PicX $661$ = Factory.getStrLiteral("File broken");


	static final PicX $678$ = Factory.getStrLiteral("Record locked.");


	static final PicX $675$ = Factory.getStrLiteral("Interface error (9D)");


	static final PicX $664$ = Factory.getStrLiteral("Record not found");


	static final PicX $674$ = Factory.getStrLiteral("No more locks available");


	static final PicX $677$ = Factory.getStrLiteral("Unknown error");


	static final NumericVar $84$ = Factory.getNumLiteral(17L, 2, 0, false);


	static final NumericVar $86$ = Factory.getNumLiteral(19L, 2, 0, false);


	static final PicX $665$ = Factory.getStrLiteral("Undefined record");


	static final PicX $656$ = Factory.getStrLiteral("System or interface error");


	static final PicX $658$ = Factory.getStrLiteral("Wrong data for I$IO");


	static final PicX $657$ = Factory.getStrLiteral("Wrong data for R$IO");


	static final PicX $669$ = Factory.getStrLiteral("Record mismatch");


	static final PicX $451$ = Factory.getStrLiteral(new byte[] { 0x0d, 0x0a });


	static final PicX $673$ = Factory.getStrLiteral("Unsupported operation");


	static final PicX $629$ = Factory.getStrLiteral(">");


	static final PicX $671$ = Factory.getStrLiteral("File not found or unrecognized");


	static final PicX $668$ = Factory.getStrLiteral("Record size changed");


	static final PicX $679$ = Factory
			.getStrLiteral("Do you want to read it again without lock?");


	private final int IIO_CLOSE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(2L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null,
						new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_9)
			{
				throw new WrapperException(__e_9);
			}
		}
		else
		{
			IO_FUNCTION.set(2L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_10)
			{
				throw new WrapperException(__e_10);
			}
		}
		// F is cleared whatever the close status was. No error is shown for a failed close.
		F.setZero();
		return 0;
	}


	private final int IIO_READ() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(4L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null,
						new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_16)
			{
				throw new WrapperException(__e_16);
			}
		}
		else
		{
			IO_FUNCTION.set(5L);
			// Reads by key number 0, whatever W_KEY_N holds.
			KEY_NUM.setZero();
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_17)
			{
				throw new WrapperException(__e_17);
			}
		}
		// W_LAST_READ records the last direction: 1 for a keyed read, 3 for next, 2 for previous.
		W_LAST_READ.set(1L);
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}


	private final int IIO_NEXT() throws GotoException
	{
		W_REC_BUFFER.defaultInitialize();
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(4L);
			/* relative files: step forward by record number until a record is read or the end is passed */
			do
			{
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					break;
				// Right after IIO_START, the first pass reads the record at KEY_VAL itself rather
				// than the next one, then drops the flag.
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{
					W_REL_START.setZero();
				}
				else
					KEY_VAL.addToMe(1L);
				try
				{
					((CobolVar) Factory.call("r$io", (Object) null,
							new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
									KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				}
				catch (CallOverflowException __e_18)
				{
					throw new WrapperException(__e_18);
				}
			}
			// The walk goes on past a failed read at a record number up to LAST_KEY_VAL, treating
			// it as a gap. It stops at the first read with a positive status, or when a read fails
			// past LAST_KEY_VAL. For example, with LAST_KEY_VAL 10 and KEY_VAL 8, missing records
			// 9 and 10 lead to a try at 11 that ends the walk with status 0.
			while (((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
					|| (KEY_VAL.tolong() <= LAST_KEY_VAL.theValue.lnUnscValue))
					&& (IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue));
		}
		else
		{
			IO_FUNCTION.set(6L);
			// W_KEY_N counts keys from 1 and I$IO counts them from 0, so key 1 is sent as 0.
			KEY_NUM.set((W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue), 0, false, false);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_19)
			{
				throw new WrapperException(__e_19);
			}
		}
		W_LAST_READ.set(3L);
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{
			// ERROR_IO must run before FIRST_REC_NEXT is cleared, because error 8 picks "File
			// empty" over "Record not found" from that flag.
			if ((F_ERRNO.compareTo($48$) == 0) || (F_ERRNO.compareTo($49$) == 0))
			{
				ERROR_IO();
				if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{
					FIRST_REC_NEXT.setZero();
					FILE_WITH_NO_REC.set(1L);
				}
				else if (FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
					IIO_PREV();
			}
			else
				ERROR_IO();
		}
		else if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			FIRST_REC_NEXT.setZero();
		// This is cleared only after the IIO_PREV fallback above, so IIO_PREV can still tell that
		// the failing next came from IIO_DELETE.
		if (NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			NEXT_FOR_DELETE.setZero();
		return 0;
	}


	private final int IIO_PREV() throws GotoException
	{
		W_REC_BUFFER.defaultInitialize();
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(4L);
			/* relative files: step back by record number until a record is read or number 0 is reached */
			do
			{
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					break;
				// Right after IIO_START, the first pass reads the record at KEY_VAL itself rather
				// than the previous one, then drops the flag.
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{
					W_REL_START.setZero();
				}
				else
					KEY_VAL.subFromMe(1L);
				try
				{
					((CobolVar) Factory.call("r$io", (Object) null,
							new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
									KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				}
				catch (CallOverflowException __e_20)
				{
					throw new WrapperException(__e_20);
				}
			}
			// The walk stops at the first read with a positive status, or when a read fails at
			// record number 0.
			while (((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
					|| (KEY_VAL.tolong() != $6$.theValue.lnUnscValue))
					&& (IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue));
		}
		else
		{
			IO_FUNCTION.set(7L);
			KEY_NUM.set((W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue), 0, false, false);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_21)
			{
				throw new WrapperException(__e_21);
			}
		}
		W_LAST_READ.set(2L);
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{
			// After a delete, running out of records in both directions reloads the grid and marks
			// the file as holding no records, without a message.
			if ((NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					&& ((F_ERRNO.compareTo($48$) == 0)
							|| ((F_ERRNO.compareTo($49$) == 0)
									|| (F_ERRNO.compareTo($86$) == 0))))
			{
				RESET_AND_LOAD_GRID();
				FILE_WITH_NO_REC.set(1L);
				return 0;
			}
			ERROR_IO();
			// IIO_PREV and IIO_NEXT fall back on each other while FILE_WITH_NO_REC is 0, and each
			// shows its own message first.
			if (F_ERRNO.compareTo($48$) == 0)
				if (FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
					IIO_NEXT();
		}
		return 0;
	}


	private final int IIO_START() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(7L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null, new CobolVar[] {
						RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef(), START_MODE.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_22)
			{
				throw new WrapperException(__e_22);
			}
			// Makes the next IIO_NEXT or IIO_PREV read the started record number before stepping.
			W_REL_START.set(1L);
		}
		else
		{
			IO_FUNCTION.set(8L);
			KEY_NUM.set((W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue), 0, false, false);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(),
								KEY_NUM.byRef(), W_KEYSIZE.byRef(), START_MODE.byRef() }))
										.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_23)
			{
				throw new WrapperException(__e_23);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}


	private final int IIO_WRITE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			// The new record number is KEY_VAL as left by DO_START_LAST plus one.
			DO_START_LAST();
			KEY_VAL.addToMe(1L);
			RIO_FUNCTION.set(8L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null, new CobolVar[] { RIO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_24)
			{
				throw new WrapperException(__e_24);
			}
			// Keeps LAST_KEY_VAL as the upper bound that IIO_NEXT uses to stop walking a relative
			// file.
			if (IIO_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
				LAST_KEY_VAL.addToMe(1L);
		}
		else
		{
			IO_FUNCTION.set(9L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null, new CobolVar[] { IO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_25)
			{
				throw new WrapperException(__e_25);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}


	private final int IIO_REWRITE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(9L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null, new CobolVar[] { RIO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_26)
			{
				throw new WrapperException(__e_26);
			}
		}
		else
		{
			IO_FUNCTION.set(10L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null, new CobolVar[] { IO_FUNCTION.byRef(),
						F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_27)
			{
				throw new WrapperException(__e_27);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}


	private final int IIO_DELETE() throws GotoException
	{
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			RIO_FUNCTION.set(10L);
			try
			{
				((CobolVar) Factory.call("R$IO", (Object) null,
						new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_28)
			{
				throw new WrapperException(__e_28);
			}
		}
		else
		{
			IO_FUNCTION.set(11L);
			try
			{
				((CobolVar) Factory.call("I$IO", (Object) null,
						new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef() }))
								.moveTo(IIO_STATUS);
			}
			catch (CallOverflowException __e_29)
			{
				throw new WrapperException(__e_29);
			}
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		else
		{
			// Moves on to the record after the deleted one. The flag tells IIO_PREV that an empty
			// result here is not an error to show.
			NEXT_FOR_DELETE.set(1L);
			IIO_NEXT();
		}
		return 0;
	}


	private final int GET_NUMBER_OF_RECORDS() throws GotoException
	{
		// This goes through I$IO even when the file is relative.
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-4L);
		try
		{
			((CobolVar) Factory.call("I$IO", (Object) null,
					new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(),
							NUMBER_OF_RECORDS.byRef() })).moveTo(IIO_STATUS);
		}
		catch (CallOverflowException __e_30)
		{
			throw new WrapperException(__e_30);
		}
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			ERROR_IO();
		return 0;
	}


	private final int GET_COLLATINGSEQUENCE() throws GotoException
	{
		// Assumes an alternate collating sequence until I$IO answers.
		F_ALT_COLL.set(1L);
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-5L);
		try
		{
			((CobolVar) Factory.call("I$IO", (Object) null,
					new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(),
							F_ALPHABET.byRef() })).moveTo(IIO_STATUS);
		}
		catch (CallOverflowException __e_31)
		{
			throw new WrapperException(__e_31);
		}
		// The else belongs to the inner if. Error 17 only clears F_ALT_COLL, and any other failure
		// is shown.
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			if (F_ERRNO.compareTo($84$) == 0)
				F_ALT_COLL.setZero();
			else
				ERROR_IO();
		return 0;
	}


	/**
	 * Builds MSG_DESC from F_ERRNO and shows it in a message box titled "GIFE utility". Error 5
	 * has no case of its own, so MSG_DESC gets "Unknown error", but the lock prompt below is shown
	 * instead.
	 */
	private final int ERROR_IO() throws GotoException
	{
		MSG_DESC.defaultInitialize();
		switch (F_ERRNO.toint())
		{
		case 1:
			$656$.moveTo(MSG_DESC);
			break;
		case 2:

			if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				Factory.cp(GIFE.$657$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
			else
				Factory.cp(GIFE.$658$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
			MSG_DESC.string(
					new CobolVar[] { W_WRONG_DATA_FOR, $451$, F_SYSERR, $629$, F_ERRMSG },
					new CobolVar[] { $394$, null, $394$, null, $394$ },
					new boolean[] { true, false, true, false, true }, null, false);

			break;
		case 3:
			$659$.moveTo(MSG_DESC);
			break;
		case 4:
			$660$.moveTo(MSG_DESC);
			break;
		case 6:
			$661$.moveTo(MSG_DESC);
			break;
		case 7:
			$662$.moveTo(MSG_DESC);
			break;
		case 8:
			if ((FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					|| (FILE_WITH_NO_REC.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
				$663$.moveTo(MSG_DESC);
			else
				$664$.moveTo(MSG_DESC);
			break;
		case 9:
			$665$.moveTo(MSG_DESC);
			break;
		case 10:
			$666$.moveTo(MSG_DESC);
			break;
		case 11:
			$667$.moveTo(MSG_DESC);
			break;
		case 12:
			$668$.moveTo(MSG_DESC);
			break;
		case 13:
			$669$.moveTo(MSG_DESC);
			break;
		case 14:
			$670$.moveTo(MSG_DESC);
			break;
		case 15:
			$671$.moveTo(MSG_DESC);
			break;
		case 16:
			$672$.moveTo(MSG_DESC);
			break;
		case 17:
			$673$.moveTo(MSG_DESC);
			break;
		case 18:
			$674$.moveTo(MSG_DESC);
			break;
		case 19:
			// Pieces given the space delimiter contribute only up to their first space. The
			// literal and the CR LF pair go in whole, and ">" separates F_SYSERR from F_ERRMSG.
			MSG_DESC.string(
					new CobolVar[] { $675$, $451$, F_SYSERR, $629$, F_ERRMSG },
					new CobolVar[] { null, null, $394$, null, $394$ },
					new boolean[] { false, false, true, false, true }, null, false);
			break;
		case 20:
			$676$.moveTo(MSG_DESC);
			break;

		default:
			$677$.moveTo(MSG_DESC);
			break;
		}
		if (F_ERRNO.compareTo($45$) == 0)
		{
			// The lock prompt joins its two lines with a line feed. A MB_GIVING of 1 retries the
			// read through REPEAT_NO_LOCK.
			ScrFactory.getGUIMessageBox()
					.setText("" + $678$ + GIFE.$398$ + GIFE.$679$)
					.setTitle(GIFE.$246$).setType(GIFE.$42$).setIcon(GIFE.$42$)
					.setAcceptTimeout(null).isCp(false).show(MB_GIVING);
			if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				REPEAT_NO_LOCK();
		}
		else
			ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle(GIFE.$246$)
					.setIcon(GIFE.$42$).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}

	private PicX W_FILE_INDEX_ENV;

	private PicX W_FILE_CFGNAME;

	private NumericVar FILEINFO_STATUS;

	private PicX FILEINFO;

	private NumericVar W_TV_LEVEL;

	private NumericVar W_ITEM_NEXT1;

	private NumericVar W_ITEM_NEXT2;

	private NumericVar W_IND;

	private NumericVar W_TV_N_EXPAND;

	private PicX TV1_TEXT;

	private NumericVar TV_ELEMENTARY;

	private PicX TV_TYPE;

	private NumericVar TV_DIGITS;

	private NumericVar TV_SCALE;

	private NumericVar TV_CONDITION;

	private PicX W_MYOCC;

	private PicX W_GDFIELD;

	private COBFILEIOXMLwalker WXMLWALKER;

	private PicX RESULT_XMLWALKER;

	private NumericVar ITEM_OE_LEVEL;

	private NumericVar ITEM_OE_ELEMENTARY;

	private NumericVar ITEM_OE_CONDITION;

	private PicX ITEM_OE_NAME;

	private PicX ITEM_OE_TYPE;

	static final PicX $681$ = Factory.getStrLiteral ("/");

	static final PicX $685$ = Factory.getStrLiteral("Invalid Efd file");

	static final PicX $683$ = Factory.getStrLiteral("EFD file not found");

	static final PicX $680$ = Factory.getStrLiteral ("\\");

	
	/* PARAGRAPH DO_UNSET_INDEX_FILENAME */
	private final int DO_UNSET_INDEX_FILENAME() throws GotoException {
		I.defaultInitialize();
		W_FILE_PATH.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {$394$}, new CobolVar[] {null}, new boolean[] {true});
		I.moveTo(I);
		while (!(I.tolong() == $41$.theValue.lnUnscValue)) {
			if (Factory.cmp(W_FILE_PATH.getMemory(), 0 + I.num().intValue() - 1, 1, $680$.getMemory(), 0, $680$.length()) == 0
					|| Factory.cmp(W_FILE_PATH.getMemory(), 0 + I.num().intValue() - 1, 1, $681$.getMemory(), 0, $681$.length()) == 0) {
				// Copies the part after the separator into W_FILE_CFGNAME. For example,
				// "c:\data\cust.dat" gives "cust.dat".
				Factory.subMv(W_FILE_PATH, I.num().add($41$.theValue).intValue(), 0, true, W_FILE_CFGNAME, 1, 0, true);
				break;
			}
			I.addToMe(-1L);
		}
		// No separator was found after position 1 and the path does not start with one, so the
		// whole 256-byte path is copied into W_FILE_CFGNAME at byte offset 11.
		if (I.tolong() == $41$.theValue.lnUnscValue && Factory.cmp(W_FILE_PATH.getMemory(), 0, 1, $680$.getMemory(), 0, $680$.length()) != 0
				&& Factory.cmp(W_FILE_PATH.getMemory(), 0, 1, $681$.getMemory(), 0, $681$.length()) != 0) {
			System.arraycopy(W_FILE_PATH.getMemory(), 0, W_FILE_CFGNAME.getMemory(), 11, 256);
		}
		try {
			// The current value of the variable is saved in W_VALUE_ENV before C$UNSET removes it.
			// If the accept fails, C$UNSET is skipped and only EXCEPTION_OBJECT is set.
			W_VALUE_ENV.set(Factory.acceptFromEnv(W_FILE_INDEX_ENV.toString(), true));
			try {
				this.RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {W_FILE_INDEX_ENV.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
		}
		return 0;
	}

	
	/* PARAGRAPH LOAD_TV */
	private final int LOAD_TV() throws GotoException {
		try {
			((CobolVar) Factory.call("C$FILEINFO", null, new CobolVar[] {W_XML_FILE_PATH.byRef(), FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// When C$FILEINFO returns 1, the EFD is reported as not found. The message is shown as a
		// root tree item with bitmap 5, and nothing is parsed.
		if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$)
					.modifyProp("ITEM-TO-ADD", $683$).modifyProp("BITMAP-NUMBER", $45$).endModify();
		} else {
			// Every output field of the walker is reset before parsing, so keys, segments and
			// items from a previously loaded EFD cannot carry over. The loops cover all 64 keys
			// and their 16 segments or parts.
			XML_GUI_CALLED.defaultInitialize();
			XML_RETCODE.defaultInitialize();
			XML_RETMESSAGE.defaultInitialize();
			XML_MAXRECLEN.defaultInitialize();
			XML_MINRECLEN.defaultInitialize();
			XML_ITEM_IDX.defaultInitialize();
			XML_ITEM_COUNT.defaultInitialize();
			XML_IN_KEY.defaultInitialize();
			XML_LEVEL.defaultInitialize();
			XML_OCCURS_LEVEL.defaultInitialize();
			XML_OCCURS_NUMBER_1.defaultInitialize();
			XML_OCCURS_NUMBER_2.defaultInitialize();
			XML_OCCURS_NUMBER_3.defaultInitialize();
			XML_OCCURS_NUMBER_4.defaultInitialize();
			XML_OCCURS_NUMBER_5.defaultInitialize();
			XML_OCCURS_NUMBER_6.defaultInitialize();
			XML_WITH_REDEFINES.defaultInitialize();
			XML_ITEM.dynInitialize(null);
			XML_KEY_COUNT.defaultInitialize();
			XML_SEGMENT_T_COUNT.defaultInitialize();
			XML_KEY_IDX.defaultInitialize();
			XML_KEY_G_DUPLICATE.defaultInitialize();
			XML_KEY_G_SEGMENTS.defaultInitialize();
			for (int i = 1; i <= 64; i++) {
				XML_KEY_NAME.atDefaultInitialize(i);
				XML_KEY_DUPLICATE.atDefaultInitialize(i);
				XML_SEGMENT_COUNT.atDefaultInitialize(i);
				XML_SEGMENT_IDX.atDefaultInitialize(i);
				for (int i1 = 1; i1 <= 16; i1++) {
					XML_SEGMENT_OFFSET.atDefaultInitialize(new int[] {i, i1});
					XML_SEGMENT_SIZE.atDefaultInitialize(new int[] {i, i1});
					XML_SEGMENT_NAME.atDefaultInitialize(new int[] {i, i1});
				}
				XML_KEY_PART_COUNT.atDefaultInitialize(i);
				for (int i1 = 1; i1 <= 16; i1++) {
					XML_KEY_PART_NAME.atDefaultInitialize(new int[] {i, i1});
				}
			}
			XML_ARRAY_CLASS_COUNT.defaultInitialize();
			XML_ARRAY_CLASS_IDX.defaultInitialize();
			for (int i = 1; i <= 64; i++) {
				XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(i);
			}
			for (int i = 1; i <= 64; i++) {
				XML_ARRAY_CLASS.atDefaultInitialize(i);
			}
			XML_REC_DEF_LAST_OCCURS.defaultInitialize();
			XML_REC_DEF_IDX.defaultInitialize();
			XML_REC_DEF_COUNT.defaultInitialize();
			XML_REC_DEF.dynInitialize(null);
			XML_ITEM_OCC_IDX.defaultInitialize();
			XML_ITEM_OCC_EXPANDED.dynInitialize(null);
			XML_RECS_IDX.defaultInitialize();
			XML_TABLE_COUNT.defaultInitialize();
			XML_RECS.dynInitialize(null);
			try {
				WXMLWALKER = new COBFILEIOXMLwalker();
			} catch (ClassFormatError ex) {
				EXCEPTION_OBJECT = ex;
				FLAG_UNSUPPORTED.set(1L);
				return 0;
			}
			WXMLWALKER.parse(W_XML_FILE_PATH.toString().trim(), RESULT_XMLWALKER);
			// A negative XML_RETCODE means the parse failed. The walker's own message is then
			// shown in the tree.
			if (XML_RETCODE.tolong() < $6$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$)
						.modifyProp("ITEM-TO-ADD", XML_RETMESSAGE).modifyProp("BITMAP-NUMBER", $45$).endModify();
				return 0;
			}
			// The EFD is accepted only when its maximum record length equals W_REC_SIZE. Otherwise
			// it is reported as invalid.
			if (XML_MAXRECLEN.tolong() == W_REC_SIZE.theValue.lnUnscValue) {
				// FILLER$976 is 1 only when XML_RECS_IDX is above 1. FILLER$977 is 1 only when
				// there is at least one table.
				if (XML_RECS_IDX.tolong() > $41$.theValue.lnUnscValue) {
					FILLER$976.set(1L);
				} else {
					FILLER$976.set(0L);
				}
				if (XML_TABLE_COUNT.tolong() > $6$.theValue.lnUnscValue) {
					FILLER$977.set(1L);
				} else {
					FILLER$977.set(0L);
				}
				W_INIT_W_IND.set(1L);
				LOAD_TV_BY_REC();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$)
						.modifyProp("ITEM-TO-ADD", $685$).modifyProp("BITMAP-NUMBER", $45$).endModify();
			}
		}
		return 0;
	}

	
	/* PARAGRAPH LOAD_TV_BY_REC */
	private final int LOAD_TV_BY_REC() throws GotoException {
		// Items are listed starting at W_INIT_W_IND.
		W_INIT_W_IND.moveTo(W_IND);
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("RESET-LIST", $41$).endModify();
		// Mass update stays on for both controls until the end of the paragraph, so they redraw
		// once after all items and expansions are added.
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("RESET-GRID", $41$).endModify();
		// Row 1 of the grid holds the four header cells, which is why GDFIELD_NUMROWS starts at 1.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 1})).modifyProp("CELL-DATA", $686$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 2})).modifyProp("CELL-DATA", $634$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 3})).modifyProp("CELL-DATA", $595$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 4})).modifyProp("CELL-DATA", $635$).endModify();
		GDFIELD_NUMROWS.set(1L);
		W_GDFIELD.dynInitialize(null);
		// The loop stops after the last expanded item, or at the next level-0 item after the
		// starting one, which marks the start of another record.
		while (!(null != null
				|| W_IND.theValue.lnUnscValue > XML_ITEM_OCC_IDX.tolong()
				|| (W_IND.theValue.lnUnscValue > W_INIT_W_IND.tolong()
						&& ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue))) {
			// The tree offset is 1-based: a stored offset of 0 becomes 1.
			TV_OFFSET.set(ITEM_OE_OFFSET.at(W_IND.theValue.intValue()).tolong() + $41$.theValue.lnUnscValue, 0, false, false);
			ITEM_OE_SIZE.at(W_IND.theValue.intValue()).moveTo(TV_SIZE);
			if (ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue) {
				W_TV_LEVEL.setZero();
			} else {
				ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).moveTo(W_TV_LEVEL);
			}
			// Subscripted items are shown as the trimmed name and subscript joined by the two
			// literals, instead of the bare name.
			if (ITEM_OE_SUBSCRIPT.at(W_IND.theValue.intValue()).compareTo($394$) == 0) {
				ITEM_OE_NAME.at(W_IND.theValue.intValue()).moveTo(TV1_TEXT);
			} else {
				TV1_TEXT.defaultInitialize();
				TV1_TEXT.string(new CobolVar[] {Functions.trim(ITEM_OE_NAME.at(W_IND.theValue.intValue())), $687$,
						Functions.trim(ITEM_OE_SUBSCRIPT.at(W_IND.theValue.intValue())), $688$}, new CobolVar[] {null, null,
						null, null}, new boolean[] {false, false, false, false}, null, false);
			}
			ITEM_OE_ELEMENTARY.at(W_IND.theValue.intValue()).moveTo(TV_ELEMENTARY);
			ITEM_OE_TYPE.at(W_IND.theValue.intValue()).moveTo(TV_TYPE);
			ITEM_OE_DIGITS.at(W_IND.theValue.intValue()).moveTo(TV_DIGITS);
			ITEM_OE_SCALE.at(W_IND.theValue.intValue()).moveTo(TV_SCALE);
			ITEM_OE_CONDITION.at(W_IND.theValue.intValue()).moveTo(TV_CONDITION);
			TV_ADD_ITEM();
			W_IND.addToMe(1L);
		}
		W_TV_N_EXPAND.setZero();
		// From the first item given by NEXT-ITEM, each following item is expanded in turn until
		// NEXT-ITEM returns 0. W_TV_N_EXPAND grows by 2 for each expansion.
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("NEXT-ITEM", W_ITEM_NEXT1).modifyProp("NEXT-ITEM",
				$48$).endModify();
		if (W_ITEM_NEXT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyProp("EXPAND", $42$)
					.endModify();
			W_TV_N_EXPAND.addToMe(2L);
			while (true) {
				if (null != null) {
					break;
				}
				ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyPropGiving("NEXT-ITEM",
						W_ITEM_NEXT2).modifyProp("NEXT-ITEM", $43$).endModify();
				if (W_ITEM_NEXT2.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					break;
				}
				ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT2.theValue.intValue())).modifyProp("EXPAND", $42$)
						.endModify();
				W_ITEM_NEXT2.moveTo(W_ITEM_NEXT1);
				W_TV_N_EXPAND.addToMe(2L);
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE", $6$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE", $6$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y", $42$).modifyProp("CURSOR-X", $43$)
				.endModify();
		return 0;
	}

	
	/* PARAGRAPH SVUOTA_OCC_DYN */
	private final int SVUOTA_OCC_DYN() throws GotoException {
		// Runs only when occurs entries are buffered in W_MYOCC (MYOCC_IDX above 0).
		if (MYOCC_IDX.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			$41$.moveTo(W_OCC2);
			// All CAP_MYOCC buffered entries are added once for each W_OCC2 from 1 to MAX_OCC_2.
			// MYOCC_IDX restarts at 0 on each pass, so it walks entries 1 to CAP_MYOCC.
			while (W_OCC2.theValue.lnUnscValue <= MAX_OCC_2.theValue.lnUnscValue) {
				MYOCC_IDX.defaultInitialize();
				for (long myComodo_1 = CAP_MYOCC.num().longValue(); myComodo_1 > 0L; myComodo_1 -= 1L) {
					MYOCC_IDX.addToMe(1L);
					W_OCC2.moveTo(W_OCC2_Z);
					W_OCC2_Z.moveTo(W_OCC2_X);
					try {
						// The edited form of W_OCC2 is justified before it is joined into the item
						// text. Leading spaces end the name and both subscript parts.
						this.RETURN_CODE.set(Factory.call("c$justify", null, new Object[] {W_OCC2_X.byRef(), $389$.byVal()}));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					TV1_TEXT.defaultInitialize();
					TV1_TEXT.string(new CobolVar[] {MYOCC_NAME.at(MYOCC_IDX.theValue.intValue()), $689$, W_OCC1_X, $690$, W_OCC2_X,
							$654$}, new CobolVar[] {$394$, null, $394$, null, $394$, null},
							new boolean[] {true, false, true, false, true, false}, null, false);
					MYOCC_SIZE.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_SIZE);
					MYOCC_ELEMENTARY.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_ELEMENTARY);
					// The offset is taken from LAST_OFFSET plus LAST_SIZE as they stand when each
					// item is added.
					TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
					MYOCC_LEVEL.at(MYOCC_IDX.theValue.intValue()).moveTo(W_TV_LEVEL);
					TV_ADD_ITEM();
				}
				W_OCC2.addToMe(1L);
			}
			// The buffer and its index are cleared afterwards, so a later call does not add the
			// same entries again.
			W_MYOCC.dynInitialize(null);
			MYOCC_IDX.defaultInitialize();
		}
		return 0;
	}

	private NumericVar W_PARENT_ITEM;

	private NumericVar W_ITEM_LEV;

	private NumericVar W_ITEM_ADDED;

	private NumericVar W_TV_BMP_N;

	private PicNumEdit TV_DIGITS_Z;

	private PicX TV_DIGITS_X;

	private PicNumEdit TV_SCALE_Z;

	private PicX TV_SCALE_X;

	private PicX TV1_HIDD;

	private NumericVar TV_GDFIELD_Y;

	private PicX TV_TYPEFIELD;

	private PicNumEdit TV_SIZE_Z;

	private PicX TV_SIZE_X;

	private NumericVar TV_SIZE_FOR_N;

	private NumericVar LAST_OFFSET;

	private NumericVar LAST_SIZE;

	private NumericVar FIELD_TYPE;

	private PicX VAR_TYPE_ALPHA;

	private NumericVar VAR_TYPE_NUM;

	private NumericVar IND_TYPE;


	private final int TV_ADD_ITEM() throws GotoException {
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			FLAG_TV_LOADED.set(1L);
		}
		if (W_TV_LEVEL.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			W_PARENT_ITEM.setZero();
		} else {
			// The parent is the item last added at the current level. Level 0 gets parent 0,
			// making it a root item.
			W_ITEM_LEV.atNC(W_TV_LEVEL.theValue.intValue())
					.moveTo(W_PARENT_ITEM);
		}
		// PARENT must be set before ITEM-TO-ADD so the new item is attached under it.
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
				.modifyProp("PARENT", W_PARENT_ITEM).endModify();
		// Reset so that group items leave TV_GDFIELD_Y at zero and the type text is rebuilt from
		// blanks.
		TV_GDFIELD_Y.setZero();
		TV_TYPEFIELD.defaultInitialize();
		if (TV_TYPE.compareTo($289$) == 0) {
			(TV_SIZE).moveTo(TV_SIZE_Z);
			(TV_SIZE_Z).moveTo(TV_SIZE_X);
			// c$justify "L" left-justifies the edited number. STRING stops TV_SIZE_X at its first
			// space, so the leading blanks of zero suppression would otherwise cut the text to
			// nothing.
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_SIZE_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_TYPEFIELD).string(new CobolVar[] { TV_TYPE, $689$,
					TV_SIZE_X, $654$ }, new CobolVar[] { $394$, null,
					$394$, null }, new boolean[] { true, false, true, false },
					null, false);
		} else if (TV_TYPE.compareTo($290$) == 0) {
			// A National field shows half its byte size. For example, size 20 is shown as
			// "National ( 10 )".
			TV_SIZE_FOR_N.set((TV_SIZE).num().divide(true, ($42$.theValue)),
					false, false);
			(TV_SIZE_FOR_N).moveTo(TV_SIZE_Z);
			(TV_SIZE_Z).moveTo(TV_SIZE_X);
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_SIZE_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_TYPEFIELD).string(new CobolVar[] { TV_TYPE, $689$,
					TV_SIZE_X, $654$ }, new CobolVar[] { $394$, null,
					$394$, null }, new boolean[] { true, false, true, false },
					null, false);
		} else {
			(TV_DIGITS).moveTo(TV_DIGITS_Z);
			(TV_DIGITS_Z).moveTo(TV_DIGITS_X);
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_DIGITS_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_SCALE).moveTo(TV_SCALE_Z);
			(TV_SCALE_Z).moveTo(TV_SCALE_X);
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_SCALE_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_TYPEFIELD).string(new CobolVar[] { TV_TYPE, $689$,
					TV_DIGITS_X, $690$, TV_SCALE_X, $654$ },
					new CobolVar[] { $394$, null, $394$, null, $394$, null },
					new boolean[] { true, false, true, false, true, false },
					null, false);
		}
		// Only elementary fields get a grid row; group items are added to the tree only.
		if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1)
					.modifyProp("ITEM-TO-ADD", TV1_TEXT).endModify();
			(TV_OFFSET).moveTo(LAST_OFFSET);
			(TV_SIZE).moveTo(LAST_SIZE);
			if ($41$.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				GDFIELD_NAME.defaultInitialize();
				GDFIELD_TYPE.defaultInitialize();
				GDFIELD_VALUE.defaultInitialize();
				GDFIELD_VALUEHEX.defaultInitialize();
				TV1_TEXT.moveTo(GDFIELD_NAME).moveTo(
						W_GDFIELD_NAME.at(GDFIELD_NUMROWS.theValue.intValue()));
				TV_TYPEFIELD
						.moveTo(
								GDFIELD_TYPE)
						.moveTo(
								W_GDFIELD_TYPE_D
										.at(GDFIELD_NUMROWS.theValue.intValue()));
				if (TV_TYPE.compareTo($289$) == 0) {
					W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue())
							.setZero();
				} else if (TV_TYPE.compareTo($290$) != 0) {
					$41$.moveTo(IND_TYPE);
					while (true) {
						if (IND_TYPE.theValue.lnUnscValue > $55$.theValue.lnUnscValue) {
							break;
						}
						// Looks TV_TYPE up by its first 15 bytes in VAR_TYPE_ALPHA entries 1 to 15
						// and copies the matching VAR_TYPE_NUM code. If nothing matches, this
						// row's W_GDFIELD_TYPE keeps whatever it held before.
						if (Factory.cmp(TV_TYPE.getMemory(), 0, (32),
								VAR_TYPE_ALPHA.getMemory(), VAR_TYPE_ALPHA
										.getOffset(IND_TYPE.theValue.intValue()),
								(15)) == 0) {
							VAR_TYPE_NUM
									.atNC(IND_TYPE.theValue.intValue())
									.moveTo(
											W_GDFIELD_TYPE
													.at(GDFIELD_NUMROWS.theValue.intValue()));
							break;
						}
						IND_TYPE.addToMe(1L);
					}
				} else {
					W_GDFIELD_TYPE
							.at(GDFIELD_NUMROWS.theValue.intValue()).set(-1L);
				}
				TV_CONDITION.moveTo(W_GDFIELD_CONDITION
						.at(GDFIELD_NUMROWS.theValue.intValue()));
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
						.modifyProp("INSERT-ROWS", $41$).endModify();
				// The grid row is GDFIELD_NUMROWS + 1 while the W_GDFIELD tables use
				// GDFIELD_NUMROWS. After the increment below, GDFIELD_NUMROWS equals the grid row
				// just filled, as the bitmap and protection code further down relies on.
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD.at(new int[] {
										GDFIELD_NUMROWS.theValue.add(
												$41$.theValue).intValue(), 1 }))
						.modifyProp("CELL-DATA", GDFIELD_NAME).endModify();
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD.at(new int[] {
										GDFIELD_NUMROWS.theValue.add(
												$41$.theValue).intValue(), 2 }))
						.modifyProp("CELL-DATA", GDFIELD_TYPE).endModify();
				(TV_SIZE).moveTo(
						W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue()));
				(TV_OFFSET).moveTo(
						W_GDFIELD_OFFSET
								.at(GDFIELD_NUMROWS.theValue.intValue()));
				(TV_DIGITS).moveTo(
						W_GDFIELD_DIGITS.at(GDFIELD_NUMROWS.theValue
								.intValue()));
				(TV_SCALE).moveTo(
						W_GDFIELD_SCALE
								.at(GDFIELD_NUMROWS.theValue.intValue()));
				// MAXTEXT is the byte size for Alphanum (type 0) and half the size for National
				// (-1). Positive types start from the digit count, and negative types other than
				// -1 leave it untouched.
				if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue())
						.num().compareTo($6$.theValue) == 0) {
					W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue())
							.moveTo(
									W_GDFIELD_MAXTEXT
											.at(GDFIELD_NUMROWS.theValue
													.intValue()));
				} else if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue())
								.num().compareTo($123$.theValue) == 0) {
					W_GDFIELD_MAXTEXT
							.at(GDFIELD_NUMROWS.theValue.intValue())
							.set(W_GDFIELD_SIZE
									.at(GDFIELD_NUMROWS.theValue.intValue()).num()
									.divide(true, ($42$.theValue)), false, false);
				} else if (W_GDFIELD_TYPE
						.at(GDFIELD_NUMROWS.theValue.intValue()).tolong()
						> $6$.theValue.lnUnscValue) {
					W_GDFIELD_DIGITS.at(GDFIELD_NUMROWS.theValue.intValue())
							.moveTo(
									W_GDFIELD_MAXTEXT
											.at(GDFIELD_NUMROWS.theValue
													.intValue()));
					W_GDFIELD_TYPE
							.at(GDFIELD_NUMROWS.theValue.intValue())
							.moveTo(FIELD_TYPE);
					// Type 23 ignores digits: size 4 gives 13 and any other size gives 22.
					if (FIELD_TYPE.tolong() == $90$.theValue.lnUnscValue) {
						if (W_GDFIELD_SIZE
								.at(GDFIELD_NUMROWS.theValue.intValue())
								.tolong() == $44$.theValue.lnUnscValue) {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue()).set(
									13L);
						} else {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue()).set(
									22L);
						}
					} else {
						// These type codes get one extra position, and a positive scale adds
						// another. For example, type 2 with digits 7 and scale 2 gives 9.
						if (FIELD_TYPE.compareTo($42$) == 0
								|| FIELD_TYPE.compareTo($43$) == 0
								|| FIELD_TYPE.compareTo($44$) == 0
								|| FIELD_TYPE.compareTo($45$) == 0
								|| FIELD_TYPE.compareTo($46$) == 0
								|| FIELD_TYPE.compareTo($49$) == 0
								|| FIELD_TYPE.compareTo($51$) == 0
								|| FIELD_TYPE.compareTo($53$) == 0) {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue())
									.addToMe(1L);
						}
						if (W_GDFIELD_SCALE.at(
								GDFIELD_NUMROWS.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue())
									.addToMe(1L);
						}
					}
				}
				GDFIELD_NUMROWS.addToMe(1L);
				GDFIELD_NUMROWS.moveTo(TV_GDFIELD_Y);
			}
		} else {
			// Group items record their new handle at level + 1, which is where line 91 reads the
			// parent for their children.
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(TV1)
					.modifyPropGiving("ITEM-TO-ADD", W_ITEM_ADDED)
					.modifyProp("ITEM-TO-ADD", TV1_TEXT)
					.endModify();
			(
					W_ITEM_ADDED).moveTo(W_ITEM_LEV.atNC(W_TV_LEVEL.theValue.add(
					$41$.theValue).intValue()));
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
				.modifyProp("HIDDEN-DATA", TV1_HIDD).endModify();
		// The hint is set only when the 40-byte type text is not all spaces.
		if (Factory.cmp(TV_TYPEFIELD.getMemory(), 0, (40), $394$.getMemory(),
				0, $394$.length()) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1)
					.modifyProp("ITEM-HINT", TV_TYPEFIELD).endModify();
		}
		W_TV_BMP_N.setZero();
		// look for a key segment matching or containing the field: 3 for the primary key, 4 for alternate keys
		$41$.moveTo(W_IND1);
		while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
			$41$.moveTo(W_IND2);
			while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
					W_IND1.theValue.intValue()).tolong()) {
				// A segment matches when offset and size are equal, or when the field starts
				// inside the segment and is strictly smaller than it.
				if (((MY_KEY_OFFSET.atNC(new int[] {
						W_IND1.theValue.intValue(), W_IND2.theValue.intValue() })
						.tolong() == (TV_OFFSET).tolong() && MY_KEY_SIZE.atNC(
						new int[] { W_IND1.theValue.intValue(),
								W_IND2.theValue.intValue() }).tolong() == (TV_SIZE)
						.tolong())
						|| ((TV_OFFSET).tolong() >= MY_KEY_OFFSET.atNC(
								new int[] { W_IND1.theValue.intValue(),
										W_IND2.theValue.intValue() }).tolong()
								&& (TV_OFFSET).tolong() < MY_KEY_OFFSET.atNC(
										new int[] { W_IND1.theValue.intValue(),
												W_IND2.theValue.intValue() })
										.tolong()
										+ MY_KEY_SIZE.atNC(
												new int[] {
														W_IND1.theValue.intValue(),
														W_IND2.theValue.intValue() })
												.tolong() && (TV_SIZE)
								.tolong() < MY_KEY_SIZE.atNC(
								new int[] { W_IND1.theValue.intValue(),
										W_IND2.theValue.intValue() }).tolong()))) {
					if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						W_TV_BMP_N.set(3L);
					} else {
						W_TV_BMP_N.set(4L);
					}
					// Grid bitmaps are set only for elementary fields, because only they have a
					// grid row.
					if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							ScrFactory
									.getGUIEnviroment()
									.modifyControl(
											GDFIELD.at(new int[] {
													GDFIELD_NUMROWS.theValue
															.intValue(), 1 }))
									.modifyProp("BITMAP", H_TREE)
									.modifyProp("BITMAP-WIDTH", $56$)
									.modifyProp("BITMAP-NUMBER", $43$)
									.modifyProp("BITMAP-TRAILING", $41$)
									.endModify();
							// With W_OPEN_IO = 1, primary-key fields get grid columns 3 and 4
							// protected, and the row is flagged in W_GDFIELD_PROT.
							if (W_OPEN_IO.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GDFIELD.at(new int[] {
														GDFIELD_NUMROWS.theValue
																.intValue(),
														3 }))
										.modifyProp("CELL-PROTECTION", $41$)
										.endModify();
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GDFIELD.at(new int[] {
														GDFIELD_NUMROWS.theValue
																.intValue(),
														4 }))
										.modifyProp("CELL-PROTECTION", $41$)
										.endModify();
								// GDFIELD_NUMROWS was already incremented, so subtracting 1 gives
								// the W_GDFIELD index this row was stored under.
								W_GDFIELD_PROT.at(
										GDFIELD_NUMROWS.theValue.subtract(
												$41$.theValue).intValue())
										.set(1L);
							}
						} else {
							ScrFactory
									.getGUIEnviroment()
									.modifyControl(
											GDFIELD.at(new int[] {
													GDFIELD_NUMROWS.theValue
															.intValue(), 1 }))
									.modifyProp("BITMAP", H_TREE)
									.modifyProp("BITMAP-WIDTH", $56$)
									.modifyProp("BITMAP-NUMBER", $44$)
									.modifyProp("BITMAP-TRAILING", $41$)
									.endModify();
						}
					}
					break;
				}
				W_IND2.addToMe(1L);
			}
			// The first key that matches wins, so the primary key (W_IND1 = 1) takes precedence
			// over alternate keys.
			if (W_TV_BMP_N.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
				break;
			}
			W_IND1.addToMe(1L);
		}
		// No key matched: bitmap 1 for elementary fields, 2 for group items.
		if (W_TV_BMP_N.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				W_TV_BMP_N.set(1L);
			} else {
				W_TV_BMP_N.set(2L);
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
				.modifyProp("BITMAP-NUMBER", W_TV_BMP_N).endModify();
		return 0;
	}


	private final int TV_EVENT() throws GotoException {
		// While W_TV_N_EXPAND is nonzero, each event only counts it down and skips recolouring.
		// Otherwise the cells are recoloured unless W_NO_CURS is set.
		if (W_TV_N_EXPAND.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			if (W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				GD_SET_CELL_COLOR();
			}
		} else {
			W_TV_N_EXPAND.subFromMe(1L);
		}
		if (EVENT_TYPE.num().compareTo($169$.theValue) == 0) {
			switch (EVENT_DATA_1.toint()) {
			case 1:
				(EVENT_DATA_2)
						.moveTo(W_EV_ITEM_SEL);
				TV_SELCHANGE_OK();
				break;
			case 2:
				// The verify thread is started only while TH_VERIFY is zero. Later requests send
				// "A" to it instead of starting another thread.
				if (TH_VERIFY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					{
						final Monitor myMonitor = new Monitor(
								TH_VERIFY, Factory.getCurrentMonitor()) {

							// Caller and parameters are captured here, on the event thread, so the
							// new thread runs VERIFY_MSG with the same call stack.
							final Object caller = Factory
									.peekCall(1);

							final Object[] args = Factory
									.peekCallParams();

							@Override
							public void launch() {
								try {
									Factory.activeCallsPush(caller, args);
									GIFE.this.VERIFY_MSG();
									Factory.activeCallsPop();
								} catch (StopRunException s) {
								} catch (Throwable er) {
									ErrorBox.show(er);
								}
							}
						};
						myMonitor.start();
					}
				} else {
					Factory.send(TH_VERIFY, $283$, false);
				}
				break;
			default:
				break;
			}
		}
		return 0;
	}


	static final PicX $289$ = Factory.getStrLiteral("Alphanum");


	static final PicX $689$ = Factory.getStrLiteral(" ( ");


	static final PicX $389$ = Factory.getStrLiteral("L");


	static final PicX $654$ = Factory.getStrLiteral(" )");


	static final PicX $690$ = Factory.getStrLiteral(", ");


	static final PicX $290$ = Factory.getStrLiteral("National");


	static final NumericVar $90$ = Factory.getNumLiteral(23L, (2), (0), false);


	static final PicX $283$ = Factory.getStrLiteral("A");


	static final NumericVar $169$ = Factory.getNumLiteral(16412L, (5), (0), false);

	private NumericVar W_VERIFY_EN_UPDATE;

	private NumericVar W_SEL_PREV_RIGA;

	private NumericVar W_SEL_PREV_COL;

	private PicX MSG2;

	static final NumericVar K_210 = Factory.getNumLiteral(210L, 3, 0, false);

	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);

	static final PicX STR_20 = Factory.getStrLiteral("20");

	static final NumericVar SIXTY = Factory.getNumLiteral(60L, 2, 0, false);

	static final PicX STR_A = Factory.getStrLiteral("A");

	static final PicX SPACE_STR = Factory.getStrLiteral(" ");

	static final PicX STR_B = Factory.getStrLiteral("B");


	private final int TV_SELCHANGE_OK() throws GotoException {
		if (W_EV_ITEM_SEL.theValue.lnUnscValue != W_LAST_ITEM_SEL.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(TV1.at(W_EV_ITEM_SEL.theValue.intValue()))
					.getProp("ITEM-TEXT", TV1_TEXT).getProp("HIDDEN-DATA", TV1_HIDD).endInquire();
			// clear the highlight of the previous selection
			if (W_SEL_PREV_SIZE.tolong() > ZERO.theValue.lnUnscValue) {
				W_SEL_PREV_RIGA.moveTo(IND_RIGA);
				W_SEL_PREV_COL.moveTo(IND_COL);
				for (long i = W_SEL_PREV_SIZE.num().longValue(); i > 0; i--) {
					// The cursor cell is skipped so its colour is kept; the twin check below
					// compares against the shifted column.
					if (W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue
							|| W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA)
								.modifyProp("X", IND_COL).modifyProp("CELL-BACKGROUND-COLOR", FIFTEEN).endModify();
					}
					if (W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue
							|| W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue
									+ LAST_COL_GD1.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA)
								.modifyProp("X",
										Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),
												18, 0, false))
								.modifyProp("CELL-BACKGROUND-COLOR", FIFTEEN).endModify();
					}
					// Cells run from column 2 to LAST_COL_GD1 and then on to column 2 of the next
					// row. Each step also touches the twin cell LAST_COL_GD1 further right: with
					// LAST_COL_GD1 = 17, cell (3, 5) pairs with (3, 22).
					if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
						IND_RIGA.addToMe(1L);
						IND_COL.set(2L);
					} else {
						IND_COL.addToMe(1L);
					}
				}
			}
			// An offset of 0 or 1 with a size of 0, or of the whole record, leaves nothing
			// highlighted. Any other offset or size marks an area.
			if (TV_OFFSET.tolong() != ZERO.theValue.lnUnscValue && TV_OFFSET.tolong() != ONE.theValue.lnUnscValue) {
				SELECT_AREA_FIELD();
			} else {
				if (TV_SIZE.num().compareTo(ZERO.theValue) == 0) {
					W_SEL_PREV_SIZE.setZero();
				} else {
					if (TV_SIZE.num().compareTo(W_REC_SIZE.theValue) == 0) {
						W_SEL_PREV_SIZE.setZero();
						ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", TWO)
								.modifyProp("PANEL-TEXT", TV1_TEXT).endModify();
					} else {
						SELECT_AREA_FIELD();
					}
				}
			}
		}
		// Always records the item just handled, so a repeat of the same event skips the work
		// above.
		W_EV_ITEM_SEL.moveTo(W_LAST_ITEM_SEL);
		return 0;
	}


	private final int SELECT_AREA_FIELD() throws GotoException {
		if (TV_GDFIELD_Y.tolong() > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y", TV_GDFIELD_Y).endModify();
		}
		// Status 210 or a pending update check repaints the saved area instead of recomputing it.
		// The loop below then paints the cursor cell too.
		if (CRT_STATUS.theValue.lnUnscValue == K_210.theValue.lnUnscValue
				|| W_VERIFY_EN_UPDATE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			// reuse the previously saved selection area
			W_SEL_PREV_RIGA.moveTo(IND_RIGA);
			W_SEL_PREV_COL.moveTo(IND_COL);
			// Restores the size by copying back the raw bytes saved in the else branch. Both
			// fields must keep these byte offsets, or the highlight length comes back wrong.
			System.arraycopy(W_SEL_PREV_SIZE.getMemory(), 7, TV_SIZE.getMemory(), 5, 5);
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", TWO)
					.modifyProp("PANEL-TEXT", TV1_TEXT).endModify();
			W_OFFSET_DEC.setZero();
			this.TV_OFFSET.moveTo(W_CHAR_COUNT1);
			FIND_OK_MOVE_CURSOR();
			// With VAR_RADIO_VIEW = 1 the start column is shifted back by LAST_COL_GD1, since the
			// loop paints both IND_COL and IND_COL + LAST_COL_GD1.
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
				IND_COL.subFromMe(LAST_COL_GD1.tolong());
			}
			IND_RIGA.moveTo(W_SEL_PREV_RIGA);
			IND_COL.moveTo(W_SEL_PREV_COL);
			// Saves the size as five raw bytes, from TV_SIZE offset 5 into W_SEL_PREV_SIZE offset
			// 7. The restore above uses the same offsets, so change both together.
			System.arraycopy(TV_SIZE.getMemory(), 5, W_SEL_PREV_SIZE.getMemory(), 7, 5);
		}
		for (long i = TV_SIZE.num().longValue(); i > 0; i--) {
			if (IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue
					|| IND_COL.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue
					|| CRT_STATUS.theValue.lnUnscValue == K_210.theValue.lnUnscValue
					|| W_VERIFY_EN_UPDATE.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL)
						.modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR).endModify();
			}
			if (IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue
					|| IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue
					|| CRT_STATUS.theValue.lnUnscValue == K_210.theValue.lnUnscValue
					|| W_VERIFY_EN_UPDATE.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA)
						.modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),
								18, 0, false))
						.modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR).endModify();
			}
			if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
				IND_RIGA.addToMe(1L);
				IND_COL.set(2L);
			} else {
				IND_COL.addToMe(1L);
			}
		}
		return 0;
	}


	private final int VERIFY_MSG() throws GotoException {
		NUMLOOP: for (;;) {
			if (null != null) {
				break NUMLOOP;
			} else {
				try {
					Factory.receive(TH_MAIN, MSG2, false, SIXTY, null, null, null);
					// Only a "B" reply ends the wait; "A" or any other text loops back to receive
					// again.
					if (MSG2.compareTo(STR_A) == 0 || MSG2.compareTo(STR_B) != 0) {
						continue NUMLOOP;
					} else {
						break NUMLOOP;
					}
				} catch (ThreadException e) {
					// A thread error is kept and answered with "A", and then the loop waits again.
					this.EXCEPTION_OBJECT = e;
					Factory.send(TH_MAIN, STR_A, false);
				}
			}
		}
		return 0;
	}


	private final int PRESS_BACKSPACE() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD1)
				.getProp("CURSOR-Y", IND_RIGA).getProp("CURSOR-X", IND_COL).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue() }))
				.getProp("CELL-PROTECTION", W_CELL_PROTECTION).endInquire();
		// Cell contents change only when W_OPEN_IO is 1 and the cell is unprotected; the cursor
		// moves back in every case.
		if (W_OPEN_IO.theValue.lnUnscValue == ONE.theValue.lnUnscValue
				&& W_CELL_PROTECTION.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			// Both halves of a pair are cleared together: the left cell gets a space and the right
			// one gets "20", whichever half holds the cursor.
			if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1)
						.modifyProp("Y", IND_RIGA).modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.subtract(LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-DATA", SPACE_STR)
						.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue() })).modifyProp("CELL-DATA", STR_20)
						.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue() }))
						.modifyProp("CELL-DATA", SPACE_STR).modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD1)
						.modifyProp("Y", IND_RIGA).modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-DATA", STR_20)
						.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
			}
			// The update button is enabled only on the first edit; EN_UPDATE stays 1 afterwards.
			if (EN_UPDATE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				EN_UPDATE.set(1L);
				ABILITATION_BUTTON_UPDATE();
			}
		}
		// Row 1 at column 2, or at its twin 2 + LAST_COL_GD1, is the first cell, so backspace goes
		// no further.
		if (IND_RIGA.theValue.lnUnscValue == ONE.theValue.lnUnscValue && (IND_COL.theValue.lnUnscValue == TWO.theValue.lnUnscValue 
				|| IND_COL.theValue.lnUnscValue == TWO.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
			// already at the first cell: the cursor stays where it is
		} else {
			if(IND_COL.theValue.lnUnscValue != TWO.theValue.lnUnscValue && IND_COL.theValue.lnUnscValue != TWO.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue) {
				IND_COL.subFromMe(1L);
			} else {
				// From a block's first column the cursor wraps to the previous row's last column
				// of the same block: LAST_COL_GD1 on the left, LAST_COL_GD2 on the right. With
				// LAST_COL_GD1 = 17, (4, 19) goes to (3, LAST_COL_GD2).
				IND_RIGA.subFromMe(1L);
				if(IND_COL.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
					LAST_COL_GD1.moveTo(IND_COL);
				} else {
					LAST_COL_GD2.moveTo(IND_COL);
				}
			}
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
			UPDATE_OFFSET_AND_REGION();
		}
		return 0;
	}


	private final int CONVERT_NUM() throws GotoException {
		try {
			// Calls the program named by CONVERT_NAME with trailing spaces trimmed. All arguments
			// go by reference so it can write back into them, and its result lands in RETURN_CODE.
			RETURN_CODE.set(Factory.call(this.CONVERT_NAME.toString().trim(), null,
					new CobolVar[] { VALUE_NUM_X.sub(1, W_REC_END.theValue.intValue()).byRef(), W_REC_BUFFER.byRef(),
							W_CONV_OFFSET.byRef(), W_CONV_SIZE.byRef(), W_CONV_TYPE.byRef(), W_CONV_DIGITS.byRef(),
							W_CONV_SCALE.byRef(), W_CONV_NUM_CONV.byRef() }));
		} catch (CallOverflowException e) {
			// Wrapped so the overflow can leave a method that declares only GotoException.
			throw new WrapperException(e);

		}
		return 0;
	}

	private NumericVar I2;

	
	// fixed items
	static final PicX $692$ = Factory.getStrLiteral ("xml");

	static final PicX $646$ = Factory.getStrLiteral (".");

	static final PicX $691$ = Factory.getStrLiteral (".xml");

	
	/* Section */
	private final int AFT_FPATH () throws GotoException {
		// A blank 4096-byte W_XML_DIR skips the directory lookup and searches beside W_FILE_PATH
		// only, through CHECK_FILE_PATH.
		if (Factory.cmp (W_XML_DIR.getMemory (), 0, 4096, $394$.getMemory (), 0, $394$.length ()) != 0) {
			I.defaultInitialize ();
			W_FILE_PATH.inspect (new NumericVar [] {I},
					new int [] {1},
					new CobolVar [] {$681$},
					new CobolVar [] {null},
					new CobolVar [] {null},
					new boolean [] {false});
			// Backslashes are counted only when the path holds no slash, so either separator style
			// marks a directory part.
			if (I.tolong () == $6$.theValue.lnUnscValue) {
				W_FILE_PATH.inspect (new NumericVar [] {I},
						new int [] {1},
						new CobolVar [] {$680$},
						new CobolVar [] {null},
						new CobolVar [] {null},
						new boolean [] {false});
			}
			if (I.tolong () > $6$.theValue.lnUnscValue) {
				I.defaultInitialize ();
				// Counts the characters before the first space, so the scan below starts at the
				// last used character.
				W_FILE_PATH.inspect (new NumericVar [] {I},
						new int [] {4},
						new CobolVar [] {null},
						new CobolVar [] {$394$},
						new CobolVar [] {null},
						new boolean [] {true});
				I.moveTo (I);
				// scan back from the end of the path to the last separator
				while (I.tolong () != $41$.theValue.lnUnscValue) {
					if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $680$.getMemory (), 0, $680$.length ()) != 0 && Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $681$.getMemory (), 0, $681$.length ()) != 0) {
						I.addToMe (-1L);
						continue;
					}
					// Steps past the separator so the copied name starts after it; I2 keeps that
					// start for the extension-less retry.
					I.addToMe (1L);
					W_XML_FILE_PATH.setSpace ();
					// For W_FILE_PATH "C:\data\cust.dat" and W_XML_DIR "D:\xml" this yields
					// "D:\xml/cust.dat.xml".
					W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH.sub (I.num ().intValue ()), $691$},
							new CobolVar [] {$394$, null, $394$, null},
							new boolean [] {true, false, true, false}, null, false);
					try {
						((CobolVar)Factory.call ("C$FILEINFO",
								null,
								new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
					}
					catch (final com.veltera.rts.CallOverflowException cof) {
						// The call overflow is passed on wrapped in the runtime's WrapperException
						// rather than handled here.
						throw new com.veltera.rts.WrapperException (cof);
					}
					I.moveTo (I2);
					/* EXIT PERFORM */
					break;
				}
				// A status of 1 moves on to the next fallback; only status 0 at the end accepts
				// W_XML_FILE_PATH.
				if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					I.defaultInitialize ();
					W_FILE_PATH.inspect (new NumericVar [] {I},
							new int [] {1},
							new CobolVar [] {$646$},
							new CobolVar [] {null},
							new CobolVar [] {null},
							new boolean [] {false});
					if (I.tolong () > $6$.theValue.lnUnscValue) {
						I.defaultInitialize ();
						W_FILE_PATH.inspect (new NumericVar [] {I},
								new int [] {4},
								new CobolVar [] {null},
								new CobolVar [] {$394$},
								new CobolVar [] {null},
								new boolean [] {true});
						I.moveTo (I);
						// scan back to the last dot and try the file name without its extension
						while (I.tolong () != $41$.theValue.lnUnscValue) {
							if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $646$.getMemory (), 0, $646$.length ()) != 0) {
								I.addToMe (-1L);
								continue;
							}
							W_XML_FILE_PATH.setSpace ();
							// Takes I2 up to the dot, so the same example gives "D:\xml/cust.xml".
							W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH.sub (I2.theValue.intValue (), I.num ().subtract (I2.theValue).intValue ()), $691$},
									new CobolVar [] {$394$, null, $394$, null},
									new boolean [] {true, false, true, false}, null, false);
							try {
								((CobolVar)Factory.call ("C$FILEINFO",
										null,
										new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
							}
							catch (final com.veltera.rts.CallOverflowException cof) {
								throw new com.veltera.rts.WrapperException (cof);
							}
							break;
						}
						if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							// Both lookups in W_XML_DIR failed, so the file's own directory is
							// tried next.
							CHECK_FILE_PATH ( );
						}
					}
				}
			}
			else {
				// With no separator the whole W_FILE_PATH is the name, so "cust.dat" gives
				// "D:\xml/cust.dat.xml".
				W_XML_FILE_PATH.setSpace ();
				W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH, $691$},
						new CobolVar [] {$394$, null, $394$, null},
						new boolean [] {true, false, true, false}, null, false);
				try {
					((CobolVar)Factory.call ("C$FILEINFO",
							null,
							new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
				}
				catch (final com.veltera.rts.CallOverflowException cof) {
					throw new com.veltera.rts.WrapperException (cof);
				}
				if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					I.defaultInitialize ();
					W_FILE_PATH.inspect (new NumericVar [] {I},
							new int [] {1},
							new CobolVar [] {$646$},
							new CobolVar [] {null},
							new CobolVar [] {null},
							new boolean [] {false});
					if (I.tolong () > $6$.theValue.lnUnscValue) {
						I.defaultInitialize ();
						W_FILE_PATH.inspect (new NumericVar [] {I},
								new int [] {4},
								new CobolVar [] {null},
								new CobolVar [] {$394$},
								new CobolVar [] {null},
								new boolean [] {true});
						I.moveTo (I);
						while (I.tolong () != $41$.theValue.lnUnscValue) {
							if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $646$.getMemory (), 0, $646$.length ()) == 0) {
								W_XML_FILE_PATH.setSpace ();
								// The copy keeps the dot and only "xml" is appended, so "cust.dat"
								// becomes "D:\xml/cust.xml".
								W_XML_FILE_PATH.string (new CobolVar [] {W_XML_DIR, $681$, W_FILE_PATH.sub (1, I.num ().intValue ()), $692$},
										new CobolVar [] {$394$, null, null, null},
										new boolean [] {true, false, false, false}, null, false);
								try {
									((CobolVar)Factory.call ("C$FILEINFO",
											null,
											new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
								}
								catch (final com.veltera.rts.CallOverflowException cof) {
									throw new com.veltera.rts.WrapperException (cof);
								}
								break;
							}
							I.addToMe (-1L);
						}
					}
				}
			}
		}
		else {
			CHECK_FILE_PATH ( );
		}
		// Only a found file is shown and enables the conversion choice; otherwise the controls
		// stay as they were.
		if (FILEINFO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment ().modifyControl (EF_XMLPATH).modifyUsing (W_XML_FILE_PATH, "NO_TABLE").endModify ();
			EN_CB_CONV.set(1L);
			// A blank 14-byte W_OPEN_CONV gets "-dca (default)", which fills all 14 bytes exactly.
			if (Factory.cmp (W_OPEN_CONV.getMemory (), 0, 14, $394$.getMemory (), 0, $394$.length ()) == 0) {
				Factory.cp ($249$.getMemory (), W_OPEN_CONV.getMemory (), 0, 14);
			}
			ScrFactory.getGUIEnviroment ().modifyControl (CB_CONV).modifyEnabled (EN_CB_CONV).modifyUsing (W_OPEN_CONV, "NO_TABLE").endModify ();
			ScrFactory.getGUIEnviroment ().modifyControl (LAB_CONV).modifyEnabled (EN_CB_CONV).endModify ();
		}
		return 0;
	}

	
	/* Section */
	private final int CHECK_FILE_PATH () throws GotoException {
		W_XML_FILE_PATH.setSpace ();
		// "C:\data\cust.dat" is tried first as "C:\data\cust.dat.xml".
		W_XML_FILE_PATH.string (new CobolVar [] {W_FILE_PATH, $691$},
				new CobolVar [] {$394$, null},
				new boolean [] {true, false}, null, false);
		try {
			((CobolVar)Factory.call ("C$FILEINFO",
					null,
					new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
		}
		catch (final com.veltera.rts.CallOverflowException cof) {
			throw new com.veltera.rts.WrapperException (cof);
		}
		if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			I.defaultInitialize ();
			W_FILE_PATH.inspect (new NumericVar [] {I},
					new int [] {1},
					new CobolVar [] {$646$},
					new CobolVar [] {null},
					new CobolVar [] {null},
					new boolean [] {false});
			if (I.tolong () > $6$.theValue.lnUnscValue) {
				I.defaultInitialize ();
				W_FILE_PATH.inspect (new NumericVar [] {I},
						new int [] {4},
						new CobolVar [] {null},
						new CobolVar [] {$394$},
						new CobolVar [] {null},
						new boolean [] {true});
				I.moveTo (I);
				while (I.tolong () != $41$.theValue.lnUnscValue) {
					if (Factory.cmp (W_FILE_PATH.getMemory (), 0 + I.num ().intValue () - 1, 1, $646$.getMemory (), 0, $646$.length ()) == 0) {
						W_XML_FILE_PATH.setSpace ();
						// The second try replaces the text after the last dot, giving
						// "C:\data\cust.xml".
						W_XML_FILE_PATH.string (new CobolVar [] {W_FILE_PATH.sub (1, I.num ().intValue ()), $692$},
								new CobolVar [] {null, null},
								new boolean [] {false, false}, null, false);
						try {
							((CobolVar)Factory.call ("C$FILEINFO",
									null,
									new CobolVar [] {W_XML_FILE_PATH.byRef (), FILEINFO.byRef ()})).moveTo (FILEINFO_STATUS);
						}
						catch (final com.veltera.rts.CallOverflowException cof) {
							throw new com.veltera.rts.WrapperException (cof);
						}
						return 0;
					}
					I.addToMe (-1L);
				}
				return 0;
			}
		}
		return 0;
	}

	
	/* Section */
	private final int AFT_XMLPATH () throws GotoException {
		// The conversion combo and its label are enabled only while an XML path is entered.
		if (Factory.cmp (W_XML_FILE_PATH.getMemory (), 0, 4096, $394$.getMemory (), 0, $394$.length ()) == 0) {
			EN_CB_CONV.setZero ();
		} else {
			EN_CB_CONV.set(1L);
		}
		ScrFactory.getGUIEnviroment ().modifyControl (CB_CONV).modifyEnabled (EN_CB_CONV).endModify ();
		ScrFactory.getGUIEnviroment ().modifyControl (LAB_CONV).modifyEnabled (EN_CB_CONV).endModify ();
		return 0;
	}

	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable>RuntimeException rethrow$ (final Throwable t) throws T {
		throw (T)t;
	}
/* INSPECT-STRING-FIND-NEXT */
}
