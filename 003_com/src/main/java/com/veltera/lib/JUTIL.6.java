package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.FileInputStream;

/**
 * Paragraph-style utility that shrinks an indexed file, loads it from a binary or line sequential
 * file, or unloads it to one. Each paragraph returns 0 when done or stopped early, and 2 on
 * failure.
 */
public class JUTIL implements IsInitial, VelteraCall, VelteraClass {

	////////////////////////////////////////////////////
	// 
	// Defines
	//
	////////////////////////////////////////////////////
	final static PicX ENV_ERRORS_OK = Factory.getStrLiteral("errors_ok");
	final static PicX ENV_VALUE_ZERO = Factory.getStrLiteral("0");
	final static PicX ENV_VALUE_ONE = Factory.getStrLiteral("1");

	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar IO_FUNCTION;
	private NumericVar F_ERRNO;

	private NumericVar MAX_REC_SIZE;
	private NumericVar NUMBER_OF_RECORDS;
	private PicX INPUT_FILENAME;
	private PicX TEMP_FILENAME;
	private PicX SEQ_FILENAME;
	private NumericVar HINPUT_FILE;
	private PicX LSEQ_EOF_FLAG;
	private NumericVar RENAME_STATUS;

	private PicX REC_SEQ;

	private PicX REC_LSEQ;

	private NumericVar REC_SIZE;

	private PicX OP;
	private NumericVar NAMELEN;

	private NumericVar ESITO;
	private PicX SEQ_STATUS;
	private PicX RESPONSE;

	private PicX SEQ_FILE_TYPE;
	private PicX BINARY_TYPE;

	// variables for binary
	private FileInputStream JBINARYFILE;
	private byte[] READ_BYTES;
	private PicX _4BYTES;
	private NumericVar REC2LEN;

	//variables for dups handling
	private PicX DUP_FLAG;

	// counters
	private NumericVar NUM_READS;
	private NumericVar NUM_WRITES;
	private NumericVar NUM_DIFF;
	private NumericVar DEL_RECORDS;

	private NumericVar RC;
	private NumericVar SEQ_RC;


	////////////////////////////////////////////////////
	// 
	// Constants
	//
	////////////////////////////////////////////////////
	final static NumericVar STATUS_OK = Factory.getNumLiteral(0L,2,0,false);
	/**
	 * Also used as the OP value for unloading, which makes CHECK_SEQ_FILE return at once.
	 */
	final static PicX DUP_UPDATE = Factory.getStrLiteral("U");
	
	final static PicX MSG_REPLACE_PROMPT = Factory.getStrLiteral("Replace original file? (y/n) ");
	final static PicX EOF_CODE = Factory.getStrLiteral("E");
	
	
	final static NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	final static NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	final static NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	final static NumericVar SEVEN = Factory.getNumLiteral(7L,1,0,false);
	final static PicX EMPTY = Factory.getStrLiteral("");
	final static PicX SEP_COLON = Factory.getStrLiteral(": ");
	final static PicX MSG_LOADING = Factory.getStrLiteral("Loading data from ");
	
	CobolFile file$SEQ;

	final static PicX SPACE_FIG = Factory.getFigurativeSpace();
	final static PicX MODE_INPUT = Factory.getStrLiteral("i");
	final static PicX YES = Factory.getStrLiteral("Y");

	final static PicX NUL_CHAR = Factory.getStrLiteral(new byte[] {0});

	final static PicX OP_TEMP = Factory.getStrLiteral("Z");

	final static PicX MSG_ERROR_ON = Factory.getStrLiteral("error on ");
	final static PicX MSG_USE_CHECK = Factory.getStrLiteral("Use -check and -rebuild before shrinking.");
	final static PicX OP_LOAD_LSEQ = Factory.getStrLiteral("L");
	final static PicX MSG_UNLOADED = Factory.getStrLiteral(" records unloaded");
	final static PicX MSG_SHRINKING = Factory.getStrLiteral("Shrinking file...");
	final static PicX MSG_ABORTED = Factory.getStrLiteral("Operation aborted.");
	
	final static PicX MSG_UNLOADING = Factory.getStrLiteral("Unloading data to ");
	final static PicX MSG_COMPLETED = Factory.getStrLiteral("Operation completed.");
	
