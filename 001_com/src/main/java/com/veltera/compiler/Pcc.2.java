package com.veltera.compiler;

import com.veltera.compiler.phases.PhasesFactory;
import com.veltera.compiler.remote.OutputData;
import com.veltera.compiler.remote.PPFileOutput;
import com.veltera.compiler.remote.RemoteFileFinder;
import com.veltera.compiler.remote.client.Client;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.interfaces.compiler.InvokeNotifier;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.interfaces.compiler.VerbNotifier;
import com.veltera.rpc.dualrpc.client.NotConnectedException;
import com.veltera.rts.Config;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class Pcc 
      implements CobolToken, ErrorsNumbers, IPccExtension5 {

	private static Map<String, Call> easyLinkStubs = new HashMap<String, Call>();		
	
	private static String eisCheck = null;	
	protected static String srcDirMain;
    DataDivision data;    
    private CobolProgram theProgram;	
    protected Errors error;
    protected Pcc parent = null;
    protected String outDir;
    protected String sourceDir;
    protected String outName;
    private static InvokeNotifier invokeNotifier;
    private static VerbNotifier verbNotifier;
	protected static char hyphenRepl = '_';

	/**
	 * Sends sourceFiles to the remote compiler at host, using the port from ".remotecompiler.port"
	 * with 11999 as the default, and writes the results below the -od=, -eo= and -lo= directories
	 * or next to each source. Returns the preprocessor outputs only for a successful client-side
	 * compile, otherwise null.
	 */
	public static PPFileOutput[] executeRemoteCompilation(String host,String preprocessorNames,String outdir,String sourceFiles[],OptionList options) {
		PPFileOutput ppFileOutput[] = null;
		int port = Config.a(".remotecompiler.port", 11999);
		String preprocessorsNames[];
		Client client = new Client(host, port);
		client.setCompileOnServer(Config.b(".remotecompiler.compileonserver", false));
		client.setCreateErrorFile(Config.b(".remotecompiler.createerrorfiles", false));
		client.setCreateListingFile(Config.b(".remotecompiler.createlistingfiles", false));
		client.setShowMessagesOnSysErr(true);
		client.setSourceFiles(sourceFiles);
		client.setOptionList(options);
		
		// Tokens are comma-separated. "ALL" or "NONE" anywhere replaces the whole list with that
		// single token and stops scanning. "NONE" also forces compilation on the server. With
		// "a,ALL" the result is {"ALL"}.
		if (preprocessorNames != null && preprocessorNames.length() > 0) {
			StringTokenizer st = new StringTokenizer(preprocessorNames, ",");
			preprocessorsNames = new String[st.countTokens()];
			int i = 0;
			while (st.hasMoreTokens()) {
				String element = st.nextToken();
				if (element.equalsIgnoreCase("ALL")) {
					preprocessorsNames = new String[] { element };
					break;
				} else if (element.equalsIgnoreCase("NONE")) {
					preprocessorsNames = new String[] { element };
					client.setCompileOnServer(true);
					break;
				}
				preprocessorsNames[i] = element;
				i++;
			}
		} else {
			// A null or empty list means every preprocessor runs.
			preprocessorsNames = new String[] { "ALL" };
		}
		client.setPreprocessorNames(preprocessorsNames);
		OutputData outputData = null;
		try {
			client.connect();
			client.compile();
			outputData = client.getOutput();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Disconnect runs even after a failed connect or compile. NotConnectedException is
			// ignored because the connection may never have been opened.
			try {
				client.disconnect();
			} catch (NotConnectedException e) {
			}
		}
		if (outputData != null) {
			String str = outputData.getStdOut();
			if (str != null && str.length() > 0)
				System.out.println(str);
			str = outputData.getStdErr();
			if (str != null && str.length() > 0)
				System.err.println(outputData.getStdErr());
			// Output files are written only when the remote run exits with 0. Stdout and stderr
			// are echoed regardless.
			if (outputData.getExitCode() == 0) {
				if (outputData.getPreProcessorFilesOutput() != null) {
					ppFileOutput = outputData.getPreProcessorFilesOutput();
					boolean compileOnServer = client.getCompileOnServer();
					for (int j = 0; j < ppFileOutput.length; j++) {
						File f = new File(ppFileOutput[j].getSourceFileName());
						String dir = f.getParent();
						if (dir == null)
							dir = ".";
						//out file
						if (ppFileOutput[j].getTranslatedFile() != null) {
							// Only the file name of the returned path is kept, so the translated
							// file always lands directly in outdir, or in the source file's
							// directory when outdir is null.
							writeFile(ppFileOutput[j].getTranslatedFile().getContent(),(outdir != null ? outdir : dir)+ File.separator + new File(ppFileOutput[j].getTranslatedFile().getPath()).getName());
						}
						//err file
						if (ppFileOutput[j].getErrorFile() != null) {
							String eodir = options.getOption("-eo=");
							if (eodir == null)
								eodir = dir;
							writeFile(ppFileOutput[j].getErrorFile().getContent(),eodir + File.separator + new File(ppFileOutput[j].getErrorFile().getPath()).getName());
						}
						//lst file
						if (ppFileOutput[j].getListingFile() != null) {
							String lodir = options.getOption("-lo=");
							if (lodir == null)
								lodir = dir;
							// Unlike the translated file, listing, Java, error and class paths
							// keep their relative subdirectories from the server. Each write is
							// therefore guarded by isInsideDir instead of being reduced to
							// getName().
							String target = lodir + File.separator + new File(ppFileOutput[j].getListingFile().getPath());
							if (isInsideDir(lodir, target))
								writeFile(ppFileOutput[j].getListingFile().getContent(),target);
						}
						if (compileOnServer) {
							if (ppFileOutput[j].getJavaFile() != null) {
								String jodir = options.getOption("-od=");
								if (jodir == null)
									jodir = dir;								
								String target = jodir + File.separator + new File(ppFileOutput[j].getJavaFile().getPath());
								if (isInsideDir(jodir, target))
									writeFile(ppFileOutput[j].getJavaFile().getContent(),target);
							}
							if (ppFileOutput[j].getVelteraListingFile() != null) {
								String lodir = options.getOption("-lo=");
								if (lodir == null)
									lodir = dir;
								String target = lodir + File.separator + new File(ppFileOutput[j].getVelteraListingFile().getPath());
								if (isInsideDir(lodir, target))
									writeFile(ppFileOutput[j].getVelteraListingFile().getContent(),target);
							}
							if (ppFileOutput[j].getVelteraErrorFile() != null) {
								String eodir = options.getOption("-eo=");
								if (eodir == null)
									eodir = dir;
								String target = eodir + File.separator + new File(ppFileOutput[j].getVelteraErrorFile().getPath());
								if (isInsideDir(eodir, target))
									writeFile(ppFileOutput[j].getVelteraErrorFile().getContent(),target);								
							}							
							if (ppFileOutput[j].getClassFiles() != null) {
								for (int k = 0; k < ppFileOutput[j].getClassFiles().length; k++) {
									String odir = options.getOption("-od=");
									if (odir == null)
										odir = dir;							
									String target = odir + File.separator + new File(ppFileOutput[j].getClassFiles()[k].getPath());
									if (isInsideDir(odir, target))
										writeFile(ppFileOutput[j].getClassFiles()[k].getContent(),target);				
								}
							}
						}						
					}
					// When compiling on the server, everything has already been written locally,
					// so null is returned as for a failure. Only a client-side compile hands the
					// preprocessed outputs back to the caller.
					if (!compileOnServer)
						return ppFileOutput;
				}
			}
		}
		// Reached on connection or compile failure, nonzero exit code, no preprocessor output, or
		// a server-side compile.
		return null;
	}    

	/**
	 * Returns true only when the canonical form of path lies strictly below baseDir. Comparing
	 * against base plus a trailing separator keeps "/out" from matching "/output/x".
	 * Canonicalization resolves ".." and links, so a server-supplied path such as "../../etc/x" is
	 * rejected. Any IOException counts as outside.
	 */
	private static boolean isInsideDir(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
    
	public Repository getRepository() {
		if (getEnvironmentDivision() != null && getEnvironmentDivision().getConfigurationSection() != null)
			return getEnvironmentDivision().getConfigurationSection().repository;
		return null;
	}

    public DataDivision getDataDivision() {
        return data;
    }

	public static InvokeNotifier getInvokeNotifier() {
		return invokeNotifier;
	}

	public static void setInvokeNotifier(InvokeNotifier notifier) {
		Pcc.invokeNotifier = notifier;
	}

	public static VerbNotifier getVerbNotifier() {
		return verbNotifier;
	}

	public static void setVerbNotifier(VerbNotifier verbNotifier) {
		Pcc.verbNotifier = verbNotifier;
	}

    /**
     * Analyze programName with the desired options
     *
     * @programName : the full pathname to the source file
     * @option      : the compiler options
     * @errorsClass : the class to be used by Pcc for managing errors
     */
	public static Pcc analyze(
	    String programName, 
	    OptionList option, 
	    Class errorsClass,
	    Reader reader) {
		return analyze(programName, option, errorsClass, reader, null);
	}

	public static Pcc analyze(
		String programName, 
		OptionList option, 
		Class errorsClass,
		Reader reader, 
		FileFinder fileFinder) {
		return run(programName, 
				null, 
				option, 
				null, 
				errorsClass, 
				reader, 
				false, 
				fileFinder);
	}

	public static Pcc analyze(
		String programName, 
		OptionList option, 
		Errors errors,
		Reader reader, 
		FileFinder fileFinder,
		PreProcessorReaderProvider readerProvider) {
		Pcc pcc = null;
		try {
			pcc = run(programName, 
					(String) null, 
					option, 
					(String) null, 
					errors, 
					reader, 
					false, 
					fileFinder, 
					readerProvider);
		} catch (ErrorInCompilationException e) {
			pcc = e.pcc;
		}
		return pcc;
	}

	public static Pcc run(
	    String programName, String outDir, 
	    OptionList option, String javac, Class errorsClass)
    {
            return run(programName, outDir, option, javac, errorsClass, null, true);
    }

	public static Pcc run(
	    String programName, String outDir, 
	    OptionList option, String javac, Class errorsClass,
	    Reader reader, boolean disposeTokenMgr)
    {
            return run(programName, outDir, option, javac, errorsClass, reader, disposeTokenMgr, null);
    }

	public static Pcc run(String programName, String outDir, 
			OptionList option, String javac, Class errorsClass,
			Reader reader, boolean disposeTokenMgr, FileFinder fileFinder) 
	{
		Errors errors;
		try {
            // If errorsClass is null or cannot be instantiated, a default Errors is built from the
            // -xmsgfmt= option.
            if (errorsClass != null) {
    			errors = (Errors)errorsClass.newInstance();
            } else {
                errors = new Errors(option.getOption("-xmsgfmt="));
            }
		} catch (Exception e) {
	        errors = new Errors(option.getOption("-xmsgfmt="));
		}
        Pcc pcc;
        try {
            // A compile error still yields the partially built Pcc carried by the exception, so
            // these overloads never throw ErrorInCompilationException.
            pcc = run(programName, outDir, option, javac, errors, reader, disposeTokenMgr, fileFinder, null);
        } catch (ErrorInCompilationException e) {
            pcc = e.pcc;
        }
        return pcc;
	}

	public static Pcc run(String programName, String outDir, 
			OptionList option, String javac, Errors errors,
			Reader reader, boolean disposeTokenMgr) throws ErrorInCompilationException 
	{
	    return run(programName, outDir, option, javac, errors, reader, disposeTokenMgr, null, null);
	}
	
	/**
	 * Passing a non-null javac temporarily overrides the configured Java compiler. Otherwise the
	 * compile runs with the current configuration.
	 */
	public static Pcc run(String programName, String outDir, 
	        OptionList option, String javac, Errors errors,
			Reader reader, boolean disposeTokenMgr, FileFinder fileFinder, 
			PreProcessorReaderProvider readerProvider) throws ErrorInCompilationException 
    {
		// The ".compiler.javac" property is set only for the duration of this compile and then
		// restored or removed. The thread name is reapplied after each property change.
		if (javac != null) 
		{
			// the thread name is reapplied after the javac property is changed
			String name = Config.c();
			String oldjavac = Config.a(".compiler.javac", (String)null);
			Config.b(".compiler.javac", javac);
			Thread.currentThread().setName(name);
			try {
				return run(programName, outDir, option, PhasesFactory.create(option), errors, 
					reader, disposeTokenMgr, fileFinder, readerProvider, null, false, false);
			} finally {
				name = Config.c();
				if (oldjavac != null) {
					Config.b(".compiler.javac", oldjavac);
				} else {
					Config.d(".compiler.javac");
				}
				Thread.currentThread().setName(name);
			}
		}
		
		return run(programName, outDir, option, PhasesFactory.create(option), errors, 
			reader, disposeTokenMgr, fileFinder, readerProvider, null, false, false);
	}

    /**
     * Clears static state shared between compilations; it must be called before reusing the
     * compiler in the same JVM. Note that hyphenRepl is reset to '-', while its field initializer
     * is '_'.
     */
    public static final void resetAllCounters() {
        Accept.resetCounters();
        Block.resetCounters();
        NextSentenceBlock.resetCounters();
        Paragraph.resetCounters();
        Perform.resetCounters();
        ReportVariable.resetCounters();
        VariableDeclaration.resetCounters();
        Verb.resetCounters();      
        eisCheck = null;
		MyClass.myclassCache.clear();
        srcDirMain = null;
        easyLinkStubs = new HashMap<String, Call>();
        hyphenRepl = '-';
    }

	String[] getOutddProperty() {
			return getOutddProperty(false);
    }
	/**
	 * Parses ".compiler.outdd" as "name [size [L|R]]". For example, "OUT 80 R" gives {"\"OUT\"",
	 * "80", "false"}. A non-numeric size becomes -1. The third element is false only for R. The
	 * returned name is null when the property is NOOUTDD, which is also the default.
	 */
	String[] getOutddProperty(boolean output) {
		boolean rightJustified = true;
		String outdd = null;
		String outddProp = Config.a(".compiler.outdd", "NOOUTDD");
		int outddSize = 0;
		String[] operands = outddProp.split("\\s+");
		String msg = null;
		if (operands.length > 0) {
			if (!"NOOUTDD".equalsIgnoreCase(operands[0])) {
				outdd = "\"" + escapeString(operands[0].trim()) + "\"";
				if (operands.length > 1) {
					String tmp = operands[1].trim();
					try {
						outddSize = Integer.parseInt(tmp);
					} catch (NumberFormatException nae) {
						outddSize = -1;
					}
					// Invalid size or format values are reported through error 242 only when
					// output is true. Otherwise they are silently accepted.
					if (output) {
						if (outddSize < 0) {
							msg = "Size is " + tmp;
						}
					}
				}
				if (operands.length > 2) {
					String tmp = operands[2].trim().toUpperCase();
					if (output) {
						if (!"L".equals(tmp) && !"R".equals(tmp)) {
							if (msg != null) {
								msg += ", Format is " + tmp;
							} else {
								msg = "Format is " + tmp;
							}
						}
					}
					// Any format other than R, including an invalid one, leaves the result
					// right-justified.
					rightJustified = "R".equalsIgnoreCase(tmp) ? false : true;
				}
				if (msg != null) {
					error.print(
						242,
						2,
						1,
						1,
						msg,
						null,
						null);
				}   
			}                        
		}            
		return new String[] { outdd, Integer.toString(outddSize), Boolean.toString(rightJustified) };           
    }
    
    static String getInddProperty() {
		String outdd = null;
		String outddProp = Config.a(".compiler.indd", "NOINDD");
		if (!"NOINDD".equalsIgnoreCase(outddProp)) {
			outdd = "\"" + escapeString(outddProp.trim()) + "\"";
		}
        return outdd;
    }

	static String getEasyLinkageFileName(String programName) {
		return getEasyLinkageFileName(programName, true, ""); 
	}

   static String getEasyLinkageFileName(
         final String programName, boolean uselinkprogramName,
         TokenManager pcc) {
      String srcDir = "";
      if (pcc != null) {
         String fileName = pcc.getFileName();
         // The source directory is taken from the token manager's file name up to its last
         // separator. A bare file name leaves it empty.
         if (fileName.contains(File.separator)) {
            srcDir = fileName.substring(0,
                  fileName.lastIndexOf(File.separator));
         }
      }
      return getEasyLinkageFileName(programName, uselinkprogramName, srcDir);
   }

   static String getEasyLinkageFileName(
         final String programName, boolean uselinkprogramName,
         String srcDir) {
      // Returns null unless easylinkage is enabled as a boolean. The prefix, "link" by default, is
      // applied only when uselinkprogramName is true.
      if (Config.b(".compiler.easylinkage", false)) {
         File f = new File(loadOutDir("easylinkage", srcDir, true)
               + File.separator + programName);
         String prefix = "";
         if (uselinkprogramName) {
            prefix = Config.a(".compiler.easylinkage.prefix", "link").trim();
         }
         if (f.getParent() != null) {
            return f.getParent() + File.separator + prefix + f.getName();
         }
         return prefix + programName;
      }
      return null;
   }

    boolean isEasyLinkageActivated() {
		if (theProgram != null 
				&& theProgram.getDataDivision() != null) {
			// Value 2 means stub only and disables easy linkage. Values 1 and 3 enable it, as does
			// the boolean form. Both checks require a loaded program with a data division.
			if (((Config.a(".compiler.easylinkage", 0) == 1) 
					|| Config.b(".compiler.easylinkage", false)
					|| (Config.a(".compiler.easylinkage", 0) == 3)) 
					&& Config.a(".compiler.easylinkage", 0) != 2) {
				return true;
			}
		}
		return false;
	}

    boolean isEasyLinkageStubActivated() {
		if (theProgram != null 
				&& theProgram.getDataDivision() != null) {
			if (Config.a(".compiler.easylinkage", 0) == 2
					|| (Config.a(".compiler.easylinkage", 0) == 3)) { 
				return true;
			}
		}
		return false;
	}

	boolean isEasyCallStub() {
		if (Config.a(".compiler.easylinkage", 0) == 2
				|| (Config.a(".compiler.easylinkage", 0) == 3)) { 
			return true;
		}
		return false;
	}

    public String getServiceBridgeName() {
    	String name = null;
    	if (theProgram != null 
    			&& theProgram.getProcedureDivision() != null 
    			&& (name = theProgram.getProcedureDivision().getServiceBridgeOperation()) != null) {
    		return name;
    	}
    	return outName;
	}
	
    public String getServiceBridgeSoapFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.soap.prefix", "soap").trim(),
				baseName, "cbl");
	}
    
    public String getServiceBridgeSoapBeanFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.bean.prefix", "bean")
						.trim(), baseName, "cbl", ".bean");
	}
	
    public String getServiceBridgeRestFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.rest.prefix", "rest")
						.trim(), baseName, "cbl");
	}
	
    public String getServiceBridgeRestBeanFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.bean.prefix", "bean")
						.trim(), baseName, "cbl", ".bean");
	}
	
    public String getServiceBridgeEjbFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.ejb.prefix", "ejb").trim(),
						baseName, "cbl");
	}

	private String getServiceBridgeFileName(String prefix, String baseName, String ext) {
		return getServiceBridgeFileName(prefix, baseName, ext, "");
	}
    
	private String getServiceBridgeFileName(String prefix, String baseName,	String ext, String dirType) {
		String outdir;
		// For remote compiles, copy (cpy) and work (wrk) files go beside the source instead of
		// into the servicebridge output directory.
		if (getFileFinder() instanceof RemoteFileFinder && ("cpy".equals(ext) || "wrk".equals(ext))) {
			outdir = sourceDir;
		} else {
			outdir = loadOutDir("servicebridge" + dirType, sourceDir, true);
		}
		
		// loadOutDir's result is concatenated without a separator, so it is expected to end with
		// one whenever it is non-empty.
		if (outdir.length() > 0) {
			return outdir + prefix + baseName + "." + ext;
		}
		return sourceDir
				+ ((sourceDir.length() == 0 || sourceDir.endsWith(File.separator)) ? ""
						: File.separator) + prefix + baseName + "." + ext;
	}

	public String getServiceBridgeCopyFileName(String baseName) {
		return getServiceBridgeFileName("", baseName, "cpy", ".bean");
	}

	public String getServiceBridgeCopyFileNameWrk(String baseName) {
		return getServiceBridgeFileName("", baseName, "wrk", ".bean");
	}
	 public String getWsdlFileName() {
		return outDir+(outDir.length() == 0 || outDir.endsWith(File.separator) ? "" : File.separator)+ outName + ".wsdl";
    }

    /**
     * When easydb is enabled, the license check is invoked reflectively. A missing class or any
     * failure becomes GeneralErrorException 61 attributed to line 1 of the source.
     */
    boolean isEasyDBActivated() throws GeneralErrorException {
    	boolean isDbi = Config.b(".compiler.easydb", false);
		if (isDbi) {
			Throwable cause = null;
			try {
				Class<?> cls = Class.forName("com.veltera.easydb.EdbiIs");
				Method mth = cls.getDeclaredMethod("checkLicense", 
						new Class[] { Boolean.TYPE });
				mth.setAccessible(true);
				try {
					mth.invoke(null, new Object[] { Boolean.FALSE });
				} catch (InvocationTargetException ex) {
					cause = ex.getCause();
				}
			} catch (Throwable ex) {
				cause = ex;
			}
			if (cause != null) {
				Token token = new Token(10001,
						"", 1, 0, getSourceFileName());
				throw new GeneralErrorException(61,
						4, token, 
						"DataBase Bridge: " + cause, error);
			}
		}
		return isDbi;
    }

    boolean isServiceBridgeActivated() throws GeneralErrorException {
    	boolean isSb = Config.b(".compiler.servicebridge", false);
    	if (isSb) {
			Token token = new Token(10001,
					"", 1, 0, getSourceFileName());
        	checkEIS(token, error, false);
    	}
    	return isSb;
    }

    /**
     * Hyphens are replaced with '_' while the routines are generated, and the previous replacement
     * is restored even if generation throws.
     */
    void makeEasyBridgeRoutines() {
        char old = hyphenRepl;
        hyphenRepl = '_';
        try {
            makeEasyBridgeRoutines0();
        } finally {
            hyphenRepl = old;
        }
    }
}
