package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.io.File;
import java.io.IOException;

/**
 * Compiler directive that writes the syntax tree of each source: SYNTAXTREE"TEXT" or
 * SYNTAXTREE"XML", optionally followed by the folder or file to write to (default: beside the
 * source, named after it with .ast or .ast.xml).
 */
public final class SYNTAXTREE extends BaseDirective {

    public static final String NAME = "SYNTAXTREE";

    public enum Format {Text, Xml}

    /**
     * The NO form returns before these are set, so they keep the values they held.
     */
    private Format format = Format.Text;
    private String output = "";

    public SYNTAXTREE(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        checkParameterCount(0, 2);
        // With no parameter the format is Text.
        format = getTokenCount() > 0 ? getEnumValue(0, true, Format.class) : Format.Text;
        // Empty when no second token is given, which selects the default destination.
        output = getTokenCount() > 1 ? getTokenValue(1) : "";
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

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOSYNTAXTREE");
    }

    public Format getFormat() {
        return format;
    }

    /**
     * The file the tree of sourceFile goes to, or null in the NO form.
     */
    public String getOutput(File sourceFile) throws IOException {
        // Only Xml gets ".ast.xml"; Text gets ".ast".
        return getDestinationFileName(sourceFile, output, format == Format.Xml ? ".ast.xml" : ".ast");
    }

    @Override
    public int getIndex() {
        return 286;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
