package com.veltera.compiler;

/**
 * An arithmetic verb that may carry [NOT] ON SIZE ERROR phrases.
 */
public interface OnSizeErrorProvider {

	/**
	 * Returns the verb's parsed size-error phrases.
	 */
	OnSizeError getOnSizeError();

}
