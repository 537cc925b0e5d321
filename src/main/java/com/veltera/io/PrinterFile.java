/*
 * DeviceFile for printer output. When the record buffer is an IPicN, that buffer replaces the
 * inherited one for writes and for char views. Opening applies a configured minimum record size.
 * Writes add a carriage return unless options bit 1 is set or the printer is graphic. readNext
 * fills the buffer from the input stream, and close may first send a form feed.
 */
package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IPicN;
import com.veltera.rts.MixingCharAndBytesException;
import com.veltera.rts.RuntimeErrorsNumbers;

import java.io.IOException;

public class PrinterFile extends DeviceFile implements CobolFile,
		RuntimeErrorsNumbers
{
	private final IPicN nationalBuffer;

	private boolean cp;

	public PrinterFile(String fileName, int status, ICobolVar recordBuffer,
			int bufferLen, boolean userSpecifiedStatus, boolean isFile,
			Class clazz)
	{
		super(fileName, status, recordBuffer, bufferLen, userSpecifiedStatus,
				isFile, clazz);
		// Every constructor captures nationalBuffer this way. A non-IPicN buffer leaves it null,
		// so the getters fall back to DeviceFile.
		if (recordBuffer instanceof IPicN)
			nationalBuffer = (IPicN) recordBuffer;
		else
			nationalBuffer = null;
	}

	public PrinterFile(String fileName, int status, ICobolVar recordBuffer,
			int bufferLen, boolean userSpecifiedStatus, boolean isFile,
			String className)
	{
		super(fileName, status, recordBuffer, bufferLen, userSpecifiedStatus,
				isFile, className);
		if (recordBuffer instanceof IPicN)
			nationalBuffer = (IPicN) recordBuffer;
		else
			nationalBuffer = null;
	}

	public PrinterFile(String fileName, int status, ICobolVar recordBuffer,
			int bufferLen, boolean userSpecifiedStatus, boolean isFile)
	{
		super(fileName, status, recordBuffer, bufferLen, userSpecifiedStatus,
				isFile);
		if (recordBuffer instanceof IPicN)
			nationalBuffer = (IPicN) recordBuffer;
		else
			nationalBuffer = null;
	}

	public PrinterFile(String filename, int initialStatus,
			ICobolVar recordBuffer, int recordLength,
			boolean userSpecifiedFileStatus)
	{
		super(filename, initialStatus, recordBuffer, recordLength,
				userSpecifiedFileStatus, false);
		if (recordBuffer instanceof IPicN)
			nationalBuffer = (IPicN) recordBuffer;
		else
			nationalBuffer = null;
	}

	public void setCp(boolean cp)
	{
		this.cp = cp;
	}

	public boolean isCp()
	{
		return cp;
	}

	public void peerOpen(String fileName, int openMode, int lockMode)
	{
		super.peerOpen(fileName, openMode, lockMode);
		if (outFile != null)
		{
			// Read from .file.min_rec_size, then .min_rec_size, with a default of 1; a negative
			// value becomes 0. It is applied only when the open produced an output stream.
			int minRecSize = Config.getProperty(".file.min_rec_size",
					".min_rec_size", 1);
			if (minRecSize < 0)
				minRecSize = 0;
			outFile.setMinRecSize(minRecSize);
		}
	}

	public final boolean write(boolean lock, int recordLen)
	{
		// Options 0 means trailing spaces are stripped and a carriage return is added.
		return write(lock, recordLen, 0x00000000);
	}

	public boolean write(boolean lock, int recordLen, int options)
	{
		super.write(lock, recordLen);
		// bit 2 keeps trailing spaces, bit 1 suppresses the carriage return
		boolean strip = (options & 2) == 0;
		int rc;
		if ((options & 1) == 0 && !isGraphicPrinter())
		{
			rc = outFile.write(getBufferAsVar(), recordLen, strip);
			if (rc != 0)
				rc = outFile.write(13);
		}
		else
		{
			rc = outFile.write(getBufferAsVar(), recordLen, strip);
		}
		// The result of the last write must be 1. Any other value is reported through
		// CobolIOException.get with outFile's error number, and the method still returns false.
		if (rc != 1)
			CobolIOException.get(outFile.getCobErrno(), "", this, 3);
		return false;
	}

	public boolean writeAdvancing(int action, int linesOrValue,
			boolean lock, int size, int options)
	{
		// Graphic printers have bit 1 forced on before the options reach
		// DeviceFile.writeAdvancing.
		if (isGraphicPrinter())
			options |= 1;
		return super.writeAdvancing(action, linesOrValue, lock, size, options);
	}

	public int readNext(boolean lock, ICobolVar dest)
	{
		return readNext(lock ? 1 : 0, dest);
	}

	public int readNext(int lockMode, ICobolVar dest)
	{
		int recordLength = 0;
		if (lockMode != -1)
		{
			// Any mode other than -1 is masked with lockMask before the superclass read.
			lockMode &= lockMask;
			super.readNext(lockMode, dest);
		}
		else
		{
			lockMode &= ~0;
			super.readNext(lockMode, dest);
		}
		// No input stream after the superclass read counts as end of file, and 0 is returned.
		if (inpFile == null)
		{
			AtEndException.get(this, 6);
			return recordLength;
		}
		byte[] in;
		char[] inc;
		try
		{
			// Binary reads copy the bytes and trim them to the count read: an 80-byte buffer that
			// reads 12 bytes gives a 12-byte array.
			if (isBinary())
			{
				in = new byte[getBufferLength()];
				recordLength = inpFile.read(in, 0, getBufferLength());
				// A count of zero or less raises the at-end condition and is returned as is.
				if (recordLength <= 0)
				{
					AtEndException.get(this, 6);
					return recordLength;
				}
				in = java.util.Arrays.copyOf(in, recordLength);
			}
			else
			{
				inc = new char[getBufferLength()];
				recordLength = inpFile.read(inc, 0, getBufferLength());
				if (recordLength <= 0)
				{
					AtEndException.get(this, 6);
					return recordLength;
				}
				in = new String(inc, 0, recordLength).getBytes();
			}

			updateBuffer(in);
			// The record buffer is updated first; dest, when given, gets a copy of the same bytes.
			if (dest != null)
				dest.setUsingMaxLen(in);
		}
		catch (IOException ex)
		{
			CobolIOException.get(ex, this, 6);
		}
		return recordLength;
	}

	protected void peerClose(int closeMode)
	{
		// The form feed has to go out before DeviceFile closes the output stream.
		checkFilePageEject(closeMode);
		super.peerClose(closeMode);
	}

	protected void checkFilePageEject(int closeMode)
	{
		// Ejecting needs an output stream, .file.page_eject_on_close set to true, and bit 1 of
		// closeMode clear. A direct DeviceFile.Output skips it when printing in the background,
		// and on a MixingCharAndBytesException it retries the form feed as a byte (code 3) or
		// through writeCharX (code 4). Other outputs ignore that exception.
		if (outFile != null
				&& Config.getProperty(".file.page_eject_on_close",
						false) && (closeMode & 1) == 0)
		{
			DeviceFile.Output o;
			if (outFile instanceof DeviceFile.Output
					&& (o = (DeviceFile.Output) outFile).isDirect())
			{
				if (!o.printInBackground)
				{
					try
					{
						o.write(12);
					}
					catch (MixingCharAndBytesException e)
					{
						if (e.getErrorCode() == 3)
							o.writeByte((byte) '\f');
						else if (e.getErrorCode() == 4)
							o.writeCharX((byte) '\f');
					}
				}
			}
			else
			{
				try
				{
					outFile.write(12);
				}
				catch (MixingCharAndBytesException e)
				{
					// ignore
				}
			}
		}
	}

	/**
	 * Closes through DeviceFile without the page-eject check.
	 */
	protected final void dfPeerClose(int closeMode)
	{
		super.peerClose(closeMode);
	}

	public char[] getBufferAsChars()
	{
		// National text comes from basicToString rather than from the inherited buffer.
		if (nationalBuffer != null)
			return nationalBuffer.basicToString().toCharArray();
		return super.getBufferAsChars();
	}

	protected ICobolVar getBufferAsVar()
	{
		if (nationalBuffer != null)
			return nationalBuffer;
		return super.getBufferAsVar();
	}
}
