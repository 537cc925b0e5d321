package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGroupAttributes;
import com.veltera.interfaces.compiler.IScreenAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Implements Cloneable so that the Object.clone call in getClone succeeds; apart from the six
 * listed below, the fields are declared at the end of the class body, after the GroupAttributes
 * inner class.
 */
public class ScreenAttribute
implements CobolToken, ControlsType, ErrorsNumbers, IScreenAttribute, Cloneable {

	/**
	 * Keyword token of the owning statement. getClone clears it, and the three code generators
	 * overwrite it with their parent argument, so during generation it holds the last parent
	 * passed in; allTokenIsAttrScreen tests it to decide whether AFTER, BEFORE and EXCEPTION end
	 * the attribute list.
	 */
	private Token kw; 
	/**
	 * Block handed to every Expression built by getVarOrExpr and rmColor; the constructors without
	 * a Block parameter pass null.
	 */
	Block par;
	/**
	 * When non-null and kind is K_SCREEN, localVariableNameGet parses names without arguments and
	 * adds the declaration of each attribute variable to its attrVariables list.
	 */
	VariableDeclarationScreen parVds;
	/**
	 * Token source for every parse step; loadScreenAttribute and allTokenIsAttrScreen replace it
	 * with the manager they receive, and getClone installs the one it is given.
	 */
	private TokenManager tm;
	private Errors error;
	private Pcc pc;
	

	/**
	 * Returns a shallow copy for another use of the same attributes: Object.clone copies every
	 * field, then the per-use state (position vectors, erase flags, title, IS token number,
	 * keyword, context objects) is reset and the global property list is copied into a new list.
	 * Fields not reset here, such as colors, FROM/TO/USING values and procedure labels, keep
	 * referring to the same objects as the original.
	 */
	public ScreenAttribute getClone (Pcc pcc, TokenManager tm, Errors error)
	{
		ScreenAttribute res = null;

		/* clonazione della classe */
		try
		{
			// Object.clone copies field values, so the reference-typed fields of res point to the
			// same objects as this instance until they are replaced below.
			res = (ScreenAttribute) clone ();
		}
		catch (CloneNotSupportedException e)
		{
			;
		}
		
		res.pc = pcc;
		res.kw = null;
		res.error = error;
		// 543 is the same default as the field initializer and the seven-argument constructor, so
		// a different ToknumValue given to the original is not carried over to the clone.
		res.toknumValueIS_IN = 543;
		// Fresh vectors, because Object.clone would otherwise leave the clone adding LINE and
		// COLUMN items to the original's lists.
		res.vectLINE = new Vector ();
		res.vectCLINE = new Vector ();
		res.vectCOLUMN = new Vector ();
		res.vectCCOLUMN = new Vector ();
		res.tm = tm;
		res.attrERASE_SCREEN = false;
		res.attrERASE_EOL = false;
		res.attrERASE_EOS = false;
		// A new TitleAttribute leaves the clone with no titles and the default TOP and CENTERED
		// positions in both slots.
		res.title = new TitleAttribute();
		// The -wd2 option is read from the Pcc passed in here, not from the original's.
		res.guiWd2UnsupportedLog = pcc.getOption("-wd2") != null;
		
		// globalProps holds name/value pairs in consecutive slots; copying them into a new list
		// lets later parsing append to the clone alone, while the value objects themselves stay
		// shared.
		res.globalProps = new ArrayList();
		if (!globalProps.isEmpty())
		{
			// i advances twice per pass, once for the name and once for its value; a list of four
			// entries is copied in two passes.
			for (int i=0; i < globalProps.size(); )
			{
				String s = (String) globalProps.get(i++);
				Object o = globalProps.get(i++);
				
				res.globalProps.add(s);
				res.globalProps.add(o);
			}
		}
		
		return res;
	}
	
	/**
	 * Primary constructor: stores the parse context and the token number accepted as the optional
	 * IS word, then presets attributes from compiler options according to kind; kinds other than
	 * K_DISPLAY and K_ACCEPT get no presets.
	 */
	public ScreenAttribute (Token kw, Block par, VariableDeclarationScreen parVds, 
							Pcc pc, TokenManager tm, Errors error, int ToknumValue, short kind)
	throws GeneralErrorException, EndOfProgramException
	{
		this.kw = kw;
		this.par = par;
		this.parVds = parVds;
		this.pc = pc;
		this.error = error;
		this.toknumValueIS_IN = ToknumValue;
		vectLINE = new Vector ();
		vectCLINE = new Vector ();
		vectCOLUMN = new Vector ();
		vectCCOLUMN = new Vector ();
		this.tm = tm;
		this.kind = kind;
		// For K_DISPLAY only -vh matters, and it sets one without setting attrHIGHLIGHT.
		if (kind == K_DISPLAY)
		{
			one  =  tm.getOptionList().getOption ("-vh") != null;
		}
		else if (kind == K_ACCEPT)
		{
			// For K_ACCEPT each of -vu, -va and -vh switches on its attribute and one becomes true
			// if any was given; with only -va, attrAUTO and one are true and attrUPDATE and
			// attrHIGHLIGHT stay false.
			attrUPDATE  = tm.getOptionList().getOption ("-vu") != null;
			attrAUTO  = tm.getOptionList().getOption ("-va") != null;
			attrHIGHLIGHT  = tm.getOptionList().getOption ("-vh") != null;
			one = attrUPDATE || attrAUTO || attrHIGHLIGHT;
		}
		title = new TitleAttribute();
		guiWd2UnsupportedLog = this.pc.getOption("-wd2") != null;
	}
	/**
	 * Uses 543 as the IS token number, the same value as the field default.
	 */
	public ScreenAttribute (Token kw, Block par,  VariableDeclarationScreen parVds,
							Pcc pc, TokenManager tm, Errors error, short kind)
	throws GeneralErrorException, EndOfProgramException
	{
		this (kw, par,  parVds, pc, tm, error, 543, kind);
	}

	/**
	 * Builds an instance with no keyword token and no Block, so Expressions parsed for it receive
	 * a null Block and AFTER, BEFORE and EXCEPTION are parsed as procedure phrases.
	 */
	public ScreenAttribute (Pcc pcc, VariableDeclarationScreen parVds,
							TokenManager tm, Errors error, short kind)
	throws GeneralErrorException, EndOfProgramException
	{
		this ((Token) null, (Block) null,  parVds, pcc, tm, error, kind);
	}
	/**
	 * Also records occurslevel1 and occurslevel2, which make checkDimension count one or two
	 * required subscripts instead of the number written; ToknumValue replaces the 543 set by the
	 * chained constructor.
	 */
	public ScreenAttribute (Pcc pcc, VariableDeclarationScreen parVds, TokenManager tm, 
							Errors error, int ToknumValue, 
							boolean occurslevel1, boolean occurslevel2, short kind)
	throws GeneralErrorException, EndOfProgramException
	{
		this (pcc, parVds, tm, error, kind);
		this.toknumValueIS_IN = ToknumValue;
		this.occurslevel1 = occurslevel1;
		this.occurslevel2 = occurslevel2;
		this.title = new TitleAttribute();
	}
	
	public VariableName getObjectRef(){ return vObject; }
	public int getIndexX(){ return indexX; }
	public int getIndexY(){ return indexY; }
	
	/**
	 * indexX and indexY start at -1; printVariableName adds a subscript only when indexX is above
	 * 0, and TitleAttribute.printTitle sets and restores them around title output.
	 */
	public void setIndexXY(int indexX, int indexY){
		this.indexX = indexX;
		this.indexY = indexY;
	}
	
	/**
	 * Consumes a run of attribute phrases: each pass reads a token, lets tokenIsAttrScreen process
	 * it with lastTry true, and the loop ends when that returns false or getToken returns null.
	 * The ungetToken after every call pushes back the word the parse stopped on, so the next
	 * getToken sees it again, and after the loop that word is left for the caller.
	 */
	public void loadScreenAttribute(TokenManager mt, Token parToken, int ctrlType , boolean allowCi)
	throws GeneralErrorException, EndOfProgramException
	{
		boolean out = true;
		Token r = null;
		
		// The parse helpers all read the tm field, so it is set before the first tokenIsAttrScreen
		// call.
		tm = mt;
		while (out == true && (r = tm.getToken()) != null)
		{
			out = tokenIsAttrScreen (r, tm, parToken, ctrlType, allowCi);
			tm.ungetToken();
		}
	}
	/**
	 * True once the attribute list or an option preset required screen handling; set in the
	 * constructor, in msLocate and at the end of allTokenIsAttrScreen.
	 */
	public boolean getOne()
	{
		return one;
	}
	/**
	 * Returns the Java code for vn, or an empty string for null. The base text comes from
	 * vn.getCode, then two adjustments apply in order: a subscript taken from indexX/indexY, and
	 * for K_SCREEN a wrapper chosen from the reference's properties.
	 */
	public String printVariableName (VariableName vn)
	{
		StringBuffer buf = new StringBuffer ();
			
		if (vn != null)
		{
			// The inline invoke's code is placed inside a larger expression here, so its
			// end-of-line output is switched off before getCode runs.
			if (vn.getVarDecl() instanceof InlineInvoke)
			{
				((InlineInvoke) vn.getVarDecl()).getInvoke().setPrintEOL (false);
			}
			
			buf.append (vn.getCode ());
			
			// A subscript is added only when indexX is positive, the declaration has dimensions
			// and the reference has no explicit subscripts. With indexX 3, indexY 2 and a
			// two-dimensional item the text gets .at (new int[] {3, 2}); with a one-dimensional
			// item indexY is dropped and it gets .at (new int[] {3}).
			if (indexX > 0) {
				int dim = vn.getVarDecl().getDimension();
				if (dim > 0 && vn.getIndexes() == null) {
					buf.append(".at (new int[] {" + indexX);	
					if (indexY > 0 && dim >= 2) {
						buf.append(", " + indexY);	
					}
					buf.append("})");
				}
			}
			
			// In K_SCREEN, a dimensioned, subscripted or sub-valued item declared in linkage, a
			// reference with a variable subscript, a function or a method is wrapped in new ECV(()
			// -> { return ...; }); any other reference is prefixed with the (CobValue) cast.
			if (kind == K_SCREEN) 
				if ((((indexX > 0 || vn.getDimension() > 0 || vn.hasSubValue())
						&& vn.isDeclaredInLinkage())
						|| vn.hasVariableIndex()
						|| vn.isFunction() || vn.isMethod()))
				{
					buf.insert(0, "new ECV(() -> { return ");
					buf.append("; })");
				}
				else {
					buf.insert(0, "(CobValue)");
				}
		}
		return buf.toString();
	}

	
	/**
	 * Compares the subscripts of vn with its declaration. Screen items, control handles of type
	 * 12, 21 or 10 and the RECORD-POSITION item are not compared. Without occurs flags the count
	 * written on vn is tested; with them the count is the number of flags set, tested only when
	 * the declaration has at least that many dimensions. A mismatch constructs
	 * GeneralErrorException 41 on the name token inside the try, which the catch below receives.
	 */
	public void checkDimension(VariableName vn)
	throws GeneralErrorException, EndOfProgramException
	{
		VariableDeclaration vd = vn.getVarDecl();
		
		
		if(vd instanceof VariableDeclarationScreen){
			return;
		}
		
		if(vd.isControlHandle() && (vd.getControlHandle() == 12 || vd.getControlHandle() == 21 || vd.getControlHandle() == 10)) {
			return;
		}
		
		if (vd.getName().equals("RECORD-POSITION")) {
			return;
		}
		
		try
		{
			// Example: occurslevel1 and occurslevel2 both true give nOcc 2, so a three-dimensional
			// item is tested with checkDimension(2) and a one-dimensional item is not tested at
			// all.
			int nOcc = 0;
			if (occurslevel1) nOcc++;
			if (occurslevel2) nOcc++;

			if (nOcc == 0)
			{
				if (!vd.checkDimension (vn.getDimension ()))
				{
					throw new GeneralErrorException (41, 4, vn.getNameToken (), vn.getNameToken ().getWord (), error);
				}
			}
			else
			{
				if (vd.getDimension() >= nOcc && !vd.checkDimension (nOcc))
				{
					throw new GeneralErrorException (41, 4, vn.getNameToken (), vn.getNameToken ().getWord (), error);
				}
			}
		}
		catch (GeneralErrorException e)
		{
		}
	}



	/**
	 * Default form: a single item with subscripts allowed, so the dimension check runs.
	 */
	private VariableName localVariableNameGet ()
	throws GeneralErrorException, EndOfProgramException
	{
		return localVariableNameGet (false, true);
	}	
	/**
	 * Parses a data name starting at the word the caller has just read; ungetToken pushes it back
	 * so VariableName.get starts on it. FROM, TO and USING with a table word pass multiple true,
	 * which skips checkDimension because those callers then require an OCCURS table of at most one
	 * dimension.
	 */
	private VariableName localVariableNameGet (boolean multiple, boolean withSubscripts)
	throws GeneralErrorException, EndOfProgramException
	{
		tm.ungetToken ();
		// Arguments are refused only when a screen item owns this attribute and kind is K_SCREEN;
		// the same condition enables registration in parVds below.
		boolean acceptArgs = (parVds == null || kind != K_SCREEN);
		// Dynamic groups are allowed only when gct is 23 and kind is K_SCREEN, K_INQUIRE or
		// K_MODIFY.
		GetVarOpts options = gct == 23 && (kind == K_SCREEN || kind == K_INQUIRE || kind == K_MODIFY) ?
				GetVarOpts.DYN_GRP_ALLOW : GetVarOpts.NO_OPTS;
		VariableName out = VariableName.get (tm, error, null, pc, false, true, withSubscripts, acceptArgs, options);
		if (out != null && !multiple)
			checkDimension (out);
			
		/* nella screen section le variabili usate negli attributi vengono registrate */
		if (!acceptArgs && out != null && out.getVarDecl() != null)
			parVds.attrVariables.addItem (out.getVarDecl());
		return out;
	}


	/**
	 * Every case uses this as r = remgetToken(r): it moves past the current word and yields the
	 * next one, which the case then inspects.
	 */
	private Token remgetToken (Token t)
	throws GeneralErrorException, EndOfProgramException
	{
		return tm.remgetToken (t);
	}
	/**
	 * Parses one attribute phrase starting at r with lastTry true, so WITH and the other repeating
	 * cases may continue within the same call.
	 */
	public boolean tokenIsAttrScreen (Token r, TokenManager mt, Token parToken, int ctrlType)
	throws GeneralErrorException, EndOfProgramException
	{
		return tokenIsAttrScreen (r, mt, parToken, ctrlType, false);
	}
	public boolean tokenIsAttrScreen (Token r, TokenManager mt, Token parToken, int ctrlType, boolean allowCi)
	throws GeneralErrorException, EndOfProgramException
	{
		return allTokenIsAttrScreen (r, mt, parToken, ctrlType, true, allowCi);
	}

	/**
	 * Parses two position values, line then column, each a variable or expression, followed by
	 * token 41, and records them as one Line and one Column item. A missing value or a different
	 * closing token raises UnexpectedTokenException on the offending token; on success one and the
	 * useScreen flag are set.
	 */
	public void msLocate()
	throws GeneralErrorException, EndOfProgramException
	{
		Token r;
		GroupAttributes ga;

		ga = new GroupAttributes ("Line");
		// ctrlType -1 skips the control keyword lookup, and mandatory false makes getVarOrExpr
		// return null instead of raising error 17, so the else branches below report the unread
		// token instead.
		Object o = getVarOrExpr (tm.getToken (), -1, false);
		if (o != null)
		{
			if (o instanceof Expression)
				ga.setExprAttr ((Expression) o);
			else
				ga.setVAttr ((VariableName) o);
			vectLINE.add (ga);

			ga = new GroupAttributes ("Column");
			o = getVarOrExpr (tm.getToken (), -1, false);
			if (o != null)
			{
				if (o instanceof Expression)
					ga.setExprAttr ((Expression) o);
				else
					ga.setVAttr ((VariableName) o);
				vectCOLUMN.add (ga);
				
				if ((r = tm.getToken ()).getToknum () != 41)
					throw new UnexpectedTokenException (r, error);
				one = true;
				pc.useScreen = true;
			}
			else
				throw new UnexpectedTokenException (tm.getToken (), error);
		}
		else
			throw new UnexpectedTokenException (tm.getToken (), error);
	}
	public boolean allTokenIsAttrScreen (Token r, TokenManager mt, Token parToken, int ctrlType, boolean lastTry)
	throws GeneralErrorException, EndOfProgramException
	{
		return allTokenIsAttrScreen (r, mt, parToken, ctrlType, lastTry, false);
	}
	/**
	 * Core attribute parser. r is the current word; the switch dispatches on its token number, and
	 * each case consumes the words of its phrase, stores the result and leaves r on the following
	 * word or pushes it back. The result is false when r does not begin an attribute handled here,
	 * which tells the caller to stop, and true otherwise. ctrlType 100 marks an inquire context;
	 * ctrlType values of 0 or more reach getVarOrExpr in the LINE and COLUMN cases so control
	 * style and property words are not taken as values.
	 */
	public boolean allTokenIsAttrScreen (Token r, TokenManager mt, Token parToken, int ctrlType, boolean lastTry, boolean allowCi)
	throws GeneralErrorException, EndOfProgramException
	{
		boolean out = true;
		// onceMore repeats the switch in the same call; WITH, tokens 620/835, the AT CELL peek and
		// the ERASE LINE case set it, and it only has effect when lastTry is true, because the end
		// of the loop clears it otherwise.
		boolean onceMore = false;
		// Marks that an AFTER, BEFORE, EVENT or EXCEPTION phrase found a procedure or a zero; if
		// it stays false the phrase is rejected with error 15.
		boolean nullEvent = false;
		// Set by WITH; afterwards tokens 260 and 414 record their attribute, BEEP and BELL are
		// consumed without effect, SCROLL sets withNoScroll, and phrase-ending cases push their
		// word back.
		boolean withPhrase = false;
		GroupAttributes ga;
		Object o = null;
		// Stays 1 unless a case clears it; if parsing succeeded with 1, the end of the method sets
		// one and useScreen. For example WITH in a K_DISPLAY clears it, while ERASE SCREEN sets it
		// back to 1.
		int screenObligatory = 1; /* 1=TRUE */
		// True when the last word was not an attribute, which skips the K_MODIFY and K_INQUIRE
		// allow-list check at the end.
		boolean notAttr = false;
		boolean attInquire = (ctrlType == 100); 
		
		
		// Keeps the word of the phrase being parsed for that allow-list check; the global property
		// branch resets it to null so properties are exempt.
		Token ri = null;
		
		
		tm = mt;
		onceMore = true;
		while (onceMore)
		{
			if (onceMore)
				onceMore = false;
				
			ri = r;		
			switch (r.getToknum ())
			{
				// Token 264 is consumed and control falls into the THREAD case, which acts only
				// when the word after 264 is THREAD itself; otherwise the break leaves r on that
				// word.
				case 264:
					r = remgetToken (r);
				case 580: /* THREAD */
					if (r.getToknum () == 580)
					{
						// THREAD does not require screen handling.
						screenObligatory = 0;
						r = remgetToken (r);
						// THREAD FROM followed by token 551 or 275 sets attrLAST or attrANY and
						// then requires token 787; any other form takes an optional 787 and a
						// required data name stored in vThread, leaving the switch at the inner
						// break.
						if (r.getToknum () == 496) /* FROM */
						{
							r = remgetToken (r);
							if (r.getToknum () == 551) {
								r = remgetToken (r);
								attrLAST = true;
							} else if(r.getToknum () == 275){
								r = remgetToken (r);
								attrANY = true;
							}

							if (!attrLAST && !attrANY) {
								if (r.getToknum () == 787)
									r = remgetToken (r);
								
								if (r.getToknum () == 10009)
								{
									vThread = localVariableNameGet ();
									r = remgetToken (r);				
								}
								else
									throw new UnexpectedTokenException (r, error);
	
								break;
							} else {
								if(r.getToknum () != 787)
									throw new UnexpectedTokenException (r, error);
							}

							// Moves past the 787 word that followed 551 or 275.
							r = remgetToken (r);				
						}
					}
					
					break;

				// Token 260 records NOADVANCING only after WITH, but its word is consumed either
				// way; in K_DISPLAY it also drops the screen requirement.
				case 260:
					if (withPhrase)
						attrNOADVANCING = true;
					r = remgetToken (r);
					if (kind == K_DISPLAY)
						screenObligatory = 0;
					break;

				// AT takes a data name (vAt) or an integer literal (attrAT); with neither, nothing
				// is stored and r stays on that word. Tokens 632 or 633 after the value set
				// atInPixel.
				case 284: /* AT */
					r = remgetToken (r);
					if (r.getToknum () == 10009)
					{
						vAt  = localVariableNameGet ();
						r = remgetToken (r);
					}
					else if (Token.isIntLit (r))
					{
						attrAT = r;
						r = remgetToken (r);
					}
									
					if (r.getToknum () == 632 || r.getToknum () == 633)
					{
						r = remgetToken (r);
						atInPixel = true;					
					}
									
					// A CELL(S) word (317/318) after the AT value is peeked past under a marker:
					// when the next word is 725, 510 or 833 the stream is rewound to the marker
					// and looping stops; otherwise atInCell is set.
					if (r.getToknum () == 317 || r.getToknum () == 318)
					{
						TokenManager.Marker m = tm.getMarker();
						tm.setMarker(m); 
				
						r = tm.getToken ();
						if (r.getToknum () == 725 || r.getToknum () == 510 || r.getToknum () == 833)
						{
							tm.rewindToMarker (m);
							onceMore = false;
						}
						else
						{
							if (r.getToknum () != 317 && r.getToknum () != 318)
							{
								r = remgetToken (r);
							}
							else
								tm.removeToMarker (m);
							atInCell = true;
						}
					}
					break;
				// AFTER, BEFORE and EXCEPTION are refused with error 15 in an inquire context or
				// under parent token 586, then fall through to the EVENT code.
				case 261: /* AFTER */
				case 299: /* BEFORE */
				case 470: /* EXCEPTION */
					if (attInquire || (parToken != null && parToken.getToknum() == 586))
					{
						throw new GeneralErrorException (15, 4, r, r.getWord (), error);		
					}					
				case 466: /* EVENT */
					// With a keyword token present, AFTER, BEFORE and EXCEPTION end the attribute
					// list instead of being parsed, and after WITH the word is pushed back; EVENT
					// is parsed whether or not a keyword token is present.
					if (r.getToknum () != 466 && kw != null)
					{
						out = false;
						onceMore = false;
						if (withPhrase)
							tm.ungetToken();
					}
					else
					{
						// toknum remembers which of the four phrases is being parsed, since r
						// moves on below.
						int toknum = r.getToknum ();
						
						r = remgetToken (r);
						// The optional PROCEDURE word and IS word are skipped in that order.
						if (r.getToknum () == 648) /* PROCEDURE */
							r = remgetToken (r);
						if (r.getToknum () == toknumValueIS_IN)
							r = remgetToken (r);
						// A zero in place of a procedure sets the matching ...ProcedureNull flag;
						// the generator then emits that call with null, -1, -1.
						if (Token.isZero (r))
						{
							nullEvent = true;
							r = remgetToken (r);
							if (toknum ==  261/* AFTER */)
								afterProcedureNull = true;
							else if (toknum ==  299/* BEFORE */)
								beforeProcedureNull = true;
							else if (toknum ==  466 /* EVENT */)
								eventProcedureNull = true;
							else if (toknum ==  470 /* EXCEPTION */)
								exceptionProcedureNull = true;
						}
						else if (r.getToknum () == 10009 /* WORD */)
						{
							// A label name becomes the first procedure of the phrase and clears
							// any earlier second procedure; LabelName.get re-reads the pushed-back
							// word.
							nullEvent = true;
							tm.ungetToken();			
							LabelName bln = LabelName.get (null, tm, error, pc);
							bln.removeTokens ();

							if (toknum ==  261/* AFTER */)
							{
								attrAFTER_p1 = bln;
								attrAFTER_p2 = null;
							}
							else if (toknum ==  299/* BEFORE */)
							{
								attrBEFORE_p1 = bln;
								attrBEFORE_p2 = null;
							}
							else if (toknum ==  466 /* EVENT */)
							{
								attrEVENT_p1 = bln;
								attrEVENT_p2 = null;
							}
							else if (toknum ==  470 /* EXCEPTION */)
							{
								attrEXCEPTION_p1 = bln;
								attrEXCEPTION_p2 = null;
							}
							
							// The word after the first label is read to look for THROUGH (789 or
							// 790).
							r = tm.getToken ();
		
							if (r.getToknum () == 790 || r.getToknum () == 789 /* THROUGH */)
							{
								// nullEvent is cleared so THROUGH without a following label ends
								// in error 15; a second label sets it again. Example: EVENT
								// PROCEDURE IS P1 THROUGH P2 stores P1 in attrEVENT_p1 and P2 in
								// attrEVENT_p2.
								nullEvent = false;
								r = remgetToken (r);
								if (r.getToknum () == 10009 /* WORD */)
								{
									nullEvent = true;
									tm.ungetToken();			
									LabelName bln2 = LabelName.get (null, tm, error, pc);
									bln2.removeTokens ();
							
									if (toknum ==  261/* AFTER */)
										attrAFTER_p2 = bln2;
									else if (toknum ==  299/* BEFORE */)
										attrBEFORE_p2 = bln2;
									else if (toknum ==  466 /* EVENT */)
										attrEVENT_p2 = bln2;
									else if (toknum ==  470 /* EXCEPTION */)
										attrEXCEPTION_p2 = bln2;
									r = tm.getToken ();
								}
							}
						}
						
						// Reached with nullEvent false when neither a zero nor a label followed,
						// or THROUGH had no label.
						if (!nullEvent)
							throw new GeneralErrorException (15, 4, r, r.getWord (), error);		
					}
					break;				

				// These three tokens set AUTO, except in an inquire context, where they are error
				// 15.
				case 286:
				case 289:
				case 291:
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					attrAUTO  = true;
					r = remgetToken (r);
					break;

				// Background color phrase. Both stored forms are cleared first, so a repeated
				// phrase replaces the earlier value.
				case 292: /* BACKGROUND_COLOR */
				case 293: /* BACKGROUND_COLOR */
				{
					exprBackgroundColor = null;
					vBackground = null;
					Token x = r;
					Token y;
					
					// An rgb word in any case marks an RGB value; the word after it must not be a
					// data name (error 23), and it is pushed back before moving past rgb.
					if((x = remgetToken (x)).getWord().equalsIgnoreCase("rgb"))
					{
						if ((y = tm.getToken()).getToknum() == 10009) //parola variabile
							 throw new GeneralErrorException (23, 4, y, y.getWord (), error);
						
						tm.ungetToken();
						
						attrBACK_RGB = true;
						x = remgetToken(x);
					}
					
									
					// An optional IS word or '=' is skipped before the value.
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					// In K_INQUIRE the value must be a single numeric variable; other kinds accept
					// a variable or an expression and store it in the matching field.
					if (kind == K_INQUIRE)
					{
						vBackground = getVar (x);
					}
					else
					{
						o = getVarOrExpr (x);
						if (o instanceof Expression)
							exprBackgroundColor = (Expression) o;
						else 
							vBackground = (VariableName) o;				
					}
					// Reads the word after the value so the loop continues from it.
					r = tm.getToken ();
					break;
				}

				// BACKLOW, BACKHIGH and BACKSTD each set a flag that later generates one call with
				// the style prefix.
				case 294: /* BACKLOW */
					attrBACKLOW = true;
					r = remgetToken (r);
					break;
				case 295: /* BACKHIGH */
					attrBACKHIGHT = true;
					r = remgetToken (r);
					break;
				case 296: /* BACKSTD */
					attrBACKSTD = true;
					r = remgetToken (r);
					break;
					
				// BEEP is recorded only without WITH; after WITH its word is just consumed.
				case 298: /* BEEP */
					if (!withPhrase)
						attrBEEP = true;
					r = remgetToken (r);
					break;
					
				// Same WITH rule as BEEP.
				case 300 /* BELL */:
					if (!withPhrase)
						attrBELL = true;
					r = remgetToken (r);
					break;

									
				// BLANK and ERASE. Two peeks come first: when the next word is 832 and there is no
				// parent token, or the next word is a figurative zero, the phrase is not an
				// attribute here, so the peeked word is pushed back and false is returned.
				case 303 /* BLANK */:
				case 462 /* ERASE*/:
				{
					Token r_back = r;
					r = tm.getToken();
					if (r.getToknum() == 832 && parToken == null) {
						tm.ungetToken();
						onceMore = false;
						out = false;
						break;
					}
					tm.ungetToken();
					
					r = tm.getToken();
					if  ( r.isFigurativeZero()) {
						tm.ungetToken();
						onceMore = false;
						out = false;
						break;
					}
				
					tm.ungetToken();
					// Returns to the BLANK/ERASE word and moves to the word after it to select the
					// erase form.
					r = remgetToken (r_back);
				
					// Form with token 421, optionally preceded by 795 and followed by 606: LINE
					// after it selects erase to end of line, SCREEN selects erase to end of
					// screen, and anything else, or 795 without 421, is error 15.
					if (r.getToknum () == 795 || r.getToknum () == 421)
					{
						if (r.getToknum () == 795)
							r = remgetToken (r);

						if (r.getToknum () == 421)
						{
							Token rr = remgetToken (r);

							if (rr.getToknum () == 606)
								rr = remgetToken (rr);
								
							if (rr.getToknum () == 562) /* LINE */
							{
								r = remgetToken (rr);
								attrERASE_EOL = true;
							}
							else if (rr.getToknum () == 702) /* SCREEN */
							{
								r = remgetToken (rr);
								attrERASE_EOS = true;
							}
							else
								throw new GeneralErrorException (15, 4, rr, rr.getWord (), error);
						}
						else
							throw new GeneralErrorException (15, 4, r, r.getWord (), error);				
						break;
					}
					
					// Token 457 alone selects erase to end of line.
					if (r.getToknum() == 457) {
						attrERASE_EOL = true;
						r = remgetToken (r);
						break;
					}
				
					// LINE outside an inquire context. When isRmCompFlag holds, the word after
					// LINE is peeked: if it is neither 10002 nor 10017 the phrase means erase to
					// end of line; if it is one of them, erase screen is set, the stream is
					// rewound and r returns to LINE with onceMore, so the next pass parses LINE
					// and its value as a position.
					if (r.getToknum() == 562 && !attInquire) {	
						if (tm.isRmCompFlag()) {		
							Token r_line = r;
														
							TokenManager.Marker m = tm.getMarker();
							tm.setMarker(m); 
							r = tm.getToken();
							if (r != null) {
								if (r.getToknum () != 10002 && r.getToknum () != 10017) {
									attrERASE_EOL = true;
									tm.removeToMarker(m); 
								} else {
									if (tm.isRmCompFlag()) {
										attrERASE_SCREEN = true;
									}
									onceMore = true;
									tm.rewindToMarker(m); 
									r = r_line;
								}
							}
							break;
						}
						// Without that flag, the word before LINE is fetched again through two
						// pushbacks and moved past, and erase to end of line is set.
						r = tm.getToken();
						if (r != null) {
							tm.ungetToken();
							tm.ungetToken();
							Token r_erase = tm.getToken();
							attrERASE_EOL = true;
							r = remgetToken (r_erase);
						}
						break;
					} 
					
					// Token 459 selects erase to end of screen.
					if (r.getToknum () == 459) {
						attrERASE_EOS = true;
						r = remgetToken (r);
						break;
					}
					
					// ERASE SCREEN erases the whole screen and sets the screen requirement back to
					// 1 even after WITH cleared it.
					if (r.getToknum () == 702)
					{	
						attrERASE_SCREEN = true;
						r = remgetToken (r);
						screenObligatory = 1;
						break;	
					}
					
					// Any other word after BLANK/ERASE means erase screen and is left unread for
					// the next phrase.
					attrERASE_SCREEN = true;
					break;
				}
					
				case 304: /* BLINK */
				case 305: /* BLINKING */
					attrBLINK = true;
					r = remgetToken (r);
					break;					

			    case 512:
			    case 513:
			    case 307: // HIGHLIGHT	
					attrHIGHLIGHT = true;
					r = remgetToken (r);
					break;
					
				
				// Column phrases: 316 builds a CColumn item, the other four tokens a Column item.
				// An optional 599 word and IS word precede the value.
				case 316: /* CCOLUMN */
				case 337:
				case 333:
				case 637:
				case 638:
				{
					Token tokenAttribute;
					GroupAttributes ga_ciAttributes = null;
					if (r.getToknum () == 316)
						ga = new GroupAttributes ("CColumn");
					else
						ga = new GroupAttributes ("Column");
					tokenAttribute = r;
					r = remgetToken (r);
	
					if (r.getToknum () == 599)
						r = remgetToken (r);
					
					if (r.getToknum () == toknumValueIS_IN)
						r = remgetToken (r);
					
					// A PLUS, + or - sign makes the item relative, generating an add or sub call;
					// with -wd2 the sign is reported as warning 179.
					if (r.getToknum () == 634 /* PLUS */ || r.getToknum () == 43 /* + */ ||
						r.getToknum () == 45 /* - */)
					{     
						ga.setSignAttr(r);
						if (this.guiWd2UnsupportedLog) error.print(179, 2, tokenAttribute, r.getWord() + tokenAttribute.getWord().toUpperCase() + " attribute");
						r = remgetToken (r);
					}  
					// A string literal (10001) is never taken as the value. getVarOrExpr is not
					// mandatory here and, for ctrlType 0 or above, returns null for a word that is
					// a style or property of the control, leaving it for the next phrase.
					if(r != null) {
						if (r.getToknum () != 10001)
							o = getVarOrExpr (r, ctrlType, false);
					}
					if (o != null)
					{
						if (o instanceof Expression)
							ga.setExprAttr ((Expression) o);
						else
							ga.setVAttr ((VariableName) o);		
						// With allowCi, a parent token 407 or 256 and the -ci option, an extra
						// relative +1 Column item tagged -ci follows the value, generating an
						// addColumnCI call.
						if (allowCi && (parToken.getToknum() == 407 || parToken.getToknum() == 256) && pc.getOption("-ci") != null)
						{
							ga_ciAttributes = new GroupAttributes ("Column");
							ga_ciAttributes.setOpt("-ci");
							ga_ciAttributes.setAttr(new Token (10002, "1", 0, 0, ""));
							ga_ciAttributes.setSignAttr(new Token (634, "PLUS", 0, 0, ""));
						}	
					} else {							
						// No value: the item becomes a relative +1 step and the unread word is
						// pushed back, so a bare COLUMN generates an addColumn call with literal
						// 1.
						ga.setAttr(new Token (10002, "1", 0, 0, ""));
						ga.setSignAttr(new Token (634, "PLUS", 0, 0, ""));
						tm.ungetToken();							
					}
					r = tm.getToken ();	
					// PIXEL(S) and CELL(S) words are read unless the parent token is 407; they set
					// the in-pixel or in-cell flag of CCOLUMN or COLUMN.
					if (parToken == null || parToken.getToknum () != 407)
					{
						if (r.getToknum () == 632 || r.getToknum () == 633 /* PIXEL(S) */)
						{
							r = remgetToken (r);		
							if(tokenAttribute.getToknum () == 316)							
								ccolumnInPixel  = true;
							else
								columnInPixel  = true;
						}
						if (r.getToknum () == 317 || r.getToknum () == 318 /* CELL(S) */)
						{
							r = remgetToken (r);
							if(tokenAttribute.getToknum () == 316)							
								ccolumnInCell   = true;
							else
								columnInCell   = true;
						}		
					}		

					// An absolute item replaces all earlier items of the same vector, while
					// relative items accumulate. Example: COLUMN 10 COLUMN + 2 leaves [10, +2]; a
					// later COLUMN 5 leaves [5].
					if (ga.getSignAttr () == null)
					{
						if(tokenAttribute.getToknum () == 316)
							vectCCOLUMN.removeAllElements ();
						else
							vectCOLUMN.removeAllElements ();
					}					
					if(tokenAttribute.getToknum () == 316) {
						vectCCOLUMN.add (ga);
						if (ga_ciAttributes != null) vectCCOLUMN.add (ga_ciAttributes);
					} else {
						vectCOLUMN.add (ga);
						if (ga_ciAttributes != null) vectCOLUMN.add (ga_ciAttributes);
					}
					break;
				}
					
				case 319: /* CENTERED */
				case 697: /* RIGHT */
				case 554: /* LEFT */
					// LEFT, RIGHT and CENTERED each set one justification flag; all three are
					// refused in an inquire context.
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					if(r.getToknum () == 554)
						attrJUSTLEFT  = true;
					else if (r.getToknum () == 697)
						attrJUSTRIGHT  = true;
					else if (r.getToknum () == 319)
						attrJUSTCENTERED  = true;
					else
						throw new UnexpectedTokenException (r, error);
					r = remgetToken (r);
					break;

				// LINE and CLINE follow the same steps as the column phrases, building Line or
				// CLine items in vectLINE or vectCLINE with their own unit flags.
				case 562: /* LINE */
				case 328: /* CLINE */
				{
					Token tokenAttributeL;
					GroupAttributes ga_ciAttributesL = null;
					if (r.getToknum () == 562)
						ga = new GroupAttributes ("Line");
					else
						ga = new GroupAttributes ("CLine");
					tokenAttributeL = r;					
					r = remgetToken (r);
	
					if (r.getToknum () == 599)
						r = remgetToken (r);
					
					if (r.getToknum () == toknumValueIS_IN)
						r = remgetToken (r);
					
					if (r.getToknum () == 634 /* PLUS */ || r.getToknum () == 43 /* + */ ||
						r.getToknum () == 45 /* - */)
					{     
						ga.setSignAttr(r);
						if (this.guiWd2UnsupportedLog) error.print(179, 2, tokenAttributeL, r.getWord() + tokenAttributeL.getWord().toUpperCase() + " attribute");
						r = tm.getToken ();
					}  
					if(r != null) {
						if (r.getToknum () != 10001)
							o = getVarOrExpr (r, ctrlType, false);
					}
					if (o != null)
					{
						if (o instanceof Expression)
							ga.setExprAttr ((Expression) o);
						else
							ga.setVAttr ((VariableName) o);		
						if (allowCi && parToken != null && (parToken.getToknum() == 407 || parToken.getToknum() == 256) && pc.getOption("-ci") != null)
						{
							ga_ciAttributesL = new GroupAttributes ("Line");
							ga_ciAttributesL.setOpt("-ci");
							ga_ciAttributesL.setAttr(new Token (10002, "1", 0, 0, ""));
							ga_ciAttributesL.setSignAttr(new Token (634, "PLUS", 0, 0, ""));
						}		
					} else {							
						ga.setAttr(new Token (10002, "1", 0, 0, ""));
						ga.setSignAttr(new Token (634, "PLUS", 0, 0, ""));
						tm.ungetToken();							
					}
					r = tm.getToken ();
					if (parToken == null || parToken.getToknum () != 407)
					{
						if (r.getToknum () == 632 || r.getToknum () == 633 /* PIXEL(S) */)
						{
							r = remgetToken (r);		
							if(tokenAttributeL.getToknum () == 562)							
								lineInPixel  = true;
							else 
								clineInPixel = true;
						}
									
						if (r.getToknum () == 317 || r.getToknum () == 318 /* CELL(S) */)
						{
							r = remgetToken (r);		
							if(tokenAttributeL.getToknum () == 562)							
								lineInCell   = true;
							else 
								clineInCell = true;
						}		
					}
					if (ga.getSignAttr () == null) 
					{
						if(tokenAttributeL.getToknum () == 562)
							vectLINE.removeAllElements ();
						else
							vectCLINE.removeAllElements ();
					}
					if(tokenAttributeL.getToknum () == 562) {
						vectLINE.add (ga);
						if (ga_ciAttributesL != null) vectLINE.add (ga_ciAttributesL);
					} else {
						vectCLINE.add (ga);
						if (ga_ciAttributesL != null) vectCLINE.add (ga_ciAttributesL);
					}
					break;
				}
					
				// LINES and CLINES: optional IS or '=', then a PIXEL(S) word may come before the
				// value as well as after it, while CELL(S) is read only after it; parent token 407
				// disables all unit words.
				case 329 /* CLINES */:
				case 563 /* LINES */:
				{
					Token rr = r;
					r = remgetToken (r);
					
					if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
						r = remgetToken (r);
					if (parToken == null || parToken.getToknum () != 407)
					{
						if (r.getToknum () == 632 || r.getToknum () == 633 /* PIXEL(S) */)
						{
							r = remgetToken (r);
							if(rr.getToknum () == 563)
								linesInPixel = true;
							else
								clinesInPixel = true;
						}
					}
					// As with colors, K_INQUIRE accepts only a variable.
					if (kind == K_INQUIRE)
						o = getVar (r);
					else
						o = getVarOrExpr (r);

					// Both stored forms of the chosen attribute are cleared so only the latest
					// phrase is kept.
					if(rr.getToknum () == 563){
						exprLines = null;
						vLines = null;
						if (o instanceof Expression)
							exprLines = (Expression) o;
						else 
							vLines = (VariableName) o;
					}
					else 
					{
						exprClines = null;
						vClines = null;
						if (o instanceof Expression)
							exprClines = (Expression) o;
						else 
							vClines = (VariableName) o;
					}
					
					r = tm.getToken ();
					
					if (parToken != null && parToken.getToknum () == 407)
						break;
					if (r.getToknum () == 632 || r.getToknum () == 633 /* PIXEL(S) */)
					{
						r = remgetToken (r);							
						if(rr.getToknum () == 563)
							linesInPixel = true;
						else
							clinesInPixel = true;
					}
					if (r.getToknum () == 317 || r.getToknum () == 318 /* CELL(S) */)
					{
						r = remgetToken (r);
						if (rr.getToknum () == 563)
							linesInCell   = true;
						else
							clinesInCell   = true;
					}
					break;
				}

					
				// COLOR: optional IS or '=', then a variable (the only form in K_INQUIRE) or an
				// expression; earlier values are cleared first.
				case 335: /* COLOR_ */
				case 336: /* COLOR */
					vColor = null;
					exprColor = null;
					r = remgetToken (r);
					if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
						r = remgetToken (r);
					
					if (kind == K_INQUIRE)
					{
						vColor = getVar (r);
					}
					else
					{
						o = getVarOrExpr (r);
						if (o instanceof Expression)
							exprColor = (Expression) o;
						else 
							vColor = (VariableName) o;				
					}
					r = tm.getToken ();
					break;	

				// CONTROL: an IS word or '=' right after it is an error under parent token 256 and
				// is otherwise skipped.
				case 372: /* CONTROL */
				{
					Token x = tm.getToken ();
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
					{
						if (parToken != null && parToken.getToknum() == 256)
							throw new UnexpectedTokenException(x, error);
						remgetToken (x);
					}
					tm.ungetToken();
					
					// A marker lets the value be tried: a data name goes to vControl, a string
					// literal to attrCONTROL, and any other word makes CONTROL not an attribute
					// here, so the word is pushed back and false returned.
					TokenManager.Marker mark = tm.getMarker();
					tm.setMarker(mark);						
					r = tm.getToken();
												
					if (r.getToknum () == 10009 /* Id */)
					{
						vControl = localVariableNameGet ();
						tm.removeToMarker(mark);	 		
						r = tm.getToken();							
					}
					else if (r.getToknum () == 10001 /* STRING_LITERAL */) {
						attrCONTROL = r;
						tm.removeToMarker(mark);
						r = tm.getToken();
					}
					else {
						out = false;
						tm.ungetToken();
					}
					break;
				}
				
				// CURSOR requires a data name or an integer literal; getAcceptCursor later returns
				// the chosen one as code.
				case 385: /* CURSOR */
				{
					Token x = remgetToken (r);
					
					if (x.getToknum () == 10009 /* Id */)
					{
						vCursor = localVariableNameGet ();
						r = remgetToken (x);
					}
					else if (Token.isIntLit (x))
					{
						attrCURSOR = x;
						r = remgetToken (x);
					}
					else
						throw new ExpectedFoundException (x, error, "literal");
					break;
				}

				// SIZE and CSIZE share size(), which also reads their unit words.
				case 725: /* SIZE */
				case 383: /* CSIZE */				
					size (r, parToken);
					break;

				// Both tokens set ZEROFILL, which generates ZeroFill(true).
				case 602: 
				case 845: /* ZEROFILL */
					attrZEROFILL  = true;
					r = remgetToken (r);
					break;
								
				// DEFAULT takes a data name or a literal of type 10001, 10002 or 10017; when any
				// other word follows, that word is left unread and DEFAULT acts as UPDATE.
				case 395 /* DEFAULT */:
					r = remgetToken (r);
					if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
						r = remgetToken (r);
					
					if (r.getToknum () == 10009)
					{
						vDefault = localVariableNameGet ();
						r = remgetToken (r);				
					}
					else if (r.getToknum () != 10001 && r.getToknum () != 10002 && r.getToknum () != 10017)
						attrUPDATE = true;
					else
					{
						attrDEFAULT = r;				
						r = remgetToken (r);
					}
					break;			

				// Token 414 records NOECHO only after WITH.
				case 414:
					if (withPhrase)
						attrNOECHO = true;
					r = remgetToken (r);
					break;

				case 570:
				case 572 /* LOWLIGHT */:
					attrLOWLIGHT  = true;
					r = remgetToken (r);
					break;	
				case 571 /* LOWER */:
					attrLOWER = true;
					r = remgetToken (r);
					break;

				case 418 /* REQUIRED */:
				case 684:	
					attrREQUIRED = true;
					r = remgetToken (r);
					break;
					
				// ENABLED: a data name defers the value to run time. YES or a positive integer
				// enables and sets thereisTokenEnabled so an explicit Enabled(true) is generated;
				// NO or 0 disables. Literal forms are refused under parent token 534, and any
				// other word is error 15.
				case 419 /* ENABLED */:
					vEnabled = null;
					attrENABLED = true;
					r = remgetToken (r);
					if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
						r = remgetToken (r);
					
					if (r.getToknum () == 10009)
					{
						vEnabled = localVariableNameGet ();
					}
					else if (isNotInquireCmd (parToken) && r.getToknum () == 802 /* YES */)
					{
						attrENABLED = true;
						thereisTokenEnabled = true;
					}
					else if (isNotInquireCmd (parToken) && r.getToknum () == 478 /* NO */)
					{
						attrENABLED = false;
					}
					else if (isNotInquireCmd (parToken) && Token.isIntLit (r))
					{
						// Example: ENABLED 2 enables and marks the explicit token; ENABLED 0
						// disables.
						int val = Integer.parseInt (r.getWord ());
						if (val == 0)
							attrENABLED = false;
						else if (val >= 1)
						{
							attrENABLED = true;
							thereisTokenEnabled = true;
						}
						else
							throw new GeneralErrorException (15, 4, r, r.getWord (), error);
					}
					else
						throw new GeneralErrorException (15, 4, r, r.getWord (), error);
						
					r = remgetToken (r);
					break;
			
			        // VISIBLE mirrors ENABLED with vVisible, attrVISIBLE and thereisTokenVisible;
			        // the explicit-token flag is cleared first so only this phrase decides it.
			        case 830 /* VISIBLE */:
				       vVisible = null;
				       attrVISIBLE = true;	
				       thereisTokenVisible = false;
				       r = remgetToken (r);
				       if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
						r = remgetToken (r);
					
				       if (r.getToknum () == 10009)
				       {
					 vVisible = localVariableNameGet ();
				       }
				       else if(isNotInquireCmd (parToken) && r.getToknum () == 802 /* YES */)
				       {
					 attrVISIBLE = true;
					 thereisTokenVisible = true;
				       }
				       else if(isNotInquireCmd (parToken) && r.getToknum () == 478 /* NO */)
				       {
					 attrVISIBLE = false;
				       }
				       else if(isNotInquireCmd(parToken) && Token.isIntLit (r))
				       {
                        int toptvis = Integer.parseInt(r.getWord());
                        if (toptvis == 0)
                        {
                            attrVISIBLE = false;
                        }
                        else if (toptvis >= 1)
                        {
                            attrVISIBLE = true;
                            thereisTokenVisible = true;
                        }
                        else
                        {
                            throw new GeneralErrorException(15, 4, r, r.getWord(), error);
                        }
				       }
				       else
				       {
					 throw new GeneralErrorException (15, 4, r, r.getWord (), error);
				       }
				       r = remgetToken (r);
				       break;

				// FONT is refused under parent token 534 and needs a data name after the optional
				// IS or '=' (error 17 otherwise).
				case 490: /* FONT */
				{
					if (parToken != null && parToken.getToknum() == 534)
						throw new GeneralErrorException (15, 4, r, r.getWord (), error);
					Token x = remgetToken (r);
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					if (x.getToknum () == 10009)
					{
						vFont = localVariableNameGet ();
						r = remgetToken (x);
					}
					else
						throw new GeneralErrorException (17, 4, x, x.getWord (), error);
					break;
				}
													
				// Token 504 is consumed with no effect.
				case 504:
					r = remgetToken (r);
					break;

				case 497:
				case 556:
					attrFULL = true;
					r = remgetToken (r);
					break;

				// HANDLE: optional IS or 524 word, then a data name; setHandle is generated unless
				// the keyword token is 407.
				case 508: /* HANDLE */
				{
					Token x = remgetToken (r);
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 524)
						x = remgetToken (x);
					if (x.getToknum () == 10009)
					{
						vHandle = localVariableNameGet ();
						r = remgetToken (x);
					}
					else
						throw new GeneralErrorException (17, 4, x, x.getWord (), error);
					break;
				}

				// HELP-ID: refused in an inquire context; takes a data name or, outside parent
				// 534, an integer literal.
				case 511: /* HELP-ID */
				{
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					Token x = remgetToken (r);
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					if (x.getToknum () == 10009)
						vHelpId = localVariableNameGet ();
					else if (isNotInquireCmd (parToken) && Token.isIntLit (x))
						attrHELPID = x;
					else
						throw new ExpectedFoundException (x, error, "literal");
					r = remgetToken (x);
					break;
				}

				// ID: refused in an inquire context and under parent token 586; takes a data name
				// or an integer literal.
				case 519: /* ID */
				case 520:
				{
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					if (parToken != null && parToken.getToknum() == 586)
						throw new GeneralErrorException (15, 4, r, r.getWord (), error);
					Token x = remgetToken (r);
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					if (x.getToknum () == 10009)
						vId = localVariableNameGet ();
					else if (Token.isIntLit (x))
						attrID = x;
					else
						throw new ExpectedFoundException (x, error, "literal");
					r = remgetToken (x);
					break;
				}

				// Tokens 544 and 545 are consumed and drop the screen requirement.
				case 544:
				case 545:
					r = remgetToken (r);
					screenObligatory = 0;
					break;

				// Foreground color follows the same steps as background color, setting
				// attrFORE_RGB for an rgb value.
				case 493:
				case 494: // FORE_COLOR_RGB
				{					
					exprForegroundColor = null;
					vForeground = null;
					
					Token x = r;
					Token y;
					
					if((x = remgetToken (x)).getWord().equalsIgnoreCase("rgb"))
					{
						if ((y = tm.getToken()).getToknum() == 10009) //parola variabile
							 throw new GeneralErrorException (23, 4, y, y.getWord (), error);
							 
						tm.ungetToken();
						
						attrFORE_RGB = true;
						x = remgetToken(x);
					}					
									
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
						
					if (kind == K_INQUIRE)
						vForeground = getVar (x);
					else
					{
						o = getVarOrExpr (x);
						if (o instanceof Expression)
							exprForegroundColor = (Expression) o;
						else 
							vForeground = (VariableName) o;				
					}
					r = tm.getToken ();					
				}
				break;
					
				// POP-UP must be followed by MENU. The value is a data name or a zero; the zero
				// sets popupMenuNull, which generates Menu((CobolGUIMenu)null).
				case 577: /* MENU */
				case 636: /* POP-UP */
				{
					if (r.getToknum () == 636 /* POP-UP */)
					{
						r = remgetToken (r);
						if (r.getToknum () != 577)
							throw new ExpectedFoundException (r, error, "'MENU'");								
					}
					Token x = remgetToken (r);
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					
					if (x.getToknum () == 10009)
					{
						vMenu = localVariableNameGet ();
					}
					else if (Token.isZero (x))
					{
						popupMenuNull = true;
					}
					else
						throw new GeneralErrorException (17, 4, x, x.getWord (), error);
	
					r = remgetToken (x);
					break;									
				}

				// WITH consumes nothing itself; onceMore and the fetch at the end of the loop move
				// on to the next word, which is then parsed under the withPhrase rules. In
				// K_DISPLAY it drops the screen requirement.
				case 593 /* WITH */:
					withPhrase = true;
					onceMore = true;
					if (kind == K_DISPLAY)
						screenObligatory = 0;
					break;

				// These tokens set NOECHO with or without WITH.
				case 594:
				case 607:
				case 707:
					attrNOECHO = true;
					r = remgetToken (r);
					break;
								
				// OBJECT-REFERENCE: refused in an inquire context; an optional 524 word, then a
				// name of any type whose declaration type name must equal the bean class string in
				// the condition below (error 75 otherwise).
				case 603: /* OBJECT-REFERENCE */
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					r = remgetToken (r);
					if (r.getToknum () == 524)
						r = remgetToken (r);
					if (r.getToknum () == 10009)
					{
						tm.ungetToken();
						vObject = VariableName.getAny (tm, error, pc);
						if (!vObject.getVarDecl().getTypeName().equals("com.veltera.gui.server.CobolGUIJavaBean"))
							 throw new GeneralErrorException (75, 4, r, r.getWord (), error);
									
						r = remgetToken (r);				
					}
					else
						throw new GeneralErrorException (17, 4, r, r.getWord (), error);
					break;

				// Tokens 620 and 835 are consumed, drop the screen requirement and let the loop
				// continue.
				case 620:
				case 835:
					r = remgetToken (r);
					onceMore = true;
					screenObligatory = 0;
					break;

				// PROMPT: with token 322 a string literal, after an optional IS or '=', is
				// required as the prompt character; without 322 a string literal is optional.
				case 653: /* PROMPT */
					attrPROMPT = true;
					r = remgetToken (r);
					if (r.getToknum () == 322)
					{
						Token x = remgetToken (r);
						if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
							x = remgetToken (x);
						if (x.getToknum () == 10001)
						{
							attrPROMPT_CH = x;
							r = remgetToken (x);
						}
						else
							throw new ExpectedFoundException (x, error, "literal");
						break;
					}
					if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
						r = remgetToken (r);
					if (r.getToknum () == 10001)
					{
						attrPROMPT_CH = r;
						r = remgetToken (r);
					}
					break;

				// Token 655 must be followed by SIZE and is then parsed as a SIZE phrase; refused
				// in an inquire context.
				case 655:
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					r = remgetToken (r);
					if (r.getToknum () == 725)
						size (r, parToken);
					else
						throw new GeneralErrorException (15, 4, r, r.getWord (), error);
					break;

				case 692:
				case 693:
				case 694:
					attrREVERSE = true;
					r = remgetToken (r);
					break;

				// SAME is accepted with warning 19.
				case 701: /* SAME */
					attrSAME = true;
					r = remgetToken (r);
					error.print (19, 2, r, "SAME");
					break;

				// SCROLL: optional 814 (UP) or 411 (DOWN), optional 311, then an amount as a data
				// name or integer literal; after 311 the amount is required. A trailing 562 or 563
				// word is skipped. After WITH it also sets withNoScroll.
				case 703: /* SCROLL */
				{
					if (withPhrase)
						withNoScroll = true;
					r = remgetToken (r);
					if (r.getToknum () == 814)
					{
						attrSCROLLUP = true;
						r = remgetToken (r);
					}
					else if (r.getToknum () == 411)
					{
						attrSCROLLDOWN = true;
						r = remgetToken (r);
					}
					boolean byFound = false;
					if (r.getToknum () == 311)
					{
						byFound = true;
						r = remgetToken (r);
					}
					if (r.getToknum () == 10009)
					{
						vScroll = localVariableNameGet ();
						r = remgetToken (r);
					}
					else if (Token.isIntLit (r))
					{
						attrSCROLL = r;
						r = remgetToken (r);
					}
					else if (byFound)
						throw new UnexpectedTokenException (r, error);
					if (r.getToknum () == 562 || r.getToknum () == 563)
						r = remgetToken (r);
					break;
				}

				case 736: /* STANDARD */
					attrSTANDARD = true;
					r = remgetToken (r);
					break;
					
				// STYLE: refused in an inquire context; the value follows the same variable or
				// expression rules as COLOR.
				case 742: /* STYLE */
				{
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					exprStyle = null;
					vStyle = null;
					Token x = remgetToken (r);
							
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					
					if (kind == K_INQUIRE)
						vStyle = getVar (x);
					else
					{
						o = getVarOrExpr (x);
						if (o instanceof Expression)
							exprStyle = (Expression) o;
						else 
							vStyle = (VariableName) o;				
					}
					r = tm.getToken ();
					break;
				}

				// Token 779 turns AUTO off, including the preset from the -va option.
				case 779:
					attrAUTO = false;
					r = remgetToken (r);
					break;

				// TITLE: a data name or, outside parent 534, a string literal; TitleAttribute
				// keeps only the first two titles.
				case 793: /* TITLE */
				{
					Token x = remgetToken (r);
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
						x = remgetToken (x);
					if (x.getToknum () == 10009)
						title.setTitle (localVariableNameGet ());
					else if (isNotInquireCmd (parToken) && x.getToknum () == 10001)
						title.setTitle (x);
					else
						throw new ExpectedFoundException (x, error, "literal");
					r = remgetToken (x);
					break;
				}

				// FROM: refused in an inquire context. An optional 588 word marks a table source,
				// which must then be a data name of an OCCURS table with at most one dimension
				// (error 11). A literal of type 10001, 10002 or 10017 is stored in from.
				case 496 /* FROM */:
				{
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					Token x = remgetToken (r);
					if (x.getToknum () == 588) {
						attrFROM_MULTIPLE = x;
						x = remgetToken(x);
					}
					
					if (x.getToknum () == 10009 /* CID */)
					{
						vFrom = localVariableNameGet (attrFROM_MULTIPLE != null, true);
				        if(attrFROM_MULTIPLE != null && (!vFrom.getVarDecl().haveOccursClause() || vFrom.getVarDecl().getDimension() > 1))
                                      throw new GeneralErrorException (11, 4, x, "Must be one-dimensional table: " + x.getWord (), error);
		          	r = remgetToken (x);
					} else if (x.getToknum () == 10001 || x.getToknum () == 10002
							|| x.getToknum () == 10017) {
						from = x;
			          	r = remgetToken (x);
					}
					else
						throw new GeneralErrorException (15, 4, x, x.getWord (), error);
					
					break;
				}

				// TO follows the FROM rules but accepts only a data name.
				case 795 /* TO */:
				{
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					Token x = remgetToken (r);
					if (x.getToknum () == 588) {
						attrTO_MULTIPLE = x;
						x = remgetToken(x);
					}
					if (x.getToknum () == 10009)
					{
						vTo = localVariableNameGet (attrTO_MULTIPLE != null, true);
						if(attrTO_MULTIPLE != null && (!vTo.getVarDecl().haveOccursClause() || vTo.getVarDecl().getDimension() > 1))
							throw new GeneralErrorException (11, 4, x, "Must be one-dimensional table: " + x.getWord (), error);
						r = remgetToken (x);
					}
					else
						throw new GeneralErrorException (15, 4, x, x.getWord (), error);
					break;
				}

				case 804:
				case 805:
					attrUNDERLINE = true;
					r = remgetToken (r);
					break;

				// UPDATE is an attribute only in K_ACCEPT, recorded only without WITH; other kinds
				// end the list here, pushing the word back after WITH.
				case 815: /* UPDATE */
					if (kind == K_ACCEPT)
					{
						if (!withPhrase)
							attrUPDATE = true;
						r = remgetToken (r);
						break;
					}					
					out = false;
					onceMore = false;
					if (withPhrase)
						tm.ungetToken();
					break;

				// UPON: a data name parsed without subscripts into uponVar. When token 40 follows,
				// loadIndexes reads the subscripts into indexes up to token 41, the marker drops
				// those words, and the word after 41 becomes r. Token 382 is accepted instead of a
				// name and skipped.
				case 817: /* UPON */
				{
					Token x = remgetToken (r);
					if (x.getToknum () == 10009)
					{
						Token nameToken = x;
						uponVar = localVariableNameGet (false, false);
						r = remgetToken (x);
						TokenManager.Marker mark = tm.getMarker();
						tm.setMarker(mark);
						if (r != null && r.getToknum () == 40)
						{
							r = loadIndexes (nameToken, tm, error, pc);
							mark.removeUntilHere();
							if (r != null && r.getToknum () == 41)
								r = tm.getToken ();
						}
					}
					else if (x.getToknum () == 382)
						r = remgetToken (x);
					else
						throw new UnexpectedTokenException (x, error);
					break;
				}

				case 818: /* UPPER */
					attrUPPER = true;
					r = remgetToken (r);
					break;

				// Token 824 is refused in an inquire context and under parent 534, then shares the
				// USING code.
				case 824:
					if (attInquire || (parToken != null && parToken.getToknum() == 534))
						throw new GeneralErrorException (15, 4, r, r.getWord (), error);
				case 825: /* USING */
				case 826:
				{
					if (attInquire) { throw new GeneralErrorException (15, 4, r, r.getWord (), error); }
					Token x = remgetToken (r);
					// Optional IS, '=' or 524, then 588 or 780 as a table mode word, whose
					// upper-case text becomes the second argument of the generated Using call.
					if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */ || x.getToknum () == 524)
						x = remgetToken (x);
					if (x.getToknum () == 588 || x.getToknum () == 780)
					{
						attrUSING_MULTIPLE = x;
						x = remgetToken (x);
					}
					if (x.getToknum () == 10009)
					{
						vUsing = localVariableNameGet (attrUSING_MULTIPLE != null, true);
						if(attrUSING_MULTIPLE != null && (!vUsing.getVarDecl().haveOccursClause() || vUsing.getVarDecl().getDimension() > 1))
							throw new GeneralErrorException (11, 4, x, "Must be one-dimensional table: " + x.getWord (), error);
						r = remgetToken (x);
					}
					else
					{
						// Literal values are accepted only outside parent 534 and must be of type
						// 10001, 10002 or 10017; they go to from, the same field FROM uses.
						if (!isNotInquireCmd (parToken) || x.getToknum () != 10001
								&& x.getToknum () != 10002 && x.getToknum () != 10017)
							throw new GeneralErrorException (15, 4, x, x.getWord (), error);
						if (parToken != null && parToken.getToknum() == 534)
							throw new GeneralErrorException (30, 4, x, x.getWord (), error);
						from = x;
						r = remgetToken (x);
					}
					// An optional 555 phrase gives a length as a data name or numeric literal,
					// passed as the third argument of Using.
					if (r.getToknum () == 555)
					{
						Token y = remgetToken (r);
						if (y.getToknum () == toknumValueIS_IN || y.getToknum () == 61 /* '=' */)
							y = remgetToken (y);
						if (y.getToknum () == 10009)
							lengthPropVar = localVariableNameGet ();
						else if (Token.isNumLit (y))
							lengthPropToken = y;
						else
							throw new ExpectedFoundException (y, error, "literal");
						r = remgetToken (y);
					}
					break;
				}

				// KEY is parsed here only when there is no parent token or its number is not 256,
				// 534 or 586; otherwise it falls into the default handling.
				case 548: /* KEY */
					if (parToken == null || (parToken.getToknum() != 256 && parToken.getToknum() != 534
							&& parToken.getToknum() != 586))
					{
						Token x = remgetToken (r);
						if (x.getToknum () == toknumValueIS_IN || x.getToknum () == 61 /* '=' */)
							x = remgetToken (x);
						if (x.getToknum () == 10009)
							vKey = localVariableNameGet ();
						else if (x.getToknum () == 10001)
							attrKEY = x;
						else
							throw new ExpectedFoundException (x, error, "literal");
						r = remgetToken (x);
						break;
					}
					/* altrimenti trattato come nel caso generico */
				default:
					// FOREGROUND or BACKGROUND followed by a color name is handled by rmColor.
					if(rmColor(r))
						break;
					
					// A global property word, outside an inquire context and not among the -wd2
					// unsupported words when -wd2 is on, appends its name and then exactly one
					// value to globalProps, keeping the list in pairs.
					if (!attInquire && GUIControl.globalPropertyWords.contains (r.getWord ())
							&& (!guiWd2UnsupportedLog || !GUIControl.globalUnsupportedWD2PropertiesWords.contains (r.getWord ())))
					{
						ri = r;
						if (r.getWord ().equals ("TAB-GROUP") || r.getWord ().equals ("TAB-GROUP-VALUE"))
							screenObligatory = 0;
							
						globalProps.add (r.getWord ());
						r = remgetToken (r);
						if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
							r = remgetToken (r);
						
						/* i letterali sono memorizzati come token */										
						switch (r.getToknum ())
						{
							// Literals are stored as the token itself and printed through
							// getCodeLiteral.
							case 10001:    
							case 10002:  
							case 10017: 
								globalProps.add (r);
								break;
								
							default:
								// TAB-GROUP and SCROLL-GROUP followed by a data name store a
								// VariableName parsed without binding; check() and the generator
								// bind it later. Other values are parsed as an expression of any
								// type that is not mandatory.
								if (ri.getWord() != null && (ri.getWord().equals("TAB-GROUP") || ri.getWord().equals("SCROLL-GROUP")) && r.getToknum() == 10009)
								{
									TokenManager.Marker mark = tm.getMarker();
									tm.setMarker(mark);
									tm.ungetToken();
					
									VariableName vname = VariableName.get(tm, error, null, pc, false, false, false, false);
								
									globalProps.add(vname);
				
									tm.getToken(); 				 
									tm.removeToMarker(mark);
									tm.ungetToken();
								}else globalProps.add (getVarOrExpr (r,-1,true,true,true));
								break;
						}
						r = tm.getToken ();
						ri = null;
						break;
					}
					
					// Not an attribute: stop and return false, and after WITH push the word back
					// for the caller.
					notAttr = true;
					out = false;
					onceMore = false;
					if (withPhrase)
						tm.ungetToken();
					break;
			}
			// After WITH, fetch the word that follows so the next pass parses it.
			if (lastTry && withPhrase && onceMore == true)
			{
				r = tm.getToken ();
			}	
			if (lastTry == false)
				onceMore = false;
		}
		// A successful parse that kept the screen requirement marks screen use.
		if (out && screenObligatory == 1)
		{
			pc.useScreen  = true;
			one = true;
		}
		// For K_MODIFY and K_INQUIRE outside an inquire context, the word of the last phrase must
		// be in the matching allow list, else error 15.
		if (!notAttr){

			if (!attInquire && ri != null){
				if (kind == K_MODIFY && !isAttributeModifyControl (ri.getToknum ())){
					throw new GeneralErrorException (15, 4, ri, ri.getWord (), error);
				}
				if (kind == K_INQUIRE && !isAttributeInquireControl (ri.getToknum ())){
					throw new GeneralErrorException (15, 4, ri, ri.getWord (), error);
				}
			}
		}
		return out;
	}
	

	/**
	 * Handles FOREGROUND or BACKGROUND followed by an optional 543 word and a color word. The
	 * eight color names map to 0 through 7; the color token is rewritten as a 10002 token holding
	 * that number, pushed back and parsed as an Expression that replaces the foreground or
	 * background expression. An unknown name prints warning 252 and stores nothing. Returns true
	 * for both words, false for any other.
	 */
	private boolean rmColor(Token r) throws EndOfProgramException, 
	GeneralErrorException {
		boolean foreground;
		boolean background;
		
		foreground = "FOREGROUND".equals(r.getWord());
		background = "BACKGROUND".equals(r.getWord());
		
		if(foreground || background ){
			Expression expr =  null;
			int color = -1;
			
			r = tm.getToken();
			if(r.getToknum() == 543){
				r = tm.getToken();
			}
			
			if(r.getToknum() != 10009){
				throw new UnexpectedTokenException(r, error);
			}
			
			// Example: BACKGROUND RED gives color 4, so exprBackgroundColor becomes the expression
			// built from the token text 4.
			if("BLACK".equals(r.getWord())){
				color = 0x000000;
			}
			else if("BLUE".equals(r.getWord())){
				color = 0x000001;
			}
			else if("GREEN".equals(r.getWord())){
				color = 0x000002;
			}
			else if("CYAN".equals(r.getWord())){
				color = 0x000003;
			}
			else if("RED".equals(r.getWord())){
				color = 0x000004;				
			}
			else if("MAGENTA".equals(r.getWord())){
				color = 0x000005;
			}
			else if("BROWN".equals(r.getWord())){
				color = 0x000006;
			}
			else if("WHITE".equals(r.getWord())){
				color = 0x000007;
			}
			else{
				error.print(252, 2, r, r.getWord());
			}
			
			if(color >= 0){
				r.setToknum(10002);
				r.setWord("" + color);
				tm.ungetToken();
				expr = new Expression(new int[] {0}, r, par, pc, tm, error, false, false);
				if(foreground){
					exprForegroundColor = expr;
				}
				else{
					exprBackgroundColor = expr;
				}
			}
			
			// Reads the word after the color for the caller, since the switch in
			// allTokenIsAttrScreen breaks without reading it.
			r = tm.getToken();
					
			return true;
		}
		
		return false;
	}


	/**
	 * SIZE (725) or CSIZE phrase: optional IS or '=', an optional PIXEL(S) word before the value,
	 * the value, then PIXEL(S) and CELL(S) after it; parent token 407 disables the unit words, and
	 * K_INQUIRE accepts only a variable.
	 */
	private void size (Token rsize, Token parToken) throws GeneralErrorException, EndOfProgramException
	{
		Token r = rsize;
		r = remgetToken (r);
		if (r.getToknum () == toknumValueIS_IN || r.getToknum () == 61 /* '=' */)
			r = remgetToken (r);
	
		if (parToken == null || parToken.getToknum () != 407)
		{
			if (r.getToknum () == 632 || r.getToknum () == 633 /* PIXEL(S) */)
			{
				r = remgetToken (r);		
				if(rsize.getToknum () == 725)
					sizeInPixel = true;
				else
					csizeInPixel = true;
			}
		}
		Object o;
		if (kind == K_INQUIRE)
			o = getVar (r);
		else
			o = getVarOrExpr (r);
		// Both forms are cleared before storing so the latest phrase wins.
		if(rsize.getToknum () == 725){
			exprSize = null;
			vSize = null;
			if (o instanceof Expression)
				exprSize = (Expression) o;
			else 
				vSize = (VariableName) o;	
		}
		else{
			exprCsize = null;
			vCsize = null;
			if (o instanceof Expression)
				exprCsize = (Expression) o;
			else 
				vCsize = (VariableName) o;
		}
		r = tm.getToken ();
	
		if (parToken == null || parToken.getToknum () != 407)
		{
			if (r.getToknum () == 632 || r.getToknum () == 633 /* PIXEL(S) */)
			{
				r = remgetToken (r);		
				if(rsize.getToknum () == 725)
					sizeInPixel = true;
				else
					csizeInPixel = true;
			}

			if (r.getToknum () == 317 || r.getToknum () == 318 /* CELL(S) */)
			{
				r = remgetToken (r);
				if(rsize.getToknum () == 725)
					sizeInCell = true;
				else
					csizeInCell = true;
			}
		}
	} 

	/**
	 * Validates the parsed attributes before generation: runs check() on each stored expression
	 * and on LINE and COLUMN item expressions, resolves procedure labels through checkPerform, and
	 * binds any global property VariableName still lacking a declaration. CLINE and CCOLUMN item
	 * expressions are not checked here.
	 */
	void check (Paragraph parValid) throws GeneralErrorException
	{
		GroupAttributes ga;
		
		if (exprColor != null)
			exprColor.check ();

		if (exprBackgroundColor != null)
			exprBackgroundColor.check ();

		if (exprForegroundColor != null)
			exprForegroundColor.check ();

		if (exprStyle != null)
			exprStyle.check ();

		if (exprLines != null)
			exprLines.check ();			

		if (exprClines != null)
			exprClines.check ();			

		if (exprSize != null)
			exprSize.check ();
			
		if (exprCsize != null)
			exprCsize.check ();
		
		for (int i=0; i < vectLINE.size (); i++)
		{
			ga = (GroupAttributes) vectLINE.elementAt (i);
			if (ga.getExprAttr () != null)
				ga.getExprAttr ().check ();
		}
		for (int i=0; i < vectCOLUMN.size (); i++)
		{
			ga = (GroupAttributes) vectCOLUMN.elementAt (i);
			if (ga.getExprAttr () != null)
				ga.getExprAttr ().check ();
		}
		
		
		checkPerform (parValid);
		
		// globalProps alternates name and value, so values sit at odd indexes.
		if (globalProps.isEmpty() == false)
		{
			String s;
			Object o;
			VariableName vn;
 				
			for (int i=0; i < globalProps.size(); )
			{
				s = (String) globalProps.get (i++);
				o = globalProps.get (i++);
				
				if (o instanceof VariableName)
				{
					vn = (VariableName) o;
					if (vn.getVarDecl() == null)
					{
						vn.associateToVarDeclAny (pc, false, true, GetVarOpts.NO_OPTS);
					}
				}
			}
		}
	}

	/**
	 * For each of the EVENT, EXCEPTION, AFTER and BEFORE phrases that has a first label, ties the
	 * labels to parValid, lets Perform.check write two numbers into returnParameter, and either
	 * drops the phrase when Perform.isEmpty reports the range empty or stores the numbers for the
	 * generator. The one array is reused, each phrase reading its values right after its own
	 * check; numbers not set stay -1.
	 */
	void checkPerform (Paragraph parValid) throws GeneralErrorException
	{
		int [] returnParameter = new int[2];
		
		if (attrEVENT_p1 != null)
		{
			attrEVENT_p1.setFoundIn (parValid);
			if (attrEVENT_p2 != null)
				attrEVENT_p2.setFoundIn (parValid);
			Perform.check (attrEVENT_p1, attrEVENT_p2, returnParameter,
												false, false, pc);
			if (Perform.isEmpty (pc, returnParameter [0], returnParameter [1], false)) {
				attrEVENT_p1 = null;
				attrEVENT_p2 = null;
			}
			else
			{
				attrEVENT_p1Num = returnParameter [0];
				attrEVENT_p2Num = returnParameter [1];
			}
		}
		if (attrEXCEPTION_p1 != null)
		{
			attrEXCEPTION_p1.setFoundIn (parValid);
			if (attrEXCEPTION_p2 != null)
				attrEXCEPTION_p2.setFoundIn (parValid);
			Perform.check (attrEXCEPTION_p1, attrEXCEPTION_p2, returnParameter,
												false, false, pc);
			if (Perform.isEmpty (pc, returnParameter [0], returnParameter [1], false)) {
				attrEXCEPTION_p1 = null;
				attrEXCEPTION_p2 = null;
			}
			else 
			{
				attrEXCEPTION_p1Num = returnParameter [0];
				attrEXCEPTION_p2Num = returnParameter [1];			
			}
		}
		if (attrAFTER_p1 != null)
		{		
			attrAFTER_p1.setFoundIn (parValid);
			if (attrAFTER_p2 != null)
				attrAFTER_p2.setFoundIn (parValid);
			Perform.check (attrAFTER_p1, attrAFTER_p2, returnParameter, 
														  false, false, pc);
			if (Perform.isEmpty (pc, returnParameter [0], returnParameter [1], false)) {
				attrAFTER_p1 = null;
				attrAFTER_p2 = null;
			}
			else 
			{
				attrAFTER_p1Num = returnParameter [0];
				attrAFTER_p2Num = returnParameter [1];			
			}
		}
		if (attrBEFORE_p1 != null)
		{	
			attrBEFORE_p1.setFoundIn (parValid);
			if (attrBEFORE_p2 != null)
				attrBEFORE_p2.setFoundIn (parValid);
			Perform.check (attrBEFORE_p1, attrBEFORE_p2, returnParameter, 
															false, false, pc);
			if (Perform.isEmpty (pc, returnParameter [0], returnParameter [1], false))
			{
				attrBEFORE_p1 = null;
				attrBEFORE_p2 = null;
			}
			else
			{
				attrBEFORE_p1Num = returnParameter [0];
				attrBEFORE_p2Num = returnParameter [1];			
			}
		}
	}


  	/**
  	 * Generates position calls. A single unsigned literal line and column give one Location call;
  	 * otherwise an AT literal or variable gives LocationAt, and failing those each LINE and COLUMN
  	 * item adds its own call. Sets kw to parent.
  	 */
  	public StringBuffer getLINEPOSAttributeCode (Token parent, String methodname)   
 	{
 		StringBuffer res = new StringBuffer ();
		Token rl, rc;
		
		kw = parent;

		rl = rc = null;

		if (vectLINE.size () == 1 && vectCOLUMN.size () == 1 &&
			((GroupAttributes) vectLINE.firstElement ()).getSignAttr () == null &&
			((GroupAttributes) vectCOLUMN.firstElement ()).getSignAttr () == null && 
			(rl = ((GroupAttributes) vectLINE.firstElement ()).getAttr ()) != null && 
			(rc = ((GroupAttributes) vectCOLUMN.firstElement ()).getAttr ()) != null)
		{
			 res.append (methodname + "Location(" + rl.getCodeFltLiteral (tm.getDecimalPointIsComma()) + ", " + 
			 						 			   rc.getCodeFltLiteral (tm.getDecimalPointIsComma()) + ")");
		}
		else
		{
			if (attrAT != null)
			{
			 // Scrittura strutturata della LOCATIONAT
				res.append (methodname + "LocationAt(\"");
				// The AT literal is passed as a quoted string followed by atInPixel and its
				// negation.
				res.append (attrAT.getCode());
				res.append ("\",");
				res.append (atInPixel);
				res.append (",");
				res.append (!atInPixel);
				res.append (")");
			}
			else if (vAt != null)
			{
				res.append (methodname + "LocationAt(" + vAt.getCode());
				// The unit flags are appended only when one of them is set.
				if ( atInPixel || atInCell )
					res.append (".toString()" + ", " + atInPixel + ", " + atInCell);			
				
				res.append (")");
			}
			else
			{
				for (int i=0; i < vectLINE.size (); i++)
					res.append (((GroupAttributes) vectLINE.elementAt (i)).getCode (methodname));
				for (int i=0; i < vectCOLUMN.size (); i++)
					res.append (((GroupAttributes) vectCOLUMN.elementAt (i)).getCode (methodname));
			}
		}
		
		return res;
 	}
 	/**
 	 * Generates Sizes and Lines calls. For keyword tokens 586 or 534 each call gets two extra
 	 * booleans: false, false by default, false, true in pixels, and true, false in cells.
 	 */
 	public StringBuffer getLINESSIZEAttributeCode (Token parent, String methodname)   
 	{
 		StringBuffer res = new StringBuffer ();
		String ei = "";
		String si = "";
		
		
		kw = parent;
		
		if(kw != null){
			if (kw.getToknum() == 586 || kw.getToknum() == 534){
				
				if (vLines != null || exprLines != null)
				{
					ei = ", false, false";
					if (linesInPixel == true)
						ei = ", false, true";
					else if (linesInCell == true)
						ei = ", true, false";					
				}
				
				if (vSize != null || exprSize != null)
				{
					si = ", false, false";
					if (sizeInPixel == true)
						si = ", false, true";
					else if (sizeInCell == true)
						si = ", true, false";			
				}
			}
		}
			
		// Variable forms are emitted first, as separate Sizes and Lines calls.
		if(vSize != null){
			res.append (methodname + "Sizes(" + printVariableName (vSize) + si + ")");
		}
		if(vLines != null){
			res.append (methodname + "Lines(" + printVariableName (vLines) + ei + ")");
		}

		// Expression forms give separate Sizes and Lines calls, except when the keyword is null or
		// not 586/534 and both exprSize and exprLines exist; then a single Size(lines, size) call
		// is emitted.
		if((kw != null && (kw == null || kw.getToknum () == 586 
				|| kw.getToknum () == 534)) ||
					(exprSize == null) || (exprLines == null)){
					
			if(exprSize != null){		 
				res.append (methodname + "Sizes(" + exprSize.getCode () 
					+ ".floatValue()" + si + ")");
			}
			if(exprLines != null) {
				res.append (methodname + "Lines(" + exprLines.getCode() 
					+ ".floatValue()" + ei + ")");
			}
		} else {			
			 res.append (methodname + "Size(" + exprLines.getCode () +  
			 		".floatValue(), "  + exprSize.getCode () + ".floatValue()" + ")");
		}
		
		return res;
 	}
 		
	/**
	 * Same as the six-argument form with skipttable true, the same prefix for positions, no
	 * svdlist style and no separate sizes.
	 */
	public StringBuffer getGraphicalScreenAttributeCode (Token parent, String methodname)   
	{
		StringBuffer res = new StringBuffer ();
		
		res.append (getGraphicalScreenAttributeCode (parent, methodname, true));
	
			return res;
	}

	public StringBuffer getGraphicalScreenAttributeCode (Token parent, String methodname, boolean skipttable)   
	{
		return getGraphicalScreenAttributeCode (parent, methodname, methodname, skipttable);
	}

	public StringBuffer getGraphicalScreenAttributeCode (Token parent, String methodname, String methodnamePos, boolean skipttable)   
	{
		return getGraphicalScreenAttributeCode (parent, methodname, methodnamePos, skipttable, false);
	}

	public StringBuffer getGraphicalScreenAttributeCode (Token parent, String methodname, String methodnamePos, boolean skipttable, boolean svdlistStyle)   
	{
		return getGraphicalScreenAttributeCode (parent, methodname, methodnamePos, skipttable, svdlistStyle, false);
	}

	/**
	 * Assembles the whole chain of setter calls for the parsed attributes, one fragment per
	 * attribute, each a method prefix plus a name such as Style, Default, Color or Prop.
	 * methodname prefixes most calls; methodnameStyle, which becomes .modify under keyword token
	 * 586, prefixes style, menu, font, color, enabled, visible, title and property calls. Sets kw
	 * to parent.
	 */
	public StringBuffer getGraphicalScreenAttributeCode (Token parent, String methodname, String methodnamePos, boolean skipttable, boolean svdlistStyle, boolean withSizes)   
	{
		StringBuffer res = new StringBuffer ();
		GroupAttributes ga;
		kw  = parent;
		String methodnameStyle = methodname;
		
		if(kw != null){
			if (kw.getToknum() == 586)
				methodnameStyle = ".modify";
		}
		
		// StyleType takes the variable, or the expression's intValue().
		if (vStyle != null)
			res.append (methodnameStyle + "StyleType(" + printVariableName (vStyle) + ")");
		else
		{
			if (exprStyle != null)
				res.append (methodnameStyle + "StyleType(" + exprStyle.getCode () + ".intValue())");
		}
		
		
		// Scroll takes the DOWN flag first, then the amount as variable code, literal code or
		// null.
		if (attrSCROLLUP || attrSCROLLDOWN) {
		
			res.append (methodname + "Scroll(");
			res.append (attrSCROLLDOWN);
			res.append (", ");
			if (vScroll != null) {
				res.append (vScroll.getCode());
			} else if (attrSCROLL != null) {
				res.append (tm.getCodeLiteral(attrSCROLL));
			} else {
				res.append ("null");
			}
			res.append (")");
		}
		if (attrJUSTLEFT)
			res.append (methodnameStyle + "Style(\"LEFT\")");
		if (attrUPPER)
			res.append (methodname + "Style(\"UPPER\")");			
		if (attrLOWER)
			res.append (methodname + "Style(\"LOWER\")");			
		if (attrJUSTRIGHT)
			res.append (methodnameStyle + "Style(\"RIGHT\")");			
		if (attrJUSTCENTERED)
			res.append (methodnameStyle + "Style(\"CENTERED\")");

		if (vDefault !=  null)
		{
			res.append (methodname + "Default(");			
			res.append (vDefault.getCode ());			
			res.append (")");
		}
		else if (attrDEFAULT != null)
		{
			res.append (methodname + "Default(");			
			res.append (tm.getCodeLiteral (attrDEFAULT));
			res.append (")");
		}
		if (vMenu !=  null)
		{
			 // Menu handle and generic handle variables are wrapped in extra parentheses; other
			 // variables are passed as they are.
			 if (vMenu.getVarDecl().isMenuHandle() ||
				 vMenu.getVarDecl().isGenericHandle()) {
				res.append (methodnameStyle + "Menu(((" + vMenu.getCode() + ")))");
			} else {
				res.append (methodnameStyle + "Menu(" + vMenu.getCode() + ")");
			}
		}

		if (popupMenuNull)
			res.append (methodnameStyle + "Menu((CobolGUIMenu)null)");
		
		if (vFont !=  null)
		{ 
			if (vFont.getVarDecl().isFontHandle() ||
					vFont.getVarDecl().isGenericHandle()) {
				res.append (methodnameStyle + "Font(((" + printVariableName (vFont) + ")))");
			} else {
				res.append (methodnameStyle + "Font(" + printVariableName (vFont) + ")");
			}
		}

		// When the keyword is not 586 or 534, lines and size units become separate
		// LinesInPixel/InCell and SizesInPixel/InCell calls, but only with the .set prefix or a
		// .modify style prefix; under 586/534 the units go into the Lines and Sizes arguments
		// instead.
		if (kw == null || (kw != null && kw.getToknum() != 586
				&& kw.getToknum() != 534)) {
			if ((methodname.equalsIgnoreCase (".set")|| methodnameStyle.equalsIgnoreCase ("." + "modify"))  && (vLines != null || exprLines != null)) {
				if (linesInPixel == true)
					res.append (methodname + "LinesInPixel(true)");
				else if (linesInCell == true)
					res.append (methodname + "LinesInCell(true)");
			}			
			if ((methodname.equalsIgnoreCase (".set") || methodnameStyle.equalsIgnoreCase ("." + "modify")) && (vSize != null || exprSize != null))
			{
				if  (sizeInPixel == true)
					res.append (methodname + "SizesInPixel(true)");
				else if (sizeInCell == true)
					res.append (methodname + "SizesInCell(true)");			
			}
		}

		// Lines and size calls are added when positions are generated by getLINEPOSAttributeCode
		// or withSizes asks for them.
		if (skipttable || withSizes) {
			res.append(getLINESSIZEAttributeCode(kw, methodnameStyle));
		}
		
		// AtLine and AtColumn unit calls are skipped when the keyword word is ACCEPT, DESTROY,
		// INQUIRE or MODIFY.
		boolean attrsIndex = true;
		if(kw != null){
			String pu = kw.getWord().toUpperCase();
			if (pu.equals("ACCEPT") || pu.equals("DESTROY") || pu.equals("INQUIRE") || pu.equals("MODIFY")){
				attrsIndex = false;
			}
		}
		
		if (columnInPixel == true  && attrsIndex) {res.append (methodname + "AtColumnInPixel(true)");}
		if (lineInPixel  == true  && attrsIndex) {res.append (methodname + "AtLineInPixel(true)");}
		if (columnInCell  == true  && attrsIndex) {res.append (methodname + "AtColumnInCell(true)");}
		if (lineInCell  == true  && attrsIndex) {res.append (methodname + "AtLineInCell(true)");}

		
		// With isRmCompFlag in K_DISPLAY or K_ACCEPT, EraseScreen is emitted here, before the
		// position; in every other case it is emitted further down, so it appears at most once.
		if ((kind == K_DISPLAY  || kind == K_ACCEPT) && tm.isRmCompFlag())
		{
			if (attrERASE_SCREEN == true)
				res.append (methodname + "EraseScreen()");
		}
	
		// skipttable generates all position calls through getLINEPOSAttributeCode; svdlistStyle
		// instead emits only relative add and sub calls, because getCode with fromGraphics true
		// returns an empty string for unsigned items.
		if (skipttable == true){
			res.append(getLINEPOSAttributeCode (parent, methodnamePos));
		}
		else if (svdlistStyle)
		{
			for (int i=0; i < vectLINE.size (); i++)
			{
				ga = (GroupAttributes) vectLINE.elementAt (i);
				res.append (ga.getCode (methodname, true));
			}
			for (int i=0; i < vectCOLUMN.size (); i++)
			{
				ga = (GroupAttributes) vectCOLUMN.elementAt (i);
				res.append (ga.getCode (methodname, true));
			}
		}
		if (attrID != null)
			res.append (methodname + "Id(" + attrID.getCodeFltLiteral (tm.getDecimalPointIsComma()) + ")");
		else if (vId != null)	
			res.append (methodname + "Id("+ printVariableName (vId) + ")");
		
		if (attrHELPID != null)
			res.append (methodname + "HelpId(" + attrHELPID.getCodeFltLiteral (tm.getDecimalPointIsComma()) + ")");
		else if (vHelpId != null)	
			res.append (methodname + "HelpId("+ printVariableName (vHelpId) + ")");		
			
		printTitle(methodnameStyle, res);			
			
		if (attrKEY != null)
			res.append (methodname + "Key(" + tm.getCodeLiteral(attrKEY) + ")");
		else if (vKey != null)	
			res.append (methodname + "Key(" + printVariableName (vKey) + ")");
		
		if (vColor != null)
			res.append (methodnameStyle + "Color(" + printVariableName(vColor) + ")");
		else if (exprColor != null)
			res.append (methodnameStyle + "Color(" + exprColor.getCode() + ".intValue())");

		
		// Background uses ColorBackRGB after an rgb value, else ColorBackground; a variable is
		// preferred over an expression, which is converted with intValue().
		if (vBackground != null || exprBackgroundColor != null){
			res.append (methodnameStyle);
			if (attrBACK_RGB)
				res.append ("ColorBackRGB (");
			else
				res.append ("ColorBackground(");

			if (vBackground != null) {
				res.append (printVariableName(vBackground));
			} else if(exprBackgroundColor != null) {
				res.append (exprBackgroundColor.getCode() + ".intValue()");
			}			

			
			res.append (")");
		}

		if (vForeground != null || exprForegroundColor != null){
			res.append (methodnameStyle);
			if (attrFORE_RGB)
				res.append ("ColorForeRGB (");
			else
				res.append ("ColorForeground(");

			
			
			if (vForeground != null) {
				res.append (printVariableName(vForeground));
			} else if (exprForegroundColor != null){
				res.append (exprForegroundColor.getCode() + ".intValue()");
			}
			res.append (")");
		}
		
		// With the -cr option the call name gets a CR suffix.
		if (attrCONTROL != null || vControl != null) {
		
			res.append (methodname + "ControlString");
			if (pc.getOption("-cr") != null)
				res.append ("CR");
			res.append ("(");
			if (attrCONTROL != null)
			{
				res.append (tm.getCodeLiteral (attrCONTROL) + ")");
			}
			else if (vControl != null) {
				res.append (printVariableName(vControl) + ")");
			}
		}
		
		// Each boolean attribute below adds one call with the argument true when set.
		if (attrNOADVANCING)
			res.append (methodname + "Noadvancing(true)");																

		if (attrNOECHO)
			res.append (methodname + "Noecho(true)");																

		if (attrREQUIRED)
			res.append (methodname + "Required(true)");																
			
		if (attrFULL)
			res.append (methodname + "Full(true)");																
		
		if (attrZEROFILL)
			res.append (methodname + "ZeroFill(true)");

		if (attrUPDATE)
			res.append (methodname + "Update(true)");																
			
		if (withNoScroll)
			res.append (methodname + "WithNoScroll(true)");																

		if (attrREVERSE)
			res.append (methodname + "Reverse(true)");																

		if (attrBEEP)
			res.append (methodname + "Beep(true)");																
			
		// Highlight(true) uses the style prefix and is not forced.
		res.append(addAttrHIGH(methodnameStyle, false));

		
		if (attrLOWLIGHT)
			res.append (methodnameStyle + "Lowlight(true)");
			
		if (attrUNDERLINE)
			res.append (methodnameStyle + "Underline(true)");																
			
		if (attrBLINK)
			res.append (methodnameStyle + "Blink(true)");																

		if (attrSTANDARD)
			res.append (methodnameStyle + "Standard(true)");
			
		if (attrBACKHIGHT)
			res.append (methodnameStyle  + "BackHigh(true)");
		
		if (attrBACKLOW)
			res.append (methodnameStyle + "BackLow(true)");								
		
		if (attrBACKSTD)
			res.append (methodnameStyle + "BackStandard(true)");		
			
		// EraseEos and EraseEol take no arguments.
		if (attrERASE_EOS == true)
			res.append (methodname + "EraseEos()");
		if (attrERASE_EOL == true)
			res.append (methodname + "EraseEol()");
		if (!((kind == K_DISPLAY  || kind == K_ACCEPT) && tm.isRmCompFlag()))
		{
			if (attrERASE_SCREEN == true)
				res.append (methodname + "EraseScreen()");
		}
		
		if (attrAUTO == true)
			res.append (methodname + ((kind == K_MODIFY) ? "Style(\"AUTO\")" : "Auto(true)"));																

							
		// The prompt character is the second character of the literal's word, the one after its
		// opening quote. Without one, K_SCREEN or a PROMPT phrase gives Prompt(true).
		if (attrPROMPT_CH != null)
			res.append (methodname + "PromptChar('" + attrPROMPT_CH.getWord ().charAt (1) + "')");
		else if (kind == K_SCREEN || attrPROMPT)																
			res.append (methodname + "Prompt(true)");																								

		
		if (attrALL == true)
			res.append (methodname + "All(true)");

		// Enabled is emitted for a variable, for a disable, or for an explicit enable token; the
		// default enabled state emits nothing, and a .get prefix suppresses the literal forms.
		if (vEnabled != null)
			res.append (methodnameStyle + "Enabled(" + printVariableName(vEnabled) + ")");
		else
		{
			if (!attrENABLED && !methodname.equalsIgnoreCase(".get"))
				res.append (methodnameStyle + "Enabled(false)");																
			else if (attrENABLED && thereisTokenEnabled == true && !methodname.equalsIgnoreCase(".get"))
				res.append (methodnameStyle + "Enabled(true)");																
		}
		
		// Visible follows the same rules as Enabled.
		if (vVisible != null)
		{
			res.append (methodnameStyle + "Visible(" + printVariableName(vVisible) + ")");
		}
		else
		{
			if(!attrVISIBLE && !methodname.equalsIgnoreCase(".get") )
			{
				res.append (methodnameStyle + "Visible(false)");
			}
			else if (attrVISIBLE && thereisTokenVisible == true && !methodname.equalsIgnoreCase(".get"))
			{
				res.append (methodnameStyle + "Visible(true)");
			}
		}

		if (afterProcedureNull == true)
			res.append (methodname + "AfterProc(null, -1, -1)");

		// Procedure calls pass the enclosing instance, written as class$<unique id>.this inside a
		// CobolMethod and as <class name>.this otherwise, followed by the two numbers computed by
		// checkPerform.
		if (attrAFTER_p1 != null)
		{
			res.append (methodname + "AfterProc(");
			if(pc instanceof CobolMethod) {
				res.append("class$" + ((CobolMethod)pc).getUniqueId()  + ".this, ");
			}else {
				res.append (pc.getClassName()  + ".this, ");
			}
			res.append (attrAFTER_p1Num + ", ");
			res.append (attrAFTER_p2Num);
			res.append (")");
		}
				
				
		// setHandle uses a fixed prefix rather than methodname and is skipped under keyword token
		// 407.
		if (vHandle != null && (kw == null || (kw != null 
				&& kw.getToknum() != 407)))
			res.append (".setHandle(" + printVariableName (vHandle) + ")");		

		// Using passes the table mode word in upper case, or NO_TABLE, then the optional length
		// value.
		if (vUsing != null){
			res.append (methodnameStyle + "Using(");
			res.append (printVariableName(vUsing));
			if (attrUSING_MULTIPLE != null)
				res.append (" ," + "\"" + attrUSING_MULTIPLE.getWord().toUpperCase() + "\"");
			else
				res.append (" ,\"NO_TABLE\"");
			if(lengthPropVar != null || lengthPropToken != null){
				if(lengthPropVar != null){
					res.append(" ," + lengthPropVar.getCode());
				}else{
					res.append(" ," + tm.getCodeLiteral(lengthPropToken));
				}
			}
			res.append(")");
		}
		// From prints the variable or the literal, then the table mode word when one was given.
		if (vFrom != null || from != null)
		{
			res.append (methodname + "From(");
			if (vFrom != null){							
				res.append (printVariableName(vFrom));
			}else
				res.append (tm.getCodeLiteral(from));
			if (attrFROM_MULTIPLE != null)
				res.append (" ," + "\"" + attrFROM_MULTIPLE.getWord().toUpperCase() + "\"");
							
			res.append (")");				
		}

		if (vTo != null)
		{
			res.append (methodname + "To(" + printVariableName(vTo));
			if (attrTO_MULTIPLE != null)
				res.append (" ," + "\"" + attrTO_MULTIPLE.getWord().toUpperCase() + "\"");
							
			res.append (")");				
		}

		if (beforeProcedureNull == true)
			res.append (methodname + "BeforeProc(null, -1, -1)");
		
		if (attrBEFORE_p1 != null)
		{
			res.append (methodname + "BeforeProc(");
			if(pc instanceof CobolMethod) {
				res.append("class$" + ((CobolMethod)pc).getUniqueId()  + ".this, ");
			}else {
				res.append (pc.getClassName() +  ".this, ");
			}
			res.append (attrBEFORE_p1Num + ", ");
			res.append (attrBEFORE_p2Num);
			res.append (")");
		}
		if (eventProcedureNull == true)
			res.append (methodnameStyle + "EventProc(null, -1, -1)");
		if (attrEVENT_p1 != null)
		{
			res.append (methodnameStyle + "EventProc(");
			if(pc instanceof CobolMethod) {
				res.append("class$" + ((CobolMethod)pc).getUniqueId()  + ".this, ");
			}else {
				res.append (pc.getClassName() + ".this, ");
			}
			res.append (attrEVENT_p1Num + ", ");
			res.append (attrEVENT_p2Num + ", ");
			// EventProc also receives the code from getCodeScreenEventStatusSpecialNames as its
			// last argument.
			res.append (pc.getCodeScreenEventStatusSpecialNames());								
			res.append (")");
		}

		if (exceptionProcedureNull == true)
			res.append (methodname + "ExceptionProc(null, -1, -1)");
		if (attrEXCEPTION_p1 != null)
		{
			res.append (methodname + "ExceptionProc(");
			if(pc instanceof CobolMethod) {
				res.append("class$" + ((CobolMethod)pc).getUniqueId()  + ".this, ");
			}else {
				res.append (pc.getClassName() + ".this, ");
			}
			res.append (attrEXCEPTION_p1Num + ", ");
			res.append (attrEXCEPTION_p2Num);
			res.append (")");
		}
		
		if (hintVar != null || hintToken != null)
		{
			res.append (methodnameStyle);
			res.append("ToolTipText(");
			if(hintToken != null)
				res.append(tm.getCodeLiteral(hintToken));
			else
				res.append(hintVar.getCode());	
			res.append(")");
		}
		
		// Each global property becomes Prop("NAME", value): literals through getCodeLiteral, data
		// names bound on demand and printed through getCodeName for screen declarations or
		// printVariableName otherwise, and expressions wrapped in Factory.getStrLiteral(...
		// .toString()).
		if (globalProps.isEmpty() == false)
		{
			String s;
			Object o;
			
			for (int i=0; i < globalProps.size(); ){
				s = (String) globalProps.get (i++);
				o = globalProps.get (i++);
				res.append (methodnameStyle + "Prop(\"");
				res.append (s);
				res.append ("\", ");
				if(o instanceof Token)
					res.append(tm.getCodeLiteral((Token)o));
				else if (o instanceof VariableName)
				{	
				
					VariableName vname = (VariableName)o;
					try{	
						if(vname.getVarDecl()== null) vname.associateToVarDeclAny (pc, false, true, GetVarOpts.NO_OPTS);
					}catch (GeneralErrorException gee){}
					
					if(vname.getVarDecl() != null && vname.getVarDecl() instanceof VariableDeclarationScreen){
						 res.append(getCodeName((VariableName)o, true));
					} else {
						res.append(printVariableName((VariableName)o));
					}
				}
				else
				{
					
					res.append ("Factory.getStrLiteral(" + ((Expression) o).getCode ());
					res.append (".toString())");
				}
				res.append (")");					
			}
		}

		return res;
	}	
	
	/**
	 * Indexed by the HEADER_TYPE constants below: 0 control, 1 label, 2 entry field.
	 */
	private static final String [] codeHeaderType = 
	{
			"Control", "GUITerminalDisplay", "GUITerminalAcceptScreen",
	};
	
	/*--- header type ---*/
	static final int HEADER_TYPE_CONTROL      = 0;
	static final int HEADER_TYPE_LABEL        = 1;
	static final int HEADER_TYPE_ENTRY_FIELD = 2;
	
	/*--- get header type ---*/
	int getHeaderType(char[] moreAttrs,int indexCodeScreen){
		// USING or TO variables make an entry field; a FROM literal or variable, the using token
		// or a literal first title make a label. Without moreAttrs the entry at index 0 with one
		// set is a label and all others are controls; any moreAttrs array makes an entry field.
		if ((vUsing != null || vTo != null))
			return HEADER_TYPE_ENTRY_FIELD;
		if (from != null || vFrom != null || using != null || title.isTokenTitle(0))
			return HEADER_TYPE_LABEL;
		
		if(moreAttrs == null )
		{
			if(indexCodeScreen == 0 && one)return HEADER_TYPE_LABEL;
			else
				return HEADER_TYPE_CONTROL;
		}
		
		return HEADER_TYPE_ENTRY_FIELD;
	}
	
	/**
	 * A control gets index 0 directly, without consulting getHeaderType.
	 */
	String getScreenAttributeCodeHeaderType( char[] moreAttrs,int indexCodeScreen, boolean isControl){
		if(isControl){
			return codeHeaderType[0];
		}
		else{
			return codeHeaderType[getHeaderType(moreAttrs,indexCodeScreen)];
		}
		
	}
	
	/**
	 * Builds the line and column argument text. Without LINE items, the AT literal or variable is
	 * used with .tofloat(), or with .toString() and two unit flags when either is set; with no AT
	 * either, the text is -1,0F and the method returns before any column part. With LINE items,
	 * the first item's literal, variable or expression is used, then the first COLUMN item or
	 * -1.0F, then the four unit flags when any is set.
	 */
	String getScreenAttributeLINEPOSITION ()
	{
		StringBuffer res = new StringBuffer ();
		GroupAttributes ga;
		
		ga = null;
					
		if (vectLINE.size () == 0)
		{
			if (attrAT != null)
			{
				res.append (tm.getCodeLiteral (attrAT));
			}	
			else if (vAt != null )
			{				
				res.append (vAt.getCode());									 
			}
			
			if(attrAT == null && vAt == null) {
				res.append ("-1" + "," + "0F");
			} else { 
				if ( (!atInPixel) && (!atInCell) ) {
					res.append (".tofloat()");									
				} else {
					res.append(".toString(), " + atInPixel + ", " + atInCell);
				}
			}
	
												
			return res.toString ();
		}
		else if (vectLINE.size () > 0)
		{		
			ga = (GroupAttributes) vectLINE.firstElement ();
	
			if (ga.getAttr () != null)
			{
				res.append (ga.getAttr ().getCodeFltLiteral (tm.getDecimalPointIsComma()));
			}
			else if (ga.getVAttr () != null)
			{ 
				res.append (ga.getVAttr ().getCode ());
				res.append (".tofloat()");
			}
				
			else if (ga.getExprAttr () != null)
			{
				res.append (ga.getExprAttr ().getCode ());
				res.append (".floatValue()");
			}
			else
				res.append ("0.0F");					
			}
			else
				res.append ("-1.0F");
		res.append (", ");
			
		if (vectCOLUMN.size () > 0)
		{
			ga = (GroupAttributes) vectCOLUMN.firstElement ();
			
			if (ga.getAttr () != null)
			{
				res.append (ga.getAttr ().getCodeFltLiteral (tm.getDecimalPointIsComma()));
			}
			else if (ga.getVAttr () != null)
			{
				res.append (ga.getVAttr ().getCode ());
				res.append (".tofloat()");
			}
			else if (ga.getExprAttr () != null)
			{
				res.append (ga.getExprAttr ().getCode ());
				res.append (".floatValue()");
			}
			else
				res.append ("0.0F");
		}
		else 
			res.append ("-1.0F");
		
			if (lineInPixel || columnInPixel || lineInCell || columnInCell)	
				res.append (", " + lineInPixel + ", " + columnInPixel 
								+ ", "  + lineInCell + ", " + columnInCell);
							
		
		return res.toString ();
	}

	public boolean hasProcedureAfter ()
	{
		return attrAFTER_p1 != null;
	}
	public boolean hasProcedureBefore ()
	{
		return attrBEFORE_p1 != null;
	}
	public boolean hasProcedureEvent ()
	{
		return attrEVENT_p1 != null;		
	}
	public boolean hasProcedureException ()
	{
		return attrEXCEPTION_p1 != null;		
	}
	
	/**
	 * Mandatory and numeric with expressions refused, so a computed value raises error 17; used
	 * where the phrase must name a variable.
	 */
	private VariableName getVar (Token k)
	throws GeneralErrorException, EndOfProgramException
	{
		return (VariableName) getVarOrExpr (k, -1, true, false, false);
	}

	/**
	 * Mandatory and numeric, with expressions accepted.
	 */
	private Object getVarOrExpr (Token k)
	throws GeneralErrorException, EndOfProgramException
	{
		return getVarOrExpr (k, -1, true, false, true);
	}
	
	/**
	 * Numeric with expressions accepted; the caller chooses whether a value is mandatory.
	 */
	private Object getVarOrExpr (Token k, int ctrlType, boolean mandatory)
	throws GeneralErrorException, EndOfProgramException
	{
		return getVarOrExpr( k, ctrlType, mandatory, false, true);
	}
	
	/**
	 * Parses the value starting at k as an Expression. For a control type of 0 or more other than
	 * 100, a word that is a style or property of that control is not a value, so null is returned
	 * without consuming it. A single variable with no operator comes back as a dimension-checked
	 * VariableName; anything else comes back as the Expression when accExpr allows it.
	 */
	private Object getVarOrExpr (Token k, int ctrlType, boolean mandatory, boolean anyType, boolean accExpr)
	throws GeneralErrorException, EndOfProgramException
	{
		if (ctrlType >= 0 && ctrlType != 100)
		{
			// Cerca fra le parole chiave.
			String word = k.getWord().toUpperCase();
			if (k.getToknum() == 10009 && 
					(GUIControl.containsStyle(k, ctrlType, error, guiWd2UnsupportedLog) ||
					 GUIControl.containsProperty(k, word, ctrlType, error)))
			{
				return null;
			}
		}
		
		// The marker and pushback let the Expression parser start on k and let an empty result be
		// undone.
		TokenManager.Marker m = tm.getMarker ();
		tm.setMarker (m);
		tm.ungetToken ();
		
		int [] part = new int[1];
		part [0] = 0;
		Expression expr = new Expression (part, k, par, pc, tm, error, false, false);
		k = expr.keyWord;
	
		// An empty expression is error 17 when mandatory; otherwise the stream is rewound and null
		// returned.
		if (expr.isVoid())
		{
			if (mandatory)
				throw new GeneralErrorException (17, 4, k, k.getWord (), error);
			else
			{
				tm.rewindToMarker (m);
				return null;
			}
		}
		
		// Unless anyType, the value must be numeric; a null-valued token is turned into numeric
		// zero instead of failing with error 49.
		if (!anyType && !expr.isNumeric())
		{
			Token tmp = expr.getAsToken ();
			if (tmp != null && tmp.isNull ())
			{
				tmp.setNumZero ();
				expr.setNumericType();
			}
			else
				throw new GeneralErrorException (49, 4, k, k.getWord (), error);
		}
		// Expression reports through part[0]; a nonzero value is error 44.
		if (part[0] != 0)
			throw new GeneralErrorException (44, 4, k, k.getWord (), error);

		tm.getToken ();
		tm.removeToMarker (m);
		tm.ungetToken ();		
		Object o;
		
		// An operator, or no leading variable as with a literal, yields the Expression itself.
		if (expr.hasOperator || expr.firstVar == null)			
		{
			if (accExpr)
				o = expr;
			else
				throw new GeneralErrorException (17, 4, k, k.getWord (), error);
		}
		else
			o = expr.firstVar;
		
		if (!(o instanceof Expression))
		{
			checkDimension ((VariableName) o);
		}
		return o;
	}
	
	/**
	 * True when there is no parent token or its number is not 534; the literal forms of ENABLED,
	 * VISIBLE, HELP-ID, TITLE and USING depend on it.
	 */
	private boolean isNotInquireCmd (Token parToken)
	{
		return parToken == null || parToken.getToknum () != 534;
	}
	
	public boolean getAttrNOADVANCING() {
		return attrNOADVANCING;
	}
	
	public void setAttrNOADVANCING(boolean attrNOADVANCINGarg) {
		this.attrNOADVANCING = attrNOADVANCINGarg;
	}
	/**
	 * True when SIZE or CSIZE was given in either form.
	 */
	public boolean haveSizeAttribute () {
		return 	(exprSize != null || vSize != null || exprCsize != null || vCsize != null);
	}
	public boolean haveLinesAttribute()
	{
		return (exprLines != null || vLines != null || exprClines != null || vClines != null);
	}

	/*
	 * Ritorna true se il token passato e' tra i token che possono definire il
	 * posizionamento di un attributo.
	 */
	private boolean isAttributeLocation(int toknum) 
	{
		switch (toknum) {
		case 284:
		case 316:
		case 328:
		case 333:
		case 337:
		case 562:
		case 637:	
		case 638:	
			return true;		
		}
		
		return false;
	}
	/**
	 * Attribute words allowed in K_MODIFY; the location words from isAttributeLocation are also
	 * allowed.
	 */
	private boolean isAttributeModifyControl (int toknum) {
		switch (toknum) {
			case 289:
			case 291:
			case 292:
			case 293:
			case 294:
			case 295:
			case 296:
			case 307:
			case 329:
			case 335:
			case 336:
			case 383:
			case 419:
			case 466:
			case 490:
			case 493:
			case 494:
			case 511:
			case 512:
			case 513:
			case 563:
			case 570:
			case 572:
			case 577:
			case 636:
			case 725:
			case 736:
			case 742:
			case 793:
			case 825:
			case 830:
				return true;				
		}
		
		return isAttributeLocation(toknum);
	}
	/**
	 * Attribute words allowed in K_INQUIRE, plus the location words.
	 */
	private boolean isAttributeInquireControl (int toknum) {
		switch (toknum) {
			case 292:
			case 293:
			case 324:
			case 333:
			case 335:
			case 336:
			case 337:
			case 419:
			case 493:
			case 494:
			case 511:
			case 519:
			case 562:
			case 563:
			case 577:
			case 636:
			case 637:
			case 638:
			case 725:
			case 742:
			case 777:
			case 793:
			case 825:
			case 830:
				return true;			
		}
		
		return isAttributeLocation(toknum);
	}
	
	/**
	 * Stores obj in the first free title slot; see TitleAttribute.setTitle.
	 */
	public void setTitle (Object obj)
	{
		title.setTitle(obj);
	}
	
	public boolean haveTitle(){
		return title.haveTitle();
		
	}
	
	public void setTitlePosition(Token t){
		title.setTitlePosition(t);
	}

	public void setTitlePositionTB(Token t){
		title.setTitlePositionTB(t);
	}
		
	/**
	 * Passes the current indexes so title variables are subscripted the same way as other values.
	 */
	public void printTitle (String method, StringBuffer res)
	{
		title.printTitle(method, res, indexX, indexY);
	}
	
	public void setIsguicontrol(boolean isguicontrolarg)
	{
		this.isguicontrol  = isguicontrolarg;		
	}
	
	/* Get cursor variable or literal */

	public String getAcceptCursor() {
		// Returns the CURSOR literal as code, else the variable's code, else null when no CURSOR
		// phrase was parsed.
		if (attrCURSOR != null) return tm.getCodeLiteral(attrCURSOR);
		if (vCursor != null) return vCursor.getCode();
		return null;		
	}	
		
	/**
	 * First title slot: a Token, a VariableName or null.
	 */
	public Object getFirstArrayTitle(){
		return title.arrayTitle[0];
	}
	

	
	/**
	 * force emits Highlight(true) even when the attribute is off; otherwise the result is an empty
	 * string.
	 */
	public String addAttrHIGH (String methodname, boolean force){
		if (attrHIGHLIGHT || force)
			return methodname + "Highlight(true)";		
		return "";
	}

	public TokenManager getTm() {
		return tm;
	}

	public Pcc getPc() {
		return pc;
	}

	public int getToknumValueIS_IN() {
		return toknumValueIS_IN;
	}

	public Errors getError() {
		return error;
	}

	public Token getKw() {
		return kw;
	}

	public Block getPar() {
		return par;
	}

	public VariableName getUponVar() {
		return uponVar;
	}

	/**
	 * True when UPON names a screen item whose graphic control type is not 12, 21, 10 or 22.
	 */
	public boolean isUponVarScreenName() {
		if (uponVar != null && uponVar.getVarDecl() instanceof VariableDeclarationScreen
				&& ((VariableDeclarationScreen) uponVar.getVarDecl()).getGraphicControlType() != 12
				&& ((VariableDeclarationScreen) uponVar.getVarDecl()).getGraphicControlType() != 21
				&& ((VariableDeclarationScreen) uponVar.getVarDecl()).getGraphicControlType() != 10
				&& ((VariableDeclarationScreen) uponVar.getVarDecl()).getGraphicControlType() != 22) {
			return true;
		}
		return false;
	}

	public Token getAttrAT() { return attrAT; }
	public boolean getAtInCell() { return atInCell; }
	public boolean getAtInPixel() { return atInPixel; }
	public Vector getVectLINE() { return vectLINE; }
	public Vector getVectCLINE() { return vectCLINE; }
	public Vector getVectCOLUMN() { return vectCOLUMN; }
	public Vector getVectCCOLUMN() { return vectCCOLUMN; }
	public GroupAttributes getSaveCOLUMN() { return saveCOLUMN; }
	public Token getAttrID() { return attrID; }
	public Token getAttrHELPID() { return attrHELPID; }
	public boolean getAttrFORE_RGB() { return attrFORE_RGB; }
	public boolean getAttrBACK_RGB() { return attrBACK_RGB; }
	public Token getAttrKEY() { return attrKEY; }
	public boolean getAttrNOECHO() { return attrNOECHO; }
	public boolean getAttrAUTO() { return attrAUTO; }
	public boolean getAttrBEEP() { return attrBEEP; }
	public boolean getAttrBELL() { return attrBELL; }
	public boolean getAttrREVERSE() { return attrREVERSE; }
	public boolean getAttrPROMPT() { return attrPROMPT; }
	public Token getAttrPROMPT_CH() { return attrPROMPT_CH; }
	public Token getAttrDEFAULT() { return attrDEFAULT; }
	public boolean getAttrENABLED() { return attrENABLED; }
	public boolean getThereisTokenEnabled() { return thereisTokenEnabled; }
	public boolean getAttrVISIBLE() { return attrVISIBLE; }
	public boolean getThereisTokenVisible() { return thereisTokenVisible; }
	public boolean getAttrERASE_SCREEN() { return attrERASE_SCREEN; }
	public boolean getAttrERASE_EOL() { return attrERASE_EOL; }
	public void setAttrERASE_EOS(boolean attrERASE_EOS) { this.attrERASE_EOS = attrERASE_EOS; }
	public boolean getAttrERASE_EOS() { return attrERASE_EOS; }
	public boolean getAttrCONVERT() { return attrCONVERT; }
	public boolean getAttrUPDATE() { return attrUPDATE; }
	public boolean getAttrUNDERLINE() { return attrUNDERLINE; }
	public boolean getAttrBLINK() { return attrBLINK; }
	public boolean getAttrSAME() { return attrSAME; }
	public boolean getAttrHIGHLIGHT() { return attrHIGHLIGHT; }
	public boolean getAttrLOWLIGHT() { return attrLOWLIGHT; }
	public boolean getAttrSTANDARD() { return attrSTANDARD; }
	public boolean getAttrBACKHIGHT() { return attrBACKHIGHT; }
	public boolean getAttrBACKLOW() { return attrBACKLOW; }
	public boolean getAttrBACKSTD() { return attrBACKSTD; }
	public boolean getAttrSCROLLUP() { return attrSCROLLUP; }
	public boolean getAttrSCROLLDOWN() { return attrSCROLLDOWN; }
	public boolean getWithNoScroll() { return withNoScroll; }
	public boolean getAttrJUSTLEFT() { return attrJUSTLEFT; }
	public boolean getAttrJUSTRIGHT() { return attrJUSTRIGHT; }
	public boolean getAttrJUSTCENTERED() { return attrJUSTCENTERED; }
	public boolean getAttrUPPER() { return attrUPPER; }
	public boolean getAttrLOWER() { return attrLOWER; }
	public boolean getAttrREQUIRED() { return attrREQUIRED; }
	public boolean getAttrFULL() { return attrFULL; }
	public boolean getAttrZEROFILL() { return attrZEROFILL; }
	public boolean getAttrLAST() { return attrLAST; }
	public boolean getAttrANY() { return attrANY; }
	public boolean getAttrALL() { return attrALL; }
	public Token getAttrBEFORE() { return attrBEFORE; }
	public Token getAttrCONTROL() { return attrCONTROL; }
	public Token getAttrCURSOR() { return attrCURSOR; }
	public Token getAttrSCROLL() { return attrSCROLL; }
	public Token getAttrUSING_MULTIPLE() { return attrUSING_MULTIPLE; }
	public Token getAttrFROM_MULTIPLE() { return attrFROM_MULTIPLE; }
	public Token getAttrTO_MULTIPLE() { return attrTO_MULTIPLE; }
	/**
	 * The label getters return the label's name token, or null when no procedure was given or
	 * checkPerform dropped it.
	 */
	public Token getAttrAFTER_p1() { return attrAFTER_p1 != null ? attrAFTER_p1.getName() : null; }
	public Token getAttrBEFORE_p1() { return attrBEFORE_p1 != null ? attrBEFORE_p1.getName() : null; }
	public Token getAttrEVENT_p1() { return attrEVENT_p1 != null ? attrEVENT_p1.getName() : null; }
	public Token getAttrEXCEPTION_p1() { return attrEXCEPTION_p1 != null ? attrEXCEPTION_p1.getName() : null; }
	public Token getAttrAFTER_p2() { return attrAFTER_p2 != null ? attrAFTER_p2.getName() : null; }
	public Token getAttrBEFORE_p2() { return attrBEFORE_p2 != null ? attrBEFORE_p2.getName() : null; }
	public Token getAttrEVENT_p2() { return attrEVENT_p2 != null ? attrEVENT_p2.getName() : null; }
	public Token getAttrEXCEPTION_p2() { return attrEXCEPTION_p2 != null ? attrEXCEPTION_p2.getName() : null; }
	public int getAttrAFTER_p1Num() { return attrAFTER_p1Num; }
	public int getAttrBEFORE_p1Num() { return attrBEFORE_p1Num; }
	public int getAttrEVENT_p1Num() { return attrEVENT_p1Num; }
	public int getAttrEXCEPTION_p1Num() { return attrEXCEPTION_p1Num; }
	public int getAttrAFTER_p2Num() { return attrAFTER_p2Num; }
	public int getAttrBEFORE_p2Num() { return attrBEFORE_p2Num; }
	public int getAttrEVENT_p2Num() { return attrEVENT_p2Num; }
	public int getAttrEXCEPTION_p2Num() { return attrEXCEPTION_p2Num; }
	public boolean getEventProcedureNull() { return eventProcedureNull; }
	public boolean getExceptionProcedureNull() { return exceptionProcedureNull; }
	public boolean getAfterProcedureNull() { return afterProcedureNull; }
	public boolean getBeforeProcedureNull() { return beforeProcedureNull; }
	public boolean getLineInPixel() { return lineInPixel; }
	public boolean getClineInPixel() { return clineInPixel; }
	public boolean getColumnInPixel() { return columnInPixel; }
	public boolean getCcolumnInPixel() { return ccolumnInPixel; }
	public boolean getLineInCell() { return lineInCell; }
	public boolean getClineInCell() { return clineInCell; }
	public boolean getColumnInCell() { return columnInCell; }
	public boolean getCcolumnInCell() { return ccolumnInCell; }
	public boolean getLinesInPixel() { return linesInPixel; }
	public boolean getClinesInPixel() { return clinesInPixel; }
	public boolean getSizeInPixel() { return sizeInPixel; }
	public boolean getCsizeInPixel() { return csizeInPixel; }
	public boolean getLinesInCell() { return linesInCell; }
	public boolean getClinesInCell() { return clinesInCell; }
	public boolean getSizeInCell() { return sizeInCell; }
	public boolean getCsizeInCell() { return csizeInCell; }
	public VariableName getVAt() { return vAt; }
	public VariableName getVUsing() { return vUsing; }
	public Token getUsing() { return using; }
	public VariableName getVFrom() { return vFrom; }
	public Token getFrom() { return from; }
	public VariableName getVTo() { return vTo; }
	public VariableName getVHandle() { return vHandle; }
	public VariableName getVObject() { return vObject; }
	public Expression getExprColor() { return exprColor; }
	public Expression getExprBackgroundColor() { return exprBackgroundColor; }
	public Expression getExprForegroundColor() { return exprForegroundColor; }
	public Expression getExprStyle() { return exprStyle; }
	public Expression getExprLines() { return exprLines; }
	public Expression getExprClines() { return exprClines; }
	public Expression getExprSize() { return exprSize; }
	public Expression getExprCsize() { return exprCsize; }
	public VariableName getVId() { return vId; }
	public VariableName getVHelpId() { return vHelpId; }
	public VariableName getVSize() { return vSize; }
	public VariableName getVCsize() { return vCsize; }
	public VariableName getVStyle() { return vStyle; }
	public VariableName getVLines() { return vLines; }
	public VariableName getVClines() { return vClines; }
	public VariableName getVKey() { return vKey; }
	public VariableName getVMenu() { return vMenu; }
	public VariableName getVFont() { return vFont; }
	public VariableName getVColor() { return vColor; }
	public VariableName getVEnabled() { return vEnabled; }
	public VariableName getVVisible() { return vVisible; }
	public VariableName getVProtectedSize() { return vProtectedSize; }
	public VariableName getVForeground() { return vForeground; }
	public VariableName getVBackground() { return vBackground; }
	public VariableName getVScroll() { return vScroll; }
	public VariableName getVDefault() { return vDefault; }
	public VariableName getVCursor() { return vCursor; }
	public VariableName getVControl() { return vControl; }
	public VariableName getVControlKey() { return vControlKey; }
	public VariableName getVBefore() { return vBefore; }
	public VariableName getVThread() { return vThread; }
	public boolean getPopupMenuNull() { return popupMenuNull; }
	public VariableName getLengthPropVar() { return lengthPropVar; }
	public Token getLengthPropToken() { return lengthPropToken; }
	public Token getHintToken() { return hintToken; }
	public VariableName getHintVar() { return hintVar; }
	public boolean getOccurslevel1() { return occurslevel1; }
	public boolean getOccurslevel2() { return occurslevel2; }
	public int getKind() { return kind; }

	/********* Attributi ******************/

