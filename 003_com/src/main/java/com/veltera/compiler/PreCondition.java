/*
 * Evaluates a preprocessor condition read from a token list to a single boolean. Each CondItem
 * constructor consumes one item: a logical operator, a parenthesis, or a whole condition that is
 * resolved on the spot to DJ_TRUE or DJ_FALSE, with names looked up through the PreProcessor's
 * constants. parse() collects these items, reorders them into postfix with the decTab precedence
 * table, and folds the postfix on a Boolean stack. parse() must run before evaluate(), which only
 * returns the stored outcome.
 */
package com.veltera.compiler;

import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Stack;

public class PreCondition implements CobolToken, ErrorsNumbers {

	/**
	 * Shared results pushed on the evaluation stack in parse(); they are read back with
	 * booleanValue(), so identity is not relied on.
	 */
	private static final Boolean TRUE = new Boolean(true);
	private static final Boolean FALSE = new Boolean(false);

	/**
	 * Operator a single condition applies; set and tested only inside CondItem.parse().
	 */
	private final static int OP_EQ = 1;
	private final static int OP_NE = 2;
	private final static int OP_GE = 3;
	private final static int OP_LE = 4;
	private final static int OP_GT = 5;
	private final static int OP_LT = 6;
	private final static int OP_C_POSITIVE = 7;
	private final static int OP_C_NEGATIVE = 8;
	private final static int OP_C_ZERO = 9;
	private final static int OP_C_NUMERIC = 10;
	private final static int OP_C_ALPHABETIC = 11;
	private final static int OP_C_ALPHABETIC_UPPER = 12;
	private final static int OP_C_ALPHABETIC_LOWER = 13;
	private final static int OP_C_DEFINED = 14;

	/**
	 * Item types. Values 0 to 5 double as row and column indexes into decTab, and DJ_TRUE/DJ_FALSE
	 * are also what CondItem.parse() returns for a resolved condition, negative values there being
	 * errors.
	 */
	private final static byte DJ_END = 0;
	private final static byte DJ_OR = 1;
	private final static byte DJ_AND = 2;
	private final static byte DJ_NOT = 3;
	private final static byte DJ_OPEN_PAR = 4;
	private final static byte DJ_CLOSE_PAR = 5;
	private final static byte DJ_TRUE = 6;
	private final static byte DJ_FALSE = 7;

	/**
	 * Display symbol per item type, indexed by the DJ_ value; used only by CondItem.toString().
	 */
	private final static char[] djdescr = { '!', '|', '&', '~', '(', ')',
			'T', 'F' };

	/**
	 * Actions of decTab: D_2STK pushes the current operator, D_2PFX moves the stack top to postfix
	 * and retries, D_POP drops the matching open parenthesis, D_STOP ends at the sentinel. Rows
	 * are the stack-top type, columns the current type, and the column marked ! is DJ_NOT. & binds
	 * tighter than | because an & arriving over | is pushed, while a | arriving over & flushes the
	 * &.
	 */
	private final int D_2STK = 1;

	private final int D_2PFX = 2;

	private final int D_POP = 3;

	private final int D_STOP = 4;

	/**
	 * Reported as error 44: the end reached with an open parenthesis still stacked, or a close
	 * parenthesis with only the sentinel below it.
	 */
	private final int D_ERR = 5;

	/* action by operator on top of the stack (row) and current operator (column) */
	final int[][] decTab = //  X	|	&	!	(	)
	{
	{ D_STOP, D_2STK, D_2STK, D_2STK, D_2STK, D_ERR }, // X
			{ D_2PFX, D_2PFX, D_2STK, D_2STK, D_2STK, D_2PFX }, // |
			{ D_2PFX, D_2PFX, D_2PFX, D_2STK, D_2STK, D_2PFX }, // &
			{ D_2PFX, D_2PFX, D_2PFX, D_2STK, D_2STK, D_2PFX }, // !
			{ D_ERR, D_2STK, D_2STK, D_2STK, D_2STK, D_POP } // (
	};

	
	/**
	 * Token source; read only through getNext() and getPrevious() below.
	 */
	private TokenList _tl;
	
	/**
	 * Supplies constant definitions for names met as operands in findValue().
	 */
	private PreProcessor pp;
	
	/**
	 * One item of the condition; for a comparison or test it also holds the operands read for it,
	 * indexed by LEFT and RIGHT.
	 */
	class CondItem {
		final int type;

