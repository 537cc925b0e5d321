package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolSort;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements IsInitial,VelteraCall,VelteraClass {
private NumericVar RETURN_CODE;
private NumericVar ACCEPT_CONTROL;
private NumericVar CONTROL_ID;
private NumericVar IO_FUNCTION;
private NumericVar F_ERRNO;
private PicX F_ERRMSG;
private NumericVar OPEN_MODE;
private PicX LOGICAL_INFO;
private PicX PHYSICAL_INFO;
private PicX SEP;
private PicX IN_FINDEX;
private PicX FINDEX;
private PicX IN_FILE_INDEX_BK;
private PicX FILE_INDEX_IN;
private PicX IN_FILE_CFGNAME;
private PicX IN_FILE_INDEX_BK_2;
private PicX FILE_INDEX_IN_2;
private PicX IN_FILE_CFGNAME_2;
private PicX LOG_LCK;
private PicX ERRMSG;
private PicX INPUT_DIR;
private NumericVar HDIR;
private PicX PATTERN;
private PicX LISTDIR_FILENAME;
private PicX FULL_INP_FILENAME;
private NumericVar HFILE;
private NumericVar GD_LAST_ROW;
private NumericVar I;
private NumericVar W_SEL_ALL;
private NumericVar SEL_COUNT;
private NumericVar SEARCH_RESULT;
private NumericVar ITEMS_COUNT;
private NumericVar ITEMS_OFFS;
private NumericVar W_ERRNO;
private PicX W_ERRMSG;
private PicX GDLIST_REC;
private PicX GDLIST_FILENAME;
private NumericVar LISTDIR_I;
private NumericVar LISTDIR_COUNT;
private PicX LISTDIR_OCCURS;
private PicX LISTDIR_NAME;
private BaseGUIControl GDLIST;
static final PicX $264$=Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
static final NumericVar $20$=Factory.getNumLiteral(0L,1,0,false);
static final NumericVar $22$=Factory.getNumLiteral(1L,1,0,false);
static final NumericVar $23$=Factory.getNumLiteral(2L,1,0,false);
static final NumericVar $24$=Factory.getNumLiteral(3L,1,0,false);
static final PicX $745$=Factory.getStrLiteral("");
static final PicX $266$=Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
static final PicX $696$=Factory.getStrLiteral("Invalid directory!");
static final PicX $743$=Factory.getStrLiteral(", ferrno=");
static final PicX $273$=Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
static final PicX $265$=Factory.getStrLiteral("CASEMaker DBMaker (dci)");
static final PicX $735$=Factory.getStrLiteral(".");
static final PicX $544$=Factory.getStrLiteral("/");
static final PicX $268$=Factory.getStrLiteral("velteRa JISAM (jisam)");
static final PicX $744$=Factory.getStrLiteral(" > ");
static final PicX $260$=Factory.getFigurativeSpace();
static final PicX $742$=Factory.getStrLiteral("Fail to open ");
static final PicX $293$=Factory.getStrLiteral("ctree");
static final PicX $263$=Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
static final PicX $545$=Factory.getStrLiteral("\\");
static final PicX $738$=Factory.getStrLiteral(" files found can be opened by ");
static final PicX $736$=Factory.getStrLiteral("..");
static final PicX $741$=Factory.getStrLiteral("com.veltera.io.DynamicConnector");
static final PicX $737$=Factory.getStrLiteral("None of the ");
static final PicX $740$=Factory.getStrLiteral("com.veltera.io.DynamicCtree");

private final int LOAD_DISC_FILES() throws GotoException {
    // The count restarts per load, so the "none found" message reflects only this directory.
    ITEMS_COUNT.setZero();
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $22$).endModify();
    try {
        ((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { $22$.byVal(), INPUT_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    // A handle below 1 means the directory could not be listed; focus is sent back to control 701.
    if (HDIR.tolong() < $22$.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(701L);
        return 0;
    }
    // Clears names left in the table from a previous load before refilling it.
    LISTDIR_OCCURS.dynInitialize(null);
    do {
        try {
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY" , null, new Object[] { $23$.byVal(), HDIR.byRef(), LISTDIR_FILENAME.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // a blank name ends the listing
        if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, $260$.getMemory(), 0,$260$.length()) == 0) break;
        LISTDIR_FILENAME.moveTo(LISTDIR_NAME.at(LISTDIR_COUNT.num().add($22$.theValue).intValue()));
        
    } while (true);
    new CobolSort(LISTDIR_OCCURS).keyAdd(LISTDIR_NAME, false).tableSort();
    $22$.moveTo(LISTDIR_I);
    while (LISTDIR_I.theValue.lnUnscValue <= LISTDIR_COUNT.tolong()) {
        LISTDIR_NAME.at(LISTDIR_I.theValue.intValue()).moveTo(LISTDIR_FILENAME);
        // Skips the "." and ".." entries and the name held in LOG_LCK.
        if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, $735$.getMemory(), 0,$735$.length()) != 0
                && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, $736$.getMemory(), 0,$736$.length()) != 0
                && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, LOG_LCK.getMemory(), 0,256) != 0) {
        FULL_INP_FILENAME.defaultInitialize();
        // Input directory and file name are taken up to their first space and SEP whole, e.g.
        // "C:\data", "\", "cust.dat" give "C:\data\cust.dat"; a name with an embedded space is cut
        // there.
        FULL_INP_FILENAME.string(new CobolVar[] { INPUT_DIR, SEP, LISTDIR_FILENAME }, new CobolVar[] { $260$, null, $260$ }, new boolean[] { true, false, true }, null, false);
        // set the file index env vars before calling I$IO
        SET_INPUT_FILE_INDEX();
        // The restore right after the check keeps the index override limited to this one file.
        CHECK_AND_ADD();
        // restore the file index env vars
        RESTORE_INPUT_FILE_INDEX();
        // For these five connectors an F_ERRNO of 1 ends the scan, so the remaining files are
        // neither checked nor added.
        if(Factory.cmp(IN_FINDEX.getMemory(), 0,128, $263$.getMemory(), 0,$263$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $264$.getMemory(), 0,$264$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $273$.getMemory(), 0,$273$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $265$.getMemory(), 0,$265$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $266$.getMemory(), 0,$266$.length()) == 0 && F_ERRNO.compareTo($22$)==0) break;
        }
LISTDIR_I.addToMe(1L);
    }
    try {
        // Closes the listing handle once all names are read.
        RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY" , null, new Object[] { $24$.byVal(), HDIR.byRef() }));
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
    // No rows were added, so every file failed; the message shows ITEMS_COUNT minus ITEMS_OFFS,
    // e.g. 12 and 2 give "None of the 10 files found can be opened by ...".
    if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) {
        GET_COUNT_OFFSET();
        ERRMSG.defaultInitialize();
        ERRMSG.string(
				    new CobolVar[] { $737$, ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue()),
						     $738$, IN_FINDEX },
				    new CobolVar[] { null, null, null, $260$ },
				    new boolean[] { false, false, false, true },
				    null, false);
        ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
    }
    return 0;
}

