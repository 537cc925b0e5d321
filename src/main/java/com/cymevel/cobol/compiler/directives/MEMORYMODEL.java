package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that chooses where the program's data lives: MEMORYMODEL"JAVA" on the Java
 * heap, MEMORYMODEL"NATIVE" in native memory.
 */
public final class MEMORYMODEL extends BaseDirective {

    public static final String NAME = "MEMORYMODEL";

    public enum Model {Java, Native}

    private Model model;

    public MEMORYMODEL(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        checkParameterCount(1);
        // Exactly one parameter is required, and it must name a Model constant. model stays null
        // until this runs.
        model = getEnumValue(0, true, Model.class);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        // There is no NO form. A memory model can only be chosen, not switched off.
        return false;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        // The escaped quotes make the stored default text MEMORYMODEL"JAVA", which selects
        // Model.Java.
        directives.setDefault("MEMORYMODEL\"JAVA\"");
    }

    public Model getModel() {
        return model;
    }

    @Override
    public int getIndex() {
        return 184;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