public class GroupAttributes implements IGroupAttributes {
	
	/**
	 * Position item for LINE, CLINE, COLUMN or CCOLUMN; name is the method suffix Line, CLine,
	 * Column or CColumn. It holds an optional sign and a value as literal token, variable or
	 * expression, and uses the outer instance's token manager and printVariableName when
	 * generating code.
	 */
	String name;
	Token signAttr;	// Segno (+/-)
	Token attr;
	VariableName vAttr;
	Expression exprAttr;
	/**
	 * Set to -ci on the extra item added with the -ci option; it appends CI to the add or sub
	 * method name.
	 */
	String opt;
	
	public GroupAttributes (String name, Token signAttr, Token attr, VariableName vAttr, Expression exprAttr)
	{
		this.name = name;
		this.signAttr = signAttr;
		this.attr = attr;
		this.vAttr = vAttr; 
		this.exprAttr = exprAttr; 
		this.opt = null;
	}

	public GroupAttributes (String name)
	{
		 this.name = name;
		 this.signAttr = (Token) null;
		 this.attr = (Token) null; 
		 this.vAttr = (VariableName) null; 
		 this.exprAttr = (Expression) null;
		 this.opt = null;
	}

	public Token getSignAttr ()
	{
		return signAttr;
	}
	public void setSignAttr (Token signAttr)
	{
		this.signAttr = signAttr;	
	}
	public Token getAttr ()
	{
		return attr;
	}
	public void setAttr (Token attr)
	{
		this.attr = attr;
	}
	public VariableName getVAttr ()
	{
		return vAttr;
	}
	public void setVAttr (VariableName vAttr)
	{
		this.vAttr = vAttr;			
	}
	public Expression getExprAttr ()
	{
		return exprAttr;
	}
	public void setExprAttr (Expression exprAttr)
	{
		this.exprAttr = exprAttr;						
	}
	public String getCode (String methodname) {
		return getCode(methodname, false);
	}
	/**
	 * Signed items generate .add<name> or .sub<name> (PLUS and + give add, - gives sub), with CI
	 * for the -ci tag; unsigned items generate <methodname>At<name>, or nothing when fromGraphics
	 * is true. The value used is the first present of literal, variable, expression. Example: a
	 * Line item with sign - and an expression gives .subLine(<expr>.floatValue()).
	 */
	public String getCode (String methodname, boolean fromGraphics) 
	{
		StringBuffer res = new StringBuffer ();
		String prefix = null;
		
		if (signAttr != null)
		{
			if (signAttr.getToknum () ==  634 || signAttr.getToknum () == 43) // 'PLUS' o '+'
			{
				prefix = ".add" + name;
			}
			else
			{
				prefix = ".sub" + name;
			}
			if(opt != null && opt.equals("-ci")) {
				prefix += "CI";
			}
			prefix += "(";
		}
		else if(!fromGraphics)
		{
			prefix = methodname + "At" + name + "(";
		}
		
		if(prefix != null){
			if (attr != null)
			{
				res.append (prefix + attr.getCodeFltLiteral (tm.getDecimalPointIsComma()) + ")");
			}
			else if (vAttr != null)
			{
				res.append (prefix + printVariableName (vAttr) + ")");
			}
			else if (exprAttr != null)
			{
				res.append (prefix + exprAttr.getCode () + ".floatValue()" + ")");
			}
		}
		
		return res.toString ();
	}

