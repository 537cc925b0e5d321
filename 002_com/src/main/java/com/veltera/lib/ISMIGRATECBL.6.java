package com.veltera.lib;

import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.rts.Factory;

/**
 * This class holds the data items and control handles of a multi-page screen. Each page and the
 * c-tree block are shown through their own visibility item.
 */
public class ISMIGRATECBL 
    implements 
        com.veltera.rts.IsInitial,
        com.veltera.rts.VelteraCall,
        com.veltera.rts.VelteraClass 
{

    /**
     * EVENT_STATUS is the status item passed to every event procedure declared in init$1000.
     */
    private com.veltera.types.PicX EVENT_STATUS;

    /**
     * STEP6A_VISIBLE drives PAGE6 and its general controls.
     */
    private com.veltera.types.NumericVar STEP6A_VISIBLE;

    /**
     * STEP6B_VISIBLE drives every control on CTREE_SETTINGS and PAGE6CTREE.
     */
    private com.veltera.types.NumericVar STEP6B_VISIBLE;

    private com.veltera.types.NumericVar STEP7_VISIBLE;

    private com.veltera.types.NumericVar STEP8_VISIBLE;

    private com.veltera.types.NumericVar STEP9_VISIBLE;

    /**
     * OUTDIR_VISIBLE drives the output-directory row on PAGE6, apart from the rest of the page.
     */
    private com.veltera.types.NumericVar OUTDIR_VISIBLE;

    private com.veltera.types.NumericVar OUTMSG_VISIBLE;

    private com.veltera.types.NumericVar SEL_BG_COLOR;

    private com.veltera.types.NumericVar SEL_FG_COLOR;

    private com.veltera.types.PicX ISS_DIR;

    private com.veltera.types.PicX ISS_DATABASE;

    private com.veltera.types.PicX SIGN_CONVENTION;

    private com.veltera.types.NumericVar ISS_DIRLEVEL;

    private com.veltera.types.NumericVar BMPLOGO;

    private com.veltera.types.NumericVar W_SAVE;

    private com.veltera.types.NumericVar W_TRACE;

    private com.veltera.types.NumericVar W_DUMP;

    private com.veltera.types.NumericVar W_SKIP_22;

    private com.veltera.types.NumericVar W_OPEN_EXTEND;

    private com.veltera.types.NumericVar W_CHECK_REC;

    private com.veltera.types.NumericVar W_STRIP_EXT;

    private com.veltera.types.NumericVar W_INCREASE;

    private com.veltera.types.NumericVar W_HOOK;

    private com.veltera.types.NumericVar W_NEW_BYTES;

    private com.veltera.types.PicX W_LOGFILE;

    private com.veltera.types.PicX W_HOOKPRG;

    private com.veltera.types.NumericVar LABEL_FONT;

    private com.veltera.types.NumericVar LABEL_FONT_BOLD;

    private com.veltera.types.NumericVar EF_FONT;

    private com.veltera.types.NumericVar PB_FONT;

    /**
     * CTREE_DATCMP is the value of CK_COMPR and also the enabled setting of the compression group.
     */
    private com.veltera.types.NumericVar CTREE_DATCMP;

    private com.veltera.types.NumericVar CTREE_IDXCMPL;

    private com.veltera.types.NumericVar CTREE_IDXCMPP;

    private com.veltera.types.NumericVar CTREE_ENCRYP;

    private com.veltera.types.PicX CTREE_TRANS;

    private com.veltera.types.NumericVar CTREE_BULKAD;

    /**
     * CTREE_CFG_ENABLED enables FRAME$8 and the check boxes and combo on CTREE_SETTINGS.
     */
    private com.veltera.types.NumericVar CTREE_CFG_ENABLED;

    private com.veltera.types.PicX COMPR_TYPEX;

    private com.veltera.types.NumericVar COMPR_LEVEL;

    /**
     * BROWSE_ENABLED enables PBCTREEOUT, PBOUTDIR and PBISSDIR but not PB_LOG.
     */
    private com.veltera.types.NumericVar BROWSE_ENABLED;

    private com.veltera.types.PicX THIN_HINT;

    /**
     * OBJ_PROGRESS_BAR is set to the same control as JBPROGRESS once that bean is declared.
     */
    private CobolGUIJavaBean OBJ_PROGRESS_BAR;

    private com.veltera.types.PicX LBPROGR_TITLE;

    private com.veltera.types.NumericVar GDMGR_MENU_POPUP;

    private com.veltera.gui.server.BaseGUIControl SCREEN1;

    private com.veltera.gui.server.BaseGUIControl PAGE6CTREE;

    private com.veltera.gui.server.BaseGUIControl CTREE_SETTINGS;

    private com.veltera.gui.server.BaseGUIControl FRAME$8;

    private com.veltera.gui.server.BaseGUIControl CK_COMPR;

    /**
     * GROUP_COMPRESSION$0, PAGE6$0 and PAGE7ISS$0 are allocated with zero length just before their
     * containers are declared.
     */
    private byte [] GROUP_COMPRESSION$0;

    private com.veltera.gui.server.BaseGUIControl GROUP_COMPRESSION;

    private com.veltera.gui.server.BaseGUIControl LABEL$42;

    private com.veltera.gui.server.BaseGUIControl CBCOMPR;

    private com.veltera.gui.server.BaseGUIControl LABEL$43;

    private com.veltera.gui.server.BaseGUIControl EF_CTR_COMPR_LV;

    private com.veltera.gui.server.BaseGUIControl CK_LD_COMPR;

    private com.veltera.gui.server.BaseGUIControl CK_PD_COMPR;

    private com.veltera.gui.server.BaseGUIControl CK_CTR_ENCRYPT;

    private com.veltera.gui.server.BaseGUIControl LABEL$44;

    private com.veltera.gui.server.BaseGUIControl CBTRANS;

    private com.veltera.gui.server.BaseGUIControl CK_CTR_BULK;

    private com.veltera.gui.server.BaseGUIControl LABEL$45;

    private com.veltera.gui.server.BaseGUIControl EFCTROUT;

    private com.veltera.gui.server.BaseGUIControl PBCTREEOUT;

    private com.veltera.gui.server.BaseGUIControl BAR$11;

    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$11;

    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$12;

    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$13;

    private byte [] PAGE6$0;

    private com.veltera.gui.server.BaseGUIControl PAGE6;

    private com.veltera.gui.server.BaseGUIControl LABEL$46;

    private com.veltera.gui.server.BaseGUIControl BITMAP$6;

    private com.veltera.gui.server.BaseGUIControl LABEL$47;

    private com.veltera.gui.server.BaseGUIControl LABEL$48;

    private com.veltera.gui.server.BaseGUIControl BAR$12;

    private com.veltera.gui.server.BaseGUIControl LABEL$49;

    private com.veltera.gui.server.BaseGUIControl EFOUTDIR;

    private com.veltera.gui.server.BaseGUIControl PBOUTDIR;

    private com.veltera.gui.server.BaseGUIControl LABEL$50;

    private com.veltera.gui.server.BaseGUIControl BAR$13;

    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$14;

    private com.veltera.gui.server.BaseGUIControl PBNEXT7;

    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$15;

    private byte [] PAGE7ISS$0;

    private com.veltera.gui.server.BaseGUIControl PAGE7ISS;

    private com.veltera.gui.server.BaseGUIControl LABEL$51;

    private com.veltera.gui.server.BaseGUIControl BITMAP$7;

    private com.veltera.gui.server.BaseGUIControl BAR$14;

    private com.veltera.gui.server.BaseGUIControl LABEL$52;

    private com.veltera.gui.server.BaseGUIControl LABEL$53;

    private com.veltera.gui.server.BaseGUIControl FRAME$9;

    private com.veltera.gui.server.BaseGUIControl LABEL$54;

    private com.veltera.gui.server.BaseGUIControl EFISSDIR;

    private com.veltera.gui.server.BaseGUIControl PBISSDIR;

    private com.veltera.gui.server.BaseGUIControl LABEL$55;

    private com.veltera.gui.server.BaseGUIControl EFISSDB;

    private com.veltera.gui.server.BaseGUIControl LABEL$56;

    private com.veltera.gui.server.BaseGUIControl CBCONV;

    private com.veltera.gui.server.BaseGUIControl LABEL$57;

    private com.veltera.gui.server.BaseGUIControl CBPERM;

    private com.veltera.gui.server.BaseGUIControl LABEL$58;

    private com.veltera.gui.server.BaseGUIControl EFISSDIRLEVEL;

    private com.veltera.gui.server.BaseGUIControl FRAME$10;

    // Builds the c-tree settings controls and the controls of pages 6 to 9.
    void init$1000() {
        // Declaration order matters in this method. A control that uses addColumn is placed
        // relative to the control declared just before it, so reordering declarations or resizing
        // a neighbour shifts everything placed after it. Each container (GROUP_COMPRESSION, PAGE6,
        // PAGE7ISS, PAGE8, PAGE9) is assigned before any child names it as parent. SCREEN1,
        // CTREE_SETTINGS and PAGE6CTREE are read here but never assigned, so they must already
        // hold their controls when this runs.
        FRAME$8 = ScrFactory.getGUIFrame("FRAME$8", CTREE_SETTINGS
        ).setStyle("RIMMED"
        ).setStyle("PERMANENT"
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($49$.theValue.floatValue() , $57$.theValue.floatValue()
        ).setAtColumn($423$.theValue.floatValue()
        ).setAtLine($443$.num().floatValue()
        ).setTitle($463$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CTREE_DATCMP is both this box's value and the enabled setting of GROUP_COMPRESSION and
        // every control inside it. The compression type and level controls therefore follow the
        // same item as this box. NOTIFY with event procedure 61 reports the toggle as it happens.
        // EVENT-LIST $25$ and EXCLUDE-EVENT-LIST $20$ match the notifying check boxes on page 8.
        CK_COMPR = ScrFactory.getGUICheckBox("CK_COMPR", CTREE_SETTINGS
        ).setStyle("NOTIFY"
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($464$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_DATCMP , "NO_TABLE"
        ).setEventProc(this , 61 , 61 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The group container is given a zero-length memory area and a null third argument. It
        // only groups LABEL$42, CBCOMPR, LABEL$43 and EF_CTR_COMPR_LV, which repeat its
        // CTREE_DATCMP and STEP6B_VISIBLE settings.
        GROUP_COMPRESSION$0 = Factory.getMem(0);
        GROUP_COMPRESSION = ScrFactory.getControl("GROUP_COMPRESSION", CTREE_SETTINGS, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).endDeclaration();
        // Label/field pairs share a line: LABEL$42 with CBCOMPR on $466$, and LABEL$43 with
        // EF_CTR_COMPR_LV on $469$. Labels use column $467$ and fields use $436$.
        LABEL$42 = ScrFactory.getGUILabel("LABEL$42", GROUP_COMPRESSION
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($467$.theValue.floatValue()
        ).setAtLine($466$.num().floatValue()
        ).setTitle($468$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CBCOMPR = ScrFactory.getGUIComboBox("CBCOMPR", GROUP_COMPRESSION
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($35$.theValue.floatValue() , $48$.theValue.floatValue()
        ).setAtColumn($436$.theValue.floatValue()
        ).setAtLine($466$.num().floatValue()
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) COMPR_TYPEX , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$43 = ScrFactory.getGUILabel("LABEL$43", GROUP_COMPRESSION
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($467$.theValue.floatValue()
        ).setAtLine($469$.num().floatValue()
        ).setTitle($470$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The spin range is MIN-VAL $20$ to MAX-VAL $36$. With READ-ONLY set, the spin arrows are
        // the way COMPR_LEVEL is meant to change.
        EF_CTR_COMPR_LV = ScrFactory.getGUIEntryField("EF_CTR_COMPR_LV", GROUP_COMPRESSION
        ).setStyle("READ-ONLY"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($436$.theValue.floatValue()
        ).setAtLine($469$.num().floatValue()
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) COMPR_LEVEL , "NO_TABLE"
        ).setProp("MIN-VAL" , $20$
        ).setProp("MAX-VAL" , $36$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CK_LD_COMPR, CK_PD_COMPR, CK_CTR_ENCRYPT and CK_CTR_BULK are stacked at column $233$ and
        // bound to CTREE_IDXCMPL, CTREE_IDXCMPP, CTREE_ENCRYP and CTREE_BULKAD. Unlike CK_COMPR
        // they declare no event procedure, so a toggle only changes the bound item.
        CK_LD_COMPR = ScrFactory.getGUICheckBox("CK_LD_COMPR", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($471$.num().floatValue()
        ).setTitle($472$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_IDXCMPL , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_PD_COMPR = ScrFactory.getGUICheckBox("CK_PD_COMPR", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($473$.num().floatValue()
        ).setTitle($474$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_IDXCMPP , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_CTR_ENCRYPT = ScrFactory.getGUICheckBox("CK_CTR_ENCRYPT", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($49$.theValue.floatValue()
        ).setTitle($475$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_ENCRYP , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$44 = ScrFactory.getGUILabel("LABEL$44", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($476$.num().floatValue()
        ).setTitle($477$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CBTRANS must stay right after LABEL$44. Its column comes from addColumn, and its line
        // repeats $476$ so it sits beside that label.
        CBTRANS = ScrFactory.getGUIComboBox("CBTRANS", CTREE_SETTINGS
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($476$.num().floatValue()
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_TRANS , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_CTR_BULK = ScrFactory.getGUICheckBox("CK_CTR_BULK", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($478$.num().floatValue()
        ).setTitle($479$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_BULKAD , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // This row sits on PAGE6CTREE, not CTREE_SETTINGS, and declares no enabled setting.
        // CTREE_CFG_ENABLED therefore does not govern it, while visibility still follows
        // STEP6B_VISIBLE.
        LABEL$45 = ScrFactory.getGUILabel("LABEL$45", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($480$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).endDeclaration();
        // EFCTROUT declares no USING item, so its text is not tied to a field here. After
        // procedure 14 runs when the field is left. Its id, 703, is one of 702, 703, 801, 803 and
        // 804 given to entry fields in this method, and they are kept distinct.
        EFCTROUT = ScrFactory.getGUIEntryField("EFCTROUT", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($426$.theValue.floatValue()
        ).setAtColumn($49$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setId(703f
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setAfterProc(this , 14 , 14
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // All four browse buttons (PBCTREEOUT, PBOUTDIR, PBISSDIR, PB_LOG) share title $398$, HINT
        // THIN_HINT and EXCEPTION-VALUE $298$. The exception value alone therefore does not say
        // which one was pressed. All but PB_LOG are enabled through BROWSE_ENABLED.
        PBCTREEOUT = ScrFactory.getGUIPushButton("PBCTREEOUT", PAGE6CTREE
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setSizesInCell(true
        ).setSizes($25$.theValue.floatValue()
        ).setAtColumn($389$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled((CobValue) BROWSE_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // LAYOUT-DATA is computed as $57$ plus $22$, cut to an int and wrapped as an unsigned
        // 18-digit literal with no decimals. For example, operands of 3 and 1 give 4, and 3.7 plus
        // 1 also gives 4 because intValue drops the fraction. BAR$13, BAR$15, BAR$17 and BAR$19
        // repeat the same expression and should change together. The header bars use plain $22$
        // instead.
        BAR$11 = ScrFactory.getGUIBar("BAR$11", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        // Every page ends with the same three buttons on line $378$. The first is at column $232$
        // and the next two are placed by addColumn $23$ and $24$ from the button before. Their
        // exception values $248$, $249$ and $52$ are reused on every page, so a returned value
        // gives the button's role but not which page was showing.
        PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        // PAGE6 and its general controls are shown through STEP6A_VISIBLE. The c-tree controls
        // above use STEP6B_VISIBLE instead. Both sets declare their own copy of the three
        // navigation buttons with the same exception values.
        PAGE6$0 = Factory.getMem(0);
        PAGE6 = ScrFactory.getControl("PAGE6", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).endDeclaration();
        // Pages 6 to 9 repeat the same header: a banner label with back colour $371$, the BMPLOGO
        // bitmap, a bold title, a subtitle and a bar on line $26$. Geometry changes should be made
        // on all four pages together.
        LABEL$46 = ScrFactory.getGUILabel("LABEL$46", PAGE6
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // The logo bitmaps on all four pages share event procedure 67.
        BITMAP$6 = ScrFactory.getGUIBitmap("BITMAP$6", PAGE6
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$47 = ScrFactory.getGUILabel("LABEL$47", PAGE6
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($481$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).endDeclaration();
        LABEL$48 = ScrFactory.getGUILabel("LABEL$48", PAGE6
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($482$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).endDeclaration();
        BAR$12 = ScrFactory.getGUIBar("BAR$12", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // LABEL$49, EFOUTDIR and PBOUTDIR are shown through OUTDIR_VISIBLE, and LABEL$50 through
        // OUTMSG_VISIBLE. They can be hidden apart from the rest of PAGE6, which uses
        // STEP6A_VISIBLE.
        LABEL$49 = ScrFactory.getGUILabel("LABEL$49", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($44$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setTitle($435$
        ).setPrompt(true
        ).setVisible((CobValue) OUTDIR_VISIBLE
        ).endDeclaration();
        // Like EFCTROUT, EFOUTDIR has no USING item. Id 702 and after procedure 13 identify it.
        EFOUTDIR = ScrFactory.getGUIEntryField("EFOUTDIR", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($436$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setId(702f
        ).setPrompt(true
        ).setVisible((CobValue) OUTDIR_VISIBLE
        ).setAfterProc(this , 13 , 13
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PBOUTDIR = ScrFactory.getGUIPushButton("PBOUTDIR", PAGE6
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled((CobValue) BROWSE_ENABLED
        ).setVisible((CobValue) OUTDIR_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The text comes from $483$ through setFrom rather than from a fixed title.
        LABEL$50 = ScrFactory.getGUILabel("LABEL$50", PAGE6
        ).setStyle("CENTERED"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($370$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setColor($24$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) OUTMSG_VISIBLE
        ).setFrom($483$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BAR$13 = ScrFactory.getGUIBar("BAR$13", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        // PBNEXT7 starts disabled, unlike PUSH_BUTTON$12 on the c-tree layout and the matching
        // buttons on pages 7 and 8. Nothing in this method enables it.
        PBNEXT7 = ScrFactory.getGUIPushButton("PBNEXT7", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE7ISS$0 = Factory.getMem(0);
        PAGE7ISS = ScrFactory.getControl("PAGE7ISS", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        LABEL$51 = ScrFactory.getGUILabel("LABEL$51", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BITMAP$7 = ScrFactory.getGUIBitmap("BITMAP$7", PAGE7ISS
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        BAR$14 = ScrFactory.getGUIBar("BAR$14", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LABEL$52 = ScrFactory.getGUILabel("LABEL$52", PAGE7ISS
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($484$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        LABEL$53 = ScrFactory.getGUILabel("LABEL$53", PAGE7ISS
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($485$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // FRAME$9 reuses title $484$, the same text as the page title LABEL$52.
        FRAME$9 = ScrFactory.getGUIFrame("FRAME$9", PAGE7ISS
        ).setStyle("RIMMED"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($406$.num().floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($405$.num().floatValue()
        ).setTitle($484$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        LABEL$54 = ScrFactory.getGUILabel("LABEL$54", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($220$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($422$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // EFISSDIR is bound to ISS_DIR. After procedure 18 runs when it is left, and its id is
        // 801.
        EFISSDIR = ScrFactory.getGUIEntryField("EFISSDIR", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($232$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setId(801f
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setAfterProc(this , 18 , 18
        ).setUsing((CobValue) ISS_DIR , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PBISSDIR = ScrFactory.getGUIPushButton("PBISSDIR", PAGE7ISS
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled((CobValue) BROWSE_ENABLED
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$55 = ScrFactory.getGUILabel("LABEL$55", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($220$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setTitle($486$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // MAX-TEXT here is $57$, not the $60$ used by the path fields.
        EFISSDB = ScrFactory.getGUIEntryField("EFISSDB", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setUsing((CobValue) ISS_DATABASE , "NO_TABLE"
        ).setProp("MAX-TEXT" , $57$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LABEL$56 = ScrFactory.getGUILabel("LABEL$56", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($373$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setTitle($487$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CBCONV = ScrFactory.getGUIComboBox("CBCONV", PAGE7ISS
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setUsing((CobValue) SIGN_CONVENTION , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$57 = ScrFactory.getGUILabel("LABEL$57", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($220$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($488$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // CBPERM has no USING item, so its selection is not copied into any field declared here.
        // NOTIFY-SELCHANGE sends each selection change to event procedure 66.
        CBPERM = ScrFactory.getGUIComboBox("CBPERM", PAGE7ISS
        ).setStyle("DROP-LIST"
        ).setStyle("NOTIFY-SELCHANGE"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setEventProc(this , 66 , 66 , EVENT_STATUS
        ).endDeclaration();
        LABEL$58 = ScrFactory.getGUILabel("LABEL$58", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($373$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($412$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // Only a lower bound (MIN-VAL $20$) is set; no MAX-VAL limits ISS_DIRLEVEL.
        EFISSDIRLEVEL = ScrFactory.getGUIEntryField("EFISSDIRLEVEL", PAGE7ISS
        ).setStyle("NUMERIC"
        ).setStyle("SECURE"
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setUsing((CobValue) ISS_DIRLEVEL , "NO_TABLE"
        ).setProp("MIN-VAL" , $20$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        FRAME$10 = ScrFactory.getGUIFrame("FRAME$10", PAGE7ISS
        ).setStyle("RIMMED"
        ).setStyle("PERMANENT"
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($36$.theValue.floatValue() , $415$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($46$.theValue.floatValue()
        ).setTitle($489$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        // Two DISPLAY-COLUMNS entries ($22$, $57$) give this grid two columns. Grid events go to
        // procedure 62.
        GDISSMAPPING = ScrFactory.getGUIGrid("GDISSMAPPING", PAGE7ISS
        ).setStyle("CENTERED-HEADINGS"
        ).setStyle("VSCROLL"
        ).setStyle("TILED-HEADINGS"
        ).setStyle("COLUMN-HEADINGS"
        ).setStyle("ADJUSTABLE-COLUMNS"
        ).setStyle("BOXED"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($28$.theValue.floatValue() , $416$.theValue.floatValue()
        ).setAtColumn($35$.theValue.floatValue()
        ).setAtLine($47$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setEventProc(this , 62 , 62 , EVENT_STATUS
        ).setProp("HEADING-COLOR" , $218$
        ).setProp("DISPLAY-COLUMNS" , $22$
        ).setProp("DISPLAY-COLUMNS" , $57$
        ).setProp("VIRTUAL-WIDTH" , $63$
        ).setProp("NUM-ROWS" , $37$
        ).setProp("BORDER-COLOR-RGB" , $417$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $20$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $418$
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        BAR$15 = ScrFactory.getGUIBar("BAR$15", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$18 = ScrFactory.getGUIPushButton("PUSH_BUTTON$18", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE8$0 = Factory.getMem(0);
        PAGE8 = ScrFactory.getControl("PAGE8", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).endDeclaration();
        LABEL$59 = ScrFactory.getGUILabel("LABEL$59", PAGE8
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BITMAP$8 = ScrFactory.getGUIBitmap("BITMAP$8", PAGE8
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$60 = ScrFactory.getGUILabel("LABEL$60", PAGE8
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($490$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).endDeclaration();
        LABEL$61 = ScrFactory.getGUILabel("LABEL$61", PAGE8
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($491$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).endDeclaration();
        BAR$16 = ScrFactory.getGUIBar("BAR$16", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // On page 8 each option is an untitled check box at column $24$, followed by its label on
        // the same line placed by addColumn. Each box must stay declared immediately before its
        // label, or the label moves next to a different control.
        CK_VERIFY = ScrFactory.getGUICheckBox("CK_VERIFY", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_CHECK_REC , "NO_TABLE"
        ).endDeclaration();
        LABEL$62 = ScrFactory.getGUILabel("LABEL$62", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setTitle($492$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_SKIP_22 = ScrFactory.getGUICheckBox("CK_SKIP_22", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($493$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_SKIP_22 , "NO_TABLE"
        ).endDeclaration();
        LABEL$63 = ScrFactory.getGUILabel("LABEL$63", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($493$.num().floatValue()
        ).setTitle($494$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_STRIP_EXT = ScrFactory.getGUICheckBox("CK_STRIP_EXT", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_STRIP_EXT , "NO_TABLE"
        ).endDeclaration();
        LABEL$64 = ScrFactory.getGUILabel("LABEL$64", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setTitle($495$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_BYTES below starts disabled whatever W_INCREASE holds. Event procedure 45 on this box
        // is the only hook declared here that reacts to the toggle.
        CK_BYTES = ScrFactory.getGUICheckBox("CK_BYTES", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_INCREASE , "NO_TABLE"
        ).setEventProc(this , 45 , 45 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$65 = ScrFactory.getGUILabel("LABEL$65", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $222$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setTitle($497$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // MIN-VAL $20$ gives a lower bound only, and MAX-TEXT $26$ caps how many characters
        // W_NEW_BYTES can be typed with.
        EF_BYTES = ScrFactory.getGUIEntryField("EF_BYTES", PAGE8
        ).setStyle("NUMERIC"
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_NEW_BYTES , "NO_TABLE"
        ).setProp("MIN-VAL" , $20$
        ).setProp("MAX-TEXT" , $26$
        ).endDeclaration();
        LABEL$66 = ScrFactory.getGUILabel("LABEL$66", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setTitle($498$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // Like CK_BYTES, this box has its own event procedure (46) while the field it sits beside,
        // EF_HOOK, starts disabled.
        CK_HOOK = ScrFactory.getGUICheckBox("CK_HOOK", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_HOOK , "NO_TABLE"
        ).setEventProc(this , 46 , 46 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$67 = ScrFactory.getGUILabel("LABEL$67", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($25$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setTitle($499$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // UPPER makes typed text upper case before it lands in W_HOOKPRG. The field starts
        // disabled and carries id 803.
        EF_HOOK = ScrFactory.getGUIEntryField("EF_HOOK", PAGE8
        ).setStyle("UPPER"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($29$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setId(803f
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_HOOKPRG , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).endDeclaration();
        LABEL$68 = ScrFactory.getGUILabel("LABEL$68", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($373$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setTitle($500$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_LOG and PB_LOG on this line both start disabled. CK_LOG, bound to W_TRACE, carries
        // event procedure 47.
        CK_LOG = ScrFactory.getGUICheckBox("CK_LOG", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_TRACE , "NO_TABLE"
        ).setEventProc(this , 47 , 47 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$69 = ScrFactory.getGUILabel("LABEL$69", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($53$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setTitle($501$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_LOG is bound to W_LOGFILE. After procedure 15 runs when it is left, and its id is
        // 804.
        EF_LOG = ScrFactory.getGUIEntryField("EF_LOG", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($225$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setId(804f
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setAfterProc(this , 15 , 15
        ).setUsing((CobValue) W_LOGFILE , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PB_LOG = ScrFactory.getGUIPushButton("PB_LOG", PAGE8
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CK_DMP carries event procedure 48. W_DUMP has no companion field on this line.
        CK_DMP = ScrFactory.getGUICheckBox("CK_DMP", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($30$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_DUMP , "NO_TABLE"
        ).setEventProc(this , 48 , 48 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$70 = ScrFactory.getGUILabel("LABEL$70", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($30$.theValue.floatValue()
        ).setTitle($502$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_OPEN_EXTEND = ScrFactory.getGUICheckBox("CK_OPEN_EXTEND", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($503$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_OPEN_EXTEND , "NO_TABLE"
        ).endDeclaration();
        LABEL$71 = ScrFactory.getGUILabel("LABEL$71", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($503$.num().floatValue()
        ).setTitle($504$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        BAR$17 = ScrFactory.getGUIBar("BAR$17", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$19 = ScrFactory.getGUIPushButton("PUSH_BUTTON$19", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$20 = ScrFactory.getGUIPushButton("PUSH_BUTTON$20", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($505$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$21 = ScrFactory.getGUIPushButton("PUSH_BUTTON$21", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE9$0 = Factory.getMem(0);
        PAGE9 = ScrFactory.getControl("PAGE9", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        LABEL$72 = ScrFactory.getGUILabel("LABEL$72", PAGE9
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BITMAP$9 = ScrFactory.getGUIBitmap("BITMAP$9", PAGE9
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$73 = ScrFactory.getGUILabel("LABEL$73", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($506$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        LABEL$74 = ScrFactory.getGUILabel("LABEL$74", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($507$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        BAR$18 = ScrFactory.getGUIBar("BAR$18", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // LBOP, LBPERC, LBPROGRESS and LBETA are declared without a title.
        LBOP = ScrFactory.getGUILabel("LBOP", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBPERC = ScrFactory.getGUILabel("LBPERC", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($36$.theValue.floatValue()
        ).setAtColumn($390$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The cast is needed because OBJ_PROGRESS_BAR is typed CobolGUIJavaBean. CLSID $508$
        // selects the bean.
        JBPROGRESS = (CobolGUIJavaBean)ScrFactory.getGUIJavaBean("JBPROGRESS", PAGE9
        ).setStyle("PERMANENT"
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($22$.theValue.floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($434$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("CLSID" , $508$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // OBJ_PROGRESS_BAR is another handle to the bean just declared. It has to be set after
        // JBPROGRESS is assigned, or it would hold the previous value.
        OBJ_PROGRESS_BAR = JBPROGRESS;
        LBPROGRESS = ScrFactory.getGUILabel("LBPROGRESS", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($509$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBETA = ScrFactory.getGUILabel("LBETA", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($46$.theValue.floatValue()
        ).setAtColumn($510$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        BRSEP = ScrFactory.getGUIBar("BRSEP", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBRESULTS = ScrFactory.getGUILabel("LBRESULTS", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($29$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($511$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        // GDMGR gets six DISPLAY-COLUMNS, six COLUMN-HEADINGS-LAYOUT and six ALIGNMENT entries.
        // The counts line up one per column, so adding or removing a column means changing one of
        // each. Row cursor colours come from SEL_BG_COLOR and SEL_FG_COLOR, and the heading popup
        // menu comes from GDMGR_MENU_POPUP.
        GDMGR = ScrFactory.getGUIGrid("GDMGR", PAGE9
        ).setStyle("VSCROLL"
        ).setStyle("TILED-HEADINGS"
        ).setStyle("COLUMN-HEADINGS"
        ).setStyle("ADJUSTABLE-COLUMNS"
        ).setStyle("BOXED"
        ).setStyle("PERMANENT"
        ).setStyle("SORTABLE-COLUMNS"
        ).setFont((CobValue) EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($36$.theValue.floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("HEADING-COLOR" , $218$
        ).setProp("DISPLAY-COLUMNS" , $22$
        ).setProp("DISPLAY-COLUMNS" , $221$
        ).setProp("DISPLAY-COLUMNS" , $59$
        ).setProp("DISPLAY-COLUMNS" , $232$
        ).setProp("DISPLAY-COLUMNS" , $383$
        ).setProp("DISPLAY-COLUMNS" , $63$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("VIRTUAL-WIDTH" , $512$
        ).setProp("END-COLOR-RGB" , $371$
        ).setProp("ALIGNMENT" , $289$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $289$
        ).setProp("CURSOR-FRAME-WIDTH" , $20$
        ).setProp("PROTECTION" , $22$
        ).setProp("ROW-CURSOR-BACKGROUND-COLOR" , (CobValue) SEL_BG_COLOR
        ).setProp("ROW-CURSOR-FOREGROUND-COLOR" , (CobValue) SEL_FG_COLOR
        ).setProp("BORDER-COLOR-RGB" , $417$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $20$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $418$
        ).setProp("HEADING-MENU-POPUP" , (CobValue) GDMGR_MENU_POPUP
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        // CKSV is bound to W_SAVE and declares no event procedure.
        CKSV = ScrFactory.getGUICheckBox("CKSV", PAGE9
        ).setStyle("NOTIFY"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($513$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setUsing((CobValue) W_SAVE , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $57$
        ).endDeclaration();
        // The title is read from LBPROGR_TITLE instead of a fixed literal.
        LBPROGR = ScrFactory.getGUILabel("LBPROGR", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($514$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle((CobValue) LBPROGR_TITLE
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        BAR$19 = ScrFactory.getGUIBar("BAR$19", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        // All three page-9 buttons start disabled, and nothing in this method enables them.
        PBBACK48 = ScrFactory.getGUIPushButton("PBBACK48", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$22 = ScrFactory.getGUIPushButton("PUSH_BUTTON$22", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($505$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PBEXIT = ScrFactory.getGUIPushButton("PBEXIT", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($515$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
    }

}
