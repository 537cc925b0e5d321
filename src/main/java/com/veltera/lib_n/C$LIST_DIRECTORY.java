package com.veltera.lib_n;

import com.veltera.rts.Memory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;

import java.util.Iterator;

/**
 * <pre>
 *     CALL "C$LIST-DIRECTORY" USING 1, directory [, pattern] GIVING handle
 *     CALL "C$LIST-DIRECTORY" USING 2, handle, name
 *     CALL "C$LIST-DIRECTORY" USING 3, handle
 * </pre>
 * Walks the entries of a directory: 1 opens a listing of {@code directory} (a relative name is
 * taken under the current directory of the run unit) and gives its handle, 0 when the directory
 * cannot be read; the listing holds ".", ".." and the names in the directory, in order, that match
 * {@code pattern} ("*" any run of characters, "?" one character; blank or missing: every name).
 * 2 moves the next name to {@code name}, or spaces after the last one; 3 closes the listing.
 * Operations 2 and 3 return 0, or -1 for a handle that names no listing or a missing argument.
 * (The twin of com.veltera.lib.C$LIST_DIRECTORY for the second memory model.)
 */
public class C$LIST_DIRECTORY implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// A missing or non-CobolVar first argument gives op 0, which no branch accepts, so the
		// call ends in the -1 return.
		int op = argv != null && argv.length > 0 && argv[0] instanceof CobolVar
				? ((CobolVar) argv[0]).toint() : 0;
		if (op == 1) {
			if (argv.length < 2 || argv[1] == null) {
				return NumericVar.literal(0, false);
			}
			// Both values are trimmed, so the padding of fixed-size items is not part of the
			// directory or the pattern.
			Iterator<String> names = com.veltera.lib.C$LIST_DIRECTORY.list(argv[1].toString().trim(),
					argv.length > 2 && argv[2] != null ? argv[2].toString().trim() : "");
			if (names == null) {
				return NumericVar.literal(0, false);
			}
			// The handle is an 8-byte item whose id holds the iterator. Operations 2 and 3 accept
			// a handle only when that id is an Iterator.
			NumericVar handle = new ObjectVar(Memory.getMemory(8), 0, 8, null, null, "LISTDIR");
			handle.setId(names);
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
