/*
 * Reads an XML layout description with JDOM and fills a caller-supplied result area with the
 * items, keys, record definitions, expanded occurrences and record conditions it describes. parse
 * builds a _1 module, which parses the file and checks the root element and its type. It then
 * runs, in order, walk for the recursive descent, findFillers for gap sizes, CHECK_CHILDREN_MR for
 * group and elementary flags, genOccurs once per top-level item, and POST_PROCESS_CONDITIONS for
 * the condition strings. walk hands each element's children to a fresh _2 module, whose counters
 * and tables are views into the linked result area and so carry across the recursion. genOccurs
 * and its recursive calls share the instance fields IDX_OE and W_OFFSET as the running entry index
 * and byte offset. The outcome is reported in XML-RETCODE and XML-RETMESSAGE: -1 for a JDOM parse
 * error, -2 for an I/O or format error, and -99 for more than six nested occurs.
 */
package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.util.ArrayList;
import org.jdom.Element;
import com.veltera.rts.Functions;
import com.veltera.types.PicNumEdit;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.WrapperException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.StopRunException;
import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import java.io.File;
import java.io.IOException;
import org.jdom.JDOMException;

/**
 * Holds the state that outlives a single walk step, plus the routines that turn the parsed item
 * list into expanded entries. IDX_OE and W_OFFSET are instance fields, so every nested genOccurs
 * call on the same object sees and advances the same values; _1 zeroes both before the expansion
 * starts. ARRAY_BRACKET supplies the bracket suffix for array class declarations. The per-call
 * working fields of walk and parse live in fresh _2 and _1 objects created by those methods.
 */
public class COBFILEIOXMLwalker implements VelteraClass {

    public static final String[] $comp_flags$ = {"COBFILEIOXMLwalker", "-oe", "-b",
            "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/cobfileio",
            "-jc", "-cghv", "-g", "-rw=parse,xml", "-jj"};

    /**
     * $37$ is the figurative ZERO. Its value is read in comparisons the same way as a numeric
     * literal, e.g. to test whether an item has no occurs dimension or whether a class was not
     * found.
     */
    static final NumericLiteralAll $37$;

    private byte[] IDX_OE$0 = Factory.getMem(9);

    /**
     * Index of the last entry written to XML-ITEM-OCC-EXPANDED. genOccurs increments it before
     * every write, so after _1 resets it to zero the first entry lands at 1. Because the recursive
     * calls share it, entries appear in the order the items are visited, and _1 later publishes
     * its final value as the entry count.
     */
    private NumericVar IDX_OE=
    Factory.getVarDisplayAcu(IDX_OE$0,0,9,
                             false,COBFILEIOXMLwalker.$11$,null,null,
                             "IDX-OE",
                             false,9,0,false,false,false);

    private byte[] W_OFFSET$0 = Factory.getMem(9);

    /**
     * Running byte offset inside the current record, shared by every nested genOccurs call. It
     * restarts at zero for each level-0 item and grows by the size of each elementary entry and by
     * any filler before or after an item. While a redefining item is emitted it temporarily holds
     * the offset of the item being redefined.
     */
    private NumericVar W_OFFSET=
    Factory.getVarDisplayAcu(W_OFFSET$0,0,9,
                             false,null,null,null,
                             "W-OFFSET",
                             false,9,0,false,false,false);

    private byte[] ARRAYCLASS$0 = Factory.getMem(32);

