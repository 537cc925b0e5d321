package com.veltera.lib_n;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * This class validates the fields of the migration screen. Each check sets ACCEPT_CONTROL and
 * CONTROL_ID on failure, or FINDEX_OK and MESSAGGIO for the connector checks, and always returns
 * 0.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private PicX OPERATING_SYSTEM;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private NumericVar INP_CONN_VISIBLE;
	private NumericVar OUT_CONN_VISIBLE;
	private NumericVar INP_ENC_VISIBLE;
	private NumericVar OUT_ENC_VISIBLE;
	private NumericVar INP_CTR_VISIBLE;
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;
	private NumericVar FINDEX_OK;
	private PicX MESSAGGIO;
	private PicX INPUT_DIR;
	private PicX OUTPUT_DIR;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private PicX THE_DIR;
	private NumericVar HDIR;
	private PicX PATTERN;
	private NumericVar I;
	private PicX CONNECTOR_PROGRAM;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private PicX MFC_EXE;
	private PicX VFC_EXE;
	private PicX RMC_EXE;
	private PicX FSCSC_EXE;
	private PicX DCIC_EXE;
	private NumericVar SEARCH_RESULT;
	private PicX W_LOGFILE;
	private PicX CTREE_HOST;
	private PicX CTREE_LIBRARY;
	private BaseGUIControl INPUTCTREEWARNING;
	private BaseGUIControl INPUTENCRYPTION;
	private BaseGUIControl EFCTROUT;
	private BaseGUIControl EFOUTDIR;
	private BaseGUIControl PBNEXT7;
	static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX $185$ = Factory.getStrLiteral("Windows 98");
	static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $696$ = Factory.getStrLiteral("Invalid directory!");
	static final PicX $690$ = Factory.getStrLiteral("Do you wish to continue anyaway?");
	static final PicX $692$ = Factory.getStrLiteral("Please provide file connector program");
	static final PicX $687$ = Factory.getStrLiteral("The input and output directories are the"
			+ "same folder.");
	static final PicX $186$ = Factory.getStrLiteral("Windows Me");
	static final PicX $693$ = Factory.getStrLiteral("Please provide iss dictionary folder");
	static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $289$ = Factory.getStrLiteral("L");
	static final PicX $192$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $188$ = Factory.getStrLiteral("Windows 20");
	static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $196$ = Factory.getStrLiteral("Windows 10");
	static final PicX $544$ = Factory.getStrLiteral("/");
	static final PicX $197$ = Factory.getStrLiteral("Windows 11");
	static final PicX $691$ = Factory.getStrLiteral("Plesae provide log file name");
	static final PicX $694$ = Factory.getStrLiteral("Please provide EFD dictionary folder");
	static final NumericVar $60$ = Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX $187$ = Factory.getStrLiteral("Windows NT");
	static final PicX $260$ = Factory.getFigurativeSpace();
	static final PicX $688$ = Factory.getStrLiteral(new byte[] { 13, 10 });
	static final PicX $263$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
	static final PicX $545$ = Factory.getStrLiteral("\\");
	static final PicX $190$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $191$ = Factory.getStrLiteral("Windows 7");
	static final PicX $194$ = Factory.getStrLiteral("Windows 8");
	static final PicX $697$ = Factory.getStrLiteral("This kind of migration is not allowed");
	static final PicX $193$ = Factory.getStrLiteral("Windows Se");
	static final PicX $689$ = Factory.getStrLiteral("You should not use the same folder in order "
			+ "to avoid the risk of file overwriting");
	static final PicX $195$ = Factory.getStrLiteral("Windows 8.");
	static final PicX $189$ = Factory.getStrLiteral("Windows XP");
	static final PicX $267$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
	static final PicX $184$ = Factory.getStrLiteral("Windows 95");

	private final int CHECK_OUT_DIR() throws GotoException {
		// The c-tree output types keep their folder in EFCTROUT and all other types use EFOUTDIR.
		// This choice must match the layout shown for the selected type.
		if ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0)) {
			ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
		} else
			ScrFactory.getGUIEnviroment().inquireControl(EFCTROUT).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();

		// the directory can only be checked on a local c-tree host
		if (CTREE_HOST.compareTo($289$) != 0) {
			return 0;
		}
		// This is not reached for a non-local host, so both the directory check and the
		// same-folder warning are skipped there.
		OUTPUT_DIR.getMemory().copy(0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		// PBNEXT7 is enabled only when the folder exists. On failure, ACCEPT_CONTROL 4 is paired
		// with id 702.
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(702L);
		} else
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();

		// same folder for input and output: compared exactly, or case-insensitively on Windows
		if ((Factory.cmp(INPUT_DIR.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256) == 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
				&& (OPERATING_SYSTEM.compareTo($187$) != 0)
				&& (OPERATING_SYSTEM.compareTo($184$) != 0)
				&& (OPERATING_SYSTEM.compareTo($185$) != 0)
				&& (OPERATING_SYSTEM.compareTo($186$) != 0)
				&& (OPERATING_SYSTEM.compareTo($188$) != 0)
				&& (OPERATING_SYSTEM.compareTo($189$) != 0)
				&& (OPERATING_SYSTEM.compareTo($190$) != 0)
				&& (OPERATING_SYSTEM.compareTo($192$) != 0)
				&& (OPERATING_SYSTEM.compareTo($191$) != 0)
				&& (OPERATING_SYSTEM.compareTo($193$) != 0)
				&& (OPERATING_SYSTEM.compareTo($194$) != 0)
				&& (OPERATING_SYSTEM.compareTo($195$) != 0)
				&& (OPERATING_SYSTEM.compareTo($196$) != 0)
				&& (OPERATING_SYSTEM.compareTo($197$) != 0)
				|| ((Functions.upperCase(INPUT_DIR)).compareTo(Functions.upperCase(OUTPUT_DIR)) == 0)
						&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
						&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
						&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
						&& ((OPERATING_SYSTEM.compareTo($187$) == 0) || (OPERATING_SYSTEM.compareTo($184$) == 0)
								|| (OPERATING_SYSTEM.compareTo($185$) == 0) || (OPERATING_SYSTEM.compareTo($186$) == 0)
								|| (OPERATING_SYSTEM.compareTo($188$) == 0) || (OPERATING_SYSTEM.compareTo($189$) == 0)
								|| (OPERATING_SYSTEM.compareTo($190$) == 0) || (OPERATING_SYSTEM.compareTo($192$) == 0)
								|| (OPERATING_SYSTEM.compareTo($191$) == 0) || (OPERATING_SYSTEM.compareTo($193$) == 0)
								|| (OPERATING_SYSTEM.compareTo($194$) == 0) || (OPERATING_SYSTEM.compareTo($195$) == 0)
								|| (OPERATING_SYSTEM.compareTo($196$) == 0)
								|| (OPERATING_SYSTEM.compareTo($197$) == 0))) {
			// The reply to this question lands in SEARCH_RESULT, replacing the directory result
			// above. Nothing in this method acts on the reply.
			ScrFactory
					.getGUIMessageBox().setText("" + $687$ + $688$ + $689$ + $688$ + $690$)
					.setType($23$).setAcceptTimeout(null).isCp(true).show(SEARCH_RESULT);
		}
		return 0;
	}

	private final int CHECK_LOG_DIR() throws GotoException {
		// An empty log name returns before the scan, so the user sees only the missing-name
		// message.
		if (Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $691$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(804L);
			return 0;
		}
		THE_DIR.setSpace();
		// scan backwards for the last path separator to get the log file's directory
		$60$.moveTo(I);
		while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue) {
			if ((Factory.cmp(W_LOGFILE.getMemory(), 0 + I.theValue.intValue() - 1, 1, $545$.getMemory(), 0,
					$545$.length()) == 0)
					|| (Factory.cmp(W_LOGFILE.getMemory(), 0 + I.theValue.intValue() - 1, 1, $544$.getMemory(), 0,
							$544$.length()) == 0)) {
				// This copies everything before the separator. For "C:\logs\run.log" the separator
				// is at 8, so the 7 bytes "C:\logs" go to THE_DIR.
				Factory.subMv(W_LOGFILE, 1, I.theValue.subtract($22$.theValue).intValue(), false, THE_DIR, 1, 0, true);
				break;
			}
			I.addToMe(-1L);
		}

		// A bare file name leaves THE_DIR all spaces, and it is then accepted without a directory
		// check.
		if (Factory.cmp(THE_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0) {
			CHECK_DIR();
			if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
				ACCEPT_CONTROL.set(4L);
				CONTROL_ID.set(804L);
			}
		}
		return 0;
	}

	private final int CHECK_INPUT_CONNECTOR() throws GotoException {
		// FINDEX_OK starts at 1 and each failing step only clears it. MESSAGGIO is set only when
		// the program name is empty.
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		// A name made only of spaces counts as empty.
		if (Factory.cmp(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			$692$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		INPUT_CONNECTOR_PROGRAM.getMemory().copy(0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue)
			FINDEX_OK.setZero();
		return 0;
	}

	/**
	 * Unlike CHECK_INPUT_CONNECTOR, this does not reset FINDEX_OK or MESSAGGIO, so a failure from
	 * an earlier check stays in place. It must run after the input check.
	 */
	private final int CHECK_OUTPUT_CONNECTOR() throws GotoException {
		if (Factory.cmp(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			$692$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		OUTPUT_CONNECTOR_PROGRAM.getMemory().copy(0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		// CHECK_EXE reports through SEARCH_RESULT, and 2 marks failure. In that case MESSAGGIO is
		// left unchanged and only FINDEX_OK drops to 0.
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue)
			FINDEX_OK.setZero();
		return 0;
	}

	private final int CHECK_ISS_DIR() throws GotoException {
		// An empty folder returns before CHECK_DIR, so "Invalid directory" is not shown on top of
		// this message.
		if (Factory.cmp(ISS_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $693$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			// Each check has its own control id: 801 for ISS, 802 for EFD, 804 for the log file
			// and 702 for the output folder. The same id is used for an empty value and for a
			// missing directory.
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
			return 0;
		}
		ISS_DIR.getMemory().copy(0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
		}
		return 0;
	}

	private final int CHECK_EFD_DIR() throws GotoException {
		if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $694$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
			return 0;
		}
		EFD_DIR.getMemory().copy(0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
		}
		return 0;
	}

	// opens THE_DIR to verify it exists; SEARCH_RESULT is 2 when it does not
	private final int CHECK_DIR() throws GotoException {
		// This is reset first so that a 2 left by an earlier check cannot be mistaken for this
		// directory's result.
		SEARCH_RESULT.set(1L);
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null,
					new Object[] { $22$.byVal(), THE_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
		} catch (CallOverflowException ex) {
			// The call overflow is rethrown wrapped, because this method declares only
			// GotoException.
			throw new WrapperException(ex);
		}
		// A handle below 1 means the listing could not be opened. Only a valid handle is passed
		// back with code 3.
		if (HDIR.tolong() < $22$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			SEARCH_RESULT.set(2L);
		} else
			try {
				RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null,
						new Object[] { $24$.byVal(), HDIR.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
		return 0;
	}

	private final int CHECK_MIGR_ALLOWED() throws GotoException {
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		// The rejected pairs are dci to dci, dci to dcic, dcic to dci, dcic to dcic, and easydb to
		// easydb. Every other combination passes.
		if (((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0)
				&& ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0)
						|| (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)))
				|| ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
						&& ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0)
								|| (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0,
										$266$.length()) == 0)))
				|| ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0))) {
			FINDEX_OK.setZero();
			$697$.moveTo(MESSAGGIO);
		}
		return 0;
	}

	private final int SHOW_OPTIONAL_FIELDS() throws GotoException {
		if ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)) {
			// Each flag is set before its control is displayed, because the display reads the
			// flag's current value.
			INP_CONN_VISIBLE.setZero();
		} else {
			// Every call overwrites the connector program with the default for the selected type,
			// so a name typed earlier is replaced.
			INP_CONN_VISIBLE.set(1L);
			if (IN_FINDEX.compareTo($266$) == 0)
				DCIC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($274$) == 0)
				MFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($275$) == 0)
				VFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($273$) == 0)
				FSCSC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($276$) == 0)
				RMC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
		}
		ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
		if ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)) {
			OUT_CONN_VISIBLE.setZero();
		} else {
			OUT_CONN_VISIBLE.set(1L);
			if (OUT_FINDEX.compareTo($266$) == 0)
				DCIC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($274$) == 0)
				MFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($275$) == 0)
				VFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($273$) == 0)
				FSCSC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($276$) == 0)
				RMC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
		}
		ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
		INP_CTR_VISIBLE.setZero();
		// && binds tighter than ||, so ctree2 always shows the warning. ctreej shows it only when
		// CTREE_LIBRARY matches.
		if ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0)
				|| (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0)
						&& CTREE_LIBRARY.compareTo($293$) == 0) {
			INP_CTR_VISIBLE.set(1L);
		}
		ScrFactory.getGUIEnviroment().display(INPUTCTREEWARNING).endDisplay();
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0) {
			INP_ENC_VISIBLE.set(1L);
		} else
			INP_ENC_VISIBLE.setZero();
		ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
		if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0) {
			OUT_ENC_VISIBLE.set(1L);
		} else
			OUT_ENC_VISIBLE.setZero();
		ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
		return 0;
	}
}
