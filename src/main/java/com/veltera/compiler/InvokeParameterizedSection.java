/*
 * Parses a call of a parameterized section and checks it against the section's declared
 * parameters. The constructor reads an optional argument list into Using items. When the call is
 * inside a paragraph, it also reads an optional returning variable with an optional As clause.
 * Unless errors are ignored, checkArgs then validates the argument count and types and the
 * returning target. Acting as a VariableDeclaration, the call answers most type questions through
 * the section's returning declaration. getUnivoqueName renders the call as a prefixed Java method
 * call, filling omitted trailing parameters with their defaults.
 */
package com.veltera.compiler;

public class InvokeParameterizedSection extends VariableDeclaration {
	static final String PMTZ_SEC_PFX = "pmtzSect$";
	private Section section;
	private VerbList usings = new VerbList();
	private VariableName returning;
	private VariableDeclaration returningVd; 
	private As returningAs;
	
	public InvokeParameterizedSection(Pcc pc, Token tk, TokenManager tm, 
			Errors error, Section section, boolean defInParagraph) throws EndOfProgramException,
			GeneralErrorException {
		super(pc, tk, tm);
		this.error = error;
		this.section = section;
		
		// Outside a paragraph, the result type comes straight from the section's declared
		// returning item. Inside a paragraph, returningVd is only set when the call names its own
		// returning variable.
		if (!defInParagraph && this.section.returning != null) {
			returningVd = this.section.returning;
		}
		Token tk2 = tm.getToken();
		if (tk2.getToknum() == 40) {
			// flags shared by all the arguments of the call
			boolean[] reset = { false };
			boolean[] paramValue = { false };
			tk2 = tm.getToken();
			while (tk2.getToknum() != 41) {
				tm.ungetToken();
				this.usings.addItem(new Using(tk2, null, pc, tm, this.error,
						reset, paramValue,
						true));
				tk2 = tm.getToken();
			}
			// The returning clause is only looked for in the paragraph form. In the other form the
			// token after the argument list is left unread.
			if (defInParagraph) {
				tk2 = tm.getToken();
				if (tk2.getToknum() == 697) {
					tk2 = tm.getToken();
					// The token after the keyword must be of kind 10009, or error 24 is raised. It
					// is pushed back so VariableName.getAny reads it as the target.
					if (tk2.getToknum() != 10009) {
						throw new GeneralErrorException(24, 4, getNameToken(), getName(),
								this.error);	
					}
					tm.ungetToken();
					this.returning = VariableName.getAny(tm, this.error, null, pc,
							new GetVarOpts(null, 1));
					this.returningVd = this.returning.getVarDecl();
					Token as = tm.getToken();
					if (as.getToknum() == 280) {
						this.returningAs = new As(as, null, pc, tm, this.error, this.returning);
					} else {
						tm.ungetToken();
					}
				} else {
					tm.ungetToken();
				}
			}
		} else {
			tm.ungetToken();
		}
		
		// All argument validation is skipped when the error object is set to ignore errors.
		if (!this.error.ignoreErrors) {
			checkArgs();
		}
	}
	
