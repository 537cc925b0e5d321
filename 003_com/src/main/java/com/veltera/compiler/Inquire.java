/*
 * Parses one INQUIRE statement for a window, a control, a handle or the controls of a dynamic
 * screen, and turns it into a chained call on the GUI environment. The constructor reads an
 * optional type keyword and the target name, works out the inquiry type from the keyword or from
 * the name's declaration, then hands the attribute clauses to inquireWindow or loadInquireControl.
 * Each clause stores the variable that should receive a value. getCode later prints those
 * variables as getter calls ending in endInquire. If another name follows the clauses, a child
 * Inquire is parsed recursively, and its code is appended after this statement's code.
 */
package com.veltera.compiler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

public class Inquire extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * Handle-kind codes whose raw values (-1, 1, 2, 3) match what typeItemName returns.
	 */
	final public static int HND_NO_HANDLE=-1;
	final public static int HND_GENERIC=1;
	final public static int HND_WINDOW=2;
	final public static int HND_CONTROL=3;
	/**
	 * Inquire instances for further names in the same statement, in source order; getCode appends
	 * their code after this one's endInquire.
	 */
	LinkedList child=new LinkedList();
	Vector args=new Vector();
	/**
	 * Stays -1 until set: 834 or 372 when that keyword opens the statement, otherwise 1, 2 or 3 as
	 * computed by typeItemName for the name.
	 */
	int inquireType=-1;
	VariableName name;
	Token nameToken; /// nome del controllo originale
	GUIControl guictl;
	boolean isGraphical;

	/**
	 * Keyed by the property word exactly as written; naming the same property twice keeps only the
	 * last target variable.
	 */
	Map<String, Object> windowProperties = new HashMap<String, Object>();

	/**
	 * Each attribute clause stores its receiving variable in one of these fields, and a repeated
	 * clause keeps the last one; the Token fields hold a numeric literal given in place of a
	 * variable.
	 */
	VariableName linesVar;
	VariableName screenLineVar;
	Token screenLineToken;
	
	VariableName screenColumnVar;
	Token screenColumnToken;
	
	VariableName screenAbsLineVar;
	VariableName screenAbsColumnVar;
	
	VariableName sizeVar;
	
	VariableName colorVar;
	VariableName colorBackVar;
	VariableName colorForeVar;
	VariableName titleVar;


	/**
	 * Parsing runs entirely here: type keyword and name first, then the attribute clauses, then a
	 * recursive child if another name follows.
	 */
	public Inquire(Token key,Block blk,Pcc pc_,TokenManager tm_,Errors err_) throws GeneralErrorException,EndOfProgramException {
		super(key,blk,pc_,tm_,err_);
		// With the -whttp option set, error 232 is reported at the keyword, and parsing still goes
		// on.
		if (pc.getOption("-whttp") != null) {
			error.print(232,2,key,key.getWord());
		}
		pc.useScreen=true;

		Token tok;
		tok=tm.getToken();

		// An explicit 834 or 372 keyword fixes the type; without it the type is deduced from the
		// name further down.
		if ((tok.getToknum()==834)||(tok.getToknum()==372)) {
			inquireType=tok.getToknum();
			tok=tm.getToken();
		}
		if (tok.getToknum()==10009) { //Name
			this.nameToken=tok;
			// create is false here, so the name is looked up rather than created.
			this.name=localVariableNameGet(false);
			if (inquireType==-1) inquireType=typeItemName(name);
			else{
				// With keyword 834 the name must resolve to type 2 or 1 under typeItemName,
				// otherwise the name token is reported as unexpected.
				if (inquireType==834){
					int type=typeItemName(name);
					if ((type!=2)&&(type!=1)) throw new UnexpectedTokenException(tok,error);
				}
			}
			// The window path requires the name's subscripts to match its declared dimension
			// (error 41) before any clauses are read.
			if ((inquireType==2)||(inquireType==834)) {
				if (!name.getVarDecl().checkDimension(name.getDimension()))
				throw new GeneralErrorException(41,4,name.getNameToken(),name.getNameToken().getWord(),error);
				this.inquireWindow();
			} else if ((inquireType==3)||(inquireType==1)){
				VariableDeclaration vd=null;
				boolean validControl = true;
				// Screen items and handles with control-handle values 12, 10, 21, 7, 8, 14 or 17
				// pass without the dimension check; when name or its declaration is null the check
				// is skipped and the control is accepted.
				if (name != null && (vd = name.getVarDecl()) != null) {
					validControl = (vd instanceof VariableDeclarationScreen) || 
						vd.getControlHandle() == 12 ||
						vd.getControlHandle() == 10 ||
						vd.getControlHandle() == 21 || 
						vd.getControlHandle() == 7 || 
						vd.getControlHandle() == 8 ||
						vd.getControlHandle() == 14 ||
						vd.getControlHandle() == 17 ||
						name.getVarDecl().checkDimension(name.getDimension());
				}
				if (!validControl) {
					throw new GeneralErrorException(41,4,name.getNameToken(),name.getNameToken().getWord(),error);
				}
				// A name with a sub-value is rejected with error 17, reported at a ':' token built
				// at the name's file, line and offset.
				if (name != null && name.hasSubValue()) {
					Token n = name.getNameToken();
					throw new GeneralErrorException(17, 4, 
							new Token(':', n.getFLN(), n.getOffset(), n.getFileName()), ":", error);								
				}
				// guictl stays null on the window path, which is what makes getCode skip the
				// graphical tail for windows.
				guictl=new GUIControl(pc,tm,error,nameToken,keyWord,(short) 5,null);
				guictl.setGraphicControlType(getGraphicControlType(name));
				tok=tm.getToken();
				// When the token after the name is 40, subscript indexes are loaded into
				// guictl.sa; any other token is pushed back for the clause loop.
				if (tok.getToknum()==40){ //Solo per getAtLine ( .. , 5, try
					guictl.sa.loadIndexes(nameToken,tm,err_,pc);
				}else  tm.ungetToken();
				this.loadInquireControl(guictl);
			}else throw new UnexpectedTokenException(tok,error);
		} else if (inquireType==372) { /* CONTROLS FOR DYNAMIC SCREEN */
			tm.ungetToken();
			guictl=new GUIControl(pc,tm,error,nameToken,keyWord,(short) 5,null);
			this.loadInquireControl(guictl);
		}
		else if (inquireType==834) {
			tm.ungetToken();
			this.inquireWindow();
		}
		else throw new UnexpectedTokenException(tok,error);
		// A further name after the clauses starts a new Inquire with the same keyword and block;
		// it recurses until no name follows, so "a ... b ... c ..." forms a chain of three.
		tok=tm.getToken();
		if (tok.getToknum()==10009) {
			tm.ungetToken();
			child.add(new Inquire(key,blk,pc_,tm_,err_));
		} else tm.ungetToken();
	}
	/**
	 * Clause targets go through here with create set to true, unlike the statement's own name.
	 */
	private VariableName localVariableNameGet() throws GeneralErrorException,EndOfProgramException {
		return localVariableNameGet(true);
	}

	private VariableName localVariableNameGet(boolean create) throws GeneralErrorException,EndOfProgramException {
		// Callers have already read the name token to test it, so it is pushed back before
		// VariableName.get reads it again.
		tm.ungetToken();
		return VariableName.get(tm, error, null, pc, false, true, create, true);
	}

	/**
	 * Prefers the graphic control type of a screen item's GUIControl; when none is set it falls
	 * back to the declaration's control-handle value, and it stays -1 if neither applies.
	 */
	protected int getGraphicControlType(VariableName vn) throws GeneralErrorException {
		VariableDeclaration vd=null;
		int git=-1;
		if ((vd=pc.getVar(vn,false))!=null) {
			if (vd instanceof VariableDeclarationScreen && 
					((VariableDeclarationScreen)vd).guictl.isGraphicControlType()) {
				git=((VariableDeclarationScreen)vd).guictl.getGraphicControlType();
			}
		}
		if ((git==-1) && vd.isControlHandle())
			git=vd.getControlHandle();
		return git;
	}

	/**
	 * Returns 3 for a graphical screen item or a control handle, 1 for a generic handle, 2 for a
	 * window handle, and -1 otherwise, including when the name is not declared.
	 */
	protected int typeItemName(VariableName vn)	throws GeneralErrorException {
		VariableDeclaration vd=null;
		int typeParent=-1;
		if ((vd=pc.getVar(vn,false))!=null) {
			if (vd instanceof VariableDeclarationScreen) {
				if (((VariableDeclarationScreen)vd).guictl.isGraphicControlType()){
					typeParent=3;
				}
			} else if (vd instanceof VariableDeclaration) {
					if (vd.isControlHandle()) typeParent=3;
					else if (vd.isGenericHandle()) typeParent=1;
					else if (vd.isWindowHandle()) typeParent=2;
			}				
		}	
		return typeParent;
	}

	@Override
	public void check() throws GeneralErrorException {
		checkPerform();
	}

	boolean visible=false;
	VariableName visibleVar;
	VariableName popupMenuVar;
	VariableName classVar;
	VariableName objVar;
	
	VariableName statusVar;
	
	VariableName systemHandleVar;
	VariableName layoutManagerVar;
	
    VariableName hintVar;
    VariableName layoutVar;

	/**
	 * Reads window clauses until a token matches none of them. Most clauses take an optional token
	 * numbered 524 or 61, then a name, and a repeated clause overwrites the earlier target.
	 */
	private void inquireWindow() throws GeneralErrorException,EndOfProgramException {
		Token token;
		boolean continue_loop=true;

		// A null token also ends the loop, so running out of input leaves the clauses read so far.
		while (continue_loop && ((token=tm.getToken())!=null)) {
			switch (token.getToknum()) { 
			case 333: /*COLUMNS*/
			case 337: /*COLS*/
			case 638: /*COLUMN*/
			case 637: /*COL*/
				// Column clauses accept an optional 599 token and then an optional 524 or 61
				// token, and allow either a variable or a numeric literal as the target.
				if ((token=tm.getToken()).getToknum() == 599)
					token = tm.getToken();
				if (token.getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					screenColumnVar=this.localVariableNameGet();
				else if (Token.isNumLit(token))
					screenColumnToken=token;
				else throw new UnexpectedTokenException(token,error);
				// continue restarts the while loop, reading the next clause token.
				continue;
			case 493: //COLOR-FORE
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					colorForeVar=this.localVariableNameGet();
				else throw new UnexpectedTokenException(token,error);
				continue;
			case 292: //COLOR-BACK
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					colorBackVar=this.localVariableNameGet();
				else throw new UnexpectedTokenException(token,error);
				continue;
			case 335: //COLOR
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					colorVar=this.localVariableNameGet();
				else throw new UnexpectedTokenException(token,error);
				continue;				
			case 739: /*STATUS*/
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					statusVar=this.localVariableNameGet();
				else throw new UnexpectedTokenException(token,error);
				continue;
			case 725: //SIZE
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					sizeVar=this.localVariableNameGet();
				else throw new UnexpectedTokenException(token,error);
				continue;				
			case 562: /*LINE*/
				if ((token=tm.getToken()).getToknum() == 599)
					token = tm.getToken();
				if (token.getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					screenLineVar=this.localVariableNameGet();
				else if (Token.isNumLit(token))
					screenLineToken=token;
				else throw new ExpectedFoundException(token,error,"literal");
				continue;
			case 563: //LINES
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					linesVar=this.localVariableNameGet();
				else throw new ExpectedFoundException(token,error,"literal");
				continue;
			case 793: /*TITLE*/
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					titleVar=this.localVariableNameGet();
				else throw new ExpectedFoundException(token,error,"literal");
				continue;
			// POSITION must be followed by LINE or one of the four column keywords, and fills the
			// absolute screen fields that getCode prints as getScreenLine and getScreenColumn.
			case 702: /*screen-line / screen-column POSITION*/
				token = tm.getToken();
				if (token.getToknum() == 562) {
					if ((token = tm.getToken()).getToknum() == 599)
						token = tm.getToken();
					if (token.getToknum() == 524 || token.getToknum()==61)
						token = tm.getToken();
					if (token.getToknum()==10009) //Name
						screenAbsLineVar=localVariableNameGet();
					else throw new UnexpectedTokenException(token,error);
				} else if (token.getToknum() == 337 || /* COLS */
						token.getToknum() == 333 || /* COLUMNS */
						token.getToknum() == 638 || /* COLUMN */
						token.getToknum() == 637) { /* COL */
					if ((token = tm.getToken()).getToknum() == 599)
						token = tm.getToken();
					if (token.getToknum() == 524 || token.getToknum()==61)
						token = tm.getToken();
					if (token.getToknum()==10009) //Name
						screenAbsColumnVar=localVariableNameGet();
					else throw new UnexpectedTokenException(token,error);
				} else throw new UnexpectedTokenException(token,error);
				continue;
			// Token 777 is always rejected here with error 11.
			case 777:
				throw new GeneralErrorException(11,4,token,token.getWord(),error);
				
			case 830: /*VISIBLE*/
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					visibleVar=this.localVariableNameGet();
				else throw new UnexpectedTokenException(token,error);
				continue;
			case 636: /*POPUP*/
				if ((token=tm.getToken()).getToknum()==577) {
					/*MENU*/
					if ((token=tm.getToken()).getToknum() == 524
							|| token.getToknum()==61)
						token = tm.getToken();
					if (token.getToknum()==10009) //Name
						popupMenuVar=this.localVariableNameGet();
					else throw new UnexpectedTokenException(token,error);
				}else throw new UnexpectedTokenException(token,error);
				continue;				
			default:	
				// HINT, LAYOUT and PLACEHOLDER have no token number checked here, so they are
				// matched by their word, ignoring case.
				if (token.getWord().equalsIgnoreCase("HINT")) {
					token = tm.getToken();
					if (token.getToknum() == 524 || token.getToknum()==61)
						token = tm.getToken();
					if (token.getToknum() == 10009) { //Name
									hintVar = this.localVariableNameGet();
					} else throw new UnexpectedTokenException(token,error);
					continue;
				}
				if (token.getWord().equalsIgnoreCase("LAYOUT")) {
					token = tm.getToken();
					if (token.getToknum() == 524 || token.getToknum()==61)
						token = tm.getToken();
					if (token.getToknum() == 10009) { //Name
									layoutVar = this.localVariableNameGet();
					} else throw new UnexpectedTokenException(token,error);
					continue;
				}
				// PLACEHOLDER fills the same hintVar as HINT, so whichever of the two appears last
				// decides the getToolTipText target.
				if (token.getWord().equalsIgnoreCase("PLACEHOLDER")) {
					/*Il controllo gia' fa il parsing per l'HINT utilizzo lo stesso*/
					token = tm.getToken();
					if (token.getToknum() == 524 || token.getToknum()==61)
						token = tm.getToken();
					if (token.getToknum() == 10009) { //Name
						hintVar = this.localVariableNameGet();
					} else throw new UnexpectedTokenException(token,error);
					continue;
				}
				// Unlike the keywords above, the property list is matched on the word as written,
				// with no case folding.
				if (GUIControl.windowPropertyNames.contains(token.getWord())) {
					String propName = token.getWord();
					token = tm.getToken();
					if (token.getToknum() == 524 || token.getToknum() == 61) {
							token = tm.getToken();
					}
					if (token.getToknum() == 10009) { //Name
							windowProperties.put(propName, this.localVariableNameGet());
					} else throw new UnexpectedTokenException(token,error);
					continue;
				}
				// An unknown token ends the clause list and is pushed back, so the constructor can
				// test whether it is the next name.
				continue_loop=false;
				tm.ungetToken();
			}
		}
	}

	/**
	 * Gives an empty string for null, so getCode can concatenate the variable and literal forms of
	 * one attribute, where normally only one is set.
	 */
	private String printVariableName(VariableName var){
		String ret="";
		if (var!=null) ret=var.getCode();
		return ret;
	}
	
	/**
	 * Only a handle, or a screen item whose graphicControlType is 19, may take JAVABEAN; the
	 * target must be an object name whose type is CobolGUIJavaBean (error 81 if unresolved, 75 for
	 * a wrong type or a wrong source item).
	 */
	private void loadJavaBeanRef() throws GeneralErrorException,EndOfProgramException {
		VariableDeclaration varDecl = name.getVarDecl();
		if (varDecl.isHandle() || 
				varDecl instanceof VariableDeclarationScreen && 
			((VariableDeclarationScreen)varDecl).graphicControlType == 19) {
			Token token;
			if (((token=tm.getToken()).getToknum() == 524
					|| token.getToknum()==61))
				token = tm.getToken();
			if (token.getToknum()==10009) { //Name
				tm.ungetToken();
				// The name token is pushed back so getObject can read the full object reference
				// itself.
				objVar=VariableName.getObject(tm,error,parent,pc);
				if (objVar==null) throw new GeneralErrorException(81,4,token,token.getWord(),error);
				else if (!objVar.getType().getName().equals("com.veltera.gui.server.CobolGUIJavaBean"))
					throw new GeneralErrorException(75,4,objVar.getNameToken(),objVar.getName(),error);
			}else throw new ExpectedFoundException(token,error,"literal");
		} else throw new GeneralErrorException(75,4,name.getNameToken(),name.getName(),error);
	}
	/**
	 * Tokens numbered 10002 and 10017 are rendered with getCodeFltLiteral, which follows the
	 * program's decimal-point-is-comma setting; any other token is printed as its word.
	 */
	private String printToken(Token tok){
		String ret="";
		if (tok!=null) {
			switch (tok.getToknum()) {
			case 10002:
			case 10017:
											 ret=tok.getCodeFltLiteral((tm.getDecimalPointIsComma()));
										break;
			default:
				ret=tok.getWord();
				break;
			}
		}
		return ret;
	}
	/**
	 * Emits one statement assigning the bean reference for the inquired item to the object
	 * variable.
	 */
	private void getInquireObjCode(StringBuffer code){
		code.append(objVar.getCode());
		code.append("=CobolGUIJavaBean.getObjectRef(");
		code.append(name.getCode());
		code.append(");");
		code.append(eol);
	}
	/**
	 * Builds the head call, the graphical tail, the getters in a fixed order, then endInquire. For
	 * example, a window handle w with LINE l STATUS s gives
	 * inquireWindow(w,s).getAtLine(l).endInquire(); w, l and s here stand for each variable's
	 * generated code.
	 */
	@Override
	public String getCode() {
		StringBuffer code = new StringBuffer();
		code.append(parent.getIndent());
		getCodeDebug(code);
		// A JAVABEAN inquiry emits only the object assignment in place of all other attributes;
		// child inquiries still follow it.
		if(objVar!=null){
			getInquireObjCode(code);
			for (Object c : child) code.append(((Inquire)c).getCode());
			getCodeDebugEnd(code);
			return code.toString();
		}
		// Types 3 and 1 go to inquireControl and types 834 and 2 to inquireWindow; for 372 no head
		// is written here, because the dynamic-screen branch below writes its own.
		if ((inquireType==3)||(inquireType==1))
			code.append("ScrFactory.getGUIEnviroment().inquireControl");
		else if ((inquireType==834)||(inquireType==2)) 
			code.append("ScrFactory.getGUIEnviroment().inquireWindow");

		if (name!=null) {
			code.append("(");
			// When the control has screen attributes, the name comes from guictl.sa, with the flag
			// true for types 3, 834 and 2 and false for 1.
			if ((guictl!=null)&&(guictl.sa!=null)){
				code.append(guictl.sa.getCodeName(name,(inquireType==3)||(inquireType==834)||(inquireType==2)));	
			}else code.append(name.getCode());
			if (statusVar!=null) {
				code.append(",");
				code.append(statusVar.getCode());
			}
			code.append(")");
		}
		else if (inquireType==834) {//Inquire window null status
			if (statusVar!=null) {//Inquire window null status
				code.append("Status(");
				code.append(statusVar.getCode());
			} else code.append("(");										
			code.append(")");
		}

		// For dynamic screens, the inquiry is guarded by an if that checks getControl, on the LINE
		// POSITION attribute, for null, and it is written on the next indented line.
		if (inquireType==372) { /*DYNAMIC-SCREEN*/
			if ((guictl!=null)&&(guictl.sa!=null)) {
				code.append("if (ScrFactory.getGUIEnviroment().getControl(");
				code.append(guictl.sa.getScreenAttributeLINEPOSITION());
				code.append(") != null)"+eol);
				code.append(parent.getIndent());
				code.append("   ScrFactory.getGUIEnviroment().inquireControl(ScrFactory.getGUIEnviroment().getControl(");
				code.append(guictl.sa.getScreenAttributeLINEPOSITION());
				code.append("))");
				code.append(guictl.getGraphicalScreenCodeTail(keyWord,".get",false,false,true));
			}
		}else if (guictl!=null) code.append(guictl.getGraphicalScreenCodeTail(keyWord,".get"));
		// getAtLine and getAtColumn are left out for dynamic screens, while the absolute POSITION
		// getters below are still emitted.
		if (inquireType!=372){
			if ((screenLineVar!=null)||(screenLineToken!=null)) {
				code.append(".getAtLine(");
				code.append(printVariableName(screenLineVar));
				code.append(printToken(screenLineToken));
				code.append(")");
			}

			if ((screenColumnVar!=null)||(screenColumnToken!=null)) {
				code.append(".getAtColumn(");
				code.append(printVariableName(screenColumnVar));
				code.append(printToken(screenColumnToken));
				code.append(")");
			}
		}
		if (this.screenAbsLineVar!=null) {
			code.append(".getScreenLine(");
			code.append(printVariableName(this.screenAbsLineVar));
			code.append(")");
		}
		if (this.screenAbsColumnVar!=null) {
			code.append(".getScreenColumn(");
			code.append(printVariableName(this.screenAbsColumnVar));
			code.append(")");
		}

		if (sizeVar!=null) {
			code.append(".getColumns(");
			code.append(printVariableName(sizeVar));
			code.append(")");			
		}

		if (linesVar!=null) {
			code.append(".getLines(");
			code.append(printVariableName(linesVar));
			code.append(")");			
		}

		if (colorVar!=null) {
			code.append(".getColor(");
			code.append(printVariableName(colorVar));
			code.append(")");			
		}
		if (colorBackVar!=null) {
			code.append(".getColorBackground(");
			code.append(printVariableName(colorBackVar));
			code.append(")");			
		}
		if (colorForeVar!=null) {
			code.append(".getColorForeground(");
			code.append(printVariableName(colorForeVar));
			code.append(")");			
		}

		if (this.classVar!=null) {
			code.append(".getClassType(");
			code.append(printVariableName(this.classVar));
			code.append(")");			
		}

		if (titleVar!=null) {
			code.append(".getTitle(");
			code.append(printVariableName(titleVar));
			code.append(")");			
		}
		if (hintVar!=null) {
			code.append(".getToolTipText(");
			code.append(hintVar.getCode());
			code.append(")");
		}
		if (layoutVar!=null) {
			code.append(".getDockInfo(");
			code.append(layoutVar.getCode());
			code.append(")");
		}
		// windowProperties is a HashMap, so the order of these getWindowProperty calls is not tied
		// to the source order.
		for (String propName : windowProperties.keySet()) {
			code.append(".getWindowProperty(\"" + propName + "\", ");
			code.append(printVariableName((VariableName)windowProperties.get(propName)));
			code.append(")");
		}
		//	Visible

		if (visibleVar!=null) {
			code.append(".getVisible(");
			code.append(printVariableName(visibleVar));
			code.append(")");			
		}



		//	PopupMenu

		if (popupMenuVar!=null) {
			code.append(".getPopupMenu(");
			code.append(printVariableName(popupMenuVar));
			code.append(")");			
		}
		
		//	LayoutManager

		if (layoutManagerVar!=null) {
			code.append(".getLayoutManager(");
			code.append(printVariableName(layoutManagerVar));
			code.append(")");			
		}

		// endInquire closes the chain; without it the statement would end in the middle of the
		// chain.
		code.append(".endInquire();"+eol);   
		// This else pairs with the dynamic-screen if written above, so when no control is found
		// the CLASS variable is default-initialized instead.
		if ((inquireType==372)&&(guictl!=null)&&(guictl.sa!=null)&&(classVar!=null)) {
			code.append(parent.getIndent());
			code.append("else"+eol);   
			code.append(printVariableName(classVar)+".defaultInitialize();"+eol);
		}
		// Child inquiries follow as separate statements, each with its own indent and debug
		// markers.
		if (child.size()>0) {
			ListIterator itChild;
			itChild=child.listIterator(0);
			while (itChild.hasNext()) 
				code.append(((Inquire)itChild.next()).getCode());
		}
		getCodeDebugEnd(code);
		return code.toString();
	}

	public void checkPerform() throws GeneralErrorException {
	}

	/**
	 * Reads control clauses: CLASS, JAVABEAN and STATUS are handled here, and any other token is
	 * offered to the GUIControl as a screen attribute.
	 */
	public void loadInquireControl(GUIControl guictl) throws GeneralErrorException,EndOfProgramException {
		Token token;
		boolean continue_loop=true;

		while (continue_loop && ((token=tm.getToken())!=null)) {
			switch (token.getToknum()) { 
			case 324: //CLASS
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					classVar=this.localVariableNameGet();
				else throw new GeneralErrorException(17,4,token,token.getWord(),error);
				continue;
			case 603: //JAVABEAN
				// JAVABEAN sets objVar, after which getCode emits only the bean assignment and the
				// children.
				this.loadJavaBeanRef();
				continue;
			case 739: /*STATUS*/
				if ((token=tm.getToken()).getToknum() == 524 || token.getToknum()==61)
					token = tm.getToken();
				if (token.getToknum()==10009) //Name
					statusVar=this.localVariableNameGet();
				else throw new GeneralErrorException(17,4,token,token.getWord(),error);
				continue;
			default:
				// The loop goes on only while the GUIControl accepts the token as a screen
				// attribute, and the token manager is stepped back one token either way.
				continue_loop=guictl.tokenIsAttrScreen(token,tm);
				tm.ungetToken();
				continue;
			}
		}
	}
}
