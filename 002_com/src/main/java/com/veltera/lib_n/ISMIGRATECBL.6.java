package com.veltera.lib_n;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * Program class for ISMIGRATECBL. Its item and control fields hold null until they are assigned,
 * which for the items shown here happens in init$500.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	
	/**
	 * Visibility variables. Each wizard page and its controls take one of STEP1_VISIBLE to
	 * STEP5_VISIBLE or STEP6B_VISIBLE. The INP_, OUT_ and INPDIR_ variables drive smaller areas.
	 * ISS_VISIBLE is bound to the CK_CTR_ISS checkbox.
	 */
	private NumericVar STEP1_VISIBLE;
	private NumericVar STEP2_VISIBLE;
	private NumericVar STEP3_VISIBLE;
	private NumericVar STEP4_VISIBLE;
	private NumericVar STEP5_VISIBLE;
	private NumericVar STEP6B_VISIBLE;	
	private NumericVar INPDIR_VISIBLE;	
	private NumericVar INP_CONN_VISIBLE;
	private NumericVar OUT_CONN_VISIBLE;
	private NumericVar INP_ENC_VISIBLE;
	private NumericVar OUT_ENC_VISIBLE;	
	private NumericVar INP_CTR_VISIBLE;
	private NumericVar ISS_VISIBLE;
	/**
	 * These colour the GDLIST row cursor background and foreground.
	 */
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private PicX EVENT_STATUS;		
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;				
	private PicX JDBC_DRIVER;
	private NumericVar EDBI_DIRLEVEL;
	private PicX EDBI_PREFIX;
	private PicX JDBC_URL;
	
	private PicX INPUT_DIR;	
	private PicX EFD_DIR;
	
	private PicX DCI_DATABASE;	
	private PicX DCI_USER;
	private PicX DCI_PWD;
	private NumericVar DCI_DIRLEVEL;
	private NumericVar DCI_CC;
	private PicX PAGE_3_TEXT;

	/**
	 * These enable the encryption key fields EFENCINP and EFENCOUT, which bind to INPUT_ENC_KEY
	 * and OUTPUT_ENC_KEY.
	 */
	private NumericVar INPUT_ENC_ENABLED;
	private NumericVar OUTPUT_ENC_ENABLED;
	private PicX INPUT_ENC_KEY;
	private PicX OUTPUT_ENC_KEY;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	/**
	 * BMPMAIN is shown on PAGE1, and BMPLOGO on every other page.
	 */
	private NumericVar BMPMAIN;	
	private NumericVar BMPLOGO;	
	
	/**
	 * Font handles passed to the labels, entry fields and wizard buttons.
	 */
	private NumericVar LABEL_FONT;
	private NumericVar LABEL_FONT_LARGE;
	private NumericVar LABEL_FONT_BOLD;
	private NumericVar EF_FONT;
	private NumericVar PB_FONT;
	
	private PicX CTREE_SERVER;
	private PicX CTREE_USER;	
	private PicX CTREE_PASSWD;	
	private PicX CTREE_DATEXT;
	private PicX CTREE_IDXEXT;	
	private NumericVar CTREE_CFG_ENABLED;
	private NumericVar CTR_LIBRARY;
	/**
	 * BROWSE_ENABLED enables all four browse buttons at once.
	 */
	private NumericVar BROWSE_ENABLED;		
	private PicX THIN_HINT;
	private PicX WELCOME_MESSAGE;	
	
	/**
	 * ISMIGRATE_XML is the parent of JOB. FILLER$1961 is the parent of every setting filler built
	 * in init$500.
	 */
	private PicX ISMIGRATE_XML;
	private PicX FILLER$1961;	
	
	private PicX FILLER$1970;	

	private PicX CTREE_IDX_EXT_DATA;	
	private PicX FILLER$1971;
	private PicX CTREE_PWD_DATA;	
	private PicX FILLER$1972;
	private PicX CTREE_SERVER_DATA;	
	private PicX FILLER$1973;
	private PicX CTREE_TRANSACTION_DATA;	
	private PicX FILLER$1974;	
	private PicX CTREE_USER_DATA;	
	private PicX FILLER$1975;	
	private PicX ISS_DIR_DATA;
	private PicX FILLER$1976;
	private PicX ISS_DATABASE_DATA;
	private PicX FILLER$1977;
	private PicX ISS_SIGN_CONV_DATA;
	private PicX FILLER$1978;
	private PicX ISS_DIRLEVEL_DATA;
	private PicX FILLER$1979;
	private PicX ISS_GRANT_DATA;
	private PicX FILLER$1980;	
	private PicX ISS_MAPPING_DATA;
	private PicX FILLER$1981;
	private PicX DCI_DB_DATA;
	private PicX FILLER$1982;
	private PicX DCI_EFD_DATA;
	private PicX FILLER$1983;
	private PicX DCI_USER_DATA;
	private PicX FILLER$1984;
	private PicX DCI_PWD_DATA;
	private PicX FILLER$1985;
	private PicX DCI_MAPPING_DATA;
	private PicX FILLER$1986;
	private PicX DCI_DIRLEVEL_DATA;
	private PicX FILLER$1987;
	private PicX DCI_COMMITCOUNT_DATA;
	private PicX FILLER$1988;
	private PicX INPUT_CLASS_DATA;
	private PicX FILLER$1989;
	private PicX ISMIGRATE_ADD_BYTES_DATA;
	private PicX FILLER$1990;
	private PicX ISMIGRATE_HOOK_DATA;
	private PicX FILLER$1991;
	/**
	 * ATTR_FILE shares FILLER$1991 with ISMIGRATE_LOG_DATA.
	 */
	private PicX ATTR_FILE;
	private PicX ISMIGRATE_LOG_DATA;
	private PicX FILLER$1992;
	private PicX ISMIGRATE_SKIP_DUPS_DATA;
	private PicX FILLER$1993;
	private PicX ISMIGRATE_OPEN_EXTEND_DATA;
	private PicX FILLER$1994;
	private PicX ISMIGRATE_CHECK_REC_DATA;	
	private PicX FILLER$1995;
	private PicX ISMIGRATE_STRIP_EXT_DATA;
	private PicX JOB;
	
	// Builds the data items and the wizard screen controls, then continues in init$1000.
	void init$500() {
	// FILLER$1970, FILLER$1961 and ISMIGRATE_XML are read in this method but never assigned here.
	// The same holds for the visibility, font, colour and bound variables used by the controls
	// further down, so all of them are expected to be set before init$500 runs.
	CTREE_IDX_EXT_DATA = Factory.getVarXAnyLength(FILLER$1970, 0, 0, false, null, null, null, "CTREE-IDX-EXT-DATA", false, false);

			// Every setting below follows one pattern. First comes an alphanumeric filler under
			// FILLER$1961 with its own identifier, then a named any-length item inside that
			// filler. The filler assignment has to come first because the item takes it as its
			// parent. The identifiers rise by one per step, from $331$ here to $365$ for
			// FILLER$2004, and continue with $366$ to $368$ for JOB and its fillers. None of them
			// is used twice.
			FILLER$1971 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1971.setIdentifier($331$, false);
			CTREE_PWD_DATA = Factory.getVarXAnyLength(FILLER$1971, 0, 0, false, null, null, null, "CTREE-PWD-DATA", false, false);

			FILLER$1972 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1972.setIdentifier($332$, false);
			CTREE_SERVER_DATA = Factory.getVarXAnyLength(FILLER$1972, 0, 0, false, null, null, null, "CTREE-SERVER-DATA", false, false);

			FILLER$1973 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1973.setIdentifier($333$, false);
			CTREE_TRANSACTION_DATA = Factory.getVarXAnyLength(FILLER$1973, 0, 0, false, null, null, null, "CTREE-TRANSACTION-DATA", false, false);

			FILLER$1974 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1974.setIdentifier($334$, false);
			CTREE_USER_DATA = Factory.getVarXAnyLength(FILLER$1974, 0, 0, false, null, null, null, "CTREE-USER-DATA", false, false);

			FILLER$1975 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1975.setIdentifier($335$, false);
			ISS_DIR_DATA = Factory.getVarXAnyLength(FILLER$1975, 0, 0, false, null, null, null, "ISS-DIR-DATA", false, false);

			FILLER$1976 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1976.setIdentifier($336$, false);
			ISS_DATABASE_DATA = Factory.getVarXAnyLength(FILLER$1976, 0, 0, false, null, null, null, "ISS-DATABASE-DATA", false, false);

			FILLER$1977 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1977.setIdentifier($337$, false);
			ISS_SIGN_CONV_DATA = Factory.getVarXAnyLength(FILLER$1977, 0, 0, false, null, null, null, "ISS-SIGN-CONV-DATA", false, false);

			FILLER$1978 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1978.setIdentifier($338$, false);
			ISS_DIRLEVEL_DATA = Factory.getVarXAnyLength(FILLER$1978, 0, 0, false, null, null, null, "ISS-DIRLEVEL-DATA", false, false);

			FILLER$1979 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1979.setIdentifier($339$, false);
			ISS_GRANT_DATA = Factory.getVarXAnyLength(FILLER$1979, 0, 0, false, null, null, null, "ISS-GRANT-DATA", false, false);

			FILLER$1980 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1980.setIdentifier($340$, false);
			ISS_MAPPING_DATA = Factory.getVarXAnyLength(FILLER$1980, 0, 0, false, null, null, null, "ISS-MAPPING-DATA", false, false);

			FILLER$1981 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1981.setIdentifier($341$, false);
			DCI_DB_DATA = Factory.getVarXAnyLength(FILLER$1981, 0, 0, false, null, null, null, "DCI-DB-DATA", false, false);

			FILLER$1982 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1982.setIdentifier($342$, false);
			DCI_EFD_DATA = Factory.getVarXAnyLength(FILLER$1982, 0, 0, false, null, null, null, "DCI-EFD-DATA", false, false);

			FILLER$1983 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1983.setIdentifier($343$, false);
			DCI_USER_DATA = Factory.getVarXAnyLength(FILLER$1983, 0, 0, false, null, null, null, "DCI-USER-DATA", false, false);

			FILLER$1984 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1984.setIdentifier($344$, false);
			DCI_PWD_DATA = Factory.getVarXAnyLength(FILLER$1984, 0, 0, false, null, null, null, "DCI-PWD-DATA", false, false);

			FILLER$1985 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1985.setIdentifier($345$, false);
			DCI_MAPPING_DATA = Factory.getVarXAnyLength(FILLER$1985, 0, 0, false, null, null, null, "DCI-MAPPING-DATA", false, false);

			FILLER$1986 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1986.setIdentifier($346$, false);
			DCI_DIRLEVEL_DATA = Factory.getVarXAnyLength(FILLER$1986, 0, 0, false, null, null, null, "DCI-DIRLEVEL-DATA", false, false);

			FILLER$1987 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1987.setIdentifier($347$, false);
			DCI_COMMITCOUNT_DATA = Factory.getVarXAnyLength(FILLER$1987, 0, 0, false, null, null, null, "DCI-COMMITCOUNT-DATA", false, false);

			FILLER$1988 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1988.setIdentifier($348$, false);
			INPUT_CLASS_DATA = Factory.getVarXAnyLength(FILLER$1988, 0, 0, false, null, null, null, "INPUT-CLASS-DATA", false, false);

		FILLER$1989 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
		FILLER$1989.setIdentifier($349$, false);
		ISMIGRATE_ADD_BYTES_DATA = Factory.getVarXAnyLength(FILLER$1989, 0, 0, false, null, null, null, "ISMIGRATE-ADD-BYTES-DATA", false, false);

			FILLER$1990 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1990.setIdentifier($350$, false);
			ISMIGRATE_HOOK_DATA = Factory.getVarXAnyLength(FILLER$1990, 0, 0, false, null, null, null, "ISMIGRATE-HOOK-DATA", false, false);

			FILLER$1991 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1991.setIdentifier($351$, false);
			// FILLER$1991 is the only filler with two children. ATTR_FILE gets its own identifier,
			// $352$, and is marked as an attribute. ISMIGRATE_LOG_DATA gets no identifier of its
			// own. Because $352$ is taken here, FILLER$1992 and every later filler sit one number
			// further along the sequence.
			ATTR_FILE = Factory.getVarXAnyLength(FILLER$1991, 0, 0, false, null, null, null, "ATTR-FILE", false, false);
			ATTR_FILE.setIdentifier($352$, false);
			ATTR_FILE.setAttribute(true);
			ISMIGRATE_LOG_DATA = Factory.getVarXAnyLength(FILLER$1991, 0, 0, false, null, null, null, "ISMIGRATE-LOG-DATA", false, false);

			FILLER$1992 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1992.setIdentifier($353$, false);
			ISMIGRATE_SKIP_DUPS_DATA = Factory.getVarXAnyLength(FILLER$1992, 0, 0, false, null, null, null, "ISMIGRATE-SKIP-DUPS-DATA", false, false);

			FILLER$1993 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1993.setIdentifier($354$, false);
			ISMIGRATE_OPEN_EXTEND_DATA = Factory.getVarXAnyLength(FILLER$1993, 0, 0, false, null, null, null, "ISMIGRATE-OPEN-EXTEND-DATA", false, false);

			FILLER$1994 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1994.setIdentifier($355$, false);
			ISMIGRATE_CHECK_REC_DATA = Factory.getVarXAnyLength(FILLER$1994, 0, 0, false, null, null, null, "ISMIGRATE-CHECK-REC-DATA", false, false);
			
			FILLER$1995 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1995.setIdentifier($356$, false);
			ISMIGRATE_STRIP_EXT_DATA = Factory.getVarXAnyLength(FILLER$1995, 0, 0, false, null, null, null, "ISMIGRATE-STRIP-EXT-DATA", false, false);
			
			FILLER$1996 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1996.setIdentifier($357$, false);
			JDBC_DRIVER_DATA = Factory.getVarXAnyLength(FILLER$1996, 0, 0, false, null, null, null, "JDBC-DRIVER-DATA", false, false);
		
			FILLER$1997 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1997.setIdentifier($358$, false);
			JDBC_URL_DATA = Factory.getVarXAnyLength(FILLER$1997, 0, 0, false, null, null, null, "JDBC-URL-DATA", false, false);
		
			FILLER$1998 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1998.setIdentifier($359$, false);
			EDBI_DIRLEVEL_DATA = Factory.getVarXAnyLength(FILLER$1998, 0, 0, false, null, null, null, "EDBI-DIRLEVEL-DATA", false, false);
		
			FILLER$1999 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1999.setIdentifier($360$, false);
			EDBI_PREFIX_DATA = Factory.getVarXAnyLength(FILLER$1999, 0, 0, false, null, null, null, "EDBI-PREFIX-DATA", false, false);
		
			FILLER$2000 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2000.setIdentifier($361$, false);
			EDBI_MAPPING_DATA = Factory.getVarXAnyLength(FILLER$2000, 0, 0, false, null, null, null, "EDBI-MAPPING-DATA", false, false);
		
			FILLER$2001 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2001.setIdentifier($362$, false);
			MFC_PROG_DATA = Factory.getVarXAnyLength(FILLER$2001, 0, 0, false, null, null, null, "MFC-PROG-DATA", false, false);

			FILLER$2002 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2002.setIdentifier($363$, false);
			OUTPUT_CLASS_DATA = Factory.getVarXAnyLength(FILLER$2002, 0, 0, false, null, null, null, "OUTPUT-CLASS-DATA", false, false);

			FILLER$2003 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2003.setIdentifier($364$, false);
			VFC_PROG_DATA = Factory.getVarXAnyLength(FILLER$2003, 0, 0, false, null, null, null, "VFC-PROG-DATA", false, false);

			FILLER$2004 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2004.setIdentifier($365$, false);
			RMC_PROG_DATA = Factory.getVarXAnyLength(FILLER$2004, 0, 0, false, null, null, null, "RMC-PROG-DATA", false, false);


	// JOB_COUNT is created before JOB because JOB.setDynamic takes it as the count item. It is a
	// 4-byte integer of 9 digits. Each JOB entry sits under ISMIGRATE_XML and holds one INPUT-DATA
	// and one OUTPUT-DATA, each inside its own filler.
	JOB_COUNT$0 = Factory.getNotOptmzdMem(4);
		JOB_COUNT = Factory.getVarInt(JOB_COUNT$0, 0, 4, false, null, null, null, "JOB-COUNT", false, 9, 0, false, false, false);
		JOB = Factory.getVarAlphanum(ISMIGRATE_XML, 0, 0, false, null, new int[]{0}, new int[]{0}, "JOB", false, false);
		JOB.setIdentifier($366$, false);

		FILLER$2005 = Factory.getVarAlphanum(JOB, 0, 0, false, null, new int[]{0}, new int[]{0}, null, false, false);
		FILLER$2005.setIdentifier($367$, false);
		INPUT_DATA = Factory.getVarXAnyLength(FILLER$2005, 0, 0, false, null, new int[]{0}, new int[]{0}, "INPUT-DATA", false, false);
		// The any-length item is flagged setInDynamic(null) before its filler is. OUTPUT_DATA
		// below keeps the same order.
		INPUT_DATA.setInDynamic(null);

		FILLER$2005.setInDynamic(null);

		FILLER$2006 = Factory.getVarAlphanum(JOB, 0, 0, false, null, new int[]{0}, new int[]{0}, null, false, false);
		FILLER$2006.setIdentifier($368$, false);
		OUTPUT_DATA = Factory.getVarXAnyLength(FILLER$2006, 0, 0, false, null, new int[]{0}, new int[]{0}, "OUTPUT-DATA", false, false);
		OUTPUT_DATA.setInDynamic(null);

		FILLER$2006.setInDynamic(null);

	// setDynamic is called on JOB only after both child fillers and their items have been declared
	// and flagged. LISTDIR_OCCURS below follows the same sequence.
	JOB.setDynamic(JOB_COUNT, 0, false, null);

	// TIME_START holds 8 digits split into pairs: HH at 0-1, MM at 2-3, SS at 4-5 and CC at 6-7.
	// For "13452107" this gives HH 13, MM 45, SS 21 and CC 07. TIME_END uses the same layout.
	TIME_START$0 = Factory.getNotOptmzdMem(8);
		TIME_START = Factory.getVarAlphanum(TIME_START$0, 0, 8, false, null, null, null, "TIME-START", false, false);
		HH_START = Factory.getVarDisplayAcu(TIME_START, 0, 2, false, null, null, null, "HH-START", false, 2, 0, false, false, false);
		MM_START = Factory.getVarDisplayAcu(TIME_START, 2, 2, false, null, null, null, "MM-START", false, 2, 0, false, false, false);
		SS_START = Factory.getVarDisplayAcu(TIME_START, 4, 2, false, null, null, null, "SS-START", false, 2, 0, false, false, false);
		CC_START = Factory.getVarDisplayAcu(TIME_START, 6, 2, false, null, null, null, "CC-START", false, 2, 0, false, false, false);
	TIME_END$0 = Factory.getNotOptmzdMem(8);
		TIME_END = Factory.getVarAlphanum(TIME_END$0, 0, 8, false, null, null, null, "TIME-END", false, false);
		HH_END = Factory.getVarDisplayAcu(TIME_END, 0, 2, false, null, null, null, "HH-END", false, 2, 0, false, false, false);
		MM_END = Factory.getVarDisplayAcu(TIME_END, 2, 2, false, null, null, null, "MM-END", false, 2, 0, false, false, false);
		SS_END = Factory.getVarDisplayAcu(TIME_END, 4, 2, false, null, null, null, "SS-END", false, 2, 0, false, false, false);
		CC_END = Factory.getVarDisplayAcu(TIME_END, 6, 2, false, null, null, null, "CC-END", false, 2, 0, false, false, false);
	// Items given getNotOptmzdMem(0), such as TIMEDIFF_MSG, VALX, SUMMARY, ENV_NAME, ENV_VALUE,
	// NUM_WITH_SEP and the two titles, start with zero bytes of backing memory. Only the
	// any-length items are built this way.
	TIMEDIFF_MSG$0 = Factory.getNotOptmzdMem(0);
		TIMEDIFF_MSG = Factory.getVarXAnyLength(TIMEDIFF_MSG$0, 0, 0, false, null, null, null, "TIMEDIFF-MSG", false, false);
	CC_DIFF$0 = Factory.getNotOptmzdMem(9);
		CC_DIFF = Factory.getVarDisplayAcu(CC_DIFF$0, 0, 9, false, null, null, null, "CC-DIFF", false, 9, 0, false, false, false);
	SS_DIFF$0 = Factory.getNotOptmzdMem(7);
		// SS_DIFF holds 7 digits with 1 after the point, so its maximum is 999999.9. The other
		// differences are whole numbers: CC_DIFF has 9 digits, MM_DIFF 4 and HH_DIFF 2, which caps
		// HH_DIFF at 99.
		SS_DIFF = Factory.getVarDisplayAcu(SS_DIFF$0, 0, 7, false, null, null, null, "SS-DIFF", false, 7, 1, false, false, false);
	MM_DIFF$0 = Factory.getNotOptmzdMem(4);
		MM_DIFF = Factory.getVarDisplayAcu(MM_DIFF$0, 0, 4, false, null, null, null, "MM-DIFF", false, 4, 0, false, false, false);
	HH_DIFF$0 = Factory.getNotOptmzdMem(2);
		HH_DIFF = Factory.getVarDisplayAcu(HH_DIFF$0, 0, 2, false, null, null, null, "HH-DIFF", false, 2, 0, false, false, false);
	ZETA$0 = Factory.getNotOptmzdMem(8);
		// ZETA edits with "Z(5)9.9". That is five zero-suppressed positions, one digit that is
		// always shown, the point and one decimal, 8 characters in all. For example, 123.4 shows
		// as "   123.4" and 0.5 as "     0.5".
		ZETA = Factory.getVarNumEdit(ZETA$0, 0, 8, false, null, null, null, "ZETA", false, "Z(5)9.9", false, '$');
	VALX$0 = Factory.getNotOptmzdMem(0);
		VALX = Factory.getVarXAnyLength(VALX$0, 0, 0, false, null, null, null, "VALX", false, false);
	SUMMARY$0 = Factory.getNotOptmzdMem(0);
		SUMMARY = Factory.getVarXAnyLength(SUMMARY$0, 0, 0, false, null, null, null, "SUMMARY", false, false);
	W_ERRNO$0 = Factory.getNotOptmzdMem(2);
		// W_ERRNO stores 5 digits in 2 bytes of COMP-N.
		W_ERRNO = Factory.getVarCompN(W_ERRNO$0, 0, 2, false, null, null, null, "W-ERRNO", false, 5, 0, true, false, false);
	W_ERRMSG$0 = Factory.getNotOptmzdMem(256);
		W_ERRMSG = Factory.getVarAlphanumPrv(W_ERRMSG$0, 0, 256, false, null, null, null, "W-ERRMSG", false, false);
	GDLIST_REC$0 = Factory.getNotOptmzdMem(257);
		// GDLIST_REC is 257 bytes: the 1-digit GDLIST_CHECK at 0 and the 256-byte GDLIST_FILENAME
		// at 1. GDLIST takes its DATA-COLUMNS from these two record positions, so moving or
		// resizing either field moves the grid columns.
		GDLIST_REC = Factory.getVarAlphanum(GDLIST_REC$0, 0, 257, false, null, null, null, "GDLIST-REC", false, false);
			GDLIST_CHECK = Factory.getVarDisplayAcu(GDLIST_REC, 0, 1, false, null, null, null, "GDLIST-CHECK", false, 1, 0, false, false, false);
			GDLIST_FILENAME = Factory.getVarAlphanum(GDLIST_REC, 1, 256, false, null, null, null, "GDLIST-FILENAME", false, false);
	LISTDIR_I$0 = Factory.getNotOptmzdMem(9);
		LISTDIR_I = Factory.getVarDisplayAcu(LISTDIR_I$0, 0, 9, false, null, null, null, "LISTDIR-I", false, 9, 0, false, false, false);
	LISTDIR_FILES$0 = Factory.getNotOptmzdMem(0);
		LISTDIR_FILES = Factory.getVarAlphanum(LISTDIR_FILES$0, 0, 0, false, null, null, null, "LISTDIR-FILES", false, false);
	LISTDIR_COUNT$0 = Factory.getNotOptmzdMem(4);
		LISTDIR_COUNT = Factory.getVarInt(LISTDIR_COUNT$0, 0, 4, false, null, null, null, "LISTDIR-COUNT", false, 9, 0, false, false, false);
		// Each LISTDIR_OCCURS entry is 128 bytes, and LISTDIR_NAME covers the whole entry.
		// LISTDIR_FILES starts with zero bytes of memory. LISTDIR_COUNT, created just above, is
		// the count item handed to setDynamic.
		LISTDIR_OCCURS = Factory.getVarAlphanum(LISTDIR_FILES, 0, 128, false, null, new int[]{0}, new int[]{0}, "LISTDIR-OCCURS", false, false);
			LISTDIR_NAME = Factory.getVarAlphanum(LISTDIR_OCCURS, 0, 128, false, null, new int[]{0}, new int[]{0}, "LISTDIR-NAME", false, false);
			LISTDIR_NAME.setInDynamic(null);

		// This stays after LISTDIR_NAME is declared and flagged, as with JOB above.
		LISTDIR_OCCURS.setDynamic(LISTDIR_COUNT, 0, false, null);
	LBSEL_TITLE$0 = Factory.getNotOptmzdMem(0);
		// LBSEL_TITLE is the only any-length item here that is given a value argument, $369$. The
		// LBSEL label on PAGE5 takes its title from it.
		LBSEL_TITLE = Factory.getVarXAnyLength(LBSEL_TITLE$0, 0, 0, false, $369$, null, null, "LBSEL-TITLE", false, false);
	LBPROGR_TITLE$0 = Factory.getNotOptmzdMem(0);
		LBPROGR_TITLE = Factory.getVarXAnyLength(LBPROGR_TITLE$0, 0, 0, false, null, null, null, "LBPROGR-TITLE", false, false);
	GDMGR_MENU_POPUP$0 = Factory.getNotOptmzdMem(2);
		GDMGR_MENU_POPUP = Factory.getVarDisplayAcu(GDMGR_MENU_POPUP$0, 0, 2, false, null, null, null, "GDMGR-MENU-POPUP", false, 2, 0, false, false, false);
	WRK_MORE_INFO$0 = Factory.getNotOptmzdMem(416);
		// WRK_MORE_INFO is 416 bytes. Four 8-byte signed counters of 18 digits sit at 0, 8, 16 and
		// 24 and fill 32 bytes. The 384-byte error buffer runs from 32 to 416. LK_MORE_INFO has
		// the same size, 416, so a layout change here that alters the total no longer matches it.
		WRK_MORE_INFO = Factory.getVarAlphanum(WRK_MORE_INFO$0, 0, 416, false, null, null, null, "WRK-MORE-INFO", false, false);
			WRK_READ_COUNT = Factory.getVarLong(WRK_MORE_INFO, 0, 8, false, null, null, null, "WRK-READ-COUNT", false, 18, 0, true, false, false);
			WRK_WRITE_COUNT = Factory.getVarLong(WRK_MORE_INFO, 8, 8, false, null, null, null, "WRK-WRITE-COUNT", false, 18, 0, true, false, false);
			WRK_SKIP_COUNT = Factory.getVarLong(WRK_MORE_INFO, 16, 8, false, null, null, null, "WRK-SKIP-COUNT", false, 18, 0, true, false, false);
			WRK_CHECK_COUNT = Factory.getVarLong(WRK_MORE_INFO, 24, 8, false, null, null, null, "WRK-CHECK-COUNT", false, 18, 0, true, false, false);
			WRK_ERROR_BUFFER = Factory.getVarAlphanum(WRK_MORE_INFO, 32, 384, false, null, null, null, "WRK-ERROR-BUFFER", false, false);
				// WRK_ERR_1 and WRK_ERR_2 are placed by offsets in the whole record, not offsets
				// inside WRK_ERROR_BUFFER. WRK_ERR_1 starts at 32, where the buffer itself starts,
				// and 32 + 128 = 160, where WRK_ERR_2 starts. Then 160 + 256 = 416, the last byte
				// of WRK_MORE_INFO. Read as buffer-relative offsets, WRK_ERR_2 would end past the
				// 384-byte buffer.
				WRK_ERR_1 = Factory.getVarAlphanum(WRK_ERROR_BUFFER, 32, 128, false, null, null, null, "WRK-ERR-1", false, false);
				WRK_ERR_2 = Factory.getVarAlphanum(WRK_ERROR_BUFFER, 160, 256, false, null, null, null, "WRK-ERR-2", false, false);
	// WRK_MORE_INFO_OLD is the same record without WRK_CHECK_COUNT. Three counters take 24 bytes
	// and the buffer 384, for a total of 408. Every later offset is 8 lower than in WRK_MORE_INFO:
	// the buffer and WRK_ERR_1 start at 24 instead of 32, and WRK_ERR_2 at 152 instead of 160. The
	// $1 suffix keeps these Java fields apart from the 416-byte ones, which carry the same item
	// names.
	WRK_MORE_INFO_OLD$0 = Factory.getNotOptmzdMem(408);
		WRK_MORE_INFO_OLD = Factory.getVarAlphanum(WRK_MORE_INFO_OLD$0, 0, 408, false, null, null, null, "WRK-MORE-INFO-OLD", false, false);
			WRK_READ_COUNT$1 = Factory.getVarLong(WRK_MORE_INFO_OLD, 0, 8, false, null, null, null, "WRK-READ-COUNT", false, 18, 0, true, false, false);
			WRK_WRITE_COUNT$1 = Factory.getVarLong(WRK_MORE_INFO_OLD, 8, 8, false, null, null, null, "WRK-WRITE-COUNT", false, 18, 0, true, false, false);
			WRK_SKIP_COUNT$1 = Factory.getVarLong(WRK_MORE_INFO_OLD, 16, 8, false, null, null, null, "WRK-SKIP-COUNT", false, 18, 0, true, false, false);
			WRK_ERROR_BUFFER$1 = Factory.getVarAlphanum(WRK_MORE_INFO_OLD, 24, 384, false, null, null, null, "WRK-ERROR-BUFFER", false, false);
				WRK_ERR_1$1 = Factory.getVarAlphanum(WRK_ERROR_BUFFER$1, 24, 128, false, null, null, null, "WRK-ERR-1", false, false);
				WRK_ERR_2$1 = Factory.getVarAlphanum(WRK_ERROR_BUFFER$1, 152, 256, false, null, null, null, "WRK-ERR-2", false, false);
	H_ENV$0 = Factory.getNotOptmzdMem(4);
		H_ENV = Factory.getVarObject(H_ENV$0, 0, 4, false, null, null, null, "H-ENV", false, 10, 0, false, false, false);
	ENV_NAME$0 = Factory.getNotOptmzdMem(0);
		ENV_NAME = Factory.getVarXAnyLength(ENV_NAME$0, 0, 0, false, null, null, null, "ENV-NAME", false, false);
	ENV_VALUE$0 = Factory.getNotOptmzdMem(0);
		ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE$0, 0, 0, false, null, null, null, "ENV-VALUE", false, false);
	NUM_WITH_SEP$0 = Factory.getNotOptmzdMem(0);
		NUM_WITH_SEP = Factory.getVarXAnyLength(NUM_WITH_SEP$0, 0, 0, false, null, null, null, "NUM-WITH-SEP", false, false);
	// The LK_ items are built over null memory, unlike the working items above, which each get
	// their own getNotOptmzdMem block. No storage for them is allocated in this method. Their
	// declared sizes are 1024, 1024 and 416 bytes.
	LK_PARA_1$0 = null;
		LK_PARA_1 = Factory.getVarAlphanum(LK_PARA_1$0, 0, 1024, false, null, null, null, "LK-PARA-1", false, false);
	LK_PARA_2$0 = null;
		LK_PARA_2 = Factory.getVarAlphanum(LK_PARA_2$0, 0, 1024, false, null, null, null, "LK-PARA-2", false, false);
	LK_MORE_INFO$0 = null;
		// LK_MORE_INFO is 416 bytes, the size of WRK_MORE_INFO, not the 408 of WRK_MORE_INFO_OLD.
		LK_MORE_INFO = Factory.getVarAlphanum(LK_MORE_INFO$0, 0, 416, false, null, null, null, "LK-MORE-INFO", false, false);

		// The program name is set before SCREEN1 or any control on it is created.
		ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECBL");
	SCREEN1$0 = Factory.getNotOptmzdMem(0);
		// SCREEN1 holds six pages: PAGE1 to PAGE5 and PAGE6CTREE. Each page, and every control
		// declared on it, takes the same visibility variable, STEP1_VISIBLE to STEP5_VISIBLE or
		// STEP6B_VISIBLE. The exceptions are the smaller areas that use a variable of their own.
		SCREEN1 =ScrFactory.getControl("SCREEN1",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		PAGE1$0 = Factory.getNotOptmzdMem(0);
			PAGE1 =ScrFactory.getControl("PAGE1",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP1_VISIBLE).
			endDeclaration();

				LABEL =ScrFactory.getGUILabel("LABEL",PAGE1).setStyle("PERMANENT").
					setSize($221$.theValue.floatValue(),$370$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				LABEL$1 =ScrFactory.getGUILabel("LABEL$1",PAGE1).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($221$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($372$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$48$).
				endDeclaration();

				// BITMAP on PAGE1 shows BMPMAIN, while every other page's bitmap shows BMPLOGO.
				// All six bitmaps route to event procedure 67 with EVENT_STATUS.
				BITMAP =ScrFactory.getGUIBitmap("BITMAP",PAGE1).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($42$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($36$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPMAIN).
					setProp("BITMAP-SCALE",$23$).
				endDeclaration();

				// The welcome text comes from the variable WELCOME_MESSAGE rather than a constant
				// title.
				LABEL$2 =ScrFactory.getGUILabel("LABEL$2",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_LARGE).
					setLinesInCell(true).setSizesInCell(true).
					setSize($26$.theValue.floatValue(),$233$.theValue.floatValue()).
					setAtColumn($57$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle(WELCOME_MESSAGE).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
				endDeclaration();

				LABEL$3 =ScrFactory.getGUILabel("LABEL$3",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($57$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($374$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
				endDeclaration();

				LABEL$4 =ScrFactory.getGUILabel("LABEL$4",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($373$.theValue.floatValue()).
					setAtColumn($57$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($375$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
				endDeclaration();

				BAR =ScrFactory.getGUIBar("BAR",PAGE1).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				// PUSH_BUTTON, PUSH_BUTTON$1 and PUSH_BUTTON$2 carry the same titles ($380$,
				// $381$, $382$) and exception values ($248$, $249$, $52$) as PBBACK2, PBNEXT2 and
				// PBCANCEL2 on PAGE2. Every page declares this trio. Code that reacts to an
				// exception value alone therefore cannot tell which page's button was pressed. On
				// PAGE1 the first button of the trio starts disabled.
				PUSH_BUTTON =ScrFactory.getGUIPushButton("PUSH_BUTTON",PAGE1).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP1_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
					setProp("EXCEPTION-VALUE",$248$).
				endDeclaration();

				// Unlike the first button of the trio, this one is placed with addColumn, at an
				// offset from the control declared just before it. Reordering these declarations
				// changes where it lands.
				PUSH_BUTTON$1 =ScrFactory.getGUIPushButton("PUSH_BUTTON$1",PAGE1).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
					setProp("EXCEPTION-VALUE",$249$).
				endDeclaration();

				PUSH_BUTTON$2 =ScrFactory.getGUIPushButton("PUSH_BUTTON$2",PAGE1).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
					setProp("EXCEPTION-VALUE",$52$).
				endDeclaration();

		PAGE2$0 = Factory.getNotOptmzdMem(0);
			PAGE2 =ScrFactory.getControl("PAGE2",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP2_VISIBLE).
			endDeclaration();

				LABEL$5 =ScrFactory.getGUILabel("LABEL$5",PAGE2).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$1 =ScrFactory.getGUIBitmap("BITMAP$1",PAGE2).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$6 =ScrFactory.getGUILabel("LABEL$6",PAGE2).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($386$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				LABEL$7 =ScrFactory.getGUILabel("LABEL$7",PAGE2).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle($387$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				BAR$1 =ScrFactory.getGUIBar("BAR$1",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$8 =ScrFactory.getGUILabel("LABEL$8",PAGE2).setStyle("PERMANENT").
					setFont(LABEL_FONT).
					setSizesInCell(true).
					setSizes($42$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($27$.theValue.floatValue()).
					setTitle($388$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				// CBINPUT (id 101) and CBOUTPUT (id 102) share after procedure 25 but have
				// separate event procedures, 23 and 24. Their selections are bound to IN_FINDEX
				// and OUT_FINDEX.
				CBINPUT =ScrFactory.getGUIComboBox("CBINPUT",PAGE2).setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($44$.theValue.floatValue(),$389$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setId(101.0F).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setAfterProc(this,25,25).
					setUsing(IN_FINDEX,"NO_TABLE").
					setEventProc(this,23,23,EVENT_STATUS).
					setProp("EVENT-LIST",$77$).
					setProp("EXCLUDE-EVENT-LIST",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// The input-side areas below all start on line $42$, and each has its own
				// visibility variable: INP_CTR_VISIBLE, INP_ENC_VISIBLE and INP_CONN_VISIBLE. The
				// encryption and connector areas also share line $393$. The output side repeats
				// this with OUT_ENC_VISIBLE and OUT_CONN_VISIBLE on lines $29$ and $401$.
				INPUTCTREEWARNING$0 = Factory.getNotOptmzdMem(0);
					INPUTCTREEWARNING =ScrFactory.getControl("INPUTCTREEWARNING",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(INP_CTR_VISIBLE).
					endDeclaration();

						LABEL$9 =ScrFactory.getGUILabel("LABEL$9",INPUTCTREEWARNING).setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($23$.theValue.floatValue(),$390$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
							setTitle($391$).
							setPrompt(true).
							setVisible(INP_CTR_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

				INPUTENCRYPTION$0 = Factory.getNotOptmzdMem(0);
					INPUTENCRYPTION =ScrFactory.getControl("INPUTENCRYPTION",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(INP_ENC_VISIBLE).
					endDeclaration();

						// CKENCINP has no bound variable. The key field below is enabled through
						// INPUT_ENC_ENABLED, which is a separate variable. CKENCINP and CKENCOUT
						// share event procedure 65 and have ids 103 and 104.
						CKENCINP =ScrFactory.getGUICheckBox("CKENCINP",INPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
							setId(103.0F).
							setTitle($392$).
							setPrompt(true).
							setVisible(INP_ENC_VISIBLE).
							setEventProc(this,65,65,EVENT_STATUS).
							setProp("EVENT-LIST",$25$).
							setProp("EXCLUDE-EVENT-LIST",$20$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$10 =ScrFactory.getGUILabel("LABEL$10",INPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($25$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($393$.num().floatValue()).
							setTitle($394$).
							setPrompt(true).
							setVisible(INP_ENC_VISIBLE).
						endDeclaration();

						// EFENCINP (id 105) binds the key to INPUT_ENC_KEY and is enabled by
						// INPUT_ENC_ENABLED. EFENCOUT (id 106) does the same with OUTPUT_ENC_KEY
						// and OUTPUT_ENC_ENABLED.
						EFENCINP =ScrFactory.getGUIEntryField("EFENCINP",INPUTENCRYPTION).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($390$.theValue.floatValue()).
							setAtColumn($35$.theValue.floatValue()).setAtLine($393$.num().floatValue()).
							setId(105.0F).
							setPrompt(true).
							setEnabled(INPUT_ENC_ENABLED).
							setVisible(INP_ENC_VISIBLE).
							setUsing(INPUT_ENC_KEY,"NO_TABLE").
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

				INPUTCONNECTOR$0 = Factory.getNotOptmzdMem(0);
					INPUTCONNECTOR =ScrFactory.getControl("INPUTCONNECTOR",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(INP_CONN_VISIBLE).
					endDeclaration();

						LABEL$11 =ScrFactory.getGUILabel("LABEL$11",INPUTCONNECTOR).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($42$.theValue.floatValue(),$223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
							setTitle($395$).
							setPrompt(true).
							setVisible(INP_CONN_VISIBLE).
						endDeclaration();

						// ENTRY_FIELD (id 805) and ENTRY_FIELD$1 (id 806) hold the connector
						// program names in INPUT_CONNECTOR_PROGRAM and OUTPUT_CONNECTOR_PROGRAM.
						// Their MAX-TEXT is $60$, the same cap used by EFEFDDIR and EFINPDIR.
						ENTRY_FIELD =ScrFactory.getGUIEntryField("ENTRY_FIELD",INPUTCONNECTOR).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($396$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($393$.num().floatValue()).
							setId(805.0F).
							setPrompt(true).
							setVisible(INP_CONN_VISIBLE).
							setUsing(INPUT_CONNECTOR_PROGRAM,"NO_TABLE").
							setProp("MAX-TEXT",$60$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						// All four browse buttons share exception value $298$, hint THIN_HINT and
						// the enabling variable BROWSE_ENABLED: PUSH_BUTTON$3, PUSH_BUTTON$4,
						// PBEFDDIR and PBINPDIR. One variable therefore enables or disables all of
						// them. Only the two on PAGE2 have ids, 901 and 902.
						PUSH_BUTTON$3 =ScrFactory.getGUIPushButton("PUSH_BUTTON$3",INPUTCONNECTOR).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
							setFont(PB_FONT).
							setLinesInCell(true).setSizesInCell(true).
							setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
							setAtColumn($397$.num().floatValue()).setAtLine($393$.num().floatValue()).
							setId(901.0F).
							setTitle($398$).
							setPrompt(true).
							setEnabled(BROWSE_ENABLED).
							setVisible(INP_CONN_VISIBLE).
							setProp("HINT",THIN_HINT).
							setProp("EXCEPTION-VALUE",$298$).
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();

				BAR$2 =ScrFactory.getGUIBar("BAR$2",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$12 =ScrFactory.getGUILabel("LABEL$12",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($42$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($48$.theValue.floatValue()).
					setTitle($399$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				CBOUTPUT =ScrFactory.getGUIComboBox("CBOUTPUT",PAGE2).setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($42$.theValue.floatValue(),$389$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($220$.theValue.floatValue()).
					setId(102.0F).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setAfterProc(this,25,25).
					setUsing(OUT_FINDEX,"NO_TABLE").
					setEventProc(this,24,24,EVENT_STATUS).
					setProp("EVENT-LIST",$77$).
					setProp("EXCLUDE-EVENT-LIST",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				OUTPUTENCRYPTION$0 = Factory.getNotOptmzdMem(0);
					OUTPUTENCRYPTION =ScrFactory.getControl("OUTPUTENCRYPTION",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(OUT_ENC_VISIBLE).
					endDeclaration();

						// CKENCOUT sets no LAYOUT-DATA, unlike CKENCINP.
						CKENCOUT =ScrFactory.getGUICheckBox("CKENCOUT",OUTPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($29$.theValue.floatValue()).
							setId(104.0F).
							setTitle($400$).
							setPrompt(true).
							setVisible(OUT_ENC_VISIBLE).
							setEventProc(this,65,65,EVENT_STATUS).
							setProp("EVENT-LIST",$25$).
							setProp("EXCLUDE-EVENT-LIST",$20$).
						endDeclaration();

						LABEL$13 =ScrFactory.getGUILabel("LABEL$13",OUTPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($25$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($401$.num().floatValue()).
							setTitle($394$).
							setPrompt(true).
							setVisible(OUT_ENC_VISIBLE).
						endDeclaration();

						EFENCOUT =ScrFactory.getGUIEntryField("EFENCOUT",OUTPUTENCRYPTION).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($390$.theValue.floatValue()).
							setAtColumn($35$.theValue.floatValue()).setAtLine($401$.num().floatValue()).
							setId(106.0F).
							setPrompt(true).
							setEnabled(OUTPUT_ENC_ENABLED).
							setVisible(OUT_ENC_VISIBLE).
							setUsing(OUTPUT_ENC_KEY,"NO_TABLE").
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

				OUTPUTCONNECTOR$0 = Factory.getNotOptmzdMem(0);
					OUTPUTCONNECTOR =ScrFactory.getControl("OUTPUTCONNECTOR",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(OUT_CONN_VISIBLE).
					endDeclaration();

						LABEL$14 =ScrFactory.getGUILabel("LABEL$14",OUTPUTCONNECTOR).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($29$.theValue.floatValue()).
							setTitle($402$).
							setPrompt(true).
							setVisible(OUT_CONN_VISIBLE).
						endDeclaration();

						ENTRY_FIELD$1 =ScrFactory.getGUIEntryField("ENTRY_FIELD$1",OUTPUTCONNECTOR).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($396$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($401$.num().floatValue()).
							setId(806.0F).
							setPrompt(true).
							setVisible(OUT_CONN_VISIBLE).
							setUsing(OUTPUT_CONNECTOR_PROGRAM,"NO_TABLE").
							setProp("MAX-TEXT",$60$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						PUSH_BUTTON$4 =ScrFactory.getGUIPushButton("PUSH_BUTTON$4",OUTPUTCONNECTOR).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
							setFont(PB_FONT).
							setLinesInCell(true).setSizesInCell(true).
							setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
							setAtColumn($397$.num().floatValue()).setAtLine($401$.num().floatValue()).
							setId(902.0F).
							setTitle($398$).
							setPrompt(true).
							setEnabled(BROWSE_ENABLED).
							setVisible(OUT_CONN_VISIBLE).
							setProp("HINT",THIN_HINT).
							setProp("EXCEPTION-VALUE",$298$).
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();

				BAR$3 =ScrFactory.getGUIBar("BAR$3",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				// PBBACK2, PBNEXT2 and PBCANCEL2 are the named members of the trio that every page
				// repeats.
				PBBACK2 =ScrFactory.getGUIPushButton("PBBACK2",PAGE2).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				// PBNEXT2 starts disabled, and so does PBNEXT5. PBNEXT3 and the matching button on
				// PAGE4 start enabled.
				PBNEXT2 =ScrFactory.getGUIPushButton("PBNEXT2",PAGE2).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP2_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBCANCEL2 =ScrFactory.getGUIPushButton("PBCANCEL2",PAGE2).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE3$0 = Factory.getNotOptmzdMem(0);
			PAGE3 =ScrFactory.getControl("PAGE3",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP3_VISIBLE).
			endDeclaration();

				LABEL$15 =ScrFactory.getGUILabel("LABEL$15",PAGE3).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$2 =ScrFactory.getGUIBitmap("BITMAP$2",PAGE3).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				BAR$4 =ScrFactory.getGUIBar("BAR$4",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$16 =ScrFactory.getGUILabel("LABEL$16",PAGE3).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($403$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				LABEL$17 =ScrFactory.getGUILabel("LABEL$17",PAGE3).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle($404$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				// FRAME here and FRAME$2 on PAGE4 share the same size ($406$ by $407$) and the
				// same position.
				FRAME =ScrFactory.getGUIFrame("FRAME",PAGE3).setStyle("RIMMED").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($405$.num().floatValue()).
					setTitle($408$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				LABEL$18 =ScrFactory.getGUILabel("LABEL$18",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($409$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				// EFJDBCDRIVER (id 501) and EFJDBCURL (id 502) share after procedure 29. Their
				// MAX-TEXT caps are $63$ and $65$.
				EFJDBCDRIVER =ScrFactory.getGUIEntryField("EFJDBCDRIVER",PAGE3).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($228$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setId(501.0F).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setAfterProc(this,29,29).
					setUsing(JDBC_DRIVER,"NO_TABLE").
					setProp("MAX-TEXT",$63$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// PUSH_BUTTON$5 is the only button with exception value $299$. Like the browse
				// buttons it has NO-TAB, but it has no SELF-ACT and no enabling variable.
				PUSH_BUTTON$5 =ScrFactory.getGUIPushButton("PUSH_BUTTON$5",PAGE3).setStyle("NO-TAB").setStyle("PERMANENT").
					setFont(PB_FONT).
					setSizesInCell(true).
					setSizes($36$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($410$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$299$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$19 =ScrFactory.getGUILabel("LABEL$19",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($411$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				EFJDBCURL =ScrFactory.getGUIEntryField("EFJDBCURL",PAGE3).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setId(502.0F).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setAfterProc(this,29,29).
					setUsing(JDBC_URL,"NO_TABLE").
					setProp("MAX-TEXT",$65$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$20 =ScrFactory.getGUILabel("LABEL$20",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($412$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				// EFEDBIDIRLEVEL is a numeric field with MIN-VAL $20$, bound to EDBI_DIRLEVEL.
				// EFDCIDIRLEVEL and EFDCICC on PAGE4 use the same styles and the same minimum.
				EFEDBIDIRLEVEL =ScrFactory.getGUIEntryField("EFEDBIDIRLEVEL",PAGE3).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($47$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setUsing(EDBI_DIRLEVEL,"NO_TABLE").
					setProp("MIN-VAL",$20$).
				endDeclaration();

				LABEL$21 =ScrFactory.getGUILabel("LABEL$21",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($44$.theValue.floatValue()).
					setAtColumn($385$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($413$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				// CBEDBIPREFIX binds its text to EDBI_PREFIX and is the only control here with
				// setNoecho.
				CBEDBIPREFIX =ScrFactory.getGUIComboBox("CBEDBIPREFIX",PAGE3).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($45$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setNoecho(true).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setUsing(EDBI_PREFIX,"NO_TABLE").
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				FRAME$1 =ScrFactory.getGUIFrame("FRAME$1",PAGE3).setStyle("RIMMED").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($36$.theValue.floatValue(),$415$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).
					setTitle($414$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				// GDEDBIMAPPING and GDDCIMAPPING are built with the same properties, but they
				// route to separate event procedures, 64 and 63. DISPLAY-COLUMNS and
				// ROW-BACKGROUND-COLOR-PATTERN each get two values in two successive calls, in the
				// order shown.
				GDEDBIMAPPING =ScrFactory.getGUIGrid("GDEDBIMAPPING",PAGE3).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($28$.theValue.floatValue(),$416$.theValue.floatValue()).
					setAtColumn($35$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setEventProc(this,64,64,EVENT_STATUS).
					setProp("HEADING-COLOR",$218$).
					setProp("DISPLAY-COLUMNS",$22$).
					setProp("DISPLAY-COLUMNS",$57$).
					setProp("VIRTUAL-WIDTH",$63$).
					setProp("NUM-ROWS",$37$).
					setProp("BORDER-COLOR-RGB",$417$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				BAR$5 =ScrFactory.getGUIBar("BAR$5",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				PUSH_BUTTON$6 =ScrFactory.getGUIPushButton("PUSH_BUTTON$6",PAGE3).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBNEXT3 =ScrFactory.getGUIPushButton("PBNEXT3",PAGE3).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PUSH_BUTTON$7 =ScrFactory.getGUIPushButton("PUSH_BUTTON$7",PAGE3).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE4$0 = Factory.getNotOptmzdMem(0);
			PAGE4 =ScrFactory.getControl("PAGE4",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP4_VISIBLE).
			endDeclaration();

				LABEL$22 =ScrFactory.getGUILabel("LABEL$22",PAGE4).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$3 =ScrFactory.getGUIBitmap("BITMAP$3",PAGE4).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				BAR$6 =ScrFactory.getGUIBar("BAR$6",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$23 =ScrFactory.getGUILabel("LABEL$23",PAGE4).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($419$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				LABEL$24 =ScrFactory.getGUILabel("LABEL$24",PAGE4).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle($420$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				FRAME$2 =ScrFactory.getGUIFrame("FRAME$2",PAGE4).setStyle("RIMMED").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($405$.num().floatValue()).
					setTitle($421$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				LABEL$25 =ScrFactory.getGUILabel("LABEL$25",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($422$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				// EFEFDDIR (id 802) binds to EFD_DIR and has after procedure 19.
				EFEFDDIR =ScrFactory.getGUIEntryField("EFEFDDIR",PAGE4).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($423$.theValue.floatValue()).
					setAtColumn($50$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setId(802.0F).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setAfterProc(this,19,19).
					setUsing(EFD_DIR,"NO_TABLE").
					setProp("MAX-TEXT",$60$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				PBEFDDIR =ScrFactory.getGUIPushButton("PBEFDDIR",PAGE4).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
					setAtColumn($396$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($398$).
					setPrompt(true).
					setEnabled(BROWSE_ENABLED).
					setVisible(STEP4_VISIBLE).
					setProp("HINT",THIN_HINT).
					setProp("EXCEPTION-VALUE",$298$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$26 =ScrFactory.getGUILabel("LABEL$26",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($424$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				// The DCI database, user and password fields all cap input at MAX-TEXT $57$.
				EFDCIDATABASE =ScrFactory.getGUIEntryField("EFDCIDATABASE",PAGE4).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($47$.theValue.floatValue()).
					setAtColumn($50$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_DATABASE,"NO_TABLE").
					setProp("MAX-TEXT",$57$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$27 =ScrFactory.getGUILabel("LABEL$27",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($27$.theValue.floatValue()).
					setAtColumn($227$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($425$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				EFDCIUSER =ScrFactory.getGUIEntryField("EFDCIUSER",PAGE4).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($42$.theValue.floatValue()).
					setAtColumn($373$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_USER,"NO_TABLE").
					setProp("MAX-TEXT",$57$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$28 =ScrFactory.getGUILabel("LABEL$28",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($36$.theValue.floatValue()).
					setAtColumn($426$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($427$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				// EFDCIPWD is SECURE, as is EF_CTR_PWD on PAGE6CTREE.
				EFDCIPWD =ScrFactory.getGUIEntryField("EFDCIPWD",PAGE4).setStyle("SECURE").setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($43$.theValue.floatValue()).
					setAtColumn($416$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_PWD,"NO_TABLE").
					setProp("MAX-TEXT",$57$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$29 =ScrFactory.getGUILabel("LABEL$29",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($412$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				EFDCIDIRLEVEL =ScrFactory.getGUIEntryField("EFDCIDIRLEVEL",PAGE4).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($35$.theValue.floatValue()).
					setAtColumn($50$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_DIRLEVEL,"NO_TABLE").
					setProp("MIN-VAL",$20$).
				endDeclaration();

				LABEL$30 =ScrFactory.getGUILabel("LABEL$30",PAGE4).setStyle("RIGHT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($46$.theValue.floatValue()).
					setAtColumn($428$.num().floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($429$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				EFDCICC =ScrFactory.getGUIEntryField("EFDCICC",PAGE4).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($43$.theValue.floatValue()).
					setAtColumn($416$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_CC,"NO_TABLE").
					setProp("MIN-VAL",$20$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				FRAME$3 =ScrFactory.getGUIFrame("FRAME$3",PAGE4).setStyle("RIMMED").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($36$.theValue.floatValue(),$431$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).
					setTitle($430$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				// GDDCIMAPPING differs from GDEDBIMAPPING in its height ($432$ against $416$) and
				// in its column and event procedure.
				GDDCIMAPPING =ScrFactory.getGUIGrid("GDDCIMAPPING",PAGE4).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($28$.theValue.floatValue(),$432$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setEventProc(this,63,63,EVENT_STATUS).
					setProp("HEADING-COLOR",$218$).
					setProp("DISPLAY-COLUMNS",$22$).
					setProp("DISPLAY-COLUMNS",$57$).
					setProp("VIRTUAL-WIDTH",$63$).
					setProp("NUM-ROWS",$37$).
					setProp("BORDER-COLOR-RGB",$417$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				BAR$7 =ScrFactory.getGUIBar("BAR$7",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				PUSH_BUTTON$8 =ScrFactory.getGUIPushButton("PUSH_BUTTON$8",PAGE4).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PUSH_BUTTON$9 =ScrFactory.getGUIPushButton("PUSH_BUTTON$9",PAGE4).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PUSH_BUTTON$10 =ScrFactory.getGUIPushButton("PUSH_BUTTON$10",PAGE4).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE5$0 = Factory.getNotOptmzdMem(0);
			PAGE5 =ScrFactory.getControl("PAGE5",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP5_VISIBLE).
			endDeclaration();

				LABEL$31 =ScrFactory.getGUILabel("LABEL$31",PAGE5).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$4 =ScrFactory.getGUIBitmap("BITMAP$4",PAGE5).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$32 =ScrFactory.getGUILabel("LABEL$32",PAGE5).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($433$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
				endDeclaration();

				// PAGE5's description takes its title from the variable PAGE_3_TEXT, while the
				// other pages use constant titles.
				LABEL$33 =ScrFactory.getGUILabel("LABEL$33",PAGE5).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle(PAGE_3_TEXT).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BAR$8 =ScrFactory.getGUIBar("BAR$8",PAGE5).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// LABEL$34, EFINPDIR and PBINPDIR take INPDIR_VISIBLE rather than STEP5_VISIBLE.
				// They can therefore be hidden while the rest of PAGE5 stays visible.
				LABEL$34 =ScrFactory.getGUILabel("LABEL$34",PAGE5).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($44$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($434$.num().floatValue()).
					setTitle($435$).
					setPrompt(true).
					setVisible(INPDIR_VISIBLE).
				endDeclaration();

				EFINPDIR =ScrFactory.getGUIEntryField("EFINPDIR",PAGE5).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($436$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($434$.num().floatValue()).
					setId(701.0F).
					setPrompt(true).
					setVisible(INPDIR_VISIBLE).
					setUsing(INPUT_DIR,"NO_TABLE").
					setProp("MAX-TEXT",$60$).
					setProp("MAX-TEXT",$60$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				PBINPDIR =ScrFactory.getGUIPushButton("PBINPDIR",PAGE5).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($434$.num().floatValue()).
					setTitle($398$).
					setPrompt(true).
					setEnabled(BROWSE_ENABLED).
					setVisible(INPDIR_VISIBLE).
					setProp("HINT",THIN_HINT).
					setProp("EXCEPTION-VALUE",$298$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				// GDLIST reads its DATA-COLUMNS from the record positions of GDLIST_CHECK and
				// GDLIST_FILENAME at construction. The row cursor colours come from the variables
				// SEL_BG_COLOR and SEL_FG_COLOR rather than from constants. EVENT-LIST gets two
				// values in two calls, as do DISPLAY-COLUMNS, ALIGNMENT and
				// ROW-BACKGROUND-COLOR-PATTERN.
				GDLIST =ScrFactory.getGUIGrid("GDLIST",PAGE5).setStyle("VSCROLL").setStyle("BOXED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($44$.theValue.floatValue(),$407$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($437$.num().floatValue()).
					setId(1001.0F).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setEventProc(this,42,42,EVENT_STATUS).
					setProp("DISPLAY-COLUMNS",$22$).
					setProp("DISPLAY-COLUMNS",$26$).
					setProp("COLUMN-DIVIDERS",$20$).
					setProp("DATA-COLUMNS",GDLIST_CHECK.getRecordPosition()).
					setProp("DATA-COLUMNS",GDLIST_FILENAME.getRecordPosition()).
					setProp("END-COLOR-RGB",$371$).
					setProp("ALIGNMENT",$244$).
					setProp("ALIGNMENT",$289$).
					setProp("ROW-CURSOR-BACKGROUND-COLOR",SEL_BG_COLOR).
					setProp("ROW-CURSOR-FOREGROUND-COLOR",SEL_FG_COLOR).
					setProp("BORDER-COLOR-RGB",$417$).
					setProp("CURSOR-FRAME-WIDTH",$20$).
					setProp("EVENT-LIST",$91$).
					setProp("EVENT-LIST",$95$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
					setProp("EXCLUDE-EVENT-LIST",$20$).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				// PBALL and PBNONE start disabled, while PBRELOAD starts enabled. Their exception
				// values are $257$, $301$ and $302$. These three buttons set no font.
				PBALL =ScrFactory.getGUIPushButton("PBALL",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle($439$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$257$).
					setProp("LAYOUT-DATA",$57$).
				endDeclaration();

				PBNONE =ScrFactory.getGUIPushButton("PBNONE",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle($440$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$301$).
					setProp("LAYOUT-DATA",$57$).
				endDeclaration();

				PBRELOAD =ScrFactory.getGUIPushButton("PBRELOAD",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle($441$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$302$).
					setProp("LAYOUT-DATA",$57$).
				endDeclaration();

				LBSEL =ScrFactory.getGUILabel("LBSEL",PAGE5).setStyle("RIGHT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($57$.theValue.floatValue()).
					setAtColumn($423$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle(LBSEL_TITLE).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				BAR$9 =ScrFactory.getGUIBar("BAR$9",PAGE5).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				PBBACK5 =ScrFactory.getGUIPushButton("PBBACK5",PAGE5).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBNEXT5 =ScrFactory.getGUIPushButton("PBNEXT5",PAGE5).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBCANCEL5 =ScrFactory.getGUIPushButton("PBCANCEL5",PAGE5).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE6CTREE$0 = Factory.getNotOptmzdMem(0);
			PAGE6CTREE =ScrFactory.getControl("PAGE6CTREE",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP6B_VISIBLE).
			endDeclaration();

				LABEL$35 =ScrFactory.getGUILabel("LABEL$35",PAGE6CTREE).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$5 =ScrFactory.getGUIBitmap("BITMAP$5",PAGE6CTREE).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$36 =ScrFactory.getGUILabel("LABEL$36",PAGE6CTREE).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($442$).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
				endDeclaration();

				BAR$10 =ScrFactory.getGUIBar("BAR$10",PAGE6CTREE).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// CTREE_SETTINGS and every control inside it take CTREE_CFG_ENABLED as well as
				// STEP6B_VISIBLE. The whole group is enabled or disabled through one variable
				// while PAGE6CTREE stays visible.
				CTREE_SETTINGS$0 = Factory.getNotOptmzdMem(0);
					CTREE_SETTINGS =ScrFactory.getControl("CTREE_SETTINGS",PAGE6CTREE,null).setStyle("TEMPORARY").setPrompt(true).
						setEnabled(CTREE_CFG_ENABLED).
						setVisible(STEP6B_VISIBLE).
					endDeclaration();

						FRAME$4 =ScrFactory.getGUIFrame("FRAME$4",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($24$.theValue.floatValue(),$231$.theValue.floatValue()).
							setAtColumn($23$.theValue.floatValue()).setAtLine($443$.num().floatValue()).
							setTitle($444$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						// RB_CTR_CS and RB_CTR_STD both bind to CTR_LIBRARY and share GROUP $22$;
						// they differ only in GROUP-VALUE, $22$ and $23$. Both route to event
						// procedure 12.
						RB_CTR_CS =ScrFactory.getGUIRadioButton("RB_CTR_CS",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($220$.theValue.floatValue()).
							setAtColumn($25$.theValue.floatValue()).setAtLine($445$.num().floatValue()).
							setTitle($446$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTR_LIBRARY,"NO_TABLE").
							setEventProc(this,12,12,EVENT_STATUS).
							setProp("GROUP",$22$).
							setProp("GROUP-VALUE",$22$).
						endDeclaration();

						RB_CTR_STD =ScrFactory.getGUIRadioButton("RB_CTR_STD",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($220$.theValue.floatValue()).
							setAtColumn($50$.theValue.floatValue()).setAtLine($445$.num().floatValue()).
							setTitle($447$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTR_LIBRARY,"NO_TABLE").
							setEventProc(this,12,12,EVENT_STATUS).
							setProp("GROUP",$22$).
							setProp("GROUP-VALUE",$23$).
						endDeclaration();

						FRAME$5 =ScrFactory.getGUIFrame("FRAME$5",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($434$.num().floatValue(),$231$.theValue.floatValue()).
							setAtColumn($23$.theValue.floatValue()).setAtLine($36$.theValue.floatValue()).
							setTitle($448$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$37 =ScrFactory.getGUILabel("LABEL$37",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($42$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($449$.num().floatValue()).
							setTitle($451$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						// EF_CTR_SRV is the only field in the group with an after procedure, 60.
						// Its MAX-TEXT is $64$, while the other fields in the group use $57$.
						EF_CTR_SRV =ScrFactory.getGUIEntryField("EF_CTR_SRV",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($53$.theValue.floatValue()).
							setAtColumn($452$.num().floatValue()).setAtLine($449$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setAfterProc(this,60,60).
							setUsing(CTREE_SERVER,"NO_TABLE").
							setProp("MAX-TEXT",$64$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$38 =ScrFactory.getGUILabel("LABEL$38",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($42$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($453$.num().floatValue()).
							setTitle($454$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						EF_CTR_USR =ScrFactory.getGUIEntryField("EF_CTR_USR",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($452$.num().floatValue()).setAtLine($453$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_USER,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$39 =ScrFactory.getGUILabel("LABEL$39",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($42$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($452$.num().floatValue()).
							setTitle($427$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						EF_CTR_PWD =ScrFactory.getGUIEntryField("EF_CTR_PWD",CTREE_SETTINGS).setStyle("SECURE").setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($452$.num().floatValue()).setAtLine($452$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_PASSWD,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						FRAME$6 =ScrFactory.getGUIFrame("FRAME$6",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($443$.num().floatValue(),$51$.theValue.floatValue()).
							setAtColumn($23$.theValue.floatValue()).setAtLine($49$.theValue.floatValue()).
							setTitle($455$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$40 =ScrFactory.getGUILabel("LABEL$40",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($456$.num().floatValue()).
							setTitle($457$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						// EF_CTR_DAT and EF_CTR_IDX share column $406$ and MAX-TEXT $57$, and
						// neither sets LAYOUT-DATA.
						EF_CTR_DAT =ScrFactory.getGUIEntryField("EF_CTR_DAT",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($35$.theValue.floatValue()).
							setAtColumn($406$.num().floatValue()).setAtLine($456$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_DATEXT,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
						endDeclaration();

						LABEL$41 =ScrFactory.getGUILabel("LABEL$41",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($458$.num().floatValue()).
							setTitle($459$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						EF_CTR_IDX =ScrFactory.getGUIEntryField("EF_CTR_IDX",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($35$.theValue.floatValue()).
							setAtColumn($406$.num().floatValue()).setAtLine($458$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_IDXEXT,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
						endDeclaration();

						FRAME$7 =ScrFactory.getGUIFrame("FRAME$7",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($443$.num().floatValue(),$48$.theValue.floatValue()).
							setAtColumn($54$.theValue.floatValue()).setAtLine($49$.theValue.floatValue()).
							setTitle($460$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();

						// CK_CTR_ISS binds its state to ISS_VISIBLE and, unlike the other controls
						// in the group, sets no size.
						CK_CTR_ISS =ScrFactory.getGUICheckBox("CK_CTR_ISS",CTREE_SETTINGS).setStyle("PERMANENT").
							setAtColumn($56$.theValue.floatValue()).setAtLine($461$.num().floatValue()).
							setTitle($462$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(ISS_VISIBLE,"NO_TABLE").
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();
	// init$1000 runs only after every item and control above has been created.
	init$1000();
	}

}
