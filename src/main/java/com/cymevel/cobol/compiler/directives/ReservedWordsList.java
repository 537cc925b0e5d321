package com.cymevel.cobol.compiler.directives;

import java.util.Locale;

/**
 * Reserved words as directives name them.
 */
public final class ReservedWordsList {

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private ReservedWordsList() {
    }

    /**
     * The form reserved words are compared in: no surrounding blanks, upper case, so "Sort" and
     * "SORT " are the same word.
     */
    public static String normalize(String rw) {
        // Locale.ROOT keeps the case mapping the same whatever the default locale is.
        return rw.trim().toUpperCase(Locale.ROOT);
    }
}
