/*
 * Keeps the latest directive object of each kind reported to it, so compiler code can read typed
 * directive values through one accessor per kind. getSubscribedDirectivesFlags asks for every
 * directive index from 0 to 309. Each onDirectiveChanged call switches on the directive's index,
 * casts the directive to the type tied to that index and stores it in the matching field; indices
 * without a case go to the superclass. The get methods hand back the stored object, which is null
 * until its index has arrived. The isSet checks forward to that object's isSet, and some of them
 * return null rather than dereferencing an empty field.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;

import java.util.Arrays;

/**
 * Holds one typed reference for each directive index this class handles and defers the others to
 * DialectDirectives. Every field here is private, has no setter and starts null, so
 * onDirectiveChanged is the only place that fills or replaces them.
 */
public class AllDirectives extends DialectDirectives {

    /**
     * Stays null until onDirectiveChanged receives a directive whose index is 0. Each field below
     * follows the same pattern and is tied to one case of the switch, declared in ascending index
     * order.
     */
    private ACCEPTREFRESH _ACCEPTREFRESH = null;
    /**
     * Filled at index 1. Index 2, which would fall between this field and the next, has no field
     * here; a directive with that index goes to the superclass.
     */
    private ACTUALPARAMS _ACTUALPARAMS = null;
    /**
     * Filled at index 3. Its check below returns a nullable Boolean, unlike the primitive checks
     * around it.
     */
    private ACUOPT _ACUOPT = null;
    private ACUCOMMENT _ACUCOMMENT = null;
    /**
     * Filled at index 5. Like index 3, its check guards against the field still being null.
     */
    private ACUSYNC _ACUSYNC = null;
    private ACUUNDERSCORE _ACUUNDERSCORE = null;
    /**
     * Filled at index 7. Its check, and the one for index 8 on the next field, report null instead
     * of throwing when nothing has been stored yet.
     */
    private ADDRSV _ADDRSV = null;
    private ADDSYN _ADDSYN = null;
    private ADV _ADV = null;
    private ALIGN _ALIGN = null;
    private ALPHASTART _ALPHASTART = null;
    private ALTER _ALTER = null;
    private AMODE _AMODE = null;
    private ANIM _ANIM = null;
    /**
     * Filled at index 16, not 15. Index 15 has no case in the switch, so it reaches the superclass
     * and no field in this class.
     */
    private APOST _APOST = null;
    private AREACHECK _AREACHECK = null;
    private ARITH _ARITH = null;
    private ARITHMETIC _ARITHMETIC = null;
    private ASSIGN _ASSIGN = null;
    private ASSIGNPRINTER _ASSIGNPRINTER = null;
    private AUTOLOCK _AUTOLOCK = null;
    private BELL _BELL = null;
    private BINLIT _BINLIT = null;
    private BOUND _BOUND = null;
    private BOUNDOPT _BOUNDOPT = null;
    /**
     * Filled at index 27. The next field, _BWZSTAR, takes index 29 because 28 is left to the
     * superclass.
     */
    private BRIEF _BRIEF = null;
    private BWZSTAR _BWZSTAR = null;
    private BYTEMODEMOVE _BYTEMODEMOVE = null;
    private CALLRECOVERY _CALLRECOVERY = null;
    private CALLFH _CALLFH = null;
    private CALLSORT _CALLSORT = null;
    private CANCEL _CANCEL = null;
    private CANCELLBR _CANCELLBR = null;
    private CASE _CASE = null;
    private CCSID _CCSID = null;
    private CHANGEMESSAGE _CHANGEMESSAGE = null;
    /**
     * Filled at index 39. This field and _CHECK at index 40 both have null-tolerant checks.
     */
    private CHARSET _CHARSET = null;
    private CHECK _CHECK = null;
    private CHECKDIV _CHECKDIV = null;
    private CHECKNUM _CHECKNUM = null;
    private CHECKREFMOD _CHECKREFMOD = null;
    private CLIST _CLIST = null;
    private CMPR2 _CMPR2 = null;
    private COBFSTATCONV _COBFSTATCONV = null;
    private COBIDY _COBIDY = null;
    /**
     * Filled at index 49. Index 48, between _COBIDY at 47 and this field, belongs to the
     * superclass.
     */
    private COBOLDIR _COBOLDIR = null;
    private CODEDUMP _CODEDUMP = null;
    private COLLECTION _COLLECTION = null;
    private COMMANDLINELINKAGE _COMMANDLINELINKAGE = null;
    /**
     * The five COMP fields starting here take consecutive indices 53 through 57. Their declaration
     * order therefore matches the order of the cases in the switch.
     */
    private COMP _COMP = null;
    private COMP1 _COMP1 = null;
    private COMP2 _COMP2 = null;
    private COMP5 _COMP5 = null;
    private COMP6 _COMP6 = null;
    private COMPILERTARGET _COMPILERTARGET = null;
    private CONFIRM _CONFIRM = null;
    /**
     * Filled at index 60. Its check returns a nullable Boolean, so callers can tell a directive
     * that never arrived apart from one that is not set.
     */
    private CONSTANT _CONSTANT = null;
    private CONVERTRET _CONVERTRET = null;
    private CONVSPACE _CONVSPACE = null;
    private COPYEXT _COPYEXT = null;
    private COPYLBR _COPYLBR = null;
    private COPYLIST _COPYLIST = null;
    private COPYLISTCOMMENT _COPYLISTCOMMENT = null;
    private COPYPATH _COPYPATH = null;
    private COPYSEARCH _COPYSEARCH = null;
    private CSI _CSI = null;
    private CURRENCYSIGN _CURRENCYSIGN = null;
    private CURRENTDATE _CURRENTDATE = null;
    /**
     * Filled at index 72. Like _CONSTANT, its check returns null while the field is empty.
     */
    private DATA _DATA = null;
    private DATACOMPRESS _DATACOMPRESS = null;
    private DATACONTEXT _DATACONTEXT = null;
    private DATAMAP _DATAMAP = null;
    private DATE _DATE = null;
    private DBCHECK _DBCHECK = null;
    private DBCS _DBCS = null;
    private DBCSSOSI _DBCSSOSI = null;
    private DBSPACE _DBSPACE = null;
    private DEEDIT _DEEDIT = null;
    private DEFAULTBYTE _DEFAULTBYTE = null;
    private DEFAULTCALLS _DEFAULTCALLS = null;
    private DEFINE _DEFINE = null;
    private DETECTLOCK _DETECTLOCK = null;
    /**
     * Filled at index 87. Index 86 between _DETECTLOCK and this field has no case here.
     */
    private DIALECT _DIALECT = null;
    /**
     * Filled at index 88. Its check tolerates null, unlike the check for this field's neighbour at
     * index 87.
     */
    private DIRECTIVES _DIRECTIVES = null;
    private DIRECTIVESINCOMMENTS _DIRECTIVESINCOMMENTS = null;
    private DISPLAY _DISPLAY = null;
    private DISPSIGN _DISPSIGN = null;
    /**
     * Filled at index 94. Indices 92 and 93 are both skipped, so directives with either index go
     * to the superclass.
     */
    private DPCINSUBSCRIPT _DPCINSUBSCRIPT = null;
    private DUMMY _DUMMY = null;
    private DYNAM _DYNAM = null;
    private EBCCOLSEQ _EBCCOLSEQ = null;
    private ECHO _ECHO = null;
    private ECHOALL _ECHOALL = null;
    /**
     * Filled at index 101. Index 100 is not handled in this class.
     */
    private EOF1A _EOF1A = null;
    private ERRFORMAT _ERRFORMAT = null;
    private ERRLIST _ERRLIST = null;
    private ERRQ _ERRQ = null;
    private EXITPROGRAM _EXITPROGRAM = null;
    private EXTINDEX _EXTINDEX = null;
    private FASTCALL _FASTCALL = null;
    private FASTINIT _FASTINIT = null;
    private FASTLINK _FASTLINK = null;
    private FASTSORT _FASTSORT = null;
    private FCD3 _FCD3 = null;
    private FCDALIGN _FCDALIGN = null;
    private FCDCAT _FCDCAT = null;
    /**
     * Declared before _FCDREG because its index, 114, is one lower. Declaration order follows the
     * index, not the alphabet.
     */
    private FDCLEAR _FDCLEAR = null;
    private FCDREG _FCDREG = null;
    private FILESHARE _FILESHARE = null;
    private FILETYPE _FILETYPE = null;
    private FIXOPT _FIXOPT = null;
    private FLAG _FLAG = null;
    private FLAGAS _FLAGAS = null;
    private FLAGCD _FLAGCD = null;
    private FLAGEUC _FLAGEUC = null;
    private FLAGMIG _FLAGMIG = null;
    private FLAGQ _FLAGQ = null;
    private FLAGSINEDIT _FLAGSINEDIT = null;
    private FLAGSTD _FLAGSTD = null;
    private FOLDCALLNAME _FOLDCALLNAME = null;
    private FOLDCOPYNAME _FOLDCOPYNAME = null;
    private FORM _FORM = null;
    private FPROUNDING _FPROUNDING = null;
    private FULLSTOP _FULLSTOP = null;
    private GNT _GNT = null;
    private GNTLITLINKSTD _GNTLITLINKSTD = null;
    private HIDEMESSAGE _HIDEMESSAGE = null;
    private HOSTARITHMETIC _HOSTARITHMETIC = null;
    private HOSTCONTZERO _HOSTCONTZERO = null;
    private HOSTFD _HOSTFD = null;
    private HOSTNUMCOMPARE _HOSTNUMCOMPARE = null;
    private HOSTNUMMOVE _HOSTNUMMOVE = null;
    private HOSTRW _HOSTRW = null;
    private IBMCOMP _IBMCOMP = null;
    private IDENTIFIERLEN _IDENTIFIERLEN = null;
    private IDXFORMAT _IDXFORMAT = null;
    private IDYSRCPATH _IDYSRCPATH = null;
    private IGNOREEXEC _IGNOREEXEC = null;
    private ILOPTIMIZEDATA _ILOPTIMIZEDATA = null;
    private ILOUTPUT _ILOUTPUT = null;
    private IMPLICITSCOPE _IMPLICITSCOPE = null;
    private INDD _INDD = null;
    private INFORETURN _INFORETURN = null;
    private INITBYTYPE _INITBYTYPE = null;
    private INITCALL _INITCALL = null;
    private INITPTR _INITPTR = null;
    /**
     * Filled at index 154. It is distinct from _INTDATE at 155 and _INTLEVEL at 156, each of which
     * has its own case.
     */
    private INT _INT = null;
    private INTDATE _INTDATE = null;
    /**
     * Filled at index 156. Its check is one of the nullable ones.
     */
    private INTLEVEL _INTLEVEL = null;
    private IOCONV _IOCONV = null;
    /**
     * Filled at index 159. Index 158 falls to the superclass.
     */
    private IXNLSKEY _IXNLSKEY = null;
    private IXNUMKEY _IXNUMKEY = null;
    private JLIST _JLIST = null;
    private JOBS _JOBS = null;
    private KEYCHECK _KEYCHECK = null;
    private KEYCOMPRESS _KEYCOMPRESS = null;
    private LIBRARIAN _LIBRARIAN = null;
    private LINECOUNT _LINECOUNT = null;
    private LINKALIAS _LINKALIAS = null;
    private LINKCHECK _LINKCHECK = null;
    private LIST _LIST = null;
    private LISTWIDTH _LISTWIDTH = null;
    private LITLINK _LITLINK = null;
    private LITVALSIZE _LITVALSIZE = null;
    private LNKALIGN _LNKALIGN = null;
    private LOCALCOUNT _LOCALCOUNT = null;
    private LOCALSOURCEFORMAT _LOCALSOURCEFORMAT = null;
    private LOCKTYPE _LOCKTYPE = null;
    /**
     * Filled at index 178, which happens to equal its position in the numbering only because index
     * 177 just before it is skipped.
     */
    private LTSIZE _LTSIZE = null;
    private MAINFRAMEFLOATINGPOINT _MAINFRAMEFLOATINGPOINT = null;
    private MAKESYN _MAKESYN = null;
    private MAPNAME _MAPNAME = null;
    private MAXERROR _MAXERROR = null;
    private MAXMSG _MAXMSG = null;
    private MEMORYMODEL _MEMORYMODEL = null;
    private METHODDEFAULT _METHODDEFAULT = null;
    /**
     * Filled at index 187. Index 186 has no case here.
     */
    private MFCOMMENT _MFCOMMENT = null;
    private MFSYNC _MFSYNC = null;
    private MOVELENCHECK _MOVELENCHECK = null;
    /**
     * Filled at index 192. Both 190 and 191 are routed to the superclass.
     */
    private NATIONAL _NATIONAL = null;
    private NATIVE _NATIVE = null;
    private NATIVEFLOATINGPOINT _NATIVEFLOATINGPOINT = null;
    private NCHAR _NCHAR = null;
    private NLS _NLS = null;
    private NLSCURRENCYLENGTH _NLSCURRENCYLENGTH = null;
    private NSYMBOL _NSYMBOL = null;
    private NULLESCAPE _NULLESCAPE = null;
    private NUMPROC _NUMPROC = null;
    private OBJ _OBJ = null;
    private ODOOSVS _ODOOSVS = null;
    private ODOSLIDE _ODOSLIDE = null;
    private OLDBLANKLINE _OLDBLANKLINE = null;
    private OLDCOPY _OLDCOPY = null;
    private OLDINDEX _OLDINDEX = null;
    private OLDNEXTSENTENCE _OLDNEXTSENTENCE = null;
    private OLDREADINTO _OLDREADINTO = null;
    private OLDSTRMIX _OLDSTRMIX = null;
    private OLDSTRSUB _OLDSTRSUB = null;
    private OOCTRL _OOCTRL = null;
    private OPT _OPT = null;
    private OPTIONALFILE _OPTIONALFILE = null;
    /**
     * Filled at index 215. Index 214 is skipped.
     */
    private OSEXT _OSEXT = null;
    /**
     * Filled at index 217. Index 216 is skipped, so the OSEXT and OUTDD cases are two apart.
     */
    private OUTDD _OUTDD = null;
    /**
     * Filled at index 218. Its check returns null when the field is empty.
     */
    private OVERRIDE _OVERRIDE = null;
    private P64 _P64 = null;
    private PANVALET _PANVALET = null;
    private PARAMCOUNTCHECK _PARAMCOUNTCHECK = null;
    private PCOMP _PCOMP = null;
    private PERFORMTYPE _PERFORMTYPE = null;
    private PERFORMOPT _PERFORMOPT = null;
    private PPLITLINK _PPLITLINK = null;
    private PREPLIST _PREPLIST = null;
    private PREPROCESS _PREPROCESS = null;
    private PRESERVECASE _PRESERVECASE = null;
    private PRINTEXT _PRINTEXT = null;
    private PROFILE _PROFILE = null;
    private PROGIDCOMMENT _PROGIDCOMMENT = null;
    private PROGIDINTNAME _PROGIDINTNAME = null;
    private PROTECTLINKAGE _PROTECTLINKAGE = null;
    private PROTOTYPE _PROTOTYPE = null;
    private QUAL _QUAL = null;
    private QUALPROC _QUALPROC = null;
    private QUERY _QUERY = null;
    private QUOTE _QUOTE = null;
    private RAWLIST _RAWLIST = null;
    private RDFPATH _RDFPATH = null;
    private RDW _RDW = null;
    private RECMODE _RECMODE = null;
    private RECURSECHECK _RECURSECHECK = null;
    private REENTRANT _REENTRANT = null;
    private REF _REF = null;
    private REFNO _REFNO = null;
    private REMAINDER _REMAINDER = null;
    /**
     * Filled at index 248. Its check returns a nullable Boolean.
     */
    private REMOVE _REMOVE = null;
    private REPORTLINE _REPORTLINE = null;
    private REPOSITORY _REPOSITORY = null;
    private RESEQ _RESEQ = null;
    private RESTRICTGOTO _RESTRICTGOTO = null;
    private RETRYLOCK _RETRYLOCK = null;
    private REWRITELS _REWRITELS = null;
    /**
     * Filled at index 256. Index 255 belongs to the superclass.
     */
    private RTNCODETYPE _RTNCODETYPE = null;
    private RTNCODESIZE _RTNCODESIZE = null;
    /**
     * Filled at index 258. Its check returns a nullable Boolean.
     */
    private RUNTIMEENCODING _RUNTIMEENCODING = null;
    private RWHARDPAGE _RWHARDPAGE = null;
    /**
     * Filled at index 261. Index 260 belongs to the superclass.
     */
    private SCHEDULER _SCHEDULER = null;
    private SEG _SEG = null;
    private SEQCHK _SEQCHK = null;
    private SEQUENTIAL _SEQUENTIAL = null;
    private SERIAL _SERIAL = null;
    private SETTINGS _SETTINGS = null;
    private SHAREOUTDD _SHAREOUTDD = null;
    private SHOWDIR _SHOWDIR = null;
    private SIGN _SIGN = null;
    private SIGNDISCARD _SIGNDISCARD = null;
    private SIGNFIXUP _SIGNFIXUP = null;
    private SORTTYPE _SORTTYPE = null;
    private SOURCEENCODING _SOURCEENCODING = null;
    private SOURCEFORMAT _SOURCEFORMAT = null;
    private SOURCETABSTOP _SOURCETABSTOP = null;
    private SPZERO _SPZERO = null;
    private SQL _SQL = null;
    private SSRANGE _SSRANGE = null;
    private STDERR _STDERR = null;
    private STDOUT _STDOUT = null;
    private STICKYLINKAGE _STICKYLINKAGE = null;
    private STICKYPERFORM _STICKYPERFORM = null;
    private SUPFF _SUPFF = null;
    private SWITCHTYPE _SWITCHTYPE = null;
    private SYMBSTART _SYMBSTART = null;
    private SYNTAXTREE _SYNTAXTREE = null;
    private SYSPUNCH _SYSPUNCH = null;
    private TERMPAGE _TERMPAGE = null;
    private TESTCOVER _TESTCOVER = null;
    private TIME _TIME = null;
    private TRACE _TRACE = null;
    private TRUNC _TRUNC = null;
    private TRUNCCALLNAME _TRUNCCALLNAME = null;
    private TRUNCCOPY _TRUNCCOPY = null;
    private TRUNCINC _TRUNCINC = null;
    private UNICODE _UNICODE = null;
    private VERBOSE _VERBOSE = null;
    /**
     * Filled at index 300. The two indices before it, 298 and 299, have no case here.
     */
    private WARNINGS _WARNINGS = null;
    private WB _WB = null;
    private WB2 _WB2 = null;
    private WB3 _WB3 = null;
    private WRITELOCK _WRITELOCK = null;
    private WRITETHROUGH _WRITETHROUGH = null;
    /**
     * Filled at index 307. Index 306 is skipped.
     */
    private XREF _XREF = null;
    private ZEROLENGTHFALSE _ZEROLENGTHFALSE = null;
    /**
     * Filled at index 309. This is the highest index in the switch and the last slot of the
     * 310-entry subscription array.
     */
    private ZEROSEQ _ZEROSEQ = null;

