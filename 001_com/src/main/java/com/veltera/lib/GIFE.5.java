package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Holds the working variables as typed views. Each field with a $0 partner has that byte array as
 * its storage. Fields without one are views into another field's storage.
 */
public class GIFE implements VelteraCall, VelteraClass{
	private byte TV_CONDITION$0[];
	private NumericVar TV_CONDITION;
	private byte TV_SCALE_Z$0[];
	private PicNumEdit TV_SCALE_Z;
	private byte TV_SCALE_X$0[];
	private PicX TV_SCALE_X;
	private byte TV1_HIDD$0[];
	private PicX TV1_HIDD;
	/**
	 * These three have no storage of their own; they are slices of TV1-HIDD.
	 */
	private NumericVar TV_OFFSET;
	private NumericVar TV_SIZE;
	private NumericVar TV_GDFIELD_Y;
	private byte TV_TYPEFIELD$0[];
	private PicX TV_TYPEFIELD;
	private byte TV_SIZE_Z$0[];
	private PicNumEdit TV_SIZE_Z;
	private byte TV_SIZE_X$0[];
	private PicX TV_SIZE_X;
	private byte TV_SIZE_FOR_N$0[];
	private NumericVar TV_SIZE_FOR_N;
	private byte LAST_OFFSET$0[];
	private NumericVar LAST_OFFSET;
	private byte LAST_SIZE$0[];
	private NumericVar LAST_SIZE;
	private byte MYOCC_IDX$0[];
	private NumericVar MYOCC_IDX;
	private byte MAX_OCC_2$0[];
	private NumericVar MAX_OCC_2;
	private byte W_TAB_MYOCC$0[];
	private PicX W_TAB_MYOCC;
	private byte CAP_MYOCC$0[];
	private NumericVar CAP_MYOCC;
	private PicX W_MYOCC;
	private NumericVar MYOCC_ELEMENTARY;
	private NumericVar MYOCC_LEVEL;
	private PicX MYOCC_NAME;
	private NumericVar MYOCC_SIZE;
	private byte FLAG_UNSUPPORTED$0[];
	private NumericVar FLAG_UNSUPPORTED;
	private byte FLAG_TV_LOADED$0[];
	private NumericVar FLAG_TV_LOADED;
	private byte FLAG_CHANGED$0[];
	private NumericVar FLAG_CHANGED;
	private byte FLAG_GDFIELD_FOUND$0[];
	private NumericVar FLAG_GDFIELD_FOUND;
	private byte W_PREV_SEL$0[];
	private PicX W_PREV_SEL;
	private NumericVar W_SEL_PREV_RIGA;
	private NumericVar W_SEL_PREV_COL;
	private NumericVar W_SEL_PREV_SIZE;
	private byte TH_MAIN$0[];
	private NumericVar TH_MAIN;
	private byte TH_VERIFY$0[];
	private NumericVar TH_VERIFY;
	private byte MSG1$0[];
	private PicX MSG1;
	private byte MSG2$0[];
	private PicX MSG2;
	private byte TAB_C_PAGE$0[];
	private NumericVar TAB_C_PAGE;
	private byte CURRENT_PAGE$0[];
	private NumericVar CURRENT_PAGE;
	private byte BACK_CONTROL_ID$0[];
	private NumericVar BACK_CONTROL_ID;
	private byte GDFIELD_NUMROWS$0[];
	private NumericVar GDFIELD_NUMROWS;
	private byte GDFIELD_REC$0[];
	private PicX GDFIELD_REC;
	private PicX GDFIELD_NAME;
	private PicX GDFIELD_TYPE;
	private PicX GDFIELD_VALUE;
	/**
	 * This uses the same bytes as GDFIELD-VALUE rather than a separate area.
	 */
	private PicN GDFIELD_VALUE_N;
	private PicX GDFIELD_VALUEHEX;
	private byte BACK_GDFIELD_VALUE$0[];
	private PicX BACK_GDFIELD_VALUE;
	private PicN BACK_GDFIELD_VALUE_N;
	private byte BACK_GDFIELD_VALUEHEX$0[];
	private PicX BACK_GDFIELD_VALUEHEX;
	private byte BACK_GD1_VALUE$0[];
	private PicX BACK_GD1_VALUE;
	private byte GDSTART_REC$0[];
	private PicX GDSTART_REC;
	private PicX GDSTART_NAME;
	private PicX GDSTART_TYPE;
	private PicX GDSTART_VALUE;
	private PicN GDSTART_VALUE_N;
	private PicX GDSTART_VALUEHEX;
	private byte GDSTART_Y$0[];
	private NumericVar GDSTART_Y;
	private byte GDFILEINFO_REC$0[];
	private PicX GDFILEINFO_REC;
	private PicX GDFILE_INFO;
	private PicNumEdit GDFILE_VALUE;
	private byte VAR_Z29$0[];
	private PicNumEdit VAR_Z29;
	private byte VAR_Z99$0[];
	private PicNumEdit VAR_Z99;
	private byte GDKEY_REC$0[];
	private PicX GDKEY_REC;
	private PicX GDKEY_NUM;
	private PicX GDKEY_DUPS;
	private PicX GDKEY_SEGS;
	private PicX GDKEY_NSEG;
	private PicX GDKEY_SEG_OFFSET;
	private PicX GDKEY_SEG_SIZE;
	private PicX GDCOND_REC;

