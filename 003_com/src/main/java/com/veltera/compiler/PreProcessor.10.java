package com.veltera.compiler;
import com.veltera.interfaces.compiler.IPreProcessor;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;

public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor {

	Writer lst;
	private File file;
	private PreProcessor parent;

	private char decimalPoint = '.';

	private boolean inExecSql, inReplace;

	
	// IF/ELSE/END-IF members
	private static class Branch {
		/**
		 * Exactly one of skip or eval is in use, depending on which constructor built the entry.
		 * toString tells them apart by whether eval is null.
		 */
		Token directive;
		boolean skip; // for IF only
		Token eval; // for WHEN only
		Branch(Token directive,boolean skip) {
			this.directive = directive;
			this.skip = skip;
		}
		Branch(Token directive,Token eval) {
			this.directive = directive;
			this.eval = eval;
		}
		public String toString() {
			return this.eval==null?(">>IF   line "+this.directive.getFLN()):
								   (">>WHEN line "+this.directive.getFLN()+", cond="+eval);
		}
	}
	/**
	 * Holds Branch entries. The top is the innermost open >>IF or >>WHEN, so an empty stack means
	 * no conditional block is open.
	 */
	private final Stack skipping;// List<Branch>
	private boolean propagate;
	boolean getInExecSql() {
		return inExecSql;
	}
	boolean getInReplace() {
		return inReplace;
	}
	void setInReplace(boolean inReplace) {
		// The flag is pushed up through every enclosing preprocessor first, so the whole chain
		// agrees on it.
		if (parent!=null)
			parent.setInReplace(inReplace);
		this.inReplace = inReplace;
	}
	char getDecimalPoint() {
		return decimalPoint;
	}
	boolean isPropagate() {
		return propagate;
	}

	/**
	 * Return last <code>>>IF</code> or <code>>>WHEN</code> directive token.<br>
	 * @return Array of Object[2]: <ul>
	 * <li> [0]:Token of the innermost open <code>>>IF</code>/<code>>>WHEN</code>
	 * <li> [1]:Boolean true if more than one branch is open or the innermost
	 * one is skipping, otherwise null
	 * </ul>
	 * If no branch is open null is returned.<br>
	 */
	Object[] lastCondToken() {
		if (skipping.isEmpty())
			return null;
		Object[] obj = new Object[2];
		obj[0] = ((Branch)skipping.peek()).directive;
		// obj[1] stays null unless branches are nested or the innermost one is skipping.
		if (skipping.size()>1 || ((Branch)skipping.peek()).skip)
			obj[1] = new Boolean(true);
		return obj;
	}
	
	/**
	 * Looks up a file by trying every path prefix against every extension, prefixes in the outer
	 * loop, and returns the first readable regular file or null. With -sp=a:b and -ce=cpy (on a
	 * ':' platform) it tries X, X.cpy, a/X, a/X.cpy, b/X, b/X.cpy.
	 */
	public static File findFile(String fileName,OptionList options) {
		// Both -sp= and -ce= are split on the platform path separator, not on a comma.
		String separator = System.getProperty("path.separator");
		String sourcePath = options.getOption("-sp=");
		String copyExt = options.getOption("-ce=");
		String fileNames[]; // contains the path prefixes to search
		if (sourcePath == null) {
			fileNames = new String [] {""};
		} else {
			StringTokenizer st = new StringTokenizer(sourcePath,separator);
			// The extra slot holds the empty prefix, so the name as given is always tried before
			// any source path entry.
			fileNames = new String [st.countTokens()+1];
			fileNames[0] = "";
			int idx = 1;
			while (st.hasMoreTokens()) {
				String str = st.nextToken();
				// This keeps the separator from being doubled when an entry already ends with one.
				if (str.endsWith(File.separator))
					fileNames[idx++] = str;
				else
					fileNames[idx++] = str + File.separator;
			}
		}
		String copyExts [];
		if (copyExt == null) {
			copyExts = new String [] {""};
		} else {
			StringTokenizer st = new StringTokenizer(copyExt,separator);
			// Slot 0 stays empty so the bare name, with no extension, is tried first under each
			// prefix.
			copyExts = new String [st.countTokens()+1];
			copyExts[0] = "";
			int idx = 1;
			while (st.hasMoreTokens()) {
				String str = st.nextToken();
				copyExts[idx++] = "." + str;
			}
		}
		File f = null;
		for (int i = 0; i < fileNames.length; i++) {
			for (int j = 0; j < copyExts.length; j++) {
				f = new File(fileNames[i] + fileName + copyExts[j]);
				// A directory with a matching name is passed over, and the search goes on.
				if (f.canRead() && f.isFile()) {
					return f;
				}
			}
		}
		return null;
	}

    public void writeDataMap(final DataDivision current_data_division)
    {
       	try {
       		if (current_data_division != null) {
                lst.write("*>-------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write("*>"+eol);
       			lst.write("*>     LEGEND"+eol);
       			lst.write("*>               Loc(Location) FD = File Section                 Type Flags: column G/E  ---> G = Group"+eol);
       			lst.write("*>                             WS = Working-Storage Section                                   E = Elementary"+eol);
       			lst.write("*>                             RD = Report Section                           column O    ---> O = Occurs Item"+eol);
       			lst.write("*>                             LS = Linkage Section                          column B/C  ---> B = Boolean  (88 level)"+eol);
       			lst.write("*>                             SS = Screen Section                                            C = Constant (78 level)"+eol);
       			lst.write("*>                                                                           column R    ---> R = Redefines"+eol);
       			lst.write("*>                                                                           column E    ---> E = External"+eol);
       			lst.write("*>                             "+eol);
       			lst.write("*>                                                    Reference Flags:       P = Parent item referenced"+eol);
       			lst.write("*>                                                                           C = Child item referenced"+eol);
       			lst.write("*>                                                                           R = Referenced"+eol);
       			lst.write("*>               Only for Loc=SS : "+eol);
       			lst.write("*>                            Offset in Location  LINES attribute that can be ---->      <Variable Name> "+eol);
       			lst.write("*>                                                                                       <Number>"+eol);
       			lst.write("*>                                                                                       'Express.' if Expression"+eol);
       			lst.write("*>                            Physical Length     SIZE  attribute that can be ---->      <Variable Name> "+eol);
       			lst.write("*>                                                                                       <Number>"+eol);
       			lst.write("*>                                                                                       'Express.' if Expression"+eol);
       			lst.write("*>                            Data Type           TITLE attribute that can be ---->      <Variable Name> "+eol);
       			lst.write("*>                                                                                       <String>"+eol);
       			lst.write("*>                                                                                       'No Title'"+eol);
       			lst.write("*>                             "+eol);
       			lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write("*> Line      Name                                                        Offset    Physical Loc Type       Data Type Reference"+eol);
       			lst.write("*> Source                                                                in        Length       Flags                Flags"+eol);
       			lst.write("*>                                                                       Location               G O B R E"+eol);
       			lst.write("*>                                                                                              E   C"+eol);
       			lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       			// The data map rows go between the legend and the size summary. Each row ends with
       			// the same eol the legend uses.
       			lst.write(current_data_division.getDataMap(eol).toString());
                lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write(current_data_division.getDataSize(eol).toString());
                lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       		}
       		else
       		{
       			lst.write("Data division null!!!");
       		}
		} catch (IOException e) {
		}
    }
	
	private static class DefFile {
		final String name;
		byte[]       contents;
		DefFile(String name) {
			this.name = name;
		}
	}

	/**
	 * This map is static, so one entry per file id is shared by all instances.
	 */
	private static final Map<String, DefFile> defFiles = new HashMap<>();

	static byte[] getDefFileContents(String fileId) {
		DefFile defFile = (DefFile)defFiles.get(fileId);
		// Null is returned both for an unknown id and for an entry whose contents were never set.
		return defFile!=null?defFile.contents:null;
	}

}