private final int CHECK_AND_ADD() throws GotoException {
// Every file attempted is counted, including those that fail to open.
ITEMS_COUNT.addToMe(1L);
IO_FUNCTION.set(1L);
OPEN_MODE.setZero();
try {
    ((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
} catch (CallOverflowException e) {
    throw new WrapperException(e);
}
if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
    // The first attempt's error is kept here, so the message reports it unless the check below
    // replaces it.
    F_ERRNO.moveTo(W_ERRNO);
    System.arraycopy(F_ERRMSG.getMemory(), 0, W_ERRMSG.getMemory(), 0, 256);
    I.defaultInitialize();
// Try the version without .extention
FULL_INP_FILENAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
I.moveTo(I);
// Scans back from the last non-blank character to the last dot; the scan stops at position 1, so a
// dot there counts as no extension and the open is reported as failed.
while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+I.theValue.intValue()-1,1, $735$.getMemory(), 0,$735$.length()) != 0) {I.addToMe(-1L);}
if (I.theValue.lnUnscValue <= $22$.theValue.lnUnscValue) {
    PRINT_OPEN_FAILED();
    return 0;
}
    // Blanks from the dot on, e.g. "/data/cust.dat" (dot at 11) becomes "/data/cust" for the
    // second open attempt.
    Factory.subMv(Factory.SPACE, FULL_INP_FILENAME, I.theValue.intValue(), 0,true);
     try {
        ((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
    	// Only for these connectors does the second attempt's error replace the one saved from the
    	// first attempt.
    	if(
    			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length())==0
    		    ||
    			Factory.cmp(IN_FINDEX.getMemory(), 0,128, $264$.getMemory(), 0,$264$.length())==0
    		    ||
    			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0,$273$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0,$293$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $740$.getMemory(), 0,$740$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $741$.getMemory(), 0,$741$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0,$268$.length())==0
        	   ) {
                    F_ERRNO.moveTo(W_ERRNO);
                    System.arraycopy(F_ERRMSG.getMemory(), 0, W_ERRMSG.getMemory(), 0, 256);
    		   }
        PRINT_OPEN_FAILED();
        return 0;
    }
    I.defaultInitialize();
// Try the version without .extention
LISTDIR_FILENAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
I.moveTo(I);
while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0+I.theValue.intValue()-1,1, $735$.getMemory(), 0,$735$.length()) != 0) {I.addToMe(-1L);}
// Strips the extension from the short name too, so the grid shows the same base name that was
// opened.
Factory.subMv(Factory.SPACE, LISTDIR_FILENAME, I.theValue.intValue(), 0, true);
} 
// Reached only with a non-zero handle, since both failure paths above return first.
IO_FUNCTION.set(2L);
try {
    RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HFILE.byRef() }));
} catch (CallOverflowException e) {
    throw new WrapperException(e);
}
// The search returns zero when no row has this name, so each name is added once; for example
// "cust.dat" and "cust.idx" both reduced to "cust" give a single row.
ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyPropGiving("SEARCH-TEXT",SEARCH_RESULT).modifyProp("SEARCH-TEXT",LISTDIR_FILENAME).endModify();
if (SEARCH_RESULT.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
// Copies the 128-byte name at byte offset 1 of the record and blanks the following 128 bytes.
System.arraycopy(LISTDIR_FILENAME.getMemory(),0,GDLIST_FILENAME.getMemory(),0+1,128);
System.arraycopy(Factory.spaces,0,GDLIST_FILENAME.getMemory(),0+129,128);
ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD",GDLIST_REC).endModify();
// LAST-ROW is read again so the cell updates below address the row just added.
ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
// Column 2 keeps the full path as opened, which may be without its extension.
ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{
			 GD_LAST_ROW.theValue.intValue(),
			 2})).modifyProp("HIDDEN-DATA",FULL_INP_FILENAME).endModify();
