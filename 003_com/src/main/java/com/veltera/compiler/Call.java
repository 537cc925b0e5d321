/*
 * Parses one CALL statement from the token stream into a target (a literal name token or a name
 * variable), option flags, USING items, a RETURNING variable and optional exception handlers, then
 * turns it into a Java statement that calls the runtime Factory or Debugger. The constructor does
 * all the parsing, so check and getCode depend on the fields it sets. getCode wraps the call in a
 * try/catch for CallOverflowException when a handler exists or propagation is off. In
 * easy-call-stub mode the call also registers itself with pc, and the stub methods write Java
 * classes to the EasyLinkage folder. getCallStubCode writes one stub per parameter signature,
 * copyMainStub moves an unsuffixed stub to a suffixed name, and getCallFillingStubCode writes a
 * dispatcher that picks a suffixed stub by argument count and lengths.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ICall;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Verb for a single CALL statement: the constructor consumes every token of the statement, and
 * getCode emits the matching Java call with its try/catch.
 */
public class Call extends Verb implements CobolToken, ErrorsNumbers, ICall {
	/**
	 * Put in front of the upper-cased target name to form the object reference used by static
	 * calls, so a target coded as sub becomes call$SUB.
	 */
	private static final String prefix = "call$";
	/**
	 * Each stub file begins with this text. getStubSignature adds the parameter count and lengths
	 * to it, and getCallFillingStubCode picks out stub files by it.
	 */
	private static final String startStubSignature = "// Cymevel Stub Signature:";
// PRIVATE variables	
	private Token nameToken;
	private VariableName nameVar;
	/**
	 * Filled by getUsing; a second USING list is rejected when this one already has items.
	 */
	private VerbList usings=new VerbList();
	private VariableName returning;
	/**
	 * Handler parsed for the ON branch, typed to CallOverflowException; NotOnException holds the
	 * handler code that runs only when the call returns normally.
	 */
	private BlockException OnException;
	private Block NotOnException;
	
	/**
	 * Set by token 787, either alone or after token 524; only scanned when program is false.
	 */
	private boolean thread;
	/**
	 * Set by token 700; like thread, it is only scanned for non-program calls.
	 */
	private boolean run;
	private VariableName threadHandle;
	/**
	 * Set by token 327, which must come first; client calls omit the class-reference argument in
	 * the generated call.
	 */
	private boolean client;
	/**
	 * Set by token 650; it selects Factory.callProgram, and check forbids a NOT ON EXCEPTION
	 * handler with it.
	 */
	private boolean program;
	
	/**
	 * True when the exception section starts with token 595, so the first handler parsed goes to
	 * NotOnException instead of OnException.
	 */
	private boolean not;
	// If true, no class reference is passed to the Factory call (dynamic call)
	private boolean forceDynamic;
	/**
	 * Taken from the -d option; it switches thread and run calls to Debugger entry points and adds
	 * a debugger check before the call.
	 */
	private boolean debug;
	
