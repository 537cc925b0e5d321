/*
 * Holds the debugger's breakpoints and variable monitors in static maps shared by every caller in
 * the process. Breakpoints are grouped per source location under a key built from the lowercased
 * file basename and the line number or lowercased paragraph. Adding a breakpoint replaces an equal
 * one, and the check methods probe the map with a throwaway Breakpoint compared through its
 * equals. Single one-shot slots hold a temporary breakpoint and a jump point, which are cleared
 * once matched. Monitors are Watch objects keyed by field name, class and optional file key, with
 * a separate per-class map of pending watches that getMonitors also returns.
 */
package com.veltera.debugger;

import com.veltera.rts.INumericVar;

import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class BreakpointManager {
    // +-------------------------------------------------------------------+
    // | BREAKPOINTS RELATED STUFF |
    // +-------------------------------------------------------------------+
    protected static final String EXTERNAL_KEY = "external"; 

	/**
	 * Maps a location key to a Vector of Breakpoints, since several programs or file indexes can
	 * share one file and line.
	 */
	private static Map breakpoints = new LinkedHashMap();
    /**
     * Active watches keyed by buildMonitorKey, or by "ENV$$" plus the uppercased name for
     * environment watches.
     */
    private static Map monitors = new LinkedHashMap();
    /**
     * Maps a class name to its own LinkedHashMap of pending watches, keyed the same way as
     * monitors.
     */
    private static Map monitorToAdd = new LinkedHashMap();
    /**
     * Single slot: adding a new temporary breakpoint or jump point replaces the previous one.
     */
    private static Breakpoint temporary = null;
    private static Breakpoint jump = null;

    /**
     * Lowercases before taking the basename, so getKey("/src/Main.CBL", "120") gives
     * "main.cbl$120".
     */
    private static String getKey(String cobolfile, String break_key) {
        return new File(cobolfile.toLowerCase()).getName() + "$" + break_key;
    }

    /**
     * The program name is null, so the stored point matches a location in any program.
     */
    public static void addTempBreakpoint(int line, String cobolFile,
            int cobolFileIndex) {
        temporary = new Breakpoint(line, cobolFile, cobolFileIndex, null, true);
    }

    public static void addJumppoint(int line, String cobolFile, int cobolFileIndex) {
        jump = new Breakpoint(line, cobolFile, cobolFileIndex, null, true);
    }

    public static void addJumppoint(String paragraph, String cobolFile) {
        jump = new Breakpoint(paragraph, cobolFile, null, true);
    }

    /**
     * One-shot: the slot is cleared on the first match, so a later hit at the same place returns
     * false.
     */
    public static boolean checkTempBreakpoint(int line, String filename, int cobolFileIndex) {
        if (temporary != null
                && temporary.equals(new Breakpoint(line, filename, cobolFileIndex, null,
                        true))) {
            temporary = null;
            return true;
        }

        return false;
    }

    public static boolean checkJumppoint(int line, String filename, int cobolFileIndex) {
        if (jump != null
                && jump.equals(new Breakpoint(line, filename, cobolFileIndex, null,
                        true))) {
            jump = null;
            return true;
        }

        return false;
    }

    public static boolean checkJumppoint(String paragraph, String cobolFile) {
        if (jump != null
                && jump.equals(new Breakpoint(paragraph, cobolFile, null,
                        true))) {
            jump = null;
            return true;
        }

        return false;
    }

    public static Breakpoint addBreakpoint(int line, String cobolFile,
            int cobolFileIndex, String progName, boolean isEnabled) {
        return addBreakpoint(line, cobolFile, cobolFileIndex, progName, null, isEnabled);
    }
    
    /**
     * Builds the new breakpoint, removes the first existing entry that equals it, then appends the
     * new one. Since equals ignores enabled and condition, this updates those values for the same
     * location without duplicating it. The replaced entry therefore moves to the end of its
     * Vector.
     */
    public static Breakpoint addBreakpoint(int line, String cobolFile,
            int cobolFileIndex, String progName, Expression condition, boolean isEnabled) {

        String key = getKey(cobolFile, "" + line);
        Vector keyBreakpoints = (Vector) breakpoints.get(key);
        if (keyBreakpoints == null) {
            keyBreakpoints = new Vector();
        }

        Breakpoint breakPoint = new Breakpoint(line, cobolFile, cobolFileIndex,
                progName, condition, isEnabled);
        // update breakpoint in case it exists
        Enumeration breakpointEnum = keyBreakpoints.elements();
        while (breakpointEnum.hasMoreElements()) {
            Breakpoint keyBreakpoint = (Breakpoint) breakpointEnum
                    .nextElement();
            if (keyBreakpoint.equals(breakPoint)) {
                keyBreakpoints.removeElement(keyBreakpoint);
                break;
            }
        }
        keyBreakpoints.addElement(breakPoint);
        // Needed for a new Vector; for an existing key, LinkedHashMap keeps the key's original
        // position.
        breakpoints.put(key, keyBreakpoints);

        return breakPoint;
    }

    public static Breakpoint addBreakpoint(String paragraph, String cobolFile,
            String progName, boolean isEnabled) {
    	return addBreakpoint(paragraph, cobolFile, progName, null, isEnabled);
    }
    
    public static Breakpoint addBreakpoint(String paragraph, String cobolFile,
            String progName, Expression condition, boolean isEnabled) {

        String key = getKey(cobolFile, paragraph.toLowerCase());
        Vector keyBreakpoints = (Vector) breakpoints.get(key);
        if (keyBreakpoints == null) {
            keyBreakpoints = new Vector();
        }

        Breakpoint breakpoint = new Breakpoint(paragraph, cobolFile, progName,
        		condition, isEnabled);
        // update breakpoint in case it exists
        Enumeration e = keyBreakpoints.elements();
        while (e.hasMoreElements()) {
            Breakpoint breakpointTmp = (Breakpoint) e.nextElement();
            if (breakpointTmp.equals(breakpoint)) {
                keyBreakpoints.removeElement(breakpointTmp);
                break;
            }
        }

        keyBreakpoints.addElement(breakpoint);
        breakpoints.put(key, keyBreakpoints);

        return breakpoint;
    }

    /**
     * The probe's enabled value and lack of a condition do not matter, because equals ignores
     * both.
     */
    public static Breakpoint removeBreakpoint(int line, String cobolFile,
            int cobolFileIndex, String progName) {
        String key = getKey(cobolFile, "" + line);
        Breakpoint breakPoint = new Breakpoint(line, cobolFile,
                cobolFileIndex, progName, true);

        return intRemoveBreakpoint(key, breakPoint);
    }

    public static Breakpoint removeBreakpoint(String paragraph,
            String cobolFile, String progName) {
        String key = getKey(cobolFile, paragraph.toLowerCase());
        Breakpoint breakPoint = new Breakpoint(paragraph, cobolFile,
                progName, true);

        return intRemoveBreakpoint(key, breakPoint);
    }
    
    /**
     * Removes only the first equal entry and returns it, or null when the key or entry is absent.
     */
    private static Breakpoint intRemoveBreakpoint(String key,
            Breakpoint breakPoint) {
        Vector keyBreakpoints = (Vector) breakpoints.get(key);
        if (keyBreakpoints == null) {
            return null;
        }

        Enumeration breakpointEnum = keyBreakpoints.elements();
        int index = 0;
        while (breakpointEnum.hasMoreElements()) {
            Breakpoint keyBreakpoint = (Breakpoint) breakpointEnum
                    .nextElement();
            if (keyBreakpoint.equals(breakPoint)) {
                keyBreakpoints.removeElementAt(index);
                // Drops the key once its Vector empties, so no empty groups remain in the map.
                if (keyBreakpoints.isEmpty()) {
                    breakpoints.remove(key);
                }
                return keyBreakpoint;
            }
            index++;
        }

        return null;
    }

    /**
     * Returns true when an enabled breakpoint matches this location and its condition, if any,
     * holds.
     */
    public static boolean checkBreakpoint(int line, String cobolFile,
            int cobolFileIndex, String progName, Debugger debugger) {
        String key = getKey(cobolFile, "" + line);
        Breakpoint breakPoint = new Breakpoint(line, cobolFile,
                cobolFileIndex, progName, true);

        return intCheckBreakpoint(key, breakPoint, debugger);
    }

    public static boolean checkBreakpoint(String paragraph,
            String cobolFile, String progName, Debugger debugger) {
        String key = getKey(cobolFile, paragraph.toLowerCase());
        Breakpoint breakPoint = new Breakpoint(paragraph, cobolFile,
                progName, true);

        return intCheckBreakpoint(key, breakPoint, debugger);
    }

    private static boolean intCheckBreakpoint(String key, Breakpoint breakPoint, Debugger debugger) {
        Vector keyBreakpoints = (Vector) breakpoints.get(key);
        if (keyBreakpoints == null) {
            return false;
        }

        Enumeration breakpointEnum = keyBreakpoints.elements();
        while (breakpointEnum.hasMoreElements()) {
            Breakpoint keyBreakpoint = (Breakpoint) breakpointEnum
                    .nextElement();
			// The first enabled match decides the result; later entries for the same key are not
			// examined, even if its condition is false.
			if (keyBreakpoint.isEnabled() && keyBreakpoint.equals(breakPoint)) {
				Expression cond;
				if ((cond = keyBreakpoint.getCondition()) != null) {
					try {
						Object res = cond
								.evaluate(debugger, false, cond.isHex());
						// Only a Boolean true counts, so any other result type, or an evaluation
						// error, means no stop.
						return res instanceof Boolean && (Boolean) res;
					} catch (DebuggerException e) {
						return false;
					}
				}
				return true;
			}
        }

        return false;
    }

    /**
     * Leaves the temporary and jump slots untouched.
     */
    public static void removeAllBreakpoints() {
        breakpoints.clear();
    }
    
    // +-------------------------------------------------------------------+
    // | MONITOR RELATED STUFF |
    // +-------------------------------------------------------------------+
    public static void setMonitorToAdd(String clazz, VarName varName,
            Condition cond, String fkey, boolean reference,
            boolean isAnchestorChild) {
        // Removes any active watch first, passing the variable's full name as fkey and this fkey
        // as fkfds, so it matches the key built below.
        removeMonitor(clazz, varName.getFullName(), fkey);
        Map runnableMonitors = (Map) monitorToAdd.get(clazz);
        if (runnableMonitors == null) {
            runnableMonitors = new LinkedHashMap();
            monitorToAdd.put(clazz, runnableMonitors);
        }

        String key = buildMonitorKey(varName.getFullName(), clazz, fkey);
        Watch watch = new Watch(varName, null, cond, clazz, fkey, reference,
                isAnchestorChild);
        // Replaces a pending watch with the same key; LinkedHashMap keeps its original position.
        runnableMonitors.put(key, watch);
    }

    /**
     * Returns a snapshot array, or an empty array when the class has nothing pending.
     */
    public static Watch[] getMonitorToAdd(String clazz) {
        Map runnableMonitors = (Map) monitorToAdd.get(clazz);
        if (runnableMonitors == null) {
            return new Watch[0];
        }
        Watch[] watches = new Watch[runnableMonitors.size()];
        runnableMonitors.values().toArray(watches);

        return watches;
    }

    public static void addEnvMonitor(String envName, String clazz,
            Condition cond, boolean specialMode) {
        // Env names are uppercased, so "path" and "PATH" share the key "ENV$$PATH".
        String key = "ENV$$" + envName.toUpperCase();
        monitors.put(key, new Watch(envName, clazz, cond, specialMode));
    }

    public static boolean removeEnvMonitor(String envName) {
        String key = "ENV$$" + envName.toUpperCase();
        Watch watch = (Watch) monitors.remove(key);
        if (watch != null) {
            return true;
        }

        return false;
    }

    /**
     * The key is built the same way as the key used by intRemoveMonitor,
     * so the argument order must be kept consistent when these are changed.
     */
    public static void addMonitor(VarName varName, Debugger.VelteraField var,
            Object value, String clazz, Condition cond, String fkey,
            boolean reference, boolean isAnchestorChild) {

        // With fkfds null the key is just FKEY@clazz, so adding the same field and class again
        // replaces the earlier watch.
        String varKey = buildMonitorKey(fkey, clazz, null);
        Watch watch = new Watch(varName, var, value, clazz, cond, fkey,
                reference, isAnchestorChild);
        monitors.put(varKey, watch);
    }

    public static void addMonitor(INumericVar nmerVar, String clazz,
            Condition cond, String fkey, String fkfds, String fklib,
            boolean reference, boolean isAnchestorChild) {

        String varKey = buildMonitorKey(fkey, clazz, fkfds);
        Watch watch = new Watch(nmerVar, clazz, cond, fkey, fkfds, fklib,
                reference, isAnchestorChild);
        monitors.put(varKey, watch);
    }

    private static boolean intRemoveMonitor(String fkey, String clazz,
            String fkfds) {
        String key = buildMonitorKey(fkey, clazz, fkfds);
        Object remove = monitors.remove(key);

        return remove != null;
    }

    /**
     * For example buildMonitorKey("ws-count", "PROG", "rec") gives "WS-COUNT@PROG::REC", and with
     * a null fkfds gives "WS-COUNT@PROG". The class name is kept as given.
     */
    private static String buildMonitorKey(String fkey, String clazz,
            String fkfds) {
        String key = fkey.toUpperCase() + "@" + clazz;
        if (fkfds != null) {
            key += "::" + fkfds.toUpperCase();
        }
        return key;
    }

    public static void removeMonitorToAdd(String clazz) {
        monitorToAdd.remove(clazz);
    }

    /**
     * Returns true only when an active watch was removed. If none was, it still removes a matching
     * pending watch but returns false.
     */
    public static boolean removeMonitor(String clazz, String fkey, String fkfds) {
        boolean intRemoveMonitor = intRemoveMonitor(fkey, clazz, fkfds);
        if (intRemoveMonitor) {
            return true;
        }
        // remove from runnable monitors to add
        Map runnableMonitors = (Map) monitorToAdd.get(clazz);
        if (runnableMonitors != null) {
            runnableMonitors.remove(buildMonitorKey(fkey, clazz, fkfds));
        }

        return false;
    }

    public static Watch[] getMonitors(Debugger debugger) {
        return getMonitors(null, debugger);
    }

    /**
     * Collects every active and pending watch, then refreshes each one. A watch with a bound field
     * is refreshed from it with the flag false. Otherwise the variable is looked up by name and
     * refresh gets the flag true, with a null field if the lookup fails. Returns null rather than
     * an empty array when there are no watches.
     */
    public static Watch[] getMonitors(String clazz, Debugger debugger) {
        Watch[] watches = checkMonitors(clazz, true, debugger);
        if (watches != null) {
            for (int i = 0; i < watches.length; i++) {
                Debugger.VelteraField iVar = watches[i].getField();
                if (iVar != null) {
                    watches[i].refresh(debugger, iVar, false);
                } else {
                    VarName varName = watches[i].getVarName();
                    if (varName != null) {
                        try {
                            iVar = debugger.findVar(varName, false);
                        } catch (DebuggerException e) {
                            // do nothing var may be out of scope
                        }
                    }
                    watches[i].refresh(debugger, iVar, true);
                }
            }
        }

        return watches;
    }

    public static Watch[] checkBreakMonitors(String clazz, Debugger debugger) {
        return checkMonitors(clazz, false, debugger);
    }

    /**
     * With a non-null class, sets the active flag on every non-environment watch. It then keeps
     * all watches when called from getMonitors, or only those reporting a change otherwise.
     */
    private static Watch[] checkMonitors(String clazz, boolean fromGetMonitors, Debugger debugger) {
        Iterator iterator = monitors.values().iterator();
        Vector vMonitors = new Vector();
        while (iterator.hasNext()) {
            Watch watch = (Watch) iterator.next();
            if (watch.getEnvProperty() == null && clazz != null) {
				watch.setActive(watch.getClassname().equals(clazz)
						|| watch.getClassname().equals(EXTERNAL_KEY));
            }
            
            if (fromGetMonitors || watch.shouldNotifyChange(debugger)) {
                vMonitors.addElement(watch);
            }
        }
        
        // Pending watches are added only for getMonitors, never for checkBreakMonitors.
        if (fromGetMonitors) {
            iterator = monitorToAdd.values().iterator();
            while (iterator.hasNext()) {
                Map monitorToAddMap = (Map) iterator.next();
                vMonitors.addAll(monitorToAddMap.values());
            }
        }
        
        // Returns null when nothing was collected.
        if (vMonitors.size() != 0) {
            Watch[] tmpMonitor = new Watch[vMonitors.size()];
            vMonitors.toArray(tmpMonitor);
            return tmpMonitor;
        }
        
        return null;
    }

    /**
     * Environment watches live in monitors, so they are cleared too.
     */
    public static void removeAllMonitors() {
        monitors.clear();
        monitorToAdd.clear();
    }

    /**
     * Flattens the groups in key insertion order, then in each group's Vector order.
     */
    public static Breakpoint[] getBreakpoints() {
        Vector bpList = new Vector();
        Iterator keyBreakpointsIter = BreakpointManager.breakpoints.values()
                .iterator();
        while (keyBreakpointsIter.hasNext()) {
            Vector keyBreakpoints = (Vector) keyBreakpointsIter.next();
            bpList.addAll(keyBreakpoints);
        }

        Breakpoint[] breakpoints = new Breakpoint[bpList.size()];
        bpList.toArray(breakpoints);
        return breakpoints;
    }
}
