package com.veltera.easydb;

import java.util.List;

/**
 * The bridge of a RELATIVE table: as ModSql, but the table has no keys of its own; its first
 * column, the OID column (EdbiIs.getOidName), holds the relative record number and is the
 * primary key. The bridge program is ModSql's stand-in.
 */
public class ModSqlRel extends ModSql {

    public ModSqlRel(EdbiIs edbi, Table tab, String outDir, String outDirScript) {
        super(edbi, tab, outDir, outDirScript);
    }

    @Override
    protected String kind() {
        return "RELATIVE";
    }

    @Override
    protected void columns(List<String> defs) {
        // The OID column comes first and is NOT NULL whether or not -nn is given, since it is the
        // primary key.
        defs.add(edbi.getOidName() + " " + number(18, 0) + " NOT NULL");
        super.columns(defs);
    }

    @Override
    protected String primaryKey() {
        return edbi.getOidName();
    }
}
