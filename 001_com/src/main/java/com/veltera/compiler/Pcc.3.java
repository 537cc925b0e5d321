package com.veltera.compiler;
import com.veltera.compiler.phases.Phases;
import com.veltera.compiler.remote.RemoteBridgeFile;
import com.veltera.compiler.remote.RemoteFileFinder;
import com.veltera.compiler.remote.server.RemoteCompiler;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.interfaces.runtime.IEasyDB;
import com.veltera.rts.Config;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension5
{	
	
	private CobolProgram theProgram;
	private String progName = "";
	private final Phases phases;
	protected HashSet<Entry> entryPoints = new HashSet<>();
	protected OptionList options;
	protected Errors error;
	protected Pcc parent = null;
	protected String outDir;
	protected String sourceDir;
	private String subsEasyDB;
	private ArrayList<String> scriptList;
	private Hashtable easyDbNames;
	private Hashtable easyDbPrefix;

	private void makeEasyBridgeRoutines0() 
	{
		DataDivision dataDivFile = theProgram.getDataDivision();
		
		String parameters = getEdbiIsOptions();
		String JIRGpostgresOP = getEdbiIsOptionsPostgres();
		String JIRGmysqlOP = getEdbiIsOptionsMysql();
		String JIRGoracleOP = getEdbiIsOptionsOracle();
		String JIRGsqlserverOP = getEdbiIsOptionsSqlserver();
		String JIRGinformixOP = getEdbiIsOptionsInformix();
		String edbiFile = "";
		subsEasyDB = "";
		try {
			IEasyDB easyDb = (IEasyDB) Class.forName("com.veltera.easydb.EasyDBImpl").newInstance();
			if (dataDivFile != null && dataDivFile.fileSec != null) 
			{
				String k = "";
				boolean alloc = false;
				
				Enumeration<String> e = easyDbNames.keys();
				while(e.hasMoreElements()){
					
					k = e.nextElement();
					
					boolean compilerisOn = Config.b(".compiler.easydb." + k, false);
					String prefix_type=Config.a(".compiler.easydb." + k + ".prefix", (String)easyDbPrefix.get(k));
					
					// Every database gets the common options followed by its own table prefix,
					// taken from the configuration or from easyDbPrefix.
					String par="" + parameters +"-prefix=" + prefix_type + ";";
					
					if(k.equals("postgres"))par = par + JIRGpostgresOP;
					else if(k.equals("oracle")) par = par + JIRGoracleOP;
					else if(k.equals("mysql")) par = par + JIRGmysqlOP;
					else if(k.equals("sqlserver")) par = par + JIRGsqlserverOP;
					else if(k.equals("informix")) par = par + JIRGinformixOP;
					// generic, or light cursors already requested for this database: only drop the trailing separator
					if((k.equals("generic")) || (par.contains("-dml")&& easyDbNames.get(k).equals("-dm")) || (par.contains("-dsl")&& easyDbNames.get(k).equals("-ds")) || (par.contains("-dpl")&& easyDbNames.get(k).equals("-dp"))){
						// Strips the ";" left by the last appended option so split does not see
						// it.
						par = par.substring(0, par.length()-1);
					}else{
						par = par + easyDbNames.get(k);
					}
					// Options are built as one ";"-separated string and handed to runComp as
					// separate arguments.
					String listDb[] = par.split(";");
					List listDB= new ArrayList();
					for (String el : listDb){
						listDB.add(el);
					}
					String outDir = loadOutDir(
							"easydb", sourceDir, true);
					listDB.add("-od=" + outDir);
					File fout = new File(outDir);
					if (fout != null && !fout.exists()
							&& !fout.mkdirs()) {
						System.err.println("Cannot create '" + outDir
								+ "'");
					}
					// When the database is switched off in the configuration the loop body never
					// runs, but the output directory is still created.
					for (FileDescriptor podF = dataDivFile.fileSec.fdArray
							.getFirst(); compilerisOn && podF != null; podF = dataDivFile.fileSec.fdArray
							.getNext()) {
						// Only organization 528 files are converted, unless index_only is turned
						// off, in which case every file is converted for oracle.
						if (podF.sel.organization == 528
								|| 
								(Config.b(
								".compiler.easydb.index_only", true) == false && k.equals("oracle"))) 
								{
							alloc = true;
							edbiFile = podF.fileName.getWord() + ".xml";
							String strApp = easyDb.runComp(podF.sel
									.getEfdCode(), (String[]) listDB
									.toArray(new String[listDB.size()]));
								
							subsEasyDB += strApp;
							// The script list is taken from the first conversion only; later runs
							// do not add to it.
							if (scriptList == null) {
								scriptList = new ArrayList<>();
								scriptList.addAll(easyDb.getScriptList());
							}
						
						}
					}
				
				}//end while
			
				// No enabled database converted a file, so fall back to the generic prefix with no
				// database-specific options.
				if (!alloc) 
				{
					String par="" + parameters +"-prefix=" + Config.a(".compiler.easydb.generic.prefix", (String)easyDbPrefix.get("generic")) + ";";
					
					List listDB= new ArrayList();
					String listDb[] = par.split(";");
					for (String el : listDb){
						listDB.add(el);
					}
					String outDir = loadOutDir(
							"easydb", sourceDir, true);
					listDB.add("-od=" + outDir);
					File fout = new File(outDir);
					if (fout != null && !fout.exists()
							&& !fout.mkdirs()) {
						System.err.println("Cannot create '" + outDir
								+ "'");
					}
					for (FileDescriptor podF = dataDivFile.fileSec.fdArray
							.getFirst(); podF != null; podF = dataDivFile.fileSec.fdArray
							.getNext()) 
					{
						// k here holds the last key from the enumeration, so the oracle test
						// depends on which key came last; it stays "" when easyDbNames is empty.
						if (podF.sel.organization == 528
								|| 
								(Config.b(
								".compiler.easydb.index_only", true) == false && k.equals("oracle"))) 
						{
							edbiFile = podF.fileName.getWord() + ".xml";
							String strApp = easyDb.runComp(podF.sel
									.getEfdCode(), (String[]) listDB
									.toArray(new String[listDB.size()]));
							
									subsEasyDB += strApp;
							if (scriptList == null) 
							{
								scriptList = new ArrayList<>();
								scriptList.addAll(easyDb.getScriptList());
							}
							
						}
								
					}
					
					
				
				}
				
				
			}
		}

		catch (Exception e) {
			error.print(61, 2,
					0, 0, "EdbiIs Failed",
					e, edbiFile);
		}
		
		
	}



	

	String getEdbiIsOptions() {
			
		String retVal = "-cc;-esst;-sl;";
		if (Config.b(".compiler.easydb.defchar",
				false))
			retVal += "-defChar;";
		if (Config.b(".compiler.easydb.isam_eof",
				false))
			retVal += "-i;";
		if (Config.a(".compiler.easydb.julian_routines",
				(String) null) != null) {
			String app = Config.a(
					".compiler.easydb.julian_routines", "A;B");
			// The value must be "encode;decode". Without ";" the error is printed but indexOf
			// returns -1, so substring still runs with that index.
			if (app.contains(";") == false) {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.julian_routines malformed",
						(Exception) null, app);
			}
			retVal += "-jcd="
					+ app.substring(0, app.indexOf(";")) + ";";
			retVal += "-jdc="
					+ app
							.substring(app.indexOf(";") + 1)
					+ ";";
		}
		if (Config.a(

		".compiler.easydb.max_char_len", 0) != 0) {
			retVal += "-maxCHARlen="
					+ Config.a(

					".compiler.easydb.max_char_len", 0)
					+ ";";
		}
		
		if (Config.a(".compiler.easydb.test_not_numeric",
				0) != 0) {
			// Only 1 and 2 are accepted; 2 adds -t as well as -n.
			if (Config.a(".compiler.easydb.test_not_numeric",
					0) == 1)
				retVal += "-n;";
			else if (Config
					.a(
							".compiler.easydb.test_not_numeric",
							0) == 2)
				retVal += "-n;-t;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.test_not_numeric malformed",
						(Exception) null, "");
			}
		}
		if (Config.b(".compiler.easydb.duplicates_in_order",
				false))
			retVal += "-pdo;";
		if (Config.b(".compiler.easydb.leading_zeros",
				false))
			retVal += "-no;";
		
		if (Config.b(
				".compiler.easydb.not_null_columns", false))
			retVal += "-nn;";
		
		if (Config.b(
				".compiler.easydb.high_values_as_max_val",
				false))
			retVal += "-h;";
		
		if (Config.b(
				".compiler.easydb.unlock_all",
				false))
			retVal += "-ua;";
		if (Config.b(
		".compiler.easydb.no_check",
		false))
		retVal += "-nocheck;";
		if (Config.b(
				".compiler.easydb.entry_points",
				false))
			retVal += "-entrypoints;";
		
		// These switches mirror compiler options of the same name.
		if (options.getOption("-ca") != null )
		retVal += "-ca;";
		if (options.getOption("-dz") != null )
			retVal += "-dz;";
		if (options.getOption("-dcd") != null )
			retVal += "-dcd;";
		if (options.getOption("-csqq") != null )
			retVal += "-csqq;";
		if (Config.b(".compiler.easydb.sql",
				false))
			retVal += "-sql;";
		if (Config
				.a(						".compiler.easydb.sql.output",
						(String) null) != null)
			retVal += "-os="
					+ Config
							.a(

							".compiler.easydb.sql.output",
									"") + ";";
	
		
		return retVal;
		
	}

	String getEdbiIsOptionsMysql() {
		String retVal = "";
		// 1 adds -dmlu and 2 adds -dmld; the "-dml" prefix is what makes makeEasyBridgeRoutines0
		// skip appending the light-cursor switch.
		if (Config.a(".compiler.easydb.light_cursors",
				0) != 0) {
			if (Config.a(".compiler.easydb.light_cursors",
					0) == 1)
				retVal += "-dmlu;";
			else if (Config.a(
					".compiler.easydb.light_cursors", 0) == 2)
				retVal += "-dmld;";
			
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.light_cursors malformed",
						(Exception) null, "");
			}
		}
		if (Config
				.a(
						".compiler.easydb.mysql.oid_name",
						(String) null) != null)
			retVal += "-dmoid="
					+ Config
							.a(

							".compiler.easydb.mysql.oid_name",
									"OID") + ";";
		
		if (Config.b(

		".compiler.easydb.mysql.hints", false))
			retVal += "-mh;";
		
		return retVal;
		
	}

	String getEdbiIsOptionsPostgres() {
		// -Pi is always passed for postgres.
		String retVal = "-Pi;";
		if (Config.a(".compiler.easydb.light_cursors",
				0) != 0) {
			if (Config.a(".compiler.easydb.light_cursors",
					0) == 1)
				retVal += "-dplu;";
			else if (Config.a(

			".compiler.easydb.light_cursors", 0) == 2) {
				retVal += "-dpld;";
				// The OID column name is passed only with light_cursors set to 2.
				if (Config.a(
						".compiler.easydb.postgres.oid_name",
						(String) null) != null)
					retVal += "-dpoid="
							+ Config
									.a(

									".compiler.easydb.postgres.oid_name",
											"OID") + ";";
			} else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.light_cursors malformed",
						(Exception) null, "");
			}
		}
			
		return retVal;
		
	}

	String getEdbiIsOptionsOracle() {
		String retVal = "-ce;";
		if (Config.a(
				".compiler.easydb.oracle.hints", 0) != 0) {
			if (Config.a(

			".compiler.easydb.oracle.hints", 0) == 1)
				retVal += "-oh;";
			else if (Config.a(

			".compiler.easydb.oracle.hints", 0) == 2)
				retVal += "-oho;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.oracle.hints malformed",
						(Exception) null, "");
			}
		}
		if (Config
				.a(

				".compiler.easydb.oracle.index_storage_initial_value",
						0) != 0)
			retVal += "-Oii="
					+ Config
							.a(

							".compiler.easydb.oracle.index_storage_initial_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.table_storage_initial_value",
						0) != 0)
			retVal += "-Oit="
					+ Config
							.a(

							".compiler.easydb.oracle.table_storage_initial_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.index_storage_next_value",
						0) != 0)
			retVal += "-Oni="
					+ Config
							.a(

							".compiler.easydb.oracle.index_storage_next_value",
									0) + ";";
		if (Config.a(

		".compiler.easydb.oracle.table_storage_next_value", 0) != 0)
			retVal += "-Ont="
					+ Config
							.a(

							".compiler.easydb.oracle.table_storage_next_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.index_storage_pctincrease_value",
						0) != 0)
			retVal += "-Opi="
					+ Config
							.a(

							".compiler.easydb.oracle.index_storage_pctincrease_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.table_storage_pctincrease_value",
						0) != 0)
			retVal += "-Opt="
					+ Config
							.a(

							".compiler.easydb.oracle.table_storage_pctincrease_value",
									0) + ";";
		if (Config.a(

		".compiler.easydb.oracle.tablespace_index_name",
				(String) null) != null)
			retVal += "-Oti="
					+ Config
							.a(

							".compiler.easydb.oracle.tablespace_index_name",
									"") + ";";
		if (Config.a(

		".compiler.easydb.oracle.tablespace_name",
				(String) null) != null)
			retVal += "-Otn="
					+ Config
							.a(

							".compiler.easydb.oracle.tablespace_name",
									"") + ";";

		// 0 (the default) adds -Ow, 2 adds -Owfl, and any other value adds nothing.
		int index = Config.a(
				".compiler.easydb.oracle.wait_for_lock", 0);
		if (index == 0)
			retVal += "-Ow;";
		else if (index == 2)
			retVal += "-Owfl;";
		
		return retVal;
			
	}

	String getEdbiIsOptionsSqlserver() {
		String retVal = "";
		if (Config.a(".compiler.easydb.light_cursors",
				0) != 0) {
			if (Config.a(".compiler.easydb.light_cursors",
					0) == 1)
				retVal += "-dslu;";
			else if (Config.a(
					".compiler.easydb.light_cursors", 0) == 2)
				retVal += "-dsld;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.light_cursors malformed",
						(Exception) null, "");
			}
		}
		if (Config.a(

		".compiler.easydb.sqlserver.latin1_general_bin", 0) != 0) {
			if (Config
					.a(							".compiler.easydb.sqlserver.latin1_general_bin",
							0) == 1)
				retVal += "-sc;";
			else if (Config
					.a(									".compiler.easydb.sqlserver.latin1_general_bin",
									0) == 2)
				retVal += "-sco;";
			else {
				// The message names a hints property although the value read is
				// latin1_general_bin.
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.sqlserver.hints malformed",
						(Exception) null, "");
			}
		}
		if (Config
				.b(

				".compiler.easydb.sqlserver.datetime_always",
						false))
			retVal += "-sdt;";
		
		return retVal;

	}

	String getEdbiIsOptionsInformix() {
		String retVal = "";
		if (Config.b(

		".compiler.easydb.informix.dates_as_strings",
				false))
			retVal += "-id;";
		return retVal;
	}

	 
	public void prepareCompileData(StandardPhases phases) {
		File f = new File(getSourceFileName());
		// Keyed by source file, so a program reached more than once is prepared only once.
		Map easyLinkageData = (Map) phases.getPccToBeCompiled().get(f);
		if (easyLinkageData == null) {
			phases.getPccToBeCompiled().put(f, easyLinkageData = new HashMap());
			easyLinkageData.put("programName", this.progName);
			if (theProgram != null) {
				boolean elActivated = isEasyLinkageActivated();
				easyLinkageData.put("easyLinkageActivated", "" + elActivated);
				if (elActivated) {
					RemoteFileFinder rff = null;
					FileFinder ff = getFileFinder();
					if (ff instanceof RemoteFileFinder)
						rff = (RemoteFileFinder) ff;

					String easyLinkageFileName = getEasyLinkageFileName(
							getOutNameBase() + ".java", true, sourceDir);
					// With a remote finder the generated file is registered as a bridge file; its
					// relative name is the path after the source directory and its separator.
					if (rff != null)
						try {
							rff
									.getCompileUnit()
									.addBridgeFile(
											(RemoteBridgeFile) RemoteCompiler
													.createRemoteFile(
															easyLinkageFileName,
															easyLinkageFileName
																	.substring(rff
																			.getSourceDir()
																			.length() + 1),
															2));
						} catch (IOException e) {
						}
					File out = new File(easyLinkageFileName);
					String outDir = out.getParent();

					easyLinkageData.put("easyLinkageFileName", easyLinkageFileName);
					Entry[] entries = theProgram.getEntryPoints();
					if (entries != null && entries.length > 0) {
						String easyLinkageEntryPrefix = Config.a(
								".compiler.easylinkage.prefix", "link").trim();
						String[] eps = new String[entries.length];
						for (int i = 0; i < entries.length; i++) {
							eps[i] = entries[i].getName();
							if (rff != null) {
								String entryPoint = eps[i];
								// Quoted entry names lose their first and last characters before
								// being used as file names.
								if(entryPoint.startsWith("\"")){
									entryPoint = entryPoint.substring(1, entryPoint.length() - 1);
								}
								String entryPointJava = easyLinkageEntryPrefix
										+ entryPoint + ".java";
								if (outDir != null)
									entryPointJava = outDir + File.separator
											+ entryPointJava;
								try {
									rff
											.getCompileUnit()
											.addBridgeFile(
													(RemoteBridgeFile) RemoteCompiler
															.createRemoteFile(
																	entryPointJava,
																	entryPointJava
																			.substring(rff
																					.getSourceDir()
																					.length() + 1),
															2));
								} catch (IOException e) {
								}
							}
						}
						easyLinkageData.put("entryPoints", eps);
						easyLinkageData.put("easyLinkageEntryPrefix",
								easyLinkageEntryPrefix);
					} else
						easyLinkageData.put("entryPoints", new String[0]);
				}

				// Compile the service bridge programs if service bridge is active
				compileServiceBridgePrograms();
			}
		}
	}

	private void compileServiceBridgePrograms(){
		if (theProgram != null && theProgram.serviceBridgeActivated) {
			Entry[] entries = theProgram.getEntryPoints();
			
			String servicebridgeType= Config.a(".compiler.servicebridge.type", "SOAP");
			
			int numberOfBeanFiles = 1;
			if((servicebridgeType.equalsIgnoreCase("REST") && Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("rest"))
					|| (servicebridgeType.equalsIgnoreCase("SOAP") && Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("soap")))
				numberOfBeanFiles = 2;
			
			// Slot count is one set of bean files for the program plus one set per entry point;
			// with bean files on and 3 entries, 2 + 3*2 = 8 slots. With an unknown type nothing is
			// written, leaving null slots that split below would hit.
			String[] servicesToBridge = new String[numberOfBeanFiles * 1 + entries.length * numberOfBeanFiles];

			int index = 0;
			
			String serviceBridgeName = getServiceBridgeName();
			if (servicebridgeType.equalsIgnoreCase("SOAP")) {
				servicesToBridge[index++] = getServiceBridgeSoapFileName(serviceBridgeName) + ",servicebridge";
				if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("soap"))
					servicesToBridge[index++] = getServiceBridgeSoapBeanFileName(serviceBridgeName) + ",servicebridge.bean";
			} else if (servicebridgeType.equalsIgnoreCase("REST")) {
				servicesToBridge[index++] = getServiceBridgeRestFileName(serviceBridgeName) + ",servicebridge";
				if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("rest"))
					servicesToBridge[index++] = getServiceBridgeRestBeanFileName(serviceBridgeName) + ",servicebridge.bean";
			} else if (servicebridgeType.equalsIgnoreCase("EJB")) {
				servicesToBridge[index++] = getServiceBridgeEjbFileName(serviceBridgeName) + ",servicebridge";
			}

			int i = index;
			for (int j = 0; j < entries.length; j++) {
				serviceBridgeName = entries[j].getServiceBridgeValueName();
				if (servicebridgeType.equalsIgnoreCase("SOAP")) {
					servicesToBridge[i++] = getServiceBridgeSoapFileName(serviceBridgeName) + ",servicebridge";
					if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("soap"))
						servicesToBridge[i++] = getServiceBridgeSoapBeanFileName(serviceBridgeName) + ",servicebridge.bean";
				} else if (servicebridgeType.equalsIgnoreCase("REST")) {
					servicesToBridge[i++] = getServiceBridgeRestFileName(serviceBridgeName) + ",servicebridge";
					if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("rest"))
						servicesToBridge[i++] = getServiceBridgeRestBeanFileName(serviceBridgeName) + ",servicebridge.bean";
				}else if (servicebridgeType.equalsIgnoreCase("EJB")) {
					servicesToBridge[i++] = getServiceBridgeEjbFileName(serviceBridgeName) + ",servicebridge";
				}
			}

			// Service bridge programs are compiled with a copy of the options, so the extra
			// switches do not leak into this compilation.
			OptionList pOptions = (OptionList) options.clone();
			pOptions.restoreProperties();
			pOptions.addOption("#st");
			pOptions.addOption("#sa");
			pOptions.addOption("#smat");
			pOptions.addOption("#xoldsmat");
			pOptions.addOption("#sf");
			pOptions.addOption("#ef");
			pOptions.addOption("#eo=");
			pOptions.addOption("#lf");
			pOptions.addOption("#lo=");
			pOptions.addOption("-st");
			FileFinder ff = getFileFinder();
			RemoteFileFinder rff = null;
			if (ff instanceof RemoteFileFinder)
				rff = (RemoteFileFinder) ff;

			for (i = 0; i < servicesToBridge.length; i++) {
				String[] servicesToBridgeD=servicesToBridge[i].split(",");
				
				String outDir;
				String sourceDir;
				if (rff != null) {
					try {
						rff
								.getCompileUnit()
								.addBridgeFile(
										(RemoteBridgeFile) RemoteCompiler
												.createRemoteFile(
														servicesToBridgeD[0],
														servicesToBridgeD[0]
																.substring(rff
																		.getSourceDir()
																		.length() + 1),
														3));
					} catch (IOException e) {
					}
					outDir = this.outDir;
					sourceDir = rff.getSourceDir();
				} else {
					outDir = loadOutDir(servicesToBridgeD[1], this.outDir, false);
					sourceDir = loadOutDir(servicesToBridgeD[1], this.sourceDir,
							true);
				}
				try {
					// only when a source path is set
					if (sourceDir.length() > 0){
						pOptions.addOption("#sp=");
						pOptions.addOption("-sp=" + sourceDir);
					}
					
					// A bridge source that does not exist is skipped silently.
					if(new File(servicesToBridgeD[0]).exists())
						Pcc.run(servicesToBridgeD[0], outDir, pOptions, phases, error, null, true, ff);
				} catch (ErrorInCompilationException e) {
					Exception eee;
					// The cause is reported when it is an Exception, so the underlying error is
					// shown.
					if(e.getCause() != null && e.getCause() instanceof Exception)
						eee = (Exception)e.getCause();
					else
						eee = e;	
					error.print(61, 2, 0, 0, e.getMessage(), eee, servicesToBridgeD[0]);
				} catch (Exception e) {
					if (servicesToBridge[i] != null)
						error.print(61, 2,
								0, 0, "Compilation Failed", e,
								servicesToBridgeD[0]);
					else
						error.print(61, 2,
								0, 0, "Compilation Failed", e, "");
				}
			}
		}
	}
	
	@Override
	public String[] getEasyDBProgramsNames(){
		// Empty when no file descriptor produced EasyDB output, so callers get an empty array
		// instead of one empty name.
		if(subsEasyDB.length()==0)
			return new String[0];
		// Each program name from runComp is taken to end with "!", so the last character is
		// dropped before splitting; "A!B!" gives {"A","B"}.
		return subsEasyDB.substring(0, subsEasyDB.length() - 1).split("!");
	}
	public static Pcc run(String input,String output,OptionList opt, Phases ph, Errors err, Reader reader, boolean mainProgram) throws ErrorInCompilationException{
		return run(input, output, opt, ph, err, reader, mainProgram, null);
	}
	
	public static Pcc run(String input,String output,OptionList opt, Phases ph, Errors err, Reader reader, boolean mainProgram, FileFinder ff) throws ErrorInCompilationException{
		return run(input, output, opt, ph, err, reader, mainProgram, ff,null,null, false, false);
	}
}
