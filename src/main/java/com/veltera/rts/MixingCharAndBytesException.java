package com.veltera.rts;

/**
 * A print stream got characters where it writes bytes, or bytes where it writes characters:
 * {@link #getErrorCode()} says which form the stream takes, {@link #BYTES_EXPECTED} or
 * {@link #CHARS_EXPECTED}, so the caller can write again in that form.
 */
public class MixingCharAndBytesException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public static final int BYTES_EXPECTED = 3;
	public static final int CHARS_EXPECTED = 4;

	private final int errorCode;

	public MixingCharAndBytesException(int errorCode) {
		// Any code other than BYTES_EXPECTED gets the characters message.
		super(errorCode == BYTES_EXPECTED ? "bytes expected" : "characters expected");
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
