/*
 * Parses a WAIT statement into fields in the constructor, then getCode emits a Java try block
 * around one Factory.waitEnd call. Each clause left out is passed to that call as null. The
 * not-on-exception block's code follows the call inside the try, and the on-exception block
 * becomes the catch for ThreadException. check does nothing, so every error is raised while
 * parsing, and getCode only reads the fields the constructor filled.
 */
package com.veltera.compiler;

import com.veltera.rts.ThreadException;

public class Wait extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * The constructor sets exactly one of threadHandle and last, or it throws before reaching the
	 * clause loop.
	 */
	private VariableName threadHandle;
	private boolean last;
	private VariableName timeoutVar;
	/**
	 * At most one of timeoutToken and timeoutVar is set, because a second timing clause throws a
	 * clause clash.
	 */
	private Token timeoutToken;
	private VariableName inThread;
	private VariableName size;
	private VariableName status;

	private BlockException onException;
	private Block notOnException;

	public Wait(Token word, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(word, parent, pc, tm, error);

		Token w = tm.getToken();
		if (w.getToknum() != 492)
			throw new ExpectedFoundException(w, error, "'FOR'");

		w = tm.getToken();
		boolean done = true;

		// A thread handle either follows THREAD or starts at once with a 10009 token. In that case
		// the token is pushed back so VariableName.get reads it as the variable's first word.
		if (w.getToknum() == 787
				|| w.getToknum() == 10009) {
			if (w.getToknum() == 10009)
				tm.ungetToken();
			threadHandle = VariableName.get(tm, error, pc);
			if (threadHandle == null) {
				w = tm.getToken();
				throw new UnexpectedTokenException(w, error);
			}
			// The item must be declared as a valid thread handle, or the statement fails with a
			// clash naming it.
			if (!threadHandle.getVarDecl().isValidThreadHandle()) {
				throw new ClauseClashException(w, error, threadHandle.getName());
			}
		} else if (w.getToknum() == 551) {
			last = true;
			w = tm.getToken();
			if (w.getToknum() != 787) {
				throw new ExpectedFoundException(w, error, "'THREAD'");
			}
		} else {
			throw new UnexpectedTokenException(w, error);
		}

		// The optional clauses may come in any order. The first token that starts none of them is
		// pushed back and ends the loop.
		while (done) {
			switch (tm.getToken().getToknum()) {
			case 299:
				w = tm.getToken();
				if (w.getToknum() == 791)
					w = tm.getToken();
				if (timeoutToken != null || timeoutVar != null) {
					throw new ClauseClashException(w, error, "BEFORE TIME");
				}
				// A numeric literal is kept as a token. Anything else is pushed back and must
				// parse as a variable.
				if (Token.isNumLit(w)) {
					timeoutToken = w;
				} else {
					tm.ungetToken();
					timeoutVar = VariableName.get(tm, error, pc);
					if (timeoutVar == null) {
						throw new UnexpectedTokenException(w, error);
					}
				}
				break;
			case 787:
				w = tm.getToken();
				if (w.getToknum() == 524)
					w = tm.getToken();
				// Pushes back the token just read, after the optional 524 word is skipped, so the
				// variable parser starts at it.
				tm.ungetToken();
				inThread = VariableName.get(tm, error, pc,
						new GetVarOpts(this, 1));
				if (inThread == null) {
					w = tm.getToken();
					throw new UnexpectedTokenException(w, error);
				}
				if (!inThread.getVarDecl().isValidThreadHandle()) {
					throw new ClauseClashException(w, error, inThread
							.getName());
				}
				break;
			case 784:
				w = tm.getToken();
				if (w.getToknum() != 611) {
					throw new ExpectedFoundException(w, error, "'ONLY'");
				}
				if (timeoutToken != null || timeoutVar != null) {
					throw new ClauseClashException(w, error, "TEST ONLY");
				}
				// The ONLY token is reused as the timeout and given the word "0", so getCode
				// writes it through getCodeLiteral like any literal timeout.
				timeoutToken = w;
				timeoutToken.setToknum(10002);
				timeoutToken.setWord("0");
				break;
			case 725:
				w = tm.getToken();
				if (w.getToknum() == 524)
					w = tm.getToken();
				tm.ungetToken();
				size = VariableName.get(tm, error, pc,
						new GetVarOpts(this, 1));
				if (size == null) {
					throw new UnexpectedTokenException(w, error);
				}
				break;
			case 739:
				w = tm.getToken();
				if (w.getToknum() == 524)
					w = tm.getToken();
				tm.ungetToken();
				status = VariableName.get(tm, error, pc, new GetVarOpts(this,
						1));
				if (status == null) {
					throw new UnexpectedTokenException(w, error);
				}
				break;
			default:
				tm.ungetToken();
				done = false;
			}
		}

		boolean not_flag = false;

		w = tm.getToken();
		if (w.getToknum() == 595 || w.getToknum() == 610
				|| w.getToknum() == 470) {
			boolean on_flag = false;

			if (w.getToknum() == 595) {
				not_flag = true;
				w = tm.getToken();
			}

			if (w.getToknum() == 610) {
				on_flag = true;
				w = tm.getToken();
			}

			// The token that sets not_flag decides whether the phrase builds the plain
			// notOnException block or the ThreadException-typed onException block.
			if (w.getToknum() == 470) {
				if (not_flag)
					notOnException = new Block(parent, parent.parent, this, pc, tm, error,
							parent.nesting + 1);
				else
					onException = new BlockException(parent, parent.parent, this, pc, tm, error,
							parent.nesting + 1,
							MyClass.getInstance(ThreadException.class));
				w = tm.getToken();
				// After an on-exception block, a not-on-exception phrase may follow; the reverse
				// order is not read here.
				if (!not_flag && w.getToknum() == 595) {
					w = tm.getToken();
					if (w.getToknum() == 610)
						w = tm.getToken();
					if (w.getToknum() != 470)
						throw new ExpectedFoundException(w, error,
								"'EXCEPTION'");
					notOnException = new Block(parent, parent.parent, this, pc, tm,
							error, parent.nesting + 1);
				} else {
					tm.ungetToken();
				}
			} else {
				// No EXCEPTION word followed, so every token read ahead is pushed back: the
				// current one plus one for each flag that consumed a token.
				tm.ungetToken();
				if (not_flag)
					tm.ungetToken();
				if (on_flag)
					tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		}

		// END WAIT
		w = tm.getToken();
		if (w.getToknum() != 451) {
			tm.ungetToken();
		}
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	public String getCode() {

		String my_blank = parent.getIndent();

		StringBuffer buf = new StringBuffer();

		buf.append(my_blank);
		getCodeDebug(buf);

		buf.append("try {");
		buf.append(eol);

		buf.append(my_blank + "   ");
		// The arguments are, in order: handle, last, timeout, inThread, size and status.
		buf.append("Factory.waitEnd (");
		if (threadHandle == null)
			buf.append("null");
		else
			buf.append(threadHandle.getCode());
		buf.append(", ");
		buf.append(last);
		buf.append(", ");
		if (timeoutVar != null)
			buf.append(timeoutVar.getCode());
		else if (timeoutToken != null)
			buf.append(getCodeLiteral(timeoutToken));
		else
			buf.append("null");
		buf.append(", ");
		if (inThread == null)
			buf.append("null");
		else
			buf.append(inThread.getCode());
		buf.append(", ");
		if (size == null)
			buf.append("null");
		else
			buf.append(size.getCode());
		buf.append(", ");
		if (status == null)
			buf.append("null");
		else
			buf.append(status.getCode());
		buf.append(");");
		buf.append(eol);

		// Placed inside the try after waitEnd, so this code runs only when waitEnd returns without
		// throwing ThreadException.
		if (notOnException != null) {
			buf.append(notOnException.getCode());
		}

		buf.append(parent.getIndent());
		buf.append("} catch (ThreadException ");
		buf.append(parent.getExceptName());
		buf.append(")");
		// With no on-exception phrase, the empty catch block swallows the ThreadException.
		if (onException != null)
			buf.append(onException.getCode());
		else
			buf.append("{ }");

		buf.append(eol);

		getCodeDebugEnd(buf);

		return buf.toString();

	}

}
