package com.veltera.lib;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class JUTIL implements IsInitial, VelteraCall, VelteraClass   {

	private NumericVar  RETURN_CODE;
	private NumericVar  IO_FUNCTION;
	private NumericVar  SIO_FUNCTION;
	private NumericVar  SEQ_TYPE;
	private NumericVar  F_ERRNO;
	private NumericVar  F_NO_LOCK;
	private PicX        F_ERRMSG;
	private NumericVar  START_KEY_SIZE;
	private NumericVar  KEY_NUM;
	private NumericVar  OPEN_MODE;
	private NumericVar  START_MODE;
	private NumericVar  MAX_REC_SIZE;
	private NumericVar  NUM_KEYS;
	private PicX        INPUT_FILENAME;
	private PicX        SEQ_FILENAME;
	private NumericVar  HINPUT_FILE;
	private NumericVar  HOUTPUT_FILE;
	private NumericVar  HSEQ_FILE;
	private NumericVar  HLSEQ_FILE;
	private PicX        SEQ_LPARMS;
	private PicX        LSEQ_EOF_FLAG;
	private PicX        INPUT_REC_BUFFER;
	private PicX        OUTPUT_REC_BUFFER;
	private PicX        REC_SEQ;
	private PicX        REC_LSEQ;
	private NumericVar  REC_SIZE;
	private PicX        OP;
	private NumericVar  NAMELEN;
	private PicX        ERROR_DESC;
	private PicX        DAT_NAME;
	private NumericVar  DAT_SIZE;
	private PicX        IDX_NAME;
	private NumericVar  IDX_SIZE;
	private NumericVar  TOT_SIZE;
	private PicX        FILE_INFO;
	private NumericVar  FILE_SIZE;
	private PicX        SEQ_FILE_TYPE;
	private PicX        EXT_DAT;
	private PicX        EXT_IDX;
	private NumericVar  NUM_READS;
	private NumericVar  RC;
	private NumericVar  K;

	static final PicX $286$ = Factory.getStrLiteral("file not found or not a valid jisam archive");
	static final PicX $116$ = Factory.getStrLiteral("U");
	static final PicX $276$ = Factory.getStrLiteral("record locked");
	static final PicX $157$ = Factory.getStrLiteral("E");
	static final PicX $211$ = Factory.getStrLiteral("(!) invalid key number for this file");
	static final NumericVar $8$ = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $43$ = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $44$ = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar $50$ = Factory.getNumLiteral(8L,1,0,false);
	static final PicX $179$ = Factory.getStrLiteral("");
	static final PicX $273$ = Factory.getStrLiteral("parameter error");
	static final PicX $160$ = Factory.getFigurativeSpace();
	static final PicX $277$ = Factory.getStrLiteral("file broken");
	static final PicX $285$ = Factory.getStrLiteral("no more memory");
	static final PicX $334$ = Factory.getStrLiteral(new byte[]{0});
	static final PicX $290$ = Factory.getStrLiteral("interface error (9D)");
	static final PicX $282$ = Factory.getStrLiteral("file locked");
	static final PicX $284$ = Factory.getStrLiteral("record mismatch");
	static final PicX $292$ = Factory.getStrLiteral("unknown error");
	static final PicX $281$ = Factory.getStrLiteral("disk full");
	static final PicX $275$ = Factory.getStrLiteral("mode clash");
	static final PicX $271$ = Factory.getStrLiteral("(!) ");
	static final PicX $279$ = Factory.getStrLiteral("record not found");
	static final PicX $293$ = Factory.getStrLiteral(" : ");
	static final PicX $283$ = Factory.getStrLiteral("record size changed");
	static final PicX $272$ = Factory.getStrLiteral("system error");
	static final PicX $288$ = Factory.getStrLiteral("unsupported operation");
	static final PicX $289$ = Factory.getStrLiteral("no more locks available");
	static final PicX $280$ = Factory.getStrLiteral("undefined record");
	static final PicX $274$ = Factory.getStrLiteral("too many files opened");
	static final PicX $278$ = Factory.getStrLiteral("duplicated record");
	static final PicX $291$ = Factory.getStrLiteral("license expired");
	static final PicX $119$ = Factory.getStrLiteral("B");
	static final PicX $123$ = Factory.getStrLiteral("S");
	static final PicX $124$ = Factory.getStrLiteral("C");
	static final PicX $287$ = Factory.getStrLiteral("no permission");

private final int CLOSE_TEMP_FILE() throws GotoException {
    IO_FUNCTION.set(2L);
    try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    return 0;
}

private final int IO_NEXT_CICLE() throws GotoException {
    F_NO_LOCK.set(1L);
    IO_FUNCTION.set(8L);
    START_MODE.set(1L);
    START_KEY_SIZE.setZero();
    // Only OP "U" with K greater than 0 uses a chosen key. K is one-based and KEY_NUM is
    // zero-based, so K=1 gives KEY_NUM 0. With NUM_KEYS 2, K=3 is rejected. Every other case reads
    // by key 0.
    if(
        (OP.compareTo($116$)==0 && K.theValue.lnUnscValue>$8$.theValue.lnUnscValue)) {
        if((K.theValue.lnUnscValue>NUM_KEYS.tolong())) {
            // This message is printed directly rather than through ERRORE_IO, because F_ERRNO
            // holds nothing for this case. RC still gets 255, as in ERRORE_IO.
            System.err.println(""+$211$);
            RC.set(255L);
            return 2;
        }
        else
            KEY_NUM.set(K.theValue.lnUnscValue-$43$.theValue.lnUnscValue,0,false,false);
    }
    else
        KEY_NUM.setZero();
    ((IPicAnyLength)INPUT_REC_BUFFER).setSize(MAX_REC_SIZE.toint());
    INPUT_REC_BUFFER.setLowValues();
    try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),
        HINPUT_FILE.byRef(),
        INPUT_REC_BUFFER.byRef(),
        KEY_NUM.byRef(),
        START_KEY_SIZE.byRef(),
        START_MODE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    // A zero return from the start call means failure. Errno 8 ("record not found" in ERRORE_IO)
    // returns 0 without a message, so an empty file or key range is not reported as an error.
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        if((F_ERRNO.compareTo($50$)!=0))
            ERRORE_IO();
        return 0;
    }
    // This condition compares the constants 1 and 2, so it is always true. The loop ends only
    // through one of the breaks: end of input, a read error, or a failed write when OP is "S".
    while(
        ($43$.theValue.lnUnscValue!=$44$.theValue.lnUnscValue)) {
        ((IPicAnyLength)INPUT_REC_BUFFER).setSize(MAX_REC_SIZE.toint());
        ((IPicAnyLength)OUTPUT_REC_BUFFER).setSize(MAX_REC_SIZE.toint());
        IO_FUNCTION.set(6L);
        try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),
            HINPUT_FILE.byRef(),
            INPUT_REC_BUFFER.byRef(),
            KEY_NUM.byRef()
        }));
        } catch(CallOverflowException e) { throw new WrapperException(e); }
        // A zero return from read-next ends the loop. Errno 8 is the normal end of data and prints
        // nothing; any other errno is reported first.
        if(
            (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
            if((F_ERRNO.compareTo($50$)!=0))
                ERRORE_IO();
            break;
        }
        // On success, read-next returns the record length. It becomes REC_SIZE, which bounds the
        // copy and is passed as the length to every write.
        RETURN_CODE.moveTo(REC_SIZE);
        NUM_READS.addToMe(1L);
        // "S" copies each record to HOUTPUT_FILE. "U" unloads to the sequential file and branches
        // on SEQ_FILE_TYPE: "B" fills REC_SEQ, anything else fills REC_LSEQ. "C" writes nothing
        // and only counts reads in NUM_READS.
        if((
            (1==(OP.compareTo($123$)==0? 1:0)))) {
            // Only the first REC_SIZE bytes are copied, so the written record has the same length
            // as the one read. Example: a 40-byte record in a 200-byte buffer writes 40 bytes.
            INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(OUTPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()));
            IO_FUNCTION.set(9L);
            try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),
                HOUTPUT_FILE.byRef(),
                OUTPUT_REC_BUFFER.byRef(),
                REC_SIZE.byRef()
            }));
            } catch(CallOverflowException e) { throw new WrapperException(e); }
            // A failed write is reported and stops the copy. Records already written stay in the
            // output file.
            if(
                (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
                ERRORE_IO();
                break;
            }
        }
        else
            if((
                (1==(OP.compareTo($116$)==0? 1:0)))) {
                if((SEQ_FILE_TYPE.compareTo($119$)==0)) {
                    INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_SEQ);
                    perform(39,39);
                }
                else {
                    INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_LSEQ);
                    perform(36,36);
                }
            }
            else
                if((
                    (1==(OP.compareTo($124$)==0? 1:0)))) {
                }
    }
    return 0;
}

