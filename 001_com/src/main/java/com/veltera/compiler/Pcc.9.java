package com.veltera.compiler;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.interfaces.compiler.ReferencedPccNotifier;
import com.veltera.rts.Config;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

/**
 * Holds per-program compiler state and emits the generated Java source. easyLinkStubs and
 * referencedPccNotifier are static, so every instance in the same run shares them.
 */
public class Pcc implements CobolToken,ErrorsNumbers,IPccExtension5 {
	private static final class UseForDebugging {
		final int debuggedParagraphNumber;
		final Paragraph useForDebugSection;

		UseForDebugging(Paragraph useForDebugSection, int debuggedParagraphNumber) {
			this.debuggedParagraphNumber = debuggedParagraphNumber;
			this.useForDebugSection = useForDebugSection;
		}
	}
	protected static String srcDirMain;
	//Easy param linkage
	private static Map<String, Call> easyLinkStubs = new HashMap<String, Call>();
	private static ReferencedPccNotifier referencedPccNotifier;

	public boolean isUniqueName(String prgName) {
		boolean uniqueName = true;
		// Names are compared after mapping '-' to '_' and lower-casing, so "MY-PROG" and "my_prog"
		// count as the same name.
		prgName = prgName.replace('-','_').toLowerCase();
		if (serviceBridgeNames.containsKey(prgName)) {
			TokenList tokenlist = (TokenList)serviceBridgeNames.get(prgName);
			if (tokenlist.getItemNum() > 1)
				uniqueName = false;
		}
		return uniqueName;
	}

	/**
	 * Returns the suffix that tells apart programs whose normalized names collide. The first token
	 * registered gets "", the second "__0", the third "__1", and so on. A token not found in the
	 * list also gets "".
	 */
	public String getNumName(Token prgName) {
		String filler = "";
		String prgNameW = prgName.getWord();
		prgNameW = prgNameW.replace('-','_').toLowerCase();
		if (serviceBridgeNames.containsKey(prgNameW)) {
			TokenList tokenlist = (TokenList)serviceBridgeNames.get(prgNameW);
			int index = 0;
			for (Token token = tokenlist.getFirst(); token != null; token = tokenlist.getNext()) {
				index++;
				// Identity comparison: the match must be the very token that was registered, not
				// just one with the same spelling.
				if (token == prgName && index > 1)
					filler = "__" + (index-2);
			}
		}
		return filler;
	}
	public String getSourceFileName() {
		return this.tm.pp.getFileName();
	}
	public FileFinder getFileFinder() {
		return this.tm.pp.getFileFinder();
	}
	public boolean isInterface() {
		return this.gIdentification != null && this.gIdentification.isInterface();
	}
	boolean isInterfaceChild() {
		return this.parent != null && this.parent.isInterface();
	}

	public static ReferencedPccNotifier getReferencedPccNotifier() {
		return referencedPccNotifier;
	}

	public static void setReferencedPccNotifier(ReferencedPccNotifier referencedPccNotifier) {
		Pcc.referencedPccNotifier = referencedPccNotifier;
	}

	static void loadFields(Vector<MyField> fields, DataDivision dataDivision, boolean staticVar) {
		loadFields(fields, dataDivision, staticVar, false);
	}

	/**
	 * Collects WORKING-STORAGE items as fields. Private items are skipped unless privateValid is
	 * set or the item is a property. An item whose type class cannot be loaded is silently left
	 * out.
	 */
	static void loadFields(Vector<MyField> fields, DataDivision dataDivision, boolean staticVar, boolean privateValid) {
		MyField myF;
		if (dataDivision != null && dataDivision.getWorkingStorageSection() !=null) {
			VariableDeclarationList vDecl_List= dataDivision.getWorkingStorageSection().getVariableDeclarationList();
			VariableDeclaration vDecl =vDecl_List.getFirst();
			while (vDecl != null) {
				int modif = vDecl.getModifier();
				if (privateValid || !Modifier.isPrivate(modif) || vDecl.isProperty()) {
					try {
						// Only the copy passed to MyField gets STATIC; the declaration's own
						// modifier is left unchanged.
						if (staticVar)
							modif |= Modifier.STATIC;
						myF = new MyField(vDecl, modif);
						fields.addElement(myF);
					} catch (ClassNotFoundException exc) {
					}
				}
				vDecl = vDecl_List.getNext();
			}
		}
	}

