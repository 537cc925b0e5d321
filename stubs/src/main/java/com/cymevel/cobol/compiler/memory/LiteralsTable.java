package com.cymevel.cobol.compiler.memory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * STAND-IN for the literal pool of the memory model, which is not in this tree (the emitter lays
 * the pool out). It keeps each distinct literal value once, in the order first added.
 */
public class LiteralsTable {
    private final List<byte[]> literals = new ArrayList<>();

    /**
     * Adds a literal value unless an equal one is there; returns its position in the pool.
     */
    public synchronized int add(byte[] value) {
        for (int i = 0; i < literals.size(); i++) {
            if (Arrays.equals(literals.get(i), value))
                return i;
        }
        literals.add(value);
        return literals.size() - 1;
    }

    public synchronized int size() {
        return literals.size();
    }
}