private final int OPEN_INPUT_LSEQ() throws GotoException {
    SIO_FUNCTION.set(1L);
    OPEN_MODE.setZero();
    SEQ_TYPE.set(-3L);
    try { RETURN_CODE.set(Factory.call("s$io",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        SEQ_FILENAME.byRef(),
        OPEN_MODE.byRef(),
        MAX_REC_SIZE.byRef(),
        SEQ_TYPE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    // On success, open returns a handle greater than 0, which is kept in HLSEQ_FILE for later
    // reads and close. Zero or a negative value counts as failure and returns 2.
    if(
        (RETURN_CODE.tolong()>$8$.theValue.lnUnscValue)) {
        RETURN_CODE.moveTo(HLSEQ_FILE);
        return 0;
    }
    else {
        ERRORE_IO();
        return 2;
    }
}

private final int READ_LSEQ_NEXT() throws GotoException {
    SIO_FUNCTION.set(4L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        HLSEQ_FILE.byRef(),
        REC_LSEQ.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    // A zero return with errno 8 is end of file. It sets LSEQ_EOF_FLAG to "E" and still returns 0.
    // Any other errno is reported and returns 2.
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        if((F_ERRNO.tolong()!=$50$.theValue.lnUnscValue)) {
            ERRORE_IO();
            return 2;
        }
        else
            Factory.cp($157$.getMemory(),LSEQ_EOF_FLAG.getMemory(),0);
    }
    return 0;
}

/**
 * The file is set up in two calls. Function 3 passes SEQ_LPARMS, then function 1 opens with mode 1
 * and MAX_REC_SIZE. This SEQ_TYPE (-3) differs from OPEN_OUTPUT_SEQ (-1).
 */
private final int OPEN_OUTPUT_LSEQ() throws GotoException {
    SIO_FUNCTION.set(3L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        SEQ_FILENAME.byRef(),
        SEQ_LPARMS.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    // If the first call returns zero, the open is never tried and the handle is left as it was.
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    else {
        SIO_FUNCTION.set(1L);
        OPEN_MODE.set(1L);
        SEQ_TYPE.set(-3L);
        try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
            SEQ_FILENAME.byRef(),
            OPEN_MODE.byRef(),
            MAX_REC_SIZE.byRef(),
            SEQ_TYPE.byRef()
        }));
        } catch(CallOverflowException e) { throw new WrapperException(e); }
        // As on input, only a positive return is a handle.
        if(
            (RETURN_CODE.tolong()>$8$.theValue.lnUnscValue)) {
            RETURN_CODE.moveTo(HLSEQ_FILE);
            return 0;
        }
        else {
            ERRORE_IO();
            return 2;
        }
    }
}

