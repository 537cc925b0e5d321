/*
 * Selects or opens a named database connection for a caller and records it in runtime environment
 * settings, so later calls and later run units can reuse it. The caller passes a return-code item
 * and a 254-byte buffer. call links them, perform runs MAIN_PROG, and MAIN_PROG either reuses a
 * name already marked as registered or tries SET CONNECTION and, if that fails, CONNECT.
 * GET_DATE_ENV fills the shared DATE-ENV area with date limits taken from the environment or from
 * per-database defaults, and SET_CONNECTION_ENV bumps the connection counter and writes the
 * registration keys. MAIN_PROG ends by throwing GobackException, which call turns into the
 * returned RETURN-CODE, while main runs the program on its own and restarts when a new run unit is
 * requested.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.Esql;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericLiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements the run-time call and class interfaces. Each instance owns its working storage, so
 * values such as EDBI-AUTOCOMMIT and RETURN-CODE persist between calls made on the same instance.
 */
public class EDBI_CONNECT implements Finalizable, VelteraCall, VelteraClass {

	String [] gArgs;
	/**
	 * Stores the arguments both here and in the current FactoryData. It returns null, and main
	 * passes that null on as the argument array of the first call, which call treats as no
	 * arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		FactoryData __fd = Factory.get();
		gArgs = args;
		__fd.gArgs = args;
		return null;
	}
	
	public static void _preload() {
			Factory.preload();
	}
	
	
	public static void main(String[] argv) {
		EDBI_CONNECT _i_EDBI_CONNECT;
	        VelteraCall _call = null;
		Object [] _argv = argv;
		Object [] _argv2;

		ScreenUtility.getGuiFactory();
		_i_EDBI_CONNECT = new EDBI_CONNECT();
		_call = _i_EDBI_CONNECT;

		_argv2 = ((EDBI_CONNECT)_i_EDBI_CONNECT)._setCommandLineArgs(argv);

		Logger log = LoggerFactory.get(2);
		int _exit_code = 0;   
		boolean go = true;
		// the version is checked only before the first run unit
		boolean first = true;

		// Each pass runs one program. A NewRunUnitException sets go again, so the next pass calls
		// the program named in the exception with its arguments, and the version check is skipped
		// from then on.
		while(go) {
			go = false;
			try {
				if (first) { 
					Version.checkVersion((VelteraClass)_call);
				}
				_preload();
				
		        	// Pushes the callee on the active-call stack before calling it; the
		        	// NewRunUnitException handler pops it again before the next pass.
		        	_call = Factory.activeCallsPush(_call, _argv);
				if (log != null) log.info("ENTER PROGRAM 'EDBI_CONNECT' {");
	            		if (Factory.esqlTrace) Factory.esqlHandlerStatementTracer.enterProgram("EDBI_CONNECT");
				
	            		CobolVar _rt = (CobolVar)_call.call(_argv2);

            			// The returned item becomes the process exit code; for example, a
            			// RETURN-CODE of 100 ends the process with 100.
            			_exit_code = _rt.toint();
            		} catch(NewRunUnitException e) {
				_call = e.call;
				_argv = e.argv;
				// A new run unit gets the exception's arguments directly as the call arguments,
				// unlike the first pass, which uses the value returned by _setCommandLineArgs.
				_argv2 = _argv;
				Factory.activeCallsPop();
				first = false;
				go = true;
            		} catch(StopRunException e) {
                		_exit_code = e.getExitCode();
            		} catch(Throwable e) {
				Logger __log = LoggerFactory.getCurrLog();
				if (__log != null) {
					StringWriter __out = new StringWriter();
					PrintWriter __p = new PrintWriter(__out);
					e.printStackTrace(__p);
					__log.info(__out.toString());
				}
				ErrorBox.show(e);
				_exit_code = 255;
			} finally {
				if (log != null) log.info("EXIT PROGRAM 'EDBI_CONNECT' }");
				if (Factory.esqlTrace) Factory.esqlHandlerStatementTracer.exitProgram("EDBI_CONNECT");
			}
		} 
		// Lets the runtime finish the run with the final code before the JVM exits.
		Factory.stopRun(_exit_code);
		System.exit(_exit_code);
	}		 
    	    
	public int velteraVersion() { return 1188; }
	public int velteraRequired() { return 1180; }
	public static final String[] $comp_flags$ = {"EDBI_CONNECT", "-m1", "-oe", "-sysc", "-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\veryant-easydb/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\veryant-easydb/src/cobol/easydb/veltera", "-jc", "-cghv", "-xms", "-g", "-cp", "-jj", "-xmsn"};
	private static byte[] $classUID$ = {118, 116, 115, 114, 115, 114, 115, 115, 115, 120, 118, 113, 118, 114, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 113, 115, 121, 115, 119, 115, 112, 115, 112, 115, 113, 115, 112, 115, 113};

	/**
	 * Guards programFinalize so that myFinalize runs it at most once; nothing in this class sets
	 * the flag back to true.
	 */
	private boolean atProgramEnd = true;
	public void myFinalize() {
		if (atProgramEnd) {
			atProgramEnd = false;      
			programFinalize();        
		}
	}

