package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Saves and restores the panel's window and grid layout through the file at PATHNAME_INFOGUI, with
 * one setting per line and every key starting with "aspanel.".
 */
public   class ASA$GPANEL
 implements IsInitial, VelteraCall, VelteraClass{
    private PicX PATHNAME_INFOGUI;

    
    private PicX INFOGUI_CONTENT;
    
    private NumericVar H_WIN;
    private NumericVar C;
    private PicX FS_INFOGUI;
    private NumericVar WIN_LINES;
    private NumericVar WIN_SIZE;
    private NumericVar WIN_SCR_LINE;
    private NumericVar WIN_SCR_COL;
    private PicX GD_USERS_DISPCOL;
    private NumericVar GD_USERS_VRTWIDTH;
    private PicX GD_USERS_COLINDEX;
    private PicX GD_USERS_SORTDATA;
    private PicX GD_USERS_COLSHIDING;
    private NumericVar GD_USERS_COLHIDING;
    private PicX GD_FILES_DISPCOL;
    private NumericVar GD_FILES_VRTWIDTH;
    private PicX GD_FILES_COLINDEX;
    private PicX GD_FILES_SORTDATA;
    private NumericVar GD_LOCK_FILES_VRTWIDTH;
    private PicX GD_LOCK_FILES_SORTDATA;
    private PicX GD_LOCK_REC_DISPCOL;
    private NumericVar GD_LOCK_REC_VRTWIDTH;
    private PicX GD_LOCK_REC_COLINDEX;
    private PicX GD_LOCK_REC_SORTDATA;
    private PicX GD_PWD_DISPCOL;
    private NumericVar GD_PWD_VRTWIDTH;
    private PicX GD_PWD_COLINDEX;
    private PicX GD_PWD_SORTDATA;
    private PicX GD_THR_DISPCOL;
    private NumericVar GD_THR_VRTWIDTH;
    private PicX GD_THR_COLINDEX;
    private PicX GD_THR_SORTDATA;
    private NumericVar GD_STK_VRTWIDTH;
    private PicX INFOGUI_LINE;
    
    private PicX LINESEP;
    private NumericVar INFOGUI_SIZE;
    
    private BaseGUIControl GD_USERS;
    private BaseGUIControl GD_FILES;
    private BaseGUIControl GD_LOCK_FILES;
    private BaseGUIControl GD_LOCK_REC;
    private BaseGUIControl GD_PWD;
    private BaseGUIControl GD_THR;
    private BaseGUIControl GD_STK;

    CobolFile file$INFOGUI;

    
    static final NumericVar $33$=
             Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar $68$=
             Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar $76$=
             Factory.getNumLiteral(9L,1,0,false);
    static final PicX $534$=
             Factory.getStrLiteral("aspanel.gd_users.display_columns=");
    static final PicX $551$=
             Factory.getStrLiteral("aspanel.gd_pwd.columns_index=");
    static final PicX $554$=
             Factory.getStrLiteral("aspanel.gd_thr.virtual_width=");
    static final PicX $539$=
             Factory.getStrLiteral("aspanel.gd_files.display_columns=");
    static final PicX $548$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.sort_data=");
    static final PicX $532$=
             Factory.getStrLiteral("aspanel.window.size=");
    static final PicX $538$=
             Factory.getStrLiteral("aspanel.gd_users.columns_hiding=");
    static final PicX $542$=
             Factory.getStrLiteral("aspanel.gd_files.sort_data=");
    static final PicX $549$=
             Factory.getStrLiteral("aspanel.gd_pwd.display_columns=");
    static final PicX $545$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.display_columns=");
    static final PicX $552$=
             Factory.getStrLiteral("aspanel.gd_pwd.sort_data=");
    static final PicX $530$=
             Factory.getStrLiteral("#velteRa Server Administration Panel settings");
    static final PicX $533$=
             Factory.getStrLiteral("aspanel.window.location=");
    static final PicX $553$=
             Factory.getStrLiteral("aspanel.gd_thr.display_columns=");
    static final PicX $535$=
             Factory.getStrLiteral("aspanel.gd_users.virtual_width=");
    
    static final PicX $312$=Factory.getFigurativeSpace();
    

    
    static final PicX $541$=
             Factory.getStrLiteral("aspanel.gd_files.columns_index=");
    static final PicX $537$=
             Factory.getStrLiteral("aspanel.gd_users.sort_data=");
    static final PicX $543$=
             Factory.getStrLiteral("aspanel.gd_lock_files.virtual_width=");
    static final PicX $547$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.columns_index=");
    
    static final PicX $557$=
             Factory.getStrLiteral("aspanel.gd_stk.virtual_width=");
    static final PicX $531$=
             Factory.getStrLiteral("aspanel.window.lines=");
    static final PicX $550$=
             Factory.getStrLiteral("aspanel.gd_pwd.virtual_width=");
    static final PicX $546$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.virtual_width=");
    
  /**
   * Gathers the window's lines, size and position and the layout properties of each grid as
   * key=value lines in INFOGUI_CONTENT. It then writes them as one record to the file at
   * PATHNAME_INFOGUI.
   */
  private final int SAVE_INFOGUI() throws GotoException
  {
    // The content must be cleared first because ADD_TO_INFOGUI appends to it. Without this, a
    // second save in the same run would write every line twice.
    INFOGUI_CONTENT.defaultInitialize();
    
    
    // The header line goes first, so it is always line one of the file.
    $530$.moveTo(INFOGUI_LINE);
    ADD_TO_INFOGUI();
    
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getLines(WIN_LINES).endInquire();
    
    
    // The line is cleared before each STRING because STRING fills only the positions it writes. A
    // shorter value would otherwise keep the tail of the previous line.
    INFOGUI_LINE.defaultInitialize();
    INFOGUI_LINE.string(new CobolVar[]{$531$, WIN_LINES},
                        new CobolVar[]{null,null},
                        new boolean[]{false,false},null,false);
    ADD_TO_INFOGUI();
    
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getColumns(WIN_SIZE).endInquire();
    
    
    INFOGUI_LINE.defaultInitialize();
    INFOGUI_LINE.string(new CobolVar[]{$532$, WIN_SIZE},
                        new CobolVar[]{null,null},
                        new boolean[]{false,false},null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getScreenLine(WIN_SCR_LINE).endInquire();
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getScreenColumn(WIN_SCR_COL).endInquire();
    
    // a window placed off-screen is saved at position zero
    if(WIN_SCR_LINE.tolong() < $33$.theValue.lnUnscValue)
        WIN_SCR_LINE.setZero();
    
    // As with the line, only a negative column is cleared; zero and positive values are saved
    // unchanged.
    if(WIN_SCR_COL.tolong() < $33$.theValue.lnUnscValue)
        WIN_SCR_COL.setZero();
    
    INFOGUI_LINE.defaultInitialize();
    // The line and column follow the key joined together, with no separator between them.
    INFOGUI_LINE.string(new CobolVar[]{$533$, WIN_SCR_LINE, 
                                       WIN_SCR_COL},
                        new CobolVar[]{null, null, null},
                        new boolean[]{false, false, false},null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("DISPLAY-COLUMNS", GD_USERS_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    INFOGUI_LINE.string(new CobolVar[]{$534$, GD_USERS_DISPCOL},
                        new CobolVar[]{null,null},
                        new boolean[]{false,false},null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("VIRTUAL-WIDTH", GD_USERS_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$535$, GD_USERS_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("REORDERING-COL-INDEX", GD_USERS_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$536$, GD_USERS_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("SORT-DATA", GD_USERS_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$537$, GD_USERS_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    // read the hiding flag of each of the nine user grid columns
    $68$.moveTo(C);
    
    // C runs from 1 through 9 inclusive, so grid columns past the ninth are never queried.
    while(C.theValue.lnUnscValue <= $76$.theValue.lnUnscValue)
    {
      // Each column's flag goes into occurrence C of GD_USERS_COLHIDING. GD_USERS_COLSHIDING is
      // then written as the single columns_hiding value.
      ScrFactory.getGUIEnviroment()
        .inquireControl(GD_USERS.at(new int[]{1, C.theValue.intValue()}))
        .getProp("COLUMN-HIDING", 
        GD_USERS_COLHIDING.at(C.theValue.intValue())).endInquire();
      C.addToMe(1L);
    }
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$538$, GD_USERS_COLSHIDING},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("DISPLAY-COLUMNS", GD_FILES_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$539$, GD_FILES_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("VIRTUAL-WIDTH", GD_FILES_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$540$, GD_FILES_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("REORDERING-COL-INDEX", GD_FILES_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$541$, GD_FILES_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("SORT-DATA", GD_FILES_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$542$, GD_FILES_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    // The lock-files grid saves only its virtual width and sort data, and the stack grid below
    // saves only its virtual width. Every key literal ends in '=', so the value follows it
    // directly.
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES)
       .getProp("VIRTUAL-WIDTH", GD_LOCK_FILES_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$543$, 
                                       GD_LOCK_FILES_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES)
       .getProp("SORT-DATA", GD_LOCK_FILES_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$544$, 
                                       GD_LOCK_FILES_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("DISPLAY-COLUMNS", GD_LOCK_REC_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$545$, 
                                       GD_LOCK_REC_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("VIRTUAL-WIDTH", GD_LOCK_REC_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$546$, 
                                       GD_LOCK_REC_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("REORDERING-COL-INDEX", GD_LOCK_REC_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$547$, 
                                       GD_LOCK_REC_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("SORT-DATA", GD_LOCK_REC_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$548$, 
                                       GD_LOCK_REC_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("DISPLAY-COLUMNS", GD_PWD_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$549$, GD_PWD_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("VIRTUAL-WIDTH", GD_PWD_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$550$, GD_PWD_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("REORDERING-COL-INDEX", GD_PWD_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$551$, GD_PWD_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("SORT-DATA", GD_PWD_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$552$, GD_PWD_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("DISPLAY-COLUMNS", GD_THR_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$553$, GD_THR_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("VIRTUAL-WIDTH", GD_THR_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$554$, GD_THR_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("REORDERING-COL-INDEX", GD_THR_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$555$, GD_THR_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("SORT-DATA", GD_THR_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$556$, GD_THR_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_STK)
       .getProp("VIRTUAL-WIDTH", GD_STK_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$557$, GD_STK_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    

    try
    {
     // The file is opened with mode 2 and closed at once, then opened again with mode 6 for the
     // write. Errors in any of these steps are swallowed only when
     // CobolIOException.isErrorsOk(true) allows it, and the steps after them still run.
     file$INFOGUI.open(PATHNAME_INFOGUI, 2, 128);
     // FS_INFOGUI is set both on success and in each catch, so it always holds the status of the
     // last operation attempted.
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
    }
    try
    {

     file$INFOGUI.close();
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
      FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      if (!CobolIOException.isErrorsOk(true))
      {
       throw new CobolIOException(e);
      }
    }
    
    try
    {
     file$INFOGUI.open(PATHNAME_INFOGUI, 6, 128);
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
    }
    
    // record length is the content length without trailing spaces
    INFOGUI_SIZE.defaultInitialize();
    INFOGUI_CONTENT.inspect(new NumericVar[] { INFOGUI_SIZE },
                            new int[] { 4 },
                            new CobolVar[] {null},
                            new CobolVar[] {$312$},
                            new CobolVar[] {null},
                            new boolean[] { true }
                            );
    try
    {
     // All settings go out as one variable-length record of INFOGUI_SIZE bytes. The non-blank
     // header line means this length is never zero.
     file$INFOGUI.write(false, INFOGUI_SIZE.toint()); 
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      if (!CobolIOException.isErrorsOk(true))
      {
       throw new CobolIOException(e);
      }
    }
    try
    {
     file$INFOGUI.close(); 
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
      FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      if (!CobolIOException.isErrorsOk(true))
      {
       throw new CobolIOException(e);
      }
    }
  return 0 ;
  }

  /**
   * Appends INFOGUI_LINE, followed by LINESEP, to INFOGUI_CONTENT. The caller must build
   * INFOGUI_LINE first, and the content keeps growing until it is cleared.
   */
  private final int ADD_TO_INFOGUI() throws GotoException
  {
    
    // The replacement runs on the line alone, before it is appended. Text already in the content
    // and the separators are never touched again.
    INFOGUI_LINE.inspect(new int[] { 1 },
                         new CobolVar[] {$921$},
                         new CobolVar[] {$558$},
                         new CobolVar[] {null},
                         new CobolVar[] {null},
                         new boolean[] { false }
                        );
    
    // append the trimmed line and a line separator to the content
    INFOGUI_CONTENT.string(new CobolVar[]{INFOGUI_CONTENT, INFOGUI_LINE, LINESEP},
                        new CobolVar[]{$312$,$312$,null},
                        new boolean[]{true,true,false},null,false);
    return  0 ;
  }

  /**
   * Reads the single record back from PATHNAME_INFOGUI and passes each line to APPLY_INFOGUI in
   * file order, the header line included.
   */
  private final int APPLY_ALL_INFOGUI() throws GotoException
  {
    try
    {
     file$INFOGUI.open(PATHNAME_INFOGUI, 1, 128);
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
    }
    
    // Restoring goes on only when the two-byte file status equals $559$. Any other status skips
    // the read, the apply and the close, so the settings on screen stay as they are.
    if(Factory.cmp(FS_INFOGUI.getMemory(), 0, 2, $559$.getMemory(), 0, $559$.length()) == 0)
    {
      INFOGUI_CONTENT.defaultInitialize();
      INFOGUI_SIZE.defaultInitialize();
      try
      {
       // Only one record is read, matching the single record that SAVE_INFOGUI writes. The value
       // readNext returns is kept as the record length that bounds the split below.
       INFOGUI_SIZE.set(file$INFOGUI.readNext(1, null));
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       // The pointer starts at the first byte, and each UNSTRING moves it past the separator it
       // stopped at. The loop ends once the pointer passes the length returned by readNext, so
       // bytes beyond that length are never parsed. The body runs at least once, so even a
       // zero-length record causes one APPLY_INFOGUI call.
       INFOGUI_PTR.set(1L);
       // split the content into lines and apply each one
       do
       {
        if(null != null)
        {
         break;
        }
        INFOGUI_CONTENT.unstring(new CobolVar[] {LINESEP },
                                new boolean[] { false },
                                new CobolVar[] {INFOGUI_LINE },
                                new CobolVar[] { null },
                                new NumericVar[] { null },
                                INFOGUI_PTR, null ,false);
        APPLY_INFOGUI();
       } while(INFOGUI_PTR.theValue.lnUnscValue <= INFOGUI_SIZE.theValue.lnUnscValue);
      }
      catch(AtEndException e)
      {
        // An empty file is not treated as an error here. The status is recorded and the close
        // below still runs.
        FS_INFOGUI.set(file$INFOGUI.getFileStatus());
        
      }
      catch(CobolIOException e)
      {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
      }
      
      // This close sits inside the status check, so no close is attempted after a failed open.
      try
      {
       file$INFOGUI.close(); 
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      }
      catch(CobolIOException e)
      {
        FS_INFOGUI.set(file$INFOGUI.getFileStatus());
        if (!CobolIOException.isErrorsOk(true))
        {
         throw new CobolIOException(e);
        }
      }
    }
    
    
  return 0 ;
  }
}
