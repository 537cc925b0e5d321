/*
 * Command-line entry point that turns a JSON, WSDL or XML source into copy files. It checks each
 * option against the chosen format, echoes every accepted option into a header string handed to
 * the generator, runs the matching generator and writes each result under a name derived from the
 * output option or the source.
 */
package com.veltera.utility;

import com.veltera.rts.RuntimeProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class Stream2Wrk {
	public static final String JSON = "json";
	public static final String WSDL = "wsdl";
	public static final String XML = "xml";
	
	public static final String usage = "JSON: java "+Stream2Wrk.class.getName()+" json uri " +
			"[-o outputfile] [-p prefix] [-r rootname] [-d] [-anyescape]"
			+"\nWSDL: java "+Stream2Wrk.class.getName()+" wsdl uri [-o outputfile] [-v1.1]"
			+"\nXML : java "+Stream2Wrk.class.getName()+" xml  uri [-o outputfile] [-p prefix] [-d]"
			+"\n-v print version number";
	
	public static void main(String[] args) throws Exception {
		// A single "-v" prints the runtime version, with its leading "velteRa" renamed for this
		// tool, and exits before any other argument is read.
		if (args.length == 1 && "-v".equals(args[0])) {
			String version;
			version = RuntimeProperties.getFullVersionNumber();
			if (version.startsWith("velteRa")) {
				version = "velteRa-Stream2Wrk" + version.substring("velteRa".length());
			}
			System.out.println(version);
			System.exit(0);
		}
		// usage prints the help text and exits with status 1, so none of the later code runs after
		// it.
		if (args.length < 2) {
			usage();
		}
		String type = args[0];
		String schema = args[1];
		String wrkName = null;
		int version = 1;
		String prefix = null;
		boolean disambiguate = false;
		String rootName = null;
		boolean anyEscape = false;
		
		// The header records only accepted options, in command-line order.
		StringBuilder sb = new StringBuilder();
		sb.append("Stream2Wrk options:");
		try {
			// Options are read from the third argument on; unknown ones are ignored, and an option
			// missing its value throws and is turned into a usage exit by the catch below.
			for (int i = 2; i < args.length; ++i) {
				if ("-o".equals(args[i])) {
	    			sb.append(" ").append(args[i]);
					wrkName = args[++i];
	    			sb.append(" ").append(args[i]);
	    		} else if ("-v1.1".equals(args[i])) {
	    			if ("wsdl".equals(type)) {
	    				// -v1.1 sets version 0, which is passed to WSDL2Wrk; otherwise it stays 1.
	    				version = 0;
		    			sb.append(" ").append(args[i]);
	    			} else {
		    			usage();
	    			}
	    		} else if ("-p".equals(args[i])) {
	    			if ("xml".equals(type) || "json".equals(type)) {
		    			sb.append(" ").append(args[i]);
		    			prefix = args[++i];
		    			sb.append(" ").append(args[i]);
	    			} else {
		    			usage();
	    			}
	    		} else if ("-d".equals(args[i])) {
	    			if ("xml".equals(type) || "json".equals(type)) {
	    				disambiguate = true;
		    			sb.append(" ").append(args[i]);
	    			} else {
		    			usage();
	    			}
	    		} else if ("-r".equals(args[i])) {
	    			if ("json".equals(type)) {
		    			sb.append(" ").append(args[i]);
		    			rootName = args[++i];
		    			sb.append(" ").append(args[i]);
	    			} else {
		    			usage();
	    			}
	    		} else if ("-anyescape".equals(args[i])) {
	    			if ("json".equals(type)) {
		    			sb.append(" ").append(args[i]);
	    				anyEscape = true;
	    			} else {
		    			usage();
	    			}
	    		}
			}
		} catch (Exception e) {
			usage();
		}
		String[] code = null;
		String[] fileName = null;
		if (JSON.equals(type)) {
			Json2Wrk j2w = new Json2Wrk(schema, prefix, disambiguate, rootName, anyEscape);
			j2w.setHeaderString(sb.toString());
			code = new String[] { j2w.generateCopyFile() };
			fileName = new String[] { "" };
		} else if (WSDL.equals(type)) {
			WSDL2Wrk w2w = new WSDL2Wrk(schema, version);
			w2w.setHeaderString(sb.toString());
			// Each map entry becomes one file whose name ends in "-" plus its key, e.g. output
			// base svc and key Port give svc-Port.wrk.
			Map map = w2w.generateCopyfiles();
			code = new String[map.size()];
			fileName = new String[map.size()];
			int i = 0;
			for (Iterator iter = map.keySet().iterator(); iter.hasNext(); ++i) {
				String n = (String)iter.next();
				code[i] = ((StringBuilder)map.get(n)).toString();
				fileName[i] = "-" + n;
			}
		} else if (XML.equals(type)) {
			Xml2Wrk x2w = new Xml2Wrk(schema, false, disambiguate, false, false, -1, prefix,
					null, null, null, null, null, false, true);
			x2w.setHeaderString(sb.toString());
			code = new String[] { x2w.generateCopyFile() };
			fileName = new String[] { "" };
		} else {
			usage();
		}
		String name;
		// Without -o, the base name is the file name from the URL path, or the whole argument when
		// it is not a URL.
		if (wrkName != null) {
			name = wrkName;
		} else {
			try {
				URL url = new URL(schema);
				File file = new File(url.getPath());
				name = file.getName();
			} catch (MalformedURLException e) {
				name = schema;
			}
		}
		String ext = ".wrk";
		int p = name.lastIndexOf('.');
		// Only an -o name keeps its own extension; otherwise .wrk replaces it, e.g. orders.xsd
		// gives orders.wrk while -o out.cpy gives out.cpy.
		if (p >= 0) {
			if (wrkName != null) {
				ext = name.substring(p);
			}
			name = name.substring(0, p);
		}
		for (int i = 0; i < code.length; ++i) {
			String wrkFileName = name + fileName[i] + ext;
			PrintWriter pw = new PrintWriter(new FileOutputStream(wrkFileName));
			pw.println(code[i]);
			pw.close();
			System.out.println("Generated '"+wrkFileName+"'.");
		}
	}
	
	private static void usage() {
		System.err.println(usage);
		System.exit(1);
	}
}
