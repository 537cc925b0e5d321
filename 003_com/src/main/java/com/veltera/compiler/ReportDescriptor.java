/*
 * Parses one report description from the token stream into a descriptor, then validates it and
 * emits Java code for it. The constructor builds a group variable named after the report with
 * three numeric child counters, reads the control, line-limit and page clauses, and then parses
 * the level-1 report groups that follow. check() runs on the parsed result: it resolves the
 * control names, checks each group, binds the report to its file descriptor through Pcc, and
 * verifies the page positions are in order. getCode returns declarations and appends construction
 * statements to the caller's buffer.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportDescriptor;

import java.util.List;
import java.util.Vector;

public class ReportDescriptor implements CobolToken, ErrorsNumbers,IReportDescriptor
{
	private Pcc pc;
    private TokenManager tm;
    private Errors error;
    /**
     * Token that opened the description; its word is the key for the file-descriptor lookup and
     * its code forms the generated name.
     */
    final Token reportName;
    final VariableName reportVar;
    final ReportSection repoSec;
    /**
     * Group variable created from reportName that holds the three counters as level-2 children.
     */
    final VariableDeclaration vParent;
    final VariableDeclaration lineCnt;
    final VariableDeclaration pageCnt;
    final VariableDeclaration printSw;
    /**
     * Stays null until check() finds the file that uses this report.
     */
    FileDescriptor fd;
    private boolean isGlobal; // only reported in the generated code
    private boolean isControlsFinal;
    private Vector controls = new Vector();
    public final int pageLimit;
    /**
     * Set by the token-562 clause and only ever raised afterwards by setLen.
     */
    private int lineLimit;
    /**
     * Page positions: zero means the clause was absent, so check() and getCode skip it.
     */
    private int heading;
    private int firstDetail;
    private int lastDetail;
    final int footing;
    private Vector reportGroups = new Vector();

    public ReportDescriptor(ReportSection repoSec,
    	      Token token,Pcc pc, TokenManager tm, Errors error) 
    	      throws GeneralErrorException, EndOfProgramException
    {
        int pLimit = 0,ft=0;
        this.repoSec = repoSec;
        this.pc = pc;
        this.error = error;
        this.tm = tm;    	
    	// The first token must be kind 10009; it is kept as reportName and then pushed back so
    	// VariableName.get reparses the same token as reportVar.
    	Token t = this.tm.getToken();
    	if (t.getToknum() != 10009)
            throw new GeneralErrorException(17, 4,
                                            t, t.getWord(), this.error);
    	reportName = t;
    	this.tm.ungetToken();
    	reportVar = VariableName.get(tm, error);        
       	vParent = VariableDeclaration.getGroup01(pc, tm, reportName);
       	vParent.setUsed();
       	// Each counter is built the same way: level 2, parent and addChild hang it under vParent,
       	// and loadVariable registers it with pc.
       	t = new Token(10009, "LINE-COUNTER", 0, 0, tm.getFileName());
       	lineCnt = VariableDeclaration.getPicDefaultNum(pc, tm, t, false);
       	lineCnt.setUsed();
       	lineCnt.level = 02;
       	lineCnt.parent = vParent;
       	vParent.addChild(lineCnt);
       	pc.loadVariable(lineCnt);
       	t = new Token(10009, "PAGE-COUNTER", 0, 0, tm.getFileName());
       	pageCnt = VariableDeclaration.getPicDefaultNum(pc, tm, t, false);
       	pageCnt.setUsed();
       	pageCnt.level = 02;
       	pageCnt.parent = vParent;
       	vParent.addChild(pageCnt);
       	pc.loadVariable(pageCnt);
       	t = new Token(10009, "PRINT-SWITCH", 0, 0, tm.getFileName());
       	printSw = VariableDeclaration.getPicDefaultNum(pc, tm, t, false);
       	printSw.setUsed();
       	printSw.level = 02;
       	printSw.parent = vParent;
       	vParent.addChild(printSw);
       	pc.loadVariable(printSw);
        // Clauses are read until token 10006; any token kind not handled below raises
        // UnexpectedTokenException.
        while ((t = tm.getToken()).getToknum() != 10006){
        	switch (t.getToknum()) {
	    	case 372: // CONTROL / CONTROLS
	    	case 373:
	    		// [ IS | ARE ] [ FINAL ] [ qname ... ]
	            Token t2 = tm.getToken();
	            // One optional 543 or 277 is skipped, then a 485 sets the FINAL flag, otherwise
	            // the token is pushed back for the name loop.
	            if (t2.getToknum() == 543 || t2.getToknum() == 277)
	                t2 = tm.getToken();
	            if (t2.getToknum() == 485)
	            	isControlsFinal = true;
	            else 
	            	tm.ungetToken();
	            VariableName vname;
	            // leggo il variable name
	            while (null != (vname = VariableName.get(tm, error)))
	            	controls.add(vname);
	            // Error 29 is raised only when there is neither FINAL nor any name, so FINAL alone
	            // is accepted.
	            if (!isControlsFinal)
	            	if (controls.size() == 0)
		            throw new GeneralErrorException(29,
		                    4, t, t.getWord(), error);
	            break;
	    	case 500:	// opzioni di scoping ... si ignorano al momento
	    		// The flag is written only as a comment in the generated code.
	    		isGlobal = true;
	    		break;
	    	case 543:
	    		break;
	    	case 562:
	            // Optional 559/560 and then 543/277 are skipped before the integer literal; e.g.
	            // "562 132" gives lineLimit 132, while 0 or a negative value is error 30.
	            t = tm.getToken();
	            if (t.getToknum() == 559 || 
	            		t.getToknum() == 560
	            		)
	            	t = tm.getToken();
	            if (t.getToknum() == 543 || 
	            		t.getToknum() == 277)
	            	t = tm.getToken();
	            if (!Token.isIntLit(t))
	                throw new GeneralErrorException(22,
	                        4, t, t.getWord(), error);
	            lineLimit = (int) t.longValue();
	            if(lineLimit <= 0)
	                throw new GeneralErrorException(30,
	                        4, t, t.getWord(), error);            		
	    		break;
	    	case 626:
	            t = tm.getToken();
	            if (t.getToknum() == 559 || 
	            		t.getToknum() == 560)
	            	t = tm.getToken();
	            if (t.getToknum() == 543 || 
	            		t.getToknum() == 277)
	            	t = tm.getToken();
	            if (!Token.isIntLit(t))
	                throw new GeneralErrorException(22,
	                        4, t, t.getWord(), error);
	            // A local is used because pageLimit is final and must be assigned exactly once,
	            // after the loop; ft does the same for footing.
	            pLimit = (int) t.longValue();
	            if(pLimit <= 0)
	                throw new GeneralErrorException(30,
	                        4, t, t.getWord(), error);
	            // LINE ?
	            Token t1 = tm.getToken();
	            // An optional 562 or 563 after the page count is consumed.
	            if (!(	t1.getToknum() == 562 || t1.getToknum() == 563))
	            		tm.ungetToken();
	            // opzioni <FIRST DETAIL> <LAST DETAIL> <FOOTING> <HEADING>
	            loop:while ((t1 = tm.getToken()).getToknum() != 10006){
	            	switch (t1.getToknum()) {
		    		case 491: // FOOTING
		                t1 = tm.getToken();
		                if (t1.getToknum() == 543)
		                	t1 = tm.getToken();
		                if (!Token.isIntLit(t1))
		                    throw new GeneralErrorException(22,
		                            4, t1, t1.getWord(), error);
		                // Unlike HEADING, the footing value has no lower-bound check here.
		                ft = (int) t1.longValue();
		                break;
		    		case 487: // FIRST DETAIL
		    			t1 = tm.getToken();
			    		// FIRST and LAST must be followed by token 403, otherwise
			    		// ExpectedFoundException names DETAIL.
			    		if (t1.getToknum() != 403)
			    			throw new ExpectedFoundException(t1,error,"DETAIL");
			    		t1 = tm.getToken();
		                if (t1.getToknum() == 543)
		                	t1 = tm.getToken();
			    		if (!Token.isIntLit(t1))
			                throw new GeneralErrorException(22,
			                        4, t1, t1.getWord(), error);
			    		firstDetail = (int) t1.longValue();
		    			break;
		    		case 551: // LAST DETAIL
			    		t1 = tm.getToken();
			    		if (t1.getToknum() != 403)
			    			throw new ExpectedFoundException(t1,error,"DETAIL");
			    		t1 = tm.getToken();
		                if (t1.getToknum() == 543)
		                	t1 = tm.getToken();
			    		if (!Token.isIntLit(t1))
			                throw new GeneralErrorException(22,
			                        4, t1, t1.getWord(), error);
			    		lastDetail = (int) t1.longValue();
		    			break;
		    		case 509: // HEADING
			    		t1 = tm.getToken();
		                if (t1.getToknum() == 543)
		                	t1 = tm.getToken();
			    		if (!Token.isIntLit(t1))
			                throw new GeneralErrorException(22,
			                        4, t1, t1.getWord(), error);
			    		heading = (int) t1.longValue();
			    		if (heading < 1)
			    			throw new GeneralErrorException(30,
			                        4, t1, t1.getWord(), error);
		    			break;
		    		default:
		    			break loop;
	            	}
	            }
	            tm.ungetToken();
	    		break;
    		default:
    			throw new UnexpectedTokenException(t,error);
        	}
        }
        pageLimit = pLimit;
        footing = ft;
        // aggiunta delle REPORT GROUP 
        while ((t = tm.getToken()).getToknum() == 10002
        	      && t.longValue() == 1) {
        	ReportGroup p = new ReportGroup(this,t,pc,tm,error);
        	reportGroups.add(p);
        }
        tm.ungetToken();
    }
    
    /**
     * Returns the named group only if its type is 4, raises error 182 for a group of another type,
     * and returns null when no group has that name.
     */
    ReportGroup getDetail(Token t) throws GeneralErrorException
    {
    	ReportGroup p = getReportGroup(t);
    	if (p != null) {
    		if (p.type == 4)
    			return p;
    		throw new GeneralErrorException(182,
	                4, t, t.getWord(), error);
    	}
    	return null;
    }
    ReportGroup getReportGroup(Token t)
    {
        String wn = t.getWord();
        // The search runs from the end, so with duplicate names the last parsed group wins; groups
        // without a name are skipped.
        for (int i=reportGroups.size()-1;i>=0;i--) {
        	ReportGroup p = (ReportGroup)reportGroups.elementAt(i);
        	if (p.getName() != null && wn.equals(p.getName().getWord()))
        		return p;
        }
    	return null;
    }
    

	// RW check

    public void check() throws GeneralErrorException
    {
        // Each control name is resolved against pc before its declaration is read and marked used.
        for (int i=controls.size()-1;i>=0;i--) {
            VariableName vname = (VariableName) controls.elementAt(i);
            vname.check(pc);            
            VariableDeclaration v = vname.getVarDecl();
            v.setUsed();
        }
        for (int i=reportGroups.size()-1;i>=0;i--) 
          	((ReportGroup)reportGroups.elementAt(i)).check(); // controlli singolari
        // report file
        fd = pc.getFdByReport(reportName.getWord());
        // Error 51 when no file descriptor refers to this report name.
        if (fd == null)
            throw new GeneralErrorException(51,
                    4, reportName, reportName.getWord(), error);
        fd.defineReportVar(reportName, lineLimit);
        if (pageLimit > 0) {
            int pLimit = pageLimit;
            // Missing positions fall back to the next one down the page (footing to page limit,
            // last detail to footing, first detail to last detail, heading to first detail), so
            // absent values never break the order. With PAGE 60, HEADING 1, FIRST DETAIL 5: t=60,
            // fd=60, dd=5, he=1 passes; FIRST DETAIL 70 gives dd=70 > fd=60 and error "FIRST
            // DETAIL 70". The local fd hides the field here.
            int t = footing > 0 ? footing : pLimit;
            int fd = lastDetail > 0 ? lastDetail : t;
            int dd = firstDetail > 0 ? firstDetail : fd;
            int he = heading > 0 ? heading : dd;
            if (t > pLimit)
                throw new GeneralErrorException(30,
                        4, reportName, "FOOTING " +t, error);
            if (fd > t)
                throw new GeneralErrorException(30,
                        4, reportName, "LAST DETAIL " +fd, error);
            if (dd > fd)
                throw new GeneralErrorException(30,
                        4, reportName, "FIRST DETAIL " +dd, error);
            if (he > dd)
                throw new GeneralErrorException(30,
                        4, reportName, "HEADING " +he, error);
        }
    }

	@Override
	public String getName() {
		// Generated identifier: "rw$" followed by the report token's code.
		return "rw$" + reportName.getCode();
	}

	@Override
	public Token getTokenName() {
		return reportName;
	} 

	public String getCode(StringBuffer res) {
		StringBuffer buf = new StringBuffer();
		buf.append("/* class = [" +getClass().getName()+ "] */"+eol);
		buf.append("/* isGlobal = " + isGlobal +" */"+eol);
        buf.append("   ReportWriter ");
        buf.append(getName());
        buf.append(";");
        buf.append(eol);
        		
		// Each counter's parent link is cleared before its code is generated.
		lineCnt.parent = null;
		buf.append(lineCnt.getCode(res));
		pageCnt.parent = null;
		buf.append(pageCnt.getCode(res));
		printSw.parent = null;
		buf.append(printSw.getCode(res));
		// costruzione class
		res.append(getName());
		res.append("=new ReportWriter (");
		res.append(lineLimit);
		res.append(");"+eol);
		// The setter chain is written only with a page limit or controls; controls A and B with
		// PAGE 60 HEADING 1 yield name.setControl(A).setControl(B).setPage(60).setHeading(1);
		// position setters appear only when pageLimit and the value are positive.
		if (pageLimit > 0 || controls.size() > 0) {
			res.append(getName());
			for (int i=0;i<controls.size();i++) {
				res.append(".setControl(");
	            VariableName vname = (VariableName) controls.elementAt(i);
				res.append(vname.getCode());
				res.append(")");				
			}
			if (pageLimit > 0) {
				res.append(".setPage(");
				res.append(pageLimit);
				res.append(")");
				if (heading > 0) {
					res.append(".setHeading(");
					res.append(heading);
					res.append(")");
				}
				if (firstDetail > 0) {
					res.append(".setFirstDetail(");
					res.append(firstDetail);
					res.append(")");
				}
				if (lastDetail > 0) {
					res.append(".setLastDetail(");
					res.append(lastDetail);
					res.append(")");
				}
				if (footing > 0) {
					res.append(".setFooting(");
					res.append(footing);
					res.append(")");
				}				
			}
			res.append(";");			
			res.append(eol);
		}
	    // Group declarations follow the counters in the returned text, while each group also
	    // appends its own statements to res.
	    for (int i=0;i<reportGroups.size();i++) 
	    	buf.append(((ReportGroup)reportGroups.elementAt(i)).getCode(res));
	    return buf.toString();
	}
	/**
	 * Only grows the limit: 80 with len 132 becomes 132, and a smaller len is ignored.
	 */
	void setLen(int len) { if (len > this.lineLimit) this.lineLimit = len;}

	@Override
	public int getLen() { return lineLimit; }
	
	/**
	 * Matches by declaration identity, so two names resolving to the same declaration count as a
	 * control.
	 */
	boolean isControl(VariableName vn)
	{
		VariableDeclaration vd = vn.getVarDecl();
		for (int i=controls.size()-1;i>=0;i--) {
			if (((VariableName)controls.elementAt(i)).getVarDecl() == vd)
				return true;
		}
		return false;
	}

	@Override
	public VariableDeclaration getLineCountVariable() {
		// Clears the parent link on every call; vParent's child list is not changed here.
		lineCnt.parent = null;
		return lineCnt;
	}

	@Override
	public VariableDeclaration getPageCountVariable() {
		pageCnt.parent = null;
		return pageCnt;
	}

	@Override
	public VariableDeclaration getPrintSwitchVariable() {
		printSw.parent = null;
		return printSw;
	}

	@Override
	public VariableDeclaration getVirtualParent() {
		return vParent;
	}

	/**
	 * Returns the internal Vector itself, so changes made by the caller alter this descriptor;
	 * getControls does the same.
	 */
	@Override
	public List getReportGroups() {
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

	/**
	 * Null until check() has run.
	 */
	@Override
	public FileDescriptor getFileDescriptor() {
		return fd;
	}

}
