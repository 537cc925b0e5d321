/*
 * Gives COBOL callers the list of connected clients through the op code in the first argument. Op
 * 1 stores the Vector from AppServerImpl.getUsersList in props and returns its Enumeration as an
 * object handle, or 0 when the list is null or empty. Op 2 reads the next ClientInfo through the
 * handle passed as the second argument, and op 3 frees the handle and clears props.
 */
package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.as.ClientInfo;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.ObjectVar;

import java.util.Enumeration;
import java.util.Vector;

public class A$LIST_USERS implements VelteraCall {
	private static final int LISTUSER_OPEN = 1;
	private static final int LISTUSER_NEXT = 2;
	private static final int LISTUSER_CLOSE = 3;
    private Vector props;

	/**
	 * Each element must be a CobolVar, otherwise the cast throws ClassCastException.
	 */
	public Object call(Object[] argv) {
		if (argv == null) {
			return call((CobolVar[]) null);
		} else {
			CobolVar[] theArgv = new CobolVar[argv.length];
			for (int i = 0; i < argv.length; i++) {
				theArgv[i] = (CobolVar)argv[i];
			}
			return call(theArgv);
		}
	}

	public CobolVar call(CobolVar[] argv) {
		ObjectVar res = Factory.getVarObject(Factory.getMem(4),0,4,false,null,null,null,"RESULT",false,0,0,false,false,false);
		if (argv != null && argv.length > 0) {
			switch (argv[0].toint()) {
			case LISTUSER_OPEN: {
					props = AppServerImpl.getUsersList();
					if (props != null && props.size() > 0) {
						res.setId(props.elements());
					} else {
						res.set(0);
					}
				}
				break;
			case LISTUSER_NEXT: {
					// Op 2 needs at least three arguments, an ObjectVar handle in argv[1] and a
					// list still held from op 1; otherwise the result is 0.
					if (props == null || argv.length <= 2 || !(argv[1] instanceof ObjectVar)) {
						res.set(0);
					} else {
						Object vo = ((ObjectVar)argv[1]).getId();
						if (!(vo instanceof Enumeration)) {
							res.set(0);
						} else {
							if (((Enumeration)vo).hasMoreElements()) {
								Object v = ((Enumeration)vo).nextElement();
								if (v instanceof ClientInfo) {
									ClientInfo ci = (ClientInfo)v;
									// With eight arguments, as A$GET_USER passes, the fall-through
									// writes startProgram to argv[7] down to userName in argv[3]
									// and leaves flags and timestamp unread; userId then lands in
									// argv[2] after the switch.
									switch (argv.length) {
									default: argv[9].set(ci.getTimestamp());
									case 9: argv[8].set(ci.getFlags());
									case 8: argv[7].set(ci.getStartProgram());
									case 7: argv[6].set(ci.getThreadId());
									case 6: argv[5].set(ci.getHostName());
									case 5: argv[4].set(ci.getHostAddress());
									case 4: argv[3].set(ci.getUserName());
									case 3:
									case 2:
									case 1:
									case 0:
										break;
									}
									argv[2].set(ci.getUserId());
									// The result carries the handle itself on success and 0 once
									// the list is exhausted.
									res.set((ObjectVar)argv[1]);
								} else {
									res.set(0);
								}
							} else {
								// At the end of the list the same slots, argv[2] included, get
								// empty strings before the 0 result.
								switch (argv.length) {
								default: argv[9].set("");
								case 9: argv[8].set("");
								case 8: argv[7].set("");
								case 7: argv[6].set("");
								case 6: argv[5].set("");
								case 5: argv[4].set("");
								case 4: argv[3].set("");
								case 3: argv[2].set("");
								case 2:
								case 1:
								case 0: break;
								}
								res.set(0);
							}
						}
					}
				}
				break;
			// The handle is freed and props cleared only when it still holds an Enumeration; the
			// result is 0 either way.
			case LISTUSER_CLOSE: {
					if (argv.length >= 2 && argv[1] instanceof ObjectVar) {
						Object vo = ((ObjectVar)argv[1]).getId();
						if (vo instanceof Enumeration) {
							((ObjectVar)argv[1]).free();
							props = null;
						}
					}
					res.set(0);
				}
				break;
			default:
				res.set(0);
				break;
			}
		}
		return res;
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
