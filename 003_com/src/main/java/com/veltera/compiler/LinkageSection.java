/*
 * Parses the Linkage section, and all of its work happens in the constructor. It first reads
 * optional ELK extra information from the token manager, which can set the service bridge
 * decoration. It then requires the section header and reads declarations until it meets a token
 * that does not start one. Each declaration is stored in vars, loaded into pc and given offsets
 * starting from 0. getCode later joins the Java code of the stored declarations.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ILinkageSection;

/**
 * <b>Linkage Section</b> management. This class parses the Linkage section and
 * keeps trace of the variables declared in it.
 */
public class LinkageSection implements CobolToken, ErrorsNumbers, ILinkageSection {

	static final Token lnkNull = new Token(10009, "$lnkNull$", 0, 0, "");

	/** Token Manager */
	TokenManager		tm;
	/** errors manager */
	Errors				error;

	Pcc					pc;

	/** declared variables */
	VariableDeclarationList	vars = new VariableDeclarationList();
	private Token firstToken;
	private Token lastToken;
	/**
	 * This value stays "DEFAULT" unless the ELK information supplies DECORATION followed by a
	 * token of kind 61; any value other than DEFAULT or NONE is still kept, but error 226 is
	 * reported.
	 */
	private String serviceBridgeDecoration = "DEFAULT";
	private Token elkToken;


	/**
	 * LinkageSection class constructor
	 */
	public LinkageSection(Pcc pc, TokenManager tm, Errors errors)
	throws	GeneralErrorException,
	EndOfProgramException
	{
		this(pc, tm, errors, null);
	}

	/**
	 * LinkageSection class constructor
	 */
	public LinkageSection(Pcc pc, TokenManager tm, Errors errors, Token firstToken)
	throws	GeneralErrorException,
	EndOfProgramException
	{
		this.firstToken = firstToken;
		error	= errors;
		this.tm		= tm;
		this.pc		= pc;

		// When ELK information exists, its first token becomes elkToken, and the next two tokens
		// must be the word DECORATION and a kind-61 token; any other shape reports error 226
		// against elkToken.
		TokenList ti = tm.delExtraInfo("ELK");
		if (ti != null) {
			elkToken = ti.getFirst();
			if ("DECORATION".equalsIgnoreCase(ti.getNext().getWord())) {
				if (ti.getNext().getToknum() == 61) {
					serviceBridgeDecoration = ti.getNext().getWord();
					if (!serviceBridgeDecoration.equalsIgnoreCase("DEFAULT") &&
							!serviceBridgeDecoration.equalsIgnoreCase("NONE")) {
						error.print(226, 4, elkToken, serviceBridgeDecoration);
					}
				} else {
					error.print(226, 4, elkToken, elkToken.getWord());
				}
			} else {
				error.print(226, 4, elkToken, elkToken.getWord());
			}
		}

		Token sectionToken = this.tm.getToken();
		// The section must open with a token of kind 706; otherwise construction stops with
		// UnexpectedTokenException.
		if (sectionToken.getToknum() != 706) throw new UnexpectedTokenException(sectionToken, errors);

		Token ltmp = this.tm.getToken();
		// A missing period only reports error 188, and the token is pushed back so parsing
		// continues as if the period were present.
		if (ltmp.getToknum() != 10006) {
			error.print(188, 3, sectionToken, "'.'");
			this.tm.ungetToken();
		}

		for(;;) {

			ltmp = this.tm.getToken();

			// Only a token of kind 10002 begins a declaration, and the first token of any other
			// kind ends the section.
			if (ltmp.getToknum() != 10002)
				break;

			// The token is pushed back so that VariableDeclaration reads it again as its own first
			// token.
			this.tm.ungetToken();
			try {
				VariableDeclaration decl = new VariableDeclaration(this, 0);
				vars.addItem(decl);
				this.pc.loadVariable(decl);
				// Every linkage declaration is laid out from offset 0, with no running offset
				// shared between them.
				decl.calcOffset(this.pc,0);
			} catch (GeneralErrorException e) {
				// To recover, tokens are discarded through the next period or a token whose word
				// has at most one character, and then the outer loop looks for the next
				// declaration.
				for(;;) {
					ltmp = this.tm.getToken();
					if (ltmp.getToknum() == 10006 || ltmp.getWord().length() <= 1)
						break;
				}
			}
		}
		// lastToken is the first token after the section, not the last token of a declaration.
		lastToken = ltmp;
		this.tm.ungetToken();	// restore the first token which does not belong
		/* to the linkage section */
	}


	/**
	 * Return the code of this class in java
	 * @return the code
	 * @param compName
	 *            passed to the code generation of each declaration
	 */
	public String getCode(StringBuffer compName) {
		StringBuffer code = new StringBuffer();

		code.append("/* class = [" + getClass().getName() + "] */" + eol);
		
		// Declarations are emitted in the order they were parsed, each generated with true and the
		// caller's compName.
		for (VariableDeclaration decl = vars.getFirst(); decl != null
				; decl = vars.getNext()) {
			code.append(decl.getCode(true, compName));
		}

		return code.toString();
	}

	@Override
	public String getServiceBridgeDecoration() {
		return serviceBridgeDecoration;
	}
	
	@Override
	public Token getElkToken() {
		return elkToken;
	}

	@Override
	public VariableDeclarationList getVariableDeclarationList() {
		return vars;
	}

	@Override
	public Token getFirstToken() {
		return firstToken;
	}

	@Override
	public Token getLastToken() {
		return lastToken;
	}
}