	/**
	 * Calls getMemory on the SQL area, the connection and flag items, the shared date items and
	 * the linkage items, in the order they are declared.
	 */
	public void syncMemory() {
		SQLCA.getMemory();
		CONNECTION.getMemory();
		NEW_RUNUNIT.getMemory();
		STRING_CONUM.getMemory();
		STRING_CONAME.getMemory();
		STRING_ANSIDB.getMemory();
		EDBI_DATABASE_TYPE.getMemory();
		EDBI_DATABASE_ANSI.getMemory();
		EDBI_AUTOCOMMIT.getMemory();
		DATE_ENV.getMemory();
		DATE_JUL_START.getMemory();
		RET_CODE.getMemory();
		RET_ERMC.getMemory();
		BUF_RET.getMemory();
	}

	/**
	 * Links caller arguments by position: args[0] to RET-CODE and args[1] to RET-ERMC. The default
	 * case falls through into case 1, so with two or more arguments both are linked and extras are
	 * ignored. With exactly one argument only RET-CODE is linked, and with none nothing is linked.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
		switch((args == null) ? 0 : args.length) {
			case 0:
				break;
			default:
				RET_ERMC.link((CobolVar)args[1]);
			case 1:
				(RET_CODE).link((CobolVar)args[0]);
		}
		try {
			// Starts at section 1 and stops after section 3. MAIN_PROG ends with a
			// GobackException, so control returns here through the catch rather than by falling
			// through into the later sections.
			perform(1, 3);
		} catch (GobackException e) {
			if (e.getReturnValue() != null) {
				CobolVar __ret = e.getReturnValue();
				return __ret;
			}
		}
		// Reached when the goback carries no value. RETURN-CODE then holds the result of the last
		// Esql call made by MAIN_PROG, and every path through MAIN_PROG makes at least one such
		// call.
		return (RETURN_CODE);
	}

	/**
	 * Runs sections from section onward by case fall-through until the section numbered returns
	 * has run. A GotoException restarts the switch at its parNum, and an ExitSectionException ends
	 * the loop. For example, perform(2, 3) runs GET_DATE_ENV, falls into SET_CONNECTION_ENV, then
	 * stops.
	 */
	public void perform(int section, int returns) {
		boolean cond = true;
		while(cond) {
			try {
				switch(section) {
					case 1: section = MAIN_PROG();
						if (returns == 1) {
							cond = false;
							break;
						}
					case 2: section = GET_DATE_ENV();
						if (returns == 2) {
							cond = false;
							break;
						}
					case 3: section = SET_CONNECTION_ENV();
						if (returns == 3) {
							cond = false;
							break;
						}
					// Any section number outside 1 to 3 ends the loop without running anything.
					default:
						cond = false;
				}
			} catch(GotoException g) {
				section = g.parNum;
			} catch(ExitSectionException ex) {
				cond = false;
			}
		}
	}

