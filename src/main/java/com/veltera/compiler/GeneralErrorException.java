/*
 * Checked exception that reports its error as soon as it is built: every constructor passes type,
 * severity, position and text to the given Errors object, then keeps the error type.
 */
package com.veltera.compiler;

public class GeneralErrorException extends Exception {
	
	private final int type;
	/**
	 * Stays 0 unless the six-argument token constructor supplies a value.
	 */
	private int nDim;
	
	public GeneralErrorException(int par_type, int par_severity, Token t, String par_string, Errors par_err)
	{
		this(par_type,par_severity, t, par_string, 0, par_err);
	}
	
	public GeneralErrorException(int par_type, int par_severity, Token t, String par_string, int par_nDim, Errors par_err)
	{
		type = par_type;
		nDim = par_nDim;
		// Position comes from the token's getFLN, getOffset and getFileName, and no cause is
		// passed.
		par_err.print(par_type, par_severity,
    			t.getFLN(), t.getOffset(), par_string, null, t.getFileName());
	}
	
	
	public GeneralErrorException(int par_type, int par_severity, int par_lineNumber,
			int par_offset, String par_string, String par_fileName, Exception cause, Errors par_err)
	{
		type = par_type;
		par_err.print(par_type, par_severity, par_lineNumber, par_offset, par_string, cause, par_fileName);
	}
	
	public GeneralErrorException(GeneralErrorInfo gei)
	{
		// Copies fields from a GeneralErrorInfo into the five-argument form, so nDim is 0.
		this(gei.type,gei.severity,gei.tk,gei.other,gei.err);
	}

	public int getType() {
		return type;
	}
	
	
	public int getNDim()
	{
		return nDim;
	}
}
