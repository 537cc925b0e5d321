/*
 * Compiles a COBOL XML PARSE or XML GENERATE statement into Java source. The constructor declares
 * the XML-TEXT, XML-CODE, XML-EVENT, XML-NTEXT and XML-ERRMSG variables and the runtime imports
 * once per program unit. It then dispatches to parse() or generate(), which read the statement's
 * phrases from the token manager into fields. check() turns the PROCESSING PROCEDURE range into a
 * perform method. getCode() must run after check(), because it reads parNum and perfName. It emits
 * a try block that calls XMLParseGenerate and catches XMLException for the ON/NOT ON EXCEPTION
 * phrases.
 */
package com.veltera.compiler;

import com.veltera.rts.XMLException;

public class Xml extends Verb {
	private VariableName destination;
	private VariableName from;
	private VariableName count;
	private LabelName startLabel;
	private LabelName endLabel;
	/**
	 * Two entries filled by Perform.check and passed to Perform.getPerformCode; stays null for
	 * GENERATE, whose code path never reads it.
	 */
	private int[] parNum;
	private String perfName;
	private BlockException onException;
	private Block notOnException;
	/**
	 * Set by an XML-DECLARATION phrase in GENERATE and emitted as the literal true or false.
	 */
	private boolean withXmlDecl;
	/**
	 * encodingTk holds a literal and encodingVn an identifier; encoding() sets at most one of them
	 * per call.
	 */
	private Token encodingTk;
	private VariableName encodingVn;
	/**
	 * Taken from the program's schema table entry whose name matches VALIDATING FILE; exactly one
	 * of the pair is set, depending on the entry's type.
	 */
	private Token validatingFileTk;
	private VariableName validatingFileVn;
	private VariableName validatingSchema;
	
	public Xml(Token token_, Block parent_, Pcc pc_, TokenManager tm_, Errors error_) 
	   throws GeneralErrorException, EndOfProgramException {
		super(token_, parent_, pc_, tm_, error_);
		
		// The flag on pc keeps a second XML statement in the same unit from declaring the
		// registers and imports again.
		if (!pc.xmlVarsDeclared) {
			// The PIC ANY LENGTH and PIC X registers are declared against pc when it is a
			// CobolMethod, otherwise against its parent, while XML-CODE is always declared against
			// pc.
			Pcc localpc = (pc instanceof CobolMethod) ? pc : pc.parent;
			Token localTk;
			VariableDeclaration localDecl;

			localTk = new Token(10009, "XML-TEXT", 0, 0, tm.getFileName());
			localDecl = VariableDeclaration.getPicAnyLength(localpc, tm, localTk, null, false);
			pc.addFixedVar(localDecl);
			pc.loadVariable(localDecl);
			localDecl.setUsed();
			
			localTk = new Token(10009, "XML-CODE", 0, 0, tm.getFileName());
			// XML-CODE is declared with usage BINARY and a literal value token of 0.
			localDecl = VariableDeclaration.get(pc, tm, localTk, 4, 0, 9, 
					0, true, true, false, false, false, new Token(301, "BINARY", 0, 0, tm.getFileName()),
					"Binary", new Token(10002, "0", 0, 0, tm.getFileName()), null);
			pc.addFixedVar(localDecl);
			pc.loadVariable(localDecl);
			localDecl.setUsed();
			
			localTk = new Token(10009, "XML-EVENT", 0, 0, tm.getFileName());
			localDecl = VariableDeclaration.getPicX(localpc, tm, localTk, 30, null);
			pc.addFixedVar(localDecl);
			pc.loadVariable(localDecl);
			localDecl.setUsed();
			
			localTk = new Token(10009, "XML-NTEXT", 0, 0, tm.getFileName());
			// XML-NTEXT and XML-ERRMSG pass true as the last flag, where XML-TEXT passes false.
			localDecl = VariableDeclaration.getPicAnyLength(localpc, tm, localTk, null, true);
			pc.addFixedVar(localDecl);
			pc.loadVariable(localDecl);
			localDecl.setUsed();
			
			localTk = new Token(10009, "XML-ERRMSG", 0, 0, tm.getFileName());
			localDecl = VariableDeclaration.getPicAnyLength(localpc, tm, localTk, null, true);
			pc.addFixedVar(localDecl);
			pc.loadVariable(localDecl);
			localDecl.setUsed();
			
			pc.addImport("import com.veltera.rts.XMLParseGenerate;");
			pc.addImport("import com.veltera.rts.XMLException;");
			pc.xmlVarsDeclared = true;
		}
		
		// Token 634 is PARSE and 503 is GENERATE; any other token raises ExpectedFoundException
		// listing both.
		Token tk1 = tm.getToken();
		if (tk1.getToknum() == 634) { //PARSE
			parse();
		} else if (tk1.getToknum() == 503) { //GENERATE
			generate();
		} else {
			throw new ExpectedFoundException(tk1, error, "PARSE|GENERATE");
		}
	}
	
