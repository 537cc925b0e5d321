/*
 * Evaluates a preprocessor conditional expression read from a token list and stores the boolean
 * outcome. The nested CondItem reads either one logical token or one whole elementary condition,
 * which it reduces at once to a truth value, so only TRUE, FALSE, AND, OR, NOT and parentheses
 * remain. parse() collects these items until the token stream ends, reorders them into postfix
 * with a Dijkstra decision table, and then evaluates the postfix on a stack of Booleans. It
 * returns 0 on success or an error number. evaluate() returns the stored result, which is set only
 * when parse() returns 0. Lookahead is undone by stepping the shared token list back with
 * getPrevious.
 */
package com.veltera.compiler;

import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Stack;

/*
 * if_clause		::= IF_COND condition { condition }
 * 
 * condition		::= [NOT]  { negatable_cond | elementary_cond } [AND | OR] 
 * 
 * negatable_cond	::= NOT (elementary_cond)												or
 * 								[AND] elementary_cond
 *  
 * elementary_cond	::= symbol | numeric_literal | nonnumeric_literal { op_condition }		or
 * 								(condition)
 * 
 * op_condition		::= ‘=’ | ‘>=’ | ‘<=’ | ‘>’ | ‘<’	{ (symbol | numeric_literal | nonnumeric_literal } | class_cond 
 * 
 * class_cond		::= POSITIVE | NEGATIVE | ZERO | NUMERIC | ALPHABETIC | ALPHABETIC UPPER | ALPHABETIC LOWER
 * 
 * operator ::= BINOP | OPEN_PAR | CLOSE_PAR
 * 
 */
public class PreCondition implements CobolToken, ErrorsNumbers {
	/**
	 * Shared Boolean objects pushed on the evaluation stack; the evaluator casts every stack entry
	 * back to Boolean.
	 */
	private static final Boolean TRUE = new Boolean(true);
	private static final Boolean FALSE = new Boolean(false);

	/**
	 * Operation codes chosen while reading an elementary condition; only the six relational ones
	 * reach the switch after compare(), while class conditions compute their truth value directly.
	 */
	private static final int OP_EQ = 1; // =
	private static final int OP_NE = 2; // <>
	private static final int OP_GE = 3; // >=
	private static final int OP_LE = 4; // <=
	private static final int OP_GT = 5; // >
	private static final int OP_LT = 6; // <
	private static final int OP_C_POSITIVE = 7;
	private static final int OP_C_NEGATIVE = 8;
	private static final int OP_C_ZERO = 9;
	private static final int OP_C_NUMERIC = 10;
	private static final int OP_C_ALPHABETIC = 11;
	private static final int OP_C_ALPHABETIC_UPPER = 12;
	private static final int OP_C_ALPHABETIC_LOWER = 13;
	private static final int OP_C_DEFINED = 14;


	/**
	 * DJ_END through DJ_CLOSE_PAR index the columns of decTab, and DJ_END through DJ_OPEN_PAR its
	 * rows; DJ_TRUE and DJ_FALSE are operands that bypass the table; all eight index djdescr.
	 */
	private static final byte DJ_END = 0;
	private static final byte DJ_OR = 1;
	private static final byte DJ_AND = 2;
	private static final byte DJ_NOT = 3;
	private static final byte DJ_OPEN_PAR = 4;
	private static final byte DJ_CLOSE_PAR = 5;
	private static final byte DJ_TRUE = 6; // condizione vera
	private static final byte DJ_FALSE = 7; // condizione falsa

	private static final char[] djdescr = { '!', '|', '&', '~', '(', ')', 'T', 'F' };

	/**
	 * One item of the condition: a logical operator, a parenthesis, an end marker, a truth value,
	 * or a negative error code; the operand arrays are only scratch space for an elementary
	 * comparison.
	 */
	class CondItem {
		final int type; // DJ_TRUE/DJ_FALSE/costanti di operazioni, < 0 in caso di errore
		Long[] lngOperand;
		String[] strOperand;

		private CondItem(int type) {
			this.type = type;
		}

