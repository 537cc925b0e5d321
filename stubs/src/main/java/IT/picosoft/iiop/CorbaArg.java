/*
 * Stand-in for the maker's IIOP channel library (IT.picosoft.iiop), served by no registry: one
 * argument of a connector method's signature: its type code, default value and direction (1 in,
 * 2 out, 3 in and out).
 */
package IT.picosoft.iiop;

public class CorbaArg {
	public final int type;
	public final long value;
	public final int mode;

	public CorbaArg(int type, long value, int mode) {
		this.type = type;
		this.value = value;
		this.mode = mode;
	}
}
