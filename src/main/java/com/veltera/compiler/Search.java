package com.veltera.compiler;

/**
 * This class implements the SEARCH statement.
 */
public class Search extends Verb implements CobolToken,ErrorsNumbers {
	/**
	 * The table that is examined during the search.
	 */	
	private VariableName table;

	/**
	 * The index item used during the search
	 */	
	private VariableName indexItem;
	private VariableName indexItem2;

	/**
	 * The AT END block
	 */	
	private Block atEndBlock;
	
	/**
	 * All the WHEN conditions verb
	 */
	private VerbList whenConds = new VerbList();

	/**
	 * The conditions of a SEARCH ALL statement, joined by AND.
	 */
	private VerbList allConds = new VerbList();

	/**
	 * This field will contain the VariableDeclaration for the table to examine
	 */
	private VariableDeclaration tableVd;

	/**
	 * This field is set to false for a serial SEARCH while is set to 
	 * true for a SEARCH ALL.
	 */
	private boolean binary;

	/**
	 * The block to execute for SEARCH ALL statement.
	 */
	private Block allBlock;

	/**
	 * The NEXT SENTENCE token (if exists).
	 */
	private Token nextSentence;

	/**
	 * The NEXT SENTENCE verb, if any.
	 */
	private NextSentence ns;

	
	/**
	 * This method parse the SEARCH statement and load the tokens needed to 
	 * implement the verb.
	 * 
	 * @param key   the SEARCH keyword
	 * @param parent    the containing block
	 * @param p the program complilation container
	 * @param t the token manager
	 * @param e the error manager
	 */
	public Search(Token key, Block parent,Pcc p,TokenManager t,Errors e) throws GeneralErrorException,EndOfProgramException {
		super(key,parent,p,t,e);

		Token tok = tm.getToken();
		if(tok.getToknum()!=10009) {
			throw new GeneralErrorException(17,4,tok,tok.getWord(),error);
		}
		// Reads table name
		tm.ungetToken();

		table = VariableName.get(tm,error);
		tableVd = p.getVar(table,false);
		if(tableVd==null)
			throw new UndefinedException(table.getNameToken(),error,table.getName());
		tableVd.setUsed();
		
		// Now check if it's an occurs clause and if it has indexes.
		VariableNameList indexList = tableVd.getIndexes();
		if(tableVd.occursClause==false || indexList==null) {
			throw new GeneralErrorException(11,4,tok,tok.getWord(),error);
		}
		
		// A subscripted table name is rejected because SEARCH works on the whole table.
		if(table.getDimension()>0) { // table(1) ?
			throw new GeneralErrorException(11,4,tok,tok.getWord(),error);
		}

		// check type of search to make.
		if(tok.isAll()) {
         // check if there is a ASCENDING/DESCENDING KEY
         if(tableVd.ascOccursKey==null && tableVd.descOccursKey==null) {
				throw new GeneralErrorException(11,4,tok,tok.getWord(),error);
         }
			indexItem = indexList.getFirst();
			indexItem.getVarDecl().setUsed();
			tok = tm.getToken();
			binarySearch(tok);
		} else {
			tok = tm.getToken();
			search(tok);
		}

		// Consumes the optional END-SEARCH and builds the NEXT SENTENCE verb
		tok = tm.getToken();
		// NEXT SENTENCE is built only when END-SEARCH follows it; without END-SEARCH the token is
		// pushed back and ns stays null.
		if(tok.getToknum()!=447) {
			tm.ungetToken();
		} else if(nextSentence!=null) {
			ns = new NextSentence(nextSentence,parent,p,t,e);
		}
	}

