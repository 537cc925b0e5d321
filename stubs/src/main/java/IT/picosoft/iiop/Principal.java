/*
 * Stand-in for the maker's IIOP channel library (IT.picosoft.iiop), served by no registry: an
 * octet sequence argument of a call, a slice of a caller's buffer that the connector program may
 * fill in place.
 */
package IT.picosoft.iiop;

public class Principal {
	private final byte[] buffer;
	private final int offset;
	private final int length;

	public Principal(byte[] buffer, int offset, int length) {
		this.buffer = buffer;
		this.offset = offset;
		this.length = length;
	}
}
