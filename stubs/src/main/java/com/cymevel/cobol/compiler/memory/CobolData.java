package com.cymevel.cobol.compiler.memory;

import com.cymevel.cobol.compiler.ClassFieldSet;
import com.cymevel.cobol.compiler.NameGenerator;

import java.util.ArrayList;
import java.util.List;

/*
 * STAND-IN for the memory of one storage region, which the missing emitter lays out (see
 * JvmCompiler): its data items in order, placed by relocate(). Under ILOPTIMIZEDATA each item
 * also gets a class field of its own, named by the collector's name generator.
 */
public class CobolData {
    private final Region region;
    private final ClassFieldSet fields;
    private final NameGenerator nameGenerator;
    private final List<DataItem> items = new ArrayList<>();
    private int size;

    public CobolData(Region region) {
        this(region, null, null);
    }

    public CobolData(Region region, ClassFieldSet fields, NameGenerator nameGenerator) {
        this.region = region;
        this.fields = fields;
        this.nameGenerator = nameGenerator;
    }

    public Region getRegion() {
        return region;
    }

    public void add(DataItem item) {
        item.setChunk(this);
        items.add(item);
        if (fields != null)
            fields.add(nameGenerator.next(item.getName()));
    }

    /**
     * Places the items one after the other, each at the next offset that is a multiple of the
     * alignment (1: packed); the memory's size is where the last one ends.
     */
    public void relocate(int alignment) {
        int offset = 0;
        for (DataItem item : items) {
            offset = (offset + alignment - 1) / alignment * alignment;
            item.setOffset(offset);
            offset += item.getSize();
        }
        size = offset;
    }

    public int getSize() {
        return size;
    }
}
