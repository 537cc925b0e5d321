package com.veltera.compiler.remote;

import com.veltera.rmi.VelteraMessageSerializer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * What the remote compiler made from one source: the preprocessed (translated) source with its
 * listing and error files and, when it compiled on the server, the Java source, the compiler's
 * own listing and error files and the class files.
 */
public class PPFileOutput implements Externalizable {
	private static final long serialVersionUID = 1L;
	private String sourceFileName;
	private RemoteFile translatedFile;
	private RemoteFile listingFile;
	private RemoteFile errorFile;
	private RemoteFile javaFile;
	private RemoteFile velteraListingFile;
	private RemoteFile velteraErrorFile;
	private RemoteFile[] classFiles;

	public String getSourceFileName() {
		return sourceFileName;
	}

	public void setSourceFileName(String sourceFileName) {
		this.sourceFileName = sourceFileName;
	}

	public RemoteFile getTranslatedFile() {
		return translatedFile;
	}

	public void setTranslatedFile(RemoteFile translatedFile) {
		this.translatedFile = translatedFile;
	}

	public RemoteFile getListingFile() {
		return listingFile;
	}

	public void setListingFile(RemoteFile listingFile) {
		this.listingFile = listingFile;
	}

	public RemoteFile getErrorFile() {
		return errorFile;
	}

	public void setErrorFile(RemoteFile errorFile) {
		this.errorFile = errorFile;
	}

	public RemoteFile getJavaFile() {
		return javaFile;
	}

	public void setJavaFile(RemoteFile javaFile) {
		this.javaFile = javaFile;
	}

	public RemoteFile getVelteraListingFile() {
		return velteraListingFile;
	}

	public void setVelteraListingFile(RemoteFile velteraListingFile) {
		this.velteraListingFile = velteraListingFile;
	}

	public RemoteFile getVelteraErrorFile() {
		return velteraErrorFile;
	}

	public void setVelteraErrorFile(RemoteFile velteraErrorFile) {
		this.velteraErrorFile = velteraErrorFile;
	}

	public RemoteFile[] getClassFiles() {
		return classFiles;
	}

	public void setClassFiles(RemoteFile[] classFiles) {
		this.classFiles = classFiles;
	}

	/**
	 * The source name, then each file as a presence flag and the file, then the class files with
	 * their count, each after its bridge kind (0 for a plain file); readExternal reads the same order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		VelteraMessageSerializer.writeUTF(sourceFileName, out);
		writeFile(translatedFile, out);
		writeFile(listingFile, out);
		writeFile(errorFile, out);
		writeFile(javaFile, out);
		writeFile(velteraListingFile, out);
		writeFile(velteraErrorFile, out);
		if (classFiles != null) {
			out.writeInt(classFiles.length);
			for (int i = 0; i < classFiles.length; i++) {
				out.writeInt(classFiles[i] instanceof RemoteBridgeFile ? ((RemoteBridgeFile) classFiles[i]).getKind() : 0);
				classFiles[i].writeExternal(out);
			}
		} else out.writeInt(0);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		sourceFileName = VelteraMessageSerializer.readUTF(in);
		translatedFile = readFile(in);
		listingFile = readFile(in);
		errorFile = readFile(in);
		javaFile = readFile(in);
		velteraListingFile = readFile(in);
		velteraErrorFile = readFile(in);
		int sz = in.readInt();
		if (sz > 0) {
			classFiles = new RemoteFile[sz];
			for (int i = 0; i < sz; i++) {
				int kind = in.readInt();
				classFiles[i] = kind != 0 ? new RemoteBridgeFile(null, null, kind) : new RemoteFile();
				classFiles[i].readExternal(in);
			}
		}
	}

	private static void writeFile(RemoteFile file, ObjectOutput out) throws IOException {
		out.writeBoolean(file != null);
		if (file != null) {
			file.writeExternal(out);
		}
	}

	private static RemoteFile readFile(ObjectInput in) throws IOException, ClassNotFoundException {
		if (!in.readBoolean()) {
			return null;
		}
		RemoteFile file = new RemoteFile();
		file.readExternal(in);
		return file;
	}
}
