package com.cymevel.cobol.compiler.memory;

/*
 * STAND-IN for a data item of the memory model, which is not in this tree (see CobolParser): its
 * name, its size in bytes, the memory (chunk) it lies in and its offset there.
 */
public class DataItem {
    private final String name;
    private final int size;
    private CobolData chunk;
    private int offset;
    private boolean chunkReferenced;

    public DataItem(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public CobolData getChunk() {
        return chunk;
    }

    void setChunk(CobolData chunk) {
        this.chunk = chunk;
    }

    public int getOffset() {
        return offset;
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * True when code refers to the item's memory as a whole chunk (e.g. by a group move), so
     * it must be initialized even when its name is never used.
     */
    public boolean isChunkReferenced() {
        return chunkReferenced;
    }

    public void setChunkReferenced(boolean chunkReferenced) {
        this.chunkReferenced = chunkReferenced;
    }
}
