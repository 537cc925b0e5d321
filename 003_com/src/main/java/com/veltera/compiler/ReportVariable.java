/*
 * Parses one report item entry from the token stream, records its line, column, source, sum and
 * reset clauses, and generates Java that registers the item with its report at run time. The
 * constructor reads clauses up to a token of kind 10006. If data clauses were seen, it rewinds and
 * reparses the entry as an ordinary variable declaration, and following entries with a higher
 * level become child items recursively. check() must run before getCode(): it resolves names,
 * allocates a line buffer for items with a line, and attaches the declaration under the nearest
 * buffer. getCode() returns declaration code and appends registration statements to the buffer it
 * is given.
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
	private final ReportVariable parent;

	private Token name;
	private int level;
	private int line;
	private int column;
	private int offset;
	private boolean groupIndicate;
	private VariableName source;
	private boolean sumReset;
	private VariableName reset;
	private VariableDeclaration cobvar;
	/**
	 * VariableNames added by SUM, in source order; getCode emits them in the same order.
	 */
	private Vector sum = new Vector();
	/**
	 * Report groups named after the sum list; each one passed check as type 4.
	 */
	private Vector upon = new Vector();
	private Vector children = new Vector();
	/**
	 * Line buffer created in check() only when line is non-zero; children without their own buffer
	 * reuse it through getMemoryVar().
	 */
	private VariableDeclaration memory;

	/**
	 * Shared by every instance and only ever incremented, so each buffer name gets a distinct
	 * suffix until resetCounters() is called.
	 */
	private static int cnt;

	public ReportVariable(ReportDescriptor rd,ReportGroup group,
						  Pcc pc,TokenManager tm,Errors error)
		throws GeneralErrorException,EndOfProgramException {
		this(rd,group,pc,tm,error,null);
	}

	public ReportVariable(ReportDescriptor rd,ReportGroup group,
						  Pcc pc,TokenManager tm,Errors error,ReportVariable parent)
		throws GeneralErrorException,EndOfProgramException {
		Token tok;
		TokenManager.Marker beginMark = tm.getMarker();
		// beginMark stays at the start of the entry for the later rewind, while mark is moved to
		// each report-only clause before that clause's tokens are removed with removeUntilHere.
		TokenManager.Marker mark = tm.getMarker();
		boolean data = false;
		this.rd = rd;
		this.group = group;
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		this.parent = parent;

		this.tm.setMarker( beginMark );
		tok = this.tm.getToken();
		// The entry must open with a kind 10002 token, whose numeric value becomes level; at the
		// end it is compared with following entries to find children.
		if( tok.getToknum() != 10002 ) {
			throw new GeneralErrorException( 27,4,tok,tok.getWord(),error );
		}
		this.level = (int)tok.longValue();
		// the item is declared later as a standalone level-77 variable
		tok.setWord( "77" );
		tok = this.tm.getToken();
		// The name is optional; when absent it stays null, and getCode then takes the unnamed
		// path.
		if( tok.getToknum() == 10009 ) {
			name = tok;
		} else {
			this.tm.ungetToken();
		}
		while( ( tok = this.tm.getToken() ).getToknum() != 10006 ) {
			switch( tok.getToknum() ) {
			case 303:
			case 322:
			case 543:
			case 544:
			case 545:
			case 553:
			case 630:
			case 631:
			case 697:
			case 712:
			case 721:
			case 798:
			case 825:
			case 832:
			case 10001:
			case 10002:
			case 10017:
			case 10023:
				// These tokens only set data and stay in the stream, so that VariableDeclaration
				// can parse them after the rewind.
				data = true;
				continue;
			case 337:
				// Column clause: up to two optional words (kinds 599 and 543), then an integer
				// literal, otherwise error 22.
				this.tm.setMarker( mark );
				tok = this.tm.getToken();
				if( tok.getToknum() == 599 ) {
					tok = this.tm.getToken();
				}
				if( tok.getToknum() == 543 ) {
					tok = this.tm.getToken();
				}
				if( ! Token.isIntLit( tok ) ) {
					throw new GeneralErrorException( 22,4,tok,tok.getWord(),error );
				}
				column = (int)tok.longValue();
				mark.removeUntilHere();
				continue;
			case 407:
			// Accepted and ignored.
			case 507:
			case 819:
				continue;
			case 562:
				// Line clause, in one of three forms: NEXT PAGE alone, PLUS n for a relative line,
				// or n optionally followed by NEXT PAGE.
				this.tm.setMarker( mark );
				tok = this.tm.getToken();
				if( tok.getToknum() == 599 ) {
					tok = this.tm.getToken();
				}
				if( tok.getToknum() == 543 ) {
					tok = this.tm.getToken();
				}
				if( tok.getToknum() == 592 ) {
					tok = this.tm.getToken();
					if( tok.getToknum() != 626 ) {
						throw new ExpectedFoundException( tok,error,"PAGE" );
					}
					// NEXT PAGE
					line = 536870913;
				} else {
					boolean plus = false;
					if( tok.getToknum() == 634 ) {
						plus = true;
						tok = this.tm.getToken();
					}
					if( ! Token.isIntLit( tok ) ) {
						throw new GeneralErrorException( 22,4,tok,tok.getWord(),error );
					}
					line = (int)tok.longValue();
					// Negative values are rejected, and zero is allowed only after PLUS.
					if( line < 0 || line == 0 && ! plus ) {
						throw new GeneralErrorException( 183,4,tok,tok.getWord(),error );
					}
					if( plus ) {
						// relative line
						line += 268435456;
					} else {
						tok = this.tm.getToken();
						if( tok.getToknum() != 610 && tok.getToknum() != 592 ) {
							this.tm.ungetToken();
						} else {
							if( tok.getToknum() == 610 ) {
								tok = this.tm.getToken();
								if( tok.getToknum() != 592 ) {
									throw new ExpectedFoundException( tok,error,"NEXT" );
								}
							}
							tok = this.tm.getToken();
							if( tok.getToknum() != 626 ) {
								throw new ExpectedFoundException( tok,error,"PAGE" );
							}
							// absolute line on the next page
							line += 536870912;
						}
					}
				}
				mark.removeUntilHere();
				continue;
			default:
				if( "SOURCE".equals( tok.getWord() ) ) {
					this.tm.setMarker( mark );
					tok = this.tm.getToken();
					if( tok.getToknum() == 543 ) {
						tok = this.tm.getToken();
					}
					// LINE-COUNTER and PAGE-COUNTER are qualified by the report's own variable and
					// checked at once. Any other source must parse as an expression that is just
					// one variable with no operator.
					if( "LINE-COUNTER".equals( tok.getWord() )
						|| "PAGE-COUNTER".equals( tok.getWord() ) ) {
						this.tm.ungetToken();
						source = VariableName.get( this.tm,error );
						source.setOf( rd.reportVar );
						source.check( pc );
					} else {
						this.tm.ungetToken();
						int[] status = { 0 };
						Expression expr = new Expression( status,tok,null,this.pc,this.tm,error,false,false );
						Token kw = expr.keyWord;
						if( expr.isVoid() ) {
							throw new GeneralErrorException( 17,4,kw,kw.getWord(),error );
						}
						if( status[0] != 0 ) {
							throw new GeneralErrorException( 44,4,kw,kw.getWord(),error );
						}
						if( expr.hasOperator || expr.firstVar == null ) {
							throw new GeneralErrorException( 17,4,kw,kw.getWord(),error );
						}
						source = expr.firstVar;
					}
					mark.removeUntilHere();
					continue;
				} else if( "GROUP".equals( tok.getWord() ) ) {
					this.tm.setMarker( mark );
					tok = this.tm.getToken();
					// INDICATE is optional after GROUP.
					if( ! "INDICATE".equals( tok.getWord() ) ) {
						this.tm.ungetToken();
					}
					groupIndicate = true;
					mark.removeUntilHere();
					continue;
				} else if( "SUM".equals( tok.getWord() ) ) {
					// SUM is accepted only in a group of type 5; otherwise error 186 is raised.
					if( group.type != 5 ) {
						throw new GeneralErrorException( 186,
														4,tok,tok.getWord(),error );
					}
					this.tm.setMarker( mark );
					// Identifiers are collected until a non-identifier is met; that token is then
					// tested for the UPON list (817) and the reset phrase (686).
					for(;;) {
						tok = this.tm.getToken();
						if( tok.getToknum() == 10009 ) {
							this.tm.ungetToken();
						} else {
							break;
						}
						VariableName vn = VariableName.get( this.tm,error,pc );
						if( vn == null ) {
							throw new SyntaxErrorException( tok,tok.getWord(),error );
						}
						sum.add( vn );
					}
					if( sum.size() == 0 ) {
						throw new SyntaxErrorException( tok,tok.getWord(),error );
					}
					if( tok.getToknum() == 817 ) {
						for(;;) {
							tok = this.tm.getToken();
							if( tok.getToknum() == 10009 ) {
								ReportGroup uponGroup = rd.getReportGroup( tok );
								// Each UPON group must exist in the report (error 181) and be of
								// type 4 (error 182).
								if( uponGroup == null ) {
									throw new GeneralErrorException( 181,4,tok,tok.getWord(),error );
								}
								if( uponGroup.type != 4 ) {
									throw new GeneralErrorException( 182,4,tok,tok.getWord(),error );
								}
								upon.add( uponGroup );
							} else {
								break;
							}
						}
					}
					// After 686 and an optional 610, either a reset variable or token 485 must
					// follow. In the 485 case reset stays null, and getCode emits setReset (null).
					if( tok.getToknum() == 686 ) {
						sumReset = true;
						tok = this.tm.getToken();
						if( tok.getToknum() == 610 ) {
							tok = this.tm.getToken();
						}
						if( tok.getToknum() == 10009 ) {
							this.tm.ungetToken();
							reset = VariableName.get( this.tm,error,pc );
							if( reset == null ) {
								throw new SyntaxErrorException( tok,tok.getWord(),error );
							}
						} else if( tok.getToknum() != 485 ) {
							throw new SyntaxErrorException( tok,tok.getWord(),error );
						}
					} else {
						// The token that ended the sum clause belongs to the main loop, so it is
						// pushed back.
						this.tm.ungetToken();
					}
					// fine sum
					mark.removeUntilHere();
					continue;
				}
				throw new UnexpectedTokenException( tok,error );
			}
		}
		if( line != 0 ) {
			// A true result from setLine or setColumn is reported as error 183 or 184, at the item
			// name or, for unnamed items, at the report name.
			if( group.setLine( line ) ) {
				throw new GeneralErrorException( 183,4,
												 (name!=null)?name:rd.reportName,"" + line,error );
			}
		}
		if( column != 0 ) {
			if( group.setColumn( column ) ) {
				throw new GeneralErrorException( 184,4,
												 (name!=null)?name:rd.reportName,"" + column,error );
			}
		}
		if( data ) {
			// The level token was already rewritten to 77, so the reparse declares a standalone
			// variable. Only the tokens left after clause removal are read again.
			this.tm.rewindToMarker( beginMark );
			cobvar = new VariableDeclaration( this.pc,this.tm,this.error,null );
			cobvar.setUsed();
			this.pc.loadVariable( cobvar );
			if( column != 0 ) {
				// For example, COLUMN 10 with globalLen 5 gives offset 9 and moves the group
				// column to 15. Without a column, the item starts at the group's current column.
				offset = column - 1;
			} else {
				offset = group.getColumn() - 1;
			}
			group.setColumn( offset + 1 + cobvar.globalLen() );
		} else {
			// Without data the entry's tokens are dropped, and only an explicit column moves the
			// group column.
			beginMark.removeUntilHere();
			if( column > 0 ) {
				group.setColumn( column );
			}
		}
		// Each following entry with a higher level becomes a child of this item. The first token
		// that is not a child is pushed back for the caller.
		while( ( tok = this.tm.getToken() ).getToknum() == 10002
			   && tok.longValue() > this.level ) {
			this.tm.ungetToken();
			children.add( new ReportVariable( this.rd,group,this.pc,this.tm,this.error,this ) );
		}
		this.tm.ungetToken();
	}

	public static void resetCounters() {
		cnt = 0;
	}
	
	/**
	 * The buffer must be created before cobvar.parent is set, so an item with a line attaches to
	 * its own buffer. Children are checked after their parent so that their getMemoryVar() finds
	 * it. Children run in reverse, so later children receive lower counter numbers.
	 */
	public void check()
		throws GeneralErrorException {
		if( source != null ) {
			source.check( pc );
		}
		for( int i = sum.size() - 1; i >= 0; i-- ) {
			VariableName vn = (VariableName)sum.elementAt( i );
			vn.check( pc );
		}
		for( int i = upon.size() - 1; i >= 0; i-- ) {
			ReportGroup rg = (ReportGroup)upon.elementAt( i );
			rg.check();
		}
		if( reset != null ) {
			reset.check( pc );
			// A reset variable must be one of the report's controls, otherwise error 185.
			if( ! rd.isControl( reset ) ) {
				throw new GeneralErrorException( 185,
												 4,reset.name,reset.name.getWord(),error );
			}
		}
		if( line != 0 ) {
			// The buffer token copies the name, or the report name for unnamed items, so
			// diagnostics point there. Its size is the report length.
			Token tok = new Token( (name!=null)?name:rd.reportName );
			tok.setWord( "mem$line$" + cnt++ );
			memory = VariableDeclaration.getPicX( pc,tm,tok,rd.getLen(),null );
			memory.setUsed();
		}
		if( cobvar != null ) {
			cobvar.parent = getMemoryVar();
			cobvar.level = cobvar.parent.level + 1;
		}
		for( int i = children.size() - 1; i >= 0; i-- ) {
			ReportVariable rv = (ReportVariable)children.elementAt( i );
			rv.check();
		}
	}

	/**
	 * Named data items emit their full declaration and pass level and variable name. Unnamed data
	 * items pass the buffer name, offset, length and factory arguments. Items without data pass
	 * only level.
	 */
	public String getCode( StringBuffer spf ) {
		StringBuffer sb = new StringBuffer();
		if( memory != null ) {
			sb.append( memory.getCode( spf ) );
		}
		if( name != null && cobvar != null ) {
			// The offset must be set before the declaration code is generated.
			cobvar.setOffset( offset );
			sb.append( cobvar.getCode( spf ) );
			spf.append( rd.getName() );
			spf.append( ".addVar ((new ReportVariable (" );
			spf.append( level );
			spf.append( "," );
			spf.append( cobvar.getUnivoqueName() );
		} else {
			spf.append( rd.getName() );
			spf.append( ".addVar ((new ReportVariable (" );
			spf.append( level );
			if( cobvar != null ) {
				StringBuffer args = new StringBuffer();
				spf.append( "," );
				// memory name
				args.append( getMemoryVar().getUnivoqueName() );
				args.append( "," );
				// offset
				args.append( offset );
				args.append( "," );
				// len
				args.append( cobvar.globalLen() );
				// other args
				cobvar.fillArguments( args,false );
				cobvar.getFactoryInvoke( args,spf );
			}
		}
		spf.append( "))" );
		if( source != null ) {
			spf.append( ".setSource (" );
			printVariableName( spf,source );
			spf.append( ")" );
		}
		if( line != 0 ) {
			// Line and column are written in hex, so the relative and next-page flags stay
			// visible.
			spf.append( ".setLine (0x" );
			spf.append( Integer.toHexString( line ) );
			if( memory != null ) {
				spf.append( "," );
				spf.append( memory.getUnivoqueName() );
			}
			spf.append( ")" );
		}
		if( column != 0 ) {
			spf.append( ".setColumn (0x" );
			spf.append( Integer.toHexString( column ) );
			spf.append( ")" );
		}
		if( groupIndicate ) {
			spf.append( ".setGroupIndicate ()" );
		}
		if( sum.size() > 0 ) {
			spf.append( ".setSum(new CobValue[] {" );
			// The loop assumes at least one element, which the size test above guarantees; the
			// same holds for upon.
			for( int i = 0;; ) {
				spf.append( ((VariableName)sum.elementAt( i )).getCode() );
				if( ++i < sum.size() ) {
					spf.append( "," );
				} else {
					break;
				}
			}
			if( upon.size() > 0 ) {
				spf.append( "}, new ReportGroup[] {" );
				for( int i = 0;; ) {
					spf.append( ((ReportGroup)upon.elementAt( i )).getUnivoqueName() );
					if( ++i < upon.size() ) {
						spf.append( "," );
					} else {
						break;
					}
				}
				spf.append( "})" );
			} else {
				spf.append( "}, null)" );
			}
		}
		if( sumReset ) {
			spf.append( ".setReset (" );
			if( reset == null ) {
				spf.append( "null" );
			} else {
				spf.append( reset.getCode() );
			}
			spf.append( ")" );
		}
		spf.append( ");" );
		spf.append( eol );
		// Child statements follow the parent's statement in source order, unlike the reverse order
		// used in check().
		for( int i = 0; i < children.size(); i++ ) {
			ReportVariable rv = (ReportVariable)children.elementAt( i );
			sb.append( rv.getCode( spf ) );
		}
		return sb.toString();
	}

	@Override
	public VariableDeclaration getMemoryVar() {
		// Finds the nearest buffer by walking up through the parents, falling back to the report's
		// vParent when no ancestor has a line.
		if( memory != null ) {
			return memory;
		}
		if( parent != null ) {
			return parent.getMemoryVar();
		}
		return rd.vParent;
	}

	private void printVariableName( StringBuffer sb,VariableName vn ) {
		// Names with sub-values, variable indexes, functions or methods are wrapped in an ECV
		// whose ieval re-evaluates them on each call; plain names are emitted directly.
		if( vn.hasSubValue()
			|| vn.hasVariableIndex() || vn.isFunction() || vn.isMethod() ) {
			sb.append( "new ECV() { public ICobolVar ieval() { return " );
			sb.append( vn.getCode() );
			sb.append( "; } }" );
		} else {
			sb.append( vn.getCode() );
		}
	}

	@Override
	public VariableDeclaration getCobVar() {
		return this.cobvar;
	}

	@Override
	public List getChildren() {
		return this.children;
	}

	@Override
	public List getUpon() {
		return this.upon;
	}

	@Override
	public Token getName() {
		return this.name;
	}

	@Override
	public VariableName getSource() {
		return this.source;
	}

	@Override
	public int getLine() {
		return this.line;
	}

	@Override
	public int getColumn() {
		return this.column;
	}

	@Override
	public VariableDeclaration getMemory() {
		return this.memory;
	}

	@Override
	public boolean getGroupIndicate() {
		return this.groupIndicate;
	}

	@Override
	public boolean getSumReset() {
		return this.sumReset;
	}

	@Override
	public VariableName getReset() {
		return this.reset;
	}

	@Override
	public int getLevel() {
		return this.level;
	}

	@Override
	public int getOffset() {
		return this.offset;
	}

	@Override
	public List getSum() {
		return this.sum;
	}
}