	public void addCounters(VariableDeclaration vDecl) {
		counters.addItem(vDecl);
	}

	/**
	 * When vDecl is the variable some earlier counter was declared to count in, that counter is
	 * rebound to vDecl. The counter then stops being a count variable and is dropped from the
	 * pending list.
	 */
	public void mergeCounters(VariableDeclaration vDecl) {
		VariableDeclaration vDeclPrev;
		String varName = vDecl.getName();
		vDeclPrev = counters.getFirst();
		while (vDeclPrev != null) {
			if (vDeclPrev.getCountIn() != null && (vDeclPrev.getCountIn().getName()).equalsIgnoreCase(varName)) {
				vDeclPrev.setCountIn(new VariableName(vDecl));
				vDeclPrev.setIsCountVar(false);
				counters.deleteCurrent();
				vDecl.setUsed();
			}
			vDeclPrev = counters.getNext();
		}
	}

	public void loadCounters() {
		VariableDeclaration vDecl;
		vDecl = counters.getFirst();
		while (vDecl != null) {
			if (vDecl.getCountIn() != null && vDecl.getCountIn().getVarDecl() != null)
				loadVariable(vDecl.getCountIn().getVarDecl());
			vDecl = counters.getNext();
		}
	}

	/**
	 * With checkConfig, the root comes from configuration with outDir as the fallback. With
	 * keep_structure, outDir is used, where null means srcDirMain and "" means the current
	 * directory. In both cases a bridge-specific subdirectory is appended and created. Example:
	 * outDir "out" and "servicebridge" give "out/servicebridge/". Otherwise outDir is returned
	 * unchanged apart from the null and empty cases.
	 */
	public static String loadOutDir(String bridgeType, String outDir, boolean checkConfig) {
		String outDirectory;
		if (checkConfig || Config.b(".compiler.generate.keep_structure", false)) {
			if (checkConfig) {
				outDirectory = Config.a(".compiler.generate.root_dir", outDir);
			} else {
				outDirectory = outDir;
				if (outDir == null)
					outDirectory = srcDirMain;
				else if (outDir.length() == 0)
					outDirectory = "." + File.separator;
			}
			// Makes sure a separator sits between the root and the subdirectory name; a null root
			// becomes "" so the subdirectory is relative.
			if (outDirectory != null && outDirectory.length() > 0 && !outDirectory.endsWith(File.separator))
				outDirectory += File.separator;
			else if (outDirectory == null)
				outDirectory = "";
			if (bridgeType.equals("easydb"))
				outDirectory += "easydb";
			else if (bridgeType.equals("servicebridge"))
				outDirectory += "servicebridge";
			else if (bridgeType.equals("servicebridge.bean"))
				outDirectory += "bean";
			else if (bridgeType.equals("easylinkage"))
				outDirectory += "easylinkage";
			File directory = new File(outDirectory);
			if ((directory != null) && !directory.exists()) {
				if (!directory.mkdirs()) {
					// A failure to create the directory is only reported; the path is still
					// returned.
					System.err.println("Cannot create '" + outDirectory + "'");
				}
			}
			outDirectory += File.separator;
		} else
			if (outDir == null)
				outDirectory = srcDirMain;
			else if (outDir.length() == 0)
				outDirectory = "." + File.separator;
			else
				outDirectory = outDir;
		return outDirectory;
	}

	public String getOutNameBase() {
		// Example: "my-prog" becomes "MY_PROG".
		return this.outName.toUpperCase().replace("-","_");
	}

	public void setCallEasyStub(Call call) {
		easyLinkStubs.put(call.getName() + "," + call.getUsings().getItemNum() + call.getStubSignature(), call);
	}

