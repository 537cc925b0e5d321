/*
 * Parses a report description from the token stream, then checks it against its file and emits
 * Java for it. The constructor reads the report name and creates a group variable with three
 * numeric counters as children. It then consumes the report's clauses: the global flag, control
 * names, page limits and line limit. After those it parses any report groups that follow. check()
 * resolves control names and groups, finds the file descriptor that owns the report and validates
 * the page layout. getCode() relies on the file descriptor assigned there, so check() must run
 * before it.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportDescriptor;

import java.util.List;
import java.util.Vector;

/**
 * Descrive il REPORT allocato dall'utente.
 *
 */
public class ReportDescriptor implements CobolToken, ErrorsNumbers, IReportDescriptor {
	private Pcc pc;
	private TokenManager tm;
	private Errors error;

	final Token reportName;
	final VariableName reportVar;
	final ReportSection repoSec;
	final VariableDeclaration vParent;
	final VariableDeclaration lineCnt;
	final VariableDeclaration pageCnt;
	final VariableDeclaration printSw;
	FileDescriptor fd;

	private boolean isGlobal;
	private boolean isControlsFinal;
	/**
	 * Holds VariableName objects in clause order. It is a raw Vector, so readers cast each
	 * element. Names from repeated control clauses accumulate here.
	 */
	private Vector controls=new Vector();
	public final int pageLimit;
	/**
	 * Zero means no line limit was given; getCode then falls back to maxLen.
	 */
	private int lineLimit;
	/**
	 * Largest length passed to setLen; it starts at zero.
	 */
	private int maxLen;
	/**
	 * Zero in heading, firstDetail, lastDetail and footing means the clause was absent; check()
	 * derives a default from the next outer limit.
	 */
	private int heading;
	private int firstDetail;
	private int lastDetail;
	final int footing;

	private Vector<ReportGroup> reportGroups = new Vector<ReportGroup>();

