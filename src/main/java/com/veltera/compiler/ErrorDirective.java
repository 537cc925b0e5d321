package com.veltera.compiler;

/**
 * A >>ERROR directive met in the source (token 10026): raised by TokenManager.getToken and caught
 * by Pcc, which prints it as message 112 and stops the compile.
 */
public class ErrorDirective extends RuntimeException {

	/**
	 * The directive token, giving the text and position of message 112.
	 */
	public Token tk;

	public ErrorDirective(Token tk) {
		super(tk.getWord());
		this.tk = tk;
	}
}
