package com.veltera.rts;

import java.io.IOException;
import java.util.Properties;

/**
 * The thin client's software updater, loaded by name (com.veltera.updater.SoftwareUpdater): it
 * finds the client's swupdater.properties and brings the client up to the update site's release.
 */
public interface SoftwareUpdaterIntf {

	/**
	 * The client's swupdater.properties, or null when there is none.
	 */
	String findPropertiesFileName();

	/**
	 * Fetches from the site what its swupdater.properties lists; true when the client was updated.
	 */
	boolean update(String site, String propertiesFile, Properties clientProperties) throws IOException;
}