private final int WRITE_REC_LSEQ() throws GotoException {
    SIO_FUNCTION.set(5L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        HLSEQ_FILE.byRef(),
        REC_LSEQ.byRef(),
        REC_SIZE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    return 0;
}

/**
 * The close result is not examined, so this always returns 0.
 */
private final int CLOSE_LSEQ() throws GotoException {
    SIO_FUNCTION.set(2L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),HLSEQ_FILE.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    return 0;
}

private final int OPEN_OUTPUT_SEQ() throws GotoException {
    SIO_FUNCTION.set(3L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        SEQ_FILENAME.byRef(),
        SEQ_LPARMS.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    // Same two-step sequence as OPEN_OUTPUT_LSEQ. The handle goes to HSEQ_FILE instead.
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    else {
        SIO_FUNCTION.set(1L);
        OPEN_MODE.set(1L);
        SEQ_TYPE.set(-1L);
        try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
            SEQ_FILENAME.byRef(),
            OPEN_MODE.byRef(),
            MAX_REC_SIZE.byRef(),
            SEQ_TYPE.byRef()
        }));
        } catch(CallOverflowException e) { throw new WrapperException(e); }
        if(
            (RETURN_CODE.tolong()>$8$.theValue.lnUnscValue)) {
            RETURN_CODE.moveTo(HSEQ_FILE);
            return 0;
        }
        else {
            ERRORE_IO();
            return 2;
        }
    }
}

