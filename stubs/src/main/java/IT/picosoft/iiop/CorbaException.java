/*
 * Stand-in for the maker's IIOP channel library (IT.picosoft.iiop), served by no registry: the
 * error of a call to a file connector program over the channel.
 */
package IT.picosoft.iiop;

public class CorbaException extends Exception {
	private static final long serialVersionUID = 1L;

	public CorbaException(String message) {
		super(message);
	}
}