	/**
	 * This method reads the body of the SEARCH verb till the end for the 
	 * serial search.
	 * 
	 * @param tok  the token to start reading WHEN phrases from.
	 * @throws GeneralErrorException    if any parse error occours
	 * @throws EndOfProgramException    if unexpected end of program occours
	 */
	private void search(Token tok) throws GeneralErrorException,EndOfProgramException {
		if(tok.getToknum()==810) {
			tok = tm.getToken();
			if(tok.getToknum()!=10009) {
				throw new GeneralErrorException(17,4,tok,tok.getWord(),error);
			}
			tm.ungetToken();
			indexItem = VariableName.getAny(tm,error,pc);
			if(!(indexItem.getVarDecl().isInteger() || indexItem.getVarDecl().isPrimitiveInteger())) {
				throw new GeneralErrorException(46,4,tok,tok.getWord(),error);
			}
			tok = tm.getToken();
		}
		boolean found=false;
		VariableName com;
		VariableNameList indexList = tableVd.getIndexes();
		if(indexItem!=null) {
			for(com = indexList.getFirst();com!=null;com = indexList.getNext()) {
				if(com.getName().equalsIgnoreCase(indexItem.getName())) {
					found = true;
					break;
				}
			}
			// A VARYING item that is not an index of the table is kept as a second counter, and
			// the table's first index drives the search.
			if(!found) {
				indexItem2 = indexItem;
				indexItem = indexList.getFirst();
				indexItem.getVarDecl().setUsed();
			}
		} else {
         indexItem = indexList.getFirst();
			// mark the index as used
			indexItem.getVarDecl().setUsed();
		}

		if(tok.getToknum()==284) {
			tok = tm.getToken();
			if(tok.getToknum()!=424) {
				throw new ExpectedFoundException(tok,error,"'END'");
			}
		}
		if(tok.getToknum()==424) {
			// here there is an AT END block to read
			atEndBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1,5);
			tok = tm.getToken(); // gets WHEN token from the AT END block body	
		}

