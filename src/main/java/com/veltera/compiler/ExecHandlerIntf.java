package com.veltera.compiler;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;
import java.util.LinkedList;

/**
 * A handler of EXEC blocks of another language, loaded by -exec=NAME as the class
 * com.veltera.compiler.NAME.ExecHandler. It preprocesses the source (PreProcsChain), knows
 * macros (words it turns into COBOL text) and gives the Java code of its EXEC NAME ... END-EXEC
 * blocks.
 */
public interface ExecHandlerIntf {

	/** Called once the program's Pcc exists; gives whether the compilation can go on. */
	boolean init(Pcc pc, TokenManager tm, boolean canContinue);

	/** The words this handler expands. */
	Collection getAllMacros();

	/** The text a macro word stands for; null when the token is none of this handler's. */
	String getMacro(Token token, TokenManager tm, Errors error)
			throws EndOfProgramException, MalformedDataNameException, GeneralErrorException;

	/**
	 * The source as this handler gives it to the compiler; execLines collects the lines of its
	 * blocks, for the program to know them.
	 */
	Reader preprocess(Reader source, OptionList options, LinkedList execLines) throws IOException;

	/**
	 * The Java code of an EXEC block: the tokens after EXEC NAME up to END-EXEC, read from tm.
	 */
	String getCode(Token execToken, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException;
}
