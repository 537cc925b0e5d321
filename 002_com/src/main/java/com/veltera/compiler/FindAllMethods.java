/*
 * Scans the program's tokens once to collect method signatures as MyMethod objects and, when the
 * parent is finding methods, fields as MyField objects. The constructor loops until the end of the
 * program. It keeps in `where` the token number (478 or 605) of the last part header followed by a
 * period, and parses data divisions into dataFactory or dataObject to match. Each METHOD-ID goes
 * to methodId, which reads the header and access modifier, parses the method's own data into
 * `data`, and calls procedure to build the signature. getAny resolves names against these data
 * divisions, the repository and the parent's variables, in that order.
 */
package com.veltera.compiler;

import java.lang.reflect.Modifier;
import java.util.Vector;

//this class is used to extract all the methods declared in the program
public class FindAllMethods extends Pcc implements CobolToken, ErrorsNumbers {
	private Vector<MyMethod> methods = new Vector<>();
	private Vector<MyField> fields;

	private DataDivision dataFactory;
	private DataDivision dataObject;
	/**
	 * Starts at 326, which neither data-division branch tests for, so no factory or object data is
	 * parsed until a part header is seen.
	 */
	private int where = 326;

	private VariableDeclarationList repositoryVars;

	private int modifier;
	private boolean isDefault;

	public FindAllMethods (Pcc mainPC) {
		super(mainPC);
		parent = mainPC;
		error = new Errors(true);

		Token t;
		
		//look for METHOD-ID, FACTORY, and OBJECT paragraphs
		try {
			// The loop ends only through EndOfProgramException or ErrorDirective. A
			// GeneralErrorException from one construct has already been reported and is dropped so
			// the scan can go on.
			while (true) {
				try {
					t = tm.getToken();
					switch (t.getToknum()) {
					case 387:
						t = tm.getToken();
						// After token 387 followed by 409, an optional period is consumed and the
						// data division is stored by `where`.
						if (t.getToknum () == 409) {
							t = tm.getToken();
							if (t.getToknum () != 10006)
								tm.ungetToken();
							if (where == 478)
								dataFactory = new DataDivision(this, tm, error);
							else if (where == 605)
								dataObject = new DataDivision(this, tm, error);
						}
						break;
					case 584:
						t.doc = DocGen.getCode(tm.delExtraInfo("DOC"));
						methodId();
						break;
					case 478:
						t = tm.getToken();
						if (t.getToknum() == 10006)
							where = 478;
						break;
					case 605:
						t = tm.getToken();
						if (t.getToknum() == 10006)
							where = 605;
						break;
					case 457:
						// Tokens are skipped until one numbered 387, 650, 520 or 521, and that
						// stopping token is consumed. Each token 737 met on the way is parsed as
						// SpecialNames.
						while ((t = tm.getToken()).getToknum() != 387
								&&  t.getToknum() != 650
								&& t.getToknum() != 520
								&& t.getToknum() != 521)
							if (t.getToknum() == 737) {
							new SpecialNames(mainPC, tm, error, null);
						}
						break;
					case 840:
						// Token 840 starts a data division without a header, but only inside a
						// part; it is pushed back so DataDivision reads it.
						if (where == 478 || where == 605) {
							tm.ungetToken();
							if (where == 478)
								dataFactory = new DataDivision(this, tm, error);
							else if (where == 605)
								dataObject = new DataDivision(this, tm, error);
						}
						break;
					default:
					}
				} catch (GeneralErrorException ee) {}
			} //end while
		} catch (EndOfProgramException e) {
		} catch (ErrorDirective ed) {}

			// Fields are collected, factory first and object second, only while the parent is
			// finding methods; otherwise getMyFields returns null.
			if (parent.findingMethods) {
				fields = new Vector<>();
				loadFields(fields, dataFactory, true);
				loadFields(fields, dataObject, false);
			}
		
	}

	public MyField[] getMyFields() {
		return fields != null ? fields.toArray(new MyField[fields.size()]) : null;
	}

