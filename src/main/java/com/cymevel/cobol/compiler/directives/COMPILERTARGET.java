package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.compiler.emitters.Target;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that chooses the platform the emitted code is for.
 */
public final class COMPILERTARGET extends BaseDirective {

    public static final String NAME = "COMPILERTARGET";

    /**
     * Null until setValues runs; the default directive names JVM.
     */
    private Target target;

    public COMPILERTARGET(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // No NO branch is needed since the NO form is not accepted; exactly one parameter, naming
        // a Target constant, is always required.
        checkParameterCount(1);
        target = getEnumValue(0, true, Target.class);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        return false;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("COMPILERTARGET\"JVM\"");
    }

    public Target getTarget() {
        return target;
    }

    @Override
    public int getIndex() {
        return 58;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