	/**
	 * Builds the working variables of this class. Each getMem call allocates a byte area. Each
	 * Factory.getVar call creates a typed view at an offset and length, over that area or over
	 * another view's bytes. Views over one area share bytes, so writing one changes the others.
	 * Any field passed into a later call, as a parent or a counter, must be assigned earlier in
	 * this method.
	 */
	void init$500() {
		TV_CONDITION$0 = Factory.getMem(2);
		TV_CONDITION = Factory.getVarDisplayAcu(TV_CONDITION$0, 0, 2, false,
				null, null, null, "TV-CONDITION", false, 2, 0, false, false,
				false);

		TV_SCALE_Z$0 = Factory.getMem(2);
		// The picture Z9 shows 5 as " 5" and 0 as " 0". With only two positions, values above 99
		// do not fit.
		TV_SCALE_Z = Factory.getVarNumEdit(TV_SCALE_Z$0, 0, 2, false, null,
				null, null, "TV-SCALE-Z", false, "Z9", false, '$');

		TV_SCALE_X$0 = Factory.getMem(2);
		TV_SCALE_X = Factory.getVarAlphanum(TV_SCALE_X$0, 0, 2, false, null,
				null, null, "TV-SCALE-X", false, false);

		// TV1-HIDD's 15 bytes are shared by three 5-digit fields at offsets 0, 5 and 10. Writing
		// TV-SIZE changes bytes 5 to 9 of TV1-HIDD, and writing TV1-HIDD changes all three.
		TV1_HIDD$0 = Factory.getMem(15);
		TV1_HIDD = Factory.getVarAlphanum(TV1_HIDD$0, 0, 15, false, null,
				null, null, "TV1-HIDD", false, false);

		TV_OFFSET = Factory.getVarDisplayAcu(TV1_HIDD, 0, 5, false, null, null,
				null, "TV-OFFSET", false, 5, 0, false, false, false);

		TV_SIZE = Factory.getVarDisplayAcu(TV1_HIDD, 5, 5, false, null, null,
				null, "TV-SIZE", false, 5, 0, false, false, false);

		TV_GDFIELD_Y = Factory.getVarDisplayAcu(TV1_HIDD, 10, 5, false, null,
				null, null, "TV-GDFIELD-Y", false, 5, 0, false, false, false);

		TV_TYPEFIELD$0 = Factory.getMem(40);
		TV_TYPEFIELD = Factory.getVarAlphanumPrv(TV_TYPEFIELD$0, 0, 40,
				false, null, null, null, "TV-TYPEFIELD", false, false);

		// The picture Z(4)9 fills all 5 bytes, so 42 shows as three spaces then "42". TV-SIZE-X
		// below has the same 5-byte width.
		TV_SIZE_Z$0 = Factory.getMem(5);
		TV_SIZE_Z = Factory.getVarNumEdit(TV_SIZE_Z$0, 0, 5, false, null,
				null, null, "TV-SIZE-Z", false, "Z(4)9", false, '$');

		TV_SIZE_X$0 = Factory.getMem(5);
		TV_SIZE_X = Factory.getVarAlphanum(TV_SIZE_X$0, 0, 5, false, null,
				null, null, "TV-SIZE-X", false, false);

		TV_SIZE_FOR_N$0 = Factory.getMem(5);
		TV_SIZE_FOR_N = Factory.getVarDisplayAcu(TV_SIZE_FOR_N$0, 0, 5,
				false, null, null, null, "TV-SIZE-FOR-N", false, 5, 0, false,
				false, false);

		LAST_OFFSET$0 = Factory.getMem(5);
		LAST_OFFSET = Factory.getVarDisplayAcu(LAST_OFFSET$0, 0, 5, false,
				null, null, null, "LAST-OFFSET", false, 5, 0, false, false,
				false);

		LAST_SIZE$0 = Factory.getMem(5);
		LAST_SIZE = Factory.getVarDisplayAcu(LAST_SIZE$0, 0, 5, false, null,
				null, null, "LAST-SIZE", false, 5, 0, false, false, false);

		MYOCC_IDX$0 = Factory.getMem(5);
		MYOCC_IDX = Factory.getVarDisplayAcu(MYOCC_IDX$0, 0, 5, false, null,
				null, null, "MYOCC-IDX", false, 5, 0, false, false, false);

		MAX_OCC_2$0 = Factory.getMem(5);
		MAX_OCC_2 = Factory.getVarDisplayAcu(MAX_OCC_2$0, 0, 5, false, null,
				null, null, "MAX-OCC-2", false, 5, 0, false, false, false);

		W_TAB_MYOCC$0 = Factory.getMem(0);
		W_TAB_MYOCC = Factory.getVarAlphanum(W_TAB_MYOCC$0, 0, 0, false,
				null, null, null, "W-TAB-MYOCC", false, false);

		// CAP-MYOCC is the counter for the dynamic W-MYOCC table. It must exist before the
		// setDynamic call that receives it.
		CAP_MYOCC$0 = Factory.getMem(4);
		CAP_MYOCC = Factory.getVarInt(CAP_MYOCC$0, 0, 4, false, null, null,
				null, "CAP-MYOCC", false, 9, 0, false, false, false);

		// One W-MYOCC entry is 104 bytes over the zero-length W-TAB-MYOCC area; the {0} dimension
		// marks a table sized at run time. Offsets below are within one entry: level at 37, the
		// 60-byte name at 39, and the 5-digit size at 99, ending at 104. Bytes 1 to 36 have no
		// named field here.
		W_MYOCC = Factory.getVarAlphanum(W_TAB_MYOCC, 0, 104, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-MYOCC", false,
				false);

		MYOCC_ELEMENTARY = Factory.getVarDisplayAcu(W_MYOCC, 0, 1, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-ELEMENTARY",
				false, 1, 0, false, false, false);
		// Each child of a dynamic entry is marked with setInDynamic right after it is created and
		// before the parent's setDynamic call. Every dynamic table in this method repeats that
		// sequence.
		MYOCC_ELEMENTARY.setInDynamic(null);

		MYOCC_LEVEL = Factory.getVarDisplayAcu(W_MYOCC, 37, 2, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-LEVEL",
				false, 2, 0, false, false, false);
		MYOCC_LEVEL.setInDynamic(null);

		MYOCC_NAME = Factory.getVarAlphanum(W_MYOCC, 39, 60, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-NAME",
				false, false);
		MYOCC_NAME.setInDynamic(null);

		MYOCC_SIZE = Factory.getVarDisplayAcu(W_MYOCC, 99, 5, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-SIZE",
				false, 5, 0, false, false, false);
		MYOCC_SIZE.setInDynamic(null);

		// W-MYOCC takes its number of entries from CAP-MYOCC, which is why CAP-MYOCC is created
		// earlier in this method. If its creation moved below this line, null would be passed
		// here, since the field would still be unassigned.
		W_MYOCC.setDynamic(CAP_MYOCC, 0, false, null);

		FLAG_UNSUPPORTED$0 = Factory.getMem(1);
		FLAG_UNSUPPORTED = Factory.getVarDisplayAcu(FLAG_UNSUPPORTED$0, 0,
				1, false, null, null, null, "FLAG-UNSUPPORTED", false, 1,
				0, false, false, false);

		FLAG_TV_LOADED$0 = Factory.getMem(1);
		FLAG_TV_LOADED = Factory.getVarDisplayAcu(FLAG_TV_LOADED$0, 0, 1,
				false, null, null, null, "FLAG-TV-LOADED", false, 1, 0, false,
				false, false);

		FLAG_CHANGED$0 = Factory.getMem(1);
		FLAG_CHANGED = Factory.getVarDisplayAcu(FLAG_CHANGED$0, 0, 1, false,
				null, null, null, "FLAG-CHANGED", false, 1, 0, false, false,
				false);

		FLAG_GDFIELD_FOUND$0 = Factory.getMem(1);
		FLAG_GDFIELD_FOUND = Factory.getVarDisplayAcu(
				FLAG_GDFIELD_FOUND$0, 0, 1, false, null, null, null,
				"FLAG-GDFIELD-FOUND", false, 1, 0, false, false, false);

		// 12 bytes split into a 5-digit row at 0, a 2-digit column at 5 and a 5-digit size at 7.
		W_PREV_SEL$0 = Factory.getMem(12);
		W_PREV_SEL = Factory.getVarAlphanum(W_PREV_SEL$0, 0, 12, false,
				null, null, null, "W-PREV-SEL", false, false);

		W_SEL_PREV_RIGA = Factory.getVarDisplayAcu(W_PREV_SEL, 0, 5, false,
				null, null, null, "W-SEL-PREV-RIGA", false, 5, 0, false,
				false, false);

		W_SEL_PREV_COL = Factory.getVarDisplayAcu(W_PREV_SEL, 5, 2, false, null,
				null, null, "W-SEL-PREV-COL", false, 2, 0, false, false,
				false);

		W_SEL_PREV_SIZE = Factory.getVarDisplayAcu(W_PREV_SEL, 7, 5, false,
				null, null, null, "W-SEL-PREV-SIZE", false, 5, 0, false,
				false, false);

		TH_MAIN$0 = Factory.getMem(4);
		TH_MAIN = Factory.getVarObject(TH_MAIN$0, 0, 4, false, null, null,
				null, "TH-MAIN", false, 10, 0, false, false, false);

		TH_VERIFY$0 = Factory.getMem(4);
		TH_VERIFY = Factory.getVarObject(TH_VERIFY$0, 0, 4, false, null,
				null, null, "TH-VERIFY", false, 10, 0, false, false, false);

		MSG1$0 = Factory.getMem(1);
		MSG1 = Factory.getVarAlphanumPrv(MSG1$0, 0, 1, false, null, null,
				null, "MSG1", false, false);

		MSG2$0 = Factory.getMem(1);
		MSG2 = Factory.getVarAlphanumPrv(MSG2$0, 0, 1, false, null, null,
				null, "MSG2", false, false);

		TAB_C_PAGE$0 = Factory.getMem(1);
		TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false,
				null, null, null, "TAB-C-PAGE", false, 1, 0, false, false,
				false);

		CURRENT_PAGE$0 = Factory.getMem(1);
		CURRENT_PAGE = Factory.getVarDisplayAcu(CURRENT_PAGE$0, 0, 1, false,
				null, null, null, "CURRENT-PAGE", false, 1, 0, false, false,
				false);

		BACK_CONTROL_ID$0 = Factory.getMem(2);
		BACK_CONTROL_ID = Factory.getVarCompX(BACK_CONTROL_ID$0, 0, 2,
				false, null, null, null, "BACK-CONTROL-ID", false, 4, 0,
				false, false, false);

		GDFIELD_NUMROWS$0 = Factory.getMem(5);
		GDFIELD_NUMROWS = Factory.getVarDisplayAcu(GDFIELD_NUMROWS$0, 0, 5,
				false, null, null, null, "GDFIELD-NUMROWS", false, 5, 0,
				false, false, false);

		// 196688 bytes = name 40 + type 40 + value 65536 + hex value 131072. The hex area is
		// exactly twice the value area, which leaves two characters per value byte.
		GDFIELD_REC$0 = Factory.getMem(196688);
		GDFIELD_REC = Factory.getVarAlphanum(GDFIELD_REC$0, 0, 196688,
				false, null, null, null, "GDFIELD-REC", false, false);

		GDFIELD_NAME = Factory.getVarAlphanum(GDFIELD_REC, 0, 40, false, null,
				null, null, "GDFIELD-NAME", false, false);

		GDFIELD_TYPE = Factory.getVarAlphanum(GDFIELD_REC, 40, 40, false, null,
				null, null, "GDFIELD-TYPE", false, false);

		GDFIELD_VALUE = Factory.getVarAlphanum(GDFIELD_REC, 80, 65536, false,
				null, null, null, "GDFIELD-VALUE", false, false);

		// This redefines GDFIELD-VALUE, so both names use the same 65536 bytes. The 80 is the
		// offset from the start of GDFIELD-REC, where GDFIELD-VALUE also starts, not from
		// GDFIELD-VALUE itself.
		GDFIELD_VALUE_N = Factory.getVarNational(GDFIELD_VALUE, 80, 65536,
				false, null, null, null, "GDFIELD-VALUE-N", false, false);
		GDFIELD_VALUE_N.setAsRedefines();

		// 65616 = 80 + 65536, the first byte after GDFIELD-VALUE.
		GDFIELD_VALUEHEX = Factory.getVarAlphanum(GDFIELD_REC, 65616, 131072,
				false, null, null, null, "GDFIELD-VALUEHEX", false,
				false);

		// This has the same 65536-byte size as GDFIELD-VALUE, so a full copy between them needs no
		// truncation or padding. BACK-GDFIELD-VALUEHEX likewise matches the 131072-byte
		// GDFIELD-VALUEHEX.
		BACK_GDFIELD_VALUE$0 = Factory.getMem(65536);
		BACK_GDFIELD_VALUE = Factory.getVarAlphanum(
				BACK_GDFIELD_VALUE$0, 0, 65536, false, null, null, null,
				"BACK-GDFIELD-VALUE", false, false);

		// The offset here is 0 because BACK-GDFIELD-VALUE is its own area. GDFIELD-VALUE-N, by
		// contrast, sits at 80 inside GDFIELD-REC.
		BACK_GDFIELD_VALUE_N = Factory.getVarNational(BACK_GDFIELD_VALUE, 0,
				65536, false, null, null, null, "BACK-GDFIELD-VALUE-N",
				false, false);
		BACK_GDFIELD_VALUE_N.setAsRedefines();

		BACK_GDFIELD_VALUEHEX$0 = Factory.getMem(131072);
		BACK_GDFIELD_VALUEHEX = Factory.getVarAlphanum(
				BACK_GDFIELD_VALUEHEX$0, 0, 131072, false, null, null,
				null, "BACK-GDFIELD-VALUEHEX", false, false);

		BACK_GD1_VALUE$0 = Factory.getMem(2);
		BACK_GD1_VALUE = Factory.getVarAlphanumPrv(BACK_GD1_VALUE$0, 0, 2,
				false, null, null, null, "BACK-GD1-VALUE", false, false);

		// 848 bytes = 40 + 40 + 256 + 512. This is the GDFIELD-REC layout with a 256-byte value
		// and a hex area twice that size.
		GDSTART_REC$0 = Factory.getMem(848);
		GDSTART_REC = Factory.getVarAlphanum(GDSTART_REC$0, 0, 848, false,
				null, null, null, "GDSTART-REC", false, false);

		GDSTART_NAME = Factory.getVarAlphanum(GDSTART_REC, 0, 40, false, null,
				null, null, "GDSTART-NAME", false, false);

		GDSTART_TYPE = Factory.getVarAlphanum(GDSTART_REC, 40, 40, false, null,
				null, null, "GDSTART-TYPE", false, false);

