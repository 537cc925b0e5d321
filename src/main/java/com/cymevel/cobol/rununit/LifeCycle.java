package com.cymevel.cobol.rununit;

import javax.lang.model.SourceVersion;

/**
 * Naming rules that tie a COBOL program to the Java class the compiler makes of it.
 */
public final class LifeCycle {

    private LifeCycle() {
    }

    /**
     * Turns a program name into a Java identifier: each character that a Java name cannot hold
     * (e.g. the hyphen of "PAY-ROLL") becomes '_', and a name that cannot start an identifier (a
     * digit first, a Java keyword) gets a leading '_': "PAY-ROLL" gives "PAY_ROLL", "1ST" gives
     * "_1ST".
     */
    public static String translateToValidJavaIdentifier(String name) {
        // One extra slot for the leading '_' that the check below may add.
        StringBuilder sb = new StringBuilder(name.length() + 1);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        // The keyword test sees the translated text, so "class" gives "_class"; an empty name
        // gives "_".
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))
            || SourceVersion.isKeyword(sb))
            sb.insert(0, '_');
        return sb.toString();
    }
}
