/*
 * Adapts a runtime web-browser control to its client peer as peer type 15. Property writes are
 * forwarded to the peer, except 101 and 102, which send a configured address as the control's
 * value instead. Styles are translated between bit flags and names, and bits it does not handle
 * are left to the superclass.
 */
package com.veltera.gui.server;

import com.veltera.gui.ScreenUtility;
import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;

import java.io.IOException;
import java.util.Vector;

public class CobolGUIWebBrowser extends BaseGUIControl {
    
    CobolGUIWebBrowser(String name, ICobolVar cValue, CobolGUIEnvironment env) {
        super(name, cValue, env);
        controlPeerType = 15;
        isInputField = true;
        isEventGenerator = true;
    }

    protected void componentDisplayProp() {
        // nothing to do.
    }

    protected String componentsetProp(int prop, String[] value,
            boolean littleEndian) {
        try {
            return controlPeersetProp(prop, value, littleEndian);
        } catch (IOException exception11) {
            ScreenUtility.handleIOException(exception11);
        }
        return "0";
    }

    protected String componentsetProp(int prop, ICobolVar value, int value1, boolean flag) {
        if (prop == 101) { // go home
        	// Config.a is called with two setting keys and a fallback address, and the result is
        	// sent as the control's value; "0" is returned even when sending fails.
        	String homeUrl = Config.a("veltera.gui.web_browser.home",
					 "veltera.web_browser.home", "http://www.vendor-home.example");
            try {
                getParentBGW().controlsetValue(controlPeerServerId, homeUrl);
            } catch (IOException exception11) {
                ScreenUtility.handleIOException(exception11);
            }
            return "0";
        }
        if (prop == 102) { // search
        	// Same mechanism as property 101, using the search setting keys and their own
        	// fallback.
        	String homeUrl = Config.a("veltera.gui.web_browser.search",
					 "veltera.web_browser.search", "http://www.google.com");
            try {
                getParentBGW().controlsetValue(controlPeerServerId, homeUrl);
            } catch (IOException exception11) {
                ScreenUtility.handleIOException(exception11);
            }
            return "0";

        }
        try {
            // Any other property goes to the peer unchanged; an IOException is handled and "0"
            // returned.
            return controlPeersetProp(prop, value, value1, flag);
        } catch (IOException exception11) {
            ScreenUtility.handleIOException(exception11);
        }
        return "0";
    }

    protected void componentsetStyle(String style) throws IOException {
        // nothing to do
    }

    protected void initialize() {
        super.initialize();
    }

    /**
     * This control gives no property names, so every id maps to an empty string.
     */
    protected String getPropName(int i) {
        return "";
    }

    protected String[] getStyleName(long style) {
        String[] basestyle = super.getStyleName(style);
        Vector wbStyles = new Vector();
        // Browser style names come first, followed by the superclass names; for style 257 the
        // result starts with "USE-RETURN" then "NOTIFY-CHANGE".
        if ((style & 256L) == 256L) {
            wbStyles.add("USE-RETURN");
        }
        if ((style & 512L) == 512L) {
            wbStyles.add("USE-TAB");
        }
        if ((style & 1024L) == 1024L) {
            wbStyles.add("USE-ALT");
        }
        if ((style & 1L) == 1L) {
            wbStyles.add("NOTIFY-CHANGE");
        }
        if ((style & 2048L) == 2048L){
        	wbStyles.add("NO-MSG-BEFORE-NAVIGATE");
        }
        String toreturn[];
        toreturn = new String[wbStyles.size() + basestyle.length];
        wbStyles.toArray(toreturn);

        // The base names fill the slots after the browser names, so the array holds both lists
        // without gaps.
        System.arraycopy(basestyle, 0, toreturn, wbStyles.size(), basestyle.length);
        return toreturn;
    }

    /**
     * Reverse of getStyleName for the browser bits; unknown names are resolved by the superclass.
     */
    protected long getStyleNumber(String name) {
        if (name.equalsIgnoreCase("NOTIFY-CHANGE"))
            return 1L;
        if (name.equalsIgnoreCase("USE-RETURN"))
            return 256L;
        if (name.equalsIgnoreCase("USE-TAB"))
            return 512L;
        if (name.equalsIgnoreCase("USE-ALT"))
            return 1024L;
        if (name.equalsIgnoreCase("NO-MSG-BEFORE-NAVIGATE"))
        	return 2048L;
        return super.getStyleNumber(name);
    }

    protected int getTerminationValue() {
        return 0;
    }

    protected int getExceptionValue() {
        return 0;
    }

}