    /**
     * Returns the stored reference unchanged. It is null until index 0 has been reported, so
     * callers that read values from it must check for null first.
     */
    public final ACCEPTREFRESH getACCEPTREFRESH() { return _ACCEPTREFRESH;  }
    /**
     * Calls isSet on the field with no null check. It therefore needs a directive with index 0 to
     * have been stored first; otherwise the call throws NullPointerException.
     */
    public final boolean isACCEPTREFRESHSet() { return _ACCEPTREFRESH.isSet();  }
    public final ACTUALPARAMS getACTUALPARAMS() { return _ACTUALPARAMS;  }
    /**
     * Returns a primitive boolean, so it cannot signal that the directive is absent. With
     * _ACTUALPARAMS still null it throws instead of returning.
     */
    public final boolean isACTUALPARAMSSet() { return _ACTUALPARAMS.isSet();  }
    /**
     * Like every getter here, this is final, so a subclass cannot redirect the read. The value
     * comes only from the index 3 case.
     */
    public final ACUOPT getACUOPT() { return _ACUOPT;  }
    /**
     * Three-state check: it returns null while no index 3 directive has been stored, and otherwise
     * the directive's own isSet result. Assigning the result to a primitive boolean unboxes it and
     * throws NullPointerException in the null case.
     */
    public final Boolean isACUOPTSet() { return _ACUOPT != null ? _ACUOPT.isSet() : null;  }
    public final ACUCOMMENT getACUCOMMENT() { return _ACUCOMMENT;  }
    /**
     * Sits between two nullable checks, for indices 3 and 5, yet dereferences its field directly.
     * A caller must know which form each check uses before calling it on a fresh instance.
     */
    public final boolean isACUCOMMENTSet() { return _ACUCOMMENT.isSet();  }
    public final ACUSYNC getACUSYNC() { return _ACUSYNC;  }
    /**
     * Returns null until index 5 arrives, then true or false from ACUSYNC.isSet. Code that needs a
     * definite answer has to decide what null means for it.
     */
    public final Boolean isACUSYNCSet() { return _ACUSYNC != null ? _ACUSYNC.isSet() : null;  }
    public final ACUUNDERSCORE getACUUNDERSCORE() { return _ACUUNDERSCORE;  }
    /**
     * Requires index 6 to have been delivered. The call is unguarded, so an empty field makes it
     * throw rather than report false.
     */
    public final boolean isACUUNDERSCORESet() { return _ACUUNDERSCORE.isSet();  }
    public final ADDRSV getADDRSV() { return _ADDRSV;  }
    /**
     * Guarded form for index 7: the ternary checks the field before calling isSet. A missing
     * directive therefore yields null, not an exception.
     */
    public final Boolean isADDRSVSet() { return _ADDRSV != null ? _ADDRSV.isSet() : null;  }
    public final ADDSYN getADDSYN() { return _ADDSYN;  }
    /**
     * Same guarded form as the check for index 7, applied to index 8. Comparing its result with ==
     * true is the way to treat null as not set without unboxing.
     */
    public final Boolean isADDSYNSet() { return _ADDSYN != null ? _ADDSYN.isSet() : null;  }
    public final ADV getADV() { return _ADV;  }
    /**
     * Unguarded check for index 9. Before onDirectiveChanged has stored an ADV, this throws
     * NullPointerException.
     */
    public final boolean isADVSet() { return _ADV.isSet();  }
    public final ALIGN getALIGN() { return _ALIGN;  }
    public final boolean isALIGNSet() { return _ALIGN.isSet();  }
    public final ALPHASTART getALPHASTART() { return _ALPHASTART;  }
    public final boolean isALPHASTARTSet() { return _ALPHASTART.isSet();  }
    public final ALTER getALTER() { return _ALTER;  }
    public final boolean isALTERSet() { return _ALTER.isSet();  }
    public final AMODE getAMODE() { return _AMODE;  }
    /**
     * Unguarded check for index 13. It reads the latest AMODE reference, so a later directive with
     * the same index changes the answer.
     */
    public final boolean isAMODESet() { return _AMODE.isSet();  }
    public final ANIM getANIM() { return _ANIM;  }
    public final boolean isANIMSet() { return _ANIM.isSet();  }
    public final APOST getAPOST() { return _APOST;  }
    /**
     * Nullable check for index 16. It reports null, not false, when index 16 has not been
     * delivered, which keeps "absent" distinct from "present but unset".
     */
    public final Boolean isAPOSTSet() { return _APOST != null ? _APOST.isSet() : null;  }
    public final AREACHECK getAREACHECK() { return _AREACHECK;  }
    public final boolean isAREACHECKSet() { return _AREACHECK.isSet();  }
    public final ARITH getARITH() { return _ARITH;  }
    public final boolean isARITHSet() { return _ARITH.isSet();  }
    public final ARITHMETIC getARITHMETIC() { return _ARITHMETIC;  }
    public final boolean isARITHMETICSet() { return _ARITHMETIC.isSet();  }
    public final ASSIGN getASSIGN() { return _ASSIGN;  }
    public final boolean isASSIGNSet() { return _ASSIGN.isSet();  }
    public final ASSIGNPRINTER getASSIGNPRINTER() { return _ASSIGNPRINTER;  }
    public final boolean isASSIGNPRINTERSet() { return _ASSIGNPRINTER.isSet();  }
    public final AUTOLOCK getAUTOLOCK() { return _AUTOLOCK;  }
    public final boolean isAUTOLOCKSet() { return _AUTOLOCK.isSet();  }
    public final BELL getBELL() { return _BELL;  }
    public final boolean isBELLSet() { return _BELL.isSet();  }
    public final BINLIT getBINLIT() { return _BINLIT;  }
    /**
     * Depends on index 24 having arrived. There is no fallback value, so the caller must ensure
     * the directive exists before calling this.
     */
    public final boolean isBINLITSet() { return _BINLIT.isSet();  }
    public final BOUND getBOUND() { return _BOUND;  }
    public final boolean isBOUNDSet() { return _BOUND.isSet();  }
    public final BOUNDOPT getBOUNDOPT() { return _BOUNDOPT;  }
    public final boolean isBOUNDOPTSet() { return _BOUNDOPT.isSet();  }
    public final BRIEF getBRIEF() { return _BRIEF;  }
    public final boolean isBRIEFSet() { return _BRIEF.isSet();  }
    public final BWZSTAR getBWZSTAR() { return _BWZSTAR;  }
    public final boolean isBWZSTARSet() { return _BWZSTAR.isSet();  }
    public final BYTEMODEMOVE getBYTEMODEMOVE() { return _BYTEMODEMOVE;  }
    public final boolean isBYTEMODEMOVESet() { return _BYTEMODEMOVE.isSet();  }
    public final CALLRECOVERY getCALLRECOVERY() { return _CALLRECOVERY;  }
    public final boolean isCALLRECOVERYSet() { return _CALLRECOVERY.isSet();  }
    public final CALLFH getCALLFH() { return _CALLFH;  }
    public final boolean isCALLFHSet() { return _CALLFH.isSet();  }
    public final CALLSORT getCALLSORT() { return _CALLSORT;  }
    public final boolean isCALLSORTSet() { return _CALLSORT.isSet();  }
    public final CANCEL getCANCEL() { return _CANCEL;  }
    public final boolean isCANCELSet() { return _CANCEL.isSet();  }
    public final CANCELLBR getCANCELLBR() { return _CANCELLBR;  }
    public final boolean isCANCELLBRSet() { return _CANCELLBR.isSet();  }
    public final CASE getCASE() { return _CASE;  }
    public final boolean isCASESet() { return _CASE.isSet();  }
    public final CCSID getCCSID() { return _CCSID;  }
    /**
     * Unguarded check for index 37. It returns whatever CCSID.isSet returns for the object
     * currently stored.
     */
    public final boolean isCCSIDSet() { return _CCSID.isSet();  }
    public final CHANGEMESSAGE getCHANGEMESSAGE() { return _CHANGEMESSAGE;  }
    public final boolean isCHANGEMESSAGESet() { return _CHANGEMESSAGE.isSet();  }
    public final CHARSET getCHARSET() { return _CHARSET;  }
    /**
     * Nullable check for index 39. Of the checks before it, this is the first since index 16 that
     * tolerates an empty field.
     */
    public final Boolean isCHARSETSet() { return _CHARSET != null ? _CHARSET.isSet() : null;  }
    public final CHECK getCHECK() { return _CHECK;  }
    /**
     * Nullable check for index 40, following the same ternary pattern as the check for index 39.
     * Unboxing null here throws.
     */
    public final Boolean isCHECKSet() { return _CHECK != null ? _CHECK.isSet() : null;  }
    public final CHECKDIV getCHECKDIV() { return _CHECKDIV;  }
    public final boolean isCHECKDIVSet() { return _CHECKDIV.isSet();  }
    public final CHECKNUM getCHECKNUM() { return _CHECKNUM;  }
    public final boolean isCHECKNUMSet() { return _CHECKNUM.isSet();  }
    public final CHECKREFMOD getCHECKREFMOD() { return _CHECKREFMOD;  }
    public final boolean isCHECKREFMODSet() { return _CHECKREFMOD.isSet();  }
    public final CLIST getCLIST() { return _CLIST;  }
    public final boolean isCLISTSet() { return _CLIST.isSet();  }
    public final CMPR2 getCMPR2() { return _CMPR2;  }
    /**
     * Unguarded check for index 45. The field is replaced on each new directive with that index,
     * so repeated calls can give different answers.
     */
    public final boolean isCMPR2Set() { return _CMPR2.isSet();  }
    public final COBFSTATCONV getCOBFSTATCONV() { return _COBFSTATCONV;  }
    public final boolean isCOBFSTATCONVSet() { return _COBFSTATCONV.isSet();  }
    public final COBIDY getCOBIDY() { return _COBIDY;  }
    public final boolean isCOBIDYSet() { return _COBIDY.isSet();  }
    public final COBOLDIR getCOBOLDIR() { return _COBOLDIR;  }
    public final boolean isCOBOLDIRSet() { return _COBOLDIR.isSet();  }
    public final CODEDUMP getCODEDUMP() { return _CODEDUMP;  }
    public final boolean isCODEDUMPSet() { return _CODEDUMP.isSet();  }
    public final COLLECTION getCOLLECTION() { return _COLLECTION;  }
    public final boolean isCOLLECTIONSet() { return _COLLECTION.isSet();  }
    public final COMMANDLINELINKAGE getCOMMANDLINELINKAGE() { return _COMMANDLINELINKAGE;  }
    public final boolean isCOMMANDLINELINKAGESet() { return _COMMANDLINELINKAGE.isSet();  }
    public final COMP getCOMP() { return _COMP;  }
    /**
     * Unguarded check for index 53, the first of the five COMP checks. Each of these five
     * dereferences its field directly.
     */
    public final boolean isCOMPSet() { return _COMP.isSet();  }
    public final COMP1 getCOMP1() { return _COMP1;  }
    public final boolean isCOMP1Set() { return _COMP1.isSet();  }
    public final COMP2 getCOMP2() { return _COMP2;  }
    public final boolean isCOMP2Set() { return _COMP2.isSet();  }
    public final COMP5 getCOMP5() { return _COMP5;  }
    public final boolean isCOMP5Set() { return _COMP5.isSet();  }
    public final COMP6 getCOMP6() { return _COMP6;  }
    public final boolean isCOMP6Set() { return _COMP6.isSet();  }
    public final COMPILERTARGET getCOMPILERTARGET() { return _COMPILERTARGET;  }
    public final boolean isCOMPILERTARGETSet() { return _COMPILERTARGET.isSet();  }
    public final CONFIRM getCONFIRM() { return _CONFIRM;  }
    public final boolean isCONFIRMSet() { return _CONFIRM.isSet();  }
    public final CONSTANT getCONSTANT() { return _CONSTANT;  }
    /**
     * Nullable check for index 60. A null result means onDirectiveChanged has never stored a
     * CONSTANT in this instance.
     */
    public final Boolean isCONSTANTSet() { return _CONSTANT != null ? _CONSTANT.isSet() : null;  }
    public final CONVERTRET getCONVERTRET() { return _CONVERTRET;  }
    public final boolean isCONVERTRETSet() { return _CONVERTRET.isSet();  }
    public final CONVSPACE getCONVSPACE() { return _CONVSPACE;  }
    public final boolean isCONVSPACESet() { return _CONVSPACE.isSet();  }
    public final COPYEXT getCOPYEXT() { return _COPYEXT;  }
    public final boolean isCOPYEXTSet() { return _COPYEXT.isSet();  }
    public final COPYLBR getCOPYLBR() { return _COPYLBR;  }
    public final boolean isCOPYLBRSet() { return _COPYLBR.isSet();  }
    public final COPYLIST getCOPYLIST() { return _COPYLIST;  }
    public final boolean isCOPYLISTSet() { return _COPYLIST.isSet();  }
    public final COPYLISTCOMMENT getCOPYLISTCOMMENT() { return _COPYLISTCOMMENT;  }
    public final boolean isCOPYLISTCOMMENTSet() { return _COPYLISTCOMMENT.isSet();  }
    public final COPYPATH getCOPYPATH() { return _COPYPATH;  }
    public final boolean isCOPYPATHSet() { return _COPYPATH.isSet();  }
    public final COPYSEARCH getCOPYSEARCH() { return _COPYSEARCH;  }
    public final boolean isCOPYSEARCHSet() { return _COPYSEARCH.isSet();  }
    public final CSI getCSI() { return _CSI;  }
    /**
     * Unguarded check for index 69. It needs the CSI directive to be present.
     */
    public final boolean isCSISet() { return _CSI.isSet();  }
    public final CURRENCYSIGN getCURRENCYSIGN() { return _CURRENCYSIGN;  }
    public final boolean isCURRENCYSIGNSet() { return _CURRENCYSIGN.isSet();  }
    public final CURRENTDATE getCURRENTDATE() { return _CURRENTDATE;  }
    public final boolean isCURRENTDATESet() { return _CURRENTDATE.isSet();  }
    public final DATA getDATA() { return _DATA;  }
    /**
     * Nullable check for index 72. It returns null before any DATA directive arrives, and the DATA
     * object's isSet result afterwards.
     */
    public final Boolean isDATASet() { return _DATA != null ? _DATA.isSet() : null;  }
    public final DATACOMPRESS getDATACOMPRESS() { return _DATACOMPRESS;  }
    public final boolean isDATACOMPRESSSet() { return _DATACOMPRESS.isSet();  }
    public final DATACONTEXT getDATACONTEXT() { return _DATACONTEXT;  }
    public final boolean isDATACONTEXTSet() { return _DATACONTEXT.isSet();  }
    public final DATAMAP getDATAMAP() { return _DATAMAP;  }
    public final boolean isDATAMAPSet() { return _DATAMAP.isSet();  }
    public final DATE getDATE() { return _DATE;  }
    /**
     * Unguarded check for index 76, so a missing DATE directive surfaces as NullPointerException.
     */
    public final boolean isDATESet() { return _DATE.isSet();  }
    public final DBCHECK getDBCHECK() { return _DBCHECK;  }
    public final boolean isDBCHECKSet() { return _DBCHECK.isSet();  }
    public final DBCS getDBCS() { return _DBCS;  }
    public final boolean isDBCSSet() { return _DBCS.isSet();  }
    public final DBCSSOSI getDBCSSOSI() { return _DBCSSOSI;  }
    public final boolean isDBCSSOSISet() { return _DBCSSOSI.isSet();  }
    public final DBSPACE getDBSPACE() { return _DBSPACE;  }
    /**
     * Nullable check for index 80. With no DBSPACE stored it yields null, which a caller must not
     * unbox.
     */
    public final Boolean isDBSPACESet() { return _DBSPACE != null ? _DBSPACE.isSet() : null;  }
    public final DEEDIT getDEEDIT() { return _DEEDIT;  }
    public final boolean isDEEDITSet() { return _DEEDIT.isSet();  }
    public final DEFAULTBYTE getDEFAULTBYTE() { return _DEFAULTBYTE;  }
    public final boolean isDEFAULTBYTESet() { return _DEFAULTBYTE.isSet();  }
    public final DEFAULTCALLS getDEFAULTCALLS() { return _DEFAULTCALLS;  }
    public final boolean isDEFAULTCALLSSet() { return _DEFAULTCALLS.isSet();  }
    public final DEFINE getDEFINE() { return _DEFINE;  }
    /**
     * Nullable check for index 84. Its result is three-valued: null, true or false.
     */
    public final Boolean isDEFINESet() { return _DEFINE != null ? _DEFINE.isSet() : null;  }
    public final DETECTLOCK getDETECTLOCK() { return _DETECTLOCK;  }
    public final boolean isDETECTLOCKSet() { return _DETECTLOCK.isSet();  }
    /**
     * Returns the DIALECT stored at index 87, or null before it arrives. Nothing in this class
     * derives a value from it; it is stored like any other directive.
     */
    public final DIALECT getDIALECT() { return _DIALECT;  }
    /**
     * Unguarded check for index 87. It expects the DIALECT directive to be present.
     */
    public final boolean isDIALECTSet() { return _DIALECT.isSet();  }
    public final DIRECTIVES getDIRECTIVES() { return _DIRECTIVES;  }
    /**
     * Nullable check for index 88. It guards the field before calling isSet, unlike its unguarded
     * neighbour at index 89.
     */
    public final Boolean isDIRECTIVESSet() { return _DIRECTIVES != null ? _DIRECTIVES.isSet() : null;  }
    public final DIRECTIVESINCOMMENTS getDIRECTIVESINCOMMENTS() { return _DIRECTIVESINCOMMENTS;  }
    /**
     * Unguarded check for index 89, directly after a guarded one. An empty field makes this call
     * throw.
     */
    public final boolean isDIRECTIVESINCOMMENTSSet() { return _DIRECTIVESINCOMMENTS.isSet();  }
    public final DISPLAY getDISPLAY() { return _DISPLAY;  }
    public final boolean isDISPLAYSet() { return _DISPLAY.isSet();  }
    public final DISPSIGN getDISPSIGN() { return _DISPSIGN;  }
    public final boolean isDISPSIGNSet() { return _DISPSIGN.isSet();  }
    public final DPCINSUBSCRIPT getDPCINSUBSCRIPT() { return _DPCINSUBSCRIPT;  }
    public final boolean isDPCINSUBSCRIPTSet() { return _DPCINSUBSCRIPT.isSet();  }
    public final DUMMY getDUMMY() { return _DUMMY;  }
    public final boolean isDUMMYSet() { return _DUMMY.isSet();  }
    public final DYNAM getDYNAM() { return _DYNAM;  }
    public final boolean isDYNAMSet() { return _DYNAM.isSet();  }
    public final EBCCOLSEQ getEBCCOLSEQ() { return _EBCCOLSEQ;  }
    public final boolean isEBCCOLSEQSet() { return _EBCCOLSEQ.isSet();  }
    public final ECHO getECHO() { return _ECHO;  }
    public final boolean isECHOSet() { return _ECHO.isSet();  }
    public final ECHOALL getECHOALL() { return _ECHOALL;  }
    public final boolean isECHOALLSet() { return _ECHOALL.isSet();  }
    public final EOF1A getEOF1A() { return _EOF1A;  }
    public final boolean isEOF1ASet() { return _EOF1A.isSet();  }
    public final ERRFORMAT getERRFORMAT() { return _ERRFORMAT;  }
    public final boolean isERRFORMATSet() { return _ERRFORMAT.isSet();  }
    public final ERRLIST getERRLIST() { return _ERRLIST;  }
    public final boolean isERRLISTSet() { return _ERRLIST.isSet();  }
    public final ERRQ getERRQ() { return _ERRQ;  }
    public final boolean isERRQSet() { return _ERRQ.isSet();  }
    public final EXITPROGRAM getEXITPROGRAM() { return _EXITPROGRAM;  }
    public final boolean isEXITPROGRAMSet() { return _EXITPROGRAM.isSet();  }
    public final EXTINDEX getEXTINDEX() { return _EXTINDEX;  }
    public final boolean isEXTINDEXSet() { return _EXTINDEX.isSet();  }
    public final FASTCALL getFASTCALL() { return _FASTCALL;  }
    public final boolean isFASTCALLSet() { return _FASTCALL.isSet();  }
    public final FASTINIT getFASTINIT() { return _FASTINIT;  }
    public final boolean isFASTINITSet() { return _FASTINIT.isSet();  }
    public final FASTLINK getFASTLINK() { return _FASTLINK;  }
    public final boolean isFASTLINKSet() { return _FASTLINK.isSet();  }
    public final FASTSORT getFASTSORT() { return _FASTSORT;  }
    public final boolean isFASTSORTSet() { return _FASTSORT.isSet();  }
    public final FCD3 getFCD3() { return _FCD3;  }
    /**
     * Unguarded check for index 111. It forwards to FCD3.isSet on the stored object.
     */
    public final boolean isFCD3Set() { return _FCD3.isSet();  }
    public final FCDALIGN getFCDALIGN() { return _FCDALIGN;  }
    public final boolean isFCDALIGNSet() { return _FCDALIGN.isSet();  }
    public final FCDCAT getFCDCAT() { return _FCDCAT;  }
    public final boolean isFCDCATSet() { return _FCDCAT.isSet();  }
    public final FDCLEAR getFDCLEAR() { return _FDCLEAR;  }
    /**
     * Unguarded check for index 114. It reads _FDCLEAR, whose index comes just before that of
     * _FCDREG.
     */
    public final boolean isFDCLEARSet() { return _FDCLEAR.isSet();  }
    public final FCDREG getFCDREG() { return _FCDREG;  }
    public final boolean isFCDREGSet() { return _FCDREG.isSet();  }
    public final FILESHARE getFILESHARE() { return _FILESHARE;  }
    public final boolean isFILESHARESet() { return _FILESHARE.isSet();  }
    public final FILETYPE getFILETYPE() { return _FILETYPE;  }
    public final boolean isFILETYPESet() { return _FILETYPE.isSet();  }
    public final FIXOPT getFIXOPT() { return _FIXOPT;  }
    public final boolean isFIXOPTSet() { return _FIXOPT.isSet();  }
    public final FLAG getFLAG() { return _FLAG;  }
    public final boolean isFLAGSet() { return _FLAG.isSet();  }
    public final FLAGAS getFLAGAS() { return _FLAGAS;  }
    public final boolean isFLAGASSet() { return _FLAGAS.isSet();  }
    public final FLAGCD getFLAGCD() { return _FLAGCD;  }
    public final boolean isFLAGCDSet() { return _FLAGCD.isSet();  }
    public final FLAGEUC getFLAGEUC() { return _FLAGEUC;  }
    public final boolean isFLAGEUCSet() { return _FLAGEUC.isSet();  }
    public final FLAGMIG getFLAGMIG() { return _FLAGMIG;  }
    public final boolean isFLAGMIGSet() { return _FLAGMIG.isSet();  }
    public final FLAGQ getFLAGQ() { return _FLAGQ;  }
    public final boolean isFLAGQSet() { return _FLAGQ.isSet();  }
    public final FLAGSINEDIT getFLAGSINEDIT() { return _FLAGSINEDIT;  }
    public final boolean isFLAGSINEDITSet() { return _FLAGSINEDIT.isSet();  }
    public final FLAGSTD getFLAGSTD() { return _FLAGSTD;  }
    public final boolean isFLAGSTDSet() { return _FLAGSTD.isSet();  }
    public final FOLDCALLNAME getFOLDCALLNAME() { return _FOLDCALLNAME;  }
    /**
     * Unguarded check for index 127. It reflects the most recent FOLDCALLNAME passed to
     * onDirectiveChanged.
     */
    public final boolean isFOLDCALLNAMESet() { return _FOLDCALLNAME.isSet();  }
    public final FOLDCOPYNAME getFOLDCOPYNAME() { return _FOLDCOPYNAME;  }
    public final boolean isFOLDCOPYNAMESet() { return _FOLDCOPYNAME.isSet();  }
    public final FORM getFORM() { return _FORM;  }
    public final boolean isFORMSet() { return _FORM.isSet();  }
    public final FPROUNDING getFPROUNDING() { return _FPROUNDING;  }
    public final boolean isFPROUNDINGSet() { return _FPROUNDING.isSet();  }
    public final FULLSTOP getFULLSTOP() { return _FULLSTOP;  }
    public final boolean isFULLSTOPSet() { return _FULLSTOP.isSet();  }
    public final GNT getGNT() { return _GNT;  }
    public final boolean isGNTSet() { return _GNT.isSet();  }
    public final GNTLITLINKSTD getGNTLITLINKSTD() { return _GNTLITLINKSTD;  }
    public final boolean isGNTLITLINKSTDSet() { return _GNTLITLINKSTD.isSet();  }
    public final HIDEMESSAGE getHIDEMESSAGE() { return _HIDEMESSAGE;  }
    public final boolean isHIDEMESSAGESet() { return _HIDEMESSAGE.isSet();  }
    public final HOSTARITHMETIC getHOSTARITHMETIC() { return _HOSTARITHMETIC;  }
    public final boolean isHOSTARITHMETICSet() { return _HOSTARITHMETIC.isSet();  }
    public final HOSTCONTZERO getHOSTCONTZERO() { return _HOSTCONTZERO;  }
    public final boolean isHOSTCONTZEROSet() { return _HOSTCONTZERO.isSet();  }
    public final HOSTFD getHOSTFD() { return _HOSTFD;  }
    public final boolean isHOSTFDSet() { return _HOSTFD.isSet();  }
    public final HOSTNUMCOMPARE getHOSTNUMCOMPARE() { return _HOSTNUMCOMPARE;  }
    public final boolean isHOSTNUMCOMPARESet() { return _HOSTNUMCOMPARE.isSet();  }
    public final HOSTNUMMOVE getHOSTNUMMOVE() { return _HOSTNUMMOVE;  }
    public final boolean isHOSTNUMMOVESet() { return _HOSTNUMMOVE.isSet();  }
    public final HOSTRW getHOSTRW() { return _HOSTRW;  }
    public final boolean isHOSTRWSet() { return _HOSTRW.isSet();  }
    public final IBMCOMP getIBMCOMP() { return _IBMCOMP;  }
    /**
     * Unguarded check for index 141. It requires that directive to have been stored.
     */
    public final boolean isIBMCOMPSet() { return _IBMCOMP.isSet();  }
    public final IDENTIFIERLEN getIDENTIFIERLEN() { return _IDENTIFIERLEN;  }
    public final boolean isIDENTIFIERLENSet() { return _IDENTIFIERLEN.isSet();  }
    public final IDXFORMAT getIDXFORMAT() { return _IDXFORMAT;  }
    public final boolean isIDXFORMATSet() { return _IDXFORMAT.isSet();  }
    public final IDYSRCPATH getIDYSRCPATH() { return _IDYSRCPATH;  }
    public final boolean isIDYSRCPATHSet() { return _IDYSRCPATH.isSet();  }
    public final IGNOREEXEC getIGNOREEXEC() { return _IGNOREEXEC;  }
    public final boolean isIGNOREEXECSet() { return _IGNOREEXEC.isSet();  }
    public final ILOPTIMIZEDATA getILOPTIMIZEDATA() { return _ILOPTIMIZEDATA;  }
    public final boolean isILOPTIMIZEDATASet() { return _ILOPTIMIZEDATA.isSet();  }
    public final ILOUTPUT getILOUTPUT() { return _ILOUTPUT;  }
    public final boolean isILOUTPUTSet() { return _ILOUTPUT.isSet();  }
    public final IMPLICITSCOPE getIMPLICITSCOPE() { return _IMPLICITSCOPE;  }
    public final boolean isIMPLICITSCOPESet() { return _IMPLICITSCOPE.isSet();  }
    public final INDD getINDD() { return _INDD;  }
    public final boolean isINDDSet() { return _INDD.isSet();  }
    public final INFORETURN getINFORETURN() { return _INFORETURN;  }
    public final boolean isINFORETURNSet() { return _INFORETURN.isSet();  }
    public final INITBYTYPE getINITBYTYPE() { return _INITBYTYPE;  }
    public final boolean isINITBYTYPESet() { return _INITBYTYPE.isSet();  }
    public final INITCALL getINITCALL() { return _INITCALL;  }
    public final boolean isINITCALLSet() { return _INITCALL.isSet();  }
    public final INITPTR getINITPTR() { return _INITPTR;  }
    public final boolean isINITPTRSet() { return _INITPTR.isSet();  }
    public final INT getINT() { return _INT;  }
    /**
     * Unguarded check for index 154. It is independent of the checks for 155 and 156, which read
     * separate fields.
     */
    public final boolean isINTSet() { return _INT.isSet();  }
    public final INTDATE getINTDATE() { return _INTDATE;  }
    public final boolean isINTDATESet() { return _INTDATE.isSet();  }
    public final INTLEVEL getINTLEVEL() { return _INTLEVEL;  }
    /**
     * Nullable check for index 156. Null means no INTLEVEL has been received.
     */
    public final Boolean isINTLEVELSet() { return _INTLEVEL != null ? _INTLEVEL.isSet() : null;  }
    public final IOCONV getIOCONV() { return _IOCONV;  }
    /**
     * Unguarded check for index 157, right after the nullable one for 156. The two must be called
     * differently on an instance that has not received every directive.
     */
    public final boolean isIOCONVSet() { return _IOCONV.isSet();  }
    public final IXNLSKEY getIXNLSKEY() { return _IXNLSKEY;  }
    public final boolean isIXNLSKEYSet() { return _IXNLSKEY.isSet();  }
    public final IXNUMKEY getIXNUMKEY() { return _IXNUMKEY;  }
    public final boolean isIXNUMKEYSet() { return _IXNUMKEY.isSet();  }
    public final JLIST getJLIST() { return _JLIST;  }
    public final boolean isJLISTSet() { return _JLIST.isSet();  }
    public final JOBS getJOBS() { return _JOBS;  }
    public final boolean isJOBSSet() { return _JOBS.isSet();  }
    public final KEYCHECK getKEYCHECK() { return _KEYCHECK;  }
    public final boolean isKEYCHECKSet() { return _KEYCHECK.isSet();  }
    public final KEYCOMPRESS getKEYCOMPRESS() { return _KEYCOMPRESS;  }
    public final boolean isKEYCOMPRESSSet() { return _KEYCOMPRESS.isSet();  }
    public final LIBRARIAN getLIBRARIAN() { return _LIBRARIAN;  }
    public final boolean isLIBRARIANSet() { return _LIBRARIAN.isSet();  }
    public final LINECOUNT getLINECOUNT() { return _LINECOUNT;  }
    public final boolean isLINECOUNTSet() { return _LINECOUNT.isSet();  }
    public final LINKALIAS getLINKALIAS() { return _LINKALIAS;  }
    public final boolean isLINKALIASSet() { return _LINKALIAS.isSet();  }
    public final LINKCHECK getLINKCHECK() { return _LINKCHECK;  }
    public final boolean isLINKCHECKSet() { return _LINKCHECK.isSet();  }
    public final LIST getLIST() { return _LIST;  }
    /**
     * Unguarded check for index 169. The LIST directive must be present before this is called.
     */
    public final boolean isLISTSet() { return _LIST.isSet();  }
    public final LISTWIDTH getLISTWIDTH() { return _LISTWIDTH;  }
    public final boolean isLISTWIDTHSet() { return _LISTWIDTH.isSet();  }
    public final LITLINK getLITLINK() { return _LITLINK;  }
    public final boolean isLITLINKSet() { return _LITLINK.isSet();  }
    public final LITVALSIZE getLITVALSIZE() { return _LITVALSIZE;  }
    public final boolean isLITVALSIZESet() { return _LITVALSIZE.isSet();  }
    public final LNKALIGN getLNKALIGN() { return _LNKALIGN;  }
    public final boolean isLNKALIGNSet() { return _LNKALIGN.isSet();  }
    public final LOCALCOUNT getLOCALCOUNT() { return _LOCALCOUNT;  }
    public final boolean isLOCALCOUNTSet() { return _LOCALCOUNT.isSet();  }
    public final LOCALSOURCEFORMAT getLOCALSOURCEFORMAT() { return _LOCALSOURCEFORMAT;  }
    public final boolean isLOCALSOURCEFORMATSet() { return _LOCALSOURCEFORMAT.isSet();  }
    public final LOCKTYPE getLOCKTYPE() { return _LOCKTYPE;  }
    public final boolean isLOCKTYPESet() { return _LOCKTYPE.isSet();  }
    public final LTSIZE getLTSIZE() { return _LTSIZE;  }
    public final boolean isLTSIZESet() { return _LTSIZE.isSet();  }
    public final MAINFRAMEFLOATINGPOINT getMAINFRAMEFLOATINGPOINT() { return _MAINFRAMEFLOATINGPOINT;  }
    public final boolean isMAINFRAMEFLOATINGPOINTSet() { return _MAINFRAMEFLOATINGPOINT.isSet();  }
    public final MAKESYN getMAKESYN() { return _MAKESYN;  }
    /**
     * Nullable check for index 180. It is the only guarded check between indices 157 and 217.
     */
    public final Boolean isMAKESYNSet() { return _MAKESYN != null ? _MAKESYN.isSet() : null;  }
    public final MAPNAME getMAPNAME() { return _MAPNAME;  }
    /**
     * Unguarded check for index 181. Unlike the check for 180 just above, it has no null guard.
     */
    public final boolean isMAPNAMESet() { return _MAPNAME.isSet();  }
    public final MAXERROR getMAXERROR() { return _MAXERROR;  }
    public final boolean isMAXERRORSet() { return _MAXERROR.isSet();  }
    public final MAXMSG getMAXMSG() { return _MAXMSG;  }
    public final boolean isMAXMSGSet() { return _MAXMSG.isSet();  }
    public final MEMORYMODEL getMEMORYMODEL() { return _MEMORYMODEL;  }
    public final boolean isMEMORYMODELSet() { return _MEMORYMODEL.isSet();  }
    public final METHODDEFAULT getMETHODDEFAULT() { return _METHODDEFAULT;  }
    public final boolean isMETHODDEFAULTSet() { return _METHODDEFAULT.isSet();  }
    public final MFCOMMENT getMFCOMMENT() { return _MFCOMMENT;  }
    public final boolean isMFCOMMENTSet() { return _MFCOMMENT.isSet();  }
    public final MFSYNC getMFSYNC() { return _MFSYNC;  }
    public final boolean isMFSYNCSet() { return _MFSYNC.isSet();  }
    public final MOVELENCHECK getMOVELENCHECK() { return _MOVELENCHECK;  }
    public final boolean isMOVELENCHECKSet() { return _MOVELENCHECK.isSet();  }
    public final NATIONAL getNATIONAL() { return _NATIONAL;  }
    /**
     * Unguarded check for index 192, the first index after the skipped pair 190 and 191.
     */
    public final boolean isNATIONALSet() { return _NATIONAL.isSet();  }
    public final NATIVE getNATIVE() { return _NATIVE;  }
    /**
     * Unguarded check for index 193. It forwards to NATIVE.isSet on the stored directive.
     */
    public final boolean isNATIVESet() { return _NATIVE.isSet();  }
    public final NATIVEFLOATINGPOINT getNATIVEFLOATINGPOINT() { return _NATIVEFLOATINGPOINT;  }
    public final boolean isNATIVEFLOATINGPOINTSet() { return _NATIVEFLOATINGPOINT.isSet();  }
    public final NCHAR getNCHAR() { return _NCHAR;  }
    public final boolean isNCHARSet() { return _NCHAR.isSet();  }
    public final NLS getNLS() { return _NLS;  }
    public final boolean isNLSSet() { return _NLS.isSet();  }
    public final NLSCURRENCYLENGTH getNLSCURRENCYLENGTH() { return _NLSCURRENCYLENGTH;  }
    public final boolean isNLSCURRENCYLENGTHSet() { return _NLSCURRENCYLENGTH.isSet();  }
    public final NSYMBOL getNSYMBOL() { return _NSYMBOL;  }
    public final boolean isNSYMBOLSet() { return _NSYMBOL.isSet();  }
    public final NULLESCAPE getNULLESCAPE() { return _NULLESCAPE;  }
    public final boolean isNULLESCAPESet() { return _NULLESCAPE.isSet();  }
    public final NUMPROC getNUMPROC() { return _NUMPROC;  }
    public final boolean isNUMPROCSet() { return _NUMPROC.isSet();  }
    public final OBJ getOBJ() { return _OBJ;  }
    public final boolean isOBJSet() { return _OBJ.isSet();  }
    public final ODOOSVS getODOOSVS() { return _ODOOSVS;  }
    public final boolean isODOOSVSSet() { return _ODOOSVS.isSet();  }
    public final ODOSLIDE getODOSLIDE() { return _ODOSLIDE;  }
    public final boolean isODOSLIDESet() { return _ODOSLIDE.isSet();  }
    public final OLDBLANKLINE getOLDBLANKLINE() { return _OLDBLANKLINE;  }
    public final boolean isOLDBLANKLINESet() { return _OLDBLANKLINE.isSet();  }
    public final OLDCOPY getOLDCOPY() { return _OLDCOPY;  }
    public final boolean isOLDCOPYSet() { return _OLDCOPY.isSet();  }
    public final OLDINDEX getOLDINDEX() { return _OLDINDEX;  }
    public final boolean isOLDINDEXSet() { return _OLDINDEX.isSet();  }
    public final OLDNEXTSENTENCE getOLDNEXTSENTENCE() { return _OLDNEXTSENTENCE;  }
    public final boolean isOLDNEXTSENTENCESet() { return _OLDNEXTSENTENCE.isSet();  }
    public final OLDREADINTO getOLDREADINTO() { return _OLDREADINTO;  }
    public final boolean isOLDREADINTOSet() { return _OLDREADINTO.isSet();  }
    public final OLDSTRMIX getOLDSTRMIX() { return _OLDSTRMIX;  }
    public final boolean isOLDSTRMIXSet() { return _OLDSTRMIX.isSet();  }
    public final OLDSTRSUB getOLDSTRSUB() { return _OLDSTRSUB;  }
    public final boolean isOLDSTRSUBSet() { return _OLDSTRSUB.isSet();  }
    public final OOCTRL getOOCTRL() { return _OOCTRL;  }
    public final boolean isOOCTRLSet() { return _OOCTRL.isSet();  }
    public final OPT getOPT() { return _OPT;  }
    /**
     * Unguarded check for index 212. It needs the OPT directive to have been delivered.
     */
    public final boolean isOPTSet() { return _OPT.isSet();  }
    public final OPTIONALFILE getOPTIONALFILE() { return _OPTIONALFILE;  }
    public final boolean isOPTIONALFILESet() { return _OPTIONALFILE.isSet();  }
    public final OSEXT getOSEXT() { return _OSEXT;  }
    public final boolean isOSEXTSet() { return _OSEXT.isSet();  }
    public final OUTDD getOUTDD() { return _OUTDD;  }
    public final boolean isOUTDDSet() { return _OUTDD.isSet();  }
    public final OVERRIDE getOVERRIDE() { return _OVERRIDE;  }
    /**
     * Nullable check for index 218. It returns null rather than throwing when OVERRIDE is missing.
     */
    public final Boolean isOVERRIDESet() { return _OVERRIDE != null ? _OVERRIDE.isSet() : null;  }
    public final P64 getP64() { return _P64;  }
    /**
     * Unguarded check for index 219. It follows the guarded check for 218 but does not share that
     * protection.
     */
    public final boolean isP64Set() { return _P64.isSet();  }
    public final PANVALET getPANVALET() { return _PANVALET;  }
    public final boolean isPANVALETSet() { return _PANVALET.isSet();  }
    public final PARAMCOUNTCHECK getPARAMCOUNTCHECK() { return _PARAMCOUNTCHECK;  }
    public final boolean isPARAMCOUNTCHECKSet() { return _PARAMCOUNTCHECK.isSet();  }
    public final PCOMP getPCOMP() { return _PCOMP;  }
    /**
     * Nullable check for index 222. A null result means PCOMP has not yet been stored here.
     */
    public final Boolean isPCOMPSet() { return _PCOMP != null ? _PCOMP.isSet() : null;  }
    public final PERFORMTYPE getPERFORMTYPE() { return _PERFORMTYPE;  }
    /**
     * Unguarded check for index 223. It throws on an empty field, unlike the check for 222.
     */
    public final boolean isPERFORMTYPESet() { return _PERFORMTYPE.isSet();  }
    public final PERFORMOPT getPERFORMOPT() { return _PERFORMOPT;  }
    public final boolean isPERFORMOPTSet() { return _PERFORMOPT.isSet();  }
    public final PPLITLINK getPPLITLINK() { return _PPLITLINK;  }
    public final boolean isPPLITLINKSet() { return _PPLITLINK.isSet();  }
    public final PREPLIST getPREPLIST() { return _PREPLIST;  }
    public final boolean isPREPLISTSet() { return _PREPLIST.isSet();  }
    public final PREPROCESS getPREPROCESS() { return _PREPROCESS;  }
    public final boolean isPREPROCESSSet() { return _PREPROCESS.isSet();  }
    public final PRESERVECASE getPRESERVECASE() { return _PRESERVECASE;  }
    public final boolean isPRESERVECASESet() { return _PRESERVECASE.isSet();  }
    public final PRINTEXT getPRINTEXT() { return _PRINTEXT;  }
    public final boolean isPRINTEXTSet() { return _PRINTEXT.isSet();  }
    public final PROFILE getPROFILE() { return _PROFILE;  }
    public final boolean isPROFILESet() { return _PROFILE.isSet();  }
    public final PROGIDCOMMENT getPROGIDCOMMENT() { return _PROGIDCOMMENT;  }
    public final boolean isPROGIDCOMMENTSet() { return _PROGIDCOMMENT.isSet();  }
    public final PROGIDINTNAME getPROGIDINTNAME() { return _PROGIDINTNAME;  }
    public final boolean isPROGIDINTNAMESet() { return _PROGIDINTNAME.isSet();  }
    public final PROTECTLINKAGE getPROTECTLINKAGE() { return _PROTECTLINKAGE;  }
    public final boolean isPROTECTLINKAGESet() { return _PROTECTLINKAGE.isSet();  }
    public final PROTOTYPE getPROTOTYPE() { return _PROTOTYPE;  }
    public final boolean isPROTOTYPESet() { return _PROTOTYPE.isSet();  }
    public final QUAL getQUAL() { return _QUAL;  }
    public final boolean isQUALSet() { return _QUAL.isSet();  }
    public final QUALPROC getQUALPROC() { return _QUALPROC;  }
    public final boolean isQUALPROCSet() { return _QUALPROC.isSet();  }
    public final QUERY getQUERY() { return _QUERY;  }
    public final boolean isQUERYSet() { return _QUERY.isSet();  }
    public final QUOTE getQUOTE() { return _QUOTE;  }
    /**
     * Unguarded check for index 238. It reads the current QUOTE reference.
     */
    public final boolean isQUOTESet() { return _QUOTE.isSet();  }
    public final RAWLIST getRAWLIST() { return _RAWLIST;  }
    public final boolean isRAWLISTSet() { return _RAWLIST.isSet();  }
    public final RDFPATH getRDFPATH() { return _RDFPATH;  }
    public final boolean isRDFPATHSet() { return _RDFPATH.isSet();  }
    public final RDW getRDW() { return _RDW;  }
    public final boolean isRDWSet() { return _RDW.isSet();  }
    public final RECMODE getRECMODE() { return _RECMODE;  }
    /**
     * Unguarded check for index 242. It depends on RECMODE having been delivered.
     */
    public final boolean isRECMODESet() { return _RECMODE.isSet();  }
    public final RECURSECHECK getRECURSECHECK() { return _RECURSECHECK;  }
    public final boolean isRECURSECHECKSet() { return _RECURSECHECK.isSet();  }
    public final REENTRANT getREENTRANT() { return _REENTRANT;  }
    public final boolean isREENTRANTSet() { return _REENTRANT.isSet();  }
    public final REF getREF() { return _REF;  }
    public final boolean isREFSet() { return _REF.isSet();  }
    public final REFNO getREFNO() { return _REFNO;  }
    public final boolean isREFNOSet() { return _REFNO.isSet();  }
    public final REMAINDER getREMAINDER() { return _REMAINDER;  }
    public final boolean isREMAINDERSet() { return _REMAINDER.isSet();  }
    public final REMOVE getREMOVE() { return _REMOVE;  }
    /**
     * Nullable check for index 248. Its null result marks a REMOVE directive that never arrived.
     */
    public final Boolean isREMOVESet() { return _REMOVE != null ? _REMOVE.isSet() : null;  }
    public final REPORTLINE getREPORTLINE() { return _REPORTLINE;  }
    /**
     * Unguarded check for index 249. It throws when the field is empty, unlike the check for 248.
     */
    public final boolean isREPORTLINESet() { return _REPORTLINE.isSet();  }
    public final REPOSITORY getREPOSITORY() { return _REPOSITORY;  }
    public final boolean isREPOSITORYSet() { return _REPOSITORY.isSet();  }
    public final RESEQ getRESEQ() { return _RESEQ;  }
    public final boolean isRESEQSet() { return _RESEQ.isSet();  }
    public final RESTRICTGOTO getRESTRICTGOTO() { return _RESTRICTGOTO;  }
    public final boolean isRESTRICTGOTOSet() { return _RESTRICTGOTO.isSet();  }
    public final RETRYLOCK getRETRYLOCK() { return _RETRYLOCK;  }
    public final boolean isRETRYLOCKSet() { return _RETRYLOCK.isSet();  }
    public final REWRITELS getREWRITELS() { return _REWRITELS;  }
    public final boolean isREWRITELSSet() { return _REWRITELS.isSet();  }
    public final RTNCODETYPE getRTNCODETYPE() { return _RTNCODETYPE;  }
    public final boolean isRTNCODETYPESet() { return _RTNCODETYPE.isSet();  }
    public final RTNCODESIZE getRTNCODESIZE() { return _RTNCODESIZE;  }
    public final boolean isRTNCODESIZESet() { return _RTNCODESIZE.isSet();  }
    public final RUNTIMEENCODING getRUNTIMEENCODING() { return _RUNTIMEENCODING;  }
    /**
     * Nullable check for index 258, the last guarded check in the class. Every check after it
     * dereferences its field directly.
     */
    public final Boolean isRUNTIMEENCODINGSet() { return _RUNTIMEENCODING != null ? _RUNTIMEENCODING.isSet() : null;  }
    public final RWHARDPAGE getRWHARDPAGE() { return _RWHARDPAGE;  }
    /**
     * Unguarded check for index 259. It expects RWHARDPAGE to be present.
     */
    public final boolean isRWHARDPAGESet() { return _RWHARDPAGE.isSet();  }
    public final SCHEDULER getSCHEDULER() { return _SCHEDULER;  }
    public final boolean isSCHEDULERSet() { return _SCHEDULER.isSet();  }
    public final SEG getSEG() { return _SEG;  }
    public final boolean isSEGSet() { return _SEG.isSet();  }
    public final SEQCHK getSEQCHK() { return _SEQCHK;  }
    public final boolean isSEQCHKSet() { return _SEQCHK.isSet();  }
    public final SEQUENTIAL getSEQUENTIAL() { return _SEQUENTIAL;  }
    public final boolean isSEQUENTIALSet() { return _SEQUENTIAL.isSet();  }
    public final SERIAL getSERIAL() { return _SERIAL;  }
    public final boolean isSERIALSet() { return _SERIAL.isSet();  }
    public final SETTINGS getSETTINGS() { return _SETTINGS;  }
    public final boolean isSETTINGSSet() { return _SETTINGS.isSet();  }
    public final SHAREOUTDD getSHAREOUTDD() { return _SHAREOUTDD;  }
    public final boolean isSHAREOUTDDSet() { return _SHAREOUTDD.isSet();  }
    public final SHOWDIR getSHOWDIR() { return _SHOWDIR;  }
    public final boolean isSHOWDIRSet() { return _SHOWDIR.isSet();  }
    public final SIGN getSIGN() { return _SIGN;  }
    public final boolean isSIGNSet() { return _SIGN.isSet();  }
    public final SIGNDISCARD getSIGNDISCARD() { return _SIGNDISCARD;  }
    public final boolean isSIGNDISCARDSet() { return _SIGNDISCARD.isSet();  }
    public final SIGNFIXUP getSIGNFIXUP() { return _SIGNFIXUP;  }
    public final boolean isSIGNFIXUPSet() { return _SIGNFIXUP.isSet();  }
    public final SORTTYPE getSORTTYPE() { return _SORTTYPE;  }
    public final boolean isSORTTYPESet() { return _SORTTYPE.isSet();  }
    public final SOURCEENCODING getSOURCEENCODING() { return _SOURCEENCODING;  }
    public final boolean isSOURCEENCODINGSet() { return _SOURCEENCODING.isSet();  }
    public final SOURCEFORMAT getSOURCEFORMAT() { return _SOURCEFORMAT;  }
    /**
     * Unguarded check for index 274. It forwards to SOURCEFORMAT.isSet for the object stored last.
     */
    public final boolean isSOURCEFORMATSet() { return _SOURCEFORMAT.isSet();  }
    public final SOURCETABSTOP getSOURCETABSTOP() { return _SOURCETABSTOP;  }
    public final boolean isSOURCETABSTOPSet() { return _SOURCETABSTOP.isSet();  }
    public final SPZERO getSPZERO() { return _SPZERO;  }
    public final boolean isSPZEROSet() { return _SPZERO.isSet();  }
    public final SQL getSQL() { return _SQL;  }
    /**
     * Unguarded check for index 277. It requires that directive to have been stored.
     */
    public final boolean isSQLSet() { return _SQL.isSet();  }
    public final SSRANGE getSSRANGE() { return _SSRANGE;  }
    public final boolean isSSRANGESet() { return _SSRANGE.isSet();  }
    public final STDERR getSTDERR() { return _STDERR;  }
    public final boolean isSTDERRSet() { return _STDERR.isSet();  }
    public final STDOUT getSTDOUT() { return _STDOUT;  }
    public final boolean isSTDOUTSet() { return _STDOUT.isSet();  }
    public final STICKYLINKAGE getSTICKYLINKAGE() { return _STICKYLINKAGE;  }
    public final boolean isSTICKYLINKAGESet() { return _STICKYLINKAGE.isSet();  }
    public final STICKYPERFORM getSTICKYPERFORM() { return _STICKYPERFORM;  }
    public final boolean isSTICKYPERFORMSet() { return _STICKYPERFORM.isSet();  }
    public final SUPFF getSUPFF() { return _SUPFF;  }
    public final boolean isSUPFFSet() { return _SUPFF.isSet();  }
    public final SWITCHTYPE getSWITCHTYPE() { return _SWITCHTYPE;  }
    public final boolean isSWITCHTYPESet() { return _SWITCHTYPE.isSet();  }
    public final SYMBSTART getSYMBSTART() { return _SYMBSTART;  }
    public final boolean isSYMBSTARTSet() { return _SYMBSTART.isSet();  }
    public final SYNTAXTREE getSYNTAXTREE() { return _SYNTAXTREE;  }
    public final boolean isSYNTAXTREESet() { return _SYNTAXTREE.isSet();  }
    public final SYSPUNCH getSYSPUNCH() { return _SYSPUNCH;  }
    public final boolean isSYSPUNCHSet() { return _SYSPUNCH.isSet();  }
    public final TERMPAGE getTERMPAGE() { return _TERMPAGE;  }
    public final boolean isTERMPAGESet() { return _TERMPAGE.isSet();  }
    public final TESTCOVER getTESTCOVER() { return _TESTCOVER;  }
    public final boolean isTESTCOVERSet() { return _TESTCOVER.isSet();  }
    public final TIME getTIME() { return _TIME;  }
    public final boolean isTIMESet() { return _TIME.isSet();  }
    public final TRACE getTRACE() { return _TRACE;  }
    public final boolean isTRACESet() { return _TRACE.isSet();  }
    public final TRUNC getTRUNC() { return _TRUNC;  }
    /**
     * Unguarded check for index 292. It has no null fallback.
     */
    public final boolean isTRUNCSet() { return _TRUNC.isSet();  }
    public final TRUNCCALLNAME getTRUNCCALLNAME() { return _TRUNCCALLNAME;  }
    public final boolean isTRUNCCALLNAMESet() { return _TRUNCCALLNAME.isSet();  }
    public final TRUNCCOPY getTRUNCCOPY() { return _TRUNCCOPY;  }
    public final boolean isTRUNCCOPYSet() { return _TRUNCCOPY.isSet();  }
    public final TRUNCINC getTRUNCINC() { return _TRUNCINC;  }
    public final boolean isTRUNCINCSet() { return _TRUNCINC.isSet();  }
    public final UNICODE getUNICODE() { return _UNICODE;  }
    public final boolean isUNICODESet() { return _UNICODE.isSet();  }
    public final VERBOSE getVERBOSE() { return _VERBOSE;  }
    public final boolean isVERBOSESet() { return _VERBOSE.isSet();  }
    public final WARNINGS getWARNINGS() { return _WARNINGS;  }
    /**
     * Unguarded check for index 300, the first index after the skipped 298 and 299.
     */
    public final boolean isWARNINGSSet() { return _WARNINGS.isSet();  }
    public final WB getWB() { return _WB;  }
    public final boolean isWBSet() { return _WB.isSet();  }
    public final WB2 getWB2() { return _WB2;  }
    public final boolean isWB2Set() { return _WB2.isSet();  }
    public final WB3 getWB3() { return _WB3;  }
    public final boolean isWB3Set() { return _WB3.isSet();  }
    public final WRITELOCK getWRITELOCK() { return _WRITELOCK;  }
    public final boolean isWRITELOCKSet() { return _WRITELOCK.isSet();  }
    public final WRITETHROUGH getWRITETHROUGH() { return _WRITETHROUGH;  }
    public final boolean isWRITETHROUGHSet() { return _WRITETHROUGH.isSet();  }
    public final XREF getXREF() { return _XREF;  }
    /**
     * Unguarded check for index 307. It needs XREF to be present.
     */
    public final boolean isXREFSet() { return _XREF.isSet();  }
    public final ZEROLENGTHFALSE getZEROLENGTHFALSE() { return _ZEROLENGTHFALSE;  }
    public final boolean isZEROLENGTHFALSESet() { return _ZEROLENGTHFALSE.isSet();  }
    /**
     * Returns the directive stored at index 309, the highest index this class handles, or null
     * before it arrives.
     */
    public final ZEROSEQ getZEROSEQ() { return _ZEROSEQ;  }
    /**
     * Unguarded check for index 309. Like the others of its form, it throws NullPointerException
     * while the field is empty.
     */
    public final boolean isZEROSEQSet() { return _ZEROSEQ.isSet();  }

