/*
 * Hands out the connected clients' details one at a time through an open, next and close protocol
 * chosen by the first parameter. Open stores AppServerImpl.getUsersList in props and returns an
 * ObjectVar whose id is an Enumeration over it. Next reads one ClientInfo from that handle into
 * the caller's parameters, and close frees the handle and drops props. Because props is instance
 * state, next works only after an open on the same instance and before its close.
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
	private static final int LISTUSER_OPEN = 1;
	private static final int LISTUSER_NEXT = 2;
	private static final int LISTUSER_CLOSE = 3;
	private Vector props;
	public A$LIST_USERS() {
	}

	public Object call(Object[] __paramobj__){
		if (__paramobj__ == null) {
			return call((CobolVar[])null);
		}
		CobolVar[] __paramcvs__=new CobolVar[__paramobj__.length];
		for (int i=0; i<__paramobj__.length; i++){
			__paramcvs__[i]=(CobolVar) __paramobj__[i];
		}
		return this.call(__paramcvs__);
	}
	public CobolVar call(CobolVar[] __paramcvs__){
		Object id;
		// A fresh four-byte object result is made per call; a null or empty parameter array
		// returns it without setting a value.
		ObjectVar result = Factory.getVarObject(Factory.getMem(4),0,4,false,null,null,null,"RESULT",false,0,0,false,false,false);
		if (__paramcvs__ != null && __paramcvs__.length > 0) {
		switch (__paramcvs__[0].toint()) {
		case LISTUSER_OPEN:
			props = AppServerImpl.getUsersList();
			// An empty or missing list returns 0 instead of a handle.
			if (props != null && props.size()>0) {
				result.setId(props.elements());
			} else {
				result.set(0);
			}
			break;
		// Next needs props from an open, at least three parameters, and a second parameter that is
		// an ObjectVar holding an Enumeration; otherwise the result is 0.
		case LISTUSER_NEXT:
			// the handle in the second parameter holds the enumeration of connected clients
			if (props!=null && __paramcvs__.length > 2 && __paramcvs__[1] instanceof ObjectVar
					&& (id = ((ObjectVar)__paramcvs__[1]).getId()) instanceof Enumeration) {
				Enumeration en = (Enumeration)id;
				if (en.hasMoreElements()) {
					Object next;
					next=en.nextElement();
					if (next instanceof ClientInfo) {
						ClientInfo ci = (ClientInfo) next;
						// Fields fill from the last passed index down, so five parameters receive
						// host address, user name and user id. The result is then set from the
						// handle rather than to 0.
						switch (__paramcvs__.length) {
							default:
							case 10:__paramcvs__[9].set(ci.getTimestamp());
							case 9:__paramcvs__[8].set(ci.getFlags());
							case 8:__paramcvs__[7].set(ci.getStartProgram());
							case 7:__paramcvs__[6].set(ci.getThreadId());
							case 6:__paramcvs__[5].set(ci.getHostName());
							case 5:__paramcvs__[4].set(ci.getHostAddress());
							case 4:__paramcvs__[3].set(ci.getUserName());
							case 3:__paramcvs__[2].set(ci.getUserId());
							result.set((ObjectVar)__paramcvs__[1]);
							break;
							case 2:
							case 1:
							case 0:
							result.set(0);
						}
					} else {
						result.set(0);
					}
				} else {
					// At the end of the list the same output fields are blanked and the result is
					// 0.
					switch (__paramcvs__.length) {
					default:
					case 10:__paramcvs__[9].set("");
					case 9:__paramcvs__[8].set("");
					case 8:__paramcvs__[7].set("");
					case 7:__paramcvs__[6].set("");
					case 6:__paramcvs__[5].set("");
					case 5:__paramcvs__[4].set("");
					case 4:__paramcvs__[3].set("");
					case 3:__paramcvs__[2].set("");
					case 2:
					case 1:
					case 0:
						result.set(0);
					}
				}
			} else {
				result.set(0);
			}
			break;
		case LISTUSER_CLOSE:
		 	// The handle is freed and props dropped only when it still holds an Enumeration; close
		 	// returns 0 in every case.
		 	if (__paramcvs__.length > 1 && __paramcvs__[1] instanceof ObjectVar) {
		 		if (((ObjectVar)__paramcvs__[1]).getId() instanceof Enumeration) {
		 			((ObjectVar)__paramcvs__[1]).free();
		 			props=null;
		 		}
		 	}
			result.set(0);
			break;
		default:
			result.set(0);
		}
		}
        return result;
	}
	
	public void finalize(){
	}
	public void perform(int p1, int p2){};
}
