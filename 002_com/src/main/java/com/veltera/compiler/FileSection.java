/*
 * Parses the header of a file section and the run of file description entries after it into
 * fdArray. It then checks those entries and emits their code. Parsing stops at the first token
 * that does not start an entry; that token is pushed back and recorded as lastToken. Interface
 * programs and duplicate file names are refused while parsing. getFD looks entries up by name, and
 * getCode writes them in two ordered passes filtered by thread-locality.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IFileSection;

public class FileSection implements CobolToken, ErrorsNumbers, IFileSection  {
       TokenManager tm;
       Errors error;

       FileDescriptorList fdArray = new FileDescriptorList ();
       Pcc pc;
       private Token firstToken, lastToken;
       private boolean hasThreadLocal;

       public FileSection(Pcc pc, TokenManager tm, Errors error)
	       throws GeneralErrorException, EndOfProgramException {
               this(pc, tm, error, null);
       }

       public FileSection(Pcc pc, TokenManager tm, Errors error, Token firstToken)
	       throws GeneralErrorException, EndOfProgramException {
	       this.firstToken = firstToken;
	       this.pc = pc;
	       this.error = error;
	       this.tm = tm;
	       Token tk1 = this.tm.getToken ();

	       // A missing '.' after SECTION is only a warning (error 188, severity 3); the token is
	       // pushed back and parsing continues.
	       if (tk1.getToknum () == 708) { // SECTION
		       if(this.tm.getToken().getToknum() != 10006) {
			       error.print(188, 3, tk1, "'.'");
			       this.tm.ungetToken();
		       }
		       boolean isInterface = pc.isInterfaceChild();
		       boolean xd = false;
		       
		       // Entries start with token 480, token 706, or the word "XD". xd is set only by the
		       // third test and reset after each entry, so the flag never carries over to the next
		       // entry.
		       while ((tk1 = this.tm.getToken()).getToknum() == 480
			       || tk1.getToknum() == 706
			       || (xd = (tk1.getToknum() == 10009
				       && "XD".equals(tk1.getWord())))) {
			       FileDescriptor fd = new FileDescriptor (tk1, this.pc, this.tm, this.error, xd);
			       // Becomes true as soon as any entry is thread-local.
			       hasThreadLocal |= fd.threadLocal;
			       xd = false;
				if (isInterface)
				{
					throw new GeneralErrorException(249,
							4, fd.getNameToken(), fd.getNameToken().getWord(),
							error);
				}
			       if (fdArray.exists(fd))
					throw new GeneralErrorException(91, 4, tk1, "FD", error);
				fdArray.addItem(fd);

		       }
		       // The token that ended the loop is pushed back for the next parser and remembered
		       // as lastToken.
		       lastToken = tk1;
		       this.tm.ungetToken();
	       }
	       else
		       throw new UnexpectedTokenException(tk1, error);
       }

       boolean hasThreadLocal() {
	       return hasThreadLocal;
       }

       /**
        * Walks the list in order and compares names exactly, case included. It returns the first
        * match, or null when none matches or the list is empty.
        */
       FileDescriptor getFD(String fileName)
       {
			FileDescriptor wrkFD = null;
			
			wrkFD = fdArray.getFirst();
			
			while (wrkFD != null && !fileName.equals(wrkFD.fileName.getWord())) {
				wrkFD = fdArray.getNext();
			}

			return wrkFD;
       }

       void check()
       {
		FileDescriptor fileDescr;

		fileDescr = fdArray.getFirst();
		while (fileDescr != null) {
			// A GeneralErrorException has already printed its message when it was built, so one
			// failing entry does not stop the others from being checked.
			try {
				fileDescr.check();			
			} catch(GeneralErrorException ee) {
			}

			fileDescr = fdArray.getNext();
		}
       }

       /**
        * Only entries whose threadLocal equals generatingThreadClass are written. Entries with no
        * same-record-area link go first, then entries that have one.
        */
       public String getCode(StringBuffer decl, boolean generatingThreadClass) {
	       StringBuffer error = new StringBuffer ();
		error.append ("/* class = [" + getClass ().getName() + "] */" + eol);
		FileDescriptor tmp = fdArray.getFirst ();
		while (tmp != null) {
			if (tmp.getSelect ().getSameRecordArea () == null && generatingThreadClass == tmp.threadLocal) {
			error.append (tmp.getCode (decl));
			}
			tmp = fdArray.getNext ();
		}
		tmp = fdArray.getFirst ();
		while (tmp != null) {
			if (tmp.getSelect ().getSameRecordArea () != null && generatingThreadClass == tmp.threadLocal) {
			error.append (tmp.getCode (decl));
			}
			tmp = fdArray.getNext ();
		}
		return error.toString ();
	}

	@Override
	public FileDescriptorList getFileDescriptorList()
	{
		return fdArray;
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
