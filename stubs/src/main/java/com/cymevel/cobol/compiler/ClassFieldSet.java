package com.cymevel.cobol.compiler;

import java.util.LinkedHashSet;
import java.util.Set;

/*
 * STAND-IN for the set of class fields that the memory model asks of the missing emitter (see
 * JvmCompiler) under ILOPTIMIZEDATA: the field names, each once, in the order added.
 */
public class ClassFieldSet {
    private final Set<String> names = new LinkedHashSet<>();

    public boolean add(String name) {
        return names.add(name);
    }

    public Set<String> getNames() {
        return names;
    }
}
