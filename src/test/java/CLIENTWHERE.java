import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;

/**
 * A program for com.veltera.as.ClientCallTest, called by name as CALL CLIENT "CLIENTWHERE": puts
 * the name of the thread it runs on into its first argument and, given two more, takes 1 from
 * each, as its LINKAGE items S9(5) COMP-3 and S9(4) COMP see them over the caller's storage (in
 * the memory model of the arguments it gets). Given none, it ends with STOP RUN 9.
 */
public class CLIENTWHERE implements VelteraCall {
	public Object call(Object[] args) {
		if (args.length == 0) {
			throw new com.veltera.rts.StopRunException(9);
		}
		((ICobolVar) args[0]).set(Thread.currentThread().getName());
		// With only two arguments just the thread name is set.
		if (args.length > 2) {
			ICobolVar amt, cnt;
			// The memory model follows the caller's arguments: byte-array backed variables for
			// com.veltera.types, the rts_n factory otherwise.
			if (args[1] instanceof com.veltera.types.CobolVar) {
				// Three bytes hold five packed digits and a sign; two bytes hold the S9(4) binary.
				amt = com.veltera.rts.Factory.getVarPackedAcu(new byte[3], 0, 3, false, null, null, null, "L-AMT", false, 5, 0, true, false, false).link((com.veltera.types.CobolVar) args[1]);
				cnt = com.veltera.rts.Factory.getVarBinary(new byte[2], 0, 2, false, null, null, null, "L-CNT", false, 4, 0, true, false, false).link((com.veltera.types.CobolVar) args[2]);
			} else {
				amt = com.veltera.rts_n.Factory.getVarPackedAcu(com.veltera.rts_n.Factory.getMem(3), 0, 3, false, null, null, null, "L-AMT", false, 5, 0, true, false, false).link((com.veltera.types_n.CobolVar) args[1]);
				cnt = com.veltera.rts_n.Factory.getVarBinary(com.veltera.rts_n.Factory.getMem(2), 0, 2, false, null, null, null, "L-CNT", false, 4, 0, true, false, false).link((com.veltera.types_n.CobolVar) args[2]);
			}
			amt.set(amt.tolong() - 1);
			cnt.set(cnt.tolong() - 1);
		}
		return null;
	}

	public void perform(int from, int to) {
	}

	public void finalize() {
	}
}
