package com.veltera.lib;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall,
		VelteraClass {

	private Throwable EXCEPTION_OBJECT;
	private StackTraceElement[] STACK_TRACE;

	private NumericVar NUM_TRACE_LINES;
	private PicX MAIN_OR_CALLED;

	private NumericVar I;
	private NumericVar RDG;

	static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral(2L, 1, 0, false);

	static final PicX $248$ = Factory.getStrLiteral("C");
	static final PicX $287$ = Factory.getStrLiteral("M");
	static final PicX $286$ = Factory.getFigurativeSpace();
	static final PicX $891$ = Factory
			.getStrLiteral("recursion_data_global");

	private final int CALL_OR_CMDLINE() throws GotoException {
		// MOVE SPACES TO MAIN-OR-CALLED.
		$286$.moveTo(MAIN_OR_CALLED);

		STACK_TRACE = Thread.currentThread().getStackTrace();

		// Index of the last stack frame.
		NUM_TRACE_LINES.set(STACK_TRACE.length);
		NUM_TRACE_LINES.subFromMe(1L);

		// ACCEPT RDG FROM ENVIRONMENT "recursion_data_global"
		// ON EXCEPTION MOVE 1 TO RDG.
		try {
			RDG.set(Factory.acceptFromEnv(
					$891$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			RDG.set(1L);
		}

		// MOVE 0 TO I.
		$19$.moveTo(I);
		// PERFORM UNTIL I > NUM-TRACE-LINES
		while (I.theValue.lnUnscValue <= NUM_TRACE_LINES.theValue.lnUnscValue) {
			// Look for the ISMIGRATE frame.
			if (STACK_TRACE[(int)I.theValue.lnUnscValue].getClassName().equals("com.veltera.lib.ISMIGRATE") ||
				STACK_TRACE[(int)I.theValue.lnUnscValue].getClassName().equals("com.veltera.lib_n.ISMIGRATE")) {
				if (STACK_TRACE[(int)I.theValue.lnUnscValue].getMethodName().equals("call")) {
					/* Started directly by the application server client thread:
					 * one frame above without recursion data, two frames above with it. */
					if ((STACK_TRACE[(int)(I.theValue.lnUnscValue + $21$.theValue.lnUnscValue)].getClassName().equals("com.veltera.as.ClientThread") &&
						 STACK_TRACE[(int)(I.theValue.lnUnscValue + $21$.theValue.lnUnscValue)].getMethodName().equals("runProgramImpl") &&
						 RDG.theValue.lnUnscValue == $21$.theValue.lnUnscValue) ||
						(STACK_TRACE[(int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue)].getClassName().equals("com.veltera.as.ClientThread") &&
						 STACK_TRACE[(int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue)].getMethodName().equals("runProgramImpl") &&
						 RDG.theValue.lnUnscValue == $19$.theValue.lnUnscValue)) {
						Factory.cp($287$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
						break;
					}
					Factory.cp($248$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					break;
				}
				if (STACK_TRACE[(int)I.theValue.lnUnscValue].getMethodName().equals("main")) {
					Factory.cp($287$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					break;
				}
			}
			// ADD 1 TO I
			I.addToMe(1L);
		}
		
		if (MAIN_OR_CALLED.compareTo($286$) == 0) {
			Factory.displayUponSysErr(true, "Unknown context", true);
		}
		
		return 0;
	}
}
