package com.veltera.interfaces.compiler;

/**
 * Input-output section that can also write the EFD files of its indexed files.
 */
public interface IInputOutputSectionExtension extends IInputOutputSection {
	/**
	 * Writes the EFD files of the indexed files; any failure is passed on as an exception.
	 */
	public void generateEfdFiles() throws Exception;
}
