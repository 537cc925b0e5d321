/*
 * Parses a linkage section: each entry becomes a VariableDeclaration that is registered with the
 * program, stored in vars and given its offset. The constructor first reads an ELK extra-info
 * entry to set the decoration, which must be DEFAULT or NONE or else error 226 is printed. It then
 * requires token 712 and a period, and reads entries while tokens are 10002, or 476 handed to the
 * working-storage section when one is given. A faulty entry is skipped up to the next period so
 * that parsing continues. varargsItems maps declarations to tokens; the two check methods compare
 * it against USING lists.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ILinkageSection;

import java.util.HashMap;

public class LinkageSection implements CobolToken, ErrorsNumbers, ILinkageSection {
	static final Token lnkNull = new Token(10009, "$lnknull$", 0, 0, "");

	TokenManager tm;
	Errors error;

	Pcc pc;
	VariableDeclarationList vars = new VariableDeclarationList();

	private Token firstToken, lastToken;

	private String serviceBridgeDecoration = "DEFAULT";
	private Token elkToken;

	HashMap<VariableDeclaration, Token> varargsItems = new HashMap<VariableDeclaration, Token>();

	/**
	 * Leaves tm, error and pc null until init sets them.
	 */
	public LinkageSection() {
	}

	public LinkageSection(Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, null);
	}

	public LinkageSection(Pcc pc, TokenManager tm, Errors error, Token linkTok)
			throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, linkTok, null);
	}

	public LinkageSection(Pcc pc, TokenManager tm, Errors error, Token linkTok,
			WorkingStorageSection wss) throws GeneralErrorException,
			EndOfProgramException {
		init(pc, tm, error);
		firstToken = linkTok;

		TokenList tl;

		// An ELK entry is expected as: first token, the word DECORATION, an '=' token, then the
		// value. Each getNext call advances one token, and a mismatch only prints error 226.
		if ((tl = tm.delExtraInfo("ELK")) != null) {
			elkToken = tl.getFirst();
			if (!"DECORATION".equalsIgnoreCase(tl.getNext().getWord())) {
				error.print(226, 4, elkToken,
						elkToken.getWord());
			} else if (tl.getNext().getToknum() == '=') {
				serviceBridgeDecoration = tl.getNext().getWord();
				if (!serviceBridgeDecoration.equalsIgnoreCase("DEFAULT")
						&& !serviceBridgeDecoration.equalsIgnoreCase("NONE"))
					error.print(226, 4, elkToken,
							serviceBridgeDecoration);
			} else
				error.print(226, 4, elkToken,
						elkToken.getWord());
		}

		Token t;
		if ((t = tm.getToken()).getToknum() == 712) {
			// A missing period after the section header is only reported with severity 3, and the
			// token is pushed back.
			if (tm.getToken().getToknum() != 10006) {
				error.print(188, 3, t, "'.'");
				tm.ungetToken();
			}

			while ((t = tm.getToken()).getToknum() == 10002
					|| (t.getToknum() == 476 && wss != null)) {
				if (t.getToknum() == 10002) {
					tm.ungetToken();
					try {
						VariableDeclaration vd = new VariableDeclaration(this,
								0);
						vars.addItem(vd);
						pc.loadVariable(vd);
						vd.calcOffset(this.pc, 0);
					} catch (GeneralErrorException gee) {
						// skip the rest of the faulty entry
						tm.ungetToken();
						while (true) {
							t = tm.getToken();
							if (t.getToknum() == 10006
									|| t.getWord().length() <= 1) {
								break;
							}
						}
					}
				} else {
					wss.exec(t);
				}
			}

			// lastToken is the first token after the section; it is pushed back for the next
			// parser.
			lastToken = t;
			tm.ungetToken();
		} else {
			throw new UnexpectedTokenException(t, this.error);
		}
	}

	void init(Pcc pc, TokenManager tm, Errors error) {
		this.error = error;
		this.tm = tm;
		this.pc = pc;
	}

	/**
	 * Items used as the varargs of the procedure's or any entry point's USING are dropped. Each
	 * remaining item is reported as error 300, with its token word cut to characters 1 through
	 * length-5 and "[]" appended.
	 */
	void checkVarargsItems() {
		if (pc.procedure != null) {
			if (pc.procedure.usingVarargs != null) {
				varargsItems.remove(pc.procedure.usingVarargs);
			}

			for (Entry e : pc.entryPoints) {
				if (e.usingVarargs != null) {
					varargsItems.remove(e.usingVarargs);
				}
			}
		}

		for (VariableDeclaration vd : varargsItems.keySet()) {
			Token tok = varargsItems.get(vd);
			String word = tok.getWord();

			error.print(300, 3, tok, word
					.substring(1, word.length() - 4)
					+ "[]");
		}
	}

	VariableDeclaration checkUsingVarargs(VariableNameList vl)
			throws GeneralErrorException {
		boolean isLast = true;
		VariableDeclaration vd = null;
		VariableName vn;

		// Walks the list from last to first; only the last name may be a varargs item, otherwise
		// error 301 is thrown. Returns that item's declaration, or null.
		for (vn = vl.getLast(); vn != null; vn = vl.getPrevious()) {
			if (varargsItems.containsKey(vn.getVarDecl())) {
				if (!isLast) {
					throw new GeneralErrorException(301,
							4, vn.getNameToken(), vn.getName(),
							error);
				}

				vd = vn.getVarDecl();
			}

			isLast = false;
		}

		return vd;
	}

	/**
	 * Gives the code to the local variables that are allocated on top of the
	 * method
	 * 
	 * @return String to insert into the generated java code
	 */
	public String getCode(StringBuffer clrInitCode) {
		StringBuffer code = new StringBuffer();

		// The comment code for the header token comes first, then each declaration's code in
		// declaration order.
		code.append(tm.getCommentCode(firstToken, "   "));

		for (VariableDeclaration vd = vars.getFirst(); vd != null; vd = vars
				.getNext()) {
			code.append(vd.getCode(true, clrInitCode));
		}

		return code.toString();
	}

	public String getServiceBridgeDecoration() {
		return serviceBridgeDecoration;
	}

	public Token getElkToken() {
		return elkToken;
	}

	public VariableDeclarationList getVariableDeclarationList() {
		return vars;
	}

	public Token getFirstToken() {
		return firstToken;
	}

	public Token getLastToken() {
		return lastToken;
	}
}
