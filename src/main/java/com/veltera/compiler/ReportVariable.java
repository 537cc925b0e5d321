/*
 * Parses one report description entry and its nested entries from the token stream, then checks
 * them and generates code for them in three phases. The constructor reads the level number, the
 * optional data-name and the clauses up to token 10006. It records line, column, SOURCE, GROUP
 * INDICATE and SUM details, and it declares a backing VariableDeclaration when any of a listed set
 * of clause tokens appears. It then builds children with higher level numbers by recursion.
 * check() must run after construction to resolve names and create per-line memory, and getCode()
 * comes last: it appends runtime construction calls to the given buffer and returns the inline
 * declaration code.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportVariable;

import java.util.List;
import java.util.Vector;

public class ReportVariable
	implements CobolToken, ErrorsNumbers, IReportVariable {
	private Pcc pc; 
	private TokenManager tm;
	private Errors error;
	private final ReportDescriptor rd;
	private final ReportGroup group;
	/**
	 * Null for a top-level entry; getMemoryVar walks up through it to find the nearest memory
	 * variable.
	 */
	private final ReportVariable parent;
	private Token name;
	private int level;
	/**
	 * Encoded line: the plain number, plus 0x10000000 when relative, plus 0x20000000 when a page
	 * phrase follows; 0 means no line clause.
	 */
	private int line;
	private int column;
	/**
	 * Zero-based position of this field inside its memory line, set only when cobvar exists.
	 */
	private int offset;
	private boolean groupIndicate;
	private VariableName source;
    /**
     * True whenever a reset phrase was read, even when reset stays null because the phrase ended
     * with token 489 instead of a name.
     */
    private boolean sumReset;
	private VariableName reset;
	private VariableDeclaration cobvar;
	private Vector sum = new Vector (); //elements of type VariableName
	private Vector upon = new Vector (); //elements of type ReportGroup
	private Vector children = new Vector (); //elements of type ReportVariable
	/**
	 * Created in check() only for entries with a line clause; holds the whole line buffer of
	 * report length.
	 */
	private VariableDeclaration memory;
	/**
	 * Shared across all instances to make mem$line$ names unique; resetCounters() restarts it at
	 * 0.
	 */
	private static int cnt;
	
	public ReportVariable (ReportDescriptor rd, ReportGroup group,
						   Pcc pc, TokenManager tm, Errors e)
		throws GeneralErrorException, EndOfProgramException {
		this (rd, group, pc, tm, e, null);
	}
	
	/**
	 * Marker m records the start of the entry so it can be rewound and reparsed by
	 * VariableDeclaration; marker work is set before each clause handled here, and removeUntilHere
	 * drops those clause tokens so the reparse sees only the remaining clauses.
	 */
	public ReportVariable (ReportDescriptor rd, ReportGroup group,
						   Pcc pc, TokenManager tm, Errors e, ReportVariable parent)
		throws GeneralErrorException, EndOfProgramException {
		TokenManager.Marker m = tm.getMarker ();
		TokenManager.Marker work = tm.getMarker ();
		boolean isCobVar = false; 
		Token t;
		this.rd = rd;
		this.group = group;
		this.pc = pc;
		this.error = e;
		this.tm = tm;
		this.parent = parent;
		this.tm.setMarker (m);
		
		//level number
		if ((t = this.tm.getToken ()).getToknum () != 10002)
			throw new GeneralErrorException (27, 4, t, t.getWord (), this.error);
		this.level = (int) t.longValue ();
		t.setWord ("77"); //makes sure the level number will not be generated
		//{data-name | FILLER}
		if ((t = this.tm.getToken ()).getToknum () == 10009) {
			this.name = t;
		} else {
			this.tm.ungetToken ();
		}
		while ((t = this.tm.getToken ()).getToknum () != 10006)
			switch (t.getToknum ()) {
			case 304:
			case 323:
			case 548:
			case 550:
			case 551:
			case 559:
			case 636:
			case 637:
			case 703:
			case 718:
			case 727:
			case 779:
			case 806:
			case 813:
			case 10001: //string-literal
			case 10002: //integer-literal
			case 10017:
			case 10023:
				// These tokens stay in the stream and only flag that the whole entry must later be
				// reparsed as a variable declaration.
				isCobVar = true;
				break;
            // Column clause: optional tokens 605 and 548 are skipped, then an integer literal is
            // required.
            case 338: 
				{
                    this.tm.setMarker(work);
                    Token nt = this.tm.getToken ();
                    if (nt.getToknum () == 605)
                        nt = this.tm.getToken ();
                    if (nt.getToknum () == 548)
                        nt = this.tm.getToken ();
                    if (!Token.isIntLit (nt))
                        throw new GeneralErrorException (22, 4, nt, nt.getWord (), this.error);
                    this.column = (int) nt.longValue ();
                    work.removeUntilHere();
				}
                break;
            // Line clause, e.g. "5" gives 5, a 640 token before "2" gives 0x10000002, "5" followed
            // by NEXT PAGE gives 0x20000005, and a bare NEXT PAGE gives 0x20000001.
            case 568: 
				{
					this.tm.setMarker(work);
					Token nt = this.tm.getToken ();
					if (nt.getToknum () == 605)
						nt = this.tm.getToken ();
					if (nt.getToknum () == 548)
						nt = this.tm.getToken ();
					if (nt.getToknum () == 598) {
						nt = this.tm.getToken ();
						if (nt.getToknum () != 632)
							throw new ExpectedFoundException (nt, this.error, "PAGE");
						this.line = 0x20000001;
					} else {
						boolean plus = false;
						if (nt.getToknum () == 640) {
							plus = true;
							nt = this.tm.getToken ();
						}
						if (!Token.isIntLit (nt))
							throw new GeneralErrorException (22, 4, nt, nt.getWord (), this.error);
						this.line = (int) nt.longValue ();
						// Zero is only accepted with the relative form; negative values are always
						// rejected.
						if (this.line < 0 || this.line == 0 && !plus)
							throw new GeneralErrorException (183, 4, nt, nt.getWord (), this.error);
						if (plus) {
							this.line += 0x10000000;
						} else {
							nt = this.tm.getToken ();
							// Token 616 is optional before NEXT, and PAGE must then follow; any
							// other token is pushed back as the next clause.
							if (nt.getToknum () == 616 || nt.getToknum () == 598) {
								if (nt.getToknum () == 616) {
									nt = this.tm.getToken ();
									if (nt.getToknum () != 598)
										throw new ExpectedFoundException (nt, this.error, "NEXT");
								}
								nt = this.tm.getToken ();
								if (nt.getToknum () != 632)
									throw new ExpectedFoundException (nt, this.error, "PAGE");
								this.line += 0x20000000;
							} else {
								this.tm.ungetToken ();
							}
						}
					}
					work.removeUntilHere();
				}
                break;
			// These tokens are accepted and ignored.
			case 409:
			case 511:
			case 800:
				break;
			default:
				// LINE-COUNTER and PAGE-COUNTER are resolved as names qualified by the report's
				// reportVar; anything else is parsed as an expression that must be a single plain
				// variable, with no operator and var[0] left at zero.
				if ("SOURCE".equals (t.getWord ())) {
					this.tm.setMarker (work);
					Token nt = this.tm.getToken ();
					if (nt.getToknum () == 548)
						nt = this.tm.getToken ();
					if ("LINE-COUNTER".equals (nt.getWord()) ||
						"PAGE-COUNTER".equals (nt.getWord()))
					{
						this.tm.ungetToken();
						this.source = VariableName.get(tm, error);
						this.source.setOf(this.rd.reportVar);
						this.source.check(pc);
					} else {
						this.tm.ungetToken ();
						int[] var = { 0 };
						Expression expr = new Expression(var, nt,
														 null, pc, this.tm, this.error, false, false);
						nt = expr.keyWord;
						if (expr.isVoid())
							throw new GeneralErrorException (17, 4, nt, nt.getWord (), this.error);
						if (var[0] != 0)
							throw new GeneralErrorException (44, 4, nt, nt.getWord (), this.error);
                        if (expr.hasOperator || expr.firstVar == null)
                            throw new GeneralErrorException (17, 4, nt, nt.getWord (), this.error);
						this.source = expr.firstVar;
					}
					work.removeUntilHere();
					break;
				}
				// INDICATE is optional after GROUP; either way the entry is marked for group
				// indication.
				if ("GROUP".equals(t.getWord ())) {
					Token nt;
					this.tm.setMarker (work);
					if (!"INDICATE".equals((nt = this.tm.getToken ()).getWord()))
						this.tm.ungetToken ();
					this.groupIndicate = true;
					work.removeUntilHere();
					break;
				}
                // SUM is allowed only when group.type is 5; it reads one or more names, an
                // optional 798 list of groups that must each have type 4, and an optional 692
                // reset phrase.
                if ("SUM".equals (t.getWord()))
                {
                    if (group.type != 5)
                        throw new GeneralErrorException (186, 4, t, t.getWord (), this.error);
                    Token nt;
                    this.tm.setMarker (work);
                    while ((nt = this.tm.getToken ()).getToknum () == 10009) {
                        this.tm.ungetToken ();
                        VariableName name = VariableName.get(this.tm, this.error, this.pc);
                        if (name == null)
                            throw new SyntaxErrorException(nt, nt.getWord(), this.error);
                        this.sum.add(name);
                    }
                    if (this.sum.size() == 0) 
                        throw new SyntaxErrorException(nt, nt.getWord(), this.error);
                    if (nt.getToknum () == 798) 
                    {
                        while ((nt = this.tm.getToken ()).getToknum () == 10009) {
                            ReportGroup summedUpon = this.rd.getReportGroup(nt);
                            if (summedUpon == null)
                                throw new GeneralErrorException (181, 4, nt, nt.getWord (), this.error);
                            if (summedUpon.type != 4)
                                throw new GeneralErrorException (182, 4, nt, nt.getWord (), this.error);
                            this.upon.add(summedUpon);
                        }
                    }
                    if (nt.getToknum () == 692) 
                    {
                        this.sumReset = true;
                        nt = this.tm.getToken();
                        if (nt.getToknum () == 616)
                            nt = this.tm.getToken();
                        if (nt.getToknum () == 10009) {
                            this.tm.ungetToken();
                            this.reset = VariableName.get(this.tm, this.error, this.pc);                            
                            if (this.reset == null)
                                throw new SyntaxErrorException(nt, nt.getWord(), this.error);
                        } else {
                            if (nt.getToknum () != 489)
                                throw new SyntaxErrorException(nt, nt.getWord(), this.error);
                        }
                    } else {
                        // nt is the token that ended the name or group list, so it is pushed back
                        // for the main loop.
                        this.tm.ungetToken();
                    }
                    work.removeUntilHere();
					break;
                }
				throw new UnexpectedTokenException (t, this.error);
			}
		// setLine and setColumn return true on a conflict in the group; the error names the entry
		// or, for an unnamed entry, the report.
		if (this.line != 0) {
			if (group.setLine (this.line))
				throw new GeneralErrorException (183, 4, this.name != null ? this.name : this.rd.reportName,
														"" + this.line,
														this.error);
		}
		if (this.column != 0) {
			if (group.setColumn (this.column))
				throw new GeneralErrorException (184, 4, this.name != null ? this.name : this.rd.reportName,
														"" + this.column,
														this.error);
		}
		// Rewinds to the entry start and parses it as a variable; e.g. column 10 with globalLen 5
		// gives offset 9 and advances the group column to 15, while an entry without a column
		// continues at the group's current column.
		if (isCobVar) {
			this.tm.rewindToMarker (m);
			this.cobvar = new VariableDeclaration (pc, tm, error, null);
			this.cobvar.setUsed ();
			pc.loadVariable (this.cobvar);
			if (this.column != 0)
				this.offset = this.column - 1;
			else
				this.offset = group.getColumn () - 1;
			group.setColumn (this.offset + 1 + this.cobvar.globalLen ());
		} else {
			// No variable is needed, so the entry tokens are discarded; an explicit column still
			// moves the group column.
			m.removeUntilHere ();
			if (this.column > 0) 
				group.setColumn (this.column);
		}
		// Each following integer literal greater than this level starts a child, which consumes
		// its own subtree; an equal or lower level, or any other token, ends the loop and is
		// pushed back for the caller.
		while ((t = this.tm.getToken ()).getToknum () == 10002 && t.longValue () > this.level) {
			this.tm.ungetToken ();
			this.children.add (new ReportVariable (this.rd, this.group, pc, tm, error, this));
		}
		this.tm.ungetToken ();
	}

	public static void resetCounters () {
		cnt = 0;
	}
	
	/**
	 * Must run after every declaration exists and before getCode, because it resolves names,
	 * creates memory and reparents cobvar. A reset name must be a control of the report. memory is
	 * created before cobvar is reparented, so an entry with its own line places its field in its
	 * own memory variable.
	 */
	public void check () throws GeneralErrorException {
		if (this.source != null)
			this.source.check (pc);
		for (int i = this.sum.size () - 1; i >= 0; --i)
			((VariableName) this.sum.elementAt (i)).check(pc);
		for (int i = this.upon.size () - 1; i >= 0; --i)
			((ReportGroup) this.upon.elementAt (i)).check();
		if (this.reset != null) {
			this.reset.check(pc);
			if (!this.rd.isControl(this.reset))
				throw new GeneralErrorException (185, 4, this.reset.name, this.reset.name.getWord(), this.error);
		}
		if (this.line != 0) {
			Token t = new Token ((this.name != null) ? this.name : this.rd.reportName); 
			// The name comes from the entry name token, or from the report name when the entry is
			// unnamed, followed by the counter.
			t.setWord ("mem$line$" + cnt++);
			this.memory = VariableDeclaration.getPicX (pc, tm, t, this.rd.getLen (), null);
			this.memory.setAccessedByAddress ();
			this.memory.setUsed();
		}
		if (this.cobvar != null) {
			this.cobvar.parent = getMemoryVar ();
			this.cobvar.level = this.cobvar.parent.level + 1; 
		}
		for (int i = this.children.size () - 1; i >= 0; --i) 
			((ReportVariable) this.children.elementAt (i)).check ();
	}

	/**
	 * Returns inline declarations (comment, memory variable, named cobvar) and appends an
	 * addVar(...) chain to vc. A named entry with a field passes its variable's unique name. An
	 * unnamed field passes the memory variable name, offset, length and factory arguments. Setters
	 * are emitted only for values that were set, and children follow in source order.
	 */
	public String getCode (StringBuffer vc) {
		StringBuffer inline = new StringBuffer ();
		if (name != null)
			inline.append (tm.getCommentCode (this.name, "   "));
		if (this.memory != null)
			inline.append (this.memory.getCode (vc));
		if (name != null && this.cobvar != null) {
			// The offset must be set before the field's code is generated.
			this.cobvar.setOffset (this.offset);
			inline.append (this.cobvar.getCode (vc));
			vc.append (rd.getName ());
			vc.append (".addVar ((new ReportVariable (");
			vc.append (this.level);
			vc.append (",");
			vc.append (this.cobvar.getUnivoqueName ());
		} else {
			vc.append (rd.getName ());
			vc.append (".addVar ((new ReportVariable (");
			vc.append (this.level);
			if (this.cobvar != null) {
				StringBuffer args = new StringBuffer ();
				vc.append (",");
				args.append (getMemoryVar ().getUnivoqueName ());
				args.append (",");
				args.append (this.offset);
				args.append (",");
				args.append (this.cobvar.globalLen ());
				this.cobvar.fillArguments (args, false);
				this.cobvar.getFactoryInvoke (args, vc);
			}
		}
		vc.append ("))");
		if (this.source != null) {
			vc.append (".setSource (");
			printVariableName (vc, this.source);
			vc.append (")");
		}
		if (this.line != 0) {
			vc.append (".setLine (0x");
			// Emitted in hex with any flag bits kept, e.g. 0x20000005.
			vc.append (Integer.toHexString (this.line));
			if (this.memory != null) {
				vc.append (",");
				vc.append (this.memory.getUnivoqueName ());
			}
			vc.append (")");
		}
		if (this.column != 0) {
			vc.append (".setColumn (0x");
			vc.append (Integer.toHexString (this.column));
			vc.append (")");
		}
		if (this.groupIndicate) {
			vc.append (".setGroupIndicate ()");
		}
		if (this.sum.size () > 0) {
			vc.append (".setSum(new CobValue[] {");
			// Writes a comma-separated list; the size check above guarantees at least one element.
			for (int i = 0;;) {
				vc.append (((VariableName) this.sum.elementAt (i)).getCode ());
				++i;
				if (i == this.sum.size ())
					break;
				vc.append (",");
			} 
			if (this.upon.size () > 0) {
				vc.append ("}, new ReportGroup[] {");
				for (int i = 0;;) {
					vc.append (((ReportGroup) this.upon.elementAt (i)).getUnivoqueName ());
					++i;
					if (i == this.upon.size ())
						break;
					vc.append (",");
				}
				vc.append ("})");
			} else {
				vc.append ("}, null)");
			}
		} 
		if (this.sumReset) {
            vc.append (".setReset (");
            // Emits null when the reset phrase ended without a name.
            if (this.reset == null)
                vc.append ("null");
            else
                vc.append (this.reset.getCode ());                
			vc.append ("")
              .append (")");
        }
		vc.append (");")
		  .append (eol);
		for (int i = 0; i < this.children.size (); i++) 
			inline.append (((ReportVariable) this.children.elementAt (i)).getCode (vc));
		return inline.toString ();
	}

	/**
	 * Returns the nearest memory variable up the parent chain, falling back to rd.vParent; memory
	 * is only set after check() has run.
	 */
	public VariableDeclaration getMemoryVar () {
		if (memory != null)
			return memory;
		if (parent != null)
			return parent.getMemoryVar ();
		return rd.vParent;
	}
		
	/**
	 * Names with a subscript, variable index, function or method are wrapped in an ECV instance
	 * whose ieval() returns the expression; other names are emitted directly.
	 */
	private void printVariableName (StringBuffer vc, VariableName name) {
		if (name.hasSubValue () || 
			name.hasVariableIndex () ||
			name.isFunction () || 
			name.isMethod ()) {
			vc.append ("new ECV() { public ICobolVar ieval() { return ");
			vc.append (name.getCode ());
			vc.append ("; } }");
		} else 
			vc.append (name.getCode ());
	}

	public VariableDeclaration getCobVar () {
		return this.cobvar;
	}

	/**
	 * Returns the internal Vector itself, so callers see and can change the live list.
	 */
	public List getChildren () {
		return this.children;
	}

	public List getUpon () {
		return this.upon;
	}

	public Token getName () {
		return this.name;
	}

	public VariableName getSource () {
		return this.source;
	}

	public int getLine () {
		return this.line;
	}

	public int getColumn () {
		return this.column;
	}

	public VariableDeclaration getMemory () {
		return this.memory;
	}

	public boolean getGroupIndicate () {
		return this.groupIndicate;
	}

	public boolean getSumReset () {
		return this.sumReset;
	}

	public VariableName getReset () {
		return this.reset;
	}

	public int getLevel () {
		return this.level;
	}

	public int getOffset () {
		return this.offset;
	}

	public List getSum () {
		return this.sum;
	}
}
