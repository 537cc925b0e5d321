package com.veltera.gui.server;

/**
 * The control of ACCEPT OMITTED: nothing to accept; the accept waits for an event (a key, a
 * window being closed, a menu) at the position given, the cursor there.
 */
public class NullControl extends BaseGUIControl {

	private NullControl(CobolGUIEnvironment env) {
		// No parent and the screen type: an OMITTED accept places nothing of its own, only a
		// position.
		super("OMITTED", (BaseGUIControl) null, env, T_SCREEN);
	}

	/** A new OMITTED control of the run unit's environment. */
	public static NullControl getInstance() {
		// A new object on each call; OMITTED controls are never shared between accepts.
		return new NullControl(ScrFactory.getGUIEnviroment());
	}
}
