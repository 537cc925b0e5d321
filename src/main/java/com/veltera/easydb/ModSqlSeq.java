package com.veltera.easydb;

/**
 * The bridge of a SEQUENTIAL table: as ModSqlRel, the OID column holding the records' order.
 */
public class ModSqlSeq extends ModSqlRel {

    public ModSqlSeq(EdbiIs edbi, Table tab, String outDir, String outDirScript) {
        super(edbi, tab, outDir, outDirScript);
    }

    @Override
    protected String kind() {
        // Only the name in the messages and the script header differs from RELATIVE.
        return "SEQUENTIAL";
    }
}
