/*
 * Reports itself: each constructor prints its error through the given Errors, so building the
 * exception already logs the message, even if it is later caught and ignored.
 */
package com.veltera.compiler;

public class GeneralErrorException extends Exception {

	public GeneralErrorException(int type, int severity, Token tk, String other, Errors err)
	{
		err.print (type, severity, tk.getFLN(), tk.getOffset(), other, null,tk.getFileName());
	}
	
    public GeneralErrorException (int type, int severity, int FLN, int offset, String other, String fileName, Exception exc, Errors err)
    {
        err.print (type, severity, FLN, offset, other, exc, fileName);
    }
	
	public GeneralErrorException (GeneralErrorInfo info)
	{
		this (info.type, info.severity, info.tk, info.other, info.err);
	}
}
