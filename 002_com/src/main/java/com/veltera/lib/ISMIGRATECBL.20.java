package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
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
import com.veltera.types.PicX;

/**
 * Screen logic for the ISS, DCI, EDBI and CTREE settings. SET_* paragraphs push values to the
 * runtime environment, SAVE_* paragraphs copy fields into the *_DATA fields, and every paragraph
 * returns 0.
 */
public class ISMIGRATECBL implements IsInitial,VelteraCall,VelteraClass {
    private NumericVar    RETURN_CODE;
    private Throwable    EXCEPTION_OBJECT;
    private NumericVar    EVENT_TYPE;
    private NumericVar    EVENT_CONTROL_ID;
    private NumericVar    ACCEPT_CONTROL;
    private NumericVar    CONTROL_ID;
    private NumericVar    ISS_VISIBLE;
    private NumericVar    EDBI_DIRLEVEL;
    private PicX		EDBI_PREFIX;
    private PicX		EDBI_MAPPING;
    private PicX		ISS_DIR;
    private PicX		EFD_DIR;
    private PicX		ISS_DATABASE;
    private PicX		ISS_MAPPING;
    private PicX		ISSMAPPING;
    private PicX		MAPPING_PATTERN;
    private PicX		MAPPING_VALUE;
    private PicX		SIGN_CONVENTION;
    private NumericVar    ISS_DIRLEVEL;
    private NumericVar    ISS_GRANT;
    private PicX		DCI_DATABASE;
    private PicX		DCI_USER;
    private PicX		DCI_PWD;
    private NumericVar    DCI_DIRLEVEL;
    private NumericVar    DCI_CC;
    private PicX		DCI_MAPPING;
    private NumericVar    GD_LAST_ROW;
    private NumericVar    CURR_ROW;
    private NumericVar    I;
    private NumericVar    INPUT_ENC_ENABLED;
    private NumericVar    OUTPUT_ENC_ENABLED;
    private NumericVar    LEN;
    private PicX		CTREE_SERVER;
    private NumericVar    CTREE_DATCMP;
    private PicX		CTREE_HOST;
    private String[]		SMAPPINGS;
    private PicX		THE_MAPPING;
    private PicX		ISS_DIR_DATA;
    private PicX		ISS_DATABASE_DATA;
    private PicX		ISS_SIGN_CONV_DATA;
    private PicX		ISS_DIRLEVEL_DATA;
    private PicX		ISS_GRANT_DATA;
    private PicX		ISS_MAPPING_DATA;
    private PicX		DCI_DB_DATA;
    private PicX		DCI_EFD_DATA;
    private PicX		DCI_USER_DATA;
    private PicX		DCI_PWD_DATA;
    private PicX		DCI_MAPPING_DATA;
    private PicX		DCI_DIRLEVEL_DATA;
    private PicX		DCI_COMMITCOUNT_DATA;
    private PicX		EDBI_DIRLEVEL_DATA;
    private PicX		EDBI_PREFIX_DATA;
    private PicX		EDBI_MAPPING_DATA;
    
    private BaseGUIControl		INPUTENCRYPTION;
    private BaseGUIControl		CK_COMPR;
    private BaseGUIControl		GROUP_COMPRESSION;
    private BaseGUIControl		PBCTREEOUT;
    private BaseGUIControl		GDISSMAPPING;
    
