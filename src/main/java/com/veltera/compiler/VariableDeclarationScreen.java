/*
 * Parses one screen entry and every entry nested under it into a tree of VariableDeclarationScreen
 * nodes, then writes Java source for that tree. Parsing happens during construction: a constructor
 * reads the level, level01_49Header reads the name and finds any graphical control type, and
 * level01_49 reads the clauses and builds deeper entries as children. All steps share one
 * TokenManager and depend on ungetToken and markers to leave the stream where the next step
 * expects it. getCode then walks the tree and numbers OCCURS instances through progScreen and the
 * I/J indexes held in pc.data.screenSec, which every node reads and writes.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IVariableDeclarationScreen;
import com.veltera.rts.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class VariableDeclarationScreen
		extends VariableDeclaration
		implements CobolToken,ControlsType,ErrorsNumbers,IVariableDeclarationScreen
{
	/**
	 * Maps a graphical control type code to a configuration property name. level01_49Header looks
	 * it up through Config, and any value found is handed to tm.putTokens.
	 */
	public static final Map<Integer, String> gui_defaults_prop_names;
	/**
	 * Set only when level01_49Header finds a control type of zero or more.
	 */
	boolean hasGraphicalControl;
	/**
	 * Set by token 323. A parent still parses such a child but never adds it to its children.
	 */
	boolean hasCharacterAttribute;
	
	/**
	 * Index among the parent's kept children, counted from 0. Children dropped for a character
	 * attribute are not counted.
	 */
	int position;
	GUIControl guictl;
	/**
	 * -1 means no graphical control. Otherwise it holds the value returned by
	 * guictl.loadGraphicalControl.
	 */
	int graphicControlType=-1;
	/**
	 * The previous kept sibling, or null for the first child.
	 */
	VariableDeclarationScreen previousVDS;
	
	/**
	 * Given only to the top-level constructor. Children copy it from the previous sibling, or else
	 * from the parent, and it is passed to GUIControl when code is emitted.
	 */
	Token keyWord;
	/**
	 * The first OCCURS in the ancestor chain sets occurslevel1 and the second sets occurslevel2.
	 * Children inherit both flags, and a third OCCURS raises error 127.
	 */
	boolean occurslevel1;
	boolean occurslevel2;
	/**
	 * Set on a parent by a child whose header finds that the parent is not a group var.
	 */
	boolean isdisplaygroupheader;
	/**
	 * True when option -wd2 is given, which turns on the 179 warnings at the end of level01_49.
	 */
	boolean guiWd2UnsupportedLog;
	
	/**
	 * Each entry here is marked used, with all set, when this entry is first marked used.
	 */
	VariableDeclarationList attrVariables = new VariableDeclarationList();

	// Create evconstructor for parsing main VariableDeclarationScreen
	public VariableDeclarationScreen(Pcc pc, TokenManager tm, Errors error, Token keyWord) throws GeneralErrorException, EndOfProgramException
	{
		super(tm);
		this.keyWord = keyWord;
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		parent = null;
		level = 1;
		guiWd2UnsupportedLog = this.pc.getOption("-wd2") != null;
		// The level is fixed at 1 without reading a level token. fromScreenEntry 3 makes token 409
		// end the clause loop and skips the title-variable check. Unlike the child constructor,
		// this one does not check the returned token and does not compute dimension.
		level01_49Header((short)3);
	}
	
	
	// Create evconstructor for parsing child, linked to the previous sibling (previousVDS)
	public VariableDeclarationScreen(Pcc pc, TokenManager tm, Errors error, VariableDeclarationScreen parent, VariableDeclarationScreen previousVDS, boolean occurslevel1, boolean occurslevel2) throws GeneralErrorException, EndOfProgramException
	{		
		this(pc, tm, error, parent, occurslevel1, occurslevel2);
		// Runs after the delegated constructor has already parsed, so keyWord from the sibling
		// replaces the parent's only after parsing.
		this.previousVDS = previousVDS;
		if (previousVDS != null)
		{
			this.keyWord = previousVDS.keyWord;
		}
	}
	
	
	// Create evconstructor for parsing child
	public VariableDeclarationScreen(Pcc pc, TokenManager tm, Errors error, VariableDeclarationScreen parent) throws GeneralErrorException, EndOfProgramException
	{
		this(pc, tm, error, parent, false, false);
	}
	

	// Create evconstructor for parsing child with occurs levels
	public VariableDeclarationScreen(Pcc pc, TokenManager tm, Errors error, VariableDeclarationScreen parent, boolean occurslevel1, boolean  occursLevel2) throws GeneralErrorException, EndOfProgramException
	{		
		super(tm);
	
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		this.parent = parent;
		this.occurslevel1 = occurslevel1;
		this.occurslevel2 = occursLevel2;
		
		if (parent != null)
		{
			// Copied before parsing so that this entry's GUIControl and its own children see the
			// same keyWord.
			this.keyWord = parent.keyWord;
		}

		guiWd2UnsupportedLog = this.pc.getOption("-wd2") != null;
		Token tk = this.tm.getToken();
		// An entry must start with a token 10002 whose word is parsed as the level number. Any
		// other token raises error 27.
		if (tk.getToknum()==10002) 
			level = Integer.parseInt(tk.getWord()); 
		else
			throw new GeneralErrorException((short)27,(byte)4,tk,tk.getWord(),this.error);
		
		if (level >= 1 && level <= 49)
		{
			// An entry without a parent must be level 1. Levels 1 to 49 take this branch, 78 goes
			// to level78, and anything else is error 27.
			if (this.parent == null && level != 1)
				throw new GeneralErrorException((short)27,(byte)4,tk,tk.getWord(),this.error);
				
			Token lastTk = null;
			lastTk = level01_49Header((short)1);
		
			// Devo riggettare il token da parent.level01_49Header()
			this.tm.ungetToken();
			// The last token consumed is read again. It must be 10006 and no clause may have been
			// left over as lastTk; otherwise the entry is rejected.
			Token prevToken = this.tm.getToken();

			if (lastTk != null) throw new UnexpectedTokenException(lastTk,this.error);
			if (prevToken.getToknum()!=10006) throw new UnexpectedTokenException(prevToken,this.error);
		} 
		else if (level == 78)
			level78(tk);
		else
			throw new GeneralErrorException((short)27,(byte)4,tk,tk.getWord(),this.error);
		if (physicLen == 0) usageDisplay();
		// ricavo la dimension della variabile, che e` per costruzione
		// uguale al numero di occursMin>0 che incontro risalendo 
		// il parent
		dimension = 0;
		VariableDeclaration vd = this;
		// Example: an entry with occursMin 3 inside a group with occursMin 5, inside a top entry
		// without OCCURS, gets dimension 2.
		while ( vd != null )
		{
			if (vd.occursMin > 0)
				dimension++;
			vd = vd.parent;
		}
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	private Token remgetToken(Token tk) throws GeneralErrorException,
		EndOfProgramException
	{
		return tm.remgetToken(tk);
	}

	boolean isGroupVar()
	{
		// No GUIControl counts as a group. The entry is not a group when it has a control type, or
		// when sa reports a nonzero header type for the picture.
		if(guictl == null)
			return true;
		if ((guictl.getGraphicControlType() >= 0) || (guictl.sa != null && guictl.sa.getHeaderType(picture, 1)!= 0))
			return false;
		return true;
	}

	private void checkOccurs() throws GeneralErrorException,
		EndOfProgramException
	{
		Token tk;
		// Scans ahead from a marker and rewinds to it afterwards, so the stream is left unchanged.
		// Only the first 611 before token 10006 is looked at. For example, a child under an OCCURS
		// parent already has occurslevel1, so its own OCCURS sets occurslevel2.
		TokenManager.Marker mark = tm.getMarker();
		tm.setMarker(mark);
		//load occursLevel1:  dice a quale livello sta la var. occurs
		while(true)
		{
			tk = tm.getToken();
			if (tk.getToknum() == 10006)
				break;
			if (tk.getToknum() == 611)
			{
				if(!occurslevel1)
					occurslevel1 = true;
				else if(!occurslevel2)
					occurslevel2 = true;
				else
					throw new GeneralErrorException((short)127,(byte)4,tk,tk.getWord() +
						" in SCREEN-SECTION ",error);
				if(guictl != null && guictl.sa != null)
				{
					guictl.sa.occurslevel1=occurslevel1; 
					guictl.sa.occurslevel2=occurslevel2; 
				}
				break;
			}
		}
		tm.rewindToMarker(mark);
	}


	/**
	 * The first token read by the header. It is kept for the 179 warnings even when that token is
	 * put back and the entry becomes FILLER.
	 */
	Token tksave = null;

	/**
	 * Compute the Screen level header from the current var.
	 */
	private Token level01_49Header(short fromScreenEntry) throws GeneralErrorException,
		EndOfProgramException
	{
		Token tk;
		// identifier FILLER option
		tk = tm.getToken();
		tksave = tk;
		Token lastToken = null;
		// Before this, when the parent is not a group var, the parent is flagged as a display
		// group header. parent is then moved up to the nearest group-var ancestor, stopping at a
		// node that has no parent, and later steps use that ancestor.
		name = tk;
		// if there is a group variabile anywhere in the hierarchy propagate the displayaslabel 
		// to the underlines variabiles
		if(parent != null && ! ((VariableDeclarationScreen)parent).isGroupVar())
		{
			((VariableDeclarationScreen)parent).isdisplaygroupheader = true;

			// try to select the first group variabile
			while(((VariableDeclarationScreen)parent.parent) != null && !((VariableDeclarationScreen)parent).isGroupVar())
				parent = parent.parent;
		}

		// Only tokens 10009, 556, 510 and 488 are taken as a name. Any other token is put back,
		// and a new 488 token with word FILLER and the original position becomes the name.
		if (
				(tk.getToknum() != 10009)  &&
				(tk.getToknum() != 556)    &&
				(tk.getToknum() != 510)    &&
				(tk.getToknum() != 488)
			)
		{
			// no name: the entry is an anonymous FILLER
			tm.ungetToken();
			name = tk = new Token (488, "FILLER", tk.getFLN(),
				tk.getOffset(),tk.getFileName());
			
		} 
		else  // identifier
		  name = tk;		
		  
		if (tk.getToknum() == 488)
		{
			isFiller = true;
		}

		// Built with the inherited occurs flags. checkOccurs updates the flags afterwards and
		// copies them into sa.
		guictl = new GUIControl(pc, tm, error, name, (Token) null, occurslevel1, occurslevel2, fromScreenEntry, this);				
		// The child's attributes start from getClone of the parent's sa, then take this entry's
		// occurs flags.
		if(parent != null && ((VariableDeclarationScreen)parent).guictl.sa != null)
		{	
			guictl.sa = ((VariableDeclarationScreen)parent).guictl.sa.getClone(pc, tm, error);
			guictl.sa.occurslevel1=occurslevel1; 
			guictl.sa.occurslevel2=occurslevel2; 
		}
		// Check if there are  OCCURS  at the current level
		checkOccurs();		
		
		// rintraccia eventuale GraphicalControlType
		graphicControlType = guictl.loadGraphicalControl(tk,this.parent, tm);
		// When the name token gives no control type, the next token is tried if it is ID, 556 or
		// 510 and not a global property word. If that token does give a type it is put back. If it
		// does not, it becomes lastToken, the body is not parsed, and the child constructor then
		// rejects the entry.
		if (graphicControlType == -1) // did not catch the GraphicalControlType
		{
			// the next word may still be the control type, unless it is
			// a global property word
			if ((tk = tm.getToken()).getToknum() == ID || tk.getToknum() == 556 || tk.getToknum() == 510)
			{
				if (!guictl.globalPropertyWords.contains(tk.getWord()))
				{
					graphicControlType = guictl.loadGraphicalControl(tk, this.parent, tm);
					if (graphicControlType >= 0)
					{
						tm.ungetToken();
					}
					else
					{
						lastToken = tk;
					}
					tk = remgetToken(tk);
				}
				else
					tm.ungetToken();
			} 
			else
				tm.ungetToken();
		}
		else
		{
			tm.ungetToken();
		}
		
		// sa is given the final control type, which may still be -1.
		if (guictl.sa != null)
			guictl.sa.gct = graphicControlType; 
		
		if (this.graphicControlType >= 0)
		{
			// When Config has a defaults value for this control type, that text goes to
			// tm.putTokens with tk before the body is parsed.
			hasGraphicalControl = true;
			String configProperty = null;
			configProperty= Config
					.a((String) gui_defaults_prop_names
							.get(Integer.valueOf(this.graphicControlType)),
							(String) null);
			if (configProperty != null)
			{				
				tm.putTokens(configProperty, tk);

			}
		}
		
		tk=tm.getToken();
		// A control word that was not recognised is returned at once, and its clauses are not
		// read.
		if (lastToken != null)
			return lastToken;
		return level01_49(tk, fromScreenEntry);
	}
	
	
	/**
	 * Compute the body elements of a record definition.
	 */
	private Token level01_49(Token tk, short fromScreenEntry) 
	    throws GeneralErrorException
	{
		// The loop ends at token 10006 or when a clause sets checkNextScrLevel to false. In the
		// second case the token is usually put back and returned as lastToken.
		boolean checkNextScrLevel = true;
		Token lastToken = null;
		boolean unnamed_pic = false;		
		try
		{				
			while(tk.getToknum() != 10006 && checkNextScrLevel == true)
			{
				// Screen attributes are handled by tokenIsAttrScreen. For other tokens the unget
				// and get below re-read tk so the stream lines up with it before the switch.
				if (guictl != null && guictl.tokenIsAttrScreen(tk, tm))
				{
					tm.ungetToken();
				}
				else
				{
				tm.ungetToken();
				tk = tm.getToken();

				switch(tk.getToknum())
				{
					case 304:
						// The lookahead re-reads the 304 token itself. numOfIndexes is 2 after one
						// extra token, or 3 when token 813 follows, and every one of them is
						// ungotten. A figurative zero re-reads 304 and hands it to
						// afterPictureOptions.
						int numOfIndexes = 1;
						tk = tm.getToken();
						if (tk.getToknum() == 813)
						{
							tk = tm.getToken();
							numOfIndexes++;
						}
						numOfIndexes++;
						if (!tk.isFigurativeZero()) 					
							for (int i=0;i<numOfIndexes; i++)
								tm.ungetToken();
						else
						{
							for (int i=0;i<numOfIndexes; i++)
								tm.ungetToken();
							tk=tm.getToken();       
							if (!afterPictureOptions(tk))
							{
								lastToken=tk;
								checkNextScrLevel=false;
								tm.ungetToken();
							}
						}
						break;
					case 323:
						// The entry is still parsed in full, but its parent does not keep it.
						hasCharacterAttribute = true;
						break;
					case 409:
						// With fromScreenEntry 1 this token starts a USAGE clause, and a failure
						// is error 29. Otherwise it is put back and the clause loop ends with no
						// lastToken.
						if (fromScreenEntry == 1)
						{
							if (!usage(tk))
							    throw new GeneralErrorException((short)29,(byte)4,tk,"USAGE",error);
						}
						else
						{
							tm.ungetToken();
							checkNextScrLevel=false;
						}
					    break;
					case 508:
						break;
					case 511:
						// Accepts an optional 548 and then requires 596, which sets isNational.
						// The error is reported on the entry name.
						tk = tm.getToken();
				 		if(tk.getToknum() == 548) 
				 			tk = tm.getToken();
				 		if(tk.getToknum() != 596)  
			  				throw new GeneralErrorException((short)29,(byte)4,name,"GROUP-USAGE",error);
				 		isNational = true; 
				 		break;	 		
					case 559:
					case 727:
					case 779: 
						// If afterPictureOptions does not accept the token, the entry's clauses
						// end there and the token is returned as lastToken.
						if(!afterPictureOptions(tk))
						{
							lastToken=tk;
							checkNextScrLevel=false;
							tm.ungetToken();
						}
						break;
					case 611:
						occurs(tk);
						// qui occorre fare il get perche' nella occurs bisogna 
						// gettare il token dopo l'indexed list.
						if(getIndexes() != null)
							throw new GeneralErrorException((short)115,(byte)4,name,"INDEXED",error);
						break;
					case 636:
					case 637:
						// A picture is refused with UnsupportedFeatureException for control types
						// 9, 11, 13 and 18. Only one picture is allowed, and an optional 548 may
						// come before it.
						switch (graphicControlType)
			  			{
						case 9:
						case 11:
						case 13:
						case 18:
						      throw new UnsupportedFeatureException(tk,this.error);
						default:
						      break;
			  			}
						if (picture == null)
						{			
							tk = tm.getToken();
							if(tk.getToknum() != 548) 
								 tm.ungetToken();
							picture(tk);
						}	
						else
							throw new UnexpectedTokenException(tk,this.error);
					    break;
					case 800:
						// Requires an optional 548 and then token 409, and then parses USAGE.
						// Either failure is error 29.
						tk = tm.getToken();
						if(tk.getToknum() == 548)
							tk = tm.getToken();
						if(tk.getToknum() != 409)
							throw new GeneralErrorException((short)29,(byte)4,tk,"USAGE",error);
						if (!usage(tk))
							throw new GeneralErrorException((short)29,(byte)4,tk,"USAGE",error);
						break;
					default 							  :
						// a graphical control may be followed by one title variable
						if (fromScreenEntry != 3 && !unnamed_pic && graphicControlType >= 0 &&
							(unnamed_pic = guictl.tokenIsTitleVar(tm, tk)))
							break;
					    lastToken = tk;
						checkNextScrLevel = false;
						tm.ungetToken();
						break;					
				}
				}
				// The next token is read only while the loop continues, so a token that ended it
				// stays put back.
				if(checkNextScrLevel == true)
					tk=tm.getToken();
			}		
			
			boolean isdot = false;
					
	 		if(tk.getToknum() == 10006) 
	 			isdot = true;
	 		
			// With no picture the entry is a group. Each following token 10002 with a level deeper
			// than this one starts a child, and the first level that is not deeper is put back for
			// the caller. Length is summed: a child of length 4 with occursMin 1 and occursMax 3
			// adds 12, and a plain child of length 5 adds 5, giving 17.
			if(picture == null)
			{
				VariableDeclarationScreen lastVar = null;
				physicLen = 0;
				int pos = 0;
				while((tk =  tm.getToken()).getToknum() == 10002 )
				{										
					if ( Integer.parseInt(tk.getWord()) <= level )
					{
						break;	
					}
					isdot = false; // ho appena sicuramente letto un child
					tm.ungetToken();					
			
					// The child gets the previous kept child as its sibling link and inherits this
					// entry's occurs flags.
					VariableDeclarationScreen vds = new VariableDeclarationScreen(pc,tm,error,this, lastVar, occurslevel1, occurslevel2);
					
					if(! vds.getHasCharacterAttribute())
					{
						children.addItem(vds);
						lastVar = vds;
						vds.setPosition(pos++);
								
						if ( vds.occursMin != 0 )
							physicLen += vds.physicLen * (vds.occursMax > 0 ? vds.occursMax : vds.occursMin);
						else
							physicLen += vds.physicLen;
					}
				}
				
				tm.ungetToken();
			}
			else
			{		
				// With a picture, only level 66 or 88 entries become children. They get no sibling
				// link, no position and no share of physicLen.
				while((tk =  tm.getToken()).getToknum() == 10002 && ( Integer.parseInt(tk.getWord()) == 66 || Integer.parseInt(tk.getWord()) == 88 ))
				{								
					isdot = false;   // ho appena sicuramente letto un child
					tm.ungetToken();				
					VariableDeclarationScreen vds = new VariableDeclarationScreen(pc,tm,error,this, occurslevel1, occurslevel2);		
					if(! vds.getHasCharacterAttribute())
						children.addItem(vds);		
				}		
				tm.ungetToken();
			}		
			
			// When token 10006 ended the entry, no child was read and keyWord is set, the last
			// token is put back for the constructor's final check.
			if(isdot == true && keyWord != null)
				tm.ungetToken();
		}
		catch (EndOfProgramException eop)
		{
			// At end of program the stream is moved back two tokens, and a second end of program
			// is ignored. The method still goes on to the warnings and returns lastToken.
			try
			{
				tm.ungetToken();
				tm.ungetToken();
			}
			catch (EndOfProgramException eop1)
			{
				
			}
		}
		// Under -wd2, an entry without a control whose screen code type is GUITERMINALDISPLAY or
		// GUITERMINALACCEPT gets warning 179. The DISPLAY form adds a JavaScript note.
		if(guictl != null && guictl.graphicControlType == -1 && (getScreenCodeType().equalsIgnoreCase("GUITERMINALDISPLAY") || getScreenCodeType().equalsIgnoreCase("GUITERMINALACCEPT")) && guiWd2UnsupportedLog)
		{
			String kword = " in SCREEN SECTION";
			if(getScreenCodeType().equalsIgnoreCase("GUITERMINALDISPLAY"))
				kword = kword + " (only for eval JavaScript code)";
			error.print(179, 2, tksave, "character user interface: " + tksave.getWord().toUpperCase() + kword);
		}
		// Under -wd2, a graphical control whose sa has no SIZE attribute also gets warning 179.
		if(guictl != null && guictl.sa != null && guictl.graphicControlType >= 0)
		{
			if(!guictl.sa.haveSizeAttribute() && guiWd2UnsupportedLog)
				error.print(179, 2, tksave, tksave.getWord().toUpperCase() + " without SIZE attribute.");
		}
		
		checkPicG();
		
		return lastToken;
	}
	
	
	public void loadVars(Hashtable vars)
	{
		VariableDeclarationScreen child;

		// Registers entries depth-first in tree order. When two entries share a name, only the
		// first one keeps it in the table.
		if (this.name != null)
		{
			if ( getName() != null && vars.get((Object) getName()) == null )  // memorizza il primo trovato
				vars.put((Object) getName(),(Object) this);
		}

		child = (VariableDeclarationScreen) children.getFirst();
		
		while ( child != null )
		{
			child.loadVars(vars);
			child = (VariableDeclarationScreen) children.getNext();
		}
	}

	void check(Verb verb) throws GeneralErrorException
	{
		VariableDeclarationScreen child = null;

		// Checks this entry's control against the verb, then checks each child recursively in
		// order.
		if (guictl != null)
			guictl.check(verb);

		child = (VariableDeclarationScreen) children.getFirst();
		while ( child != null )
		{
			child.check(verb);
			child = (VariableDeclarationScreen) children.getNext();
		}
	}

	boolean afterPictureOptions(Token tk) throws GeneralErrorException,EndOfProgramException
	{		
		// Screen attribute tokens are tried first and put back on success. Everything else goes to
		// the inherited option parser.
		if( guictl != null && guictl.tokenIsAttrScreen(tk, tm))		
		{	
			tm.ungetToken();
			return true;
		}		
		return super.afterPictureOptions(tk);
	}
	
	
 	/**
 	 * Each getCode overload here reaches getCode(String, StringBuffer, boolean) with a null first
 	 * argument. Only forCTX is passed on, as the third argument, and that method reads neither of
 	 * those two arguments.
 	 */
 	public String getCode(boolean ctxopt,StringBuffer decl){
 		return getCode(decl);
	}
	
 	public String getCode(boolean isFirst,StringBuffer decl, boolean forCTX){
 		return getCode(decl);
 	}
	
 	public String getCode(StringBuffer decl) {
 		return getCode(null, decl, false);
 	}
	
 	public String getCode(StringBuffer decl, boolean forCTX) {
		return getCode(null, decl, forCTX);
	}
 	/**
 	 * Set when setEndDeclaration has closed the assignment. It is reset at the start of each
 	 * getCode, and if still false after the children, ";" plus eol is added.
 	 */
 	boolean haveeol = false;

 	static
 	{
 		// Keys are control type codes. The unmodifiable wrapper keeps the shared map from being
 		// changed after class load.
 		Map<Integer, String> map = new HashMap<Integer, String>();
 		map.put(11,".compiler.gui.bar.defaults");
 		map.put(13,".compiler.gui.bitmap.defaults");
 		map.put(4,".compiler.gui.check_box.defaults"); 		
 		map.put(8,".compiler.gui.combo_box.defaults"); 		
 		map.put(20,".compiler.gui.date_entry.defaults"); 		
 		map.put(2,".compiler.gui.entry_field.defaults");
 		map.put(9,".compiler.gui.frame.defaults");
 		map.put(12,".compiler.gui.grid.defaults");
 		map.put(19, ".compiler.gui.java_bean.defaults");
 		map.put(1,".compiler.gui.label.defaults");
 		map.put(7,".compiler.gui.list_box.defaults");
 		map.put(3,".compiler.gui.push_button.defaults");
 		map.put(5,".compiler.gui.radio_button.defaults");
 		map.put(21,".compiler.gui.ribbon.defaults");
 		map.put(23,".compiler.gui.iwc_panel.defaults");
 		map.put(6,".compiler.gui.scroll_bar.defaults");
 		map.put(18,".compiler.gui.slider.defaults");
 		map.put(17,".compiler.gui.status_bar.defaults");
 		map.put(10,".compiler.gui.tab_control.defaults");
 		map.put(14,".compiler.gui.tree_view.defaults");
 		map.put(15,".compiler.gui.web_browser.defaults");
 		map.put(22,".compiler.gui.scroll_pane.defaults");
 		map.put(100,".compiler.gui.window.defaults");
 		map.put(101,".compiler.gui.tool_bar.defaults");
        gui_defaults_prop_names = Collections.unmodifiableMap(map);
 	}
 	// salvo i var Field negli array per un piu' facile gestione		
 	public void getCodeArray(StringBuffer result)
 	{
 		if ( getProgScreenI() > 0 )
 		{
 			int	saveProgScreen = progScreen;
 			progScreen = 0;

 			result.append("   " + getDeclUnivoqueName(false,false) + ".add(" +
 				getProgScreenI() + ", ");
 			progScreen = saveProgScreen;
 			if (getProgScreenJ() > 0)
 			{
 				result.append(getProgScreenJ() + ", ");
 			}
 			result.append(getDeclUnivoqueName() + ");" + eol);
 		}
 	}

 	public void checkPost(Pcc pc) throws GeneralErrorException
 	{
 	}
 	
 	public String getCode(String procDiv, StringBuffer decl,boolean isFirst)
	{									
		// An entry that is not used produces no code unless option -dx is set.
		if (!isUsed())
		{
			if(pc.getOption("-dx") == null)
				return "";
		}

		StringBuffer resultCode = new StringBuffer();
		StringBuffer putCode    = new StringBuffer();
		
		// Without OCCURS a single pass runs and occurs1 stays false.
		int occursVal = occursMax > 0 ? occursMax : occursMin;
		boolean occurs1 = false;
		boolean occurs2 = false;
		String val;
		haveeol = false;
		
		if (occursVal == 0)
		{
		  occursVal = 1;
		}
		else
		{
		  occurs1 = true;
		}
		
		if (progScreen > 0) 
		   	progScreen +=1;
		
		// If an enclosing OCCURS already set I, this level drives J. Otherwise this level drives
		// I, starting at 1.
		if (occurs1)
		{
			// already inside an OCCURS: this level uses the second index
			if (getProgScreenI() > 0)
				occurs2 = true;
			else
				setProgScreenI(1);
		}
		
		for (int i=0;i< occursVal ; i++)
		{		
			if (occurs1)
			{
				if (occurs2)				
					setProgScreenJ(i+1);
				else
					setProgScreenI(i+1);
			}
							
			// The array is declared only once, on the first instance. oma is the occursMin of the
			// nearest OCCURS ancestor and omaval that of the next one up. For example, OCCURS 4
			// inside a group OCCURS 3 gives "new BaseGUIControlArray(3,4);", and an entry without
			// OCCURS under an OCCURS 3 parent gives "(3);".
			if(i == 0 && getProgScreenI() == 1 && (getProgScreenJ() == 0 || getProgScreenJ() == 1))
			{		
				VariableDeclarationScreen iocc;
				int oma = 0;
				int omaval = 0;
			  	iocc = getisInOccurs(); 		 
				if(iocc != null)
				{		
					oma = iocc.occursMin;
					iocc = iocc.getisInOccurs(); 
					if (iocc != null)
						omaval = iocc.occursMin;
				}
				else
					oma = 0;
			
				putModifier(resultCode);
				resultCode.append("BaseGUIControlArray " + getDeclUnivoqueName(false,false) + ";" + eol);
				putCode.append("   " + getDeclUnivoqueName(false,false) + " = new BaseGUIControlArray(");
				
				if (omaval > 0 && oma > 0)
				{
					putCode.append(omaval + "," + oma + ");" + eol);
				}
				else if (oma > 0 && occursVal > 1) 
				{
					putCode.append(oma + "," + occursVal + ");" + eol);
				}
				else if (oma > 0) 
				{
					putCode.append(oma+ ");" + eol);
				}
				else 
				{
					putCode.append(occursVal + ");" + eol);
				}
			}
				
			// Graphical path: the control field is declared, the assignment is closed, the
			// instance is added to the array, and children with progScreen 0 take this entry's
			// progScreen.
			if (graphicControlType != -1)
			{								
				resultCode.append(getGraphicalScreenCode(putCode));
				val = 		setEndDeclaration(putCode);
				if(val.length() > 0)
					haveeol = true;
				putCode.append(val);
				getCodeArray(putCode);
		
				for(VariableDeclaration vd = children.getFirst(); vd != null; vd= children.getNext())
				{
					if (vd.progScreen == 0)
						vd.progScreen = progScreen;			
					resultCode.append(vd.getCode(putCode));			
				}
				if(!haveeol)
					putCode.append(";" + eol);		
			}
			else
			{	
				VariableDeclaration guid = null;
				// The FROM variable is used first, then USING, whichever has a declaration.
				if( guictl != null && guictl.sa != null && (guictl.sa.vFrom != null && (guid = guictl.sa.vFrom.getVarDecl()) != null || guictl.sa.vUsing != null && (guid = guictl.sa.vUsing.getVarDecl()) != null) )
				{
					// FROM LOGIC COMPLETION											
					if( picture == null && isBlank() )
					{
						setNumeric(guid.isNumeric());
						setPhisicLen(guid.getPhisicLen());
					
						StringBuffer mPIC = new StringBuffer();
						if (guid.isEdited())
							picture = guid.picture;
						else
						{
							if (isNumeric())
								mPIC.append("9(");
							else
								mPIC.append("X(");
															
								mPIC.append(guid.getPhisicLen() + ")");
								picture = mPIC.toString().toCharArray();
						}
					}
					else if(pc.getOption("-cnlz") != null)
					{					
						boolean modifyPic = false;						
						if (picture == null && guid.isNumeric() && !guid.isEdited)
						{
							setNumeric(true);
							isEdited = true;
							setPhisicLen(guid.getMaxDigits());
							modifyPic = true;
						}
						else if (picture != null && isNumeric() && !isEdited)
						{
							isEdited = true;
							setPhisicLen(getLogicLen());
							modifyPic = true;
						}
						if (modifyPic)
						{
							StringBuffer mPIC = new StringBuffer();
							mPIC.append("9(");
							mPIC.append(getPhisicLen());
							mPIC.append(")");
							picture = mPIC.toString().toCharArray();					
						}			
					}
				}
				resultCode.append(super.getCode(putCode));
				getCodeArray(putCode);
		
				for(VariableDeclaration vd =children.getFirst(); vd != null; vd= children.getNext())
				{
					if (vd.progScreen == 0)
						vd.progScreen = progScreen;			
					resultCode.append(vd.getCode(putCode));			
				}
			}
			progScreen +=1;
		}
		
		// Takes back the increment made after the last pass.
		progScreen -=1;
		
		// Clears only the index this level set, J if it is in use or else I, so the enclosing
		// level continues with its own.
		if (occurs1)
		{
	 		if (getProgScreenJ() > 0)
		 		setProgScreenJ(0);
		 	else if (getProgScreenI() > 0)
		 	{
		 		setProgScreenI(0);
		 	}
		}
		
		// Assignments go into decl, while field declarations are returned.
		decl.append(putCode);
			
		if (graphicControlType != -1)
		{
			// When sa has an object ref, that variable is set to this control.
			if(guictl != null && guictl.sa != null && guictl.sa.getObjectRef() != null)
			{
				VariableDeclaration sa_vd = guictl.sa.getObjectRef().getVarDecl();
				decl.append(sa_vd.getDeclUnivoqueName() + " = " + getDeclUnivoqueName() + ";" + eol);
			}
		}
		return resultCode.toString();
	}

	
	protected String getDeclUnivoqueName()
	{
		// Defaults to the indexed form, without the CTX flag.
		return getDeclUnivoqueName(true, false);
	}
	
	
	protected String getDeclUnivoqueName(boolean indexed)
	{	
		return getDeclUnivoqueName(indexed,false);
	}
	
	
	/**
	 * The name is built from the word (FILLER$n for an unnamed entry) with '-' replaced by '_', and a leading '_' when it starts
	 * with a digit. Then come "$prog" and "_$progScreen" suffixes, plus "_$0" for indexed names
	 * under OCCURS. For example, "1-AB" with prog 0, progScreen 2, not indexed, gives "_1_AB_$2".
	 */
	protected String getDeclUnivoqueName(boolean indexed, boolean forCTX)
	{
		String result = null;
		String name = isFiller ? getUnivoqueName() : this.name.getWord();
		if (Character.isDigit(name.charAt(0)))
		{
			name = "_" + name;		
		}
		
		if (progScreen == 0)
		{
			if(super.getProg() == 0)
			{
				if (indexed && (occurslevel1 || occurslevel2))
					result = name.replace('-', '_') + "_"+"$"+"0";
				else
				{				
					result = name.replace('-', '_');
				}
			}
			else
			{
				if (indexed && (occurslevel1 || occurslevel2))
					result = name.replace('-', '_')+ "_$0" + "$" + super.getProg();
				else
				{				
					result = name.replace('-', '_') + "$" + super.getProg();   
					return result;
				}
			}
		}
		else
		{
			if(super.getProg() == 0)
		 	{
				if (indexed && (occurslevel1 || occurslevel2))
					result = name.replace('-', '_')+ "_$0_" + "$" + progScreen;
				else
				{		
					result = name.replace('-', '_') + "_" + "$" + progScreen ;   
				}
			}
			else
			{
				// Example: A with prog 2 and progScreen 3, indexed under OCCURS, gives
				// "A_$0$2_$3".
				if (indexed && (occurslevel1 || occurslevel2))
					result = name.replace('-', '_') + "_$0$" + super.getProg() + "_$" + progScreen;
				else
				{
					result = name.replace('-', '_') + "$" + super.getProg() + "_$" + progScreen;
				}
			}
		}
		return result;
	}
	
	
	public String getGraphicalScreenCode(StringBuffer putCode)
	{
		StringBuffer equivalentCode = new StringBuffer();
		
		// Only a control without a picture gets its own field: CobolGUIJavaBean for type 19,
		// BaseGUIControl otherwise. putCode then starts the assignment to it.
		if(name != null && guictl != null && picture == null )
		{
			putModifier(equivalentCode);
			if(graphicControlType == 19)  
			{
				equivalentCode.append("CobolGUIJavaBean ");
			}
			else
			{
		  		equivalentCode.append("BaseGUIControl ");
					}
			equivalentCode.append(	getDeclUnivoqueName() + ";" + eol);
			putCode.append(getDeclUnivoqueName() + " = ");
		}	
		// valorizzo la position matrice
		if (guictl != null)
		{		
			// Inside OCCURS, the control is told its I/J position before the tail is built.
			if (getProgScreenI() > 0)
			{		
				guictl.setIndexXY(getProgScreenI(), getProgScreenJ());
			}
		}
		equivalentCode.append(getGraphicalScreenCodeTail(putCode));
		
		return equivalentCode.toString();
	}



	public StringBuffer getGraphicalScreenCodeTail(StringBuffer putCode)
	{
		StringBuffer equivalentCode = new StringBuffer();
		// Chains header, style and tail onto the assignment, adding a cast for type 19. An entry
		// with a picture is emitted by the inherited getCode instead.
		if(guictl != null && picture == null)
		{
			if(graphicControlType == 19)  // JAVA BEAN
				putCode.append("(CobolGUIJavaBean)");
			putCode.append(guictl.getGraphicalScreenCodeHeader((VariableDeclarationScreen)parent,getDeclUnivoqueName()));     
			StringBuffer controlStyle = guictl.getControlStyleScreenCodeTail(".set");
			putCode.append(controlStyle);
			putCode.append(guictl.getGraphicalScreenCodeTail(keyWord,".set"));
		}
		if(picture != null)
		    	equivalentCode.append(super.getCode(putCode));
		return equivalentCode;
			
	}

	// restituisce il tipo di codice per gli stili da usare
	// per il put/getStyle (controlli puri + picture + groupe)
	String getScreenCodeType()
	{
		StringBuffer result = new StringBuffer();
		// Empty when there is no GUIControl, so the comparisons with GUITERMINALDISPLAY and
		// GUITERMINALACCEPT then fail.
		if (guictl != null)
			result.append(guictl.getScreenCodeType(keyWord, picture, getChildren().getItemNum(), isdisplaygroupheader).toString());
		return result.toString();
		
	}

	public  GUIControl getGuiControl()
	{
		return guictl;
	}
	
	public void putOffset(StringBuffer ret) 
	{
		ret.append(",0");
	}
	
	public void putType(StringBuffer ret) 
	{
		ret.append("BaseGUIControl ");
	}
	public void putTypeFactory(StringBuffer ret) 
	{
		// Leaves the argument list open after the parent name, or null at the root. putScreenCode
		// begins with the closing parenthesis.
		ret.append("ScrFactory.get"+getScreenCodeType()+"(");
		ret.append("\""+getDeclUnivoqueName()+"\"");
		if(parent!=null)
			ret.append(", "+((VariableDeclarationScreen)parent).getDeclUnivoqueName());
		else
			ret.append(", null");
		ret.append(", ");
	}
	public void putScreenCode(StringBuffer ret) 
	{
		ret.append(")");
		// An entry without a graphical control is styled TEMPORARY.
		if(guictl.graphicControlType == -1) 
			ret.append(".setStyle(\"TEMPORARY\")");
		StringBuffer controlStyle = guictl.getControlStyleScreenCodeTail(".set");
		ret.append(controlStyle);
		
		if (guictl != null)
		{		
			if (getProgScreenI() > 0)
			{		
				guictl.setIndexXY(getProgScreenI(), getProgScreenJ());
			}
		}
		if( ((getProgScreenI() > 1  && getProgScreenJ() == 0 ) ||  getProgScreenJ() > 1 ) && guictl.graphicControlType == -1 && getScreenCodeType().equalsIgnoreCase("CONTROL"))
				ret.append(guictl.getGraphicalScreenCodeTail(keyWord, ".set", false,!isOccursClause()));
		else		
			ret.append(guictl.getGraphicalScreenCodeTail(keyWord,".set"));
	}

 	public boolean getHasCharacterAttribute()
 	{
 		return hasCharacterAttribute;
 	}
	
 	public void resetProgScreen()
 	{
 		// Resets the whole subtree so the next getCode numbers it from zero.
 		progScreen = 0;
 		VariableDeclaration vd = children.getFirst();
 		while (vd != null)
 		{	
 		  vd.resetProgScreen();
   	      vd = children.getNext();
 		}
 	}
 	
 	
 	public void setUsed()
 	{
 		setUsedAll();	
 	}
 	void mySetUsed(boolean all, boolean check)
 	{
 		// Acts only the first time. With all set, unused parents are marked up the chain, and
 		// every attribute variable is marked with all set.
 		if (!usedInProgram)
 		{
 			usedInProgram = true;
 			if (all)
 			{
 				if (parent != null && !parent.isUsed())
	  		  		parent.mySetUsed(true,false);
 			}
 			VariableDeclaration vd = attrVariables.getFirst();
 			while (vd != null)
 			{
 			   vd.mySetUsed(true,true);
 			   vd = attrVariables.getNext();
 			}
 		}
 	}
	
 	public String setEndDeclaration(StringBuffer putCode)
	{
		StringBuffer equivalentCode = new StringBuffer();
		int start = 0;
	
		start = putCode.length();
		// indexOf starting eol.length() before the end finds eol only when putCode already ends
		// with it. Example: putCode ending in ")" gets ".endDeclaration();" plus eol, while one
		// ending in eol gets "".
		if(putCode.toString().indexOf(eol,start-eol.length()) == -1)
		{
			equivalentCode.append(".endDeclaration()");
			equivalentCode.append(";" + eol);
			haveeol = true;
		}
		
		return equivalentCode.toString();
	}
   
	private VariableDeclarationScreen getisInOccurs()
	{
		// Returns the nearest ancestor with occursMin above 0, not this entry, or null.
		if (parent == null)
			return null;
		if ( parent.occursMin > 0 )
			return (VariableDeclarationScreen) parent;	
		return ((VariableDeclarationScreen ) parent).getisInOccurs();
	}
	
	private int getProgScreenI()
	{
		return pc.data.screenSec.getProgScreenI();
	}

	private int getProgScreenJ()
	{
		return pc.data.screenSec.getProgScreenJ();
	}

	private void setProgScreenI(int val)
	{
		pc.data.screenSec.setProgScreenI(val);
	}

	private void setProgScreenJ(int val)
	{
		pc.data.screenSec.setProgScreenJ(val);
	}
	
	static void checkScreenName(VariableDeclaration vd, Token name, Errors error) 
	throws GeneralErrorException
	{
		if ( vd != null && name != null)
		{
			// A name that resolves to a screen entry is rejected with error 165.
			if( vd instanceof VariableDeclarationScreen ) 
			{
				throw new GeneralErrorException((short)165,(byte)4,name, name.getWord(), error);
			}
		}
	}

	public int getGraphicControlType()
	{
			return graphicControlType;
	}	

	public boolean isControl()
	{

		// True for types 2 to 20 and 23. False for -1, 1, 21, 22, 100, 101 and any other value.
		switch (getGraphicControlType())
		{		
		   case 2: 
		   case 3: 
		   case 4: 
		   case 5: 
		   case 6: 
		   case 7: 
		   case 8: 
		   case 9: 
		   case 10: 
		   case 11: 
		   case 12: 
		   case 13: 
		   case 14: 
		   case 15: 
		   case 16: 
		   case 17: 
		   case 18: 
		   case 19: 
		   case 20:
		   case 23:
			   return true;
			default: return false;
		}
	}
}
