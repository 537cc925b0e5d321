/*
 * Serves a cursor over lock entries from LockManagerHandler.getInfo, driven by op codes 1, 2 and 3
 * in the first argument. Open stores the result Vector in an instance field and returns a handle
 * wrapping its Enumeration. Next copies one LockManagerHandler.Info into the caller's fields, and
 * close frees the handle.
 */
package com.veltera.lib_n;

import com.veltera.io.LockManagerHandler;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IObjectVar;
import com.veltera.rts.VelteraCall;
import com.veltera.rts_n.Factory;

import java.util.Enumeration;
import java.util.Vector;

public class A$LIST_LOCKS implements VelteraCall {

	private static final int LISTLOCKS_OPEN 				= 1;
	private static final int LISTLOCKS_NEXT 				= 2;
	private static final int LISTLOCKS_CLOSE 				= 3;
	
	/**
	 * Set by open and nulled by a close that frees a handle; next refuses to run while it is null.
	 */
	private Vector info;

	@Override
	public Object call(Object[] args) {
		ICobolVar[] cArgs = new ICobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cArgs[i] = (ICobolVar)args[i];
		}
		return call(cArgs);
	}

	public ICobolVar call(ICobolVar[] args) {
		final IObjectVar result = Factory.getVarObject(Factory.getMem(4), 0, 4, false,
				null, null, null, "RESULT", false, 0, 0, false, false, false);
		if (args.length>0) {
			switch (args[0].toint()) {
			case LISTLOCKS_OPEN: {
				String fName = null;
				int tId = 0;
				// Filters are read only when exactly three or four arguments arrive: args[2] as a
				// file name, blank meaning none, and args[3] as a thread id that otherwise stays
				// 0.
				switch (args.length) {
				case 4:
					tId = args[3].toint();
				case 3:
					fName = args[2].toString().trim();
					if (fName.length() == 0) {
						fName = null;
					}
				default:
					
				}
				info = LockManagerHandler.getInfo(fName, tId);
				if (info == null || info.size() <= 0) {
					result.set(0);
					break;
				}
				result.setOId(info.elements());
			} ; break;
			case LISTLOCKS_NEXT: {
				if (info == null || args.length <= 2 || !(args[1] instanceof IObjectVar)) {
					result.set(0);
					break;
				}
				Object obj = ((IObjectVar)args[1]).getId();
				if (!(obj instanceof Enumeration)) {
					result.set(0);
					break;
				}
				if (!((Enumeration)obj).hasMoreElements()) {
					// end of list: clear the output fields
					switch (args.length) {
					// Eight or more arguments clear args[2] through args[7]; fewer clear from the
					// last index present down to args[2].
					default:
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
				if (!(nextElem instanceof LockManagerHandler.Info)) {
					result.set(0);					
					break;
				}
				LockManagerHandler.Info dlinfo = (LockManagerHandler.Info)nextElem;
				// With eight arguments this fills key length, key value, lock mode, open mode,
				// thread id and file name from args[7] down to args[2]; the result then takes the
				// handle argument's numeric value.
				switch (args.length) {
				default:
					args[7].set(dlinfo.key.len);
				case 7:
					args[6].set(dlinfo.key.getValue());
				case 6:
					args[5].set(dlinfo.lockMode);
				case 5:
					args[4].set(dlinfo.openMode);
				case 4:
					args[3].set(dlinfo.threadId);
				case 3:
					args[2].set(dlinfo.fileName);
				case 2:
					result.set(args[1].tolong());
				case 1:
				case 0:
				}
			} ; break;
			case LISTLOCKS_CLOSE: {
				// Freeing needs at least three arguments and a handle still wrapping an
				// Enumeration; every close returns 0.
				if (args.length > 2 && args[1] instanceof IObjectVar && ((IObjectVar)args[1]).getId() instanceof Enumeration) {
					((IObjectVar)args[1]).free();
					info = null;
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