		if(tok.getToknum()!=813) {
			throw new ExpectedFoundException(tok,error,"'WHEN'");
		}
		// Every WHEN phrase reads its own block, so the token after it decides whether another
		// WHEN follows.
		while(tok.getToknum()==813) {
			SearchWhenPhrase swp = new SearchWhenPhrase(keyWord,parent,pc,tm,error);
			whenConds.addItem(swp);
			tok = tm.getToken(); // gets WHEN token from the body
		}
		// when loop exited tok contains END-SEARCH or . or next sentence
		tm.ungetToken();
	}

	/** 
	 * This method loads the binary search
	 * 
	 * @param tok  the token to start reading.
	 * 
	 * @throws GeneralErrorException    if any parse error occours
	 * @throws EndOfProgramException    if unexpected end of program occours
	 */
	private void binarySearch(Token tok) throws GeneralErrorException,EndOfProgramException {
		binary = true;
 		if(tok.getToknum()==284) {
			// check END
			tok = tm.getToken();
			if(tok.getToknum()!=424) {
				throw new ExpectedFoundException(tok,error,"'END'");
			}
		} 
		if(tok.getToknum()==424) {
			// here there is an AT END block to read
			atEndBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1,5);
			tok = tm.getToken(); // gets WHEN token from the AT END block body
		}

		if(tok.getToknum()!=813) {
			throw new ExpectedFoundException(tok,error,"'WHEN'");
		}
		SearchAllCond sac = new SearchAllCond(keyWord,parent,pc,tm,error);
		allConds.addItem(sac);
		tok = tm.getToken();
		// Further key conditions are joined by AND and each adds one more nested comparison in the
		// generated code.
		while(tok.getToknum()==274) {
			sac = new SearchAllCond(keyWord,parent,pc,tm,error);
			allConds.addItem(sac);
			tok = tm.getToken();
		}
		// WHEN ... NEXT SENTENCE must be followed by a period or END-SEARCH, which is pushed back
		// for the caller to read.
		if(tok.getToknum()!=598) {
			tm.ungetToken();
			allBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
		} else {
			nextSentence = tok;
			tok = tm.getToken();
			if(tok.getToknum()!=717) {
				throw new ExpectedFoundException(tok,error,"SENTENCE");
			}
			tok = tm.getToken();
			if(tok.getToknum()!=10006 && tok.getToknum()!=447) {
				throw new ExpectedFoundException(tok,error,"END-SEARCH|.");
			}  
			tm.ungetToken();
		}
	}

	/**
	 * This method checks the correctness of the verb.
	 *
	 * @exception com.veltera.compiler.GeneralErrorException
	 */
	public void check() throws GeneralErrorException {
		if(binary) {
			for(Verb c=allConds.getFirst();c!=null;c=allConds.getNext()) {
				c.check();
			}
		} else {
			for(Verb w=whenConds.getFirst();w!=null;w=whenConds.getNext()) {
				w.check();
			}
		}
	}

	/**
	 * Gets the code for the verb.
	 *
	 * @return the code.
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		if(binary) {
			sb.append(getCodeBinary());
		} else {
			sb.append(getCodeSequential());
		}
		getCodeDebugEnd(sb);
		return sb.toString();
	}

	/**
	 * This method implements the SEARCH ALL statement
	 * 
	 * @return the code.
	 */
	private String getCodeBinary() {
		StringBuffer sb = new StringBuffer();
		int uid = getUniqueId();
		String low = "low$" + uid;
		String high = "high$" + uid;
		String result = "result$" + uid;
		String forLabel = "_for$" + uid; 

		sb.append("int " + result + ";" + eol);
		sb.append(parent.getIndent() + "int " + low + " = 1;" + eol);
		sb.append(parent.getIndent() + "int " + high + " = ");
		getLength(sb);
		sb.append(";" + eol);
		boolean isPrimitive = indexItem.getVarDecl().isPrimitive();
		sb.append(parent.getIndent() + indexItem.getCode());
		if(isPrimitive) {
			sb.append(" = ");
		} else {
			sb.append(".set(");
		}
		// The first probe is the midpoint of 1 and the length; for a length of 10 that is (1 + 10)
		// / 2 = 5.
		sb.append("(" + low + " + " + high + ") / 2");
		if(isPrimitive == false) {
			sb.append(")");
		}
		sb.append(";" + eol);

		sb.append(parent.getIndent() + forLabel + ":" + eol);
		sb.append(parent.getIndent() + "for( ; " + low + " <= " + high + "; ) {" + eol);

		String indent = parent.getIndent() + "   ";

		for(Verb sac=allConds.getFirst();sac!=null;sac=allConds.getNext()) {
			((SearchAllCond)sac).fResult = result;
			sb.append(indent + sac.getCode());
			indent += "   ";
		}
		if(allBlock != null) {
			sb.append(indent + allBlock.getCode() + eol);
		} else if(ns != null) {
			sb.append(indent + ns.getCode() + eol);
		}
		// Reached only when every key condition compared equal, so the search stops on the first
		// entry that matches them all.
		sb.append(indent + "      break " + forLabel + ";" + eol);
		// The else branches are emitted in reverse order because each key condition opened one
		// more nested if, so the innermost closes first.
		for(Verb sac=allConds.getLast();sac!=null;sac=allConds.getPrevious()) {
			indent = indent.substring(3);
			// fResult holds the last compareTo result; a positive value means the table key is
			// above the searched value, so an ascending key narrows to the lower half.
			sb.append(indent + "} else if(" + result + " > 0) {" + eol);
			if(((SearchAllCond) sac).isAscKey) {
				sb.append(indent + "   " + high + " = " + indexItem.getCode());
				if(isPrimitive == false) {
					sb.append(".toint()");
				}
				sb.append(" - 1;" + eol);
			} else {
				sb.append(indent + "   " + low + " = " + indexItem.getCode());
				if(isPrimitive == false) {
					sb.append(".toint()");
				}
				sb.append(" + 1;" + eol);
			}
			sb.append(indent + "} else {" + eol);
			if(((SearchAllCond) sac).isAscKey) {
				sb.append(indent + "   " + low + " = " + indexItem.getCode());
				if(isPrimitive == false) {
					sb.append(".toint()");
				}
				sb.append(" + 1;" + eol);
			} else {
				sb.append(indent + "   " + high + " = " + indexItem.getCode());
				if(isPrimitive == false) {
					sb.append(".toint()");
				}
				sb.append(" - 1;" + eol);
			}
			sb.append(indent + "}" + eol);
		}
		// The index is moved to the new midpoint at the end of every pass, after low or high has
		// changed.
		sb.append(parent.getIndent() + "   " + indexItem.getCode());
		if(isPrimitive) {
			sb.append(" = ");
		} else {
			sb.append(".set(");
		}
		sb.append("(" + low + " + " + high + ") / 2");
		if(isPrimitive == false) {
			sb.append(")");
		}
		sb.append(";" + eol);
		sb.append(parent.getIndent() + "}" + eol);
		if(atEndBlock != null) {
			// The loop ends with low above high only when no entry matched, so AT END runs only in
			// that case.
			sb.append(parent.getIndent() + "if(" + low + " > " + high + ")" + eol);
			sb.append(parent.getIndent() + atEndBlock.getCode() + eol);
		}
		return sb.toString();
	}

	private void getLength(StringBuffer sb) {
		// With OCCURS DEPENDING ON the current count is read at run time instead of the declared
		// size.
		if(tableVd.isDepending()) {
			sb.append(tableVd.getDepending().getCode() + ".toint()");
		} else {
			int dim = 0;
			// Counts the enclosing groups that have an OCCURS to find which dimension belongs to
			// this table; one OCCURS parent selects index 1.
			for(VariableDeclaration vd=tableVd.parent;vd!=null;vd=vd.parent) {
				if(vd.occursMin > 0) {
					dim++;
				}
			}
			sb.append(tableVd.getQualUnivoqueName());
			sb.append(".getDimensions()[" + dim + "]");
		}
	}

	/**
	 * This method implements the serial SEARCH statement.
	 * 
	 * @return the code.
	 */
	private String getCodeSequential() {
		StringBuffer sb = new StringBuffer();

		int uid = getUniqueId();
		String len = "length$" + uid;
		String forLabel = "_for$" + uid; 
		boolean isPrimitive = indexItem.getVarDecl().isPrimitive();
		String indent = parent.getIndent();
		String indexName = indexItem.getCode();

		// An index of zero or less goes straight to AT END and never enters the loop.
		sb.append("if(");
		sb.append(indexName);
		if(isPrimitive == false) {
			sb.append(".toint()");
		}
		sb.append(" <= 0)");
		if(atEndBlock != null) {
			sb.append(eol);
			sb.append(indent);
			sb.append(atEndBlock.getCode());
			sb.append(eol);
		} else {
			sb.append(" {");
			sb.append(eol);
			sb.append(indent);
			sb.append("}");
			sb.append(eol);
		}
		sb.append(indent);
		sb.append("else {");
		sb.append(eol);

		indent += "   ";

		// The length is read once before the loop, so changes to it made inside a WHEN block do
		// not move the bound.
		sb.append(indent + "final int " + len + " = ");
		getLength(sb);
		sb.append(";" + eol);

		sb.append(indent + forLabel + ":" + eol);
		sb.append(indent + "for( ; " + indexName);
		if(isPrimitive == false) {
			sb.append(".toint()");
		}
		sb.append(" <= " + len + "; ) {" + eol);
		for(SearchWhenPhrase swp=(SearchWhenPhrase)whenConds.getFirst();swp!=null;swp=(SearchWhenPhrase)whenConds.getNext()) {
			sb.append(indent + "   ");
			sb.append("if(" + swp.cond.getCode() + ") {" + eol); 
			if(swp.whenBlock != null) {
				// The nesting is raised only while the block generates its code, because it sits
				// one level deeper than where it was parsed.
				swp.whenBlock.nesting++;
				sb.append(indent + "   " + swp.whenBlock.getCode() + eol);
				swp.whenBlock.nesting--;
			} else if(ns != null) {
				sb.append(indent);
				sb.append(ns.getCode() + eol);
			}
			sb.append(indent + "      break " + forLabel + ";" + eol);
			sb.append(indent + "   }" + eol); 
		}
		sb.append(indent + "   " + indexName);
		if(isPrimitive) {
			sb.append("++;");
		} else {
			sb.append(".addToMe(1);");
		}
		sb.append(eol);
		// A VARYING item that is not an index of the table is stepped together with the real
		// index.
		if(indexItem2 != null) {
			sb.append(indent + "   " + indexItem2.getCode());
			if(indexItem2.isPrimitive()) {
				sb.append("++;");
			} else {
				sb.append(".addToMe(1);");
			}
			sb.append(eol);
		}
		sb.append(indent + "}" + eol);
		if(atEndBlock != null) {
			sb.append(indent + "if(" + indexName);
			if(isPrimitive == false) {
				sb.append(".toint()");
			}
			// An index past the length means the loop ran out with no WHEN matching, which is the
			// only way AT END runs here.
			sb.append(" > " + len + ")" + eol + indent);
			sb.append(atEndBlock.getCode());
		}
		sb.append(eol + parent.getIndent() + "}" + eol);

		return sb.toString();
	}

	/**
	 * This class implements the WHEN phrase within the SEARCH.
	 */
	private class SearchWhenPhrase extends Verb implements CobolToken,ErrorsNumbers {

		/**
		 * The condition that must be satisfied to execute the WHEN phrase.
		 */
		Condition cond = new Condition(keyWord,parent,pc,tm,error);

		/**
		 * The code block contained in the WHEN phrase.
		 */
		Block whenBlock;

		/**
		 * This constructor reads the condition of the WHEN phrase and
		 * read also the code block that it contains. The reading is
		 * terminated by a WHEN  keyword or the END-SEARCH keyword,
		 * or the next sentence clause, or the final '.'
		 *
		 * @param key   the WHEN key token
		 * @param parent    the containing block
		 * @param p the program complilation container
		 * @param t the token manager
		 * @param e the error manager
		 */
		public SearchWhenPhrase(Token key, Block parent,Pcc p,TokenManager t,Errors e) throws GeneralErrorException,EndOfProgramException {
			super(key,parent,p,t,e);
			if(!cond.isFullCondition()) {
				throw new IllegalConditionException(keyWord,error);
			}
			Token tok = tm.getToken();
			if(tok.getToknum()==598) {
				nextSentence = tok;
				tok = tm.getToken();
				if(tok.getToknum()!=717) {
					throw new ExpectedFoundException(tok,error,"SENTENCE");
				}
				tok = tm.getToken();
				if(tok.getToknum()!=10006 && tok.getToknum()!=813 && tok.getToknum()!=447) {
					throw new ExpectedFoundException(tok,error,"WHEN|END-SEARCH|.");
				}  
				tm.ungetToken();
			} else {
				// here is the block body of the when
				tm.ungetToken();
				whenBlock = new Block(parent,parent.parent,Search.this,pc,tm,error,parent.nesting+1);
			}
		}

		/**
		 * Check for correctness.
		 *
		 * @exception com.veltera.compiler.GeneralErrorException
		 */
		public void check() throws GeneralErrorException {
			cond.check();
		}

		/**
		 * Gets the code for the phrase.
		 *
		 * @return the code.
		 */
		public String getCode() {
			StringBuffer sb = new StringBuffer();
			sb.append(parent.getIndent());
			sb.append("if(");
			sb.append(cond.getCode());
			sb.append(")");
 			sb.append(eol);
			return sb.toString();
		}

		/**
		 * Gets the condition contained in the when phrase.
		 * 
		 * @return the condition if exists
		 */
		public Condition getCondition() {
			return cond;
		}

		/**
		 * Gets the code block contained in the when phrase.
		 * 
		 * @return the code block if exists.
		 */
		public Block getWhenBlock() {
			return whenBlock;
		}
	}

	/**
	 * This class implements the condition contained in a WHEN phrase of a SEARCH ALL statement.
	 */
	private class SearchAllCond extends Verb implements CobolToken,ErrorsNumbers {

		/**
		 * The key used for the condition
		 */
		VariableName tblItem;

		/**
		 * True when the key is given through a level 88 condition name.
		 */
		boolean isCond;

		/**
		 * Used to set the comparator for the binary search.
		 */
		boolean isAscKey=true;

		/**
		 * The value contained in the search phrase.
		 */
		Expression value;

		/**
		 * The variable used to set the comparison value.
		 */
		String fResult;

		/**
		 * This constructors build the comaprison phrase contained in the
		 * SEARCH phrase.
		 *
		 * @param key   the key token
		 * @param parent    the containing block
		 * @param p the program complilation container
		 * @param t the token manager
		 * @param e the error manager
		 */
		public SearchAllCond(Token key, Block parent,Pcc p,TokenManager t,Errors e) throws GeneralErrorException,EndOfProgramException {
			super(key,parent,p,t,e);

			Token tok = tm.getToken();
			if(tok.getToknum()!=10009) {
				throw new GeneralErrorException(17,4,tok,tok.getWord(),error);
			}
			tm.ungetToken();

			//  mark this place since we don't know yet who is at left
			//  if is a table it will be occurrence.. if not will be a value or a condition
			TokenManager.Marker mark=tm.getMarker();
			tm.setMarker(mark);

			//try search only for a key
			VariableName itmp=null;
			tblItem=VariableName.get(tm,error,pc);
			// A level 88 name stands for its parent key, and the comparison is made against that
			// condition's first value.
			if(tblItem.getVarDecl().level==88) {
				check(tblItem.getVarDecl().parent,true);
				isCond=true;
			} else {
				//search for this key also
				if(!check(tblItem.getVarDecl(),false)) {
					itmp=tblItem;
					tblItem=null;
					tm.rewindToMarker(mark);
					value = new Expression(new int[] {0},keyWord,parent,pc,tm,error);
				}

				//get the operator
				tok=tm.getToken();

				// Up to two words are skipped before the relational token; every shown path
				// accepts only the equal comparison.
				if(tok.getToknum()==548) {
					tok=tm.getToken();
				}

				if(tok.getToknum()==464) {
					tok=tm.getToken();
					if(tok.getToknum()==776) {
						tok=tm.getToken();
					}
				} else if(tok.getToknum()==61 || tok.getToknum()==465) {
					tok=tm.getToken();
				} else {
					throw new UnexpectedTokenException(tok,error);
				}

				tm.ungetToken();

				//the key is on the right side when the left side was a value
				if(tblItem==null) {
					if(tok.getToknum()!=10009) {
						throw new GeneralErrorException(11,4,itmp.getNameToken(),itmp.getName()+" not a KEY for "+table.getName(),error);
					}
					tblItem=VariableName.get(tm,error,pc);
					check(tblItem.getVarDecl(),true);
				} else {
					value = new Expression(new int[] {0},keyWord,parent,pc,tm,error);
				}
			}
		}

		/**
		 * Check the correctness. 
		 *
		 * @exception com.veltera.compiler.GeneralErrorException
		 */
		public void check() throws GeneralErrorException {
			if(value != null) {
				value.check();
			}
		}

		/**
		 * Searches ascending keys before descending ones; a match among the descending keys clears
		 * isAscKey, which flips the branch directions in the generated binary search.
		 */
		private boolean check(VariableDeclaration vd, boolean complain) throws GeneralErrorException {
			// a variable in a binary SEARCH ALL must have an OCCURS KEY IS clause to be used
			VariableNameList vnskey=tableVd.ascOccursKey;
			VariableNameList vndkey=tableVd.descOccursKey;
			boolean Found=false;
			if(vnskey!=null) {
				for(VariableName vn=vnskey.getFirst();vn!=null;vn=vnskey.getNext()) {
					if(vn.getName().equalsIgnoreCase(vd.getName())) {
						Found=true;
						break;
					}
				}
			}
			if(!Found && vndkey!=null) {
				for(VariableName vn=vndkey.getFirst();vn!=null;vn=vndkey.getNext()) {
					if(vn.getName().equalsIgnoreCase(vd.getName())) {
						Found=true;
						isAscKey=false;
						break;
					}
				}
			}
			if(!Found && complain) {
				throw new GeneralErrorException(11,4,vd.name,vd.getName() +" not a KEY for " + table.getName(),error);
			}
			return Found;
		}
		
		/**
		 * Gets the code for the condition phrase.
		 *
		 * @return the code.
		 */
		public String getCode() {
			StringBuffer sb = new StringBuffer();
		Alphabet alph=pc.getProgramCollatingSeq();
			sb.append("if((" + fResult + " = ");
			if(isCond) {
				sb.append(tblItem.getVarDecl().parent.getQualUnivoqueName());
				sb.append(tblItem.getSubscriptCode());
				sb.append(".compareTo(");
				sb.append(getCodeLiteral(tblItem.getVarDecl().getLowValue(0)));
			// program collating sequence
			if(alph!=null) {
				sb.append("," + alph.getDeclUnivoqueName());
			}
			} else {
				sb.append(tblItem.getCode());
				sb.append(".compareTo(");
				sb.append(value.getCode());
			// program collating sequence, for non numeric values only
			if(alph!=null && !value.isNumeric()) {
				sb.append("," + alph.getDeclUnivoqueName());
			}
			}         
			sb.append(")) == 0) {");
			sb.append(eol);
			return sb.toString();
		}

		public Expression getValue() {
			return value;
		}
		
		public boolean isCond() {
			return isCond;
		}
		
		public boolean isAscendingKey() {
			return isAscKey;
		}
		
		public VariableName getTableItem() {
			return tblItem;
		}
	}
	public boolean isBinary() {
		return binary;
	}
	public VariableName getTable() {
		return table;
	}
	public VariableDeclaration getTableDeclaration() {
		return tableVd;
	}
	public VerbList getAllConds() {
		return allConds;
	}
	public VerbList getWhenConds() {
		return whenConds;
	}
	public VariableName getIndexItem1() {
		return indexItem;
	}
	public VariableName getIndexItem2() {
		return indexItem2;
	}
	public Block getAtEndBlock() {
		return atEndBlock;
	}
	public Block getAllBlock() {
		return allBlock;
	}
	public NextSentence getNextSentence() {
		return ns;
	}
}
