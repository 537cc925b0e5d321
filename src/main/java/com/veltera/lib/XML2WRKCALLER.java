package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

import java.io.File;

/**
 * <pre>
 *     CALL "XML2WRKCALLER"
 * </pre>
 * Runs the XML-to-WRK generator ({@link XML2WRKGEN}) for the job that XML2WRK's Generate puts in
 * the environment: {@code xml2wrk.arguments} "xmlFile wrkFile prefix disambiguate-flag", the XML
 * file in the {@code xml2wrk.xml_path} folder, the WRK file written in {@code xml2wrk.output_path}
 * (a name with a folder of its own is kept). The generator's outcome ({@code xml2wrk.return_status})
 * goes back to XML2WRK as {@code xml2wrk.return-status}. Returns 0 when the WRK was written, else 1.
 */
public class XML2WRKCALLER implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// Arguments are split on whitespace, so a name cannot contain spaces. A blank line gives
		// one empty element.
		String[] a = Factory.acceptFromEnv("xml2wrk.arguments", false).trim().split("\\s+");
		String xmlPath = Factory.acceptFromEnv("xml2wrk.xml_path", false).trim();
		String outPath = Factory.acceptFromEnv("xml2wrk.output_path", false).trim();
		// Only relative names get the folder prepended; absolute ones are kept as given.
		if (a.length > 0 && a[0].length() > 0 && xmlPath.length() > 0 && !new File(a[0]).isAbsolute()) {
			a[0] = new File(xmlPath, a[0]).getPath();
		}
		if (a.length > 1 && outPath.length() > 0 && !new File(a[1]).isAbsolute()) {
			a[1] = new File(outPath, a[1]).getPath();
		}
		// Cleared first so that a status left by an earlier run can't pass for this run's outcome.
		Factory.setEnv(new String[] { "xml2wrk.return_status" }, new String[] { "" });
		// A blank argument line is passed as an empty array rather than as one empty file name.
		XML2WRKGEN.main(a.length == 1 && a[0].length() == 0 ? new String[0] : a);
		String status = Factory.acceptFromEnv("xml2wrk.return_status", false);
		Factory.setEnv(new String[] { "xml2wrk.return-status" }, new String[] { status });
		// Only a status beginning with "Ok" counts as success; an empty status returns 1.
		return NumericVar.literal(status.startsWith("Ok") ? 0 : 1, false);
	}

	public void perform(int a, int b) {
	}
}