		/**
		 * Numeric operands, created on first use with two slots; null when neither side gave a
		 * number.
		 */
		Long[] lngOperand;

		/**
		 * Text operands with quotes removed; a name whose constant is numeric fills both this and
		 * lngOperand.
		 */
		String[] strOperand;

		/**
		 * Builds an item of a known type without reading tokens, as for the DJ_END sentinel at the
		 * bottom of the operator stack.
		 */
		private CondItem(int x) {
			type = x;
		}

		/**
		 * A null token, including the ones getNext() hides, gives DJ_END; any token that is not a
		 * logical operator or parenthesis is put back and read again as the left operand of a
		 * condition.
		 */
		private CondItem() { /* parentesis, logical operators and conditions */
			int x;
			Token tok;

			if ((tok = getNext()) == null) {
				type = DJ_END;
				return;
			}
			switch (tok.getToknum()) {
			case 614:
				x = DJ_OR;
				break;
			case 274:
				x = DJ_AND;
				break;
			case 595:
				x = DJ_NOT;
				break;
			case 40:
				x = DJ_OPEN_PAR;
				break;
			case 41:
				x = DJ_CLOSE_PAR;
				break;
			default:
				getPrevious();
				x = parse();
			}
			type = x;
		}

		/**
		 * Reads one condition of the form operand [IS] [NOT] test [operand] and returns DJ_TRUE,
		 * DJ_FALSE or -43. Unary tests decide rc at once from the left operand; comparisons leave
		 * rc at 0 and read a right operand.
		 */
		private int parse() {
			boolean negated = false;
			int rc;
			Token tok;
			int op;

			// findValue() yields 0 even for a name with no constant, leaving both operand arrays
			// untouched; the DEFINED test relies on that.
			if ((rc = findValue(LEFT)) == 0) {
				/* continue parsing condition */
				if ((tok = getNext()) == null)
					return -43;
				if (tok.getToknum() == 543 /* IS */) {
					if ((tok = getNext()) == null)
						return -43;
				}
				if (tok.getToknum() == 595 /* NOT */) {
					negated = true;
					if ((tok = getNext()) == null)
						return -43;
				}
				// Several steps call getNext().getToknum() with no null check; running out of
				// tokens there raises NullPointerException, turned into -43 here.
				try {
					switch (tok.getToknum()) {
					case 266:
						/*
						 * op '-alphabetic' operator
						 */
						op = OP_C_ALPHABETIC;
						// True whenever a text operand was recorded; its characters are not
						// examined.
						if (strOperand == null) {
							rc = DJ_FALSE;
						} else {
							rc = DJ_TRUE;
						}
						break;
	                case 267:
						/*
						 * op '-alphabetic-lower' operator
						 */
						op = OP_C_ALPHABETIC_LOWER;
						if (strOperand == null) {
							return -43;
						} else {
							rc = DJ_TRUE;
							// Every character is tested;
							// an empty literal counts as true.
							char[] ch = strOperand[0].toCharArray();
							// Stops at the first failing character: for 'abc' all three pass and
							// rc stays DJ_TRUE, for 'aBc' the B gives DJ_FALSE.
							for (int i = ch.length - 1; i >= 0; i--) {
								if (! Character.isLowerCase(ch[i])) {
									rc = DJ_FALSE;
									break;
								}
							}
						}
						break;
	                case 268:
						/*
						 * op '-alphabetic-upper' operator
						 */
						op = OP_C_ALPHABETIC_UPPER;
						if (strOperand == null) {
							return -43;
						} else {
							rc = DJ_TRUE;
							char[] ch = strOperand[0].toCharArray();
							for (int i = ch.length - 1; i >= 0; i--) {
								if (! Character.isUpperCase(ch[i])) {
									rc = DJ_FALSE;
									break;
								}
							}
						}
						break;
	                case 600:
						/*
						 * op '-numeric' operator
						 */
						op = OP_C_NUMERIC;
						// True only when the left operand parsed as a Long, from a numeric literal
						// or a constant whose text is a number.
						if (lngOperand == null) {
							rc = DJ_FALSE;
						} else {
							rc = DJ_TRUE;
						}
						break;
					case 844:
						/*
						 * op '-zero' operator
						 */
						op = OP_C_ZERO;
						if (lngOperand == null) {
							return -43;
						} else {
							if (lngOperand[LEFT].longValue() == 0) {
								rc = DJ_TRUE;
							} else {
								rc = DJ_FALSE;
							}
						}
						break;
					case 60:
					case 62:
					case 505:
					case 557:
						// < followed by > is read as not-equal; otherwise the peeked token is put
						// back.
						if (tok.getToknum() == 60) {
							if (getNext().getToknum() == 62) { /* <> */
								op = OP_NE;
								break;
							}
							getPrevious();
						}
						if (tok.getToknum() == 557 || tok.getToknum() == 60) { /* LESS || < */
							/*
							 * op '<-comparison' operator
							 */
							op = OP_LT;
						} else {
							/*
							 * op '>-comparison' operator
							 */
							op = OP_GT;
						}
						// Optional THAN; tok then holds the token after it, which may start an OR
						// EQUAL or = suffix.
						if ((tok = getNext()).getToknum() == 785) { /* THAN */
							tok = getNext();
						}
						// GREATER THAN OR EQUAL or > = turns the strict operator into its
						// inclusive form; any other token is put back for findValue(RIGHT).
						if (tok.getToknum() == 614 /* OR */
								|| tok.getToknum() == 61 /* = */) {
							if (tok.getToknum() == 614) {
								tok = getNext();
							}
							if (tok.getToknum() == 460 /* EQUAL */
									|| tok.getToknum() == 61) {
								switch (op) {
								case OP_GT:
									op = OP_GE;
									break;
								case OP_LT:
									op = OP_LE;
									break;
								case OP_GE:
									op = OP_GT;
									break;
								case OP_LE:
									op = OP_LT;
									break;
								}
								// An optional TO is skipped; anything else is put back.
								if ((tok = getNext()).getToknum() == 795) {
									/* continue */
								} else {
									getPrevious();
								}
							}
						} else {
							getPrevious();
						}
						
						break;
					case 460:
					case 61:
						/*
						 * op 'equal' operator
						 */
						op = OP_EQ;
						if ((tok = getNext()).getToknum() == 795) {
							/* continue */
						} else {
							getPrevious();
						} /* (SPACE) TO */
						break;
					case 591:
						/*
						 * op '-negative' operator
						 */
						op = OP_C_NEGATIVE;
						if (lngOperand == null) {
							return -43;
						}
						if (lngOperand[LEFT].longValue() < 0) {
							rc = DJ_TRUE;
						} else {
							rc = DJ_FALSE;
						}
						break;
					case 639:
						/*
						 * op '-positive' operator
						 */
						op = OP_C_POSITIVE;
						if (lngOperand == null) {
							return -43;
						}
						if (lngOperand[LEFT].longValue() > 0) {
							rc = DJ_TRUE;
						} else {
							rc = DJ_FALSE;
						}
						break;
					// A numeric literal 0 as the test word checks the left number for zero, like
					// the ZERO case.
					case 10002:
						if ("0".equals(tok.getWord())) {
							/*
							 * op '-zero' operator
							 */
							op = OP_C_ZERO;
							if (lngOperand == null) {
								return -43;
							}
							if (lngOperand[LEFT].longValue() == 0) {
								rc = DJ_TRUE;
							} else {
								rc = DJ_FALSE;
							}
						} else {
							return -43;
						}
						break;
					// An unknown name leaves strOperand null, giving DJ_FALSE; a name with a
					// constant gives DJ_TRUE.
					case 10009:
						if ("DEFINED".equals(tok.getWord())) {
							/*
							 * op '-defined' operator
							 */
							op = OP_C_DEFINED;
							if (strOperand == null || strOperand[0] == null) {
								rc = DJ_FALSE;
							} else {
								rc = DJ_TRUE;
							}
						} else {
							return -43;
						}
						break;
					default:
						return -43;
					}
				} catch (NullPointerException e) {
					return -43;
				}
				// Only comparisons reach here with rc still 0.
				if (rc != DJ_TRUE && rc != DJ_FALSE) {
					if ((rc = findValue(RIGHT)) == 0) {
						/* continue parsing right parameter */
						try {
							// Only the sign of the difference is used: left 3, right 5 gives -2,
							// so LT, LE and NE are true and EQ is false.
							long diff = compare(); // 0 -> equals
							// >0 -> greater
							// <0 -> less
							switch (op) {
							case OP_EQ:
								if (diff == 0) {
									rc = DJ_TRUE;
								} else {
									rc = DJ_FALSE;
								}
								break;
							case OP_NE:
								if (diff != 0) {
									rc = DJ_TRUE;
								} else {
									rc = DJ_FALSE;
								}
								break;
							case OP_GE:
								if (diff >= 0) {
									rc = DJ_TRUE;
								} else {
									rc = DJ_FALSE;
								}
								break;
							case OP_LE:
								if (diff <= 0) {
									rc = DJ_TRUE;
								} else {
									rc = DJ_FALSE;
								}
								break;
							case OP_GT:
								if (diff > 0) {
									rc = DJ_TRUE;
								} else {
									rc = DJ_FALSE;
								}
								break;
							case OP_LT:
								if (diff < 0) {
									rc = DJ_TRUE;
								} else {
									rc = DJ_FALSE;
								}
								break;
							default:
								throw new InternalErrorException("op=" + op);
							}
						} catch (Exception e) {
							return -43;
						}
					}
				}
			}
			// NOT written before the test swaps the true/false result after the test has been
			// decided.
			if (negated) {
				if (rc == DJ_TRUE) {
					rc = DJ_FALSE;
				} else {
					rc = DJ_TRUE;
				}
			}
			return rc;
		}

