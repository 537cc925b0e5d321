/*
 * Parses a report section: a leading section token and its period, then one ReportDescriptor per
 * descriptor token until another kind of token appears, and adds the report package import to the
 * generated program. It keeps the descriptors in declaration order and a per-name counter that
 * ReportGroup uses to number repeated group names. Lookups by name scan every descriptor and raise
 * error 36 when more than one matches. check and getCode walk the descriptors from last to first.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportSection;
import com.veltera.interfaces.compiler.IToken;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

public class ReportSection implements CobolToken,ErrorsNumbers,IReportSection {
	
	private Pcc pc;
	private TokenManager tm;
	private Errors error;
	private Vector rdList = new Vector();
	private Hashtable allGroups = new Hashtable();
	private Token firstToken,lastToken;
	
	public ReportSection(Pcc pc, TokenManager tm, Errors error)
	throws GeneralErrorException,EndOfProgramException {
		Token tok;
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		if ((firstToken = tok = this.tm.getToken()).getToknum()!=712){
			throw new UnexpectedTokenException(tok, this.error);
		}
		// A missing period is reported as error 188 with severity 3 and the token is pushed back,
		// so parsing continues.
		if (this.tm.getToken().getToknum()!=10006){
			this.error.print(188, 3,tok,"'.'");
			this.tm.ungetToken();
		}
		// Each descriptor receives this section, which lets its groups reach checkGroupName. The
		// token that ends the loop is pushed back and kept as lastToken.
		while ((tok = this.tm.getToken()).getToknum()==668){
			rdList.add(new ReportDescriptor(this,tok,pc,tm,error));
		}
		this.tm.ungetToken();
		lastToken = tok;
		this.pc.addImport("import com.veltera.report.*;");
	}

	void check(){
		HashSet set = new HashSet();
		// A GeneralErrorException from a descriptor's check, or from a name already in the set, is
		// caught so the remaining descriptors are still checked.
		for(int i=rdList.size()-1;i>=0;i--){
			ReportDescriptor rd = (ReportDescriptor) rdList.elementAt(i);
			try {
				rd.check();
				if (!set.add(rd.getName())){
					throw new GeneralErrorException(91,
													4, rd.getTokenName(), "RD", error);
				}
			} catch (GeneralErrorException e){
				//ignore
			}
		}
	}

	@Override
	public ReportDescriptor getReport(IToken token)
	throws GeneralErrorException {
		// Only the compiler's own Token is accepted; other IToken implementations raise
		// IllegalArgumentException.
		if (!(token instanceof Token)){
			throw new IllegalArgumentException(token+"");
		}
		return getReport((Token)token);
	}

	public ReportDescriptor getReport(Token t)
	throws GeneralErrorException {
		ReportDescriptor rd,rdRet = null;
		String s = t.getWord();
		// Returns null when no descriptor has the word as its report name.
		for(int i=rdList.size()-1;i>=0;i--){
			rd = (ReportDescriptor) rdList.elementAt(i);
			if (s.equals(rd.reportName.getWord())){
				if (rdRet!=null){
					throw new GeneralErrorException(36,4,t, t.getWord(),error);
				}
				rdRet = rd;
			}
		}
		return rdRet;
	}

	@Override
	public ReportGroup getReportGroup(IToken token)
	throws GeneralErrorException {
		if (!(token instanceof Token)){
			throw new IllegalArgumentException(token+"");
		}
		return getReportGroup((Token)token);
	}

	public ReportGroup getReportGroup(Token t)
	throws GeneralErrorException {
		ReportGroup rg,rgRet = null;
		// Each descriptor resolves the token itself; a second match across descriptors is error
		// 36.
		for(int i=rdList.size()-1;i>=0;i--){
			ReportDescriptor rd = (ReportDescriptor) rdList.elementAt(i);
			rg = rd.getReportGroup(t);
			if (rg!=null){
				if (rgRet!=null){
					throw new GeneralErrorException(36,4,t, t.getWord(),error);
				}
				rgRet = rg;
			}
		}
		return rgRet;
	}

	@Override
	public ReportGroup getDetail(IToken token)
	throws GeneralErrorException {
		if (!(token instanceof Token)){
			throw new IllegalArgumentException(token+"");
		}
		return getDetail((Token)token);
	}

	public ReportGroup getDetail(Token t)
	throws GeneralErrorException {
		ReportGroup rg,rgRet = null;
		for(int i=rdList.size()-1;i>=0;i--){
			ReportDescriptor rd = (ReportDescriptor) rdList.elementAt(i);
			if ((rg = rd.getDetail(t))!=null){
				if (rgRet!=null){
					throw new GeneralErrorException(36,4,t, t.getWord(),error);
				}
				rgRet = rg;
			}
		}
		return rgRet;
	}

	public String getCode(StringBuffer sb){
		StringBuffer buf = new StringBuffer();
		buf.append(tm.getCommentCode(firstToken, ""));
		// Starts with the comment code for the section's first token. Descriptor setup is appended
		// to sb, and the code each descriptor returns follows in buf.
		for(int i=rdList.size()-1;i>=0;i--){
			ReportDescriptor rd = (ReportDescriptor) rdList.elementAt(i);
			buf.append(rd.getCode(sb));
		}
		return buf.toString();
	}

	/**
	 * Counts uses of a group name, returning 0 the first time and 1, 2 and so on after; for A, A,
	 * B the results are 0, 1, 0. The int array is updated in place, so the table needs no second
	 * put.
	 */
	int checkGroupName(String name){
		int[] counter = (int[])allGroups.get(name);
		int ret;
		if (counter == null){
			ret = 0;
			allGroups.put(name, counter = new int[]{ret});
		} else {
			ret = ++counter[0];
		}
		return ret;
	}

	@Override
	public Vector getRdList() {
		return rdList;
	}

	@Override
	public Token getFirstToken() {
		return firstToken;
	}

	@Override
	public Token getLastToken() {
		return lastToken;
	}
}
