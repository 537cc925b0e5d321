/*
 * Parses one SET statement from the token stream, checks it against the declarations it names, and
 * turns it into Java source. The constructor looks at the first token and hands off to one parse
 * method, which reads the rest of the statement and stores what it found in shared fields: the
 * target list, a literal source or a variable source, and the flag, environment and exception
 * lists. The chosen form goes into type. check later validates those fields, and getCode switches
 * on type to build the output, so each case in getCode reads only the fields that its parse path
 * filled. Each parse branch except the configuration one ends by reading one token past the
 * statement, and the constructor pushes that token back.
 */
package com.veltera.compiler;

import java.util.Vector;

public class Set extends Verb implements CobolToken, ErrorsNumbers {
    /**
     * Form codes stored in type; getCode emits different Java for each one, and check adds extra
     * rules for SET_JAVA, SET_ITEM and the two XMS forms.
     */
    public static final int SET_ITEM = 1;
    public static final int SET_ITEM_UP = 2;
    public static final int SET_ITEM_DOWN = 3;
    public static final int SET_CONDNAME = 4;
    public static final int SET_SWITCHNAME = 5;
    public static final int SET_FILEPREFIX = 6;
    public static final int SET_CONFIGURATION = 7;
    public static final int SET_POINTER = 8;
    public static final int SET_TO_SIZEOF = 9;
    public static final int SET_ADDR_OF_LINK_ITEM = 10;
    public static final int SET_IO_WINDOW = 11;
    public static final int SET_HANDLE = 12;
    public static final int SET_JAVA = 13;
    public static final int SET_THREAD = 14;
    public static final int SET_ADDR_TO_POIN = 15;
    public static final int SET_VAR_TO_JAVA = 16;
    public static final int SET_EXCEPTION = 17;
    public static final int SET_HANDLE_ID = 18;
    public static final int SET_XMS_ADDR_TO_PNT = 19;
    public static final int SET_XMS_PNT_TO_ADDR = 20;
    public static final int SET_HANDLE_TO_HANDLE = 21;
    public static final int SET_HANDLE_TO_VAR = 22;
    public static final int SET_CAPACITY = 23;

    /* Attributi che descrivono lo stato di una Set */
    VariableNameList varList = new VariableNameList();
    /**
     * Source value when it is written as a literal or keyword token, in the forms whose source
     * could also be a variable in vn_value; getCode tests tk_value first in those forms.
     */
    Token tk_value;
    /**
     * Source variable; it also holds the window in SET_IO_WINDOW, the dynamic table item in
     * SET_CAPACITY and the ID variable in SET_HANDLE_ID.
     */
    VariableName vn_value;
    /**
     * In the condition-name and switch forms, holds one token per varList entry at the same
     * position, telling getCode which value to give that target.
     */
    TokenList flagList = new TokenList();
    /**
     * envNameList and envValueList are parallel: entry i of each is either a Token literal or a
     * VariableName, and getCode pairs them by index into two String arrays.
     */
    Vector envNameList = new Vector(); // Contiene gli identificatori del environment name
    Vector envValueList = new Vector(); // Contiene gli identificatori del environment value
    /**
     * excValueList and actionList are parallel: the value (Token or VariableName) at index i is
     * bound to the action name at the same index.
     */
    Vector excValueList = new Vector(); // Contiene identificatori del In-Exception
    Vector actionList = new Vector(); // Contiene identificatori del Exception action

    /**
     * Target of the ADDRESS OF and HANDLE OF forms, replaced by the item it redefines when there
     * is one; check requires it to be a level 1 or 77 linkage item.
     */
    VariableName linkage_item;
    /**
     * Thread variable of SET_THREAD, which may be absent; the priority is held either in prio_tok
     * (literal) or in prio_var (variable), never in both.
     */
    VariableName prio_thread;
    VariableName prio_var;
    Token prio_tok;
    /**
     * Trailing clause after a Java source value, introduced by token 280; null when the statement
     * has none.
     */
    As valueAs;
    boolean addressOf;
    /**
     * Cleared when the statement starts with token 620; getCode then emits only the current-window
     * call and not the active-window one.
     */
    boolean io = true;
    /**
     * Set by setJava when the source is a null token; checkJava and getCodeJava then ignore
     * tk_value and vn_value.
     */
    boolean setToNull;

    /**
     * Stays -1 when no parse branch picks a form; getCode's switch then matches no case and emits
     * only the indent and debug code.
     */
    int type = -1;
    /**
     * Literal or numeric ID read in the SET_HANDLE_ID form; when it is null, the ID comes from
     * vn_value.
     */
    Token tk_id;

    /**
     * Statement blocks run after SET CONFIGURATION, depending on the boolean result of the
     * generated Factory.setEnv call; either one may be null.
     */
    private Block onException;
    private Block notOnException;

    /**
     * Action names accepted after TO in SET EXCEPTION, matched case-insensitively by getActionIdx;
     * the entry stored is the one from this table, so "undo" is recorded as UNDO (index 6).
     */
    final static String ACTION_NAMES[] = new String[] {
            "ITEM-HELP",
            "HELP-CURSOR",
            "CUT-SELECTION",
            "COPY-SELECTION",
            "PASTE-SELECTION",
            "DELETE-SELECTION",
            "UNDO",
            "REDO",
            "SELECT-ALL-SELECTION" };

    /**
     * Dispatches on the first token after the keyword. The ADDRESS words select setAddress, other
     * 259/10009 tokens start a target list, and the remaining cases each call one parse method.
     * Any other token raises UnexpectedTokenException.
     */
    public Set(Token _first, Block _parent, Pcc pc, TokenManager tm,
            Errors error) throws GeneralErrorException, EndOfProgramException {
        super(_first, _parent, pc, tm, error);

        // Every branch except the configuration one ends one token past the statement; that token
        // is pushed back at the end so the caller reads it next.
        boolean ungetToken = true;
        Token t = tm.getToken();
        switch (t.getToknum()) {
        case 259:
        case 10009:
            // Both the word "ADDRESS OF" and the word "ADDRESS" select the linkage-address form;
            // any other 259/10009 token begins a list of targets.
            if (t.getWord().equals("ADDRESS OF")
                    || t.getWord().equals("ADDRESS")) {
                this.type = SET_ADDR_OF_LINK_ITEM;
                setAddress(t);
            } else {
                // The condition-name and switch forms may repeat target groups, each followed by
                // its own value, in one statement. While the token after a group is 10009 and the
                // form is one of those two, another group is parsed. setCondName relies on
                // flagList's length to skip the targets of earlier groups.
                do {
                    setUsername(t);
                    t = tm.getToken();
                } while (t.getToknum() == 10009
                        && (type == SET_CONDNAME || type == SET_SWITCHNAME));
            }
            // With option -watn, a plain item set whose source is a 10001 token or a non-numeric
            // variable gets warning 234 if any target is numeric; the loop below stops at the
            // first numeric target it finds.
            if (!varList.isEmpty() && type == SET_ITEM
                    && pc.getOption("-watn") != null
                    && ((tk_value != null && tk_value.getToknum() == 10001) || (vn_value != null && !vn_value
                            .isNumeric()))) {
                boolean numTopLevel = false;
                VariableName vn = varList.getFirst();
                while (vn != null && !numTopLevel) {
                    numTopLevel |= vn.isNumeric();
                    vn = varList.getNext();
                }
                if (numTopLevel) {
                    // The warning points at the literal when there is one, or else at the source
                    // variable's name token.
                    Token tkAux = tk_value != null ? tk_value : vn_value
                            .getNameToken();
                    error.print(234, 2, tkAux,
                            tkAux.getWord());
                }
            }
            break;
        case 483:
            this.type = SET_FILEPREFIX;
            setFilePrefix(t);
            break;
        case 508:
            Token aux;
            // Token 606 after 508 is optional and skipped; setHandleOf receives the next token and
            // sets type itself.
            if ((aux = tm.getToken()).getToknum() == 606) {
                aux = tm.getToken();
            }
            setHandleOf(aux);
            break;
        case 516:
        case 532:
        case 533:
        case 620:
            this.type = SET_IO_WINDOW;
            setIOWindow(t);
            break;
        case 366:
        case 456:
            this.type = SET_CONFIGURATION;
            setConfiguration(t);
            // setConfiguration consumes or pushes back its own trailing tokens, so no token is
            // pushed back here.
            ungetToken = false;
            break;
        case 787:
            this.type = SET_THREAD;
            setThread(t);
            break;
        case 470:
            this.type = SET_EXCEPTION;
            setException(t);
            break;
        default:
            throw new UnexpectedTokenException(t, error);
        }

        if (ungetToken) {
            tm.ungetToken();
        }
    }

