package com.veltera.compiler;

import com.veltera.io.InvalidKeyException;

/**
 * Parses the INVALID KEY / NOT INVALID KEY phrases of a file verb and emits the try/catch wrapper
 * that routes InvalidKeyException to the INVALID KEY block.
 */
public class InvalidKey extends Verb implements CobolToken, ErrorsNumbers {
	/** the sel. */
	private Select sel;
	
	/** the invalid key block. */
	private BlockException invalidKeyBlock;
	
	/** the not invalid key block. */
	private Block notInvalidKeyBlock;
	
	/**
	 * Instantiates a new invalid key.
	 *
	 * @param verbToken the verb token
	 * @param sel the sel
	 * @param block the block
	 * @param v the verb owning the blocks
	 * @param pcc the pcc
	 * @param tm the tm
	 * @param error the error
	 * @throws GeneralErrorException the general error exception
	 * @throws EndOfProgramException the end of program exception
	 */
	public InvalidKey(Token verbToken, Select sel, Block block, Verb v,
			Pcc pcc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(verbToken, block, pcc, tm, error);
		this.sel = sel;
		Token tok, tmp;
		int notinvalid = 0;
		/*
		 * NOT INVALID [KEY] <block>
		 * -- or --
		 * INVALID [KEY] <block> [NOT INVALID [KEY] <block>]
		 */
		tok = tm.getToken();
		// A leading NOT means only a NOT INVALID block can follow; notinvalid records this so the
		// INVALID block is not built and a second NOT is not sought.
		if (tok.getToknum() == 597) {
			notinvalid = 1;
			tok = tm.getToken();
			if (tok.getToknum() != 542)
				throw new ExpectedFoundException(tok, error, "INVALID");
		}

		if (tok.getToknum() == 542) {
			tmp = tm.getToken();
			// The KEY word is optional, so a token that is not KEY is pushed back for the block
			// parser.
			if (tmp.getToknum() != 550)
				tm.ungetToken();

			if (notinvalid != 0)
				notInvalidKeyBlock = new Block(parent, parent.parent, v,
						pc, tm, error, parent.nesting + 1,
						8);
			else
				invalidKeyBlock = new BlockException(
						parent,
						parent.parent,
						v,
						pc,
						tm,
						error,
						parent.nesting + 1,
						MyClass.getInstance(com.veltera.io.InvalidKeyException.class),
						7);

			tok = tm.getToken();
			// A NOT after an INVALID block starts the optional NOT INVALID phrase; any other token
			// is returned to the stream.
			if (notinvalid == 0 && tok.getToknum() == 597) {
				tok = tm.getToken();
				if (tok.getToknum() != 542)
					throw new ExpectedFoundException(tok, error, "INVALID");
				tmp = tm.getToken();
				if (tmp.getToknum() != 550)
					tm.ungetToken();

				notInvalidKeyBlock = new Block(parent, parent.parent, v,
						pc, tm, error, parent.nesting + 1);
			} else {
				tm.ungetToken();
			}

		} else {
			// Neither phrase is present, so the token is given back and both blocks stay null.
			tm.ungetToken();
		}
	}

	/**
	 * Check.
	 *
	 * @throws GeneralErrorException the general error exception
	 */
	public void check() throws GeneralErrorException {
	}

	/**
	 * Checks for blocks.
	 *
	 * @return true, if successful
	 */
	boolean hasBlocks() {
		return invalidKeyBlock != null || notInvalidKeyBlock != null;
	}
	
	/**
	 * Opens a try only when a block exists; getCode closes it, so both must test the same
	 * condition or the generated braces will not match.
	 */
	public String getCodeBefore() {
		StringBuffer res = new StringBuffer();
		if (invalidKeyBlock != null || notInvalidKeyBlock != null) {
			res.append("try {");
			res.append(eol);
	        res.append(parent.getIndent());
		}
		return res.toString();
	}

	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public String getCode() {
		StringBuffer s = new StringBuffer();
		if (invalidKeyBlock != null || notInvalidKeyBlock != null) {
	    	// The NOT INVALID block runs inside the try after the I/O statement, so it executes
	    	// only when no InvalidKeyException was thrown.
	    	if (notInvalidKeyBlock !=null) {
	        	s.append(notInvalidKeyBlock.getCode());
	    	}
			s.append(eol);
	        s.append(parent.getIndent());
			s.append("} catch (InvalidKeyException ");
			s.append(parent.getExceptName());
			s.append(") {");
			// The file status is set in the catch before the INVALID KEY block runs, so that block
			// can read it.
			Use.putFileStatus(s, sel, parent.getIndent());
			s.append(eol);
			if (invalidKeyBlock !=null) {
		        s.append(parent.getIndent());
		        s.append(invalidKeyBlock.getCode());
			}
	        s.append(parent.getIndent());
	        s.append("}");
		}
		return s.toString();
	}
	
	/**
	 * Gets the invalid key block.
	 *
	 * @return the invalid key block
	 */
	public Block getInvalidKeyBlock() {
		return invalidKeyBlock;
	}

	/**
	 * Gets the not invalid key block.
	 *
	 * @return the not invalid key block
	 */
	public Block getNotInvalidKeyBlock() {
		return notInvalidKeyBlock;
	}

}