		private CondItem() {

			// Any token other than OR, AND, NOT or a parenthesis starts an elementary condition; a
			// null token means the condition has ended.
			Token t = getNext();
			if (t == null) {
				this.type = DJ_END;
				return;
			}
			switch (t.getToknum()) {
				case 620: // OR
					type = DJ_OR;
					break;
				case 274: // AND
					type = DJ_AND;
					break;
				case 601: // NOT
					type = DJ_NOT;
					break;
				case 40: // '('
					type = DJ_OPEN_PAR;
					break;
				case 41: // ')'
					type = DJ_CLOSE_PAR;
					break;
				default:
					// Puts the token back so findValue reads it again as the left operand.
					getPrevious();
					type = parse();
					break;
			}
		}

		/*
		 * elementary_cond	::= symbol | numeric_literal | nonnumeric_literal { op_condition }   
		 * op_condition		::= ‘=’ | ‘>=’ | ‘<=’ | ‘>’ | ‘<’	{ (symbol | numeric_literal | nonnumeric_literal } | class_cond 
		 * class_cond		::= POSITIVE | NEGATIVE | ZERO | NUMERIC | ALPHABETIC | ALPHABETIC UPPER | ALPHABETIC LOWER |DEFINED
		 * 
		 * verifica l'espressione e ritorna uno dei code DJ_TRUE/DJ_FALSE oppure una costante < 0 che indica un errore
		 */
		private int parse() {
			boolean negate = false;
			int op;

			// 0 means an operand slot was filled, DJ_TRUE/DJ_FALSE means a one-bit literal, and a
			// negative value is an error that is returned unchanged at the end.
			int r = findValue(LEFT); // setta lngOperand[LEFT] o strOperand[LEFT]
			// A one-bit literal is already a truth value, so it can stand alone or be followed by a
			// class condition. Every class condition except DEFINED gives FALSE for it, and NOT still
			// inverts the result.
			if (r == DJ_TRUE || r == DJ_FALSE) {
				// operando booleano (bit literal): da solo oppure seguito da una class condition
				Token t = getNext();
				if (t == null) {
					return r;
				}
				// These tokens belong to the enclosing expression, so they are un-read for the
				// next CondItem to pick up.
				if (t.getToknum() == 274 || t.getToknum() == 620 || t.getToknum() == 41) { // AND / OR / ')'
					getPrevious();
					return r;
				}
				// IS and NOT are both optional, and each may be followed only by the condition
				// word.
				if (t.getToknum() == 548) { // IS
					t = getNext();
					if (t == null) {
						return -43;
					}

				}
				if (t.getToknum() == 601) { // NOT
					negate = true;
					t = getNext();
					if (t == null) {
						return -43;
					}
				}
				switch (t.getToknum()) {
					case 645: // POSITIVE
						op = OP_C_POSITIVE;
						r = DJ_FALSE;
						break;
					case 597: // NEGATIVE
						op = OP_C_NEGATIVE;
						r = DJ_FALSE;
						break;
					case 825: // ZERO
						op = OP_C_ZERO;
						r = DJ_FALSE;
						break;
					case 606: // NUMERIC
						op = OP_C_NUMERIC;
						r = DJ_FALSE;
						break;
					case 266: // ALPHABETIC
						op = OP_C_ALPHABETIC;
						r = DJ_FALSE;
						break;
					case 268: // ALPHABETIC-UPPER
						op = OP_C_ALPHABETIC_UPPER;
						r = DJ_FALSE;
						break;
					case 267: // ALPHABETIC-LOWER
						op = OP_C_ALPHABETIC_LOWER;
						r = DJ_FALSE;
						break;
					// DEFINED is the only class condition that is true for a bit literal.
					case 10009: // parola
						if ("DEFINED".equals(t.getWord())) {
							op = OP_C_DEFINED;
							r = DJ_TRUE;
						} else {
							return -43;
						}
						break;
					// A numeric literal 0 is accepted as a synonym for ZERO; any other number
					// falls through to the error.
					case 10002: // literal numerico
						if ("0".equals(t.getWord())) {
							op = OP_C_ZERO;
							r = DJ_FALSE;
							break;
						} // altrimenti potrebbe essere un errore quindi cado sul default
					default:
						return -43;
				}
			} else if (r == 0) {
				// A left operand that is not a one-bit literal must be followed by an operator or
				// class condition, so an end of stream here is error -43.
				Token t = getNext();
				if (t == null) {
					return -43;
				}
				if (t.getToknum() == 548) { // IS
					t = getNext();
					if (t == null) {
						return -43;
					}
				}
				if (t.getToknum() == 601) { // NOT
					negate = true;
					t = getNext();
					if (t == null) {
						return -43;
					}
				}
				// getNext returns null at the end of the condition, so a comparison cut short,
				// such as one ending after "=", dereferences null; the catch turns that into error
				// -43.
				try {
					switch (t.getToknum()) {
						case 61: // '='
						case 464: // EQUAL
							op = OP_EQ;
							Token next = getNext();
							if (next.getToknum() != 776) { // TO
								getPrevious();
							}
							break;
						case 60: // '<'
						case 62: // '>'
						case 509: // GREATER
						case 563: // LESS
							// '<' immediately followed by '>' is read as not-equal; otherwise the
							// extra token is put back.
							if (t.getToknum() == 60) {
								next = getNext();
								if (next.getToknum() == 62) {
									op = OP_NE;
									break;
								}
								getPrevious();
							}
							if (t.getToknum() == 60 || t.getToknum() == 563) {
								op = OP_LT;
							} else {
								op = OP_GT;
							}

							// After an optional THAN, OR EQUAL or '=' widens the operator: for
							// example "GREATER THAN OR EQUAL TO" goes GT then GE, and "< =" goes
							// LT then LE.
							next = getNext();
							if (next.getToknum() == 764) { // THAN
								next = getNext();
							}
							if (next.getToknum() == 620 || next.getToknum() == 61) { // OR / '='
								if (next.getToknum() == 620) {
									next = getNext();
								}
								if (next.getToknum() == 464 || next.getToknum() == 61) { // EQUAL / '='
									switch (op) {
										case OP_GE:
											op = OP_GT;
											break;
										case OP_LE:
											op = OP_LT;
											break;
										
										case OP_GT:
											op = OP_GE;
											break;
										case OP_LT:
											op = OP_LE;
											break;
									}
									next = getNext();
									if (next.getToknum() == 776) { // TO
										break;
									}
									getPrevious();
									
								}
								break;
							}
							// The token is the right operand, so it is put back for findValue.
							getPrevious();
							break;
						case 645: // POSITIVE
							op = OP_C_POSITIVE;
							// POSITIVE, NEGATIVE and ZERO need a numeric left value; a string-only
							// operand is an error rather than false.
							if (lngOperand == null) {
								return -43;
							}
							r = lngOperand[LEFT].longValue() > 0 ? DJ_TRUE : DJ_FALSE;
							break;
						case 597: // NEGATIVE
							op = OP_C_NEGATIVE;
							if (lngOperand == null) {
								return -43;
							}
							r = lngOperand[LEFT].longValue() < 0 ? DJ_TRUE : DJ_FALSE;
							break;
						case 825: // ZERO
							op = OP_C_ZERO;
							if (lngOperand == null) {
								return -43;
							}
							r = (lngOperand[LEFT].longValue() == 0) ? DJ_TRUE : DJ_FALSE;
							break;
						// For a defined constant with a decimal value, both arrays are set, so
						// "12" is both NUMERIC and ALPHABETIC.
						case 606: // NUMERIC
							op = OP_C_NUMERIC;
							if (lngOperand == null) {
								r = DJ_FALSE;
							} else {
								r = DJ_TRUE;
							}
							break;
						case 266: // ALPHABETIC
							op = OP_C_ALPHABETIC;
							if (strOperand == null) {
								r = DJ_FALSE;
							} else {
								r = DJ_TRUE;
							}
							break;
						case 268: // ALPHABETIC-UPPER
							op = OP_C_ALPHABETIC_UPPER;
							if (strOperand == null) {
								return -43;
							}
							r = DJ_TRUE;
							// Every character must be upper case, so "AbC" gives FALSE while an
							// empty string stays TRUE.
							char c[] = strOperand[LEFT].toCharArray();
							for (int i = c.length - 1; i >= 0; i--) {
								if (!Character.isUpperCase(c[i])) {
									r = DJ_FALSE;
								}
							}
							break;
						case 267: // ALPHABETIC-LOWER
							op = OP_C_ALPHABETIC_LOWER;
							if (strOperand == null) {
								return -43;
							}
							r = DJ_TRUE;
							c = strOperand[LEFT].toCharArray();
							for (int i = c.length - 1; i >= 0; i--) {
								if (!Character.isLowerCase(c[i])) {
									r = DJ_FALSE;
								}
							}
							break;
						case 10009: // parola
							// True only when a left string was stored, which happens for an
							// alphanumeric literal or a constant found by the preprocessor; an
							// unknown word leaves it null and gives FALSE.
							if ("DEFINED".equals(t.getWord())) {
								op = OP_C_DEFINED;
								if (strOperand != null && strOperand[LEFT] != null) {
									r = DJ_TRUE;
								} else {
									r = DJ_FALSE;
								}
								break;
							}
							return -43;
						case 10002: // literal numerico
							if ("0".equals(t.getWord())) {
								op = OP_C_ZERO;
								if (lngOperand == null) {
									return -43;
								}
								r = lngOperand[LEFT].longValue() == 0 ? DJ_TRUE : DJ_FALSE;
								break;
							} // altrimenti potrebbe essere un errore quindi cado sul default
						default:
							return -43;
					}
				}
				catch (NullPointerException npe) {
					return -43;
				}
				// Only relational operators leave r at 0 here; class conditions have already
				// produced a truth value.
				if (r != DJ_TRUE && r != DJ_FALSE) {
					r = findValue(RIGHT);
					// A one-bit right operand is turned into the number 1 or 0 so it can be
					// compared numerically.
					if (r == DJ_TRUE || r == DJ_FALSE) {
						if (lngOperand == null) {
							lngOperand = new Long[2];
						}
						lngOperand[RIGHT] = Long.valueOf(r == DJ_TRUE ? 1L : 0L);
						r = 0;
					}
					if (r == 0) {
						try {
							// The sign of the difference decides the relation: for example 3
							// against 5 gives -2, so '<' is true and '>=' is false.
							long a = compare();
							switch (op) {
								case OP_EQ:
									r = a == 0 ? DJ_TRUE : DJ_FALSE;
									break;
								case OP_NE:
									r = a == 0 ? DJ_FALSE : DJ_TRUE;
									break;
								case OP_GT:
									r = a > 0 ? DJ_TRUE : DJ_FALSE;
									break;
								case OP_GE:
									r = a >= 0 ? DJ_TRUE : DJ_FALSE;
									break;
								case OP_LE:
									r = a <= 0 ? DJ_TRUE : DJ_FALSE;
									break;
								case OP_LT:
									r = a < 0 ? DJ_TRUE : DJ_FALSE;
									break;
								default:
									throw new InternalErrorException("op=" + op);
							}
						}
						catch (Exception e) {
							return -43;
						}
					}
				}
			}
			// NOT is applied last and only to truth values, so error codes pass through untouched.
			if (negate && (r == DJ_TRUE || r == DJ_FALSE)) {
				r = r == DJ_TRUE ? DJ_FALSE : DJ_TRUE;
			}
			return r;
		}

