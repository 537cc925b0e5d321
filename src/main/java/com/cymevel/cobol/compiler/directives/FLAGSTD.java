package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.util.EnumSet;

/**
 * Compiler directive that defines a subset of ANS Standard elements for flagging.
 */
public final class FLAGSTD extends BaseDirective {
    /**
     * Directive name, also used in the error messages built by setValues.
     */
    public static final String NAME = "FLAGSTD"; //$NON-NLS-1$

    public enum Subsets {
        Minimum,
        Intermediate,
        High
    }
    /**
     * Any combination of modules may be selected, including none.
     */
    public enum Modules {
        Communications1,
        Communications2,
        Debug1,
        Debug2,
        Segmentation1,
        Segmentation2,
        ReportWriter
    }

    private Subsets subset;
    private EnumSet<Modules> modules;
    /**
     * Boxed so it can be null: null after NOFLAGSTD, false or true after FLAGSTD.
     */
    private Boolean obsoleteElements;

    /**
     * Creates a new instance of this class.
     *
     * @param no
     *            {@code true} if this is a NO directive.
     */
    public FLAGSTD(boolean no) {
        super(no, null, null);
    }

    // Parse the directive's parameters
    @Override
    public void setValues() throws InvalidDirectiveException {
        // NOFLAGSTD leaves all three fields null, which getters report as "not flagging"; callers
        // must handle null, not an empty set.
        if (isNo()) {
            subset = null;
            modules = null;
            obsoleteElements = null;
            return;
        }

        checkParameterCount(1);

        // Reset before parsing so values from an earlier setValues call do not carry over.
        subset = null;
        modules = EnumSet.noneOf(Modules.class);
        obsoleteElements = false;
        // The single parameter is a space-separated list, case-insensitive; for example "m d1 o"
        // gives subset Minimum, modules {Debug1}, obsoleteElements true. Runs of spaces are
        // treated as one separator.
        for (final String s : getTokenValue(0).toUpperCase().split(" +")) { //$NON-NLS-1$
            switch (s) {
                case "M":
                case "I":
                case "H":
                    if (subset != null) {
                        throw Directives.invalidDirectiveException("Directive %s: Value '%s' can only appear once.", NAME, s); //$NON-NLS-1$
                    }
                    break;
            }
            switch (s) {
                case "M": //$NON-NLS-1$
                    subset = Subsets.Minimum;
                    break;
                case "I": //$NON-NLS-1$
                    subset = Subsets.Intermediate;
                    break;
                case "H": //$NON-NLS-1$
                    subset = Subsets.High;
                    break;
                // Repeating a module letter is accepted silently because EnumSet ignores
                // duplicates.
                case "C1":
                    modules.add(Modules.Communications1);
                    break;
                case "C2":
                    modules.add(Modules.Communications2);
                    break;
                case "D1":
                    modules.add(Modules.Debug1);
                    break;
                case "D2":
                    modules.add(Modules.Debug2);
                    break;
                case "S1":
                    modules.add(Modules.Segmentation1);
                    break;
                case "S2":
                    modules.add(Modules.Segmentation2);
                    break;
                case "R":
                    modules.add(Modules.ReportWriter);
                    break;
                // Tokens that match no case, including an empty token from a leading space, are
                // ignored without an error.
                case "O":
                    obsoleteElements = true;
                    break;
            }
        }

        // Ensure a subset was defined
        if (subset == null) {
            // Reached also when the parameter holds only module letters or O, for example "C1 R".
            throw Directives.invalidDirectiveException("Directive %s: You must choose one of the following: '%s'.", NAME,
                    String.join("', '", "M", "I", "H")); //$NON-NLS-1$
        }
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

    /**
     * Sets the default value for this option if it wasn't already set.
     *
     * @param directives
     *            the directive set.
     * @throws InvalidDirectiveException
     *             if the directive is invalid.
     */
    public static void setDefault(final Directives directives) throws InvalidDirectiveException {
        // The default is the NO form, so flagging is off and the getters return null unless
        // FLAGSTD is given.
        directives.setDefault("NOFLAGSTD"); //$NON-NLS-1$
    }

    /**
     * Retrieves the subset checked.
     *
     * @return the subset or {@code null}.
     */
    public Subsets getSubset() {
        return subset;
    }

    /**
     * Retrieves the modules checked.
     *
     * @return the set of modules.
     */
    public EnumSet<Modules> getModules() {
        return modules;
    }

    /**
     * Retrieves if obsolete elements should be checked.
     *
     * @return {@code true} if it should be checked.
     */
    public Boolean getObsoleteElements() {
        return obsoleteElements;
    }

    @Override
    public int getIndex() {
        return 126;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
