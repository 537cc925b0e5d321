package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;

public class ISCONFIG
    implements Finalizable
    , VelteraCall
    , VelteraClass
{

    private File HANDLE_FILE;
    private PicX FILEIN;
    private PicX VARIABLE_MATCH_TABLE_REDEFINES;

    void init$1000()
    {
        // Level 01 VARIABLE-MATCH-TABLE, length 20580
        FILLER$1885 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20040, 30, false, $720$,
            null, null, null,
            false, false);
        FILLER$1886 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20070, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1887 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20100, 30, false, $721$,
            null, null, null,
            false, false);
        FILLER$1888 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20130, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1889 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20160, 30, false, $722$,
            null, null, null,
            false, false);
        FILLER$1890 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20190, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1891 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20220, 30, false, $723$,
            null, null, null,
            false, false);
        FILLER$1892 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20250, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1893 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20280, 30, false, $724$,
            null, null, null,
            false, false);
        FILLER$1894 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20310, 30, false, $725$,
            null, null, null,
            false, false);
        FILLER$1895 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20340, 30, false, $726$,
            null, null, null,
            false, false);
        FILLER$1896 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20370, 30, false, $124$,
            null, null, null,
            false, false);
        FILLER$1897 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20400, 30, false, $727$,
            null, null, null,
            false, false);
        FILLER$1898 =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 20430, 30, false, $124$,
            null, null, null,
            false, false);
        VARIABLE_MATCH_TABLE =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE_REDEFINES, 0, 20580, false, null,
            null, null, "VARIABLE-MATCH-TABLE",
            false, false);
        VARIABLE_MATCH_TABLE.setAsRedefines();
        // ELEM-VARIABLE-MATCH, length 60, occurs 343
        ELEM_VARIABLE_MATCH =
        Factory.getVarAlphanum(VARIABLE_MATCH_TABLE, 0, 60, false, null,
            new int[] {60}, new int[] {343}, "ELEM-VARIABLE-MATCH",
            false, false);
        VMT_ACU =
        Factory.getVarAlphanum(ELEM_VARIABLE_MATCH, 0, 30, false, null,
            new int[] {60}, new int[] {343}, "VMT-ACU",
            false, false);
        VMT_IS =
        Factory.getVarAlphanum(ELEM_VARIABLE_MATCH, 30, 30, false, null,
            new int[] {60}, new int[] {343}, "VMT-IS",
            false, false);
        file$INPUT_STREAM = Factory.getFileLineSeq("INPUT-STREAM", 512, REC_INPUT_STREAM, 0, false);
        file$OUTPUT_STREAM = Factory.getFileLineSeq("OUTPUT-STREAM", 512, REC_OUTPUT_STREAM, 0, false);
    }

    public Object call(Object[] args)
    {
        Version.checkVersion(this);
        switch (args != null ? args.length - 1 : -1)
        {
        case -1:
            break;
        case 0:
            if (args[0] instanceof CobolVar)
                FILEIN.set((CobolVar)args[0]);
            else
                FILEIN.set(args[0]);
            break;
        default:
            if (args[1] instanceof CobolVar)
                FILEOUT.set((CobolVar)args[1]);
            else
                FILEOUT.set(args[1]);
            if (args[0] instanceof CobolVar)
                FILEIN.set((CobolVar)args[0]);
            else
                FILEIN.set(args[0]);
        }
        try
        {
            perform(1, 16);
        }
        catch (GobackException e)
        {
            if (e.getReturnValue() != null)
                return e.getReturnValue();
        }
        return RETURN_CODE;
    }

    public void perform(int startPar, int endPar)
    {
        // Paragraphs run in sequence from startPar until endPar has been executed
        for (boolean exit = false; !exit;)
            try
            {
                switch (startPar)
                {
                case 1:
                    startPar = MAIN();
                    if (endPar == 1)
                    {
                        exit = true;
                        continue;
                    }

                case 2:
                    startPar = TEST_EXISTS();
                    if (endPar == 2)
                    {
                        exit = true;
                        continue;
                    }

                case 3:
                    startPar = TEST_DIR();
                    if (endPar == 3)
                    {
                        exit = true;
                        continue;
                    }

                case 4:
                    startPar = TRANSLATE();
                    if (endPar == 4)
                    {
                        exit = true;
                        continue;
                    }

                case 5:
                    startPar = CONVERTI_RIGA();
                    if (endPar == 5)
                    {
                        exit = true;
                        continue;
                    }

                case 6:
                    startPar = META_CARETTERI();
                    if (endPar == 6)
                    {
                        exit = true;
                        continue;
                    }

                case 7:
                    startPar = ECCEZIONI();
                    if (endPar == 7)
                    {
                        exit = true;
                        continue;
                    }

                case 8:
                    startPar = TROVA_OFFSET();
                    if (endPar == 8)
                    {
                        exit = true;
                        continue;
                    }

                case 9:
                    startPar = DEPURA_KEYSTROKE();
                    if (endPar == 9)
                    {
                        exit = true;
                        continue;
                    }

                case 10:
                    startPar = CONVERTI_TASTO();
                    if (endPar == 10)
                    {
                        exit = true;
                        continue;
                    }

                case 11:
                    startPar = CONVERTI_CTRL();
                    if (endPar == 11)
                    {
                        exit = true;
                        continue;
                    }

                case 12:
                    startPar = TEST_ASCII_VALUE();
                    if (endPar == 12)
                    {
                        exit = true;
                        continue;
                    }

                case 13:
                    startPar = CONVERTI_STATUS();
                    if (endPar == 13)
                    {
                        exit = true;
                        continue;
                    }

                case 14:
                    startPar = CONVERTI_VISION();
                    if (endPar == 14)
                    {
                        exit = true;
                        continue;
                    }

                case 15:
                    startPar = CHECK_IF_SUPPORTED();
                    if (endPar == 15)
                    {
                        exit = true;
                        continue;
                    }

                case 16:
                    startPar = DISP_USAGE();
                    if (endPar == 16)
                    {
                        exit = true;
                        continue;
                    }
                }
                exit = true;
            }
            catch (GotoException e)
            {
                startPar = e.parNum;
            }
            catch (ExitSectionException e)
            {
                exit = true;
            }
    }

    private final int MAIN()
        throws GotoException
    {
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION.getMemory(), 11, 2);
        MINOR_VERSION.getMemory()[15] = RUNTIME_MINOR_VERSION.getMemory()[41];
        ScrFactory.getGUIEnviroment().display(null, 0, true, "" + NAME_AND_VERSION);
        // Call "C$UNSET" using file_prefix, then file.prefix
        try
        {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                $491$.byVal()
            }));
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        try
        {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                $492$.byVal()
            }));
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        if (Factory.cmp(FILEIN.getMemory(), 0, 128, $124$.getMemory(), 0, $124$.length()) == 0)
            DISP_USAGE();
        else
        {
            // Default output file is "veltera.properties"
            if (Factory.cmp(FILEOUT.getMemory(), 0, 128, $124$.getMemory(), 0, $124$.length()) == 0)
                Factory.cp($729$.getMemory(), FILEOUT.getMemory(), 0, 128);
            TEST_EXISTS();
        }
        myFinalize();
        throw new StopRunException(RETURN_CODE.toint());
    }

    private final int TEST_EXISTS()
        throws GotoException
    {
        HANDLE_FILE = new File(FILEIN.toString().trim());
        if (HANDLE_FILE.exists())
            TEST_DIR();
        else
        {
            // Display "(!) File: " FILEIN " not found"
            RIGA.stringByte(new CobolVar[] {
                $732$, FILEIN, $733$
            }, new CobolVar[] {
                null, $124$, null
            }, new boolean[] {
                false, true, false
            }, null, false);
            ScrFactory.getGUIEnviroment().display(null, 0, true, "" + RIGA);
        }
        return 0;
    }

    private final int TEST_DIR()
        throws GotoException
    {
        if (HANDLE_FILE.isDirectory())
        {
            // Display "(!) " FILEIN " is a directory"
            RIGA.stringByte(new CobolVar[] {
                $735$, FILEIN, $736$
            }, new CobolVar[] {
                null, $124$, null
            }, new boolean[] {
                false, true, false
            }, null, false);
            ScrFactory.getGUIEnviroment().display(null, 0, true, "" + RIGA);
        }
        else
        {
            TRANSLATE();
            ScrFactory.getGUIEnviroment().display(null, 0, true, "Done!");
        }
        return 0;
    }

    CobolFile file$INPUT_STREAM;
    CobolFile file$OUTPUT_STREAM;
    private NumericVar RETURN_CODE;
    private PicX REC_INPUT_STREAM;
    private PicX REC_OUTPUT_STREAM;
    private PicX SYSTEM_INFORMATION;
    private NumericVar RUNTIME_MAJOR_VERSION;
    private NumericVar RUNTIME_MINOR_VERSION;
    private PicX NAME_AND_VERSION;
    private NumericVar MAJOR_VERSION;
    private NumericVar MINOR_VERSION;
    private PicX FILEOUT;
    private PicX RIGA;
    private PicX FILLER$1885;
    private PicX FILLER$1886;
    private PicX FILLER$1887;
    private PicX FILLER$1888;
    private PicX FILLER$1889;
    private PicX FILLER$1890;
    private PicX FILLER$1891;
    private PicX FILLER$1892;
    private PicX FILLER$1893;
    private PicX FILLER$1894;
    private PicX FILLER$1895;
    private PicX FILLER$1896;
    private PicX FILLER$1897;
    private PicX FILLER$1898;
    private PicX VARIABLE_MATCH_TABLE;
    private PicX ELEM_VARIABLE_MATCH;
    private PicX VMT_ACU;
    private PicX VMT_IS;
    static final PicX $736$ = Factory.getStrLiteral(" is a directory");
    static final PicX $732$ = Factory.getStrLiteral("(!) File: ");
    static final PicX $729$ = Factory.getStrLiteral("veltera.properties");
    static final PicX $721$ = Factory.getStrLiteral("window_intensity");
    static final PicX $124$ = Factory.getFigurativeSpace();
    static final PicX $723$ = Factory.getStrLiteral("winprint_names_only");
    static final PicX $725$ = Factory.getStrLiteral("veltera.terminal.autowrap");
    static final PicX $724$ = Factory.getStrLiteral("wrap");
    static final PicX $722$ = Factory.getStrLiteral("window_title");
    static final PicX $733$ = Factory.getStrLiteral(" not found");
    static final PicX $720$ = Factory.getStrLiteral("win32_ctl_input_status");
    static final PicX $735$ = Factory.getStrLiteral("(!) ");
    static final PicX $492$ = Factory.getStrLiteral("file.prefix");
    static final PicX $727$ = Factory.getStrLiteral("xfd_prefix");
    static final PicX $726$ = Factory.getStrLiteral("xfd_directory");
    static final PicX $491$ = Factory.getStrLiteral("file_prefix");
}