		/*
		 * ritorna 0 se ha settato l'operando, DJ_TRUE/DJ_FALSE per un bit literal di un bit,
		 * una costante < 0 in caso di errore
		 */
		private int findValue(int pos) {
			// Fills slot pos (LEFT or RIGHT) of whichever operand array fits the token, creating
			// the array on first use.
			String s;

			Token t = getNext();
			if (t == null) {
				return -43;
			}
			switch (t.getToknum()) {
				case 10002: // literal numerico
					s = t.getWord();
					// A bit literal has a positive bit length; one bit is returned as a truth
					// value without storing an operand, while longer ones are parsed in base 2
					// from the characters between the third and the last.
					if (t.getBitLen() > 0) {
						if (t.getBitLen() == 1) {
							return s.charAt(2) == '1' ? DJ_TRUE : DJ_FALSE;
						} else {
							if (lngOperand == null) {
								lngOperand = new Long[2];
							}
							lngOperand[pos] = Long.valueOf(s.substring(2, s.length() - 1), 2);
						}
					} else {
						if (lngOperand == null) {
							lngOperand = new Long[2];
						}
						lngOperand[pos] = Long.valueOf(s);
					}
					break;
				case 10001: // literal alfanumerico
					s = t.getWord();
					if (strOperand == null) {
						strOperand = new String[2];
					}
					strOperand[pos] = s.substring(1, s.length() - 1);
					break;
				// A word is resolved as a preprocessor constant for the current context;
				// surrounding quotes are stripped from alphanumeric constants, and a decimal value
				// is stored as both Long and String.
				case 10009: // parola: costante definita
					Token define;
					// A word that is not a defined constant stores nothing yet still returns 0,
					// which DEFINED reads as false and a comparison rejects.
					if ((define = pp.getConstant(t.getWord(), currPcc)) != null) {
						s = define.getWord();
						if (define.getToknum() == 10001) {
							s = s.substring(1, s.length() - 1);
						}
						if (define.getBitLen() > 0) {
							if (define.getBitLen() == 1) {
								return s.charAt(2) == '1' ? DJ_TRUE : DJ_FALSE;
							} else {
								if (lngOperand == null) {
									lngOperand = new Long[2];
								}
								lngOperand[pos] = Long.valueOf(s.substring(2, s.length() - 1), 2);
							}
						} else {
							try {
								Long l = Long.valueOf(s);
								if (lngOperand == null) {
									lngOperand = new Long[2];
								}
								lngOperand[pos] = l;
							}
							catch (IllegalArgumentException iae2) {
								// valore non numerico: resta solo come stringa
							}
						}
						if (strOperand == null) {
							strOperand = new String[2];
						}
						strOperand[pos] = s;
					}
					break;
				default:
					return -43;
			}
			return 0;
		}

