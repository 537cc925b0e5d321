/*
 * Callback through which a component reports a drag start and a drop point, and queries the drag
 * value, mode, name and success flags.
 */
package com.veltera.gui.client.swing;

import java.awt.Point;

public interface OutDragListener {

	public void sendDragEvent(Object component, Object dragObject);
	public void sendDropEvent(Point point);
	public String getDragValue();
	public boolean isDragFailed();
	public boolean isDragOK();
	public boolean isDropOK();
	public int getDragMode();
	public String getName();
    public boolean isControlEditor();
}
