/*
 * Turns an XML file-layout description into tables inside the caller's fixed-offset
 * RESULT-XMLWALKER buffer. parse loads the file with JDOM and checks the root element and its type
 * attribute. It then calls walk, findFillers and genOccurs in that order, and finally builds each
 * record's condition strings. walk, findFillers and genOccurs each create a fresh inner module per
 * call and recurse through themselves, so every tree level has its own working storage while all
 * of them share the caller's buffer through link. The outer fields IDX_OE and W_OFFSET carry the
 * next expanded slot and the running byte offset across genOccurs calls. Errors come back as a
 * negative XML-RETCODE with text in XML-RETMESSAGE.
 */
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
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.types.CobolVar;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.StopRunException;
import java.util.Iterator;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.WrapperException;
import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import org.jdom.JDOMException;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Each public method below is one entry point and wraps one inner module class: parse uses _1,
 * walk uses _2, findFillers uses _3 and genOccurs uses _4. The static literals and the two outer
 * fields IDX_OE and W_OFFSET are the only state kept outside those modules. The two fields are
 * tied to one instance, so each parse on that instance resets them before use.
 */
public class COBFILEIOXMLwalker implements VelteraClass {


    /**
     * Flag strings handed to Factory.checkCompileFlags by the static initializer below. If the
     * runtime has no such method, the NoSuchMethodError is caught and ignored, so class loading
     * continues.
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
     * Constant reported through the VelteraClass interface. velteraRequired below returns the
     * lower constant 1089.
     */
    public int velteraVersion() { return 1090; }


    public int velteraRequired() { return 1089; }


    static {try {Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError err) {}}


    private byte[] IDX_OE$0 = Factory.getMem(9);

    /**
     * Count of entries written so far to XML-ITEM-OCC-EXPANDED, nine display digits with initial
     * value 0. It lives on the outer instance rather than in a module, so every nested genOccurs
     * call increments the same counter before writing an entry. Its final value becomes
     * XML-ITEM-OCC-IDX in parse. parse zeroes it before the genOccurs loop, so a second parse on
     * the same instance starts again at slot 1.
     */
    private NumericVar IDX_OE = Factory.getVarDisplayAcu(IDX_OE$0, 0, 9, false, COBFILEIOXMLwalker.$11$, null, null,
			"IDX-OE", false, 9, 0, false, false, false);

    private byte[] W_OFFSET$0 = Factory.getMem(9);

    /**
     * Running byte offset for the next expanded entry, shared like IDX_OE by every genOccurs call.
     * A level-0 item resets it to 0, each elementary entry advances it by its size, and redefining
     * items save and restore it so they do not move it. Example: an elementary item of size 4 that
     * occurs 3 times, starting at offset 10, gets offsets 10, 14 and 18 and leaves the offset at
     * 22.
     */
    private NumericVar W_OFFSET = Factory.getVarDisplayAcu(W_OFFSET$0, 0, 9, false, null, null, null, "W-OFFSET",
			false, 9, 0, false, false, false);


    /**
     * Figurative ZERO. PROCESS_FIELD and PROCESS_FIELD_JTYPE compare its theValue.lnUnscValue as
     * 0, in the same way as $11$.
     */
    static final NumericLiteralAll $30$ = Factory.getFigurativeZero(false);

    /**
     * Prefix that STRING puts in front of the JDOMException message in parse, which then sets
     * XML-RETCODE to -1. $47$ is the matching prefix for IOException, which gives -2.
     */
    static final PicX $46$ = Factory.getStrLiteral("JDOM Exception while parsing XML. ");

    static final PicX $51$ = Factory.getStrLiteral("#");

    static final PicX $82$ = Factory.getStrLiteral("<");

    static final PicX $86$ = Factory.getStrLiteral("!=");

    /**
     * ITEM-TYPE value for which PROCESS_REC_DEFINITION writes N( with half the byte size, instead
     * of X( with the full size.
     */
    static final PicX $127$ = Factory.getStrLiteral("National");

    static final PicX $60$ = Factory.getStrLiteral("[][][][]");

    static final PicX $84$ = Factory.getStrLiteral("=");

    static final NumericVar $117$ = Factory.getNumLiteral(18L, 2, 0, false);

    static final NumericVar $115$ = Factory.getNumLiteral(19L, 2, 0, false);

    static final PicX $81$ = Factory.getStrLiteral("lt");

    static final PicX $55$ = Factory.getStrLiteral("or");

    static final PicX $118$ = Factory.getStrLiteral("JBigInt");

    /**
     * $11$ (0) and $13$ (1) are the numeric literals behind nearly every zero and one test and
     * every 1-based loop start in the modules. The code reads their theValue.lnUnscValue directly
     * instead of calling tolong().
     */
    static final NumericVar $11$ = Factory.getNumLiteral(0L, 1, 0, false);

    static final NumericVar $13$ = Factory.getNumLiteral(1L, 1, 0, false);

    static final PicX $132$ = Factory.getStrLiteral("COMP-3");

    /**
     * $48$, $96$, $97$, $98$ and $63$ hold 2, 3, 4, 5 and 6. PROCESS_FIELD_OCCURS_LEVEL compares
     * the occurs depth against 1 to 5, and PROCESS_OCCURS rejects a further occurs at depth 6.
     * $98$ (5) is also the step between nesting levels in XML-RD-LEVEL and the level offset used
     * in findFillers.
     */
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

    static final PicX $107$ = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");

    static final PicX $47$ = Factory.getStrLiteral("I-O Error while parsing XML. ");

    static final PicX $58$ = Factory.getStrLiteral("[][]");

    static final PicX $90$ = Factory.getStrLiteral("<=");

    static final PicX $121$ = Factory.getStrLiteral("Array");

    /**
     * ITEM-TYPE names that PROCESS_REC_DEFINITION maps to usage clauses. PackedPositive and
     * PackedSigned give COMP-3, PackedUnsigned gives COMP-6, NativeUnsigned and NativeSigned give
     * COMP-5, BinaryUnsigned gives COMP-X or COMP, BinarySigned gives COMP or COMP-1, and
     * NumSignSep gives sign trailing separate. The signed names also get S ($134$).
     */
    static final PicX $131$ = Factory.getStrLiteral("PackedPositive");

    static final PicX $139$ = Factory.getStrLiteral("NativeSigned");

    static final PicX $147$ = Factory.getStrLiteral("NumUnsigned");

    /**
     * Operator words accepted in a condition's op attribute are $79$ gt, $81$ lt, $83$ eq, $85$
     * ne, $87$ ge and $89$ le. PROCESS_ANY_CONDITION maps each one to the symbol literal numbered
     * right after it; for example gt becomes > ($80$) and ne becomes != ($86$).
     */
    static final PicX $79$ = Factory.getStrLiteral("gt");

    /**
     * Java type tags written to ITEM-JTYPE. Alphanum ($113$) and unmatched types become JString
     * ($114$). Scale 0 with 1 to 18 digits becomes JLong ($116$), scale 0 with more than 18 digits
     * becomes JBigInt ($118$), and any positive scale becomes JBigDecimal ($119$).
     */
    static final PicX $113$ = Factory.getStrLiteral("Alphanum");

    static final PicX $119$ = Factory.getStrLiteral("JBigDecimal");

    static final PicX $143$ = Factory.getStrLiteral("X");

    /**
     * Figurative SPACE. Comparing a field with it through Factory.cmp tests whether the field is
     * blank. As a STRING delimiter it cuts each operand at its first space.
     */
    static final PicX $14$ = Factory.getFigurativeSpace();

    static final PicX $122$ = Factory.getStrLiteral("long");

    /**
     * Upper-case and lower-case alphabets used as INSPECT CONVERTING tables in PROCESS_FIELD_NAME.
     * They lower-case JNAME after its first character and upper-case the character that follows
     * each separator.
     */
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
     * $57$ to $62$ hold one to six bracket pairs. The FILLER fields in _2 take them as initial
     * values, so ARRAY-BRACKET(n) reads as n bracket pairs followed by spaces.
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
     * Message that SET_OCCURS_ERR copies into XML-RETMESSAGE when a seventh nested occurs element
     * arrives; XML-RETCODE becomes -99 at the same time.
     */
    static final PicX $99$ = Factory.getStrLiteral("Max dimensions for occurs exceeded. Max 6 levels.");

    static final PicX $116$ = Factory.getStrLiteral("JLong");

    static final PicX $148$ = Factory.getStrLiteral("NumSigned");

    static final PicX $50$ = Factory.getStrLiteral(" ");

    static final PicX $123$ = Factory.getStrLiteral("java.math.BigDecimal");

    static final PicX $120$ = Factory.getStrLiteral("9");

    static final PicX $93$ = Factory.getStrLiteral("\"");

    /**
     * Message for both -2 failures in parse: a root element not named table ($35$), and a type
     * attribute that differs from XML-EXPECTED-EFD-FORMAT.
     */
    static final PicX $36$ = Factory.getStrLiteral("Wrong EFD format");

    static final PicX $87$ = Factory.getStrLiteral("ge");

    static final NumericVar $108$ = Factory.getNumLiteral(60L, 2, 0, false);

    static final PicX $52$ = Factory.getStrLiteral(")");

    static final NumericVar $111$ = Factory.getNumLiteral(61L, 2, 0, false);

    static final PicX $141$ = Factory.getStrLiteral("COMP-X");

    static final PicX $35$ = Factory.getStrLiteral("table");

    static final PicX $144$ = Factory.getStrLiteral("COMP");

    static final PicX $70$ = Factory.getStrLiteral("occurs");

    /**
     * Prefix for the generated name of a key with more than one segment. PROCESS_KEY STRINGs the
     * two-digit XML-KEY-COUNT after it, so key 3 is named COB__K03.
     */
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


    public void finalize() {}


    /**
     * Entry point for a whole layout file. XML is a file path, which _1 opens with new File. The
     * module is created fresh, so its working storage starts from its initial values on every
     * call, and the caller's buffer is the only result. Running paragraphs 1 to 3 means running
     * START_METHOD_1, which calls CHECK_CHILDREN_MR and POST_PROCESS_CONDITIONS itself.
     * START_METHOD_1 ends by throwing GobackException, the normal return that the catch below
     * absorbs.
     */
    public void parse(String XML, PicX RESULT_XMLWALKER) {
        _1 module = new _1();
        module.XML = XML;
        // Points the module's RESULT-XMLWALKER at the caller's bytes. The module's table views are
        // built over that same object, so reads and writes through them reach the caller's buffer.
        module.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
        try {
            module.methodPerform(1, 3);
        }
        catch (GobackException gobackEx) {
        }
    }


    /**
     * Handles the children of NODE and recurses into each child through this same method. Each
     * call makes its own _2, so per-call fields such as W_ELEMENT and the iterator survive the
     * nested calls, while XML-LEVEL, the counters and the tables live in the shared buffer. Asking
     * for paragraphs 1 through 18 would fall through every paragraph of _2's dispatcher.
     * START_METHOD_1 always ends with GobackException, so it is the only paragraph that runs.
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
     * Computes after-filler sizes for the record-definition entry at PARENT-LEVEL-POS and, by
     * recursion through itself, for the nested groups under it. Unlike the other modules,
     * START_METHOD_FF returns normally, and exit flag 1 then ends the dispatcher loop.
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
     * Expands the children of the item at PARENT-LEVEL-POS into XML-ITEM-OCC-EXPANDED.
     * PRIOR-SUBSCRIPT is the subscript text inherited from the enclosing occurrence. NEXT-SIBLING
     * is written back through the link with the index of the last item in the parent's subtree,
     * which the top-level loop in parse uses to jump past that subtree.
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
     * Working storage and logic of genOccurs. The shared-buffer views use the same offsets as the
     * other modules. The local counters belong to one call, so they are not disturbed when
     * genOccurs calls itself for a nested group.
     */
    class _4 implements VelteraModule {

