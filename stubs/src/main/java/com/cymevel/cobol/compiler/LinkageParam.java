package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.memory.CobolData;

/*
 * STAND-IN for a LINKAGE SECTION parameter of the memory model, which is not in this tree (see
 * CobolParser): the memory of the parameter's record.
 */
public class LinkageParam {
    private final CobolData cobolData;

    public LinkageParam(CobolData cobolData) {
        this.cobolData = cobolData;
    }

    public CobolData getCobolData() {
        return cobolData;
    }
}
