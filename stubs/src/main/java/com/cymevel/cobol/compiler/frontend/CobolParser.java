package com.cymevel.cobol.compiler.frontend;

import com.cymevel.cobol.compiler.ast.AbstractSyntaxTree;
import com.cymevel.cobol.exceptions.COBOLCompilerException;
import com.cymevel.cobol.preproc.CodeStream;

/*
 * STAND-IN for the COBOL parser, which is not in this tree: nothing here describes the grammar,
 * the token numbering or the AST and scope model it builds. It builds no tree; parse() stops the
 * file with a compiler error, which Unit reports through the file's Console as a critical error,
 * so the run ends with an error status.
 */
public class CobolParser {
    public static final String NOT_IN_THIS_BUILD =
        "%s (%s): cannot be compiled, the COBOL parser is not part of this build";

    private final String name;
    private final CodeStream codeStream;

    public CobolParser(String name, CodeStream codeStream) {
        this.name = name;
        this.codeStream = codeStream;
    }

    public AbstractSyntaxTree parse() {
        throw new COBOLCompilerException(String.format(NOT_IN_THIS_BUILD, name, codeStream.getFile().getPath()));
    }
}