    static final PicX		$751$ = Factory.getStrLiteral("DCI_DATABASE");
    static final NumericVar    $20$ = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar    $23$ = Factory.getNumLiteral(2L,1,0,false);
    static final NumericVar    $25$ = Factory.getNumLiteral(4L,1,0,false);
    static final PicX		$851$ = Factory.getStrLiteral("@127.0.0.1");
    static final PicX		$847$ = Factory.getStrLiteral("sqlserver.convention");
    static final PicX		$289$ = Factory.getStrLiteral("L");
    static final PicX		$838$ = Factory.getStrLiteral("DCI_EFDPATH");
    static final PicX		$852$ = Factory.getStrLiteral("@localhost");
    static final PicX		$843$ = Factory.getStrLiteral("DCI_PASSWD");
    static final PicX		$845$ = Factory.getStrLiteral("sqlserver.database");
    static final PicX		$849$ = Factory.getStrLiteral("sqlserver.grant");
    static final PicX		$290$ = Factory.getStrLiteral("R");
    static final PicX		$651$ = Factory.getStrLiteral("easydb.mapping");
    static final PicX		$850$ = Factory.getStrLiteral("sqlserver.iss");
    static final PicX		$648$ = Factory.getStrLiteral("easydb.prefix");
    static final PicX		$848$ = Factory.getStrLiteral("sqlserver.dirlevel");
    static final PicX		$837$ = Factory.getStrLiteral("DCI_MAPPING");
    static final PicX		$841$ = Factory.getStrLiteral("DCI_COMMIT_COUNT");
    static final PicX		$260$ = Factory.getFigurativeSpace();
    static final PicX		$846$ = Factory.getStrLiteral("ctreeSQL");
    static final PicX		$840$ = Factory.getStrLiteral("DCI_USEDIR_LEVEL");
    static final PicX		$654$ = Factory.getStrLiteral("=");
    static final PicX		$639$ = Factory.getStrLiteral("easydb.dirlevel");
    static final PicX		$754$ = Factory.getStrLiteral("DCI_LOGIN");
    static final PicX		$844$ = Factory.getStrLiteral("sqlserver.isspath");
    static final PicX		$661$ = Factory.getStrLiteral("A");
    static final PicX		$238$ = Factory.getStrLiteral(" ");
    
