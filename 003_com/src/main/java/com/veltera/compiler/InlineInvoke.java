/*
 * Wraps a method invocation on a variable so it can stand as an operand declaration. The
 * constructor builds an Invoke from a synthesized "::" token, then optionally parses an As clause
 * that retypes the result. preCheck then resolves the result class and sets the numeric or
 * class-name flags. Finally a registered global notifier may stop parsing. getUnivoqueName turns
 * the invocation plus the optional As into code text.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IInlineInvoke;

public class InlineInvoke extends VariableDeclaration implements IInlineInvoke {
	private Invoke inlInvoke;
	private VariableName obj;
	private MyClass clazz;
	private As oas;
	private Token lastToken;

	/**
	 * Shared setup for the public constructor: no parent, level 77, no dimension, and the start
	 * token as name.
	 */
	private InlineInvoke(Pcc pc, Token t, TokenManager tm) {
		super(pc, t, tm);
	    this.pc = pc;
		parent = null;
	    name = t;
	    level = 77;
	    dimension = 0;
	}

	public InlineInvoke(VariableName obj, Block b, Pcc pc, Token t, TokenManager tm, Errors err)
			throws EndOfProgramException, GeneralErrorException {
		this(pc, t, tm);
		this.obj = obj;
		this.error = err;
		// The synthesized "::" token copies position and file index from t, so errors raised
		// through the Invoke point at the source.
		Token st = new Token(542, "::", t.getFLN(), t.getOffset(), t.getFileName());
		st.setFileIndex(t.getFileIndex());
		this.inlInvoke = new Invoke(this.obj, st, b, pc, tm, err);
		// controllo as
		Token tt;
		// A token other than the As keyword is pushed back for the caller; a lambda object
		// followed by As is rejected with error 274.
		if ((tt = tm.getToken()).getToknum() == 280) {
			// controllo che l'oggetto non sia una invocazione lambda, in questo caso
			// NON deve avere l'istruzione AS
			if (obj.isLambdaExpression())
				throw new GeneralErrorException(274, 4, st, tt.getWord(), error);
			oas = new As(st, b, pc, tm, err, null);
		} else {
			tm.ungetToken();
		}
		// preCheck must run after oas is set, because the As type replaces the invoke type.
		preCheck();
		checkInvokeNotifier();
	}
	
	/**
	 * When a notifier is registered, the last consumed token is read again to store it as
	 * lastToken; a false answer from the notifier ends parsing with EndOfProgramException.
	 */
	private void checkInvokeNotifier() throws GeneralErrorException, EndOfProgramException {
		if (Pcc.getInvokeNotifier() != null) {
			tm.ungetToken();
			lastToken = tm.getToken();
			if (!Pcc.getInvokeNotifier().foundInlineInvoke(this)) {
				throw new EndOfProgramException();
			}
		}
	}
	
	public Token getLastToken() {
		return lastToken;
	}

	/**
	 * Two primitives are accepted unless exactly one is boolean (int with As long passes, boolean
	 * with As int gives error 80); other types need the invoke type to be assignable from the As
	 * type. A null invoke type skips all flag setting.
	 */
	public void preCheck() throws GeneralErrorException {
		clazz = inlInvoke.getType();
		if (oas != null) {
			// controllo che le due classi siano compatibili
			MyClass oasClass = oas.getType();
			if (oasClass == null) {
				// non trovo la classe
				throw new MissingClassException(oas.as, oas.keyWord, error);
			} else if (clazz != null) {
				if (clazz.isPrimitive() && oasClass.isPrimitive()) {
					// sono primitive
					// NON posso fare assegnamento tra boolean e altri
					if (clazz.isAssignableFrom(boolean.class) != oasClass.isAssignableFrom(boolean.class)) {
						throw new GeneralErrorException(80, 4, inlInvoke.keyWord, oasClass.toString(), error);
					}
					clazz = oasClass;
					// Here clazz is already the As primitive, so any non-boolean primitive is
					// marked numeric.
					if (!isBoolean()) {
						setNumeric(true);
					}
				} else if (clazz.isAssignableFrom(oasClass, false)) {
					// sono compatibili
					clazz = oasClass;
				} else {
					// non sono compatibili
					throw new GeneralErrorException(80, 4, inlInvoke.keyWord, oasClass.toString(), error);
				}
				clazz = oasClass;
			}
		}
		if (clazz != null) {
			if (clazz.isAssignableTo(Pcc.TYPES_PACKAGE + ".NumericVar")) {
				setNumeric(true);
			}  else if (!clazz.isAssignableTo(Pcc.TYPES_PACKAGE + ".PicX")){
				setClassName(clazz.getName());
			}
		}
	}
	
	@Override
	public boolean isInteger() {
		return clazz.isClass(byte.class)
				|| clazz.isClass(short.class)
				|| clazz.isClass(int.class)
				|| clazz.isClass(long.class);
	}
	@Override
	boolean notElementary() {
		return false;
	}
	
	public boolean isField() {
		return inlInvoke.isField();
	}

	/**
	 * preCheck is repeated only when the type could not be resolved earlier.
	 */
	public void check() throws GeneralErrorException {
		if (clazz == null) {
			preCheck();
		}
		inlInvoke.check();
	}

	@Override
	public Invoke getInvoke() {
		return inlInvoke;
	}
	
	@Override
	public String getTypeName() {
		return clazz.getName();
	}

	@Override
	public boolean isObjectReference() {
		return !(clazz.velteRaVar() || clazz.isPrimitive());
	}
	public boolean isBoolean() {
		return clazz.isClass(boolean.class);
	}

	/**
	 * Without As, the plain invoke code is used. A velteRaVar result with a primitive or String As
	 * gets ".to" plus oas.as appended. Any other As, or a failed type lookup, puts the As code
	 * before the invoke code inside parentheses.
	 */
	public String getUnivoqueName() {
		if (oas == null) {
			return inlInvoke.getCode();
		}
		try {
			if (inlInvoke.getType().velteRaVar() && oas.isPrimitiveOrString()) {
				return inlInvoke.getCode() + ".to" + oas.as + "()";
			}
		} catch (GeneralErrorException e) {
			
		}
		return "(" + oas.getCode() + inlInvoke.getCode() + ")";
	}

	public String toString() {
		return super.toString() + "::" + inlInvoke;
	}
}
