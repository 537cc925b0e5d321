/*
 * A SIGN directive holding two independent settings, a storage convention and a default sign mode,
 * each filled from a single parameter. setValues reads that parameter and sets whichever field its
 * enum type matches. merge then copies only the fields the other directive set, so later SIGN
 * directives override earlier ones field by field. The default string relies on this to set both
 * fields.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class SIGN extends BaseDirective {

    public static final String NAME = "SIGN";

    public enum StorageConventions {ASCII, MF, EBCDIC, IBM, Acu, MBP, NCR, Realia, Vax};
    private StorageConventions storageConvention;

    public enum SignModes {Included, Trailing, Separate, TrailingSeparate, Leading, LeadingSeparate};
    private SignModes defaultSignMode;

    public void setValues() throws InvalidDirectiveException {
        checkParameterCount(1);
        // The parameter is matched against both enum types, and the type of the result picks the
        // field. The other field is left untouched, so it stays null in a fresh directive.
        Enum e = getEnumValue(0, true, StorageConventions.class, SignModes.class);
        if (e instanceof StorageConventions)
            storageConvention = (StorageConventions)e;
        else
        if (e instanceof SignModes)
            defaultSignMode = (SignModes)e;
    }

    protected boolean merge(final Phase phase, final BaseDirective second) {
        // The cast assumes the other directive is also a SIGN.
        final SIGN sign = (SIGN)second;
        // A null field means the second directive never set it. For example, merging
        // SIGN"TRAILING" into SIGN"ASCII" keeps ASCII and adds Trailing.
        if (sign.storageConvention != null) {
            storageConvention = sign.storageConvention;
        }
        if (sign.defaultSignMode != null) {
            defaultSignMode = sign.defaultSignMode;
        }
        return true;
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault (Directives dir) throws InvalidDirectiveException {
        // Two separate SIGN entries are needed because each carries one parameter. Once merged,
        // they give storage convention ASCII and sign mode Trailing.
        dir.setDefault ("SIGN\"ASCII\" SIGN\"TRAILING\"");
    }

    public StorageConventions getStorageConvention() {
        return storageConvention;
    }

    public SignModes getDefaultSignMode() {
        return defaultSignMode;
    }

    public SIGN (boolean b) {
        super (b, null, null);
    }

    public int getIndex () {
        return 269;
    }

    public String getName () {
        return NAME;
    }
}
