package com.cymevel.cobol.compiler;

/**
 * Product's info.
 */
@SuppressWarnings("nls")
public class Version {

	/**
	 * Fixed product identification strings used as constants.
	 */
	public static final String PRODUCT = "Acme COBOL Compiler";
	public static final String NUMBER = "2024.08.1";
	public static final String COMPANY = "Acme Software Inc.";
	public static final String COPYRIGHT = "(C) Copyright 2024Acme Software Inc.";

}