// With select-all on, the new row is checked and counted in SEL_COUNT.
if (W_SEL_ALL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{
										GD_LAST_ROW.theValue.intValue(),
										1})).modifyProp("CELL-DATA",$22$).endModify();
	    SEL_COUNT.addToMe(1L);
	}
 else {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{
										GD_LAST_ROW.theValue.intValue(),
										1})).modifyProp("CELL-DATA",$20$).endModify();
	    }
}
return 0;
}

private final int SET_INPUT_FILE_INDEX() throws GotoException {
	//set file index	
	I.setZero();
    	FULL_INP_FILENAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
	I.moveTo(I);
	// Finds the last path separator, either "\" or "/", to isolate the file name.
	while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue) {
	    if ( Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue()-1 , 1 , $545$.getMemory(), 0 , $545$.length()) == 0
		    || Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue()-1 , 1 , $544$.getMemory(), 0 , $544$.length()) == 0 ) {
		Factory.subMv(FULL_INP_FILENAME, I.theValue.add($22$.theValue).intValue(),0,true,
						    IN_FILE_CFGNAME, 1,0,true);
		break;
	    }	
	    I.addToMe(-1L);
	}
	if (I.theValue.lnUnscValue == $22$.theValue.lnUnscValue &&
		   ( Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 , 1 , $545$.getMemory(), 0 , $545$.length()) != 0
		    && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 , 1 , $544$.getMemory(), 0 , $544$.length()) != 0 ) ) {
	    // No separator found, so the whole path is taken as the name; the raw copy writes at byte
	    // offset 11 of the backing array, the same offset the dot search below reads from.
	    System.arraycopy(FULL_INP_FILENAME.getMemory(), 0, IN_FILE_CFGNAME.getMemory(),
							11, 128);	
	}
	IN_FILE_INDEX_BK.setSpace();
	// The backup must be read before the override below, or the restore would write FINDEX back
	// instead of the prior value.
	IN_FILE_INDEX_BK.set(Factory.acceptFromEnv(FILE_INDEX_IN.toString(), false));
	Factory.setEnv(new String[]{FILE_INDEX_IN.toString()}, new String[]{FINDEX.toString()});
	//I have cfgname of current file
	I.defaultInitialize();
    	IN_FILE_CFGNAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
	I.moveTo(I);
	while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue &&
	       Factory.cmp(IN_FILE_CFGNAME.getMemory(), 11 + I.theValue.intValue()-1 , 1 ,
			                                    $735$.getMemory(), 0 , $735$.length()) != 0)
	    I.addToMe(-1L);
	if (I.theValue.lnUnscValue > $22$.theValue.lnUnscValue) {
	    // Copies the name before the last dot, e.g. "cust.dat" (dot at 5) gives the 4 characters
	    // "cust".
	    Factory.subMv(IN_FILE_CFGNAME, 1, I.theValue.subtract($22$.theValue).intValue(), false,
		IN_FILE_CFGNAME_2, 1, 0,true);
	    IN_FILE_INDEX_BK_2.setSpace();
	    IN_FILE_INDEX_BK_2.set(Factory.acceptFromEnv(FILE_INDEX_IN_2.toString(), false));
	    Factory.setEnv(new String[]{FILE_INDEX_IN_2.toString()}, new String[]{FINDEX.toString()});
	}
	return 0;
}

