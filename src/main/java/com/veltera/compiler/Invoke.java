/*
 * Parses an INVOKE statement, or one link of an inline method-call chain, into a verb. It resolves
 * that verb to a constructor, method or field of the class model and then writes the equivalent
 * Java source. The constructors read tokens from the TokenManager in order: the target, the method
 * name, the arguments (kept in usings), an optional returning item and optional exception blocks.
 * A following link of the chain is parsed recursively into next. check() validates the arguments
 * and then runs checkType() once, using a null exceptions array as the not-yet-resolved marker;
 * checkType scores overloads through checkArgs and _checkArgs, sets retType, and passes that
 * type's name to the next link as its className. getCode() then emits the call, wrapped in
 * try/catch when exception blocks were parsed.
 */
package com.veltera.compiler;

import java.lang.reflect.Modifier;

/**
 * A verb that is also a GenericObject, so an Invoke can itself be the target (nameObj) of another
 * Invoke; its type, as reported by getType, is the type of the last link of its chain.
 */
public class Invoke extends Verb
	implements CobolToken, ErrorsNumbers, GenericObject {

	public final static String prefix = "invoke$";

	/**
	 * Sentinel values for className: they are always compared with == and never with equals, so
	 * only these exact constants mark a SELF or SUPER target, never an equal string read from
	 * source.
	 */
	public final static String _self = "this";
	public final static String _super = "super";

	// riferimento all'invoke precedente nel caso di catena di metodi
	private GenericObject nameObj;

	/**
	 * True when the target is a VariableName that is a lambda expression; such an invoke rejects
	 * any argument and any chained link (error 274) and takes the method by name without overload
	 * scoring.
	 */
	boolean lambdaExpr;
	// invoke successivo nella catena di metodi
	private Invoke next;
	// in caso di invoke su un factory oppure usato per un'invoke inline
	private String className;
	// nel caso di array di altri array
	private int dimension;
	// identificatore del metodo da invocare
	private Token methodToken;
	/**
	 * Set instead of methodToken when the method name comes from a data item; getCode then calls
	 * Factory.univInvoke with that item's trimmed string value.
	 */
	private VariableName methodVar;

	/**
	 * Arguments in source order; overload scoring compares them position by position with the
	 * candidate parameter types, and getCode emits them in the same order.
	 */
	private VerbList usings = new VerbList();
	private VariableName returning;
	private As returningAs;

	/**
	 * Null until checkType runs. checkType sets it to an empty array before anything else, so
	 * check() and getType() resolve the target only once.
	 */
	private MyClass[] exceptions;
	private BlockException onException;
	private Block notOnException;

	/**
	 * Result type of this link: the field type, the method return type, the created class for new,
	 * or Object for a universal call.
	 */
	private MyClass retType;
	private boolean not;
	private boolean isField;
	private boolean isInline;
	private boolean isStatic;
	/**
	 * Set only when a method named call wins through checkCallArgs; the arguments are then emitted
	 * packed into one Object[] literal.
	 */
	private boolean isCall;
	/**
	 * Set when no field or method matched but the target object reports itself universal; the call
	 * is then emitted through Factory.univInvoke by name.
	 */
	private boolean universal;

	private boolean printEOL = true;
	/**
	 * True when the target is a nested Invoke (a SELF./SUPER./object chain) or a variable declared
	 * by an InlineInvoke; no method name is parsed then, and retType comes straight from the
	 * target.
	 */
	private boolean direct;

	/**
	 * Pseudo field that is public, static and final with type Class, so that NAME::class resolves
	 * through the static-field path like any other field.
	 */
	private static final MyField CLASS_FIELD = new MyField(
			"class",
			MyClass.getInstance(Class.class),
			Modifier.PUBLIC|Modifier.FINAL|Modifier.STATIC);

	/**
	 * Istruzione INVOKE di Method.
	 */
	public Invoke(GenericObject nameObj, Token keyToken, Block parent,
			Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(keyToken, parent, pc, tm, error);
		// This constructor builds a chain link whose target is an existing object rather than a
		// token.
		this.nameObj = nameObj;
		// Only a VariableName can be a lambda; any other GenericObject leaves lambdaExpr false.
		lambdaExpr = this.nameObj instanceof VariableName ?
				((VariableName) this.nameObj).isLambdaExpression() : false;
		// A factory object turns the call into a static call on that factory's class name.
		if (this.nameObj.isFactory()) {
			className = this.nameObj.getCType().getName();
			isStatic = true;
		}
		parseMethodName();
		parseInlineArgs();
		// findConcat is cleared only for the single read of the next token and restored right
		// after, so the caller's tokenizer setting is unchanged.
		boolean flag = tm.findConcat;
		tm.findConcat = false;
		Token token = tm.getToken();
		tm.findConcat = flag;
		// Token 10018 after the arguments starts another link, parsed recursively with that token
		// as both name and key; a lambda target cannot be followed by a link.
		if (token.getToknum() == 10018) {
			if (lambdaExpr) {
				throw new GeneralErrorException(274,
						4, getKeyWord(),
						token.getWord(), error);
			}
			next = new Invoke(token, token, parent, pc, tm, error);
		} else {
			tm.ungetToken();
		}
		// A chained or target-built invoke yields an expression, so getCode adds no semicolon and
		// no debug text for it.
		isInline = true;
		endStmt = true;
	}

	/**
	 * Istruzione INVOKE di Method.
	 * @throws GeneralErrorException 
	 * @throws EndOfProgramException 
	 */
	public Invoke(Token nameToken, Token keyToken, Block parent, Pcc pc,
			TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(keyToken, parent, pc, tm, error);
		// caso NOME_CLASSE.METODO(arg1,arg2,...)
		if (nameToken.getToknum() == 10001) {
			className = nameToken.getCode();
			isStatic = true;
		} else {
			// caso SELF.METODO(arg1,arg2,...)
			if ("SELF".equals(nameToken.getWord())) {
				className = _self;
			} else if ("SUPER".equals(nameToken.getWord())) {
				// caso SUPER.METODO(arg1,arg2,...)
				className = _super;
			} else if (nameToken.getToknum() == 10018) {
				// A chain link has an empty className at first; the previous link's checkType
				// replaces it with the name of its own result type.
				className = "";
			} else {
				throw new UnexpectedTokenException(nameToken, error);
			}
		}
		parseMethodName();
		parseInlineArgs();
		// The same 10018 test as in the other constructors keeps extending the chain link by link.
		if ((nameToken = tm.getToken()).getToknum() == 10018) {
			next = new Invoke(nameToken, nameToken, parent, pc, tm, error);
		} else {
			tm.ungetToken();
		}
		// Like the object-target constructor, this one marks the link as inline and ends the
		// statement.
		isInline = true;
		endStmt = true;
	}

	/**
	 * Costruisce un oggetto Invoke.
	 * @param keyToken Lexical token
	 * @param parent Block in which this Invoke is inserted
	 * @param pc Currently compiled class
	 * @param tm Token manager
	 * @param error Errors object
	 * @throws GeneralErrorException 
	 * @throws EndOfProgramException 
	 */
	public Invoke(Token keyToken, Block parent, Pcc pc, TokenManager tm,
			Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(keyToken, parent, pc, tm, error);
		Token token;
		// caso NOME_OGGETTO.FACTORY(arg1,arg2,"CLASSE",5)
		if ((token = tm.getToken()).getToknum() == 10009) {
			if ("SELF".equals(token.getWord())) {
				// SELF followed by 10018 is a chain such as SELF.A.B; a nested Invoke parses it
				// and becomes the target, and direct is set so no method name is read here.
				if (tm.getToken().getToknum() == 10018) {
					direct = true;
					nameObj = new Invoke(token, token, parent, pc, tm, error);
				} else {
					tm.ungetToken();
					// A bare SELF keeps no target object; the sentinel alone selects the current
					// class.
					className = _self;
				}
			} else if ("SUPER".equals(token.getWord())) {
				if (tm.getToken().getToknum() == 10018) {
					direct = true;
					nameObj = new Invoke(token, token, parent, pc, tm, error);
				} else {
					tm.ungetToken();
					className = _super;
				}
			} else {
				tm.ungetToken();
				// Any other data name is read back as a whole object, including its qualifiers.
				nameObj = (GenericObject) VariableName.getObject(
						tm,error,parent,pc);
				direct = (nameObj instanceof VariableName) &&
						(((VariableName) nameObj).getVarDecl()
								 instanceof InlineInvoke);
				// Without a following 10018, a factory object makes the call static on its class.
				// With a 10018, the object is wrapped in a chain link built by the object-target
				// constructor, and that link becomes the target.
				if ((token = tm.getToken()).getToknum() != 10018) {
					tm.ungetToken();
					if (nameObj.isFactory()) {
						className = nameObj.getCType(
								).getName();
						isStatic = true;
					}
				} else {
					nameObj = new Invoke((VariableName) nameObj,
							token, parent, pc, tm, error);
				}
			}
		} else if (token.getToknum() == 10001) {
			// caso NOME_CLASSE.FACTORY(arg1,arg2,"CLASSE",5)
			if (tm.getToken().getToknum() == 10018) {
				nameObj = new Invoke(token, token, parent, pc, tm, error);
			} else {
				tm.ungetToken();
				className = token.getCode();
				isStatic = true;
			}
		} else {
			throw new UnexpectedTokenException(token, error);
		}
		// A direct target already holds its method name inside the nested Invoke, so none is read
		// here.
		if (!direct) {
			parseMethodName();
		}
		// Single-element arrays shared by every Using of this statement, so each argument can see
		// flags set while parsing the earlier ones.
		boolean[] cpm = {false}, crm = {false};
		// Token 805 introduces the arguments; each token in the listed set starts one more Using.
		// The loop stops at the first other token, which is left in token and tested next without
		// being read again.
		if ((token = tm.getToken()).getToknum() == 805) {
			while ((
				token = tm.getToken()).getToknum() == 312 ||
					token.getToknum() == 371 ||
					token.getToknum() == 806 ||
					token.getToknum() == 679 ||
					token.getToknum() == 10009 ||
					token.getToknum() == 10001 ||
					token.getToknum() == 10002 ||
					token.getToknum() == 783 ||
					token.getToknum() == 482 ||
					token.getToknum() == 615 ||
					token.getToknum() == 10017
				) {
				tm.ungetToken();
				usings.addItem(new Using(keyToken, parent, pc, tm, error,
						cpm, crm, true));
			}
		}
		// Token 697 or 507 introduces the returning item, which must start with a 10009 token or
		// error 24 is raised; a following 280 adds an As clause bound to that item.
		if (token.getToknum() == 697
			|| token.getToknum() == 507) {
			if ((token = tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();
			} else {
				throw new GeneralErrorException(24,
						4,
						keyWord, token.getWord(), error);
			}
			returning = VariableName.getAny(tm, error, parent, pc,
					new GetVarOpts(this, 1));
			if ((token = tm.getToken()).getToknum() == 280) {
				returningAs = new As(keyToken, parent, pc, tm, error,
						returning);
			} else {
				tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		}
		Token token2;
		// Exception clauses may begin with an optional 601, then an optional 616, before 474 or
		// 627.
		if ((token = tm.getToken()).getToknum() == 601
				|| token.getToknum() == 616
				|| token.getToknum() == 474
				|| token.getToknum() == 627) {
			int nextNum = 0;
			if (token.getToknum() == 601) {
				not = true;
				token = tm.getToken();
			}
			if (token.getToknum() == 616) {
				nextNum = 1;
				token = tm.getToken();
			}
			if (token.getToknum() != 474
					&& token.getToknum() != 627) {
				// Neither 474 nor 627 followed, so every token read is pushed back: for 601 616 X
				// that is three ungets, one for X and one each for the two prefixes.
				tm.ungetToken();
				if (not) {
					tm.ungetToken();
				}
				if (nextNum != 0) {
					tm.ungetToken();
				}
			} else {
				// A leading 601 makes the first block the not-on-exception block, created with a
				// trailing 2; otherwise it is an on-exception block catching Exception.
				if (not) {
					notOnException = new Block(parent, parent.parent,
							 this, pc, tm, error,
							 parent.nesting + 1,
							 2);
				} else {
					onException = new BlockException(parent,
							parent.parent, this, pc, tm, error,
							parent.nesting + 1,
							MyClass.getInstance(
									Exception.class));
				}
				// After an on-exception block, 601, an optional 616, and the same keyword as the
				// first clause open the not-on-exception block; a different keyword is an error. A
				// not-block written first is never followed by an on-block.
				token2 = tm.getToken();
				if (!not && token2.getToknum() == 601) {
					token2 = tm.getToken();
					if (token2.getToknum() == 616) {
						token2 = tm.getToken();
					}
					if (token2.getToknum() == token.getToknum()) {
						notOnException = new Block(parent, parent.parent,
								 this, pc, tm, error, parent.nesting + 1);
					} else {
						throw new ExpectedFoundException(token2, error,
								"'" + token.getWord() + "'");
					}
				} else {
					tm.ungetToken();
				}
			}
		} else {
			tm.ungetToken();
		}
		// Token 436 ends the statement explicitly; any other token is returned to the stream.
		if ((token = tm.getToken()).getToknum() != 436) {
			tm.ungetToken();
		} else {
			endStmt = true;
		}
	}

	public Invoke getNext() {
		return next;
	}

	/**
	 * Reads the method name: 10001 gives a literal name in methodToken, 10009 a data item in
	 * methodVar; any other token, or an item that cannot be resolved, raises error 130.
	 */
	private void parseMethodName() throws GeneralErrorException,
			EndOfProgramException {
		Token token;
		if ((token = tm.getToken()).getToknum() == 10001) {
			methodToken = token;
		} else if (token.getToknum() == 10009) {
			tm.ungetToken();
			methodVar = VariableName.getAny(tm, error, parent, pc,
					GetVarOpts.NO_OPTS);
			if (methodVar == null) {
				throw new GeneralErrorException(130,
						4, keyWord,
						"", error);
			}
		} else {
			throw new GeneralErrorException(130,
					4, keyWord,
					"", error);
		}
	}

	/**
	 * Parses an optional argument list between tokens 40 and 41. Commas are skipped and every
	 * other token starts a Using; for a lambda target any token inside the list is error 274, so
	 * only an empty list passes.
	 */
	private void parseInlineArgs() throws GeneralErrorException,
			EndOfProgramException {
		boolean[] cpm = {false}, crm = {false};
		Token token;
		if ((token = tm.getToken()).getToknum() == 40) {
			while ((token = tm.getToken()).getToknum() != 41) {
				if (lambdaExpr) {
					throw new GeneralErrorException(274,
							4, getKeyWord(),
							token.getWord(), error);
				}
				if (token.getToknum() == ',') { // arguments may be separated by commas
					continue;
				}
				tm.ungetToken();
				usings.addItem(new Using(keyWord, parent, pc, tm, error,
						cpm, crm, true));
			}
		} else {
			tm.ungetToken();
		}
	}

	/**
	 * For each parameter that is a data name (therefore an object)
	 * try to determine the class of that object and adjust the syntax.
	 */
	static void adjustArgs(VerbList usings, MyClass[] parmTypes)
		throws GeneralErrorException {

		// Walks arguments and parameter types together and stops at whichever runs out first. Only
		// arguments for which velteRaVarClass holds are adjusted. A primitive or String parameter
		// sets that type as the argument's As. An Object parameter given a plain 10001 literal
		// (not hex, national or resource) with no As turns it into a String. A literal with no
		// variable passed to a velteRa-typed parameter takes that parameter type.
		Using using = (Using) usings.getFirst();
		for (int k=0;
				using != null && k < parmTypes.length;
				k++, using = (Using) usings.getNext()) {
			try {
				if (using.velteRaVarClass()) {
					if (parmTypes[k].isPrimitive()
							|| parmTypes[k].isClass(String.class)) {
						using.setAs(parmTypes[k]);
					} else {
						Token token;
						if (using.getAs() == null &&
								(token = using.getNameToken()) != null
								&& token.getToknum() == 10001
								&& !token.isHexdecimal()
								&& !token.isNational()
								&& !token.isResource()
								&& parmTypes[k].isClass(Object.class)) {
							using.setAs(MyClass.getInstance(
									String.class));
						} else if (using.getVariableName() == null
								&& parmTypes[k].velteRaVar()) {
							// a literal to a COBOL item (a COBOL method's parameter)
							using.setAs(parmTypes[k]);
						}
					}
				}
			} catch (ClassNotFoundException e) {
			}
		}
	}

	/**
	 * Scores the call(Object[]) form: exactly one argument and a single parameter accepting
	 * Object[] gives -1 + 5 = 4, and anything else gives -1, which never beats a real match.
	 */
	private int checkCallArgs(MyClass[] parmTypes)
		throws GeneralErrorException {
		int ris = -1;
		if (usings.getItemNum() == 1) {
			if (parmTypes.length == 1
					&& parmTypes[0].isAssignableFrom(Object[].class)) {
				ris += 5;
			}
		}
		return ris;
	}

	/**
	 * Does the check on the passed method parameters by assigning
	 * a score to each parameter and then returns their sum.
	 * If the check fails a score of -1 is returned.
	 */
	private int _checkArgs(MyClass[] parmTypes)
		throws GeneralErrorException {
		// Different argument and parameter counts fail at once with -1. Otherwise scores add up
		// per argument, e.g. an exact String argument (1000) plus a numeric COBOL item passed to
		// an int (800) gives 1800.
		int ris = -1, argPos = 0;
		if (usings.getItemNum() != parmTypes.length) {
			return ris;
		}
		ris = 0;
		Using using = (Using) usings.getFirst();
		while (argPos < parmTypes.length) {
			try {
				if (using.isAssignableTo(parmTypes[argPos])) {
					MyClass argType = using.getType();
					// An exact type match is the best possible score for one argument.
					if (argType != null && argType.equals(parmTypes[argPos])) {
						ris += 1000;
					} else if (using.isTypeCobolVar()
							&& !parmTypes[argPos].velteRaVar()) {
						if (using.isTypeNumericVar()) {
							if (parmTypes[argPos].isString()) {
								ris += 400;
							} else {
								ris += 800;
							}
						} else {
							if (parmTypes[argPos].isString()) {
								ris += 800;
							} else {
								ris += 400;
							}
						}
					} else if (using.isPlainLiteral()) {
						if (using.isPlainStrLiteral()) {
							if (parmTypes[argPos].isString()) {
								ris += 800;
							} else {
								ris += 400;
							}
						} else {
							if (parmTypes[argPos].isString()) {
								ris += 400;
							} else {
								ris += 800;
							}
						}
					} else {
						// An argument with no known type scores 900. An inexact typed argument
						// starts at 990 and loses 10 more for a primitive/wrapper pair of
						// different base types.
						if (argType == null) {
							ris += 900;
						} else {
							ris += 1000;
							if (!argType.equals(parmTypes[argPos])) {
								ris -= 10;
								if (argType.isStrictPrimitive()) {
									// int - Integer;
									if (parmTypes[argPos]
											.isPrimitiveWrapper()
										&& !argType.equals(parmTypes[argPos]
												.getWrappedType())) {
										ris -= 10;
									}
								} else if (parmTypes[argPos]
										.isStrictPrimitive()) {
									// Integer - int;
									if (argType.isPrimitiveWrapper()
										&& !argType.getWrappedType().equals(
												parmTypes[argPos])) {
										ris -= 10;
									}
								} else {
									// For reference types, 10 is lost for each superclass step
									// that is not the parameter type. For C extends B extends A
									// and parameter A the score is 1000 - 10 - 10 = 980, and the
									// loop stops at A.
									MyClass superType = argType.getSuperclass();
									while (superType != null
											&& !superType.equals(parmTypes[argPos])) {
										ris -= 10;
										superType = superType.getSuperclass();
									}
								}
							}
						}
					}
				} else {
					if (using.isAssignableTo(MyClass.getInstance(
								Pcc.TYPES_PACKAGE + ".CobolVar"))
							&& (parmTypes[argPos].isPrimitive()
								|| parmTypes[argPos].isClass(String.class))) {
						ris += 100;
						throw new InternalErrorException(
								"Unexpected behaviour Invoke.java line ~307");
					}
					// An argument that cannot be assigned ends the loop early, so argPos stays
					// below the parameter count and the final test returns -1.
					break;
				}
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(e, keyWord, error);
			}
			argPos++;
			using = (Using) usings.getNext();
		}
		if (argPos != parmTypes.length) {
			ris = -1;
		}
		return ris;
	}

	/**
	 * pmpt is an in/out slot. The fixed-arity score is tried first; when it fails on a varargs
	 * method, pmpt[0] is replaced with an expanded type array, so the caller keeps the types that
	 * were actually matched.
	 */
	private int checkArgs(MyClass[][] pmpt, boolean varArgs)
			throws GeneralErrorException {
		MyClass[] parmTypes = pmpt[0];
		int ris;
		if ((ris = _checkArgs(parmTypes)) == -1 && varArgs) {
			MyClass last = parmTypes[parmTypes.length-1];
			int itn = usings.getItemNum();
			// The expanded array gives every argument past the fixed parameters the array's
			// component type: m(int, String...) with three arguments is scored as (int, String,
			// String).
			if (itn >= parmTypes.length-1 && last.isArray()) {
				MyClass[] pmpt2 = new MyClass[itn];
				// With no arguments the score is a flat 400; for m(String...) the omitted-array
				// penalty below brings it to 390.
				if (itn == 0) {
					ris = 400;
				} else {
					int k;
					for (k=0; k < parmTypes.length-1; k++) {
						pmpt2[k] = parmTypes[k];
					}
					for (; k < itn; k++) {
						pmpt2[k] = parmTypes[parmTypes.length-1
										].getComponentType();
					}
					ris = _checkArgs(pmpt2);
				}
				// A call that leaves out the variable part entirely loses 10, so it ranks below an
				// overload that matches exactly.
				if (itn == parmTypes.length-1) {
					ris -= 10;
				}
				pmpt[0] = pmpt2;
			}
		}
		return ris;
	}

	/**
	 * Check method invoke policy and retrieve the appropriate method.
	 * @throws GeneralErrorException 
	 */
	private void checkType() throws GeneralErrorException {
		MyClass type = null, returningType = null;
		// Setting this first marks the invoke as resolved, so a getType call reached during
		// resolution does not run checkType again.
		exceptions = new MyClass[0];
		// The inherited class, or Object when there is none or it cannot be loaded, is used for
		// SUPER field lookups.
		String cl = pc.getInheritsClass();
		MyClass superType;
		if (cl != null) {
			try {
				superType = MyClass.getInstance(cl, pc);
			} catch (ClassNotFoundException e) {
				System.out.println("!ASSERT Invoke #1 " + cl);
				// Should never happen
				superType = MyClass.getInstance(Object.class);
			}
		} else {
			superType = MyClass.getInstance(Object.class);
		}
		if (returningAs != null) {
			returningAs.check();
		}
		// A target object that turns out to be SUPER or SELF is folded into className and dropped,
		// so the code below handles it like the bare forms; SELF inside a factory is error 84. A
		// target without a type ends the check with retType unset.
		if (nameObj != null && !direct) {
			if (nameObj.isSuper()) {
				className = _super;
				nameObj = null;
			} else if (nameObj.isSelf()) {
				if (pc.isFactory()) {
					throw new GeneralErrorException(84,
							4, keyWord,
							"SELF", error);
				}
				className = _self;
				nameObj = null;
			} else {
				nameObj.check();
				if (nameObj.getCType() == null) {
					return;
				}
			}
		} else if (direct) {
			// A direct target was resolved by its own invoke or declaration, so its type is this
			// invoke's result.
			nameObj.check();
			retType = nameObj.getCType();
		}
		if (className != null) {
			try {
				type = pc.existsClass(className);
				// For an array descriptor, dimension counts the leading brackets: "[[I" gives 2
				// and the primitive name int, while "[[Ljava.lang.String;" keeps the text between
				// L and the final character, giving java.lang.String.
				if (className.charAt(0) == '[') {
					while (className.charAt(dimension) == '[') {
						dimension++;
					}
					if (className.length() - dimension == 1) {
						switch (className.charAt(dimension)) {
						case 'I':
							className = "int";
							break;
						case 'J':
							className = "long";
							break;
						case 'B':
							className = "byte";
							break;
						case 'Z':
							className = "boolean";
							break;
						case 'D':
							className = "double";
							break;
						case 'F':
							className = "float";
							break;
						case 'S':
							className = "short";
							break;
						case 'C':
							className = "char";
							break;
						default:
					}
					} else {
						className = className.substring(dimension + 1,
								className.length() - 1);
					}
				}
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(className, keyWord, error);
			}
		}
		if (returning != null) {
			try {
				returningType = getReturningType(returning);
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(
						returning.getVarDecl().getTypeName(),
						 keyWord, error);
			}
		}
		if (methodToken != null) {
			// new selects the constructor path; a lambda target cannot create objects (error 274).
			if ("new".equals(methodToken.getCode())) {
				if (lambdaExpr) {
					throw new GeneralErrorException(274,
						4, keyWord,
						"new", error);
				}
				// new needs a class target: a missing class or a non-factory object is error 76,
				// and an abstract non-array class is error 298, unless it is SUPER.
				if (className == null
						|| (nameObj != null && !nameObj.isFactory())) {
					throw new GeneralErrorException(76,
							4, keyWord,
							"new", error);
				}
				if (className != _super
						&& type.isAbstract() && !type.isArray()) {
					throw new GeneralErrorException(298,
							4, keyWord,
							type.getName(), error);
				}
				if (className == _self) {
					className = type.getName();
				}
				MyMethod method = null;
				MyClass[] parmTypes = null;
				MyClass[][] pmpt = new MyClass[1][];
				int point, maxPoint = -1, eqCtrCount = 0;
				retType = type;
				MyMethod[] constructors = type.getConstructors();
				// Every constructor is scored and the highest wins; eqCtrCount counts how many
				// share that top score, so scores of 1800 and 1800 give 2 and warning 222.
				for (int i = 0; i < constructors.length; i++) {
					pmpt[0] = constructors[i].getParameterTypes();
					point = checkArgs(pmpt,constructors[i].isVarArgs());
					if (point > maxPoint) {
						maxPoint = point;
						method = constructors[i];
						parmTypes = pmpt[0];
						eqCtrCount = 1;
					} else if (point == maxPoint) {
						eqCtrCount++;
					}
				}
				if (method == null) {
					throw new GeneralErrorException(80,
							4, keyWord,
							toString(), error);
				}
				if (eqCtrCount > 1) {
					error.print(222, 2,
							keyWord, methodToken.getCode());
				}
				MyClass asClass;
				// The returning item must be an object reference whose type accepts the created
				// type, or an As type must fit both the returning type and the created type;
				// otherwise error 79.
				if (returning != null &&
						(!returning.getVarDecl().isObjectReference() ||
								!returningType.isAssignableFrom(type))
					&& (returningAs == null
							|| (asClass = returningAs.getType()) == null
							|| !returningType.isAssignableFrom(asClass)
							|| !type.isAssignableFrom(asClass))) {
					throw new GeneralErrorException(79,
							4, keyWord,
							"new", error);
				}
				exceptions = method.getExceptionTypes();
				adjustArgs(usings, parmTypes);
				// SUPER new is kept as a super constructor call only when it is the first verb at
				// nesting 0 of a constructor method. Its keyword must be 547 and pc must be a
				// CobolMethod (error 88 otherwise). When it is not first, className becomes the
				// class name and an ordinary new is emitted.
				if (className == _super) {
					boolean superIsFirst = true;
					if (!(pc instanceof CobolMethod)) {
						throw new GeneralErrorException(88,
								4, keyWord,
								"", error);
					} else if (keyWord.getToknum() != 547) {
						throw new GeneralErrorException(88,
								4, keyWord,
								"", error);
					} else if (parent != null) {
						if (parent.nesting != 0) {
							superIsFirst = false;
						} else {
							Verb vb;
							if ((vb = parent.verbs.getFirst())
									!= null) {
								if (vb != this) {
									superIsFirst = false;
								}
							}
						}
					}
					if (!((CobolMethod) pc).isConstructor()) {
						superIsFirst = false;
					}
					if (superIsFirst) {
						((CobolMethod) pc).setSuperInvoke(this);
					} else {
						className = type.getName();
					}
				}
			} else {
				MyMethod method = null;
				MyClass[] parmTypes = null;
				MyClass[][] pmpt;
				int point, maxPoint, eqCtrCount;
				maxPoint = -1;
				eqCtrCount = 0;
				pmpt = new MyClass[1][];
				MyClass fieldType = null;
				boolean found = false;
				// With no arguments a static name is first tried as a field; getField receives
				// true only for SELF or SUPER, and 'class' maps to CLASS_FIELD.
				if (isStatic) {
					if (!lambdaExpr
						&& usings.getItemNum() == 0) {
						try {
							MyField field;
							String fieldName = methodToken.getCode();
							if (isSelf() || isSuper()) {
								field = type.getField(fieldName, true);
							} else {
								// 'class' is resolved as a pseudo field
								if (fieldName.equals("class")) {
									field = CLASS_FIELD;
								} else {
									field = type.getField(fieldName, false);
								}
							}
							if (Modifier.isStatic(field.getModifiers())) {
								fieldType = field.getType();
							}
						} catch (NoSuchFieldException e) {
						}
					}
					if (fieldType != null) {
						isField = true;
					} else { // class static method
						// Static methods with the matching name are scored; a lambda target keeps
						// the last one by name and counts every match as a tie.
						MyMethod[] methods = type.getMethods(false);
						for (int i = 0; i < methods.length; i++) {
							if (methods[i].getName().equals(
									methodToken.getCode())) {
								if (Modifier.isStatic(
										methods[i].getModifiers())) {
									found = true;
									if (lambdaExpr) {
										method = methods[i];
										parmTypes = methods[i
										                 ].getParameterTypes();
										eqCtrCount++;
									} else {
										pmpt[0] =
											methods[i].getParameterTypes();
										point = checkArgs(pmpt, methods[i
										                 ].isVarArgs());
										if (point > maxPoint) {
											maxPoint = point;
											method = methods[i];
											parmTypes = pmpt[0];
											eqCtrCount = 1;
										} else if (point == maxPoint) {
											eqCtrCount++;
										}
									}
								}
							}
						}
					}
				} else { // istance method
					// An instance call without a class name takes its type from the target object.
					if (type == null) {
						type = nameObj.getCType();
					}
					if (!lambdaExpr
						&& usings.getItemNum() == 0) {
						// length on an array type, with no arguments, is the int pseudo field.
						if ((type.isArray() &&
								"length".equals(methodToken.getCode())) ) {
							isField = true;
							fieldType = MyClass.getInstance(Integer.TYPE);
						} else {
							try {
								MyField field;
								// SUPER fields are looked up on the inherited type; a SELF field
								// is marked as used.
								if (isSuper()) {
									field = superType.getField(
											methodToken.getCode(),
											true);
								} else {
									boolean self = isSelf();
									field = type.getField(
											methodToken.getCode(),
											self);
									if (self) {
										field.setUsed();
									}
								}
								fieldType = field.getType();
							} catch (NoSuchFieldException e) {
							}
						}
					}
					if (fieldType != null) {
						isField = true;
					} else { // class instance method
						MyMethod[] methods = type.getMethods(isSelf()
								|| isSuper());
						for (int i = 0; i < methods.length; i++) {
							if (methods[i].getName().equals(
									methodToken.getCode())) {
								found = true;
								if (lambdaExpr) {
									eqCtrCount++;
									method = methods[i];
									parmTypes = methods[i].getParameterTypes();
								} else {
									pmpt[0] = methods[i].getParameterTypes();
									point = checkArgs(pmpt, methods[i].isVarArgs());
									if (point > maxPoint) {
										maxPoint = point;
										method = methods[i];
										parmTypes = pmpt[0];
										isCall = false;
										eqCtrCount = 1;
									} else if ("call".equals(
											methodToken.getCode())) {
										int _point;
										if ((_point = checkCallArgs(
												methods[i].getParameterTypes()))
												> maxPoint) {
											maxPoint = _point;
											method = methods[i];
											parmTypes = methods[i].getParameterTypes();
											isCall = true;
										}
									} else if (point == maxPoint) {
										eqCtrCount++;
									}
								}
							}
						}
					}
				}
				// No field or method: a universal target falls back to a by-name call; otherwise
				// error 80 means the name exists but no overload fits, and error 77 means the name
				// does not exist.
				if (fieldType == null && method == null) {
					if (nameObj != null && nameObj.isUniversal()) {
						universal = true;
					} else {
						if (found) {
							throw new GeneralErrorException(80,
									4, keyWord,
								toString(), error);
				} else {
							throw new GeneralErrorException(77,
									4, keyWord,
									toString(true), error);
						}
					}
				}
				if (fieldType != null) {
					retType = fieldType;
				} else if (method != null) {
					if (lambdaExpr) {
						retType = MyClass.getInstance(method);
					} else {
						retType = method.getReturnType();
					}
				} else {
					retType = MyClass.getInstance(Object.class);
				}
				if (!isUniversal()) {
					if (!isField) {
						boolean[] gen;
						// ADATTATORE GENERICS
						if (eqCtrCount == 1 && method != null
							&& method.isStatic()
							&& (gen = method.genericParameters()) != null) {
							for (int i=0; i < gen.length
								&& i < usings.getItemNum(); i++) {
								if (gen[i]) {
									((Using) usings.getAt(i)).forceCast();
								}
							}
						}
						// Tied overloads are a warning (222) for normal calls but error 275 for a
						// lambda target, which could not choose.
						if (eqCtrCount > 1) {
							if (lambdaExpr) {
								throw new GeneralErrorException(275,
										4, keyWord,
										methodToken.getCode(), error);
							}
							error.print(222, 2,
									keyWord, methodToken.getCode());
						}
						exceptions = method.getExceptionTypes();
						if (!lambdaExpr) {
							adjustArgs(usings, parmTypes);
							if (returning != null
									&& !isReturningOk(returning, returningType,
											returningAs, method.getReturnType())) {
								throw new GeneralErrorException(79,
									4, keyWord,
										methodToken.getCode(), error);
							}
						}
					} else {
						if (returning != null && !isReturningOk(returning,
								returningType, returningAs, fieldType)) {
							throw new GeneralErrorException(79,
									4, keyWord,
									methodToken.getCode(), error);
						}
					}
				}
			}
		}
		// The next link's target class is this link's result type; checking it now makes its
		// retType ready for getType and getCode.
		if (next != null) {
			next.className = retType.getName();
			next.checkType();
		}
	}

	public void check() throws GeneralErrorException {
		// Arguments are checked first because overload scoring depends on their types.
		Verb v = usings.getFirst();
		while (v != null) {
			v.check();
			v = usings.getNext();
		}
		if (exceptions == null) {
			checkType();
		}
		// Without an on-exception block, every checked exception declared by the chosen member
		// must be caught by an enclosing block, else error 78; subclasses of RuntimeException and
		// Error are exempt.
		if (onException == null && !lambdaExpr) {
			for (int i=0; i < exceptions.length; i++) {
				if (!exceptions[i].isAssignableTo(
						RuntimeException.class)
					&& !exceptions[i].isAssignableTo(
						Error.class)
					&& parent != null && !parent.isCaughtExcpt(
						exceptions[i])) {
					throw new GeneralErrorException(78,
							4, keyWord,
							exceptions[i].getName(), error);
				}
			}
		}
		if (next != null) {
			next.check();
		}
	}

	/**
	 * Accepts the returning item when its type takes the result, when a non-object item receives a
	 * primitive, when the result is a String type, when an As type fits both, or when the result
	 * type is assignable from the returning type.
	 */
	static boolean isReturningOk(VariableName returning,
			MyClass returningType, As as, MyClass retType) {
		if (returningType.isAssignableFrom(retType)) {
			return true;
		}
		if ((!returning.getVarDecl().isObjectReference()
					&& retType.isPrimitive())
				|| retType.isAssignableTo(String.class)) {
			return true;
		}
		if (returningType != null && as != null) {
			MyClass asType = as.getType();
			if (asType != null
				&& returningType.isAssignableFrom(asType)
				&& retType.isAssignableFrom(asType)) {
				return true;
			}
		}
		if (retType.isAssignableFrom(returningType)) {
			return true;
		}
		return false;
	}

	/**
	 * Emits the returning assignment, any As code, then 'new' and the class name. For arrays each
	 * argument becomes one bracketed size and the remaining dimensions get empty brackets, so
	 * dimension 2 with argument n gives new int[n][]; otherwise the arguments form a parenthesised
	 * comma list.
	 */
	String getConstructor(StringBuffer buffer) {
		if (returning != null) {
			buffer.append(returning.getCode());
			buffer.append("=");
		}
		if (returningAs != null) {
			buffer.append(returningAs.getCode());
		}
		buffer.append(" new ");
		buffer.append(className);
		if (dimension > 0) {
			int i = 0;
			if (usings.getItemNum() > 0) {
				Using v = (Using) usings.getFirst();
				while (v != null) {
					buffer.append('[');
					buffer.append(v.getCode());
					buffer.append(']');
					v = (Using) usings.getNext();
					i++;
				}
			}
			for (; i < dimension; i++) {
				buffer.append("[]");
			}
		} else {
			buffer.append("(");
			if (usings.getItemNum() > 0) {
				Using v = (Using) usings.getFirst();
				while (true) {
					buffer.append(v.getCode());
					if ((v = (Using) usings.getNext()) == null) {
						break;
					}
					buffer.append(",");
				}
			}
			buffer.append(")");
		}
		return buffer.toString();
	}

	/**
	 * Makes getCode end the statement with a semicolon and wrap it in debug text.
	 */
	void unsetInLine() {
		isInline = false;
	}

	public MyClass getCType() throws GeneralErrorException {
		return getType();
	}

	/**
	 * Resolves lazily; for a chain it returns the type of the last link.
	 */
	public MyClass getType() throws GeneralErrorException {
		if (exceptions == null) {
			checkType();
		}
		if (next != null) {
			return next.getType();
		}
		return retType;
	}

	public String getCode() {
		// A super constructor call produces no text here; getCode(VariableNameList) builds its
		// super(...) text.
		if (isSuperConstructor()) {
			return "";
		}
		Pcc pcc = pc.getRoot();
		// For a lambda result the target prefix is built as for a normal call, but always ending
		// in a dot or empty, and the lambda object writes the code.
		if (retType instanceof LambdaExpression) {
			String clName;
			if (isStatic && className != null) {
				clName = MyClass.getClassNameCode(className) + '.';
			} else if (nameObj != null) {
				clName = nameObj.getVariableName(
						).getName() + '.';
			} else if (className == _super) {
				if (pc.isFactory()) {
					clName = pc.getInheritsClass() + '.';
				} else {
					clName = "";
					if (pcc != pc) {
						clName += pcc.getFullClassName() + '.';
					}
					clName += "super.";
				}
			} else if (className == _self) {
				if (pc.isFactory()) {
					clName = pc.getClassName() + '.';
				} else if (pcc != pc) {
					if (pc.isDefault() && !pc.isOptimizableMethod()) {
						clName = "$This$.";
					} else {
						clName = pcc.getFullClassName() + ".this.";
					}
				} else {
					clName = "";
				}
			} else {
				clName = "";
			}
			return ((LambdaExpression) retType).getCode(clName);
		}
		String indent;
		if (parent == null) {
			indent = "";
		} else {
			indent = parent.getIndent();
		}
		StringBuffer buffer = new StringBuffer();
		// Only a statement with keyword 547 gets indentation, debug text and the try opening;
		// chain links get none of these.
		if (keyWord.getToknum() == 547) {
			buffer.append(indent);
			if (!isInline) {
				getCodeDebug(buffer);
			}
			if (onException != null || notOnException != null) {
				buffer.append("try {");
				buffer.append(eol);
				buffer.append(indent + "   ");
			}
		}
		if (methodToken != null && "new".equals(methodToken.getCode())) {
			getConstructor(buffer);
		} else {
			// An object-reference item gives R=((T)call) and any other item gives R.set(call); the
			// closing parenthesis is appended after the call.
			if (returning != null) {
				if (returning.getVarDecl().isObjectReference()) {
					buffer.append(returning.getVarDecl().getUnivoqueName());
					buffer.append("=((");
					buffer.append(returning.getVarDecl().getTypeName());
					buffer.append(")");
				} else {
					buffer.append(returning.getCode());
					buffer.append(".set(");
				}
			}
			if (isUniversal()) {
				// Emits Factory.univInvoke (target,"name",new Object[] {a,b}), or null in place of
				// the array when there are no arguments.
				buffer.append("Factory.univInvoke (");
				buffer.append(nameObj.getCode());
				buffer.append(",\"");
				buffer.append(methodToken.getCode());
				buffer.append("\",");
				if (usings.getItemNum() > 0) {
					buffer.append("new Object[] {");
					Using v = (Using) usings.getFirst();
					while (true) {
						buffer.append(v.getCode());
						if ((v = (Using) usings.getNext()) == null) {
							break;
						}
						buffer.append(",");
					}
					buffer.append("}");
				} else {
					buffer.append("null");
				}
				buffer.append(")");
			} else if (methodToken != null) {
				// Prefix: a static class name, the target object's code, super (qualified by the
				// outer class inside nested code), or for SELF nothing at the top level and the
				// outer this or $This$ elsewhere.
				if (isStatic && className != null) {
					buffer.append(MyClass.getClassNameCode(className));
				} else if (nameObj != null) {
					buffer.append(nameObj.getCode());
				} else if (className == _super) {
					if (pc.isFactory()) {
						buffer.append(pc.getInheritsClass());
					} else {
						if (pcc != pc) {
							buffer.append(pcc.getFullClassName() + '.');
						}
						buffer.append("super");
					}
				} else if (className == _self) {
					if (pc.isFactory()) {
						buffer.append(pc.getClassName() + '.');
					} else if (pcc != pc) {
						if (pc.isDefault()
								&& !pc.isOptimizableMethod()) {
							buffer.append("$This$.");
						} else {
							buffer.append(pcc.getFullClassName() + ".this.");
						}
					}
				}
				// SELF prefixes already end with a dot or are empty. A chain link matches no
				// prefix branch, so it emits just '.name(...)', which lands right after the
				// previous link's code.
				if (className != _self) {
					buffer.append(".");
				}
				buffer.append(methodToken.getCode());
				if (!isField) {
					buffer.append("(");
					if (usings.getItemNum() > 0) {
						if (isCall) {
							buffer.append("new Object[] {");
							Using v = (Using) usings.getFirst();
							while (true) {
								buffer.append(v.getCode());
								if ((v = (Using) usings.getNext()) == null)	{
									break;
								}
								buffer.append(",");
							}
							buffer.append("}");
						} else {
							Using v = (Using) usings.getFirst();
							while (true) {
								buffer.append(v.getCode());
								if ((v = (Using) usings.getNext()) == null)	{
									break;
								}
								buffer.append(",");
							}
						}
					}
					buffer.append(")");
				}
			} else if (methodVar != null || nameObj == null) {
				// A method named by a data item is looked up at run time on the class literal for
				// static calls, on the target's code, or on getSelfTarget().
				buffer.append("Factory.univInvoke (");
				// a class's method (a factory's): looked up on the class
				buffer.append(isStatic && className != null
						? MyClass.getClassNameCode(className) + ".class"
						: nameObj != null ? nameObj.getCode() : getSelfTarget());
				buffer.append(",");
				buffer.append(methodVar.getCode());
				buffer.append(".toString().trim(),");
				if (usings.getItemNum() > 0) {
					buffer.append("new Object[] {");
					Using v = (Using) usings.getFirst();
					while (true) {
						buffer.append(v.getCode());
						if ((v = (Using) usings.getNext()) == null)	{
							break;
						}
						buffer.append(",");
					}
					buffer.append("}");
				} else {
					buffer.append("null");
				}
				buffer.append(")");
			} else {
				// A direct target already produced the whole call inside its own invoke or
				// declaration.
				buffer.append(nameObj.getCode());
			}
			if (returning != null) {
				buffer.append(")");
			}
		}
		if (next != null) {
			buffer.append(next.getCode());
		}
		if (!isInline) {
			buffer.append(";");
		}
		if (printEOL) {
			buffer.append(eol);
		}
		if (keyWord.getToknum() == 547) {
			// The not-on-exception code goes inside the try after the call; the catch binds
			// Exception to the parent's exception name and runs the on-exception code, or empty
			// braces.
			if (notOnException != null) {
				buffer.append(notOnException.getCode());
			}
			if (onException != null || notOnException != null) {
				buffer.append(parent.getIndent());
				buffer.append("} catch (Exception ");
				buffer.append(parent.getExceptName());
				buffer.append(")");
				if (onException != null) {
					buffer.append(onException.getCode());
				} else {
					buffer.append("{ }");
				}
			}
		}
		if (keyWord.getToknum() == 547 && !isInline) {
			getCodeDebugEnd(buffer);
		}
		return buffer.toString();
	}

	/**
	 * Looks through an InlineInvoke declaration to the declaration of the variable its invoke
	 * targets; gives null when that invoke has no variable target.
	 */
	private static VariableDeclaration getRootVarDecl(VariableName varName) {
		VariableDeclaration ris = varName.getVarDecl();
		if (ris instanceof InlineInvoke) {
			varName = ((InlineInvoke) ris).getInvoke().
			getVariableName();
			if (varName != null) {
				ris = varName.getVarDecl();
			} else {
				ris = null;
			}
		}
		return ris;
	}
	
	/**
	 * Emits super (args); with the same try/catch wrapping as getCode, and skips the debug text
	 * for the super-constructor form.
	 */
	public String getCode(VariableNameList al) {
		StringBuffer buffer = new StringBuffer();
		String indent;
		if (parent == null) {
			indent = "";
		} else {
			indent = parent.getIndent();
		}
		buffer.append(indent);
		if (!isSuperConstructor()) {
			getCodeDebug(buffer);
		}
		if (onException != null || notOnException != null) {
			buffer.append("try {");
			buffer.append(eol);
			buffer.append(indent + "   ");
		}
		buffer.append("super (");
		if (usings.getItemNum() > 0) {
			Using v = (Using) usings.getFirst();
			while (true) {
				VariableName varName;
				if ((varName = v.getVariableName()) != null) {
					VariableName vn;
					for (vn = al.getFirst(); vn != null;
							 vn = al.getNext()) {
						if (getRootVarDecl(
								varName) == getRootVarDecl(vn)) {
							break;
						}
					}
					if (vn != null) {
						buffer.append(v.getCode());
					} else {
						buffer.append(v.getCode());
					}
				} else {
					buffer.append(v.getCode());
				}
				if ((v = (Using) usings.getNext()) == null) {
					break;
				}
				buffer.append(",");
			}
		}
		buffer.append(");");
		if (notOnException != null) {
			buffer.append(notOnException.getCode());
		}
		if (onException != null || notOnException != null) {
			buffer.append(parent.getIndent());
			buffer.append("} catch (Exception ");
			buffer.append(parent.getExceptName());
			buffer.append(")");
			if (onException != null) {
				buffer.append(onException.getCode());
			} else {
				buffer.append("{ }");
			}
		}
		buffer.append(eol);
		if (!isSuperConstructor()) {
			getCodeDebugEnd(buffer);
		}
		return buffer.toString();
	}

	public boolean isField() {
		return isField;
	}

	/**
	 * These type queries read retType, so they are meaningful only after checkType has run.
	 */
	public boolean isPrimitive() {
		return retType.isPrimitive();
	}

	public boolean isObjectReference() {
		if (retType.isPrimitive()) {
			return false;
		}
		return true;
	}

	public boolean isUniversal() {
		return universal;
	}

	public boolean velteRaVar() {
		return retType.velteRaVar();
	}

	public boolean isNumericVar() {
		return retType.isNumericVar();
	}

	/**
	 * An invoke result is never a factory, so an invoke that targets it never becomes static.
	 */
	public boolean isFactory() {
		return false;
	}

	public boolean isSuperConstructor() {
		return className == _super && methodToken != null
				&& "new".equals(methodToken.getCode());
	}

	/**
	 * Target for a SELF or SUPER call whose method name comes from a data item. A factory gives
	 * ClassName.class, using the inherited class for SUPER. Nested code gives the outer instance
	 * or $This$. Anything else gives this.
	 */
	private String getSelfTarget() {
		Pcc pcc = pc.getRoot();
		if (pc.isFactory()) {
			return (className == _super ? pc.getInheritsClass()
					: pc.getClassName()) + ".class";
		} else if (pcc != pc) {
			return pc.isDefault() && !pc.isOptimizableMethod()
					? "$This$" : pcc.getFullClassName() + ".this";
		}
		return "this";
	}

	public boolean isSelf() {
		return className == _self
				|| (nameObj != null && nameObj.isSelf());
	}

	public boolean isSuper() {
		return className == _super
				|| (nameObj != null && nameObj.isSuper());
	}

	public VariableName getVariableName() {
		return nameObj != null ? nameObj.getVariableName() : null;
	}

	boolean getPrintEOL() {
		return printEOL;
	}

	void setPrintEOL(boolean t) {
		printEOL = t;
	}

	public String toString() {
		return toString(false);
	}

	/**
	 * Builds Class::method(args) for error messages; with asForm, an argument that has an As shows
	 * that As text instead of its own.
	 */
	private String toString(boolean asForm) {
		StringBuffer buffer = new StringBuffer();
		if (className != null) {
			buffer.append(className);
			buffer.append("::");
		} else if (nameObj != null) {
			VariableName vn = nameObj.getVariableName();
			if (vn != null) {
				MyClass cl = vn.getType();
				if (cl != null) {
					buffer.append(cl.getName());
				} else {
					buffer.append(vn.getName());
				}
				buffer.append("::");
			}
		}
		if (methodToken != null) {
			buffer.append(methodToken.getWord());
		}
		Using v;
		if (usings != null && (v = (Using) usings.getFirst()) != null) {
			buffer.append("(");
			while (true) {
				if (asForm && v.getAs() != null) {
					buffer.append(v.getAs().as);
				} else {
					buffer.append(v.toString());
				}
				if ((v = (Using) usings.getNext()) == null) {
					break;
				}
				buffer.append(",");
			}
			buffer.append(")");
		}
		return buffer.toString();
	}

	/**
	 * Takes the declared type of the returning item and, when it is subscripted, passes the
	 * subscript count to MyClass.removeDimension, e.g. 1 for a single index.
	 */
	static MyClass getReturningType(VariableName returning)
		throws ClassNotFoundException {
		MyClass type = returning.getVarDecl().getType();
		int dim = returning.getIndexes() != null ?
		returning.getIndexes().getItemNum() : 0;
		if (dim > 0) {
			type = MyClass.removeDimension(type, dim);
		}
		return type;
	}
}
