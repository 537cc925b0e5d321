/*
 * Runs a print job's Runnable under a background monitor from either the Monitor or the MonitorN
 * runtime family, chosen by getInstance. Both variants keep the spooler and the direct flag, pass
 * their family's current monitor to the base constructor, and in launch register themselves in
 * VelteraSystem under PrintBackgroundMonitor before running the job.
 */
package com.veltera.rts;

import com.veltera.rts.print.SpoolPrinterInterface;
import com.veltera.rts_n.MonitorN;

public interface PrintBackgroundMonitor {
    static class PBM extends Monitor implements PrintBackgroundMonitor {
        final Runnable run;
        final SpoolPrinterInterface remWriter;
        final boolean direct;
        PBM(Runnable run,SpoolPrinterInterface remWriter, boolean direct) {
            super(null,Factory.getCurrentMonitor());
            this.run=run;
            this.remWriter=remWriter;
            this.direct=direct;
        }
        public void launch() {
            // Registers itself before running, so code inside run can reach the spooler and the
            // direct flag through VelteraSystem.
            VelteraSystem.set(PrintBackgroundMonitor.class,this);
            run.run();
        }
        public SpoolPrinterInterface getSpoolPrinter() { return remWriter; }
        public boolean isDirect() {return direct;}
    }
    /**
     * Same behaviour as PBM, built on MonitorN and the current monitor of the com.veltera.rts_n
     * Factory.
     */
    static class PBMN extends MonitorN implements PrintBackgroundMonitor {
        final Runnable run;
        final SpoolPrinterInterface remWriter;
        final boolean direct;
        PBMN(Runnable run,SpoolPrinterInterface remWriter,boolean direct) {
            super(null,com.veltera.rts_n.Factory.getCurrentMonitor());
            this.run=run;
            this.remWriter=remWriter;
            this.direct=direct;
        }
        public void launch() {
            VelteraSystem.set(PrintBackgroundMonitor.class,this);
            run.run();
        }
        public SpoolPrinterInterface getSpoolPrinter() { return remWriter; }
        public boolean isDirect() {return direct;}
    }
    
    public void start();
    public void waitFor();
    public Thread getThread();
    public SpoolPrinterInterface getSpoolPrinter();
    public boolean isDirect();
    
    /**
     * useMonitorN picks the MonitorN-based variant; otherwise the Monitor-based one is built.
     */
    public static PrintBackgroundMonitor getInstance(Runnable run,SpoolPrinterInterface spi, boolean direct,boolean useMonitorN) {
        return useMonitorN ? 
                (PrintBackgroundMonitor)new PBMN(run,spi,direct) :
                    (PrintBackgroundMonitor)new PBM(run,spi,direct);
    }
}
