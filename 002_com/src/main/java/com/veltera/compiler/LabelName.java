/*
 * Tries to read a paragraph reference, a name optionally qualified by a 608 or 525 token and a
 * second name, starting from a marker in the token stream. get() returns null when no name is
 * found, and in that case the stream has been rewound so the tokens can be read as a normal
 * statement. check() later resolves the reference through pc.getParagraph. It uses the qualifier
 * when one is present and the enclosing paragraph (foundIn) otherwise.
 */
package com.veltera.compiler;

public class LabelName implements CobolToken, ErrorsNumbers {
	final private TokenManager tm;
	final private Pcc pc;
	final private Errors error;
	private boolean isInDeclaratives;
	private Token name, of;
	private TokenManager.Marker mk;
	private int parIdNumber;
	private Paragraph pargrf, foundIn;

	public static LabelName get(Block block, TokenManager tm, Errors error,
			Pcc pc) throws EndOfProgramException, GeneralErrorException {
		LabelName res = new LabelName(block, tm, error, pc);
		if (!res.isValid()) {
			res = null;
		}
		return res;
	}

	private LabelName(Block block, TokenManager tm, Errors error, Pcc pc)
			throws EndOfProgramException, GeneralErrorException {
		super();
		Token tok = null;


		if (block != null) {
			foundIn = block.parent;
		}

		this.tm = tm;
		this.pc = pc;
		// The flag is captured from pc when the label is read; a successful check(boolean)
		// overwrites it with the mode it searched in.
		isInDeclaratives = this.pc.inDeclaratives;
		this.error = error;
		mk = this.tm.getMarker();
		tm.setMarker(mk);

		tok = this.tm.getToken();
		if (tok.getToknum() != 10009 &&
                tok.getToknum() != 10002) {
			/* no label = normal statement */
			rewind();
			return;
		}
		name = tok;
		tok = this.tm.getToken();
		if (tok.getToknum() == 608 || tok.getToknum() == 525) {
			tok = this.tm.getToken();
			if (tok.getToknum() != 10009 &&
				tok.getToknum() != 10002) {
				/* some wrong syntax */
				name = null;
				rewind();
				return;
			}
			of = tok;
			tok = this.tm.getToken();
			// A second qualifier, as in A OF B OF C, makes the label invalid and rewinds all of
			// its tokens.
			if (tok.getToknum() == 608 || tok.getToknum() == 525) {
				/* more wrong syntax */
				name = null;
				rewind();
				return;
			} else {
				this.tm.ungetToken();
			}
		} else {
			this.tm.ungetToken();
		}
	}

	boolean isValid() {
		return (name != null);
	}

	/**
	 * The marker is cleared after use, so only the first call to rewind or removeTokens has any
	 * effect.
	 */
	void rewind() {
		if (mk != null) {
			tm.rewindToMarker(mk);
			mk = null;
		}
	}

	public Token getName() {
		return name;
	}

	public void removeTokens() {
		if (mk != null) {
			tm.removeToMarker(mk);
			mk=null;
		}
	}

	public void setFoundIn(Paragraph foundIn) {
		this.foundIn = foundIn;
	}

	public void check() throws GeneralErrorException {
		GeneralErrorInfo info = check(isInDeclaratives);
		if (info != null) {
			throw new GeneralErrorException(info);
		}
	}

	/**
	 * Returns error info instead of throwing, so a caller can retry with the other declaratives
	 * setting; code 105 means no paragraph was found, 67 means the name is duplicated, and null
	 * means success.
	 */
	GeneralErrorInfo check(final boolean declaratives) {
		if (of != null) {
			pargrf = pc.getParagraph(name.getWord(), of.getWord(), declaratives);
		} else {
			pargrf = pc.getParagraph(name.getWord(), foundIn, declaratives);
		}

		if (pargrf == null) {
			return new GeneralErrorInfo(105, 4, name,
					toString(), error);
		} else if (pargrf instanceof DuplicateParagraph) {
			return new GeneralErrorInfo(67, 4, name, name.getWord(), error);
		}
		
		isInDeclaratives = declaratives;
		parIdNumber = pargrf.getIdNumber();

		return null;
	}

	public Paragraph getParagraph() {
		return pargrf;
	}

	public int getParIdNumber() {
		return parIdNumber;
	}

	public String toString() {
		if (of != null) {
			return name.getWord() + " OF " + of.getWord();
		} else {
			return name.getWord();
		}
	}

	public boolean isInDeclaratives() {
		return isInDeclaratives;
	}
}
