/*
 * Performs local file work on behalf of a remote caller. It handles indexed files through a
 * DynamicFile chosen per file name, and plain sequential files through streams with optional
 * line-ending translation. It also reads and sets file attributes, deletes files and probes
 * whether a file is locked. At most one input and one output of each kind are held in fields at a
 * time. Each open call replaces the previous one and must come before the matching read, write,
 * info or close call. Results are mostly string arrays where "1" means success. On failure they
 * are "0" followed by an error number and, for most calls, a message; the plain-file calls return
 * exception text instead.
 */
package com.veltera.gui.client.io;

import com.veltera.gui.RemoteIO;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.io.BaseFile;
import com.veltera.io.DynamicRemote;
import com.veltera.io.IndexFile;
import com.veltera.lib.I$IO;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.Factory;
import com.veltera.rts.IOUtil;
import com.veltera.rts.KeyDescription;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.nio.file.FileSystemException;
import java.nio.file.NoSuchFileException;
import java.nio.file.StandardOpenOption;

import javax.swing.JOptionPane;

public class RemoteIOImpl extends UnicastRemoteObject implements RemoteIO {
    /**
     * Platform line separator as bytes, defaulting to "\n". writeToOutputFile handles lengths 1
     * and 2.
     */
    private final static byte[] outputEol = 
            System.getProperty("line.separator", "\n").getBytes();
    
    /**
     * Caller's line terminator, set by the two-argument openOutputFile. Null turns translation
     * off.
     */
    private byte[] inputEol;
    private DynamicFile inputIndexFile;
    private DynamicFile outputIndexFile;
    private File inputFile;
    private File outputFile;
    /**
     * First byte of a two-byte inputEol that ended the previous buffer; 0 means nothing is
     * pending.
     */
    private byte cr;
    private InputStream input;
    private OutputStream output;

    public RemoteIOImpl() throws IOException {
    }

    public int getTheObjectId() throws IOException {
        return 0;
    }

    public final String getSystemProperty(String propName) throws IOException {
        return System.getProperty(propName);
    }