	public ReportDescriptor(ReportSection repoSec,
			Token tok, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		int ipageLimit=0;
		int ifooting=0;
		this.repoSec=repoSec;
		this.pc=pc;
		this.error=error;
		this.tm=tm;
		// The name must be a token of kind 10009, otherwise error 17 is raised. It is then pushed
		// back so VariableName.get re-reads it as a variable reference.
		tok=this.tm.getToken(); // Nome del REPORT;
		if (tok.getToknum()!=10009) {
			throw new GeneralErrorException(17,4,tok,tok.getWord(),this.error);
		}
		reportName=tok;
		this.tm.ungetToken();
		reportVar=VariableName.get(this.tm,this.error);

		// Group variable named after the report; the three counters below become its level-2
		// children and are also loaded into pc.
		vParent=VariableDeclaration.getGroup01(this.pc,this.tm,reportName);
		vParent.setUsed();

		tok=new Token(10009,"LINE-COUNTER",0,0,this.tm.getFileName());
		lineCnt=VariableDeclaration.getPicDefaultNum(this.pc, this.tm, tok, false);
		lineCnt.setUsed();
		lineCnt.level=2;
		lineCnt.parent=vParent;
		vParent.addChild(lineCnt);
		this.pc.loadVariable(lineCnt);

		tok=new Token(10009,"PAGE-COUNTER",0,0,this.tm.getFileName());
		pageCnt=VariableDeclaration.getPicDefaultNum(this.pc, this.tm, tok, false);
		pageCnt.setUsed();
		pageCnt.level=2;
		pageCnt.parent=vParent;
		vParent.addChild(pageCnt);
		this.pc.loadVariable(pageCnt);

		tok=new Token(10009,"PRINT-SWITCH",0,0,this.tm.getFileName());
		printSw=VariableDeclaration.getPicDefaultNum(this.pc, this.tm, tok, false);
		printSw.setUsed();
		printSw.level=2;
		printSw.parent=vParent;
		vParent.addChild(printSw);
		this.pc.loadVariable(printSw);

		// Reads clauses until a token of kind 10006; a token of kind 548 is skipped and any
		// unknown token aborts with UnexpectedTokenException.
		while ((tok=this.tm.getToken()).getToknum()!=10006) {
			switch(tok.getToknum()) {
			case 504:
				isGlobal=true;
				break;
			case 373:
			case 374:
				Token ctlTok=tok;
				tok=this.tm.getToken();
				// An optional filler word may precede the control list. A token of kind 489 then
				// sets isControlsFinal, otherwise that token is pushed back.
				if (tok.getToknum()==548||tok.getToknum()==277) {
					tok=this.tm.getToken();
				}
				if (tok.getToknum()==489) {
					isControlsFinal=true;
				} else {
					this.tm.ungetToken();
				}
				VariableName name;
				// Collects names until VariableName.get returns null. A control clause with
				// neither the final marker nor any name raises error 29.
				while ((name=VariableName.get(this.tm,this.error))!=null) {
					controls.add(name);
				}
				if (!isControlsFinal && controls.size()==0)
					throw new GeneralErrorException(29,4,ctlTok,ctlTok.getWord(),this.error);
				break;
			case 632:
				tok=this.tm.getToken(); // LIMIT
				if (tok.getToknum()==565||tok.getToknum()==566) {
					tok=this.tm.getToken();
				}
				if (tok.getToknum()==548||tok.getToknum()==277) {
					tok=this.tm.getToken();
				}
				if (!Token.isIntLit(tok)) {
					throw new GeneralErrorException(22,4,tok,tok.getWord(),this.error);
				}
				ipageLimit=(int) tok.longValue();
				// The page limit must be a positive integer literal; zero or negative raises error
				// 30.
				if (ipageLimit<=0) {
					throw new GeneralErrorException(30,4,tok,tok.getWord(),this.error);
				}

				tok=this.tm.getToken();
				// The following token is consumed only if it is of kind 568 or 569; anything else
				// is returned to the stream.
				if (tok.getToknum()!=568 && tok.getToknum()!=569) {
					this.tm.ungetToken();
				}

				// Sub-loop for the page-layout clauses, labelled so that any other token can leave
				// both the switch and the loop.
				look_end : while ((tok=this.tm.getToken()).getToknum()!=10006) {
					switch(tok.getToknum()) {
					case 491:
						tok=this.tm.getToken();
						if (tok.getToknum()!=405)
							throw new ExpectedFoundException(tok,this.error,"DETAIL");
						tok=this.tm.getToken();
						if (tok.getToknum()==548) {
							tok=this.tm.getToken();
						}
						if (!Token.isIntLit(tok)) {
							throw new GeneralErrorException(22,4,tok,tok.getWord(),this.error);
						}
						firstDetail=(int) tok.longValue();
						break;
					case 495:
						tok=this.tm.getToken();
						if (tok.getToknum()==548) {
							tok=this.tm.getToken();
						}
						if (!Token.isIntLit(tok)) {
							throw new GeneralErrorException(22,4,tok,tok.getWord(),this.error);
						}
						ifooting=(int) tok.longValue();
						break;
					case 513:
						tok=this.tm.getToken();
						if (tok.getToknum()==548) {
							tok=this.tm.getToken();
						}
						if (!Token.isIntLit(tok)) {
							throw new GeneralErrorException(22,4,tok,tok.getWord(),this.error);
						}
						heading=(int) tok.longValue();
						// Heading alone is range-checked here; the other layout values are
						// compared with each other only in check().
						if (heading<1) {
							throw new GeneralErrorException(30,4,tok,tok.getWord(),this.error);
						}
						break;
					case 557:
						tok=this.tm.getToken();
						if (tok.getToknum()!=405)
							throw new ExpectedFoundException(tok,this.error,"DETAIL");
						tok=this.tm.getToken();
						if (tok.getToknum()==548) {
							tok=this.tm.getToken();
						}
						if (!Token.isIntLit(tok)) {
							throw new GeneralErrorException(22,4,tok,tok.getWord(),this.error);
						}
						lastDetail=(int) tok.longValue();
						break;
					case 568:
						lineLimit();
						break;
					default:
						break look_end;
					}
				}
				// Runs after both exits of the sub-loop, so the outer loop re-reads either the
				// terminator or the clause that ended the sub-loop.
				this.tm.ungetToken(); // Il PERIOD o la clausola successiva
				break;
			case 568:
				lineLimit();
				break;
			case 548:
				continue;
			default:
				throw new UnexpectedTokenException(tok,error);
			}
		}
		// pageLimit and footing are final, so they are filled from locals only after all clauses
		// are read; both stay 0 if absent.
		pageLimit=ipageLimit;
		footing=ifooting;
		do {
			tok=this.tm.getToken();
			// Each token of kind 10002 with value 1 starts a ReportGroup that parses itself from
			// the stream. The first other token ends the list and is pushed back for the caller.
			if (tok.getToknum()==10002&&tok.longValue()==1) {
				ReportGroup rg=new ReportGroup(this,tok,this.pc,this.tm,this.error);
				reportGroups.add( rg );
			} else {
				break;
			}
		} while(true);
		this.tm.ungetToken();
	}
	/**
	 * Shared by both places that accept a line-limit clause: optional filler words, then a
	 * positive integer literal, else error 22 or 30.
	 */
	void lineLimit() throws EndOfProgramException, GeneralErrorException {
		Token tok=tm.getToken(); // LIMIT
		if (tok.getToknum()==565||tok.getToknum()==566) {
			tok=tm.getToken();
		}
		if (tok.getToknum()==548||tok.getToknum()==277) {
			tok=tm.getToken();
		}
		if (!Token.isIntLit(tok)) {
			throw new GeneralErrorException(22,4,tok,tok.getWord(),error);
		}
		lineLimit=(int) tok.longValue();
		if (lineLimit<=0)
			throw new GeneralErrorException(30,4,tok,tok.getWord(),error);
	}
	/**
	 * Ritorna il puntatore a quel detail.
	 * @throws GeneralErrorException 
	 */
	ReportGroup getDetail(Token tok) throws GeneralErrorException {
		// Returns null when no group has that name. Error 182 is raised when the named group
		// exists but its type is not 4.
		ReportGroup rg=getReportGroup(tok);
		if (rg!=null) {
			if (rg.type==4) {
				return rg;
			} else {
				throw new GeneralErrorException(182,4,tok,tok.getWord(),error);
			}
		}
		return null;
	}
	ReportGroup getReportGroup(Token tok) {
		String s=tok.getWord();
		// Scans from the end, so among groups sharing a name the last one parsed is returned.
		// Unnamed groups are skipped.
		for (int i=reportGroups.size()-1;i>=0;i--) {
			ReportGroup rg=reportGroups.elementAt(i);
			if (rg.getName()!=null && s.equals(rg.getName().getWord())) {
				return rg;
			}
		}
		return null;
	}
	public void check() throws GeneralErrorException {
		// Control names are resolved and their declarations marked used before the groups are
		// checked.
		for (int i=controls.size()-1;i>=0;i--) {
			VariableName v=(VariableName) controls.elementAt(i);
			v.check(pc);
			v.getVarDecl().setUsed();
		}
		for (int i=reportGroups.size()-1;i>=0;i--) {
			ReportGroup rg=reportGroups.elementAt(i);
			rg.check();
		}
		// Fails with error 51 when no file descriptor references this report. Otherwise the
		// report's record is defined in that file with length maxLen.
		fd=pc.getFdByReport(reportName.getWord());
		if (fd==null) {
			throw new GeneralErrorException(51,4,this.reportName,reportName.getWord(),error);
		} else {
			fd.defineReportVar(reportName,maxLen);
			if (pageLimit>0) {
				// Missing limits default inward so the order head ≤ firstd ≤ lastd ≤ foot ≤ top
				// holds. For example, page 60 with last detail 55 and heading 2 gives foot 60,
				// lastd 55, firstd 55 and head 2, which passes. A last detail of 65 would fail
				// against foot 60.
				int top=pageLimit;
				int foot=footing>0?footing:top;
				int lastd=lastDetail>0?lastDetail:foot;
				int firstd=firstDetail>0?firstDetail:lastd;
				int head=heading>0?heading:firstd;
				if (foot>top) {
					throw new GeneralErrorException(30,4,reportName,"FOOTING "+foot,error);
				}
				if (lastd>foot) {
					throw new GeneralErrorException(30,4,reportName,"LAST DETAIL "+lastd,error);
				}
				if (firstd>lastd) {
					throw new GeneralErrorException(30,4,reportName,"FIRST DETAIL "+firstd,error);
				}
				if (head>firstd) {
					throw new GeneralErrorException(30,4,reportName,"HEADING "+head,error);
				}
			}
		}
	}
	/**
	 * Ritorna il nome della variabile Java.
	 */
	@Override
	public String getName() {
		// The variable name is "rw$" followed by the report name token's code.
		return "rw$"+reportName.getCode();
	}
	@Override
	public Token getTokenName() {
		return this.reportName;
	}
	/**
	 * Genera il codice Java del report; le inizializzazioni vanno in varCode.
	 */
	public String getCode(StringBuffer varCode) {
		StringBuffer sb=new StringBuffer();
		// The declaration goes into the returned text. The constructor call, the chained setters
		// and each group's initialisation go into varCode.
		sb.append("/* isGlobal = "+isGlobal+" */"+eol);
		sb.append(this.tm.getCommentCode(reportName,"   "));
		sb.append("   ReportWriter ");
		sb.append(getName());
		sb.append(";");
		sb.append(eol);
		// The counters lose the parent link set in the constructor, so from here on they no longer
		// point to vParent.
		lineCnt.parent=null;
		sb.append(lineCnt.getCode(varCode));
		pageCnt.parent=null;
		sb.append(pageCnt.getCode(varCode));
		printSw.parent=null;
		sb.append(printSw.getCode(varCode));

		varCode.append(getName());
		varCode.append("=new ReportWriter (");
		// The width passed is the line limit only when it is set and below maxLen. With maxLen
		// 132, a limit of 80 gives 80, while 0 or 200 gives 132.
		varCode.append(lineLimit>0&&lineLimit<maxLen?lineLimit:maxLen);
		// the report's record in its file (defineReportVar) and its counters
		VariableDeclaration rec=fd.getRecord(reportName.getWord());
		varCode.append(","+(pc.optionMS?rec.getUnivoqueName():rec.getDeclUnivoqueName()));
		varCode.append(","+lineCnt.getUnivoqueName()+","+pageCnt.getUnivoqueName());
		varCode.append(");");
		varCode.append(eol);
		// The statement is emitted only if there is a page limit or at least one control. It
		// chains one setControl per control, then setPage and each layout value greater than zero.
		if (pageLimit>0||controls.size()>0) {
			varCode.append(getName());
			for (int i=0;i<controls.size();i++) {
				varCode.append(".setControl(");
				varCode.append(((VariableName) controls.elementAt(i)).getCode());
				varCode.append(")");
			}

			if (pageLimit>0) {
				varCode.append(".setPage(");
				varCode.append(pageLimit);
				varCode.append(")");
				if (heading>0) {
					varCode.append(".setHeading(");
					varCode.append(heading);
					varCode.append(")");
				}
				if (firstDetail>0) {
					varCode.append(".setFirstDetail(");
					varCode.append(firstDetail);
					varCode.append(")");
				}
				if (lastDetail>0) {
					varCode.append(".setLastDetail(");
					varCode.append(lastDetail);
					varCode.append(")");
				}
				if (footing>0) {
					varCode.append(".setFooting(");
					varCode.append(footing);
					varCode.append(")");
				}
			}
			varCode.append(";");
			varCode.append(eol);
		}
		for (int i=0;i<reportGroups.size();i++) {
			ReportGroup rg=reportGroups.elementAt(i);
			sb.append(rg.getCode(varCode));
		}
		return sb.toString();
	}
	void setLen(int len) {
		// Keeps the maximum length seen; smaller values are ignored.
		if (len>maxLen) {
			maxLen=len;
		}
	}
	@Override
	public int getLen() {
		return maxLen;
	}

