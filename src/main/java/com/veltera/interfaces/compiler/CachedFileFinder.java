package com.veltera.interfaces.compiler;

/**
 * A file finder that keeps what it found.
 */
public interface CachedFileFinder extends FileFinder {
	/**
	 * Forgets what was found, so the next lookup searches again.
	 */
	public void clearCache();
}
