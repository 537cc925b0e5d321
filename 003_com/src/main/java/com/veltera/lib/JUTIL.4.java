package com.veltera.lib;

import IT.picosoft.isam.Isam;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Command-line driver. MAIN reads PARA_1..PARA_7, picks an operation from the lower-cased prefix
 * of OP_CODE and returns 2 after printing usage when parameters are missing or invalid.
 */
public class JUTIL 
			implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE; 
	private Throwable EXCEPTION_OBJECT;
	private PicX SYSTEM_INFORMATION; 
	private NumericVar RUNTIME_MAJOR_VERSION; 
	private NumericVar RUNTIME_MINOR_VERSION; 
	private PicX OP_CODE; 
	private PicX INPUT_FILENAME; 
	private PicX MFTOIS_DIR; 
	private PicX SEQ_FILENAME; 
	private NumericVar ERR; 
	private NumericVar PGM_RTN; 
	private PicX SEQ_FILE_TYPE; 
	private PicX BINARY_TYPE; 
	private PicX EXT_DAT; 
	private NumericVar EXT_L; 
	private PicX EXT_IDX; 
	private PicX ENC_KEY; 
	private NumericVar RC; 
	private PicX CMDLINE_ERR; 
	private PicX PARA_1; 
	private PicX PARA_2; 
	private PicX PARA_3; 
	private PicX PARA_4; 
	private PicX PARA_5; 
	private PicX PARA_6; 
	private PicX PARA_7; 
	private PicX OPT_1; 
	private PicX OPT_2; 
	private PicX OPT_3; 
	private PicX OPT_4; 
	private PicX OPT; 
	
	static final PicX OPT_DASH_X = Factory.getStrLiteral("-x");
	static final PicX ENV_ENCRYPTION_KEY = Factory.getStrLiteral("file.encryption.key");

	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final PicX OPT_DASH_G = Factory.getStrLiteral("-g");
	static final PicX EMPTY = Factory.getStrLiteral("");
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final PicX OPT_DASH_I = Factory.getStrLiteral("-i");
	static final PicX MSG_INVALID_TARGET_DIR = Factory.getStrLiteral("(!) target directory is invalid");
	static final PicX VAR_FILE_PREFIX = Factory.getStrLiteral("file_prefix");
	static final PicX ENV_FILE_INDEX = Factory.getStrLiteral("file.index");
	static final PicX VERSION_SEP = Factory.getStrLiteral(" R");
	static final PicX OPT_DASH_L = Factory.getStrLiteral("-l");
	static final PicX MSG_LOADING = Factory.getStrLiteral("loading records...");
	static final PicX OPT_DASH_M = Factory.getStrLiteral("-m");
	static final PicX MSG_MISSING_PARAM = Factory.getStrLiteral("(!) missing parameter");
	static final PicX TYPE_LINE_SEQ = Factory.getStrLiteral("L");
	static final PicX OPT_DASH_GET = Factory.getStrLiteral("-get");
	static final PicX OPT_DASH_CO = Factory.getStrLiteral("-co");
	static final PicX VERSION_BANNER = Factory.getStrLiteral("jutil version 20");
	static final PicX DEFAULT_DATA_EXT = Factory.getStrLiteral(".dat");
	static final PicX VAR_CODE_PREFIX = Factory.getStrLiteral("code_prefix");
	static final PicX OPT_DASH_GEN = Factory.getStrLiteral("-gen");
	static final PicX TYPE_N = Factory.getStrLiteral("N");
	static final PicX DEFAULT_INDEX_EXT = Factory.getStrLiteral(".idx");
	static final PicX ENV_INDEX_INDEX_SUFFIX = Factory.getStrLiteral("file.index.index_suffix");
	static final PicX MSG_INVALID_OPTION = Factory.getStrLiteral("(!) invalid option ");
	static final PicX OPT_DASH_LOADT = Factory.getStrLiteral("-loadt");
	static final PicX OPT_DASH_R = Factory.getStrLiteral("-r");
	static final PicX OPT_DASH_A = Factory.getStrLiteral("-a");
	static final PicX OPT_DASH_LOAD = Factory.getStrLiteral("-load ");
	static final PicX OPT_DASH_E = Factory.getStrLiteral("-e=");
	static final PicX OPT_DASH_S = Factory.getStrLiteral("-s");
	static final PicX OPT_DASH_UNLOADT = Factory.getStrLiteral("-unloadt");
	static final PicX OPT_DASH_LOADR = Factory.getStrLiteral("-loadr");
	static final PicX TYPE_R = Factory.getStrLiteral("R");
	static final PicX OPT_DASH_UNLOAD = Factory.getStrLiteral("-unload ");
	static final PicX OPT_DASH_C = Factory.getStrLiteral("-c");
	static final PicX TYPE_B = Factory.getStrLiteral("B");
	static final PicX OPT_DASH_CH = Factory.getStrLiteral("-ch");
	static final PicX OPT_DASH_U = Factory.getStrLiteral("-u");
	static final PicX ENV_FILE_PREFIX = Factory.getStrLiteral("file.prefix");
	static final PicX VALUE_JISAM = Factory.getStrLiteral("jisam");
	static final PicX ENV_INDEX_DATA_SUFFIX = Factory.getStrLiteral("file.index.data_suffix");

	private final int MAIN() throws GotoException {
		try {
			// The encryption key variable goes to C$UNSET before parsing, so a key is in effect
			// only when this run passes "-e=".
			RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{ENV_ENCRYPTION_KEY.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		// a leading "-e=<key>" sets the encryption key and shifts the remaining parameters
		if (Functions.length(PARA_1).num().compareTo(THREE.theValue) > 0
			&& (Functions.lowerCase(PARA_1.sub(1,3)).compareTo(OPT_DASH_E) == 0)) {
			// Everything after the three-character prefix becomes the key, e.g. "-e=abc" gives
			// "abc".
			PARA_1.sub(4).moveTo(this.ENC_KEY);
			com.veltera.rts.Factory.setEnv(new String[]{this.ENV_ENCRYPTION_KEY.toString()}
				,new String[]{this.ENC_KEY.toString()});
			// With a key present every parameter shifts down one, so PARA_7 reaches OPT_4 only on
			// this path.
			this.PARA_2.moveTo(this.OP_CODE);
			this.PARA_3.moveTo(this.INPUT_FILENAME);
			this.PARA_4.moveTo(this.OPT_1);
			this.PARA_5.moveTo(this.OPT_2);
			this.PARA_6.moveTo(this.OPT_3);
			this.PARA_7.moveTo(this.OPT_4);
		} else {
			PARA_1.moveTo(this.OP_CODE);
			PARA_2.moveTo(this.INPUT_FILENAME);
			PARA_3.moveTo(this.OPT_1);
			PARA_4.moveTo(this.OPT_2);
			PARA_5.moveTo(this.OPT_3);
			PARA_6.moveTo(this.OPT_4);
		}
		// RC is what STOP_RUN passes to StopRunException as the exit status.
		this.RC.set(0L);
		// file.index is set to "jisam" and the three prefix names go to C$UNSET before any file
		// operation runs.
		Factory.setEnv(new String[]{this.ENV_FILE_INDEX.toString()}
		,new String[]{this.VALUE_JISAM.toString()});
		try {
			this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{this.VAR_FILE_PREFIX.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		try {
			this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{this.ENV_FILE_PREFIX.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		try {
			this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{this.VAR_CODE_PREFIX.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		try {
			// If file.index.data_suffix cannot be accepted, ".dat" is used instead; the same
			// fallback gives ".idx" for the index suffix.
			this.EXT_DAT.set(com.veltera.rts.Factory.acceptFromEnv(this.ENV_INDEX_DATA_SUFFIX.toString(),true));
		} catch (AcceptException EXCEPTION_CAUGHT) {
			EXCEPTION_OBJECT = EXCEPTION_CAUGHT;
			this.DEFAULT_DATA_EXT.moveTo(this.EXT_DAT);
		}
		try {
			this.EXT_IDX.set(com.veltera.rts.Factory.acceptFromEnv(this.ENV_INDEX_INDEX_SUFFIX.toString(),true));
		} catch (AcceptException EXCEPTION_CAUGHT) {
			EXCEPTION_OBJECT = EXCEPTION_CAUGHT;
			this.DEFAULT_INDEX_EXT.moveTo(this.EXT_IDX);
		}
		EXT_L.set(
		this.EXT_DAT.length());
		// Trimmed because PicX fields are space-padded; untrimmed suffixes would carry trailing
		// blanks into file names.
		Isam.setFileNameExtension(this.EXT_DAT.toString().trim(),this.EXT_IDX.toString().trim());
		com.veltera.rts.Factory.acceptFromSystemInfo().moveTo(this.SYSTEM_INFORMATION);
		System.err.println(""+VERSION_BANNER
		+this.RUNTIME_MAJOR_VERSION
		+VERSION_SEP
		+this.RUNTIME_MINOR_VERSION);
		System.err.println(""+EMPTY);
		// Only the first two characters pick the branch, case-insensitively, so "-I" and "-info"
		// both reach the -i branch.
		if (
		Functions.lowerCase(this.OP_CODE.sub(1,
			2)).compareTo(OPT_DASH_I) == 0) {
			// The first 256 bytes of INPUT_FILENAME are compared with spaces; an all-blank name
			// counts as missing.
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_INFO();
				return 2;
			}
			CHECK_INFO_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_INFO();
				return 2;
			}
			SHOW_INFO();
		} else if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_L) == 0) {
			CHECK_LOAD_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				// The six-character slice "-load " ends in a space so that "-load" does not also
				// match "-loadt" or "-loadr".
				if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_DASH_LOAD) == 0) {
					SHOW_USAGE_LOAD();
				} else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_DASH_LOADT) == 0) {
					SHOW_USAGE_LOADTEXT();
				} else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_DASH_LOADR) == 0) {
					// Any other "-l" code prints the error but no usage text, and still returns 2.
					SHOW_USAGE_LOADR2();
				} 
				return 2;
			}
			if (Functions.lowerCase(this.OP_CODE.sub(1, 6)).compareTo(OPT_DASH_LOAD) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_LOAD();
					return 2;
				}
				// -load and -loadr share perform(18,18) and differ only in BINARY_TYPE, which is
				// "N" here and "R" for -loadr.
				com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				com.veltera.rts.Factory.cp(TYPE_N.getMemory(),BINARY_TYPE.getMemory(),0);
				perform(18,18);
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1, 6)).compareTo(OPT_DASH_LOADT) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_LOADTEXT();
					return 2;
				}
				// -loadt sets only SEQ_FILE_TYPE to "L" and leaves BINARY_TYPE as it is.
				com.veltera.rts.Factory.cp(TYPE_LINE_SEQ.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				LOAD_FROM_LINESEQ();
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1, 6)).compareTo(OPT_DASH_LOADR) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_LOADR2();
					return 2;
				}
				com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				com.veltera.rts.Factory.cp(TYPE_R.getMemory(),BINARY_TYPE.getMemory(),0);
				perform(18,18);
			} else {
				SHOW_USAGE_FULL();
				return 2;
			}
		} else
		if (Functions.lowerCase(OP_CODE.sub(1, 2)).compareTo(OPT_DASH_U) == 0) {
			// CMDLINE_ERR is tested right after this step, so the step must leave it blank when
			// the options are accepted.
			perform(7, 7);
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				// The eight-character slice "-unload " ends in a space so that "-unload" and
				// "-unloadt" stay distinct.
				if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOAD) == 0) {
					SHOW_USAGE_UNLOAD();
				} else if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOADT) == 0) {
					SHOW_USAGE_UNLOADTEXT();
				} 
				return 2;
			}
			if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOAD) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_UNLOAD();
					return 2;
				}
				com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				UNLOAD_TO_SEQUENTIAL();
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOADT) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_UNLOADTEXT();
					return 2;
				}
				com.veltera.rts.Factory.cp(TYPE_LINE_SEQ.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				UNLOAD_TO_SEQUENTIAL();
			} else {
				// Unlike the other invalid-option paths, this one falls through to return 0 after
				// printing usage.
				this.CMDLINE_ERR.string(
					new CobolVar[]{MSG_INVALID_OPTION,OP_CODE},
					new CobolVar[]{null,null},
					new boolean[]{false,false},
					null,false);
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_FULL();
			}			
		} else
		if (Functions.lowerCase(this.OP_CODE.sub(1,
			2)).compareTo(OPT_DASH_S) == 0) {
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_SHRINK();
				return 2;
			}
			CHECK_SHRINK_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_SHRINK();
				return 2;
			}
			perform(16, 16);
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_R) == 0) {
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_REBUILD();
				return 2;
			}
			CHECK_REBUILD_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_REBUILD();
				return 2;
			}
			REBUILD();
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_C) == 0) {
			// "-ch" and "-co" both start with "-c", so a third character is needed to tell them
			// apart.
			if (Functions.lowerCase(this.OP_CODE.sub(1,
				3)).compareTo(OPT_DASH_CH) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_CHECK();
					return 2;
				}
				CHECK_FILE();
			} else
			if (Functions.lowerCase(OP_CODE.sub(1, 3)).compareTo(OPT_DASH_CO) == 0) {
				// For -co, OPT_1 is the target directory, and C$CHDIR reports its outcome through
				// ERR.
				OPT_1.moveTo(SEQ_FILENAME);
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_CONVERT();
					return 2;
				}
				try {
					this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$CHDIR",null,new CobolVar[]{
						SEQ_FILENAME.byRef(),
						ERR.byRef()}));
				} catch (CallOverflowException EXCEPTION_CAUGHT) {
					throw new WrapperException(EXCEPTION_CAUGHT);
				}
				// When ERR is positive, only the message is printed and MAIN still returns 0.
				if (ERR.tolong() > ZERO.theValue.lnUnscValue) {
					System.err.println(""+MSG_INVALID_TARGET_DIR);
				} else {
					// PGM_RTN is reset before the call because only a zero value afterwards starts
					// the load.
					PGM_RTN.defaultInitialize();
					SEQ_FILENAME.moveTo(this.MFTOIS_DIR);
					try {
						this.RETURN_CODE.set(com.veltera.rts.Factory.call("MFTOIS",null,new CobolVar[]{
							INPUT_FILENAME.byRef(),
							MFTOIS_DIR.byRef(),
							PGM_RTN.byRef()}));
					} catch (CallOverflowException EXCEPTION_CAUGHT) {
						throw new WrapperException(EXCEPTION_CAUGHT);
					}
					// Copying MFTOIS_DIR back means SEQ_FILENAME holds whatever MFTOIS left in it,
					// not the directory typed by the user.
					MFTOIS_DIR.moveTo(this.SEQ_FILENAME);
					if (PGM_RTN.tolong() == ZERO.theValue.lnUnscValue) {
						com.veltera.rts.Factory.displayUponSysOut(null,0,true,false,""
						+MSG_LOADING);
						GET_BASEFILE_NAME();
						com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
						com.veltera.rts.Factory.cp(TYPE_N.getMemory(),BINARY_TYPE.getMemory(),0);
						perform(18,18);
					}
				}
			} else {
				SHOW_USAGE_FULL();
			}
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_G) == 0) {
			// "-gen" and "-get" share their first three characters, so four are compared.
			if (Functions.lowerCase(this.OP_CODE.sub(1,
				4)).compareTo(OPT_DASH_GEN) == 0) {
				OPT_1.moveTo(SEQ_FILENAME);
				try {
					// A CallOverflowException from the chain is swallowed, and control reaches
					// return 0.
					com.veltera.rts.Factory.chainProgram("JISAMGEN",new CobolVar[]{
						INPUT_FILENAME.byRef(),
						SEQ_FILENAME.byRef()});
				} catch (CallOverflowException EXCEPTION_CAUGHT) {
				}
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1,
				4)).compareTo(OPT_DASH_GET) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_GETIMG();
					return 2;
				}
				perform(47, 47);
			} else {
				// Any other "-g" code is reported as a missing parameter rather than an invalid
				// option.
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_FULL();
			}
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_M) == 0) {
			OPT_1.moveTo(SEQ_FILENAME);
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
			||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_MAKEIMG();
				return 2;
			}
			MAKE_IMG();
		} else {
			this.CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,OP_CODE},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
			System.err.println(""+CMDLINE_ERR);
			SHOW_USAGE_FULL();
		}
		return 0;
	}
	/**
	 * finalize runs before the throw; the exit status is RC.
	 */
	private final int STOP_RUN() throws GotoException {
		finalize();
			throw new StopRunException(this.RC.num().intValue());
	}
	/**
	 * OPT_1 may be blank or "-x" in any case, and OPT_2 must be blank. Nothing here clears
	 * CMDLINE_ERR, so it must be blank on entry, as MAIN tests it against spaces.
	 */
	private final int CHECK_INFO_OPTIONS() throws GotoException {
		this.OPT_1.moveTo(this.SEQ_FILENAME);
		if ((SEQ_FILENAME.compareTo(SPACES) != 0)
			&& (Functions.lowerCase(SEQ_FILENAME).compareTo(OPT_DASH_X) != 0)) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,SEQ_FILENAME},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		if (
			OPT_2.compareTo(SPACES) != 0) {
			// If both checks fail, CMDLINE_ERR is written a second time by this STRING.
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,OPT_2},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		return 0;
	}
	/**
	 * Same rule as the -i check, with "-a" as the only accepted option.
	 */
	private final int CHECK_SHRINK_OPTIONS() throws GotoException {
		this.OPT_1.moveTo(this.SEQ_FILENAME);
		if ((SEQ_FILENAME.compareTo(SPACES) != 0)
			&& (Functions.lowerCase(SEQ_FILENAME).compareTo(OPT_DASH_A) != 0)) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,SEQ_FILENAME},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		if (
			OPT_2.compareTo(SPACES) != 0) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,OPT_2},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		return 0;
	}
	/**
	 * OPT_1 is the sequential file name. OPT_2, OPT_3 and OPT_4 are checked in that order through
	 * OPT, stopping at the first one that sets CMDLINE_ERR.
	 */
	private final int CHECK_LOAD_OPTIONS() throws GotoException {
		OPT_1.moveTo(this.SEQ_FILENAME);
		OPT_2.moveTo(this.OPT);
		CHECK_LOAD_OPTIONS_1();
		if (CMDLINE_ERR.compareTo(SPACES) != 0) {
			return 0;
		}
		OPT_3.moveTo(this.OPT);
		CHECK_LOAD_OPTIONS_1();
		if (CMDLINE_ERR.compareTo(SPACES) != 0) {
			return 0;
		}
		OPT_4.moveTo(this.OPT);
		CHECK_LOAD_OPTIONS_1();
		return 0;
	}

}
