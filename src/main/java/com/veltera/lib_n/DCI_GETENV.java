package com.veltera.lib_n;

import com.veltera.io.DynamicDConnector;
import com.veltera.rts.ICobolVar;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "DCI_GETENV" USING name, value
 * </pre>
 * Moves to {@code value} the DCI setting {@code name} (e.g. "DCI_DATABASE", "DCI_LOGIN", as the
 * DCI configuration holds it). The DCI routines are served by the dcic connector program
 * ({@link DynamicDConnector}, when it is the index file type or the setting
 * {@code dci_routines.use_connector} is on); the routine returns the connector's answer, or -1
 * when no connector serves DCI (there is no other DCI in this runtime) or an argument is missing.
 */
public class DCI_GETENV implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 2 || !(argv[0] instanceof ICobolVar)
				|| !(argv[1] instanceof ICobolVar) || !DynamicDConnector.useMe()) {
			return NumericVar.literal(-1, true);
		}
		return NumericVar.literal(DynamicDConnector.GET_ENV((ICobolVar) argv[0], (ICobolVar) argv[1]),
				true);
	}

	public void perform(int a, int b) {
	}
}
