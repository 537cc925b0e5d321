package com.veltera.io;

import com.veltera.rts.ICobolVar;

/**
 * Print output with ASA carriage control: the line feeds and form feeds asked before a record
 * become its first character (' ' next line, '0' one blank line, '-' two, '1' new page, '+' same
 * line), and every record ends its line.
 */
public class ASAOutput extends DeviceFile.Output {
	private int pendingLines;
	private boolean pendingPage;
	private boolean lineOpen;

	public int write(int c) {
		switch (c) {
		case 10:
			pendingLines++;
			return 1;
		case 12:
			pendingPage = true;
			return 1;
		// Carriage returns are dropped, because every record ends its own line.
		case 13:
			return 1;
		default:
			return super.write(c);
		}
	}

	public int write(ICobolVar rec, int len, boolean strip) {
		// The previous record's line is ended only when the next record comes, so close can end
		// the last one.
		if (lineOpen && super.write(10) != 1)
			return 0;
		char control;
		if (pendingPage)
			control = '1';
		else {
			// more than three line feeds: blank lines first
			for (; pendingLines > 3; pendingLines--)
				if (super.write(' ') != 1 || super.write(10) != 1)
					return 0;
			// With no line feed and a line already written, '+' overprints that line.
			control = pendingLines == 0 && lineOpen ? '+' : pendingLines <= 1 ? ' '
					: pendingLines == 2 ? '0' : '-';
		}
		pendingLines = 0;
		pendingPage = false;
		lineOpen = true;
		if (super.write(control) != 1)
			return 0;
		return super.write(rec, len, strip);
	}

	public int close() {
		// The final line is ended only while the output is still there.
		if (lineOpen && out != null)
			super.write(10);
		lineOpen = false;
		return super.close();
	}
}