	/**
	 * Builds stub code for every recorded easy-linkage call. A name with more than one signature
	 * is flagged as overloaded when its stub code is requested.
	 */
	void makeEasyLinkageStubRoutines() {
		boolean isEmpty = true;
		Map<String, Call> calls = new HashMap<String, Call>();
		Map<String, String> stub = new HashMap<String, String>();
		for (Map.Entry<String, Call> callEntry : easyLinkStubs.entrySet()) {
			Call call = callEntry.getValue();
			String signature = callEntry.getKey();
			calls.put(call.getName(), call);
			String callName = signature.substring(0, signature.indexOf(","));
			isEmpty = true;
			for (String signature2 : easyLinkStubs.keySet()) {
				String callName2 = signature2.substring(0, signature2.indexOf(","));
				if (callName.equals(callName2) && !signature2.equals(signature)) {
					isEmpty = false;
					break;
				}
			}
			Map<String, String> callStub = call.getCallStubCode(!isEmpty);
			for (Map.Entry<String, String> stubCallEntry : callStub.entrySet()) {
				String key = stubCallEntry.getKey();
				String value = stubCallEntry.getValue();
				stub.put(key, call.getName() + value);
			}
	  	}
		// Calls whose name already has a generated stub are removed. The rest only fill in code
		// from the collected stubs.
		for (String call : stub.keySet()) {
			if (calls.containsKey(call))
				calls.remove(call);
		}
		for (Map.Entry<String, Call> callEntry : calls.entrySet()) {
			Call call = callEntry.getValue();
			String callName = callEntry.getKey();
			call.getCallFillingStubCode(stub);
		}
		// The map is static and would otherwise leak stubs into the next program compiled in the
		// same run.
		easyLinkStubs.clear();
	}

	static String declareFinalize(String tab) {
		StringBuffer buf = new StringBuffer();
		declareFinalize(buf, tab);
		return buf.toString();
	}

	static void declareFinalize(StringBuffer buf, String tab) {
		buf.append(tab).append("@SuppressWarnings({ \"deprecation\", \"removal\" })").append(eol).
			append(tab).append("public void finalize() {").append(eol);
	}

	static void declareFinalize(PrintWriter out, String tab) {
		out.print(declareFinalize(tab));
	}

	/**
	 * Example output for a plain program: "final _my_loc_stg_ $my_loc_stg$ = (_my_loc_stg_)
	 * Factory.peekCallLocalStorage();". A CobolMethod with a local data class prefixes that class
	 * name to the type and peeks the method storage instead.
	 */
	void getLocalStorageCode(StringBuffer buf) {
		buf.append("   final ");
		String subprogName = ((this instanceof CobolMethod) ?
				((CobolMethod)this).getLocalDataClass() : null);
		if (subprogName != null) {
			buf.append(subprogName);
		}
		buf.append("_my_loc_stg_");
		buf.append(" ");
		buf.append("$my_loc_stg$");
		buf.append(" = (");
		if (subprogName != null)
			buf.append(subprogName);
		buf.append("_my_loc_stg_");
		buf.append(") Factory.");
		if (subprogName != null)
			buf.append("peekMethodLocalStorage();");
		else
			buf.append("peekCallLocalStorage();");
		buf.append(eol);
	}

	void getThreadLocalStorageCode(StringBuffer buf) {
		buf.append("   final ");
		String subprogName = ((this instanceof CobolMethod) ?
				((CobolMethod)this).getLocalDataClass() : null);
		if (subprogName != null) {
			buf.append(subprogName);
		}
		buf.append("_my_thloc_stg_");
		buf.append(" ");
		buf.append("$my_thloc_stg$");
		buf.append(" = (");
		if (subprogName != null)
			buf.append(subprogName);
		buf.append("_my_thloc_stg_");
		buf.append(") Factory.");
		if (subprogName != null)
			buf.append("peekMethodThreadLocalStorage();");
		else
			buf.append("peekCallThreadLocalStorage();");
		buf.append(eol);
	}
	private ArrayList<UseForDebugging> useForDebugging = new ArrayList<UseForDebugging>();
	protected IdentificationDivision gIdentification;
	/**
	 * Integer.MAX_VALUE stands for "all paragraphs". That entry is accepted only when the list is
	 * empty, and once present it blocks every later entry. A specific paragraph is rejected if it
	 * is already listed. Returns true only when an entry was added.
	 */
	public boolean addUseForDebugging(Paragraph section, int debuggedParagraphNumber) {
		boolean exists = false;
		if (debuggedParagraphNumber != Integer.MAX_VALUE) {
			int size = useForDebugging.size();
			for (int i = 0; i < size; i++) {
				int pNum = useForDebugging.get(i).debuggedParagraphNumber;
				if (pNum == debuggedParagraphNumber || pNum == Integer.MAX_VALUE) {
					exists = true;
					break;
				}
			}
		} else
			if (!useForDebugging.isEmpty())
				exists = true;
		if (!exists) {
			useForDebugging.add(new UseForDebugging(section, debuggedParagraphNumber));
			return true;
		}
		return false;
	}
	public int getUseForDebuggingCount() {
		return useForDebugging.size();
	}
	public int getDebuggedParagraphNumber(int i) {
		return useForDebugging.get(i).debuggedParagraphNumber;
	}
	public Paragraph getUseForDebugSection(int i) {
		return useForDebugging.get(i).useForDebugSection;
	}

