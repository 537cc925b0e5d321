/*
 * Extends IDebuggerExtension6 with factory methods that build IDebugCommand objects for display,
 * let, length, offset and get-variables requests, each keyed by an IVarName and most of them by a
 * _for string.
 */
package com.veltera.interfaces.debugger;

public interface IDebuggerExtension7 extends IDebuggerExtension6 {

	// New command classes
	public IDebugCommand newDisplayCommand(IVarName var_name, boolean address, boolean binary,
			String program_name);

	public IDebugCommand newDisplayCommand(IVarName var_name, String class_name,
			String _for);

	public IDebugCommand newDisplayCommand(IVarName var_name, boolean address,
			String _for);

	public IDebugCommand newLetCommand(IVarName var_name, boolean quote,
			String hex_value, String _for);

	public IDebugCommand newLetCommand(IVarName var_name, String class_name, String new_contents,
			String _for);

	public IDebugCommand newLengthCommand(IVarName var_name, String _for);

	public IDebugCommand newOffsetCommand(IVarName var_name, String _for);

	/**
	 * The array overload takes several variable names, with the definition and reference counts
	 * passed alongside the arrays; the next overload takes a single IVarName.
	 */
	public IDebugCommand newGetVariablesCommand(IVarName[] var_names, String[] var_refs,
			int num_var_defs, int num_var_refs, int address, int type, int level);

	public IDebugCommand newGetVariablesCommand(IVarName var_name, String[] var_refs, int num_var_defs,
			int num_var_refs, int address, int type, int level);

}