    /**
     * Settings are pushed in sequence through DCI_SETENV. RETURN_CODE is overwritten each time, so
     * only the result of the last call remains afterwards.
     */
    private final int SET_DCI_CFG ()  throws GotoException {
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $751$.byVal(), DCI_DATABASE.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            // The checked CallOverflowException is rethrown wrapped, so this paragraph declares
            // only GotoException.
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $754$.byVal(), DCI_USER.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $843$.byVal(), DCI_PWD.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $838$.byVal(), EFD_DIR.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $837$.byVal(), DCI_MAPPING.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $840$.byVal(), DCI_DIRLEVEL.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $841$.byVal(), DCI_CC.byRef() }));
            return 0;
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
    }
    
    /**
     * Copies the edited DCI fields into their *_DATA counterparts. Nothing is sent to the runtime
     * here.
     */
    private final int SAVE_DCI_CFG ()  throws GotoException {
	
        DCI_DATABASE.moveTo(DCI_DB_DATA);
        DCI_USER.moveTo(DCI_USER_DATA);
        DCI_PWD.moveTo(DCI_PWD_DATA);
        EFD_DIR.moveTo(DCI_EFD_DATA);
        // Unlike the other fields, DCI_MAPPING is copied only up to its first space. Text after a
        // space in it does not reach DCI_MAPPING_DATA.
        DCI_MAPPING_DATA.string(new CobolVar[] {DCI_MAPPING}, new CobolVar[] {$260$}, new boolean[] {true}, null, false);
        DCI_DIRLEVEL.moveTo(DCI_DIRLEVEL_DATA);
        DCI_CC.moveTo(DCI_COMMITCOUNT_DATA);
	
        return 0;
    }
    
    
    /**
     * Loads ISS settings from the runtime environment into the screen fields. Every property
     * except isspath has a fallback value.
     */
    private final int GET_ISS_CFG ()  throws GotoException {
	
        ISS_DIR.set (Factory.acceptFromEnv($844$.toString(), false));         
        try {
            // The lookups that pass true are wrapped, so a failed read falls back to a default and
            // the exception is kept in EXCEPTION_OBJECT. The isspath lookup passes false and is
            // not guarded.
            ISS_DATABASE.set (Factory.acceptFromEnv($845$.toString(),true));
        }  
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
	
            Factory.cp($846$.getMemory(), ISS_DATABASE.getMemory(), 0, 32);
        }
        try {
            SIGN_CONVENTION.set (Factory.acceptFromEnv($847$.toString(),true));
        }  
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
            Factory.cp($661$.getMemory(), SIGN_CONVENTION.getMemory(), 0);
        }
        try {
            ISS_DIRLEVEL.set (Factory.acceptFromEnv($848$.toString(),true));
        }  
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
            // A missing dirlevel property means level zero.
            ISS_DIRLEVEL.setZero();
        }
        try {
            ISS_GRANT.set (Factory.acceptFromEnv($849$.toString(),true));
        }
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
            // A missing grant property means grant zero, the same value CB_PERM_EVENTS gives the
            // first choice.
            ISS_GRANT.setZero();
        }
        
	return 0;
    }
    
    
    
    
    /**
     * Writes the three easydb properties from the EDBI fields, using each field's full text.
     */
    private final int SET_EDBI_CFG ()  throws GotoException {
	
        Factory.setEnv(new String[] {$639$.toString()}, new String[] {EDBI_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$651$.toString()}, new String[] {EDBI_MAPPING.toString()});
        Factory.setEnv(new String[] {$648$.toString()}, new String[] {EDBI_PREFIX.toString()});
        return 0;    
    }
    
    
    
    private final int SAVE_EDBI_CFG ()  throws GotoException {
	
        EDBI_DIRLEVEL.moveTo(EDBI_DIRLEVEL_DATA);
        EDBI_MAPPING.moveTo(EDBI_MAPPING_DATA);
        EDBI_PREFIX.moveTo(EDBI_PREFIX_DATA);
	
        return 0;
    }
    
    
    /**
     * Writes every sqlserver property from the ISS fields, then one environment entry per stored
     * mapping pair.
     */
    private final int SET_ISS_CFG ()  throws GotoException {
	
        Factory.setEnv(new String[] {$850$.toString()}, new String[] {ISS_VISIBLE.toString()});
        Factory.setEnv(new String[] {$844$.toString()}, new String[] {ISS_DIR.toString()});
        Factory.setEnv(new String[] {$845$.toString()}, new String[] {ISS_DATABASE.toString()});
        Factory.setEnv(new String[] {$847$.toString()}, new String[] {SIGN_CONVENTION.toString()});
        Factory.setEnv(new String[] {$848$.toString()}, new String[] {ISS_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$849$.toString()}, new String[] {ISS_GRANT.toString()});
	
        // mappings are stored as space-separated "pattern=value" pairs
        SMAPPINGS = new String(ISS_MAPPING.toString().trim()).split(" ");
        
        LEN.set(SMAPPINGS.length);
        $20$.moveTo(I);
        while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue){
            THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
            // Splitting on a single space yields empty tokens wherever spaces repeat. Those
            // compare equal to spaces and are skipped, so no blank pair is passed to setEnv.
            if (THE_MAPPING.compareTo($260$)!=0){
                // Text before "=" goes to MAPPING_PATTERN and text after it goes to MAPPING_VALUE.
                // Only two receivers are given, so anything past a second "=" is not kept.
                THE_MAPPING.unstring(new CobolVar[] {$654$}, new boolean[] {false}, new CobolVar[] {MAPPING_PATTERN,MAPPING_VALUE}, new CobolVar[] {null,null}, new NumericVar[] {null,null}, null, null, false);
                Factory.setEnv(new String[] {ISSMAPPING.toString()}, new String[] {MAPPING_VALUE.toString()});
            }
            I.addToMe(1L);
        }
	
        return 0;
    }
    
    
    
    /**
     * Copies ISS fields into the *_DATA fields and rebuilds ISS_MAPPING_DATA from the mapping
     * grid.
     */
    private final int SAVE_ISS_CFG ()  throws GotoException {
        
        ISS_DIR.moveTo(ISS_DIR_DATA);
        ISS_DATABASE.moveTo(ISS_DATABASE_DATA);
        SIGN_CONVENTION.moveTo(ISS_SIGN_CONV_DATA);
        ISS_DIRLEVEL.moveTo(ISS_DIRLEVEL_DATA);
        ISS_GRANT.moveTo(ISS_GRANT_DATA);
        // Rows are concatenated onto ISS_MAPPING_DATA, so it is cleared first to stop old pairs
        // from surviving.
        ISS_MAPPING_DATA.defaultInitialize();  
        
        ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
        // Rows start at 2, so row 1 is never read as a mapping. The loop includes LAST-ROW itself.
        $23$.moveTo(CURR_ROW);
        while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue){
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at( new int[]{CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at( new int[]{CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
            
            // Each row adds its trimmed pattern, "=", its trimmed value and a space. This is the
            // layout SET_ISS_CFG later splits on spaces and "=".
            ISS_MAPPING_DATA.string(new CobolVar[] {ISS_MAPPING_DATA, Functions.trimr(MAPPING_PATTERN), $654$, Functions.trimr(MAPPING_VALUE), $238$}, new CobolVar[] {null,null,null,null,null} , new boolean[] {false,false,false,false,false}, null, false);
            
            
            CURR_ROW.addToMe(1L);
        }
        
	
	
        return 0;
    }
    
    
    
    private final int ENABLE_CTREE_BROWSE ()  throws GotoException {
	
        I.defaultInitialize();
	
        CTREE_SERVER.inspect (new NumericVar[] {I}, new int[] {1}, new CobolVar[] {$851$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
        // Both sides are upper-cased, so "@localhost" matches in any letter case. The loopback
        // address above is matched as written.
        Functions.upperCase(CTREE_SERVER).inspect (new NumericVar[] {I}, new int[] {1}, new CobolVar[] {Functions.upperCase($852$)}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
	
        // At least one local address enables PBCTREEOUT and sets CTREE_HOST to "L". Any other
        // server disables the button and sets "R".
        if (I.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
	    
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
	    
            Factory.cp($289$.getMemory(), CTREE_HOST.getMemory(), 0);
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(false).endModify();
	    
            Factory.cp($290$.getMemory(), CTREE_HOST.getMemory(), 0);
        }
	
	
	
        return 0;
    }
    
    
    
    
    private final int CTREE_CK_EVENTS ()  throws GotoException {
	
        // Acts only on event type 4. Other events leave CTREE_DATCMP unchanged.
        if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {           
	    
            // The check box value is read into CTREE_DATCMP before GROUP_COMPRESSION is
            // redisplayed, so the group is shown with the new value.
            ScrFactory.getGUIEnviroment().inquireControl(CK_COMPR).getUsing( CTREE_DATCMP,"NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
	    
            
        }
	
        return 0;
    }
    
    
    
    private final int ISS_GRID_EVENTS ()  throws GotoException {
	
        return 0;
    }
    
    
    
    private final int DCI_GRID_EVENTS ()  throws GotoException {
	
        return 0;
    }
    
    
    
    private final int EDBI_GRID_EVENTS ()  throws GotoException {
	
        return 0;
    }
    
    
    
    
    
    private final int CK_ENC_EVENTS ()  throws GotoException {
        
        
        
        // Each check box copies its state into its flag, redisplays its group and sets CONTROL_ID
        // and ACCEPT_CONTROL. Control ids other than 103 and 104 change nothing.
        switch (EVENT_CONTROL_ID.toint()){
            case 103:
                ScrFactory.getGUIEnviroment().inquireControl(CKENCINP).getUsing( INPUT_ENC_ENABLED,"NO_TABLE").endInquire();
                ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
                CONTROL_ID.set(105L);
                ACCEPT_CONTROL.set(4L);
                
                break;
            case 104:
                
                ScrFactory.getGUIEnviroment().inquireControl(CKENCOUT).getUsing( OUTPUT_ENC_ENABLED,"NO_TABLE").endInquire();
                ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
                
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
	    
                break;
        }
        
        
        return 0;
    }
    
    
    
    private final int CB_PERM_EVENTS ()  throws GotoException {
        
        if (EVENT_TYPE.tolong() == $77$.theValue.lnUnscValue) {           
	    
            ScrFactory.getGUIEnviroment().inquireControl(CBPERM).getUsing( ISS_GRANT_ALPHA,"NO_TABLE").endInquire();
            // The combo text is mapped to ISS_GRANT values 0, 1 or 2. Text matching none of the
            // three leaves ISS_GRANT as it was.
            if (ISS_GRANT_ALPHA.compareTo($662$) == 0){
                ISS_GRANT.setZero();
            } else if (ISS_GRANT_ALPHA.compareTo($663$) == 0){
                ISS_GRANT.set(1L);
            } else if (ISS_GRANT_ALPHA.compareTo($664$) == 0){
                ISS_GRANT.set(2L);
            }
            
        }
	
        return 0;
    }
    
    private final int STAY_FOREGROUND ()  throws GotoException {
	
        return 0;
    }
}
