package com.veltera.compiler;

import com.veltera.interfaces.compiler.IInlineInvoke;

/**
 * AST for the definition(with declaration) of a general java method chain.
 * 
 *
 */
public class InlineInvoke extends VariableDeclaration implements IInlineInvoke {

	private Invoke inlInvoke;
	private VariableName obj;
	private MyClass clazz;
	private As oas;
	private Token lastToken;
	
	/**
	 * Create the general java method chain definition.
	 * 
	 * @param ppc the reference to the parent pcc object
	 * @param word the original token reference
	 * @param tm the token manager to use
	 */
	private InlineInvoke(Pcc ppc, Token word, TokenManager tm) {
		super(ppc,word,tm);
		pc = ppc;
		parent = null;
		name = word;
		level = 77;
		dimension = 0;
	}
	
	/**
	 * Generic java method invoke.
	 * 
	 * @param vn the object that invoke a method
	 * @param parent the parent code block
	 * @param ppc the reference to the parent pcc object
	 * @param word the original token reference
	 * @param tm the token manager to use
	 * @param err the error manager to use
	 * @throws EndOfProgramException 
	 */
	public InlineInvoke(VariableName vn, Block parent, Pcc ppc, Token word, TokenManager tm, Errors err) throws EndOfProgramException, GeneralErrorException {
		this(ppc,word, tm);
		
		obj = vn;
		error = err;
		// A synthetic "::" token at the source position makes Invoke parse the rest as a method
		// chain on vn.
		Token op = new Token(547, "::" , word.getFLN(), word.getOffset(), word.getFileName());
		op.setFileIndex(word.getFileIndex());
		inlInvoke = new Invoke(obj, op, parent, ppc, tm, err);

		// get now the next token and check if it's correct
		Token t = tm.getToken();
		if (t.getToknum()==280) {
			// AS casting of a lambda expression is refused with error 274.
			if (obj.isLambdaExpression()) {
				throw new GeneralErrorException(274, 4, op, t.getWord(), error);
			}
			oas = new As(op, parent, ppc, tm, err, null);
		} else {
			tm.ungetToken();
		}
		
		preCheck();
		
		checkInvokeNotifier();
	}
	
	/**
	 * Check to notify to an external object the invoke action.
	 * 
	 * @throws EndOfProgramException
	 * @throws GeneralErrorException
	 */
	private void checkInvokeNotifier() throws GeneralErrorException, EndOfProgramException {
		// verify if the notifier
		if (Pcc.getInvokeNotifier() != null) {
			// save the last token and notify
			tm.ungetToken();
			lastToken = tm.getToken();
			if (!Pcc.getInvokeNotifier().foundInlineInvoke(this)) {
				throw new EndOfProgramException();
			}
		}
	}
	
	@Override
	public Token getLastToken() {
		return lastToken;
	}
	
	public void preCheck() throws GeneralErrorException {
		clazz = inlInvoke.getType();

		if (oas != null && clazz != null) {
			MyClass as = oas.getType();
			if (as == null) {
				throw new MissingClassException(oas.as, oas.keyWord, error);
			}
			
			// check primitives
			if (clazz.isPrimitive() && as.isPrimitive()) {
				// Between primitives only a change to or from boolean is refused; other primitive
				// casts take the AS type.
				if (clazz.isAssignableFrom(boolean.class) != as.isAssignableFrom(boolean.class)) {
					throw new GeneralErrorException(80, 4, inlInvoke.keyWord, as.toString(), error);
				}
				// assign the AS type
				clazz = as;
				
				// non boolean primitives are numeric
				if (!isBoolean()) {
					setNumeric(true);
				}
			} else if (!clazz.isAssignableFrom(as, false)) {
				throw new GeneralErrorException(80, 4, inlInvoke.keyWord, as.toString(), error);
			}
			// assign the AS type
			clazz = as;
		}

		if (clazz != null) {
			// COBOL numeric types make the item numeric; PicX keeps the default class name;
			// anything else records its Java class name.
			if (clazz.isAssignableTo(Pcc.TYPES_PACKAGE + ".NumericVar")) {
				setNumeric(true);
			} else if (!clazz.isAssignableTo(Pcc.TYPES_PACKAGE + ".PicX")) {
				setClassName(clazz.getName());
			}
		}
	}
	
	@Override
	public boolean isInteger() {
		return clazz.isClass(byte.class) ||
			   clazz.isClass(short.class) ||
			   clazz.isClass(int.class) ||
			   clazz.isClass(long.class);
	}
	
	/**
	 * Class definition (does not call the super.notElementary).
	 */
	@Override
	boolean notElementary() {
		// classes are never elementary
		return false;
	}
	
	/**
	 * Returns if the invoke refers to a field.
	 */
	@Override
	public boolean isField() {
		return inlInvoke.isField();
	}
	
	/**
	 * Invoke the checkup of the object method.
	 * 
	 * @throws GeneralErrorException 
	 * 
	 */
	@Override
	public void check() throws GeneralErrorException {
		// check the input class exists
		if (clazz == null) {
			preCheck();
		}
		
		// evaulate inside the method
		inlInvoke.check();
	}

	/**
	 * Returns the Invoke object.
	 * 
	 */
	@Override
	public Invoke getInvoke() {
		return inlInvoke;
	}

	/**
	 * Return the variable type.
	 * 
	 */
	@Override
	public String getTypeName() {
		return clazz.getName();
	}
	
	/**
	 * Return if the class is a non primitive class.
	 * 
	 */
	@Override
	public boolean isObjectReference() {
		return !clazz.velteRaVar() && !clazz.isPrimitive();
	}

	/**
	 * Return if the method return value is a boolean type.
	 * 
	 */
	@Override
	public boolean isBoolean() {
		return clazz.isClass(boolean.class);
	}

	
	/**
	 * Returns the java code to access the invoke result.
	 * 
	 */
	@Override
	public String getUnivoqueName() {
		if (oas==null) {
			return inlInvoke.getCode();
		} else {
			// semplify the code to access
			try {
				// Converting a COBOL variable to a primitive or String uses its own to<AS>()
				// method in place of a Java cast, e.g. x.toint().
				if (inlInvoke.getType().velteRaVar() && oas.isPrimitiveOrString()) {
					return inlInvoke.getCode() + ".to" + oas.as + "()";
				}
			} catch (GeneralErrorException err) {
				// does nothing, since it has been already flagged out
			}
			return "("+oas.getCode()+inlInvoke.getCode()+")";
		}
	}
	
	/**
	 * Returns the variable name declared, for debug only.
	 */
	@Override
	public String toString() {
		return  super.toString() + "::" + inlInvoke;
	}
	

	/**
	 * Return always true since all the variables of class type
	 * are local.
	 * 
	 */
	@Override
	public boolean isLocal() {
		return true;
	}
}
