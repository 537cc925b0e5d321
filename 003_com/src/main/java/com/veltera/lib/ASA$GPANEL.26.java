package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.text.SimpleDateFormat;
import java.util.Vector;

/**
 ** GPANEL screen for ASA
 **/
public class ASA$GPANEL
	implements com.veltera.rts.IsInitial, com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass
{
	private NumericVar				RETURN_CODE,W_RIGA,I;
	private PicX					UNLOAD_LIST;
	private NumericVar				UNLOAD_COUNT,UNLOAD_FLG;
	private NumericVar				TIMESTAMP;
	private SimpleDateFormat		DATE_FORMAT;
	private PicX					GDU_REC;
	private PicX					GDU_LOCATION,GDU_NAME,GDU_LOAD_TIME,GDU_DISK_TIME;
	private PicX					GDU_ROWSED;
	private NumericVar				GDU_Y,GDU_LASTROW;
	private NumericVar				RB_SHOW;
	private PicX					FLG_CONFIRM_UNLOAD;
	private NumericVar				GDU_VECT_SIZE;
	private PicX					GDU_VECTOR_ELEMENT;
	private PicX					VECT_LOCATION,VECT_NAME,VECT_LOAD_TIME,VECT_DISK_TIME;
	private PicNumEdit				GDU_VECT_SIZEZ;
	private PicX					LAST_LOCATION,PROG_DISC_FILE;
	private NumericVar				II,CHANGED_COUNT;
	private PicNumEdit				CHANGED_COUNTZ;
	private PicX					EF_NUM_PROGS_VALUE,PROG_NAME_STRING,PROG_LOCATION_STRING;
	private Vector					VECT,VECT2;
	private String					STR;
	private String[]				STRARR;
	private NumericVar				STRARRLEN,VECTSIZE,VECTIDX,VECTSIZE2,VECTIDX2;
	private PicX					REPOS_CHECK_VALUE,PATH_AND_NAME;
	private NumericVar				FLG_REPOS;
	private BaseGUIControl			EF_NUM_PROGS,GDU;

	static final NumericVar			ZERO            = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar			ONE             = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar			TWO             = Factory.getNumLiteral(2L,1,0,false);
	static final PicX				CLASS_EXT       = Factory.getStrLiteral(".class");
	static final PicX				UNLOAD_TITLE    = Factory.getStrLiteral("Unload");
	static final PicX				COL_LOCATION    = Factory.getStrLiteral("Location");
	static final PicX				COL_LOAD_TIME   = Factory.getStrLiteral("Server Datetime");
	static final PicX				NEWLINE         = Factory.getStrLiteral(new byte[] { 10 } );
	static final PicX				COL_DISK_TIME   = Factory.getStrLiteral("Disk Datetime");
	static final PicX				SLASH           = Factory.getStrLiteral("/");
	static final PicX				MSG_NONE_SELECTED = Factory.getStrLiteral("No programs selected!");
	static final NumericVar			LIMIT_CONFIRM   = Factory.getNumLiteral(100L,3,0,false);
	static final PicX				TITLE_EMPTY     = Factory.getStrLiteral("Empty set");
	static final PicX				SPACES          = Factory.getFigurativeSpace();
	static final PicX				MSG_N_UNLOADED  = Factory.getStrLiteral(" programs unloaded");
	static final PicX				YES             = Factory.getStrLiteral("Y");
	static final PicX				COLON           = Factory.getStrLiteral(":");
	static final PicX				BACKSLASH       = Factory.getStrLiteral("\\");
	static final PicX				CLASS_EXT_UPPER = Factory.getStrLiteral(".CLASS");
	static final PicX				COL_NAME        = Factory.getStrLiteral("Program Name");
	static final NumericVar			CELL_COLOR      = Factory.getNumLiteral(8388608L,7,0,false);
	static final PicX				MSG_ONE_UNLOADED = Factory.getStrLiteral("1 program unloaded");
	static final PicX				MSG_NONE_UNLOADED = Factory.getStrLiteral("No programs unloaded");
	static final PicX				BANG            = Factory.getStrLiteral("!");
	
private final int LOAD_PRG_LIST_1()
    throws
        com.veltera.rts.GotoException
{
    this.GDU_VECTOR_ELEMENT.dynInitialize(null);
    this.CHANGED_COUNT.defaultInitialize();
    this.VECT = com.veltera.rts.CallLoader.getLoadedClasses();
    this.VECTSIZE.set(this.VECT.size());
    ZERO.moveTo(this.VECTIDX);
    while (this.VECTIDX.tolong() < this.VECTSIZE.theValue.lnUnscValue)
    {
        this.VECT2 = (Vector)this.VECT.elementAt(this.VECTIDX.toint());
        this.VECTSIZE2.set(this.VECT2.size());
        ZERO.moveTo(this.VECTIDX2);
        while (this.VECTIDX2.tolong() < this.VECTSIZE2.theValue.lnUnscValue)
        {
            // Element 0 of each inner vector is the location shared by the entries after it.
            if (this.VECTIDX2.tolong() == ZERO.theValue.lnUnscValue)
                this.LAST_LOCATION.set((String)this.VECT2.elementAt(this.VECTIDX2.toint()));
            else
            {
                this.STR = (String)this.VECT2.elementAt(this.VECTIDX2.toint());
                this.STRARR = this.STR.split(",");
                // Every later entry is "name,timestamp"; an entry without a comma throws
                // ArrayIndexOutOfBoundsException here.
                this.TIMESTAMP.set(this.STRARR[1]);
                // Entries with a zero timestamp are neither listed nor counted.
                if (this.TIMESTAMP.tolong() != ZERO.theValue.lnUnscValue)
                {
                    this.I.set(this.GDU_VECT_SIZE.tolong() + ONE.theValue.lnUnscValue,0,false,false);
                    this.LAST_LOCATION.moveTo(this.VECT_LOCATION.at(this.I.num().intValue()));
                    this.VECT_NAME.at(this.I.num().intValue()).set(this.STRARR[0]);
                    this.VECT_LOAD_TIME.at(this.I.num().intValue()).set(this.DATE_FORMAT.format(new java.util.Date(this.TIMESTAMP.tolong())));
                    // The disk path must be built before ISOLATE_PROGRAM_NAME shortens VECT_NAME,
                    // because it needs the full name.
                    this.GET_PROG_FULLPATH();
                    if (this.UNLOAD_FLG.compareTo(ZERO) == 0)
                        this.ISOLATE_PROGRAM_NAME();
                    // File.lastModified returns 0 for a missing file, so such an entry shows the
                    // epoch formatted by DATE_FORMAT and normally counts as changed.
                    this.TIMESTAMP.set(new java.io.File(this.PROG_DISC_FILE.toString().trim()).lastModified());
                    this.VECT_DISK_TIME.at(this.I.num().intValue()).set(this.DATE_FORMAT.format(new java.util.Date(this.TIMESTAMP.tolong())));
                    // The times are compared as formatted strings, so only differences visible in
                    // DATE_FORMAT's pattern count as changes.
                    if (this.VECT_LOAD_TIME.at(this.I.num().intValue()).compareTo(this.VECT_DISK_TIME.at(this.I.num().intValue())) != 0)
                        this.CHANGED_COUNT.addToMe(1L);
                }
            }
            this.VECTIDX2.addToMe(1L);
        }
        this.VECTIDX.addToMe(1L);
    }
    this.EF_NUM_PROGS_VALUE.defaultInitialize();
    this.CHANGED_COUNT.moveTo(this.CHANGED_COUNTZ);
    this.GDU_VECT_SIZE.moveTo(this.GDU_VECT_SIZEZ);
    // Shows changed over total, e.g. "3/42" for 3 changed programs out of 42 listed.
    this.EF_NUM_PROGS_VALUE.set(new String(this.CHANGED_COUNTZ.toString().trim()).concat("/").concat(new String(this.GDU_VECT_SIZEZ.toString().trim())));
    ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_PROGS).modifyUsing(this.EF_NUM_PROGS_VALUE,"NO_TABLE").endModify();return 0;
}
private final int GET_PROG_FULLPATH()
    throws
        com.veltera.rts.GotoException
{
    // A program loaded from a jar maps to the jar file itself, so the jar's timestamp stands for
    // every class in it.
    if (new String(this.VECT_LOCATION.at(this.I.num().intValue()).toString().trim()).endsWith(".jar"))
    {
        this.VECT_LOCATION.at(this.I.num().intValue()).moveTo(this.PROG_DISC_FILE);
        return 0;
    }

    // A name that starts with neither '/' nor '\' and has no ':' in position 2 is treated as
    // relative and joined to its location. Location and name are cut at their first space, so
    // embedded spaces truncate the path.
    if (this.VECT_NAME.at(this.I.num().intValue()).sub(1,1).compareTo(SLASH) != 0 && this.VECT_NAME.at(this.I.num().intValue()).sub(1,1).compareTo(BACKSLASH) != 0
                && this.VECT_NAME.at(this.I.num().intValue()).sub(2,1).compareTo(COLON) != 0)
    {
        this.PROG_DISC_FILE.defaultInitialize();
        this.PROG_DISC_FILE.string(new CobolVar[] { this.VECT_LOCATION.at(this.I.num().intValue()),SLASH,this.VECT_NAME.at(this.I.num().intValue()),CLASS_EXT },new CobolVar[] { SPACES,null,SPACES,null },new boolean[] { true,false,true,false },null,false);return 0;
    }

    // Absolute names are used as they stand when UNLOAD_FLG is zero; otherwise ".class" is
    // appended.
    if (this.UNLOAD_FLG.compareTo(ZERO) == 0)
        this.VECT_NAME.at(this.I.num().intValue()).moveTo(this.PROG_DISC_FILE);
    else
    {
        this.PROG_DISC_FILE.defaultInitialize();
        this.PROG_DISC_FILE.string(new CobolVar[] { this.VECT_NAME.at(this.I.num().intValue()),CLASS_EXT },new CobolVar[] { SPACES,null },new boolean[] { true,false },null,false);
    }

    return 0;
}
private final int ISOLATE_PROGRAM_NAME()
    throws
        com.veltera.rts.GotoException
{
    com.veltera.rts.Functions.trimr(com.veltera.rts.Functions.upperCase(this.VECT_NAME.at(this.I.num().intValue()))).moveTo(this.PROG_NAME_STRING);
    this.II.defaultInitialize();
    // Upper-casing first makes the ".class" match case-insensitive. The cut on the next two lines
    // then applies the same length to the original-case name.
    this.PROG_NAME_STRING.inspect(new NumericVar[] { this.II },new int[] { 4 },new CobolVar[] { null },new CobolVar[] { CLASS_EXT_UPPER },new CobolVar[] { null },new boolean[] { false });
    this.PROG_NAME_STRING.sub(1,this.II.theValue.intValue()).moveTo(this.PROG_NAME_STRING);
    this.VECT_NAME.at(this.I.num().intValue()).sub(1,this.II.theValue.intValue()).moveTo(this.VECT_NAME.at(this.I.num().intValue()));
    com.veltera.rts.Functions.trimr(com.veltera.rts.Functions.upperCase(this.VECT_LOCATION.at(this.I.num().intValue()))).moveTo(this.PROG_LOCATION_STRING);
    // A blank location leaves the name with only its extension removed.
    if (this.PROG_LOCATION_STRING.compareTo(SPACES) == 0)
        return 0;

    // Backslashes and '!' both become '/' in the two uppercase copies, so a Windows path or a path
    // inside a jar can match its location whichever separator it uses.
    this.PROG_NAME_STRING.inspect(new int[] { 1 },new CobolVar[] { BACKSLASH },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.PROG_NAME_STRING.inspect(new int[] { 1 },new CobolVar[] { BANG },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.PROG_LOCATION_STRING.inspect(new int[] { 1 },new CobolVar[] { BACKSLASH },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.PROG_LOCATION_STRING.inspect(new int[] { 1 },new CobolVar[] { BANG },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.II.defaultInitialize();
    // Counts occurrences of the location inside the name. The location prefix is stripped only
    // when the name contains it; otherwise the name keeps whatever path it has.
    this.PROG_NAME_STRING.inspect(new NumericVar[] { this.II },new int[] { 1 },new CobolVar[] { this.PROG_LOCATION_STRING },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    if (this.II.theValue.lnUnscValue > ZERO.theValue.lnUnscValue)
    {
        this.II.defaultInitialize();
        this.II.set(this.PROG_LOCATION_STRING.length());
        // II already holds the location length, and the tally adds the characters ahead of the
        // location, so after adding 2 it is the 1-based start of the text that follows the
        // location and one separator. With 10 leading characters and a 6-character location, II is
        // 16, then 18, and the name is kept from position 18.
        this.PROG_NAME_STRING.inspect(new NumericVar[] { this.II },new int[] { 4 },new CobolVar[] { null },new CobolVar[] { this.PROG_LOCATION_STRING },new CobolVar[] { null },new boolean[] { false });
        this.II.addToMe(2L);
        this.VECT_NAME.at(this.I.num().intValue()).sub(this.II.theValue.intValue()).moveTo(this.VECT_NAME.at(this.I.num().intValue()));
    }

    return 0;
}
private final int LOAD_PRG_LIST_2()
    throws
        com.veltera.rts.GotoException
{
    // The location and name of the row under the cursor are kept so the cursor can return to the
    // same program after the grid is rebuilt.
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("CURSOR-Y",this.W_RIGA).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { this.W_RIGA.theValue.intValue(),1 })).getProp("CELL-DATA",this.GDU_LOCATION).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { this.W_RIGA.theValue.intValue(),2 })).getProp("CELL-DATA",this.GDU_NAME).endInquire();
    this.PATH_AND_NAME.defaultInitialize();
    this.REPOS_CHECK_VALUE.string(new CobolVar[] { this.GDU_LOCATION,this.GDU_NAME },new CobolVar[] { null,null },new boolean[] { false,false },null,false);
    // Mass update holds off redrawing until it is switched off after the loop. Row 1 is rewritten
    // with the headers after the reset.
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("MASS-UPDATE",ONE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("RESET-GRID",ONE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,1 })).modifyProp("CELL-DATA",COL_LOCATION).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,2 })).modifyProp("CELL-DATA",COL_NAME).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,3 })).modifyProp("CELL-DATA",COL_LOAD_TIME).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,4 })).modifyProp("CELL-DATA",COL_DISK_TIME).endModify();
    // GDU_Y tracks the grid row of the last added record, starting at the header row.
    this.GDU_Y.set(1L);
    this.FLG_REPOS.set(0L);
    ONE.moveTo(this.I);
    while (this.I.tolong() <= this.GDU_VECT_SIZE.tolong())
    {
        this.VECT_LOCATION.at(this.I.num().intValue()).moveTo(this.GDU_LOCATION);
        this.VECT_NAME.at(this.I.num().intValue()).moveTo(this.GDU_NAME);
        this.VECT_LOAD_TIME.at(this.I.num().intValue()).moveTo(this.GDU_LOAD_TIME);
        this.VECT_DISK_TIME.at(this.I.num().intValue()).moveTo(this.GDU_DISK_TIME);
        // With RB_SHOW at 2, only programs whose 20-byte load and disk time fields differ are
        // added.
        if (this.RB_SHOW.compareTo(TWO) == 0 && Factory.cmp(this.GDU_LOAD_TIME.getMemory(),384,this.GDU_DISK_TIME.getMemory(),404,20) == 0)
        {
        }
        else
        {
            ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("RECORD-TO-ADD",this.GDU_REC).endModify();
            this.GDU_Y.addToMe(1L);
            this.PATH_AND_NAME.defaultInitialize();
            this.PATH_AND_NAME.string(new CobolVar[] { this.GDU_LOCATION,this.GDU_NAME },new CobolVar[] { null,null },new boolean[] { false,false },null,false);
            if (this.PATH_AND_NAME.compareTo(this.REPOS_CHECK_VALUE) == 0)
            {
                ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("CURSOR-Y",this.GDU_Y).endModify();
                this.FLG_REPOS.set(1L);
            }

            ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { this.GDU_Y.theValue.intValue(),1 })).modifyProp("CELL-HINT",com.veltera.rts.Functions.trimr(this.GDU_LOCATION)).endModify();
            // The disk time cell is coloured when the two times differ.
            if (Factory.cmp(this.GDU_LOAD_TIME.getMemory(),384,this.GDU_DISK_TIME.getMemory(),404,20) != 0)
                ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { this.GDU_Y.theValue.intValue(),4 })).modifyProp("CELL-FOREGROUND-COLOR-RGB",CELL_COLOR).endModify();
        }

        this.I.addToMe(1L);
    }

    ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("MASS-UPDATE",ZERO).endModify();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("LAST-ROW",this.GDU_LASTROW).endInquire();
    // When no row matched the remembered program and data rows exist, the cursor goes to the first
    // data row, translated from model position to view position.
    if (this.GDU_LASTROW.theValue.lnUnscValue > ONE.theValue.lnUnscValue && this.FLG_REPOS.compareTo(ONE) != 0)
    {
        ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { 2,1 })).getProp("MODEL-TO-VIEW-Y",this.GDU_Y).endInquire();
        ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("CURSOR-Y",this.GDU_Y).endModify();
    }

    return 0;
}
private final int DO_UNLOAD_PROGRAMS()
    throws
        com.veltera.rts.GotoException
{
    this.UNLOAD_LIST.defaultInitialize();
    this.UNLOAD_COUNT.defaultInitialize();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("ROWS-SELECTED",this.GDU_ROWSED).endInquire();
    // With no rows selected, the cursor row is used instead. A value below 2 means the header or
    // no row, so nothing is unloaded.
    if (this.GDU_ROWSED.compareTo(SPACES) == 0)
    {
        ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("CURSOR-Y",this.GDU_Y).endInquire();
        if (this.GDU_Y.theValue.lnUnscValue < TWO.theValue.lnUnscValue)
        {
            ScrFactory.getGUIMessageBox().setText("" + MSG_NONE_SELECTED).setTitle(TITLE_EMPTY).setAcceptTimeout(null).isCp(false).show(null);
            return 0;
        }

        this.GDU_Y.moveTo(this.GDU_ROWSED);
    }

    // ROWS-SELECTED is read as space-separated row numbers; column 2 of each row gives the program
    // name.
    this.STRARR = new String(this.GDU_ROWSED.toString().trim()).split(" ");
    this.STRARRLEN.set(this.STRARR.length);
    ZERO.moveTo(this.I);
    while (this.I.tolong() != this.STRARRLEN.theValue.lnUnscValue)
    {
        this.GDU_Y.set(this.STRARR[this.I.num().intValue()]);
        ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { this.GDU_Y.theValue.intValue(),2 })).getProp("CELL-DATA",this.GDU_NAME).endInquire();
        // A newline goes before each name, and each name is cut at its first space.
        this.UNLOAD_LIST.string(new CobolVar[] { this.UNLOAD_LIST,NEWLINE,this.GDU_NAME },new CobolVar[] { null,null,SPACES },new boolean[] { false,false,true },null,false);
        this.I.addToMe(1L);
    }

    try
    {
        // C$TRIM edits the list in place before it is handed to c$unload.
        this.RETURN_CODE.set(Factory.call("C$TRIM",null,new CobolVar[] { this.UNLOAD_LIST.byRef() }));
    }

    catch (com.veltera.rts.CallOverflowException e)
    {
        throw new com.veltera.rts.WrapperException(e);
    }

    // Selections of 100 or more need confirmation, and any answer other than "Y" cancels the
    // unload.
    if (this.STRARR.length >= LIMIT_CONFIRM.theValue.lnUnscValue)
    {
        this.CONFIRM_UNLOAD();
        if (this.FLG_CONFIRM_UNLOAD.compareTo(YES) != 0)
            return 0;
    }

    try
    {
        ((com.veltera.types.CobolVar)Factory.call("c$unload",null,new CobolVar[] { this.UNLOAD_LIST.byRef() })).moveTo(this.UNLOAD_COUNT);
    }

    catch (com.veltera.rts.CallOverflowException e)
    {
        throw new com.veltera.rts.WrapperException(e);
    }

    // The count returned by c$unload chooses the message.
    switch (this.UNLOAD_COUNT.toint())
    {
        case 0:
            ScrFactory.getGUIMessageBox().setText("" + MSG_NONE_UNLOADED).setTitle(UNLOAD_TITLE).setAcceptTimeout(null).isCp(false).show(null);
            break;
        case 1:
            ScrFactory.getGUIMessageBox().setText("" + MSG_ONE_UNLOADED).setTitle(UNLOAD_TITLE).setAcceptTimeout(null).isCp(false).show(null);
            break;
        default:
            ScrFactory.getGUIMessageBox().setText("" + this.UNLOAD_COUNT + MSG_N_UNLOADED).setTitle(UNLOAD_TITLE).setAcceptTimeout(null).isCp(false).show(null);
            break;
    }

    return 0;
}
}
