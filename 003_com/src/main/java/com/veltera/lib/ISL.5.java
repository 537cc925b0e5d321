package com.veltera.lib;

import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

public class ISL implements VelteraCall, VelteraClass {

    // Runs the numbered paragraphs in order, starting at label, and stops after the paragraph
    // whose number is last. A GotoException restarts the run at the paragraph it names.
    @Override
    public void perform(int label, int last) {
        boolean running = true;
        while (running) {
            try {
                switch(label) {
                    case 1 :
                        // Call MAIN-LOGIC, if last=1 then return
                        label=MAIN_LOGIC();
                        if (last==1) { running=false; continue; }
                    case 2 :
                        // Call IS-EXTENDED-FILE-STATUS, if last=2 then return
                        label=IS_EXTENDED_FILE_STATUS();
                        if (last==2) { running=false; continue; }
                    case 3 :
                        // Call IS-SHOW-MSG, if last=3 then return
                        label=IS_SHOW_MSG();
                        if (last==3) { running=false; continue; }
                    case 4 :
                        // Call IS-MESSAGE-BOX, if last=4 then return
                        label=IS_MESSAGE_BOX();
                        if (last==4) { running=false; continue; }
                    case 5 :
                        // Call IS-INITIAL-ROUTINE, if last=5 then return
                        label=IS_INITIAL_ROUTINE();
                        if (last==5) { running=false; continue; }
                    case 6 :
                        // Call IS-LOAD-BITMAPS, if last=6 then return
                        label=IS_LOAD_BITMAPS();
                        if (last==6) { running=false; continue; }
                    case 7 :
                        // Call IS-INIT-POPUP, if last=7 then return
                        label=IS_INIT_POPUP();
                        if (last==7) { running=false; continue; }
                    case 8 :
                        // Call IS-EXIT-RTN, if last=8 then return
                        label=IS_EXIT_RTN();
                        if (last==8) { running=false; continue; }
                    case 9 :
                        // Call IS-DESTROY-BITMAPS, if last=9 then return
                        label=IS_DESTROY_BITMAPS();
                        if (last==9) { running=false; continue; }
                    case 10 :
                        // Call IS-DESTROY-MENUS, if last=10 then return
                        label=IS_DESTROY_MENUS();
                        if (last==10) { running=false; continue; }
                    case 11 :
                        // Call IS-SCREEN-1-ROUTINE, if last=11 then return
                        label=IS_SCREEN_1_ROUTINE();
                        if (last==11) { running=false; continue; }
                    case 12 :
                        // Call IS-SCREEN-1-SCRN, if last=12 then return
                        label=IS_SCREEN_1_SCRN();
                        if (last==12) { running=false; continue; }
                    case 13 :
                        // Call IS-SCREEN-1-CREATE, if last=13 then return
                        label=IS_SCREEN_1_CREATE();
                        if (last==13) { running=false; continue; }
                    case 14 :
                        // Call IS-SCREEN-1-INIT-DATA, if last=14 then return
                        label=IS_SCREEN_1_INIT_DATA();
                        if (last==14) { running=false; continue; }
                    case 15 :
                        // Call IS-SA-CMB-LAF-CONTENT, if last=15 then return
                        label=IS_SA_CMB_LAF_CONTENT();
                        if (last==15) { running=false; continue; }
                    case 16 :
                        // Call IS-SA-CMB-UTILITY-NAME-CONTENT, if last=16 then return
                        label=IS_SA_CMB_UTILITY_NAME_CONTENT();
                        if (last==16) { running=false; continue; }
                    case 17 :
                        // Call IS-TH-CMB-LAF-CONTENT, if last=17 then return
                        label=IS_TH_CMB_LAF_CONTENT();
                        if (last==17) { running=false; continue; }
                    case 18 :
                        // Call IS-TH-CMB-UTILITY-NAME-CONTENT, if last=18 then return
                        label=IS_TH_CMB_UTILITY_NAME_CONTENT();
                        if (last==18) { running=false; continue; }
                    case 19 :
                        // Call IS-LIST-CONSOLE-CONTENT, if last=19 then return
                        label=IS_LIST_CONSOLE_CONTENT();
                        if (last==19) { running=false; continue; }
                    case 20 :
                        // Call IS-SCREEN-1-PROC, if last=20 then return
                        label=IS_SCREEN_1_PROC();
                        if (last==20) { running=false; continue; }
                    case 21 :
                        // Call IS-SCREEN-1-EVALUATE-FUNC, if last=21 then return
                        label=IS_SCREEN_1_EVALUATE_FUNC();
                        if (last==21) { running=false; continue; }
                    case 22 :
                        // Call IS-SCREEN-1-EXIT, if last=22 then return
                        label=IS_SCREEN_1_EXIT();
                        if (last==22) { running=false; continue; }
                    case 23 :
                        // Call IS-CREATE-MENU-COPY-COMMAND, if last=23 then return
                        label=IS_CREATE_MENU_COPY_COMMAND();
                        if (last==23) { running=false; continue; }
                    case 24 :
                        // Call IS-MENU-COPY-COMMAND, jump to the returned paragraph if positive,
                        // if last=24 then return
                        if ((label=IS_MENU_COPY_COMMAND()) > 0) continue;
                        if (last==24) { running=false; continue; }
                    case 25 :
                        // Call IS-MENU-COPY-COMMAND-EXIT, if last=25 then return
                        label=IS_MENU_COPY_COMMAND_EXIT();
                        if (last==25) { running=false; continue; }
                    case 26 :
                        // Call EF-COMMAND-EVT-PROC, if last=26 then return
                        label=EF_COMMAND_EVT_PROC();
                        if (last==26) { running=false; continue; }
                    case 27 :
                        // Call TAB-TYPE-EVT-PROC, if last=27 then return
                        label=TAB_TYPE_EVT_PROC();
                        if (last==27) { running=false; continue; }
                    case 28 :
                        // Call PB-RUN-LINK-TO, if last=28 then return
                        label=PB_RUN_LINK_TO();
                        if (last==28) { running=false; continue; }
                    case 29 :
                        // Call SA-PB-DEBUG-CODE-PREFIX-LINK-TO, if last=29 then return
                        label=SA_PB_DEBUG_CODE_PREFIX_LINK_TO();
                        if (last==29) { running=false; continue; }
                    case 30 :
                        // Call TAB-TYPE-AFT-TABCHG-DIS, if last=30 then return
                        label=TAB_TYPE_AFT_TABCHG_DIS();
                        if (last==30) { running=false; continue; }
                    case 31 :
                        // Call SA-PB-CONFIG-LINK-TO, if last=31 then return
                        label=SA_PB_CONFIG_LINK_TO();
                        if (last==31) { running=false; continue; }
                    case 32 :
                        // Call ENABLE-DISABLE-SA-CONFIG, if last=32 then return
                        label=ENABLE_DISABLE_SA_CONFIG();
                        if (last==32) { running=false; continue; }
                    case 33 :
                        // Call ENABLE-DISABLE-TH-CONFIG, if last=33 then return
                        label=ENABLE_DISABLE_TH_CONFIG();
                        if (last==33) { running=false; continue; }
                    case 34 :
                        // Call ENABLE-DISABLE-RD-CONFIG, if last=34 then return
                        label=ENABLE_DISABLE_RD_CONFIG();
                        if (last==34) { running=false; continue; }
                    case 35 :
                        // Call SCREEN-1-BEF-CREATE, if last=35 then return
                        label=SCREEN_1_BEF_CREATE();
                        if (last==35) { running=false; continue; }
                    case 36 :
                        // Call LOAD-DEFUALT-FROM-ENVIRONMENT, if last=36 then return
                        label=LOAD_DEFUALT_FROM_ENVIRONMENT();
                        if (last==36) { running=false; continue; }
                    case 37 :
                        // Call SCREEN-CLOSE, if last=37 then return
                        label=SCREEN_CLOSE();
                        if (last==37) { running=false; continue; }
                    case 38 :
                        // Call SCREEN-OPEN, if last=38 then return
                        label=SCREEN_OPEN();
                        if (last==38) { running=false; continue; }
                    case 39 :
                        // Call CRT-STAND-ALONE, if last=39 then return
                        label=CRT_STAND_ALONE();
                        if (last==39) { running=false; continue; }
                    case 40 :
                        // Call CRT-REMOTE-DEBUGGER-CLIENT, if last=40 then return
                        label=CRT_REMOTE_DEBUGGER_CLIENT();
                        if (last==40) { running=false; continue; }
                    case 41 :
                        // Call CRT-THIN-CLIENT, if last=41 then return
                        label=CRT_THIN_CLIENT();
                        if (last==41) { running=false; continue; }
                    case 42 :
                        // Call RUN-STAND-ALONE, if last=42 then return
                        label=RUN_STAND_ALONE();
                        if (last==42) { running=false; continue; }
                    case 43 :
                        // Call RUN-REMOTE-DEBUGGER, if last=43 then return
                        label=RUN_REMOTE_DEBUGGER();
                        if (last==43) { running=false; continue; }
                    case 44 :
                        // Call RUN-THIN-CLIENT, if last=44 then return
                        label=RUN_THIN_CLIENT();
                        if (last==44) { running=false; continue; }
                    case 45 :
                        // Call EXECUTE-RUNTIME, if last=45 then return
                        label=EXECUTE_RUNTIME();
                        if (last==45) { running=false; continue; }
                    case 46 :
                        // Call P-SYSERR, if last=46 then return
                        label=P_SYSERR();
                        if (last==46) { running=false; continue; }
                    case 47 :
                        // Call TH-PB-LCONFIG-LINK-TO, if last=47 then return
                        label=TH_PB_LCONFIG_LINK_TO();
                        if (last==47) { running=false; continue; }
                    case 48 :
                        // Call RD-PB-DEBUG-CODE-PREFIX-LINK-TO, if last=48 then return
                        label=RD_PB_DEBUG_CODE_PREFIX_LINK_TO();
                        if (last==48) { running=false; continue; }
                    case 49 :
                        // Call TH-PB-DEBUG-CODE-PREFIX-LINK-TO, if last=49 then return
                        label=TH_PB_DEBUG_CODE_PREFIX_LINK_TO();
                        if (last==49) { running=false; continue; }
                    case 50 :
                        // Call UPDATE-COMMAND, if last=50 then return
                        label=UPDATE_COMMAND();
                        if (last==50) { running=false; continue; }
                    case 51 :
                        // Call UPDATE-COMMAND-SA, if last=51 then return
                        label=UPDATE_COMMAND_SA();
                        if (last==51) { running=false; continue; }
                    case 52 :
                        // Call UPDATE-COMMAND-RD, if last=52 then return
                        label=UPDATE_COMMAND_RD();
                        if (last==52) { running=false; continue; }
                    case 53 :
                        // Call UPDATE-COMMAND-TH, if last=53 then return
                        label=UPDATE_COMMAND_TH();
                        if (last==53) { running=false; continue; }
                    case 54 :
                        // Call SA-CB-TERMINAL-LINK-TO, if last=54 then return
                        label=SA_CB_TERMINAL_LINK_TO();
                        if (last==54) { running=false; continue; }
                    case 55 :
                        // Call SA-CB-C-LINK-TO, if last=55 then return
                        label=SA_CB_C_LINK_TO();
                        if (last==55) { running=false; continue; }
                    case 56 :
                        // Call SA-CB-CONLY-LINK-TO, if last=56 then return
                        label=SA_CB_CONLY_LINK_TO();
                        if (last==56) { running=false; continue; }
                    case 57 :
                        // Call SA-CB-DEBUG-LINK-TO, if last=57 then return
                        label=SA_CB_DEBUG_LINK_TO();
                        if (last==57) { running=false; continue; }
                    case 58 :
                        // Call ENABLE-DISABLE-SA-DEBUG-FIELD, if last=58 then return
                        label=ENABLE_DISABLE_SA_DEBUG_FIELD();
                        if (last==58) { running=false; continue; }
                    case 59 :
                        // Call TH-RB-TYPE-LINK-TO, if last=59 then return
                        label=TH_RB_TYPE_LINK_TO();
                        if (last==59) { running=false; continue; }
                    case 60 :
                        // Call TH-CB-C-LINK-TO, if last=60 then return
                        label=TH_CB_C_LINK_TO();
                        if (last==60) { running=false; continue; }
                    case 61 :
                        // Call TH-CB-LC-LINK-TO, if last=61 then return
                        label=TH_CB_LC_LINK_TO();
                        if (last==61) { running=false; continue; }
                    case 62 :
                        // Call TH-CB-DEBUG-LINK-TO, if last=62 then return
                        label=TH_CB_DEBUG_LINK_TO();
                        if (last==62) { running=false; continue; }
                    case 63 :
                        // Call ENABLE-DISABLE-TH-DEBUG-FIELD, if last=63 then return
                        label=ENABLE_DISABLE_TH_DEBUG_FIELD();
                        if (last==63) { running=false; continue; }
                    case 64 :
                        // Call SA-EF-DEBUG-CODE-PREFIX-AFT-PROC, if last=64 then return
                        label=SA_EF_DEBUG_CODE_PREFIX_AFT_PROC();
                        if (last==64) { running=false; continue; }
                    case 65 :
                        // Call SA-EF-CONFIG-AFT-PROC, if last=65 then return
                        label=SA_EF_CONFIG_AFT_PROC();
                        if (last==65) { running=false; continue; }
                    case 66 :
                        // Call SA-EF-PGM-NAME-AFT-PROC, if last=66 then return
                        label=SA_EF_PGM_NAME_AFT_PROC();
                        if (last==66) { running=false; continue; }
                    case 67 :
                        // Call SA-EF-PGM-ARGUMENT-AFT-PROC, if last=67 then return
                        label=SA_EF_PGM_ARGUMENT_AFT_PROC();
                        if (last==67) { running=false; continue; }
                    case 68 :
                        // Call SA-EF-JAVA-OPTION-AFT-PROC, if last=68 then return
                        label=SA_EF_JAVA_OPTION_AFT_PROC();
                        if (last==68) { running=false; continue; }
                    case 69 :
                        // Call RD-EF-IP-ADRESS-AFT-PROC, if last=69 then return
                        label=RD_EF_IP_ADRESS_AFT_PROC();
                        if (last==69) { running=false; continue; }
                    case 70 :
                        // Call RD-EF-DEBUG-PORT-AFT-PROC, if last=70 then return
                        label=RD_EF_DEBUG_PORT_AFT_PROC();
                        if (last==70) { running=false; continue; }
                    case 71 :
                        // Call RD-EF-DEBUG-CODE-PREFIX-AFT-PROC, if last=71 then return
                        label=RD_EF_DEBUG_CODE_PREFIX_AFT_PROC();
                        if (last==71) { running=false; continue; }
                    case 72 :
                        // Call RD-CB-REMOTE-SOURCE-LINK-TO, if last=72 then return
                        label=RD_CB_REMOTE_SOURCE_LINK_TO();
                        if (last==72) { running=false; continue; }
                    case 73 :
                        // Call RD-EF-JAVA-OPTION-AFT-PROC, if last=73 then return
                        label=RD_EF_JAVA_OPTION_AFT_PROC();
                        if (last==73) { running=false; continue; }
                    case 74 :
                        // Call TH-CMB-LAF-AFT-PROC, if last=74 then return
                        label=TH_CMB_LAF_AFT_PROC();
                        if (last==74) { running=false; continue; }
                    case 75 :
                        // Call TH-EF-PORT-AFT-PROC, if last=75 then return
                        label=TH_EF_PORT_AFT_PROC();
                        if (last==75) { running=false; continue; }
                    case 76 :
                        // Call TH-EF-HOSTNAME-AFT-PROC, if last=76 then return
                        label=TH_EF_HOSTNAME_AFT_PROC();
                        if (last==76) { running=false; continue; }
                    case 77 :
                        // Call TH-EF-CONFIG-AFT-PROC, if last=77 then return
                        label=TH_EF_CONFIG_AFT_PROC();
                        if (last==77) { running=false; continue; }
                    case 78 :
                        // Call TH-EF-LCONFIG-AFT-PROC, if last=78 then return
                        label=TH_EF_LCONFIG_AFT_PROC();
                        if (last==78) { running=false; continue; }
                    case 79 :
                        // Call TH-EF-DEBUG-CODE-PREFIX-AFT-PROC, if last=79 then return
                        label=TH_EF_DEBUG_CODE_PREFIX_AFT_PROC();
                        if (last==79) { running=false; continue; }
                    case 80 :
                        // Call TH-CB-REMOTE-SOURCE-LINK-TO, if last=80 then return
                        label=TH_CB_REMOTE_SOURCE_LINK_TO();
                        if (last==80) { running=false; continue; }
                    case 81 :
                        // Call TH-EF-PGM-NAME-AFT-PROC-AFT-PROC, if last=81 then return
                        label=TH_EF_PGM_NAME_AFT_PROC_AFT_PROC();
                        if (last==81) { running=false; continue; }
                    case 82 :
                        // Call TH-EF-PGM-ARGUMENT-AFT-PROC, if last=82 then return
                        label=TH_EF_PGM_ARGUMENT_AFT_PROC();
                        if (last==82) { running=false; continue; }
                    case 83 :
                        // Call TH-EF-JAVA-OPTION-AFT-PROC, if last=83 then return
                        label=TH_EF_JAVA_OPTION_AFT_PROC();
                        if (last==83) { running=false; continue; }
                    case 84 :
                        // Call TH-CB-NODISCONNECTERR-LINK-TO, if last=84 then return
                        label=TH_CB_NODISCONNECTERR_LINK_TO();
                        if (last==84) { running=false; continue; }
                    case 85 :
                        // Call MENU-COPY-COMMAND-LINK-TO, if last=85 then return
                        label=MENU_COPY_COMMAND_LINK_TO();
                        if (last==85) { running=false; continue; }
                    case 86 :
                        // Call SA-CMB-LAF-AFT-PROC, if last=86 then return
                        label=SA_CMB_LAF_AFT_PROC();
                        if (last==86) { running=false; continue; }
                    case 87 :
                        // Call NORMALIZE-JAVA-OPTION-FOR-COMMAND-WITHOUT-J, if last=87 then return
                        label=NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
                        if (last==87) { running=false; continue; }
                    case 88 :
                        // Call NORMALIZE-JAVA-OPTION-FOR-COMMAND-WITH-J, if last=88 then return
                        label=NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
                        if (last==88) { running=false; continue; }
                    case 89 :
                        // Call TH-EF-DEBUGPORT-AFT-PROC, if last=89 then return
                        label=TH_EF_DEBUGPORT_AFT_PROC();
                        if (last==89) { running=false; continue; }
                    case 90 :
                        // Call RD-CB-C-LINK-TO, if last=90 then return
                        label=RD_CB_C_LINK_TO();
                        if (last==90) { running=false; continue; }
                    case 91 :
                        // Call RD-EF-CONFIG-AFT-PROC, if last=91 then return
                        label=RD_EF_CONFIG_AFT_PROC();
                        if (last==91) { running=false; continue; }
                    case 92 :
                        // Call RD-PB-CONFIG-LINK-TO, if last=92 then return
                        label=RD_PB_CONFIG_LINK_TO();
                        if (last==92) { running=false; continue; }
                    case 93 :
                        // Call EF-COMMAND-EVT-CMD-GOTO, if last=93 then return
                        label=EF_COMMAND_EVT_CMD_GOTO();
                        if (last==93) { running=false; continue; }
                    case 94 :
                        // Call SA-EF-DEB-JAVA-OPTION-AFT-PROC, if last=94 then return
                        label=SA_EF_DEB_JAVA_OPTION_AFT_PROC();
                        if (last==94) { running=false; continue; }
                    case 95 :
                        // Call TH-EF-DEB-JAVA-OPTION-AFT-PROC, if last=95 then return
                        label=TH_EF_DEB_JAVA_OPTION_AFT_PROC();
                        if (last==95) { running=false; continue; }
                    case 96 :
                        // Call TEST-EXECUTION-REQUIREMENTS, if last=96 then return
                        label=TEST_EXECUTION_REQUIREMENTS();
                        if (last==96) { running=false; continue; }
                    case 97 :
                        // Call RETREIVE-ENVRINMENT, if last=97 then return
                        label=RETREIVE_ENVRINMENT();
                        if (last==97) { running=false; continue; }
                    case 98 :
                        // Call SCREEN-1-AFT-INIT-DATA, if last=98 then return
                        label=SCREEN_1_AFT_INIT_DATA();
                        if (last==98) { running=false; continue; }
                    case 99 :
                        // Call SA-RB-TYPE-LINK-TO, if last=99 then return
                        label=SA_RB_TYPE_LINK_TO();
                        if (last==99) { running=false; continue; }
                    case 100 :
                        // Call SA-CMB-UTILITY-NAME-AFT-PROC, if last=100 then return
                        label=SA_CMB_UTILITY_NAME_AFT_PROC();
                        if (last==100) { running=false; continue; }
                    case 101 :
                        // Call TH-EF-USER-AFT-PROC, if last=101 then return
                        label=TH_EF_USER_AFT_PROC();
                        if (last==101) { running=false; continue; }
                    case 102 :
                        // Call TH-EF-PASSWORD-AFT-PROC, if last=102 then return
                        label=TH_EF_PASSWORD_AFT_PROC();
                        if (last==102) { running=false; continue; }
                    case 103 :
                        // Call TH-RB-PRG-TYPE-LINK-TO, if last=103 then return
                        label=TH_RB_PRG_TYPE_LINK_TO();
                        if (last==103) { running=false; continue; }
                    case 104 :
                        // Call TH-CMB-UTILITY-NAME-AFT-PROC, if last=104 then return
                        label=TH_CMB_UTILITY_NAME_AFT_PROC();
                        if (last==104) { running=false; continue; }
                    case 105 :
                        // Call SA-PB-UC-LINK-TO, if last=105 then return
                        label=SA_PB_UC_LINK_TO();
                        if (last==105) { running=false; continue; }
                    case 106 :
                        // Call SA-CB-PROFILE-LINK-TO, if last=106 then return
                        label=SA_CB_PROFILE_LINK_TO();
                        if (last==106) { running=false; continue; }
                    case 107 :
                        // Call SA-CB-COVERAGE-LINK-TO, if last=107 then return
                        label=SA_CB_COVERAGE_LINK_TO();
                        if (last==107) { running=false; continue; }
                    case 108 :
                        // Call SA-CB-UPDATE-LINK-TO, if last=108 then return
                        label=SA_CB_UPDATE_LINK_TO();
                        if (last==108) { running=false; continue; }
                    case 109 :
                        // Call SA-CB-UC-LINK-TO, if last=109 then return
                        label=SA_CB_UC_LINK_TO();
                        if (last==109) { running=false; continue; }
                    case 110 :
                        // Call SA-EF-INFO-PGM-NAME-AFT-PROC, if last=110 then return
                        label=SA_EF_INFO_PGM_NAME_AFT_PROC();
                        if (last==110) { running=false; continue; }
                    case 111 :
                        // Call SA-EF-JOE-PGM-NAME-AFT-PROC, if last=111 then return
                        label=SA_EF_JOE_PGM_NAME_AFT_PROC();
                        if (last==111) { running=false; continue; }
                    case 112 :
                        // Call SA-PB-JOE-LINK-TO, if last=112 then return
                        label=SA_PB_JOE_LINK_TO();
                        if (last==112) { running=false; continue; }
                    case 113 :
                        // Call SA-EF-JOE-SCRIPT-AFT-PROC, if last=113 then return
                        label=SA_EF_JOE_SCRIPT_AFT_PROC();
                        if (last==113) { running=false; continue; }
                    case 114 :
                        // Call SA-EF-UC-AFT-PROC, if last=114 then return
                        label=SA_EF_UC_AFT_PROC();
                        if (last==114) { running=false; continue; }
                    case 115 :
                        // Call TAB-TYPE-EVT-CMD-TABCHANGED, if last=115 then return
                        label=TAB_TYPE_EVT_CMD_TABCHANGED();
                        if (last==115) { running=false; continue; }
                    case 116 :
                        // Call TH-CB-NOUPDATE-LINK-TO, if last=116 then return
                        label=TH_CB_NOUPDATE_LINK_TO();
                        if (last==116) { running=false; continue; }
                    case 117 :
                        // Call TH-CB-UC-LINK-TO, if last=117 then return
                        label=TH_CB_UC_LINK_TO();
                        if (last==117) { running=false; continue; }
                    case 118 :
                        // Call TH-EF-UC-AFT-PROC, if last=118 then return
                        label=TH_EF_UC_AFT_PROC();
                        if (last==118) { running=false; continue; }
                    case 119 :
                        // Call EF-COMMAND-EVT-MSG-BITMAP-CLICKED, if last=119 then return
                        label=EF_COMMAND_EVT_MSG_BITMAP_CLICKED();
                        if (last==119) { running=false; continue; }
                    case 120 :
                        // Call REPORT-COMPOSER OF REPORT-COMPOSER, if last=120 then return
                        label=REPORT_COMPOSER$$REPORT_COMPOSER();
                        if (last==120) { running=false; continue; }
                        break;
                    default :
                        break;
                }
                running=false;
            } catch (GotoException ge) {
                label=ge.parNum;
            } catch (ExitSectionException ese) {
                running=false;
            }
        }
    }

    private final int MAIN_LOGIC() throws GotoException {
        IS_INITIAL_ROUTINE();
        IS_SCREEN_1_ROUTINE();
        IS_EXIT_RTN();
        return 0;
    }
}
