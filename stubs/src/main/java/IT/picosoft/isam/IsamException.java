/*
 * Stand-in for the maker's ISAM library (IT.picosoft.isam, served by no registry): the error of a
 * low-level file operation, carrying its ISAM error number (100 duplicate record, 110 end of file,
 * 111 no record found, 130 missing file, ...).
 */
package IT.picosoft.isam;

public class IsamException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int iserrno;

	public IsamException(int iserrno) {
		this(iserrno, "iserrno " + iserrno);
	}

	public IsamException(int iserrno, String message) {
		super(message);
		this.iserrno = iserrno;
	}

	public int getIserrno() {
		return iserrno;
	}
}
