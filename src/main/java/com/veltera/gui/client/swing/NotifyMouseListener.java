/*
 * Listener that receives NotifyMouseEvent data, either alone or together with a component
 * argument.
 */
package com.veltera.gui.client.swing;

import java.util.EventListener;

public interface NotifyMouseListener extends EventListener {

	public abstract void sendNotifyMouseData(NotifyMouseEvent bpe);
	public abstract void sendNotifyMouseData(Object component, NotifyMouseEvent bpe);

}
