package com.cymevel.cobol.compiler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set that source text and literals are encoded in.
 */
public class Codepage {
    private final Charset charset;

    public Codepage(Charset charset) {
        this.charset = charset;
    }

    /**
     * The platform's character set.
     */
    public static Codepage getDefault() {
        return new Codepage(Charset.defaultCharset());
    }

    /**
     * The character set of a coded character set id such as "1252" or "037"; null when Java has
     * none by that number.
     */
    public static Codepage forCcsid(String ccsid) {
        // Strips leading zeros but keeps at least one digit: "037" gives "37", "000" gives "0".
        final String number = ccsid.replaceFirst("^0+(?=\\d)", "");
        // The forms are tried in this order and the first supported one wins; for "037" that is
        // Cp037 before Cp37.
        for (String name : new String[]{"Cp" + ccsid, "Cp" + number, "IBM" + ccsid, "IBM" + number,
                                         "IBM0" + number, "x-IBM" + number}) {
            try {
                // isSupported throws IllegalCharsetNameException, a subclass of
                // IllegalArgumentException, for a malformed name.
                if (Charset.isSupported(name))
                    return new Codepage(Charset.forName(name));
            }
            catch (IllegalArgumentException e) {
                // an illegal charset name: try the next form
            }
        }
        return null;
    }

    public Charset getCharset() {
        return charset;
    }

    /**
     * True when the digits and letters have their ASCII codes (e.g. windows-1252, ISO-8859-1,
     * UTF-8), false for EBCDIC code pages.
     */
    public boolean isAscii() {
        // Only '0' and 'A' are checked: an ASCII-compatible set encodes them as 0x30 0x41, which
        // read back as Latin-1 give "0A" again.
        return new String("0A".getBytes(charset), StandardCharsets.ISO_8859_1).equals("0A");
    }
}
