package com.veltera.gui.server;

import com.veltera.gui.GuiFactory;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ScreenUtility;

import java.io.IOException;

/**
 * What every window of the program shares: its object on the client, the environment it belongs
 * to, and the batches of operations it sends.
 */
public class BaseGUIWindow {

	protected final CobolGUIEnvironment env;
	/** The id of the window on the client, 0 until it is shown. */
	protected int theObjectId;
	private boolean destroyed;

	protected BaseGUIWindow(CobolGUIEnvironment env) {
		this.env = env;
	}

	public CobolGUIEnvironment getEnv() {
		return env;
	}

	/** The width in pixels of one screen cell of the window on the client. */
	public int getCellWidth() {
		return Integer.parseInt(windowPeersetProp(com.veltera.gui.ParamsValues.P_W_CELL_WIDTH, "").trim());
	}

	/** The height in pixels of one screen line of the window on the client. */
	public int getCellHeight() {
		return Integer.parseInt(windowPeersetProp(com.veltera.gui.ParamsValues.P_W_CELL_HEIGHT, "").trim());
	}

	public int getTheObjectId() {
		return theObjectId;
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	protected GuiFactory getFactory() {
		return env.getFactory();
	}

	/** The batch of operations waiting to be sent to the client window. */
	private ParamVector paramCSWindow;

	public synchronized ParamVector getParamCSWindow() {
		if (paramCSWindow == null) {
			paramCSWindow = new ParamVector(com.veltera.rts.VelteraSystem.isAS());
		}
		return paramCSWindow;
	}

	/** Control id of this window shows value. */
	public void controlsetValue(int id, String value) throws IOException {
		getFactory().setProp(id, com.veltera.gui.ParamsValues.P_C_VALUE, 0, value);
	}

	/** Sends the batch to the client window and empties it. */
	public void sendParams(ParamVector v) {
		try {
			getFactory().sendParams(theObjectId, v);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		v.clear();
	}

	/** Applies one operation to the client window. */
	protected String windowPeersetProp(short code, String value) {
		try {
			return getFactory().setProp(theObjectId, code, 0, value);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return "0";
		}
	}

	/** Closes the window on the client; its controls go with it. */
	public void destroy() {
		if (!destroyed && theObjectId != 0) {
			windowPeersetProp(com.veltera.gui.ParamsValues.P_W_DESTROY, "");
		}
		destroyed = true;
	}
}
