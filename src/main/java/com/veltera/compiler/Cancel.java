/*
 * Parses a statement that names programs to cancel, by literal, by variable, or with an all flag,
 * optionally in client form, and generates calls to Factory cancel methods. Without the -sc option
 * forceDynamic is true. With -sc, literal names in non-client form are also registered through
 * pc.setCall, and getCode re-creates their program object after cancelling it.
 */
package com.veltera.compiler;

public class Cancel extends Verb implements CobolToken, ErrorsNumbers {
	private TokenList nameToken = new TokenList();
	private VariableNameList nameVar = new VariableNameList();
	private boolean forceDynamic;
	private boolean all; 
	private boolean client;

	public Cancel(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		forceDynamic = tm.getOptionList().getOption ("-sc") == null;
		Token t;
		if ((t = this.tm.getToken()).getToknum() == 328)
			client = true;
		else
			this.tm.ungetToken();
		// Names are read until an unknown token, which is pushed back; at least one name or the
		// all flag must be present, or that token is reported as unexpected.
		for (;;) {
			t = this.tm.getToken();
			switch (t.getToknum()) {
			case 10009:
				this.tm.ungetToken();
				nameVar.addItem(VariableName.get(this.tm, this.error, this.pc));
				break;
			case 10001:
				nameToken.addItem(t);
				if (!forceDynamic && !client)
					this.pc.setCall(t);
				break;
			case 262:
				all = true;
				break;
			default:
				this.tm.ungetToken();
				if (nameVar.getItemNum() == 0 && nameToken.getItemNum() == 0
						&& !all)
					throw new UnexpectedTokenException(t, this.error);
				return;
			}
		}
	}

	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer ris = new StringBuffer();
		ris.append(parent.getIndent());
		getCodeDebug(ris);
		// When all is set, the listed names are ignored and a single cancel-all call is emitted.
		if (all) {
			if (client)
				ris.append("Factory.clientCancelAll ();");
			else		
				ris.append("Factory.cancelAll ();");
		} else {
			Token currToken;
			for (currToken = nameToken.getFirst(); currToken != null; currToken = nameToken
					.getNext()) {
				if (client)
					ris.append("Factory.clientCancel (");
				else		
					ris.append("Factory.cancel (");
				ris.append("\"");
				ris.append(currToken.getCode().trim());
				ris.append("\");");
				// In static mode a literal such as PROG yields Factory.cancel ("PROG"); followed
				// by an assignment of a new instance of Call.getClassName to Call.getObjName.
				if (!forceDynamic && !client) {
					ris.append(this.eol);
					ris.append(this.parent.getIndent());
					ris.append(Call.getObjName(currToken));
					ris.append(" = new ");
					ris.append(Call.getClassName(currToken));
					ris.append("();");
				}
				ris.append(this.eol);
			}
			VariableName currVar;
			for (currVar = nameVar.getFirst(); currVar != null; currVar = nameVar
					.getNext()) {
				if (client)
					ris.append("Factory.clientCancel (");
				else		
					ris.append("Factory.cancel (");
				ris.append(currVar.getCode());
				// A variable name is turned into a trimmed string at run time before the cancel
				// call.
				ris.append(".toString().trim());");
				ris.append(this.eol);
			}
		}
		getCodeDebugEnd(ris);
		return ris.toString();
	}

	/**
	 * @return Returns the nameToken.
	 */
	public TokenList getNameTokens() {
		return nameToken;
	}

	/**
	 * @return Returns the nameVar.
	 */
	public VariableNameList getNameVars() {
		return nameVar;
	}

	/**
	 * @return Returns the all.
	 */
	public boolean isAll() {
		return all;
	}
}
