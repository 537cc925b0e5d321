/*
 * Adapts a runtime tree/table control to its client peer: property writes are converted per
 * property id and sent to the peer, and bitmap and font handles are resolved before sending.
 * Property 129 entries get sequential numbers from counter. While loadparams is set they are
 * queued in paramCS, and manageGiving later flushes paramCS to the parent window in one send.
 * Property assignments can also be queued in vectorControlProperties by operation time, then
 * replayed by displaysetProp or dropped by deleteProperties. The bitmap handle is kept locally and
 * pushed to the peer by componentDisplayProp.
 */
package com.veltera.gui.server;

import com.veltera.gui.ParamElementPropArrayString;
import com.veltera.gui.ParamElementVector;
import com.veltera.gui.ParamVector;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CobValue;
import com.veltera.rts.FileImage;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IObjectVar;
import com.veltera.rts.IPicN;
import com.veltera.rts.IPicNumEdit;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.UserHandles;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CobolGUITreeView extends PlainTextControl implements
        RuntimeErrorsNumbers {
    public static final int
        TVP_PARENT            = 1,
        TVP_PLACEMENT         = 2,
        TVP_ITEM              = 3,
        TVP_BITMAP_HANDLE     = 4,
        TVP_BITMAP_WIDTH      = 5,
        TVP_ITEM_TO_ADD       = 4097,
        TVP_ITEM_TEXT         = 4098,
        TVP_NEXT_ITEM         = 4099,
        TVP_ITEM_TO_DELETE    = 4100,
        TVP_RESET_LIST        = 4101,
        TVP_ENSURE_VISIBLE    = 4102,
        TVP_EXPAND            = 4103,
        TVP_ITEM_TO_EMPTY     = 4104,
        TVP_BITMAP_NUMBER     = 4105,
        TVP_HIDDEN_DATA       = 4106,
        TVP_HAS_CHILDREN      = 4107,
        TVP_DATA_COLUMNS      = 4108,
        TVP_DISPLAY_COLUMNS   = 4109,
        TVP_VIRTUAL_WIDTH     = 4110,
        TVP_HEADING_COLOR     = 4111,
        TVP_HEADING_BACKGROUND_COLOR = 4112,
        TVP_HEADING_FOREGROUND_COLOR = 4113,
        TVP_HEADING_FONT      = 4114,
        TVP_LM_ON_COLUMNS     = 4115,
        TVP_SORT_TYPES        = 4116,
        TVP_END_COLOR         = 4117,
        TVP_HEADING_MENU_POPUP= 4118,
        TVP_COLUMN_HIDING     = 4119,
        TVP_ALIGNMENT         = 4120,
        TVP_SELECTION_MODE    = 4121,
        TVP_ITEMS_SELECTED    = 4122,
        TVP_SEARCH_PANEL      = 4123,
        TVP_GRADIENT_ORIENTATION = 4124,
        TVP_GRADIENT_COLOR_1  = 4125,
        TVP_GRADIENT_COLOR_2  = 4126,
        TVP_BACKGROUND_BITMAP_HANDLE = 4127,
        TVP_BACKGROUND_BITMAP_SCALE  = 4128;
    /**
     * Maps each TVP id to its textual property name, which getPropName looks up.
     */
    private final static Hashtable propIdxs;
    static {
        propIdxs = new Hashtable();
        propIdxs.put(new Integer(TVP_PARENT),"PARENT");
        propIdxs.put(new Integer(TVP_PLACEMENT),"PLACEMENT");
        propIdxs.put(new Integer(TVP_ITEM),"ITEM");
        propIdxs.put(new Integer(TVP_BITMAP_HANDLE),"BITMAP-HANDLE");
        propIdxs.put(new Integer(TVP_BITMAP_WIDTH),"BITMAP-WIDTH");
        propIdxs.put(new Integer(TVP_ITEM_TO_ADD),"ITEM-TO-ADD");
        propIdxs.put(new Integer(TVP_ITEM_TEXT),"ITEM-TEXT");
        propIdxs.put(new Integer(TVP_NEXT_ITEM),"NEXT-ITEM");
        propIdxs.put(new Integer(TVP_ITEM_TO_DELETE),"ITEM-TO-DELETE");
        propIdxs.put(new Integer(TVP_RESET_LIST),"RESET-LIST");
        propIdxs.put(new Integer(TVP_ENSURE_VISIBLE),"ENSURE-VISIBLE");
        propIdxs.put(new Integer(TVP_EXPAND),"EXPAND");
        propIdxs.put(new Integer(TVP_ITEM_TO_EMPTY),"ITEM-TO-EMPTY");
        propIdxs.put(new Integer(TVP_BITMAP_NUMBER),"BITMAP-NUMBER");
        propIdxs.put(new Integer(TVP_HIDDEN_DATA),"HIDDEN-DATA");
        propIdxs.put(new Integer(TVP_HAS_CHILDREN),"HAS-CHILDREN");
        propIdxs.put(new Integer(TVP_DATA_COLUMNS),"DATA-COLUMNS");
        propIdxs.put(new Integer(TVP_DISPLAY_COLUMNS),"DISPLAY-COLUMNS");
        propIdxs.put(new Integer(TVP_VIRTUAL_WIDTH),"VIRTUAL-WIDTH");
        propIdxs.put(new Integer(TVP_HEADING_COLOR),"HEADING-COLOR");
        propIdxs.put(new Integer(TVP_HEADING_BACKGROUND_COLOR),"HEADING-BACKGROUND-COLOR");
        propIdxs.put(new Integer(TVP_HEADING_FOREGROUND_COLOR),"HEADING-FOREGROUND-COLOR");
        propIdxs.put(new Integer(TVP_HEADING_FONT),"HEADING-FONT");
        propIdxs.put(new Integer(TVP_LM_ON_COLUMNS),"LM-ON-COLUMNS");
        propIdxs.put(new Integer(TVP_SORT_TYPES),"SORT-TYPES");
        propIdxs.put(new Integer(TVP_END_COLOR),"END-COLOR");
        propIdxs.put(new Integer(TVP_HEADING_MENU_POPUP),"HEADING-MENU-POPUP");
        propIdxs.put(new Integer(TVP_COLUMN_HIDING),"COLUMN-HIDING");
        propIdxs.put(new Integer(TVP_ALIGNMENT),"ALIGNMENT");
        propIdxs.put(new Integer(TVP_SELECTION_MODE),"SELECTION-MODE");
        propIdxs.put(new Integer(TVP_ITEMS_SELECTED),"ITEMS-SELECTED");
        propIdxs.put(new Integer(TVP_SEARCH_PANEL),"SEARCH-PANEL");
        propIdxs.put(new Integer(TVP_GRADIENT_ORIENTATION),"GRADIENT-ORIENTATION");
        propIdxs.put(new Integer(TVP_GRADIENT_COLOR_1),"GRADIENT-COLOR-1");
        propIdxs.put(new Integer(TVP_GRADIENT_COLOR_2),"GRADIENT-COLOR-2");
        propIdxs.put(new Integer(TVP_BACKGROUND_BITMAP_HANDLE),"BACKGROUND-BITMAP-HANDLE");
        propIdxs.put(new Integer(TVP_BACKGROUND_BITMAP_SCALE),"BACKGROUND-BITMAP-SCALE");
    }

    /**
     * Runtime variable holding the bitmap handle set through property 10; it is never sent when
     * set, only read by componentDisplayProp and controlPeergetProp.
     */
    private ICobolVar bitmapHandle;

    /**
     * Pending PropElement entries, kept in insertion order so displaysetProp replays them in the
     * order they were set.
     */
    private Vector vectorControlProperties = new Vector();

    /**
     * Number given to the next property-129 entry; it starts at 1, is incremented per non-empty
     * entry and is reset to 1 when property 190 gets a nonzero numeric value.
     */
    private int counter = 1;


    
    public CobolGUITreeView(String remName, ICobolVar remObject,
            CobolGUIEnvironment env) {
        super(remName,remObject,env);
        // Peer type 14 selects the client-side control kind; the flags mark the control as both
        // accepting input and raising events.
        controlPeerType = 14;
        isInputField = true;
        isEventGenerator = true;
        
    }
    
    protected void componentDisplayProp() throws IOException {
        // Nothing is sent until a bitmap handle has been set, so the peer keeps whatever image it
        // had.
        if (bitmapHandle != null) {
            FileImage fimg = null;
            Object bmpId = null;
            // The handle is either an object variable holding the image directly or a number
            // resolved through the user handle table.
            if (bitmapHandle instanceof IObjectVar) {
                bmpId = ((IObjectVar) bitmapHandle).getOId();
            } else if (bitmapHandle instanceof INumericVar) {
                bmpId = UserHandles.getId(bitmapHandle.toint());
            }
            if (bmpId instanceof FileImage) {
                fimg = (FileImage) bmpId;
            }
            // A handle that does not resolve to a FileImage sends image id -1, so an invalid
            // handle is sent as -1 rather than left unsent.
            if (fimg != null) { // bmp handle specified
                controlPeersetImage(fimg.getImageId(), 0);
            } else {
                controlPeersetImage(-1, 0);
            }
            controlPeerdisplayProp();
        }
    }

    protected String componentsetProp(int prop, String[] value,boolean littleEndian) {
        String rv = "0";
        try {
            rv = controlPeersetProp(prop, value, littleEndian);
        } catch (IOException exception11) {
            ScreenUtility.handleIOException(exception11);
        }
        return rv;
    }

    protected String componentsetProp(int prop, ICobolVar value, int len,boolean align) {
        String rv="0";
        try {
            switch (prop) {
            // The bitmap handle is only stored here; componentDisplayProp sends the resolved image
            // later.
            case 10: // bitmap handle
                bitmapHandle = value;
                break;
            case 115:
                // Values that are IPicN skip this block and fall through into case 129 handling
                // below.
                if (!(value instanceof IPicN)) {
                    int length = -1;
                    Object valueBuf=null;
                    if (value instanceof INumericVar) {
                        // Numeric values are measured by the byte length of their text, other
                        // values by their declared length; a positive len smaller than that caps
                        // it, so len 5 with length 10 sends 5 bytes.
                        length = value.toString().getBytes().length;
                    } else {
                        length = value.getLength();
                    }
                    if (len > 0 && len < length) {
                        length = len;
                    }
                    if (value instanceof INumericVar) {
                        rv = controlPeersetProp(prop, value.toString()
                                .getBytes(), length);
                    } else {
                        // Copies only the first length bytes of the variable's contents.
                        byte[] tmpByte = new byte[length];
                        System.arraycopy(value.getBytes(), 0, tmpByte, 0, tmpByte.length);
                        rv = controlPeersetProp(prop, tmpByte, len);
                    }
                    break;
                }
            case 129:
                // Every branch sends the value as text; numeric-edited values are trimmed on both
                // sides first.
                if (value instanceof IPicNumEdit){
                	rv = controlPeersetProp(prop, ScreenUtility.rightTrim(value.toString().trim()), len,align);
                }
                else if (value instanceof INumericVar) {
                    rv = controlPeersetProp(prop, value.toString(), len,align);
                } else {
                    rv = controlPeersetProp(prop, value.toString(), len,align);
                }
                break;
            // A font handle is resolved to a FontCmp, either directly from an object variable or
            // through the user handle table.
            case 112: // font
            	FontCmp obj = null;
            	if (value instanceof IObjectVar) {
            		obj = (FontCmp) ((IObjectVar) value).getOId();
            	} else if (value instanceof INumericVar) {
            		obj = (FontCmp) UserHandles.getId(value.toint());
            	}
            	// An unresolved font returns "1" without contacting the peer.
            	if (obj == null) {
            		rv = "1";
            		break;
            	}
            	rv = controlPeersetProp(prop, obj.getFontId(false) + "", len,align);
            	break;
            default:
                // All other properties go to the peer unchanged.
                rv = controlPeersetProp(prop, value, len,align);
                break;
            }
        } catch (IOException exception11) {
            ScreenUtility.handleIOException(exception11);
        }
        return rv;
    }
    
    protected void componentsetStyle(String style) throws IOException {
        controlPeersetStyle(style);
    }
    
    protected String getPropName(int i) {
        // Unknown ids yield an empty name instead of null.
        String p=(String)propIdxs.get(new Integer(i));
        if (p==null) p="";
        return p;
    }

    protected String[] getStyleName(long style) {
        String[] basestyle=super.getStyleName(style);
        return basestyle;
    }

    /**
     * Each style maps to its own power-of-two bit, so several styles can be combined with OR;
     * names not listed here are resolved by the superclass.
     */
    protected long getStyleNumber(String name) {
        if (name.equalsIgnoreCase("BOXED"))
            return 1L;
        if (name.equalsIgnoreCase("NO-BOX"))
            return 2L;
        if (name.equalsIgnoreCase("BUTTONS"))
          return 4L;
        if (name.equalsIgnoreCase("SHOW-LINES"))
            return 8L;
        if (name.equalsIgnoreCase("LINES-AT-ROOT"))
            return 16L;
        if (name.equalsIgnoreCase("SHOW-SEL-ALWAYS"))
            return 32L;
        if (name.equalsIgnoreCase("TABLE-VIEW"))
            return 64L;
        if (name.equalsIgnoreCase("COLUMN-HEADINGS"))
            return 128L;
        if (name.equalsIgnoreCase("TILED-HEADINGS"))
          return 256L;
        if (name.equalsIgnoreCase("CENTERED-HEADINGS"))
            return 512L;
        if (name.equalsIgnoreCase("ADJUSTABLE-COLUMNS"))
            return 1024L;
        if (name.equalsIgnoreCase("REORDERING-COLUMNS"))
            return 2048L;
        if (name.equalsIgnoreCase("SORTABLE-COLUMNS"))
            return 4096L;
        if (name.equalsIgnoreCase("FLAT"))
            return 8192L;
        return super.getStyleNumber(name);
    }
    
    protected int getTerminationValue() {
        return 0;
    }

    protected int getExceptionValue() {
        return 0;
    }
    
    protected void initialize() {
        super.initialize();
    }
    
    public int fireevent(RemoteRecordAccept remoteRecordAccept) {
        ICobolVar cValue = (ICobolVar) getCobolComponentO();
        // When the superclass result is 4, the value copy below is skipped and 4 is returned at
        // once.
        int handle = super.fireevent(remoteRecordAccept);
        if (handle == 4) {
            return handle;
        }
        // Only a record of type 7 with key status 0 and event type 16411 copies its second
        // event-data field into the control's variable.
        if (remoteRecordAccept.getRecordType() == 7
                && remoteRecordAccept.getKeyStatus() == 0
                && remoteRecordAccept.getEventType() == 16411
                && cValue != null) { // copy the event data into the control's value
            cValue.ieval().set(remoteRecordAccept.getEventData2());
        }
        return handle;
    }

    protected void setPropLocal(Object prop,Object adValue,boolean giving,Object reserved,Object opTime) {
        // Only the first setting at operation time 0 can raise propmustbeload; once true it stays
        // set.
        if (getOperationTime()==0 && !propmustbeload) {
            propmustbeload = checkIfPropMustBeLoad(prop);
        }
        PropElement p=new PropElement(getOperationTime(),prop,adValue,giving,reserved, opTime);
        // Clearing the last length and giving references keeps them from carrying over to the next
        // property call.
        lastPropLength=null;
        lastPropGiving=null;
        vectorControlProperties.add(p);
    }
    
    /**
     * Same queuing as the other overload, but also keeps the value, length and giving variables,
     * and never changes propmustbeload.
     */
    protected void setPropLocal(ICobolVar valueCVar, ICobolVar lengthCVar, ICobolVar givingCVar,Object prop,Object adValue,boolean giving,Object reserved,Object opTime) {
        PropElement p=new PropElement(valueCVar, lengthCVar, givingCVar, getOperationTime(),prop,adValue,giving,reserved,opTime);
        lastPropLength=null;
        lastPropGiving=null;
        vectorControlProperties.add(p);
    }
    
    protected void displaysetProp() throws IOException {
        for (Enumeration e=vectorControlProperties.elements();e.hasMoreElements();) {
            super.displaysetProp((PropElement)e.nextElement());
        }
    }
    
    /**
     * Removes every queued property with the given operation time; the index stays put after a
     * removal because the following elements shift down into it.
     */
    void deleteProperties(int opTime) {
        for(int i=0;i<vectorControlProperties.size();) {
            PropElement p=(PropElement)vectorControlProperties.elementAt(i);
            if (p.getOpTim()==opTime) {
                vectorControlProperties.remove(i);
                continue;
            }
            i++;
        }
    }
    
    protected void manageGiving(int prop,PropElement p,String toreturn,Object cValue) throws IOException {
        // During load, a property-129 result of "0" redisplays the bitmap and stores counter-1,
        // the number of the last entry queued, into the giving variable; a result of "1" stores 0.
        if (loadparams && prop==129) {
            if (toreturn!=null && toreturn.equals("0")){
                componentDisplayProp();
                ((CobValue)cValue).ieval().set(new Integer(counter-1).toString());
            }
            else if (toreturn!=null && toreturn.equals("1")){
                ((CobValue)cValue).ieval().set(new Integer(0).toString());
            }
        }
        else {
            // Outside load, the queued parameters are wrapped in one element tagged with the peer
            // id and sent to the parent window in a single call. Then the giving list is cleared
            // and paramCS is replaced with an empty vector for the next batch.
            super.manageGiving(prop, p, toreturn, cValue);
            componentDisplayProp();
            getParentBGW().getParamCSWindow().addElement(
                            new ParamElementVector((short)1026,
                                                    controlPeerServerId,
                                                    paramCS));
            getParentBGW().sendParams(getParentBGW().getParamCSWindow());
            propwithGiving.removeAllElements();
            paramCS=new ParamVector(VelteraSystem.isAS());
        }
    }
    
    /**
     * Property 129 goes as a numbered entry: during load it is queued locally instead of being
     * sent, afterwards it is sent at once (the client answers the number). For example, with
     * counter 3 and size 4, "ABCDEF" goes as ["3","ABCD"].
     */
    String controlPeersetProp(int prop, String value, int size,boolean valueIsString) throws IOException {
    	// During load an empty property-129 value returns "1" without sending or using a number.
    	// After load an empty value skips this block and goes through the general path below.
    	if (prop==129 && (loadparams || value!=null && value.trim().length()>0)) {
            if (value!=null && value.trim().length()>0) {
                String[] strAr=new String[2];
                strAr[0]=new Integer(counter++).toString();
                if (size>0 && size<value.length())
                    value=value.substring(0,size);
                strAr[1]=value;
                // After load the numbered pair is sent at once and the peer's answer is returned.
                if (!loadparams) return super.controlPeersetProp(prop,strAr,false);
                paramCS.addElement(new ParamElementPropArrayString((short)1055,(short)prop,strAr,(short)size,valueIsString));
                return "0";
            }
            else return "1";
        }
        // String-typed values are forwarded as they are, without numeric conversion.
        if (valueIsString) return super.controlPeersetProp(prop,value,size,valueIsString);
        boolean nppropstart=false;
        boolean setlocal=false;
        int adValue=0;
        boolean floatValueIsNotNumber=false;
        try {
            // The value is parsed as a float and truncated, so "12.7" gives 12 and "-3.9" gives
            // -3.
            adValue=(int)Float.parseFloat(value);
        }
        catch(NumberFormatException nfe){
            floatValueIsNotNumber=true;
        }
        switch (prop) {
        case 1:
        case 12:
        case 20:
        case 80:
        case 86:
        case 106:
        case 127:
        case 130:
        case 131:
        case 142:
        case 172:
        case 190:
            // these properties are only forwarded when their value is numeric
            if (!floatValueIsNotNumber) {
                setlocal=true;
                // A nonzero numeric value for property 190 restarts entry numbering at 1.
                if (prop==190 && adValue!=0)
                    counter=1;
            }
            break;
        default: 
            nppropstart=true;
            break;
        }
        if (nppropstart || setlocal) {
            if (setlocal && !valueIsString) {
                // Numeric properties go to the peer as their truncated integer.
                return super.controlPeersetProp(prop, adValue);
            }
            return super.controlPeersetProp(prop,value,size,valueIsString);
        }
        return "0";
    }
    
    /**
     * Reports whether a property id belongs to the set that marks the control as needing a load
     * phase; a key that cannot be resolved counts as false.
     */
    protected boolean checkIfPropMustBeLoad(Object value) {
        boolean ret=false;
        Integer keyval = loadPropKeyName(value);
        if (keyval==null) return ret;
        switch(keyval.intValue()) {
            case 1:
            case 20:
            case 115:
            case 129:
            case 130:
            case 131:
            case 142:
            case 190:
                ret=true;
        }
        return ret;
    }
    
    public String controlPeergetProp(int prop,ICobolVar value,boolean issubprop)
    throws IOException
    {
        String toReturn="0";
        switch (prop) {
            // The bitmap handle is answered from the stored variable without asking the peer,
            // giving 0 when none was set.
            case 10: // bitmap handle
                if (bitmapHandle != null) {
                    toReturn = String.valueOf(bitmapHandle.toint());
                } else {
                    toReturn = String.valueOf(0);
                }
                break;
            default:
                return super.controlPeergetProp(prop,value,issubprop);
        }
        return toReturn;
    }
}