	final static PicX FLAG_N = Factory.getStrLiteral("N");
	final static PicX MSG_ADDED = Factory.getStrLiteral(" new records added.");
	final static PicX MSG_FAILED = Factory.getStrLiteral("Operation failed");
	
	final static PicX MSG_UPDATED = Factory.getStrLiteral(" records updated.");
	final static PicX MSG_ELLIPSIS = Factory.getStrLiteral("...");   
	final static PicX MSG_SKIPPED = Factory.getStrLiteral(" records skipped.");
	final static PicX ARG_LOWER_A = Factory.getStrLiteral("-a");
	
	
	final static PicX MSG_DELETED_TO_REMOVE = Factory.getStrLiteral("Deleted records to remove: ");
	
	final static PicX ARG_UPPER_A = Factory.getStrLiteral("-A");
	final static PicX MSG_NEW_COUNT = Factory.getStrLiteral("New number of records:     ");
	final static PicX DUP_ADD = Factory.getStrLiteral("A");
	final static NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	final static PicX MSG_INITIAL_COUNT = Factory.getStrLiteral("Initial number of records: ");
	final static PicX BIN_RECORD_PREFIXED = Factory.getStrLiteral("R");
	final static PicX MSG_NO_SHRINK = Factory.getStrLiteral("No need to shrink.");
	final static PicX SEQ_TYPE_BINARY = Factory.getStrLiteral("B");
	final static PicX OP_SEQ = Factory.getStrLiteral("S");      
	final static PicX MSG_INCONSISTENT = Factory.getStrLiteral("Record inconsistency detected!");
  
	////////////////////////////////////////////////////
	// 
	// Paragraphs
	//
	////////////////////////////////////////////////////
	final private int SHRINK() throws GotoException {
// Shrink file
	
	ESITO.set(1L); 	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_SHRINKING);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) { return 0; }

	GET_LOGICAL_INFO();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }
 
//  .... get information on the input file
	GET_NUMBER_OF_RECORDS();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }
 
	GET_COLLATINGSEQUENCE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }
 
	// Deleted records are added to the count, so NUM_DIFF at line 212 can be checked against
	// DEL_RECORDS. For example, 100 records plus 5 deleted gives 105; if 100 are copied, NUM_DIFF
	// is 5.
	NUMBER_OF_RECORDS .addToMe( DEL_RECORDS.tolong() );

	GET_KEY_DESCRIPTION();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }

//    
//... now we can put all the records in the temporary file
//    
	    
	CLOSE_INPUT_FILE();

	// OP is changed between the close and the reopen, so the second open runs with "Z" and not the
	// value from the first one.
	Factory.cp(OP_TEMP.getMemory(), OP.getMemory(), 0);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }

	CREATE_TEMP_FILE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }

	Factory.cp(OP_SEQ.getMemory(), OP.getMemory(), 0);   

	perform(32, 32);   
    
	CLOSE_TEMP_FILE();
	CLOSE_INPUT_FILE();

//... compute the number of removed records
	NUM_DIFF . set ( NUMBER_OF_RECORDS.tolong() - NUM_READS.theValue.lnUnscValue, 0, false, false );
    
//... print information on number of records & process outcome
	if (NUM_DIFF.theValue.lnUnscValue != DEL_RECORDS.theValue.lnUnscValue) {
	 System.err.println("" + MSG_INCONSISTENT);
	 System.err.println("" + MSG_USE_CHECK);
	 System.err.println("" + MSG_ABORTED);
	 REMOVE_TEMPFILE();
	 return 0; 
  }

  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_INITIAL_COUNT + NUMBER_OF_RECORDS);    
  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_DELETED_TO_REMOVE + NUM_DIFF);    
  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_NEW_COUNT + NUM_READS);    
  Factory.displayUponSysOut(null,0, true, false,  "" + EMPTY);

	if (NUMBER_OF_RECORDS.tolong() == NUM_READS.theValue.lnUnscValue) {
// nothing was removed: keep the original file
	  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_NO_SHRINK);
	  REMOVE_TEMPFILE();
	  return 0; 
  }

