package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

// Unstrings the license data string into its fields and derives the
// expiration date from it.
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

	private NumericVar LIC_BREAK;
	private PicX LIC_DECPT;
	private NumericVar DATE_EXP;
	private PicX EXPIRATION;
	private PicX COMPANY;
	private PicX LIC_ID;
	private PicX OUT_OTHER_PART;
	private PicX OUT_HARDWARE;
	private PicX OUT_HARDWARE_STRINGLIC;
	private PicX DEC_LIC_ALTRO;
	private NumericVar DEC_LEN;
	private NumericVar DEC_LIC_ID;
	private NumericVar DEC_LIC_USERS;
	private NumericVar DEC_LIC_CONN;
	private NumericVar DEC_LIC_USERS_WC;
	private PicX DEC_LIC_HARDWARE;
	private PicX DEC_LIC_HARDWARE_STRINGLIC;
	private PicX DEC_LIC_ALTRO_PRE;
	private NumericVar CONT;
	private NumericVar LIC_USERS;
	private NumericVar LIC_USERS_WC;

	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $70$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $74$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final PicX $798$ = Factory.getStrLiteral("/");
	static final PicX $312$ = Factory.getFigurativeSpace();
	// date value meaning "no expiration"
	static final NumericVar $799$ = Factory
			.getNumLiteral(99991231L, 8, 0, false);
	static final PicX $796$ = Factory.getStrLiteral("_");
	static final PicX $800$ = Factory.getStrLiteral("NONE");
	static final PicX $797$ = Factory.getStrLiteral("@");

	private final int UNSTRING_LIC_DATA() throws GotoException {
		// lastIndexOf gives a 0-based index, so it equals the count of characters before the last
		// "##"; at index 4, positions 1-4 hold the company name.
		LIC_BREAK.set(new java.lang.String(LIC_DECPT.toString()
				.trim()).lastIndexOf("##"));

		// company name precedes "##", the rest follows it
		LIC_DECPT.sub(1, LIC_BREAK.theValue.intValue()).moveTo(COMPANY);
		// Index plus 3 is the 1-based position just past "##", e.g. index 4 gives position 7.
		LIC_DECPT.sub(LIC_BREAK.theValue.add($70$.theValue)
				.intValue()).moveTo(DEC_LIC_ALTRO);

		OUT_OTHER_PART.defaultInitialize();
		OUT_HARDWARE.defaultInitialize();
		OUT_HARDWARE_STRINGLIC.defaultInitialize();

		Functions.length(DEC_LIC_ALTRO).moveTo(DEC_LEN);
		// INSPECT TALLYING adds to CONT, so it must start at zero.
		CONT.defaultInitialize();
		DEC_LIC_ID.defaultInitialize();
		DEC_LIC_USERS.defaultInitialize();
		DEC_LIC_CONN.defaultInitialize();
		DEC_LIC_USERS_WC.defaultInitialize();
		DEC_LIC_HARDWARE.defaultInitialize();
		DEC_LIC_HARDWARE_STRINGLIC.defaultInitialize();
		DEC_LIC_ALTRO_PRE.defaultInitialize();

		// The expiration date is the 8 characters ending at position DEC_LEN, e.g. DEC_LEN 40
		// gives positions 33-40.
		DEC_LIC_ALTRO.sub(DEC_LEN.theValue
				.subtract($74$.theValue).intValue(), 8).moveTo(
				DATE_EXP);
		// The date is blanked so it does not end up in the "/"-separated fields below.
		Factory.subMv(Factory.SPACE, DEC_LIC_ALTRO, DEC_LEN.theValue
				.subtract($74$.theValue).intValue(), 8, false);
		DEC_LIC_ALTRO.inspect(new NumericVar[] { CONT },
				new int[] { 1 },
				new CobolVar[] { $796$ },
				new CobolVar[] { null }, new CobolVar[] { null },
				new boolean[] { false });
		if (CONT.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
			Factory.cp($796$.getMemory(), DEC_LIC_HARDWARE
					.getMemory(), 25);
		} else {
			// "@" is checked only when no "_" was found, and CONT is still zero here.
			DEC_LIC_ALTRO.inspect(
					new NumericVar[] { CONT }, new int[] { 1 },
					new CobolVar[] { $797$ },
					new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
			if (CONT.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
				Factory.cp($797$.getMemory(), DEC_LIC_HARDWARE
						.getMemory(), 25);
			}
		}

		// Byte offset 25 stays a space unless a "_" or "@" was found.
		if (Factory.cmp(DEC_LIC_HARDWARE.getMemory(), 25, 1,
				$312$.getMemory(), 0, $312$.length()) != 0) {
			OUT_HARDWARE.getMemory()[25] = DEC_LIC_HARDWARE
					.getMemory()[25];

			DEC_LIC_ALTRO.unstring(
							new CobolVar[] { DEC_LIC_HARDWARE },
							new boolean[] { false },
							new CobolVar[] { DEC_LIC_ALTRO_PRE,
									OUT_HARDWARE_STRINGLIC },
							new CobolVar[] { null, null },
							new NumericVar[] { null, null }, null, null,
							false);
			// Only the text before the hardware separator goes on to the "/" split.
			DEC_LIC_ALTRO_PRE.moveTo(DEC_LIC_ALTRO);
		}

		DEC_LIC_ALTRO.unstring(new CobolVar[] { $798$ },
						new boolean[] { false },
						new CobolVar[] { DEC_LIC_ID, DEC_LIC_USERS,
								DEC_LIC_CONN, DEC_LIC_USERS_WC },
						new CobolVar[] { null, null, null, null },
						new NumericVar[] { null, null, null, null },
						null, null, false);

		DEC_LIC_ID.moveTo(LIC_ID);
		DEC_LIC_USERS.moveTo(LIC_USERS);
		DEC_LIC_USERS_WC.moveTo(LIC_USERS_WC);

		// Any other value is shown as YYYY/MM/DD.
		if (DATE_EXP.tolong() == $799$.theValue.lnUnscValue) {
			$800$.moveTo(EXPIRATION);
		} else {
			// STRING leaves the rest of the target as it was, so the old text is cleared first.
			EXPIRATION.defaultInitialize();
			EXPIRATION
					.string(
							new CobolVar[] { DATE_EXP.sub(1, 4),
									$798$, DATE_EXP.sub(5, 2),
									$798$, DATE_EXP.sub(7, 2) },
							new CobolVar[] { null, null, null, null, null },
							new boolean[] { false, false, false, false, false },
							null, false);
		}

		return 0;
	}
}
