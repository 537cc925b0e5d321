package com.veltera.compiler.remote;

/**
 * A file the compiler generates beside a source on the remote compiler (an EasyLinkage bridge,
 * kind 2, or a service bridge source, kind 3), sent back with the compilation's output.
 */
public class RemoteBridgeFile extends RemoteFile {
	private static final long serialVersionUID = 1L;

	public static final int EASYLINKAGE_BRIDGE = 2;
	public static final int SERVICE_BRIDGE = 3;

	/**
	 * Set only by the three-argument constructor; the no-argument constructor leaves it 0, which
	 * is neither bridge kind.
	 */
	private int kind;

	public RemoteBridgeFile() {
	}

	public RemoteBridgeFile(String path, byte[] content, int kind) {
		super(path, content);
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}
}
