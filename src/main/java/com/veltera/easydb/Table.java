package com.veltera.easydb;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Element;

/**
 * The table model of one EFD description: the table's name and organization, its record lengths,
 * its columns (the elementary fields that are not hidden; an OCCURS field gives one column an
 * occurrence, named with _1, _2 ...; a field inside a group that has a condition takes that
 * condition), its keys (segments and the columns named by their parts) and its conditions. When a
 * condition names a table the description is a master table: each such table, with the columns
 * of its condition, the columns without one and the master's keys, is in multiTables.
 * Faults of the description are reported through printErr; the model then stops where it is.
 */
public class Table implements EdbiIsCommon {
    public boolean isMasterTable;
    public TableList multiTables = new TableList();

    private final EdbiIs edbi;
    private String name;
    private int type;
    private int maxRecLen;
    private int minRecLen;
    private final List<Column> columns = new ArrayList<Column>();
    private final List<Key> keys = new ArrayList<Key>();
    private final List<Condition> conditions = new ArrayList<Condition>();
    /** Every field name of the record, groups and hidden fields too: what a condition may test. */
    private final Set<String> fieldNames = new HashSet<String>();

    /** A column: an elementary field of the record, at offset for size bytes. */
    static class Column {
        final String name;
        final int offset;
        final int size;
        final String type;
        final int digits;
        final int scale;
        final String date;
        final int condition;

        Column(String name, int offset, int size, String type, int digits, int scale, String date,
                int condition) {
            this.name = name;
            this.offset = offset;
            this.size = size;
            this.type = type;
            this.digits = digits;
            this.scale = scale;
            this.date = date;
            this.condition = condition;
        }
    }

    /** A key: its columns (the parts), in order, and whether it allows duplicates. */
    static class Key {
        final boolean duplicates;
        final List<String> partNames = new ArrayList<String>();
        final List<Column> parts = new ArrayList<Column>();

        Key(boolean duplicates) {
            this.duplicates = duplicates;
        }
    }

    /** A condition of the record: its number, the table it names (or null), the fields it tests. */
    static class Condition {
        final int number;
        final String table;
        final List<String> fields = new ArrayList<String>();

        Condition(int number, String table) {
            this.number = number;
            this.table = table;
        }
    }

    public Table(EdbiIs edbi, XmlDocument doc) {
        this.edbi = edbi;
        Element root = doc.getRoot();
        if (!root.getName().equals("table")) {
            edbi.printErr(6, root.getName(), 0);
            return;
        }
        name = attr(root, "name");
        String t = attr(root, "type");
        // This call is made only for its report, since intAttr would take a missing maxRecLen as 0
        // without a word.
        attr(root, "maxRecLen");
        maxRecLen = intAttr(root, "maxRecLen", 0);
        // Without minRecLen the record has a fixed length, maxRecLen.
        minRecLen = intAttr(root, "minRecLen", maxRecLen);
        // Missing or non-numeric attributes stop here; t may then be "" and is not looked at.
        if (edbi.getReturnCode() != 0) {
            return;
        }
        if (t.equals("idx")) {
            type = INDEXED;
        } else if (t.equals("rel")) {
            type = RELATIVE;
        } else if (t.equals("seq")) {
            type = SEQUENTIAL;
        } else {
            edbi.printErr(9, t, 0);
            return;
        }
        if (minRecLen > maxRecLen) {
            edbi.printErr(20, minRecLen + " > " + maxRecLen, 0);
            return;
        }
        // Keys and conditions are read before the fields, stopping at the first error; key parts
        // are resolved only once every column exists.
        for (Iterator it = root.getChildren().iterator(); it.hasNext() && edbi.getReturnCode() == 0;) {
            Element e = (Element) it.next();
            if (e.getName().equals("key")) {
                readKey(e);
            } else if (e.getName().equals("conditions")) {
                readConditions(e);
            }
        }
        if (edbi.getReturnCode() == 0) {
            readFields(root, 0, "", 0);
        }
        if (edbi.getReturnCode() != 0) {
            return;
        }
        if (columns.isEmpty()) {
            edbi.printErr(15, name, 0);
            return;
        }
        if (type == INDEXED) {
            if (keys.isEmpty()) {
                edbi.printErr(10, name, 0);
                return;
            }
            // keyCount is optional; when given, it must equal the number of key elements.
            int keyCount = intAttr(root, "keyCount", keys.size());
            if (keyCount != keys.size()) {
                edbi.printErr(21, "keyCount='" + keyCount + "', keys " + keys.size(), 0);
                return;
            }
        }
        // Parts are matched against column names without case, suffixes included, so a part of an
        // OCCURS field names one occurrence, such as AMT_2.
        for (Key k : keys) {
            for (String p : k.partNames) {
                Column c = getColumn(p);
                if (c == null) {
                    edbi.printErr(11, p, 0);
                    return;
                }
                k.parts.add(c);
            }
        }
        for (Condition c : conditions) {
            if (c.table != null) {
                isMasterTable = true;
                Table sub = null;
                // Several conditions may name the same table, and its columns then accumulate in
                // one subtable. Table names are compared with case.
                for (Table tb = multiTables.getFirst(); tb != null; tb = multiTables.getNext()) {
                    if (tb.name.equals(c.table)) {
                        sub = tb;
                    }
                }
                if (sub == null) {
                    // The subtable shares the master's Key objects, parts and all, so a change to
                    // one key shows in both.
                    sub = new Table(this, c.table);
                    multiTables.addItem(sub);
                }
                sub.addColumns(this, c.number);
            }
        }
        if (edbi.hasDebug()) {
            System.err.println("table " + name + ": " + columns.size() + " columns, " + keys.size()
                    + " keys, " + multiTables.getItemNum() + " tables");
        }
    }