	private void parse() throws GeneralErrorException, EndOfProgramException {
		// The token is read and pushed back only so that, if no identifier is found, the error
		// message can name it.
		Token tk1 = tm.getToken();
		tm.ungetToken();
		destination = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
		if (destination == null) {
			throw new GeneralErrorException(17, 4, tk1, tk1.getWord(), error);
		}
		tk1 = tm.getToken();
		// Token 816 must be followed by ENCODING; without it, ENCODING is optional. Either way tk1
		// ends on the first token after the phrase.
		if (tk1.getToknum() == 816){
			tk1 = tm.getToken();
			if ("ENCODING".equals(tk1.getWord())) {
				encoding();
				tk1 = tm.getToken();
			} else {
				throw new ExpectedFoundException(tk1, error, "ENCODING");
			}
		}
		else if ("ENCODING".equals(tk1.getWord())) {
			encoding();
			tk1 = tm.getToken();
		}
		// The phrases are accepted only in the order ENCODING, VALIDATING, PROCESSING. Each
		// optional phrase leaves tk1 on the next token still to be read.
		if ("VALIDATING".equals(tk1.getWord())) {
			tk1 = tm.getToken();
			if (tk1.getToknum() == 816){
				tk1 = tm.getToken();
			}
			if (tk1.getToknum() == 484) { // FILE
				tk1 = tm.getToken();
				if (tk1.getToknum() == 10009) {
					// getXmlSchema and getXmlSchemaFile are parallel arrays. A linear search finds
					// the index, and i equal to the length means no match, which raises error 316.
					Token[] schemaNames = pc.getXmlSchema();
					int i;
					for (i = 0; i < schemaNames.length; i++) {
						if (schemaNames[i].getWord().equals(tk1.getWord())) {
							break;
						}
					}
					if (i < schemaNames.length) {
						Object[] schemaNamesFile = pc.getXmlSchemaFile();
						if (schemaNamesFile[i] instanceof VariableName){
							validatingFileVn = (VariableName)schemaNamesFile[i];
						} else {
							validatingFileTk = (Token)schemaNamesFile[i];
						}
					} else {
						throw new GeneralErrorException(316, 4, tk1, tk1.getWord(), error);
					}
				} else {
					throw new GeneralErrorException(17, 4, tk1, tk1.getWord(), error);
				}
			} else if (tk1.getToknum() == 10009) {
				tm.ungetToken();
				validatingSchema = VariableName.get(tm, error, pc);
				// A schema held in an identifier is rejected if it is numeric or isPic1.
				if (validatingSchema.isNumeric() || validatingSchema.getVarDecl().isPic1()) {
					throw new GeneralErrorException(316, 4, validatingSchema.getNameToken(), validatingSchema.getName(), error);
				}
			} else {
				throw new GeneralErrorException(17, 4, tk1, tk1.getWord(), error);
			}
			tk1 = tm.getToken();
		}
		if ("PROCESSING".equals(tk1.getWord())) {
			tk1 = tm.getToken();
			if (tk1.getToknum() == 654) { // PROCEDURE
				// An optional token 548 after PROCEDURE is skipped; any other token is pushed back
				// so it is read as the label.
				Token tk2 = tm.getToken();
				if (tk2.getToknum() != 548) {
					tm.ungetToken();
				}
				startLabel = LabelName.get(parent, tm, error, pc);
				if (startLabel == null) {
					throw new GeneralErrorException(47, 4, keyWord, null, error);
				}
				tk2 = tm.getToken();
				// Without THRU or THROUGH, endLabel stays null and the token is returned for
				// onExcptn.
				if (tk2.getToknum() == 771 || // THRU
					tk2.getToknum() == 770) { // THROUGH
					endLabel = LabelName.get(parent, tm, error, pc);
					if (endLabel == null) {
						throw new GeneralErrorException(47, 4, keyWord, null, error);
					}
				} else {
					tm.ungetToken();
				}
			} else {
				throw new ExpectedFoundException(tk1, error, "PROCEDURE");
			}
		} else {
			throw new ExpectedFoundException(tk1, error, "PROCESSING");
		}
		onExcptn();
	}