		/**
		 * Reads one operand into slot side: a quoted literal, a number, or a name replaced by its
		 * constant's value, kept as text and, when it parses, as a number. Returns -43 for any
		 * other token or no token.
		 */
		private int findValue(int side) {
			int rc = 0;

			Token tok;
			if ((tok = getNext()) == null)
				return -43;
			switch (tok.getToknum()) {
			case 10001:
				/* strip the quotes around the alpha constant */
				if (strOperand == null) {
					strOperand = new String[2];
				}
				strOperand[side] = tok.getWord();
				// Drops the first and last characters, so a quoted 'ABC' becomes ABC.
				strOperand[side] = strOperand[side].substring(1,
						strOperand[side].length() - 1);
				break;
			case 10002:
				/* numeric constant */
				if (lngOperand == null) {
					lngOperand = new Long[2];
				}
				lngOperand[side] = new Long(tok.getWord());
				break;
			case 10009:
				Token constant;
				if ((constant = pp.getConstant(tok.getWord())) != null) {
					String constantName = constant.getWord();
					if (constant.getToknum() == 10001) {
						constantName = constantName.substring(1, constantName
								.length() - 1);
					}
					try {
						Long lg = new Long(constantName);
						if (lngOperand == null) {
							lngOperand = new Long[2];
						}
						lngOperand[side] = lg;
					} catch (IllegalArgumentException e) {
						rc = 0; /* not a number */
					}
					if (strOperand == null) {
						strOperand = new String[2];
					}
					strOperand[side] = constantName;
				}
				break;
			default:
				rc = -43;
			}
			return rc;
		}

