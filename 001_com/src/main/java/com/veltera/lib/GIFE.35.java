package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * GIFE screen logic: finds the XML file that goes with a data file, and runs a separate thread
 * that animates a status-bar panel while records load.
 */
public class GIFE implements VelteraCall, VelteraClass {
    private Throwable EXCEPTION_OBJECT;
    private NumericVar HST;
    private NumericVar H_PROGESS_GO;
    private NumericVar EN_CB_CONV;
    private PicX W_FILE_PATH;
    private PicX W_XML_DIR;
    private PicX W_XML_FILE_PATH;
    private PicX W_OPEN_CONV;
    private NumericVar I;
    private NumericVar I2;
    private NumericVar FILEINFO_STATUS;
    private PicX FILEINFO;
    private NumericVar TH_MAIN;
    private PicX MSG_STRING;
    private NumericVar FILLER$984;
    private NumericVar LOADING_THREAD;
    private NumericVar FILLER$985;
    private BaseGUIControl GDLIST;
    private BaseGUIControl EF_XMLPATH;
    private BaseGUIControl LAB_CONV;
    private BaseGUIControl CB_CONV;
    static final PicX $774$ = Factory.getStrLiteral("xml");
    static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);
    static final PicX $266$ = Factory.getStrLiteral("-dca (default)");
    static final PicX $728$ = Factory.getStrLiteral(".");
    static final PicX $763$ = Factory.getStrLiteral("/");
    static final PicX $351$ = Factory.getStrLiteral("stop");
    static final PicX $773$ = Factory.getStrLiteral(".xml");
    static final PicX $114$ = Factory.getStrLiteral("U");
    static final NumericVar $776$ = Factory.getNumLiteral(113L, 3, 0, false);
    static final PicX $352$ = Factory.getFigurativeSpace();
    static final PicX $263$ = Factory.getStrLiteral("GIFE utility");
    static final NumericVar $309$ = Factory.getNumLiteral(50L, 2, 0, false);
    static final PicX $762$ = Factory.getStrLiteral("\\");
    
