package com.veltera.gui;

/**
 * Values the screen runtime shares with the program: the key statuses (CRT STATUS) an ACCEPT ends
 * with, the event types an EVENT-STATUS carries, the event actions a program may set, and the
 * kinds of controls and windows the client builds.
 */
public interface Constants {

	/** CRT STATUS: the accept was ended by an event (EVENT-STATUS tells which). */
	int W_EVENT = 96;
	/** CRT STATUS: a message arrived from another thread. */
	int W_MESSAGE = 95;
	/** CRT STATUS: the screen had no field to accept. */
	int W_NO_FIELDS = 97;
	/** CRT STATUS of the Enter key. */
	int K_ENTER = 13;
	/** CRT STATUS of the Escape key. */
	int K_ESCAPE = 27;

	/** EVENT-TYPE: the user closed the window. */
	int CMD_CLOSE = 1;
	/** EVENT-TYPE: the user activated the window. */
	int CMD_ACTIVATE = 2;
	/**
	 * EVENT-TYPE: a push button was pressed (the notification sent before its exception); the
	 * programs' EVT-CMD-CLICKED tests are for 4 (COBFILEIO, XML2WRK, JDBC2FD, ISMIGRATECBL).
	 */
	int CMD_CLICKED = 4;

	/** EVENT-ACTION values. */
	int EVENT_ACTION_NORMAL = 0;
	/**
	 * These numbers cross to and from the program's EVENT-ACTION as plain values, so they must
	 * keep their numbering.
	 */
	int EVENT_ACTION_TERMINATE = 1;
	int EVENT_ACTION_IGNORE = 2;
	int EVENT_ACTION_CONTINUE = 3;
	int EVENT_ACTION_FAIL = 4;

	/** Record types of the events a client sends. */
	int RT_WINDOW = 21;
	/**
	 * Client and server both read these record types, so a change here must be made on both sides.
	 */
	int RT_CONTROL = 16;
	int RT_MSGBOX = 25;

	/**
	 * Kinds of client objects: for controls the graphical control type the compiler gives them (the
	 * value INQUIRE ... CLASS returns); a screen group has no client object of its own; windows and
	 * tool bars lie outside the control types.
	 */
	int T_SCREEN = 0;
	/**
	 * Control values must match what the compiler assigns and INQUIRE ... CLASS returns; some
	 * numbers in between have no constant here.
	 */
	int T_LABEL = 1;
	int T_ENTRY_FIELD = 2;
	int T_PUSH_BUTTON = 3;
	int T_CHECK_BOX = 4;
	int T_RADIO_BUTTON = 5;
	int T_LIST_BOX = 7;
	int T_COMBO_BOX = 8;
	int T_FRAME = 9;
	int T_TAB = 10;
	int T_BAR = 11;
	int T_GRID = 12;
	int T_BITMAP = 13;
	int T_TREE_VIEW = 14;
	int T_WEB_BROWSER = 15;
	int T_STATUS_BAR = 17;
	int T_JAVA_BEAN = 19;
	int T_CHIPS_BOX = 24;
	int T_WINDOW = 30;
	int T_TOOL_BAR = 31;
}
