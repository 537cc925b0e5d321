package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Dialect switch that, through IReservedWords, supplies a reserved-word table.
 */
public final class DOTNET extends BaseDirective implements IReservedWords {

    public static final String NAME = "DOTNET";

    public DOTNET(boolean no) {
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

    /**
     * Registers NODOTNET, so the default is off.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NODOTNET");
    }

    @Override
    public int getIndex() {
        return 93;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * The table comes from DOTNET_Rw, not from this class.
     */
    @Override
    public boolean[] getRWFlags() {
        return DOTNET_Rw.getRWFlags();
    }
}
