package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.io.PrintWriter;
import java.io.StringWriter;

public class VUDBCCFG implements IsInitial, VelteraCall, VelteraClass
{
	String[] gArgs;

	public Object[] _setCommandLineArgs(String[] gArgs)
	{
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = this.gArgs;
		return null;
	}

	public static void main(String[] argv)
	{
		Object[] pushArgs = argv;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new VUDBCCFG();
		// Always returns null, so the program is called with no arguments. The command-line
		// strings reach it only through gArgs.
		Object[] callArgs = ((VUDBCCFG)call)._setCommandLineArgs(argv);
		int retcode = 0;
		Logger log = LoggerFactory.get(2);
		// Loops only when a new run unit replaces the current program. Every other outcome breaks
		// out with an exit code.
		for (;;)
		{
			try
			{
				call = Factory.activeCallsPush(call, pushArgs);
				if (log != null)
					log.info("ENTER PROGRAM 'VUDBCCFG' {");
				retcode = ((CobolVar)call.call(callArgs)).toint();
				break;
			}
			catch (NewRunUnitException nre)
			{
				// restart with the program and arguments of the new run unit
				Factory.activeCallsPop();
				call = nre.call;
				callArgs = pushArgs = nre.argv;
			}
			catch (StopRunException er)
			{
				retcode = er.getExitCode();
				break;
			}
			catch (Throwable t)
			{
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null)
				{
					StringWriter stringWriter = new StringWriter();
					t.printStackTrace(new PrintWriter(stringWriter));
					currLog.info(stringWriter.toString());
				}
				ErrorBox.show(t);
				// Any error other than STOP RUN or a new run unit ends the process with code 255.
				retcode = 255;
				break;
			}
			finally
			{
				// Logged once per attempt, so a new run unit logs its own ENTER/EXIT pair.
				if (log != null)
					log.info("EXIT PROGRAM 'VUDBCCFG' }");
			}
		}
		Factory.stopRun(retcode);
		System.exit(retcode);
	}

	public int velteraVersion()       { return 1090; }
	public int velteraRequired()       { return 1089; }

	CobolFile file$INI;

	public void finalize()
	{
		try
		{
			file$INI.finalize();
		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}

	public Object call(Object[] arguments)
	{
		Version.checkVersion(this);
		// Arguments are copied only when no command line was set. Null arguments stay null in
		// gArgs.
		if (gArgs == null && arguments != null)
		{
			gArgs = new String[arguments.length];
			for(int i=0; i<arguments.length;i++)
			{
				if (arguments[i] != null)
					gArgs[i] = arguments[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			perform(1, 29);
		}
		catch (GobackException goback)
		{
			// A GOBACK with no return value falls through to RETURN_CODE.
			if (goback.getReturnValue() != null)
				return goback.getReturnValue();
		}
		finally
		{
			// Runs after every call, even when a paragraph throws.
			finalize();
		}
		return RETURN_CODE;
	}

	private NumericVar RETURN_CODE;

	// runs the paragraphs in order from start through end; a GO TO restarts at its target
	public void perform(int start, int end)
	{
		int parNum = start;
		boolean quit = true;
		while (quit)
		{
			try
			{
				// Each case falls through to the next paragraph until the one numbered end has
				// run, so perform(1, 29) runs every paragraph in order. The number a paragraph
				// returns does not change this sequence.
				switch (parNum)
				{
				case 1: parNum = MAIN();
					if (end == 1)
						break;

				case 2: parNum = INIT_SCR();
					if (end == 2)
						break;

				case 3: parNum = TV_EVENT();
					if (end == 3)
						break;

				case 4: parNum = TV_SELCHANGE();
					if (end == 4)
						break;

				case 5: parNum = NEW_DATABASE();
					if (end == 5)
						break;

				case 6: parNum = REMOVE_DATABASE();
					if (end == 6)
						break;

				case 7: parNum = DB_TO_SCR();
					if (end == 7)
						break;

				case 8: parNum = SCR_TO_DB();
					if (end == 8)
						break;

				case 9: parNum = CURRENT_SCREEN_VALUES();
					if (end == 9)
						break;

				case 10: parNum = INIT_DB_DATA();
					if (end == 10)
						break;

				case 11: parNum = LOAD_FROM_REGISTRY();
					if (end == 11)
						break;

				case 12: parNum = REG_QUERY();
					if (end == 12)
						break;

				case 13: parNum = REG_OPEN();
					if (end == 13)
						break;

				case 14: parNum = LOAD_FROM_FILE();
					if (end == 14)
						break;

				case 15: parNum = BACKUP_INI();
					if (end == 15)
						break;

				case 16: parNum = SAVE_CHANGES();
					if (end == 16)
						break;

				case 17: parNum = CHECK_SETTINGS();
					if (end == 17)
						break;

				case 18: parNum = SAVE_REGISTRY();
					if (end == 18)
						break;

				case 19: parNum = REG_SET();
					if (end == 19)
						break;

				case 20: parNum = SAVE_FILE();
					if (end == 20)
						break;

				case 21: parNum = BUILD_MENUS();
					if (end == 21)
						break;

				case 22: parNum = BROWSE_FOLDER();
					if (end == 22)
						break;

				case 23: parNum = UPDATE_FPREFIX();
					if (end == 23)
						break;

				case 24: parNum = ABILITATION();
					if (end == 24)
						break;

				case 25: parNum = DISABLE_ACTIONS();
					if (end == 25)
						break;

				case 26: parNum = ENABLE_ACTIONS();
					if (end == 26)
						break;

				case 27: parNum = UPDATE_TAB();
					if (end == 27)
						break;

				case 28: parNum = TEST_CONNECTION();
					if (end == 28)
						break;

				case 29: parNum = ABOUT();
					break;
				default:
					break;
				}
				// Reached after the range ends or when start matches no paragraph, in which case
				// nothing runs.
				quit = false;
			}
			catch (GotoException ge)
			{
				// A GO TO reenters the switch at its target, and the range still ends at end.
				parNum = ge.parNum;
			}
			catch (ExitSectionException e)
			{
				quit = false;
			}
		}
	}

	// unless the range ends at a declarative, running the declaratives stops the run
	public void declaratives(int start, int end) throws GotoException
	{
		int parNum = start;
		boolean quit = true;
		while (quit)
		{
			try
			{
				switch (parNum)
				{
				// Paragraph 1 falls through into paragraph 2 unless the range ends at 1.
				case 1: parNum = declarative$INI_ERR$$INI_ERR();
					if (end == 1)
					{
						quit = false;
						continue;
					}
				case 2: parNum = declarative$INI_1$$INI_ERR();
					if (end == 2)
					{
						quit = false;
						continue;
					}
					break;
				default:
					break;
				}
				// Every path that does not reach end ends here, including a start that matches no
				// declarative.
				throw new StopRunException(RETURN_CODE.toint());
			}
			catch (ExitSectionException e)
			{
				quit = false;
			}
		}
	}

	private final int declarative$INI_ERR$$INI_ERR() throws GotoException
	{
		return 0;
	}

	private final int declarative$INI_1$$INI_ERR() throws GotoException
	{
		return 0;
	}

}