	protected TokenManager tm;
	protected Errors error;
	protected Pcc parent = null;

	protected String outName;
	private boolean hasSqlj = false;
	public VariableDeclarationList fixedVars = new VariableDeclarationList();

	private VariableDeclarationList counters = new VariableDeclarationList();
	private Hashtable serviceBridgeNames = new Hashtable();

	private Stack<Map<String, VariableDeclaration>> localVariables = new Stack<Map<String,VariableDeclaration>>();

	static private boolean jjAndSqlj = false;

	private ArrayList<String> scriptList;
	private String sqljIteratorDeclaration;
	private String sqljResultSetDeclaration;
	private Hashtable<String, String> sqljIterDecl;

	/**
	 * Registers the implicit special registers. RETURN-UNSIGNED redefines RETURN-CODE, so both
	 * share storage. The -cv registers are global in subprograms so nested programs can see them.
	 */
	protected void createFixedVars(boolean isSubProgram, Pcc pcc) {
		//Create the variable RETURN-CODE
		Token t_retCode = new Token(10009, "RETURN-CODE", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_retCode = VariableDeclaration.getPicDefaultNum(pcc, tm, t_retCode, true);
		fixedVars.addItem(vDecl_retCode);
		vDecl_retCode.setUsed();

		Token t_retCodeUnsigned = new Token(10009, "RETURN-UNSIGNED", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_retCodeUnsigned = VariableDeclaration.getPicDefaultNum(pcc, tm, t_retCodeUnsigned, false);
		fixedVars.addItem(vDecl_retCodeUnsigned);
		vDecl_retCodeUnsigned.setRedefines(vDecl_retCode);

		//Create the variable transactionStatus
		Token t_transactionStatus = new Token(10009, "TRANSACTION-STATUS", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_transactionStatus = VariableDeclaration.getPicX(pcc, tm, t_transactionStatus, 2, null);
		fixedVars.addItem(vDecl_transactionStatus);
		vDecl_transactionStatus.setUsed();

		// create exception object
		Token t_exc = new Token(10009, "EXCEPTION-OBJECT", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_exc = VariableDeclaration.getObject(pcc, t_exc, tm, "java.lang.Throwable", false);
		fixedVars.addItem(vDecl_exc);
		vDecl_exc.setUsed();

		// variable for the -clk0 linkage null
		if (pcc.getOption("-clk0") != null) {
			Token t_lnk_null = LinkageSection.lnkNull;
			VariableDeclaration vDecl_lnk_null = VariableDeclaration.getPicX(pcc, tm, t_lnk_null, 1, null);
			fixedVars.addItem(vDecl_lnk_null);
			vDecl_lnk_null.setUsed();
		}

		if (pcc.getOption("-cv") != null) {
			//Create the variable TALLY
			VariableDeclaration vDecl_tally = VariableDeclaration.getTallyRegistryDecl(pcc, tm);
			fixedVars.addItem(vDecl_tally);
			vDecl_tally.setUsed();

			//Create the variable sort-return
			Token t_sort_return = new Token(10009, "SORT-RETURN", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_sort_return = VariableDeclaration.getPicDefaultNum(pcc, tm, t_sort_return, true);
			fixedVars.addItem(vDecl_sort_return);
			if (isSubProgram)
				vDecl_sort_return.setGlobal();
			vDecl_sort_return.setUsed();

			//Create the variable sort-message
			Token t_sort_message = new Token(10009, "SORT-MESSAGE", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_sort_message = VariableDeclaration.getPicX(pcc, tm, t_sort_message, 8, null);
			fixedVars.addItem(vDecl_sort_message);
			if (isSubProgram)
				vDecl_sort_message.setGlobal();
			vDecl_sort_message.setUsed();

			// DEBUG-ITEM group (86 bytes) and its subordinate items: size, then offset
			Token t_debug_item = new Token(10009, "DEBUG-ITEM", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_item;
			vDecl_debug_item = VariableDeclaration.get(pcc, tm, t_debug_item, 86, 0, 0, 0, false, false, false, false, false, null,null,null,null);
			fixedVars.addItem(vDecl_debug_item);
			vDecl_debug_item.setUsed();

			Token t_debug_line = new Token(10009, "DEBUG-LINE", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_line = VariableDeclaration.get(pcc, tm, t_debug_line, 6, 0, 0, 0, false, false, false, false, false, null,null,null,vDecl_debug_item);
			vDecl_debug_line.setUsed();

			Token t_filler = new Token(485, "FILLER", 0, 0, tm.getFileName());
			Token t_ws_deaul = new Token(10001, "\" \"", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_filler;
			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 6, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_name = new Token(10009, "DEBUG-NAME", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_name;
			vDecl_debug_name = VariableDeclaration.get(pcc, tm, t_debug_name, 30, 7, 0, 0, false, false, false, false, false, null,null,null,vDecl_debug_item);
			vDecl_debug_name.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 37, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_sub1 = new Token(10009, "DEBUG-SUB-1", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_sub1;
			vDecl_debug_sub1 = VariableDeclaration.get(pcc, tm, t_debug_sub1, 5, 38, 4, 0, true, true, true, true, false, null,null,null,vDecl_debug_item);
			vDecl_debug_sub1.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 43, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_sub2 = new Token(10009, "DEBUG-SUB-2", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_sub2;
			vDecl_debug_sub2 = VariableDeclaration.get(pcc, tm, t_debug_sub2, 5, 44, 4, 0, true, true, true, true, false, null,null,null,vDecl_debug_item);
			vDecl_debug_sub2.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 49, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_sub3 = new Token(10009, "DEBUG-SUB-3", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_sub3;
			vDecl_debug_sub3 = VariableDeclaration.get(pcc, tm, t_debug_sub3, 5, 50, 4, 0, true, true, true, true, false, null,null,null,vDecl_debug_item);
			vDecl_debug_sub3.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 55, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_contents = new Token(10009, "DEBUG-CONTENTS", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_contents;
			vDecl_debug_contents = VariableDeclaration.get(pcc, tm, t_debug_contents, 30, 56, 0, 0, false, false, false, false, false, null,null,null,vDecl_debug_item);
			vDecl_debug_contents.setUsed();
		}

		// Create Screen-Section extra vars if specified
		if (pcc.getOption("-cms") != null) {
			Token t_screen_lin = new Token(10009, "LIN", 0, 0, tm.getFileName());
			VariableDeclaration v_screen_lin = VariableDeclaration.getPicDefaultNum(pcc, tm, t_screen_lin, true);
			fixedVars.addItem(v_screen_lin);
			if (isSubProgram)
				v_screen_lin.setGlobal();
			v_screen_lin.setUsed();

			Token t_screen_col = new Token(10009, "COL", 0, 0, tm.getFileName());
			VariableDeclaration v_screen_col = VariableDeclaration.getPicDefaultNum(pcc, tm, t_screen_col, true);
			fixedVars.addItem(v_screen_col);
			if (isSubProgram)
				v_screen_col.setGlobal();
			v_screen_col.setUsed();

		}

	}
	/**
	 * Helper methods emitted into generated bridge classes. Signed values go into a 4-byte binary
	 * and unsigned values into a 4-byte COMP-X, each with 9 digits and no scale.
	 */
	static String getCallBridgeMethodsCode() {
   		StringBuffer buf = new StringBuffer();
    	buf.append("   final static private Object _getVarAlphanum(int len, CobolVar value) {")
    		.append(eol)
    		.append("      return Factory.getVarAlphanum(Factory.getMem(len),0,len,false,value, null,null,null,false,false);")
    		.append(eol)
    		.append("   }")
    		.append(eol)
    		.append("   final static private Object _getVarNeg(NumericVar value) {")
    		.append(eol)
    		.append("      NumericVar nv = Factory.getVarBinary(Factory.getMem(4),0,4,false,null, null,null,null,false,9,0,true,false,false,false);")
    		.append(eol)
    		.append("      nv.set(value.num().getUnscaledLong());")
    		.append(eol)
    		.append("      return nv;")
    		.append(eol)
    		.append("   }")
    		.append(eol)
    		.append("   final static private Object _getVarNotNeg(NumericVar value) {")
    		.append(eol)
    		.append("      NumericVar nv = Factory.getVarCompX(Factory.getMem(4),0,4,false,null, null,null,null,false,9,0,false,false,false);")
    		.append(eol)
    		.append("      nv.set(value.num().getUnscaledLong());")
    		.append(eol)
    		.append("      return nv;")
    		.append(eol)
    		.append("   }")
    		.append(eol);
    	return buf.toString();
	}

	/**
	 * Returns null, not an empty array, when no scripts were recorded.
	 */
	public String[] getScriptFileNames() {
		if(scriptList != null) {
			return scriptList.toArray(new String[scriptList.size()]);
		}
		return null;
	}

	/**
	 * The iterator name is the last word before the first '('. Only the first declaration of a
	 * name is added to the output text; later longer ones replace it in the map alone.
	 */
	public void addIterator(String declare) {
		String name;
		name = declare.substring(0, declare.indexOf('('));
		name = name.substring(name.lastIndexOf(' ')).trim();
		if(!sqljIterDecl.containsKey(name)) {
			sqljIteratorDeclaration += eol + declare; //$NON-NLS-1$
			sqljIterDecl.put(name, declare);
		} else {
			if( sqljIterDecl.get(name).length() < declare.length())
				sqljIterDecl.replace(name, declare);
		}
	}

	public void addResultSet(String resultSet) {
		// The test is a substring match, so a result set whose text already appears inside an
		// earlier one is not added again.
		if(!sqljResultSetDeclaration.contains(resultSet)) {
			sqljResultSetDeclaration += eol + "   " + resultSet; //$NON-NLS-1$
		}
	}

	public String getSqljResultSetDeclaration() {
		return sqljResultSetDeclaration;
	}

	public boolean addIterDeclaration(String declaration) {
		if (declaration.equals("qljIter$"))     //$NON-NLS-1$
			return false;
		// Also a substring test: a declaration already contained in the accumulated text is
		// skipped and false is returned.
		if (!sqljIteratorDeclaration.contains(declaration)) {
			sqljIteratorDeclaration += eol + declaration;
			return true;
		}
		return false;
	}

	public boolean iterDeclContains(String iterName) {
		return sqljIterDecl.containsKey(iterName);
	}

	boolean hasSqlj() {
		return hasSqlj;
	}

	void setSqlj() {
		hasSqlj = true;
	}

	/**
	 * Each new scope starts as a copy of the enclosing one, so inner code sees outer locals.
	 * Reusing a name from any enclosing scope therefore counts as ambiguous in putLocalVariable.
	 * Pushes and pops must stay balanced.
	 */
	void pushLocalVariables() {
		Map<String, VariableDeclaration> ht = new HashMap<String, VariableDeclaration>();
		if (!localVariables.isEmpty()) {
			ht.putAll(localVariables.peek());
		}
		localVariables.push(ht);
	}
	void popLocalVariables() {
		localVariables.pop();
	}

	void putLocalVariable(VariableDeclaration vDecl) throws GeneralErrorException {
		// Throws EmptyStackException if no scope was pushed.
		Map<String, VariableDeclaration> ht = localVariables.peek();
		String name = vDecl.getName();
		if (ht.containsKey(name))
			throw new AmbiguousException(vDecl.getNameToken(), error, null);
		ht.put(name, vDecl);
	}

	void doSqljCompilation() throws GeneralErrorException {
		if (getProgName() != null && getProgName().length() != 0) {
			String sqljPath = Config.a("veltera.compiler.sqlj", "sqlj");
			String sqljOpts = Config.a("veltera.compiler.sqlj.options", "");
			// In the jj flow sqlj only translates (-compile=false); otherwise it also compiles. An
			// -od= option is passed on as sqlj's -d output directory.
			if (isSqljJJ())
				sqljOpts += " -compile=false" ;
			else
				sqljOpts += " -compile=true" ;
			if (getOption("-od=") != null)
				sqljOpts += " -d=" + getOption("-od=");
			String sqljCmd = sqljPath + " " + sqljOpts + " " + getProgName() ;
			try {
				// Blocks until the external sqlj process exits; its exit status is ignored. Only a
				// failure to start or wait is reported, as error 61.
				Runtime.getRuntime().exec(sqljCmd).waitFor();
				return ;
			} catch (Exception e) {
				Token tok = new Token(10001, "", 1, 0, sqljPath) ;
				throw new GeneralErrorException(61, 4, 
						tok, e.getMessage(), error) ;
			}
		}
	}

	boolean isSqljJJ() {
		return jjAndSqlj;
	}
}
