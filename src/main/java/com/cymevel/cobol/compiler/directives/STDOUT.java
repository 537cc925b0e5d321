package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Compiler directive that sends the compiler messages to the standard output; NOSTDOUT sends them
 * to the standard error.
 */
public final class STDOUT extends BaseDirective {

    public static final String NAME = "STDOUT";

    public STDOUT(boolean no) {
        super(no, null, null);
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        // It is on by default, so messages go to standard output unless NOSTDOUT is given.
        directives.setDefault("STDOUT");
    }

    /**
     * The stream the console of inputFile writes to.
     */
    public PrintStream createStream(File inputFile, Directives directives) throws IOException {
        // Neither argument is used. The shared System streams are returned, and closing one shuts
        // it for the whole process.
        return isSet() ? System.out : System.err;
    }

    @Override
    public int getIndex() {
        return 280;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
