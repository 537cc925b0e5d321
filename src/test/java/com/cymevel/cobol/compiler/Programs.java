package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * A program's collector with the default directives, as Unit gives the parser one; its console
 * writes into a buffer that messages() reads.
 */
public final class Programs {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public final Collector collector;

    public Programs(String name) throws InvalidDirectiveException {
        final Directives directives = new Directives();
        final PrintStream stdout = System.out;
        // The console keeps the System.out it finds when created, so swapping it in first sends
        // messages to the buffer; finally restores stdout even if get throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        final Console console;
        try {
            console = Console.get(new File("T.cbl"), directives);
        } finally {
            System.setOut(stdout);
        }
        final Context context = new Context(console);
        // The context follows the directives' settings through this listener.
        directives.addDirectiveListener(context);
        collector = new Collector(name, context);
    }

    public String messages() {
        return out.toString(StandardCharsets.UTF_8);
    }

    public static Token token(int kind, String image) {
        return new Token(kind, image, "T.cbl", 1, 8);
    }
}
