/*
 * Stand-in for the maker's ISAM library (IT.picosoft.isam, served by no registry): the checker of
 * an indexed file made by Isam. "-c name" checks the index against the records and prints what it
 * finds; "-r name" rebuilds the index from the records when the check finds faults, with "-f" also
 * when it finds none ("-y" answers yes to the questions, which it does not ask); "-e<key>" names the
 * encryption key of an encrypted file, which this library does not make.
 */
package IT.picosoft.isam;

import java.util.List;

public class JCheck {

	/** Ends a check that failed; msg says why and code is the exit code. */
	public static class ExitException extends Exception {
		private static final long serialVersionUID = 1L;
		public final String msg;
		public final int code;

		public ExitException(int code, String msg) {
			super(msg);
			this.code = code;
			this.msg = msg;
		}
	}

	public static void main(String[] args) {
		System.exit(call(args));
	}

	/** Runs the check; returns 0 when the file is sound, 1 when faults were found, 2 on error. */
	public static int call(String[] args) {
		try {
			mainNoExit(args);
			return 0;
		} catch (ExitException e) {
			System.out.println(e.msg);
			return e.code;
		}
	}

	/** Runs the check and throws ExitException unless the file is sound. */
	public static void mainNoExit(String[] args) throws ExitException {
		String name = null;
		boolean check = false;
		boolean rebuild = false;
		boolean force = false;
		for (int i = 0; args != null && i < args.length; i++) {
			String a = args[i] == null ? "" : args[i].trim();
			if (a.length() == 0)
				continue;
			if (a.equals("-c"))
				check = true;
			else if (a.equals("-r"))
				rebuild = true;
			else if (a.equals("-f"))
				force = true;
			else if (a.equals("-y"))
				continue;
			else if (a.startsWith("-e"))
				throw new ExitException(2, "encrypted files are not supported");
			else if (a.startsWith("-"))
				throw new ExitException(2, "unknown option " + a);
			else
				name = a;
		}
		if (name == null || check == rebuild)
			throw new ExitException(2, "usage: JCheck -c|-r [-y] [-f] [-e<key>] file");
		List<String> faults;
		try {
			faults = Isam.check(name);
			if (rebuild && (force || !faults.isEmpty())) {
				for (String f : faults)
					System.out.println(name + ": " + f);
				long n = Isam.rebuild(name);
				System.out.println(name + ": index rebuilt, " + n + " records");
				return;
			}
		} catch (IsamException e) {
			throw new ExitException(2, name + ": error " + e.getIserrno() + " " + e.getMessage());
		}
		for (String f : faults)
			System.out.println(name + ": " + f);
		if (!faults.isEmpty())
			throw new ExitException(1, name + ": " + faults.size() + " fault(s) found");
		System.out.println(name + ": no faults found");
	}
}
