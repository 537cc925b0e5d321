/*
 * JavaBean wrapper that stores the activated flag but keeps no selfAct state: getSelfAct always
 * returns false and setSelfAct ignores its argument. The constructor passes every argument to
 * JavaBean and may throw IOException from it.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.io.IOException;

public class PicobolJavaBean extends JavaBean implements PicobolWidget {

	private boolean activated;
	
	public PicobolJavaBean (String bname, String path, Object[] props,
			boolean isBeanEditable, boolean isBeanVisible,
			boolean isBeanEnabled, boolean isBeanOpaque,
			boolean isFocusable) throws IOException {
		super(bname, path, props, isBeanEditable, isBeanVisible, isBeanEnabled, isBeanOpaque, isFocusable);
	}

    public boolean getActiveAccept() {
		return activated;
	}

	public boolean getSelfAct() {
		return false;
	}

	public void setActiveAccept(boolean b) {
        activated = b;
    }

	public void asyncProcessEvent(AWTEvent e) {}

	public void setSelfAct(boolean b) {
	}

}