	/**
	 * The clauses are read in a fixed order: prefix tokens, target, thread handle, USING,
	 * RETURNING, a second USING, exception handlers and the closing token. Each optional clause
	 * looks at one token and pushes it back when the clause is absent, so the next verb starts on
	 * the right token.
	 */
	public Call(Token token,Block parent,Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		super(token,parent,pc,tm,error);
		
		// Scan the options to check whether the call is to be set as static or not
		forceDynamic = (tm.getOptionList().getOption("-sc") == null);
		debug = (tm.getOptionList().getOption("-d") != null);

		Token tok = tm.getToken(); 
		// At most one of the client token (327) and the program token (650) is consumed here.
		if (tok.getToknum() == 327) {
			client = true;
			tok = tm.getToken(); 
		} else if (tok.getToknum() == 650) {
			program = true;
			tok = tm.getToken(); 
		}
		if (!program) {
			if (tok.getToknum() == 700) {
				run = true;
				tok = tm.getToken(); 
			} else if (tok.getToknum() == 524 || tok.getToknum() == 787) {
				if (tok.getToknum() == 524) {
					Token tok1 = tm.getToken(); 
					if (tok1.getToknum() != 787)
						throw new ExpectedFoundException(tok1,error,"'THREAD'");
				}
				thread = true;
				tok = tm.getToken(); 
			}
		}
		// The variable token is pushed back so VariableName.get can read the whole reference,
		// qualifiers included.
		if (tok.getToknum() == 10009) {
			tm.ungetToken();
			nameVar=VariableName.get(tm,error,pc);
		} else if (tok.getToknum() == 10001) {
			nameToken=tok;
			// Only static, non-client calls with a literal name are registered with pc.
			if (!forceDynamic && !client)
				pc.setCall(nameToken);
		} else {
			throw new UnexpectedTokenException(tok,error);
		}
		// Check Thread <Handle>
		if (thread) {
			Token tok3 = tm.getToken();
			if (tok3.getToknum() == 508) {
				Token tok2 = tm.getToken(); 
				if (tok2.getToknum() != 524) {
					tm.ungetToken();
				}
				threadHandle = VariableName.get(tm,error,pc);
				// When no variable follows, the next token is read so the error can report it.
				if (threadHandle == null) {
					Token tok4= tm.getToken();
					throw new UnexpectedTokenException(tok4,error);
				} else {
					VariableDeclaration decl = threadHandle.getVarDecl();
					// The handle's declaration must accept thread handles; otherwise the clash
					// error names the handle.
					if (!decl.isValidThreadHandle())
						throw new ClauseClashException(tok2,error,threadHandle.getName());
				}
			} else
				tm.ungetToken();
		}
		// From here on, tok holds a lookahead token that each optional clause tests and then
		// advances past.
		tok = tm.getToken();
		if (tok.getToknum() == 824) {
			// get using
			tok = getUsing(token, parent, pc, tm, error, usings);
		}
		//  get 'RETURNING' optional
		if (tok.getToknum() == 691 || tok.getToknum() == 503) {
			Token tok2 = tm.getToken(); 
			if (tok2.getToknum() == 540) 
				tok2=tm.getToken();
			if (tok2.getToknum() != 10009) throw new GeneralErrorException(24,4,keyWord,tok2.getWord(),error);
			tm.ungetToken();
			returning=VariableName.getAny(tm,error,parent,pc,new GetVarOpts(this,1,true));
			tok = tm.getToken(); 
		}
		//  get 'USING' second optional after returning
		if (tok.getToknum() == 824) {
			if (usings.getItemNum()>0)
				throw new UnexpectedTokenException(tok,error);
			tok = getUsing(token, parent, pc, tm, error, usings);
		}
		//   'ON'/'NOT ON'/detect EXCEPTION OPTIONAL
		if (tok.getToknum() == 595 || tok.getToknum() == 610 || tok.getToknum() == 470 || tok.getToknum() == 621) {

			boolean on = false;
			if (tok.getToknum() == 595) {
				not = true;
				tok = tm.getToken(); 
			}
			if (tok.getToknum() == 610) {
				on = true;
				tok = tm.getToken(); 
			}
			// The first handler found goes to NotOnException after NOT, and to OnException
			// otherwise.
			if (tok.getToknum() == 470 || tok.getToknum() == 621) {
				if (not) {
					NotOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
				} else {
					OnException = new BlockException(parent,parent.parent,this,pc,tm,error,parent.nesting+1,MyClass.getInstance(CallOverflowException.class));
				}
				// The marker lets the lookahead for a following NOT ... clause be undone when the
				// clause turns out to be something else.
				TokenManager.Marker m = tm.getMarker();
				tm.setMarker(m);
				Token tok2 = tm.getToken(); 
				if (!not && tok2.getToknum() == 595) {
					tok2 = tm.getToken(); 

					if (tok2.getToknum() == 610)
						tok2 = tm.getToken(); 
					
					// The NOT handler is parsed only when it repeats the keyword of the first
					// handler; for example, 470 followed by NOT ON 621 rewinds, and the 621 tokens
					// are left for the caller.
					if (tok2.getToknum() != tok.getToknum()) {
						tm.rewindToMarker(m);
					} else
						NotOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
				} else
					tm.ungetToken();
			} else {
				// no catch of EXCEPTION -> rewind the tokens read
				tm.ungetToken();
				// Every prefix token that was consumed is pushed back too; for example, NOT ON
				// followed by something else takes three ungets.
				if (not) tm.ungetToken();
				if (on) tm.ungetToken();
			}
		} else
			// rewind one token
			tm.ungetToken();
		// close call verb optional
		tok = tm.getToken(); 
		// An optional closing token 424 is consumed; any other token is pushed back.
		if (tok.getToknum() != 424) {
			// rewind 
			tm.ungetToken();
		}
	}

	/**
	 * Reads Using items for as long as the lookahead is one of the accepted token kinds, pushing
	 * each one back so the Using constructor parses it in full. The one-element arrays are the
	 * same objects for every item, so each Using can see flag values left by the one before it.
	 * The returned token is the first one that did not match, and it has already been consumed.
	 */
	static Token getUsing(Token token, Block parent, Pcc pc, TokenManager tm, Errors error, VerbList usings)
			throws GeneralErrorException, EndOfProgramException {
		Token tok;
		boolean hasType[] = new boolean[1];
		boolean hasBYvalue[] = new boolean[] { false };
		while (((tok = tm.getToken()).getToknum() == 311) || tok.getToknum() == 370 ||
				tok.getToknum() == 825 || tok.getToknum() == 673 ||
				tok.getToknum() == 10009 || tok.getToknum() == 10001 ||
				tok.getToknum() == 10002 || tok.getToknum() == 10017 ||
				tok.getToknum() == 609) {
			tm.ungetToken();
			usings.addItem(new Using(token,parent,pc,tm,error,hasType,hasBYvalue));
		}
		return tok;
	}
	/**
	 * A program call may not have a NOT ON EXCEPTION handler; a ClauseClashException is reported
	 * at the CALL keyword.
	 */
	@Override
	public void check() throws GeneralErrorException {
		if (program && NotOnException != null)
			throw new ClauseClashException(keyWord,error,"NOT ON EXCEPTION");
	}
	