		// This value area is only 256 bytes, against 65536 in GDFIELD-VALUE. An alphanumeric move
		// from that field into this one keeps the first 256 bytes and drops the rest.
		GDSTART_VALUE = Factory.getVarAlphanum(GDSTART_REC, 80, 256, false,
				null, null, null, "GDSTART-VALUE", false, false);

		GDSTART_VALUE_N = Factory.getVarNational(GDSTART_VALUE, 80, 256, false,
				null, null, null, "GDSTART-VALUE-N", false, false);
		GDSTART_VALUE_N.setAsRedefines();

		// 336 = 80 + 256, the first byte after GDSTART-VALUE.
		GDSTART_VALUEHEX = Factory.getVarAlphanum(GDSTART_REC, 336, 512, false,
				null, null, null, "GDSTART-VALUEHEX", false, false);

		GDSTART_Y$0 = Factory.getMem(2);
		GDSTART_Y = Factory.getVarDisplayAcu(GDSTART_Y$0, 0, 2, false, null,
				null, null, "GDSTART-Y", false, 2, 0, false, false, false);

		// 64 bytes = a 50-byte label plus a 14-position edited number.
		GDFILEINFO_REC$0 = Factory.getMem(64);
		GDFILEINFO_REC = Factory.getVarAlphanum(GDFILEINFO_REC$0, 0, 64,
				false, null, null, null, "GDFILEINFO-REC", false, false);

		GDFILE_INFO = Factory.getVarAlphanum(GDFILEINFO_REC, 0, 50, false,
				null, null, null, "GDFILE-INFO", false, false);

		// The picture Z(13)9 uses all 14 bytes: leading zeros become spaces and the last digit
		// always shows. For example, 1234 becomes ten spaces then "1234", and 0 becomes thirteen
		// spaces then "0". Numbers longer than 14 digits do not fit.
		GDFILE_VALUE = Factory.getVarNumEdit(GDFILEINFO_REC, 50, 14, false,
				null, null, null, "GDFILE-VALUE", false, "Z(13)9", false, '$');

		VAR_Z29$0 = Factory.getMem(3);
		VAR_Z29 = Factory.getVarNumEdit(VAR_Z29$0, 0, 3, false, null, null,
				null, "VAR-Z29", false, "Z(2)9", false, '$');

		VAR_Z99$0 = Factory.getMem(10);
		VAR_Z99 = Factory.getVarNumEdit(VAR_Z99$0, 0, 10, false, null, null,
				null, "VAR-Z99", false, "Z(9)9", false, '$');

		// 25 bytes = five 3-byte fields plus a 10-byte segment offset. They start at 0, 3, 6, 9,
		// 12 and 22, and the segment size ends at 25.
		GDKEY_REC$0 = Factory.getMem(25);
		GDKEY_REC = Factory.getVarAlphanum(GDKEY_REC$0, 0, 25, false, null,
				null, null, "GDKEY-REC", false, false);

		GDKEY_NUM = Factory.getVarAlphanum(GDKEY_REC, 0, 3, false, null, null,
				null, "GDKEY-NUM", false, false);

		GDKEY_DUPS = Factory.getVarAlphanum(GDKEY_REC, 3, 3, false, null, null,
				null, "GDKEY-DUPS", false, false);

		GDKEY_SEGS = Factory.getVarAlphanum(GDKEY_REC, 6, 3, false, null, null,
				null, "GDKEY-SEGS", false, false);

		GDKEY_NSEG = Factory.getVarAlphanum(GDKEY_REC, 9, 3, false, null, null,
				null, "GDKEY-NSEG", false, false);

		GDKEY_SEG_OFFSET = Factory.getVarAlphanum(GDKEY_REC, 12, 10, false,
				null, null, null, "GDKEY-SEG-OFFSET", false, false);

		GDKEY_SEG_SIZE = Factory.getVarAlphanum(GDKEY_REC, 22, 3, false, null,
				null, null, "GDKEY-SEG-SIZE", false, false);

		// 338 bytes = number 3 + field 20 + table name 60 + expression 255, starting at 0, 3, 23
		// and 83.
		GDCOND_REC$0 = Factory.getMem(338);
		GDCOND_REC = Factory.getVarAlphanum(GDCOND_REC$0, 0, 338, false,
				null, null, null, "GDCOND-REC", false, false);

		// The picture Z99 suppresses only the first digit: 7 shows as " 07" and 0 as " 00".
		GDCOND_NUM = Factory.getVarNumEdit(GDCOND_REC, 0, 3, false, null,
				null, null, "GDCOND-NUM", false, "Z99", false, '$');

		GDCOND_FIELD = Factory.getVarAlphanum(GDCOND_REC, 3, 20, false, null,
				null, null, "GDCOND-FIELD", false, false);

		GDCOND_TABLENAME = Factory.getVarAlphanum(GDCOND_REC, 23, 60, false,
				null, null, null, "GDCOND-TABLENAME", false, false);

		GDCOND_EXPRESSION = Factory.getVarAlphanum(GDCOND_REC, 83, 255, false,
				null, null, null, "GDCOND-EXPRESSION", false, false);

