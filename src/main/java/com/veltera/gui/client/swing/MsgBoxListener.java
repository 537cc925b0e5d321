/*
 * Listener that receives MsgBoxEvent objects through sendMsgBox.
 */
package com.veltera.gui.client.swing;

import java.util.EventListener;

public interface MsgBoxListener extends EventListener {

	public abstract void sendMsgBox(MsgBoxEvent bpe);
}
