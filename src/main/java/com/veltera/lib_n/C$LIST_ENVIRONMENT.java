package com.veltera.lib_n;

import com.veltera.rts.Config;
import com.veltera.rts.Memory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * <pre>
 *     CALL "C$LIST-ENVIRONMENT" USING 1 GIVING handle
 *     CALL "C$LIST-ENVIRONMENT" USING 2, handle, name
 *     CALL "C$LIST-ENVIRONMENT" USING 3, handle
 * </pre>
 * Walks the names of the runtime's settings, as SET ENVIRONMENT and ACCEPT FROM ENVIRONMENT take
 * them (without the prefix {@code veltera.}): 1 opens a listing (of the names set at that moment,
 * in order) and gives its handle; 2 moves the next name to {@code name}, or spaces after the last
 * one; 3 closes the listing. Operations 2 and 3 return 0, or -1 for a handle that names no
 * listing or a missing argument.
 */
public class C$LIST_ENVIRONMENT implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		int op = argv != null && argv.length > 0 && argv[0] instanceof CobolVar
				? ((CobolVar) argv[0]).toint() : 0;
		if (op == 1) {
			// The TreeSet sorts the names and drops duplicates, so a name set both with and
			// without the prefix is listed once.
			TreeSet<String> names = new TreeSet<String>();
			for (String n : Config.d().stringPropertyNames()) {
				names.add(n.startsWith(Config.a()) ? n.substring(Config.a().length()) : n);
			}
			// The iterator is kept in the handle's id, and operations 2 and 3 check that id before
			// using it.
			NumericVar handle = new ObjectVar(Memory.getMemory(8), 0, 8, null, null, "LISTENV");
			handle.setId(names.iterator());
			return handle;
		}
		// Operation 2 needs three arguments (op, handle, name) and operation 3 needs two (op,
		// handle).
		if ((op != 2 && op != 3) || argv.length < (op == 2 ? 3 : 2)
				|| !(argv[1] instanceof NumericVar)) {
			return NumericVar.literal(-1, true);
		}
		NumericVar handle = (NumericVar) argv[1];
		if (!(handle.getId() instanceof Iterator)) {
			return NumericVar.literal(-1, true);
		}
		if (op == 3) {
			handle.free();
			return NumericVar.literal(0, false);
		}
		Iterator<?> it = (Iterator<?>) handle.getId();
		((CobolVar) argv[2]).set(it.hasNext() ? (String) it.next() : "");
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
