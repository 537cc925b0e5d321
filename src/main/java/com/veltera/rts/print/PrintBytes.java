package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.io.UnsupportedEncodingException;

/**
 * Text given as bytes of the program's data, decoded with the client's encoding when printed.
 */
public class PrintBytes extends PrintString {
	private final byte[] bytes;

	public PrintBytes(AbstractGuiFactoryImpl gf, byte[] b, int off, int len, byte align) {
		super(gf, null, align);
		// The bytes are copied, so the caller may reuse its buffer once the command is queued.
		bytes = new byte[len];
		System.arraycopy(b, off, bytes, 0, len);
	}

	@Override
	protected String getText() {
		// Decoded once on first use and cached in text, so the layout pass and the print pass see
		// the same string.
		if (text == null) {
			String enc = gf != null ? gf.getVelteraEncoding() : null;
			if (enc != null) {
				try {
					text = new String(bytes, enc);
				} catch (UnsupportedEncodingException e) {
					// An encoding name the JVM does not know falls back to the platform default
					// charset.
					text = new String(bytes);
				}
			} else {
				text = new String(bytes);
			}
		}
		return text;
	}
}
