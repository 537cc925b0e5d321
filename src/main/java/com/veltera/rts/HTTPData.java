package com.veltera.rts;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The data HTTPClient sends: header and parameter pairs, files and parts of a multipart body, and
 * the byte buffer the body is built in.
 */
public class HTTPData {

	/** Content-Transfer-Encoding of a part, by the index the parts are given. */
	private static final String[] TRANSFER_ENCODINGS = { "7bit", "8bit", "binary" };

	/**
	 * Every multipart header line and delimiter ends with CR LF, and a bare LF may not be
	 * accepted.
	 */
	private static final byte[] CRLF = { '\r', '\n' };

	/**
	 * A name and its value: a header, a URL or form parameter, or (with a content id) a part of a
	 * multipart/related body.
	 */
	public static class Pair {
		public final String key;
		public final String value;
		/** Content-ID of the part, or null for a form field. */
		final String contentId;
		/** Index in TRANSFER_ENCODINGS, or -1 for none. */
		final int transferEncoding;

		public Pair(String key, String value) {
			this(key, value, null, -1);
		}

		public Pair(String key, String value, String contentId, int transferEncoding) {
			this.key = key;
			this.value = value;
			this.contentId = contentId;
			this.transferEncoding = transferEncoding;
		}

		void write(ByteBuilder bb) {
			if (contentId == null) {
				bb.append("Content-Disposition: form-data; name=\"" + key + "\"").append(CRLF);
			} else {
				bb.append("Content-Type: application/xop+xml; charset=UTF-8; type=\"text/xml\"").append(CRLF);
				writePartHeaders(bb);
			}
			// This empty line ends the part headers; without it the value would be read as one
			// more header.
			bb.append(CRLF);
			bb.append(value);
		}

		void writePartHeaders(ByteBuilder bb) {
			if (transferEncoding >= 0) {
				// Only 0 to 2 index TRANSFER_ENCODINGS; a larger value throws
				// ArrayIndexOutOfBoundsException while the body is built.
				bb.append("Content-Transfer-Encoding: " + TRANSFER_ENCODINGS[transferEncoding]).append(CRLF);
			}
			bb.append("Content-ID: " + contentId).append(CRLF);
		}
	}

	/**
	 * A file part: its bytes are {@link #contents}, or when that is null the file named fileName.
	 */
	public static class MPFile extends Pair {
		public byte[] contents;
		final String contentType;

		public MPFile(String name, String fileName, String contentType, String contentId, int transferEncoding) {
			super(name, fileName, contentId, transferEncoding);
			this.contentType = contentType;
		}

		@Override
		void write(ByteBuilder bb) {
			String type = contentType != null ? contentType : "application/octet-stream";
			if (contentId == null) {
				// Only the last path element of value goes out as filename, so "/tmp/a.xml" is
				// sent as "a.xml".
				bb.append("Content-Disposition: form-data; name=\"" + key + "\"; filename=\""
						+ new File(value).getName() + "\"").append(CRLF);
				bb.append("Content-Type: " + type).append(CRLF);
			} else {
				bb.append("Content-Type: " + type).append(CRLF);
				writePartHeaders(bb);
			}
			bb.append(CRLF);
			byte[] b = contents;
			if (b == null) {
				try {
					// With no contents the file is read each time the body is built; a read
					// failure surfaces as VelteraRuntimeException.
					b = Files.readAllBytes(new File(value).toPath());
				} catch (IOException ex) {
					throw new VelteraRuntimeException(ex);
				}
			}
			bb.append(b, 0, b.length);
		}
	}

	/**
	 * The parameters of a request, in the order given.
	 */
	public static class Params {
		public final List<Pair> list = new ArrayList<Pair>();

		public void add(ICobolVar key, ICobolVar value) {
			list.add(new Pair(key.toString().trim(), value.toString().trim()));
		}

		/** Appends name=value&amp;... with names and values URL encoded (UTF-8). */
		public void getUrlencodedParameters(StringBuffer sb) {
			try {
				for (int i = 0; i < list.size(); i++) {
					Pair p = list.get(i);
					// '&' goes only between pairs, so an empty list appends nothing.
					if (i > 0) {
						sb.append('&');
					}
					sb.append(URLEncoder.encode(p.key, "UTF-8")).append('=')
							.append(URLEncoder.encode(p.value, "UTF-8"));
				}
			} catch (UnsupportedEncodingException ex) {
				throw new VelteraRuntimeException(ex);
			}
		}

		/** The multipart body of the parameters, each part led by --boundary. */
		public ByteBuilder getMultipartParameters(String boundary) {
			ByteBuilder bb = new ByteBuilder();
			for (Pair p : list) {
				bb.append("--" + boundary).append(CRLF);
				p.write(bb);
				// The CRLF after each part belongs to the next delimiter line, as multipart
				// framing requires.
				bb.append(CRLF);
			}
			// The closing delimiter carries a trailing "--"; with an empty list the body is this
			// line alone.
			bb.append("--" + boundary + "--").append(CRLF);
			return bb;
		}
	}

	/**
	 * A growing byte buffer: getBytes() is the buffer itself, of which length() bytes are used.
	 */
	public static class ByteBuilder {
		private byte[] buf = new byte[1024];
		private int len;

		public ByteBuilder append(byte[] b, int off, int n) {
			if (len + n > buf.length) {
				// Grows to twice the size or to exactly what is needed, whichever is larger: 1024
				// with len 1000 and n 100 gives 2048, with n 5000 gives 6000.
				byte[] nb = new byte[Math.max(buf.length * 2, len + n)];
				System.arraycopy(buf, 0, nb, 0, len);
				buf = nb;
			}
			System.arraycopy(b, off, buf, len, n);
			len += n;
			return this;
		}

		ByteBuilder append(byte[] b) {
			return append(b, 0, b.length);
		}

		ByteBuilder append(String s) {
			return append(s.getBytes(StandardCharsets.UTF_8));
		}

		/**
		 * The array is longer than the content, so read only length() bytes; a later append may
		 * replace it with a new array.
		 */
		public byte[] getBytes() {
			return buf;
		}

		public int length() {
			return len;
		}
	}
}