	/**
	 * With no token, returns the text null, which goes into generated code as a Java null.
	 */
	public static String getObjName(Token tokenName) {
		if (tokenName != null)
			return prefix+tokenName.getCode().toUpperCase();
		else
			return "null";
	}
	/**
	 * With no token, returns Object as the class name.
	 */
	public static String getClassName(Token tokenName) {
		if (tokenName != null)
			return tokenName.getCode().toUpperCase();
		else
			return "Object";
	}
	/**
	 * In debug mode a Debugger check runs before the call, using the upper-cased literal name or
	 * the trimmed runtime value of the name variable.
	 */
	@Override
	protected void getCodeDebug(StringBuffer strb) {
		super.getCodeDebug(strb);
		if (debug) {
			strb.append("Debugger.isVelteraDebugger(");
			if (nameToken != null)
				strb.append("\""+nameToken.getCode().toUpperCase()+"\"");
			else
				strb.append(nameVar.getCode()+".toString().trim()");
			strb.append(");"+eol+parent.getIndent());
		}
	}
	/**
	 * Builds the whole statement as text: an optional try, an optional finalize, the runtime call
	 * with its name, class reference and argument array, the result handling, the NOT ON handler,
	 * and the catch.
	 */
	@Override
	public String getCode() {
		// Options for the case of literal and variable names: -ssnl lowers, -ssnu raises, and
		// -ssnl wins when both are given.
		boolean tLow = (tm.getOptionList().getOption("-ssnl") != null);
		boolean tUp = (tm.getOptionList().getOption("-ssnu") != null);
		
		String indent2 = parent.getIndent();
		StringBuffer strb = new StringBuffer();
		strb.append(parent.getIndent());
		getCodeDebug(strb);

		// The try is needed when a handler exists or when errors are not propagated; the call line
		// then gets three more spaces of indent than the parent.
		if (OnException != null || NotOnException != null || (!tm.isPropagate())) {
			strb.append("try {");
			strb.append(eol);
			indent2+="   ";
		}
		// Outside a factory, a program call first runs finalize() on the right instance:
		// ClassName.this in split mode, $This$ or the root's full class name for nested default or
		// non-default classes, and no qualifier at the root.
		if (program && !pc.isFactory()) {
			strb.append(indent2);
			if (pc.getSplitFlag()) {
				strb.append(pc.getClassName()+".this.");
			} else {
				Pcc r=pc.getRoot();
				if (r != pc) {
					if (pc.isDefault())
						strb.append("$This$.");
					else
						strb.append(r.getFullClassName()+".this.");
				}
			}
			strb.append("finalize();");
			strb.append(eol);
		}
		// With no RETURNING, the result goes into the return code through set(...). An
		// object-reference RETURNING is assigned with a cast, and any other RETURNING is cast to
		// CobolVar and given the result through moveTo further down.
		if (returning==null) {
			strb.append(getReturnCode());
			strb.append(".set(");
		}
		if (returning!=null) {
			if (returning.getVarDecl().isObjectReference()) {
				strb.append(returning.getCode());
				strb.append("=(");
				strb.append(returning.getVarDecl().getTypeName());
				strb.append(")");
			} else {
				strb.append("((CobolVar)");
			}
		}

		// Picks the runtime entry point. Debug changes only the thread and run variants, and
		// thread variants pass the handle, or null, as their first argument.
		if (program)
			strb.append("Factory.callProgram (");
		else if (thread) {
			if (client) {
				if (debug)
					strb.append("Debugger.clientCallThread (");
				else
					strb.append("Factory.clientCallThread (");
			} else {
				if (debug)
					strb.append("Debugger.callThread (");
				else
					strb.append("Factory.callThread (");
			}
			if (threadHandle == null)
				strb.append("null");
			else
				strb.append(threadHandle.getCode());
			strb.append(", ");
		} else if (run) {
			if (client) {
				if (debug)
					strb.append("Debugger.clientCallRun (");
				else
					strb.append("Factory.clientCallRun (");
			} else {
				if (debug)
					strb.append("Debugger.callRun (");
				else
					strb.append("Factory.callRun (");
			}
		} else {
			if (client)
				strb.append("Factory.clientCall (");
			else
				strb.append("Factory.call (");
		}
			
		// A literal name is quoted with the chosen case. For example, without -sc and with -ssnu,
		// a name coded abc gives "ABC", null, and the second argument is left out for client
		// calls.
		if (nameToken != null) {
				strb.append("\"");
				if (tLow)
					strb.append(nameToken.getCode().toLowerCase());
				else if (tUp)
					strb.append(nameToken.getCode().toUpperCase());
				else
					strb.append(nameToken.getCode());
				strb.append("\", ");
				if (!client) {
					if (forceDynamic)
						strb.append("null,"); // Do not set the class name if dynamic is forced
					else {
						strb.append(getObjName(nameToken));
						strb.append(",");
					}
				}
			} else {
				// A variable name is resolved at runtime from its trimmed string value, so no
				// static class reference is possible and null is passed instead.
				strb.append(nameVar.getCode());
				if (tLow)
					strb.append(".toString().trim().toLowerCase(), ");
				else if (tUp)
					strb.append(".toString().trim().toUpperCase(), ");
				else
					strb.append(".toString().trim(), ");
				if (!client)
					strb.append("null, ");
			}
			// CobolVar[] is used only when the per-item check is true for every Using; a single
			// item that fails it switches the whole array to Object[].
			if (usings.getItemNum()>0) {
				Using data;
				// detect whether Object[] or CobolVar[] is needed
				boolean mixed=false;
				for(data=(Using)(usings.getFirst());data!=null && !mixed;data=(Using) usings.getNext()) {
					if (!data.velteRaVar()) 
						mixed=true;
				}
				if (mixed) {
					strb.append("new Object[] {");
				} else {
					strb.append("new CobolVar[] {");
				}

				data=(Using)(usings.getFirst());
				// The do-while needs no empty check because this branch runs only when there is at
				// least one item; commas go between items only.
				do {
					strb.append(data.getCode());
					data=(Using) usings.getNext();
					if (data != null)
						strb.append(",");
				} while (data != null);
				strb.append("}");
			} else
				strb.append("null");
			// Debug thread and run calls receive the debugger$helper object as an extra trailing
			// argument.
			if (debug && (thread || run))
				strb.append(", debugger$helper");
			strb.append(")");
			// Closes the CobolVar cast opened above and moves the result into the RETURNING
			// variable; a variable-length group used without a subvalue needs an extra cast.
			if (returning != null && !returning.getVarDecl().isObjectReference()) {
				strb.append(")");
				strb.append(".moveTo(");
				if (!returning.hasSubValue()) {
					if (returning.getVarDecl().isVariableLengthGroup())
						strb.append("(CobolVar)");
				}
				strb.append(returning.getCode());
				strb.append(")");
			}
		// The set( opened for the return code is closed only when there is no RETURNING.
		if (returning==null) {
			strb.append(");");
		} else {
			strb.append(";");
		}
		strb.append(eol);

		// The NOT ON handler is placed inside the try after the call, so it is skipped when the
		// call throws.
		if (NotOnException != null)
			strb.append(NotOnException.getCode());
		
		// The catch body is the ON handler if there is one. It is empty when only a NOT ON handler
		// exists and errors propagate. With no handlers and propagation off, the catch wraps the
		// exception and throws it again.
		if (OnException != null || NotOnException != null || (!tm.isPropagate())) {
			strb.append(parent.getIndent());
			strb.append("} catch (CallOverflowException ");
			strb.append(parent.getExceptName());
			strb.append(")");
			if (OnException != null)
				strb.append(OnException.getCode());
			else if (NotOnException != null || tm.isPropagate()) {
				strb.append("{ }");
			} else {
				strb.append("{ throw new WrapperException (");
				strb.append(parent.getExceptName());
				strb.append("); }");
			}
			strb.append(eol);
		}
		
		getCodeDebugEnd(strb);

		// In easy-call-stub mode, each code generation registers this call with pc for stub
		// output.
		if (pc.isEasyCallStub())
			pc.setCallEasyStub(this);
		
		return strb.toString();
	}