	public MyMethod[] getMyMethods() {
		return methods.toArray(new MyMethod[methods.size()]);
	}

	// parse a METHOD-ID and the following paragraphs
	private void methodId() throws EndOfProgramException,
			GeneralErrorException {
		// modifier and isDefault are fields shared with procedure, so they are reset for each
		// method.
		String methodName = "";
		Token tk;
		Token nextToken;
		modifier = Modifier.PUBLIC;
		isDefault = false;

		try {
			//look for the '.' after METHOD-ID if it isn't present 
			//print a warning, if still missing the next token will have a wrong tok number
			tk = tm.getToken();
			if (tk.getToknum() != 10006) {
				error.print(188, 3, tk, "'.'");
				tm.ungetToken();
			}
			tk = tm.getToken();

			// A header starting with token 718 or the word "GET" must continue with token 656 and
			// then a name token numbered 10009. The name gets a "set" or "get" prefix, so a name
			// Amount becomes getAmount, and one token after the name is consumed.
			boolean setPropertyBeenMet = tk.getToknum() == 718;
			if (setPropertyBeenMet
					|| tk.getWord().equals("GET")) {
				// check for PROPERTY
				tk = tm.getToken();
				if (tk.getToknum() != 656)
					throw new ExpectedFoundException(tk, error, "PROPERTY");

				tk = tm.getToken();
				if (tk.getToknum() == 10009) {
					Token t = new Token(tk);
					t.setWord((setPropertyBeenMet ? "set" : "get")
							+ t.getWord());

					methodName = isValidMethodName(t.getCode());
					if (methodName == null)
						throw new GeneralErrorException(
								83, 4, tk,
								tk.getCode(), error);
					tm.getToken();
				} else {
					throw new GeneralErrorException(17,
							4, tk, tk.getWord(), error);
				}
			} else {
				// A name token (10009) may be followed by token 280 and a token numbered 10001; in
				// that case the code of the 10001 token becomes the method name.
				if (tk.getToknum() == 10009) {
					Token t = tk;
					tk = tm.getToken();
					if (tk.getToknum() == 280) {
						tk = tm.getToken();
						if (tk.getToknum() == 10001) {
							methodName = isValidMethodName(tk.getCode());
						}
					} else {
						tm.ungetToken();
						methodName = isValidMethodName(t.getCode());
					}

				} else if (tk.getToknum() == 10001) {
					methodName = isValidMethodName(tk.getCode());
					if (methodName == null)
						throw new GeneralErrorException(
								83, 4, tk,
								tk.getCode(), error);
				}

				// Token 544 is skipped. Tokens 648, 657 and 658 set private, protected and public.
				// With none of them the method stays public and the token is kept for the next
				// test.
				tk = tm.getToken();
				if (tk.getToknum() == 544)
					tk = tm.getToken();

				if (tk.getToknum() == 648) {
					modifier = Modifier.PRIVATE;
					tk = tm.getToken();
				} else if (tk.getToknum() == 657) {
					modifier = Modifier.PROTECTED;
					tk = tm.getToken();
				} else if (tk.getToknum() == 658) {
					modifier = Modifier.PUBLIC;
					tk = tm.getToken();
				} else {
					modifier = Modifier.PUBLIC;
				}

				// Token 395 marks a default method. The word "STATIC" is consumed without effect,
				// because static is added in procedure only for the factory part.
				if (tk.getToknum() == 395) {
					isDefault = true;
					tm.getToken();
				} else if (tk.getWord().equals("STATIC")) {
					tm.getToken();
				}
			}
		} catch (GeneralErrorException ge) {
			// The header error has already been reported; no signature is recorded for this
			// method.
			return;
		}

		//look for DATA DIVISION and LINKAGE SECTION
		tm.skipTill(new int[] {387, 840, 567, 650,
				421 });

		try {
			// The division header (387, 409) and an optional period are consumed when present, and
			// DataDivision then parses the body into the inherited data field.
			if ((tk = tm.getToken()).getToknum() != 387
					|| (nextToken = tm.getToken()).getToknum() != 409)
				tm.ungetToken();
			else if ((nextToken = tm.getToken()).getToknum() != 10006)
				tm.ungetToken();

			data = new DataDivision(this, tm, error);
		} catch (GeneralErrorException ge) {
		}

		//look for PROCEDURE DIVISION
		tm.skipTill(new int[] { 650, 421 });

		// Only token 650 continues into procedure; token 421 is pushed back for the main loop.
		if ((nextToken = tm.getToken()).getToknum() == 650) {
			procedure(methodName);
		}
		else
		{
			tm.ungetToken();
		}
	}


