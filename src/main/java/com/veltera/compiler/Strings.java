/*
 * Parses a STRING statement and generates the Java call that carries it out. The constructor reads
 * groups of source items, each closed by a delimiter clause or by INTO. It stores the item vectors
 * in src and one Delim per group in delimiters at the same index, then reads the destination, an
 * optional pointer and optional overflow and not-overflow blocks. getCode needs a fully parsed
 * statement; it emits a call to the destination's string or stringByte method, and getSourceCode
 * builds that call's arguments by pairing every item with its group's Delim. hasNational is
 * accumulated from every variable seen while parsing and selects the method name and the copying
 * rule.
 */
package com.veltera.compiler;

import java.util.Enumeration;
import java.util.Vector;

public class Strings extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * Delimiter of one source group: the constructor sets exactly one of delimSize, delimTk or
	 * delimVn, and isTrailing limits the delimiter to a single character.
	 */
	static public class Delim {
		public Token delimTk;
		public VariableName delimVn;
		public boolean isTrailing;
		public boolean delimSize;
	}

	Vector itemList = new Vector();
	VariableName destination = null;
	VariableName pointer = null;
	/**
	 * src and delimiters are parallel: src holds one Vector of Token or VariableName items per
	 * group, and delimiters holds that group's Delim at the same index.
	 */
	Vector src = new Vector();
	Vector delimiters = new Vector();
	Block overflowBlock;
	Block notOverflowBlock;
	boolean destNational;
	
	private boolean hasNational;
	private final boolean optionB;

	public Strings(Token t, Block block, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(t, block, pc, tm, error);
		// With -b, a non-display source item is a fatal error rather than a printed one, and
		// getCode selects stringByte when no operand is national.
		optionB = pc.getOption("-b") != null;
		allowAllLitGen = false;
		Token t2 = tm.getToken(); // identifier, constant, figurative constant

		while (true) {
			int itemCount = 0;
			do {
				// Literal tokens are stored as they are, 10009 tokens are pushed back and re-read
				// as a full VariableName, and figurative zero becomes the literal '0'. Any other
				// token ends the items and stays in t2.
				if (t2.getToknum() == 10001) {
					itemList.addElement(t2);
				} else if (t2.getToknum() == 10009) {
					tm.ungetToken();
					VariableName vn = VariableName.get(tm, error, pc);
					if (!vn.isUsageDisplay()) {
						if (optionB) {
							throw new GeneralErrorException(68, 4, t2, t2.getWord(), error);
						} else {
							error.print(288, 3, t2, t2.getWord());
						}
					}
					setHasNational(vn);
					itemList.addElement(vn);
				} else if (t2.isFigurativeZero()) {
					t2 = cloneToken(t2, 10001, "'0'");
					itemList.addElement(t2);
				} else {
					break;
				}
				t2 = tm.getToken();
				itemCount++;
			} while (true);

			// a group needs at least one item before its delimiter
			if (itemCount == 0) {
				// This also catches a by-size group followed by a token that is neither DELIMITED
				// nor INTO: the next pass starts with that token, finds no items and throws here.
				throw new UnexpectedTokenException(t2, error);
			}

			Delim delim = new Delim();
			if (t2.getToknum() != DELIMITED) {
				// not followed by a delimiter: the items are delimited by size
				src.addElement(itemList);
				delim.delimSize = true;
				delimiters.addElement(delim);
			} else {

				// BY is optional; a 779 token after it sets isTrailing before the delimiter itself
				// is read.
				Token t3 = tm.getToken();
				if (t3.getToknum() == BY) {
					t3 = tm.getToken();
				}

				if (t3.getToknum() == 779) {
					delim.isTrailing = true;
					t3 = tm.getToken();
				}
				switch (t3.getToknum()) {
				case 731:
					if (delim.isTrailing)
						throw new UnexpectedTokenException(t3, error);
					src.addElement(itemList);
					delim.delimSize = true;
					delimiters.addElement(delim);
					break;
				case 10009:
					tm.ungetToken();
					VariableName vn = VariableName.get(tm, error, pc);
					if (!vn.isUsageDisplay()) {
						throw new GeneralErrorException(68, 4, t3, t3.getWord(), error);
					}
					// A trailing delimiter variable longer than 1 raises error 69.
					if (delim.isTrailing && vn.getVariableLength() > 1) {
						throw new GeneralErrorException(69, 4, vn.getNameToken(), vn.getName(), error);
					}						
					setHasNational(vn);
					src.addElement(itemList);
					delim.delimVn = vn;
					delimiters.addElement(delim);
					break;
				// Deliberate fall-through: a figurative zero is first turned into the literal '0',
				// then every 10002 token is stored like a 10001 literal.
				case 10002:
					if (t3.isFigurativeZero()) {
						t3 = cloneToken(t3, 10001, "'0'");
					}
				case 10001:
					src.addElement(itemList);
					// With the quotes counted in the word, as in the "'0'" built by cloneToken, a
					// trailing 'A' (3 characters) passes and 'AB' (4) raises error 69.
					if (delim.isTrailing && t3.getWord().length() > 3) {
						throw new GeneralErrorException(69, 4, t3, t3.getWord(), error);
					}
					delim.delimTk = t3;
					delimiters.addElement(delim);
					break;
				default:
					throw new UnexpectedTokenException(t3, error);
				}

				// Only the delimiter branch reads ahead; on the by-size branch t2 already holds
				// the token that ended the items.
				t2 = tm.getToken(); // get next token
			}

			// A fresh vector per group keeps the stored groups from sharing one list.
			itemList = new Vector();

			// Any token other than INTO starts another group, with t2 as its first item.
			if ((t2.getToknum() != INTO)) {
				continue;
			}

			Token t4 = tm.getToken();
			if (t4.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t4, t4.getWord(), error);
			}

			tm.ungetToken();
			destination = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));

			// check if the destination is a COBOL edited var
			if (!destination.isUsageDisplay()
					|| destination.getVarDecl().isEdited()
					|| (destination.getVarDecl().isJustified()
							&& ((pc.getOption("-ca") == null) && (pc.getOption("-cm") == null)))) {
				throw new GeneralErrorException(68, 4, t4, t4.getWord(), error);
			}

			setHasNational(destination);
			
			destNational = destination.getVarDecl().isNational;

			t4 = tm.getToken(); // consumo il token "with" o
								// "on/overflow(...)" oppure "not on
								// overflow(...)"

			if (t4.getToknum() == WITH) { // with pointer
				// si pprevede che dopo ci sia il token 'pointer'
				t4 = tm.getToken();
				if (t4.getToknum() != POINTER) {
					throw new ExpectedFoundException(t4, error, "'POINTER'");
				}
			}

			// Reached both after WITH POINTER and when POINTER stands alone; the pointer must be
			// an integer variable, otherwise error 46 is raised.
			if (t4.getToknum() == POINTER) {
				// si prevede che dopo il token pointer ci sia un identificatore
				t4 = tm.getToken();
				if (t4.getToknum() != 10009) {
					throw new GeneralErrorException(17,
							4, t4, t4.getWord(), error);
				}
				tm.ungetToken();
				pointer = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
				if (!pointer.getVarDecl().isInteger()) {
					throw new GeneralErrorException(46, 4, t4, t4.getWord(), error);
				}

				t4 = tm.getToken();
			}

			// After NOT and ON are consumed, only OVERFLOW commits to a block; otherwise the else
			// branch pushes back the current token and then one token each for NOT and ON, which
			// restores the stream.
			if (t4.getToknum() == NOT
					|| t4.getToknum() == ON
					|| t4.getToknum() == OVERFLOW) {
				boolean not=false,on=false;

				if (t4.getToknum() == NOT) {
					not = true;
					t4 = tm.getToken();
				}

				if (t4.getToknum() == ON) {
					on = true;
					t4 = tm.getToken();
				}

				if (t4.getToknum() == OVERFLOW) {
					if (not)
						notOverflowBlock = new Block(parent, parent.parent,
								this, pc, tm, error, (parent.nesting + 1),
								10);
					else
						overflowBlock = new Block(parent, parent.parent, this,
								pc, tm, error, (parent.nesting + 1),
								9);

					// ora devo controllare se c'e' |-o non on overflow|
					Token t5 = tm.getToken();
					// se not e' a false, non e' stato consumato un token
					// NOT iniziale
					if (!not && t5.getToknum() == NOT) {
						t5 = tm.getToken();
						// prevedo il token on
						if (t5.getToknum() == ON)
							t5 = tm.getToken();
						// ora dovrei avere il token "overflow"
						if (t5.getToknum() == OVERFLOW)
							notOverflowBlock = new Block(parent, parent.parent,
									this, pc, tm, error, (parent.nesting + 1));
					} else {
						// After a leading NOT ON OVERFLOW block, or when no NOT follows, the token
						// just read is returned to the stream.
						tm.ungetToken();
					}
				} else {
					tm.ungetToken();
					// sono in tutti i casi dovuti a un eccesso di consumo dei
					// token
					if (not)
						tm.ungetToken();
					if (on)
						tm.ungetToken();
				}
			} else {
				tm.ungetToken();
			}

			// check for *END_OF_STATEMENT
			t4 = tm.getToken();
			if (t4.getToknum() != 450) {
				tm.ungetToken();
			} else {
				endStmt = true;
			}
			return;
		}
	}

	/**
	 * This method create a new token from a given one.
	 * 
	 * @param cloneFrom
	 *            the token used to make the clone
	 * @param type
	 *            the new integer type of this token
	 * @param word
	 *            the new word
	 */
	static Token cloneToken(Token cloneFrom, int type, String word) {
		Token token = new Token(cloneFrom);
		token.setToknum(type);
		token.setWord(word);
		token.setAll(cloneFrom.isAll());
		return token;
	}

	@Override
	public void check() throws GeneralErrorException {
		return;
	}

	public String getCode() {
		StringBuffer buff = new StringBuffer();

		// getCode Debug if option .....
		buff.append(parent.getIndent());
		getCodeDebug(buff);

		// The call's boolean result becomes the if condition: overflowBlock runs when it is true
		// and notOverflowBlock when it is false, which is why the condition is negated when only
		// the latter exists.
		if (overflowBlock != null)
			buff.append("if(");
		else if (notOverflowBlock != null)
			buff.append("if(!");

		buff.append(destination.getCode());
		buff.append(".string");
		// For two by-size items a and b, no pointer and neither -b nor -cudc, the output is
		// dest.string(new CobolVar[] {a,b },new CobolVar[] {null,null },new boolean[] {false,false
		// },null,false); with a, b and dest replaced by their generated code.
		if ((!hasNational) && pc.getOption("-b") != null) {
			buff.append("Byte");
		}
		buff.append("(");
		buff.append(getSourceCode());
		if (pointer != null) {
			buff.append("," + pointer.getCode());
		} else {
			buff.append(",null");
		}
		buff.append(",");
		buff.append(pc.getOption("-cudc") != null);
		buff.append(")");

		if ((overflowBlock == null) && (notOverflowBlock == null)) {
			buff.append(";");
		} else {
			buff.append(")");
			if (overflowBlock != null) {
				buff.append(overflowBlock.getCode());
				if (notOverflowBlock != null) {
					buff.append(" else ");
					buff.append(notOverflowBlock.getCode());
				}
			} else if (notOverflowBlock != null)
				buff.append(notOverflowBlock.getCode());
		}

		buff.append(eol);

		// getCode Debug (close statement) if option .....
		getCodeDebugEnd(buff);
		return buff.toString();
	}

	/**
	 * Returns three comma-separated arrays of equal length (items, delimiters and trailing flags)
	 * with one entry per item, repeating each group's Delim for all of its items; groups {a,b} by
	 * size and {c} delimited by variable d give delimiters {null,null,d}.
	 */
	private String getSourceCode() {
		StringBuffer items = new StringBuffer();
		StringBuffer delims = new StringBuffer();
		StringBuffer trail = new StringBuffer();

		items.append("new CobolVar[] {");
		delims.append("new CobolVar[] {");
		trail.append("new boolean[] {");

		Enumeration gr = src.elements();
		Enumeration el = delimiters.elements();
		while (gr.hasMoreElements()) {
			Enumeration e = ((Vector) gr.nextElement()).elements();
			Delim delim = (Delim) el.nextElement();
			while (e.hasMoreElements()) {
				Object o = e.nextElement();
				if (o instanceof Token) {
					Token token = (Token) o; 
					// This changes the stored token itself, so the change persists into later
					// calls.
					if (destNational && token.isFigurativeHighValue()) {
						token.setAll(false);
						token.setNational(true);
					}
					items.append(getCodeLiteral((Token) o));
				}
				else {
					items.append(((VariableName) o).getCode());
					// A source that shares the destination's declaration gets ".copy()" appended,
					// but only with -b, with no national operand and with a declaration that is
					// not any-length.
					if (!hasNational 
							&& ((VariableName)o).getVarDecl() == destination.getVarDecl()
							&& !((VariableName)o).getVarDecl().isAnyLength()
							&& pc.getOption("-b") != null) {
						items.append(".copy()");
					}
				}
				if (delim.delimSize) {
					delims.append("null");
				} else if (delim.delimTk != null) {
					Token token = delim.delimTk; 
					if (destNational && token.isFigurativeHighValue()) {
						token.setAll(false);
						token.setNational(true);
					}
					delims.append(getCodeLiteral(delim.delimTk));
				} else {
					delims.append(delim.delimVn.getCode());
				}
				trail.append(delim.isTrailing);

				// Every entry except the last item of the last group is followed by a comma; the
				// constructor never stores an empty group, so no trailing comma appears.
				if (e.hasMoreElements() || gr.hasMoreElements()) {
					items.append(",");
					delims.append(",");
					trail.append(",");
				}
			}

		}

		items.append(" }");
		delims.append(" }");
		trail.append(" }");

		items.append(",").append(delims).append(",").append(trail);
		return (items.toString());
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
	 * Once true, it stays true; a variable with no declaration counts as not national.
	 */
	private void setHasNational(VariableName vn) {
		if (!hasNational) {
			VariableDeclaration vd = vn.getVarDecl();
			hasNational = vd != null && (vd.isNational() || vd.isPicG());
		}
	}
}