	private void checkArgs() throws GeneralErrorException {
		// declNum becomes the minimum argument count. With varargs, only the last parameter may be
		// omitted.
		int declNum = this.section.paramsValues.size();
		if (this.section.hasVarArgs) {
			declNum--;
		} else {
			// Trailing parameters that have a default value are optional, and the scan stops at
			// the first one without a default. Example: three parameters whose last two have
			// defaults give declNum 1, so one to three arguments are accepted.
			for (int i = declNum - 1; i >= 0 && this.section.paramsValues.get(i) != null; --i) {
				declNum--;
			}
		}
		int nargs = this.usings.getItemNum();
		// Without varargs, there can be no more arguments than parameters; with varargs there is
		// no upper bound. Both limits raise error 80.
		if (nargs < (declNum) || (!this.section.hasVarArgs && nargs > this.section.paramsValues.size())) {
			throw new GeneralErrorException(80, 4,
					getNameToken(), this.section.getName(), error);
		}
		MyClass[] argsType = new MyClass[nargs];
		try {
			if (this.section.hasVarArgs) {
				int i;
				for (i = 0; i < declNum; ++i) {
					Using usingParam = (Using) this.usings.getAt(i);
					usingParam.check();
					argsType[i] = this.section.params.getAt(i).getType();
					if (!usingParam.isAssignableTo(argsType[i])) {
						throw new GeneralErrorException(80, 4,
								getNameToken(), this.section.getName(), error);
					}
				}
				// Every argument beyond the fixed parameters is checked against the component type
				// of the last parameter's array type.
				if (i < nargs) {
					MyClass sectionParamType = this.section.params.getLast().getType().getComponentType();
					for (; i < nargs; ++i) {
						Using usingParam = (Using) this.usings.getAt(i);
						usingParam.check();
						argsType[i] = sectionParamType;
						if (!usingParam.isAssignableTo(argsType[i])) {
							throw new GeneralErrorException(80, 4,
									getNameToken(), this.section.getName(), error);
						}
					}
				}
			} else {
				for (int i = 0; i < nargs; i++) {
					Using usingParam = (Using) this.usings.getAt(i);
					usingParam.check();
					argsType[i] = this.section.params.getAt(i).getType();
					if (!usingParam.isAssignableTo(argsType[i])) {
						throw new GeneralErrorException(80, 4,
								getNameToken(), this.section.getName(), error);
					}
				}
			}
		} catch (ClassNotFoundException cnf) {
			throw new MissingClassException(cnf, getNameToken(), error);
		}
		// The As clause is checked before the returning type is computed and compared.
		if (this.returningAs != null) {
			this.returningAs.check();
		}
		MyClass returningType = null;
		if (this.returning != null) {
			try {
				returningType = Invoke.getReturningType(this.returning);
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(this.returning.getVarDecl().getTypeName(), 
						getNameToken(), error);
			}
		}
		// Invoke.adjustArgs receives the usings together with the parameter type resolved for each
		// position.
		Invoke.adjustArgs(this.usings, argsType);
		if (this.returning != null) {
			boolean err = false;
			try {
				// A returning target is an error (79) when the section declares no returning item,
				// or when Invoke.isReturningOk rejects the pairing.
				if (this.section.returning == null
						|| !Invoke.isReturningOk(this.returning,
								returningType, this.returningAs, this.section.returning.getType())) {
					err = true;
				}
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(this.returning.getVarDecl().getTypeName(), 
						getNameToken(), error);
			}
			if (err) {
				throw new GeneralErrorException(79, 4, getNameToken(), section.getName(), error);
			}
		}
	}
	
	public Section getSection() {
		return this.section;
	}
	
	@Override
	public boolean isLocal() {
		return true;
	}
	
	@Override
	public boolean isInteger() {
		return this.section.returning != null && this.section.returning.isInteger();
	}
	
	@Override
	public boolean isNumericVar() {
		return this.section.returning != null && this.section.returning.isNumericVar();
	}
	
	@Override
	public boolean velteRaVar() {
		return this.section.returning != null && this.section.returning.velteRaVar();
	}
	
	@Override
	public boolean isPrimitive() {
		return this.section.returning != null && this.section.returning.isPrimitive();
	}
	
	@Override
	public boolean isPrimitiveInteger() {
		return this.section.returning != null && this.section.returning.isPrimitiveInteger();
	}
	
	@Override
	public boolean isNumeric() {
		return this.section.returning != null && 
				this.section.returning.isNumeric() && !this.section.returning.isEdited();
	}
	
	/**
	 * The result is "void" when neither the section nor the call supplied a returning declaration.
	 */
	@Override
	public String getTypeName() {
		if (this.returningVd != null) {
			return this.returningVd.getTypeName();
		}
		return "void";
	}
	
	/**
	 * Builds text such as pmtzSect$ followed by the section's Java name and then the argument list
	 * in parentheses. Example: for a call with one argument x to a section whose second parameter
	 * has a default, the list is x's code, a comma, and that default's value code.
	 */
	public String getUnivoqueName() {
		StringBuffer result = new StringBuffer();
		result.append(PMTZ_SEC_PFX);
		result.append(this.section.getSectionJavaName());
		result.append("(");
		boolean first = true;
		for (Using usingParam = (Using) this.usings.getFirst(); usingParam != null;
				usingParam = (Using) this.usings.getNext()) {
			if (first) {
				first = false;
			} else {
				result.append(", ");
			}
			result.append(usingParam.getCode());
		}
		// With varargs, nothing is appended for missing arguments.
		if (!this.section.hasVarArgs) {
			// missing arguments take the section's default values
			for (int i = this.usings.getItemNum(); i < this.section.paramsValues.size(); ++i) {
				if (first) {
					first = false;
				} else {
					result.append(", ");
				}
				this.section.paramsValues.get(i).getValueCode(result, null);
			}
		}
		result.append(")");
		
		return result.toString();
	}
	
	public VerbList getUsings() {
		return this.usings;
	}

	public VariableName getReturning() {
		return this.returning;
	}

	public As getReturningAs() {
		return this.returningAs;
	}
}