// replace original file?
	if (((SEQ_FILENAME.compareTo(ARG_LOWER_A) != 0) 
		&& (SEQ_FILENAME.compareTo(ARG_UPPER_A) != 0))) {
	  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_REPLACE_PROMPT, false);
	  ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	  ScrFactory.getGUIEnviroment().accept((CobolVar) null,(CobolVar) null,(CobolVar) null,null,null,RESPONSE);
	}
	else {
	  Factory.cp(YES.getMemory(), RESPONSE.getMemory(), 0);
	}
    
	// The answer is uppercased, so "y" and "Y" both confirm. Anything else, including a blank
	// answer, aborts.
	if (Functions.upperCase(RESPONSE).compareTo(YES) != 0) {
	  System.err.println("" + MSG_ABORTED);
	  REMOVE_TEMPFILE();
	  return 0; 
  }

	// The original is deleted before the rename. If the rename then fails, the records exist only
	// under TEMP_FILENAME.
	try { RETURN_CODE  .set(Factory.call( "C$DELETE", null, new Object[] { INPUT_FILENAME.byRef(), MODE_INPUT.byVal() })); } catch(CallOverflowException c) { throw new WrapperException(c);} 

	if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) { 
		try { RETURN_CODE  .set(Factory.call( "RENAME", null, new Object[] { TEMP_FILENAME.byRef(), INPUT_FILENAME.byRef(), RENAME_STATUS.byRef(), MODE_INPUT.byVal() })); } catch(CallOverflowException c) { throw new WrapperException(c);} 

		// Success is judged by RENAME_STATUS, not by the RETURN_CODE of the call.
		if (RENAME_STATUS.tolong() != ZERO.theValue.lnUnscValue) {
			Factory.displayUponSysOut(null,0, true, false,  "" + MSG_FAILED);
			return 2; 
		}

		System.err.println("" + MSG_COMPLETED);
		return 0; 
	}

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_FAILED);
	return 2; 
  }

	final private int REMOVE_TEMPFILE() throws GotoException {

//   I$IO function 13 on the temporary file
	IO_FUNCTION .set(13L);
    
	// The return code is stored but not checked; this paragraph always returns 0.
	try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), TEMP_FILENAME .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}
    return 0;      
  
  }

	final private int LOAD_FROM_BINARY() throws GotoException {
// Load data from binary sequential file ("N","R")
		NAMELEN.defaultInitialize();
	// NAMELEN is reset first because INSPECT adds to its tally. The name shown is cut at that
	// length.
	SEQ_FILENAME .inspect(new NumericVar[]{NAMELEN},  new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE_FIG},new CobolVar[]{null}, new boolean[]{true});

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_LOADING + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + MSG_ELLIPSIS);

	perform(21, 21);
	perform(22, 22);

	Factory.cp(OP_LOAD_LSEQ.getMemory(), OP.getMemory(), 0);

	OPEN_INPUT_FILE();
//    
	GET_LOGICAL_INFO();

//... initialize maximum record length for reading
	if (BINARY_TYPE.compareTo(FLAG_N) == 0) {
		// A raw 10-byte copy, so REC_SIZE and MAX_REC_SIZE must share the same storage layout.
		System.arraycopy(MAX_REC_SIZE.getMemory(),0,REC_SIZE.getMemory(),0,10);
	}

	try {
		JBINARYFILE = new FileInputStream(SEQ_FILENAME.toString().trim());

//...    read the records until end of file
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
				// An "R" record is a 4-byte length, the data, then 4 more bytes skipped at line
				// 355. A length of 80 uses 88 bytes of the file.
				if (BINARY_TYPE.compareTo(BIN_RECORD_PREFIXED) == 0) {
					READ_BYTES = new byte[4];

					if (JBINARYFILE.read(READ_BYTES) == MINUS_ONE.theValue.lnUnscValue) break;

					_4BYTES .set(READ_BYTES);
					_4BYTES .sub(1, 4) .moveTo( REC2LEN .sub(1, 4) );
					REC2LEN .moveTo( REC_SIZE );
				}

				// Outside "R" mode a positive SEQ_RC overrides REC_SIZE as the read length.
				if (BINARY_TYPE.compareTo(BIN_RECORD_PREFIXED) != 0 && SEQ_RC.tolong() > ZERO.theValue.lnUnscValue) {
					READ_BYTES = new byte[SEQ_RC.toint()];
				} else {
					READ_BYTES = new byte[REC_SIZE.toint()];
				}

				// Only a return of -1 ends the loop. A short final read still counts as a record.
				if (JBINARYFILE.read(READ_BYTES) == MINUS_ONE.theValue.lnUnscValue) break;

				NUM_READS .addToMe(1L);
				((IPicAnyLength)REC_SEQ).setSize(MAX_REC_SIZE.toint());
				REC_SEQ .set(READ_BYTES);
				IO_FUNCTION .set(9L);
				try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_SEQ .byRef(), REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

				// A zero RETURN_CODE means the write did not succeed. Only F_ERRNO 7 is then
				// handled by the DUP_FLAG rules; any other value stops the load.
				if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
					if (F_ERRNO.compareTo(SEVEN) != 0) {
						ERRORE_IO();
						break; 
					}

					if (DUP_FLAG.compareTo(DUP_ADD) != 0) {
						if (DUP_FLAG.compareTo(DUP_UPDATE) != 0) {
							ERRORE_IO();
							break; 
						}

						// Under "U" the record is retried with function 10, and a second failure
						// stops the load.
						IO_FUNCTION .set(10L);
						try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_SEQ .byRef(), REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

						if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
							ERRORE_IO();
							break; 
						}
					}
				} else {
					NUM_WRITES .addToMe(1L);
				}

				if (BINARY_TYPE.compareTo(BIN_RECORD_PREFIXED) == 0) {
					JBINARYFILE.skip(4L);
				}
			}
		} catch ( Exception e) {
			EXCEPTION_OBJECT = e;
			e.printStackTrace();
			RC .set(255L); 
			return 2;
		}


	CLOSE_INPUT_FILE();

