package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. NOMAINFRAMEFLOATINGPOINT is allowed.
 */
public final class MAINFRAMEFLOATINGPOINT extends BaseDirective {

    public static final String NAME = "MAINFRAMEFLOATINGPOINT";

    public MAINFRAMEFLOATINGPOINT(boolean no) {
        super(no, null, null);
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        // Off by default. It sits beside the separate NATIVEFLOATINGPOINT directive, which also
        // defaults off.
        directives.setDefault("NOMAINFRAMEFLOATINGPOINT");
    }

    @Override
    public int getIndex() {
        return 179;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