	public void setOpt (String opt) {
		this.opt = opt;
	}

	public String getName() {
		return name;
	}
}

 /**
  * Token number of the optional IS word skipped before many values; 543 unless a constructor
  * taking ToknumValue supplied another.
  */
 private int toknumValueIS_IN  = 543;

 /**
  * Set by UPON to the target name; its subscripts, if any, are in indexes.
  */
 VariableName uponVar;
 private Token attrAT;
 private boolean atInCell;
 private boolean atInPixel;
 /**
  * Vectors of GroupAttributes for LINE, CLINE, COLUMN and CCOLUMN; an unsigned item clears its
  * vector first, signed items are appended.
  */
 private Vector vectLINE;
 private Vector vectCLINE;
 private Vector vectCOLUMN;
 private Vector vectCCOLUMN;
 private GroupAttributes saveCOLUMN;
 private Token attrID;
 private Token attrHELPID;
 private boolean attrFORE_RGB;
 private boolean attrBACK_RGB;
 private Token attrKEY;
 private boolean attrNOECHO;
 private boolean attrAUTO;
 private boolean attrBEEP;
 private boolean attrBELL;
 private boolean attrREVERSE;
 private boolean attrPROMPT;
 private Token attrPROMPT_CH;
 private Token attrDEFAULT;
 /**
  * Enabled and visible default to true; NO or 0 clears them.
  */
 private boolean attrENABLED = true;
 /**
  * Set only by an explicit YES or positive number, so the generator can tell an explicit enable
  * from the default.
  */
 private boolean thereisTokenEnabled;
 private boolean attrVISIBLE = true;
 private boolean thereisTokenVisible;
 private boolean attrERASE_SCREEN;
 private boolean attrERASE_EOL;
 private boolean attrERASE_EOS;
 private boolean attrCONVERT;
 private boolean attrUPDATE;
 private boolean attrUNDERLINE;
 private boolean attrBLINK;
 private boolean attrSAME;
 private boolean attrHIGHLIGHT;
 private boolean attrLOWLIGHT;
 private boolean attrSTANDARD;
 private boolean attrBACKHIGHT;
 private boolean attrBACKLOW;
 private boolean attrBACKSTD;
 private boolean attrSCROLLUP;
 private boolean attrSCROLLDOWN;
 private boolean withNoScroll;
 private boolean attrJUSTLEFT;
 private boolean attrJUSTRIGHT;
 private boolean attrJUSTCENTERED;
 private boolean attrUPPER;
 private boolean attrLOWER;
 private boolean attrREQUIRED;
 private boolean attrFULL;
 private boolean attrZEROFILL;
 boolean attrLAST;
 boolean attrANY;
 boolean attrALL;
 private Token attrBEFORE; 
 private Token attrCONTROL; 
 private Token attrCURSOR;
 private Token attrSCROLL;
 private Token attrUSING_MULTIPLE;
 private Token attrFROM_MULTIPLE;
 private Token attrTO_MULTIPLE;
 /**
  * First label of each procedure phrase; checkPerform sets them back to null when the range is
  * empty.
  */
 LabelName attrAFTER_p1;
 LabelName attrBEFORE_p1;
 LabelName attrEVENT_p1;
 LabelName attrEXCEPTION_p1;
 private LabelName attrAFTER_p2;
 private LabelName attrBEFORE_p2;
 private LabelName attrEVENT_p2;
 private LabelName attrEXCEPTION_p2;
 /**
  * Procedure numbers from checkPerform; -1 until then.
  */
 private int attrAFTER_p1Num = -1;
 private int attrBEFORE_p1Num = -1;
 private int attrEVENT_p1Num = -1;
 private int attrEXCEPTION_p1Num = -1;
 private int attrAFTER_p2Num = -1;
 private int attrBEFORE_p2Num = -1;
 private int attrEVENT_p2Num = -1;
 private int attrEXCEPTION_p2Num = -1;
 /**
  * Set when a phrase named zero instead of a procedure.
  */
 private boolean eventProcedureNull;
 private boolean exceptionProcedureNull;
 private boolean afterProcedureNull;
 private boolean beforeProcedureNull;
 /**
  * Unit flags set by PIXEL(S) and CELL(S) words after positions, lines and sizes.
  */
 private boolean lineInPixel;
 private boolean clineInPixel;
 private boolean columnInPixel;
 private boolean ccolumnInPixel;
 private boolean lineInCell;
 private boolean clineInCell;
 private boolean columnInCell;
 private boolean ccolumnInCell;
 private boolean linesInPixel;
 private boolean clinesInPixel;
 private boolean sizeInPixel;
 private boolean csizeInPixel;
 private boolean linesInCell;
 private boolean clinesInCell;
 private boolean sizeInCell;
 private boolean csizeInCell;
 private VariableName vAt;
 
 VariableName vUsing;
 private Token using;

 VariableName vFrom;
 /**
  * Literal value of FROM or of USING.
  */
 private Token from;
 private VariableName vTo;
 
