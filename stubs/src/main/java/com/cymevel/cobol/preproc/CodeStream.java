package com.cymevel.cobol.preproc;

import com.cymevel.cobol.compiler.Console;
import com.cymevel.cobol.compiler.Directives;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/*
 * STAND-IN for the preprocessor, which is not in this tree (nothing describes COPY/REPLACE or
 * source-format handling). It opens the source file and hands the parser the file, its console
 * and its directives; the stream is closed with it.
 */
public class CodeStream implements Closeable {
    private final File file;
    private final Console console;
    private final Directives directives;
    private final InputStream in;

    public CodeStream(File file, Console console, Directives directives) throws IOException {
        this.file = file;
        this.console = console;
        this.directives = directives;
        this.in = new FileInputStream(file);
    }

    public File getFile() {
        return file;
    }

    public Console getConsole() {
        return console;
    }

    public Directives getDirectives() {
        return directives;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