    /** A table of a master table: INDEXED, with the master's keys; columns come by addColumns. */
    private Table(Table master, String name) {
        this.edbi = master.edbi;
        this.name = name;
        this.type = INDEXED;
        this.maxRecLen = master.maxRecLen;
        this.minRecLen = master.minRecLen;
        this.keys.addAll(master.keys);
    }

    /** Takes the master's columns without condition or with the condition number. */
    private void addColumns(Table master, int number) {
        for (Column c : master.columns) {
            // Condition 0 is the same as none, so such a condition's table gets only the
            // unconditioned columns. The name test keeps a column single when two conditions with
            // one number name the same table.
            if ((c.condition == 0 || c.condition == number) && getColumn(c.name) == null) {
                columns.add(c);
            }
        }
    }

    private void readKey(Element e) {
        // Only the exact value "true" allows duplicates.
        Key k = new Key("true".equals(e.getAttributeValue("duplicate")));
        for (Iterator it = e.getChildren().iterator(); it.hasNext();) {
            Element p = (Element) it.next();
            if (p.getName().equals("segment")) {
                int off = intAttr(p, "offset", 0);
                int size = intAttr(p, "size", 0);
                // Segments are only checked against the record and never stored; the loop goes on,
                // but the constructor stops on the error.
                if (edbi.getReturnCode() == 0 && off + size > maxRecLen) {
                    edbi.printErr(17, "offset " + off + " size " + size, 0);
                }
            } else if (p.getName().equals("part")) {
                k.partNames.add(attr(p, "name"));
            }
        }
        keys.add(k);
    }

    private void readConditions(Element e) {
        for (Iterator it = e.getChildren("condition").iterator(); it.hasNext();) {
            Element c = (Element) it.next();
            // The number is tested before intAttr, which would take a missing number as 0.
            if (c.getAttributeValue("number") == null) {
                edbi.printErr(19, c.getAttributeValue("table"), 0);
                return;
            }
            Condition cond = new Condition(intAttr(c, "number", 0), c.getAttributeValue("table"));
            testedFields(c, cond.fields);
            conditions.add(cond);
        }
    }

    /** The names of the fields the condition element and its simple conditions test. */
    private static void testedFields(Element e, List<String> names) {
        // Any element with a name attribute counts, at any depth, the condition element itself
        // too.
        if (e.getAttributeValue("name") != null) {
            names.add(e.getAttributeValue("name"));
        }
        for (Iterator it = e.getChildren().iterator(); it.hasNext();) {
            testedFields((Element) it.next(), names);
        }
    }

    /**
     * The fields under parent: a field with fields or occurs inside is a group (its condition goes
     * to them), a hidden elementary field is left out, any other one is a column at its offset
     * plus disp, named with suffix.
     */
    private void readFields(Element parent, int disp, String suffix, int cond) {
        for (Iterator it = parent.getChildren().iterator(); it.hasNext() && edbi.getReturnCode() == 0;) {
            Element e = (Element) it.next();
            if (e.getName().equals("occurs")) {
                if (e.getAttributeValue("number") == null) {
                    edbi.printErr(18, suffix, 0);
                    return;
                }
                int n = intAttr(e, "number", 0);
                // These are the lowest offset and highest end of the occurrence's fields; they
                // stay crossed when it has none, which gives stride 0.
                int[] span = {Integer.MAX_VALUE, Integer.MIN_VALUE};
                extent(e, span);
                // Offsets inside an occurs are those of the first occurrence. For example, fields
                // at 10 size 4 and 14 size 6 span 10 to 20, giving stride 10; with number 3 they
                // repeat at +0, +10 and +20 as _1, _2 and _3, and a nested occurs adds both
                // suffixes, as in _2_1.
                int stride = span[0] <= span[1] ? span[1] - span[0] : 0;
                for (int k = 0; k < n && edbi.getReturnCode() == 0; k++) {
                    readFields(e, disp + k * stride, suffix + "_" + (k + 1), cond);
                }
            } else if (e.getName().equals("field")) {
                // A field's own condition replaces the one inherited from its group.
                int c = intAttr(e, "condition", cond);
                if (e.getAttributeValue("name") != null) {
                    // Names go in without an occurrence suffix, group and hidden fields too.
                    fieldNames.add(e.getAttributeValue("name"));
                }
                // A field is a group by its field or occurs children, whatever its size.
                if (!e.getChildren("field").isEmpty() || !e.getChildren("occurs").isEmpty()) {
                    readFields(e, disp, suffix, c);
                } else if (!"true".equals(e.getAttributeValue("hidden"))) {
                    addColumn(e, disp, suffix, c);
                }
            }
        }
    }

