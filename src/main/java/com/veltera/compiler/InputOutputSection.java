/*
 * Parses an input-output section into a SelectList of Select entries that later drives checking,
 * EFD/EFC file output and code generation. The constructor requires token 712 and a period, then
 * dispatches to fileControl or ioControl by token number until another token ends the section. A
 * paragraph that fails is recovered from by skipping to the next period. fileControl rejects
 * duplicate file names, and ioControl marks files for multiple records and links files that share
 * a record area to the first one named. check, makeEFD and getCode each walk the selects in list
 * order.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IInputOutputSectionExtension;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;

public class InputOutputSection implements CobolToken, ErrorsNumbers, IInputOutputSectionExtension {

	private Pcc pc;
	TokenManager tm;
	Errors error;
	SelectList selects = new SelectList();
	private Token firstToken;
	private Token fcFirstToken;

	public InputOutputSection(Pcc pc, TokenManager tm, Errors error,
			Token firstToken)
			throws GeneralErrorException, EndOfProgramException
	{
		this.firstToken = firstToken;
		boolean loop = true;
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		Token t = this.tm.getToken();

		if (t.getToknum() != 712) {
			throw new UnexpectedTokenException(t,error);
		}
		// A missing period is reported with message 188 rather than thrown; the token just read is
		// put back so the loop sees it.
		if (this.tm.getToken().getToknum() != 10006) {
			error.print(188,3,t,"'.'");
			this.tm.ungetToken(); // put back
		}
		// Tokens 388 and 654 end the loop, and any other unhandled token ends it through the
		// default case.
		while (loop && (t = this.tm.getToken()).getToknum() != 388 && t.getToknum()!=654) {
			switch (t.getToknum()) {
			case 485:
				fcFirstToken=t;
				try {
					fileControl();
					break;
				} catch (GeneralErrorException e) {
					// Skipping to the next period lets parsing resume with the following
					// paragraph, so one bad clause does not abort the section.
					this.tm.skipToDot();
					break;
				}
			case 521:
				try {
					ioControl();
					break;
				} catch (GeneralErrorException e) {
					this.tm.skipToDot();
					break;
				}
			default:
				loop = false;
				break;
			}
		}
		// The token that stopped the loop goes back to the stream for the caller to parse.
		this.tm.ungetToken();
	}

	private void fileControl()
			throws GeneralErrorException, EndOfProgramException {

		Token t = tm.getToken();
		if (t.getToknum() != 10006) {
			throw new UnexpectedTokenException(t,error);
		}

		// Each 715 token starts a Select whose constructor parses the rest of that clause.
		while ((t = tm.getToken()).getToknum() == 715) {
			Select se = new Select(pc, tm, error);
			// A name already present raises error 155 before addItem, so selects never gets a
			// second entry with the same name word.
			for (Select ss = selects.getFirst(); ss != null; ss = selects.getNext()) {
				if (ss.fileName.getWord().equals(se.fileName.getWord())) {
					throw new GeneralErrorException(155, 4, se.fileName, se.fileName.getWord(), error);
				}
			}
			selects.addItem(se);
		}
		// The first token that is not 715 is put back for the section loop.
		tm.ungetToken();
		return;
	}


	private void ioControl() throws GeneralErrorException, EndOfProgramException {
		boolean loop = true;
		// Records whether any clause was parsed, which decides below whether a closing period is
		// required.
		boolean hasData = false;
		Select se;
		HashSet tmpHashSet = new HashSet();
		Token t = tm.getToken();
		if (t.getToknum() != 10006) {
			throw new UnexpectedTokenException(t,error);
		}
		while (loop) {
			switch ((t = tm.getToken()).getToknum()) {
			case 276:
				t = tm.getToken();
				boolean skip;
				// After 276, either 574 followed by a mandatory 616 or the word WRITE-ONLY with an
				// optional 616 is accepted; the WRITE-ONLY form sets skip, so the listed files are
				// only looked up and not marked.
				if (t.getToknum() == 574){
					skip =false;
					t = tm.getToken();
					if (t.getToknum() != 616) 
						throw new ExpectedFoundException(t,error,"ON");
				} else if ("WRITE-ONLY".equals(t.getWord())) {
					skip = true;
					if (tm.getToken().getToknum() != 616) {
						tm.ungetToken();
					}
				} else {
					throw new UnexpectedTokenException(t,error);
				}
				// Each 10009 token names a file; the search leaves se null when no select matches,
				// which raises error 26.
				while ((t = tm.getToken()).getToknum() == 10009) {
					for (se = selects.getFirst(); se != null &&
							!se.fileName.getWord().equals(t.getWord()); se = selects.getNext()) {
					}
					if (se == null) {
						throw new GeneralErrorException(26, 4, t,t.getWord(),error);
					}

					if (!skip) se.setMultipleRecords(true);
				}
				tm.ungetToken();
				hasData = true;
				break;
			case 707:
				boolean tmp=false;
				se=null;
				// the first file named in the clause owns the shared record area
				Select area = null;
				t = tm.getToken();
				// Only the 673/675 form sets tmp, which enables record-area linking; 735 or 736 is
				// simply consumed.
				if ((t.getToknum() == 673) || 
						(t.getToknum() == 675)) {  
					t = tm.getToken();
					tmp = true;
				} else if ((t.getToknum() == 735) || 
						(t.getToknum() == 736)) {
					t = tm.getToken();
				}
				if ((t.getToknum() == 278) ) 
					t = tm.getToken();

				// Token 496 is optional; anything else is put back to be read as the first file
				// name.
				if (t.getToknum() != 496){
					tm.ungetToken();
				}
				while ((t = tm.getToken()).getToknum() == 10009) {
					for (se = selects.getFirst(); se != null &&
							!se.fileName.getWord().equals(t.getWord()); se = selects.getNext()) {
					}
					if (se == null) {
						throw new GeneralErrorException(26, 4, t,t.getWord(),error);
					}
					if (tmp) {
						// tmpHashSet spans the whole paragraph, so naming a file twice in any
						// linking clause raises error 153. For files A, B and C, A becomes area
						// and B and C get setSameRecordArea(A).
						if (tmpHashSet.contains(se)) {
							throw new GeneralErrorException(153,4,t,t.getWord(),error);
						}
						tmpHashSet.add(se);

						if (area == null) {
							area = se;
						} else {
							se.setSameRecordArea(area);
						}

					}
				}
				tm.ungetToken();
				hasData = true;
				break;
			default:
				loop = false;
				break;
			}
		}
		// The loop ends on the token that matched no case, which must then be the closing period;
		// when no clause was parsed it is put back instead.
		if (hasData) {
			if (t.getToknum() != 10006) {
				throw new UnexpectedTokenException(t,error);
			}
		}
		else {
			tm.ungetToken();
		}

	}

	void check(Pcc pc) {
		Select se;
		for (se = selects.getFirst(); se != null; se = selects.getNext()) {
			try {
				se.check(pc);
			} catch (GeneralErrorException e) {
				// A select that fails its check is passed over so the rest are still checked.
				continue;
			}
		}
	}

	@Override
	public void generateEfdFiles() throws Exception {
		makeEFD();
	}
	
	void makeEFD() throws GeneralErrorException {
		// identifier characters are switched while the EFD/EFC files are generated
		char _hyphenRepl  = Pcc.hyphenRepl;
		char _identifierSep  = Pcc.identifierSep;
		// The old values are restored in finally, so a failure during generation does not leave
		// the global Pcc characters changed.
		Pcc.hyphenRepl = '_';
		Pcc.identifierSep = '$';
		try {
			makeEFD0();
		} finally {
			Pcc.hyphenRepl  = _hyphenRepl;
			Pcc.identifierSep = _identifierSep;
		}
	}

	private void makeEFD0() throws GeneralErrorException {
		String dir = tm.getOptionList().getOption("-efo=");
		String space = "                                                                                          ";
		for (Select se = selects.getFirst(); se != null; se = selects.getNext()) {
			// Printer and sort files are skipped, and unless -efa is set only organization 531 is
			// processed.
			if (!(se.isPrinter == true || se.isSort() || (pc.options.getOption("-efa") == null && se.organization != 531))) {
				try {
					StringBuffer fileName = new StringBuffer();
					StringBuffer efc = new StringBuffer();
					// Output goes to the -efo directory when given, otherwise to the source
					// directory, otherwise to a bare relative name.
					if (dir == null) {
						if (pc.sourceDir != null && pc.sourceDir.length() > 0) {
							fileName.append(pc.sourceDir);
							fileName.append(File.separator);
						}
					} else {
						fileName.append(dir);
						fileName.append(File.separator);
					}
					efc.append(fileName.toString());
					fileName.append(se.getEfdName()+".xml"); 
					efc.append(se.getEfdName()+".iss");
					// The .iss file is written only with -efc and organization 531; an existing
					// file is deleted first so createNewFile can succeed.
					if (pc.options.getOption("-efc") != null && se.organization == 531) {
						File fileControlledFile = new File(efc.toString());
						if (fileControlledFile.exists()) {
							fileControlledFile.delete();
						}
						if (fileControlledFile.createNewFile()) {
							PrintWriter fileControl = PreProcessor.newPrintWriter(fileControlledFile);
							String s = "<"+"!-- Generated by " + Version.getRelease();
							// Header lines are padded with spaces to 75 characters before the
							// closing marker, and a line already 75 or longer gets the marker
							// directly.
							if (s.length() < 75) {
								s += space.substring(0,75-s.length()) + "--"+">"+eol;
							} else {
								s += "--"+">"+eol;
							}
							fileControl.print(s);
							// Backslashes in the option list are turned into forward slashes.
							s = "<"+"!-- compiler options: " + pc.getOptions().getAll().replace('\\', '/');
							if (s.length() < 75) {
								s += space.substring(0,75-s.length()) + "--"+">"+eol;
							} else {
								s += "--"+">"+eol;
							}
							fileControl.print(s);
							fileControl.print(se.getEfcCode());
							fileControl.close();
						}
					}
					// The .xml file is written when either -efd or -efa is set.
					if (pc.options.getOption("-efd") != null || pc.options.getOption("-efa") != null) {
						File efO = new File(fileName.toString());
						if (efO.exists()) {
							efO.delete();
						}
						if (efO.createNewFile()) {
							PrintWriter ps = PreProcessor.newPrintWriter(efO);
						
						String s = "<"+"!-- Generated by " + Version.getRelease();
						if (s.length() < 75) {
							s += space.substring(0,75-s.length()) + "--"+">"+eol;
						} else {
							s += "--"+">"+eol;
						}
						ps.print(s);
						s = "<"+"!-- compiler options: " + pc.getOptions().getAll().replace('\\', '/');
						if (s.length() < 75) {
							s += space.substring(0,75-s.length()) + "--"+">"+eol;
						} else {
							s += "--"+">"+eol;
						}
						ps.print(s);
							ps.print(se.getEfdCode());
						ps.close();
						}
					}
				} catch (IOException e) {
					// An I/O failure is printed for that file and the loop continues with the next
					// select.
					System.err.println(se.getEfdName() + ": " + e.getMessage());
				}
			}
		}
	}

	public String getCode(StringBuffer nestedProgram)  {
		StringBuffer code = new StringBuffer();
		for (Select se = selects.getFirst(); se != null; se = selects.getNext()) {
			FileDescriptor fd = se.getFD();
			// Selects whose descriptor is threadLocal contribute no code here.
			if (!fd.threadLocal) {
				code.append(se.getCode(nestedProgram));
			}
		}
		return code.toString();
	}


	public Token getFirstToken() {
		return firstToken;
	}

	public Token getFileControlFirstToken() {
		return fcFirstToken;
	}


	@Override
	public SelectList getSelectList() {
		return selects;
	}
}
