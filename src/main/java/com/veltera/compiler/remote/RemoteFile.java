package com.veltera.compiler.remote;

import com.veltera.rmi.VelteraMessageSerializer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A file sent to or from the remote compiler: its path and its bytes.
 */
public class RemoteFile implements Externalizable {
	private static final long serialVersionUID = 1L;
	private String path;
	private byte[] content;

	/**
	 * Externalizable needs a public no-argument constructor: the reader creates an empty instance
	 * and readExternal fills it.
	 */
	public RemoteFile() {
	}

	public RemoteFile(String path, byte[] content) {
		this.path = path;
		this.content = content;
	}

	public String getPath() {
		return path;
	}

	public byte[] getContent() {
		return content;
	}

	/**
	 * The path, then the length of the content and its bytes; a null content is written as
	 * length -1.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		VelteraMessageSerializer.writeUTF(path, out);
		if (content != null) {
			out.writeInt(content.length);
			out.write(content);
		} else out.writeInt(-1);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		path = VelteraMessageSerializer.readUTF(in);
		// -1 marks null content, so null and empty stay distinct: a length of 0 reads back as an
		// empty array, not null.
		int len = in.readInt();
		if (len >= 0) {
			content = new byte[len];
			in.readFully(content);
		} else content = null;
	}
}