    /** Widens span (lowest offset, highest end) by the fields under parent, inner occurrences too. */
    private void extent(Element parent, int[] span) {
        for (Iterator it = parent.getChildren().iterator(); it.hasNext();) {
            Element e = (Element) it.next();
            if (e.getName().equals("occurs")) {
                int[] inner = {Integer.MAX_VALUE, Integer.MIN_VALUE};
                extent(e, inner);
                if (inner[0] <= inner[1]) {
                    // An inner occurs widens the span by its other copies: contents from 0 to 5
                    // with number 4 end at 5 + 3 * 5 = 20. A number below 1 counts as 1.
                    int n = Math.max(intAttr(e, "number", 1), 1);
                    span[0] = Math.min(span[0], inner[0]);
                    span[1] = Math.max(span[1], inner[1] + (n - 1) * (inner[1] - inner[0]));
                }
            } else if (e.getName().equals("field")) {
                // A field without size widens nothing itself, but its children still do.
                if (e.getAttributeValue("size") != null) {
                    int off = intAttr(e, "offset", 0);
                    span[0] = Math.min(span[0], off);
                    span[1] = Math.max(span[1], off + intAttr(e, "size", 0));
                }
                extent(e, span);
            }
        }
    }

    private void addColumn(Element e, int disp, String suffix, int cond) {
        if (e.getAttributeValue("name") == null) {
            edbi.printErr(22, "offset " + e.getAttributeValue("offset"), 0);
            return;
        }
        String n = e.getAttributeValue("name") + suffix;
        int off = intAttr(e, "offset", 0) + disp;
        int size = intAttr(e, "size", 0);
        String t = attr(e, "type");
        int digits = intAttr(e, "digits", 0);
        int scale = intAttr(e, "scale", 0);
        if (edbi.getReturnCode() != 0) {
            return;
        }
        // The bound uses the offset plus disp, so an occurrence that runs past the record is
        // caught.
        if (off + size > maxRecLen) {
            edbi.printErr(13, n, 0);
        } else if (getColumn(n) != null) {
            edbi.printErr(12, n, 0);
        } else {
            columns.add(new Column(n, off, size, t, digits, scale, e.getAttributeValue("date"), cond));
        }
    }

    /** The value of a required attribute; a missing one is reported and gives "". */
    private String attr(Element e, String a) {
        String v = e.getAttributeValue(a);
        if (v == null) {
            edbi.printErr(7, e.getName() + " " + a, 0);
            // Returning "" lets reading go on; callers test getReturnCode later.
            return "";
        }
        return v;
    }

    /** The number in an attribute, def when it is missing; a value that is no number is reported. */
    private int intAttr(Element e, String a, int def) {
        String v = e.getAttributeValue(a);
        if (v == null) {
            return def;
        }
        try {
            // Blanks around the number are allowed here.
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException ex) {
            edbi.printErr(8, e.getName() + " " + a + "='" + v + "'", 0);
            return def;
        }
    }

    Column getColumn(String n) {
        for (Column c : columns) {
            if (c.name.equalsIgnoreCase(n)) {
                return c;
            }
        }
        return null;
    }

    /** True when the record has a field of that name (group and hidden fields too). */
    boolean hasField(String n) {
        return fieldNames.contains(n);
    }

    public String getName() {
        return name;
    }

    public boolean isIndexed() {
        return type == INDEXED;
    }

    public boolean isRelative() {
        return type == RELATIVE;
    }

    public boolean isSequential() {
        return type == SEQUENTIAL;
    }

    List<Column> getColumns() {
        return columns;
    }

    List<Key> getKeys() {
        return keys;
    }

    List<Condition> getConditions() {
        return conditions;
    }
}
