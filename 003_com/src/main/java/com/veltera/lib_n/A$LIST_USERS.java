/*
 * Serves a cursor over the connected-user list from AppServerImpl.getUsersList(), driven by the op
 * code in the first argument: 1 opens, 2 fetches the next entry into the caller's fields, 3
 * closes. Open stores the Vector in an instance field and returns an object handle wrapping an
 * Enumeration over it. The caller passes that handle back as the second argument of each next and
 * close call. Next is refused while the stored Vector is null, as it is after close.
 */
package com.veltera.lib_n;

import com.veltera.as.AppServerImpl;
import com.veltera.as.ClientInfo;
import com.veltera.rts.VelteraCall;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.ObjectVar;

import java.util.Enumeration;
import java.util.Vector;

public class A$LIST_USERS implements VelteraCall {

	private static final int LISTUSER_OPEN 				= 1;
	private static final int LISTUSER_NEXT 				= 2;
	private static final int LISTUSER_CLOSE 			= 3;
	
	/**
	 * Set by each open and nulled by a close that frees its handle; next only checks that it is
	 * non-null and reads entries through the handle's Enumeration.
	 */
	private Vector props;

	@Override
	public Object call(Object[] args) {
		CobolVar[] cArgs = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cArgs[i] = (CobolVar)args[i];
		}
		return call(cArgs);
	}

	public CobolVar call(CobolVar[] args) {
		// Four-byte object result: each op-code branch sets it to 0 on refusal or end of list, and
		// next sets it to the handle when an entry was copied.
		final ObjectVar result = Factory.getVarObject(Factory.getMem(4), 0, 4, false,
				null, null, null, "RESULT", false, 0, 0, false, false, false);
		if (args.length>0) {
			switch (args[0].toint()) {
			case LISTUSER_OPEN: {
				props = AppServerImpl.getUsersList();
				if (props == null || props.size() <= 0) {
					result.set(0);
					break;
				}
				result.setId(props.elements());
			} ; break;
			case LISTUSER_NEXT: {
				// Next needs at least three arguments: op code, handle and one output field.
				if (props == null || args.length <= 2 || !(args[1] instanceof ObjectVar)) {
					result.set(0);
					break;
				}
				Object obj = ((ObjectVar)args[1]).getId();
				if (!(obj instanceof Enumeration)) {
					result.set(0);
					break;
				}
				if (!((Enumeration)obj).hasMoreElements()) {
					// end of list: clear the output fields
					switch (args.length) {
					default:
						args[9].set("");
					case 9:
						args[8].set("");
					case 8:
						args[7].set("");
					case 7:
						args[6].set("");
					case 6:
						args[5].set("");
					case 5:
						args[4].set("");
					case 4:
						args[3].set("");
					case 3:
						args[2].set("");
					case 2:
					case 1:
					case 0:	
					}
					result.set(0);					
					break;
				}
				Object nextElem = ((Enumeration)obj).nextElement();
				if (!(nextElem instanceof ClientInfo)) {
					result.set(0);					
					break;
				}
				ClientInfo cInfo = (ClientInfo)nextElem;
				// Fall-through from the highest index present: eight arguments fill args[7] with
				// the start program down to args[2] with the user id, then the handle becomes the
				// result.
				switch (args.length) {
				default:
					args[9].set(cInfo.getTimestamp());
				case 9:
					args[8].set(cInfo.getFlags());
				case 8:
					args[7].set(cInfo.getStartProgram());
				case 7:
					args[6].set(cInfo.getThreadId());
				case 6:
					args[5].set(cInfo.getHostName());
				case 5:
					args[4].set(cInfo.getHostAddress());
				case 4:
					args[3].set(cInfo.getUserName());
				case 3:
					args[2].set(cInfo.getUserId());
				case 2:
					result.set((ObjectVar)args[1]);
				case 1:
				case 0:
				}
			} ; break;
			case LISTUSER_CLOSE: {
				// The handle is freed only when at least three arguments arrive and it still wraps
				// an Enumeration; every close returns 0.
				if (args.length > 2 && args[1] instanceof ObjectVar && ((ObjectVar)args[1]).getId() instanceof Enumeration) {
					((ObjectVar)args[1]).free();
					props = null;
				}
				result.set(0);
			} ; break;
			default:
				result.set(0);
			}
		}
		return result;
	}

	public void perform(int optimized_Section, int optimized_Paragraph) {

	}

	public void finalize() {
	}

}
