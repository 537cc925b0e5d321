/*
 * Saves and restores the runtime's environment variables as a stack of snapshots, driven by one
 * numeric operation code from the caller. call binds the caller's arguments and runs perform from
 * MAIN. MAIN counts the arguments through C$NARG, runs BACKUP_ENV for a nonzero code or
 * RESTORE_ENV for zero, and ends with a goback. Both paragraphs set LIST_ENV_OP and hand off to
 * LIST_ENV, which walks the current variables through C$LIST-ENVIRONMENT. In 'f' mode it copies
 * each name and value into a new top level of SAVE_STACK; in 'u' mode it sends each variable
 * missing from the top level to UNSET_VAR. NUM_SAVES is the stack depth all of them share, so
 * levels restore in reverse order of backup.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The snapshot stack lives in instance fields, so a restore sees only backups taken through the
 * same instance.
 */
public class C$ENVMAP implements VelteraCall, VelteraClass
{
	/**
	 * Command-line arguments stored by _setCommandLineArgs, which also copies them onto the shared
	 * Factory.
	 */
	String[] gArgs;
	static public final String $comp_flags$[] = {"C$ENVMAP", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"};
	private static byte[] $classUID$ = {115, 113, 118, 113, 115, 120, 115, 112, 118, 117, 115, 112, 118, 116, 115, 112, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	/**
	 * Backing bytes for RETURN_CODE; each *_MEM array below is the storage that its paired
	 * variable views.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * Key-name literals paired with default setting strings. UNSET_VAR compares a lowercased
	 * variable name against each key.* name and, on a match, writes the paired setting under that
	 * name instead of unsetting it.
	 */
	static final PicX EXCEPTION_13 = Factory.getStrLiteral("exception=13");
	static final PicX KEY_INSERT = Factory.getStrLiteral("key.insert");
	static final PicX EXCEPTION_52_EDIT_UP = Factory.getStrLiteral("exception=52 edit=up");
	static final PicX EXCEPTION_53_EDIT_DOWN = Factory.getStrLiteral("exception=53 edit=down");
	static final PicX EXCEPTION_9 = Factory.getStrLiteral("exception=9");
	static final PicX TERMINATION_9_EDIT_NEXT = Factory.getStrLiteral("termination=9 edit=next");
	static final PicX KEY_SUBTRACT = Factory.getStrLiteral("key.subtract");
	static final PicX KEY_F11 = Factory.getStrLiteral("key.f11");
	static final PicX KEY_PAGEUP = Factory.getStrLiteral("key.pageup");
	static final PicX TERMINATION_13 = Factory.getStrLiteral("termination=13");
	static final PicX KEY_F6 = Factory.getStrLiteral("key.f6");
	static final PicX KEY_DIVIDE = Factory.getStrLiteral("key.divide");
	static final PicX KEY_NUMPAD3 = Factory.getStrLiteral("key.numpad3");
	/**
	 * LIT_F and LIT_U select the mode of LIST_ENV: 'f' records variables into a snapshot, 'u'
	 * unsets those absent from it.
	 */
	static final PicX LIT_F = Factory.getStrLiteral("f");
	static final PicX KEY_F19 = Factory.getStrLiteral("key.f19");
	static final PicX EDIT_DELETE = Factory.getStrLiteral("edit=delete");
	static final PicX KEY_ENTER = Factory.getStrLiteral("key.enter");
	/**
	 * One-digit numeric literals; loops and tests read their unscaled long value directly, as in
	 * ONE.theValue.lnUnscValue.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0 ,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0 ,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0 ,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0 ,false);
	static final PicX EXCEPTION_8 = Factory.getStrLiteral("exception=8");
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0 ,false);
	static final PicX KEY_F10 = Factory.getStrLiteral("key.f10");
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0 ,false);
	static final PicX KEY_NUMPAD2 = Factory.getStrLiteral("key.numpad2");
	static final PicX KEY_F5 = Factory.getStrLiteral("key.f5");
	static final PicX KEY_TAB = Factory.getStrLiteral("key.tab");
	static final PicX EXCEPTION_14 = Factory.getStrLiteral("exception=14");
	static final PicX KEY_F18 = Factory.getStrLiteral("key.f18");
	static final PicX EXCEPTION_11 = Factory.getStrLiteral("exception=11");
	static final PicX KEY_F9 = Factory.getStrLiteral("key.f9");
	static final PicX KEY_UP = Factory.getStrLiteral("key.up");
	static final PicX KEY_F13 = Factory.getStrLiteral("key.f13");
	static final PicX EXCEPTION_7 = Factory.getStrLiteral("exception=7");
	static final PicX EXCEPTION_19 = Factory.getStrLiteral("exception=19");
	static final PicX KEY_DECIMAL = Factory.getStrLiteral("key.decimal");
	static final PicX KEY_NUMPAD5 = Factory.getStrLiteral("key.numpad5");
	static final PicX EXCEPTION_12 = Factory.getStrLiteral("exception=12");
	static final PicX KEY_F8 = Factory.getStrLiteral("key.f8");
	/**
	 * UNSET_VAR compares the first four characters of a name against this prefix to decide whether
	 * the name is a key variable.
	 */
	static final PicX KEY_PREFIX = Factory.getStrLiteral("key.");
	static final PicX KEY_CLEAR = Factory.getStrLiteral("key.clear");
	static final PicX KEY_PAGEDOWN = Factory.getStrLiteral("key.pagedown");
	/**
	 * A blank name returned by C$LIST-ENVIRONMENT marks the end of the listing.
	 */
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final PicX KEY_LEFT = Factory.getStrLiteral("key.left");
	static final PicX EXCEPTION_6 = Factory.getStrLiteral("exception=6");
	static final PicX KEY_F12 = Factory.getStrLiteral("key.f12");
	static final PicX KEY_MULTIPLY = Factory.getStrLiteral("key.multiply");
	static final PicX KEY_ESCAPE = Factory.getStrLiteral("key.escape");
	static final PicX KEY_NUMPAD4 = Factory.getStrLiteral("key.numpad4");
	static final PicX KEY_F7 = Factory.getStrLiteral("key.f7");
	static final PicX KEY_HOME = Factory.getStrLiteral("key.home");
	static final PicX KEY_DELETE = Factory.getStrLiteral("key.delete");
	static final PicX KEY_F15 = Factory.getStrLiteral("key.f15");
	static final PicX KEY_BACKSPACE = Factory.getStrLiteral("key.backspace");
	static final PicX EXCEPTION_5 = Factory.getStrLiteral("exception=5");
	/**
	 * UNSET_VAR builds 'data=' plus the fifth character of a five-character key name, and writes
	 * it bare for the numeric keypad and arithmetic keys.
	 */
	static final PicX DATA_EQUALS = Factory.getStrLiteral("data=");
	static final PicX EDIT_INSERT = Factory.getStrLiteral("edit=insert");
	static final PicX KEY_F2 = Factory.getStrLiteral("key.f2");
	static final PicX EXCEPTION_17 = Factory.getStrLiteral("exception=17");
	static final PicX KEY_NUMPAD7 = Factory.getStrLiteral("key.numpad7");
	static final PicX EXCEPTION_10 = Factory.getStrLiteral("exception=10");
	static final PicX EDIT_LAST = Factory.getStrLiteral("edit=last");
	static final PicX EXCEPTION_90 = Factory.getStrLiteral("exception=90");
	static final PicX EDIT_PREVIOUS = Factory.getStrLiteral("edit=previous");
	static final PicX EDIT_RIGHT = Factory.getStrLiteral("edit=right");
	static final PicX KEY_F14 = Factory.getStrLiteral("key.f14");
	static final PicX EXCEPTION_4 = Factory.getStrLiteral("exception=4");
	static final PicX KEY_DOWN = Factory.getStrLiteral("key.down");
	static final PicX EXCEPTION_18 = Factory.getStrLiteral("exception=18");
	static final PicX KEY_HELP = Factory.getStrLiteral("key.help");
	static final PicX KEY_NUMPAD6 = Factory.getStrLiteral("key.numpad6");
	static final PicX KEY_F1 = Factory.getStrLiteral("key.f1");
	static final PicX KEY_CTRL_TAB = Factory.getStrLiteral("key.^tab");
	static final PicX KEY_END = Factory.getStrLiteral("key.end");
	static final PicX EDIT_FIRST = Factory.getStrLiteral("edit=first");
	static final PicX KEY_RIGHT = Factory.getStrLiteral("key.right");
	static final PicX KEY_ADD = Factory.getStrLiteral("key.add");
	static final PicX EXCEPTION_2 = Factory.getStrLiteral("exception=2");
	static final PicX EXCEPTION_68_EDIT_PAGEDOWN = Factory.getStrLiteral("exception=68 edit=pagedown");
	static final PicX EDIT_CLEAR = Factory.getStrLiteral("edit=clear");
	static final PicX KEY_NUMPAD9 = Factory.getStrLiteral("key.numpad9");
	static final PicX EXCEPTION_3 = Factory.getStrLiteral("exception=3");
	static final PicX KEY_F4 = Factory.getStrLiteral("key.f4");
	static final PicX KEY_NUMPAD1 = Factory.getStrLiteral("key.numpad1");
	static final PicX EXCEPTION_15 = Factory.getStrLiteral("exception=15");
	static final PicX KEY_F17 = Factory.getStrLiteral("key.f17");
	static final PicX EXCEPTION_27 = Factory.getStrLiteral("exception=27");
	static final PicX EXCEPTION_20 = Factory.getStrLiteral("exception=20");
	static final PicX KEY_NUMPAD0 = Factory.getStrLiteral("key.numpad0");
	static final PicX EXCEPTION_1 = Factory.getStrLiteral("exception=1");
	static final PicX EDIT_BACKSPACE = Factory.getStrLiteral("edit=backspace");
	static final PicX EXCEPTION_67_EDIT_PAGEUP = Factory.getStrLiteral("exception=67 edit=pageup");
	static final PicX LIT_U = Factory.getStrLiteral("u");
	/**
	 * Setting that INIZIALIZZA_TASTO writes under the name held in ENV_VAR.
	 */
	static final PicX NULL_SETTINGS = Factory.getStrLiteral("exception=null termination=null edit=null");
	static final PicX EDIT_LEFT = Factory.getStrLiteral("edit=left");
	static final PicX KEY_F16 = Factory.getStrLiteral("key.f16");
	static final PicX KEY_F20 = Factory.getStrLiteral("key.f20");
	static final PicX KEY_NUMPAD8 = Factory.getStrLiteral("key.numpad8");
	static final PicX KEY_F3 = Factory.getStrLiteral("key.f3");
	static final PicX EXCEPTION_16 = Factory.getStrLiteral("exception=16");
	/**
	 * Number of snapshot levels currently on SAVE_STACK; 0 means there is nothing to restore. It
	 * is also the counter that sizes SAVE_STACK.
	 */
	private byte[] NUM_SAVES_MEM;
	private NumericVar NUM_SAVES;
	/**
	 * SAVE_STACK is a dynamic table indexed 1..NUM_SAVES. Each entry holds NUM_VARS followed by
	 * SAVED_VARS, a dynamic table of VAR_NAME and VAR_VALUE pairs indexed 1..NUM_VARS of that
	 * level.
	 */
	private byte[] SAVE_STACK_MEM;
	private PicX SAVE_STACK;
	private NumericVar NUM_VARS;
	private PicX SAVED_VARS;
	private PicX VAR_NAME;
	private PicX VAR_VALUE;
	/**
	 * One-digit argument count returned by C$NARG.
	 */
	private byte[] NUM_PARA_MEM;
	private NumericVar NUM_PARA;
	/**
	 * Handle returned by C$LIST-ENVIRONMENT code 1 and passed back on codes 2 and 3.
	 */
	private byte[] HENV_MEM;
	private NumericVar HENV;
	/**
	 * Name of the variable being processed. LIST_ENV and UNSET_VAR share it, so UNSET_VAR must run
	 * while it still holds the current name.
	 */
	private byte[] ENV_VAR_MEM;
	private PicX ENV_VAR;
	/**
	 * Value read from the environment during a backup, or 'data=' text built in UNSET_VAR.
	 */
	private byte[] ENV_VALUE_MEM;
	private PicX ENV_VALUE;
	/**
	 * One-character mode for LIST_ENV, set by BACKUP_ENV or RESTORE_ENV before each listing.
	 */
	private byte[] LIST_ENV_OP_MEM;
	private PicX LIST_ENV_OP;
	/**
	 * Loop index into the top level's SAVED_VARS, starting at 1.
	 */
	private byte[] IDX_MEM;
	private NumericVar IDX;
	/**
	 * Set to 1 when a restore-mode search finds the current name at the top level.
	 */
	private byte[] VAR_FOUND_MEM;
	private NumericVar VAR_FOUND;
	/**
	 * Caller's operation code: 0 restores, any other value backs up.
	 */
	private byte[] OP_CODE_MEM;
	private NumericVar OP_CODE;
	/**
	 * First caller argument, bound by call.
	 */
	public CobolVar LK_OP_CODE;
	/**
	 * RETURN_STATUS is built with no storage of its own. call links it to the caller's second
	 * argument, so MAIN's write lands in the caller's field.
	 */
	public byte[] RETURN_STATUS$0;
	public NumericVar RETURN_STATUS;

	public C$ENVMAP()
	{
		// Initial values apply only where a value argument is given, as ZERO for NUM_VARS, IDX and
		// RETURN_CODE.
		this.NUM_SAVES_MEM = Factory.getMem(4);
		this.NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM, 0, 4, false, null, null, null, "NUM-SAVES", false, 9, 0,false, false, false);
		this.SAVE_STACK_MEM = Factory.getMem(5);
		this.SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM, 0, 5, false, null, new int[]{0}, new int[]{0}, "SAVE-STACK", false, false);
		// NUM_VARS overlays the first five bytes of each SAVE_STACK entry, and SAVED_VARS begins
		// after it at offset 5.
		this.NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK, 0, 5, false, ZERO, new int[]{0}, new int[]{0}, "NUM-VARS", false, 5, 0,false, false, false);
		NUM_VARS.setInDynamic(null);
		this.SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK, 5, 0, false, null, new int[]{0, 0}, new int[]{0, 0}, "SAVED-VARS", false, false);
		this.VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[]{0, 0}, new int[]{0, 0}, "VAR-NAME", false, false);
		VAR_NAME.setInDynamic(null);
		this.VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[]{0, 0}, new int[]{0, 0}, "VAR-VALUE", false, false);
		VAR_VALUE.setInDynamic(null);
		// setDynamic ties SAVE_STACK's occurrence count to NUM_SAVES. SAVED_VARS gets no counter
		// here; its entries are reached by (level, index) pairs.
		SAVED_VARS.setDynamic(null, 0,false, null );
		SAVE_STACK.setDynamic(NUM_SAVES, 0,false, null );
		this.NUM_PARA_MEM = Factory.getMem(1);
		this.NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 1, false, null, null, null, "NUM-PARA", false, 1, 0,false, false, false);
		this.HENV_MEM = Factory.getMem(4);
		this.HENV = Factory.getVarObject(HENV_MEM, 0, 4, false, null, null, null, "HENV", false, 10, 0,false, false, false);
		this.ENV_VAR_MEM = Factory.getMem(0);
		this.ENV_VAR = Factory.getVarXAnyLength(ENV_VAR_MEM, 0, 0, false, null, null, null, "ENV-VAR", false, false);
		this.ENV_VALUE_MEM = Factory.getMem(0);
		this.ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE_MEM, 0, 0, false, null, null, null, "ENV-VALUE", false, false);
		this.LIST_ENV_OP_MEM = Factory.getMem(1);
		this.LIST_ENV_OP = Factory.getVarAlphanum(LIST_ENV_OP_MEM, 0, 1, false, null, null, null, "LIST-ENV-OP", false, false);
		this.IDX_MEM = Factory.getMem(5);
		this.IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, ZERO, null, null, "IDX", false, 5, 0,false, false, false);
		this.VAR_FOUND_MEM = Factory.getMem(5);
		this.VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM, 0, 5, false, null, null, null, "VAR-FOUND", false, 5, 0,false, false, false);
		this.OP_CODE_MEM = Factory.getMem(1);
		this.OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0,false, false, false);
		this.RETURN_STATUS$0 = null;
		// Two-byte signed binary with no memory until call links it.
		this.RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS$0, 0, 2, false, null, null, null, "RETURN-STATUS", false, 2, 0,true, false, false);
		this.RETURN_CODE_MEM = Factory.getMem(8);
		// Eight-byte signed binary of up to 18 digits, starting at zero; call returns it when the
		// goback carries no value.
		this.RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0,true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments on this instance and on the shared Factory. main passes the returned
	 * null as the call arguments, which call treats as zero arguments.
	 */
	public java.lang.Object[]  _setCommandLineArgs( java.lang.String[] gArgs)
	{
		Factory factory_ = Factory.get();
		this.gArgs = gArgs;
		factory_.gArgs = gArgs;
		return null;
	}

	/**
	 * Standalone entry point. It runs the program in a loop so that a NewRunUnitException can
	 * replace the program and its arguments and start again.
	 */
	public static void main(String cmdLine[])
	{
		ScreenUtility.setGuiFactory();
		VelteraCall iscall = new C$ENVMAP();
		java.lang.Object[] argv = cmdLine;
		java.lang.Object[] args = ((C$ENVMAP)iscall)._setCommandLineArgs(cmdLine);
		int exit_status = 0;
		Logger l__ = LoggerFactory.get(2);
		while(true)
		{
			try
			{
				// Registers the program on the runtime's active call stack and runs the object
				// that activeCallsPush returns.
				iscall = com.veltera.rts.Factory.activeCallsPush(iscall, argv);
				if (l__ != null)
					l__.info("ENTER PROGRAM 'C$ENVMAP' {");
				exit_status = ((CobolVar)iscall.call(args)).toint();
			}
			catch (NewRunUnitException nru_ex)
			{
				// Pops the finished program, then switches to the program and arguments carried by
				// the exception and loops again.
				com.veltera.rts.Factory.activeCallsPop();
				iscall = nru_ex.call;
				argv = nru_ex.argv;
				args = argv;
				continue;
			}
			catch (StopRunException ex)
			{
				// Exit code taken from a stop-run request.
				exit_status = ex.getExitCode();
			}
			catch (java.lang.Throwable th)
			{
				// Any other failure is logged with its stack trace when a log is active, shown in
				// an error box, and ends the run with status 255.
				Logger l = LoggerFactory.getCurrLog();
				if (l != null)
				{
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					th.printStackTrace(pw);
					l.info(sw.toString());
				}
				ErrorBox.show(th);
				exit_status = 255;
			}
			finally
			{
				if (l__ != null)
					l__.info("EXIT PROGRAM 'C$ENVMAP' }");
			}
			// Leaves the loop after one run unless a new run unit restarted it.
			break;
		}
		// Lets the runtime finish the run before the JVM exits with the collected status.
		Factory.stopRun(exit_status);
		System.exit(exit_status);
	}

	/**
	 * Version number of this program; call passes this object to Version.checkVersion on each
	 * entry.
	 */
	public int velteraVersion()
	{
		return 1090;
	}

	public int velteraRequired()
	{
		return 1089;
	}

	public void finalize()
	{
	}

	/**
	 * Entry point for callers. It binds up to two arguments, runs the paragraphs from MAIN, and
	 * returns either a value carried by the goback or RETURN_CODE.
	 */
	public java.lang.Object call(java.lang.Object[] args)
	{
		Version.checkVersion(this);
		// The cases fall through. Two or more arguments link RETURN_STATUS to args[1] and then
		// bind args[0]; exactly one binds only LK_OP_CODE; none leaves both unbound.
		switch (args == null ? 0 : args.length) {
		case 0: 
			break; 
		default: 
			RETURN_STATUS.link((CobolVar)args[1]); 
		case 1: 
			LK_OP_CODE = (CobolVar)args[0]; 
		}
		try
		{
			try
			{
				// MAIN throws GobackException on each of its paths, so control returns here rather
				// than running the later paragraphs.
				perform(1, 6);
			}
			catch (com.veltera.rts.GobackException g)
			{
				// A goback with no value falls through to return RETURN_CODE.
				if (g.getReturnValue() != null)
				{
					CobolVar retval = g.getReturnValue();
					return retval;
				}
			}
		}
		catch (java.lang.Throwable ctrlTransfer)
		{
			// Every other throwable, control transfers included, is passed up unchanged.
			throw ctrlTransfer;
		}
		return (CobolVar)RETURN_CODE;
	}

	/**
	 * Runs paragraphs by number from start to end. The switch falls through from one case into the
	 * next, so entering at paragraph n also runs n+1 and onward until end is reached. For example,
	 * perform(1, 6) would run MAIN through INIZIALIZZA_TASTO in order if none of them threw. A
	 * GotoException restarts the loop at its target paragraph, and ExitSectionException stops it.
	 */
	public void perform(int start, int end)
	{
		boolean loop = true;
		int nextParagraph = start;
		while(loop)
		{
			try
			{
				switch (nextParagraph)
				{
				case 1:
					nextParagraph = MAIN();
					if (end == 1)
					{
						loop = false;
						break;
					}
				case 2:
					nextParagraph = BACKUP_ENV();
					if (end == 2)
					{
						loop = false;
						break;
					}
				case 3:
					nextParagraph = RESTORE_ENV();
					if (end == 3)
					{
						loop = false;
						break;
					}
				case 4:
					nextParagraph = LIST_ENV();
					if (end == 4)
					{
						loop = false;
						break;
					}
				case 5:
					nextParagraph = UNSET_VAR();
					if (end == 5)
					{
						loop = false;
						break;
					}
				case 6:
					nextParagraph = INIZIALIZZA_TASTO();
					if (end == 6)
					{
						loop = false;
						break;
					}
				default:
					loop = false;
				}
			}
			catch (GotoException g)
			{
				// The next iteration enters the switch at paragraph g.parNum.
				nextParagraph = g.parNum;
			}
			catch (ExitSectionException e)
			{
				break;
			}
		}
	}

	private final int MAIN() throws GotoException
	{
		try
		{
			// C$NARG reports how many arguments the caller passed. NUM_PARA receives the count by
			// reference, and RETURN_CODE takes the call's result.
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[]{ NUM_PARA.byRef() }));
		}
		catch (CallOverflowException e)
		{
			throw new WrapperException(e);
		}
		// With no arguments there is no operation code to read, so the program returns 0 at once.
		if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(ZERO);
			throw GobackException.go;
		}
		// Any nonzero code backs up. For example, 1 pushes a new level and 0 pops and restores the
		// top one.
		OP_CODE.set(LK_OP_CODE.toint());
		if (OP_CODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
			RESTORE_ENV();
		else
			BACKUP_ENV();
		// RETURN_STATUS is written only when exactly two arguments were passed, since only then is
		// it linked. It is set to 1 whichever branch ran.
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue)
		{
			RETURN_STATUS.set(1L);
		}
		throw GobackException.go;
	}

	/**
	 * Pushes a new snapshot level: NUM_SAVES goes up by one, that level's count is zeroed, and
	 * LIST_ENV in 'f' mode appends each current variable to it. For example, from depth 1 with
	 * three variables set, depth becomes 2 and level 2 ends with NUM_VARS 3.
	 */
	private final int BACKUP_ENV() throws GotoException
	{
		NUM_SAVES.addToMe(1L);
		// Starting the count at zero makes LIST_ENV's increment number the first entry 1.
		NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
		Factory.cp(LIT_F.getMemory(), LIST_ENV_OP.getMemory(), 0);
		LIST_ENV();
		return 0;
	}

	/**
	 * Pops the top snapshot. At depth 0 it does nothing. Otherwise it unsets variables absent from
	 * the top level, then writes back every saved name and value in index order.
	 */
	private final int RESTORE_ENV() throws GotoException
	{
		if (NUM_SAVES.tolong() == 0)
			return 0;
		// The 'u' pass runs first, so it compares against the snapshot before anything is
		// rewritten. The loop below then resets the variables the snapshot does hold, including
		// ones changed since the backup.
		Factory.cp(LIT_U.getMemory(), LIST_ENV_OP.getMemory(), 0);
		LIST_ENV();
		// Example: with NUM_VARS 3 at the top level, IDX runs 1, 2, 3 and stops at 4.
		ONE.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong())
		{
			// Writes each saved pair back as a one-element name array and a one-element value
			// array.
			Factory.setEnv(new String[]{VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).toString()}, new String[]{VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).toString()});
			IDX.addToMe(1L);
		}
		// Clearing the top level resets its variable count to zero, so the next backup that reuses
		// this level starts empty. NUM_SAVES is then decremented, so the next restore acts on the
		// level below.
		SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null, null, false);
		NUM_SAVES.set(NUM_SAVES.tolong() - 1L);
		return 0;
	}

	/**
	 * Enumerates current variable names through C$LIST-ENVIRONMENT. Code 1 opens a listing and
	 * returns a handle into HENV, code 2 fetches the next name into ENV_VAR, and code 3 is called
	 * with the handle after the last name. What each name triggers depends on LIST_ENV_OP, so the
	 * caller must set it first, and NUM_SAVES must already point at the level being filled or
	 * compared.
	 */
	private final int LIST_ENV() throws GotoException
	{
		try
		{
			((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new java.lang.Object[]{ONE.byVal()})).moveTo(HENV);
		}
		catch (CallOverflowException e)
		{
			throw new WrapperException(e);
		}
		// The condition compares two constants and stays true; the loop exits only through the
		// break on a blank name.
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new java.lang.Object[]{TWO.byVal(), HENV.byRef(), ENV_VAR.byRef()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			if (ENV_VAR.compareTo(SPACE) == 0)
				break;
			// 'f' mode appends the variable to the top level. The count is raised first, so the
			// new pair goes at index NUM_VARS; for example, the third name lands at (NUM_SAVES,
			// 3).
			if (1 == (LIST_ENV_OP.compareTo(LIT_F) == 0 ? 1 : 0)) /* f */
			{
				NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L);
				// Reads the variable's current value by its name.
				ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(), false));
				ENV_VAR.moveTo(VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
				ENV_VALUE.moveTo(VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
			}
			else
			if (1 == (LIST_ENV_OP.compareTo(LIT_U) == 0 ? 1 : 0)) /* u */
			{
				// 'u' mode scans the top level's names in order and unsets the variable only when
				// no saved name matches, so variables created after the backup are removed.
				VAR_FOUND.setZero();
				ONE.moveTo(IDX);
				// Example: with names A and B saved, a current name C is checked at IDX 1 and 2,
				// matches neither, and goes to UNSET_VAR.
				while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong())
				{
					if (VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).compareTo(ENV_VAR) == 0)
					{
						VAR_FOUND.set(1L);
						break;
					}
					IDX.addToMe(1L);
				}
				if (VAR_FOUND.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
				{
					// UNSET_VAR reads ENV_VAR, which still holds the name just listed.
					UNSET_VAR();
				}
			}
		}
		try
		{
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new java.lang.Object[]{THREE.byVal(), HENV.byRef()}));
			return 0;
		}
		catch (CallOverflowException e)
		{
			throw new WrapperException(e);
		}
	}

	/**
	 * Removes the variable named in ENV_VAR. Names of more than four characters whose first four
	 * lowercase to 'key.' are reset rather than unset. A known key name gets its fixed setting,
	 * written under the lowercase key name, and any other five-character key name gets 'data='
	 * plus its fifth character. Longer key names that match no known key are left alone. Every
	 * other name goes to C$UNSET.
	 */
	private final int UNSET_VAR() throws GotoException
	{
		// The length must exceed 4 so that a character exists after the prefix; 'key.' alone goes
		// to C$UNSET.
		if (Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0)
		{
			if (Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0)
			{
				// Matching uses the lowercased name, so 'KEY.F1' leads to 'key.f1' being set to
				// 'exception=1'.
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0)
				{
					Factory.setEnv(new String[]{KEY_ENTER.toString()}, new String[]{TERMINATION_13.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0)
				{
					Factory.setEnv(new String[]{KEY_TAB.toString()}, new String[]{TERMINATION_9_EDIT_NEXT.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CTRL_TAB) == 0)
				{
					Factory.setEnv(new String[]{KEY_CTRL_TAB.toString()}, new String[]{EDIT_PREVIOUS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0)
				{
					Factory.setEnv(new String[]{KEY_ESCAPE.toString()}, new String[]{EXCEPTION_27.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0)
				{
					Factory.setEnv(new String[]{KEY_F1.toString()}, new String[]{EXCEPTION_1.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0)
				{
					Factory.setEnv(new String[]{KEY_F2.toString()}, new String[]{EXCEPTION_2.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0)
				{
					Factory.setEnv(new String[]{KEY_F3.toString()}, new String[]{EXCEPTION_3.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0)
				{
					Factory.setEnv(new String[]{KEY_F4.toString()}, new String[]{EXCEPTION_4.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0)
				{
					Factory.setEnv(new String[]{KEY_F5.toString()}, new String[]{EXCEPTION_5.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0)
				{
					Factory.setEnv(new String[]{KEY_F6.toString()}, new String[]{EXCEPTION_6.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0)
				{
					Factory.setEnv(new String[]{KEY_F7.toString()}, new String[]{EXCEPTION_7.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0)
				{
					Factory.setEnv(new String[]{KEY_F8.toString()}, new String[]{EXCEPTION_8.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0)
				{
					Factory.setEnv(new String[]{KEY_F9.toString()}, new String[]{EXCEPTION_9.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0)
				{
					Factory.setEnv(new String[]{KEY_F10.toString()}, new String[]{EXCEPTION_10.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0)
				{
					Factory.setEnv(new String[]{KEY_F11.toString()}, new String[]{EXCEPTION_11.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0)
				{
					Factory.setEnv(new String[]{KEY_F12.toString()}, new String[]{EXCEPTION_12.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0)
				{
					Factory.setEnv(new String[]{KEY_F13.toString()}, new String[]{EXCEPTION_13.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0)
				{
					Factory.setEnv(new String[]{KEY_F14.toString()}, new String[]{EXCEPTION_14.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0)
				{
					Factory.setEnv(new String[]{KEY_F15.toString()}, new String[]{EXCEPTION_15.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0)
				{
					Factory.setEnv(new String[]{KEY_F16.toString()}, new String[]{EXCEPTION_16.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0)
				{
					Factory.setEnv(new String[]{KEY_F17.toString()}, new String[]{EXCEPTION_17.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0)
				{
					Factory.setEnv(new String[]{KEY_F18.toString()}, new String[]{EXCEPTION_18.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0)
				{
					Factory.setEnv(new String[]{KEY_F19.toString()}, new String[]{EXCEPTION_19.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0)
				{
					Factory.setEnv(new String[]{KEY_F20.toString()}, new String[]{EXCEPTION_20.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0)
				{
					Factory.setEnv(new String[]{KEY_END.toString()}, new String[]{EDIT_LAST.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0)
				{
					Factory.setEnv(new String[]{KEY_HOME.toString()}, new String[]{EDIT_FIRST.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0)
				{
					Factory.setEnv(new String[]{KEY_HELP.toString()}, new String[]{EXCEPTION_90.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0)
				{
					Factory.setEnv(new String[]{KEY_UP.toString()}, new String[]{EXCEPTION_52_EDIT_UP.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0)
				{
					Factory.setEnv(new String[]{KEY_DOWN.toString()}, new String[]{EXCEPTION_53_EDIT_DOWN.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0)
				{
					Factory.setEnv(new String[]{KEY_LEFT.toString()}, new String[]{EDIT_LEFT.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0)
				{
					Factory.setEnv(new String[]{KEY_RIGHT.toString()}, new String[]{EDIT_RIGHT.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0)
				{
					Factory.setEnv(new String[]{KEY_PAGEUP.toString()}, new String[]{EXCEPTION_67_EDIT_PAGEUP.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0)
				{
					Factory.setEnv(new String[]{KEY_PAGEDOWN.toString()}, new String[]{EXCEPTION_68_EDIT_PAGEDOWN.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0)
				{
					// The keypad and arithmetic keys all get the bare 'data=' setting.
					Factory.setEnv(new String[]{KEY_DIVIDE.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0)
				{
					Factory.setEnv(new String[]{KEY_MULTIPLY.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0)
				{
					Factory.setEnv(new String[]{KEY_SUBTRACT.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0)
				{
					Factory.setEnv(new String[]{KEY_ADD.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0)
				{
					Factory.setEnv(new String[]{KEY_DECIMAL.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD0.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD1.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD2.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD3.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD4.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD5.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD6.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD7.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD8.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0)
				{
					Factory.setEnv(new String[]{KEY_NUMPAD9.toString()}, new String[]{DATA_EQUALS.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0)
				{
					Factory.setEnv(new String[]{KEY_BACKSPACE.toString()}, new String[]{EDIT_BACKSPACE.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0)
				{
					Factory.setEnv(new String[]{KEY_INSERT.toString()}, new String[]{EDIT_INSERT.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0)
				{
					Factory.setEnv(new String[]{KEY_DELETE.toString()}, new String[]{EDIT_DELETE.toString()});
				}
				else
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0)
				{
					Factory.setEnv(new String[]{KEY_CLEAR.toString()}, new String[]{EDIT_CLEAR.toString()});
				}
				else
				if (Functions.length(ENV_VAR).num().compareTo(FIVE.theValue) == 0)
				{
					// Clears ENV_VALUE before STRING builds the new text into it.
					ENV_VALUE.defaultInitialize();
					ENV_VALUE.string(new CobolVar[]{DATA_EQUALS, ENV_VAR.sub(5, 1)}, new CobolVar[]{null, null}, new boolean[]{false, false} , null, false);
					Factory.setEnv(new String[]{ENV_VAR.toString()}, new String[]{ENV_VALUE.toString()});
				}
			}
			else
			{
				try
				{
					// A name longer than four characters that does not start with key. is unset
					// through C$UNSET, which receives the name by reference.
					RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[]{ENV_VAR.byRef()}));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
			}
		}
		else
		{
			try
			{
				// Names of four characters or fewer are unset the same way.
				RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[]{ENV_VAR.byRef()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		return 0;
	}

	/**
	 * Writes the setting that sets exception, termination and edit to null under the name held in
	 * ENV_VAR. It runs only when perform reaches paragraph 6, which the path through MAIN does
	 * not, since MAIN ends with a goback.
	 */
	private final int INIZIALIZZA_TASTO() throws GotoException
	{
		Factory.setEnv(new String[]{ENV_VAR.toString()}, new String[]{NULL_SETTINGS.toString()});
		return 0;
	}
}
