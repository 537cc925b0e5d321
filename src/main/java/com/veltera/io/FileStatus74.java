package com.veltera.io;

/**
 * The ANSI 74 file status codes (veltera.file.status=com.veltera.io.FileStatus74): the 85 codes
 * without their second-digit detail. The successful 02, 04, 05 and 07 become 00; 10, 21, 22, 23,
 * 24, 30 and 34 stay; the codes the 74 standard leaves to the implementor (9x) take the rest: 35
 * file missing, 37 permission denied and 39 attribute conflict become 94 (file information), the
 * logic errors 41..49 (already open, not open, no current or next record, record size, wrong open
 * mode) become 92; 93, 99 and 9D stay.
 */
public class FileStatus74 extends FileStatusDefault {

	public int map(int errNum, String extKey, DataStream ds, int type) {
		// The parent sets the 85 status first; only the status is changed after it. The returned
		// number stays as it is, since a 0x status still returns 0.
		int num = super.map(errNum, extKey, ds, type);
		ds.setFileStatus(to74(ds.getFileStatus()));
		return num;
	}

	public int map(Exception ex, DataStream ds, int type) {
		int num = super.map(ex, ds, type);
		ds.setFileStatus(to74(ds.getFileStatus()));
		return num;
	}

	static String to74(String fs) {
		// Only the first digit decides: 05 gives 00, 35 gives 94, 46 gives 92; 1x, 2x and 9x, 9D
		// among them, pass unchanged.
		switch (fs.charAt(0)) {
		case '0':
			return "00";
		case '3':
			return fs.equals("30") || fs.equals("34") ? fs : "94";
		case '4':
			return "92";
		default:
			return fs;
		}
	}
}
