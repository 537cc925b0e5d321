package com.veltera.lib;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.lang.management.RuntimeMXBean;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private List MXLIST;
	private NumericVar I;
	private PicNumEdit W_PID;
	private PicX W_HOST;
	private PicX W_PORT;
	private PicX W_FSPORT;
	private NumericVar MULTITASKING;
	private PicX FS_STATUS;
	private PicX ENV_VAL;
	private PicX JAVA_STARTUP;
	private PicX CHECK_ALIVE_INTERVAL;
	private PicX CHECK_ALIVE_TIMEOUT;
	private PicX SETTING_NAME;
	private PicX SETTING_VALUE;
	private NumericVar OPT_FS;
	private NumericVar LEN;
	private RuntimeMXBean RMX_BEAN;
	private NumericVar UNLOAD_FLG;
	private NumericVar PB_CP_BN;
	private PicX MNU_UNLOAD_TEXT;
	private PicX PB_CP_TITLE;
	private NumericVar TIMESTAMP;
	private SimpleDateFormat DATE_FORMAT;
	private NumericVar PB_DO_UNLOAD_ENABLED;
	private PicX PB_DO_UNLOAD_HINT;
	private NumericVar INSTRUMENTATION_FLAG;

	/*
	 * Fills the SETTING_NAME / SETTING_VALUE table with the runtime settings
	 * shown on the panel, advancing I for every row written.
	 */
	private final int GET_SETTINGS() throws GotoException {
		// JAVA_STARTUP is both the target and the first source of the STRING below, so it must
		// start empty or each call would keep text from the previous run.
		JAVA_STARTUP.defaultInitialize();
		// Both the JVM arguments and the start time come from RMX_BEAN, so both are read only when
		// the flag is 1.
		if (INSTRUMENTATION_FLAG.compareTo($68$) == 0) {
			MXLIST = RMX_BEAN.getInputArguments();
			LEN.set(MXLIST.size());
			$33$.moveTo(I);
			while (I.tolong() != LEN.tolong()) {
				ENV_VAL.set(MXLIST.get(I.toint()));
				// Each pass appends one argument to the text built so far. The first two sources
				// are delimited by $312$; $628$ is taken whole.
				JAVA_STARTUP.string(new CobolVar[] { JAVA_STARTUP, ENV_VAL, $628$ },
						new CobolVar[] { $312$, $312$, null }, new boolean[] { true, true, false }, null,
						false);
				I.addToMe(1L);
			}
		} else {
			$711$.moveTo(JAVA_STARTUP);
		}
		I.addToMe(1L);
		$712$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// This lookup passes false and has no handler, unlike the other settings.
		SETTING_VALUE.at(I.num().intValue()).set(Factory.acceptFromEnv($713$.toString(), false));
		I.addToMe(1L);
		$714$.moveTo(SETTING_NAME.at(I.num().intValue()));
		if (INSTRUMENTATION_FLAG.compareTo($68$) == 0) {
			TIMESTAMP.set(RMX_BEAN.getStartTime());
			// The bean's start time is epoch milliseconds, wrapped in a Date for DATE_FORMAT.
			SETTING_VALUE.at(I.num().intValue()).set(DATE_FORMAT.format(new Date(TIMESTAMP.tolong())));
		} else {
			$711$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$717$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// C$GETPID's result goes through the edited W_PID. A ClassFormatError from the call falls
		// back to $711$ instead of stopping the panel.
		try {
			try {
				((CobolVar) Factory.call("C$GETPID", null, null)).moveTo(W_PID);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			W_PID.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} catch (ClassFormatError e) {
			EXCEPTION_OBJECT = e;
			$711$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The row is passed by reference so C$JUSTIFY rewrites it in place with the "L" option.
		try {
			RETURN_CODE.set(Factory.call("C$JUSTIFY", null,
					new Object[] { SETTING_VALUE.at(I.num().intValue()).byRef(), $510$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		I.addToMe(1L);
		$719$.moveTo(SETTING_NAME.at(I.num().intValue()));
		if (W_HOST.compareTo($312$) == 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($720$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$721$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			ENV_VAL.moveTo(W_HOST);
		} else {
			W_HOST.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$722$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// The port follows the host's pattern: it is read once from the "port" setting and then
		// kept in W_PORT.
		if (W_PORT.compareTo($312$) == 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($723$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$724$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			ENV_VAL.moveTo(W_PORT);
		} else {
			W_PORT.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$725$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($726$.toString(), true));
			// Only the first character counts, case-insensitively: 1, t, o or y show "enabled".
			// Anything else, including an empty or missing setting, shows "disabled".
			if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
				$266$.moveTo(ENV_VAL);
			} else {
				$265$.moveTo(ENV_VAL);
			}
		} catch (AcceptException e) {
			// Every handler stores the caught exception, so EXCEPTION_OBJECT holds only the last
			// failed lookup.
			EXCEPTION_OBJECT = e;
			$266$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		I.addToMe(1L);
		$730$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($731$.toString(), true));
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$732$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The version row is added only when a site is configured. A site whose value is literally
		// "not set" also skips it.
		if (SETTING_VALUE.at(I.num().intValue()).compareTo($732$) != 0) {
			I.addToMe(1L);
			$733$.moveTo(SETTING_NAME.at(I.num().intValue()));
			try {
				ENV_VAL.set(Factory.acceptFromEnv($734$.toString(), true));
				ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$732$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$735$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// When OPT_FS is 1, the file server is shown as enabled without looking at the setting.
		if (OPT_FS.compareTo($68$) != 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($736$.toString(), true));
				if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
					$266$.moveTo(ENV_VAL);
				} else {
					$265$.moveTo(ENV_VAL);
				}
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$266$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			$265$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// FS_STATUS keeps the file server state for later use. The port row below is added only
		// when that state is "enabled".
		SETTING_VALUE.at(I.num().intValue()).moveTo(FS_STATUS);
		if (SETTING_VALUE.at(I.num().intValue()).compareTo($265$) == 0) {
			I.addToMe(1L);
			$737$.moveTo(SETTING_NAME.at(I.num().intValue()));
			// W_FSPORT is only read here, never filled, so while it equals $312$ the setting is
			// looked up on every call.
			if (W_FSPORT.compareTo($312$) == 0) {
				try {
					ENV_VAL.set(Factory.acceptFromEnv($738$.toString(), true));
				} catch (AcceptException e) {
					EXCEPTION_OBJECT = e;
					$739$.moveTo(ENV_VAL);
				}
				ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			} else {
				W_FSPORT.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$740$.moveTo(SETTING_NAME.at(I.num().intValue()));
		if (OPT_FS.compareTo($68$) != 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($741$.toString(), true));
				if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
					$266$.moveTo(ENV_VAL);
				} else {
					$265$.moveTo(ENV_VAL);
				}
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$266$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			$265$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		if (SETTING_VALUE.at(I.num().intValue()).compareTo($265$) == 0) {
			I.addToMe(1L);
			$742$.moveTo(SETTING_NAME.at(I.num().intValue()));
			if (W_FSPORT.compareTo($312$) == 0) {
				try {
					ENV_VAL.set(Factory.acceptFromEnv($743$.toString(), true));
				} catch (AcceptException e) {
					EXCEPTION_OBJECT = e;
					$744$.moveTo(ENV_VAL);
				}
				ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			} else {
				W_FSPORT.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$745$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($488$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$746$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		I.addToMe(1L);
		$747$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($748$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$462$.moveTo(ENV_VAL);
		}
		// A missing setting counts as "1". Values other than 0, 1 and 2 leave this row's value
		// untouched.
		if (ENV_VAL.compareTo($558$) == 0) {
			$749$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($462$) == 0) {
			$750$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($612$) == 0) {
			$751$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The password-file and digest rows appear only for 0 or 1. ENV_VAL is reused for their
		// lookups after this test.
		if ((ENV_VAL.compareTo($558$) == 0) || (ENV_VAL.compareTo($462$) == 0)) {
			I.addToMe(1L);
			$752$.moveTo(SETTING_NAME.at(I.num().intValue()));
			try {
				ENV_VAL.set(Factory.acceptFromEnv($459$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$753$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			I.addToMe(1L);
			$754$.moveTo(SETTING_NAME.at(I.num().intValue()));
			try {
				ENV_VAL.set(Factory.acceptFromEnv($755$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$756$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$757$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// UNLOAD_FLG: 0 = reload off, 1 = single programs on demand, 2 = whole code prefix
		try {
			ENV_VAL.set(Factory.acceptFromEnv($758$.toString(), true));
			// The first character decides: 1, t or y give 0; 0, f or n give 1; "of" gives 0 and
			// any other "o" gives 1, so "on" gives 1 and "off" gives 0; 2 gives 2. Any other first
			// character leaves UNLOAD_FLG at its previous value, and a missing setting gives 0.
			if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
				if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($558$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($759$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($760$) != 0)) {
					if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) == 0) {
						if (Functions.lowerCase(ENV_VAL.sub(1, 2)).compareTo($761$) == 0) {
							UNLOAD_FLG.set(0L);
						} else {
							UNLOAD_FLG.set(1L);
						}
					} else if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($612$) == 0) {
						UNLOAD_FLG.set(2L);
					}
				} else {
					UNLOAD_FLG.set(1L);
				}
			} else {
				UNLOAD_FLG.set(0L);
			}
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			UNLOAD_FLG.set(0L);
		}
		// A value outside 0..2 matches no case, so this row's value, the unload button state, its
		// hint and the menu texts all keep what they held before.
		switch (UNLOAD_FLG.toint()) {
		case 0:
			$762$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			PB_DO_UNLOAD_ENABLED.setZero();
			$763$.moveTo(PB_DO_UNLOAD_HINT);
			PB_CP_BN.set(22L);
			$764$.moveTo(MNU_UNLOAD_TEXT);
			$765$.moveTo(PB_CP_TITLE);
			break;
		case 1:
			$766$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			PB_DO_UNLOAD_ENABLED.set(1L);
			PB_DO_UNLOAD_HINT.setSpace();
			PB_CP_BN.set(22L);
			$764$.moveTo(MNU_UNLOAD_TEXT);
			$765$.moveTo(PB_CP_TITLE);
			break;
		case 2:
			$767$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			PB_DO_UNLOAD_ENABLED.set(1L);
			PB_DO_UNLOAD_HINT.setSpace();
			PB_CP_BN.set(26L);
			$768$.moveTo(MNU_UNLOAD_TEXT);
			$769$.moveTo(PB_CP_TITLE);
			break;
		}
		I.addToMe(1L);
		$770$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($771$.toString(), true));
			// The setting holds two values separated by $312$: first the interval, then the
			// timeout. The row then joins them with fixed texts, and the INSPECT replaces $921$
			// with $312$.
			ENV_VAL.unstring(new CobolVar[] { $312$ }, new boolean[] { false },
					new CobolVar[] { CHECK_ALIVE_INTERVAL, CHECK_ALIVE_TIMEOUT }, new CobolVar[] { null, null },
					new NumericVar[] { null, null }, null, null, false);
			SETTING_VALUE.at(I.num().intValue()).string(
					new CobolVar[] { $772$, CHECK_ALIVE_INTERVAL, $773$, CHECK_ALIVE_TIMEOUT, $774$ },
					new CobolVar[] { null, $312$, null, $312$, null },
					new boolean[] { false, true, false, true, false }, null, false);
			SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
					new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
					new boolean[] { false });
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$775$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($776$.toString(), true));
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$746$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$777$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($778$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$779$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		I.addToMe(1L);
		$780$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($781$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$458$.moveTo(ENV_VAL);
		}
		// When as.stop_thread is missing, it reads as $458$ and the row shows "disabled".
		// Otherwise the value is followed by " seconds".
		if (ENV_VAL.compareTo($458$) == 0) {
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			SETTING_VALUE.at(I.num().intValue()).string(new CobolVar[] { ENV_VAL, $774$ },
					new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
			SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
					new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
					new boolean[] { false });
		}
		I.addToMe(1L);
		$782$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($783$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$266$.moveTo(ENV_VAL);
		}
		// The log file name is read only when as.logging starts with 1, t, o or y. If that second
		// lookup fails, the row shows $785$.
		if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
				&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
				&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
				&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($784$.toString(), true));
				SETTING_VALUE.at(I.num().intValue()).string(new CobolVar[] { $786$, ENV_VAL },
						new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
						new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
						new boolean[] { false });
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$785$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$787$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($456$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$788$.moveTo(ENV_VAL);
		}
		// A missing refresh timeout reads as "-9" and shows $789$; $458$ shows "none". Any other
		// value is shown in seconds.
		if (ENV_VAL.compareTo($788$) == 0) {
			$789$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($458$) == 0) {
			$746$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			SETTING_VALUE.at(I.num().intValue()).string(new CobolVar[] { ENV_VAL, $774$ },
					new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
			SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
					new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
					new boolean[] { false });
		}
		I.addToMe(1L);
		$790$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($791$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$558$.moveTo(ENV_VAL);
		}
		// A missing setting counts as "0" and shows "disabled". Values other than 0, 1 and 2 leave
		// the row untouched.
		if (ENV_VAL.compareTo($558$) == 0) {
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($462$) == 0) {
			$792$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($612$) == 0) {
			$793$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The raw setting, or "0" when it is missing, is converted into MULTITASKING for later
		// use, not the text shown in the row.
		ENV_VAL.moveConv(MULTITASKING);
		// The method always returns 0, so callers learn of failed lookups only through fallback
		// values and EXCEPTION_OBJECT.
		return 0;
	}

	static final PicX $731$ = Factory.getStrLiteral("as.clientupdate.site");

	static final PicX $759$ = Factory.getStrLiteral("f");

	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);

	/**
	 * This is the "on" value compared against INSTRUMENTATION_FLAG and OPT_FS.
	 */
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);

	static final PicX $721$ = Factory.getStrLiteral("0.0.0.0");

	static final PicX $768$ = Factory.getStrLiteral("&Unload Code-Prefix");

	static final PicX $456$ = Factory.getStrLiteral("as.panel.refresh_timeout");

	static final PicX $713$ = Factory.getStrLiteral("runtime.version");

	static final PicX $786$ = Factory.getStrLiteral("logging on console and to the file ");

	static final PicX $747$ = Factory.getStrLiteral("Authentication:");

	static final PicX $741$ = Factory.getStrLiteral("as.httpserver");

	static final PicX $777$ = Factory.getStrLiteral("Maximum number of connections:");

	static final PicX $783$ = Factory.getStrLiteral("as.logging");

	static final PicX $788$ = Factory.getStrLiteral("-9");

	static final PicX $755$ = Factory.getStrLiteral("as.digest");

	static final PicX $787$ = Factory.getStrLiteral("Timeout for Panel autorefresh:");

	static final PicX $743$ = Factory.getStrLiteral("as.httpserver.port");

	static final PicX $734$ = Factory.getStrLiteral("as.clientupdate.version");

	static final PicX $723$ = Factory.getStrLiteral("port");

	static final PicX $732$ = Factory.getStrLiteral("not set");

	static final PicX $752$ = Factory.getStrLiteral("Users/Passwords file:");

	static final PicX $510$ = Factory.getStrLiteral("L");

	static final PicX $628$ = Factory.getStrLiteral(new byte[] { 10 });

	static final PicX $459$ = Factory.getStrLiteral("as.password_file");

	static final PicX $760$ = Factory.getStrLiteral("n");

	static final PicX $779$ = Factory.getStrLiteral("512");

	static final PicX $266$ = Factory.getStrLiteral("disabled");

	static final PicX $733$ = Factory.getStrLiteral("Client update version:");

	static final PicX $728$ = Factory.getStrLiteral("o");

	static final PicX $780$ = Factory.getStrLiteral("Timeout for forced kill of clients:");

	static final PicX $758$ = Factory.getStrLiteral("code_prefix.reload");

	static final PicX $766$ = Factory.getStrLiteral("based on unload of single programs on demand");

	static final PicX $781$ = Factory.getStrLiteral("as.stop_thread");

	static final PicX $774$ = Factory.getStrLiteral(" seconds");

	static final PicX $746$ = Factory.getStrLiteral("none");

	static final PicX $763$ = Factory
			.getStrLiteral("To unload programs, set veltera.code_prefix.reload according to isCOBOLdocumentation!");

	static final PicX $748$ = Factory.getStrLiteral("as.authentication");

	static final PicX $769$ = Factory.getStrLiteral("Unload all programs so the next Clients will use up to date classes");

	static final PicX $749$ = Factory.getStrLiteral("no authentication");

	static final PicX $776$ = Factory.getStrLiteral("as.hook");

	static final PicX $558$ = Factory.getStrLiteral("0");

	static final PicX $462$ = Factory.getStrLiteral("1");

	static final PicX $488$ = Factory.getStrLiteral("file.lock_manager");

	static final PicX $727$ = Factory.getStrLiteral("t");

	static final PicX $612$ = Factory.getStrLiteral("2");

	static final PicX $265$ = Factory.getStrLiteral("enabled");

	static final PicX $735$ = Factory.getStrLiteral("File Server:");

	static final PicX $729$ = Factory.getStrLiteral("y");
}
