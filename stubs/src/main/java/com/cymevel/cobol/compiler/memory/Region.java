package com.cymevel.cobol.compiler.memory;

/*
 * STAND-IN for the storage regions of the memory model, which is not in this tree (see
 * CobolParser): the sections whose memory a program owns.
 */
public enum Region {
    WORKING_STORAGE,
    LOCAL_STORAGE
}