		/**
		 * The numeric pair is preferred when both sides have one; otherwise strings compare
		 * lexicographically, and a side missing from both forms makes the comparison fail.
		 */
		private long compare() throws Exception {
			long r;
			if (lngOperand != null && lngOperand[LEFT] != null && lngOperand[RIGHT] != null) {
				r = lngOperand[LEFT] - lngOperand[RIGHT];
			} else if (strOperand != null && strOperand[LEFT] != null && strOperand[RIGHT] != null) {
				r = strOperand[LEFT].compareTo(strOperand[RIGHT]);
			} else {
				throw new Exception();
			}
			return r;
		}

		@Override
		public String toString() {
			// Debug form: both operands and the type symbol when a pair is present, otherwise just
			// the symbol.
			StringBuffer buf = new StringBuffer();
			buf.append('[');
			if (lngOperand != null && lngOperand[LEFT] != null && lngOperand[RIGHT] != null) {
				buf.append(lngOperand[LEFT]);
				buf.append(',');
				buf.append(lngOperand[RIGHT]);
				buf.append(',');
				buf.append(djdescr[type]);
			} else if (strOperand != null && strOperand[LEFT] != null && strOperand[RIGHT] != null) {
				buf.append(strOperand[LEFT]);
				buf.append(',');
				buf.append(strOperand[RIGHT]);
				buf.append(',');
				buf.append(djdescr[type]);
			} else {
				buf.append(djdescr[type]);
			}
			buf.append(']');
			return buf.toString();
		}
	}


