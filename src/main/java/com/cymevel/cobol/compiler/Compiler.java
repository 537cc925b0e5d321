package com.cymevel.cobol.compiler;

import com.cymevel.cobol.exceptions.COBOLCompilerException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the second compiler, run by Pcc when given -zmf (Pcc hands it its whole command
 * line). Pcc's own options are taken off; the directives ("-NAME", "-NAME\"value\"",
 * "-NAME=value") and source files go to Unit. The process ends with the number of errors as its
 * exit status.
 */
public class Compiler {

    /**
     * Pcc's own option that selects this compiler.
     */
    private static final String ZMF = "-zmf";

    public static void main(String[] args) {
        final Set<String> pccOptions = pccOptions();
        final List<String> unitArgs = new ArrayList<>();
        boolean hasSource = false;
        for (String arg : args) {
            // Options are matched on the trimmed text, but an argument that is kept goes to Unit
            // untrimmed.
            if (isPccOption(arg.trim(), pccOptions))
                continue;
            unitArgs.add(arg);
            // Anything not starting with "-" counts as a source, and so do a lone "-" and an
            // argument that is empty after trimming.
            hasSource |= !(arg.trim().length() > 1 && arg.trim().startsWith("-"));
        }

        if (!hasSource) {
            System.err.println(String.format(Text.USAGE, Compiler.class.getName()));
            System.exit(1);
        }

        final Unit unit;
        try {
            unit = new Unit(unitArgs.toArray(new String[0]));
            // The AST must be built before transplant and compile run on it.
            unit.createAst();
            unit.transplant();
            unit.compile();
        }
        catch (COBOLCompilerException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            // Unreachable after System.exit, but lets the compiler see that unit is assigned
            // below.
            return;
        }
        System.exit(unit.getExitStatus());
    }

    private static boolean isPccOption(String arg, Set<String> pccOptions) {
        // -zmf is matched ignoring case; Pcc's other options must match exactly.
        if (arg.equalsIgnoreCase(ZMF))
            return true;
        for (String option : pccOptions) {
            // Options with a value are written "-od=dir"; the others stand alone.
            if (option.endsWith("=") ? arg.startsWith(option) : arg.equals(option))
                return true;
        }
        return false;
    }

    /**
     * Pcc's options, read from its OptionList when Pcc is on the class path (this compiler is
     * built apart from it); without Pcc only -zmf is known.
     */
    private static Set<String> pccOptions() {
        final Set<String> options = new HashSet<>();
        try {
            final Class<?> optionList = Class.forName("com.veltera.compiler.OptionList");
            final Enumeration<?> keys =
                (Enumeration<?>) optionList.getMethod("getAllOptionKeys", boolean.class).invoke(null, false);
            while (keys.hasMoreElements())
                options.add(String.valueOf(keys.nextElement()));
        }
        catch (ReflectiveOperationException | LinkageError e) {
            // Pcc is not there: nothing but -zmf to take off
        }
        return options;
    }
}
