package com.veltera.gui;

import java.io.IOException;

/**
 * Receiver of the events a client window sends to the program (a window closed, a control
 * activated, ...), each as a RemoteRecordAccept.
 */
public interface Events extends com.veltera.rmi.Remote {
	/**
	 * Called once for each event; rra carries the record the window sent.
	 */
	void fireevent(RemoteRecordAccept rra) throws IOException;
}
