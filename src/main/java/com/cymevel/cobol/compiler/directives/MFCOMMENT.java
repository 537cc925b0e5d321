package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. Both MFCOMMENT and NOMFCOMMENT are accepted.
 */
public final class MFCOMMENT extends BaseDirective {

    public static final String NAME = "MFCOMMENT";

    public MFCOMMENT(boolean no) {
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
        // Unlike most switches here, it is on by default, registered in its positive form.
        directives.setDefault("MFCOMMENT");
    }

    @Override
    public int getIndex() {
        return 187;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
