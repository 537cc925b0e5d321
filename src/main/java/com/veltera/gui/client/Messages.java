package com.veltera.gui.client;

import com.veltera.gui.MessagesNames;
import com.veltera.rts.Factory;

import java.util.Hashtable;

/**
 ** This class represents the message names used by
 ** MESSAGE BOX.
 **
 **
 */
public class Messages implements MessagesNames
{
	/**
	 * The Message class
	 */
	private static class Message 
	{

		/**
		 * The message name
		 */
		private String name;
		/**
		 * The message text
		 */
		private String description;



		/**
		 * Creates a message with the given name and text
		 */
		Message(String s, String st)
		{
			name = s;
			description = st;
		}

	};	

	/**
	 * The default messages
	 */
	private final static Message[] msgArray =
	{
			new Message("yes",      Factory.getSysMsg("msg_yes"     )),
			new Message("no",       Factory.getSysMsg("msg_no"      )),
			new Message("ok",       Factory.getSysMsg("msg_ok"      )),
			new Message("cancel",   Factory.getSysMsg("msg_cancel"  )),
			new Message("retry",    Factory.getSysMsg("msg_retry"   )),
			new Message("abort",    Factory.getSysMsg("msg_abort"   )),
			new Message("ignore",   Factory.getSysMsg("msg_ignore"  )),
			new Message("continue", Factory.getSysMsg("msg_continue"))
	};




	/**
	 * Messages to be shown in MessageBox, by name
	 */
	private Hashtable msgTable;

	public Messages() {

		// Each instance maps names to the shared Message objects of msgArray.
		msgTable = new Hashtable(msgArray.length);
		for (int i=0;i<msgArray.length; i++)
			msgTable.put(msgArray[i].name,msgArray[i]);	
	}

	public void modifyMessage(String error,String msg) {
		// Unknown names are ignored; since entries are shared static objects, a change here is
		// seen by every Messages instance.
		Message labMsg = (Message)msgTable.get(error);
		if (labMsg!=null)
			labMsg.description = msg;
	}

	public String getMessage(String error) {
		Message labMsg= (Message)msgTable.get(error);
		if (labMsg!=null)
			return labMsg.description;
		else return "";
	}



}