private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
	// A blank backup is treated as unset, so a variable whose prior value was all spaces ends up
	// unset rather than restored.
	if ( IN_FILE_INDEX_BK.compareTo( $260$ ) == 0 ) {
	    try {
		RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN.byRef() } )) ;
	    } catch (CallOverflowException e) {
		throw new WrapperException(e);
	    }
	} else
	    Factory.setEnv(new String[]{FILE_INDEX_IN.toString()}, new String[]{IN_FILE_INDEX_BK.toString()});
	if ( IN_FILE_INDEX_BK_2.compareTo( $260$ ) == 0 ) {
	    try {
		RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN_2.byRef() } )) ;
	    } catch (CallOverflowException e) {
		throw new WrapperException(e);
	    }
	} else
	    Factory.setEnv(new String[]{FILE_INDEX_IN_2.toString()}, new String[]{IN_FILE_INDEX_BK_2.toString()});
	return 0;
}

private final int PRINT_OPEN_FAILED() throws GotoException {
    // print error message
    System.err.print( "" + $742$ + Functions.trimr(LISTDIR_FILENAME) 
	     + $743$ + W_ERRNO );
        // The " > message" suffix is added only when a saved error message exists; otherwise the
        // line just ends.
        if (Factory.cmp(W_ERRMSG.getMemory(), 0,256, $260$.getMemory(), 0,$260$.length()) != 0){
	    System.err.println("" + $744$ + Functions.trimr(W_ERRMSG));
	} else
	System.err.println("" + $745$);	    	    
	return 0;
}
}
