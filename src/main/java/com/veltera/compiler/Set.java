/*
 * Parses one SET statement from the token stream, checks it against the variable declarations, and
 * writes it out as Java source text. A constructor reads the first token and hands off to one of
 * the setXxx parsers. That parser fills the operand fields (target lists, a value variable or
 * literal, linkage item, flag and environment lists) and stores a form code in `type`. check()
 * runs later and validates those fields against declarations, moving some targets between lists.
 * getCode() then switches on `type` to emit the matching runtime calls. The static checkJava and
 * getCodeJava helpers take every operand as a parameter, so any Verb can use them without building
 * a Set.
 */
package com.veltera.compiler;

import java.util.Vector;

/**
 * Holds one parsed SET statement. Each parser writes only the fields its form needs, and getCode
 * reads fields according to `type`, so the form code and the filled fields must stay consistent.
 */
public class Set 
extends Verb
implements	CobolToken,
			ErrorsNumbers
{
	
	/**
	 * Form codes stored in `type`; getCode switches on them, and a parser may overwrite an earlier
	 * choice once it has seen more tokens.
	 */
	public static final int	SET_ITEM			=  1	;
	public static final int	SET_ITEM_UP			=  2	;
	public static final int	SET_ITEM_DOWN		=  3	;
	public static final int	SET_CONDNAME		=  4	;
	public static final int	SET_SWITCHNAME		=  5	;
	public static final int	SET_FILEPREFIX		=  6	;
	public static final int	SET_CONFIGURATION	=  7	;
	public static final int	SET_POINTER			=  8	;
	public static final int	SET_TO_SIZEOF       =  9	;
	public static final int	SET_ADDR_OF_LINK_ITEM  = 10	;
	public static final int	SET_IO_WINDOW		= 11	;
	public static final int	SET_HANDLE			= 12	;
	public static final int SET_JAVA			= 13	;
	public static final int SET_THREAD			= 14	;
	public static final int SET_ADDR_TO_POIN	= 15	;
	public static final int SET_VAR_TO_JAVA		= 16	;
	public static final int SET_EXCEPTION		= 17	;
	public static final int SET_HANDLE_ID		= 18	;
	public static final int SET_XMS_ADDR_TO_PNT	= 19	;	
	public static final int SET_XMS_PNT_TO_ADDR	= 20	;
	public static final int SET_HANDLE_TO_HANDLE= 21	;
	public static final int SET_HANDLE_TO_VAR   = 22	;
	public static final int SET_CAPACITY   		= 23	;
	
	/**
	 * Action names accepted by SET EXCEPTION
	 */
	private static final String [] ACTION_NAMES = 
	{
		"ITEM-HELP"				,
		"HELP-CURSOR"			,
		"CUT-SELECTION"			,
		"COPY-SELECTION"		,
		"PASTE-SELECTION"		,
		"DELETE-SELECTION"		,
		"UNDO"					,
		"REDO"					,
		"SELECT-ALL-SELECTION"	,
	};
	
	/**
	 * Source variable of the assignment. Forms that take a literal source use tk_value instead,
	 * and getCode picks whichever of the two is non-null.
	 */
	private VariableName vn_value;
	/**
	 * Target variables: varList holds ordinary data items, and javaVarList holds object-reference
	 * or primitive fields. check() can move index items from the second list into the first.
	 */
	private VariableNameList varList	= new VariableNameList();
	private VariableNameList javaVarList= new VariableNameList();
	/**
	 * Literal source token; for SET_ITEM_UP and SET_ITEM_DOWN its length decides whether long
	 * arithmetic is used.
	 */
	private Token tk_value;
	/**
	 * Literal id for SET_HANDLE_ID; when it is set, getCode uses it instead of vn_value.
	 */
	private Token tk_id;
	/**
	 * One flag token per varList target, in the same order; getCode walks both lists side by side
	 * for the condition-name and switch forms.
	 */
	private TokenList flagList = new TokenList();
	/**
	 * Parallel to envValueList: entry i of each holds the name and value of the i-th assignment,
	 * each either a Token or a VariableName.
	 */
	private Vector envNameList = new Vector();
	private Vector envValueList = new Vector();
	/**
	 * Parallel to actionList: each exception value at index i is paired with the action name at
	 * the same index.
	 */
	private Vector excValueList = new Vector();
	private Vector actionList = new Vector();
	/**
	 * Item that receives an address or handle link; check() requires it to be a level 01 or 77
	 * linkage item.
	 */
	private VariableName linkage_item;
	/**
	 * Optional thread variable plus the priority given either as a variable (prio_var) or as a
	 * numeric literal (prio_tok).
	 */
	private VariableName prio_thread;
	private VariableName prio_var;
	private Token prio_tok;
	/**
	 * AS conversion parsed after a Java source; checkJava uses it when the source is not directly
	 * assignable.
	 */
	private As valueAs;
	/**
	 * Cleared for token 626; getCode then emits only the current-window call and skips the
	 * active-window call.
	 */
	private boolean io = true;
	
	/**
	 * Set when the Java source is a null token; targets are then nulled, zeroed or set to low
	 * values, depending on their kind.
	 */
	private boolean setToNull;
	
	/**
	 * Stays -1 until a parser picks a form; no getCode case matches -1.
	 */
	private int type = -1;
	
	/**
	 * Filled only by setConfiguration when [NOT] [ON] EXCEPTION phrases follow the assignments.
	 */
	private Block onException;
	private Block notOnException;
	/**
	 * True for the declaration-time constructor; that path rejects handle, condition, switch and
	 * SIZE OF sources and emits no debug wrapper code.
	 */
	private final boolean fromDeclare;
	
	/**
	 * Declaration-time form: a single given target plus the rest of the value phrase. The target
	 * goes to javaVarList when it is an object reference, otherwise to varList.
	 */
	public Set(final Token k, final Block ttp, final Pcc p, final TokenManager t, final Errors e, final VariableName var) throws GeneralErrorException, EndOfProgramException {
		super(k, ttp, p, t, e);
		fromDeclare = true;
		boolean isJava = var.isObjectReference();
		if(isJava) {
			javaVarList.addItem(var);
		} else {
			varList    .addItem(var);
		}
		// Start index 0 tells handleValue to treat every target in varList as belonging to this
		// value.
		handleValue(isJava, 0);
	}
	
	/**
	 * Statement form: reads the token after SET and dispatches on its number to the matching
	 * parser.
	 */
	public Set(final Token k, final Block ttp, final Pcc p, final TokenManager t, final Errors e) throws GeneralErrorException, EndOfProgramException {
		super(k, ttp, p, t, e);
		fromDeclare = false;
		// Every branch except configuration ends having read one token past the statement; the
		// unget at the end puts that token back for the caller.
		boolean unget = true;
    	Token tk = tm.getToken();
    	switch(tk.getToknum()) {
		case 259 :
			//$FALL-THROUGH$
		case 10009 :
			// An ADDRESS word as the first token means the target is an address, not a data item,
			// so setAddress parses the rest of the statement.
			if(tk.getWord().equals("ADDRESS OF") || tk.getWord().equals("ADDRESS")) {
				type = SET_ADDR_OF_LINK_ITEM;
				setAddress(tk);
			} else {
				// Condition and switch forms may repeat a `names TO value` group. The loop keeps
				// going while the token after a group starts another name, but only once the group
				// parsed was of one of those two forms.
				do {
					setUsername(tk);
					tk = tm.getToken();
				} while(tk.getToknum() == 10009 && (type == SET_CONDNAME || type == SET_SWITCHNAME));
			}
			
			// With option -watn, a SET TO that assigns a value of token kind 10001, or a
			// non-numeric variable, to a list holding at least one numeric target gets warning
			// 234.
			if(!varList.isEmpty() && type == SET_ITEM && pc.getOption("-watn") != null && ((tk_value != null && tk_value.getToknum() == 10001) || (vn_value != null && !vn_value.isNumeric()))) {
				boolean anyNumeric = false;
				VariableName vname = varList.getFirst();
				while(vname != null && !anyNumeric) {
					anyNumeric |= vname.isNumeric();
					vname = varList.getNext();
				}
				if(anyNumeric) {
					// Warning 234 points at the literal when there is one, otherwise at the source
					// variable's name.
					Token errtok = (tk_value != null ? tk_value : vn_value.getNameToken());
					error.print(234, 2, errtok, errtok.getWord());
				}
			}
			break;
		
		// HANDLE form: a 612 token after HANDLE is skipped, and the token after it is handed to
		// setHandleOf.
		case 512 :
			{
				Token tk2;
				if((tk2 = tm.getToken()).getToknum() == 612) {
					tk2 = tm.getToken();
				}
				setHandleOf(tk2);
			}
			break;
		case 766 :
			type = SET_THREAD;
			setThread(tk);
			break;
		case 520 :
			//$FALL-THROUGH$
		case 536 :
			//$FALL-THROUGH$
		case 537 :
			//$FALL-THROUGH$
		case 626 :
			type = SET_IO_WINDOW;
			setIOWindow(tk);
			break;
		case 474 :
			type = SET_EXCEPTION;
			setException(tk);
			break;
		case 487 :
			type = SET_FILEPREFIX;
			setFilePrefix(tk);
			break;
		// setConfiguration decides for itself whether to push back its last token, so the general
		// unget is turned off here.
		case 367 :
			//$FALL-THROUGH$
		case 460 :
			type = SET_CONFIGURATION;
			setConfiguration(tk);
			unget = false;
			break;
		default :
			throw new UnexpectedTokenException(tk,error);
    	}
		if(unget) {
			tm.ungetToken();
		}
	}
	
	/**
	 * Reads target names while tokens of kind 10009 follow. Each one is re-read as a variable and
	 * sorted into javaVarList or varList. An object-reference or primitive target that is not a
	 * field raises error 17.
	 */
	void setUsername(Token tk) throws GeneralErrorException, EndOfProgramException {
		// Entries of varList from this index onward belong to the current group; setCondName
		// checks only those.
		int firstIdx = varList.getItemNum();
		while(tk.getToknum() == 10009) {
			tm.ungetToken();
			VariableName vname = VariableName.getAny(tm,error,parent,pc,new GetVarOpts(this,1,true,true,false));
			if(vname.getVarDecl().isObjectReference() || vname.isPrimitive()) {
				if(vname.getVarDecl().isField()) {
					javaVarList.addItem(vname);
				} else {
					throw new GeneralErrorException(17,4, keyWord, vname.getName(), error);
				}
			} else {
				varList.addItem(vname);
			}
			tk = tm.getToken();
		}
		// Token 795 selects SET_ITEM_UP and token 414 selects SET_ITEM_DOWN; either is followed by
		// a value in the 312 branch.
		if(tk.getToknum() == 795 || tk.getToknum() == 414) {
			type = (tk.getToknum() == 795 ? SET_ITEM_UP : SET_ITEM_DOWN);
			tk = tm.getToken();
		}
		// Tokens 61 and 776 both lead to the TO value phrase. Any target in javaVarList sends
		// handleValue down the Java path for the whole group.
		switch(tk.getToknum()) {
		case 61 :
			//$FALL-THROUGH$
		case 776 :
			// Passes whether any Java target exists and the index where this group's targets
			// start.
			handleValue(javaVarList.getItemNum() > 0,firstIdx);
			break;
		case 312 :
			setItem(tk);
			break;
		default :
			throw new UnexpectedTokenException(tk, error);
		}
	}
	
	/**
	 * Parses the value after TO. Java targets go to setJava. Otherwise the first token picks an
	 * address, CAPACITY, item, handle, condition, switch or SIZE OF form.
	 */
	void handleValue(boolean isJava,int startIdx) throws GeneralErrorException, EndOfProgramException {
		if(isJava) {
			setJava();
		} else {
			Token tk = tm.getToken();
			switch(tk.getToknum()) {
			case 259 :
				//$FALL-THROUGH$
			case 10001 :
				//$FALL-THROUGH$
			case 10002 :
				//$FALL-THROUGH$
			case 10009 :
				//$FALL-THROUGH$
			case 10017 :
				// Level-88 targets cannot receive a plain value; error 59 is raised here, before
				// the value is parsed.
				for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
					if(vn.getVarDecl().level == 88) {
						throw new GeneralErrorException(59,4, vn.getNameToken(), vn.getName(), error);
					}
				}
				if(tk.getWord().equals("ADDRESS OF") || tk.getWord().equals("ADDRESS")) {
					// With option -xms, `TO ADDRESS OF x` stores x's address into pointer targets;
					// check() later confirms that every target is a pointer.
					if(pc.getOption("-xms") != null) {
						type = SET_XMS_PNT_TO_ADDR;
						vn_value = VariableName.get(tm, error, pc, GetVarOpts.DYN_GRP_ALLOW);
						if(vn_value == null) {
							Token errtok = tm.getToken();
							throw new GeneralErrorException(24,4, errtok, errtok.getWord(), error);
						} else {
							// Marks the source as accessed by address once it is known to exist,
							// so the generated code can take its address.
							vn_value.getVarDecl().setAccessedByAddress();
						}
					} else {
						type = SET_HANDLE;
						setHandle(tk, true);
					}
				} else if(tk.getWord().equals("CAPACITY")) {
					Token t = tm.getToken();
					if(t.getToknum() == 612) {
						t = tm.getToken();
					}
					if(t.getToknum() != 10009) {
						throw new GeneralErrorException(17,4, t, t.getWord(), error);
					} else {
						tm.ungetToken();
						VariableName var = VariableName.get(tm,error,null,pc,false,true,true,true,GetVarOpts.DYN_GRP_ALLOW);
						VariableDeclaration decl = var.getVarDecl();
						if(!decl.isInDynamic()) {
							throw new GeneralErrorException(255,4, var.getNameToken(), var.getName(), error);
						} else if(var.getDimension() >= decl.getDyDimension()) {
							throw new GeneralErrorException(189,4, var.getNameToken(), var.getName(), error);
						}
						vn_value = var;
						type = SET_CAPACITY;
					}
				} else {
					// The value token is pushed back because setItem reads the source again from
					// the stream.
					type = SET_ITEM;
					tm.ungetToken();
					setItem(tk);
				}
				break;
			case 512 :
				if(!fromDeclare) {
					type = SET_HANDLE;
					setHandle(tk, false);
				} else {
					throw new UnexpectedTokenException(tk,error);
				}
				break;
			case 482 :
				//$FALL-THROUGH$
			case 783 :
				// Condition-name flags may not mix with switch flags from an earlier group of the
				// same statement; the switch branch below has the mirror check.
				if(!fromDeclare && type != SET_SWITCHNAME) {
					type = SET_CONDNAME;
					setCondName(tk,startIdx);
				} else {
					throw new UnexpectedTokenException(tk,error);
				}
				break;
			case 613 :
				//$FALL-THROUGH$
			case 616 :
				if(!fromDeclare && type != SET_CONDNAME) {
					type = SET_SWITCHNAME;
					setSwitchName(tk);
				} else {
					throw new UnexpectedTokenException(tk,error);
				}
				break;
			case 731 :
				if(!fromDeclare) {
					type = SET_TO_SIZEOF;
					setToSizeof(tk);
				} else {
					throw new UnexpectedTokenException(tk,error);
				}
				break;
			default :
				throw new UnexpectedTokenException(tk,error);
			}
		}
	}

	/**
	 * Reads the source of a plain SET TO: a literal goes to tk_value, and a variable goes to
	 * vn_value. A void-typed source raises error 149 and a screen item raises error 165.
	 */
	void setItem(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		tk = tm.getToken();
		switch(tk.getToknum()){
		case 10001 :
			//$FALL-THROUGH$
		case 10002 :
			//$FALL-THROUGH$
		case 10017 :
			tk_value = tk;
			break;
		case 10009 :
			tm.ungetToken();
			vn_value = VariableName.getAny(tm,error,parent,pc, GetVarOpts.DYN_GRP_ALLOW);
			{
				MyClass v;
				if((v = vn_value.getType()) != null && v.getName().equals("void")) {
					throw new GeneralErrorException(149, 4, keyWord, vn_value.getName(), error);
				}
			}
			if(vn_value.getVarDecl() instanceof VariableDeclarationScreen) {
				throw new GeneralErrorException(165,4, keyWord, vn_value.getName(), error);
			}
			break;
		default :
			throw new UnexpectedTokenException(tk,error);
		}
		
		// A source that is an object reference or primitive turns the form into SET_VAR_TO_JAVA;
		// getCode then emits .set(source) on each target.
		if(vn_value != null && (vn_value.isObjectReference() || vn_value.isPrimitive())) {
			type = SET_VAR_TO_JAVA;
		}
	}
	
	/**
	 * Parses one or more `value TO action` pairs. Values may be a null token (stored as zero), a
	 * token of kind 10002, or an integer variable. The loop ends at the first token that fits none
	 * of these.
	 */
	void setException(Token tk) throws GeneralErrorException, EndOfProgramException {
		tk = tm.getToken();
		// Tokens 806 and 807 are skipped when they come first.
		if(tk.getToknum() == 806 || tk.getToknum() == 807) {
			tk = tm.getToken();
		}
		int num=0;
		do {
			int toknum = tk.getToknum();
			// A token of kind 10001 counts as a value only when isNull() holds; any other such
			// token ends the list like an unknown token.
			if(toknum == 10001) {
				if(tk.isNull()) {
					tk.setZero();
					excValueList.addElement(tk);
				} else {
					break;
				}
			} else if(toknum == 10002) {
				excValueList.addElement(tk);
			} else if(toknum == 10009) {
				tm.ungetToken();
				VariableName var = VariableName.get(tm,error,pc);
				if(!var.getVarDecl().isInteger()) {
					throw new GeneralErrorException(46,4, var.getNameToken(), var.getName(), error);
				} else {
					excValueList.addElement(var);
				}
			} else {
				break;
			}
			Token tk2 = tm.getToken();
			if(tk2.getToknum() != 776 && tk2.getToknum() != 61) {
				throw new ExpectedFoundException(tk2,error,"'TO'");
			}
			tk = tm.getToken();
			if(tk.getToknum() == 10009) {
				// The action word must match an entry of ACTION_NAMES regardless of case; the
				// table's own spelling is stored, so `undo` is stored as "UNDO".
				int idx = getActionIdx(tk.getWord());
				if(idx == -1) {
					throw new GeneralErrorException(11,4, tk, tk.getWord(), error);
				} else {
					actionList.addElement(ACTION_NAMES[idx]);
				}
			} else {
				throw new GeneralErrorException(11,4, tk, tk.getWord(), error);
			}
			tk = tm.getToken();
			num++;
		} while(true);
		
		// At least one pair is required; otherwise the token that stopped the loop is reported as
		// unexpected.
		if(num == 0) {
			throw new UnexpectedTokenException(tk,error);
		}
	}

	/**
	 * Linear search ignoring case; returns the table index, or -1 when no name matches.
	 */
	private int getActionIdx(String word) {
		for(int i=0; i<ACTION_NAMES.length; i++) {
			if(ACTION_NAMES[i].equalsIgnoreCase(word)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Records the flag token for each target of the current group, starting at startIdx. Every
	 * target must be level 88, and token 482 requires the condition to declare a false value.
	 */
	void setCondName(Token tk,int startIdx) throws GeneralErrorException, EndOfProgramException
	{
		for(int i = startIdx; i < varList.getItemNum(); i++) {
			VariableName vn = varList.getAt(i);
			if(vn.getVarDecl().level != 88) {
				throw new GeneralErrorException(11,4, vn.getNameToken(), vn.getName(), error);
			}
			if(vn.getVarDecl().false_val == null && tk.getToknum() == 482) {
				throw new GeneralErrorException(11,4, vn.getNameToken(), vn.getName(), error);
			}
			flagList.addItem(tk);
		}
	}
	
	/**
	 * Adds one copy of the flag token to flagList for each target now in varList.
	 */
	void setSwitchName(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		for(VariableName vn = varList.getFirst() ; vn != null ; vn = varList.getNext()){
			flagList.addItem(tk);
		}
	}
	
	/**
	 * Only one target is allowed, and it must be numeric and not edited. A 612 token must follow,
	 * and then a literal or a variable whose length is taken.
	 */
	void setToSizeof(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		if(varList.getItemNum() > 1) {
			throw new UnexpectedTokenException(varList.getAt(1).getNameToken(),error);
		}
		
	    VariableName vn = varList.getFirst() ;
	    if(!vn.getVarDecl().isNumeric() || vn.getVarDecl().isEdited()) {
	    	throw new GeneralErrorException(109,4, vn.getNameToken(), vn.getName(), error);
	    }
	    tk = tm.getToken();
	    if(tk.getToknum() != 612) {
	    	throw new ExpectedFoundException(tk,error,"'OF'");
	    }
		tk = tm.getToken();
		switch(tk.getToknum()){
		case 10001 :
			//$FALL-THROUGH$
		case 10002 :
			//$FALL-THROUGH$
		case 10017 :
			tk_value = tk;
			break;
		case 10009 :
			tm.ungetToken();
			vn_value = VariableName.get(tm,error,pc);
			break;
		default : throw new UnexpectedTokenException(tk,error);
		}
	}
	
	/**
	 * First checks that every target is a handle. Without ADDRESS, an optional 612 token is
	 * skipped, and a 373 token (which must be followed by 523) or a lone 523 token switches the
	 * form to SET_HANDLE_ID.
	 */
	void setHandle(Token tk,boolean addrof) throws GeneralErrorException, EndOfProgramException {
		for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
			if(!vn.getVarDecl().isHandle()) {
				throw new GeneralErrorException(11,4, vn.getNameToken(), vn.getName(), error);
			}
		}
		
		tk = tm.getToken();
		if(!addrof) {
			if(tk.getToknum() == 612) {
				tk = tm.getToken();
			}
			if(tk.getToknum() == 373) {
				Token tk2 = tm.getToken();
				if(tk2.getToknum() != 523) {
					throw new ExpectedFoundException(tk2,error,"'ID'");
				}
				type = SET_HANDLE_ID;
				tk = tm.getToken();
			} else if(tk.getToknum() == 523) {
				type = SET_HANDLE_ID;
				tk = tm.getToken();
			}
		}

		// The ID form takes a literal of kind 10001 or 10002 directly into tk_id and returns;
		// every other form needs a variable name here.
		if(type == SET_HANDLE_ID) {
			if(tk.getToknum() == 10002 || tk.getToknum() == 10001) {
				tk_id = tk;
				return;
			} else if (tk.getToknum() != 10009) {
				throw new GeneralErrorException(17,4, tk, tk.getWord(), error);
			}
		} else if (tk.getToknum() != 10009) {
			throw new GeneralErrorException(17,4, tk, tk.getWord(), error);
		}
		
		tm.ungetToken();
		vn_value = VariableName.get(tm,error,null,pc,true,true,false,true,GetVarOpts.DYN_GRP_ALLOW);
		if(type == SET_HANDLE) {
			VariableDeclaration vd = vn_value.getVarDecl();
			vd.setAccessedByAddress();
			Pcc pc = vd.pc;
			// The first SET_HANDLE source in a program unit whose own storage is not linkage or
			// screen data turns on object-id tracking. A method gets finally code and other units
			// get finalize code; both free and clear the id list. The generateObjectIds flag keeps
			// this code from being added twice.
			if(pc.generateObjectIds == false && !vd.isInLinkage() && !(vd instanceof VariableDeclarationScreen)) {
				if(pc instanceof CobolMethod) {
					CobolMethod met = (CobolMethod)pc;
					met.setNotOptimizable();
					met.addFinallyCode(
						      "      for(Object o : " + ((CobolMethod)pc).getLocalDataName() + ".$objectIds$)"							+ eol +
							  "         ObjectVar.free(o);"																			+ eol +
							  "      " + ((CobolMethod)pc).getLocalDataName() + ".$objectIds$.clear();"									+ eol);
				} else {
					String idsName;
					// Factory units use the static list name, other units the instance list;
					// getCode uses the same two names when it adds entries.
					if(pc.isFactory()) {
						idsName = "$st_objectIds$"; 
					} else {
						idsName = "$objectIds$"; 
					}
					pc.addFinalizeCode(
						      "      for(Object o : " + idsName + ")"															+ eol +
							  "         ObjectVar.free(o);"																	+ eol +
							  "      " + idsName + ".clear();"																	+ eol);
				}
				pc.generateObjectIds = true;
			}
		}
	}

	/**
	 * Requires a 776 or 61 token, then a literal of kind 10001 or a non-numeric variable, which
	 * getCode passes as the file prefix value.
	 */
	void setFilePrefix(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		tk = tm.getToken(); 
		if(tk.getToknum() == 776 || tk.getToknum() == 61) {
			tk = tm.getToken();
		} else {
			throw new ExpectedFoundException(tk,error,"'TO'");
		}
		if(tk.getToknum() == 10001) {
			tk_value = tk ;
		} else if(tk.getToknum() == 10009) {
		    tm.ungetToken();
		    vn_value = VariableName.get(tm,error,pc);
		    if(vn_value == null || vn_value.getVarDecl().isNumeric()) {
		    	throw new GeneralErrorException(66,4, tk, tk.getWord(), error);
		    }
		} else {
			throw new UnexpectedTokenException(tk, error);
		}
		tk = tm.getToken();
	}
	
	/**
	 * Parses `ADDRESS OF item TO source`. A redefining item is replaced by the item it redefines.
	 * The source may be another address, a handle or pointer variable, a zero numeric literal, or
	 * a null token.
	 */
	void setAddress(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		tk = tm.getToken();
		if(tk.getToknum() != 10009) {
			throw new GeneralErrorException(17,4, tk, tk.getWord(), error);
		}
		tm.ungetToken();
		linkage_item = VariableName.get(tm,error,pc,GetVarOpts.DYN_GRP_ALLOW);
		// The link is always made on the redefined item, so every redefinition of one storage area
		// shares a single link.
		if(linkage_item.getVarDecl().redefines != null) {
			linkage_item = linkage_item.getVarDecl().redefines;
		}
		tk = tm.getToken();
		if(tk.getToknum() == 776 || tk.getToknum() == 61) {
			tk = tm.getToken();
		} else {
			throw new ExpectedFoundException(tk,error,"'TO'");
		}
		if(tk.getToknum() == 259 || tk.getToknum() == 10009) {
			if(tk.getWord().equals("ADDRESS OF") || tk.getWord().equals("ADDRESS")) {
				tk = tm.getToken();
				if(tk.getToknum() != 10009) {
					throw new GeneralErrorException(17,4, tk, tk.getWord(), error);
				}
				tm.ungetToken();
				vn_value = VariableName.get(tm,error,pc,GetVarOpts.DYN_GRP_ALLOW);
				if(vn_value != null) {
					// mark the variable as accessed by address
					if(vn_value.getVarDecl().redefines != null && vn_value.getVarDecl().redefines.getVarDecl() != null) {
						vn_value = vn_value.getVarDecl().redefines;
					}
					vn_value.getVarDecl().setAccessedByAddress();
				}
			} else {
				tm.ungetToken();
				vn_value = VariableName.get(tm,error,pc);
				// A handle source gives SET_ADDR_TO_POIN; without a handle, only option -xms
				// allows a variable source, as SET_XMS_ADDR_TO_PNT.
				if(vn_value.getVarDecl().isHandle()) {
					type = SET_ADDR_TO_POIN;
				} else if(pc.getOption("-xms") != null) {
					type = SET_XMS_ADDR_TO_PNT;
				} else {
					throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
				}
			}
		} else if(tk.getToknum() == 10002) {
			// A zero literal keeps SET_ADDR_OF_LINK_ITEM, and vn_value stays null, so getCode
			// emits .link(null).
			if(tk.isZero()) {
				// zero value
			} else {
				throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
			}
		} else if(tk.getToknum() == 10001) {
			if(tk.isNull()) {
				// `type` was set to SET_ADDR_OF_LINK_ITEM before setAddress is called, so a null
				// token is accepted on that path.
				if(type != SET_ADDR_OF_LINK_ITEM) {
					throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
				}
			} else {
				throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
			}
		} else if(tk.getToknum() == 10017) {
			throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
		} else {
			throw new UnexpectedTokenException(tk, error);
		}
		
		tk = tm.getToken();
	}
	
	/**
	 * Parses `HANDLE [OF] item TO source`, with item redirected to the item it redefines. The
	 * source may be a handle variable, another HANDLE [OF] item, or a zero or null literal; an
	 * ADDRESS source raises error 110.
	 */
	void setHandleOf(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		if(tk.getToknum() != 10009) {
			throw new GeneralErrorException(17,4, tk, tk.getWord(), error);
		}

		tm.ungetToken();
		linkage_item = VariableName.get(tm,error,pc);
		if(linkage_item.getVarDecl().redefines != null) {
			linkage_item = linkage_item.getVarDecl().redefines;
		}
		tk = tm.getToken();
		if(tk.getToknum() == 776 || tk.getToknum() == 61) {
			tk = tm.getToken();
		} else {
			throw new ExpectedFoundException(tk,error,"'TO'");
		}
		if(tk.getToknum() == 259 || tk.getToknum() == 10009) {
			if(tk.getWord().equals("ADDRESS OF") || tk.getWord().equals("ADDRESS")) {
				throw new GeneralErrorException(110,4, tk, tk.getWord(), error);
			} else {
				tm.ungetToken();
				vn_value = VariableName.get(tm,error,pc);
				// A handle variable source gives SET_HANDLE_TO_VAR, which getCode emits as a link
				// to the ObjectVar's id.
				if(vn_value.getVarDecl().isHandle()) {
					type = SET_HANDLE_TO_VAR;
				} else {
					throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
				}
			}
		} else if(tk.getToknum() == 512) {
			// The HANDLE keyword is in tk; the next token may be an optional OF.
			Token tk2;
			if((tk2 = tm.getToken()).getToknum() == 612) {
				tk2 = tm.getToken();
			}
			if(tk2.getToknum() != 10009) {
				throw new GeneralErrorException(17,4, tk2, tk2.getWord(), error);
			} else {
				tm.ungetToken();
				vn_value = VariableName.get(tm,error,pc);
				if(vn_value != null) {
					// mark the variable as accessed by address
					if(vn_value.getVarDecl().redefines != null) {
						vn_value = vn_value.getVarDecl().redefines;
					}
					vn_value.getVarDecl().setAccessedByAddress();
				}
				type = SET_HANDLE_TO_HANDLE;
			}
		} else if(tk.getToknum() == 10002) {
			if(tk.isZero()) {
				// zero value
				type = SET_HANDLE_TO_HANDLE;
			} else {
				throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
			}
		} else if(tk.getToknum() == 10001) {
			if(tk.isNull()) {
				type = SET_HANDLE_TO_HANDLE;
			} else {
				throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
			}
		} else if(tk.getToknum() == 10017) {
			throw new GeneralErrorException(19,4, tk, tk.getWord(), error);
		} else {
			throw new UnexpectedTokenException(tk, error);
		}
		
		tk = tm.getToken();
	}
	
	/**
	 * Parses `[thread] PRIORITY TO value`, where value is a numeric literal or a variable. The
	 * thread variable is optional, and getCode passes null without it.
	 */
	void setThread(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		Token tk2 = null;
		if((tk = tm.getToken()).getToknum() == 10009) {
			tm.ungetToken();
			prio_thread = VariableName.get(tm, error, pc);
			tk = tm.getToken();
		}
		if(tk.getToknum() != 651) {
			throw new ExpectedFoundException(tk,error,"'PRIORITY'");
		}
		tk = tm.getToken();
		if(tk.getToknum() == 776 || tk.getToknum() == 61) {
			tk2 = tm.getToken();
			if(Token.isNumLit(tk2)) {
				prio_tok = tk2;
			} else if(tk2.getToknum() == 10009) {
				tm.ungetToken();
				prio_var = VariableName.get(tm,error,pc);
			} else {
				throw new GeneralErrorException(23,4, tk2, tk2.getWord(), error);
			}
		} else {
			throw new ExpectedFoundException(tk,error,"'TO'");
		}
		// When the token manager's Acu compatibility flag is set, warning 107 is issued on the
		// priority value.
		if(tm.isAcuCompFlag()) {
			error.print(107, 2, tk2, "SET PRIORITY");
		}
		tk = tm.getToken();
	}
	
	/**
	 * Reads `name TO value` pairs until a token starts neither a name nor a literal, then any
	 * [NOT] [ON] EXCEPTION blocks. Names are literals or variables; values are literals or
	 * display-usage variables. A null value becomes the literal word "\" \"" with kind 10001.
	 */
	void setConfiguration(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		boolean onExceptionFlag		= false;
		boolean notOnExceptionFlag	= false;
		Token tk2;
		int num=0;
		tk = tm.getToken();
		while(true) {
			Object name;
			if(tk.getToknum() == 10001) {
				name = tk;
			} else if(tk.getToknum() == 10009) {
				tm.ungetToken();
				name = VariableName.get(tm,error,pc);
			} else if(num == 0) {
				throw new UnexpectedTokenException(tk,error);
			} else {
				break;
			}
			envNameList.addElement(name);
			tk2 = tm.getToken();
			if(tk2.getToknum() == 776 || tk2.getToknum() == 61) {
				tk2 = tm.getToken();
			} else {
				throw new ExpectedFoundException(tk2,error,"'TO'");
			}
			Object value;
			if(tk2.getToknum() == 10002 || tk2.getToknum() == 10017 || tk2.getToknum() == 10001) {
				if(tk2.isNull()) {
					tk2.setWord("\" \"");
					tk2.setToknum(10001);
				}
				value = tk2;
			} else if(tk2.getToknum() == 10009) {
			    tm.ungetToken();
			    VariableName vn = VariableName.get(tm,error,pc);
				if(!vn.getVarDecl().isUsageDisplay()) {
					throw new GeneralErrorException(68,4, tk2, tk2.getWord(), error);
				}
				value = vn;
			} else {
				throw new UnexpectedTokenException(tk2,error);
			}
			envValueList.addElement(value);
			
			tk = tm.getToken();
			num++;
		}
		// optional [NOT] [ON] EXCEPTION phrases after the last assignment
		if(tk.getToknum() == 601 || tk.getToknum() == 616 || tk.getToknum() == 474) {
			if(tk.getToknum() == 601) {
				notOnExceptionFlag = true;
				tk = tm.getToken();
			}
			if(tk.getToknum() == 616) {
				onExceptionFlag = true;
				tk = tm.getToken();
			}
			if(tk.getToknum() == 474) {
				if(notOnExceptionFlag) {
					notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting + 1,2);
				} else {
					onException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting + 1,1);
				}
				tk = tm.getToken();
				if(!notOnExceptionFlag && tk.getToknum() == 601) {
					tk = tm.getToken();
					if(tk.getToknum() == 616) {
						tk = tm.getToken();
					}
					if(tk.getToknum() != 474) {
						throw new ExpectedFoundException(tk,error,"'EXCEPTION'");
					} else {
						notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting + 1);
					}
				} else {
					tm.ungetToken();
				}
			} else {
				// No 474 token after NOT or ON: the current token goes back, plus one token for
				// each consumed NOT or ON. For example, `NOT X` pushes back X and then NOT,
				// leaving the stream where the phrase began.
				tm.ungetToken();
				if(notOnExceptionFlag) {
					tm.ungetToken();
				}
				if(onExceptionFlag) {
					tm.ungetToken();
				}
			}
		} else {
			tm.ungetToken();
		}
		// A following 448 token is consumed and sets endStmt; any other token is left in the
		// stream.
		tk = tm.getToken();
		if(tk.getToknum() != 448) {
			tm.ungetToken();
		} else {
			endStmt = true;
		}
	}
	
	/**
	 * Token 626 clears io. The form then needs 815, an optional 776 or 61, and a variable that is
	 * a window or generic handle; the token after it is read and dropped.
	 */
	void setIOWindow(Token tk) throws GeneralErrorException, EndOfProgramException
	{
		if(tk.getToknum() == 626) {
			io = false;
		}
		tk = tm.getToken();
		if(tk.getToknum() == 815) {
			Token tk2 = tm.getToken();
			if(tk2.getToknum() == 776 || tk2.getToknum() == 61) {
				tk2 = tm.getToken();
			}
			if(tk2.getToknum() == 10009) {
			    tm.ungetToken();
			    vn_value = VariableName.get(tm,error,pc);
			    if(vn_value.getVarDecl().isWindowHandle() || vn_value.getVarDecl().isGenericHandle()) {
					tm.getToken();
			    } else {
			    	throw new GeneralErrorException(11,4, vn_value.getNameToken(), vn_value.getName(), error);
			    }
			} else {
				throw new GeneralErrorException(17,4, tk2, tk2.getWord(), error);
			}
		} else {
			throw new ExpectedFoundException(tk,error,"'WINDOW'");
		}
	}
	
	/**
	 * Value phrase for Java targets. A null token sets setToNull; tokens 783 and 482 or literals
	 * go to tk_value; anything else is parsed as an object expression, which must not be a
	 * factory. An optional 280 token starts an AS conversion.
	 */
	private void setJava() throws GeneralErrorException, EndOfProgramException
	{
		type = SET_JAVA;
		Token tk = tm.getToken();
		if(tk.isNull()) {
			setToNull = true;
			return;
		} else if(tk.getToknum() == 783 || tk.getToknum() == 482 || tk.getToknum() == 10002 || tk.getToknum() == 10017 || tk.getToknum() == 10001) {
			tk_value = tk;
		} else {
			tm.ungetToken();
			vn_value = VariableName.getObject(tm,error,parent,pc);
			if(vn_value == null) {
				throw new GeneralErrorException(81,4, keyWord, "TO", error);
			}
			if(vn_value.isFactory()) {
				throw new GeneralErrorException(81,4, vn_value.getNameToken(), vn_value.getName(), error);
			}
		}
		tk = tm.getToken();
		if(tk.getToknum() == 280) {
			valueAs = new As(keyWord,parent,pc,tm,error,vn_value);
		} else {
			tm.ungetToken();
		}
	}
	
	/**
	 * Validates the parsed statement once declarations are known. Index items are moved from the
	 * Java list to the COBOL list, the linkage target's level is checked, and then each form gets
	 * its own type checks.
	 */
	@Override
	public void check() throws GeneralErrorException {
		// i advances only when the entry stays, so after a removal the same index is read again
		// and no entry is skipped.
		for(int i=0; i<javaVarList.getItemNum(); ) {
			VariableName vn = javaVarList.getAt(i);
			if(vn.velteRaVar() && vn.getVarDecl().isIndex()) {
				javaVarList.deleteCurrent();
				varList.addItem(vn);
			} else {
				i++;
			}
		}
		
		if(vn_value != null) {
			vn_value.check();
		}
		
		if(linkage_item != null) {
			VariableDeclaration lvd = linkage_item.getVarDecl();
			if(!lvd.isInLinkage()) {
				throw new GeneralErrorException(139,4, keyWord, lvd.getName(), error);
			}
			// Only top-level items (01, 77) can be relinked; the literal 01 is the int 1.
			if(lvd.getLevel() != 01 && lvd.getLevel() != 77) {
				throw new GeneralErrorException(121,4, keyWord, lvd.getName(), error);
			}
		}
		
		if(valueAs != null) {
			valueAs.check();
		}
		
		// Java assignments are type-checked by checkJava; every other form falls to the checks in
		// the else branch.
		if(type == SET_JAVA) {
			if(javaVarList.getItemNum() > 0) {
				checkJava(this,javaVarList,tk_value,vn_value,valueAs,setToNull);
			}
		}
		else
		{
			if(type == SET_XMS_PNT_TO_ADDR) {
				VariableName vn = varList.getFirst() ;
				while(vn != null) {
					if(!vn.getVarDecl().isPointer()) {
						throw new GeneralErrorException(59,4, keyWord, vn.getName(), error);
					}
				    vn = varList.getNext();
				}
			}
			if(type == SET_XMS_ADDR_TO_PNT) {
				if(!vn_value.getVarDecl().isPointer()) {
					throw new GeneralErrorException(59,4, keyWord, vn_value.getName(), error);
				}
			}
			
			// A condition name cannot be the source of a plain SET TO item.
			if(type == SET_ITEM && vn_value != null && vn_value.getVarDecl().getLevel() == 88) {
				throw new GeneralErrorException(213,4, keyWord, vn_value.getName(), error);
			}
			
			// A variable-length group source with a fixed-length target prints warning 257 once on
			// the source, tracked by `reported`. A variable-length target with an ordinary source
			// prints it once per target. Targets that are InlineInvoke with velteRaVar are exempt.
			boolean isVarLen = (vn_value != null && vn_value.isVariableLengthGroup());
			boolean reported = true;
			VariableName vn = varList.getFirst() ;
			while(vn != null) {
				// Level 78 items are constants and are rejected as targets in every non-Java form.
				if(vn.getVarDecl().level == 78) {
					throw new GeneralErrorException(59,4, keyWord, vn.getName(), error);
				}
				if(type == SET_ITEM) {
					if(vn.getVarDecl() instanceof VariableDeclarationScreen) {
						throw new GeneralErrorException(165,4, keyWord, vn.getName(), error);
					}
					if(isVarLen) {
					    if(!vn.isVariableLengthGroup() && !(vn.getVarDecl() instanceof InlineInvoke && vn.velteRaVar())) {
							if(reported) {
								reported = false;
								error.print(257,2, vn_value.getNameToken(), vn_value.getName());
						    }
					    }
					} else {
						if(vn.isVariableLengthGroup()) {
						    if(vn_value == null || !(vn_value.getVarDecl() instanceof InlineInvoke && vn_value.getVarDecl().velteRaVar())) {
						    	error.print(257,2, vn.getNameToken(), vn.getName());
						    }
					    }
					}
				} 
			    vn = varList.getNext();
			}
		}
	}
	
	/**
	 * Convenience overload that takes the keyword token and error sink from the verb.
	 */
	static void checkJava(Verb verb,VariableNameList nl,Token ntk,VariableName nvn,As as,boolean setToNull) throws GeneralErrorException {
		checkJava(verb.keyWord, verb.error, nl, ntk, nvn, as, setToNull);
	}
	
	/**
	 * Checks Java targets against one of three sources. A null source rejects strict primitives. A
	 * 482 or 783 token needs boolean targets, and other literals need primitive or String targets.
	 * A variable source must be assignable, or else convertible through AS. Targets typed
	 * java.lang.Object skip the literal check.
	 */
	static void checkJava(final Token keyWord,final Errors error,VariableNameList nl,Token ntk,VariableName nvn,As as,boolean setToNull) throws GeneralErrorException {
		if(setToNull) {
			VariableName vn = nl.getFirst();
			while(vn != null) {
				if(vn.isStrictPrimitive()) {
					throw new GeneralErrorException(75,4, vn.getNameToken(), vn.getName(), error);
				}
				vn = nl.getNext();
			}
		}
		else if(ntk != null) 
		{
			boolean isObj = true;
			if(ntk.getToknum() == 482 || ntk.getToknum() == 783) {
				isObj = false;
			}
			VariableName vn = nl.getFirst();
			while(vn != null) {
				if("java.lang.Object".equals(vn.getVarDecl().getClassName())) {
					vn = nl.getNext();
					continue;
				}
				if(isObj) {
					if(!vn.isPrimitive() && !vn.isString()) {
						throw new GeneralErrorException(75, 4, vn.getNameToken(), vn.getName(), error);
					}
				} else {
					if(!vn.isBoolean()) {
						throw new GeneralErrorException(75, 4, vn.getNameToken(), vn.getName(), error);
					}
				}
				vn = nl.getNext();
			}
		}
		else if(nvn != null)
		{
			// Resolving the source's type first makes a missing class fail with
			// MissingClassException before any target is examined.
			try {
				nvn.getVarDecl().getType();
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(e, keyWord, error);
			}
			VariableName vn = nl.getFirst();
			while(vn != null) {
				vn.check();
				MyClass mc1;
				try {
					mc1 = vn.getVarDecl().getType();
				} catch (ClassNotFoundException e) {
					throw new MissingClassException(e, keyWord, error);
				}
				if(!nvn.isAssignableTo(vn)) {
					MyClass asType;
					if(as == null || (asType = as.getType()) == null) {
						throw new GeneralErrorException(75, 4, keyWord, vn.getName(), error);
					}
					// An object-reference table target loses one dimension for its OCCURS. The
					// rest are stripped from its type before it is compared with the AS type; for
					// example, dimension 2 with OCCURS becomes 1, and removeDimension(mc1, 1)
					// runs.
					int dim = vn.getDimension();
    				VariableDeclaration vd = vn.getVarDecl();
					if(vd.isObjectReference()) {
						if(vd.getOccurs() > 0) {
							dim--;
						}
					}
					if(dim > 0) {
						mc1 = MyClass.removeDimension(mc1, dim);
					}
    				
					if(!mc1.isAssignableFrom(asType)) {
						throw new GeneralErrorException(75, 4, keyWord, vn.getName(), error);
					}
				}
				vn = nl.getNext();
			}
		}
	}
	
	/**
	 * Emits one assignment per target, followed by a line break and the indent. For example,
	 * targets a and b with token 482 give "a=false; b=false; ". Literals are emitted by the verb
	 * when one is given, otherwise by the token manager.
	 */
	static void getCodeJava(StringBuffer sb,Verb verb,TokenManager tm,String indent,VariableNameList nl,Token ntk,VariableName nvn,boolean setToNull,As as) {
		VariableName vn = nl.getFirst();
		while(vn != null) {
			sb.append(vn.getCode());
			if(setToNull) {
				if(vn.isObjectReference()) {
					sb.append("=null");
				} else if(vn.isNumeric()) {
					sb.append(".setZero()");
				} else {
					sb.append(".setLowValues()");
				}
			}
			else if(ntk != null)
			{
				if(ntk.getToknum() == 482) {
					sb.append("=false");
				} else if(ntk.getToknum() == 783) {
					sb.append("=true");
				} else {
					sb.append("=");
					if(verb != null) {
						sb.append(verb.getCodeLiteral(ntk));
					} else {
						sb.append(tm.getCodeLiteral(ntk));
					}
					// The literal is followed by a conversion call chosen from the target's
					// declared type.
					getValueTokenCode(vn, ntk, sb);
				}
			}
			else
			{
				sb.append("=");
				MyClass mc1 = null;
				MyClass mc2 = null;
				try {
					mc1 = vn.getVarDecl().getType();
					mc2 = nvn.getVarDecl().getType();
    				// Whichever type has more array dimensions is trimmed by the difference, so
    				// both sides are compared at the same depth; for example, dims 2 and 1 trim
    				// one dimension from mc1. An unresolved class leaves mc1 or mc2 null, and the
    				// conversion calls are then skipped.
    				int dim1 = mc1.getDimensions();
    				int dim2 = mc2.getDimensions();
    				if(dim1 - dim2 > 0) {
    					mc1 = MyClass.removeDimension(mc1, (dim1 - dim2));
    				} else if(dim1 - dim2 < 0) {
    					mc2 = MyClass.removeDimension(mc2, (dim2 - dim1));
    				}
				} catch (ClassNotFoundException e) {
				}
				if(as != null) {
					String fname = null;
					if(mc2 != null && mc2.velteRaVar()) {
						// For a velteRaVar source with an AS type, as.asType picks a direct
						// .toXxx() call. An unlisted asType leaves fname null, and the As code is
						// placed in front of the source instead.
						switch(as.asType) {
						case 2 : fname = ".toboolean()"; break;
						case 3 : fname = ".tobyte()"; break;
						case 4 : fname = ".tochar()"; break;
						case 9 : fname = ".todouble()"; break;
						case 8 : fname = ".tofloat()"; break;
						case 6 : fname = ".toint()"; break;
						case 7 : fname = ".tolong()"; break;
						case 5 : fname = ".toshort()"; break;
						case 1 : fname = ".toString()"; break;
						}
					}
					if(fname != null) {
						sb.append(nvn.getCode());
						sb.append(fname);
					} else {
						sb.append(as.getCode());
						sb.append(" ");
						sb.append(nvn.getCode());
					}
				} else {
					sb.append(nvn.getCode());
					// Without AS, a velteRaVar source is converted to the target's primitive type
					// or to String; other sources are assigned as they are.
					if(mc1 != null && mc2 != null && mc2.velteRaVar()) {
						if(mc1.isPrimitive()) {
							sb.append(".to" + mc1.getName(true) + "()");
						} else if(mc1.isString()) {
							sb.append(".toString()");
						}
					}
				}
			}
			sb.append("; ");
			
			vn = nl.getNext();
		}
		sb.append(eol);
		sb.append(indent);
	}
	
	/**
	 * Appends .toXxx() after a literal to match the target. A String target uses String. An Object
	 * target, with array brackets cut ("java.lang.Object[]" becomes "java.lang.Object"), uses long
	 * for kind 10002, double for 10017 and String otherwise. Other types use
	 * MyClass.getAutoboxingName, and nothing is appended when that returns null.
	 */
	static void getValueTokenCode(final VariableName vn,final Token ntk,final StringBuffer sb) {
		String autobox = null;
		if(vn.isString()) {
			autobox = "String";
		} else {
			String cls = vn.getVarDecl().getTypeName();
			int p;
			if((p = cls.indexOf('[')) > 0) {
				cls = cls.substring(0,p);
			}
			if("java.lang.Object".equals(cls)) {
				if(ntk.getToknum() == 10002) {
					autobox = "long";
				} else if(ntk.getToknum() == 10017) {
					autobox = "double";
				} else {
					autobox = "String";
				}
			} else {
				autobox = MyClass.getAutoboxingName(cls);
			}
		}
		
		if(autobox != null) {
			sb.append(".to").append(autobox).append("()");
		}
	}
	
	/**
	 * Builds the value expression alone, sized for the first COBOL target or else the first Java
	 * target. It follows the same three cases as getCodeJava but appends no assignment.
	 */
	void getValueCode(StringBuffer sb,As as) {
		VariableName vn = (varList.getItemNum() > 0 ? varList.getFirst() : javaVarList.getFirst());
		if(setToNull) {
			if(vn.isObjectReference()) {
				sb.append("null");
			} else if(vn.isNumeric()) {
    			// A null value for a numeric target is written as the figurative ZERO, and for
    			// other data as LOW-VALUES; tk_value is replaced with that token as a side effect.
    			tk_value = new Token(825,"ZERO",0,0,"");
    			tk_value.setFigurative(true);
				sb.append(tm.getCodeLiteral(tk_value));
			} else {
    			tk_value = new Token(580,"LOW-VALUES",0,0,"");
    			tk_value.setFigurative(true);
				sb.append(tm.getCodeLiteral(tk_value));
				
			}
		}
		else if(tk_value != null)
		{
			if(tk_value.getToknum() == 482) {
				sb.append("false");
			} else if(tk_value.getToknum() == 783) {
				sb.append("true");
			} else {
				sb.append(tm.getCodeLiteral(tk_value));
				getValueTokenCode(vn, tk_value, sb);
			}
		}
		else
		{
			MyClass mc1 = null;
			MyClass mc2 = null;
			
			try {
				mc1 = vn.getVarDecl().getType();
				mc2 = vn_value.getVarDecl().getType();
				int dim1 = mc1.getDimensions();
				int dim2 = mc2.getDimensions();
				if(dim1 - dim2 > 0) {
					mc1 = MyClass.removeDimension(mc1, (dim1 - dim2));
				} else if(dim1 - dim2 < 0) {
					mc2 = MyClass.removeDimension(mc2, (dim2 - dim1));
				}
			} catch (ClassNotFoundException e) {
			}
			if(as != null) {
				String fname = null;
				if(mc2 != null && mc2.velteRaVar()) {
					switch(as.asType) {
					case 2 : fname = ".toboolean()"; break;
					case 3 : fname = ".tobyte()"; break;
					case 4 : fname = ".tochar()"; break;
					case 9 : fname = ".todouble()"; break;
					case 8 : fname = ".tofloat()"; break;
					case 6 : fname = ".toint()"; break;
					case 7 : fname = ".tolong()"; break;
					case 5 : fname = ".toshort()"; break;
					case 1 : fname = ".toString()"; break;
					}
				}
				if(fname != null) {
					sb.append(vn_value.getCode());
					sb.append(fname);
				} else {
					sb.append(as.getCode());
					sb.append(" ");
					sb.append(vn_value.getCode());
				}
			} else {
				sb.append(vn_value.getCode());
				if(mc1 != null && mc2 != null && mc2.velteRaVar()) {
					if(mc1.isPrimitive()) {
						sb.append(".to" + mc1.getName(true) + "()");
					} else if(mc1.isString()) {
						sb.append(".toString()");
					}
				}
			}
		}
	}
	
	/**
	 * Emits target.set(source); for each target, then one line break and the indent.
	 */
	static void getCodeJavaToVar(StringBuffer sb,String indent,VariableNameList nl,VariableName nvn)
	{
		VariableName vn = nl.getFirst();
		while(vn != null) {
			sb.append(vn.getCode());
			sb.append(".set(");
			sb.append(nvn.getCode());
			sb.append("); ");

			vn = nl.getNext();
		}
		sb.append(eol);
		sb.append(indent);
	}
	
	/**
	 * Writes the Java code for the parsed form. Statement-level SETs are wrapped in debug start
	 * and end code with the parent's indent; the declaration path emits only the bare statement.
	 */
	@Override
	public String getCode()
	{
		StringBuffer sb = new StringBuffer();
		
		if(!fromDeclare) {
			sb.append(parent.getIndent());
			getCodeDebug(sb);
		}
		switch(type) {
		// One Factory.putAction(value.toint(), "ACTION"); call is emitted per exception pair, with
		// values and actions matched by index.
		case SET_EXCEPTION :
		{
			int num = excValueList.size();
			for(int i=0; i<num; i++) {
				sb.append("Factory.putAction(");
				Object value = excValueList.elementAt(i);
				if(value instanceof VariableName) {
					sb.append(((VariableName)value).getCode());
				} else {
					sb.append(getCodeLiteral((Token)value));
				}
				sb.append(".toint(), \"" + actionList.elementAt(i) + "\");");
			}
			sb.append(eol);
		}
		break;
		// Each target gets target.set(base.getDynamicCapacity(new int[] { subscripts }, true));.
		// The base item is written without subscripts, and its subscripts become the int array;
		// for example, with subscripts i and j the array is { i,j }.
		case SET_CAPACITY :
			boolean first = true;
			for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
				if(first) {
					first = false;
				} else {
					sb.append(parent.getIndent());
				}
				sb.append(vn.getCode());
				sb.append(".set(");
				SubscriptList indexes = vn_value.getIndexes();
				// The indexes are cleared on vn_value only while its code is generated, then put
				// back.
				vn_value.setIndexes(null);
				sb.append(vn_value.getCode());
				vn_value.setIndexes(indexes);
				sb.append(".getDynamicCapacity(new int[] { ");
				if(indexes != null) {
					boolean firsti = true;
					for(Subscript sub = indexes.getFirst(); sub != null; sub = indexes.getNext()) {
						if(firsti) {
							firsti = false;
						} else {
							sb.append(",");
						}
						sb.append(sub.getCode());
					}
				}
				sb.append(" }, true));");
				sb.append(eol);
			}
			break;
		// Both forms link the target to the source, or to null when the source was a zero or null
		// literal.
		case SET_ADDR_OF_LINK_ITEM: //$FALL-THROUGH$
		case SET_HANDLE_TO_HANDLE:
		{
			sb.append(linkage_item.getCode());
			sb.append(".link(");
			if(vn_value != null) {
				sb.append(vn_value.getCode());
			} else {
				sb.append("null");
			}
			sb.append(");");
			sb.append(eol);
		}
		break;
		case SET_VAR_TO_JAVA :
			getCodeJavaToVar(sb,parent.getIndent(), varList, vn_value);
			break;
		case SET_IO_WINDOW :
		{
			sb.append("ScrFactory.getGUIEnviroment()");
			sb.append(".setCurrentWindow(");
			sb.append(vn_value.getCode());
			sb.append(");");
			if(io) {
				sb.append(eol + parent.getIndent());
				sb.append("ScrFactory.getGUIEnviroment()");
				sb.append(".setActiveWindow(");
				sb.append(vn_value.getCode());
				sb.append(");");
				sb.append(eol);
			}
		}
		break;
		// Java targets are assigned first. A null source also clears the COBOL targets here, and
		// an object-reference source sets them through .set(). Any other source falls through and
		// is moved as in SET_ITEM.
		case SET_JAVA :
		{
			Block ttp = getParent();
			if(javaVarList.getItemNum() > 0) {
				getCodeJava(sb, this, null, (ttp != null ? ttp.getIndent() : "   "), javaVarList, tk_value, vn_value, setToNull, valueAs);
			}
			if(setToNull) {
				if(varList.getItemNum() > 0) {
					getCodeJava(sb, this, null, (ttp != null ? ttp.getIndent() : "   "), varList, tk_value, vn_value, setToNull, valueAs);
				}
				break;
			}
			if(vn_value != null && vn_value.isObjectReference()) {
				if(varList.getItemNum() > 0) {
					getCodeJavaToVar(sb,parent.getIndent(), varList, vn_value);
				}
				break;
			}
		}
		// other values are moved to the COBOL variables as in SET_ITEM
		//$FALL-THROUGH$
		case SET_ITEM :
		{
			// Targets declared as CapacityVar are split off: they get setCapacity calls on their
			// parent, while the rest get one chained move.
			if(varList.getItemNum() > 0) {
				VariableNameList varListSet = new VariableNameList();
				VariableNameList varListCap = new VariableNameList();
				VariableName vn = varList.getFirst() ;
				while(vn != null) {
					if(vn.getVarDecl() instanceof CapacityVar) {
						varListCap.addItem(vn);
					} else {
						varListSet.addItem(vn);
					}
					vn = varList.getNext();
				}

				// The do-while(false) lets the null-literal branch break out without emitting the
				// move chain.
				do {
					if(varListSet.getItemNum() > 0) {
						// A null literal sets each target on its own line: object references to
						// null, numerics to zero, and everything else to low values.
						if(tk_value != null && tk_value.isNull()) {
        					vn = varListSet.getFirst();
							while(true) {
								if(vn.isObjectReference()) {
									sb.append(vn.getCode());
			    					sb.append("=null;");
								} else if(vn.isNumeric()) {
									sb.append(vn.getCode());
			    					sb.append(".setZero();");
								} else {
									sb.append(vn.getCode());
			    					sb.append(".setLowValues();");
								}
								sb.append(eol);
		    					vn = varListSet.getNext();
	    						if(vn == null) {
	    							break;
	    						}
		    					sb.append(parent.getIndent());
	    					}
	    					break;
						}
						if(tk_value != null)
						{
							sb.append(getCodeLiteral(tk_value));
						}
						else
						{
							sb.append(vn_value.getCode());
						}
						
						// Writes a single chained move, for example src.moveTo(a).moveTo(b);. A
						// group target without a sub-value is cast to CobolVar.
						vn = varListSet.getFirst() ;
						while(vn != null) {
							sb.append(".moveTo(");
							if(!vn.hasSubValue() && vn.getVarDecl().notElementary()) {
								sb.append("(CobolVar)");
							}
							sb.append(vn.getCode());
							sb.append(")");
							vn = varListSet.getNext();
						}
						sb.append(";" + eol);
					}
				} while(false); 
				
				// A null literal sets capacity 0; any other value is converted with .toint().
				if(varListCap.getItemNum() > 0) {
					if(varListSet.getItemNum() > 0) {
						sb.append(parent.getIndent());
					}
					vn = varListCap.getFirst();
					while(true) {
						sb.append(vn.getVarDecl().getParent().getDeclUnivoqueName());
						sb.append(".setCapacity(");
						if(tk_value != null)
						{
							if(tk_value.isNull()) {
		    					sb.append("0");
							} else {
								sb.append(getCodeLiteral(tk_value)).append(".toint()");
							}
						}
						else
						{
							sb.append(vn_value.getCode()).append(".toint()");
						}
						sb.append(");");
						sb.append(eol);
    					vn = varListCap.getNext();
						if(vn == null) {
							break;
						}
						sb.append(parent.getIndent());
					}
				}
			}
		}
		break;
		case SET_ITEM_UP:
        case SET_ITEM_DOWN:
		{
			boolean useLong;
			if(tk_value != null) {
				// A literal of kind 10002 with at most 18 characters, or an integer source of
				// logic length up to 18, fits a long, because any 18-digit number is below
				// Long.MAX_VALUE; for example, "12345" takes the long path.
				useLong = (tk_value.getToknum() == 10002 && tk_value.getWord().length() <= 18);
			} else {
				useLong = (vn_value.getVarDecl().isInteger() && vn_value.getVarDecl().getLogicLen() <= 18) ||
						   vn_value.getVarDecl().isPrimitiveInteger();
			}
			for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
				// A target that is not an integer, or is longer than 18 digits, uses num()
				// arithmetic with set(...,false,false); the others use addToMe or subFromMe with a
				// long argument.
				if(!useLong || !vn.getVarDecl().isInteger() || vn.getVarDecl().getLogicLen() > 18) {
					sb.append(vn.getCode());
					sb.append(".set(");
					sb.append(vn.getCode());
					sb.append(".num()");
					if(type == SET_ITEM_UP) {
						sb.append(".add(");
					} else {
						sb.append(".subtract(");
					}
					if(tk_value != null) {
	    				sb.append(getCodeLiteral(tk_value));
					} else {
						sb.append(vn_value.getCode());
					}
					sb.append(".num()),false,false);");
				} else {
					sb.append(vn.getCode());
					if(type == SET_ITEM_UP) {
						sb.append(".addToMe(");
					} else {
						sb.append(".subFromMe(");
					}
					if(tk_value != null) {
	    				sb.append(tk_value.getAsLong());
					} else {
						sb.append(vn_value.getCode());
						if(!vn_value.getVarDecl().isPrimitiveInteger()) {
							sb.append(".tolong()");
						}
					}
					sb.append(");");
				}
				sb.append(eol + parent.getIndent());
			}
			
			int dcnt = 0;
			// Primitive integer Java targets receive += or -= with a cast to their type name, for
			// example "i += (int) 3;". Each line after the first is preceded by the indent.
			for(VariableName vn = javaVarList.getFirst(); vn != null; vn = javaVarList.getNext()) {
				if(useLong && vn.getVarDecl().isPrimitiveInteger()) {
					if(dcnt++ > 0) {
						sb.append(parent.getIndent());
					}
					sb.append(vn.getCode());
					MyClass mc = null;
			    	try {
			    		mc = vn.getVarDecl().getType();
			    	} catch (ClassNotFoundException e) {
					}
					if(type == SET_ITEM_UP) {
						sb.append(" += ");
					} else {
						sb.append(" -= ");
					}
					if(tk_value != null) {
			    		sb.append("(" + mc.getName(true) + ") ");
	    				sb.append(tk_value.getAsLong());
					} else {
						if(vn_value.getVarDecl().isPrimitiveInteger()) {
				    		sb.append("(" + mc.getName(true) + ") ");
							sb.append(vn_value.getCode());
						} else {
							sb.append(vn_value.getCode());
				    		sb.append(".to" + mc.getName(true) + "()");
						}
					}
					sb.append(";" + eol);
				}
			}
		}
		break;
			
		// Each target takes its own flag in order. Under the MS option the code is
		// set(true/false). Otherwise token 783 writes the condition's first value (getLowValue(0))
		// and any other flag writes false_val, using one of three move shapes.
		case SET_CONDNAME:
		{
			Token tk = flagList.getFirst() ;
			for(VariableName vn = varList.getFirst() ; vn != null ; vn = varList.getNext()){
				if(pc.optionMS) {
					sb.append(vn.getVarDecl().getUnivoqueName() + ".set(");
					sb.append(tk.getToknum() == 783);
				} else {
					Token t = (tk.getToknum() == 783) ? vn.getVarDecl().getLowValue(0) : vn.getVarDecl().false_val;
					// Unless option -xo0 is set, a numeric literal for a numeric parent is written
					// as a direct set with a long.
					if(pc.getOption("-xo0") == null && t.getToknum() == 10002 && vn.getVarDecl().getParent().isNumeric()) {
						sb.append(vn.getCode88());
						sb.append(".set(");
						sb.append(t.getAsLong());
					} else if(!vn.getVarDecl().getParent().isNumeric() && !t.isFigurative() && !vn.getVarDecl().getParent().isNational() &&
							  !vn.getVarDecl().isInDynamic() && vn.getVarDecl().getParent().getPhysicLen() == t.getRealLength()) {
							getMoveCode(sb, t, vn);
					} else {
						sb.append(getCodeLiteral(t));
						sb.append(".moveTo(");
						sb.append(vn.getCode88());
    				}
				}
				sb.append(");");
				sb.append(eol);
				sb.append(parent.getIndent());
	    		
	    		tk = flagList.getNext() ;	 
	    	}
		}
		break;
		// Token 616 writes 1 and any other flag writes 0.
		case SET_SWITCHNAME:
		{
			Token tk = flagList.getFirst() ;
			for(VariableName vn = varList.getFirst() ; vn != null ; vn = varList.getNext()){
				String value = (tk.getToknum() == 616 ? "1" : "0");
				sb.append(vn.getCode());
				sb.append(".set(");
				sb.append(value);
				sb.append(");" + eol);
				sb.append(parent.getIndent());
				tk = flagList.getNext() ;
			}
		}
		break;
		// The target is set to the source's length(), halved for national data; a literal source
		// uses its getRealLength().
		case SET_TO_SIZEOF:
			sb.append(varList.getFirst().getCode()); 
			sb.append(".set(");
			if(vn_value != null) {
				sb.append(vn_value.getCode());
				sb.append(".length()");
				if(vn_value.getVarDecl().isNational()) {
					sb.append("/2");
				}
    		} else {
    			sb.append(tk_value.getRealLength());
    		}
    		sb.append(");");
			sb.append(eol);
	    	break;
		case SET_POINTER:
			sb.append(varList.getFirst().getCode());
			sb.append(" = ");
			sb.append(vn_value.getCode());
			sb.append(";" + eol);
			break;
		// Builds Factory.setEnv(new String[] {names}, new String[] {values}), converting each
		// element with .toString(). Its boolean result picks the blocks: NOT ON EXCEPTION runs on
		// true, and ON EXCEPTION runs on false, either in an else or in a negated if.
		case SET_CONFIGURATION:
		{
			int size = envNameList.size();
			
			StringBuffer name = new StringBuffer("new String[] {");
			StringBuffer value = new StringBuffer("new String[] {");
			for(int i=0; i<size; i++) {
				if(i>0) { name.append(","); value.append(","); }
				Object obj = envNameList.elementAt(i);
				if(obj instanceof Token) {
					name.append(getCodeLiteral((Token)obj));
				} else {
					name.append(((VariableName)obj).getCode());
				}
				name.append(".toString()");
				obj = envValueList.elementAt(i);
				if(obj instanceof Token) {
					value.append(getCodeLiteral((Token)obj));
				} else {
					value.append(((VariableName)obj).getCode());
				}
				value.append(".toString()");
			}
			name.append("}");
			value.append("}");
			
			StringBuffer call = new StringBuffer("Factory.setEnv(").append(name);
			call.append(",");
			call.append(value);
			call.append(")");
				
			sb.append(parent.getIndent());
			if(notOnException != null) {
				sb.append("if(");
				sb.append(call);
				sb.append(")");
				sb.append(eol);
				sb.append(notOnException.getCode());
				sb.append(eol);
				if(onException != null) {
					sb.append(parent.getIndent());
					sb.append("else");
					sb.append(eol);
					sb.append(onException.getCode());
	    			sb.append(eol);
				}
			} else if(onException != null) {
				sb.append("if(!");
				sb.append(call);
				sb.append(")");
				sb.append(eol);
				sb.append(onException.getCode());
    			sb.append(eol);
			} else {
				sb.append(call);
				sb.append(";");
				sb.append(eol);
			}
		}
    	break;
		// The file prefix is passed to Factory.setEnv under the key "file-prefix" as a string.
		case SET_FILEPREFIX:
		{
			sb.append("Factory.setEnv(\"file-prefix\",");
			if(tk_value != null) {
				sb.append(getCodeLiteral(tk_value));
			} else {
				sb.append(vn_value.getCode());
			}
			sb.append(".toString());");
			sb.append(eol);
		}
		break;
		// Each target receives the source's id through setId. Sources whose storage is not linkage
		// or screen data are first added to the id list that setHandle's cleanup code frees.
		case SET_HANDLE:
			for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
    			VariableDeclaration vd = vn_value.getVarDecl();
				if(!vd.isInLinkage() && !(vd instanceof VariableDeclarationScreen)) {
					// A table element is stored with its subscripts: the handle of its storage
					// is let go of with it.
					String cdvn = (vd.getDimension() > 0 ? vn_value.getCode(false,false,false) : vn_value.getCode());
					// In a method, a source declared in another program unit is reached through
					// that unit's root class: the static list for factories, or Outer.this for
					// instances.
					if(pc instanceof CobolMethod && vd.pc != pc) {
						sb.append(vd.pc.getRoot().getFullClassName());
						if(vd.pc.isFactory()) {
							sb.append(".");
							sb.append("$st_objectIds$");
						} else {
							sb.append(".this.");
							sb.append("$objectIds$");
						}
					} else {
						sb.append("$objectIds$");
					}
					sb.append(".addElement(" + cdvn + ");" + eol + parent.getIndent());
				}

				sb.append(vn.getCode());
				sb.append(".setId(");
				sb.append(vn_value.getCode());
				// A control source yields null unless it exists and isDisplayed() is true.
				if(vn_value.getVarDecl() instanceof VariableDeclarationScreen && ((VariableDeclarationScreen)vn_value.getVarDecl()).isControl()) {
					sb.append(" != null && ");
					sb.append(vn_value.getCode());
					sb.append(".isDisplayed() ? ");
					sb.append(vn_value.getCode());
					sb.append(" : null");
				}
				sb.append(");" + eol + parent.getIndent());
			}
		break;
		// Emits Factory.setPriority(thread or null, priority value).
		case SET_THREAD:
		{
			sb.append("Factory.setPriority (");
			if(prio_thread != null) {
				sb.append(prio_thread.getCode());
			} else {
				sb.append("null");
			}
			sb.append(",");
			if(prio_var != null) {
				sb.append(prio_var.getCode());
			} else {
				sb.append(getCodeLiteral(prio_tok));
			}
			sb.append(");");
			sb.append(eol);
			sb.append(parent.getIndent());
		}
		break;
		// The source is cast to ObjectVar, and its id is the new link target.
		case SET_ADDR_TO_POIN: //$FALL-THROUGH$
		case SET_HANDLE_TO_VAR:
		{
			sb.append(linkage_item.getCode());
			sb.append(".link(((ObjectVar)");
			sb.append(vn_value.getCode());
			sb.append(").getId());" + eol);
		}
		break;
		// Each pointer target is set to the source's getAddress(), with an extra blank line after
		// the last one.
		case SET_XMS_PNT_TO_ADDR:
			{
				for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
					sb.append(vn.getCode());
					sb.append(".set(");
					sb.append(vn_value.getCode());
					sb.append(".getAddress());");
					sb.append(eol);
					sb.append(parent.getIndent());
				}
				sb.append(eol);
			}
	    	break;
		case SET_XMS_ADDR_TO_PNT:
			{
				sb.append(linkage_item.getCode());
				sb.append(".setAddress(");
				sb.append(vn_value.getCode());
				sb.append(".tolong());");
				sb.append(eol);
			}
	    	break;
	    // Each handle target is bound through setHandleToId to the literal id, or to the source
	    // variable when no literal was given.
	    case SET_HANDLE_ID:
	    {
			for(VariableName vn = varList.getFirst(); vn != null; vn = varList.getNext()) {
				sb.append("ScrFactory.getGUIEnviroment()");
				sb.append(".setHandleToId(");
				sb.append(vn.getCode());
				sb.append(", ");
				if(tk_id != null) {
					sb.append(getCodeLiteral(tk_id));
				} else {
					sb.append(vn_value.getCode());
				}
				sb.append(");" + eol + parent.getIndent());
			}
	    }
	    }
		if(!fromDeclare) {
			getCodeDebugEnd(sb);
		}
		return sb.toString();
	}

	/**
	 * Accessors that expose the parsed operands to other compiler stages; the lists and vectors
	 * are returned as live references.
	 */
	public int getType() {
		return type;
	}

	public VariableNameList getVarList() {
		return varList;
	}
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
	
	public Vector getEnvNameList() {
		return envNameList;
	}
	
	public Vector getEnvValueList() {
		return envValueList;
	}

	/**
	 * Appends Factory.cp(literal.getMemory(), target memory or table-element code, offset[,
	 * length]) without the closing parenthesis, which the SET_CONDNAME caller adds.
	 */
	private void getMoveCode(StringBuffer sb, Token t, VariableName vn)
	{
		VariableDeclaration vd = vn.getVarDecl();
        int dim = 0;
        int len = vn.getVarDecl().getParent().getPhysicLen();
		sb.append("Factory.cp (");
		sb.append(getCodeLiteral(t));
		sb.append(".getMemory(),");
		// A parent inside a table is written with getCode(true); otherwise the base memory and
		// getCodeOffset give the position, with dim 0.
		if(vd.getParent().getDimension() > 0) {
			sb.append(vn.getCode(true));
		} else {
			sb.append(vn.getCode(false,false,false));
			sb.append(".getMemory(), ");
			vn.getCodeOffset(sb, dim, true);
		}

		// The length argument is appended only when the parent is longer than one byte.
		if(len > 1) {
			sb.append(", ");
			sb.append(len);
		}
	}
}
