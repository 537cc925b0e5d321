package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Every control below gets this instance as the target of its event, before and after procedures,
 * so the numbered procedures passed to setEventProc, setBeforeProc and setAfterProc run against
 * these same fields.
 */
public class GIFE implements VelteraCall, VelteraClass {

    /**
     * Record area handed to the GIFE-PROP file at the end of init$1000; that file reads and writes
     * its records through this item.
     */
    private PicX REC_GIFE_PROP;

    /**
     * Every control that has an event procedure reports into this one item, so it only ever
     * describes the most recent event. TV1 also receives CRT_STATUS and SCREEN_CONTROL.
     */
    private PicX EVENT_STATUS;

    private PicX SCREEN_CONTROL;

    private NumericVar CRT_STATUS;

    private NumericVar H_TOOL;

    private NumericVar H_TREE;

    /**
     * A page container and each of its children take the same VIS_PAGE_n flag, so one flag shows
     * or hides a whole page. A child given a different flag would no longer follow its page.
     */
    private NumericVar VIS_PAGE_1;

    private NumericVar VIS_PAGE_2;

    private NumericVar VIS_PAGE_3;

    /**
     * S_MAIN, TAB_FAKE, TV1 and TAB_C all read this flag. Changing it for only some of them would
     * split the main screen.
     */
    private NumericVar VIS_S_MAIN;

    private NumericVar VIS_CHECK_IGNORE;

    private NumericVar VIS_START_INDEX;

    private NumericVar VIS_START_RELATIVE;

    private NumericVar EN_CLOSE;

    /**
     * EN_OP_FILE_OPENED enables the four toolbar buttons that match the flat buttons on page 3,
     * PUSH_BUTTON$24 and both view radio buttons. One flag turns all of them on or off together.
     */
    private NumericVar EN_OP_FILE_OPENED;

    private NumericVar EN_FILE_OPENED;

    private NumericVar EN_FILEINFO;

    private NumericVar EN_LOCK;

    /**
     * EN_NOT_READ_ONLY enables PUSH_BUTTON$21, $22 and $23. PB_UPD has its own flag, EN_UPDATE, so
     * it can differ from the other three.
     */
    private NumericVar EN_NOT_READ_ONLY;

    private NumericVar EN_UPDATE;

    private NumericVar EN_FIND_NEXT;

    private NumericVar EN_OPEN_SAVE_BOX;

    private NumericVar EN_OPEN_SAVE_BOX2;

    /**
     * The ASCII and hex search fields have separate enable flags, so either field can be enabled
     * on its own.
     */
    private NumericVar EN_EF_FIND_ASCII;

    private NumericVar EN_EF_FIND_HEX;

    private NumericVar EN_CB_CONV;

    /**
     * Gates both LAB_RELRECSIZE and EF_RELRECSIZE, so the label is enabled and disabled together
     * with the field it names.
     */
    private NumericVar EN_EF_RELRECSIZE;

    /**
     * EN_CH_ENCRYPT gates the encryption label and check box. The key field uses EN_EF_ENCRYPT, so
     * the key can stay disabled while the box is enabled.
     */
    private NumericVar EN_CH_ENCRYPT;

    private NumericVar EN_EF_ENCRYPT;

    private PicX W_FILE_PATH;

    private PicX W_XML_FILE_PATH;

    private PicX W_FILE_TYPE;

    private PicX W_OPEN_M;

    private PicX W_OPEN_CONV;

    /**
     * Bound to EF_RELRECSIZE. The spin field keeps what the user types between that field's
     * MIN-VAL and MAX-VAL.
     */
    private NumericVar W_REL_REC_SIZE;

    private NumericVar W_ENCRYPT;

    private PicX W_ENCRYPTION_KEY;

    private NumericVar W_KEY_N_CB;

    private PicX W_KEY_NAME;

    private PicX W_START_M;

    /**
     * Shared by both find radio buttons. Selecting one stores that button's GROUP-VALUE here, so
     * this item always holds one of the two group values.
     */
    private NumericVar W_RADIO_FIND;

    private PicX W_ASCII_STRING_FIND;

    private PicX W_HEX_STRING_FIND;

    private PicX W_FORMAT_STR_FIND;

    private NumericVar VAR_RADIO_VIEW;

    private NumericVar VAR_CHECK_LOCK;

    private NumericVar W_CHECK_WRAP;

    private NumericVar W_CHECK_IGNORE;

    /**
     * Used as MAX-TEXT of EF_FIND_ASCII, so the longest ASCII search the user can type follows
     * this value.
     */
    private NumericVar W_FIND_SIZE;

    /**
     * Both S_START buttons take their line from this item, so one value moves the button row.
     */
    private NumericVar WIN_START_PB_LINE;

    private NumericVar W_KEY_VAL;

    /**
     * Upper limit of the EF_START_KEYVAL spin field. The lower limit is a constant, so the allowed
     * range grows and shrinks with this item alone.
     */
    private NumericVar LAST_KEY_VAL;

    /**
     * TAB_C is bound to this item through setUsing, so it carries the tab page selected on TAB_C.
     */
    private NumericVar TAB_C_PAGE;

    /**
     * The row-cursor colours of GDFIELD, GDLIST, GDSTART, G_FILEINFO, G_KEY and G_COND all come
     * from SEL_BG_COLOR and SEL_FG_COLOR. Changing these two items recolours all six grids.
     */
    private NumericVar SEL_BG_COLOR;

    private NumericVar SEL_FG_COLOR;

    /**
     * Bitmap source for the three page-3 push buttons. The flat page-3 buttons and the toolbar use
     * H_TOOL instead.
     */
    private NumericVar H_FONT_GDLIST;

    private NumericVar W_ENABLE_SELECT;

