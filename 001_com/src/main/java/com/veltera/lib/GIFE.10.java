package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
	private PicX KEY_ENV_NAME;
	private PicX KEY_EXC_X;
	static final PicX $528$ = Factory.getStrLiteral("key.^tab");
	static final NumericVar $238$ = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar $246$ = Factory.getNumLiteral(102L, 3, 0, false);
	static final PicX $527$ = Factory.getStrLiteral("key.tab");

	// Sets the default key settings for "key.tab" (101) and "key.^tab" (102).
	private final int SET_DEFAULT_TAB() throws GotoException {
		$238$.moveTo(this.KEY_EXC_X);
		Factory.cp($527$.getMemory(), this.KEY_ENV_NAME.getMemory(), 0, 20);
		// SET_KEY_ENV takes no arguments, so KEY_EXC_X and KEY_ENV_NAME must both be set first.
		// The 102 pair below overwrites these fields, so this call must come before it.
		this.SET_KEY_ENV();
		$246$.moveTo(this.KEY_EXC_X);
		Factory.cp($528$.getMemory(), this.KEY_ENV_NAME.getMemory(), 0, 20);
		this.SET_KEY_ENV();
		return 0;
	}
}
