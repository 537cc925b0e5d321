package com.veltera.types;

/**
 * Bytes of the editing symbols in the runtime's single-byte encoding.
 */
public interface EncBytes {
	/**
	 * Each char is narrowed to one byte; all these symbols are ASCII, so every value falls within
	 * 0 to 127.
	 */
	byte C_SPACE = (byte) ' ';
	byte C_0 = (byte) '0';
	byte C_COMMA = (byte) ',';
	byte C_POINT = (byte) '.';
	byte C_STAR = (byte) '*';
	byte C_SLASH = (byte) '/';
	byte C_PLUS = (byte) '+';
	byte C_MINUS = (byte) '-';
	byte C_DOLLAR = (byte) '$';
}
