import com.veltera.rts.VelteraCall;

/** A program for com.veltera.lib.IslTest, run by the launcher in a JVM of its own: prints one line. */
public class ISLHELLO implements VelteraCall {
	/**
	 * Only main produces output; call and perform do nothing.
	 */
	public static void main(String[] args) {
		System.out.println("HELLO FROM ISL");
	}

	public Object call(Object[] args) {
		return null;
	}

	public void perform(int from, int to) {
	}

	public void finalize() {
	}
}