private final int AFT_FPATH()                 throws GotoException {
// With an XML directory set, candidates are looked up in that directory. Otherwise, next to the
// data file itself.
if (Factory.cmp(W_XML_DIR.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length()) != 0) // ---------- IF _001
{
    I.defaultInitialize();
    // Counts "/" in the path. Only if there are none does it count "\", so a path using "/" is
    // never split on "\".
    W_FILE_PATH.inspectByteOpt(I,1,$763$);
    if (I.tolong()==$6$.theValue.lnUnscValue)/* EQUAL  */ {
        W_FILE_PATH.inspectByteOpt(I,1,$762$);
    }
    if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
        I.defaultInitialize();
        W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
        I.moveTo(I);
        // scan backwards for the last path separator
        while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
            if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $762$.getMemory(), 0, $762$.length())!=0// ---------- AND _002
 && Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $763$.getMemory(), 0, $763$.length())!=0/* NOT EQUAL  */ ) {
                I.addToMe(-1L);
            // --------------------------------------------------------------------------------------------
            } else {
                I.addToMe(1L);
                W_XML_FILE_PATH.setSpace();
                W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH.sub((int)(I.tolong())),$773$},
                new CobolVar[]{$352$,null,$352$,null},new boolean[]{true,false,true,false},
                null,false);
                try {
                	((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                } catch(CallOverflowException e) {
                	throw new WrapperException(e);
                }
                // I2 keeps where the file name starts so the retry below can cut the name out
                // without its directory.
                I.moveTo(I2);
                break;
            }
        }
        // Status 1 moves on to the next candidate. Status 0 is treated as found at the end of this
        // paragraph.
        if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
            I.defaultInitialize();
            W_FILE_PATH.inspectByteOpt(I,1,$728$);
            if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
                I.defaultInitialize();
                W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
                I.moveTo(I);
                // scan backwards for the extension dot and retry without the extension
                while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
                    if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $728$.getMemory(), 0, $728$.length())!=0/* NOT EQUAL  */ ) {
                        I.addToMe(-1L);
                    // --------------------------------------------------------------------------------------------
                    } else {
                        W_XML_FILE_PATH.setSpace();
                        // The name runs from I2 up to the dot. In the example that is sub(7, 11 -
                        // 7) = "cust", giving "/x/cust.xml".
                        W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH.sub((int)(I2.theValue.lnUnscValue),(int)(I.tolong()-I2.theValue.lnUnscValue)),$773$},
                        new CobolVar[]{$352$,null,$352$,null},new boolean[]{true,false,true,false},
                        null,false);
                        try {
							((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                        } catch(CallOverflowException e) {
                        	throw new WrapperException(e);
                        }
                        break;
                    }
                }
                if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
                    // Both directory candidates failed, so the lookup falls back to the data
                    // file's own directory.
                    CHECK_FILE_PATH();
                }
            }
        }
    } else {
        W_XML_FILE_PATH.setSpace();
        W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH,$773$},
        new CobolVar[]{$352$,null,$352$,null},new boolean[]{true,false,true,false},
        null,false);
        try {
			((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
        } catch(CallOverflowException e) {
        	throw new WrapperException(e);
        }
        if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
            I.defaultInitialize();
            W_FILE_PATH.inspectByteOpt(I,1,$728$);
            if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
                I.defaultInitialize();
                W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
                I.moveTo(I);
                while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
                    if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $728$.getMemory(), 0, $728$.length())==0)/* EQUAL  */ {
                        W_XML_FILE_PATH.setSpace();
                        W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH.sub(1,(int)(I.tolong())),$774$},
                        new CobolVar[]{$352$,null,null,null},new boolean[]{true,false,false,false},
                        null,false);
                        try {
							((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                        } catch(CallOverflowException e) {
                        	throw new WrapperException(e);
                        }
                        break;
                    }
                    I.addToMe(-1L);
                }
            }
        }
    }
} else {
    CHECK_FILE_PATH();
}
// ----------------------------------------------------------------------------------------------------
if (FILEINFO_STATUS.theValue.lnUnscValue==$6$.theValue.lnUnscValue)/* EQUAL  */ {
    ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH)
    .modifyUsing(W_XML_FILE_PATH,"NO_TABLE")
    .endModify();
    EN_CB_CONV.set(1L);
    // A blank option is defaulted. The literal is exactly 14 characters, matching the 14 bytes
    // copied.
    if (Factory.cmp(W_OPEN_CONV.getMemory(), 0, 14, $352$.getMemory(), 0, $352$.length())==0)/* EQUAL  */ {
        Factory.cp($266$.getMemory(),W_OPEN_CONV.getMemory(),0,14);
    }
    ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
    .modifyEnabled(EN_CB_CONV)
    .modifyUsing(W_OPEN_CONV,"NO_TABLE")
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LAB_CONV)
    .modifyEnabled(EN_CB_CONV)
    .endModify();
}
return 0;
}
// **************************************************************************************************
//  check_file_path
// **************************************************************************************************
private final int CHECK_FILE_PATH()           throws GotoException {
W_XML_FILE_PATH.setSpace();
// First candidate is the data file name plus ".xml", e.g. "/data/cust.dat.xml".
W_XML_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PATH,$773$},
new CobolVar[]{$352$,null},new boolean[]{true,false},
null,false);
try {
	((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
} catch(CallOverflowException e) {
	throw new WrapperException(e);
}
if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
    I.defaultInitialize();
    W_FILE_PATH.inspectByteOpt(I,1,$728$);
    if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
        I.defaultInitialize();
        W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
        I.moveTo(I);
        while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
            // The scan takes the last dot in the whole path, so "/data/cust.dat" is retried as
            // "/data/cust.xml".
            if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $728$.getMemory(), 0, $728$.length())==0)/* EQUAL  */ {
                W_XML_FILE_PATH.setSpace();
                W_XML_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PATH.sub(1,(int)(I.tolong())),$774$},
                new CobolVar[]{null,null},new boolean[]{false,false},
                null,false);
                try {
					((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
					// The loop ends after the first dot found, whatever the result of the lookup.
					break;
                } catch(CallOverflowException e) {
                	throw new WrapperException(e);
				}
            }
            I.addToMe(-1L);
        }
    }
}
return 0;
}
// *****************
//  aft_xmlpath
// *****************
private final int AFT_XMLPATH()               throws GotoException {
// The conversion combo and its label are enabled only while an XML path is filled in.
if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length())==0)/* EQUAL  */ {
    EN_CB_CONV.setZero();
} else {
    EN_CB_CONV.set(1L);
}
ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
.modifyEnabled(EN_CB_CONV)
.endModify();
ScrFactory.getGUIEnviroment().modifyControl(LAB_CONV)
.modifyEnabled(EN_CB_CONV)
.endModify();
return 0;
}
private final int SHOW_NO_MORE_RECORD()       throws GotoException {
// MASS-UPDATE 0 lets the grid repaint after loading, before the animation is stopped.
ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
.modifyProp("MASS-UPDATE",$6$)
.endModify()
;
// COB_CODE: PERFORM HIDE_LOADING
HIDE_LOADING();
// The message box is skipped when FILLER$985 is 1.
if (FILLER$985.tolong()!=$41$.theValue.lnUnscValue)// ----------------------------------------------- IF _003
{
	ScrFactory.getGUIMessageBox().setText("No more records").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
}
return 0;
}
// **************************************************************************************************
//  show_loading
// **************************************************************************************************
private final int SHOW_LOADING()              throws GotoException {
// The monitor records the caller's active call and parameters while still on the creating thread.
// The new thread pushes them so calls made from SHOW_LOADING_THREAD resolve in the same call
// context.
final class MThread_SHOW_LOADING extends Monitor {
	final Object callerThis;
	final Object[] callerArgs;
	MThread_SHOW_LOADING(NumericVar data, Monitor main) {
		super(data,main);
		callerThis = Factory.peekCall(1);
		callerArgs = Factory.peekCallParams();
	}
	public void launch() {
		try {
			Factory.activeCallsPush(callerThis, callerArgs);
			GIFE.this.SHOW_LOADING_THREAD();
			Factory.activeCallsPop();
		} catch(StopRunException e) {
		} catch(Throwable t) {
			ErrorBox.show(t);
		}
	}
}
// LOADING_THREAD receives the handle of the new thread, and HIDE_LOADING later sends its stop
// message to it.
new MThread_SHOW_LOADING(LOADING_THREAD,Factory.getCurrentMonitor()).start();
return 0;
}
private final int SHOW_LOADING_THREAD()       throws GotoException {
// FILLER$984 records whether the animated bitmap is on screen. A stop that arrives before the
// first timeout never shows it.
FILLER$984.set(0L);
// wait for the "stop" message; on each receive timeout make sure the progress bitmap is shown
while ($41$.theValue.lnUnscValue!=$42$.theValue.lnUnscValue)/* NOT EQUAL  */ {
    try {
		// Waits up to 50 units. Any message other than "stop" is ignored and the wait starts
		// again.
		Factory.receive(TH_MAIN, MSG_STRING, false, $309$, null, null, null);
        if (MSG_STRING.compareTo($351$)==0)/* EQUAL  */ {
            // The panel bitmap is cleared only if it was actually set.
            if (FILLER$984.tolong()==$41$.theValue.lnUnscValue)// ----------------------------- IF _004
            {
    // COB_CODE: CALL "MODIFY_CONTROL" USING /* HST */
                     // PROP "PANEL-INDEX", 7
                     // PROP "PANEL-BITMAP", 0
                ScrFactory.getGUIEnviroment().modifyControl(HST)
                .modifyProp("PANEL-INDEX",$47$)
                .modifyProp("PANEL-BITMAP",$6$)
                .endModify()
                ;
}
            break;
        }
    } catch (ThreadException exc) {
		EXCEPTION_OBJECT = exc;
            if (FILLER$984.tolong()!=$41$.theValue.lnUnscValue)// --------------------------------- IF _005
            {
                FILLER$984.set(1L);
                ScrFactory.getGUIEnviroment().modifyControl(HST)
                .modifyProp("PANEL-INDEX",$47$)
                .modifyProp("PANEL-BITMAP",H_PROGESS_GO)
                .modifyProp("PANEL-BITMAP-WIDTH",$776$)
                .modifyProp("PANEL-BITMAP-NUMBER",$41$)
                .modifyProp("PANEL-BITMAP-ALIGNMENT",$114$)
                .endModify()
                ;
            }
    }
}
return 0;
}
// **************************************************************************************************
//  hide_loading
// **************************************************************************************************
private final int HIDE_LOADING()              throws GotoException {
// The text must match the literal tested in SHOW_LOADING_THREAD, or the loading thread keeps
// waiting.
Factory.send(LOADING_THREAD, $351$, false);
return 0;
}
}
