package com.veltera.debugger;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * Condition of a breakpoint: a variable (or, with -env, an environment entry) compared with a
 * value, as typed after {@code when}: {@code [-x|-env] name op value}.
 */
public class Expression implements DataExternalizable, Serializable {
	/**
	 * Only text, hex and envProperty are written; the transient parts are rebuilt from text by
	 * parse().
	 */
	private static final long serialVersionUID = 20L;

	private String text;
	private boolean hex;
	private boolean envProperty;
	private transient VarName varName;
	private transient String envName;
	private transient Condition condition;

	/**
	 * An empty expression, filled by {@link #readExternal(DataInput)}.
	 */
	public Expression() {
	}

	public Expression(DebugTM tm, boolean hex, boolean envProperty) throws DebuggerException {
		this.hex = hex;
		this.envProperty = envProperty;
		StringBuffer sb = new StringBuffer();
		String t;
		while ((t = tm.getAllToken()) != null) {
			sb.append(t);
		}
		// The rest of the command line joined and trimmed is all that is kept and written out.
		// Parsing the stored text again gives the same parts after reading back.
		text = sb.toString().trim();
		parse();
	}

	private void parse() throws DebuggerException {
		DebugTM tm = new DebugTM(text);
		if (envProperty) {
			envName = tm.getToken();
			if (envName == null) {
				// With -env a name must follow; an empty condition fails here.
				throw new DebuggerException(5);
			}
		} else {
			varName = new VarName(tm);
		}
		condition = new Condition(tm, hex);
	}

	public boolean isHex() {
		return hex;
	}

	public boolean isEnvProperty() {
		return envProperty;
	}

	/**
	 * Evaluates the condition in the context of the suspended program; gives a Boolean.
	 */
	public Object evaluate(Debugger debugger, boolean quiet, boolean hex) throws DebuggerException {
		// After Java deserialization the transient fields are null, so the stored text is parsed
		// again before the first use.
		if (condition == null) {
			parse();
		}
		Object value;
		if (envProperty) {
			value = debugger.getHelper().acceptFromEnv(envName);
			// A missing environment entry compares as the empty string instead of failing.
			if (value == null) {
				value = "";
			}
		} else {
			Debugger.VelteraField field = debugger.findVar(varName, quiet);
			if (field == null) {
				throw new DebuggerException(3, varName.getFullName());
			}
			value = field.getVar();
		}
		return Boolean.valueOf(condition.evaluate(value));
	}

	public void writeExternal(DataOutput os) throws IOException {
		os.writeUTF(text);
		os.writeBoolean(hex);
		os.writeBoolean(envProperty);
	}

	public void readExternal(DataInput is) throws IOException {
		text = is.readUTF();
		hex = is.readBoolean();
		envProperty = is.readBoolean();
		try {
			parse();
		} catch (DebuggerException e) {
			// A text that no longer parses fails the read as an IOException carrying the parser's
			// message.
			throw new IOException(e.getMessage());
		}
	}

	public String toString() {
		return text;
	}
}