	@Override
	public void loadProgVariable(VariableDeclaration myvar)
	{
		loadVariable(myvar);
	}
	
	/**
	 * repositoryVars is created on first use; getVar searches it.
	 */
	public void loadVariable(VariableDeclaration myvar)
	{
		if (repositoryVars == null)
			repositoryVars = new VariableDeclarationList();
		
		repositoryVars.addItem(myvar);
	}
	
	/**
	 * Searches working-storage first and linkage only when working-storage had no match. Entries
	 * with level 0 or below are skipped. A name matching more than once is ambiguous and gives
	 * null; for example, two groups that each contain the name give a varcount of 2.
	 */
	private static VariableDeclaration findInDataDiv(DataDivision ddDiv, VariableName var)
	{
		VariableDeclaration retVar=null;
		int varcount =0;

		if (ddDiv==null) return null;
		
		if (ddDiv.wsSec != null) {
			VariableDeclaration vd = ddDiv.wsSec.vars.getFirst();

			for (; vd != null; vd = ddDiv.wsSec.vars.getNext()) {
				if (vd.level > 0) {
					if (vd.isVar(var)) {
						retVar=vd;
						varcount++;
					} else {
						VariableDeclaration v = vd.findVar(var);

						if (v != null) {
							retVar=v;
							varcount++;
						}
					}
				}
			}
		} 

		if (retVar==null && ddDiv.linkSec != null) {
			VariableDeclaration vd = ddDiv.linkSec.vars.getFirst();

			for (; vd != null; vd = ddDiv.linkSec.vars.getNext()) {
				if (vd.level > 0) {
					if (vd.isVar(var)) {
						retVar=vd;
						varcount++;
					} else {
						VariableDeclaration v = vd.findVar(var);

						if (v != null) {
							retVar=v;
							varcount++;
						}
					}
				}
			}
		}
		
		if (varcount > 1) retVar=null;
		
		return retVar;
	}
	

	
	public VariableDeclaration getVar (VariableName name) throws GeneralErrorException {
		return getVar(name, true);
	}

	public VariableDeclaration getVar (VariableName name,
										boolean searchChildren)	throws GeneralErrorException
	{
		return getVar(name, searchChildren, null);
	}
	
	/**
	 * The searchChildren and parent arguments are not used here. The search stops at the first
	 * repository entry whose own name matches or that has a matching child.
	 */
	public VariableDeclaration getVar(VariableName name,
			boolean searchChildren,
			VariableDeclaration parent)
			throws GeneralErrorException
	{
		VariableDeclaration foundVar=null;

		if (repositoryVars != null)
		{
			for (VariableDeclaration varDecl=repositoryVars.getFirst();varDecl != null && foundVar==null; varDecl=repositoryVars.getNext())
			{
				if (varDecl.getName().equals(name.getName()))
				{
					foundVar =varDecl;
				}
				else
				{
					foundVar = varDecl.searchChild(name.getName(), varDecl);
				}
			}
		}

		return foundVar;
	}


