/*
 * Sends program text to standard output and reads whole lines from standard input; line-ending
 * writes print the separator and then flush.
 */
package com.cymevel.cobol.rununit;

import com.cymevel.cobol.data.CobolString;

import java.util.Scanner;

public class Console {
    /**
     * One Scanner shared by all reads, so input it has buffered stays available to later calls.
     */
    private final static Scanner scanner = new Scanner(System.in);

    public static void write(CobolString string) {
        System.out.print(string.toString());
    }

    public static void write(String s) {
        System.out.print(s);
    }

    public static void writeLine(CobolString string) {
        writeLine(string.toString());
    }

    public static void writeLine(String s) {
        write(s);
        newLine();
    }

    public static void writeLine(Exception e) {
        writeLine("---------------- EXCEPTION CAUGHT ----------------");
        writeLine("Message: "+e.getLocalizedMessage());
        writeLine("StackTrace:");
        for (StackTraceElement el : e.getStackTrace()) {
            writeLine("    "+el.toString());
        }
    }

    public static void newLine() {
        System.out.println();
        System.out.flush();
    }

    public static String readLine() {
        // Throws NoSuchElementException once standard input has no more lines.
        return scanner.nextLine();
    }
}
