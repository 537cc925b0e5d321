package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that defines the output path.
 */
public final class ILOUTPUT extends BaseDirective {
    public static final String NAME = "ILOUTPUT"; //$NON-NLS-1$

    private String outputPath;

    /**
     * Creates a new instance of this class.
     *
     * @param no
     *            {@code true} if this is a NO directive.
     */
    public ILOUTPUT(boolean no) {
        super(no, null, null);
    }

    // Parse the directive's parameters
    @Override
    public void setValues() throws InvalidDirectiveException {
        // NOILOUTPUT leaves the path null, so getOutputPath callers must handle null.
        if (isNo()) {
            outputPath = null;
            return;
        }

        checkParameterCount(1);

        // The token value is stored as given, with no path validation.
        outputPath = getTokenValue(0);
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
        return Set.No;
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
        // The default is the quoted relative path bin, applied only if no ILOUTPUT was set.
        directives.setDefault("ILOUTPUT\"bin\""); //$NON-NLS-1$
    }

    /**
     * Retrieves the output path.
     *
     * @return the path or {@code null}.
     */
    public String getOutputPath() {
        return outputPath;
    }

    @Override
    public int getIndex() {
        return 147;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
