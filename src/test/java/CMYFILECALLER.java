import com.veltera.rts.Factory;

/** CMyFileTest's calling program (public: CALL makes it by reflection): CALL "C$MYFILE" USING its argument. */
public class CMYFILECALLER implements com.veltera.rts.VelteraCall {
	public Object call(Object[] argv) {
		// argv passes through unchanged, so C$MYFILE writes into the test's own item.
		return Factory.call("C$MYFILE", null, argv);
	}

	public void perform(int from, int to) {
		call(null);
	}

	public void finalize() {
	}
}
