package com.veltera.lib;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ISL implements VelteraCall, VelteraClass {
	private com.veltera.types.PicX EVENT_STATUS;
	private com.veltera.types.NumericVar FIXED_FONT;
	private com.veltera.types.PicX STATUS_COMMAND;
	private com.veltera.types.NumericVar ISL_PNG;
	private com.veltera.types.NumericVar COMMAND_FONT;
	private com.veltera.types.PicX TH_JAVA_OPTION;
	private com.veltera.types.NumericVar TH_JAVA_OPTION_LINE;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1;
	private com.veltera.gui.server.BaseGUIControl TAB_TYPE;
	private com.veltera.gui.server.BaseGUIControl TAB_TYPE_TH;
	private com.veltera.gui.server.BaseGUIControl TH_EF_JAVA_OPTION;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_LA_4;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_LA_9;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_LA_10;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_LA_16;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_LA_2;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_LA_19;
	private com.veltera.gui.server.BaseGUIControl PB_CANCEL;
	private com.veltera.gui.server.BaseGUIControl PB_RUN;
	private com.veltera.gui.server.BaseGUIControl SCREEN_1_FR_3;
	private com.veltera.gui.server.BaseGUIControl LIST_CONSOLE;
	private com.veltera.gui.server.BaseGUIControl EF_COMMAND;
	private com.veltera.gui.server.BaseGUIControl EF_CLIPBOARD;
	void init$500() {
		TH_EF_JAVA_OPTION = com.veltera.gui.server.ScrFactory.getGUIEntryField("TH_EF_JAVA_OPTION", TAB_TYPE_TH)
			.setStyle("VSCROLL")
			.setStyle("BOXED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $483$.num().floatValue())
			.setAtLine(TH_JAVA_OPTION_LINE)
			.setAtColumn($411$.num().floatValue())
			.setId(48.0F)
			.setPrompt(true)
			.setAfterProc(this, 83, 83)
			.setUsing(TH_JAVA_OPTION, "NO_TABLE")
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.setProp("HINT", $361$)
			.setProp("MAX-TEXT", $311$)
			.endDeclaration();
		SCREEN_1_LA_4 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_4", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $344$.num().floatValue())
			.setAtLine($280$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(16.0F)
			.setTitle($378$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_9 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_9", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $344$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($484$.num().floatValue())
			.setId(33.0F)
			.setTitle($485$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_10 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_10", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $486$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(36.0F)
			.setTitle($487$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_16 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_16", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $410$.num().floatValue())
			.setAtLine(TH_JAVA_OPTION_LINE)
			.setAtColumn($280$.num().floatValue())
			.setId(47.0F)
			.setTitle($380$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_2 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_2", TAB_TYPE_TH)
			.setStyle("TRANSPARENT")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $284$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($422$.num().floatValue())
			.setId(9.0F)
			.setTitle($489$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_19 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_19", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $295$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($490$.num().floatValue())
			.setId(61.0F)
			.setTitle($492$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		PB_CANCEL = com.veltera.gui.server.ScrFactory.getGUIPushButton("PB_CANCEL", SCREEN_1)
			.setStyle("HEIGHT-IN-CELLS")
			.setStyle("WIDTH-IN-CELLS")
			.setSize($494$.num().floatValue(), $382$.num().floatValue())
			.setAtLine($493$.num().floatValue())
			.setAtColumn($308$.num().floatValue())
			.setId(89.0F)
			.setTitle($496$)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", $43$)
			.endDeclaration();
		PB_RUN = com.veltera.gui.server.ScrFactory.getGUIPushButton("PB_RUN", SCREEN_1)
			.setStyle("HEIGHT-IN-CELLS")
			.setStyle("WIDTH-IN-CELLS")
			.setSize($494$.num().floatValue(), $382$.num().floatValue())
			.setAtLine($493$.num().floatValue())
			.setAtColumn($497$.num().floatValue())
			.setId(27.0F)
			.setTitle($499$)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", $301$)
			.setProp("HINT", $498$)
			.endDeclaration();
		SCREEN_1_FR_3 = com.veltera.gui.server.ScrFactory.getGUIFrame("SCREEN_1_FR_3", SCREEN_1)
			.setStyle("RIMMED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($404$.num().floatValue(), $281$.num().floatValue())
			.setAtLine($500$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(81.0F)
			.setTitle($502$)
			.setPrompt(true)
			.endDeclaration();
		LIST_CONSOLE = com.veltera.gui.server.ScrFactory.getGUIListBox("LIST_CONSOLE", SCREEN_1)
			.setStyle("BOXED")
			.setStyle("UNSORTED")
			.setFont(FIXED_FONT)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($382$.num().floatValue(), $504$.num().floatValue())
			.setAtLine($503$.num().floatValue())
			.setAtColumn($403$.num().floatValue())
			.setId(78.0F)
			.setPrompt(true)
			.endDeclaration();
		EF_COMMAND = com.veltera.gui.server.ScrFactory.getGUIEntryField("EF_COMMAND", SCREEN_1)
			.setStyle("READ-ONLY")
			.setStyle("BOXED")
			.setFont(COMMAND_FONT)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($494$.num().floatValue(), $505$.num().floatValue())
			.setAtLine($395$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(49.0F)
			.setColorBackRGB($506$.theValue.intValue())
			.setColorForeRGB($507$.theValue.intValue())
			.setPrompt(true)
			.setUsing(STATUS_COMMAND, "NO_TABLE")
			.setEventProc(this, 26, 26, EVENT_STATUS)
			.setProp("HINT", $509$)
			.setProp("BITMAP-HANDLE", ISL_PNG)
			.setProp("BITMAP-WIDTH", $39$)
			.setProp("BITMAP-TRAILING-NUMBER", $13$)
			.setProp("BITMAP-HINT", $510$)
			.setProp("BITMAP-TRAILING-HINT", $510$)
			.setProp("BITMAP-TRAILING-ROLLOVER", $14$)
			.endDeclaration();
		EF_CLIPBOARD = com.veltera.gui.server.ScrFactory.getGUIEntryField("EF_CLIPBOARD", SCREEN_1)
			.setStyle("3-D")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($397$.num().floatValue(), $513$.num().floatValue())
			.setAtLine($511$.num().floatValue())
			.setAtColumn($512$.num().floatValue())
			.setId(91.0F)
			.setPrompt(true)
			.setVisible(false)
			.endDeclaration();
}
	static final NumericVar $507$ = Factory.getNumLiteral(16777215L, 8, 0, false);
	static final NumericVar $493$ = Factory.getNumLiteral(565L, 2, 1, false);
	static final NumericVar $13$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $14$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $15$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX $380$ = Factory.getStrLiteral("Java Options");
	static final NumericVar $295$ = Factory.getNumLiteral(70L, 1, 1, false);
	static final NumericVar $301$ = Factory.getNumLiteral(1000L, 4, 0, false);
	static final NumericVar $500$ = Factory.getNumLiteral(440L, 2, 1, false);
	static final NumericVar $486$ = Factory.getNumLiteral(69L, 1, 1, false);
	static final PicX $496$ = Factory.getStrLiteral("&Cancel");
	static final NumericVar $305$ = Factory.getNumLiteral(50L, 1, 1, false);
	static final NumericVar $490$ = Factory.getNumLiteral(770L, 2, 1, false);
	static final NumericVar $484$ = Factory.getNumLiteral(300L, 2, 1, false);
	static final NumericVar $395$ = Factory.getNumLiteral(410L, 2, 1, false);
	static final NumericVar $284$ = Factory.getNumLiteral(40L, 1, 1, false);
	static final NumericVar $506$ = Factory.getNumLiteral(3684408L, 7, 0, false);
	static final PicX $499$ = Factory.getStrLiteral("&Run");
	static final NumericVar $344$ = Factory.getNumLiteral(30L, 1, 1, false);
	static final NumericVar $403$ = Factory.getNumLiteral(31L, 1, 1, false);
	static final NumericVar $281$ = Factory.getNumLiteral(980L, 2, 1, false);
	static final PicX $509$ = Factory.getStrLiteral("Command line");
	static final NumericVar $505$ = Factory.getNumLiteral(979L, 2, 1, false);
	static final NumericVar $280$ = Factory.getNumLiteral(20L, 1, 1, false);
	static final NumericVar $311$ = Factory.getNumLiteral(10000L, 5, 0, false);
	static final NumericVar $494$ = Factory.getNumLiteral(25L, 1, 1, false);
	static final PicX $361$ = Factory.getStrLiteral("Options to be passed to the Java Runtime");
	static final NumericVar $504$ = Factory.getNumLiteral(960L, 2, 1, false);
	static final PicX $502$ = Factory.getStrLiteral("Console output");
	static final NumericVar $397$ = Factory.getNumLiteral(19L, 1, 1, false);
	static final PicX $378$ = Factory.getStrLiteral("laf");
	static final NumericVar $39$ = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar $512$ = Factory.getNumLiteral(185L, 2, 1, false);
	static final NumericVar $43$ = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX $489$ = Factory.getStrLiteral("-user");
	static final NumericVar $308$ = Factory.getNumLiteral(810L, 2, 1, false);
	static final PicX $498$ = Factory.getStrLiteral("Run the velteRa program");
	static final NumericVar $483$ = Factory.getNumLiteral(815L, 2, 1, false);
	static final NumericVar $513$ = Factory.getNumLiteral(167L, 2, 1, false);
	static final PicX $510$ = Factory.getStrLiteral("Copy command to clipboard");
	static final NumericVar $411$ = Factory.getNumLiteral(150L, 2, 1, false);
	static final PicX $492$ = Factory.getStrLiteral("-password");
	String[] gArgs;

	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
}
	public static void main(String[] argv) {
		Object[] call_args = argv;
		int exit_code = 0;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		VelteraCall the_call = new ISL();
		Object[] args = ((ISL)the_call)._setCommandLineArgs(argv);
		Logger _log = LoggerFactory.get(2);
		while(true) {
			try {
				the_call = Factory.activeCallsPush(the_call, call_args);
				if (_log != null)
					_log.info("ENTER PROGRAM 'ISL' {");
				exit_code = ((CobolVar)the_call.call(args)).toint();
			} catch (NewRunUnitException nruex) {
				// restart with the program and arguments of the new run unit
				Factory.activeCallsPop();
				the_call = nruex.call;
				call_args = nruex.argv;
				args = call_args;
				continue;
			} catch (StopRunException srex) {
				exit_code = srex.getExitCode();
			} catch(Throwable t) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter str_writer = new StringWriter();
					t.printStackTrace(new PrintWriter(str_writer));
					log.info(str_writer.toString());
				}
				ErrorBox.show(t);
				exit_code = 255;
			} finally {
				if (_log != null)
					_log.info("EXIT PROGRAM 'ISL' }");
			}
			break;
		}
		Factory.stopRun(exit_code);
		System.exit(exit_code);
	}
	public int velteraVersion () {
		return 1060;
	}
	public int velteraRequired () {
		return 1057;
	}
	public void finalize() {
	}
	public Object call(Object argv[]) {
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i=0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			perform(1, 120);
		} catch (GobackException g) {
			if (g.getReturnValue() != null) {
				CobolVar ret = g.getReturnValue();
				return ret;
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
}
