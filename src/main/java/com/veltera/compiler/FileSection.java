package com.veltera.compiler;

import com.veltera.interfaces.compiler.IFileSection;

public class FileSection 
	implements CobolToken, ErrorsNumbers, IFileSection 
{
	TokenManager tm;
	Errors error;
	FileDescriptorList fdArray;
	Pcc pc;
	private Token firstToken;
	private Token lastToken;
	private boolean hasThreadLocal;

	/** 
	 * Builds a FileSection object. <P>
	 * Syntax: 
	 * <PRE>
	 * FILE SECTION. FD {GLOBAL|EXTERNAL}* filename... 
	 * </PRE>
	 * @param pc a Pcc object where the FileDescriptor object 
	 *        will be added to.
	 * @param tm a deblocked TokenManager to get tokens from
	 * @param errors an Errors object where errors will be reported
	 * @throws EndOfProgramException
	 * @throws GeneralErrorException
	 */
	public FileSection(Pcc pc, TokenManager tm, Errors errors) 
		throws GeneralErrorException, EndOfProgramException 
	{
		this(pc, tm, errors, null);
	}
		
	/** 
	 * Builds a FileSection object. <P>
	 * Syntax: 
	 * <PRE>
	 * FILE SECTION. FD {GLOBAL|EXTERNAL}* filename... 
	 * </PRE>
	 * @param pc a Pcc object where the FileDescriptor object 
	 *        will be added to.
	 * @param tm a deblocked TokenManager to get tokens from
	 * @param errors an Errors object where errors will be reported
	 * @param firstToken a Token previously gotten by tm (i.e. File Section)
	 * @throws EndOfProgramException
	 * @throws GeneralErrorException
	 */
	public FileSection(Pcc pc, TokenManager tm, Errors errors, Token firstToken) 
		throws GeneralErrorException, EndOfProgramException 
	{
    Token t, lastTk;
    boolean isXd = false;
    FileDescriptor fd;
    this.firstToken = firstToken;
    fdArray = new FileDescriptorList();
	this.pc = pc;
	error = errors;
    this.tm = tm;
    t = this.tm.getToken();
    if (t.getToknum() != 712) {
      throw new UnexpectedTokenException(t, errors);
    }
    // A missing period is reported but parsing continues as if it were there.
    if (this.tm.getToken().getToknum() != 10006) {
        error.print(188, 3, t, "'.'");
        this.tm.ungetToken();
    }
    boolean inInterface = pc.isInterfaceChild();
    // FD, SD or XD entries
    while ((lastTk = this.tm.getToken()).getToknum() == 483
    		|| lastTk.getToknum() == 710
            || ((isXd = lastTk.getToknum() == 10009) && "XD".equals(lastTk.getWord()))) {
      fd = new FileDescriptor(lastTk, pc, this.tm, error, isXd);
      hasThreadLocal |= fd.threadLocal;
      // Reset so the next entry is not flagged as XD by the previous one.
      isXd = false;
      if (inInterface) {
          throw new GeneralErrorException(249, 4, fd
                  .getNameToken(), fd.getNameToken().getWord(), error);
      }
      // A file described twice is an error, so no duplicate FileDescriptor is added.
      if (fdArray.exists(fd))
        throw new GeneralErrorException(91, 4, lastTk,
                                        "FD", error);
      fdArray.addItem(fd);
    }
    // The first token that is not a file entry ends the section and is pushed back for the next
    // parser.
    lastToken = lastTk;
    this.tm.ungetToken();
	}
	
	boolean hasThreadLocal() {
		return hasThreadLocal;
	}
	
	FileDescriptor getFD(String name) {
		FileDescriptor fd = null;
		// Returns null when no descriptor has the given file name.
		for(fd = fdArray.getFirst(); fd != null; fd = fdArray.getNext())
          if (name.equals(fd.fileName.getWord())) 
            break;
		return fd;
	}

		void check() {
			FileDescriptor fd;
			for(fd = fdArray.getFirst(); fd != null; fd = fdArray.getNext())
				try {
					fd.check();
				} catch (GeneralErrorException e) {
				}
		}
	
		public String getCode(StringBuffer records, boolean threadLocal) {
			StringBuffer code = new StringBuffer();
			code.append(tm.getCommentCode(firstToken, ""));
			FileDescriptor fd;
			/* prima genera i codici dei file che non condividono la record area */
			for(fd = fdArray.getFirst(); fd != null; fd = fdArray.getNext()) {
				if (fd.getSelect().getSameRecordArea() == null && threadLocal == fd.threadLocal) {
					code.append(fd.getCode(records));
				}
			}
			/* poi genera i codici dei file che condividono la record area */
			for(fd = fdArray.getFirst(); fd != null; fd = fdArray.getNext()) {
				if (fd.getSelect().getSameRecordArea() != null && threadLocal == fd.threadLocal) {
					code.append(fd.getCode(records));
				}
			}
			return code.toString();
		}

		public FileDescriptorList getFileDescriptorList() {
			return fdArray;
		}
  
  public Token getFirstToken() {
    return firstToken;
  }

  public Token getLastToken() {
    return lastToken;
  }
}
