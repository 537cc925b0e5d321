package com.veltera.gui.client;

import com.veltera.rts.SoftwareUpdaterIntf;

import java.util.Properties;

/**
 * The server has a newer client release: the thin client left the server and runs the software
 * updater against the update site.
 */
public class UpdateException extends Exception {

	private static final long serialVersionUID = 1L;
	private final String site;
	/**
	 * The updater is transient, so a deserialized copy of this exception returns null from
	 * getUpdater, while the site, the file name and the properties travel with it.
	 */
	private final transient SoftwareUpdaterIntf updater;
	private final String propertiesFile;
	private final Properties clientProperties;

	public UpdateException(String site, SoftwareUpdaterIntf updater, String propertiesFile, Properties clientProperties) {
		super("Update required from " + site);
		this.site = site;
		this.updater = updater;
		this.propertiesFile = propertiesFile;
		this.clientProperties = clientProperties;
	}

	public String getSite() {
		return site;
	}

	public SoftwareUpdaterIntf getUpdater() {
		return updater;
	}

	public String getPropertiesFile() {
		return propertiesFile;
	}

	public Properties getClientProperties() {
		return clientProperties;
	}
}
