package com.veltera.interfaces.debugger;

/**
 * Debug command that refers to one variable.
 */
public interface IVariableCommand extends IDebugCommand {

	/**
	 * Get variable name associated with command It could be a display,let,
	 * getvar
	 * 
	 * @return The Variable Name
	 */
	public IVarName getVarName();

	/**
	 * Get class name associated with variable that has been defined in
	 * repository. It could be empty
	 * 
	 * @return The Class Name of variable
	 */
	public String getClassName();

}
