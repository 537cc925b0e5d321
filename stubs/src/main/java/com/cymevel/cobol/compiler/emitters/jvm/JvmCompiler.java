package com.cymevel.cobol.compiler.emitters.jvm;

import com.cymevel.cobol.compiler.emitters.CompilationResult;
import com.cymevel.cobol.compiler.emitters.ITargetCompiler;
import com.cymevel.cobol.exceptions.COBOLCompilerException;

import java.util.ArrayList;
import java.util.List;

/*
 * STAND-IN for the JVM emitter, which is not in this tree: nothing here describes the code it
 * generates. It keeps what it is given; compile() has nothing to do when nothing was emitted (the
 * stand-in parser lets no program through) and otherwise stops with a compiler error.
 */
public class JvmCompiler implements ITargetCompiler {
    private final List<CompilationResult> emitted = new ArrayList<>();

    @Override
    public synchronized void emit(CompilationResult compilationResult) {
        emitted.add(compilationResult);
    }

    @Override
    public synchronized void compile() {
        if (!emitted.isEmpty())
            throw new COBOLCompilerException(emitted.size()
                + " program(s) emitted, but the JVM emitter is not part of this build");
    }
}
