package com.cymevel.cobol.exceptions;

/**
 * A directive that does not exist, is not allowed here, or has wrong parameters. The message is
 * built with String.format from the format and its arguments.
 */
public class InvalidDirectiveException extends Exception {

    public InvalidDirectiveException(String format, Object... args) {
        // A malformed format or a missing argument makes String.format throw here, before the
        // exception exists.
        super(String.format(format, args));
    }
}
