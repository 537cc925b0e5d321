package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.OSValidator;
import com.veltera.types.NumericVar;

import java.io.File;
import java.io.IOException;

/**
 * <pre>
 *     CALL "SYSTEM" USING command-line
 * </pre>
 * Runs the command line through the system's shell ({@code sh -c} or, on Windows,
 * {@code cmd /c}) in the current directory of the run unit, and waits for it to end; its output
 * goes where the runtime's goes, unless the command line redirects it. The command line ends at
 * its first LOW-VALUE, or else at its trailing spaces.<br>
 * Return code: the exit status of the command; -1 when there is no command line or the shell
 * cannot be started.
 */
public class SYSTEM implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		String cmd = argv[0].toString();
		int nul = cmd.indexOf('\0');
		if (nul >= 0) {
			cmd = cmd.substring(0, nul);
		}
		cmd = Factory.rightTrim(cmd);
		if (cmd.length() == 0) {
			return NumericVar.literal(-1, true);
		}
		String[] shell = OSValidator.isWindows() ? new String[] { "cmd", "/c", cmd }
				: new String[] { "/bin/sh", "-c", cmd };
		ProcessBuilder pb = new ProcessBuilder(shell);
		pb.directory(new File(com.veltera.rts.File.getcwd()));
		// The child shares this process's standard streams, so nothing is captured and waitFor
		// cannot block on an unread output pipe.
		pb.inheritIO();
		int rc;
		try {
			rc = pb.start().waitFor();
		} catch (IOException e) {
			rc = -1;
		} catch (InterruptedException e) {
			// The interrupt flag is restored so callers still see it. The child process is not
			// stopped and goes on running.
			Thread.currentThread().interrupt();
			rc = -1;
		}
		return NumericVar.literal(rc, true);
	}

	public void perform(int a, int b) {
	}
}
