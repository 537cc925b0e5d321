/*
 * Parses a key clause of a file description: a key variable, an optional segment list, and an
 * optional duplicates clause. check binds each name to the file's record and rejects names not
 * inside it. getVars and getVarNames return the segments when there are any, otherwise the single
 * key name.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IKeyExtension2;
import com.veltera.interfaces.compiler.IVariableName;

import java.util.Vector;

public class Key implements CobolToken, ErrorsNumbers, IKeyExtension2 {
	TokenManager tm;
	Errors error;
	VariableName keyName;
	Vector segments = new Vector();
	boolean duplicates;

	public Key(TokenManager tm, Errors error, boolean alt) throws GeneralErrorException, EndOfProgramException {
		// Alternate keys start without duplicates; other keys start with duplicates when the -ci
		// option is set. An explicit clause later overrides this default.
		duplicates = alt ? false : (tm.getOptionList().getOption("-ci") != null);

		this.error = error;
		this.tm = tm;

		keyName = VariableName.get(this.tm, this.error);
		// The next token is read before the null check; on failure, one more token is read for the
		// error report.
		Token t = this.tm.getToken();

		if (keyName == null) {
			t = this.tm.getToken();
			throw new UnexpectedTokenException(t, this.error);
		}

		// Subscripted key names are rejected with error 55.
		if (keyName.hasIndexes())
			throw new GeneralErrorException(55, 4, keyName.name, 
					keyName.name.getWord(), this.error);

		if (t.getToknum() == 61) {
			getSegments();
		} else this.tm.ungetToken();

		t = this.tm.getToken();

		if (t.getToknum() == 816)
			t = this.tm.getToken();

		// A 599 token must be followed by 415 and clears duplicates, while 415 alone sets it. Any
		// other token leaves the default and is pushed back.
		if (t.getToknum() == 599) {
			t = this.tm.getToken();

			if (t.getToknum() == 415)
				duplicates = false;
			else throw new ExpectedFoundException(t, this.error, "DUPLICATES");
		} else if (t.getToknum() == 415) {
			duplicates = true;
		} else this.tm.ungetToken();
	}

	private void getSegments() throws GeneralErrorException, EndOfProgramException {
		VariableName segName;

		// Names are read until VariableName.get returns null, and at least one segment is
		// required.
		while ((segName = VariableName.get(this.tm, this.error)) != null) {

			if (segName.hasIndexes())
				throw new GeneralErrorException(55, 4, segName.name, segName.name.getWord(),
						this.error);

			segments.addElement(segName);
		}

		if (segments.size() == 0) {
			Token tempToken = this.tm.getToken();
			throw new SyntaxErrorException(tempToken, tempToken.getWord(),
					this.error);
		}
	}

	/**
	 * This method has to validate the action (runtime errors excluded). For
	 * example: Variable with incompatible type in right operand
	 */
	void check(Pcc pc, VariableDeclaration fileVar) throws GeneralErrorException {
		if (segments.size() > 0) {
			for (int x = 0; x < segments.size(); x++) {
				VariableName segment = (VariableName) segments.elementAt(x);
				// An unqualified name is qualified with the file variable before check, so it
				// resolves within the file's record. Error 168 is raised when the name is not
				// inside it.
				if (segment.getOf() == null)
					segment.setOf(new VariableName(fileVar));

				segment.check(pc);
				if (!segment.getVarDecl().isIn(fileVar))
					throw new GeneralErrorException(168, 4, segment.name, 
							segment.name.getWord(), error);
			}
		} else {
			if (keyName.getOf() == null)
				keyName.setOf(new VariableName(fileVar));

			keyName.check(pc);
			if (!keyName.getVarDecl().isIn(fileVar))
				throw new GeneralErrorException(168, 4, keyName.name, 
						keyName.name.getWord(), error);
			
			// Warning 167 (severity 2) is printed for a redefining key under the -efd, -efc or
			// -efo= option. This only happens for a key without segments.
			if ((tm.getOptionList().getOption("-efd") != null
					|| tm.getOptionList().getOption("-efc") != null
					|| tm.getOptionList().getOption("-efo=") != null)
					&& keyName.getVarDecl().redefines != null) {
				error.print(167, 2, keyName.getNameToken(), keyName.getName());
			}
		}
	}

	public String getCode() {
		StringBuffer res = new StringBuffer();

		res.append("/* [KEY] */" + eol);
		if (keyName != null) {
			res.append("/* keyName */" + eol + keyName.getCode());

			if (segments.size() > 0) {
				res.append("/* segments */" + eol);
				for (int x = 0; x < segments.size(); x++) {
					VariableName segment = (VariableName) segments.elementAt(x);
					res.append("/* segment " + x + " */" + eol
							+ segment.getCode());
				}
			}
		}
		return res.toString();
	}
	
	public VariableDeclaration[] getVars() {
		VariableDeclaration[] keyVars;
		if (this.segments.size() > 0) {
			keyVars = new VariableDeclaration[this.segments.size()];
			for (int i = 0; i < this.segments.size(); ++i) {
				keyVars[i] = ((VariableName) this.segments.elementAt(i)).getVarDecl();
			}
		} else {
			keyVars = new VariableDeclaration[1];
			keyVars[0] = this.keyName.getVarDecl();
		}
		
		return keyVars;
	}
	
	public VariableName[] getVarNames() {
		VariableName[] keyVars;
		if (this.segments.size() > 0) {
			keyVars = new VariableName[this.segments.size()];
			for (int i = 0; i < this.segments.size(); ++i) {
				keyVars[i] = (VariableName) this.segments.elementAt(i);
			}
		} else {
			keyVars = new VariableName[] { this.keyName };
		}
		
		return keyVars;
	}
	
	public boolean isDuplicates() {
		return this.duplicates;
	}
	
	public IVariableName getKeyName() {
		return this.keyName;
	}
}