	private void onExcptn()  throws GeneralErrorException, EndOfProgramException {
		// Accepts [NOT] [ON] EXCEPTION followed by a block, then optionally the ending token 457.
		Token tk1 = tm.getToken();
		if (tk1.getToknum() == 601 || //NOT
			tk1.getToknum() == 616 || //ON
			tk1.getToknum() == 474) { //EXCEPTION
			
			boolean not = false;
			boolean on = false;
			if (tk1.getToknum() == 601) {
				not = true;
				tk1 = tm.getToken();
			}
			if (tk1.getToknum() == 616) {
				on = true;
				tk1 = tm.getToken();
			}
			if (tk1.getToknum() == 474) { //EXCEPTION
				if (not) {
					// A leading NOT builds a plain Block for the success path. Otherwise a
					// BlockException tied to XMLException becomes the catch body.
					notOnException = new Block(parent, parent.parent, this,	pc, tm, error, parent.nesting + 1, 2);
				} else {
					onException = new BlockException(parent, parent.parent, this, pc, tm, error, 
						parent.nesting + 1, MyClass.getInstance(XMLException.class));
				}
				
				// The marker records the position before looking ahead for NOT [ON] EXCEPTION, so
				// the lookahead can be undone.
				TokenManager.Marker marker = tm.getMarker();
				tm.setMarker(marker);
				tk1 = tm.getToken();
				// NOT ON EXCEPTION is looked for only after an ON EXCEPTION block. When the
				// statement began with NOT, a later ON EXCEPTION is not parsed here.
				if (!not && tk1.getToknum() == 601) { //NOT
					Token tk2 = tm.getToken();
					if (tk2.getToknum() == 616) { //ON
						tk2 = tm.getToken();
					}
					if (tk2.getToknum() != 474) {  // EXCEPTION
						// NOT or NOT ON without EXCEPTION belongs to something else, so the
						// lookahead is rewound.
						tm.rewindToMarker(marker);
					} else { //NOT ON EXCEPTION
						notOnException = new Block(parent, parent.parent, this,	pc, tm, error, 
								parent.nesting + 1);
					}
				} else {
					tm.ungetToken();
				}
			} else {
				// Every token read is pushed back. For example, "NOT ON X" read three tokens and
				// is returned three times, so X, ON and NOT are read again by the caller.
				tm.ungetToken();
				if (not) tm.ungetToken();
				if (on) tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		} 
		// Token 457 ends the statement and sets endStmt; any other token is left for the next
		// statement.
		tk1 = tm.getToken();
		if (tk1.getToknum() != 457) {
			tm.ungetToken();
		} else {
			endStmt = true;
		}
	}
	
	private void generate() throws GeneralErrorException, EndOfProgramException {
		Token tk1 = tm.getToken();
		tm.ungetToken();
		// The destination is read without DYN_GRP_ALLOW, unlike the FROM operand.
		destination = VariableName.get(tm, error, pc);
		if (destination == null) {
			throw new GeneralErrorException(17, 4, tk1, tk1.getWord(), error);
		}
		tk1 = tm.getToken();
		if (tk1.getToknum() == 500){ // FROM
			tk1 = tm.getToken();
			tm.ungetToken();
			from = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
			if (from == null) {
				throw new GeneralErrorException(17, 4, tk1, tk1.getWord(), error);
			}
			// The FROM operand is flagged as used in full, since the generated call reads the
			// whole item.
			from.getVarDecl().setAutoIdentifiedBy();
			from.getVarDecl().setUsedAll();
			tk1 = tm.getToken();
			// COUNT takes an optional IN (528) before the receiving identifier.
			if (tk1.getToknum() == 382) { // COUNT
				tk1 = tm.getToken();
				if (tk1.getToknum() != 528) { // IN
					tm.ungetToken();
				}
				tk1 = tm.getToken();
				tm.ungetToken();
				count = VariableName.get(tm, error, pc);
				if (count == null) {
					throw new GeneralErrorException(17, 4, tk1, tk1.getWord(), error);
				}
			} else {
				tm.ungetToken();
			}
			tk1 = tm.getToken();
			// XML-DECLARATION and ENCODING may come in either order, each at most once, and each
			// may be preceded by token 816. For example, "ENCODING 1208 XML-DECLARATION" sets
			// encodingTk, then withXmlDecl, then the next token ends the loop.
			while (true) {
				boolean opt = (tk1.getToknum() == 816);
				if (opt) {
					tk1 = tm.getToken();
				}
				if ("XML-DECLARATION".equals(tk1.getWord())) {
					if (withXmlDecl) {
						throw new UnexpectedTokenException(tk1, error);
					}
					withXmlDecl = true;
					tk1 = tm.getToken();
				} else if ("ENCODING".equals(tk1.getWord())) {
					if (encodingTk != null || encodingVn != null) {
						throw new UnexpectedTokenException(tk1, error);
					}
					encoding();
					tk1 = tm.getToken();
				} else {
					// Token 816 followed by anything other than the two phrases is an error. Any
					// other token is returned and handled as the exception phrases.
					if (opt) {
						throw new UnexpectedTokenException(tk1, error);
					}
					tm.ungetToken();
					onExcptn();
					break;
				}
			}
			
		} else {
			throw new ExpectedFoundException(tk1, error, "FROM");
		}
	}
	
	/**
	 * A literal (10002) is kept as a token. An identifier must be numeric and not edited, or error
	 * 46 is raised. Any other token raises error 22.
	 */
	private void encoding()  throws GeneralErrorException, EndOfProgramException  {
		Token tk1 = tm.getToken();
		if (tk1.getToknum() == 10002) {
			encodingTk = tk1;
		} else if (tk1.getToknum() == 10009) {
			tm.ungetToken();
			encodingVn = VariableName.get(tm, error, pc);
			if (encodingVn.isEdited() || !encodingVn.isNumeric()) {
				throw new GeneralErrorException(46, 4, encodingVn.getNameToken(), 
					encodingVn.getName(), error);
			}
		} else {
			throw new GeneralErrorException(22, 4, tk1, tk1.getWord(), error);
		}
		
	}
	
	@Override
	public void check() throws GeneralErrorException {
		// Only PARSE sets startLabel. Perform.check fills parNum and returns the name of the
		// perform method.
		if (startLabel != null) {
			parNum = new int[2];
			perfName = Perform.check(startLabel, endLabel, parNum, pc.inDeclaratives, pc);
		}
	}

	@Override
	public String getCode() {
		String indent = parent.getIndent();
		StringBuffer sbuffer = new StringBuffer();
		getCodeDebug(sbuffer);
		sbuffer.append(indent).append("try {");
		sbuffer.append(eol);
		String localin = indent + "   ";
		// A national destination selects XML-NTEXT instead of XML-TEXT and changes the default
		// encoding in encodingCode.
		boolean national = destination.getVarDecl().isNational();
		if (startLabel != null) {
			sbuffer.append(localin);
			sbuffer.append("new XMLParseGenerate (");
			sbuffer.append(destination.getCode());
			sbuffer.append("," + encodingCode(national));
			sbuffer.append("," + getLocalVar("XML-CODE"));
			sbuffer.append("," + getLocalVar("XML-EVENT"));
			if (national) {
				sbuffer.append("," + getLocalVar("XML-NTEXT"));
			} else {
				sbuffer.append("," + getLocalVar("XML-TEXT"));
			}
			sbuffer.append("," + getLocalVar("XML-ERRMSG"));
			
			// With the -sqlj option the handler is an anonymous Runnable instead of a lambda,
			// which needs the extra closing brace added below.
			boolean sqlj = pc.getOption("-sqlj") != null; 
			if (sqlj) {
				sbuffer.append(", new Runnable() { public void run() {");
			} else {
				sbuffer.append(", () -> {");
			}
			sbuffer.append(eol);
			sbuffer.append(localin);
			
			StringBuffer sbperf = new StringBuffer();
			// The perform code is built separately because its boolean result decides whether it
			// must be wrapped to swallow GotoException.
			boolean except = Perform.getPerformCode(pc, 
					parNum[0], parNum[1], localin + "      ", sbperf, 
					perfName, startLabel, true);
			if (except) {
				sbuffer.append("   try {");
			}
			sbuffer.append(sbperf);
			sbuffer.append(eol);
			if (except) {
				sbuffer.append(localin);
				sbuffer.append("   } catch (GotoException $g) { }");
			}	
			sbuffer.append(eol);
			sbuffer.append(localin);
			sbuffer.append("}");
			
			if (sqlj) {
				sbuffer.append("}");
			}
			
			// The parse argument is the schema string, a File built from the schema table entry,
			// or empty when there is no VALIDATING phrase.
			sbuffer.append(").parse(");
			if (validatingSchema != null) {
				sbuffer.append(validatingSchema.getCode()).append(".toString()");
			} else if (validatingFileTk != null) {
				sbuffer.append("new java.io.File(");
				sbuffer.append(getCodeLiteral(validatingFileTk)).append(".toString())");
			} else if (validatingFileVn != null) {
				sbuffer.append("new java.io.File(");
				sbuffer.append(validatingFileVn.getCode()).append(".toString())");
			}
			sbuffer.append(");");
			sbuffer.append(eol);
			sbuffer.append(localin);
		} else {
			sbuffer.append(localin);
			sbuffer.append("XMLParseGenerate.generate (");
			sbuffer.append(destination.getCode());
			sbuffer.append(",");
			sbuffer.append(from.getCode());
			// Subscripts of the FROM operand are passed as an int array in source order; an
			// unsubscripted operand passes null.
			SubscriptList subscrIn = from.getIndexes();
			if (subscrIn != null) {
	            sbuffer.append(",new int[] {");
	            Subscript subIn = subscrIn.getFirst();
	            for (;;) {
					sbuffer.append(subIn.getCode());
					subIn = subscrIn.getNext();
					if (subIn == null)
						break;
					sbuffer.append(",");
				}
	            sbuffer.append("}");
			} else {
				sbuffer.append(",null");
			}
			sbuffer.append(",");
			if (count != null) {
				sbuffer.append(count.getCode());
			} else {
				sbuffer.append("null");
			}
			sbuffer.append("," + getLocalVar("XML-CODE"));
			sbuffer.append("," + encodingCode(national));
			sbuffer.append("," + withXmlDecl);
			sbuffer.append(");");
			sbuffer.append(eol);
		}
		// The NOT ON EXCEPTION code sits inside the try after the call, so it runs only when no
		// XMLException was thrown.
		if (notOnException != null) {
			sbuffer.append(notOnException.getCode());
		}
		sbuffer.append(eol);
		sbuffer.append(parent.getIndent());
		sbuffer.append("} catch (XMLException ");
		sbuffer.append(parent.getExceptName());
		sbuffer.append(")");
		if (onException != null) {
			sbuffer.append(onException.getCode());
		} else {
			// Without ON EXCEPTION the catch is empty, so an XMLException is dropped and control
			// continues after the statement.
			sbuffer.append("{ }");
		}
		sbuffer.append(eol);
		getCodeDebugEnd(sbuffer);
		return sbuffer.toString();
	}

	/**
	 * Precedence is literal, then identifier, then the default. For example, a national
	 * destination with no ENCODING phrase yields "1200", and an alphanumeric one yields "0".
	 */
	private String encodingCode(boolean national) {
		if (encodingTk != null) {
			return getCodeLiteral(encodingTk) + ".toint()";
		} else if (encodingVn != null) {
			return encodingVn.getCode() + ".toint()";
		} else if (national) {
			return "1200";
		} else {
			return "0";
		}
	}

	public LabelName getStartLabel() {
		return startLabel;
	}

	public LabelName getEndLabel() {
		return endLabel;
	}

	public VariableName getDestination() {
		return destination;
	}

	public VariableName getFrom() {
		return from;
	}

	public VariableName getCount() {
		return count;
	}

	public BlockException getOnException() {
		return onException;
	}

	public Block getNotOnException() {
		return notOnException;
	}

	public String getPerformMethodName() {
		return perfName;
	}
	
	/**
	 * Returns the same field as getStartLabel; null for GENERATE.
	 */
	public LabelName getStartName() {
		return startLabel;
	}
	
	public LabelName getEndName() {
		return endLabel;
	}
}
