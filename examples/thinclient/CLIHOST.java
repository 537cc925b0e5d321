import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/** Runs on the thin client: puts "host user" of the machine it runs on into its argument. */
public class CLIHOST implements VelteraCall {
	public Object call(Object[] args) {
		String h;
		// Any failure to resolve the local host name yields "?" instead of failing the call.
		try { h = java.net.InetAddress.getLocalHost().getHostName(); } catch (Exception e) { h = "?"; }
		((CobolVar) args[0]).set(h + " pid " + ProcessHandle.current().pid());
		return null;
	}
	public void perform(int from, int to) {}
	public void finalize() {}
}
