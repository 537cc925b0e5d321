/*
 * Parses one key description: a variable name, an optional segment list introduced by token 61,
 * and an optional duplicates clause. check() then ties the names to the record declaration it is
 * given. getVars() and getVarNames() return the segments when there are any, and otherwise the key
 * name alone.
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

	public Key(TokenManager tm, Errors error, boolean dup)
			throws GeneralErrorException, EndOfProgramException {
		// The starting value is false when dup is set, and otherwise true only when the -ci option
		// is present; an explicit clause read further down overrides it.
		duplicates = dup ? false : tm.getOptionList().getOption("-ci") != null;
		this.error = error;
		this.tm = tm;
		keyName = VariableName.get(this.tm, this.error);
		Token tok = this.tm.getToken();
		// When no name could be read, one more token is read so the error points at it.
		if (keyName == null) {
			tok = this.tm.getToken();
			throw new UnexpectedTokenException(tok, this.error);
		}
		if (keyName.hasIndexes()) {
			throw new GeneralErrorException(55, 4,
					keyName.name, keyName.name.getWord(), this.error);
		}
		// Token 61 means a segment list follows; otherwise the token is returned to the stream.
		if (tok.getToknum() == 61) {
			getSegments();
		} else {
			this.tm.ungetToken();
		}
		tok = this.tm.getToken();
		if (tok.getToknum() == 839) {
			tok = this.tm.getToken();
		}
		// A 595 token must be followed by 412 and clears duplicates, while 412 alone sets it; an
		// optional 839 before either is skipped.
		if (tok.getToknum() == 595) {
			tok = this.tm.getToken();
			if (tok.getToknum() != 412) {
				throw new ExpectedFoundException(tok, this.error, "DUPLICATES");
			}
			duplicates = false;
		} else if (tok.getToknum() == 412) {
			duplicates = true;
		} else {
			this.tm.ungetToken();
		}
	}

	/**
	 * Reads names until VariableName.get returns null; an indexed name raises error 55, and an
	 * empty list raises a syntax error on the next token.
	 */
	private void getSegments() throws GeneralErrorException,
			EndOfProgramException {
		VariableName var;

		while ((var = VariableName.get(tm, error)) != null) {
			if (var.hasIndexes()) {
				throw new GeneralErrorException(55, 4,
						var.name, var.name.getWord(), this.error);
			}
			segments.addElement(var);
		}
		if (segments.size() == 0) {
			Token tok = tm.getToken();
			throw new SyntaxErrorException(tok, tok.getWord(), error);
		}
	}

	/**
	 * A name without a qualifier is qualified by vd before it is checked, and each name must then
	 * lie inside vd or error 168 is raised; segmented keys skip the redefines warning.
	 */
	void check(Pcc pc, VariableDeclaration vd) throws GeneralErrorException {
		if (segments.size() > 0) {
			for (int i = 0; i < segments.size(); i++) {
				VariableName vn = (VariableName) segments.elementAt(i);
				if (vn.getOf() == null) {
					vn.setOf(new VariableName(vd));
				}
				vn.check(pc);
				if (!vn.getVarDecl().isIn(vd)) {
					throw new GeneralErrorException(168, 4,
							vn.name, vn.name.getWord(), error);
				}
			}
		} else {
			if (keyName.getOf() == null) {
				keyName.setOf(new VariableName(vd));
			}
			keyName.check(pc);
			if (!keyName.getVarDecl().isIn(vd)) {
				throw new GeneralErrorException(168, 4,
						keyName.name, keyName.name.getWord(), error);
			}
			// Warning 167 (severity 2) is printed when the key's declaration redefines another
			// item and any of the -efd, -efc or -efo= options is set.
			if ((tm.getOptionList().getOption("-efd") != null
					|| tm.getOptionList().getOption("-efc") != null
					|| tm.getOptionList().getOption("-efo=") != null)
					&& keyName.getVarDecl().redefines != null) {
				error.print(167, 2, keyName.getNameToken(),
						keyName.getName());
			}
		}
	}

	public String getCode() {
		StringBuffer res = new StringBuffer();
		res.append("/* class = [" + this.getClass().getName() + "] */" + eol);
		if (keyName != null) {
			res.append("/* keyName */" + eol + keyName.getCode());
			if (segments.size() > 0) {
				res.append("/* segments */" + eol);

				for (int i = 0; i < segments.size(); i++) {
					VariableName vn = (VariableName) segments.elementAt(i);
					res.append("/* segment " + i + " */" + eol + vn.getCode());
				}
			}
		}
		return res.toString();
	}

	/**
	 * Each segment's declaration is returned in order, or a one-element array holding the key
	 * name's declaration.
	 */
	public VariableDeclaration[] getVars() {
		VariableDeclaration[] list;
		if (segments.size() > 0) {
			list = new VariableDeclaration[segments.size()];
			for (int i = 0; i < segments.size(); i++) {
				VariableName vn = (VariableName) segments.elementAt(i);
				list[i] = vn.getVarDecl();
			}
		} else {
			list = new VariableDeclaration[1];
			list[0] = keyName.getVarDecl();
		}
		return list;
	}

	public VariableName[] getVarNames() {
		VariableName[] list;
		if (segments.size() > 0) {
			list = new VariableName[segments.size()];
			for (int i = 0; i < segments.size(); i++) {
				list[i] = (VariableName)segments.elementAt(i);
			}
		} else {
			list = new VariableName[] { keyName };
		}
		return list;
	}

	public boolean isDuplicates() {
		return duplicates;
	}

	public IVariableName getKeyName() {
		return keyName;
	}
}
