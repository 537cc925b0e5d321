package com.veltera.io;

import java.io.FileNotFoundException;

/**
 * The file status codes of the COBOL standard (ANSI 85): 00 success, 02 duplicate alternate key,
 * 21 key out of sequence,
 * 05 optional file missing, 10 end of file, 22 duplicate key, 23 record not found, 30 permanent
 * error, 34 boundary, 35 file missing, 37 permission denied, 39 attribute conflict, 41 already open,
 * 42 not open, 43 no current record, 44 record size, 46 no next record, 47/48/49 wrong open mode;
 * 93 file locked and 99 record locked.
 */
public class FileStatusDefault implements FileStatus {

	/** Pseudo error numbers of successful statuses that carry information. */
	public static final int SEQUENCE_ERROR = 201;
	/**
	 * Above the real error numbers, so they cannot clash with an errno. They map to 02, 05 and 21.
	 */
	public static final int DUPLICATE_ALTERNATE = 202;
	public static final int OPTIONAL_MISSING = 203;

	public int map(int errNum, String extKey, DataStream ds, int type) {
		String fs = getStatus(errNum, type);
		ds.setFileStatus(fs);
		ds.setStatusMessage(errNum == 0 ? null : com.veltera.rts.VelteraRuntimeException
				.getErrorDesc(errNum));
		// Only 0x statuses return 0. A status 21 still returns 201, so it is raised.
		return fs.charAt(0) == '0' ? 0 : errNum;
	}

	public int map(Exception ex, DataStream ds, int type) {
		// Only a missing file is 130 (status 35); any other exception is 133, which falls to 30.
		int errNum = ex instanceof FileNotFoundException ? 130 : 133;
		ds.setFileStatus(getStatus(errNum, type));
		ds.setStatusMessage(ex.toString());
		return errNum;
	}

	static String wrongMode(int type) {
		switch (type) {
		case OP_WRITE:
			return "48";
		case OP_REWRITE:
		case OP_DELETE:
			return "49";
		default:
			return "47";
		}
	}

	public static String getStatus(int errNum, int type) {
		switch (errNum) {
		case 0:
			return "00";
		case SEQUENCE_ERROR:
			return "21";
		case DUPLICATE_ALTERNATE:
			return "02";
		case OPTIONAL_MISSING:
			return "05";
		case 100:
		case 108:
			return "22";
		case 101:
			// Not open is 42 for CLOSE; for other operations it gets the wrong open mode status of
			// that operation.
			return type == OP_CLOSE ? "42" : wrongMode(type);
		case 103:
		case 105:
			return "39";
		case 107:
		case 129:
			return "99";
		case 110:
			return "10";
		case 111:
			// No record found on a sequential read is the end of file (10); on a keyed read or
			// START it is 23.
			return type == OP_READ_NEXT || type == OP_READ_PREV ? "10" : "23";
		case 112:
			return type == OP_READ_NEXT || type == OP_READ_PREV ? "46" : "43";
		case 113:
		case 106:
			return "93";
		case 125:
		case 136:
		case 137:
		case 138:
			return wrongMode(type);
		case 127:
			return "34";
		case 130:
			return "35";
		case 131:
			return "37";
		case 135:
			return "41";
		case 139:
			return "44";
		case 143:
			return "43";
		case 147:
		case 144:
			return "9D";
		default:
			// Any number not listed, 133 among them, is a permanent error.
			return "30";
		}
	}
}
