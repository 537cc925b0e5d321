/*
 * Parses an OPEN statement and generates one CobolFile open call for each named file. The
 * statement is made of groups: each group is an open-mode token followed by file names. A group
 * can carry a sharing clause, and each file can carry its own sharing, rewind, mass-update or
 * BULK-ADDITION option. The results are stored in hashtables keyed by the file's Select; check and
 * getCode read them back per file. getCode joins the open mode and the lock flags into the call,
 * then adds file-status and declarative handling through Use.
 */
package com.veltera.compiler;

import java.util.Hashtable;

/*
OPEN statement: parses the open mode and sharing options of each file
and generates the CobolFile open calls.
*/

public class Open
extends Verb
implements CobolToken , ErrorsNumbers{

	/**
	 * Private token number that myGetToken gives to a name token spelled BULK-ADDITION, so that it
	 * can be compared like the other keywords.
	 */
	private static int BULK_ADDITION = -1;

	// sharing mode currently in effect
	private Token sharing;

	private Token fileName;
	private SelectList sels = new SelectList();
	/**
	 * Each table maps a Select to a Token; openModes and openLocks get an entry for every file,
	 * and the other three only when their option appears.
	 */
	private Hashtable openModes = new Hashtable();
	private Hashtable openLocks = new Hashtable();
	private Hashtable openMass = new Hashtable();
	private Hashtable openBulk = new Hashtable();
	private Hashtable openRewi = new Hashtable();
	
	private boolean acOpt;
	
	/**********************************************************************************
	 *
	 * Parsing Area.
	 *
	 */
	public Open(Token t,Block parent,Pcc pcc,TokenManager tm, Errors e) 
	throws GeneralErrorException, EndOfProgramException {
		super(t, parent, pcc, tm, e);
		acOpt = (tm.getOptionList().getOption("-ca") != null);

		Token tmpTk;

		tmpTk = tm.getToken();
		
		// A sharing token given before the first mode applies to the whole statement, and the
		// resets in parse keep it in effect.
		if( tmpTk.getToknum() == 475 ){
			sharing = tmpTk;
			tmpTk = tm.getToken();
		}

		// Each mode token starts a group; from the mapping in getCode, these are INPUT, OUTPUT,
		// I-O and EXTEND.
		while (    tmpTk.getToknum() == 536
			|| tmpTk.getToknum() == 626
			|| tmpTk.getToknum() == 520
			|| tmpTk.getToknum() == 479 ){
			parse( tmpTk );
			tmpTk = tm.getToken();
		}
		tm.ungetToken();

		// No mode token followed OPEN.
		if( openModes.size() == 0 ){
			throw new GeneralErrorException(54,4,keyWord,tmpTk.getWord(),error);
		}
	}


	/**
	 * Parses the files opened with one open mode.
	 * @param openMode the open mode token
	 */
	private void parse(Token openMode) throws GeneralErrorException,EndOfProgramException {
		// default sharing mode, restored after each open mode group
		Token allTk = new Token(262,"ALL",0,0,"dummy");
		// When no statement-level sharing was given, the group starts with the ALL sharing.
		if( sharing == null ){ sharing = allTk; }  
		
		Token tmpTk = tm.getToken();
		
		if( tmpTk.getToknum() == 725 ){
			tmpTk = tm.getToken();
		    if( tmpTk.getToknum() == 816 ){
		        tmpTk = tm.getToken();
		    }

			if( tmpTk.isAll() == true ){
				sharing = allTk;
				tm.ungetToken();
			} else {
				sharing = tmpTk;
			}
			
			// Only ALL, the token 599 and the READERS kind (669) are accepted as group sharing;
			// 669 must be followed by a second word, and if it is missing only a warning is
			// printed.
			if( sharing.getToknum() == 262 
				|| sharing.getToknum() == 599 ){
				tmpTk = tm.getToken();
			    if( tmpTk.getToknum() == 623 ){
			    	// optional
			    	tmpTk = tm.getToken();
			    }
			} else if( sharing.getToknum() == 669 ) {
				tmpTk = tm.getToken();
			    if( tmpTk.getToknum() == 617 ){
			        tmpTk = tm.getToken();
			    } else {
			    	error.print(31,3,tmpTk,"ONLY/"+tmpTk.getWord());   
			    }
			} else {
				throw new GeneralErrorException(29,4,keyWord,sharing.getWord(),error);    				
			}
		}

		
		// Sharing for this group, restored after each file so that a per-file option does not
		// carry over to the next file.
		Token groupSharing = sharing;
		for(;;){
			fileName = tmpTk;
			// The group ends at the first token that is not a name; parse pushes that token back
			// so that the constructor sees the next mode.
			if( tmpTk.getToknum() != 10009 ){ break; }
			Token rewiTk=null,massTk=null,bulkTk=null;
			Select sel = pc.getSelect(fileName.getWord());
			if( sel == null ){
				throw new GeneralErrorException(53,4,fileName,fileName.getWord(),error);   		
			}
		
			// Sort files cannot be opened at all; opening in I-O mode a file that does not allow
			// it only prints a warning.
			if(sel.isSort()){
				throw new GeneralErrorException(103,4,fileName,fileName.getWord(),error);   		
			} else if( sel.allowsOpenIO() == false &&
					   openMode.getToknum() == 520 ){
				error.print(54,2,fileName,fileName.getWord());
			}
			sels.addItem(sel);
			openModes.put(sel, openMode);

			tmpTk = tm.getToken();
			// Per-file sharing, accepted only with -ca; setToknum rewrites the alternative words
			// in place to the codes that check and getCode test.
			if( acOpt == true && tmpTk.getToknum() == 264 ){
				// sharing clause accepted only with the -ca option
				sharing = tm.getToken();
				if( sharing.getToknum() == 262  
					|| sharing.getToknum() == 599
					){
					tmpTk = tm.getToken();
					if( tmpTk.getToknum() != 624 ){
						tm.ungetToken();
					}
				} else if( sharing.getToknum() == 671 ){
					sharing.setToknum(669);
				} else if( sharing.getToknum() == 820 ){
					sharing.setToknum(262);
				} else if( sharing.getToknum() == 797 ){
					sharing.setToknum(262);
				} else {
					throw new GeneralErrorException(15,4,sharing,sharing.getWord(),error);
				}
				
				// Reading one token here and pushing it back below leaves the stream at the same
				// point, whether or not the optional trailing word was consumed.
				tm.getToken();
			}
			tm.ungetToken();

			// At most one per-file option is read per file, either after an optional leading word
			// or after token 496.
			tmpTk = myGetToken(tm);
			if( tmpTk.getToknum() == 816 ||
				tmpTk.getToknum() == 599 ||
				tmpTk.getToknum() == 573 ||
				tmpTk.getToknum() == 582 ||
				tmpTk.getToknum() == BULK_ADDITION){

				if( tmpTk.getToknum() == 816 ){
					tmpTk = myGetToken(tm); 
				}

				if( tmpTk.getToknum() == 599 ){
					Token nextTk = myGetToken(tm);
					if( nextTk.getToknum() != 701 ){
						// A missing REWIND only prints a warning; the token is pushed back and
						// read again below as the next file name candidate.
						error.print(31,3,nextTk,"REWIND/"+nextTk.getWord());   
						tm.ungetToken();
					} else {
						rewiTk = nextTk;
					}
				} else if( tmpTk.getToknum() == 573 ){
					sharing = tmpTk;
				} else if( tmpTk.getToknum() == 582 ){
					massTk = tmpTk;
				} else if( tmpTk.getToknum() == BULK_ADDITION ){
					bulkTk = tmpTk;
				} else {
					throw new UnexpectedTokenException( tmpTk,error );
				}
				tmpTk = myGetToken(tm);		
			} else if( tmpTk.getToknum() == 496 ){
				Token nextTk = myGetToken(tm);
				if( nextTk.getToknum() == 573 ){
					sharing = nextTk;
				} else if( nextTk.getToknum() == 582 ){
					massTk = nextTk;
				} else if( nextTk.getToknum() == BULK_ADDITION ){
					bulkTk = nextTk;
				} else {
					throw new UnexpectedTokenException( nextTk,error );
				}
				tmpTk = myGetToken(tm);
			}

			// Every file gets a lock entry: its own sharing if it gave one, otherwise the group
			// sharing.
			openLocks.put( sel, sharing ); // locks
			if( rewiTk != null ){
				openRewi.put( sel, rewiTk );
			}
			if( massTk != null ){
				openMass.put( sel, massTk );
			}	
			if( bulkTk != null ){
				openBulk.put( sel, bulkTk );
			}	
			
			// restore the group's sharing for the next file
			if( sharing.getToknum() != 475 ){ 
				sharing = groupSharing; 
			}
		}
		// Across groups only the statement-level sharing survives; any other sharing falls back to
		// ALL.
		if( sharing.getToknum() != 475 ){ sharing = allTk; }
		// sels collects files from all groups, so this error fires only when the first group has
		// no file.
		if( sels.getItemNum() == 0 ){
			throw new GeneralErrorException(24,4,keyWord,tmpTk.getWord(),error);   
		}			
		tm.ungetToken();
	}

	// BULK-ADDITION is recognized by its text and given a private token number
	private static Token myGetToken(TokenManager tm) throws EndOfProgramException, GeneralErrorException {
		// Changes the token number in place, so later tests against BULK_ADDITION see it.
		Token tmpTk = tm.getToken();
		
		if( tmpTk.getToknum() == 10009 ){
			if( "BULK-ADDITION".equals(tmpTk.getWord()) == true ) {
				tmpTk.setToknum(BULK_ADDITION);
			}
		}
		return tmpTk;
	}
	
	/**********************************************************************************
	 *
	 * Check Area.
	 *
	 */
	public void check() throws GeneralErrorException {
		for( Select sel=sels.getFirst(); sel != null; sel=sels.getNext()){
			Token tmpTk = (Token)openModes.get(sel);
			
			// Lock warnings are issued only for INPUT opens or files without lock support; one
			// file can get warning 169 twice.
			if( tmpTk.getToknum() == 536 
				|| sel.hasLockSupport() == false ){ 
				
			    sharing = (Token)openLocks.get(sel);
	    		if( sharing != null ){
	    			if(
	    				sharing.getToknum() == 599 
	    				|| sharing.getToknum() == 573
	    				|| sharing.getToknum() == 475 
	    				|| sharing.getToknum() == 669
	    				) {
	    				if( sel.hasLockSupport() == false ){
	    					error.print(169,2,keyWord,sel.fileName.getWord());
	    				}
	    			}
	    		}
	    		if( sel.getLockMode(tmpTk.getToknum()) == 475
	    			&& sel.hasLockSupport() == false ){    			
	    			if( sel.hasLockSupport() == false ){
	    				error.print(169,2,keyWord,sel.fileName.getWord());
	    			}
	    		}
	    	}
		}
	}

	/**********************************************************************************
	 *
	 * Code Generation Area.
	 *
	 */
	public String getCode()   {
		StringBuffer sb = new StringBuffer();
		String dart1 = null;

		// true when any global INPUT, OUTPUT, I-O or EXTEND declarative exists
		boolean globalDeclaratives = ( pc.declInput!=null || pc.declOutput!=null || pc.declIO!=null || pc.declExtend!=null );

		getCodeDebug(sb);

		for( Select sel=sels.getFirst();
		     sel != null;
		     sel=sels.getNext()		   
		) {

			Token tmpOpenModes = (Token)openModes.get(sel);
			sharing = (Token)openLocks.get(sel);
		    Token tmpMassUpd = (Token)openMass.get(sel);
		    Token tmpBulkAdd = (Token)openBulk.get(sel);
		    Token tmpRewi = (Token)openRewi.get(sel);
			// Also true when any global declarative exists; it is passed on to
			// Use.putDeclaratives.
			boolean alone = pc.getDeclarative(sel) != null || globalDeclaratives;

			// try/catch area
			sb.append(parent.getIndent());
			sb.append("try {");
			sb.append(eol);

			sb.append(parent.getIndent());
			sb.append(sel.getName());
			sb.append(".open(");
			sb.append(sel.getPathCode());
			sb.append(",");
			if( tmpOpenModes.getToknum() == 536 ){
				dart1 = "CobolFile.OPEN_INPUT";
				sb.append(dart1);
			} else if( tmpOpenModes.getToknum() == 626 ){
				dart1 = "CobolFile.OPEN_OUTPUT";
				sb.append(dart1);
			} else if( tmpOpenModes.getToknum() == 520 ){
				dart1 = "CobolFile.OPEN_IO";
				sb.append(dart1);
			} else if( tmpOpenModes.getToknum() == 479 ){
				dart1 = "CobolFile.OPEN_EXTEND";
				sb.append(dart1);
			}
			sb.append(",");
			
			// A lock mode of 475 from the Select forces LOCK_EXCLUSIVE, whatever sharing the file
			// was opened with.
			if( sel.getLockMode(tmpOpenModes.getToknum()) == 475 ){
				 sb.append("CobolFile.LOCK_EXCLUSIVE");
			} else if( sharing != null ){
				 if( sharing.getToknum() == 599 
					 ||  sharing.getToknum() == 573
					 ||  sharing.getToknum() == 475 ){
					 sb.append("CobolFile.LOCK_EXCLUSIVE");
				 } else if( sharing.getToknum() == 669 ){
					 sb.append("CobolFile.LOCK_READERS");
				 } else {
					 sb.append("CobolFile.LOCK_NONE");				 
				 }
			} else {
				sb.append("CobolFile.LOCK_NONE");
			}
			
			if( sel.getLockMode(tmpOpenModes.getToknum()) == 290 ){
				 sb.append(" + CobolFile.LOCK_AUTOMATIC");
			}

			if( sel.getMultipleRecords() ){
				sb.append(" + CobolFile.LOCK_MULTI");
			}

			// BULK-ADDITION also sets MASS_UPDATE; for example, an I-O open with READERS sharing,
			// multiple records and BULK-ADDITION gives "CobolFile.OPEN_IO,CobolFile.LOCK_READERS +
			// CobolFile.LOCK_MULTI + CobolFile.LOCK_BULK+CobolFile.LOCK_MASS_UPDATE".
			if( tmpBulkAdd != null ){
				sb.append(" + CobolFile.LOCK_BULK+CobolFile.LOCK_MASS_UPDATE");	
			} else if( sel.getMassUpdate() || tmpMassUpd != null ){
				sb.append(" + CobolFile.LOCK_MASS_UPDATE");	
			}

			// TRANSACTION withRollback
			if( sel.isWithRollback() ){
				sb.append(" + CobolFile.LOCK_TRANSACTION");	
			}

			if( sel.isEncrypted() ){
				sb.append(" + CobolFile.FILE_ENCRYPTED");	
			}

			// Set when the Select has hasBefore or when the Select or its FD is external.
			if( sel.hasBefore ||
				sel.isExternal() ||
				sel.getFD().isExternal() ){
				sb.append(" + CobolFile.FILE_PRT_MACHINE_CODE");	
			}
			
			sb.append(");");

			// Use adds the file-status handling and then the declarative dispatch; the mode
			// constant name in dart1 is passed so the right declarative can be chosen.
			Use.putFileStatus(sb, sel, parent.getIndent());

			Use.putDeclaratives(sb, pc, sel, parent.getIndent(), dart1, alone);

			sb.append(eol);
		}

		getCodeDebugEnd(sb);
		return sb.toString();
	}

	/**
	 * These getters return the live tables and list, keyed by Select, not copies.
	 */
	public SelectList getSels() {
		return sels;
	}

	public boolean hasGlobalDecl() {
		return pc.declInput != null || pc.declOutput != null || pc.declIO != null || pc.declExtend != null;
	}

	public Hashtable getOpenModes() {
		return openModes;
	}

	public Hashtable getOpenLocks() {
		return openLocks;
	}


	public Hashtable getOpenMass() {
		return openMass;
	}


	public Hashtable getOpenBulk() {
		return openBulk;
	}


	public Hashtable getOpenRewi() {
		return openRewi;
	}

	
}
