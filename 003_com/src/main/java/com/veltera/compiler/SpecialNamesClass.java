/*
 * Parses a class clause of SPECIAL-NAMES into a list of single characters and character ranges,
 * and generates the runtime test that checks a variable against that class. The constructor reads
 * all tokens up front and leaves the stream on the first token that is not a value. Each entry is
 * a Values pair whose thruValue is null for a lone character. getCode turns the clause into a call
 * on a runtime object named from uniqueName.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SpecialNamesClass implements CobolToken, ErrorsNumbers {

    /**
     * One parsed entry; after a range is read, fromValue holds the lower character and thruValue
     * the higher.
     */
    public static class Values {
        public Token fromValue = null;
        public Token thruValue = null;
    }
    
    private Vector values = new Vector();
    private Token name = null;
    private Errors error = null;
    private Pcc pc = null;
    private TokenManager tm = null;
    private boolean isNational = false;
    /**
     * Name of the generated runtime object, "snc$" followed by the clause name's code; getCode
     * emits calls on it.
     */
    public final String uniqueName;

	public SpecialNamesClass(Pcc pc, TokenManager tm, Errors error, Token name) 
			throws GeneralErrorException, EndOfProgramException {
		this.error = error;
		this.pc = pc;
		this.tm = tm;
		this.name = name;

		Token t = null;
		
		// Up to three optional leading tokens are skipped here; only the NATIONAL word changes
		// behaviour.
		t = this.tm.getToken();
		if (t.getToknum() == 492) {
		    t = this.tm.getToken();
		}
		// When NATIONAL is given, every value must carry the national flag, and when it is not,
		// none may; a mismatch raises error 30.
		if (t.getWord().equals("NATIONAL")) {
		    isNational = true;
		    t = this.tm.getToken();
		} else if (t.getToknum() == 269) {
			t = this.tm.getToken();
		}
		// skip optional token
		if (t.getToknum() == 543) {
			t = this.tm.getToken();
		}
		
		boolean b = true;
		// Ends through the default branch, which clears b; continue then jumps to the loop test.
		while (b) {
			Values range = new Values();
			switch (t.getToknum()) {
			case 10001:
				break;
			case 10002:
				// numeric ordinal position: converted to the preceding character
				int x = Integer.parseInt(t.getWord());
				if (x < 1) {
					throw new GeneralErrorException(30,
							4, t, t.getWord(), error);
				}
				// Example: ordinal 66 becomes the quoted literal "'A'" (character 65), retagged
				// 10001 so the range checks below treat it like a written literal.
				t = new Token(t);
				t.setWord("'" + ((char) (x - 1)) + "'");
				t.setToknum(10001);
				t.setNational(isNational);
				break;
			default:
				// Returns the token to the stream for the next parser; an empty list is an error,
				// so at least one value is required.
				this.tm.ungetToken();
				b = false;
				if (values.size() == 0) {
					throw new GeneralErrorException(30,
							4, t, t.getWord(), error);
				}
				continue;
			}

			range.fromValue = t;
			if (t.isNational() != isNational) {
				throw new GeneralErrorException(30,
						4, t, t.getWord(), error);
			}
			
			this.values.addElement(range);
			// Without one of the two connector tokens the entry stays a single value and the token
			// just read starts the next loop pass.
			t = this.tm.getToken();
			if (t.getToknum() != 790
					&& t.getToknum() != 789) {
				continue;
			}
			t = this.tm.getToken();
			switch (t.getToknum()) {
			case 10001:
				break;
			case 10002:
				int x = Integer.parseInt(t.getWord());
				if (x < 1) {
					throw new GeneralErrorException(30,
							4, t, t.getWord(), error);
				}
				t = new Token(t);
				t.setWord("'" + ((char) (x - 1)) + "'");
				t.setToknum(10001);
				t.setNational(isNational);
				break;
			default:				
				throw new GeneralErrorException(30,
						4, t, t.getWord(), error);
			}

			if (range.fromValue.getToknum() != 10001 || t.isNational() != isNational) {
				throw new GeneralErrorException(30,
						4, t, t.getWord(), error);
			}
			// A length of at most 3 means a quoted single character, so charAt(1) below is the
			// character itself.
			if (range.fromValue.getWord().length() > 3) {
				throw new GeneralErrorException(30,
						4, range.fromValue, range.fromValue
								.getWord(), error);
			}
			if (t.getWord().length() > 3) {
				throw new GeneralErrorException(30,
						4, t, t.getWord(), error);
			}
			// Puts the ends in order: "'Z'" then "'A'" stores from 'A', thru 'Z'; equal characters
			// fall into the else branch.
			if (range.fromValue.getWord().charAt(1) < t.getWord().charAt(1)) {
				range.thruValue = t;
			} else {
				range.thruValue = range.fromValue;
				range.fromValue = t;
			}
			t = this.tm.getToken();
		}
        uniqueName = "snc$"+getName();
	}

	public String getName() {
		return name.getCode();
	}

	public void check() throws GeneralErrorException {
	}

	public boolean isNational() {
	    return isNational;
	}
	
	/**
	 * Example: a clause named X tested against variable V gives "snc$X.isOk(V)" when national,
	 * "snc$X.isOkB(V)" otherwise.
	 */
	public String getCode(VariableName name) {
		values.elements();

		StringBuffer sb = new StringBuffer();
		sb.append(uniqueName);
		if (isNational) {
		    sb.append(".isOk(");
		} else {
		    sb.append(".isOkB(");
		}
		sb.append(name.getCode());
		sb.append(")");
		return sb.toString();
	}

	public Vector getValues() {
		return this.values;
	}

}
