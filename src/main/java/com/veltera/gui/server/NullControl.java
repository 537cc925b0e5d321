package com.veltera.gui.server;

/**
 * The control of ACCEPT OMITTED: nothing to accept; the accept waits for an event (a key, a
 * window being closed, a menu) at the position given, the cursor there.
 */
public class NullControl extends BaseGUIControl {

	private NullControl(CobolGUIEnvironment env) {
		super("OMITTED", (BaseGUIControl) null, env, T_SCREEN);
	}

	/** A new OMITTED control of the run unit's environment. */
	public static NullControl getInstance() {
		return new NullControl(ScrFactory.getGUIEnviroment());
	}

	/**
	 * AT position: "LLCC" or "LLLCCC" (line and column); cursor tells that the position is the
	 * cursor's, omitted that nothing is accepted there.
	 */
	public NullControl setLocationAt(String pos, boolean cursor, boolean omitted) {
		String p = pos.trim();
		int half = p.length() / 2;
		if (half > 0) {
			setLocation(Float.parseFloat(p.substring(0, half)), Float.parseFloat(p.substring(half)));
		}
		return this;
	}
}
