package com.veltera.rts.print;

/**
 * The spool printer as the runtime's print background monitor holds it
 * (rts.PrintBackgroundMonitor.getSpoolPrinter()); SpoolPrinter is its implementation.
 */
public interface SpoolPrinterInterface {
}
