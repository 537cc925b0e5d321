/*
 * Parses a FILE SECTION. It requires SECTION, warns if the period is missing, then builds one
 * FileDescriptor for each FD, SD or XD entry until a different token appears; that token is pushed
 * back for the caller. The descriptors are stored in fdArray, where getFD looks them up by file
 * name, check validates each one, and getCode emits them in two passes. firstToken and lastToken
 * bound the section.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IFileSection;

//----------------------------------------------------------------------------
/**
 *  This class describes the File Section
 */


 public
 class FileSection
 implements CobolToken,
            ErrorsNumbers,
            IFileSection {

  /**
   * Descriptors in source order; a duplicate raises error 91 before it is added.
   */
  FileDescriptorList fdArray = new FileDescriptorList();

  Pcc pc;

  Errors error;

  TokenManager tm;

  private Token firstToken;
  private Token lastToken;

//----------------------------------------------------------------------------
  public
  FileSection(Pcc pc, TokenManager tm, Errors error)
  throws GeneralErrorException, EndOfProgramException {
	  // Passes no first token, so getFirstToken returns null.
	  this(pc, tm, error, null);
  }

//----------------------------------------------------------------------------
  public
  FileSection(Pcc pc, TokenManager tm, Errors error, Token firstToken)
  throws GeneralErrorException, EndOfProgramException {

    FileDescriptor fd;

    Token t = null;

    this.firstToken = firstToken;

    this.pc = pc;
    this.error = error;
    this.tm = tm;

    t = this.tm.getToken();
    if (t.getToknum() != SECTION) {
      throw new UnexpectedTokenException(t, error);
    }

    // file descriptions
    if (this.tm.getToken().getToknum() != PERIOD) {
    	// A missing period is only a warning, reported against the SECTION token; the token read
    	// is pushed back.
    	this.error.print(188, Errors.WARNING, t, "'.'");
      this.tm.ungetToken();
    }

    boolean isInterfaceChild = pc.isInterfaceChild();
    boolean isXD = false;
    while (true) {

      // FD or SD section token
      t = this.tm.getToken();
      // XD is matched as a Cname with the word "XD". The assignment to isXD runs only when the
      // token is neither FD nor SD, and it is reset after each descriptor.
      if (t.getToknum() != FD &&
          t.getToknum() != SD && 
          !(isXD = ((t.getToknum() == Cname && "XD".equals(t.getWord()))))) {
        break;
      }

      fd = new FileDescriptor(t, pc, this.tm, this.error, isXD);
      isXD = false;
      // In an interface-child program any file description raises error 249, after the descriptor
      // has been parsed.
      if (isInterfaceChild) {
    	  throw new GeneralErrorException(249, Errors.ERROR, fd.getNameToken(), fd.getNameToken().getWord(), this.error);
      }
      try {
        if (fdArray.exists(fd)) {
          throw new GeneralErrorException(91, Errors.ERROR, t, "FD", this.error);
        }
      } catch (GeneralErrorException ge) {
        throw ge;
      }

      fdArray.addItem(fd);
    } // while

    // lastToken is the first token that does not start an entry. It is pushed back so the next
    // parser reads it.
    lastToken = t;

    this.tm.ungetToken();
  }


//----------------------------------------------------------------------------
  FileDescriptor getFD(String fileName) {
    // Linear scan comparing each descriptor's file-name word; returns null when none matches.
    FileDescriptor fd = null;

    fd = (FileDescriptor)fdArray.getFirst();

    while (fd != null && !fileName.equals(fd.fileName.getWord())) {
      fd = (FileDescriptor)fdArray.getNext();
    }

    return fd;
  }


//----------------------------------------------------------------------------
  void check() {
    FileDescriptor fd;

    fd = (FileDescriptor)fdArray.getFirst();

    // Errors from one descriptor's check are caught, so the remaining descriptors are still
    // checked.
    while (fd != null) {
      try {
        fd.check();
      } catch (GeneralErrorException ge) {
      }

      fd = (FileDescriptor)fdArray.getNext();
    }
  }

//----------------------------------------------------------------------------
  public
  String getCode(StringBuffer code) {

    FileDescriptor fd;

    StringBuffer retval;

    retval = new StringBuffer();

    retval.append("/* ");
    retval.append("class = [");
    retval.append(this.getClass().getName());
    retval.append("] */");
    retval.append(eol);

    // The first pass emits descriptors whose select has no SAME RECORD AREA. The second pass emits
    // those that have one, so these always follow the others.
    fd = (FileDescriptor)fdArray.getFirst();
    while (fd != null) {
      if (fd.getSelect().getSameRecordArea() == null)
        retval.append(fd.getCode(code));
      fd = (FileDescriptor)fdArray.getNext();
    } // while

    fd = (FileDescriptor)fdArray.getFirst();
    while (fd != null) {
      if (fd.getSelect().getSameRecordArea() != null)
        retval.append(fd.getCode(code));
      fd = (FileDescriptor)fdArray.getNext();
    } // while

    return retval.toString();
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

} // class FileSection