		/**
		 * Numbers win when both sides have one; otherwise both sides must have text. A quoted '5'
		 * against numeric 5 has no common kind and throws, which parse() turns into -43.
		 */
		private long compare() throws Exception {
			long z;
			if (lngOperand != null && lngOperand[LEFT] != null
					&& lngOperand[RIGHT] != null) {
				z = lngOperand[LEFT].longValue()
						- lngOperand[RIGHT].longValue();
			} else if (strOperand != null && strOperand[LEFT] != null
					&& strOperand[RIGHT] != null) {
				// Uses String.compareTo ordering: ABC against ABD gives a negative value.
				z = strOperand[LEFT].compareTo(strOperand[RIGHT]);
			} else {
				throw new Exception();
			}
			return z;
		}

		/**
		 * Debug form such as [3,5,T]: both operands of one kind when present, then the type
		 * symbol.
		 */
		public String toString() {
			StringBuffer sb = new StringBuffer();
			sb.append('[');
			if (lngOperand != null && lngOperand[LEFT] != null
					&& lngOperand[RIGHT] != null) {
				sb.append(lngOperand[LEFT]);
				sb.append(',');
				sb.append(lngOperand[RIGHT]);
				sb.append(',');
				sb.append(djdescr[type]);
			} else if (strOperand != null && strOperand[LEFT] != null
					&& strOperand[RIGHT] != null) {
				sb.append(strOperand[LEFT]);
				sb.append(',');
				sb.append(strOperand[RIGHT]);
				sb.append(',');
				sb.append(djdescr[type]);
			} else {
				sb.append(djdescr[type]);
			}
			sb.append(']');
			return sb.toString();
		}
	}
	
