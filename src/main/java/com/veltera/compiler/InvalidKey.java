package com.veltera.compiler;

import com.veltera.io.InvalidKeyException;

/**
 * Parses an optional INVALID KEY / NOT INVALID KEY clause pair and wraps the statement's generated
 * code in a try/catch on InvalidKeyException.
 */
public class InvalidKey extends Verb implements CobolToken, ErrorsNumbers {
	private Select sel;
	private BlockException invalidKeyBlock;
	private Block notInvalidKeyBlock;
	
	public InvalidKey(Token t, Select sel, Block containedIn,
			Verb parent, Pcc pc,
			TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {
		super(t, containedIn, pc, tm, error);
		this.sel = sel;
		boolean hasNot = false;

		Token t2 = this.tm.getToken();
		// A leading NOT must be followed by INVALID; after NOT only the not-invalid block can be
		// built and no second clause is looked for.
		if (t2.getToknum() == 601) {
			hasNot = true;
			t2 = this.tm.getToken();
			if (t2.getToknum() != 546) {
				throw new ExpectedFoundException(t2, super.error, "INVALID");
			}
		}
		// When neither INVALID nor NOT INVALID follows, the token is pushed back and both blocks
		// stay null, so no try/catch is emitted.
		if (t2.getToknum() == 546) {
			Token t3 = this.tm.getToken();
			if (t3.getToknum() != 554) { // soak up optional KEY
				this.tm.ungetToken();
			}
			if (hasNot) {
				this.notInvalidKeyBlock = new Block(this.parent,
						this.parent.parent, parent, pc, tm, super.error,
						this.parent.nesting + 1, 8);
			} else {
				this.invalidKeyBlock = new BlockException(this.parent,
						this.parent.parent, parent, pc, tm, super.error,
						this.parent.nesting + 1, MyClass
								.getInstance(InvalidKeyException.class),
						7);
			}
			// A second clause is accepted only as NOT INVALID after a plain INVALID; any other
			// token is returned to the stream.
			t2 = this.tm.getToken();
			if (!hasNot && t2.getToknum() == 601) {
				t2 = this.tm.getToken();
				if (t2.getToknum() != 546) {
					throw new ExpectedFoundException(t2, super.error, "INVALID");
				}
				t3 = this.tm.getToken();
				if (t3.getToknum() != 554) { // soak up optional KEY
					this.tm.ungetToken();
				}
				this.notInvalidKeyBlock = new Block(this.parent,
						this.parent.parent, parent, pc, tm, super.error,
						this.parent.nesting + 1);

			} else {

				this.tm.ungetToken();
			}
		} else {
			this.tm.ungetToken();
		}
	}

	/**
	 * This method has to validate the action (runtime errors excluded). For
	 * example: Variable with incompatible type in right operand
	 */
	public void check() throws GeneralErrorException {
		return;
	}

	boolean hasBlocks() {
		return this.invalidKeyBlock != null || this.notInvalidKeyBlock != null;
	}

	/**
	 * This method is called to emit the code that must be placed immediately
	 * after the start of the block.
	 */
	public String getCodeBefore() {
		StringBuffer res = new StringBuffer();

		// Opens the try only when a block exists; getCode must close it under the same condition
		// or the emitted braces will not balance.
		if (this.invalidKeyBlock != null || this.notInvalidKeyBlock != null) {
			res.append("try {");
			res.append(eol);
			res.append(this.parent.getIndent());
		}

		return res.toString();
	}

	/**
	 * This method is called to emit the code that must be placed at the end of
	 * the block
	 */
	public String getCode() {
		StringBuffer res = new StringBuffer();
		if (this.invalidKeyBlock != null || this.notInvalidKeyBlock != null) {
			// The not-invalid block sits inside the try after the statement, so it runs only when
			// no InvalidKeyException was thrown.
			if (this.notInvalidKeyBlock != null) {
				res.append(this.notInvalidKeyBlock.getCode());
			}
			res.append(eol);
			res.append(this.parent.getIndent());
			res.append("} catch (InvalidKeyException ");
			res.append(this.parent.getExceptName());
			res.append(") {");
			// The file status is stored before the user's invalid-key block runs, so that block
			// can read it.
			Use.putFileStatus(res, this.sel, this.parent.getIndent());
			res.append(eol);
			if (this.invalidKeyBlock != null) {
				res.append(this.parent.getIndent());
				res.append(this.invalidKeyBlock.getCode());
			}
			res.append(this.parent.getIndent());
			res.append("}");
		}
		return res.toString();
	}
	
	public Block getInvalidKeyBlock() {
		return this.invalidKeyBlock;
	}
	
	public Block getNotInvalidKeyBlock() {
		return this.notInvalidKeyBlock;
	}
}
