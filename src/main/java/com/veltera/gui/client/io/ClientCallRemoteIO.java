/*
 * Runs every RemoteIO operation through a client message loop rather than calling the file code
 * directly. Each method wraps one call to a private RemoteIOImpl in an anonymous
 * ClientCallImpl.Message and passes it to the loop with putMessage. It then reads the outcome back
 * with getResult and casts it to the interface's return type. Most methods turn a delegate
 * IOException into a null result. writeOutputFileRecord, writeToOutputFile, closeFiles,
 * deleteFile, deleteIndexFile and checkLock instead store the exception and rethrow it to their
 * own caller. The one-argument constructor is the one that supplies both the loop and the
 * delegate.
 */
package com.veltera.gui.client.io;

import com.veltera.gui.RemoteIO;
import com.veltera.gui.client.ClientCallImpl;
import com.veltera.rmi.server.UnicastRemoteObject;

import java.io.IOException;

/**
 * Wrapper around RemoteIOImpl that runs every call through the client
 * message loop instead of invoking it directly.
 */
public class ClientCallRemoteIO extends UnicastRemoteObject implements RemoteIO {
    /**
     * Loop that receives every wrapped call. Only the one-argument constructor assigns it.
     */
    private ClientCallImpl.MessageLoop clientMessageLoop;
    /**
     * Delegate that does the actual file and system work inside each Message's callMethod. It
     * holds the open-file state, so a sequence of open, read, write and close calls on this
     * wrapper all act on the same files.
     */
    private RemoteIOImpl remoteIO;

    /**
     * Leaves both the loop and the delegate null; only the other constructor assigns them.
     */
    public ClientCallRemoteIO() throws IOException {
    }

    public ClientCallRemoteIO(ClientCallImpl.MessageLoop clientMessageLoop)
            throws IOException {
        this.clientMessageLoop = clientMessageLoop;
        // One delegate per wrapper, so each wrapper has its own open input and output files.
        remoteIO = new RemoteIOImpl();
    }

    /**
     * Answered directly with the constant 0 without going through the message loop.
     */
    public int getTheObjectId() throws IOException {
        return 0;
    }

    public String getAbsolutePath(final String path, final boolean useTmpDir)
            throws IOException {
        // The parameters are final so the anonymous Message can capture them. An IOException from
        // the delegate becomes a null result, so the caller gets null rather than an exception.
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getAbsolutePath(path, useTmpDir);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        // The call is queued first and its result is read afterwards. A null from the swallowed
        // IOException casts to a null String without error.
        clientMessageLoop.putMessage(message);
        return (String) message.getResult();
    }

