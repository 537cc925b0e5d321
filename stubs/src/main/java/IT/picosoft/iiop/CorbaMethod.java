/*
 * Stand-in for the maker's IIOP channel library (IT.picosoft.iiop), served by no registry: a
 * method of a file connector program, its name and argument signature.
 */
package IT.picosoft.iiop;

public class CorbaMethod {
	private final String name;
	private final CorbaArg[] args;

	public CorbaMethod(String name, CorbaArg[] args) {
		this.name = name;
		this.args = args;
	}

	public String getName() {
		return name;
	}

	public CorbaArg[] getArgs() {
		return args;
	}
}
