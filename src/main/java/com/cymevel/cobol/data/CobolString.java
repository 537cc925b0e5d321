package com.cymevel.cobol.data;

import java.nio.charset.Charset;

/**
 * A COBOL alphanumeric value: its bytes in the run unit's character set.
 */
public final class CobolString {
    private final byte[] value;
    private final Charset charset;

    public CobolString(byte[] value, Charset charset) {
        // The array is kept, not copied, so later changes to it show in toString.
        this.value = value;
        this.charset = charset;
    }

    /**
     * The text of the bytes, e.g. for DISPLAY.
     */
    @Override
    public String toString() {
        return new String(value, charset);
    }
}