VariableName vHandle;
private VariableName vObject;

/**
 * Alternating property name (String) and value (Token, VariableName or Expression), appended by
 * the default case of allTokenIsAttrScreen.
 */
private List globalProps = new ArrayList ();

private Expression exprColor;
private Expression exprBackgroundColor;
private Expression exprForegroundColor;
private Expression exprStyle;
Expression exprLines;
private Expression exprClines;

Expression exprSize; 
private Expression exprCsize;

private VariableName vId; 
private VariableName vHelpId; 
VariableName vSize; 
private VariableName vCsize; 

private VariableName vStyle; 

VariableName vLines;
private VariableName vClines;
private VariableName vKey; 
private VariableName vMenu;
private VariableName vFont;
private VariableName vColor; 
private VariableName vEnabled; 
private VariableName vVisible; 
private VariableName vProtectedSize; 
private VariableName vForeground; 
private VariableName vBackground; 
private VariableName vScroll;
private VariableName vDefault; 
private VariableName vCursor;
private VariableName vControl;
private VariableName vControlKey; 
private VariableName vBefore; 
VariableName vThread;

private boolean popupMenuNull; 
/**
 * Read through getOne.
 */
private boolean one;

private VariableName lengthPropVar;
private Token lengthPropToken;

private Token hintToken;
private VariableName hintVar;