    /**
     * Reads the targets starting at firstToken, then an optional up/down token, then dispatches on
     * what follows. The possible sources are a Java assignment, a value, ADDRESS, CAPACITY, a
     * condition or switch value, a handle, or a size. junior records whether a target is an object
     * reference or a primitive; only then does a TO-type token lead into setJava.
     */
    void setUsername(Token firstToken) throws GeneralErrorException,
            EndOfProgramException {
        Token t = firstToken;
        boolean junior = false;

        // Each 10009 token is pushed back so that VariableName.getAny can parse the whole
        // reference, including any qualifiers; the loop ends at the first token of another kind.
        while (t.getToknum() == 10009) {
            tm.ungetToken();
            VariableName vn = VariableName.getAny(tm, error, parent, pc,
                    new GetVarOpts(this, 1, true));
            varList.addItem(vn);

            if (!junior) {
                // Object-reference and primitive targets must be declared as fields (error 17).
                // Once one such target sets junior, later targets are no longer tested.
                junior = vn.getVarDecl().isObjectReference()
                        || vn.isPrimitive();
                if (junior && !vn.getVarDecl().isField()) { // Se la variabile e' object
                    // ma non e' un campo della classe
                    // c'e' qualcosa di sbagliato.
                    throw new GeneralErrorException(17, 4,
                            keyWord, vn.getName(), error);
                }
            }

            t = tm.getToken();
        }

        // Token 814 selects SET_ITEM_UP and token 411 selects SET_ITEM_DOWN, and the next token is
        // read; without either, type keeps its earlier value.
        if ((t.getToknum() == 814) || (t.getToknum() == 411)) {
            type = (t.getToknum() == 814) ? SET_ITEM_UP : SET_ITEM_DOWN;
            t = tm.getToken();
        }

        switch (t.getToknum()) {
        // Tokens 61 and 795 are the pair reported as 'TO' by the other parse methods in this
        // class.
        case 61:
        case 795:
            if (junior) {
                setJava();
            } else {
                t = tm.getToken();
                switch (t.getToknum()) {
                case 259:
                case 10001:
                case 10002:
                case 10009:
                case 10017:
                    // Every target is checked for level 88 (error 59) before any value form is
                    // chosen.
                    VariableName item = varList.getFirst();
                    while (item != null) {
                        if (item.getVarDecl().level == 88) {
                            throw new GeneralErrorException(59, 4,
                                    item.getNameToken(), item.getName(), error);
                        }
                        item = varList.getNext();
                    }
                    if (t.getWord().equals("ADDRESS OF")
                            || t.getWord().equals("ADDRESS")) {
                        // With -xms this becomes a pointer-from-address assignment, and the source
                        // is marked as accessed by address. Without -xms, the ADDRESS form is a
                        // handle assignment, and setHandle reads the operand that follows the
                        // keyword directly.
                        if (pc.getOption("-xms") != null) {
                            this.type = SET_XMS_PNT_TO_ADDR;
                            vn_value = VariableName.get(tm, error, pc,
                                    GetVarOpts.DYN_GRP_ALLOW);
                            // When no variable could be parsed, the next token is read only so
                            // that error 24 can point at it.
                            if(vn_value==null){
                                Token aux = tm.getToken();
                                throw new GeneralErrorException(
                                        24, 4, aux, aux
                                                .getWord(), error);
                            }
                            vn_value.getVarDecl().setAccessedByAddress();
                        } else {
                            this.type = SET_HANDLE;
                            setHandle(t, true);
                        }
                    } else if (t.getWord().equals("CAPACITY")) {
                        // An optional 606 after CAPACITY is skipped. The operand must be a
                        // variable inside a dynamic structure, and its getDimension() must be
                        // below the declaration's getDyDimension(). For example, with a dynamic
                        // dimension of 3, values 0 to 2 pass and 3 raises error 189.
                        Token aux = tm.getToken();
                        if (aux.getToknum() == 606) {
                            aux = tm.getToken();
                        }
                        if (aux.getToknum() != 10009) {
                            throw new GeneralErrorException(17, 4,
                                    aux, aux.getWord(), error);
                        }
                        tm.ungetToken();
                        VariableName vn = VariableName.get(tm, error, null, pc,
                                false, true, true, true,
                                GetVarOpts.DYN_GRP_ALLOW);

                        VariableDeclaration decl = vn.getVarDecl();

                        if (!decl.isInDynamic()) {
                            throw new GeneralErrorException(
                                    255, 4, vn
                                            .getNameToken(), vn.getName(),
                                    error);
                        }
                        if (vn.getDimension() >= decl.getDyDimension()) {
                            throw new GeneralErrorException(
                                    189, 4,
                                    vn.getNameToken(), vn.getName(), error);
                        }
                        this.vn_value = vn;
                        this.type = SET_CAPACITY;
                    } else {
                        this.type = SET_ITEM;
                        // The value token is pushed back so that setItem reads it again as the
                        // source.
                        tm.ungetToken();
                        setItem(t);
                    }
                    break;
                case 478:
                case 802:
                    // Tokens 478/802 make this a condition-name set, and 607/610 make it a switch
                    // set. A statement that has already been typed as one kind cannot switch to
                    // the other, which matters when a second target group is parsed.
                    if (type == SET_SWITCHNAME) {
                        throw new UnexpectedTokenException(t, error);
                    } else {
                        type = SET_CONDNAME;
                        setCondName(t);
                    }
                    break;
                case 508:
                    // Without the ADDRESS keyword, setHandle may still accept an optional 606 and
                    // an ID prefix.
                    this.type = SET_HANDLE;
                    setHandle(t, false);
                    break;
                case 607:
                case 610:
                    if (type == SET_CONDNAME) {
                        throw new UnexpectedTokenException(t, error);
                    } else {
                        type = SET_SWITCHNAME;
                        setSwitchName(t);
                    }
                    break;
                case 725:
                    // SET ... TO SIZE-style form; setToSizeof enforces a single numeric target.
                    type = SET_TO_SIZEOF;
                    setToSizeof(t);
                    break;
                default:
                    throw new UnexpectedTokenException(t, error);
                }
            }
            break;

        case 311:
            // Token 311 goes straight to setItem without changing type, so an up/down form chosen
            // just above survives; setItem then reads the amount.
            setItem(t);
            break;

        default:
            throw new UnexpectedTokenException(t, error);
        }
    }

    /**
     * Reads the source after the keyword has been consumed. A 10001, 10002 or 10017 token is kept
     * in tk_value; a 10009 token is parsed as a variable into vn_value. Variables whose Java type
     * is void raise error 149, and screen declarations raise error 165.
     */
    void setItem(Token t) throws GeneralErrorException, EndOfProgramException {

        /* Implementa il TO */

        Token aux = tm.getToken();
        switch (aux.getToknum()) {
        case 10001:
        case 10002:
        case 10017:
            tk_value = aux;
            break;
        case 10009:
            tm.ungetToken();
            vn_value = VariableName.getAny(tm, error, parent, pc,
                    GetVarOpts.DYN_GRP_ALLOW);
            MyClass vType = vn_value.getType();
            if (vType != null && vType.getName().equals("void")) {
                throw new GeneralErrorException(149, 4,
                        keyWord, vn_value.getName(), error);
            }
            if (vn_value.getVarDecl() instanceof VariableDeclarationScreen) {
                throw new GeneralErrorException(165, 4,
                        keyWord, vn_value.getName(), error);
            }
            break;
        default:
            throw new UnexpectedTokenException(aux, error);
        }

        // An object-reference or primitive source turns the form into SET_VAR_TO_JAVA, replacing
        // any earlier type, the up/down forms included; getCode then emits target.set(source) for
        // each target.
        if (vn_value != null
                && (vn_value.isObjectReference() || vn_value.isPrimitive())) {
            this.type = SET_VAR_TO_JAVA;
        }

    }