        private byte[] RETURN_CODE$0;
        private NumericVar RETURN_CODE;
        private byte[] TRANSACTION_STATUS$0;
        private PicX TRANSACTION_STATUS;
        private Throwable EXCEPTION_OBJECT;
        private byte[] W_PARENT_LEVEL_POS$0 = Factory.getMem(3);
        /**
         * Starts as a copy of the parent index and is overwritten with a child index just before
         * each recursive call. genOccurs links its arguments, so a separate field is needed to
         * pass a value other than this call's own parameter.
         */
        private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS$0, 0, 3, false, null,
				null, null, "W-PARENT-LEVEL-POS", false, 3, 0, false, false, false);
        private byte[] W_CHILDREN_SIZE$0 = Factory.getMem(6);
        private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE$0, 0, 6, false, null, null,
				null, "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
        private byte[] W_IDX$0 = Factory.getMem(3);
        /**
         * Scan index into XML-ITEM. Three digits let it address items 1 to 999.
         */
        private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX$0, 0, 3, false, null, null, null, "W-IDX", false, 3,
				0, false, false, false);
        private byte[] W_IDX_2$0 = Factory.getMem(5);
        private NumericVar W_IDX_2 = Factory.getVarDisplayAcu(W_IDX_2$0, 0, 5, false, null, null, null, "W-IDX-2",
				false, 5, 0, false, false, false);
        private byte[] W_IDX_LOOKUP$0 = Factory.getMem(3);
        /**
         * Index of the item right after W_IDX. It is used only to ask whether that item is one
         * level deeper, which means W_IDX has children.
         */
        private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP$0, 0, 3, false, null, null, null,
				"W-IDX-LOOKUP", false, 3, 0, false, false, false);
        private byte[] W_LEVEL$0 = Factory.getMem(3);
        /**
         * Parent level plus one. Items at exactly this level are the direct children this call
         * expands.
         */
        private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL$0, 0, 3, false, null, null, null, "W-LEVEL",
				false, 3, 0, false, false, false);
        private byte[] W_OCC_IDX$0 = Factory.getMem(9);
        /**
         * 1-based counter over the occurrences of the current child, running up to W_OCCURS_X.
         */
        private NumericVar W_OCC_IDX = Factory.getVarDisplayAcu(W_OCC_IDX$0, 0, 9, false, null, null, null,
				"W-OCC-IDX", false, 9, 0, false, false, false);
        private byte[] W_OCC_IDX_E$0 = Factory.getMem(9);
        /**
         * Edited Z(8)9 form of the occurrence number. Trimming it leaves just the digits for the
         * subscript text; for example 3 becomes eight spaces and a 3, and then simply 3.
         */
        private PicNumEdit W_OCC_IDX_E = Factory.getVarNumEdit(W_OCC_IDX_E$0, 0, 9, false, null, null, null,
				"W-OCC-IDX-E", false, "Z(8)9", false, '$');
        private byte[] W_OCCURS_X$0 = Factory.getMem(5);
        /**
         * Number of expanded entries the current child gets. It is 0 when the child has no occurs,
         * 1 when it shares the parent's dimension, and otherwise the count of its own innermost
         * dimension.
         */
        private NumericVar W_OCCURS_X = Factory.getVarDisplayAcu(W_OCCURS_X$0, 0, 5, false, null, null, null,
				"W-OCCURS-X", false, 5, 0, false, false, false);
        private byte[] W_NEXT_SIBLING$0 = Factory.getMem(9);
        /**
         * Passed to recursive calls. On return it holds the last item index of the child's
         * subtree, and the single-entry path resumes its scan from there.
         */
        private NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9, false, null, null, null,
				"W-NEXT-SIBLING", false, 9, 0, false, false, false);
        private byte[] W_SUBSCRIPT$0 = Factory.getMem(50);
        /**
         * Subscript text inherited from PRIOR-SUBSCRIPT, 50 bytes. For example, "2, 3" means the
         * second outer and third inner occurrence. It is the prefix for any new subscript
         * component added at this level.
         */
        private PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50, false, null, null, null,
				"W-SUBSCRIPT", false, false);
        private byte[] W_OFFSET_SAVE$0 = Factory.getMem(9);
        /**
         * Holds W_OFFSET while a redefining item borrows an earlier offset, so the running offset
         * can be put back once that item and its children are done.
         */
        private NumericVar W_OFFSET_SAVE = Factory.getVarDisplayAcu(W_OFFSET_SAVE$0, 0, 9, false, null, null, null,
				"W-OFFSET-SAVE", false, 9, 0, false, false, false);
        private byte[] W_ITEM_REDEF_IDX$0 = Factory.getMem(5);
        /**
         * Index of the item the current one redefines, or 0 when there is none. A positive value
         * triggers the save and restore of W_OFFSET.
         */
        private NumericVar W_ITEM_REDEF_IDX = Factory.getVarDisplayAcu(W_ITEM_REDEF_IDX$0, 0, 5, false, null, null,
				null, "W-ITEM-REDEF-IDX", false, 5, 0, false, false, false);
        private byte[] ITEM_OCCURS_R$0 = Factory.getMem(30);
        /**
         * Receives the item's 30-byte ITEM-OCCURS, which holds six five-digit counts.
         * ITEM_OCCURS_X below views those bytes as a table, so a dimension number picks one count.
         */
        private PicX ITEM_OCCURS_R = Factory.getVarAlphanum(ITEM_OCCURS_R$0, 0, 30, false, null, null, null,
				"ITEM-OCCURS-R", false, false);
        /**
         * Six entries, five bytes apart, over ITEM_OCCURS_R. atNC(3), for example, reads bytes 11
         * to 15, the third dimension's count.
         */
        private NumericVar ITEM_OCCURS_X = Factory.getVarDisplayAcu(ITEM_OCCURS_R, 0, 5, false, null, new int[] { 5 },
				new int[] { 6 }, "ITEM-OCCURS-X", false, 5, 0, false, false, false);
        public byte[] PARENT_LEVEL_POS$0 = null;
        /**
         * Argument fields are built over null memory. genOccurs links them to the caller's
         * variables before running, so writing NEXT-SIBLING here writes the caller's field.
         */
        public NumericVar PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS$0, 0, 3, false, null, null,
				null, "PARENT-LEVEL-POS", false, 3, 0, false, false, false);
        public byte[] PRIOR_SUBSCRIPT$0 = null;
        public PicX PRIOR_SUBSCRIPT = Factory.getVarAlphanum(PRIOR_SUBSCRIPT$0, 0, 50, false, null, null, null,
				"PRIOR-SUBSCRIPT", false, false);
        public byte[] NEXT_SIBLING$0 = null;
        public NumericVar NEXT_SIBLING = Factory.getVarDisplayAcu(NEXT_SIBLING$0, 0, 9, false, null, null, null,
				"NEXT-SIBLING", false, 9, 0, false, false, false);
        public byte[] RESULT_XMLWALKER$0 = null;
        /**
         * RESULT-XMLWALKER is 143929 bytes long. XML-ITEM-IDX, XML-WITH-REDEFINES and XML-ITEM
         * below all redefine parts of it.
         */
        public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143929, false, null, null, null,
				"RESULT-XMLWALKER", false, false);
        /**
         * XML-ITEM-IDX is 3 digits at offset 2022 of the caller's RESULT-XMLWALKER buffer.
         * XML-WITH-REDEFINES is 1 digit at 2062. XML-ITEM entries are 337 bytes each, starting at
         * 2063. Every reader of that buffer must use these same offsets.
         */
        public NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
        public NumericVar XML_WITH_REDEFINES = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2062, 1, false, null, null, null, "XML-WITH-REDEFINES", false, 1, 0, false, false, false);
        private byte[] MAX_XML_ITEM_MAX$0 = Factory.getMem(4);
        private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
        public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 337, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM", false, false);
        public NumericVar ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-LEVEL", false, 2, 0, false, false, false);
        /**
         * Declared here and built in the constructor over the rebuilt XML-ITEM. The offsets match
         * walk's layout: ITEM-OFFSET at 189, ITEM-TYPE at 195, ITEM-SIZE at 259, ITEM-REDEF-IDX at
         * 301, ITEM-OCCURS-DIM at 306 and ITEM-OCCURS at 307.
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
	    public NumericVar ITEM_REDEF_IDX;
	    public NumericVar ITEM_OCCURS_DIM;
	    public PicX ITEM_OCCURS;
	    
	    private byte[] MAX_XML_REC_DEF_MAX$0;
	    private NumericVar MAX_XML_REC_DEF_MAX;
	    /**
	     * Only XML-RD-AFTER-FILLER-SIZE is read from this table here. genOccurs indexes it by item
	     * number. That pairing holds because PROCESS_FIELD adds exactly one entry to XML-ITEM and
	     * one to XML-REC-DEF for each field element.
	     */
	    public PicX XML_REC_DEF;
	    public NumericVar XML_RD_AFTER_FILLER_SIZE;
	    
	    private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
	    private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
	    /**
	     * Output table of genOccurs: one 266-byte entry per expanded occurrence, addressed by
	     * IDX_OE.
	     */
	    public PicX XML_ITEM_OCC_EXPANDED;
	    public NumericVar ITEM_OE_LEVEL;
	    public NumericVar ITEM_OE_ELEMENTARY;
	    public NumericVar ITEM_OE_CONDITION;
	    public PicX ITEM_OE_NAME;
	    public PicX ITEM_OE_PARENT_NAME;
	    public NumericVar ITEM_OE_OFFSET;
	    public  PicX ITEM_OE_TYPE;
	    public NumericVar ITEM_OE_SIZE;
	    public NumericVar ITEM_OE_DIGITS;
	    public NumericVar ITEM_OE_SCALE;
	    public NumericVar ITEM_OE_OCCURS_DIM;
	    public PicX ITEM_OE_SUBSCRIPT;
	    public NumericVar ITEM_OE_IDX_ORIG_ITEM;
	    
	    
	    private byte[] MAX_XML_RECS$0;
	    private NumericVar MAX_XML_RECS;
	    public PicX XML_RECS;
	    public PicX XML_REC_COND_STRING;
	    public PicX XML_REC_COND_STRING_AR;
	    
	    private byte[] MAX_REC_CONDS$0;
	    private NumericVar MAX_REC_CONDS;
	    public PicX XML_REC_COND_OCC;
	
		/**
		 * Rebuilds RESULT-XMLWALKER and every view over it. Each child field of a dynamic table is
		 * marked with setInDynamic before the table itself gets setDynamic on its MAX_ counter.
		 */
		_4 (){
	        /* RESULT-XMLWALKER . */
			this.RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0,0,143929,false,null,null,null,"RESULT-XMLWALKER",false,false);
			// the fixed fields over the new area, so that the link reaches them too
			this.XML_ITEM_IDX = Factory.getVarDisplayAcu(this.RESULT_XMLWALKER,2022,3,false,null,null,null,"XML-ITEM-IDX",false,3,0,false,false,false);
			this.XML_WITH_REDEFINES = Factory.getVarDisplayAcu(this.RESULT_XMLWALKER,2062,1,false,null,null,null,"XML-WITH-REDEFINES",false,1,0,false,false,false);
	
		/* MAX-XML-ITEM-MAX PIC 9(9) BINARY. */
		this.MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0,0,4,false,null,null,null,"MAX-XML-ITEM-MAX",false,9,0,false,false,false);
	
		/* XML-ITEM OCCURS DEPENDING ON MAX-XML-ITEM-MAX. */
	    this.XML_ITEM = Factory.getVarAlphanum(this.RESULT_XMLWALKER,2063,337,false,null,new int[] {0},new int[] {0},"XML-ITEM",false,false);
	
	    	/* ITEM-LEVEL PIC 9(2) DISPLAY. */
			this.ITEM_LEVEL = Factory.getVarDisplayAcu(this.XML_ITEM,0,2,false,null,new int[] {0},new int[] {0},"ITEM-LEVEL",false,2,0,false,false,false);
	        this.ITEM_LEVEL.setInDynamic(null);
			
		/* ITEM-ELEMENTARY PIC 9(1) DISPLAY. */
			this.ITEM_ELEMENTARY = Factory.getVarDisplayAcu(this.XML_ITEM,2,1,false,null,new int[] {0},new int[] {0},"ITEM-ELEMENTARY",false,1,0,false,false,false);
	        this.ITEM_ELEMENTARY.setInDynamic(null);
	
		/* ITEM-CONDITION PIC 9(2) DISPLAY. */
			this.ITEM_CONDITION = Factory.getVarDisplayAcu(this.XML_ITEM,3,2,false,null,new int[] {0},new int[] {0},"ITEM-CONDITION",false,2,0,false,false,false);
	        this.ITEM_CONDITION.setInDynamic(null);
	
		/* ITEM-NAME PIC X(60). */
			this.ITEM_NAME = Factory.getVarAlphanum(this.XML_ITEM,5,60,false,null,new int[] {0},new int[] {0},"ITEM-NAME",false,false);
	        this.ITEM_NAME .setInDynamic(null);
	
		/* ITEM-PARENT-NAME PIC X(32). */
			this.ITEM_PARENT_NAME = Factory.getVarAlphanum(this.XML_ITEM,97,32,false,null,new int[] {0},new int[] {0},"ITEM-PARENT-NAME",false,false);
	        this.ITEM_PARENT_NAME.setInDynamic(null);
			
		
		/* ITEM-OFFSET PIC 9(6) DISPLAY. */
			this.ITEM_OFFSET = Factory.getVarDisplayAcu(this.XML_ITEM,189,6,false,null,new int[] {0},new int[] {0},"ITEM-OFFSET",false,6,0,false,false,false);
	        this.ITEM_OFFSET.setInDynamic(null);
			
		
		/* ITEM-TYPE PIC X(32). */
			this.ITEM_TYPE = Factory.getVarAlphanum(this.XML_ITEM,195,32,false,null,new int[] {0},new int[] {0},"ITEM-TYPE",false,false);
			this.ITEM_TYPE.setInDynamic(null);
			
		
		/* ITEM-SIZE PIC 9(6) DISPLAY. */
			this.ITEM_SIZE = Factory.getVarDisplayAcu(this.XML_ITEM,259,6,false,null,new int[] {0},new int[] {0},"ITEM-SIZE",false,6,0,false,false,false);
	        this.ITEM_SIZE.setInDynamic(null);
			
		
		/* ITEM-DIGITS PIC 9(2) DISPLAY. */
			this.ITEM_DIGITS = Factory.getVarDisplayAcu(this.XML_ITEM,265,2,false,null,new int[] {0},new int[] {0},"ITEM-DIGITS",false,2,0,false,false,false);
	        this.ITEM_DIGITS.setInDynamic(null);
			
	
		/* ITEM-SCALE PIC 9(2) DISPLAY. */
			this.ITEM_SCALE = Factory.getVarDisplayAcu(this.XML_ITEM,267,2,false,null,new int[] {0},new int[] {0},"ITEM-SCALE",false,2,0,false,false,false);
	        this.ITEM_SCALE.setInDynamic(null);
			
		/* ITEM-REDEF-IDX PIC 9(5) DISPLAY. */
			this.ITEM_REDEF_IDX = Factory.getVarDisplayAcu(this.XML_ITEM,301,5,false,null,new int[] {0},new int[] {0},"ITEM-REDEF-IDX",false,5,0,false,false,false);
	        this.ITEM_REDEF_IDX.setInDynamic(null);
			
		/* ITEM-OCCURS-DIM PIC 9 DISPLAY. */
			this.ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(this.XML_ITEM,306,1,false,null,new int[] {0},new int[] {0},"ITEM-OCCURS-DIM",false,1,0,false,false,false);
	        this.ITEM_OCCURS_DIM.setInDynamic(null);
		
		/* ITEM-OCCURS PIC X(30). */
			this.ITEM_OCCURS = Factory.getVarAlphanum(this.XML_ITEM,307,30,false,null,new int[] {0},new int[] {0},"ITEM-OCCURS",false,false);
	        this.ITEM_OCCURS.setInDynamic(null);
			this.XML_ITEM.setDynamic(this.MAX_XML_ITEM_MAX,0, false ,null);
	
		/* MAX-XML-REC-DEF-MAX PIC 9(9) BINARY. */
		this.MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
		this.MAX_XML_REC_DEF_MAX = Factory.getVarInt(this.MAX_XML_REC_DEF_MAX$0,0,4,false,null,null,null,"MAX-XML-REC-DEF-MAX",false,9,0,false,false,false);
	
		/* XML-REC-DEF OCCURS DEPENDING ON MAX-XML-REC-DEF-MAX. */
		this.XML_REC_DEF = Factory.getVarAlphanum(this.RESULT_XMLWALKER,143916,201,false,null,new int[] {0},new int[] {0},"XML-REC-DEF",false,false);
	
		/* XML-RD-AFTER-FILLER-SIZE, 6 digits DISPLAY. */
		this.XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(this.XML_REC_DEF,131,6,false,null,new int[] {0},new int[] {0},"XML-RD-AFTER-FILLER-SIZE",false,6,0,true,false,false);
		this.XML_RD_AFTER_FILLER_SIZE.setInDynamic(null);
		this.XML_REC_DEF.setDynamic(this.MAX_XML_REC_DEF_MAX,0, false ,null);
	
		/* MAX-XML-ITEM-OCC-EXP-MAX PIC 9(9) BINARY. */
		this.MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
		this.MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(this.MAX_XML_ITEM_OCC_EXP_MAX$0,0,4,false,null,null,null,"MAX-XML-ITEM-OCC-EXP-MAX",false,9,0,false,false,false);
	
		/* XML-ITEM-OCC-EXPANDED OCCURS DEPENDING ON MAX-XML-ITEM-OCC-EXP-MAX. */
		this.XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(this.RESULT_XMLWALKER,143925,266,false,null,new int[] {0},new int[] {0},"XML-ITEM-OCC-EXPANDED",false,false);
		
			
		/* ITEM-OE-LEVEL PIC 9(2) DISPLAY. */
			this.ITEM_OE_LEVEL = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,0,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-LEVEL",false,2,0,false,false,false);
			this.ITEM_OE_LEVEL.setInDynamic(null);
		
	
		/* ITEM-OE-ELEMENTARY PIC 9(1) DISPLAY. */
			this.ITEM_OE_ELEMENTARY = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,2,1,false,null,new int[] {0},new int[] {0},"ITEM-OE-ELEMENTARY",false,1,0,false,false,false);
			this.ITEM_OE_ELEMENTARY.setInDynamic(null);
			
		
		/* ITEM-OE-CONDITION PIC 9(2) DISPLAY. */
			this.ITEM_OE_CONDITION = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,3,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-CONDITION",false,2,0,false,false,false);
			this.ITEM_OE_CONDITION.setInDynamic(null);
			
		
		/* ITEM-OE-NAME PIC X(60). */
			this.ITEM_OE_NAME = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,5,60,false,null,new int[] {0},new int[] {0},"ITEM-OE-NAME",false,false);
			this.ITEM_OE_NAME.setInDynamic(null);
			
		
		/* ITEM-OE-PARENT-NAME PIC X(32). */
			this.ITEM_OE_PARENT_NAME = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,65,32,false,null,new int[] {0},new int[] {0},"ITEM-OE-PARENT-NAME",false,false);
			this.ITEM_OE_PARENT_NAME.setInDynamic(null);
		
		/* ITEM-OE-OFFSET PIC 9(9) DISPLAY. */
			this.ITEM_OE_OFFSET = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,157,9,false,null,new int[] {0},new int[] {0},"ITEM-OE-OFFSET",false,9,0,false,false,false);
			this.ITEM_OE_OFFSET.setInDynamic(null);
					
		
		/* ITEM-OE-TYPE PIC X(32). */
			this.ITEM_OE_TYPE = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,166,32,false,null,new int[] {0},new int[] {0},"ITEM-OE-TYPE",false,false);
			this.ITEM_OE_TYPE.setInDynamic(null);
			
	
		/* ITEM-OE-SIZE PIC 9(6) DISPLAY. */
			this.ITEM_OE_SIZE = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,200,6,false,null,new int[] {0},new int[] {0},"ITEM-OE-SIZE",false,6,0,false,false,false);
			this.ITEM_OE_SIZE.setInDynamic(null);
			
		
		/* ITEM-OE-DIGITS PIC 9(2) DISPLAY. */
			this.ITEM_OE_DIGITS = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,206,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-DIGITS",false,2,0,false,false,false);
			this.ITEM_OE_DIGITS.setInDynamic(null);
			
		
		/* ITEM-OE-SCALE PIC 9(2) DISPLAY. */
			this.ITEM_OE_SCALE = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,208,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-SCALE",false,2,0,false,false,false);
			this.ITEM_OE_SCALE.setInDynamic(null);
	
			/* ITEM-OE-OCCURS-DIM PIC 9 DISPLAY. */
			this.ITEM_OE_OCCURS_DIM = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,210,1,false,null,new int[] {0},new int[] {0},"ITEM-OE-OCCURS-DIM",false,1,0,false,false,false);
			this.ITEM_OE_OCCURS_DIM.setInDynamic(null);
			
		
		/* ITEM-OE-SUBSCRIPT PIC X(50). */
			this.ITEM_OE_SUBSCRIPT = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,211,50,false,null,new int[] {0},new int[] {0},"ITEM-OE-SUBSCRIPT",false,false);
			this.ITEM_OE_SUBSCRIPT.setInDynamic(null);
			
		/* ITEM-OE-IDX-ORIG-ITEM PIC 9(5) DISPLAY. */
			this.ITEM_OE_IDX_ORIG_ITEM = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,261,5,false,null,new int[] {0},new int[] {0},"ITEM-OE-IDX-ORIG-ITEM",false,5,0,false,false,false);
			// Ends at 261 + 5 = 266, the full XML-ITEM-OCC-EXPANDED entry length.
			this.ITEM_OE_IDX_ORIG_ITEM.setInDynamic(null);
			this.XML_ITEM_OCC_EXPANDED.setDynamic(this.MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
	
			/* MAX-XML-RECS PIC 9(9) BINARY. */
			this.MAX_XML_RECS$0 = Factory.getMem(4);
			this.MAX_XML_RECS = Factory.getVarInt(this.MAX_XML_RECS$0,0,4,false,null,null,null,"MAX-XML-RECS",false,9,0,false,false,false);
		
			/* XML-RECS OCCURS DEPENDING ON MAX-XML-RECS. */
			this.XML_RECS = Factory.getVarAlphanum(this.RESULT_XMLWALKER,143929,133,false,null,new int[] {0},new int[] {0},"XML-RECS",false,false);
		
			/* XML-REC-COND-STRING, any length. */
			this.XML_REC_COND_STRING = Factory.getVarXAnyLength(this.XML_RECS,130,0,false,null,new int[] {0},new int[] {0},"XML-REC-COND-STRING",false,false);
			this.XML_REC_COND_STRING.setInDynamic(null);
			
		
			/* XML-REC-COND-STRING-AR, at the same position as XML-REC-COND-STRING. */
			this.XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(this.XML_RECS,130,0,false,null,new int[] {0},new int[] {0},"XML-REC-COND-STRING-AR",false,false);
			this.XML_REC_COND_STRING_AR.setInDynamic(null);
			
		
			/* MAX-REC-CONDS PIC 9(9) BINARY. */
			this.MAX_REC_CONDS$0 = Factory.getMem(4);
			this.MAX_REC_CONDS = Factory.getVarInt(this.MAX_REC_CONDS$0,0,4,false,null,null,null,"MAX-REC-CONDS",false,9,0,false,false,false);
		
			/* XML-REC-COND-OCC OCCURS DEPENDING ON MAX-REC-CONDS. */
			this.XML_REC_COND_OCC = Factory.getVarAlphanum(this.XML_RECS,133,139,false,null,new int[] {0,0},new int[] {0,0},"XML-REC-COND-OCC",false,false);
			this.XML_REC_COND_OCC.setDynamic(this.MAX_REC_CONDS,0, false ,null);
			
			this.XML_RECS.setDynamic(this.MAX_XML_RECS, 0, false, null);
			
			
			/* RETURN-CODE, 18 digits in 8 binary bytes. */
			this.RETURN_CODE$0 = Factory.getMem(8);
			this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE$0,0,8,false,COBFILEIOXMLwalker.$11$,null,null,"RETURN-CODE",false,18,0,true,false,false);
		
			/* TRANSACTION-STATUS PIC X(2) . */
			this.TRANSACTION_STATUS$0 = Factory.getMem(2);
			this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}

		/**
		 * Copies the parent first when it is a level-0 item. It then walks forward from the next
		 * item until it meets an item shallower than W_LEVEL, expanding each direct child. Deeper
		 * items are skipped by this loop and reached through recursive calls. It never returns
		 * normally: it writes NEXT-SIBLING as W_IDX - 1 and throws GobackException.
		 */
		private final int START_METHOD_GOCC() throws GotoException {
			// A level-0 item starts a record. Its entry goes at offset 0 with a blank subscript,
			// and W_OFFSET restarts, so offsets within each record count from the record's first
			// byte. When a recursive call passes a non-zero parent, the calling genOccurs has
			// already written that parent's entry.
			if (ITEM_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong() == $11$.theValue.lnUnscValue) {
				W_OFFSET.setZero();
				IDX_OE.addToMe(1L);
				ITEM_LEVEL.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_LEVEL.at(IDX_OE.theValue.intValue()));
				ITEM_ELEMENTARY.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_ELEMENTARY.at(IDX_OE.theValue.intValue()));
				ITEM_CONDITION.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_CONDITION.at(IDX_OE.theValue.intValue()));
				ITEM_NAME.at(PARENT_LEVEL_POS.num().intValue()).moveTo(ITEM_OE_NAME.at(IDX_OE.theValue.intValue()));
				ITEM_PARENT_NAME.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_PARENT_NAME.at(IDX_OE.theValue.intValue()));
				ITEM_TYPE.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_TYPE.at(IDX_OE.theValue.intValue()));
				ITEM_SIZE.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_SIZE.at(IDX_OE.theValue.intValue()));
				ITEM_DIGITS.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_DIGITS.at(IDX_OE.theValue.intValue()));
				ITEM_SCALE.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_SCALE.at(IDX_OE.theValue.intValue()));
				ITEM_OCCURS_DIM.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_OCCURS_DIM.at(IDX_OE.theValue.intValue()));
				ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()).setSpace();
				W_OFFSET.moveTo(ITEM_OE_OFFSET.at(IDX_OE.theValue.intValue()));
				PARENT_LEVEL_POS.moveTo(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue()));
				// Only an elementary level-0 item takes space itself. A group's space comes from
				// the children added in the loop below.
				if (ITEM_ELEMENTARY.at(PARENT_LEVEL_POS.num().intValue())
						.tolong() == $13$.theValue.lnUnscValue) {
					W_OFFSET.addToMe(ITEM_SIZE.at(PARENT_LEVEL_POS.num().intValue()).tolong());
				}
			}
			W_CHILDREN_SIZE.setZero();
			// Example: a parent at level 1 gives W_LEVEL 2, so only level-2 items are expanded
			// here. Level-3 items fail both tests and are skipped.
			W_LEVEL.set(ITEM_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong() + $13$.theValue.lnUnscValue, 0,
					false, false);
			// Raw three-byte copy of the parent index. The field is reloaded with a child index
			// before any recursive call.
			System.arraycopy(PARENT_LEVEL_POS.getMemory(), PARENT_LEVEL_POS.getOffset(), W_PARENT_LEVEL_POS.getMemory(),
					0, 3);
			W_IDX.set(PARENT_LEVEL_POS.tolong() + $13$.theValue.lnUnscValue, 0, false, false);
			// Copies all 50 bytes, spaces included, so the caller's subscript is the prefix for
			// every entry at this level.
			System.arraycopy(PRIOR_SUBSCRIPT.getMemory(), PRIOR_SUBSCRIPT.getOffset(), W_SUBSCRIPT.getMemory(), 0, 50);
			W_IDX.moveTo(W_IDX);
			while (W_IDX.theValue.lnUnscValue <= XML_ITEM_IDX.tolong()) {
				// The first shallower item ends the parent's subtree. NEXT-SIBLING is set to the
				// item just before it, and the statement after the loop writes the same W_IDX - 1
				// again.
				if (ITEM_LEVEL.at(W_IDX.theValue.intValue()).tolong() < W_LEVEL.theValue.lnUnscValue) {
					NEXT_SIBLING.set(W_IDX.theValue.lnUnscValue - $13$.theValue.lnUnscValue, 0, false, false);
					break;
				}
				levelEntry: {
					if (ITEM_LEVEL.at(W_IDX.theValue.intValue()).tolong() == W_LEVEL.theValue.lnUnscValue) {
						// Dimension 0 means no occurs. The child is then written once by the
						// single-entry code after this block.
						if (ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue()).tolong() == $11$.theValue.lnUnscValue) {
							W_OCCURS_X.setZero();
						} else if (ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue())
								.tolong() == ITEM_OCCURS_DIM.at(PARENT_LEVEL_POS.num().intValue())
										.tolong()) {
							// Same dimension as the parent means the item sits inside the
							// occurrence the parent already expanded. It gets one entry under each
							// parent entry and keeps the inherited subscript.
							W_OCCURS_X.set(1L);
						} else {
							// A new dimension: the item's six counts go into ITEM_OCCURS_R, and
							// the count at index ITEM-OCCURS-DIM is taken. Example: dimension 2
							// with counts 4 and 3 gives 3 entries.
							ITEM_OCCURS.at(W_IDX.theValue.intValue()).moveTo((CobolVar) ITEM_OCCURS_R);
							ITEM_OCCURS_X.atNC(ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue()).num().intValue())
									.moveTo(W_OCCURS_X);
						}
						// A count of 1 also takes this path. In that case each entry keeps
						// W_SUBSCRIPT unchanged, because a new component is added only when the
						// count is above 1.
						if (W_OCCURS_X.theValue.lnUnscValue >= $13$.theValue.lnUnscValue) {
							$13$.moveTo(W_OCC_IDX);
							while (W_OCC_IDX.theValue.lnUnscValue <= W_OCCURS_X.theValue.lnUnscValue) {
								// IDX_OE is advanced before writing, so it always names the last
								// filled entry, and nested calls continue right after it.
								IDX_OE.addToMe(1L);
								ITEM_LEVEL.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_LEVEL.at(IDX_OE.theValue.intValue()));
								ITEM_ELEMENTARY.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_ELEMENTARY.at(IDX_OE.theValue.intValue()));
								ITEM_CONDITION.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_CONDITION.at(IDX_OE.theValue.intValue()));
								ITEM_NAME.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_NAME.at(IDX_OE.theValue.intValue()));
								ITEM_PARENT_NAME.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_PARENT_NAME.at(IDX_OE.theValue.intValue()));
								ITEM_TYPE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_TYPE.at(IDX_OE.theValue.intValue()));
								ITEM_SIZE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_SIZE.at(IDX_OE.theValue.intValue()));
								ITEM_DIGITS.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_DIGITS.at(IDX_OE.theValue.intValue()));
								ITEM_SCALE.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_SCALE.at(IDX_OE.theValue.intValue()));
								ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_OCCURS_DIM.at(IDX_OE.theValue.intValue()));
								W_IDX.moveTo(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue()));
								// The subscript field is reset before STRING writes into it, so
								// bytes that STRING does not reach keep their initial value
								// instead of an older subscript.
								int[] subscriptIdx;
								subscriptIdx = new int[] { IDX_OE.theValue.intValue() };
								ITEM_OE_SUBSCRIPT.atNC(subscriptIdx);
								ITEM_OE_SUBSCRIPT.atDefaultInitialize(subscriptIdx[0]);
								W_OCC_IDX.moveTo(W_OCC_IDX_E);
								// Only a real array of more than one occurrence adds a subscript
								// component. Example: W_SUBSCRIPT "2" and occurrence 3 give "2,
								// 3"; a blank W_SUBSCRIPT gives just "3".
								if (W_OCCURS_X.theValue.lnUnscValue > $13$.theValue.lnUnscValue) {
									if (Factory.cmp(W_SUBSCRIPT.getMemory(), 0, 50, $14$.getMemory(), 0,
											$14$.length()) != 0) {
										ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()).string(new CobolVar[] {
												Functions.trim(W_SUBSCRIPT), $151$, Functions.trim(W_OCC_IDX_E) },
												new CobolVar[] { null, null, null },
												new boolean[] { false, false, false }, null, false);
									} else {
										ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()).string(
												new CobolVar[] { Functions.trim(W_OCC_IDX_E) },
												(new CobolVar[] { null }), (new boolean[] { false }), null, false);
									}
								} else {
									W_SUBSCRIPT.moveTo(ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()));
								}
								// PROCESS_FIELD sets XML-WITH-REDEFINES when any item redefines
								// another. Layouts without any redefinition skip the backward scan
								// entirely.
								if (XML_WITH_REDEFINES.tolong() == $13$.theValue.lnUnscValue) {
									ITEM_REDEF_IDX
											.at(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue())
													.num().intValue())
											.moveTo(W_ITEM_REDEF_IDX);
									if (W_ITEM_REDEF_IDX.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
										W_OFFSET.moveTo(W_OFFSET_SAVE);
										// The scan runs from the newest entry back while entries
										// stay at this level or deeper. Every entry expanded from
										// the redefined item at the same level overwrites
										// W_OFFSET, so the earliest one within that run supplies
										// the offset.
										IDX_OE.moveTo(W_IDX_2);
										// walk back to the offset of the redefined item on the same level
										while (W_IDX_2.theValue.lnUnscValue >= $13$.theValue.lnUnscValue
												&& ITEM_OE_LEVEL.at(W_IDX_2.theValue.intValue())
														.tolong() >= ITEM_OE_LEVEL
																.at(IDX_OE.theValue.intValue()).tolong()) {
											if (ITEM_OE_IDX_ORIG_ITEM.at(W_IDX_2.theValue.intValue())
													.tolong() == W_ITEM_REDEF_IDX.theValue.lnUnscValue
													&& ITEM_OE_LEVEL.at(W_IDX_2.theValue.intValue())
															.tolong() == ITEM_OE_LEVEL
																	.at(IDX_OE.theValue.intValue()).tolong()) {
												ITEM_OE_OFFSET.at(W_IDX_2.theValue.intValue()).moveTo(W_OFFSET);
											}
											W_IDX_2.addToMe(-1L);
										}
									}
								}
								// Each occurrence gets the current offset. The size added just
								// below spaces the next occurrence by exactly one item size.
								W_OFFSET.moveTo(ITEM_OE_OFFSET.at(IDX_OE.theValue.intValue()));
								if (ITEM_ELEMENTARY.at(W_IDX.theValue.intValue()).tolong() == $13$.theValue.lnUnscValue) {
									W_OFFSET.addToMe(ITEM_SIZE.at(W_IDX.theValue.intValue()).tolong());
								}
								// A group occurrence whose next item is one level deeper gets its
								// children expanded now, under this occurrence's subscript. As a
								// result, children follow their own occurrence in the table rather
								// than all occurrences first.
								if (ITEM_ELEMENTARY.at(W_IDX.theValue.intValue()).tolong() != $13$.theValue.lnUnscValue
										&& W_IDX.theValue.lnUnscValue < XML_ITEM_IDX.tolong()) {
									W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + $13$.theValue.lnUnscValue, 0, false,
											false);
									if (ITEM_LEVEL.at(W_IDX_LOOKUP.theValue.intValue())
											.tolong() == W_LEVEL.theValue.lnUnscValue + $13$.theValue.lnUnscValue) {
										W_IDX.moveTo(W_PARENT_LEVEL_POS);
										W_IDX.moveTo(W_NEXT_SIBLING);
										// The recursive call advances IDX_OE and W_OFFSET through
										// the children. W_NEXT_SIBLING comes back with the end of
										// the subtree, but this path does not move W_IDX to it;
										// the outer loop passes over the deeper items by their
										// level instead.
										genOccurs(W_PARENT_LEVEL_POS, ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()),
												W_NEXT_SIBLING, RESULT_XMLWALKER);
										// The after-filler bytes that findFillers recorded for
										// this group are added, so the next occurrence starts
										// after the whole group and not just after its last child.
										if (XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue())
												.tolong() > $11$.theValue.lnUnscValue) {
											W_OFFSET.addToMe(XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue())
													.tolong());
										}
									}
								}
								// A redefining occurrence must not consume space. W_OFFSET
								// therefore goes back to the value saved before the redefined
								// item's offset was borrowed.
								if (XML_WITH_REDEFINES.tolong() == $13$.theValue.lnUnscValue
										&& W_ITEM_REDEF_IDX.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
									W_OFFSET_SAVE.moveTo(W_OFFSET);
								}
								W_OCC_IDX.addToMe(1L);
							}
							// an item with occurrences skips the single-entry handling below
							break levelEntry;
						}
						// Single-entry path. An item that redefines another starts at the stored
						// ITEM-OFFSET of that item. That offset comes from XML-ITEM, as read from
						// the file, not from an expanded entry as in the occurrence path. W_OFFSET
						// is saved first so it can be restored below.
						ITEM_REDEF_IDX.at(W_IDX.theValue.intValue()).moveTo(W_ITEM_REDEF_IDX);
						if (ITEM_REDEF_IDX.at(W_IDX.theValue.intValue()).tolong() > $11$.theValue.lnUnscValue) {
							W_OFFSET.moveTo(W_OFFSET_SAVE);
							ITEM_OFFSET.at(ITEM_REDEF_IDX.at(W_IDX.theValue.intValue()).num().intValue())
									.moveTo(W_OFFSET);
						}
						IDX_OE.addToMe(1L);
						ITEM_LEVEL.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_LEVEL.at(IDX_OE.theValue.intValue()));
						ITEM_ELEMENTARY.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_ELEMENTARY.at(IDX_OE.theValue.intValue()));
						ITEM_CONDITION.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_CONDITION.at(IDX_OE.theValue.intValue()));
						ITEM_NAME.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_NAME.at(IDX_OE.theValue.intValue()));
						ITEM_PARENT_NAME.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_PARENT_NAME.at(IDX_OE.theValue.intValue()));
						ITEM_TYPE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_TYPE.at(IDX_OE.theValue.intValue()));
						ITEM_SIZE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_SIZE.at(IDX_OE.theValue.intValue()));
						ITEM_DIGITS.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_DIGITS.at(IDX_OE.theValue.intValue()));
						ITEM_SCALE.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_SCALE.at(IDX_OE.theValue.intValue()));
						ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_OCCURS_DIM.at(IDX_OE.theValue.intValue()));
						// The inherited subscript is copied unchanged, because an item without its
						// own occurs adds no dimension.
						W_SUBSCRIPT.moveTo(ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()));
						W_OFFSET.moveTo(ITEM_OE_OFFSET.at(IDX_OE.theValue.intValue()));
						W_IDX.moveTo(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue()));
						if (ITEM_ELEMENTARY.at(W_IDX.theValue.intValue()).tolong() == $13$.theValue.lnUnscValue) {
							W_OFFSET.addToMe(ITEM_SIZE.at(W_IDX.theValue.intValue()).tolong());
						}
						// If the next item is one level deeper, this item is a group. Its children
						// are expanded by a recursive call and its after-filler is added. W_IDX
						// then jumps to the returned W_NEXT_SIBLING, so the loop resumes after the
						// subtree.
						if (W_IDX.theValue.lnUnscValue < XML_ITEM_IDX.tolong()) {
							W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + $13$.theValue.lnUnscValue, 0, false, false);
							if (ITEM_LEVEL.at(W_IDX_LOOKUP.theValue.intValue())
									.tolong() == W_LEVEL.theValue.lnUnscValue + $13$.theValue.lnUnscValue) {
								W_IDX.moveTo(W_PARENT_LEVEL_POS);
								W_IDX.moveTo(W_NEXT_SIBLING);
								genOccurs(W_PARENT_LEVEL_POS, W_SUBSCRIPT, W_NEXT_SIBLING, RESULT_XMLWALKER);
								if (XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue())
										.tolong() > $11$.theValue.lnUnscValue) {
									W_OFFSET.addToMe(XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue()).tolong());
								}
								W_NEXT_SIBLING.moveTo(W_IDX);
							}
						}
						// Restores the offset of a redefining item, so the following item
						// continues from where the offset stood before this item.
						if (W_ITEM_REDEF_IDX.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
							W_OFFSET_SAVE.moveTo(W_OFFSET);
						}
					}
				}
				W_IDX.addToMe(1L);
			}
			// Also reached after the break above, and in both cases NEXT-SIBLING is the last index
			// inside the parent's subtree. Example: parent 1, items 2 to 4 at level 1 and item 5
			// at level 0 give 4. If the loop runs off the end, the result is XML-ITEM-IDX.
			NEXT_SIBLING.set(W_IDX.theValue.lnUnscValue - $13$.theValue.lnUnscValue, 0, false, false);
			// GobackException carries control out through methodPerform to genOccurs, which
			// absorbs it. This is the normal way the paragraph ends.
			throw GobackException.go;
		}

		/**
		 * Interface entry. Any Throwable raised by the paragraphs, GobackException included, is
		 * dropped here.
		 */
		@Override
		public void perform(int paragraph, int exitFlag) {

			try {
				methodPerform(paragraph, exitFlag);
			} catch (Throwable t) {
			}
		}

		/**
		 * Paragraph loop. A positive return value or a GotoException names the next paragraph.
		 * Exit flag 1 stops after paragraph 1, and any other flag ends with StopRunException
		 * carrying RETURN-CODE. START_METHOD_GOCC leaves by GobackException, which is not caught
		 * here and reaches genOccurs.
		 */
		private final void methodPerform(int paragraph, int exitFlag) {
			boolean consistency = true;
			while (consistency) {
				try {
					switch (paragraph) {
					case 1:
						if ((paragraph = START_METHOD_GOCC()) > 0) {
							continue;
						}
						if (exitFlag == 1) {
							consistency = false;
							continue;
						}
						break;
					}
					throw new StopRunException(RETURN_CODE.toint());
				} catch (GotoException e) {
					paragraph = e.parNum;
				} catch (ExitSectionException e) {
					consistency = false;
					continue;
				}
			}
		}
}


	/**
	 * Working storage and logic of findFillers. It reads sizes, levels and occurs counts from the
	 * XML-REC-DEF entries and writes each group's after-filler and each child's parent index back
	 * into them, with XML-REC-DEF-COUNT as the table length.
	 */
	class _3 implements VelteraModule {
		private byte RETURN_CODE$0[];
		private NumericVar RETURN_CODE;
		private byte TRANSACTION_STATUS$0[];
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private byte W_PARENT_LEVEL_POS$0[] = Factory.getMem(3);
		/**
		 * Carries the index of a nested group into the recursive findFillers call, since the call
		 * links whatever field it is given.
		 */
		private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS$0, 0, 3, false, null,
				null, null, "W-PARENT-LEVEL-POS", false, 3, 0, false, false, false);
		private byte W_CHILDREN_SIZE$0[] = Factory.getMem(6);
		/**
		 * Running sum, over direct children, of each child's total size plus any prior filler
		 * before it.
		 */
		private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE$0, 0, 6, false, null, null,
				null, "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
		private byte W_IDX$0[] = Factory.getMem(3);
		private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX$0, 0, 3, false, null, null, null, "W-IDX", false,
				3, 0, false, false, false);
		private byte W_IDX_LOOKUP$0[] = Factory.getMem(3);
		private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP$0, 0, 3, false, null, null, null,
				"W-IDX-LOOKUP", false, 3, 0, false, false, false);
		private byte W_LEVEL$0[] = Factory.getMem(3);
		/**
		 * Level of direct children: the parent's XML-RD-LEVEL plus 5, the step that
		 * PROCESS_REC_DEFINITION puts between nesting levels.
		 */
		private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL$0, 0, 3, false, null, null, null, "W-LEVEL",
				false, 3, 0, false, false, false);
		private byte W_PARENT_SIZE$0[] = Factory.getMem(6);
		/**
		 * Original size of the parent entry. At the end it is compared with the summed size of the
		 * children.
		 */
		private NumericVar W_PARENT_SIZE = Factory.getVarDisplayAcu(W_PARENT_SIZE$0, 0, 6, false, null, null, null,
				"W-PARENT-SIZE", false, 6, 0, false, false, false);
		public byte PARENT_LEVEL_POS$0[] = null;
		/**
		 * Linked to the caller's index. Its value is also copied into each child's
		 * XML-RD-PARENT-ITEM-IDX.
		 */
		public NumericVar PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS$0, 0, 3, false, null, null,
				null, "PARENT-LEVEL-POS", false, 3, 0, false, false, false);
		public byte RESULT_XMLWALKER$0[] = null;
		/**
		 * XML-ITEM, XML-REC-DEF-COUNT, XML-REC-DEF, XML-ITEM-OCC-EXPANDED and XML-RECS are views
		 * at fixed offsets inside this field (2063, 143913, 143916, 143925 and 143929). Moving any
		 * offset or length changes which bytes every view reads.
		 */
		public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143929, false, null, null,
				null, "RESULT-XMLWALKER", false, false);
		private byte MAX_XML_ITEM_MAX$0[] = Factory.getMem(4);
		private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null,
				"MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
		public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 337, false, null, new int[] { 0 },
				new int[] { 0 }, "XML-ITEM", false, false);
		/**
		 * Number of record-definition entries, three digits at 143913. It bounds the scan in
		 * START_METHOD_FF.
		 */
		public NumericVar XML_REC_DEF_COUNT;
		private byte MAX_XML_REC_DEF_MAX$0[];
		private NumericVar MAX_XML_REC_DEF_MAX;
		public PicX XML_REC_DEF;
		public NumericVar XML_RD_LEVEL;
		public NumericVar XML_RD_OCCURS;
		public NumericVar XML_RD_ORIGINAL_SIZE;
		public NumericVar XML_RD_PRIOR_FILLER_SIZE;
		public NumericVar XML_RD_AFTER_FILLER_SIZE;
		public NumericVar XML_RD_PARENT_ITEM_IDX;
		private byte MAX_XML_ITEM_OCC_EXP_MAX$0[];
		private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
		public PicX XML_ITEM_OCC_EXPANDED;
		private byte MAX_XML_RECS$0[];
		private NumericVar MAX_XML_RECS;
		public PicX XML_RECS;
		public PicX XML_REC_COND_STRING;
		public PicX XML_REC_COND_STRING_AR;
		private byte MAX_REC_CONDS$0[];
		private NumericVar MAX_REC_CONDS;
		public PicX XML_REC_COND_OCC;

		/**
		 * Unlike _4, this constructor keeps the RESULT-XMLWALKER object created by the field
		 * initializer. Every view here is built over that object, which findFillers later links to
		 * the caller's buffer.
		 */
		_3() {
			XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
			XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143913, 3, false, null, null, null,
					"XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
			MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
			MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4, false, null, null, null,
					"MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
			XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 143916, 201, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-REC-DEF", false, false);
			// Entry fields used here: level at 0, occurs count at 102, original size at 113, prior
			// filler at 125, after filler at 131 and parent item index at 138.
			XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF, 0, 2, false, null, new int[] { 0 }, new int[] { 0 },
					"XML-RD-LEVEL", false, 2, 0, false, false, false);
			XML_RD_LEVEL.setInDynamic(null);
			XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF, 102, 5, false, null, new int[] { 0 }, new int[] { 0 },
					"XML-RD-OCCURS", false, 5, 0, false, false, false);
			XML_RD_OCCURS.setInDynamic(null);
			XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 113, 6, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
			XML_RD_ORIGINAL_SIZE.setInDynamic(null);
			XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 125, 6, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
			XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
			XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 131, 6, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-AFTER-FILLER-SIZE", false, 6, 0, true, false, false);
			XML_RD_AFTER_FILLER_SIZE.setInDynamic(null);
			XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF, 138, 3, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-PARENT-ITEM-IDX", false, 3, 0, false, false, false);
			XML_RD_PARENT_ITEM_IDX.setInDynamic(null);
			XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);
			MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
			MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null, null,
					"MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
			XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER, 143925, 266, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-ITEM-OCC-EXPANDED", false, false);
			XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
			MAX_XML_RECS$0 = Factory.getMem(4);
			MAX_XML_RECS = Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null, null, null, "MAX-XML-RECS", false,
					9, 0, false, false, false);
			XML_RECS = Factory.getVarAlphanum(RESULT_XMLWALKER, 143929, 133, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RECS", false, false);
			XML_REC_COND_STRING = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-REC-COND-STRING", false, false);
			XML_REC_COND_STRING.setInDynamic(null);
			XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-REC-COND-STRING-AR", false, false);
			XML_REC_COND_STRING_AR.setInDynamic(null);
			MAX_REC_CONDS$0 = Factory.getMem(4);
			MAX_REC_CONDS = Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null, null, null, "MAX-REC-CONDS",
					false, 9, 0, false, false, false);
			XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[] { 0, 0 },
					new int[] { 0, 0 }, "XML-REC-COND-OCC", false, false);
			XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
			XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
			RETURN_CODE$0 = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null,
					"RETURN-CODE", false, 18, 0, true, false, false);
			TRANSACTION_STATUS$0 = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
					"TRANSACTION-STATUS", false, false);
		}

		/**
		 * Sums the space taken by the direct children of the parent entry and stores whatever is
		 * left of the parent's size as the parent's after-filler. It descends by calling
		 * findFillers for each entry that is followed by a deeper one, so nested groups get their
		 * own after-filler. It returns 0, so the dispatcher ends normally.
		 */
		private final int START_METHOD_FF() throws GotoException {
			W_CHILDREN_SIZE.setZero();
			W_LEVEL.set(
					XML_RD_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong()
							+ COBFILEIOXMLwalker.$98$.theValue.lnUnscValue,
					0, false, false);
			W_IDX.set(PARENT_LEVEL_POS.tolong() + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
			// Parent size without occurs: the span that its children and their fillers should
			// fill.
			XML_RD_ORIGINAL_SIZE.at(PARENT_LEVEL_POS.num().intValue()).moveTo(W_PARENT_SIZE);
			W_IDX.moveTo(W_IDX);
			// Sum the sizes of the parent's direct children, descending into nested groups
			while (W_IDX.theValue.lnUnscValue <= XML_REC_DEF_COUNT.tolong()
					&& XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong() > XML_RD_LEVEL
							.at(PARENT_LEVEL_POS.num().intValue()).tolong()) {
				// Only direct children are summed. Deeper entries count toward their own group's
				// entry in the recursive call.
				if (XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong() == W_LEVEL.theValue.lnUnscValue) {
					// An entry with an occurs count contributes count times size, a plain entry
					// its size. Example: occurs 3 of size 4 adds 12, while a plain entry of size 4
					// adds 4.
					if (XML_RD_OCCURS.at(W_IDX.theValue.intValue()).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
						W_CHILDREN_SIZE.set(W_CHILDREN_SIZE.theValue.lnUnscValue
								+ XML_RD_OCCURS.at(W_IDX.theValue.intValue()).tolong()
										* XML_RD_ORIGINAL_SIZE.at(W_IDX.theValue.intValue()).tolong(),
								0, false, false);
					} else {
						W_CHILDREN_SIZE.addToMe(
								XML_RD_ORIGINAL_SIZE.at(W_IDX.theValue.intValue()).tolong());
					}
					// The gap before each child, found earlier by PROCESS_REC_DEFINITION, is part
					// of the parent's span too.
					W_CHILDREN_SIZE.addToMe(XML_RD_PRIOR_FILLER_SIZE.at(W_IDX.theValue.intValue()).tolong());
					// Records in each direct child the index of the group that holds it.
					PARENT_LEVEL_POS.moveTo(XML_RD_PARENT_ITEM_IDX.at(W_IDX.theValue.intValue()));
				}
				// Recurses when the next entry is deeper, meaning the current one is a group. The
				// test is made for every entry in the subtree, not only direct children, so groups
				// at any depth get their after-filler.
				if (W_IDX.theValue.lnUnscValue < XML_REC_DEF_COUNT.tolong()) {
					W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0,
							false, false);
					if (XML_RD_LEVEL.at(W_IDX_LOOKUP.theValue.intValue()).tolong() > XML_RD_LEVEL
							.at(W_IDX.theValue.intValue()).tolong()) {
						W_IDX.moveTo(W_PARENT_LEVEL_POS);
						findFillers(W_PARENT_LEVEL_POS, RESULT_XMLWALKER);
					}
				}
				W_IDX.addToMe(1L);
			}

			// Only a positive remainder is stored; otherwise the entry keeps whatever after-filler
			// it already held. Example: parent size 20 with children totalling 18 gives 2.
			if (W_PARENT_SIZE.theValue.lnUnscValue > W_CHILDREN_SIZE.theValue.lnUnscValue) {
				XML_RD_AFTER_FILLER_SIZE.at(PARENT_LEVEL_POS.num().intValue()).set(
						W_PARENT_SIZE.theValue.lnUnscValue - W_CHILDREN_SIZE.theValue.lnUnscValue, 0, false, false);
			}
			// Normal return. Paragraph 0 means no jump, and exit flag 1 then ends the loop.
			return 0;
		}

		@Override
		public void perform(int paragraph, int exitFlag) {
			try {
				methodPerform(paragraph, exitFlag);
			} catch (Throwable t) {
			}
		}

		/**
		 * Same loop shape as genOccurs' module. Here the paragraph returns 0, so with exit flag 1
		 * the loop simply ends.
		 */
		private final void methodPerform(int paragraph, int exitFlag) {
			boolean consistency = true;
			while (consistency) {
				try {
					switch (paragraph) {
					case 1:
						if ((paragraph = START_METHOD_FF()) > 0) {
							continue;
						}
						if (exitFlag == 1) {
							consistency = false;
							continue;
						}
						break;
					}
					throw new StopRunException(RETURN_CODE.toint());
				} catch (GotoException e) {
					paragraph = e.parNum;
				} catch (ExitSectionException e) {
					consistency = false;
					continue;
				}
			}
		}
	}


	/**
	 * Working storage and logic of walk. Per-call fields track the current child element and hold
	 * scratch text for names and PIC strings. Everything that must outlive a call, such as
	 * counters, levels and tables, is a view into the shared buffer built in the constructor.
	 */
	class _2 implements VelteraModule {
		private byte RETURN_CODE$0[];
		private NumericVar RETURN_CODE;
		private byte TRANSACTION_STATUS$0[];
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		/**
		 * Child element currently being handled. Each PROCESS_ paragraph reads its attributes and
		 * text from here.
		 */
		private Element W_ELEMENT;
		private Iterator W_ITERATOR;
		private byte ELEMENT_TYPE$0[] = Factory.getMem(128);
		/**
		 * Child element name, padded into 128 bytes and compared against the tag literals to
		 * choose a paragraph.
		 */
		private PicX ELEMENT_TYPE = com.veltera.rts.Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null,
			"ELEMENT-TYPE", false, false);
		private byte OCCURS_NUM$0[] = Factory.getMem(5);
		/**
		 * Value of an occurs element's number attribute, five digits.
		 */
		private NumericVar OCCURS_NUM = com.veltera.rts.Factory.getVarDisplayAcu(OCCURS_NUM$0, 0, 5, false, null, null, null,
			"OCCURS-NUM", false, 5, 0, false, false, false);
		private byte JNAME$0[] = Factory.getMem(60);
		/**
		 * Scratch copy of the item name that PROCESS_FIELD_NAME converts and compacts before
		 * storing it in ITEM-JNAME.
		 */
		private PicX JNAME = Factory.getVarAlphanum(JNAME$0, 0, 60, false, null, null, null, "JNAME", false, false);
		private byte I$0[] = Factory.getMem(2);
		private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 2, false, null, null, null, "I", false, 2, 0, false,
				false, false);
		private byte J$0[] = Factory.getMem(2);
		private NumericVar J = Factory.getVarDisplayAcu(J$0, 0, 2, false, null, null, null, "J", false, 2, 0, false,
				false, false);
		private byte K$0[] = Factory.getMem(3);
		private NumericVar K = Factory.getVarDisplayAcu(K$0, 0, 3, false, null, null, null, "K", false, 3, 0, false,
				false, false);
		private byte ARRAYCLASS$0[] = Factory.getMem(32);
		/**
		 * Name built from the Java type, Array and the dimension, for example JLongArray2, and
		 * compared with the XML-ARRAY-CLASS entries.
		 */
		private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS$0, 0, 32, false, null, null, null,
				"ARRAYCLASS", false, false);
		private byte ARRAYCLASS_FOUND$0[] = Factory.getMem(1);
		private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND$0, 0, 1, false, null, null,
				null, "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);
		private byte SIZE_EDITED_NUM$0[] = Factory.getMem(6);
		/**
		 * Edited ZZZZZ9 form of a size or digit count. SIZE-EDITED-STR is an alphanumeric view of
		 * the same six bytes; c$justify receives it by reference with L before its text goes into
		 * a PIC string.
		 */
		private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM$0, 0, 6, false, null, null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9", false, '\u0024');
		private PicX SIZE_EDITED_STR = Factory.getVarAlphanum( SIZE_EDITED_NUM, 0, 6, false, null,  null, null  , "SIZE-EDITED-STR"  , false, false);
		private byte SIGN_STR$0[];
		private PicX SIGN_STR;
		private byte COMP_STR$0[];
		private PicX COMP_STR;
		private byte SCALE_STR$0[];
		private PicX SCALE_STR;
		private byte DECIMALS_STR$0[];
		private PicX DECIMALS_STR;
		private byte INT_DIGITS$0[];
		private NumericVar INT_DIGITS;
		private byte INTEGER_STR$0[];
		private PicX INTEGER_STR;
		private byte NUM_PIC$0[];
		private PicX NUM_PIC;
		private byte TMP_NEXT_OFFSET$0[];
		private NumericVar TMP_NEXT_OFFSET;
		private byte TMP_PRIOR_SIZE$0[];
		private NumericVar TMP_PRIOR_SIZE;
		private byte TMP_SIZE$0[];
		private NumericVar TMP_SIZE;
        private byte[] W_COND_VALUE$0;
        private PicX W_COND_VALUE;
        private byte[] WS_NEXT_LOGIC_OP$0;
        private PicX WS_NEXT_LOGIC_OP;

        private byte[] ARRAY_BRACKETS_VALUES$0;

        private PicX ARRAY_BRACKETS_VALUES;
        private PicX FILLER$8;
        private PicX FILLER$9;
        private PicX FILLER$10;
        private PicX FILLER$11;
        private PicX FILLER$12;
        private PicX FILLER$13;
        private PicX ARRAY_BRACKETS;
        private PicX ARRAY_BRACKET;

        private byte[] SPLIT_NAME$0;
        private PicX SPLIT_NAME;
        private PicX NAME_CHILD;
        private PicX NAME_PARENT;
        private PicX NAME_OF;

        public java.util.ArrayList ALLNODES;
        public org.jdom.Element NODE;
        public byte[] RESULT_XMLWALKER$0;
        public PicX RESULT_XMLWALKER;
        public NumericVar XML_RETCODE;
        public PicX XML_RETMESSAGE;
        public NumericVar XML_ITEM_IDX;
        public NumericVar XML_IN_KEY;
        public NumericVar XML_LEVEL;
        public NumericVar XML_OCCURS_LEVEL;
        public NumericVar XML_OCCURS_NUMBER_1;
        public NumericVar XML_OCCURS_NUMBER_2;
        public NumericVar XML_OCCURS_NUMBER_3;
        public NumericVar XML_OCCURS_NUMBER_4;
        public NumericVar XML_OCCURS_NUMBER_5;
        public NumericVar XML_OCCURS_NUMBER_6;
        public NumericVar XML_WITH_REDEFINES;
        private byte[] MAX_XML_ITEM_MAX$0;
        private NumericVar MAX_XML_ITEM_MAX;
        public PicX XML_ITEM;
        public NumericVar ITEM_LEVEL;
        public NumericVar ITEM_ELEMENTARY;
        public NumericVar ITEM_CONDITION;
        public PicX ITEM_NAME;
        public PicX ITEM_CHILD_NAME;
        public PicX ITEM_PARENT_NAME;
        public PicX ITEM_JNAME;
        public NumericVar ITEM_OFFSET;
        public PicX ITEM_TYPE;
        public PicX ITEM_JTYPE;
        public NumericVar ITEM_SIZE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
        public PicX ITEM_MAXVALUE;
        public NumericVar ITEM_REDEF_IDX;
        public NumericVar ITEM_OCCURS_DIM;
        public NumericVar ITEM_OCCURS_1;
        public NumericVar ITEM_OCCURS_2;
        public NumericVar ITEM_OCCURS_3;
        public NumericVar ITEM_OCCURS_4;
        public NumericVar ITEM_OCCURS_5;
        public NumericVar ITEM_OCCURS_6;
        public NumericVar XML_KEY_COUNT;
        public NumericVar XML_SEGMENT_T_COUNT;
        public NumericVar XML_KEY_IDX;
        public PicX XML_KEY_G_DUPLICATE;
        public NumericVar XML_KEY_G_SEGMENTS;
        public PicX XML_KEY;
        public PicX XML_KEY_NAME;
        public PicX XML_KEY_DUPLICATE;
        public NumericVar XML_SEGMENT_COUNT;
        public NumericVar XML_SEGMENT_IDX;
        public PicX XML_SEGMENT_LIST;
        public NumericVar XML_SEGMENT_OFFSET;
        public NumericVar XML_SEGMENT_SIZE;
        public PicX XML_SEGMENT_NAME;
        public NumericVar XML_KEY_PART_COUNT;
        public PicX XML_KEY_PART_NAME;
        public NumericVar XML_ARRAY_CLASS_IDX;
        public PicX XML_ARRAY_CLASS_CBLNAME;
        public PicX XML_ARRAY_CLASS;
        public NumericVar XML_REC_DEF_LAST_OCCURS;
        public NumericVar XML_REC_DEF_IDX;
        public NumericVar XML_REC_DEF_COUNT;
        private byte[] MAX_XML_REC_DEF_MAX$0;
        private NumericVar MAX_XML_REC_DEF_MAX;
        public PicX XML_REC_DEF;
        public NumericVar XML_RD_LEVEL;
        public PicX XML_RD_NAME;
        public PicX XML_RD_PIC;
        public NumericVar XML_RD_OCCURS;
        public NumericVar XML_RD_OCCURS_SIZE;
        public NumericVar XML_RD_ORIGINAL_SIZE;
        public NumericVar XML_RD_ORIGINAL_OFFSET;
        public NumericVar XML_RD_PRIOR_FILLER_SIZE;
        private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
        private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
        public PicX XML_ITEM_OCC_EXPANDED;
        public NumericVar XML_RECS_IDX;
        public NumericVar XML_TABLE_COUNT;
        private byte[] MAX_XML_RECS$0;
        private NumericVar MAX_XML_RECS;
        public PicX XML_RECS;
        public PicX XML_REC_NAME;
        public PicX XML_TABLENAME;
        public PicX XML_REC_COND_STRING;
        public PicX XML_REC_COND_STRING_AR;
        public NumericVar XML_REC_COND_IDX;
        private byte[] MAX_REC_CONDS$0;
        private NumericVar MAX_REC_CONDS;
        public PicX XML_REC_COND_OCC;
        public NumericVar XML_REC_COND_LEVEL;
        public PicX XML_REC_COND_LOGIC_OP;
        public PicX XML_REC_COND_FIELD;
        public PicX XML_REC_COND_OP;
        public PicX XML_REC_COND_ORIG_OP;
        public PicX XML_REC_COND_VALUE;
        public PicX XML_REC_COND_VALUE_NOQ;

    _2() {
        SIZE_EDITED_STR.setAsRedefines();
        SIGN_STR$0 = Factory.getMem( 1 );
        SIGN_STR = Factory.getVarAlphanumPrv( SIGN_STR$0, 0, 1, false, null,  null, null  , "SIGN-STR"  , false, false);
        COMP_STR$0 = Factory.getMem( 30 );
        COMP_STR = Factory.getVarAlphanumPrv( COMP_STR$0, 0, 30, false, null,  null, null  , "COMP-STR"  , false, false);
        SCALE_STR$0 = Factory.getMem( 15 );
        SCALE_STR = Factory.getVarAlphanum( SCALE_STR$0, 0, 15, false, null,  null, null  , "SCALE-STR"  , false, false);
        DECIMALS_STR$0 = Factory.getMem( 15 );
        DECIMALS_STR = Factory.getVarAlphanumPrv( DECIMALS_STR$0, 0, 15, false, null,  null, null  , "DECIMALS-STR"  , false, false);
        INT_DIGITS$0 = Factory.getMem( 2 );
        INT_DIGITS = Factory.getVarDisplayAcu( INT_DIGITS$0, 0, 2, false, null,  null, null  , "INT-DIGITS", false, 2, 0, false, false, false);
        INTEGER_STR$0 = Factory.getMem( 15 );
        INTEGER_STR = Factory.getVarAlphanum( INTEGER_STR$0, 0, 15, false, null,  null, null  , "INTEGER-STR"  , false, false);
        NUM_PIC$0 = Factory.getMem( 1 );
        NUM_PIC = Factory.getVarAlphanumPrv( NUM_PIC$0, 0, 1, false, null,  null, null  , "NUM-PIC"  , false, false);
        TMP_NEXT_OFFSET$0 = Factory.getMem( 6 );
        TMP_NEXT_OFFSET = Factory.getVarDisplayAcu( TMP_NEXT_OFFSET$0, 0, 6, false, null,  null, null  , "TMP-NEXT-OFFSET", false, 6, 0, true, false, false);
        TMP_PRIOR_SIZE$0 = Factory.getMem( 6 );
        TMP_PRIOR_SIZE = Factory.getVarDisplayAcu( TMP_PRIOR_SIZE$0, 0, 6, false, null,  null, null  , "TMP-PRIOR-SIZE", false, 6, 0, true, false, false);
        TMP_SIZE$0 = Factory.getMem( 3 );
        TMP_SIZE = Factory.getVarDisplayAcu( TMP_SIZE$0, 0, 3, false, null,  null, null  , "TMP-SIZE", false, 3, 0, false, false, false);
        W_COND_VALUE$0 = Factory.getMem( 30 );
        W_COND_VALUE = Factory.getVarAlphanum( W_COND_VALUE$0, 0, 30, false, null,  null, null  , "W-COND-VALUE", false, false);
        WS_NEXT_LOGIC_OP$0 = Factory.getMem( 3 );
        WS_NEXT_LOGIC_OP = Factory.getVarAlphanumPrv( WS_NEXT_LOGIC_OP$0, 0, 3, false, null,  null, null  , "WS-NEXT-LOGIC-OP"  , false, false);
        ARRAY_BRACKETS_VALUES$0 = Factory.getMem( 72 );
        ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES$0, 0, 72, false, null,  null, null  , "ARRAY-BRACKETS-VALUES", false, false);
        // Six 12-byte slots with initial values of one to six bracket pairs. ARRAY-BRACKET(n),
        // built below, reads slot n.
        FILLER$8 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 0, 12, false,  COBFILEIOXMLwalker.$57$  , null, null  , null  , false, false);
        FILLER$9 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 12, 12, false,  COBFILEIOXMLwalker.$58$  , null, null  , null  , false, false);
        FILLER$10 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 24, 12, false,  COBFILEIOXMLwalker.$59$  , null, null  , null  , false, false);
        FILLER$11 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 36, 12, false,  COBFILEIOXMLwalker.$60$  , null, null  , null  , false, false);
        FILLER$12 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 48, 12, false,  COBFILEIOXMLwalker.$61$  , null, null  , null  , false, false);
        FILLER$13 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 60, 12, false,  COBFILEIOXMLwalker.$62$  , null, null  , null  , false, false);
        ARRAY_BRACKETS = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 0, 72, false, null,  null, null  , "ARRAY-BRACKETS", false, false);
        ARRAY_BRACKETS.setAsRedefines();
        // Table view of twelve-byte entries over the same 72 bytes: step 12, at most 6 entries.
        ARRAY_BRACKET = Factory.getVarAlphanum( ARRAY_BRACKETS, 0, 12, false, null,  new int[] {12}, new int[] {6}
                , "ARRAY-BRACKET", false, false);
        SPLIT_NAME$0 = Factory.getMem( 68 );
        // Receives the item name split on __. NAME-CHILD takes bytes 0 to 31, NAME-PARENT 32 to 63
        // and NAME-OF 64 to 67. UNSTRING fills them in the order child, of, parent.
        SPLIT_NAME = Factory.getVarAlphanum( SPLIT_NAME$0, 0, 68, false, null,  null, null  , "SPLIT-NAME", false, false);
        NAME_CHILD = Factory.getVarAlphanum( SPLIT_NAME, 0, 32, false, null,  null, null  , "NAME-CHILD"  , false, false);
        NAME_PARENT = Factory.getVarAlphanum( SPLIT_NAME, 32, 32, false, null,  null, null  , "NAME-PARENT"  , false, false);
        NAME_OF = Factory.getVarAlphanum( SPLIT_NAME, 64, 4, false, null,  null, null  , "NAME-OF"  , false, false);
        RESULT_XMLWALKER$0 = null;
        RESULT_XMLWALKER = Factory.getVarAlphanum( RESULT_XMLWALKER$0, 0, 143929, false, null,  null, null  , "RESULT-XMLWALKER"  , false, false);
        // Starts at offset 4, after XML-GUI-CALLED (byte 0) and XML-EXPECTED-EFD-FORMAT (1 to 3).
        // XML-RETMESSAGE follows at 6 and spans 2000 bytes, ending at 2005.
        XML_RETCODE = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 4, 2, false, null,  null, null  , "XML-RETCODE", false, 2, 0, true, false, false);
        XML_RETMESSAGE = Factory.getVarAlphanum( RESULT_XMLWALKER, 6, 2000, false, null,  null, null  , "XML-RETMESSAGE"  , false, false);
        XML_ITEM_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2022, 3, false, null,  null, null  , "XML-ITEM-IDX", false, 3, 0, false, false, false);
        // XML-IN-KEY is 1 between the start and end of a key element. Segment and part elements
        // are processed only while it is set.
        XML_IN_KEY = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2028, 1, false, null,  null, null  , "XML-IN-KEY", false, 1, 0, false, false, false);
        // XML-LEVEL is the current element depth. It is raised before and lowered after each
        // recursive walk of a child that is not an occurs element.
        XML_LEVEL = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2029, 2, false, null,  null, null  , "XML-LEVEL", false, 2, 0, false, false, false);
        // XML-OCCURS-LEVEL counts open occurs elements, from 0 to 6, and selects which
        // XML-OCCURS-NUMBER slot holds the current count.
        XML_OCCURS_LEVEL = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2031, 1, false, null,  null, null  , "XML-OCCURS-LEVEL", false, 1, 0, false, false, false);
        // Six 5-digit counters laid end to end at 2032, 2037, 2042, 2047, 2052 and 2057.
        // XML-WITH-REDEFINES therefore starts at 2057 + 5 = 2062.
        XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2032, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-1", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2037, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-2", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2042, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-3", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_4 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2047, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-4", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_5 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2052, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-5", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_6 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2057, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-6", false, 5, 0, false, false, false);
        XML_WITH_REDEFINES = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2062, 1, false, null,  null, null  , "XML-WITH-REDEFINES", false, 1, 0, false, false, false);
        MAX_XML_ITEM_MAX$0 = Factory.getMem( 4 );
        MAX_XML_ITEM_MAX = Factory.getVarInt( MAX_XML_ITEM_MAX$0, 0, 4, false, null,  null, null  , "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
        XML_ITEM = Factory.getVarAlphanum( RESULT_XMLWALKER, 2063, 337, false, null,  new int[] {0}, new int[] {0}
                , "XML-ITEM", false, false);
        ITEM_LEVEL = Factory.getVarDisplayAcu( XML_ITEM, 0, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-LEVEL"
                , false, 2, 0, false, false, false);
        ITEM_LEVEL.setInDynamic(null);
        ITEM_ELEMENTARY = Factory.getVarDisplayAcu( XML_ITEM, 2, 1, false, null,  new int[] {0}, new int[] {0}, "ITEM-ELEMENTARY"
                , false, 1, 0, false, false, false);
        ITEM_ELEMENTARY.setInDynamic(null);
        ITEM_CONDITION = Factory.getVarDisplayAcu( XML_ITEM, 3, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-CONDITION"
                , false, 2, 0, false, false, false);
        ITEM_CONDITION.setInDynamic(null);
        ITEM_NAME = Factory.getVarAlphanum( XML_ITEM, 5, 60, false, null,  new int[] {0}, new int[] {0}, "ITEM-NAME"
                , false, false);
        ITEM_NAME.setInDynamic(null);
        ITEM_CHILD_NAME = Factory.getVarAlphanum( XML_ITEM, 65, 32, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-CHILD-NAME", false, false);
        ITEM_CHILD_NAME.setInDynamic(null);
        ITEM_PARENT_NAME = Factory.getVarAlphanum( XML_ITEM, 97, 32, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-PARENT-NAME", false, false);
        ITEM_PARENT_NAME.setInDynamic(null);
        ITEM_JNAME = Factory.getVarAlphanum( XML_ITEM, 129, 60, false, null,  new int[] {0}, new int[] {0}, "ITEM-JNAME"
                , false, false);
        ITEM_JNAME.setInDynamic(null);
        ITEM_OFFSET = Factory.getVarDisplayAcu( XML_ITEM, 189, 6, false, null,  new int[] {0}, new int[] {0}, "ITEM-OFFSET"
                , false, 6, 0, false, false, false);
        ITEM_OFFSET.setInDynamic(null);
        ITEM_TYPE = Factory.getVarAlphanum( XML_ITEM, 195, 32, false, null,  new int[] {0}, new int[] {0}, "ITEM-TYPE"
                , false, false);
        ITEM_TYPE.setInDynamic(null);
        ITEM_JTYPE = Factory.getVarAlphanum( XML_ITEM, 227, 32, false, null,  new int[] {0}, new int[] {0}, "ITEM-JTYPE"
                , false, false);
        ITEM_JTYPE.setInDynamic(null);
        ITEM_SIZE = Factory.getVarDisplayAcu( XML_ITEM, 259, 6, false, null,  new int[] {0}, new int[] {0}, "ITEM-SIZE"
                , false, 6, 0, false, false, false);
        ITEM_SIZE.setInDynamic(null);
        ITEM_DIGITS = Factory.getVarDisplayAcu( XML_ITEM, 265, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-DIGITS"
                , false, 2, 0, false, false, false);
        ITEM_DIGITS.setInDynamic(null);
        ITEM_SCALE = Factory.getVarDisplayAcu( XML_ITEM, 267, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-SCALE"
                , false, 2, 0, false, false, false);
        ITEM_SCALE.setInDynamic(null);
        ITEM_MAXVALUE = Factory.getVarAlphanum( XML_ITEM, 269, 32, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-MAXVALUE", false, false);
        ITEM_MAXVALUE.setInDynamic(null);
        ITEM_REDEF_IDX = Factory.getVarDisplayAcu( XML_ITEM, 301, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-REDEF-IDX", false, 5, 0, false, false, false);
        ITEM_REDEF_IDX.setInDynamic(null);
        ITEM_OCCURS_DIM = Factory.getVarDisplayAcu( XML_ITEM, 306, 1, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
        ITEM_OCCURS_DIM.setInDynamic(null);
        ITEM_OCCURS_1 = Factory.getVarDisplayAcu( XML_ITEM, 307, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-1", false, 5, 0, false, false, false);
        ITEM_OCCURS_1.setInDynamic(null);
        ITEM_OCCURS_2 = Factory.getVarDisplayAcu( XML_ITEM, 312, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-2", false, 5, 0, false, false, false);
        ITEM_OCCURS_2.setInDynamic(null);
        ITEM_OCCURS_3 = Factory.getVarDisplayAcu( XML_ITEM, 317, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-3", false, 5, 0, false, false, false);
        ITEM_OCCURS_3.setInDynamic(null);
        ITEM_OCCURS_4 = Factory.getVarDisplayAcu( XML_ITEM, 322, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-4", false, 5, 0, false, false, false);
        ITEM_OCCURS_4.setInDynamic(null);
        ITEM_OCCURS_5 = Factory.getVarDisplayAcu( XML_ITEM, 327, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-5", false, 5, 0, false, false, false);
        ITEM_OCCURS_5.setInDynamic(null);
        ITEM_OCCURS_6 = Factory.getVarDisplayAcu( XML_ITEM, 332, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-6", false, 5, 0, false, false, false);
        ITEM_OCCURS_6.setInDynamic(null);
        XML_ITEM.setDynamic( MAX_XML_ITEM_MAX,0, false, null );
        // Starts at 2063, the same offset given to XML-ITEM. From here on the fixed fields are
        // placed as though XML-ITEM took no bytes of the record.
        XML_KEY_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2063, 2, false, null,  null, null  , "XML-KEY-COUNT"
                , false, 2, 0, false, false, false);
        XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2065, 2, false, null,  null, null
                , "XML-SEGMENT-T-COUNT", false, 2, 0, false, false, false);
        XML_KEY_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2067, 2, false, null,  null, null  , "XML-KEY-IDX"
                , false, 2, 0, false, false, false);
        // Values of the current key element's duplicate and segCount attributes. They are copied
        // into the key entry and cleared by POST_PROCESS_KEY.
        XML_KEY_G_DUPLICATE = Factory.getVarAlphanum( RESULT_XMLWALKER, 2069, 6, false, null,  null, null
                , "XML-KEY-G-DUPLICATE", false, false);
        XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2075, 2, false, null,  null, null
                , "XML-KEY-G-SEGMENTS", false, 2, 0, false, false, false);
        // 64 entries of 2152 bytes starting at 2077, ending at 2077 + 64*2152 - 1 = 139804. Unlike
        // XML-ITEM's children, the children below use offsets counted from the record start
        // (XML-KEY-NAME is at 2077, not 0).
        XML_KEY = Factory.getVarAlphanum( RESULT_XMLWALKER, 2077, 2152, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY", false, false);
        // Entry layout: NAME 2077-2136, DUPLICATE 2137-2142, SEGMENT-COUNT 2143, SEGMENT-IDX 2145,
        // SEGMENT-LIST 2147-3266, PART-COUNT 3267, and PART-NAME 3269-4228. That is exactly 2152
        // bytes.
        XML_KEY_NAME = Factory.getVarAlphanum( XML_KEY, 2077, 60, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY-NAME", false, false);
        XML_KEY_DUPLICATE = Factory.getVarAlphanum( XML_KEY, 2137, 6, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY-DUPLICATE", false, false);
        XML_SEGMENT_COUNT = Factory.getVarDisplayAcu( XML_KEY, 2143, 2, false, null,  new int[] {2152}, new int[] {64}
                , "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
        XML_SEGMENT_IDX = Factory.getVarDisplayAcu( XML_KEY, 2145, 2, false, null,  new int[] {2152}, new int[] {64}
                , "XML-SEGMENT-IDX", false, 2, 0, false, false, false);
        // Up to 16 segment entries of 70 bytes per key: a five-digit offset, a five-digit size and
        // a 60-byte name.
        XML_SEGMENT_LIST = Factory.getVarAlphanum( XML_KEY, 2147, 70, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-LIST", false, false);
        XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu( XML_SEGMENT_LIST, 2147, 5, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);
        XML_SEGMENT_SIZE = Factory.getVarDisplayAcu( XML_SEGMENT_LIST, 2152, 5, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-SIZE", false, 5, 0, false, false, false);
        XML_SEGMENT_NAME = Factory.getVarAlphanum( XML_SEGMENT_LIST, 2157, 60, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-NAME", false, false);
        XML_KEY_PART_COUNT = Factory.getVarDisplayAcu( XML_KEY, 3267, 2, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY-PART-COUNT", false, 2, 0, false, false, false);
        // Up to 16 part names of 60 bytes per key, one for each part element.
        XML_KEY_PART_NAME = Factory.getVarAlphanum( XML_KEY, 3269, 60, false, null,  new int[] {2152,60}
                , new int[] {64,16}, "XML-KEY-PART-NAME", false, false);
        // Starts at 139807, just past the last XML-KEY byte (139804).
        XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 139807, 2, false, null,  null, null
                , "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
        // 64 names of 32 bytes (2048 bytes) from 139809. XML-ARRAY-CLASS therefore begins at
        // 139809 + 2048 = 141857, and its own 2048 bytes end where XML-REC-DEF-LAST-OCCURS starts
        // (143905).
        XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum( RESULT_XMLWALKER, 139809, 32, false, null,  new int[] {32}
                , new int[] {64}, "XML-ARRAY-CLASS-CBLNAME", false, false);
        // Registered array class names. XML-ARRAY-CLASS-CBLNAME at the same index holds the Java
        // declaration text, for example long[][].
        XML_ARRAY_CLASS = Factory.getVarAlphanum( RESULT_XMLWALKER, 141857, 32, false, null,  new int[] {32}
                , new int[] {64}, "XML-ARRAY-CLASS", false, false);
        // Consecutive fixed fields: LAST-OCCURS 5 bytes at 143905, IDX 3 bytes at 143910, COUNT 3
        // bytes at 143913, then the dynamic XML-REC-DEF at 143916.
        XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143905, 5, false, null,  null, null
                , "XML-REC-DEF-LAST-OCCURS", false, 5, 0, false, false, false);
        XML_REC_DEF_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143910, 3, false, null,  null, null
                , "XML-REC-DEF-IDX", false, 3, 0, false, false, false);
        XML_REC_DEF_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143913, 3, false, null,  null, null
                , "XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
        MAX_XML_REC_DEF_MAX$0 = Factory.getMem( 4 );
        MAX_XML_REC_DEF_MAX = Factory.getVarInt( MAX_XML_REC_DEF_MAX$0, 0, 4, false, null,  null, null
                , "MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
        XML_REC_DEF = Factory.getVarAlphanum( RESULT_XMLWALKER, 143916, 201, false, null,  new int[] {0}, new int[] {0}
                , "XML-REC-DEF", false, false);
        XML_RD_LEVEL = Factory.getVarDisplayAcu( XML_REC_DEF, 0, 2, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-LEVEL", false, 2, 0, false, false, false);
        XML_RD_LEVEL.setInDynamic(null);
        XML_RD_NAME = Factory.getVarAlphanum( XML_REC_DEF, 2, 60, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-NAME", false, false);
        XML_RD_NAME.setInDynamic(null);
        XML_RD_PIC = Factory.getVarAlphanum( XML_REC_DEF, 62, 40, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-PIC", false, false);
        XML_RD_PIC.setInDynamic(null);
        XML_RD_OCCURS = Factory.getVarDisplayAcu( XML_REC_DEF, 102, 5, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-OCCURS", false, 5, 0, false, false, false);
        XML_RD_OCCURS.setInDynamic(null);
        XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu( XML_REC_DEF, 107, 6, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-OCCURS-SIZE", false, 6, 0, false, false, false);
        XML_RD_OCCURS_SIZE.setInDynamic(null);
        XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu( XML_REC_DEF, 113, 6, false, null,  new int[] {0}
                , new int[] {0}, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
        XML_RD_ORIGINAL_SIZE.setInDynamic(null);
        XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu( XML_REC_DEF, 119, 6, false, null,  new int[] {0}
                , new int[] {0}, "XML-RD-ORIGINAL-OFFSET", false, 6, 0, false, false, false);
        XML_RD_ORIGINAL_OFFSET.setInDynamic(null);
        XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu( XML_REC_DEF, 125, 6, false, null,  new int[] {0}
                , new int[] {0}, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
        XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
        XML_REC_DEF.setDynamic( MAX_XML_REC_DEF_MAX,0, false, null );
        MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem( 4 );
        MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt( MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null,  null, null
                , "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
        // Dynamic table with no child fields. Each entry is used as a whole 266-byte block.
        XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum( RESULT_XMLWALKER, 143925, 266, false, null,  new int[] {0}
                , new int[] {0}, "XML-ITEM-OCC-EXPANDED", false, false);
        XML_ITEM_OCC_EXPANDED.setDynamic( MAX_XML_ITEM_OCC_EXP_MAX,0, false, null );
        // Shares offset 143925 with XML-ITEM-OCC-EXPANDED. XML-TABLE-COUNT follows at 143927.
        XML_RECS_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143925, 2, false, null,  null, null, "XML-RECS-IDX"
                , false, 2, 0, false, false, false);
        XML_TABLE_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143927, 2, false, null,  null, null
                , "XML-TABLE-COUNT", false, 2, 0, false, false, false);
        MAX_XML_RECS$0 = Factory.getMem( 4 );
        MAX_XML_RECS = Factory.getVarInt( MAX_XML_RECS$0, 0, 4, false, null,  null, null, "MAX-XML-RECS"
                , false, 9, 0, false, false, false);
        // Starts at 143929, the full length declared for RESULT-XMLWALKER. Each 133-byte entry
        // holds REC-NAME at 0 and TABLENAME at 60, with the condition table at 133.
        XML_RECS = Factory.getVarAlphanum( RESULT_XMLWALKER, 143929, 133, false, null,  new int[] {0}, new int[] {0}
                , "XML-RECS", false, false);
        XML_REC_NAME = Factory.getVarAlphanum( XML_RECS, 0, 60, false, null,  new int[] {0}, new int[] {0}
                , "XML-REC-NAME", false, false);
        XML_REC_NAME.setInDynamic(null);
        XML_TABLENAME = Factory.getVarAlphanum( XML_RECS, 60, 60, false, null,  new int[] {0}, new int[] {0}
                , "XML-TABLENAME", false, false);
        XML_TABLENAME.setInDynamic(null);
        XML_REC_COND_STRING = Factory.getVarXAnyLength( XML_RECS, 130, 0, false, null,  new int[] {0}
                , new int[] {0}, "XML-REC-COND-STRING", false, false);
        XML_REC_COND_STRING.setInDynamic(null);
        XML_REC_COND_STRING_AR = Factory.getVarXAnyLength( XML_RECS, 130, 0, false, null,  new int[] {0}
                , new int[] {0}, "XML-REC-COND-STRING-AR", false, false);
        XML_REC_COND_STRING_AR.setInDynamic(null);
        XML_REC_COND_IDX = Factory.getVarDisplayAcu( XML_RECS, 130, 2, false, null,  new int[] {0}, new int[] {0}
                , "XML-REC-COND-IDX", false, 2, 0, false, false, false);
        XML_REC_COND_IDX.setInDynamic(null);
        MAX_REC_CONDS$0 = Factory.getMem( 4 );
        MAX_REC_CONDS = Factory.getVarInt( MAX_REC_CONDS$0, 0, 4, false, null,  null, null, "MAX-REC-CONDS"
                , false, 9, 0, false, false, false);
        XML_REC_COND_OCC = Factory.getVarAlphanum( XML_RECS, 133, 139, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-OCC", false, false);
        XML_REC_COND_LEVEL = Factory.getVarDisplayAcu( XML_REC_COND_OCC, 0, 2, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-LEVEL", false, 2, 0, false, false, false);
        XML_REC_COND_LEVEL.setInDynamic(null);
        XML_REC_COND_LOGIC_OP = Factory.getVarAlphanum( XML_REC_COND_OCC, 3, 3, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-LOGIC-OP", false, false);
        XML_REC_COND_LOGIC_OP.setInDynamic(null);
        XML_REC_COND_FIELD = Factory.getVarAlphanum( XML_REC_COND_OCC, 6, 60, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-FIELD", false, false);
        XML_REC_COND_FIELD.setInDynamic(null);
        XML_REC_COND_OP = Factory.getVarAlphanum( XML_REC_COND_OCC, 66, 2, false, null,  new int[] {0,0}, new int[] {0,0}
                , "XML-REC-COND-OP", false, false);
        XML_REC_COND_OP.setInDynamic(null);
        XML_REC_COND_ORIG_OP = Factory.getVarAlphanum( XML_REC_COND_OCC, 68, 2, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-ORIG-OP", false, false);
        XML_REC_COND_ORIG_OP.setInDynamic(null);
        XML_REC_COND_VALUE = Factory.getVarAlphanum( XML_REC_COND_OCC, 70, 30, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-VALUE", false, false);
        XML_REC_COND_VALUE.setInDynamic(null);
        XML_REC_COND_VALUE_NOQ = Factory.getVarAlphanum( XML_REC_COND_OCC, 100, 30, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-VALUE-NOQ", false, false);
        XML_REC_COND_VALUE_NOQ.setInDynamic(null);
        XML_REC_COND_OCC.setDynamic( MAX_REC_CONDS,0, false, null );
        XML_RECS.setDynamic( MAX_XML_RECS,0, false, null );
        RETURN_CODE$0 = Factory.getMem( 8 );
        RETURN_CODE = Factory.getVarBinary( RETURN_CODE$0, 0, 8, false,  COBFILEIOXMLwalker.$11$  , null, null
                , "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS$0 = Factory.getMem( 2 );
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS$0, 0, 2, false, null,  null, null
                , "TRANSACTION-STATUS", false, false);
    }

		/**
		 * Iterates over NODE's child elements in document order. Each child is first handled by
		 * the paragraph for its name, then walked recursively with XML-LEVEL one deeper, then
		 * closed by a post paragraph if it is an occurs or key element. A negative XML-RETCODE
		 * stops the iteration at once. Every path ends with GobackException, which walk absorbs.
		 */
		private final int START_METHOD_1() throws GotoException {
			W_ITERATOR = NODE.getChildren().iterator();
			for ( ; W_ITERATOR.hasNext(); ) {
				W_ELEMENT = (org.jdom.Element) W_ITERATOR.next();
				ELEMENT_TYPE.set(W_ELEMENT.getName());
				// segment and part elements are ignored outside a key element.
				if((ELEMENT_TYPE.compareTo($68$) == 0)) {
					if((XML_IN_KEY.tolong() == $13$.theValue.lnUnscValue)) {
						PROCESS_SEGMENT();
					}
				} else if((ELEMENT_TYPE.compareTo($69$) == 0)) {
					if((XML_IN_KEY.tolong() == $13$.theValue.lnUnscValue)) {
						PROCESS_KEY_PART();
					}
				} else if((ELEMENT_TYPE.compareTo($70$) == 0)) {
					// An occurs element opens a new array dimension for the fields inside it. The
					// retcode test stops the loop if the depth check has already failed.
					PROCESS_OCCURS();
					if((XML_RETCODE.tolong() < $11$.theValue.lnUnscValue)) {
						break;
					}
				} else if((ELEMENT_TYPE.compareTo($71$) == 0)) {
					PROCESS_FIELD();
				} else if((ELEMENT_TYPE.compareTo($72$) == 0)) {
					PROCESS_KEY();
				} else if((ELEMENT_TYPE.compareTo($73$) == 0)) {
					PROCESS_CONDITION();
				} else if((ELEMENT_TYPE.compareTo($74$) == 0)) {
					PROCESS_SIMPLE_CONDITION();
				} else if((ELEMENT_TYPE.compareTo($53$) == 0)) {
					// An and or or element sets the operator that joins the condition read last to
					// the next one.
					com.veltera.rts.Factory.cp($53$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
					SET_NEXT_LOGIC_OP();
				} else if((ELEMENT_TYPE.compareTo($55$) == 0)) {
					com.veltera.rts.Factory.cp($55$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
					SET_NEXT_LOGIC_OP();
				}
				// An occurs element does not add a level. A field inside an occurs therefore gets
				// the same XML-LEVEL as a field that is a sibling of that occurs element.
				if((com.veltera.rts.Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $70$.getMemory(), 0, $70$.length()) != 0)) {
					XML_LEVEL.addToMe(1L);
				}
				// Recursion happens for every child, so fields nested in groups and simple
				// conditions nested in a condition are processed at the raised level.
				walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
				// Checked after the recursive call as well, so an error deep in the tree unwinds
				// every enclosing loop in turn.
				if((XML_RETCODE.tolong() < $11$.theValue.lnUnscValue)) {
					break;
				}
				if((ELEMENT_TYPE.compareTo($70$) == 0)) {
					POST_PROCESS_OCCURS();
				} else if((ELEMENT_TYPE.compareTo($72$) == 0)) {
					POST_PROCESS_KEY();
				}
				// Undoes the increment made before the recursive call, keeping XML-LEVEL balanced
				// across siblings.
				if((com.veltera.rts.Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $70$.getMemory(), 0, $70$.length()) != 0)) {
					XML_LEVEL.subFromMe(1L);
				}
			}
			throw GobackException.go;
		}

		/**
		 * Starts a record condition. The number attribute selects the XML-RECS entry, and without
		 * it nothing is recorded. Blank element text leaves the entry with zero conditions.
		 * Otherwise the text becomes condition 1, and later simple_condition elements append after
		 * it.
		 */
		private final int PROCESS_CONDITION() throws GotoException {
			WS_NEXT_LOGIC_OP.setSpace();
			if((W_ELEMENT.getAttributeValue("number") == null)) {
				return 0;
			}
			// XML-RECS-IDX keeps the last number read. The simple_condition, and and or elements
			// that follow write into this same entry, and POST_PROCESS_CONDITIONS treats the value
			// as the record count.
			XML_RECS_IDX.set(W_ELEMENT.getAttributeValue("number"));
			if((W_ELEMENT.getAttributeValue("table") != null)) {
				// A table attribute names the entry and is counted in XML-TABLE-COUNT. Without
				// one, the name is blanked.
				XML_TABLENAME.at(XML_RECS_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("table"));
				XML_TABLE_COUNT.addToMe(1L);
			} else {
				XML_TABLENAME.at(XML_RECS_IDX.num().intValue()).setSpace();
			}
			XML_REC_NAME.at(XML_RECS_IDX.num().intValue()).setSpace();
			W_COND_VALUE.setSpace();
			if((W_ELEMENT.getText() != null)) {
				W_COND_VALUE.set(W_ELEMENT.getText());
			}
			// The test is "not greater than spaces", so empty or blank text counts as no
			// condition.
			if((com.veltera.rts.Factory.cmp(W_COND_VALUE.getMemory(), 0, 30, $14$.getMemory(), 0, $14$.length()) <= 0)) {
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).setZero();
				return 0;
			}
			XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).set(1L);
			PROCESS_ANY_CONDITION();
			return 0;
		}

		/**
		 * Adds one more condition to the current record entry. It relies on the XML-RECS-IDX and
		 * XML-REC-COND-IDX values set by the enclosing condition element.
		 */
		private final int PROCESS_SIMPLE_CONDITION() throws GotoException {
			XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).addToMe(1L);
			PROCESS_ANY_CONDITION();
			return 0;
		}

		/**
		 * Fills the condition slot selected by XML-RECS-IDX and XML-REC-COND-IDX. The logic
		 * operator is blanked for SET_NEXT_LOGIC_OP to fill later. The field name comes from the
		 * name attribute, the operator from op, and the value from the element text, which is
		 * stored twice. The current XML-LEVEL is kept for parenthesis nesting.
		 */
		private final int PROCESS_ANY_CONDITION() throws GotoException {
			XML_REC_COND_LOGIC_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).setSpace();
			if((W_ELEMENT.getAttributeValue("name") != null)) {
				XML_REC_COND_FIELD.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("name"));
			}
			if((W_ELEMENT.getAttributeValue("op") != null)) {
				XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("op"));
				// Word operators map to symbols in XML-REC-COND-ORIG-OP: gt to >, lt to <, eq to
				// =, ne to !=, ge to >=, le to <=. Any other op, such as one already written as a
				// symbol, is copied as given.
				if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($79$) == 0)) {
					$80$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($81$) == 0)) {
					$82$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($83$) == 0)) {
					$84$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($85$) == 0)) {
					$86$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($87$) == 0)) {
					$88$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($89$) == 0)) {
					$90$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else {
					XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				}
			}
			if((W_ELEMENT.getText() != null)) {
				W_COND_VALUE.set(W_ELEMENT.getText());
				// XML-REC-COND-VALUE keeps the trimmed text exactly as written in the file.
				com.veltera.rts.Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				try {
					// The two c$replace-all calls receive W-COND-VALUE by reference, along with
					// the single-quote literal and a space, then the double-quote literal and a
					// space. The trimmed result goes to XML-REC-COND-VALUE-NOQ. A
					// CallOverflowException is rethrown wrapped in WrapperException.
					RETURN_CODE.set(com.veltera.rts.Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(),$92$.byVal(),$50$.byVal()}));
				} catch(com.veltera.rts.CallOverflowException coe) {
					throw new com.veltera.rts.WrapperException(coe);
				}
				try {
					RETURN_CODE.set(com.veltera.rts.Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(),$93$.byVal(),$14$.byVal()}));
				} catch(com.veltera.rts.CallOverflowException coe) {
					throw new com.veltera.rts.WrapperException(coe);
				}
				com.veltera.rts.Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE_NOQ.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
			}
			// The stored level lets POST_PROCESS_CONDITIONS wrap deeper conditions in parentheses.
			XML_LEVEL.moveTo(XML_REC_COND_LEVEL.at(new int[] {XML_RECS_IDX.num().intValue(),
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
			return 0;
		}

		/**
		 * Stores the pending operator in the current condition slot, then blanks it. Example: the
		 * sequence condition, and, simple_condition leaves and on condition 1, joining it to
		 * condition 2.
		 */
		private final int SET_NEXT_LOGIC_OP() throws GotoException {
			WS_NEXT_LOGIC_OP.moveTo(XML_REC_COND_LOGIC_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
			WS_NEXT_LOGIC_OP.setSpace();
			return 0;
		}

		/**
		 * Adds a segment to the key opened last. The key's segment count is raised first and then
		 * used as the subscript, so segments fill slots 1, 2 and so on in document order.
		 */
		private final int PROCESS_SEGMENT() throws GotoException {
			XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
			if((W_ELEMENT.getAttributeValue("offset") != null)) {
				XML_SEGMENT_OFFSET.at(new int[] {XML_KEY_COUNT.num().intValue(),
					XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("offset"));
			}
			if((W_ELEMENT.getAttributeValue("size") != null)) {
				XML_SEGMENT_SIZE.at(new int[] {XML_KEY_COUNT.num().intValue(),
					XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("size"));
			}
			return 0;
		}

		/**
		 * Adds a part name to the current key, numbered the same way as segments, and copies that
		 * name into the segment slot with the same number, so part n names segment n.
		 */
		private final int PROCESS_KEY_PART() throws GotoException {
			XML_KEY_PART_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
			XML_KEY_PART_NAME.at(new int[] {XML_KEY_COUNT.num().intValue(),
				XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("name"));
			// Copies the key part name into the matching segment name slot
			System.arraycopy(XML_KEY_PART_NAME.getMemory(), XML_KEY_PART_NAME.getOffset(new int[] {XML_KEY_COUNT.num().intValue(),
				XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}), XML_KEY_PART_NAME.getMemory(), XML_SEGMENT_NAME.getOffset(new int[] {XML_KEY_COUNT.num().intValue(),
				XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}), 60);
			return 0;
		}

		/**
		 * Opens one more occurs dimension and records its count both in the slot for that depth
		 * and in XML-REC-DEF-LAST-OCCURS. At depth 6, a further occurs sets -99 and throws
		 * GobackException, which ends this walk call; the enclosing calls then stop on the
		 * negative retcode.
		 */
		private final int PROCESS_OCCURS() throws GotoException {
			if((W_ELEMENT.getAttributeValue("number") != null)) {
				OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
				// The depth is checked before the increment, so six nested occurs elements are
				// accepted and the seventh fails.
				if((XML_OCCURS_LEVEL.tolong() == $63$.theValue.lnUnscValue)) {
					SET_OCCURS_ERR();
					throw GobackException.go;
				}
				XML_OCCURS_LEVEL.addToMe(1L);
				switch(XML_OCCURS_LEVEL.toint()) {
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
				// The next field processed copies this value into its XML-RD-OCCURS and then
				// clears it, so only the first field after the occurs element carries the count
				// there.
				OCCURS_NUM.moveTo(XML_REC_DEF_LAST_OCCURS);
			}
			return 0;
		}

		/**
		 * Sets retcode -99 and copies the six-level message into the 2000-byte XML-RETMESSAGE.
		 */
		private final int SET_OCCURS_ERR() throws GotoException {
			XML_RETCODE.set(-99L);
			Factory.cp(COBFILEIOXMLwalker.$99$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000);
			return 0;
		}

		/**
		 * Closes the innermost dimension. Its count slot is zeroed and the depth lowered, so the
		 * next occurs at the same depth reuses the slot.
		 */
		private final int POST_PROCESS_OCCURS() throws GotoException {
			switch(XML_OCCURS_LEVEL.toint()) {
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
		 * Opens a new key entry numbered XML-KEY-COUNT and sets XML-IN-KEY. The duplicate and
		 * segCount attributes are copied into the entry, and the segment count is then zeroed so
		 * PROCESS_SEGMENT can count from 1. A key whose name is still blank gets one in
		 * PROCESS_FIELD from the first field matching one of its segments.
		 */
		private final int PROCESS_KEY() throws GotoException {
			XML_KEY_COUNT.addToMe(1L);
			XML_IN_KEY.set(1L);
			// Without a duplicate attribute, the global value left by POST_PROCESS_KEY, which is
			// spaces, is copied instead.
			if (this.W_ELEMENT.getAttributeValue("duplicate") != null) {
				XML_KEY_G_DUPLICATE.set(this.W_ELEMENT.getAttributeValue("duplicate"));
			}

			XML_KEY_G_SEGMENTS.set(this.W_ELEMENT.getAttributeValue("segCount"));
			// Raw byte copies into the key's entry at its computed offset. Both fields live in the
			// one shared buffer, so source and target are the same array.
			byte memory[] = XML_KEY_G_DUPLICATE.getMemory();
			System.arraycopy(memory, XML_KEY_G_DUPLICATE.getOffset(), memory, XML_KEY_DUPLICATE.getOffset(XML_KEY_COUNT.num().intValue()), 6);
			byte memory1[] = XML_KEY_G_SEGMENTS.getMemory();
			System.arraycopy(memory1, XML_KEY_G_SEGMENTS.getOffset(), memory1, XML_SEGMENT_COUNT.getOffset(XML_KEY_COUNT.num().intValue()), 2);
			XML_SEGMENT_COUNT.getMemory();
			XML_SEGMENT_T_COUNT.setAllZero();
			XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).setAllZero();
			// Only keys with more than one segment get the generated COB__K name.
			if (XML_KEY_G_SEGMENTS.tolong() > COBFILEIOXMLwalker.$13$.theValue.lnUnscValue) {
				XML_KEY_NAME.at(XML_KEY_COUNT.num().intValue()).string(new CobolVar[]{
					COBFILEIOXMLwalker.$102$,XML_KEY_COUNT
				}, new CobolVar[]{
					null,null
				}, new boolean[]{
					false,false
				}, null, false);
			}

			return 0;
		}

		/**
		 * Closes the key: leaves key mode, clears the key-level attribute copies and resets
		 * XML-KEY-IDX to 1.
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
		 * Appends an XML-ITEM entry for a field element, followed by the matching XML-REC-DEF
		 * entry. Attributes that are present are copied; absent ones leave the entry's bytes as
		 * they were. ITEM-ELEMENTARY starts as 1 unless hidden is given, and CHECK_CHILDREN_MR
		 * later replaces it from the structure. The item is then matched to key segments and to an
		 * earlier item it redefines.
		 */
		private final int PROCESS_FIELD() throws GotoException {
			XML_ITEM_IDX.addToMe(1L);
			XML_LEVEL.moveTo(ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()));
			if (this.W_ELEMENT.getAttributeValue("name") != null) {
				PROCESS_FIELD_NAME();
			}

			if (this.W_ELEMENT.getAttributeValue("offset") != null) {
				ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("offset"));
			}

			if (this.W_ELEMENT.getAttributeValue("condition") != null) {
				ITEM_CONDITION.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("condition"));
			}

			if (this.W_ELEMENT.getAttributeValue("type") != null) {
				ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("type"));
			}

			if (this.W_ELEMENT.getAttributeValue("size") != null) {
				ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("size"));
			}

			if (this.W_ELEMENT.getAttributeValue("digits") != null) {
				ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("digits"));
			}

			if (this.W_ELEMENT.getAttributeValue("scale") != null) {
				ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("scale"));
			}

			// Any hidden attribute, whatever its value, marks the item as not elementary at this
			// point.
			if (this.W_ELEMENT.getAttributeValue("hidden") != null) {
				ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).setAllZero();
			} else {
				ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).set(1L);
			}

			PROCESS_FIELD_JTYPE();
			PROCESS_FIELD_OCCURS_LEVEL();
			// Array classes are registered only for elementary items inside at least one occurs.
			if (	ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).tolong() == COBFILEIOXMLwalker.$13$.theValue.lnUnscValue
					&& ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue ) {
				PROCESS_ARRAYCLASS();
			}

			PROCESS_REC_DEFINITION();
			// match the item against the segments of every key by offset and size
			COBFILEIOXMLwalker.$13$.moveTo(K);
			while(K.theValue.lnUnscValue <= XML_KEY_COUNT.tolong() ) {
				// The inner loop counter is key K's XML-SEGMENT-IDX, kept in the buffer rather
				// than in a local field.
				COBFILEIOXMLwalker.$13$.moveTo(XML_SEGMENT_IDX.at(K.theValue.intValue()));
				while(XML_SEGMENT_IDX.atNC(K.theValue.intValue()).tolong() <= XML_SEGMENT_COUNT.atNC(K.theValue.intValue()).tolong() 
						) {
					// A segment matches when both its offset and its size equal the item's.
					// Example: a segment at offset 0 of size 8 matches a field at offset 0 of size
					// 8, but not one of size 4.
					if (	ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_OFFSET.atNC(new int[]{
							K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
						}).tolong()
							&& ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_SIZE.atNC(new int[]{
								K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
							}).tolong() ) {
						// The first matching field fills a blank segment name. Later matches leave
						// the name as it is.
						if (Factory.cmp(XML_SEGMENT_NAME.getMemory(), XML_SEGMENT_NAME.getOffset(new int[]{
										K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
									}), 60, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) <= 0) {
							ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_SEGMENT_NAME.atNC(new int[]{
										K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
									}));
						}

						// A blank key name also takes the field name. This happens for keys that
						// did not get a COB__K name, and XML-KEY-IDX counts such cases.
						if (Factory.cmp(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(K.theValue.intValue()), 60, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) <= 0) {
							ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_KEY_NAME.atNC(K.theValue.intValue()));
							XML_KEY_IDX.addToMe(1L);
						}

					}

					XML_SEGMENT_IDX.at(K.theValue.intValue()).addToMe(1L);
				}

				K.addToMe(1L);
			}

			// look back for an earlier item at the same offset and level, i.e. a redefinition
			K.set(XML_ITEM_IDX.tolong() - COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
			while(K.theValue.lnUnscValue >= COBFILEIOXMLwalker.$13$.theValue.lnUnscValue 
						&& ITEM_LEVEL.at(K.theValue.intValue()).tolong() >= ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()).tolong() ) {
				// The backward scan stops at the first shallower item, the parent, so only earlier
				// siblings and their descendants are checked. Only items at the same level and
				// offset count, and the closest one is taken. Example: items 5 and 7 at level 2,
				// both at offset 10, give item 7 an ITEM-REDEF-IDX of 5.
				if (	ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).tolong() == ITEM_OFFSET.at(K.theValue.intValue()).tolong() 
						&& ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()).tolong() == ITEM_LEVEL.at(K.theValue.intValue()).tolong() ) {
					K.moveTo(ITEM_REDEF_IDX.at(XML_ITEM_IDX.num().intValue()));
					// Tells genOccurs to run its redefinition handling.
					XML_WITH_REDEFINES.set(1L);
					break;
				}

				K.addToMe(-1L);
			}

			return 0;
		}

		/**
		 * Stores the name and derives ITEM-JNAME and the child/parent split. Example: CUST-NAME
		 * becomes Cust-name after lower-casing from position 2, then CustName once the separator
		 * is dropped and the letter after it is raised.
		 */
		private final int PROCESS_FIELD_NAME() throws GotoException {
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("name"));
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(JNAME);
			JNAME.sub(2).inspect(COBFILEIOXMLwalker.$106$, COBFILEIOXMLwalker.$107$, null, null, false);
			// compact JNAME in place, dropping the separator characters
			J.set(1L);
			COBFILEIOXMLwalker.$13$.moveTo(I);
			while(I.theValue.lnUnscValue <= COBFILEIOXMLwalker.$108$.theValue.lnUnscValue ) {
				if (	Factory.cmp(JNAME.getMemory(), (0 + I.theValue.intValue()) - 1, 1, COBFILEIOXMLwalker.$109$.getMemory(), 0, COBFILEIOXMLwalker.$109$.length()) == 0 
						|| Factory.cmp(JNAME.getMemory(), (0 + I.theValue.intValue()) - 1, 1, COBFILEIOXMLwalker.$110$.getMemory(), 0, COBFILEIOXMLwalker.$110$.length()) == 0 ) {
					// The I+1 and I-1 around the INSPECT raise the character after the separator
					// without skipping it, so it is still copied on the next pass. The separator
					// itself is never copied.
					I.addToMe(1L);
					JNAME.sub(I.theValue.intValue(), 1).inspect(COBFILEIOXMLwalker.$107$, COBFILEIOXMLwalker.$106$, null, null, false);
					I.subFromMe(1L);
				} else {
					Factory.subMv(JNAME, I.theValue.intValue(), 1, false, JNAME, J.theValue.intValue(), 1, false);
					J.addToMe(1L);
				}

				I.addToMe(1L);
			}

			J.addToMe(1L);
			// Fills JNAME with spaces from position J when J is still below 61, which happens
			// after two or more separators.
			if (J.theValue.lnUnscValue < COBFILEIOXMLwalker.$111$.theValue.lnUnscValue) {
				Factory.subMv(Factory.SPACE, JNAME, J.theValue.intValue(), 0, true);
			}

			JNAME.moveTo(ITEM_JNAME.at(XML_ITEM_IDX.num().intValue()));
			SPLIT_NAME.setSpace();
			// UNSTRING on __ fills NAME-CHILD, NAME-OF and NAME-PARENT in that order. Example:
			// AMOUNT__OF__ORDER gives child AMOUNT and parent ORDER.
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).unstring(new CobolVar[]{
				COBFILEIOXMLwalker.$112$
			}, new boolean[]{
				false
			}, new CobolVar[]{
				NAME_CHILD,NAME_OF,NAME_PARENT
			}, new CobolVar[]{
				null,null,null
			}, new NumericVar[]{
				null,null,null
			}, null, null, false);
			// A name without two __ separators leaves NAME-OF or NAME-PARENT blank, and then both
			// the parent and child name fields are blanked.
			if (Factory.cmp(NAME_OF.getMemory(), 64, 4, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) == 0
					|| Factory.cmp(NAME_PARENT.getMemory(), 32, 32, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) == 0 ) {
				ITEM_PARENT_NAME.at(XML_ITEM_IDX.num().intValue()).setSpace();
				ITEM_CHILD_NAME.at(XML_ITEM_IDX.num().intValue()).setSpace();
			} else {
				NAME_PARENT.moveTo(ITEM_PARENT_NAME.at(XML_ITEM_IDX.num().intValue()));
				NAME_CHILD.moveTo(ITEM_CHILD_NAME.at(XML_ITEM_IDX.num().intValue()));
			}

			return 0;
		}

        /**
         * Chooses ITEM-JTYPE in this order. Alphanum gives JString. Scale 0 gives JLong for 1 to
         * 18 digits and JBigInt for more than 18. Any positive scale gives JBigDecimal. Anything
         * else, such as a non-alphanumeric type with no digits, gives JString.
         */
        private final int PROCESS_FIELD_JTYPE() throws GotoException {
            if (1 == (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$113$) == 0?1:0)) {
                COBFILEIOXMLwalker.$114$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else if (1 == (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue && ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() < COBFILEIOXMLwalker.$115$.theValue.lnUnscValue && ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == COBFILEIOXMLwalker.$30$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$116$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else if (1 == (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue && ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$117$.theValue.lnUnscValue && ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == COBFILEIOXMLwalker.$30$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$118$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else if (1 == (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$119$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else {
                COBFILEIOXMLwalker.$114$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            }

            /* if needed, build the MAX VALUE string of the integer part */
            if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
                // One 9 is written for each integer digit. Example: 7 digits with scale 2 give
                // 99999, and the rest of the 32 bytes stays blank.
                J.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong()-ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false);
                ITEM_MAXVALUE.at(XML_ITEM_IDX.num().intValue()).setSpace();
                COBFILEIOXMLwalker.$13$.moveTo(I);
                while (I.theValue.lnUnscValue <= J.theValue.lnUnscValue) {
                    COBFILEIOXMLwalker.$120$.moveTo(ITEM_MAXVALUE.at(XML_ITEM_IDX.num().intValue()).sub(I.theValue.intValue(), 1));
                    I.addToMe(1L);
                }
            }
            return 0;
        }

        /**
         * Copies the enclosing occurs depth and counts into the item. Slot 1 is always copied;
         * slots 2 to 6 only up to the depth, so depth 2 copies counts 1 and 2.
         */
        private final int PROCESS_FIELD_OCCURS_LEVEL() throws GotoException {
            /* FIELD OCCURS */
            XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()));
            XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()));
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$13$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$48$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$96$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_4.moveTo(ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$97$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_5.moveTo(ITEM_OCCURS_5.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$98$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_6.moveTo(ITEM_OCCURS_6.at(XML_ITEM_IDX.num().intValue()));
            }
            return 0;
        }

        /**
         * Registers each distinct Java array class once. ARRAYCLASS is the Java type up to its
         * first space, followed by Array and the dimension digit, for example JLongArray2. A new
         * name is appended to XML-ARRAY-CLASS and its declaration text built in the same slot.
         */
        private final int PROCESS_ARRAYCLASS() throws GotoException {
            ARRAYCLASS.defaultInitialize();
            ARRAYCLASS.string(new CobolVar[]{ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()), COBFILEIOXMLwalker.$121$, ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue())},new CobolVar[]{COBFILEIOXMLwalker.$14$, null, null},new boolean[]{false, false, false},  null, false);
            ARRAYCLASS_FOUND.setAllZero();
            COBFILEIOXMLwalker.$13$.moveTo(I);
            // search the already registered array classes; on a match, push I past the end to stop
            while (I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong()) {
                if (Factory.cmp(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset(I.theValue.intValue()), 32) == 0) {
                    I.set(XML_ARRAY_CLASS_IDX.tolong()+COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
                    ARRAYCLASS_FOUND.set(1L);
                }
                I.addToMe(1L);
            }
            if (ARRAYCLASS_FOUND.theValue.lnUnscValue == COBFILEIOXMLwalker.$30$.theValue.lnUnscValue) {
                XML_ARRAY_CLASS_IDX.addToMe(1L);
                System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset(XML_ARRAY_CLASS_IDX.num().intValue()), 32);
                // Declaration base per type: JLong gives long, JBigDecimal java.math.BigDecimal,
                // JBigInt java.math.BigInteger, and JString or anything else java.lang.String. The
                // bracket slot for the dimension follows, cut at its first space, so JLong with
                // two dimensions gives long[][].
                if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$116$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$122$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$119$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$123$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$118$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$124$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$114$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                }
            }
            return 0;
        }

        /**
         * Appends the XML-REC-DEF entry for the item. It holds the total size across occurrences,
         * the original size and offset, the occurs count, the level as XML-LEVEL times 5, the
         * name, a PIC text, and the gap before the item. It is called once per field right after
         * the item entry is made, so entry numbers in the two tables match.
         */
        private final int PROCESS_REC_DEFINITION() throws GotoException {
            XML_REC_DEF_COUNT.addToMe(1L);
            // Total size is the element size times every count up to the item's depth. Example:
            // size 4 at depth 2 with counts 3 and 2 gives 24. Depth 0 leaves XML-RD-OCCURS-SIZE
            // untouched.
            switch (ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).toint()) {
            case 1:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 2:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 3:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 4:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 5:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_5.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            case 6:
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * (ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_5.at(XML_ITEM_IDX.num().intValue()).tolong()) * (ITEM_OCCURS_6.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                break;
            }
            ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_SIZE.at(XML_REC_DEF_COUNT.num().intValue()));
            ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()));
            XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.at(XML_REC_DEF_COUNT.num().intValue()));
            XML_REC_DEF_LAST_OCCURS.setAllZero();
            XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_LEVEL.tolong() * ($98$.theValue.lnUnscValue), 0, false, false);
            ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_NAME.at(XML_REC_DEF_COUNT.num().intValue()));
            // No digits means a character field. The PIC is X(size), or for National N(size / 2).
            // Example: size 12 gives X(12), and a National field of 20 bytes gives N(10).
            if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() == ($30$.theValue.lnUnscValue)) {

                ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                try {
                    // c$justify receives the alphanumeric view with L before its text goes into
                    // the PIC, where STRING cuts it at the first space.
                    RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).setSpace();
                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($127$) == 0) {

                    TMP_SIZE.set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().divide(true, ($48$.theValue)), false, false);
                    TMP_SIZE.moveTo(SIZE_EDITED_NUM);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{$128$, SIZE_EDITED_STR, $52$}, new CobolVar[]{null, $14$, null}, new boolean[]{false, false, false}, null, false);
                } else {

                    XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{$129$, SIZE_EDITED_STR, $52$}, new CobolVar[]{null, $14$, null}, new boolean[]{false, false, false}, null, false);
                }
            } else {

                // Numeric field. With a scale, DECIMALS-STR gets V9(scale) and INT-DIGITS is
                // digits minus scale. Without one, DECIMALS-STR is blank and INT-DIGITS is all the
                // digits.
                if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ($11$.theValue.lnUnscValue)) {

                    ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).moveTo(SCALE_STR);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SCALE_STR.byRef(), $126$.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    DECIMALS_STR.string(new CobolVar[]{$130$, SCALE_STR, $52$}, new CobolVar[]{null, $14$, null}, new boolean[]{false, false, false}, null, false);
                    INT_DIGITS.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                } else {

                    DECIMALS_STR.setSpace();
                    ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).moveTo(INT_DIGITS);
                }
                // NUM-PIC defaults to 9, and SIGN-STR and COMP-STR to blank. The type chain below
                // overrides them.
                Factory.cp($120$.getMemory(), NUM_PIC.getMemory(), 0);
                INT_DIGITS.moveTo(INTEGER_STR);
                SIGN_STR.setSpace();
                COMP_STR.setSpace();
                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($131$) == 0) {

                    SIGN_STR.setSpace();
                    Factory.cp($132$.getMemory(), COMP_STR.getMemory(), 0, 30);
                } else {

                    if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($133$) == 0) {

                        Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                        Factory.cp($132$.getMemory(), COMP_STR.getMemory(), 0, 30);
                    } else {

                        if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($135$) == 0) {

                            SIGN_STR.setSpace();
                            Factory.cp($136$.getMemory(), COMP_STR.getMemory(), 0, 30);
                        } else {

                            if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($137$) == 0) {

                                SIGN_STR.setSpace();
                                Factory.cp($138$.getMemory(), COMP_STR.getMemory(), 0, 30);
                            } else {

                                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($139$) == 0) {

                                    Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                    Factory.cp($138$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                } else {

                                    // BinaryUnsigned with scale 0 becomes COMP-X: over 8 bytes the
                                    // PIC uses 9 and the digit count, otherwise X and the byte
                                    // size. With a scale it becomes COMP, with digits minus scale
                                    // as the integer count.
                                    if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($140$) == 0) {

                                        SIGN_STR.setSpace();
                                        if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == ($11$.theValue.lnUnscValue)) {

                                            Factory.cp($141$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            if (ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() > ($142$.theValue.lnUnscValue)) {

                                                Factory.cp($120$.getMemory(), NUM_PIC.getMemory(), 0);
                                                ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                                            } else {

                                                Factory.cp($143$.getMemory(), NUM_PIC.getMemory(), 0);
                                                ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                                            }
                                            // Copies the six edited characters and pads the rest
                                            // of the 15-byte INTEGER-STR with spaces, replacing
                                            // the INT-DIGITS value moved in earlier.
                                            System.arraycopy(SIZE_EDITED_STR.getMemory(), 0, INTEGER_STR.getMemory(), 0, 6);
                                            System.arraycopy(Factory.spaces, 0, INTEGER_STR.getMemory(), 6, 9);
                                        }
                                        if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ($11$.theValue.lnUnscValue)) {

                                            Factory.cp($144$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            TMP_SIZE.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong()), 0, false, false);
                                            TMP_SIZE.moveTo(SIZE_EDITED_NUM);
                                            System.arraycopy(SIZE_EDITED_STR.getMemory(), 0, INTEGER_STR.getMemory(), 0, 6);
                                            System.arraycopy(Factory.spaces, 0, INTEGER_STR.getMemory(), 6, 9);
                                        }
                                    } else {

                                        if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($145$) == 0) {

                                            Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                            Factory.cp($144$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            // BinarySigned with 5 digits in 2 bytes is written as
                                            // COMP-1 instead of COMP.
                                            if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() == ($98$.theValue.lnUnscValue) && ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() == ($48$.theValue.lnUnscValue)) {

                                                Factory.cp($146$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                            }
                                        } else {

                                            if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($147$) == 0) {

                                                SIGN_STR.setSpace();
                                                COMP_STR.setSpace();
                                            } else {

                                                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($148$) == 0) {

                                                    Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                                    COMP_STR.setSpace();
                                                } else {

                                                    if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo($149$) == 0) {

                                                        Factory.cp($134$.getMemory(), SIGN_STR.getMemory(), 0);
                                                        Factory.cp($150$.getMemory(), COMP_STR.getMemory(), 0, 30);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                try {
                    RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{INTEGER_STR.byRef(), $126$.byVal()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).setSpace();
                // Assembles the sign, 9 or X, an opening parenthesis, the integer count, a closing
                // parenthesis, the decimals, a space and the usage clause. The result has the form
                // S9(n)V9(m) COMP-3 for PackedSigned with a scale.
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{SIGN_STR, NUM_PIC, $49$, INTEGER_STR, $52$, DECIMALS_STR, $50$, COMP_STR}, new CobolVar[]{$14$, null, null, $14$, null, $14$, null, $14$}, new boolean[]{false, false, false, false, false, false, false, true}, null, false);
            }
            // Prior filler: the code walks back to the nearest earlier entry at the same level, or
            // to the parent, and stops at whichever comes first.
            XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).setAllZero();
            XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.tolong() - ($13$.theValue.lnUnscValue), 0, false, false);
            XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
            while_1: while (XML_REC_DEF_IDX.tolong() >= ($13$.theValue.lnUnscValue)) {
                // Same-level sibling found. Its span ends at its offset plus its size, or plus its
                // total occurs size when it repeats, and any gap up to this entry's offset is the
                // prior filler. Example: a sibling at 0 of size 4 and this entry at 6 give a
                // filler of 2.
                if (XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).tolong() == (XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                    if (XML_RD_OCCURS.at(XML_REC_DEF_IDX.num().intValue()).tolong() > ($13$.theValue.lnUnscValue)) {

                        XML_RD_OCCURS_SIZE.at(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
                    } else {

                        XML_RD_ORIGINAL_SIZE.at(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
                    }
                    TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.theValue.lnUnscValue + (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong()), 0, false, false);
                    if (TMP_NEXT_OFFSET.theValue.lnUnscValue < (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                        XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong() - (TMP_NEXT_OFFSET.theValue.lnUnscValue), 0, false, false);
                    }
                    break while_1;
                } else {

                    // A deeper entry belongs to an earlier sibling's subtree and is skipped.
                    if (XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).tolong() >= (XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                        XML_REC_DEF_IDX.addToMe(-1L);
                    } else {

                        // The parent is reached. The gap between the parent's start and this first
                        // child is the prior filler. Example: parent at 10 and child at 12 give 2.
                        if (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong() < (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong())) {

                            XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong() - (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong()), 0, false, false);
                        }
                        break while_1;
                    }
                }
            }

            return 0;
        }

		
		
		/**
		 * Interface entry. Every Throwable from the paragraphs is dropped here.
		 */
		@Override
		public void perform(int startParagraph, int endParagraph) {
			try {
				methodPerform(startParagraph, endParagraph);
			} catch (Throwable t) {
			}
		}
	
		/**
		 * Fall-through dispatcher: entering at paragraph n runs n, n+1 and so on until
		 * endParagraph, unless a paragraph returns a positive number or throws GotoException to
		 * jump. Falling off the end without stopping throws StopRunException with RETURN-CODE.
		 */
		private final void methodPerform(int paragraph, int endParagraph) {
			boolean loop = true;
			while (loop) {
				try {
					switch (paragraph) { // paragraph dispatcher
					case 1:
						if ((paragraph = START_METHOD_1()) > 0)
							continue;
						if (1 == endParagraph) {
							loop = false;
							continue;
						}
					case 2:
						if ((paragraph = PROCESS_CONDITION()) > 0)
							continue;
						if (2 == endParagraph) {
							loop = false;
							continue;
						}
					case 3:
						if ((paragraph = PROCESS_SIMPLE_CONDITION()) > 0)
							continue;
						if (3 == endParagraph) {
							loop = false;
							continue;
						}
					case 4:
						if ((paragraph = PROCESS_ANY_CONDITION()) > 0)
							continue;
						if (4 == endParagraph) {
							loop = false;
							continue;
						}
					case 5:
						if ((paragraph = SET_NEXT_LOGIC_OP()) > 0)
							continue;
						if (5 == endParagraph) {
							loop = false;
							continue;
						}
					case 6:
						if ((paragraph = PROCESS_SEGMENT()) > 0)
							continue;
						if (6 == endParagraph) {
							loop = false;
							continue;
						}
					case 7:
						if ((paragraph = PROCESS_KEY_PART()) > 0)
							continue;
						if (7 == endParagraph) {
							loop = false;
							continue;
						}
					case 8:
						if ((paragraph = PROCESS_OCCURS()) > 0)
							continue;
						if (8 == endParagraph) {
							loop = false;
							continue;
						}
					case 9:
						if ((paragraph = SET_OCCURS_ERR()) > 0)
							continue;
						if (9 == endParagraph) {
							loop = false;
							continue;
						}
					case 10:
						if ((paragraph = POST_PROCESS_OCCURS()) > 0)
							continue;
						if (10 == endParagraph) {
							loop = false;
							continue;
						}
					case 11:
						if ((paragraph = PROCESS_KEY()) > 0)
							continue;
						if (11 == endParagraph) {
							loop = false;
							continue;
						}
					case 12:
						if ((paragraph = POST_PROCESS_KEY()) > 0)
							continue;
						if (12 == endParagraph) {
							loop = false;
							continue;
						}
					case 13:
						if ((paragraph = PROCESS_FIELD()) > 0)
							continue;
						if (13 == endParagraph) {
							loop = false;
							continue;
						}
					case 14:
						if ((paragraph = PROCESS_FIELD_NAME()) > 0)
							continue;
						if (14 == endParagraph) {
							loop = false;
							continue;
						}
					case 15:
						if ((paragraph = PROCESS_FIELD_JTYPE()) > 0)
							continue;
						if (15 == endParagraph) {
							loop = false;
							continue;
						}
					case 16:
						if ((paragraph = PROCESS_FIELD_OCCURS_LEVEL()) > 0)
							continue;
						if (16 == endParagraph) {
							loop = false;
							continue;
						}
					case 17:
						if ((paragraph = PROCESS_ARRAYCLASS()) > 0)
							continue;
						if (17 == endParagraph) {
							loop = false;
							continue;
						}
					case 18:
						if ((paragraph = PROCESS_REC_DEFINITION()) > 0)
							continue;
						if (18 == endParagraph) {
							loop = false;
							continue;
						}
						break;
					default:
						break;
					}
					throw new StopRunException(RETURN_CODE.toint());
				} catch (GotoException ge) {
					paragraph = ge.parNum;
				} catch (ExitSectionException exs) {
					loop = false;
				}
			} // loop
		}
}


	/**
	 * Working storage and logic of parse. Besides the shared layout views, it holds the JDOM
	 * objects, the top-level genOccurs arguments and the counters used to check children and to
	 * build condition strings.
	 */
	class _1 implements VelteraModule
    {
		
		// Global variables

		private byte[] RETURN_CODE$0;
		private NumericVar RETURN_CODE;
		private byte[] TRANSACTION_STATUS$0;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private ArrayList ALLNODES;
		/**
		 * SAXBuilder, Document and root element of the layout file, created anew on every parse
		 * call.
		 */
		private SAXBuilder W_SAXBUILDER;
		private Document W_DOCUMENT;
		private Element W_ELEMENT;
		private byte[] ELEMENT_TYPE$0 = 
			Factory.getMem(128);
		private PicX ELEMENT_TYPE = 
			Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
		private byte[] W_INITIAL_LEVEL$0 = 
			Factory.getMem(3);
		/**
		 * Item index handed to findFillers and genOccurs. It starts at 1, the first item, and then
		 * moves to the first item after each expanded subtree.
		 */
		private NumericVar W_INITIAL_LEVEL = 
			Factory.getVarDisplayAcu(W_INITIAL_LEVEL$0, 0, 3, false, COBFILEIOXMLwalker.$13$, null, null, "W-INITIAL-LEVEL", false, 3, 0, false, false, false);
		private byte[] W_SUBSCRIPT$0 = 
			Factory.getMem(50);
		/**
		 * Inherited subscript for the top-level genOccurs calls. It is blank, since a top-level
		 * item is inside no occurrence.
		 */
		private PicX W_SUBSCRIPT = 
			Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50, false, COBFILEIOXMLwalker.$14$, null, null, "W-SUBSCRIPT", false, false);
		private byte[] W_NEXT_SIBLING$0 = 
			Factory.getMem(9);
		/**
		 * Receives from genOccurs the last index of the subtree just expanded.
		 */
		private NumericVar W_NEXT_SIBLING = 
			Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9, false, null, null, null, "W-NEXT-SIBLING", false, 9, 0, false, false, false);
		private byte[] W_COND_AR$0 = 
			Factory.getMem(1);
		/**
		 * One-character operator for the AR string: * for and, + for or and for any other
		 * operator, blank for none.
		 */
		private PicX W_COND_AR = 
			Factory.getVarAlphanumPrv(W_COND_AR$0, 0, 1, false, null, null, null, "W-COND-AR", false, false);
		private byte[] W_IND_ED$0 = 
			Factory.getMem(9);
		/**
		 * Z(8)9 edit of W_IND, so that its trimmed form can be appended after #.
		 */
		private PicNumEdit W_IND_ED = 
			Factory.getVarNumEdit(W_IND_ED$0, 0, 9, false, null, null, null, "W-IND-ED", false, "Z(8)9", false, '$');
		private byte[] W_IND$0 = 
			Factory.getMem(9);
		private NumericVar W_IND = 
			Factory.getVarDisplayAcu(W_IND$0, 0, 9, false, null, null, null, "W-IND", false, 9, 0, false, false, false);
		private byte[] W_REC_IND$0 = 
			Factory.getMem(3);
		/**
		 * Record number in POST_PROCESS_CONDITIONS. CHECK_CHILDREN_MR also counts level-0 items in
		 * it, starting from 1.
		 */
		private NumericVar W_REC_IND = 
			Factory.getVarDisplayAcu(W_REC_IND$0, 0, 3, false, null, null, null, "W-REC-IND", false, 3, 0, false, false, false);
		private byte[] W_IND2$0 = 
			Factory.getMem(3);
		private NumericVar W_IND2 = 
			Factory.getVarDisplayAcu(W_IND2$0, 0, 3, false, null, null, null, "W-IND2", false, 3, 0, false, false, false);
		private byte[] W_COND_PREV_LEVEL$0 = 
			Factory.getMem(2);
		/**
		 * Level of the previous condition: the base from which parentheses are opened.
		 */
		private NumericVar W_COND_PREV_LEVEL = 
			Factory.getVarDisplayAcu(W_COND_PREV_LEVEL$0, 0, 2, false, null, null, null, "W-COND-PREV-LEVEL", false, 2, 0, false, false, false);
		private byte[] W_OPEN_PAR$0 = 
			Factory.getMem(2);
		/**
		 * Parentheses currently open in the record's strings. Any still open at the end are
		 * closed.
		 */
		private NumericVar W_OPEN_PAR = 
			Factory.getVarDisplayAcu(W_OPEN_PAR$0, 0, 2, false, null, null, null, "W-OPEN-PAR", false, 2, 0, false, false, false);
		private byte[] W_REC_IND_FOUND$0 = 
			Factory.getMem(1);
		/**
		 * Set to 1 once the record's first entry is found; it ends the search for the name and
		 * field index.
		 */
		private NumericVar W_REC_IND_FOUND = 
			Factory.getVarDisplayAcu(W_REC_IND_FOUND$0, 0, 1, false, null, null, null, "W-REC-IND-FOUND", false, 1, 0, false, false, false);
		private byte[] W_COND_ITEM_IND_FOUND$0 = 
			Factory.getMem(3);
		/**
		 * Number of condition fields not yet matched for the entry being checked.
		 */
		private NumericVar W_COND_ITEM_IND_FOUND = 
			Factory.getVarDisplayAcu(W_COND_ITEM_IND_FOUND$0, 0, 3, false, null, null, null, "W-COND-ITEM-IND-FOUND", false, 3, 0, false, false, false);
		private byte[] W_TABLE_TYPE$0 = 
			Factory.getMem(5);
		/**
		 * Root type attribute in five bytes, compared with the expected format.
		 */
		private PicX W_TABLE_TYPE = 
			Factory.getVarAlphanumPrv(W_TABLE_TYPE$0, 0, 5, false, null, null, null, "W-TABLE-TYPE", false, false);
		/**
		 * Path of the layout file. parse stores it here and START_METHOD_1 opens it with new File.
		 */
		public String XML;
		public byte[] RESULT_XMLWALKER$0 = null;
		/**
		 * A group area of 143929 bytes. The fields below are views into it at fixed offsets, so
		 * they must be declared after it.
		 */
		public PicX RESULT_XMLWALKER = 
			Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143929, false, null, null, null, "RESULT-XMLWALKER", false, false);
		/** The organization the caller expects ("idx" or "rel"); blank means "idx". */
		public PicX XML_EXPECTED_EFD_FORMAT = 
			Factory.getVarAlphanum(RESULT_XMLWALKER, 1, 3, false, null, null, null, "XML-EXPECTED-EFD-FORMAT", false, false);
		public NumericVar XML_RETCODE = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 4, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
		/**
		 * The offsets form a chain. XML_RETCODE covers bytes 4 and 5, and XML_RETMESSAGE starts at
		 * 6 and runs 2000 bytes to 2005; XML_MAXRECLEN begins at 2006. Then 2006+8=2014 and
		 * 2014+8=2022, and XML_ITEM_IDX ends at 2025. Changing one length shifts every later
		 * offset.
		 */
		public PicX XML_RETMESSAGE = 
			Factory.getVarAlphanum(RESULT_XMLWALKER, 6, 2000, false, null, null, null, "XML-RETMESSAGE", false, false);
		/**
		 * maxRecLen and minRecLen attributes of the root, when present.
		 */
		public NumericVar XML_MAXRECLEN = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2006, 8, false, null, null, null, "XML-MAXRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_MINRECLEN = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2014, 8, false, null, null, null, "XML-MINRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_ITEM_IDX = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
		private byte[] MAX_XML_ITEM_MAX$0 = 
			Factory.getMem(4);
		private NumericVar MAX_XML_ITEM_MAX = 
			Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
		/**
		 * Each 337-byte XML_ITEM entry starts at offset 2063 of the group, and ITEM_LEVEL is its
		 * first two digits.
		 */
		public PicX XML_ITEM = 
			Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 337, false, null, new int[] {0}, new int[] {0}, "XML-ITEM", false, false);
		public NumericVar ITEM_LEVEL = 
			Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[] {0}, new int[] {0}, "ITEM-LEVEL", false, 2, 0, false, false, false);
		public NumericVar ITEM_ELEMENTARY;
		private byte[] MAX_XML_REC_DEF_MAX$0;
		private NumericVar MAX_XML_REC_DEF_MAX;
		public PicX XML_REC_DEF;
		/**
		 * Number of expanded entries, set from IDX_OE at the end of a successful run. It bounds
		 * the entry scan of POST_PROCESS_CONDITIONS. In this view it starts at 143916, the offset
		 * also given to XML-REC-DEF.
		 */
		public NumericVar XML_ITEM_OCC_IDX;
		private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
		private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
		public PicX XML_ITEM_OCC_EXPANDED;
		public NumericVar ITEM_OE_LEVEL;
		public NumericVar ITEM_OE_CONDITION;
		public PicX ITEM_OE_NAME;
		public NumericVar XML_RECS_IDX;
		private byte[] MAX_XML_RECS$0;
		private NumericVar MAX_XML_RECS;
		public PicX XML_RECS;
		public PicX XML_REC_NAME;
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
		 * Most fields are views into RESULT_XMLWALKER at fixed byte offsets. XML_RETCODE is the
		 * two signed digits at offset 4, and XML_ITEM entries of 337 bytes start at offset 2063.
		 * Each table's entry count follows the MAX_ variable passed to setDynamic, so these
		 * offsets must match the record layout the caller reads.
		 */
		_1() {
			ITEM_LEVEL.setInDynamic(null);
			ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM, 2, 1, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
			ITEM_ELEMENTARY.setInDynamic(null);
			XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
			MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
			MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4, false, null, null, null, "MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
			XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 143916, 201, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-DEF", false, false);
			XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);
			XML_ITEM_OCC_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143916, 9, false, null, null, null, "XML-ITEM-OCC-IDX", false, 9, 0, false, false, false);
			MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
			MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
			XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER, 143925, 266, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM-OCC-EXPANDED", false, false);
			ITEM_OE_LEVEL = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 0, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-LEVEL", false, 2, 0, false, false, false);
			ITEM_OE_LEVEL.setInDynamic(null);
			ITEM_OE_CONDITION = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 3, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-CONDITION", false, 2, 0, false, false, false);
			ITEM_OE_CONDITION.setInDynamic(null);
			ITEM_OE_NAME = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 5, 60, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-NAME", false, false);
			ITEM_OE_NAME.setInDynamic(null);
			XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
			XML_RECS_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143925, 2, false, null, null, null, "XML-RECS-IDX", false, 2, 0, false, false, false);
			MAX_XML_RECS$0 = Factory.getMem(4);
			MAX_XML_RECS = Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null, null, null, "MAX-XML-RECS", false, 9, 0, false, false, false);
			XML_RECS = Factory.getVarAlphanum(RESULT_XMLWALKER, 143929, 133, false, null, new int[] { 0 }, new int[] { 0 }, "XML-RECS", false, false);
			XML_REC_NAME = Factory.getVarAlphanum(XML_RECS, 0, 60, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-NAME", false, false);
			XML_REC_NAME.setInDynamic(null);
			// XML-REC-FIELD-IND at 120 and XML-REC-LEVEL-COND at 129 follow the 60-byte table name
			// that walk writes at offset 60 of each XML-RECS entry.
			XML_REC_FIELD_IND = Factory.getVarDisplayAcu(XML_RECS, 120, 9, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-FIELD-IND", false, 9, 0, false, false, false);
			XML_REC_FIELD_IND.setInDynamic(null);
			XML_REC_LEVEL_COND = Factory.getVarDisplayAcu(XML_RECS, 129, 1, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-LEVEL-COND", false, 1, 0, false, false, false);
			XML_REC_LEVEL_COND.setInDynamic(null);
			XML_REC_COND_STRING = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING", false, false);
			XML_REC_COND_STRING.setInDynamic(null);
			XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING-AR", false, false);
			XML_REC_COND_STRING_AR.setInDynamic(null);
			XML_REC_COND_IDX = Factory.getVarDisplayAcu(XML_RECS, 130, 2, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-IDX", false, 2, 0, false, false, false);
			XML_REC_COND_IDX.setInDynamic(null);
			MAX_REC_CONDS$0 = Factory.getMem(4);
			MAX_REC_CONDS = Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null, null, null, "MAX-REC-CONDS", false, 9, 0, false, false, false);
			XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OCC", false, false);
			XML_REC_COND_LEVEL = Factory.getVarDisplayAcu(XML_REC_COND_OCC, 0, 2, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-LEVEL", false, 2, 0, false, false, false);
			XML_REC_COND_LEVEL.setInDynamic(null);
			XML_REC_COND_LOGIC_OP = Factory.getVarAlphanum(XML_REC_COND_OCC, 3, 3, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-LOGIC-OP", false, false);
			XML_REC_COND_LOGIC_OP.setInDynamic(null);
			XML_REC_COND_FIELD = Factory.getVarAlphanum(XML_REC_COND_OCC, 6, 60, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-FIELD", false, false);
			XML_REC_COND_FIELD.setInDynamic(null);
			XML_REC_COND_ORIG_OP = Factory.getVarAlphanum(XML_REC_COND_OCC, 68, 2, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-ORIG-OP", false, false);
			XML_REC_COND_ORIG_OP.setInDynamic(null);
			XML_REC_COND_VALUE = Factory.getVarAlphanum(XML_REC_COND_OCC, 70, 30, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-VALUE", false, false);
			XML_REC_COND_VALUE.setInDynamic(null);
			// Index of the expanded entry named by each condition field, written by
			// POST_PROCESS_CONDITIONS. It occupies bytes 130 to 138 of the 139-byte condition
			// entry.
			XML_REC_COND_FIELD_IND = Factory.getVarDisplayAcu(XML_REC_COND_OCC, 130, 9, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-FIELD-IND", false, 9, 0, false, false, false);
			XML_REC_COND_FIELD_IND.setInDynamic(null);
			XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
			XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
			RETURN_CODE$0 = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
			TRANSACTION_STATUS$0 = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}

		/**
		 * Runs a whole parse. It checks the file against the expected format, fills the tables
		 * through walk, then computes fillers, the elementary flags and the expanded table, and
		 * finally the condition strings. Format and walk failures leave through GobackException
		 * before the condition strings are built. Parser and I/O exceptions set the retcode and
		 * still reach POST_PROCESS_CONDITIONS.
		 */
		private final int START_METHOD_1() throws GotoException {
			XML_RETCODE.setAllZero();
			// A blank expected format defaults to idx; otherwise it is lower-cased in place, so
			// IDX and idx compare the same below.
			if (Factory.cmp(XML_EXPECTED_EFD_FORMAT.getMemory(), XML_EXPECTED_EFD_FORMAT.getOffset(), 3, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) <= 0) {
				Factory.cp(COBFILEIOXMLwalker.$41$.getMemory(), XML_EXPECTED_EFD_FORMAT.getMemory(), XML_EXPECTED_EFD_FORMAT.getOffset(), 3);
			} else {
				Functions.lowerCase(XML_EXPECTED_EFD_FORMAT).moveTo(XML_EXPECTED_EFD_FORMAT);
			}
			try {
				this.ALLNODES = new ArrayList();
				this.W_SAXBUILDER = new SAXBuilder();
				// External general and parameter entities are switched off. The resolver below
				// returns an empty InputSource for any publicId and systemId it is asked for.
				this.W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-general-entities", false);
				this.W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				this.W_SAXBUILDER.setEntityResolver(new EntityResolver() {
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});
				// A missing or unreadable file raises IOException and malformed XML raises
				// JDOMException; both are handled by the catches below.
				this.W_DOCUMENT = this.W_SAXBUILDER.build(new File(this.XML));
				this.W_ELEMENT = this.W_DOCUMENT.getRootElement();
				this.ELEMENT_TYPE.set(this.W_ELEMENT.getName());
				// The root element must be table; anything else fails with -2 before any table is
				// touched.
				if (Factory.cmp(this.ELEMENT_TYPE.getMemory(), 0, 128, COBFILEIOXMLwalker.$35$.getMemory(), 0, COBFILEIOXMLwalker.$35$.length()) != 0) { 
					Factory.cp(COBFILEIOXMLwalker.$36$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000); 
					this.XML_RETCODE.set(-2L);
					throw GobackException.go;
				}
				if (this.W_ELEMENT.getAttributeValue("maxRecLen") != null) { 
					XML_MAXRECLEN.set(this.W_ELEMENT.getAttributeValue("maxRecLen")); 
				}
				if (this.W_ELEMENT.getAttributeValue("minRecLen") != null) { 
					XML_MINRECLEN.set(this.W_ELEMENT.getAttributeValue("minRecLen")); 
				}
				// The field is given its initial value first, so a missing type attribute compares
				// as that value.
				this.W_TABLE_TYPE.defaultInitialize();
				if (this.W_ELEMENT.getAttributeValue("type") != null) { 
					this.W_TABLE_TYPE.set(this.W_ELEMENT.getAttributeValue("type")); 
				}
				// The five bytes of W_TABLE_TYPE are compared with the expected format. A
				// mismatch fails with the same -2 and $36$ as a wrong root.
				if (Factory.cmp(this.W_TABLE_TYPE.getMemory(), 0, 5, XML_EXPECTED_EFD_FORMAT.getMemory(), XML_EXPECTED_EFD_FORMAT.getOffset(), 3) != 0) { 
					Factory.cp(COBFILEIOXMLwalker.$36$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000); 
					this.XML_RETCODE.set(-2L);
					throw GobackException.go;
				}
				// walk fills every table from the root's children, writing into this module's
				// linked buffer, which is the caller's.
				COBFILEIOXMLwalker.this.walk(this.W_ELEMENT, this.ALLNODES, this.RESULT_XMLWALKER);
				// A negative retcode from any depth of walk, such as -99 for a seventh occurs,
				// ends parse here without fillers, expansion or condition strings.
				if (this.XML_RETCODE.tolong() < COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
					throw GobackException.go;
				}
				// W_INITIAL_LEVEL is still 1 here, so filler sizes are computed from the first
				// record-definition entry down.
				COBFILEIOXMLwalker.this.findFillers(this.W_INITIAL_LEVEL, this.RESULT_XMLWALKER);
				// Must run before genOccurs, which reads ITEM-ELEMENTARY to decide whether an
				// entry takes space.
				CHECK_CHILDREN_MR();
				// IDX_OE and W_OFFSET are outer fields shared by every genOccurs call, so they are
				// reset here, before the first call.
				IDX_OE.setZero();
				W_OFFSET.setZero();
				this.W_NEXT_SIBLING.set(1L);
				// The condition is 1 != 0, always true, so the loop ends only through the break.
				// Each pass expands one top-level subtree. Example: item 1 with children 2 to 4,
				// then item 5 at level 0 with children 6 and 7: the first call returns 4, the next
				// starts at 5 and returns 7, which ends the loop.
				while (COBFILEIOXMLwalker.$13$.theValue.lnUnscValue != COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
					COBFILEIOXMLwalker.this.genOccurs(this.W_INITIAL_LEVEL, this.W_SUBSCRIPT, this.W_NEXT_SIBLING, this.RESULT_XMLWALKER);
					if (this.W_NEXT_SIBLING.tolong() + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue > XML_ITEM_IDX.tolong()) {
						break;
					}
					// The next top-level start is the item right after the subtree just expanded.
					// The subscript and next-sibling fields are cleared for it.
					this.W_INITIAL_LEVEL.set(this.W_NEXT_SIBLING.tolong() + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
					this.W_SUBSCRIPT.setSpace();
					this.W_NEXT_SIBLING.setZero();
				}
				// The count of expanded entries is stored as XML-ITEM-OCC-IDX for readers of the
				// buffer.
				IDX_OE.moveTo(this.XML_ITEM_OCC_IDX);
			} catch (JDOMException e) {
				EXCEPTION_OBJECT = e;
				// The exception message is stored first and the prefix is then STRINGed in front
				// of it. The retcode is -1 for parser errors and -2 for I/O errors.
				XML_RETMESSAGE.set(e.getMessage());
				XML_RETMESSAGE.string(new CobolVar[] { COBFILEIOXMLwalker.$46$, XML_RETMESSAGE },
						new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				this.XML_RETCODE.set(-1L);
			} catch (IOException e) {
				EXCEPTION_OBJECT = e;
				XML_RETMESSAGE.set(e.getMessage());
				XML_RETMESSAGE.string(new CobolVar[] { COBFILEIOXMLwalker.$47$, XML_RETMESSAGE },
						new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				this.XML_RETCODE.set(-2L);
			}
			// Reached after a full run or after a caught exception. Format and walk errors bypass
			// it through GobackException.
			POST_PROCESS_CONDITIONS();
			throw GobackException.go;
		}

	/**
	 * Interface entry. Every Throwable from the paragraphs is dropped here.
	 */
	@Override
	public void perform(int section, int stopAfter) {
		try {
			methodPerform(section, stopAfter);
		} catch (Throwable caught) {			
		}
	}

	/**
	 * Same fall-through scheme as walk's dispatcher, over three paragraphs. parse asks for 1 to 3,
	 * but only START_METHOD_1 runs from here, because it always ends with GobackException.
	 */
	private final void methodPerform(int section, int stopAfter) {
		boolean running = true;
		while (running) {
			try {
				switch (section) {
				case 1:
					if ((section = START_METHOD_1()) > 0) {
						break;
					} else if (stopAfter == 1) {
						running = false;
						break;
					}
				case 2:
					if ((section = CHECK_CHILDREN_MR()) > 0) {
						break;
					} else if (stopAfter == 2) {
						running = false;
						break;
					}
				case 3:
					if ((section = POST_PROCESS_CONDITIONS()) > 0) {
						break;
					} else if (stopAfter == 3) {
						running = false;
						break;
					}
				default:
					throw new StopRunException(RETURN_CODE.toint());
				}
			} catch (GotoException ge) {
				section = ge.parNum;
			} catch (ExitSectionException se) {
				running = false;
			}
		}

	}

	/**
	 * Marks every item as elementary or group, depending on whether the next
	 * item has a deeper level.
	 */
	private final int CHECK_CHILDREN_MR() throws GotoException {
	W_REC_IND.set(1L);
	W_IND.set(1L);
	$13$.moveTo(W_IND);
	// Stops at the second-to-last item because each step looks at the next one. Example: levels 0,
	// 1, 1 mark item 1 as a group (0) and item 2 as elementary (1); the last item is set after the
	// loop.
	while (W_IND.theValue.lnUnscValue <= XML_ITEM_IDX.tolong() - $13$.theValue.lnUnscValue) { 	
		// Counts level-0 items into W_REC_IND, which started at 1.
		if(ITEM_LEVEL.at(W_IND.theValue.intValue()).tolong()==$11$.theValue.lnUnscValue) {
			W_REC_IND.addToMe(1L);
		}
		// This overwrites the value that walk derived from the hidden attribute, so genOccurs sees
		// the structure instead.
		if (ITEM_LEVEL.at(W_IND.theValue.add($13$.theValue).intValue()).tolong()>ITEM_LEVEL.at(W_IND.theValue.intValue()).tolong()) {
			ITEM_ELEMENTARY.at(W_IND.theValue.intValue()).setZero();
		} else {
			ITEM_ELEMENTARY.at(W_IND.theValue.intValue()).set(1L);						
		}
		W_IND.addToMe(1L);
	}
	// force last item to be considered elementary
	ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).set(1L);
	return 0;
}

/**
 * Links every record condition to its items and builds the condition strings
 * of each record.
 */
private final int POST_PROCESS_CONDITIONS() throws GotoException {
	// With fewer than two condition records, only record 1's field index is set, to the first
	// entry, and no condition strings are built.
	if(XML_RECS_IDX.tolong()<$48$.theValue.lnUnscValue) {
		XML_REC_FIELD_IND.at(1).set(1L);
		return 0;
	}

	$13$.moveTo(W_REC_IND); // loop over all records
	while (W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong()) {

		W_REC_IND_FOUND.defaultInitialize();
		W_COND_ITEM_IND_FOUND.defaultInitialize();

		$13$.moveTo(W_IND); // we start looking from the first XML item
		// Scans the expanded entries, not XML-ITEM, so every index stored here refers to
		// XML-ITEM-OCC-EXPANDED.
		while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()) {

			// The first entry whose ITEM-OE-CONDITION equals the record number names the record
			// and gives its field index. The level-0 test marks conditions that sit on a
			// record-level item.
			if (W_REC_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue
							&& ITEM_OE_CONDITION.at(W_IND.theValue.intValue()).tolong()
									== W_REC_IND.theValue.lnUnscValue) {
				// first item carrying the condition of this record
				ITEM_OE_NAME.at(W_IND.theValue.intValue()).moveTo(XML_REC_NAME.at(W_REC_IND.theValue.intValue()));
				W_IND.moveTo(XML_REC_FIELD_IND.at(W_REC_IND.theValue.intValue()));
				if(ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).tolong()==$11$.theValue.lnUnscValue) {
					XML_REC_LEVEL_COND.at(W_REC_IND.theValue.intValue()).set(1L);
				} else {
					XML_REC_LEVEL_COND.at(W_REC_IND.theValue.intValue()).setZero();
				}
				W_REC_IND_FOUND.set(1L);

			}
			// count of condition fields still to be matched to an item
			XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).moveTo(W_COND_ITEM_IND_FOUND); 
			
			// The counter is reloaded for each entry, so it reaches zero only when one entry's
			// name matches every condition field. Each match stores this entry's index, and a
			// later entry with the same name overwrites it.
			$13$.moveTo(W_IND2);
			while (W_IND2.theValue.lnUnscValue <= XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()) {
				if (W_COND_ITEM_IND_FOUND.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
					if (ITEM_OE_NAME.at(W_IND.theValue.intValue())
									.compareTo(XML_REC_COND_FIELD.at(new int[] {W_REC_IND.theValue.intValue(),W_IND2.theValue.intValue()}))==0) {
						// store the index of the item named by the condition field
						W_IND.moveTo(XML_REC_COND_FIELD_IND.at(new int[] {W_REC_IND.theValue.intValue(),W_IND2.theValue.intValue()}));
						W_COND_ITEM_IND_FOUND.addToMe(-1L);
					}
				}

				if (W_COND_ITEM_IND_FOUND.theValue.lnUnscValue==$11$.theValue.lnUnscValue)
					break;
				W_IND2.addToMe(1L);
			}
			// Ends the entry scan once the record's first entry is found and the counter is zero.
			// For a record with no conditions, that happens at its first entry.
			if (W_REC_IND_FOUND.theValue.lnUnscValue==$13$.theValue.lnUnscValue && W_COND_ITEM_IND_FOUND.theValue.lnUnscValue==$11$.theValue.lnUnscValue) { 
				break;
			}
			W_IND.addToMe(1L);									
		} // item loop for this record
		W_REC_IND.addToMe(1L);
	} // record loop			

	$13$.moveTo(W_REC_IND);

	while (W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong()) {
		// start record with empty string
		int[] subscript = {W_REC_IND.theValue.intValue()};
		XML_REC_COND_STRING.atNC(subscript);
		XML_REC_COND_STRING.atDefaultInitialize(subscript[0]);
		
		W_OPEN_PAR.defaultInitialize();
		subscript = new int[] {W_REC_IND.theValue.intValue()};
		XML_REC_COND_STRING_AR.atNC(subscript);
		XML_REC_COND_STRING_AR.atDefaultInitialize(subscript[0]);
		$13$.moveTo(W_IND);
		// for each item belonging to the record condition		
		while (W_IND.theValue.lnUnscValue <= XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()) {
			// The first condition opens from base level 1 if it is the only condition, and from 2
			// otherwise. Later conditions start from the previous condition's level.
			if (W_IND.theValue.lnUnscValue==$13$.theValue.lnUnscValue) {
				if (XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()==$13$.theValue.lnUnscValue) {								
					W_COND_PREV_LEVEL.set(1L);
				} else {
					W_COND_PREV_LEVEL.set(2L);
				}	
			} else {						
				XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.subtract($13$.theValue).intValue()}).moveTo(W_COND_PREV_LEVEL);
			}
			// open a parenthesis for each level entered
			if(XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).tolong() > W_COND_PREV_LEVEL.theValue.lnUnscValue) {
				// Adds one ( for each level between the base and this condition's level. Example:
				// base 2 and level 4 add two.
				W_COND_PREV_LEVEL.moveTo(W_IND2);
				while(W_IND2.theValue.lnUnscValue!=XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).tolong()) {
					W_OPEN_PAR.addToMe(1L);
					XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $49$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $49$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					W_IND2.addToMe(1L);
				}
			}			
			// field, operator and value
			XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), XML_REC_COND_FIELD.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}),
							$50$, XML_REC_COND_ORIG_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}),
							$50$, XML_REC_COND_VALUE.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})},
					new CobolVar[] {null, $14$, null, $14$, null, $14$}, new boolean[] {false, true, false, true, false, true}, null, false);
			// W_IND here is the condition's ordinal, so the AR string gets #1, #2 and so on in
			// place of each field, operator and value.
			W_IND.moveTo(W_IND_ED);
			// add the item index
			XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $51$, Functions.trim(W_IND_ED)},
							new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null, false);																									
			// close a parenthesis for each level left before the next item
			if(W_IND.theValue.lnUnscValue < XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()
					&& XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).tolong()>XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.add($13$.theValue).intValue()}).tolong()) {
				// Adds one ) for each level dropped before the next condition and lowers
				// W_OPEN_PAR. Example: level 4 followed by level 2 adds two.
				XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).moveTo(W_IND2);
				while(W_IND2.theValue.lnUnscValue!=XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.add($13$.theValue).intValue()}).tolong()) {
					W_OPEN_PAR.addToMe(-1L);					
					XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $52$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $52$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					W_IND2.addToMe(-1L);
				}
			}					
			// The logic operator stored on this condition joins it to the next one. On the last
			// condition it is blank.
			XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $50$, XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}), $50$},
					new CobolVar[] {null, null, $14$, null}, new boolean[] {false, false, true, false}, null, false);
			
			
			// lowerCase makes AND and and compare equal. An operator other than and or blank maps
			// to +.
			if (Functions.lowerCase(
					XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})
					).compareTo($53$)==0) { 
				Factory.cp($54$.getMemory(), W_COND_AR.getMemory(), 0);
			} else if (Functions.lowerCase(
					XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})
					).compareTo($55$)==0) { 
				Factory.cp($56$.getMemory(), W_COND_AR.getMemory(), 0); 
			} else if (Functions.lowerCase(
					XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})
					).compareTo($14$)==0) {
				W_COND_AR.setSpace();
			} else {
				Factory.cp($56$.getMemory(), W_COND_AR.getMemory(), 0);
			}
			XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $50$, W_COND_AR, $50$},
							new CobolVar[] {null, null, $14$, null}, new boolean[] {false, false, true, false}, null, false);							
			
			W_IND.addToMe(1L);
		}
		// if brackets are open close them
		for(long qu=W_OPEN_PAR.num().longValue();qu>0L;qu-=1L) {
			XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
			.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $52$},
					new CobolVar[] {$14$, null}, new boolean[] {true, false}, null, false);													
			XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
			.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $52$},
					new CobolVar[] {$14$, null}, new boolean[] {true, false}, null, false);													
		}
		
		W_REC_IND.addToMe(1L);
	}
	return 0;
}
    }
// class
// helper module class
}