    /**
     * Each byte[] ending in $0 is the storage of the item declared after it. The array has to
     * exist before Factory builds the view over it.
     */
    private byte[] FILLER$985$0;
    private NumericVar FILLER$985;

    private byte[] HIDDEN_CELL_TYPE$0;
    private PicX HIDDEN_CELL_TYPE;

    private byte[] RESULT_GETFROMLAF$0;
    private NumericVar RESULT_GETFROMLAF;

    private byte[] CURRENT_LAF$0;
    private PicX CURRENT_LAF;

    /**
     * Screen groups get zero-length storage. They hold controls, not data bytes of their own.
     */
    private byte[] S_MAIN$0;
    private BaseGUIControl S_MAIN;
    private BaseGUIControl TAB_FAKE;
    private BaseGUIControl TV1;
    private BaseGUIControl TAB_C;

    private byte[] PAGE1$0;
    private BaseGUIControl PAGE1;
    private BaseGUIControl LABEL;
    private BaseGUIControl LB_A;
    private BaseGUIControl LB_H;
    private BaseGUIControl GD1;

    private byte[] PAGE2$0;
    private BaseGUIControl PAGE2;
    private BaseGUIControl GDFIELD;

    private byte[] PAGE3$0;
    private BaseGUIControl PAGE3;
    private BaseGUIControl GDLIST;
    private BaseGUIControl LABEL$1;
    private BaseGUIControl EF_GRID_REC_MAX;
    private BaseGUIControl LABEL$2;
    private BaseGUIControl LB_LOADED_ROWS;
    private BaseGUIControl BAR;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PUSH_BUTTON$2;
    private BaseGUIControl BAR$1;
    private BaseGUIControl PUSH_BUTTON$3;
    private BaseGUIControl PUSH_BUTTON$4;
    private BaseGUIControl PUSH_BUTTON$5;
    private BaseGUIControl PUSH_BUTTON$6;

    private byte[] S_OPEN$0;
    private BaseGUIControl S_OPEN;
    private BaseGUIControl LABEL$3;
    private BaseGUIControl CB_FTYPE;
    private BaseGUIControl LAB_RELRECSIZE;
    private BaseGUIControl EF_RELRECSIZE;
    private BaseGUIControl LABEL$4;
    private BaseGUIControl EF_FPATH;