    /**
     * Parses value TO action pairs until it reaches a token that cannot start a value. Each pair
     * adds one entry to excValueList and one to actionList, and i counts the pairs, so a statement
     * without any pair is an error. The token that ended the loop stays read, and the constructor
     * pushes it back.
     */
    void setException(Token firstToken) throws GeneralErrorException,
            EndOfProgramException {

        boolean end = false;
        int i = 0;
        Token aux = tm.getToken();
        // A single 825 or 826 token before the first value is optional and skipped.
        if (aux.getToknum() == 825 || aux.getToknum() == 826) {
            aux = tm.getToken();
        }
        while (!end) {
            switch (aux.getToknum()) {
            case 10001:
                // A null 10001 token is turned into zero and kept as a value; any other 10001
                // token ends the list.
                if (aux.isNull()) {
                    aux.setZero();
                    excValueList.addElement(aux);
                } else {
                    end = true;
                }
                break;
            case 10002:
                excValueList.addElement(aux);
                break;
            case 10009:
                tm.ungetToken();
                VariableName vn = VariableName.get(tm, error, pc);
                // Variable values must be integers (error 46).
                if (!vn.getVarDecl().isInteger()) {
                    throw new GeneralErrorException(
                            46, 4, vn
                                    .getNameToken(), vn.getName(), error);
                }
                excValueList.addElement(vn);
                break;
            default:
                end = true;
                break;
            }
            if (!end) {
                // Legge "TO action"
                aux = tm.getToken();
                if (aux.getToknum() != 795
                        && aux.getToknum() != 61) {
                    throw new ExpectedFoundException(aux, error, "'TO'");
                }
                aux = tm.getToken();
                int idx = -1;
                // The action must be a single 10009 word listed in ACTION_NAMES; anything else
                // raises error 11 at that token.
                if (aux.getToknum() != 10009
                        || (idx = getActionIdx(aux.getWord())) == -1) {
                    throw new GeneralErrorException(11, 4, aux, aux
                            .getWord(), error);
                }
                actionList.addElement(ACTION_NAMES[idx]);
                aux = tm.getToken();
                i++;
            }
        }
        // Zero pairs means the first token was not a value, so it is reported as unexpected.
        if (i == 0) {
            throw new UnexpectedTokenException(aux, error);
        }
    }