    /**
     * Directives object attached through setDirectives, or null until setDirectives runs. It is
     * protected, so subclasses can read or replace it without the accessors.
     */
    protected Directives directives;

    /**
     * Subscription mask built on the first request and reused afterwards. Slot i corresponds to
     * directive index i.
     */
    private boolean[] _subscribedDirectivesFlags = null;

    /**
     * Returns the reference last passed to setDirectives, with no fallback when none has been set.
     */
    @Override public Directives getDirectives() { return directives; }
    /**
     * Stores the given reference as is; a later call replaces it, and passing null clears it.
     */
    @Override public void setDirectives(Directives directives) { this.directives = directives; }

    /**
     * Lazily builds the mask in which slot i set to true asks for directive index i. Its length of
     * 310 covers indices 0 through 309, including 309 for ZEROSEQ and the indices left to the
     * superclass, such as 2 and 15. The same array object is returned on every call, so a caller
     * that clears a slot changes what later calls report.
     */
    @Override
    public boolean[] getSubscribedDirectivesFlags() {
        // Only the first call allocates. The null test keeps later calls from replacing an array
        // that a caller may already hold.
        if (_subscribedDirectivesFlags == null) {
            // one flag per directive index, all subscribed
            _subscribedDirectivesFlags = new boolean[310];
            // A new boolean array starts all false, so without this fill no index would be
            // subscribed.
            Arrays.fill(_subscribedDirectivesFlags, true);
        }
        // Returns the cached array itself, not a copy.
        return _subscribedDirectivesFlags;
    }

