/*
 * Parses the SPECIAL-NAMES paragraph of a COBOL program from the token stream and later emits Java
 * source for what it declared. The constructor reads clauses until the closing period or the first
 * word it does not recognize, which it pushes back for the caller. As it goes it sets the decimal
 * comma, low/high values and environment names on TokenManager, and registers mnemonics, classes,
 * constants and switch variables with Pcc. check resolves the variables named by CRT STATUS,
 * CURSOR, SCREEN CONTROL, EVENT and XML-SCHEMA clauses and hands their declarations to the
 * compiler. getCode and getSwitchesCode then turn the stored switches, symbolic characters and
 * special-names classes into source text.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISpecialNames;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SpecialNames  implements CobolToken, ErrorsNumbers, ISpecialNames {

	/**
	 * Switch indexes run from 0 to 26 inclusive, so the switch table has 27 slots.
	 */
	static final int FIRST_SWITCH = 0;
	static final int MAX_SWITCH = 26;
	/**
	 * Characters refused as a currency symbol; isValidCurrencyChar upper-cases its argument first,
	 * so lowercase letters such as 'e' are refused as well.
	 */
	static final char[] invalidCurrencyChars = { '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','G','N','P','R','S','U','V','X','Z',' ','*','+','-',',','.',':',';','/','\'','(',')','"', '=' };
	private TokenManager tm;
	private Errors error;
	private boolean decimalPointIsComma = false;
	/**
	 * Each row is {currency string, picture symbol}; the default is replaced only when at least
	 * one CURRENCY clause passes validation.
	 */
	String currency[][] = {{"$","$"}};
	private Switch[] switches;
	private VariableDeclarationList symChars;
	private VariableName screenControl;
	private VariableName eventStatus;
	private VariableName crtStatus;
	private VariableName cursor;
	private VariableName eventObject;
	private VariableName eventSource;
	String consName = "";
	/**
	 * Parallel arrays filled by XML-SCHEMA: entry n of xmlSchemaFile is either a VariableName or a
	 * literal Token for the schema named by entry n of xmlSchema.
	 */
	Token xmlSchema[];
	Object xmlSchemaFile[];
	private Vector alphabets;
	private final Pcc pcc;
	private Token firstToken;

	public SpecialNames(Pcc pcc, TokenManager tm, Errors error, Token encoding)
	throws GeneralErrorException,
	EndOfProgramException {
		this(pcc, tm, error, encoding, null);	
	}

	public SpecialNames(Pcc pcc, TokenManager tm, Errors error, Token encoding, Token first) 
	throws GeneralErrorException,
	EndOfProgramException {
		// first is stored only so that getFirstToken can return it; the four-argument constructor
		// passes null.
		firstToken = first;
		this.pcc = pcc;
		this.error = error;
		this.tm = tm;
		// cvOption decides whether the C01..C12, CSP and AFP-5A names are accepted or end the
		// paragraph.
		boolean cvOption = pcc.getOption("-cv")!=null;
		boolean interfaceChild = pcc.isInterfaceChild();
		Token t;
		// a period is expected after the paragraph header
		if ((t = tm.getToken()).getToknum() != 10006) {
			error.print(188, 3, t, "'.'");
			tm.ungetToken();
		}
		// Collects validated currency pairs; they are copied into currency only after the loop.
		ArrayList ssl = new ArrayList();
		// the loop ends at the period or at the first clause that is not recognized
		parseLoop:
		while ((t = tm.getToken()).getToknum() != 10006) {
			switch (t.getToknum()) {
			case 385: // CURRENCY SIGN
				t = tm.getToken();
				if (t.getToknum() == 727)
					t = tm.getToken();
				if (t.getToknum() == 548)
					t = tm.getToken();

				// The literal word still carries its quotes, so length 3 or more means at least
				// one character inside; cs strips the quotes.
				if (t.getToknum() == 10001 && t.getWord().length() >= 3) {
					Token literal = t;
					String cs = t.getWord().substring(1, t.getWord().length() - 1);

					boolean hasPicture = false;
					t = tm.getToken();
					// Token 816 makes the following 637 mandatory; a bare 637 also starts the
					// picture part, and any other token is pushed back.
					if (t.getToknum() == 816) {
						t = tm.getToken();
						if (t.getToknum() != 637)
							throw new ExpectedFoundException(t, error, "PICTURE");
						hasPicture = true;
					}else{
						if (t.getToknum() == 637)
							hasPicture = true;
						else
							tm.ungetToken();
					}
					if (hasPicture){
						t = tm.getToken();
						if (!"SYMBOL".equals(t.getWord())){
							throw new ExpectedFoundException(t, error, "SYMBOL");
						}

						t = tm.getToken();
						// The symbol must be a one-character literal, e.g. "EUR" PICTURE SYMBOL
						// '#' stores {"EUR","#"}; without PICTURE, cs itself must be one valid
						// character and is used for both columns.
						if (!(t.getToknum() == 10001 && t.getWord().length() == 3 
								&& isValidCurrencyChar(t.getWord().charAt(1))))
							new GeneralErrorException(16, 4, t,
									"<" +
									t.getWord()
									+ ">",
									error);
						else {
							ssl.add(new String[]{cs, t.getWord().substring(1, 2)});
						}
					} else {
						if (!(cs.length() == 1 && isValidCurrencyChar(cs.charAt(0)))){
							new GeneralErrorException(16, 4, literal,
									"<" +
									literal.getWord()
									+ ">",
									error);
						}else{
							ssl.add(new String[]{cs, cs});
						}
					} 
				} else
					new GeneralErrorException(16, 4, t,
							"<" +
							t.getWord()
							+ ">",
							error);
				break;
			case 394: // DECIMAL-POINT IS COMMA
				t = tm.getToken();
				if (t.getToknum() == 548)
					t = tm.getToken();
				// Token 548 is skipped when present; only 339 turns the decimal comma on, both
				// here and in the TokenManager.
				if (t.getToknum() == 339) {
					decimalPointIsComma = true;
					tm.setDecimalPointIsComma();
				} else
					new UnexpectedTokenException(t, error);
				break;
			case 265: // ALPHABET
				if ( interfaceChild )
					throw new GeneralErrorException( 246,
							4,
							t,
							t.getWord(),
							error);                	
				if (alphabets == null)
					alphabets = new Vector();
				alphabets.addElement(new Alphabet(pcc, tm, error));

				// Alphabet reads its own clause; when the alphabet just added has the same code as
				// the encoding token, its low and high values become the TokenManager's.
				if (encoding != null && encoding.getCode().equals(((Alphabet) alphabets.elementAt(alphabets.size() - 1)).getName().getCode())) {
					tm.setLowHighValues(((Alphabet) alphabets.elementAt(alphabets.size() - 1)).getLowValue(), ((Alphabet) alphabets.elementAt(alphabets.size() - 1)).getHighValue());
				}
				break;
			case 752: // SWITCH
				parseSwitch(t, interfaceChild, -1);
				break;
			case 325: // CLASS
				// Every consecutive name token starts a SpecialNamesClass; a name Pcc refuses is
				// reported with error 63, and the first non-name token is pushed back.
				while ((t = tm.getToken()).getToknum() == 10009) {
					SpecialNamesClass newClass = new SpecialNamesClass(pcc, tm, error, t);
					if (!pcc.putSpecialNamesClass(newClass)) {
						new GeneralErrorException(63, 4, t, t.getWord(), error);
					}
				}
				tm.ungetToken();
				break;
			case 383: // CRT STATUS
				if ( interfaceChild )
					throw new GeneralErrorException( 246,
							4,
							t,
							t.getWord(),
							error);
				// Only token 745 may follow; the name token is pushed back so VariableName.get can
				// read the full reference, possibly qualified.
				if ((t = tm.getToken()).getToknum() == 745) {
					t = tm.getToken();  // avanza nome della variabile
					if (t.getToknum() == 548)
						t = tm.getToken();
					if ( t.getToknum() == 10009 ) {
						tm.ungetToken();
						this.crtStatus = VariableName.get(tm, error);
					} else
						new UnexpectedTokenException(t, error);
				} else
					new UnexpectedTokenException(t, error);
				break;
			case 470: // EVENT STATUS / OBJECT / SOURCE
				if ( interfaceChild )
					throw new GeneralErrorException( 246,
							4,
							t,
							t.getWord(),
							error);
				// After EVENT, 745 selects the status variable, 609 the event object and the word
				// SOURCE the event source; the two object forms report error 75 when getObject
				// returns null.
				if ((t = tm.getToken()).getToknum() == 745) {
					t = tm.getToken();  // avanza nome della variabile
					if (t.getToknum() == 548)
						t = tm.getToken();
					if ( t.getToknum() == 10009 ) {
						tm.ungetToken();
						this.eventStatus = VariableName.get(tm, error);
					} else
						new UnexpectedTokenException(t, error);
				} else if (t.getToknum() == 609) {				
					t = tm.getToken();  // avanza nome della variabile
					if (t.getToknum() == 548)
						t = tm.getToken();
					if ( t.getToknum() == 10009 ) {
						tm.ungetToken();
						this.eventObject = VariableName.getObject(tm, error, null, null);
						if ( this.eventObject == null )
							new GeneralErrorException(75,
									4,
									t,
									t.getWord(),
									error);
					} else
						new UnexpectedTokenException(t, error);
				} else if (t.getToknum() == 10009 && t.getWord().equalsIgnoreCase("SOURCE")) {
					t = tm.getToken();  // avanza nome della variabile
					if (t.getToknum() == 548)
						t = tm.getToken();
					if ( t.getToknum() == 10009 ) {
						tm.ungetToken();
						this.eventSource = VariableName.getObject(tm, error, null, null);
						if ( this.eventSource == null )
							new GeneralErrorException(75,
									4,
									t,
									t.getWord(),
									error);
					} else
						new UnexpectedTokenException(t, error);
				} else
					new UnexpectedTokenException(t, error);
				break;
			case 606: // NUMERIC SIGN IS TRAILING SEPARATE
				// The whole sequence is required in order, with only 548 optional; any gap throws
				// and stops the paragraph.
				t = tm.getToken();
				if (t.getToknum() != 727)
					throw new ExpectedFoundException(t, error, "SIGN");

				t = tm.getToken();
				if (t.getToknum() == 548) 
					t = tm.getToken();
				if (t.getToknum() != 779)
					throw new ExpectedFoundException(t, error, "TRAILING");

				t = tm.getToken();
				if (t.getToknum() != 718)
					throw new ExpectedFoundException(t, error, "SEPARATE");

				pcc.setNumericSignTrailingSeparate(true);
				break;
			case 386: // CURSOR
				if ( interfaceChild )
					throw new GeneralErrorException( 246,
							4,
							t,
							t.getWord(),
							error);
				t = tm.getToken();
				if (t.getToknum() == 548) {
					t = tm.getToken();
				}
				if (t.getToknum() == 10009) {
					tm.ungetToken();
					this.cursor = VariableName.get(tm, error);
				} else
					new UnexpectedTokenException(t, error);
				break;
			case 708: // SCREEN CONTROL
				if ( interfaceChild )
					throw new GeneralErrorException( 246,
							4,
							t,
							t.getWord(),
							error);
				if ((t = tm.getToken()).getToknum() == 373) {
					t = tm.getToken();  // avanza nome della variabile
					if (t.getToknum() == 548)
						t = tm.getToken();
					if ( t.getToknum() == 10009 ) {
						tm.ungetToken();
						this.screenControl = VariableName.get(tm, error);
					} else
						new UnexpectedTokenException(t, error);
				} else
					new UnexpectedTokenException(t, error);
				break;
			case 368: // CONSOLE
				t = tm.getToken();
				if (t.getToknum() == 548) 
					t = tm.getToken();

				// Token 383 after CONSOLE (548 optional) marks the console as CRT; consName keeps
				// the word read in either case.
				if (t.getToknum() == 383) 
					pcc.consoleIsCrt = true;
				consName = t.getWord();
				break;
			case 753: // SYMBOLIC CHARACTERS
				t = tm.getToken();
				if (t.getToknum() == 324) {
					t = tm.getToken();
				}

				Vector symNames = new Vector();
				Vector symValues = new Vector();
				// Names and values accumulate across all groups of the clause, so the count check
				// compares the running totals, and a name after the values starts another round of
				// this loop.
				while (true) {
					if (t.getToknum() == 10009) {
						symNames.addElement(t.getWord());
						t = tm.getToken();
						continue;
					}
					if (symNames.size() == 0) {
						throw new GeneralErrorException(17, 4, t, t.getWord(), error);
					}
					if (t.getToknum() == 548 || t.getToknum() == 277) {
						t = tm.getToken();
					}
					while (t.getToknum() == 10002) {
						symValues.addElement(t);
						t = tm.getToken();
					}

					if (symNames.size() != symValues.size()) {
						throw new GeneralErrorException(129,
								4,
								t,
								"",
								error);
					}

					// a further group of symbolic names may follow
					if (t.getToknum() != 10009) {
						tm.ungetToken();

						if (symChars == null) {
							symChars = new VariableDeclarationList();
						}
						// Constants are built from the last pair to the first, each a
						// one-character value from getSymChar marked as hexadecimal and registered
						// with Pcc and the TokenManager.
						for (int cnt = symNames.size() - 1; cnt >= 0; cnt--) {
							VariableDeclaration vd = VariableDeclaration.getConstant(pcc,
									tm,
									(String) symNames.elementAt(cnt),
									getSymChar((Token) symValues.elementAt(cnt)));
							vd.getValueToken().setHexdecimal(true);
							symChars.addItem(vd);
							pcc.loadVariable(vd);
							tm.addConstVar(vd);
						}
						// The inner loop leaves only through this continue or a throw, so control
						// never falls into the default case.
						continue parseLoop;
					}
				}
			default:
				// Clauses without a dedicated token number are matched by their word; an unmatched
				// word is pushed back and ends the paragraph.
				String w = t.getWord();
				switch (w) {
				case "ENVIRONMENT-VALUE":
					t = tm.getToken();
					if (t.getToknum() == 548) {
						t = tm.getToken();
					}
					if (t.getToknum() == 10009) {
						tm.setEnvValue(t.getWord());
					} else
						new UnexpectedTokenException(t, error);
					break;
				case "ENVIRONMENT-NAME":
					t = tm.getToken();
					if (t.getToknum() == 548) {
						t = tm.getToken();
					}
					if (t.getToknum() == 10009) {
						tm.setEnvName(t.getWord());
					} else
						new UnexpectedTokenException(t, error);
					break;
				case "CSP":
				case "C01":
				case "C02":
				case "C03":
				case "C04":
				case "C05":
				case "C06":
				case "C07":
				case "C08":
				case "C09":
				case "C10":
				case "C11":
				case "C12":
				case "AFP-5A":
					// Without -cv these names are treated as the start of the next paragraph
					// rather than as clauses.
					if (cvOption) {
						String set = t.getWord();
						t = tm.getToken();
						if (t.getToknum() == 548) 
							t = tm.getToken();
						if (t.getToknum() != 10009)
							throw new UnexpectedTokenException(t, error);
						pcc.putSNFunc(t.getWord(), set);
					} else {
						tm.ungetToken();
						break parseLoop;
					}
					break;
				case "SYSIN":
				case "SYSOUT":
				case "SYSERR":
				case "SYSOUT-FLUSH":
				case "CONSOLE":
				case "SYSLST":
				case "SYSLIST":
					t = tm.getToken();
					if (t.getToknum() == 548) 
						t = tm.getToken();
					// Maps the mnemonic that follows (548 optional) to the device word; SYSIPT
					// below is stored as SYSIN.
					pcc.putMnemonicSystem(t.getWord(), w);
					break;
				case "SYSIPT":
					t = tm.getToken();
					if (t.getToknum() == 548) 
						t = tm.getToken();
					pcc.putMnemonicSystem(t.getWord(), "SYSIN");
					break;
				case "SWITCH-0":
				case "SWITCH-1":
				case "SWITCH-2":
				case "SWITCH-3":
				case "SWITCH-4":
				case "SWITCH-5":
				case "SWITCH-6":
				case "SWITCH-7":
				case "SWITCH-8":
				case "SWITCH-9":
				case "SWITCH-10":
				case "SWITCH-11":
				case "SWITCH-12":
				case "SWITCH-13":
				case "SWITCH-14":
				case "SWITCH-15":
				case "SWITCH-16":
				case "SWITCH-17":
				case "SWITCH-18":
				case "SWITCH-19":
				case "SWITCH-20":
				case "SWITCH-21":
				case "SWITCH-22":
				case "SWITCH-23":
				case "SWITCH-24":
				case "SWITCH-25":
				case "SWITCH-26":
					// The digits after the hyphen give the index directly, e.g. SWITCH-12 becomes
					// 12, bypassing the letter or number that parseSwitch would otherwise read.
					parseSwitch(t, interfaceChild, Integer.parseInt(w.substring(w.indexOf('-') + 1)));
					break;
				case "XML-SCHEMA":
					Vector names = new Vector();
					Vector files = new Vector();
					// Each round reads a name and a file given as a variable or a literal, and
					// repeats while the next word is XML-SCHEMA; any other token is pushed back.
					while (true) {
						t = tm.getToken();
						if (t.getToknum() == 10009) {
							names.addElement(t);
						} else {
							throw new GeneralErrorException(17, 4, t, t.getWord(), error);
						}
						t = tm.getToken();
						if (t.getToknum() == 548) {
							t = tm.getToken();
						}
						if (t.getToknum() == 10009) {
							tm.ungetToken();
							VariableName vn = VariableName.get(tm, error);
							files.addElement(vn);
						} else if (t.getToknum() == 10001) {
							files.addElement(t);
						} else {
							throw new UnexpectedTokenException(t, error);
						}
						t = tm.getToken();
						if ("XML-SCHEMA".equals(t.getWord())) {
							continue;
						} else {
							tm.ungetToken();
							break;
						}
					}
					// The arrays are rebuilt from this clause's lists, so a later XML-SCHEMA
					// clause in the same paragraph replaces an earlier one.
					this.xmlSchema = new Token[names.size()];
					this.xmlSchemaFile = new Object[names.size()];
					for (int cnt = 0; cnt < names.size(); cnt++) {
						this.xmlSchema[cnt] = (Token) names.elementAt(cnt);
						this.xmlSchemaFile[cnt] = files.elementAt(cnt);
					}
					break;
				default:
					tm.ungetToken();
					break parseLoop;
				}
				break;
			}
		}	
		if (ssl.size() > 0) {
			currency = (String[][])ssl.toArray(new String[ssl.size()][]);
			this.pcc.setSdcsIgnored(); // inibisco l'uso dei valori di defult per l'analisi del currency sign.
		}
		// Switch variables are created only after the loop so that ON and OFF names from repeated
		// clauses for the same index are all present; they are built in index order.
		if (hasSwitches()) {
			for (int i = FIRST_SWITCH; i <= MAX_SWITCH; i++) {
				Switch sw = switches[i];
				if (sw != null)
				{
					sw.var = VariableDeclaration.getSwitchVar(pcc,sw.mnemonic,sw.condNameOn,
							sw.condNameOff,false,tm, error);
					pcc.loadVariable(sw.var);
				}
			}
		}			
	}

	/**
	 * Reads one SWITCH clause into switches[i]; i below zero means the index is still to be read
	 * from the tokens.
	 */
	private void parseSwitch(Token t, boolean interfaceChild, int i) 
	throws GeneralErrorException, EndOfProgramException {
		if ( interfaceChild )
			throw new GeneralErrorException( 246,
					4,
					t,
					t.getWord(),
					error);
		// Switches are refused inside a program whose identification division has a class id.
		if(pcc.getRoot().getIdentificationDivision().getClassId()!=null) // e' una cobol class??
			throw new GeneralErrorException( 19,
					4,
					t,
					": switch in cobol class",
					error);

		if (i < 0) {
			// A one-letter literal maps A to 1 through Z to 26, e.g. 'C' gives 1 + 67 - 65 = 3; a
			// number must lie between 0 and 26.
			if (((t = tm.getToken()).getToknum() == 10001) && t.getPlain().length() == 1) {
				char c = t.getPlain().charAt(0);
				if (c >= 'A' && c <= 'Z') {
					i = 1 + (int) c  - (int) 'A';
				} else {
					throw new UnexpectedTokenException(t, error);
				}
			} else if (t.getToknum() == 10002) {
				i = Integer.parseInt(t.getWord());
				if (i < 0 || i > MAX_SWITCH)
					throw new GeneralErrorException(30,
							4,
							t,
							"" + i,
							error);
			} else {
				throw new UnexpectedTokenException(t, error);
			}
		}
		if (switches == null) {
			switches = new Switch[MAX_SWITCH + 1];
		}	
		// A second clause for the same index reuses the existing Switch and overwrites any field
		// it sets again.
		Switch sw = switches[i];
		if (sw == null) {
			switches[i] = sw = new Switch(i);
		}
		t = tm.getToken();
		if (t.getToknum() == 548) t = tm.getToken();
		if (t.getToknum() == 10009) {
			sw.mnemonic = t.getWord();
			t = tm.getToken();
		}
		// ON / OFF STATUS IS condition-name
		while(t.getToknum() == 616 || t.getToknum() == 613) {
			Token onff = t;
			t = tm.getToken();
			if (t.getToknum() == 745) {
				t = tm.getToken();
			}
			if (t.getToknum() == 548) {
				t = tm.getToken();
			}
			if (t.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t, t.getWord(), error);
			}
			if (onff.getToknum() == 616) {
				sw.condNameOn = t.getWord();
			} else {
				sw.condNameOff = t.getWord();	
			}
			t = tm.getToken();
		}
		tm.ungetToken();
	}

	/**
	 * Converts a symbolic character ordinal into a one-character string, e.g. 66 gives (char) 65,
	 * 'A'; values outside 1 to 256 raise error 235, and a code that is not an integer yields an
	 * empty string.
	 */
	private String getSymChar(Token t) throws GeneralErrorException {
		String symChar = "";
		try {
			int val = Integer.parseInt(t.getCode());
			if (val < 1 || val > 256) {
				throw new GeneralErrorException(235, 4, t, "", error);			

			}
			symChar = "" + (char) (val - 1);
		} catch(NumberFormatException e) {
		}
		return symChar;
	}

	// controllo dei nomi riferiti nelle clausole
	public void check(Pcc compiler) throws GeneralErrorException {
		// Each referenced variable is checked, marked as used and passed to the compiler; nothing
		// is done for clauses that were absent.
		if (this.screenControl != null) {
			this.screenControl.check(compiler);
			VariableDeclaration varDecl = this.screenControl.getVarDecl();
			varDecl.setUsed();
			compiler.setSNScreenControl(varDecl);
		}
		if (this.crtStatus != null) {
			this.crtStatus.check(compiler);
			VariableDeclaration varDecl = this.crtStatus.getVarDecl();
			varDecl.setUsed();
			compiler.setSNCrtStatus(varDecl);
		}
		if (this.cursor != null) {
			this.cursor.check(compiler);
			VariableDeclaration varDecl = this.cursor.getVarDecl();
			varDecl.setUsed();
			compiler.setSNCursor(varDecl);
		}
		if (this.eventStatus != null) {
			this.eventStatus.check(compiler);
			VariableDeclaration varDecl = this.eventStatus.getVarDecl();
			varDecl.setUsed();
			compiler.setSNEventStatus(varDecl);
		}
		if (this.eventObject != null) {
			this.eventObject.checkObject(compiler);
			// The event object must be declared as java.util.EventObject and the event source as
			// the GUI bean class named below; a mismatch reports error 75 but registration still
			// happens.
			if ( !this.eventObject.getType().getName().equals("java.util.EventObject") )
				new GeneralErrorException(75, 4, this.eventObject.getNameToken(), this.eventObject.getName(), this.error);
			VariableDeclaration varDecl = this.eventObject.getVarDecl();
			varDecl.setUsed();
			compiler.setSNEventObject(varDecl);
		}
		if (this.eventSource != null) {
			this.eventSource.checkObject(compiler);
			if ( !this.eventSource.getType().getName().equals("com.veltera.gui.server.CobolGUIJavaBean") )
				new GeneralErrorException(75, 4, this.eventSource.getNameToken(), this.eventSource.getName(), this.error);
			VariableDeclaration varDecl = this.eventSource.getVarDecl();
			varDecl.setUsed();
			compiler.setSNEventSource(varDecl);
		}
		if (this.xmlSchemaFile != null) {
			for (int i = 0; i < xmlSchemaFile.length; i++) {
				// Literal schema files need no check; a variable is rejected with error 316 when
				// it is numeric or isPic1.
				if (xmlSchemaFile[i] instanceof VariableName) {
					VariableName avn = (VariableName) xmlSchemaFile[i];
					avn.check(compiler);
					if (avn.isNumeric() || avn.getVarDecl().isPic1()) {
						new GeneralErrorException(316, 4, avn.getNameToken(), avn.getName(), this.error);
					}
					avn.getVarDecl().setUsed();
				}
			}
		}		
	}

	private boolean isValidCurrencyChar(char c){
		char cc = Character.toUpperCase(c);
		for (int i = 0; i < invalidCurrencyChars.length; i++) {
			if (cc == invalidCurrencyChars[i])
				return false;
		}
		return true;
	}	

	/**
	 * @return true if switches are present, false otherwise
	 */
	@Override
	public boolean hasSwitches() {
		return switches != null;
	}

	public String getCode(StringBuffer errorCode)
	{
		StringBuffer code = new StringBuffer();
		code.append("/* currency = [" + currency + "] */" + eol);
		code.append("/* decimalPointIsComma = [" + decimalPointIsComma + "] */" + eol);		
		// Switch variable code is left out when optionMS is set; symbolic constants and classes
		// are emitted in both cases.
		if (!pcc.optionMS) {
			if (hasSwitches()) {
				for (int i = FIRST_SWITCH; i <= MAX_SWITCH; i++) {
					if (switches[i] != null){
						code.append(switches[i].var.getCode(errorCode));
					}
				}
			}
		} 

		if (symChars != null) {
			for (VariableDeclaration vd = symChars.getFirst(); vd != null; vd = symChars.getNext()) {
				code.append(vd.getCode(errorCode));
			}
		}

		Hashtable snClasses = pcc.getSpecialNamesClasses();
		if (snClasses != null && snClasses.size() > 0) {
			for (Enumeration scns = snClasses.elements(); scns.hasMoreElements(); ) { 
				SpecialNamesClass scn = (SpecialNamesClass) scns.nextElement();
				Vector v = scn.getValues();
				// The class size counts one per THRU range and, for a single literal, its
				// characters without the quotes, e.g. 'ABC' adds 3.
				int length = 0;
				for (int cnt = v.size() - 1; cnt >= 0; cnt--) {
					SpecialNamesClass.Values value = (SpecialNamesClass.Values) v.elementAt(cnt);
					length += value.thruValue == null ? value.fromValue.getWord().length() - 2 : 1;
				}
				code.append("SNClass " + scn.uniqueName + "= new SNClass (" + length + ")");
				// Values are appended in reverse order as a chained builder call, add for national
				// classes and addB otherwise, ended by a semicolon.
				for (int cnt = v.size() - 1; cnt >= 0; cnt--) {
					SpecialNamesClass.Values value = (SpecialNamesClass.Values) v.elementAt(cnt);
					if (scn.isNational()) {
						code.append(".add ( ");
					} else {
						code.append(".addB ( ");
					}
					code.append(tm.getCodeLiteral(value.fromValue));
					if (value.thruValue != null) {
						code.append(",");
						code.append(tm.getCodeLiteral(value.thruValue));
					}
					code.append(")");
					code.append(eol);
				}
				code.append(";");
				code.append(eol);
			}
		}
		return code.toString();
	}

	/**
	 * Emits one array entry for every index 0 to 26, null where no switch exists, with commas
	 * between entries and the closing brace after index 26; it relies on each switch's var set by
	 * the constructor.
	 */
	public String getSwitchesCode(StringBuffer errorCode)
	{
		if (hasSwitches())
		{
			StringBuffer retval = new StringBuffer();
			retval.append("Factory.setSwitches (new NumericVar[] {");
			retval.append(eol);
			for (int i = FIRST_SWITCH; ; i++) 
			{
				retval.append("            ");
				if (switches[i] != null)
					retval.append(switches[i].var.getUnivoqueName());
				else
					retval.append("null");
				if (i == MAX_SWITCH)
				{
					retval.append("});");
					retval.append(eol);  
					break;
				}
				retval.append(",");
				retval.append(eol);
			}
			return retval.toString();
		}
		return "";
	}

	/**
	 * Restituisce un array contenente tutti gli alfabeti che vengono definiti
	 * 
	 * @return un array contenente tutti gli alfabeti definiti, oppure null se non ce ne sono
	 */
	@Override
	public Alphabet[] getAlphabets() {
		// Returns a new array, or null rather than an empty array when no ALPHABET clause was
		// read.
		if (this.alphabets != null && alphabets.size() > 0) {
			Alphabet[] v = new Alphabet[alphabets.size()];
			alphabets.toArray(v);
			return (v);
		}
		return (null);
	}

	/**
	 * Restituisce l'alphabet specificato dal token
	 * @param t	Token relativo all'alphabet da cercare
	 * @return	L'alphabet trovato, oppure null
	 */
	public Alphabet getAlphabet(Token t) {
		String alph = t.getCode();
		if (alphabets != null)
			for (int i = alphabets.size() - 1; i >= 0; i--) {
				Alphabet a = (Alphabet) alphabets.elementAt(i);
				if (a.getName().getCode().equals(alph))
					return (a);
			}
		return (null);
	}

	@Override
	public Switch[] getSwitches()
	{
		return switches;
	}		

	@Override
	public char getCurrency()
	{
		// Returns the picture symbol of the first currency pair, '$' when no valid CURRENCY clause
		// was read.
		return currency[0][1].charAt(0);
	}

	@Override
	public boolean isDecimalPointIsComma() {
		return decimalPointIsComma;
	}

	@Override
	public Token getFirstToken() {
	return firstToken;
	}
}
