package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.rts.XMLStream;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
    private PicX PARA_1;
    private PicX PARA_2;
    private NumericVar EDBI_DIRLEVEL;
    private NumericVar EDBI_COMMITCOUNT;
    private PicX EDBI_PREFIX;
    private PicX EDBI_MAPPING;
    private PicX ISS_DIR;
    private PicX EFD_DIR;
    private PicX ISS_DATABASE;
    private PicX ISS_MAPPING;
    private PicX SIGN_CONVENTION;
    private NumericVar ISS_DIRLEVEL;
    private NumericVar ISS_GRANT;
    // variabili per dci
    private PicX DCI_DATABASE;
    private PicX DCI_USER;
    private PicX DCI_PWD;
    private NumericVar DCI_DIRLEVEL;
    private NumericVar DCI_CC;
    private PicX DCI_MAPPING;
    private NumericVar I;
    private PicX ISMIGRATE_ERROR;
    private PicX CTREE_SERVER;
    private PicX CTREE_USER;
    private PicX CTREE_PASSWD;
    private PicX CTREE_DATEXT;
    private PicX CTREE_IDXEXT;
    private NumericVar CTREE_DATCMP;
    private NumericVar CTREE_IDXCMPL;
    private NumericVar CTREE_IDXCMPP;
    private NumericVar CTREE_ENCRYP;
    private PicX CTREE_TRANS;
    private NumericVar CTREE_BULKAD;
    private NumericVar LK_LABEL_OP;
    private NumericVar LK_LABEL_PROGRESS;
    private NumericVar LK_LABEL_PERC;
    private NumericVar LK_LABEL_ETA;
    private NumericVar MIGR_ROW;
    // variabili per compressione record
    private PicX COMPR_TYPEX;
    private NumericVar COMPR_LEVEL;
    private NumericVar OBJ_PROGRESS_BAR;
    private XMLStream OBJ_STREAM;
    private PicX ISMIGRATE_XML;
    // variabili per gestione dati da file .xml
    private PicX JISAM_INPUT_ENCRYPTION_DATA;
    private PicX JISAM_ENCRYPTION_DATA;
    private PicX CTREE_BULK_ADDITION_DATA;
    private PicX CTREE_DAT_COMPRESSION_DATA;
    private PicX ATTR_STRATEGY;
    private PicX ATTR_LEVEL;
    private PicX CTREE_DAT_EXT_DATA;
    private PicX CTREE_ENCRYPTION_DATA;
    private PicX CTREE_IDX_L_COMPRESSION_DATA;
    private PicX CTREE_IDX_P_COMPRESSION_DATA;
    private PicX CTREE_IDX_EXT_DATA;
    private PicX CTREE_PWD_DATA;
    private PicX CTREE_SERVER_DATA;
    private PicX CTREE_TRANSACTION_DATA;
    private PicX CTREE_USER_DATA;
    private PicX ISS_DIR_DATA;
    private PicX ISS_DATABASE_DATA;
    private PicX ISS_SIGN_CONV_DATA;
    private PicX ISS_DIRLEVEL_DATA;
    private PicX ISS_GRANT_DATA;
    private PicX DCI_DB_DATA;
    private PicX DCI_EFD_DATA;
    private PicX DCI_USER_DATA;
    private PicX DCI_PWD_DATA;
    private PicX DCI_MAPPING_DATA;
    private PicX DCI_DIRLEVEL_DATA;
    private PicX DCI_COMMITCOUNT_DATA;
    private PicX INPUT_CLASS_DATA;
    private PicX ISMIGRATE_ADD_BYTES_DATA;
    private PicX ISMIGRATE_HOOK_DATA;
    private PicX ATTR_FILE;
    private PicX ISMIGRATE_LOG_DATA;
    private PicX ISMIGRATE_SKIP_DUPS_DATA;
    private PicX ISMIGRATE_OPEN_EXTEND_DATA;
    private PicX ISMIGRATE_NO_ALPHABET_DATA;
    private PicX ISMIGRATE_CHECK_REC_DATA;
    private PicX ISMIGRATE_STRIP_EXT_DATA;
    private PicX JDBC_DRIVER_DATA;
    private PicX JDBC_URL_DATA;
    private PicX EDBI_DIRLEVEL_DATA;
    private PicX EDBI_COMMITCOUNT_DATA;
    private PicX EDBI_PREFIX_DATA;
    private PicX EDBI_MAPPING_DATA;
    private PicX MFC_PROG_DATA;
    private PicX OUTPUT_CLASS_DATA;
    private PicX VFC_PROG_DATA;
    private PicX RMC_PROG_DATA;
    private NumericVar JOB_COUNT;
    private PicX INPUT_DATA;
    private PicX OUTPUT_DATA;
    private NumericVar HH_START;
    private PicX WRK_MORE_INFO;
    static final PicX $661$ = Factory.getStrLiteral("jdbc.url");
    static final NumericVar $21$ = Factory.getNumLiteral(1L,1,0,false);
    static final PicX $696$ = Factory.getStrLiteral("ismigrate_logfile");

    private final int SILENT_MODE() throws GotoException
    {
     OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
     OBJ_STREAM.read(PARA_1.sub(9).toString().trim());	      
     if (CTREE_SERVER_DATA.compareTo($286$)!=0) {
        CTREE_SERVER_DATA.moveTo(CTREE_SERVER);
        CTREE_USER_DATA.moveTo(CTREE_USER);
        CTREE_PWD_DATA.moveTo(CTREE_PASSWD);
        CTREE_DAT_EXT_DATA.moveTo(CTREE_DATEXT);
        CTREE_IDX_EXT_DATA.moveTo(CTREE_IDXEXT);
        CTREE_DAT_COMPRESSION_DATA.moveTo(CTREE_DATCMP);
        CTREE_IDX_L_COMPRESSION_DATA.moveTo(CTREE_IDXCMPL);
        CTREE_IDX_P_COMPRESSION_DATA.moveTo(CTREE_IDXCMPP);
        CTREE_ENCRYPTION_DATA.moveTo(CTREE_ENCRYP);
        CTREE_TRANSACTION_DATA.moveTo(CTREE_TRANS);
        CTREE_BULK_ADDITION_DATA.moveTo(CTREE_BULKAD);
        ATTR_LEVEL.moveTo(COMPR_LEVEL);
        ATTR_STRATEGY.moveTo(COMPR_TYPEX);
        SET_CTREE_CFG();
     }
     if (DCI_DB_DATA.compareTo($286$)!=0) {
        // passaggio parametri per dci
        DCI_DB_DATA.moveTo(DCI_DATABASE);
        DCI_USER_DATA.moveTo(DCI_USER);
        DCI_PWD_DATA.moveTo(DCI_PWD);
        DCI_MAPPING_DATA.moveTo(DCI_MAPPING);
        DCI_EFD_DATA.moveTo(EFD_DIR);
        DCI_DIRLEVEL_DATA.moveTo(DCI_DIRLEVEL);
        DCI_COMMITCOUNT_DATA.moveTo(DCI_CC);

        SET_DCI_CFG();
     }
     if (ISS_DATABASE_DATA.compareTo($286$)!=0) {
        ISS_DATABASE_DATA.moveTo(ISS_DATABASE);
        ISS_DIR_DATA.moveTo(ISS_DIR);
        ISS_SIGN_CONV_DATA.moveTo(SIGN_CONVENTION);
        ISS_DIRLEVEL_DATA.moveTo(ISS_DIRLEVEL);
        ISS_GRANT_DATA.moveTo(ISS_GRANT);
        byte[] buf = ISS_MAPPING.getMemory();
        System.arraycopy(buf,0,buf,0,4098);
        SET_ISS_CFG();
     }
     if (MFC_PROG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$627$.toString()}, new String[]{MFC_PROG_DATA.toString()});
     }
     if (VFC_PROG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$621$.toString()}, new String[]{VFC_PROG_DATA.toString()});
     }
     if (RMC_PROG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$624$.toString()}, new String[]{RMC_PROG_DATA.toString()});
     }
     if (ISMIGRATE_SKIP_DUPS_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$790$.toString()}, new String[]{ISMIGRATE_SKIP_DUPS_DATA.toString()});
     }
     if (ISMIGRATE_OPEN_EXTEND_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$380$.toString()}, new String[]{ISMIGRATE_OPEN_EXTEND_DATA.toString()});
     }
     if (ISMIGRATE_NO_ALPHABET_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$381$.toString()}, new String[]{ISMIGRATE_NO_ALPHABET_DATA.toString()});
     }
     if (ISMIGRATE_CHECK_REC_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$791$.toString()}, new String[]{ISMIGRATE_CHECK_REC_DATA.toString()});
     }
     if (ISMIGRATE_STRIP_EXT_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$792$.toString()}, new String[]{ISMIGRATE_STRIP_EXT_DATA.toString()});
     }
     if (ISMIGRATE_ADD_BYTES_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$694$.toString()}, new String[]{ISMIGRATE_ADD_BYTES_DATA.toString()});
     }
     if (ISMIGRATE_HOOK_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$376$.toString()}, new String[]{ISMIGRATE_HOOK_DATA.toString()});
     }
     if (ISMIGRATE_LOG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$695$.toString()}, new String[]{ISMIGRATE_LOG_DATA.toString()});
        Factory.setEnv(new String[]{$696$.toString()}, new String[]{ATTR_FILE.toString()});
     }
     if (JDBC_DRIVER_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$660$.toString()}, new String[]{JDBC_DRIVER_DATA.toString()});
        Factory.setEnv(new String[]{$661$.toString()}, new String[]{JDBC_URL_DATA.toString()});
        // passaggio parametri per edbi        
        EDBI_DIRLEVEL_DATA.moveTo(EDBI_DIRLEVEL);
        EDBI_COMMITCOUNT_DATA.moveTo(EDBI_COMMITCOUNT);         
        EDBI_MAPPING_DATA.moveTo(EDBI_MAPPING);         
        EDBI_PREFIX_DATA.moveTo(EDBI_PREFIX);
        SET_EDBI_CFG(); 
     }             
     if (JISAM_INPUT_ENCRYPTION_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$786$.toString()}, new String[]{$21$.toString()});
        Factory.setEnv(new String[]{$636$.toString()}, new String[]{JISAM_INPUT_ENCRYPTION_DATA.toString()});
     }
     if (JISAM_ENCRYPTION_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$658$.toString()}, new String[]{JISAM_ENCRYPTION_DATA.toString()});
        Factory.setEnv(new String[]{$787$.toString()}, new String[]{$21$.toString()});
     }

    // Passaggio delle librerie di connessione
    Factory.setEnv(new String[]{$638$.toString()}, new String[]{INPUT_CLASS_DATA.toString()});
    Factory.setEnv(new String[]{$659$.toString()}, new String[]{OUTPUT_CLASS_DATA.toString()});
    Factory.setEnv(new String[]{$576$.toString()}, new String[]{$788$.toString()});

    $21$.moveTo(I);
    while(!(I.theValue.lnUnscValue > JOB_COUNT.tolong())) {
        INPUT_DATA.at((int)I.theValue.lnUnscValue).moveTo(PARA_1);
        OUTPUT_DATA.at((int)I.theValue.lnUnscValue).moveTo(PARA_2);
        OBJ_PROGRESS_BAR.setZero();
        LK_LABEL_OP.setZero();
        LK_LABEL_PERC.setZero();
        LK_LABEL_PROGRESS.setZero();
        LK_LABEL_ETA.setZero();
        MIGR_ROW.setZero(); 
        try {
            RETURN_CODE.set(Factory.call("ISMIGRATECMD",null,new CobolVar[]{PARA_1.byRef(),PARA_2.byRef(),LK_LABEL_OP.byRef(),OBJ_PROGRESS_BAR.byRef(),LK_LABEL_PERC.byRef(),LK_LABEL_PROGRESS.byRef(),LK_LABEL_ETA.byRef(),ISMIGRATE_ERROR.byRef(),WRK_MORE_INFO.byRef()}));
        }
        catch(com.veltera.rts.CallOverflowException e) {
            throw new com.veltera.rts.WrapperException(e);
        }
        I.addToMe(1L);
    }
   
     return 0;
    }

    private final int CALC_TIME() throws GotoException
    {
     CC_DIFF.defaultInitialize();
     SS_DIFF.defaultInitialize();
     MM_DIFF.defaultInitialize();
     HH_DIFF.defaultInitialize();

     CC_DIFF.set((HH_END.tolong() * $872$.theValue.lnUnscValue + 
                  MM_END.tolong() * $873$.theValue.lnUnscValue + 
                  SS_END.tolong() * $252$.theValue.lnUnscValue + 
                  CC_END.tolong()) - 
                 (HH_START.tolong() * $872$.theValue.lnUnscValue + 
                  MM_START.tolong() * $873$.theValue.lnUnscValue + 
                  SS_START.tolong() * $252$.theValue.lnUnscValue + 
                  CC_START.tolong()),0,false,false);

     SS_DIFF.set(CC_DIFF.theValue.divide(true, $252$.theValue),false,false);
     if (SS_DIFF.num().compareTo($519$.theValue) > 0) {
        CobolNum remainder = SS_DIFF.num().remainder(true,$519$.num(),MM_DIFF.scale());
        MM_DIFF.set(SS_DIFF.num().divide(true,$519$.num()),false,false);
        SS_DIFF.set(remainder,false,false);
        if (MM_DIFF.theValue.lnUnscValue > $519$.theValue.lnUnscValue) {
           remainder = MM_DIFF.num().remainder(true,$519$.num(),HH_DIFF.scale());
           HH_DIFF.set(MM_DIFF.num().divide(true,$519$.num()),false,false);
           MM_DIFF.set(remainder,false,false);
        }
     }


     TIMEDIFF_MSG.defaultInitialize();
     if(HH_DIFF.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
        HH_DIFF.moveTo(ZETA);
        TRIM_NUM();
        TIMEDIFF_MSG.stringByte(new CobolVar[]{TIMEDIFF_MSG, VALX, $874$}, new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
     }
     if(MM_DIFF.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
        MM_DIFF.moveTo(ZETA);
        TRIM_NUM();
        TIMEDIFF_MSG.stringByte(new CobolVar[]{TIMEDIFF_MSG,VALX,$875$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
     }
     SS_DIFF.moveTo(ZETA);
     TRIM_NUM();
     TIMEDIFF_MSG.stringByte(new CobolVar[]{TIMEDIFF_MSG, VALX, $876$}, new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);

     return 0;
    }

    private final int TRIM_NUM() throws GotoException
    {
     ZETA.moveTo(VALX);

     if (VALX.sub((int)(Functions.length(VALX).theValue.lnUnscValue -
                        $21$.theValue.lnUnscValue),2).compareTo($877$) == 0) {
        Factory.subMv(Factory.SPACE,VALX,(int)(Functions.length(VALX).theValue.lnUnscValue -
                                        $21$.theValue.lnUnscValue),2,false);
     }
     try {
        RETURN_CODE.set(Factory.call("C$TRIM",null,new CobolVar[]{VALX.byRef()}));
     } catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }

     return 0;
    }

    private final int CHECK_EXE() throws GotoException
    {
     SEARCH_RESULT.set(1L);

     if(new File(CONNECTOR_PROGRAM.toString().trim()).exists()) {
        return 0;
     }

     W_CMD.defaultInitialize();

     if(OPERATING_SYSTEM.compareTo($193$) == 0 ||
        OPERATING_SYSTEM.compareTo($190$) == 0 ||
        OPERATING_SYSTEM.compareTo($191$) == 0 ||
        OPERATING_SYSTEM.compareTo($192$) == 0 ||
        OPERATING_SYSTEM.compareTo($194$) == 0 ||
        OPERATING_SYSTEM.compareTo($195$) == 0 ||
        OPERATING_SYSTEM.compareTo($196$) == 0 ||
        OPERATING_SYSTEM.compareTo($198$) == 0 ||
        OPERATING_SYSTEM.compareTo($197$) == 0 ||
        OPERATING_SYSTEM.compareTo($199$) == 0 ||
        OPERATING_SYSTEM.compareTo($200$) == 0 ||
        OPERATING_SYSTEM.compareTo($201$) == 0 ||
        OPERATING_SYSTEM.compareTo($202$) == 0 ||
        OPERATING_SYSTEM.compareTo($203$) == 0) {

        W_CMD.stringByte(new CobolVar[]{$879$, CONNECTOR_PROGRAM},
                         new CobolVar[]{null,$286$},new boolean[]{false,true},null,false);
     } else {
        W_CMD.stringByte(new CobolVar[]{$880$, CONNECTOR_PROGRAM},
                         new CobolVar[]{null,$286$},new boolean[]{false,true},null,false);
     }

     try {
        OBJ_PROCESS=Runtime.getRuntime().exec(W_CMD.toString().trim());
        OBJ_PROCESS.waitFor();
        ERRORLEVEL.set(OBJ_PROCESS.exitValue());

        if (ERRORLEVEL.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
           MESSAGGIO.stringByte(new CobolVar[]{Functions.trim(CONNECTOR_PROGRAM), $885$}, new CobolVar[]{null,null},new boolean[]{false,false},null,false);
           SEARCH_RESULT.set(2L);
        }

     } catch(Exception e) {
        EXCEPTION_OBJECT=e;
     }

     return 0;
    }


    private final int REMOVE_CONNECTION_NAMES() throws GotoException
    {
     try {
        ((com.veltera.types.CobolVar)Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{$21$.byVal()})).moveTo(H_ENV);
     }catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }

     for(;;){
        if (null != null) {
           break;
        }
        try {
           RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{$22$.byVal(),H_ENV.byRef(),ENV_NAME.byRef(),ENV_VALUE.byRef()}));
        }
        catch(com.veltera.rts.CallOverflowException e) {
           throw new com.veltera.rts.WrapperException(e);
        }
        if (ENV_NAME.compareTo($286$) == 0) {
           break;
        }
        if (ENV_NAME.sub(1,23).compareTo($886$) == 0) {
           try {
              RETURN_CODE.set(Factory.call("C$UNSET",null,new CobolVar[]{ENV_NAME.byRef()}));
           }
           catch(com.veltera.rts.CallOverflowException e) {
              throw new com.veltera.rts.WrapperException(e);
           }
        }
     }
     try {
        RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{$23$.byVal(),H_ENV.byRef()}));
     }
     catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }
     return 0;
    }

    private final int PRINT_VERSION() throws GotoException
    {
     try {
        RETURN_CODE.set(Factory.call("C$VERSION",null,new CobolVar[]{VERSION.byRef()}));
     } catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }


     ScrFactory.getGUIMessageBox().setText(""+VERSION+$708$+"Copyright (c) 2005-2016 Sample Software").setTitle($888$).setAcceptTimeout(null).isCp(false).show(null);

     return 0;
    }
    
   
}
