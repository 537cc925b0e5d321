package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.lib.dialog.jna.legacy.ComDlg32;
import com.veltera.lib.dialog.jna.legacy.Shell32;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsResident;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.LiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicN;
import com.veltera.types_n.PicX;
import com.sun.jna.Native;
import com.sun.jna.WString;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.ptr.IntByReference;

import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class OPENSAVEDIALOGS implements IsResident,VelteraCall,VelteraClass{
	
	String[] gArgs;
	
	public java.lang.Object[] _setCommandLineArgs(String[] argv)
	{
	    Factory.get().gArgs = argv;
	    this.gArgs = argv;
	    return null;
	}
	
	
	public static final java.lang.String[] $comp_flags$ = {
	"OPENSAVEDIALOGS",
	"-sysc",
	"-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib",
	"-jc",
	"-xms",
	"-cp",
	"-g",
	"-jj",
	"-xmsn",
	};

	
	public static void main(String[] argv)
	{
		ScreenUtility.setGuiFactory();
		java.lang.Object[] argvv;
		VelteraCall ptr = new OPENSAVEDIALOGS();
		java.lang.Object[] argv0 = ((OPENSAVEDIALOGS)ptr)._setCommandLineArgs(argv);
		argvv = argv;
		int retcode = 0;
		Logger log = LoggerFactory.get(2);
		for (;;)
		{
			retcode = 0;
			try
			{
				ptr = Factory.activeCallsPush(ptr, argvv);
				if (log != null)
					log.info("ENTER PROGRAM 'OPENSAVEDIALOGS' {");
				retcode = ((com.veltera.types_n.CobolVar)ptr.call(argv0)).toint();
			}
			catch (NewRunUnitException newx)
			{
				Factory.activeCallsPop();
				ptr = newx.call;
				argv0 = newx.argv;
				argvv = newx.argv;
				continue;
			}
			catch (StopRunException stopx)
			{
				retcode = stopx.getExitCode();
			}
			catch (java.lang.Throwable e)
			{
				Logger l = LoggerFactory.getCurrLog();
				if (l != null)
				{
				        java.io.StringWriter sw = new java.io.StringWriter();
				        e.printStackTrace(new PrintWriter(sw));
				        l.info(sw.toString());
				}
				ErrorBox.show(e);
				retcode = 255;
			}
			finally
			{
				if (log != null)
					log.info("EXIT PROGRAM 'OPENSAVEDIALOGS' }");
			}
			break;
		}
	    	Factory.stopRun(retcode);
		java.lang.System.exit(retcode);
	}

	public int velteraVersion()
	{
		return 1090;
	}

	public int velteraRequired()
	{
		return 1089;
	}

	public void finalize() 
	{
	}

		private static byte[] $classUID$  = new byte[]{
		115,121,118,113,115,118,115,113,115,115,115,119,115,118,115,116,
		114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,
		115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
		115,115,115,113
		};
	private Memory OPENSAVE_DATA_MEMORY;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private Memory IDX_OF_MEMORY;
	private NumericVar IDX_OF;
	private String FILENAME_STRING;
	private Memory FLAGS_MEMORY;
	private NumericVar FLAGS;
	private Memory FLAG_OVERWRITE_PROMPT_MEMORY;
	private NumericVar FLAG_OVERWRITE_PROMPT;
	private Memory FILENAMES_MEMORY;
	private PicN FILENAMES;
	private Memory OPEN_SAVE_MEMORY;
	private PicX OPEN_SAVE;
	private Memory MULTI_FILENAMES_MEMORY;
	private PicX MULTI_FILENAMES;
	private Memory FILENAMES_COUNT_MEMORY;
	private NumericVar FILENAMES_COUNT;
	private PicX FILENAME_LIST_AREA;
	private PicX NEXT_FILENAME;
	private Memory I_MEMORY;
	private NumericVar I;
	private Memory MAX_BUF_SIZE_MEMORY;
	private NumericVar MAX_BUF_SIZE;
	private java.nio.ByteBuffer BUFFER;
	private java.nio.CharBuffer CHAR_BUFFER;
	private  ComDlg32.OPENFILENAME OFN;
	private Shell32.BROWSEINFO BIF;
	private IntByReference PIDL;
	private Memory FLG_MULTI_MEMORY;
	private NumericVar FLG_MULTI;
	private String[] FILENAME_STRINGS;
	private Memory RETURN_CODE_MEMORY;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEMORY;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	public Memory LK_OP_CODE_MEMORY;
	public NumericVar LK_OP_CODE;
	public Memory LK_OPENSAVE_DATA_MEMORY;
	public PicX LK_OPENSAVE_DATA;
	final LiteralAll ALL_NUL = Factory.getAllLiteral(new byte[] {0});
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX NUL_TRAIL = Factory.getStrLiteral(new byte[] {0});
	static final PicX PIPE = Factory.getStrLiteral("|");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final PicX NUL_STRING = Factory.getStrLiteral(new byte[] {0});
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX SAVE_TYPE = Factory.getStrLiteral("S");
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX OPEN_TYPE = Factory.getStrLiteral("O");
	static final NumericVar BUF_SIZE_LIMIT = Factory.getNumLiteral(512L, 3, 0, false);
	static final PicX DOT = Factory.getStrLiteral(".");

	public OPENSAVEDIALOGS()
	{
	this.OPENSAVE_DATA_MEMORY = Factory.getNotOptmzdMem(1120);
	this.OPENSAVE_DATA = Factory.getVarAlphanum(this.OPENSAVE_DATA_MEMORY, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
	this.OPNSAV_FILENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
	this.OPNSAV_FLAGS = Factory.getVarCompX(this.OPENSAVE_DATA, 256, 2, false, ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
	this.OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(this.OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
	this.OPNSAV_TITLE = Factory.getVarAlphanum(this.OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
	this.OPNSAV_FILTERS = Factory.getVarAlphanum(this.OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
	this.OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(this.OPENSAVE_DATA, 862, 2, false, ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
	this.OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(this.OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
	this.OPNSAV_BASENAME = Factory.getVarAlphanum(this.OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
	this.IDX_OF_MEMORY = Factory.getNotOptmzdMem(4);
	this.IDX_OF = Factory.getVarInt(this.IDX_OF_MEMORY, 0, 4, false, null, null, null, "IDX-OF", false, 10, 0, true, false, false);
	this.FLAGS_MEMORY = Factory.getNotOptmzdMem(4);
	this.FLAGS = Factory.getVarCompX(this.FLAGS_MEMORY, 0, 4, false, null, null, null, "FLAGS", false, 9, 0, false, false, false);
	this.FLAG_OVERWRITE_PROMPT_MEMORY = Factory.getNotOptmzdMem(4);
	this.FLAG_OVERWRITE_PROMPT = Factory.getVarCompX(this.FLAG_OVERWRITE_PROMPT_MEMORY, 0, 4, false, TWO, null, null, "FLAG-OVERWRITE-PROMPT", false, 9, 0, false, false, false);
	this.FILENAMES_MEMORY = Factory.getNotOptmzdMem(0);
	this.FILENAMES = Factory.getVarNAnyLength(this.FILENAMES_MEMORY, 0, 0, false, null, null, null, "FILENAMES", false, false);
	this.OPEN_SAVE_MEMORY = Factory.getNotOptmzdMem(1);
	this.OPEN_SAVE = Factory.getVarAlphanum(this.OPEN_SAVE_MEMORY, 0, 1, false, null, null, null, "OPEN-SAVE", false, false);
	this.MULTI_FILENAMES_MEMORY = Factory.getNotOptmzdMem(0);
	this.MULTI_FILENAMES = Factory.getVarAlphanum(this.MULTI_FILENAMES_MEMORY, 0, 0, false, null, null, null, "MULTI-FILENAMES", false, false);
	this.FILENAMES_COUNT_MEMORY = Factory.getNotOptmzdMem(4);
	this.FILENAMES_COUNT = Factory.getVarInt(this.FILENAMES_COUNT_MEMORY, 0, 4, false, null, null, null, "FILENAMES-COUNT", false, 9, 0, false, false, false);
	this.FILENAME_LIST_AREA = Factory.getVarAlphanum(this.MULTI_FILENAMES, 0, 0, false, null, new int[] {0}, new int[] {0}, null, false, false);
	this.NEXT_FILENAME = Factory.getVarXAnyLength(this.FILENAME_LIST_AREA, 0, 0, false, null, new int[] {0}, new int[] {0}, "NEXT-FILENAME", false, false);
	this.NEXT_FILENAME.setInDynamic(null);
	this.FILENAME_LIST_AREA.setDynamic(this.FILENAMES_COUNT, 0, false, null);
	this.I_MEMORY = Factory.getNotOptmzdMem(9);
	this.I = Factory.getVarDisplayAcu(this.I_MEMORY, 0, 9, false, null, null, null, "I", false, 9, 0, false, false, false);
	this.MAX_BUF_SIZE_MEMORY = Factory.getNotOptmzdMem(4);
	this.MAX_BUF_SIZE = Factory.getVarInt(this.MAX_BUF_SIZE_MEMORY, 0, 4, false, null, null, null, "MAX-BUF-SIZE", false, 10, 0, true, false, false);
	this.FLG_MULTI_MEMORY = Factory.getNotOptmzdMem(1);
	this.FLG_MULTI = Factory.getVarDisplayAcu(this.FLG_MULTI_MEMORY, 0, 1, false, ZERO, null, null, "FLG-MULTI", false, 1, 0, false, false, false);
	this.LK_OP_CODE_MEMORY = null;
	this.LK_OP_CODE = Factory.getVarDisplayAcu(this.LK_OP_CODE_MEMORY, 0, 1, false, null, null, null, "LK-OP-CODE", false, 1, 0, false, false, false);
	this.LK_OPENSAVE_DATA_MEMORY = null;
	this.LK_OPENSAVE_DATA = Factory.getVarAlphanum(this.LK_OPENSAVE_DATA_MEMORY, 0, 1120, false, null, null, null, "LK-OPENSAVE-DATA", false, false);
	this.RETURN_CODE_MEMORY = Factory.getNotOptmzdMem(8);
	this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEMORY, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	this.TRANSACTION_STATUS_MEMORY = Factory.getNotOptmzdMem(2);
	this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEMORY, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	

	public void syncMemory()
	{
		this.OPENSAVE_DATA.getMemory();
		this.IDX_OF.getMemory();
		this.FLAGS.getMemory();
		this.FLAG_OVERWRITE_PROMPT.getMemory();
		this.FILENAMES.getMemory();
		this.OPEN_SAVE.getMemory();
		this.MULTI_FILENAMES.getMemory();
		this.I.getMemory();
		this.MAX_BUF_SIZE.getMemory();
		this.FLG_MULTI.getMemory();
		this.LK_OP_CODE.getMemory();
		this.LK_OPENSAVE_DATA.getMemory();
	}
	@Override
	public Object call(java.lang.Object argv[])
	{
		Version.checkVersion(this);
		switch (argv == null ? 0 : argv.length)
		{
		case 0:
			break;
		default:
			this.LK_OPENSAVE_DATA.link((CobolVar)argv[1]);
		case 1:
			this.LK_OP_CODE.link((CobolVar)argv[0]);
		}
		try
		{

			try
			{
				this.perform(1, 7);
			}
			catch (GobackException goback)
			{
				if (goback.getReturnValue() != null)
				{
					java.lang.Object obj$ = ((com.veltera.types_n.CobolVar)goback.getReturnValue());
					return obj$;
				}
			}
			finally
			{
			}
		}
		catch (java.lang.Throwable err$)
		{

			throw err$;
		}
		return this.RETURN_CODE;
	}

	public void perform(int paraNum, int lastPar)
	{
		int exitPerf = 1;
		while (exitPerf != 0)
		{
			try
			{
				switch (paraNum)
				{
				case 1:
				paraNum = MAIN();
				if (lastPar == 1)
				{
					exitPerf = 0;
					break;
				}
				case 2:
				paraNum = BROWSE_FOLDER();
				if (lastPar == 2)
				{
					exitPerf = 0;
					break;
				}
				case 3:
				paraNum = OPEN_SAVE_DIALOG();
				if (lastPar == 3)
				{
					exitPerf = 0;
					break;
				}
				case 4:
				paraNum = GET_SINGLE_FILENAME();
				if (lastPar == 4)
				{
					exitPerf = 0;
					break;
				}
				case 5:
				paraNum = GET_NEXT_FILENAME();
				if (lastPar == 5)
				{
					exitPerf = 0;
					break;
				}
				case 6:
				paraNum = DEFAULT_EXT();
				if (lastPar == 6)
				{
					exitPerf = 0;
					break;
				}
				case 7:
				paraNum = EXTRACT_BASENAME();
				if (lastPar == 7)
				{
					exitPerf = 0;
					break;
				}
				default:
					exitPerf = 0;
				}
			}
			catch (ExitSectionException e)
			{
				exitPerf = 0;
			}
			catch (GotoException go)
			{
				paraNum = go.parNum;
			}
		}
	}


	private final int MAIN() throws GotoException
	{
		this.LK_OPENSAVE_DATA.getMemory().copy(this.LK_OPENSAVE_DATA.getOffset(), this.OPENSAVE_DATA.getMemory(), 0, 1120);
		this.OPNSAV_FLAGS.moveTo(this.FLAGS);
		this.FLG_MULTI.set(0L);
		switch (this.LK_OP_CODE.toint())
		{
			case 2:
			{
				Factory.cp(OPEN_TYPE.getMemory(), this.OPEN_SAVE.getMemory(), 0);
				this.OPEN_SAVE_DIALOG();
				break;
			}
			case 3:
			{
				Factory.cp(SAVE_TYPE.getMemory(), this.OPEN_SAVE.getMemory(), 0);
				this.OPEN_SAVE_DIALOG();
				break;
			}
			case 4:
			{
				this.BROWSE_FOLDER();
				break;
			}
			case 5:
			{
				Factory.cp(OPEN_TYPE.getMemory(), this.OPEN_SAVE.getMemory(), 0);
				this.FLG_MULTI.set(1L);
				this.OPEN_SAVE_DIALOG();
				break;
			}				
			case 6:
			{
				this.RETURN_CODE.set(this.ZERO);
				throw GobackException.go;
			}
			case 7:
			{
				this.GET_NEXT_FILENAME();
				break;
			}
			case 8:
			{
				try
				{
					this.RETURN_CODE.set(Factory.call("CBL_OR", null, 
						new CobolVar[] {
							(this.FLAG_OVERWRITE_PROMPT.byRef()), 
							(this.FLAGS.byRef())}));

				}
				catch (CallOverflowException coe$)
				{
					throw new WrapperException(coe$);
				}
				Factory.cp(SAVE_TYPE.getMemory(), this.OPEN_SAVE.getMemory(), 0);
				this.OPEN_SAVE_DIALOG();
				break;
			}
			default:
			{
				this.RETURN_CODE.set(MINUS_ONE);
				throw GobackException.go;
			}
		}
		this.OPENSAVE_DATA.getMemory().copy(0, LK_OPENSAVE_DATA.getMemory(), this.LK_OPENSAVE_DATA.getOffset(), 1120);
		this.RETURN_CODE.set(ONE);
		throw GobackException.go;
	}


	private final int BROWSE_FOLDER() throws GotoException
	{
		try
		{
			this.MAX_BUF_SIZE.set(this.BUF_SIZE_LIMIT.theValue.lnUnscValue, 0, false, false);
			this.BUFFER = ByteBuffer.allocateDirect(this.MAX_BUF_SIZE.toint());
			this.BUFFER.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			this.BIF = new Shell32.BROWSEINFO();
			this.BIF.hwndOwner = User32.INSTANCE.GetForegroundWindow();
			this.BIF.pidlRoot = null;
			if (Factory.cmp(this.OPNSAV_TITLE.getMemory(), 270, 80, this.SPACE.getMemory(), 0, this.SPACE.length()) == 0)
			{
				this.BIF.lpszTitle = null;
	
			}
			else
			{
				this.BIF.lpszTitle = new WString(this.OPNSAV_TITLE.toString());
	
			}
			this.BIF.ulFlags = this.FLAGS.toint();
			this.BIF.lpfn = null;
			this.BIF.lParam = null;
			this.PIDL = Shell32.INSTANCE.SHBrowseForFolderW(this.BIF);
			if (null == this.PIDL)
			{
				this.RETURN_CODE.set(MINUS_ONE);
				throw GobackException.go;
			}
			if (this.PIDL.getValue() == this.ZERO.theValue.lnUnscValue)
			{
				this.RETURN_CODE.set(MINUS_ONE);
				throw GobackException.go;
			}
			// the path buffer must hold MAX_PATH (260) UTF-16 characters
			if (this.BUFFER.capacity() < 260 * 2)
			{
				this.BUFFER = ByteBuffer.allocateDirect(260 * 2);
				this.BUFFER.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			}
			if (!Shell32.INSTANCE.SHGetPathFromIDListW(this.PIDL, Native.getDirectBufferPointer(this.BUFFER)))
			{
				this.RETURN_CODE.set(MINUS_ONE);
				throw GobackException.go;
			}
			this.CHAR_BUFFER = StandardCharsets.UTF_16LE.decode(this.BUFFER);
			this.FILENAMES.set(this.CHAR_BUFFER.toString());
			this.GET_SINGLE_FILENAME();
			return 0;

		}
		catch (java.lang.Exception e)
		{
			this.EXCEPTION_OBJECT = e;
			e.printStackTrace();
		}
		this.RETURN_CODE.set(MINUS_ONE);
		throw GobackException.go;
	}


	private final int OPEN_SAVE_DIALOG() throws GotoException
	{
		try
		{
			this.MAX_BUF_SIZE.set(this.BUF_SIZE_LIMIT.theValue.lnUnscValue, 0, false, false);
			this.BUFFER = ByteBuffer.allocateDirect(this.MAX_BUF_SIZE.toint());
			this.BUFFER.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			this.OPNSAV_FILENAME.inspectTrailing(this.SPACE, this.NUL_TRAIL, null, null, false);
			this.BUFFER.put(StandardCharsets.UTF_16LE.encode(this.OPNSAV_FILENAME.toString()));
			this.BUFFER.flip();
			this.OFN = new com.veltera.lib.dialog.jna.legacy.ComDlg32.OPENFILENAME();
			this.OFN.lStructSize = this.OFN.size();
			this.OFN.lpstrFile = Native.getDirectBufferPointer(this.BUFFER);
			// nMaxFile counts UTF-16 characters, the buffer holds two bytes per character
			this.OFN.nMaxFile = this.MAX_BUF_SIZE.toint() / 2;
			this.OFN.hwndOwner = User32.INSTANCE.GetForegroundWindow();
			// OFN_EXPLORER and OFN_NOCHANGEDIR, plus OFN_ALLOWMULTISELECT for multiple selection
			this.FLAGS.set(this.FLAGS.tolong() | 524288L);
			this.FLAGS.set(this.FLAGS.tolong() | 8L);
			if (this.FLG_MULTI.compareTo(this.ONE) == 0)
			{
				this.FLAGS.set(this.FLAGS.tolong() | 512L);
	
			}
			this.OFN.Flags = this.FLAGS.toint();
			if (Factory.cmp(this.OPNSAV_DEFAULT_EXT.getMemory(), 258, 12, this.SPACE.getMemory(), 0, this.SPACE.length()) == 0)
			{
				this.OFN.lpstrDefExt = null;
	
			}
			else
			{
				this.OPNSAV_DEFAULT_EXT.inspectTrailing(this.SPACE, this.NUL_TRAIL, null, null, false);
				this.OFN.lpstrDefExt = new WString(this.OPNSAV_DEFAULT_EXT.toString());
	
			}
			if (Factory.cmp(this.OPNSAV_TITLE.getMemory(), 270, 80, this.SPACE.getMemory(), 0, this.SPACE.length()) == 0)
			{
				this.OFN.lpstrTitle = null;
	
			}
			else
			{
				this.OPNSAV_TITLE.inspectTrailing(this.SPACE, this.NUL_TRAIL, null, null, false);
				this.OFN.lpstrTitle = new WString(this.OPNSAV_TITLE.toString());
	
			}
			this.OPNSAV_FILTERS.inspect(new int[] {1}, new CobolVar[] {this.PIPE}, new CobolVar[] {this.NUL_TRAIL},
				new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
			this.OPNSAV_FILTERS.inspectTrailing(this.SPACE, this.NUL_TRAIL, null, null, false);
			this.OFN.lpstrFilter = new WString(this.OPNSAV_FILTERS.toString());
			this.OFN.nFilterIndex = this.OPNSAV_DEFAULT_FILTER.toint();
			if (Factory.cmp(this.OPNSAV_DEFAULT_DIR.getMemory(), 864, 128, this.SPACE.getMemory(), 0, this.SPACE.length()) == 0)
			{
				this.OFN.lpstrInitialDir = null;
	
			}
			else
			{
				this.OPNSAV_DEFAULT_DIR.inspectTrailing(this.SPACE, this.NUL_TRAIL, null, null, false);
				this.OFN.lpstrInitialDir = new WString(this.OPNSAV_DEFAULT_DIR.toString());
	
			}
			if (1 == (this.OPEN_SAVE.compareTo(this.OPEN_TYPE) == 0 ? 1 : 0))
			{
				if (!ComDlg32.INSTANCE.GetOpenFileNameW(this.OFN))
				{
					this.RETURN_CODE.set(MINUS_ONE);
					throw GobackException.go;
				}
			}
			else
			{
				if (1 == (this.OPEN_SAVE.compareTo(this.SAVE_TYPE) == 0 ? 1 : 0) &&
					!ComDlg32.INSTANCE.GetSaveFileNameW(this.OFN))
				{
					this.RETURN_CODE.set(MINUS_ONE);
					throw GobackException.go;
				}
	
			}
			this.CHAR_BUFFER = StandardCharsets.UTF_16LE.decode(this.BUFFER);
			this.FILENAMES.set(this.CHAR_BUFFER.toString());
			if (this.FLG_MULTI.compareTo(this.ONE) == 0)
			{
				this.FILENAME_LIST_AREA.dynInitialize(null);
				// a multiple selection comes back as the directory followed by the file names, separated by NULs
				this.FILENAME_STRINGS = new String(this.FILENAMES.toString()).split("\u0000");
				if (this.FILENAME_STRINGS.length != this.ONE.theValue.lnUnscValue)
				{
					this.ONE.moveTo(this.I);
					while (this.I.theValue.lnUnscValue != this.FILENAME_STRINGS.length)
					{
						this.NEXT_FILENAME.at(this.I.theValue.intValue()).set(new String(this.FILENAME_STRINGS[0]).concat(System.getProperty("file.separator"))
							.concat(this.FILENAME_STRINGS[this.I.theValue.intValue()]));
						this.I.addToMe(1L);
					}
					this.I.setZero();
					this.GET_NEXT_FILENAME();
					return 0;
				}
				else
				{
					this.GET_SINGLE_FILENAME();
				}

			}
			else
			{
				this.GET_SINGLE_FILENAME();
			}
			return 0;

		}
		catch (java.lang.Exception e)
		{
			this.EXCEPTION_OBJECT = e;
			e.printStackTrace();
		}
		this.RETURN_CODE.set(MINUS_ONE);
		throw GobackException.go;
	}


	private final int GET_SINGLE_FILENAME() throws GotoException
	{
		this.OPNSAV_FILENAME.defaultInitialize();
		this.OPNSAV_FILENAME.string(
		new CobolVar[] {(this.FILENAMES)}, new CobolVar[] {this.NUL_STRING}, new boolean[] {false}, null, false);
		this.DEFAULT_EXT();
		this.EXTRACT_BASENAME();
		return 0;
	}


	private final int GET_NEXT_FILENAME() throws GotoException
	{
		this.I.addToMe(1L);
		if (this.I.theValue.lnUnscValue > this.FILENAMES_COUNT.tolong())
		{
			this.RETURN_CODE.set(MINUS_ONE);
			throw GobackException.go;
		}
		this.NEXT_FILENAME.at(this.I.theValue.intValue()).moveTo(this.OPNSAV_FILENAME);
		this.DEFAULT_EXT();
		this.EXTRACT_BASENAME();
		return 0;
	}


	private final int DEFAULT_EXT() throws GotoException
	{
		if (Factory.cmp(this.OPNSAV_DEFAULT_EXT.getMemory(), 258, 12, this.SPACE.getMemory(), 0, this.SPACE.length()) != 0
			&& this.LK_OP_CODE.tolong() != this.FOUR.theValue.lnUnscValue)
		{
			this.FILENAME_STRING = new String(this.OPNSAV_FILENAME.toString());
			this.IDX_OF.set(this.FILENAME_STRING.lastIndexOf("."));
			if (this.IDX_OF.tolong() == this.MINUS_ONE.theValue.lnUnscValue)
			{
				if (Factory.cmp(this.OPNSAV_DEFAULT_EXT.getMemory(), 258, 1, this.DOT.getMemory(), 0, this.DOT.length()) == 0)
				{
					this.OPNSAV_FILENAME.set(this.FILENAME_STRING.concat(this.OPNSAV_DEFAULT_EXT.sub(2).toString()));
	
				}
				else
				{
					this.OPNSAV_FILENAME.set(this.FILENAME_STRING.concat(this.OPNSAV_DEFAULT_EXT.toString()));
	
				}
	
			}
	
		}
		return 0;
	}


	private final int EXTRACT_BASENAME() throws GotoException
	{
		this.FILENAME_STRING = new String(this.OPNSAV_FILENAME.toString());
		this.IDX_OF.set(this.FILENAME_STRING.lastIndexOf("\\"));
		this.IDX_OF.addToMe(1L);
		this.OPNSAV_BASENAME.set(this.FILENAME_STRING.substring((this.IDX_OF.toint())));
		this.OPNSAV_BASENAME.inspect(new int[] {1}, new CobolVar[] {this.NUL_STRING}, new CobolVar[] {this.SPACE}, new CobolVar[] {null},
			new CobolVar[] {null}, new boolean[] {false});
		return 0;
	}

}
