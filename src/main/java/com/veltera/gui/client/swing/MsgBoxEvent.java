/*
 * Event object that carries a message text and a title from its source to
 * MsgBoxListener.sendMsgBox.
 */
package com.veltera.gui.client.swing;

import java.util.EventObject;

public class MsgBoxEvent extends EventObject {

	private String msg,title;
	
	public MsgBoxEvent(Object source, String msg, String title) {
		super(source);
		this.msg=msg;
		this.title=title;
	}

	public String getTitle() {
		return this.title;
	}

	public String getMsg() {
		return this.msg;
	}

}
