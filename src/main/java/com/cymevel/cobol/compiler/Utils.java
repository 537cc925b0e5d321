package com.cymevel.cobol.compiler;

import javax.lang.model.SourceVersion;
import java.io.File;
import java.math.BigInteger;

/**
 * File name helpers used by the driver and the directives, and the text and number helpers of the
 * syntax tree.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * True for an existing, readable file (not a folder).
     */
    public static boolean isValidFile(File file) {
        return file.isFile() && file.canRead();
    }

    /**
     * True for a non-empty path that names an existing folder.
     */
    public static boolean isValidDirectory(String path) {
        return path != null && path.length() > 0 && new File(path).isDirectory();
    }

    /**
     * Joins a folder and a name with the platform's separator; a null or empty folder gives the
     * name alone.
     */
    public static String pathMerge(String folder, String name) {
        if (folder == null || folder.length() == 0)
            return name;
        return new File(folder, name).getPath();
    }

    /**
     * The file's name without its folder and without its last extension: /src/PROG.cbl gives
     * PROG.
     */
    public static String basename(File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        // Requiring dot > 0 keeps a name that only starts with a dot, such as .profile, whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The text in the program's code page.
     */
    public static byte[] getBytes(String text, Codepage codepage) {
        // Characters the code page cannot hold become the charset's replacement bytes; no error is
        // raised.
        return text.getBytes(codepage.getCharset());
    }

    /**
     * Removes the quotes (" or ') around a literal and turns each doubled quote inside into one:
     * 'IT''S' gives IT'S. Text without surrounding quotes is returned as it is.
     */
    public static String unquoteString(String quoted) {
        // Text shorter than two characters cannot hold two quotes, so a lone quote is returned
        // unchanged.
        if (quoted.length() < 2)
            return quoted;
        final char quote = quoted.charAt(0);
        // Both ends must hold the same quote, so "ABC' is returned as given.
        if ((quote != '"' && quote != '\'') || quoted.charAt(quoted.length() - 1) != quote)
            return quoted;
        final String q = String.valueOf(quote);
        // Only the surrounding quote type is undoubled: "A''B" keeps both apostrophes.
        return quoted.substring(1, quoted.length() - 1).replace(q + q, q);
    }

    /**
     * The opposite of unquoteString: puts the text between double quotes, doubling each double
     * quote inside.
     */
    public static String quoteString(String text) {
        return '"' + text.replace("\"", "\"\"") + '"';
    }

    /**
     * The hexadecimal digits as a decimal number: "FF" gives "255".
     *
     * @throws NumberFormatException when the text is not hexadecimal
     */
    public static String hexToDec(String hex) {
        // BigInteger has no size limit, and a leading sign is accepted: "-FF" gives "-255".
        return new BigInteger(hex, 16).toString();
    }

    /**
     * The hexadecimal digits as an int: "1F" gives 31.
     *
     * @throws NumberFormatException when the text is not hexadecimal or too large for an int
     */
    public static int hexToInt(String hex) {
        // Values above 7FFFFFFF do not fit: "FFFFFFFF" throws instead of giving -1.
        return Integer.parseInt(hex, 16);
    }

    /**
     * The decimal digits as an int.
     *
     * @throws NumberFormatException when the text is not a number or too large for an int
     */
    public static int toInt(String digits) {
        return Integer.parseInt(digits);
    }

    /**
     * Two hexadecimal digits per byte: "41C1" gives {0x41, 0xC1}.
     *
     * @throws NumberFormatException for an odd number of digits or a character that is no digit
     */
    public static byte[] hexToByteArray(String hex) {
        if (hex.length() % 2 != 0)
            throw new NumberFormatException("Odd number of hexadecimal digits: " + hex);
        final byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            final int high = Character.digit(hex.charAt(2 * i), 16);
            final int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0)
                throw new NumberFormatException("Not a hexadecimal number: " + hex);
            // high * 16 + low ranges from 0 to 255. The cast stores values from 128 up as negative
            // bytes, so C1 becomes -63.
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }

    /**
     * True when the text cannot be a Java identifier: empty, a bad character, or a keyword.
     */
    public static boolean badJavaIdentifier(String name) {
        // isIdentifier alone also accepts keywords such as "class", so isKeyword is checked as
        // well.
        return !SourceVersion.isIdentifier(name) || SourceVersion.isKeyword(name);
    }

    /**
     * The object as the given class, or null when it is null or of another class.
     */
    public static <T> T as(Class<T> type, Object object) {
        // isInstance is false for null, so a null object never reaches the cast.
        return type.isInstance(object) ? type.cast(object) : null;
    }
}
