package com.veltera.compiler;

/**
 * The statements of an exception phrase (ON EXCEPTION, AT END, INVALID KEY, ON OVERFLOW ...):
 * a block that runs in the catch of the exception class excpt. The verb writes
 * "catch (Class ex$N)" and appends getCode(), Block's braced body, which first stores the
 * caught exception in the program's exception object (Block does it for exception blocks).
 * someoneRaises is set when a statement inside the guarded code raises an exception this block
 * catches or may catch.
 */
public class BlockException extends Block {

	/**
	 * The exception class whose catch clause runs this block.
	 */
	MyClass excpt;
	/**
	 * False until a statement in the guarded code is found to raise excpt or something this block
	 * may catch.
	 */
	boolean someoneRaises;

	public BlockException(Block pb, Paragraph parent, Verb parentVerb, Pcc pc,
			TokenManager tm, Errors error, int nesting, MyClass excpt)
			throws GeneralErrorException, EndOfProgramException {
		super(pb, parent, parentVerb, pc, tm, error, nesting);
		this.excpt = excpt;
	}

	public BlockException(Block pb, Paragraph parent, Verb parentVerb, Pcc pc,
			TokenManager tm, Errors error, int nesting, MyClass excpt, int blockType)
			throws GeneralErrorException, EndOfProgramException {
		super(pb, parent, parentVerb, pc, tm, error, nesting, blockType);
		this.excpt = excpt;
	}

	/**
	 * Returning true makes Block store the caught exception before running the statements.
	 */
	public boolean isExceptionBlock() {
		return true;
	}
}
