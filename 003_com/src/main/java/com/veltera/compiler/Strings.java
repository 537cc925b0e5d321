/*
 * Parses a STRING-style statement and generates a single call on the destination variable. The
 * constructor collects source items into groups; each group ends with a delimiter (by size, a
 * literal or a variable, optionally trailing). It then reads the destination after token 540, an
 * optional pointer, optional overflow and not-overflow blocks, and an optional closing token 446.
 * `getSourceCode` flattens the groups into three parallel arrays of sources, delimiters and
 * trailing flags. `getCode` passes those arrays, with the pointer and the `-cudc` flag, to the
 * destination's `string` or `stringByte` method, wrapped in an `if` when a block is present.
 */
package com.veltera.compiler;

import java.util.Enumeration;
import java.util.Vector;

public class Strings extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * One group's delimiter: exactly one of `delimSize`, `delimTk` or `delimVn` is set, and
	 * `isTrailing` marks the trailing form.
	 */
	public static class Delim {
		public Token delimTk;
		public VariableName delimVn;
		public boolean isTrailing;
		public boolean delimSize;
	}
	/**
	 * The sources of the group being read; a fresh `Vector` replaces it after each delimiter, and
	 * `src` keeps the finished ones.
	 */
	Vector itemList = new Vector();
	VariableName destination = null;
	VariableName pointer = null;
	/**
	 * `src` and `delimiters` grow together, one entry per group, so entry n of one belongs to
	 * entry n of the other.
	 */
	Vector src = new Vector();
	Vector delimiters = new Vector();
	Block overflowBlock;
	Block notOverflowBlock;
	boolean destNational;
	private boolean hasNational;
	private final boolean optionB;

	public Strings(Token startToken, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(startToken, parent, pc, tm, error);
		this.optionB = pc.getOption("-b") != null;
		this.allowAllLitGen = false;
		Token t = tm.getToken();
		// `i` counts the tokens in the current group; a group cannot start with a non-source
		// token.
		for (int i = 0;;i++) {
			if (t.getToknum() == 10001) {
				itemList.addElement(t);
			} else if (t.getToknum() == 10009) {
				tm.ungetToken();
				VariableName vn = VariableName.get(tm, error, pc);
				// Under `-b` a non-display source is a fatal error; otherwise it only produces
				// warning 288.
				if (!vn.isUsageDisplay())
					if (optionB)
						throw new GeneralErrorException(68, 4, t,
								t.getWord(), error);
					else
						error.print(288, 3, t, t.getWord());

				setHasNational(vn);
				itemList.addElement(vn);
			} else if (t.isFigurativeZero()) {
				// A figurative zero source is replaced by a copy turned into the literal '0',
				// keeping its ALL flag.
				Token newTok = cloneToken(t, 10001, "'0'");
				itemList.addElement(newTok);
			} else {
				if (i == 0)
					throw new UnexpectedTokenException(t, error);

				Delim delim = new Delim();
				// Any non-source token other than 397 closes the group as delimited by size; `t`
				// is not consumed, so it is checked against 540 below.
				if (t.getToknum() != 397) {

					src.addElement(itemList);
					delim.delimSize = true;
					delimiters.addElement(delim);
				} else {
					t = tm.getToken();
					// Token 311 is optional before the delimiter, and 798 then marks it as
					// trailing.
					if (t.getToknum() == 311) {
						t = tm.getToken();
					}
					if (t.getToknum() == 798) {
						delim.isTrailing=true;
						t = tm.getToken();
					}

					switch (t.getToknum()) {
					case 725:
						// A trailing delimiter cannot be token 725, which otherwise makes the
						// group delimited by size.
						if (delim.isTrailing) {
							throw new UnexpectedTokenException(t, error);
						} else {
							src.addElement(itemList);
							delim.delimSize = true;
							delimiters.addElement(delim);
						}
						break;
					case 10002:
						if (t.isFigurativeZero()) {
	    	               t = cloneToken(t, 10001, "'0'");
						}
					case 10001:
						src.addElement(itemList);
						if (delim.isTrailing) {
							// A trailing literal whose word is longer than three characters is
							// rejected, and a trailing variable must be at most one character
							// long.
							if (t.getWord().length() > 3) {
								throw new GeneralErrorException(69, 4, t,
										t.getWord(), error);
							}
						}
						delim.delimTk = t;
						delimiters.addElement(delim);
						break;
					case 10009:
						tm.ungetToken();
						VariableName vn1 = VariableName.get(tm, error, pc);
						if (!vn1.isUsageDisplay())
							throw new GeneralErrorException(68, 4, t,
									t.getWord(), error);
						if (delim.isTrailing) {
							if (vn1.getVariableLength() > 1)
								throw new GeneralErrorException(69, 4, vn1.getNameToken(),
										vn1.getName(), error);
						}

						setHasNational(vn1);
						src.addElement(itemList);
						delim.delimVn = vn1;
						delimiters.addElement(delim);
						break;
					default:
						throw new UnexpectedTokenException(t, error);
					}
					t = tm.getToken();
				}
				itemList = new Vector();
				if (t.getToknum() == 540) {
					t = tm.getToken();
					if (t.getToknum() == 10009) {
						tm.ungetToken();
						destination = VariableName.get(tm, error, pc, new GetVarOpts(this,
								1));

						// The destination must be display usage and not edited; justified
						// destinations are allowed only with `-ca` or `-cm`.
						if (!destination.isUsageDisplay() ||
						   	destination.getVarDecl().isEdited() ||
						   	(destination.getVarDecl().isJustified()
						   		&& pc.getOption("-ca") == null && pc.getOption("-cm") == null)) {
							throw new GeneralErrorException(68,4,
									t,t.getWord(),error);
						}

						setHasNational(destination);
						destNational = destination.getVarDecl().isNational;
						
						t = tm.getToken();
						// Token 835 may only come right before the pointer token 635.
						if (t.getToknum() == 835) {
							t = tm.getToken();
							if (t.getToknum() != 635)
							{
								throw new ExpectedFoundException(t,
										error, "'POINTER'");
							}
						}
						if (t.getToknum() == 635) {
							t = tm.getToken();
							if (t.getToknum() == 10009) {
								tm.ungetToken();
								pointer = VariableName.get(tm, error, pc, new GetVarOpts(this,
										1));
								// The pointer must be an integer item, since it is passed to the
								// runtime as the position.
								if (!pointer.getVarDecl().isInteger()) {
									throw new GeneralErrorException(46,
											4, t, t.getWord(), error);
								}
								t = tm.getToken();
							} else {
								throw new GeneralErrorException(17,
										4, t, t.getWord(), error);
							}
						}
						if (t.getToknum() == 595 || t.getToknum() == 610
								|| t.getToknum() == 621) {
							// `onNot1` and `onNot2` record which optional tokens were read, so
							// they can be pushed back if no block token 621 follows.
							boolean onNot1 = false;
							if (t.getToknum() == 595){
								onNot1 = true;
								t = tm.getToken();
							}
							boolean onNot2 = false;
							if (t.getToknum() == 610){
								onNot2 = true;
								t = tm.getToken();
							}
							if (t.getToknum() == 621){
								if (onNot1){
									notOverflowBlock = new Block(parent, parent.parent,
										this, pc, tm, error, parent.nesting + 1);
								}else{
									overflowBlock = new Block(parent, parent.parent,
										this, pc, tm, error, parent.nesting + 1);
								}
								Token tk = tm.getToken();
								// A second block is read only in the NOT form, and only after a
								// first block that was not itself the NOT form.
								if (!onNot1 && tk.getToknum() == 595 ){
									Token tk2 = tm.getToken();
									if (tk2.getToknum() == 610){
										tk2 = tm.getToken();
									}
									if (tk2.getToknum() == 621){
										notOverflowBlock = new Block(parent, parent.parent,
												this, pc, tm, error, parent.nesting + 1);
									}
								}else tm.ungetToken();
							} else {
								// No 621 was found: the current token and each optional token
								// already read are pushed back in reverse order, leaving the
								// stream where it was before this clause.
								tm.ungetToken();
								if (onNot2)
									tm.ungetToken();
								if (onNot1)
									tm.ungetToken();
							}					

						}else tm.ungetToken();
						Token tk2 = tm.getToken();
						// The optional closing token 446 is consumed; any other token is left for
						// the next statement.
						if ( tk2.getToknum() != 446) tm.ungetToken();
					}else {
						throw new GeneralErrorException(17, 4, t,
								t.getWord(), error);
					}                
				}else {
					// the current token starts the next group of sources
					i = -1;
					continue;
				}
				// The statement ends after the destination clause; only the path without token 540
				// goes around the loop again.
				break;
			}
			t = tm.getToken();
		}
	}
	public void check() throws GeneralErrorException {
	}

	/**
	 * Copies a token while changing its number and word, and keeps its ALL flag.
	 */
	static Token cloneToken(Token t, int num, String word) {
		Token newTok = new Token(t);
        newTok.setToknum(num);
        newTok.setWord(word);
        newTok.setAll(t.isAll());
        return newTok;
	}


	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());

		getCodeDebug(sb);

		// With an overflow block, the runtime call's boolean result selects it; with only a
		// not-overflow block, the result is negated.
		if (overflowBlock != null){
			sb.append("if(");
		} else if (notOverflowBlock != null){
			sb.append("if(!");
		}

		sb.append(destination.getCode());
		sb.append(".string");
    	// The byte variant is used only under `-b` when no national or PIC G item was seen.
    	if (!hasNational && pc.getOption("-b")!=null) sb.append("Byte");
		sb.append("(");
		sb.append(getSourceCode());

		if (pointer != null)
			sb.append ("," + pointer.getCode ());
		else
			sb.append (",null");

		sb.append(",");
		sb.append(pc.getOption("-cudc") != null);
		sb.append(")");

		if (overflowBlock != null || notOverflowBlock != null){
			sb.append (")");
		}else{
			sb.append( ";");	
		}

		// Both blocks together become `if(call) overflow else notOverflow`.
		if (overflowBlock != null){
			sb.append(overflowBlock.getCode());
			if (notOverflowBlock != null) {
				sb.append(" else ");
				sb.append(notOverflowBlock.getCode());			
			}
		} else if (notOverflowBlock != null){
			sb.append(notOverflowBlock.getCode());
		}
		sb.append(eol);

		getCodeDebugEnd(sb);

		return sb.toString(); 
	}
	/**
	 * Builds three arrays with one entry per source, repeating the group's delimiter and trailing
	 * flag for each source. For the groups [A, B] by size and [C] by variable D, it produces
	 * sources {A,B,C}, delimiters {null,null,D} and flags {false,false,false}.
	 */
	private String getSourceCode() {
		StringBuffer src1 = new StringBuffer();
		StringBuffer srcDel = new StringBuffer();
		StringBuffer srcTrailing = new StringBuffer();

		src1.append("new CobolVar[] {");
		srcDel.append("new CobolVar[] {");
		srcTrailing.append("new boolean[] {");
		for (Enumeration ie = src.elements(), ie1 = delimiters.elements(); ie
		.hasMoreElements();) {
			Vector vecChild = (Vector) ie.nextElement();
			Delim delim = (Delim) ie1.nextElement();
			for (Enumeration ie2 = vecChild.elements(); ie2.hasMoreElements();) {
				Object obj = ie2.nextElement();
				if (obj instanceof Token) {
					Token tk = (Token) obj;
					// For a national destination, figurative high-value tokens are changed in
					// place to their non-ALL national form before their code is generated.
					if(destNational && tk.isFigurativeHighValue()){
						tk.setAll(false);
						tk.setNational(true);
					}
					src1.append(getCodeLiteral((Token) obj));
				} else{
					VariableName vn = (VariableName) obj;
					src1.append(vn.getCode());
					// A source that is the destination itself is passed as `.copy()` in the byte
					// variant, unless its length is variable.
					if (!hasNational && vn.getVarDecl() == destination.getVarDecl() &&
							!vn.getVarDecl().isAnyLength() && pc.getOption("-b") != null) {
						src1.append (".copy()");
					}
				}
				if (delim.delimSize) {
					srcDel.append("null");
				} else if (delim.delimTk != null) {
					if(destNational && delim.delimTk.isFigurativeHighValue()){
						delim.delimTk.setAll(false);
						delim.delimTk.setNational(true);
					}
					srcDel.append(getCodeLiteral(delim.delimTk));
				} else{
					srcDel.append(delim.delimVn.getCode());
				}
				srcTrailing.append(delim.isTrailing);
				// A comma follows unless this is the last source of the last group.
				if (ie2.hasMoreElements() || ie.hasMoreElements()) {
					src1.append(",");
					srcDel.append(",");
					srcTrailing.append (",");
				}
			}
		}
		src1.append(" }");
		srcDel.append(" }");
		srcTrailing.append(" }");
		src1.append(",").append(srcDel).append(",").append(srcTrailing);
		return src1.toString();
	}

	public Vector getSources() {
		return src;
	}

	public Vector getDelimiters() {
		return delimiters;
	}

	public Block getOverflowBlock() {
		return overflowBlock;
	}

	public Block getNotOverflowBlock() {
		return notOverflowBlock;
	}

	public VariableName getDestination() {
		return destination;
	}

	public VariableName getPointer() {
		return pointer;
	}

	/**
	 * Sticky: once a national or PIC G item is seen the flag stays true, and items with no
	 * declaration leave it unchanged.
	 */
	private void setHasNational(VariableName vn) {
		if(!hasNational)
		{
			VariableDeclaration vd = vn.getVarDecl();
			hasNational = vd != null
			&& (vd.isNational() || vd.isPicG());
		}
	}
}
