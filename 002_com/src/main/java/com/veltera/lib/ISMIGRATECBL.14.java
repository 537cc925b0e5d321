package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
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
import com.veltera.types.PicX;
import java.sql.DriverManager;

/**
 * Screen logic for choosing an input and an output file connector, checking that each choice can
 * be used, and testing a JDBC driver and URL.
 */
public class ISMIGRATECBL
        implements IsInitial, VelteraCall, VelteraClass {

    static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");

    static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);

    static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);

    static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");

    static final PicX $606$ = Factory.getStrLiteral("mfc");

    static final PicX $702$ = Factory.getStrLiteral("Warning: the ctree library was not found in the library path.");

    static final PicX $603$ = Factory.getStrLiteral("rmc");

    static final PicX $712$ = Factory.getStrLiteral("Warning: the wbtrv32 library was not found in the library path.");

    static final PicX $277$ = Factory.getStrLiteral("Btrieve (btrieve)");

    static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");

    /**
     * A single newline byte, placed between the parts of each multi-line warning built into
     * MESSAGGIO or JDBC_PROBLEM.
     */
    static final PicX $538$ = Factory.getStrLiteral(new byte[]{(byte) '\n'});

    static final PicX $706$ = Factory.getStrLiteral("Warning: the ctree libraries were not found in the library path.");

    static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");

    static final PicX $532$ = Factory.getStrLiteral("dcic");

    static final PicX $703$ = Factory.getStrLiteral("Please check your environment before proceeding.");

    static final PicX $276$ = Factory.getStrLiteral("velteRa RM/COBOL File Connector (rmc)");

    static final PicX $621$ = Factory.getStrLiteral("ctreej");

    static final PicX $268$ = Factory.getStrLiteral("velteRa JISAM (jisam)");

    static final PicX $275$ = Factory.getStrLiteral("velteRa Vision File Connector (vfc)");

    static final NumericVar $249$ = Factory.getNumLiteral(101L, 3, 0, false);

    static final PicX $627$ = Factory.getStrLiteral("jisam");

    static final PicX $705$ = Factory.getStrLiteral("Caused by:");

    static final PicX $272$ = Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)");

    static final PicX $270$ = Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)");

    static final PicX $609$ = Factory.getStrLiteral("fscsc");

    static final PicX $700$ = Factory.getStrLiteral("scanmf");

    static final PicX $619$ = Factory.getStrLiteral("btrieve");

    static final PicX $260$ = Factory.getFigurativeSpace();

    static final PicX $701$ = Factory.getStrLiteral("scanrm");

    static final PicX $617$ = Factory.getStrLiteral("visionj");

    static final PicX $531$ = Factory.getStrLiteral("dci");

    static final PicX $263$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");

    static final PicX $269$ = Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)");

    static final PicX $274$ = Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)");

    static final PicX $625$ = Factory.getStrLiteral("easydb");

    static final PicX $271$ = Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)");

    static final PicX $698$ = Factory.getStrLiteral("ctree2");

    static final PicX $699$ = Factory.getStrLiteral("scanvision");

    static final PicX $600$ = Factory.getStrLiteral("vfc");

    static final PicX $267$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

    private NumericVar RETURN_CODE;

    private Throwable EXCEPTION_OBJECT;

    private NumericVar JDBC_VISIBLE;

    private NumericVar DCI_VISIBLE;

    private NumericVar CTREE_AVAILABLE;

    private PicX NO_CTREE_EXCEPTION;

    private NumericVar CTREESTD_AVAILABLE;

    private PicX NO_CTREESTD_EXCEPTION;

    private NumericVar DCI_AVAILABLE;

    private PicX NO_DCI_EXCEPTION;

    private NumericVar DCIC_AVAILABLE;

    private PicX NO_DCIC_EXCEPTION;

    private NumericVar DCI_JDBC_AVAILABLE;

    private NumericVar BTRIEVE_AVAILABLE;

    private PicX NO_BTRIEVE_EXCEPTION;

    private PicX IN_FINDEX;

    private PicX OUT_FINDEX;

    private PicX FINDEX;

    private NumericVar COMBO_ID;

    private NumericVar FINDEX_OK;

    private PicX MESSAGGIO;

    private PicX INPUT_CONNECTOR_PROGRAM;

    private PicX OUTPUT_CONNECTOR_PROGRAM;

    private BaseGUIControl CBINPUT;

    private BaseGUIControl CBOUTPUT;

    private BaseGUIControl PBNEXT2;

    private final int INPUT_SELCHANGE() throws GotoException {
        // CHECK_CONTENT re-reads both combos, so a change to either one revalidates the pair and
        // updates PBNEXT2.
        Factory.lvl(INPUT_CONNECTOR_PROGRAM.getMemory(),INPUT_CONNECTOR_PROGRAM.getOffset(),256);
        CHECK_CONTENT();
        return 0;
    }

    private final int OUTPUT_SELCHANGE() throws GotoException {
        // Same as INPUT_SELCHANGE but for the output side; both paths end in the same full check.
        Factory.lvl(OUTPUT_CONNECTOR_PROGRAM.getMemory(),OUTPUT_CONNECTOR_PROGRAM.getOffset(),256);
        CHECK_CONTENT();
        return 0;
    }

    // Replaces a short connector id typed in a combo box with its full description.
    private final int CHECK_CONTENT() throws GotoException {
        // Starts as valid; a blank combo on either side clears it, so it stays 1 only when both
        // combos hold text.
        FINDEX_OK.set(1L);
        com.veltera.gui.server.ScrFactory
           .getGUIEnviroment ()
           .inquireControl (CBINPUT)
           .getUsing (this.IN_FINDEX,"NO_TABLE")
           .endInquire ();
        // An all-space field means nothing is chosen. The field is left as it is and not written
        // back.
        if (Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$260$.getMemory(), 0,$260$.length()) == 0)
        {
            FINDEX_OK.setZero();
        }
        else{ 
            // Short ids map to the exact description strings that CHECK_FINDEX compares against.
            // Any other text is left unchanged and later treated as a Java class name.
            if (this.IN_FINDEX.compareTo($698$) == 0) {
                Factory.cp($263$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($621$) == 0) {
                Factory.cp($264$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($609$) == 0) {
                Factory.cp($273$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($531$) == 0) {
                Factory.cp($265$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($532$) == 0) {
                Factory.cp($266$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($625$) == 0) {
                Factory.cp($267$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($627$) == 0) {
                Factory.cp($268$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($699$) == 0) {
                Factory.cp($269$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($617$) == 0) {
                Factory.cp($270$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($700$) == 0) {
                Factory.cp($271$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($701$) == 0) {
                Factory.cp($272$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($606$) == 0) {
                Factory.cp($274$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($600$) == 0) {
                Factory.cp($275$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($603$) == 0) {
                Factory.cp($276$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($619$) == 0) {
                Factory.cp($277$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            }
            // Writes the expanded description back so the combo shows the same text that later
            // checks compare against.
            com.veltera.gui.server.ScrFactory
                .getGUIEnviroment ()
                .modifyControl (CBINPUT)
                .modifyUsing (this.IN_FINDEX,"NO_TABLE")
                .endModify ();
        }            
        // The output combo is read even when the input was blank, so both sides are always
        // normalised.
        com.veltera.gui.server.ScrFactory
           .getGUIEnviroment ()
           .inquireControl (CBOUTPUT)
           .getUsing (this.OUT_FINDEX,"NO_TABLE")
           .endInquire ();
        if (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$260$.getMemory(), 0,$260$.length()) == 0)
        {
            FINDEX_OK.setZero();
        }
        else{ 
        // This list has no entries for scanvision, scanmf or scanrm, so those ids typed here stay
        // as typed.
        if (this.OUT_FINDEX.compareTo($698$) == 0) {
            Factory.cp($263$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($621$) == 0) {
            Factory.cp($264$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($609$) == 0) {
            Factory.cp($273$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($531$) == 0) {
            Factory.cp($265$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($532$) == 0) {
            Factory.cp($266$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($625$) == 0) {
            Factory.cp($267$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($627$) == 0) {
            Factory.cp($268$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($606$) == 0) {
            Factory.cp($274$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($617$) == 0) {
            Factory.cp($270$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($600$) == 0) {
            Factory.cp($275$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($603$) == 0) {
            Factory.cp($276$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($619$) == 0) {
            Factory.cp($277$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        }
        com.veltera.gui.server.ScrFactory
            .getGUIEnviroment ()
            .modifyControl (CBOUTPUT)
            .modifyUsing (this.OUT_FINDEX,"NO_TABLE")
            .endModify ();
        }            
        SHOW_OPTIONAL_FIELDS();
        // Only the blank check decides PBNEXT2 here; library availability is checked separately in
        // CHECK_FINDEX.
        if (FINDEX_OK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
           com.veltera.gui.server.ScrFactory
             .getGUIEnviroment ()
             .modifyControl (PBNEXT2)
             .modifyEnabled (true)
             .endModify ();
        } else {
           com.veltera.gui.server.ScrFactory
             .getGUIEnviroment ()
             .modifyControl (PBNEXT2)
             .modifyEnabled (false)
             .endModify ();
        }
        return 0;
    }

    /**
     * Validates the combo chosen by COMBO_ID. FINDEX_OK ends as 1 only when the chosen connector
     * is usable, and MESSAGGIO then holds the reason if it is not.
     */
    private final int CHECK_FINDEX() throws GotoException {
        FINDEX_OK.set(1L);
        // STRING does not space-fill the rest of the receiver, so clearing first stops text from
        // an earlier, longer message from remaining.
        this.MESSAGGIO.defaultInitialize();
        // 101 takes the input combo and 102 the output combo. Any other value leaves FINDEX as it
        // was from the previous call.
        switch (this.COMBO_ID.toint()) {
        case 101:
            System.arraycopy(this.IN_FINDEX.getMemory(), 0, this.FINDEX.getMemory(), 0, 128);
           break;
        case 102:
           System.arraycopy(this.OUT_FINDEX.getMemory(), 0, this.FINDEX.getMemory(), 0, 128);
           break;
        }
        // Matching is on full descriptions, so this depends on CHECK_CONTENT having already
        // expanded short ids.
        if (this.FINDEX.compareTo($263$) == 0) {
           if (this.CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{$702$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_CTREE_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($264$) == 0) {
           // The Java c-tree interface is rejected only when both libraries are missing; either
           // one is enough.
           if ((this.CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) && (this.CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
               this.MESSAGGIO.string(new CobolVar[]{$706$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_CTREE_EXCEPTION,$538$,NO_CTREESTD_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($273$) == 0) {
        } else
        if (this.FINDEX.compareTo($265$) == 0) {
           if (this.DCI_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$707$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_DCI_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
           // The JDBC requirement for DCI applies only when checking the input combo (101).
           if ((this.COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) && (this.DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$708$,$538$,com.veltera.lib.ISMIGRATECBL.$709$,$538$,com.veltera.lib.ISMIGRATECBL.$710$},new CobolVar[]{null,null,null,null,null},new boolean[]{false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($266$) == 0) {
           if (this.DCIC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$711$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_DCIC_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
           if ((this.COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) && (this.DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$708$,$538$,com.veltera.lib.ISMIGRATECBL.$709$,$538$,com.veltera.lib.ISMIGRATECBL.$710$},new CobolVar[]{null,null,null,null,null},new boolean[]{false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if ((this.FINDEX.compareTo($268$) == 0) || (this.FINDEX.compareTo($269$) == 0) || (this.FINDEX.compareTo($270$) == 0) || (this.FINDEX.compareTo($271$) == 0) || (this.FINDEX.compareTo($272$) == 0) || (this.FINDEX.compareTo($274$) == 0) || (this.FINDEX.compareTo($275$) == 0) || (this.FINDEX.compareTo($276$) == 0) || (this.FINDEX.compareTo($267$) == 0)) {
        } else
        if (this.FINDEX.compareTo($277$) == 0) {
           if (this.BTRIEVE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{$712$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_BTRIEVE_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($260$) == 0) {
           // A blank choice fails without a message.
           FINDEX_OK.setZero();
        } else {
            // Any text not matching a known description is treated as a class name. Trimming
            // removes the trailing spaces of the fixed-length field; for example, "org.Foo"
            // followed by spaces becomes "org.Foo".
            try {
               Class.forName(this.FINDEX.toString().trim());
            } catch (ClassNotFoundException e) {
               EXCEPTION_OBJECT = e;
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$713$,$538$,com.veltera.lib.ISMIGRATECBL.$714$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
               // FINDEX_OK was set to 1 at entry and has not been changed on this path, so this
               // leaves 0.
               FINDEX_OK.subFromMe(1L);
            }
        }            
        // The DCI fields are shown when either side is DCI or dcic, whichever combo COMBO_ID
        // selected.
        if ((Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$265$.getMemory(), 0,$265$.length()) != 0) && (Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$266$.getMemory(), 0,$266$.length()) != 0) && (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$265$.getMemory(), 0,$265$.length()) != 0) && (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$266$.getMemory(), 0,$266$.length()) != 0)) {
           DCI_VISIBLE.setZero();
        } else {
           DCI_VISIBLE.set(1L);
        }        
        // The JDBC fields are shown when either side is the DatabaseBridge connector.
        if ((Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$267$.getMemory(), 0,$267$.length()) != 0) && (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$267$.getMemory(), 0,$267$.length()) != 0)) {
           JDBC_VISIBLE.setZero();
        } else {
           JDBC_VISIBLE.set(1L);
        }        
        return 0;
    }

    private final int TEST_JDBC() throws GotoException {
        try {
            // The two W$MOUSE calls bracket the test. The second one always runs unless
            // DO_TEST_JDBC throws, because DO_TEST_JDBC reports driver and connection failures in
            // message boxes instead of throwing.
            this.RETURN_CODE.set(Factory.call ("W$MOUSE",null,new Object[]{com.veltera.lib.ISMIGRATECBL.$26$.byVal(), com.veltera.lib.ISMIGRATECBL.$25$.byVal()}));
        } catch (CallOverflowException wex) {
            // Wrapped so the checked overflow can leave a method that declares only GotoException.
            throw new WrapperException(wex);
        }
        this.DO_TEST_JDBC();
        try {
            this.RETURN_CODE.set(Factory.call ("W$MOUSE",null,new Object[]{com.veltera.lib.ISMIGRATECBL.$26$.byVal(), $22$.byVal()}));
        } catch (CallOverflowException wex) {
            throw new WrapperException(wex);
        }
        return 0;
    }

    private final int DO_TEST_JDBC() throws GotoException {
        try {
          // The driver class is loaded before connecting, so a missing driver is reported
          // separately from a bad URL.
          Class.forName(this.JDBC_DRIVER.toString().trim());
        } catch (Exception e) {
          this.EXCEPTION_OBJECT = e;
          this.JDBC_PROBLEM.defaultInitialize();
          // JDBC_DRIVER is given a space delimiter, so only its text before the first space goes
          // into the message.
          this.JDBC_PROBLEM.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$716$,this.JDBC_DRIVER,com.veltera.lib.ISMIGRATECBL.$717$,$538$,com.veltera.lib.ISMIGRATECBL.$718$,$538$,com.veltera.lib.ISMIGRATECBL.$719$,$538$,com.veltera.lib.ISMIGRATECBL.$720$},new CobolVar[]{null,$260$,null,null,null,null,null,null,null},new boolean[]{false,true,false,false,false,false,false,false,false},null,false);
          com.veltera.gui.server.ScrFactory
            .getGUIMessageBox ()
            .setText (""+this.JDBC_PROBLEM)
            .setIcon (com.veltera.lib.ISMIGRATECBL.$24$)
            .setAcceptTimeout (null)
            .isCp (false)
            .show (null);
          // A failed test leaves PBNEXT3 disabled; only the success path at the end enables it.
          com.veltera.gui.server.ScrFactory
            .getGUIEnviroment ()
            .modifyControl (PBNEXT3)
            .modifyEnabled (false)
            .endModify ();
          return 0;
        }
        try {
          // The connection is opened only to prove that the URL works and is closed at once. A
          // failure in close is reported the same way as a failure to connect.
          CONN = DriverManager.getConnection(this.JDBC_URL.toString().trim());
          CONN.close();
          com.veltera.gui.server.ScrFactory
              .getGUIMessageBox ()
              .setText (""+com.veltera.lib.ISMIGRATECBL.$723$)
              .setAcceptTimeout (null)
              .isCp (false)
              .show (null);
        } catch (Exception e) {
          EXCEPTION_OBJECT = e;
          ERRMSG.set(e.getMessage());
          this.JDBC_PROBLEM.defaultInitialize();
          this.JDBC_PROBLEM.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$725$,$538$,com.veltera.lib.ISMIGRATECBL.$726$,ERRMSG,com.veltera.lib.ISMIGRATECBL.$727$,$538$,com.veltera.lib.ISMIGRATECBL.$728$,$538$,com.veltera.lib.ISMIGRATECBL.$729$},new CobolVar[]{null,null,null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false,false,false},null,false);
          com.veltera.gui.server.ScrFactory
               .getGUIMessageBox ()
               .setText (""+this.JDBC_PROBLEM)
               .setIcon (com.veltera.lib.ISMIGRATECBL.$24$)
               .setAcceptTimeout (null)
               .isCp (false)
               .show (null);
         com.veltera.gui.server.ScrFactory
             .getGUIEnviroment ()
             .modifyControl (PBNEXT3)
             .modifyEnabled (false)
             .endModify ();
         return 0;
        }
        com.veltera.gui.server.ScrFactory
            .getGUIEnviroment ()
            .modifyControl (PBNEXT3)
            .modifyEnabled (true)
            .endModify ();
		return 0;
    }

    private final int JDBC_AFTER() throws GotoException {
        // The environment is set from the current field values before they are copied to the _DATA
        // fields, so both hold the same text afterwards.
        Factory.setEnv(new String[]{$637$.toString()},new String[]{JDBC_DRIVER.toString()});
        JDBC_DRIVER.moveTo(JDBC_DRIVER_DATA);
        Factory.setEnv(new String[]{$638$.toString()},new String[]{JDBC_URL.toString()});
        JDBC_URL.moveTo(JDBC_URL_DATA);
        return 0;
    }
}