	/*
	 * tabella di decisione (Dijkstra): riga = tipo in cima alla pila (END, OR, AND, NOT, '('),
	 * colonna = tipo dell'elemento letto (END, OR, AND, NOT, '(', ')')
	 * 
	 * 1 in pila, 2 dalla pila all'output, 3 pop, 4 fine, 5 errore
	 */
	private final int D_2STK = 1;
	private final int D_2PFX = 2;
	private final int D_POP = 3;
	private final int D_STOP = 4;
	private final int D_ERR = 5;

	/**
	 * For example, with AND on top and OR read, AND is moved to output first, so AND binds tighter
	 * than OR; with '(' on top and ')' read, the parenthesis is discarded; ')' against the END
	 * sentinel, or END reached with '(' still open, is an error.
	 */
	final int decTab[][] = { { D_STOP, D_2STK, D_2STK, D_2STK, D_2STK, D_ERR }, { D_2PFX, D_2PFX, D_2STK, D_2STK, D_2STK, D_2PFX }, { D_2PFX, D_2PFX, D_2PFX, D_2STK, D_2STK, D_2PFX },
			{ D_2PFX, D_2PFX, D_2PFX, D_2STK, D_2STK, D_2PFX }, { D_ERR, D_2STK, D_2STK, D_2STK, D_2STK, D_POP }, };

