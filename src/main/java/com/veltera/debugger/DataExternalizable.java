package com.veltera.debugger;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * An object that writes itself to and reads itself from a data stream (debugger sessions).
 */
public interface DataExternalizable {

	public void writeExternal(DataOutput os) throws IOException;

	/**
	 * readExternal must read the fields in the same order and format that writeExternal wrote
	 * them.
	 */
	public void readExternal(DataInput is) throws IOException;
}
