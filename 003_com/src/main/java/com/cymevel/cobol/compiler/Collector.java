/*
 * Holds the state shared by one module's compilation: its names, the directive Context, the
 * working-storage and local-storage CobolData, a linkage array, and the field set, name generator,
 * scope and code buffer that later steps fill. The constructor reads ILOPTIMIZEDATA once to choose
 * how both storage regions are built. It then seeds working storage and the scope with the
 * RETURN-CODE and TALLY registers. addInitialization sorts declarations by region, the two list
 * getters return only the used ones, and relocateMemory lays out both regions with the ALIGN
 * value.
 */
package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.memory.CobolData;
import com.cymevel.cobol.compiler.memory.Region;
import com.cymevel.cobol.compiler.scope.DataItemDeclaration;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.scope.RegisterDeclaration;
import com.cymevel.cobol.compiler.scope.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Variables collector, code helper, contains all necessary collections, and
 * helpers to perform compilation
 */
public class Collector {
    private String packageName;
    private String moduleName;
    private String formalName;
    private final Context context;

    private final CobolData workingStorage;
    private final CobolData localStorage;
    /**
     * The constructor sets this to an empty array, so getLinkage returns a zero-length array
     * rather than null.
     */
    private CobolData[] linkage;
    private final ClassFieldSet fields = new ClassFieldSet();
    private final NameGenerator nameGenerator = new NameGenerator();
    private final Scope scope = new Scope();
    private final Code code = new Code();
    /**
     * Holds declarations from every region other than LOCAL_STORAGE, in the order
     * addInitialization received them; the next list takes only LOCAL_STORAGE ones.
     */
    private final List<DataItemDeclaration> initializationList = new ArrayList<>();
    private final List<DataItemDeclaration> localInitializationList = new ArrayList<>();

    /**
     * The constructor adds these to working storage and the scope, so they exist before any user
     * declaration; both use COMP_4, with sizes taken from the digit counts 4 and 5.
     */
    private final DataItemDeclaration[] registers = new DataItemDeclaration[] {
        new RegisterDeclaration("RETURN-CODE", BuiltIn.COMP_4, new Magnitude(true, 4, 0), BuiltIn.getSizeByDigits(4)),
        new RegisterDeclaration("TALLY", BuiltIn.COMP_4, new Magnitude(false, 5, 0), BuiltIn.getSizeByDigits(5))
    };

    /**
     * Copies only declarations whose isUsed is true, keeping their order, into an array sized for
     * the whole list, then trims it to the count copied. With five entries whose second and fourth
     * are unused, index ends at 3 and a three-element array comes back; an empty list gives an
     * empty array.
     */
    public DataItemDeclaration[] getInitializationList() {
        int index = 0;
        DataItemDeclaration[] arr = new DataItemDeclaration[initializationList.size()];
        for (DataItemDeclaration decl : initializationList)
            if (decl.isUsed())
            {
                arr[index++] = decl;
            }

        return Arrays.copyOfRange(arr, 0, index);
    }

    public DataItemDeclaration[] getLocalInitializationList() {
        int index = 0;
        DataItemDeclaration[] arr = new DataItemDeclaration[localInitializationList.size()];
        for (DataItemDeclaration decl : localInitializationList)
            if (decl.isUsed())
            {
                arr[index++] = decl;
            }

        return Arrays.copyOfRange(arr, 0, index);
    }

    /**
     * The list is chosen by the region of the item's chunk, so the declaration must already have a
     * data item with a chunk.
     */
    public void addInitialization(DataItemDeclaration declaration) {
        if(declaration.getDataItem().getChunk().getRegion() == Region.LOCAL_STORAGE){
            localInitializationList.add(declaration);
        }
        else {
            initializationList.add(declaration);
        }
    }

    /**
     * Both regions use the same ALIGN value, which is read at call time, not at construction.
     */
    public void relocateMemory()
    {
        workingStorage
            .relocate(context.getALIGN().getValue());

        localStorage.relocate(context.getALIGN().getValue());
    }

    public Collector(String moduleName, Context context) {
        this.moduleName = moduleName;
        this.context = context;

        // ILOPTIMIZEDATA is read only here, so it must be set before the Collector is built. The
        // fields and nameGenerator initializers have already run, so both are non-null when
        // passed.
        if (context.isILOPTIMIZEDATASet())
        {
            workingStorage = new CobolData(Region.WORKING_STORAGE, fields, nameGenerator);
            localStorage = new CobolData(Region.LOCAL_STORAGE, fields, nameGenerator);
        }
        else
        {
            workingStorage = new CobolData(Region.WORKING_STORAGE);
            localStorage = new CobolData(Region.LOCAL_STORAGE);
        }

        for (DataItemDeclaration declaration : registers)
        {
            workingStorage.add(declaration.getDataItem());
            scope.add(declaration);
        }

        linkage = new CobolData[0];
    }

    /**
     * Declare a new file
     *
     * @param sourceReference used to locate the error message for this operation
     * @param name name of the file
     * @return the declared file
     */
    public FileDeclaration declareFileSelect(ISourceReference sourceReference, String name)
    {
        return scope.declareFileSelect(context, sourceReference, name);
    }

    /**
     * Declare a new file
     *
     * @param sourceReference used to locate the error message for this operation
     * @param name name of the file
     * @return the declared file
     */
    public FileDeclaration declareFileDescription(ISourceReference sourceReference, String name)
    {
        return scope.declareFileDescription(context, sourceReference, name);
    }

    public FileDeclaration getExistingFile(ISourceReference sourceReference, String name)
    {
        return scope.getExistingFile(context, sourceReference, name);
    }

    /**
     * Clears the declared-only flag only for files that have both a SELECT and an FD; a file
     * missing either part keeps its flag.
     */
    public FileDeclaration getExistingFileForStatement(ISourceReference sourceReference, String name)
    {
        FileDeclaration fileDeclaration = scope.getExistingFile(context, sourceReference, name);
        if (fileDeclaration.hasSelectAndFD() && fileDeclaration.isDeclaredOnly())
        {
            fileDeclaration.setDeclaredOnly(false);
        }

        return fileDeclaration;
    }

    public FileDeclaration[] getFiles(boolean filterOnlyDeclaredFiles)
    {
        return scope.getFiles(filterOnlyDeclaredFiles);
    }
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName){
        this.moduleName = moduleName;
    }

    public String getFormalName() {
        return formalName;
    }

    public void setFormalName(String formalName){
        this.formalName = formalName;
    }

    public Context getContext() {
        return context;
    }

    public CobolData getWorkingStorage() {
        return workingStorage;
    }

    public CobolData getLocalStorage() {
        return localStorage;
    }

    public CobolData[] getLinkage() {
        return linkage;
    }

    public ClassFieldSet getFields() {
        return fields;
    }

    public NameGenerator getNameGenerator() {
        return nameGenerator;
    }

    public Scope getScope() {
        return scope;
    }

    public Code getCode() {
        return code;
    }

}
