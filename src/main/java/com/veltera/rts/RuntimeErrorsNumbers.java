package com.veltera.rts;

/**
 * Numbers of the runtime errors; {@link VelteraRuntimeException#getErrorDesc(int)} gives their
 * text.
 */
public interface RuntimeErrorsNumbers {

	/**
	 * The values are not consecutive. getErrorDesc looks texts up by them, so they stay fixed.
	 */
	int ERR_INDEX_OUT_OF_BOUND = 1;
	int ERR_CALL_NOT_FOUND = 2;
	int ERR_INTERNAL = 3;
	int ERR_CLASS_NOT_TYPE = 16;
	int ERR_PROHIBITED_FLAG = 27;
	int ERR_ILLEGAL_ARGUMENT = 34;
	int ERR_NESTED_CANCEL_ALL = 36;
}