	/**
	 * Chooses the connection for the name in INP-CONAME, writes the SQL result and the autocommit
	 * flag back to the caller, and finishes every path by throwing GobackException.
	 */
	private final int MAIN_PROG() throws GotoException {
		// INP-CONAME goes into the first 200 bytes of ACT-CONAME, the rest is blanked
		INP_CONAME.getMemory().copy(INP_CONAME.getOffset(), ACT_CONAME.getMemory(), 427, 200);
		// ACT-CONAME spans bytes 427 to 681 (255 bytes). The caller supplies the first 200, and
		// this fill blanks bytes 627 to 681, the remaining 55.
		ACT_CONAME.getMemory().fill(627, 682, Factory.SPACE);
		// STRING-CONAME is the 13-byte literal EDBI.CONNECT. followed by ACT-CONAME, so this reads
		// the entry keyed by that prefix plus the name. SET_CONNECTION_ENV stores NO-CONAME under
		// that key.
		CONNECTION.set(Factory.acceptFromEnv(STRING_CONAME.toString(), false));
		// Restores the connection counter from EDBI.NUM.CONNECTION before SET_CONNECTION_ENV
		// increments it.
		NUM_CONAME.set(Factory.acceptFromEnv(NUM_CONNECTION_KEY.toString(), false));
		// a registered connection name is marked with "XXXXX"
		if(Factory.cmp(CONNECTION.getMemory(), 321, 80, NO_CONAME.getMemory(), 0, NO_CONAME.length()) != 0) {
			GET_DATE_ENV();
			RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[]{SQLCA, ACT_CONAME.byVal(), MAX_LEN.byVal()}));
			if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue) {
				// Passes empty strings with zero lengths for the first three pairs, and the
				// connection name with length 255 as the fourth pair.
				RETURN_CODE.set(Esql.CONNECT(new CobolVar[]{SQLCA, EMPTY_STR.byVal(), ZERO.byVal(), EMPTY_STR.byVal(), ZERO.byVal(),
						EMPTY_STR.byVal(), ZERO.byVal(), ACT_CONAME.byVal(), MAX_LEN.byVal(), null}));
				// SQLCODE (SQLCA bytes 12 to 15) and the message text (bytes 18 to 271) reach the
				// caller only after CONNECT; a successful SET CONNECTION leaves RET-CODE and
				// RET-ERMC as they were. RET-ERMC shares its bytes with INP-CONAME, so the copied
				// text replaces the input name.
				SQLCODE.getMemory().copy(12, RET_CODE.getMemory(), RET_CODE.getOffset(), 4);
				SQLERRMC.getMemory().copy(18, RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254);
			} //end-if

			// At this point SQLCODE comes from CONNECT, or from SET CONNECTION if that succeeded;
			// in either case a zero registers the name.
			if(SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
				SET_CONNECTION_ENV();
			} //end-if

		}
		else {
			// If the shared NEW-RUNUNIT flag holds anything other than N, date settings are
			// reloaded and SET_CONNECTION_ENV runs again. That bumps the counter for a name that
			// is already registered and sets the flag to N.
			if(Factory.cmp(NEW_RUNUNIT.getMemory(), 0, 1, NO_FLAG.getMemory(), 0, NO_FLAG.length()) != 0) {
				GET_DATE_ENV();
				SET_CONNECTION_ENV();
			} //end-if

			// This SET CONNECTION runs whichever way the flag check above went.
			RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[]{SQLCA, ACT_CONAME.byVal(), MAX_LEN.byVal()}));
			if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue) {
				RETURN_CODE.set(Esql.CONNECT(new CobolVar[]{SQLCA, EMPTY_STR.byVal(), ZERO.byVal(), EMPTY_STR.byVal(), ZERO.byVal(),
						EMPTY_STR.byVal(), ZERO.byVal(), ACT_CONAME.byVal(), MAX_LEN.byVal(), null}));
				SQLCODE.getMemory().copy(12, RET_CODE.getMemory(), RET_CODE.getOffset(), 4);
				SQLERRMC.getMemory().copy(18, RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254);
				// Unlike the unregistered branch, registration here happens only when CONNECT
				// itself succeeded.
				if(SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
					SET_CONNECTION_ENV();
				} //end-if

			}
			else {
				// When SET CONNECTION worked and the type is IFX, the name is copied into the ANSI
				// key so EDBI-DATABASE-ANSI is reloaded from EDBI.ANSI.<name>, the value
				// SET_CONNECTION_ENV stored from SQLWARN2. Only the first 3 bytes of the type are
				// compared.
				if(Factory.cmp(EDBI_DATABASE_TYPE.getMemory(), 0, 3, TYPE_IFX.getMemory(), 0, TYPE_IFX.length()) == 0) {
					ACT_CONAME.getMemory().copy(427, ANS_CONAME.getMemory(), 692, 255);
					EDBI_DATABASE_ANSI.set(Factory.acceptFromEnv(STRING_ANSIDB.toString(), false));
				} //end-if

			} //end-if

		} //end-if

		// Publishes the chosen name under EDBI.ACTUAL.CONNECTION on every path.
		Factory.setEnv(
			new String[] { ACTUAL_CONNECTION_KEY.toString() },
			new String[] { ACT_CONAME.toString() });

		// EDBI-AUTOCOMMIT holds the last jdbc.autocommit value read by SET_CONNECTION_ENV on this
		// instance, and it keeps an earlier call's value when no registration ran. T, t, Y, y, a
		// space or a digit from 1 to 9 give AUTOCOMMIT 1. Anything else, such as 0 or N, gives 0.
		if(EDBI_AUTOCOMMIT.compareTo(LOWER_T) != 0 && EDBI_AUTOCOMMIT.compareTo(UPPER_T) != 0
				&& EDBI_AUTOCOMMIT.compareTo(LOWER_Y) != 0 && EDBI_AUTOCOMMIT.compareTo(UPPER_Y) != 0
				&& EDBI_AUTOCOMMIT.compareTo(SPACE_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(ONE) != 0
				&& EDBI_AUTOCOMMIT.compareTo(TWO) != 0 && EDBI_AUTOCOMMIT.compareTo(THREE) != 0
				&& EDBI_AUTOCOMMIT.compareTo(FOUR) != 0 && EDBI_AUTOCOMMIT.compareTo(FIVE) != 0
				&& EDBI_AUTOCOMMIT.compareTo(SIX) != 0 && EDBI_AUTOCOMMIT.compareTo(SEVEN) != 0
				&& EDBI_AUTOCOMMIT.compareTo(EIGHT) != 0 && EDBI_AUTOCOMMIT.compareTo(NINE) != 0) {
			// AUTOCOMMIT is byte 200 of the caller's buffer, so this write replaces that byte of
			// any error text copied there earlier.
			Factory.cp(ZERO_STR.getMemory(), AUTOCOMMIT.getMemory(), AUTOCOMMIT.getOffset());
		}
		else {
			Factory.cp(ONE.getMemory(), AUTOCOMMIT.getMemory(), AUTOCOMMIT.getOffset());
		} //end-if

		// Ends the program; call catches this and chooses the return value.
		throw GobackException.go;
	} //end-of-paragraph

	/**
	 * Fills the 34-byte shared DATE-ENV area and DATE-JUL-START. For each setting it reads the
	 * dotted key, then the underscore key on an AcceptException, and after a second failure uses a
	 * default chosen by database type. EXCEPTION-OBJECT keeps the last failure. Returns 0 when it
	 * completes.
	 */
	private final int GET_DATE_ENV() throws GotoException {
		try {
			EDBI_MIN_DATE.set(Factory.acceptFromEnv(MIN_DATE_KEY.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			try {
				EDBI_MIN_DATE.set(Factory.acceptFromEnv(MIN_DATE_ALT_KEY.toString(), true));
			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				// Minimum-date defaults are 00010101 for GEN, ORA, DB2, DB4, DBM and PGS; 17530101
				// for SRV; 10010101 for MYS; and 18991231 for IFX. Any other type leaves
				// EDBI-MIN-DATE unchanged.
				if(EDBI_DATABASE_TYPE.compareTo(TYPE_GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_ORA) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_DB4) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_PGS) == 0) {
					Factory.cp(MIN_DATE_DEFAULT_GEN.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
				}
				else {
					if(EDBI_DATABASE_TYPE.compareTo(TYPE_SRV) == 0) {
						Factory.cp(MIN_DATE_SRV.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
					}
					else {
						if(EDBI_DATABASE_TYPE.compareTo(TYPE_MYS) == 0) {
							Factory.cp(MIN_DATE_MYS.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
						}
						else {
							if(EDBI_DATABASE_TYPE.compareTo(TYPE_IFX) == 0) {
								Factory.cp(MIN_DATE_IFX.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
							} //end-if

						} //end-if

					} //end-if

				} //end-if

			} //end-try-catch
		} //end-try-catch
		try {
			EDBI_MAX_DATE.set(Factory.acceptFromEnv(MAX_DATE_KEY.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			try {
				EDBI_MAX_DATE.set(Factory.acceptFromEnv(MAX_DATE_ALT_KEY.toString(), true));
			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				if(EDBI_DATABASE_TYPE.compareTo(TYPE_GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_ORA) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_SRV) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_MYS) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_DB4) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_PGS) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_IFX) == 0) {
					// Offset 8 is where EDBI-MAX-DATE sits in DATE-ENV; all nine known types get
					// 99991231.
					Factory.cp(MAX_DATE_DEFAULT.getMemory(), EDBI_MAX_DATE.getMemory(), 8, 8);
				} //end-if

			} //end-try-catch
		} //end-try-catch
		try {
			EDBI_INV_DATE.set(Factory.acceptFromEnv(INV_DATE_KEY.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			try {
				EDBI_INV_DATE.set(Factory.acceptFromEnv(INV_DATE_ALT_KEY.toString(), true));
			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				if(EDBI_DATABASE_TYPE.compareTo(TYPE_GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_ORA) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_SRV) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_MYS) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_DB4) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_PGS) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_IFX) == 0) {
					// Offset 16 places 99991230 in EDBI-INV-DATE for any known type.
					Factory.cp(INV_DATE_DEFAULT.getMemory(), EDBI_INV_DATE.getMemory(), 16, 8);
				} //end-if

			} //end-try-catch
		} //end-try-catch
		try {
			EDBI_JUL_DATE.set(Factory.acceptFromEnv(JUL_BASE_KEY.toString(), true));
			// Only a base date greater than 16000101 sets DATE-JUL-START, to the day number of the
			// day before that base. With COBOL INTEGER-OF-DATE numbering, where 16010101 is day 1,
			// a base of 16010102 gives 2 - 1 = 1. A base that is not above the limit leaves
			// DATE-JUL-START unchanged.
			if(EDBI_JUL_DATE.compareTo(JUL_BASE_MIN) > 0) {
				Functions.integerOfDate(EDBI_JUL_DATE.num(), false).moveTo(DATE_JUL_START);
				DATE_JUL_START.subFromMe(1L);
			} //end-if

		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			try {
				EDBI_JUL_DATE.set(Factory.acceptFromEnv(JUL_BASE_ALT_KEY.toString(), true));
				if(EDBI_JUL_DATE.compareTo(JUL_BASE_MIN) > 0) {
					Functions.integerOfDate(EDBI_JUL_DATE.num(), false).moveTo(DATE_JUL_START);
					DATE_JUL_START.subFromMe(1L);
				} //end-if

			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				if(EDBI_DATABASE_TYPE.compareTo(TYPE_GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_ORA) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_SRV) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_MYS) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_DB4) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(TYPE_PGS) == 0
						|| EDBI_DATABASE_TYPE.compareTo(TYPE_IFX) == 0) {
					// With no base date under either key, a known database type resets
					// DATE-JUL-START to zero.
					DATE_JUL_START.setZero();
				} //end-if

			} //end-try-catch
		} //end-try-catch
		try {
			EDBI_DATE_CUT.set(Factory.acceptFromEnv(DATE_CUT_KEY.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			try {
				EDBI_DATE_CUT.set(Factory.acceptFromEnv(DATE_CUT_ALT_KEY.toString(), true));
			} catch (AcceptException ex) {
				EXCEPTION_OBJECT = ex;
				// The cutoff default of 20 goes to offset 32 whatever the database type.
				Factory.cp(DATE_CUT_DEFAULT.getMemory(), EDBI_DATE_CUT.getMemory(), 32, 2);
			} //end-try-catch
		} //end-try-catch
		return 0;
	} //end-of-paragraph

	/**
	 * Registers ACT-CONAME. It takes the next connection number, marks the name in the
	 * environment, reads jdbc.autocommit and, for IFX, records the ANSI flag. Returns 0 when it
	 * completes.
	 */
	private final int SET_CONNECTION_ENV() throws GotoException {
		// NUM-CONAME is the 3-digit tail of STRING-CONUM, so the key below carries the new number.
		// A stored count of 2 becomes 3, and the name is saved under EDBI.CONN.003.
		NUM_CONAME.addToMe(1L);
		// Setting NEW-RUNUNIT to N keeps the registered branch of MAIN_PROG from registering the
		// name again.
		Factory.cp(NO_FLAG.getMemory(), NEW_RUNUNIT.getMemory(), 0);

		// Storing XXXXX under EDBI.CONNECT.<name> is what MAIN_PROG later tests to recognise a
		// registered name.
		Factory.setEnv(
			new String[] { STRING_CONAME.toString() },
			new String[] { NO_CONAME.toString() });
		Factory.setEnv(
			new String[] { STRING_CONUM.toString() },
			new String[] { ACT_CONAME.toString() });
		// Saves the incremented count, so the next read of EDBI.NUM.CONNECTION continues from it.
		Factory.setEnv(
			new String[] { NUM_CONNECTION_KEY.toString() },
			new String[] { NUM_CONAME.toString() });
		EDBI_AUTOCOMMIT.set(Factory.acceptFromEnv(AUTOCOMMIT_KEY.toString(), false));

		if(Factory.cmp(EDBI_DATABASE_TYPE.getMemory(), 0, 3, TYPE_IFX.getMemory(), 0, TYPE_IFX.length()) == 0) {
			// ANS-CONAME must hold the name before STRING-ANSIDB is turned into the
			// EDBI.ANSI.<name> key below.
			ACT_CONAME.getMemory().copy(427, ANS_CONAME.getMemory(), 692, 255);
			// SQLWARN2 holds the ANSI flag of the database
			EDBI_DATABASE_ANSI.getMemory().put(0, SQLWARN2.getMemory().get(306));
			Factory.setEnv(
				new String[] { STRING_ANSIDB.toString() },
				new String[] { SQLWARN2.toString() });
		} //end-if

		return 0;
	} //end-of-paragraph


	/* Value Variables */
	final static PicX SPACE_STR = Factory.getStrLiteral(" ");
	/**
	 * Written to AUTOCOMMIT when EDBI-AUTOCOMMIT matches none of the accepted true values.
	 */
	final static PicX ZERO_STR = Factory.getStrLiteral("0");
	final static PicX NO_FLAG = Factory.getStrLiteral("N");
	final static PicX UPPER_Y = Factory.getStrLiteral("Y");
	final static PicX LOWER_Y = Factory.getStrLiteral("y");
	final static PicX UPPER_T = Factory.getStrLiteral("T");
	final static PicX LOWER_T = Factory.getStrLiteral("t");
	/**
	 * ONE is both one of the accepted autocommit values and the 1 written to AUTOCOMMIT.
	 */
	final static PicX ONE = Factory.getStrLiteral("1");
	final static PicX TWO = Factory.getStrLiteral("2");
	final static PicX THREE = Factory.getStrLiteral("3");
	final static PicX FOUR = Factory.getStrLiteral("4");
	final static PicX FIVE = Factory.getStrLiteral("5");
	final static PicX SIX = Factory.getStrLiteral("6");
	final static PicX SEVEN = Factory.getStrLiteral("7");
	final static PicX EIGHT = Factory.getStrLiteral("8");
	final static PicX NINE = Factory.getStrLiteral("9");

	/**
	 * The unscaled value of ZERO is the SQLCODE success test. It also supplies the zero lengths
	 * passed to CONNECT and the initial value of RETURN-CODE and the ESQL items.
	 */
	final static NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	/**
	 * The length passed with ACT-CONAME to SET CONNECTION and CONNECT, equal to its 255-byte size.
	 */
	final static NumericVar MAX_LEN = Factory.getNumLiteral(255L,3,0,false);

	final NumericLiteralAll ZERO_FIG = Factory.getFigurativeZero(false);

	/**
	 * Marker stored under EDBI.CONNECT.<name>; CONNECTION is compared with it over the marker's
	 * own length.
	 */
	final static PicX NO_CONAME = Factory.getStrLiteral("XXXXX");
	final static PicX EMPTY_STR = Factory.getStrLiteral("");
	final static PicX CONN_PREFIX = Factory.getStrLiteral("EDBI.CONN.");
	final static PicX CONNECT_PREFIX = Factory.getStrLiteral("EDBI.CONNECT.");
	final static PicX ANSI_PREFIX = Factory.getStrLiteral("EDBI.ANSI.");
	final static PicX NUM_CONNECTION_KEY = Factory.getStrLiteral("EDBI.NUM.CONNECTION");
	final static PicX ACTUAL_CONNECTION_KEY = Factory.getStrLiteral("EDBI.ACTUAL.CONNECTION");
	final static PicX MIN_DATE_KEY = Factory.getStrLiteral("easydb.min_date");
	final static PicX MAX_DATE_KEY = Factory.getStrLiteral("easydb.max_date");
	final static PicX MIN_DATE_ALT_KEY = Factory.getStrLiteral("easydb_min_date");
	final static PicX MAX_DATE_ALT_KEY = Factory.getStrLiteral("easydb_max_date");
	final static PicX INV_DATE_KEY = Factory.getStrLiteral("easydb.inv_date");
	final static PicX INV_DATE_ALT_KEY = Factory.getStrLiteral("easydb_inv_date");
	final static PicX JUL_BASE_KEY = Factory.getStrLiteral("easydb.julian_base_date");
	final static PicX JUL_BASE_ALT_KEY = Factory.getStrLiteral("easydb_julian_base_date");
	final static PicX DATE_CUT_KEY = Factory.getStrLiteral("easydb.date_cutoff");
	final static PicX DATE_CUT_ALT_KEY = Factory.getStrLiteral("easydb_date_cutoff");
	final static PicX AUTOCOMMIT_KEY = Factory.getStrLiteral("jdbc.autocommit");
	/**
	 * Database type codes compared against the shared EDBI-DATABASE-TYPE.
	 */
	final static PicX TYPE_PGS = Factory.getStrLiteral("PGS");
	final static PicX TYPE_GEN = Factory.getStrLiteral("GEN");
	final static PicX TYPE_ORA = Factory.getStrLiteral("ORA");
	final static PicX TYPE_SRV = Factory.getStrLiteral("SRV");
	final static PicX TYPE_MYS = Factory.getStrLiteral("MYS");
	final static PicX TYPE_DB2 = Factory.getStrLiteral("DB2");
	final static PicX TYPE_DB4 = Factory.getStrLiteral("DB4");
	final static PicX TYPE_DBM = Factory.getStrLiteral("DBM");
	final static PicX TYPE_IFX = Factory.getStrLiteral("IFX");
	/**
	 * Default date limits as 8-character YYYYMMDD text, copied into DATE-ENV.
	 */
	final static PicX MIN_DATE_DEFAULT_GEN = Factory.getStrLiteral("00010101");
	final static PicX MIN_DATE_SRV = Factory.getStrLiteral("17530101");
	final static PicX MIN_DATE_MYS = Factory.getStrLiteral("10010101");
	final static PicX MIN_DATE_IFX = Factory.getStrLiteral("18991231");
	final static PicX MAX_DATE_DEFAULT = Factory.getStrLiteral("99991231");
	final static PicX INV_DATE_DEFAULT = Factory.getStrLiteral("99991230");
	final static PicX JUL_BASE_MIN = Factory.getStrLiteral("16000101");
	final static PicX DATE_CUT_DEFAULT = Factory.getStrLiteral("20");


	/**
	 * The 966-byte working storage holds SQLCA at 0 to 319, CONNECTION at 321 to 400, STRING-CONUM
	 * at 401 to 413, STRING-CONAME at 414 to 681, STRING-ANSIDB at 682 to 946 and EDBI-AUTOCOMMIT
	 * at 947. Child items give absolute offsets into this area.
	 */
	public Memory wsMem = Factory.getNotOptmzdMem(966);
	private Memory RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Set to the last AcceptException raised in GET_DATE_ENV.
	 */
	private Throwable EXCEPTION_OBJECT;
	private Memory ESQL_CURS_HNDL_MEM;
	private NumericVar ESQL_CURS_HNDL;
	private Memory ESQL_BIND_IND_MEM;
	private NumericVar ESQL_BIND_IND;
	private Memory ESQL_BIND_TYPE_MEM;
	private NumericVar ESQL_BIND_TYPE;
	/**
	 * SQLCA is the 320-byte SQL area filled by the Esql calls; SQLCODE at 12, SQLERRMC at 18 and
	 * SQLWARN2 at 306 are read from it.
	 */
	private PicX SQLCA = Factory.getVarAlphanum(wsMem,0,320,false,null,null,null,"SQLCA",false,false);
	private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA,12,4,false,null,null,null,"SQLCODE",false,9,0,true,false,false,false);
	private NumericVar SQLERRML = Factory.getVarNativeBinary(SQLCA,16,2,false,null,null,null,"SQLERRML",false,4,0,true,false,false,false);
	private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA,18,254,false,null,null,null,"SQLERRMC",false,false);
	private NumericVar SQLERRD = Factory.getVarNativeBinary(SQLCA,280,4,false,null,new int[]{4},new int[]{6},"SQLERRD",false,9,0,true,false,false,false);
	private PicX SQLWARN2 = Factory.getVarAlphanum(SQLCA,306,1,false,null,null,null,"SQLWARN2",false,false);
	private PicX CONNECTION = Factory.getVarAlphanumPrv(wsMem,321,80,false,null,null,null,"CONNECTION",false,false);
	/**
	 * NEW-RUNUNIT, EDBI-DATABASE-TYPE, EDBI-DATABASE-ANSI, DATE-ENV and DATE-JUL-START live in
	 * named shared memory rather than in wsMem.
	 */
	private Memory NEW_RUNUNIT_MEM = Factory.getSharedMem("NEW_RUNUNIT",1);
	private PicX NEW_RUNUNIT = Factory.getVarAlphanumPrv(NEW_RUNUNIT_MEM,0,1,true,null,null,null,"NEW-RUNUNIT",false,false);
	private PicX STRING_CONUM = Factory.getVarAlphanum(wsMem,401,13,false,null,null,null,"STRING-CONUM",false,false);
	/**
	 * The prefix literal is the initial value of these first 10 bytes, so STRING-CONUM reads as
	 * EDBI.CONN. followed by the three digits of NUM-CONAME.
	 */
	private PicX FILLER_CONUM = Factory.getVarAlphanum(STRING_CONUM,401,10,false,CONN_PREFIX,null,null,null,false,false);
	private NumericVar NUM_CONAME = Factory.getVarDisplayAcu(STRING_CONUM,411,3,false,ZERO,null,null,"NUM-CONAME",false,3,0,false,false,false);
	private PicX STRING_CONAME = Factory.getVarAlphanum(wsMem,414,268,false,null,null,null,"STRING-CONAME",false,false);
	private PicX FILLER_CONAME = Factory.getVarAlphanum(STRING_CONAME,414,13,false,CONNECT_PREFIX,null,null,null,false,false);
	private PicX ACT_CONAME = Factory.getVarAlphanum(STRING_CONAME,427,255,false,null,null,null,"ACT-CONAME",false,false);
	private PicX STRING_ANSIDB = Factory.getVarAlphanum(wsMem,682,265,false,null,null,null,"STRING-ANSIDB",false,false);
	private PicX FILLER_ANSIDB = Factory.getVarAlphanum(STRING_ANSIDB,682,10,false,ANSI_PREFIX,null,null,null,false,false);
	private PicX ANS_CONAME = Factory.getVarAlphanum(STRING_ANSIDB,692,255,false,null,null,null,"ANS-CONAME",false,false);
	private Memory EDBI_DATABASE_TYPE_MEM = Factory.getSharedMem("EDBI_DATABASE_TYPE",3);
	private PicX EDBI_DATABASE_TYPE = Factory.getVarAlphanumPrv(EDBI_DATABASE_TYPE_MEM,0,3,true,null,null,null,"EDBI-DATABASE-TYPE",false,false);
	private Memory EDBI_DATABASE_ANSI_MEM = Factory.getSharedMem("EDBI_DATABASE_ANSI",1);
	private PicX EDBI_DATABASE_ANSI = Factory.getVarAlphanumPrv(EDBI_DATABASE_ANSI_MEM,0,1,true,null,null,null,"EDBI-DATABASE-ANSI",false,false);
	private PicX EDBI_AUTOCOMMIT = Factory.getVarAlphanum(wsMem,947,1,false,null,null,null,"EDBI-AUTOCOMMIT",false,false);
	private Memory DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV",34);
	/**
	 * DATE-ENV layout: minimum date at 0 to 7, maximum at 8 to 15, invalid at 16 to 23, Julian
	 * base at 24 to 31 and cutoff at 32 to 33.
	 */
	private PicX DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM,0,34,true,null,null,null,"DATE-ENV",false,false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV,0,8,false,null,null,null,"EDBI-MIN-DATE",false,false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV,8,8,false,null,null,null,"EDBI-MAX-DATE",false,false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV,16,8,false,null,null,null,"EDBI-INV-DATE",false,false);
	private NumericVar EDBI_JUL_DATE = Factory.getVarDisplayAcu(DATE_ENV,24,8,false,null,null,null,"EDBI-JUL-DATE",false,8,0,false,false,false);
	private PicX EDBI_DATE_CUT = Factory.getVarAlphanum(DATE_ENV,32,2,false,null,null,null,"EDBI-DATE-CUT",false,false);
	private Memory DATE_JUL_START_MEM = Factory.getSharedMem("DATE_JUL_START",8);
	private NumericVar DATE_JUL_START = Factory.getVarDisplayAcu(DATE_JUL_START_MEM,0,8,true,ZERO_FIG,null,null,"DATE-JUL-START",false,8,0,false,false,false);
	/**
	 * The linkage items start with null memory and get the caller's storage through link in call.
	 */
	public Memory RET_CODE_MEM = null;
	public NumericVar RET_CODE = Factory.getVarNativeBinary(RET_CODE_MEM,0,4,false,null,null,null,"RET-CODE",false,9,0,true,false,false,false);
	public Memory RET_ERMC_MEM = null;
	public PicX RET_ERMC = Factory.getVarAlphanum(RET_ERMC_MEM,0,254,false,null,null,null,"RET-ERMC",false,false);
	/**
	 * BUF-RET views the same 254 bytes as RET-ERMC. INP-CONAME is bytes 0 to 199 (input) and
	 * AUTOCOMMIT is byte 200 (output).
	 */
	public PicX BUF_RET = Factory.getVarAlphanum(RET_ERMC,0,254,false,null,null,null,"BUF-RET",false,false);
	{
		BUF_RET.setAsRedefines();
	}
	public PicX INP_CONAME = Factory.getVarAlphanum(BUF_RET,0,200,false,null,null,null,"INP-CONAME",false,false);
	public PicX AUTOCOMMIT = Factory.getVarAlphanum(BUF_RET,200,1,false,null,null,null,"AUTOCOMMIT",false,false);
	{
		ScrFactory.getGUIEnviroment().setProgName("EDBI_CONNECT");
	}

	{
		// These items get memory of their own per instance; RETURN-CODE is an 8-byte binary of 18
		// digits that starts at zero.
		RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		ESQL_CURS_HNDL_MEM = Factory.getNotOptmzdMem(4);
		ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM,0,4,false,ZERO,null,null,"ESQL-CURS-HNDL",false,0,0,false,false,false);
		ESQL_BIND_IND_MEM = Factory.getNotOptmzdMem(8);
		ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM,0,8,false,ZERO,null,null,"ESQL-BIND-IND",false,18,0,true,false,false);
		ESQL_BIND_TYPE_MEM = Factory.getNotOptmzdMem(8);
		ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM,0,8,false,ZERO,null,null,"ESQL-BIND-TYPE",false,18,0,true,false,false);
	}

	private void programFinalize() {
	}

	public void finalize() {
	}
}
