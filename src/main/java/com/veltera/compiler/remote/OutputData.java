/*
 * Carries the result of a remote compile back to the caller: the exit code, per-preprocessor file
 * outputs, and captured standard output and error text. Externalizable writes these in a fixed
 * order that readExternal mirrors exactly.
 */
package com.veltera.compiler.remote;

import com.veltera.interfaces.compiler.remote.IRemoteOutput;
import com.veltera.rmi.VelteraMessageSerializer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public class OutputData implements IRemoteOutput, Externalizable {
	private static final long serialVersionUID = 1L;
	private PPFileOutput[] ppFilesOutput;
	private String stdOut;
	private String stdErr;
	private int exitCode;
	
	public String getStdOut() {
		return stdOut;
	}

	public void setStdOut(String stdOut) {
		this.stdOut = stdOut;
	}

	public String getStdErr() {
		return stdErr;
	}

	public void setStdErr(String stdErr) {
		this.stdErr = stdErr;
	}

	public int getExitCode() {
		return exitCode;
	}

	public void setExitCode(int exitCode) {
		this.exitCode = exitCode;
	}

	public PPFileOutput[] getPreProcessorFilesOutput() {
		return ppFilesOutput;
	}

	public void setPreProcessorFilesOutput(PPFileOutput[] ppFileOutput) {
		this.ppFilesOutput = ppFileOutput;
	}

	/**
	 * The stream holds the exit code, then the output count and each PPFileOutput, then stdOut and
	 * stdErr through VelteraMessageSerializer. A null array is written as count 0.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeInt(exitCode);
		if (ppFilesOutput != null) {
			out.writeInt(ppFilesOutput.length);
			for (int i = 0; i < ppFilesOutput.length; i++) {
				ppFilesOutput[i].writeExternal(out);
			}
		} else out.writeInt(0);
        VelteraMessageSerializer.writeUTF(stdOut, out);
        VelteraMessageSerializer.writeUTF(stdErr, out);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		exitCode = in.readInt();
		int sz = in.readInt();
		// A count of zero leaves ppFilesOutput unassigned, so a fresh object reads back null
		// rather than an empty array.
		if (sz > 0) {
			ArrayList outputs = new ArrayList();
			for (int i = 0; i < sz; i++) {
				PPFileOutput output = new PPFileOutput();
				output.readExternal(in);
				outputs.add(output);
			}
			ppFilesOutput = (PPFileOutput[]) outputs.toArray(new PPFileOutput[outputs.size()]);
		}
		stdOut = VelteraMessageSerializer.readUTF(in);
		stdErr = VelteraMessageSerializer.readUTF(in);
	}
}
