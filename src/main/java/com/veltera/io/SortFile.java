package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.SortKeyItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SortFile implements RuntimeErrorsNumbers {
    /**
     * Read once at class load. With null, temporary files go to the default temp directory.
     */
    public static final String tmpDir = Config.getProperty(".sort.dir", null);
    private final static int BUFSIZE = 1024 * 1024;
    private File file;
    private InputStream inp;
    private OutputStream out;// Buffer da aprire in scrittura quando c'è da
    // scrivere un nuovo record
    private boolean eof; // Indica se il buffer di input è all'EOF
    ItemToSort buffer;

    public SortFile(int len, SortKeyItem[] key)
    {
	buffer = new ItemToSort(key, new byte[len]);
    }

    protected void finalize() { // Distruttore
	// Chiudo i file
	try {
	    close();
	} catch (IOException ioe) {
	}
	// Cancello il file
	if (file != null)
	    file.delete();
    }

    void create() throws IOException { // Creo il file temporaneo e lo apro in scrittura
	if (tmpDir != null)
	    file = File.createTempFile("srt", ".srt", new File(tmpDir));
	else
	    file = File.createTempFile("srt", ".srt");
	// Covers the case where finalize never runs before the JVM exits.
	file.deleteOnExit();
	out = new BufferedOutputStream(new FileOutputStream(file), BUFSIZE);
    }

    /**
     * Output is buffered up to 1 MB, so close() must run before openRead or unflushed records are
     * missing.
     */
    void openRead() throws IOException {
	inp = new BufferedInputStream(new FileInputStream(file), BUFSIZE);
	eof = false;
    }

    void close() throws IOException {

	if (inp != null) {
	    inp.close();
	    inp = null;
	}
	if (out != null) {
	    out.close();
	    out = null;
	}

    }

    void write(ItemToSort buff) throws IOException { // Scrivo nel buffer di
        // output il record esterno
        // passatomi come parametro

	if (out == null)
	    throw new FileNotOpenException();

	// Records are fixed length: the whole memory array is written.
	out.write(buff.memory);
    }

    void read() throws IOException {

	if (inp == null)
	    throw new FileNotOpenException();

	// Once at end, the buffer keeps the last record read.
	if (!eof)
	    if (inp.read(buffer.memory) <= 0)
		eof = true;
    }

    boolean isAtEnd() {
	return eof;
    }
}
