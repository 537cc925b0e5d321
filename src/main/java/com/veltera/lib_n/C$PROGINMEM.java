package com.veltera.lib_n;

import com.veltera.rts.VelteraCall;
import com.veltera.rts.LeveledRecursiveCall;
import com.veltera.rts_n.Factory;

import java.util.Hashtable;

/**            
 * 
 * Returns 0 if a valid call name was not found into the cache, 1 if a valid call name was found into the cache otherwise -1 if it is not possible 
 * to verify the presence of the call.
 * <label>Usage</label>
 * <p>
 * <pre>
 * 
 * 01 ret pic 9.
 * ...
 * Call C$PROGINMEM using "program_name" returning ret
 *
 * If ret = 1    program_name is already loaded in memory
 * If ret = 0    program_name is not loaded in memory yet
 * If ret = -1   the wrong number of parameters was passed
 *
 * </pre>
 *
 */
public class C$PROGINMEM implements VelteraCall {

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#call(java.lang.Object[])
	 */
	public Object call(Object[] p) {
		// Any count other than exactly one argument returns -1.
		if (p != null && p.length == 1) {
			Hashtable calls = Factory.getCalls();
			if (calls != null) { 
				Object obj = calls.get(Factory.prepareCallName(p[0].toString()));
				if (obj != null) {
					// A recursive-call entry counts as loaded only while it has a most recent
					// instance.
					if (obj instanceof LeveledRecursiveCall) {
						if (((LeveledRecursiveCall) obj).getMostRecent() == null) {
							return Factory.getNumLiteral(0L, 1, 0, false);
						}
					} 
					return Factory.getNumLiteral(1L, 1, 0, false);
				}
			} 
			// Also returned when the calls cache is absent.
			return Factory.getNumLiteral(0L, 1, 0, false);
		}
		return Factory.getNumLiteral(-1L, 1, 0, false);
	}

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#perform(int, int)
	 */
	public void perform(int pnum, int brk_lev) {
	}

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#finalize()
	 */
	public void finalize() {
	}

}
