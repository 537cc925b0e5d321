package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.memory.CobolData;
import com.cymevel.cobol.compiler.memory.Region;
import com.cymevel.cobol.compiler.scope.DataItemDeclaration;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.scope.RegisterDeclaration;
import com.cymevel.cobol.compiler.scope.Scope;
import com.cymevel.cobol.rununit.LifeCycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances of this class store information about the structure of a COBOL program: its names, memory regions,
 * linkage, scope and code, together with the compilation context.
 */
public class Collector {

	private String packageName;
	private String moduleName;
	private String formalName;

	private final Context context;
    private final CobolData workingStorage;
    private final CobolData localStorage;

    private ArrayList<LinkageParam> linkage = new ArrayList<LinkageParam>();
    private EntryPointArguments defaultArguments;

	private final ClassFieldSet fields = new ClassFieldSet();
	private final NameGenerator nameGenerator = new NameGenerator();
	
	private final Scope scope = new Scope();
	private final Code code = new Code();

	private final List<DataItemDeclaration> initializationList = new ArrayList<>();
	private final List<DataItemDeclaration>localInitializationList = new ArrayList<>();


	public void setModuleName(String name) {
		moduleName = LifeCycle.translateToValidJavaIdentifier(name);
	}


	/**
	 * Only declarations that are used, or whose data item is chunk-referenced, are returned, in
	 * the order they were added; the array is trimmed to the number kept, so it can be empty but
	 * never holds nulls.
	 */
	public DataItemDeclaration[] getInitializationList() {
		int ix = 0;
		DataItemDeclaration[] result = new DataItemDeclaration[initializationList.size()];
		for (DataItemDeclaration data : initializationList) {
			if (data.isUsed() || data.getDataItem().isChunkReferenced()) {
				result[ix++] =  data;
			}
		}
		return Arrays.copyOfRange(result, 0, ix);
	}

	/**
	 * Unlike the working-storage list, only the isUsed flag decides here; chunk references do not
	 * keep a LOCAL-STORAGE item.
	 */
	public DataItemDeclaration[] getLocalInitializationList() {
		int ix = 0;
		DataItemDeclaration[] result = new DataItemDeclaration[localInitializationList.size()];
		for (DataItemDeclaration data : localInitializationList) {
			if (data.isUsed()) {
				result[ix++] =  data;
			}
		}
		return Arrays.copyOfRange(result, 0, ix);
	}

	/**
	 * The item's chunk region decides the list: LOCAL_STORAGE goes to the local list, every other
	 * region to the main initialization list.
	 */
	public void addInitialization(DataItemDeclaration data) {
		if (data.getDataItem().getChunk().getRegion() == Region.LOCAL_STORAGE) {
			localInitializationList.add(data);
		} else {
			initializationList.add(data);
		}
	}

	/**
     * Relocates the WORKING-STORAGE and LOCAL-STORAGE memory according to the ALIGN option;
     * the data of the linkage parameters is relocated with an alignment of 1.
     */
    public void relocateMemory() {
        // Both sections take the alignment from the ALIGN option, while linkage data is always
        // relocated with alignment 1.
        workingStorage.relocate(context.getALIGN().getValue());
        localStorage.relocate(context.getALIGN().getValue());
        for (LinkageParam linkageParam : linkage) {
			linkageParam.getCobolData().relocate(1);
		}
    }

	/**
	 * The item's memory goes into WORKING-STORAGE and its declaration into the scope, so the
	 * register can be resolved by name.
	 */
	private void addRegister(DataItemDeclaration dataItem) {
        workingStorage.add(dataItem.getDataItem());
		scope.add(dataItem);
	}

