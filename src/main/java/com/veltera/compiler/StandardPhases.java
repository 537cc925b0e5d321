package com.veltera.compiler;

import com.veltera.compiler.phases.Phases;
import com.veltera.rts.Config;
import com.veltera.rts.RuntimeProperties;
import com.veltera.rts.a;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandardPhases implements Phases {

	private static final byte[] prefix = new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
	
	private static final byte[] suffix= new byte[] {0x69, 0x73, 0x63, 0x6F, 0x62, 0x6F, 0x6C, 0x2E, 0x63,
			0x6F, 0x6D, 0x70, 0x69, 0x6C, 0x65, 0x72, 0x2E, 0x6C, 0x69, 0x63, 0x65, 0x6E, 0x73, 0x65, 0x2E,
			0x32, 0x30, 0x32, 0x32};

	static {
		Config.a(suffix, prefix);
	}
	
	/**
	 * Exposed through getClassToBeRemoved; no code here adds to it, so its entries come from code
	 * that receives the list.
	 */
	private List<String[][]> classToBeRemoved = new ArrayList<String[][]>();
	/**
	 * LinkedHashMap keeps insertion order, so iterating over the files follows the order they were
	 * added.
	 */
	private Map<File, Map> pccToBeCompiled = new LinkedHashMap<File, Map>();

	public void generateSourceCode(Pcc pcc) throws GeneralErrorException {
		// Method and class units are rejected. A program generates through doCode, and any other
		// Pcc through doCodeForClass.
		if (pcc instanceof CobolMethod) {
			throw new UnsupportedOperationException("Not supported.");
		} else if (pcc instanceof CobolClass) {
			throw new UnsupportedOperationException("Not supported.");
		} else if (pcc instanceof CobolProgram) {
			CobolProgram program = (CobolProgram)pcc;
			program.doCode();
		} else {
			pcc.doCodeForClass();
		}
	}

	public int generateBinaryCode(Pcc pcc) {
		// Returns 0 regardless of what prepareCompileData does with this object.
		pcc.prepareCompileData(this);
		return 0;
	}
	
	public List<String[][]> getClassToBeRemoved() {
		return classToBeRemoved;
	}
	
	public Map<File, Map> getPccToBeCompiled() {
		return pccToBeCompiled;
	}
	
	public static void copyright() {
		final String lf = System.getProperty("line.separator", "\n");
        // The license string ends in an eight-character date, and 99991231 is printed as None. The
        // text before the last nine characters is split on ##: the first part is printed as the
        // company, and the second, when present, is passed through a.a. The string must be at
        // least nine characters long.
        String si = Config.a(".licinfo", "Missing license!");
        String date = si.substring(si.length()- 8).equals("99991231")?
        		"None":si.substring(si.length()- 8);
        String[] cc = si.substring(0, si.length() - 9).split("(##)");
        String devid = "Missing";
        if (cc.length > 1) {
        	devid = a.a(cc[1], true);
        }
        String jvmver = System.getProperty("java.version") + " " + System.getProperty("java.vendor");
		String ver = Version.getFullVersionNumber();
		// Replaces the leading seven-character "velteRa" with "velteRa-Compiler" and keeps the
		// remainder of the version text.
		if (ver.startsWith("velteRa")) {
			ver = "velteRa-Compiler" + ver.substring(7);
		}
        String copyright = RuntimeProperties.getProductCopyright();
        System.err.println(ver + lf + copyright + lf + lf 
                + "Company:         " + cc[0] + lf 
                + "License ID:      " + devid + lf
                + "Expiration Date: " + date + lf + lf
                + "Java version:    " + jvmver + lf
                + "                 " + System.getProperty("java.home"));
        // Exits with status 0 after printing, so nothing after this call ever runs.
        System.exit(0);
	}
}
