package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.util.ArrayList;

import org.jdom.Element;

/**
 * Holds the three entry points; the module classes are inner (non-static) classes, so their
 * recursive calls to walk and findFillers go back through this outer instance and each call builds
 * a new module.
 */
public class COBFILEIOXMLwalker implements VelteraClass
{
  /**
   * Flag list handed to the runtime check in the static block; within this class nothing else
   * reads it.
   */
  public static final String[] $comp_flags$ = { "COBFILEIOXMLwalker", "-g", 
                                                         "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio",
                                                         "-rw=parse,xml", "-jj", "-jc"
                                                       };

  static
  {
    // A NoSuchMethodError from checkCompileFlags is swallowed, so the class still loads on a
    // runtime that lacks that check.
    try {com.veltera.rts.Factory.checkCompileFlags($comp_flags$);}
    catch (final java.lang.NoSuchMethodError e) {}
  }

  /**
   * Figurative zero, read through theValue.lnUnscValue as the numeric 0 in the digit, scale,
   * occurs and found-flag tests below.
   */
  static final NumericLiteralAll ZERO_ALL = Factory.getFigurativeZero(false);
  /**
   * Put in front of the exception text in XML_RETMESSAGE when JDOM rejects the document;
   * IO_ERROR_PREFIX plays the same part for I/O failures.
   */
  static final PicX JDOM_ERROR_PREFIX = Factory.getStrLiteral("JDOM Exception while parsing XML. ");
  /**
   * Preloaded into the ARRAY_BRACKETS parts, so the ARRAY_BRACKET table yields the brackets for
   * one, two or three dimensions.
   */
  static final PicX BRACKETS_1 = Factory.getStrLiteral("[]");
  static final PicX TYPE_PACKED_UNSIGNED = Factory.getStrLiteral("PackedUnsigned");
  static final PicX TYPE_NATIONAL = Factory.getStrLiteral("National");
  static final PicX TYPE_COMP6 = Factory.getStrLiteral("COMP-6");
  /**
   * Element names walkChildren recognises are field, key, segment, part and occurs; table is
   * checked only on the root in parseDocument.
   */
  static final PicX TAG_FIELD = Factory.getStrLiteral("field");
  static final PicX JAVA_STRING_CLASS = Factory.getStrLiteral("java.lang.String");
  static final PicX JTYPE_STRING = Factory.getStrLiteral("JString");
  static final PicX OPEN_PAREN = Factory.getStrLiteral("(");
  static final PicX JTYPE_LONG = Factory.getStrLiteral("JLong");
  static final PicX TYPE_NUM_SIGNED = Factory.getStrLiteral("NumSigned");
  static final PicX SINGLE_SPACE = Factory.getStrLiteral(" ");
  /**
   * 18 and 19 bound the digit counts in PROCESS_FIELD_JTYPE: 1 to 18 digits with scale 0 become
   * JLong, more than 18 digits with scale 0 become JBigInt.
   */
  static final NumericVar NUM_18 = Factory.getNumLiteral(18L,2,0,false);
  static final PicX JAVA_BIGDECIMAL_CLASS = Factory.getStrLiteral("java.math.BigDecimal");
  static final NumericVar NUM_19 = Factory.getNumLiteral(19L,2,0,false);
  static final PicX NINE_LITERAL = Factory.getStrLiteral("9");
  static final PicX JTYPE_BIGINT = Factory.getStrLiteral("JBigInt");
  static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);
  static final NumericVar ONE_NUM = Factory.getNumLiteral(1L,1,0,false);
  static final PicX TYPE_COMP3 = Factory.getStrLiteral("COMP-3");
  static final NumericVar TWO_NUM = Factory.getNumLiteral(2L,1,0,false);
  static final NumericVar FIVE_NUM = Factory.getNumLiteral(5L,1,0,false);
  static final PicX DASH = Factory.getStrLiteral("-");
  static final NumericVar EIGHT_NUM = Factory.getNumLiteral(8L,1,0,false);
  /**
   * 60 is the byte length of JNAME and the last position scanned while camel-casing; 61 is the
   * first position past it, used to test whether blanking is still needed.
   */
  static final NumericVar SIXTY_NUM = Factory.getNumLiteral(60L,2,0,false);
  static final NumericVar SIXTY_ONE_NUM = Factory.getNumLiteral(61L,2,0,false);
  static final PicX CLOSE_PAREN = Factory.getStrLiteral(")");
  static final PicX TYPE_COMPX = Factory.getStrLiteral("COMP-X");
  static final PicX TAG_TABLE = Factory.getStrLiteral("table");
  static final PicX JAVA_BIGINTEGER_CLASS = Factory.getStrLiteral("java.math.BigInteger");
  static final PicX TYPE_NUM_SIGN_SEP = Factory.getStrLiteral("NumSignSep");
  static final PicX BRACKETS_3 = Factory.getStrLiteral("[][][]");
  static final PicX UNDERSCORE = Factory.getStrLiteral("_");
  /**
   * The two alphabets serve INSPECT CONVERTING in both directions, lower-casing a name and then
   * upper-casing the letter after each separator.
   */
  static final PicX LOWER_ALPHABET = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");
  static final PicX IO_ERROR_PREFIX = Factory.getStrLiteral("I-O Error while parsing XML. ");
  static final PicX TYPE_COMP = Factory.getStrLiteral("COMP");
  static final PicX TAG_OCCURS = Factory.getStrLiteral("occurs");
  /**
   * Prefix for generated names of keys with more than one segment; the two-digit key count is
   * appended, e.g. the third key becomes COB__K03.
   */
  static final PicX COB_K = Factory.getStrLiteral("COB__K");
  static final PicX BRACKETS_2 = Factory.getStrLiteral("[][]");
  static final PicX ARRAY_SUFFIX = Factory.getStrLiteral("Array");
  static final PicX SIGN_S = Factory.getStrLiteral("S");
  static final PicX TYPE_PACKED_POS = Factory.getStrLiteral("PackedPositive");
  static final PicX TAG_KEY = Factory.getStrLiteral("key");
  static final PicX TYPE_NATIVE_SIGNED = Factory.getStrLiteral("NativeSigned");
  static final PicX TYPE_PACKED_SIGNED = Factory.getStrLiteral("PackedSigned");
  static final PicX X_OPEN = Factory.getStrLiteral("X(");
  static final PicX TYPE_NUM_UNSIGNED = Factory.getStrLiteral("NumUnsigned");
  static final PicX TYPE_ALPHANUM = Factory.getStrLiteral("Alphanum");
  static final PicX SIGN_TRAILING_SEP = Factory.getStrLiteral("sign trailing separate");
  static final PicX JTYPE_BIGDECIMAL = Factory.getStrLiteral("JBigDecimal");
  static final PicX X_CHAR = Factory.getStrLiteral("X");
  static final PicX SPACE_ALL = Factory.getFigurativeSpace();
  static final PicX JAVA_LONG_NAME = Factory.getStrLiteral("long");
  static final PicX DOUBLE_UNDERSCORE = Factory.getStrLiteral("__");
  static final PicX TAG_PART = Factory.getStrLiteral("part");
  static final PicX UPPER_ALPHABET = Factory.getStrLiteral("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
  static final PicX TYPE_COMP5 = Factory.getStrLiteral("COMP-5");
  static final PicX TYPE_BINARY_UNSIGNED = Factory.getStrLiteral("BinaryUnsigned");
  /**
   * N(, X( and V9( open the picture strings built in PROCESS_REC_DEFINITION; the matching
   * CLOSE_PAREN is added by the same STRING statements.
   */
  static final PicX N_OPEN = Factory.getStrLiteral("N(");
  static final PicX TAG_SEGMENT = Factory.getStrLiteral("segment");
  static final PicX TYPE_COMP1 = Factory.getStrLiteral("COMP-1");
  static final PicX LEFT_JUSTIFY = Factory.getStrLiteral("L");
  static final PicX V9_OPEN = Factory.getStrLiteral("V9(");
  static final PicX TYPE_NATIVE_UNSIGNED = Factory.getStrLiteral("NativeUnsigned");
  static final PicX TYPE_BINARY_SIGNED = Factory.getStrLiteral("BinarySigned");
  public COBFILEIOXMLwalker()
  {
  }

  /**
   * Runtime version this class was built for; velteraRequired gives the lowest runtime accepted.
   */
  public int velteraVersion()
  {
    return 1060;
  }

  public int velteraRequired()
  {
    return 1057;
  }

  public void finalize()
  {
  }

  /**
   * XML is used as a file path for the SAXBuilder, and RESULT_XMLWALKER is the caller's result
   * block, which receives everything the walk produces; only paragraph 1 (parseDocument) runs.
   */
  public void parse( String XML , PicX RESULT_XMLWALKER)
  {
    ParseModule parseModule = new ParseModule();
    parseModule.XML = XML;
    // The string is assigned but the result block is linked, so all writes by the module land
    // directly in the caller's buffer.
    parseModule.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
    try {parseModule.methodPerform(1,1);} catch (com.veltera.rts.GobackException _e) {}
  }

  /**
   * Called once for the root by parseDocument and again for every child element by walkChildren,
   * each time with a new WalkModule whose RESULT_XMLWALKER view points at the same block.
   */
  public void walk( org.jdom.Element NODE , ArrayList ALLNODES , PicX RESULT_XMLWALKER)
  {
    WalkModule walkModule = new WalkModule();
    walkModule.NODE = NODE;
    walkModule.ALLNODES = ALLNODES;
    walkModule.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
    // Enters at paragraph 1 (walkChildren), which always ends by throwing GobackException;
    // catching it here returns control to the caller's loop.
    try {walkModule.methodPerform(1,13);} catch (com.veltera.rts.GobackException _e) {}
  }

  /**
   * PARENT_LEVEL_POS is linked, not copied, so the callee reads the caller's variable; it holds
   * the 1-based index of the record-definition entry treated as the parent group.
   */
  public void findFillers( NumericVar PARENT_LEVEL_POS , PicX RESULT_XMLWALKER)
  {
    FillerModule fillerModule = new FillerModule();
    fillerModule.PARENT_LEVEL_POS.link(PARENT_LEVEL_POS);
    fillerModule.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
    try {fillerModule.methodPerform(1,1);} catch (com.veltera.rts.GobackException _e) {}
  }

  /**
   * Working storage for one parse call: the JDOM builder, document and root element, a padded name
   * buffer, and the views of the result block that parseDocument writes.
   */
  class ParseModule implements com.veltera.rts.VelteraModule
  {
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private java.lang.Throwable EXCEPTION_OBJECT;
    private ArrayList ALLNODES;
    private org.jdom.input.SAXBuilder W_SAXBUILDER;
    private org.jdom.Document W_DOCUMENT;
    private Element W_ELEMENT;
    private byte[] ELEMENT_TYPE_MEM = Factory.getMem(128);
    /**
     * Element names are held in a 128-byte space-padded field, so comparisons against shorter tags
     * such as table compare the padded text.
     */
    private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE_MEM,0 ,128 ,false,null,null,null,"ELEMENT-TYPE",false,false);
    private byte[] W_INITIAL_LEVEL_MEM = Factory.getMem(3);
    /**
     * Starts at 1, so findFillers begins with record-definition entry 1 as the outermost parent.
     */
    private NumericVar W_INITIAL_LEVEL = Factory.getVarDisplayAcu(W_INITIAL_LEVEL_MEM,0 ,3 ,false,ONE_NUM,null,null,"W-INITIAL-LEVEL",false,3,0,false,false,false);
    public String XML;
    public byte[] RESULT_XMLWALKER_MEM = null;
    /**
     * Created with null memory and linked to the caller's buffer in parse before any use; the
     * fields below are views at fixed byte offsets, e.g. XML_RETCODE at 1 (two signed digits),
     * XML_RETMESSAGE at 3 to 2002, XML_MAXRECLEN at 2003 and XML_MINRECLEN at 2011, eight digits
     * each.
     */
    public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM,0 ,143897 ,false,null,null,null,"RESULT-XMLWALKER",false,false);
    public NumericVar XML_RETCODE = Factory.getVarDisplayAcu(RESULT_XMLWALKER,1 ,2 ,false,null,null,null,"XML-RETCODE",false,2,0,true,false,false);
    public PicX XML_RETMESSAGE = Factory.getVarAlphanum(RESULT_XMLWALKER,3 ,2000 ,false,null,null,null,"XML-RETMESSAGE",false,false);
    public NumericVar XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2003 ,8 ,false,null,null,null,"XML-MAXRECLEN",false,8,0,false,false,false);
    public NumericVar XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2011 ,8 ,false,null,null,null,"XML-MINRECLEN",false,8,0,false,false,false);
    private byte[] MAX_XML_ITEM_MAX_MEM = Factory.getMem(4);
    private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX_MEM,0 ,4 ,false,null,null,null,"MAX-XML-ITEM-MAX",false,9,0,false,false,false);
    /**
     * Item table of 315-byte entries starting at offset 2044, declared dynamic with its bound held
     * in MAX_XML_ITEM_MAX.
     */
    public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER,2044 ,315 ,false,null,new int[]{0},new int[]{0},"XML-ITEM",false,false);
    private byte[] MAX_XML_REC_DEF_MAX_MEM;
    private NumericVar MAX_XML_REC_DEF_MAX;
    public PicX XML_REC_DEF;

    ParseModule()
    {
      // Marks the item table dynamic; the record-definition table, 201-byte entries starting at
      // offset 143897, gets the same treatment in the block just below.
      XML_ITEM.setDynamic(MAX_XML_ITEM_MAX,0,false,null);
      {
        MAX_XML_REC_DEF_MAX_MEM = Factory.getMem(4);
        MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX_MEM,0 ,4 ,false,null,null,null,"MAX-XML-REC-DEF-MAX",false,9,0,false,false,false);
        XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER,143897 ,201 ,false,null,new int[]{0},new int[]{0},"XML-REC-DEF",false,false);
        XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX,0,false,null);
      }
      RETURN_CODE_MEM = Factory.getMem(8);
      // RETURN_CODE starts at zero and supplies the exit status of the StopRunException thrown
      // when methodPerform falls into its default branch.
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0 ,8 ,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0 ,2 ,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }

    /**
     * Any Throwable from the paragraphs, including stop-run and goback signals, is discarded here;
     * parse calls methodPerform directly instead, absorbing only GobackException.
     */
    public void perform (int paraNum, int exitPara)
    {
      try {methodPerform(paraNum,exitPara);} catch (java.lang.Throwable _e) {}
    }

    /**
     * Paragraph dispatcher: _p is the paragraph to start at and __pe the one after which to stop.
     * A positive paragraph result is a jump target, GotoException jumps to its parNum and
     * ExitSectionException ends the loop; with a single paragraph, any exit number other than 1
     * falls into the default branch.
     */
    private final void methodPerform (int _p, int __pe)
    {
      boolean _goon = true;
      while (_goon)
      {
        try
        {
          switch (_p)
          {
            case 1:
              if ((_p = parseDocument()) > 0) continue;
              if (__pe == 1) {_goon = false; continue;}

            default: throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
          }
        }
        catch (com.veltera.rts.GotoException _tge) {_p = _tge.parNum;continue;}
        catch (com.veltera.rts.ExitSectionException _tege) {_goon = false;continue;}
      }
    }

    private final int parseDocument()
      throws com.veltera.rts.GotoException
    {
      // Zeroed first so a successful run leaves 0; the catch blocks below overwrite it with -1 or
      // -2.
      XML_RETCODE.setAllZero();
      try
      {
        ALLNODES = new java.util.ArrayList<Element>();
        W_SAXBUILDER = new org.jdom.input.SAXBuilder();
        // do not resolve external entities while reading the definition file
        W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-general-entities", false);
        W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // A malformed document raises JDOMException and an unreadable or missing file raises
        // IOException; both are caught below, and nothing after this line runs in that case.
        W_DOCUMENT = W_SAXBUILDER.build(new java.io.File(XML));
        W_ELEMENT = W_DOCUMENT.getRootElement();
        // Only a root named table has its length attributes read, each only when present, so a
        // missing attribute leaves whatever value the block already held.
        ELEMENT_TYPE.set(W_ELEMENT.getName());
        if (Factory.cmp(ELEMENT_TYPE.getMemory(),0 ,128 ,TAG_TABLE.getMemory(),0 ,TAG_TABLE.length()) == 0)
        {
          if (W_ELEMENT.getAttributeValue("maxRecLen") != null) 
            XML_MAXRECLEN.set(W_ELEMENT.getAttributeValue("maxRecLen"));
          if (W_ELEMENT.getAttributeValue("minRecLen") != null) 
            XML_MINRECLEN.set(W_ELEMENT.getAttributeValue("minRecLen"));
        }
        // The walk must finish before findFillers runs, because findFillers reads the
        // record-definition entries and XML_REC_DEF_COUNT that the walk fills in the same block.
        walk(W_ELEMENT,ALLNODES,RESULT_XMLWALKER);
        findFillers(W_INITIAL_LEVEL,RESULT_XMLWALKER);
      }
      catch (org.jdom.JDOMException e)
      {
        EXCEPTION_OBJECT = e;
        // The message field first receives the exception text and is then rebuilt by STRING from
        // JDOM_ERROR_PREFIX and that field's content; -1 marks a JDOM parse failure.
        XML_RETMESSAGE.set(e.getMessage());
        { CobolVar[] _varSt0 = {JDOM_ERROR_PREFIX ,XML_RETMESSAGE}; CobolVar[] _varSt1 = {null ,null}; 
          boolean[] _ref= {false ,false}; XML_RETMESSAGE.string(_varSt0,_varSt1, _ref,null,false); }
        XML_RETCODE.set(-1L);
      }
      catch (java.io.IOException e)
      {
        EXCEPTION_OBJECT = e;
        // Same pattern for I/O failures with IO_ERROR_PREFIX, marked by return code -2.
        XML_RETMESSAGE.set(e.getMessage());
        { CobolVar[] _varSt0 = {IO_ERROR_PREFIX ,XML_RETMESSAGE}; CobolVar[] _varSt1 = {null ,null}; 
          boolean[] _ref= {false ,false}; XML_RETMESSAGE.string(_varSt0,_varSt1, _ref,null,false); }
        XML_RETCODE.set(-2L);
      }
      return 0;
    }
  }

  /**
   * Working storage for one level of the element walk. Each recursive walk call builds a new
   * instance, so W_ELEMENT, ELEMENT_TYPE and the iterator belong to one level, while every counter
   * and table the paragraphs update sits in the linked result block and is shared by all levels.
   */
  class WalkModule implements com.veltera.rts.VelteraModule
  {
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private java.lang.Throwable EXCEPTION_OBJECT;
    private org.jdom.Element W_ELEMENT;
    private java.util.Iterator W_ITERATOR;
    private byte[] ELEMENT_TYPE_MEM = Factory.getMem(128);
    private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE_MEM,0 ,128 ,false,null,null,null,"ELEMENT-TYPE",false,false);
    private byte[] OCCURS_NUM_MEM = Factory.getMem(5);
    /**
     * Repetition count read from an occurs element before it is copied into the slot for the
     * current nesting depth.
     */
    private NumericVar OCCURS_NUM = Factory.getVarDisplayAcu(OCCURS_NUM_MEM,0 ,5 ,false,null,null,null,"OCCURS-NUM",false,5,0,false,false,false);
    private byte[] JNAME_MEM = Factory.getMem(60);
    private PicX JNAME = Factory.getVarAlphanum(JNAME_MEM,0 ,60 ,false,null,null,null,"JNAME",false,false);
    private byte[] I_MEM = Factory.getMem(2);
    /**
     * I, J and K are two-digit display counters reused by several paragraphs; each paragraph
     * resets the ones it loops with before use.
     */
    private NumericVar I = Factory.getVarDisplayAcu(I_MEM,0 ,2 ,false,null,null,null,"I",false,2,0,false,false,false);
    private byte[] J_MEM = Factory.getMem(2);
    private NumericVar J = Factory.getVarDisplayAcu(J_MEM,0 ,2 ,false,null,null,null,"J",false,2,0,false,false,false);
    private byte[] K_MEM = Factory.getMem(2);
    private NumericVar K = Factory.getVarDisplayAcu(K_MEM,0 ,2 ,false,null,null,null,"K",false,2,0,false,false,false);
    private byte[] ARRAYCLASS_MEM = Factory.getMem(32);
    /**
     * Lookup key such as JLongArray2, built from the Java type and dimension count and searched in
     * XML_ARRAY_CLASS.
     */
    private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS_MEM,0 ,32 ,false,null,null,null,"ARRAYCLASS",false,false);
    private byte[] ARRAYCLASS_FOUND_MEM = Factory.getMem(1);
    private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND_MEM,0 ,1 ,false,null,null,null,"ARRAYCLASS-FOUND",false,1,0,false,false,false);
    private byte[] SIZE_EDITED_NUM_MEM = Factory.getMem(6);
    /**
     * ZZZZZ9 edits a size with leading spaces, e.g. 42 becomes four spaces then 42;
     * SIZE_EDITED_STR redefines the same six bytes as text so it can be justified and strung into
     * a picture.
     */
    private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM_MEM,0 ,6 ,false,null,null,null,"SIZE-EDITED-NUM",false,"ZZZZZ9",false,'$');
    private PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM,0 ,6 ,false,null,null,null,"SIZE-EDITED-STR",false,false);
    private byte[] SIGN_STR_MEM;
    private PicX SIGN_STR;
    private byte[] COMP_STR_MEM;
    private PicX COMP_STR;
    private byte[] SCALE_STR_MEM;
    private PicX SCALE_STR;
    private byte[] DECIMALS_STR_MEM;
    private PicX DECIMALS_STR;
    private byte[] INT_DIGITS_MEM;
    private NumericVar INT_DIGITS;
    private byte[] INTEGER_STR_MEM;
    private PicX INTEGER_STR;
    private byte[] NUM_PIC_MEM;
    private PicX NUM_PIC;
    private byte[] TMP_NEXT_OFFSET_MEM;
    private NumericVar TMP_NEXT_OFFSET;
    private byte[] TMP_PRIOR_SIZE_MEM;
    private NumericVar TMP_PRIOR_SIZE;
    private byte[] TMP_SIZE_MEM;
    private NumericVar TMP_SIZE;
    private byte[] ARRAY_BRACKETS_VALUES_MEM;
    private PicX ARRAY_BRACKETS_VALUES;
    private PicX ARRAY_BRACKETS_PART_1;
    private PicX ARRAY_BRACKETS_PART_2;
    private PicX ARRAY_BRACKETS_PART_3;
    private PicX ARRAY_BRACKETS;
    private PicX ARRAY_BRACKET;
    private byte[] SPLIT_NAME_MEM;
    private PicX SPLIT_NAME;
    private PicX NAME_CHILD;
    private PicX NAME_PARENT;
    private PicX NAME_OF;
    public ArrayList ALLNODES;
    public org.jdom.Element NODE;
    public byte[] RESULT_XMLWALKER_MEM;
    public PicX RESULT_XMLWALKER;
    public NumericVar XML_ITEM_IDX;
    public NumericVar XML_IN_KEY;
    public NumericVar XML_LEVEL;
    public NumericVar XML_OCCURS_LEVEL;
    public NumericVar XML_OCCURS_NUMBER_1;
    public NumericVar XML_OCCURS_NUMBER_2;
    public NumericVar XML_OCCURS_NUMBER_3;
    private byte[] MAX_XML_ITEM_MAX_MEM;
    private NumericVar MAX_XML_ITEM_MAX;
    public PicX XML_ITEM;
    public NumericVar ITEM_LEVEL;
    public NumericVar ITEM_ELEMENTARY;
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
    public NumericVar ITEM_OCCURS_DIM;
    public NumericVar ITEM_OCCURS_1;
    public NumericVar ITEM_OCCURS_2;
    public NumericVar ITEM_OCCURS_3;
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
    private byte[] MAX_XML_REC_DEF_MAX_MEM;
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

    WalkModule()
    {
      SIZE_EDITED_STR.setAsRedefines();
      SIGN_STR_MEM = Factory.getMem(1);
      SIGN_STR = Factory.getVarAlphanumPrv(SIGN_STR_MEM,0 ,1 ,false,null,null,null,"SIGN-STR",false,false);
      COMP_STR_MEM = Factory.getMem(30);
      COMP_STR = Factory.getVarAlphanumPrv(COMP_STR_MEM,0 ,30 ,false,null,null,null,"COMP-STR",false,false);
      SCALE_STR_MEM = Factory.getMem(15);
      SCALE_STR = Factory.getVarAlphanum(SCALE_STR_MEM,0 ,15 ,false,null,null,null,"SCALE-STR",false,false);
      DECIMALS_STR_MEM = Factory.getMem(15);
      DECIMALS_STR = Factory.getVarAlphanumPrv(DECIMALS_STR_MEM,0 ,15 ,false,null,null,null,"DECIMALS-STR",false,false);
      INT_DIGITS_MEM = Factory.getMem(2);
      INT_DIGITS = Factory.getVarDisplayAcu(INT_DIGITS_MEM,0 ,2 ,false,null,null,null,"INT-DIGITS",false,2,0,false,false,false);
      INTEGER_STR_MEM = Factory.getMem(15);
      INTEGER_STR = Factory.getVarAlphanum(INTEGER_STR_MEM,0 ,15 ,false,null,null,null,"INTEGER-STR",false,false);
      NUM_PIC_MEM = Factory.getMem(1);
      NUM_PIC = Factory.getVarAlphanumPrv(NUM_PIC_MEM,0 ,1 ,false,null,null,null,"NUM-PIC",false,false);
      TMP_NEXT_OFFSET_MEM = Factory.getMem(6);
      TMP_NEXT_OFFSET = Factory.getVarDisplayAcu(TMP_NEXT_OFFSET_MEM,0 ,6 ,false,null,null,null,"TMP-NEXT-OFFSET",false,6,0,true,false,false);
      TMP_PRIOR_SIZE_MEM = Factory.getMem(6);
      TMP_PRIOR_SIZE = Factory.getVarDisplayAcu(TMP_PRIOR_SIZE_MEM,0 ,6 ,false,null,null,null,"TMP-PRIOR-SIZE",false,6,0,true,false,false);
      TMP_SIZE_MEM = Factory.getMem(3);
      TMP_SIZE = Factory.getVarDisplayAcu(TMP_SIZE_MEM,0 ,3 ,false,null,null,null,"TMP-SIZE",false,3,0,false,false,false);
      ARRAY_BRACKETS_VALUES_MEM = Factory.getMem(18);
      ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES_MEM,0 ,18 ,false,null,null,null,"ARRAY-BRACKETS-VALUES",false,false);
      // Three 6-byte parts preset to [], [][] and [][][]; ARRAY_BRACKET below redefines the 18
      // bytes as a three-entry table, so entry n gives the brackets for n dimensions.
      ARRAY_BRACKETS_PART_1 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,0 ,6 ,false,BRACKETS_1,null,null,null,false,false);
      ARRAY_BRACKETS_PART_2 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,6 ,6 ,false,BRACKETS_2,null,null,null,false,false);
      ARRAY_BRACKETS_PART_3 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,12 ,6 ,false,BRACKETS_3,null,null,null,false,false);
      ARRAY_BRACKETS = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,0 ,18 ,false,null,null,null,"ARRAY-BRACKETS",false,false);
      ARRAY_BRACKETS.setAsRedefines();
      ARRAY_BRACKET = Factory.getVarAlphanum(ARRAY_BRACKETS,0 ,6 ,false,null,new int[]{6},new int[]{3},"ARRAY-BRACKET",false,false);
      SPLIT_NAME_MEM = Factory.getMem(68);
      // 68-byte buffer filled by UNSTRING on double underscores: first part in bytes 0-31
      // (NAME_CHILD), second part in 64-67 (NAME_OF), third part in 32-63 (NAME_PARENT).
      SPLIT_NAME = Factory.getVarAlphanum(SPLIT_NAME_MEM,0 ,68 ,false,null,null,null,"SPLIT-NAME",false,false);
      NAME_CHILD = Factory.getVarAlphanum(SPLIT_NAME,0 ,32 ,false,null,null,null,"NAME-CHILD",false,false);
      NAME_PARENT = Factory.getVarAlphanum(SPLIT_NAME,32 ,32 ,false,null,null,null,"NAME-PARENT",false,false);
      NAME_OF = Factory.getVarAlphanum(SPLIT_NAME,64 ,4 ,false,null,null,null,"NAME-OF",false,false);
      RESULT_XMLWALKER_MEM = null;
      // Same null-memory view as in ParseModule, linked to the caller's block by walk before any
      // paragraph runs.
      RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM,0 ,143897 ,false,null,null,null,"RESULT-XMLWALKER",false,false);
      // Walk state shared across recursion: item index at 2019, in-key flag at 2025, current level
      // at 2026, occurs depth at 2028 and three 5-digit repetition counts at 2029, 2034 and 2039.
      XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2019 ,3 ,false,null,null,null,"XML-ITEM-IDX",false,3,0,false,false,false);
      XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2025 ,1 ,false,null,null,null,"XML-IN-KEY",false,1,0,false,false,false);
      XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2026 ,2 ,false,null,null,null,"XML-LEVEL",false,2,0,false,false,false);
      XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2028 ,1 ,false,null,null,null,"XML-OCCURS-LEVEL",false,1,0,false,false,false);
      XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2029 ,5 ,false,null,null,null,"XML-OCCURS-NUMBER-1",false,5,0,false,false,false);
      XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2034 ,5 ,false,null,null,null,"XML-OCCURS-NUMBER-2",false,5,0,false,false,false);
      XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2039 ,5 ,false,null,null,null,"XML-OCCURS-NUMBER-3",false,5,0,false,false,false);
      MAX_XML_ITEM_MAX_MEM = Factory.getMem(4);
      MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX_MEM,0 ,4 ,false,null,null,null,"MAX-XML-ITEM-MAX",false,9,0,false,false,false);
      // Each 315-byte item entry carries level, elementary flag, names, Java name, offset, types,
      // size, digits, scale, max value, dimension count and up to three repetition counts; every
      // item field is marked as living inside the dynamic table.
      XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER,2044 ,315 ,false,null,new int[]{0},new int[]{0},"XML-ITEM",false,false);
      ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM,0 ,2 ,false,null,new int[]{0},new int[]{0},"ITEM-LEVEL",false,2,0,false,false,false);
      ITEM_LEVEL.setInDynamic(null);
      ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM,2 ,1 ,false,null,new int[]{0},new int[]{0},"ITEM-ELEMENTARY",false,1,0,false,false,false);
      ITEM_ELEMENTARY.setInDynamic(null);
      ITEM_NAME = Factory.getVarAlphanum(XML_ITEM,3 ,60 ,false,null,new int[]{0},new int[]{0},"ITEM-NAME",false,false);
      ITEM_NAME.setInDynamic(null);
      ITEM_CHILD_NAME = Factory.getVarAlphanum(XML_ITEM,63 ,32 ,false,null,new int[]{0},new int[]{0},"ITEM-CHILD-NAME",false,false);
      ITEM_CHILD_NAME.setInDynamic(null);
      ITEM_PARENT_NAME = Factory.getVarAlphanum(XML_ITEM,95 ,32 ,false,null,new int[]{0},new int[]{0},"ITEM-PARENT-NAME",false,false);
      ITEM_PARENT_NAME.setInDynamic(null);
      ITEM_JNAME = Factory.getVarAlphanum(XML_ITEM,127 ,60 ,false,null,new int[]{0},new int[]{0},"ITEM-JNAME",false,false);
      ITEM_JNAME.setInDynamic(null);
      ITEM_OFFSET = Factory.getVarDisplayAcu(XML_ITEM,187 ,6 ,false,null,new int[]{0},new int[]{0},"ITEM-OFFSET",false,6,0,false,false,false);
      ITEM_OFFSET.setInDynamic(null);
      ITEM_TYPE = Factory.getVarAlphanum(XML_ITEM,193 ,32 ,false,null,new int[]{0},new int[]{0},"ITEM-TYPE",false,false);
      ITEM_TYPE.setInDynamic(null);
      ITEM_JTYPE = Factory.getVarAlphanum(XML_ITEM,225 ,32 ,false,null,new int[]{0},new int[]{0},"ITEM-JTYPE",false,false);
      ITEM_JTYPE.setInDynamic(null);
      ITEM_SIZE = Factory.getVarDisplayAcu(XML_ITEM,257 ,6 ,false,null,new int[]{0},new int[]{0},"ITEM-SIZE",false,6,0,false,false,false);
      ITEM_SIZE.setInDynamic(null);
      ITEM_DIGITS = Factory.getVarDisplayAcu(XML_ITEM,263 ,2 ,false,null,new int[]{0},new int[]{0},"ITEM-DIGITS",false,2,0,false,false,false);
      ITEM_DIGITS.setInDynamic(null);
      ITEM_SCALE = Factory.getVarDisplayAcu(XML_ITEM,265 ,2 ,false,null,new int[]{0},new int[]{0},"ITEM-SCALE",false,2,0,false,false,false);
      ITEM_SCALE.setInDynamic(null);
      ITEM_MAXVALUE = Factory.getVarAlphanum(XML_ITEM,267 ,32 ,false,null,new int[]{0},new int[]{0},"ITEM-MAXVALUE",false,false);
      ITEM_MAXVALUE.setInDynamic(null);
      ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(XML_ITEM,299 ,1 ,false,null,new int[]{0},new int[]{0},"ITEM-OCCURS-DIM",false,1,0,false,false,false);
      ITEM_OCCURS_DIM.setInDynamic(null);
      ITEM_OCCURS_1 = Factory.getVarDisplayAcu(XML_ITEM,300 ,5 ,false,null,new int[]{0},new int[]{0},"ITEM-OCCURS-1",false,5,0,false,false,false);
      ITEM_OCCURS_1.setInDynamic(null);
      ITEM_OCCURS_2 = Factory.getVarDisplayAcu(XML_ITEM,305 ,5 ,false,null,new int[]{0},new int[]{0},"ITEM-OCCURS-2",false,5,0,false,false,false);
      ITEM_OCCURS_2.setInDynamic(null);
      ITEM_OCCURS_3 = Factory.getVarDisplayAcu(XML_ITEM,310 ,5 ,false,null,new int[]{0},new int[]{0},"ITEM-OCCURS-3",false,5,0,false,false,false);
      ITEM_OCCURS_3.setInDynamic(null);
      XML_ITEM.setDynamic(MAX_XML_ITEM_MAX,0,false,null);
      // Key area: counters at 2044 to 2057, then 64 key entries of 2152 bytes from offset 2058,
      // each with a 60-byte name, a 6-byte duplicate flag, segment count and index, 16 segments of
      // 70 bytes (offset, size, name), a part count and 16 part names of 60 bytes.
      XML_KEY_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2044 ,2 ,false,null,null,null,"XML-KEY-COUNT",false,2,0,false,false,false);
      XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2046 ,2 ,false,null,null,null,"XML-SEGMENT-T-COUNT",false,2,0,false,false,false);
      XML_KEY_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2048 ,2 ,false,null,null,null,"XML-KEY-IDX",false,2,0,false,false,false);
      XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(RESULT_XMLWALKER,2050 ,6 ,false,null,null,null,"XML-KEY-G-DUPLICATE",false,false);
      XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(RESULT_XMLWALKER,2056 ,2 ,false,null,null,null,"XML-KEY-G-SEGMENTS",false,2,0,false,false,false);
      XML_KEY = Factory.getVarAlphanum(RESULT_XMLWALKER,2058 ,2152 ,false,null,new int[]{2152},new int[]{64},"XML-KEY",false,false);
      XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY,2058 ,60 ,false,null,new int[]{2152},new int[]{64},"XML-KEY-NAME",false,false);
      XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY,2118 ,6 ,false,null,new int[]{2152},new int[]{64},"XML-KEY-DUPLICATE",false,false);
      XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY,2124 ,2 ,false,null,new int[]{2152},new int[]{64},"XML-SEGMENT-COUNT",false,2,0,false,false,false);
      XML_SEGMENT_IDX = Factory.getVarDisplayAcu(XML_KEY,2126 ,2 ,false,null,new int[]{2152},new int[]{64},"XML-SEGMENT-IDX",false,2,0,false,false,false);
      XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY,2128 ,70 ,false,null,new int[]{2152,70},new int[]{64,16},"XML-SEGMENT-LIST",false,false);
      XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST,2128 ,5 ,false,null,new int[]{2152,70},new int[]{64,16},"XML-SEGMENT-OFFSET",false,5,0,false,false,false);
      XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST,2133 ,5 ,false,null,new int[]{2152,70},new int[]{64,16},"XML-SEGMENT-SIZE",false,5,0,false,false,false);
      XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_SEGMENT_LIST,2138 ,60 ,false,null,new int[]{2152,70},new int[]{64,16},"XML-SEGMENT-NAME",false,false);
      XML_KEY_PART_COUNT = Factory.getVarDisplayAcu(XML_KEY,3248 ,2 ,false,null,new int[]{2152},new int[]{64},"XML-KEY-PART-COUNT",false,2,0,false,false,false);
      XML_KEY_PART_NAME = Factory.getVarAlphanum(XML_KEY,3250 ,60 ,false,null,new int[]{2152,60},new int[]{64,16},"XML-KEY-PART-NAME",false,false);
      // Array-class registry: a count at 139788, then 64 Java declarations and 64 lookup keys of
      // 32 bytes each; entries with the same index belong together.
      XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER,139788 ,2 ,false,null,null,null,"XML-ARRAY-CLASS-IDX",false,2,0,false,false,false);
      XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(RESULT_XMLWALKER,139790 ,32 ,false,null,new int[]{32},new int[]{64},"XML-ARRAY-CLASS-CBLNAME",false,false);
      XML_ARRAY_CLASS = Factory.getVarAlphanum(RESULT_XMLWALKER,141838 ,32 ,false,null,new int[]{32},new int[]{64},"XML-ARRAY-CLASS",false,false);
      // Pending occurs count, backward-scan index and entry count for the record-definition list
      // that follows at 143897.
      XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER,143886 ,5 ,false,null,null,null,"XML-REC-DEF-LAST-OCCURS",false,5,0,false,false,false);
      XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER,143891 ,3 ,false,null,null,null,"XML-REC-DEF-IDX",false,3,0,false,false,false);
      XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,143894 ,3 ,false,null,null,null,"XML-REC-DEF-COUNT",false,3,0,false,false,false);
      MAX_XML_REC_DEF_MAX_MEM = Factory.getMem(4);
      MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX_MEM,0 ,4 ,false,null,null,null,"MAX-XML-REC-DEF-MAX",false,9,0,false,false,false);
      XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER,143897 ,201 ,false,null,new int[]{0},new int[]{0},"XML-REC-DEF",false,false);
      XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF,0 ,2 ,false,null,new int[]{0},new int[]{0},"XML-RD-LEVEL",false,2,0,false,false,false);
      XML_RD_LEVEL.setInDynamic(null);
      XML_RD_NAME = Factory.getVarAlphanum(XML_REC_DEF,2 ,60 ,false,null,new int[]{0},new int[]{0},"XML-RD-NAME",false,false);
      XML_RD_NAME.setInDynamic(null);
      XML_RD_PIC = Factory.getVarAlphanum(XML_REC_DEF,62 ,40 ,false,null,new int[]{0},new int[]{0},"XML-RD-PIC",false,false);
      XML_RD_PIC.setInDynamic(null);
      XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF,102 ,5 ,false,null,new int[]{0},new int[]{0},"XML-RD-OCCURS",false,5,0,false,false,false);
      XML_RD_OCCURS.setInDynamic(null);
      XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,107 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-OCCURS-SIZE",false,6,0,false,false,false);
      XML_RD_OCCURS_SIZE.setInDynamic(null);
      XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,113 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-ORIGINAL-SIZE",false,6,0,false,false,false);
      XML_RD_ORIGINAL_SIZE.setInDynamic(null);
      XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu(XML_REC_DEF,119 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-ORIGINAL-OFFSET",false,6,0,false,false,false);
      XML_RD_ORIGINAL_OFFSET.setInDynamic(null);
      // Prior filler size is signed and sits at entry offset 125, where FillerModule reads it
      // back.
      XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,125 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-PRIOR-FILLER-SIZE",false,6,0,true,false,false);
      XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
      XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX,0,false,null);
      RETURN_CODE_MEM = Factory.getMem(8);
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0 ,8 ,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0 ,2 ,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }

    public void perform (int paraNum, int exitPara)
    {
      try {methodPerform(paraNum,exitPara);} catch (java.lang.Throwable _e) {}
    }

    /**
     * Same dispatcher with thirteen paragraphs in order; walk enters at 1, and since walkChildren
     * always ends with GobackException the fall-through into the later paragraphs does not happen
     * on that path, so they run only through direct calls.
     */
    private final void methodPerform (int _p, int __pe)
    {
      boolean _goon = true;
      while (_goon)
      {
        try
        {
          switch (_p)
          {
            case 1:
              if ((_p = walkChildren()) > 0) continue;
              if (__pe == 1) {_goon = false; continue;}
            case 2:
              if ((_p = PROCESS_SEGMENT()) > 0) continue;
              if (__pe == 2) {_goon = false; continue;}
            case 3:
              if ((_p = PROCESS_KEY_PART()) > 0) continue;
              if (__pe == 3) {_goon = false; continue;}
            case 4:
              if ((_p = PROCESS_OCCURS()) > 0) continue;
              if (__pe == 4) {_goon = false; continue;}
            case 5:
              if ((_p = POST_PROCESS_OCCURS()) > 0) continue;
              if (__pe == 5) {_goon = false; continue;}
            case 6:
              if ((_p = PROCESS_KEY()) > 0) continue;
              if (__pe == 6) {_goon = false; continue;}
            case 7:
              if ((_p = POST_PROCESS_KEY()) > 0) continue;
              if (__pe == 7) {_goon = false; continue;}
            case 8:
              if ((_p = PROCESS_FIELD()) > 0) continue;
              if (__pe == 8) {_goon = false; continue;}
            case 9:
              if ((_p = PROCESS_FIELD_NAME()) > 0) continue;
              if (__pe == 9) {_goon = false; continue;}
            case 10:
              if ((_p = PROCESS_FIELD_JTYPE()) > 0) continue;
              if (__pe == 10) {_goon = false; continue;}
            case 11:
              if ((_p = PROCESS_FIELD_OCCURS_LEVEL()) > 0) continue;
              if (__pe == 11) {_goon = false; continue;}
            case 12:
              if ((_p = PROCESS_ARRAYCLASS()) > 0) continue;
              if (__pe == 12) {_goon = false; continue;}
            case 13:
              if ((_p = PROCESS_REC_DEFINITION()) > 0) continue;
              if (__pe == 13) {_goon = false; continue;}

            default: throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
          }
        }
        catch (com.veltera.rts.GotoException _tge) {_p = _tge.parNum;continue;}
        catch (com.veltera.rts.ExitSectionException _tege) {_goon = false;continue;}
      }
    }

    private final int walkChildren()
      throws com.veltera.rts.GotoException
    {
      // JDOM getChildren returns only element children, so text and comment nodes are never
      // visited.
      W_ITERATOR = NODE.getChildren().iterator();
      while (W_ITERATOR.hasNext())
      {
        W_ELEMENT = (Element)W_ITERATOR.next();
        ELEMENT_TYPE.set(W_ELEMENT.getName());
        if (ELEMENT_TYPE.compareTo(TAG_SEGMENT) == 0)
        {
          // Segment and part elements count only while a key element is open: PROCESS_KEY sets
          // XML_IN_KEY to 1 before the key's children are walked, and POST_PROCESS_KEY clears it
          // afterwards.
          if (XML_IN_KEY.tolong() == ONE_NUM.theValue.lnUnscValue) 
            PROCESS_SEGMENT();
        }
        else if (ELEMENT_TYPE.compareTo(TAG_PART) == 0)
        {
          if (XML_IN_KEY.tolong() == ONE_NUM.theValue.lnUnscValue) 
            PROCESS_KEY_PART();
        }
        else if (ELEMENT_TYPE.compareTo(TAG_OCCURS) == 0)
          PROCESS_OCCURS();
        else if (ELEMENT_TYPE.compareTo(TAG_FIELD) == 0)
          PROCESS_FIELD();
        else if (ELEMENT_TYPE.compareTo(TAG_KEY) == 0)
          PROCESS_KEY();
        // an occurs element does not open a new nesting level
        if (Factory.cmp(ELEMENT_TYPE.getMemory(),0 ,128 ,TAG_OCCURS.getMemory(),0 ,TAG_OCCURS.length()) != 0) { XML_LEVEL.addToMe(1L); }
        // Recursion into the child: a new WalkModule handles its children, and the level raised
        // around it puts nested fields one level deeper, e.g. a field at level 1 has its direct
        // field children at level 2.
        COBFILEIOXMLwalker.this.walk(W_ELEMENT,ALLNODES,RESULT_XMLWALKER);
        // ELEMENT_TYPE still holds this child's name after the recursion, since the nested call
        // used its own module instance.
        if (ELEMENT_TYPE.compareTo(TAG_OCCURS) == 0)
          POST_PROCESS_OCCURS();
        else if (ELEMENT_TYPE.compareTo(TAG_KEY) == 0)
          POST_PROCESS_KEY();
        // Restores the level so the next sibling is processed at the same level as this one.
        if (Factory.cmp(ELEMENT_TYPE.getMemory(),0 ,128 ,TAG_OCCURS.getMemory(),0 ,TAG_OCCURS.length()) != 0) { XML_LEVEL.subFromMe(1L); }
      }
      // Ends walk by throwing the shared GobackException instance, which walk catches.
      throw com.veltera.rts.GobackException.go;
    }

    /**
     * Appends a segment to the current key (XML_KEY_COUNT): bumps that key's segment count and
     * stores offset and size in the new slot, so segments are numbered from 1 within each key; a
     * missing attribute leaves the slot's previous contents.
     */
    private final int PROCESS_SEGMENT()
      throws com.veltera.rts.GotoException
    {
      XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
      if (W_ELEMENT.getAttributeValue("offset") != null)
        XML_SEGMENT_OFFSET.at(new int[]{XML_KEY_COUNT.num().intValue(),XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("offset"));
      if (W_ELEMENT.getAttributeValue("size") != null)
        XML_SEGMENT_SIZE.at(new int[]{XML_KEY_COUNT.num().intValue(),XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("size"));
      return 0;
    }

    /**
     * Records a part name for the current key and copies the same 60 bytes into the segment name
     * with the same key and part index, so part n names segment n of that key.
     */
    private final int PROCESS_KEY_PART()
      throws com.veltera.rts.GotoException
    {
      XML_KEY_PART_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
      XML_KEY_PART_NAME.at(new int[]{XML_KEY_COUNT.num().intValue(),XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("name"));
      {
        // Both fields live in the result block, so one byte array serves as source and destination
        // of the copy.
        byte[] mem = XML_KEY_PART_NAME.getMemory();
        System.arraycopy( mem, XML_KEY_PART_NAME.getOffset(new int[]{
                                XML_KEY_COUNT.num().intValue(),
                                XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}), 
                      mem, XML_SEGMENT_NAME.getOffset(new int[]{
                                XML_KEY_COUNT.num().intValue(),
                                XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}), 60);
      }
      return 0;
    }

    private final int PROCESS_OCCURS()
      throws com.veltera.rts.GotoException
    {
      // Only an occurs element with a number attribute opens a dimension; depths 1 to 3 pick a
      // count slot, deeper levels change only XML_OCCURS_LEVEL.
      if (W_ELEMENT.getAttributeValue("number") != null)
      {
        OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
        XML_OCCURS_LEVEL.addToMe(1L);
        switch (XML_OCCURS_LEVEL.toint())
        {
          case 1:
            OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_1);
            break;
          case 2:
            OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_2);
            break;
          case 3:
            OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_3);
            break;
        }
        // The count is also left pending in XML_REC_DEF_LAST_OCCURS, where the next
        // record-definition entry picks it up, e.g. occurs 5 holding occurs 3 leaves 5 and 3 in
        // slots 1 and 2 and 3 pending.
        OCCURS_NUM.moveTo(XML_REC_DEF_LAST_OCCURS);
      }
      return 0;
    }

    private final int POST_PROCESS_OCCURS()
      throws com.veltera.rts.GotoException
    {
      // Clears the count of the innermost open dimension and closes it, so fields after the occurs
      // element no longer inherit that count.
      switch (XML_OCCURS_LEVEL.toint())
      {
        case 1:
          XML_OCCURS_NUMBER_1.setAllZero();
          break;
        case 2:
          XML_OCCURS_NUMBER_2.setAllZero();
          break;
        case 3:
          XML_OCCURS_NUMBER_3.setAllZero();
          break;
      }
      XML_OCCURS_LEVEL.subFromMe(1L);
      return 0;
    }

    private final int PROCESS_KEY()
      throws com.veltera.rts.GotoException
    {
      // Opens key number XML_KEY_COUNT + 1 and sets the in-key flag that lets segment and part
      // children be recorded.
      XML_KEY_COUNT.addToMe(1L);
      XML_IN_KEY.set(1L);
      // The duplicate attribute is taken only when present; otherwise the global field keeps the
      // spaces POST_PROCESS_KEY left there, and that value is copied into the key's own 6-byte
      // duplicate slot.
      if (W_ELEMENT.getAttributeValue("duplicate") != null) 
        XML_KEY_G_DUPLICATE.set(W_ELEMENT.getAttributeValue("duplicate"));
      XML_KEY_G_SEGMENTS.set(W_ELEMENT.getAttributeValue("segCount"));
      {
        byte[] mem = XML_KEY_G_DUPLICATE.getMemory();
        System.arraycopy( mem, XML_KEY_G_DUPLICATE.getOffset(), 
                      mem, XML_KEY_DUPLICATE.getOffset(XML_KEY_COUNT.num().intValue()), 6);
      }
      {
        byte[] mem = XML_KEY_G_SEGMENTS.getMemory();
        System.arraycopy( mem, XML_KEY_G_SEGMENTS.getOffset(), 
                      mem, XML_SEGMENT_COUNT.getOffset(XML_KEY_COUNT.num().intValue()), 2);
      }
      XML_SEGMENT_COUNT.getMemory(); 
      XML_SEGMENT_T_COUNT.setAllZero();
      // The key's segment counter restarts at zero, so PROCESS_SEGMENT numbers this key's segments
      // 1, 2 and so on.
      XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).setAllZero();
      // Only keys with more than one segment get a generated name, e.g. key 3 becomes COB__K03;
      // other keys take a field name in PROCESS_FIELD when their name slot compares no higher than
      // spaces.
      if (XML_KEY_G_SEGMENTS.tolong() > ONE_NUM.theValue.lnUnscValue)
        XML_KEY_NAME.at(XML_KEY_COUNT.num().intValue()).string(new CobolVar[]{COB_K, XML_KEY_COUNT},new CobolVar[]{null, null},new boolean[]{false, false},null,false);
      return 0;
    }

    private final int POST_PROCESS_KEY()
      throws com.veltera.rts.GotoException
    {
      // Closes the key: segment and part elements are ignored again until the next key, and the
      // duplicate and segment globals return to spaces and zero.
      XML_IN_KEY.setAllZero();
      XML_KEY_G_DUPLICATE.setSpace();
      XML_KEY_G_SEGMENTS.setAllZero();
      XML_SEGMENT_T_COUNT.setAllZero();
      XML_KEY_IDX.set(1L);
      return 0;
    }

    private final int PROCESS_FIELD()
      throws com.veltera.rts.GotoException
    {
      // Adds one item entry at the current XML_LEVEL; the attributes below are copied only when
      // present, so a missing one keeps the slot's previous value.
      XML_ITEM_IDX.addToMe(1L);
      XML_LEVEL.moveTo(ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()));
      if (W_ELEMENT.getAttributeValue("name") != null) 
        PROCESS_FIELD_NAME();
      if (W_ELEMENT.getAttributeValue("offset") != null) 
        ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("offset"));
      if (W_ELEMENT.getAttributeValue("type") != null) 
        ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("type"));
      if (W_ELEMENT.getAttributeValue("size") != null) 
        ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("size"));
      if (W_ELEMENT.getAttributeValue("digits") != null) 
        ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("digits"));
      if (W_ELEMENT.getAttributeValue("scale") != null) 
        ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("scale"));
      // A hidden attribute, whatever its value, marks the item as non-elementary (0); without it
      // the item is elementary (1).
      if (W_ELEMENT.getAttributeValue("hidden") != null) 
        ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).setAllZero();
      else
        ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).set(1L);
      // Order matters: the Java type must exist before PROCESS_ARRAYCLASS, and
      // PROCESS_REC_DEFINITION reads the dimension data written by PROCESS_FIELD_OCCURS_LEVEL.
      PROCESS_FIELD_JTYPE();
      PROCESS_FIELD_OCCURS_LEVEL();
      // Array classes are registered only for elementary items that sit inside at least one occurs
      // dimension.
      if (ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).tolong() == ONE_NUM.theValue.lnUnscValue && 
         ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue)
        PROCESS_ARRAYCLASS();
      PROCESS_REC_DEFINITION();
      // match the field against every key segment by offset and size
      ONE_NUM.moveTo(K);
      while (K.theValue.lnUnscValue <= XML_KEY_COUNT.tolong())
      {
        // The segment index stored in the key entry itself serves as the inner loop counter,
        // restarting at 1 for each key.
        ONE_NUM.moveTo(XML_SEGMENT_IDX.at(K.theValue.intValue()));
        while (XML_SEGMENT_IDX.atNC(K.theValue.intValue()).tolong() <= XML_SEGMENT_COUNT.atNC(K.theValue.intValue()).tolong()) 
        {
          // A field whose offset and size both equal a segment's, e.g. offset 10 and size 8, names
          // that segment when its name compares no higher than spaces, as a blank slot does, and
          // names the key under the same condition.
          if (ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_OFFSET.atNC(new int[]{K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}).tolong() && 
             ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_SIZE.atNC(new int[]{K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}).tolong())
          {
            if (Factory.cmp(XML_SEGMENT_NAME.getMemory(),XML_SEGMENT_NAME.getOffset(new int[]{K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}),60 ,SPACE_ALL.getMemory(),0 ,SPACE_ALL.length()) <= 0)
              ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_SEGMENT_NAME.atNC(new int[]{K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}));
            if (Factory.cmp(XML_KEY_NAME.getMemory(),XML_KEY_NAME.getOffset(K.theValue.intValue()),60 ,SPACE_ALL.getMemory(),0 ,SPACE_ALL.length()) <= 0)
            {
              ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_KEY_NAME.atNC(K.theValue.intValue()));
              // Bumped each time a key takes a field name; POST_PROCESS_KEY resets it to 1.
              XML_KEY_IDX.addToMe(1L);
            }
          }
          XML_SEGMENT_IDX.at(K.theValue.intValue()).addToMe(1L);
        }
        K.addToMe(1L);
      }
      return 0;
    }

    private final int PROCESS_FIELD_NAME()
      throws com.veltera.rts.GotoException
    {
      ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("name"));
      // JNAME gets the first 60 bytes of the name, space padded.
      ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(JNAME);
      // build a camel case Java name: drop '-' and '_' and upper-case the following character
      JNAME.sub(2).inspect(UPPER_ALPHABET,LOWER_ALPHABET,null,null,false);
      J.set(1L);
      ONE_NUM.moveTo(I);
      while (I.theValue.lnUnscValue <= SIXTY_NUM.theValue.lnUnscValue)
      {
        // A character that is neither dash nor underscore is copied to position J; a separator is
        // dropped and the character after it is upper-cased in place so the next pass copies it,
        // e.g. CUSTOMER-NAME becomes Customer-name and then CustomerName.
        if (Factory.cmp(JNAME.getMemory(),0 + I.theValue.intValue() - 1,1 ,DASH.getMemory(),0 ,DASH.length()) != 0 && 
           Factory.cmp(JNAME.getMemory(),0 + I.theValue.intValue() - 1,1 ,UNDERSCORE.getMemory(),0 ,UNDERSCORE.length()) != 0)
        {
          Factory.subMv(JNAME,I.theValue.intValue(),1,false,JNAME,J.theValue.intValue(),1,false);
          J.addToMe(1L);
        }
        else
        {
          I.addToMe(1L);
          JNAME.sub(I.theValue.intValue(),1).inspect(LOWER_ALPHABET,UPPER_ALPHABET,null,null,false);
          I.subFromMe(1L);
        }
        I.addToMe(1L);
      }
      // Blanks the tail from position J on, only when J is still inside the 60-byte field.
      J.addToMe(1L);
      if (J.theValue.lnUnscValue < SIXTY_ONE_NUM.theValue.lnUnscValue)
        Factory.subMv(Factory.SPACE,JNAME,J.theValue.intValue(),0,true);
      JNAME.moveTo(ITEM_JNAME.at(XML_ITEM_IDX.num().intValue()));
      SPLIT_NAME.setSpace();
      // UNSTRING on a double underscore splits a name such as AMOUNT__OF__ORDER into AMOUNT in
      // NAME_CHILD, OF in NAME_OF and ORDER in NAME_PARENT.
      ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).unstring(new CobolVar[]{DOUBLE_UNDERSCORE},new boolean[]{false},new CobolVar[]{NAME_CHILD,NAME_OF,NAME_PARENT},new CobolVar[]{null, null, null},new NumericVar[]{null, null, null},null,null,false);
      // Parent and child are stored only when both the middle part and the parent part are
      // non-blank; a plain name such as AMOUNT leaves both slots blank.
      if (Factory.cmp(NAME_OF.getMemory(),64 ,4 ,SPACE_ALL.getMemory(),0 ,SPACE_ALL.length()) != 0 && 
        Factory.cmp(NAME_PARENT.getMemory(),32 ,32 ,SPACE_ALL.getMemory(),0 ,SPACE_ALL.length()) != 0)
      {
        NAME_PARENT.moveTo(ITEM_PARENT_NAME.at(XML_ITEM_IDX.num().intValue()));
        NAME_CHILD.moveTo(ITEM_CHILD_NAME.at(XML_ITEM_IDX.num().intValue()));
      }
      else
      {
        ITEM_PARENT_NAME.at(XML_ITEM_IDX.num().intValue()).setSpace();
        ITEM_CHILD_NAME.at(XML_ITEM_IDX.num().intValue()).setSpace();
      }
      return 0;
    }

    private final int PROCESS_FIELD_JTYPE()
      throws com.veltera.rts.GotoException
    {
      // Chooses the Java type in order: Alphanum gives JString; otherwise 1 to 18 digits with
      // scale 0 give JLong, over 18 digits with scale 0 JBigInt, any positive scale JBigDecimal,
      // and anything else, such as a non-Alphanum item without digits, JString.
      if (1 == (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_ALPHANUM) == 0 ? 1 : 0)) 
        JTYPE_STRING.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
      else if (1 == (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue && 
              ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() < NUM_19.theValue.lnUnscValue && 
              ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_ALL.theValue.lnUnscValue ? 1 : 0)) 
        JTYPE_LONG.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
      else if (1 == (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue && 
              ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > NUM_18.theValue.lnUnscValue && 
              ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_ALL.theValue.lnUnscValue ? 1 : 0)) 
        JTYPE_BIGINT.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
      else if (1 == (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue ? 1 : 0)) 
        JTYPE_BIGDECIMAL.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
      else
        JTYPE_STRING.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
      // For items with digits the max value is one 9 per integer digit, e.g. 7 digits and scale 2
      // give 99999; items without digits keep their previous max value.
      if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_NUM.theValue.lnUnscValue)
      {
        J.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong(),0 ,false,false);
        ITEM_MAXVALUE.at(XML_ITEM_IDX.num().intValue()).setSpace();
        ONE_NUM.moveTo(I);
        while (I.theValue.lnUnscValue <= J.theValue.lnUnscValue)
        {
          NINE_LITERAL.moveTo(ITEM_MAXVALUE.at(XML_ITEM_IDX.num().intValue()).sub(I.theValue.intValue(),1));
          I.addToMe(1L);
        }
      }
      return 0;
    }

    private final int PROCESS_FIELD_OCCURS_LEVEL()
      throws com.veltera.rts.GotoException
    {
      // Copies the open occurs depth and the counts of every open dimension into the item; a depth
      // of 0 or above 3 copies only the depth.
      XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()));
      switch (XML_OCCURS_LEVEL.toint())
      {
        case 1:
          XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()));
          break;
        case 2:
          XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()));
          XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()));
          break;
        case 3:
          XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()));
          XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()));
          XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()));
          break;
      }
      return 0;
    }

    private final int PROCESS_ARRAYCLASS()
      throws com.veltera.rts.GotoException
    {
      // The key is the Java type up to its first space, then Array, then the one-digit dimension
      // count, e.g. JLong in two dimensions gives JLongArray2.
      ARRAYCLASS.defaultInitialize();
      { CobolVar[] _varSt0 = {ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()),ARRAY_SUFFIX,ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue())}; CobolVar[] _varSt1 = {SPACE_ALL ,null,null}; 
        boolean[] _ref= {false ,false ,false}; ARRAYCLASS.string(_varSt0,_varSt1, _ref,null,false); }
      ARRAYCLASS_FOUND.setAllZero();
      ONE_NUM.moveTo(I);
      while (I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong())
      {
        if (Factory.cmp(ARRAYCLASS.getMemory(),0 ,XML_ARRAY_CLASS.getMemory(),XML_ARRAY_CLASS.getOffset(I.theValue.intValue()),32) == 0)
        {
          I.set(XML_ARRAY_CLASS_IDX.tolong() + ONE_NUM.theValue.lnUnscValue,0 ,false,false);
          ARRAYCLASS_FOUND.set(1L);
        }
        I.addToMe(1L);
      }
      // A new key is appended with a Java declaration cut at the bracket entry's first space, e.g.
      // long[][] for JLong in two dimensions or java.math.BigDecimal[] for one; any Java type not
      // listed falls back to java.lang.String.
      if (ARRAYCLASS_FOUND.theValue.lnUnscValue == ZERO_ALL.theValue.lnUnscValue)
      {
        XML_ARRAY_CLASS_IDX.addToMe(1L);
        { byte[] mem = ARRAYCLASS.getMemory();
        System.arraycopy(mem,0, XML_ARRAY_CLASS.getMemory(),XML_ARRAY_CLASS.getOffset(XML_ARRAY_CLASS_IDX.num().intValue()),32);}
        if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_LONG) == 0)
          { CobolVar[] _varSt0 = {JAVA_LONG_NAME,ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())}; CobolVar[] _varSt1 = {null ,SPACE_ALL}; 
            boolean[] _ref= {false ,false}; XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
        else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_BIGDECIMAL) == 0)
          { CobolVar[] _varSt0 = {JAVA_BIGDECIMAL_CLASS,ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())}; CobolVar[] _varSt1 = {null ,SPACE_ALL}; 
            boolean[] _ref= {false ,false}; XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
        else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_BIGINT) == 0)
          { CobolVar[] _varSt0 = {JAVA_BIGINTEGER_CLASS,ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())}; CobolVar[] _varSt1 = {null ,SPACE_ALL}; 
            boolean[] _ref= {false ,false}; XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
        else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_STRING) == 0)
          { CobolVar[] _varSt0 = {JAVA_STRING_CLASS,ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())}; CobolVar[] _varSt1 = {null ,SPACE_ALL}; 
            boolean[] _ref= {false ,false}; XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
        else
          { CobolVar[] _varSt0 = {JAVA_STRING_CLASS,ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())}; CobolVar[] _varSt1 = {null ,SPACE_ALL}; 
            boolean[] _ref= {false ,false}; XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
      }
      return 0;
    }

    private final int PROCESS_REC_DEFINITION()
      throws com.veltera.rts.GotoException
    {
      // Adds one record-definition entry per field, in the same order as the item table, carrying
      // level, name, picture, sizes, offset, pending occurs count and the gap before it.
      XML_REC_DEF_COUNT.addToMe(1L);
      // The occurs size is the item size times every open dimension count, e.g. size 4 inside
      // occurs 5 and 3 gives 60; items outside any occurs leave this slot unchanged.
      switch (ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).toint())
      {
        case 1:
          XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong(),0 ,false,false);
          break;
        case 2:
          XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong(),0 ,false,false);
          break;
        case 3:
          XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).tolong(),0 ,false,false);
          break;
      }
      ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_SIZE.at(XML_REC_DEF_COUNT.num().intValue()));
      ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()));
      // The pending count is moved and then cleared, so only the first entry created after an
      // occurs element records its count and later entries get 0.
      XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.at(XML_REC_DEF_COUNT.num().intValue()));
      XML_REC_DEF_LAST_OCCURS.setAllZero();
      // Level numbers step by five, e.g. walk level 2 becomes 10; FillerModule relies on this step
      // to find direct children.
      XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_LEVEL.tolong() * FIVE_NUM.theValue.lnUnscValue,0 ,false,false);
      ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_NAME.at(XML_REC_DEF_COUNT.num().intValue()));
      // Items without digits get an alphanumeric picture from their byte size, e.g. size 12
      // becomes X(12).
      if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_ALL.theValue.lnUnscValue)
      {
        ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
        try
        {
          // c$justify with L moves the edited digits to the left, so STRING delimited by space
          // picks up 12 instead of stopping at the leading blanks.
          RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {SIZE_EDITED_STR.byRef(), LEFT_JUSTIFY.byVal()}));
        }
        catch (com.veltera.rts.CallOverflowException _ex)
        {
          throw new com.veltera.rts.WrapperException(_ex);
        }
        XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).setSpace();
        // National items count two bytes per character, e.g. size 20 becomes N(10).
        if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NATIONAL) == 0)
        {
          TMP_SIZE.set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().divide(true,TWO_NUM.theValue),false,false);
          TMP_SIZE.moveTo(SIZE_EDITED_NUM);
          try
          {
            RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {SIZE_EDITED_STR.byRef(), LEFT_JUSTIFY.byVal()}));
          }
          catch (com.veltera.rts.CallOverflowException _ex)
          {
            throw new com.veltera.rts.WrapperException(_ex);
          }
          {
            CobolVar[] _varSt0  = { N_OPEN ,SIZE_EDITED_STR ,CLOSE_PAREN }; CobolVar[] _varSt1  = { null ,SPACE_ALL ,null }; boolean[] _ref = {false ,false ,false};
            XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
        }
        else
        {
          { CobolVar[] _varSt0 = {X_OPEN,SIZE_EDITED_STR,CLOSE_PAREN}; CobolVar[] _varSt1 = {null ,SPACE_ALL,null}; 
            boolean[] _ref= {false ,false ,false}; XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
        }
      }
      else
      {
        // With a positive scale the decimal part becomes V9(scale), e.g. V9(2), and the integer
        // count is digits minus scale.
        if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_NUM.theValue.lnUnscValue)
        {
          ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).moveTo(SCALE_STR);
          try
          {
            RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {SCALE_STR.byRef(), LEFT_JUSTIFY.byVal()}));
          }
          catch (com.veltera.rts.CallOverflowException _ex)
          {
            throw new com.veltera.rts.WrapperException(_ex);
          }
          { CobolVar[] _varSt0 = {V9_OPEN,SCALE_STR,CLOSE_PAREN}; CobolVar[] _varSt1 = {null ,SPACE_ALL,null}; 
            boolean[] _ref= {false ,false ,false}; DECIMALS_STR.string(_varSt0,_varSt1, _ref,null,false); }
          INT_DIGITS.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong(),0 ,false,false);
        }
        else
        {
          DECIMALS_STR.setSpace();
          ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).moveTo(INT_DIGITS);
        }
        // Default picture letter is 9 and the integer count comes from INT_DIGITS' two display
        // digits, e.g. 05; the branches below may replace both.
        Factory.cp(NINE_LITERAL.getMemory(),NUM_PIC.getMemory(),0);
        INT_DIGITS.moveTo(INTEGER_STR);
        SIGN_STR.setSpace();
        COMP_STR.setSpace();
        // The storage type sets the sign and usage parts: packed types give COMP-3, with S when
        // signed, or COMP-6 for unsigned packed; native types COMP-5; binary types COMP or COMP-X;
        // display numeric types no usage.
        if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_PACKED_POS) == 0)
        {
          SIGN_STR.setSpace();
          Factory.cp(TYPE_COMP3.getMemory(),COMP_STR.getMemory(),0,30);
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_PACKED_SIGNED) == 0)
        {
          Factory.cp(SIGN_S.getMemory(),SIGN_STR.getMemory(),0);
          Factory.cp(TYPE_COMP3.getMemory(),COMP_STR.getMemory(),0,30);
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_PACKED_UNSIGNED) == 0)
        {
          SIGN_STR.setSpace();
          Factory.cp(TYPE_COMP6.getMemory(),COMP_STR.getMemory(),0,30);
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NATIVE_UNSIGNED) == 0)
        {
          SIGN_STR.setSpace();
          Factory.cp(TYPE_COMP5.getMemory(),COMP_STR.getMemory(),0,30);
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NATIVE_SIGNED) == 0)
        {
          Factory.cp(SIGN_S.getMemory(),SIGN_STR.getMemory(),0);
          Factory.cp(TYPE_COMP5.getMemory(),COMP_STR.getMemory(),0,30);
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_BINARY_UNSIGNED) == 0)
        {
          SIGN_STR.setSpace();
          // Unsigned binary without scale is COMP-X: above 8 bytes the picture is 9 with the digit
          // count, otherwise X with the byte count, e.g. size 4 gives X(4) COMP-X.
          if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_NUM.theValue.lnUnscValue)
          {
            Factory.cp(TYPE_COMPX.getMemory(),COMP_STR.getMemory(),0,30);
            if (ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() > EIGHT_NUM.theValue.lnUnscValue)
            {
              Factory.cp(NINE_LITERAL.getMemory(),NUM_PIC.getMemory(),0);
              ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
            }
            else
            {
              Factory.cp(X_CHAR.getMemory(),NUM_PIC.getMemory(),0);
              ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
            }
            { byte[] mem = SIZE_EDITED_STR.getMemory();
              System.arraycopy(mem,0, INTEGER_STR.getMemory(),0,6);}
            { byte[] mem = Factory.spaces;
              System.arraycopy(mem,0, INTEGER_STR.getMemory(),6,9);}
          }
          // Scaled unsigned binary uses COMP with digits minus scale as the integer count.
          if (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_NUM.theValue.lnUnscValue)
          {
            Factory.cp(TYPE_COMP.getMemory(),COMP_STR.getMemory(),0,30);
            TMP_SIZE.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() - ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong(),0 ,false,false);
            TMP_SIZE.moveTo(SIZE_EDITED_NUM);
            { byte[] mem = SIZE_EDITED_STR.getMemory();
              System.arraycopy(mem,0, INTEGER_STR.getMemory(),0,6);}
            { byte[] mem = Factory.spaces;
              System.arraycopy(mem,0, INTEGER_STR.getMemory(),6,9);}
          }
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_BINARY_SIGNED) == 0)
        {
          Factory.cp(SIGN_S.getMemory(),SIGN_STR.getMemory(),0);
          Factory.cp(TYPE_COMP.getMemory(),COMP_STR.getMemory(),0,30);
          // A signed binary of 5 digits in 2 bytes gets COMP-1 instead of COMP.
          if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() == FIVE_NUM.theValue.lnUnscValue && 
             ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() == TWO_NUM.theValue.lnUnscValue)
            Factory.cp(TYPE_COMP1.getMemory(),COMP_STR.getMemory(),0,30);
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NUM_UNSIGNED) == 0)
        {
          SIGN_STR.setSpace();
          COMP_STR.setSpace();
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NUM_SIGNED) == 0)
        {
          Factory.cp(SIGN_S.getMemory(),SIGN_STR.getMemory(),0);
          COMP_STR.setSpace();
        }
        else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NUM_SIGN_SEP) == 0)
        {
          Factory.cp(SIGN_S.getMemory(),SIGN_STR.getMemory(),0);
          Factory.cp(SIGN_TRAILING_SEP.getMemory(),COMP_STR.getMemory(),0,30);
        }
        try
        {
          // Left-justifies the integer count so the space-delimited STRING below takes it without
          // padding.
          RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {INTEGER_STR.byRef(), LEFT_JUSTIFY.byVal()}));
        }
        catch (com.veltera.rts.CallOverflowException _ex)
        {
          throw new com.veltera.rts.WrapperException(_ex);
        }
        XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).setSpace();
        { CobolVar[] _varSt0  = { SIGN_STR ,NUM_PIC ,OPEN_PAREN ,INTEGER_STR ,CLOSE_PAREN ,DECIMALS_STR ,SINGLE_SPACE ,COMP_STR }; CobolVar[] _varSt1  = { SPACE_ALL ,null ,null ,SPACE_ALL ,null ,SPACE_ALL ,null ,SPACE_ALL }; boolean[] _ref = {false ,false ,false ,false ,false ,false ,false ,true};
          XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(_varSt0,_varSt1, _ref,null,false); }
      }
      // compute the filler between this item and the previous sibling or the parent start
      XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).setAllZero();
      // The backward scan starts at the entry before the new one; with no earlier entry the loop
      // does not run and the filler stays 0.
      XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.tolong() - ONE_NUM.theValue.lnUnscValue,0 ,false,false);
      XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
      while (XML_REC_DEF_IDX.tolong() >= ONE_NUM.theValue.lnUnscValue)
      {
        // Same level marks the previous sibling: its end is its offset plus its occurs size when
        // it repeats more than once, else its original size, and a gap before the new offset
        // becomes the filler, e.g. a sibling at 0 of size 10 and a new offset 14 give 4.
        if (XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).tolong() == 
           XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).tolong())
        {
          if (XML_RD_OCCURS.at(XML_REC_DEF_IDX.num().intValue()).tolong() > ONE_NUM.theValue.lnUnscValue)
          {
            XML_RD_OCCURS_SIZE.at(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
          }
          else
          {
            XML_RD_ORIGINAL_SIZE.at(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
          }
          TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.theValue.lnUnscValue + XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong(),0 ,false,false);
          if (TMP_NEXT_OFFSET.theValue.lnUnscValue < XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong())
            XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong() - TMP_NEXT_OFFSET.theValue.lnUnscValue,0 ,false,false);
          break;
        }
        else if (XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).tolong() >= 
                XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).tolong())
        {
          XML_REC_DEF_IDX.addToMe(-1L);
          continue;
        }
        // A shallower entry is the parent; the filler is the distance from the parent's offset,
        // e.g. a parent at 20 and a first child at 22 give 2.
        if (XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong() < 
           XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong())
        {
          XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).tolong() - XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).tolong(),0 ,false,false);
        }
        break;
      }
      return 0;
    }
  }

  /**
   * Working storage for one findFillers call; each recursive call gets its own instance with its
   * own W_ fields, while entries are read and written through the linked block, including the
   * after-filler and parent-index columns at entry offsets 131 and 138.
   */
  class FillerModule implements com.veltera.rts.VelteraModule
  {
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private java.lang.Throwable EXCEPTION_OBJECT;
    private byte[] W_PARENT_LEVEL_POS_MEM = Factory.getMem(3);
    private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS_MEM,0 ,3 ,false,null,null,null,"W-PARENT-LEVEL-POS",false,3,0,false,false,false);
    private byte[] W_CHILDREN_SIZE_MEM = Factory.getMem(6);
    private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE_MEM,0 ,6 ,false,null,null,null,"W-CHILDREN-SIZE",false,6,0,false,false,false);
    private byte[] W_IDX_MEM = Factory.getMem(3);
    private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX_MEM,0 ,3 ,false,null,null,null,"W-IDX",false,3,0,false,false,false);
    private byte[] W_IDX_LOOKUP_MEM = Factory.getMem(3);
    private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP_MEM,0 ,3 ,false,null,null,null,"W-IDX-LOOKUP",false,3,0,false,false,false);
    private byte[] W_LEVEL_MEM = Factory.getMem(3);
    private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL_MEM,0 ,3 ,false,null,null,null,"W-LEVEL",false,3,0,false,false,false);
    private byte[] W_PARENT_SIZE_MEM = Factory.getMem(6);
    private NumericVar W_PARENT_SIZE = Factory.getVarDisplayAcu(W_PARENT_SIZE_MEM,0 ,6 ,false,null,null,null,"W-PARENT-SIZE",false,6,0,false,false,false);
    public byte[] PARENT_LEVEL_POS_MEM = null;
    /**
     * Linked to the caller's variable; for nested calls that is the calling instance's
     * W_PARENT_LEVEL_POS.
     */
    public NumericVar PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS_MEM,0 ,3 ,false,null,null,null,"PARENT-LEVEL-POS",false,3,0,false,false,false);
    public byte[] RESULT_XMLWALKER_MEM = null;
    public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM,0 ,143897 ,false,null,null,null,"RESULT-XMLWALKER",false,false);
    private byte[] MAX_XML_ITEM_MAX_MEM = Factory.getMem(4);
    private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX_MEM,0 ,4 ,false,null,null,null,"MAX-XML-ITEM-MAX",false,9,0,false,false,false);
    public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER,2044 ,315 ,false,null,new int[]{0},new int[]{0},"XML-ITEM",false,false);
    public NumericVar XML_REC_DEF_COUNT;
    private byte[] MAX_XML_REC_DEF_MAX_MEM;
    private NumericVar MAX_XML_REC_DEF_MAX;
    public PicX XML_REC_DEF;
    public NumericVar XML_RD_LEVEL;
    public NumericVar XML_RD_OCCURS;
    public NumericVar XML_RD_ORIGINAL_SIZE;
    public NumericVar XML_RD_PRIOR_FILLER_SIZE;
    public NumericVar XML_RD_AFTER_FILLER_SIZE;
    public NumericVar XML_RD_PARENT_ITEM_IDX;

    FillerModule()
    {
      XML_ITEM.setDynamic(MAX_XML_ITEM_MAX,0,false,null);
      XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,143894 ,3 ,false,null,null,null,"XML-REC-DEF-COUNT",false,3,0,false,false,false);
      {
        MAX_XML_REC_DEF_MAX_MEM = Factory.getMem(4);
        MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX_MEM,0 ,4 ,false,null,null,null,"MAX-XML-REC-DEF-MAX",false,9,0,false,false,false);
        XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER,143897 ,201 ,false,null,new int[]{0},new int[]{0},"XML-REC-DEF",false,false);
        XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF,0 ,2 ,false,null,new int[]{0},new int[]{0},"XML-RD-LEVEL",false,2,0,false,false,false);
        XML_RD_LEVEL.setInDynamic(null);
        XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF,102 ,5 ,false,null,new int[]{0},new int[]{0},"XML-RD-OCCURS",false,5,0,false,false,false);
        XML_RD_OCCURS.setInDynamic(null);
        XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,113 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-ORIGINAL-SIZE",false,6,0,false,false,false);
        XML_RD_ORIGINAL_SIZE.setInDynamic(null);
        XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,125 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-PRIOR-FILLER-SIZE",false,6,0,true,false,false);
        XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
        XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,131 ,6 ,false,null,new int[]{0},new int[]{0},"XML-RD-AFTER-FILLER-SIZE",false,6,0,true,false,false);
        XML_RD_AFTER_FILLER_SIZE.setInDynamic(null);
        XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF,138 ,3 ,false,null,new int[]{0},new int[]{0},"XML-RD-PARENT-ITEM-IDX",false,3,0,false,false,false);
        XML_RD_PARENT_ITEM_IDX.setInDynamic(null);
        XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX,0,false,null);
      }
      RETURN_CODE_MEM = Factory.getMem(8);
      RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0 ,8 ,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
      TRANSACTION_STATUS_MEM = Factory.getMem(2);
      TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0 ,2 ,false,null,null,null,"TRANSACTION-STATUS",false,false);
    }

    public void perform (int paraNum, int exitPara)
    {
      try {methodPerform(paraNum,exitPara);} catch (java.lang.Throwable _e) {}
    }

    private final void methodPerform (int _p, int __pe)
    {
      boolean _goon = true;
      while (_goon)
      {
        try
        {
          switch (_p)
          {
            case 1:
              if ((_p = fillFillers()) > 0) continue;
              if (__pe == 1) {_goon = false; continue;}

            default: throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
          }
        }
        catch (com.veltera.rts.GotoException _tge) {_p = _tge.parNum;continue;}
        catch (com.veltera.rts.ExitSectionException _tege) {_goon = false;continue;}
      }
    }

    private final int fillFillers()
      throws com.veltera.rts.GotoException
    {
      // sum the sizes of the direct children and store the unused tail as after-filler of the parent
      W_CHILDREN_SIZE.setZero();
      // Direct children sit exactly five level numbers below the parent, e.g. parent 05 and
      // children 10.
      W_LEVEL.set(XML_RD_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong() + FIVE_NUM.theValue.lnUnscValue,0 ,false,false);
      W_IDX.set(PARENT_LEVEL_POS.tolong() + ONE_NUM.theValue.lnUnscValue,0 ,false,false);
      XML_RD_ORIGINAL_SIZE.at(PARENT_LEVEL_POS.num().intValue()).moveTo(W_PARENT_SIZE);
      W_IDX.moveTo(W_IDX);
      // Scans the entries after the parent until the list ends or an entry is no deeper than the
      // parent, which closes the group.
      while (W_IDX.theValue.lnUnscValue <= XML_REC_DEF_COUNT.tolong() && 
            XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong() > 
            XML_RD_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong())
      {
        if (XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong() == W_LEVEL.theValue.lnUnscValue)
        {
          // A child's share is occurs count times size when it repeats, else its size, plus the
          // filler before it, e.g. a parent with children of 10 and 12 bytes, the second after 2
          // filler bytes, sums to 24; each direct child also records the parent's index.
          if (XML_RD_OCCURS.at(W_IDX.theValue.intValue()).tolong() > ZERO_NUM.theValue.lnUnscValue)
          {
            W_CHILDREN_SIZE.set(W_CHILDREN_SIZE.theValue.lnUnscValue + XML_RD_OCCURS.at(W_IDX.theValue.intValue()).tolong() * XML_RD_ORIGINAL_SIZE.at(W_IDX.theValue.intValue()).tolong(),0 ,false,false);
          }
          else
            W_CHILDREN_SIZE.addToMe(XML_RD_ORIGINAL_SIZE.at(W_IDX.theValue.intValue()).tolong());
          W_CHILDREN_SIZE.addToMe(XML_RD_PRIOR_FILLER_SIZE.at(W_IDX.theValue.intValue()).tolong());
          PARENT_LEVEL_POS.moveTo(XML_RD_PARENT_ITEM_IDX.at(W_IDX.theValue.intValue()));
        }
        // When the next entry is deeper, the current entry is itself a group and gets its own
        // after-filler from a nested call with its index as parent, before this loop continues.
        if (W_IDX.theValue.lnUnscValue < XML_REC_DEF_COUNT.tolong())
        {
          W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue,0 ,false,false);
          if (XML_RD_LEVEL.at(W_IDX_LOOKUP.theValue.intValue()).tolong() > 
             XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong()) 
          {
            W_IDX.moveTo(W_PARENT_LEVEL_POS);
            COBFILEIOXMLwalker.this.findFillers(W_PARENT_LEVEL_POS, RESULT_XMLWALKER);
          }
        }
        W_IDX.addToMe(1L);
      }
      // Only a parent larger than its children gets an after-filler, e.g. size 30 and children
      // total 24 give 6; otherwise the slot keeps its previous value.
      if (W_PARENT_SIZE.theValue.lnUnscValue > W_CHILDREN_SIZE.theValue.lnUnscValue)
        XML_RD_AFTER_FILLER_SIZE.at(PARENT_LEVEL_POS.num().intValue()).set(W_PARENT_SIZE.theValue.lnUnscValue - W_CHILDREN_SIZE.theValue.lnUnscValue,0 ,false,false);
      return 0;
    }
  }
}