    /**
     * Linear, case-insensitive search over ACTION_NAMES; returns -1 when the word matches no
     * entry.
     */
    private int getActionIdx(String word) {
        for (int i = 0; i < ACTION_NAMES.length; i++) {
            if (ACTION_NAMES[i].equalsIgnoreCase(word)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Attaches token t to the targets of the current group only. The number of flags already
     * stored equals the number of targets in earlier groups, so idx starts at the first new
     * target. For example, after a first group of two targets flagList has 2 entries; a third
     * target added by the next group sits at index 2, and only it receives the new token.
     */
    void setCondName(Token t) throws GeneralErrorException,
            EndOfProgramException {

        /* Set the list of condition name */

        int idx = 0;
        for (Token f = flagList.getFirst(); f != null; f = flagList.getNext()) {
            idx++;
        }
        VariableName aux = idx < varList.getItemNum() ? varList.getAt(idx) : null;

        while (aux != null) {

            // Every target of the group must be a level-88 condition (error 11).
            if (aux.getVarDecl().level != 88) {
                throw new GeneralErrorException(11, 4, aux
                        .getNameToken(), aux.getName(), error);
            }

            // Token 478 needs a declared false_val on the condition, because getCode takes the
            // value to store from false_val; without one it is error 11.
            if (aux.getVarDecl().false_val == null
                    && t.getToknum() == 478) {
                throw new GeneralErrorException(11, 4, aux
                        .getNameToken(), aux.getName(), error);
            }

            // One flag is added per target, so flagList stays index-aligned with varList for
            // getCode.
            flagList.addItem(t);

            // Pre-increment moves to the next target; once idx passes the end, aux becomes null
            // and the loop stops.
            aux = ++idx < varList.getItemNum() ? varList.getAt(idx) : null;
        }
    }

    /**
     * Appends one copy of t for each entry in varList, starting from the first entry, so with a
     * single group flagList ends with the same length as varList, and getCode walks both in step.
     */
    void setSwitchName(Token t) throws GeneralErrorException,
            EndOfProgramException {

        /* Set the list of switch name. */

        VariableName aux = varList.getFirst();

        while (aux != null) {
            flagList.addItem(t);
            aux = varList.getNext();
        }

    }

    void setToSizeof(Token setToken) throws GeneralErrorException,
            EndOfProgramException {

        // Only one target is allowed; a second one is reported as unexpected at its own name
        // token.
        if (varList.getItemNum() > 1) {
            throw new UnexpectedTokenException(varList.getAt(1)
                    .getNameToken(), error);
        }

        VariableName aux = varList.getFirst();

        // The target must be numeric and not edited (error 109). After 606 ('OF'), the source is a
        // 10001, 10002 or 10017 literal or a variable, and getCode stores its length in the
        // target.
        if (aux.getVarDecl().isNumeric() && !aux.getVarDecl().isEdited()) {
            Token t = tm.getToken();
            if (t.getToknum() != 606) {
                throw new ExpectedFoundException(t, error, "'OF'");
            } else {
                t = tm.getToken();
                switch (t.getToknum()) {
                case 10001:
                case 10002:
                case 10017:
                    tk_value = t;
                    break;
                case 10009:
                    tm.ungetToken();
                    vn_value = VariableName.get(tm, error, pc);
                    break;
                default:
                    throw new UnexpectedTokenException(t, error);
                }
            }
        } else {
            throw new GeneralErrorException(109, 4, aux
                    .getNameToken(), aux.getName(), error);
        }
    }

    /**
     * First checks that every target is a handle (error 11), then reads the source. When
     * gobbleKeywords is false, an optional 606 is skipped, and either 372 followed by 519 ('ID')
     * or 519 alone switches the form to SET_HANDLE_ID. When it is true, these prefixes are not
     * looked for.
     */
    void setHandle(Token t, boolean gobbleKeywords)
            throws GeneralErrorException, EndOfProgramException {

        /* Check if all the item is an handle */
        VariableName aux = varList.getFirst();

        while (aux != null) {
            if (!aux.getVarDecl().isHandle()) {
                throw new GeneralErrorException(11, 4, aux
                        .getNameToken(), aux.getName(), error);
            }
            aux = varList.getNext();
        }

        t = tm.getToken();

        if (!gobbleKeywords) {
            if (t.getToknum() == 606) {
                t = tm.getToken();
            }
            if (t.getToknum() == 372) {
                t = tm.getToken();
                if (t.getToknum() != 519) {
                    throw new ExpectedFoundException(t, error, "'ID'");
                }
                t = tm.getToken();
                this.type = SET_HANDLE_ID;
            } else if (t.getToknum() == 519) {
                t = tm.getToken();
                this.type = SET_HANDLE_ID;
            }
        }

        // Siamo a stabilire l'id
        if (this.type == SET_HANDLE_ID) {
            // In the ID form, a 10001 or 10002 token is kept in tk_id, and the method returns
            // without parsing a variable.
            if (t.getToknum() == 10002 || t.getToknum() == 10001) {
                tk_id = t;
                return;
            } else if (t.getToknum() != 10009) {
                throw new GeneralErrorException(17, 4, t, t
                        .getWord(), error);
            }
        } else if (t.getToknum() != 10009) {
            throw new GeneralErrorException(17, 4, t, t
                    .getWord(), error);
        }

        // The 10009 token is pushed back so the variable parser reads the whole reference.
        tm.ungetToken();

        vn_value = VariableName.get(tm, error, null, pc, true, true, false,
                true, GetVarOpts.DYN_GRP_ALLOW);
        // For a plain handle set, release code for the source object is registered. Automatic
        // items go into the method's finally code, qualified by its local data name; other items
        // go into the finalize code. Linkage and screen items get none.
        if (type == SET_HANDLE) {
            VariableDeclaration vd = vn_value.getVarDecl();
            if (!vd.isInLinkage()
                    && !(vd instanceof VariableDeclarationScreen)) {
                // Dimensioned declarations are written with getCode(false, false, false) rather
                // than the default getCode().
                String varCode = vd.getDimension() > 0 ? vn_value.getCode(
                        false, false, false) : vn_value.getCode();
                if (vd.isAutomatic()) {
                    ((CobolMethod) pc).addFinallyCode("      ObjectVar.free("
                            + ((CobolMethod) pc).getLocalDataName() + "."
                            + varCode + ");" + eol);
                } else {
                    pc.addFinalizeCode("      ObjectVar.free(" + varCode + ");" + eol);
                }
            }
        }
    }

    /**
     * Expects TO, then either a 10001 literal or a variable; a numeric or unparsable variable
     * raises error 66. One more token is then read past the value, for the constructor to push
     * back.
     */
    void setFilePrefix(Token t) throws GeneralErrorException,
            EndOfProgramException {

        Token aux = tm.getToken();

        if (aux.getToknum() != 795
                && aux.getToknum() != 61) {
            throw new ExpectedFoundException(aux, error, "'TO'");
        }

        aux = tm.getToken();

        if (aux.getToknum() == 10001) {
            tk_value = aux;
        } else if (aux.getToknum() == 10009) {
            tm.ungetToken();
            vn_value = VariableName.get(tm, error, pc);
            if (vn_value == null || vn_value.getVarDecl().isNumeric()) {
                throw new GeneralErrorException(66, 4,
                        aux, aux.getWord(), error);
            }
        } else {
            throw new UnexpectedTokenException(aux, error);
        }

        tm.getToken();
    }

    /**
     * Parses the linkage-address form. The item is stored in linkage_item, replaced by the item it
     * redefines when there is one. The source may be ADDRESS OF another item, a handle variable
     * (SET_ADDR_TO_POIN), any other variable under -xms (SET_XMS_ADDR_TO_PNT), a null 10001
     * literal, or a zero 10002 literal.
     */
    void setAddress(Token t) throws GeneralErrorException, EndOfProgramException {

        Token aux = tm.getToken();
        if (aux.getToknum() != 10009) {
            throw new GeneralErrorException(17, 4, aux, aux
                    .getWord(), error);
        }

        tm.ungetToken();

        linkage_item = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);

        if (linkage_item.getVarDecl().redefines != null) {
            linkage_item = linkage_item.getVarDecl().redefines;
        }

        aux = tm.getToken();
        if (aux.getToknum() != 795
                && aux.getToknum() != 61) {
            throw new ExpectedFoundException(aux, error, "'TO'");
        }
        aux = tm.getToken();

        switch (aux.getToknum()) {
        case 259:
        case 10009:
            if (aux.getWord().equals("ADDRESS OF")
                    || aux.getWord().equals("ADDRESS")) {
                // addressOf records that the source is itself an ADDRESS OF item. That item is
                // replaced by its redefined item when that item has a declaration, and is marked
                // as accessed by address.
                addressOf = true;
                aux = tm.getToken();
                if (aux.getToknum() != 10009) {
                    throw new GeneralErrorException(17, 4, aux, aux
                            .getWord(), error);
                }
                tm.ungetToken();
                vn_value = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
                if (vn_value != null) {
                    if (vn_value.getVarDecl().redefines != null
                            && vn_value.getVarDecl().redefines.getVarDecl() != null) {
                        vn_value = vn_value.getVarDecl().redefines;
                    }
                    vn_value.getVarDecl().setAccessedByAddress();
                }
            } else {
                tm.ungetToken();
                vn_value = VariableName.get(tm, error, pc);
                // Without the ADDRESS keyword, a handle source links to the handle's id; any other
                // variable is accepted only under -xms, and otherwise raises error 19.
                if (vn_value.getVarDecl().isHandle()) {
                    this.type = SET_ADDR_TO_POIN;
                }
                else if(pc.getOption("-xms")!=null){
                    this.type = SET_XMS_ADDR_TO_PNT;
                } else {
                    throw new GeneralErrorException(19, 4, aux,
                            aux.getWord(), error);
                }
            }
            break;
        case 10001:
            // A null literal leaves vn_value null, so getCode emits link(null). The type test
            // holds here, because the constructor sets SET_ADDR_OF_LINK_ITEM before calling this
            // method.
            if (aux.isNull() && type == SET_ADDR_OF_LINK_ITEM) {
                break;
            }
            throw new GeneralErrorException(19, 4, aux, aux
                    .getWord(), error);
        case 10002:
            // A numeric source must be zero: 0 is accepted and 1 raises error 19. Like null, zero
            // leaves vn_value null.
            if (!aux.isZero()) {
                throw new GeneralErrorException(19, 4, aux, aux
                        .getWord(), error);
            }
            break;
        case 10017:
            throw new GeneralErrorException(19, 4, aux, aux
                    .getWord(), error);
        default:
            throw new UnexpectedTokenException(aux, error);
        }
        // Reads one token past the source for the constructor to push back.
        tm.getToken();
    }

    /**
     * Parses the handle-link form; the 508 token and an optional 606 have already been consumed,
     * and t is the item's first token. The item goes into linkage_item, replaced by its redefined
     * item when there is one. The source decides between SET_HANDLE_TO_VAR and
     * SET_HANDLE_TO_HANDLE.
     */
    void setHandleOf(Token t) throws GeneralErrorException, EndOfProgramException {

        if (t.getToknum() != 10009) {
            throw new GeneralErrorException(17, 4, t, t.getWord(), error);
        }
        tm.ungetToken();
        linkage_item = VariableName.get(tm, error, pc);
        if (linkage_item.getVarDecl().redefines != null) {
            linkage_item = linkage_item.getVarDecl().redefines;
        }

        Token aux = tm.getToken();
        if (aux.getToknum() != 795
                && aux.getToknum() != 61) {
            throw new ExpectedFoundException(aux, error, "'TO'");
        }
        aux = tm.getToken();

        switch (aux.getToknum()) {
        case 259:
        case 10009:
            if (aux.getWord().equals("ADDRESS OF")
                    || aux.getWord().equals("ADDRESS")) {
                // An ADDRESS source is not accepted in this form (error 110).
                throw new GeneralErrorException(110, 4, aux,
                        aux.getWord(), error);
            } else {
                tm.ungetToken();
                vn_value = VariableName.get(tm, error, pc);
                // A handle variable source gives SET_HANDLE_TO_VAR, which getCode links through
                // the object's id; a variable that is not a handle raises error 19.
                if (vn_value.getVarDecl().isHandle()) {
                    this.type = SET_HANDLE_TO_VAR;
                } else {
                    throw new GeneralErrorException(19, 4, aux,
                            aux.getWord(), error);
                }
            }
            break;
        case 508:
            // The HANDLE keyword is in aux; the next token may be an optional OF.
            Token gt = tm.getToken();
            // After a 508 source keyword, an optional 606 is skipped, and the variable is linked
            // directly, after being marked as accessed by address.
            if (gt.getToknum() == 606) {
                gt = tm.getToken();
            }
            if (gt.getToknum() != 10009) {
                throw new GeneralErrorException(17, 4, gt, gt
                            .getWord(), error);
            }
            tm.ungetToken();
            vn_value = VariableName.get(tm, error, pc);
            if (vn_value != null) {
                if (vn_value.getVarDecl().redefines != null) {
                    vn_value = vn_value.getVarDecl().redefines;
                }
                vn_value.getVarDecl().setAccessedByAddress();
            }
            this.type = SET_HANDLE_TO_HANDLE;
            break;
        case 10001:
            // A null 10001 literal or a zero 10002 literal also gives SET_HANDLE_TO_HANDLE, with
            // vn_value left null, so getCode emits link(null).
            if (aux.isNull()) {
                this.type = SET_HANDLE_TO_HANDLE;
                break;
            }
            throw new GeneralErrorException(19, 4, aux, aux
                    .getWord(), error);
        case 10002:
            if (!aux.isZero()) {
                throw new GeneralErrorException(19, 4, aux, aux
                        .getWord(), error);
            }
            this.type = SET_HANDLE_TO_HANDLE;
            break;
        case 10017:
            throw new GeneralErrorException(19, 4, aux, aux
                    .getWord(), error);
        default:
            throw new UnexpectedTokenException(aux, error);
        }
        tm.getToken();
    }


    /**
     * Parses an optional thread variable, then 645 ('PRIORITY'), then TO, then a numeric literal
     * or a variable; any other priority raises error 23.
     */
    void setThread(Token t)
            throws GeneralErrorException, EndOfProgramException {

        Token aux = tm.getToken();
        if (aux.getToknum() == 10009) {
            tm.ungetToken();
            prio_thread = VariableName.get(tm, error, pc);
            aux = tm.getToken();
        }
        if (aux.getToknum() != 645) {
            throw new ExpectedFoundException(aux, error, "'PRIORITY'");
        }

        aux = tm.getToken();
        if (aux.getToknum() != 795
                && aux.getToknum() != 61) {
            throw new ExpectedFoundException(aux, error, "'TO'");
        }

        aux = tm.getToken();
        if (Token.isNumLit(aux)) {
            prio_tok = aux;
        } else if (aux.getToknum() == 10009) {
            tm.ungetToken();
            prio_var = VariableName.get(tm, error, pc);
        } else {
            throw new GeneralErrorException(23, 4,
                    aux, aux.getWord(), error);
        }

        // When tm.isAcuCompFlag() is set, the statement is accepted but warning 107 is printed.
        if (tm.isAcuCompFlag()) {
            error.print(107, 2, aux, "SET PRIORITY");
        }

        // One token is read past the statement for the constructor to push back.
        tm.getToken();
    }

    /**
     * Parses one or more name TO value pairs, then optional exception blocks, then consumes an
     * optional trailing 444 token. index counts the pairs, so a first token that cannot be a name
     * is an error, but a later one simply ends the list.
     */
    void setConfiguration(Token t) throws GeneralErrorException,
            EndOfProgramException {

        int index = 0;
        t = tm.getToken();

        /* Legge le coppie name TO value */
        while (true) {
            if (t.getToknum() == 10001) {
                envNameList.addElement(t);
            } else if (t.getToknum() == 10009) {
                tm.ungetToken();
                envNameList.addElement(VariableName.get(tm, error, pc));
            } else if (index != 0) {
                break;
            } else {
                throw new UnexpectedTokenException(t, error);
            }

            t = tm.getToken();
            if (t.getToknum() != 795
                    && t.getToknum() != 61) {
                throw new ExpectedFoundException(t, error, "'TO'");
            }

            t = tm.getToken();

            if (t.getToknum() == 10002
                    || t.getToknum() == 10017 || t.getToknum() == 10001) {
                // A null value is replaced by a literal holding one space, retagged as 10001.
                if (t.isNull()) {
                    t.setWord("\" \"");
                    t.setToknum(10001);
                }
                envValueList.addElement(t);
            } else if (t.getToknum() == 10009) {
                tm.ungetToken();
                VariableName vn = VariableName.get(tm, error, pc);
                // Variable values must be display-usage items (error 68).
                if (!vn.getVarDecl().isUsageDisplay()) {
                    throw new GeneralErrorException(68, 4,
                            t, t.getWord(), error);
                }
                envValueList.addElement(vn);
            } else {
                throw new UnexpectedTokenException(t, error);
            }
            t = tm.getToken();
            index++;
        }

        // t ora e' la prima parola successiva
        if (t.getToknum() == 595 || t.getToknum() == 610 || t.getToknum() == 470) {
            // ON EXCEPTION / NOT ON EXCEPTION
            int other = 0;
            // notNum records a leading 595 token and other a following 610; both are optional
            // before 470. The first block parsed goes to notOnException when 595 was seen, and
            // otherwise to onException.
            int notNum = 0;
            if (t.getToknum() == 595) {
                notNum = 1;
                t = tm.getToken();
            }
            if (t.getToknum() == 610) {
                other = 1;
                t = tm.getToken();
            }
            if (t.getToknum() == 470) {
                if (notNum != 0) {
                    notOnException = new Block(parent, parent.parent, this, pc, tm, error,
                            parent.nesting+1);
                } else {
                    onException = new Block(parent, parent.parent, this, pc, tm, error,
                            parent.nesting+1);
                }

                t = tm.getToken();
                // After a positive block, a 595, an optional 610 and a required 470 ('EXCEPTION')
                // add the negative block. Any other token after the positive block is pushed back.
                if (notNum == 0 && t.getToknum() == 595) {
                    t = tm.getToken();
                    if (t.getToknum() == 610) {
                        t = tm.getToken();
                    }
                    if (t.getToknum() == 470) {
                        notOnException = new Block(parent, parent.parent, this, pc, tm, error,
                                parent.nesting+1);
                    }
                    else {
                        throw new ExpectedFoundException(t, error, "'EXCEPTION'");
                    }
                } else {
                    tm.ungetToken();
                }
            } else {
                // Unget
                tm.ungetToken();
                // Without 470, every token read here is pushed back: t itself, plus one for each
                // optional token consumed. For example, 595 610 followed by something else gives
                // three pushes.
                if (notNum != 0) {
                    tm.ungetToken();
                }
                if (other != 0) {
                    tm.ungetToken();
                }
            }
        } else {
            tm.ungetToken();
        }
        // A 444 token after the statement is consumed, and any other token is pushed back; the
        // constructor does not push back a token after this method.
        if(tm.getToken().getToknum()!=444){
            tm.ungetToken();
        }
    }

    void setIOWindow(Token t)
    throws GeneralErrorException, EndOfProgramException {

        // A leading 620 token clears io. Token 834 ('WINDOW') must follow, then an optional TO,
        // then a variable that is a window handle or a generic handle (error 11 otherwise).
        if (t.getToknum() == 620) {
            this.io = false;
        }

        t = tm.getToken();
        if (t.getToknum() != 834) {
            throw new ExpectedFoundException(t, error, "'WINDOW'");
        }

        t = tm.getToken();
        if (t.getToknum() == 795
                || t.getToknum() == 61) {
            t = tm.getToken();
        }

        if (t.getToknum() != 10009) {
            throw new GeneralErrorException(17, 4, t, t
                    .getWord(), error);
        }

        tm.ungetToken();
        vn_value = VariableName.get(tm, error, pc);
        if (!vn_value.getVarDecl().isWindowHandle()
                && !vn_value.getVarDecl().isGenericHandle()) {
            throw new GeneralErrorException(11, 4, vn_value
                    .getNameToken(), vn_value.getName(), error);
        }

        // One token is read past the statement for the constructor to push back.
        tm.getToken();
    }


    /**
     * Reads the source of a Java-typed assignment after TO. A null token sets setToNull and
     * returns at once. Tokens 478, 802, 10002, 10017 and non-null 10001 go into tk_value. Anything
     * else must parse as an object through getObject; a null result raises error 81 at 'TO', and a
     * factory reference raises error 81 at its name.
     */
    private void setJava()
            throws GeneralErrorException, EndOfProgramException {
        this.type = SET_JAVA;

        Token t = tm.getToken();
        if (t.isNull()) {// SET JVar NULL
            setToNull = true;
            return;
        }

        if (t.getToknum() == 478
                || t.getToknum() == 802) {
            this.tk_value = t;
        } else if (t.getToknum() == 10002
                || t.getToknum() == 10017
                || t.getToknum() == 10001) {
            if (t.isNull()) {
                setToNull = true;
                return;
            }
            this.tk_value = t;
        } else {
            tm.ungetToken();
            vn_value = VariableName.getObject(tm, error, parent, pc);
            if (vn_value == null) {
                throw new GeneralErrorException(81, 4, keyWord,
                        "TO", error);
            } else if(vn_value.isFactory()){
                throw new GeneralErrorException(81, 4, vn_value.getNameToken(),
                            vn_value.getName(), error);
            }
        }

        // An optional 280 token introduces an As clause built around vn_value; any other token is
        // pushed back.
        Token token = tm.getToken();
        if (token.getToknum() == 280) {
            valueAs = new As(this.keyWord, this.parent, this.pc, this.tm,
                    this.error, vn_value);
        } else {
            tm.ungetToken();
        }
    }

    /*
     * Controlla la correttezza della Verb Ragioniamo in base ai type.
     */
    public void check() throws GeneralErrorException {

        // The source variable is checked first, whatever the form.
        if (vn_value != null) { // Check di vn_value
            vn_value.check();
        }

        // The linkage item must be in the linkage section (error 139) and must be declared at
        // level 1 or 77 (error 121).
        if (linkage_item != null) { // Check di linkage item
            VariableDeclaration vd = linkage_item.getVarDecl();
            if (!vd.isInLinkage()) {
                throw new GeneralErrorException(139, 4,
                        keyWord, vd.getName(), error);
            }

            if (!(vd.getLevel() == 1 || vd.getLevel() == 77)) { // Check del livello
                throw new GeneralErrorException(121, 4,
                        keyWord, vd.getName(), error);
            }
        }

        if (valueAs != null) {
            valueAs.check();
        }

        // Java assignments are checked only by checkJava; the rules after this branch do not apply
        // to them.
        if (type == SET_JAVA) {
            checkJava(this, varList, tk_value, vn_value, valueAs, setToNull);
        }
        else {
            // In the XMS forms, the side that holds the address must be a pointer: every target
            // for SET_XMS_PNT_TO_ADDR, and the source for SET_XMS_ADDR_TO_PNT (error 59).
            if(type==SET_XMS_PNT_TO_ADDR){
                VariableName aux = varList.getFirst();
                while (aux != null) {
                    if(!aux.getVarDecl().isPointer()){
                        throw new GeneralErrorException(
                                59, 4, keyWord, aux
                                        .getName(), error);
                    }
                    aux = varList.getNext();
                }
            }
            if(type==SET_XMS_ADDR_TO_PNT){
                if (!vn_value.getVarDecl().isPointer()) {
                    throw new GeneralErrorException(
                            59, 4, keyWord, vn_value
                                    .getName(), error);
                }
            }
            // A plain item set cannot take its value from a level-88 condition (error 213).
            if (type == SET_ITEM && vn_value != null
                    && vn_value.getVarDecl().getLevel() == 88) {
                throw new GeneralErrorException(213, 4, keyWord,
                        vn_value.getName(), error);
            }
            // vnSubValue marks a variable-length group source. A fixed target copied from it
            // triggers warning 257 once, reported at the source; when the source is fixed, each
            // variable-length target gets 257 at its own name. An InlineInvoke declaration with
            // velteRaVar set is exempt on the side where it appears.
            boolean vnSubValue = vn_value != null
                    && vn_value.isVariableLengthGroup();
            boolean printWarn = true;
            VariableName item = varList.getFirst();
            while (item != null) {
                VariableDeclaration decl = item.getVarDecl();
                // Level-78 targets are rejected in every form that reaches this loop (error 59).
                if (decl.level == 78) {
                    throw new GeneralErrorException(59, 4,
                            keyWord, item.getName(), error);
                }
                if (this.type == SET_ITEM) {
                    if (decl instanceof VariableDeclarationScreen) {
                        throw new GeneralErrorException(
                                165, 4, keyWord,
                                item.getName(), error);
                    }
                    if (vnSubValue) {
                        if (!item.isVariableLengthGroup()
                                && (!(item.getVarDecl() instanceof InlineInvoke)
                                || !item.velteRaVar())
                                && printWarn) {
                            printWarn = false;
                            error.print(257, 2, vn_value
                                    .getNameToken(), vn_value.getName());
                        }
                    } else if (item.isVariableLengthGroup()
                            && (vn_value == null
                            || (!(vn_value.getVarDecl() instanceof InlineInvoke)
                            || !vn_value.getVarDecl().velteRaVar()))) {
                        error.print(257, 2, item
                                .getNameToken(), item.getName());
                    }
                }
                item = varList.getNext();
            }
        }
    }

    /**
     * Shared checks for Java-typed assignments; it is static and uses the verb only for its
     * keyword and error reporter. The three source kinds are tested in order (null, literal token,
     * variable), and each returns once handled.
     */
    static void checkJava(Verb verb, VariableNameList varList, Token tok,
            VariableName var, As javaAs, boolean setToNull)
            throws GeneralErrorException {
        // A null source cannot go into a strictly primitive target (error 75).
        if (setToNull) {
            VariableName vn = varList.getFirst();
            while (vn != null) {
                if (vn.isStrictPrimitive()) {
                    throw new GeneralErrorException(
                            75, 4, vn.getNameToken(), vn
                                    .getName(), verb.error);
                }
                vn = varList.getNext();
            }
            return;
        }
        if (tok != null) {
            // Tokens 478 and 802 need boolean targets. Every literal target must also be primitive
            // or a string; a failure raises error 75.
            boolean flag = tok.getToknum() == 478
                    || tok.getToknum() == 802;
            VariableName vn = varList.getFirst();
            while (vn != null) {
                if ((flag && !vn.isBoolean())
                        || (!vn.isPrimitive() && !vn.isString())) {
                    throw new GeneralErrorException(
                            75, 4, vn.getNameToken(), vn
                                    .getName(), verb.error);
                }
                vn = varList.getNext();
            }
            return;
        }
        // With no null, literal or variable source there is nothing left to compare.
        if (var == null) {
            return;
        }

        MyClass type = null;
        try {
            type = var.getVarDecl().getType();
        } catch (ClassNotFoundException cnf) {
            throw new MissingClassException(cnf, verb.keyWord, verb.error);
        }
        VariableName vn = varList.getFirst();
        while (vn != null) {
            vn.check();
            MyClass vType = null;
            try {
                vType = vn.getVarDecl().getType();
            } catch (ClassNotFoundException cnf) {
                throw new MissingClassException(cnf, verb.keyWord, verb.error);
            }
            // Each target must accept the source's type; with an As clause, the clause's type may
            // be assignable to the target's type instead. Failing both raises error 75.
            if (!(var.isAssignableTo(vn) || (javaAs != null && (type = javaAs
                    .getType()) != null && vType.isAssignableFrom(type)))) {
                throw new GeneralErrorException(
                        75, 4, verb.keyWord, vn.getName(),
                        verb.error);
            }
            vn = varList.getNext();
        }
    }

    /**
     * Emits one Java assignment per target, all on one line separated by "; ", followed by a line
     * break and the parent's indent.
     */
    static void getCodeJava(StringBuffer sb, Verb verb,
            VariableNameList varList, Token tok, VariableName vn, boolean setToNull, As as ) {
        VariableName var = varList.getFirst();
        while (var != null) {
            String csStr = null;
            try {
                // csStr is a conversion suffix for the source. Any exception here leaves it null;
                // this includes the NullPointerException when vn is null in the null and literal
                // forms, so those forms get no suffix.
                MyClass type1 = var.getVarDecl().getType();
                MyClass type2 = vn.getVarDecl().getType();
                // The two types are brought to the same number of dimensions by stripping the
                // extra ones from the deeper type. For example, a 2-dimensional target and a
                // 0-dimensional source give trimNum 2, and two dimensions are removed from the
                // target type.
                int trimNum = type1.getDimensions() - type2.getDimensions();
                if (trimNum > 0) {
                    type1 = MyClass.removeDimension(type1, trimNum);
                } else if (trimNum < 0) {
                    type2 = MyClass.removeDimension(type2, -trimNum);
                }
                
                // When the source type has velteRaVar set, a primitive target gets ".to" plus its
                // type name and "()", a string target gets ".toString()", and any other target
                // gets no suffix.
                if ( type2.velteRaVar()) {
                    if (type1.isPrimitive()) {
                        csStr = ".to" + type1.getName(true) + "()";
                    } else if (type1.isString()) {
                        csStr = ".toString()";
                    }
                }
            } catch (Exception ex) {}

            sb.append(var.getCode());
            // A null source sets object references to null, numeric targets to zero, and
            // everything else to low values.
            if (setToNull) {
                if (var.isObjectReference()) {
                    sb.append("=null");
                } else if (var.isNumeric()) {
                    sb.append(".setZero()");
                } else {
                    sb.append(".setLowValues()");
                }
            } else if (tok != null) {
                if (tok.getToknum() == 478) {
                    sb.append("=false");
                } else if (tok.getToknum() == 802) {
                    sb.append("=true");
                } else {
                    sb.append("=");
                    // For a literal, array brackets are cut from the declared type name, for
                    // example "int[]" becomes "int". The literal is then converted through ".to"
                    // plus the autoboxing name, or through toString for string targets.
                    String className = var.getVarDecl().getTypeName();
                    int endName = className.indexOf('[');
                    if (endName > 0) {
                        className = className.substring(0, endName);
                    }
                    sb.append(verb.getCodeLiteral(tok));
                    sb.append(".to");
                    if (var.isString()) {
                        sb.append("String");
                    } else {
                        sb.append(MyClass.getAutoboxingName(className));
                    }
                    sb.append("()");
                }
            } else {
                sb.append("=");
                // An As clause's code is placed before the source expression, followed by a space.
                if (as != null) {
                    sb.append(as.getCode() + " ");
                }
                sb.append(vn.getCode());
                if (csStr != null) {
                    sb.append(csStr);
                }
            }
            sb.append("; ");

            var = varList.getNext();
        }
        sb.append(eol);
        sb.append(verb.getParent().getIndent());
    }

    /**
     * Emits target.set(source); for each target on one line, then a line break and the given
     * indent.
     */
    static void getCodeJavaToVar(StringBuffer sb, String indent,
            VariableNameList varList, VariableName vn) {
        VariableName var = varList.getFirst();
        while (var != null) {
            sb.append(var.getCode());
            sb.append(".set(");
            sb.append(vn.getCode());
            sb.append("); ");
            var = varList.getNext();
        }
        sb.append(eol);
        sb.append(indent);
    }

    /*
     * Ritorna la stringa java che implementa this
     */
    public String getCode() {
        // Starts with the parent's indent and the debug prefix, appends the statement code for the
        // parsed form, and closes with getCodeDebugEnd.
        StringBuffer tmp = new StringBuffer();
        Token t;
        VariableName vn;
        boolean value_is_literal;
        tmp.append(parent.getIndent());
        this.getCodeDebug(tmp);

        switch (type) {
        case SET_IO_WINDOW:
            // Makes the window current; unless the statement started with token 620, it also makes
            // it active.
            tmp.append("ScrFactory.getGUIEnviroment()");
            tmp.append(".setCurrentWindow(");
            tmp.append(vn_value.getCode());
            tmp.append(");");
            if(this.io){
                tmp.append(eol + parent.getIndent());
                tmp.append("ScrFactory.getGUIEnviroment()");
                tmp.append(".setActiveWindow(");
                tmp.append(vn_value.getCode());
                tmp.append(");");
                tmp.append(eol);
            }
            break;
        case SET_HANDLE:
            vn = varList.getFirst();
            while (vn != null) {
                tmp.append(vn.getCode());
                tmp.append(".setId(");
                tmp.append(vn_value.getCode());
                // A screen control is passed only while it is displayed; the emitted conditional
                // yields null when the control is null or not displayed.
                if (vn_value.getVarDecl() instanceof VariableDeclarationScreen
                        && ((VariableDeclarationScreen) vn_value.getVarDecl())
                                .isControl()) {
                    tmp.append(" != null && ");
                    tmp.append(vn_value.getCode());
                    tmp.append(".isDisplayed() ? ");
                    tmp.append(vn_value.getCode());
                    tmp.append(" : null");
                }
                tmp.append(");" + eol + parent.getIndent());
                vn = varList.getNext();
            }
            break;
        case SET_HANDLE_ID:
            vn = varList.getFirst();
            while (vn != null) {
                tmp.append("ScrFactory.getGUIEnviroment()");
                tmp.append(".setHandleToId(");
                tmp.append(vn.getCode());
                tmp.append(", ");
                // The ID comes from the literal in tk_id when present, and otherwise from the
                // variable in vn_value.
                if (tk_id != null) {
                    tmp.append(getCodeLiteral(tk_id));
                } else {
                    tmp.append(vn_value.getCode());
                }
                tmp.append(");" + eol + parent.getIndent());
                vn = varList.getNext();
            }
            break;
        case SET_THREAD:
            tmp.append("Factory.setPriority (");
            // With no thread variable the first argument is null; the priority is the variable
            // when there is one, otherwise the literal.
            if (prio_thread != null) {
                tmp.append(prio_thread.getCode());
            } else {
                tmp.append("null");
            }
            tmp.append(",");
            if (prio_var != null) {
                tmp.append(prio_var.getCode());
            } else {
                tmp.append(getCodeLiteral(prio_tok));
            }
            tmp.append(");");
            tmp.append(eol);
            tmp.append(parent.getIndent());
            break;
        case SET_ITEM:
            // A null literal source is emitted per target instead of as a move. Object references
            // become null, numerics are zeroed, and other targets get low values. Indent is added
            // between targets but not after the last one.
            if(tk_value!=null && tk_value.isNull()){
                vn = varList.getFirst();
                while(true){
                    if(vn.isObjectReference()){
                        tmp.append(vn.getCode());
                        tmp.append("=null;");
                    }
                    else if(vn.isNumeric()){
                        tmp.append(vn.getCode());
                        tmp.append(".setZero();");
                    }
	                else{
	                    tmp.append(vn.getCode());
	                    tmp.append(".setLowValues();");
	                }
	                tmp.append(eol);
                    vn = varList.getNext();
                    if(vn==null){
                        break;
                    }
                    tmp.append(parent.getIndent());
                }
                break;
            }

            // Otherwise the code is one source expression followed by chained .moveTo calls, one
            // per target; for example, two targets give src.moveTo(A).moveTo(B);
            if (tk_value != null) {
                tmp.append(getCodeLiteral(tk_value));
            } else {
                tmp.append(vn_value.getCode());
            }

            vn = varList.getFirst();

            while (vn != null) {
                tmp.append(".moveTo(");
                // Targets without a sub value whose declaration is not elementary are cast to
                // CobolVar inside the call.
                if (!vn.hasSubValue() && vn.getVarDecl().notElementary()) {
                    tmp.append("(CobolVar)");
                }

                tmp.append(vn.getCode()).append(")");
                vn = varList.getNext();
            }
            tmp.append(";" + eol);
            break;
        case SET_ITEM_UP:
        case SET_ITEM_DOWN:
            // Valore intero che sta in un long
            if (tk_value != null) {
                value_is_literal = tk_value.getToknum() == 10002
                        && tk_value.getWord().length() <= 18;
            } else {
                value_is_literal = vn_value.getVarDecl().isInteger()
                        && vn_value.getVarDecl().getLogicLen() <= 18;
            }
            vn = varList.getFirst();
            while (vn != null) {
                if (value_is_literal && vn.getVarDecl().isInteger()
                        && vn.getVarDecl().getLogicLen() <= 18) {
                    tmp.append(vn.getCode());
                    tmp.append(type == SET_ITEM_UP ? ".addToMe(" : ".subFromMe(");
                    if (tk_value != null) {
                        tmp.append(tk_value.getAsLong());
                    } else {
                        tmp.append(vn_value.getCode());
                        tmp.append(".tolong()");
                    }
                    tmp.append(");");
                } else {
                    // General path: the target is reassigned from its own num() plus or minus the
                    // source's num(), with the two trailing false flags.
                    tmp.append(vn.getCode());
                    tmp.append(".set(");
                    tmp.append(vn.getCode());
                    tmp.append(".num()");
                    tmp.append(type == SET_ITEM_UP ? ".add(" : ".subtract(");
                    if (tk_value != null) {
                        tmp.append(getCodeLiteral(tk_value));
                    } else {
                        tmp.append(vn_value.getCode());
                    }
                    tmp.append(".num()),false,false);");
                }
                tmp.append(eol + parent.getIndent());
                vn = varList.getNext();
            }
            break;
        case SET_CAPACITY:
            // Emits target.set(table.getDynamicCapacity(new int[] { subs })), e.g. new int[] { i,j
            // } for two subscripts, and { } when there are none.
            boolean first = true;
            SubscriptList dims = vn_value.getIndexes();
            vn = varList.getFirst();
            while (vn != null) {
                if (first) {
                    first = false;
                } else {
                    tmp.append(parent.getIndent());
                }
                tmp.append(vn.getCode()).append(".set(");
                // The subscripts are taken off vn_value before its code is generated and are
                // passed as the int[] argument instead. The name is therefore emitted without
                // indexes. The subscripts are read once before the loop, so every target gets
                // the same ones.
                // After this call, vn_value keeps no indexes. A later getCode on it sees the
                // unsubscripted name.
                vn_value.setIndexes(null);
                tmp.append(vn_value.getCode()).append(
                        ".getDynamicCapacity(new int[] { ");
                if (dims != null) {
                    Subscript sub = (Subscript) dims.getFirst();
                    boolean firstSub = true;
                    while (sub != null) {
                        if (firstSub) {
                            firstSub = false;
                        } else {
                            tmp.append(",");
                        }
                        tmp.append(sub.getCode());
                        sub = (Subscript) dims.getNext();
                    }
                }
                tmp.append(" }));");
                tmp.append(eol);
                vn = varList.getNext();
            }
            break;
        case SET_CONDNAME:
            t = flagList.getFirst();
            vn = varList.getFirst();

            while (vn != null) {
                // Token 802 takes the condition's first low value, and any other flag takes its
                // false_val.
                Token val = (t.getToknum() == 802) ? vn.getVarDecl()
                        .getLowValue(0) : vn.getVarDecl().false_val;

                // A numeric parent with a 10002 value is set directly as a long, unless -xo0 is
                // given. Otherwise the value is moved with moveTo when the parent is numeric or
                // national, the value is figurative, the item is in a dynamic structure, or the
                // lengths differ. A same-length literal is byte-copied by getMoveCode.
                if (pc.getOption("-xo0")!=null || val.getToknum() != 10002
						|| !vn.getVarDecl().getParent().isNumeric()) {
					if (vn.getVarDecl().getParent().isNumeric()
							|| val.isFigurative()
							|| vn.getVarDecl().getParent().isNational()
							|| vn.getVarDecl().isInDynamic()
							|| vn.getVarDecl().getParent().getPhisicLen()!=val.getRealLength()) {
						tmp.append(getCodeLiteral(val));
						tmp.append(".moveTo(");
						tmp.append(vn.getCode88());
	                } else {
	                	getMoveCode(tmp, val, vn);
	                }
				} else {
					tmp.append(vn.getCode88());
					tmp.append(".set(");
					tmp.append(val.getAsLong());
				}
                tmp.append(");");
                tmp.append(eol + parent.getIndent());

                vn = varList.getNext();
                t = flagList.getNext();
            }

            break;
        case SET_SWITCHNAME:
            t = flagList.getFirst();
            vn = varList.getFirst();

            while (vn != null) {
                // Token 610 sets the switch to 1, and any other flag sets it to 0.
                String setFlag = (t.getToknum() == 610) ? "1" : "0";
                tmp.append(vn.getCode());
                tmp.append(".set(");
                tmp.append(setFlag);
                tmp.append(");" + eol + parent.getIndent());

                vn = varList.getNext();
                t = flagList.getNext();
            }

            break;
        case SET_FILEPREFIX:
            // The file prefix is passed as the environment entry "file-prefix", with the value
            // converted through toString.
            tmp.append("Factory.setEnv(\"file-prefix\",");
            if (tk_value != null) {
                tmp.append(getCodeLiteral(tk_value));
            } else {
                tmp.append(vn_value.getCode());
            }
            tmp.append(".toString());");
            tmp.append(eol);
            break;
        case SET_CONFIGURATION:
            /* Crea un array per names, uno per values, inizializza
             * environment e gestisce le exceptions.
             */

            int num = envNameList.size();
            // Builds two parallel String array expressions from the name and value lists; for
            // example, two pairs give new String[] {a.toString(),b.toString()}.
            StringBuffer names = new StringBuffer("new String[] {");
            StringBuffer values = new StringBuffer("new String[] {");

            for (int i = 0; i < num; i++) {
                if (i > 0) {
                    names.append(",");
                    values.append(",");
                }

                Object nameElem = envNameList.elementAt(i);
                if (nameElem instanceof Token) {
                    names.append(getCodeLiteral((Token) nameElem));
                } else {
                    names.append(((VariableName) nameElem).getCode());
                }
                names.append(".toString()");

                Object valElem = envValueList.elementAt(i);
                if (valElem instanceof Token) {
                    values.append(getCodeLiteral((Token) valElem));
                } else {
                    values.append(((VariableName) valElem).getCode());
                }
                values.append(".toString()");
            }
            names.append("}");
            values.append("}");
            StringBuffer cmd = new StringBuffer("Factory.setEnv(").append(
                    names);
            cmd.append(",");
            cmd.append(values);
            cmd.append(")");
            tmp.append(parent.getIndent());
            // The boolean result of Factory.setEnv chooses the block: true runs notOnException,
            // and false runs onException. With only onException the call is negated; with neither
            // block it is emitted as a plain statement.
            if(notOnException!=null){
                tmp.append("if(");
                tmp.append(cmd);
                tmp.append(")");
                tmp.append(eol);
                tmp.append(notOnException.getCode());
                tmp.append(eol);
                if(onException!=null){
                    tmp.append(parent.getIndent());
                    tmp.append("else");
                    tmp.append(eol);
                    tmp.append(onException.getCode());
                    tmp.append(eol);
                }
            }
            else if(onException!=null){
                tmp.append("if(!");
                tmp.append(cmd);
                tmp.append(")");
                tmp.append(eol);
                tmp.append(onException.getCode());
                tmp.append(eol);
            }
            else {
                tmp.append(cmd);
                tmp.append(";");
                tmp.append(eol);
            }
            break;
        case SET_POINTER:
        	// Assigns the source expression to the first target only.
        	vn = varList.getFirst();
        	tmp.append(vn.getCode());
        	tmp.append(" = ");
        	tmp.append(vn_value.getCode());
        	tmp.append(";" + eol);
        	break;
        case SET_XMS_PNT_TO_ADDR:
            vn= varList.getFirst();
            // Each target is set to the source's address.
            while(vn!=null) {
                tmp.append(vn.getCode());
                tmp.append(".set(");
                tmp.append(vn_value.getCode());
                tmp.append(".getAddress());");
                tmp.append(eol);
                tmp.append(parent.getIndent());
                vn = varList.getNext();
            }
            tmp.append(eol);
            break;
        case SET_XMS_ADDR_TO_PNT:
            // The linkage item's address is taken from the pointer value as a long.
            tmp.append(linkage_item.getCode());
            tmp.append(".setAddress(");
            tmp.append(vn_value.getCode());
            tmp.append(".tolong());");
            tmp.append(eol);
            break;
        case SET_ADDR_OF_LINK_ITEM:
        case SET_HANDLE_TO_HANDLE:
            // Links the item to the source, or to null when the source was a null or zero literal.
            tmp.append(linkage_item.getCode());
        	tmp.append(".link(");
        	if (vn_value != null) {
                tmp.append(vn_value.getCode());
        	} else {
        	    tmp.append("null");
        	}
        	tmp.append(");");
        	tmp.append(eol);
        	break;

        case SET_ADDR_TO_POIN:
        case SET_HANDLE_TO_VAR:
            // Links the item to the id of the handle object, after casting the source to
            // ObjectVar.
            tmp.append(linkage_item.getCode());
            tmp.append(".link(((ObjectVar)");
            tmp.append(vn_value.getCode());
            tmp.append(").getId());"+eol);
            break;
        case SET_JAVA:
            Set.getCodeJava(tmp, this, varList, tk_value, vn_value, setToNull,valueAs);
            break;
        case SET_VAR_TO_JAVA:
            Set.getCodeJavaToVar(tmp, parent.getIndent(), varList, vn_value);
            break;
        case SET_TO_SIZEOF:
            // Stores the source's length, halved for national items, or the literal's real length
            // when the source is a literal.
            vn = varList.getFirst();
            tmp.append(vn.getCode());
            tmp.append(".set(");
            if (vn_value != null) {
                tmp.append(vn_value.getCode());
                tmp.append(".length()");
                if (vn_value.getVarDecl().isNational()) {
                    tmp.append("/2");
                }
            } else {
                tmp.append(tk_value.getRealLength());
            }
            tmp.append(");");
            tmp.append(eol);
            break;
        case SET_EXCEPTION:
            // One Factory.putAction call per pair, all on one line, pairing each value's int with
            // the action name at the same index.
            int size = this.excValueList.size();
            for (int i = 0; i < size; i++) {
                tmp.append("Factory.putAction(");
                Object obj = excValueList.elementAt(i);
                if (obj instanceof VariableName) {
                    tmp.append(((VariableName) obj).getCode());
                }
                else {
                    tmp.append(getCodeLiteral((Token)obj));
                }
                tmp.append(".toint(), \""
                        + actionList.elementAt(i) + "\");");
            }
            tmp.append(eol);
            break;
        }
        getCodeDebugEnd(tmp);
        return tmp.toString();
    }

    public int getType() {
        return type;
    }

    public VariableNameList getVarList() {
        return varList;
    }

    /**
     * Index-aligned with getVarList in the condition-name and switch forms.
     */
    public TokenList getFlagList() {
        return flagList;
    }

    public VariableName getVnValue() {
        return vn_value;
    }

    public Token getTkValue() {
        return tk_value;
    }

    public VariableName getLinkageItem() {
        return linkage_item;
    }

    /**
     * Parallel with getEnvValueList; entries are Tokens or VariableNames.
     */
    public Vector getEnvNameList() {
        return envNameList;
    }

    public Vector getEnvValueList() {
        return envValueList;
    }

        /**
         * Emits the start of a Factory.cp call that copies the literal's memory into the storage
         * of the condition's parent; the caller appends the closing ");". The length argument is
         * the parent's physical length, written only when it is above 1.
         */
        private void getMoveCode(StringBuffer tmp, Token val, VariableName vn) {
            VariableDeclaration vd = vn.getVarDecl();
            int size = vn.getVarDecl().getParent().getPhisicLen();
            tmp.append("Factory.cp (");
            tmp.append(getCodeLiteral(val));
            tmp.append(".getMemory(),");
        	// A dimensioned parent uses getCode(true). Otherwise the unsubscripted memory is used,
        	// followed by the offset that getCodeOffset writes.
        	if(vd.getParent().getDimension()>0){
        		tmp.append(vn.getCode(true));
        	} else {
            	tmp.append(vn.getCode(false, false, false));
            	tmp.append(".getMemory(), ");
        		vn.getCodeOffset(tmp, 0, true);
        	}
            if (size>1) {
                tmp.append(", ");
                tmp.append(size);
            }
        }

}
