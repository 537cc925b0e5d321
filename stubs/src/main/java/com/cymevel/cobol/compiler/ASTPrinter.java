package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.ast.AbstractSyntaxTree;
import com.cymevel.cobol.compiler.ast.AstCobolProgram;
import com.cymevel.cobol.compiler.directives.SYNTAXTREE;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/*
 * STAND-IN for the syntax-tree printer of SYNTAXTREE: the AST model it walks is not in this tree
 * (see CobolParser), so it writes only the programs of the tree, as text lines or as XML.
 */
public class ASTPrinter implements Closeable {
    private final PrintStream out;

    public ASTPrinter(String outputPath) throws IOException {
        out = new PrintStream(new FileOutputStream(outputPath), true, "UTF-8");
    }

    public void print(AbstractSyntaxTree ast, SYNTAXTREE.Format format) {
        if (format == SYNTAXTREE.Format.Xml)
            out.println("<ast>");
        for (AstCobolProgram program : ast.getModules()) {
            if (format == SYNTAXTREE.Format.Xml)
                out.println("  <program name=\"" + program.getName() + "\"/>");
            else
                out.println("PROGRAM " + program.getName());
        }
        if (format == SYNTAXTREE.Format.Xml)
            out.println("</ast>");
    }

    @Override
    public void close() {
        out.close();
    }
}
