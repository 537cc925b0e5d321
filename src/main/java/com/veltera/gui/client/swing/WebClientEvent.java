package com.veltera.gui.client.swing;

/**
 * An action the web client's browser page sent (WebClientUtility): its name, its text data and
 * its binary data; consumed once a waiting reader (getActionEvent) has taken it.
 */
public class WebClientEvent {
	private final String actionName;
	private final String data;
	/**
	 * The array is stored and returned as given, never copied, so every holder sees the same
	 * bytes.
	 */
	private final byte[] binaryData;
	/**
	 * Starts false; only setConsumed changes it.
	 */
	private boolean consumed;

	public WebClientEvent(String actionName, String data, byte[] binaryData) {
		this.actionName = actionName;
		this.data = data;
		this.binaryData = binaryData;
	}

	public String getActionName() {
		return actionName;
	}

	public String getData() {
		return data;
	}

	public byte[] getBinaryData() {
		return binaryData;
	}

	public boolean isConsumed() {
		return consumed;
	}

	public void setConsumed(boolean consumed) {
		this.consumed = consumed;
	}
}
