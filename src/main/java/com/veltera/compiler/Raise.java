package com.veltera.compiler;

/**
 * RAISE object-reference throws the exception object it names. The object must be a Throwable,
 * and a checked exception must be caught by an enclosing TRY or named in the RAISING phrase of the
 * procedure, as for INVOKE.
 */
public class Raise extends Verb implements CobolToken, ErrorsNumbers {

	private VariableName excpt;

	public Raise(Token k, Block p, Pcc pc, TokenManager tm, Errors err)
			throws GeneralErrorException, EndOfProgramException {
		super(k, p, pc, tm, err);
		Token t = tm.getToken();
		if (t.getToknum() != ID)
			throw new GeneralErrorException(81, 4, t, t.getWord(), error);
		tm.ungetToken();
		// A null result means no object reference could be parsed at this identifier.
		excpt = VariableName.getObject(tm, error, parent, pc);
		if (excpt == null)
			throw new UnexpectedTokenException(tm.getToken(), error);
	}

	/**
	 * check runs only after the constructor succeeded, so excpt is never null here.
	 */
	public void check() throws GeneralErrorException {
		if (!excpt.isObjectReference())
			throw new GeneralErrorException(81, 4, excpt.getNameToken(), excpt.getName(), error);
		MyClass type = excpt.getType();
		if (!type.isAssignableTo(Throwable.class))
			throw new GeneralErrorException(75, 4, excpt.getNameToken(), excpt.getName(), error);
		// RuntimeException and Error subclasses need no handler; any other Throwable must be
		// caught by an enclosing block, as the parent reports, or error 78 is raised at the RAISE
		// keyword.
		if (!type.isAssignableTo(RuntimeException.class) && !type.isAssignableTo(Error.class)
				&& !parent.isCaughtExcpt(type))
			throw new GeneralErrorException(78, 4, keyWord, type.getName(), error);
	}

	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		// "if (true)" keeps the statements after it reachable for javac
		sb.append("if (true) throw ");
		sb.append(excpt.getCode());
		sb.append(";");
		sb.append(eol);
		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