		W_TAB_GDFIELD$0 = Factory.getMem(0);
		W_TAB_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD$0, 0, 0,
				false, null, null, null, "W-TAB-GDFIELD", false, false);

		// Each entry is 105 bytes. The first 101 bytes have the same layout as a W-GDSTART entry:
		// name 40, type text 40, offset 5, size 5, type 2, digits 2, scale 2, max text 5. The
		// update flag, protection flag and 2-digit condition are added at 101, 102 and 103.
		W_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD, 0, 105, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDFIELD", false,
				false);

		W_GDFIELD_NAME = Factory.getVarAlphanum(W_GDFIELD, 0, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-NAME",
				false, false);
		W_GDFIELD_NAME.setInDynamic(null);

		W_GDFIELD_TYPE_D = Factory.getVarAlphanum(W_GDFIELD, 40, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE-D",
				false, false);
		W_GDFIELD_TYPE_D.setInDynamic(null);

		W_GDFIELD_OFFSET = Factory.getVarDisplayAcu(W_GDFIELD, 80, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-OFFSET",
				false, 5, 0, false, false, false);
		W_GDFIELD_OFFSET.setInDynamic(null);

		W_GDFIELD_SIZE = Factory.getVarDisplayAcu(W_GDFIELD, 85, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SIZE",
				false, 5, 0, false, false, false);
		W_GDFIELD_SIZE.setInDynamic(null);

		// This field and W-GDSTART-TYPE are the only entry fields here built with true in the
		// argument after the scale, unlike their neighbours.
		W_GDFIELD_TYPE = Factory.getVarDisplayAcu(W_GDFIELD, 90, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE",
				false, 2, 0, true, false, false);
		W_GDFIELD_TYPE.setInDynamic(null);

		W_GDFIELD_DIGITS = Factory.getVarDisplayAcu(W_GDFIELD, 92, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-DIGITS",
				false, 2, 0, false, false, false);
		W_GDFIELD_DIGITS.setInDynamic(null);

		W_GDFIELD_SCALE = Factory.getVarDisplayAcu(W_GDFIELD, 94, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SCALE",
				false, 2, 0, false, false, false);
		W_GDFIELD_SCALE.setInDynamic(null);

		W_GDFIELD_MAXTEXT = Factory.getVarDisplayAcu(W_GDFIELD, 96, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-MAXTEXT",
				false, 5, 0, false, false, false);
		W_GDFIELD_MAXTEXT.setInDynamic(null);

		W_GDFIELD_UPDATE = Factory.getVarDisplayAcu(W_GDFIELD, 101, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-UPDATE",
				false, 1, 0, false, false, false);
		W_GDFIELD_UPDATE.setInDynamic(null);

		W_GDFIELD_PROT = Factory.getVarDisplayAcu(W_GDFIELD, 102, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-PROT",
				false, 1, 0, false, false, false);
		W_GDFIELD_PROT.setInDynamic(null);

		W_GDFIELD_CONDITION = Factory.getVarDisplayAcu(W_GDFIELD, 103, 2,
				false, null, new int[] { 0 }, new int[] { 0 },
				"W-GDFIELD-CONDITION", false, 2, 0, false, false, false);
		W_GDFIELD_CONDITION.setInDynamic(null);

		// Unlike W-MYOCC, no counter variable is passed for this table.
		W_GDFIELD.setDynamic(null, 0, false, null);

		W_TAB_GDSTART$0 = Factory.getMem(0);
		W_TAB_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART$0, 0, 0,
				false, null, null, null, "W-TAB-GDSTART", false, false);

		// Each entry is 101 bytes, matching the first 101 bytes of W-GDFIELD field for field. Keep
		// the two layouts aligned when either one changes.
		W_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART, 0, 101, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDSTART", false,
				false);

		W_GDSTART_NAME = Factory.getVarAlphanum(W_GDSTART, 0, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDSTART-NAME",
				false, false);
		W_GDSTART_NAME.setInDynamic(null);

		W_GDSTART_TYPE_D = Factory.getVarAlphanum(W_GDSTART, 40, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE-D",
				false, false);
		W_GDSTART_TYPE_D.setInDynamic(null);

		W_GDSTART_OFFSET = Factory.getVarDisplayAcu(W_GDSTART, 80, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-OFFSET",
				false, 5, 0, false, false, false);
		W_GDSTART_OFFSET.setInDynamic(null);

		W_GDSTART_SIZE = Factory.getVarDisplayAcu(W_GDSTART, 85, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SIZE",
				false, 5, 0, false, false, false);
		W_GDSTART_SIZE.setInDynamic(null);

		W_GDSTART_TYPE = Factory.getVarDisplayAcu(W_GDSTART, 90, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE",
				false, 2, 0, true, false, false);
		W_GDSTART_TYPE.setInDynamic(null);

		W_GDSTART_DIGITS = Factory.getVarDisplayAcu(W_GDSTART, 92, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-DIGITS",
				false, 2, 0, false, false, false);
		W_GDSTART_DIGITS.setInDynamic(null);

		W_GDSTART_SCALE = Factory.getVarDisplayAcu(W_GDSTART, 94, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SCALE",
				false, 2, 0, false, false, false);
		W_GDSTART_SCALE.setInDynamic(null);

		W_GDSTART_MAXTEXT = Factory.getVarDisplayAcu(W_GDSTART, 96, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-MAXTEXT",
				false, 5, 0, false, false, false);
		W_GDSTART_MAXTEXT.setInDynamic(null);

		W_GDSTART.setDynamic(null, 0, false, null);

		W_TAB_GDSTART_REF$0 = Factory.getMem(0);
		W_TAB_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF$0, 0,
				0, false, null, null, null, "W-TAB-GDSTART-REF", false,
				false);

		W_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF, 0, 8, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-REF",
				false, false);

		W_GDSTART_IDX_INI = Factory.getVarDisplayAcu(W_GDSTART_REF, 0, 4,
				false, null, new int[] { 0 }, new int[] { 0 },
				"W-GDSTART-IDX-INI", false, 4, 0, false, false, false);
		W_GDSTART_IDX_INI.setInDynamic(null);

		W_GDSTART_IDX_END = Factory.getVarDisplayAcu(W_GDSTART_REF, 4, 4,
				false, null, new int[] { 0 }, new int[] { 0 },
				"W-GDSTART-IDX-END", false, 4, 0, false, false, false);
		W_GDSTART_IDX_END.setInDynamic(null);

		W_GDSTART_REF.setDynamic(null, 0, false, null);

		IDX_GDSTART$0 = Factory.getMem(4);
		IDX_GDSTART = Factory.getVarDisplayAcu(IDX_GDSTART$0, 0, 4, false,
				null, null, null, "IDX-GDSTART", false, 4, 0, false, false,
				false);

		IDX_GD$0 = Factory.getMem(4);
		IDX_GD = Factory.getVarDisplayAcu(IDX_GD$0, 0, 4, false, null, null,
				null, "IDX-GD", false, 4, 0, false, false, false);

		FIELD_TYPE$0 = Factory.getMem(2);
		FIELD_TYPE = Factory.getVarDisplayAcu(FIELD_TYPE$0, 0, 2, false, null,
				null, null, "FIELD-TYPE", false, 2, 0, false, false, false);

		// 255 bytes = 15 pairs of a 15-byte text and a 2-digit number, 17 bytes per pair. Pair k
		// starts at 17*(k-1), so pair 15 starts at 238 with its number at 253. Initial values come
		// from the constants passed as the fifth argument.
		W_TAB_VAR_TYPES$0 = Factory.getMem(255);
		W_TAB_VAR_TYPES = Factory.getVarAlphanum(W_TAB_VAR_TYPES$0, 0, 255,
				false, null, null, null, "W-TAB-VAR-TYPES", false,
				false);

		VAR_TYPE_ALPHA1 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 15,
				false, $319$, null, null, "VAR-TYPE-ALPHA1",
				false, false);

		VAR_TYPE_NUM1 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 15, 2, false,
				$41$, null, null, "VAR-TYPE-NUM1", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA2 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 17, 15,
				false, $320$, null, null, "VAR-TYPE-ALPHA2",
				false, false);

		VAR_TYPE_NUM2 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 32, 2, false,
				$42$, null, null, "VAR-TYPE-NUM2", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA3 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 34, 15,
				false, $321$, null, null, "VAR-TYPE-ALPHA3",
				false, false);

		VAR_TYPE_NUM3 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 49, 2, false,
				$43$, null, null, "VAR-TYPE-NUM3", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA4 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 51, 15,
				false, $322$, null, null, "VAR-TYPE-ALPHA4",
				false, false);

		VAR_TYPE_NUM4 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 66, 2, false,
				$44$, null, null, "VAR-TYPE-NUM4", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA5 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 68, 15,
				false, $323$, null, null, "VAR-TYPE-ALPHA5",
				false, false);

		VAR_TYPE_NUM5 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 83, 2, false,
				$45$, null, null, "VAR-TYPE-NUM5", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA6 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 85, 15,
				false, $324$, null, null, "VAR-TYPE-ALPHA6",
				false, false);

		VAR_TYPE_NUM6 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 100, 2,
				false, $46$, null, null, "VAR-TYPE-NUM6", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA7 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 102, 15,
				false, $325$, null, null, "VAR-TYPE-ALPHA7",
				false, false);

		VAR_TYPE_NUM7 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 117, 2,
				false, $47$, null, null, "VAR-TYPE-NUM7", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA8 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 119, 15,
				false, $326$, null, null, "VAR-TYPE-ALPHA8",
				false, false);

		VAR_TYPE_NUM8 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 134, 2,
				false, $48$, null, null, "VAR-TYPE-NUM8", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA9 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 136, 15,
				false, $327$, null, null, "VAR-TYPE-ALPHA9",
				false, false);

		VAR_TYPE_NUM9 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 151, 2,
				false, $49$, null, null, "VAR-TYPE-NUM9", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA10 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 153, 15,
				false, $328$, null, null, "VAR-TYPE-ALPHA10",
				false, false);

		VAR_TYPE_NUM10 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 168, 2,
				false, $50$, null, null, "VAR-TYPE-NUM10", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA11 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 170, 15,
				false, $329$, null, null, "VAR-TYPE-ALPHA11",
				false, false);

		VAR_TYPE_NUM11 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 185, 2,
				false, $51$, null, null, "VAR-TYPE-NUM11", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA12 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 187, 15,
				false, $330$, null, null, "VAR-TYPE-ALPHA12",
				false, false);

		VAR_TYPE_NUM12 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 202, 2,
				false, $52$, null, null, "VAR-TYPE-NUM12", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA13 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 204, 15,
				false, $331$, null, null, "VAR-TYPE-ALPHA13",
				false, false);

		VAR_TYPE_NUM13 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 219, 2,
				false, $53$, null, null, "VAR-TYPE-NUM13", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA14 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 221, 15,
				false, $332$, null, null, "VAR-TYPE-ALPHA14",
				false, false);

		VAR_TYPE_NUM14 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 236, 2,
				false, $54$, null, null, "VAR-TYPE-NUM14", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA15 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 238, 15,
				false, $333$, null, null, "VAR-TYPE-ALPHA15",
				false, false);

		VAR_TYPE_NUM15 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 253, 2,
				false, $90$, null, null, "VAR-TYPE-NUM15", false, 2, 0,
				false, false, false);

		// This redefines the same 255 bytes as an indexed table. VAR-TYPE-ALPHA and VAR-TYPE-NUM
		// can then be reached by subscript instead of by their fifteen separate names.
		W_TAB_VAR_TYPES_RED = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 255,
				false, null, null, null, "W-TAB-VAR-TYPES-RED", false,
				false);
		W_TAB_VAR_TYPES_RED.setAsRedefines();

		// The table has a stride of 17 and 15 occurrences. Adding a pair above means raising both
		// 255 and this 15 together; otherwise the table stops short of the named pairs or runs
		// past them.
		VAR_TYPE_ELEM = Factory.getVarAlphanum(W_TAB_VAR_TYPES_RED, 0, 17,
				false, null, new int[] { 17 }, new int[] { 15 },
				"VAR-TYPE-ELEM", false, false);

		VAR_TYPE_ALPHA = Factory.getVarAlphanum(VAR_TYPE_ELEM, 0, 15, false,
				null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-ALPHA",
				false, false);

		VAR_TYPE_NUM = Factory.getVarDisplayAcu(VAR_TYPE_ELEM, 15, 2, false,
				null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-NUM",
				false, 2, 0, false, false, false);

		IND_TYPE$0 = Factory.getMem(2);
		IND_TYPE = Factory.getVarDisplayAcu(IND_TYPE$0, 0, 2, false, null,
				null, null, "IND-TYPE", false, 2, 0, false, false, false);

		CONVERT_NAME$0 = Factory.getMem(10);
		CONVERT_NAME = Factory.getVarAlphanumPrv(CONVERT_NAME$0, 0, 10,
				false, null, null, null, "CONVERT-NAME", false, false);

		// 51 bytes = 33 text + 5 offset + 5 size + 2 type + 2 digits + 2 scale + 2 conversion
		// code. They start at 0, 33, 38, 43, 45, 47 and 49.
		W_CONVERT_PARAMS$0 = Factory.getMem(51);
		W_CONVERT_PARAMS = Factory.getVarAlphanum(W_CONVERT_PARAMS$0, 0,
				51, false, null, null, null, "W-CONVERT-PARAMS", false,
				false);

		VALUE_NUM_X = Factory.getVarAlphanum(W_CONVERT_PARAMS, 0, 33, false,
				null, null, null, "VALUE-NUM-X", false, false);

		W_CONV_OFFSET = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 33, 5,
				false, null, null, null, "W-CONV-OFFSET", false, 5, 0,
				false, false, false);

		W_CONV_SIZE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 38, 5, false,
				null, null, null, "W-CONV-SIZE", false, 5, 0, false,
				false, false);

		W_CONV_TYPE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 43, 2, false,
				null, null, null, "W-CONV-TYPE", false, 2, 0, false,
				false, false);

		W_CONV_DIGITS = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 45, 2,
				false, null, null, null, "W-CONV-DIGITS", false, 2, 0,
				false, false, false);

		W_CONV_SCALE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 47, 2,
				false, null, null, null, "W-CONV-SCALE", false, 2, 0,
				false, false, false);

		W_CONV_NUM_CONV = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 49, 2,
				false, null, null, null, "W-CONV-NUM-CONV", false, 2, 0,
				false, false, false);

		FS_GIFE_PROP$0 = Factory.getMem(2);
		FS_GIFE_PROP = Factory.getVarAlphanumPrv(FS_GIFE_PROP$0, 0, 2, false,
				null, null, null, "FS-GIFE-PROP", false, false);

		// Any-length text variables start from a zero-byte area; their length is not fixed by this
		// allocation.
		PATH_USER_HOME$0 = Factory.getMem(0);
		PATH_USER_HOME = Factory.getVarXAnyLength(PATH_USER_HOME$0, 0, 0,
				false, null, null, null, "PATH-USER-HOME", false, false);

		LINE_SEPARATOR$0 = Factory.getMem(0);
		LINE_SEPARATOR = Factory.getVarXAnyLength(LINE_SEPARATOR$0, 0, 0,
				false, null, null, null, "LINE-SEPARATOR", false, false);

		// 259 bytes: a 3-byte filler with an initial value, then the 256-byte path from offset 3.
		// A path longer than 256 bytes does not fit.
		SL_PATH_GIFE_PROP$0 = Factory.getMem(259);
		SL_PATH_GIFE_PROP = Factory.getVarAlphanum(SL_PATH_GIFE_PROP$0,
				0, 259, false, null, null, null, "SL-PATH-GIFE-PROP",
				false, false);

		FILLER$975 = Factory.getVarAlphanum(SL_PATH_GIFE_PROP, 0, 3, false,
				$334$, null, null, null, false, false);

		PATH_GIFE_PROP = Factory.getVarAlphanum(SL_PATH_GIFE_PROP, 3, 256,
				false, null, null, null, "PATH-GIFE-PROP", false,
				false);

		// Ten entries of 8283 bytes: 10 * 8283 = 82830.
		W_TAB_RECENT$0 = Factory.getMem(82830);
		W_TAB_RECENT = Factory.getVarAlphanum(W_TAB_RECENT$0, 0, 82830,
				false, null, null, null, "W-TAB-RECENT", false, false);

		// The table has a stride of 8283 and 10 occurrences; entry k starts at (k-1)*8283, so
		// entry 10 starts at 74547. Each entry holds a 50-byte type, a 5-digit record size and two
		// 4096-byte paths. It also holds a 5-byte open mode, a 14-byte conversion field, a
		// one-digit flag and a 16-byte key. In total 50 + 5 + 4096 + 4096 + 5 + 14 + 1 + 16 =
		// 8283.
		W_RECENT = Factory.getVarAlphanum(W_TAB_RECENT, 0, 8283, false, null,
				new int[] { 8283 }, new int[] { 10 }, "W-RECENT", false,
				false);

		REC_FILE_TYPE = Factory.getVarAlphanum(W_RECENT, 0, 50, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-FILE-TYPE",
				false, false);

		REC_REL_REC_SIZE = Factory.getVarDisplayAcu(W_RECENT, 50, 5, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-REL-REC-SIZE",
				false, 5, 0, false, false, false);

		REC_FILE_PATH = Factory.getVarAlphanum(W_RECENT, 55, 4096, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-FILE-PATH",
				false, false);

		REC_EFD_FILE_PATH = Factory.getVarAlphanum(W_RECENT, 4151, 4096, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-EFD-FILE-PATH",
				false, false);

		REC_OPEN_MODE = Factory.getVarAlphanum(W_RECENT, 8247, 5, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-OPEN-MODE",
				false, false);

		REC_NUM_CONV = Factory.getVarAlphanum(W_RECENT, 8252, 14, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-NUM-CONV",
				false, false);

		REC_ENCRYPTION = Factory.getVarDisplayAcu(W_RECENT, 8266, 1, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-ENCRYPTION",
				false, 1, 0, false, false, false);

		REC_ENCRYPTION_KEY = Factory.getVarAlphanum(W_RECENT, 8267, 16, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-ENCRYPTION-KEY",
				false, false);

		W_GIFE_ALL_PROP$0 = Factory.getMem(0);
		W_GIFE_ALL_PROP = Factory.getVarXAnyLength(W_GIFE_ALL_PROP$0, 0,
				0, false, null, null, null, "W-GIFE-ALL-PROP", false,
				false);

		W_GIFE_1PROP$0 = Factory.getMem(0);
		W_GIFE_1PROP = Factory.getVarXAnyLength(W_GIFE_1PROP$0, 0, 0,
				false, null, null, null, "W-GIFE-1PROP", false, false);

		W_PROP_NAME$0 = Factory.getMem(0);
		W_PROP_NAME = Factory.getVarXAnyLength(W_PROP_NAME$0, 0, 0, false,
				null, null, null, "W-PROP-NAME", false, false);

		W_PROP_VALUE$0 = Factory.getMem(0);
		W_PROP_VALUE = Factory.getVarXAnyLength(W_PROP_VALUE$0, 0, 0,
				false, null, null, null, "W-PROP-VALUE", false, false);

		W_PROP_NUM$0 = Factory.getMem(2);
		W_PROP_NUM = Factory.getVarDisplayAcu(W_PROP_NUM$0, 0, 2, false,
				null, null, null, "W-PROP-NUM", false, 2, 0, false, false,
				false);

		W_CURR_RECENT$0 = Factory.getMem(2);
		W_CURR_RECENT = Factory.getVarDisplayAcu(W_CURR_RECENT$0, 0, 2,
				false, null, null, null, "W-CURR-RECENT", false, 2, 0,
				false, false, false);

		W_CURR_MOVE$0 = Factory.getMem(2);
		W_CURR_MOVE = Factory.getVarDisplayAcu(W_CURR_MOVE$0, 0, 2, false,
				null, null, null, "W-CURR-MOVE", false, 2, 0, false,
				false, false);

		W_EXIST_RECENT$0 = Factory.getMem(2);
		W_EXIST_RECENT = Factory.getVarDisplayAcu(W_EXIST_RECENT$0, 0, 2,
				false, null, null, null, "W-EXIST-RECENT", false, 2, 0,
				false, false, false);

		W_REC_EXC$0 = Factory.getMem(3);
		W_REC_EXC = Factory.getVarDisplayAcu(W_REC_EXC$0, 0, 3, false, null,
				null, null, "W-REC-EXC", false, 3, 0, false, false, false);

		W_REC_DESC$0 = Factory.getMem(0);
		W_REC_DESC = Factory.getVarXAnyLength(W_REC_DESC$0, 0, 0, false,
				null, null, null, "W-REC-DESC", false, false);

		SIZE_GIFE_PROP$0 = Factory.getMem(9);
		SIZE_GIFE_PROP = Factory.getVarDisplayAcu(SIZE_GIFE_PROP$0, 0, 9,
				false, null, null, null, "SIZE-GIFE-PROP", false, 9, 0,
				false, false, false);

		STR_IDX$0 = Factory.getMem(9);
		STR_IDX = Factory.getVarDisplayAcu(STR_IDX$0, 0, 9, false, null,
				null, null, "STR-IDX", false, 9, 0, false, false, false);

		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9, false,
				null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false,
				false);

		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9, false,
				null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false,
				false);

		WRK_COLOR$0 = Factory.getMem(9);
		WRK_COLOR = Factory.getVarDisplayAcu(WRK_COLOR$0, 0, 9, false, null,
				null, null, "WRK-COLOR", false, 9, 0, true, false, false);

		W_GRID_OFFSET$0 = Factory.getMem(9);
		W_GRID_OFFSET = Factory.getVarDisplayAcu(W_GRID_OFFSET$0, 0, 9,
				false, null, null, null, "W-GRID-OFFSET", false, 9, 0,
				false, false, false);

		W_GRID_ALIGNMENT$0 = Factory.getMem(1);
		W_GRID_ALIGNMENT = Factory.getVarAlphanumPrv(W_GRID_ALIGNMENT$0, 0,
				1, false, null, null, null, "W-GRID-ALIGNMENT", false,
				false);

		W_GRID_F_NAME$0 = Factory.getMem(128);
		W_GRID_F_NAME = Factory.getVarAlphanumPrv(W_GRID_F_NAME$0, 0, 128,
				false, null, null, null, "W-GRID-F-NAME", false, false);

		W_GRID_F_COL_SIZE$0 = Factory.getMem(9);
		W_GRID_F_COL_SIZE = Factory.getVarDisplayAcu(W_GRID_F_COL_SIZE$0, 0,
				9, false, null, null, null, "W-GRID-F-COL-SIZE", false, 9,
				0, false, false, false);

		W_GRID_COL$0 = Factory.getMem(9);
		W_GRID_COL = Factory.getVarDisplayAcu(W_GRID_COL$0, 0, 9, false,
				null, null, null, "W-GRID-COL", false, 9, 0, false, false,
				false);

		HIDDEN_COL$0 = Factory.getMem(9);
		HIDDEN_COL = Factory.getVarDisplayAcu(HIDDEN_COL$0, 0, 9, false,
				null, null, null, "HIDDEN-COL", false, 9, 0, false, false,
				false);

		W_GRID_REC_CNT$0 = Factory.getMem(12);
		W_GRID_REC_CNT = Factory.getVarDisplayAcu(W_GRID_REC_CNT$0, 0, 12,
				false, null, null, null, "W-GRID-REC-CNT", false, 12, 0,
				false, false, false);

		W_GRID_REC_CNT_ADD$0 = Factory.getMem(5);
		W_GRID_REC_CNT_ADD = Factory.getVarDisplayAcu(W_GRID_REC_CNT_ADD$0,
				0, 5, false, null, null, null, "W-GRID-REC-CNT-ADD",
				false, 5, 0, false, false, false);

		W_GRID_REC_MAX$0 = Factory.getMem(5);
		W_GRID_REC_MAX = Factory.getVarDisplayAcu(W_GRID_REC_MAX$0, 0, 5,
				false, $237$, null, null, "W-GRID-REC-MAX",
				false, 5, 0, false, false, false);

		W_GRID_CELL_DATA$0 = Factory.getMem(0);
		W_GRID_CELL_DATA = Factory.getVarXAnyLength(W_GRID_CELL_DATA$0, 0,
				0, false, null, null, null, "W-GRID-CELL-DATA", false,
				false);

		W_GRID_LIST_EOF$0 = Factory.getMem(1);
		W_GRID_LIST_EOF = Factory.getVarDisplayAcu(W_GRID_LIST_EOF$0, 0, 1,
				false, $6$, null, null, "W-GRID-LIST-EOF", false, 1, 0,
				false, false, false);

		W_GRID_LIST_FETCH_ALL$0 = Factory.getMem(1);
		W_GRID_LIST_FETCH_ALL = Factory.getVarDisplayAcu(
				W_GRID_LIST_FETCH_ALL$0, 0, 1, false, $6$, null,
				null, "W-GRID-LIST-FETCH-ALL", false, 1, 0, false,
				false, false);

		W_GDLIST_Y_MAX$0 = Factory.getMem(9);
		W_GDLIST_Y_MAX = Factory.getVarDisplayAcu(W_GDLIST_Y_MAX$0, 0, 9,
				false, null, null, null, "W-GDLIST-Y-MAX", false, 9, 0,
				false, false, false);

		W_GDLIST_Y$0 = Factory.getMem(9);
		W_GDLIST_Y = Factory.getVarDisplayAcu(W_GDLIST_Y$0, 0, 9, false,
				null, null, null, "W-GDLIST-Y", false, 9, 0, false, false,
				false);

		W_GDLIST_Y_ED$0 = Factory.getMem(9);
		// The picture Z(8)9 gives nine positions, the same width as the 9-digit W-GDLIST-Y, so any
		// value of that field fits.
		W_GDLIST_Y_ED = Factory.getVarNumEdit(W_GDLIST_Y_ED$0, 0, 9, false,
				null, null, null, "W-GDLIST-Y-ED", false, "Z(8)9", false, '$');

		W_FIELD_VIEW_UPDATE$0 = Factory.getMem(1);
		W_FIELD_VIEW_UPDATE = Factory.getVarDisplayAcu(
				W_FIELD_VIEW_UPDATE$0, 0, 1, false, $6$, null, null,
				"W-FIELD-VIEW-UPDATE", false, 1, 0, false, false, false);

		H_FONT_GDLIST$0 = Factory.getMem(4);
		H_FONT_GDLIST = Factory.getVarBinary(H_FONT_GDLIST$0, 0, 4, false,
				null, null, null, "H-FONT-GDLIST", false, 9, 0, true, false,
				false, false);

		W_DISABLE_OR_RESTORE_TOOLBAR$0 = Factory.getMem(1);
		W_DISABLE_OR_RESTORE_TOOLBAR = Factory.getVarDisplayAcu(
				W_DISABLE_OR_RESTORE_TOOLBAR$0, 0, 1, false, $41$,
				null, null, "W-DISABLE-OR-RESTORE-TOOLBAR", false, 1, 0,
				false, false, false);

		// Five one-digit flags at offsets 0 to 4, one for each W-SV-EN field defined below.
		W_GDLIST_SAVED_TOOLBAR_FLAGS$0 = Factory.getMem(5);
		W_GDLIST_SAVED_TOOLBAR_FLAGS = Factory.getVarAlphanum(
				W_GDLIST_SAVED_TOOLBAR_FLAGS$0, 0, 5, false, null,
				null, null, "W-GDLIST-SAVED-TOOLBAR-FLAGS",
				false, false);

		W_SV_EN_LOCK = Factory.getVarDisplayAcu(W_GDLIST_SAVED_TOOLBAR_FLAGS,
				0, 1, false, $6$, null, null, "W-SV-EN-LOCK", false, 1,
				0, false, false, false);

		W_SV_EN_FILE_OPENED = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 1, 1, false, $6$, null,
				null, "W-SV-EN-FILE-OPENED", false, 1, 0, false,
				false, false);

		W_SV_EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 2, 1, false, $6$, null,
				null, "W-SV-EN-NOT-READ-ONLY", false, 1, 0, false,
				false, false);

		W_SV_EN_UPDATE = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 3, 1, false, $6$, null,
				null, "W-SV-EN-UPDATE", false, 1, 0, false, false,
				false);

		W_SV_EN_FIND_NEXT = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 4, 1, false, $6$, null,
				null, "W-SV-EN-FIND-NEXT", false, 1, 0, false,
				false, false);

		W_IN_FILL_GL_FLAG$0 = Factory.getMem(1);
		W_IN_FILL_GL_FLAG = Factory.getVarDisplayAcu(
				W_IN_FILL_GL_FLAG$0, 0, 1, false, $6$, null,
				null, "W-IN-FILL-GL-FLAG", false, 1, 0, false,
				false, false);

		W_LIST_RECS$0 = Factory.getMem(0);
		W_LIST_RECS = Factory.getVarAlphanum(W_LIST_RECS$0, 0, 0, false,
				null, null, null, "W-LIST-RECS", false, false);

		MAX_GRID_REC$0 = Factory.getMem(4);
		MAX_GRID_REC = Factory.getVarInt(MAX_GRID_REC$0, 0, 4, false, null,
				null, null, "MAX-GRID-REC", false, 9, 0, false, false,
				false);

		// Each entry is 9 bytes, in a dynamic table over the zero-length W-LIST-RECS and sized by
		// MAX-GRID-REC. The 9 is the width of W-REL-KEY-A.
		FILLER$976 = Factory.getVarAlphanum(W_LIST_RECS, 0, 9, false, null,
				new int[] { 0 }, new int[] { 0 }, null, false, false);

		W_GRID_REC_A = Factory.getVarXAnyLength(FILLER$976, 0, 0, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GRID-REC-A", false,
				false);
		W_GRID_REC_A.setInDynamic(null);

		W_REL_KEY_A = Factory.getVarDisplayAcu(FILLER$976, 0, 9, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-REL-KEY-A",
				false, 9, 0, false, false, false);
		W_REL_KEY_A.setInDynamic(null);

		// MAX-GRID-REC is created earlier in this method so that it is already set when passed
		// here.
		FILLER$976.setDynamic(MAX_GRID_REC, 0, false, null);

		// 246 bytes of fixed fields. The last four one-digit fields occupy offsets 242 to 245.
		W_VARS_FOR_MULTI_REC$0 = Factory.getMem(246);
		W_VARS_FOR_MULTI_REC = Factory.getVarAlphanum(
				W_VARS_FOR_MULTI_REC$0, 0, 246, false, null, null,
				null, "W-VARS-FOR-MULTI-REC", false, false);

		FILLER$977 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 0, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$978 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 1, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$979 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 2, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		W_COND_AR_RES = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 3, 1,
				false, null, null, null, "W-COND-AR-RES", false,
				false);

		W_COND_SEARCH_AR = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 4, 5,
				false, null, null, null, "W-COND-SEARCH-AR", false,
				false);

		W_COND_STRING_AR = Factory.getVarXAnyLength(W_VARS_FOR_MULTI_REC, 9,
				0, false, null, null, null, "W-COND-STRING-AR",
				false, false);

		// Five digits with two decimals, so values run up to 999.99. They are stored in 5 bytes
		// with no point; 12.5 is held as 01250.
		W_COND_RESULT = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 9, 5,
				false, null, null, null, "W-COND-RESULT", false, 5, 2,
				false, false, false);

		W_PART_NUM_ED = Factory.getVarNumEdit(W_VARS_FOR_MULTI_REC, 14, 5,
				false, null, null, null, "W-PART-NUM-ED", false, "Z(4)9",
				false, '$');

		W_COND_NUM_STR = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 19, 5,
				false, null, null, null, "W-COND-NUM-STR", false,
				false);

		W_INIT_W_IND = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 24, 9,
				false, null, null, null, "W-INIT-W-IND", false, 9, 0,
				false, false, false);

		W_INIT_W_IND_PREV = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 33,
				9, false, $41$, null, null, "W-INIT-W-IND-PREV",
				false, 9, 0, false, false, false);

		W_IND_COND_SLCT = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 42,
				9, false, null, null, null, "W-IND-COND-SLCT",
				false, 9, 0, false, false, false);

		W_IND_COND = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 51, 9,
				false, null, null, null, "W-IND-COND", false, 9, 0,
				false, false, false);

		W_IND_COND_PART = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 60,
				9, false, null, null, null, "W-IND-COND-PART",
				false, 9, 0, false, false, false);

		W_COND_FIELD_IND = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 69,
				9, false, null, null, null, "W-COND-FIELD-IND",
				false, 9, 0, false, false, false);

		W_COND_FIELD_OFFSET = Factory.getVarDisplayAcu(
				W_VARS_FOR_MULTI_REC, 78, 9, false, null, null, null,
				"W-COND-FIELD-OFFSET", false, 9, 0, false, false, false);

		W_COND_FIELD_SIZE = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC,
				87, 9, false, null, null, null, "W-COND-FIELD-SIZE",
				false, 9, 0, false, false, false);

		W_COND_FIELD_VALUE = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 96,
				30, false, null, null, null, "W-COND-FIELD-VALUE",
				false, false);

		W_COND_COND_VALUE = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 126,
				30, false, null, null, null, "W-COND-COND-VALUE",
				false, false);

		W_COND_OP = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 156, 2,
				false, null, null, null, "W-COND-OP", false, false);

		W_FL_CW_TITLE = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 158, 80,
				false, null, null, null, "W-FL-CW-TITLE", false,
				false);

		FILLER$980 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 238, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$981 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 239, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$982 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 240, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$983 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 241, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		COND_WIN_MODE = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 242,
				1, false, null, null, null, "COND-WIN-MODE", false,
				1, 0, false, false, false);

		W_FIELD_COND_TRUE = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC,
				243, 1, false, null, null, null, "W-FIELD-COND-TRUE",
				false, 1, 0, false, false, false);

		W_ENABLE_SELECT = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC,
				244, 1, false, $6$, null, null, "W-ENABLE-SELECT",
				false, 1, 0, false, false, false);

		W_COND_COLS_PROTECT = Factory.getVarDisplayAcu(
				W_VARS_FOR_MULTI_REC, 245, 1, false, null, null, null,
				"W-COND-COLS-PROTECT", false, 1, 0, false, false,
				false);

		W_REASON$0 = Factory.getMem(1);
		W_REASON = Factory.getVarAlphanumPrv(W_REASON$0, 0, 1, false, null,
				null, null, "W-REASON", false, false);

		// RESULT-XMLWALKER is one 143929-byte area. Every view below it takes its offset from the
		// first byte of this area, even when its direct parent is a sub-group such as
		// XML-RETSTATUS or XML-KEYS. The fixed part ends exactly at 143929:
		// XML-RECORDS-AND-CONDITIONS starts at 143925 and is 4 bytes long. Resizing or inserting
		// any field means shifting every later offset by hand.
		RESULT_XMLWALKER$0 = Factory.getMem(143929);
		RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0,
				0, 143929, false, null, null, null, "RESULT-XMLWALKER",
				false, false);

		XML_GUI_CALLED = Factory.getVarAlphanum(RESULT_XMLWALKER, 0, 1,
				false, null, null, null, "XML-GUI-CALLED", false,
				false);

		XML_EXPECTED_EFD_FORMAT = Factory.getVarAlphanum(RESULT_XMLWALKER, 1,
				3, false, null, null, null, "XML-EXPECTED-EFD-FORMAT",
				false, false);

		XML_RETSTATUS = Factory.getVarAlphanum(RESULT_XMLWALKER, 4, 2002,
				false, null, null, null, "XML-RETSTATUS", false,
				false);

		// Offset 4 counts from the start of RESULT-XMLWALKER, not from XML-RETSTATUS, which also
		// starts at 4. XML-RETMESSAGE follows at 6, and 2 + 2000 makes up the 2002-byte group.
		XML_RETCODE = Factory.getVarDisplayAcu(XML_RETSTATUS, 4, 2, false,
				null, null, null, "XML-RETCODE", false, 2, 0, true,
				false, false);

		XML_RETMESSAGE = Factory.getVarAlphanum(XML_RETSTATUS, 6, 2000, false,
				null, null, null, "XML-RETMESSAGE", false, false);

		XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2006, 8,
				false, null, null, null, "XML-MAXRECLEN", false, 8, 0,
				false, false, false);

		XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2014, 8,
				false, null, null, null, "XML-MINRECLEN", false, 8, 0,
				false, false, false);

		XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3,
				false, null, null, null, "XML-ITEM-IDX", false, 3, 0,
				false, false, false);

		XML_ITEM_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2025, 3,
				false, null, null, null, "XML-ITEM-COUNT", false,
				3, 0, false, false, false);

		XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2028, 1, false,
				null, null, null, "XML-IN-KEY", false, 1, 0, false,
				false, false);

		XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2029, 2, false,
				null, null, null, "XML-LEVEL", false, 2, 0, false,
				false, false);

		XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2031, 1,
				false, null, null, null, "XML-OCCURS-LEVEL", false,
				1, 0, false, false, false);

		// Six 5-digit counters sit at 2032, 2037, 2042, 2047, 2052 and 2057. The last ends at
		// 2062, where the one-byte XML-WITH-REDEFINES closes the fixed header at 2063.
		XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2032,
				5, false, null, null, null, "XML-OCCURS-NUMBER-1",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2037,
				5, false, null, null, null, "XML-OCCURS-NUMBER-2",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2042,
				5, false, null, null, null, "XML-OCCURS-NUMBER-3",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_4 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2047,
				5, false, null, null, null, "XML-OCCURS-NUMBER-4",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_5 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2052,
				5, false, null, null, null, "XML-OCCURS-NUMBER-5",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_6 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2057,
				5, false, null, null, null, "XML-OCCURS-NUMBER-6",
				false, 5, 0, false, false, false);

		XML_WITH_REDEFINES = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2062,
				1, false, null, null, null, "XML-WITH-REDEFINES",
				false, 1, 0, false, false, false);

		MAX_XML_ITEM_MAX$0 = Factory.getMem(4);
		MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4,
				false, null, null, null, "MAX-XML-ITEM-MAX", false, 9,
				0, false, false, false);

		// Each XML-ITEM entry is 343 bytes. The number of entries comes from MAX-XML-ITEM-MAX,
		// created just above.
		XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 343, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM",
				false, false);

		XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);

		// XML-KEYS starts at 2063, the same offset as XML-ITEM, because the dynamic XML-ITEM table
		// takes no bytes in the fixed area. The same happens at 143916 and at 143925. Its size is
		// 14 header bytes plus 64 keys of 2152 bytes: 14 + 137728 = 137742. It ends at 139805,
		// where XML-ARRAY-CLASSES begins.
		XML_KEYS = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 137742, false,
				null, null, null, "XML-KEYS", false, false);

		// XML-KEY has 64 entries, so an index taken from this count is usable only from 1 to 64,
		// though the field itself holds up to 99.
		XML_KEY_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 2063, 2, false, null,
				null, null, "XML-KEY-COUNT", false, 2, 0, false, false,
				false);

		XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 2065, 2, false,
				null, null, null, "XML-SEGMENT-T-COUNT", false, 2, 0,
				false, false, false);

		XML_KEY_IDX = Factory.getVarDisplayAcu(XML_KEYS, 2067, 2, false, null,
				null, null, "XML-KEY-IDX", false, 2, 0, false, false,
				false);

		XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(XML_KEYS, 2069, 6, false,
				null, null, null, "XML-KEY-G-DUPLICATE", false, false);

		XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(XML_KEYS, 2075, 2, false,
				null, null, null, "XML-KEY-G-SEGMENTS", false, 2, 0,
				false, false, false);

		// Each key entry is 2152 bytes, and there are 64 of them. One entry holds a 60-byte name
		// and a 6-byte duplicate field, then two 2-digit counters. Next come 16 segments of 70
		// bytes (1120), then a 2-digit part count and 16 part names of 60 bytes (960). In total 60
		// + 6 + 2 + 2 + 1120 + 2 + 960 = 2152.
		XML_KEY = Factory.getVarAlphanum(XML_KEYS, 2077, 2152, false, null,
				new int[] { 2152 }, new int[] { 64 }, "XML-KEY",
				false, false);

		XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY, 2077, 60, false, null,
				new int[] { 2152 }, new int[] { 64 }, "XML-KEY-NAME",
				false, false);

		XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY, 2137, 6, false,
				null, new int[] { 2152 }, new int[] { 64 },
				"XML-KEY-DUPLICATE", false, false);

		// The same limit applies within one key: XML-SEGMENT-LIST has 16 entries, while this
		// 2-digit count can hold up to 99.
		XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY, 2143, 2, false,
				null, new int[] { 2152 }, new int[] { 64 },
				"XML-SEGMENT-COUNT", false, 2, 0, false, false, false);

		XML_SEGMENT_IDX = Factory.getVarDisplayAcu(XML_KEY, 2145, 2, false,
				null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-IDX",
				false, 2, 0, false, false, false);

		// This is a two-level table: the strides {2152, 70} pair with the counts {64, 16}. Segment
		// s of key k starts at 2147 + (k-1)*2152 + (s-1)*70. For key 2, segment 3, that is 2147 +
		// 2152 + 140 = 4439.
		XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY, 2147, 70, false,
				null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-LIST", false, false);

		// The segment offset shares the list's start, 2147. Size follows at 2152 and name at 2157,
		// so the three fields fill the 70-byte stride exactly: 5 + 5 + 60.
		XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2147,
				5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);

		XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2152, 5,
				false, null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-SIZE", false, 5, 0, false, false, false);

		XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_SEGMENT_LIST, 2157, 60,
				false, null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-NAME", false, false);

		// 3267 = 2147 + 16 * 70, the first byte after the segment list.
		XML_KEY_PART_COUNT = Factory.getVarDisplayAcu(XML_KEY, 3267, 2, false,
				null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-PART-COUNT",
				false, 2, 0, false, false, false);

		// Part names use a stride of 60 inside the 2152-byte key, 16 per key. The last one ends at
		// 3269 + 960 = 4229, which is 2077 + 2152, the end of the key entry.
		XML_KEY_PART_NAME = Factory.getVarAlphanum(XML_KEY, 3269, 60, false,
				null, new int[] { 2152, 60 }, new int[] { 64, 16 },
				"XML-KEY-PART-NAME", false, false);

		// 4100 bytes = two 2-digit counters plus two tables of 64 entries of 32 bytes (2048 each).
		// The group ends at 143905, where XML-REC-DEF-LAST-OCCURS starts.
		XML_ARRAY_CLASSES = Factory.getVarAlphanum(RESULT_XMLWALKER, 139805,
				4100, false, null, null, null, "XML-ARRAY-CLASSES",
				false, false);

		// XML-ARRAY-CLASS-CBLNAME and XML-ARRAY-CLASS have 64 entries each, so indexes from this
		// 2-digit count are usable only from 1 to 64.
		XML_ARRAY_CLASS_COUNT = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES,
				139805, 2, false, null, null, null, "XML-ARRAY-CLASS-COUNT",
				false, 2, 0, false, false, false);

		XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES,
				139807, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX",
				false, 2, 0, false, false, false);

		XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(XML_ARRAY_CLASSES,
				139809, 32, false, null, new int[] { 32 }, new int[] { 64 },
				"XML-ARRAY-CLASS-CBLNAME", false, false);

		// 141857 = 139809 + 64 * 32, the first byte after the 64 XML-ARRAY-CLASS-CBLNAME slots.
		XML_ARRAY_CLASS = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 141857,
				32, false, null, new int[] { 32 }, new int[] { 64 },
				"XML-ARRAY-CLASS", false, false);

		XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER,
				143905, 5, false, null, null, null, "XML-REC-DEF-LAST-OCCURS",
				false, 5, 0, false, false, false);

		XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143910,
				3, false, null, null, null, "XML-REC-DEF-IDX", false,
				3, 0, false, false, false);

		XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,
				143913, 3, false, null, null, null, "XML-REC-DEF-COUNT",
				false, 3, 0, false, false, false);

		MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
		MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4,
				false, null, null, null, "MAX-XML-REC-DEF-MAX", false,
				9, 0, false, false, false);

		// XML-REC-DEF is a dynamic table sized by MAX-XML-REC-DEF-MAX. Like XML-ITEM it takes no
		// bytes in the fixed area, so XML-ITEM-OCC-IDX below shares its 143916 offset.
		XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 143916, 201,
				false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-DEF",
				false, false);

		XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);

		XML_ITEM_OCC_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143916,
				9, false, null, null, null, "XML-ITEM-OCC-IDX", false,
				9, 0, false, false, false);

		MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
		MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(
				MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null,
				null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false,
				false, false);

		// Each entry is 266 bytes, and its field offsets count from the start of the entry. The
		// named fields cover 0-64, 157-209 and 211-260. The other bytes have no name here but
		// still belong to each entry, so the 266 stride must stay as it is when fields move.
		XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER,
				143925, 266, false, null, new int[] { 0 }, new int[] { 0 },
				"XML-ITEM-OCC-EXPANDED", false, false);

		ITEM_OE_LEVEL = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 0, 2,
				false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-LEVEL",
				false, 2, 0, false, false, false);
		ITEM_OE_LEVEL.setInDynamic(null);

		ITEM_OE_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED,
				2, 1, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-ELEMENTARY", false, 1, 0, false, false, false);
		ITEM_OE_ELEMENTARY.setInDynamic(null);

		ITEM_OE_CONDITION = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED,
				3, 2, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-CONDITION", false, 2, 0, false, false, false);
		ITEM_OE_CONDITION.setInDynamic(null);

		ITEM_OE_NAME = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 5, 60, false,
				null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-NAME",
				false, false);
		ITEM_OE_NAME.setInDynamic(null);

		ITEM_OE_OFFSET = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 157,
				9, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-OFFSET",
				false, 9, 0, false, false, false);
		ITEM_OE_OFFSET.setInDynamic(null);

		ITEM_OE_TYPE = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 166, 32,
				false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-TYPE",
				false, false);
		ITEM_OE_TYPE.setInDynamic(null);

		ITEM_OE_TYPE_CODE = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED,
				198, 2, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-TYPE-CODE", false, 2, 0, true, false, false);
		ITEM_OE_TYPE_CODE.setInDynamic(null);

		ITEM_OE_SIZE = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 200,
				6, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-SIZE",
				false, 6, 0, false, false, false);
		ITEM_OE_SIZE.setInDynamic(null);

		ITEM_OE_DIGITS = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 206,
				2, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-DIGITS", false, 2, 0, false, false, false);
		ITEM_OE_DIGITS.setInDynamic(null);

		ITEM_OE_SCALE = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 208,
				2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-SCALE",
				false, 2, 0, false, false, false);
		ITEM_OE_SCALE.setInDynamic(null);

		ITEM_OE_SUBSCRIPT = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 211,
				50, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-SUBSCRIPT", false, false);
		ITEM_OE_SUBSCRIPT.setInDynamic(null);

		XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false,
				null);

		// This group shares offset 143925 with the dynamic XML-ITEM-OCC-EXPANDED. Its 4 bytes, two
		// 2-digit counters, are the last fixed bytes of RESULT-XMLWALKER.
		XML_RECORDS_AND_CONDITIONS = Factory.getVarAlphanum(RESULT_XMLWALKER,
				143925, 4, false, null, null, null, "XML-RECORDS-AND-CONDITIONS",
				false, false);

		XML_RECS_IDX = Factory.getVarDisplayAcu(XML_RECORDS_AND_CONDITIONS,
				143925, 2, false, null, null, null, "XML-RECS-IDX",
				false, 2, 0, false, false, false);

		XML_TABLE_COUNT = Factory.getVarDisplayAcu(XML_RECORDS_AND_CONDITIONS,
				143927, 2, false, null, null, null, "XML-TABLE-COUNT",
				false, 2, 0, false, false, false);

		MAX_XML_RECS$0 = Factory.getMem(4);
		MAX_XML_RECS = Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null,
				null, null, "MAX-XML-RECS", false, 9, 0, false, false,
				false);

		// XML-RECS starts at 143929, the full size of RESULT-XMLWALKER, so none of this dynamic
		// table lies in the fixed area. Offsets below count from the start of each 133-byte entry:
		// 60 + 60 + 9 + 1 + 2 + 1 = 133.
		XML_RECS = Factory.getVarAlphanum(XML_RECORDS_AND_CONDITIONS, 143929,
				133, false, null, new int[] { 0 }, new int[] { 0 }, "XML-RECS",
				false, false);

		XML_REC_NAME = Factory.getVarAlphanum(XML_RECS, 0, 60, false, null,
				new int[] { 0 }, new int[] { 0 }, "XML-REC-NAME",
				false, false);
		XML_REC_NAME.setInDynamic(null);

		XML_TABLENAME = Factory.getVarAlphanum(XML_RECS, 60, 60, false, null,
				new int[] { 0 }, new int[] { 0 }, "XML-TABLENAME",
				false, false);
		XML_TABLENAME.setInDynamic(null);

		XML_REC_FIELD_IND = Factory.getVarDisplayAcu(XML_RECS, 120, 9, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-FIELD-IND",
				false, 9, 0, false, false, false);
		XML_REC_FIELD_IND.setInDynamic(null);

		XML_REC_LEVEL_COND = Factory.getVarDisplayAcu(XML_RECS, 129, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-LEVEL-COND",
				false, 1, 0, false, false, false);
		XML_REC_LEVEL_COND.setInDynamic(null);

		XML_REC_COND_STRING = Factory.getVarXAnyLength(XML_RECS, 130, 0, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING",
				false, false);
		XML_REC_COND_STRING.setInDynamic(null);

		XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(XML_RECS, 130, 0,
				false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING-AR",
				false, false);
		XML_REC_COND_STRING_AR.setInDynamic(null);

		XML_REC_COND_IDX = Factory.getVarDisplayAcu(XML_RECS, 130, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-IDX",
				false, 2, 0, false, false, false);
		XML_REC_COND_IDX.setInDynamic(null);

		XML_REC_COND_TRUE = Factory.getVarDisplayAcu(XML_RECS, 132, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-TRUE",
				false, 1, 0, false, false, false);
		XML_REC_COND_TRUE.setInDynamic(null);

		MAX_REC_CONDS$0 = Factory.getMem(4);
		MAX_REC_CONDS = Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null,
				null, null, "MAX-REC-CONDS", false, 9, 0, false, false,
				false);

		// This is a dynamic table nested inside each XML-RECS entry, with both dimensions dynamic
		// ({0, 0}). Its fields use offsets within one 139-byte condition entry; the last,
		// XML-REC-COND-FIELD-IND, runs from 130 to 139.
		XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false,
				null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OCC",
				false, false);

		XML_REC_COND_PART_TRUE = Factory.getVarDisplayAcu(XML_REC_COND_OCC, 2,
				1, false, null, new int[] { 0, 0 }, new int[] { 0, 0 },
				"XML-REC-COND-PART-TRUE", false, 1, 0, false, false, false);
		XML_REC_COND_PART_TRUE.setInDynamic(null);

		XML_REC_COND_OP = Factory.getVarAlphanum(XML_REC_COND_OCC, 66, 2, false,
				null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OP",
				false, false);
		XML_REC_COND_OP.setInDynamic(null);

		XML_REC_COND_VALUE_NOQ = Factory.getVarAlphanum(XML_REC_COND_OCC, 100,
				30, false, null, new int[] { 0, 0 }, new int[] { 0, 0 },
				"XML-REC-COND-VALUE-NOQ", false, false);
		XML_REC_COND_VALUE_NOQ.setInDynamic(null);

		XML_REC_COND_FIELD_IND = Factory.getVarDisplayAcu(XML_REC_COND_OCC,
				130, 9, false, null, new int[] { 0, 0 }, new int[] { 0, 0 },
				"XML-REC-COND-FIELD-IND", false, 9, 0, false, false,
				false);
		XML_REC_COND_FIELD_IND.setInDynamic(null);

		// The inner condition table is bound to MAX-REC-CONDS before the enclosing XML-RECS is
		// bound to MAX-XML-RECS. This is the inner-before-outer order used for every table in this
		// method.
		XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);

		XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);

		H_FONT_AWSOME_SOLID$0 = Factory.getMem(4);
		H_FONT_AWSOME_SOLID = Factory.getVarObject(H_FONT_AWSOME_SOLID$0,
				0, 4, false, null, null, null, "H-FONT-AWSOME-SOLID",
				false, 10, 0, false, false, false);

		H_FONT_AWSOME_REGULAR$0 = Factory.getMem(4);
		H_FONT_AWSOME_REGULAR = Factory.getVarObject(
				H_FONT_AWSOME_REGULAR$0, 0, 4, false, null, null,
				null, "H-FONT-AWSOME-REGULAR", false, 10, 0, false, false,
				false);

		TOOLBAR_CHARACTERS$0 = Factory.getMem(0);
		TOOLBAR_CHARACTERS = Factory.getVarNAnyLength(
				TOOLBAR_CHARACTERS$0, 0, 0, false, null, null, null,
				"TOOLBAR-CHARACTERS", false, false);

		WRK_FONT_NAME$0 = Factory.getMem(0);
		WRK_FONT_NAME = Factory.getVarXAnyLength(WRK_FONT_NAME$0, 0, 0,
				false, null, null, null, "WRK-FONT-NAME", false,
				false);

		WRK_PANEL$0 = Factory.getMem(0);
		WRK_PANEL = Factory.getVarXAnyLength(WRK_PANEL$0, 0, 0, false, null,
				null, null, "WRK-PANEL", false, false);

		MSG_STRING$0 = Factory.getMem(0);
		MSG_STRING = Factory.getVarXAnyLength(MSG_STRING$0, 0, 0, false,
				null, null, null, "MSG-STRING", false, false);

		FILLER$984$0 = Factory.getMem(1);
		FILLER$984 = Factory.getVarDisplayAcu(FILLER$984$0, 0, 1, false, $6$,
				null, null, null, false, 1, 0, false, false, false);

		LOADING_THREAD$0 = Factory.getMem(4);
		LOADING_THREAD = Factory.getVarObject(LOADING_THREAD$0, 0, 4, false,
				null, null, null, "LOADING-THREAD", false, 10, 0,
				false, false, false);

		FILLER$985$0 = Factory.getMem(1);

		// Called last, so every field assigned above is already set when it runs.
		init$1000();
	}
}
