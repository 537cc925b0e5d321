/*
 * Parses a GENERATE statement and emits the Java call that produces a report or one of its detail
 * groups. The constructor resolves the name token to a ReportDescriptor and, optionally, a
 * ReportGroup. An unknown report or group raises error 181. getCode wraps the call in a try block
 * and appends the declaratives of the report's file through Use.putDeclaratives.
 */
package com.veltera.compiler;

//----------------------------------------------------------------------------
/**
 * This class describes a Cobol GENERATE verb
 */

 public
 class Generate extends Verb {

//----------------------------------------------------------------------------

  private ReportDescriptor rd;
  /**
   * Null when GENERATE names a whole report.
   */
  private ReportGroup rg;

  public
  Generate(Token tk,
           Block pr,
           Pcc pc,
           TokenManager tm,
           Errors error)
  throws GeneralErrorException, EndOfProgramException {

    super(tk, pr, pc, tm, error);

    Token t = this.tm.getToken();
    // The name must have token number 10009; otherwise error 17 is raised.
    if (t.getToknum() != 10009)
      throw new GeneralErrorException(17, Errors.ERROR, t,t.getWord(), this.error);
    
    Token name = t;
    // report group qualified by its report
    if (((t = this.tm.getToken()).getToknum() ==  606  ||
    			t.getToknum() ==  524)) {
      t = this.tm.getToken();
      if (t.getToknum() != 10009)
        throw new GeneralErrorException(17, Errors.ERROR, t,t.getWord(), this.error);
      
      rd = this.pc.getReport(t);
      if (rd == null)
        throw new GeneralErrorException(181, Errors.ERROR, t, t.getWord(), this.error);

      rg = rd.getDetail(name);
      if (rg == null)
        throw new GeneralErrorException(181, Errors.ERROR, name, name.getWord(), this.error);
    } else {

      this.tm.ungetToken();
      // An unqualified name is tried as a report first. Only if no report matches is it looked up
      // as a detail group, and rd is taken from that group's report.
      rd = this.pc.getReport(name);
      
      if (rd == null) {
    	  rg = this.pc.getDetail(name);
    	  if (rg == null) {
              throw new GeneralErrorException(181, Errors.ERROR, name, name.getWord(), this.error);
    	  }
    	  rd = rg.rd;
      }
    }
  }


//----------------------------------------------------------------------------

  @Override
  public
  void check()
  throws GeneralErrorException {
  }


//----------------------------------------------------------------------------

  @Override
  public
  String getCode() {
	  boolean idx3;
	  StringBuffer code = new StringBuffer();
	  
	  // whether any declarative applies to the report file
	  idx3 = pc.getDeclarative(rd.fd.sel) != null
	  || pc.declInput != null || pc.declOutput != null
	  || pc.declIO != null || pc.declExtend != null;
	  
	  getCodeDebug(code);
	  code.append("try {");
	  code.append(eol);
	  code.append(this.parent.getIndent());
	  // A whole report calls generate() with no argument. A group calls generate on its report,
	  // passing the group's unique name.
	  if (rg == null) {
		  code.append(rd.getName());
		  code.append(".generate();");
	  } else {
		  code.append(rg.rd.getName());
		  code.append(".generate(");
          code.append(rg.getUnivoqueName());
          code.append(");");
	  }
	  // The declarative code is chosen from the select of the report's file and the idx3 flag.
	  Use.putDeclaratives(code, pc, rd.fd.sel, parent.getIndent(), idx3);
	  code.append(eol);
	  getCodeDebugEnd(code);
	  return code.toString();
  }

	public ReportDescriptor getReportDescriptor() {
		return rd;
	}

	public ReportGroup getReportGroup() {
		return rg;
	}

} // ends class Generate