	/**
	 * Creates the collector and declares the RETURN-CODE and TALLY registers.
	 * 
	 * @param name - program id used for naming the module
	 * @param context - Context object - it stores the compilation options
	 */
	public Collector(String name, Context context) {
		// The module name is derived first, before the context is stored.
		setModuleName(name);

		this.context = context;
		// With ILOPTIMIZEDATA set, both memory models share this collector's field set and name
		// generator; otherwise they are built without them.
		if (context.isILOPTIMIZEDATASet()) {
			this.workingStorage = new CobolData(Region.WORKING_STORAGE, fields,  nameGenerator);
			this.localStorage = new CobolData(Region.LOCAL_STORAGE, fields,  nameGenerator);
		} else {
			this.workingStorage = new CobolData(Region.WORKING_STORAGE);
			this.localStorage = new CobolData(Region.LOCAL_STORAGE);
		}
		// The register sizes follow the digit counts and the IBMCOMP option: 4 digits for the
		// signed RETURN-CODE, 5 for the unsigned TALLY.
		addRegister(new RegisterDeclaration("RETURN-CODE", BuiltIn.COMP_4_SIGNED, new Magnitude(true, 4, 0), BuiltIn.getSizeByDigits(4, context.getIBMCOMP().isSet())));
		addRegister(new RegisterDeclaration("TALLY", BuiltIn.COMP_4_UNSIGNED_SIGN_DROP, new Magnitude(false, 5, 0), BuiltIn.getSizeByDigits(5, context.getIBMCOMP().isSet())));
	}


	public FileDeclaration declareFileSelect(ISourceReference srcReference, String name) {
		return scope.declareFileSelect(context, srcReference, name);
	}

	public FileDeclaration declareFileDescription(ISourceReference srcReference, String name) {
		return scope.declareFileDescription(context, srcReference, name);
	}

	public FileDeclaration getExistingFile(ISourceReference srcReference, String name) {
		return scope.getExistingFile(context, srcReference, name);
	}

	/**
	 * A file that has both a SELECT and an FD and is still marked declared-only loses that mark
	 * once a statement refers to it.
	 */
	public FileDeclaration getExistingFileForStatement(ISourceReference srcReference, String name) {
		FileDeclaration result = scope.getExistingFile(context, srcReference, name);
		if (result.hasSelectAndFD() && result.isDeclaredOnly()) {
			result.setDeclaredOnly(false);
		}
		return result;
	}

	/**
	 * The flag is passed unchanged to the scope, which selects which files are returned.
	 */
	public FileDeclaration[] getFiles(boolean withDefinitionOnly) {
		return scope.getFiles(withDefinitionOnly);
	}

	/**
	 * Sets the java package name where the application classes are stored
	 *
	 * @param packageName - target package name.
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Gets the name of the java package storing the application classes
	 *
	 * @return the name of the java package where the application classes are stored
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * Gets the module name, the program id translated to a valid java identifier.
	 *
	 * @return the module name.
	 */
	public String getModuleName() {
		return moduleName;
	}

    /**
     * Returns the formal name.
     * @return the formal name.
     */
	public String getFormalName() {
		return formalName;
	}

    /**
     * Sets the formal name.
     *
     * @param formalName the formal name.
     */
	public void setFormalName(String formalName) {
		this.formalName = formalName;
	}

	/**
	 * Returns the context specifying the activated compilation parameters.
	 *
	 * @return the context specifying the activated compilation parameters.
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * Returns the model of the memory for WORKING-STORAGE section of the application
	 *
	 * @return the model of the memory for WORKING-STORAGE section of the application
	 */
	public CobolData getWorkingStorage() {
		return workingStorage;
	}

    /**
     * Returns the model of the memory for LOCAL-STORAGE section of the application
     *
     * @return the model of the memory for LOCAL-STORAGE section of the application
     */
    public CobolData getLocalStorage() {
        return localStorage;
    }

	/**
	 * Returns the description of the LINKAGE section.
	 *
	 * @return the description of the LINKAGE section.
	 */
	public ArrayList<LinkageParam> getLinkage() {
		return linkage;
	}

    /**
     * Returns the default entry point arguments.
     *
     * @return the default entry point arguments.
     */
	public EntryPointArguments getDefaultArguments() {
		return defaultArguments;
	}

    /**
     * Stores the default entry point arguments.
     *
     * @param defaultArguments the default entry point arguments.
     */
    public void setDefaultArguments(EntryPointArguments defaultArguments) {
        this.defaultArguments = defaultArguments;
    }

    /**
     * Returns the set of class fields used by the memory models when the ILOPTIMIZEDATA option is set.
     *
     * @return the set of class fields.
     */
	public ClassFieldSet getFields() {
		return fields;
	}

	/**
	 * Returns the name generator.
	 *
	 * @return the name generator.
	 */
	public NameGenerator getNameGenerator() {
		return nameGenerator;
	}

    public Scope getScope() {
        return scope;
    }

    /**
	 * Returns the object representing the executable part of the application.
	 *
	 * @return the object of class Code representing the executable part of the application.
	 */
	public Code getCode() {
		return code;
	}
}
