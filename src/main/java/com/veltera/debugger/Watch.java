/*
 * Tracks one debugger watch on a program variable, on a property of a handle, or on an environment
 * property, and decides whether its shown value has changed. shouldNotifyChange is the entry
 * point. When the watch is enabled and active, it calls refresh. refresh recomputes the value as a
 * string (or as a boolean for level-88 items), compares it with the stored one and keeps the new
 * one, and shouldNotifyChange then applies the optional condition. getValue and toString show that
 * stored string. getDebugCommand and getDebugDelCommand rebuild the text commands that create and
 * remove the watch, and compareTo orders watches for display.
 */
package com.veltera.debugger;

import com.veltera.debugger.Debugger.VelteraField;
import com.veltera.debugger.Debugger.VelteraProp;
import com.veltera.interfaces.debugger.IWatch;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;

public class Watch implements IWatch {
	private static final long serialVersionUID = 20L;
	/**
	 * Last value shown for the watch; refresh compares each new reading against it and replaces it
	 * on change.
	 */
	private String varToString;
	
	private String fullName;
	private Condition cond;
	private String className;
	private String propName;
	private boolean activated;
	private boolean enabled = true;
	private boolean hexadecimal;
	private String envProperty;
	/**
	 * Last boolean read from a level-88 item; refresh detects a change by comparing against it
	 * instead of against varToString.
	 */
	private boolean _88val;
	/**
	 * These references are transient, so Java serialization does not restore them and a
	 * deserialized watch starts without a handle, name or cached field.
	 */
	private transient INumericVar handleVar;
	private transient VarName varname;
	private transient VelteraField isField;

	/**
	 * Starts inactive with no stored value, so after setActive(true) the first refresh compares a
	 * fresh string against null and reports a change.
	 */
	public Watch(VarName var, VelteraField isField, Condition cond,
			String className, String propName, boolean hexadecimal,
			boolean enabled) {
		varname = var;
		fullName = var.getFullName();
		this.cond = cond;
		this.className = className;
		this.activated = false;
		this.propName = propName;
		this.isField = isField;
		this.hexadecimal = hexadecimal;
		this.enabled = enabled;
	}

	/**
	 * Builds an already active watch from a live value. The condition is kept only when var is an
	 * ICobolVar or a Level88, and for a Level88 the current boolean becomes the baseline. Any
	 * exception while formatting the value stores the null-value text instead.
	 */
	public Watch(VarName varname, VelteraField isField, Object var,
			String varToString, Condition cond, String className, boolean hexadecimal,
			boolean enabled) {
		this.varname = varname;
		this.isField = isField;
		this.fullName = this.varname.getFullName();
		this.className = className;
		if (var instanceof ICobolVar) {
			this.cond = cond;
		} else if (var instanceof Level88) {
		    this.cond = cond;
    		_88val = ((Level88)var).getValue();
		}
		this.activated = true;
		this.hexadecimal = hexadecimal;
		try {
		    if (hexadecimal && var instanceof ICobolVar)
	            this.varToString = DebugUtilities.toHexString((ICobolVar)var);
	        else
	            this.varToString = var.toString();
		} catch (Exception e) {
			this.varToString = DebuggerConstants.NULL_VALUE;
		}
		this.enabled = enabled;
	}
	
	/**
	 * Watches property propName of handleVar; refresh reads it through DebugUtilities.inquireProp
	 * and compares it with the varToString passed here.
	 */
	public Watch(INumericVar handleVar, String fullName, Condition cond,
            String className, String propName, String varToString, boolean hexadecimal, boolean enabled) {
        this.handleVar = handleVar;
        this.propName = propName;
        this.varToString = varToString;
        this.fullName = fullName;
        this.className = className;
        this.cond = cond;
        activated = true;
        this.hexadecimal = hexadecimal;
        this.enabled = enabled;
    }

	/**
	 * Environment watch: frozenVar is the value already read, and refresh reads again through the
	 * helper's acceptFromEnv.
	 */
	public Watch(String envProperty, String frozenVar, Condition cond, boolean enabled) {
		this.envProperty = envProperty;
		this.cond = cond;
		this.varToString = frozenVar;
		this.activated = true;
		this.enabled = enabled;
	}

	public void setActive(boolean activate) {
		if(envProperty !=null) { //always active
			activate=true;
		}
		activated = activate;
	}

	public boolean isActive() {
		return activated;
	}

