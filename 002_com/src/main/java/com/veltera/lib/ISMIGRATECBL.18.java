package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Runs a batch migration of the files checked in GDLIST, shows one result row per file in GDMGR
 * and ends with a summary. Settings reach the migration through environment variables, each
 * mirrored in a _DATA field.
 */
public class ISMIGRATECBL
		implements IsInitial, VelteraCall, VelteraClass {

    private NumericVar RETURN_CODE;
    private NumericVar CTREE_AVAILABLE;
    private NumericVar CTREESTD_AVAILABLE;
    private PicX IN_FINDEX;
    private PicX OUT_FINDEX;
    private PicX INPUT_DIR;
    private PicX OUTPUT_DIR;
    private PicX LISTDIR_FILENAME;
    private PicX FULL_INP_FILENAME;
    private PicX FULL_OUT_FILENAME;
    private NumericVar GD_LAST_ROW;
    private NumericVar CURR_ROW;
    private NumericVar INPUT_ENC_ENABLED;
    private NumericVar OUTPUT_ENC_ENABLED;
    private PicX INPUT_ENC_KEY;
    private PicX OUTPUT_ENC_KEY;
    private PicX INPUT_CONNECTOR_PROGRAM;
    private PicX OUTPUT_CONNECTOR_PROGRAM;
    private NumericVar BMPOKKO;
    private NumericVar SEL_COUNT;
    private NumericVar GDCKVAL;
    private NumericVar W_TRACE;
    private NumericVar W_DUMP;
    private NumericVar W_SKIP_22;
    private NumericVar W_OPEN_EXTEND;
    private NumericVar W_CHECK_REC;
    private NumericVar W_STRIP_EXT;
    private NumericVar W_INCREASE;
    private NumericVar W_HOOK;
    private NumericVar W_NEW_BYTES;
    private PicX W_LOGFILE;
    private PicX W_HOOKPRG;
    private PicX ISMIGRATE_ERROR;
    private PicX ERR_1;
    private PicX ERR_2;
    private PicX GD_ERROR;
    private NumericVar MIGR_OK;
    private NumericVar MIGR_FAILED;
    private NumericVar MIGR_INC;
    private NumericVar MIGR_DIFF;
    private NumericVar LK_LABEL_OP;
    private NumericVar LK_LABEL_PROGRESS;
    private NumericVar LK_LABEL_PERC;
    private NumericVar LK_LABEL_ETA;
    private NumericVar MIGR_ROW;
    private PicX CTREE_LIBRARY;
    private CobolGUIJavaBean OBJ_PROGRESS_BAR;
    private PicX JISAM_INPUT_ENCRYPTION_DATA;
    private PicX JISAM_ENCRYPTION_DATA;
    private PicX INPUT_CLASS_DATA;
    private PicX ISMIGRATE_ADD_BYTES_DATA;
    private PicX ISMIGRATE_HOOK_DATA;
    private PicX ATTR_FILE;
    private PicX ISMIGRATE_LOG_DATA;
    private PicX ISMIGRATE_SKIP_DUPS_DATA;
    private PicX ISMIGRATE_OPEN_EXTEND_DATA;
    private PicX ISMIGRATE_CHECK_REC_DATA;
    private PicX ISMIGRATE_STRIP_EXT_DATA;
    private PicX MFC_PROG_DATA;
    private PicX OUTPUT_CLASS_DATA;
    private PicX VFC_PROG_DATA;
    private PicX RMC_PROG_DATA;
    private PicX INPUT_DATA;
    private PicX OUTPUT_DATA;
    private PicX TIME_START;
    private PicX TIME_END;
    private PicX TIMEDIFF_MSG;
    private PicNumEdit ZETA;
    private PicX VALX;
    private PicX SUMMARY;
    private PicX LBPROGR_TITLE;
    private PicX WRK_MORE_INFO;
    private NumericVar WRK_READ_COUNT;
    private NumericVar WRK_WRITE_COUNT;
    private NumericVar WRK_SKIP_COUNT;
    private NumericVar WRK_CHECK_COUNT;
    private PicX NUM_WITH_SEP;
    private BaseGUIControl GDLIST;
    private BaseGUIControl LBOP;
    private BaseGUIControl LBPERC;
    private CobolGUIJavaBean JBPROGRESS;
    private BaseGUIControl LBPROGRESS;
    private BaseGUIControl LBETA;
    private BaseGUIControl BRSEP;
    private BaseGUIControl LBRESULTS;
    private BaseGUIControl GDMGR;
    private BaseGUIControl LBPROGR;
    private BaseGUIControl PBBACK48;
    private BaseGUIControl PBEXIT;

    final static PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
    final static NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
    final static NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
    final static NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
    final static NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
    final static NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);
    final static NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);
    final static NumericVar $27$ = Factory.getNumLiteral(6L, 1, 0, false);

    /**
     * Maps the input and output types to class names, sets the option variables, migrates each
     * checked row through ISMIGRATECMD, then reports. Always returns 0. Per-file failures are
     * counted, not thrown, while a CallOverflowException from any call is rethrown wrapped in
     * WrapperException.
     */
    private final int DO_MIGRATION() throws GotoException {
		// The four counters are reset on each call, so results from an earlier run on the same
		// screen are not added in.
		MIGR_OK.setZero();
		MIGR_FAILED.setZero();
		MIGR_INC.setZero();
		MIGR_DIFF.setZero();
		if (IN_FINDEX.compareTo($263$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $698$.toString() });
			$698$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($264$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $621$.toString() });
			$621$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($273$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $609$.toString() });
			$609$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($265$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $531$.toString() });
			$531$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($266$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $532$.toString() });
			$532$.moveTo(INPUT_CLASS_DATA);
		}
		else  if (IN_FINDEX.compareTo($267$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $625$.toString() });
			$625$.moveTo(INPUT_CLASS_DATA);
			// SAVE_EDBI_CFG and REMOVE_CONNECTION_NAMES run once per side, so with this type on
			// both input and output they run twice in one migration.
			SAVE_EDBI_CFG();
			REMOVE_CONNECTION_NAMES();
		}
		else if (IN_FINDEX.compareTo($268$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $627$.toString() });
			$627$.moveTo(INPUT_CLASS_DATA);
			// The key and the flag are set only when encryption is 1. Otherwise this method
			// neither sets nor unsets them.
			if (INPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				Factory.setEnv(new String[]{ $613$.toString() }, new String[]{ INPUT_ENC_KEY.toString() });
				Factory.setEnv(new String[]{ $767$.toString() }, new String[]{ $22$.toString() });
				INPUT_ENC_KEY.moveTo(JISAM_INPUT_ENCRYPTION_DATA);
			}
		}
		else if (IN_FINDEX.compareTo($269$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $616$.toString() });
			$616$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($270$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $617$.toString() });
			$617$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($271$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $632$.toString() });
			$632$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($272$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $633$.toString() });
			$633$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($274$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $606$.toString() });
			Factory.setEnv(new String[]{ $604$.toString() }, new String[]{ INPUT_CONNECTOR_PROGRAM.toString() });
			$606$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
		}
		else if (IN_FINDEX.compareTo($275$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $600$.toString() });
			Factory.setEnv(new String[]{ $598$.toString() }, new String[]{ INPUT_CONNECTOR_PROGRAM.toString() });
			$600$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
		}
		else  if (IN_FINDEX.compareTo($276$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $603$.toString() });
			Factory.setEnv(new String[]{ $601$.toString() }, new String[]{ INPUT_CONNECTOR_PROGRAM.toString() });
			$603$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
		}
		else if (IN_FINDEX.compareTo($277$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $619$.toString() });
			$619$.moveTo(INPUT_CLASS_DATA);
		}
		else 
		{
			// Any value not matched above is taken as the class name itself, both for the
			// environment and for INPUT_CLASS_DATA.
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ IN_FINDEX.toString() });
			IN_FINDEX.moveTo(INPUT_CLASS_DATA);
		}

		if (OUT_FINDEX.compareTo($263$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $698$.toString() });
			$698$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($264$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $621$.toString() });
			$621$.moveTo(OUTPUT_CLASS_DATA);			
			// Ensure that the target CTREE is used by the migrate procedures!
			if (CTREE_LIBRARY.compareTo($293$) == 0)
			{
				CTREESTD_AVAILABLE.setZero();
			}
			else if (CTREE_LIBRARY.compareTo($294$) == 0)
			{
				CTREE_AVAILABLE.setZero();
			}
		}
		else if (OUT_FINDEX.compareTo($270$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $617$.toString() });
			$617$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($273$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $609$.toString() });
			$609$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($265$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $531$.toString() });
			$531$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($266$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $532$.toString() });
			$532$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($267$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $625$.toString() });
			$625$.moveTo(OUTPUT_CLASS_DATA);			
			SAVE_EDBI_CFG();

			REMOVE_CONNECTION_NAMES();

		}
		else if (OUT_FINDEX.compareTo($268$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $627$.toString() });
			$627$.moveTo(OUTPUT_CLASS_DATA);	
			if (OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				Factory.setEnv(new String[]{ $635$.toString() }, new String[]{ OUTPUT_ENC_KEY.toString() });
				Factory.setEnv(new String[]{ $768$.toString() }, new String[]{ $22$.toString() });
				OUTPUT_ENC_KEY.moveTo(JISAM_ENCRYPTION_DATA);
			}			
		}
		else if (OUT_FINDEX.compareTo($274$) == 0)
		{
			// The connector variable and MFC_PROG_DATA are shared with the input branch. When both
			// sides use this type, the output program set here replaces the input one.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $606$.toString() });
			Factory.setEnv(new String[]{ $604$.toString() }, new String[]{ OUTPUT_CONNECTOR_PROGRAM.toString() });
			$606$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
		}
		else if (OUT_FINDEX.compareTo($275$) == 0)
		{
			// Shared with the input branch as well: when both sides use this type, the output
			// program replaces the input one in the variable and in VFC_PROG_DATA.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $600$.toString() });
			Factory.setEnv(new String[]{ $598$.toString() }, new String[]{ OUTPUT_CONNECTOR_PROGRAM.toString() });
			$600$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
		}	
		else if (OUT_FINDEX.compareTo($276$) == 0)
		{
			// Shared with the input branch as well: when both sides use this type, the output
			// program replaces the input one in the variable and in RMC_PROG_DATA.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $603$.toString() });
			Factory.setEnv(new String[]{ $601$.toString() }, new String[]{ OUTPUT_CONNECTOR_PROGRAM.toString() });
			$603$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
		}
		else if (OUT_FINDEX.compareTo($277$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $619$.toString() });
			$619$.moveTo(OUTPUT_CLASS_DATA);
		}
		else 
		{
			// Any value not matched above is taken as the class name itself, both for the
			// environment and for OUTPUT_CLASS_DATA.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ OUT_FINDEX.toString() });
			OUT_FINDEX.moveTo(OUTPUT_CLASS_DATA);
		}

		// Initialize environment variables for migrate()
		Factory.setEnv(new String[]{ $550$.toString() }, new String[]{ $583$.toString() });

		// Each option follows the same pattern. When its flag is 1, the variable is set and the
		// matching _DATA field records it. Otherwise the variable is removed with C$UNSET and the
		// field is blanked, so a setting from an earlier run does not carry over.
		if (W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $670$.toString() }, new String[]{ $583$.toString() });
			// The log file variable is set only when W_LOGFILE differs from $260$. ATTR_FILE
			// receives W_LOGFILE in either case.
			if (Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0)
			{
				Factory.setEnv(new String[]{ $671$.toString() }, new String[]{ W_LOGFILE.toString() });
			}
			$22$.moveTo(ISMIGRATE_LOG_DATA);
			W_LOGFILE.moveTo(ATTR_FILE);
			// The dump option counts only while tracing is on. It replaces the value of $670$ set
			// just above and raises ISMIGRATE_LOG_DATA from 1 to 2.
			if (W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				Factory.setEnv(new String[]{ $670$.toString() }, new String[]{ $769$.toString() });
				$23$.moveTo(ISMIGRATE_LOG_DATA);
			}
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $670$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $671$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_LOG_DATA.setSpace();
			ATTR_FILE.setSpace();
		}

		if (W_SKIP_22.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $770$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_SKIP_DUPS_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $770$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_SKIP_DUPS_DATA.setSpace();
		}

		if (W_OPEN_EXTEND.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $354$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_OPEN_EXTEND_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $354$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_OPEN_EXTEND_DATA.setSpace();
		}

		if (W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $771$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_CHECK_REC_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $771$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_CHECK_REC_DATA.setSpace();
		}

		if (W_STRIP_EXT.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $772$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_STRIP_EXT_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $772$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_STRIP_EXT_DATA.setSpace();
		}

		if (W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			// Unlike the other options, the value set is W_NEW_BYTES itself rather than $583$.
			Factory.setEnv(new String[]{ $669$.toString() }, new String[]{ W_NEW_BYTES.toString() });
			W_NEW_BYTES.moveTo(ISMIGRATE_ADD_BYTES_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $669$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_ADD_BYTES_DATA.setSpace();
		}

		if (W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $350$.toString() }, new String[]{ W_HOOKPRG.toString() });
			W_HOOKPRG.moveTo(ISMIGRATE_HOOK_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $350$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_HOOK_DATA.setSpace();
		}

		// These variables are only ever set in this method, never unset, so they stay set after a
		// migration to one of these types.
		if (OUT_FINDEX.compareTo($265$) == 0 ||
			OUT_FINDEX.compareTo($266$) == 0)
		{
			Factory.setEnv(new String[]{ $551$.toString() }, new String[]{ $583$.toString() });
		}
		else if (OUT_FINDEX.compareTo($267$) == 0)
		{
			Factory.setEnv(new String[]{ $551$.toString() }, new String[]{ $583$.toString() });
			Factory.setEnv(new String[]{ $552$.toString() }, new String[]{ $583$.toString() });
		}

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
			.modifyProp("RESET-GRID" , $22$).endModify();

		// The heading of the first result column depends on the input type: $773$ for the three
		// types listed, $774$ for all others.
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0 &&
			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0 &&
			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 1 }))
				.modifyProp("CELL-DATA" , $774$).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 1 }))
				.modifyProp("CELL-DATA" , $773$).endModify();
		}

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 2 }))
			.modifyProp("CELL-DATA" , $775$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 3 }))
			.modifyProp("CELL-DATA" , $776$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 4 }))
			.modifyProp("CELL-DATA" , $777$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 5 }))
			.modifyProp("CELL-DATA" , $778$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 6 }))
			.modifyProp("CELL-DATA" , $779$).endModify();

		// Set the wait pointer while migrating
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $25$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// Record start time
		Factory.acceptFromTime().moveTo(TIME_START);

		// Main GRID loop
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
			.getProp("LAST-ROW" , GD_LAST_ROW).endInquire();
		// CURR_ROW walks every row of GDLIST up to LAST-ROW. MIGR_ROW counts only the rows
		// actually migrated, plus one for the heading row of GDMGR.
		MIGR_ROW.set(1L);
		$22$.moveTo(CURR_ROW);
		while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
				.getProp("CELL-DATA" , GDCKVAL).endInquire();
			// Check if the file is selected for migration
			if (GDCKVAL.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 2 }))
					.getProp("HIDDEN-DATA" , FULL_INP_FILENAME).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 2 }))
					.getProp("CELL-DATA" , LISTDIR_FILENAME).endInquire();
				// Show progress in the title
				LBPROGR_TITLE.defaultInitialize();
				// MIGR_ROW is still one ahead of the rows already written, so this shows how many
				// files are done before the current one. For the third selected file MIGR_ROW is 3
				// and the title starts with 2.
				ZETA.set(MIGR_ROW.num().subtract($22$.num()), false, false);
				TRIM_NUM();
				LBPROGR_TITLE.string(new CobolVar[] { VALX , $765$ }, 
					new CobolVar[] { null , null }, 
					new boolean[] { false , false }, 
					null, false);
				SEL_COUNT.moveTo(ZETA);
				TRIM_NUM();
				LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , VALX , $780$ , $781$ }, 
					new CobolVar[] { null , null , null , null }, 
					new boolean[] { false , false , false , false }, 
					null, false);
				ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
					.modifyTitle(LBPROGR_TITLE).endModify();
				// Set target FULL_OUT_FILENAME
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0 &&
					Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0)
				{
					FULL_OUT_FILENAME.defaultInitialize();
					FULL_OUT_FILENAME.string(new CobolVar[] { OUTPUT_DIR , $544$ , LISTDIR_FILENAME }, 
						new CobolVar[] { $260$ , null , null }, 
						new boolean[] { true , false , false }, 
						null, false);
				}
				else
				{
					FULL_OUT_FILENAME.string(new CobolVar[] { INPUT_DIR , $544$ , LISTDIR_FILENAME }, 
						new CobolVar[] { $260$ , null , null }, 
						new boolean[] { true , false , false }, 
						null, false);
				}
				// Start migration
				try {
					RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new Object[] { FULL_INP_FILENAME.byRef(), FULL_OUT_FILENAME.byRef(), LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR, LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(), LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(), WRK_MORE_INFO.byRef() }));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				// Record results
				MIGR_ROW.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 1 }))
					.modifyProp("CELL-DATA" , LISTDIR_FILENAME).endModify();
				// The "%,d" pattern groups digits with the default locale's separator, so a read
				// count of 1234567 shows as 1,234,567 under an English locale.
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_READ_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 2 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_WRITE_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 3 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_SKIP_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 4 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_CHECK_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 5 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
					.modifyProp("CURSOR-Y" , MIGR_ROW).endModify();
				// A negative return code means the migration failed
				if (RETURN_CODE.tolong() >= $20$.theValue.lnUnscValue)
				{
					// A nonzero skip count marks the file as incomplete even when the return code
					// is not negative. The record check is consulted only when nothing was
					// skipped.
					if (WRK_SKIP_COUNT.tolong() == $20$.theValue.lnUnscValue)
					{
						if (W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue &&
							WRK_CHECK_COUNT.tolong() != WRK_READ_COUNT.tolong())
						{
							MIGR_DIFF.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
								.modifyProp("CELL-DATA" , $784$)
								.modifyProp("BITMAP" , BMPOKKO)
								.modifyProp("BITMAP-WIDTH" , $220$)
								.modifyProp("BITMAP-NUMBER" , $23$).endModify();
						}
						else
						{
							MIGR_OK.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
								.modifyProp("CELL-DATA" , $785$)
								.modifyProp("BITMAP" , BMPOKKO)
								.modifyProp("BITMAP-WIDTH" , $220$)
								.modifyProp("BITMAP-NUMBER" , $22$).endModify();
						}
					}
					else
					{
						MIGR_INC.addToMe(1L);
						ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
							.modifyProp("CELL-DATA" , $786$)
							.modifyProp("BITMAP" , BMPOKKO)
							.modifyProp("BITMAP-WIDTH" , $220$)
							.modifyProp("BITMAP-NUMBER" , $23$).endModify();
					}
				}
				else
				{
					MIGR_FAILED.addToMe(1L);
					GD_ERROR.defaultInitialize();
					// ERR_2 is appended only when its text, compared from offset 128, differs from
					// $260$. ERR_1 is always included, from position 5 on, cut at the first $260$.
					if (Factory.cmp(ERR_2.getMemory(), 128, 256, $260$.getMemory(), 0, $260$.length()) != 0)
					{
						GD_ERROR.string(new CobolVar[] { $787$ , ERR_1.sub(5) , $788$ , ERR_2 }, 
							new CobolVar[] { null , $260$ , $260$ , $260$ }, 
							new boolean[] { false , true , true , true }, 
							null, false);
					}
					else
					{
						GD_ERROR.string(new CobolVar[] { $787$ , ERR_1.sub(5) }, 
							new CobolVar[] { null , $260$ }, 
							new boolean[] { false , true }, 
							null, false);
					}
					ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
						.modifyProp("CELL-DATA" , GD_ERROR)
						.modifyProp("BITMAP" , BMPOKKO)
						.modifyProp("BITMAP-WIDTH" , $220$)
						.modifyProp("BITMAP-NUMBER" , $23$).endModify();
				}
				// Store list of input and output files
				INPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue()).string(new CobolVar[] { FULL_INP_FILENAME }, 
					new CobolVar[] { $260$ }, 
					new boolean[] { true }, 
					null, false);
				OUTPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue()).string(new CobolVar[] { FULL_OUT_FILENAME }, 
					new CobolVar[] { $260$ }, 
					new boolean[] { true }, 
					null, false);
			}

			// CURR_ROW advances for every row, selected or not. If LAST-ROW is below 1, the loop
			// body never runs.
			CURR_ROW.addToMe(1L);
		}
		// Record end time
		Factory.acceptFromTime().moveTo(TIME_END);
		// Hide progress bar and labels
		ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(false).endModify();
		// Move results label
		ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS)
			.modifyAtLine($27$.theValue.floatValue()).endModify();
		// Resize and move the results grid
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
			.modifyLines($46$.theValue.floatValue(), false, false)
			.modifyAtLine($434$.num().floatValue()).endModify();
		// Reinstate default pointer
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Build summary
		SUMMARY.defaultInitialize();
		LBPROGR_TITLE.defaultInitialize();
		// Each count goes through ZETA and TRIM_NUM before VALX is read, so VALX holds the count
		// moved just before it.
		MIGR_OK.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.string(new CobolVar[] { $789$ , $704$ , VALX , $790$ }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		LBPROGR_TITLE.string(new CobolVar[] { $791$ , VALX , $792$ }, 
			new CobolVar[] { null , null , null }, 
			new boolean[] { false , false , false }, 
			null, false);
		MIGR_DIFF.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.string(new CobolVar[] { SUMMARY , $538$ , VALX , $793$ }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $794$ , VALX , $792$ }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		// The failed and incomplete parts are added only when their counts are nonzero, while the
		// OK and DIFF parts always appear, even with zero.
		if (MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue)
		{
			MIGR_FAILED.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.string(new CobolVar[] { SUMMARY , $538$ , VALX , $795$ }, 
				new CobolVar[] { null , null , null , null }, 
				new boolean[] { false , false , false , false }, 
				null, false);
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $796$ , VALX , $792$ }, 
				new CobolVar[] { null , null , null , null }, 
				new boolean[] { false , false , false , false }, 
				null, false);
		}
		else
		{
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $797$ }, 
				new CobolVar[] { null , null }, 
				new boolean[] { false , false }, 
				null, false);
		}
		if (MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue)
		{
			MIGR_INC.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.string(new CobolVar[] { SUMMARY , $538$ , VALX , $798$ }, 
				new CobolVar[] { null , null , null , null }, 
				new boolean[] { false , false , false , false }, 
				null, false);
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $799$ , VALX }, 
				new CobolVar[] { null , null , null }, 
				new boolean[] { false , false , false }, 
				null, false);
		}
		else
		{
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $800$ }, 
				new CobolVar[] { null , null }, 
				new boolean[] { false , false }, 
				null, false);
		}
		// The closing text $801$ is added when any of the three problem counters is nonzero.
		if (MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue ||
			MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue ||
			MIGR_DIFF.theValue.lnUnscValue != $20$.theValue.lnUnscValue)
		{
			SUMMARY.string(new CobolVar[] { SUMMARY , $704$ , $801$ }, 
				new CobolVar[] { null , null , null }, 
				new boolean[] { false , false , false }, 
				null, false);
		}
		CALC_TIME();
		SUMMARY.string(new CobolVar[] { SUMMARY , $704$ , $802$ , TIMEDIFF_MSG }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		// Update label title
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
			.modifyTitle(LBPROGR_TITLE).endModify();
		// Show MessageBox
		if (MIGR_FAILED.theValue.lnUnscValue == $20$.theValue.lnUnscValue &&
			MIGR_INC.theValue.lnUnscValue == $20$.theValue.lnUnscValue &&
			MIGR_DIFF.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox().setText("" + SUMMARY).setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
		}
		else if (MIGR_OK.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox().setText("" + SUMMARY).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
		}
		else
		{
			ScrFactory.getGUIMessageBox().setText("" + SUMMARY).setIcon($24$).setAcceptTimeout(null).isCp(false).show(null);
		}
		// Enable back and exit buttons
		ScrFactory.getGUIEnviroment().modifyControl(PBBACK48).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBEXIT).modifyEnabled(true).endModify();
		return 0;
	}
}