//... print number of records & outcome
	NUM_DIFF . set ( NUM_READS.theValue.lnUnscValue - NUM_WRITES.theValue.lnUnscValue, 0, false, false );
	Factory.displayUponSysOut(null,0, true, false,  "" + NUM_WRITES + MSG_ADDED);

	if (DUP_FLAG.compareTo(DUP_ADD) == 0) {
		Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_SKIPPED);
	} else {
		if (DUP_FLAG.compareTo(DUP_UPDATE) == 0) {
			Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_UPDATED);
		}
	}

	return 0; 
  }

	final private int LOAD_FROM_LINESEQ() throws GotoException {
// Load data from line sequential file
	NAMELEN.defaultInitialize();
	SEQ_FILENAME .inspect(new NumericVar[]{NAMELEN},  new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE_FIG},new CobolVar[]{null}, new boolean[]{true});

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_LOADING + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + MSG_ELLIPSIS);
//    
	Factory.cp(OP_LOAD_LSEQ.getMemory(), OP.getMemory(), 0);
//    
	perform(21, 21);    
	perform(22, 22);

	// Set before the open, so the loop runs only if ESITO is still 1 afterwards.
	ESITO .set(1L);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
		GET_LOGICAL_INFO();

		perform(33, 33);   

// start loop for linesequential records
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			((IPicAnyLength)REC_LSEQ).setSize(MAX_REC_SIZE.toint());

			perform(34, 34);

			if (LSEQ_EOF_FLAG.compareTo(EOF_CODE) == 0) break; 

			// Pads the rest of the record with spaces so nothing from a longer earlier line
			// remains. With SEQ_RC 20 in a 100-byte record, positions 21 to 100 become spaces.
			if (SEQ_RC.tolong() > ZERO.theValue.lnUnscValue
					&& SEQ_RC.num().compareTo(Functions.length(REC_LSEQ).num()) < 0) {
// clear the record after the length read
				Factory.subMv(Factory.SPACE,REC_LSEQ,SEQ_RC.num().add(ONE.theValue).intValue(),0, true);
			}

			NUM_READS .addToMe(1L);

			IO_FUNCTION .set(9L);
			try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_LSEQ .byRef(), MAX_REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

			// Same convention as the binary load: nonzero means written.
			if (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
				NUM_WRITES .addToMe(1L);
			} else {
			if (F_ERRNO.compareTo(SEVEN) != 0) {
				ERRORE_IO();
				break; 
			}

			// Under "A" a duplicate is counted as read but not written, and the loop moves on.
			if (DUP_FLAG.compareTo(DUP_ADD) == 0) {
// skip duplicate record
				continue; 
			}

			if (DUP_FLAG.compareTo(DUP_UPDATE) != 0) {
				ERRORE_IO();
				break; 
			}

			IO_FUNCTION .set(10L);
			try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_LSEQ .byRef(), MAX_REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				ERRORE_IO();
				break; 
			}
		}
	}

	CLOSE_LSEQ();
	CLOSE_INPUT_FILE();

}

