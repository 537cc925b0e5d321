/*
 * Enumerates the storage formats a data item can take, from signed and unsigned binary integers of
 * several widths to packed, floating, national and pointer forms.
 */
package com.cymevel.cobol.compiler;

/**
 * Contains all possible usage types for COBOL data items.
 */
public enum DataUsage {

	BINARY_CHAR_SIGNED,
	BINARY_CHAR_UNSIGNED,
	BINARY_SHORT_SIGNED,
	BINARY_SHORT_UNSIGNED,
	BINARY_LONG_SIGNED,
	BINARY_LONG_UNSIGNED,
	BINARY_DOUBLE_SIGNED,
	BINARY_DOUBLE_UNSIGNED,
	BIT,
	COMP,
	COMP_1,
	COMP_2,
	COMP_3,
	COMP_4,
	COMP_5,
	COMP_6,
	COMP_X,
	DISPLAY,
	FLOAT_SHORT,
	FLOAT_LONG,
	INDEX,
	NATIONAL,
	POINTER,

	CHARACTER,
	CONDITION_VALUE,
	DECIMAL,
	OBJECT,
	STRING
}
