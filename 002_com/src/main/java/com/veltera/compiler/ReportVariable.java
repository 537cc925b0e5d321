/*
 * Parses one report-description entry, plus any following entries with a higher level, into a tree
 * of ReportVariable objects, then emits Java that registers each entry with the report. The
 * constructor reads the clauses that fill column, line, source, groupIndicate and the sum lists.
 * If a token from the first case group appears, it rewinds and re-parses the whole entry as a
 * VariableDeclaration. check() must run between parsing and getCode(): it resolves names, creates
 * the per-line memory buffer and attaches the re-parsed declaration to the nearest buffer.
 * getCode() returns declaration code and appends addVar calls to the passed buffer, recursing into
 * children.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportVariable;

import java.util.List;
import java.util.Vector;

public class ReportVariable implements CobolToken, ErrorsNumbers, IReportVariable {
    private Pcc pc;
    private TokenManager tm;
    private Errors error;
    private ReportDescriptor rd;
    private ReportGroup group;
    private ReportVariable parent;

    /**
     * line holds the parsed integer plus the flag bits 0x10000000 or 0x20000000, or exactly
     * 0x20000001, and zero means no line clause was read; offset is the zero-based start of cobvar
     * inside the memory buffer.
     */
    private int level, line, column, offset;
    private boolean groupIndicate, sumReset;
    private VariableName source, reset;
    private VariableDeclaration memory;
    private VariableDeclaration cobvar;
    private Token name;
    /**
     * sum holds VariableName entries, upon holds ReportGroup entries and children holds nested
     * ReportVariable entries, each in source order.
     */
    private Vector sum = new Vector();
    private Vector upon = new Vector();
    private Vector children = new Vector();

    /**
     * Builds an entry with no parent, so getMemoryVar falls back to the report's vParent when no
     * buffer is found.
     */
    public ReportVariable(ReportDescriptor rd, ReportGroup group,
			  Pcc pc, TokenManager tm, Errors errors
			  ) throws GeneralErrorException,EndOfProgramException {
	this(rd,group,pc,tm,errors,null);
    }

    public ReportVariable(ReportDescriptor rd, ReportGroup group,
			  Pcc pc, TokenManager tm, Errors errors,
			  ReportVariable parent
			  ) throws GeneralErrorException,EndOfProgramException {
	TokenManager.Marker grpMarker, cobMarker;
	Token token;
	VariableName varname;
	ReportGroup uponGroup;
	boolean isCOB=false;

	this.rd = rd;
	this.group = group;
	this.pc = pc;
	error = errors;
	this.tm = tm;
	this.parent = parent;

	// grpMarker marks the start of the entry for the later rewind; cobMarker is reused to bracket
	// each clause handled in the loop.
	grpMarker = tm.getMarker();
	cobMarker = tm.getMarker();
	tm.setMarker(grpMarker);

	// The entry must open with a token 10002 whose numeric value becomes level; any other token
	// raises error 27.
	if ((token=tm.getToken()).getToknum()!=10002)
	    throw new GeneralErrorException(27,4, token,token.getWord(),error);
	else level = (int) token.longValue();
	// The word of that token is rewritten to "77" before any rewind, so a re-parse from grpMarker
	// reads "77" in place of the original level.
	token.setWord("77");

	// The name is optional; if the next token is not 10009 it is pushed back and name stays null.
	if( (token=tm.getToken()).getToknum() == 10009){
	    name = token;
	} else {
	    tm.ungetToken();
	}

	// Clauses are read until a token 10006 closes the entry.
	while((token=tm.getToken()).getToknum()!=10006){
	    switch (token.getToknum()) {
	    case 303:
	    case 322:
	    case 544:
	    case 546:
	    case 547:
	    case 555:
	    case 632:
	    case 633:
	    case 699:
	    case 714:
	    case 723:
	    case 802:
	    case 829:
	    case 836:
	    case 10001:
	    case 10002:
	    case 10017:
	    case 10023:
		// Tokens in this group stay in the stream and only mark the entry for a full re-parse
		// after the loop.
		isCOB = true;
		break;
	    case 337:
		// Each clause handled here is read between setMarker(cobMarker) and
		// cobMarker.removeUntilHere(); tokens 601 and 544 are optional before the integer literal.
		tm.setMarker(cobMarker);
		if(	(token=tm.getToken()).getToknum() == 601 ){
		    token = tm.getToken();
		}
		if(token.getToknum()==544){
		    token = tm.getToken();
		}
		if ( ! Token.isIntLit(token) ){
		    throw new GeneralErrorException(22,4,token,token.getWord(),error);
		}
		column = (int) token.longValue();
		cobMarker.removeUntilHere();
		break;
	    case 564:
		tm.setMarker(cobMarker);
		if(	(token=tm.getToken()).getToknum() == 601 ){
		    token = tm.getToken();
		}
		if(token.getToknum()==544){
		    token = tm.getToken();
		}
		if(token.getToknum()==594){
		    if ( (token=tm.getToken()).getToknum() != 628 ){
			throw new ExpectedFoundException(token
							 ,errors
							 ,"PAGE");
		    }
		    // Tokens 594 then 628, with no number, give the fixed value 0x20000001.
		    line = 0x20000001;
		}else{
		    // flags records a leading token 636, and only then may the integer be zero; for
		    // example 636 then 3 gives 3 + 0x10000000 = 0x10000003, while 0 without 636 raises
		    // error 183.
		    int flags = 0;
		    if( token.getToknum() == 636 ){
			flags = 1;
			token = tm.getToken();
		    }
		    if ( ! Token.isIntLit(token) ){
			throw new GeneralErrorException(22,4,token,token.getWord(),error);
		    }
		    line = (int) token.longValue();
		    if(line < 0 || line == 0 && flags==0){
			throw new GeneralErrorException(183,4,token,token.getWord(),error);
		    }
		    if(flags != 0){
			line += 0x10000000;
		    }else{
			// After a plain number, an optional 612 followed by 594 and 628 adds 0x20000000, so 5
			// becomes 0x20000005; any other token is pushed back.
			if((token=tm.getToken()).getToknum() == 612 ||
			   token.getToknum() == 594){
			    if(token.getToknum() == 612){
				if((token=tm.getToken()).getToknum() != 594){
				    throw new ExpectedFoundException(token
								     ,errors
								     ,"NEXT");
				}
			    }
			    if( (token=tm.getToken()).getToknum() != 628 ){
				throw new ExpectedFoundException(token
								 ,errors
								 ,"PAGE");
			    }
			    line += 0x20000000;
			}else{
			    tm.ungetToken();
			}
		    }
		}
		cobMarker.removeUntilHere();
		break;
	    case 407:
	    case 508:
	    case 823:
		break;
	    default:
		// Clauses without a fixed token number are matched by word text; any word other than
		// SOURCE, GROUP or SUM raises UnexpectedTokenException.
		if( "SOURCE".equals(token.getWord()) ){
		    tm.setMarker(cobMarker);
		    if( (token=tm.getToken()).getToknum() == 544 ){
			token = tm.getToken();
		    }
		    // LINE-COUNTER and PAGE-COUNTER are qualified by rd.reportVar and checked at once.
		    if( "LINE-COUNTER".equals(token.getWord())
			|| "PAGE-COUNTER".equals(token.getWord())
			){
			tm.ungetToken();
			varname = VariableName.get(tm, error);
			varname.setOf(rd.reportVar);
			varname.check(pc);
			source = varname;
		    }else{
			tm.ungetToken();
			// Otherwise the source is parsed as an Expression that must be a single variable: an
			// empty expression, one with an operator, or one with no firstVar gives error 17, and
			// a nonzero flag_count gives error 44.
			int[] flag_count = {0};

			Expression expr = new Expression(flag_count,token,null,pc,tm,error,false,false);
			token = expr.keyWord;
			if(expr.isVoid()){
			    throw new GeneralErrorException(17,4,token,token.getWord(),error);
			}
			if(flag_count[0] != 0 ){
			    throw new GeneralErrorException(44,4,token,token.getWord(),error);
			}else if(expr.hasOperator || expr.firstVar == null ) {
			    throw new GeneralErrorException(17,4,token,token.getWord(),error);
			}

			source = expr.firstVar;
		    }
		    cobMarker.removeUntilHere();
		    break;
		} else if( "GROUP".equals(token.getWord()) ){
		    tm.setMarker(cobMarker);
		    // The word INDICATE after GROUP is optional; groupIndicate is set either way.
		    if( !"INDICATE".equals((token=tm.getToken()).getWord() ) ){
			tm.ungetToken();
		    }
		    groupIndicate = true;
		    cobMarker.removeUntilHere();
		    break;
		} else if( "SUM".equals(token.getWord()) ){
		    // SUM is accepted only when the group's type is 5, otherwise error 186 is raised.
		    if( group.type != 5 ){
			throw new GeneralErrorException(186,4,token,token.getWord(),error);
		    }
		    tm.setMarker(cobMarker);
		    // At least one 10009 name must follow; each is resolved through VariableName.get with
		    // pc, and a null result is a syntax error.
		    while( (token=tm.getToken()).getToknum() == 10009 ){
			tm.ungetToken();
			if( (varname=VariableName.get(tm, error, pc)) == null ){
			    throw new SyntaxErrorException(token, token.getWord(), error);
			}
			sum.add(varname);
		    }
		    if( sum.size() == 0 ){
			throw new SyntaxErrorException(token, token.getWord(), error);
		    }
		    // After token 821, each following 10009 name must be a report group (error 181) of
		    // type 4 (error 182) and is added to upon.
		    if( token.getToknum() == 821 ){
			while( (token=tm.getToken()).getToknum() == 10009 ){
			    if( (uponGroup=rd.getReportGroup(token)) == null ){
				throw new GeneralErrorException(181,4,token,token.getWord(),error);
			    }
			    if( uponGroup.type != 4 ){
				throw new GeneralErrorException(182,4,token,token.getWord(),error);
			    }
			    upon.add(uponGroup);
			}
		    }
		    // Token 688 sets sumReset; an optional 612 may follow, then either a variable stored
		    // in reset or token 486, which leaves reset null.
		    if( token.getToknum() == 688 ){
			sumReset = true;
			if( (token=tm.getToken()).getToknum() == 612 ){
			    token = tm.getToken();
			}
			if( token.getToknum() == 10009 ){
			    tm.ungetToken();
			    if( (reset=VariableName.get(tm, error, pc)) == null ){
				throw new SyntaxErrorException(token, token.getWord(), error);
			    }
			}else if( token.getToknum() != 486 ){
			    throw new SyntaxErrorException(token, token.getWord(), error);
			}
		    }else{
			tm.ungetToken();
		    }
		    cobMarker.removeUntilHere();
		    break;
		}
		throw new UnexpectedTokenException(token,errors);
	    }
	}
	// setLine and setColumn report a clash by returning true, which becomes error 183 or 184
	// against the entry name or, when unnamed, the report name.
	if( line != 0 ){
	    if( group.setLine(line) ){
		throw new GeneralErrorException(183,4,(name!=null?name:rd.reportName),
						line+"",error);
	    }
	}
	if( column != 0 ){
	    if( group.setColumn(column) ){
		throw new GeneralErrorException(184,4,(name!=null?name:rd.reportName),
						column+"",error);
	    }
	}
	if( isCOB ){
	    // re-parse the whole entry as a data declaration
	    tm.rewindToMarker(grpMarker);
	    // The declaration is marked used and loaded into pc; it starts at the given column, or at
	    // the group's current column when none was given, and the group column moves past it, so
	    // column 10 with globalLen 5 gives offset 9 and group column 15.
	    cobvar = new VariableDeclaration( pc, tm, errors, null );
	    cobvar.setUsed();
	    pc.loadVariable(cobvar);
	    if( column != 0 ){
		offset = column-1;
	    }else{
		offset = group.getColumn()-1;
	    }
	    group.setColumn(offset+1+cobvar.globalLen());
	}else{
	    // Without a re-parse the entry's tokens are released, and only an explicit column moves
	    // the group.
	    grpMarker.removeUntilHere();
	    if( column > 0 ){
		group.setColumn(column);
	    }
	}
	// Following entries whose level token is greater than this level become children, built
	// recursively with this as parent; the first other token is pushed back, so at level 5 a
	// following 10 nests and a following 5 ends the loop.
	while(true){
	    token = tm.getToken();
	    if( token.getToknum()!=10002 || token.longValue() <= level ){
		break;
	    }
	    tm.ungetToken();
	    children.add(new ReportVariable(rd,group,pc,tm,errors,this));
	}
	tm.ungetToken();
    }

    /**
     * cnt numbers the generated buffers; resetCounters restarts it, so names mem$line$0,
     * mem$line$1 and so on repeat after a reset.
     */
    static private int cnt = 0;
    public static void resetCounters(){
	cnt = 0;
    }
    /**
     * Resolves every referenced name, requires reset to be a control of the report (error 185),
     * and for an entry with a line creates a PIC X buffer of rd.getLen(). The buffer is made
     * before cobvar is attached so cobvar nests under its own entry's buffer when there is one,
     * and children run last so their getMemoryVar can find it.
     */
    public void check() throws GeneralErrorException {
	if( source!=null ){
	    source.check(pc);
	}
	for( int i=sum.size()-1; i>=0; i-- ){
	    ((VariableName)sum.elementAt(i)).check(pc);
	}
	for( int i=upon.size()-1; i>=0; i-- ){
	    ((ReportGroup)upon.elementAt(i)).check();
	}
	if( reset!=null ){
	    reset.check(pc);
	    if( !rd.isControl(reset) ){
		throw new GeneralErrorException(185,4,reset.name,reset.name.getWord(),error);
	    }
	}
	if( line != 0 ){
	    Token tok = new Token((name!=null?name:rd.reportName));
	    tok.setWord("mem$line$"+(cnt++));
	    memory = VariableDeclaration.getPicX(pc,tm,tok,rd.getLen(),null);
	    memory.setUsed();
	}
	if( cobvar!=null ){
	    cobvar.parent = getMemoryVar();
	    // cobvar is placed one level below the buffer it now hangs from.
	    cobvar.level = cobvar.parent.level+1;
	}
	for( int i=children.size()-1; i>=0; i-- ){
	    ((ReportVariable)children.elementAt(i)).check();
	}
    }
    
    /**
     * Returns declaration code for buffers and re-parsed fields, this entry's first and then each
     * child's in order, while appending one rd.addVar (new ReportVariable (level, ...)) chain per
     * entry to out; memory and cobvar.parent come from check(), so it must run first.
     */
    public String getCode(StringBuffer out) {
	StringBuffer c = new StringBuffer();

	if( memory!=null ){ 
	    c.append(memory.getCode(out));
	}
	// A named re-parsed field passes its own variable; otherwise the nearest buffer's name, offset
	// and length are passed with cobvar's factory arguments, and an entry without cobvar passes
	// only level.
	if( name!=null && cobvar!=null ){
	    cobvar.setOffset(offset);
	    c.append(cobvar.getCode(out));
	    out.append(rd.getName());
	    out.append(".addVar ((new ReportVariable (");
	    out.append(level);
	    out.append(",");
	    out.append(cobvar.getUnivoqueName());
	}else{
	    out.append(rd.getName());
	    out.append(".addVar ((new ReportVariable (");
	    out.append(level);
	    if( cobvar!=null ){
		StringBuffer globalvar = new StringBuffer();
		out.append(",");
		globalvar.append(getMemoryVar().getUnivoqueName());
		globalvar.append(",");
		globalvar.append(offset);
		globalvar.append(",");
		globalvar.append(cobvar.globalLen());
		cobvar.fillArguments( globalvar, false );
		cobvar.getFactoryInvoke( globalvar, out );
	    }
	}
	out.append("))");
	if( source!=null ){
	    out.append(".setSource (");
	    printVariableName(out, source);
	    out.append(")");
	}
	// The line value, flag bits included, is written in hex and followed by the buffer name when
	// check created one.
	if( line != 0 ){
	    out.append(".setLine (0x");
	    out.append(Integer.toHexString(line));
	    if( memory != null ){
		out.append(",");
		out.append(memory.getUnivoqueName());
	    }
	    out.append(")");
	}
	if( column != 0 ){
	    out.append(".setColumn (0x");
	    out.append(Integer.toHexString(column));
	    out.append(")");
	}
	if( groupIndicate ){
	    out.append(".setGroupIndicate ()");
	}
	if( sum.size() > 0 ){
	    out.append(".setSum(new CobValue[] {");
	    // Both loops write comma-separated lists and only run when their list is non-empty, which
	    // the size tests guarantee.
	    for( int i=0; true; ){
		out.append((((VariableName)sum.elementAt(i)).getCode()));
		if( ++i == sum.size() )
		    break;
		out.append(",");
	    }
	    if( upon.size() > 0 ){
		out.append("}, new ReportGroup[] {");
		for( int i=0; true; ){
		    out.append(((ReportGroup)upon.elementAt(i)).getUnivoqueName());
		    if( ++i == upon.size() )
			break;
		    out.append(",");
		}
		out.append("})");
	    }else{
		out.append("}, null)");
	    }
	}
	if( sumReset ){
	    out.append(".setReset (");
	    // A reset clause that named no variable is written as setReset (null).
	    if( reset == null ){
		out.append("null");
	    }else{
		out.append(reset.getCode());
	    }
	    out.append(")");
	}
	out.append(");");
	out.append(eol);

	for( int i=0; i<children.size(); i++ ){
	    c.append(((ReportVariable)children.elementAt(i)).getCode(out));
	}

	return c.toString();
    }

    /**
     * Walks up the parent chain to the nearest entry with its own buffer, falling back to
     * rd.vParent at the top.
     */
    public VariableDeclaration getMemoryVar(){
	if( memory!=null ){
	    return memory;
	}
	if( parent!=null ){
	    return parent.getMemoryVar();
	}else{
	    return rd.vParent;
	}
    }

    /**
     * Plain names are written directly; subscripted, indexed, function or method references are
     * wrapped in an anonymous ECV whose ieval evaluates the reference on each call.
     */
    private void printVariableName(StringBuffer out, VariableName clause){
	if (!clause.hasSubValue() && !clause.hasVariableIndex() &&
		!clause.isFunction() && !clause.isMethod()) {
	    out.append(clause.getCode());
	} else {
	    out.append("new ECV() { public ICobolVar ieval() { return ");
	    out.append(clause.getCode());
	    out.append("; } }");
	}
    }

    public VariableDeclaration getCobVar() {
	return cobvar;
    }
    /**
     * Returns the internal Vector itself, so changes made through the List affect this entry.
     */
    public List getChildren() {
	return children;
    }
    public List getUpon() {
	return upon;
    }
    public Token getName() {
	return name;
    }
    public VariableName getSource() {
	return source;
    }
    public int getLine() {
	return line;
    }
    public int getColumn() {
	return column;
    }
    public VariableDeclaration getMemory() {
	return memory;
    }
    public boolean getGroupIndicate() {
	return groupIndicate;
    }
    public boolean getSumReset() {
	return sumReset;
    }
    public VariableName getReset() {
	return reset;
    }
    public int getLevel() {
	return level;
    }
    public int getOffset() {
	return offset;
    }
    public List getSum() {
	return sum;
    }
}