    // Builds the data items, the screen controls and the GIFE-PROP file handle.
    void init$1000() {
        FILLER$985 = Factory.getVarDisplayAcu(FILLER$985$0, 0, 1, false, $6$, null, null, null, false, 1, 0, false, false, false);
        // The buffer is allocated before the view that lies over it. The alphanumeric view is 1
        // byte long at offset 0, so buffer and view must keep the same size.
        HIDDEN_CELL_TYPE$0 = Factory.getMem(1);
        HIDDEN_CELL_TYPE = Factory.getVarAlphanum(HIDDEN_CELL_TYPE$0, 0, 1, false, $352$, null, null, "HIDDEN-CELL-TYPE", false, false);
        RESULT_GETFROMLAF$0 = Factory.getMem(1);
        RESULT_GETFROMLAF = Factory.getVarDisplayAcu(RESULT_GETFROMLAF$0, 0, 1, false, null, null, null, "RESULT-GETFROMLAF", false, 1, 0, true, false, false);
        // Zero bytes at the start. CURRENT-LAF is an any-length item, so its length comes from
        // whatever is later stored in it.
        CURRENT_LAF$0 = Factory.getMem(0);
        CURRENT_LAF = Factory.getVarXAnyLength(CURRENT_LAF$0, 0, 0, false, null, null, null, "CURRENT-LAF", false, false);
        // Set before the first control is declared, so every declaration below is made with the
        // program name already in place.
        ScrFactory.getGUIEnviroment().setProgName("GIFE");
        S_MAIN$0 = Factory.getMem(0);
        // Top-level screen (null parent). TAB_FAKE, TV1, TAB_C and the three page containers all
        // name S_MAIN as their parent.
        S_MAIN = ScrFactory.getControl("S_MAIN", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .endDeclaration();
        // TAB_FAKE and TAB_C share the first size value ($355$) and the line ($353$). They differ
        // only in column and second size, so a layout change to one usually calls for the same
        // check on the other.
        TAB_FAKE = ScrFactory.getGUITab("TAB_FAKE", S_MAIN)
          .setStyle("HEIGHT-IN-CELLS")
          .setStyle("WIDTH-IN-CELLS")
          .setStyle("ALLOW-CONTAINER")
          .setStyle("PERMANENT")
          .setSize($355$.num().floatValue(), $100$.theValue.floatValue())
          .setAtColumn($354$.num().floatValue())
          .setAtLine($353$.num().floatValue())
          .setId(101.0f)
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .setProp("LAYOUT-DATA", $84$)
          .endDeclaration();
        // The tree view gets the three status items, event procedure 120 and an event list given
        // in two calls plus one exclusion. Its bitmaps come from H_TREE, which must already hold a
        // handle when this declaration runs.
        TV1 = ScrFactory.getGUITreeView(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, "TV1", S_MAIN)
          .setStyle("LINES-AT-ROOT")
          .setStyle("SHOW-SEL-ALWAYS")
          .setStyle("SHOW-LINES")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setStyle("BUTTONS")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($357$.num().floatValue(), $99$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($356$.num().floatValue())
          .setId(151.0f)
          .setColorBackground($305$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .setEventProc(this, 120, 120, EVENT_STATUS)
          .setProp("BORDER-COLOR", $249$)
          .setProp("BITMAP-HANDLE", (CobValue) H_TREE)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("EVENT-LIST", $168$)
          .setProp("EVENT-LIST", $183$)
          .setProp("EXCLUDE-EVENT-LIST", $41$)
          .setProp("LAYOUT-DATA", $84$)
          .endDeclaration();
        // The selected tab is bound to TAB_C_PAGE. LAYOUT-DATA is $42$ plus $56$, cut to an int
        // and wrapped as an 18-digit literal with 0 decimals. For instance, 1 and 2 give 3, and
        // 1.7 plus 2 gives 3 because intValue drops the fraction.
        TAB_C = ScrFactory.getGUITab("TAB_C", S_MAIN)
          .setStyle("HEIGHT-IN-CELLS")
          .setStyle("WIDTH-IN-CELLS")
          .setStyle("ALLOW-CONTAINER")
          .setStyle("PERMANENT")
          .setSize($355$.num().floatValue(), $358$.num().floatValue())
          .setAtColumn($102$.theValue.floatValue())
          .setAtLine($353$.num().floatValue())
          .setId(102.0f)
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .setUsing((CobValue) TAB_C_PAGE, "NO_TABLE")
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        PAGE1$0 = Factory.getMem(0);
        PAGE1 = ScrFactory.getControl("PAGE1", S_MAIN, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .endDeclaration();
        // LABEL, LB_A and LB_H share line $359$ and differ only in column. Shifting one column can
        // make it overlap a neighbour.
        LABEL = ScrFactory.getGUILabel("LABEL", PAGE1)
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSizes($46$.theValue.floatValue())
          .setAtColumn($360$.num().floatValue())
          .setAtLine($359$.num().floatValue())
          .setTitle($361$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setProp("LAYOUT-DATA", $42$)
          .endDeclaration();
        // The titles of LB_A and LB_H ($363$ and $365$) are reused as the hints of RB1 and RB2, so
        // the label texts and the toolbar hints stay the same words.
        LB_A = ScrFactory.getGUILabel("LB_A", PAGE1)
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSizes($55$.theValue.floatValue())
          .setAtColumn($362$.num().floatValue())
          .setAtLine($359$.num().floatValue())
          .setTitle($363$)
          .setColor($43$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setProp("LAYOUT-DATA", $42$)
          .endDeclaration();
        LB_H = ScrFactory.getGUILabel("LB_H", PAGE1)
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSizes($55$.theValue.floatValue())
          .setAtColumn($364$.num().floatValue())
          .setAtLine($359$.num().floatValue())
          .setTitle($365$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setProp("LAYOUT-DATA", $42$)
          .endDeclaration();
        // Uses before procedure 51 and event procedure 55. Its cursor colours are fixed constants,
        // unlike the other data grids, which read SEL_BG_COLOR and SEL_FG_COLOR.
        GD1 = ScrFactory.getGUIGrid("GD1", PAGE1)
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSize($89$.theValue.floatValue(), $368$.theValue.floatValue())
          .setAtColumn($367$.num().floatValue())
          .setAtLine($366$.num().floatValue())
          .setId(152.0f)
          .setColorBackground($305$.theValue.intValue())
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setBeforeProc(this, 51, 51)
          .setEventProc(this, 55, 55, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("CURSOR-BACKGROUND-COLOR", $248$)
          .setProp("CURSOR-FOREGROUND-COLOR", $225$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        PAGE2$0 = Factory.getMem(0);
        PAGE2 = ScrFactory.getControl("PAGE2", S_MAIN, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_2)
          .endDeclaration();
        // GDFIELD and GDSTART share after procedure 135 and before procedure 134, so those
        // procedures serve both grids. GDFIELD's events go to procedure 58. ALIGNMENT,
        // ROW-BACKGROUND-COLOR-PATTERN and EVENT-LIST are each given several times, and the order
        // of those calls is kept as written.
        GDFIELD = ScrFactory.getGUIGrid("GDFIELD", PAGE2)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("USE-TAB")
          .setStyle("HSCROLL")
          .setStyle("ADJUSTABLE-ROWS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($357$.num().floatValue(), $368$.theValue.floatValue())
          .setAtColumn($367$.num().floatValue())
          .setAtLine($356$.num().floatValue())
          .setId(201.0f)
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_2)
          .setAfterProc(this, 135, 135)
          .setBeforeProc(this, 134, 134)
          .setEventProc(this, 58, 58, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $41$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $369$)
          .setProp("ALIGNMENT", $369$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("NUM-ROW-HEADINGS", $42$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .setProp("EVENT-LIST", $149$)
          .setProp("EVENT-LIST", $150$)
          .setProp("EVENT-LIST", $163$)
          .setProp("EVENT-LIST", $164$)
          .setProp("EVENT-LIST", $195$)
          .setProp("EVENT-LIST", $194$)
          .setProp("EXCLUDE-EVENT-LIST", $6$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        PAGE3$0 = Factory.getMem(0);
        PAGE3 = ScrFactory.getControl("PAGE3", S_MAIN, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .endDeclaration();
        // Same event list as GDFIELD and GDSTART plus $213$, and it also sets LOD-THRESHOLD. It
        // has no before or after procedure, only event procedure 60.
        GDLIST = ScrFactory.getGUIGrid("GDLIST", PAGE3)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("USE-TAB")
          .setStyle("HSCROLL")
          .setStyle("ADJUSTABLE-ROWS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($371$.num().floatValue(), $368$.theValue.floatValue())
          .setAtColumn($367$.num().floatValue())
          .setAtLine($356$.num().floatValue())
          .setId(202.0f)
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setEventProc(this, 60, 60, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $41$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .setProp("LOD-THRESHOLD", $372$)
          .setProp("EVENT-LIST", $149$)
          .setProp("EVENT-LIST", $150$)
          .setProp("EVENT-LIST", $163$)
          .setProp("EVENT-LIST", $164$)
          .setProp("EVENT-LIST", $195$)
          .setProp("EVENT-LIST", $194$)
          .setProp("EVENT-LIST", $213$)
          .setProp("EXCLUDE-EVENT-LIST", $6$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        // The page-3 footer controls all take LAYOUT-DATA $42$ plus $57$, while the grids above
        // take $42$ plus $56$. A control moved between the grid and the footer row needs the
        // matching sum.
        LABEL$1 = ScrFactory.getGUILabel("LABEL$1", PAGE3)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($373$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setTitle($374$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        // Filled with FROM from the constant $237$ rather than bound with USING, so no data item
        // is tied to this field here.
        EF_GRID_REC_MAX = ScrFactory.getGUIEntryField("EF_GRID_REC_MAX", PAGE3)
          .setStyle("NUMERIC")
          .setStyle("RIGHT")
          .setSizesInCell(true)
          .setSizes($47$.theValue.floatValue())
          .setAtColumn($375$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setFrom($237$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        LABEL$2 = ScrFactory.getGUILabel("LABEL$2", PAGE3)
          .setSizesInCell(true)
          .setSizes($52$.theValue.floatValue())
          .setAtColumn($376$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setTitle($377$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        // Starts with the title $335$. The loaded-row count shown here is whatever text is later
        // put into this label.
        LB_LOADED_ROWS = ScrFactory.getGUILabel("LB_LOADED_ROWS", PAGE3)
          .setStyle("LEFT")
          .setSizesInCell(true)
          .setSizes($48$.theValue.floatValue())
          .setAtColumn($378$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setTitle($335$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        BAR = ScrFactory.getGUIBar("BAR", PAGE3)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($380$.num().floatValue())
          .setAtColumn($379$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("WIDTH", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        // The three image buttons use H_FONT_GDLIST with bitmaps $47$, $46$ and $45$. Their
        // exception values, $297$ down to $295$, are what set each button's action apart.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", PAGE3)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($380$.num().floatValue(), $53$.theValue.floatValue())
          .setAtColumn($9$.theValue.floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($382$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_FONT_GDLIST)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("BITMAP-NUMBER", $47$)
          .setProp("TITLE-POSITION", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $297$)
          .endDeclaration();
        PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", PAGE3)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($380$.num().floatValue(), $53$.theValue.floatValue())
          .setAtColumn($385$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($384$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_FONT_GDLIST)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("BITMAP-NUMBER", $46$)
          .setProp("TITLE-POSITION", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $296$)
          .endDeclaration();
        PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", PAGE3)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($380$.num().floatValue(), $53$.theValue.floatValue())
          .setAtColumn($387$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($386$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_FONT_GDLIST)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("BITMAP-NUMBER", $45$)
          .setProp("TITLE-POSITION", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $295$)
          .endDeclaration();
        BAR$1 = ScrFactory.getGUIBar("BAR$1", PAGE3)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .setAtColumn($388$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        // The four flat buttons have the same titles and H_TOOL bitmaps ($47$ to $50$) as toolbar
        // buttons PUSH_BUTTON$17 to $20. They raise exception values $291$ to $294$ instead of
        // $272$ to $275$, so each action has to handle both sets.
        PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($390$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($389$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $47$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $291$)
          .endDeclaration();
        PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($392$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($391$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $48$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $292$)
          .endDeclaration();
        PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($394$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($393$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $49$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $293$)
          .endDeclaration();
        PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($396$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($395$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $50$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $294$)
          .endDeclaration();
        // Open dialog, a top-level screen. None of its controls has a visibility flag, so only the
        // enable flags change it at run time.
        S_OPEN$0 = Factory.getMem(0);
        S_OPEN = ScrFactory.getControl("S_OPEN", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        LABEL$3 = ScrFactory.getGUILabel("LABEL$3", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($397$)
          .setPrompt(true)
          .endDeclaration();
        // W_FILE_TYPE holds the file type chosen here. NOTIFY-SELCHANGE sends selection changes to
        // event procedure 70, and procedure 71 runs when the field is left.
        CB_FTYPE = ScrFactory.getGUIComboBox("CB_FTYPE", S_OPEN)
          .setStyle("NOTIFY-SELCHANGE")
          .setStyle("UNSORTED")
          .setSizesInCell(true)
          .setSize($50$.theValue.floatValue(), $86$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setId(1000.0f)
          .setPrompt(true)
          .setAfterProc(this, 71, 71)
          .setUsing((CobValue) W_FILE_TYPE, "NO_TABLE")
          .setEventProc(this, 70, 70, EVENT_STATUS)
          .setProp("MAX-TEXT", $309$)
          .endDeclaration();
        LAB_RELRECSIZE = ScrFactory.getGUILabel("LAB_RELRECSIZE", S_OPEN)
          .setSizesInCell(true)
          .setSizes($52$.theValue.floatValue())
          .setAtColumn($100$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($399$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_RELRECSIZE)
          .endDeclaration();
        // The record size typed here is kept between MIN-VAL $41$ and MAX-VAL $79$, and is at most
        // $45$ characters long. It lands in W_REL_REC_SIZE.
        EF_RELRECSIZE = ScrFactory.getGUIEntryField("EF_RELRECSIZE", S_OPEN)
          .setStyle("AUTO-SPIN")
          .setSizesInCell(true)
          .setSizes($84$.theValue.floatValue())
          .setAtColumn($400$.num().floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_RELRECSIZE)
          .setUsing((CobValue) W_REL_REC_SIZE, "NO_TABLE")
          .setProp("MAX-TEXT", $45$)
          .setProp("MIN-VAL", $41$)
          .setProp("MAX-VAL", $79$)
          .endDeclaration();
        LABEL$4 = ScrFactory.getGUILabel("LABEL$4", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setTitle($401$)
          .setPrompt(true)
          .endDeclaration();
        // Leaving the data-file path runs procedure 126. The XML path uses procedure 128, so each
        // path is checked by its own procedure.
        EF_FPATH = ScrFactory.getGUIEntryField("EF_FPATH", S_OPEN)
          .setSizes($402$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setPrompt(true)
          .setAfterProc(this, 126, 126)
          .setUsing((CobValue) W_FILE_PATH, "NO_TABLE")
          .setProp("MAX-TEXT", $75$)
          .endDeclaration();
        // P_BOX and P2_BOX share title $404$ and column $403$. Their enable flags
        // (EN_OPEN_SAVE_BOX and EN_OPEN_SAVE_BOX2) and exception values ($298$ and $299$) tell
        // them apart.
        P_BOX = ScrFactory.getGUIPushButton("P_BOX", S_OPEN)
          .setSizes($43$.theValue.floatValue())
          .setAtColumn($403$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setTitle($404$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OPEN_SAVE_BOX)
          .setProp("EXCEPTION-VALUE", $298$)
          .endDeclaration();
        LABEL$5 = ScrFactory.getGUILabel("LABEL$5", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setTitle($405$)
          .setPrompt(true)
          .endDeclaration();
        EF_XMLPATH = ScrFactory.getGUIEntryField("EF_XMLPATH", S_OPEN)
          .setSizes($402$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setPrompt(true)
          .setAfterProc(this, 128, 128)
          .setUsing((CobValue) W_XML_FILE_PATH, "NO_TABLE")
          .setProp("MAX-TEXT", $75$)
          .endDeclaration();
        P2_BOX = ScrFactory.getGUIPushButton("P2_BOX", S_OPEN)
          .setSizes($43$.theValue.floatValue())
          .setAtColumn($403$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setTitle($404$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OPEN_SAVE_BOX2)
          .setProp("EXCEPTION-VALUE", $299$)
          .endDeclaration();
        LABEL$6 = ScrFactory.getGUILabel("LABEL$6", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setTitle($406$)
          .setPrompt(true)
          .endDeclaration();
        CB_OPENM = ScrFactory.getGUIComboBox("CB_OPENM", S_OPEN)
          .setStyle("DROP-LIST")
          .setStyle("UNSORTED")
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setPrompt(true)
          .setUsing((CobValue) W_OPEN_M, "NO_TABLE")
          .endDeclaration();
        // The conversion label and combo box both follow EN_CB_CONV, so the label is enabled only
        // when the choice is.
        LAB_CONV = ScrFactory.getGUILabel("LAB_CONV", S_OPEN)
          .setSizesInCell(true)
          .setSizes($86$.theValue.floatValue())
          .setAtColumn($95$.theValue.floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setTitle($407$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CB_CONV)
          .endDeclaration();
        CB_CONV = ScrFactory.getGUIComboBox("CB_CONV", S_OPEN)
          .setStyle("DROP-LIST")
          .setStyle("UNSORTED")
          .setSizesInCell(true)
          .setSize($52$.theValue.floatValue(), $84$.theValue.floatValue())
          .setAtColumn($400$.num().floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setPrompt(true)
          .setEnabled((CobValue) EN_CB_CONV)
          .setUsing((CobValue) W_OPEN_CONV, "NO_TABLE")
          .endDeclaration();
        LABEL$7 = ScrFactory.getGUILabel("LABEL$7", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($50$.theValue.floatValue())
          .setTitle($408$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CH_ENCRYPT)
          .endDeclaration();
        CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", S_OPEN)
          .setSize($409$.num().floatValue(), $47$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($50$.theValue.floatValue())
          .setTitle($410$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CH_ENCRYPT)
          .setUsing((CobValue) W_ENCRYPT, "NO_TABLE")
          .setProp("EXCEPTION-VALUE", $300$)
          .endDeclaration();
        // Encryption key field, limited to $56$ characters and stored in W_ENCRYPTION_KEY. Its id
        // 1100 is also used by PUSH_BUTTON$9 on S_START.
        ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", S_OPEN)
          .setSizesInCell(true)
          .setSizes($383$.num().floatValue())
          .setAtColumn($95$.theValue.floatValue())
          .setAtLine($50$.theValue.floatValue())
          .setId(1100.0f)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_ENCRYPT)
          .setUsing((CobValue) W_ENCRYPTION_KEY, "NO_TABLE")
          .setProp("MAX-TEXT", $56$)
          .endDeclaration();
        // Exception value $53$ is shared by the confirm button of every dialog (S_OPEN, S_START,
        // S_FIND, S_CONDITIONS). One check of that value covers all of them.
        PUSH_BUTTON$7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($88$.theValue.floatValue())
          .setAtLine($53$.theValue.floatValue())
          .setTitle($412$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        // Exception value $94$ and title $413$ recur on every dialog's second button, so that exit
        // is handled the same way on each screen.
        PUSH_BUTTON$8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($102$.theValue.floatValue())
          .setAtLine($53$.theValue.floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        S_START$0 = Factory.getMem(0);
        S_START = ScrFactory.getControl("S_START", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        LABEL$8 = ScrFactory.getGUILabel("LABEL$8", S_START)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($414$)
          .setPrompt(true)
          .endDeclaration();
        // The key chosen here is stored in W_KEY_N_CB. NOTIFY-SELCHANGE sends each change to event
        // procedure 81.
        CB_KEYN = ScrFactory.getGUIComboBox("CB_KEYN", S_START)
          .setStyle("DROP-LIST")
          .setStyle("NOTIFY-SELCHANGE")
          .setStyle("UNSORTED")
          .setSize($46$.theValue.floatValue(), $48$.theValue.floatValue())
          .setAtColumn($54$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setUsing((CobValue) W_KEY_N_CB, "NO_TABLE")
          .setEventProc(this, 81, 81, EVENT_STATUS)
          .endDeclaration();
        LABEL$9 = ScrFactory.getGUILabel("LABEL$9", S_START)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($415$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($416$)
          .setPrompt(true)
          .endDeclaration();
        CB_STARTM = ScrFactory.getGUIComboBox("CB_STARTM", S_START)
          .setStyle("DROP-LIST")
          .setStyle("UNSORTED")
          .setSize($46$.theValue.floatValue(), $48$.theValue.floatValue())
          .setAtColumn($417$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setId(1002.0f)
          .setPrompt(true)
          .setUsing((CobValue) W_START_M, "NO_TABLE")
          .endDeclaration();
        // G_INDEX and G_RELATIVE both start on line $42$ of S_START and each has its own
        // visibility flag, so the two groups share the same area of the dialog.
        G_INDEX$0 = Factory.getMem(0);
        G_INDEX = ScrFactory.getControl("G_INDEX", S_START, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .endDeclaration();
        LABEL$10 = ScrFactory.getGUILabel("LABEL$10", G_INDEX)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($95$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($418$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .endDeclaration();
        // Shown only: READ-ONLY blocks edits and NO-TAB keeps Tab from stopping here. The text
        // comes from W_KEY_NAME.
        EF_KEY_NAME = ScrFactory.getGUIEntryField("EF_KEY_NAME", G_INDEX)
          .setStyle("NO-TAB")
          .setStyle("READ-ONLY")
          .setSizes($92$.theValue.floatValue())
          .setAtColumn($105$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .setUsing((CobValue) W_KEY_NAME, "NO_TABLE")
          .endDeclaration();
        // Shares before procedure 134 and after procedure 135 with GDFIELD, and has its own event
        // procedure 59. Changes to 134 or 135 affect both grids.
        GDSTART = ScrFactory.getGUIGrid("GDSTART", G_INDEX)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("USE-TAB")
          .setStyle("HSCROLL")
          .setStyle("ADJUSTABLE-ROWS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($420$.num().floatValue(), $419$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setId(1004.0f)
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .setAfterProc(this, 135, 135)
          .setBeforeProc(this, 134, 134)
          .setEventProc(this, 59, 59, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $369$)
          .setProp("ALIGNMENT", $369$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("NUM-ROW-HEADINGS", $42$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("EVENT-LIST", $149$)
          .setProp("EVENT-LIST", $150$)
          .setProp("EVENT-LIST", $163$)
          .setProp("EVENT-LIST", $164$)
          .setProp("EVENT-LIST", $195$)
          .setProp("EVENT-LIST", $194$)
          .setProp("EXCLUDE-EVENT-LIST", $6$)
          .endDeclaration();
        G_RELATIVE$0 = Factory.getMem(0);
        G_RELATIVE = ScrFactory.getControl("G_RELATIVE", S_START, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_RELATIVE)
          .endDeclaration();
        LABEL$11 = ScrFactory.getGUILabel("LABEL$11", G_RELATIVE)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($102$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($421$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_RELATIVE)
          .endDeclaration();
        // The spin range runs from $6$ to the current LAST_KEY_VAL, and the value is bound to
        // W_KEY_VAL.
        EF_START_KEYVAL = ScrFactory.getGUIEntryField("EF_START_KEYVAL", G_RELATIVE)
          .setStyle("AUTO-SPIN")
          .setSizes($49$.theValue.floatValue())
          .setAtColumn($111$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setId(1003.0f)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_RELATIVE)
          .setUsing((CobValue) W_KEY_VAL, "NO_TABLE")
          .setProp("MAX-TEXT", $49$)
          .setProp("MIN-VAL", $6$)
          .setProp("MAX-VAL", (CobValue) LAST_KEY_VAL)
          .endDeclaration();
        // The line comes from WIN_START_PB_LINE, not a constant, so this button and PUSH_BUTTON$10
        // move together when that item changes.
        PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", S_START)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($103$.theValue.floatValue())
          .setAtLine((CobValue) WIN_START_PB_LINE)
          .setId(1100.0f)
          .setTitle($412$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", S_START)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($422$.theValue.floatValue())
          .setAtLine((CobValue) WIN_START_PB_LINE)
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        S_FIND$0 = Factory.getMem(0);
        S_FIND = ScrFactory.getControl("S_FIND", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        CHECK_BOX$1 = ScrFactory.getGUICheckBox("CHECK_BOX$1", S_FIND)
          .setSize($409$.num().floatValue(), $87$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($423$)
          .setPrompt(true)
          .setUsing((CobValue) W_CHECK_WRAP, "NO_TABLE")
          .endDeclaration();
        // Shown only while VIS_CHECK_IGNORE allows it, unlike the wrap check box next to it.
        CHECK_BOX$2 = ScrFactory.getGUICheckBox("CHECK_BOX$2", S_FIND)
          .setSize($409$.num().floatValue(), $85$.theValue.floatValue())
          .setAtColumn($92$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($424$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_CHECK_IGNORE)
          .setUsing((CobValue) W_CHECK_IGNORE, "NO_TABLE")
          .endDeclaration();
        // Both radio buttons are bound to W_RADIO_FIND in group $41$. This one stores $41$ and the
        // next stores $42$, and each raises its own exception value ($301$ and $302$).
        RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", S_FIND)
          .setSize($409$.num().floatValue(), $52$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setTitle($425$)
          .setPrompt(true)
          .setUsing((CobValue) W_RADIO_FIND, "NO_TABLE")
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $41$)
          .setProp("EXCEPTION-VALUE", $301$)
          .endDeclaration();
        // NO-AUTOSEL keeps existing text unselected on entry, and CURSOR $6$ places the caret.
        // MAX-TEXT follows W_FIND_SIZE, and procedure 84 runs on exit.
        EF_FIND_ASCII = ScrFactory.getGUIEntryField("EF_FIND_ASCII", S_FIND)
          .setStyle("NO-AUTOSEL")
          .setSizes($106$.theValue.floatValue())
          .setAtColumn($85$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setId(1001.0f)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_FIND_ASCII)
          .setAfterProc(this, 84, 84)
          .setUsing((CobValue) W_ASCII_STRING_FIND, "NO_TABLE")
          .setProp("MAX-TEXT", (CobValue) W_FIND_SIZE)
          .setProp("CURSOR", $6$)
          .endDeclaration();
        RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", S_FIND)
          .setSize($409$.num().floatValue(), $52$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setTitle($426$)
          .setPrompt(true)
          .setUsing((CobValue) W_RADIO_FIND, "NO_TABLE")
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $42$)
          .setProp("EXCEPTION-VALUE", $302$)
          .endDeclaration();
        // UPPER makes typed letters upper case. FORMAT-STRING comes from W_FORMAT_STR_FIND, and
        // unfilled positions show FILL-CHAR $343$. Procedure 85 runs on exit.
        EF_FIND_HEX = ScrFactory.getGUIEntryField("EF_FIND_HEX", S_FIND)
          .setStyle("UPPER")
          .setStyle("NO-AUTOSEL")
          .setSizes($106$.theValue.floatValue())
          .setAtColumn($85$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setId(1002.0f)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_FIND_HEX)
          .setAfterProc(this, 85, 85)
          .setUsing((CobValue) W_HEX_STRING_FIND, "NO_TABLE")
          .setProp("FORMAT-STRING", (CobValue) W_FORMAT_STR_FIND)
          .setProp("FILL-CHAR", $343$)
          .setProp("CURSOR", $6$)
          .endDeclaration();
        // Titled $428$ rather than the usual confirm title, but still raises $53$ like the confirm
        // buttons of the other dialogs.
        PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", S_FIND)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($88$.theValue.floatValue())
          .setAtLine($427$.num().floatValue())
          .setTitle($428$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", S_FIND)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($99$.theValue.floatValue())
          .setAtLine($427$.num().floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        // Toolbar screen. Only the first button below has a fixed column; every later control uses
        // addColumn($353$), so each is placed relative to the one declared before it. Reordering
        // or inserting controls shifts everything after them.
        S_TOOL$0 = Factory.getMem(0);
        S_TOOL = ScrFactory.getControl("S_TOOL", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setTitle($429$)
          .setPrompt(true)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $41$)
          .setProp("EXCEPTION-VALUE", $269$)
          .endDeclaration();
        // Enabled through EN_FILEINFO. PUSH_BUTTON$15 uses EN_CLOSE, and the buttons after the
        // first bar use EN_FILE_OPENED and the others, so each group can be switched on its own.
        PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($430$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_FILEINFO)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $42$)
          .setProp("EXCEPTION-VALUE", $51$)
          .endDeclaration();
        PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($431$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CLOSE)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $43$)
          .setProp("EXCEPTION-VALUE", $270$)
          .endDeclaration();
        // The bars only separate button groups. They take part in the addColumn chain, so removing
        // one pulls every later button to the left.
        BAR$2 = ScrFactory.getGUIBar("BAR$2", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($432$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $44$)
          .setProp("EXCEPTION-VALUE", $271$)
          .endDeclaration();
        // The lock toggle is bound to VAR_CHECK_LOCK. BITMAP-SELECTED shows bitmap $46$ while it
        // is checked and $45$ otherwise.
        CHECK_LOCK = ScrFactory.getGUICheckBox("CHECK_LOCK", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($433$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_LOCK)
          .setUsing((CobValue) VAR_CHECK_LOCK, "NO_TABLE")
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $45$)
          .setProp("BITMAP-SELECTED", $46$)
          .setProp("EXCEPTION-VALUE", $287$)
          .endDeclaration();
        PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($389$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $47$)
          .setProp("EXCEPTION-VALUE", $272$)
          .endDeclaration();
        PUSH_BUTTON$18 = ScrFactory.getGUIPushButton("PUSH_BUTTON$18", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($391$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $48$)
          .setProp("EXCEPTION-VALUE", $273$)
          .endDeclaration();
        PUSH_BUTTON$19 = ScrFactory.getGUIPushButton("PUSH_BUTTON$19", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($393$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $49$)
          .setProp("EXCEPTION-VALUE", $274$)
          .endDeclaration();
        PUSH_BUTTON$20 = ScrFactory.getGUIPushButton("PUSH_BUTTON$20", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($395$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $50$)
          .setProp("EXCEPTION-VALUE", $275$)
          .endDeclaration();
        BAR$3 = ScrFactory.getGUIBar("BAR$3", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        PUSH_BUTTON$21 = ScrFactory.getGUIPushButton("PUSH_BUTTON$21", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($434$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_NOT_READ_ONLY)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $51$)
          .setProp("EXCEPTION-VALUE", $276$)
          .endDeclaration();
        PUSH_BUTTON$22 = ScrFactory.getGUIPushButton("PUSH_BUTTON$22", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($435$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_NOT_READ_ONLY)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $52$)
          .setProp("EXCEPTION-VALUE", $286$)
          .endDeclaration();
        // The only toolbar control that follows EN_UPDATE, so it can be disabled while its
        // neighbours under EN_NOT_READ_ONLY stay enabled.
        PB_UPD = ScrFactory.getGUIPushButton("PB_UPD", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($436$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_UPDATE)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $53$)
          .setProp("EXCEPTION-VALUE", $277$)
          .endDeclaration();
        PUSH_BUTTON$23 = ScrFactory.getGUIPushButton("PUSH_BUTTON$23", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($437$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_NOT_READ_ONLY)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $54$)
          .setProp("EXCEPTION-VALUE", $278$)
          .endDeclaration();
        BAR$4 = ScrFactory.getGUIBar("BAR$4", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        PUSH_BUTTON$24 = ScrFactory.getGUIPushButton("PUSH_BUTTON$24", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($438$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $55$)
          .setProp("EXCEPTION-VALUE", $281$)
          .endDeclaration();
        // Enabled by EN_FIND_NEXT alone, so it can stay off after a file opens until that flag is
        // set.
        PB_FIND_NEXT = ScrFactory.getGUIPushButton("PB_FIND_NEXT", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($439$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_FIND_NEXT)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $56$)
          .setProp("EXCEPTION-VALUE", $282$)
          .endDeclaration();
        BAR$5 = ScrFactory.getGUIBar("BAR$5", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        RBVIEW$0 = Factory.getMem(0);
        RBVIEW = ScrFactory.getControl("RBVIEW", S_TOOL, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        // RB1 and RB2 both raise exception value $283$. The handler can tell them apart only by
        // VAR_RADIO_VIEW, which holds group value $41$ or $42$. Sizes here are in pixels.
        RB1 = ScrFactory.getGUIRadioButton("RB1", RBVIEW)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInPixel(true)
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($440$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setUsing((CobValue) VAR_RADIO_VIEW, "NO_TABLE")
          .setProp("HINT", $363$)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $87$)
          .setProp("BITMAP-SELECTED", $89$)
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $41$)
          .setProp("BITMAP-WIDTH", $85$)
          .setProp("EXCEPTION-VALUE", $283$)
          .endDeclaration();
        RB2 = ScrFactory.getGUIRadioButton("RB2", RBVIEW)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInPixel(true)
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($441$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setUsing((CobValue) VAR_RADIO_VIEW, "NO_TABLE")
          .setProp("HINT", $365$)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $86$)
          .setProp("BITMAP-SELECTED", $88$)
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $42$)
          .setProp("BITMAP-WIDTH", $85$)
          .setProp("EXCEPTION-VALUE", $283$)
          .endDeclaration();
        BAR$6 = ScrFactory.getGUIBar("BAR$6", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        // Raises exception value $41$ and has no enable flag, so it is always available.
        PUSH_BUTTON$25 = ScrFactory.getGUIPushButton("PUSH_BUTTON$25", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($442$)
          .setPrompt(true)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $84$)
          .setProp("EXCEPTION-VALUE", $41$)
          .endDeclaration();
        S_FILEINFO$0 = Factory.getMem(0);
        S_FILEINFO = ScrFactory.getControl("S_FILEINFO", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        // PROTECTION $41$ is set on both info grids. G_FILEINFO sets two ALIGNMENT values and
        // G_KEY sets six, so adding a column means adding an alignment in the matching position.
        G_FILEINFO = ScrFactory.getGUIGrid("G_FILEINFO", S_FILEINFO)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("BOXED")
          .setStyle("SORTABLE-COLUMNS")
          .setSizesInCell(true)
          .setSize($46$.theValue.floatValue(), $443$.theValue.floatValue())
          .setAtColumn($43$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("PROTECTION", $41$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("CURSOR-FRAME-WIDTH", $123$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("ALIGNMENT", $444$)
          .setProp("ALIGNMENT", $445$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        G_KEY = ScrFactory.getGUIGrid("G_KEY", S_FILEINFO)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("BOXED")
          .setStyle("SORTABLE-COLUMNS")
          .setSizesInCell(true)
          .setSize($49$.theValue.floatValue(), $443$.theValue.floatValue())
          .setAtColumn($43$.theValue.floatValue())
          .setAtLine($53$.theValue.floatValue())
          .setPrompt(true)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("PROTECTION", $41$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("CURSOR-FRAME-WIDTH", $123$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $122$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $445$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        // Raises $268$ rather than the confirm value $53$ used on the other dialogs.
        PUSH_BUTTON$26 = ScrFactory.getGUIPushButton("PUSH_BUTTON$26", S_FILEINFO)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($40$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($446$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $268$)
          .endDeclaration();
        PUSH_BUTTON$27 = ScrFactory.getGUIPushButton("PUSH_BUTTON$27", S_FILEINFO)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($447$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        S_CONDITIONS$0 = Factory.getMem(0);
        S_CONDITIONS = ScrFactory.getControl("S_CONDITIONS", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        // Condition grid with event procedure 76. PB_COND_SELECT below stays disabled until
        // W_ENABLE_SELECT enables it.
        G_COND = ScrFactory.getGUIGrid("G_COND", S_CONDITIONS)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("BOXED")
          .setStyle("SORTABLE-COLUMNS")
          .setSizesInCell(true)
          .setSize($55$.theValue.floatValue(), $443$.theValue.floatValue())
          .setAtColumn($43$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setEventProc(this, 76, 76, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("CURSOR-FRAME-WIDTH", $123$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $444$)
          .setProp("ALIGNMENT", $444$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        PB_COND_SELECT = ScrFactory.getGUIPushButton("PB_COND_SELECT", S_CONDITIONS)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($40$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($448$)
          .setPrompt(true)
          .setEnabled((CobValue) W_ENABLE_SELECT)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        PUSH_BUTTON$28 = ScrFactory.getGUIPushButton("PUSH_BUTTON$28", S_CONDITIONS)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($447$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        // Created after all controls. The file uses a 1024-byte record length and REC_GIFE_PROP as
        // its record area, so that item must already exist when this line runs.
        file$GIFE_PROP = Factory.getFileGeneric("GIFE-PROP", 1024, REC_GIFE_PROP, 0, false, 49, $5$);
    }
}
