/*
 * Parses the INPUT-OUTPUT SECTION paragraphs into a shared SelectList. FILE-CONTROL adds one
 * Select per entry and rejects repeated file names. I-O-CONTROL then looks files up in that list
 * by name to set multiple-records and same-record-area links, so only files declared earlier
 * resolve. check validates each Select, makeEFD writes per-file descriptor files chosen by
 * compiler options, and getCode joins the code of every Select in list order.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IInputOutputSection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;

public class InputOutputSection implements CobolToken, ErrorsNumbers, IInputOutputSection {

	private Pcc pc;
	TokenManager tm;
	Errors error;
	SelectList selects = new SelectList();
	private Token firstToken;
	private Token fcFirstToken;
	
	public InputOutputSection(Pcc pc, TokenManager tm, Errors err, Token ioFirstToken)
			throws GeneralErrorException, EndOfProgramException {
		this.firstToken = ioFirstToken;
		Token t;
		boolean cont = true;

		this.pc = pc;
		error = err;
		this.tm = tm;
		// The header must be followed by token 706; a missing period is only reported (error 188,
		// severity 3) and the token is pushed back so parsing goes on.
		if ((t = this.tm.getToken()).getToknum() != 706) {
			throw new UnexpectedTokenException(t, err);
		}
		if (tm.getToken().getToknum() != 10006) {
			// doveva essere un punto
			error.print(188, 3, t, "'.'");
			tm.ungetToken();
		}
		while (cont) {
			switch ((t = tm.getToken()).getToknum()) {
			case 481: // FILE-CONTROL
				this.fcFirstToken = t;
				// A failing paragraph is skipped up to the next period, and the loop moves on to
				// the next paragraph.
				try {
					fileControl();
				} catch (GeneralErrorException ge) {
					// cerco il prossimo paragrafo
					tm.skipToDot();
				}
				break;
			case 517: // I-O-CONTROL
				try {
					ioControl();
				} catch (GeneralErrorException ge) {
					// cerco il prossimo paragrafo
					tm.skipToDot();
				}
				break;
			case 387:
			case 648:
				cont = false;
				break;
			default:
				cont = false;
			}
		}
		// The token that ended the loop belongs to the next part, so it is returned to the stream.
		tm.ungetToken();
	}

	private void fileControl() throws GeneralErrorException, EndOfProgramException {

		Token t;
		if ((t = tm.getToken()).getToknum() != 10006)
			throw new UnexpectedTokenException(t, error);
		int tk;
		// Each 709 token starts one Select, and its file name is compared against every Select
		// already stored, giving error 155 on a match; the first other token is pushed back.
		while ((tk = tm.getToken().getToknum()) == 709) {
			Select sel = new Select(pc, tm, error);
			// controllo che non sia gia' stato usato
			Select selF = selects.getFirst();
			while (selF != null) {
				if (selF.fileName.getWord().equals(sel.fileName.getWord())) {
					throw new GeneralErrorException(155, 4, sel.fileName,
							sel.fileName.getWord(), error);
				}
				selF = selects.getNext();
			}
			selects.addItem(sel);
		}
		tm.ungetToken();
	}

	private void ioControl() throws GeneralErrorException, EndOfProgramException {
		Token t;
		boolean cont = true;
		boolean simple = false;
		int tk;
		boolean multipleBuffer;
		HashSet sameArea = new HashSet();

		if ((t = tm.getToken()).getToknum() != 10006)
			throw new UnexpectedTokenException(t, error);

		// After any clause simple is true, so the closing token must be a period; if no clause was
		// read, that token is pushed back instead.
		while (cont) {
			t = tm.getToken();
			switch (t.getToknum()) {
			case 276:
				Select sel;
				Token t1 = tm.getToken();
				// Only the 568 form sets multiple records on the listed files; the WRITE-ONLY form
				// still checks that each name exists (error 26).
				if ((tk = t1.getToknum()) == 568) {
					multipleBuffer = true;
					Token t2 = tm.getToken();
					if (t2.getToknum() != 610) { // ON
						throw new ExpectedFoundException(t2, error, "ON");
					}
				} else if ("WRITE-ONLY".equals(t1.getWord())) {
					// WRITE-ONLY
					tk = tm.getToken().getToknum();
					if (tk != 610) { // ON
						tm.ungetToken();
					}
					multipleBuffer = false;
				} else {
					throw new UnexpectedTokenException(t1, error);
				}
				// update selection
				while ((t = tm.getToken()).getToknum() == 10009) {
					sel = selects.getFirst();
					while (sel != null) {
						if (sel.fileName.getWord().equals(t.getWord())) {
							break;
						}
						sel = selects.getNext();
					}
					if (sel == null) {
						throw new GeneralErrorException(26, 4, t, t.getWord(),
								error);
					}
					if (multipleBuffer) {
						sel.setMultipleRecords(multipleBuffer);
					}
				}
				tm.ungetToken();
				simple = true;
				break;
			case 701: // SAME
				Select areaOwner = null;
				// 667 or 669 gives the grouped form, 729 or 730 does not; an optional 278 and 492
				// are consumed.
				if ((tk = tm.getToken().getToknum()) == 667
						|| tk == 669) {
					simple = true;
					tk = tm.getToken().getToknum();
				} else if (tk == 729 || tk == 730) {
					simple = false;
					tk = tm.getToken().getToknum();
				} else {
					// non dovrebbero esserci altre possibilita'
					simple = false;
				}
				if (tk == 278) {
					tk = tm.getToken().getToknum();
				}
				if (tk != 492) {
					tm.ungetToken();
				}
				while ((t = tm.getToken()).getToknum() == 10009) {
					sel = selects.getFirst();
					while (sel != null) {
						if (sel.fileName.getWord().equals(t.getWord())) {
							break;
						}
						sel = selects.getNext();
					}
					if (sel == null) {
						throw new GeneralErrorException(26, 4, t, t.getWord(),
								error);
					}
					// In the grouped form a file may appear only once (error 153), and the first
					// file owns the area: for files A B C, both B and C get A as same-record-area.
					if (simple) {
						if (sameArea.contains(sel)) {
							throw new GeneralErrorException(153, 4, t, t
									.getWord(), error);
						} else {
							sameArea.add(sel);
							if (areaOwner == null) {
								// primo file del gruppo
								areaOwner = sel;
							} else {
								sel.setSameRecordArea(areaOwner);
							}
						}
					}
				} // while id
				tm.ungetToken();
				simple = true;
				break;
			default:
				cont = false;
				break;
			}
		}
		if (simple && t.getToknum() != 10006) {
			throw new UnexpectedTokenException(t, error);
		} else if (!simple) {
			tm.ungetToken();
		}
	}

	/**
	 * A GeneralErrorException from one Select does not stop checking of the others.
	 */
	void check(Pcc pc) {
		Select primo = selects.getFirst();
		while (primo != null) {
			try {
				primo.check(pc);
			} catch (GeneralErrorException ge) {
			}
			primo = selects.getNext();
		}
	}

	/**
	 * Printer and sort files are skipped; others need -efa or organization 527. The output
	 * directory is -efo=, else sourceDir when non-empty, else none. The .iss file needs -efc and
	 * organization 527, and the .xml file needs -efd or -efa. Each existing file is deleted before
	 * being written, and an IOException is printed before moving to the next Select.
	 */
	public void makeEFD() throws GeneralErrorException {
		String path= tm.getOptionList().getOption("-efo=");
		String spaces="                                                                                          ";
		Select primo = selects.getFirst();
		while (primo != null) {
			if (!primo.isPrinter && !primo.isSort()) {
				if (pc.options.getOption("-efa") != null
					|| primo.organization == 527) {
					try {
						StringBuffer sb = new StringBuffer();
						StringBuffer sb2 = new StringBuffer();
						if ( path == null ) {
							if ( pc.sourceDir != null && pc.sourceDir.length() > 0 ){
								sb.append(pc.sourceDir);
								sb.append(File.separator);
							}
						} else {
							sb.append(path);
							sb.append(File.separator);
						}
						sb2.append(sb.toString());
						sb.append(primo.getEfdName() + ".xml");
						sb2.append(primo.getEfdName() + ".iss");
						// con -efc genera anche il .iss per i file di organizzazione 527
						if (pc.options.getOption("-efc") != null
								&& primo.organization == 527) {
							File ef = new File(sb2.toString());
							if (ef.exists()) {
								ef.delete();
							}
							if (ef.createNewFile()) {
								FileOutputStream co = new FileOutputStream(ef);
								String comment = "<!-- Generated by "
										+ Version.getRelease();
								// Header lines are padded with spaces to 75 characters before
								// "-->", so a 30-character comment gets 45 spaces; longer ones get
								// no padding.
								if (comment.length() < 75) {
									comment += spaces.substring(0, 75 - comment
										.length())
										+ "-->" + eol;
								} else {
									comment += "-->" + eol;
								}
								co.write(comment.getBytes());
								String comp_opt = "<!-- compiler options: "
										+  pc.getOptions().getAll()
										.replace('\\', '/');								
								if (comp_opt.length() < 75) {
									comp_opt += spaces.substring(0, 75 - comp_opt
											.length())
											+ "-->" + eol;
								} else {
									comp_opt += "-->" + eol;
								}
								co.write(comp_opt.getBytes());
								co.write(primo.getEfcCode().getBytes());
								co.close();
							}
						}
						if (pc.options.getOption("-efd") != null
								|| pc.options.getOption("-efa") != null) {
							File ef = new File(sb.toString());
							if (ef.exists()) {
								ef.delete();
							}
							if (ef.createNewFile()) {
								FileOutputStream co = new FileOutputStream(ef);
								String comment = "<!-- Generated by "
										+ Version.getRelease();
								if (comment.length() < 75) {
									comment += spaces.substring(0, 75 - comment
											.length())
											+ "-->" + eol;
								} else {
									comment += "-->" + eol;
								}
								co.write(comment.getBytes());
								// percorsi sempre con '/'
								String comp_opt = "<!-- compiler options: "
									+ pc.getOptions().getAll()
									.replace('\\', '/');								
								if (comp_opt.length() < 75) {
									comp_opt += spaces.substring(0, 75 - comp_opt
											.length())
											+ "-->" + eol;
								} else {
									comp_opt += "-->" + eol;
								}
								co.write(comp_opt.getBytes());
								co.write(primo.getEfdCode().getBytes());
								co.close();
							}
						}
					} catch (IOException e) {
						System.err.println(primo.getEfdName() + ": " + e.getMessage());
					}
				}
			}
			primo = selects.getNext();
		}
	}

	/**
	 * Starts with a comment naming the runtime class, then appends each Select's code.
	 */
	public String getCode(StringBuffer cc) {
		StringBuffer s = new StringBuffer();
		s.append("/* class = [" + getClass().getName() + "] */" + eol);
		Select primo = selects.getFirst();
		while (primo != null) {
			s.append(primo.getCode(cc));
			primo = selects.getNext();
		}
		return s.toString();
	}

	@Override
	public Token getFirstToken() {
		return firstToken;
	}

	@Override
	public Token getFileControlFirstToken() {
		return fcFirstToken;
	}
	
	@Override
	public SelectList getSelectList() {
		return selects;
	}
}
