package com.veltera.rts;

/**
 * An image file (or resource) to load was not found; W$BITMAP and W$LOADIMAGE turn it into the
 * result -1.
 */
public class BitmapNotFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers only see it if they catch it; the message is the path that was not
	 * found.
	 */
	public BitmapNotFoundException(String path) {
		super(path);
	}
}