	boolean isControl(VariableName v) {
		// Compares declarations by identity, so different names that resolve to the same
		// declaration count as a control.
		VariableDeclaration vd=v.getVarDecl();
		for (int i=controls.size()-1;i>=0;i--) {
			if (((VariableName) controls.elementAt(i)).getVarDecl()==vd) {
				return true;
			}
		}
		return false;
	}
	@Override
	public VariableDeclaration getLineCountVariable()	{
		// Each counter getter clears the parent link before returning the counter.
		lineCnt.parent=null;
		return lineCnt;
	}
	@Override
	public VariableDeclaration getPageCountVariable() {
		pageCnt.parent=null;
		return pageCnt;
	}
	@Override
	public VariableDeclaration getPrintSwitchVariable() {
		printSw.parent=null;
		return printSw;
	}
	@Override
	public VariableDeclaration getVirtualParent() {
		return vParent;
	}
	@Override
	public List<ReportGroup> getReportGroups() {
		// Returns the Vector held in the field itself, not a copy, so changes made by callers
		// affect this report.
		return reportGroups;
	}
	@Override
	public List getControls() {
		return controls;
	}
	@Override
	public int getHeading() {
		return heading;
	}
	@Override
	public int getFirstDetail() {
		return firstDetail;
	}
	@Override
	public int getLastDetail() {
		return lastDetail;
	}
	@Override
	public int getFooting() {
		return footing;
	}
	@Override
	public FileDescriptor getFileDescriptor() {
		return fd;
	}
}
