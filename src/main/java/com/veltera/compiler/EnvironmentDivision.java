package com.veltera.compiler;

/**
 * ENVIRONMENT DIVISION: its CONFIGURATION SECTION and its INPUT-OUTPUT SECTION, both optional.
 * The caller reads the division header, when there is one, and builds this object in every case;
 * the sections are read from the next token, and the first token that starts neither is left for
 * the caller (DATA DIVISION, PROCEDURE DIVISION ...).
 */
public class EnvironmentDivision implements CobolToken, ErrorsNumbers {

	ConfigurationSection confSec;
	private InputOutputSection ioSec;
	private final Token firstToken;

	public EnvironmentDivision(Pcc pc, TokenManager tm, Errors error, Token firstToken)
			throws GeneralErrorException, EndOfProgramException {
		this.firstToken = firstToken;
		// CONFIGURATION can only come before INPUT-OUTPUT. After INPUT-OUTPUT nothing is given
		// back here, so the token after it is left to InputOutputSection.
		Token t = tm.getToken();
		if (t.getToknum() == 367) { // CONFIGURATION
			confSec = new ConfigurationSection(pc, tm, error, t);
			t = tm.getToken();
		}
		if (t.getToknum() == 537) { // INPUT-OUTPUT
			ioSec = new InputOutputSection(pc, tm, error, t);
		} else {
			// The token that starts neither section goes back to the caller.
			tm.ungetToken();
		}
	}

	public ConfigurationSection getConfigurationSection() {
		return confSec;
	}

	public InputOutputSection getInputOutputSection() {
		return ioSec;
	}

	/** the files of FILE-CONTROL; null without an INPUT-OUTPUT SECTION */
	public SelectList getSelects() {
		return ioSec != null ? ioSec.getSelectList() : null;
	}

	public Token getFirstToken() {
		return firstToken;
	}

	/**
	 * Checks the sections against the program (a program, a class or a method) once all of it
	 * has been read.
	 */
	public void check(Pcc pc) {
		// Either section may be absent.
		if (confSec != null)
			confSec.check(pc);
		if (ioSec != null)
			ioSec.check(pc);
	}

	/** the declarations of SPECIAL-NAMES and of the files */
	public String getCode(StringBuffer nestedProgram) {
		StringBuffer code = new StringBuffer();
		// The SPECIAL-NAMES code comes before the file declarations.
		if (confSec != null)
			code.append(confSec.getCode(nestedProgram));
		if (ioSec != null)
			code.append(ioSec.getCode(nestedProgram));
		return code.toString();
	}
}
