/*
 * Sends compiler messages to a PrintStream chosen by a directive, counting warnings and errors as
 * it goes. The stream is created once, in the private constructor reached through get.
 */
package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.directives.STDOUT;
import com.cymevel.cobol.exceptions.COBOLCompilerException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

public class Console implements Closeable {
    private final PrintStream printer;

    private int warningsCount;
    private int errorsCount;

    private Console(File inputFile, Directives directives){
        try {
            // The directive at this index is cast to STDOUT and builds the stream for the input
            // file. An IOException aborts with COBOLCompilerException.
            printer = ((STDOUT) directives.getDirective(280)).createStream(inputFile, directives);
        } catch (IOException e) {
            throw new COBOLCompilerException("Abort, cannot create Console instance");
        }
    }

    public void write(CompilerMessageSeverity type, String text) {
        switch (type) {
            case W:
                warningsCount ++;
                break;
            case C:
            case E:
                errorsCount ++;
                break;
        }

        printer.println(text);
    }

    public void write(String message){
        write(CompilerMessageSeverity.I, message);
    }

    public void write(CompilerMessage message){
        write(message.getType(), message.getFormattedMessage());
    }

    @Override
    public void close() {
        // The standard output and error streams are left open so that later writes to them still
        // work.
        if (printer == null || printer == System.out || printer == System.err)
            return;

        printer.flush();
        printer.close();
    }

    public static Console get(File inputFile, Directives directives) {
        return new Console(inputFile, directives);
    }

    public int getWarningsCount() {
        return warningsCount;
    }

    public int getErrorsCount() {
        return errorsCount;
    }
}