    /**
     * Returns an empty string instead of failing when the local host name cannot be resolved.
     */
    public final String getHostAddress() throws IOException {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
        }
        return "";
    }

    public String[] openInputIndexFile(String fileName) throws IOException {
        // The file type configured for this name is used, otherwise the default DynamicFile.
        if ((inputIndexFile = IndexFile.isIdxInConfig(fileName)) == null) {
            inputIndexFile = IndexFile.getDefaultDynamicFile(fileName);
        }
        if (inputIndexFile instanceof DynamicRemote) {
            // For a remote-capable file with a server URL, the URL is set on it and only the text
            // after the last colon is kept as the name. For example, "srv:4000:cust.dat" becomes
            // "cust.dat".
            String fileServerUrl = BaseFile.getFileServerUrl(fileName);
            if (fileServerUrl != null) {
                fileName = fileServerUrl;
                ((DynamicRemote)inputIndexFile).setFSUrl(fileName);
                int ndx = fileName.lastIndexOf(':');
                if (ndx >= 0) {
                    fileName = fileName.substring(ndx + 1);
                }
            }
        }
        // A nonzero open result is success.
        if (inputIndexFile.open(fileName, 1, 0, null, 0, 0, 0,
                                3, false, false) != 0) {
            return new String[] {"1"};
        } else {
            return new String[] {Integer.toString(0),
                                 Integer.toString(I$IO.getFErrno(inputIndexFile)),
                                 inputIndexFile.getErrMsg()};
        }
    }
    
    /**
     * All three values come from the file opened by openInputIndexFile.
     */
    public int[] getInputFileInfo() throws IOException {
        return new int[] {inputIndexFile.getMaxRecordSize(),
                          inputIndexFile.getMinRecordSize(),
                          inputIndexFile.getNumKeys()};
    }

    public byte[] getInputFileCollatingSequence() throws IOException {
        return inputIndexFile.getSequence();
    }
    
    public Object[] getInputFileKeyInfo(int keyNum) throws IOException {
        // On failure only the status and error number are returned, with no message, unlike the
        // other index calls.
        KeyDescription ret = inputIndexFile.getKey(keyNum);
        if (ret != null) {
            return new Object[] {ret.toByteArray()};
        } else {
            return new Object[] {Integer.toString(0),
                                 Integer.toString(I$IO.getFErrno(inputIndexFile))};
        }
    }
    
    public String[] openOutputFile(String fileName,
                                          int maxRecordSize,
                                          int minRecordSize,
                                          int numKeys,
                                          byte[] keysDescriptions,
                                          byte[] collatingSeq)
        throws IOException {
        
        // keysDescriptions is parsed as comma-separated integers. For each key it holds a segment
        // count and a duplicates flag (1 allows duplicates), then two integers per segment. For
        // example, numKeys 1 with "1,0,0,10" builds one key without duplicates and one segment set
        // from 0 and 10.
        KeyDescription[] keys = new KeyDescription[numKeys];
        int[] keysDesc = IOUtil.csv2Int(keysDescriptions);
        int ndx = 0;
        for (int i = 0; i < numKeys; i++) {
            int numSegments = keysDesc[ndx++];
            boolean duplicates = (keysDesc[ndx++] == 1);
            KeyDescription key = new KeyDescription(numSegments, duplicates);
            
            keys[i] = key;
            for (int j = 0; j < numSegments; j++) {
                key.setSegment(j, keysDesc[ndx++], keysDesc[ndx++]);
            }
        }
        
        // Output file type and server-URL handling match openInputIndexFile.
        if ((outputIndexFile = IndexFile.isIdxInConfig(fileName)) == null) {
            outputIndexFile = IndexFile.getDefaultDynamicFile(fileName);
        }
        if (outputIndexFile instanceof DynamicRemote) {
            String fileServerUrl = BaseFile.getFileServerUrl(fileName);
            if (fileServerUrl != null) {
                fileName = fileServerUrl;
                ((DynamicRemote)outputIndexFile).setFSUrl(fileName);
                int ndx1 = fileName.lastIndexOf(':');
                if (ndx1 >= 0) {
                    fileName = fileName.substring(ndx1 + 1);
                }
            }
        }
        // open runs only if build returned nonzero. A zero from either call yields the failure
        // triple for outputIndexFile.
        if (outputIndexFile.build(fileName, "", 0, 0, 0, 0, 0,
                                  maxRecordSize, minRecordSize,
                                  keys, collatingSeq, false) == 0
            || outputIndexFile.open(fileName, 2, 512, null,
                                    maxRecordSize, minRecordSize, numKeys,
                                    3, false, false) == 0) {
            return new String[] {Integer.toString(0),
                                 Integer.toString(I$IO.getFErrno(outputIndexFile)),
                                 outputIndexFile.getErrMsg()};
        } else {
            return new String[] {"1"};
        }
    }
    
    public Object[] readInputFileRecord() throws IOException {
        // The buffer is sized to the largest record. The next result is narrowed to int and
        // returned as text beside it for the caller to interpret.
        byte[] buffer = new byte[inputIndexFile.getMaxRecordSize()];
        long ret = inputIndexFile.next(buffer, 
                                       0, 0);
        return new Object[] {buffer, Integer.toString((int)ret)};
    }
    
    public String[] writeOutputFileRecord(byte[] record, int len) throws IOException {
        // The record is written from offset 0 for len bytes; a nonzero result is success.
        if (outputIndexFile.write(record, 0, len, true) != 0) {
            return new String[] {"1"};
        } else {
            return new String[] {Integer.toString(0),
                                 Integer.toString(I$IO.getFErrno(outputIndexFile)),
                                 outputIndexFile.getErrMsg()};
        }
    }
    
    public String[] closeIndexFiles() throws IOException {
        // A file that was never opened counts as closed successfully. Slots 0 to 2 report the
        // input file and slots 3 to 5 the output file, with empty strings after a "1".
        int ret1 = 1, ret2 = 1;
        String[] retArray = new String[6];
        if (inputIndexFile != null) {
            ret1 = inputIndexFile.close();
        }
        if (outputIndexFile != null) {
            ret2 = outputIndexFile.close();
        }
        if (ret1 == 1) {
            retArray[0] = "1";
            retArray[1] = "";
            retArray[2] = "";
        } else {
            retArray[0] = Integer.toString(0);
            retArray[1] = Integer.toString(I$IO.getFErrno(inputIndexFile));
            retArray[2] = inputIndexFile.getErrMsg();
        }
        if (ret2 == 1) {
            retArray[3] = "1";
            retArray[4] = "";
            retArray[5] = "";
        } else {
            retArray[3] = Integer.toString(0);
            retArray[4] = Integer.toString(I$IO.getFErrno(outputIndexFile));
            retArray[5] = outputIndexFile.getErrMsg();
        }
        return retArray;
    }

    public String openInputFile(String fileName) throws IOException {
        // The File is kept for getInputFileAttributes even if opening the stream fails.
        inputFile = new File(fileName);
        try {
            input = new FileInputStream(inputFile);
            return "1";
        } catch (FileNotFoundException e) {
            // Failure is reported as the exception text rather than thrown.
            return e.toString();
        }
    }

    public String openOutputFile(String fileName, String inputEol) throws IOException {
        this.inputEol = inputEol != null ? inputEol.getBytes() : null;
        outputFile = new File(fileName);
        try {
            output = new FileOutputStream(outputFile);
            return "1";
        } catch (FileNotFoundException e) {
            return e.toString();
        }
    }
    
    /**
     * The count comes from InputStream.read, so it is -1 at end of stream. On an IOException the
     * array has a single element, the exception text, which lets callers tell the cases apart by
     * length.
     */
    public Object[] readFromInputFile(int maxLen) throws IOException {
        byte[] buffer = new byte[maxLen];
        try {
            int ret = input.read(buffer);
            return new Object[] {buffer, Integer.toString(ret)};
        } catch (IOException e) {
            return new Object[] {e.toString()};
        }
    }
    
    public String writeToOutputFile(byte[] buffer, int len) throws IOException {
        try {
            int outIndex = 0;
            int index = 0;
            if (inputEol != null) {
                // Each input byte yields at most two output bytes, since a one-byte EOL may become
                // a two-byte outputEol. One more byte covers a pending cr flushed at the start,
                // hence len * 2 + 1.
                byte[] b = new byte[len * 2 + 1];
                // A byte left pending by the previous write is resolved first. If this buffer
                // starts with the second EOL byte, the pair becomes outputEol and that byte is
                // consumed; otherwise the pending byte is written unchanged.
                if (cr > 0) {
                    if (len > 0 && buffer[index] == inputEol[1]) {
                        // Case 2 falls through into case 1, so a two-byte separator writes both
                        // bytes and a one-byte separator writes just the first.
                        switch (outputEol.length) {
                        case 2: b[outIndex + 1] = outputEol[1];
                        case 1: b[outIndex]     = outputEol[0];
                        }
                        outIndex += outputEol.length;
                        index++;
                    } else {
                        b[outIndex++] = cr;
                    }
                    cr = 0;
                }
                
                while (index < len) {
                    // Example with inputEol "\r\n" and outputEol "\n": the bytes a, \r, \n, b give
                    // a, \n, b. At index 1 the \r matches, the \n that follows is confirmed, and
                    // one \n is written. The extra index++ then skips the \n.
                    if (buffer[index] == inputEol[0]) {
                        if (inputEol.length == 1) {
                            switch (outputEol.length) {
                            case 2: b[outIndex + 1] = outputEol[1];
                            case 1: b[outIndex]     = outputEol[0];
                            }
                            outIndex += outputEol.length;
                        } else {
                            if (index < len - 1) {
                                if (buffer[index + 1] == inputEol[1]) {
                                    switch (outputEol.length) {
                                    case 2: b[outIndex + 1] = outputEol[1];
                                    case 1: b[outIndex]     = outputEol[0];
                                    }
                                    outIndex += outputEol.length;
                                } else {
                                    // A first EOL byte not followed by the second is copied
                                    // together with that next byte.
                                    b[outIndex++] = buffer[index];
                                    b[outIndex++] = buffer[index + 1];                                    
                                }
                                index++;
                            } else {
                                // first byte of a two-byte EOL at the end of the buffer:
                                // kept until the next write
                                cr = buffer[index];
                            }
                        }
                    } else {
                        b[outIndex++] = buffer[index];
                    }
                    index++;
                }
                // Only the outIndex bytes actually filled are written, not the whole scratch
                // buffer.
                output.write(b, 0, outIndex);
            } else {
                output.write(buffer, 0, len);
            }
            // Returns "1" on success or the exception text, matching the other plain-file calls.
            return "1";
        } catch (IOException e) {
            return e.toString();
        }
    }
    
    public String[] getInputFileAttributes() throws IOException {
        String[] ret = new String[4];
        // The three flags come as "1" or "0" for read, write and execute, followed by
        // last-modified milliseconds. inputFile must have been set by openInputFile.
        ret[0] = (inputFile.canRead()    ? "1" : "0");
        ret[1] = (inputFile.canWrite()   ? "1" : "0");
        ret[2] = (inputFile.canExecute() ? "1" : "0");
        ret[3] = Long.toString(inputFile.lastModified());
        return ret;
    }
    
    public String setOutputFileAttributes(String[] attrs) throws IOException {
        try {
            // Any exception, such as a short array or a non-numeric timestamp, is returned as
            // text. The boolean results of the setters are not checked.
            outputFile.setReadable("1".equals(attrs[0]));
            outputFile.setWritable("1".equals(attrs[1]));
            outputFile.setExecutable("1".equals(attrs[2]));
            outputFile.setLastModified(Long.parseLong(attrs[3]));
            return "1";
        } catch (Exception e) {
            return e.toString();
        }
    }
    
    public String[] closeFiles() throws IOException {
        String retInput = "1";
        String retOutput = "1";
        // Each stream is closed on its own, so a failure on input still lets output be closed. The
        // array holds the input status, then the output status.
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                retInput = e.toString();
            }
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                retOutput = e.toString();
            }
        }
        return new String[] {retInput, retOutput};
    }
    
    public String getAbsolutePath(String path, boolean useTmpDir) throws IOException {
        // A relative path is prefixed with the temporary directory or the current directory. For
        // example, "a.txt" with current directory "/home/u" gives "/home/u/a.txt". If the base
        // directory is null, the path is returned unchanged.
        if (!com.veltera.rts.File.isAbsolute(path, new File(path))) {
            String baseDir = useTmpDir ? System.getProperty("java.io.tmpdir") : com.veltera.rts.File.getcwd();
            if (baseDir != null) {
                path = baseDir + File.separator + path;
            }
        }
        return path;
    }
    
    public boolean deleteFile(String fileName) throws IOException {
        // Reports failure as false from File.delete rather than as an exception.
        return new File(fileName).delete();
    }
    
    public boolean deleteIndexFile(String fileName) throws IOException {
        // The same DynamicFile selection as the open calls, so the remove call matches how the
        // file was created.
        DynamicFile dynamicFile = IndexFile.isIdxInConfig(fileName);
        if (dynamicFile == null) {
            dynamicFile = IndexFile.getDefaultDynamicFile(fileName);
        }
        return dynamicFile.remove(fileName) != 0;
    }
    
    public boolean checkLock(String fileName, boolean showRetryDialog)  throws IOException {
        // The remote entry point passes no parent component to the dialog.
        return checkLock(fileName, showRetryDialog, null);
    }

    /**
     * Probes for a lock by opening the file for writing and closing it at once. A missing file
     * counts as unlocked. NoSuchFileException is a subclass of FileSystemException, so its catch
     * must come first. Any other FileSystemException means locked: without the dialog the method
     * returns false, and with it the method loops until the open succeeds or the user declines to
     * retry. Other IOExceptions propagate.
     */
    public static boolean checkLock(String fileName, boolean showRetryDialog, 
            Component parent) throws IOException {
        while (true) {
            try {
                FileChannel.open(new File(fileName).toPath(), StandardOpenOption.WRITE).close();
                return true;
            } catch (NoSuchFileException e) {
                return true;
            } catch (FileSystemException e) {
                if (!showRetryDialog) {
                    return false;
                }
                // Keyboard buffering is switched off around the modal dialog and switched back on
                // once it closes.
                KeyboardBuffer.setBufferOff();
                String cancel = Factory.getSysMsg("msg_cancel");
                // Only the first '&' in each label is removed, so "&Retry" shows as "Retry".
                int ampIndex = cancel.indexOf('&');
                if (ampIndex >= 0) {
                    cancel = new StringBuilder(cancel)
                            .deleteCharAt(ampIndex).toString();
                }
                String retry = Factory.getSysMsg("msg_retry");
                ampIndex = retry.indexOf('&');
                if (ampIndex >= 0) {
                    retry = new StringBuilder(retry)
                            .deleteCharAt(ampIndex).toString();
                }
                // showOptionDialog returns the chosen option's index. Retry is index 0, which
                // equals OK_OPTION. Choosing cancel gives 1 and closing the dialog gives
                // CLOSED_OPTION, and both end the loop with false.
                int retCode = JOptionPane.showOptionDialog(parent, 
                        Factory.getSysMsg("file_locked"), 
                        Factory.getSysMsg("error_msg_title"), 
                        JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, 
                        new String[] {retry, cancel}, retry);
                KeyboardBuffer.setBufferOn();
                if (retCode != JOptionPane.OK_OPTION) {
                    return false;
                }
            }
        }
    }
}