	/** Index of the left operand */
	private static final int LEFT = 0;

	/** Index of the right operand */
	private static final int RIGHT = 1;
	
	/**
	 * Outcome of the last successful parse(); false until then and unchanged when parse() fails.
	 */
	private boolean result;
	
	public PreCondition(PreProcessor pp, TokenList tl) {
		this.pp = pp;
		_tl = tl;
	}

	/**
	 * Parse the condition from the token list and compute its value.
	 * 
	 * @return 0 on success, otherwise an error number
	 */
	public int parse() {
		Stack items, stack, postfix;

		CondItem curr, ppnd;
		Iterator it;
		boolean match;

		// items keeps reading order, stack holds operators above the DJ_END sentinel, postfix
		// collects the output.
		items = new Stack();
		stack = new Stack();
		postfix = new Stack();
		stack.add(new CondItem(DJ_END));
		// Reads until DJ_END (0) or an error (negative); the DJ_END item is kept so it flushes the
		// operator stack, and a -43 is returned as 43.
		do {
			items.add(curr = new CondItem());
		} while (curr.type > 0 && curr.type != DJ_END);
		if (curr.type < 0) {
			return -curr.type;
		}
		it = items.iterator();
		while (it.hasNext()) {
			curr = (CondItem) it.next();
			switch (curr.type) {
			case DJ_TRUE:
			case DJ_FALSE:
				postfix.add(curr);
				continue;
			}
			// curr is operator
			match = true;
			while (match) {
				ppnd = (CondItem) stack.peek();
				// Example A OR B AND C with values T, F, T: items T | F & T X give postfix T F T &
				// |, and folding gives F & T = F, then T | F = T.
				switch (decTab[ppnd.type][curr.type]) {
				case D_2PFX: // ? get pseudo operator
					postfix.add(stack.pop());
					break;
				case D_2STK: // ? push into stack
					stack.add(curr);
					match = false;
					break;
				case D_POP: // ? pop (
					stack.pop();
					match = false;
					break;
				// Only the sentinel facing the final DJ_END reaches this; the sentinel itself
				// never goes to postfix.
				case D_STOP:
					if (it.hasNext()) {
						throw new InternalErrorException("parse I");
					}
					match = false;
					break;
				case D_ERR:
					return 44;
				default:
					throw new InternalErrorException("parse II");
				}
			} // while
		}
		/* compute logical result */
		it = postfix.iterator();
		// The emptied operator stack is reused to hold Boolean values.
		stack.clear();
		try {
			while (it.hasNext()) {
				switch (((CondItem) it.next()).type) {
				case DJ_OR:
					// Binary operators pop two values and NOT pops one; too few values raise
					// EmptyStackException, reported as 43.
					stack.push(((Boolean) stack.pop()).booleanValue()
							| ((Boolean) stack.pop()).booleanValue() ? TRUE : FALSE);
					break;
				case DJ_AND:
					stack.push(((Boolean) stack.pop()).booleanValue()
							& ((Boolean) stack.pop()).booleanValue() ? TRUE : FALSE);
					break;
				case DJ_NOT:
					stack.push((((Boolean) stack.pop()).booleanValue()) ? FALSE : TRUE);
					break;
				case DJ_TRUE:
					stack.push(TRUE);
					break;
				case DJ_FALSE:
					stack.push(FALSE);
					break;
				default:
					return 43;
				}
			}
		} catch (EmptyStackException e) {
			return 43; /* missing open parentesis or missing operator */
		}
		// Exactly one value must remain; two, as from T T with no operator between, is error 43.
		if (stack.size() == 1) {
			result = ((Boolean) stack.pop()).booleanValue();
		} else { /* missing close parentesis or missing condition */
			return 43;
		}
		return 0;
	}

	/**
	 * Return the result of evaluation expression
	 */
	public boolean evaluate() {
		// Returns the stored result; call parse() first and check that it returned 0.
		return result;
	}

	private Token getPrevious() {
		return _tl.getPrevious();
	}
	
	/**
	 * Tokens 10005 and 10020 come back as null, so condition reading stops at them as at the end
	 * of the list.
	 */
	private Token getNext() {
		Token tok = _tl.getNext();
		if (tok != null && 
				(tok.getToknum() == 10005 || tok.getToknum() == 10020)) {
			return null;
		}
		return tok;
	}

}