    public String getSystemProperty(final String propName) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getSystemProperty(propName);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String) message.getResult();
    }

    public String getHostAddress() throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getHostAddress();
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String) message.getResult();
    }

    public String openInputFile(final String fileName) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.openInputFile(fileName);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String) message.getResult();
    }

    /**
     * The delegate's status array is returned as is: "1" on success, or "0" followed by an error
     * number and message. It is null if the delegate threw.
     */
    public String[] openInputIndexFile(final String fileName) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.openInputIndexFile(fileName);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String[]) message.getResult();
    }

    /**
     * Yields max record size, min record size and key count, in that order, from the index file
     * opened earlier.
     */
    public int[] getInputFileInfo() throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getInputFileInfo();
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (int[]) message.getResult();
    }

    public byte[] getInputFileCollatingSequence() throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getInputFileCollatingSequence();
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (byte[]) message.getResult();
    }

    /**
     * The array is either a single key byte array or a two-string failure pair. Callers must tell
     * the two apart by content.
     */
    public Object[] getInputFileKeyInfo(final int keyNum) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getInputFileKeyInfo(keyNum);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (Object[]) message.getResult();
    }

    /**
     * Key descriptions and collating sequence are forwarded unchanged; the delegate parses the CSV
     * key layout.
     */
    public String[] openOutputFile(final String fileName, final int maxRecordSize,
            final int minRecordSize, final int numKeys, final byte[] keysDescriptions,
            final byte[] collatingSeq) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.openOutputFile(fileName, maxRecordSize, minRecordSize,
                            numKeys, keysDescriptions, collatingSeq);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String[]) message.getResult();
    }

    /**
     * The text-file overload. inputEol selects line-ending translation for later writeToOutputFile
     * calls, and null means bytes are written raw.
     */
    public String openOutputFile(final String fileName, final String inputEol)
            throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.openOutputFile(fileName, inputEol);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String) message.getResult();
    }

    /**
     * Returns the record buffer and the read result as a string, taken from the index file opened
     * by openInputIndexFile.
     */
    public Object[] readInputFileRecord() throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.readInputFileRecord();
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (Object[]) message.getResult();
    }

    /**
     * Returns a buffer and byte count, or a one-element array holding exception text when the read
     * failed inside the delegate.
     */
    public Object[] readFromInputFile(final int maxLen) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.readFromInputFile(maxLen);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (Object[]) message.getResult();
    }

    public String[] writeOutputFileRecord(final byte[] record, final int len)
            throws IOException {
        // Captured locals must be effectively final, so a one-element array carries the
        // IOException out of callMethod.
        final IOException[] error = new IOException[1];
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.writeOutputFileRecord(record, len);
                } catch (IOException e) {
                    error[0] = e;
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        Object result = message.getResult();
        // The stored exception is checked after getResult and takes precedence over the null
        // result, so the write failure reaches this method's caller.
        if (error[0] != null) {
            throw error[0];
        }
        return (String[]) result;
    }

    public String writeToOutputFile(byte[] buffer, int len) throws IOException {
        // The parameters are not declared final, so they are copied into final locals the
        // anonymous class can capture.
        final byte[] b = buffer;
        final int length = len;
        final IOException[] error = new IOException[1];
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.writeToOutputFile(b, length);
                } catch (IOException e) {
                    error[0] = e;
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        Object result = message.getResult();
        if (error[0] != null) {
            throw error[0];
        }
        return (String) result;
    }

    public String[] closeIndexFiles() throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.closeIndexFiles();
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String[]) message.getResult();
    }

    public String[] closeFiles() throws IOException {
        // Close failures are propagated rather than returned as null, unlike the index-file close
        // above.
        final IOException[] error = new IOException[1];
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.closeFiles();
                } catch (IOException e) {
                    error[0] = e;
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        Object result = message.getResult();
        if (error[0] != null) {
            throw error[0];
        }
        return (String[]) result;
    }

    public String[] getInputFileAttributes() throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.getInputFileAttributes();
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String[]) message.getResult();
    }

    /**
     * attrs follows the getInputFileAttributes layout: read, write and execute flags as "1" or
     * "0", then last-modified milliseconds.
     */
    public String setOutputFileAttributes(final String[] attrs) throws IOException {
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    return remoteIO.setOutputFileAttributes(attrs);
                } catch (IOException e) {
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        return (String) message.getResult();
    }

    public boolean deleteFile(final String fileName) throws IOException {
        final IOException[] error = new IOException[1];
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    // The boolean is boxed because callMethod returns Object.
                    return new Boolean(remoteIO.deleteFile(fileName));
                } catch (IOException e) {
                    error[0] = e;
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        Boolean bool = (Boolean) message.getResult();
        // The error is checked before unboxing, so a failed delete throws the IOException instead
        // of a NullPointerException from the null Boolean.
        if (error[0] != null) {
            throw error[0];
        }
        return bool.booleanValue();
    }

    public boolean deleteIndexFile(final String fileName) throws IOException {
        final IOException[] error = new IOException[1];
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                    // A true result means the index file's remove call returned nonzero.
                    return new Boolean(remoteIO.deleteIndexFile(fileName));
                } catch (IOException e) {
                    error[0] = e;
                    return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        Boolean bool = (Boolean) message.getResult();
        if (error[0] != null) {
            throw error[0];
        }
        return bool.booleanValue();
    }

    /**
     * If showRetryDialog is set, the delegate may show a modal retry dialog, so this call can take
     * as long as the user leaves the dialog open.
     */
    public boolean checkLock(final String fileName, final boolean showRetryDialog) throws IOException {
        final IOException[] error = new IOException[1];
        ClientCallImpl.Message message = new ClientCallImpl.Message() {
            @Override
            public Object callMethod() {
                try {
                        return new Boolean(remoteIO.checkLock(fileName,showRetryDialog));
                } catch (IOException e) {
                        error[0] = e;
                        return null;
                }
            }
        };

        clientMessageLoop.putMessage(message);
        // As in deleteFile, the exception check comes before booleanValue so the null result is
        // never unboxed.
        Boolean bool = (Boolean) message.getResult();
        if (error[0] != null) {
            throw error[0];
        }
        return bool.booleanValue();
    }
}
