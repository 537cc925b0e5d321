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
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

/**
 * Program whose shown paragraphs fill a panel with JVM memory figures and a thread grid, and route
 * user and lock-file grid events.
 */
public class ASA$GPANEL
		implements IsInitial, VelteraCall, VelteraClass {

private NumericVar   	RETURN_CODE         	;
private NumericVar   	EVENT_TYPE          	;
private NumericVar   	EVENT_DATA_1        	;
private NumericVar   	EVENT_DATA_2        	;
private NumericVar   	EVENT_ACTION        	;
private NumericVar  	PBAR                	;
private NumericVar   	W_RIGA              	;
private NumericVar   	I                   	;
private NumericVar   	T                   	;
private PicNumEdit   	TZ                  	;
private NumericVar   	FLAG_DELETE         	;
private PicX        	THE_REASON          	;
private NumericVar   	VIS_GD_THREADS      	;
private NumericVar   	W_RIGA_LOCK_FILES   	;
private NumericVar   	W_RIGA_THREAD       	;
private PicX        	GD_THR_NAME         	;
private PicX        	GD_THR_STATE        	;
private PicX        	GD_THR_CPU          	;
private PicNumEdit   	THR_CPU             	;
private NumericVar   	GD_THR_ID           	;
private NumericVar   	FLAG_END_ACCEPT     	;
private NumericVar   	FLAG_SHOW_STACKS    	;
private NumericVar   	MEM_B               	;
private NumericVar   	MEM_MB              	;
private PicNumEdit   	MEM_MBZ             	;
private CobolGUIJavaBean  	OBJ_PBAR            	;
private MemoryMXBean  	MBEAN               	;
private MemoryUsage  	MUSAGE              	;
private ThreadInfo[]  	THREADINFOS1        	;
private ThreadInfo[]  	THREADINFOS2        	;
private ThreadInfo  	INFO                	;
private ThreadMXBean  	TMX_BEAN            	;
private RuntimeMXBean  	RMX_BEAN            	;
private NumericVar   	INIT_UPTIME         	;
private NumericVar   	UPTIME              	;
private NumericVar   	ELAPSED_TIME        	;
private NumericVar   	ELAPSED_CPU         	;
private NumericVar   	CURRENT_CPU         	;
private NumericVar   	CPU_USAGE           	;
private NumericVar   	PREV_TH_CPU_SIZE    	;
private PicX        	FILLER$5            	;
/**
 * PREV_TH_ID and PREV_TH_CPU are parallel tables indexed from 1, holding each thread's ID and CPU
 * nanoseconds from the first sample.
 */
private NumericVar   	PREV_TH_ID          	;
private NumericVar   	PREV_TH_CPU         	;
private NumericVar   	TH_SEARCH           	;
private PicX        	REPOS_CHECK_VALUE   	;
private NumericVar   	FLG_REPOS           	;
private NumericVar   	CAN_MEASURE_CPU_FLAG	;
private BaseGUIControl   	GD_USERS            	;
private BaseGUIControl   	EF_HEAP_INIT        	;
private BaseGUIControl   	EF_HEAP_USED        	;
private BaseGUIControl   	EF_HEAP_COMMITTED   	;
private BaseGUIControl   	EF_HEAP_MAX         	;
private BaseGUIControl   	EF_PERM_INIT        	;
private BaseGUIControl   	EF_PERM_USED        	;
private BaseGUIControl   	EF_PERM_COMMITTED   	;
private BaseGUIControl   	EF_PERM_MAX         	;
private BaseGUIControl   	EF_NUM_THREADS      	;
private BaseGUIControl   	GD_THR              	;
static final NumericVar $33$=Factory.getNumLiteral(0L,1,0,false);
static final NumericVar $68$=Factory.getNumLiteral(1L,1,0,false);
static final NumericVar $69$=Factory.getNumLiteral(2L,1,0,false);
static final NumericVar $71$=Factory.getNumLiteral(4L,1,0,false);
static final NumericVar $74$=Factory.getNumLiteral(7L,1,0,false);
static final NumericVar $75$=Factory.getNumLiteral(8L,1,0,false);
static final NumericVar $180$=Factory.getNumLiteral(16396L,5,0,false);
static final NumericVar $179$=Factory.getNumLiteral(16395L,5,0,false);
static final NumericVar $176$=Factory.getNumLiteral(16392L,5,0,false);
static final PicX $668$=Factory.getStrLiteral("Sate");
static final PicX $241$=Factory.getStrLiteral(new byte[]{13});
static final PicX $667$=Factory.getStrLiteral("Name");
static final NumericVar $678$=Factory.getNumLiteral(1000000L,7,0,false);
static final NumericVar $340$=Factory.getNumLiteral(100L,3,0,false);
static final NumericVar $184$=Factory.getNumLiteral(16400L,5,0,false);
static final NumericVar $188$=Factory.getNumLiteral(16404L,5,0,false);
static final PicX $679$=Factory.getStrLiteral("n/a");
static final NumericVar $662$=Factory.getNumLiteral(1048576L,7,0,false);
static final PicX $669$=Factory.getStrLiteral("CPU");
static final PicX $243$=Factory.getStrLiteral(new byte[]{1});


  private final int 	LOAD_GD_THREADS() throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(PBAR).modifyVisible(true).endModify();
    OBJ_PBAR.callMethod("setIndeterminate",Boolean.TRUE);
    MUSAGE=(MBEAN.getHeapMemoryUsage());
    MEM_B.set(MUSAGE.getInit());
    // Bytes become whole megabytes by dividing by 1048576 (1024 * 1024); for example 268435456
    // bytes shows as 256.
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_INIT).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getUsed());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_USED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getCommitted());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_COMMITTED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    // MemoryUsage.getMax returns -1 when the pool has no defined maximum, so this figure is not
    // always a real limit.
    MEM_B.set(MUSAGE.getMax());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_MAX).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    // The same four figures are then shown for non-heap memory.
    MUSAGE=(MBEAN.getNonHeapMemoryUsage());
    MEM_B.set(MUSAGE.getInit());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_INIT).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getUsed());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_USED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getCommitted());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_COMMITTED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getMax());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_MAX).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    // The cursor row and its first cell are read before RESET-GRID clears the grid, because
    // afterwards they are gone.
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y",W_RIGA_THREAD).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[] {W_RIGA_THREAD.theValue.intValue(),1})).getProp("CELL-DATA",REPOS_CHECK_VALUE).endInquire();
    // MASS-UPDATE stays on while rows are rebuilt and is switched off once all threads are added.
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("MASS-UPDATE",$68$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("RESET-GRID",$68$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] {1,1})).modifyProp("CELL-DATA",$667$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] {1,2})).modifyProp("CELL-DATA",$668$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] {1,3})).modifyProp("CELL-DATA",$669$).endModify();
    // Row 1 holds the column titles, so data rows are inserted from row 2.
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("INSERTION-INDEX",$69$).endModify();
    FLG_REPOS.set(0L);
    W_RIGA.set(1L);
    if(CAN_MEASURE_CPU_FLAG.compareTo($68$)==0){
      // sample per-thread CPU times, wait one second, then measure the elapsed uptime
      INIT_UPTIME.set(RMX_BEAN.getUptime());
      THREADINFOS1=(TMX_BEAN.dumpAllThreads(true,true));
      // The previous sample table is cleared first, so IDs from an earlier refresh cannot match
      // threads in this one.
      FILLER$5.dynInitialize(null);
      $33$.moveTo(T);
      while(T.theValue.lnUnscValue!=THREADINFOS1.length){
        INFO=THREADINFOS1[T.theValue.intValue()];
        // Table slots are 1-based, while the dump array is 0-based.
        I.set(T.theValue.lnUnscValue+$68$.theValue.lnUnscValue,0,false,false);
        PREV_TH_ID.at(I.num().intValue()).set(INFO.getThreadId());
        PREV_TH_CPU.at(I.num().intValue()).set(TMX_BEAN.getThreadCpuTime(INFO.getThreadId()));
        T.addToMe(1L);
      }
      // Only IDs and CPU times are kept, so the first dump is released before the wait.
      THREADINFOS1=(null);
      try{
        RETURN_CODE.set(Factory.call("C$SLEEP",null,new Object[]{$68$.byVal()}));
      }catch(CallOverflowException _e){
        throw new WrapperException(_e);
      }
      UPTIME.set(RMX_BEAN.getUptime());
      // getUptime is in milliseconds, so this is the real time between the samples, about 1000.
      ELAPSED_TIME.set(UPTIME.theValue.lnUnscValue-INIT_UPTIME.theValue.lnUnscValue,0,false,false);
    }
    THREADINFOS2=(null);
    THREADINFOS2=(TMX_BEAN.dumpAllThreads(true,true));
    $33$.moveTo(T);
    while(T.theValue.lnUnscValue!=THREADINFOS2.length){
      INFO=THREADINFOS2[T.theValue.intValue()];
      GD_THR_ID.set(INFO.getThreadId());
      GD_THR_NAME.set(INFO.getThreadName());
      GD_THR_STATE.set(INFO.getThreadState());
      if(CAN_MEASURE_CPU_FLAG.compareTo($68$)==0){
        TH_SEARCH.set(0L);
        $68$.moveTo(I);
        while(I.tolong()<=PREV_TH_CPU_SIZE.tolong()){
          if(PREV_TH_ID.at(I.num().intValue()).tolong()==GD_THR_ID.tolong()){
            TH_SEARCH.set(1L);
            break;
          }
          I.addToMe(1L);
        }
        if(TH_SEARCH.compareTo($68$)==0){
          CURRENT_CPU.set(TMX_BEAN.getThreadCpuTime(INFO.getThreadId()));
          ELAPSED_CPU.set(CURRENT_CPU.theValue.lnUnscValue-PREV_TH_CPU.at(I.num().intValue()).tolong(),0,false,false);
          // CPU time is in nanoseconds and elapsed time in milliseconds, hence the factor 1000000;
          // for example 250000000 ns over 1000 ms gives 0.25, shown as 25.
          CPU_USAGE.set(ELAPSED_CPU.theValue.divide(true,ELAPSED_TIME.theValue.multiply($678$.theValue)),false,false);
          THR_CPU.set(CPU_USAGE.num().multiply($340$.theValue),false,false);
        }else{
          Factory.cp($679$.getMemory(),GD_THR_CPU.getMemory(),132,4);
        }
      }else{
        Factory.cp($679$.getMemory(),GD_THR_CPU.getMemory(),132,4);
      }
      FILTER_ADD_THREAD();
      T.addToMe(1L);
    }
    // The count covers every thread in the second dump, whichever rows were added to the grid.
    T.set(THREADINFOS2.length);
    T.moveTo(TZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_THREADS).modifyUsing(TZ,"NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("MASS-UPDATE",$33$).endModify();
    // Stacks are shown only when W_RIGA has moved past the header row 1.
    if(W_RIGA.theValue.lnUnscValue>$68$.theValue.lnUnscValue){
      if(FLG_REPOS.compareTo($68$)!=0){
        // Without a repositioned row, the cursor goes to the model row shown at view row 2, the
        // first row below the titles.
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(2)).getProp("VIEW-TO-MODEL-Y",W_RIGA).endInquire();
        ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("CURSOR-Y",W_RIGA).endModify();
      }else{
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y",W_RIGA).endInquire();
      }
      SHOW_STACK();
    }
    OBJ_PBAR.callMethod("setIndeterminate",Boolean.FALSE);
    ScrFactory.getGUIEnviroment().modifyControl(PBAR).modifyVisible(false).endModify();
    return 0;
  }

  private final int 	GD_USERS_EVT() throws GotoException {
    // For these three event codes the row is reloaded only when EVENT_DATA_2 names a row other
    // than W_RIGA, so repeated events on the same row do nothing.
    if(EVENT_TYPE.num().compareTo($179$.theValue)==0||EVENT_TYPE.num().compareTo($180$.theValue)==0||EVENT_TYPE.num().compareTo($188$.theValue)==0){
      if(EVENT_DATA_2.tolong()!=W_RIGA.theValue.lnUnscValue){
        EVENT_DATA_2.moveTo(W_RIGA);
        SELEZIONA_GD_USERS();
      }
    }else if(EVENT_TYPE.num().compareTo($176$.theValue)==0){
      // EVENT_ACTION is 4 by default here and becomes 7 only when one of the checks below sets a
      // flag.
      $71$.moveTo(EVENT_ACTION);
      ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ENTRY-REASON",THE_REASON).endInquire();
      // The first reason ends the accept only while FLAG_DELETE is 1. The second shows the stacks
      // only while VIS_GD_THREADS is 1.
      if(THE_REASON.compareTo($243$)==0){
        if(FLAG_DELETE.theValue.lnUnscValue==$68$.theValue.lnUnscValue){
          FLAG_END_ACCEPT.set(1L);
          $74$.moveTo(EVENT_ACTION);
        }
      }else if(THE_REASON.compareTo($241$)==0){
        if(VIS_GD_THREADS.theValue.lnUnscValue==$68$.theValue.lnUnscValue){
          FLAG_SHOW_STACKS.set(1L);
          $74$.moveTo(EVENT_ACTION);
        }
      }
    }else if(EVENT_TYPE.num().compareTo($184$.theValue)==0){
      // Key code 8 in EVENT_DATA_1 shows the stacks only while the thread grid is visible.
      if((EVENT_DATA_1.tolong()==$75$.theValue.lnUnscValue)&&(VIS_GD_THREADS.theValue.lnUnscValue==$68$.theValue.lnUnscValue)){
        FLAG_SHOW_STACKS.set(1L);
        $74$.moveTo(EVENT_ACTION);
      }
    }
    return 0;
  }
  private final int 	GD_LOCK_FILES_EVT() throws GotoException {
    // This follows the user grid's row-change rule but keeps its own row in W_RIGA_LOCK_FILES, so
    // the two grids never overwrite each other's position.
    if((EVENT_TYPE.num().compareTo($179$.theValue)==0)||(EVENT_TYPE.num().compareTo($180$.theValue)==0)||(EVENT_TYPE.num().compareTo($188$.theValue)==0)){
      if(EVENT_DATA_2.tolong()!=W_RIGA_LOCK_FILES.theValue.lnUnscValue){
        EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
        LOAD_GD_LOCK_REC();
      }
    }
    return 0;
  }
}
