/*
 * Parses one report group entry of a report description: the optional group name, then LINE, NEXT
 * GROUP and TYPE clauses up to the entry's terminating period, and then each following entry with
 * a level number above 1 as a child ReportVariable. Line positions are packed into one int, where
 * the low 28 bits hold the number and the LINE_PLUS or LINE_PAGE flag marks relative or new-page
 * positioning. After parsing, check validates the control name and the children. getCode emits
 * Java that registers the group on its report descriptor and gathers the children's code. The
 * datamap methods describe the group's storage as text or XML, and setLine and setColumn move a
 * cursor through the group's layout.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportGroup;

import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ReportGroup implements CobolToken, ErrorsNumbers, IReportGroup {

	public static final int TYPE_REPORT_HEADING  = 1;
	public static final int TYPE_PAGE_HEADING    = 2; 
	public static final int TYPE_CONTROL_HEADING = 3; 
	public static final int TYPE_DETAIL          = 4; 
	public static final int TYPE_CONTROL_FOOTING = 5; 
	public static final int TYPE_PAGE_FOOTING    = 6; 
	public static final int TYPE_REPORT_FOOTING  = 7; 

	public static final int LINE_MASK     = 0xFFFFFFF ;
	public static final int LINE_PLUS     = 0x10000000;
	public static final int LINE_PAGE     = 0x20000000;

	public final ReportDescriptor rd;
	private Pcc pc;
	private TokenManager tm;
	private Errors error;
	/**
	 * Layout cursor moved by setColumn and setLine; both start at 1.
	 */
	private int currColumn = 1;
	private int currLine = 1;
	private Token name;
	/**
	 * Occurrence index of this group's name from ReportSection.checkGroupName, 0 for the first
	 * group with that name; getUnivoqueName appends it so generated identifiers stay distinct.
	 */
	final int prog;
	final int type;
	private VariableName control;
	/**
	 * Packed LINE clause value (see LINE_MASK), 0 when the clause is absent.
	 */
	private int line;
	/**
	 * Packed NEXT GROUP value in the same encoding as line, 0 when the clause is absent.
	 */
	private int nextGroup;
	private Vector<ReportVariable> children = new Vector<ReportVariable>();
	Use use; // for gen

	public ReportGroup(ReportDescriptor rd, Token token1, Pcc pc,TokenManager tm, Errors error)
	throws GeneralErrorException, EndOfProgramException {
		this.rd = rd;
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		// The TYPE clause is parsed into this local and copied to the final field only after the
		// clause loop, so a later TYPE clause overrides an earlier one and a group with none keeps
		// 0, which getCode rejects.
		int type = 0;
		Token tok = this.tm.getToken();
		// A leading token of kind 10009 is taken as the group name; otherwise it is pushed back so
		// the clause loop reads it.
		if (tok.getToknum()==10009){
			name = tok;
			prog = rd.repoSec.checkGroupName(name.getWord());
		} else {
			name = null;
			prog = 0;
			this.tm.ungetToken();
		}
		next:for(;;){
			tok = this.tm.getToken();
			switch(tok.getToknum()){
			case 598: // NEXT GROUP clause
				tok = this.tm.getToken();
				if (!tok.getWord().equals("GROUP")){
					throw new ExpectedFoundException(tok,this.error,"GROUP");
				}
				tok = this.tm.getToken();
				if (tok.getToknum()==548){
					tok = this.tm.getToken();
				}
				if (tok.getToknum()==598){
					tok = this.tm.getToken();
					if (tok.getToknum()!=632){
						throw new ExpectedFoundException(tok,this.error,"PAGE");
					}
					if ((line & LINE_PLUS) != 0){
						nextGroup = line | LINE_PAGE;
					} else {
						nextGroup = LINE_PAGE | 1;
					}
				} else {
					boolean plus = false;
					if (tok.getToknum()==640){
						plus = true;
						tok = this.tm.getToken();
					}
					// Only an integer literal is accepted as the line number; anything else raises
					// error 22.
					if (!Token.isIntLit(tok)){
						throw new GeneralErrorException(22, 4,tok, tok.getWord(),this.error);
					}
					nextGroup = (int)tok.longValue();
					// A plus value takes the relative flag and skips the new-page suffix; an
					// absolute value may be followed by an optional NEXT PAGE suffix that adds
					// LINE_PAGE.
					if (plus){
						nextGroup |= LINE_PLUS;
					} else {
						tok = this.tm.getToken();
						if (tok.getToknum()==616 || tok.getToknum()==598){
							if (tok.getToknum()==616){
								tok = this.tm.getToken();
								if (tok.getToknum()!=598){
									throw new ExpectedFoundException(tok,this.error,"NEXT");
								}
							} 
							tok = this.tm.getToken();
							if (tok.getToknum()!=632){
								throw new ExpectedFoundException(tok,this.error,"PAGE");
							}
							nextGroup |= LINE_PAGE;
						} else {
							// Any other token after an absolute number is pushed back for the next
							// loop iteration.
							this.tm.ungetToken();
						}
					}
				}
				break;
			case 568: // LINE clause
				tok = this.tm.getToken();
				if (tok.getToknum()==605){
					tok = this.tm.getToken();
				}
				if (tok.getToknum()==548){
					tok = this.tm.getToken();
				}	
				if (tok.getToknum() == 598){
					tok = this.tm.getToken();
					if (tok.getToknum()!=632){
						throw new ExpectedFoundException(tok,this.error,"PAGE");
					}
					line = LINE_PAGE | 1;
				} else {
					boolean plus = false;
					if (tok.getToknum()==640){
						plus = true;
						tok = this.tm.getToken();
					}
					if (!Token.isIntLit(tok)){
						throw new GeneralErrorException(22, 4,tok, tok.getWord(),this.error);
					}
					line = (int)tok.longValue();
					if (plus){
						line |= LINE_PLUS;
					} else {
						tok = this.tm.getToken();
						if (tok.getToknum()==616 || tok.getToknum()==598){
							if (tok.getToknum()==616){
								tok = this.tm.getToken();
								if (tok.getToknum()!=598){
									throw new ExpectedFoundException(tok,this.error,"NEXT");
								}
							}
							tok = this.tm.getToken();
							if (tok.getToknum()!=632){
								throw new ExpectedFoundException(tok,this.error,"PAGE");
							}
							line |= LINE_PAGE;
						} else {
							this.tm.ungetToken();
						}
					}
				}
				break;
			case 784: // TYPE clause
				tok = this.tm.getToken();
				if (tok.getToknum()==548){
					tok = this.tm.getToken();
				}	
				String s = tok.getWord();
				// Two-letter words are the abbreviated types RH, PH, CH, DE, CF, PF and RF. Longer
				// forms are a keyword token followed by a second token that picks heading or
				// footing, or a single token for the detail type.
				if (s.length()==2){
					if (s.equals("RH")){
						type = TYPE_REPORT_HEADING;
					} else if (s.equals("RF")){
						type = TYPE_REPORT_FOOTING;
					} else if (s.equals("PH")){
						type = TYPE_PAGE_HEADING;
					} else if (s.equals("PF")){
						type = TYPE_PAGE_FOOTING;
					} else if (s.equals("CH")){
						type = TYPE_CONTROL_HEADING;
					} else if (s.equals("CF")){
						type = TYPE_CONTROL_FOOTING;
					} else if (s.equals("DE")){
						type = TYPE_DETAIL;
					} else {
						throw new UnexpectedTokenException(tok, error);
					}
				} else {
					switch(tok.getToknum()){
					case 373:
						tok = this.tm.getToken();
						if (tok.getToknum()==513){
							type = TYPE_CONTROL_HEADING;
						} else if (tok.getToknum()==495){
							type = TYPE_CONTROL_FOOTING;
						} else {
							throw new UnexpectedTokenException(tok, error);
						}
						break;
					case 632:
						tok = this.tm.getToken();
						if (tok.getToknum()==513){
							type = TYPE_PAGE_HEADING;
						} else if (tok.getToknum()==495){
							type = TYPE_PAGE_FOOTING;
						} else {
							throw new UnexpectedTokenException(tok, error);
						}
						break;
					case 687:
						tok = this.tm.getToken();
						if (tok.getToknum()==513){
							type = TYPE_REPORT_HEADING;
						} else if (tok.getToknum()==495){
							type = TYPE_REPORT_FOOTING;
						} else {
							throw new UnexpectedTokenException(tok, error);
						}
						break;
					case 405:
						type = TYPE_DETAIL;
						break;
					default:
						throw new UnexpectedTokenException(tok, error);
					}
				}
				// Page heading and footing need a nonzero pageLimit on the descriptor, and page
				// footing also needs a nonzero footing; either violation raises error 187 at the
				// type token.
				if (this.rd.pageLimit == 0 &&
					(type==TYPE_PAGE_HEADING || type==TYPE_PAGE_FOOTING)){
					throw new GeneralErrorException(187, 4,tok, tok.getWord(),this.error);
				}
				if (this.rd.footing == 0 &&
					type==TYPE_PAGE_FOOTING){
					throw new GeneralErrorException(187, 4,tok, tok.getWord(),this.error);
				}
				// Control groups may name a control item: a token of kind 489 ends the clause with
				// no control name, a name token is re-read as a VariableName, and anything else is
				// rejected. This also runs for the abbreviated forms CH and CF.
				if (type==TYPE_CONTROL_HEADING || type==TYPE_CONTROL_FOOTING){
					tok = this.tm.getToken();
					if (tok.getToknum()==489){
						break;
					}
					if (tok.getToknum()==10009){
						this.tm.ungetToken();
						if ((control = VariableName.get(this.tm, error))==null){
							throw new SyntaxErrorException(tok,tok.getWord(),error);
						}
					} else {
						throw new UnexpectedTokenException(tok, error);
					}
				}
				break;
			case 10006: // end of the group entry
				break next;
			// Any clause other than LINE, NEXT GROUP and TYPE is rejected with error 15.
			default:
				throw new GeneralErrorException(15, 4, tok, tok.getWord(),this.error);
			}
		}
		this.type = type;
		// entries with a level number above 1 belong to this group
		for(;;){
			tok = this.tm.getToken();
			if (tok.getToknum()==10002 && tok.longValue()>1){
				// The level token is pushed back before the ReportVariable constructor, so each
				// child parses its whole entry itself.
				this.tm.ungetToken();
				children.add(new ReportVariable(rd, this, pc, tm, error));
			} else {
				break;
			}
		}
		// The token that stopped the child loop is pushed back so the caller reads it next.
		this.tm.ungetToken();
	}

	/**
	 * Sums the physical length of every child that has a VariableDeclaration; children without one
	 * add nothing.
	 */
	int getDataMapSize(){
		int size = 0;
		for(ReportVariable var : children){
			VariableDeclaration vd = var.getCobVar();
			if (vd!=null){
				size += vd.getPhysicLen();
			}
		}
		return size;
	}

	/**
	 * Builds a fixed-column text datamap. The group's own line holds the name's source line number
	 * padded to 9 by fillNum and the name, cut at column 72; then come spaces to column 73, an
	 * empty padded field, the summed physical length, RD, an E or G marker and padding to column
	 * 119. One line per child declaration follows. name must be non-null here.
	 */
	StringBuffer getLineDatamap(String id){
		String space = " ";
		StringBuffer sb = new StringBuffer("*>");
		String temp,rdName;
		int len;
		rdName = "RD";
		temp = ""+name.getFLN();
		VariableDeclaration.fillNum(sb, 9-temp.length());
		sb.append(temp+space+name.getWord());
		if (sb.length()>=72){
			sb.delete(72, sb.length());
		}
		VariableDeclaration.fillSpace(sb, 73 - sb.length());
		temp = "";
		VariableDeclaration.fillNum(sb, 9-temp.length());
		sb.append(temp+space);
		len = 0;
		// E is printed only when no child has a declaration, otherwise G.
		boolean elem = true;
		for(ReportVariable var : children){
			VariableDeclaration vd = var.getCobVar();
			if (vd!=null){
				len += vd.getPhysicLen();
				elem = false;
			}
		}
		temp = ""+len;
		VariableDeclaration.fillNum(sb, 9-temp.length());
		sb.append(temp+space+rdName+space+(elem?"E":"G")+"   ");
		VariableDeclaration.fillSpace(sb, 119-sb.length());
		sb.append("      ");
		sb.append( eol );
		for(ReportVariable var : children){
			VariableDeclaration vd = var.getCobVar();
			if (vd!=null){
				vd.getLineDatamap(sb, rdName, "  ",id);
			}
		}
		return sb;
	}

	/**
	 * Appends an XML field element for the group with name, physicalLength, location RD and a
	 * group or elementary marker. It adds copyFile and copyReplacing when the name token came from
	 * a file index above 0, then lets each child declaration append its own field, passing whether
	 * the -m1 option is set.
	 */
	void writeExtDatamap(Element var){
		Document doc = var.getOwnerDocument();
		Element field = VariableDeclaration.appendFieldElement(doc, var);
		VariableDeclaration.appendElement(doc, field, "name", name.getWord());
		String location = "RD";
		int len = 0, elem = 1;
		for(ReportVariable v : children){
			VariableDeclaration vd = v.getCobVar();
			if (vd!=null){
				len += vd.getPhysicLen();
				elem = 0;
			}
		}		
		VariableDeclaration.appendElement(doc, field, "physicalLength", len +"");
		VariableDeclaration.appendElement(doc, field, "location", location);
		if (elem == 0){
			VariableDeclaration.appendElement(doc, field, "group", "yes");
		} else {
			VariableDeclaration.appendElement(doc, field, "elementary", "yes");
		}
		if (name.getFileIndex() > 0){
			VariableDeclaration.appendElement(doc, field, "copyFile", name.getFileName());
			// The name token's file index selects the preprocessor whose replacing string is
			// recorded.
			PreProcessor file = (PreProcessor) tm.getAllPreProcessors().elementAt(name.getFileIndex());
			String r = file.getReplacingString();
			if (r!=null){
				VariableDeclaration.appendElement(doc, field, "copyReplacing", r);
			}
		}
		boolean m1 = pc.getOption("-m1")!=null;
		for(ReportVariable v : children){
			VariableDeclaration vd = v.getCobVar();
			if (vd!=null){
				vd.writeExtDatamap(var, location,m1);
			}
		}
	}

	/**
	 * A control name must resolve and be one of the descriptor's controls, otherwise error 185 is
	 * raised; children are then checked from last to first.
	 */
	public void check() throws GeneralErrorException{
		if (control != null){
			control.check(pc);
			if (!rd.isControl(control)){
				throw new GeneralErrorException(185, 4, control.name,control.name.getWord(), error);
			}
		}
		for(int i=children.size()-1;i>=0;i--){
			children.elementAt(i).check();
		}
	}

	/**
	 * Writes a ReportGroup constructor call. When a use is attached it passes this plus the id
	 * numbers of the use paragraph and of the last paragraph in its section; otherwise it passes
	 * no arguments.
	 */
	private void newCode(StringBuffer sb){
		sb.append("new ReportGroup (");
		if (use!=null){
			sb.append("this,");
			sb.append(use.parag.getIdNumber());
			sb.append(",");
			sb.append(use.parag.getLastParagraphInSameSection().getIdNumber());
		}
		sb.append(")");
	}

	private void stdargs(StringBuffer sb){
		if (name!=null){
			sb.append(getUnivoqueName());
		} else {
			newCode(sb);
		}
		sb.append(",");
		sb.append( line );
		sb.append(",0x");
		sb.append(Integer.toHexString(nextGroup));
	}

	@Override
	public Token getName(){
		return name;
	}

	/**
	 * Returns the name token's code, with Pcc.identifierSep and prog appended for repeated names:
	 * for the second group named X this is X's code, the separator and 1. Returns null for an
	 * unnamed group.
	 */
	public String getUnivoqueName(){
		if (name == null){
			return null;
		} else {
			String name = this.name.getCode();
			if (prog != 0){
				name += String.valueOf(Pcc.identifierSep) + prog;
			}
			return name;
		}
	}

	/**
	 * Returns the java code that contains all the commands for the
	 * REPORT GROUP.
	 * @param sb buffer receiving the report setup code
	 * @return the java code that contains all the commands for the
	 * REPORT GROUP.
	 */
	public String getCode(StringBuffer sb){
		int i;
		// Declarations go to the returned string and setter calls go to sb. A named group gets a
		// local variable declaration so stdargs can refer to it, and each child's returned code is
		// added after that declaration.
		StringBuffer buf = new StringBuffer();
		if (name!=null){
			buf.append("   ReportGroup ");
			buf.append(getUnivoqueName());
			buf.append(" = ");
			newCode(buf);
			buf.append(";");
			buf.append( eol );
		}
		sb.append(rd.getName());
		// Control heading and footing add the control's code, or null, as a last argument; a group
		// with no TYPE clause reaches the default case.
		switch(type){
		case TYPE_REPORT_HEADING:
			sb.append(".setReportHeading(");
			stdargs(sb);
			break;
		case TYPE_PAGE_HEADING:
			sb.append(".setPageHeading(");
			stdargs(sb);
			break;
		case TYPE_CONTROL_HEADING:
			sb.append(".setControlHeading(");
			stdargs(sb);
			sb.append(",");
			if (control != null){
				sb.append(control.getCode());
			} else {
				sb.append("null");
			}
			break;
		case TYPE_DETAIL:
			sb.append(".setDetail(");
			stdargs(sb);
			break;
		case TYPE_CONTROL_FOOTING:
			sb.append(".setControlFooting(");
			stdargs(sb);
			sb.append(",");
			if (control != null){
				sb.append(control.getCode());
			} else {
				sb.append("null");
			}
			break;
		case TYPE_PAGE_FOOTING:
			sb.append(".setPageFooting(");
			stdargs(sb);
			break;
		case TYPE_REPORT_FOOTING:
			sb.append(".setReportFooting(");
			stdargs(sb);
			break;
		default:
			throw new InternalErrorException("REPORT VAR TYPE UNKNOWN " + type);
		}
		sb.append(");");
		sb.append( eol );
		// Children receive the same sb, so their setup follows this group's setter call.
		for(i=0;i<children.size();i++){
			ReportVariable var = children.elementAt(i);
			buf.append(var.getCode(sb));
		}
		return buf.toString();
	}

	/**
	 * Returns true when col is not positive. Otherwise the column only moves forward, so col 10
	 * followed by col 5 leaves currColumn at 10, and currColumn-1 is passed to rd.setLen on each
	 * call.
	 */
	boolean setColumn(int col){
		if (col > 0){
			if (col > currColumn){
				currColumn = col;
			}
			rd.setLen(currColumn-1);
			return false;
		} else {
			return true;
		}
	}

	@Override
	public int getColumn(){
		return currColumn;
	}

	boolean setLine(int lin){
		if (lin < 0){
			return true;
		}
		if ((lin & LINE_PLUS)>0){
			if ((lin & LINE_MASK)>0){
				currLine += (lin & LINE_MASK);
				currColumn = 1;
			}
		} else if ((lin & LINE_PAGE)>0){
			currColumn = 1;
			if ((lin & LINE_MASK)<=0){
				return true;
			}
			currLine = lin & LINE_MASK;
		} else if (lin > 0){
			if (lin > currLine){
				currLine = lin;
				currColumn = 1;
			}
		} else {
			return true;
		}
		return false;
	}

	@Override
	public List<ReportVariable> getChildren() {
		return children;
	}

	@Override
	public ReportDescriptor getReportDescriptor() {
		return rd;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int getLine() {
		return line;
	}

	@Override
	public int getNextGroup() {
		return nextGroup;
	}

	public Use getUse() {
		return use;
	}

	@Override
	public VariableName getControl(){
		return control;
	}
}
