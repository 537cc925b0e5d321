import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/**
 * A program for com.veltera.as.ClientCallTest, called by name as CALL CLIENT "CLIENTWHERE": puts
 * the name of the thread it runs on into its argument.
 */
public class CLIENTWHERE implements VelteraCall {
	public Object call(Object[] args) {
		((CobolVar) args[0]).set(Thread.currentThread().getName());
		return null;
	}

	public void perform(int from, int to) {
	}

	public void finalize() {
	}
}
