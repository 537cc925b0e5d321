/*
 * Parses a COBOL SORT statement from the token stream and generates Java source that drives a
 * runtime sort. The constructor reads the sort file or in-memory table, the ASCENDING/DESCENDING
 * keys or KEY AREA, and the DUPLICATES and COLLATING SEQUENCE phrases. For a sort file it then
 * hands two phrases to inputOutput or usingGiving. check is meant to run before getCode, because
 * it fills the procedure numbers and perform method name that getCode passes to
 * Perform.getPerformCode. getCode emits a table sort through getTableCode when no sort file was
 * found; otherwise it emits the getCodeNew runtime sequence, or the inline open/read/release and
 * return/write loops when the -xosrt option is set.
 */
package com.veltera.compiler;

public class Sort
	extends Verb
	implements CobolToken, ErrorsNumbers
{
	/**
	 * First token after SORT, kept so that errors found later, including those in usingGiving, can
	 * point at the sort target.
	 */
	private Token			fileName;

	/**
	 * Select entry of the sort file; null means this is a table sort, which is how check and
	 * getCode choose their path.
	 */
	private Select			sel;
	/**
	 * In-memory table being sorted; set only when the word after SORT is not a select name.
	 */
	private VariableName	table;
	private boolean			duplicates;
	/**
	 * Snapshot of pc.inDeclaratives taken while parsing, passed later to Perform.check.
	 */
	private boolean			isInDeclaratives;

	/**
	 * Written by each Perform.check call in check and passed to every Perform.getPerformCode call.
	 */
	private String				performMethodName;

	/**
	 * KEY AREA item, emitted through .keyTable(...) only when keys is empty.
	 */
	private VariableName		keyTable;
	/**
	 * Explicit sort keys in source order; each item's rounded flag is true for DESCENDING and
	 * false for ASCENDING.
	 */
	private VariableNameList	keys = new VariableNameList ();

	/**
	 * Input procedure range; the end name stays null when no THRU/THROUGH follows the start name.
	 */
	private LabelName			startNameInp;
	private LabelName			endNameInp;

	private LabelName			startNameOut;
	private LabelName			endNameOut;

	/**
	 * Resolved input and output procedure numbers, filled by Perform.check in check; they are zero
	 * until then.
	 */
	private int			startNumInp;

	private int			endNumInp;

	private int			startNumOut;

	private int			endNumOut;

	/**
	 * USING files and GIVING file; a filled USING list excludes an INPUT PROCEDURE, and a GIVING
	 * file excludes an OUTPUT PROCEDURE, in either order of the phrases.
	 */
	private SelectList	selUsing;
	private Select		selGiving;

	private Alphabet	collSeq;

	public Sort (Token t, Block p,
				 Pcc pc, TokenManager tm, Errors error)
		throws GeneralErrorException, EndOfProgramException
	{
		super (t, p, pc, tm, error);

		Token wrk;

		wrk = tm.getToken ();

		isInDeclaratives	= pc.inDeclaratives;
		fileName			= wrk;

		// Only a user-defined word may name the sort target; any other token ends in error 24 in
		// the final else branch.
		if (wrk.getToknum () == 10009)	/* user-defined word */
		{
			// The word is looked up as a select first, and only when no select of that name exists
			// is it reparsed as a table.
			sel = pc.getSelect (fileName.getWord ());

			if (sel == null)
			{
				/* Check if it is sorted data record. */

				tm.ungetToken ();
				// The word was pushed back so that VariableName.get rereads it together with any
				// qualifiers or subscripts; DYN_GRP_ALLOW is passed only here, for the table
				// itself.
				table = VariableName.get (tm, error, null, pc,
										  false, true, true, true,
										  GetVarOpts.DYN_GRP_ALLOW);
				if (table == null)
					throw new SyntaxErrorException (wrk, wrk.getWord (), error);

				if	(! table.getVarDecl ().checkDimension (1))
					throw new GeneralErrorException (163, 4, table.name,
											table.name.getWord (),
											error);
			}
			else
			{
				if (! sel.isSort ())
					throw new GeneralErrorException (104, 4, wrk,
											fileName.getWord (),
											error);
			}

			wrk = tm.getToken ();

			// KEY directly after the target selects the KEY AREA form; any other token starts the
			// key phrase loop.
			if (wrk.getToknum () != 554)	/* KEY */
			{
				// Handles repeated groups of [ON] ASCENDING|DESCENDING [KEY] name...; it exits on
				// the first token that is neither direction and leaves it in wrk for the later
				// phrases. For example, "ON ASCENDING KEY A B DESCENDING C WITH" yields A(false),
				// B(false) and C(true), and exits with wrk on WITH.
				for ( ; ; )
				{
					boolean rounded;

					rounded = false;

					if (wrk.getToknum () == 616)	/* ON */
						wrk = tm.getToken ();	/* Go nexts. */

					if (wrk.getToknum () == 402)	/* DESCENDING */
						rounded = true;
					else if (wrk.getToknum () != 281)	/* ASCENDING */
					{
						// A file sort needs at least one key phrase, while a table sort may have
						// none and falls back to the table's OCCURS keys later.
						if (keys.getItemNum () == 0 && table == null)
							throw new ExpectedFoundException (wrk, error, "ASCENDING|DESCENDING");
						break;
					}

					wrk = tm.getToken ();

					// When KEY is absent the token is pushed back, so the next read gets the key
					// name.
					if (wrk.getToknum () != 554)	/* optional KEY */
						tm.ungetToken ();

					if (table == null)
					{
						VariableName tmp;

						tmp = VariableName.get (tm, error, pc);
						if (tmp == null)
							throw new GeneralErrorException (24, 4, wrk,
													wrk.getWord (),
													error);
						tmp.rounded = rounded;	/* Use it to mark ASC/DESC. */
						keys.addItem (tmp);
					}
					else
					{
						VariableName	tmp;
						VariableDeclaration decl1;
						VariableDeclaration decl2;

						tmp = VariableName.get (tm, error, null, pc, false,
										  true, true, true, GetVarOpts.NO_OPTS);
						if (tmp != null)
						{
							decl1 = table.getVarDecl ();
							decl2 = tmp.getVarDecl ();
							int decl1Dim = decl1.getDimension ()
									+ decl1.getDyDimension();
							int decl2Dim = decl2.getDimension ()
									+ decl2.getDyDimension();
							// A table key must be inside the table, carry exactly one dimension
							// fewer in its reference than the table's total, and be declared with
							// the table's total dimension. For example, a table with one static
							// dimension and an elementary item in it, referenced without
							// subscripts, gives 1 - 0 = 1 and 1 == 1, which passes.
							if (! decl2.isIn (decl1)
								|| decl1Dim - tmp.getDimension () != 1
								|| decl1Dim != decl2Dim)
								throw new GeneralErrorException (56, 4, tmp.name,
														tmp.name.getWord (),
														error);
						}
						else
						{
							// With no name after the direction word, the table element itself
							// becomes the key.
							tmp = table;
						}
						tmp.rounded = rounded;	/* Use it to mark ASC/DESC. */
						keys.addItem (tmp);
					}
					
					wrk = tm.getToken ();

					/* Search end list key. */
					while (wrk.getToknum () == 10009)	/* Variable name OK */
					{
						tm.ungetToken ();
						
						VariableName tmp;
						if (table == null)
						{
							tmp = VariableName.get (tm, error, pc);
						}
						else
						{
							VariableDeclaration decl1;
							VariableDeclaration decl2;
							tmp = VariableName.get (tm, error, null, pc, false,
										  true, true, true, GetVarOpts.NO_OPTS);
							if (tmp != null)
							{
								decl1 = table.getVarDecl ();
								decl2 = tmp.getVarDecl ();
								int decl1Dim = decl1.getDimension ()
									+ decl1.getDyDimension();
								int decl2Dim = decl2.getDimension ()
									+ decl2.getDyDimension();
								if (! decl2.isIn (decl1)
									|| decl1Dim - tmp.getDimension () != 1
									|| decl1Dim != decl2Dim)
									throw new GeneralErrorException (56, 4, tmp.name,
														tmp.name.getWord (),
														error);
								
							}
						}
						if (tmp == null)
							throw new GeneralErrorException (24, 4, wrk,
													wrk.getWord (), error);

						tmp.rounded = rounded;	/* Use it to mark ASC/DESC. */
						keys.addItem (tmp);
						wrk = tm.getToken ();
					}

					/* KEYS END */
				}
			}
			else
			{
				wrk = tm.getToken ();

				if (wrk.getToknum () != 278)	/* AREA */
					throw new ExpectedFoundException (wrk, error, "AREA");

				wrk = tm.getToken ();

				if (wrk.getToknum () == 548)	/* IS */
					wrk = tm.getToken ();

				// The name token is pushed back whether or not IS was consumed, so wrk holds that
				// name for the error below and VariableName.get starts on it.
				tm.ungetToken ();

				keyTable = VariableName.get (tm, error, pc);
				if (keyTable == null)
					throw new GeneralErrorException (24, 4, wrk,
											wrk.getWord (), error);

				wrk = tm.getToken ();
			}

			// WITH or DUPLICATES alone starts this phrase; IN and ORDER are optional noise words
			// after DUPLICATES.
			if (wrk.getToknum () == 816	/* WITH */
					|| wrk.getToknum () == 415)	/* DUPLICATES */
			{
				if (wrk.getToknum () == 816)
					wrk = tm.getToken ();

				if (wrk.getToknum () != 415)
					throw new ExpectedFoundException (wrk, error, "DUPLICATES");

				duplicates = true;

				wrk = tm.getToken ();

				if (wrk.getToknum () == 528)	/* IN */
					wrk = tm.getToken ();

				if (wrk.getToknum () == 621)	/* ORDER */
					wrk = tm.getToken ();
			}

			// COLLATING is optional before SEQUENCE, and the alphabet name must resolve through
			// pc.getAlphabet.
			if (wrk.getToknum () == 335	/* COLLATING */
					|| wrk.getToknum () == 719)	/* SEQUENCE */
			{
				if (wrk.getToknum () == 335)
					wrk = tm.getToken ();

				if (wrk.getToknum () != 719)
					throw new ExpectedFoundException (wrk, error, "SEQUENCE");

				/* Trying the Alphabet name syntax. */

				wrk = tm.getToken ();

				if (wrk.getToknum () == 548)	/* IS */
					wrk = tm.getToken ();

				if (wrk.getToknum () != 10009)
					throw new GeneralErrorException (17, 4, wrk, wrk.getWord (), error);

				collSeq = pc.getAlphabet (wrk);

				if (collSeq == null)
					throw new GeneralErrorException (25, 4, wrk, "ALPHABET " + wrk.getWord (), error);

				wrk = tm.getToken ();
			}

			// A file sort takes exactly two phrases, one for input (INPUT PROCEDURE or USING) and
			// one for output (OUTPUT PROCEDURE or GIVING), in either order. A second phrase for
			// the same side fails inside the helpers.
			if (sel != null)
			{
				if (wrk.getToknum () == 536	/* INPUT */
						|| wrk.getToknum () == 626)	/* OUTPUT */
					inputOutput (wrk);
				else if (wrk.getToknum () == 805	/* USING */
							|| wrk.getToknum () == 507)	/* GIVING */
					usingGiving (wrk);
				else
					throw new UnexpectedTokenException (wrk, error);

				wrk = tm.getToken ();

				if (wrk.getToknum () == 536
						|| wrk.getToknum () == 626)
					inputOutput (wrk);
				else if (wrk.getToknum () == 805
							|| wrk.getToknum () == 507)
					usingGiving (wrk);
				else
					throw new UnexpectedTokenException (wrk, error);
			}
			else
				tm.ungetToken ();

			// A table sort without explicit keys uses the table's OCCURS ASCENDING/DESCENDING KEY
			// names, which are bound to declarations here so that getTableCode can call getCode on
			// them.
			if (keys.getItemNum() == 0 && table != null) {
				if (table.getVarDecl().ascOccursKey != null) {
					
					for (VariableName vnTmp = table.getVarDecl().ascOccursKey.getFirst(); vnTmp != null;
							vnTmp = table.getVarDecl().ascOccursKey.getNext()) {
						if (vnTmp.getVarDecl() == null) {
							vnTmp.associateToVarDeclAny(pc, false);
						}
					}
				}
				if (table.getVarDecl().descOccursKey != null) {
					
					for (VariableName vnTmp = table.getVarDecl().descOccursKey.getFirst(); vnTmp != null;
							vnTmp = table.getVarDecl().descOccursKey.getNext()) {
						if (vnTmp.getVarDecl() == null) {
							vnTmp.associateToVarDeclAny(pc, false);
						}
					}
				}
			}
		}
		else
			throw new GeneralErrorException (24, 4, wrk, wrk.getWord (), error);
	}

	/**
	 * Parses PROCEDURE [IS] start [THRU|THROUGH end] and stores the range in the input or output
	 * slot chosen by io.
	 */
	void inputOutput (Token io)
		throws GeneralErrorException, EndOfProgramException
	{
		Token		wrk;
		LabelName	startName;
		LabelName	endName;

		wrk = tm.getToken ();

		if (wrk.getToknum () != 654)	/* PROCEDURE */
			throw new ExpectedFoundException (wrk, error, "PROCEDURE");

		wrk = tm.getToken ();

		if (wrk.getToknum () == 548)	/* IS */
			wrk = tm.getToken ();
		if ((wrk.getToknum () != 10009)
			&& (wrk.getToknum () != 10002))	/* paragraph or section name */
			throw new GeneralErrorException (17, 4, wrk, wrk.getWord (), error);

		tm.ungetToken ();

		startName = LabelName.get (parent, tm, error, pc);

		/* Now search end of section name (if it's present). */

		wrk = tm.getToken ();

		if (wrk.getToknum () == 771 || wrk.getToknum () == 770)	/* THRU/THROUGH */
		{
			wrk = tm.getToken ();

			if (wrk.getToknum () != 10009
					&& wrk.getToknum () != 10002)
				throw new GeneralErrorException (17, 4, wrk, wrk.getWord (), error);

			tm.ungetToken ();

			endName = LabelName.get (parent, tm, error, pc);
		}
		else
		{
			// Without THRU the token just read belongs to the caller.
			tm.ungetToken ();	/* Reject unused token. */

			endName = null;
		}

		if (io.getToknum () == 536)	/* INPUT */
		{
			// The input slot is taken if an INPUT PROCEDURE or a USING list was already parsed;
			// the error is reported at wrk.
			if (startNameInp != null || selUsing != null)
				throw new GeneralErrorException (91, 4, wrk,
										"INPUT PROCEDURE",
										error);

			startNameInp = startName;
			endNameInp	= endName;
		}
		else
		{
			if (startNameOut != null || selGiving != null)
				throw new GeneralErrorException (91, 4, wrk,
										"OUTPUT PROCEDURE",
										error);

			startNameOut = startName;
			endNameOut	 = endName;
		}
	}

	void usingGiving (Token io)
		throws GeneralErrorException, EndOfProgramException
	{
		Token	wrk;
		Select	sf;

		wrk = tm.getToken ();

		if (wrk.getToknum () == 10009)
		{
			// Every USING or GIVING name must be a declared select that is not itself a sort file.
			sf = pc.getSelect (wrk.getWord ());

			if (sf == null)
				throw new GeneralErrorException (53, 4, fileName,
										fileName.getWord (),
										error);

			if (sf.isSort ())
				throw new GeneralErrorException (103, 4, fileName,
										fileName.getWord (),
										error);

			if (io.getToknum () == 805)	/* USING */
			{
				if (startNameInp != null || selUsing != null)
					throw new GeneralErrorException (91, 4, wrk,
											"USING",
											error);

				selUsing = new SelectList ();
				selUsing.addItem (sf);	/* Insert first element. */

				// USING collects further file names up to the first token that is not a
				// user-defined word, which is pushed back; GIVING takes a single file.
				for ( ; ; )
				{
					wrk = tm.getToken ();

					if (wrk.getToknum () == 10009)
					{
						sf = pc.getSelect (wrk.getWord ());

						if (sf == null)
							throw new GeneralErrorException (53, 4, fileName,
													fileName.getWord (),
													error);

						if (sf.isSort ())
							throw new GeneralErrorException (103, 4, fileName,
													fileName.getWord (),
													error);

						selUsing.addItem (sf);
					}
					else
						break;
				}

				/* Push back token to allows further processing. */

				tm.ungetToken ();
			}
			else
			{
				if (startNameOut != null || selGiving != null)
					throw new GeneralErrorException (91, 4, wrk,
										"GIVING",
										error);

				selGiving = sf;
			}
		}
	}

	public void check ()
		throws GeneralErrorException
	{
		// A table sort has no procedures to resolve.
		if (sel == null)
			return;

		if (selUsing == null)
		{
			// The two-element array carries the current numbers in and receives the resolved start
			// and end numbers back from Perform.check.
			int nums[] = new int[2];

			nums[0] = startNumInp;
			nums[1] = endNumInp;

			performMethodName = Perform.check (startNameInp, endNameInp,
										 nums, isInDeclaratives, pc);

			startNumInp = nums[0];
			endNumInp = nums[1];

		}

		if (selGiving == null)
		{
			int nums[] = new int[2];

			nums[0] = startNumOut;
			nums[1] = endNumOut;

			performMethodName = Perform.check (startNameOut, endNameOut,
										 nums, isInDeclaratives, pc);

			startNumOut = nums[0];
			endNumOut = nums[1];
		}
	}

	/**
	 * Builds one chained statement, new CobolSort(table).keyAdd(key,
	 * descending)....tableSort(...). Explicit keys keep their own flags; otherwise the OCCURS
	 * ascending keys get false and then the descending keys get true. For example, a table
	 * declared with ASCENDING KEY A DESCENDING KEY B and no SORT keys yields .keyAdd(A,
	 * false).keyAdd(B, true).
	 */
	public String getTableCode ()
	{
		String			curInd;
		StringBuffer	code;

		curInd = parent.getIndent ();
		code	= new StringBuffer ();

		code.append (curInd);
		getCodeDebug (code);
		code.append ("new CobolSort (");
		code.append (table.getCode ());
		code.append (")");

		VariableName vnKey;
		if (keys.getItemNum() > 0)
		{
    		for (vnKey = keys.getFirst();
    		vnKey != null;
    		vnKey = keys.getNext())
    		{
    			code.append (".keyAdd (");
    			code.append (vnKey.getCode ());
    			code.append (", ");
    			code.append (vnKey.rounded);
    			code.append (")");
    		}
		} else if (table.getVarDecl().ascOccursKey != null) {
			
			for (vnKey = table.getVarDecl().ascOccursKey.getFirst(); vnKey != null;
					vnKey = table.getVarDecl().ascOccursKey.getNext()) {
	    		
	    		code.append (".keyAdd (");
                code.append (vnKey.getCode ());
                code.append (", ");
                code.append (false);
                code.append (")");
	    	}
		}
		if (keys.getItemNum() == 0 && table.getVarDecl().descOccursKey != null) {
				
				for (vnKey = table.getVarDecl().descOccursKey.getFirst(); vnKey != null;
						vnKey = table.getVarDecl().descOccursKey.getNext()) {
		    		
		    		code.append (".keyAdd (");
	                code.append (vnKey.getCode ());
	                code.append (", ");
	                code.append (true);
	                code.append (")");
		    	}
		}
		
		// For a variable-length group, tableSort gets a callback whose body is the declaration's
		// getCodeSort text. With -sqlj this is an anonymous SortHelper whose extra closing brace
		// ends the class body; otherwise it is a lambda closed by " }".
		if (table.isVariableLengthGroup())
		{
			String codeSort = table.getVarDecl().getCodeSort();

			code.append (".tableSort (");

        	boolean javaSqljMode = pc.getOption("-sqlj") != null;
        	if (javaSqljMode)
        		code.append("new com.veltera.io.CobolSort.SortHelper() { public com.veltera.rts.ICobolVar getTmpVar() {");
        	else
        		code.append("() -> {");
			code.append(eol);
			code.append (codeSort);
        	code.append(" }");
        	if (javaSqljMode)
        		code.append("}");
			code.append (")");
			code.append (";");
			code.append(eol);
		}
		else
			code.append (".tableSort ();");

		code.append (eol);

		getCodeDebugEnd (code);

		return (code.toString ());
	}

	public String getCode ()
	{
		if (sel == null)
			return (getTableCode ());

		String			curInd;
		StringBuffer	code;
		boolean			globalDecl;
		boolean			selDecl;
		boolean			selDeclAny;

		curInd = parent.getIndent ();
		code	= new StringBuffer ();

		// globalDecl is true when any program-wide USE declarative exists for INPUT, OUTPUT, I-O
		// or EXTEND; selDeclAny tells putDeclaratives whether any declarative applies to this
		// file.
		globalDecl =
			   pc.declInput != null
			|| pc.declOutput != null
			|| pc.declIO != null
			|| pc.declExtend != null;
		selDecl = (pc.getDeclarative (sel) != null);

		selDeclAny = selDecl
					 || globalDecl;

		code.append (curInd);
		getCodeDebug (code);

		code.append ("try {");
		code.append (eol);
		code.append (curInd);
		code.append (sel.getName ());

		// For a file sort the constructor leaves one of the two set: the key loop throws when no
		// key was read, and the KEY AREA branch throws unless keyTable was parsed.
		if (keys.getItemNum() > 0)
		{
			VariableName vnKey = keys.getFirst ();

			do
			{
				code.append (".keyAdd (");
				code.append (vnKey.getCode ());
				code.append (", ");
				code.append (vnKey.rounded);
				code.append (")");

				vnKey = keys.getNext ();
			}
			while (vnKey != null);
			code.append (";");
		}
		else
		{
			code.append (".keyTable (");
			code.append (keyTable.getCode ());
			code.append (");");
		}

		code.append (eol);

		// The runtime-driven getCodeNew sequence is the default; the inline loops below are
		// generated only when -xosrt is given.
		if (tm.getOptionList ().getOption ("-xosrt") == null)
		{
			return (getCodeNew (code, selDeclAny, curInd, eol));
		}

		// Input side: perform the input procedure, or for each USING file emit an open for input
		// and a loop that reads into the sort file's first record and releases it, ending on
		// AtEndException, followed by a close.
		if (selUsing == null)
		{
			Perform.getPerformCode (pc, startNumInp, endNumInp, curInd, code,
									performMethodName, startNameInp, true);
			code.append (eol);
		}
		else
		{
			for (Select si = selUsing.getFirst ();
					si != null;
					si = selUsing.getNext ())
			{
				code.append (curInd);
				code.append ("try {");
				code.append (eol);

				code.append (curInd);
				code.append (si.getName ());
				code.append (".open(");
				code.append (si.getPathCode ());
				code.append (", CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);");
				code.append (eol);

				code.append (curInd);
				code.append ("for ( ; ; ) {");
				code.append (eol);

				code.append (curInd);
				code.append (si.getName ());
				code.append (".readNext(false, ");
				code.append (sel.getFirstRecord ().getQualUnivoqueName ());
				code.append (");");
				code.append (eol);

				code.append (curInd);
				code.append (sel.getName ());
				code.append (".releaseSort();");

				code.append (eol);
				code.append (curInd);
				code.append ("}");
				code.append (eol);

				code.append (curInd);
				code.append ("} catch (AtEndException ");
				code.append (parent.getExceptName ());
				code.append (") {}");
				code.append (eol);

				code.append (curInd);
				code.append (si.getName ());
				code.append (".close();");
				code.append (eol);
			}
		}

		code.append (curInd);
		code.append (sel.getName ());
		code.append (".sort(");
		// An explicit COLLATING SEQUENCE wins over the program collating sequence; with neither,
		// sort() gets no argument.
		if (collSeq != null)
			code.append (collSeq.getDeclUnivoqueNameBytes ());
		else {
			Alphabet a;
			if ((a = pc.getProgramCollatingSeq ()) != null)
				code.append (a.getDeclUnivoqueNameBytes ());
		}
		code.append (");");
		code.append (eol);

		// Output side: perform the output procedure, or return each sorted record into the GIVING
		// file's first record and write it with that record's globalLen until AtEndException.
		if (selGiving == null)
		{
			Perform.getPerformCode (pc, startNumOut, endNumOut, curInd, code,
									performMethodName, startNameOut, true);
			code.append (eol);
		}
		else
		{
			code.append (curInd);
			code.append ("try {");
			code.append (eol);

			code.append (curInd);
			code.append (selGiving.getName ());
			code.append (".open(");
			code.append (selGiving.getPathCode ());
			code.append (", CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);");
			code.append (eol);

			code.append (curInd);
			code.append ("for ( ; ; ) {");
			code.append (eol);

			code.append (curInd);
			code.append (sel.getName ());
			code.append (".returnSort(");
			code.append (selGiving.getFirstRecord ().getQualUnivoqueName ());
			code.append (");");
			code.append (eol);

			code.append (curInd);
			code.append (selGiving.getName ());
			code.append (".write(false,");
			code.append (selGiving.getFirstRecord ().globalLen ());
			code.append (");");
			code.append (eol);

			code.append (curInd);
			code.append ("}");
			code.append (eol);

			code.append (curInd);
			code.append ("} catch (AtEndException ");
			code.append (parent.getExceptName ());
			code.append (") {}");
			code.append (eol);

			code.append (curInd);
			code.append (selGiving.getName ());
			code.append (".close();");
			code.append (eol);
		}

		code.append (curInd);
		code.append (sel.getName ());
		code.append (".finalize ();");
		code.append (eol);

		// After the sort is finalized, the sort file status, declaratives and USING/GIVING file
		// statuses are emitted, in that order.
		Use.putFileStatus (code, sel, parent.getIndent ());

		Use.putDeclaratives (code, pc, sel, parent.getIndent (),
							 "CobolFile.OPEN_IO", selDeclAny);
		putFilesStatus (code);

		code.append (eol);

		getCodeDebugEnd (code);

		return (code.toString ());
	}
	
	/**
	 * Hands the file lists to the runtime: setUsing and setGiving receive parallel arrays of files
	 * and path values, or null, null; initSort receives the collating bytes or null. For example,
	 * USING F1 F2 GIVING G with no alphabet gives two-element arrays for F1 and F2, one-element
	 * arrays for G, initSort(null) and no perform calls.
	 */
	private String getCodeNew (StringBuffer code,
							   boolean selDeclAny,
							   String curInd, String eol)
	{
		code.append (curInd);
		code.append (sel.getName ());
		code.append (".setUsing(");
		if (selUsing != null)
		{
			code.append ("new CobolFile[] {");
			Select si = selUsing.getFirst ();
			// selUsing always holds at least the first file added by usingGiving, so the loop can
			// append a name before testing for the end.
			while (true)
			{
				code.append (si.getName ());
				si = selUsing.getNext ();
				if (si == null)
					break;
				code.append (",");
			}
			code.append ("}, new ICobolVar[] {");
			si = selUsing.getFirst ();
			while (true)
			{
				code.append (si.getPathCode ());
				si = selUsing.getNext ();
				if (si == null)
					break;
				code.append (",");
			}
			code.append ("}");
		} else {
			code.append ("null, null");
		}
		code.append (");");
		code.append (eol);

		code.append (curInd);
		code.append (sel.getName ());
		code.append (".setGiving(");
		if (selGiving != null)
		{
			code.append ("new CobolFile[] {");
			code.append (selGiving.getName ());
			code.append ("}, new ICobolVar[] {");
			code.append (selGiving.getPathCode ());
			code.append ("}");
		} else {
			code.append ("null, null");
		}
		code.append (");");
		code.append (eol);

		code.append (curInd);
		code.append (sel.getName ());
		code.append (".initSort(");
		if (collSeq != null)
			code.append (collSeq.getDeclUnivoqueNameBytes ());
		else {
			Alphabet a;
			if ((a = pc.getProgramCollatingSeq ()) != null)
				code.append (a.getDeclUnivoqueNameBytes ());
			else
				code.append ("null");
		}
		code.append (");");
		code.append (eol);

		// endInput and endOutput are emitted only after a performed procedure, marking the end of
		// that side for the runtime.
		if (selUsing == null)
		{
			Perform.getPerformCode (pc, startNumInp, endNumInp, curInd, code,
									performMethodName, startNameInp, true);
			code.append (eol);
			code.append (curInd);
			code.append (sel.getName ());
			code.append (".endInput();");
			code.append (eol);
		}

		if (selGiving == null)
		{
			Perform.getPerformCode (pc, startNumOut, endNumOut, curInd, code,
									performMethodName, startNameOut, true);
			code.append (eol);
			code.append (curInd);
			code.append (sel.getName ());
			code.append (".endOutput();");
			code.append (eol);
		}

		code.append (curInd);
		Use.putFileStatus (code, sel, parent.getIndent ());
		// Only with the -cv option is a SortAbort catch clause emitted ahead of the declaratives
		// code.
		if (tm.getOptionList ().getOption ("-cv") != null)
		{
			code.append ("} catch (SortAbort _sa) {");
			code.append (eol);
			code.append (curInd);
		}

		Use.putDeclaratives (code, pc, sel, parent.getIndent (),
							 "CobolFile.OPEN_IO", selDeclAny);
		putFilesStatus (code);

		getCodeDebugEnd (code);

		return (code.toString ());
	}

	/** The FILE STATUS items of the USING and GIVING files take the status of their last operation. */
	private void putFilesStatus (StringBuffer code)
	{
		// The conditional start skips the loop when there is no USING list, so getNext is never
		// called on a null list.
		for (Select si = selUsing == null ? null : selUsing.getFirst (); si != null; si = selUsing.getNext ())
			Use.putFileStatus (code, si, parent.getIndent ());
		if (selGiving != null)
			Use.putFileStatus (code, selGiving, parent.getIndent ());
	}

	public Select getSelect ()
	{
		return (sel);
	}

	/**
	 * Applies the same test as globalDecl in getCode: true when any program-wide USE declarative
	 * for INPUT, OUTPUT, I-O or EXTEND exists.
	 */
	public boolean hasGlobalDecl ()
	{
		return (pc.declInput != null
				|| pc.declOutput != null
				|| pc.declIO != null
				|| pc.declExtend != null);
	}

	/**
	 * The rounded flag of each returned key marks DESCENDING.
	 */
	public VariableNameList getKeys()
	{
		return keys;
	}

	public VariableName getKeyTable()
	{
		return keyTable;
	}

	public Alphabet getCollatingSequence ()
	{
		return (collSeq);
	}

	public SelectList getSelUsing ()
	{
		return (selUsing);
	}

	public Select getSelGiving ()
	{
		return (selGiving);
	}

	public String getPerformMethodName ()
	{
		return (performMethodName);
	}

	public LabelName getStartNameInp ()
	{
		return (startNameInp);
	}

	public LabelName getEndNameInp ()
	{
		return (endNameInp);
	}

	public LabelName getStartNameOut ()
	{
		return (startNameOut);
	}

	public LabelName getEndNameOut ()
	{
		return (endNameOut);
	}

	/**
	 * Procedure numbers are meaningful only after check has run.
	 */
	public int getStartNumInp ()
	{
		return (startNumInp);
	}

	public int getEndNumInp ()
	{
		return (endNumInp);
	}

	public int getStartNumOut ()
	{
		return (startNumOut);
	}

	public int getEndNumOut ()
	{
		return (endNumOut);
	}

	public VariableName getTable ()
	{
		return (table);
	}

	/**
	 * True only when a WITH DUPLICATES phrase was parsed.
	 */
	public boolean isDuplicatesInOrder ()
	{
		return (duplicates);
	}
}