	public void setEnabled(boolean enable) {
		enabled = enable;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isHexadecimal() {
		return hexadecimal;
	}

	public String getEnvProperty() {
		return envProperty;
	}

	public VarName getVarName() {
		return varname;
	}

	public VelteraField getField() {
		return isField;
	}

	/**
	 * Returns true only when the watch is enabled and active, the value changed since the last
	 * refresh, and any condition holds. A cached field is read through its held value. Otherwise
	 * the variable is looked up by name on every call, a failed lookup counts as no field, and the
	 * read is forced direct.
	 */
	public boolean shouldNotifyChange(Debugger debugger) {
		if (enabled) {
			if (activated) {
				boolean changed;
				VelteraField field = isField;
				if (field != null)
					changed = refresh(debugger, field, false);
				else {
				    if (varname != null) {
				        try {
                            field = debugger.findVar(varname, false);
                        } catch (DebuggerException e) {
                            field = null;
                        }
				    }
					changed = refresh(debugger, field, true);
				}
				// Without a field, the condition sees the stored string as a literal, and refresh
				// has just updated that string.
				if (changed && cond != null) //on change, evaluate the condition
					if (field != null)
						changed &= cond.evaluate(field.getVar());
					else
						changed &= cond.evaluate(debugger.getHelper()
								.getStrLiteral(varToString));
				return changed;
			}
		}
		return false;
	}

	/**
	 * The parameter isField shadows the field of the same name. getDirectly picks
	 * isField.refresh(debugger) over the cached getVar(), and properties are always read directly.
	 * An inactive watch returns false and keeps its stored value.
	 */
	protected boolean refresh(Debugger debugger, VelteraField isField, boolean getDirectly) {
	    boolean changed;
		if (activated) {
			String result;
			if (isField instanceof VelteraProp)
				getDirectly = true;
			// For level-88 items a change is a flip of the boolean: stored false and item now true
			// gives changed true, and _88val becomes true.
			if (isField != null && isField.getType() == Level88.class) {
    			Level88 _88 = (Level88) (getDirectly ? isField.refresh(debugger) : isField.getVar());
    			boolean old = _88val;
    			_88val = _88.getValue();
    			changed = _88val != old;
    			result = isField.toString();
			} else {
    			// Sources are tried in order: handle property, environment property, field; with
    			// none of them the null-value text is used. A field holding null shows
    			// Debugger.NULL_OBJECT.
    			if (handleVar != null) 
    			    result = DebugUtilities.inquireProp(
    			            handleVar, propName, debugger.getCurrClass(), false);
    			else if (envProperty != null)
    				result = debugger.getHelper().acceptFromEnv(envProperty);
    			else if (isField != null) {
    				Object var = getDirectly ? isField.refresh(debugger) : isField.getVar();
    				if (var != null) {
    				    // Hex output applies only when the field's declared type is an ICobolVar.
    				    if (hexadecimal && ICobolVar.class.isAssignableFrom(
                                isField.getType())) 
    				        result = DebugUtilities.toHexString((ICobolVar)var);
    				    else
    	    					result = DebugUtilities.toString(var);
    				} else
    					result =  Debugger.NULL_OBJECT.toString();
    			} else
    				result = DebuggerConstants.NULL_VALUE;
                // A stored null (a watch created inactive) makes this true on the first pass.
                changed = !result.equals(varToString);
			}
			if (changed)
				varToString = result;
		} else {
			changed = false;
		}
		return changed;
	}
	
	public String getPropName() {
		return propName;
	}

	public String getFullName() {
		return fullName;
	}

	public String getClassname() {
		return className;
	}

	public Condition getCondition() {
		return cond;
	}

	/**
	 * Example: enabled, class PROG, name X, no hex, property or condition gives "monitor -e  -c
	 * PROG X", with a double space from the joined pieces. Environment watches leave out class,
	 * hex flag and name.
	 */
	public String getDebugCommand() {
		StringBuffer buffer = new StringBuffer("monitor");
		if (isEnabled())
			buffer.append(" -e ");
		else
			buffer.append(" -d ");
		if (envProperty != null) {
			buffer.append(" -env " + envProperty);
		} else {
			buffer.append(" -c " + className);
			if (hexadecimal) buffer.append(" -x ");
			buffer.append(" " + fullName);
			if (propName != null)
				buffer.append(" property "+propName);
		}
		if (cond != null)
			buffer.append(" when "+cond.toString());
		return buffer.toString();
	}

	/**
	 * Targets the same watch as getDebugCommand, but has no enable, hex or condition parts.
	 */
	public String getDebugDelCommand() {
		StringBuffer buffer = new StringBuffer("unmonitor");
		if (envProperty != null) {
			buffer.append(" -env " + envProperty);
		} else {
			buffer.append(" -c " + className);
			buffer.append(" " + fullName);
			if (propName != null) {
				buffer.append(" property "+propName);
			}
		}
		return buffer.toString();
	}

	public String getValue() {
		return varToString;
	}

	public void setValue(String newValue) {
		varToString = newValue;
	}

	/**
	 * Gives e.g. "X [PROG]::P = 12" or "veltera.<property> = value". An inactive watch shows the
	 * null-value text, not its stale stored value.
	 */
	public String toString() {
		StringBuffer s = new StringBuffer();
		if (envProperty != null) {
			s.append("veltera." + envProperty);
		} else {
			s.append(fullName);
			if (className != null) {
				s.append(" [");
				s.append(className);
				s.append("]");
			}
			if (propName != null) {
				s.append("::" + propName);
			}
		}
		s.append(" = ");
		if (activated) {
			s.append(varToString);
		} else {
			s.append(DebuggerConstants.NULL_VALUE);
		}
		return s.toString();
	}
	
	/**
	 * Null-aware comparison: two nulls are equal, only s1 set returns swap, only s2 set returns
	 * -swap.
	 */
	private int compare(String s1, String s2, int swap) {
		if (s1 != null) {
			if (s2 != null) {
				return s1.compareTo(s2);
			} else {
				return swap;
			}
		} else if (s2 != null) {
			return -swap;
		} else {
			return 0;
		}
	}

	/**
	 * Because envProperty uses swap -1, watches with an environment property sort before those
	 * without. The other keys use 1, so a null name, class or property sorts first. Enabled state,
	 * hex flag and condition do not affect order, and a non-Watch argument throws
	 * ClassCastException.
	 */
	public int compareTo(Object obj) throws ClassCastException {
		Watch other = (Watch) obj;
		int result;
		if ( (result = compare(this.envProperty, other.envProperty, -1)) != 0) {
			return result;
		}
		if ( (result = compare(this.fullName, other.fullName, 1)) != 0) {
			return result;
		}
		if ( (result = compare(this.className, other.className, 1)) != 0) {
			return result;
		}
		if ( (result = compare(this.propName, other.propName, 1)) != 0) {
			return result;
		}
		return 0;
	}
}
