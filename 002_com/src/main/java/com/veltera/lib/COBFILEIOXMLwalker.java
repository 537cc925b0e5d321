package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.util.ArrayList;
import org.jdom.Element;

public class COBFILEIOXMLwalker implements VelteraClass {

    /**
     * These flags are checked once, at class load, by the static block below. On a runtime that
     * lacks checkCompileFlags, the NoSuchMethodError is ignored so the class still loads.
     */
    public static final String[] $comp_flags$ = new String[] { 
        "COBFILEIOXMLwalker", 
        "-g", 
        "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio", 
        "-rw=parse,xml", 
        "-jj", 
        "-jc"
    };

    /**
     * This is the runtime level the class was built against.
     */
    public int velteraVersion() { return 1090; }

    /**
     * This is the lowest runtime level the class declares it needs.
     */
    public int velteraRequired() { return 1089; }

    static {try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError err) {}}

    /**
     * IDX-OE and W-OFFSET belong to the outer class, not to a per-call module. Their values
     * therefore persist across calls on the same instance. IDX-OE starts at zero; W-OFFSET has no
     * initial value.
     */
    private byte[] IDX_OE$0 = Factory.getMem(9);
    private NumericVar IDX_OE = Factory.getVarDisplayAcu(IDX_OE$0, 0, 9, false, $11$, null, null, "IDX-OE", false, 9, 0, false, false, false);
    private byte[] W_OFFSET$0 = Factory.getMem(9);
    private NumericVar W_OFFSET = Factory.getVarDisplayAcu(W_OFFSET$0, 0, 9, false, null, null, null, "W-OFFSET", false, 9, 0, false, false, false);

    static final NumericLiteralAll $30$ = Factory.getFigurativeZero(false);
    static final PicX $46$ = Factory.getStrLiteral("JDOM Exception while parsing XML. ");
    static final PicX $51$ = Factory.getStrLiteral("#");
    static final PicX $82$ = Factory.getStrLiteral("<");
    static final PicX $86$ = Factory.getStrLiteral("!=");
    static final PicX $127$ = Factory.getStrLiteral("National");
    static final PicX $60$ = Factory.getStrLiteral("[][][][]");
    static final PicX $84$ = Factory.getStrLiteral("=");
    static final NumericVar $117$ = Factory.getNumLiteral(18L, 2, 0, false);
    static final NumericVar $115$ = Factory.getNumLiteral(19L, 2, 0, false);
    static final PicX $81$ = Factory.getStrLiteral("lt");
    static final PicX $55$ = Factory.getStrLiteral("or");
    static final PicX $118$ = Factory.getStrLiteral("JBigInt");
    static final NumericVar $11$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $13$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final PicX $132$ = Factory.getStrLiteral("COMP-3");
    static final NumericVar $48$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $96$ = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar $97$ = Factory.getNumLiteral(4L, 1, 0, false);
    static final NumericVar $98$ = Factory.getNumLiteral(5L, 1, 0, false);
    static final NumericVar $63$ = Factory.getNumLiteral(6L, 1, 0, false);
    static final PicX $41$ = Factory.getStrLiteral("idx");
    static final PicX $109$ = Factory.getStrLiteral("-");
    static final NumericVar $142$ = Factory.getNumLiteral(8L, 1, 0, false);
    static final PicX $124$ = Factory.getStrLiteral("java.math.BigInteger");
    static final PicX $149$ = Factory.getStrLiteral("NumSignSep");
    static final PicX $53$ = Factory.getStrLiteral("and");
    static final PicX $59$ = Factory.getStrLiteral("[][][]");
    static final PicX $110$ = Factory.getStrLiteral("_");
    static final PicX $80$ = Factory.getStrLiteral(">");
    /**
     * Both alphabets are 26 letters in the same order, so a letter's position in one matches its
     * position in the other.
     */
    static final PicX $107$ = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");
    static final PicX $47$ = Factory.getStrLiteral("I-O Error while parsing XML. ");
    static final PicX $58$ = Factory.getStrLiteral("[][]");
    static final PicX $90$ = Factory.getStrLiteral("<=");
    static final PicX $121$ = Factory.getStrLiteral("Array");
    static final PicX $131$ = Factory.getStrLiteral("PackedPositive");
    static final PicX $139$ = Factory.getStrLiteral("NativeSigned");
    static final PicX $147$ = Factory.getStrLiteral("NumUnsigned");
    static final PicX $79$ = Factory.getStrLiteral("gt");
    static final PicX $113$ = Factory.getStrLiteral("Alphanum");
    static final PicX $119$ = Factory.getStrLiteral("JBigDecimal");
    static final PicX $143$ = Factory.getStrLiteral("X");
    static final PicX $14$ = Factory.getFigurativeSpace();
    static final PicX $122$ = Factory.getStrLiteral("long");
    static final PicX $106$ = Factory.getStrLiteral("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    static final PicX $140$ = Factory.getStrLiteral("BinaryUnsigned");
    static final PicX $89$ = Factory.getStrLiteral("le");
    static final PicX $128$ = Factory.getStrLiteral("N(");
    static final PicX $68$ = Factory.getStrLiteral("segment");
    static final PicX $146$ = Factory.getStrLiteral("COMP-1");
    static final PicX $61$ = Factory.getStrLiteral("[][][][][]");
    static final PicX $145$ = Factory.getStrLiteral("BinarySigned");
    static final PicX $92$ = Factory.getStrLiteral("'");
    static final PicX $74$ = Factory.getStrLiteral("simple_condition");
    static final PicX $83$ = Factory.getStrLiteral("eq");
    /**
     * These literals hold one to six bracket pairs, one literal per count.
     */
    static final PicX $57$ = Factory.getStrLiteral("[]");
    static final PicX $135$ = Factory.getStrLiteral("PackedUnsigned");
    static final PicX $136$ = Factory.getStrLiteral("COMP-6");
    static final PicX $71$ = Factory.getStrLiteral("field");
    static final PicX $9$ = Factory.getStrLiteral("java.lang.String");
    static final PicX $114$ = Factory.getStrLiteral("JString");
    static final PicX $62$ = Factory.getStrLiteral("[][][][][][]");
    static final PicX $49$ = Factory.getStrLiteral("(");
    /**
     * The six here matches the six entries of ITEM-OCCURS-X.
     */
    static final PicX $99$ = Factory.getStrLiteral("Max dimensions for occurs exceeded. Max 6 levels.");
    static final PicX $116$ = Factory.getStrLiteral("JLong");
    static final PicX $148$ = Factory.getStrLiteral("NumSigned");
    static final PicX $50$ = Factory.getStrLiteral(" ");
    static final PicX $123$ = Factory.getStrLiteral("java.math.BigDecimal");
    static final PicX $120$ = Factory.getStrLiteral("9");
    static final PicX $93$ = Factory.getStrLiteral("\"");
    static final PicX $36$ = Factory.getStrLiteral("Wrong EFD format");
    static final PicX $87$ = Factory.getStrLiteral("ge");
    static final NumericVar $108$ = Factory.getNumLiteral(60L, 2, 0, false);
    static final PicX $52$ = Factory.getStrLiteral(")");
    static final NumericVar $111$ = Factory.getNumLiteral(61L, 2, 0, false);
    static final PicX $141$ = Factory.getStrLiteral("COMP-X");
    static final PicX $35$ = Factory.getStrLiteral("table");
    static final PicX $144$ = Factory.getStrLiteral("COMP");
    static final PicX $70$ = Factory.getStrLiteral("occurs");
    static final PicX $102$ = Factory.getStrLiteral("COB__K");
    static final PicX $134$ = Factory.getStrLiteral("S");
    static final PicX $72$ = Factory.getStrLiteral("key");
    static final PicX $133$ = Factory.getStrLiteral("PackedSigned");
    static final PicX $54$ = Factory.getStrLiteral("*");
    static final PicX $151$ = Factory.getStrLiteral(", ");
    static final PicX $129$ = Factory.getStrLiteral("X(");
    static final PicX $150$ = Factory.getStrLiteral("sign trailing separate");
    static final PicX $73$ = Factory.getStrLiteral("condition");
    static final PicX $112$ = Factory.getStrLiteral("__");
    static final PicX $69$ = Factory.getStrLiteral("part");
    static final PicX $88$ = Factory.getStrLiteral(">=");
    static final PicX $138$ = Factory.getStrLiteral("COMP-5");
    static final PicX $85$ = Factory.getStrLiteral("ne");
    static final PicX $126$ = Factory.getStrLiteral("L");
    static final PicX $130$ = Factory.getStrLiteral("V9(");
    static final PicX $56$ = Factory.getStrLiteral("+");
    static final PicX $137$ = Factory.getStrLiteral("NativeUnsigned");

    /**
     * The body is empty, so nothing is released at collection time. Per-call state lives in the
     * module objects.
     */
    public void finalize() {}

    /**
     * Each call builds a fresh module, so that module's working storage never carries over between
     * calls. GobackException is how the module returns, and it is caught here so the caller simply
     * continues.
     */
    public void parse(String XML, PicX RESULT_XMLWALKER) {
        _1 module = new _1();
        module.XML = XML;
        module.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
        try {
            module.methodPerform(1, 3);
        }
        catch (GobackException gobackEx) {
        }
    }

    /**
     * Uses the same fresh-module and GobackException handling as parse. NODE and ALLNODES are
     * plain references; only the result buffer is linked.
     */
    public void walk(Element NODE, ArrayList ALLNODES, PicX RESULT_XMLWALKER) {
        _2 module = new _2();
        module.NODE = NODE;
        module.ALLNODES = ALLNODES;
        module.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
        try {
            module.methodPerform(1, 18);
        }
        catch (GobackException gobackEx) {
        }
    }

    /**
     * Uses the same per-call module pattern. The level position and the result buffer are both
     * linked to the caller's arguments.
     */
    public void findFillers(NumericVar PARENT_LEVEL_POS, PicX RESULT_XMLWALKER) {
        _3 module = new _3();
        module.PARENT_LEVEL_POS.link(PARENT_LEVEL_POS);
        module.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
        try {
            module.methodPerform(1, 1);
        }
        catch (GobackException gobackEx) {
        }
    }

    /**
     * Uses the same per-call module pattern, with four linked arguments. PRIOR-SUBSCRIPT is 50
     * characters, the same width as W-SUBSCRIPT.
     */
    public void genOccurs(NumericVar PARENT_LEVEL_POS, PicX PRIOR_SUBSCRIPT, NumericVar NEXT_SIBLING, PicX RESULT_XMLWALKER) {
        _4 module = new _4();
        module.PARENT_LEVEL_POS.link(PARENT_LEVEL_POS);
        module.PRIOR_SUBSCRIPT.link(PRIOR_SUBSCRIPT);
        module.NEXT_SIBLING.link(NEXT_SIBLING);
        module.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
        try {
            module.methodPerform(1, 1);
        }
        catch (GobackException gobackEx) {
        }
    }

    /**
     * This class holds genOccurs's working storage and linked parameters. A new instance is
     * created for every call.
     */
    class _4 implements VelteraModule {

        private byte[] RETURN_CODE$0;
        private NumericVar RETURN_CODE;
        private byte[] TRANSACTION_STATUS$0;
        private PicX TRANSACTION_STATUS;
        private Throwable EXCEPTION_OBJECT;
        /**
         * These unsigned display fields hold 3, 5, 6 or 9 digits. Their maximums are 999, 99999,
         * 999999 and 999999999, and a larger value loses its high-order digits when stored.
         */
        private byte[] W_PARENT_LEVEL_POS$0 = Factory.getMem(3);
        private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS$0, 0, 3, false, null, null, null, "W-PARENT-LEVEL-POS", false, 3, 0, false, false, false);
        private byte[] W_CHILDREN_SIZE$0 = Factory.getMem(6);
        private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE$0, 0, 6, false, null, null, null, "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
        private byte[] W_IDX$0 = Factory.getMem(3);
        private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX$0, 0, 3, false, null, null, null, "W-IDX", false, 3, 0, false, false, false);
        private byte[] W_IDX_2$0 = Factory.getMem(5);
        private NumericVar W_IDX_2 = Factory.getVarDisplayAcu(W_IDX_2$0, 0, 5, false, null, null, null, "W-IDX-2", false, 5, 0, false, false, false);
        private byte[] W_IDX_LOOKUP$0 = Factory.getMem(3);
        private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP$0, 0, 3, false, null, null, null, "W-IDX-LOOKUP", false, 3, 0, false, false, false);
        private byte[] W_LEVEL$0 = Factory.getMem(3);
        private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL$0, 0, 3, false, null, null, null, "W-LEVEL", false, 3, 0, false, false, false);
        private byte[] W_OCC_IDX$0 = Factory.getMem(9);
        private NumericVar W_OCC_IDX = Factory.getVarDisplayAcu(W_OCC_IDX$0, 0, 9, false, null, null, null, "W-OCC-IDX", false, 9, 0, false, false, false);
        private byte[] W_OCC_IDX_E$0 = Factory.getMem(9);
        /**
         * The Z(8)9 picture turns leading zeros into spaces but always prints the last digit. For
         * example, 12 becomes seven spaces then "12", and 0 becomes eight spaces then "0". The
         * edited text therefore carries leading spaces when placed into a subscript string.
         */
        private PicNumEdit W_OCC_IDX_E = Factory.getVarNumEdit(W_OCC_IDX_E$0, 0, 9, false, null, null, null, "W-OCC-IDX-E", false, "Z(8)9", false, '$');
        private byte[] W_OCCURS_X$0 = Factory.getMem(5);
        private NumericVar W_OCCURS_X = Factory.getVarDisplayAcu(W_OCCURS_X$0, 0, 5, false, null, null, null, "W-OCCURS-X", false, 5, 0, false, false, false);
        private byte[] W_NEXT_SIBLING$0 = Factory.getMem(9);
        private NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9, false, null, null, null, "W-NEXT-SIBLING", false, 9, 0, false, false, false);
        /**
         * W-SUBSCRIPT and PRIOR-SUBSCRIPT are both 50 characters, so moving one into the other
         * neither truncates nor pads.
         */
        private byte[] W_SUBSCRIPT$0 = Factory.getMem(50);
        private PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50, false, null, null, null, "W-SUBSCRIPT", false, false);
        private byte[] W_OFFSET_SAVE$0 = Factory.getMem(9);
        private NumericVar W_OFFSET_SAVE = Factory.getVarDisplayAcu(W_OFFSET_SAVE$0, 0, 9, false, null, null, null, "W-OFFSET-SAVE", false, 9, 0, false, false, false);
        private byte[] W_ITEM_REDEF_IDX$0 = Factory.getMem(5);
        private NumericVar W_ITEM_REDEF_IDX = Factory.getVarDisplayAcu(W_ITEM_REDEF_IDX$0, 0, 5, false, null, null, null, "W-ITEM-REDEF-IDX", false, 5, 0, false, false, false);
        private byte[] ITEM_OCCURS_R$0 = Factory.getMem(30);
        private PicX ITEM_OCCURS_R = Factory.getVarAlphanum(ITEM_OCCURS_R$0, 0, 30, false, null, null, null, "ITEM-OCCURS-R", false, false);
        /**
         * Redefines the 30-byte ITEM-OCCURS-R as six unsigned 5-digit entries (6 × 5 = 30). Six is
         * also the limit in the "Max 6 levels" message and the longest bracket literal, so
         * changing one count means changing all three.
         */
        private NumericVar ITEM_OCCURS_X = Factory.getVarDisplayAcu(ITEM_OCCURS_R, 0, 5, false, null, new int[] { 5 }, new int[] { 6 }, "ITEM-OCCURS-X", false, 5, 0, false, false, false);
        /**
         * These linked parameters start with null memory and get storage only when link binds them
         * to the caller's arguments. The module must not touch them before the entry method has
         * linked them.
         */
        public byte[] PARENT_LEVEL_POS$0 = null;
        public NumericVar PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS$0, 0, 3, false, null, null, null, "PARENT-LEVEL-POS", false, 3, 0, false, false, false);
        public byte[] PRIOR_SUBSCRIPT$0 = null;
        public PicX PRIOR_SUBSCRIPT = Factory.getVarAlphanum(PRIOR_SUBSCRIPT$0, 0, 50, false, null, null, null, "PRIOR-SUBSCRIPT", false, false);
        public byte[] NEXT_SIBLING$0 = null;
        public NumericVar NEXT_SIBLING = Factory.getVarDisplayAcu(NEXT_SIBLING$0, 0, 9, false, null, null, null, "NEXT-SIBLING", false, 9, 0, false, false, false);
        public byte[] RESULT_XMLWALKER$0 = null;
        /**
         * RESULT-XMLWALKER is 143926 bytes long. XML-ITEM-IDX, XML-WITH-REDEFINES and XML-ITEM
         * below all redefine parts of it.
         */
        public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143926, false, null, null, null, "RESULT-XMLWALKER", false, false);
        /**
         * XML-ITEM-IDX is 3 digits at offset 2019 of the caller's RESULT-XMLWALKER buffer.
         * XML-WITH-REDEFINES is 1 digit at 2059. XML-ITEM entries are 337 bytes each, starting at
         * 2060. Every reader of that buffer must use these same offsets.
         */
        public NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2019, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
        public NumericVar XML_WITH_REDEFINES = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2059, 1, false, null, null, null, "XML-WITH-REDEFINES", false, 1, 0, false, false, false);
        /**
         * MAX-XML-ITEM-MAX is a 4-byte binary integer declared with 9 digits.
         */
        private byte[] MAX_XML_ITEM_MAX$0 = Factory.getMem(4);
        private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
        public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2060, 337, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM", false, false);
        /**
         * ITEM-LEVEL is the first two digits of each XML-ITEM entry.
         */
        public NumericVar ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-LEVEL", false, 2, 0, false, false, false);
        /**
         * ITEM-LEVEL has a definition in this class; these remaining item fields have none.
         */
        public NumericVar ITEM_ELEMENTARY;
        public NumericVar ITEM_CONDITION;
        public PicX ITEM_NAME;
        public PicX ITEM_PARENT_NAME;
        public NumericVar ITEM_OFFSET;
        public PicX ITEM_TYPE;
        public NumericVar ITEM_SIZE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
    }

}