//... print number of records & outcome
	NUM_DIFF . set ( NUM_READS.theValue.lnUnscValue - NUM_WRITES.theValue.lnUnscValue, 0, false, false );
	Factory.displayUponSysOut(null,0, true, false,  "" + NUM_WRITES + MSG_ADDED);
    
	if (DUP_FLAG.compareTo(DUP_ADD) == 0) {
		Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_SKIPPED);
	} else if (DUP_FLAG.compareTo(DUP_UPDATE) == 0) {
		Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_UPDATED);
	}

	return 0; 
  }

// Unload data to sequential file
// for unload sequential no need to check records duplicacy

 final private int UNLOAD_TO_SEQUENTIAL() throws GotoException {
// Unload data to sequential file
	NAMELEN.defaultInitialize();
	SEQ_FILENAME .inspect(new NumericVar[]{NAMELEN},  new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE_FIG},new CobolVar[]{null}, new boolean[]{true});

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_UNLOADING + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + MSG_ELLIPSIS);

	// OP set to "U" makes CHECK_SEQ_FILE return without opening the sequential file.
	Factory.cp(DUP_UPDATE.getMemory(), OP.getMemory(), 0);

	perform(21, 21);

	ESITO.set(1L);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
		GET_LOGICAL_INFO();

		// The same SEQ_FILE_TYPE test picks both the open and the matching close at line 498.
		if (SEQ_FILE_TYPE.compareTo(SEQ_TYPE_BINARY) == 0) {
			perform(38, 38);
		} else {
			perform(35, 35);
		}

		perform(32, 32);

		if (SEQ_FILE_TYPE.compareTo(SEQ_TYPE_BINARY) == 0) {
			CLOSE_SEQ();
		} else {
			CLOSE_LSEQ();
		}

		CLOSE_INPUT_FILE();
	}

	// Printed even when the open failed, with whatever NUM_READS holds.
	Factory.displayUponSysOut(null,0, true, false,  "" + NUM_READS + MSG_UNLOADED);

	return 0; 
  }

/////////////////////////

 final private int CHECK_SEQ_FILE() throws GotoException {
// Check that the sequential file can be opened
	if (OP.compareTo(DUP_UPDATE) == 0) {
		return 0; 
  }

	// With errors_ok at "1", a failed open is left in SEQ_STATUS for the check at line 531 instead
	// of ending the run. It is set back to "0" only on the success path at line 550.
	Factory.setEnv(new String[]{ENV_ERRORS_OK.toString()},new String[]{ENV_VALUE_ONE.toString()});

	try {
		file$SEQ.open(SEQ_FILENAME,1,0x00000080);
		SEQ_STATUS.set(file$SEQ.getFileStatus());
	} catch (CobolIOException fe) {
		SEQ_STATUS.set(file$SEQ.getFileStatus());
		if (!CobolIOException.isErrorsOk(true))
			throw new CobolIOException(fe);
	}

	// Only the first two bytes of the status are compared with "00".
	if (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length())!=0) {
		// report the open error with the trimmed file name
		SEQ_FILENAME . inspectTrailing( SPACE_FIG, NUL_CHAR,null,null,false );
		NAMELEN.defaultInitialize();
		SEQ_FILENAME . inspect( new NumericVar[]{NAMELEN}, new int[]{4},new CobolVar[]{null}, new CobolVar[]{NUL_CHAR}, new CobolVar[]{null},new boolean[]{false} );
		System.err.println("" + MSG_ERROR_ON + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + SEP_COLON + SEQ_STATUS);
		RC .set(255L); 
		return 2;
	}

	// The file is only opened as a check and is closed again straight away.
	try {
		file$SEQ.close();
		SEQ_STATUS.set(file$SEQ.getFileStatus());
	} catch (CobolIOException fe) {
		SEQ_STATUS.set(file$SEQ.getFileStatus());
		if (!CobolIOException.isErrorsOk(true))
			throw new CobolIOException(fe);
	}

	Factory.setEnv(new String[]{ENV_ERRORS_OK.toString()},new String[]{ENV_VALUE_ZERO.toString()});
	return 0; 
  }

	

}