	private TokenList _tl;
	private PreProcessor pp;
	private final Pcc currPcc;
	/**
	 * Set by parse() only on success.
	 */
	private boolean result;


	private static final int LEFT = 0;
	private static final int RIGHT = 1;

	
	public PreCondition(PreProcessor pp, TokenList _tl, Pcc currPcc) {
		this.pp = pp;
		this._tl = _tl;
		this.currPcc = currPcc;
	}

	public int parse() {

		CondItem ditem;
		Stack<Object> pila = new Stack<Object>(); // pila di supporto per Dijkstra, poi per la valutazione
		Stack<CondItem> output = new Stack<CondItem>(); // output
		// The END sentinel at the bottom lets the final END item flush every pending operator
		// before stopping.
		pila.add(new CondItem(DJ_END));

		Stack<CondItem> stack = new Stack<CondItem>();
		// Reads items until the end marker or an error; the end marker is kept as the last item to
		// drive the flush.
		do {
			stack.add(ditem = new CondItem());
		} while (ditem.type > DJ_END && ditem.type != DJ_END);
		if (ditem.type < DJ_END) { // errore nella condizione
			// Item errors are negative, so this returns 43.
			return -ditem.type;
		}

		Iterator<CondItem> it = stack.iterator();
		while (it.hasNext()) {
			ditem = it.next();

			// Truth values are operands and go straight to output.
			if (ditem.type == DJ_TRUE || ditem.type == DJ_FALSE) {
				output.add(ditem);
				continue;
			}
			boolean again = true;
			while (again) {
				CondItem top = (CondItem) pila.peek();
				switch (decTab[top.type][ditem.type]) {
					case D_2STK:
						pila.add(ditem);
						again = false;
						break;
					case D_2PFX:
						output.add((CondItem) pila.pop());
						break;
					case D_POP:
						pila.pop();
						again = false;
						break;
					case D_STOP:
						// Stopping is legal only at the final END item.
						if (it.hasNext()) {
							throw new InternalErrorException("parse I");
						}
						again = false;
						break;
					case D_ERR:
						return 44;
					default:
						throw new InternalErrorException("parse II");
				}
			}
		}
		pila.clear();
		try {
			// Iterating the output stack walks insertion order, which is postfix: "TRUE OR NOT
			// FALSE" becomes T F NOT OR, evaluated as NOT F = T, then T OR T = T.
			it = output.iterator();
			while (it.hasNext()) {
				ditem = it.next();
				switch (ditem.type) {
					case DJ_TRUE:
						pila.push(TRUE);
						break;
					case DJ_FALSE:
						pila.push(FALSE);
						break;
					case DJ_NOT:
						pila.push(((Boolean) pila.pop()).booleanValue() ? FALSE : TRUE);
						break;
					case DJ_OR:
						// A missing operand raises EmptyStackException, which is reported as error
						// 43.
						pila.push(((Boolean) pila.pop()).booleanValue() | ((Boolean) pila.pop()).booleanValue() ? TRUE : FALSE);
						break;
					case DJ_AND:
						pila.push(((Boolean) pila.pop()).booleanValue() & ((Boolean) pila.pop()).booleanValue() ? TRUE : FALSE);
						break;
					default:
						return 43;
				}
			}
			// A well-formed expression leaves exactly one value; leftovers mean operands without
			// operators.
			if (pila.size() == 1) {
				result = (Boolean) pila.pop();
			} else {
				return 43;
			}
		}
		catch (EmptyStackException so) {
			return 43;
		}
		return 0;
	}

	/**
	 * Returns false unless parse() has completed with 0.
	 */
	public boolean evaluate() {
		return result;
	}

	private Token getPrevious() {
		return (_tl.getPrevious());
	}

	/**
	 * Tokens 10005 and 10020 are reported as null, so they end the condition as if the list were
	 * exhausted.
	 */
	private Token getNext() {
		Token t = _tl.getNext();
		// questi token chiudono la condizione
		if (t != null && (t.getToknum() == 10005 || t.getToknum() == 10020)) {
			t = null;
		}

		return t;
	}
}