/**
 * Subscripts applied by printVariableName; -1 means none.
 */
private int indexX = -1;
private int indexY = -1;

/**
 * Compared with 23 in localVariableNameGet to allow dynamic groups.
 */
int gct  = -1;
/**
 * Kinds stored in kind; they select option presets, accepted value forms and generated calls.
 */
public static final short K_SCREEN = 1;
public static final short K_ACCEPT = 2;
public static final short K_DISPLAY = 3;
public static final short K_MODIFY = 4;
public static final short K_INQUIRE = 5;
public static final short K_DESTROY = 6;
private int kind;

/**
 * Set when the -wd2 option is present: signed positions print warning 179 and the -wd2 unsupported
 * property words are not accepted as global properties.
 */
boolean guiWd2UnsupportedLog;

/**
 * Subscript levels counted by checkDimension in place of the written subscripts.
 */
boolean occurslevel1;
boolean occurslevel2;
private boolean attrNOADVANCING;

private TitleAttribute title;
/**
 * When true, title positions are not generated.
 */
private boolean isguicontrol;

/**
 * Holds up to two titles and, per slot, a horizontal and a vertical position token. titlenumber
 * counts setTitle calls and picks the slot the position setters write; both slots start with TOP
 * and CENTERED.
 */
private class TitleAttribute
{
	int titlenumber = 0;
	Object [] arrayTitle = new Object [2];  //oggetto che deve essere mostrato come titolo
	Token [] titlePosition;	 	//allineamento orizzontale del titolo
	Token [] titlePositionTB; //posizione verticale del titolo (top o bottom)
	
public TitleAttribute()
{
	arrayTitle[0] = null;
	arrayTitle[1] = null;
	
	titlePosition = new Token[2];
	titlePositionTB = new Token[2];
	titlePositionTB[0] = new Token (797, "TOP", 0, 0, "");
	titlePositionTB[1] = new Token (797, "TOP", 0, 0, "");
	titlePosition[0] = new Token (319 /*CENTERED*/, "CENTERED", 0, 0, "");
	titlePosition[1] = new Token (319 /*CENTERED*/, "CENTERED", 0, 0, "");
}

/**
 * Temporarily installs the given indexes on the outer instance so title variables are subscripted
 * with them, prints slot 0 then slot 1, and restores the previous indexes.
 */
public void printTitle (String method, StringBuffer res, int indexX, int indexY)
{
	int xSave = ScreenAttribute.this.getIndexX();
	int ySave = ScreenAttribute.this.getIndexY();
	ScreenAttribute.this.setIndexXY(indexX, indexY);
	intprintTitle(method, res, 0);
	intprintTitle(method, res, 1);
	ScreenAttribute.this.setIndexXY(xSave, ySave);
}

/**
 * Prints one slot when it holds a title: a literal through getCodeLiteral or a variable through
 * printVariableName, then its position unless the owner is a GUI control or kind is K_INQUIRE or
 * K_MODIFY.
 */
private void intprintTitle (String method, StringBuffer res, int maxel)
{
	if (arrayTitle[maxel] != null)
	{
		res.append (method + "Title(");
		
		if (arrayTitle[maxel] instanceof Token)
		{
			res.append (tm.getCodeLiteral ((Token)arrayTitle[maxel]));
		}
		else if (arrayTitle[maxel] instanceof VariableName)
		{
			res.append (printVariableName((VariableName)arrayTitle[maxel]));
		}
		
		res.append (")");
	
		if( !isguicontrol && kind != K_INQUIRE && kind != K_MODIFY)
		  intprintTitlePosition(method, res, maxel);	
	}
	
}

/**
 * Vertical token 308 adds 3, then LEFT (554) adds 1, CENTERED (319) 2 and RIGHT (697) 3. Example:
 * the defaults TOP and CENTERED give TitlePosition(2); 308 with RIGHT gives TitlePosition(6).
 */
private void intprintTitlePosition (String method, StringBuffer res, int maxel)
{		
	/* 1: top left
	  2: top centered
	  3: top right
	  4: bottom left
	  5: bottom centered
	  6: bottom right
	*/
	int tmp = 0;
			
	res.append (method + "TitlePosition(");
	
	if (titlePositionTB[maxel] != null 
			&& titlePositionTB[maxel].getToknum() != 797)
	{
		if (titlePositionTB[maxel].getToknum () == 308)
		{
			tmp = 3;
		}
	}
	
	if (titlePosition[maxel] != null)
	{
		if (titlePosition[maxel].getToknum () == 554)
			tmp = tmp + 1;
		else if (titlePosition[maxel].getToknum () == 319)
			tmp = tmp + 2;
		else if (titlePosition[maxel].getToknum () == 697)
			tmp = tmp + 3;
	}
	else
		//per default il titolo e' centrato
		tmp = tmp + 2;
			
	res.append (tmp + ")");
}

/**
 * Writes the slot numbered by the titles set so far: slot 0 before any title, slot 1 after one;
 * after two titles the position is ignored.
 */
public void setTitlePosition(Token k){
	
	if(titlenumber <= 1) //indica il numero massimo di oggetti allocabili
		titlePosition[titlenumber] = k;
}

public void setTitlePositionTB(Token k){
	
	if(titlenumber <= 1)
		titlePositionTB[titlenumber] = k;		
}


/**
 * Fills slot 0, then slot 1; a third title is dropped, though titlenumber still grows and stops
 * later position writes.
 */
public void setTitle (Object obj)
{
	
	if (arrayTitle[0] == null)
	{	
		arrayTitle[0] = obj;
	}
	else if (arrayTitle[1] == null)
	{
		arrayTitle[1] = obj;
	}
	
	titlenumber++;
}

public boolean haveTitle(){
	return arrayTitle[0] != null;
}

/**
 * True when slot n holds a literal title; n must be 0 or 1.
 */
public boolean isTokenTitle(int n)
{
	if (arrayTitle[n] != null && arrayTitle[n] instanceof Token)
	{
		return true;
	}
	else
		return false;
}

}
	/**
	 * Returns the first title as literal code or as the variable's declared name; with no title it
	 * falls back to the TitleAttribute's toString.
	 */
	public String getTitle(){
		
		if(title.arrayTitle[0] != null ){
			if(title.arrayTitle[0] instanceof Token)
				return tm.getCodeLiteral ((Token)title.arrayTitle[0]);	
			else if(title.arrayTitle[0] instanceof VariableName)
				return ((VariableName)title.arrayTitle[0]).getVarDecl().getName();
		}
		return title.toString();
		
	}
	public boolean getIsguicontrol()
	{
		return isguicontrol;	
	}
	public boolean getGuiWd2UnsupportedLog() {
		return guiWd2UnsupportedLog;
	}
	
	/**
	 * Returns the position as a Vector: two formatted literals for a single unsigned literal line
	 * and column, two copies of a LocationAt text for AT, or otherwise the LINE then COLUMN
	 * GroupAttributes objects themselves.
	 */
	public Vector getScreenPosition()
	{
		Vector position = new Vector();
		
		Token rl, rc;
		rl = rc = null;
		StringBuffer localBuf = new StringBuffer ();
		String page = "dan";
		
		if (vectLINE.size () == 1 && vectCOLUMN.size () == 1 &&
			((GroupAttributes) vectLINE.firstElement ()).getSignAttr () == null &&
			((GroupAttributes) vectCOLUMN.firstElement ()).getSignAttr () == null && 
			(rl = ((GroupAttributes) vectLINE.firstElement ()).getAttr ()) != null && 
			(rc = ((GroupAttributes) vectCOLUMN.firstElement ()).getAttr ()) != null)
		{
			 position.add (rl.getCodeFltLiteral (tm.getDecimalPointIsComma()));
			 position.add (rc.getCodeFltLiteral (tm.getDecimalPointIsComma()));
		}
		else
		{
			if (attrAT != null)
			{
			 // Scrittura strutturata della LOCATIONAT
				localBuf.append (page + "LocationAt(\"");
				localBuf.append (attrAT.getCode());
				localBuf.append ("\",");
				localBuf.append (atInPixel);
				localBuf.append (",");
				localBuf.append (!atInPixel);
				localBuf.append (")");
				
				
				position.add (localBuf.toString());
				position.add (localBuf.toString());
			}
			else if (vAt != null)
			{
				// Unlike getLINEPOSAttributeCode, the AT variable is written through its
				// declaration's getValue(false).
				localBuf.append (page + "LocationAt(" + vAt.getVarDecl().getValue(false));
				if ( !atInPixel && !atInCell )
					localBuf.append (".tofloat()");
				else
					localBuf.append (".toString()" + ", " + atInPixel + ", " + atInCell);
				
				localBuf.append (")");
				
				position.add (localBuf.toString());
				position.add (localBuf.toString());
			}
			else
			{
				for (int i=0; i < vectLINE.size (); i++)
					position.add (((GroupAttributes) vectLINE.elementAt (i)));
				for (int i=0; i < vectCOLUMN.size (); i++)
					position.add (((GroupAttributes) vectCOLUMN.elementAt (i)));
			}
		}
		
		
		return position;
	}

	/**
	 * Returns the first title for IDE use: a literal's word, prefixed with R when it is a
	 * resource, or the variable's IDE name; empty when no title.
	 */
	public String getTitleIDE(){
		
		if(title.arrayTitle[0] != null ){
			if(title.arrayTitle[0] instanceof Token){
				Token t = (Token)title.arrayTitle[0];
				return t.isResource() ? "R" + t.getWord() : t.getWord();
			}
			else if(title.arrayTitle[0] instanceof VariableName)
				return ((VariableName)title.arrayTitle[0]).getNameIde();
		}
		return "";
		
	}
	/**
	 * Length of the first title: a literal's word minus its two quotes, so a five-character word
	 * holding a quoted three-letter text gives 3, or the variable's physical length; 0 without a
	 * title.
	 */
	public int getTitleIDELen(){
		
		if(title.arrayTitle[0] != null ){
			if(title.arrayTitle[0] instanceof Token){
				return ((Token)title.arrayTitle[0]).getWord().length() -2 ; // tolgo le quote
			}
			else if(title.arrayTitle[0] instanceof VariableName)
				return ((VariableName)title.arrayTitle[0]).getVarDecl().getPhisicLen();
		}
		return 0;
		
	}


	public TitleAttribute getTitleAttribute(){
		return title;
	}
	/**
	 * Compares slot 0's horizontal position word, ignoring case.
	 */
	public boolean hasTitleAttribute(String position){
		return title.titlePosition[0].getWord().equalsIgnoreCase(position);
	}
	public boolean hasTitleAttributeTB(String position){
		return title.titlePositionTB[0].getWord().equalsIgnoreCase(position);
	}
	
	public boolean hasAttrREQUIRED(){
		return attrREQUIRED;
	}
	
	/* Indici della UPON */
	
	public Token loadIndexes (Token inToken, TokenManager manager, Errors errors, Pcc pcc)
	throws GeneralErrorException, EndOfProgramException
	{
		// Parses UPON subscripts up to token 41, storing each Subscript in a new indexes list, and
		// returns the 41 token; a null Subscript raises MalformedDataNameException on inToken. The
		// opening token must already have been consumed by the caller.
		Subscript sb;
		Token r;
		indexes = new SubscriptList();		
		while ((r = tm.getToken ()).getToknum () != 41) {
			tm.ungetToken ();
			sb = Subscript.get (tm, errors, pcc);
			if (sb == null) {
				/* Malformed data name */
				throw new MalformedDataNameException (inToken, error);
			}
			indexes.addItem (sb);
		}
		return r;
	}
	
	private SubscriptList indexes;
	
	public SubscriptList getIndexes() {
		return indexes;
	}
	
	/**
	 * Code for a control reference used as a property value. For a non-screen declaration written
	 * with subscripts, getId() is cast to BaseGUIWindow for window handles or BaseGUIControl
	 * otherwise; with UPON subscripts or every dimension subscripted the full reference is used,
	 * else the unsubscripted reference gets .atYX(<subscripts>). UPON subscripts are then appended
	 * as .atYX. Screen declarations use getCode plus the UPON .atYX.
	 */
	public String getCodeName(VariableName varNameArg, boolean needToCheckScreeenVDs) {
		String codeName = null;
		VariableDeclaration varDeclArg = varNameArg.getVarDecl();
		if (varDeclArg != null && needToCheckScreeenVDs) {
			int varnameIndexNum = (varNameArg.getIndexes() != null?varNameArg.getIndexes().getItemNum():0);
			int variableIndexNum = (indexes != null ? indexes.getItemNum() : 0);
			if(!(varDeclArg instanceof VariableDeclarationScreen)){
				if (varnameIndexNum > 0)
				{
					String classname = "";
					if (varDeclArg.isWindowHandle()) classname = "BaseGUIWindow";
					else classname = "BaseGUIControl";
					// Example: a two-dimensional handle written with one subscript i and no UPON
					// subscripts gives ((BaseGUIControl)(<name>.getId())).atYX(<i>).
					if (variableIndexNum > 0 || varnameIndexNum == varDeclArg.getDimension())
						codeName = "((" + classname + ")(" + varNameArg.getCode() + ".getId()))";
					else {
						StringBuffer idxBuf = new StringBuffer();
						varNameArg.getIndexes().getCodeNum(idxBuf);
						codeName = "((" + classname + ")(" + varNameArg.getCode(false, false) + ".getId()))" + ".atYX(" + idxBuf.toString() + ")";
					}
				}
				if (variableIndexNum > 0) {
					StringBuffer idxBuf = new StringBuffer();
					indexes.getCodeNum(idxBuf);
					codeName = codeName + ".atYX(" + idxBuf.toString() + ")"; 
				}
			} else {
				codeName = varNameArg.getCode();
				if (variableIndexNum > 0) {
					StringBuffer idxBuf = new StringBuffer();
					indexes.getCodeNum(idxBuf);
					codeName = codeName + ".atYX(" + idxBuf.toString() + ")";
				}
			}
		}
		// Without a declaration, or when checking is not requested, the plain code is used.
		if (codeName == null) codeName = varNameArg.getCode();
		return codeName;
	}
	/**
	 * Both size getters return 0 when the vector is null.
	 */
	public int getVectCOLUMNSize(){
		int vectSize = 0;
		if (vectCOLUMN != null)
			vectSize = vectCOLUMN.size();
		return vectSize;
	}
	public int getVectLINESize(){
		int vectSize = 0;
		if (vectLINE != null)
			vectSize = vectLINE.size();
		return vectSize;
	}
	
	
}
