/*
 * Parses a configuration section from the token stream inside the constructor and keeps what it
 * finds for later use by check and getCode. The constructor requires token 706 first. It then
 * reads paragraph headers until a token that belongs to the caller, pushing that token back. Each
 * paragraph goes to its own handler: sourceComputer for the debugging clause, collSequence for the
 * collating name, and SpecialNames or Repository objects for their paragraphs. The collating token
 * is shared state: SpecialNames receives whatever value is set when it is built, and check later
 * verifies that value against its alphabets.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IConfigurationSection;

public class ConfigurationSection implements CobolToken, ErrorsNumbers, IConfigurationSection {
	TokenManager tm;
	Errors error;
	SpecialNames specNames;
	Repository repository;
	Pcc pc;
	/**
	 * Set at most once by collSequence, because every clause path throws if it is already
	 * non-null.
	 */
	private Token programCollatingSeq;
	private Token firstToken;
	private boolean debuggingMode;
	
	public ConfigurationSection(Pcc pcc, TokenManager tm, Errors error, Token firstToken) throws GeneralErrorException,EndOfProgramException {
		this.firstToken = firstToken;
		boolean morePara = true;
		this.error = error;
		this.tm = tm;
		Token Token1;
		// Any first token other than 706 ends parsing with UnexpectedTokenException.
		if((Token1 = this.tm.getToken()).getToknum() == 706) {
			// A missing 10006 after the header is reported as error 188 but not fatal. The token
			// is pushed back so it is reread as content.
			if(this.tm.getToken().getToknum() != 10006) {
				error.print(188,3,Token1,"'.'");
				this.tm.ungetToken();
			}
			while(morePara && ((Token1 = this.tm.getToken()).getToknum()!=533 &&
					Token1.getToknum()!=387 &&
					Token1.getToknum()!=648 &&
					Token1.getToknum()!=519 &&
					Token1.getToknum()!= 520)) {
				switch(Token1.getToknum()) {
				case 604:
				{
					if(this.tm.getToken().getToknum() != 10006) {
						error.print(188,3,Token1,"'.'");
						this.tm.ungetToken();
					}
					Token1 = this.tm.getToken();
					// A paragraph header straight after 604 means this paragraph is empty, so the
					// header is pushed back for the outer loop.
					if(Token1.getToknum()==735 ||
							Token1.getToknum()==683 ||
							Token1.getToknum()==325 ||
							Token1.getToknum()==533 ||
							Token1.getToknum()==387 ||
							Token1.getToknum()==648 ||
							Token1.getToknum()==519 ||
							Token1.getToknum()==520
							) {
						// empty paragraph: leave the next header to the caller
						this.tm.ungetToken();
					} else if(Token1.getToknum()==732) {
						sourceComputer(Token1);
					} else {
						// collating sequence clauses up to the end of the sentence
						while(Token1.getToknum()!=10006) {
							// Only 334, 713 and the 650 forms reach collSequence. All other tokens
							// up to 10006 are skipped.
							switch(Token1.getToknum()) {
							case 334:			
								if(programCollatingSeq != null) {
									throw new UnexpectedTokenException(Token1,this.error);
								} else if((Token1 = this.tm.getToken()).getToknum() == 713) {
									collSequence();
								} else {
									throw new UnexpectedTokenException(Token1,this.error);
								}
								break;
							case 713:
								if(programCollatingSeq != null) {
									throw new UnexpectedTokenException(Token1,this.error);
								}			
								collSequence();
								break;
								
							case 650:
								if(programCollatingSeq != null) {
									throw new UnexpectedTokenException(Token1,this.error);
								} else {
									Token1 = this.tm.getToken();
									if(Token1.getToknum() == 334) {
										Token1 = this.tm.getToken();
										if(Token1.getToknum() == 713) {
											// Only the 650 334 713 form is rejected with error 246
											// for an interface child.
											if (pcc.isInterfaceChild()) {
												throw new GeneralErrorException(246, 4, Token1, Token1.getWord(), this.error);
											}
											collSequence();
										} else {
											throw new UnexpectedTokenException(Token1,this.error);
										}
									} else if(Token1.getToknum() == 713) {
										collSequence();
									} else {
										throw new UnexpectedTokenException(Token1,this.error);
									}
								}
								break;
							}
							Token1 = this.tm.getToken();
						} // while
					}
					break;
				}
					
				case 732:
					sourceComputer(Token1);
					break;
				
				case 735:
					// A second 735 paragraph is fatal (error 225).
					if(specNames != null) { // error
						throw new GeneralErrorException(225, 4,Token1,Token1.getWord(),this.error);
					} else {
						try {
							// The collating token is passed in as it stands now, so a collating
							// clause appearing later is not seen by SpecialNames.
							this.specNames = new SpecialNames(pcc,this.tm,this.error,programCollatingSeq,Token1);
						} catch (GeneralErrorException ge) {
							// On a parse failure the stream is resynchronised and specNames stays
							// null.
							this.tm.skipToDot();
						}
					}
					break;
				case 325:
				case 683:
					try {
						this.repository = new Repository(pcc,this.tm,this.error,Token1);
					} catch (GeneralErrorException ge) {
						this.tm.skipToDot();
					}
					break;
				default:
					morePara = false;
					break;
				}  // switch
			}  // while
			this.tm.ungetToken();
		}	// if CONFIGURATION															
		else {
			throw new UnexpectedTokenException (Token1, this.error);
		}
	}  // constructor


	
	// only debugging  clause is recognized
	private void sourceComputer(Token sc) throws GeneralErrorException,
			EndOfProgramException {
		Token t;
		if (tm.getToken().getToknum() != 10006) {
			error.print(188, 3, sc, "'.'");
			tm.ungetToken();
		}
		t = tm.getToken();
		// Stops before any paragraph or division header, which is pushed back, or after consuming
		// 10006.
		while (true) {
			switch (t.getToknum()) {
			case 325:
			case 387:
			case 519:
			case 520:
			case 533:
			case 604:
			case 648:
			case 683:
			case 735:
				tm.ungetToken();
				return;
			case 835:
				// Debugging mode is enabled only by 835, then the word DEBUGGING, then 584. It is
				// also copied onto the token manager.
				if (tm.getToken().getWord().equals("DEBUGGING")) {
					if (tm.getToken().getToknum() == 584) {
						debuggingMode = true;
						tm.debuggingMode = true;
					} else {
						// don't consume
						tm.ungetToken();
					}
				} else {
					tm.ungetToken();
				}
				break;
			case 10006:
				return;
			default:
				break;
			}
			t = tm.getToken();
		}
	}
	private void collSequence() throws GeneralErrorException, EndOfProgramException {
		Token t1;
			// An optional 543 is skipped. The name must then be a 10009 token, otherwise error 17
			// is raised.
			if((t1=tm.getToken()).getToknum()==543) {
				t1 = tm.getToken();
			}
			if(t1.getToknum() != 10009) {
				throw new GeneralErrorException(17,4,t1,t1.getWord(),error);
			}
			this.programCollatingSeq = t1;
		
	}
	@Override
	public SpecialNames getSpecialNames() {
		return specNames;
	}
	@Override
	public Token getProgramCollatingSeq() {return this.programCollatingSeq;}

	public void check(Pcc pcc) {
		// Error 25 if a collating name was given but no SpecialNames alphabet matches it,
		// including when there is no SpecialNames at all.
		if (programCollatingSeq != null && 
			(specNames == null || specNames.getAlphabet(programCollatingSeq) == null))
			error.print (25, 4, programCollatingSeq, 
					   "ALPHABET "+programCollatingSeq.getWord());

		// Errors from the SpecialNames check are discarded.
		try{
			if(specNames!=null)
				specNames.check(pcc);
		}catch(GeneralErrorException e){}
	}
	
	public String getCode(StringBuffer pf) {
		StringBuffer code = new StringBuffer();
		// Only a class marker comment plus the SpecialNames code, if any, is emitted.
		code.append("/* class = [" + getClass().getName() + "] */" + eol);
		if (specNames != null){
			code.append( specNames.getCode(pf) );
		}
		return code.toString();
	}

	@Override
	public Token getFirstToken() {
		return this.firstToken;
	}

	@Override
	public Repository getRepository() {
		return this.repository;
	}

	public boolean isDebuggingMode() {
		return this.debuggingMode;
	}
}  // class
