/*
 * Carries a compile request to a remote compiler: source files, copybooks, preprocessor names, an
 * option table, and several boolean switches. It is serialised field by field in a fixed order
 * through Externalizable. Strings go through VelteraMessageSerializer and files through
 * RemoteFile's own externalisation. writeExternal and readExternal must stay in step, because the
 * stream has no field tags.
 */
package com.veltera.compiler.remote;

import com.veltera.rmi.VelteraMessageSerializer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class InputData implements Externalizable {
	private static final long serialVersionUID = 1L;
	private RemoteFile[] inputFiles;
	private RemoteFile[] copyBooks;
	private boolean compile;
	private String[] preProcessorsNames;
	/**
	 * Keys and values are cast to String when written, so any other type fails with
	 * ClassCastException during serialisation.
	 */
	private Hashtable compileOptions;
	private boolean listing;
	private boolean error;
	private boolean showMessagesOnSysErr;
	
	public RemoteFile[] getInputFiles() {
		return inputFiles;
	}
	public void setInputFiles(RemoteFile[] inputFiles) {
		this.inputFiles = inputFiles;
	}
	public RemoteFile[] getCopyBooks() {
		return copyBooks;
	}
	public void setCopyBooks(RemoteFile[] copyBooks) {
		this.copyBooks = copyBooks;
	}
	public boolean getCompile() {
		return compile;
	}
	public void setCompile(boolean compile) {
		this.compile = compile;
	}
	public String[] getPreProcessorsNames() {
		return preProcessorsNames;
	}
	public void setPreProcessorsNames(String[] preProcessorsNames) {
		this.preProcessorsNames = preProcessorsNames;
	}

	public Hashtable getCompileOptions() {
		return compileOptions;
	}

	public void setCompileOptions(Hashtable compileOptions) {
		this.compileOptions = compileOptions;
	}

	public void setListing(boolean listing) {
		this.listing = listing;
	}
	public boolean getListing() {
		return listing;
	}

	public void setError(boolean error) {
		this.error = error;
	}
	public boolean getError() {
		return error;
	}

	public boolean getShowMessagesOnSysErr() {
		return showMessagesOnSysErr;
	}

	public void setShowMessagesOnSysErr(boolean showMessagesOnSysErr) {
		this.showMessagesOnSysErr = showMessagesOnSysErr;
	}

	/**
	 * The order is compile, options, copybooks, error, input files, listing, preprocessor names,
	 * showMessagesOnSysErr. Each collection is preceded by its count, and a null collection is
	 * written as count 0.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeBoolean(compile);
		if (compileOptions != null) {
			out.writeInt(compileOptions.size());
			Iterator iter = compileOptions.keySet().iterator();
			String value;
			while (iter.hasNext()) {
				value = (String)iter.next();
                VelteraMessageSerializer.writeUTF(value, out);
                value = (String)compileOptions.get(value);
                VelteraMessageSerializer.writeUTF(value, out);
			}
		} else out.writeInt(0);
		if (copyBooks != null) {
			out.writeInt(copyBooks.length);
			for (int i = 0; i < copyBooks.length; i++) {
				// Every array element must be non-null, since each one is externalised directly.
				copyBooks[i].writeExternal(out);
			}
		} else out.writeInt(0);
		out.writeBoolean(error);
		if (inputFiles != null) {
			out.writeInt(inputFiles.length);
			for (int i = 0; i < inputFiles.length; i++) {
				inputFiles[i].writeExternal(out);
			}
		} else out.writeInt(0);
		out.writeBoolean(listing);
		if (preProcessorsNames != null) {
			out.writeInt(preProcessorsNames.length);
			for (int i = 0; i < preProcessorsNames.length; i++) {
				VelteraMessageSerializer.writeUTF(preProcessorsNames[i], out);
			}
		} else out.writeInt(0);
		out.writeBoolean(showMessagesOnSysErr);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		compile = in.readBoolean();
		// A count of zero (or below) leaves compileOptions unassigned, so a fresh object reads
		// back null rather than an empty table.
		int sz = in.readInt();
		if (sz > 0) {
			compileOptions = new Hashtable();
			for (int i = 0; i < sz; i++) {
				compileOptions.put(VelteraMessageSerializer.readUTF(in), VelteraMessageSerializer.readUTF(in));
			}
		}
		sz = in.readInt();
		// Only the copybook count is checked for being negative. A count of zero yields an empty
		// array rather than null.
		if (sz < 0) {
			throw new IOException("Invalid size: " + sz);
		}
		copyBooks = readRemoteFiles(in, sz);
		error = in.readBoolean();
		sz = in.readInt();
		// Input files and preprocessor names are read only for a positive count; otherwise the
		// fields keep their previous value.
		if (sz > 0) {
			inputFiles = readRemoteFiles(in, sz);
		}
		listing = in.readBoolean();
		sz = in.readInt();
		if (sz > 0) {
			ArrayList names = new ArrayList();
			for (int i = 0; i < sz; i++) {
				names.add(VelteraMessageSerializer.readUTF(in));
			}
			preProcessorsNames = (String[]) names.toArray(new String[names.size()]);
		}
		showMessagesOnSysErr = in.readBoolean();
	}

	/**
	 * Creates sz RemoteFile objects and fills each from the stream in turn, returning them in
	 * stream order.
	 */
	private static RemoteFile[] readRemoteFiles(ObjectInput in, int sz) throws IOException, ClassNotFoundException {
		ArrayList files = new ArrayList();
		for (int i = 0; i < sz; i++) {
			RemoteFile file = new RemoteFile();
			file.readExternal(in);
			files.add(file);
		}
		return (RemoteFile[]) files.toArray(new RemoteFile[files.size()]);
	}
}