	@Override
	public Token getNameToken() {
		return nameToken;
	}

	@Override
	public VariableName getNameVar() {
		return nameVar;
	}

	@Override
	public VerbList getUsings() {
		return usings;
	}

	@Override
	public VariableName getReturning() {
		return returning;
	}

	public BlockException getOnException() {
		return OnException;
	}

	public Block getNotOnException() {
		return NotOnException;
	}

	/**
	 * Normalizes the target for use as a class and file name: upper case, hyphens turned into
	 * underscores and quotes removed, so 'my-prog' becomes MY_PROG.
	 */
	public String getName() {
		return ((nameToken!=null) ? nameToken.getWord() : nameVar.getName()).toUpperCase().replace("-", "_").replace("\"","").replace("'","");
	}

	@Override
	public boolean isPropagate() {
		return tm.isPropagate();
	}

	
	public HashMap<String, String> getCallStubCode(boolean addSuffix) {
		// EASYLINKAGE
		HashMap<String, String> stubFileInfo = new HashMap<String, String>(); 
		
		StringBuffer strb = new StringBuffer();
		String name = getName(); 
		String ss;
		HashSet<String> names=new HashSet<String>();
		VariableDeclaration declU;
		boolean mixed=false;
		StringBuffer mainCall = new StringBuffer();
		
		String _name;
		boolean doesntExist;
		String line;
		
		try {
			// An existing unsuffixed stub that is not a filling stub is moved aside by
			// copyMainStub; for example, target PROG with two items becomes PROG_2_0.
			if (addSuffix) {
				name += "_"+usings.getItemNum();
			
				_name = Pcc.getEasyLinkageFileName(getName() + ".java", false, tm);
				File stub = new File(_name);
				if (stub.exists()) {
					BufferedReader breader = new BufferedReader(new FileReader(_name));
					line = breader.readLine();
					if (line!=null && !line.contains("filling Stub")) {
						stubFileInfo.put(copyMainStub(breader, line, stub), line);
						name += "_0";
					}
					breader.close();
				}
			}
			
			_name = Pcc.getEasyLinkageFileName(name + ".java", false, tm);
			File stub = new File(_name);
			doesntExist = true;
			int add_val = 0;
			String rename = name;  
			
			// Probes names until one is free or a file with an identical signature turns up. The
			// unsuffixed base name triggers a move of the old stub. Otherwise the first clash adds
			// _<count>, and later clashes use rename_0, rename_1 and so on. Each pass records the
			// line it read under the name as it stands after the branch.
			while(stub.exists() && doesntExist) {
				BufferedReader breader = new BufferedReader(new FileReader(_name));
				line = breader.readLine();
				if (line.equals(getStubSignature())) {
					doesntExist = false;
				} else if (name.equals(getName()) && !line.contains("filling Stub")) {
					stubFileInfo.put(copyMainStub(breader, line, stub), line);
					name += "_"+usings.getItemNum();
				} else {
					if (addSuffix)
						name = rename+"_"+(add_val++);
					else {
						addSuffix = true;
						name = rename+"_"+usings.getItemNum();
						rename = name;
					}
					_name = Pcc.getEasyLinkageFileName(name + ".java", false, tm);
					stub = new File(_name);
				} 
				stubFileInfo.put(name, line);
			}
			
			// A stub with this exact signature already exists, so nothing is written.
			if(!doesntExist) {
				System.out.println(_name + " already exists");
				return stubFileInfo;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// pc.callStubs keeps the same stub name from being generated twice in one compilation.
		if (pc.callStubs.contains(name))
			return stubFileInfo;
		pc.callStubs.add(name);
		
		// The signature must be the first line, because later runs compare it as the file's first
		// line to recognize a matching stub.
		strb.append(getStubSignature());
		strb.append(eol);
		strb.append(eol);
		strb.append("/**"+eol);
		strb.append(" * Class generated by velteRa compiler for EasyLinkage feature callStub" + eol );
		strb.append(" * "+Version.getRelease() + eol);
		strb.append(" * "+Pcc.getCopyrightInfo() + eol);
		strb.append(" *" + eol);
		strb.append(" * source file name: "+tm.getFileName().replace( '\\','/') + eol);
		strb.append(" * compiler options: "+pc.getOptions().getAll().replace( '\\','/') + eol );
		strb.append(" */");
		strb.append(eol);

		strb.append(eol);
		strb.append(eol);

		// The package line is written only when the configuration sets the easylinkage package
		// key.
		String pckg = Config.a(".compiler.easylinkage.package",(String) null);
		if (pckg != null)
			strb.append("package "+pckg+ ";" + eol);		
		strb.append(eol);
		
		strb.append("import com.veltera.java.VelteRa;" + eol);
		strb.append("import com.veltera.java.StopRunAsException;" + eol);
		strb.append("import com.veltera.rts.VelteraRuntimeException;" + eol);
		// The -xms or -cp option switches the imports to the rts_n and types_n packages and adds
		// Memory.
		if (pc.getOptions().getOption("-xms")!=null || pc.getOptions().getOption("-cp")!=null) { 
			strb.append("import com.veltera.rts_n.Factory;" + eol);
			strb.append("import com.veltera.rts.Memory;" + eol); 
			strb.append("import com.veltera.rts.VelteraCall;" + eol);
 			strb.append("import com.veltera.types_n.*;" + eol);
		} else {
			strb.append("import com.veltera.rts.Factory;" + eol);
			strb.append("import com.veltera.rts.VelteraCall;" + eol);
			strb.append("import com.veltera.types.*;" + eol);
		}
		strb.append(eol);
		strb.append(eol);
		strb.append("public class " + name + " implements VelteraCall {" + eol);
		strb.append(eol);
		strb.append(eol);
		strb.append("   // Linkage variable declarations" + eol);
		strb.append(eol);
		ss = null;

		StringBuffer codeForVariables = new StringBuffer();
		// Declarations go into strb and their initialization code goes into codeForVariables, each
		// piece wrapped in its own brace block. Only the RETURNING declaration is written when
		// there is one; otherwise each fixedVars declaration is written once per name.
		if (returning != null) {
			VariableDeclaration decl = returning.getVarDecl();
			names.add(decl.getName());
			strb.append("   //  returnig variable declaration " + decl.getName() + eol);
			
			codeForVariables.append("    {"+eol+"      ");
			strb.append(decl.getCode(ss, codeForVariables, true));
			codeForVariables.append("    }"+eol);
		} else {
			VariableDeclaration decl = pc.fixedVars.getFirst(); 
			while(decl != null) {
				if (!names.contains(decl.getName())) {
					codeForVariables.append("    {"+eol+"      ");
					strb.append(decl.getCode(ss, codeForVariables, true)); 
					codeForVariables.append("    }"+eol);
			 	
					names.add(decl.getName()); 
				}
				decl = pc.fixedVars.getNext();
			}
		}  
		
		strb.append(eol);

		// Each variable item declares its top-level record and any record it redefines, each only
		// once by name. Each literal item gets a parN field (N counted from 1 in list order) typed
		// String, long or float by its token kind.
		int parameter_pos = 0;
		if (usings.getItemNum() > 0) {
			Using data=(Using)(usings.getFirst());
			while(data != null) {
				// variable definition for parameters
				++parameter_pos;
				strb.append("   //  variable declaration " + data.getNameObj() + eol);
				
				// literals need not be exported
				if (data.getNameObj() != null && data.getNameObj() instanceof VariableName) {
					declU = ((VariableName)data.getNameObj()).getVarDecl();
					// Climbs to the outermost record so that the whole record, not just the item,
					// is declared in the stub.
					while(declU.getParent() != null) { 
						declU = declU.getParent();
					} 

					if (declU.getRedefinesVar() != null && !names.contains(declU.getRedefinesVar().getName())) {
						codeForVariables.append("    {"+eol+"      ");
						strb.append(declU.getRedefinesVar().getCode(ss, codeForVariables, true));
						codeForVariables.append("    }"+eol);
						names.add(declU.getRedefinesVar().getName());
					}

					if (!names.contains(declU.getName())) {
						codeForVariables.append("    {"+eol+"      ");
						strb.append(declU.getCode(ss, codeForVariables, true));
						codeForVariables.append("    }"+eol);
						names.add(declU.getName());
					} else
						strb.append("   //        declaration not needed for " + data.getNameObj() + eol);
				} else { // constant parameter
					if ( ((Using)data).getNameToken().getToknum() == 10001) { 
						strb.append("   String par" + parameter_pos + " = \"\";" + eol);
					} else if ( ((Using)data).getNameToken().getToknum() == 10002) {
						  strb.append("   long par" + parameter_pos + " = 0;" + eol);
					} else if ( ((Using)data).getNameToken().getToknum() == 10017) {
						  strb.append("   float par" + parameter_pos + " = 0;" + eol);
					}
				}
				data=(Using)usings.getNext();
			}
		}

		strb.append(eol);
		strb.append(codeForVariables.toString());
		strb.append(eol);
		strb.append(eol);
		
		strb.append("   @Override" + eol);
		strb.append("   public void perform(int arg0, int arg1) {" + eol);		
		strb.append("   }" + eol);
		strb.append(eol);
		strb.append("   @Override" + eol);
		strb.append(eol);
		// The generated switch starts at argv's length and falls through the cases down to 1, so
		// every argument received is linked. For example, with three items, case 3 links argv[2],
		// then argv[1], then argv[0], and case 0 ends the switch; default falls into the highest
		// case.
		strb.append("   public Object call(Object[] argv) {" + eol);
		strb.append("      final int argl=(argv==null)?0:argv.length;");
		strb.append(eol);
		strb.append(eol);
		strb.append("      switch (argl) {");
		strb.append(eol);
		strb.append("      default:" + eol);
		
		// mainCall builds an example of the call as commented lines, which are placed in the
		// stub's comment block for whoever writes the routine.
		mainCall.append(" *   try {" + eol);
		mainCall.append(" *      ");
		if (returning != null) {
			VariableDeclaration decl = returning.getVarDecl();
			mainCall.append(decl.getDeclUnivoqueName(true, true));
		} else {
			mainCall.append("returnCode");
		}
		mainCall.append(".set(Factory.call(\"_new_"+name+"\", null," + eol);
		
		int count = 0;
		// The same CobolVar[] or Object[] choice as in getCode, now used for the example call.
		Using data=(Using)(usings.getFirst());
		while(data != null && !mixed) {
			if (!data.velteRaVar()) 
				mixed=true;
			data=(Using)usings.getNext();
		}
		if (mixed) {
			mainCall.append(" *                                  new Object[]   {");
		} else {
			mainCall.append(" *                                  new CobolVar[] {");
		}
		// Counts down so the cases come out from high to low; mainCall receives the items in this
		// same descending order, and count decides where commas go.
		for (int dataNo = usings.getItemNum() ; dataNo > 0; --dataNo) {
			++count;
			strb.append("      case "+dataNo+": ");
			
			data = (Using)usings.getAt(dataNo - 1);
			if (count>1) {
				mainCall.append(","+eol+" *                                               ");
			}

			if (data.getNameObj() != null && data.getNameObj() instanceof VariableName) {
				declU = ((VariableName)data.getNameObj()).getVarDecl();
				strb.append(declU.getDeclUnivoqueName(true, true));
				mainCall.append(declU.getDeclUnivoqueName(true, true));
				// Object references are assigned from argv with a cast, other items are linked to
				// the passed CobolVar, and the item's byValue flag picks byVal() or byRef() in the
				// example.
				if (declU.isObjectReference()) {
					strb.append("=(");
					strb.append(declU.getTypeName());
					strb.append(")argv["+(dataNo - 1)+"];");
				} else {
					strb.append(".link((CobolVar)argv["+(dataNo - 1)+"]);");
				}
 				strb.append(eol);
 				if (data.byValue)
 					mainCall.append(".byVal()");
 				else 
 					mainCall.append(".byRef()");
			} else { // constant parameter
				// Literal items are converted from the argument: PicX to a String, and NumericVar
				// to a long or float, by token kind.
				if (((Using)data).getNameToken().getToknum() == 10001) {
					strb.append("    par"+dataNo+" = ((PicX)argv[" + (dataNo-1) + "]).toString();" + eol);
				} else if ( ((Using)data).getNameToken().getToknum() == 10002) {
					strb.append("    par"+dataNo+" = ((NumericVar)argv[" + (dataNo-1) +"]).tolong();" + eol);
				} else if ( ((Using)data).getNameToken().getToknum() == 10017) {
					strb.append("    par"+dataNo+" = ((NumericVar)argv[" + (dataNo-1) +"]).tofloat();" + eol);
				}
					
				mainCall.append("par"+count);
			}
		}
		mainCall.append("}));" + eol);
		mainCall.append(" *   }" + eol);
		mainCall.append(" *   catch (CallOverflowException ex) {" + eol);
		mainCall.append(" *      throw new WrapperException(ex);" + eol);
		mainCall.append(" *   }" + eol);
		mainCall.append(" *      ");

		strb.append("      case 0: break;");
		strb.append(eol);
		strb.append("      }" + eol);
		strb.append(eol);
		strb.append(eol);
		strb.append("/*  Write here the routine logic" + eol);
		strb.append(" *        This is the call prototype:" + eol);
		strb.append(" *" + eol);
		strb.append(" *" + eol);
		strb.append(" *" + eol);
		strb.append(mainCall.toString() + eol);
		strb.append(" *" + eol);
		strb.append(" *" + eol);
		strb.append("*/" + eol);
		// The generated call returns the RETURNING variable, or returnCode when there is none.
		strb.append("      return ");
		if (returning != null) {
			VariableDeclaration decl = returning.getVarDecl();
			strb.append(decl.getDeclUnivoqueName(true, true));
		} else {
			strb.append("returnCode");
		} 
		strb.append(";" + eol);
		strb.append("   }" + eol);
		strb.append(eol);
		strb.append("   @Override" + eol);
		// declareFinalize writes the finalize method header; its closing brace is appended on the
		// next line.
		Pcc.declareFinalize(strb, "   ");
		strb.append("   }" + eol);
		strb.append(eol);
		strb.append(eol);
		strb.append("}" + eol);
		
		// The new stub's signature is recorded under its final name, so the filling stub can
		// dispatch to it.
		line = getStubSignature();
		stubFileInfo.put(name, line);
		
		FileOutputStream fis;
		try {
			_name = Pcc.getEasyLinkageFileName(name + ".java", false, tm);
			File stub = new File(_name);
			// An existing file is never overwritten here; only the message is printed.
			if(stub.exists()) {
				System.out.println(_name + " already exists");
			} else {
				fis = new FileOutputStream(_name);
				fis.write(strb.toString().getBytes());
				fis.close();
				System.out.println("Generated '" + _name + "'");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return stubFileInfo;
	}
	/**
	 * Builds the prefix plus the count and the physical lengths of the items. Literal items leave
	 * an empty slot, so two items, a 10-byte variable and then a literal, give " parameters
	 * number=2 parameters lengths=10,". The readers take the count after the first = and the
	 * lengths after the last =.
	 */
	public String getStubSignature() {
		String signature=startStubSignature;
		signature += " parameters number=" + usings.getItemNum() + " parameters lengths=";
		for(int i=0; i< usings.getItemNum(); ++i) {
			Using data = (Using)usings.getAt(i);
			if (i>0) 
				signature += ",";
			if (data.getNameObj() != null && data.getNameObj() instanceof VariableName) {
				VariableDeclaration decl = ((VariableName)data.getNameObj()).getVarDecl();
				signature += decl.getPhisicLen();
			}
		}
		return signature;
	}
	/**
	 * Overwrites the unsuffixed stub file with a dispatcher class. It collects into stubFileInfo
	 * every file in the same folder whose name starts with the base name and whose first line is a
	 * non-filling signature. For each suffixed entry it writes a test that calls that stub through
	 * Factory.call and passes argv through unchanged.
	 */
	public void getCallFillingStubCode(Map<String, String> stubFileInfo) {  
		StringBuffer strb = new StringBuffer();
		String ss = null;
		Map< String, String > hmap = stubFileInfo;
		VariableDeclaration decl;
		HashSet<String> names = new HashSet<String>();
		
		
		String _name;
		String line;

		_name = Pcc.getEasyLinkageFileName(getName() + ".java", false, tm);
		File stub = new File(_name);
		// An absolute path is needed so the folder can be cut at the last separator even when the
		// configured name is relative.
		stub = new File(stub.getAbsolutePath());
		String folderName = stub.getAbsolutePath();
		folderName = folderName.substring(0, folderName.lastIndexOf(File.separator));
		File folder = new File(folderName);
		File[] listOfFiles = folder.listFiles();   
		
		try {
			if(listOfFiles != null) {
				for (int i = 0; i < listOfFiles.length; i++) {
					if (listOfFiles[i].getName().startsWith(getName())) {
						Pcc.getEasyLinkageFileName(listOfFiles[i].getName(), false, tm);
						BufferedReader breader = new BufferedReader(new FileReader(listOfFiles[i])); 
						line = breader.readLine();
						if (line!=null && line.startsWith(startStubSignature) && !line.contains("filling")) {
							hmap.put(listOfFiles[i].getName().replace(".java", ""), line);
						}
						breader.close();
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		  
		// The base name is marked as generated so getCallStubCode in this compilation will not
		// write an ordinary stub under it.
		this.pc.callStubs.add(getName());
		 
		// The words filling Stub on the first line are what the other stub methods look for to
		// skip this dispatcher.
		strb.append("// Cymevel Stub Signature: filling Stub "+ getName());
		strb.append(eol);
		strb.append(eol);
		strb.append("/**"+eol);
		strb.append(" * Class generated by velteRa compiler for EasyLinkage feature callStub" + eol );
		strb.append(" * "+Version.getRelease() + eol);
		strb.append(" * "+Pcc.getCopyrightInfo() + eol);
		strb.append(" *" + eol);
		strb.append(" * source file name: "+tm.getFileName().replace( '\\','/') + eol);
		strb.append(" * compiler options: "+pc.getOptions().getAll().replace( '\\','/') + eol );
		strb.append(" */");
		strb.append(eol);

		String pckg = Config.a(".compiler.easylinkage.package",(String) null);
		if (pckg != null)
			strb.append("package "+pckg+ ";" + eol);		
		strb.append(eol);
		
		strb.append("import com.veltera.java.VelteRa;" + eol);
		strb.append("import com.veltera.java.StopRunAsException;" + eol);
		strb.append("import com.veltera.rts.VelteraRuntimeException;" + eol);
		if (pc.getOptions().getOption("-xms")!=null || pc.getOptions().getOption("-cp")!=null) { 
			strb.append("import com.veltera.rts_n.Factory;" + eol);
			strb.append("import com.veltera.rts.Memory;" + eol); 
			strb.append("import com.veltera.rts.VelteraCall;" + eol);
 			strb.append("import com.veltera.types_n.*;" + eol);
		} else {
			strb.append("import com.veltera.rts.Factory;" + eol);
			strb.append("import com.veltera.rts.VelteraCall;" + eol);
			strb.append("import com.veltera.types.*;" + eol);
		}
		strb.append(eol);

		strb.append("public class " + getName() + " implements VelteraCall {" + eol);
		StringBuffer codeForVariables = new StringBuffer();
		if (returning != null) {
			decl = returning.getVarDecl();
			strb.append("   //  returnig variable declaration " + decl.getName() + eol);
			
			codeForVariables.append("    {"+eol+"      ");
			strb.append(decl.getCode(ss, codeForVariables, true));
			codeForVariables.append("    }"+eol);
		} else {
			decl = pc.fixedVars.getFirst(); 
			while(decl != null) {
				if (!names.contains(decl.getName())) {
					codeForVariables.append("    {"+eol+"      ");
					strb.append(decl.getCode(ss, codeForVariables, true)); 
					codeForVariables.append("    }"+eol);
			 	
					names.add(decl.getName());
				}
				decl = pc.fixedVars.getNext();
			}
		}  
		
		strb.append(eol);
		strb.append(codeForVariables.toString());
		strb.append(eol);
		strb.append(eol);
		
		strb.append("   @Override" + eol);
		strb.append("   public void perform(int arg0, int arg1) {" + eol);		
		strb.append("   }" + eol);
		strb.append(eol);
		
		strb.append("   @Override" + eol);
		strb.append(eol);
		strb.append("   public Object call(Object[] argv) {" + eol);
		strb.append("      final int argl=(argv==null)?0:argv.length;");
		strb.append(eol);
		strb.append(eol);
		
		String previousLenghts = "";
		
		// previousLenghts is empty before the first test, so that test starts a new if and later
		// ones become else if; HashMap iteration does not fix the order of the tests.
		for(Map.Entry<String, String> entry: hmap.entrySet()) {
			line = entry.getValue();
			if (entry.getKey().startsWith(getName()) && entry.getKey().length()>getName().length()) {
				if (entry.getKey().charAt(getName().length())=='_') {
					if (previousLenghts.length()==0) {
						strb.append("      ");
					} else {
						strb.append("      else ");
					}
					// From "number=2 parameters lengths=10,20" this parses 2 and "10,20" and emits
					// argl == 2 && the max length of argv[0] == 10 && argv[1] == 20. Empty slots
					// from literals add no test but still advance the index.
					String itemNum = line.substring(line.indexOf("=")+1);
					int item_num = Integer.parseInt(itemNum.substring(0, itemNum.indexOf(" ")));
					previousLenghts = line.substring(line.lastIndexOf("=")+1);
					strb.append("if (argl == "+item_num);
					int idx = 0;
					for(String len: previousLenghts.split(",")) {
						if (len.length()>0)
							strb.append(" && ((CobolVar)argv["+(idx)+"]).getMaxLength() == "+len);
						++idx;
					}
					
					strb.append(")");
					strb.append(eol);
					strb.append("        ");
					if (returning != null) {
						decl = returning.getVarDecl();
						strb.append(decl.getDeclUnivoqueName(true, true));
					} else {
						strb.append("returnCode");
					} 
					strb.append(".set(Factory.call(\"" + entry.getKey() + "\", null, argv));");
					strb.append(eol);
				}
			}
		}
		
		strb.append("      return ");
		if (returning != null) {
			decl = returning.getVarDecl();
			strb.append(decl.getDeclUnivoqueName(true, true));
		} else {
			strb.append("returnCode");
		} 
		strb.append(";" + eol);
		strb.append("   }" + eol);
		strb.append(eol);
		
		strb.append("   @Override" + eol);
		Pcc.declareFinalize(strb, "   ");
		strb.append("   }" + eol);
		strb.append(eol);
		strb.append(eol);
		strb.append("}" + eol);		
		
		FileOutputStream fis;
		try {
			// Unlike getCallStubCode, this write replaces any existing file at the base name.
			fis = new FileOutputStream(_name);
			fis.write(strb.toString().getBytes());
			fis.close();
			System.out.println("Generated fillingStub '" + _name + "'");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Copies a stub to base name plus _<count>, where count is read from its signature line. Every
	 * occurrence of the base name in each line is replaced, the original file is deleted, and the
	 * new name is returned. For example, PROG.java with number=3 becomes PROG_3.java. If the
	 * target already exists, nothing is copied, the original stays, and the same name is still
	 * returned.
	 */
	public String copyMainStub(BufferedReader breader, String line, File stub) {
		String ss;
		String tmp = line.substring(line.indexOf("=")+1);
		int size = Integer.parseInt(tmp.substring(0, tmp.indexOf(" ")));
		
		String newName = getName() + "_" + size;
		String _name;
		try {
			_name = Pcc.getEasyLinkageFileName(newName + ".java", false, tm);
			if(new File(_name).exists()) {
				System.out.println("Unexpected " + _name + " already exists without filling Stub");
			} else {
				FileOutputStream fis = new FileOutputStream(_name);
				while(line != null) {
					ss =  line.replace(getName(), newName) + eol;
					fis.write(ss.getBytes()); 
					line = breader.readLine();
				}
				fis.close();
				breader.close();
				stub.delete();
				System.out.println("Generated copying '" + _name + "'");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return newName;
	} 
}