    /**
     * Lookup key for an array class: the Java type up to its first space, the word Array and the
     * one-digit dimension, e.g. JLongArray2. The duplicate search compares all 32 bytes of it with
     * each listed class.
     */
    private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS$0, 0, 32, false, null, null, null, "ARRAYCLASS",
            false, false);

    private byte[] ARRAYCLASS_FOUND$0 = Factory.getMem(1);

    /**
     * Set to 1 when the key in ARRAYCLASS already appears in XML-ARRAY-CLASS, so the class is not
     * appended a second time.
     */
    private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND$0, 0, 1, false, null, null, null,
            "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);

    private byte[] ARRAY_BRACKETS_VALUES$0 = Factory.getMem(72);

    /**
     * 72 bytes holding six 12-byte slots, which the FILLERs below initialise to one through six
     * bracket pairs: slot 1 holds [] and slot 6 holds [][][][][][], each padded with spaces.
     */
    private PicX ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES$0, 0, 72, false, null, null, null,
            "ARRAY-BRACKETS-VALUES", false, false);

    /**
     * Each FILLER gives one slot its VALUE; the offsets step by 12, so slot n starts at byte 12 ×
     * (n − 1).
     */
    private PicX FILLER$8 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 0, 12, false, COBFILEIOXMLwalker.$14$,
            null, null, null, false, false);

    private PicX FILLER$9 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 12, 12, false, COBFILEIOXMLwalker.$15$,
            null, null, null, false, false);

    private PicX FILLER$10 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 24, 12, false, COBFILEIOXMLwalker.$16$,
            null, null, null, false, false);

    private PicX FILLER$11 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 36, 12, false, COBFILEIOXMLwalker.$17$,
            null, null, null, false, false);

    private PicX FILLER$12 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 48, 12, false, COBFILEIOXMLwalker.$18$,
            null, null, null, false, false);

    private PicX FILLER$13 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 60, 12, false, COBFILEIOXMLwalker.$19$,
            null, null, null, false, false);

    /**
     * Covers the whole 72 bytes again; the constructor marks it as a redefinition and lays the
     * subscripted ARRAY_BRACKET table over it.
     */
    private PicX ARRAY_BRACKETS = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 0, 72, false, null, null, null,
            "ARRAY-BRACKETS", false, false);

    /**
     * Built in the constructor, once ARRAY_BRACKETS has been marked as a redefinition; indexed by
     * an item's occurs dimension.
     */
    private PicX ARRAY_BRACKET;

    /**
     * String literals shared by both inner modules. The static block assigns each one; they serve
     * as element names, operator spellings, PIC fragments, Java type names and error texts.
     */
    static final PicX $54$;

    static final PicX $67$;

    static final PicX $83$;

    static final PicX $91$;

    static final PicX $90$;

    static final PicX $94$;

    static final PicX $14$;

    static final PicX $127$;

    static final PicX $136$;

    static final PicX $9$;

    static final PicX $80$;

    static final PicX $63$;

    static final PicX $19$;

    static final PicX $65$;

    static final PicX $107$;

    static final PicX $17$;

    static final PicX $57$;

    static final PicX $66$;

    static final PicX $60$;

    static final PicX $92$;

    /**
     * $123$ (18) and $122$ (19) bound the digit counts that PROCESS_FIELD_JTYPE maps to JLong (1
     * to 18 digits) or JBigInt (more than 18).
     */
    static final NumericVar $123$;

    static final NumericVar $122$;

    static final PicX $89$;

    static final PicX $124$;

    static final PicX $71$;

    static final PicX $101$;

    static final PicX $44$;

    static final PicX $61$;

    /**
     * $11$ and $22$ are the numeric literals 0 and 1. Most loops start from $22$, most emptiness
     * tests compare with $11$, and adding $22$ gives the next index.
     */
    static final NumericVar $11$;

    static final NumericVar $22$;

    static final PicX $132$;

    /**
     * $64$, $104$, $105$, $106$ and $20$ are 2 to 6. $106$ (5) also scales nesting depth into
     * record-definition levels, and $20$ (6) is the deepest occurs nesting PROCESS_OCCURS accepts.
     */
    static final NumericVar $64$;

    static final PicX $95$;

    static final NumericVar $104$;

    static final NumericVar $105$;

    static final NumericVar $106$;

    static final NumericVar $20$;

    static final PicX $38$;

    static final PicX $117$;

    /**
     * 8, the byte size above which a BinaryUnsigned item without scale is pictured with 9 and its
     * digit count instead of X and its size.
     */
    static final NumericVar $142$;

    /**
     * $116$ (60) and $119$ (61) bound the scan over the 60-byte JNAME in PROCESS_FIELD_NAME.
     */
    static final NumericVar $116$;

    static final PicX $68$;

    static final NumericVar $119$;

    static final PicX $141$;

    static final PicX $43$;

    static final PicX $62$;

    static final PicX $69$;

    static final PicX $16$;

    static final PicX $118$;

    static final PicX $88$;

    static final PicX $115$;

    static final PicX $55$;

    static final PicX $144$;

    static final PicX $79$;

    static final PicX $110$;

    static final PicX $15$;

    static final PicX $98$;

    static final PicX $56$;

    static final PicX $134$;

    static final PicX $81$;

    static final PicX $70$;

    static final PicX $151$;

    static final PicX $129$;

    static final PicX $87$;

    static final PicX $121$;

    static final PicX $150$;

    static final PicX $59$;

    static final PicX $82$;

    static final PicX $143$;

    static final PicX $23$;

    static final PicX $58$;

    static final PicX $120$;

    static final PicX $78$;

    static final PicX $96$;

    static final PicX $114$;

    static final PicX $138$;

    static final PicX $97$;

    static final PicX $128$;

    static final PicX $77$;

    static final PicX $146$;

    static final PicX $93$;

    static final PicX $126$;

    static final PicX $130$;

    static final PicX $72$;

    static final PicX $18$;

    static final PicX $100$;


    static {
        try {
            // Factory.checkCompileFlags may be absent from the runtime; the NoSuchMethodError is
            // swallowed so that loading the class still succeeds.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
        // The only figurative ZERO; all other numeric constants below are literals with an
        // explicit digit count.
        $37$ = Factory.getFigurativeZero(false);
        $54$ = Factory.getStrLiteral("JDOM Exception while parsing XML. ");
        $67$ = Factory.getStrLiteral("#");
        $83$ = Factory.getStrLiteral("simple_condition");
        $91$ = Factory.getStrLiteral("eq");
        $90$ = Factory.getStrLiteral("<");
        $94$ = Factory.getStrLiteral("!=");
        // $14$ to $19$ are the bracket strings assigned to the six ARRAY_BRACKETS_VALUES slots,
        // from one to six pairs.
        $14$ = Factory.getStrLiteral("[]");
        $127$ = Factory.getStrLiteral("National");
        $136$ = Factory.getStrLiteral("COMP-6");
        $9$ = Factory.getStrLiteral("java.lang.String");
        $80$ = Factory.getStrLiteral("field");
        $63$ = Factory.getStrLiteral("JString");
        $19$ = Factory.getStrLiteral("[][][][][][]");
        $65$ = Factory.getStrLiteral("(");
        // $107$ is the message SET_OCCURS_ERR stores when a seventh occurs level is met.
        $107$ = Factory.getStrLiteral("Max dimensions for occurs exceeded. Max 6 levels.");
        $17$ = Factory.getStrLiteral("[][][][]");
        $57$ = Factory.getStrLiteral("JLong");
        $66$ = Factory.getStrLiteral(" ");
        $60$ = Factory.getStrLiteral("java.math.BigDecimal");
        $92$ = Factory.getStrLiteral("=");
        $123$ = Factory.getNumLiteral(18L, 2, 0, false);
        $122$ = Factory.getNumLiteral(19L, 2, 0, false);
        $89$ = Factory.getStrLiteral("lt");
        $124$ = Factory.getStrLiteral("9");
        $71$ = Factory.getStrLiteral("or");
        $101$ = Factory.getStrLiteral("\"");
        // $44$ is the message for a root element that is not named table, or whose type differs
        // from the expected format.
        $44$ = Factory.getStrLiteral("Wrong EFD format");
        $61$ = Factory.getStrLiteral("JBigInt");
        $11$ = Factory.getNumLiteral(0L, 1, 0, false);
        $22$ = Factory.getNumLiteral(1L, 1, 0, false);
        $132$ = Factory.getStrLiteral("COMP-3");
        $64$ = Factory.getNumLiteral(2L, 1, 0, false);
        $95$ = Factory.getStrLiteral("ge");
        $104$ = Factory.getNumLiteral(3L, 1, 0, false);
        $105$ = Factory.getNumLiteral(4L, 1, 0, false);
        $106$ = Factory.getNumLiteral(5L, 1, 0, false);
        $20$ = Factory.getNumLiteral(6L, 1, 0, false);
        $38$ = Factory.getStrLiteral("idx");
        $117$ = Factory.getStrLiteral("-");
        $142$ = Factory.getNumLiteral(8L, 1, 0, false);
        $116$ = Factory.getNumLiteral(60L, 2, 0, false);
        $68$ = Factory.getStrLiteral(")");
        $119$ = Factory.getNumLiteral(61L, 2, 0, false);
        $141$ = Factory.getStrLiteral("COMP-X");
        $43$ = Factory.getStrLiteral("table");
        $62$ = Factory.getStrLiteral("java.math.BigInteger");
        $69$ = Factory.getStrLiteral("and");
        $16$ = Factory.getStrLiteral("[][][]");
        $118$ = Factory.getStrLiteral("_");
        $88$ = Factory.getStrLiteral(">");
        // $115$ and $114$, the lower and upper case alphabets, drive the INSPECT CONVERTING calls
        // that change letter case while building Java-style names.
        $115$ = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");
        $55$ = Factory.getStrLiteral("I-O Error while parsing XML. ");
        $144$ = Factory.getStrLiteral("COMP");
        $79$ = Factory.getStrLiteral("occurs");
        // $110$ prefixes the name given to keys with more than one segment, e.g. COB__K03.
        $110$ = Factory.getStrLiteral("COB__K");
        $15$ = Factory.getStrLiteral("[][]");
        $98$ = Factory.getStrLiteral("<=");
        $56$ = Factory.getStrLiteral("Array");
        $134$ = Factory.getStrLiteral("S");
        $81$ = Factory.getStrLiteral("key");
        $70$ = Factory.getStrLiteral("*");
        $151$ = Factory.getStrLiteral(", ");
        $129$ = Factory.getStrLiteral("X(");
        $87$ = Factory.getStrLiteral("gt");
        $121$ = Factory.getStrLiteral("Alphanum");
        $150$ = Factory.getStrLiteral("sign trailing separate");
        $59$ = Factory.getStrLiteral("JBigDecimal");
        $82$ = Factory.getStrLiteral("condition");
        $143$ = Factory.getStrLiteral("X");
        // $23$ is the figurative SPACE. It serves both as the blank value in comparisons and as
        // the delimiter entry in STRING calls, where a part is taken up to its first space.
        $23$ = Factory.getFigurativeSpace();
        $58$ = Factory.getStrLiteral("long");
        $120$ = Factory.getStrLiteral("__");
        $78$ = Factory.getStrLiteral("part");
        $96$ = Factory.getStrLiteral(">=");
        $114$ = Factory.getStrLiteral("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        $138$ = Factory.getStrLiteral("COMP-5");
        $97$ = Factory.getStrLiteral("le");
        $128$ = Factory.getStrLiteral("N(");
        $77$ = Factory.getStrLiteral("segment");
        $146$ = Factory.getStrLiteral("COMP-1");
        $93$ = Factory.getStrLiteral("ne");
        $126$ = Factory.getStrLiteral("L");
        $130$ = Factory.getStrLiteral("V9(");
        $72$ = Factory.getStrLiteral("+");
        $18$ = Factory.getStrLiteral("[][][][][]");
        $100$ = Factory.getStrLiteral("'");
    }


    public COBFILEIOXMLwalker() {
        ARRAY_BRACKETS.setAsRedefines();
        // ARRAY_BRACKETS is marked as a redefinition first, then the table is laid over it: 6
        // entries of 12 bytes, so ARRAY_BRACKET at index n reads slot n, e.g. index 3 gives
        // [][][].
        ARRAY_BRACKET = Factory.getVarAlphanum(ARRAY_BRACKETS, 0, 12, false, null, new int[]{12}, new int[]{6},
                "ARRAY-BRACKET", false, false);
    }


    /**
     * Reports a fixed runtime level through VelteraClass; velteraRequired below reports the lowest
     * level this class accepts.
     */
    @Override
    public int velteraVersion() {
        return 1188;
    }


    @Override
    public int velteraRequired() {
        return 1180;
    }


    /**
     * Entry point. s is the path of the XML file, opened with new File, and x is linked as
     * RESULT-XMLWALKER, the area that holds every result. Paragraphs 1 to 4 are allowed to run.
     * START_METHOD_1 always ends with a GobackException, which is caught here, so parse returns
     * normally even after an error. The caller must read XML-RETCODE in x to learn the outcome.
     */
    public void parse(String s, PicX x) {
        _1 v = new _1();
        v.XML = s;
        v.RESULT_XMLWALKER.link(x);
        try {
            v.methodPerform(1, 4);
        } catch (GobackException e) {}
    }


    /**
     * Recursive step of the tree walk. A fresh _2 module receives the element whose children are
     * to be handled, the node list and the same result area, and paragraphs 1 to 21 may run.
     * START_METHOD_1 handles each child and calls walk again for it, then ends with a
     * GobackException that is caught here. Per-call fields such as ELEMENT-TYPE are private to
     * each _2 object, while counters like XML-LEVEL and XML-ITEM-IDX are views into the linked
     * area and carry across calls.
     */
    public void walk(Element element, ArrayList list, PicX x) {
        _2 v = new _2();
        v.NODE = element;
        v.ALLNODES = list;
        v.RESULT_XMLWALKER.link(x);
        try {
            v.methodPerform(1, 21);
        } catch (GobackException e) {}
    }


    // Sums the sizes of the direct children of the record definition at the given position
    // (recursing into nested groups) and stores any remaining space as its trailing filler size.
    public void findFillers(NumericVar outerLevelPos, PicX result) {
        // W-PARENT-LEVEL-POS passes a child group's position to the recursive call. All the W-
        // fields are allocated anew on every call, so a recursion never disturbs the caller's loop
        // index or sums.
        NumericVar childLevelPos = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null,
                "W-PARENT-LEVEL-POS", false, 9, 0, false, false, false);
        NumericVar childrenSize = Factory.getVarDisplayAcu(Factory.getMem(6), 0, 6, false, null, null, null,
                "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
        NumericVar idx = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "W-IDX",
                false, 9, 0, false, false, false);
        NumericVar idxLookup = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null,
                "W-IDX-LOOKUP", false, 9, 0, false, false, false);
        NumericVar level = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null,
                "W-LEVEL", false, 3, 0, false, false, false);
        NumericVar parentSize = Factory.getVarDisplayAcu(Factory.getMem(6), 0, 6, false, null, null, null,
                "W-PARENT-SIZE", false, 6, 0, false, false, false);
        // PARENT-LEVEL-POS and RESULT-XMLWALKER are created without storage and are linked to the
        // two arguments further down; every XML-RD view below is laid over RESULT-XMLWALKER.
        NumericVar parentLevelPos = Factory.getVarDisplayAcu((byte[]) null, 0, 9, false, (NumericVar) null,
                (int[]) null, (int[]) null, "PARENT-LEVEL-POS", false, 9, 0, false, false, false);
        PicX resultStorage = Factory.getVarAlphanum((byte[]) null, 0, 154197, false, (CobolVar) null, (int[]) null,
                (int[]) null, "RESULT-XMLWALKER", false, false);
        NumericVar maxXmlItem = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX",
                false, 9, 0, false, false, false);
        Factory.getVarAlphanum(resultStorage, 2075, 359, false, null, new int[]{0}, new int[]{0}, "XML-ITEM", false,
                false).setDynamic(maxXmlItem, 0, false, null);
        NumericVar xmlRecDefCount = Factory.getVarDisplayAcu(resultStorage, 154175, 9, false, null, null, null,
                "XML-REC-DEF-COUNT", false, 9, 0, false, false, false);
        NumericVar maxXmlRecDef = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-REC-DEF-MAX",
                false, 9, 0, false, false, false);
        // Same offsets as _2 uses, e.g. XML-REC-DEF at 154184 with 227-byte entries, so the fields
        // read here are the ones PROCESS_REC_DEFINITION wrote.
        PicX xmlRecDef = Factory.getVarAlphanum(resultStorage, 154184, 227, false, null, new int[]{0}, new int[]{0},
                "XML-REC-DEF", false, false);
        NumericVar xmlRdLevel = Factory.getVarDisplayAcu(xmlRecDef, 0, 2, false, null, new int[]{0},
                new int[]{0}, "XML-RD-LEVEL", false, 2, 0, false, false, false);
        xmlRdLevel.setInDynamic(null);
        NumericVar xmlRdOccurs = Factory.getVarDisplayAcu(xmlRecDef, 102, 5, false, null, new int[]{0},
                new int[]{0}, "XML-RD-OCCURS", false, 5, 0, false, false, false);
        xmlRdOccurs.setInDynamic(null);
        NumericVar xmlRdOriginalSize = Factory.getVarDisplayAcu(xmlRecDef, 117, 10, false, null, new int[]{0},
                new int[]{0}, "XML-RD-ORIGINAL-SIZE", false, 10, 0, false, false, false);
        xmlRdOriginalSize.setInDynamic(null);
        NumericVar xmlRdPriorFillerSize = Factory.getVarDisplayAcu(xmlRecDef, 137, 10, false, null, new int[]{0},
                new int[]{0}, "XML-RD-PRIOR-FILLER-SIZE", false, 10, 0, true, false, false);
        xmlRdPriorFillerSize.setInDynamic(null);
        NumericVar xmlRdAfterFillerSize = Factory.getVarDisplayAcu(xmlRecDef, 147, 10, false, null, new int[]{0},
                new int[]{0}, "XML-RD-AFTER-FILLER-SIZE", false, 10, 0, true, false, false);
        xmlRdAfterFillerSize.setInDynamic(null);
        NumericVar xmlRdParentItemIdx = Factory.getVarDisplayAcu(xmlRecDef, 158, 9, false, null, new int[]{0},
                new int[]{0}, "XML-RD-PARENT-ITEM-IDX", false, 9, 0, false, false, false);
        xmlRdParentItemIdx.setInDynamic(null);
        xmlRecDef.setDynamic(maxXmlRecDef, 0, false, null);
        NumericVar maxXmlItemOccExp = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null,
                "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
        Factory.getVarAlphanum(resultStorage, 154193, 275, false, null, new int[]{0}, new int[]{0},
                "XML-ITEM-OCC-EXPANDED", false, false).setDynamic(maxXmlItemOccExp, 0, false, null);
        NumericVar maxXmlRecs = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-RECS", false,
                9, 0, false, false, false);
        PicX xmlRecs = Factory.getVarAlphanum(resultStorage, 154197, 133, false, null, new int[]{0}, new int[]{0},
                "XML-RECS", false, false);
        Factory.getVarXAnyLength(xmlRecs, 130, 0, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-STRING",
                false, false).setInDynamic(null);
        Factory.getVarXAnyLength(xmlRecs, 130, 0, false, null, new int[]{0}, new int[]{0},
                "XML-REC-COND-STRING-AR", false, false).setInDynamic(null);
        NumericVar maxRecConds = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-REC-CONDS", false,
                9, 0, false, false, false);
        Factory.getVarAlphanum(xmlRecs, 133, 139, false, null, new int[]{0, 0}, new int[]{0, 0},
                "XML-REC-COND-OCC", false, false).setDynamic(maxRecConds, 0, false, null);
        xmlRecs.setDynamic(maxXmlRecs, 0, false, null);
        parentLevelPos.link(outerLevelPos);
        resultStorage.link(result);
        // childrenSize sums the space the direct children occupy: each child's size, multiplied by
        // its occurs count when it has one, plus the filler recorded before it. It holds six
        // display digits.
        childrenSize.setZero();
        // Record-definition levels are nesting depth × 5, so adding 5 gives the level of the
        // direct children; entries deeper than that are left to the recursive calls.
        level.set(xmlRdLevel.at((int) parentLevelPos.tolong()).tolong() + COBFILEIOXMLwalker.$106$.theValue.lnUnscValue, 0,
                false, false);
        // Scanning starts at the entry right after the parent and ends at the last definition or
        // at the first entry whose level is not deeper than the parent's, which marks the end of
        // its subtree.
        idx.set(parentLevelPos.tolong() + COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
        // parentSize is the size the parent itself declared; comparing it with childrenSize at the
        // end yields the unused tail.
        xmlRdOriginalSize.at((int) parentLevelPos.tolong()).moveTo(parentSize);
        idx.moveTo(idx);
        while (idx.theValue.lnUnscValue <= xmlRecDefCount.tolong()
                && xmlRdLevel.at((int) idx.theValue.lnUnscValue).tolong()
                > xmlRdLevel.at((int) parentLevelPos.tolong()).tolong()) {
            if (xmlRdLevel.at((int) idx.theValue.lnUnscValue).tolong()
                    == level.theValue.lnUnscValue) {
                // A child with an occurs count contributes count × size, otherwise its own size.
                // Example: a child of size 4 with occurs 3 adds 12, and a plain child of size 6
                // adds 6.
                if (xmlRdOccurs.at((int) idx.theValue.lnUnscValue).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
                    childrenSize.set(childrenSize.theValue.lnUnscValue
                            + xmlRdOccurs.at((int) idx.theValue.lnUnscValue).tolong()
                            * xmlRdOriginalSize.at((int) idx.theValue.lnUnscValue).tolong(), 0, false, false);
                } else {
                    childrenSize.addToMe(xmlRdOriginalSize.at((int) idx.theValue.lnUnscValue).tolong());
                }
                // The gap before each child, set by CHECK_PRIOR_AFTER_FILLERS, also counts toward
                // the parent's used space.
                childrenSize.addToMe(xmlRdPriorFillerSize.at((int) idx.theValue.lnUnscValue).tolong());
                parentLevelPos.moveTo(xmlRdParentItemIdx.at((int) idx.theValue.lnUnscValue));
            }
            // When the following entry is deeper than the current one, the current entry is a
            // group; its own after-filler is computed by recursing with its position before the
            // scan moves on. The guard keeps idx + 1 within the recorded count.
            if (idx.theValue.lnUnscValue < xmlRecDefCount.tolong()) {
                idxLookup.set(idx.theValue.lnUnscValue + COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
                if (xmlRdLevel.at((int) idxLookup.theValue.lnUnscValue).tolong()
                        > xmlRdLevel.at((int) idx.theValue.lnUnscValue).tolong()) {
                    idx.moveTo(childLevelPos);
                    findFillers(childLevelPos, resultStorage);
                }
            }
            // Every entry of the subtree is visited, but only those at the direct-child level are
            // summed; deeper ones are reached through the recursion above.
            idx.addToMe(1L);
        }
        // Example: parent size 20, children of 4 and 6 bytes with a 2-byte filler before the
        // second give 12, so the after-filler size becomes 8. When the children fill or exceed the
        // parent nothing is stored.
        if (parentSize.theValue.lnUnscValue > childrenSize.theValue.lnUnscValue) {
            xmlRdAfterFillerSize.at((int) parentLevelPos.tolong())
                    .set(parentSize.theValue.lnUnscValue - childrenSize.theValue.lnUnscValue, 0, false, false);
        }
    }


  /**
   * Expands the items that follow the item at the given position into
   * XML-ITEM-OCC-EXPANDED, one entry per occurrence, recursing into groups.
   * @param parentLevelPosArg Parent level position
   * @param priorSubscriptArg Prior subscript
   * @param nextSiblingArg Next sibling
   * @param resultArg Result
   */
  public void genOccurs(NumericVar parentLevelPosArg,PicX priorSubscriptArg,NumericVar nextSiblingArg,PicX resultArg)
  {
    //work areas
    //generation of variable
    final NumericVar wParentLevelPos= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-PARENT-LEVEL-POS",
                               false,9,0,false,false,false);
    // These W- work fields are allocated on every call, so each recursion level keeps its own loop
    // index, child level, occurrence count and subscript text; only IDX_OE and W_OFFSET, being
    // instance fields, carry over between levels.
    final NumericVar wChildrenSize= 
      Factory.getVarDisplayAcu(Factory.getMem(6), 0,6,
                               false,null,null,null,
                               "W-CHILDREN-SIZE",
                               false,6,0,false,false,false);
    final NumericVar wIdx= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-IDX",
                               false,9,0,false,false,false);
    final NumericVar wIdx2= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-IDX-2",
                               false,9,0,false,false,false);
    final NumericVar wIdxLookup= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-IDX-LOOKUP",
                               false,9,0,false,false,false);
    final NumericVar wLevel= 
      Factory.getVarDisplayAcu(Factory.getMem(3), 0,3,
                               false,null,null,null,
                               "W-LEVEL",
                               false,3,0,false,false,false);
    final NumericVar wOccIdx= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-OCC-IDX",
                               false,9,0,false,false,false);
    // Edits the occurrence number with Z(8)9, so trimming it gives the digits without leading
    // zeros, e.g. 3 rather than 000000003.
    final PicNumEdit wOccIdxE= 
      Factory.getVarNumEdit(Factory.getMem(9), 0,9,
                            false,null,null,null,
                            "W-OCC-IDX-E",
                            false,
                            "Z(8)9",false,"$",'$');
    // How many entries to emit for the current child: 0 means a plain item, 1 means it shares its
    // parent's dimension, and more means a dimension of its own.
    final NumericVar wOccursX= 
      Factory.getVarDisplayAcu(Factory.getMem(5), 0,5,
                               false,null,null,null,
                               "W-OCCURS-X",
                               false,5,0,false,false,false);
    final NumericVar wNextSibling= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-NEXT-SIBLING",
                               false,9,0,false,false,false);
    // Subscript text inherited from the caller and extended for each new dimension, e.g. 2, 3 for
    // the third occurrence inside the second.
    final PicX wSubscript= 
      Factory.getVarAlphanum(Factory.getMem(50), 0,50,
                             false,null,null,null,
                             "W-SUBSCRIPT",
                             false,false);
    // Holds W_OFFSET while a redefining item is emitted at the offset of the item it redefines, so
    // the running offset can be put back afterwards.
    final NumericVar wOffsetSave= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-OFFSET-SAVE",
                               false,9,0,false,false,false);
    final NumericVar wItemRedefIdx= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-ITEM-REDEF-IDX",
                               false,9,0,false,false,false);
    //generation of variable
    final PicX itemOccursR= 
      Factory.getVarAlphanum(Factory.getMem(30), 0,30,
                             false,null,null,null,
                             "ITEM-OCCURS-R",
                             false,false);
    // Views the 30-byte ITEM-OCCURS copy as six 5-digit counts, so entry n is the count for
    // dimension n; e.g. counts 3 and 5 give entry 2 = 5.
    final NumericVar itemOccursX= 
      Factory.getVarDisplayAcu(itemOccursR, 0,5,
                               false,null,new int[]{ 5 },new int[]{ 6 },
                               "ITEM-OCCURS-X",
                               false,5,0,false,false,false);
    //generation of variable
    final NumericVar parentLevelPos= 
      Factory.getVarDisplayAcu((byte[]) null, 0,9,
                               false,(NumericVar) null,(int[]) null,(int[]) null,
                               "PARENT-LEVEL-POS",
                               false,9,0,false,false,false);
    // These four have no storage of their own and are linked to the arguments below, so setting
    // nextSibling hands the caller the index of the last item handled.
    final PicX priorSubscript= 
      Factory.getVarAlphanum((byte[]) null, 0,50,
                             false,(CobolVar) null,(int[]) null,(int[]) null,
                             "PRIOR-SUBSCRIPT",
                             false,false);
    final NumericVar nextSibling= 
      Factory.getVarDisplayAcu((byte[]) null, 0,9,
                               false,(NumericVar) null,(int[]) null,(int[]) null,
                               "NEXT-SIBLING",
                               false,9,0,false,false,false);
    // All item, record-definition and expanded-entry views below are laid over the linked result
    // area at the offsets _2 uses, e.g. XML-ITEM at 2075 with 359-byte entries.
    final PicX resultXmlWalker= 
      Factory.getVarAlphanum((byte[]) null, 0,154197,
                             false,(CobolVar) null,(int[]) null,(int[]) null,
                             "RESULT-XMLWALKER",
                             false,false);
    //generation of variable
    final NumericVar xmlItemIdx= 
      Factory.getVarDisplayAcu(resultXmlWalker, 2022, 9,
                               false,null,null,null,
                               "XML-ITEM-IDX",
                               false,9,0,false,false,false);
    // PROCESS_FIELD sets this to 1 as soon as any item redefines another; only then is the
    // expanded list searched for the entry being redefined.
    final NumericVar xmlWithRedefines= 
      Factory.getVarDisplayAcu(resultXmlWalker, 2074, 1,
                               false,null,null,null,
                               "XML-WITH-REDEFINES",
                               false,1,0,false,false,false);
    final NumericVar maxXmlItemMax= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-ITEM-MAX",
                        false,9,0,false,false,false);
    //generation of variable
    final PicX xmlItem= 
      Factory.getVarAlphanum(resultXmlWalker, 2075, 359,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-ITEM",
                             false,false);
    final NumericVar itemLevel= 
      Factory.getVarDisplayAcu(xmlItem, 0, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-LEVEL",
                               false,2,0,false,false,false);
    itemLevel.setInDynamic(null);
    final NumericVar itemElementary= 
      Factory.getVarDisplayAcu(xmlItem, 2, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-ELEMENTARY",
                               false,1,0,false,false,false);
    itemElementary.setInDynamic(null);
    final NumericVar itemCondition= 
      Factory.getVarDisplayAcu(xmlItem, 3, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-CONDITION",
                               false,2,0,false,false,false);
    itemCondition.setInDynamic(null);
    final PicX itemName= 
      Factory.getVarAlphanum(xmlItem, 5,60,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-NAME",
                             false,false);
    itemName.setInDynamic(null);
    final PicX itemParentName= 
      Factory.getVarAlphanum(xmlItem, 97,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-PARENT-NAME",
                             false,false);
    itemParentName.setInDynamic(null);
    final NumericVar itemOffset= 
      Factory.getVarDisplayAcu(xmlItem, 189,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OFFSET",
                               false,10,0,false,false,false);
    itemOffset.setInDynamic(null);
    final PicX itemType= 
      Factory.getVarAlphanum(xmlItem, 199,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-TYPE",
                             false,false);
    itemType.setInDynamic(null);
    final NumericVar itemSize= 
      Factory.getVarDisplayAcu(xmlItem, 263,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-SIZE",
                               false,10,0,false,false,false);
    itemSize.setInDynamic(null);
    final NumericVar itemDigits= 
      Factory.getVarDisplayAcu(xmlItem, 273, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-DIGITS",
                               false,2,0,false,false,false);
    itemDigits.setInDynamic(null);
    final NumericVar itemScale= 
      Factory.getVarDisplayAcu(xmlItem, 275, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-SCALE",
                               false,2,0,false,false,false);
    itemScale.setInDynamic(null);
    final NumericVar itemRedefIdx= 
      Factory.getVarDisplayAcu(xmlItem, 309,9,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-REDEF-IDX",
                               false,9,0,false,false,false);
    itemRedefIdx.setInDynamic(null);
    final NumericVar itemPrevFillerSize= 
      Factory.getVarDisplayAcu(xmlItem, 318,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-PREV-FILLER-SIZE",
                               false,10,0,true,false,false);
    itemPrevFillerSize.setInDynamic(null);
    final NumericVar itemOccursDim= 
      Factory.getVarDisplayAcu(xmlItem, 328, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OCCURS-DIM",
                               false,1,0,false,false,false);
    itemOccursDim.setInDynamic(null);
    final PicX itemOccurs= 
      Factory.getVarAlphanum(xmlItem, 329,30,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OCCURS",
                             false,false);
    itemOccurs.setInDynamic(null);
    xmlItem.setDynamic(maxXmlItemMax, 0,false,null);
    //generation of variable
    final NumericVar maxXmlRecDefMax= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-REC-DEF-MAX",
                        false,9,0,false,false,false);
    final PicX xmlRecDef= 
      Factory.getVarAlphanum(resultXmlWalker, 154184,227,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-REC-DEF",
                             false,false);
    // Indexed here by item position: PROCESS_FIELD adds exactly one item and one record definition
    // per field element, so item n and record definition n describe the same field.
    final NumericVar xmlRdAfterFillerSize= 
      Factory.getVarDisplayAcu(xmlRecDef, 147,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "XML-RD-AFTER-FILLER-SIZE",
                               false,10,0,true,false,false);
    xmlRdAfterFillerSize.setInDynamic(null);
    xmlRecDef.setDynamic(maxXmlRecDefMax, 0,false,null);
    //generation of variable
    final NumericVar maxXmlItemOccExpMax= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-ITEM-OCC-EXP-MAX",
                        false,9,0,false,false,false);
    // Each expanded entry copies an item's description and adds its subscript text, its final
    // offset and ITEM-OE-IDX-ORIG-ITEM, the index of the item it was made from.
    final PicX xmlItemOccExpanded= 
      Factory.getVarAlphanum(resultXmlWalker, 154193,275,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-ITEM-OCC-EXPANDED",
                             false,false);
    final NumericVar itemOeLevel= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 0, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-LEVEL",
                               false,2,0,false,false,false);
    itemOeLevel.setInDynamic(null);
    final NumericVar itemOeElementary= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 2, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-ELEMENTARY",
                               false,1,0,false,false,false);
    itemOeElementary.setInDynamic(null);
    final NumericVar itemOeCondition= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 3, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-CONDITION",
                               false,2,0,false,false,false);
    itemOeCondition.setInDynamic(null);
    final PicX itemOeName= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 5,60,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-NAME",
                             false,false);
    itemOeName.setInDynamic(null);
    final PicX itemOeParentName= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 65,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-PARENT-NAME",
                             false,false);
    itemOeParentName.setInDynamic(null);
    final NumericVar itemOeOffset= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 157,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-OFFSET",
                               false,10,0,false,false,false);
    itemOeOffset.setInDynamic(null);
    final PicX itemOeType= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 167,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-TYPE",
                             false,false);
    itemOeType.setInDynamic(null);
    final NumericVar itemOeSize= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 201,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-SIZE",
                               false,10,0,false,false,false);
    itemOeSize.setInDynamic(null);
    final NumericVar itemOeDigits= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 211, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-DIGITS",
                               false,2,0,false,false,false);
    itemOeDigits.setInDynamic(null);
    final NumericVar itemOeScale= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 213, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-SCALE",
                               false,2,0,false,false,false);
    itemOeScale.setInDynamic(null);
    final NumericVar itemOeOccursDim= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 215, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-OCCURS-DIM",
                               false,1,0,false,false,false);
    itemOeOccursDim.setInDynamic(null);
    final PicX itemOeSubscript= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 216,50,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-SUBSCRIPT",
                             false,false);
    itemOeSubscript.setInDynamic(null);
    final NumericVar itemOeIdxOrigItem= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 266,9,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-IDX-ORIG-ITEM",
                               false,9,0,false,false,false);
    itemOeIdxOrigItem.setInDynamic(null);
    xmlItemOccExpanded.setDynamic(maxXmlItemOccExpMax, 0,false,null);
    //generation of variable
    final NumericVar maxXmlRecs= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-RECS",
                        false,9,0,false,false,false);
    final PicX xmlRecs= 
      Factory.getVarAlphanum(resultXmlWalker, 154197,133,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-RECS",
                             false,false);
    Factory.getVarXAnyLength(xmlRecs, 130, 0,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-REC-COND-STRING",
                             false,false).setInDynamic(null);
    Factory.getVarXAnyLength(xmlRecs, 130, 0,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-REC-COND-STRING-AR",
                             false,false).setInDynamic(null);
    final NumericVar maxRecConds= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-REC-CONDS",
                        false,9,0,false,false,false);
    final PicX xmlRecCondOcc= 
      Factory.getVarAlphanum(xmlRecs, 133,139,
                             false,null,new int[]{ 0,0} ,new int[]{ 0,0} ,
                             "XML-REC-COND-OCC",
                             false,false);
    xmlRecCondOcc.setDynamic(maxRecConds, 0,false,null);
    xmlRecs.setDynamic(maxXmlRecs, 0,false,null);
    //linking
    parentLevelPos.link(parentLevelPosArg);
    priorSubscript.link(priorSubscriptArg);
    nextSibling.link(nextSiblingArg);
    resultXmlWalker.link(resultArg);
    //move
    if((itemLevel.at((int)parentLevelPos.tolong()).tolong()==$11$.theValue.lnUnscValue)) {
      // A level-0 item starts a record: the offset restarts at zero and the record is emitted as
      // an entry with a blank subscript and offset 0; an elementary record also advances the
      // offset by its size.
      W_OFFSET.setZero();
      IDX_OE.addToMe(1L);
      itemLevel.at((int)parentLevelPos.tolong()).moveTo(itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue));
      itemElementary.at((int)parentLevelPos.tolong()).moveTo(itemOeElementary.at((int)IDX_OE.theValue.lnUnscValue));
      itemCondition.at((int)parentLevelPos.tolong()).moveTo(itemOeCondition.at((int)IDX_OE.theValue.lnUnscValue));
      itemName.at((int)parentLevelPos.tolong()).moveTo(itemOeName.at((int)IDX_OE.theValue.lnUnscValue));
      itemParentName.at((int)parentLevelPos.tolong()).moveTo(itemOeParentName.at((int)IDX_OE.theValue.lnUnscValue));
      itemType.at((int)parentLevelPos.tolong()).moveTo(itemOeType.at((int)IDX_OE.theValue.lnUnscValue));
      itemSize.at((int)parentLevelPos.tolong()).moveTo(itemOeSize.at((int)IDX_OE.theValue.lnUnscValue));
      itemDigits.at((int)parentLevelPos.tolong()).moveTo(itemOeDigits.at((int)IDX_OE.theValue.lnUnscValue));
      itemScale.at((int)parentLevelPos.tolong()).moveTo(itemOeScale.at((int)IDX_OE.theValue.lnUnscValue));
      itemOccursDim.at((int)parentLevelPos.tolong()).moveTo(itemOeOccursDim.at((int)IDX_OE.theValue.lnUnscValue));
      //initialize
      itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue).setSpace();
      //move
      W_OFFSET.moveTo(itemOeOffset.at((int)IDX_OE.theValue.lnUnscValue));
      //move
      parentLevelPos.moveTo(itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue));
      if((itemElementary.at((int)parentLevelPos.tolong()).tolong()==$22$.theValue.lnUnscValue)) {
        W_OFFSET.addToMe(itemSize.at((int)parentLevelPos.tolong()).tolong());
      }
    }
    //initialize
    wChildrenSize.setZero();
    //add
    wLevel.set(itemLevel.at((int)parentLevelPos.tolong()).tolong()+$22$.theValue.lnUnscValue,0,false,false);
    // The copy into W-PARENT-LEVEL-POS is only a starting value; it is overwritten with each child
    // group's index before that group is passed down.
    System.arraycopy(parentLevelPos.getMemory(),parentLevelPos.getOffset(),wParentLevelPos.getMemory(),0,9);
    //add
    wIdx.set(parentLevelPos.tolong()+$22$.theValue.lnUnscValue,0,false,false);
    //move
    System.arraycopy(priorSubscript.getMemory(),priorSubscript.getOffset(),wSubscript.getMemory(),0,50);
    // wLevel, the parent's level plus one, selects the direct children; the scan starts at the
    // item after the parent with the caller's subscript.
    wIdx.moveTo(wIdx);
    // The scan runs to the last parsed item unless it first meets an item shallower than the
    // children.
    while((wIdx.theValue.lnUnscValue<=xmlItemIdx.tolong())){
      //evaluate
      if((itemLevel.at((int)wIdx.theValue.lnUnscValue).tolong()<wLevel.theValue.lnUnscValue)) {
        // An item shallower than the children ends the parent's subtree, and the item before it is
        // the last one handled. Example: parent at 4 with children 5 and 6, and item 7 at the
        // parent's level, gives nextSibling 6.
        nextSibling.set(wIdx.theValue.lnUnscValue-$22$.theValue.lnUnscValue,0,false,false);
        break;
      }
      //evaluate
      if((itemLevel.at((int)wIdx.theValue.lnUnscValue).tolong()==wLevel.theValue.lnUnscValue)) {
        //evaluate
        if((itemOccursDim.at((int)wIdx.theValue.lnUnscValue).tolong()==$11$.theValue.lnUnscValue)) {
          // No occurs dimension: the child is emitted once, through the plain branch below.
          wOccursX.setZero();
          //evaluate
        } else if((itemOccursDim.at((int)wIdx.theValue.lnUnscValue).tolong()==itemOccursDim.at((int)parentLevelPos.tolong()).tolong())) {
          // Same dimension as the parent: the child belongs to the parent's current occurrence, so
          // it is emitted once per call while the parent's own loop supplies the repetitions.
          wOccursX.set(1L);
        } else
        {
          // A dimension deeper than the parent's: its count is taken from the item's six stored
          // counts, e.g. dimension 2 reads the second 5-digit count.
          itemOccurs.at((int)wIdx.theValue.lnUnscValue).moveTo((CobolVar) itemOccursR);
          itemOccursX.atNC((int)itemOccursDim.at((int)wIdx.theValue.lnUnscValue).tolong()).moveTo(wOccursX);
        }
        //end-evaluate
        //evaluate
        if((wOccursX.theValue.lnUnscValue>=$22$.theValue.lnUnscValue)){
          // One expanded entry per occurrence, numbered from 1 up to wOccursX.
          $22$.moveTo(wOccIdx);
          while ((true)) {
           if((wOccIdx.theValue.lnUnscValue>wOccursX.theValue.lnUnscValue))break;
            // IDX_OE is raised before writing, so it always points at the newest entry.
            IDX_OE.addToMe(1L);
            //move
            itemLevel.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue));
            itemElementary.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeElementary.at((int)IDX_OE.theValue.lnUnscValue));
            itemCondition.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeCondition.at((int)IDX_OE.theValue.lnUnscValue));
            itemName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeName.at((int)IDX_OE.theValue.lnUnscValue));
            itemParentName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeParentName.at((int)IDX_OE.theValue.lnUnscValue));
            itemType.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeType.at((int)IDX_OE.theValue.lnUnscValue));
            itemSize.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeSize.at((int)IDX_OE.theValue.lnUnscValue));
            itemDigits.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeDigits.at((int)IDX_OE.theValue.lnUnscValue));
            itemScale.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeScale.at((int)IDX_OE.theValue.lnUnscValue));
            itemOccursDim.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeOccursDim.at((int)IDX_OE.theValue.lnUnscValue));
            //move
            wIdx.moveTo(itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue));
            //initialize
            {
              // The new entry's subscript is blanked first because the STRING below writes only as
              // many bytes as it builds.
              int[] subs = {(int) IDX_OE.theValue.lnUnscValue };
              itemOeSubscript.atNC(subs);
              itemOeSubscript.atNC(subs[0]).setSpace();
            }
            //move
            wOccIdx.moveTo(wOccIdxE);
            //evaluate
            if((wOccursX.theValue.lnUnscValue>$22$.theValue.lnUnscValue)) {
              // For a real array the occurrence number is appended to the inherited subscript
              // after a comma and space, or starts it when none was inherited; e.g. prior 2 and
              // occurrence 3 give 2, 3. A single occurrence just inherits the subscript.
              if((Factory.cmp(wSubscript.getMemory(),0,50, $23$.getMemory(),0,$23$.length())!=0)){
                itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue).stringByte(new CobolVar[] {Functions.trim(wSubscript),$151$,Functions.trim(wOccIdxE)}, new CobolVar[] {null,null,null}, new boolean[] {false,false,false}, null,false);
              } else
              {
                itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue).stringByte(new CobolVar[] {Functions.trim(wOccIdxE)}, new CobolVar[] {null}, new boolean[] {false}, null,false);
              }
            } else
            {
              //move
              wSubscript.moveTo(itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue));
            }
            //end-evaluate
            //evaluate
            if((xmlWithRedefines.tolong()==$22$.theValue.lnUnscValue)) {
              //move
              itemRedefIdx.at((int)itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue).tolong()).moveTo(wItemRedefIdx);
              // The item redefines an earlier one: its offset is saved, then the expanded list is
              // searched backwards for an entry made from the redefined item at the same level,
              // and that entry's offset becomes the starting offset here.
              if((wItemRedefIdx.theValue.lnUnscValue>$11$.theValue.lnUnscValue)) {
                W_OFFSET.moveTo(wOffsetSave);
                IDX_OE.moveTo(wIdx2);
                // The backward scan ends at entry 1 or at the first entry shallower than the new
                // one. Every match overwrites W_OFFSET, so the earliest matching entry inside that
                // range wins.
                while((wIdx2.theValue.lnUnscValue>=$22$.theValue.lnUnscValue)&&(itemOeLevel.at((int)wIdx2.theValue.lnUnscValue).tolong()>=itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue).tolong())){
                  if(((itemOeIdxOrigItem.at((int)wIdx2.theValue.lnUnscValue).tolong()==wItemRedefIdx.theValue.lnUnscValue)&&(itemOeLevel.at((int)wIdx2.theValue.lnUnscValue).tolong()==itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue).tolong())))
                  {
                    //move
                    itemOeOffset.at((int)wIdx2.theValue.lnUnscValue).moveTo(W_OFFSET);
                  }
                  wIdx2.addToMe(-1L);
                }
              }
            }
            //end-evaluate
            //evaluate
            if((itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
              // A gap recorded before the item pushes the offset forward before the offset is
              // stored in the entry.
              W_OFFSET.addToMe(itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
            }
            //end-evaluate
            //move
            W_OFFSET.moveTo(itemOeOffset.at((int)IDX_OE.theValue.lnUnscValue));
            //evaluate
            if((itemElementary.at((int)wIdx.theValue.lnUnscValue).tolong()==$22$.theValue.lnUnscValue)) {
              // Only elementary entries advance the offset; a group's extent is covered by its
              // children and by any after-filler added when the recursion returns.
              W_OFFSET.addToMe(itemSize.at((int)wIdx.theValue.lnUnscValue).tolong());
            }
            //end-evaluate
            //evaluate
            if((itemElementary.at((int)wIdx.theValue.lnUnscValue).tolong()!=$22$.theValue.lnUnscValue)&&(wIdx.theValue.lnUnscValue<xmlItemIdx.tolong())) {
              // A group whose next item is exactly one level deeper has children; they are
              // expanded by recursion with this entry's subscript, so nested occurrences extend
              // it.
              wIdxLookup.set(wIdx.theValue.lnUnscValue+$22$.theValue.lnUnscValue,0,false,false);
              //if
              if((itemLevel.at((int)wIdxLookup.theValue.lnUnscValue).tolong()==wLevel.theValue.lnUnscValue+$22$.theValue.lnUnscValue)) {
                // The child call gets the group's index both as its parent and as the start value
                // of its next-sibling output.
                wIdx.moveTo(wParentLevelPos);
                wIdx.moveTo(wNextSibling);
                //perform
                genOccurs(wParentLevelPos,itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue),wNextSibling,resultXmlWalker);
                //evaluate
                if((xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
                  // Unused space at the end of the group, computed by findFillers, is skipped so
                  // the next sibling starts after the group's full declared size.
                  W_OFFSET.addToMe(xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
                }
                //end-evaluate
              }
              //end-if
            }
            //end-evaluate
            //evaluate
            if(((xmlWithRedefines.tolong()==$22$.theValue.lnUnscValue)&&(wItemRedefIdx.theValue.lnUnscValue>$11$.theValue.lnUnscValue))) {
              //move
              wOffsetSave.moveTo(W_OFFSET);
            }
            //end-evaluate
            wOccIdx.addToMe(1L);
          }
          //end-perform
        } else {
          //evaluate
          itemRedefIdx.at((int)wIdx.theValue.lnUnscValue).moveTo(wItemRedefIdx);
          // A plain item that redefines an earlier one takes that item's offset straight from
          // XML-ITEM, after the current offset is saved; there is no occurrence to match here.
          if((itemRedefIdx.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
            //move
            W_OFFSET.moveTo(wOffsetSave);
            //move
            itemOffset.at((int)itemRedefIdx.at((int)wIdx.theValue.lnUnscValue).tolong()).moveTo(W_OFFSET);
          }
          //end-evaluate
          //evaluate
          if((itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
            // As in the occurrence loop, a leading gap is added before the offset is stored.
            W_OFFSET.addToMe(itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
          }
          //end-evaluate
          IDX_OE.addToMe(1L);
          //move
          itemLevel.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue));
          itemElementary.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeElementary.at((int)IDX_OE.theValue.lnUnscValue));
          itemCondition.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeCondition.at((int)IDX_OE.theValue.lnUnscValue));
          itemName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeName.at((int)IDX_OE.theValue.lnUnscValue));
          itemParentName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeParentName.at((int)IDX_OE.theValue.lnUnscValue));
          itemType.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeType.at((int)IDX_OE.theValue.lnUnscValue));
          itemSize.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeSize.at((int)IDX_OE.theValue.lnUnscValue));
          itemDigits.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeDigits.at((int)IDX_OE.theValue.lnUnscValue));
          itemScale.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeScale.at((int)IDX_OE.theValue.lnUnscValue));
          itemOccursDim.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeOccursDim.at((int)IDX_OE.theValue.lnUnscValue));
          //move
          wSubscript.moveTo(itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue));
          // The stored offset is taken after any filler and before the item's own size is added.
          W_OFFSET.moveTo(itemOeOffset.at((int)IDX_OE.theValue.lnUnscValue));
          wIdx.moveTo(itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue));
          //evaluate
          if((itemElementary.at((int)wIdx.theValue.lnUnscValue).tolong()==$22$.theValue.lnUnscValue)) {
            W_OFFSET.addToMe(itemSize.at((int)wIdx.theValue.lnUnscValue).tolong());
          }
          //evaluate
          if(((wIdx.theValue.lnUnscValue<xmlItemIdx.tolong()))) {
            // When the next item is a child of this plain group, the subtree is expanded by
            // recursion, the group's after-filler is added, and wIdx then jumps to the last index
            // the call handled, so the outer loop resumes right after the subtree.
            wIdxLookup.set(wIdx.theValue.lnUnscValue+$22$.theValue.lnUnscValue,0,false,false);
            //if
            if((itemLevel.at((int)wIdxLookup.theValue.lnUnscValue).tolong()==wLevel.theValue.lnUnscValue+$22$.theValue.lnUnscValue)) {
              wIdx.moveTo(wParentLevelPos);
              wIdx.moveTo(wNextSibling);
              //perform
              genOccurs(wParentLevelPos,wSubscript,wNextSibling,resultXmlWalker);
              //evaluate
              if((xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
                // Same after-filler step as in the occurrence loop; the redefinition restore below
                // runs after it.
                W_OFFSET.addToMe(xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
              }
              //end-evaluate
              wNextSibling.moveTo(wIdx);
            }
            //end-if
          }
          //end-evaluate
          //evaluate
          if((wItemRedefIdx.theValue.lnUnscValue>$11$.theValue.lnUnscValue)) {
            //move
            wOffsetSave.moveTo(W_OFFSET);
          }
          //end-evaluate
        }
        //end-evaluate
      }
      //end-evaluate
      wIdx.addToMe(1L);
    }
    // Reached when the scan runs past the last item, giving nextSibling the last item index, e.g.
    // 20 with 20 items; after a break it rewrites the value already set, since wIdx has not
    // changed.
    nextSibling.set(wIdx.theValue.lnUnscValue-$22$.theValue.lnUnscValue,0,false,false);
  }


	/**
	 * Working storage used while walking an XML description of a file record: element and
	 * item fields, key and segment data, record definitions and record conditions.
	 */
	class _2 implements com.veltera.rts.VelteraModule {

		/**
		 * RETURN-CODE receives the results of the c$justify and c$replace-all calls;
		 * RETURN-UNSIGNED is an unsigned redefinition of the same 8 bytes.
		 */
		private byte[] RETURN_CODE$0;
		private com.veltera.types.NumericVar RETURN_CODE;
		private com.veltera.types.NumericVar RETURN_UNSIGNED;
		private byte[] TRANSACTION_STATUS$0;
		private com.veltera.types.PicX TRANSACTION_STATUS;
		private java.lang.Throwable EXCEPTION_OBJECT;
		/**
		 * The child currently being handled; every PROCESS paragraph reads its attributes, so they
		 * act on the element set by the loop in START_METHOD_1.
		 */
		private org.jdom.Element W_ELEMENT;
		private java.util.Iterator W_ITERATOR;
		private byte[] ELEMENT_TYPE$0 = Factory.getMem(128);
		private com.veltera.types.PicX ELEMENT_TYPE = com.veltera.rts.Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
		private byte[] OCCURS_NUM$0 = Factory.getMem(5);
		/**
		 * Count from an occurs element's number attribute, 5 digits.
		 */
		private com.veltera.types.NumericVar OCCURS_NUM = com.veltera.rts.Factory.getVarDisplayAcu(OCCURS_NUM$0, 0, 5, false, null, null, null, "OCCURS-NUM", false, 5, 0, false, false, false);
		private byte[] JNAME$0 = Factory.getMem(60);
		private com.veltera.types.PicX JNAME = Factory.getVarAlphanum(JNAME$0, 0, 60, false, null, null, null, "JNAME", false, false);
		private byte[] I$0 = Factory.getMem(2);
		private com.veltera.types.NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 2, false, null, null, null, "I", false, 2, 0, false, false, false);
		private byte[] J$0 = Factory.getMem(2);
		private com.veltera.types.NumericVar J = Factory.getVarDisplayAcu(J$0, 0, 2, false, null, null, null, "J", false, 2, 0, false, false, false);
		private byte[] K$0 = Factory.getMem(2);
		private com.veltera.types.NumericVar K = Factory.getVarDisplayAcu(K$0, 0, 2, false, null, null, null, "K", false, 2, 0, false, false, false);
		private byte[] SIZE_EDITED_NUM$0 = Factory.getMem(6);
		/**
		 * ZZZZZ9 suppresses leading zeros, so after a size is moved in, SIZE-EDITED-STR holds e.g.
		 * four spaces then 20; c$justify with L then shifts the digits left for use in a PIC
		 * string.
		 */
		private com.veltera.types.PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(
				SIZE_EDITED_NUM$0, 0, 6, false, null,
				null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9",
				false, "$", '$');
		// Alphanumeric view sharing the storage of SIZE_EDITED_NUM
		private com.veltera.types.PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM,
				0, 6, false, null, null, null,
				"SIZE-EDITED-STR", false, false);
		/**
		 * SIGN-STR, COMP-STR, SCALE-STR, DECIMALS-STR, INTEGER-STR and NUM-PIC are the pieces
		 * SET_NUMERIC_PIC joins into one PIC clause.
		 */
		private byte[] SIGN_STR$0;
		private com.veltera.types.PicX SIGN_STR;
		private byte[] COMP_STR$0;
		private com.veltera.types.PicX COMP_STR;
		private byte[] SCALE_STR$0;
		private com.veltera.types.PicX SCALE_STR;
		private byte[] DECIMALS_STR$0;
		private com.veltera.types.PicX DECIMALS_STR;
		private byte[] INT_DIGITS$0;
		private com.veltera.types.NumericVar INT_DIGITS;
		private byte[] INTEGER_STR$0;
		private com.veltera.types.PicX INTEGER_STR;
		private byte[] NUM_PIC$0;
		private com.veltera.types.PicX NUM_PIC;
		/**
		 * TMP-NEXT-OFFSET and TMP-PRIOR-SIZE are signed 6-digit work fields for
		 * CHECK_PRIOR_AFTER_FILLERS: the end of the previous sibling and that sibling's size.
		 */
		private byte[] TMP_NEXT_OFFSET$0;
		private com.veltera.types.NumericVar TMP_NEXT_OFFSET;
		private byte[] TMP_PRIOR_SIZE$0;
		private com.veltera.types.NumericVar TMP_PRIOR_SIZE;
		private byte[] TMP_SIZE$0;
		private com.veltera.types.NumericVar TMP_SIZE;
		private byte[] W_COND_VALUE$0;
		private com.veltera.types.PicX W_COND_VALUE;
		/**
		 * Carries and or or from its element to SET_NEXT_LOGIC_OP, which stores it and blanks it
		 * again.
		 */
		private byte[] WS_NEXT_LOGIC_OP$0;
		private com.veltera.types.PicX WS_NEXT_LOGIC_OP;
		/**
		 * Cleared and then filled with the three parts of a name split at double underscores:
		 * child (32 bytes), parent (32 bytes) and the 4-byte connector that sits between them in
		 * the name.
		 */
		private byte[] SPLIT_NAME$0;
		private com.veltera.types.PicX SPLIT_NAME;
		private com.veltera.types.PicX NAME_CHILD;
		private com.veltera.types.PicX NAME_PARENT;
		private com.veltera.types.PicX NAME_OF;
		/**
		 * Set by walk; NODE is the element whose children START_METHOD_1 iterates.
		 */
		public java.util.ArrayList ALLNODES;
		public org.jdom.Element NODE;
		public byte[] RESULT_XMLWALKER$0;
		public com.veltera.types.PicX RESULT_XMLWALKER;
		/**
		 * XML-RETCODE (signed, 2 digits) and XML-RETMESSAGE (2000 bytes) report failures;
		 * START_METHOD_1 stops its child loop as soon as the code is negative.
		 */
		public com.veltera.types.NumericVar XML_RETCODE;
		public com.veltera.types.PicX XML_RETMESSAGE;
		public com.veltera.types.NumericVar XML_ITEM_IDX;
		public com.veltera.types.NumericVar XML_IN_KEY;
		/**
		 * XML-LEVEL is the current nesting depth, raised around every non-occurs child;
		 * XML-OCCURS-LEVEL counts the open occurs elements, at most 6, whose counts sit in
		 * XML-OCCURS-NUMBER-1 to 6.
		 */
		public com.veltera.types.NumericVar XML_LEVEL;
		public com.veltera.types.NumericVar XML_OCCURS_LEVEL;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_1;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_2;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_3;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_4;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_5;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_6;
		public com.veltera.types.NumericVar XML_WITH_REDEFINES;
		private byte[] MAX_XML_ITEM_MAX$0;
		private com.veltera.types.NumericVar MAX_XML_ITEM_MAX;
		/**
		 * Dynamic table of 359-byte item descriptions, one per field element, indexed by
		 * XML-ITEM-IDX.
		 */
		public com.veltera.types.PicX XML_ITEM;
		public com.veltera.types.NumericVar ITEM_LEVEL;
		public com.veltera.types.NumericVar ITEM_ELEMENTARY;
		public com.veltera.types.NumericVar ITEM_CONDITION;
		public com.veltera.types.PicX ITEM_NAME;
		public com.veltera.types.PicX ITEM_CHILD_NAME;
		public com.veltera.types.PicX ITEM_PARENT_NAME;
		public com.veltera.types.PicX ITEM_JNAME;
		public com.veltera.types.NumericVar ITEM_OFFSET;
		public com.veltera.types.PicX ITEM_TYPE;
		public com.veltera.types.PicX ITEM_JTYPE;
		public com.veltera.types.NumericVar ITEM_SIZE;
		public com.veltera.types.NumericVar ITEM_DIGITS;
		public com.veltera.types.NumericVar ITEM_SCALE;
		public com.veltera.types.PicX ITEM_MAXVALUE;
		public com.veltera.types.NumericVar ITEM_REDEF_IDX;
		public com.veltera.types.NumericVar ITEM_PREV_FILLER_SIZE;
		public com.veltera.types.NumericVar ITEM_OCCURS_DIM;
		public com.veltera.types.NumericVar ITEM_OCCURS_1;
		public com.veltera.types.NumericVar ITEM_OCCURS_2;
		public com.veltera.types.NumericVar ITEM_OCCURS_3;
		public com.veltera.types.NumericVar ITEM_OCCURS_4;
		public com.veltera.types.NumericVar ITEM_OCCURS_5;
		public com.veltera.types.NumericVar ITEM_OCCURS_6;
		/**
		 * Key data: XML-KEY has 64 entries of 2312 bytes, each with up to 16 segments (offset,
		 * size, name) and 16 part names; the G fields hold the open key's attributes.
		 */
		public com.veltera.types.NumericVar XML_KEY_COUNT;
		public com.veltera.types.NumericVar XML_SEGMENT_T_COUNT;
		public com.veltera.types.NumericVar XML_KEY_IDX;
		public com.veltera.types.PicX XML_KEY_G_DUPLICATE;
		public com.veltera.types.NumericVar XML_KEY_G_SEGMENTS;
		public com.veltera.types.PicX XML_KEY;
		public com.veltera.types.PicX XML_KEY_NAME;
		public com.veltera.types.PicX XML_KEY_DUPLICATE;
		public com.veltera.types.NumericVar XML_SEGMENT_COUNT;
		public com.veltera.types.NumericVar XML_SEGMENT_IDX;
		public com.veltera.types.PicX XML_SEGMENT_LIST;
		public com.veltera.types.NumericVar XML_SEGMENT_OFFSET;
		public com.veltera.types.NumericVar XML_SEGMENT_SIZE;
		public com.veltera.types.PicX XML_SEGMENT_NAME;
		public com.veltera.types.NumericVar XML_KEY_PART_COUNT;
		public com.veltera.types.PicX XML_KEY_PART_NAME;
		/**
		 * Array class list: up to 64 class keys, each with the Java declaration type used for it.
		 */
		public com.veltera.types.NumericVar XML_ARRAY_CLASS_IDX;
		public com.veltera.types.PicX XML_ARRAY_CLASS_CBLNAME;
		public com.veltera.types.PicX XML_ARRAY_CLASS;
		/**
		 * Holds the count of the occurs element just opened until the next record definition takes
		 * it and zeroes it.
		 */
		public com.veltera.types.NumericVar XML_REC_DEF_LAST_OCCURS;
		public com.veltera.types.NumericVar XML_REC_DEF_IDX;
		public com.veltera.types.NumericVar XML_REC_DEF_COUNT;
		private byte[] MAX_XML_REC_DEF_MAX$0;
		private com.veltera.types.NumericVar MAX_XML_REC_DEF_MAX;
		/**
		 * Record definitions parallel the items: level (depth × 5), name, PIC text, occurs count
		 * and total occurs size, size, offset, and the gaps before and after the entry.
		 */
		public com.veltera.types.PicX XML_REC_DEF;
		public com.veltera.types.NumericVar XML_RD_LEVEL;
		public com.veltera.types.PicX XML_RD_NAME;
		public com.veltera.types.PicX XML_RD_PIC;
		public com.veltera.types.NumericVar XML_RD_OCCURS;
		public com.veltera.types.NumericVar XML_RD_OCCURS_SIZE;
		public com.veltera.types.NumericVar XML_RD_ORIGINAL_SIZE;
		public com.veltera.types.NumericVar XML_RD_ORIGINAL_OFFSET;
		public com.veltera.types.NumericVar XML_RD_PRIOR_FILLER_SIZE;
		private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
		private com.veltera.types.NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
		/**
		 * Written by genOccurs; _2 only declares the table.
		 */
		public com.veltera.types.PicX XML_ITEM_OCC_EXPANDED;
		public com.veltera.types.NumericVar XML_RECS_IDX;
		public com.veltera.types.NumericVar XML_TABLE_COUNT;
		private byte[] MAX_XML_RECS$0;
		private com.veltera.types.NumericVar MAX_XML_RECS;
		/**
		 * Condition records: per record number its name, table name, the two condition strings,
		 * and a two-level table of terms with level, logic operator, field, operator and value
		 * with and without quotes.
		 */
		public com.veltera.types.PicX XML_RECS;
		public com.veltera.types.PicX XML_REC_NAME;
		public com.veltera.types.PicX XML_TABLENAME;
		public com.veltera.types.PicX XML_REC_COND_STRING;
		public com.veltera.types.PicX XML_REC_COND_STRING_AR;
		public com.veltera.types.NumericVar XML_REC_COND_IDX;
		private byte[] MAX_REC_CONDS$0;
		private com.veltera.types.NumericVar MAX_REC_CONDS;
		public com.veltera.types.PicX XML_REC_COND_OCC;
		public com.veltera.types.NumericVar XML_REC_COND_LEVEL;
		public com.veltera.types.PicX XML_REC_COND_LOGIC_OP;
		public com.veltera.types.PicX XML_REC_COND_FIELD;
		public com.veltera.types.PicX XML_REC_COND_OP;
		public com.veltera.types.PicX XML_REC_COND_ORIG_OP;
		public com.veltera.types.PicX XML_REC_COND_VALUE;
		public com.veltera.types.PicX XML_REC_COND_VALUE_NOQ;

		/**
		 * Builds the remaining views in declaration order: each table's sub-fields are declared
		 * with setInDynamic before the table itself is made dynamic.
		 */
		_2(){
			// SIZE-EDITED-STR shares SIZE-EDITED-NUM's bytes and is marked as a redefinition
			// before anything else.
			SIZE_EDITED_STR.setAsRedefines();
			SIGN_STR$0 = com.veltera.rts.Factory.getMem(1);
			SIGN_STR = com.veltera.rts.Factory.getVarAlphanumPrv(SIGN_STR$0, 0, 1, false, null, null, null, "SIGN-STR", false, false);
			COMP_STR$0 = com.veltera.rts.Factory.getMem(30);
			COMP_STR = com.veltera.rts.Factory.getVarAlphanumPrv(COMP_STR$0, 0, 30, false, null, null, null, "COMP-STR", false, false);
			SCALE_STR$0 = com.veltera.rts.Factory.getMem(15);
			SCALE_STR = com.veltera.rts.Factory.getVarAlphanum(SCALE_STR$0, 0, 15, false, null, null, null, "SCALE-STR", false, false);
			DECIMALS_STR$0 = com.veltera.rts.Factory.getMem(15);
			DECIMALS_STR = com.veltera.rts.Factory.getVarAlphanumPrv(DECIMALS_STR$0, 0, 15, false, null, null, null, "DECIMALS-STR", false, false);
			INT_DIGITS$0 = com.veltera.rts.Factory.getMem(2);
			INT_DIGITS = com.veltera.rts.Factory.getVarDisplayAcu(INT_DIGITS$0, 0, 2, false, null, null, null, "INT-DIGITS", false, 2, 0, false, false, false);
			INTEGER_STR$0 = com.veltera.rts.Factory.getMem(15);
			INTEGER_STR = com.veltera.rts.Factory.getVarAlphanum(INTEGER_STR$0, 0, 15, false, null, null, null, "INTEGER-STR", false, false);
			NUM_PIC$0 = com.veltera.rts.Factory.getMem(1);
			NUM_PIC = com.veltera.rts.Factory.getVarAlphanumPrv(NUM_PIC$0, 0, 1, false, null, null, null, "NUM-PIC", false, false);
			TMP_NEXT_OFFSET$0 = com.veltera.rts.Factory.getMem(6);
			TMP_NEXT_OFFSET = com.veltera.rts.Factory.getVarDisplayAcu(TMP_NEXT_OFFSET$0, 0, 6, false, null, null, null, "TMP-NEXT-OFFSET", false, 6, 0, true, false, false);
			TMP_PRIOR_SIZE$0 = com.veltera.rts.Factory.getMem(6);
			TMP_PRIOR_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(TMP_PRIOR_SIZE$0, 0, 6, false, null, null, null, "TMP-PRIOR-SIZE", false, 6, 0, true, false, false);
			TMP_SIZE$0 = com.veltera.rts.Factory.getMem(3);
			TMP_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(TMP_SIZE$0, 0, 3, false, null, null, null, "TMP-SIZE", false, 3, 0, false, false, false);
			W_COND_VALUE$0 = com.veltera.rts.Factory.getMem(30);
			W_COND_VALUE = com.veltera.rts.Factory.getVarAlphanum(W_COND_VALUE$0, 0, 30, false, null, null, null, "W-COND-VALUE", false, false);
			WS_NEXT_LOGIC_OP$0 = com.veltera.rts.Factory.getMem(3);
			WS_NEXT_LOGIC_OP = com.veltera.rts.Factory.getVarAlphanumPrv(WS_NEXT_LOGIC_OP$0, 0, 3, false, null, null, null, "WS-NEXT-LOGIC-OP", false, false);
			SPLIT_NAME$0 = com.veltera.rts.Factory.getMem(68);
			SPLIT_NAME = com.veltera.rts.Factory.getVarAlphanum(SPLIT_NAME$0, 0, 68, false, null, null, null, "SPLIT-NAME", false, false);
			NAME_CHILD = com.veltera.rts.Factory.getVarAlphanum(SPLIT_NAME, 0, 32, false, null, null, null, "NAME-CHILD", false, false);
			NAME_PARENT = com.veltera.rts.Factory.getVarAlphanum(SPLIT_NAME, 32, 32, false, null, null, null, "NAME-PARENT", false, false);
			NAME_OF = com.veltera.rts.Factory.getVarAlphanum(SPLIT_NAME, 64, 4, false, null, null, null, "NAME-OF", false, false);
			// RESULT-XMLWALKER starts without storage and is linked by walk; every view created
			// below takes its offset inside it, so none of them is usable before that link.
			RESULT_XMLWALKER$0 = null;
			RESULT_XMLWALKER = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 154197, false, null, null, null, "RESULT-XMLWALKER", false, false);
			XML_RETCODE = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 4, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
			XML_RETMESSAGE = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 6, 2000, false, null, null, null, "XML-RETMESSAGE", false, false);
			XML_ITEM_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 9, false, null, null, null, "XML-ITEM-IDX", false, 9, 0, false, false, false);
			XML_IN_KEY = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2040, 1, false, null, null, null, "XML-IN-KEY", false, 1, 0, false, false, false);
			XML_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2041, 2, false, null, null, null, "XML-LEVEL", false, 2, 0, false, false, false);
			XML_OCCURS_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2043, 1, false, null, null, null, "XML-OCCURS-LEVEL", false, 1, 0, false, false, false);
			XML_OCCURS_NUMBER_1 = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2044, 5, false, null, null, null, "XML-OCCURS-NUMBER-1", false, 5, 0, false, false, false);
			XML_OCCURS_NUMBER_2 = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2049, 5, false, null, null, null, "XML-OCCURS-NUMBER-2", false, 5, 0, false, false, false);
			XML_OCCURS_NUMBER_3 = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2054, 5, false, null, null, null, "XML-OCCURS-NUMBER-3", false, 5, 0, false, false, false);
			XML_OCCURS_NUMBER_4 = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2059, 5, false, null, null, null, "XML-OCCURS-NUMBER-4", false, 5, 0, false, false, false);
			XML_OCCURS_NUMBER_5 = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2064, 5, false, null, null, null, "XML-OCCURS-NUMBER-5", false, 5, 0, false, false, false);
			XML_OCCURS_NUMBER_6 = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2069, 5, false, null, null, null, "XML-OCCURS-NUMBER-6", false, 5, 0, false, false, false);
			XML_WITH_REDEFINES = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2074, 1, false, null, null, null, "XML-WITH-REDEFINES", false, 1, 0, false, false, false);
			MAX_XML_ITEM_MAX$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_ITEM_MAX = com.veltera.rts.Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
			// Entry layout: level, elementary flag, condition number, name, child and parent name
			// parts, Java name, offset, type, Java type, size, digits, scale, max value, redefined
			// item, prior filler, occurs dimension and six counts.
			XML_ITEM = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 2075, 359, false, null, new int[]{0}, new int[]{0}, "XML-ITEM", false, false);
			ITEM_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-LEVEL", false, 2, 0, false, false, false);
			ITEM_LEVEL.setInDynamic(null);
			ITEM_ELEMENTARY = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 2, 1, false, null, new int[]{0}, new int[]{0}, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
			ITEM_ELEMENTARY.setInDynamic(null);
			ITEM_CONDITION = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 3, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-CONDITION", false, 2, 0, false, false, false);
			ITEM_CONDITION.setInDynamic(null);
			ITEM_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 5, 60, false, null, new int[]{0}, new int[]{0}, "ITEM-NAME", false, false);
			ITEM_NAME.setInDynamic(null);
			ITEM_CHILD_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 65, 32, false, null, new int[]{0}, new int[]{0}, "ITEM-CHILD-NAME", false, false);
			ITEM_CHILD_NAME.setInDynamic(null);
			ITEM_PARENT_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 97, 32, false, null, new int[]{0}, new int[]{0}, "ITEM-PARENT-NAME", false, false);
			ITEM_PARENT_NAME.setInDynamic(null);
			ITEM_JNAME = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 129, 60, false, null, new int[]{0}, new int[]{0}, "ITEM-JNAME", false, false);
			ITEM_JNAME.setInDynamic(null);
			ITEM_OFFSET = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 189, 10, false, null, new int[]{0}, new int[]{0}, "ITEM-OFFSET", false, 10, 0, false, false, false);
			ITEM_OFFSET.setInDynamic(null);
			ITEM_TYPE = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 199, 32, false, null, new int[]{0}, new int[]{0}, "ITEM-TYPE", false, false);
			ITEM_TYPE.setInDynamic(null);
			ITEM_JTYPE = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 231, 32, false, null, new int[]{0}, new int[]{0}, "ITEM-JTYPE", false, false);
			ITEM_JTYPE.setInDynamic(null);
			ITEM_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 263, 10, false, null, new int[]{0}, new int[]{0}, "ITEM-SIZE", false, 10, 0, false, false, false);
			ITEM_SIZE.setInDynamic(null);
			ITEM_DIGITS = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 273, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-DIGITS", false, 2, 0, false, false, false);
			ITEM_DIGITS.setInDynamic(null);
			ITEM_SCALE = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 275, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-SCALE", false, 2, 0, false, false, false);
			ITEM_SCALE.setInDynamic(null);
			ITEM_MAXVALUE = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 277, 32, false, null, new int[]{0}, new int[]{0}, "ITEM-MAXVALUE", false, false);
			ITEM_MAXVALUE.setInDynamic(null);
			ITEM_REDEF_IDX = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 309, 9, false, null, new int[]{0}, new int[]{0}, "ITEM-REDEF-IDX", false, 9, 0, false, false, false);
			ITEM_REDEF_IDX.setInDynamic(null);
			ITEM_PREV_FILLER_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 318, 10, false, null, new int[]{0}, new int[]{0}, "ITEM-PREV-FILLER-SIZE", false, 10, 0, true, false, false);
			ITEM_PREV_FILLER_SIZE.setInDynamic(null);
			ITEM_OCCURS_DIM = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 328, 1, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
			ITEM_OCCURS_DIM.setInDynamic(null);
			ITEM_OCCURS_1 = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 329, 5, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-1", false, 5, 0, false, false, false);
			ITEM_OCCURS_1.setInDynamic(null);
			ITEM_OCCURS_2 = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 334, 5, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-2", false, 5, 0, false, false, false);
			ITEM_OCCURS_2.setInDynamic(null);
			ITEM_OCCURS_3 = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 339, 5, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-3", false, 5, 0, false, false, false);
			ITEM_OCCURS_3.setInDynamic(null);
			ITEM_OCCURS_4 = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 344, 5, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-4", false, 5, 0, false, false, false);
			ITEM_OCCURS_4.setInDynamic(null);
			ITEM_OCCURS_5 = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 349, 5, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-5", false, 5, 0, false, false, false);
			ITEM_OCCURS_5.setInDynamic(null);
			ITEM_OCCURS_6 = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 354, 5, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-6", false, 5, 0, false, false, false);
			ITEM_OCCURS_6.setInDynamic(null);
			// The table is made dynamic only after all its sub-fields are declared, the order
			// followed for every table here.
			XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
			XML_KEY_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2075, 2, false, null, null, null, "XML-KEY-COUNT", false, 2, 0, false, false, false);
			XML_SEGMENT_T_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2077, 2, false, null, null, null, "XML-SEGMENT-T-COUNT", false, 2, 0, false, false, false);
			XML_KEY_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2079, 2, false, null, null, null, "XML-KEY-IDX", false, 2, 0, false, false, false);
			XML_KEY_G_DUPLICATE = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 2081, 6, false, null, null, null, "XML-KEY-G-DUPLICATE", false, false);
			XML_KEY_G_SEGMENTS = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2087, 2, false, null, null, null, "XML-KEY-G-SEGMENTS", false, 2, 0, false, false, false);
			// XML-KEY entries start at offset 2089; the nested segment list holds 16 entries of 80
			// bytes, the part names 16 entries of 60.
			XML_KEY = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 2089, 2312, false, null, new int[]{2312}, new int[]{64}, "XML-KEY", false, false);
			XML_KEY_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_KEY, 2089, 60, false, null, new int[]{2312}, new int[]{64}, "XML-KEY-NAME", false, false);
			XML_KEY_DUPLICATE = com.veltera.rts.Factory.getVarAlphanum(XML_KEY, 2149, 6, false, null, new int[]{2312}, new int[]{64}, "XML-KEY-DUPLICATE", false, false);
			XML_SEGMENT_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(XML_KEY, 2155, 2, false, null, new int[]{2312}, new int[]{64}, "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
			XML_SEGMENT_IDX = com.veltera.rts.Factory.getVarDisplayAcu(XML_KEY, 2157, 2, false, null, new int[]{2312}, new int[]{64}, "XML-SEGMENT-IDX", false, 2, 0, false, false, false);
			XML_SEGMENT_LIST = com.veltera.rts.Factory.getVarAlphanum(XML_KEY, 2159, 80, false, null, new int[]{2312, 80}, new int[]{64, 16}, "XML-SEGMENT-LIST", false, false);
			XML_SEGMENT_OFFSET = com.veltera.rts.Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2159, 10, false, null, new int[]{2312, 80}, new int[]{64, 16}, "XML-SEGMENT-OFFSET", false, 10, 0, false, false, false);
			XML_SEGMENT_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2169, 10, false, null, new int[]{2312, 80}, new int[]{64, 16}, "XML-SEGMENT-SIZE", false, 10, 0, false, false, false);
			XML_SEGMENT_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_SEGMENT_LIST, 2179, 60, false, null, new int[]{2312, 80}, new int[]{64, 16}, "XML-SEGMENT-NAME", false, false);
			XML_KEY_PART_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(XML_KEY, 3439, 2, false, null, new int[]{2312}, new int[]{64}, "XML-KEY-PART-COUNT", false, 2, 0, false, false, false);
			XML_KEY_PART_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_KEY, 3441, 60, false, null, new int[]{2312, 60}, new int[]{64, 16}, "XML-KEY-PART-NAME", false, false);
			XML_ARRAY_CLASS_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 150059, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
			XML_ARRAY_CLASS_CBLNAME = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 150061, 32, false, null, new int[]{32}, new int[]{64}, "XML-ARRAY-CLASS-CBLNAME", false, false);
			XML_ARRAY_CLASS = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 152109, 32, false, null, new int[]{32}, new int[]{64}, "XML-ARRAY-CLASS", false, false);
			XML_REC_DEF_LAST_OCCURS = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154157, 9, false, null, null, null, "XML-REC-DEF-LAST-OCCURS", false, 9, 0, false, false, false);
			XML_REC_DEF_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154166, 9, false, null, null, null, "XML-REC-DEF-IDX", false, 9, 0, false, false, false);
			XML_REC_DEF_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154175, 9, false, null, null, null, "XML-REC-DEF-COUNT", false, 9, 0, false, false, false);
			MAX_XML_REC_DEF_MAX$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_REC_DEF_MAX = com.veltera.rts.Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4, false, null, null, null, "MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
			XML_REC_DEF = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 154184, 227, false, null, new int[]{0}, new int[]{0}, "XML-REC-DEF", false, false);
			XML_RD_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_DEF, 0, 2, false, null, new int[]{0}, new int[]{0}, "XML-RD-LEVEL", false, 2, 0, false, false, false);
			XML_RD_LEVEL.setInDynamic(null);
			XML_RD_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_REC_DEF, 2, 60, false, null, new int[]{0}, new int[]{0}, "XML-RD-NAME", false, false);
			XML_RD_NAME.setInDynamic(null);
			XML_RD_PIC = com.veltera.rts.Factory.getVarAlphanum(XML_REC_DEF, 62, 40, false, null, new int[]{0}, new int[]{0}, "XML-RD-PIC", false, false);
			XML_RD_PIC.setInDynamic(null);
			XML_RD_OCCURS = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_DEF, 102, 5, false, null, new int[]{0}, new int[]{0}, "XML-RD-OCCURS", false, 5, 0, false, false, false);
			XML_RD_OCCURS.setInDynamic(null);
			XML_RD_OCCURS_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_DEF, 107, 10, false, null, new int[]{0}, new int[]{0}, "XML-RD-OCCURS-SIZE", false, 10, 0, false, false, false);
			XML_RD_OCCURS_SIZE.setInDynamic(null);
			XML_RD_ORIGINAL_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_DEF, 117, 10, false, null, new int[]{0}, new int[]{0}, "XML-RD-ORIGINAL-SIZE", false, 10, 0, false, false, false);
			XML_RD_ORIGINAL_SIZE.setInDynamic(null);
			XML_RD_ORIGINAL_OFFSET = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_DEF, 127, 10, false, null, new int[]{0}, new int[]{0}, "XML-RD-ORIGINAL-OFFSET", false, 10, 0, false, false, false);
			XML_RD_ORIGINAL_OFFSET.setInDynamic(null);
			XML_RD_PRIOR_FILLER_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_DEF, 137, 10, false, null, new int[]{0}, new int[]{0}, "XML-RD-PRIOR-FILLER-SIZE", false, 10, 0, true, false, false);
			XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
			XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);
			MAX_XML_ITEM_OCC_EXP_MAX$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_ITEM_OCC_EXP_MAX = com.veltera.rts.Factory.getVarInt(MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
			XML_ITEM_OCC_EXPANDED = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 154193, 275, false, null, new int[]{0}, new int[]{0}, "XML-ITEM-OCC-EXPANDED", false, false);
			XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
			XML_RECS_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154193, 2, false, null, null, null, "XML-RECS-IDX", false, 2, 0, false, false, false);
			XML_TABLE_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154195, 2, false, null, null, null, "XML-TABLE-COUNT", false, 2, 0, false, false, false);
			MAX_XML_RECS$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_RECS = com.veltera.rts.Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null, null, null, "MAX-XML-RECS", false, 9, 0, false, false, false);
			XML_RECS = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 154197, 133, false, null, new int[]{0}, new int[]{0}, "XML-RECS", false, false);
			XML_REC_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_RECS, 0, 60, false, null, new int[]{0}, new int[]{0}, "XML-REC-NAME", false, false);
			XML_REC_NAME.setInDynamic(null);
			XML_TABLENAME = com.veltera.rts.Factory.getVarAlphanum(XML_RECS, 60, 60, false, null, new int[]{0}, new int[]{0}, "XML-TABLENAME", false, false);
			XML_TABLENAME.setInDynamic(null);
			XML_REC_COND_STRING = com.veltera.rts.Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-STRING", false, false);
			XML_REC_COND_STRING.setInDynamic(null);
			XML_REC_COND_STRING_AR = com.veltera.rts.Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-STRING-AR", false, false);
			XML_REC_COND_STRING_AR.setInDynamic(null);
			XML_REC_COND_IDX = com.veltera.rts.Factory.getVarDisplayAcu(XML_RECS, 130, 2, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-IDX", false, 2, 0, false, false, false);
			XML_REC_COND_IDX.setInDynamic(null);
			MAX_REC_CONDS$0 = com.veltera.rts.Factory.getMem(4);
			MAX_REC_CONDS = com.veltera.rts.Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null, null, null, "MAX-REC-CONDS", false, 9, 0, false, false, false);
			XML_REC_COND_OCC = com.veltera.rts.Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-OCC", false, false);
			XML_REC_COND_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_COND_OCC, 0, 2, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-LEVEL", false, 2, 0, false, false, false);
			XML_REC_COND_LEVEL.setInDynamic(null);
			XML_REC_COND_LOGIC_OP = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 3, 3, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-LOGIC-OP", false, false);
			XML_REC_COND_LOGIC_OP.setInDynamic(null);
			XML_REC_COND_FIELD = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 6, 60, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-FIELD", false, false);
			XML_REC_COND_FIELD.setInDynamic(null);
			XML_REC_COND_OP = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 66, 2, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-OP", false, false);
			XML_REC_COND_OP.setInDynamic(null);
			XML_REC_COND_ORIG_OP = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 68, 2, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-ORIG-OP", false, false);
			XML_REC_COND_ORIG_OP.setInDynamic(null);
			XML_REC_COND_VALUE = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 70, 30, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-VALUE", false, false);
			XML_REC_COND_VALUE.setInDynamic(null);
			XML_REC_COND_VALUE_NOQ = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 100, 30, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-VALUE-NOQ", false, false);
			XML_REC_COND_VALUE_NOQ.setInDynamic(null);
			XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
			XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
			RETURN_CODE$0 = com.veltera.rts.Factory.getMem(8);
			// 8-byte signed binary field with initial value 0.
			RETURN_CODE = com.veltera.rts.Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
			RETURN_UNSIGNED = com.veltera.rts.Factory.getVarBinary(RETURN_CODE, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
			RETURN_UNSIGNED.setAsRedefines();
			TRANSACTION_STATUS$0 = com.veltera.rts.Factory.getMem(2);
			TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}

    /**
     * Handles each child of NODE in document order: dispatch on the element name, walk into the
     * child, then undo that element's state. The method never returns normally; it leaves through
     * a GobackException, which walk catches.
     */
    private final int START_METHOD_1 () throws com.veltera.rts.GotoException
    {
    	T1: {
    	
    		W_ITERATOR = NODE.getChildren().iterator();
    		
    		while (W_ITERATOR.hasNext()) {
    			W_ELEMENT = (org.jdom.Element) W_ITERATOR.next();
    			
    			// The element name is held in 128 bytes for the comparisons; names not listed
    			// below, such as table, are only walked into.
    			ELEMENT_TYPE.set(W_ELEMENT.getName());
    			
    			// Segments and key parts are recorded only while a key is open, that is while
    			// XML-IN-KEY is 1 between PROCESS_KEY and POST_PROCESS_KEY.
    			if (ELEMENT_TYPE.compareTo($77$) == 0) {
    				if (XML_IN_KEY.tolong() == $22$.theValue.lnUnscValue) {
    				    PROCESS_SEGMENT();
    				}
    			} else if (ELEMENT_TYPE.compareTo($78$) == 0) {
    				if (XML_IN_KEY.tolong() == $22$.theValue.lnUnscValue) {
    				    PROCESS_KEY_PART();
    				}
    			} else if (ELEMENT_TYPE.compareTo($79$) == 0) {
    				// When the occurs limit is exceeded, PROCESS_OCCURS sets the error and throws
    				// GobackException, which leaves this level at once.
    				PROCESS_OCCURS();
    				if (XML_RETCODE.tolong() < $11$.theValue.lnUnscValue) break T1;
    			} else if (ELEMENT_TYPE.compareTo($80$) == 0) {
    			    PROCESS_FIELD();
    			} else if (ELEMENT_TYPE.compareTo($81$) == 0) {
    			    PROCESS_KEY();
    			} else if (ELEMENT_TYPE.compareTo($82$) == 0) {
    				PROCESS_CONDITION();
    			} else if (ELEMENT_TYPE.compareTo($83$) == 0) {
    				PROCESS_SIMPLE_CONDITION();
    			} else if (ELEMENT_TYPE.compareTo($69$) == 0) {
    			    // The 3-byte operator field receives and or or before SET_NEXT_LOGIC_OP
    			    // attaches it to the record's latest term.
    			    com.veltera.rts.Factory.cp($69$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
    			    SET_NEXT_LOGIC_OP();
    			} else if (ELEMENT_TYPE.compareTo($71$) == 0) {
    				com.veltera.rts.Factory.cp($71$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
    			    SET_NEXT_LOGIC_OP();
    			}
    			
    			// occurs elements do not count as a nesting level
    			if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $79$.getMemory(), 0, $79$.length()) != 0) {
    				XML_LEVEL.addToMe(1L);
    			}
    			
    			// Recursion into the child. XML-LEVEL is raised only after the handler above has
    			// run, so a field is recorded at its own element's depth and its children one
    			// level deeper.
    			COBFILEIOXMLwalker.this.walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
    			// A negative code from any depth stops the loop here and at every enclosing level,
    			// unwinding the whole walk.
    			if (XML_RETCODE.tolong() < $11$.theValue.lnUnscValue)
    				break T1;
    			
    			// After the child's subtree: an occurs element drops its count and level, and a
    			// key element closes the key.
    			if (ELEMENT_TYPE.compareTo($79$) == 0) {
    				POST_PROCESS_OCCURS();
    			} else if (ELEMENT_TYPE.compareTo($81$) == 0) {
    				POST_PROCESS_KEY();
    			}
    			
    			// Restores XML-LEVEL; the same occurs test as above keeps the increment and the
    			// decrement paired.
    			if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $79$.getMemory(), 0, $79$.length()) != 0) {
    				XML_LEVEL.subFromMe(1L);
    			}
    		}
    		
    		// The normal end of the loop and both breaks leave through GobackException.
    		throw com.veltera.rts.GobackException.go;
    	}
    
    	throw com.veltera.rts.GobackException.go;
    }
    
    /**
     * Opens a condition record from a condition element: its number attribute picks the record
     * slot, the optional table attribute names the table and is counted, and non-blank text makes
     * the element its own first term. Without a number attribute nothing is recorded and
     * XML-RECS-IDX keeps its earlier value.
     */
    private final int PROCESS_CONDITION () throws com.veltera.rts.GotoException
    {
    	// A pending logic operator is dropped so it cannot attach to the new record.
    	WS_NEXT_LOGIC_OP.setSpace();
    
    	if (W_ELEMENT.getAttributeValue("number") == null)
    		return 0;
    	XML_RECS_IDX.set(W_ELEMENT.getAttributeValue("number"));
    	
    	if (W_ELEMENT.getAttributeValue("table") != null) {
    		XML_TABLENAME.at((int) XML_RECS_IDX.tolong()).set(W_ELEMENT.getAttributeValue("table"));
    		// POST_PROCESS_CONDITIONS later uses this count to decide whether records without a
    		// table get the default name.
    		XML_TABLE_COUNT.addToMe(1L);
    	} else {
    		XML_TABLENAME.at((int) XML_RECS_IDX.tolong()).setSpace();
    	}
    	 
    	// The record name is filled in later by POST_PROCESS_CONDITIONS from the first expanded
    	// entry that refers to this record.
    	XML_REC_NAME.at((int) XML_RECS_IDX.tolong()).setSpace();
    
    	W_COND_VALUE.setSpace();
    	if (W_ELEMENT.getText() != null) {
    		W_COND_VALUE.set(W_ELEMENT.getText());
    	}
    	
    	// Text that compares no greater than spaces counts as empty: the record then starts with
    	// zero terms and simple_condition elements add them. Otherwise the text itself becomes
    	// term 1.
    	if (Factory.cmp(W_COND_VALUE.getMemory(), 0, 30, $23$.getMemory(), 0, $23$.length()) <= 0) {
    		XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).setZero();
    	} else {
    		XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).set(1L);
    	    PROCESS_ANY_CONDITION();
    	}
    	
    	return 0;
    }
    
    /**
     * Adds one term to the current record, the one chosen by the last condition element, and fills
     * it from the current element; e.g. a record with 1 term gets term 2.
     */
    private final int PROCESS_SIMPLE_CONDITION () throws com.veltera.rts.GotoException
    {	
    	XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).addToMe(1L);
    	PROCESS_ANY_CONDITION();
    	
    	return 0;
    }
    
    /**
     * Fills term [record, index] from W_ELEMENT: the field from name, the operator from op, the
     * value from the text and the level from XML-LEVEL. Both subscripts are re-read on every
     * access.
     */
    private final int PROCESS_ANY_CONDITION () throws com.veltera.rts.GotoException
    {	
    	// The logic operator starts blank and is set by SET_NEXT_LOGIC_OP if an and or or element
    	// follows.
    	XML_REC_COND_LOGIC_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).setSpace();
    	
    	if (W_ELEMENT.getAttributeValue("name") != null) {
    		XML_REC_COND_FIELD.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("name"));
    	}
    	
    	if (W_ELEMENT.getAttributeValue("op") != null) {
    		XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("op"));
    		
    		// Word operators become symbols for the condition string: gt >, lt <, eq =, ne !=, ge
    		// >=, le <=. Any other op is copied as it is, e.g. an op of >= stays >=.
    		if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($87$) == 0) {
    			$88$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($89$) == 0) {
    		    $90$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($91$) == 0) {
    			$92$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));		
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($93$) == 0) {
    			$94$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($95$) == 0) {
    			$96$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));		
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($97$) == 0) {
    		    $98$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else {
    		    XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		}
    	}
    	
    	if (W_ELEMENT.getText() != null) {
    		W_COND_VALUE.set(W_ELEMENT.getText());
    		
    		// The stored value is the trimmed text with any quotes kept.
    		Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		          
    		try 
    		{
    		    Factory.setCallerClass(COBFILEIOXMLwalker.class); 
    			// c$replace-all is called on W-COND-VALUE by reference, first turning single
    			// quotes into a space, then double quotes into spaces, so the trimmed result below
    			// has no quotes; e.g. 'ABC' gives ABC.
    			RETURN_CODE.set(Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(), $100$.byVal(), $66$.byVal() }));
    		} catch (com.veltera.rts.CallOverflowException co) {
    		    // A CallOverflowException is rethrown inside a WrapperException; the finally block
    		    // always clears the caller class set before the call.
    		    throw new com.veltera.rts.WrapperException(co);
    		} finally {
    		    Factory.setCallerClass(null);
    		}
    		
    		try 
    		{
    		    Factory.setCallerClass(COBFILEIOXMLwalker.class); 
    			RETURN_CODE.set(Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(), $101$.byVal(), $23$.byVal() }));
    		} catch (com.veltera.rts.CallOverflowException co) {
    		    throw new com.veltera.rts.WrapperException(co);
    		} finally {
    		    Factory.setCallerClass(null);
    		}
    		
    		Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE_NOQ.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    	}
    	
    	// The term's level is the depth of its element; POST_PROCESS_CONDITIONS turns level
    	// changes between terms into parentheses.
    	XML_LEVEL.moveTo(XML_REC_COND_LEVEL.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    	    	
    	return 0;
    }
    
    /**
     * Attaches the pending and or or to the record's latest term, so the operator joins that term
     * to the next one, then blanks the pending value.
     */
    private final int SET_NEXT_LOGIC_OP () throws com.veltera.rts.GotoException
    {	
    	WS_NEXT_LOGIC_OP.moveTo(XML_REC_COND_LOGIC_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    	WS_NEXT_LOGIC_OP.setSpace();
    	
    	return 0;
    }
    
    /**
     * Adds a segment to the open key (index XML-KEY-COUNT): that key's segment count goes up by
     * one and the offset and size attributes, when present, fill the new slot.
     */
    private final int PROCESS_SEGMENT () throws com.veltera.rts.GotoException
    {
    	XML_SEGMENT_COUNT.atNC((int) XML_KEY_COUNT.tolong()).addToMe(1L);	
    	
    	if (W_ELEMENT.getAttributeValue("offset") != null) {
    		XML_SEGMENT_OFFSET.at(new int[] { (int) XML_KEY_COUNT.tolong(), (int) XML_SEGMENT_COUNT.atNC((int) XML_KEY_COUNT.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("offset"));
    	}
    	
    	if (W_ELEMENT.getAttributeValue("size") != null) {
    		XML_SEGMENT_SIZE.at(new int[] { (int) XML_KEY_COUNT.tolong(), (int) XML_SEGMENT_COUNT.atNC((int) XML_KEY_COUNT.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("size"));
    	}
       	
    	return 0;
    }
    
    /**
     * Adds a part name to the open key; e.g. the third part element of key 2 fills slot [2, 3].
     */
    private final int PROCESS_KEY_PART () throws com.veltera.rts.GotoException
    {
    	XML_KEY_PART_COUNT.atNC((int) XML_KEY_COUNT.tolong()).addToMe(1L);	
    	XML_KEY_PART_NAME.at(new int[] { (int) XML_KEY_COUNT.tolong(), (int) XML_KEY_PART_COUNT.atNC((int) XML_KEY_COUNT.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("name"));
    
    	return 0;
    }
    
    /**
     * For an occurs element with a number attribute: refuses a seventh level, otherwise raises
     * XML-OCCURS-LEVEL, stores the count in that level's slot and leaves it for the next record
     * definition. Example: inside an occurs of 3, an occurs of 5 sets level 2 and
     * XML-OCCURS-NUMBER-2 to 5.
     */
    private final int PROCESS_OCCURS () throws com.veltera.rts.GotoException
    {
    	if (W_ELEMENT.getAttributeValue("number") != null) {
    		OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
    	    
    		// Level 6 is the limit, so the test comes before the increment; SET_OCCURS_ERR fills
    		// code and message, and the GobackException leaves this walk level.
    		if (XML_OCCURS_LEVEL.tolong() == $20$.theValue.lnUnscValue) {
        		SET_OCCURS_ERR ();
    			throw com.veltera.rts.GobackException.go;
    		} 
    
    		XML_OCCURS_LEVEL.addToMe(1L);
    		
    		switch( XML_OCCURS_LEVEL.toint()) {
    		case 1:
    			OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_1);
    			break;
    		case 2:
    			OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_2);
    			break;
    		case 3:
    			OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_3);
    			break;
    		case 4:
    			OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_4);
    			break;
    		case 5:
    			OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_5);
    			break;
    		case 6:
    			OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_6);
    			break;
    		}
    		
    		OCCURS_NUM.moveTo(XML_REC_DEF_LAST_OCCURS);
    	}
    
    return 0;
    }
    
    /**
     * -99 identifies the occurs-depth error; the 2000-byte message area is overwritten with the
     * fixed text.
     */
    private final int SET_OCCURS_ERR () throws com.veltera.rts.GotoException
    {
    	XML_RETCODE.set(-99L);	
    	
    	com.veltera.rts.Factory.cp($107$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000);
    
    	return 0;
    }
    
    /**
     * Undoes PROCESS_OCCURS after the occurs subtree: the innermost count is zeroed and the level
     * drops by one, so items after the occurs no longer inherit it.
     */
    private final int POST_PROCESS_OCCURS () throws com.veltera.rts.GotoException
    {
    	switch( XML_OCCURS_LEVEL.toint()) {
    	case 1:
    		XML_OCCURS_NUMBER_1.setAllZero();
    		break;
    	case 2:
    		XML_OCCURS_NUMBER_2.setAllZero();
    		break;
    	case 3:
    		XML_OCCURS_NUMBER_3.setAllZero();
    		break;
    	case 4:
    		XML_OCCURS_NUMBER_4.setAllZero();
    		break;
    	case 5:
    		XML_OCCURS_NUMBER_5.setAllZero();
    		break;
    	case 6:
    		XML_OCCURS_NUMBER_6.setAllZero();
    		break;
    	}
    
    	XML_OCCURS_LEVEL.subFromMe(1L);
    	return 0;
    
    }

        /**
         * Opens a key: the raised key count becomes its index, XML-IN-KEY lets segment and part
         * elements attach to it, and the duplicate and segCount attributes go to the G holders and
         * into its entry.
         */
        private final int PROCESS_KEY() throws GotoException {
            XML_KEY_COUNT.addToMe(1L);
            XML_IN_KEY.set(1L);
            if (W_ELEMENT.getAttributeValue("duplicate")!=null) {
                XML_KEY_G_DUPLICATE.set(W_ELEMENT.getAttributeValue("duplicate"));
            }
            XML_KEY_G_SEGMENTS.set(W_ELEMENT.getAttributeValue("segCount"));
            {
                byte[] buffer=XML_KEY_G_DUPLICATE.getMemory();
                // Both fields lie in the same result buffer, so a single arraycopy on that buffer
                // moves the 6-byte duplicate flag into the new key's entry.
                System.arraycopy(buffer,XML_KEY_G_DUPLICATE.getOffset(),buffer,XML_KEY_DUPLICATE.getOffset((int)XML_KEY_COUNT.tolong()),6);
            }
            {
                byte[] buffer=XML_KEY_G_SEGMENTS.getMemory();
                System.arraycopy(buffer,XML_KEY_G_SEGMENTS.getOffset(),buffer,XML_SEGMENT_COUNT.getOffset((int)XML_KEY_COUNT.tolong()),2);
            }
            XML_SEGMENT_COUNT.getMemory();
            XML_SEGMENT_T_COUNT.setAllZero();
            XML_SEGMENT_COUNT.atNC((int)XML_KEY_COUNT.tolong()).setAllZero();
            // A key with more than one segment gets a name built from COB__K and its 2-digit
            // index, e.g. COB__K03 for the third key; single-segment keys are named later by
            // PROCESS_FIELD from the field that matches their segment.
            if (XML_KEY_G_SEGMENTS.tolong()>COBFILEIOXMLwalker.$22$.theValue.lnUnscValue) {
                XML_KEY_NAME.at((int)XML_KEY_COUNT.tolong()).stringByte(new CobolVar[]{COBFILEIOXMLwalker.$110$,XML_KEY_COUNT},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
            }
            return 0;
        }

        /**
         * Closes the key: clears the in-key flag and the attribute holders and sets XML-KEY-IDX
         * back to 1.
         */
        private final int POST_PROCESS_KEY() throws GotoException {
            XML_IN_KEY.setAllZero();
            XML_KEY_G_DUPLICATE.setSpace();
            XML_KEY_G_SEGMENTS.setAllZero();
            XML_SEGMENT_T_COUNT.setAllZero();
            XML_KEY_IDX.set(1L);
            return 0;
        }

        /**
         * Records one field element. The order matters: the attributes are stored before the Java
         * type and occurs data are derived, the record definition needs all of them, and the prior
         * filler is copied back only after CHECK_PRIOR_AFTER_FILLERS has set it.
         */
        private final int PROCESS_FIELD() throws GotoException {
            // XML-ITEM-IDX is both the item count and this item's index; XML-REC-DEF-COUNT
            // advances in step inside PROCESS_REC_DEFINITION.
            XML_ITEM_IDX.addToMe(1L);
            XML_LEVEL.moveTo(ITEM_LEVEL.at((int)XML_ITEM_IDX.tolong()));
            if (W_ELEMENT.getAttributeValue("name")!=null) {
                PROCESS_FIELD_NAME();
            }
            if (W_ELEMENT.getAttributeValue("offset")!=null) {
                ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("offset"));
            }
            if (W_ELEMENT.getAttributeValue("condition")!=null) {
                ITEM_CONDITION.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("condition"));
            }
            if (W_ELEMENT.getAttributeValue("type")!=null) {
                ITEM_TYPE.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("type"));
            }
            if (W_ELEMENT.getAttributeValue("size")!=null) {
                ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("size"));
            }
            if (W_ELEMENT.getAttributeValue("digits")!=null) {
                ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("digits"));
            }
            if (W_ELEMENT.getAttributeValue("scale")!=null) {
                ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("scale"));
            }
            // A hidden attribute marks the item as not elementary for now; CHECK_CHILDREN_MR later
            // recomputes the flag from the levels of neighbouring items.
            if (W_ELEMENT.getAttributeValue("hidden")!=null) {
                ITEM_ELEMENTARY.at((int)XML_ITEM_IDX.tolong()).setAllZero();
            } else {
                ITEM_ELEMENTARY.at((int)XML_ITEM_IDX.tolong()).set(1L);
            }
            PROCESS_FIELD_JTYPE();
            PROCESS_FIELD_OCCURS_LEVEL();
            // Only elementary items with an occurs dimension need an array class; items hidden
            // here get theirs later from POST_PROCESS_ARRAYCLASS.
            if (ITEM_ELEMENTARY.at((int)XML_ITEM_IDX.tolong()).tolong()==COBFILEIOXMLwalker.$22$.theValue.lnUnscValue&&ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue) {
                PROCESS_ARRAYCLASS();
            }
            PROCESS_REC_DEFINITION();
            XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).moveTo(ITEM_PREV_FILLER_SIZE.at((int)XML_ITEM_IDX.tolong()));
            // match the field against every key segment by offset and size
            COBFILEIOXMLwalker.$22$.moveTo(K);
            // Every key and every segment of it is compared with this field; an exact offset and
            // size match gives a blank segment name, and a blank key name, this field's name.
            while (K.theValue.lnUnscValue<=XML_KEY_COUNT.tolong()) {
                // Each key keeps its own segment cursor, reset to 1 here for every field.
                COBFILEIOXMLwalker.$22$.moveTo(XML_SEGMENT_IDX.at((int)K.theValue.lnUnscValue));
                while (XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()<=XML_SEGMENT_COUNT.atNC((int)K.theValue.lnUnscValue).tolong()) {
                    if (ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).tolong()==XML_SEGMENT_OFFSET.atNC(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}).tolong()&&ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong()==XML_SEGMENT_SIZE.atNC(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}).tolong()) {
                        if (Factory.cmp(XML_SEGMENT_NAME.getMemory(),XML_SEGMENT_NAME.getOffset(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}),60,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())<=0) {
                            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_SEGMENT_NAME.atNC(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}));
                        }
                        if (Factory.cmp(XML_KEY_NAME.getMemory(),XML_KEY_NAME.getOffset((int)K.theValue.lnUnscValue),60,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())<=0) {
                            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_KEY_NAME.atNC((int)K.theValue.lnUnscValue));
                            // XML-KEY-IDX counts keys named from fields; POST_PROCESS_KEY resets
                            // it to 1.
                            XML_KEY_IDX.addToMe(1L);
                        }
                    }
                    XML_SEGMENT_IDX.at((int)K.theValue.lnUnscValue).addToMe(1L);
                }
                K.addToMe(1L);
            }
            // look backwards for an earlier item at the same level and offset (a redefinition)
            K.set(XML_ITEM_IDX.tolong()-COBFILEIOXMLwalker.$22$.theValue.lnUnscValue,0,false,false);
            // The backward scan stops at item 1 or at the first earlier item shallower than this
            // one, its parent. Example: items 3 and 5 at level 2 and offset 10 with a deeper item
            // 4 between them give item 5 an ITEM-REDEF-IDX of 3.
            while (K.theValue.lnUnscValue>=COBFILEIOXMLwalker.$22$.theValue.lnUnscValue&&ITEM_LEVEL.at((int)K.theValue.lnUnscValue).tolong()>=ITEM_LEVEL.at((int)XML_ITEM_IDX.tolong()).tolong()) {
                if (ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).tolong()==ITEM_OFFSET.at((int)K.theValue.lnUnscValue).tolong()&&ITEM_LEVEL.at((int)XML_ITEM_IDX.tolong()).tolong()==ITEM_LEVEL.at((int)K.theValue.lnUnscValue).tolong()) {
                    K.moveTo(ITEM_REDEF_IDX.at((int)XML_ITEM_IDX.tolong()));
                    // The flag makes genOccurs look up redefined entries; the break keeps the
                    // nearest match.
                    XML_WITH_REDEFINES.set(1L);
                    break;
                }
                K.addToMe(-1L);
            }
            return 0;
        }

        /**
         * Builds the Java-style name ITEM-JNAME and the child and parent parts from the name
         * attribute. Examples: CUST-NAME becomes CustName, and AMOUNT__OF__ORDER becomes
         * AmountOfOrder and splits into child AMOUNT, connector OF and parent ORDER.
         */
        private final int PROCESS_FIELD_NAME() throws GotoException {
            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("name"));
            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(JNAME);
            // Everything from the second character on is lowered, so the first letter keeps its
            // case.
            JNAME.sub(2).inspectByteOpt(COBFILEIOXMLwalker.$114$,COBFILEIOXMLwalker.$115$);
            J.set(1L);
            COBFILEIOXMLwalker.$22$.moveTo(I);
            // compact JNAME, dropping the separator characters
            while (I.theValue.lnUnscValue<=COBFILEIOXMLwalker.$116$.theValue.lnUnscValue) {
                // A character other than - or _ is copied down to position J; at a separator
                // nothing is copied and the next character is raised to upper case, so the
                // separator vanishes and the next word starts with a capital. Two underscores in a
                // row raise the letter after the second.
                if (Factory.cmp(JNAME.getMemory(),0+(int)I.theValue.lnUnscValue-1,1,COBFILEIOXMLwalker.$117$.getMemory(),0,COBFILEIOXMLwalker.$117$.length())!=0&&Factory.cmp(JNAME.getMemory(),0+(int)I.theValue.lnUnscValue-1,1,COBFILEIOXMLwalker.$118$.getMemory(),0,COBFILEIOXMLwalker.$118$.length())!=0) {
                    Factory.subMv(JNAME,(int)I.theValue.lnUnscValue,1,false,JNAME,(int)J.theValue.lnUnscValue,1,false);
                    J.addToMe(1L);
                } else {
                    I.addToMe(1L);
                    JNAME.sub((int)I.theValue.lnUnscValue,1).inspectByteOpt(COBFILEIOXMLwalker.$115$,COBFILEIOXMLwalker.$114$);
                    I.subFromMe(1L);
                }
                I.addToMe(1L);
            }
            J.addToMe(1L);
            // The tail after the compacted name is blanked from the position after J; 61 is one
            // past the 60-byte field, so a name that filled it is left as it is.
            if (J.theValue.lnUnscValue<COBFILEIOXMLwalker.$119$.theValue.lnUnscValue) {
                Factory.subMv(Factory.SPACE,JNAME,(int)J.theValue.lnUnscValue,0,true);
            }
            JNAME.moveTo(ITEM_JNAME.at((int)XML_ITEM_IDX.tolong()));
            SPLIT_NAME.setSpace();
            // UNSTRING on a double underscore fills child, connector and parent in that order;
            // SPLIT-NAME is blanked first so parts absent from the name stay blank.
            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).unstringByte(new CobolVar[]{COBFILEIOXMLwalker.$120$},new boolean[]{false},new CobolVar[]{NAME_CHILD,NAME_OF,NAME_PARENT},new CobolVar[]{null,null,null},new NumericVar[]{null,null,null},null,null,false);
            // Parent and child names are kept only when both a connector and a parent are present;
            // a plain name leaves both blank.
            if (Factory.cmp(NAME_OF.getMemory(),64,4,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())!=0&&Factory.cmp(NAME_PARENT.getMemory(),32,32,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())!=0) {
                NAME_PARENT.moveTo(ITEM_PARENT_NAME.at((int)XML_ITEM_IDX.tolong()));
                NAME_CHILD.moveTo(ITEM_CHILD_NAME.at((int)XML_ITEM_IDX.tolong()));
            } else {
                ITEM_PARENT_NAME.at((int)XML_ITEM_IDX.tolong()).setSpace();
                ITEM_CHILD_NAME.at((int)XML_ITEM_IDX.tolong()).setSpace();
            }
            return 0;
        }

        /**
         * Picks the Java type from type, digits and scale. Alphanum gives JString; 1 to 18 digits
         * without scale give JLong; more than 18 without scale give JBigInt; any scale gives
         * JBigDecimal; no digits give JString. Numeric items also get one 9 per integer digit as
         * max value, e.g. digits 7 scale 2 give 99999.
         */
        private final int PROCESS_FIELD_JTYPE() throws GotoException {
            if (1==(ITEM_TYPE.at((int)XML_ITEM_IDX.tolong()).compareTo(COBFILEIOXMLwalker.$121$)==0?1:0)) {
                COBFILEIOXMLwalker.$63$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else if (1==((ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue&&ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()<COBFILEIOXMLwalker.$122$.theValue.lnUnscValue&&ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong()==COBFILEIOXMLwalker.$37$.theValue.lnUnscValue)?1:0)) {
                COBFILEIOXMLwalker.$57$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else if (1==((ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue&&ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$123$.theValue.lnUnscValue&&ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong()==COBFILEIOXMLwalker.$37$.theValue.lnUnscValue)?1:0)) {
                COBFILEIOXMLwalker.$61$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else if (1==(ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$59$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else {
                COBFILEIOXMLwalker.$63$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            }
            if (ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
                // fill the integer part of the max value with one digit character per position
                J.set(ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()-ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong(),0,false,false);
                ITEM_MAXVALUE.at((int)XML_ITEM_IDX.tolong()).setSpace();
                COBFILEIOXMLwalker.$22$.moveTo(I);
                while (I.theValue.lnUnscValue<=J.theValue.lnUnscValue) {
                    COBFILEIOXMLwalker.$124$.moveTo(ITEM_MAXVALUE.at((int)XML_ITEM_IDX.tolong()).sub((int)I.theValue.lnUnscValue,1));
                    I.addToMe(1L);
                }
                return 0;
            }
            return 0;
        }

        /**
         * Copies the open occurs depth into the item, plus the first count always and further
         * counts only up to that depth; e.g. depth 2 copies XML-OCCURS-NUMBER-1 and 2.
         */
        private final int PROCESS_FIELD_OCCURS_LEVEL() throws GotoException {
            XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()));
            XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()));
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$22$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$64$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$104$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_4.moveTo(ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$105$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_5.moveTo(ITEM_OCCURS_5.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$106$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_6.moveTo(ITEM_OCCURS_6.at((int)XML_ITEM_IDX.tolong()));
            }
            return 0;
        }

		// Adds the item's array class to XML_ARRAY_CLASS unless it is already listed
		private final int PROCESS_ARRAYCLASS() throws GotoException {
			// The key is the Java type up to its first space, then Array and the one-digit
			// dimension, e.g. JStringArray1.
			ARRAYCLASS.setSpace();
			ARRAYCLASS.stringByte(new CobolVar[]{ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()), $56$, ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong())}, new CobolVar[]{$23$, null, null}, new boolean[]{false, false, false}, null, false);
			ARRAYCLASS_FOUND.setAllZero();
			$22$.moveTo(I);
			for(;I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong();){
				if (Factory.cmp(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset((int)I.theValue.lnUnscValue), 32) == 0) {
					I.set(XML_ARRAY_CLASS_IDX.tolong() + $22$.theValue.lnUnscValue, 0, false, false);
					ARRAYCLASS_FOUND.set(1L);
				}
				I.addToMe(1L);
			}
			// A new class is appended with its declaration type: the Java class or primitive for
			// the item's type followed by ARRAY_BRACKET for its dimension, e.g. JLong with
			// dimension 2 gives long[][] and JBigDecimal with dimension 1 gives
			// java.math.BigDecimal[]. Types other than JLong, JBigDecimal and JBigInt use
			// java.lang.String.
			if (ARRAYCLASS_FOUND.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				XML_ARRAY_CLASS_IDX.addToMe(1L);
				System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset((int)XML_ARRAY_CLASS_IDX.tolong()), 32);
				if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($57$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$58$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($59$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$60$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($61$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$62$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($63$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$9$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$9$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				}
			}
			return 0;
		}
		/*********************
		NOTES: XML_REC_DEF_COUNT is incremented and a new record definition entry is filled
		from the item at XML_ITEM_IDX.
		UPD: XML_REC_DEF_COUNT, XML_REC_DEF_LAST_OCCURS, XML_RD_LEVEL, XML_RD_NAME, XML_RD_OCCURS,
		XML_RD_OCCURS_SIZE, XML_RD_ORIGINAL_SIZE, XML_RD_ORIGINAL_OFFSET;
		CALL: SET_NUMERIC_PIC, SET_ALPHANUM_PIC, CHECK_PRIOR_AFTER_FILLERS
		*********************/
		private final int PROCESS_REC_DEFINITION() throws GotoException {
			// One record definition per field, so its index equals XML-ITEM-IDX.
			XML_REC_DEF_COUNT.addToMe(1L);
			// The occurs size is the item size times the count of every dimension the item lies
			// in, e.g. size 4 inside occurs 3 and 5 gives 60. Dimension 0 leaves the field as it
			// was.
			switch(ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).toint()) {
			case 1:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 2:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 3:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 4:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 5:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_5.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 6:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_5.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_6.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			}
			ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_RD_ORIGINAL_SIZE.at((int)XML_REC_DEF_COUNT.tolong()));
			ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()));
			// Only the first field after an occurs element takes its count; zeroing the holder
			// keeps later siblings at 0.
			XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.at((int)XML_REC_DEF_COUNT.tolong()));
			XML_REC_DEF_LAST_OCCURS.setAllZero();
			// Levels are depth × 5, e.g. depth 2 gives 10, which findFillers relies on when it
			// looks for level + 5.
			XML_RD_LEVEL.at((int)XML_REC_DEF_COUNT.tolong()).set(XML_LEVEL.tolong() * $106$.theValue.lnUnscValue, 0, false, false);
			ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_RD_NAME.at((int)XML_REC_DEF_COUNT.tolong()));
			// Items with digits get a numeric PIC, all others an X or N PIC.
			if (ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong() > $11$.theValue.lnUnscValue) {
				SET_NUMERIC_PIC();
			} else {
				SET_ALPHANUM_PIC();
			}
			CHECK_PRIOR_AFTER_FILLERS();
			return 0;
		}

		/**
		 * Finds the gap in front of the new definition by scanning backwards. The nearest earlier
		 * entry at the same level is its previous sibling, whose end is offset plus occurs size
		 * when it occurs more than once, else plus its size. Deeper entries are skipped. A
		 * shallower entry is the parent, measured from its offset. Examples: sibling at 10 of size
		 * 5 and offset 20 give 5; parent at 0 and first child at 4 give 4.
		 */
		private final int CHECK_PRIOR_AFTER_FILLERS() throws GotoException {
			XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).setAllZero();
			XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.tolong() - $22$.theValue.lnUnscValue, 0, false, false);
			XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
			for(;XML_REC_DEF_IDX.tolong() >= $22$.theValue.lnUnscValue;){
				if (XML_RD_LEVEL.at((int)XML_REC_DEF_IDX.tolong()).tolong() == XML_RD_LEVEL.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
					if (XML_RD_OCCURS.at((int)XML_REC_DEF_IDX.tolong()).tolong() > $22$.theValue.lnUnscValue) {
						XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_IDX.tolong()).moveTo(TMP_PRIOR_SIZE);
					} else {
						XML_RD_ORIGINAL_SIZE.at((int)XML_REC_DEF_IDX.tolong()).moveTo(TMP_PRIOR_SIZE);
					}
					TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.theValue.lnUnscValue + XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_IDX.tolong()).tolong(), 0, false, false);
					// An overlap or an exact fit leaves the gap at zero.
					if (TMP_NEXT_OFFSET.theValue.lnUnscValue < XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
						XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong() - TMP_NEXT_OFFSET.theValue.lnUnscValue, 0, false, false);
					}
					break;
				} else if (XML_RD_LEVEL.at((int)XML_REC_DEF_IDX.tolong()).tolong() >= XML_RD_LEVEL.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
					XML_REC_DEF_IDX.addToMe(-1L);
					continue;
				} else if (XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_IDX.tolong()).tolong() < XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
					XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong() - XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_IDX.tolong()).tolong(), 0, false, false);
					break;
				} else {
					break;
				}
			}
			return 0;
		}

		/**
		 * Builds X(size) from the item size, or N(size / 2) for a National item; e.g. size 20
		 * gives X(20) or N(10).
		 */
		private final int SET_ALPHANUM_PIC() throws GotoException {
			// ZZZZZ9 editing drops leading zeros and c$justify with L moves the digits left, so
			// STRING can take the size up to its first space.
			ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).moveTo(SIZE_EDITED_NUM);
			try {
				Factory.setCallerClass(COBFILEIOXMLwalker.class);
				RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
			} catch(CallOverflowException _me){
				throw new WrapperException(_me);
			} finally {
				Factory.setCallerClass(null);
			}
			XML_RD_PIC.at((int)XML_REC_DEF_COUNT.tolong()).setSpace();
			if (ITEM_TYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($127$) == 0) {
				// TMP-SIZE holds 3 digits and receives the size divided by 2 before being edited
				// the same way.
				TMP_SIZE.set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).num().divide(true, $64$.theValue), false, false);
				TMP_SIZE.moveTo(SIZE_EDITED_NUM);
				try {
					Factory.setCallerClass(COBFILEIOXMLwalker.class);
					RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
				} catch(CallOverflowException _me){
					throw new WrapperException(_me);
				} finally {
					Factory.setCallerClass(null);
				}
				XML_RD_PIC.at((int)XML_REC_DEF_COUNT.tolong()).stringByte(new CobolVar[]{$128$, SIZE_EDITED_STR, $68$}, new CobolVar[]{null, $23$, null}, new boolean[]{false, false, false}, null, false);
			} else {
				XML_RD_PIC.at((int)XML_REC_DEF_COUNT.tolong()).stringByte(new CobolVar[]{$129$, SIZE_EDITED_STR, $68$}, new CobolVar[]{null, $23$, null}, new boolean[]{false, false, false}, null, false);
			}
			return 0;
		}

		// Builds the numeric PIC clause of the current item into XML-RD-PIC
		private final int SET_NUMERIC_PIC() throws GotoException
		{
			// With a scale, DECIMALS-STR becomes V9( plus the scale plus ) and the integer count
			// is digits minus scale; without one DECIMALS-STR is blank and every digit counts as
			// integer.
			if (ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue)
			{
				ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).moveTo(SCALE_STR);
				// CALL
				try
				{
					Factory.setCallerClass(COBFILEIOXMLwalker.class);
					RETURN_CODE.set(Factory.call("c$justify", null, new Object[]
					{ SCALE_STR.byRef(), COBFILEIOXMLwalker.$126$.byVal() }));
				} catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				} finally
				{
					Factory.setCallerClass(null);
				}
				// STRING
				DECIMALS_STR.stringByte(new CobolVar[]
				{ COBFILEIOXMLwalker.$130$, SCALE_STR, COBFILEIOXMLwalker.$68$ }, new CobolVar[]
				{ null, COBFILEIOXMLwalker.$23$, null }, new boolean[]
				{ false, false, false }, null, false);
				// COMPUTE
				INT_DIGITS.set(ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).tolong()
						- ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
			} else
			{
				DECIMALS_STR.setSpace();
				ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).moveTo(INT_DIGITS);
			}
			// The default picture symbol is 9; only a BinaryUnsigned item of 8 bytes or fewer
			// switches it to X.
			Factory.cp(COBFILEIOXMLwalker.$124$.getMemory(), NUM_PIC.getMemory(), 0);
			INT_DIGITS.moveTo(INTEGER_STR);
			SIGN_STR.setSpace();
			COMP_STR.setSpace();
			// EVALUATE
			switch (Factory.rtrim(ITEM_TYPE.at((int) XML_ITEM_IDX.tolong()).toString()))
			{
			// The type decides sign and usage: Packed types give COMP-3 or COMP-6, Native types
			// COMP-5, Binary types COMP-X or COMP (COMP-1 for 5 digits in 2 bytes), Num types no
			// usage; Signed, NumSigned and NumSignSep add S, NumSignSep also sign trailing
			// separate. Unknown types get neither.
			case "PackedPositive":
				SIGN_STR.setSpace();
				Factory.cp(COBFILEIOXMLwalker.$132$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "PackedSigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$132$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "PackedUnsigned":
				SIGN_STR.setSpace();
				Factory.cp(COBFILEIOXMLwalker.$136$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "NativeUnsigned":
				SIGN_STR.setSpace();
				Factory.cp(COBFILEIOXMLwalker.$138$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "NativeSigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$138$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "BinaryUnsigned":
				SIGN_STR.setSpace();
				// BinaryUnsigned without scale: more than 8 bytes is pictured as 9(digits), up to
				// 8 bytes as X(size), e.g. size 4 gives X(4) COMP-X. The edited count replaces
				// INTEGER-STR's first 6 bytes and the other 9 are blanked.
				if (ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong()
						== COBFILEIOXMLwalker.$11$.theValue.lnUnscValue)
				{
					Factory.cp(COBFILEIOXMLwalker.$141$.getMemory(), COMP_STR.getMemory(), 0, 30);
					if (ITEM_SIZE.at((int) XML_ITEM_IDX.tolong()).tolong()
							> COBFILEIOXMLwalker.$142$.theValue.lnUnscValue)
					{
						Factory.cp(COBFILEIOXMLwalker.$124$.getMemory(), NUM_PIC.getMemory(), 0);
						ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).moveTo(SIZE_EDITED_NUM);
					} else
					{
						Factory.cp(COBFILEIOXMLwalker.$143$.getMemory(), NUM_PIC.getMemory(), 0);
						ITEM_SIZE.at((int) XML_ITEM_IDX.tolong()).moveTo(SIZE_EDITED_NUM);
					}
					System.arraycopy(SIZE_EDITED_STR.getMemory(), 0,
							INTEGER_STR.getMemory(), 0, 6);
					System.arraycopy(Factory.spaces, 0,
							INTEGER_STR.getMemory(), 6, 9);
				}
				// With a scale the usage is COMP and the integer count, digits minus scale, is
				// passed through the edited field in the same way.
				if (ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong()
						> COBFILEIOXMLwalker.$11$.theValue.lnUnscValue)
				{
					Factory.cp(COBFILEIOXMLwalker.$144$.getMemory(), COMP_STR.getMemory(), 0, 30);
					TMP_SIZE.set(ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).tolong()
							- ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
					TMP_SIZE.moveTo(SIZE_EDITED_NUM);
					System.arraycopy(SIZE_EDITED_STR.getMemory(), 0,
							INTEGER_STR.getMemory(), 0, 6);
					System.arraycopy(Factory.spaces, 0,
							INTEGER_STR.getMemory(), 6, 9);
				}
				break;
			case "BinarySigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$144$.getMemory(), COMP_STR.getMemory(), 0, 30);
				if (ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).tolong()
						== COBFILEIOXMLwalker.$106$.theValue.lnUnscValue
						&& ITEM_SIZE.at((int) XML_ITEM_IDX.tolong()).tolong()
						== COBFILEIOXMLwalker.$64$.theValue.lnUnscValue)
				{
					Factory.cp(COBFILEIOXMLwalker.$146$.getMemory(), COMP_STR.getMemory(), 0, 30);
				}
				break;
			case "NumUnsigned":
				SIGN_STR.setSpace();
				COMP_STR.setSpace();
				break;
			case "NumSigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				COMP_STR.setSpace();
				break;
			case "NumSignSep":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$150$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			default:
				break;
			}
			// CALL
			try
			{
				Factory.setCallerClass(COBFILEIOXMLwalker.class);
				// INTEGER-STR is moved left so STRING can stop at its first space.
				RETURN_CODE.set(Factory.call("c$justify", null, new Object[]
				{ INTEGER_STR.byRef(), COBFILEIOXMLwalker.$126$.byVal() }));
			} catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			} finally
			{
				Factory.setCallerClass(null);
			}
			// The pieces are joined, each up to its first space, with one space before the usage;
			// e.g. a PackedSigned item yields S9(integer digits)V9(scale) COMP-3, and a
			// NumUnsigned item without scale just 9(digits).
			XML_RD_PIC.at((int) XML_REC_DEF_COUNT.tolong()).setSpace();
			// STRING
			XML_RD_PIC.at((int) XML_REC_DEF_COUNT.tolong()).stringByte(new CobolVar[]
					{ SIGN_STR, NUM_PIC, COBFILEIOXMLwalker.$65$, INTEGER_STR,
							COBFILEIOXMLwalker.$68$, DECIMALS_STR,
							COBFILEIOXMLwalker.$66$, COMP_STR },
					new CobolVar[]
					{ COBFILEIOXMLwalker.$23$, null, null, COBFILEIOXMLwalker.$23$,
							null, COBFILEIOXMLwalker.$23$, null, COBFILEIOXMLwalker.$23$ },
					new boolean[]
					{ false, false, false, false, false,
							false, false, true }, null,
					false);
			return 0;
		}

		/**
		 * Runs the paragraph range and discards any Throwable, so errors reach the caller only
		 * through the result area.
		 */
		@Override
		public void perform(int start, int finish)
		{

			try
			{
				methodPerform(start, finish);
			} catch (Throwable t)
			{
			}
		}

		// Runs the paragraphs from para through toPara, following GO TO jumps
		private final void methodPerform(int para, int toPara)
		{
			// Each case runs one paragraph. A result of 0 falls through to the next case unless
			// that case is toPara; a positive result, or a GotoException's parNum, jumps to that
			// paragraph. START_METHOD_1 leaves through a GobackException, which this loop does not
			// catch, so walk receives it.
			boolean loop = true;
			while (loop)
			{
				try
				{
					switch (para)
					{
					// START-METHOD
					case 1:
						if ((para = START_METHOD_1()) > 0)
							continue;
						if (toPara == 1)
						{
							loop = false;
							continue;
						}
					// PROCESS-CONDITION
					case 2:
						if ((para = PROCESS_CONDITION()) > 0)
							continue;
						if (toPara == 2)
						{
							loop = false;
							continue;
						}
					// PROCESS-SIMPLE-CONDITION
					case 3:
						if ((para = PROCESS_SIMPLE_CONDITION()) > 0)
							continue;
						if (toPara == 3)
						{
							loop = false;
							continue;
						}
					// PROCESS-ANY-CONDITION
					case 4:
						if ((para = PROCESS_ANY_CONDITION()) > 0)
							continue;
						if (toPara == 4)
						{
							loop = false;
							continue;
						}
					// SET-NEXT-LOGIC-OP
					case 5:
						if ((para = SET_NEXT_LOGIC_OP()) > 0)
							continue;
						if (toPara == 5)
						{
							loop = false;
							continue;
						}
					// PROCESS-SEGMENT
					case 6:
						if ((para = PROCESS_SEGMENT()) > 0)
							continue;
						if (toPara == 6)
						{
							loop = false;
							continue;
						}
					// PROCESS-KEY-PART
					case 7:
						if ((para = PROCESS_KEY_PART()) > 0)
							continue;
						if (toPara == 7)
						{
							loop = false;
							continue;
						}
					// PROCESS-OCCURS
					case 8:
						if ((para = PROCESS_OCCURS()) > 0)
							continue;
						if (toPara == 8)
						{
							loop = false;
							continue;
						}
					// SET-OCCURS-ERR
					case 9:
						if ((para = SET_OCCURS_ERR()) > 0)
							continue;
						if (toPara == 9)
						{
							loop = false;
							continue;
						}
					// POST-PROCESS-OCCURS
					case 10:
						if ((para = POST_PROCESS_OCCURS()) > 0)
							continue;
						if (toPara == 10)
						{
							loop = false;
							continue;
						}
					// PROCESS-KEY
					case 11:
						if ((para = PROCESS_KEY()) > 0)
							continue;
						if (toPara == 11)
						{
							loop = false;
							continue;
						}
					// POST-PROCESS-KEY
					case 12:
						if ((para = POST_PROCESS_KEY()) > 0)
							continue;
						if (toPara == 12)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD
					case 13:
						if ((para = PROCESS_FIELD()) > 0)
							continue;
						if (toPara == 13)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD-NAME
					case 14:
						if ((para = PROCESS_FIELD_NAME()) > 0)
							continue;
						if (toPara == 14)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD-JTYPE
					case 15:
						if ((para = PROCESS_FIELD_JTYPE()) > 0)
							continue;
						if (toPara == 15)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD-OCCURS-LEVEL
					case 16:
						if ((para = PROCESS_FIELD_OCCURS_LEVEL()) > 0)
							continue;
						if (toPara == 16)
						{
							loop = false;
							continue;
						}
					// PROCESS-ARRAYCLASS
					case 17:
						if ((para = PROCESS_ARRAYCLASS()) > 0)
							continue;
						if (toPara == 17)
						{
							loop = false;
							continue;
						}
					// PROCESS-REC-DEFINITION
					case 18:
						if ((para = PROCESS_REC_DEFINITION()) > 0)
							continue;
						if (toPara == 18)
						{
							loop = false;
							continue;
						}
					// CHECK-PRIOR-AFTER-FILLERS
					case 19:
						if ((para = CHECK_PRIOR_AFTER_FILLERS()) > 0)
							continue;
						if (toPara == 19)
						{
							loop = false;
							continue;
						}
					// SET-ALPHANUM-PIC
					case 20:
						if ((para = SET_ALPHANUM_PIC()) > 0)
							continue;
						if (toPara == 20)
						{
							loop = false;
							continue;
						}
					// SET-NUMERIC-PIC
					case 21:
						if ((para = SET_NUMERIC_PIC()) > 0)
							continue;
						if (toPara == 21)
						{
							loop = false;
							continue;
						}
					default:
						// Reached only if paragraph 21 falls through without being toPara; the run
						// then stops with RETURN-CODE.
						throw new StopRunException(RETURN_CODE.toint());
					}
				} catch (GotoException e)
				{
					para = e.parNum;
				} catch (ExitSectionException es)
				{
					loop = false;
				}
			}
		}
}


	/**
	 * Working storage and paragraphs for one parse: the file path, the root-level work fields and
	 * the views of the result area needed to check the root, expand occurrences and build the
	 * record conditions. parse runs paragraph 1, which calls walk, findFillers, CHECK_CHILDREN_MR,
	 * genOccurs and POST_PROCESS_CONDITIONS in that order.
	 */
	class _1 implements VelteraModule
	{
		private byte[] RETURN_CODE$0;
		private NumericVar RETURN_CODE;
		private NumericVar RETURN_UNSIGNED;
		private byte[] TRANSACTION_STATUS$0;
		private PicX TRANSACTION_STATUS;
		@SuppressWarnings("unused")
		private Throwable EXCEPTION_OBJECT;
		private ArrayList ALLNODES;
		@SuppressWarnings("unused")
		private SAXBuilder W_SAXBUILDER;
		@SuppressWarnings("unused")
		private Document W_DOCUMENT;
		private Element W_ELEMENT;
		private byte[] ELEMENT_TYPE$0 = Factory.getMem(128);
		private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE$0,
				0, 128, false, null, null, null, "ELEMENT-TYPE",
				false, false);
		/**
		 * Starts at 1 and is the index where findFillers begins and where each top-level genOccurs
		 * call starts; the loop in START_METHOD_1 moves it to the next top-level item.
		 */
		private byte[] W_INITIAL_LEVEL$0 = Factory.getMem(9);
		private NumericVar W_INITIAL_LEVEL = Factory.getVarDisplayAcu(
				W_INITIAL_LEVEL$0, 0, 9, false,
				COBFILEIOXMLwalker.$22$, null, null, "W-INITIAL-LEVEL", false, 9, 0,
				false, false, false);
		/**
		 * Starts blank and is blanked again before each top-level call, so every record starts
		 * without a subscript.
		 */
		private byte[] W_SUBSCRIPT$0 = Factory.getMem(50);
		private PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0,
				50, false, COBFILEIOXMLwalker.$23$, null,
				null, "W-SUBSCRIPT", false, false);
		/**
		 * Receives from genOccurs the last item index handled for a record.
		 */
		private byte[] W_NEXT_SIBLING$0 = Factory.getMem(9);
		private NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(
				W_NEXT_SIBLING$0, 0, 9, false, null, null, null,
				"W-NEXT-SIBLING", false, 9, 0, false, false, false);
		/**
		 * One-character operator in the condensed condition string: * for and, + for or and other
		 * operators.
		 */
		private byte[] W_COND_AR$0 = Factory.getMem(1);
		private PicX W_COND_AR = Factory.getVarAlphanumPrv(W_COND_AR$0, 0, 1,
				false, null, null, null, "W-COND-AR", false, false);
		/**
		 * Edits term numbers with Z(8)9 so that, trimmed, they read 1, 2 and so on.
		 */
		private byte[] W_IND_ED$0 = Factory.getMem(9);
		private PicNumEdit W_IND_ED = Factory.getVarNumEdit(W_IND_ED$0, 0, 9,
				false, null, null, null,
				"W-IND-ED", false, "Z(8)9", false, "$", '$');
		/**
		 * W-IND, W-REC-IND and W-IND2 index items or entries, records and terms in the loops of
		 * this module.
		 */
		private byte[] W_IND$0 = Factory.getMem(9);
		private NumericVar W_IND = Factory.getVarDisplayAcu(W_IND$0, 0, 9,
				false, null, null, null, "W-IND", false, 9, 0, false, false,
				false);
		private byte[] W_REC_IND$0 = Factory.getMem(3);
		private NumericVar W_REC_IND = Factory.getVarDisplayAcu(W_REC_IND$0,
				0, 3, false, null, null, null, "W-REC-IND", false, 3, 0, false,
				false, false);
		private byte[] W_IND2$0 = Factory.getMem(3);
		private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0, 0, 3,
				false, null, null, null, "W-IND2", false, 3, 0, false, false,
				false);
		/**
		 * Level of the preceding term, compared with the current one to open or close parentheses.
		 */
		private byte[] W_COND_PREV_LEVEL$0 = Factory.getMem(2);
		private NumericVar W_COND_PREV_LEVEL = Factory.getVarDisplayAcu(
				W_COND_PREV_LEVEL$0, 0, 2, false, null, null, null,
				"W-COND-PREV-LEVEL", false, 2, 0, false, false, false);
		/**
		 * Counts open parentheses so the ones left open can be closed at the end of a record.
		 */
		private byte[] W_OPEN_PAR$0 = Factory.getMem(2);
		private NumericVar W_OPEN_PAR = Factory.getVarDisplayAcu(
				W_OPEN_PAR$0, 0, 2, false, null, null, null, "W-OPEN-PAR",
				false, 2, 0, false, false, false);
		private byte[] W_REC_IND_FOUND$0 = Factory.getMem(1);
		private NumericVar W_REC_IND_FOUND = Factory.getVarDisplayAcu(
				W_REC_IND_FOUND$0, 0, 1, false, null, null, null,
				"W-REC-IND-FOUND", false, 1, 0, false, false, false);
		private byte[] W_COND_ITEM_IND_FOUND$0 = Factory.getMem(3);
		private NumericVar W_COND_ITEM_IND_FOUND = Factory.getVarDisplayAcu(
				W_COND_ITEM_IND_FOUND$0, 0, 3, false, null, null, null,
				"W-COND-ITEM-IND-FOUND", false, 3, 0, false, false, false);
		/**
		 * Holds the root's type attribute, 5 bytes, for comparison with the expected format.
		 */
		private byte[] W_TABLE_TYPE$0 = Factory.getMem(5);
		private PicX W_TABLE_TYPE = Factory.getVarAlphanumPrv(
				W_TABLE_TYPE$0, 0, 5, false, null, null, null,
				"W-TABLE-TYPE", false, false);
		private byte[] W_PREV_ELEMENTARY$0 = Factory.getMem(1);
		private NumericVar W_PREV_ELEMENTARY = Factory.getVarDisplayAcu(
				W_PREV_ELEMENTARY$0, 0, 1, false, null, null, null,
				"W-PREV-ELEMENTARY", false, 1, 0, false, false, false);
		private byte[] I$0 = Factory.getMem(9);
		private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false,
				null, null, null, "I", false, 9, 0, false, false, false);
		/**
		 * The root's name attribute, given to records without a table when some records name one.
		 */
		private byte[] W_DEFAULT_TABLENAME$0 = Factory.getMem(60);
		private PicX W_DEFAULT_TABLENAME = Factory.getVarAlphanumPrv(
				W_DEFAULT_TABLENAME$0, 0, 60, false,
				null, null, null, "W-DEFAULT-TABLENAME",
				false, false);
		/**
		 * Path of the XML file; START_METHOD_1 opens it as a File.
		 */
		public String XML;
		public byte[] RESULT_XMLWALKER$0 = null;
		public PicX RESULT_XMLWALKER = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 154197, false, null, null, null, "RESULT-XMLWALKER", false, false);
		/**
		 * The first fields of the result area: expected format (3 bytes at offset 1), return code,
		 * 2000-byte message, maximum and minimum record lengths and the item count.
		 */
		public PicX XML_EXPECTED_EFD_FORMAT = Factory.getVarAlphanum(
				RESULT_XMLWALKER, 1, 3, false, null, null, null,
				"XML-EXPECTED-EFD-FORMAT", false, false);
		public NumericVar XML_RETCODE = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 4, 2, false, null, null, null, "XML-RETCODE",
				false, 2, 0, true, false, false);
		public PicX XML_RETMESSAGE = Factory.getVarAlphanum(RESULT_XMLWALKER,
				6, 2000, false, null, null, null, "XML-RETMESSAGE", false,
				false);
		public NumericVar XML_MAXRECLEN = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 2006, 8, false, null, null, null,
				"XML-MAXRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_MINRECLEN = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 2014, 8, false, null, null, null,
				"XML-MINRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 2022, 9, false, null, null, null,
				"XML-ITEM-IDX", false, 9, 0, false, false, false);
		private byte[] MAX_XML_ITEM_MAX$0 = com.veltera.rts.Factory.getMem(4);
		private NumericVar MAX_XML_ITEM_MAX = com.veltera.rts.Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
		/**
		 * Only the item, class, definition, expanded-entry and condition fields this module reads
		 * or writes are declared, at the same offsets as in _2 and genOccurs.
		 */
		public PicX XML_ITEM = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 2075, 359, false, null, new int[]{0}, new int[]{0}, "XML-ITEM", false, false);
		public NumericVar ITEM_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-LEVEL", false, 2, 0, false, false, false);
		public NumericVar ITEM_ELEMENTARY;
		public PicX ITEM_JTYPE;
		public NumericVar ITEM_OCCURS_DIM;
		public NumericVar XML_ARRAY_CLASS_IDX;
		public PicX XML_ARRAY_CLASS_CBLNAME;
		public PicX XML_ARRAY_CLASS;
		private byte[] MAX_XML_REC_DEF_MAX$0;
		private NumericVar MAX_XML_REC_DEF_MAX;
		public PicX XML_REC_DEF;
		public NumericVar XML_ITEM_OCC_IDX;
		private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
		private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
		public PicX XML_ITEM_OCC_EXPANDED;
		public NumericVar ITEM_OE_LEVEL;
		public NumericVar ITEM_OE_CONDITION;
		public PicX ITEM_OE_NAME;
		public NumericVar XML_RECS_IDX;
		public NumericVar XML_TABLE_COUNT;
		private byte[] MAX_XML_RECS$0;
		private NumericVar MAX_XML_RECS;
		public PicX XML_RECS;
		public PicX XML_REC_NAME;
		public PicX XML_TABLENAME;
		public NumericVar XML_REC_FIELD_IND;
		public NumericVar XML_REC_LEVEL_COND;
		public PicX XML_REC_COND_STRING;
		public PicX XML_REC_COND_STRING_AR;
		public NumericVar XML_REC_COND_IDX;
		private byte[] MAX_REC_CONDS$0;
		private NumericVar MAX_REC_CONDS;
		public PicX XML_REC_COND_OCC;
		public NumericVar XML_REC_COND_LEVEL;
		public PicX XML_REC_COND_LOGIC_OP;
		public PicX XML_REC_COND_FIELD;
		public PicX XML_REC_COND_ORIG_OP;
		public PicX XML_REC_COND_VALUE;
		public NumericVar XML_REC_COND_FIELD_IND;
		
		/**
		 * The remaining views are built here in declaration order, each table's sub-fields before
		 * its setDynamic call; RETURN-UNSIGNED is marked as a redefinition right after it is
		 * created.
		 */
		_1(){
			ITEM_LEVEL.setInDynamic(null);
			ITEM_ELEMENTARY = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 2, 1, false, null, new int[]{0}, new int[]{0}, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
			ITEM_ELEMENTARY.setInDynamic(null);
			ITEM_JTYPE = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM, 231, 32, false, null, new int[]{0}, new int[]{0}, "ITEM-JTYPE", false, false);
			ITEM_JTYPE.setInDynamic(null);
			ITEM_OCCURS_DIM = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM, 328, 1, false, null, new int[]{0}, new int[]{0}, "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
			ITEM_OCCURS_DIM.setInDynamic(null);
			XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
			XML_ARRAY_CLASS_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 150059, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
			XML_ARRAY_CLASS_CBLNAME = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 150061, 32, false, null, new int[]{32}, new int[]{64}, "XML-ARRAY-CLASS-CBLNAME", false, false);
			XML_ARRAY_CLASS = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 152109, 32, false, null, new int[]{32}, new int[]{64}, "XML-ARRAY-CLASS", false, false);
			MAX_XML_REC_DEF_MAX$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_REC_DEF_MAX = com.veltera.rts.Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4, false, null, null, null, "MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
			XML_REC_DEF = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 154184, 227, false, null, new int[]{0}, new int[]{0}, "XML-REC-DEF", false, false);
			XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);
			// Receives the number of expanded entries from IDX_OE once expansion is done;
			// POST_PROCESS_CONDITIONS scans entries up to it.
			XML_ITEM_OCC_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154184, 9, false, null, null, null, "XML-ITEM-OCC-IDX", false, 9, 0, false, false, false);
			MAX_XML_ITEM_OCC_EXP_MAX$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_ITEM_OCC_EXP_MAX = com.veltera.rts.Factory.getVarInt(MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
			XML_ITEM_OCC_EXPANDED = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 154193, 275, false, null, new int[]{0}, new int[]{0}, "XML-ITEM-OCC-EXPANDED", false, false);
			ITEM_OE_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 0, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-OE-LEVEL", false, 2, 0, false, false, false);
			ITEM_OE_LEVEL.setInDynamic(null);
			ITEM_OE_CONDITION = com.veltera.rts.Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 3, 2, false, null, new int[]{0}, new int[]{0}, "ITEM-OE-CONDITION", false, 2, 0, false, false, false);
			ITEM_OE_CONDITION.setInDynamic(null);
			ITEM_OE_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 5, 60, false, null, new int[]{0}, new int[]{0}, "ITEM-OE-NAME", false, false);
			ITEM_OE_NAME.setInDynamic(null);
			XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
			XML_RECS_IDX = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154193, 2, false, null, null, null, "XML-RECS-IDX", false, 2, 0, false, false, false);
			XML_TABLE_COUNT = com.veltera.rts.Factory.getVarDisplayAcu(RESULT_XMLWALKER, 154195, 2, false, null, null, null, "XML-TABLE-COUNT", false, 2, 0, false, false, false);
			MAX_XML_RECS$0 = com.veltera.rts.Factory.getMem(4);
			MAX_XML_RECS = com.veltera.rts.Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null, null, null, "MAX-XML-RECS", false, 9, 0, false, false, false);
			XML_RECS = com.veltera.rts.Factory.getVarAlphanum(RESULT_XMLWALKER, 154197, 133, false, null, new int[]{0}, new int[]{0}, "XML-RECS", false, false);
			XML_REC_NAME = com.veltera.rts.Factory.getVarAlphanum(XML_RECS, 0, 60, false, null, new int[]{0}, new int[]{0}, "XML-REC-NAME", false, false);
			XML_REC_NAME.setInDynamic(null);
			XML_TABLENAME = com.veltera.rts.Factory.getVarAlphanum(XML_RECS, 60, 60, false, null, new int[]{0}, new int[]{0}, "XML-TABLENAME", false, false);
			XML_TABLENAME.setInDynamic(null);
			// Fields only this module uses: XML-REC-FIELD-IND (the entry a record starts at),
			// XML-REC-LEVEL-COND (1 when that entry is top-level) and, further down,
			// XML-REC-COND-FIELD-IND (the entry a term's field refers to).
			XML_REC_FIELD_IND = com.veltera.rts.Factory.getVarDisplayAcu(XML_RECS, 120, 9, false, null, new int[]{0}, new int[]{0}, "XML-REC-FIELD-IND", false, 9, 0, false, false, false);
			XML_REC_FIELD_IND.setInDynamic(null);
			XML_REC_LEVEL_COND = com.veltera.rts.Factory.getVarDisplayAcu(XML_RECS, 129, 1, false, null, new int[]{0}, new int[]{0}, "XML-REC-LEVEL-COND", false, 1, 0, false, false, false);
			XML_REC_LEVEL_COND.setInDynamic(null);
			XML_REC_COND_STRING = com.veltera.rts.Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-STRING", false, false);
			XML_REC_COND_STRING.setInDynamic(null);
			XML_REC_COND_STRING_AR = com.veltera.rts.Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-STRING-AR", false, false);
			XML_REC_COND_STRING_AR.setInDynamic(null);
			XML_REC_COND_IDX = com.veltera.rts.Factory.getVarDisplayAcu(XML_RECS, 130, 2, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-IDX", false, 2, 0, false, false, false);
			XML_REC_COND_IDX.setInDynamic(null);
			MAX_REC_CONDS$0 = com.veltera.rts.Factory.getMem(4);
			MAX_REC_CONDS = com.veltera.rts.Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null, null, null, "MAX-REC-CONDS", false, 9, 0, false, false, false);
			XML_REC_COND_OCC = com.veltera.rts.Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-OCC", false, false);
			XML_REC_COND_LEVEL = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_COND_OCC, 0, 2, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-LEVEL", false, 2, 0, false, false, false);
			XML_REC_COND_LEVEL.setInDynamic(null);
			XML_REC_COND_LOGIC_OP = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 3, 3, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-LOGIC-OP", false, false);
			XML_REC_COND_LOGIC_OP.setInDynamic(null);
			XML_REC_COND_FIELD = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 6, 60, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-FIELD", false, false);
			XML_REC_COND_FIELD.setInDynamic(null);
			XML_REC_COND_ORIG_OP = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 68, 2, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-ORIG-OP", false, false);
			XML_REC_COND_ORIG_OP.setInDynamic(null);
			XML_REC_COND_VALUE = com.veltera.rts.Factory.getVarAlphanum(XML_REC_COND_OCC, 70, 30, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-VALUE", false, false);
			XML_REC_COND_VALUE.setInDynamic(null);
			XML_REC_COND_FIELD_IND = com.veltera.rts.Factory.getVarDisplayAcu(XML_REC_COND_OCC, 130, 9, false, null, new int[]{0, 0}, new int[]{0, 0}, "XML-REC-COND-FIELD-IND", false, 9, 0, false, false, false);
			XML_REC_COND_FIELD_IND.setInDynamic(null);
			XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
			XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
			RETURN_CODE$0 = com.veltera.rts.Factory.getMem(8);
			RETURN_CODE = com.veltera.rts.Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
			RETURN_UNSIGNED = com.veltera.rts.Factory.getVarBinary(RETURN_CODE, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
			RETURN_UNSIGNED.setAsRedefines();
			TRANSACTION_STATUS$0 = com.veltera.rts.Factory.getMem(2);
			TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}


		/**
		 * Parses and checks the file, runs the whole pipeline and always leaves through
		 * GobackException. JDOM and I/O errors set XML-RETCODE and still reach
		 * POST_PROCESS_CONDITIONS; format errors and a failed walk leave at once.
		 */
		private final int START_METHOD_1() throws GotoException {
			
			XML_RETCODE.setAllZero();
			// use the default format when no expected format is given
		    if (Factory.cmp(XML_EXPECTED_EFD_FORMAT.getMemory(),XML_EXPECTED_EFD_FORMAT.getOffset(),3,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length()) <=0) {
			   	 // A blank format becomes idx; a given one is lowered before it is compared with
			   	 // the root's type.
			   	 Factory.cp(COBFILEIOXMLwalker.$38$.getMemory(),XML_EXPECTED_EFD_FORMAT.getMemory(),XML_EXPECTED_EFD_FORMAT.getOffset(),3);
		     } else {
		    	Functions.lowerCase(XML_EXPECTED_EFD_FORMAT).moveTo(XML_EXPECTED_EFD_FORMAT);
		     }

			try {

				ALLNODES = new ArrayList();
			    W_SAXBUILDER = new SAXBuilder();
			    // external entities are not resolved
			    W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-general-entities", false);
			    W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			    // XML is treated as a file path; an unreadable file ends in the IOException
			    // handler below with code -2.
			    W_DOCUMENT= W_SAXBUILDER.build(new File(XML));
			    W_ELEMENT= W_DOCUMENT.getRootElement();
			    ELEMENT_TYPE.set(W_ELEMENT.getName());
			    // the root element must be of the expected type
			    if (Factory.cmp(ELEMENT_TYPE.getMemory(),0,128,COBFILEIOXMLwalker.$43$.getMemory(),0,COBFILEIOXMLwalker.$43$.length()) != 0) {
                    // Code -2 with the fixed message; the GobackException is not caught by the
                    // handlers below, so POST_PROCESS_CONDITIONS is skipped.
                    Factory.cp(COBFILEIOXMLwalker.$44$.getMemory(),XML_RETMESSAGE.getMemory(),XML_RETMESSAGE.getOffset(),2000);
                    XML_RETCODE.set(-2L);
					throw GobackException.go;
				 }
				 
				 // Optional root attributes: name becomes the default table name, and maxRecLen
				 // and minRecLen are stored for the caller.
				 if (W_ELEMENT.getAttributeValue("name") != null){
					 W_DEFAULT_TABLENAME.set(W_ELEMENT.getAttributeValue("name"));
				 }
				 
				 if (W_ELEMENT.getAttributeValue("maxRecLen") != null){
					 XML_MAXRECLEN.set(W_ELEMENT.getAttributeValue("maxRecLen"));
				 }
				 
				 if (W_ELEMENT.getAttributeValue("minRecLen") != null){
					 XML_MINRECLEN.set(W_ELEMENT.getAttributeValue("minRecLen"));
				 }
				 
				 // A root without a type leaves W-TABLE-TYPE blank, which cannot equal the
				 // non-blank expected format.
				 W_TABLE_TYPE.setSpace();
				 if (W_ELEMENT.getAttributeValue("type") != null){
				 	W_TABLE_TYPE.set(W_ELEMENT.getAttributeValue("type"));
				 }	
				 
				 // the table type must match the expected format
				 if (Factory.cmp(W_TABLE_TYPE.getMemory(),0,5,XML_EXPECTED_EFD_FORMAT.getMemory(),XML_EXPECTED_EFD_FORMAT.getOffset(),3) != 0) {
                    Factory.cp(COBFILEIOXMLwalker.$44$.getMemory(),XML_RETMESSAGE.getMemory(),XML_RETMESSAGE.getOffset(),2000);
                    XML_RETCODE.set(-2L);
					throw GobackException.go;
				 }	

				 // The root is not a field itself; walk handles its children and everything below
				 // them.
				 walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER );			
			     if (XML_RETCODE.tolong() < COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
		    		throw GobackException.go;
		    	 }		     
			     // Fillers are computed starting from definition 1; CHECK_CHILDREN_MR then fixes
			     // the elementary flags that genOccurs reads to decide which entries advance the
			     // offset.
			     findFillers(W_INITIAL_LEVEL, RESULT_XMLWALKER);
			     CHECK_CHILDREN_MR();
			     // The expansion starts with no entries and offset 0.
			     IDX_OE.setZero();
			     W_OFFSET.setZero(); 
			     W_NEXT_SIBLING.set(1L);
				 
			     // generate occurs for each sibling until past the last item
			     while (COBFILEIOXMLwalker.$22$.theValue.lnUnscValue != COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
			    	 
			    	// Each call expands the item at W-INITIAL-LEVEL and its subtree and returns
			    	// the last index it covered; the next top-level item starts right after it.
			    	// Example: with 12 items, a first record covering 1 to 7 makes the next call
			    	// start at 8, and when the returned index plus 1 exceeds 12 the loop ends.
			    	genOccurs(W_INITIAL_LEVEL, W_SUBSCRIPT , W_NEXT_SIBLING, RESULT_XMLWALKER );

	            	if (W_NEXT_SIBLING.tolong()+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue > XML_ITEM_IDX.tolong() ){
	            		break;
	            	} 	
	            	
			        W_INITIAL_LEVEL.set(W_NEXT_SIBLING.tolong()+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
			        W_SUBSCRIPT.setSpace();  
			        W_NEXT_SIBLING.setZero();
			     }	 
			     
			     // The number of expanded entries is published in the result area.
			     IDX_OE.moveTo(XML_ITEM_OCC_IDX);
			     
		     } catch (JDOMException e) {
		    	
			    EXCEPTION_OBJECT = e;
			    // The exception text is stored, then rebuilt with a fixed label in front, and the
			    // code becomes -1.
			    XML_RETMESSAGE.set(e.getMessage());
			    XML_RETMESSAGE.stringByte(new CobolVar[] { COBFILEIOXMLwalker.$54$, XML_RETMESSAGE.copy() },new CobolVar[] { null, null}, new boolean[] { false,false }, null,false);
			    XML_RETCODE.set(-1L);

		     } catch (IOException e) {
				    EXCEPTION_OBJECT = e;
				    // For I/O failures the label differs and the code is -2, the same code used
				    // for format errors.
				    XML_RETMESSAGE.set(e.getMessage());
				    XML_RETMESSAGE.stringByte(new CobolVar[] { COBFILEIOXMLwalker.$55$, XML_RETMESSAGE.copy() },new CobolVar[] { null, null}, new boolean[] { false,false }, null,false);
                    XML_RETCODE.set(-2L);
		     }
	   	     // Runs after a full expansion and after a JDOM or I/O error, but not after the early
	   	     // format or walk failures, which leave through GobackException.
	   	     POST_PROCESS_CONDITIONS();
			 throw GobackException.go;
		}

		/*
		 * Flags each item as group or elementary by comparing its level
		 * with the level of the following item.
		 */
		private final int CHECK_CHILDREN_MR() throws GotoException {
			W_REC_IND.set(1L);
			W_IND.set(1L);
			COBFILEIOXMLwalker.$22$.moveTo(W_IND);
			// Each item except the last is a group when the next item is deeper, otherwise
			// elementary. Example: levels 0, 1, 2, 1 mark items 1 and 2 as groups and item 3 as
			// elementary; item 4, the last, is set elementary after the loop.
			while (W_IND.theValue.lnUnscValue <= XML_ITEM_IDX.tolong()-COBFILEIOXMLwalker.$22$.theValue.lnUnscValue) {
				if (ITEM_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong()==COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
					W_REC_IND.addToMe(1L);
				}
				if (ITEM_LEVEL.at((int) (W_IND.theValue.lnUnscValue+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue)).tolong() > ITEM_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong()) {
					ITEM_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).setZero();
				} else {
					// The earlier flag is kept first: an item PROCESS_FIELD marked hidden that
					// proves elementary and has an occurs dimension still needs its array class.
					ITEM_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).moveTo(W_PREV_ELEMENTARY);
					ITEM_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).set(1L);
					if (W_PREV_ELEMENTARY.theValue.lnUnscValue==COBFILEIOXMLwalker.$11$.theValue.lnUnscValue
							&& ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong() > COBFILEIOXMLwalker.$37$.theValue.lnUnscValue) {
						POST_PROCESS_ARRAYCLASS();
					}
				}
				W_IND.addToMe(1L);
			}
			// The last item has no successor to compare with and is always elementary.
			ITEM_ELEMENTARY.at((int) XML_ITEM_IDX.tolong()).set(1L);
			return 0;
		}

	    /*
	     * Adds the array class of the current item to XML-ARRAY-CLASS
	     * when it is not listed there yet.
	     */
	    private final int POST_PROCESS_ARRAYCLASS() throws GotoException {
	    	// Same logic as _2's PROCESS_ARRAYCLASS, but the item index is W-IND from
	    	// CHECK_CHILDREN_MR rather than XML-ITEM-IDX; the result is always 0.
	    	int retcode=0;

	    	ARRAYCLASS.setSpace();
	    	ARRAYCLASS.stringByte(new CobolVar[] { ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue), COBFILEIOXMLwalker.$56$,ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue)},new CobolVar[] {COBFILEIOXMLwalker.$23$
		    		, null, null}, new boolean[] { false,false, false }, null,false);
			ARRAYCLASS_FOUND.setAllZero();
			COBFILEIOXMLwalker.$22$.moveTo(I);
			while (I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong()) {
				if (Factory.cmp(ARRAYCLASS.getMemory(),0,XML_ARRAY_CLASS.getMemory(),XML_ARRAY_CLASS.getOffset((int) I.theValue.lnUnscValue),32)==0) { 
					I.set(XML_ARRAY_CLASS_IDX.tolong()+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
					ARRAYCLASS_FOUND.set(1L);
				}
				I.addToMe(1L);
			}
			// An unlisted class is appended with its declaration type, e.g. JBigInt with dimension
			// 3 gives java.math.BigInteger[][][].
			if (ARRAYCLASS_FOUND.theValue.lnUnscValue==COBFILEIOXMLwalker.$37$.theValue.lnUnscValue) {
				XML_ARRAY_CLASS_IDX.addToMe(1L);
				System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(),XML_ARRAY_CLASS.getOffset((int) XML_ARRAY_CLASS_IDX.tolong()),32);
				if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$57$)== 0) {
    		    	XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$58$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
    		    } else if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$59$)== 0) {
    		    	XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$60$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
				} else if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$61$)== 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$62$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
                } else if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$63$)== 0) {
                	XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
				} else {
					XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
				}
			}
 			return retcode;
	    }

		/**
		 * Completes the record list in four passes: links each condition record and its terms to
		 * expanded entries, builds the full and condensed condition strings, adds a record for
		 * every top-level entry without a condition, and fills default table names.
		 */
		private final int POST_PROCESS_CONDITIONS() throws GotoException {
			// With fewer than 2 condition records, record 1 first points at entry 1; if it also
			// has no terms nothing else is done.
			if ( XML_RECS_IDX.tolong() < $64$.theValue.lnUnscValue ) {
				XML_REC_FIELD_IND.at(1).set(1L);
				if ( XML_REC_COND_IDX.at(1).tolong() < $22$.theValue.lnUnscValue ) {
					return 0;
				}
			}
			// Link each record to its item and the condition fields to their items
			$22$.moveTo(W_REC_IND);
			while ( W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong() ) {
				// For record r, the first entry whose condition number is r gives the record name,
				// its entry index and whether it is top-level; term fields are matched by name
				// against the same entries.
				W_REC_IND_FOUND.defaultInitialize();
				W_COND_ITEM_IND_FOUND.defaultInitialize();
				$22$.moveTo(W_IND);
				while ( W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() ) {
					if ( W_REC_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue && ITEM_OE_CONDITION.at((int)W_IND.theValue.lnUnscValue).tolong() == W_REC_IND.theValue.lnUnscValue ) {
						ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(XML_REC_NAME.at((int)W_REC_IND.theValue.lnUnscValue));
						W_IND.moveTo(XML_REC_FIELD_IND.at((int)W_REC_IND.theValue.lnUnscValue));
						if ( ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() == $11$.theValue.lnUnscValue ) {
							XML_REC_LEVEL_COND.at((int)W_REC_IND.theValue.lnUnscValue).set(1L);
						}
						else {
							XML_REC_LEVEL_COND.at((int)W_REC_IND.theValue.lnUnscValue).setZero();
						}
						W_REC_IND_FOUND.set(1L);
					}
					// The counter starts at the record's number of terms and drops with each term
					// matched by name; at 0 the term scan stops, and the entry scan stops once the
					// record's entry has also been found.
					XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).moveTo(W_COND_ITEM_IND_FOUND);
					$22$.moveTo(W_IND2);
					while ( W_IND2.theValue.lnUnscValue <= XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() ) {
						if ( W_COND_ITEM_IND_FOUND.theValue.lnUnscValue > $11$.theValue.lnUnscValue && ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).compareTo(XML_REC_COND_FIELD.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue})) == 0 ) {
							W_IND.moveTo(XML_REC_COND_FIELD_IND.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}));
							W_COND_ITEM_IND_FOUND.addToMe(-1L);
						}
						if ( W_COND_ITEM_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue ) break;
						W_IND2.addToMe(1L);
					}
					if ( W_REC_IND_FOUND.theValue.lnUnscValue == $22$.theValue.lnUnscValue && W_COND_ITEM_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue ) break;
					W_IND.addToMe(1L);
				}
				W_REC_IND.addToMe(1L);
			}
			// Build the condition strings, opening and closing parentheses as the condition level changes
			$22$.moveTo(W_REC_IND);
			while ( W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong() ) {
				int[] recIndex={(int)W_REC_IND.theValue.lnUnscValue};
				// Both strings are reset to their initial value before the record's terms are
				// appended.
				XML_REC_COND_STRING.atNC(recIndex);
				XML_REC_COND_STRING.atDefaultInitialize(recIndex[0]);
				W_OPEN_PAR.defaultInitialize();
				int[] recIndexAr={(int)W_REC_IND.theValue.lnUnscValue};
				XML_REC_COND_STRING_AR.atNC(recIndexAr);
				XML_REC_COND_STRING_AR.atDefaultInitialize(recIndexAr[0]);
				$22$.moveTo(W_IND);
				while ( W_IND.theValue.lnUnscValue <= XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() ) {
					// The first term is compared with an assumed previous level: 1 when it is the
					// only term, otherwise 2.
					if ( W_IND.theValue.lnUnscValue == $22$.theValue.lnUnscValue ) {
						if ( XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() == $22$.theValue.lnUnscValue ) {
							W_COND_PREV_LEVEL.set(1L);
						}
						else {
							W_COND_PREV_LEVEL.set(2L);
						}
					}
					else {
						XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)(W_IND.theValue.lnUnscValue - $22$.theValue.lnUnscValue)}).moveTo(W_COND_PREV_LEVEL);
					}
					// A rise in level opens one parenthesis per level in both strings, e.g. from 2
					// to 4 gives ((.
					if ( XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).tolong() > W_COND_PREV_LEVEL.theValue.lnUnscValue ) {
						W_COND_PREV_LEVEL.moveTo(W_IND2);
						while ( W_IND2.theValue.lnUnscValue != XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).tolong() ) {
							W_OPEN_PAR.addToMe(1L);
							XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$65$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$65$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							W_IND2.addToMe(1L);
						}
					}
					// Appends field, operator and value, each up to its first space and separated
					// by single spaces; the condensed string gets # and the term number instead,
					// e.g. #2.
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),XML_REC_COND_FIELD.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}),$66$,XML_REC_COND_ORIG_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}),$66$,XML_REC_COND_VALUE.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})},new CobolVar[]{null,$23$,null,$23$,null,$23$},new boolean[]{false,true,false,true,false,true},null,false);
					W_IND.moveTo(W_IND_ED);
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$67$,Functions.trim(W_IND_ED)},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
					// A drop in level before the next term closes one parenthesis per level, e.g.
					// from 4 to 3 gives one ).
					if ( W_IND.theValue.lnUnscValue < XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() && XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).tolong() > XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)(W_IND.theValue.lnUnscValue + $22$.theValue.lnUnscValue)}).tolong() ) {
						XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).moveTo(W_IND2);
						while ( W_IND2.theValue.lnUnscValue != XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)(W_IND.theValue.lnUnscValue + $22$.theValue.lnUnscValue)}).tolong() ) {
							W_OPEN_PAR.addToMe(-1L);
							XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							W_IND2.addToMe(-1L);
						}
					}
					// The term's logic operator, and, or or blank, follows it in the full string.
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$66$,XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}),$66$},new CobolVar[]{null,null,$23$,null},new boolean[]{false,false,true,false},null,false);
					// Condensed condition string with logical operators instead of fields
					if ( Functions.lowerCase(XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})).compareTo($69$) == 0 ) {
						// In the condensed string and becomes *, or and any other non-blank
						// operator become +, and a blank operator adds no symbol; e.g. terms
						// joined by and then or read #1 * #2 + #3.
						Factory.cp($70$.getMemory(),W_COND_AR.getMemory(),0);
					}
					else if ( Functions.lowerCase(XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})).compareTo($71$) == 0 ) {
						Factory.cp($72$.getMemory(),W_COND_AR.getMemory(),0);
					}
					else if ( Functions.lowerCase(XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})).compareTo($23$) == 0 ) {
						W_COND_AR.setSpace();
					}
					else {
						Factory.cp($72$.getMemory(),W_COND_AR.getMemory(),0);
					}
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$66$,W_COND_AR,$66$},new CobolVar[]{null,null,$23$,null},new boolean[]{false,false,true,false},null,false);
					W_IND.addToMe(1L);
				}
				// Close the parentheses still open
				for ( long remaining = W_OPEN_PAR.num().longValue(); ( remaining > 0L ); remaining -= 1L ) {
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{$23$,null},new boolean[]{true,false},null,false);
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{$23$,null},new boolean[]{true,false},null,false);
				}
				W_REC_IND.addToMe(1L);
			}
			// Add a record entry with an empty condition for each matching item
			$22$.moveTo(W_IND);
			while ( W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() ) {
				// Top-level entries with condition 0 become records of their own, with no terms
				// and blank strings; XML-RECS-IDX grows by one for each.
				if ( ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() == $11$.theValue.lnUnscValue && ITEM_OE_CONDITION.at((int)W_IND.theValue.lnUnscValue).tolong() == $11$.theValue.lnUnscValue ) {
					XML_RECS_IDX.addToMe(1L);
					XML_RECS_IDX.moveTo(W_REC_IND);
					ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(XML_REC_NAME.at((int)W_REC_IND.theValue.lnUnscValue));
					XML_TABLENAME.at((int)W_REC_IND.theValue.lnUnscValue).setSpace();
					W_IND.moveTo(XML_REC_FIELD_IND.at((int)W_REC_IND.theValue.lnUnscValue));
					XML_REC_LEVEL_COND.at((int)W_REC_IND.theValue.lnUnscValue).set(1L);
					XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).setZero();
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).setSpace();
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).setSpace();
				}
				W_IND.addToMe(1L);
			}
			// With several tables, records without a table name get the default one
			if ( XML_TABLE_COUNT.tolong() > $11$.theValue.lnUnscValue ) {
				$22$.moveTo(W_REC_IND);
				while ( W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong() ) {
					// Only blank table names are replaced, with the root's name attribute.
					if ( XML_TABLENAME.at((int)W_REC_IND.theValue.lnUnscValue).compareTo($23$) == 0 ) {
						W_DEFAULT_TABLENAME.moveTo(XML_TABLENAME.at((int)W_REC_IND.theValue.lnUnscValue));
					}
					W_REC_IND.addToMe(1L);
				}
				return 0;
			}
			return 0;
		}

		/**
		 * Runs the paragraph range and discards any Throwable, as in _2.
		 */
		@Override
		public void perform(final int section, final int exitSection) {
			try {
				methodPerform(section,exitSection);
			}
			catch ( Throwable thr ) {
			}
		}

		/**
		 * Same dispatch scheme as in _2 with four paragraphs; parse asks for 1 to 4, and
		 * START_METHOD_1 leaves through a GobackException that reaches parse.
		 */
		private final void methodPerform(int section, final int exitSection) {
			boolean doContinue = true;
			while ( doContinue ) {
				try {
					switch ( section ) {
					case 1:
						section = START_METHOD_1();
						if ( section > 0 ) continue;
						if ( exitSection == 1 ) { 
							doContinue = false;
							continue;
						}
					case 2:
						section = CHECK_CHILDREN_MR();
						if ( section > 0 ) continue;
						if ( exitSection == 2 ) { 
							doContinue = false;
							continue;
						}
					case 3:
						section = POST_PROCESS_ARRAYCLASS();
						if ( section > 0 ) continue;
						if ( exitSection == 3 ) { 
							doContinue = false;
							continue;
						}
					case 4:
						section = POST_PROCESS_CONDITIONS();
						if ( section > 0 ) continue;
						if ( exitSection == 4 ) { 
							doContinue = false;
							continue;
						}
						break;
					default:
						break;
					}
					throw new StopRunException(RETURN_CODE.toint());
				}
				catch ( GotoException gex ) {
					section = gex.parNum;
				}								
				catch ( ExitSectionException esex ) {
					doContinue = false;
				}								
			}
		}
	}
}