    /**
     * Stores the directive in the field chosen by its index, so the matching getter and isSet
     * check see it from then on. Listed indices are not passed to super.onDirectiveChanged, so the
     * superclass sees only the indices that reach default.
     */
    @Override
    public void onDirectiveChanged(BaseDirective directive) {
        // indices not listed here are handled by the dialect-specific superclass
        switch(directive.getIndex()) {
            // The cast is chosen by index: if a directive with index 0 were not an ACCEPTREFRESH,
            // the cast would throw ClassCastException before the field changed. A second directive
            // with the same index replaces the first reference.
            case 0: _ACCEPTREFRESH = (ACCEPTREFRESH)directive; break;
            // Each case ends in break. Without one, control would fall into the next case and cast
            // the same directive to the next type, throwing ClassCastException.
            case 1: _ACTUALPARAMS = (ACTUALPARAMS)directive; break;
            // There is no case for 2, so the jump from 1 to 3 sends a directive with index 2 to
            // default.
            case 3: _ACUOPT = (ACUOPT)directive; break;
            case 4: _ACUCOMMENT = (ACUCOMMENT)directive; break;
            case 5: _ACUSYNC = (ACUSYNC)directive; break;
            case 6: _ACUUNDERSCORE = (ACUUNDERSCORE)directive; break;
            case 7: _ADDRSV = (ADDRSV)directive; break;
            case 8: _ADDSYN = (ADDSYN)directive; break;
            case 9: _ADV = (ADV)directive; break;
            case 10: _ALIGN = (ALIGN)directive; break;
            case 11: _ALPHASTART = (ALPHASTART)directive; break;
            case 12: _ALTER = (ALTER)directive; break;
            case 13: _AMODE = (AMODE)directive; break;
            case 14: _ANIM = (ANIM)directive; break;
            // Case 15 is absent, so index 15 falls through to default.
            case 16: _APOST = (APOST)directive; break;
            case 17: _AREACHECK = (AREACHECK)directive; break;
            case 18: _ARITH = (ARITH)directive; break;
            case 19: _ARITHMETIC = (ARITHMETIC)directive; break;
            case 20: _ASSIGN = (ASSIGN)directive; break;
            case 21: _ASSIGNPRINTER = (ASSIGNPRINTER)directive; break;
            case 22: _AUTOLOCK = (AUTOLOCK)directive; break;
            case 23: _BELL = (BELL)directive; break;
            case 24: _BINLIT = (BINLIT)directive; break;
            case 25: _BOUND = (BOUND)directive; break;
            case 26: _BOUNDOPT = (BOUNDOPT)directive; break;
            case 27: _BRIEF = (BRIEF)directive; break;
            // Index 28 has no case and reaches the superclass.
            case 29: _BWZSTAR = (BWZSTAR)directive; break;
            case 30: _BYTEMODEMOVE = (BYTEMODEMOVE)directive; break;
            case 31: _CALLRECOVERY = (CALLRECOVERY)directive; break;
            case 32: _CALLFH = (CALLFH)directive; break;
            case 33: _CALLSORT = (CALLSORT)directive; break;
            case 34: _CANCEL = (CANCEL)directive; break;
            case 35: _CANCELLBR = (CANCELLBR)directive; break;
            case 36: _CASE = (CASE)directive; break;
            case 37: _CCSID = (CCSID)directive; break;
            case 38: _CHANGEMESSAGE = (CHANGEMESSAGE)directive; break;
            case 39: _CHARSET = (CHARSET)directive; break;
            case 40: _CHECK = (CHECK)directive; break;
            case 41: _CHECKDIV = (CHECKDIV)directive; break;
            case 42: _CHECKNUM = (CHECKNUM)directive; break;
            case 43: _CHECKREFMOD = (CHECKREFMOD)directive; break;
            case 44: _CLIST = (CLIST)directive; break;
            case 45: _CMPR2 = (CMPR2)directive; break;
            case 46: _COBFSTATCONV = (COBFSTATCONV)directive; break;
            case 47: _COBIDY = (COBIDY)directive; break;
            // Index 48 has no case and reaches the superclass.
            case 49: _COBOLDIR = (COBOLDIR)directive; break;
            case 50: _CODEDUMP = (CODEDUMP)directive; break;
            case 51: _COLLECTION = (COLLECTION)directive; break;
            case 52: _COMMANDLINELINKAGE = (COMMANDLINELINKAGE)directive; break;
            // Cases 53 to 57 fill the five COMP fields in order; swapping two casts would store a
            // directive in a field of the wrong type and throw.
            case 53: _COMP = (COMP)directive; break;
            case 54: _COMP1 = (COMP1)directive; break;
            case 55: _COMP2 = (COMP2)directive; break;
            case 56: _COMP5 = (COMP5)directive; break;
            case 57: _COMP6 = (COMP6)directive; break;
            case 58: _COMPILERTARGET = (COMPILERTARGET)directive; break;
            case 59: _CONFIRM = (CONFIRM)directive; break;
            case 60: _CONSTANT = (CONSTANT)directive; break;
            case 61: _CONVERTRET = (CONVERTRET)directive; break;
            case 62: _CONVSPACE = (CONVSPACE)directive; break;
            case 63: _COPYEXT = (COPYEXT)directive; break;
            case 64: _COPYLBR = (COPYLBR)directive; break;
            case 65: _COPYLIST = (COPYLIST)directive; break;
            case 66: _COPYLISTCOMMENT = (COPYLISTCOMMENT)directive; break;
            case 67: _COPYPATH = (COPYPATH)directive; break;
            case 68: _COPYSEARCH = (COPYSEARCH)directive; break;
            case 69: _CSI = (CSI)directive; break;
            case 70: _CURRENCYSIGN = (CURRENCYSIGN)directive; break;
            case 71: _CURRENTDATE = (CURRENTDATE)directive; break;
            case 72: _DATA = (DATA)directive; break;
            case 73: _DATACOMPRESS = (DATACOMPRESS)directive; break;
            case 74: _DATACONTEXT = (DATACONTEXT)directive; break;
            case 75: _DATAMAP = (DATAMAP)directive; break;
            case 76: _DATE = (DATE)directive; break;
            case 77: _DBCHECK = (DBCHECK)directive; break;
            case 78: _DBCS = (DBCS)directive; break;
            case 79: _DBCSSOSI = (DBCSSOSI)directive; break;
            case 80: _DBSPACE = (DBSPACE)directive; break;
            case 81: _DEEDIT = (DEEDIT)directive; break;
            case 82: _DEFAULTBYTE = (DEFAULTBYTE)directive; break;
            case 83: _DEFAULTCALLS = (DEFAULTCALLS)directive; break;
            case 84: _DEFINE = (DEFINE)directive; break;
            case 85: _DETECTLOCK = (DETECTLOCK)directive; break;
            // Index 86 has no case here.
            case 87: _DIALECT = (DIALECT)directive; break;
            case 88: _DIRECTIVES = (DIRECTIVES)directive; break;
            case 89: _DIRECTIVESINCOMMENTS = (DIRECTIVESINCOMMENTS)directive; break;
            case 90: _DISPLAY = (DISPLAY)directive; break;
            case 91: _DISPSIGN = (DISPSIGN)directive; break;
            // Indices 92 and 93 both go to default.
            case 94: _DPCINSUBSCRIPT = (DPCINSUBSCRIPT)directive; break;
            case 95: _DUMMY = (DUMMY)directive; break;
            case 96: _DYNAM = (DYNAM)directive; break;
            case 97: _EBCCOLSEQ = (EBCCOLSEQ)directive; break;
            case 98: _ECHO = (ECHO)directive; break;
            case 99: _ECHOALL = (ECHOALL)directive; break;
            // Index 100 goes to default.
            case 101: _EOF1A = (EOF1A)directive; break;
            case 102: _ERRFORMAT = (ERRFORMAT)directive; break;
            case 103: _ERRLIST = (ERRLIST)directive; break;
            case 104: _ERRQ = (ERRQ)directive; break;
            case 105: _EXITPROGRAM = (EXITPROGRAM)directive; break;
            case 106: _EXTINDEX = (EXTINDEX)directive; break;
            case 107: _FASTCALL = (FASTCALL)directive; break;
            case 108: _FASTINIT = (FASTINIT)directive; break;
            case 109: _FASTLINK = (FASTLINK)directive; break;
            case 110: _FASTSORT = (FASTSORT)directive; break;
            case 111: _FCD3 = (FCD3)directive; break;
            case 112: _FCDALIGN = (FCDALIGN)directive; break;
            case 113: _FCDCAT = (FCDCAT)directive; break;
            // Index 114 comes before 115, matching the field order, in which FDCLEAR precedes
            // FCDREG.
            case 114: _FDCLEAR = (FDCLEAR)directive; break;
            case 115: _FCDREG = (FCDREG)directive; break;
            case 116: _FILESHARE = (FILESHARE)directive; break;
            case 117: _FILETYPE = (FILETYPE)directive; break;
            case 118: _FIXOPT = (FIXOPT)directive; break;
            case 119: _FLAG = (FLAG)directive; break;
            case 120: _FLAGAS = (FLAGAS)directive; break;
            case 121: _FLAGCD = (FLAGCD)directive; break;
            case 122: _FLAGEUC = (FLAGEUC)directive; break;
            case 123: _FLAGMIG = (FLAGMIG)directive; break;
            case 124: _FLAGQ = (FLAGQ)directive; break;
            case 125: _FLAGSINEDIT = (FLAGSINEDIT)directive; break;
            case 126: _FLAGSTD = (FLAGSTD)directive; break;
            case 127: _FOLDCALLNAME = (FOLDCALLNAME)directive; break;
            case 128: _FOLDCOPYNAME = (FOLDCOPYNAME)directive; break;
            case 129: _FORM = (FORM)directive; break;
            case 130: _FPROUNDING = (FPROUNDING)directive; break;
            case 131: _FULLSTOP = (FULLSTOP)directive; break;
            case 132: _GNT = (GNT)directive; break;
            case 133: _GNTLITLINKSTD = (GNTLITLINKSTD)directive; break;
            case 134: _HIDEMESSAGE = (HIDEMESSAGE)directive; break;
            case 135: _HOSTARITHMETIC = (HOSTARITHMETIC)directive; break;
            case 136: _HOSTCONTZERO = (HOSTCONTZERO)directive; break;
            case 137: _HOSTFD = (HOSTFD)directive; break;
            case 138: _HOSTNUMCOMPARE = (HOSTNUMCOMPARE)directive; break;
            case 139: _HOSTNUMMOVE = (HOSTNUMMOVE)directive; break;
            case 140: _HOSTRW = (HOSTRW)directive; break;
            case 141: _IBMCOMP = (IBMCOMP)directive; break;
            case 142: _IDENTIFIERLEN = (IDENTIFIERLEN)directive; break;
            case 143: _IDXFORMAT = (IDXFORMAT)directive; break;
            case 144: _IDYSRCPATH = (IDYSRCPATH)directive; break;
            case 145: _IGNOREEXEC = (IGNOREEXEC)directive; break;
            case 146: _ILOPTIMIZEDATA = (ILOPTIMIZEDATA)directive; break;
            case 147: _ILOUTPUT = (ILOUTPUT)directive; break;
            case 148: _IMPLICITSCOPE = (IMPLICITSCOPE)directive; break;
            case 149: _INDD = (INDD)directive; break;
            case 150: _INFORETURN = (INFORETURN)directive; break;
            case 151: _INITBYTYPE = (INITBYTYPE)directive; break;
            case 152: _INITCALL = (INITCALL)directive; break;
            case 153: _INITPTR = (INITPTR)directive; break;
            case 154: _INT = (INT)directive; break;
            case 155: _INTDATE = (INTDATE)directive; break;
            case 156: _INTLEVEL = (INTLEVEL)directive; break;
            case 157: _IOCONV = (IOCONV)directive; break;
            // Index 158 goes to default.
            case 159: _IXNLSKEY = (IXNLSKEY)directive; break;
            case 160: _IXNUMKEY = (IXNUMKEY)directive; break;
            case 161: _JLIST = (JLIST)directive; break;
            case 162: _JOBS = (JOBS)directive; break;
            case 163: _KEYCHECK = (KEYCHECK)directive; break;
            case 164: _KEYCOMPRESS = (KEYCOMPRESS)directive; break;
            case 165: _LIBRARIAN = (LIBRARIAN)directive; break;
            case 166: _LINECOUNT = (LINECOUNT)directive; break;
            case 167: _LINKALIAS = (LINKALIAS)directive; break;
            case 168: _LINKCHECK = (LINKCHECK)directive; break;
            case 169: _LIST = (LIST)directive; break;
            case 170: _LISTWIDTH = (LISTWIDTH)directive; break;
            case 171: _LITLINK = (LITLINK)directive; break;
            case 172: _LITVALSIZE = (LITVALSIZE)directive; break;
            case 173: _LNKALIGN = (LNKALIGN)directive; break;
            case 174: _LOCALCOUNT = (LOCALCOUNT)directive; break;
            case 175: _LOCALSOURCEFORMAT = (LOCALSOURCEFORMAT)directive; break;
            case 176: _LOCKTYPE = (LOCKTYPE)directive; break;
            // Index 177 goes to default.
            case 178: _LTSIZE = (LTSIZE)directive; break;
            case 179: _MAINFRAMEFLOATINGPOINT = (MAINFRAMEFLOATINGPOINT)directive; break;
            case 180: _MAKESYN = (MAKESYN)directive; break;
            case 181: _MAPNAME = (MAPNAME)directive; break;
            case 182: _MAXERROR = (MAXERROR)directive; break;
            case 183: _MAXMSG = (MAXMSG)directive; break;
            case 184: _MEMORYMODEL = (MEMORYMODEL)directive; break;
            case 185: _METHODDEFAULT = (METHODDEFAULT)directive; break;
            // Index 186 goes to default.
            case 187: _MFCOMMENT = (MFCOMMENT)directive; break;
            case 188: _MFSYNC = (MFSYNC)directive; break;
            case 189: _MOVELENCHECK = (MOVELENCHECK)directive; break;
            // Indices 190 and 191 both go to default.
            case 192: _NATIONAL = (NATIONAL)directive; break;
            case 193: _NATIVE = (NATIVE)directive; break;
            case 194: _NATIVEFLOATINGPOINT = (NATIVEFLOATINGPOINT)directive; break;
            case 195: _NCHAR = (NCHAR)directive; break;
            case 196: _NLS = (NLS)directive; break;
            case 197: _NLSCURRENCYLENGTH = (NLSCURRENCYLENGTH)directive; break;
            case 198: _NSYMBOL = (NSYMBOL)directive; break;
            case 199: _NULLESCAPE = (NULLESCAPE)directive; break;
            case 200: _NUMPROC = (NUMPROC)directive; break;
            case 201: _OBJ = (OBJ)directive; break;
            case 202: _ODOOSVS = (ODOOSVS)directive; break;
            case 203: _ODOSLIDE = (ODOSLIDE)directive; break;
            case 204: _OLDBLANKLINE = (OLDBLANKLINE)directive; break;
            case 205: _OLDCOPY = (OLDCOPY)directive; break;
            case 206: _OLDINDEX = (OLDINDEX)directive; break;
            case 207: _OLDNEXTSENTENCE = (OLDNEXTSENTENCE)directive; break;
            case 208: _OLDREADINTO = (OLDREADINTO)directive; break;
            case 209: _OLDSTRMIX = (OLDSTRMIX)directive; break;
            case 210: _OLDSTRSUB = (OLDSTRSUB)directive; break;
            case 211: _OOCTRL = (OOCTRL)directive; break;
            case 212: _OPT = (OPT)directive; break;
            case 213: _OPTIONALFILE = (OPTIONALFILE)directive; break;
            // Index 214 goes to default.
            case 215: _OSEXT = (OSEXT)directive; break;
            // Index 216 goes to default.
            case 217: _OUTDD = (OUTDD)directive; break;
            case 218: _OVERRIDE = (OVERRIDE)directive; break;
            case 219: _P64 = (P64)directive; break;
            case 220: _PANVALET = (PANVALET)directive; break;
            case 221: _PARAMCOUNTCHECK = (PARAMCOUNTCHECK)directive; break;
            case 222: _PCOMP = (PCOMP)directive; break;
            case 223: _PERFORMTYPE = (PERFORMTYPE)directive; break;
            case 224: _PERFORMOPT = (PERFORMOPT)directive; break;
            case 225: _PPLITLINK = (PPLITLINK)directive; break;
            case 226: _PREPLIST = (PREPLIST)directive; break;
            case 227: _PREPROCESS = (PREPROCESS)directive; break;
            case 228: _PRESERVECASE = (PRESERVECASE)directive; break;
            case 229: _PRINTEXT = (PRINTEXT)directive; break;
            case 230: _PROFILE = (PROFILE)directive; break;
            case 231: _PROGIDCOMMENT = (PROGIDCOMMENT)directive; break;
            case 232: _PROGIDINTNAME = (PROGIDINTNAME)directive; break;
            case 233: _PROTECTLINKAGE = (PROTECTLINKAGE)directive; break;
            case 234: _PROTOTYPE = (PROTOTYPE)directive; break;
            case 235: _QUAL = (QUAL)directive; break;
            case 236: _QUALPROC = (QUALPROC)directive; break;
            case 237: _QUERY = (QUERY)directive; break;
            case 238: _QUOTE = (QUOTE)directive; break;
            case 239: _RAWLIST = (RAWLIST)directive; break;
            case 240: _RDFPATH = (RDFPATH)directive; break;
            case 241: _RDW = (RDW)directive; break;
            case 242: _RECMODE = (RECMODE)directive; break;
            case 243: _RECURSECHECK = (RECURSECHECK)directive; break;
            case 244: _REENTRANT = (REENTRANT)directive; break;
            case 245: _REF = (REF)directive; break;
            case 246: _REFNO = (REFNO)directive; break;
            case 247: _REMAINDER = (REMAINDER)directive; break;
            case 248: _REMOVE = (REMOVE)directive; break;
            case 249: _REPORTLINE = (REPORTLINE)directive; break;
            case 250: _REPOSITORY = (REPOSITORY)directive; break;
            case 251: _RESEQ = (RESEQ)directive; break;
            case 252: _RESTRICTGOTO = (RESTRICTGOTO)directive; break;
            case 253: _RETRYLOCK = (RETRYLOCK)directive; break;
            case 254: _REWRITELS = (REWRITELS)directive; break;
            // Index 255 goes to default.
            case 256: _RTNCODETYPE = (RTNCODETYPE)directive; break;
            case 257: _RTNCODESIZE = (RTNCODESIZE)directive; break;
            case 258: _RUNTIMEENCODING = (RUNTIMEENCODING)directive; break;
            case 259: _RWHARDPAGE = (RWHARDPAGE)directive; break;
            // Index 260 goes to default.
            case 261: _SCHEDULER = (SCHEDULER)directive; break;
            case 262: _SEG = (SEG)directive; break;
            case 263: _SEQCHK = (SEQCHK)directive; break;
            case 264: _SEQUENTIAL = (SEQUENTIAL)directive; break;
            case 265: _SERIAL = (SERIAL)directive; break;
            case 266: _SETTINGS = (SETTINGS)directive; break;
            case 267: _SHAREOUTDD = (SHAREOUTDD)directive; break;
            case 268: _SHOWDIR = (SHOWDIR)directive; break;
            case 269: _SIGN = (SIGN)directive; break;
            case 270: _SIGNDISCARD = (SIGNDISCARD)directive; break;
            case 271: _SIGNFIXUP = (SIGNFIXUP)directive; break;
            case 272: _SORTTYPE = (SORTTYPE)directive; break;
            case 273: _SOURCEENCODING = (SOURCEENCODING)directive; break;
            case 274: _SOURCEFORMAT = (SOURCEFORMAT)directive; break;
            case 275: _SOURCETABSTOP = (SOURCETABSTOP)directive; break;
            case 276: _SPZERO = (SPZERO)directive; break;
            case 277: _SQL = (SQL)directive; break;
            case 278: _SSRANGE = (SSRANGE)directive; break;
            case 279: _STDERR = (STDERR)directive; break;
            case 280: _STDOUT = (STDOUT)directive; break;
            case 281: _STICKYLINKAGE = (STICKYLINKAGE)directive; break;
            case 282: _STICKYPERFORM = (STICKYPERFORM)directive; break;
            case 283: _SUPFF = (SUPFF)directive; break;
            case 284: _SWITCHTYPE = (SWITCHTYPE)directive; break;
            case 285: _SYMBSTART = (SYMBSTART)directive; break;
            case 286: _SYNTAXTREE = (SYNTAXTREE)directive; break;
            case 287: _SYSPUNCH = (SYSPUNCH)directive; break;
            case 288: _TERMPAGE = (TERMPAGE)directive; break;
            case 289: _TESTCOVER = (TESTCOVER)directive; break;
            case 290: _TIME = (TIME)directive; break;
            case 291: _TRACE = (TRACE)directive; break;
            case 292: _TRUNC = (TRUNC)directive; break;
            case 293: _TRUNCCALLNAME = (TRUNCCALLNAME)directive; break;
            case 294: _TRUNCCOPY = (TRUNCCOPY)directive; break;
            case 295: _TRUNCINC = (TRUNCINC)directive; break;
            case 296: _UNICODE = (UNICODE)directive; break;
            case 297: _VERBOSE = (VERBOSE)directive; break;
            // Indices 298 and 299 both go to default.
            case 300: _WARNINGS = (WARNINGS)directive; break;
            case 301: _WB = (WB)directive; break;
            case 302: _WB2 = (WB2)directive; break;
            case 303: _WB3 = (WB3)directive; break;
            case 304: _WRITELOCK = (WRITELOCK)directive; break;
            case 305: _WRITETHROUGH = (WRITETHROUGH)directive; break;
            // Index 306 goes to default.
            case 307: _XREF = (XREF)directive; break;
            case 308: _ZEROLENGTHFALSE = (ZEROLENGTHFALSE)directive; break;
            // Index 309 is the highest case and the last slot of the 310-flag subscription array.
            case 309: _ZEROSEQ = (ZEROSEQ)directive; break;
            // Also catches indices above 309 and any negative index, since no case matches them.
            // The directive is then handed on unchanged, and no field in this class is touched.
            default: super.onDirectiveChanged(directive); break;
        }
    }
}
