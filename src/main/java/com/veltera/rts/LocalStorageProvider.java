package com.veltera.rts;

/**
 * A program with a LOCAL-STORAGE SECTION: each activation gets new storage.
 */
public interface LocalStorageProvider {

	/** A new LOCAL-STORAGE for one activation. */
	Object newLocalStorage();
}
