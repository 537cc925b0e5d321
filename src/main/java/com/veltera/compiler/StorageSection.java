/*
 * Base for the data sections, holding their variable declarations and any Exec items found among
 * them. The constructor reads the compiler options once into final fields: single-block memory,
 * the -xms variants, alignment and default fill byte. getCode() then returns the declarations
 * text, while each variable and Exec also writes into the out buffer passed in. getCodeHeader is
 * an empty hook that subclasses can fill to prefix the declarations.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;

public abstract class StorageSection implements CobolToken, ErrorsNumbers, IDataSection {
	TokenManager tm;
	Errors error;
	
	Pcc pc;
	VariableDeclarationList vars = new VariableDeclarationList();
	int memoryOffset = 0;
	/**
	 * True only when -m1 is set and the root program is a CobolProgram.
	 */
	final boolean memIn1block;
	final boolean optionXMS;
	final boolean optionXMSN;
	final byte defaultByte;
	final int align;
	
	Token firstToken;
	Token lastToken;

	private VerbList execList = new VerbList();
	
	public StorageSection(Pcc pc, TokenManager tm, Errors error, Token firstToken) {
		this.firstToken = firstToken;
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		memIn1block = this.pc.getOption("-m1") != null 
				&& pc.getRoot() instanceof CobolProgram;
		optionXMS = this.pc.getOption("-xms") != null;
		optionXMSN = this.pc.getOption("-xmsn") != null;
		int tmpAlign;
		try {
			// A missing option makes parseInt receive null and throw NumberFormatException, so
			// alignment defaults to 1; values below 1 are raised to 1.
			tmpAlign = Integer.parseInt(this.pc.getOption("-align="));
			if (tmpAlign < 1) {
				tmpAlign = 1;
			}
		} catch (NumberFormatException e) {
			tmpAlign = 1;
		}
		align = tmpAlign;
		defaultByte = VariableDeclaration.getDefaultByte(this.pc.getOptions(), false, true);		
	}

	void getCodeHeader(StringBuffer code) {
	}

	public String getCode(StringBuffer out) {

		StringBuffer decl = new StringBuffer();
		getCodeHeader(decl);
		// A single backing block sized to memoryOffset is declared before the variables; the fill
		// byte is passed only when it is not a space.
		if (memIn1block) {
			if (optionXMS) {
				if (optionXMSN) {
					decl.append("   public Memory wsMem" + '=' + "Factory.getNotOptmzdMem(");
				} else {
					decl.append("   public Memory wsMem" + " = " + "Factory.getMem" + " (");
				}
			} else {
				decl.append("   public byte wsMem[] = " + "Factory.getMem" + " (");
			}
			decl.append(memoryOffset);
			if (defaultByte != ' ')
				decl.append(", (byte)").append(defaultByte);
			decl.append(");" + eol);
			decl.append(eol);
		}
		for (VariableDeclaration vd = vars.getFirst(); vd != null; vd = vars
				.getNext()) {
			decl.append(vd.getCode(out));
		}

		
		// Exec items write only into out and add nothing to the returned declarations.
		for (Exec exec = (Exec)execList.getFirst(); exec != null; exec = (Exec)execList.getNext()) {
			exec.getCode(out);
		}
		return decl.toString();
	}

	public final VariableDeclarationList getVariableDeclarationList() {
		return vars;
	}

	public final Token getFirstToken() {
		return firstToken;
	}

	public final Token getLastToken() {
		return lastToken;
	}

	/**
	 * Parse errors in the Exec are swallowed, so the item is not added and parsing continues; a
	 * following 10006 token is consumed.
	 */
	protected void exec(Token token) throws GeneralErrorException, EndOfProgramException {
		try {
			execList.addItem(new Exec(token, null, pc, tm, error));
		} catch (GeneralErrorException e) {
		}
		Token tk = tm.getToken();
		if (tk.getToknum() != 10006) tm.ungetToken();
	}

	public VerbList getExecList() {
		return execList;
	}
	
	/**
	 * Returns the padding that brings len up to a multiple of a power-of-two alignment. For
	 * example, len 5 with alignment 4 gives (4 - 1) & 3 = 3, reaching 8, while len 8 gives 4 & 3 =
	 * 0.
	 */
	static int calcAlign(int len, int alignment) {
		return (alignment - (len % alignment)) & (alignment - 1);
	}
	
}