private final int WRITE_REC_SEQ() throws GotoException {
    SIO_FUNCTION.set(5L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        HSEQ_FILE.byRef(),
        REC_SEQ.byRef(),
        REC_SIZE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    return 0;
}

/**
 * The close result is not examined here either.
 */
private final int CLOSE_SEQ() throws GotoException {
    SIO_FUNCTION.set(2L);
    try { RETURN_CODE.set(Factory.call("s$io",null,new CobolVar[]{SIO_FUNCTION.byRef(),HSEQ_FILE.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    return 0;
}

/**
 * Prints "(!) " followed by a description chosen by F_ERRNO, then " : " and F_ERRMSG when it is
 * non-empty. RC is 255 except for errno 6, which gives 3. Errno values outside 1 to 20 print
 * "unknown error".
 */
private final int ERRORE_IO() throws GotoException {
    RC.set(255L);
    System.err.print(""+$271$);
    ERROR_DESC.defaultInitialize();
    NAMELEN.defaultInitialize();
    switch(F_ERRNO.toint()) {
        case 1:
            // At most 64 bytes of the description are copied into ERROR_DESC.
            Factory.cp($272$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 2:
            Factory.cp($273$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 3:
            Factory.cp($274$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 4:
            Factory.cp($275$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 5:
            Factory.cp($276$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 6:
            Factory.cp($277$.getMemory(),ERROR_DESC.getMemory(),0,64);
            RC.set(3L);
            break;
        case 7:
            Factory.cp($278$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 8:
            Factory.cp($279$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 9:
            Factory.cp($280$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 10:
            Factory.cp($281$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 11:
            Factory.cp($282$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 12:
            Factory.cp($283$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 13:
            Factory.cp($284$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 14:
            Factory.cp($285$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 15:
            Factory.cp($286$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 16:
            Factory.cp($287$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 17:
            Factory.cp($288$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 18:
            Factory.cp($289$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 19:
            Factory.cp($290$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 20:
            Factory.cp($291$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        default:
            Factory.cp($292$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
    }
    // Trailing spaces become the single zero byte, and NAMELEN then counts the characters before
    // the first zero byte. Example: "disk full" padded with spaces gives 9.
    ERROR_DESC.inspectTrailing($160$,$334$,null,null,false);
    ERROR_DESC.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{$334$},new CobolVar[]{null},new boolean[]{false});
    System.err.print(""+ERROR_DESC.sub(1,NAMELEN.theValue.intValue()));
    // Tallying adds to NAMELEN, so it has to be reset before measuring F_ERRMSG. Otherwise the two
    // lengths would be summed.
    NAMELEN.defaultInitialize();
    F_ERRMSG.inspectTrailing($160$,$334$,null,null,false);
    F_ERRMSG.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{$334$},new CobolVar[]{null},new boolean[]{false});
    // When F_ERRMSG is blank, only a line end is printed, which finishes the line begun with
    // print.
    if(
        (NAMELEN.theValue.lnUnscValue>$8$.theValue.lnUnscValue))
        System.err.println(""+$293$+F_ERRMSG.sub(1,NAMELEN.theValue.intValue()));
    else
        System.err.println(""+$179$);
    return 0;
}

private final int GET_FILESIZE() throws GotoException {
    // The name is taken up to its first zero byte and the extension is appended. A zero byte is
    // then added so the name passed to C$FILEINFO is terminated.
    DAT_NAME.string(new CobolVar[]{INPUT_FILENAME,
        EXT_DAT,
        $334$
    },new CobolVar[]{$334$,null,null},new boolean[]{false,false,false},null,false);
    try { RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[]{DAT_NAME.byRef(),FILE_INFO.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    // FILE_SIZE is read after each C$FILEINFO call. The data size has to be saved before the index
    // call fills FILE_INFO again.
    FILE_SIZE.moveTo(DAT_SIZE);
    IDX_NAME.string(new CobolVar[]{INPUT_FILENAME,
        EXT_IDX,
        $334$
    },new CobolVar[]{$334$,null,null},new boolean[]{false,false,false},null,false);
    try { RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[]{IDX_NAME.byRef(),FILE_INFO.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    FILE_SIZE.moveTo(IDX_SIZE);
    // Example: a 1000-byte data part and a 200-byte index give TOT_SIZE 1200.
    TOT_SIZE.set(DAT_SIZE.theValue.lnUnscValue+IDX_SIZE.theValue.lnUnscValue,0,false,false);
    // Reset before tallying, because the count accumulates. NAMELEN ends up as the length of
    // DAT_NAME without its zero byte.
    NAMELEN.defaultInitialize();
    DAT_NAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{$334$},new CobolVar[]{null},new boolean[]{false});
    return 0;
}

}
