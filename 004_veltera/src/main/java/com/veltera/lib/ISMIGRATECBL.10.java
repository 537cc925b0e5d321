package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall,
		VelteraClass {

	private NumericVar RETURN_CODE;
	private PicX PATTERN;
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;
	private NumericVar FINDEX_OK;
	private PicX MESSAGGIO;
	private PicX INPUT_DIR;

	private PicX OUTPUT_DIR;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private PicX THE_DIR;

	private PicX OPERATING_SYSTEM;
	private NumericVar HDIR;

	private NumericVar I;
	private PicX CONNECTOR_PROGRAM;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private NumericVar SEARCH_RESULT;
	private PicX W_LOGFILE;
	private PicX CTREE_HOST;
	private BaseGUIControl EFCTROUT;
	private BaseGUIControl EFOUTDIR;
	private BaseGUIControl PBNEXT7;
	static final PicX $290$ = Factory
			.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final NumericVar $21$ = Factory.getNumLiteral(1L, 1,0,false);
	static final NumericVar $22$ = Factory.getNumLiteral(2L, 1,0,false);
	static final NumericVar $23$ = Factory.getNumLiteral(3L, 1,0,false);
	static final PicX $191$ = Factory.getStrLiteral("Windows 98");
	static final PicX $292$ = Factory
			.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $712$ = Factory
			.getStrLiteral("Please provide file connector program");
	static final PicX $192$ = Factory.getStrLiteral("Windows Me");
	static final PicX $299$ = Factory
			.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $315$ = Factory.getStrLiteral("L");
	static final PicX $198$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $194$ = Factory.getStrLiteral("Windows 20");
	static final PicX $291$ = Factory
			.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $202$ = Factory.getStrLiteral("Windows 10");
	static final PicX $570$ = Factory.getStrLiteral("/");
	static final PicX $203$ = Factory.getStrLiteral("Windows 11");
	static final NumericVar $63$ = Factory.getNumLiteral(256L, 3,0,false);
	static final PicX $193$ = Factory.getStrLiteral("Windows NT");
	static final PicX $286$ = Factory.getFigurativeSpace();
	static final PicX $289$ = Factory
			.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
	static final PicX $571$ = Factory.getStrLiteral("\\");
	static final PicX $196$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $197$ = Factory.getStrLiteral("Windows 7");
	static final PicX $200$ = Factory.getStrLiteral("Windows 8");
	static final PicX $717$ = Factory
			.getStrLiteral("This kind of migration is not allowed");
	static final PicX $199$ = Factory.getStrLiteral("Windows Se");
	static final PicX $201$ = Factory.getStrLiteral("Windows 8.");
	static final PicX $195$ = Factory.getStrLiteral("Windows XP");
	static final PicX $293$ = Factory
			.getStrLiteral("velteRa DatabaseBridge (easydb)");
	static final PicX $190$ = Factory.getStrLiteral("Windows 95");
	static final PicX $708$ = Factory
			.getStrLiteral(new byte[] { 13, 10 } );

	private final int CHECK_OUT_DIR_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR)
				.getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();

		if (com.veltera.rts.Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7)
					.modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7)
					.modifyEnabled(true).endModify();
		}
		return 0;
	}

	private final int CHECK_OUT_DIR() throws GotoException {
		// c-tree outputs take the directory from a dedicated field
		if (com.veltera.rts.Factory
				.cmp(OUT_FINDEX.getMemory(), 0, 128, $289$.getMemory(), 0, $289$
						.length()) != 0
				&& com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$290$.getMemory(), 0, $290$.length()) != 0
				&& com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$299$.getMemory(), 0, $299$
								.length()) != 0) {
			ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR)
					.getUsing(OUTPUT_DIR, "NO_TABLE")
					.endInquire();
		} else {
			ScrFactory.getGUIEnviroment().inquireControl(EFCTROUT).getUsing(
					OUTPUT_DIR, "NO_TABLE").endInquire();
		}

		if (CTREE_HOST.compareTo($315$) != 0) {
			return 0;
		}
		System.arraycopy(OUTPUT_DIR.getMemory(), 0, THE_DIR.getMemory(), 0,  256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(702L);
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7)
					.modifyEnabled(true).endModify();
		}
		// Warn when input and output are the same folder (case-insensitive on Windows)
		if (com.veltera.rts.Factory.cmp(INPUT_DIR.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256) == 0
				&& com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0
				&& com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0
				&& OPERATING_SYSTEM.compareTo($193$) != 0
				&& OPERATING_SYSTEM.compareTo($190$) != 0
				&& OPERATING_SYSTEM.compareTo($191$) != 0
				&& OPERATING_SYSTEM.compareTo($192$) != 0
				&& OPERATING_SYSTEM.compareTo($194$) != 0
				&& OPERATING_SYSTEM.compareTo($195$) != 0
				&& OPERATING_SYSTEM.compareTo($196$) != 0
				&& OPERATING_SYSTEM.compareTo($198$) != 0
				&& OPERATING_SYSTEM.compareTo($197$) != 0
				&& OPERATING_SYSTEM.compareTo($199$) != 0
				&& OPERATING_SYSTEM.compareTo($200$) != 0
				&& OPERATING_SYSTEM.compareTo($201$) != 0
				&& OPERATING_SYSTEM.compareTo($202$) != 0
				&& OPERATING_SYSTEM.compareTo($203$) != 0
				|| Functions.upperCase(INPUT_DIR).compareTo(Functions.upperCase(OUTPUT_DIR)) == 0
						&& com.veltera.rts.Factory
								.cmp(IN_FINDEX.getMemory(), 0, 128,
										$291$.getMemory(), 0, $291$.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(IN_FINDEX.getMemory(), 0, 128,
										$293$.getMemory(), 0, $293$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(IN_FINDEX.getMemory(), 0, 128,
										$292$.getMemory(), 0, $292$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(OUT_FINDEX.getMemory(), 0, 128,
										$291$.getMemory(), 0, $291$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(OUT_FINDEX.getMemory(), 0, 128,
										$293$.getMemory(), 0, $293$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(OUT_FINDEX.getMemory(), 0, 128,
										$292$.getMemory(), 0, $292$.length()) != 0
						&& (OPERATING_SYSTEM.compareTo($193$) == 0
								|| OPERATING_SYSTEM
										.compareTo($190$) == 0
								|| OPERATING_SYSTEM
										.compareTo($191$) == 0
								|| OPERATING_SYSTEM
										.compareTo($192$) == 0
								|| OPERATING_SYSTEM
										.compareTo($194$) == 0
								|| OPERATING_SYSTEM
										.compareTo($195$) == 0
								|| OPERATING_SYSTEM
										.compareTo($196$) == 0
								|| OPERATING_SYSTEM
										.compareTo($198$) == 0
								|| OPERATING_SYSTEM
										.compareTo($197$) == 0
								|| OPERATING_SYSTEM
										.compareTo($199$) == 0
								|| OPERATING_SYSTEM
										.compareTo($200$) == 0
								|| OPERATING_SYSTEM
										.compareTo($201$) == 0
								|| OPERATING_SYSTEM
										.compareTo($202$) == 0 || OPERATING_SYSTEM
								.compareTo($203$) == 0)) {
			ScrFactory
					.getGUIMessageBox()
					.setText(
							"The input and output directories are thesame folder."
									+ $708$
									+ "You should not use the same folder in order to avoid the risk of file overwriting"
									+ $708$ + "Do you wish to continue anyaway?").setType(
							$22$).setAcceptTimeout(null).isCp(false).show(
							SEARCH_RESULT);
		}
		return 0;
	}

	private final int CHECK_LOG_DIR() throws GotoException {
		if (com.veltera.rts.Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText(
					"Plesae provide log file name").setIcon($22$).setAcceptTimeout(
					null).isCp(false).show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(804L);
			return 0;
		}
		
        // Take the directory part of the log file name, up to the last path separator
        THE_DIR.setSpace();
        $63$.moveTo(I);
        while (I.theValue.lnUnscValue != $21$.theValue.lnUnscValue) {
        	if (com.veltera.rts.Factory.cmp(W_LOGFILE.getMemory(),0+((int)I.theValue.lnUnscValue-1), 1, $571$.getMemory(), 0, $571$.length()) == 0
        			|| com.veltera.rts.Factory.cmp(W_LOGFILE.getMemory(),0+((int)I.theValue.lnUnscValue-1), 1, $570$.getMemory(), 0, $570$.length()) == 0 ) {
        		Factory.subMv(W_LOGFILE,1, (int)(I.theValue.lnUnscValue - $21$.theValue.lnUnscValue),false, THE_DIR,1,0, true);
        		break;
        	}
        	I.addToMe(-1L);
        }
        if (com.veltera.rts.Factory.cmp(THE_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length())!= 0) {
	        CHECK_DIR();
			if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ACCEPT_CONTROL.set(4L);
				CONTROL_ID.set(804L);
			}
        }
		return 0;
	}

	private final int CHECK_INPUT_CONNECTOR() throws GotoException {
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		if (com.veltera.rts.Factory.cmp(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			$712$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		
		System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			FINDEX_OK.setZero();
		return 0;
	}

	private final int CHECK_OUTPUT_CONNECTOR() throws GotoException {
		if (com.veltera.rts.Factory
				.cmp(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			$712$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			FINDEX_OK.setZero();
		}
		return 0;
	}

	private final int CHECK_ISS_DIR() throws GotoException {
		if (com.veltera.rts.Factory.cmp(ISS_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText(
					"Please provide iss dictionary folder").setIcon($22$)
					.setAcceptTimeout(null).isCp(false).show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
			return 0;
		}
		System.arraycopy(ISS_DIR.getMemory(), 0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
		}
		return 0;
	}

	private final int CHECK_EFD_DIR() throws GotoException {
		if (com.veltera.rts.Factory.cmp(EFD_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText(
					"Please provide EFD dictionary folder").setIcon($22$)
					.setAcceptTimeout(null).isCp(false).show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
			return 0;
		}
		System.arraycopy(EFD_DIR.getMemory(), 0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
		}
		return 0;
	}

	private final int CHECK_DIR() throws GotoException {
		SEARCH_RESULT.set(1L);
		// Open the directory listing to verify the directory exists, then close it
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { $21$
					.byVal(), THE_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (HDIR.tolong() < $21$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Invalid directory!").setIcon(
					$22$).setAcceptTimeout(null).isCp(false).show(null);
			SEARCH_RESULT.set(2L);
		} else {
			try {
				RETURN_CODE.set(Factory
						.call("C$LIST-DIRECTORY", null, new Object[] { $23$.byVal(),
								HDIR.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}

	private final int CHECK_MIGR_ALLOWED() throws GotoException {
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$
				.length()) == 0
				&& (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) == 0 || com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$
								.length()) == 0)
				|| com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(), 0, 128,
						$292$.getMemory(), 0, $292$.length()) == 0
				&& (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) == 0 || com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$
								.length()) == 0)
				|| com.veltera.rts.Factory
						.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) == 0
				&& com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) == 0) {
			FINDEX_OK.setZero();
			$717$.moveTo( MESSAGGIO);
		}
		return 0;
	}

}