	@Override
	VariableDeclaration getAny (VariableName vn, boolean searchChildren,
			boolean searchInlineChildren, VariableDeclaration parentVar,
			boolean explizitThis, GetVarOpts opts)
			throws GeneralErrorException {
		// Search order: the method's data, the factory data, the object data (only inside the
		// object part), the repository classes, and finally the parent's variables.
		VariableDeclaration vd = findInDataDiv(data,vn);

		if (vd==null) vd = findInDataDiv(dataFactory,vn);

		if (vd==null && where==605) vd = findInDataDiv(dataObject, vn);
		
		// check in repository
		if (vd == null
				&& parent.gEnvironment != null
				&& parent.gEnvironment.confSec != null
				&& parent.gEnvironment.confSec.repository != null) {
			VariableDeclarationList allclass = parent.gEnvironment.confSec.repository.allClasses;

			// On a match, break keeps vd. Without one, the loop leaves vd null.
			for (vd = allclass.getFirst(); vd != null; vd = allclass.getNext()) {
				if (vd.level > 0) {
					if (vd.isVar(vn)) {
						break;
					}
				}
			} 
		}
		
		if (vd==null && parent!=null)
		{
			// The parent's variables map name to a list, and only the first declaration is used.
			VariableDeclarationList tmpDeclList=(VariableDeclarationList) parent.getAllVariables ().get(vn.getName());
			if (tmpDeclList != null) vd=tmpDeclList.getFirst();
		}

		return vd;
	}
	
	// SEMPLIFIED PARSE OF A METHOD
	private void procedure(String methodName) throws EndOfProgramException,
			GeneralErrorException {
		VariableNameList usings = new VariableNameList();
		VariableNameList byRefs, byVals;
		byRefs = new VariableNameList();
		byVals = new VariableNameList();

		// If the token after PROCEDURE is not 409, nothing is recorded for the method.
		Token tk = tm.getToken();
		VariableName returning = null;
		VariableName t1;

		if (tk.getToknum() != 409) {
			return;
		}

		tk = tm.getToken();
		// Token 828 collects by-reference names and token 321 collects by-value names. The first
		// token that is not a name stays in tk for the checks below.
		if (tk.getToknum() == 828) {
			while ((tk = tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();
				t1 = VariableName.getAny(tm, error, this);
				byRefs.addItem(t1);
			}
		} else if (tk.getToknum() == 321) {

			while ((tk = tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();
				t1 = VariableName.getAny(tm, error, this);
				byVals.addItem(t1);
			}
		}
		VariableDeclaration arg = null;
		// A non-null result from checkUsingVarargs marks the method as taking varargs.
		if (data != null && data.linkSec != null)
			arg = data.linkSec.checkUsingVarargs(byRefs);


		if (tk.getToknum() == 693) {
			returning = VariableName.getAny(tm, error, this);
			tk = tm.getToken();
		}
		if (tk.getToknum() == 662) {
			usings = new VariableNameList();
			while ((tk = tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();
				usings.addItem(VariableName.getObject(tm,error, null, this));
			}
		}


		// Without a clause introduced by token 693, the method returns void.
		MyClass methodReturn = returning != null ? returning.getType() : MyClass.getInstance (Void.TYPE); 
		MyClass[] usingsDvc = null;
		// Parameter types come from the by-reference names, in order.
		if (byRefs != null) { 
			usingsDvc = new MyClass[byRefs.getItemNum()];
			int i = 0;

			VariableName vn = byRefs.getFirst();
			while (i < usingsDvc.length) {
				usingsDvc[i] = vn.getType();

				i++;
				vn = byRefs.getNext();
			}
		}

		// Methods in the factory part (where == 478) are static.
		if (where == 478)
			modifier |= Modifier.STATIC;
		// Private methods are not recorded while the parent is finding methods.
		if (parent.findingMethods
				&& Modifier.isPrivate(modifier))
			;
		else {
			try {
			methods.addElement(new MyMethod(getFullClassName(),
					isInterface(), methodName, methodReturn,
					usingsDvc, modifier, usings, isDefault,
					arg != null));
			} catch (NullPointerException npe)
			{
			}
		}

	}
	
	/**
	 * Returns a new, empty Select whatever file name is given.
	 */
	@Override
	public Select getSelect(String fileName) {
		return new Select();
	}

	public String getFullClassName() {
		return parent.getFullClassName();
	}

	public boolean isInterface() {
		return parent.isInterface();
	}

	boolean isInterfaceChild() {
		return false;
	}
}
