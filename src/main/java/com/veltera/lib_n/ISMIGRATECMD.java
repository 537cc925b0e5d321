package com.veltera.lib_n;

import com.veltera.rts.ICobolVar;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;

/**
 * CALL "ISMIGRATECMD" of the second memory model (lib_n's ISMIGRATECBL): the same migration as
 * com.veltera.lib.ISMIGRATECMD, with the counters of WRK-MORE-INFO as types_n items.
 */
public class ISMIGRATECMD extends com.veltera.lib.ISMIGRATECMD {

	/**
	 * Each counter is an 8-byte, 18-digit item at off, and an area that is not a types_n CobolVar
	 * fails the cast.
	 */
	protected ICobolVar counter(ICobolVar area, int off) {
		return Factory.getVarLong((CobolVar) area, off, 8, false, null, null, null, "", false, 18, 0,
				true, false, false);
	}
}
